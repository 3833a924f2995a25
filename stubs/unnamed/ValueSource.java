/*
 * Stand-in for the type of the source that StudioCoroutine's task 0 (an R8-merged library block that
 * launches two collectors over a flow collector and this source) keeps: a library class the
 * decompiled code never names or calls a member of. Nothing creates task 0.
 */
package unnamed;

public interface ValueSource {
}
