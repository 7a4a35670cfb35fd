package com.ralnoro.graphics.applets.statgraph.sgchart.range;

/**
 * A data point holding one discrete value, compared by equals. Callers reuse one instance,
 * setting a new value per observation.
 */
public class DiscretePoint extends DataPoint {
	/**
	 * Null by default; a null value matches a DiscreteRange only if that range holds null.
	 */
	private Object value;

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public String toString() {
		return String.valueOf(value);
	}
}
