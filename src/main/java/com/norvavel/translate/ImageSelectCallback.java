/*
 * Listener for a media picker, called when a folder's image list loads, when an image is checked,
 * and when one is selected.
 */
package com.norvavel.translate;

import com.media.picker.bean.ImageMedia;
import com.media.picker.bean.MediaFolder;

import java.util.List;

public interface ImageSelectCallback {
    void onFolderLoaded(MediaFolder bean, List<ImageMedia> list);

    void onImageChecked(ImageMedia imageMedia, int i);

    void onImageSelected(ImageMedia imageMedia);
}
