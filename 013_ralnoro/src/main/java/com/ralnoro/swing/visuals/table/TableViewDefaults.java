/*
 * Static factories that build default style objects for the table view, plus a builder for its
 * extended bean metadata. Each style method creates and fills a new instance on every call, so
 * callers never share a returned default with one another. The cell and label styles differ in
 * background, justification codes, font and border, and both name the same text cell view class.
 * The bean metadata is a three-level string array. It holds one entry per property, and each entry
 * is a list of key and value pairs. Descriptions are looked up as resources when the array is
 * built.
 */
package com.ralnoro.swing.visuals.table;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.measures.Length;
import com.ralnoro.util.Util;

import java.awt.Color;
import java.awt.SystemColor;

/**
 * Holds only static members and no state; callers use the static methods.
 */
public class TableViewDefaults
{

    /**
     * Passed as the first argument of each description lookup together with a key such as
     * "gridColor.pd.txt". Changing it changes which resources every description resolves to.
     */
    private static String RB_KEY = "BaseTableView.";
    /**
     * All metadata values are strings, so booleans are written as text through these two
     * constants.
     */
    private static String STR_TRUE = "true";
    private static String STR_FALSE = "false";

    /**
     * Below are methods that create and return the default values for various
     * model properties (TableStyles) used in the TableView beans.
     */
    public static CellStyle getCellStyle()
    {
        // A new instance is returned each call, so a caller can change it without touching other
        // views' defaults.
        CellStyle cellStyle = new CellStyle();
        // Activation level and the two justification values are raw codes (1, 512, 256) whose
        // meaning CellStyle defines. The label style uses different justification codes.
        cellStyle.setActivationLevel(1);
        // SystemColor.window follows the platform's window background, so data cells track the
        // desktop colour scheme.
        cellStyle.setBackgroundColor(SystemColor.window);
        cellStyle.setHorizontalJustification(512);
        // Opacity is 0 for both data cells and labels.
        cellStyle.setOpacity(0);
        cellStyle.setVerticalJustification(256);
        // The view class is given as a fully qualified name through the generic property setter,
        // not as a class reference. Renaming TextCell or moving it to another package means
        // updating this string and the one in getLabelStyle.
        cellStyle.set("viewClass", "com.ralnoro.swing.visuals.table.TextCell");
        // left/right margins
        Length l1 = new Length(1.0, "sp");
        cellStyle.setLeftMargin(l1);
        cellStyle.setRightMargin(l1);
        // top/bottom margins
        Length l2 = new Length(2.0, "pt");
        // Top and bottom margins likewise share one Length of 2.0 in "pt" units, so vertical and
        // horizontal margins use different units.
        cellStyle.setBottomMargin(l2);
        cellStyle.setTopMargin(l2);

        return cellStyle;
    }

    public static CellStyle getLabelStyle()
    {
        // Label styles combine their own font and border with cell settings. Each call builds all
        // three objects anew.
        CellStyle labelStyle = new CellStyle();
        FontStyle fontStyle = new FontStyle();
        // Weight is the raw value 7; only weight is set on the font, and other font properties
        // keep FontStyle's defaults.
        fontStyle.setWeight(7);

        BorderStyle borderStyle = new BorderStyle();
        // Highlight and shadow colours come from SystemColor control entries, so the label border
        // follows the platform's control colours.
        borderStyle.setHighlightColor(SystemColor.controlLtHighlight);
        // Light source 5, sides 15 and the two type codes are raw values interpreted by
        // BorderStyle.
        borderStyle.setLightSource(5);
        borderStyle.setShadowColor(SystemColor.controlDkShadow);
        borderStyle.setSides(15);
        borderStyle.setType(1);
        borderStyle.setBaseBorderType(1);
        // The border width is 1.0 point, matching the "pt" unit used for cell margins.
        borderStyle.setWidth(new Length(1.0, "pt"));

        labelStyle.setActivationLevel(1);
        // Labels use the control background while data cells use the window background, so labels
        // stand apart from data.
        labelStyle.setBackgroundColor(SystemColor.control);
        labelStyle.setBorderStyle(borderStyle);
        labelStyle.setFontStyle(fontStyle);
        // Justification codes 257 and 260 differ from the data cell's 512 and 256.
        labelStyle.setHorizontalJustification(257);
        labelStyle.setOpacity(0);
        labelStyle.setVerticalJustification(260);
        // Labels are drawn by the same view class as data cells; only the style differs.
        labelStyle.set("viewClass", "com.ralnoro.swing.visuals.table.TextCell");

        return labelStyle;
    }

    public static CellStyle getInvalidCellStyle()
    {
        // Only the foreground colour is set to red. Every other property is left unset on this
        // style.
        CellStyle cellStyle = new CellStyle();
        cellStyle.setForegroundColor(Color.red);

        return cellStyle;
    }

    public static ColumnStyle getColumnStyle()
    {
        // Columns do not align cells, can be resized, and use a count of 25. Rows instead align
        // cells and use a count of 1.
        ColumnStyle columnStyle = new ColumnStyle();
        columnStyle.setAlignCells(false);
        columnStyle.setResizable(true);
        columnStyle.setCellsToSizeCount(25);

        return columnStyle;
    }

    public static RowStyle getRowStyle()
    {
        // Row defaults differ from column defaults only in alignCells and cellsToSizeCount; both
        // allow resizing.
        RowStyle rowStyle = new RowStyle();
        rowStyle.setAlignCells(true);
        rowStyle.setResizable(true);
        rowStyle.setCellsToSizeCount(1);

        return rowStyle;
    }

    public static ExtendedBeanInfo getTableViewExtendedBeanInfo()
    {

        // Each property entry begins with a "Name" pair, followed by optional pairs keyed "Default
        // value", "Description", "Expert", "Bound", "Hidden", "Constrained" or "Property editor
        // class". Default values are text, including names like "ROW_MAJOR" and "CELL", qualified
        // constants such as "java.awt.Color.lightGray", and numbers such as "0". Editors are named
        // by fully qualified class name. Every description is fetched once per call, so building
        // the array does one lookup per described property. Several hidden entries carry only the
        // "Hidden" pair and no description. The model entry uses the key "swingModel.pd.txt",
        // which differs from its property name. defaultModelAttached is the one description read
        // through Util.getCommonStringResource without RB_KEY.
        String[][][] propertyMetadata =
                {
                        {// Property Name
                                {"Name", "activeCellHighlighted"},
                                // Default value
                                {"Default value", STR_TRUE},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "activeCellHighlighted.pd.txt")}},
                        {{"Name", "cellTypeStyles"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "cellTypeStyles.pd.txt")},
                                // Expert
                                {"Expert", STR_TRUE}},
                        {{"Name", "columnLabelBounds"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "columnLabelBounds.pd.txt")},
                                // Bound
                                {"Bound", STR_FALSE},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "columnLabelsVisible"},
                                // Default value
                                {"Default value", STR_TRUE},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "columnLabelsVisible.pd.txt")}},
                        {{"Name", "columnsConformed"},
                                // Default value
                                {"Default value", STR_FALSE},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "columnsConformed.pd.txt")}},
                        {{"Name", "columnsConformedThreshold"},
                                // Default value
                                {"Default value", "0"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "columnsConformedThreshold.pd.txt")},
                                // Expert
                                {"Expert", STR_TRUE}},
                        {{"Name", "columnsSelectedByLabel"},
                                // Default value
                                {"Default value", STR_TRUE},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "columnsSelectedByLabel.pd.txt")}},
                        {{"Name", "currentElement"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "currentElement.pd.txt")},
                                // Constrained
                                {"Constrained", STR_TRUE}},
                        {{"Name", "currentElementHighlighted"},
                                // Default value
                                {"Default value", STR_TRUE},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "currentElementHighlighted.pd.txt")}},
                        {{"Name", "dataCellBounds"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "dataCellBounds.pd.txt")},
                                // Bound
                                {"Bound", STR_FALSE},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "defaultCellStyle"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "defaultCellStyle.pd.txt")},
                                // Expert
                                {"Expert", STR_TRUE}},
                        {{"Name", "defaultColumnStyle"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "defaultColumnStyle.pd.txt")},
                                // Expert
                                {"Expert", STR_TRUE}},
                        {{"Name", "defaultInvalidCellStyle"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "defaultInvalidCellStyle.pd.txt")},
                                // Expert
                                {"Expert", STR_TRUE}},
                        {{"Name", "defaultLabelStyle"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "defaultLabelStyle.pd.txt")},
                                // Expert
                                {"Expert", STR_TRUE}},
                        {{"Name", "defaultModel"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "defaultModel.pd.txt")},
                                // Expert
                                {"Expert", STR_TRUE}},
                        {{"Name", "defaultModelAttached"},
                                // Short description
                                {"Description", Util.getCommonStringResource("defaultModelAttached.pd.txt")},
                                // Expert
                                {"Expert", STR_TRUE}},
                        {{"Name", "defaultRowStyle"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "defaultRowStyle.pd.txt")},
                                // Expert
                                {"Expert", STR_TRUE}},
                        {{"Name", "displayedColumns"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "displayedColumns.pd.txt")},
                                // Bound
                                {"Bound", STR_FALSE},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "displayedRows"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "displayedRows.pd.txt")},
                                // Bound
                                {"Bound", STR_FALSE},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "extendedSelectionAllowed"},
                                // Default Value
                                {"Default value", STR_TRUE},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "extendedSelectionAllowed.pd.txt")}},
                        {{"Name", "fullPaintDisabled"},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "horizontalScrollbarVisibility"},
                                // Default value
                                {"Default value", "com.ralnoro.visuals.ScrollbarVisibilityInterface.SCROLLBARS_AS_NEEDED"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "horizontalScrollbarVisibility.pd.txt")},
                                // Property editor class
                                {"Property editor class", "com.ralnoro.beans.editors._ScrollbarVisibilityEditor"}},
                        {{"Name", "gridColor"},
                                // Default value
                                {"Default value", "java.awt.Color.lightGray"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "gridColor.pd.txt")}},
                        {{"Name", "gridVisible"},
                                // Default value
                                {"Default value", STR_TRUE},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "gridVisible.pd.txt")}},
                        {{"Name", "IDEDnDDropBarrier"},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "IDEDnDDropTarget"},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "invalidCells"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "invalidCells.pd.txt")},
                                // Bound
                                {"Bound", STR_FALSE},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "model"},
                                // Property editor class
                                {"Property editor class", "com.ralnoro.beans.editors._SwingModelEditor"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "swingModel.pd.txt")}},
                        {{"Name", "modifiedCells"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "modifiedCells.pd.txt")},
                                // Bound
                                {"Bound", STR_FALSE},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "multipleSelectionAllowed"},
                                // Default Value
                                {"Default value", STR_TRUE},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "multipleSelectionAllowed.pd.txt")}},
                        {{"Name", "originCell"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "originCell.pd.txt")},
                                // Bound
                                {"Bound", STR_FALSE},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "originCellBounds"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "originCellBounds.pd.txt")},
                                // Bound
                                {"Bound", STR_FALSE},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "paintableBounds"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "paintableBounds.pd.txt")},
                                // Bound
                                {"Bound", STR_FALSE},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "partialColumnVisible"},
                                // Default Value
                                {"Default value", STR_TRUE},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "partialColumnVisible.pd.txt")}},
                        {{"Name", "partialRowVisible"},
                                // Default Value
                                {"Default value", STR_TRUE},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "partialRowVisible.pd.txt")}},
                        {{"Name", "popupMenuVisible"},
                                // Default Value
                                {"Default value", STR_TRUE},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "popupMenuVisible.pd.txt")}},
                        {{"Name", "printOrder"},
                                // Default Value
                                {"Default value", "ROW_MAJOR"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "printOrder.pd.txt")},
                                // Property editor class
                                {"Property editor class", "com.ralnoro.beans.editors._SwingTableViewPrintOrderEditor"}},
                        {{"Name", "rowLabelBounds"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "rowLabelBounds.pd.txt")},
                                // Bound
                                {"Bound", STR_FALSE},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "rowLabelsVisible"},
                                // Default value
                                {"Default value", STR_TRUE},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "rowLabelsVisible.pd.txt")}},
                        {{"Name", "rowsConformed"},
                                // Default value
                                {"Default value", STR_FALSE},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "rowsConformed.pd.txt")}},
                        {{"Name", "rowsConformedThreshold"},
                                // Default value
                                {"Default value", "0"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "rowsConformedThreshold.pd.txt")},
                                // Expert
                                {"Expert", STR_TRUE}},
                        {{"Name", "rowsSelectedByLabel"},
                                // Default value
                                {"Default value", STR_TRUE},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "rowsSelectedByLabel.pd.txt")}},
                        {{"Name", "selectedCells"},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "selectedColumns"},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "selectedObjects"},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "selectedRanges"},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "selectedRows"},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "selectionAllowed"},
                                // Default Value
                                {"Default value", STR_TRUE},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "selectionAllowed.pd.txt")}},
                        {{"Name", "selectionElement"},
                                // Default value
                                {"Default value", "CELL"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "selectionElement.pd.txt")},
                                // Property editor class
                                {"Property editor class", "com.ralnoro.beans.editors._SwingTableViewSelectionElementEditor"}},
                        {{"Name", "tableBounds"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "tableBounds.pd.txt")},
                                // Bound
                                {"Bound", STR_FALSE},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "tableSelectedByOriginCell"},
                                // Default value
                                {"Default value", STR_FALSE},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "tableSelectedByOriginCell.pd.txt")}},
                        {{"Name", "transactionElement"},
                                // Default value
                                {"Default value", "CELL"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "transactionElement.pd.txt")},
                                // Property editor class
                                {"Property editor class", "com.ralnoro.beans.editors._SwingTableViewTransactionElementEditor"}},
                        {{"Name", "valid"},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "validator"},
                                // Hidden
                                {"Hidden", STR_TRUE}},
                        {{"Name", "verticalScrollbarVisibility"},
                                // Default value
                                {"Default value", "com.ralnoro.visuals.ScrollbarVisibilityInterface.SCROLLBARS_AS_NEEDED"},
                                // Short description
                                {"Description", RB.getStringResource(RB_KEY, "verticalScrollbarVisibility.pd.txt")},
                                // Property editor class
                                {"Property editor class", "com.ralnoro.beans.editors._ScrollbarVisibilityEditor"}}

                };

        // A new ExtendedBeanInfo is built on each call, and its public fields are assigned
        // directly.
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        // The component's short description comes from the "shortDescription.txt" resource under
        // the same RB_KEY.
        ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
        // The array built above is stored as is; each call rebuilds it and repeats every
        // description lookup.
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }
}
