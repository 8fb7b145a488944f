/*
 * Gives the ServiceHandle base the result of a static n() call on one of several classes, chosen
 * by classId.
 */
package com.norvavel.translate;

public final class TranslateSchemaHandle extends ServiceHandle {
  /**
   * classId 1 picks s; any other value picks g.
   */
  public TranslateSchemaHandle(int classId) {
    super(
        classId == 1
            ? com.google.android.gms.internal.mlkit_translate.s.n()
            : com.google.android.gms.internal.mlkit_translate.g.n());
  }

  /**
   * classId 3, 4, 5 and 6 pick p0, b1, l2 and v2 respectively, and any other value picks z. The
   * second argument is never read and only tells this constructor apart from the first.
   */
  public TranslateSchemaHandle(int classId, int unused) {
    super(
        classId == 3
            ? com.google.android.gms.internal.mlkit_translate.p0.n()
            : classId == 4
                ? com.google.android.gms.internal.mlkit_translate.b1.n()
                : classId == 5
                    ? com.google.android.gms.internal.mlkit_translate.l2.n()
                    : classId == 6
                        ? com.google.android.gms.internal.mlkit_translate.v2.n()
                        : com.google.android.gms.internal.mlkit_translate.z.n());
  }
}
