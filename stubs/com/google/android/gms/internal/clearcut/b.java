// Stand-in for the unserved R8-renamed clearcut internal com.google.android.gms.internal.clearcut.b
// (ExtensionSchemaLite of the protobuf-lite copy inside Play services clearcut), not the real SDK.
package com.google.android.gms.internal.clearcut;

import com.norvavel.translate.ExtensionSchemaBase;

public final class b extends ExtensionSchemaBase {
}
