/*
 * Stand-in for androidx.compose.ui.graphics.colorspace.Connector: converts packed colours from a
 * source to a destination colour space. The base connector (same or non-RGB spaces) keeps the colour;
 * the RGB-to-RGB connector (ColorAdapter) overrides convert.
 */
package unnamed;

public class ColorTransform {
    public final ColorSpace source;
    public final ColorSpace destination;
    public final ColorSpace transformSource;
    public final Object transformMatrix;

    public ColorTransform(ColorSpace source, ColorSpace destination, ColorSpace transformSource, Object transformMatrix) {
        this.source = source;
        this.destination = destination;
        this.transformSource = transformSource;
        this.transformMatrix = transformMatrix;
    }

    public ColorSpace getSource() {
        return source;
    }

    public ColorSpace getDestination() {
        return destination;
    }

    /** Connector.transform(color): the packed colour in the destination space. */
    public long transform(long color) {
        return convert(color);
    }

    public long convert(long color) {
        return color;
    }
}
