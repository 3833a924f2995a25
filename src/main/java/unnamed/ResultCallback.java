/*
 * Completion handler for a metadata load. On failure it only passes the error to the owner's
 * queue. On success it publishes a processor configured from the loaded repository and the queue's
 * config and word set, after running the excluded sequences through it. It then drains the queue's
 * waiting callbacks and hands them to the main handler.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

/**
 * Loader callback that builds an [EmojiProcessor] from the loaded [EmojiMetadataRepo] and
 * posts the pending callbacks to the main handler.
 */
public final class ResultCallback extends ColorTokens {
    public final CallbackState owner;

    public ResultCallback(CallbackState owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(Throwable result) {
        PendingQueue loadState = this.owner.queue;
        loadState.onLoadFailed(result);
    }

    @Override
    public final void onResult(EmojiMetadataRepo result) {
        this.owner.metadataRepo = result;
        EmojiMetadataRepo emojiMetadataRepo = this.owner.metadataRepo;
        PendingQueue pendingQueue = this.owner.queue;
        FontRequestConfig fontRequestConfig = pendingQueue.config;
        WordSet wordSet = pendingQueue.wordSet;
        // On API 34 and later the exclusions come from ModernSignatures, and otherwise from
        // ColorConverter's default set. Each entry is an int array of code points.
        Set exclusions = Build.VERSION.SDK_INT >= 34 ? ModernSignatures.getExclusions() : ColorConverter.defaultSet();
        EmojiProcessor emojiProcessor = new EmojiProcessor();
        emojiProcessor.config = fontRequestConfig;
        emojiProcessor.metadataRepo = emojiMetadataRepo;
        emojiProcessor.wordSet = wordSet;
        if (!exclusions.isEmpty()) {
            Iterator it = exclusions.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                int[] next = (int[]) it.next();
                String str = new String(next, 0, next.length);
                WordSpan wordSpan = new WordSpan(str, 0);
                // Each excluded string is processed over its full length with a fresh WordSpan
                // before the owner receives the processor.
                emojiProcessor.process(str, 0, str.length(), 1, true, wordSpan);
            }
        }
        this.owner.processor = emojiProcessor;
        ArrayList arrayList = new ArrayList();
        PendingQueue pendingQueue2 = this.owner.queue;
        ((ReadWriteLock) pendingQueue2.lock).writeLock().lock();
        try {
            // Sets the loaded state and moves the callbacks into a local list within one hold of
            // the write lock, leaving the queue's list empty.
            pendingQueue2.loadState = 1;
            arrayList.addAll(pendingQueue2.callbacks);
            pendingQueue2.callbacks.clear();
        } finally {
            ((ReadWriteLock) pendingQueue2.lock).writeLock().unlock();
        }
        Handler handler = pendingQueue2.mainHandler;
        int i = pendingQueue2.loadState;
        // Dispatch happens after the lock is released; the runner gets the copied callbacks and
        // the state read just before, and it runs on the handler's thread.
        handler.post(new InitCallbackRunner(arrayList, i, null));
    }
}
