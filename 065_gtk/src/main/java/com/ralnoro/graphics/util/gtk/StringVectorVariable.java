/*
 * Supplies a string variable's raw values from one source at a time: a String array, a Vector, or
 * another StringPipe. The variable hands counting, lookup and missing checks to a private
 * connection and installs it as its raw value pipe whenever a source is connected. A value counts
 * as missing if it is null, a MissingValues marker, or, while blank-missing is on, an empty or
 * all-space string. getValue throws MissingValueException carrying the marker, while isMissing
 * returns a flag.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import java.util.Vector;

public class StringVectorVariable extends StringVariable {

	private StringVectorConnection connection;

	/**
	 * Every connectFrom clears all three source fields before storing one, so at most one of
	 * array, vector and stringPipe is non-null.
	 */
	private static class StringVectorConnection implements StringPipe {

		private String[] array;
		private Vector vector;
		private StringPipe stringPipe;
		/**
		 * On by default, so empty and all-space strings are missing until this is turned off.
		 */
		private boolean blankMissing = true;

		/**
		 * An array source is returned as the same array, a vector is copied into a new array of
		 * its size, and a pipe source or no source yields an empty array.
		 */
		public String[] getConnectionData() {
			String[] result;
			if (array != null) {
				result = array;
			} else if (vector != null) {
				result = new String[vector.size()];
				vector.copyInto(result);
			} else {
				result = new String[0];
			}
			return result;
		}

		public void init(AInitAction initAction) {
			initAction.setValueCount(getValueCount(initAction));
		}

		public void reset(AResetAction resetAction) {
		}

		public Formatter getFormatter() {
			return null;
		}

		/**
		 * With no array or vector the count comes from the pipe's init, using a throwaway
		 * AInitAction when the caller passes none, so a pipe must be connected before counting.
		 */
		private int getValueCount(AInitAction initAction) {
			if (vector != null) {
				return vector.size();
			} else if (array != null) {
				return array.length;
			} else {
				if (initAction == null) {
					initAction = new AInitAction();
				}
				stringPipe.init(initAction);
				return initAction.getValueCount();
			}
		}

		public int getValueCount() {
			return this.getValueCount(null);
		}

		public void connectFrom(StringPipe aStringPipe) {
			this.disconnect();
			if (aStringPipe != null) {
				this.stringPipe = aStringPipe;
			} else {
				throw new RuntimeException(
						"Attempt to connect a null data source.");
			}
		}

		public void connectFrom(String[] anArray) {
			this.disconnect();
			if (anArray != null) {
				this.array = anArray;
			} else {
				throw new RuntimeException(
						"Attempt to connect a null data source.");
			}
		}

		public void connectFrom(Vector aVector) {
			this.disconnect();
			if (aVector != null) {
				this.vector = aVector;
			} else {
				throw new RuntimeException(
						"Attempt to connect a null data source.");
			}
		}

		public void disconnect() {
			this.array = null;
			this.vector = null;
			this.stringPipe = null;
		}

		public void setBlankMissing(boolean trueOrFalse) {
			this.blankMissing = trueOrFalse;
		}

		public boolean isBlankMissing() {
			return this.blankMissing;
		}

		/**
		 * Any MissingValueException raised by the pipe passes straight through to the caller.
		 */
		private Object getStringValue(int i) throws MissingValueException {
			if (this.array != null) {
				return this.array[i];
			} else if (this.vector != null) {
				return this.vector.elementAt(i);
			} else {
				return this.stringPipe.getValue(i);
			}
		}

		public String getValue(int i) throws MissingValueException {
			boolean isMissing = false;
			MissingValues mv = MissingValues._BLANK_;
			Object o = this.getStringValue(i);
			// Example with blank-missing on: "" and "   " are missing, but " a" is not, because
			// the scan finds a non-space at index 1.
			if (o instanceof String && this.blankMissing) {
				String s = (String) o;
				int n = s.length();
				if (n <= 0) {
					isMissing = true;
				} else if (s.charAt(0) == ' ') {
					isMissing = true;
					for (int j = 1; j < n; j++) {
						if (s.charAt(j) != ' ') {
							isMissing = false;
							break;
						}
					}
				}
			} else if (o instanceof MissingValues) {
				isMissing = true;
				mv = (MissingValues) o;
			} else if (o == null) {
				isMissing = true;
			} else {
				o = o.toString();
			}
			// The exception carries the MissingValues marker found, or _BLANK_ for blank strings
			// and null.
			if (isMissing) {
				MissingValueException e = new MissingValueException();
				e.setMissingValue(mv);
				throw e;
			}
			String s = (String) o;
			return s;
		}

		/**
		 * Applies getValue's rules without throwing: a MissingValueException from the pipe is
		 * caught and its stored missing value is tested instead, so a marker or null from it
		 * counts as missing.
		 */
		public boolean isMissing(int i) {
			boolean isMissing = false;
			Object o;
			try {
				o = this.getStringValue(i);
			} catch (MissingValueException e) {
				o = e.getMissingValue();
			}
			if (o instanceof String && this.blankMissing) {
				String s = (String) o;
				int n = s.length();
				if (n <= 0) {
					isMissing = true;
				} else if (s.charAt(0) == ' ') {
					isMissing = true;
					for (int j = 1; j < n; j++) {
						if (s.charAt(j) != ' ') {
							isMissing = false;
							break;
						}
					}
				}
			} else if (o instanceof MissingValues) {
				isMissing = true;
			} else if (o == null) {
				isMissing = true;
			}
			return isMissing;
		}

	}

	public StringVectorVariable() {
		super();
		this.connection = new StringVectorConnection();
	}

	public void setBlankMissing(boolean trueOrFalse) {
		this.connection.setBlankMissing(trueOrFalse);
		// The flag changes which values are reported missing, so the variable is marked modified.
		this.setModified(true);
	}

	public boolean isBlankMissing() {
		return this.connection.isBlankMissing();
	}

	/**
	 * {@inheritDoc}
	 */
	protected int getRawValueCount() {
		return this.connection.getValueCount();
	}

	public void connectFrom(String[] data) {
		this.connection.connectFrom(data);
		this.connectFrom();
	}

	public void connectFrom(Vector data) {
		this.connection.connectFrom(data);
		this.connectFrom();
	}

	public void connectFrom(StringPipe aStringPipe) {
		this.connection.connectFrom(aStringPipe);
		this.connectFrom();
	}

	/**
	 * {@inheritDoc}
	 */
	protected void connectFrom() {
		// Installs the connection as the raw value pipe with -1 as the count, then lets the
		// superclass finish connecting.
		this.setRawValuePipe(this.connection, -1);
		super.connectFrom();
	}

	public String[] getConnectionData() {
		return this.connection.getConnectionData();
	}

	public void disconnect() {
		this.connection.disconnect();
		super.disconnect();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isRawValueMissing(int index) {
		return this.connection.isMissing(index);
	}

}
