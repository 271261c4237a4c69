/*
 * Provides no logo animation: getAnimationView returns null for every context and orientation and
 * never calls the completion callback.
 */
package com.belsanex.cn.ganga.offline.aibei.stub;

import android.content.Context;
import android.view.View;

import com.belsanex.cn.ganga.offline.basic.SFAnimationCompleteCallback;
import com.belsanex.cn.ganga.offline.basic.SFILogoAdapter;

public final class NullLogoAdapter  implements SFILogoAdapter {
	@Override
	public final View getAnimationView(Context ctx, boolean landscape, SFAnimationCompleteCallback callback)
	{
		return null;
	}
}
