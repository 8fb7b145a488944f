/*
 * Listener that receives an int response code together with a header map.
 */
package com.norvavel.translate;

import java.util.Map;

public interface ResponseCallback extends TranslateListener {

    void onResponseCode(int code, Map headers);

}
