/*
 * Declares one method, initialize, with no arguments and no result, for implementers.
 */
package com.norvavel.translate;

public interface Initializable
{
    public void initialize();
}
