/*
 * Loads an animation composition for a URL as a Callable. It lazily creates a shared
 * CompositionNetworkLoader, tries a JSON or ZIP file already on disk when a cache key is given,
 * and otherwise downloads the URL and parses it. The outcome is returned wrapped in an
 * AnimationResult, holding either a composition or an exception. When a cache key is given and a
 * value was produced, that value is also put in LottieCache's in-memory map.
 */
package com.norvavel.translate;

import android.content.Context;
import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

// Async Lottie composition fetcher
public final class LottieCompositionFetcher implements Callable {
    public final Context context;
    public final String url;
    public final String cacheKey;

    public LottieCompositionFetcher(Context c, String u, String ck) {
        context = c;
        url = u;
        cacheKey = ck;
    }

    @Override
    public Object call() {
        // Double-checked lazy creation: the unlocked read skips the lock once a loader exists, and
        // the re-read inside the lock stops two threads from each building and storing one.
        CompositionNetworkLoader loader = SharedClientHolder.networkLoader;
        if (loader == null) {
            synchronized (CompositionNetworkLoader.class) {
                loader = SharedClientHolder.networkLoader;
                if (loader == null) {
                    loader = new CompositionNetworkLoader(SharedClientHolder.networkCache(context), new UrlConnectionFetcher());
                    SharedClientHolder.networkLoader = loader;
                }
            }
        }

        AnimationComposition cached = null;
        AnimationResult result;

        // The disk is only checked when a cache key is given. Without a key, the URL is always
        // fetched.
        if (cacheKey != null) {
            // Look for a previously downloaded JSON or ZIP file
            NetworkFileCache fileCache = loader.networkCache;
            Pair<AnimationFileType, InputStream> cachedFile = null;
            try {
                // JSON wins. The ZIP file name is only tried when no JSON file exists for this
                // URL.
                File file = new File(fileCache.cacheDir(), NetworkFileCache.fileName(url, AnimationFileType.JSON, false));
                if (!file.exists()) {
                    file = new File(fileCache.cacheDir(), NetworkFileCache.fileName(url, AnimationFileType.ZIP, false));
                    if (!file.exists()) {
                        file = null;
                    }
                }
                if (file != null) {
                    InputStream fileStream = new FileInputStream(file);
                    // The format comes from the file's extension: a path ending in .zip is read as
                    // a ZIP archive, and anything else as JSON.
                    AnimationFileType type = file.getAbsolutePath().endsWith(".zip") ? AnimationFileType.ZIP : AnimationFileType.JSON;
                    AnimationLog.debug();
                    cachedFile = new Pair<>(type, fileStream);
                }
            } catch (FileNotFoundException e) {
                // no cached file, fetched from the network below
            }
            if (cachedFile != null) {
                AnimationResult parsed = cachedFile.first == AnimationFileType.ZIP
                        ? CompositionParser.fromZipStream(new ZipInputStream(cachedFile.second), url)
                        : CompositionParser.fromJsonStream(cachedFile.second, url);
                // A parse that yields no value leaves cached null, which falls through to the
                // network fetch below.
                cached = (AnimationComposition) parsed.value;
            }
        }

        if (cached != null) {
            result = new AnimationResult(cached);
        } else {
            InputStream stream = null;
            FetchResult fetchResult = null;
            AnimationLog.debug();
            AnimationLog.debug();
            try {
                fetchResult = UrlConnectionFetcher.openGetConnection(url);
                HttpURLConnection conn = fetchResult.connection;
                boolean ok = false;

                try {
                    // Any 2xx code counts as success: for example 204 / 100 is 2, while 304 / 100
                    // is 3. An IOException while reading the code leaves ok false.
                    ok = conn.getResponseCode() / 100 == 2;
                } catch (IOException e) {
                    // ignore, treated as failure below
                }

                if (ok) {
                    stream = conn.getInputStream();
                    String contentType = conn.getContentType();
                    // The body stream goes to the loader's parse together with the response
                    // content type and the cache key.
                    result = loader.parse(url, stream, contentType, cacheKey);
                    AnimationLog.debug();
                } else {
                    // A non-2xx response becomes an error result that carries the fetch result's
                    // error message.
                    result = new AnimationResult(new IllegalArgumentException(fetchResult.getErrorMessage()));
                }
            } catch (Exception e) {
                result = new AnimationResult(e);
            } finally {
                // The fetch result is closed on success and on failure alike. A close error is
                // only logged, so it never replaces the result.
                if (fetchResult != null) {
                    try {
                        fetchResult.close();
                    } catch (IOException ioe) {
                        AnimationLog.warning("LottieFetchResult close failed ", ioe);
                    }
                }
            }
        }

        // Results from disk and from the network are both stored in memory. A result with a null
        // value is not stored.
        if (cacheKey != null && result.value != null) {
            LottieCache.INSTANCE.compositions.put(cacheKey, (AnimationComposition) result.value);
        }

        return result;
    }
}
