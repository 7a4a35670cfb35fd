/*
 * Builds the menu models that a visual data explorer renders for its view panes: a cascading menu
 * that swaps, adds or removes visuals, and a per-pane menu bar with View, Data and Properties
 * menus. Each menu action is a client-side string. It is either a "javascript:" URL that calls
 * performAction on the explorer's script object, or a call to SelectorMenuBar_openExternalSelector
 * that opens a modal dialog on SelectorServlet. Before a dialog URL can be built, its command is
 * stored with the explorer's action provider, and the returned id goes into the URL.
 * getViewMenuBar drives the work: it calls getVisualsMenu for the Change item and getPropertyMenu
 * for chart panes, and it reaches a view model's getModel through invokeMethodOnObject.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.commands.dataselectors.exceptionhighlighting.ExceptionHighlightingChartCommand;
import com.ralnoro.commands.dataselectors.exceptionhighlighting.ExceptionHighlightingCommand;
import com.ralnoro.dataexplorer.commands.TableViewCompositeCustomizerCommand;
import com.ralnoro.graphics.actionprovider.commands.components.barlinechart.BarLineChartPropertySelectorCommand;
import com.ralnoro.graphics.actionprovider.commands.components.piechart.PieChartPropertySelectorCommand;
import com.ralnoro.graphics.actionprovider.commands.components.scatterplot.ScatterPlotPropertySelectorCommand;
import com.ralnoro.graphics.actionprovider.commands.components.tilechart.TileChartPropertySelectorCommand;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorerKeysInterface;
import com.ralnoro.servlet.tbeans.menus.menubar.html.SimpleMenuBar;
import com.ralnoro.servlet.tbeans.menus.model.MenuBarItem;
import com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.text.Message;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Utility class used to manage menus on the VisualDataExplorer.
 */
public class MenuUtil extends BaseTransformation implements
        VisualDataExplorerKeysInterface {

    /**
     * @exclude
     *
     * Keys used for language specific resource bundle lookup
     */
    protected static final String RB_KEY = "MenuUtil.";


    /**
     * Base image names for the enabled look of each visual item. They are not full paths:
     * getImageWithLocation joins each one to the explorer's image location and to whatever name
     * the property manager chooses.
     */
    private static final String tableViewerImage = "GenericTable";
    private static final String colorTableImage = "Color_Mapped_Table";
    private static final String barChartImage = "Bar_Chart";
    private static final String lineChartImage = "LineChart";
    private static final String pieChartImage = "Pie_Chart";
    private static final String scatterPlotImage = "Scatter_Plot";
    private static final String linePlotImage =  "LinePlot";
    private static final String barLineImage =  "Bar_Line_Chart";
    private static final String tileChartImage =  "Tile_Chart";
    private static final String mapChartImage =  "Map";
    /**
     * Base image names for the disabled look of the same visual items, set through
     * setDisabledImage.
     */
    private static final String tableViewerDisabledImage = "GenericTableDisabled";
    private static final String colorTableDisabledImage = "Color_Mapped_Table";
    private static final String barChartDisabledImage = "Bar_Chart_Disabled";
    private static final String lineChartDisabledImage = "LineChart";
    private static final String pieChartDisabledImage = "Pie_Chart_Disabled";
    private static final String scatterPlotDisabledImage = "Scatter_Plot_Disabled";
    private static final String linePlotDisabledImage =  "LinePlotDisabled";
    private static final String barLineDisabledImage =  "Bar_Line_Chart_Disabled";
    private static final String tileChartDisabledImage =  "Tile_Chart_Disabled";
    private static final String mapChartDisabledImage =  "Map_Disabled";
    /**
     * Used only as the image of the top-level menu when the menu covers the whole view pane.
     */
    private static final String blankImage = "Blank";
    private static final String menuDownImage = "Menu_Down_Arrow";

    /**
     * Fragments joined into the action URLs. For example, with explorer id "vde1", putting
     * BAR_CHART in place of the TABLE pane gives
     * javascript:vde1.performAction('BAR_CHART','REPLACE','TABLE').
     */
    private static final String JAVA_SCRIPT = "javascript:";
    private static final String PERFORM_ACTION_SCRIPT = ".performAction('";
    private static final String QUOTE_PARENTHESIS = "')";
    private static final String QUOTE_ADD_QUOTE = "','ADD','";
    private static final String QUOTE_REMOVE_QUOTE = "','REMOVE','";
    private static final String QUOTE_REPLACE_QUOTE = "','REPLACE','";

    private static final String NBSP = "&nbsp;";

    /**
     * Builds the popup whose cascading items choose visuals. When menu_area is
     * "VISUALDATAEXPLORER_VIEW", the menu covers the whole view and each item toggles its visual
     * with ADD or REMOVE. Any other value is taken as the key of one pane, such as "BAR_CHART",
     * and the items REPLACE that pane. The visuals list is read with contains, so it must not be
     * null here.
     */
    public static PopupMenuItem getVisualsMenu(String menu_area, VisualDataExplorer vde) {

        String imageLocation = vde.getImageLocation();

        boolean olap = vde.isOLAP();
        List visuals = vde.getVisuals();
        String vde_name = vde.getId();
        Locale locale = vde.getLocale();

        // The manager comes from the current request. If it is null, getImageWithLocation returns
        // an empty string, so every item gets an empty image rather than a bare location.
        ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(vde.getRequest());

        PopupMenuItem menu = new PopupMenuItem();

        // If this is the entire view pane menu, then it gets a blank image and just the
        // menu name in the text.
        //
        if ( menu_area.equals("VISUALDATAEXPLORER_VIEW") ) {
            // The whole-view menu is labelled with the data viewer text and has no target name. A
            // pane menu is labelled with a "change to" format filled in with that pane's label
            // from getLabel.
            menu.setText(RB.getStringResource(RB_KEY,"dataViewer.txt", locale));
            // Only the whole-view menu gets an image of its own. A pane menu relies on the text
            // alone.
            menu.setImage(imageLocation + blankImage);
        } else {
            // If not, then we offer to change this view
            menu.setText(Message.format(RB.getStringResource(RB_KEY,"changeTo.fmt.txt", locale),
                    getLabel(menu_area, locale)));
        }

        // Every visual item is built with text and both images, whatever the mode. Which items
        // actually appear is decided later by the OLAP and map checks.
        PopupMenuItem miColorTable = new PopupMenuItem();
        miColorTable.setText(RB.getStringResource("colorMappedTable.txt", locale));
        miColorTable.setImage(getImageWithLocation(cpm, imageLocation,colorTableImage));
        miColorTable.setDisabledImage(getImageWithLocation(cpm, imageLocation,colorTableImage));

        PopupMenuItem miTableViewer = new PopupMenuItem();
        miTableViewer.setText(RB.getStringResource("table.txt", locale));
        miTableViewer.setImage(getImageWithLocation(cpm, imageLocation,tableViewerImage));
        miTableViewer.setDisabledImage(getImageWithLocation(cpm, imageLocation,tableViewerDisabledImage));

        PopupMenuItem miBarChart = new PopupMenuItem();
        miBarChart.setText(RB.getStringResource("barChart.txt", locale));
        miBarChart.setImage(getImageWithLocation(cpm, imageLocation,barChartImage));
        miBarChart.setDisabledImage(getImageWithLocation(cpm, imageLocation,barChartDisabledImage));

        PopupMenuItem miPieChart = new PopupMenuItem();
        miPieChart.setText(RB.getStringResource("pieChart.txt", locale));
        miPieChart.setImage(getImageWithLocation(cpm, imageLocation,pieChartImage));
        miPieChart.setDisabledImage(getImageWithLocation(cpm, imageLocation,pieChartDisabledImage));

        PopupMenuItem miScatterPlot = new PopupMenuItem();
        miScatterPlot.setText(RB.getStringResource("scatterPlot.txt", locale));
        miScatterPlot.setImage(getImageWithLocation(cpm, imageLocation,scatterPlotImage));
        miScatterPlot.setDisabledImage(getImageWithLocation(cpm, imageLocation,scatterPlotDisabledImage));

        PopupMenuItem miLinePlot = new PopupMenuItem();
        miLinePlot.setText(RB.getStringResource("linePlot.txt", locale));
        miLinePlot.setImage(getImageWithLocation(cpm, imageLocation,linePlotImage));
        miLinePlot.setDisabledImage(getImageWithLocation(cpm, imageLocation,linePlotDisabledImage));

        PopupMenuItem miLineChart = new PopupMenuItem();
        miLineChart.setText(RB.getStringResource("lineChart.txt", locale));
        miLineChart.setImage(getImageWithLocation(cpm, imageLocation,lineChartImage));
        miLineChart.setDisabledImage(getImageWithLocation(cpm, imageLocation,lineChartImage));

        PopupMenuItem miBarLineChart = new PopupMenuItem();
        miBarLineChart.setText(RB.getStringResource("barLineChart.txt", locale));
        miBarLineChart.setImage(getImageWithLocation(cpm, imageLocation,barLineImage));
        miBarLineChart.setDisabledImage(getImageWithLocation(cpm, imageLocation,barLineDisabledImage));


        PopupMenuItem miTileChart = new PopupMenuItem();
        miTileChart.setText(RB.getStringResource("tileChart.txt", locale));
        miTileChart.setImage(getImageWithLocation(cpm, imageLocation,tileChartImage));
        miTileChart.setDisabledImage(getImageWithLocation(cpm, imageLocation,tileChartDisabledImage));

        PopupMenuItem miMapChart = new PopupMenuItem();
        miMapChart.setText(RB.getStringResource("map.txt", locale));
        miMapChart.setImage(getImageWithLocation(cpm, imageLocation,mapChartImage));
        miMapChart.setDisabledImage(getImageWithLocation(cpm, imageLocation,mapChartDisabledImage));


        // Only the chart items have their alternate text cleared. The table, color-mapped table
        // and line plot items keep what PopupMenuItem holds by default.
        miBarChart.setAlternateText("");
        miPieChart.setAlternateText("");
        miScatterPlot.setAlternateText("");
        miLineChart.setAlternateText("");
        miBarLineChart.setAlternateText("");
        miTileChart.setAlternateText("");
        miMapChart.setAlternateText("");


        // In pane mode, a visual already on screen cannot be chosen, so its item is disabled and
        // gets no URL. The pane's own type is in visuals too, so it is also disabled. Example:
        // visuals [TABLE, BAR_CHART] with menu_area BAR_CHART disables Table and Bar Chart, and
        // Pie Chart gets javascript:vde1.performAction('PIE_CHART','REPLACE','BAR_CHART').
        if (! menu_area.equals("VISUALDATAEXPLORER_VIEW")) {
            if (visuals.contains("COLOR_MAPPED_TABLE")) { miColorTable.setDisabled(true); }
            else {
                miColorTable.setUrl(JAVA_SCRIPT  + vde_name + PERFORM_ACTION_SCRIPT + "COLOR_MAPPED_TABLE" +
                                    QUOTE_REPLACE_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }

            if (visuals.contains("TABLE")) { miTableViewer.setDisabled(true); }
            else {
                miTableViewer.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "TABLE" +
                                     QUOTE_REPLACE_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }

            if (visuals.contains("BAR_CHART")) { miBarChart.setDisabled(true); }
            else{
                miBarChart.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "BAR_CHART" +
                                  QUOTE_REPLACE_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }

            if (visuals.contains("PIE_CHART")) { miPieChart.setDisabled(true); }
            else{
                miPieChart.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "PIE_CHART" +
                                  QUOTE_REPLACE_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }

            if (visuals.contains("SCATTER_PLOT")) { miScatterPlot.setDisabled(true); }
            else{
                miScatterPlot.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "SCATTER_PLOT" +
                                     QUOTE_REPLACE_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }

            if (visuals.contains("LINE_PLOT")) { miLinePlot.setDisabled(true); }
            else{
                miLinePlot.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "LINE_PLOT" +
                                  QUOTE_REPLACE_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }

            if (visuals.contains("LINE_CHART")) { miLineChart.setDisabled(true); }
            else{
                miLineChart.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "LINE_CHART" +
                                   QUOTE_REPLACE_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }

            if (visuals.contains("BARLINE_CHART")) { miBarLineChart.setDisabled(true); }
            else{
                miBarLineChart.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "BARLINE_CHART" +
                                      QUOTE_REPLACE_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }

            if (visuals.contains("TILE_CHART")) { miTileChart.setDisabled(true); }
            else{
                miTileChart.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "TILE_CHART" +
                                   QUOTE_REPLACE_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }

            if (visuals.contains("MAP")) { miMapChart.setDisabled(true); }
            else{
                miMapChart.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "MAP" +
                                   QUOTE_REPLACE_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }

        }
        else {

            StyleInfo visualDataExplorerSelectedMenuItemStyle = (StyleInfo) vde.getStyleMap().get("VISUALDATAEXPLORER_SELECTED_MENU_ITEM_STYLE");

            // In whole-view mode, every item stays enabled and works as a toggle. A visual already
            // present gets REMOVE and an absent one gets ADD. The third argument is always
            // "VISUALDATAEXPLORER_VIEW". Example:
            // javascript:vde1.performAction('TABLE','ADD','VISUALDATAEXPLORER_VIEW').
            if (visuals.contains("COLOR_MAPPED_TABLE")) {
                miColorTable.setUrl(JAVA_SCRIPT  + vde_name + PERFORM_ACTION_SCRIPT + "COLOR_MAPPED_TABLE" +
                                    QUOTE_REMOVE_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }
            else{
                miColorTable.setUrl(JAVA_SCRIPT  + vde_name + PERFORM_ACTION_SCRIPT + "COLOR_MAPPED_TABLE" +
                                    QUOTE_ADD_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }

            if (visuals.contains("TABLE")) {
                miTableViewer.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "TABLE" +
                                     QUOTE_REMOVE_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }
            else{
                miTableViewer.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "TABLE" +
                                     QUOTE_ADD_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }

            if (visuals.contains("BAR_CHART")) {
                miBarChart.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "BAR_CHART" +
                                  QUOTE_REMOVE_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }
            else{
                miBarChart.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "BAR_CHART" +
                                  QUOTE_ADD_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }

            if (visuals.contains("PIE_CHART")) {
                miPieChart.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "PIE_CHART" +
                                  QUOTE_REMOVE_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }
            else{
                miPieChart.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "PIE_CHART" +
                                  QUOTE_ADD_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }

            if (visuals.contains("SCATTER_PLOT")) {
                miScatterPlot.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "SCATTER_PLOT" +
                                     QUOTE_REMOVE_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }
            else{
                miScatterPlot.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "SCATTER_PLOT" +
                                    QUOTE_ADD_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }

            if (visuals.contains("LINE_PLOT")) {
                miLinePlot.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "LINE_PLOT" +
                                  QUOTE_REMOVE_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }
            else{
                miLinePlot.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "LINE_PLOT" +
                                   QUOTE_ADD_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }

            if (visuals.contains("LINE_CHART")) {
                miLineChart.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "LINE_CHART" +
                                   QUOTE_REMOVE_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }
            else{
                miLineChart.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "LINE_CHART" +
                                   QUOTE_ADD_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }

            if (visuals.contains("BARLINE_CHART")) {
                miBarLineChart.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "BARLINE_CHART" +
                                      QUOTE_REMOVE_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }
            else{
                miBarLineChart.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "BARLINE_CHART" +
                                   QUOTE_ADD_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }

            if (visuals.contains("TILE_CHART")) {
                miTileChart.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "TILE_CHART" +
                                   QUOTE_REMOVE_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }
            else{
                miTileChart.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "TILE_CHART" +
                                   QUOTE_ADD_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }

            if (visuals.contains("MAP")) {
                miMapChart.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "MAP" +
                                   QUOTE_REMOVE_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }
            else{
                miMapChart.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + "MAP" +
                                   QUOTE_ADD_QUOTE + menu_area + QUOTE_PARENTHESIS);
            }
        }

        // The order added here is the order shown. The color-mapped table and tile chart items
        // appear only for OLAP data.
        ArrayList menuItems = new ArrayList();

        if (olap)  { menuItems.add(miColorTable); }
        menuItems.add(miTableViewer);
        menuItems.add(miBarChart);
        menuItems.add(miPieChart);
        menuItems.add(miScatterPlot);
        menuItems.add(miBarLineChart);
        if (olap) { menuItems.add(miTileChart); }
        menuItems.add(miLineChart);
        // The map item needs OLAP data and a map configuration that reports an active map. The
        // null check comes first, so isActiveMapAvailable is only called on a configuration that
        // exists.
        if (olap && vde.getEsriMapConfig() != null &&
            vde.getEsriMapConfig().isActiveMapAvailable()) {
            menuItems.add(miMapChart); }

        // The list becomes the cascading submenu of the returned item. The caller places that item
        // either as the Change entry or as a menu of its own.
        menu.setCascadingMenu(menuItems);

        return menu;

    }

    /**
     * Returns imageLocation followed by the name that cpm resolves for the base image, in the same
     * location. For example, location "/images/" plus whatever name cpm returns for "Bar_Chart".
     * With no manager, the result is "", not the location alone.
     */
    private static String getImageWithLocation(ComponentPropertyManager cpm,
                                               String imageLocation,
                                               String image) {
        return (cpm != null) ? new StringBuffer().append(imageLocation).append(cpm.getImageName(image, imageLocation)).toString() : "";
    }

    /**
     * Builds the menu bar for one visual's pane. menu_area is the pane's visual key. viewComponent
     * and viewModel are that pane's component and model, and they are placed in stored commands.
     * The bar always has View. It has Data for tables and for charts other than the color-mapped
     * table and map. It has Properties for tables, and for charts that have a property selector.
     */
    public static  SimpleMenuBar getViewMenuBar(String menu_area, VisualDataExplorer vde, Object viewComponent, Object viewModel){

        boolean olap = vde.isOLAP();
        List visuals = vde.getVisuals();
        String vde_name = vde.getId();
        Locale locale = vde.getLocale();

        // Create the menu items

        PopupMenuItem miRemove = new PopupMenuItem();
        // The label comes from a format filled with the pane's label. For an unknown key, getLabel
        // returns null and that null is what gets formatted.
        miRemove.setText(Message.format(RB.getStringResource(RB_KEY,"remove.fmt.txt", locale),
                         getLabel(menu_area, locale)));
        // Remove uses the two-argument action form, for example
        // javascript:vde1.performAction('PIE_CHART','REMOVE').
        miRemove.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + menu_area + "','REMOVE')");

        // Reuses getVisualsMenu in pane mode, because menu_area is a visual key here. Its items
        // therefore REPLACE this pane, and visuals already shown are disabled.
        PopupMenuItem miChange = MenuUtil.getVisualsMenu(menu_area, vde);

        PopupMenuItem miMoveUp = new PopupMenuItem();
        miMoveUp.setText(Message.format(RB.getStringResource(RB_KEY,"moveUp.fmt.txt", locale),
                         getLabel(menu_area, locale)));
        miMoveUp.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + menu_area + "','UP')");

        PopupMenuItem miMoveDown = new PopupMenuItem();
        miMoveDown.setText(Message.format(RB.getStringResource(RB_KEY,"moveDown.fmt.txt", locale),
                           getLabel(menu_area, locale)));
        miMoveDown.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + menu_area + "','DOWN')");

        PopupMenuItem miMoveLeft = new PopupMenuItem();
        miMoveLeft.setText(Message.format(RB.getStringResource(RB_KEY,"moveLeft.fmt.txt", locale),
                           getLabel(menu_area, locale)));
        miMoveLeft.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + menu_area + "','LEFT')");

        PopupMenuItem miMoveRight = new PopupMenuItem();
        miMoveRight.setText(Message.format(RB.getStringResource(RB_KEY,"moveRight.fmt.txt", locale),
                            getLabel(menu_area, locale)));
        miMoveRight.setUrl(JAVA_SCRIPT + vde_name + PERFORM_ACTION_SCRIPT + menu_area + "','RIGHT')");

        // The move items are disabled according to where this pane sits in the layout. If visuals
        // is null, every move item stays enabled.
        if (visuals != null) {
            // With a single visual there is nowhere to move, so all four directions are disabled.
            if (visuals.size()==1){
                miMoveUp.setDisabled(true);
                miMoveDown.setDisabled(true);
                miMoveLeft.setDisabled(true);
                miMoveRight.setDisabled(true);
            }
            else {
                // Layout style 11 is handled as a single list. The first pane cannot move up and
                // the last cannot move down. Because this is an else-if, only one of the two is
                // ever disabled. Left and Right are not added to the menu for this style.
                if (vde.getLayoutStyle() == 11) {
                    if (visuals.get(0).equals(menu_area)){
                        miMoveUp.setDisabled(true);
                    }
                    else if (visuals.get(visuals.size()-1).equals(menu_area)){
                        miMoveDown.setDisabled(true);
                    }
                }
                else {
                    // Any other layout is treated as two columns filled row by row. Indexes 0 and
                    // 1 form the first row, and even indexes sit in the left column.
                    int numVisuals = visuals.size();
                    // indexOf returns -1 when menu_area is not in the list. That case disables Up,
                    // and since -1 % 2 is -1 in Java, it also disables Right.
                    int visualIndex = visuals.indexOf(menu_area);

                    // Disable "Move Up" if this is in the first row;
                    if (visualIndex <= 1){ miMoveUp.setDisabled(true); };

                    // Disable "Move Down" if this is in last row;
                    if (visualIndex >= numVisuals - 2) {miMoveDown.setDisabled(true); };

                    // Disable appropriate column moves
                    if (visualIndex % 2  == 0) {
                        // Worked example with 5 visuals. At index 4, Up stays enabled (4 > 1),
                        // Down is disabled (4 >= 3), Left is disabled (even), and Right is
                        // disabled because 4 + 1 == 5, the last cell of a half-filled row. At
                        // index 2, Down stays enabled and Right stays enabled because 3 != 5.
                        miMoveLeft.setDisabled(true);
                        if (visualIndex + 1 == numVisuals) { miMoveRight.setDisabled(true); };
                    }
                    else { miMoveRight.setDisabled(true); }
                }
            }
        }

        // Separates Remove and Change from the move items in the View menu.
        PopupMenuItem separator = new PopupMenuItem();
        separator.setSeparator(true);

        MenuBarItem view = new MenuBarItem();
        view.setText(RB.getStringResource(RB_KEY,"view.txt", locale));

        ArrayList viewItems = new ArrayList();
        viewItems.add(miRemove);
        viewItems.add(miChange);
        viewItems.add(separator);

        viewItems.add(miMoveUp);
        viewItems.add(miMoveDown);

        // Left and Right are offered only for layout style 10. In other layouts their disabled
        // flags are still computed, but the items are never shown.
        if (vde.getLayoutStyle() == 10) {
            viewItems.add(miMoveLeft);
            viewItems.add(miMoveRight); }

        view.setSubMenu(viewItems);


        // Create the menu bar
        SimpleMenuBar mb = new SimpleMenuBar(new StringBuffer().append(menu_area).append("_menuBar").toString());
        // The bar's id is menu_area followed by "_menuBar", for example "TABLE_menuBar". Its style
        // slots are filled from the explorer's style map, and MENU and MENU_LINK share the view
        // menu style.
        mb.getStyleMap().put("MENU_ITEM_CONTAINER", vde.getStyleMap().get("VISUALDATAEXPLORER_MENU_ITEM_CONTAINER_STYLE"));
        mb.getStyleMap().put("MENU", vde.getStyleMap().get("VISUALDATAEXPLORER_VIEW_MENU_STYLE"));
        mb.getStyleMap().put("MENU_DIVIDER", vde.getStyleMap().get("VISUALDATAEXPLORER_VIEW_MENU_DIVIDER_STYLE"));
        mb.getStyleMap().put("MENU_LINK", vde.getStyleMap().get("VISUALDATAEXPLORER_VIEW_MENU_STYLE"));
        // The capacity of 5 is only an initial size. The bar ends up with View plus at most one
        // Data and one Properties menu.
        ArrayList menuBarItems = new ArrayList(5);
        menuBarItems.add(view);

        // Shared by both Data branches. Their conditions on menu_area exclude each other, so this
        // list holds at most one item.
        ArrayList dataItems = new ArrayList(1);

        //////////////////////////////////////////////////////////////////////
        // Table Data
        //////////////////////////////////////////////////////////////////////

        if (menu_area .equals("TABLE") ) {

            // create data and click menu items
            MenuBarItem data = new MenuBarItem();
            // Table panes get a Data menu whose single item opens the exception highlighting
            // selector.
            data.setText(RB.getStringResource(RB_KEY, "data.txt", locale));

            String ehTitle = RB.getStringResource(RB_KEY,
                                                "exceptionHighlighting.txt",
                                                locale);
            PopupMenuItem ehSelectorItem = new PopupMenuItem();
            ehSelectorItem.setText(ehTitle);

            // The item is enabled only when the data model qualifies. Otherwise it is disabled and
            // gets no script, and no command is stored.
            if(isExceptionHighlightingValidMenuItem(vde)){
                // The command receives the pane's component and model. "viewModel" and "model"
                // both refer to the same viewModel object.
                ExceptionHighlightingCommand ehCommand = new ExceptionHighlightingCommand();
                Map ehStoredProperties = new HashMap();
                ehStoredProperties.put("viewComponent", viewComponent);
                ehStoredProperties.put("viewModel", viewModel);
                ehStoredProperties.put("model", viewModel);

                // The id returned by storeCommand is sent as CMDID so the dialog request can find
                // this command. The command must therefore be stored before the URL is assembled.
                String ehCmdid = vde.getActionProvider().storeCommand(ehCommand, vde, ehStoredProperties);
                try{
                    // The title is URL-encoded with the request's input character encoding. If
                    // that encoding is unsupported, the raw title goes into the URL.
                    ehTitle = URLEncoder.encode(ehTitle, BaseUtil.getInputCharacterEncoding(vde.getRequest()));
                }
                catch (UnsupportedEncodingException ex){
                    //failed to encode the title. use unencoded value instead.
                }
                StringBuffer ehURL = new StringBuffer();
                // The resulting URL has this shape: context/SelectorServlet?APNAME=ap, then the
                // viewer-name parameter set to the explorer id, then CMDID=id, ap_mode=SHOW,
                // title, selectorKey=EXCEPTION_HIGHLIGHTING_SELECTOR and ap_referringURI set to
                // the controller URL. Here "ap" stands for the action provider's name.
                ehURL.append(vde.getRequest().getContextPath())
                     .append("/")
                     .append("SelectorServlet?")
                     .append("APNAME=")
                     .append(vde.getActionProvider().getName())
                     .append("&")
                     .append("sas_viewer_name")
                     .append("=")
                     .append(vde_name)
                     .append("&CMDID=")
                     .append(ehCmdid)
                     .append("&")
                     .append(vde.getActionProvider().getName())
                     .append("_mode=SHOW")
                     .append("&title=")
                     .append(ehTitle)
                     .append("&")
                     .append("selectorKey")
                     .append("=")
                     .append("EXCEPTION_HIGHLIGHTING_SELECTOR")
                     .append("&")
                     .append(vde.getActionProvider().getName())
                     .append("_referringURI=")
                     .append(vde.getActionProvider().getControllerURL());

                // Dialog size passed to the opening script as the width and height arguments.
                final int EH_DIALOG_WIDTH = 324;
                final int EH_DIALOG_HEIGHT = 254;

                if(ehSelectorItem.isDisabled())ehURL = new StringBuffer();
                ehSelectorItem.setJavascript(getJavascriptOpenModalWindowFunction(ehURL.toString(), EH_DIALOG_WIDTH, EH_DIALOG_HEIGHT));
            }
            else{
                ehSelectorItem.setDisabled(true);
            }
            // The item is added whether it is enabled or disabled, so a table pane always shows a
            // Data menu.
            dataItems.add(ehSelectorItem);
            data.setSubMenu(dataItems);
            menuBarItems.add(data);
        }

        //////////////////////////////////////////////////////////////////////
        // Chart data
        // Do not add for Map
        //////////////////////////////////////////////////////////////////////
        if(!menu_area .equals("TABLE") &&
           !menu_area .equals("COLOR_MAPPED_TABLE") &&
           !menu_area .equals("MAP")){

            // create data and click menu items
            MenuBarItem data = new MenuBarItem();
            // Chart panes get the same Data menu. TABLE, COLOR_MAPPED_TABLE and MAP are excluded,
            // so LINE_PLOT and the other chart keys, along with any unrecognised key, reach this
            // branch.
            data.setText(RB.getStringResource(RB_KEY, "data.txt", locale));

            String ehTitle = RB.getStringResource(RB_KEY,
                                             "exceptionHighlighting.txt",
                                             locale);
            PopupMenuItem ehSelectorItem = new PopupMenuItem();
            ehSelectorItem.setText(ehTitle);

            if(isExceptionHighlightingValidMenuItem(vde)){
                // The chart variant also stores the result of viewModel.getModel() as "bqModel".
                // That value is null when viewModel is null, when no getModel exists, or when the
                // call fails.
                ExceptionHighlightingChartCommand ehCommand = new ExceptionHighlightingChartCommand();
                Map ehStoredProperties = new HashMap();
                ehStoredProperties.put("viewComponent", viewComponent);
                // Passing null for both argument types and arguments asks for a no-argument
                // method. Class.getMethod treats null parameter types as an empty list, and
                // Method.invoke accepts null for no arguments.
                Object bqModel = invokeMethodOnObject("getModel",viewModel,null,null);
                ehStoredProperties.put("bqModel", bqModel);
                ehStoredProperties.put("model", viewModel);

                String ehCmdid = vde.getActionProvider().storeCommand(ehCommand, vde, ehStoredProperties);
                try{
                    ehTitle = URLEncoder.encode(ehTitle, BaseUtil.getInputCharacterEncoding(vde.getRequest()));
                }
                catch (UnsupportedEncodingException ex){
                    //failed to encode the title. use unencoded value instead.
                }
                // Built the same way as the table URL, except the selector key is
                // EXCEPTION_HIGHLIGHTING_CHART_SELECTOR.
                StringBuffer ehURL = new StringBuffer();
                ehURL.append(vde.getRequest().getContextPath())
                     .append("/")
                     .append("SelectorServlet?")
                     .append("APNAME=")
                     .append(vde.getActionProvider().getName())
                     .append("&")
                     .append("sas_viewer_name")
                     .append("=")
                     .append(vde_name)
                     .append("&CMDID=")
                     .append(ehCmdid)
                     .append("&")
                     .append(vde.getActionProvider().getName())
                     .append("_mode=SHOW")
                     .append("&title=")
                     .append(ehTitle)
                     .append("&")
                     .append("selectorKey")
                     .append("=")
                     .append("EXCEPTION_HIGHLIGHTING_CHART_SELECTOR")
                     .append("&")
                     .append(vde.getActionProvider().getName())
                     .append("_referringURI=")
                     .append(vde.getActionProvider().getControllerURL());

                // Uses the same dialog size as the table variant.
                final int EH_DIALOG_WIDTH = 324;
                final int EH_DIALOG_HEIGHT = 254;
                // set external selector path
                ehSelectorItem.setJavascript(getJavascriptOpenModalWindowFunction(ehURL.toString(), EH_DIALOG_WIDTH, EH_DIALOG_HEIGHT));
            }
            else{
                ehSelectorItem.setDisabled(true);
            }
            dataItems.add(ehSelectorItem);
            data.setSubMenu(dataItems);
            menuBarItems.add(data);
        }


        //////////////////////////////////////////////////////////////////////
        // Chart or Tabular Properties
        //////////////////////////////////////////////////////////////////////

        if ( menu_area .equals("COLOR_MAPPED_TABLE") || menu_area .equals("TABLE") ){

            // The table comes from the explorer's data viewer component, not from viewComponent. A
            // color-mapped pane uses the viewer's color-mapped table, and a plain table pane uses
            // its table.
            Object table = null;

            if (menu_area .equals("COLOR_MAPPED_TABLE") ){
                table = (((DataViewer)vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER")).getColorMappedTable());
            }
            else {
                table = (((DataViewer)vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER")).getTable());
            }


            // create data and click menu items
            MenuBarItem properties = new MenuBarItem();
            properties.setText(RB.getStringResource(RB_KEY,"properties.txt", locale));

            // The customizer command gets the table as "baseTransformation". It also gets "rows"
            // and "columns", both set to the string "0".
            TableViewCompositeCustomizerCommand custCommand = new TableViewCompositeCustomizerCommand();
            Map storedProperties = new HashMap();
            storedProperties.put("baseTransformation", table);
            storedProperties.put("rows", "0");
            storedProperties.put("columns", "0");

            // The command is stored against the explorer, and its id goes into the properties URL
            // as CMDID.
            String cmdid = vde.getActionProvider().storeCommand(custCommand, vde, storedProperties);

            String title = RB.getStringResource(RB_KEY,"properties.txt", locale);

            try{
                // On UnsupportedEncodingException, the unencoded title is used instead.
                title = URLEncoder.encode(title, BaseUtil.getInputCharacterEncoding(vde.getRequest()));
            }
            catch (UnsupportedEncodingException ex){
                //failed to encode the title. use unencoded value instead.

            }

            // The selector key depends on OLAP first. Non-OLAP data always uses TABLE_CUSTOMIZER,
            // even for a color-mapped pane. With OLAP data, the color-mapped table uses
            // COLOR_MAPPED_OLAP_TABLE_CUSTOMIZER and the plain table uses OLAP_TABLE_CUSTOMIZER.
            String selectorKey = null;

            if (! olap) {
                selectorKey = "TABLE_CUSTOMIZER";
            }
            else {
                if (menu_area .equals("COLOR_MAPPED_TABLE") ){
                    selectorKey = "COLOR_MAPPED_OLAP_TABLE_CUSTOMIZER";
                }
                else {
                    selectorKey = "OLAP_TABLE_CUSTOMIZER";
                }
            }

            StringBuffer propertiesURL = new StringBuffer();
            // Follows the same URL shape as the Data dialogs, carrying the chosen selector key.
            propertiesURL.append(vde.getRequest().getContextPath())
                         .append("/")
                         .append("SelectorServlet?")
                         .append("APNAME=")
                         .append(vde.getActionProvider().getName())
                         .append("&")
                         .append("sas_viewer_name")
                         .append("=")
                         .append(vde_name)
                         .append("&CMDID=")
                         .append(cmdid)
                         .append("&")
                         .append(vde.getActionProvider().getName())
                         .append("_mode=SHOW")
                         .append("&title=")
                         .append(title)
                         .append("&")
                         .append("selectorKey")
                         .append("=")
                         .append(selectorKey)
                         .append("&")
                         .append(vde.getActionProvider().getName())
                         .append("_referringURI=")
                         .append(vde.getActionProvider().getControllerURL());


            StringBuffer jsFunct = new StringBuffer();

            // The OLAP customizer dialog is taller: 502 by 434, against 502 by 317 otherwise.
            int WIDTH = 502;

            int HEIGHT;
            if (olap){
                HEIGHT = 434;
            }
            else {
                HEIGHT = 317;
            }
            // Properties is a top-level item whose script opens the dialog directly. It has no
            // submenu.
            properties.setJavascript(getJavascriptOpenModalWindowFunction(propertiesURL.toString(), WIDTH, HEIGHT));

            menuBarItems.add(properties);


        }
        else {
            // Every other pane delegates to getPropertyMenu, and viewComponent must be a
            // BaseTransformation or null, or the cast throws. A null result means the bar simply
            // has no Properties menu.
            MenuBarItem propertyMenu = getPropertyMenu(menu_area, vde, (BaseTransformation)viewComponent);
            if (propertyMenu != null) {
                menuBarItems.add(propertyMenu);
            }
        }

        // The bar's order is View, then Data if added, then Properties if added.
        mb.setModel(menuBarItems);
        return mb;
    }



    /**
     * Chooses the graph and a property selector command from the pane key. When graph is null, it
     * falls back to the matching chart from the data viewer component. A menu is built only when
     * both a graph and a command exist. LINE_PLOT and MAP never get a command, and neither does an
     * unknown key, so for those it returns null.
     */
    private static MenuBarItem getPropertyMenu(String viewerKey, VisualDataExplorer vde, BaseTransformation graph) {
        Locale locale = vde.getLocale();

        MenuBarItem properties = null;

        Object o = null;

        // Define a high default
        int width = 550;
        // Default dialog size is 550 by 500, kept for the bar, bar-line and line charts, which
        // share one selector command.
        int height = 500;

        if ( viewerKey.equals("BAR_CHART")) {
            if (graph == null ){
                graph = (((DataViewer)vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER")).getBarChart());
            }
            o = new BarLineChartPropertySelectorCommand("");
        }
        else if (viewerKey.equals("BARLINE_CHART")) {
            if (graph == null ){
                graph = (((DataViewer)vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER")).getBarLineChart());
            }
            o = new BarLineChartPropertySelectorCommand("");
        }
        else if (viewerKey.equals("LINE_CHART")) {
            if (graph == null ){
                graph = (((DataViewer)vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER")).getLineChart());
            }
            o = new BarLineChartPropertySelectorCommand("");
        }
        else if (viewerKey.equals("LINE_PLOT")) {
            if (graph == null ){
                graph = (((DataViewer)vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER")).getLinePlot());
            }
        }
        else if (viewerKey.equals("PIE_CHART")) {
            if (graph == null ){
                graph = (((DataViewer)vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER")).getPieChart());
            }
            o = new PieChartPropertySelectorCommand("");
            // The pie chart dialog keeps the default width but is 590 tall.
            height = 590;
        }
        else if (viewerKey.equals("SCATTER_PLOT")) {
            if (graph == null ){
                graph = (((DataViewer)vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER")).getScatterPlot());
            }
            o = new ScatterPlotPropertySelectorCommand("");
            // The scatter plot dialog keeps the default width but is 540 tall.
            height = 540;
        }
        else if (viewerKey.equals("TILE_CHART")) {
            if (graph == null ){
                graph = (((DataViewer)vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER")).getTileChart());
            }
            o = new TileChartPropertySelectorCommand("");
            // The tile chart dialog is smaller in both directions, at 420 by 370.
            width = 420;
            height = 370;
        }
        else if (viewerKey.equals("MAP")) {
            // The map size is set, but no command is chosen for it, so this key still returns
            // null.
            width = 500;
            height = 440;
        }



        if ( graph != null && o != null) {

            // now the menu items
            properties = new MenuBarItem();
            properties.setText(RB.getStringResource(RB_KEY,"properties.txt", locale));


            Map storedProperties = new HashMap();

            storedProperties.put("graphComponent", graph);
            // Unlike the table and Data commands, this one is stored against the graph rather than
            // the explorer. The graph is also placed in the map as "graphComponent". The cast
            // requires every selected command to implement DynamicAttributeCommandInterface.
            String cmdid = vde.getActionProvider().storeCommand(((DynamicAttributeCommandInterface)o), graph, storedProperties);

            String title = RB.getStringResource(RB_KEY,"properties.txt", locale);

            try{
                // On UnsupportedEncodingException, the unencoded title is used instead.
                title = URLEncoder.encode(title, BaseUtil.getInputCharacterEncoding(vde.getRequest()));
            }
            catch (UnsupportedEncodingException ex){
                //failed to encode the title. use unencoded value instead.

            }

            StringBuffer propertiesURL = new StringBuffer();
            // Here the viewer-name parameter is the graph's id, not the explorer's. The selector
            // key is always GRAPH_PROPERTY_SELECTOR, and the title comes last in the query.
            propertiesURL.append(vde.getRequest().getContextPath())
                .append("/")
                .append("SelectorServlet?")
                .append("APNAME=")
                .append(vde.getActionProvider().getName())
                .append("&")
                .append("sas_viewer_name")
                .append("=")
                .append(graph.getId())
                .append("&CMDID=")
                .append(cmdid)
                .append("&")
                .append(vde.getActionProvider().getName())
                .append("_mode=SHOW")
                .append("&selectorKey=")
                .append("GRAPH_PROPERTY_SELECTOR")
                .append("&")
                .append(vde.getActionProvider().getName())
                .append("_referringURI=")
                .append(vde.getActionProvider().getControllerURL())
                .append("&title=")
                .append(title);


            // The dialog size chosen above for this pane key is applied here.
            properties.setJavascript(getJavascriptOpenModalWindowFunction(propertiesURL.toString(), width, height));
        }

        return properties;
    }

    /**
     * Builds the client call that opens a modal selector. The URL, width and height are passed as
     * quoted strings, followed by an empty string and 'true'. For example:
     * SelectorMenuBar_openExternalSelector('/ctx/SelectorServlet?...','324','254','','true').
     */
    private static String getJavascriptOpenModalWindowFunction(String url, int width, int height){

        StringBuffer jsFunct = new StringBuffer();
        jsFunct.append("SelectorMenuBar_openExternalSelector('")
               .append(url)
               .append("',")
               .append("'")
               .append(width)
               .append("'")
               .append(",'")
               .append(height)
               .append("',")
               .append("'")
               .append("")
               .append("'")
               .append(",")
               .append("'")
               .append("true")
               .append("'")
               .append(")");
        return jsFunct.toString();
    }

    /**
     * Decides whether exception highlighting is offered. The data model must be a non-null
     * BusinessQuery with at least one result item. For OLAP data, the data viewer's tuple must
     * also be non-empty. A data model of any other type makes the cast throw ClassCastException.
     */
    private static boolean isExceptionHighlightingValidMenuItem(VisualDataExplorer vde){
        boolean enabled = true;
        BusinessQuery bq = (BusinessQuery)vde.getDataModel();
        if(bq == null){
            // No query means there is nothing to highlight.
            enabled = false;
        }
        else if(bq.getResultItems().size() == 0 ){
            // A query with zero result items disables the item, whether or not the data is OLAP.
            enabled = false;
        }
        else if (vde.isOLAP()){
            DataViewer dv = (DataViewer)vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
            // Only reached for OLAP data with result items. The answer then depends solely on
            // whether the data viewer's tuple is empty.
            enabled = !dv.isTupleEmpty();
        }

            return enabled;
    }

    /**
     * Maps a visual key to its display label, using the same text keys as the items in
     * getVisualsMenu. Any other key, including "VISUALDATAEXPLORER_VIEW", returns null. A null key
     * throws NullPointerException at the first equals call.
     */
    private static String getLabel (String key, Locale locale) {

        if (key.equals("COLOR_MAPPED_TABLE")) { return RB.getStringResource("colorMappedTable.txt", locale); }
        if (key.equals("TABLE")) { return RB.getStringResource("table.txt", locale); }
        if (key.equals("BAR_CHART")) { return RB.getStringResource("barChart.txt", locale); }
        if (key.equals("PIE_CHART")) { return RB.getStringResource("pieChart.txt", locale); }
        if (key.equals("SCATTER_PLOT")) { return RB.getStringResource("scatterPlot.txt", locale); }
        if (key.equals("LINE_PLOT")) { return RB.getStringResource("linePlot.txt", locale); }
        if (key.equals("LINE_CHART")) { return RB.getStringResource("lineChart.txt", locale); }
        if (key.equals("BARLINE_CHART")) { return RB.getStringResource("barLineChart.txt", locale); }
        if (key.equals("TILE_CHART")) { return RB.getStringResource("tileChart.txt", locale); }
        if (key.equals("MAP")) { return RB.getStringResource("map.txt", locale); }

        return null;

    }

    /**
     * Utility method for invoking methods on an arbitrary object.
     *
     * @param methodName String name of the method to invoke.
     * @param object Object upon which the method will be invoked.
     * @param args Object param arguments for method to invoke
     * @param classes Class[] of parameter types for the method to invoke
     */
    public static Object invokeMethodOnObject(String methodName,
                                              Object object,
                                              Object[] args,
                                              Class[] classes) {
        // Stays null unless a method is found and invoked without any of the exceptions caught
        // below.
        Object returnedObject = null;
        try {

             // A null target returns null at once instead of failing on getClass.
             if (object == null) {
                 return null;
             }

             try {

                 // getMethod finds only public methods, including inherited ones, and needs exact
                 // parameter types. Null classes means a method with no parameters.
                 Method method =
                            object.getClass().getMethod(methodName,
                                                        classes);
                 returnedObject = method.invoke(object, args);
             } catch (NoSuchMethodException nm) {
                 // fall back to the first public method with a matching name
                 Method[] methods = object.getClass().getMethods();
                 // In the fallback, the first public method with the requested name is taken,
                 // whatever its parameters. The order of getMethods is not specified, so with
                 // overloads the choice may vary. The args must also suit that method, or
                 // IllegalArgumentException is thrown and then swallowed.
                 for (int i = 0; i < methods.length; i++) {
                     if (methods[i].getName().equals(methodName)) {
                         returnedObject = methods[i].invoke(object, args);
                         // Setting i to the array length ends the loop after the first match, so
                         // only one method is invoked.
                         i = methods.length;
                     }
                 }
             }
        }
        catch (IllegalArgumentException e) {

        }
        catch (SecurityException e) {

        }
         catch (IllegalAccessException iae) {

        }
         catch (InvocationTargetException ite) {

         }

        // The caught exceptions are swallowed, including failures thrown by the invoked method,
        // which arrive wrapped in InvocationTargetException. Callers therefore get null both for a
        // real null result and for any of these failures.
        return returnedObject;
    }

}
