/*
 * Runnable with two modes chosen by kind: 0 tells the completion listener held as a map entry's
 * key that work is done, while any other kind drains a reference queue and runs each registered
 * weak reference's cleanup until the pending set is empty.
 */
package com.norvavel.translate;

import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.Set;

public final class CleanupTask implements Runnable {
   public final int kind;
   public final Object payload;
   public final Object pending;

   public CleanupTask(int kind, Object payload, Object pending) {
      this.kind = kind;
      this.payload = payload;
      this.pending = pending;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            final Map.Entry entry = (Map.Entry)this.payload;
            ((CompletionListener)entry.getKey()).onComplete();
            break;
         default:
            final ReferenceQueue refQueue = (ReferenceQueue)this.payload;

            while(!((Set)this.pending).isEmpty()) {
               try {
                  WeakRef ref = (WeakRef)refQueue.remove();
                  // Cleanup runs only when the reference was still in its registry, so this loop
                  // never cleans the same reference twice.
                  if (ref.registry.remove(ref)) {
                     ref.clear();
                     ref.cleanup.run();
                  }
               } catch (InterruptedException e) {
               }
            }

            return;
      }

   }
}
