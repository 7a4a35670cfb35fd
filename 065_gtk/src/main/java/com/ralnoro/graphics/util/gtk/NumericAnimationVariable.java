/*
 * Numeric variable whose raw values come from another NumericVariable through an inner connection
 * that, for each value index, reads up to two key frames of the source and can blend them
 * linearly. connectFrom records the source, makes the connection the raw value pipe, passes it the
 * interpolation flag and links the unique-value pipes straight to the source's. setFrame and
 * setAnimationIdVariable feed frame state to the connection. Summary statistics, value count and
 * modification state come from the source or the connection, not from the animated values.
 */
package com.ralnoro.graphics.util.gtk;

import java.util.List;

public class NumericAnimationVariable extends NumericVariable{
	private NumericVariable connectionVariable;
	private NumericAnimationConnection connection = new NumericAnimationConnection(this);
	private final NumericPipeSwitcher uniqueValueSwitcher = new NumericPipeSwitcher(); 
	public final NumericPipe uniqueValue = uniqueValueSwitcher;
	private final StringPipeSwitcher formattedUniqueValueSwitcher = new StringPipeSwitcher(); 
	public final StringPipe formattedUniqueValue = formattedUniqueValueSwitcher;
	private boolean interpolationEnabled;
	
	public NumericAnimationVariable(boolean doInterpolation){
		interpolationEnabled = doInterpolation;
		// Both unique-value switchers are owned by the connection object rather than by this
		// variable.
		uniqueValueSwitcher.setOwner(connection);
		formattedUniqueValueSwitcher.setOwner(connection);
	}

	public void connectFrom (NumericVariable aVariable){
	  connectFrom (aVariable,interpolationEnabled);
	}

	/**
	 * Connects from the given variable.  If doInterpolation is true then the
	 * data will be linearly interpolated when going from one key frame to the 
	 * next.
	 * @param aVariable the source variable
	 * @param doInterpolation whether to interpolate between key frames
	 */
	public void connectFrom(NumericVariable aVariable,boolean doInterpolation){
		// The source must be stored first, because the protected overload reads connectionVariable
		// to wire the connection and both unique-value switchers.
		connectionVariable = aVariable;
		super.connectFrom(aVariable);
		connectFrom(doInterpolation);
	}
	
	protected void connectFrom(boolean doInterpolation){
		// Raw values are requested from the connection, so each one goes through key frame
		// selection instead of coming from the source directly.
		setRawValuePipe(connection,-1);
	
		connection.setConnection(connectionVariable);
		connection.setDoInterpolation(doInterpolation);
		// Unique values skip the animation and come from the source variable's own pipes.
		uniqueValueSwitcher.connectFrom(((NumericVariable)connectionVariable).uniqueValue);
		formattedUniqueValueSwitcher.connectFrom(((NumericVariable)connectionVariable).formattedUniqueValue);
		super.connectFrom();
	}
	
	/**
	 * Reads from whatever getConnection returns, cast to NumericVariable, so these statistics
	 * cover the source data rather than the current frame.
	 */
	public double getSum(){
   return ((NumericVariable)getConnection()).getSum();
	}
	
	public double getMin(){
    return ((NumericVariable)getConnection()).getMin();
	}
	
	public double getMean(){
    return ((NumericVariable)getConnection()).getMean();
	}
	
	public double getMax(){
    return ((NumericVariable)getConnection()).getMax();	  
	}
	
	/**
	 * Package-private; forwards the frame position to the connection, whose getValue uses its key
	 * frame pair and interpolation percentage.
	 */
	void setFrame(List valueIndexToByGroupPair,int keyFrame,double percentageToPreceedingKeyFrame){
		connection.setFrame(valueIndexToByGroupPair, keyFrame, percentageToPreceedingKeyFrame);
	}

	void setAnimationIdVariable(Variable v){
		connection.setAnimationIdVariable(v);
	}

  
  /**
   * connectionVariable is null until connectFrom has run, so this needs a connection first.
   */
  protected int getRawValueCount() {
    return connectionVariable.getValueCount();
  }
  
  public boolean isModified() {
    return connection.isModified();
  }
  
	private static class NumericAnimationConnection extends AnimationConnection 
	    implements NumericPipe {
	  private boolean doInterpolation = false;
	  
		public NumericAnimationConnection(Variable variable){
			super(variable);
		}
		
		/**
		 * keyFrames holds two source indices for this value index; a null pair means no frame
		 * applies and the shared missing-value exception is thrown.
		 */
		public double getValue(int valueIndex) throws MissingValueException {
			int[] keyFrames = getKeyFramePair(valueIndex);
			double result;
			if(keyFrames != null){
				// Missing source values are caught and left as NaN so the other key frame can
				// still supply a result.
				double value1 = Double.NaN;
				double value2 = Double.NaN;
				try {
					value1 = getNumericConnection().value.getValue(keyFrames[0]);
				} catch (MissingValueException e) {
				}
				if(doInterpolation){
					// A negative second index means there is no second frame, so the first value
					// is used unchanged.
					if(keyFrames[1] < 0){
						result = value1;
					}else{
						try {
							value2 = getNumericConnection().value.getValue(keyFrames[1]);
						} catch (MissingValueException e) {
						}
						// If one side is NaN the other is returned, e.g. NaN and 4 give 4; if both
						// are NaN the result is NaN.
						if(Double.isNaN(value1) || Double.isNaN(value2)){
							result = Double.isNaN(value1) ? value2 : value1;
						}else{
							result = interpolate(value1,value2);
						}
					}
				}else{
					// Without interpolation a missing first value comes back as NaN instead of an
					// exception.
					result = value1;
				}
			}else{
				throw MissingValueException.getDefaultMissingValueExeption();
			}
			return result;
		}
		
		/**
		 * Linear blend: with d1 = 10, d2 = 20 and a percentage of 0.25 the result is 10 + 10 *
		 * 0.25 = 12.5.
		 */
		private double interpolate(double d1, double d2) {
			return d1 + (d2-d1) * getInterpolationPercentage();
		}

		public boolean isMissing(int valueIndex) {
			try {
				double d = getValue(valueIndex);
				// d != d holds only for NaN, so a NaN result counts as missing just as a thrown
				// exception does.
				return d != d;
			} catch (MissingValueException e) {
				return true;
			}
		}
		
		public void reset(AResetAction resetAction) {
			 getNumericConnection().reset(resetAction);
        }
		public void setDoInterpolation(boolean doInterpolation){
			this.doInterpolation = doInterpolation;
		}
	}
}
