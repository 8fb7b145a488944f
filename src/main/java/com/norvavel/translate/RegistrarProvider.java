package com.norvavel.translate;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.InvalidRegistrarException;
import com.google.firebase.inject.Provider;

import java.lang.reflect.InvocationTargetException;

/**
 * One registrar that ComponentDiscovery found named in the manifest, made when it is first asked
 * for: null when no such class is there; a class that is no ComponentRegistrar, or can't be made,
 * throws InvalidRegistrarException.
 */
public final class RegistrarProvider implements Provider<ComponentRegistrar> {
    public final String className;

    public RegistrarProvider(String className) {
        this.className = className;
    }

    @Override
    public final ComponentRegistrar get() {
        try {
            Class<?> type = Class.forName(this.className);
            if (!ComponentRegistrar.class.isAssignableFrom(type)) {
                throw new InvalidRegistrarException(String.format("Class %s is not an instance of %s", this.className, "com.google.firebase.components.ComponentRegistrar"));
            }
            return (ComponentRegistrar) type.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (IllegalAccessException | NoSuchMethodException e) {
            throw new InvalidRegistrarException(String.format("Could not instantiate %s.", this.className), e);
        } catch (InstantiationException | InvocationTargetException e) {
            throw new InvalidRegistrarException(String.format("Could not instantiate %s", this.className), e);
        }
    }
}
