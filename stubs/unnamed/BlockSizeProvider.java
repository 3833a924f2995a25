/*
 * Stand-in for the library interface the merged MediaUtils implements with getBlockSize (8, or
 * 16 in mode 7) and the two identity mappings; the code does not name the library it comes from.
 */
package unnamed;

public interface BlockSizeProvider {
    int getBlockSize();

    int identity(int value);

    int identityCode(int value);
}
