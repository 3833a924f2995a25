/*
 * Seven small coroutine bodies share one class and are told apart by caseId: starting two
 * collectors, launching a pending delete request, asking for missing permissions, saving a video
 * file to shared media, decoding the first panorama image, cutting circular previews out of
 * panorama images, and resetting measurement state when the scale bar is off. first, second and
 * third hold each case's captured values, with types that depend on the case. invoke copies the
 * lambda through create, which casts those values back to the case's types, and then runs
 * invokeSuspend, whose switch does the work.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.lorvotix.microfocusstack.MainActivity;
import com.lorvotix.microfocusstack.stacking.MeasurementTool;
import com.lorvotix.microfocusstack.ui.SettingsPanelKt;
import com.lorvotix.microfocusstack.ui.StudioScreenKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FileSystemException;
import kotlin.io.NoSuchFileException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StudioCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * caseId selects the body: 0 to 5, and 6 for every other value; invoke, create and invokeSuspend
   * all switch on it the same way.
   */
  public final int caseId;
  /**
   * first is not final because, for case 0, create stores the coroutine scope in it after
   * construction; the other cases pass it to the constructor.
   */
  public Object first;
  public final Object second;
  public final Object third;

  @Override
  public final Object invoke(Object scope, Object completion) {
    int caseId = this.caseId;
    Unit unit = Unit.INSTANCE;
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    Continuation continuation = (Continuation) completion;
    // create builds a fresh copy holding the same captured values, and invokeSuspend runs that
    // copy's body straight away with Unit; cases 1, 2 and 6 hand back Unit, the rest the body's
    // own result.
    switch (caseId) {
      case 0:
        return ((StudioCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
      case 1:
          ((StudioCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
          return unit;
      case 2:
          ((StudioCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
          return unit;
      case 3:
        return ((StudioCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
      case 4:
        return ((StudioCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
      case 5:
        return ((StudioCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
      default:
        ((StudioCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
        return unit;
    }

  }

  /**
   * Case 0 constructor: only the flow collector and value source are captured, and first stays
   * null until create sets it.
   */
  public StudioCoroutine(FlowCollector collector, ValueSource source, Continuation completion) {
    super(2, completion);
    this.caseId = 0;
    this.second = collector;
    this.third = source;
  }

  public StudioCoroutine(Object first, Object second, Object third, Continuation completion, int caseId) {
    super(2, completion);
    this.caseId = caseId;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    int caseId = this.caseId;
    Object third = this.third;
    Object second = this.second;
    switch (caseId) {
      case 0:
        StudioCoroutine coroutine = new StudioCoroutine((FlowCollector)second, (ValueSource)third, completion);
        // The value given to create, the CoroutineScope the body runs in, is kept in first so case
        // 0 can launch children on it.
        coroutine.first = value;
        return coroutine;

      case 1:
          return new StudioCoroutine((ActivityResultLauncher) this.first, (MainActivity) second, (MutableState) third, completion, 1);

      case 2:
          return new StudioCoroutine((String[]) this.first, (ActivityResultLauncher) second, (MainActivity) third, completion, 2);

      case 3:
        return new StudioCoroutine((CaptureViewModel) this.first, (StackEntry) second, (Ref.ObjectRef) third, completion, 3);

      case 4:
        return new StudioCoroutine((CaptureViewModel) this.first, (ArrayList) second, (PanoramaState) third, completion, 4);

      case 5:
        return new StudioCoroutine((StitchResult) this.first, (MutableState) second, (Context) third, completion, 5);

      default:
        return new StudioCoroutine((MutableState) this.first, (MutableState) second, (MutableState) third, completion, 6);

    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      int caseId = this.caseId;
      Unit unit = Unit.INSTANCE;
      MainActivity main;
      ActivityResultLauncher launcher;
      int one = 1;
      Object third = this.third;
      Object second = this.second;
      MutableState hg = null;
      switch (caseId) {
          case 0: {
              ResultKt.throwOnFailure(result);
              CoroutineScope catcher = (CoroutineScope) this.first;
              FlowCollector flow;
              ValueSource source;
              // Two CollectCoroutine children with modes 1 and 2 are started on the same scope,
              // sharing the collector and source; only the second launch's result is returned.
              Builders.launch(catcher, null, new CollectCoroutine(flow = (FlowCollector) second, source = (ValueSource) third, null, one), one);
              return Builders.launch(catcher, null, new CollectCoroutine(flow, source, null, 2), one);
          }

          case 1: {
              ResultKt.throwOnFailure(result);
              // third holds the pending delete request; when it is null nothing is launched.
              hg = (MutableState) third;
              int defaultValue = MainActivity.STABILITY;
              DeleteRequest value = (DeleteRequest) hg.getValue();
              if (value != null) {
                  try {
                      launcher = (ActivityResultLauncher) this.first;
                      IntentSender intentSender = value.intentSender;
                      // The request's IntentSender is launched with no fill-in intent and zero
                      // flag masks.
                      launcher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                  } catch (Exception e) {
                      // If launching throws, the view model's pending request is cleared before
                      // its onDenied callback runs, so a request set by the callback is not wiped
                      // afterwards.
                      MutableStateFlow pendingState = ((MainActivity) second).getViewModel()._deleteRequest;
                      DeleteRequest value1 = (DeleteRequest) pendingState.getValue();
                      if (value1 != null) {
                          pendingState.setValue(null);
                          value1.onDenied.invoke();
                      }
                  }
              }
              return unit;
          }

          case 2: {
              ResultKt.throwOnFailure(result);
              String[] permissions = (String[]) this.first;
              main = (MainActivity) third;
              ArrayList arrayList = new ArrayList();
              for (String permission : permissions) {
                  // checkSelfPermission returns 0 for a granted permission, so only permissions
                  // not yet granted are collected.
                  if (ContextCompat.checkSelfPermission(main, permission) != 0) {
                      arrayList.add(permission);
                  }
              }
              // The launcher is called only when at least one permission is still missing, with
              // the missing ones in their original order.
              if (!arrayList.isEmpty()) {
                  launcher = (ActivityResultLauncher) second;
                  launcher.launch(arrayList.toArray(new String[0]));
              }
              return unit;
          }

          case 3: {
              ResultKt.throwOnFailure(result);
              MicroFocusStackStore store = ((CaptureViewModel) this.first).stackStore;
              String stackName = ((StackEntry) second).name;
              Object source = ((Ref.ObjectRef) third).element;
              // These getClass calls throw NullPointerException at once if the source file, store
              // or stack name is null.
              source.getClass();
              File file = (File) source;
              store.getClass();
              stackName.getClass();
              // The name is the fixed prefix plus the current time formatted as yyyyMMdd_HHmmss in
              // the default locale, with an .mp4 extension.
              String fileName = "3D_RELIEF_"
                      + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date())
                      + ".mp4";
              Pair saved;
              // From API 29 the video is written through MediaStore under a relative path built
              // from the stack name; older versions copy it into a folder on disk.
              if (Build.VERSION.SDK_INT >= 29) {
                  ContentValues values = new ContentValues();
                  values.put("_display_name", fileName);
                  values.put("mime_type", "video/mp4");
                  values.put("relative_path", "Movies/MicroFocusStack/" + stackName + "/StackedResults");
                  // is_pending 1 keeps the new row hidden from other apps until the copy is done.
                  values.put("is_pending", 1);
                  ContentResolver contentResolver = store.context.getContentResolver();
                  Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                  // A failed insert gives a pair with a null Uri but the chosen file name.
                  if (uri == null) {
                      saved = new Pair(null, fileName);
                  } else {
                      // copy into the pending MediaStore entry, then publish it; on failure drop the entry
                      try {
                          OutputStream stream = contentResolver.openOutputStream(uri);
                          if (stream != null) {
                              // Each stream is closed on failure with the original error kept as
                              // the one thrown, which then reaches the outer catch.
                              try {
                                  FileInputStream stream1 = new FileInputStream(file);
                                  try {
                                      MiscUtils.copyStreamCounting(stream1, stream);
                                  } catch (Throwable e) {
                                      CloseableKt.closeFinally(stream1, e);
                                      throw e;
                                  }
                                  stream1.close();
                              } catch (Throwable e) {
                                  CloseableKt.closeFinally(stream, e);
                                  throw e;
                              }
                              stream.close();
                          }

                          // Clearing the values and setting is_pending 0 publishes the finished
                          // entry.
                          values.clear();
                          values.put("is_pending", 0);
                          contentResolver.update(uri, values, null, null);
                          return new Pair(uri, fileName);
                      } catch (Exception e) {
                          contentResolver.delete(uri, null, null);
                          saved = new Pair(null, fileName);
                      }
                  }
              } else {
                  // The StackedResults folder under the stack's directory is made if missing;
                  // failures in this branch are thrown rather than turned into a null Uri.
                  File file1 = new File(MicroFocusStackStore.getStackDirectory(stackName), "StackedResults");
                  if (!file1.exists()) {
                      file1.mkdirs();
                  }
                  File file2 = new File(file1, fileName);
                  if (!file.exists()) {
                      throw new NoSuchFileException(file, (File)null, "The source file doesn't exist.");
                  } else if (file2.exists() && !file2.delete()) {
                      throw new FileAlreadyExistsException(file, file2, "Tried to overwrite the destination, but failed to delete it.");
                  } else {
                      // A directory source only creates an empty directory at the destination; its
                      // contents are not copied.
                      if (file.isDirectory()) {
                          if (!file2.mkdirs()) {
                              throw new FileSystemException(file, file2, "Failed to create target directory.");
                          }
                      } else {
                          File parentFile = file2.getParentFile();
                          if (parentFile != null) {
                              parentFile.mkdirs();
                          }
                          FileInputStream fileInputStream = new FileInputStream(file);
                          try {
                              FileOutputStream fileOutputStream = new FileOutputStream(file2);
                              try {
                                  MiscUtils.copyStreamCounting(fileInputStream, fileOutputStream);
                              } catch (Throwable e) {
                                  CloseableKt.closeFinally(fileOutputStream, e);
                                  throw e;
                              }
                              fileOutputStream.close();
                          } catch (Throwable e) {
                              CloseableKt.closeFinally(fileInputStream, e);
                              throw e;
                          }
                          fileInputStream.close();
                      }
                      // The result Uri points straight at the copied file.
                      Uri uri = Uri.fromFile(file2);
                      saved = new Pair(uri, fileName);
                  }
              }
              return saved;
          }

          case 4: {
              ResultKt.throwOnFailure(result);
              Application application = ((CaptureViewModel) this.first).getApplication();
              application.getClass();
              // Decodes only the first selected Uri, sized by the panorama settings'
              // decodeMaxSide; an empty list makes CollectionsKt.first throw
              // NoSuchElementException.
              return MediaUtils.decodeSampledBitmap(application, (Uri) CollectionsKt.first((ArrayList) second), ((PanoramaState) third).settings.decodeMaxSide);
          }

          case 5: {
              ResultKt.throwOnFailure(result);
              // The stitch result's circle, shifted and scaled by the panorama settings, is cut
              // out of each image.
              StitchResult stitch = (StitchResult) this.first;
              CircleRegion circle = stitch.circle;
              float baseX = circle.centerX;
              hg = (MutableState) second;
              int zeroIndex = SettingsPanelKt.ZeroIndex;
              // The centre is kept within 5% to 95% of the image: a circle centre x of 0.5 with an
              // offset of 0.5 gives 1.0, clamped to 0.95.
              float centerX = RangesKt.coerceIn(baseX + ((PanoramaState) hg.getValue()).settings.cOx, 0.05F, 0.95F);
              float centerY = RangesKt.coerceIn(circle.centerY + ((PanoramaState) hg.getValue()).settings.cOy, 0.05F, 0.95F);
              float scaledRadius = circle.radius * ((PanoramaState) hg.getValue()).settings.cScale;
              int sampleCount = stitch.sampleCount;
              // The scaled radius is divided by the sample count, with counts below 1 treated as
              // 1: radius 0.4, scale 1.5 and 3 samples give 0.6 / 3 = 0.2.
              float radiusFraction = scaledRadius / (sampleCount >= 1 ? sampleCount : one);
              Iterable uris = ((PanoramaState) hg.getValue()).uris;
              Context ctx = (Context) third;
              ArrayList list = new ArrayList();

              for (Uri uri : (Iterable<Uri>) uris) {
                  // Images that fail to decode give null and are left out, so the list can be
                  // shorter than the number of Uris.
                  Bitmap bitmap = MediaUtils.decodeSampledBitmap(ctx, uri, 340);
                  Bitmap clipped;
                  if (bitmap == null) {
                      clipped = null;
                  } else {
                      clipped = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                      clipped.getClass();
                      Canvas c = new Canvas(clipped);
                      Path path = new Path();
                      // Centre and radius are fractions scaled by the bitmap size, the radius by
                      // width alone: on a 300 by 200 bitmap, 0.95 and 0.2 put the centre x at 285
                      // and the radius at 60 pixels.
                      path.addCircle(centerX * (float)bitmap.getWidth(), centerY * (float)bitmap.getHeight(), radiusFraction * (float)bitmap.getWidth(), Path.Direction.CW);
                      c.clipPath(path);
                      // A new ARGB_8888 bitmap starts transparent, so drawing through the circular
                      // clip leaves everything outside the circle transparent.
                      c.drawBitmap(bitmap, 0.0F, 0.0F, null);
                      // The decoded bitmap is recycled once drawn, since only the clipped copy is
                      // kept.
                      bitmap.recycle();
                  }

                  if (clipped != null) {
                      list.add(clipped);
                  }
              }

              return list;
          }

          default: {
              ResultKt.throwOnFailure(result);
              hg = (MutableState) first;
              int zeroIndex = StudioScreenKt.ZeroIndex;
              ImageState state = (ImageState) hg.getValue();
              // Turning the scale bar off resets the measurement tool to NONE and clears the list held in
              // third (measuring needs the scale).
              if (!state.scaleBarOn) {
                  ((MutableState) second).setValue(MeasurementTool.NONE);
                  ((MutableState) third).setValue(CollectionsKt.emptyList());
              }
              return unit;
          }

      }
    } catch (Throwable thrown) {
      // Every failure, checked IO exceptions from case 3 included, leaves the coroutine body
      // unwrapped through sneakyThrow.
      throw sneakyThrow(thrown);
    }

  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable is rethrown as is; the RuntimeException return
    // type only lets callers write throw in front of the call.
    throw (T) thrown;
  }

}
