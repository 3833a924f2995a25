/*
 * Stand-in for the key type Resolver.resolve takes: a library type the decompiled code does not name.
 * Nothing calls a member of it.
 */
package unnamed;

public interface ResolveKey {
}
