package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;

import java.util.Locale;

/**
 * The <code>BaseSelectorStrategy</code> class provides a basic, non-functional,
 * base class strategy for selectors on OLAP components.
 * 
 */
@SASScope("ALL")
public class BaseSelectorStrategy extends BaseOLAPModelStrategy {

	public static final String MODE = "mode"; //$NON-NLS-1$

	/**
	 * Constructs a <code>BaseSelectorStrategy</code> with the default (Swing)
	 * display technology.
	 */
	public BaseSelectorStrategy() {
		super();
	}

	/**
	 * Constructs a <code>BaseSelectorStrategy</code> object with the specified
	 * display technology.
	 * 
	 * @param isSwing
	 *            true for Swing, false for BLVIS
	 */
	public BaseSelectorStrategy(boolean isSwing, OLAPActionUtil util) {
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

		// Selector actions start in SHOW mode, marked non-dynamic so the value is not recomputed.
		action.putValue(MODE, "SHOW"); //$NON-NLS-1$
		action.getAttributeDescriptor(MODE).setSupplementalProperty(
				"DYNAMIC", Boolean.FALSE); //$NON-NLS-1$
		action.putValue("selector", null); //$NON-NLS-1$
		// The default return status for selector actions differs from the 56 that the sort
		// strategies use.
		action.setReturnStatus(48);
	}
}
