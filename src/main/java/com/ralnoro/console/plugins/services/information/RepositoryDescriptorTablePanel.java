package com.ralnoro.console.plugins.services.information;

/**
 * The view types of the repository and server definition panels: a panel shows a
 * definition being created, one being updated, or one read-only. The panels of this
 * package take one of these as their view type and reject any other value.
 */
public final class RepositoryDescriptorTablePanel {

	/** A new definition is being created; its fields are editable. */
	public static final int CREATE_VIEW_TYPE = 0;

	/** An existing definition is being updated; its fields are editable. */
	public static final int UPDATE_VIEW_TYPE = 1;

	/** A definition is shown read-only. */
	public static final int READ_VIEW_TYPE = 2;

	/**
	 * The class holds only constants and cannot be instantiated.
	 */
	private RepositoryDescriptorTablePanel() {
	}
}
