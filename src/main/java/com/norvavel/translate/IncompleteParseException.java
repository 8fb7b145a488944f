package com.norvavel.translate;

/**
 * Indicates that the parser did not consume the entire document.
 */
public class IncompleteParseException extends RuntimeException {

  public IncompleteParseException() {
    super("Did not consume the entire document.");
  }

  public IncompleteParseException(String message, VirtualMachineError cause) {
    super(message, cause);
  }

  public IncompleteParseException(Exception cause) {
    super(cause);
  }
}
