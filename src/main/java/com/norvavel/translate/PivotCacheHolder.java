/*
 * A BaseTask2 that creates its own empty CTPivotCache through the XMLBeans factory when it is
 * constructed.
 */
package com.norvavel.translate;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotCache;

public final class PivotCacheHolder extends BaseTask2 {
    public final CTPivotCache pivotCache = CTPivotCache.Factory.newInstance();
}
