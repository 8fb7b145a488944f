/*
 * Merges list fields at a raw field offset by appending the source object's list (obj2) onto the
 * target's (obj) and storing the result back into the target.
 */
package com.norvavel.translate;

public final class ListFieldMerger extends FieldMerger {
  @Override
  public final void mergeList(long j, java.lang.Object obj, java.lang.Object obj2) {
    RandomAccessList2 randomAccessList = (RandomAccessList2) UnsafeAccess.getObject(obj, j);
    RandomAccessList2 randomAccessList2 = (RandomAccessList2) UnsafeAccess.getObject(obj2, j);
    int size = randomAccessList.size();
    int size2 = randomAccessList2.size();
    if (size > 0 && size2 > 0) {
      if (!randomAccessList.isFastEmpty()) {
        randomAccessList = randomAccessList.sliceFrom(size2 + size);
      }
      randomAccessList.addAll(randomAccessList2);
    }
    if (size > 0) {
      // Example: sizes 2 and 3 give a target list of 5, while an empty target stores the source
      // list instance itself, so both objects then share it.
      randomAccessList2 = randomAccessList;
    }
    UnsafeAccess.putObject(j, obj, randomAccessList2);
  }

  @Override
  public final void makeImmutable(java.lang.Object obj, long j) {
    ((RandomAccessList2) UnsafeAccess.getObject(obj, j)).compact();
  }
}
