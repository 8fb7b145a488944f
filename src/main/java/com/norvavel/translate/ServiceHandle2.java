/*
 * Handle that initializes, connects a service request to a text recognition result, and releases.
 */
package com.norvavel.translate;

public interface ServiceHandle2 {
  public void initialize() throws FetchException;

  public TextRecognitionResult connect(ServiceRequest services) throws FetchException;

  public void release();
}
