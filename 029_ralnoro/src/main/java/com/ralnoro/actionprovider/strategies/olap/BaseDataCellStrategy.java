package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.entities.AttributeDescriptorInterface;

import java.util.Locale;

/**
 * The <code>BaseDataCellStrategy</code> class provides a non-functional, base
 * class strategy for data cell actions.
 * 
 */
@SASScope("ALL")
public abstract class BaseDataCellStrategy extends BaseOLAPModelStrategy {

	/**
	 * These names are the attribute and dynamic-value keys shared with actions; several match the
	 * header strategy's keys, so renaming one here splits them apart.
	 */
	public static final String TUPLE_ELEMENT = "tupleElement"; //$NON-NLS-1$
	public static final String CELL_ORDINAL = "cellOrdinal"; //$NON-NLS-1$
	public static final String TUPLE_ELEMENTS = "tupleElements"; //$NON-NLS-1$
	public static final String COLUMN_AXIS = "columnAxis"; //$NON-NLS-1$
	public static final String ROW_AXIS = "rowAxis"; //$NON-NLS-1$
	public static final String ROW_TUPLES = "rowTuples"; //$NON-NLS-1$
	public static final String COLUMN_TUPLES = "columnTuples"; //$NON-NLS-1$
	public static final String ROW_INDEX = "rowIndex"; //$NON-NLS-1$
	public static final String COLUMN_INDEX = "columnIndex"; //$NON-NLS-1$
	public static final String DATA_VALUE = "dataValue"; //$NON-NLS-1$

	/**
	 * Constructs a <code>BaseDataCellStrategy</code> with the default (Swing)
	 * display technology.
	 */
	public BaseDataCellStrategy() {
		super();
	}

	/**
	 * Constructs a <code>BaseDataCellStrategy</code> for the specified Swing or
	 * BIP display technology.
	 * 
	 * @param isSwing
	 *            true for Swing, false for BLVIS
	 */
	public BaseDataCellStrategy(boolean isSwing, OLAPActionUtil util) {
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

		// Swing actions carry a single tuple element, while other display technologies carry row
		// and column tuples plus indices, so the two branches set disjoint attributes.
		if (isSwing()) {
			action.putValue(TUPLE_ELEMENT, null);
		} else {
			action.putValue(ROW_TUPLES, null);
			// Each descriptor exists only after putValue has registered its key, so the fetch must
			// follow the put or it returns no descriptor to configure.
			AttributeDescriptorInterface attrDesc = action
					.getAttributeDescriptor(ROW_TUPLES);
			attrDesc.setVisible(false);
			action.putValue(COLUMN_TUPLES, null);
			attrDesc = action
					.getAttributeDescriptor(COLUMN_TUPLES);
			attrDesc.setVisible(false);
			action.putValue(ROW_INDEX, null);
			attrDesc = action
					.getAttributeDescriptor(ROW_INDEX);
			// Row and column indices are marked ENCODE false so their string forms pass through
			// unchanged.
			attrDesc.setSupplementalProperty(
					"ENCODE", Boolean.FALSE); //$NON-NLS-1$
			action.putValue(COLUMN_INDEX, null);
			attrDesc = action
					.getAttributeDescriptor(COLUMN_INDEX);
			attrDesc.setSupplementalProperty(
					"ENCODE", Boolean.FALSE); //$NON-NLS-1$
			action.putValue(DATA_VALUE, null);
		}
	}

	/**
	 * Initializes this strategy's metadata about the attribute values that an
	 * action built from this strategy can supply.
	 */
	@Override
	protected void initialize() {
		super.initialize();

		// Both axes are registered for every display technology; only the tuple and index values
		// depend on isSwing.
		addDynamicValueInfo(ROW_AXIS, null, null);
		addDynamicValueInfo(COLUMN_AXIS, null, null);

		if (isSwing()) {
			addDynamicValueInfo(TUPLE_ELEMENT, null, null);
			addDynamicValueInfo(CELL_ORDINAL, null, null);
			addDynamicValueInfo(TUPLE_ELEMENTS, null, null);
		} else {
			addDynamicValueInfo(ROW_TUPLES, null, null);
			addDynamicValueInfo(COLUMN_TUPLES, null, null);
			// For non-Swing actions the indices come from named getters on the util object rather
			// than from the raw value.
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
	 *            an <code>BaseAction</code> instance built from this strategy
	 * @param filter
	 *            a map that supports query of OLAP properties
	 * 
	 * @see com.ralnoro.actionprovider.strategies.BaseActionStrategy#getActionStatus(BaseAction,
	 *      ActionSupportFilter)
	 */
	@Override
	public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
		// Bits from the data cell area check are ORed into the superclass status, so they can only
		// add flags and never clear one already set.
		int response = super.getActionStatus(action, filter);
		response |= OLAPActionUtil.validateDataCellArea(filter);
		return response;
	}
}
