/*
 * Returns only the WCDMA cell measurements from a signal-strength snapshot, selected by class.
 */
package com.norvavel.translate;

import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;

import java.util.List;

public final class SignalUtils {

  public static List getWcdmaStrengths(SignalStrength ss) {
    return ss.getCellSignalStrengths(CellSignalStrengthWcdma.class);
  }
}
