package com.ralnoro.swing.visuals.table;

import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.table.TableException;

/**
 * Logic for label cell methods that differ based on label type.
 */
public interface LabelCellTypeInterface {
	/**
	 * Implementations are stateless and shared, so every per-cell value is reached through the
	 * cell argument.
	 */
	int getDisplayedHeight(LabelCell cell);

	int getDisplayedWidth(LabelCell cell);

	int getHeight(LabelCell cell);

	int getWidth(LabelCell cell);

	int getHorizontalPosition(LabelCell cell);

	int getVerticalPosition(LabelCell cell);

	/**
	 * Returns the cell that now stands in for the given obsolete label cell; it is called only
	 * after setObsolete().
	 */
	LabelCell getThisLabelCell(LabelCell cell);

	boolean isDisplayed(LabelCell cell);

	Object onGetObjectData(LabelCell cell) throws TableException;

	void onWriteObjectData(LabelCell cell) throws TableException;

	StaticPropertyBagInterface onGetModelStyle(LabelCell cell) throws TableException;

	/**
	 * Returns an array of <code>String</code> as the class types of the data in this row or column label, where each String is the name of a Java interface that all classes
	 * which support the transfer of the data in this row or column label must implement.
	 * 
	 * @return An array of <code>String</code> class names being the types of data this row or column label supports.
	 * @throws TableException
	 */
	String[] onGetTypes(LabelCell cell) throws TableException;
}
