// Stand-in for the ganga core, the host that loads this plug-in.
package com.belsanex.cn.ganga.offline.basic;

public interface SFAnimationCompleteCallback {
}
