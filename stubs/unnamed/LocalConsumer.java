/*
 * Stand-in for androidx.compose.ui.modifier.ModifierLocalReadScope: a modifier node that reads modifier
 * locals. Nothing provides any, so each reads its default (null).
 */
package unnamed;

public interface LocalConsumer {
    default Object currentValueOf(LocalProperty key) {
        return key.defaultValue;
    }
}
