package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.entities.AttributeDescriptorInterface;

import java.util.Locale;

/**
 * The <code>BaseHeaderStrategy</code> class provides a non-functional, base
 * class strategy for header actions.
 * 
 */
@SASScope("ALL")
public abstract class BaseHeaderStrategy extends BaseOLAPModelStrategy {

	/**
	 * Keys such as tupleElement and rowTuples are spelled the same as in the data cell strategy so
	 * both strategies share attribute names.
	 */
	public static final String TUPLE_ELEMENT = "tupleElement"; //$NON-NLS-1$
	public static final String TUPLE_ELEMENTS = "tupleElements"; //$NON-NLS-1$
	public static final String AXIS = "axis"; //$NON-NLS-1$
	public static final String IS_MEASURE = "isMeasure"; //$NON-NLS-1$
	public static final String TUPLE_ELEMENT_INDEX = "tupleElementIndex"; //$NON-NLS-1$
	public static final String TUPLE_INDEX = "tupleIndex"; //$NON-NLS-1$
	public static final String AXIS_INDEX = "axisIndex"; //$NON-NLS-1$
	public static final String ROW_TUPLES = "rowTuples"; //$NON-NLS-1$
	public static final String COLUMN_TUPLES = "columnTuples"; //$NON-NLS-1$
	public static final String TUPLE_LABEL = "tupleLabel"; //$NON-NLS-1$
	public static final String AREA_VALUE = "areaValue"; //$NON-NLS-1$
	public static final String ROW_INDEX = "rowIndex"; //$NON-NLS-1$
	public static final String COLUMN_INDEX = "columnIndex"; //$NON-NLS-1$

	/**
	 * Constructs a <code>BaseHeaderStrategy</code> object with the default
	 * (Swing) display technology.
	 */
	public BaseHeaderStrategy() {
		super();
	}

	/**
	 * Constructs a <code>BaseHeaderStrategy</code> object for the specified
	 * display technology.
	 * 
	 * @param isSwing
	 *            true for Swing, false for BLVIS
	 */
	public BaseHeaderStrategy(boolean isSwing, OLAPActionUtil util) {
		super(isSwing, util);
	}

	/**
	 * Sets the initial values of this strategy's action attributes.
	 * 
	 * @param action
	 *            the action
	 * @param areaType
	 *            the area type
	 * @param locale
	 *            the locale
	 */
	@Override
	protected void initializeActionAttributes(final BaseAction action,
			final String areaType, final Locale locale) {
		super.initializeActionAttributes(action, areaType, locale);

		// Swing keeps a single tuple element; the other branch instead exposes indices and a
		// hidden dataItem.
		if (isSwing()) {
			action.putValue(TUPLE_ELEMENT, null);
		} else {
			// Each index descriptor is fetched after its putValue and marked ENCODE false so the
			// index text passes through unchanged.
			action.putValue(TUPLE_ELEMENT_INDEX, null);
			AttributeDescriptorInterface attrDesc =
					action.getAttributeDescriptor(TUPLE_ELEMENT_INDEX);
			attrDesc.setSupplementalProperty(
				"ENCODE", Boolean.FALSE); //$NON-NLS-1$
			action.putValue(TUPLE_INDEX, null);
			attrDesc = action.getAttributeDescriptor(TUPLE_INDEX);
			attrDesc.setSupplementalProperty(
				"ENCODE", Boolean.FALSE); //$NON-NLS-1$
			action.putValue(AXIS_INDEX, null);
			attrDesc = action.getAttributeDescriptor(AXIS_INDEX);
			attrDesc.setSupplementalProperty(
				"ENCODE", Boolean.FALSE); //$NON-NLS-1$
			// dataItem is hidden yet marked DYNAMIC true, so its value is filled in at run time
			// rather than shown or set statically.
			action.putValue("dataItem", null); //$NON-NLS-1$
			attrDesc = action.getAttributeDescriptor("dataItem"); //$NON-NLS-1$
			attrDesc.setSupplementalProperty(
				"ENCODE", Boolean.FALSE); //$NON-NLS-1$
			attrDesc.setVisible(false);
			attrDesc.setSupplementalProperty(
				"DYNAMIC", Boolean.TRUE); //$NON-NLS-1$
		}
	}

	/**
	 * Initializes this strategy's metadata about the attribute values that an
	 * action built from this strategy can supply.
	 */
	@Override
	protected void initialize() {
		super.initialize();

		// These values are registered for both display technologies; dataItem is registered here
		// as well as created in initializeActionAttributes.
		addDynamicValueInfo(AXIS, null, null);
		addDynamicValueInfo(TUPLE_ELEMENT, null, null);
		addDynamicValueInfo(IS_MEASURE, null, null);
		addDynamicValueInfo("dataItem", null, null); //$NON-NLS-1$

		if (isSwing()) {
			addDynamicValueInfo(TUPLE_ELEMENTS, null, null);
		} else {
			addDynamicValueInfo(ROW_TUPLES, null, null);
			addDynamicValueInfo(COLUMN_TUPLES, null, null);
			// Non-Swing index, label and area values are computed by the named getters on the util
			// object.
			addDynamicValueInfo(TUPLE_ELEMENT_INDEX,
				"getStringTupleElementIndex", null); //$NON-NLS-1$
			addDynamicValueInfo(TUPLE_INDEX, "getStringTupleIndex", null); //$NON-NLS-1$
			addDynamicValueInfo(AXIS_INDEX, "getStringAxisIndexFromTupleElement", //$NON-NLS-1$
				null);
			addDynamicValueInfo(TUPLE_LABEL, "getTupleElementLabel", null); //$NON-NLS-1$
			addDynamicValueInfo(AREA_VALUE, "getHeaderAreaValue", null); //$NON-NLS-1$
			addDynamicValueInfo(ROW_INDEX, "getStringRowIndex", null); //$NON-NLS-1$
			addDynamicValueInfo(COLUMN_INDEX, "getStringColumnIndex", null); //$NON-NLS-1$
		}
	}

	/**
	 * Returns an integer constant that represents the state of enabling and
	 * display constraints given the specified <code>filter</code>. Allowable
	 * values and their significance are described in
	 * {@link BaseAction#setReturnStatus}. Subclasses should override this
	 * method to add their own constraint checking and then call
	 * <code>super.getActionStatus</code> to get the complete status.
	 * 
	 * @param action
	 *            an <code>BaseAction</code> object built from this strategy
	 * @param filter
	 *            a map that supports query of display properties
	 * 
	 * @see com.ralnoro.actionprovider.strategies.BaseActionStrategy#getActionStatus(BaseAction,
	 *      ActionSupportFilter)
	 */
	@Override
	public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
		int response = super.getActionStatus(action, filter);
		// Header area validation bits are ORed in, so they can only add to the superclass status.
		response |= OLAPActionUtil.validateHeaderArea(filter);
		return response;
	}
}
