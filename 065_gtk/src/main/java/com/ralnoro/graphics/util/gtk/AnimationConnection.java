/*
 * Holds the state shared by pipes that feed an animated variable: the source connection, the
 * identification variable, and the key-frame pairs, pair count and interpolation percentage handed
 * down through setFrame. Subclasses read the source through getNumericConnection or
 * getStringConnection and look up each value index's pair with getKeyFramePair. init reports the
 * frame's pair count as the value count, and isModified probes the connection with a private init
 * action to compare its data-change time with the filtered variable's modified time.
 */
package com.ralnoro.graphics.util.gtk;

import java.util.List;

/**
   Base pipe for animated variables.  Values are taken from the connected
   variable through the current key frame pairs.
*/

abstract class AnimationConnection implements Pipe {
   private Variable animationIdVariable;

   private List valueIndexToByGroupPair;

   private int valueCount=0;

   private double interpolationPercentage; //current interpolation percentage between by group pairs

   private Variable variable; // the filtered variable
   private Variable connection; // the connection from the filtered variable to the filter

   public AnimationConnection(Variable variable) {
      this.variable = variable;
   }

   public void setAnimationIdVariable(final Variable v) {
      animationIdVariable = v;
   }

   /**
    * Numeric ids are truncated to Integer, so 3.7 gives 3; any other variable is read as a
    * StringVariable, and a missing value is replaced by the one the exception carries.
    */
   public static Object getAnimationIdValue(int i, Variable v) {
      Object result;

      try {
         if (v instanceof NumericVariable) {
            final double d = ((NumericVariable)v).value.getValue(i);
            result = new Integer((int)d);
         } else {
            result = ((StringVariable)v).value.getValue(i);
         }
      } catch (MissingValueException e) {
         result = e.getMissingValue();
      }

      return result;
   }

   public Object getAnimationIdValue(int i) {
      return getAnimationIdValue(i, animationIdVariable);
   }

   protected void setConnection(Variable v) {
      connection = v;
   }
   
   protected NumericVariable getNumericConnection() {
      return (NumericVariable)connection;
   }

   protected StringVariable getStringConnection() {
      return (StringVariable)connection;
   }
   //called by containing filter on it's children
   void setFrame(List valueIndexToByGroupPair,int pairCount, double interploationPercentage) {
      this.valueIndexToByGroupPair = valueIndexToByGroupPair;
      this.interpolationPercentage = interploationPercentage;
      valueCount = pairCount;
   }

   /**
    * Returns null when no frame has been set or i lies past the end of the pair list, e.g. i = 5
    * with four pairs.
    */
   protected int[] getKeyFramePair(int i) {
      int[] result = null;

      if (valueIndexToByGroupPair != null && valueIndexToByGroupPair.size() > i) {
         result = (int[])valueIndexToByGroupPair.get(i);
      }
      return result;
   }

   protected double getInterpolationPercentage() { return interpolationPercentage; }

   public void init(AInitAction initAction) {
      initAction.setValueCount(valueCount);
      if (initAction.isAnimationInitRequired()) {
         initAction.setDataChangedTime(AInitAction.getTimeStamp());
      }
   }
 
   public void reset(AResetAction resetAction) {
      //not used - there is no data being changed internally
   }

   private AInitAction tempAction = new AInitAction();

	public boolean isModified() {
      // The probe runs connection.init between pushValueCount and popValueCount on one reused
      // action; the data counts as modified only when the connection's change time is strictly
      // later than the filtered variable's modified time.
      tempAction.pushValueCount();
      connection.init(tempAction);
      tempAction.popValueCount();
      final long connectionModifiedTime = tempAction.getDataChangedTime();
		return connectionModifiedTime > variable.getModifiedTime();
	}

   public Formatter getFormatter() {
      return connection.getFormatter();
   }

   public int getValueCount() {
      return valueCount;
   }

}
