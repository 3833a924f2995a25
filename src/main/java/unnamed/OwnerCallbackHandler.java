/*
 * Subclass of fq0 whose b() calls owner.c.a(); the other three overrides do nothing. The
 * constructor stores the callback in the inherited a and sets the inherited b to false.
 */
package unnamed;

import androidx.activity.BackEventCompat;

public final class OwnerCallbackHandler extends fq0
{
    public final ComponentRegistry owner;
    
    public OwnerCallbackHandler(final ComponentRegistry owner, final md callback) {
        this.owner = owner;
        this.a = callback;
        this.b = false;
    }
    
    @Override
    public final void a() {
    }
    
    @Override
    public final void b() {
        // Reads owner.c at call time, not at construction.
        this.owner.c.a();
    }
    
    @Override
    public final void c(final BackEventCompat lifecycleOwner) {
    }
    
    @Override
    public final void d(final BackEventCompat lifecycleOwner) {
    }
}
