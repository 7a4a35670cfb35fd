package com.ralnoro.dataexplorer.actionprovider.support.viewsnavigator;

/**
 * This listing of all of the areas that this support
 * class knows how to build actions for.
 * 
 */
public interface ViewsNavigatorAreaInterface {
    /**
     * The only area ViewsNavigatorSelectorSupport registers actions for.
     */
    public final static String VIEWS_NAVIGATOR_BUTTON_AREA = "VIEWS_NAVIGATOR_BUTTON_AREA";
}
