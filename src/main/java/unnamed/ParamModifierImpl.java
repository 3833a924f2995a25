package unnamed;

public final class ParamModifierImpl extends un0 implements nx0
{
    public float amount;
    public boolean enabled;
    
    @Override
    public final Object o0(final Object node) {
        // Reuses node when it is already a g61, otherwise makes a new one. amount and enabled
        // overwrite it either way.
        g61 data;
        if (node instanceof g61) {
            data = (g61)node;
        }
        else {
            data = null;
        }
        if (data == null) {
            data = new g61();
        }
        data.a = amount;
        data.b = enabled;
        return data;
    }
}
