/*
 * Abstract data-binding class that exposes the views of a playback panel as final, non-null
 * fields: image buttons, a shaped cover image, several LinearLayout sections, a NestedScrollView,
 * a BubbleSeekBar and a group of text views. A subclass passes every view to the one constructor,
 * which stores each unchanged, so the class keeps no state but these references. It adds no logic
 * beyond ViewDataBinding; showing or changing anything on the panel is left to the code that reads
 * the fields.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.raltevo.simple.widget.BubbleSeekBar;

/**
 * 播放面板视图绑定类
 */
public abstract class PlaybackPanelBinding extends ViewDataBinding {
  /**
   * 返回按钮
   */
  @NonNull public final AppCompatImageView backButton;

  /**
   * 内容区域的约束布局
   */
  @NonNull public final ConstraintLayout contentLayout;

  /**
   * 根布局
   */
  @NonNull public final ConstraintLayout rootLayout;

  /**
   * 头像图片
   */
  @NonNull public final AppCompatImageView avatarImage;

  /**
   * 图标图片
   */
  @NonNull public final AppCompatImageView iconImage;

  /**
   * 分享图片
   */
  @NonNull public final AppCompatImageView shareImage;

  /**
   * 播放按钮图片
   */
  @NonNull public final AppCompatImageView playImage;

  /**
   * 封面图片
   */
  @NonNull public final ShapeableImageView coverImage;

  /**
   * 更多操作按钮
   */
  @NonNull public final AppCompatImageView moreImage;

  /**
   * 收藏按钮
   */
  @NonNull public final AppCompatImageView favoriteImage;

  /**
   * 关于布局
   */
  @NonNull public final LinearLayout aboutLayout;

  /**
   * 控制按钮布局
   */
  @NonNull public final LinearLayout controlsLayout;

  /**
   * 进度条布局
   */
  @NonNull public final LinearLayout progressLayout;

  /**
   * 播放速度控制布局
   */
  @NonNull public final LinearLayout speedLayout;

  /**
   * 音量控制布局
   */
  @NonNull public final LinearLayout volumeLayout;

  /**
   * 会员续费管理布局
   */
  @NonNull public final LinearLayout vipLayout;

  /**
   * 滚动容器
   */
  @NonNull public final NestedScrollView scrollContainer;

  /**
   * 进度条拖动控制
   */
  @NonNull public final BubbleSeekBar progressSeekBar;

  /**
   * 标题文本
   */
  @NonNull public final AppCompatTextView titleText;

  /**
   * 副标题文本
   */
  @NonNull public final AppCompatTextView subtitleText;

  /**
   * 时间文本
   */
  @NonNull public final AppCompatTextView timeText;

  /**
   * 时长文本
   */
  @NonNull public final AppCompatTextView durationText;

  /**
   * 播放速度文本
   */
  @NonNull public final AppCompatTextView speedText;

  /**
   * 状态文本
   */
  @NonNull public final AppCompatTextView statusText;

  /**
   * 分隔线视图
   */
  @NonNull public final View dividerView;

  /**
   * 遮罩视图
   */
  @NonNull public final View overlayView;

  /**
   * The 26 view parameters after rootView are assigned by position to the fields of the same name;
   * seven are AppCompatImageView, six are LinearLayout and two are ConstraintLayout, so a swapped
   * argument still compiles but binds the wrong view, such as contentLayout in place of
   * rootLayout.
   */
  public PlaybackPanelBinding(
      Object component,
      View rootView,
      AppCompatImageView backButton,
      ConstraintLayout contentLayout,
      ConstraintLayout rootLayout,
      AppCompatImageView avatarImage,
      AppCompatImageView iconImage,
      AppCompatImageView shareImage,
      AppCompatImageView playImage,
      ShapeableImageView coverImage,
      AppCompatImageView moreImage,
      AppCompatImageView favoriteImage,
      LinearLayout aboutLayout,
      LinearLayout controlsLayout,
      LinearLayout progressLayout,
      LinearLayout speedLayout,
      LinearLayout volumeLayout,
      LinearLayout vipLayout,
      NestedScrollView scrollContainer,
      BubbleSeekBar progressSeekBar,
      AppCompatTextView titleText,
      AppCompatTextView subtitleText,
      AppCompatTextView timeText,
      AppCompatTextView durationText,
      AppCompatTextView speedText,
      AppCompatTextView statusText,
      View dividerView,
      View overlayView) {
    // 0 is the count of observed local fields given to ViewDataBinding, so this binding tracks no
    // observable variables.
    super(component, rootView, 0);
    this.backButton = backButton; // 返回按钮
    this.contentLayout = contentLayout; // 内容约束布局
    this.rootLayout = rootLayout; // 根约束布局
    this.avatarImage = avatarImage; // 头像图片
    this.iconImage = iconImage; // 图标图片
    this.shareImage = shareImage; // 分享图片
    this.playImage = playImage; // 播放按钮图片
    this.coverImage = coverImage; // 封面图片
    this.moreImage = moreImage; // 更多按钮图片
    this.favoriteImage = favoriteImage; // 收藏按钮图片
    this.aboutLayout = aboutLayout; // 关于布局
    this.controlsLayout = controlsLayout; // 播放控制布局
    this.progressLayout = progressLayout; // 进度条布局
    this.speedLayout = speedLayout; // 播放速度控制布局
    this.volumeLayout = volumeLayout; // 音量控制布局
    this.vipLayout = vipLayout; // 会员续费管理布局
    this.scrollContainer = scrollContainer; // 滚动容器
    // progressSeekBar is the only field whose type comes from com.raltevo.simple.widget, so its
    // API follows that library rather than the framework widgets.
    this.progressSeekBar = progressSeekBar; // 进度控制条
    this.titleText = titleText; // 标题文本
    this.subtitleText = subtitleText; // 副标题文本
    this.timeText = timeText; // 时间文本
    this.durationText = durationText; // 时长文本
    this.speedText = speedText; // 播放速度文本
    this.statusText = statusText; // 状态文本
    this.dividerView = dividerView; // 分隔线视图
    this.overlayView = overlayView; // 遮罩视图
  }
}
