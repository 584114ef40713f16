package io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

/**
 * Writes int and short values to an {@link OutputStream},
 * obeying the indicated {@link ByteOrder}
 */
public final class EndianOutputStream extends FilterOutputStream {

	/**
	 * Shadows the inherited field but holds the same stream. Every write here goes to it directly.
	 */
	public final OutputStream out;
	public ByteOrder byteOrder;

	public EndianOutputStream(OutputStream out, ByteOrder byteOrder) {
		super(out);
		this.out = out;
		this.byteOrder = byteOrder;
	}

	/**
	 * 32 bits. Writes nothing if the byte order is neither little nor big endian.
	 */
	public final void writeInt(int i) throws IOException {
		if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
			// Masks each shifted value to one byte. Example: 0x12345678 little-endian writes 78 56
			// 34 12.
			out.write((i >>> (8 * 0)) & 0b11111111);
			out.write((i >>> (8 * 1)) & 0b11111111);
			out.write((i >>> (8 * 2)) & 0b11111111);
			out.write((i >>> (8 * 3)) & 0b11111111);
		} else if (byteOrder == ByteOrder.BIG_ENDIAN) {
			out.write((i >>> (8 * 3)) & 0b11111111);
			out.write((i >>> (8 * 2)) & 0b11111111);
			out.write((i >>> (8 * 1)) & 0b11111111);
			out.write((i >>> (8 * 0)) & 0b11111111);
		}

	}

	/**
	 * 16 bits. Writes nothing if the byte order is neither little nor big endian.
	 */
	public final void writeShort(short s) throws IOException {
		if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
			// The short widens with its sign first, but only the low two bytes are written.
			// Example: -2 writes FE FF.
			out.write((s >>> (8 * 0)) & 0b11111111);
			out.write((s >>> (8 * 1)) & 0b11111111);

		} else if (byteOrder == ByteOrder.BIG_ENDIAN) {
			out.write((s >>> (8 * 1)) & 0b11111111);
			out.write((s >>> (8 * 0)) & 0b11111111);
		}
	}

	/**
	 * Raw bytes, passed straight to the wrapped stream.
	 */
	@Override
	public final void write(byte[] s) throws IOException {
		out.write(s);
	}

	@Override
	public final void write(byte[] s, int offset, int count) throws IOException {
		out.write(s, offset, count);
	}

}
