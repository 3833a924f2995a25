/*
 * On class load, passes ComposeNodeConstructor.WRAPPED to MemoryUtils.wrap, then creates a static
 * composition local that defaults to ComposeNodeConstructor.THEME_DEFAULT.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ComposeDefaults2 {
	public static final ProvidableCompositionLocal defaultTheme;

	static {
		MemoryUtils.wrap(ComposeNodeConstructor.WRAPPED);
		defaultTheme = CompositionLocalKt.staticCompositionLocalOf(ComposeNodeConstructor.THEME_DEFAULT);
	}
}
