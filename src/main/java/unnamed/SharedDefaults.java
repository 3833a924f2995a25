/*
 * Builds one StyleHolder from StyleBuilder(6) at class initialization and shares it through a
 * static field.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final StyleHolder defaultStyle;


    static {
        StyleBuilder builder = new StyleBuilder(6);
        defaultStyle = new StyleHolder(builder);
    }
}
