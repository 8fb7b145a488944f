/*
 * Singleton factory that accepts only subclasses of the clearcut c class. supports tests for this,
 * and create rejects any other type, then calls the static l on the subclass and i(3) on its
 * result, casting that to ResultInfo.
 */
package com.norvavel.translate;

public final class MessageInfoFactory2 implements TypeAdapterFactory {
   public static final MessageInfoFactory2 instance = new MessageInfoFactory2();

   @Override
   public final ResultInfo create(Class<?> messageType) {
      if (!com.google.android.gms.internal.clearcut.c.class.isAssignableFrom(messageType)) {
         String name;
         // An empty name yields the bare prefix; otherwise the name is appended, so Foo gives
         // "Unsupported message type: Foo".
         throw new IllegalArgumentException((name = messageType.getName()).length() != 0
               ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
      }

      try {
         return (ResultInfo)com.google.android.gms.internal.clearcut.c.l(messageType.asSubclass(com.google.android.gms.internal.clearcut.c.class))
               .i(3);
      } catch (Exception e) {
         String name;
         throw new RuntimeException((name = messageType.getName()).length() != 0
               ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e);
      }
   }

   @Override
   public final boolean supports(Class<?> messageType) {
      return com.google.android.gms.internal.clearcut.c.class.isAssignableFrom(messageType);
   }
}
