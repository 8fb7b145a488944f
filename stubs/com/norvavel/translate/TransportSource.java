// Stand-in for ML Kit translate's loaded language model (R8-renamed into the app's package; the
// translate SDK is not served), not the real SDK: what TransportLoader finds for a language key.
package com.norvavel.translate;

public interface TransportSource {
}
