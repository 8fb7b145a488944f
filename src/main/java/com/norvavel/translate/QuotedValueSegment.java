/*
 * Appends the parent node's text, a colon and value2, in single quotes when value2.quoted is set;
 * quoted text abc gives :'abc'.
 */
package com.norvavel.translate;

public final class QuotedValueSegment extends NamedValueNode {

	public final QuotedValue value2;

	public QuotedValueSegment(String name, QuotedValue name2, QuotedValue value2) {
		super(name, name2);
		this.value2 = value2;
	}

	@Override
	public final void appendTo(StringBuffer sb) {
		super.appendTo(sb);
		sb.append(':');
		if (value2.quoted) {
			sb.append("'").append(value2.text).append("'");
		} else {
			sb.append(value2.text);
		}

	}
}
