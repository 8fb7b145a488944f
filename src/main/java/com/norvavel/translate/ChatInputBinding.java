/*
 * Abstract data-binding class that exposes the views of a chat input screen as final, non-null
 * fields: image buttons, the edit text, a progress bar, several text views and the layouts that
 * hold them. A subclass supplies every view through the single constructor, which stores each one
 * unchanged, so a field holds exactly the view passed for it. The class adds no behaviour beyond
 * ViewDataBinding and keeps no other state than these references.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * 聊天输入界面视图绑定类
 */
public abstract class ChatInputBinding extends ViewDataBinding {
  /**
   * 返回按钮
   */
  @NonNull public final AppCompatImageView backButton;

  /**
   * 根布局
   */
  @NonNull public final ConstraintLayout rootLayout;

  /**
   * 聊天输入编辑框
   */
  @NonNull public final AppCompatEditText searchInput;

  /**
   * 卡片容器
   */
  @NonNull public final CardView cardContainer;

  /**
   * 清除按钮
   */
  @NonNull public final AppCompatImageView clearButton;

  /**
   * 发送按钮
   */
  @NonNull public final AppCompatImageView sendButton;

  /**
   * 语音输入按钮
   */
  @NonNull public final AppCompatImageView micButton;

  /**
   * 头像图片
   */
  @NonNull public final ImageView avatarImage;

  /**
   * 图标图片
   */
  @NonNull public final ImageView iconImage;

  /**
   * 加载进度条
   */
  @NonNull public final ProgressBar loadingProgress;

  /**
   * 标题文本
   */
  @NonNull public final AppCompatTextView titleText;

  /**
   * 底部布局
   */
  @NonNull public final ConstraintLayout bottomLayout;

  /**
   * 副标题文本
   */
  @NonNull public final AppCompatTextView subtitleText;

  /**
   * 附件按钮
   */
  @NonNull public final AppCompatImageView attachButton;

  /**
   * 提示文本
   */
  @NonNull public final AppCompatTextView hintText;

  /**
   * 计数文本
   */
  @NonNull public final AppCompatTextView countText;

  /**
   * 操作文本
   */
  @NonNull public final AppCompatTextView actionText;

  /**
   * 标签文本
   */
  @NonNull public final AppCompatTextView labelText;

  /**
   * 容器帧布局
   */
  @NonNull public final FrameLayout containerFrame;

  /**
   * Argument order matters: the nineteen view parameters after rootView are assigned by position
   * to the fields of the same name, and several share a type such as AppCompatImageView, so
   * swapped arguments still compile but bind, for example, clearButton to the wrong icon.
   */
  public ChatInputBinding(
      Object component,
      View rootView,
      AppCompatImageView backButton,
      ConstraintLayout rootLayout,
      AppCompatEditText searchInput,
      CardView cardContainer,
      AppCompatImageView clearButton,
      AppCompatImageView sendButton,
      AppCompatImageView micButton,
      ImageView avatarImage,
      ImageView iconImage,
      ProgressBar loadingProgress,
      AppCompatTextView titleText,
      ConstraintLayout bottomLayout,
      AppCompatTextView subtitleText,
      AppCompatImageView attachButton,
      AppCompatTextView hintText,
      AppCompatTextView countText,
      AppCompatTextView actionText,
      AppCompatTextView labelText,
      FrameLayout containerFrame) {
    // The component and root view go to ViewDataBinding, and the final 0 is its count of observed
    // local fields, so this binding tracks no observable variables.
    super(component, rootView, 0);
    this.backButton = backButton; // 返回按钮
    this.rootLayout = rootLayout; // 根布局
    this.searchInput = searchInput; // 聊天输入编辑框
    this.cardContainer = cardContainer; // 卡片容器
    this.clearButton = clearButton; // 清除按钮
    this.sendButton = sendButton; // 发送按钮
    this.micButton = micButton; // 语音输入按钮
    this.avatarImage = avatarImage; // 头像图片
    this.iconImage = iconImage; // 图标图片
    this.loadingProgress = loadingProgress; // 加载进度条
    this.titleText = titleText; // 标题文本
    this.bottomLayout = bottomLayout; // 底部布局
    this.subtitleText = subtitleText; // 副标题文本
    this.attachButton = attachButton; // 附件按钮
    this.hintText = hintText; // 提示文本
    this.countText = countText; // 计数文本
    this.actionText = actionText; // 操作文本
    this.labelText = labelText; // 标签文本
    this.containerFrame = containerFrame; // 容器帧布局
  }
}
