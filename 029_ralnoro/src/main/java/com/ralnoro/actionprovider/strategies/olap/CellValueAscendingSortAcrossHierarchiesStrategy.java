package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.olap.SortCommand;

import java.util.Locale;

/**
 * The <code>CellValueAscendingSortAcrossHierarchiesStrategy</code> class
 * implements a strategy to provide actions that sort cell values in ascending
 * order across hierarchies.
 * 
 */
@SASScope
public class CellValueAscendingSortAcrossHierarchiesStrategy extends BaseHeaderStrategy {

	/**
	 * Same prefix as the parent's RB_KEY, so resource lookups resolve in the same bundle section.
	 */
	static final String RB_KEY = "OLAPStrategy."; //$NON-NLS-1$

	/**
	 * Constructs a
	 * <code>CellValueAscendingSortAcrossHierarchiesStrategy</code> with the
	 * default (Swing) display technology.
	 */
	public CellValueAscendingSortAcrossHierarchiesStrategy() {
		super();
	}

	/**
	 * Constructs a
	 * <code>CellValueAscendingSortAcrossHierarchiesStrategy</code> for the
	 * specified Swing or BIP display technology.
	 * 
	 * @param isSwing
	 *            true for Swing, false for BLVIS
	 */
	public CellValueAscendingSortAcrossHierarchiesStrategy(boolean isSwing,
			OLAPActionUtil util) {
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

		// The command label and the Name set in setLocaleDependentDefaultAttributes use the same
		// resource key, so they stay in step.
		SortCommand command = new SortCommand(RB.getStringResource(RB_KEY,
				"sortAscendingAcrossHierarchies.txt", locale), isSwing()); //$NON-NLS-1$

		// Sort type 0 with category 100; the other sort strategies differ only in the type, using
		// 1, 2, 3 and 10.
		command.setSortType(0);
		command.setSortCategory(100);
		action.setCommand(command);		
		// Name starts as null and non-dynamic; its localized text is supplied by
		// setLocaleDependentDefaultAttributes.
		action.putValue("Name", null); //$NON-NLS-1$
		action.getAttributeDescriptor("Name").setSupplementalProperty( //$NON-NLS-1$
				"DYNAMIC", Boolean.FALSE); //$NON-NLS-1$
		action.setReturnStatus(56);
	}

	/**
	 * Sets the initial values of this strategy's dependent locale attribute
	 * values.
	 * 
	 * @param action
	 *            the action
	 * @param areaType
	 *            the area type
	 * @param locale
	 *            the locale
	 */
	@Override
	public void setLocaleDependentDefaultAttributes(final BaseAction action,
			final String areaType, final Locale locale) {
		super.setLocaleDependentDefaultAttributes(action, areaType, locale);

		action.putValue("Name", RB.getStringResource(RB_KEY, //$NON-NLS-1$
				"sortAscendingAcrossHierarchies.txt", locale)); //$NON-NLS-1$
	}

	/**
	 * Returns an integer constant that represents the state of enabling and
	 * display constraints given the specified <code>filter</code>. Allowable
	 * values and their significance are described in
	 * {@link BaseAction#setReturnStatus}. For non-Swing display technology the
	 * superclass status is passed through
	 * <code>OLAPActionUtil.getDisabledIfNotLastElement</code>.
	 * 
	 * @param action
	 *            an <code>BaseAction</code> instance built from this strategy
	 * @param filter
	 *            a map that supports query of display properties
	 * 
	 * @see com.ralnoro.actionprovider.strategies.BaseActionStrategy#getActionStatus(BaseAction,
	 *      ActionSupportFilter)
	 */
	@Override
	public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
		// Non-Swing status is passed through getDisabledIfNotLastElement after the superclass
		// check; the cast depends on setUtilObject accepting only OLAPActionUtil.
		if (isSwing())
			return super.getActionStatus(action, filter);
		else
			return ((OLAPActionUtil) getUtilObject()).getDisabledIfNotLastElement(filter,
					super.getActionStatus(action, filter));
	}
}
