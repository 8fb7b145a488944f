/*
 * Extends an AppPackageInfo, built from an existing one, with a title, a detail, an integer error
 * code and a message.
 */
package com.norvavel.translate;

public final class ProblemDetails extends AppPackageInfo {
  public final String detail;
  public final int errorCode;
  public final String title;
  public final String message;

  public ProblemDetails(
      AppPackageInfo appPackageInfo,
      String title,
      String detail,
      int errorCode,
      String message) {
    super(appPackageInfo);
    this.title = title;
    this.detail = detail;
    this.errorCode = errorCode;
    this.message = message;
  }
}
