// Stand-in for ML Kit translate's model loader (R8-renamed into the app's package; the translate SDK
// is not served), not the real SDK: it finds the downloaded model of a language key.
package com.norvavel.translate;

public interface TransportLoader {
    TransportSource load(BaseTranslateKey key);
}
