package com.ralnoro.actionprovider.util.remotefile;

import com.ralnoro.actionprovider.util.DynamicValueKeys;
import com.ralnoro.codepolicy.SASScope;

@SASScope("ALL")
public interface RemoteFileDynamicValueKeys extends DynamicValueKeys {

	/**
	 * These constants are attribute names looked up on the filter, so each must match the name
	 * used where the attribute is stored.
	 */
	public static final String TABLE = "table"; // NOT NLS
	public static final String MODEL = "model"; // NOT NLS
	// The sort model uses all the properties of the table,
	// and can be used interchangeably when other modifications to the
	// selected rows is not contemplated.	
	public static final String SORT_MODEL = "sortModel"; // NOT NLS

	public static final String REMOTE_MODEL = "remoteModel"; // NOT NLS
	public static final String SERVICE_MODEL = "serviceModel"; // NOT NLS
	public static final String MODEL_COLUMN = "modelColumn"; // NOT NLS
	public static final String PATH = "path"; // NOT NLS
	/**
	 * This key has no NOT NLS marker, unlike its neighbours.
	 */
	public static final String FULLY_QUALIFIED_PATH = "fullyQualifiedPath";
	public static final String FILE_NAME = "fileName"; // NOT NLS
	public static final String FOLDER_NAME = "folderName"; // NOT NLS
	public static final String NODE = "node"; // NOT NLS
	public static final String NODE_NAME = "nodeName"; // NOT NLS
	public static final String IS_FOLDER = "isFolder"; // NOT NLS
}
