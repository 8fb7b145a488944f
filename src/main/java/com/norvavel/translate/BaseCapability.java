/*
 * Capability descriptor base whose subclasses all report themselves always enabled, since
 * isAlwaysEnabled is final.
 */
package com.norvavel.translate;

public abstract class BaseCapability extends CapabilityDescriptor {

    @Override
    public final boolean isAlwaysEnabled() {
        return true;
    }
}
