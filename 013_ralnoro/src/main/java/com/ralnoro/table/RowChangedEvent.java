package com.ralnoro.table;

/**
 * The RowChangedEvent class represent row changed events.
 */
public class RowChangedEvent extends CellVectorChangedEvent {
	/**
	 * @param source			The object that sent the event.
	 * @param index				Index of the first changed row, or -1 if all rows changed.
	 * @param count				Number of consecutive changed rows (if index >= 0).
	 * @param howChanged		How the rows have been changed.
	 * @private
	 */
public RowChangedEvent(Object source, int index, int count, int howChanged) {
	// index -1 means all rows changed, and count is then ignored.
	super(source, index, count, howChanged);
}
/**
 * RowChangedEvent constructor.
 * @private
 */
public RowChangedEvent(Object source) {
	super(source);
}
}
