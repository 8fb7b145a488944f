/*
 * Final class with no members other than an empty public constructor.
 */
package com.norvavel.translate;

public final class ConstantsHolderB
{

    public ConstantsHolderB()
    {
    }
}
