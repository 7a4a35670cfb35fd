package com.ralnoro.graphics.applets.statgraph.sgchart.grid;

import java.util.EventObject;

/**
 * Sent by a cell item or an axis whose margins (the space it needs around its plot area) have
 * changed; the source is that item or axis.
 */
public class MarginChangeEvent extends EventObject {
	/**
	 * The source is the cell item or axis whose margins changed; EventObject rejects null.
	 */
	public MarginChangeEvent(Object source) {
		super(source);
	}
}
