/*
 * Stand-in for foundation's RoundedCornerShape / CornerBasedShape (a Shape, so an AnimationFactory).
 * withDefaults is copy$default: a copy with some corner sizes replaced; nothing is drawn, so the
 * shape is kept as it is.
 */
package unnamed;

public abstract class CornerRadius implements AnimationFactory {
    /** CornerBasedShape.copy with the corner sizes given (null where mask keeps the shape's own). */
    public static CornerRadius withDefaults(CornerRadius shape, Object topStart, Object topEnd, Object bottomEnd,
            int mask) {
        return shape;
    }
}
