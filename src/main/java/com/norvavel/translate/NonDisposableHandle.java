/*
 * Singleton handle whose dispose does nothing, which has no list node, and which declines every
 * exception by returning false.
 */
package com.norvavel.translate;

public final class NonDisposableHandle implements DisposableResource, Completable  {
   public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

   @Override
   public final void dispose() {
   }

   @Override
   public final JobState getListNode() {
      return null;
   }

   @Override
   public final String toString() {
      return "NonDisposableHandle";
   }

   @Override
   public final boolean handleException(Throwable exception) {
      return false;
   }
}
