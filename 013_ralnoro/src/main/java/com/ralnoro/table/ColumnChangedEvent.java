package com.ralnoro.table;

/**
 * Change notice for a range of columns, given as a start, a count and a scope.
 */
public class ColumnChangedEvent extends CellVectorChangedEvent{

	/**
	 * Constructs a <code>ColumnChangedEvent</code>.
	 * @param source the model that originated the event
	 * @param start <code>int</code> start of the affected columns
	 * @param count	of columns affected
	 * @param scope how the columns changed
	 */
	public ColumnChangedEvent(Object source, int start, int count, int scope){
		super(source, start, count, scope);
	}

	/**
	* Constructs a <code>ColumnChangedEvent</code>.
	* @param obj the model that originated the event
	*/
	public ColumnChangedEvent(Object obj){
		super(obj);
	}

}
