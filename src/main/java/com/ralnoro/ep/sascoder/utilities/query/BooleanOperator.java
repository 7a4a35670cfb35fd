package com.ralnoro.ep.sascoder.utilities.query;

/**
 * How a filter is combined with the filters before it.
 */
public enum BooleanOperator {
	/**
	 * And: this filter and those before must hold. Or: either side may.
	 */
	And,
	Or
}
