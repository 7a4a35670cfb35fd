/*
 * Builds the default style objects and bean metadata that TableView falls back on. The cell and
 * label factories follow one pattern: type-independent layout values, then a "viewClass" entry
 * naming the renderer class as a string, then margins or a border. The column and row factories
 * set only sizing flags. The bean info factory builds a table of per-property metadata, fills its
 * descriptions from RB calls that take RB_KEY as their first argument, and wraps the table with a
 * short description in an ExtendedBeanInfo.
 */
package com.ralnoro.table;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.measures.Length;
import com.ralnoro.util.Util;

import java.awt.Color;
import java.awt.SystemColor;

/**
 * Provides built-in default styles and bean info metadata for
 * <code>TableView</code>. Each call returns a new style object.
 */
public class TableViewDefaults {
    /**
     * Passed as the first argument of every RB lookup in getTableViewExtendedBeanInfo, together
     * with a key such as "gridColor.pd.txt". The defaultModelAttached description is the one
     * exception: it comes from Util.getCommonStringResource without this prefix.
     */
    private static String RB_KEY = "TableViewer.";
    /**
     * Every bean metadata value is a string, so flags such as "Hidden", "Expert" and "Bound" and
     * boolean defaults are written as this text rather than as Boolean objects.
     */
    private static String STR_TRUE = "true";
    /**
     * Used where a flag or default must read false. Examples are "Bound" on properties such as
     * tableBounds and invalidCells, and the defaults of columnsConformed, rowsConformed and
     * tableSelectedByOriginCell.
     */
    private static String STR_FALSE = "false";
    /**
     * Returns the default data cell style.
     * Cell data viewed as text.
     */
    public static CellStyle getCellStyle() {
        // Populated in three groups: type-independent layout values, the renderer class name, then
        // margins. The numeric justification codes are passed through exactly as written.
        CellStyle result = new CellStyle();

        // set attributes independent on cell type
        result.setActivationLevel(1);
        // SystemColor.window follows the platform's window background, so the default cell
        // background tracks the desktop colour scheme instead of being a fixed colour.
        result.setBackgroundColor(SystemColor.window);
        // Data cells and labels get different justification codes (512 and 256 here, 257 and 260
        // in getLabelStyle), so the two defaults do not share alignment.
        result.setHorizontalJustification(512);
        // Opacity 0 and activation level 1 are set identically in the label default.
        result.setOpacity(0);
        result.setVerticalJustification(256);
        
        // view designation
        result.set("viewClass", "com.ralnoro.table.TextCell");

        // margins
        Length l1 = new Length(1.0, "sp");
        // The same Length object is handed to both horizontal margins, and l2 is likewise shared
        // by both vertical margins, so each pair is equal by construction.
        result.setLeftMargin(l1);
        result.setRightMargin(l1);
        // Vertical margins are a two point length, while horizontal margins use the "sp" unit, so
        // the two pairs are measured in different units.
        Length l2 = new Length(2.0, "pt");
        result.setBottomMargin(l2);
        result.setTopMargin(l2);
        return result;
    }

    /**
     * Returns the default label style: bold font and a one point border
     * on all sides.
     */
    public static CellStyle getLabelStyle() {
        // Unlike the cell default, the label default carries nested FontStyle and BorderStyle
        // objects and sets no margins.
        CellStyle style = new CellStyle();
        FontStyle fontStyle = new FontStyle();
        // Only the weight is set on this font style; no other font attribute is put into it here.
        fontStyle.setWeight(7);
        BorderStyle borderStyle = new BorderStyle();
        // Highlight and shadow colours come from SystemColor control shades, so the border follows
        // the platform's control appearance rather than fixed colours.
        borderStyle.setHighlightColor(SystemColor.controlLtHighlight);
        borderStyle.setLightSource(5);
        borderStyle.setShadowColor(SystemColor.controlDkShadow);
        // The side mask, light source and border type are raw codes whose meaning is defined by
        // BorderStyle. Editing one changes the border of every label that takes this default.
        borderStyle.setSides(15);
        borderStyle.setType(1);
        borderStyle.setWidth(new Length(1.0, "pt"));
        
        // set attributes independent on cell type
        style.setActivationLevel(1);
        // Labels use the control background rather than the window background of data cells, so
        // they differ from data cells by default.
        style.setBackgroundColor(SystemColor.control);
        style.setBorderStyle(borderStyle);
        style.setFontStyle(fontStyle);
        style.setHorizontalJustification(257);
        style.setOpacity(0);
        style.setVerticalJustification(260);
        
        // view designation
        style.set("viewClass", "com.ralnoro.table.TextCell");
        // Shares activation level 1, opacity 0 and the TextCell view class with the cell default,
        // so labels and data cells are drawn by the same view class.
        return style;
    }

    /**
     * Returns the default style for invalid cells: red foreground.
     */
    public static CellStyle getInvalidCellStyle() {
        // Sets a foreground colour and nothing else. No background, justification, view class or
        // margins are put into this style.
        CellStyle style = new CellStyle();
        style.setForegroundColor(Color.red);
        return style;
    }
    
    /**
     * Returns the default style for columns.
     */
    public static ColumnStyle getColumnStyle() {
        // Column and row defaults differ only in alignCells and cellsToSizeCount; both are
        // resizable.
        ColumnStyle style = new ColumnStyle();
        style.setAlignCells(false);
        style.setResizable(true);
        // Columns use 25 here, where getRowStyle uses 1.
        style.setCellsToSizeCount(25);
        return style;
    }
    
    /**
     * Returns the default style for rows.
     */
    public static RowStyle getRowStyle() {
        // Rows set alignCells to true, where getColumnStyle sets it to false.
        RowStyle style = new RowStyle();
        style.setAlignCells(true);
        style.setResizable(true);
        style.setCellsToSizeCount(1);
        return style;
    }
    
    /** Returns the extended bean info for <code>TableView</code>. **/
    public static ExtendedBeanInfo getTableViewExtendedBeanInfo() {
        
        // An array containing the per-descriptor descriptions. 
        String[][][] propertyMetadata = {
            // activeCellHighlighted
            {{"Name", "activeCellHighlighted"},
             {"Default value", STR_TRUE},
             {"Description", RB.getStringResource(RB_KEY, "activeCellHighlighted.pd.txt")}
            },

            // cellTypeStyles
            {{"Name", "cellTypeStyles"},
             {"Description", RB.getStringResource(RB_KEY, "cellTypeStyles.pd.txt")},
             {"Expert", STR_TRUE}
            },

            // columnLabelBounds
            {{"Name", "columnLabelBounds"},
             {"Description", RB.getStringResource(RB_KEY, "columnLabelBounds.pd.txt")},
             {"Bound", STR_FALSE},
             {"Hidden", STR_TRUE},
            },

            // columnLabelsVisible
            {{"Name", "columnLabelsVisible"},
             {"Default value", STR_TRUE},
             {"Description", RB.getStringResource(RB_KEY, "columnLabelsVisible.pd.txt")}
            },

            // columnsConformed
            {{"Name", "columnsConformed"},
             {"Default value", STR_FALSE},
             {"Description", RB.getStringResource(RB_KEY, "columnsConformed.pd.txt")}
            },

            // columnsConformedThreshold
            {{"Name", "columnsConformedThreshold"},
             {"Default value", "0"},
             {"Description", RB.getStringResource(RB_KEY, "columnsConformedThreshold.pd.txt")},
             {"Expert", STR_TRUE}
            },

            // columnsSelectedByLabel
            {{"Name", "columnsSelectedByLabel"},
             {"Default value", STR_TRUE},
             {"Description", RB.getStringResource(RB_KEY, "columnsSelectedByLabel.pd.txt")}
            },

            // currentElement
            {{"Name", "currentElement"},
             {"Description", RB.getStringResource(RB_KEY, "currentElement.pd.txt")},
             {"Constrained", STR_TRUE}
            },

            // currentElementHighlighted
            {{"Name", "currentElementHighlighted"},
             {"Default value", STR_TRUE},
             {"Description", RB.getStringResource(RB_KEY, "currentElementHighlighted.pd.txt")}
            },

            // dataCellBounds
            {{"Name", "dataCellBounds"},
             {"Description", RB.getStringResource(RB_KEY, "dataCellBounds.pd.txt")},
             {"Bound", STR_FALSE},
             {"Hidden", STR_TRUE},
            },

            // defaultCellStyle
            {{"Name", "defaultCellStyle"},
             {"Description", RB.getStringResource(RB_KEY, "defaultCellStyle.pd.txt")},
             {"Expert", STR_TRUE}
            },

            // defaultColumnStyle
            {{"Name", "defaultColumnStyle"},
             {"Description", RB.getStringResource(RB_KEY, "defaultColumnStyle.pd.txt")},
             {"Expert", STR_TRUE}
            },

            // defaultInvalidCellStyle
            {{"Name", "defaultInvalidCellStyle"},
             {"Description", RB.getStringResource(RB_KEY, "defaultInvalidCellStyle.pd.txt")},
             {"Expert", STR_TRUE}
            },

            // defaultLabelStyle
            {{"Name", "defaultLabelStyle"},
             {"Description", RB.getStringResource(RB_KEY, "defaultLabelStyle.pd.txt")},
             {"Expert", STR_TRUE}
            },

            // defaultModel
            {{"Name", "defaultModel"},
             {"Description", RB.getStringResource(RB_KEY, "defaultModel.pd.txt")},
             {"Expert", STR_TRUE}
            },

            // defaultModelAttached
            {{"Name", "defaultModelAttached"},
             {"Description", Util.getCommonStringResource("defaultModelAttached.pd.txt")},
             {"Expert", STR_TRUE}
            },

            // defaultRowStyle
            {{"Name", "defaultRowStyle"},
             {"Description", RB.getStringResource(RB_KEY, "defaultRowStyle.pd.txt")},
             {"Expert", STR_TRUE}
            },

            // displayedColumns
            {{"Name", "displayedColumns"},
             {"Description", RB.getStringResource(RB_KEY, "displayedColumns.pd.txt")},
             {"Bound", STR_FALSE},
             {"Hidden", STR_TRUE},
            },

            // displayedRows
            {{"Name", "displayedRows"},
             {"Description", RB.getStringResource(RB_KEY, "displayedRows.pd.txt")},
             {"Bound", STR_FALSE},
             {"Hidden", STR_TRUE},
            },

            // extendedSelectionAllowed
            {{"Name", "extendedSelectionAllowed"},
             {"Default value", STR_TRUE},
             {"Description", RB.getStringResource(RB_KEY, "extendedSelectionAllowed.pd.txt")}
            },

            // fullPaintDisabled
            {{"Name","fullPaintDisabled"},
             {"Hidden",STR_TRUE},
             
            },
            
            // horizontalScrollbarVisibility
            {{"Name", "horizontalScrollbarVisibility"},
             {"Default value", "com.ralnoro.visuals.ScrollbarVisibilityInterface.SCROLLBARS_AS_NEEDED"},
             {"Description", RB.getStringResource(RB_KEY,"horizontalScrollbarVisibility.pd.txt")},
             {"Property editor class", "com.ralnoro.beans.editors._ScrollbarVisibilityEditor"}
            },

            // gridColor
            {{"Name", "gridColor"},
             {"Default value", "java.awt.Color.lightGray"},
             {"Description", RB.getStringResource(RB_KEY, "gridColor.pd.txt")}
            },

            // gridVisible
            {{"Name", "gridVisible"},
             {"Default value", STR_TRUE},
             {"Description", RB.getStringResource(RB_KEY, "gridVisible.pd.txt")}
            },

            // IDEDnDDropBarrier
            {{"Name", "IDEDnDDropBarrier"},
             {"Hidden", STR_TRUE}
            },

            // IDEDnDDropTarget
            {{"Name", "IDEDnDDropTarget"},
             {"Hidden", STR_TRUE}
            },

            // invalidCells
            {{"Name", "invalidCells"},
             {"Description", RB.getStringResource(RB_KEY, "invalidCells.pd.txt")},
             {"Bound", STR_FALSE},
             {"Hidden", STR_TRUE},
            },

            // modifiedCells
            {{"Name", "modifiedCells"},
             {"Description", RB.getStringResource(RB_KEY, "modifiedCells.pd.txt")},
             {"Bound", STR_FALSE},
             {"Hidden", STR_TRUE},
            },

            // multipleSelectionAllowed
            {{"Name", "multipleSelectionAllowed"},
             {"Default value", STR_TRUE},
             {"Description", RB.getStringResource(RB_KEY, "multipleSelectionAllowed.pd.txt")}
            },

            // originCell
            {{"Name", "originCell"},
             {"Description", RB.getStringResource(RB_KEY, "originCell.pd.txt")},
             {"Bound", STR_FALSE},
             {"Hidden", STR_TRUE},
            },

            // originCellBounds
            {{"Name", "originCellBounds"},
             {"Description", RB.getStringResource(RB_KEY, "originCellBounds.pd.txt")},
             {"Bound", STR_FALSE},
             {"Hidden", STR_TRUE},
            },

            // paintableBounds
            {{"Name", "paintableBounds"},
             {"Description", RB.getStringResource(RB_KEY, "paintableBounds.pd.txt")},
             {"Bound", STR_FALSE},
             {"Hidden", STR_TRUE},
            },

            // partialColumnVisible
            {{"Name", "partialColumnVisible"},
             {"Default value", STR_TRUE},
             {"Description", RB.getStringResource(RB_KEY, "partialColumnVisible.pd.txt")}
            },

            // partialRowVisible
            {{"Name", "partialRowVisible"},
             {"Default value", STR_TRUE},
             {"Description", RB.getStringResource(RB_KEY, "partialRowVisible.pd.txt")}
            },

            // popupMenuVisible
            {{"Name", "popupMenuVisible"},
             {"Default value", STR_TRUE},
             {"Description", RB.getStringResource(RB_KEY, "popupMenuVisible.pd.txt")}
            },

            // printOrder
            {{"Name", "printOrder"},
             {"Default value", "ROW_MAJOR"},
             {"Description", RB.getStringResource(RB_KEY, "printOrder.pd.txt")},
             {"Property editor class", "com.ralnoro.beans.editors._TableViewPrintOrderEditor"}
            },

            // rowLabelBounds
            {{"Name", "rowLabelBounds"},
             {"Description", RB.getStringResource(RB_KEY, "rowLabelBounds.pd.txt")},
             {"Bound", STR_FALSE},
             {"Hidden", STR_TRUE},
            },

            // rowLabelsVisible
            {{"Name", "rowLabelsVisible"},
             {"Default value", STR_TRUE},
             {"Description", RB.getStringResource(RB_KEY, "rowLabelsVisible.pd.txt")}
            },

            // rowsConformed
            {{"Name", "rowsConformed"},
             {"Default value", STR_FALSE},
             {"Description", RB.getStringResource(RB_KEY, "rowsConformed.pd.txt")}
            },

            // rowsConformedThreshold
            {{"Name", "rowsConformedThreshold"},
             {"Default value", "0"},
             {"Description", RB.getStringResource(RB_KEY, "rowsConformedThreshold.pd.txt")},
             {"Expert", STR_TRUE}
            },

            // rowsSelectedByLabel
            {{"Name", "rowsSelectedByLabel"},
             {"Default value", STR_TRUE},
             {"Description", RB.getStringResource(RB_KEY, "rowsSelectedByLabel.pd.txt")}
            },

            // selectedCells
            {{"Name", "selectedCells"},
             {"Hidden", STR_TRUE}
            },

            // selectedColumns
            {{"Name", "selectedColumns"},
             {"Hidden", STR_TRUE}
            },

            // selectedObjects
            {{"Name", "selectedObjects"},
             {"Hidden", STR_TRUE}
            },

            // selectedRanges
            {{"Name", "selectedRanges"},
             {"Hidden", STR_TRUE}
            },

            // selectedRows
            {{"Name", "selectedRows"},
             {"Hidden", STR_TRUE}
            },

            // selectionAllowed
            {{"Name", "selectionAllowed"},
             {"Default value", STR_TRUE},
             {"Description", RB.getStringResource(RB_KEY, "selectionAllowed.pd.txt")}
            },

            // selectionElement
            {{"Name", "selectionElement"},
             {"Default value", "CELL"},
             {"Description", RB.getStringResource(RB_KEY, "selectionElement.pd.txt")},
             {"Property editor class", "com.ralnoro.beans.editors._TableViewSelectionElementEditor"}
            },

            // tableBounds
            {{"Name", "tableBounds"},
             {"Description", RB.getStringResource(RB_KEY, "tableBounds.pd.txt")},
             {"Bound", STR_FALSE},
             {"Hidden", STR_TRUE},
            },

            // tableSelectedByOriginCell
            {{"Name", "tableSelectedByOriginCell"},
             {"Default value", STR_FALSE},
             {"Description", RB.getStringResource(RB_KEY, "tableSelectedByOriginCell.pd.txt")}
            },

            // transactionElement
            {{"Name", "transactionElement"},
             {"Default value", "CELL"},
             {"Description", RB.getStringResource(RB_KEY, "transactionElement.pd.txt")},
             {"Property editor class", "com.ralnoro.beans.editors._TableViewTransactionElementEditor"}
            },

            // valid
            {{"Name", "valid"},
             {"Hidden", STR_TRUE}
            },

            // validator
            {{"Name", "validator"},
             {"Hidden", STR_TRUE}
            },

            // verticalScrollbarVisibility
            {{"Name", "verticalScrollbarVisibility"},
             {"Default value", "com.ralnoro.visuals.ScrollbarVisibilityInterface.SCROLLBARS_AS_NEEDED"},
             {"Description", RB.getStringResource(RB_KEY,"verticalScrollbarVisibility.pd.txt")},
             {"Property editor class", "com.ralnoro.beans.editors._ScrollbarVisibilityEditor"}
            },

        };

        // propertyMetadata above holds one entry per TableView property. Each entry is a list of
        // two-element {key, value} pairs led by "Name". Keys such as "Default value",
        // "Description", "Expert", "Hidden", "Bound", "Constrained" and "Property editor class"
        // appear only where needed. Non-boolean defaults are written as source-like text, for
        // example "java.awt.Color.lightGray" or a fully qualified constant name. The whole table,
        // with every description lookup, is rebuilt on each call.
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        // Uses the same RB_KEY prefix as the property descriptions, with the key
        // "shortDescription.txt".
        ebi.shortDescription = 
            RB.getStringResource(RB_KEY, "shortDescription.txt");
        // The array is assigned as built, so entries keep the order written above; for example,
        // horizontalScrollbarVisibility comes before gridColor.
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }
}
