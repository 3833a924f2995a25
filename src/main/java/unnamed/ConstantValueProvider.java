/*
 * Supplies one static MediaUtils instance, created when the class loads, as its default value on
 * every call.
 */
package unnamed;

public final class ConstantValueProvider extends BaseValueProvider implements ValueProvider {

    public static final MediaUtils DEFAULT_VALUE = new MediaUtils(25);
    public boolean dirty;

    public ConstantValueProvider() {
    }

    @Override
    public final Object getDefaultValue() {
        return ConstantValueProvider.DEFAULT_VALUE;
    }

}
