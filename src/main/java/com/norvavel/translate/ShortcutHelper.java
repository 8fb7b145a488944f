/*
 * Static pass-through that sets the people attached to a shortcut on its ShortcutInfo.Builder.
 */
package com.norvavel.translate;

import android.app.Person;
import android.content.pm.ShortcutInfo;

public final class ShortcutHelper {
    public static void setPersons(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }
}
