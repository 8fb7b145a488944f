/*
 * Abstract subtype of JobNode that declares nothing of its own.
 */
package com.norvavel.translate;

public abstract class BaseTask extends JobNode {}
