/*
 * Stand-in for the font-family resolver step applied to a TypefaceRequest (FontFamilyResolverImpl's
 * request transform). The stand-in loads no fonts, so a request resolves to itself.
 */
package unnamed;

public class TextTransform {
    public FontSpec apply(FontSpec request) {
        return request;
    }
}
