/*
 * Singleton operator token for a comma-separated pair: it takes two operands, allows empty ones,
 * needs at least one argument and uses a comma as its separator.
 */
package com.norvavel.translate;

public final class CommaJoiner extends OperatorToken {
   public static final CommaJoiner INSTANCE = new CommaJoiner();

   @Override
   public final boolean allowsEmpty() {
      return true;
   }

   @Override
   public final int getMinArgs() {
      return 1;
   }

   @Override
   public final int getOperandCount() {
      return 2;
   }

   @Override
   public final String getSeparator() {
      return ",";
   }

   /**
    * Only operands[0] and operands[1] are read; for example, "A1" and "B2" give "A1,B2". The array
    * must hold at least two entries.
    */
   @Override
   public final String toFormulaString2(String[] operands) {
      StringBuffer builder = new StringBuffer();
      builder.append(operands[0]);
      builder.append(",");
      builder.append(operands[1]);
      return builder.toString();
   }
}
