/*
 * Relays the outcome of one data fetch to its LoadJob, but only while that fetch is still the
 * job's current request. Ready data is either stored on the job for caching and followed by a
 * reschedule, or passed to the job's callback; failures go to the callback's failure method.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoadCallback implements DataFetcher.DataCallback<Object> {
   public final LoadJob parent;
   public final ModelLoader.LoadData request;

   public LoadCallback(LoadJob parent, ModelLoader.LoadData request) {
      this.parent = parent;
      this.request = request;
   }

   @Override
   public final void onDataReady(@Nullable Object data) {
      boolean isCurrent;
      // Compared by identity, so a null current request or a result from a request that has since
      // been replaced is ignored.
      if (this.parent.currentRequest != null && this.parent.currentRequest == this.request) {
         isCurrent = true;
      } else {
         isCurrent = false;
      }

      if (isCurrent) {
         DataFetcher fetcher = this.request.fetcher;
         // Non-null data from a source the disk cache strategy accepts is stored and the job
         // rescheduled; null data or any other source goes straight to onDataFetcherReady.
         if (data != null && this.parent.helper.diskCacheStrategy.isDataCacheable(fetcher.getDataSource())) {
            this.parent.dataToCache = data;
            this.parent.callback.reschedule();
         } else {
            this.parent.callback.onDataFetcherReady(this.request.sourceKey, data, fetcher, fetcher.getDataSource(), this.parent.originalKey);
         }
      }

   }

   @Override
   public final void onLoadFailed(@NonNull Exception e) {
      boolean isCurrent;
      if (this.parent.currentRequest != null && this.parent.currentRequest == this.request) {
         isCurrent = true;
      } else {
         isCurrent = false;
      }

      if (isCurrent) {
         DataFetcher fetcher = this.request.fetcher;
         this.parent.callback.onDataFetcherFailed(this.parent.originalKey, e, fetcher, fetcher.getDataSource());
      }

   }
}
