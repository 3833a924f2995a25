package unnamed;

import android.content.Context;

import com.lorvotix.microfocusstack.ui.FrameThumbnailItem;

import java.util.List;

/**
 * Callback that adds one FrameThumbnailItem-based entry per element of items to the form's
 * container.
 */
public final class FormBuilderAction implements Callback {
    public final List items;
    public final Context context;
    public final IntState config;
    public final MutableState2 labelProvider;
    public final MutableState2 iconProvider;
    public final MutableState2 colorProvider;
    public final MutableState2 sizeProvider;

    public FormBuilderAction(List list, Context context, IntState intState, MutableState2 labelProvider, MutableState2 iconProvider, MutableState2 colorProvider, MutableState2 sizeProvider) {
        this.items = list;
        this.context = context;
        this.config = intState;
        this.labelProvider = labelProvider;
        this.iconProvider = iconProvider;
        this.colorProvider = colorProvider;
        this.sizeProvider = sizeProvider;
    }

    @Override
    public final Object apply(Object obj) {
        FormBuilder form = (FormBuilder) obj;
        ItemKeyFactory keyFactory = new ItemKeyFactory(26);
        List items = this.items;
        // The count is read once and passed as the number of items added. The factories and the
        // lookup all read the same list.
        int size = items.size();
        ItemsFactory itemsFactory = new ItemsFactory(2, keyFactory, items);
        ItemsLookup itemsLookup = new ItemsLookup(3, items);
        // The thumbnail content receives the context, the config and all four state providers
        // unchanged.
        FrameThumbnailItem thumbnailItem = new FrameThumbnailItem(items, this.context, this.config, this.labelProvider, this.iconProvider, this.colorProvider, this.sizeProvider);
        TextSettings content = new TextSettings(-1091073711, true, thumbnailItem);
        form.container.addItems(size, new ItemsContent(itemsFactory, itemsLookup, content));
        return Unit.INSTANCE;
    }
}
