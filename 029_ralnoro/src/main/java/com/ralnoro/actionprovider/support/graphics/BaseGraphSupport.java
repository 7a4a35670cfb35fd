package com.ralnoro.actionprovider.support.graphics;

import com.ralnoro.actionprovider.support.BaseActionProviderSupport;

/**
 * Base for graph action support. initialize only builds the default actions, and subclasses choose
 * which actions those are.
 */
public abstract class BaseGraphSupport extends BaseActionProviderSupport 
implements GraphAreaInterface {
	
	/** Internal SupportKey for the Ascending Sort Action */
    public static final String ASCENDING_SORT_ACTION = "ASCENDING_SORT_ACTION";
    
    /** Internal SupportKey for the Descending Sort Action */
    public static final String DESCENDING_SORT_ACTION = "DESCENDING_SORT_ACTION";
	
    /**
     * The Constructor
     * @param actionClass The Class of the action that this BaseActionSupport instance 
     * can make.
     */
	public BaseGraphSupport(Class actionClass) {
		// The action class given here sets the type of action this support creates.
		super(actionClass);
	}

	public void initialize() {
		// No defaults are added here, so subclasses that override createDefaultActions decide what
		// gets registered.
		createDefaultActions();
	}
	
	/**
     * This method should create the default Actions.
     */
    protected void createDefaultActions() {
    	// Each implementation defines its own default actions
    }
}
