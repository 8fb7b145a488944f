/* Stand-in for the Youdao SDK's OCR-translate result (not the real SDK): the text regions found in
 * the image with their translations, and the image rendered with the translations over it. */
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.ydonlinetranslate.other.c;

import java.util.List;

public final class OCRTranslateResult {
    private final String from;
    private final String to;
    private final String orientation;
    private final int textAngle;
    private final String renderImage;
    private final List<Region> regions;

    OCRTranslateResult(String from, String to, String orientation, int textAngle, String renderImage, List<Region> regions) {
        this.from = from;
        this.to = to;
        this.orientation = orientation;
        this.textAngle = textAngle;
        this.renderImage = renderImage;
        this.regions = regions;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getOrientation() {
        return orientation;
    }

    public int getTextAngle() {
        return textAngle;
    }

    /** Base64 of the JPEG with the translations drawn over the text. */
    public String getRenderImage() {
        return renderImage;
    }

    public List<Region> getRegions() {
        return regions;
    }

    public static final class Region {
        private final String context;
        private final String tranContent;
        private final c boundingBox;

        Region(String context, String tranContent, c boundingBox) {
            this.context = context;
            this.tranContent = tranContent;
            this.boundingBox = boundingBox;
        }

        public String getContext() {
            return context;
        }

        public String getTranContent() {
            return tranContent;
        }

        public c getBoundingBox() {
            return boundingBox;
        }
    }
}
