/*
 * Holds a metric name and two bounds, each an operator string paired with a Double value, bound to
 * JSON with unknown properties skipped. No setter checks or links the fields, so either bound can
 * be null or left unset.
 */
package com.ralnoro.grid.representations;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Threshold {
	/**
	 * Operators are kept as free-form strings; nothing here checks them against a fixed set.
	 */
	private String metric;
	private String startOperator;
	private Double startValue;
	private String endOperator;
	private Double endValue;
	
	public String getMetric() { return metric; }
	public void setMetric( String metric ) {
		this.metric = metric;
	}
	public String getStartOperator() { return startOperator; }
	public void setStartOperator( String startOperator ) {
		this.startOperator = startOperator;
	}
	public Double getStartValue() { return startValue; }
	public void setStartValue( Double startValue ) {
		this.startValue = startValue;
	}
	public String getEndOperator() { return endOperator; }
	public void setEndOperator( String endOperator ) {
		this.endOperator = endOperator;
	}
	public Double getEndValue() { return endValue; }
	public void setEndValue( Double endValue ) {
		this.endValue = endValue;
	}
	
	@Override
	public String toString() {
		return "Threshold{" +
				"metric='" + metric + '\'' +
				", startOperator='" + startOperator + '\'' +
				", startValue=" + startValue +
				", endOperator='" + endOperator + '\'' +
				", endValue=" + endValue +
				'}';
	}
	
	@Override
	public boolean equals( Object o ) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		
		Threshold threshold = (Threshold) o;
		
		if (metric != null ? !metric.equals(threshold.metric) : threshold.metric != null) {
			return false;
		}
		if (startOperator != null ? !startOperator.equals(threshold.startOperator) : threshold.startOperator != null) {
			return false;
		}
		// Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal,
		// unlike the == operator.
		if (startValue != null ? !startValue.equals(threshold.startValue) : threshold.startValue != null) {
			return false;
		}
		if (endOperator != null ? !endOperator.equals(threshold.endOperator) : threshold.endOperator != null) {
			return false;
		}
		return endValue != null ? endValue.equals(threshold.endValue) : threshold.endValue == null;
	}
	
	@Override
	public int hashCode() {
		// Same field order as equals, with 31 as multiplier and 0 for null; Double.hashCode agrees
		// with Double.equals, so the NaN and -0.0 cases stay consistent.
		int result = metric != null ? metric.hashCode() : 0;
		result = 31 * result + (startOperator != null ? startOperator.hashCode() : 0);
		result = 31 * result + (startValue != null ? startValue.hashCode() : 0);
		result = 31 * result + (endOperator != null ? endOperator.hashCode() : 0);
		result = 31 * result + (endValue != null ? endValue.hashCode() : 0);
		return result;
	}
	
	
	
}
