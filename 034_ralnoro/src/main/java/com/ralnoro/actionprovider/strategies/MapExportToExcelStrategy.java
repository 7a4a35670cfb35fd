/*
 * Sets up a map action that carries an export-to-Excel command. The constructor sets the icon
 * names, the resource key prefix and the Swing flag. Each action gets the command after the base
 * attribute setup, and mapViewer is registered as a dynamic value.
 */
package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.commands.MapExportToExcelCommand;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

import java.util.Locale;

/**
 * MapExportToExcelStrategy, exports a map to Excel.
 *
 */
public class MapExportToExcelStrategy extends BaseMapStrategy {

    public MapExportToExcelStrategy()
    {
        // Defaults to a non-Swing strategy with no selector utility.
        this(false, null);
    }

    public MapExportToExcelStrategy(boolean isSwing, SelectorActionUtil actionUtil)
    {
        image = "ESRI_filter_clear.gif";
        disabledImage = "ESRI_filter_clear.gif";
        RB_KEY = "MapClearSelectionsStrategy.";

        
        setSwing(isSwing);
    }

    protected void initializeActionAttributes(BaseAction baseaction, String action, Locale locale)
    {
        super.initializeActionAttributes(baseaction, action, locale);
        // The command is created with the name "exporttoexcel".
        MapExportToExcelCommand command = new MapExportToExcelCommand("exporttoexcel");
        baseaction.setCommand(command);
        baseaction.setReturnStatus(16);
    }

    protected void initialize()
    {
        super.initialize();
        addDynamicValueInfo("mapViewer", null, null, null);
    }

}
