/*
 * Stand-in for ML Kit's bundled text-recognition engine (com.google.mlkit:text-recognition-bundled-common),
 * not the real SDK: its engine is a native library (libmlkit_google_ocr_pipeline) that no JVM here
 * can load. ML Kit's loader instantiates this creator by name from the bundled Latin module
 * (text-recognition's ModuleDescriptor) and talks to it through its binder protocol
 * (ITextRecognizerCreator: 1 new recognizer, 2 new recognizer with options; ITextRecognizer:
 * 1 init, 2 release, 3 detect). The recognizer reads the image it is handed with
 * standin.ocr.ImageTextReader (tesseract) and answers with one block per line read.
 */
package com.google.mlkit.vision.text.bundled.common;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ocr.ImageTextReader;

public class BundledTextRecognizerCreator extends Binder {

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1 && code != 2) return false;
        reply.writeNoException();
        reply.writeStrongBinder(new Recognizer());
        return true;
    }

    static final class Recognizer extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code == 1 || code == 2) {
                reply.writeNoException();
                return true;
            }
            if (code != 3) return false;
            data.enforceInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            Object image = ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
            List<zzuz> blocks = new ArrayList<>();
            StringBuilder all = new StringBuilder();
            if (image instanceof Bitmap) {
                for (ImageTextReader.Line line : ImageTextReader.read((Bitmap) image)) {
                    List<zzvb> elements = new ArrayList<>();
                    for (ImageTextReader.Word w : line.words) {
                        elements.add(new zzvb(w.text, w.box, corners(w.box), "en", 1f, 0f, new ArrayList<>()));
                    }
                    String text = line.text();
                    List<zzvd> lines = new ArrayList<>();
                    lines.add(new zzvd(text, line.box, corners(line.box), "en", elements, 1f, 0f));
                    blocks.add(new zzuz(text, line.box, corners(line.box), "en", lines));
                    if (all.length() > 0) all.append('\n');
                    all.append(text);
                }
            }
            reply.writeNoException();
            reply.writeInt(1);
            new zzvf(all.toString(), blocks).writeToParcel(reply, 0);
            return true;
        }

        private static List<Point> corners(Rect r) {
            return Arrays.asList(new Point(r.left, r.top), new Point(r.right, r.top),
                    new Point(r.right, r.bottom), new Point(r.left, r.bottom));
        }
    }
}
