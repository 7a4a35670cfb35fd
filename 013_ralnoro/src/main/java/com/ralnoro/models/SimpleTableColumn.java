/*
 * Describes one table column by its label object, value type, default value and comparator. Two
 * columns are equal when all four match under Util.equal. Cloning goes through Object.clone, which
 * copies each field by reference.
 */
package com.ralnoro.models;

import com.ralnoro.PublicClonable;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Comparator;

/** Tracks specific information about a column. */
class SimpleTableColumn implements Serializable, PublicClonable {
   static final long serialVersionUID = 1058449576764505414L;

   /**
    * Used only during deserialization: readObject moves its value into labelObject and clears it,
    * so streams that hold a string label still load.
    */
   private String label;
   Object labelObject;
   Class type;
   Object defaultValue;
   Comparator comparator;

   public Object getLabel() { return labelObject; }
   public void setLabel(Object label) { this.labelObject = label; }
   public Class getType() { return type; }
   public void setType(Class type) { this.type = type; }
   public Object getDefaultValue() { return defaultValue; }
   public void setDefaultValue(Object defaultValue) { this.defaultValue = defaultValue; }
   public void setComparator(Comparator comparator) { this.comparator = comparator; }
   public Comparator getComparator() { return comparator; }

   public Object clone() throws CloneNotSupportedException {
       return super.clone();
   }
   /**
    * A null argument throws NullPointerException here when c.type is read; equals(Object) does
    * not, because instanceof is false for null.
    */
   public boolean equals(SimpleTableColumn c) {
       return ((this == c) ||
               (Util.equal(type, c.type) &&
                Util.equal(labelObject, c.labelObject) &&
                Util.equal(defaultValue, c.defaultValue) &&
                Util.equal(comparator, c.comparator)));
   }
   public boolean equals(Object o) {
        if (this == o) return true;

        if (o instanceof SimpleTableColumn)
            return equals((SimpleTableColumn)o);
        else return false;
   }

      // move a serialized label string over to labelObject
   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      // Fills the non-transient fields, including label, before it is moved.
      stream.defaultReadObject();

      if (label != null)
      {
         labelObject = label;
         label = null;
      }
   }
}
