package com.norvavel.translate;

/**
 * Callback that receives a result.
 */
public interface ResultListener4 extends TranslateListener {

    /**
     * @param result result object
     */
    void onResult(ParcelableInputStream result);

}
