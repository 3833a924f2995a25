/*
 * Stand-in for the text segment finder (GraphemeClusterSegmentFinder's base): K gives the boundary
 * following an offset, M the one preceding it (-1 when there is none).
 */
package unnamed;

public abstract class jb0 {
    public abstract int K(int offset);

    public abstract int M(int offset);
}
