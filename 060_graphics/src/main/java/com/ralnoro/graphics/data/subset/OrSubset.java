/*
 * Combines child subsets so that an observation passes when at least one child passes it. Passes
 * are the union of the children's pass lists, collected in a BitSet. Failures are the intersection
 * of their failure lists, because an observation fails the OR only if every child fails it.
 */
package com.ralnoro.graphics.data.subset;

import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;
import com.ralnoro.graphics.util.DynamicIntArray;

import java.util.BitSet;
import java.util.Vector;

/**
 * A subsetter that or's together other subsets.
 *
 */
public class OrSubset implements SubsetInterface {
  
  private Vector subsets = new Vector();

  public OrSubset(SubsetInterface[] subsetsToAnd) {
    if (subsetsToAnd != null) {
      for (int i=0;i<subsetsToAnd.length;i++) {
        subsets.addElement(subsetsToAnd[i]);
      }
    }
  }

  public SubsetInterface[] getSubsets() {
    SubsetInterface[] rc = new SubsetInterface[subsets.size()];
    subsets.copyInto(rc);
    return rc;
  }

  public void addSubset(SubsetInterface subset) {
    // A subset equal, by equals, to one already held is added only once. The constructor adds its
    // array without this check.
    if (subset == null || subsets.contains(subset)) {
      return;
    }
    subsets.addElement(subset);
  }

  public int[] getNonPassedObs(DataFilterReadInterface filter) {
    // With no children there is no first list to intersect, so null is returned. getPassedObs
    // returns an empty array in that case instead.
    if (filter == null || subsets.isEmpty()) {
      return null;
    }

    int[][] lists = new int[subsets.size()][];
    for (int i=0;i<lists.length;i++) {
      lists[i] = ((SubsetInterface)subsets.elementAt(i)).getNonPassedObs(filter);
      if (lists[i] == null) {
        // A child without a list passes nothing, so it fails every observation.
        lists[i] = new int[filter.getNumberObservations(-1)];
        for (int k=0;k<lists[i].length;k++) {
          lists[i][k] = k;
        }
      }
    }

    DynamicIntArray dia = new DynamicIntArray();
    // Keeps the indices from the first list that are found in all the others, in the first list's
    // order. For example, {0,2,4} and {2,3,4} give {2,4}.
    for (int i=0;i<lists[0].length;i++) {
      boolean good = true;
      for (int j=1;j<lists.length;j++) {
        boolean found = arrayContainsInt(lists[j], lists[0][i]);
        good &= found;
      }
      if (good) {
        dia.add(lists[0][i]);
      }
    }
    return dia.getElements();
  }

  private boolean arrayContainsInt(int[] arr, int num) {
    for (int i=0;i<arr.length;i++) {
      if (arr[i]==num) {
        return true;
      }
    }
    return false;
  }

  public int[] getPassedObs(DataFilterReadInterface filter) {
    if (filter == null) {
      return null;
    }
    BitSet bits = new BitSet(filter.getNumberObservations(-1));
    for (int i=0;i<subsets.size();i++) {
      SubsetInterface si = (SubsetInterface)subsets.elementAt(i);
      // A child that returns null here contributes no observations.
      int[] arr = si.getPassedObs(filter);
      if (arr == null) {
        continue;
      }
      for (int j=0;j<arr.length;j++) {
        bits.set(arr[j]);
      }
    }
    DynamicIntArray dia = new DynamicIntArray();
    // nextSetBit walks the bits upward, so the union comes out ascending with each index once.
    for (int i = bits.nextSetBit(0); i >= 0; i = bits.nextSetBit(i+1)) {
      dia.add(i);
    }
    return dia.getElements();
  }
}
