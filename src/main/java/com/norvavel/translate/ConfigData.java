package com.norvavel.translate;

/**
 * One text document of an animation's text layer as ConfigReader reads it (Lottie's DocumentData):
 * the text and font, size, justification, tracking, line height, baseline shift, fill and stroke
 * colours, stroke width, and whether the stroke is drawn over the fill.
 */
public final class ConfigData {
    public final String text;
    public final String fontName;
    public final float size;
    public final int justification;
    public final int tracking;
    public final float lineHeight;
    public final float baselineShift;
    public final int color;
    public final int strokeColor;
    public final float strokeWidth;
    public final boolean strokeOverFill;

    public ConfigData(String text, String fontName, float size, int justification, int tracking, float lineHeight, float baselineShift, int color, int strokeColor, float strokeWidth, boolean strokeOverFill) {
        this.text = text;
        this.fontName = fontName;
        this.size = size;
        this.justification = justification;
        this.tracking = tracking;
        this.lineHeight = lineHeight;
        this.baselineShift = baselineShift;
        this.color = color;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.strokeOverFill = strokeOverFill;
    }
}
