/*
 * Stand-in for androidx.compose.ui.platform's ProvideAndroidCompositionLocals and
 * ProvideCommonCompositionLocals: they provide a host view's or owner's composition locals around its
 * content. The stand-in provides none and composes the content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LocalsProvider {
    /** ProvideAndroidCompositionLocals(view, content). */
    public static void provideViewLocals(Object view, CompositionOwner uriHandler, Function2 content, Composer composer,
            int changed) {
        content.invoke(composer, 0);
    }

    /** ProvideCommonCompositionLocals(owner, uriHandler, content). */
    public static void provideOwnerLocals(ContentOwner owner, CompositionOwner uriHandler, Function2 content,
            Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    private LocalsProvider() {
    }
}
