/*
 * Step that reads an input from slot 0 and a key from slot 1 of the selection info, computes the
 * key's value from the input, and writes it between writer.begin and writer.end.
 */
package unnamed;

public final class IndexedStep extends StepBase {
    /**
     * Shared instance declaring 2 object slots, the two that apply reads.
     */
    public static final IndexedStep Instance = new IndexedStep(0, 2, 1);

    public IndexedStep(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override // unnamed.StepBase
    public final void apply(SelectionInfo selectionInfo, Scope scope, Writer writer, RenderContext renderContext, Frame frame) {
        ValueKey valueKey = (ValueKey) selectionInfo.get(1);
        Input input = (Input) selectionInfo.get(0);
        writer.begin();
        input.getClass();
        writer.put(valueKey, valueKey.compute(input));
        writer.end();
    }
}
