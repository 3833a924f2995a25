/*
 * Runs one of four image-loading jobs as a Kotlin coroutine body, chosen by kind, each reading the
 * image at uri through context. invoke builds a fresh instance through create and runs its
 * invokeSuspend, which finishes in one step with no suspension point. Kind 0 and the default kind
 * return a decoded bitmap. Kind 1 pairs the bitmap with its detected circle region, and kind 2
 * returns only the region.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job in invokeSuspend; create copies it, and any value other than 0, 1 or 2 is
     * copied as 3.
     */
    public final int kind;
    public final Context context;
    public final Uri uri;

    public BitmapLoader(int i, Continuation continuation, Context context, Uri uri) {
        super(2, continuation);
        this.kind = i;
        this.context = context;
        this.uri = uri;
    }

    /**
     * All four branches do the same thing; obj is the coroutine scope and is used only as the
     * argument to create.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return ((BitmapLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((BitmapLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                return ((BitmapLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((BitmapLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new BitmapLoader(0, continuation, this.context, this.uri);
            case 1:
                return new BitmapLoader(1, continuation, this.context, this.uri);
            case 2:
                return new BitmapLoader(2, continuation, this.context, this.uri);
            default:
                return new BitmapLoader(3, continuation, this.context, this.uri);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Object result = null;
        Uri uri = this.uri;
        Context context = this.context;
        switch (i) {
            case 0:
                // Rethrows if the value resumed into this body is a failed Result.
                ResultKt.throwOnFailure(obj);
                return MediaUtils.decodeSampledBitmap(context, uri, 1200);
            case 1:
                ResultKt.throwOnFailure(obj);
                Bitmap bitmap = MediaUtils.decodeSampledBitmap(context, uri, 1200);
                // If decoding returns null, kind 1 returns null instead of a pair.
                if (bitmap != null) {
                    CircleRegion region = FocusStacker.detectCircleRegion(bitmap);
                    result = new Pair(bitmap, region);
                }
                return result;
            case 2:
                ResultKt.throwOnFailure(obj);
                Bitmap scaled = MediaUtils.decodeSampledBitmap(context, uri, 1200);
                if (scaled != null) {
                    CircleRegion circle = FocusStacker.detectCircleRegion(scaled);
                    // The bitmap is freed right after detection because kind 2 returns only the
                    // region, so it must not be used after this line.
                    scaled.recycle();
                    result = circle;
                }
                return result;
            default:
                ResultKt.throwOnFailure(obj);
                return MediaUtils.decodeSampledBitmap(context, uri, 2800);
        }
    }
}
