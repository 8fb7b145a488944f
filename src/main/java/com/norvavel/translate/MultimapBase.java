/*
 * Gives map-backed multimaps lazily built, cached asMap and keys views, and bases equality, hash
 * code and string form on the asMap view, so two ValueMapViews are equal when their maps are.
 */
package com.norvavel.translate;

import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class MultimapBase implements ValueMapView {

  /**
   * Transient, so a deserialized instance rebuilds each view on first use.
   */
  @CheckForNull public transient AsMapViewImpl asMapView;
  @CheckForNull public transient EntriesViewImpl entriesView;


  @Override
  public final Map asMap() {
	AsMapViewImpl result = asMapView;
	if (result == null) {
	  // The cast limits these views to MapBackedMultimap subclasses; any other subclass throws
	  // ClassCastException on first call.
	  MapBackedMultimap multimap = (MapBackedMultimap) this;
	  return asMapView = new AsMapViewImpl(multimap, multimap.map);
	}
	return result;
  }

  @Override
  public final Set keys() {
	EntriesViewImpl result = entriesView;
	if (result == null) {
	  MapBackedMultimap multimap = (MapBackedMultimap) this;
	  return entriesView = new EntriesViewImpl(multimap, multimap.map);
	}
	return result;
  }

  @Override
  public final boolean equals(@CheckForNull Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof ValueMapView) {
      ValueMapView that = (ValueMapView) object;
      return this.asMap().equals(that.asMap());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return asMap().hashCode();
  }

  @Override
  public final String toString() {
    return asMap().toString();
  }
}
