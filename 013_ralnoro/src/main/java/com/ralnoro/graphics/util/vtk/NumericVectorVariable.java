/*
 * Backs a numeric variable with either a double array or a Vector of Double objects, held in one
 * private connection that serves as the raw value pipe. Connecting either source clears the other
 * and registers the connection as the raw pipe with its current length. The parent then resets the
 * cached statistics. NaN entries are reported as missing values.
 */
package com.ralnoro.graphics.util.vtk;

import java.util.Vector;

/**
 *	This is a convenience class for editing a <b>NumericVariable</b> using a <b>Vector</b>.
 */
public class NumericVectorVariable extends NumericVariable {
	private NumericVectorConnection connection = new NumericVectorConnection();
	
	/**
	 * With neither an array nor a Vector connected, the count is zero.
	 */
	protected int getRawValueCount() {
		return connection.getValueCount();
	}

	public void connectFrom(double[] data) {
		connection.connectFrom(data);
		connectFrom();
	}

	public void connectFrom(Vector data) {
		connection.connectFrom(data);
		connectFrom();
	}

	/**
	 * Must run after the connection holds its data, since the raw value count is read from it
	 * here.
	 */
	protected void connectFrom() {
		setRawValuePipe(connection, connection.getValueCount());
		super.connectFrom();
	}

	public double[] getConnectionData() {
	    return connection.getConnectionData();
	}

	public void disconnect() {
		connection.disconnect();
		super.disconnect();
	}

	public boolean isMissing(int index) { return connection.isMissing(index); }

	private static class NumericVectorConnection implements NumericPipe {
		private double[] array;
		private Vector vector;

		public double[] getConnectionData() {
		    // An array source is returned as the same array, while a Vector source is copied into
		    // a new array; with nothing connected, an empty array is returned.
		    double[] result;
		    if (array != null)
		        result = array;
		    else if (vector != null) {
		        int n = vector.size();
		        result = new double[n];
		        for (int i=0; i < n; i++)
		            result[i] = ((Double) vector.elementAt(i)).doubleValue();
		    } else
		        result = new double[0];
		    return result;
		}


		public void init(AInitAction initAction) {
			initAction.setValueCount(getValueCount());
		}

		public void reset(AResetAction resetAction) {}

		public Formatter getFormatter() { return null; }

		public int getValueCount() {
			if (array == null)
				return vector == null ? 0 : vector.size();
			else
				return array.length;
		}

		public void connectFrom(double[] anArray) {
			vector = null; // only have one connection
			// A null source throws VTKRuntimeException after the other source has already been
			// cleared.
			if (anArray != null) array = anArray;
			else throw new VTKRuntimeException("Attempt to connect a null data source.");
		}

		public void connectFrom(Vector aVector) {
			array = null; // only have one connection
			if (aVector != null) vector = aVector;
			else throw new VTKRuntimeException("Attempt to connect a null data source.");
		}

		public void disconnect() {
			array = null;
			vector = null;
		}

		private double getDoubleValue(int i) {
			double d;
			if (array != null) {
				d = array[i];
			} else {
				d = ((Double) vector.elementAt(i)).doubleValue();
			}
			return d;
		}

		public double getValue(int i) throws MissingValueException {
			double d = getDoubleValue(i);
			// NaN signals a missing value, so getValue throws instead of returning it.
			if (Double.isNaN(d)) throw MissingValueException.getDefaultMissingValueExeption();
			return d;
		}

		public boolean isMissing(int i) {
			double d = getDoubleValue(i);
			return Double.isNaN(d);
		}

	}

}
