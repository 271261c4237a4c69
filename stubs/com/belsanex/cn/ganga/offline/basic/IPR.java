// Stand-in for the ganga core, the host that loads this plug-in: the reader of what IPW writes.
package com.belsanex.cn.ganga.offline.basic;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class IPR {
	private final ByteBuffer in;

	public IPR(byte[] bytes) {
		in = ByteBuffer.wrap(bytes);
	}

	public int readI16() {
		return in.getShort();
	}

	public int readU16() {
		return in.getShort() & 0xFFFF;
	}

	public long readU32() {
		return in.getInt() & 0xFFFFFFFFL;
	}

	public String readUTF8AsStringWithLength(int lengthBytes) {
		int n = 0;
		for (int i = 0; i < lengthBytes; i++)
			n = n << 8 | in.get() & 0xFF;
		byte[] s = new byte[n];
		in.get(s);
		return new String(s, StandardCharsets.UTF_8);
	}
}
