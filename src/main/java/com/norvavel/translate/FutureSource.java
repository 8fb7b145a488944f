package com.norvavel.translate;

import java.util.concurrent.Future;

/** 用于提供一个{@link Future}对象的结构。 */
public interface FutureSource {
    /** 获取一个Future对象。
     * @return 返回一个Future对象。 */
    public Future getFuture();
}
