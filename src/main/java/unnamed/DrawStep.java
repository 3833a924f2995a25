/*
 * Builds a draw operation whose size is packed from two ints into one long. It keeps a mode that
 * the constructor switches on, although every mode packs the size the same way.
 */
package unnamed;

public final class DrawStep extends DrawOperation {
    public final int mode;

    public DrawStep(int high, int low, int mode) {
        this.mode = mode;
        switch (this.mode) {
            case 0:
            default:
                // Low is masked to 32 bits so that a negative low cannot sign-extend over high;
                // for example, high=2 and low=3 pack to 0x0000000200000003.
                setPackedSize((long) low & 4294967295L | (long) high << 32);
                break;
            case 1:
                setPackedSize((long) low & 4294967295L | (long) high << 32);
                break;
            case 2:
                setPackedSize((long) low & 4294967295L | (long) high << 32);
                break;
        }
    }

    private final void applyDefaultMode(long duration, float phase, Callback handler) {
    }

    private final void applyMode1(long duration, float phase, Callback handler) {
    }

    private final void applyMode2(long duration, float phase, Callback handler) {
    }

    @Override
    public final void apply(long duration, float phase, Callback handler) {
        int i = this.mode;
    }
}
