package com.ralnoro.graphics.sg.interfaces;

import java.util.Vector;

public interface GroupAttrsInterface {
  /**
   * Attribute selectors for the att/attr argument of the list methods: color, alternate color,
   * symbol and pattern.
   */
  static final int ATTR_COLOR = 0;
  static final int ATTR_ALTCOLOR = 1;
  static final int ATTR_SYMBOL = 2;
  static final int ATTR_PATTERN = 3;
  /**
   * Priority codes are ints here, yet setAttrPriority and getAttrPriority take and return a
   * String.
   */
  public static final int ATTR_PRIORITY_AUTO = 0;
  public static final int ATTR_PRIORITY_NONE = 1;
  public static final int ATTR_PRIORITY_COLOR = 2;

  /** Sets the specified group attribute list for this overlay. */
  public void setAttrList(int att, Vector<String> v);
  
  /** Gets the specified group attribute list for this overlay. */
  public Vector<String> getAttrList(int att);
  
  /** Gets the specified default group attribute list for this overlay. */
  public Vector<String> getDefaultAttrList(int attr);

  /** Gets list of values from style manager */
  public Vector<String> getAttrListFromStyle(int attr);

  /** Gets whether the color group attribute can be used */
  public boolean isAttrPrioritySupported();

  /** Sets the priority of the color group attribute */
  public void setAttrPriority(String attrPriority);

  /** Gets the priority of the color group attribute */
  public String getAttrPriority();
}
