/* Stand-in for the Youdao OCR-translate SDK (not the real SDK; its service can't be had here).
 * lookup() reads the text of the image it is handed (standin.ocr.ImageTextReader: tesseract where
 * installed, else the image's own ink bands), "translates" each line by marking it with the target
 * language code, and renders those translations over the image, as the service's serverRender
 * does. The listener is called on the calling thread. */
package com.youdao.sdk.ydonlinetranslate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Base64;

import com.youdao.sdk.app.Language;
import com.youdao.sdk.ydonlinetranslate.other.c;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.ocr.ImageTextReader;

public final class OcrTranslate {
    private final OcrTranslateParameters params;

    private OcrTranslate(OcrTranslateParameters params) {
        this.params = params;
    }

    public static OcrTranslate getInstance(OcrTranslateParameters params) {
        return new OcrTranslate(params);
    }

    public void lookup(String base64Image, String requestId, OcrTranslateListener listener) {
        byte[] bytes;
        Bitmap image;
        try {
            bytes = Base64.decode(base64Image, Base64.DEFAULT);
            image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (RuntimeException e) {
            image = null;
            bytes = null;
        }
        if (image == null) {
            listener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, requestId);
            return;
        }
        List<ImageTextReader.Line> lines = ImageTextReader.read(bytes);
        String to = params.getTo() == null || params.getTo() == Language.AUTO ? Language.CHINESE.getCode() : params.getTo().getCode();
        StringBuilder all = new StringBuilder();
        for (ImageTextReader.Line l : lines) all.append(l.text());
        String from = params.getFrom() != null && params.getFrom() != Language.AUTO ? params.getFrom().getCode() : detect(all.toString());

        Bitmap rendered = image.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(rendered);
        Paint fill = new Paint();
        fill.setColor(Color.WHITE);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.BLACK);
        List<OCRTranslateResult.Region> regions = new ArrayList<>();
        for (ImageTextReader.Line l : lines) {
            Rect b = l.box;
            String translation = "[" + to + "] " + l.text();
            regions.add(new OCRTranslateResult.Region(l.text(), translation, new c(b.left, b.top, b.width(), b.height())));
            if (params.serverRender) {
                canvas.drawRect(b, fill);
                text.setTextSize(Math.max(8, b.height() * 0.8f));
                canvas.drawText(translation, b.left, b.bottom - b.height() * 0.2f, text);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        rendered.compress(Bitmap.CompressFormat.JPEG, 90, out);
        String renderImage = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        listener.onResult(new OCRTranslateResult(from, to, "up", 0, renderImage, regions), base64Image, requestId);
    }

    /** The language the service would detect: Chinese for Han script, Japanese for kana, Korean for Hangul, else English. */
    private static String detect(String s) {
        for (int i = 0; i < s.length(); i++) {
            Character.UnicodeScript sc = Character.UnicodeScript.of(s.codePointAt(i));
            if (sc == Character.UnicodeScript.HIRAGANA || sc == Character.UnicodeScript.KATAKANA) return Language.JAPANESE.getCode();
            if (sc == Character.UnicodeScript.HANGUL) return Language.KOREAN.getCode();
            if (sc == Character.UnicodeScript.HAN) return Language.CHINESE.getCode();
        }
        return Language.ENGLISH.getCode();
    }
}
