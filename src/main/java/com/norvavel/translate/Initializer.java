package com.norvavel.translate;

public abstract class Initializer {

	public interface FinishListener {
		void onFinish();
	}
	
	// Reads the holder's static field so that its class gets initialized along with this one.
	static {
		// Keep this read even though the local is never used. Removing it drops that effect.
		Object held = InitHolder.value;
	}

}
