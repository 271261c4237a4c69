// Stand-in for the ganga core, the host that loads this plug-in: a growing big-endian byte writer.
package com.belsanex.cn.ganga.offline.basic;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class IPW extends ByteArrayOutputStream {
	public void writeI16(int v) {
		write(v >> 8);
		write(v);
	}

	public void writeI32(int v) {
		writeI16(v >> 16);
		writeI16(v);
	}

	public void writeU32(long v) {
		writeI32((int) v);
	}

	public void writeI64(long v) {
		writeI32((int) (v >> 32));
		writeI32((int) v);
	}

	public void writeUTF8WithLength(String s, int lengthBytes) {
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		for (int i = lengthBytes - 1; i >= 0; i--)
			write(b.length >> 8 * i);
		write(b, 0, b.length);
	}

	public void writeI32At(int v, int offset) {
		for (int i = 0; i < 4; i++)
			buf[offset + i] = (byte) (v >> 24 - 8 * i);
	}

	public int getLength() {
		return count;
	}
}
