/*
 * Callback interface with one method that receives a LogBytesWriter.
 */
package com.norvavel.translate;

public interface ResultListener {
   void accept(LogBytesWriter writer);
}
