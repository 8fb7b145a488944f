/*
 * Receives a photo together with whether it is now selected, and a separate notice when the
 * selection is cleared.
 */
package com.norvavel.translate;

import com.media.picker.bean.ImageMedia;

public interface MediaSelectListener {
    void onMediaSelected(ImageMedia photo, boolean selected);
    void onSelectionCleared();
}
