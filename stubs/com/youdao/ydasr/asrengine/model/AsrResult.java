/* Stand-in for the Youdao streaming ASR SDK's result (not the real SDK): result.context is the
 * recognised text, result.tranContent its translation. */
package com.youdao.ydasr.asrengine.model;

public final class AsrResult {
    public final Result result;

    public AsrResult(String context, String tranContent) {
        this.result = new Result(context, tranContent);
    }

    public static final class Result {
        public final String context;
        public final String tranContent;

        Result(String context, String tranContent) {
            this.context = context;
            this.tranContent = tranContent;
        }
    }
}
