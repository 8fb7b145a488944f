package com.norvavel.translate;

import java.util.HashSet;

/** The names PhoneLoginLog records, each kept once. */
public final class RecordSet {
  public static final HashSet<String> names = new HashSet<>();
}
