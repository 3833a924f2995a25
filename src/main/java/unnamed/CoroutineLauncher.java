package unnamed;

public final class CoroutineLauncher extends cg1
{
    public final mp coroutine;
    
    public CoroutineLauncher(final kq context, final d40 block) {
        super(context, false);
        this.coroutine = ObjectsUtil.w(this, this, block);
    }
    
    @Override
    public final void Y() {
        // Starts the coroutine built in the constructor. Any Throwable is recorded as an
        // ErrorState through i() and then rethrown.
        final mp continuation = this.coroutine;
        try {
            ot1.M(ObjectsUtil.F(continuation), to1.a);
            return;
        }
        catch (final Throwable error) {
            this.i(new ErrorState(error));
            throw error;
        }
    }
}
