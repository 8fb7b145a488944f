// Not part of xmlbeans: a bridge in xmlbeans' package to SchemaTypeCodePrinter's package-private
// emit(String), which the app's R8-merged PreviewSurfaceProvider.emitAll calls.
package org.apache.xmlbeans.impl.schema;

import java.io.IOException;

public final class CodePrinterAccess {
    private CodePrinterAccess() {
    }

    public static void emit(SchemaTypeCodePrinter printer, String s) throws IOException {
        printer.emit(s);
    }
}
