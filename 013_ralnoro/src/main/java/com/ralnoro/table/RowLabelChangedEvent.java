package com.ralnoro.table;

/**
 * The RowLabelChangedEvent class represents row label changed events.
 */
public class RowLabelChangedEvent extends LabelChangedEvent {
	/**
	 * RowLabelChangedEvent constructor.
	 */
public RowLabelChangedEvent(Object source, int index, int count) {
	// Reports row labels changed starting at index.
	super(source, index, count);
}
}
