package unnamed;

public final class ParamModifierImpl extends un0 implements ParentDataModifierNode
{
    public float amount;
    public boolean enabled;
    
    @Override
    public final Object modifyParentData(final Object node) {
        // Reuses node when it is already a RowColumnParentData, otherwise makes a new one. amount
        // and enabled overwrite it either way.
        RowColumnParentData data;
        if (node instanceof RowColumnParentData) {
            data = (RowColumnParentData)node;
        }
        else {
            data = null;
        }
        if (data == null) {
            data = new RowColumnParentData();
        }
        data.weight = amount;
        data.fill = enabled;
        return data;
    }
}
