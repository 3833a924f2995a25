/*
 * Maps an integer through StringFormat.toIndex to one of eleven shape values, most of them read
 * from the ElementScope supplied by the defaultFactory composition local. Some indices return a
 * scope corner radius unchanged, and others return a copy built by CornerRadius.withDefaults with
 * two zero dimensions. Indices 4 and 9 return fixed shapes that ignore the scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ElementResolver {
    /**
     * This is a static local, so when no provider sits above the caller, resolve reads
     * ElementDefaults.ROOT.
     */
    public static final ProvidableCompositionLocal defaultFactory = CompositionLocalKt.staticCompositionLocalOf(ElementDefaults.ROOT);

    /**
     * Must run during composition, because it consumes the local through composer.
     */
    public static final AnimationFactory resolve(int value, Composer composer) {
        ElementScope elementScope = (ElementScope) composer.consume(defaultFactory);
        switch (StringFormat.toIndex(value)) {
            case 0:
                return elementScope.end;
            case 1:
                CornerRadius cornerRadius = elementScope.end;
                Dimension dimension = new Dimension(0.0f);
                return CornerRadius.withDefaults(cornerRadius, null, new Dimension(0.0f), dimension, 3);
            case 2:
                return elementScope.start;
            case 3:
                CornerRadius cornerRadius2 = elementScope.start;
                Dimension dimension2 = new Dimension(0.0f);
                return CornerRadius.withDefaults(cornerRadius2, null, new Dimension(0.0f), dimension2, 3);
            case 4:
                return CornerRadiusFactory.DEFAULT;
            case 5:
                return elementScope.top;
            case 6:
                return CornerRadius.withDefaults(elementScope.top, new Dimension(0.0f), null, new Dimension(0.0f), 6);
            case 7:
                CornerRadius cornerRadius3 = elementScope.top;
                Dimension dimension3 = new Dimension(0.0f);
                return CornerRadius.withDefaults(cornerRadius3, null, new Dimension(0.0f), dimension3, 3);
            case 8:
                return elementScope.center;
            case 9:
                return CommonUi.rectangleShape;
            case 10:
                return elementScope.bottom;
            default:
                // Any index outside 0 to 10 reaches here; if Logger.unreachable returns, the
                // caller gets null.
                Logger.unreachable();
                return null;
        }
    }
}
