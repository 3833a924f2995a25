/*
 * Runs one deferred UI action chosen by kind, using up to three stored objects whose types depend
 * on that kind. The actions include opening an update link, cycling preview zoom, running code
 * against swapped composition state, extending a scrolled item list, and launching view-model
 * coroutines. The objects are cast on each call, so a wrong type for the kind throws
 * ClassCastException. Kinds 0, 1, 3, 5, 6 and the default return Unit; kind 4 returns the combined
 * list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchTask implements Function0 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Kind comes last here, unlike in the stored field order; first, second and third keep their
    * meaning as set for that kind.
    */
   public DispatchTask(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes kind 2 and stores engine, host and slots as first, second and third.
    */
   public DispatchTask(CompositionEngine engine, PainterHost host, SlotStore slots, ControlToken token) {
      this.kind = 2;
      this.first = engine;
      this.second = host;
      this.third = slots;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit done = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            AppConfig info = (AppConfig) first;
            Function0 onDone = (Function0) second;
            Context context = (Context) third;
            String link = info.updateDownloadUrl;
            String homepage = info.updatePageUrl;
            // Uses the page URL when the download URL is blank, meaning empty or only whitespace.
            String target = StringsKt.isBlank(link) ? homepage : link;
            Object outcome;
            // Any Throwable from starting the activity, such as no app handling the URI, is caught
            // so the toast can name the page URL; onDone still runs in both outcomes.
            try {
               context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(target)));
               outcome = done;
            } catch (Throwable error) {
               outcome = new Result.Failure(error);
            }
            if (outcome instanceof Result.Failure) {
               Toast.makeText(context,
                       "\u65e0\u6cd5\u6253\u5f00\u6d4f\u89c8\u5668\uff0c\u8bf7\u8bbf\u95ee " + homepage, 1)
                       .show();
            }
            onDone.invoke();
            return done;
         }
         case 1: {
            MutableFloatState zoom = (MutableFloatState) first;
            MutableFloatState panX = (MutableFloatState) second;
            MutableFloatState panY = (MutableFloatState) third;
            // Cycles 1x -> 2x -> 4x -> 1x, resetting the pan when going back to 1x.
            if (zoom.getFloatValue() < 1.5F) {
               zoom.setFloatValue(2.0F);
            } else if (zoom.getFloatValue() < 3.5F) {
               zoom.setFloatValue(4.0F);
            } else {
               zoom.setFloatValue(1.0F);
               panX.setFloatValue(0.0F);
               panY.setFloatValue(0.0F);
            }
            return done;
         }
         // Each field swapped in is restored in its own finally block, innermost first, so the
         // host context and engine get their earlier values back even though the body throws.
         case 2: {
            CompositionEngine engine = (CompositionEngine) first;
            PainterHost host = (PainterHost) second;
            SlotStore slots = (SlotStore) third;
            HostContext context = engine.hostContext;
            PainterHost previousHost = context.host;
            try {
               context.host = host;
               SlotStore previousSlots = engine.slots;
               int[] previousStack = engine.groupStack;
               PendingChanges previousPending = engine.pending;
               // Group stack and pending changes are cleared while the given slot store is
               // installed, then restored together with the slots.
               engine.groupStack = null;
               engine.pending = null;
               try {
                  engine.slots = slots;
                  boolean previousActive = context.active;
                  try {
                     context.active = false;
                     // Always fails; the saved state is restored on the way out.
                     throw null;
                  } finally {
                     context.active = previousActive;
                  }
               } finally {
                  engine.slots = previousSlots;
                  engine.groupStack = previousStack;
                  engine.pending = previousPending;
               }
            } finally {
               context.host = previousHost;
            }
         }
         case 3: {
            CaptureViewModel model = (CaptureViewModel) first;
            String firstText = (String) second;
            String secondText = (String) third;
            // Only launches on the view model's scope and returns at once; the work itself runs
            // later in PathActionLambda.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PathActionLambda(model, firstText, secondText, null, 0));
            return done;
         }
         case 4: {
            Anchor anchor = (Anchor) first;
            ScrollModel scroll = (ScrollModel) second;
            ItemSource source = (ItemSource) third;
            // With an anchor, scrolls to the anchor's index minus the current offset before the
            // visible entries are collected.
            if (anchor != null) {
               scroll.moveTo(scroll.indexOf(anchor) - scroll.offset);
            }
            List entries = ScrollModel.collectEntries(scroll, null, scroll.offset, null);
            KeyedItem lastEntry = (KeyedItem) CollectionsKt.lastOrNull(entries);
            Integer key;
            if (lastEntry != null) {
               key = lastEntry.key;
            } else {
               key = null;
            }
            // With no entries the key is null, and the items from the source are appended
            // unchanged.
            List following = source.itemsFrom(key);
            if (key != null && !following.isEmpty()) {
               KeyedItem head = (KeyedItem) CollectionsKt.first(following);
               // Everything after the first following item is copied: none gives an empty list,
               // one uses the last item, more are copied from index 1 by index or by list
               // iterator.
               int restSize = following.size() - 1;
               List rest;
               if (restSize <= 0) {
                  rest = EmptyList.INSTANCE;
               } else if (restSize == 1) {
                  rest = CollectionsKt.listOf(CollectionsKt.last(following));
               } else {
                  ArrayList copy = new ArrayList<>(restSize);
                  if (following instanceof RandomAccess) {
                     int size = following.size();
                     for (int i = 1; i < size; i++) {
                        copy.add(following.get(i));
                     }
                  } else {
                     Iterator iterator = following.listIterator(1);
                     while (iterator.hasNext()) {
                        copy.add(iterator.next());
                     }
                  }
                  rest = copy;
               }
               // The first following item is replaced by one keyed on the last visible key.
               following = CollectionsKt.plus(CollectionsKt.listOf(new KeyedItem(null, key)), rest);
            }
            // Example: entries [e1 with key 5] and following items [f1, f2, f3] give [e1,
            // item(null, 5), f2, f3].
            return CollectionsKt.plus(entries, following);
         }
         case 5: {
            CaptureViewModel model = (CaptureViewModel) first;
            StackEntry result = (StackEntry) second;
            MutableState pending = (MutableState) third;
            // The pending state is cleared right after launching, without waiting for the
            // coroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageUriCollector(model, result, null, 1));
            pending.setValue(null);
            return done;
         }
         case 6: {
            CaptureViewModel model = (CaptureViewModel) first;
            FrameItem frame = (FrameItem) second;
            MutableState pending = (MutableState) third;
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask1(frame, model, null, 18));
            pending.setValue(null);
            return done;
         }
         default: {
            CaptureViewModel model = (CaptureViewModel) first;
            StackResult image = (StackResult) second;
            MutableState pending = (MutableState) third;
            // While the panorama state is busy, no save is launched, but the pending state is
            // still cleared.
            if (!((PanoramaState) model._panoramaState.getValue()).busy) {
               BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavedImageTask(image, model, null));
            }
            pending.setValue(null);
            return done;
         }
      }
   }
}
