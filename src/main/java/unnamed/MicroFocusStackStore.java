/*
 * Saves, lists and deletes the media of focus-stack captures: frames, stacked result images, depth
 * maps, sweep videos, relief videos and panoramas, all under MicroFocusStack folders in the shared
 * Pictures and Movies collections. On Android Q and later, writes go through MediaStore with
 * IS_PENDING set while data is written. saveImage clears that flag itself, while createVideoFile
 * leaves it to publishUri; listing queries MediaStore by relative_path. On older releases the same
 * folder layout is read and written as plain files under the public Pictures directory. listStacks
 * groups everything by the first folder below MicroFocusStack into StackEntry objects, and
 * findStack rescans it on each call. Deletion is two-step: items go one by one through deleteUri,
 * then deleteStackFolder or deletePanoramaFolder remove the folders left empty.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import androidx.emoji2.text.EmojiCompat;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FilteringSequence;
import kotlin.text.StringsKt;

/**
 * MediaStore 适配器：
 * - 保存/枚举 MicroFocusStack/<stackName>/ 下叠焦序列
 * - 枚举展示所有已保存的叠焦序列和合成图
 */
public final class MicroFocusStackStore implements EmojiCompat.MetadataRepoLoader {

    /**
     * Context used for every ContentResolver call below; mode 1 stores the application context,
     * which is not tied to an Activity's lifetime, and any other mode keeps the one passed in.
     */
    public final Context context;

    public MicroFocusStackStore(Context context, int mode) {
        switch (mode) {
            case 1:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    /**
     * Save a frame JPEG to MediaStore under
     * Pictures/MicroFocusStack/<stackName>/frame_NNNN.jpg
     */
    public Uri saveFrame(String stackName, int frameIndex, byte[] jpegBytes) {
        String _stackName = stackName;
        byte[] _jpegBytes = jpegBytes;

        // Zero-pads to at least four digits with ASCII digits, e.g. index 7 gives frame_0007.jpg
        // and index 12345 gives frame_12345.jpg, so names sort in capture order up to 9999.
        String done = String.format(Locale.US, "frame_%04d.jpg", Arrays.copyOf(new Object[]{Integer.valueOf(frameIndex)}, 1));
        // Frames sit directly in the stack folder, which is where listStacks looks for frame_
        // files outside StackedResults.
        return saveImage("Pictures/MicroFocusStack/" + _stackName, done, "image/jpeg", _jpegBytes);
    }

    /**
     * Create an MP4 entry in Movies/MicroFocusStack/<stackName>/ and return a
     * BitmapPair; null is returned if the MediaStore entry can't be created.
     */
    public Pair createVideoFile(String stackName) {
        try {
            String _stackName = stackName;
            // For stackName "S1" the file is sweep_4k_S1.mp4.
            String fileName = "sweep_4k_" + _stackName + ".mp4";
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/MicroFocusStack/" + _stackName);
                // The row stays hidden from other apps until IS_PENDING is cleared, which here is
                // left to publishUri once recording ends.
                values.put(MediaStore.MediaColumns.IS_PENDING, Integer.valueOf(1));

                ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) return null;

                ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "rw");
                if (pfd == null) {
                    // The row is removed so a pending entry with no data is not left behind.
                    resolver.delete(uri, null, null);
                    return null;
                }
                // The caller owns the descriptor and must close it, and on Q+ must call publishUri
                // with the uri to make the video visible.
                return new Pair(uri, pfd);
            } else {
                // Legacy: write into the stack folder under Pictures/MicroFocusStack/<stackName>/
                File stackDir = getStackDirectory(_stackName);
                File outFile = new File(stackDir, fileName);
                // MODE_CREATE makes the file if absent; without MODE_TRUNCATE an existing file is
                // opened as it is.
                ParcelFileDescriptor pfd = ParcelFileDescriptor.open(outFile, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
                Uri uri = Uri.fromFile(outFile);
                return new Pair(uri, pfd);
            }
        } catch (Throwable thrown) {
            // Rethrow checked exceptions unchanged
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Saves a finished (exported) image of the group as JPEG into its StackedResults folder, where
     * listStacks finds it, under STACKED_<label>_<n>_<time>.jpg: the label carries the markers
     * resolveResultLabel reads, n is the result's number in the group. Returns the uri (null when
     * nothing could be saved) and the file name.
     */
    public Pair<Uri, String> saveExport(String label, int count, String stackName, Bitmap bitmap) {
        // Locale.US keeps the timestamp in ASCII digits in the pattern yyyyMMdd_HHmmss, so a label
        // "MethodA_HDR" with count 3 gives STACKED_MethodA_HDR_3_<yyyyMMdd_HHmmss>.jpg.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String fileName = "STACKED_" + label + "_" + count + "_" + time + ".jpg";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 95; the whole JPEG is buffered in memory before saveImage writes it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        Uri uri = saveImage("Pictures/MicroFocusStack/" + stackName + "/StackedResults", fileName, "image/jpeg", out.toByteArray());
        return new Pair<>(uri, fileName);
    }

    /**
     * Convenience save that returns Uri for the saved item, or null if it could not be saved.
     */
    public Uri saveImage(String relativeDir, String fileName, String mimeType, byte[] data) {
        try {
            String relDir = relativeDir;
            String fileName2 = fileName;
            String mime = mimeType;
            byte[] bytes = data;

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName2);
                values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, relDir);
                // Hides the item while the bytes are written; cleared below only after the write
                // succeeded.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);

                ContentResolver resolver = this.context.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // A failed insert returns null, since uri is null here.
                if (uri == null) return uri;

                try {
                    OutputStream out = resolver.openOutputStream(uri);
                    if (out != null) {
                        try {
                            out.write(bytes);
                        } finally {
                            out.close();
                        }
                    }
                } catch (Exception e) {
                    // Any write failure removes the half-written row and reports null.
                    resolver.delete(uri, null, null);
                    return (null);
                }

                try {
                    // Clearing first makes the update touch only IS_PENDING and not rewrite name,
                    // type or path.
                    values.clear();
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    resolver.update(uri, values, null, null);
                    return uri;
                } catch (Exception e) {
                    resolver.delete(uri, null, null);
                    return null;
                }
            } else {
                // Only a leading "Pictures/" is stripped, so "Pictures/MicroFocusStack/S1" becomes
                // MicroFocusStack/S1 below the public Pictures directory.
                File base = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), StringsKt.removePrefix(relDir, "Pictures/"));
                if (!base.exists()) {
                    base.mkdirs();
                }

                File outFile = new File(base, fileName2);
                // If the folder could not be made this throws FileNotFoundException, which the
                // catch below rethrows unchanged.
                FileOutputStream fos = new FileOutputStream(outFile);
                try {
                    fos.write(bytes);
                } finally {
                    fos.close();
                }

                return Uri.fromFile(outFile);
            }
        } catch (Throwable thrown) {
            // Rethrow checked exceptions unchanged
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Publish (finalize) a MediaStore item on Android Q+ so that it becomes visible to other apps.
     *
     * On API Q+ items inserted with IS_PENDING=1 are hidden until IS_PENDING is set to 0.
     */
    public void publishUri(Uri uri) {
        Uri _uri = uri;

        // Before Q there is no pending state, so nothing is needed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            if (Intrinsics.areEqual(_uri.getScheme(), "content")) {
                android.content.ContentValues cv = new android.content.ContentValues();
                cv.put(MediaStore.MediaColumns.IS_PENDING, 0);
                try {
                    ContentResolver cr = this.context.getContentResolver();
                    // Failures are swallowed, so the item may stay pending and hidden.
                    cr.update(_uri, cv, null, null);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Delete an item from storage given its Uri.
     *
     * - For file:// Uri, delete the file directly.
     * - For content:// Uri, try to delete via ContentResolver.
     *
     * Returns false only if the deletion failed and the item still exists;
     * Uris without a file or content scheme count as deleted.
     */
    public boolean deleteUri(Uri uri) {
        Context ctx = this.context;
        Uri _uri = uri;

        try {
            String scheme = _uri.getScheme();
            // A uri with no scheme has nothing to delete and counts as done.
            if (scheme == null) {
                return true;
            }
            if (scheme.equals("file")) {
                String path = _uri.getPath();
                File file = path != null ? new File(path) : null;
                // A missing file counts as deleted; otherwise the result is File.delete's.
                return (file != null && file.exists()) ? file.delete() : true;
            }
            if (!scheme.equals("content")) {
                return true;
            }
            // Try deleting by uri first (works for media and some providers)
            int deleted = ctx.getContentResolver().delete(_uri, null, null);
            // A count of 0 is not taken as failure yet: the row may already be gone, which the
            // query below tells apart.
            if (deleted > 0) {
                return true;
            }
        } catch (Exception e) {
            // An error from delete, such as a SecurityException, reports failure at once.
            return false;
        }
        // Fallback: nothing was deleted, so check whether the item still exists
        try {
            // Asks only for _id, enough to learn whether the row still resolves.
            Cursor cursor = ctx.getContentResolver().query(_uri, new String[]{"_id"}, null, null, null);
            if (cursor == null) {
                // No cursor means the provider gave nothing back, which is taken as gone.
                return true;
            }
            boolean stillExists;
            try {
                stillExists = cursor.moveToFirst();
            } finally {
                cursor.close();
            }
            // A row still found means the delete did not take effect, so false.
            return !stillExists;
        } catch (Exception e) {
            // A query error is taken as the item being gone.
            return true;
        }
    }

    /**
     * Builds one StackEntry per stack name, with frames renumbered from 1 after sorting, sorted
     * results with the first one as the entry's result uri, a depth map, a video, and the newest
     * date seen for any of its items.
     */
    public List listStacks() {
        int sdk = android.os.Build.VERSION.SDK_INT;
        List empty = CollectionsKt.emptyList();
        if (sdk >= android.os.Build.VERSION_CODES.Q) {
            ContentResolver resolver = this.context.getContentResolver();
            LinkedHashMap frames = new LinkedHashMap();
            LinkedHashMap results = new LinkedHashMap();
            LinkedHashMap depthMaps = new LinkedHashMap();
            LinkedHashMap videos = new LinkedHashMap();
            LinkedHashMap stackDates = new LinkedHashMap();
            String prefix = "Pictures/MicroFocusStack/%";

            // Sorting by name ascending lets later rows overwrite earlier ones in the depth map
            // table, so the greatest DEPTHMAP_ name wins.
            Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_display_name", "relative_path", "date_modified"}, "relative_path LIKE ?", new String[]{prefix}, "_display_name ASC");
            if (cursor != null) {
                try {
                    int idIdx = cursor.getColumnIndexOrThrow("_id");
                    int nameIdx = cursor.getColumnIndexOrThrow("_display_name");
                    int relPathIdx = cursor.getColumnIndexOrThrow("relative_path");
                    int dateIdx = cursor.getColumnIndexOrThrow("date_modified");
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIdx);
                        String display = cursor.getString(nameIdx);
                        if (display == null) continue;
                        String rel = cursor.getString(relPathIdx);
                        if (rel == null) continue;
                        // Trimming the slashes MediaStore puts around relative_path lets the
                        // parsing below work on clean segments.
                        String relPath = StringsKt.trim(rel, '/');
                        if (relPath == null) continue;
                        String marker = "Pictures/MicroFocusStack/";
                        String tail = StringsKt.substringAfter(relPath, marker, "");
                        // E.g. "Pictures/MicroFocusStack/S1/StackedResults" gives tail
                        // "S1/StackedResults" and stack "S1"; with no second slash the whole tail
                        // is the name.
                        String stackName = StringsKt.substringBefore(tail, '/', tail);
                        // substringAfter returns "" when the marker is absent, so such rows fall
                        // out here.
                        if (StringsKt.isBlank(stackName)) continue;
                        if (stackName.equals("StackedResults")) continue;
                        // Top-level StackedResults and Panoramas folders are not stacks; panoramas
                        // are listed by listPanoramas.
                        if (stackName.equals("Panoramas")) continue;
                        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                        // date_modified is in seconds; times 1000 gives milliseconds, e.g.
                        // 1700000000 becomes 1700000000000.
                        long dateMs = cursor.getLong(dateIdx) * 1000L;
                        // Matches the StackedResults folder below a stack, ignoring case, as the
                        // tail must contain the slash.
                        boolean isResult = StringsKt.contains(tail, "/StackedResults", true);
                        Long previousDate = (Long) stackDates.get(stackName);
                        // Every image of the stack, classified or not, can raise its latest date.
                        stackDates.put(stackName, Math.max(previousDate != null ? previousDate.longValue() : 0L, dateMs));
                        if (isResult && StringsKt.startsWith(display, "STACKED_", true)) {
                            List stackResults = (List) results.get(stackName);
                            if (stackResults == null) {
                                stackResults = new ArrayList();
                                results.put(stackName, stackResults);
                            }
                            String displayTitle = resolveResultLabel(display);
                            stackResults.add(new StackResult(uri, display, displayTitle, dateMs));
                        } else if (isResult && StringsKt.startsWith(display, "DEPTHMAP_", true)) {
                            // Later rows overwrite earlier ones, so one depth map per stack.
                            depthMaps.put(stackName, uri);
                        } else if (!isResult && StringsKt.startsWith(display, "frame_", true)) {
                            List stackFrames = (List) frames.get(stackName);
                            if (stackFrames == null) {
                                stackFrames = new ArrayList();
                                frames.put(stackName, stackFrames);
                            }
                            // Provisional number only; frames are sorted and renumbered after the
                            // scan.
                            int frameNumber = stackFrames.size() + 1;
                            stackFrames.add(new FrameItem(uri, display, frameNumber, dateMs));
                        } else if (StringsKt.startsWith(display, "stacked_result", true)) {
                            List stackResults = (List) results.get(stackName);
                            if (stackResults == null) {
                                stackResults = new ArrayList();
                                results.put(stackName, stackResults);
                            }
                            String displayTitle = resolveResultLabel(display);
                            stackResults.add(new StackResult(uri, display, displayTitle, dateMs));
                        } else if (StringsKt.startsWith(display, "depth_map", true)) {
                            depthMaps.put(stackName, uri);
                        }
                    }
                } finally {
                    cursor.close();
                }
            }

            String vPrefix1 = "Movies/MicroFocusStack/%";
            String vPrefix2 = "Pictures/MicroFocusStack/%";
            // Sweep videos may sit under Movies (Q+ createVideoFile) or under Pictures (legacy
            // createVideoFile), so both prefixes are queried.
            Cursor vCursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "relative_path", "date_modified"}, "relative_path LIKE ? OR relative_path LIKE ?", new String[]{vPrefix1, vPrefix2}, null);
            if (vCursor != null) {
                try {
                    int vid = vCursor.getColumnIndexOrThrow("_id");
                    int vrel = vCursor.getColumnIndexOrThrow("relative_path");
                    int vdate = vCursor.getColumnIndexOrThrow("date_modified");
                    while (vCursor.moveToNext()) {
                        long vidLong = vCursor.getLong(vid);
                        String rel = vCursor.getString(vrel);
                        if (rel == null) continue;
                        String tail2 = StringsKt.trim(rel, '/');
                        if (tail2 == null) continue;
                        // The Movies marker is tried first; for a Pictures path the second
                        // substringAfter yields the tail.
                        String tail = StringsKt.contains(tail2, "Movies/MicroFocusStack/", false) ? StringsKt.substringAfter(tail2, "Movies/MicroFocusStack/", "") : StringsKt.substringAfter(tail2, "Pictures/MicroFocusStack/", "");
                        String stackName = StringsKt.substringBefore(tail, '/', tail);
                        if (StringsKt.isBlank(stackName)) continue;
                        // Videos inside StackedResults are relief videos, listed by
                        // listReliefFiles instead.
                        if (StringsKt.contains(tail, "/StackedResults", true)) continue;
                        Uri vUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, vidLong);
                        // One video per stack; a later row in the provider's order replaces an
                        // earlier one.
                        videos.put(stackName, vUri);
                        long dateMs = vCursor.getLong(vdate) * 1000L;
                        Long previousDate = (Long) stackDates.get(stackName);
                        stackDates.put(stackName, Math.max(previousDate != null ? previousDate.longValue() : 0L, dateMs));
                    }
                } finally {
                    vCursor.close();
                }
            }

            // Stacks known from frames first, then stacks that only have a video
            Set frameNames = frames.keySet();
            Iterable videoNames = videos.keySet();
            // keySet is a Collection, so the set is sized for frame stacks plus video stacks.
            Integer videoCount = videoNames instanceof Collection ? Integer.valueOf(((Collection) videoNames).size()) : null;
            int expectedSize = videoCount != null ? frameNames.size() + videoCount.intValue() : frameNames.size() * 2;
            // Insertion order puts stacks with frames first in first-seen order, then stacks with
            // only a video, with no duplicates; stacks with only results or depth maps are not
            // listed.
            LinkedHashSet nameSet = new LinkedHashSet(MapsKt.mapCapacity(expectedSize));
            nameSet.addAll(frameNames);
            CollectionsKt.addAll(nameSet, videoNames);
            Iterable allNames = CollectionsKt.toList(nameSet);
            ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(allNames, 10));
            for (String stackName : (Iterable<String>) allNames) {
                List framesList = (List) frames.get(stackName);
                if (framesList == null) {
                    framesList = empty;
                } else {
                    // After sorting, each frame gets a 1-based number by position, e.g. three
                    // frames become 1, 2, 3.
                    Iterable sortedFrames = CollectionsKt.sortedWith(framesList, new Mapper(20));
                    ArrayList renumbered = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedFrames, 10));
                    int index = 0;
                    for (Object item : sortedFrames) {
                        int frameNumber = index + 1;
                        // Guards against the int index wrapping past Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        renumbered.add(FrameItem.withIndex((FrameItem) item, frameNumber));
                        index = frameNumber;
                    }
                    framesList = renumbered;
                }
                List frameItems = framesList;
                List stackResults = (List) results.get(stackName);
                if (stackResults == null) {
                    stackResults = empty;
                } else {
                    // The first result after this sort becomes the entry's result uri below.
                    stackResults = CollectionsKt.sortedWith(stackResults, new Mapper(21));
                }
                List stackResults2 = stackResults;
                Long latest = (Long) stackDates.get(stackName);
                // The current time is only a fallback when no date was recorded.
                long latestMs = latest != null ? latest.longValue() : System.currentTimeMillis();
                StackResult firstResult = (StackResult) CollectionsKt.firstOrNull(stackResults2);
                result.add(new StackEntry(stackName, latestMs, frameItems, firstResult != null ? firstResult.uri : null, stackResults2, (Uri) depthMaps.get(stackName), (Uri) videos.get(stackName)));
            }
            // Final order of the entries comes from the comparator passed here.
            return CollectionsKt.sortedWith(result, new Mapper(19));
        }

        File base = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MicroFocusStack");
        // listFiles returns null when the folder is missing or unreadable, which yields an empty
        // list.
        File[] dirs = base.listFiles(new StackFileFilter(1));
        if (dirs == null) {
            return empty;
        }
        ArrayList entries = new ArrayList(dirs.length);
        for (File dir : dirs) {
            List list;
            File[] framesDir2 = dir.listFiles(new StackFileFilter(2));
            if (framesDir2 != null) {
                // Frames are sorted, then numbered 1..n by position with the file's last-modified
                // time as date.
                Iterable sortedFrames = ArraysKt.sortedWith(framesDir2, new Mapper(17));
                ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedFrames, 10));
                int index = 0;
                for (Object item : sortedFrames) {
                    int frameNumber = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    File f = (File) item;
                    list2.add(new FrameItem(Uri.fromFile(f), f.getName(), frameNumber, f.lastModified()));
                    index = frameNumber;
                }
                list = list2;
            } else {
                list = empty;
            }
            List frameItems2 = list;
            File resultsDir = new File(dir, "StackedResults");
            File[] rds = resultsDir.listFiles(new StackFileFilter(3));
            List results2;
            if (rds != null) {
                // Each result file gets its label from resolveResultLabel, the same as on Q+.
                Iterable sortedResults = ArraysKt.sortedWith(rds, new Mapper(18));
                ArrayList resultList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedResults, 10));
                for (File f : (Iterable<File>) sortedResults) {
                    String name = f.getName();
                    String label = resolveResultLabel(f.getName());
                    resultList.add(new StackResult(Uri.fromFile(f), name, label, f.lastModified()));
                }
                results2 = resultList;
            } else {
                results2 = empty;
            }
            StackResult firstResult2 = (StackResult) CollectionsKt.firstOrNull(results2);
            Uri latestResult;
            // Without a StackedResults entry, a stacked_result.jpg in the stack folder is used if
            // it exists.
            if (firstResult2 == null || (latestResult = firstResult2.uri) == null) {
                File existingLegacy = new File(dir, "stacked_result.jpg");
                latestResult = existingLegacy.exists() ? Uri.fromFile(existingLegacy) : null;
            }
            // Depth map: the file with the greatest name
            File[] gds = resultsDir.listFiles(new StackFileFilter(4));
            File depthMapFile = null;
            if (gds != null && gds.length != 0) {
                depthMapFile = gds[0];
                String maxName = depthMapFile.getName();
                for (int i = 1; i < gds.length; i++) {
                    String name = gds[i].getName();
                    // String.compareTo compares by character code, e.g. DEPTHMAP_b beats
                    // DEPTHMAP_a.
                    if (maxName.compareTo(name) < 0) {
                        depthMapFile = gds[i];
                        maxName = name;
                    }
                }
            }
            Uri depthUri = depthMapFile != null ? Uri.fromFile(depthMapFile) : null;
            // Falls back to an older depth_map.jpg in the stack folder.
            if (depthUri == null) {
                File legacyDepth = new File(dir, "depth_map.jpg");
                depthUri = legacyDepth.exists() ? Uri.fromFile(legacyDepth) : null;
            }
            File[] vds = dir.listFiles(new StackFileFilter(5));
            File mp4 = null;
            if (vds != null && vds.length != 0) {
                // The first accepted file is taken; listFiles gives no guaranteed order.
                mp4 = vds[0];
            }
            Uri videoUri = mp4 != null ? Uri.fromFile(mp4) : null;
            // The folder's last-modified time is the stack date here, not the newest item's.
            entries.add(new StackEntry(dir.getName(), dir.lastModified(), frameItems2, latestResult, results2, depthUri, videoUri));
        }
        return CollectionsKt.sortedWith(entries, new Mapper(16));
    }

    /**
     * Builds a display title from markers in a result file name: one method type, then effect tags
     * joined by "·".
     */
    public static String resolveResultLabel(String displayName) {
        String type;
        String displayName2 = displayName;

        // The single-image marker is checked first, then MethodC, MethodB and MethodA in that
        // order, so a name with both MethodA and MethodC gets type C; Method markers ignore case,
        // the others are exact.
        if (StringsKt.contains(displayName2, "单图处理", false)) {
            type = "单图处理";
        } else if (StringsKt.contains(displayName2, "MethodC", true) || StringsKt.contains(displayName2, "金字塔", false)) {
            type = "方法C·金字塔";
        } else if (StringsKt.contains(displayName2, "MethodB", true) || StringsKt.contains(displayName2, "深度图", false)) {
            type = "方法B·深度图";
        } else if (StringsKt.contains(displayName2, "MethodA", true) || StringsKt.contains(displayName2, "加权", false)) {
            type = "方法A·加权";
        } else {
            type = "成品图";
        }

        StringBuilder sb = new StringBuilder();
        sb.append(type);

        // 通过文件名标记识别效果
        ListBuilder tags = new ListBuilder(10);
        if (StringsKt.contains(displayName2, "黑遮罩", false)) {
            tags.add("遮罩");
        }
        // Only one of these four effect markers becomes a tag, the first found in this order, e.g.
        // HDR with 调色 gives only HDR.
        if (StringsKt.contains(displayName2, "HDR", false)) {
            tags.add("HDR");
        } else if (StringsKt.contains(displayName2, "显微增强", false)) {
            tags.add("显微增强");
        } else if (StringsKt.contains(displayName2, "高反差", false)) {
            tags.add("高反差");
        } else if (StringsKt.contains(displayName2, "调色", false)) {
            tags.add("调图");
        }
        if (StringsKt.contains(displayName2, "旋转", false)) {
            tags.add("旋转");
        }
        if (StringsKt.contains(displayName2, "含测量", false)) {
            tags.add("测量");
        }
        if (StringsKt.contains(displayName2, "含标尺", false)) {
            tags.add("标尺");
        }
        List unique = CollectionsKt.build(tags);
        if (!unique.isEmpty()) {
            // E.g. "STACKED_MethodB_HDR_旋转_2_<time>.jpg" gives "方法B·深度图 · HDR·旋转"; with no tags
            // the type alone is returned.
            sb.append(" · ").append(CollectionsKt.joinToString(unique, "·", "", "", -1, "...", null));
        }
        return sb.toString();
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback colorTokens) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // No core threads and at most one worker; tasks wait in the unbounded deque, and the
        // thread ends after 15 seconds idle.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        // The task gets the callback and this executor, and runs on the named background thread.
        executor.execute(new InitializerTask(this, colorTokens, executor));
    }

    /**
     * List all three-D relief videos for the given [stackName].
     * Returns list of BitmapPair(uri, fileName).
     */
    public ArrayList listReliefFiles(String stackName) {
        String _stackName = stackName;
        ArrayList<Pair> out = new ArrayList<Pair>();
        // Relief videos may be in the StackedResults folder under Movies or Pictures.
        List relativePaths = CollectionsKt.listOf(new String[]{"Movies/MicroFocusStack/" + _stackName + "/StackedResults", "Pictures/MicroFocusStack/" + _stackName + "/StackedResults"});

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            ContentResolver cr = this.context.getContentResolver();
            String selection = "relative_path LIKE ? OR relative_path LIKE ?";
            // The trailing % matches the folder and anything below it.
            String[] selectionArgs = new String[]{relativePaths.get(0) + "%", relativePaths.get(1) + "%"};
            Cursor cursor = cr.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{"_id", "_display_name", "relative_path"},
                    selection,
                    selectionArgs,
                    "date_modified DESC"
            );
            if (cursor != null) {
                try {
                    int idIdx = cursor.getColumnIndexOrThrow("_id");
                    int nameIdx = cursor.getColumnIndexOrThrow("_display_name");
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIdx);
                        String disp = cursor.getString(nameIdx);
                        if (disp == null) continue;
                        // Keeps only 3D_RELIEF_ names, ignoring case, in newest-first order from
                        // the query.
                        if (StringsKt.startsWith(disp, "3D_RELIEF_", true)) {
                            Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                            out.add(new Pair(uri, disp));
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
        } else {
            // getStackDirectory creates the stack folder if missing, even when only listing.
            File sr = new File(getStackDirectory(_stackName), "StackedResults");
            File[] rds = sr.listFiles(new StackFileFilter(0));
            if (rds != null) {
                // Files are listed in the order of the comparator passed here.
                for (File it : (List<File>) ArraysKt.sortedWith(rds, new Mapper(14))) {
                    Uri u = Uri.fromFile(it);
                    String fname = it.getName();
                    out.add(new Pair(u, fname));
                }
            }
        }
        return out;
    }

    /**
     * List all saved panoramas under Pictures/MicroFocusStack/Panoramas/<folder>/
     */
    public ArrayList listPanoramas() {
        ArrayList items = new ArrayList();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            ContentResolver resolver = this.context.getContentResolver();
            // Matches everything under the Panoramas folder, newest first.
            String prefix = "Pictures/MicroFocusStack/Panoramas%";
            Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_display_name", "relative_path", "date_modified"}, "relative_path LIKE ?", new String[]{prefix}, "date_modified DESC");
            if (cursor != null) {
                try {
                    int idIdx = cursor.getColumnIndexOrThrow("_id");
                    int nameIdx = cursor.getColumnIndexOrThrow("_display_name");
                    int relPathIdx = cursor.getColumnIndexOrThrow("relative_path");
                    int dateIdx = cursor.getColumnIndexOrThrow("date_modified");
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIdx);
                        String display = cursor.getString(nameIdx);
                        if (display == null) continue;
                        String rel = cursor.getString(relPathIdx);
                        String relPath = rel != null ? StringsKt.trim(rel, '/') : null;
                        if (relPath == null) relPath = "";
                        // The folder is the first segment below Panoramas/, e.g.
                        // "Pictures/MicroFocusStack/Panoramas/P1/x" gives "P1".
                        String folderName = StringsKt.substringBefore(StringsKt.substringAfter(relPath, "Pictures/MicroFocusStack/Panoramas/", ""), '/', StringsKt.substringAfter(relPath, "Pictures/MicroFocusStack/Panoramas/", ""));

                        // An image placed directly in Panoramas has no folder segment, so its own
                        // file name stands in as the folder.
                        String parentFolder = !StringsKt.isBlank(folderName) ? folderName : display;
                        long dateMs = 1000L * cursor.getLong(dateIdx);
                        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                        String sceneLabel = MediaUtils.buildSceneLabel(display);

                        items.add(new PanoramaItem(uri, display, dateMs, parentFolder, sceneLabel));
                    }
                } finally {
                    cursor.close();
                }
                // Returns early only on a cursor; a null cursor falls through to the same empty
                // list.
                return items;
            }
        } else {
            File base = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MicroFocusStack/Panoramas");
            FileTreeWalk walker = new FileTreeWalk(base, FileWalkDirection.TOP_DOWN);
            // Walks the whole tree top-down, base included, keeping only entries the given filter
            // accepts.
            FilteringSequence filtered = new FilteringSequence(walker, true, new Comparator2(8));
            ArrayList validFiles = new ArrayList();
            Iterator iterator = filtered.iterator();
            while (iterator.hasNext()) {
                validFiles.add(iterator.next());
            }
            CollectionsKt.sortWith(validFiles, new Mapper(15));
            int size = validFiles.size();
            for (int i = 0; i < size; i++) {
                File f = (File) validFiles.get(i);
                File parent = f.getParentFile();
                // Files directly in Panoramas use their own name; deeper files use their immediate
                // parent's name, unlike the Q+ branch, which takes the first segment.
                String parentFolder = (parent == null || Intrinsics.areEqual(parent, base)) ? f.getName() : f.getParentFile().getName();
                Uri uri = Uri.fromFile(f);
                String fileName = f.getName();
                String sceneLabel = MediaUtils.buildSceneLabel(f.getName());
                items.add(new PanoramaItem(uri, fileName, f.lastModified(), parentFolder, sceneLabel));
            }
        }
        return items;
    }

    public ArrayList findPanoramasByName(String folderName) {
        String _folderName = folderName;
        // Rescans all panoramas on each call and keeps those whose folder equals the name; a null
        // name matches only null folders.
        ArrayList all = listPanoramas();
        ArrayList out = new ArrayList();
        int size = all.size();
        for (int i = 0; i < size; i++) {
            Object item = all.get(i);
            if (Intrinsics.areEqual(((PanoramaItem) item).folder, _folderName)) {
                out.add(item);
            }
        }
        return out;
    }

    public StackEntry findStack(String stackName) {
        String _stackName = stackName;
        // Runs the full listStacks scan on each call; returns the first entry with that name, or
        // null.
        Iterator iterator = listStacks().iterator();
        while (iterator.hasNext()) {
            StackEntry it = (StackEntry) iterator.next();
            if (Intrinsics.areEqual(it.name, _stackName)) {
                return it;
            }
        }
        return null;
    }

    public static void deleteStackFolder(String stackName) {
        String stackName2 = stackName;

        try {
            // 删除 Pictures/MicroFocusStack/<stackName>/ 文件夹
            File picFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "MicroFocusStack/" + stackName2);
            // deleteRecursively keeps any folder still holding files, so the media must already be
            // removed, for example with deleteUri, for the folders to go.
            deleteRecursively(picFolder);

            // 删除 Movies/MicroFocusStack/<stackName>/ 文件夹
            File movFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                    "MicroFocusStack/" + stackName2);
            // The Movies tree holds the Q+ sweep videos.
            deleteRecursively(movFolder);
        } catch (Exception unused) {
        }
    }

    public static void deletePanoramaFolder(String folderName) {
        String folderName2 = folderName;
        try {
            File panoramaFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "MicroFocusStack/Panoramas/" + folderName2);
            if (panoramaFolder.exists() && panoramaFolder.isDirectory()) {
                File[] files = panoramaFolder.listFiles();
                // Only an empty folder is removed; a null listing is treated the same way.
                if (files == null || files.length == 0) {
                    panoramaFolder.delete();
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Deletes the folder tree bottom-up, but only if it holds no regular files.
     */
    public static void deleteRecursively(File dir) {
        // A missing path or a plain file is left alone.
        if (!dir.exists() || !dir.isDirectory()) return;
        FileWalkDirection order = FileWalkDirection.BOTTOM_UP;
        // A first full pass checks for regular files before anything is deleted, so a tree with
        // any file stays untouched.
        Iterator check = new FileTreeWalk(dir, order).iterator();
        while (check.hasNext()) {
            if (((File) check.next()).isFile()) {
                return;
            }
        }
        // Bottom-up order yields children before their parents, so each folder is already empty
        // when its turn comes.
        Iterator walk = new FileTreeWalk(dir, order).iterator();
        while (walk.hasNext()) {
            File f = (File) walk.next();
            // A failed delete is not reported; the walk simply goes on.
            if (!f.delete() && f.exists()) {
                // if file delete failed, ignore (best-effort)
            }
        }
    }

    /**
     * Returns Pictures/MicroFocusStack/<stackName>, creating it if missing, as the legacy save and
     * list paths need it.
     */
    public static File getStackDirectory(String stackName) {
        String stackName2 = stackName;
        File base = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MicroFocusStack/" + stackName2);
        // mkdirs failures are not checked; the caller finds out when writing.
        if (!base.exists()) {
            base.mkdirs();
        }
        return base;
    }

    public static StackEntry newStackEntry(String prefix) {
        long now = System.currentTimeMillis();
        // Uses the default locale, unlike saveExport, which uses Locale.US.
        String date = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date(now));
        List empty = CollectionsKt.emptyList();
        // Only builds an in-memory entry named prefix_<yyyyMMdd_HHmmss> with no frames or results;
        // nothing is created on storage.
        return new StackEntry(prefix + "_" + date, now, empty, null, empty, null, null);
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown without wrapping; the
     * RuntimeException return type lets callers write throw sneakyThrow(t), though it never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
