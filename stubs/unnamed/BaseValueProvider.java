/*
 * Stand-in for the superclass of ConstantValueProvider: a library class the decompiled code does not
 * name. Nothing calls a member of it.
 */
package unnamed;

public abstract class BaseValueProvider {
}
