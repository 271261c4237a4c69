// The start: loads the plug-in as the ganga core does and runs each of its jobs once.
import android.app.Activity;

import com.belsanex.cn.ganga.offline.aibei.constants.EncodedConstants;
import com.belsanex.cn.ganga.offline.aibei.stub.ConfigLoader;
import com.belsanex.cn.ganga.offline.aibei.stub.Product;
import com.belsanex.cn.ganga.offline.basic.SFIAdapterFactory;
import com.belsanex.cn.ganga.offline.basic.SFPayAdapter;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The test runner lets Android classes such as Activity and Log work on the JVM, so the plug-in
 * runs without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
	@Test
	public void run() throws Exception {
		// Sends Android Log output to standard output, so the "iapppay" and "ganga" log lines
		// written during the run show up beside the printed results.
		ShadowLog.stream = System.out;
		// Builds an Activity and takes it through its create, start and resume steps, so the
		// adapters get a working Context.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The factory's class name is held as bytes and turned into a String. The class is loaded
		// by that name, built with its no-argument constructor and then used only through the
		// SFIAdapterFactory interface.
		SFIAdapterFactory factory = (SFIAdapterFactory) Class.forName(new String(EncodedConstants.encoded)).getDeclaredConstructor().newInstance();
		System.out.println("factory " + Long.toHexString(factory.getId()) + " type " + factory.getType());
		factory.createBasicAdapter(activity, "").onInit(activity);
		System.out.println("logo view " + factory.createLogoAdapter(activity, "").getAnimationView(activity, false, null));
		SFPayAdapter pay = factory.createPayAdapter(activity, "");
		SFIPayResultListener listener = new SFIPayResultListener() {
			public void onSuccess(String result) {
				System.out.println("paid " + result);
			}

			public void onFailed(String result) {
				System.out.println("not paid " + result);
			}
		};
		// The products list is untyped, which is why each entry is cast to Product. Each product's
		// pointId is passed as the pay point string. With the stub billing's default answer, each
		// of these payments fails.
		for (Object product : ConfigLoader.getInstance().getConfig().products)
			pay.pay(activity, String.valueOf(((Product) product).pointId), listener);
		factory.createBasicAdapter(activity, "").onExit(activity, exit -> System.out.println("exit " + exit));
	}
}
