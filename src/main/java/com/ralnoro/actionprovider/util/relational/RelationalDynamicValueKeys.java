package com.ralnoro.actionprovider.util.relational;

import com.ralnoro.actionprovider.util.DynamicValueKeys;

/**
 * Names of the dynamic values of the relational table actions. They are attribute names looked up
 * on the filter, so each must match the name the table view stores the attribute under.
 */
public interface RelationalDynamicValueKeys extends DynamicValueKeys {
	/**
	 * SwingRelationalActionUtil and RelationalActionUtil also spell "model", "modelRow",
	 * "modelColumn" and "editEnabled" as literals. Renaming a key means changing both places.
	 */
	public static final String TABLE = "table"; // NOT NLS
	public static final String MODEL = "model"; // NOT NLS
	public static final String COLUMN = "column"; // NOT NLS
	public static final String ROW = "row"; // NOT NLS
	public static final String MODEL_COLUMN = "modelColumn"; // NOT NLS
	public static final String MODEL_ROW = "modelRow"; // NOT NLS
	public static final String VIEWER_COLUMN = "viewerColumn"; // NOT NLS
	public static final String VIEWER_ROW = "viewerRow"; // NOT NLS
	public static final String COLUMN_NAME = "columnName"; // NOT NLS
	public static final String EDIT_ENABLED = "editEnabled"; // NOT NLS
}
