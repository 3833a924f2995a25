/*
 * Runs one of seven coroutine bodies over a capture view model's stack store and a stack entry,
 * chosen by a mode fixed at construction. invoke builds a fresh copy through create, which keeps
 * mode, view model and entry but takes the new continuation, then runs invokeSuspend on that copy.
 * Modes 0 and 1 remove a stack's media, and mode 4 deletes only its frame URIs. Modes 2 and 3 look
 * up the stack or its relief files by name, and mode 5 and any other mode create a video file.
 * Every branch first rethrows a failed resume result.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ImageUriCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final CaptureViewModel viewModel;
    public final StackEntry request;

    /**
     * Used by create for every mode except 4, which goes through the constructor below with its
     * request-first parameter order.
     */
    public ImageUriCollector(CaptureViewModel viewModel, StackEntry request, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.viewModel = viewModel;
        this.request = request;
    }

    /**
     * Always sets mode 4; the parameters arrive in the opposite order from the other constructor.
     */
    public ImageUriCollector(StackEntry request, CaptureViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.mode = 4;
        this.request = request;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        switch (this.mode) {
            // Modes 0 and 4 discard whatever invokeSuspend returns and always report Unit; the
            // other modes pass the result through.
            case 0:
                ((ImageUriCollector) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return ((ImageUriCollector) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ImageUriCollector) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ImageUriCollector) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                ((ImageUriCollector) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                return ((ImageUriCollector) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ImageUriCollector) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a new instance with the same mode, view model and entry bound to completion; the
        // scope passed in value is not used.
        switch (this.mode) {
            case 0:
                return new ImageUriCollector(this.viewModel, this.request, completion, 0);
            case 1:
                return new ImageUriCollector(this.viewModel, this.request, completion, 1);
            case 2:
                return new ImageUriCollector(this.viewModel, this.request, completion, 2);
            case 3:
                return new ImageUriCollector(this.viewModel, this.request, completion, 3);
            case 4:
                return new ImageUriCollector(this.request, this.viewModel, completion);
            case 5:
                return new ImageUriCollector(this.viewModel, this.request, completion, 5);
            default:
                return new ImageUriCollector(this.viewModel, this.request, completion, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StackEntry request = this.request;
        CaptureViewModel viewModel = this.viewModel;
        switch (this.mode) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Mode 0 removes only the folder named after the stack; no MediaStore rows or
                // entry URIs are touched.
                MicroFocusStackStore.deleteStackFolder(request.name);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                MicroFocusStackStore store = viewModel.stackStore;
                String stackId = request.name;
                // A LinkedHashSet keeps first-seen order and drops duplicates, so a URI reported
                // by both a MediaStore query and the entry is deleted once.
                AbstractCollection collection = new LinkedHashSet<>();
                // The relative_path queries run only on API 29 and later; on older devices only
                // the URIs held by the entry are collected.
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentResolver contentResolver = store.context.getContentResolver();
                    // For stack id "abc" the pattern is "Pictures/MicroFocusStack/abc/%".
                    String imagePattern = "Pictures/MicroFocusStack/".concat(stackId).concat("/%");
                    String videoPattern = "Movies/MicroFocusStack/".concat(stackId).concat("/%");
                    // Only the _id column is read, and each id becomes a content URI under the
                    // images collection.
                    try (Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{"_id"}, "relative_path LIKE ?", new String[]{imagePattern}, null)) {
                        if (cursor != null) {
                            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_id");
                            while (cursor.moveToNext()) {
                                collection.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        cursor.getLong(columnIndexOrThrow)));
                            }
                        }
                    } catch (Exception e) {
                        // a failed image query leaves the collected set as it is
                    }
                    // Videos are matched under both the Movies path and the Pictures path, so a
                    // video stored beside the images is still found.
                    try (Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            new String[]{"_id"}, "relative_path LIKE ? OR relative_path LIKE ?",
                            new String[]{videoPattern, imagePattern}, null)) {
                        if (cursor != null) {
                            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_id");
                            while (cursor.moveToNext()) {
                                collection.add(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                        cursor.getLong(columnIndexOrThrow)));
                            }
                        }
                    } catch (Exception e) {
                        // a failed video query leaves the collected set as it is
                    }
                }
                // The entry's own URIs are added after the query results, which covers older
                // devices and files the queries did not match.
                Iterator iterator = request.frames.iterator();
                while (iterator.hasNext()) {
                    collection.add(((FrameItem) iterator.next()).uri);
                }
                Iterator iterator1 = request.results.iterator();
                while (iterator1.hasNext()) {
                    collection.add(((StackResult) iterator1.next()).uri);
                }
                Uri outputUri = request.resultUri;
                if (outputUri != null) {
                    collection.add(outputUri);
                }
                Uri previewUri = request.depthUri;
                if (previewUri != null) {
                    collection.add(previewUri);
                }
                Uri videoUri = request.videoUri;
                if (videoUri != null) {
                    collection.add(videoUri);
                }
                // The set is copied into a list before any deletion runs.
                List list = CollectionsKt.toList(collection);
                // content URIs that deleteUri did not handle are kept
                ArrayList remaining = new ArrayList<>();
                for (Uri uri : (List<Uri>) list) {
                    // A URI is kept only when deleteUri returns false and its scheme is content.
                    // For example, a file URI that fails to delete is dropped and does not hold
                    // back removal of the folder.
                    if (!store.deleteUri(uri) && Intrinsics.areEqual(uri.getScheme(), "content")) {
                        remaining.add(uri);
                    }
                }
                // The stack folder is deleted only when every content URI was handled; otherwise
                // the folder stays and the leftover URIs are returned.
                if (remaining.isEmpty()) {
                    MicroFocusStackStore.deleteStackFolder(stackId);
                }
                return CollectionsKt.toList(remaining);
            }
            case 2:
                ResultKt.throwOnFailure(result);
                return viewModel.stackStore.findStack(request.name);
            case 3:
                ResultKt.throwOnFailure(result);
                return viewModel.stackStore.listReliefFiles(request.name);
            case 4:
                ResultKt.throwOnFailure(result);
                // Mode 4 ignores each deleteUri result and leaves the stack folder in place.
                for (FrameItem frame : (List<FrameItem>) request.frames) {
                    MicroFocusStackStore store = viewModel.stackStore;
                    store.deleteUri(frame.uri);
                }
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(result);
                // Mode 5 and the default branch make the same call.
                return viewModel.stackStore.createVideoFile(request.name);
            default:
                ResultKt.throwOnFailure(result);
                return viewModel.stackStore.createVideoFile(request.name);
        }
    }
}
