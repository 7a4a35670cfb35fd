/*
 * Builds a numeric variable from a sum column and a frequency column of one TableModel. Each row
 * reports the sum, the frequency, or their ratio as a mean, chosen by a statistic code. A private
 * connection pairs two table connections, forwards connect, disconnect, init, reset and modified
 * calls to both, and serves as the raw value pipe. The row count is the larger of the two columns'
 * counts, and a row is missing if either column is missing there.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import javax.swing.table.TableModel;

public class SummarizedDataTableModelVariable extends NumericVariable {

	private SummarizedDataConnection connection;

	public SummarizedDataTableModelVariable() {
		super();
		this.connection = new SummarizedDataConnection();
	}

	/**
	 * {@inheritDoc}
	 */
	protected int getRawValueCount() {
		return this.connection.getValueCount();
	}

	public void connectFrom(TableModel data, int sumVariableIndex,
			int freqVariableIndex) {
		this.connection.connectFrom(data, sumVariableIndex, freqVariableIndex);
		this.connectFrom();
	}

	public void connectFrom(TableModel data, String sumVariableLabel,
			String freqVariableIndex) {
		this.connection
				.connectFrom(data, sumVariableLabel, freqVariableIndex);
		this.connectFrom();
	}

	/**
	 * {@inheritDoc}
	 */
	protected void connectFrom() {
		// The count is read after the connection is connected. A name that still starts with
		// defaultName becomes the sum and frequency names joined by an underscore. The sum
		// column's format, if present, is applied after the superclass finishes connecting.
		this.setRawValuePipe(this.connection, this.connection.getValueCount());
		if (this.getName().startsWith(defaultName)) {
			this.setName(this.connection.getVariableName());
		}
		super.connectFrom();
		if (this.connection.getFormat() != null) {
			this.setFormat(this.connection.getFormat());
		}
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

	public void setModified(boolean modified) {
		super.setModified(modified);
		// If the superclass constructor calls this, connection is still null, hence the check;
		// only a true flag is passed on to both table connections.
		if (modified && this.connection != null) {
			this.connection.setModified();
		}
	}

	public void setStatisticType(int statisticType) {
		this.connection.setStatisticType(statisticType);
		// An illegal code throws before this point, so only accepted codes mark the variable
		// modified.
		this.setModified(true);
	}

	public int getStatisticType() {
		return this.connection.getStatisticType();
	}

	private class SummarizedDataConnection implements NumericPipe {
		private NumericTableModelConnection sumConnection;
		private NumericTableModelConnection freqConnection;
		private int statisticType;

		/**
		 * The statistic starts as code 6, which getValue answers from the sum column.
		 */
		public SummarizedDataConnection() {
			super();
			this.sumConnection = new NumericTableModelConnection(
					SummarizedDataTableModelVariable.this);
			this.freqConnection = new NumericTableModelConnection(
					SummarizedDataTableModelVariable.this);
			// sum
			this.statisticType = 6;
		}

		public int getValueCount() {
			int sumVC = this.sumConnection.getValueCount();
			int freqVC = this.freqConnection.getValueCount();

			return Math.max(sumVC, freqVC);
		}

		public GTKFormat getFormat() {
			return this.sumConnection.getFormat();
		}

		public String getVariableName() {
			return this.sumConnection.getVariableName()
					+ "_" + this.freqConnection.getVariableName();
		}

		public void setModified() {
			this.sumConnection.setModified();
			this.freqConnection.setModified();
		}

		/**
		 * The non-short-circuit or checks both columns, so a sum or frequency request still
		 * reports missing when the other column is missing.
		 */
		public boolean isMissing(int index) {
			return this.sumConnection.isMissing(index)
					| this.freqConnection.isMissing(index);
		}

		public void disconnect() {
			this.sumConnection.disconnect();
			this.freqConnection.disconnect();
		}

		public void connectFrom(TableModel data, String sumVariableLabel,
				String freqVariableLabel) {
			this.sumConnection.connectFrom(data, sumVariableLabel);
			this.freqConnection.connectFrom(data, freqVariableLabel);
		}

		public void connectFrom(TableModel data, int sumVariableIndex,
				int freqVariableIndex) {
			this.sumConnection.connectFrom(data, sumVariableIndex);
			this.freqConnection.connectFrom(data, freqVariableIndex);
		}

		public double getValue(int index) throws MissingValueException {
			switch (this.statisticType) {
			// Example: sum 30 and frequency 4 give 7.5; a frequency of 0 or less throws a missing
			// value marked Dot instead of dividing.
			case 1: { // mean
				double s = this.sumConnection.getValue(index);
				double f = this.freqConnection.getValue(index);
				if (f > 0) {
					return s / f;
				} else {
					MissingValueException mv = MissingValueException
							.getDefaultMissingValueExeption();
					mv.setMissingValue(MissingValues.Dot);
					throw mv;
				}
			}
			case 2: // freq
				return this.freqConnection.getValue(index);
			case 6: // sum
				return this.sumConnection.getValue(index);
			default:
				MissingValueException mv = MissingValueException
						.getDefaultMissingValueExeption();
				mv.setMissingValue(MissingValues.Dot);
				throw mv;
			}
		}

		/**
		 * Both connections initialise through the same action, sum first, then frequency.
		 */
		public void init(AInitAction initAction) {
			this.sumConnection.init(initAction);
			this.freqConnection.init(initAction);
		}

		public void reset(AResetAction resetAction) {
			this.sumConnection.reset(resetAction);
			this.freqConnection.reset(resetAction);
		}

		public Formatter getFormatter() {
			return null;
		}

		public int getStatisticType() {
			return this.statisticType;
		}

		/**
		 * Only codes 1, 2 and 6 are accepted; any other code throws and leaves the current
		 * statistic unchanged.
		 */
		public void setStatisticType(int statisticType) {
			switch (statisticType) {
			case 1: // mean
			case 2: // freq
			case 6: // sum
				this.statisticType = statisticType;

				this.statisticType = statisticType;
				break;
			default:
				throw new IllegalArgumentException(
						"Illegal statistic.  Legal statistics are: SUM, FREQ, MEAN");
			}

		}

	}
}
