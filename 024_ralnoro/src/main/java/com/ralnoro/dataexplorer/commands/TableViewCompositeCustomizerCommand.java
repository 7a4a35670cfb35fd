package com.ralnoro.dataexplorer.commands;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.olaptableview.OLAPTableArea;
import com.ralnoro.servlet.tbeans.olaptableview.html.DefaultOLAPTableLabelCellRenderer;
import com.ralnoro.servlet.tbeans.olaptableview.html.GraphOLAPTableViewComposite;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableViewComposite;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;

import java.io.IOException;
import java.util.Map;

/**
 * 
 *  TableViewCompositeCustomizerCommand provides the implementation for committing the changes in the tableviewcomposite customizer. 
 */
public class TableViewCompositeCustomizerCommand extends BaseCustomizerCommand {
    
    /**
	 * 
	 * The resource path prefix to be used by messages in this class
     */
    public final static String RB_KEY = "TableViewCompositeCustomizerCommand."; 

    /**
     * Specified rows text used for the Table View Component
     */
    private String rowsText;

    /**
     * Specified columns text used for the Table View Component
     */
    private String columnsText;
    
    /**
     * Color of the row header(s)
     */
    private String rowHeaderColor;

    /**
     * Color of the column header(s)
     */
    private String columnHeaderColor;

    /**
     * Color of the measure header(s)
     */
    private String measureHeaderColor;

    /**
     * True if header gradient color should be shown in header cells.
     */
    private boolean showGradients;

    /**
     * Default constructor
     */
    public TableViewCompositeCustomizerCommand() {
    }
    
    
    /**
     * Constructor if a command name was specified
     * @param commandKey command name
     */
    public TableViewCompositeCustomizerCommand( String commandKey ) {
        super(commandKey);
    }

    
    /**
     * Constructor if the command name and action class were specified.
     * @param commandKey
     * @param actionClass
     */
    public TableViewCompositeCustomizerCommand( String commandKey, String actionClass ) {
        this(commandKey);
        this.actionClass = actionClass;
    }

    
    /**
     * commit changes to TableView Composite   
     */
    protected void commit(Object context) throws IOException {
        AbstractBaseTableView abt = getTable(getBaseTransformation());
        
        if(abt != null) {
            int rows = 0;
            int cols = 0;
        
            // Both texts must be integer strings; null or non-numeric text throws
            // NumberFormatException, which aborts the commit before super.commit runs.
            rows = new Integer(getRowsText()).intValue();
            cols = new Integer(getColumnsText()).intValue();
            abt.setRowPageSize(rows);
            abt.setColumnPageSize(cols);
            
            // TableView colors go through the style map keys; OLAPTableView colors go through
            // per-area cell renderers. Other table types only get page sizes.
            if (abt instanceof TableView) {
                TableView tv = (TableView)abt;
                setTableViewAttributes(tv);                
            }
            else if (abt instanceof OLAPTableView) {
                OLAPTableView otv = (OLAPTableView)abt;
                setOLAPTableViewAttributes(otv);
            }
        }
        // The base commit runs whether or not a table was found.
        super.commit(context);
    }

    private void setTableViewAttributes(TableView table) {
        /****** Set the row header column color  ******/
        String[] rowHeaderStyleKeys = new String[]{"TABLEVIEW_ROW_HEADER_STYLE"};
        setHeaderColor(table, getRowHeaderColor(), rowHeaderStyleKeys);

        /****** Set the column header row color ******/
        String[] columnHeaderStyleKeys = new String[]{"TABLEVIEW_COLUMN_HEADER_STYLE"};
        setHeaderColor(table, getColumnHeaderColor(), columnHeaderStyleKeys);                
    } 

    private void setOLAPTableViewAttributes(OLAPTableView table) {
        // Gradients are applied even when no colors are given; each header color is applied to
        // both the header and title area of its kind.
        table.setGradientHeaderColors(isShowGradients());        
        setHeaderColor(table, getRowHeaderColor(), OLAPTableArea.ROW_HEADER);
        setHeaderColor(table, getRowHeaderColor(), OLAPTableArea.ROW_TITLE);
        setHeaderColor(table, getColumnHeaderColor(), OLAPTableArea.COLUMN_HEADER);
        setHeaderColor(table, getColumnHeaderColor(), OLAPTableArea.COLUMN_TITLE);
        setHeaderColor(table, getMeasureHeaderColor(), OLAPTableArea.MEASURE_HEADER);
        setHeaderColor(table, getMeasureHeaderColor(), OLAPTableArea.MEASURE_TITLE);            
    } 

    private void setHeaderColor(OLAPTableView table, String color, OLAPTableArea area) {
        TableCellRenderer renderer;
        // A null or empty color leaves the area untouched.
        if(table == null || color == null || color.equals("")) return;
        renderer = table.getRenderer(area);
        // A missing renderer or one of another type is replaced by a fresh
        // DefaultOLAPTableLabelCellRenderer, dropping any other renderer set on that area.
        if(renderer == null || !(renderer instanceof DefaultOLAPTableLabelCellRenderer)) {
            renderer = new DefaultOLAPTableLabelCellRenderer();
            table.setRenderer(area, renderer);
        }
        String newExtraStyle = insertStyleBackgroundColor(color,((DefaultOLAPTableLabelCellRenderer)renderer).getExtraStyle());
        ((DefaultOLAPTableLabelCellRenderer)renderer).setExtraStyle(newExtraStyle);
    }
    
    private void setHeaderColor(AbstractBaseTableView table, String color, String[] styleKeys) {
        if(table == null || color == null || color.equals("")) return;
        java.util.Map styleMap = table.getStyleMap();
        // A table without a style map is left unchanged.
        if( styleMap == null || styleKeys == null) return;
        for(int i = 0; i < styleKeys.length; i++) {
            StyleInfo styleInfo = (StyleInfo)styleMap.get(styleKeys[i]);
            // An absent style entry is created so the color still takes effect.
            if (styleInfo == null) {
                styleInfo = new StyleInfo();
                styleMap.put(styleKeys[i], styleInfo);
            }
            // Immutable style entries are cloned and the clone stored, so the shared original is
            // not modified.
            if ( styleInfo instanceof ImmutableStyleInfo ) {
                styleInfo = (StyleInfo)styleInfo.clone();
                styleMap.put(styleKeys[i], styleInfo);
            }
            styleInfo.setStyle(insertStyleBackgroundColor(color, styleInfo.getStyle()));
        }
    }
    
    /**
     * The existing style is kept and the background color is appended after it, replacing any earlier
     * background-color (and filter for hex colors). With no existing style, "#ff0000"
     * gives "background-color: #ff0000; filter: ;" and "red" gives "background-color: red".
     */
    private String insertStyleBackgroundColor(String color, String style) {
        if (color == null) return style;
        
        // Hex colors also clear any filter style
        String backgroundColor = "background-color: " + color;
        if(color.startsWith("#"))
            backgroundColor += "; filter: ;";
        
        if(style == null) return backgroundColor;
        
        StringBuffer kept = new StringBuffer();
        String[] declarations = style.split(";");
        for (int i = 0; i < declarations.length; i++) {
            String declaration = declarations[i].trim();
            int colon = declaration.indexOf(':');
            String name = (colon >= 0 ? declaration.substring(0, colon) : declaration).trim().toLowerCase();
            if (declaration.length() == 0 || name.equals("background-color")
                    || (color.startsWith("#") && name.equals("filter")))
                continue;
            kept.append(declaration).append("; ");
        }
        return kept.toString() + backgroundColor;
    }

    /**
     * Each composite type stores its table under its own component key; any other transformation
     * yields null and commit skips table changes.
     */
    private AbstractBaseTableView  getTable(BaseTransformation composite) {
        AbstractBaseTableView abt = null;
        if(composite instanceof TableViewComposite) {
            abt = (AbstractBaseTableView )((TableViewComposite )composite).getComponent("TABLEVIEW_TABLEDATA");
        }
        else if(composite instanceof OLAPTableViewComposite) {
            abt = (AbstractBaseTableView)((OLAPTableViewComposite)composite).getComponent("OLAPTABLEVIEW_TABLEDATA");
        }
        else if(composite instanceof GraphOLAPTableViewComposite) {
            abt = (AbstractBaseTableView)((GraphOLAPTableViewComposite)composite).getComponent("GRAPHOLAPTABLEVIEW_TABLEDATA");           
        }
        return abt;
    }

    /**
     * @return Returns the columnsText.
     */
    public String getColumnsText() {
        return this.columnsText;
    }

    /**
     * @param columnsText The columnsText to set.
     */
    public void setColumnsText(String columnsText) {
        this.columnsText = columnsText;
    }

    /**
     * @return Returns the rowsText.
     */
    public String getRowsText() {
        return this.rowsText;
    }

    /**
     * @param rowsText The rowsText to set.
     */
    public void setRowsText(String rowsText) {
        this.rowsText = rowsText;
    }

    /**
     * @return Returns the rowHeaderColor.
     */
    public String getRowHeaderColor() {
        return rowHeaderColor;
    }
    /**
     * @param rowHeaderColor The rowHeaderColor to set.
     */
    public void setRowHeaderColor(String rowHeaderColor) {
        this.rowHeaderColor = rowHeaderColor;
    }
    
    /**
     * @return Returns the columnHeaderColor.
     */
    public String getColumnHeaderColor() {
        return columnHeaderColor;
    }
    /**
     * @param columnHeaderColor The columnHeaderColor to set.
     */
    public void setColumnHeaderColor(String columnHeaderColor) {
        this.columnHeaderColor = columnHeaderColor;
    }

    /**
     * @return Returns the measureHeaderColor.
     */
    public String getMeasureHeaderColor() {
        return measureHeaderColor;
    }
    /**
     * @param measureHeaderColor The measureHeaderColor to set.
     */
    public void setMeasureHeaderColor(String measureHeaderColor) {
        this.measureHeaderColor = measureHeaderColor;
    }

    /**
     * @return Returns the showGradients.
     */
    public boolean isShowGradients() {
        return showGradients;
    }
    /**
     * @param showGradients The showGradients to set.
     */
    public void setShowGradients(boolean showGradients) {
        this.showGradients = showGradients;
    }
}
