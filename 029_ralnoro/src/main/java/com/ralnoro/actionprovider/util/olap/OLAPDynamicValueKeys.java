package com.ralnoro.actionprovider.util.olap;

import com.ralnoro.actionprovider.util.DynamicValueKeys;
import com.ralnoro.codepolicy.SASScope;

/**
 * <code>OLAPDynamicValueKeys</code> is an <b>OLAP domain interface</b>
 * used in conjunction with various OLAP action providers. It defines the keys for
 * retrieving the attributes used to dynamically determine action values.
 */

@SASScope("ALL")
public  interface OLAPDynamicValueKeys 
	extends DynamicValueKeys {
	
	/**
	 * Attribute key for the table
	 */
	public final static String TABLE = "table";
	
	/**
	 * Attribute key for an AxisInterface object
	 */
	public final static String AXIS = "axis";
	
	/**
	 * Attribute key for an AxisInterface index value
	 */
	public final static String AXIS_INDEX = "axisIndex";
	
	/**
	 * Attribute key for an AxisInterface label.
	 */
	public final static String AXIS_LABEL = "axisLabel";
	
	/**
	 * Attribute key for the row axis
	 */
	public final static String ROW_AXIS = "rowAxis";
	
	/**
	 * Attribute key for the column axis
	 */
	public final static String COLUMN_AXIS = "columnAxis";
	
	/**
	 * Attribute key for the row tuples
	 */
	public final static String ROW_TUPLES = "rowTuples";
	
	/**
	 * Attribute key for the column tuples
	 */
	public final static String COLUMN_TUPLES = "columnTuples";
	
	/**
	 * Attribute key for a TupleInterface index value.
	 */
	public final static String TUPLE_INDEX = "tupleIndex";
	
	/**
	 * Attribute key for a TupleElementInterface label value
	 */
	public final static String TUPLE_LABEL = "tupleLabel";	
	
	/**
	 * Attribute key for the tuple elements
	 */
	public final static String TUPLE_ELEMENTS = "tupleElements";
	
	/**
	 * Attribute key for a TupleElementInterface object
	 */
	public final static String TUPLE_ELEMENT = "tupleElement";
	
	/**
	 * Attribute key for a TupleElementInterface  index value
	 */
	public final static String TUPLE_ELEMENT_INDEX = "tupleElementIndex";
	
	/**
	 * Attribute key for a Unique Level name value.
	 */
	public final static String UNIQUE_LEVEL_NAME = "uniqueLevelName";
	
	/**
	 * Attribute key for a Level label value.
	 */
	public final static String LEVEL_LABEL = "levelLabel";
	
	/**
	 * Attribute key for a cell row number
	 */
	public final static String ROW_INDEX = "rowIndex";
	
	/**
	 * Attribute key for a cell column number
	 */
	public final static String COLUMN_INDEX = "columnIndex";
	/**
	 * Attribute key for a cell measure status
	 */
	public final static String IS_MEASURE = "isMeasure";

	/**
	 * Attribute key for a cell ordinal
	 */
	public final static String CELL_ORDINAL = "cellOrdinal";
	
	/**
	 * Attribute key for a cell data value
	 */
	public final static String DATA_VALUE = "dataValue";

	/**
	 * Attribute for the drilled up hierarchy level
	 */
	public final static String DRILL_UP_LEVEL = "drillUpLevel";
	
	/**
	 * Attribute for the moved attribute hierarchy label
	 */
	public final static String MOVE_LABEL = "moveLabel";	
	
	/**
	 * Attribute for the moved axis
	 */	
	public final static String MOVE_AXIS = "moveAxis";
	
	
	/**
	 * Action key for the Show Detail connected to the data area
	 */
	public final static String SHOW_DETAIL_DATA_ACTION = 
		"SHOW_DETAIL_DATA_ACTION";

	/**
	 * Attribute key for the show detail data viewer.
	 */
	public final static String SHOW_DETAIL_DATA_VIEWER = 
		"showDetailDataViewer";

	/**
	 * Attribute key for any arbitrary Java Object property
	 */
	public final static String CLASS_PARAMETER = "CLASS_PARAMETER";

	/**
	 * Attribute key for the mode
	 */
	public final static String MODE = "mode";
	
	/**
	 * Key for the show detail mode
	 */
	public final static String SHOW_DETAIL_MODE = "SAS_ShowDetailMode";
	/**
	 * Attribute value for the NEW mode
	 */
	public final static String NEW_MODE = "NEW";
	
	/**
	 * Attribute key for a direction.
	 */
	public final static String DIRECTION = "direction";
	
	/**
	 * The constant represent the &nbsp constant
	 */
	public final static String NBSP = "&nbsp";
	
	
	/**
	 * Attribute key for a selected data item
	 */
	public final static String DATA_ITEM = "dataItem";
	
	/**
	 * Attribute key for a selected data item label
	 */
	public final static String DATA_ITEM_LABEL = "dataItemLabel";

	/**
	 * Attribute key for the list of available data items
	 */
	public final static String AVAILABLE_DATA_ITEMS = "availableDataItems";

	/**
	 * Attribute key for the list of available data items in the same dimension
	 */
	public final static String AVAILABLE_DATA_ITEMS_SAME_DIMENSION = "availableDataItemsSameDimension";
}
