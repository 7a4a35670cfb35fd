package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.relational.HttpRelationalActionUtil;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.servlet.tbeans.tableview.TableViewActionSupportFilter;

/**
 * Strategy that will fire to any hotspot that sits in a clear spot within the column header area.
 */

public class DefaultColumnHeaderStrategy extends BaseRelationalStrategy {

	static final String RB_KEY = "RelationalStrategy.";

	/**
	 * Dynamic attribute that provides the column index from the Viewer.
	 */
	public static final String VIEWER_COLUMN = "viewerColumn";

	/**
	 * Dynamic attribute that provides the column index for the underlying model layer.
	 */
	public static final String MODEL_COLUMN = "modelColumn";

	/**
	 * Exposes the column name as a dynamic attribute
	 */
	public static final String COLUMN_NAME = "columnName";

	/**
	 * Dynamic attribute that indicates the sort status of the column.
	 */
	public static final String SORT_STATUS = "sortStatus";

	/** Default instance of the underlying utility class. */
	private static RelationalActionUtil defaultUtil = new HttpRelationalActionUtil();

	/**
	 * Constructor
	 */
	public DefaultColumnHeaderStrategy() {
		// Instances made with the no-arg constructor share one static HttpRelationalActionUtil.
		this(false, defaultUtil);
	}

	/**
	 * Constructor
	 */
	public DefaultColumnHeaderStrategy(boolean idFormat, RelationalActionUtil relUtil) {
		super(idFormat, relUtil);
	}

	/**
	 * Only VIEWER_COLUMN is bound to a source ("column"). The model column, name and sort status
	 * are registered with no mapping.
	 */
	protected void initialize() {
		super.initialize();
		addDynamicValueInfo(VIEWER_COLUMN, null, "column");
		addDynamicValueInfo(MODEL_COLUMN, null, null);
		addDynamicValueInfo(COLUMN_NAME, null, null);
		addDynamicValueInfo(SORT_STATUS, null, null);
	}

	/**
	 * The header-area check is ORed into the inherited status. It can add status bits but never
	 * clear ones the superclass set.
	 */
	public int getActionStatus(BaseAction a, ActionSupportFilter filter) {
	    int status = super.getActionStatus(a, filter);
	    // The filter must be a TableViewActionSupportFilter, or the cast throws
	    // ClassCastException.
	    status |= HttpRelationalActionUtil.validateColumnHeaderArea((TableViewActionSupportFilter) filter);
	    return status;
	}
}
