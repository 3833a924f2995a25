/*
 * Stand-in for the pair interface ObjectPair implements (first and second, compared in its equals): a
 * library type the decompiled code does not name.
 */
package unnamed;

public interface PairLike {
    Object first();

    Object second();
}
