/*
 * Stand-in for R8-merged statics (obfuscated jn1): X(mode) is a Compose blend mode's name (BlendMode's
 * toString), the android.graphics mode of kr.V written in camel case ("SrcOver"), "Unknown" past the 29
 * modes.
 */
package unnamed;

public final class jn1 {
    private jn1() {
    }

    public static String X(int blendMode) {
        if (blendMode < 0 || blendMode > 28) {
            return "Unknown";
        }
        StringBuilder name = new StringBuilder();
        for (String part : kr.V(blendMode).name().split("_")) {
            name.append(part.charAt(0)).append(part.substring(1).toLowerCase(java.util.Locale.ROOT));
        }
        return name.toString();
    }
}
