/*
 * Creates this channel's adapters. Each create method builds its adapter on the first call and
 * returns that same instance afterwards, so one AibeiPayAdapter keeps the pay state per factory.
 * The context and channel info arguments are not used. getId and getType report this channel's
 * identity.
 */
package com.belsanex.cn.ganga.offline.aibei.stub;

import android.content.Context;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapter;
import com.belsanex.cn.ganga.offline.basic.SFIAdapterFactory;
import com.belsanex.cn.ganga.offline.basic.SFILogoAdapter;
import com.belsanex.cn.ganga.offline.basic.SFPayAdapter;
import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;

public class SFChannelAdapter implements SFIAdapterFactory {
	/**
	 * Kept as raw bytes and turned into a string only in getId.
	 */
	private static final byte[] id = new byte[] { 123, 57, 68, 69, 57, 48, 49, 68, 50, 45, 66, 53, 68, 66, 69, 54, 53,
			54, 125 };

	private SFBasicAdapter basicAdapter;
	private NullLogoAdapter logoAdapter;
	private AibeiPayAdapter payAdapter;

	@Override
	public SFBasicAdapter createBasicAdapter(Context context, String channelInfo) {
		SFBasicAdapter localObject = null;
		try {
			if (this.basicAdapter == null) {
				this.basicAdapter = new AibeiBasicAdapter();
			}
			localObject = this.basicAdapter;
		} catch (Throwable localThrowable) {
			// After a failure the stack trace is printed and null is returned; the two other
			// create methods do the same.
			localThrowable.printStackTrace();
		}
		return localObject;
	}

	@Override
	public SFPayAdapter createPayAdapter(Context context, String channelInfo) {
		AibeiPayAdapter localObject = null;
		try {
			if (this.payAdapter == null) {
				this.payAdapter = new AibeiPayAdapter();
			}
			localObject = this.payAdapter;
		} catch (Throwable localThrowable) {
			localThrowable.printStackTrace();
		}
		return localObject;
	}

	@Override
	public SFILogoAdapter createLogoAdapter(Context context, String channelInfo) {
		NullLogoAdapter localObject = null;
		try {
			if (this.logoAdapter == null) {
				this.logoAdapter = new NullLogoAdapter();
			}
			localObject = this.logoAdapter;
		} catch (Throwable localThrowable) {
			localThrowable.printStackTrace();
		}
		return localObject;
	}

	@Override
	public long getId() {
		// The id bytes become a string in the platform's default charset and go to
		// SFUtilsInterface.pl, whose result is returned.
		return SFUtilsInterface.pl(new String(id));
	}

	@Override
	public int getType() {
		return 21;
	}
}
