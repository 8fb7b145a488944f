/*
 * Collects digit placeholders and separators from a number-format pattern, one token per call,
 * recording the first decimal point, exponent and fraction slash with their positions, plus a
 * percent scale.
 */
package com.norvavel.translate;

import java.util.LinkedList;
import java.util.ListIterator;

public final class NumberFormatParser implements PatternFormat.Listener {
  /**
   * Sign character taken from an exponent token; it is inserted before the next digit run.
   */
  public char pendingChar;
  public PatternSyntax.Group eGroup;
  public PatternSyntax.Group dotGroup;
  public PatternSyntax.Group slashGroup;
  public PatternSyntax.Group lastGroup;
  public boolean sawSlash;
  public final LinkedList tokens = new LinkedList<>();
  public double scale = 1;

  @Override
  public final String parseToken(String token, StringBuffer text) {
    int tokenLength = text.length();
    char ch = token.charAt(0);
    // Positions start at the current text length, and a pending sign shifts the digits one place
    // to the right.
    if (ch == '#' || ch == '0' || ch == '?') {
      if (pendingChar != 0) {
        tokens.add(new PatternSyntax.Group(pendingChar, tokenLength));
        text.append(pendingChar);
        pendingChar = 0;
        tokenLength++;
      }
      for (int i = 0; i < token.length(); i++) {
        ch = token.charAt(i);
        tokens.add(new PatternSyntax.Group(ch, i + tokenLength));
      }
    } else if (ch == '.') {
      if (dotGroup == null && tokens.size() > 0) {
        dotGroup = new PatternSyntax.Group('.', tokenLength);
        tokens.add(dotGroup);
      }
    } else if (ch == 'E' || ch == 'e') {
      if (eGroup == null && tokens.size() > 0) {
        eGroup = new PatternSyntax.Group('.', tokenLength);
        tokens.add(eGroup);
        // The token needs at least two characters here or charAt(1) throws; it is then cut to the
        // letter alone.
        pendingChar = token.charAt(1);
        token = token.substring(0, 1);
      }
    } else if (ch == '/') {
      if (slashGroup == null && tokens.size() > 0) {
        // Walk back to the start of the last run of adjacent digit tokens.
        PatternSyntax.Group token2 = null;
        for (ListIterator i = tokens.listIterator(tokens.size()); i.hasPrevious(); ) {
          PatternSyntax.Group candidate = (PatternSyntax.Group) i.previous();
          if (isDigitToken(candidate)) {
            token2 = candidate;
            for (; i.hasPrevious(); ) {
              var previous = (PatternSyntax.Group) i.previous();
              // Example: digit groups at positions 0, 2 and 3 give a run starting at 2, because 2
              // minus 0 is greater than 1.
              if ((token2.position - previous.position) > 1 || !isDigitToken(previous)) {
                break;
              }
              token2 = previous;
            }
            break;
          }
        }
        lastGroup = token2;
        boolean sawDigits = sawSlash;
        PatternSyntax.Group firstDigit = null;
        for (Object obj : tokens) {
          PatternSyntax.Group anotherToken = (PatternSyntax.Group) obj;
          if (isDigitToken(anotherToken)) {
            firstDigit = anotherToken;
            break;
          }
        }
        // Becomes true when the numerator run starts at the first digit, so no integer part comes
        // before it; once true it stays true.
        sawSlash = sawDigits | (lastGroup == firstDigit);
        slashGroup = new PatternSyntax.Group('.', tokenLength);
        tokens.add(slashGroup);
      }
    } else if (ch == '%') {
      // Each percent sign multiplies by 100, so two of them give 10000.
      scale *= 100;
    } else {
      // Null tells the caller that this token is not handled here.
      return null;
    }
    return token;
  }

  public static boolean isDigitToken(PatternSyntax.Group group) {
    char c = group.symbol;
    return c == '0' || c == '?' || c == '#';
  }
}
