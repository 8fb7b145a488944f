package com.norvavel.translate;

import com.bumptech.glide.load.engine.Resource;

/** The Glide copy's name for Glide's Resource (get, getResourceClass, getSize, recycle). */
public interface ResourceHolder2<Z> extends Resource<Z> {
}
