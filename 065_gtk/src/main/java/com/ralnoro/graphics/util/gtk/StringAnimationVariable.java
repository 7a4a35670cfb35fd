/*
 * A string variable whose raw values come from an animation connection that maps each row to a
 * key-frame pair on a source variable. connectFrom stores the source, runs the base wiring, then
 * makes the connection the raw value pipe. It also points the unique-value switchers at the
 * source's own unique-value pipes. setFrame and setAnimationIdVariable pass frame data to the
 * connection.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import java.util.List;

public class StringAnimationVariable extends StringVariable {
	private Variable connectionVariable;
	private StringAnimationConnection connection;
	
	
	public StringAnimationVariable() {
		super();
		connection = new StringAnimationConnection(this);
	}
	
	/**
	 * The source must be stored before connectFrom() runs, because that method reads
	 * connectionVariable.
	 */
	public void connectFrom(StringVariable sv) {
		connectionVariable = sv;
		super.connectFrom(sv);
		connectFrom();
	}
	
	public void connectFrom(NumericVariable nv) {
		connectionVariable = nv;
		super.connectFrom(nv);
		connectFrom();
	}	
	
	protected void connectFrom() {
		setRawValuePipe(connection, -1);
		connection.setConnection(connectionVariable);
		super.connectFrom();
		// A string source supplies uniqueValue; a numeric source supplies formattedValue for the
		// same switcher.
		if (connectionVariable instanceof StringVariable) {
			getUniqueValueSwitcher().connectFrom(((StringVariable)connectionVariable).uniqueValue);
			getFormattedUniqueValueSwitcher().connectFrom(((StringVariable)connectionVariable).formattedUniqueValue);
		} else {
			getUniqueValueSwitcher().connectFrom(((NumericVariable)connectionVariable).formattedValue);
			getFormattedUniqueValueSwitcher().connectFrom(((NumericVariable)connectionVariable).formattedUniqueValue);
		}
	}
	
	/**
	 * Passes the sort type on to the source so both sides order unique values alike.
	 */
	public void setUniqueValueSort(int sortType) {
		super.setUniqueValueSort(sortType);
		if (connectionVariable != null)
			connectionVariable.setUniqueValueSort(sortType);
	}
	
	/**
	 * Runs a fresh init of uniqueValue with animation init turned on, then reads the count that
	 * init left in the action.
	 */
	public int getUniqueValueCount() {
		AInitAction ia = new AInitAction();
		ia.setAnimationInitRequired(true);
		uniqueValue.init(ia);
		ia.setAnimationInitRequired(false);
		
		return ia.getValueCount();
	}
	
	private static class StringAnimationConnection extends AnimationConnection implements StringPipe {
		public String getValue(int i) throws MissingValueException {
			// No key-frame pair for a row means a blank missing value; otherwise the string at the
			// pair's first index is returned.
			int[] pair = getKeyFramePair(i);			
			if (pair == null) {
				MissingValueException mve = MissingValueException.getDefaultMissingValueExeption();
				mve.setMissingValue(MissingValues._BLANK_);
				throw mve;
			} else {
				String s = getStringConnection().value.getValue(pair[0]);
				return s;
			}
		}
		
		public StringAnimationConnection(Variable v) {
			super(v);
		}
		
		/**
		 * Tests for a missing value by attempting the read and catching the exception.
		 */
		public boolean isMissing(int i) {
			try {
				getValue(i);
				return false;
			} catch (MissingValueException mve) {
				return true;
			}
		}
		public void reset(AResetAction resetAction) {
		}
		
	}
	
	void setFrame(List valueIndexToByGroupPair, int pairCount, double interploationPercentage) {
		connection.setFrame(valueIndexToByGroupPair, pairCount, interploationPercentage);
	}
	
	void setAnimationIdVariable(Variable v) {
		connection.setAnimationIdVariable(v);
	}		
	
	/**
	 * The raw row count is the source variable's count.
	 */
	protected int getRawValueCount() {
		return connectionVariable.getValueCount();
	}

	/**
	 * Whether the variable is modified is taken only from the connection.
	 */
	public boolean isModified() {
		return connection.isModified();
	}	
}
