/*
 * Republishes five d61 values from rc1 under ordinal names; primary is rc1.b and quinary is rc1.a,
 * so the names don't follow rc1's letters.
 */
package unnamed;

public abstract class CornerRadiusDefaults {

    public static final d61 primary = rc1.b;

    public static final d61 secondary = rc1.e;

    public static final d61 tertiary = rc1.d;

    public static final d61 quaternary = rc1.c;

    public static final d61 quinary = rc1.a;
}
