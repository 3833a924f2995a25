/*
 * Stand-in for androidx.compose.foundation.relocation.BringIntoViewResponder (obfuscated ro): a parent
 * that scrolls a child's bounds into view. Nothing scrolls in the stand-in.
 */
package unnamed;

public interface ro {
}
