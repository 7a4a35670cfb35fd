/*
 * A one-valued discrete range that RangeMerger treats as a placeholder.
 */
package com.ralnoro.graphics.applets.statgraph.sgchart.range;

public class StubRange extends DiscreteRange {
	public StubRange() {
		super(new String[] { "a" });
	}

}
