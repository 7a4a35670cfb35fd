/*
 * Abstract action support for OLAP graph areas that declares six action support keys. initialize
 * delegates to createDefaultActions, an empty hook that subclasses override to register their
 * default actions.
 */
package com.ralnoro.actionprovider.support.olapgraphics;

import com.ralnoro.actionprovider.support.BaseActionProviderSupport;
import com.ralnoro.codepolicy.SASScope;

/**
 * OLAPGraph specific action support.
 *
 */
@SASScope("ALL")
public abstract class BaseOLAPGraphSupport extends BaseActionProviderSupport 
	implements OLAPGraphAreaInterface {

    public static final String DRILL_DOWN_ACTION = "DRILL_DOWN_ACTION";

    public static final String DRILL_UP_ACTION = "DRILL_UP_ACTION";

    public static final String ASCENDING_SORT_ACTION = "ASCENDING_SORT_ACTION";

    public static final String DESCENDING_SORT_ACTION = "DESCENDING_SORT_ACTION";

    public static final String EXPAND_ACTION = "EXPAND_ACTION";

    public static final String COLLAPSE_ACTION = "COLLAPSE_ACTION";

	public BaseOLAPGraphSupport(Class actionClass) {
		super(actionClass);
	}

	/**
	 * Does nothing but call createDefaultActions, so overriding that hook is where defaults get
	 * built.
	 */
	public void initialize() {
        createDefaultActions();
    }

    /**
     * This method should create the default Actions.
     */
    protected void createDefaultActions() {
    }
}
