/*
 * Applies a display order to every variable in a list. Order 1 wraps each variable's current
 * processed pipe in a pipe that reads it back to front; every other order leaves the pipes
 * unchanged. The reversing pipes are inner classes that read the processor's valueCount field, so
 * a later process call changes the mapping for all of them.
 */
package com.ralnoro.graphics.util.vtk;

import java.util.Vector;

class OrderProcessor {
	int order = 0;
	int valueCount;

	public void setOrder(int order) {
		this.order = order;
	}

	public int getOrder() {
		return order;
	}

	public int process(Vector variables, int aValueCount) {
		valueCount = aValueCount;
		// order 1 reverses the values
		if (order == 1) {
			int variableCount = variables.size();
			for (int i = 0; i < variableCount; i++) {
				// Non-numeric entries are cast to StringVariable, and anything else fails with
				// ClassCastException.
				VariableProcessor.VEntry ve = (VariableProcessor.VEntry) variables.elementAt(i);
				if (ve.variable instanceof NumericVariable) {
					NumericVariable nv = (NumericVariable) ve.variable;
					// Wrapping the current processed pipe keeps earlier processing steps
					// underneath the reversal.
					NumericPipe np = new NumericOrderPipe(nv.getProcessedValuePipe());
					nv.setProcessedValuePipe(np, valueCount);
				} else {
					StringVariable sv = (StringVariable) ve.variable;
					StringPipe sp = new StringOrderPipe(sv.getProcessedValuePipe());
					sv.setProcessedValuePipe(sp, valueCount);
				}

			}
		}
		return valueCount;
	}

	int getIndex(int i) {
		// With valueCount 5, index 0 maps to 4 and index 4 maps to 0.
		return valueCount - i - 1;
	}

	private class OrderPipe implements Pipe {
		public void init(AInitAction initAction) {
			// Reports the count given to process as the number of values.
			initAction.setValueCount(valueCount);
		}

		public void reset(AResetAction resetAction) {}

		public Formatter getFormatter() { return null; }

		public int getOrderIndex(int i) {
			return getIndex(i);
		}

	}

	private class NumericOrderPipe extends OrderPipe implements NumericPipe {
		private NumericPipe values;

		public NumericOrderPipe(NumericPipe values) {
			super();
			this.values = values;
		}

		public double getValue(int i) throws MissingValueException {
			return values.getValue(getOrderIndex(i));
		}

	}

	private class StringOrderPipe extends OrderPipe implements StringPipe {
		private StringPipe values;

		public StringOrderPipe(StringPipe values) {
			super();
			this.values = values;
		}

		public String getValue(int i) throws MissingValueException {
			return values.getValue(getOrderIndex(i));
		}

	}

}
