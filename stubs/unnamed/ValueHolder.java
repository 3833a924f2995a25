/*
 * Stand-in for a library holder of one mutable value (an object reference such as the persistent
 * vector's ObjectRef or a captured value a merged lambda reads), under the name the code uses.
 */
package unnamed;

public final class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
