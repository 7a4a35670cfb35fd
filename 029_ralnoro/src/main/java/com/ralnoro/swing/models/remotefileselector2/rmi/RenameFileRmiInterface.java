package com.ralnoro.swing.models.remotefileselector2.rmi;

import com.ralnoro.swing.models.remotefileselector2.RenameFileInterface;

/**
 * Extends <code>RenameFileInterface</code> with renaming an item by its table row index.
 */

public interface RenameFileRmiInterface extends RenameFileInterface
{
	/**
	 * rowIndex is a row of the model's own table, not of a sorted view.
	 */
	public void renameItem(int rowIndex, String newItemName);
}
