package com.norvavel.translate;

/** String joins the ML Kit copies inline (ObjectsUtil.ToStringHelper's "name=value"). */
public final class ClassRef {
    private ClassRef() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
