/*
 * Glide model loader that turns a File into data of the type a FileOpener produces. Glide asks a
 * factory to build the loader, which builds LoadData keyed on the File, and then calls the
 * fetcher's loadData to open the file. Glide later calls cleanup to close what was opened. The two
 * nested factories supply openers for InputStream and for read-only ParcelFileDescriptor. One
 * opener is shared by the factory, the loaders it builds and every fetcher they create.
 */
package com.norvavel.translate;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link ModelLoader} that loads data from {@link File} objects.
 *
 * @param <Data> The type of data the loader will use to load the resource once it has been retrieved.
 */
public final class FileLoader<Data> implements ModelLoader<File, Data> {
    /**
     * Decides both the data type produced and how it is opened and closed.
     */
    public final FileOpener<Data> opener;

    public FileLoader(FileOpener<Data> opener) {
        this.opener = opener;
    }

    @Override
    public final LoadData<Data> buildLoadData(@NonNull File model, int width, int height, @NonNull Options options) {
        // ObjectKey compares the File by equality, so the same path maps to the same cache key.
        return new LoadData<>(new ObjectKey(model), new FileFetcher<>(model, opener));
    }

    @Override
    public final boolean handles(@NonNull File model) {
        // Accepts every File; a missing or unreadable file shows up later as a load failure in
        // loadData.
        return true;
    }

    public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {

        public final FileOpener<Data> opener;

        public FileLoaderFactory(FileOpener<Data> opener) {
            this.opener = opener;
        }

        @NonNull
        @Override
        public final ModelLoader<File, Data> build(@NonNull MultiModelLoaderFactory registry) {
            // Each build returns a fresh loader that shares this factory's opener; the registry is
            // not used.
            return new FileLoader<>(opener);
        }

        @Override
        public final void teardown() {
            // Do nothing.
        }
    }

    public static final class FileFetcher<Data> implements DataFetcher<Data> {

        public final FileOpener<Data> opener;
        //模型
        public final File file;

        /**
         * Null until open succeeds. cleanup reads it, so only data that was actually opened is
         * ever closed.
         */
        public Data data;

        public FileFetcher(File file, FileOpener<Data> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
            try {
                // If open throws FileNotFoundException, data stays null and the callback gets
                // onLoadFailed instead of onDataReady.
                data = opener.open(file);
                callback.onDataReady(data);
            } catch (FileNotFoundException e) {
                Log.isLoggable("FileLoader", Log.DEBUG);
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            // A fetcher whose load failed or never ran has nothing to close. An IOException from
            // close is swallowed, so cleanup does not throw it.
            if (data != null) {
                try {
                    opener.close(data);
                } catch (IOException e) {
                    // Ignored.
                }
            }
        }

        /**
         * loadData opens the file synchronously, so there is no pending work to stop.
         */
        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            // Delegated so the reported class always matches what the opener returns.
            return opener.getDataClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Files are read from the device itself.
            return DataSource.LOCAL;
        }
    }

    /**
     * Factory for streaming data from files backed by {@link InputStream InputStreams}.
     */
    public static final class InputStreamFactory extends FileLoaderFactory<InputStream> {

        public InputStreamFactory() {
            super(new FileOpener<InputStream>() {
                public InputStream open(File data) throws FileNotFoundException {
                    // Throws FileNotFoundException when the file is missing or cannot be opened
                    // for reading.
                    return new FileInputStream(data);
                }

                //关闭流
                public void close(InputStream data) throws IOException {
                    data.close();
                }

                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }
            });
        }
    }

    /**
     * Factory for streaming data from files backed by {@link ParcelFileDescriptor ParcelFileDescriptors}.
     */
    public static final class ParcelFileDescriptorFactory extends FileLoaderFactory<ParcelFileDescriptor> {

        public ParcelFileDescriptorFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {
                public ParcelFileDescriptor open(File data) throws FileNotFoundException {
                    // Opened read-only; a missing file raises FileNotFoundException, which
                    // loadData reports as a failure.
                    return ParcelFileDescriptor.open(data, ParcelFileDescriptor.MODE_READ_ONLY);
                }

                //关闭 ParcelFileDescriptor
                public void close(ParcelFileDescriptor data) throws IOException {
                    data.close();
                }

                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }
            });
        }
    }

    /**
     * Opens and closes data of a given type for a file.
     *
     * @param <Data> The type of data that will be loaded from the file.
     */
    public interface FileOpener<Data> {
        /**
         * 获取流
         */
        Data open(File file) throws FileNotFoundException;

        /**
         * Called by cleanup only with a non-null value that open returned.
         */
        void close(Data data) throws IOException;

        /**
         * Must name the same type as Data, since the fetcher reports it to Glide as its data
         * class.
         */
        Class<Data> getDataClass();
    }
}
