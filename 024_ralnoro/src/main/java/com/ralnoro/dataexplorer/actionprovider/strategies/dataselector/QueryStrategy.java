package com.ralnoro.dataexplorer.actionprovider.strategies.dataselector;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.BaseActionStrategy;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.dataexplorer.commands.QueryCommand;

import java.util.Locale;

/**
 * Defines a Query action strategy.
 */
public class QueryStrategy extends BaseActionStrategy {

	/**
	 * This prefix is not used anywhere in this class.
	 */
	static final String RB_KEY = "OLAPStrategy.";

	private static final String MODEL = "model";

	/**
	 * Constructs an instance of this strategy.
	 */
	public QueryStrategy() {
		// Not a Swing strategy by default.
		setSwing(false);
	}

	/**
	 * Constructs an instance of this strategy.
	 */
	public QueryStrategy(boolean isSwing, SelectorActionUtil util) {
		// The util argument is ignored, but the constructor must still exist so the factory can
		// create this class by reflection.
		setSwing(isSwing);
	}

	/**
	 * 
	 * @param baseAction
	 *            The action that is being initialized.
	 * @param areaType
	 *            The type of area for which the action is being initialized,
	 *            e.g. filter action may be applicable for different areas.
	 * @param locale
	 *            The locale for which the action is is being initialized.
	 */
	protected void initializeActionAttributes(BaseAction baseAction,
			String areaType, Locale locale) {

		// Unlike the selector strategies, this does not call super.initializeActionAttributes.
		baseAction.putValue(MODEL, null);

		// selector
		baseAction.putValue("selector", null);

		// hidden attributes
		baseAction.getAttributeDescriptor(MODEL).setVisible(false);
		baseAction.getAttributeDescriptor("selector").setVisible(false);
		baseAction.setCommand(new QueryCommand("Query", false));
	}

	/**
	 * Initializes the attributes of the class.
	 */
	protected void initialize() {
		super.initialize();
		// This uses the four-argument form of addDynamicValueInfo, not the three-argument form the
		// selector strategies use.
		addDynamicValueInfo("selector", null, null, null);
	}
}
