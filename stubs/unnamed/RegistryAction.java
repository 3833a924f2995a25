/*
 * Stand-in for the unnamed library type of ComponentRegistry's field c: the action OwnerCallbackHandler's
 * back press (b()) runs through a().
 */
package unnamed;

public interface RegistryAction {
    void a();
}
