// Stand-in for the ganga core, the host that loads this plug-in.
package com.belsanex.cn.ganga.offline.helper;

public interface SFGameExitListener {
	void onGameExit(boolean exit);
}
