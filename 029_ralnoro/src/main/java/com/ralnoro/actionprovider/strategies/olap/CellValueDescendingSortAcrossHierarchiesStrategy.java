package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.olap.SortCommand;

import java.util.Locale;

/**
 * The <code>CellValueDescendingSortAcrossHierarchiesStrategy</code> class
 * implements a strategy to provide actions that sort cell values in descending
 * order across hierarchies.
 * 
 */
@SASScope
public class CellValueDescendingSortAcrossHierarchiesStrategy extends BaseHeaderStrategy {

	/**
	 * Same prefix as the parent's RB_KEY, so resource lookups resolve in the same bundle section.
	 */
	static final String RB_KEY = "OLAPStrategy."; //$NON-NLS-1$

	/**
	 * Constructs a
	 * <code>CellValueDescendingSortAcrossHierarchiesStrategy</code> with the
	 * default (Swing) display technology.
	 */
	public CellValueDescendingSortAcrossHierarchiesStrategy() {
		super();
	}

	/**
	 * Constructs a
	 * <code>CellValueDescendingSortAcrossHierarchiesStrategy</code> for the
	 * specified Swing or BIP display technology.
	 * 
	 * @param isSwing
	 *            true for Swing, false for BLVIS
	 */
	public CellValueDescendingSortAcrossHierarchiesStrategy(boolean isSwing,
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

		// The command label and the Name use the same across-hierarchies descending resource key,
		// so they stay in step.
		SortCommand command = new SortCommand(RB.getStringResource(RB_KEY,
				"sortDescendingAcrossHierarchies.txt", locale), isSwing()); //$NON-NLS-1$
		// Sort type 1 with category 100; the other sort strategies use types 0, 2, 3 and 10.
		command.setSortType(1);
		command.setSortCategory(100);
		action.setCommand(command);
		// Name starts as null and non-dynamic until setLocaleDependentDefaultAttributes assigns
		// the localized text.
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
				"sortDescendingAcrossHierarchies.txt", locale)); //$NON-NLS-1$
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
		// Non-Swing status is passed through getDisabledIfNotLastElement; the cast depends on
		// setUtilObject accepting only OLAPActionUtil.
		if (isSwing())
			return super.getActionStatus(action, filter);
		else
			return ((OLAPActionUtil) getUtilObject()).getDisabledIfNotLastElement(filter,
					super.getActionStatus(action, filter));
	}
}
