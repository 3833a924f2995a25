/*
 * Single-method lookup that turns a ResolveKey into a value of any type.
 */
package unnamed;

public interface Resolver {
  Object resolve(ResolveKey key);
}
