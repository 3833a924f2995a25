/*
 * Runs one of fourteen background jobs chosen by classId, numbered 0 to 12 plus a default that
 * create tags 13. The jobs apply focus-peaking settings, replace a launched job, fetch the app
 * config, delete frames or results, decode bitmaps, share a JPEG, scale and enhance bitmaps, pick
 * the sharpest capture and import picked images. A caller builds an instance holding its captured
 * input and, in most cases, a receiver. invoke then calls create, which makes a fresh instance
 * with the same classId bound to the new continuation, and runs that instance's invokeSuspend. No
 * body calls a suspending function, so invokeSuspend returns each final value directly.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import com.lorvotix.microfocusstack.ui.ProControlPanelKt;
import com.lorvotix.microfocusstack.ui.SettingsPanelKt;
import com.lorvotix.microfocusstack.ui.StudioScreenKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * classId picks the body, while receiver and input hold the two captured values, whose types
 * depend on classId as cast in create and invokeSuspend. receiver is not final because cases 1 and
 * 2 fill it with the coroutine scope after construction.
 */
public final class ShareCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int classId;
    public Object receiver;
    public final Object input;

    /**
     * Used for cases 1 and 2, where create sets receiver to the scope afterwards.
     */
    public ShareCoroutine(Object input, Continuation completion, int i) {
        super(2, completion);
        this.classId = i;
        this.input = input;
    }

    /**
     * General form used by most cases, with receiver first and input second.
     */
    public ShareCoroutine(Object receiver, Object input, Continuation completion, int i) {
        super(2, completion);
        this.classId = i;
        this.receiver = receiver;
        this.input = input;
    }

    /**
     * Same two fields in the opposite argument order; create uses it for cases 8 and 12, whose
     * input is a StitchResult or a Bitmap and whose receiver is the enhancement state.
     */
    public ShareCoroutine(Object input, MutableState2 receiver, Continuation completion, int i) {
        super(2, completion);
        this.classId = i;
        this.input = input;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Cases 0 and 6 run the body for its side effect and return Unit whatever it yields; every
        // other case returns the body's result as the coroutine's value. invoke always runs a
        // fresh copy from create, never this instance's own invokeSuspend.
        switch (i) {
            case 0:
                ((ShareCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((ShareCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 2:
                return ((ShareCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 3:
                return ((ShareCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 4:
                return ((ShareCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 5:
                return ((ShareCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 6:
                ((ShareCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((ShareCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 8:
                return ((ShareCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 9:
                return ((ShareCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 10:
                return ((ShareCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 11:
                return ((ShareCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 12:
                return ((ShareCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((ShareCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each case copies receiver and input into a new instance with the same classId, so only
        // the continuation changes. The exceptions are cases 1 and 2, which take obj, the scope
        // passed to invoke, as their receiver.
        int i = this.classId;
        Object obj3 = this.input;
        switch (i) {
            case 0:
                // The Object casts select the general two-argument constructor, so receiver and
                // input keep their roles.
                return new ShareCoroutine((Object) (MutableState2) this.receiver, (Object) (MutableState2) obj3, continuation, 0);
            case 1:
                ShareCoroutine shareCoroutine = new ShareCoroutine((CursorBlink) obj3, continuation, 1);
                shareCoroutine.receiver = obj;
                return shareCoroutine;
            case 2:
                ShareCoroutine shareCoroutine2 = new ShareCoroutine((LicenseManager) obj3, continuation, 2);
                shareCoroutine2.receiver = obj;
                return shareCoroutine2;
            case 3:
                return new ShareCoroutine((CaptureViewModel) this.receiver, (FrameItem) obj3, continuation, 3);
            case 4:
                return new ShareCoroutine((CaptureViewModel) this.receiver, (StackResult) obj3, continuation, 4);
            case 5:
                return new ShareCoroutine((StackEntry) this.receiver, (Application) obj3, continuation, 5);
            case 6:
                return new ShareCoroutine((Application) this.receiver, (Bitmap) obj3, continuation, 6);
            case 7:
                return new ShareCoroutine((Context) this.receiver, (PanoramaItem) obj3, continuation, 7);
            case 8:
                return new ShareCoroutine((StitchResult) obj3, (MutableState2) this.receiver, continuation, 8);
            case 9:
                return new ShareCoroutine((List) this.receiver, (ProCameraController) obj3, continuation, 9);
            case 10:
                return new ShareCoroutine((MicroFocusStackStore) this.receiver, (List) obj3, continuation, 10);
            case 11:
                return new ShareCoroutine((Context) this.receiver, (FrameItem) obj3, continuation, 11);
            case 12:
                return new ShareCoroutine((Bitmap) obj3, (MutableState2) this.receiver, continuation, 12);
            default:
                // Any classId above 12 lands here and is rebuilt as 13, which invokeSuspend
                // handles in its default branch.
                return new ShareCoroutine((Context) this.receiver, (OutputResultThumbItem) obj3, continuation, 13);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The whole body is wrapped so that checked exceptions, such as FileNotFoundException from
        // the file write in case 6, reach the caller unwrapped through rethrowUnchecked.
        try {
            Object obj3 = null;
            switch (this.classId) {
                case 0:
                    MutableState2 mutableState2 = (MutableState2) this.input;
                    // throwOnFailure rethrows if the resumed value is a failed kotlin.Result; each
                    // case does this before its real work.
                    ResultKt.throwOnFailure(obj);
                    MutableState2 callbackState = (MutableState2) this.receiver;
                    int i = ProControlPanelKt.ZERO_INDEX;
                    // Nothing is applied until a preview surface has been stored in the callback
                    // state; while it is null this case only returns Unit.
                    PreviewSurface captureCallback = (PreviewSurface) callbackState.getValue();
                    if (captureCallback != null) {
                        // Each getValue reads the settings state at the moment the coroutine runs,
                        // so the five peaking values reflect the current settings rather than
                        // those at launch.
                        captureCallback.applySettings(((ProCameraSettings) mutableState2.getValue()).peakingEnabled, ((ProCameraSettings) mutableState2.getValue()).peakingThreshold, ((ProCameraSettings) mutableState2.getValue()).peakingColor, ((ProCameraSettings) mutableState2.getValue()).peakingMonoBackground, ((ProCameraSettings) mutableState2.getValue()).peakingMicroBoost);
                    }
                    return Unit.INSTANCE;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    CursorBlink cursorBlink = (CursorBlink) this.input;
                    // The previous job is taken out and the slot is cleared in one atomic step.
                    // That job is then handed to the new SuspendTask1 together with this
                    // CursorBlink.
                    Job job = (Job) cursorBlink.jobRef.getAndSet(null);
                    AtomicReference jobRef = cursorBlink.jobRef;
                    Job launched = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask1(job, cursorBlink, null, 13));
                    // Store the new job only while the slot is still empty
                    while (true) {
                        boolean stored;
                        // If a concurrent call stores a job between the clear and this point,
                        // compareAndSet fails and the result is false. If the slot reads null
                        // again, the loop retries. Example: the slot holds job B from another
                        // call, so this returns false and B stays in the slot.
                        if (jobRef.compareAndSet(null, launched)) {
                            stored = true;
                        } else {
                            if (jobRef.get() == null) {
                                continue;
                            }
                            stored = false;
                        }
                        return Boolean.valueOf(stored);
                    }
                case 2:
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    LicenseManager licenseManager = (LicenseManager) this.input;
                    Object obj2;
                    try {
                        // request returns a pair of HTTP status and response body. Any throwable
                        // from the request or from parsing becomes a Result.Failure in the catch
                        // below.
                        Pair pair = LicenseManager.request(licenseManager, "GET", "/api/app/config", null, null);
                        int status = ((Number) pair.getFirst()).intValue();
                        // Only 2xx statuses are parsed and cached. A status such as 304 or 500
                        // falls back to the stored config from shopConfig and saves nothing.
                        if (200 <= status && status < 300) {
                            AppConfig config = licenseManager.parseShopConfig(new JSONObject((String) pair.getSecond()).optJSONObject("config"));
                            obj2 = config;
                            licenseManager.saveShopConfig(config);
                        } else {
                            obj2 = licenseManager.shopConfig();
                        }
                    } catch (Throwable th) {
                        obj2 = new Result.Failure(th);
                    }
                    // shopConfig is called on every path, even when its result is then
                    // discarded.
                    AppConfig fallbackConfig = licenseManager.shopConfig();
                    // A failure yields the fallback config, so the request error becomes a config
                    // value instead of propagating.
                    return obj2 instanceof Result.Failure ? fallbackConfig : obj2;
                case 3:
                    ResultKt.throwOnFailure(obj);
                    // Both delete cases go through the view model's stack store; getClass() throws
                    // NullPointerException when the store is null.
                    MicroFocusStackStore storageHelper = ((CaptureViewModel) this.receiver).stackStore;
                    FrameItem frameItem = (FrameItem) this.input;
                    storageHelper.getClass();
                    // Returns whatever deleteUri yields for the frame's URI.
                    return storageHelper.deleteUri(frameItem.uri);
                case 4:
                    ResultKt.throwOnFailure(obj);
                    MicroFocusStackStore storageHelper2 = ((CaptureViewModel) this.receiver).stackStore;
                    Uri resultUri = ((StackResult) this.input).uri;
                    storageHelper2.getClass();
                    // Throws NullPointerException when the result has no URI, before deleteUri is
                    // reached.
                    resultUri.getClass();
                    return storageHelper2.deleteUri(resultUri);
                case 5:
                    ResultKt.throwOnFailure(obj);
                    Uri uri = ((StackEntry) this.receiver).resultUri;
                    // Entries without a result URI yield null instead of a bitmap; the last
                    // argument, 0, is passed unchanged to decodeSampledBitmap.
                    if (uri != null) {
                        obj3 = MediaUtils.decodeSampledBitmap((Application) this.input, uri, 0);
                    }
                    return obj3;
                case 6:
                    ResultKt.throwOnFailure(obj);
                    Application context = (Application) this.receiver;
                    Bitmap bitmap2 = (Bitmap) this.input;
                    context.getClass();
                    bitmap2.getClass();
                    // Shared images go to a fixed subfolder of the app cache, created on first
                    // use. If the folder cannot be made, opening the stream below throws
                    // FileNotFoundException.
                    File file = new File(context.getCacheDir(), "shared_images");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The same file name is used every time, so each share overwrites the previous
                    // image.
                    File file2 = new File(file, "micro_share.jpg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    try {
                        // Writes a JPEG at quality 96. On failure closeFinally closes the stream
                        // and keeps the original error as the one thrown; on success the stream is
                        // closed after the try.
                        bitmap2.compress(Bitmap.CompressFormat.JPEG, 96, fileOutputStream);
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            CloseableKt.closeFinally(fileOutputStream, th2);
                        }
                    }
                    fileOutputStream.close();
                    // The authority is the package name plus .fileprovider, which must match a
                    // FileProvider declared for the app. getUriForFile throws
                    // IllegalArgumentException if the file lies outside that provider's configured
                    // paths.
                    Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file2);
                    uriForFile.getClass();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.STREAM", uriForFile);
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
                    // the content URI.
                    intent.addFlags(1);
                    Intent createChooser = Intent.createChooser(intent, "分享显微图片");
                    // The chooser is started from an Application context, which is not an
                    // Activity, so without FLAG_ACTIVITY_NEW_TASK startActivity would throw.
                    createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(createChooser);
                    return Unit.INSTANCE;
                case 7:
                    ResultKt.throwOnFailure(obj);
                    // Decodes the panorama item's image, passing 420 to decodeSampledBitmap.
                    return MediaUtils.decodeSampledBitmap((Context) this.receiver, ((PanoramaItem) this.input).uri, 420);
                case 8:
                    ResultKt.throwOnFailure(obj);
                    Bitmap stitchBitmap = ((StitchResult) this.input).bitmap;
                    // Scales the image down so its longer side is at most 1400 pixels, keeping the
                    // aspect ratio; smaller images are used as they are. Example: 2800×1000 gives
                    // f = 0.5 and a 1400×500 result.
                    int max2 = Math.max(stitchBitmap.getWidth(), stitchBitmap.getHeight());
                    Bitmap createScaledBitmap2 = stitchBitmap;
                    if (max2 > 1400) {
                        float f2 = 1400.0f / max2;
                        int width2 = (int) (stitchBitmap.getWidth() * f2);
                        // Each side is clamped to at least 1 so very thin images do not scale to
                        // zero. Example: 5000×2 gives f = 0.28, so the height 0.56 truncates to 0
                        // and is raised to 1.
                        if (width2 < 1) {
                            width2 = 1;
                        }
                        int height2 = (int) (stitchBitmap.getHeight() * f2);
                        createScaledBitmap2 = Bitmap.createScaledBitmap(stitchBitmap, width2, height2 >= 1 ? height2 : 1, true);
                    }
                    createScaledBitmap2.getClass();
                    MutableState2 mutableState23 = (MutableState2) this.receiver;
                    int i3 = SettingsPanelKt.ZeroIndex;
                    // The enhancement uses the EnhanceState value current when the coroutine runs.
                    Bitmap enhanced = ImageEnhancer.applyEnhancement(createScaledBitmap2, (EnhanceState) mutableState23.getValue());
                    // The scaled copy is recycled only when it is neither the input bitmap, which
                    // this case did not create, nor the returned bitmap, which applyEnhancement
                    // may hand back unchanged.
                    if (createScaledBitmap2 != stitchBitmap && createScaledBitmap2 != enhanced) {
                        createScaledBitmap2.recycle();
                    }
                    return enhanced;
                case 9:
                    ResultKt.throwOnFailure(obj);
                    // receiver holds the captured frames as encoded bytes. The first frame is the
                    // default answer, so an empty list throws IndexOutOfBoundsException at get(0).
                    List list = (List) this.receiver;
                    byte[] bArr = (byte[]) list.get(0);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Each frame is decoded at a quarter of its width and height in RGB_565, so
                    // scoring touches about one sixteenth of the pixels.
                    options.inSampleSize = 4;
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    // Keep the frame whose centre region has the highest mean gradient energy
                    double d = -1.0d;
                    for (byte[] bArr2 : (List<byte[]>) list) {
                        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr2, 0, bArr2.length, options);
                        // Frames that fail to decode are skipped and get no score.
                        if (decodeByteArray != null) {
                            ((ProCameraController) this.input).getClass();
                            int width3 = decodeByteArray.getWidth();
                            int height3 = decodeByteArray.getHeight();
                            double d2 = 0.0d;
                            // Frames smaller than 16 pixels on either side after decoding score 0.
                            if (width3 >= 16 && height3 >= 16) {
                                // The scored region is the centre half of the frame: it starts at
                                // a quarter of the width and height and spans half of each.
                                // Example: a 400×300 decoded frame reads a 200×150 block starting
                                // at (100, 75).
                                int i4 = width3 / 4;
                                int i5 = height3 / 4;
                                int i6 = width3 / 2;
                                if (i6 < 8) {
                                    i6 = 8;
                                }
                                int i7 = height3 / 2;
                                if (i7 < 8) {
                                    i7 = 8;
                                }
                                int[] iArr = new int[i6 * i7];
                                // getPixels packs the region row by row with stride i6, so region
                                // pixel (x, y) sits at index y·i6 + x.
                                decodeByteArray.getPixels(iArr, 0, i6, i4, i5, i6, i7);
                                int i8 = i7 - 1;
                                double d3 = 0.0d;
                                int i9 = 0;
                                // The region's border pixels are skipped so that every sample has
                                // left, right, upper and lower neighbours. Example: a 200×150
                                // region gives 198·148 = 29,304 samples.
                                for (int i10 = 1; i10 < i8; i10++) {
                                    int i11 = i10 * i6;
                                    int i12 = i6 - 1;
                                    for (int i13 = 1; i13 < i12; i13++) {
                                        int i14 = i11 + i13;
                                        int i15 = iArr[i14 - 1];
                                        int i16 = iArr[i14 + 1];
                                        int i17 = iArr[(i11 - i6) + i13];
                                        int i18 = iArr[(i11 + i6) + i13];
                                        // Blue sits in the low byte, then green, then red. The
                                        // weighted sum 6G + 3R + B is a brightness estimate, and
                                        // d4 is its difference between the right and left
                                        // neighbours.
                                        int i19 = i16 & 255;
                                        int i20 = (i16 >> 8) & 255;
                                        int i21 = (i16 >> 16) & 255;
                                        int i22 = i15 & 255;
                                        int i23 = (i15 >> 8) & 255;
                                        int i24 = (i15 >> 16) & 255;
                                        double d4 = ((i20 * 6) + (i21 * 3) + i19) - ((i23 * 6) + (i24 * 3) + i22);
                                        int i25 = i18 & 255;
                                        int i26 = (i18 >> 8) & 255;
                                        int i27 = (i18 >> 16) & 255;
                                        int i28 = i17 & 255;
                                        int i29 = (i17 >> 8) & 255;
                                        int i30 = (i17 >> 16) & 255;
                                        // d6 is the same difference taken vertically, lower
                                        // neighbour minus upper, and the squares of both are added
                                        // to the running total.
                                        double d6 = ((i26 * 6) + (i27 * 3) + i25) - ((i29 * 6) + (i30 * 3) + i28);
                                        d3 = (d6 * d6) + (d4 * d4) + d3;
                                        i9++;
                                    }
                                }
                                if (i9 > 0) {
                                    // The score is the mean squared gradient, so frames of
                                    // different sizes compare on the same scale.
                                    d2 = d3 / i9;
                                }
                            }
                            // Each decoded bitmap is recycled as soon as it is scored, so at most
                            // one is held at a time.
                            decodeByteArray.recycle();
                            // d starts at -1 and scores are never negative, so the first frame
                            // that decodes always replaces the default. Ties keep the earlier
                            // frame because the test is strict. If no frame decodes, the first
                            // frame is returned.
                            if (d2 > d) {
                                bArr = bArr2;
                                d = d2;
                            }
                        }
                    }
                    return bArr;
                case 10:
                    ResultKt.throwOnFailure(obj);
                    MicroFocusStackStore microFocusStackStore = (MicroFocusStackStore) this.receiver;
                    microFocusStackStore.getClass();
                    // The imported frames go into a new stack entry, whose name also names the
                    // folder they are saved under.
                    StackEntry newStackEntry = MicroFocusStackStore.newStackEntry("import");
                    Context context2 = microFocusStackStore.context;
                    ContentResolver contentResolver = context2.getContentResolver();
                    Iterable<Uri> iterable = (List) this.input;
                    // First pass: pair each URI with a file name, in input order.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    int i31 = 0;
                    for (Uri uri2 : iterable) {
                        int i32 = i31 + 1;
                        if (i31 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String displayName;
                        try {
                            // The display name comes from the content provider; a null cursor, an
                            // empty result or any query exception leaves it null.
                            Cursor cursor = context2.getContentResolver().query(uri2, new String[]{"_display_name"}, null, null, null);
                            if (cursor == null) {
                                displayName = null;
                            } else {
                                try {
                                    // On error closeFinally closes the cursor before the rethrow;
                                    // on success the cursor is closed after the block.
                                    displayName = cursor.moveToFirst() ? cursor.getString(0) : null;
                                } catch (Throwable th3) {
                                    try {
                                        throw th3;
                                    } finally {
                                        CloseableKt.closeFinally(cursor, th3);
                                    }
                                }
                                cursor.close();
                            }
                        } catch (Exception e) {
                            displayName = null;
                        }
                        if (displayName == null) {
                            // Fallback names use the zero-based input position, so the third URI
                            // becomes img_0002.jpg.
                            displayName = String.format(Locale.US, "img_%04d.jpg", Arrays.copyOf(new Object[]{new Integer(i31)}, 1));
                        }
                        arrayList.add(new Pair(displayName, uri2));
                        i31 = i32;
                    }
                    // The pairs are reordered by the key that Mapper(13) yields, and the frames
                    // are then numbered in that order.
                    Iterable<Pair> sortedBy = CollectionsKt.sortedBy((Iterable) arrayList, (Function1) new Mapper(13));
                    ArrayList frames = new ArrayList();
                    int index = 0;
                    for (Pair named : sortedBy) {
                        int number = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String name = (String) named.getFirst();
                        Uri picked = (Uri) named.getSecond();
                        // The file type comes from the name's suffix, ignoring case. Only .png and
                        // .webp keep their own type; anything else, such as photo.HEIC, is saved
                        // as jpg with image/jpeg.
                        Pair type = StringsKt.endsWith(name, ".png", true) ? new Pair("png", "image/png") : StringsKt.endsWith(name, ".webp", true) ? new Pair("webp", "image/webp") : new Pair("jpg", "image/jpeg");
                        String extension = (String) type.getFirst();
                        String mimeType = (String) type.getSecond();
                        InputStream input;
                        try {
                            // A URI that cannot be opened, or that opens to a null stream, is
                            // skipped, but its number is still used up, so frame numbers can have
                            // gaps.
                            input = contentResolver.openInputStream(picked);
                        } catch (Exception e) {
                            input = null;
                        }
                        if (input != null) {
                            byte[] byteArray;
                            try {
                                // The buffer starts at whichever is larger, the stream's
                                // available() estimate or 8192 bytes, and grows as
                                // copyStreamCounting fills it.
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, input.available()));
                                MiscUtils.copyStreamCounting(input, byteArrayOutputStream);
                                byteArray = byteArrayOutputStream.toByteArray();
                                byteArray.getClass();
                            } catch (Throwable th4) {
                                try {
                                    throw th4;
                                } finally {
                                    CloseableKt.closeFinally(input, th4);
                                }
                            }
                            input.close();
                            // Saved names use the one-based position in the sorted order, so the
                            // first frame from a.PNG becomes frame_0001.png.
                            String fileName = String.format(Locale.US, "frame_%04d.%s", Arrays.copyOf(new Object[]{new Integer(number), extension}, 2));
                            String groupName = newStackEntry.name;
                            groupName.getClass();
                            // Each frame is written under Pictures in a folder named after the new
                            // entry. A null result leaves that frame out of the list.
                            Uri saved = microFocusStackStore.saveImage("Pictures/MicroFocusStack/".concat(groupName), fileName, mimeType, byteArray);
                            if (saved != null) {
                                // Each frame records its saved URI, its name, its one-based number
                                // and the save time.
                                frames.add(new FrameItem(saved, fileName, number, System.currentTimeMillis()));
                            }
                        }
                        index = number;
                    }
                    // Returns StackEntry.copy of the new entry with the saved frame list passed
                    // in.
                    return StackEntry.copy(newStackEntry, frames, null, null, null, null, 123);
                case 11:
                    ResultKt.throwOnFailure(obj);
                    FrameItem frameItem2 = (FrameItem) this.input;
                    // Decodes the frame's image, passing 140 to decodeSampledBitmap.
                    return MediaUtils.decodeSampledBitmap((Context) this.receiver, frameItem2.uri, 140);
                case 12:
                    ResultKt.throwOnFailure(obj);
                    Bitmap bitmap = (Bitmap) this.input;
                    // Same scale-and-enhance steps as case 8, with a 1280-pixel limit. Example:
                    // 4000×3000 gives f = 0.32 and a 1280×960 result.
                    int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
                    Bitmap createScaledBitmap = bitmap;
                    if (max > 1280) {
                        float f = 1280.0f / max;
                        int width = (int) (bitmap.getWidth() * f);
                        if (width < 1) {
                            width = 1;
                        }
                        int height = (int) (bitmap.getHeight() * f);
                        createScaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height >= 1 ? height : 1, true);
                    }
                    createScaledBitmap.getClass();
                    MutableState2 mutableState22 = (MutableState2) this.receiver;
                    int i2 = StudioScreenKt.ZeroIndex;
                    Bitmap enhance = ImageEnhancer.applyEnhancement(createScaledBitmap, (EnhanceState) mutableState22.getValue());
                    // As in case 8, only an intermediate copy made here is recycled.
                    if (createScaledBitmap != bitmap && createScaledBitmap != enhance) {
                        createScaledBitmap.recycle();
                    }
                    return enhance;
                default:
                    ResultKt.throwOnFailure(obj);
                    // The default branch serves classId 13 and decodes the output item's image,
                    // passing 180.
                    return MediaUtils.decodeSampledBitmap((Context) this.receiver, ((OutputResultThumbItem) this.input).uri, 180);
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves unchanged. The throw keyword is never reached,
            // because rethrowUnchecked always throws.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is, without wrapping, whatever its type.
        throw (T) thrown;
    }
}
