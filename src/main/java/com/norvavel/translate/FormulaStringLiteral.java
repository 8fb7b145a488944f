package com.norvavel.translate;

public final class FormulaStringLiteral extends FormulaToken {
    public final String value;
    public final boolean needsUnicode;

    public FormulaStringLiteral(String str) {
        if (str.length() > 255) {
            throw new IllegalArgumentException("String literals in formulas can't be bigger than 255 characters ASCII");
        }
        char[] charArray = str.toCharArray();
        int i = TextEncodingUtil.mode;
        boolean z = false;
        int i2 = 0;
        while (true) {
            if (i2 >= charArray.length) {
                break;
            } else if (((charArray[i2] ^ '\u0000') & 65280) != 0) {
                z = true;
                break;
            } else {
                i2++;
            }
        }
        this.needsUnicode = z;
        this.value = str;
    }

    @Override // com.norvavel.translate.FormulaToken
    public final String toFormula() {
        String str = this.value;
        int length = str.length();
        StringBuffer stringBuffer = new StringBuffer(length + 4);
        stringBuffer.append('\"');
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt == '\"') {
                stringBuffer.append('\"');
            }
            stringBuffer.append(charAt);
        }
        stringBuffer.append('\"');
        return stringBuffer.toString();
    }

    @Override // com.norvavel.translate.FormulaToken
    public final int getSize() {
        int length = (this.needsUnicode ? 2 : 1) * this.value.length();
        return length + 3;
    }
}
