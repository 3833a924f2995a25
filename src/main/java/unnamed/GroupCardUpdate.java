/*
 * Holds every argument of one renderGroupCard call, so that invoke, given a composer, can compose
 * the same card again with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The gallery's panorama card restart lambda: renderGroupCard composed again with its arguments. */
public final class GroupCardUpdate implements Function2 {
    public final PanoramaItem group;
    public final int outputCount;
    public final String timeText;
    public final Pair sourceInfo;
    public final Function0 onOpen;
    public final Function0 onEdit;
    public final Function0 onDelete;
    /**
     * The caller's changed flags; invoke ORs in bit 0 (6 becomes 7) before updateChangedFlags
     * adjusts them for the rerun.
     */
    public final int changed;

    public GroupCardUpdate(PanoramaItem group, int outputCount, String timeText, Pair sourceInfo, Function0 onOpen,
            Function0 onEdit, Function0 onDelete, int changed) {
        this.group = group;
        this.outputCount = outputCount;
        this.timeText = timeText;
        this.sourceInfo = sourceInfo;
        this.onOpen = onOpen;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags argument is ignored; only the stored changed value shapes the flags passed on.
        PhotoGalleryScreens.renderGroupCard(this.group, this.outputCount, this.timeText, this.sourceInfo, this.onOpen,
                this.onEdit, this.onDelete, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
