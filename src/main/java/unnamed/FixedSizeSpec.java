/*
 * Change operation that moves the slot editor forward by the integer stored at index 0 of its
 * arguments.
 */
package unnamed;

public final class FixedSizeSpec extends ChangeOperation {
    public static final FixedSizeSpec DEFAULT = new FixedSizeSpec(0, 1, 1);

    @Override
    public final void apply(FeatureBundle args, TreeApplier applier, SlotEditor editor, RememberTracker tracker, ErrorContext errorContext) {
        // The applier, tracker and error context are not used.
        editor.advance(args.getInt(0));
    }

    public FixedSizeSpec(int first, int second, int third) {
        super(first, second, third);
    }
}
