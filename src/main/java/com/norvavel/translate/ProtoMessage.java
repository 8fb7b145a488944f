/*
 * A generated-style message class with a single list field. Its static block registers the one
 * default instance with n9. The o method switches on p minus 1 to return a byte 1, a MessageInfo
 * built from the default instance, a new message, a builder or the default itself. Any other p
 * returns null.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9;

public final class ProtoMessage extends n9 implements TextSource
{
    /**
     * Starts as the shared ObjectArrayList2.EMPTY list.
     */
    private ProtoList infoProvider = ObjectArrayList2.EMPTY;
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static
    {
        // Static initializers run in source order, so this runs after DEFAULT_INSTANCE is created.
        // Moving the block above that field would register null.
        n9.k(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object o(int p, n9 n9Var)
    {
        // p values 1, 3, 4, 5 and 6 hit the cases below; p equal to 2, or any other value, falls
        // through to null.
        switch(p-1)
        {
            case 0:
                return (byte)1;

            case 2:
                Object objects[] = {
                    "", SubMessage.class
                };
                ProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);

            case 3:
                return new ProtoMessage();

            case 4:
                return new ProtoBuilder((BuilderFactory) null);

            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public static ProtoMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }
}
