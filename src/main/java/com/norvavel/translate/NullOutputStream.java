/*
 * Both array writes dereference the array, so a null array throws NullPointerException, while off
 * and len are ignored and the single-byte write ignores its argument.
 */
package com.norvavel.translate;

import java.io.OutputStream;

/**
 * {@code OutputStream} implementation that discards everything written to it.
 */
public final class NullOutputStream extends OutputStream {
	@Override
	public final void write(byte[] b) {
		b.getClass();
	}

	@Override
	public final void write(byte[] b, int off, int len) {
		b.getClass();
	}

	@Override
	public final void write(int b) {}

	@Override
	public final String toString() {
		return "ByteStreams.nullOutputStream()";
	}
}
