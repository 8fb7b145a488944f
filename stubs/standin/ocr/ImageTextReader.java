/*
 * Stand-in helper (not part of any real SDK): reads the text of an image for the OCR stand-ins
 * (Youdao OCR-translate, ML Kit recognisers). It hands the image to the Debian program
 * `tesseract` when it is installed; without it, it answers from the image itself: each band of
 * dark pixels becomes one line, named by its place and size in the image.
 */
package standin.ocr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ImageTextReader {

    /** One recognised word with its box in image pixels. */
    public static final class Word {
        public final String text;
        public final Rect box;

        Word(String text, Rect box) {
            this.text = text;
            this.box = box;
        }
    }

    /** One line of words. */
    public static final class Line {
        public final List<Word> words = new ArrayList<>();
        public final Rect box = new Rect();

        public String text() {
            StringBuilder sb = new StringBuilder();
            for (Word w : words) {
                if (sb.length() > 0) sb.append(' ');
                sb.append(w.text);
            }
            return sb.toString();
        }

        void add(Word w) {
            if (words.isEmpty()) box.set(w.box); else box.union(w.box);
            words.add(w);
        }
    }

    private ImageTextReader() {
    }

    /** Reads the lines of text in an encoded image (PNG, JPEG...). */
    public static List<Line> read(byte[] encoded) {
        List<Line> lines = readWithTesseract(encoded);
        if (lines != null) return lines;
        Bitmap bitmap = BitmapFactory.decodeByteArray(encoded, 0, encoded.length);
        return bitmap == null ? new ArrayList<>() : readInkBands(bitmap);
    }

    /** Reads the lines of text in a bitmap. */
    public static List<Line> read(Bitmap bitmap) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
            List<Line> lines = readWithTesseract(out.toByteArray());
            if (lines != null) return lines;
        }
        return readInkBands(bitmap);
    }

    private static List<Line> readWithTesseract(byte[] encoded) {
        List<Line> lines = readWithTesseract(encoded, "3");
        // A strip cropped close round its text (the smear page's crop) gives page layout analysis
        // nothing: it is read as one block of text.
        return lines != null && lines.isEmpty() ? readWithTesseract(encoded, "6") : lines;
    }

    private static List<Line> readWithTesseract(byte[] encoded, String pageSegmentation) {
        File file = null;
        try {
            file = File.createTempFile("ocr", ".img");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(encoded);
            }
            Process p = new ProcessBuilder("tesseract", file.getAbsolutePath(), "stdout", "--psm", pageSegmentation, "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            Map<String, Line> lines = new LinkedHashMap<>();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                String row;
                while ((row = r.readLine()) != null) {
                    // level page block par line word left top width height conf text
                    String[] f = row.split("\t");
                    if (f.length < 12 || !"5".equals(f[0])) continue;
                    String text = f[11].trim();
                    if (text.isEmpty()) continue;
                    int left = Integer.parseInt(f[6]), top = Integer.parseInt(f[7]);
                    int w = Integer.parseInt(f[8]), h = Integer.parseInt(f[9]);
                    String key = f[2] + "." + f[3] + "." + f[4];
                    Line line = lines.get(key);
                    if (line == null) lines.put(key, line = new Line());
                    line.add(new Word(text, new Rect(left, top, left + w, top + h)));
                }
            }
            if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) return null;
            return new ArrayList<>(lines.values());
        } catch (Exception e) {
            return null; // no tesseract here
        } finally {
            if (file != null) file.delete();
        }
    }

    /** Without an OCR program: each horizontal band holding dark pixels is one line. */
    static List<Line> readInkBands(Bitmap bitmap) {
        List<Line> lines = new ArrayList<>();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int start = -1;
        for (int y = 0; y <= h; y++) {
            boolean ink = false;
            if (y < h) {
                for (int x = 0; x < w && !ink; x++) ink = isDark(bitmap.getPixel(x, y));
            }
            if (ink && start < 0) start = y;
            if (!ink && start >= 0) {
                int left = w, right = 0;
                for (int yy = start; yy < y; yy++) {
                    for (int x = 0; x < w; x++) {
                        if (isDark(bitmap.getPixel(x, yy))) {
                            left = Math.min(left, x);
                            right = Math.max(right, x + 1);
                        }
                    }
                }
                Line line = new Line();
                line.add(new Word("line" + (lines.size() + 1) + "@" + left + "," + start + ":" + (right - left) + "x" + (y - start),
                        new Rect(left, start, right, y)));
                lines.add(line);
                start = -1;
            }
        }
        return lines;
    }

    private static boolean isDark(int argb) {
        int a = argb >>> 24, r = (argb >> 16) & 0xff, g = (argb >> 8) & 0xff, b = argb & 0xff;
        return a > 128 && (r + g + b) / 3 < 96;
    }
}
