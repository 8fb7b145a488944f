/*
 * Immutable value holding a library name, a logging flag and an event type, exposed through the
 * AbstractStatus getters; equality and hashing use all three fields.
 */
package com.norvavel.translate;

public final class MlKitLoggingOptions2 extends AbstractStatus {
  public final String libraryName;
  public final boolean enableFirelog;
  public final int firelogEventType;

  public MlKitLoggingOptions2(String str, boolean z, int i) {
    this.libraryName = str;
    this.enableFirelog = z;
    this.firelogEventType = i;
  }

  @Override
  public final String getName() {
    return this.libraryName;
  }

  @Override
  public final boolean isSuccessful() {
    return this.enableFirelog;
  }

  @Override
  public final int getValue() {
    return this.firelogEventType;
  }

  @Override
  public final String toString() {
    return StringFormatter.format(new StringBuilder("MLKitLoggingOptions{libraryName=").append(this.libraryName).append(", enableFirelog=")
        .append(this.enableFirelog).append(", firelogEventType="), this.firelogEventType, "}");
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Equality accepts any AbstractStatus whose getters match, not only this class; a null
    // libraryName here throws NullPointerException.
    if (obj instanceof AbstractStatus) {
      AbstractStatus abstractStatus = (AbstractStatus) obj;
      if (this.libraryName.equals(abstractStatus.getName()) && this.enableFirelog == abstractStatus.isSuccessful() && this.firelogEventType == abstractStatus.getValue()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by 1000003 and XORs in a field; the boolean adds 1231 when true and
    // 1237 when false, as Boolean.hashCode does.
    int iHashCode = ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (this.enableFirelog ? 1231 : 1237);
    return (iHashCode * 1000003) ^ this.firelogEventType;
  }
}
