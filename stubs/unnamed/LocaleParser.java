/*
 * Stand-in for the text intl locale helper object (the platform side of Locale and LocaleList) that
 * restoring a locale touches before parsing its language tag.
 */
package unnamed;

public final class LocaleParser {
    public static final LocaleParser INSTANCE = new LocaleParser();

    private LocaleParser() {
    }
}
