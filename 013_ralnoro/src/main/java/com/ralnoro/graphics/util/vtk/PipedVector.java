/*
 * Abstract base for value vectors that can belong to an owning Pipe. Formatting, reset and init
 * are passed to that owner when one is set, and concrete subclasses supply storage, sizing and
 * missing-value handling through the abstract methods.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;

public abstract class PipedVector {
   protected Pipe owner = null;

   protected PipedVector() {
   }

   public Formatter getFormatter() {
       Formatter result = Formatter.defaultFormatter;
       if (owner != null) { result = owner.getFormatter(); }
       return result;
   }
   public void             setOwner(Pipe owner) { this.owner = owner; }
   public Pipe             getOwner() { return owner; }
   
   public void            reset(AResetAction resetAction) { if (owner != null) { owner.reset(resetAction); } }
   /**
    * The owner's init runs between pushValueCount and popValueCount, so any count it sets is
    * discarded. Afterwards the count is set to this vector's own getValueCount(), with or without
    * an owner.
    */
   public void            init(AInitAction initAction) {
      if (owner != null) {
		initAction.pushValueCount();
		owner.init(initAction);
		initAction.popValueCount();
      }
      initAction.setValueCount(this.getValueCount());
   }

   public    abstract int getValueCount();   
   public    abstract void removeAllValues();
   public    abstract int size();
   public    abstract void removeValueAt(int i);
   public    abstract void setSize(int n);

   public void insertValueAt(MissingValue missingValue, int index) {
       insertValueAt(MissingValues.Dot, index);
   }
   public    abstract void insertValueAt(MissingValues missingValue, int index);


   public    void addValue(MissingValue missingValue) {
       addValue(MissingValues.Dot);
   }
   public    abstract void addValue(MissingValues missingValue);

   public    void setValueAt(MissingValue missingValue, int index) {
       setValueAt(MissingValues.Dot, index);
   }
   public    abstract void setValueAt(MissingValues missingValue, int index);
   public    abstract int capacity();
   public    abstract boolean isEmpty();
   public    abstract void trimToSize();
   public    abstract boolean isMissing(int n);
   public    abstract boolean containsMissing();
}
