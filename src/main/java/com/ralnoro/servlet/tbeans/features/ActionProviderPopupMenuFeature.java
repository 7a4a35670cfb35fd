package com.ralnoro.servlet.tbeans.features;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.Util;
import com.ralnoro.servlet.tbeans.BaseActionTransformation;
import com.ralnoro.servlet.tbeans.menubar.html.BaseHTMLMenuBar;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

/**
 * The main popup menu of a component (its menu as a whole, not that of a header or label): the
 * actions the component's action provider offers in the area POPMENU_AREA of the feature's action
 * support type for the feature, their viewer. It is written after the component as a hidden
 * drop-down, the element <code>&lt;feature id&gt;_dropper</code>, which the page's script opens at
 * the mouse; nothing is written when the menu offers no action.
 */
public class ActionProviderPopupMenuFeature extends BaseActionTransformation
{
    public static final String POPMENU_AREA = "POPMENU_AREA";

    private final BaseActionTransformation component;
    private final String styleClassPrefix;

    /**
     * @param component the component whose menu this is; its action provider and request serve
     *        the menu
     * @param id the id of the menu
     * @param actionSupportType the support type of the menu's actions
     * @param styleClassPrefix the prefix of the menu's style classes, as the component's own menus
     *        have it
     */
    public ActionProviderPopupMenuFeature(BaseActionTransformation component, String id, String actionSupportType,
                                          String styleClassPrefix)
    {
        this.component = component;
        this.styleClassPrefix = styleClassPrefix;
        setId(id);
        setActionSupportType(actionSupportType);
        // The provider is read from the component once, when the feature is made.
        setActionProvider(component.getActionProvider());
    }

    public void write(PrintWriter out) throws IOException
    {
        HttpActionProvider actionProvider = getActionProvider();
        // Hidden or without a provider, the menu writes nothing, not even its script includes.
        if (!isVisible() || actionProvider == null)
        {
            return;
        }
        // Read at write time, so the menu uses the request the component holds at that moment.
        setRequest(component.getRequest());
        ActionSupportFilter filter = new ActionSupportFilter(getActionSupportType(), POPMENU_AREA, this, false);
        filter.setViewerId(getId());
        ActionList actions = actionProvider.getActions(filter);
        // An absent or empty list writes nothing, includes included, so a page without actions
        // gets no menu script.
        if (actions == null || actions.isEmpty())
        {
            return;
        }
        JavaScriptIncludeHandler.writeIncludes(out, BaseHTMLMenuBar.class, getRequest());
        // The list takes the feature's id, which names the <id>_dropper element.
        actions.setId(getId());
        // A pooled map; it goes back to the pool once the drop-down is written.
        Map params = ActionProviderMapPool.getMap();
        params.put("REQUEST", getRequest());
        params.put("STYLE_CLASS_PREFIX", styleClassPrefix);
        Util.writeDropdown(out, actions, params);
        ActionProviderMapPool.returnMap(params);
    }
}
