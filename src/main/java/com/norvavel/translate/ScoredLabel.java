package com.norvavel.translate;

/** Immutable object to represent a scored label. */
public final class ScoredLabel {
  /**
   * item.value must be a Float and item.name a String, or the cast throws.
   */
  public ScoredLabel(NamedValueNode item) {
    score = (Float) item.value;
    text = (String) item.name;
  }

  // Confidence score of this label.
  public final Float score;

  // Text of the label.
  public final String text;
}
