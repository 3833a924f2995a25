/*
 * Stands in for the runtime's bundled kotlinx.collections.immutable PersistentList.Builder as the
 * first-commit PersistentList (a copy of its AbstractPersistentList) names it: a mutable list that
 * collects changes and whose build() makes a persistent list of its elements. Only the members that
 * PersistentList calls (addAll, from List; build).
 */
package unnamed;

import java.util.List;

public interface ListBuilder extends List {
    PersistentList build();
}
