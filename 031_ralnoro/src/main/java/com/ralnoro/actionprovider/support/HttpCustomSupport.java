package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.servlet.tbeans.BaseTransformation;

import java.util.HashMap;
import java.util.Map;

/**
 * This class provides access to Custom Actions.
 *
 * @see com.ralnoro.actionprovider.support.CustomActionProducerSupport 
 */
public class HttpCustomSupport extends BaseCustomSupport {
    /**
     * The key to access resource bundle messages
     */
    static final String RB_KEY = "HttpCustomSupport.";


    /**
     * @param supporterClass The class that implements the ActionProviderViewInterface.
     * @see CustomActionProducerSupport
     */
    public HttpCustomSupport(Class supporterClass) {
        super(supporterClass);
    }

  
    /**
     * Get the map of attribute values for the selected action's scope of operation.
     * 
     * The attribute values are extracted from the supporter's view.
     *
     * @param actionSupportFilter the action support filter that provides 
     * access to the supporter's viewer
     * @return the map of attribute values for the action scope of operation
     */
    protected Map getAreaScopeAttributeMap(ActionSupportFilter actionSupportFilter) {
        // The map comes from a shared pool rather than being newly allocated, so callers should
        // not assume exclusive long-term ownership.
        HashMap areaScopedAttributeMap = ActionProviderMapPool.getMap();

        // Add the viewer
        BaseTransformation viewer = (BaseTransformation) actionSupportFilter.getAttribute("viewer");
        
        // Without a viewer the map is returned empty, never null, so callers can always iterate
        // it.
        if (viewer != null) {
            areaScopedAttributeMap.put("viewer", viewer);
            // "areaValue" is filled from the viewer's object data so actions can substitute it
            // into their text.
            areaScopedAttributeMap.put("areaValue", viewer.getObjectData());

        }
        return areaScopedAttributeMap;
    }
    
    /**
     * Set this action's attributes and values.
     * 
     * DO NOT FINALIZE THIS METHOD.
     * 
     *
     * @param action the action to set values or attributes for.
     * @param actionSupportFilter the  filter that provides access to the VM's viewer
     * @return the action
     */
    protected BaseAction setActionAttributes(BaseAction action, 
                                             ActionSupportFilter actionSupportFilter) {

        // The empty branch leaves custom actions unchanged; subclasses override this method to add
        // attributes.
        if (action.isCustom()) {
        }

        return action;
    }

}
