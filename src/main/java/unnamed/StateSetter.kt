package unnamed

import androidx.compose.runtime.MutableState

// The text fields' value handler in the membership screens (kind 0 e-mail, 1 login code, 2 and 3
// activation code): the field shows what the user typed.
class StateSetter(@JvmField val state: MutableState<String>, @JvmField val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
