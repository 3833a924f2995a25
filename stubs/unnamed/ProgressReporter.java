/*
 * Stand-in for the values DispatchingFunction kind 17 marks before passing them on (an R8-merged
 * library class whose origin the code does not show): their progress is set to 4 first.
 */
package unnamed;

public interface ProgressReporter {
    void setProgress(int progress);
}
