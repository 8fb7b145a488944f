/*
 * Builds Transport objects from a loader-provided source and a shared fetcher, and can memoize
 * them by normalized key.
 */
package com.norvavel.translate;

import java.util.HashMap;

public final class CachedTransportFactory {

   public final TransportFetcher fetcher;
   public final TransportLoader loader;
   public final HashMap cache;

   public CachedTransportFactory(TransportFetcher fetcher, TransportLoader loader) {
      this.fetcher = fetcher;
      this.loader = loader;
      this.cache = new HashMap<>();
   }

   public final Transport getTransport(BaseTranslateKey key, boolean cacheResult) {
      // Keys that normalize to the same string map to one cache entry.
      String cacheKey = BaseTranslateKey.prefix(KeyUtils.normalize(key.key));
      // Check, load and store all happen under the map's lock, so a slow loader holds up every
      // other caller; when cacheResult is false, a miss builds a new Transport on every call.
      synchronized (this.cache) {
         if(!this.cache.containsKey(cacheKey)) {
            TransportSource source = this.loader.load(key);
            Transport transport = new Transport(source, this.fetcher);
            if(cacheResult) {
               this.cache.put(cacheKey, transport);
            }
            return transport;
         }
         return (Transport)this.cache.get(cacheKey);
      }
   }
}
