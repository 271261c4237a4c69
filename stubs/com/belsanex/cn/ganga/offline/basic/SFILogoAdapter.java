// Stand-in for the ganga core, the host that loads this plug-in.
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;
import android.view.View;

public interface SFILogoAdapter {
	View getAnimationView(Context ctx, boolean landscape, SFAnimationCompleteCallback callback);
}
