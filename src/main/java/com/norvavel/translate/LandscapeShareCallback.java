/*
 * Handles playback events for the landscape screen show. The second animation is shown when
 * playback is ready and hidden on completion. A failure shows an error toast and deletes the
 * cached file, and release resets the Lottie view.
 */
package com.norvavel.translate;

import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.simple.module.landscapescreenshow.LandscapeScreenShowActivity;

import java.io.File;

public final class LandscapeShareCallback extends MediaPlayerController.PlaybackCallback
{
	public final String filePath;
	public final LandscapeScreenShowActivity activity;

	public LandscapeShareCallback(LandscapeScreenShowActivity activity, String filePath)
	{
		this.activity = activity;
		this.filePath = filePath;
	}

	@Override
	public final void onReady()
	{
		LandscapeScreenShowActivity.setSecondAnimationVisible(activity, true);
	}

	@Override
	public final void onComplete()
	{
		LandscapeScreenShowActivity.setSecondAnimationVisible(activity, false);
	}

	@Override
	public final void onFail()
	{
		ToastUtil.showToastResourceOffset(R.string.ts_tts_play_error);
		// A null path means there is no cache file to delete, so only the toast appears.
		if(filePath != null)
		{
			WavFileUtils.deleteCacheFile(activity, new File(filePath));
		}
	}

	@Override
	public final void onRelease()
	{
		int defaultValue = LandscapeScreenShowActivity.defaultValue;
		AnimationHolder holder = activity.getBinding();
		if(holder != null)
		{
			LottieAnimationView animationView = holder.animationView;
			if(animationView != null)
			{
				animationView.cancelAnimation();
				animationView.setAlpha(1.0F);
				// Alpha 1 and progress 1 leave the animation fully visible on its last frame.
				animationView.setProgress(1.0F);
			}
		}
	}
}
