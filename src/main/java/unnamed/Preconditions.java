/*
 * Helpers that always throw IllegalArgumentException. failWithCharCode builds its message from the
 * prefix, the int and the code as a char, so ("bad ", 3, 'x') gives "bad 3x".
 */
package unnamed;

public final class Preconditions {
    public final int prefixLength;

    public Preconditions(int i) {
        this.prefixLength = i;
    }

    public static void failWithCharCode(int i, int i2, String str) {
        StringBuilder sp = new StringBuilder(str);
        sp.append(i);
        sp.append((char) i2);
        throw new IllegalArgumentException(sp.toString());
    }

    public static void failWithMessage(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }
}
