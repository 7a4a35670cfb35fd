/*
 * Orders members by the depth of their level, shallower first. Null sorts before any member, the
 * same reference compares as 0, and equal depths compare as 0.
 */
package com.ralnoro.storage.olap;

import java.util.Comparator;

public class MemberLevelComparator implements Comparator {

  public static final MemberLevelComparator defaultInstance = new MemberLevelComparator();

  public int compare(Object member1, Object member2) {
    java.lang.Object m1 = member1;
    java.lang.Object m2 = member2;

    if (m1 == m2) {
      return 0;
    }

    if (m1 == null) {
      return -1;
    }

    if (m2 == null) {
      return 1;
    }

    try {
      int member1depth = ((MemberInterface) member1).getLevel().getDepth();
      int member2depth = ((MemberInterface) member2).getLevel().getDepth();

      if (member1depth == member2depth) {
        return 0;
      }

      if (member1depth >= member2depth) {
        return 1;
      } else {
        return -1;
      }

    } catch (OLAPException e) {
      // Wraps the exception because compare cannot throw the checked OLAPException.
      throw new IllegalStateException (e.getMessage());
    }
  }

  public boolean equals (Object obj) {
    return obj == this;
  }
}
