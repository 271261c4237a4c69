// Stand-in for the ganga core, the host that loads this plug-in: its utilities, with a file in the app's files folder in place of its record server.
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

public final class SFUtilsInterface {
	private static final long INSTALL_ID = UUID.randomUUID().getMostSignificantBits();
	private static final ByteArrayOutputStream queue = new ByteArrayOutputStream();

	public static IPW iw() {
		return new IPW();
	}

	public static IPR ir(byte[] bytes) {
		return new IPR(bytes);
	}

	public static byte[] d(byte[] data, int key) {
		byte[] out = new byte[data.length];
		for (int i = 0; i < data.length; i++)
			out[i] = (byte) (data[i] ^ key);
		return out;
	}

	public static int m() {
		return 0x47414E47;
	}

	public static String ba() {
		return "/";
	}

	public static String cc() {
		return "ganga";
	}

	public static long gi() {
		return INSTALL_ID;
	}

	public static int gv(String className) {
		return 1;
	}

	public static String gc(String className) {
		return cc();
	}

	public static long pl(String id) {
		return Long.parseUnsignedLong(id.replaceAll("[{}-]", ""), 16);
	}

	public static void a(byte[] record, int length) {
		queue.write(record, 0, length);
	}

	public static void up(Context ctx) throws Exception {
		try (FileOutputStream out = new FileOutputStream(new File(ctx.getFilesDir(), "records"), true)) {
			queue.writeTo(out);
		}
		queue.reset();
	}

	public static void sp(boolean started) {
		Log.e("ganga", "sp " + started);
	}
}
