package com.norvavel.translate;

/**
 * Represents a node in the <tt>ParseNode</tt> hierarchy
 */

public final class ParseNode {
  /**
   * Shared by all leaf nodes. The constructor clones children, so this array is never written
   * through a node.
   */
  public static final ParseNode[] EMPTY_ARRAY = { };

  public final Token token;
  public final ParseNode[] children;
  public final int size;
  public final boolean isIfStatement;

  public ParseNode(Token token) {
    this(token, EMPTY_ARRAY);
  }

  public ParseNode(Token token, ParseNode child) {
    this(token, new ParseNode[] { child, });
  }

  public ParseNode(OperationPtg operationPtg, ParseNode relOp, ParseNode child) {
    this(operationPtg, new ParseNode[] { relOp, child, });
  }

  public ParseNode(Token token, ParseNode[] children) {
    if (token == null) {
      throw new IllegalArgumentException("token must not be null");
    }
    this.token = token;
    // The clone keeps later changes to the caller's array from altering this node.
    this.children = children.clone();
    this.isIfStatement = token instanceof NamedToken
      && "IF".equals(NameUtils.normalize(((NamedToken) token).name));
    // size counts tokens: this one, all descendants, plus one attribute per IF argument. An IF
    // with three leaf arguments gives 1 + 3 + 3 = 7.
    int result = 1;
    for (ParseNode child : children)
      result += child.size;
    if (this.isIfStatement) {
       // an IF function gets an additional attribute token per argument
       result += this.children.length;
    }
    this.size = result;
  }

  public static final class TokenBuffer {

      public final Token[] tokens;
      /** Index of the next entry available */
      public int position = 0;

      public TokenBuffer(final int entries) {
          this.tokens = new Token[entries];
      }

      /**
       * Append a token to the end of the buffer
       */
      public void add(final Token token) {
          if (token == null) {
              throw new IllegalArgumentException("token must not be null");
          }
          // Capacity is fixed at construction, so adding past it throws
          // ArrayIndexOutOfBoundsException.
          this.tokens[this.position++] = token;
      }

      public void setPlaceholder(int placeholderIndex, AttributeToken token) {
          // Only slots skipped by advancing position are still null. Filling a slot twice throws.
          if (this.tokens[placeholderIndex] != null) {
              throw new IllegalStateException("Invalid placeholder index (" + placeholderIndex + ")");
          }
          this.tokens[placeholderIndex] = token;
      }
  }

  public void emit(final TokenBuffer m) {
      // This must match the constructor's IF test, because size already counts the attribute slots
      // emitted below.
      final boolean isIf = this.token instanceof NamedToken
              && "IF".equals(NameUtils.normalize(((NamedToken) this.token).name));
      if (isIf) {
          // IF is emitted as: condition, tAttrIf slot, true branch, tAttrSkip slot, optional false
          // branch with its own skip slot, then the function token. Slots are reserved first
          // because their offsets need the sizes of tokens written after them.
          children[0].emit(m);

          // Placeholder for tAttrIf with offset to the false-param (tAttrSkip)
          final int ifAttrIdx = m.position++;

          // handle the true-param. The true-param is immediately after the tAttrIf token (i.e. ifAttrIdx + 1)
          children[1].emit(m);

          // Placeholder for tAttrSkip which skips the false-param and points behind the function
          final int skipAttrIdx = m.position++;

          // Size of the true-param tokens
          final int offsetToFalseParam = getTokensSize(m, ifAttrIdx + 1, skipAttrIdx);

          // The offset also covers the 4 bytes of the tAttrSkip
          final int incompleteOffsetFromTrueParam = offsetToFalseParam + 4;

          final AttributeToken ifAttrMarker = new AttributeToken(AttributeToken.IF_OPTION.mask | 0, incompleteOffsetFromTrueParam);

          if (children.length > 2) {
              // We only have to handle the false parameter if it was set...

              //next, we write the false-param
              children[2].emit(m);

              //then we keep space for a final tAttrSkip behind the false-param
              final int placeholderFuncVarIdx = m.position++;

              // Measures only the false branch's tokens, all of which are filled by now.
              final int falseParamSize = getTokensSize(m, skipAttrIdx + 1, placeholderFuncVarIdx);

              // For example, a false branch of 3 bytes gives 3 + 4 + 4 - 1 = 10.
              final int finalOffset = falseParamSize + 4 + 4 - 1;
              final AttributeToken ifAttrSkipMarker = new AttributeToken(AttributeToken.SKIP_OPTION.mask | 0, finalOffset);

              // Uses the same fixed offset 3 as the skip in the branch without a false parameter.
              final AttributeToken skipFunction = new AttributeToken(0 | AttributeToken.SKIP_OPTION.mask, 3);

              // Placeholders are filled only now, after every token they measure has been emitted.
              m.setPlaceholder(ifAttrIdx, ifAttrMarker);
              m.setPlaceholder(skipAttrIdx, ifAttrSkipMarker);
              m.setPlaceholder(placeholderFuncVarIdx, skipFunction);

          } else {
              //.. otherwise, we don't have a false-param
              final AttributeToken ifAttrSkipMarker = new AttributeToken(0 | AttributeToken.SKIP_OPTION.mask, 3);
              m.setPlaceholder(ifAttrIdx, ifAttrMarker);
              m.setPlaceholder(skipAttrIdx, ifAttrSkipMarker);
          }

          // now write the function token
          m.add(token);
      } else {
          // Group and length-prefixed tokens precede their children. All other tokens follow them,
          // giving postfix order.
          final boolean needsFixing = (this.token instanceof GroupToken || this.token instanceof LengthPrefixedValue);
          if (needsFixing) {
              m.add(this.token);
          }
          for (ParseNode child : children)
              child.emit(m);
          if (!needsFixing) {
              m.add(this.token);
          }
      }
  }

    /**
     * Sums byte sizes over [fromIdx, toIdx). Every slot in that range must already be filled, or
     * this throws NullPointerException.
     */
    private static int getTokensSize(final TokenBuffer m, final int fromIdx, final int toIdx) {
        int result = 0;
        for (int i = fromIdx; i < toIdx; ++i) {
            result += m.tokens[i].sizeInBytes();
        }
        return result;
    }

  /**
   * Computes the encoded size of the <b>ptg</b> and all of its children.
   */
  public final int computeSize() {
      int result;
      // A FixedToken always counts as 8 bytes, whatever its own sizeInBytes returns.
      if (this.token instanceof FixedToken) {
          result = 8;
      } else {
          result = this.token.sizeInBytes();
      }
      int item = 0; while (item < this.children.length) {
          final ParseNode parseNode = this.children[item];
          final int childResult = parseNode.computeSize();
          result += childResult;
          ++item;
      }
      return result;
  }
}
