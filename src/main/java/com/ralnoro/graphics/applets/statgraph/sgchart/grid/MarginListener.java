package com.ralnoro.graphics.applets.statgraph.sgchart.grid;

import java.util.EventListener;

/**
 * Told when the margins of a cell item or axis change, so that the grid can be laid out again.
 */
public interface MarginListener extends EventListener {
	/**
	 * Called after the margins change; event.getSource() is the cell item or axis concerned.
	 */
	public void marginChanged(MarginChangeEvent event);
}
