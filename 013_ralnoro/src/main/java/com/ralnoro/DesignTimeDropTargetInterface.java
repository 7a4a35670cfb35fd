package com.ralnoro;

/**
 * Implemented by beans that accept objects dropped on them at design time; calls arrive as enter,
 * zero or more overs, then either leave or drop.
 */
public interface DesignTimeDropTargetInterface {
	/**
	 * Called when a dragged object enters the bean.
	 * 
	 * @param cursorLocation
	 *            the cursor location during the drag
	 * @param designTimeClientType
	 *            the type of the dragged object
	 * @param dragOperationType
	 *            the drag operation in progress (copy, move, link)
	 * @param dragContext
	 *            the context that may have multiple source objects
	 * @return the new drop state of the dragged over object
	 */
	public int dragEnter(java.awt.Point cursorLocation,
			int designTimeClientType, int dragOperationType,
			java.util.Vector dragContext);

	/**
	 * Called when the dragged object leaves the bean without being dropped.
	 */
	public void dragLeave();

	/**
	 * Called while a drag operation is occurring inside the bean's bounds.
	 * 
	 * @param cursorLocation
	 *            the cursor location during the drag
	 * @param designTimeClientType
	 *            the type of the dragged object
	 * @param dragOperationType
	 *            the drag operation in progress (copy, move, link)
	 * @param dragContext
	 *            the context that may have multiple source objects
	 * @return the new drop state of the dragged over object
	 */
	public int dragOver(java.awt.Point cursorLocation,
			int designTimeClientType, int dragOperationType,
			java.util.Vector dragContext);

	/**
	 * Called when the dragged object is dropped on the bean.
	 * 
	 * @param cursorLocation
	 *            the cursor location during the drag
	 * @param designTimeClientType
	 *            the type of the dragged object
	 * @param dragOperationType
	 *            the drag operation in progress (copy, move, link)
	 * @param dragContext
	 *            the context that may have multiple source objects
	 * @return the result of the drop
	 */
	public com.ralnoro.DesignTimeDropResult drop(java.awt.Point cursorLocation,
			int designTimeClientType, int dragOperationType,
			java.util.Vector dragContext);

}
