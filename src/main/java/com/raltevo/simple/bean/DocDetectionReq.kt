/*
 * Mutable request carrying an image encoded as a Base64 string.
 */
package com.raltevo.simple.bean

class DocDetectionReq(
	var imageBase64: String
)
