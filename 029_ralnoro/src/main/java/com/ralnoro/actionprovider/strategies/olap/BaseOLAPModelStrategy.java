package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.entities.AttributeDescriptorInterface;

import java.util.Locale;

/**
 * The <code>BaseOLAPModelStrategy</code> class provides a non-functional, base
 * class strategy for actions that program to an OLAP document model.
 * 
 */
@SASScope("ALL")
public abstract class BaseOLAPModelStrategy extends BaseOLAPStrategy {

	/**
	 * Constructs a <code>BaseOLAPModelStrategy</code> with the default (Swing)
	 * display technology.
	 */
	public BaseOLAPModelStrategy() {
		// Delegates to the parent's default, which builds a Swing strategy with a new util object.
		super();
	}

	/**
	 * Constructs a <code>BaseOLAPModelStrategy</code> for the specified Swing
	 * or BIP display technology.
	 * 
	 * @param isSwing
	 *            true for Swing, false for BIP
	 * @param util
	 *            utility class that contains common method for OLAP actions
	 */
	public BaseOLAPModelStrategy(boolean isSwing, OLAPActionUtil util) {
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

		// Every OLAP model action carries a model attribute, starting at null.
		action.putValue(MODEL, null);
		if (!isSwing()) {
			// Outside Swing the model is kept on the action but hidden from display; the
			// descriptor is fetched after the put that registers it.
			AttributeDescriptorInterface attrDesc =
					action.getAttributeDescriptor(MODEL);
			attrDesc.setVisible(false);
		}
	}
}
