/*
 * Optionally reverses the value order of a set of variables. When order is 1, process wraps each
 * variable's processed pipe in an order pipe. That pipe reads index valueCount-i-1 from the pipe
 * it wraps. Any other order leaves the pipes untouched. All order pipes read the processor's
 * shared valueCount at access time, so a later process call changes their mapping too.
 */
package com.ralnoro.graphics.util.gtk;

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
	public int process(Vector variables,int aValueCount) {
		valueCount = aValueCount;
		// order 1 reverses the value order of every variable
		if (order == 1) {
			int variableCount = variables.size();
			for (int i = 0; i < variableCount; i++) {
				VariableProcessor.VEntry ve = (VariableProcessor.VEntry) variables.elementAt(i);
				if (ve.variable instanceof NumericVariable) {
					NumericVariable nv = (NumericVariable)ve.variable;
					NumericPipe np = new NumericOrderPipe(nv.getProcessedValuePipe());
					nv.setProcessedValuePipe(np,valueCount);
				} else {
					// Every variable that is not numeric is cast to StringVariable.
					StringVariable sv = (StringVariable)ve.variable;
					StringPipe sp = new StringOrderPipe(sv.getProcessedValuePipe());
					sv.setProcessedValuePipe(sp,valueCount);
				}
			}
		}
		return valueCount;
	}

	int getIndex(int i) {
		// Example: with valueCount 5, index 0 reads 4 and index 4 reads 0.
		return valueCount - i - 1;
	}
	private class OrderPipe implements Pipe {
		public void init(AInitAction initAction) {
			// The reversed pipe keeps the count given to process.
			initAction.setValueCount(valueCount);
		}
		public void reset(AResetAction resetAction) {
		}
		public int getOrderIndex(int i) {
			return getIndex(i);
		}
		public Formatter getFormatter() {
			return null;
		}
	}

	private class NumericOrderPipe extends OrderPipe implements NumericPipe {
		private NumericPipe values;
		public NumericOrderPipe(NumericPipe values) {
			this.values = values;
		}
		public double getValue(int i) throws MissingValueException {
			return values.getValue(getOrderIndex(i));
		}
	}
	private class StringOrderPipe extends OrderPipe implements StringPipe {
		private StringPipe values;

		public StringOrderPipe(StringPipe values) {
			this.values = values;
		}

		public String getValue(int i) throws MissingValueException {
			return values.getValue(getOrderIndex(i));
		}
	}

}
