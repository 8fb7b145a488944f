package com.norvavel.translate;

/**
 * @param <T> Value type of the keyframe.
 */
public final class Keyframe2<T> {
  /**
   * All fields are public, mutable and set after construction.
   */
  public Keyframe2(){
    super();
  }
  public float startFrame;
  public T startValue;
  public float endFrame;
  public T endValue;
  public float startProgress;
  public float endProgress;
  public float easingProgress;
}
