/*
 * Combines child subsets so that an observation passes only when every child passes it. Failures
 * are the union of the children's failure lists, gathered in a BitSet. Passes are the intersection
 * of their pass lists, so the two methods answer the same question from opposite sides. Children
 * are kept in a Vector in the order they were added.
 */
package com.ralnoro.graphics.data.subset;

import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;
import com.ralnoro.graphics.util.DynamicIntArray;

import java.util.BitSet;
import java.util.Vector;

/**
 * A subsetter that and's together other subsets.
 *
 */
public class AndSubset implements SubsetInterface {
  
  private Vector subsets = new Vector();

  public AndSubset(SubsetInterface[] subsetsToAnd) {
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
    // Vector.contains compares with equals, so a subset equal to one already held is ignored. The
    // constructor does no such check.
    if (subset == null || subsets.contains(subset)) {
      return;
    }
    subsets.addElement(subset);
  }

  public int[] getNonPassedObs(DataFilterReadInterface filter) {
    if (filter == null) {
      return null;
    }
    // The bits mark failing indices. Reading them back with nextSetBit gives an ascending list
    // without duplicates, even when several children fail the same index. With no children nothing
    // is set, and an empty array comes back.
    BitSet bits = new BitSet(filter.getNumberObservations(-1));
    for (int i=0;i<subsets.size();i++) {
      SubsetInterface si = (SubsetInterface)subsets.elementAt(i);
      int[] arr = si.getNonPassedObs(filter);
      // A child without a list passes nothing, so it fails every observation.
      if (arr == null) {
        bits.set(0, filter.getNumberObservations(-1));
        continue;
      }
      for (int j=0;j<arr.length;j++) {
        bits.set(arr[j]);
      }
    }
    DynamicIntArray dia = new DynamicIntArray();
    for (int i = bits.nextSetBit(0); i >= 0; i = bits.nextSetBit(i+1)) {
      dia.add(i);
    }
    return dia.getElements();
  }

  // todo put this into some useful class some place
  private boolean arrayContainsInt(int[] arr, int num) {
    for (int i=0;i<arr.length;i++) {
      if (arr[i]==num) {
        return true;
      }
    }
    return false;
  }

  public int[] getPassedObs(DataFilterReadInterface filter) {
    // With no children there is no first list to scan, so null is returned rather than an empty
    // array.
    if (filter == null || subsets.isEmpty()) {
      return null;
    }
    
    int[][] lists = new int[subsets.size()][];
    for (int i=0;i<lists.length;i++) {
      lists[i] = ((SubsetInterface)subsets.elementAt(i)).getPassedObs(filter);
      // A child that returns null contributes no observations, so none pass the AND.
      if (lists[i] == null) {
        lists[i] = new int[0];
      }
    }

    DynamicIntArray dia = new DynamicIntArray();
    // Each index in the first child's list is kept only if every other list also contains it, so
    // the output follows the first list's order. For example, {1,3,5} and {3,5,7} give {3,5}. Each
    // lookup is a linear scan.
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
}
