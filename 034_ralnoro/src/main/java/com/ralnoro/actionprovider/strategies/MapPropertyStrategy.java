/*
 * Sets up a map action that shows a property sheet. The constructor sets the icon names and a
 * property-sheet resource key prefix. initializeActionAttributes adds hidden selectorModel, model,
 * crossing and geo slots after the base setup, and initialize registers mapViewer, model, crossing
 * and geo as dynamic values. The name, description and title are looked up in the resource bundle
 * under RB_KEY, and the image getters return the constructor's fields.
 */
package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.servlet.tbeans.olapgraphics.html.RB;

import java.util.Locale;

/**
 * MapPropertyStrategy
 *
 */
public class MapPropertyStrategy extends BaseMapStrategy {
    
    public MapPropertyStrategy()
    {
        // Defaults to a non-Swing strategy with no selector utility.
        this(false, null);
    }
    public MapPropertyStrategy(boolean isSwing, SelectorActionUtil actionUtil)
    {
        image = "property_default.gif";
        // The disabled icon is the same file as the default icon.
        disabledImage="property_default.gif";
        
        rolloverImage="property_rollover.gif";
        
        RB_KEY = "MapShowPropertySheetStrategy.";
        
        
        setSwing(isSwing);
    }
    
    protected void initializeActionAttributes(BaseAction baseaction, String action, Locale locale)
    {
        // The base attributes are created first, then the four extra slots are added and hidden.
        super.initializeActionAttributes(baseaction, action, locale);
        baseaction.putValue("selectorModel", null);
        baseaction.putValue("model", null);
        baseaction.putValue("crossing", null);
        baseaction.putValue("geo", null);
        baseaction.getAttributeDescriptor("crossing").setVisible(false);
        baseaction.getAttributeDescriptor("geo").setVisible(false);
        baseaction.getAttributeDescriptor("selectorModel").setVisible(false);
        baseaction.getAttributeDescriptor("model").setVisible(false);
    }
    
    protected void initialize()
    {
        super.initialize();
        addDynamicValueInfo("mapViewer", null, null, null);
        addDynamicValueInfo("model", null, null, null);
        addDynamicValueInfo("crossing", null, null, null);
        addDynamicValueInfo("geo", null, null, null);
    }

    /**
     * Returns 0 for every action and filter.
     */
    public int getActionStatus(BaseAction action, ActionSupportFilter supportFilter)
    {
        return 0;
    }

    public String getName(Locale locale)
    {
        // Looks up "name.txt" under the RB_KEY prefix set in the constructor, for the given
        // locale.
        return RB.getStringResource(RB_KEY, "name.txt", locale);
    }

    public String getDescription(Locale locale)
    {
        // Uses the same prefix with the "description.txt" entry.
        return RB.getStringResource(RB_KEY, "description.txt", locale);
    }
    
    public String getImageName()
    {
        // Returns the default icon name set in the constructor.
        return image;
    }
    
    public String getDisabledImageName()
    {
        // Returns the disabled icon name, which here matches the default icon.
        return disabledImage;
    }

    public String getTitle(Locale locale)
    {
        // The title comes from the "property.txt" entry, not from the name entry.
        return RB.getStringResource(RB_KEY, "property.txt", locale);
    }
}
