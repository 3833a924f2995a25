/*
 * Stand-in for the package-private file-facade part of kotlin-stdlib's SequencesKt that the merged
 * CollectionUtils3 extends (the stdlib's own part is not visible outside kotlin.sequences). It has no
 * member: CollectionUtils3 only extends it.
 */
package unnamed;

public abstract class AbstractCollector {
}
