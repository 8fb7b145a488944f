/* Stand-in for CameraX's ExperimentalAnalyzer opt-in marker, gone from the served camera-core 1.5.3. */
package androidx.camera.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalAnalyzer {
}
