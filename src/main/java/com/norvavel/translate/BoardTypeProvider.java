/*
 * Classifies the lowercased board string. It returns 0 when the string is empty or absent, 1 when
 * it contains goldfish, ranchu or vbox, and 2 otherwise.
 */
package com.norvavel.translate;

import android.os.Build;
import android.text.TextUtils;

public final class BoardTypeProvider implements CountProvider {

	@Override
	public int size() {
		String value = CommonUtils.toLowerCaseOrNull(Build.BOARD);
		if (TextUtils.isEmpty(value)) {
			return 0;
		} else {
			if (value.contains("goldfish") || value.contains("ranchu") || value.contains("vbox")) {
				return 1;
			}
		}
		return 2;
	}
}
