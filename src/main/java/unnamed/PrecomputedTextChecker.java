/*
 * Treats text as precomputed exactly when it is an Android PrecomputedText instance.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextChecker extends TextChecker {

    @Override
    public final boolean isPrecomputed(CharSequence text) {
        return text instanceof PrecomputedText;
    }
}
