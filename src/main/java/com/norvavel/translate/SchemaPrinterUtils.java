/*
 * Joins three strings into one emitted line for a schema code printer, and passes mode 1 or 2
 * through unchanged.
 */
package com.norvavel.translate;

import java.io.IOException;

import org.apache.xmlbeans.impl.schema.SchemaTypeCodePrinter;

public final class SchemaPrinterUtils {

	public static void emitLine(String s, String s2, String s3, SchemaTypeCodePrinter printer) throws IOException {
		final StringBuilder sb = new StringBuilder(s);
		sb.append(s2).append(s3);
		printer.emit(sb.toString());
	}

	public static int normalizeMode(int version) {
		switch (version) {
		default:
			// Any other mode throws a NullPointerException.
			throw null;
		case 1:
			return 1;
		case 2:
			return 2;
		}
	}
}
