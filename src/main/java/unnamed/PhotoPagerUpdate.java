/*
 * Holds the arguments of one renderPhotoPager call so the Compose runtime can run that call again
 * when it recomposes its scope. invoke casts its first argument to the Composer, ignores the
 * second, and passes the stored photos, page, callbacks and change mask straight back in, so each
 * rerun repeats the exact call that built this object.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The photo pager's restart lambda (both of its restart points, kinds 0 and 1): renderPhotoPager
 * composed again with its arguments.
 */
public final class PhotoPagerUpdate implements Function2 {
    public final List photos;
    public final int initialPage;
    public final Function0 onDismiss;
    public final Function1 onPageSelected;
    public final Function1 onZoomChanged;
    public final Function1 onEditPhoto;
    /**
     * The $changed bitmask of the captured call, read only to derive the flags passed on the
     * rerun.
     */
    public final int changed;
    public final int kind;

    public PhotoPagerUpdate(List photos, int initialPage, Function0 onDismiss, Function1 onPageSelected,
            Function1 onZoomChanged, Function1 onEditPhoto, int changed, int kind) {
        this.photos = photos;
        this.initialPage = initialPage;
        this.onDismiss = onDismiss;
        this.onPageSelected = onPageSelected;
        this.onZoomChanged = onZoomChanged;
        this.onEditPhoto = onEditPhoto;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // changed | 1 sets the lowest bit before updateChangedFlags rewrites the mask, so
        // renderPhotoPager composes again instead of skipping; the Composer and mask must come
        // last, after the six arguments in parameter order.
        PhotoGalleryScreens.renderPhotoPager(this.photos, this.initialPage, this.onDismiss, this.onPageSelected,
                this.onZoomChanged, this.onEditPhoto, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
