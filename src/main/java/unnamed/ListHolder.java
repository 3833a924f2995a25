package unnamed;

import java.util.ArrayList;

/**
 * Holds a single mutable list that is created with the holder and never replaced.
 */
public final class ListHolder {
    public final ArrayList list = new ArrayList();
}
