/*
 * Stand-in for the interface AbstractSelectionRule implements: a library type the decompiled code does
 * not name, whose members its subclasses supply. No member of it is called.
 */
package unnamed;

public interface SelectionRule {
}
