/*
 * Supplies the open and close steps for a LocalUriFetcher that reads a content Uri as a
 * ParcelFileDescriptor, and reports that type as its data class.
 */
package com.norvavel.translate;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorFetcher extends LocalUriFetcher {

    public ParcelFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public final void closeResource(Object parcelFileDescriptor) throws IOException {
        ((ParcelFileDescriptor) parcelFileDescriptor).close();
    }

    @Override
    public final Object openResource(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        // Mode r opens the Uri read-only. The resolver can return null, which is turned into a
        // FileNotFoundException so callers see one failure type.
        AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (descriptor != null) {
            // Only the inner ParcelFileDescriptor is handed on, and closeResource later closes
            // that same object.
            return descriptor.getParcelFileDescriptor();
        }
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }

    @NonNull
    @Override
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
}
