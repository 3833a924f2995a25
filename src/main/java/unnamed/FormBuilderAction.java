/*
 * Builds one block of list content. When invoked with a FormBuilder, it appends a single interval
 * that covers every element of items. The per-item keys, lookups and composable content come from
 * helper objects built over that same list. The content lambda captures the context and all five
 * state holders given to the constructor, so every row is built from those same objects.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.lorvotix.microfocusstack.ui.FrameThumbnailItem;

import java.util.List;
import kotlin.Unit;

public final class FormBuilderAction implements Function1 {
    public final List items;
    public final Context context;
    public final MutableIntState config;
    public final MutableState labelProvider;
    public final MutableState iconProvider;
    public final MutableState colorProvider;
    public final MutableState sizeProvider;

    public FormBuilderAction(List list, Context context, MutableIntState intState, MutableState labelProvider, MutableState iconProvider, MutableState colorProvider, MutableState sizeProvider) {
        this.items = list;
        this.context = context;
        this.config = intState;
        this.labelProvider = labelProvider;
        this.iconProvider = iconProvider;
        this.colorProvider = colorProvider;
        this.sizeProvider = sizeProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        FormBuilder form = (FormBuilder) obj;
        ItemKeyFactory keyFactory = new ItemKeyFactory(26);
        List items = this.items;
        int size = items.size();
        ItemsFactory itemsFactory = new ItemsFactory(2, keyFactory, items);
        ItemsLookup itemsLookup = new ItemsLookup(3, items);
        FrameThumbnailItem thumbnailItem = new FrameThumbnailItem(items, this.context, this.config, this.labelProvider, this.iconProvider, this.colorProvider, this.sizeProvider);
        // The fixed integer is the composable lambda's key, and true marks the lambda as tracked.
        ComposableLambdaImpl content = new ComposableLambdaImpl(-1091073711, true, thumbnailItem);
        // The interval length is the list size read at invoke time, so an empty list adds an
        // interval of size zero.
        form.intervals.addInterval(size, new ItemInterval(itemsFactory, itemsLookup, content));
        return Unit.INSTANCE;
    }
}
