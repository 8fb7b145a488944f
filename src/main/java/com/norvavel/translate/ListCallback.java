/*
 * Receives a list of image media results in one callback.
 */
package com.norvavel.translate;

import com.media.picker.bean.ImageMedia;

import java.util.ArrayList;

public interface ListCallback {
    void onResult(ArrayList<ImageMedia> results);
}
