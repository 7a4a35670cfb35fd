package com.ralnoro.actionprovider.util.olap;

import com.ralnoro.actionprovider.ActionStatusKeysInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.support.olaptableview.OLAPTableViewAreaInterface;
import com.ralnoro.actionprovider.util.ActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * <code>OLAPActionUtil</code> is a utility class used with <strong>OLAP domain</strong> action
 * providers. It contains methods for dynamically determining the labels, indexes and
 * enabled status of actions.
 */
@SASScope("ALL")
public class OLAPActionUtil implements OLAPTableViewAreaInterface, OLAPDynamicValueKeys, ActionStatusKeysInterface {
	
	/** The resource bundle key prefix. */
	static final String RB_KEY = "OLAPDynamicValuesUtil.";

	/** Constructs an OLAPActionUtil */
	public OLAPActionUtil() {
	}


	/**
	 * Gets the label from a data item in place to perform swap out.
	 * That data item is from another dimension.
	 * 
	 * @param filter
	 *            The action support filter.
	 * @return The label from a data item in place to perform swap out.
	 */
	@SASScope
	public String getSwapDataItemNameForDifferentDimension(ActionSupportFilter filter) {
		// get the available data item list
		// get the data item in place to perform swap based on the action subindex
		List availableItems = (List) filter.getAttribute(AVAILABLE_DATA_ITEMS);
		if (availableItems != null && !availableItems.isEmpty()) {
			// getActionIndex() is 1-based here: action index 1 picks element 0, so a list of three
			// items serves indexes 1 to 3; an index of 0 or past the size throws
			// IndexOutOfBoundsException rather than returning null.
			DataItem dataItem = (DataItem) availableItems.get(filter.getActionIndex() - 1);
			// return the label
			return dataItem.getLabel();
		}
		// A missing or empty list yields null rather than an exception.
		return null;
	}
	
	/**
	 * Gets the id from a data item in place to perform swap out.
	 * That data item is from another dimension.
	 * 
	 * @param filter
	 *            The action support filter.
	 * @return The id from a data item in place to perform swap out.
	 */
	@SASScope
	public String getSwapDataItemIdForDifferentDimension(ActionSupportFilter filter) {
		// get the available data item list
		// get the data item in place to perform swap based on the action subindex
		List availableItems = (List) filter.getAttribute(AVAILABLE_DATA_ITEMS);
		if (availableItems != null && !availableItems.isEmpty()) {
			// Same 1-based mapping as the label lookup, so the name and ID returned for one action
			// index always come from the same data item.
			DataItem dataItem = (DataItem) availableItems.get(filter.getActionIndex() - 1);
			// return the ID
			return dataItem.getResultSetID();
		}
		return null;
	}
	/**
	 * Gets the label from a data item in place to perform swap out. 
	 * That data item is from the same dimension.
	 * 
	 * @param filter
	 *            The action support filter.
	 * @return The label from a data item in place to perform swap out.
	 */
	@SASScope
	public String getSwapDataItemNameForSameDimension(ActionSupportFilter filter) {
		// get the available data item list
		List availableItemsSameDimension = (List) filter.getAttribute(AVAILABLE_DATA_ITEMS_SAME_DIMENSION);
		if (availableItemsSameDimension != null && !availableItemsSameDimension.isEmpty()) {
			// The same-dimension list is indexed 1-based by the action index, the same way as the
			// other-dimension list; index 2 selects element 1.
			DataItem dataItem = (DataItem)availableItemsSameDimension.get(filter.getActionIndex()-1);
			// return the label
			return dataItem.getLabel();
		}
		return null;
	}
	
	/**
	 * Gets the id from a data item in place to perform swap out. 
	 * That data item is from the same dimension.
	 * 
	 * @param filter
	 *            The action support filter.
	 * @return The id from a data item in place to perform swap out.
	 */
	@SASScope
	public String getSwapDataItemIdForSameDimension(ActionSupportFilter filter) {
		// get the available data item list
		List availableItemsSameDimension = (List) filter.getAttribute(AVAILABLE_DATA_ITEMS_SAME_DIMENSION);
		if (availableItemsSameDimension != null && !availableItemsSameDimension.isEmpty()) {
			// Uses the same element as getSwapDataItemNameForSameDimension for a given action
			// index, keeping label and ID paired.
			DataItem dataItem = (DataItem)availableItemsSameDimension.get(filter.getActionIndex()-1);
			// return the ID
			return dataItem.getResultSetID();			
		}
		return null;
	}

	/**
	 * Simple lookup helper method to return the Label of the TupleElement object
	 * This is the label of the row or column label.
	 * 
	 * @param filter
	 *            The action support filter.
	 * 
	 * @return the Label of a TupleElement object
	 */
	public String getTupleElementLabel(ActionSupportFilter filter) {
		String label = null;
		TupleElementInterface tupleElement = (TupleElementInterface) filter.getAttribute(TUPLE_ELEMENT);
		if (tupleElement != null) {
			try {
				// An OLAPException from the label lookup is swallowed and the method returns null,
				// the same as when no tuple element is set.
				label = tupleElement.getLabel();
			} catch (OLAPException e) {
			}
		}
		return label;
	}

	/**
	 * The Label of a a DataItem object.
	 * This is the Name of the DataItem on an Axis. 
	 * 
	 * @param filter
	 *            The action support filter.
	 * 
	 * @return The Label of a DataItem on an Axis
	 */
	@SASScope
	public String getDataItemLabel(ActionSupportFilter filter) {
		String label = null;
		DataItem dataItem = (DataItem) filter.getAttribute(DATA_ITEM);
		if (dataItem != null) {
			label = dataItem.getLabel();
		}
		return label;
	}
	
	/**
	 * Gets from an axis the String Index of that Axis.
	 * 
	 * @param filter
	 *            The action support filter.
	 * @return The string index of the reference axis.
	 */
	public String getStringAxisIndexFromAxis(ActionSupportFilter filter) {
		String axisIndex = null;
		AxisInterface axis = (AxisInterface) filter.getAttribute(AXIS);
		if (axis != null) {
			try {
				axisIndex = getStringFromIndex(axis.getAxisNumber());
			} catch (OLAPException oe) {
			}
		}
		return axisIndex;
	}	
	
	/**
	 * Gets the String index of the axis of the reference tuple element.
	 * 
	 * @param filter
	 *            The action support filter.
	 * @return The string index of the reference axis.
	 */
	public String getStringAxisIndexFromTupleElement(ActionSupportFilter filter) {
		String axisIndex = null;
		TupleElementInterface tupleElement = (TupleElementInterface) filter.getAttribute(TUPLE_ELEMENT);
		if (tupleElement != null) {
			try {
				// Chains through the element's tuple to its axis, so this returns the axis number
				// of the element, not of any AXIS attribute.
				axisIndex = getStringFromIndex(tupleElement.getTuple().getAxis().getAxisNumber());
			} catch (OLAPException oe) {
			}
		}
		return axisIndex;
	}

	/**
	 * Gets the label on the same axis of the data cell.
	 * If it's a title measure, it returns a &nbsp;
	 * so it displays as blank space
	 * @param filter  the action support filter
	 * @return the label of the area value
	 */
	public String getTitleAreaValue(ActionSupportFilter filter) {
		
		boolean isMeasure = false;
		// Only the row title area checks the measure flag; in any other area the level label is
		// returned even for measures.
		if (filter.getAreaType().equals("ROW_TITLE_AREA")) {
			 isMeasure = isMeasure(filter);
		}
		
		// NBSP renders as blank space in the title cell instead of a level label.
		return (isMeasure) ? NBSP : (String) filter.getAttribute(LEVEL_LABEL);
	}	
	
	/**
	 * Gets the area value. This is the label of a header tuple element.
	 * 
	 * @param filter
	 *            The action support filter
	 * @return The label on header area - the label of the tuple element
	 */
	public String getHeaderAreaValue(ActionSupportFilter filter) {
		
		TupleElementInterface tupleElement =
			(TupleElementInterface) filter.getAttribute(TUPLE_ELEMENT);		
		
		String areaValue = null;
		try {
			// TUPLE_ELEMENT is not null-checked here, so a missing element throws
			// NullPointerException; only OLAPException is swallowed and gives null.
			areaValue = tupleElement.getLabel();
		} catch (OLAPException oe) {
		}	
		return areaValue;
	}	

	/**
	 * Gets the string tuple element index in a label row or column area.
	 * 
	 * @param filter
	 *            The action support filter.
	 * @return The string tuple element index of the reference label cell.
	 */
	public String getStringTupleElementIndex(ActionSupportFilter filter) {
		String tupleElementIndex = null;
		TupleElementInterface tupleElement = (TupleElementInterface) filter
				.getAttribute(TUPLE_ELEMENT);
		if (tupleElement != null) {
			try {
				tupleElementIndex = getStringFromIndex(tupleElement
						.getTupleElementIndex());
			} catch (OLAPException oe) {
			}
		}
		return tupleElementIndex;
	}

	/**
	 * Gets the tuple index.
	 * 
	 * @param filter
	 *            The action support filter.
	 * @return The tuple index.
	 */
	public String getStringTupleIndex(ActionSupportFilter filter) {
		String tupleIndex = null;
		TupleElementInterface tupleElement = (TupleElementInterface) filter
				.getAttribute(TUPLE_ELEMENT);
		if (tupleElement != null) {
			try {
				TupleInterface tuple = tupleElement.getTuple();
				// Converted with String.valueOf, unlike the element and axis indexes, which go
				// through getStringFromIndex.
				tupleIndex = String.valueOf(tuple.getTupleIndex());
			} catch (OLAPException oe) {
			}
		}
		return tupleIndex;
	}	

	/**
	 * Gets the axis label on the reference axis. This method is used on 
	 * label cell areas.
	 * Returns null if there is an unrecognizable axis index.
	 * 
	 * @param filter
	 *            The action support filter.
	 * @return The label of the reference axis.
	 */
	public String getAxisLabel(ActionSupportFilter filter) {

		String moveAxis = null;
		AxisInterface axis = (AxisInterface) filter.getAttribute(AXIS);
		if (axis != null) {
			try {
				int axisNumber = axis.getAxisNumber();
				// Axis number 1 is treated as columns and 0 as rows; any other number leaves the
				// result null.
				if (axisNumber == 1) {
					moveAxis = 
						RB.getStringResource(RB_KEY, "columnsLabel.txt", filter.getLocale());
				} else if (axisNumber == 0) {
					moveAxis = 
						RB.getStringResource(RB_KEY, "rowsLabel.txt", filter.getLocale());
				}
			} catch (OLAPException oe) {
			}
		}
		return moveAxis;
	}

	/**
	 * Gets the label on the opposite axis. This method is used on label cell
	 * areas. Returns null if there is an unrecognizable axis index.
	 * 
	 * @param filter
	 *            The action support filter.
	 * @return The label of the opposite axis.
	 */
	public String getOtherAxisLabel(ActionSupportFilter filter) {

		String moveAxis = null;
		AxisInterface axis = (AxisInterface) filter.getAttribute(AXIS);
		if (axis != null) {
			try {
				int axisNumber = axis.getAxisNumber();
				// Reversed mapping of getAxisLabel: axis 1 gives the rows label and axis 0 the
				// columns label.
				if (axisNumber == 1) {
					moveAxis = 
						RB.getStringResource(RB_KEY, "rowsLabel.txt", filter.getLocale());
				} else if (axisNumber == 0) {
					moveAxis = 
						RB.getStringResource(RB_KEY, "columnsLabel.txt", filter.getLocale());
				}
			} catch (OLAPException oe) {
			}
		}
		return moveAxis;
	}	
	

	/**
	 * Gets the selected axis label. This method can be used on label cell or
	 * label header areas.
	 * 
	 * @param filter
	 *            The action support filter.
	 * @return The axis label.
	 */
	public String getAxisMoveLabel(ActionSupportFilter filter) {

		String axisMoveLabel = null;
		boolean isMeasure = isMeasure(filter);

		// Measures use the fixed resource label and never consult the axis headers.
		if (isMeasure) {

			axisMoveLabel = RB.getStringResource(RB_KEY, "measures.txt", filter.getLocale());

		} else {

			TupleElementInterface tupleElement = (TupleElementInterface) filter
					.getAttribute(TUPLE_ELEMENT);
			if (tupleElement != null) {
				try {
					int index = OLAPActionProviderUtil
							.getIndexOnAxis(tupleElement);
					String[] axisHeaders = tupleElement.getTuple().getAxis()
							.getAxisHeaders();
					// getIndexOnAxis can return -1; both that and an index past the header array
					// leave the label null.
					if (axisHeaders != null && axisHeaders.length > index
							&& index != -1) {
						axisMoveLabel = axisHeaders[index];
					}
				} catch (OLAPException oe) {
				}
			}
		}
		return axisMoveLabel;
	}
	
	/**
	 * Gets the label of the direction for moving out on the reference axis.
	 * 
	 * @param filter
	 *            The action support filter.
	 * @return The move out direction label on the reference axis.
	 */
	public String getMoveOutDirection(ActionSupportFilter filter) {

		String direction = null;
		AxisInterface axis = (AxisInterface) filter.getAttribute(AXIS);
		if (axis != null) {
			try {
				int axisNumber = axis.getAxisNumber();
				// Moving out on the column axis (1) reads as left and on the row axis (0) as up;
				// getMoveInDirection gives the opposite pair.
				if (axisNumber == 1) {
					direction = 
						RB.getStringResource(RB_KEY, "leftLabel.txt", filter.getLocale());
				} else if (axisNumber == 0) {
					direction = 
						RB.getStringResource(RB_KEY, "upLabel.txt", filter.getLocale());
				}
			} catch (OLAPException oe) {
			}
		}
		return direction;
	}

	/**
	 * Gets the label of the direction for moving in on the reference axis.
	 * 
	 * @param filter
	 *            The action support filter.
	 * @return The move in direction label on the reference axis.
	 */
	public String getMoveInDirection(ActionSupportFilter filter) {

		String direction = null;
		AxisInterface axis = (AxisInterface) filter.getAttribute(AXIS);
		if (axis != null) {
			try {
				int axisNumber = axis.getAxisNumber();
				if (axisNumber == 1) {
					direction = 
						RB.getStringResource(RB_KEY, "rightLabel.txt", filter.getLocale());
				} else if (axisNumber == 0) {
					direction = 
						RB.getStringResource(RB_KEY, "downLabel.txt", filter.getLocale());
				}
			} catch (OLAPException oe) {
			}
		}
		return direction;
	}

	/**
	 * Gets the label of the direction for moving measures out on the
	 * reference axis.
	 * 
	 * @param filter
	 *            The action support filter.
	 * @return The move out direction label of measures.
	 */
	public String getMeasureMoveOutDirection(ActionSupportFilter filter) {

		String direction = null;
		AxisInterface axis = (AxisInterface) filter.getAttribute(AXIS);
		if (axis != null) {
			try {
				int axisNumber = axis.getAxisNumber();
				// Measures move across the axis: on columns (1) out is down, on rows (0) out is
				// right, which is a quarter turn from the non-measure directions.
				if (axisNumber == 1) {
					direction = 
						RB.getStringResource(RB_KEY, "downLabel.txt", filter.getLocale());
				} else if (axisNumber == 0) {
					direction = 
						RB.getStringResource(RB_KEY, "rightLabel.txt", filter.getLocale());
				}
			} catch (OLAPException oe) {
			}
		}
		return direction;
	}

	/**
	 * Gets the label of the direction for moving measures in on the
	 * reference axis.
	 * 
	 * @param filter The action support filter.
	 * @return The move in direction label of measures.
	 */
	public String getMeasureMoveInDirection(ActionSupportFilter filter) {

		String direction = null;
		AxisInterface axis = (AxisInterface) filter.getAttribute(AXIS);
		if (axis != null) {
			try {
				int axisNumber = axis.getAxisNumber();
				// Opposite of getMeasureMoveOutDirection: columns give up and rows give left.
				if (axisNumber == 1) {
					direction = 
						RB.getStringResource(RB_KEY, "upLabel.txt", filter.getLocale());
				} else if (axisNumber == 0) {
					direction = 
						RB.getStringResource(RB_KEY, "leftLabel.txt", filter.getLocale());
				}
			} catch (OLAPException oe) {
			}
		}
		return direction;
	}
	

	/** Returns the label of parent attribute hierarchy level given a level name.
	 * Returns null if the input name is null.
	 * 
	 * @param filter
	 *            The action support filter.
	 * @return The label name of a parent attribute hierarchy level.
	 */
	public String getDrillUpLevelLabel(ActionSupportFilter filter) {
		
		String drillUpLevelLabel = null;
		String uniqueLvlName = (String) filter.getAttribute(UNIQUE_LEVEL_NAME);
		if (uniqueLvlName != null) {
			OLAPDataSetInterface model = (OLAPDataSetInterface)filter.getAttribute("model");
			List labels = OLAPActionProviderUtil.getAncestorAxisHeaders(uniqueLvlName, model);
			// getLevelDepth is reduced by 1 to select the parent's header, e.g. depth 3 selects
			// labels.get(2).
			int levelDepth = OLAPActionProviderUtil.getLevelDepth(uniqueLvlName, model) - 1;
			if( labels != null) {
				if ( labels.size() > levelDepth && levelDepth >= 0 ) {
					drillUpLevelLabel = (String)labels.get(levelDepth);
				} else if (labels.size() > 0) {
					drillUpLevelLabel = (String)labels.get(0);
				}
			}
		}
		return drillUpLevelLabel;
	}				

	
	/**
	 * Converts an index to its string form.
	 * 
	 * @param index
	 *            the index
	 * @return the string from index
	 */
	private String getStringFromIndex(int index) {

		return ActionUtil.getStringFromIndex(index);
	}

	/**
	 * Does nothing.
	 */
	public void initializeMoveMeasureLabelAction(BaseAction action, String areaType, Locale locale) {
		
	}
	
	/**
	 * No action is validated for the data cell.
	 */
	public static int validateDataCellArea(ActionSupportFilter filter) {
		
		// Always reports status 0, with no flags set, whatever the filter holds.
		return 0;
	}
	
	/**
	 * No action is validated for the header area
	 */
	public static int validateHeaderArea(ActionSupportFilter filter) {
		
		return 0;
	}
	
	
	/**
	 * No action is validated for the title area.
	 */
	public static int validateTitleArea(ActionSupportFilter filter) {
		
		return 0;
	}
	
	  /**
	   * Currently not implemented.
	   * @param areaType
	   * @param strategyClass
	   * @return null
	   */
	  public Map getNewStyleMap(String areaType, Class strategyClass) {
		  // Always returns null, so callers must handle the absence of a style map.
		  return null;
	  }
		
  
	 /**
 	 * Adds the disabled status if last element in tuple
 	 * @param currentStatus
 	 * @param filter
 	 */
 	public int getDisabledIfLastElement(ActionSupportFilter filter,
 			int currentStatus) {
 
 		TupleElementInterface tupleElement = (TupleElementInterface) filter
 				.getAttribute(TUPLE_ELEMENT);
 		if (tupleElement != null) {
 			try {
 				TupleInterface tuple = tupleElement.getTuple();
 				int tupleDepth = tuple.getTupleDepth();
 				int tupleElementIndex = tupleElement.getTupleElementIndex();
 				if ((tupleDepth - 1) == tupleElementIndex) {
 					// Status flags are combined with OR so earlier flags set by other checks are
 					// kept; 4 is the disabled bit. The last element has index depth - 1, e.g.
 					// depth 3 means index 2.
 					currentStatus |= 4;
 				}
 			} catch (OLAPException oe) {
 			}
 		}
		return currentStatus;
 	}	
 	 
 	/**
	 * Adds the disabled status if not last element in tuple
	 * @param currentStatus
	 * @param filter
	 */
	public int getDisabledIfNotLastElement(ActionSupportFilter filter,
			int currentStatus) {

		TupleElementInterface tupleElement = (TupleElementInterface) filter
				.getAttribute(TUPLE_ELEMENT);
		if (tupleElement != null) {
			try {
				TupleInterface tuple = tupleElement.getTuple();
				int tupleDepth = tuple.getTupleDepth();
				int tupleElementIndex = tupleElement.getTupleElementIndex();
				if ((tupleDepth - 1) != tupleElementIndex) {
					// Inverse of getDisabledIfLastElement: every element except index depth - 1
					// gets the disabled bit.
					currentStatus |= 4;
				}
			} catch (OLAPException oe) {
			}
		}
		return currentStatus;
	}
	
 	/**
	 * Adds the viewer disabled status if not last element in tuple
	 * @param currentStatus
	 * @param filter
	 */
	public int getViewerDisabledIfNotLastElement(ActionSupportFilter filter,
			int currentStatus) {

		TupleElementInterface tupleElement = (TupleElementInterface) filter
				.getAttribute(TUPLE_ELEMENT);
		if (tupleElement != null) {
			try {
				TupleInterface tuple = tupleElement.getTuple();
				int tupleDepth = tuple.getTupleDepth();
				int tupleElementIndex = tupleElement.getTupleElementIndex();
				if ((tupleDepth - 1) != tupleElementIndex) {
					// Same test as getDisabledIfNotLastElement, but sets 0x20 (the viewer-disabled
					// bit) instead of 4.
					currentStatus |= 0x20;
				}
			} catch (OLAPException oe) {
			}
		}
		return currentStatus;
	}
	
	/**
	 * Adds the disabled status if not a Measure
	 * @param currentStatus
	 * @param filter
	 */
	public int getDisabledIfNotMeasure(ActionSupportFilter filter,
			int currentStatus) {

		boolean isMeasure = isMeasure(filter);
		if (!isMeasure) {
			currentStatus |= 4;
		}
		return currentStatus;
	}

	/**
	 * Adds the viewer disabled status if not a Measure
	 * @param currentStatus
	 * @param filter
	 */
	public int getViewerDisabledIfNotMeasure(ActionSupportFilter filter,
			int currentStatus) {

		boolean isMeasure = isMeasure(filter);
		if (!isMeasure) {
			currentStatus |= 0x20;
		}
		return currentStatus;
	}

	/**
	 * Adds the disabled status if not Measure, not last element in tuple
	 * and the element label is not empty
	 * @param currentStatus
	 * @param filter
	 */
	public int getDisabledIfNotMeasureAndNotLastElement(
			ActionSupportFilter filter, int currentStatus) {

		boolean isMeasure = isMeasure(filter);
		if (!isMeasure) {
			TupleElementInterface tupleElement = (TupleElementInterface) filter
					.getAttribute(TUPLE_ELEMENT);
			if (tupleElement != null) {
				try {
					// Computed before the tuple lookups so an OLAPException from getLabel skips
					// the whole check and returns the status as passed in.
					int labelLength = getTupleElementLabelLength(tupleElement);
					TupleInterface tuple = tupleElement.getTuple();
					int tupleDepth = tuple.getTupleDepth();
					int tupleElementIndex = tupleElement.getTupleElementIndex();
					// Disabled only when all three hold: not a measure, not the last element, and
					// a label with non-blank text; a blank label leaves the status unchanged.
					if ((tupleDepth - 1) != tupleElementIndex
							&& labelLength > 0) {
						currentStatus |= 4;
					}
				} catch (OLAPException oe) {
				}
			}
		}
		return currentStatus;
	}

	/**
	 * Simple lookup helper method to return if Tuple Element is a Measure.
	 * @param filter
	 * @return true if tuple element is a measure and false, otherwise.
	 */
	private boolean isMeasure(ActionSupportFilter filter) {
		// A missing IS_MEASURE attribute is treated as not a measure, so callers that depend on it
		// apply their non-measure rules.
		Boolean attr = (Boolean) filter.getAttribute(IS_MEASURE);
		if (attr != null) {	
			return attr.booleanValue();	
		}
		return false;
	}

	/** Returns the length of the trimmed label, or 0 if there is no label. */
	private int getTupleElementLabelLength(TupleElementInterface tupleElement)
			throws OLAPException {
		String label = tupleElement.getLabel();
		// Null maps to 0 so callers can treat a missing label the same as a blank one.
		if (label == null) {
			return 0;
		}
		return label.trim().length();
	}
	
	/**
	 * Adds the disabled status if a Measure 
	 * @param currentStatus
	 * @param filter
	 */
	public int getDisabledIfMeasure(ActionSupportFilter filter,
			int currentStatus) {

		boolean isMeasure = isMeasure(filter);
		if (isMeasure) {
			currentStatus |= 4;
		}
		return currentStatus;
	}

	
	/**
	 * Adds the invisible status if a Measure and the disabled status if
	 * the element is a total or subtotal
	 * @param currentStatus
	 * @param filter
	 */
	@SASScope
	public int getDisabledIfMeasureOrTotal(ActionSupportFilter filter,
			int currentStatus) {

		boolean isMeasure = isMeasure(filter);
		if (isMeasure) {
			// 0x10 is the invisible bit; a measure gets it here and may still get the disabled bit
			// below if it is also a total.
			currentStatus |= 0x10;
		}
		
		TupleElementInterface tupleElement = (TupleElementInterface) filter
				.getAttribute(TUPLE_ELEMENT);
		
		// TUPLE_ELEMENT is not null-checked here, so a filter without it throws
		// NullPointerException instead of returning the status unchanged.
		try {
			if (tupleElement.getType() == TupleElementType.TOTAL
					|| tupleElement.getType() == TupleElementType.SUBTOTAL) {
				currentStatus |= 4;
			}
		} catch (OLAPException oe) {
		}
			
		return currentStatus;
	}
	
	/**
	 * Adds the invisible status if there is only one axis header.
	 * Both the model and the axis must be present.
	 * 
	 * @param currentStatus
	 * @param filter
	 */
	public int getDisabledIfOneAxisHeader(ActionSupportFilter filter,
			int currentStatus) {

		AxisInterface axis = (AxisInterface) filter.getAttribute(AXIS);
		OLAPDataSetInterface model = (OLAPDataSetInterface) filter.getAttribute("model");
		// The model is only required to be present; the header count comes from the axis alone.
		if (model != null && axis != null) {
			try {
				String[] axisHeaders = axis.getAxisHeaders();
				// hide the action if there is only one header present
				if (axisHeaders != null && axisHeaders.length == 1) {
					currentStatus |= 0x10;
				}
			} catch (OLAPException oe) {
			}
		}
		return currentStatus;
	}	

	/**
	 * Adds the invisible status if the element label is empty
	 * @param currentStatus
	 * @param filter
	 */
	public int getDisabledIfEmptyElementLabel(ActionSupportFilter filter,
			int currentStatus) {

		TupleElementInterface tupleElement = (TupleElementInterface) filter
				.getAttribute(TUPLE_ELEMENT);
		if (tupleElement != null) {
			try {
				int labelLength = getTupleElementLabelLength(tupleElement);
				if (labelLength == 0) {
					// A label that is null or only whitespace counts as empty, because
					// getTupleElementLabelLength trims before measuring.
					currentStatus |= 0x10;
				}
			} catch (OLAPException oe) {
			}
		}
		return currentStatus;
	}	
	
	/**
	 * Adds the invisible status if the element label is not empty
	 * @param currentStatus
	 * @param filter
	 */
	public int getDisabledIfNotEmptyElementLabel(ActionSupportFilter filter,
			int currentStatus) {

		TupleElementInterface tupleElement = (TupleElementInterface) filter
				.getAttribute(TUPLE_ELEMENT);
		if (tupleElement != null) {
			try {
				int labelLength = getTupleElementLabelLength(tupleElement);
				if (labelLength > 0) {
					currentStatus |= 0x10;
				}
			} catch (OLAPException oe) {
			}
		}
		return currentStatus;
	}
	
	/**
	 * Replaces the status with 32 if the cell ordinal is null
	 * @param currentStatus
	 * @param filter
	 */
	public int getDisabledIfNoCellOrdinal(ActionSupportFilter filter,
			int currentStatus) {

		if (filter.getAttribute(CELL_ORDINAL) == null) {
			// Unlike the other status methods this assigns instead of OR-ing, so any flags already
			// in currentStatus are dropped and the result is exactly 32 (0x20).
			currentStatus = 32;
		}		
		return currentStatus;
	}
}
