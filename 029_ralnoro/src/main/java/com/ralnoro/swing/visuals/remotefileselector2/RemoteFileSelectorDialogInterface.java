package com.ralnoro.swing.visuals.remotefileselector2;

/**
 * Lets selector components ask the hosting dialog which type it is.
 */
public interface RemoteFileSelectorDialogInterface {
	/**
	 * Returns the dialog type for this remote file
	 * selector dialog (open, save or OK).
	 *
	 * @return dialog type for this dialog
	 */
	int getDialogType();
}
