/*
 * Stand-in for androidx.compose.ui.text.intl.LocaleList: an ordered list of locales (the code's
 * LocaleHolder entries).
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class LocaleList {
    /** The empty list, standing for the platform's current locales. */
    public static final LocaleList DEFAULT = new LocaleList(Collections.emptyList());

    public final List locales;

    public LocaleList(List locales) {
        this.locales = locales;
    }

    public List getLocaleList() {
        return locales;
    }

    public int getSize() {
        return locales.size();
    }

    public Object get(int index) {
        return locales.get(index);
    }

    public boolean isEmpty() {
        return locales.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleList && locales.equals(((LocaleList) other).locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(localeList=" + locales + ')';
    }
}
