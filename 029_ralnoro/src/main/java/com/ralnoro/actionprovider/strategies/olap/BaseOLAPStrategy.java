package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.BaseActionStrategy;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;

import java.util.Locale;

/**
 * The <code>BaseOLAPStrategy</code> class provides a non-functional, base class
 * strategy for actions that program to an OLAP document components.
 * 
 */
@SASScope("ALL")
public abstract class BaseOLAPStrategy extends BaseActionStrategy {

	/**
	 * Prefix for resource keys; subclasses declare the same value so their lookups share one
	 * bundle section.
	 */
	static final String RB_KEY = "OLAPStrategy."; //$NON-NLS-1$

	public static final String MODEL = "model"; //$NON-NLS-1$
	public static final String TABLE = "table"; //$NON-NLS-1$
	/**
	 * Constructs a <code>BaseOLAPStrategy</code> for Swing display technology
	 * with a new <code>OLAPActionUtil</code>.
	 */
	public BaseOLAPStrategy() {
		// Routes through the two-argument constructor so the default case also gets an
		// OLAPActionUtil and passes the setUtilObject check.
		this(true, new OLAPActionUtil());
	}

	/**
	 * Constructs a <code>BaseOLAPStrategy</code> for the specified Swing or BIP
	 * display technology.
	 * 
	 * @param isSwing
	 *            true for Swing, false for BIP
	 * @param util
	 *            utility class that contains common method for OLAP actions
	 */
	public BaseOLAPStrategy(boolean isSwing, OLAPActionUtil util) {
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

		// TextAlignment is fixed as non-dynamic so the right alignment stays constant rather than
		// being recomputed.
		if (!isSwing()) {
			// Non-Swing actions have TextAlignment = RIGHT
			action.putValue("TextAlignment", "SwingConstants.RIGHT"); //$NON-NLS-1$ //$NON-NLS-2$
			action
					.getAttributeDescriptor("TextAlignment").setSupplementalProperty("DYNAMIC", Boolean.FALSE); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Adds metadata about the value of an attribute that an action built from
	 * this strategy can supply, using this strategy's util object.
	 * 
	 * @param valueName
	 *            the name of the value
	 * @param methodName
	 *            the name of the method that returns the value, or
	 *            <tt>null</tt>
	 * @param filterName
	 *            the filter alias, or <tt>null</tt>
	 */
	protected void addDynamicValueInfo(String valueName, String methodName,
			String filterName) {
		// Every dynamic value registered through this overload uses this strategy's util object as
		// the source of its getter.
		super.addDynamicValueInfo(valueName, methodName, getUtilObject(), filterName);
	}

	@Override
	protected void initialize() {
		super.initialize();
		
		// Model and table values are registered for every OLAP strategy before subclasses add
		// their own.
		addDynamicValueInfo(MODEL, null, null);
		addDynamicValueInfo(TABLE, null, null);
	}

	/**
	 * Sets the utility object to the specified object. The object must be an
	 * instance of <code>OLAPActionUtil</code> or subclass thereof;
	 * otherwise, this method throws an <code>IllegalArgumentException</code>
	 * exception.
	 * 
	 * @param obj
	 *            the utility object
	 * 
	 * @exception IllegalArgumentException
	 *                if <code>obj</code> is not <code>instanceof OLAPActionUtil</code>
	 */
	@Override
	protected void setUtilObject(final Object obj) {
		// Rejects anything that is not an OLAPActionUtil, null included, since subclasses cast
		// getUtilObject to that type.
		if (!(obj instanceof OLAPActionUtil)) {
			throw new IllegalArgumentException(
					RB.getStringResource(RB_KEY, "invalidUtilObject.txt")); //$NON-NLS-1$
		}
		super.setUtilObject(obj);
	}
}
