/*
 * Stand-in for material3's typography lookup (MaterialTheme.typography.fromToken(token)): the text
 * style of a typography token. Nothing is laid out, so every token gives a plain style.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ScopeFactory {
    public static ml1 create(int token, Composer composer) {
        return new ml1();
    }

    private ScopeFactory() {
    }
}
