/*
 * Tests that load the plug-in factory by name before each test and run its adapters against the
 * stub billing SDK and the stub host utilities. They check which listener calls happen, the last
 * log line under a tag and the binary record written to the "records" file in the Activity's files
 * folder. The stub IAppPay keeps its answer in static fields, so a test that wants a paid result
 * sets it first and the @After method puts back the unpaid default.
 */
package com.belsanex.cn.ganga.offline.aibei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.aibei.constants.EncodedConstants;
import com.belsanex.cn.ganga.offline.aibei.stub.ConfigLoader;
import com.belsanex.cn.ganga.offline.aibei.stub.GameConfig;
import com.belsanex.cn.ganga.offline.aibei.stub.Product;
import com.belsanex.cn.ganga.offline.basic.IPR;
import com.belsanex.cn.ganga.offline.basic.SFIAdapterFactory;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;
import com.iapppay.sdk.main.IAppPay;
import com.iapppay.sdk.main.IAppPayOrderUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AibeiChannelTest {
	private Activity activity;
	private SFIAdapterFactory factory;
	/**
	 * Holds every listener call, in order, as "onSuccess x" or "onFailed x". An assertion on the
	 * whole list therefore also proves that no other call was made.
	 */
	private final List<String> told = new ArrayList<>();
	private final SFIPayResultListener listener = new SFIPayResultListener() {
		public void onSuccess(String result) {
			told.add("onSuccess " + result);
		}

		public void onFailed(String result) {
			told.add("onFailed " + result);
		}
	};

	@Before
	public void loadAsHost() throws Exception {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		factory = (SFIAdapterFactory) Class.forName(new String(EncodedConstants.encoded)).getDeclaredConstructor().newInstance();
	}

	/**
	 * Puts back the stub's starting answer: code 1, no signature, "unpaid". Without this, a paid
	 * answer set by one test would carry over into later tests, because the answer is static.
	 */
	@After
	public void unpaid() {
		IAppPay.setAnswer(1, null, "unpaid");
	}

	@Test
	public void factoryHandsOutOneAdapterOfEachKind() {
		// The id and type are fixed values that the host reads. assertSame checks that repeated
		// create calls return the same adapter instance instead of building a new one.
		assertEquals(0x9DE901D2B5DBE656L, factory.getId());
		assertEquals(21, factory.getType());
		assertSame(factory.createBasicAdapter(activity, ""), factory.createBasicAdapter(activity, ""));
		assertSame(factory.createPayAdapter(activity, ""), factory.createPayAdapter(activity, ""));
		assertSame(factory.createLogoAdapter(activity, ""), factory.createLogoAdapter(activity, ""));
		assertNull(factory.createLogoAdapter(activity, "").getAnimationView(activity, false, null));
	}

	@Test
	public void initLoadsConfigIntoBillingAndExitAnswersTrue() {
		factory.createBasicAdapter(activity, "").onInit(activity);
		GameConfig config = ConfigLoader.getInstance().getConfig();
		assertEquals("300123456", config.appId);
		assertEquals(1001, config.gameId);
		// Index 1 is the second product, pay point 2. Its rate of 85 and price of 150 feed the
		// order price checked in unpaidTellsFailedAndRecordsIt.
		assertEquals(2, config.products.size());
		Product gem = (Product) config.products.get(1);
		assertEquals("85 2 12 150 Gem gem 1", gem.rate + " " + gem.pointId + " " + gem.waresId + " " + gem.price + " "
				+ gem.productName + " " + gem.cpPrivateInfo + " " + gem.chargeType);
		assertEquals("init 1001 300123456", lastLog("iapppay"));
		boolean[] exit = { false };
		factory.createBasicAdapter(activity, "").onExit(activity, answer -> exit[0] = answer);
		assertTrue(exit[0]);
	}

	@Test
	public void unpaidTellsFailedAndRecordsIt() throws Exception {
		factory.createPayAdapter(activity, "").pay(activity, "2", listener);
		assertEquals(List.of("onFailed FAILED"), told);
		String order = lastLog("iapppay");
		// Worked number for point 2: 150 × 85 / 100 = 127.5 in the order JSON. The recorded amount
		// is 12750, which is 127.5 × 100.
		assertTrue(order, order.contains("\"waresid\":12,") && order.contains("\"price\":127.5,"));
		assertEquals("2 12750 65535", record());
	}

	@Test
	public void paidWithConfigSignatureTellsSuccessAndRecordsIt() throws Exception {
		// Signs an order with the config's own private key, so the signature the plug-in gets back
		// checks out and the payment counts as successful.
		IAppPay.setAnswer(0, signed(ConfigLoader.getInstance().getConfig().privateKey), "paid");
		factory.createPayAdapter(activity, "").pay(activity, "1", listener);
		assertEquals(List.of("onSuccess SUCCESS"), told);
		assertEquals("1 60000 0", record());
	}

	@Test
	public void paidWithOtherSignatureTellsNoSuccess() throws Exception {
		// A new 512-bit RSA key, Base64-encoded in PKCS#8 form as getTransdata expects, gives a
		// well-formed signature that does not match the config's key. The plug-in then calls
		// neither onSuccess nor onFailed.
		KeyPairGenerator keys = KeyPairGenerator.getInstance("RSA");
		keys.initialize(512);
		IAppPay.setAnswer(0, signed(Base64.getEncoder().encodeToString(keys.generateKeyPair().getPrivate().getEncoded())), "paid");
		factory.createPayAdapter(activity, "").pay(activity, "1", listener);
		assertEquals(List.of(), told);
	}

	@Test
	public void unknownPointOnlyLogsAndBadPointTellsHost() {
		// Point 9 is not in the config. The plug-in only logs under the "ganga" tag and writes no
		// record file. "gold" is not a number, and the last "ganga" log comes from the host's
		// sp(false). The listener is not called in either case.
		factory.createPayAdapter(activity, "").pay(activity, "9", listener);
		assertEquals("DONT FIND PAY POINT", lastLog("ganga"));
		assertFalse(new File(activity.getFilesDir(), "records").exists());
		factory.createPayAdapter(activity, "").pay(activity, "gold", listener);
		assertEquals("sp false", lastLog("ganga"));
		assertEquals(List.of(), told);
	}

	/**
	 * Builds an order that holds only cporderid "1". It returns the order's JSON followed by
	 * "&sign=" and the Base64 SHA256withRSA signature.
	 */
	private static String signed(String privateKey) throws Exception {
		IAppPayOrderUtils result = new IAppPayOrderUtils();
		result.setCporderid("1");
		return result.getTransdata(privateKey);
	}

	/**
	 * If nothing was logged under the tag, logs.get(-1) throws and the calling test fails.
	 */
	private static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.get(logs.size() - 1).msg;
	}

	/** The one uploaded record: its point, amount and result. */
	private String record() throws Exception {
		// Fields are read big-endian in the order they were written: 153, a length equal to the
		// file size minus 8 (so it leaves out the first two fields), two skipped values, the
		// point, one skipped value, a string with a 2-byte length prefix, then the amount as u32
		// and the result as u16. A paid record reads result 0.
		byte[] bytes = Files.readAllBytes(new File(activity.getFilesDir(), "records").toPath());
		IPR in = new IPR(bytes);
		assertEquals(153, in.readU32());
		assertEquals(bytes.length - 8, in.readU32());
		in.readU32();
		in.readU32();
		long point = in.readU32();
		in.readU32();
		in.readUTF8AsStringWithLength(2);
		return point + " " + in.readU32() + " " + in.readU16();
	}
}
