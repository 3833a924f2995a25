/*
 * Stand-in for the connector cache of androidx.compose.ui.graphics.colorspace.ConnectorKt: connectors
 * keyed by source id | destination id << 6.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;

public final class ColorTransformCache {
    public static final MutableIntObjectMap cache = new MutableIntObjectMap();

    private ColorTransformCache() {
    }
}
