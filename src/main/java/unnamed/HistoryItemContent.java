package unnamed;

import static com.lorvotix.microfocusstack.ui.StudioScreenKt.label;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The gallery's item content, run by the lazy grid and list for each index (scope, index, composer,
 * changed). The panorama projects grid (ToolStateLambda 5) shows one group card per entry, a
 * (PanoramaItem, output count, time) triple: a saved project opens its images in the pager, a draft
 * (no output) reopens in the editor, "edit/align" reopens the saved project, and the delete badge asks
 * through the project dialog. The capture groups list (ToolStateLambda 6) shows one album card per
 * group with its time and counts; a tap opens the group on the workbench (returning to the gallery),
 * and its "删除组" (delete group) icon opens the group's delete dialog.
 */
public final class HistoryItemContent implements Function4 {
    public final List items;
    public final SimpleDateFormat format;
    public final CaptureViewModel viewModel;
    /** The grid's opened item (the pager), or the list's opened entry (the group dialog). */
    public final MutableState opened;
    /** The grid's project pending deletion; null for the list. */
    public final MutableState pendingProject;
    /** The list's microscope parameters state; null for the grid. */
    public final MutableState params;

    public HistoryItemContent(List entries, SimpleDateFormat format, CaptureViewModel viewModel, MutableState openedItem,
            MutableState pendingProject) {
        this.items = entries;
        this.format = format;
        this.viewModel = viewModel;
        this.opened = openedItem;
        this.pendingProject = pendingProject;
        this.params = null;
    }

    public HistoryItemContent(List groups, CaptureViewModel viewModel, MutableState params, SimpleDateFormat format,
            MutableState openedEntry) {
        this.items = groups;
        this.format = format;
        this.viewModel = viewModel;
        this.opened = openedEntry;
        this.pendingProject = null;
        this.params = params;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        if (pendingProject != null) {
            projectCard((Triple) items.get(index), composer);
        } else {
            groupRow((StackEntry) items.get(index), composer);
        }
        return Unit.INSTANCE;
    }

    private void projectCard(Triple entry, Composer composer) {
        PanoramaItem item = (PanoramaItem) entry.getFirst();
        int outputCount = ((Number) entry.getSecond()).intValue();
        String timeText = format.format(new Date(((Number) entry.getThird()).longValue()));
        // The source count and scale summary of the saved project, read once per item.
        boolean changed = composer.changed(item);
        Object sourceInfo = composer.rememberedValue();
        if (changed || sourceInfo == Composer.Companion.getEmpty()) {
            sourceInfo = viewModel.loadDraftInfo(item.folder);
            composer.updateRememberedValue(sourceInfo);
        }
        boolean draft = outputCount == 0;
        Function0 onOpen = () -> {
            if (draft) {
                viewModel.openDraft(item.folder);
            } else {
                opened.setValue(item);
            }
            return Unit.INSTANCE;
        };
        Function0 onEdit = () -> {
            if (draft) {
                viewModel.openDraft(item.folder);
            } else {
                viewModel.openThreeDots(item);
            }
            return Unit.INSTANCE;
        };
        Function0 onDelete = () -> {
            pendingProject.setValue(new Pair(item, outputCount));
            return Unit.INSTANCE;
        };
        PhotoGalleryScreens.renderGroupCard(item, outputCount, timeText, (Pair) sourceInfo, onOpen, onEdit, onDelete, composer, 0);
    }

    private void groupRow(StackEntry entry, Composer composer) {
        Function0 onOpen = () -> {
            CaptureViewModel.openProject(viewModel, entry.name, false, entry, 0);
            return Unit.INSTANCE;
        };
        Function0 onDelete = () -> {
            opened.setValue(entry);
            return Unit.INSTANCE;
        };
        NodeEmitter.emit(composer, "Row", null, Modifier.Companion, new Object[] {"click", onOpen}, (Function2) (c, flags) -> {
            Composer inner = (Composer) c;
            CommonUi.iconButton(onDelete, null, true, null, new IndexedLambda(19), inner, 0, 0);
            PhotoGalleryScreens.renderAlbumCard(entry, inner, 0);
            label(inner, entry.name);
            label(inner, format.format(new Date(entry.timestamp)));
            label(inner, entry.frames.size() + "张原图 · " + entry.results.size() + "张成品");
            return Unit.INSTANCE;
        });
    }
}
