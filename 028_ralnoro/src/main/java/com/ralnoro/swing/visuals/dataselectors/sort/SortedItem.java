package com.ralnoro.swing.visuals.dataselectors.sort;

import com.ralnoro.util.SortDirectionInterface;

import java.io.Serializable;

/**
  * This is a holder for a sorted item.
 * This can double for sorted Rows or Columns; the default is Column, but the constructor
 * can be used to set this in the case where the item passed in is not a table column.
 */
public class SortedItem
   implements SortDirectionInterface, Serializable, Cloneable {

   protected Object name;

   protected Object id;

   protected int direction;

   // an enumeration of possible roles for this item (column or row)
   protected int role;

   protected boolean valid;

   // Clients of tho interface should know about all of these constants.
   public static final int COLUMN=1, ROW=2;

   /**
    * the default constructor assumes the item represents a column and is valid
    */
   public SortedItem(Object name) {
     // Defaults: direction 0, id equal to name, role COLUMN and valid true.
     this(name, 0);
   } // ctor

   public SortedItem(Object name, int direction) {
    this(name, direction, name);
   }

   public SortedItem(Object name, int direction, Object id) {
     this(name, direction, id, COLUMN);
   }

   public SortedItem(Object name, int direction, Object id, int role) {
     this(name, direction, id, role, true);
   }

   public SortedItem(Object name, int direction, Object id, int role, boolean valid) {
     this.name = name;
     this.direction = direction;
     this.id = id;
     this.role = role;
     this.valid = valid;
   }

    //
    //interface accessor methods
    //

    public Object getName() {
     return name;
   }

    public Object getID() {
     return id;
   }

   public int getRole() { return role; }
    public void setRole(int temp) { role = temp; }

    public int getDirection() { return direction; }
    public void setDirection(int temp) { direction = temp;}

  public boolean isValid() { return valid; }
   public void setValid(boolean temp) { valid = temp;}

 /**
  * A null name renders as an empty string.
  */
 public String toString() {
    if (name!=null)
      return name.toString();
    else return "";
  }

 /**
  * All five fields must match, direction included, so the same column with another direction is
  * not equal. hashCode is not overridden.
  */
 public boolean equals(Object o) {
   if(o instanceof SortedItem) {
     SortedItem tmp = (SortedItem) o;
     // A null name or id in the argument throws NullPointerException here.
     if(     (tmp.getDirection() == this.getDirection())
          && (tmp.getName().equals(this.getName()))
          && (tmp.getRole() == this.getRole())
          && (tmp.isValid() == this.isValid())
          && (tmp.getID().equals(this.getID())))
          return true;
   }
   return false;
 }

 public Object clone()
     throws CloneNotSupportedException {

    // Shallow copy: name and id are shared with the original.
    return super.clone();
  }

}
