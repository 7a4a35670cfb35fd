package com.ralnoro.actionprovider.support.olaptableview;

import com.ralnoro.actionprovider.support.BaseActionProviderSupport;
import com.ralnoro.codepolicy.SASScope;

/**
 * Base class for the understanding of Area action support in a swing environment for OLAPTables, if one wishes to customized the existing out of the box actions. This support is an
 * attempt to put together all the existing constants between HEADERS, TITLES, DATA_CELL and their associated actions.
 */
@SASScope
public abstract class BaseOLAPTableViewSupportV2 extends BaseActionProviderSupport implements OLAPTableViewAreaInterface {
	/**
	 * Same resource prefix as BaseOLAPTableViewSupport, so both read the same strings.
	 */
	public static final String RB_KEY = "BaseOLAPTableViewSupport.";

	//-----------------------------------------------------
	// Action support keys.
	//-----------------------------------------------------
	/** SupportKey for the action supporting the drill up action */
	public static final String DRILL_UP_ACTION = "DRILL_UP_ACTION";

	/** SupportKey for the action supporting the drill down action */
	public static final String DRILL_DOWN_ACTION = "DRILL_DOWN_ACTION";

	/** SupportKey for the action supporting the expand action */
	public static final String EXPAND_ACTION = "EXPAND_ACTION";
	
	/** SupportKey for the action supporting the expand all action */
	public static final String EXPAND_ALL_ACTION = "EXPAND_ALL_ACTION";

	/** SupportKey for the action supporting the collapse all action */
	public static final String COLLAPSE_ALL_ACTION = "COLLAPSE_ALL_ACTION";

	/** SupportKey for the action supporting the Collapse action */
	public static final String COLLAPSE_ACTION = "COLLAPSE_ACTION";
	
	/** Internal SupportKey for the Ascending Sort Action */
	public static final String ASCENDING_SORT_ACTION = "ASCENDING_SORT_ACTION";

	/** Internal SupportKey for the Descending Sort Action */
	public static final String DESCENDING_SORT_ACTION = "DESCENDING_SORT_ACTION";

	/** Internal SupportKey for the Ascending Level Label Sort Action */
	public static final String LEVEL_LABEL_ASCENDING_SORT_ACTION = "LEVEL_LABEL_ASCENDING_SORT_ACTION";

	/** Internal SupportKey for the Descending Level Label Sort Action */
	public static final String LEVEL_LABEL_DESCENDING_SORT_ACTION = "LEVEL_LABEL_DESCENDING_SORT_ACTION";

	/** Internal SupportKey for the Ascending Cell Value Sort Action */
	public static final String CELL_VALUE_ASCENDING_SORT_ACTION = "CELL_VALUE_ASCENDING_SORT_ACTION";

	/** Internal SupportKey for the Descending Cell Value Sort Action */
	public static final String CELL_VALUE_DESCENDING_SORT_ACTION = "CELL_VALUE_DESCENDING_SORT_ACTION";

	/** Internal SupportKey for the Sort Action's UI */
	public static final String SORT_SELECTOR_ACTION = "SORT_SELECTOR_ACTION";

	/** Internal SupportKey for removing the sort actions */
	public static final String CLEAR_SORT_ACTION = "CLEAR_SORT_ACTION";
	
	/** Internal SupportKey for clearing the sorting that is done on the Level Labels*/
	public static final String CLEAR_LEVEL_LABEL_SORT_ACTION = "CLEAR_LEVEL_LABEL_SORT_ACTION";
	
	/** Internal SupportKey for clearing the sorting that is done on the values of a cell*/
	public static final String CLEAR_CELL_VALUE_SORT_ACTION = "CLEAR_CELL_VALUE_SORT_ACTION";

	/** Internal SupportKey for the Show Detail Action's UI */
	public static final String SHOW_DETAIL_ACTION = "SHOW_DETAIL_ACTION";

	/** The Action Support Key for a move (move in and out) action. */
	public static final String MOVE_ACTION = "MOVE_ACTION";

	/** The Action Support Key a move in action. */
	public static final String MOVE_IN_ACTION = "MOVE_IN_ACTION";
	
	/** The Action Support Key a move out action. */
	public static final String MOVE_OUT_ACTION = "MOVE_OUT_ACTION";
	
	/** The Action Support Key for a rotate action. */
    public static final String ROTATE_ACTION = "ROTATE_ACTION";
    
    /** The Action Support Key for a action that will move in a measure to the row/columns */
    public static final String MOVE_MEASURE_IN_ACTION = "MOVE_MEASURE_IN_ACTION";
    
    /** The Action Support Key for a action that will move out a measure from the row/columns */
    public static final String MOVE_MEASURE_OUT_ACTION = "MOVE_MEASURE_OUT_ACTION";
	
	/** The Action Support Key for a selector of ranking */
	public static final String RANKING_SELECTOR_ACTION = "RANKING_ACTION";

	/** Default action name for the Advanced Filter UI */
	public static final String FILTER_SELECTOR_ACTION = "ADVANCED_FILTER_SELECTOR_ACTION";

	/** Default action name for the Restricted Advanced Filter UI */
	public static final String RESTRICTED_FILTER_SELECTOR_ACTION = "RESTRICTED_FILTER_SELECTOR_ACTION";

	/** Default action name for the Query UI */
	public static final String QUERY_SELECTOR_ACTION = "DATAITEM_SELECTOR_ACTION";

	/** Default action name for the Totals and Grand Totals Query UI */
	public static final String TOTALS_SELECTOR_ACTION = "TOTALS_ACTION";

	/** The Action Support Key the Export to Excel action. */
	public static final String EXPORT_TO_EXCEL_ACTION = "EXPORT_TO_EXCEL_ACTION";

	/** The Action Support Key the Show Detail Data Selector Action. */
	public static final String SHOW_DETAIL_DATA_SELECTOR_ACTION = "SHOW_DETAIL_DATA_SELECTOR_ACTION";

	//-----------------------------------------------------
	// Constructors
	//-----------------------------------------------------
	/**
	 * The Constructor.
	 * 
	 * @param actionClass The Class of the action that this infrastructure will make.
	 */
	public BaseOLAPTableViewSupportV2(Class actionClass) {
		// Unlike BaseOLAPTableViewSupport, no dynamic values are registered here.
		super(actionClass);
	}

	//-----------------------------------------------------
	// BaseActionProviderSupport
	//-----------------------------------------------------
	public void initialize() {
		// Adds no defaults of its own. Subclasses override createDefaultActions to add them.
		createDefaultActions();
	}

	/**
	 * This method should create the default Actions.
	 */
	protected void createDefaultActions() {
		
	}
}
