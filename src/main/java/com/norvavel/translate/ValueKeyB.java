/*
 * Final class whose only members are overrides of equals and hashCode.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class ValueKeyB
{

    @Override
    public final boolean equals(@Nullable Object obj)
    {
        throw null;
    }

    @Override
    public final int hashCode()
    {
        throw null;
    }

}
