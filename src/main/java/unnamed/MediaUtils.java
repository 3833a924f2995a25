/*
 * Gathers unrelated helpers behind one class whose int mode, fixed at construction, picks the
 * behaviour of its instance methods. The static helpers do several jobs: they decode URL-safe
 * Base64, turn a 64-byte r‖s signature into DER through toDerInteger, unlink an instance from the
 * ordered set held in OrderRegistry.state, build a scene label from tag words, and decode images
 * from a content Uri. decodeCroppedBitmap either crops the result of decodeSampledBitmap or
 * decodes a region directly, and it falls back to the first path when the region sizes do not
 * match. The typeface helpers feed resolveTypeface, and the ProfileInstaller callbacks log result
 * and diagnostic names unless the mode silences them.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import androidx.profileinstaller.ProfileInstaller;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public class MediaUtils implements BlockSizeProvider, ProfileInstaller.DiagnosticsCallback, TypefaceProvider {
    /**
     * Selects the branch in each instance switch: 16 silences both ProfileInstaller callbacks, 13
     * makes resolveTypeface always use sans-serif, 7 gives a block size of 16, and 27, 28 and 29
     * give fixed toString labels; any other value takes the default branches.
     */
    public final int mode;

    public MediaUtils(int mode) {
        this.mode = mode;
    }

    /**
     * Decodes with Base64 flag 0 after mapping the URL-safe alphabet back to the standard one. For
     * example, a 22-character input gives 22 % 4 = 2, so it gets (4 - 2) % 4 = 2 padding signs,
     * while a 24-character input gets none.
     */
    public static final byte[] decodeUrlSafeBase64(String str) {
        String sB = str.replace('-', '+');
        String sB2 = sB.replace('_', '/');
        // restore the padding that URL-safe encoding strips
        byte[] bArrDecode = Base64.decode(sB2 + StringsKt.repeat("=", (4 - sB2.length() % 4) % 4), 0);
        return bArrDecode;
    }

    private final void placeholder() { }

    private final void placeholderResult(int result, Object errorObj) { }

    /** Converts a raw 64-byte (r || s) signature into a DER-encoded SEQUENCE of two INTEGERs. */
    public static final byte[] toDerSignature(byte[] bArr) throws IOException {
        // Fails when the input has fewer than 32 bytes. The first 32 bytes are r, bytes 32 to 63
        // are s, and anything from byte 64 on is ignored.
        ArraysKt.copyOfRangeToIndexCheck(32, bArr.length);
        byte[] bArrCopyOfRange = Arrays.copyOfRange(bArr, 0, 32);
        byte[] ints = toDerInteger(bArrCopyOfRange);
        // Same length guard for s: the input must hold at least 64 bytes.
        ArraysKt.copyOfRangeToIndexCheck(64, bArr.length);
        byte[] derInteger = Arrays.copyOfRange(bArr, 32, 64);
        byte[] derInteger2 = toDerInteger(derInteger);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Each INTEGER adds a tag byte and a length byte, hence the two + 2. After toDerInteger
        // each part is at most 33 bytes, so the total is at most 70 and fits the single-byte
        // length form. For example, an r with its high bit set (33 bytes) and a 32-byte s give 33
        // + 32 + 4 = 69.
        int length = derInteger2.length + ints.length + 2 + 2;
        // 48 (0x30) is the DER SEQUENCE tag; the 2 written before each part is the INTEGER tag.
        byteArrayOutputStream.write(48);
        byteArrayOutputStream.write(length);
        byteArrayOutputStream.write(2);
        byteArrayOutputStream.write(ints.length);
        byteArrayOutputStream.write(ints);
        byteArrayOutputStream.write(2);
        byteArrayOutputStream.write(derInteger2.length);
        byteArrayOutputStream.write(derInteger2);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return byteArray;
    }

    /** Unlinks the given instance from the shared ordered set, retrying until the update is applied atomically. */
    public static final void updateEntryState(MediaUtils mediaUtils) {
        MutableStateFlow stateCell;
        PersistentOrderedSet current;
        PersistentOrderedSet updated;
        // Optimistic update: reads the current set and builds a copy without the instance. If
        // another writer changed the state between getValue and compareAndSet, the loop starts
        // again from a fresh read.
        do {
            stateCell = OrderRegistry.state;
            current = (PersistentOrderedSet) stateCell.getValue();
            PersistentHashMap<Object, Links> countedMap = current.getHashMap$runtime_release();
            Links links = (Links) ((Map<Object, Links>) countedMap).get(mediaUtils);
            // An instance that is not in the set leaves updated equal to current, which ends the
            // loop without writing.
            if (links == null) {
                updated = current;
            } else {
                Object obj = links.getPrevious();
                Object obj2 = links.getNext();
                TrieNode hashTable = countedMap.getNode$runtime_release();
                // Removes the key from the hash trie, using hash 0 for null. A node that comes
                // back unchanged means nothing was removed, so the map is kept as is.
                TrieNode hashTableV = hashTable.remove(mediaUtils != null ? mediaUtils.hashCode() : 0, mediaUtils, 0);
                if (hashTable != hashTableV) {
                    // A null trie after removal means the map is now empty; otherwise the size
                    // drops by one.
                    countedMap = hashTableV == null ? PersistentHashMap.Companion.emptyOf$runtime_release() : new PersistentHashMap(hashTableV, countedMap.size() - 1);
                }
                // EndOfChain stands for a missing neighbour. Each real neighbour is relinked so
                // that previous and next now point at each other.
                Object obj3 = EndOfChain.INSTANCE;
                if (obj != obj3) {
                    Links previousLinks = (Links) ((Map<Object, Links>) countedMap).get(obj);
                    countedMap = countedMap.put(obj, new Links(previousLinks.getPrevious(), obj2));
                }
                if (obj2 != obj3) {
                    Links nextLinks = (Links) ((Map<Object, Links>) countedMap).get(obj2);
                    countedMap = countedMap.put(obj2, new Links(obj, nextLinks.getNext()));
                }
                // The first element changes only when the removed one had no previous neighbour,
                // and it then becomes its next; likewise the last element becomes its previous
                // when it had no next. Removing the only element sets both ends to EndOfChain.
                updated = new PersistentOrderedSet(obj != obj3 ? current.getFirstElement$runtime_release() : obj2, obj2 != obj3 ? current.getLastElement$runtime_release() : obj, countedMap);
            }
        } while (current != updated && !stateCell.compareAndSet(current, updated));
    }

    /**
     * Collects display tags from substrings of str, matched case-sensitively. The two independent
     * tags come first, then at most one processing tag chosen by priority HDR, 显微增强, 高反差, 调色, then
     * the rotation tag. For example, "HDR 调色 旋转" gives "全景 · HDR增强 · 已旋转", because the HDR match
     * hides 调色, and a string with none of the words gives "全景原图".
     */
    public static String buildSceneLabel(String str) {
        ArrayList arrayList = new ArrayList(10);
        if (StringsKt.contains(str, "含标尺", false)) {
            arrayList.add("含标尺");
        }
        if (StringsKt.contains(str, "含测量", false)) {
            arrayList.add("含测量");
        }
        if (StringsKt.contains(str, "HDR", false)) {
            arrayList.add("HDR增强");
        } else if (StringsKt.contains(str, "显微增强", false)) {
            arrayList.add("显微增强");
        } else if (StringsKt.contains(str, "高反差", false)) {
            arrayList.add("高反差");
        } else if (StringsKt.contains(str, "调色", false)) {
            arrayList.add("已调图");
        }
        if (StringsKt.contains(str, "旋转", false)) {
            arrayList.add("已旋转");
        }
        List arrayListX = CollectionsKt.toList(arrayList);
        if (arrayListX.isEmpty()) {
            return "全景原图";
        }
        // A limit of -1 means joinToString never truncates, so the "..." marker never appears.
        return "全景 · " + CollectionsKt.joinToString(arrayListX, " · ", "", "", -1, "...", null);
    }

    /**
     * Decodes the image downsampled by powers of two, applies the EXIF rotation and scales it so that
     * its longer side is at most {@code maxSide} (when positive).
     */
    public static Bitmap decodeSampledBitmap(Context context, Uri uri, int maxSide) {
        ContentResolver contentResolver = context.getContentResolver();
        // The first pass reads only the header to learn the size. Each pass below opens a fresh
        // stream from the resolver.
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        try {
            InputStream boundsStream = contentResolver.openInputStream(uri);
            if (boundsStream != null) {
                try {
                    BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(boundsStream, th);
                    throw th;
                }
                boundsStream.close();
            }
        } catch (Exception unused) {
            return null;
        }
        int outWidth = boundsOptions.outWidth;
        // Unless both header dimensions are positive, the method ends with null.
        if (outWidth > 0) {
            int outHeight = boundsOptions.outHeight;
            if (outHeight > 0) {
                int sampleSize = 1;
                if (maxSide > 0) {
                    int max = Math.max(outWidth, outHeight);
                    // Doubles the sample size while the next power of two still leaves the longer
                    // side divided by it at least maxSide. For 4000x3000 and maxSide 1500: 4000 /
                    // 2 = 2000 keeps 2, then 4000 / 4 = 1000 stops, so inSampleSize is 2.
                    while (true) {
                        int nextSampleSize = sampleSize * 2;
                        if (max / nextSampleSize < maxSide) {
                            break;
                        }
                        sampleSize = nextSampleSize;
                    }
                }
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                decodeOptions.inSampleSize = sampleSize;
                decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmap;
                try {
                    InputStream decodeStream = contentResolver.openInputStream(uri);
                    if (decodeStream != null) {
                        try {
                            bitmap = BitmapFactory.decodeStream(decodeStream, null, decodeOptions);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(decodeStream, th);
                            throw th;
                        }
                        decodeStream.close();
                    } else {
                        bitmap = null;
                    }
                } catch (Exception unused) {
                    bitmap = null;
                }
                if (bitmap != null) {
                    float degrees = 0.0F;
                    try {
                        // EXIF orientation 3, 6 and 8 map to 180, 90 and 270 degrees. Any other
                        // value, a missing tag (read as 1) or a read failure leaves the image
                        // unrotated.
                        InputStream exifStream = contentResolver.openInputStream(uri);
                        if (exifStream != null) {
                            int attributeInt;
                            try {
                                attributeInt = new ExifInterface(exifStream).getAttributeInt("Orientation", 1);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(exifStream, th);
                                throw th;
                            }
                            if (attributeInt == 3) {
                                degrees = 180.0F;
                            } else if (attributeInt == 6) {
                                degrees = 90.0F;
                            } else if (attributeInt == 8) {
                                degrees = 270.0F;
                            } else {
                                degrees = 0.0F;
                            }
                            exifStream.close();
                        }
                    } catch (Exception unused) {
                        degrees = 0.0F;
                    }
                    if (degrees != 0.0F) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(degrees);
                        // createBitmap may hand back the source itself, so the source is recycled
                        // only when a different bitmap came back. The scaled copy below follows
                        // the same rule.
                        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        if (rotated != bitmap) {
                            bitmap.recycle();
                        }
                        bitmap = rotated;
                    }
                    if (maxSide > 0) {
                        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
                        if (max > maxSide) {
                            // Continuing 4000x3000 with maxSide 1500: the sampled 2000x1500 image
                            // scales by 1500 / 2000 = 0.75 to 1500x1125. Each side is kept at
                            // least 1 pixel.
                            float scale = (float) maxSide / max;
                            int scaledWidth = (int) (bitmap.getWidth() * scale);
                            int scaledHeight = (int) (bitmap.getHeight() * scale);
                            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth < 1 ? 1 : scaledWidth,
                                    scaledHeight < 1 ? 1 : scaledHeight, true);
                            if (scaled != bitmap) {
                                bitmap.recycle();
                            }
                            bitmap = scaled;
                        }
                    }
                    return bitmap;
                }
            }
        }
        return null;
    }

    /**
     * Returns the part of the image under viewportRect, a rectangle in the coordinates of a
     * targetWidth x targetHeight view of the EXIF-rotated image. A positive originalMaxSide takes
     * the sampled path; otherwise the full-resolution region path is tried first.
     */
    public static Bitmap decodeCroppedBitmap(Context context, Uri uri, int targetWidth, int targetHeight, Rect viewportRect, int originalMaxSide) {
        if (originalMaxSide > 0) {
            Bitmap bitmapDecodeSampledBitmap2 = decodeSampledBitmap(context, uri, originalMaxSide);
            if (bitmapDecodeSampledBitmap2 != null) {
                if (bitmapDecodeSampledBitmap2.getWidth() != targetWidth || bitmapDecodeSampledBitmap2.getHeight() != targetHeight) {
                    // The sampled image is stretched to exactly the target size, even when its
                    // aspect ratio differs, so the viewport can be applied directly.
                    Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmapDecodeSampledBitmap2, targetWidth, targetHeight, true);
                    bitmapDecodeSampledBitmap2.recycle();
                    bitmapDecodeSampledBitmap2 = bitmapCreateScaledBitmap;
                }
                // Clamps the viewport inside the target: left and top to [0, size - 1], right and
                // bottom to [1, size], and the crop is at least 1x1. For an 800x600 target, (-10,
                // 50, 900, 700) becomes (0, 50, 800, 600), an 800x550 crop.
                Rect rectJ = new Rect(RangesKt.coerceIn(viewportRect.left, 0, targetWidth - 1), RangesKt.coerceIn(viewportRect.top, 0, targetHeight - 1), RangesKt.coerceIn(viewportRect.right, 1, targetWidth), RangesKt.coerceIn(viewportRect.bottom, 1, targetHeight));
                int iMax = Math.max(1, rectJ.width());
                int iW = rectJ.height();
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmapDecodeSampledBitmap2, rectJ.left, rectJ.top, iMax, Math.max(1, iW));
                // createBitmap may return the source when the crop covers all of it, and in that
                // case the source must not be recycled.
                if (bitmapCreateBitmap == bitmapDecodeSampledBitmap2) {
                    return bitmapCreateBitmap;
                }
                bitmapDecodeSampledBitmap2.recycle();
                return bitmapCreateBitmap;
            }
            return null;
        }
        ContentResolver contentResolver = context.getContentResolver();
        int orientation = 0;
        try {
            InputStream inputStreamOpenInputStream = contentResolver.openInputStream(uri);
            if (inputStreamOpenInputStream != null) {
                int attributeInt;
                try {
                    attributeInt = new ExifInterface(inputStreamOpenInputStream).getAttributeInt("Orientation", 1);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStreamOpenInputStream, th);
                    throw th;
                }
                // Same EXIF mapping as decodeSampledBitmap; a failed read leaves orientation at 0.
                switch (attributeInt) {
                    case 3:
                        orientation = 180;
                        break;
                    case 6:
                        orientation = 90;
                        break;
                    case 8:
                        orientation = 270;
                        break;
                    default:
                        orientation = 0;
                        break;
                }
                inputStreamOpenInputStream.close();
            }
        } catch (Exception unused) {
            orientation = 0;
        }
        BitmapRegionDecoder bitmapRegionDecoderNewInstance;
        try {
            InputStream inputStreamOpenInputStream2 = contentResolver.openInputStream(uri);
            if (inputStreamOpenInputStream2 == null) {
                return null;
            }
            try {
                // API 31 and later use the overload without the isShareable flag; older versions
                // pass false.
                if (Build.VERSION.SDK_INT >= 31) {
                    bitmapRegionDecoderNewInstance = BitmapRegionDecoder.newInstance(inputStreamOpenInputStream2);
                } else {
                    bitmapRegionDecoderNewInstance = BitmapRegionDecoder.newInstance(inputStreamOpenInputStream2, false);
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(inputStreamOpenInputStream2, th);
                throw th;
            }
            inputStreamOpenInputStream2.close();
        } catch (Exception unused) {
            return null;
        }
        if (bitmapRegionDecoderNewInstance == null) {
            return null;
        }
        try {
            int width = bitmapRegionDecoderNewInstance.getWidth();
            int height = bitmapRegionDecoderNewInstance.getHeight();
            // the viewport is given in display (rotated) coordinates; only decode directly when the sizes match
            if ((orientation != 90 && orientation != 270 ? width : height) == targetWidth
                    && (orientation != 90 && orientation != 270 ? height : width) == targetHeight) {
                Rect rect;
                // Maps the display-space viewport back onto the unrotated raw image. With
                // orientation 90, a raw 4000x3000 image is shown as 3000x4000, and the viewport
                // (0, 0, 1000, 500) becomes (0, 2000, 500, 3000). That is a 500x1000 raw region,
                // which turns into 1000x500 after the 90-degree rotation below.
                if (orientation == 90) {
                    rect = new Rect(viewportRect.top, height - viewportRect.right, viewportRect.bottom, height - viewportRect.left);
                } else if (orientation == 180) {
                    rect = new Rect(width - viewportRect.right, height - viewportRect.bottom, width - viewportRect.left, height - viewportRect.top);
                } else if (orientation == 270) {
                    rect = new Rect(width - viewportRect.bottom, viewportRect.left, width - viewportRect.top, viewportRect.right);
                } else {
                    rect = new Rect(viewportRect);
                }
                // Same clamping as the sampled path, now against the raw width and height.
                Rect rectJ = new Rect(RangesKt.coerceIn(rect.left, 0, width - 1), RangesKt.coerceIn(rect.top, 0, height - 1), RangesKt.coerceIn(rect.right, 1, width), RangesKt.coerceIn(rect.bottom, 1, height));
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmapDecodeRegion = bitmapRegionDecoderNewInstance.decodeRegion(rectJ, options);
                if (bitmapDecodeRegion != null && orientation != 0) {
                    Matrix matrix2 = new Matrix();
                    matrix2.postRotate(orientation);
                    Bitmap bitmapCreateBitmap3 = Bitmap.createBitmap(bitmapDecodeRegion, 0, 0, bitmapDecodeRegion.getWidth(), bitmapDecodeRegion.getHeight(), matrix2, false);
                    if (bitmapCreateBitmap3 != bitmapDecodeRegion) {
                        bitmapDecodeRegion.recycle();
                    }
                    bitmapDecodeRegion = bitmapCreateBitmap3;
                }
                // The decoder is released on this success path too; a failure while releasing does
                // not discard the decoded region.
                try {
                    bitmapRegionDecoderNewInstance.recycle();
                } catch (Exception ignored) {
                }
                return bitmapDecodeRegion;
            }
            // Sizes differ, so the decoder is released here before control falls through to the
            // retry below.
            bitmapRegionDecoderNewInstance.recycle();
        } catch (Exception unused2) {
            // Any Exception while reading the region releases the decoder and gives null. Other
            // throwables are rethrown after the release.
            try {
                bitmapRegionDecoderNewInstance.recycle();
            } catch (Exception ignored) {
            }
            return null;
        } catch (Throwable th) {
            try {
                bitmapRegionDecoderNewInstance.recycle();
            } catch (Exception ignored) {
            }
            throw th;
        }
        // sizes differ: retry through the sampled decoding path
        try {
            // The larger target side becomes originalMaxSide, so for positive targets the second
            // call takes the sampled branch and does not recurse again.
            return decodeCroppedBitmap(context, uri, targetWidth, targetHeight, viewportRect, Math.max(targetWidth, targetHeight));
        } catch (Exception unused3) {
            return null;
        }
    }

    /**
     * Returns Typeface.DEFAULT for the plain case of style 0, normal weight and no family name.
     * Otherwise it builds the named family, or the default one when familyName is null, and
     * applies the numeric weight, with style 1 meaning italic.
     */
    public static Typeface createTypeface(String familyName, FontWeight weight, int style) {
        if (style == 0 && Intrinsics.areEqual(weight, FontWeight.Normal) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0), weight.weight, style == 1);
    }

    /**
     * Uses the same plain-case shortcut. Otherwise ColorConverter.toTypefaceStyle folds weight and
     * style into one style int, which is used with the named family, or with the default family
     * when the name is null or empty.
     */
    public static Typeface createTypefaceFromStyle(String familyName, FontWeight weight, int style) {
        int iC;
        if (style == 0 && Intrinsics.areEqual(weight, FontWeight.Normal) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        iC = ColorConverter.toTypefaceStyle(weight, style);
        if (familyName != null && familyName.length() != 0) {
            return Typeface.create(familyName, iC);
        }
        return Typeface.defaultFromStyle(iC);
    }

    @Override
    public void onDiagnosticReceived(int code, Object data) {
        // Mode 16 drops the diagnostic. Other modes log its name at debug level, with an empty
        // message for unknown codes.
        switch (this.mode) {
            case 16:
                return;
            default:
                Log.d("ProfileInstaller", diagnosticName(code));
                return;
        }
    }

    /** The name of a ProfileInstaller diagnostic code, as the diagnostics callbacks log it ("" for another code). */
    public static String diagnosticName(int code) {
        switch (code) {
            case ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_EXISTS:
                return "DIAGNOSTIC_CURRENT_PROFILE_EXISTS";
            case ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST:
                return "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST";
            case ProfileInstaller.DIAGNOSTIC_REF_PROFILE_EXISTS:
                return "DIAGNOSTIC_REF_PROFILE_EXISTS";
            case ProfileInstaller.DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST:
                return "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST";
            case ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED:
                return "DIAGNOSTIC_PROFILE_IS_COMPRESSED";
            default:
                return "";
        }
    }

    public Typeface resolveTypeface(GenericFamily family, FontWeight fontWeight, int i) {
        // Mode 13 always asks for sans-serif at the requested weight and style.
        switch (this.mode) {
            case 13:
                return createTypeface("sans-serif", fontWeight, i);
            default:
                // Picks a family by weight / 100: 0–1 thin, 2–3 light, 5 medium and 8–10 black.
                // Every other bucket, including 4, 6, 7 and out-of-range weights, keeps plain
                // sans-serif. For example, weight 700 gives bucket 7 and plain sans-serif, while
                // weight 850 gives bucket 8 and sans-serif-black.
                int bucket = fontWeight.weight / 100;
                String name = "sans-serif";
                if (bucket >= 0 && bucket < 2) {
                    name = "sans-serif-thin";
                } else if (2 <= bucket && bucket < 4) {
                    name = "sans-serif-light";
                } else if (bucket != 4) {
                    if (bucket == 5) {
                        name = "sans-serif-medium";
                    } else if ((6 > bucket || bucket >= 8) && 8 <= bucket && bucket < 11) {
                        name = "sans-serif-black";
                    }
                }
                // name is never empty at this point, so createTypefaceFromStyle is always called.
                Typeface typefaceCreateFontFromConfig = name.length() != 0 ? createTypefaceFromStyle(name, fontWeight, i) : null;
                // a family that silently falls back to the default typeface counts as unavailable
                if (typefaceCreateFontFromConfig != null && (Intrinsics.areEqual(typefaceCreateFontFromConfig, Typeface.create(Typeface.DEFAULT, ColorConverter.toTypefaceStyle(fontWeight, i))) || Intrinsics.areEqual(typefaceCreateFontFromConfig, createTypefaceFromStyle(null, fontWeight, i)))) {
                    typefaceCreateFontFromConfig = null;
                }
                return typefaceCreateFontFromConfig == null ? createTypefaceFromStyle("sans-serif", fontWeight, i) : typefaceCreateFontFromConfig;
        }
    }

    public int getBlockSize() {
        // Mode 7 gives 16 and every other mode 8.
        switch (this.mode) {
            case 7:
                return 16;
            default:
                return 8;
        }
    }

    public void onLayoutChanged(LayoutTarget target, int i, int i2) {
    }

    @Override
    public int identity(int i) {
        return i;
    }

    @Override
    public int identityCode(int i) {
        return i;
    }

    @Override
    public void onResultReceived(int result, Object errorObj) {
        String str;
        // Mode 16 drops the result without logging.
        switch (this.mode) {
            case 16:
                return;
            default:
                // Codes 1–8, 10 and 11 have names; 9 and any unknown code log an empty message.
                switch (result) {
                    case 1:
                        str = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        str = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        str = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        str = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        str = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        str = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 9:
                    default:
                        str = "";
                        break;
                    case 10:
                        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                }
                // Codes 6, 7 and 8 are failures and are logged at error level, with errorObj
                // passed as the throwable; the rest go to debug.
                if (result == 6 || result == 7 || result == 8) {
                    Log.e("ProfileInstaller", str, (Throwable) errorObj);
                    return;
                } else {
                    Log.d("ProfileInstaller", str);
                    return;
                }
        }
    }

    @Override
    public String toString() {
        // Modes 27, 28 and 29 print fixed labels; others fall back to Object.toString.
        switch (this.mode) {
            case 27:
                return "SharingStarted.Eagerly";
            case 28:
                return "SharingStarted.Lazily";
            case 29:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    /** Strips leading zero bytes and prepends one zero byte when the high bit is set, as DER INTEGERs require. */
    public static byte[] toDerInteger(byte[] in) {
        int i = 0;
        // Stops one byte short of the end, so an all-zero input keeps a single 0 byte instead of
        // becoming empty.
        while (i < in.length - 1 && in[i] == 0) {
            i++;
        }
        int length = in.length;
        // toIndex equals the array length here, so this check always passes.
        ArraysKt.copyOfRangeToIndexCheck(length, in.length);
        byte[] bArrCopyOfRange = Arrays.copyOfRange(in, i, length);
        // For example, {0x00, 0x00, 0x85} strips to {0x85}, whose high bit is set, so it becomes
        // {0x00, 0x85}; {0x00, 0x12} becomes just {0x12}.
        if ((bArrCopyOfRange[0] & 128) != 0) {
            int size = bArrCopyOfRange.length + 1;
            byte[] bArrCopyOf = Arrays.copyOf(new byte[]{0}, size);
            System.arraycopy(bArrCopyOfRange, 0, bArrCopyOf, 1, bArrCopyOfRange.length);
            bArrCopyOfRange = bArrCopyOf;
        }
        return bArrCopyOfRange;
    }
}
