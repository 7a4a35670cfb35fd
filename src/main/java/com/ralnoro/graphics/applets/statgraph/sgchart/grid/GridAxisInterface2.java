package com.ralnoro.graphics.applets.statgraph.sgchart.grid;

/**
 * A grid axis that can mirror another: a mirror axis repeats the primary axis on the opposite
 * side instead of showing a secondary scale.
 */
public interface GridAxisInterface2 extends GridAxisInterface {
	/**
	 * True when the axis repeats the primary axis rather than showing a secondary scale.
	 */
	public boolean isMirror();
}
