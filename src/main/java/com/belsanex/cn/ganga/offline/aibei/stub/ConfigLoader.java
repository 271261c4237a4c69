/*
 * Loads the channel configuration once and caches it in a static field. getConfig reads a resource
 * fully into a buffer, and parseConfig decodes that into a GameConfig with ids, keys and the
 * product list. Later calls return the cached result without reading again. The singleton carries
 * no state of its own, since config is static.
 */
package com.belsanex.cn.ganga.offline.aibei.stub;

import android.util.Log;

import com.belsanex.cn.ganga.offline.basic.IPR;
import com.belsanex.cn.ganga.offline.basic.IPW;
import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;

import java.io.InputStream;

public class ConfigLoader {
	private static ConfigLoader instance = null;
	private static GameConfig config = null;

	private ConfigLoader() {
	}

	public static ConfigLoader getInstance() {
		if (instance == null) {
			instance = new ConfigLoader();
		}
		return instance;
	}

	public final GameConfig getConfig() {
		IPW localIPW;
		// Only a successful load is cached; after a failure config stays null, so the next call
		// tries again.
		if (config == null) {
			try {
				InputStream localInputStream = ConfigLoader.class.getResourceAsStream(SFUtilsInterface.ba() + SFUtilsInterface.cc() + "_aibei.data");

				localIPW = SFUtilsInterface.iw();
				byte[] arrayOfByte = new byte[4096];
				while (true) {
					// read returns -1 at the end of the stream, which ends the loop; a zero count
					// just reads again.
					int i = localInputStream.read(arrayOfByte, 0, 4096);
					if (i < 0)
						break;
					if (i <= 0) {
						continue;
					}
					localIPW.write(arrayOfByte, 0, i);
				}
				// parseConfig assigns config before reading, so a failed parse must reset it here
				// or a half-filled config would be cached.
				if (!(parseConfig(localIPW.toByteArray()))) { config = null; }
			} catch (Throwable localThrowable) {
				return null;
			}
		}
		return config;
	}

	/**
	 * The reader built from the bytes must first give a 32-bit value equal to the expected one, or
	 * false is returned. The rest follows in fixed order: app id, public key, private key, a
	 * 16-bit game id, a 16-bit product count, then per product rate, point id, wares id, price,
	 * name, private info and charge type.
	 */
	private static boolean parseConfig(byte[] paramArrayOfByte) {
		try {
			config = new GameConfig();

			IPR localIPR = SFUtilsInterface.ir(SFUtilsInterface.d(paramArrayOfByte, 7));
			int j = (int) localIPR.readU32();
			if (j ==  SFUtilsInterface.m()) {
				config.appId = localIPR.readUTF8AsStringWithLength(2);
				config.publicKey = localIPR.readUTF8AsStringWithLength(2);
				config.privateKey = localIPR.readUTF8AsStringWithLength(2);
				config.gameId = localIPR.readI16();
				j = localIPR.readU16();
				for (int k = 0; k < j; ++k) {
					Product  waresItem = new Product();
					waresItem.rate = localIPR.readU16();
					waresItem.pointId = localIPR.readU16();
					waresItem.waresId = localIPR.readU16();
					waresItem.price = localIPR.readU16();
					waresItem.productName = localIPR.readUTF8AsStringWithLength(2);
					waresItem.cpPrivateInfo = localIPR.readUTF8AsStringWithLength(2);
					waresItem.chargeType = localIPR.readU16();
					config.products.add(waresItem);
					Log.e("ganga","waresid:" + waresItem.waresId+ " price:" + waresItem.price + "name:" + waresItem.productName + "chargetype" + waresItem.chargeType);
				}
				
				return true;
			}
		} catch (Throwable localThrowable) {
		}

		return false;
	}
}
