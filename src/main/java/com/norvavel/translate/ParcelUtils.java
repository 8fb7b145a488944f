package com.norvavel.translate;

/** The same SafeParcelReader steps as ParcelReader, under the name some renamed creators use. */
public final class ParcelUtils extends ParcelReader {
}
