package com.norvavel.translate;

// marker annotation
public @interface MarkerAnnotation {
}
