package com.ralnoro.dataexplorer.actionprovider.support.viewsnavigator;

/**
 * This listing of action types will be used to determine
 * constants for the actionType keys.  Use these constants
 * through this class, and in your ActionStrategy classes.
 */
public interface ViewsNavigatorActionTypesInterface {
    
    // These constants should NOT contain a space, if they do, then
    // a short action String will need to be included in this class,
    // which will not then contain a space.
    public final static String MANAGE_VIEWS_SELECTOR_ACTION = "MANAGE_VIEWS_SELECTOR_ACTION";
    
    /**
     * Plain HttpAction, because this name is not in the selector set.
     */
    public final static String SAVE_VIEW_ACTION = "SAVE_VIEW_ACTION";
    
    public final static String GO_TO_SELECTED_ACTION = "GO_TO_SELECTED_ACTION";
    
    public final static String SAVE_VIEW_AS_SELECTOR_ACTION = "SAVE_VIEW_AS_SELECTOR_ACTION";
}
