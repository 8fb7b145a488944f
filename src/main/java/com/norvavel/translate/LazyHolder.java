/*
 * Holds a byte value that is either set directly or taken from a SheetWriter provider, using
 * volatile fields with double-checked locking. getValue caches on first use, setValueProvider
 * accepts only the first provider, and equals may install a provider on the other holder before
 * comparing.
 */
package com.norvavel.translate;

public class LazyHolder {
    public volatile ByteString2 value;
    public volatile SheetWriter provider;

    public final int getSize() {
        // Size comes from the value's byte count when a value exists, else from the provider's
        // column count, else 0; the cast requires the value to be a LiteralByteString.
        if (this.value != null) {
            return ((LiteralByteString) this.value).bytes.length;
        }
        if (this.provider != null) {
            return this.provider.getColumnCount();
        }
        return 0;
    }

    public final ByteString2 getValue() {
        if (this.value != null) {
            return this.value;
        }
        // Rechecking inside the lock stops two threads that both saw null from filling the value
        // twice.
        synchronized (this) {
            if (this.value != null) {
                return this.value;
            } else if (this.provider == null) {
                // With no provider the value becomes EMPTY, so later calls return it without
                // locking.
                this.value = ByteString2.EMPTY;
            } else {
                this.value = this.provider.getTable();
            }
            return this.value;
        }
    }

    public final void setValueProvider(SheetWriter provide) {
        // The first provider wins: setting A and then B leaves A in place.
        if (this.provider != null) {
            return;
        }
        synchronized (this) {
            if (this.provider != null) {
                return;
            }
            try {
                if (false) {
                    throw (ParseFailure) null;
                }
                this.provider = provide;
                // Installing a provider also resets the cached value to EMPTY.
                this.value = ByteString2.EMPTY;
            } catch (ParseFailure e) {
                this.provider = provide;
                this.value = ByteString2.EMPTY;
            }
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyHolder)) {
            return false;
        }
        LazyHolder other = (LazyHolder) obj;
        // With no provider on either side, the resolved values decide equality.
        if (this.provider == null && other.provider == null) {
            return getValue().equals(other.getValue());
        }
        if (this.provider != null && other.provider != null) {
            return this.provider.equals(other.provider);
        }
        // When only one side has a provider, the other holder receives that provider's getResult()
        // before the providers are compared, so equals can change the other holder.
        if (this.provider != null) {
            other.setValueProvider(this.provider.getResult());
            return this.provider.equals(other.provider);
        }
        setValueProvider(other.provider.getResult());
        return this.provider.equals(other.provider);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A constant hash stays consistent with equals whichever of value or provider a holder has
        // set.
        return 1;
    }
}
