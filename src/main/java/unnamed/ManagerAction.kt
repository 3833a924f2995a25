package unnamed

// The expired screen's "log in with another e-mail" button (kind 1): signs out, so the gate shows
// the login screen.
class ManagerAction(private val kind: Int, private val manager: LicenseManager) : () -> Unit {
    override fun invoke() {
        manager.clearLicense()
    }
}
