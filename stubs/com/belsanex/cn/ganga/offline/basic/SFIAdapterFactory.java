// Stand-in for the ganga core, the host that loads this plug-in.
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;

public interface SFIAdapterFactory {
	SFBasicAdapter createBasicAdapter(Context context, String channelInfo);

	SFPayAdapter createPayAdapter(Context context, String channelInfo);

	SFILogoAdapter createLogoAdapter(Context context, String channelInfo);

	long getId();

	int getType();
}
