// Stand-in for ML Kit translate's model file helper (R8-renamed into the app's package; the
// translate SDK is not served), not the real SDK: what each language's engine is given.
package com.norvavel.translate;

public interface TransportFetcher {
}
