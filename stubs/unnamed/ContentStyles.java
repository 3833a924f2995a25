/*
 * Stand-in for material3's ProvideContentColorTextStyle(contentColor, textStyle, content): provides
 * the content colour and text style to content and composes it. Nothing is drawn, so content is
 * composed as it is.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentStyles {
    public static void provide(long contentColor, ml1 textStyle, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    private ContentStyles() {
    }
}
