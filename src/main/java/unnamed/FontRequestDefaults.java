/*
 * Holds one shared FontRequestConfig, built once from the argument 15 when the class loads.
 */
package unnamed;

public final class FontRequestDefaults {

  public static final FontRequestConfig DEFAULT_CONFIG = new FontRequestConfig(15);
}
