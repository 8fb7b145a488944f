// Stand-in for ML Kit translate's TranslateJni (R8-renamed into the app's package; the translate
// SDK and its native engine are not served), not the real SDK: one language's engine over its
// loaded model. Translations themselves go through the Translator stand-in.
package com.norvavel.translate;

public final class Transport {
    public final TransportSource source;
    public final TransportFetcher fetcher;

    public Transport(TransportSource source, TransportFetcher fetcher) {
        this.source = source;
        this.fetcher = fetcher;
    }
}
