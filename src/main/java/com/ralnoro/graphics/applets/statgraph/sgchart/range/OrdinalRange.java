/*
 * Pairs a discrete range of formatted texts with a parallel array of raw values so numeric points
 * can be tested too; contains chooses by the point's kind.
 */
package com.ralnoro.graphics.applets.statgraph.sgchart.range;

/**
 * The distinct values of a numeric variable taken as ordered categories: the formatted texts are
 * the discrete values, each paired by position with the raw value first seen for it. A numeric
 * point is inside when it equals one of the raw values; a discrete point is matched on the text.
 */
public class OrdinalRange extends DiscreteRange {
	private Object[] rawValues;

	/**
	 * @param formatted the distinct formatted values, in order
	 * @param raw the raw value for each formatted value, same positions
	 */
	public OrdinalRange(Object[] formatted, Object[] raw) {
		super(formatted);
		// The clone keeps later changes to the caller's array out. A null array becomes empty,
		// which makes contains false for every continuous point.
		rawValues = raw == null ? new Object[0] : raw.clone();
	}

	public Object cloneRange() {
		OrdinalRange copy = new OrdinalRange(getValues().toArray(), rawValues);
		copy.copyDR(this);
		return copy;
	}

	public boolean contains(DataPoint point) {
		if (point instanceof ContinuousPoint) {
			double v = ((ContinuousPoint) point).getValue();
			for (int i = 0; i < rawValues.length; i++)
				if (rawValues[i] instanceof Number && ((Number) rawValues[i]).doubleValue() == v)
					return true;
			return false;
		}
		return super.contains(point);
	}
}
