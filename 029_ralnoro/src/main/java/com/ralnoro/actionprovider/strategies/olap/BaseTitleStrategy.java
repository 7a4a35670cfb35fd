package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.entities.AttributeDescriptorInterface;

import java.util.Locale;

/**
 * The <code>BaseTitleStrategy</code> class provides a non-functional, base
 * class strategy for title actions.
 * 
 */
@SASScope("ALL")
public abstract class BaseTitleStrategy extends BaseOLAPModelStrategy {

	public static final String UNIQUE_LEVEL_NAME = "uniqueLevelName"; //$NON-NLS-1$
	public static final String AXIS_LABEL = "axisLabel"; //$NON-NLS-1$
	public static final String AXIS = "axis"; //$NON-NLS-1$
	public static final String IS_MEASURE = "isMeasure"; //$NON-NLS-1$
	public static final String LEVEL_LABEL = "levelLabel"; //$NON-NLS-1$
	public static final String AXIS_INDEX = "axisIndex"; //$NON-NLS-1$
	public static final String AREA_VALUE = "areaValue"; //$NON-NLS-1$

	/**
	 * Constructs a <code>BaseTitleStrategy</code> with the default (Swing)
	 * display technology.
	 */
	public BaseTitleStrategy() {
		super();
	}

	/**
	 * Constructs a <code>BaseTitleStrategy</code> for the specified Swing or
	 * BIP display technology.
	 * 
	 * @param isSwing
	 *            true for Swing, false for BLVIS
	 */
	public BaseTitleStrategy(boolean isSwing, OLAPActionUtil util) {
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

		// Title actions carry the unique level name and a hidden dataItem for every display
		// technology.
		action.putValue(UNIQUE_LEVEL_NAME, null);
		action.putValue("dataItem", null); //$NON-NLS-1$
		AttributeDescriptorInterface attrDesc = action
				.getAttributeDescriptor("dataItem"); //$NON-NLS-1$
		// dataItem is hidden, unencoded and DYNAMIC true, so its value is supplied at run time as
		// in the header strategy.
		attrDesc.setSupplementalProperty(
			"ENCODE", Boolean.FALSE); //$NON-NLS-1$
		attrDesc.setVisible(false);
		attrDesc.setSupplementalProperty(
			"DYNAMIC", Boolean.TRUE); //$NON-NLS-1$
	}

	/**
	 * Initializes this strategy's metadata about the attribute values that an
	 * action built from this strategy can supply.
	 */
	@Override
	protected void initialize() {
		super.initialize();

		// These values are registered for both technologies; only the axis label or index and area
		// value depend on isSwing.
		addDynamicValueInfo(UNIQUE_LEVEL_NAME, null, null);
		addDynamicValueInfo(LEVEL_LABEL, null, null);
		addDynamicValueInfo(IS_MEASURE, null, null);
		addDynamicValueInfo("dataItem", null, null); //$NON-NLS-1$
		addDynamicValueInfo(AXIS, null, null);

		if (isSwing()) {
			addDynamicValueInfo(AXIS_LABEL, null, null);
		} else {
			// For non-Swing the axis index and title area value come from named getters on the
			// util object.
			addDynamicValueInfo(AXIS_INDEX, "getStringAxisIndexFromAxis", null); //$NON-NLS-1$
			addDynamicValueInfo(AREA_VALUE, "getTitleAreaValue", null); //$NON-NLS-1$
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
	 * @see com.ralnoro.actionprovider.strategies.BaseActionStrategy#getActionStatus(
	 *      BaseAction, ActionSupportFilter)
	 */
	@Override
	public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
		int response = super.getActionStatus(action, filter);

		// Title area validation bits are ORed in, so they can only add to the superclass status.
		response |= OLAPActionUtil.validateTitleArea(filter);
		return response;
	}
}
