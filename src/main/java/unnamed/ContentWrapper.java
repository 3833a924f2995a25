/*
 * Composable lambda that passes its visible flag and content on to conditionalContent and ignores
 * the caller's changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {

    public final boolean visible;

    public final Function0 content;

    /**
     * The trailing int is not stored.
     */
    public ContentWrapper(boolean visible, Function0 content, int unused) {
        this.visible = visible;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer2 = (Composer) composerObject;
        int n2 = 1;

        boolean visible = this.visible;
        Function0 content = this.content;

        // The flags passed on are always updateChangedFlags(1), whatever changedObject held.
        BuildersKt.conditionalContent(visible, content, composer2, RecomposeScopeImplKt.updateChangedFlags(n2));

        return Unit.INSTANCE;
    }
}
