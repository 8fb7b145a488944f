/*
 * Abstract binder base for RemoteInterface, adding only a zero flags constant.
 */
package com.norvavel.translate;

public abstract class BaseHolder2 extends BinderBase implements RemoteInterface {
    public static final int DEFAULT_FLAGS = 0;
}
