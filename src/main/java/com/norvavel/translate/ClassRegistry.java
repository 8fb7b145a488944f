package com.norvavel.translate;

/**
 * Looks up the registration kept for a class.
 */
public interface ClassRegistry {

    /** Returns the registration for the given class. */
    ClassRegistration getRegistration(Class type);

    /** Returns whether the given class has a registration. */
    boolean hasEntry(Class type);
}
