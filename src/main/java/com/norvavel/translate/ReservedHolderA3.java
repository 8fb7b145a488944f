package com.norvavel.translate;

// Reserved structural holders with no fields
public final class ReservedHolderA3 {
}
