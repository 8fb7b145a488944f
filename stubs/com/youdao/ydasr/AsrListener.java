/* Stand-in for the Youdao streaming ASR SDK's listener interface (not the real SDK). */
package com.youdao.ydasr;

import com.youdao.ydasr.asrengine.model.AsrResult;
import com.youdao.ydasr.asrengine.model.AsrResultCode;

public interface AsrListener {
    void onAsrStart();
    void onAsrStop();
    void onAsrError(AsrResultCode code);
    void onAsrReconnecting();
    void onAsrNext(AsrResult result, boolean isSentenceEnd);
    void onAsrVolumeChange(float vol);
    void onAsrSilentStart();
    void onAsrSilentEnd();
    void onAsrRestart();
    void onBluetoothAudioConnected();
    void onBluetoothAudioDisconnected();
}
