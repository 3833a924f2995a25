/*
 * Stand-in for the R8-merged library class that TextIndents (the stdlib's trimIndent part) extends, as
 * it is named there: TextIndents calls none of its members.
 */
package unnamed;

public abstract class MetadataReader {
}
