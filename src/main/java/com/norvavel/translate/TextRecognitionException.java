package com.norvavel.translate;

/**
 * Carries only a message, passed unchanged to SdkException.
 */
public final class TextRecognitionException extends SdkException {

	public TextRecognitionException(String error) {
		super(error);
	}
}
