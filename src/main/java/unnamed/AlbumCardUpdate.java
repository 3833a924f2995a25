package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two lambdas of the gallery's capture groups (PhotoGalleryScreens): the album card's restart
 * lambda (renderAlbumCard composed again with its group), and the capture-group delete dialog's text (the
 * group's name with its frame and result counts).
 */
public final class AlbumCardUpdate implements Function2 {
    public final StackEntry album;
    public final int changed;
    /** True for the restart lambda, false for the dialog text. */
    public final boolean restart;

    public AlbumCardUpdate(StackEntry album, int changed) {
        this.album = album;
        this.changed = changed;
        this.restart = true;
    }

    public AlbumCardUpdate(StackEntry entry) {
        this.album = entry;
        this.changed = 0;
        this.restart = false;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer $composer = (Composer) composer;
        if (restart) {
            PhotoGalleryScreens.renderAlbumCard(album, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        if (((Integer) flags & 3) != 2 || !$composer.getSkipping()) {
            String counts = TextFormat.concat("\n", album.frames.size(), " \u5f20\u539f\u56fe \u00b7 ")
                    + TextFormat.withCount(" \u6210\u54c1", album.results.size());
            TextComposables.text(album.name + counts, null, MemberEmitter.textSecondary(), MeasureUiUtils.toPackedInt(13), null, 0L,
                    0L, 0, false, 0, 0, null, $composer, 3072, 0, 131062);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
