/*
 * Stand-in for the source type ReferenceHolder keeps: a library type the decompiled code does not
 * name. Nothing calls a member of it.
 */
package unnamed;

public interface HeldValue {
}
