package com.ralnoro.table;

/**
 * Label change notice for a range of column labels, given as a start and a count.
 */
public class ColumnLabelChangedEvent extends LabelChangedEvent{

	/**
	 * Constructs a <code>ColumnLabelChangedEvent</code>.
	 * @param src the source which originated the event
	 * @param start the <code>int</code> start position of the event
	 * @param count the <code>int</code> count of the change
	 */
	public ColumnLabelChangedEvent(Object src, int start, int count){
		super(src, start, count);
	}
}
