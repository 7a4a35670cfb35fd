package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;

/**
 * BaseCustomSupport represents a plugin for providing customized actions
 * intended to be associated with a custom area in the ActionProviderViewInterface
 * implementation and specified by subclasses of this plugin. It registers the
 * CUSTOM_AREA area type.
 */
public abstract class BaseCustomSupport extends BaseActionProviderSupport implements CustomAreaInterface {

	/**
	 * This constructor registers the sole area type for this support.
	 * 
	 * @param actionClass The type of action this support works with.
	 */
	public BaseCustomSupport(Class actionClass) {
		super(actionClass);
		// CUSTOM_AREA is the only area type this support registers, so a composite holding it
		// routes just that area type here.
		addAreaType("CUSTOM_AREA");
	}
	
	/** 
	 * Currently empty, no specialized initialization
	 * semantics for support. 
	 * 
	 */
	public void initialize() {};
   
    /**
     * Since a custom area is always valid by definition, always return true.
     * @param area The area that needs to be validated.  
     * @param filter The filter describing the area.
     * @return Whether this is a valid area or not.
     */	
	protected boolean validArea(Area area, ActionSupportFilter filter) {
		return true;
	}

	/** This method does not create any actions at
     * all.
     * 
     */
	public BaseAction newActionInstance(String areaType, String actionType) {
		// Returning null means any caller creating actions through this support receives no
		// action, so subclasses that supply custom actions must override this method.
		return null;
	}
}
