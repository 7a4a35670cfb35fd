/*
 * Places the leaves of a fixed-depth group tree on a number line. Each addGroup call registers one
 * parent path with levels-1 entries, its ordered leaf list and a start value. getValue finds a
 * full path's parent group by Vector equality and returns that group's start plus the leaf's
 * position times the shared stride. The output range runs from the smallest start to the group
 * with the largest start.
 */
package com.ralnoro.graphics.util.gtk;

import java.util.Vector;

public class GroupToNumericMap extends NumericMap {
  private int levels = 0;
  private Vector groupStarts = new Vector();
  private Vector groupLeaves = new Vector();
  private Vector groups = new Vector();
  private double stride = 1.0;
  private double firstStart = 0.0;
  private double lastStart = 0.0;
  private int lastNum = 0;

  public GroupToNumericMap(int l) {
    levels = l;
  }
  public int getLevels() {
    return levels;
  }
  public void addGroup(Vector path, Vector leaves, double start) {
    if(path.size() != levels-1)
      return;
    int lnum = leaves.size();
    if(groups.size() == 0) {
      firstStart = start;
      lastStart = start;
      lastNum = lnum;
    }
    else {
      if(start < firstStart)
        firstStart = start;
      if(start > lastStart) {
        lastStart = start;
        lastNum = lnum;
      }
    }
    groups.addElement(path);
    groupLeaves.addElement(leaves);
    groupStarts.addElement(new Double(start));
  }
  public double getValue(Vector path) {
    if(path.size() != levels)
      return firstStart;
    Object leafVal = path.elementAt(levels-1);
    // Removes the leaf from the caller's vector in place, so the remaining prefix can be matched
    // against the stored parent paths.
    path.removeElementAt(levels-1);
    int gnum = groups.indexOf(path);
    if(gnum < 0)
      return firstStart;
    double start = ((Double)groupStarts.elementAt(gnum)).doubleValue();
    Vector leaves = (Vector)groupLeaves.elementAt(gnum);
    int lpos = leaves.indexOf(leafVal);
    return start + (lpos * stride);
  }
  public double getStrideValue() {
    return stride;
  }
  public void setStrideValue(double s) {
    stride = s;
  }
  public Vector getGroupPaths() {
    return groups;
  }
  public Vector getLeafList(int group){
    return (Vector) groupLeaves.elementAt(group);
  }
  public double getGroupStart(int group)
  {
    return ((Double)groupStarts.elementAt(group)).doubleValue();
  }
  public double getOutputMin() {
    return firstStart;
  }
  /**
   * The largest start plus that group's leaf count in strides: start 10, 3 leaves and stride 0.5
   * give 11.5.
   */
  public double getOutputMax() {
    return lastStart + (lastNum * stride);
  }
}
