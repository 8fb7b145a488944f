/*
 * Callback for a translation run, told when it starts, given a list of result strings, and told
 * when it completes.
 */
package com.norvavel.translate;

import java.util.List;

public interface TranslateCallback2 {

    void onStart();

    void onComplete();

    void onResults(List<String> result);

}
