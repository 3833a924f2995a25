/*
 * Stand-in for the R8-renamed androidx.activity back callback that OwnerCallbackHandler extends (its four
 * handlers: cancelled a(), pressed b(), progressed c and started d, the last two with the back event):
 * the callback kept in a and the flag b that the subclass's constructor writes.
 */
package unnamed;

import androidx.activity.BackEventCompat;

public abstract class fq0 {
    public md a;
    public boolean b;

    public abstract void a();

    public abstract void b();

    public abstract void c(BackEventCompat backEvent);

    public abstract void d(BackEventCompat backEvent);
}
