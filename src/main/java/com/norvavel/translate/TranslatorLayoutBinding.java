/*
 * Abstract data-binding base that holds nineteen view references, set once by a subclass and
 * exposed as public final fields. It passes 0 to ViewDataBinding as its count of observable local
 * fields, so the base watches nothing and any binding logic lives in subclasses.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.simple.widget.AudioRecorderView;
import com.raltevo.simple.widget.WaveLineView;

public abstract class TranslatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final AppCompatImageView ivMic;

  /**
   * recorderLeft and recorderRight share a type, so only their constructor order tells them apart.
   */
  @NonNull
  public final AudioRecorderView recorderLeft;

  @NonNull
  public final AudioRecorderView recorderRight;

  @NonNull
  public final WaveLineView waveLine;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvCount;

  /**
   * Arguments are stored in their declared order. Seven are AppCompatTextView, three are
   * ConstraintLayout, and two each are AppCompatImageView, AudioRecorderView and View, so swapping
   * two arguments of the same type compiles but points fields at the wrong views.
   */
  public TranslatorLayoutBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivBack, AppCompatTextView tvTitle, ConstraintLayout rootLayout,
      Group groupContent, AppCompatImageView ivMic, AudioRecorderView recorderLeft,
      AudioRecorderView recorderRight, WaveLineView waveLine, RecyclerView rvList,
      AppCompatTextView tvHint, AppCompatTextView tvSubtitle, AppCompatTextView tvStatus,
      AppCompatTextView tvAction, View viewDivider, View viewShadow, ConstraintLayout layoutBottom,
      ConstraintLayout layoutTop, AppCompatTextView tvTime, AppCompatTextView tvCount) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.rootLayout = rootLayout;
    this.groupContent = groupContent;
    this.ivMic = ivMic;
    this.recorderLeft = recorderLeft;
    this.recorderRight = recorderRight;
    this.waveLine = waveLine;
    this.rvList = rvList;
    this.tvHint = tvHint;
    this.tvSubtitle = tvSubtitle;
    this.tvStatus = tvStatus;
    this.tvAction = tvAction;
    this.viewDivider = viewDivider;
    this.viewShadow = viewShadow;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.tvTime = tvTime;
    this.tvCount = tvCount;
  }
}
