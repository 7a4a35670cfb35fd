/*
 * Renders a paged table from a Swing TableModel: it writes a header row, then the rows of the
 * current page, and picks a renderer or editor for each cell from per-cell maps, from the column,
 * or from a subclass default. Positions in the view are 1-based, with row 0 standing for the
 * header row, and they become 0-based model indexes only when the model is read or written. The
 * write loops set the fields currentRow and currentColumn, and the ID, action and support methods
 * they call read those fields, so those methods answer for the cell being written. Editing state
 * lives in currentUpdateRow, currentInsertRow, uncommittedValues and rowsToDelete, and update,
 * insert, delete, cancel and commit drive it. Action lists are fetched per area through cached
 * filters, and most of them go back to the provider once their cell or row is written.
 */
package com.ralnoro.servlet.tbeans.tableview;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.util.ActionUtil;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.rpf.Context;
import com.ralnoro.rpf.RuleEngine;
import com.ralnoro.rpf.data.DataVector;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.StyleInterface;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.navigationbar.EditNavigationInterface;
import com.ralnoro.servlet.tbeans.tableview.html.BaseTableCell;
import com.ralnoro.servlet.tbeans.tableview.html.CellContentsTextAreaEditor;
import com.ralnoro.servlet.tbeans.tableview.html.CellContentsTextEntryEditor;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableRowRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.HtmlTableViewUtil;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.tbeans.tableview.rpf.RulesUtil;
import com.ralnoro.servlet.tbeans.tableview.rpf.html.ConditionTableCellRenderer;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;
import com.ralnoro.swing.event.SwingTableModelEvent;
import com.ralnoro.swing.models.TableModelInsertRowSupport;
import com.ralnoro.swing.visuals.tableview.HoldInterface;
import com.ralnoro.swing.visuals.tableview.TableViewUtil;
import com.ralnoro.table.AccurateRowCountInterface;
import com.ralnoro.table.ColumnAlignmentInterface;
import com.ralnoro.table.DeleteRowInterface;
import com.ralnoro.table.FormattedInterface;
import com.ralnoro.table.InsertRowInterface;
import com.ralnoro.table.MoveColumnInterface;
import com.ralnoro.table.SortableInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.table.TrueRowCountCalculatedInterface;
import com.ralnoro.table.UpdateRowInterface;
import com.ralnoro.util.ChainedException;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.BaseTransforms;
import com.ralnoro.util.transforms.StringToDateTransform;
import com.ralnoro.util.transforms.StringToDoubleTransform;
import com.ralnoro.util.transforms.StringToFloatTransform;
import com.ralnoro.util.transforms.StringToSQLDateTransform;
import com.ralnoro.util.transforms.StringToSQLTimeTransform;
import com.ralnoro.util.transforms.StringToSQLTimestampTransform;
import com.ralnoro.util.transforms.TransformInterface;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * The view registers itself as a listener on its data model and its column model, so paging and
 * column layout follow model changes. It also passes itself to action filters as the table, as the
 * edit target and, when columns move in the view, as the move target.
 */
public abstract class BaseTableView extends AbstractBaseTableView implements TableModelListener, TableColumnModelListener, EditNavigationInterface, AccurateRowCountInterface, MoveColumnInterface {

    static final long serialVersionUID = 6100599749255159868L;
    public static final String RB_KEY = "BaseTableView.";
    public static final int LASTROW = -369;
    /**
     * Row number for the edit row rather than a data row; getEditActions, isEditColumnVisible and
     * the support checks compare currentRow, currentUpdateRow or currentInsertRow with it.
     */
    public static final int EDITROW = -22;
    private TableModel dataModel;
    private TableColumnModel columnModel;
    private boolean autoCreateColumnsFromModel;
    private TableRowModel rowModel;
    private BaseColumnHeader columnHeader;
    private BaseRowHeader rowHeader;
    /**
     * View row being written: 0 while the header row is written, 1-based for data rows, EDITROW
     * while edit-row actions are built, and -1 outside a write.
     */
    private int currentRow;
    /**
     * 1-based position in the column model of the column being written, as returned by
     * ColumnIterator; it is left at -1 when a column loop ends.
     */
    private int currentColumn;
    /**
     * Per-cell renderer and editor registrations, created on first use and filled by
     * TableViewUtil.setValuesOnMap with 1-based row and column ranges; columnMoved shifts their
     * entries when columns move.
     */
    private Map cellRenderers;
    private Map cellEditors;
    /**
     * Per-row renderer registrations; they are stored with column range 1 to -1, and
     * getRowRenderer reads them back under column 1.
     */
    private Map rowRenderers;
    private TableCellContentsRenderer noRowsRenderer;
    private ColumnHeaderAreaRenderer customHeaderRenderer;
    private HttpEditController editController;
    /**
     * 1-based row under update in single-row editing, or -99 when there is none; each edit
     * operation resets it.
     */
    private int currentUpdateRow;
    /**
     * Pending inserted row: a positive 1-based position, -1 for a row appended after the last one,
     * or -99 when no insert is pending.
     */
    private int currentInsertRow;
    /**
     * Edited cell texts keyed by getId() followed by "_row_col" in 0-based model coordinates, the
     * form writeEditorCell hands to editors; commit converts these values and stores them in the
     * model.
     */
    private Map uncommittedValues;
    /**
     * Row-selection entries keyed by getId() followed by a type token and a row number; delete
     * removes each row whose type token is SELECTION and whose value is not null.
     */
    private Map rowsToDelete;
    private TableColumn editColumn;
    private TableColumn rowSelectionColumn;
    private int rowSelectionMode;
    /**
     * One filter per action area, made lazily by getFilter and then reused for every cell of that
     * area, so only its attributes change between cells.
     */
    private TableViewActionSupportFilter columnHeaderFilter;
    private TableViewActionSupportFilter editColumnFilter;
    private TableViewActionSupportFilter editRowFilter;
    private TableViewActionSupportFilter dataCellFilter;
    /**
     * Action lists cached for the header cell, row or data cell being written; their reset methods
     * return them to the provider and set the field back to null, so the next cell fetches its
     * own.
     */
    private ActionList columnHeaderActions;
    private ActionList editColumnActions;
    private ActionList editRowActions;
    private ActionList dataCellActions;
    /**
     * Cached answer of isMoveOnModel; null means it has not been worked out, and writeColumnHeader
     * clears it after each header row.
     */
    private Boolean moveOnModel;
    
    /**
     * This iterator is kept apart from findColumnIterator, so a lookup in findColumnIdentifier
     * never moves the position of a loop that is writing cells.
     */
    private ColumnIterator columnIterator = new ColumnIterator(); // scratch iterator reused in loops for performance

    private ColumnIterator findColumnIterator = new ColumnIterator(); // scratch iterator reused in loops for performance
    /**
     * When true, renderers and editors that have no id get a generated one, and it is removed
     * again right after that cell is written.
     */
    private boolean cellIdsGenerated;
    /**
     * Parallel arrays copied from a SortableInterface model in write and cleared by
     * cleanUpResources; getSortStatus matches a column name in sortedColumns and returns the entry
     * at the same index of sortDirections.
     */
    private String[] sortedColumns;
    private int[] sortDirections;
    /**
     * Shared by every generate...Id method; see getSmallBuffer for why a result must be copied
     * before the next call.
     */
    private StringBuffer smallTempBuffer;
    
    /**
     * Keys for getFilter(int); each one selects a cached filter field and the area name it is
     * created with.
     */
    private static final int COLUMN_HEADER_FILTER_TYPE = 1;
    private static final int EDIT_COLUMN_FILTER_TYPE = 2;
    private static final int EDIT_ROW_FILTER_TYPE = 4;
    private static final int DATA_CELL_FILTER_TYPE = 3;
    
    /**
     * A new view starts with a generated id, automatic column creation on, no current row or
     * column, and rowSelectionMode 99, one of the values setRowSelectionMode accepts.
     */
    public BaseTableView() {
        super();
        // This id is the prefix of every generated cell id and of the keys that commit and delete
        // look for.
        setId(Util.getName("tv"));
        autoCreateColumnsFromModel = true;
        setActionSupportType("TABLEVIEW_SUPPORT");
        rowSelectionMode = 99;
        currentRow = -1;
        currentColumn = -1;
    }

    public TableModel getModel() {
        return dataModel;
    }

    /**
     * Setting the same model again does nothing. Otherwise the listener moves from the old model
     * to the new one, and columns are rebuilt unless auto-creation is off or the table is being
     * exported to Excel. initialize then resets paging and edit state, even when the new model is
     * null.
     */
    public void setModel(TableModel dataModel) {
        if (this.dataModel != dataModel) {

            if (this.dataModel != null) {
                // Detaching here stops events of the old model from changing this view's paging.
                this.dataModel.removeTableModelListener(this);
            }

            this.dataModel = dataModel;

            if (this.dataModel != null) { // null data model allowed
                this.dataModel.addTableModelListener(this);
                if (getAutoCreateColumnsFromModel()
                        && !isExportToExcel()) {
                    createDefaultColumnsFromModel();
                }
            }

            initialize();
        }
    }
    
    /**
     * Created lazily from the subclass default the first time it is asked for; this path does not
     * go through setColumnModel.
     */
    public TableColumnModel getColumnModel() {
        if (columnModel == null) {
            columnModel = getDefaultColumnModel();
        }
        return columnModel;
    }

    /**
     * Null is rejected. A different model takes over the listener and the view's locale, and it is
     * passed on to the column header.
     */
    public void setColumnModel(TableColumnModel columnModel) {
        if (columnModel == null)
        {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullColumnModel.txt",getLocale()));
        }
        TableColumnModel columnModel1 = this.columnModel;
        if (columnModel != columnModel1) {
            if (columnModel1 != null) {
                columnModel1.removeColumnModelListener(this);
            }    

            this.columnModel = columnModel;
            columnModel.setLocale(getLocale());
            columnModel.addColumnModelListener(this);

            // Only a header that already exists is updated; getColumnHeader is not called here, so
            // no default header is created as a side effect.
            if (columnHeader != null) {
                columnHeader.setColumnModel(columnModel);
            }
        }
    }
    
    public abstract TableColumnModel getDefaultColumnModel();

    /** Column headers stay in place while the rows scroll under them. */
    private boolean lockColumnHeaders;

    public boolean isLockColumnHeaders() {
        return lockColumnHeaders;
    }

    public void setLockColumnHeaders(boolean lockColumnHeaders) {
        this.lockColumnHeaders = lockColumnHeaders;
    }

    /**
     * Only a change of value has an effect; switching it on rebuilds the columns at once from the
     * current model, which does nothing while no model is set.
     */
    public void setAutoCreateColumnsFromModel(boolean autoCreateColumnsFromModel) {
        if (this.autoCreateColumnsFromModel != autoCreateColumnsFromModel) {
            this.autoCreateColumnsFromModel = autoCreateColumnsFromModel;
            if (autoCreateColumnsFromModel) {
                createDefaultColumnsFromModel();
            }
        }
    }

    public boolean getAutoCreateColumnsFromModel() {
        return autoCreateColumnsFromModel;
    }

    /**
     * Replaces every column with one TableColumn per model column, each bound to the model index
     * of its position. For example, a model with 4 columns yields columns on model indexes 0 to 3,
     * with headers taken from the model's column names through addColumn.
     */
    public void createDefaultColumnsFromModel() {
        if (dataModel != null) {
            // Remove any current columns
            TableColumnModel columnModel = getColumnModel();
            // Always removing index 0 empties the model, because the remaining columns shift down
            // after each removal.
            while (columnModel.getColumnCount() > 0) {
                columnModel.removeColumn(columnModel.getColumn(0));
            }

            // Create new columns from the dataModel info
            int columnCount = dataModel.getColumnCount();
            for (int i = 0; i < columnCount; i++) {
                TableColumn newColumn = new TableColumn(i);
                // Goes through addColumn rather than the column model, so a null header value is
                // filled with the model's column name.
                addColumn(newColumn);
            }
        }
    }

    /**
     * Created lazily from the subclass default when first needed.
     */
    public TableRowModel getRowModel() {
        if (rowModel == null) {
            rowModel = getDefaultRowModel();
        }
        return rowModel;
    }

    public void setRowModel(TableRowModel rowModel) {
        this.rowModel = rowModel;
    }
    
    public abstract TableRowModel getDefaultRowModel();
    
    public int getCurrentRow() {
        return currentRow;
    }

    /**
     * Some callers, such as isEditColumnVisible and writeColumnHeader, set this temporarily and
     * restore the previous value afterwards.
     */
    public void setCurrentRow(int currentRow) {
        this.currentRow = currentRow;
    }

    public int getCurrentColumn() {
        return currentColumn;
    }

    public void setCurrentColumn(int currentColumn) {
        this.currentColumn = currentColumn;
    }

    public void setColumnHeader(BaseColumnHeader columnHeader) {
        this.columnHeader = columnHeader;
    }

    /**
     * The header is created lazily; getColumnCount, ColumnIterator and the held-column checks all
     * call this, so the first call creates it.
     */
    public BaseColumnHeader getColumnHeader() {
        if (columnHeader == null)
           columnHeader = getDefaultColumnHeader();
        return columnHeader;
    }

    public abstract BaseColumnHeader getDefaultColumnHeader();

    public void setRowHeader(BaseRowHeader rowHeader) {
        this.rowHeader = rowHeader;
    }

    public BaseRowHeader getRowHeader() {
        if (rowHeader == null)
           rowHeader = getDefaultRowHeader();
        return rowHeader;
    }
    
    public abstract BaseRowHeader getDefaultRowHeader();
    
    public void setEditController(HttpEditController editController) {
        this.editController = editController;
    }

    /**
     * Created lazily from the subclass default; almost every edit and visibility check in this
     * class goes through it.
     */
    public HttpEditController getEditController() {
        if (editController == null)
           editController = getDefaultEditController();
        return editController;
    }
    
    public abstract HttpEditController getDefaultEditController();
    
    public abstract TableRowRenderer getDefaultColumnHeaderRowRenderer();
    
    public abstract TableRowRenderer getDefaultRowRenderer();
    
    /**
     * A row of -1 registers the renderer for the range 1 to -1, the same form setCellRenderer uses
     * for every row; any other value registers just that row.
     */
    public void setRowRenderer(int row, TableRowRenderer rowRenderer) {
        if (row == -1)
            setRowRenderer(1, row, 1, rowRenderer);
        else 
            setRowRenderer(row, row, 1, rowRenderer);
    }
    
    /**
     * The column range is fixed at 1 to -1 with step 1, and getRowRenderer looks entries up under
     * column 1.
     */
    public void setRowRenderer(int startRow, int endRow, int step, TableRowRenderer rowRenderer) {
        if (rowRenderers == null)
            rowRenderers = new LinkedHashMap();
        TableViewUtil.setValuesOnMap(rowRenderers,startRow, endRow, step, 1, -1, 1, rowRenderer);
    }
    
    /**
     * Lookup order: first a LASTROW-type entry found with the model's help, then an entry for the
     * exact row, then the subclass default.
     */
    public TableRowRenderer getRowRenderer(int row) {
        // 1st look for LAST_ROW
        TableRowRenderer rowRenderer = (TableRowRenderer)TableViewUtil.checkForLastRowFromMap(rowRenderers, row, 1, getModel());
        if (rowRenderer == null)
            rowRenderer = (TableRowRenderer)TableViewUtil.getValueFromMap(rowRenderers, row, 1);
        if (rowRenderer == null)
            rowRenderer = getDefaultRowRenderer();
        return rowRenderer;
    }
    
    public abstract TableCellRenderer getDefaultRenderer();
    
    public abstract TableCellEditor getDefaultEditor();
    
    /**
     * A -1 for row or column stands for every row or every column and becomes the range form with
     * start 1, end -1 and step 1; for example (-1, 3) registers the renderer for column 3 of all
     * rows.
     */
    public void setCellRenderer(int row, int column, TableCellRenderer cellRenderer) {
        if (row == -1 && column == -1) {
            setCellRenderer(1, -1, 1, 1, -1, 1, cellRenderer);
        } else if (row == -1) {
            setCellRenderer(1, -1, 1, column, column, 1, cellRenderer);
        } else if (column == -1) {
            setCellRenderer(row, row, 1, 1, -1, 1, cellRenderer);
        } else {
            setCellRenderer(row, row, 1, column, column, 1, cellRenderer);
        }
    }
    
    /**
     * The map is created on first registration and keeps entries in insertion order.
     */
    public void setCellRenderer(int rowStartValue, int rowEndValue, int rowStep, int colStartValue, int colEndValue, int colStep, TableCellRenderer cellRenderer) {
       if (cellRenderers == null)
          cellRenderers = new LinkedHashMap();
       TableViewUtil.setValuesOnMap(cellRenderers, rowStartValue, rowEndValue, rowStep, colStartValue, colEndValue, colStep, cellRenderer);
    }
    
    public void removeAllCellRenderers() {
        if (cellRenderers != null)
          cellRenderers.clear();
    }
    
    /**
     * Does nothing while no renderer has been registered.
     */
    public void removeCellRenderers(Collection collection) {
        if (cellRenderers != null)
            TableViewUtil.removeCellRenderers(cellRenderers, collection);
    }
    
    /**
     * Row and column are 1-based. With no map entry, the column's own renderer at index column - 1
     * is used, then the default; for example getCellRenderer(1, 2) with no entries returns the
     * renderer of getColumnModel().getColumn(1), or the default when that is null.
     */
    public TableCellRenderer getCellRenderer(int row, int column) {
        TableCellRenderer renderer = null;
        // 1st look for LAST_ROW
        renderer = (TableCellRenderer)TableViewUtil.checkForLastRowFromMap(cellRenderers, row, column, getModel());
        
        if (renderer == null)
           renderer = (TableCellRenderer)TableViewUtil.getValueFromMap(cellRenderers, row, column);
        if (renderer == null) {
            renderer = getColumnModel().getColumn(column-1).getCellRenderer();
            if (renderer == null)
               renderer = getDefaultRenderer();
        }
        return renderer;
    }
    
    public void setColumnHeaderAreaRenderer(ColumnHeaderAreaRenderer customHeaderRenderer) {
        this.customHeaderRenderer = customHeaderRenderer;
    }
    
    public ColumnHeaderAreaRenderer getColumnHeaderAreaRenderer() {
        return customHeaderRenderer;
    }
    
    /**
     * Same widening of -1 to the full range as setCellRenderer, applied to the editor map.
     */
    public void setCellEditor(int rowEditorMapValue, int columnEditorMapValue, TableCellEditor cellEditor) {
        if (rowEditorMapValue == -1 && columnEditorMapValue == -1) {
            setCellEditor(1, -1, 1, 1, -1, 1, cellEditor);
        } else if (rowEditorMapValue == -1) {
            setCellEditor(1, -1, 1, columnEditorMapValue, columnEditorMapValue, 1, cellEditor);
        } else if (columnEditorMapValue == -1) {
            setCellEditor(rowEditorMapValue, rowEditorMapValue, 1, 1, -1, 1, cellEditor);
        } else {
            setCellEditor(rowEditorMapValue, rowEditorMapValue, 1, columnEditorMapValue, columnEditorMapValue, 1,cellEditor);
        }
    }
    
    public void setCellEditor(int rowStartValue, int rowEndValue, int rowStep, int colStartValue, int colEndValue, int colStep, TableCellEditor cellEditor) {
       if (cellEditors == null)
          cellEditors = new LinkedHashMap();
       TableViewUtil.setValuesOnMap(cellEditors, rowStartValue, rowEndValue, rowStep, colStartValue, colEndValue, colStep, cellEditor);
    }
    
    /**
     * Same lookup order as getCellRenderer: a LASTROW-type entry, the exact cell, the column's
     * editor at index column - 1, then the default editor.
     */
    public TableCellEditor getCellEditor(int row, int column) {
        TableCellEditor editor = null;
        // 1st look for LAST_ROW
        editor = (TableCellEditor)TableViewUtil.checkForLastRowFromMap(cellEditors, row, column, getModel());
        if (editor == null)
            editor = (TableCellEditor)TableViewUtil.getValueFromMap(cellEditors, row, column);
        if (editor == null) {
            editor = getColumnModel().getColumn(column-1).getCellEditor();
            if (editor == null)
               editor = getDefaultEditor();
        }
        return editor;
    }
    
    /**
     * The default is not stored, so each call with no renderer set asks the subclass again.
     */
    public TableCellContentsRenderer getNoRowsRenderer() {
        if(noRowsRenderer == null) {
            return getDefaultNoRowsRenderer();
        } else {
            return noRowsRenderer;
        }
    }
    
    public void setNoRowsRenderer(TableCellContentsRenderer aNoRowsRenderer) {
        noRowsRenderer = aNoRowsRenderer;
    }
    
    public abstract TableCellContentsRenderer getDefaultNoRowsRenderer();
    
    /**
     * Drops the sort snapshot, so the next write reads the model's current sort state.
     */
    public void cleanUpResources() {
        super.cleanUpResources();
        sortedColumns = null;
        sortDirections = null;
    }
    
    
    /**
     * Main entry for output: hidden views write nothing, empty or model-less views get the
     * empty-table output, and everything else is handed to the superclass writer with the page
     * start already set.
     */
    public void write(PrintWriter writer) throws IOException {
        
        // Cleans up even when nothing is written, so no state from an earlier write lingers.
        if(!isVisible()) {
            cleanUpResources();
            return;
        }
        
        // getRowCount returns -1 without a model, so the null check is needed before the count is
        // trusted.
        if (dataModel == null || getRowCount() == 0)
        {
           writeEmptyTable(writer);
        }
        else // write table
        {
            // The sort snapshot is taken before any header is written, because
            // getColumnHeaderActions reads it through getSortStatus.
            if (dataModel instanceof SortableInterface) {
                sortedColumns = ((SortableInterface)dataModel).getSortedColumns();
                sortDirections = ((SortableInterface)dataModel).getSortedDirections();
            }

            // Rules are validated once per write, before any row calls
            // handleExceptionHighlighting.
            if (getRulesContext() != null)
               RulesUtil.validateRules(this);

            // writeRows adds one before writing its first row, so starting at startRow makes the
            // first written row startRow + 1, the first 1-based row of the page.
            currentRow = startRow;
            super.write(writer);
        }

        // Runs after both the empty and the full output.
        cleanUpResources();
    }

    /**
     * Writes the column header row, including the corner header and the row-selection or edit column
     * header cell if needed, and applies the appropriate styling to each header cell.
     * @param writer current writer
     * @throws IOException 
     */
    public void writeColumnHeader(PrintWriter writer) throws IOException {

        // While header cells are written currentRow is 0, which isEditColumnVisible treats as the
        // header row; the caller's row is restored at the end.
        int origRow = currentRow;
        
        // the header row is written as row 0
        currentRow = 0;
        // A header row renderer set on the row model wins over the subclass default.
        TableRowRenderer columnHeaderRowRenderer = getRowModel().getColumnHeaderRowRenderer();
        
        if (columnHeaderRowRenderer == null)
           columnHeaderRowRenderer = getDefaultColumnHeaderRowRenderer();
        
        // True when the table's style was put on the renderer for this write and has to be taken
        // off again afterwards.
        boolean resetRenderer = 
            initStyleOnRenderer(columnHeaderRowRenderer, "TABLEVIEW_COLUMN_HEADER_ROW_STYLE");
        
        columnHeaderRowRenderer.writeBeginRow(this, writer);

        if (isRowHeaderVisible())
            writeCornerHeader(writer);
        
        TableColumnModel columnHeaderModel = getColumnHeader().getColumnModel();
        // The visibility flag is passed on to the header cells as skipEditColumn, so a model-held
        // edit column writes its header only when the edit column is shown.
        boolean rowSelectionOrEditCol = writeEditColumnHeaderIfNeeded(writer, columnHeaderModel);
        writeColumnHeaderCells(writer, columnHeaderModel, rowSelectionOrEditCol);

        columnHeaderRowRenderer.writeEndRow(this, writer); 

        if (resetRenderer)
            resetStyleOnRenderer(columnHeaderRowRenderer);

        // The cache was filled while header actions were built; clearing it makes the next header
        // row check the column order again.
        if (moveOnModel != null)
            moveOnModel = null;
        
        currentRow = origRow;
    }
    
    /**
     * Writes the corner header cell (that header cell that appears over the rowheader column).
     * @param writer current writer
     * @throws IOException 
     */
    private void writeCornerHeader(PrintWriter writer) throws IOException {
        
        // The corner cell always uses the column header's default renderer and writes an empty
        // value with no actions.
        TableCellRenderer cornerHeaderRenderer = getColumnHeader().getDefaultRenderer();
        StringBuffer headerId = null;
        boolean generatedCornerId = false;
        
        // An id is set only when generated ids are on and the renderer has none; the flag records
        // that it must be cleared, since the same renderer instance is used again for later cells.
        if(cornerHeaderRenderer instanceof BaseTableCell && isCellIdsGenerated() && ((BaseTableCell)cornerHeaderRenderer).getId() == null) {
            headerId = generateCornerHeaderId();
            ((BaseTableCell)cornerHeaderRenderer).setId(headerId.toString());
            generatedCornerId = true;
        }
       
        boolean generatedCornerContentsRendererId = false;
        TableCellContentsRenderer cornerHeaderContentsRenderer = cornerHeaderRenderer.getTableCellContentsRenderer();
       
        // Contents renderers other than Label get an id even when cell ids are off; the id is the
        // cell id plus "_ccr", so for a view id "T" the corner cell is "T_c_rh" and its contents
        // "T_c_rh_ccr".
        if (!(cornerHeaderContentsRenderer instanceof Label) &&
            cornerHeaderContentsRenderer.getId() == null) {
            if (headerId == null) {
                headerId = generateCornerHeaderId();
            }
            // Appending to the shared buffer is fine here, because the cell id was already copied
            // out by toString.
            headerId.append("_ccr");
            cornerHeaderContentsRenderer.setId(headerId.toString());
            generatedCornerContentsRendererId = true;
        }
        
        boolean resetRenderer = 
            initStyleOnRenderer(cornerHeaderRenderer, "TABLEVIEW_COLUMN_HEADER_STYLE");
        
        cornerHeaderRenderer.write(writer, this, "", null, null);
        
        if (resetRenderer) 
            resetStyleOnRenderer(cornerHeaderRenderer);
        
        // Both ids are removed, so the shared renderers carry no corner ids into later cells.
        if (generatedCornerId) {
            ((BaseTableCell)cornerHeaderRenderer).setId(null);
        }
        
        if (generatedCornerContentsRendererId) {
            cornerHeaderContentsRenderer.setId(null);
        }
    }
    
    /**
     * Writes the edit column or row selection column, if configured
     * @param writer current writer
     * @param columnHeaderModel the table column model
     * @throws IOException 
     */
    private boolean writeEditColumnHeaderIfNeeded(PrintWriter writer, TableColumnModel columnHeaderModel) throws IOException {
        // When the column model already holds a column with the edit or row-selection identifier,
        // that column writes its own header in the normal loop, and no extra header cell is
        // written here.
        final boolean rowSelectionOrEditCol = isEditColumnVisible();
        if (rowSelectionOrEditCol && !findEditColumn(columnHeaderModel))
        {
            writeEditColumnHeader(writer, columnHeaderModel);
        }
        return rowSelectionOrEditCol;
    }
    
    private void writeEditColumnHeader(PrintWriter writer, TableColumnModel columnHeaderModel) throws IOException {
        // Single-row editing shows the edit column; otherwise the row-selection column is shown in
        // that place.
        TableColumn specialCol = 
            (getEditController().isSingleRowEditingEnabled())
            ? getEditColumn() : getRowSelectionColumn();
        
        TableCellRenderer headerRenderer = specialCol.getHeaderRenderer();
        if (headerRenderer == null)
            headerRenderer = getColumnHeader().getDefaultRenderer();
        
        StringBuffer editHeaderId = null;
        boolean generatedEditHeaderId = false;
        
        if(headerRenderer instanceof BaseTableCell && isCellIdsGenerated() && ((BaseTableCell)headerRenderer).getId() == null) {
            editHeaderId = generateEditColumnHeaderId();
            ((BaseTableCell)headerRenderer).setId(editHeaderId.toString());
            generatedEditHeaderId = true;
        }
       
        boolean generatedEditHeaderContentsRendererId = false;
        TableCellContentsRenderer editHeaderContentsRenderer = headerRenderer.getTableCellContentsRenderer();
       
        if (!(editHeaderContentsRenderer instanceof Label) &&
            editHeaderContentsRenderer.getId() == null) {
            if (editHeaderId == null) {
                editHeaderId = generateEditColumnHeaderId();
            }
            editHeaderId.append("_ccr");
            editHeaderContentsRenderer.setId(editHeaderId.toString());
            generatedEditHeaderContentsRendererId = true;
        }
        
        boolean resetRenderer = initStyleOnRenderer(headerRenderer, "TABLEVIEW_COLUMN_HEADER_STYLE");
        
        headerRenderer.write(writer, this, specialCol.getHeaderValue(), null, null);
        
        if (resetRenderer)
            resetStyleOnRenderer(headerRenderer);
        
        if (generatedEditHeaderId)
           ((BaseTableCell)headerRenderer).setId(null);
        
        if (generatedEditHeaderContentsRendererId)
           editHeaderContentsRenderer.setId(null);
    }
    
    /**
     * The identifier searched for depends on the editing mode, matching the column chosen in
     * writeEditColumnHeader.
     */
    private boolean findEditColumn(TableColumnModel columnHeaderModel) {
        return findColumnIdentifier(columnHeaderModel, 
                (getEditController().isSingleRowEditingEnabled()) 
                ? "TABLEVIEW_EDIT_COLUMN" : "TABLEVIEW_ROW_SELECTION" );
    }
    
    /**
     * Only the columns the iterator yields for the current page and the held columns are checked;
     * it returns true at the first String identifier equal to the one given.
     */
    private boolean findColumnIdentifier(TableColumnModel columnHeaderModel, String identifier) {
        findColumnIterator.init();
        int col;
        while((col = findColumnIterator.next()) >= 0) {
            Object ident = columnHeaderModel.getColumn(col-1).getIdentifier();
            if (ident != null && ident instanceof String &&
                ((String)ident).equals(identifier)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Both branches walk the columns with currentColumn as the loop variable, which leaves it at
     * -1 when they finish.
     */
    private void writeColumnHeaderCells(PrintWriter writer, TableColumnModel columnHeaderModel, boolean skipEditColumn) throws IOException {
        if (getColumnHeaderAreaRenderer() != null) {
            // A custom area renderer receives every page position at once, for example the
            // Integers 1, 4, 5 and 8, and writes the header cells itself.
            List cols = new ArrayList();
            
            columnIterator.init();
            while((currentColumn = columnIterator.next()) >= 0) {
                cols.add(new Integer(currentColumn));
            }
            
            getColumnHeaderAreaRenderer().writeColumnHeaderCells(writer, 
                                                                 getColumnHeader().getDefaultRenderer(), 
                                                                 columnHeaderModel, 
                                                                 cols);
        } else {
            columnIterator.init();
            while((currentColumn = columnIterator.next()) >= 0) {
                writeColumnHeaderCell(writer, columnHeaderModel, skipEditColumn);
            } 
        }
    }

    /**
     * skipEditColumn carries the result of isEditColumnVisible, and the column is looked up at
     * position currentColumn - 1.
     */
    private void writeColumnHeaderCell(PrintWriter writer, TableColumnModel columnHeaderModel, boolean skipEditColumn) throws IOException {
    
        TableColumn column = columnHeaderModel.getColumn(currentColumn-1);
        if (isEditColumn(column)) {
            // an edit column of the model is only written when the edit column is visible in single row editing
            if (skipEditColumn && getEditController().isSingleRowEditingEnabled()) {
                writeColumnHeaderCell(writer, column);
            }
        } else {
            writeColumnHeaderCell(writer, column);
        }
    }
    
    /**
     * A column counts as the edit column only by its String identifier; its model index plays no
     * part.
     */
    private boolean isEditColumn(TableColumn column) {
        boolean isEditColumn = false;
        Object ident = column.getIdentifier();
        if (ident != null && ident instanceof String &&
            ((String)ident).equals("TABLEVIEW_EDIT_COLUMN"))
            isEditColumn = true;
        return isEditColumn;
    }
    
    private void writeColumnHeaderCell(PrintWriter writer, TableColumn column) throws IOException {
        TableCellRenderer headerRenderer = column.getHeaderRenderer();
        if (headerRenderer == null)
           headerRenderer = getColumnHeader().getDefaultRenderer();
        String headerValue = column.getHeaderValue();
        // A column with model index -1 keeps its null header, since there is no model column to
        // name it.
        if (headerValue == null && column.getModelIndex() != -1) {
            // value of column header defaults to column name from model
            headerValue = dataModel.getColumnName(column.getModelIndex());
        }
        ActionList actions = null;
        // Without visible actions the header is written with a null action list.
        if (isAllActionsVisible()) 
            actions = getColumnHeaderActions(column, headerValue); 
        
        StringBuffer headerId = null;
        boolean generatedHeaderId = false;
        
        if(headerRenderer instanceof BaseTableCell && isCellIdsGenerated() && ((BaseTableCell)headerRenderer).getId() == null) {
            headerId = generateColumnHeaderId(currentColumn);
            ((BaseTableCell)headerRenderer).setId(headerId.toString());
            generatedHeaderId = true;
        }
       
        boolean generatedContentsRendererId = false;
        TableCellContentsRenderer cellContentsRenderer = headerRenderer.getTableCellContentsRenderer();
       
        if (!(cellContentsRenderer instanceof Label) &&
            cellContentsRenderer.getId() == null) {
            if (headerId == null) {
                headerId = generateColumnHeaderId(currentColumn);
            }
            headerId.append("_ccr");
            cellContentsRenderer.setId(headerId.toString());
            generatedContentsRendererId = true;
        }
        
        boolean resetRenderer = initStyleOnRenderer(headerRenderer, "TABLEVIEW_COLUMN_HEADER_STYLE");
        boolean colspanChange = false;
                
        // Only BaseTableCell renderers take a column span; a condition column's header spans 3
        // cells, matching the extra cells writeCell writes for that column.
        if (headerRenderer instanceof BaseTableCell) {
            // in condition mode the header spans 3 columns
            if (getCellRenderer(1, getCurrentColumn()) instanceof ConditionTableCellRenderer) {
                ((BaseTableCell)headerRenderer).setColSpan (3);
            } else {
                ((BaseTableCell)headerRenderer).setColSpan (1);
            }
            colspanChange = true;
        }
        
        headerRenderer.write(writer, this, headerValue, null, actions);
        // Returning the list at once lets the next header cell fetch its own list, with its own
        // viewer id and sort status.
        resetColumnHeaderActions();
        
        if (resetRenderer)
            resetStyleOnRenderer(headerRenderer);
        
        if (generatedHeaderId) {
           ((BaseTableCell)headerRenderer).setId(null);
        }
        
        if (generatedContentsRendererId) {
           cellContentsRenderer.setId(null);
        }
        
        // The span goes back to 1 because the same renderer instance writes the other header
        // cells.
        if (colspanChange) {
            // reset to the default span value
            ((BaseTableCell)headerRenderer).setColSpan (1);
        }
    }
    
    /**
     * The list is cached until resetColumnHeaderActions; it stays null when there is no action
     * provider or the column has no model index, and the header is then written without actions.
     */
    protected ActionList getColumnHeaderActions(TableColumn column, String columnName) {
        if (columnHeaderActions == null) {
            try {
                if (getActionProvider() != null && column.getModelIndex() != -1) {
                    columnHeaderFilter = getFilter(COLUMN_HEADER_FILTER_TYPE);
                    
                    // The filter's viewer id is the same id the header cell would get, built from
                    // currentColumn.
                    StringBuffer filterId = generateColumnHeaderId(currentColumn);
                    columnHeaderFilter.setViewerId(filterId.toString());

                    Integer col = new Integer(column.getModelIndex());
                    Integer colNo = new Integer(currentColumn);

                    columnHeaderFilter.setAttribute("table", this);
                    columnHeaderFilter.setAttribute("model", dataModel);
                    columnHeaderFilter.setAttribute("column", colNo);
                    columnHeaderFilter.setModelColumn(column.getModelIndex()); 
                    columnHeaderFilter.setAttribute("columnName", columnName);
                    // The sort status is looked up by model index in the snapshot taken by write.
                    columnHeaderFilter.setSortStatus(getSortStatus(column.getModelIndex()));
                    // When view and model column orders match, moves go to the model by model
                    // index; otherwise they go to this view by 1-based view position, which
                    // moveColumn turns into a 0-based index.
                    if (isMoveOnModel()) {
                        columnHeaderFilter.setAttribute("moveColumnInterface", dataModel);
                        columnHeaderFilter.setAttribute("moveColumn", col);
                    } else {
                        columnHeaderFilter.setAttribute("moveColumnInterface", this);
                        columnHeaderFilter.setAttribute("moveColumn", colNo);
                    }
                    // Form-based subclasses also pass the name of their form object.
                    if (this instanceof FormViewInterface) {
                        columnHeaderFilter.setAttribute("formName", ((FormViewInterface)this).getFormObject().getName());
                    }
                    // The row attribute comes from getEditRow, so header actions refer to the row
                    // under edit rather than the header row.
                    if (getEditController().isEditEnabled()) {
                        int row = getEditRow();
                        columnHeaderFilter.setAttribute("row", new Integer(row));
                        columnHeaderFilter.setAttribute("autoCommit", new Boolean(isAutoCommit()));
                    }
                    columnHeaderActions = getActionProvider().getActions(columnHeaderFilter);
                }
	               
            } catch (AttributeSetException ase) {
                // The stack trace is printed and the field stays null, so this header is written
                // without actions.
                ase.printStackTrace();
            }
        }
        return columnHeaderActions;
    }
    
    protected void resetColumnHeaderActions() {
      if (getActionProvider() != null)
         getActionProvider().returnActionList(columnHeaderActions);
      columnHeaderActions = null;
    }

    /**
     * In single-row editing, the row under update wins, then the pending insert row, each only
     * when it is positive or EDITROW. For example, with currentUpdateRow 4 the result is 4
     * whatever currentRow is, while a currentInsertRow of -1 is passed over and currentRow is
     * used.
     */
    private int getEditRow() {
        int row = currentRow;
        if (getEditController().isSingleRowEditingEnabled()) {
            if (currentUpdateRow > 0 || currentUpdateRow == EDITROW) {
                row = currentUpdateRow;
            } else if (currentInsertRow > 0 || currentInsertRow == EDITROW) {
                row = currentInsertRow;
            }
        }
        return row;
    }
    
    /**
     * Example: with startRow 10 and endRow 19, rows 11 to 20 are written; rowExists ends the loop
     * early when the model has fewer rows, as on a short last page.
     */
    protected void writeRows(PrintWriter writer) throws IOException {
        currentRow = currentRow+1;
        while( rowExists(currentRow) && currentRow <= endRow + 1) {
                writeRow(currentRow, writer);
                currentRow = currentRow+1;
        }
        
        // the pending row appended at the end
        if (currentInsertRow == -1 && currentRow <= rowCount) {
            // currentRow equals rowCount while the appended row is written; the support checks use
            // that match to recognise it.
            currentRow = rowCount;
            writeRow(currentInsertRow, writer);
        }
        
        // -1 marks that no data row is being written any more.
        currentRow = -1;
    }
    
    /**
     * Writes the specified row
     * @param row which row to write
     * @param writer the java.io Writer
     * @throws IOException
     */
    public void writeRow(int row, Writer writer) throws IOException {
        // The wrapper is flushed so buffered output reaches the caller's writer; it is not closed,
        // which would also close the writer.
        PrintWriter printWriter = new PrintWriter(writer);
        writeRow(row, printWriter);
        printWriter.flush();
    }
    
    /**
     * Writes the specified row
     * @param row which row to write
     * @param outputStream the java.io OutputStream
     * @throws IOException
     */
    public void writeRow(int row, OutputStream outputStream) throws IOException {
        // Same as the Writer form; a PrintWriter built on a stream encodes with the platform
        // default charset.
        PrintWriter writer = new PrintWriter(outputStream);
        writeRow(row, writer);
        writer.flush();
    }

    /**
     * Writes the specified row
     * @param row which row to write
     * @param writer the java.io PrintWriter
     * @throws IOException
     */
    public void writeRow(int row, PrintWriter writer) throws IOException {

        // A row counts as the insert row when it is -1, or when it equals rowCount while an
        // appended row is pending; for example, with rowCount 12 and currentInsertRow -1,
        // writeRow(12) writes the insert row.
        boolean insertRow = false;
        if(row == -1 || row == rowCount && currentInsertRow == -1) {
            insertRow = true;
            if (dataModel instanceof InsertRowInterface) {
                // The model reports the pending row 0-based, so one is added to get the 1-based
                // view row.
                row = ((InsertRowInterface)dataModel).getUncommittedRowNumber() + 1;
            } else if (dataModel instanceof DefaultTableModel) { 
                // a DefaultTableModel has no pending row, the inserted row is the last one
                row = rowCount;
            }
        }

        // Rule highlighting is skipped for a grand-total row.
        if (getRulesContext() != null && !isTotalRow(row))
           handleExceptionHighlighting(row);

        // The insert row uses the renderer registered for endRow + 2; with endRow 9 the page shows
        // rows 1 to 10, and the insert row takes the entry for row 11.
        TableRowRenderer rowRenderer = (insertRow)
            ? getRowRenderer(endRow + 2) : getRowRenderer(row);

        boolean resetRenderer = initStyleOnRenderer(rowRenderer, "TABLEVIEW_ROW_STYLE");

        rowRenderer.writeBeginRow(this, writer);

        if (isRowHeaderVisible()) {
            writeRowHeader(writer, row, insertRow);
        }

        TableColumnModel columnHeaderModel = getColumnHeader().getColumnModel();
       
        ActionList actions = null;
        // Edit column actions are fetched once per row and passed to writeColumn, so a model-held
        // edit column shows the same actions.
        boolean rowSelectionOrEditCol = isEditColumnVisible();
        if (rowSelectionOrEditCol) {
            actions = writeEditColumn(writer, row, insertRow, columnHeaderModel);
        }
        
        columnIterator.init();
        while((currentColumn = columnIterator.next()) >= 0) {
            writeColumn(writer, row, columnHeaderModel, actions, insertRow, rowSelectionOrEditCol);
        }

        // The edit column's list is returned only after every column, because writeColumn may
        // still pass it to an edit column in the model.
        resetEditColumnActions();
        rowRenderer.writeEndRow(this, writer);

        if (resetRenderer)
            resetStyleOnRenderer(rowRenderer); 
    }

    /**
     * True only for a business query model whose column total type is GRANDTOTAL and only for the
     * row equal to the model's row count, the last 1-based row; for example row 30 of a 30-row
     * model.
     */
    protected boolean isTotalRow(int row) {
        boolean isTotal = false;
        if ((getModel() instanceof BusinessQueryProviderInterface) &&
            (((BusinessQueryProviderInterface)getModel()).getBusinessQuery().getTotalType(Role.COLUMN).equals("GRANDTOTAL")) &&
            (getModel().getRowCount() == row)) {
            isTotal = true;
        }
        return isTotal;
    }
    
    private void writeRowHeader(PrintWriter writer, int row, boolean isInsertRow) throws IOException {
        // A row header renderer set on the row model wins over the row header's default renderer.
        TableCellRenderer rowHeaderRenderer = getRowModel().getRowHeaderRenderer();
        if (rowHeaderRenderer == null)
           rowHeaderRenderer = getRowHeader().getDefaultRenderer();
        
        StringBuffer rowHeaderId = null;
        boolean generatedRowHeaderId = false;
        
        if(rowHeaderRenderer instanceof BaseTableCell && isCellIdsGenerated() && ((BaseTableCell)rowHeaderRenderer).getId() == null) {
            rowHeaderId = generateRowHeaderId(row);
            ((BaseTableCell)rowHeaderRenderer).setId(rowHeaderId.toString());
            generatedRowHeaderId = true;
        }
       
        boolean generatedRowHeaderContentsRendererId = false;
        TableCellContentsRenderer cellContentsRenderer = rowHeaderRenderer.getTableCellContentsRenderer();
       
        if (!(cellContentsRenderer instanceof Label) &&
            cellContentsRenderer.getId() == null) {
            if (rowHeaderId == null) {
                rowHeaderId = generateRowHeaderId(row);
            }
            rowHeaderId.append("_ccr");
            cellContentsRenderer.setId(rowHeaderId.toString());
            generatedRowHeaderContentsRendererId = true;
        }
        
        boolean resetRenderer = initStyleOnRenderer(rowHeaderRenderer, "TABLEVIEW_ROW_HEADER_STYLE");
        // The pending insert row shows "*" in place of its index.
        String rowValue = ActionUtil.getStringFromIndex(row);
        if (isInsertRow)
            rowValue = "*";
        
        rowHeaderRenderer.write(writer, this, rowValue, null, null);
        
        if (resetRenderer)
            resetStyleOnRenderer(rowHeaderRenderer);
        
        if (generatedRowHeaderId) {
           ((BaseTableCell)rowHeaderRenderer).setId(null);
        }
        
        if (generatedRowHeaderContentsRendererId) {
           cellContentsRenderer.setId(null);
        }
    }

    /**
     * Actions are fetched even when the model has its own edit column, because the caller passes
     * them on to that column.
     */
    private ActionList writeEditColumn(PrintWriter writer, int row, boolean insertRow, TableColumnModel columnHeaderModel) throws IOException {
        ActionList actions = getEditColumnActions(row);
        
        if (!findEditColumn(columnHeaderModel)) {
           writeEditColumn(writer, actions, insertRow, row);
        }
        return actions;
    }
    
    /**
     * Cached until resetEditRowActions; the row passed in is always EDITROW.
     */
    protected ActionList getEditRowActions() {
        if (editRowActions == null) {
            editRowActions = getEditActions(EDITROW);
        }
        return editRowActions;
    }
    
    protected void resetEditRowActions() {
        if (getActionProvider() != null)
           getActionProvider().returnActionList(editRowActions);
        editRowActions = null;
    }
    
    /**
     * The row argument is used only when the cache is empty, so until resetEditColumnActions runs,
     * callers get the list built for the row that filled the cache.
     */
    protected ActionList getEditColumnActions(int row) {
        if (editColumnActions == null) {
            editColumnActions = getEditActions(row);
        }
        return editColumnActions;
    }    
    
    protected void resetEditColumnActions() {
      if (getActionProvider() != null)
         getActionProvider().returnActionList(editColumnActions);
      editColumnActions = null;
    }
    
    /**
     * Builds the actions for the edit row or for one row's edit column; it returns null when there
     * is no provider or an attribute cannot be set.
     */
    private ActionList getEditActions(int row) {
        ActionList actions = null;
        try {
            if (getActionProvider() != null) {
                StringBuffer editColId = null;
                TableViewActionSupportFilter filter = null;
                // The edit row uses its own area, id and filter, with the row attribute set to -1.
                if (row == EDITROW) {
                    editColId = generateEditRowId();
                    filter = getFilter(EDIT_ROW_FILTER_TYPE);
                    filter.setAttribute("row", new Integer(-1));
                } else {
                    editColId = generateEditColumnId(row);
                    filter = getFilter(EDIT_COLUMN_FILTER_TYPE);
                    filter.setAttribute("row", new Integer(row));
                }

                filter.setViewerId(editColId.toString());

                filter.setAttribute("table", this);
                // The "model" attribute is this view, not the data model.
                filter.setAttribute("model", this);

                // Both flags come from methods a subclass can override; this class returns true
                // and false.
                filter.setAttribute("autoCommit", new Boolean(isAutoCommit()));
                filter.setAttribute("promptOnDelete", new Boolean(isPromptOnDelete()));

                if (this instanceof FormViewInterface) {
                    filter.setAttribute("formName", ((FormViewInterface)this).getFormObject().getName());
                }
                actions = getActionProvider().getActions(filter);
            }
        } catch (AttributeSetException ase) {
            // The trace is printed and null is returned, so the cell is written without actions.
            ase.printStackTrace();
        }
        return actions;
    }
    
    private void writeEditColumn(PrintWriter writer, ActionList actions, boolean insertRow, int row) throws IOException {
        TableCellRenderer cellRenderer = null;
        
        String styleName = null;
        TableColumn specialCol;
        
        // The mode picks both the special column and its style name.
        if (getEditController().isSingleRowEditingEnabled()) {
            specialCol = getEditColumn();
            styleName = "TABLEVIEW_EDIT_COLUMN_CELL_STYLE";
        } else {
            specialCol = getRowSelectionColumn();
            styleName = "TABLEVIEW_ROW_SELECTION_STYLE";
        }
        cellRenderer = specialCol.getCellRenderer();
        // In row-selection mode the insert row always gets the default renderer, and so does a
        // special column with no renderer of its own.
        if ((insertRow && !getEditController().isSingleRowEditingEnabled()) ||
            cellRenderer == null)
           cellRenderer = getDefaultRenderer();
       
        StringBuffer cellId = null;
        boolean generatedCellId = false;
        
        if(cellRenderer instanceof BaseTableCell && isCellIdsGenerated() && ((BaseTableCell)cellRenderer).getId() == null) {
            cellId = generateEditColumnId(row);
            ((BaseTableCell)cellRenderer).setId(cellId.toString());
            generatedCellId = true;
        }
       
        boolean generatedContentsRendererId = false;
        TableCellContentsRenderer cellContentsRenderer = cellRenderer.getTableCellContentsRenderer();
       
        if (!(cellContentsRenderer instanceof Label)) {
            if (cellContentsRenderer.getId() == null) {
                if (cellId == null) {
                    cellId = generateEditColumnId(row);
                }
                cellId.append("_ccr");
                cellContentsRenderer.setId(cellId.toString());
                generatedContentsRendererId = true;
            }
        }        
        
        boolean resetRenderer = initStyleOnRenderer(cellRenderer, styleName);
        // The edit column cell has no value; its content comes from the actions passed in.
        cellRenderer.write(writer, this, null, null, actions);
        
        if (resetRenderer)
            resetStyleOnRenderer(cellRenderer);
        
        if (generatedCellId) {
           ((BaseTableCell)cellRenderer).setId(null);
        }
        
        if (generatedContentsRendererId) {
           cellContentsRenderer.setId(null);
        }

    }
    
    /**
     * Writes one data cell, choosing between an editor and a renderer for the column at
     * currentColumn.
     */
    private void writeColumn(PrintWriter writer, int row, TableColumnModel columnHeaderModel, ActionList actions, boolean insertRow, boolean skipEditColumn) throws IOException {

        TableColumn column = columnHeaderModel.getColumn(currentColumn-1);
       
        // The model column is made 1-based; a column with model index -1 gives 0, which
        // isCellModifiable rejects and writeCell writes with no contents.
        int modelColumn = column.getModelIndex() + 1;
        
        boolean editCol = false;
        boolean rowSelectionCol = false;
        Object ident = column.getIdentifier();
        if (ident != null && ident instanceof String) {
            String colIdentifier = (String)ident;
            if (colIdentifier.equals("TABLEVIEW_EDIT_COLUMN")) {
                editCol = true;
            } else if (colIdentifier.equals("TABLEVIEW_ROW_SELECTION")) {
                rowSelectionCol = true;
            }
        }

        ActionList dataCellActions = null;
        // An edit column in the model reuses the row's edit column actions; any other column
        // fetches data-cell actions of its own.
        if (isAllActionsVisible()) {
            if (editCol) {
               dataCellActions = actions;
            } else {
               dataCellActions = getDataCellActions(row, modelColumn);
            }
        }
        
        // Insert rows are checked as row -1, which matches a currentInsertRow of -1 for a pending
        // row appended at the end.
        if (isAllActionsVisible() && isCellModifiable((insertRow) ? -1 : row, modelColumn)) {
            writeEditorCell(writer, row, insertRow, modelColumn, dataCellActions);
        } else {
            if (editCol) {
               // an edit column of the model is only written when the edit column is visible in single row editing
               if (skipEditColumn && getEditController().isSingleRowEditingEnabled()) {
                   writeCell(writer, row, modelColumn, insertRow, rowSelectionCol, editCol, dataCellActions); 
               }
            } else {
                writeCell(writer, row, modelColumn, insertRow, rowSelectionCol, editCol, dataCellActions); 
            }
        }
        // The edit column's list belongs to the whole row, so only data-cell lists are returned
        // here.
        if (!editCol)
           resetDataCellActions();
    }
    
    /**
     * Cached until resetDataCellActions; the filter gets both positions, the view's currentRow and
     * currentColumn and the 0-based model row and column.
     */
    protected ActionList getDataCellActions(int row, int modelColumn) {
        if(dataCellActions == null) {
            try {
                if(getActionProvider() != null) {
                    dataCellFilter = getFilter(DATA_CELL_FILTER_TYPE);
                    
                    StringBuffer filterId = generateDataCellId(row, currentColumn);
                    dataCellFilter.setViewerId(filterId.toString());
                    
                    dataCellFilter.setAttribute("table", this);
                    dataCellFilter.setAttribute("model", getModel());
                    dataCellFilter.setRow(currentRow);
                    dataCellFilter.setModelRow(row - 1);
                    dataCellFilter.setColumn(currentColumn);
		    dataCellFilter.setModelColumn(modelColumn - 1);
                    if(this instanceof FormViewInterface) {
                        dataCellFilter.setAttribute("formName", ((FormViewInterface)this).getFormObject().getName());
                    }
                    dataCellActions = getActionProvider().getActions(dataCellFilter);
                }
            } catch(AttributeSetException ase) {
                ase.printStackTrace();
            }
        }
        return dataCellActions;
    }
    
    protected void resetDataCellActions() {
        if (getActionProvider() != null)
           getActionProvider().returnActionList(dataCellActions);
        dataCellActions = null;
    }

    private void writeEditorCell(PrintWriter writer, int row, boolean insertRow, int modelColumn, ActionList actions) throws IOException {
        
        // the pending insert row uses the editor registered for the row after the last page row
        TableCellEditor cellEditor = getCellEditor((insertRow) ? endRow + 2 : row, currentColumn);
        // The modification event is attached to the contents editor before anything is written.
        HtmlTableViewUtil.setOnModificationEvent(this, cellEditor.getTableCellContentsEditor());
        
        String styleName = null;
        // The style follows isNumericData for the 0-based model column.
        if (isNumericData(modelColumn-1))
            styleName = "TABLEVIEW_DATA_NUMERIC_STYLE";
        else 
            styleName = "TABLEVIEW_DATA_STYLE";

        boolean resetRenderer = initStyleOnRenderer(cellEditor, styleName);
        
        Object value = null;
	TableCellContentsEditor editor = cellEditor.getTableCellContentsEditor();
        // Text entry and text area editors load the unformatted value; other editors get the same
        // value a renderer would show.
        if (!(editor instanceof CellContentsTextEntryEditor) && 
            !(editor instanceof CellContentsTextAreaEditor)) {
            value = getCell(row, modelColumn);
        } else {
            // unformatted values for text entry or text area editors when loading
            value = getCell(row, modelColumn, true);
        }
              
	StringBuffer editCellId = null;
        boolean generatedEditCellId = false;
        // The editor cell gets the data-cell id, the same form a renderer cell in that place would
        // get.
        if(cellEditor instanceof BaseTableCell && isCellIdsGenerated() && ((BaseTableCell)cellEditor).getId() == null) {
            editCellId = generateDataCellId(row, currentColumn);
            ((BaseTableCell)cellEditor).setId(editCellId.toString());
            generatedEditCellId = true;
        }
       
        // The editor id is built from row - 1 and modelColumn - 1, so view row 3 in model column 2
        // uses indexes 2 and 1; this is the "_row_col" key form that commit reads back from
        // uncommittedValues.
        cellEditor.write(writer, this, value, generateEditCellId(row-1, modelColumn-1).toString(), actions);
        
        if (resetRenderer)
            resetStyleOnRenderer(cellEditor);
        
        if (generatedEditCellId) {
           ((BaseTableCell)cellEditor).setId(null);
        }
    }

    /**
     * Writes a read-only cell for a data, edit or row-selection column, with the style and id that
     * fit its kind.
     */
    private void writeCell(PrintWriter writer, int row, int modelColumn, boolean insertRow, boolean rowSelectionCol, boolean editCol, ActionList actions) throws IOException {

        TableCellRenderer cellRenderer = getCellRenderer(row, currentColumn);
        String styleName = null;
        if (editCol) {
            styleName = "TABLEVIEW_EDIT_COLUMN_CELL_STYLE";
        } else if (rowSelectionCol) {
            // As in writeEditColumn, the insert row in row-selection mode falls back to the
            // default renderer.
            if (insertRow && !getEditController().isSingleRowEditingEnabled())
                cellRenderer = getDefaultRenderer();
            styleName = "TABLEVIEW_ROW_SELECTION_STYLE";
        } else {
            if (isNumericData(modelColumn-1))
                styleName = "TABLEVIEW_DATA_NUMERIC_STYLE";
            else 
                styleName = "TABLEVIEW_DATA_STYLE";
        }
        
        boolean resetRenderer = initStyleOnRenderer(cellRenderer, styleName);
       
        StringBuffer cellId = null;
        boolean generatedCellId = false;
        // generateId picks the edit, row-selection or data-cell id form from the same flags that
        // chose the style.
        if(cellRenderer instanceof BaseTableCell && isCellIdsGenerated() && ((BaseTableCell)cellRenderer).getId() == null) {
            cellId = generateId(row, rowSelectionCol, editCol);
            ((BaseTableCell)cellRenderer).setId(cellId.toString());
            generatedCellId = true;
        }
       
        boolean generatedContentsRendererId = false;
        TableCellContentsRenderer cellContentsRenderer = cellRenderer.getTableCellContentsRenderer();
       
        if (!(cellContentsRenderer instanceof Label)) {
            if (cellContentsRenderer.getId() == null) {
                if (cellId == null) {
                    cellId = generateId(row, rowSelectionCol, editCol);
                }
                cellId.append("_ccr");
                cellContentsRenderer.setId(cellId.toString());
                generatedContentsRendererId = true;
            }
        }
        
        Object cellContents;
        if (modelColumn == 0) { // rowSelection/Edit column dummy placeholder that returns no contents
           cellContents = null;
        } else {
           cellContents = getCell(row, modelColumn);
        }
        
        // A condition renderer writes its own extra columns, with a separate path while exporting
        // to Excel.
        if (cellRenderer instanceof ConditionTableCellRenderer) {
            if (!isExportToExcel())
                ((ConditionTableCellRenderer)cellRenderer).writeWithExtraColumns(writer, this, actions, null, cellContents);
            else
                ((ConditionTableCellRenderer)cellRenderer).writeWithExtraColumnsForExcel(writer, this, actions, null, cellContents);
        } else if (getCellRenderer(1,currentColumn) instanceof ConditionTableCellRenderer) {
            // When this cell has another renderer but row 1 of the column has a condition
            // renderer, the static helper writes this renderer with the extra columns, so the row
            // lines up with the header cell spanning 3 columns.
            ConditionTableCellRenderer.writeWithExtraColumns(writer, this, actions, null, cellContents, 
                                                             cellRenderer, cellRenderer, 
                                                             1, getRequest());
        } else { 
            cellRenderer.write(writer, this, cellContents, null, actions);
        } 
        
        if (resetRenderer)
            resetStyleOnRenderer(cellRenderer);
       
        if (generatedCellId) {
           ((BaseTableCell)cellRenderer).setId(null);
        }
        
        if (generatedContentsRendererId) {
           cellContentsRenderer.setId(null);
        }
    }
    

    
    /**
     * Rules are evaluated on the row's values; a ChainedException comes back as an IOException
     * with the same message, so it travels through the write methods.
     */
    private void handleExceptionHighlighting(int row) throws IOException {
        Context context = getRulesContext();
        
        if (context == null)
            return;
        
        try {
            RuleEngine.evaluateRules(context, getDataVector(row));
        } catch (ChainedException ce) {
            throw new IOException(ce.getMessage());
        }
    }
    
    /**
     * The id form is chosen from the cell kind; data cells use the current column.
     */
    private StringBuffer generateId(int row, boolean rowSelectionCol, boolean editCol) {
        StringBuffer cellId;
        if (editCol) {
            cellId = generateEditColumnId(row);
        } else if (rowSelectionCol) {
            cellId = generateRowSelectionId(row);
        } else {
            cellId = generateDataCellId(row, currentColumn);
        }
        return cellId;
    }    
    
    /**
     * With a model, any row up to its row count counts as existing, and a positive row past the
     * count also counts while the count is not known to be accurate; for example, with 50 rows and
     * an inaccurate count, row 51 exists. Without a model the answer is false, and any exception
     * from the model also gives false.
     */
    protected boolean rowExists(int row) {
        boolean exists = false;
        try {
               if (dataModel != null && row <= dataModel.getRowCount() || row > 0 && 
                        !isAccurateRowCountAvailable()) {
                exists = true;
            }
        } catch (Exception re) {
            exists = false;
        }
        return exists;
    }
    /**
     * Unformatted values are read only from a FormattedInterface model and only for rows that
     * exist; any other case falls back to the formatted getCell.
     */
    protected Object getCell(int row, int column, boolean isUnFormatted) throws IOException {
        Object cellValue = null;
        
        if (isUnFormatted && dataModel instanceof FormattedInterface) {
            cellValue = null;
            if(rowExists(row))
            {
                cellValue = ((FormattedInterface)dataModel).getUnformattedValueAt(row - 1, column - 1);
                if (cellValue instanceof String)
                    cellValue = ((String)cellValue).trim();
            }    
        } else {
            cellValue = getCell(row, column);
        }
        return cellValue;
    }
     
    /**
     * Converts 1-based view coordinates to 0-based model ones and trims String values; rows that
     * do not exist give null.
     */
    protected Object getCell(int row, int column) throws IOException {
        Object cellValue = null;
        if (dataModel != null && rowExists(row)) {
            cellValue = dataModel.getValueAt(row - 1, column - 1);
            if (cellValue instanceof String) {
                cellValue = ((String)cellValue).trim();
            }
        }
        return cellValue;
    }
    
    /**
     * Resets both axes, including the edit state held with the row numbers.
     */
    public void initialize() {
        initializeRowNumbers();
        initializeColumnNumbers();
    }
    
    /**
     * Clears the pending update and insert rows, then works out the first page. Page size -1 shows
     * all rows, so endRow becomes rowCount - 1, or stays -1 for an empty model.
     */
    public void initializeRowNumbers() {
        currentUpdateRow = -99;
        currentInsertRow = -99;
        currentRow = -1;
        
        startRow = -1;
        endRow = -1;
        if (dataModel != null) {
	          rowCount = dataModel.getRowCount(); 
            int rowPageSize = getRowPageSize(); 
            if(rowPageSize == -1) {
                startRow = 0;
                if (rowCount > 0) {
                    endRow = rowCount - 1;
                }
            } else {
                startRow = 0;
                // A page size below 1 is raised to 1.
                if(rowPageSize < 1) {
                    rowPageSize = 1;
                }
                
                // Example: a page size of 20 with 7 rows gives endRow 6; with 50 rows it gives
                // endRow 19.
                if(rowPageSize > rowCount && rowCount > -1) {
                    endRow = rowCount - 1;
                } else {
                    endRow = rowPageSize - 1;
                }
            }
        }
    }
    
    public void initializeColumnNumbers() {
        startColumn = -1;
        endColumn = -1;
        currentColumn = -1;
        
        if(dataModel != null) {
            // getColumnCount already subtracts the held index counts and stores the result in
            // columnCount.
            columnCount = getColumnCount();
            int columnPageSize = getColumnPageSize();

            
            if(columnPageSize == -1) {
                startColumn = 0;
                endColumn = columnCount - 1;
            } else {
                startColumn = 0;
                // The page size loses the same held counts and is raised to at least 1; for
                // example, a page size of 6 with 2 held columns leaves 4, and with 10 columns
                // endColumn becomes 3.
                columnPageSize = columnPageSize - (getColumnHeader().getHeldIndices(2).size() + getColumnHeader().getHeldIndices(4).size());
                if(columnPageSize < 1) {
                    columnPageSize = 1;
                }
                if(columnPageSize > columnCount) {
                    endColumn = columnCount - 1;
                } else {
                    endColumn = columnPageSize - 1;
                }
            }
        }
    }
    
    /**
     * Returns -1 when there is no model; write treats that case, like 0 rows, as an empty table.
     */
    public int getRowCount() {
        int rows = -1;
        
        if(dataModel != null) {
            rows = dataModel.getRowCount();
        }
        
        return rows;
    }
    
    /**
     * Reads the field rather than the lazy getter, so it starts from -1 when no column model
     * exists yet, and it overwrites columnCount as a side effect.
     */
    public int getColumnCount() {
        int columns = -1;
        
        if(columnModel != null) {
            columns = columnModel.getColumnCount();
        }
        
        columns -= (getColumnHeader().getHeldIndices(2).size() + getColumnHeader().getHeldIndices(4).size());
        
        columnCount = columns;
        
        return columns;
    }
    
    /**
     * Going to a row is offered when paging works in at least one direction.
     */
    public boolean isGotoRowSupported() {
        if(!isPageForwardRowsSupported() && !isPageBackwardRowsSupported()) {
            return false;
        } else {
            return true;
        }
        
    }
    
    /**
     * Going to a column is offered when column paging works in at least one direction.
     */
    public boolean isGotoColumnSupported() {
        if(!isPageForwardColumnsSupported() && !isPageBackwardColumnsSupported()) {
            return false;
        } else {
            return true;
        }
        
    }
    
    /**
     * Without a model the count is treated as accurate. A model that cannot say so itself is
     * trusted only when it reports more than 0 rows.
     */
    public boolean isAccurateRowCountAvailable() {
        if (dataModel == null)
            return true;

        boolean rowCountAvailable = false;
        if (dataModel instanceof AccurateRowCountInterface) {
            rowCountAvailable = ((AccurateRowCountInterface)dataModel).isAccurateRowCountAvailable();
        } else {
            int accurateRowCount = dataModel.getRowCount();
            // if it returns greater than zero, then we just assume it's accurate
            if (accurateRowCount > 0) {
                rowCountAvailable = true;
            }
        }
        return rowCountAvailable;
    }
    
    /**
     * Keeps paging and column headers in line with the data model; events arriving while no model
     * is set are ignored.
     */
    public void tableChanged(TableModelEvent tableModelEvent)
    {    
        if ( tableModelEvent == null || dataModel == null )
            return;

        // Structural changes reset paging and edit state, and rebuild the columns when
        // auto-creation is on.
        if (tableModelEvent.getFirstRow() == TableModelEvent.HEADER_ROW)
        {
            // the structure of the table has changed, so recalculate everything
            // and redo default column creation also
            initialize();
            if (getAutoCreateColumnsFromModel())
               createDefaultColumnsFromModel();
            return;
        }
        
        switch (tableModelEvent.getType())
        {
            case 44: // column order changed
            // Acts only with auto-created columns and an event that carries both the old and the
            // new index.
            if ( tableModelEvent instanceof SwingTableModelEvent && getAutoCreateColumnsFromModel())
            {
                int oldColumn = ((SwingTableModelEvent)tableModelEvent).getColumn();
                int newColumn = ( (SwingTableModelEvent)tableModelEvent ).getNewColumn();
                
                TableColumnModel columnModel = getColumnModel();
                columnModel.moveColumn(oldColumn,newColumn);
                
                // Renumbers the span between the two positions, so each column's model index again
                // equals its position; moving 5 to 2 gives the columns at 5, 4, 3 and 2 the model
                // indexes 5, 4, 3 and 2.
                if (oldColumn > newColumn) {
                    for (int i = oldColumn; i >= newColumn; i-- )
                        columnModel.getColumn(i).setModelIndex(i);
                } else if (oldColumn < newColumn) {
                    for (int i = newColumn; i >= oldColumn; i-- )
                        columnModel.getColumn(i).setModelIndex(i);
                }
                
            }    
            
            break;

            case 17: // column attributes changed
                if ( tableModelEvent instanceof SwingTableModelEvent) {
                    int modelColumn = ( (SwingTableModelEvent)tableModelEvent ).getColumn();
                    
                    String oldColName = ( (SwingTableModelEvent)tableModelEvent ).getOldColumnName();
                    String newColName = ( (SwingTableModelEvent)tableModelEvent ).getNewColumnName();
                    TableColumnModel columnModel = getColumnModel();
                    int numberOfCols = columnModel.getColumnCount();
                    
                    // With both names null, headers are refreshed from the model's current column
                    // name.
                    if (oldColName == null && newColName == null) {
                        // refresh all column header values for this column from the model
                        for (int a1 = 0; a1 < numberOfCols; a1++)
                        {
                           TableColumn currColumn = columnModel.getColumn(a1);
                           int modelIndex = currColumn.getModelIndex();
                           if (modelIndex == modelColumn) {
                               currColumn.setHeaderValue(getModel().getColumnName(modelColumn));
                           }
                        }
                        
                        break;
                    }
                    
                    // Otherwise only columns on that model column whose header is the old name
                    // take the new one, so a header set to other text keeps it.
                    for (int a = 0; a < numberOfCols; a++)
                    {
                       TableColumn currentCol = columnModel.getColumn(a);
                       int modelIndex = currentCol.getModelIndex();
                       if (modelIndex == modelColumn && currentCol.getHeaderValue() == oldColName)
                           currentCol.setHeaderValue(newColName);
                    }    
                }
            break;

            case TableModelEvent.INSERT:
            case TableModelEvent.DELETE:
                // The row count is read again, and endRow is recomputed while keeping startRow
                // where it can.
                rowCount = dataModel.getRowCount();

                int rowPageSize = getRowPageSize();
                if (rowPageSize == -1)
                {
                    if (rowCount > 0)
                    {
                        endRow = rowCount - 1;
                    }
                }
                else // not ALL rows
                {
                    if(rowPageSize < 1) {
                        rowPageSize = 1;
                    }
                
                    // Example: with a page size of 10, startRow 20 and endRow 29, deletes that
                    // leave 25 rows move the page to startRow 15 and endRow 24.
                    if(rowPageSize > rowCount && rowCount > -1) {
                        endRow = rowCount - 1;
                    } else if (endRow >= rowCount && rowCount > -1) {
                        // we went too far, back up
                        startRow = rowCount - rowPageSize;
                        endRow = rowCount - 1;
                    } else {
                        // can't have more rows than exist
                        if (startRow + rowPageSize - 1 >= rowCount) {
                            endRow = rowCount - 1;
                        }
                        else {
                            // Example: with startRow 20, a page size of 10 and 40 rows, endRow
                            // becomes 29.
                            endRow = startRow + rowPageSize - 1;
                        }
                    }
                }
            break;

            case TableModelEvent.UPDATE: 
                // The event's first row is the model's 0-based index, compared here with endRow
                // without conversion; rowCount is not read again for updates.
                int dataFirstRow = tableModelEvent.getFirstRow();
                if (dataFirstRow == 0)
                {
                    // reinitialize unless the pending row is appended at the end
                    if (currentInsertRow != -1)
                    {
                        initializeRowNumbers();
                    }
                }
                else if (dataFirstRow > endRow) {
                    if (endRow - startRow < getRowPageSize() - 1) {
                        // the page is not full, extend it to the last row
                        endRow = rowCount - 1;
                    }
                }
            break;
        }
    }
    
    /**
     * Model column 0, used for placeholder columns, is never editable. Otherwise editing must be
     * on, and both the model and the edit controller must allow the cell. The row under update or
     * insert is then editable, and in multi-row editing every row is editable once commit actions
     * exist.
     */
    private boolean isCellModifiable(int row, int modelColumn) {
        if (modelColumn != 0) {
            HttpEditController editController = getEditController();
            if (editController != null && editController.isEditEnabled() &&
                dataModel.isCellEditable(row - 1, modelColumn - 1) &&
                editController.isEditableColumn(TableViewUtil.getColumnName(dataModel, modelColumn - 1))) {
                if (row == currentUpdateRow || row == currentInsertRow)
                    return true;
                if (!editController.isSingleRowEditingEnabled()) {
                    // in multi row editing all rows are editable when commit actions are available
                    ActionList actions = getEditRowActions();
                    if (actions != null && !actions.isEmpty() &&
                        (actions.contains("COMMIT_DELETE_ACTION") || actions.contains("COMMIT_ACTION")))
                        return true;
                }
            }
        }
        return false;
    }
    
    /**
     * The special column shows only with actions visible, editing on and a controller that shows
     * it. In single-row editing any edit column action is enough; in multi-row editing a delete
     * action is needed.
     */
    protected boolean isEditColumnVisible() {
        boolean visible = false;
        if (isAllActionsVisible() && getEditController().isEditColumnVisible()) {
            HttpEditController editController = getEditController();
            if (editController.isEditEnabled()) {
                if (editController.isSingleRowEditingEnabled()) {
                    int row = getCurrentRow();
                    boolean headerRow = false;
                    // The header row is checked with the first row of the page, and the header's
                    // currentRow of 0 is put back afterwards.
                    if (row == 0) {
                        // while writing the header, use the actions of the first row of the page
                        row = getStartRow() + 1;
                        headerRow = true;
                        setCurrentRow(row);
                    }
                    // The list stays cached until resetEditColumnActions, which writeRow calls
                    // after its columns.
                    ActionList actions = getEditColumnActions(row);
                    if (headerRow)
                        setCurrentRow(0);
                    if (actions != null && !actions.isEmpty())
                        visible = true;
                } else {
                    int row = getCurrentRow();
                    // currentRow is set to EDITROW while the edit-row list is built, so
                    // row-dependent methods of this view, such as isCommitSupported, answer for
                    // the edit row; the previous row is restored afterwards.
                    setCurrentRow(EDITROW);
                    ActionList actions = getEditRowActions();
                    if (actions != null && !actions.isEmpty() &&
                        (actions.contains("COMMIT_DELETE_ACTION") || actions.contains("DELETE_ACTION")))
                        visible = true;
                    setCurrentRow(row);
                }
            }
        }
        return visible;
    }
    
    /**
     * The edit row shows when actions are visible, the controller shows it and enables editing,
     * and at least one edit-row action exists.
     */
    protected boolean isEditRowVisible() {
        boolean visible = false;
        if (isAllActionsVisible() && getEditController().isEditRowVisible() && getEditController().isEditEnabled()) {
            ActionList actions = getEditRowActions();
            if (actions != null && !actions.isEmpty())
                visible = true;
        }
        return visible;
    }
    
    /**
     * Update is offered in single-row editing for rows of the page other than those already under
     * update or insert. The appended pending row, where currentInsertRow is -1 and currentRow
     * equals rowCount, is excluded.
     */
    public boolean isUpdateSupported() {
        boolean supported = false;
        if (getEditController().isEditEnabled() &&
            ((dataModel instanceof UpdateRowInterface && ((UpdateRowInterface)dataModel).isRowUpdateAllowed()) ||
             dataModel instanceof DefaultTableModel) &&
            getEditController().isSingleRowEditingEnabled() && currentRow <= endRow + 1 &&
            currentRow != currentUpdateRow && currentRow != currentInsertRow) {
            // the pending row appended at the end is not supported
            if (currentInsertRow == -1 && currentRow == rowCount)
                supported = false;
            else
                supported = true;
        }
        return supported;
    }
    
    /**
     * The insert mode is a bit set: bit 1 allows inserting at a data row and bit 2 allows
     * inserting from the edit row, so a mode of 3 allows both. Row inserts follow the same row
     * limits as update.
     */
    public boolean isInsertSupported() {
        boolean supported = false;
        if (getEditController().isEditEnabled() &&
            ((dataModel instanceof InsertRowInterface && ((InsertRowInterface)dataModel).isRowInsertionAllowed()) ||
             dataModel instanceof DefaultTableModel)) {
            boolean insertionAllowed = false;
            if (dataModel instanceof InsertRowInterface)
                insertionAllowed = ((InsertRowInterface)dataModel).isRowInsertionAllowed();
            HttpEditController editController = getEditController();
            int insertMode = editController.getInsertMode();
            int rowInsertMode = 1 & insertMode;
            int editRowInsertMode = 2 & insertMode;
            if (editController.isSingleRowEditingEnabled()) {
                if (rowInsertMode == 1 && (insertionAllowed || dataModel instanceof DefaultTableModel) && currentRow != currentUpdateRow &&
                    currentRow != currentInsertRow && currentRow != EDITROW && currentRow <= endRow + 1) {
                    if (currentInsertRow == -1 && currentRow == rowCount)
                        supported = false;
                    else
                        supported = true;
                } else if (editRowInsertMode == 2 && currentRow == EDITROW) {
                    supported = true;
                }
            } else if (editRowInsertMode == 2 && currentRow == EDITROW) {
                supported = true;
            }
        }
        return supported;
    }
    
    /**
     * Delete is offered on page rows. In single-row editing the row must not be under update or
     * insert, and the appended pending row is never deletable.
     */
    public boolean isDeleteSupported() {
        boolean supported = false;
        if (getEditController().isEditEnabled() &&
            ((dataModel instanceof DeleteRowInterface && ((DeleteRowInterface)dataModel).isRowDeletionAllowed()) ||
             dataModel instanceof DefaultTableModel)) {
            if (getEditController().isSingleRowEditingEnabled()) {
                if (currentRow <= endRow + 1 && currentRow != currentUpdateRow && currentRow != currentInsertRow) {
                    if (currentInsertRow == -1 && currentRow == rowCount)
                        supported = false;
                    else
                        supported = true;
                }
            } else if (currentRow <= endRow + 1) {
                if (currentInsertRow == -1 && currentRow == rowCount)
                    supported = false;
                else
                    supported = true;
            }
        }
        return supported;
    }
    
    /**
     * In single-row editing, commit is offered on the row under edit and on the appended pending
     * row; in multi-row editing only at EDITROW.
     */
    public boolean isCommitSupported() {
        boolean supported = false;
        if (getEditController().isEditEnabled() &&
            ((dataModel instanceof UpdateRowInterface && ((UpdateRowInterface)dataModel).isRowUpdateAllowed()) ||
             dataModel instanceof DefaultTableModel)) {
            if (getEditController().isSingleRowEditingEnabled()) {
                if (currentRow != currentUpdateRow && currentRow != currentInsertRow) {
                    if (currentInsertRow == -1 && currentRow == rowCount)
                        supported = true;
                } else {
                    supported = true;
                }
            } else if (currentRow == EDITROW) {
                supported = true;
            }
        }
        return supported;
    }
    
    /**
     * Uses the same conditions as isCommitSupported.
     */
    public boolean isCancelSupported() {
        boolean supported = false;
        if (getEditController().isEditEnabled() &&
            ((dataModel instanceof UpdateRowInterface && ((UpdateRowInterface)dataModel).isRowUpdateAllowed()) ||
             dataModel instanceof DefaultTableModel)) {
            if (getEditController().isSingleRowEditingEnabled()) {
                if (currentRow != currentUpdateRow && currentRow != currentInsertRow) {
                    if (currentInsertRow == -1 && currentRow == rowCount)
                        supported = true;
                } else {
                    supported = true;
                }
            } else if (currentRow == EDITROW) {
                supported = true;
            }
        }
        return supported;
    }
    
    /**
     * Subclasses may override both flags; getEditActions passes them to the action filters.
     */
    public boolean isAutoCommit() {
        return true;
    }
    
    public boolean isPromptOnDelete() {
        return false;
    }
    
    public void delete(int row) {
        // In single-row editing, pending values or a pending insert at another row are committed
        // first, so the delete works on committed data.
        if(getEditController().isSingleRowEditingEnabled() && row != EDITROW) {
          if (uncommittedValues != null) {
             // commit the edited values before delete
             commit();
          } else if ((currentInsertRow > 0 || currentInsertRow == -1) && 
                     row != currentInsertRow && dataModel instanceof InsertRowInterface)
             {
               // commit the pending insert before delete
               ((InsertRowInterface)dataModel).commitUncommittedRow();
             }
          doDelete(row);
        } else if (!getEditController().isSingleRowEditingEnabled() && (row == EDITROW || row == -1) && rowsToDelete != null) {
            // Multi-row deletion removes every selected row of this view, found in rowsToDelete.
            Object[] array = rowsToDelete.keySet().toArray();
            // Keys are sorted by the row number parsed from them, with equal rows ordered by the
            // key text; keys whose number cannot be parsed sort as row -1.
            Arrays.sort(array, new Comparator() {
                public int compare(Object a, Object b) {
                    int ra = getSelectionRow((String)a);
                    int rb = getSelectionRow((String)b);
                    if (ra != rb)
                        return ra < rb ? -1 : 1;
                    return ((String)a).compareTo((String)b);
                }
            });
            // Rows are deleted from the highest down, so earlier deletions do not shift the rows
            // still waiting; deleting rows 5 and then 2 removes the intended rows, while deleting
            // 2 first would turn 5 into 4.
            for (int cnt = array.length - 1; cnt >= 0; cnt--) {
                String key = (String)array[cnt];
                if (key.startsWith(getId())) {
                    StringTokenizer st = new StringTokenizer(key.substring(getId().length()), "_");
                    String type = st.nextToken();
                    try {
                        if (type.equals("SELECTION")) {
                            String status = (String)rowsToDelete.get(key);
                            // A null status means the row is not selected; a failure on one key
                            // prints its trace and the loop moves on to the next key.
                            if (status != null) {
                                int deleteRow = Integer.valueOf(st.nextToken()).intValue();
                                doDelete(deleteRow);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // After any delete, no update or insert is pending.
        currentUpdateRow = -99;
        currentInsertRow = -99;
    }
    
   /**
    * Converts the 1-based row to a model index; for a DefaultTableModel, -1 removes the last row
    * counted by rowCount.
    */
   private void doDelete(int row) {
      if(dataModel instanceof DeleteRowInterface) {
          ((DeleteRowInterface)dataModel).deleteRow(row - 1);
      } else if (dataModel instanceof DefaultTableModel) {
          if (row == -1)
             ((DefaultTableModel)dataModel).removeRow(rowCount - 1);
          else
             ((DefaultTableModel)dataModel).removeRow(row - 1);
      }
   }

   /**
    * Skips the type token after the view id and parses the next token as the row; any failure
    * gives -1.
    */
   private int getSelectionRow(String key) {
      try {
          StringTokenizer st = new StringTokenizer(key.substring(getId().length()), "_");
          st.nextToken();
          return Integer.parseInt(st.nextToken());
      } catch (Exception e) {
          return -1;
      }
   }
    
   /**
    * Pending values or a pending insert are committed before a new row is started.
    */
   public void insert(int row) {
      if (uncommittedValues != null) {
         // commit pending
         commit();
      } else if ((currentInsertRow > 0 || currentInsertRow == -1) && dataModel instanceof InsertRowInterface) {
         ((InsertRowInterface)dataModel).commitUncommittedRow();
      }
      
      if(dataModel instanceof InsertRowInterface &&
         ((InsertRowInterface)dataModel).isRowInsertionAllowed()) {
          // -1 appends the pending row after the last one and is kept as currentInsertRow -1; any
          // other row inserts before the 0-based index row - 1, and the model reports the
          // resulting position.
          if (row == -1) {
              ((InsertRowInterface)dataModel).insertUncommittedRow(-1);
              currentInsertRow = row;
          } else {
              ((InsertRowInterface)dataModel).insertUncommittedRow(row - 1);
              currentInsertRow = ((InsertRowInterface)dataModel).getUncommittedRowNumber() + 1;
          }
      } else if (dataModel instanceof DefaultTableModel) {
          // a DefaultTableModel has no pending row, so the row is added to the model directly
          Object[] defaultValues = TableModelInsertRowSupport.getDefaultRowValues(dataModel);
          if (row == -1) {
              ((DefaultTableModel)dataModel).addRow(defaultValues);
          } else {
              ((DefaultTableModel)dataModel).insertRow((row - 1), defaultValues);              
          }
          // A DefaultTableModel gets the row at once, filled with default values; currentInsertRow
          // keeps the row passed in, -1 for an appended row.
          currentInsertRow = row;
      }
      currentUpdateRow = -99;
   }

   /**
    * A pending row is dropped by the model, or removed from a DefaultTableModel, where it was
    * added directly.
    */
   public void cancel() {
      if (currentInsertRow > 0 || currentInsertRow == -1) {
         if(dataModel instanceof InsertRowInterface &&
            ((InsertRowInterface)dataModel).isRowInsertionAllowed()) {
            ((InsertRowInterface)dataModel).cancelUncommittedRow();
         } else if (dataModel instanceof DefaultTableModel) {
            delete(currentInsertRow);
         }
      }
      currentUpdateRow = -99;
      currentInsertRow = -99;
   }
    
    /**
     * Each value of this view is parsed from "_row_col" into 0-based model coordinates, converted
     * to the column class and stored. A failing cell prints its trace while the other cells are
     * still stored, and a pending inserted row is committed afterwards.
     */
    public void commit() {
        if (uncommittedValues != null) {
            Iterator it = uncommittedValues.keySet().iterator();
            while(it.hasNext()) {
               String key = (String)it.next();
               if(key.startsWith(getId())) {
                   StringTokenizer st = new StringTokenizer(key.substring(getId().length()), "_");
                   String row = st.nextToken();
                   String col = st.nextToken();
                   String value = (String)uncommittedValues.get(key);

                   try {
                       Integer modelRow = Integer.valueOf(row);
                       Integer modelCol = Integer.valueOf(col);
                       Object newValue = null;
                       Class cellClass;
                       // Formatted models give the unformatted class, so the text is converted to
                       // the underlying value type.
                       if (getModel() instanceof FormattedInterface) {
                           cellClass = ((FormattedInterface)getModel()).getUnformattedColumnClass(modelCol);
                       } else {
                           cellClass = getModel().getColumnClass(modelCol);                          
                       }
                       // A String-to-class transform is looked up and, for doubles, floats, dates,
                       // times and timestamps, replaced by one built for the view's locale, so
                       // "3,5" can parse as 3.5 under a locale that uses a comma.
                       TransformInterface tf = (TransformInterface)BaseTransforms.defaultInstance.lookupTransform(String.class, cellClass);
                       
                       // use locale aware transforms
                       if (tf instanceof StringToDoubleTransform)
                           tf = new StringToDoubleTransform(getLocale());
                       else if (tf instanceof StringToFloatTransform)
                           tf = new StringToFloatTransform(getLocale());
                       else if (tf instanceof StringToSQLDateTransform)
                           tf = new StringToSQLDateTransform(getLocale());
                       else if (tf instanceof StringToSQLTimeTransform)
                           tf = new StringToSQLTimeTransform(getLocale());
                       else if (tf instanceof StringToSQLTimestampTransform)
                           tf = new StringToSQLTimestampTransform(getLocale());
                       else if (tf instanceof StringToDateTransform)
                           tf = new StringToDateTransform(getLocale());
                       
                       // Without a transform, a constructor taking a single String is tried; if
                       // that fails, the raw text is stored.
                       if (tf != null) {
                           newValue = tf.transform(value);
                       } else {
                           try {
                               Constructor ctor = cellClass.getConstructor(new Class[] { String.class });
                               newValue = ctor.newInstance(new Object[] { value });
                           } catch (Exception e) {
                               newValue = value;
                           }
                       }
                       dataModel.setValueAt(newValue, modelRow, modelCol);
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
               }
            }
            if (dataModel instanceof InsertRowInterface && (currentInsertRow > 0 || currentInsertRow == -1)) {
               ((InsertRowInterface)dataModel).commitUncommittedRow();
            }
        } else if (dataModel instanceof InsertRowInterface && (currentInsertRow > 0 || currentInsertRow == -1)) {
            ((InsertRowInterface)dataModel).commitUncommittedRow();
        }
        currentUpdateRow = -99;
        currentInsertRow = -99;
    }
    
    /**
     * Pending values or a pending insert at another row are committed first; the given row then
     * becomes the only row under edit.
     */
    public void update(int row) {
        if (uncommittedValues != null) {
           // commit pending cell values first
           commit();
        } else if ((currentInsertRow > 0 || currentInsertRow == -1) && row != currentInsertRow && dataModel instanceof InsertRowInterface) {
           // commit the pending insert first
           ((InsertRowInterface)dataModel).commitUncommittedRow();
        }

        currentUpdateRow = row;
        currentInsertRow = -99;
    }
    
    public void setUncommittedValues(Map uncommittedValues) {
        this.uncommittedValues = uncommittedValues;
    }

    public Map getUncommittedValues() {
        return uncommittedValues;
    }
    
    public void setRowsToDelete(Map rowsToDelete) {
        this.rowsToDelete = rowsToDelete;
    }

    public Map getRowsToDelete() {
        return rowsToDelete;
    }

    /**
     * Looks the identifier up in the column model and returns the column at that index.
     */
    public TableColumn getColumn(Object identifier) {
        TableColumnModel cm = getColumnModel();
        int columnIndex = cm.getColumnIndex(identifier);
        return cm.getColumn(columnIndex);
    }
    
    /**
     * Appends column to the end of the columns held by the column model.
     * If the header value of column is null and the column is based on a model column index,
     * then the header value of that column is retrieved from the table model.
     * 
     * @param column - TableColumn
     * 
     * @throws IllegalStateException if dataModel is null
     */
    public void addColumn(TableColumn column) { 
        // Needs a data model, both for the header name and as a precondition of the whole method.
        if (dataModel == null)
            throw new IllegalStateException(RB.getStringResource(RB_KEY,"nullDataModelWhileAddingColumn.txt",getLocale()));
        if (column.getHeaderValue() == null) {
            int modelIndex = column.getModelIndex();
            if (modelIndex != -1)
               column.setHeaderValue(dataModel.getColumnName(modelIndex));
        }
        getColumnModel().addColumn(column);
    }
    
    /**
     * Removes column from the column model. Note: this method does not remove the associated column data from the model.
     * 
     * @param column - the TableColumn to be removed
     */
    public void removeColumn(TableColumn column) {
        getColumnModel().removeColumn(column);
    }
    
    /**
     * Moves the column at columnIndex to the position indexToValue. Both indexes are 1-based.
     * 
     * @param columnIndex - the index of column to be moved
     * @param indexToValue - new index to move the column to
     */
    public void moveColumn(int columnIndex, int indexToValue) {
        // Used through MoveColumnInterface when moves are not done on the model; both 1-based
        // positions become 0-based indexes.
        getColumnModel().moveColumn(columnIndex - 1, indexToValue - 1);
    }
    
    /**
     * Tells listeners that a column was added to this model.
     * @param tableColumnModelEvent the TableColumnModelEvent received
     */
    public void columnAdded(TableColumnModelEvent tableColumnModelEvent)
    {
        // Adding or removing a column changes the column count, so column paging is worked out
        // again.
        initializeColumnNumbers();
    }

    /**
     * Tells listeners that a column was removed from this model.
     * @param tableColumnModelEvent the TableColumnModelEvent received
     */
    public void columnRemoved(TableColumnModelEvent tableColumnModelEvent)
    {
        initializeColumnNumbers();
    }

    /**
     * Tells listeners that a column was repositioned.
     * @param tableColumnModelEvent the TableColumnModelEvent received
     */
    public void columnMoved(TableColumnModelEvent tableColumnModelEvent)
    {
        // The event's 0-based indexes become the 1-based column positions that the renderer and
        // editor maps use, so cell registrations follow the moved column.
        TableViewUtil.updateValuesOnMap(cellRenderers, -89, tableColumnModelEvent.getFromIndex()+1, tableColumnModelEvent.getToIndex()+1);
        TableViewUtil.updateValuesOnMap(cellEditors, -89, tableColumnModelEvent.getFromIndex()+1, tableColumnModelEvent.getToIndex()+1);
    }
    
    /**
     * Created lazily from the subclass default.
     */
    public TableColumn getRowSelectionColumn() {
        if (rowSelectionColumn == null) {
            rowSelectionColumn = getDefaultRowSelectionColumn();
        }
        return rowSelectionColumn;
    }
    
    public void setRowSelectionColumn(TableColumn rowSelectionColumn) {
        this.rowSelectionColumn = rowSelectionColumn;
    }
    
    public abstract TableColumn getDefaultRowSelectionColumn();

    public int getRowSelectionMode() {
        return rowSelectionMode;
    }

    /**
     * Only 31, 32 and 99 are accepted; any other value throws IllegalArgumentException and leaves
     * the mode unchanged.
     */
    public void setRowSelectionMode(int mode) {
        switch (mode) {
        case 31:
        case 32:
        case 99:
            this.rowSelectionMode = mode;
            break;
        default:
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"invalidRowSelectionMode.txt",getLocale()));
        }
    }    
    
    /**
     * Created lazily from the subclass default.
     */
    public TableColumn getEditColumn() {
        if (editColumn == null) {
            editColumn = getDefaultEditColumn();
        }
        return editColumn;
    }
    
    public void setEditColumn(TableColumn column) {
        this.editColumn = column;
    }
    
    public abstract TableColumn getDefaultEditColumn();
    
    /**
     * Acts only when this view is a TableView. A style from the style map is set only on objects
     * that have none, and a style class prefix is set on table cells and default row renderers.
     */
    protected void setStyleOnRenderer(Object obj, String styleName, String prefix) {
        if (this instanceof TableView) {
            if (obj instanceof StyleInterface && ((StyleInterface)obj).getStyleInfo() == null) {
                StyleInfo styleInfo = (StyleInfo)getStyleMap().get(styleName);
                if (styleInfo != null)
                   ((StyleInterface)obj).setStyleInfo(styleInfo);
            }
            if (prefix != null) {
                if (obj instanceof BaseTableCell) {
                   ((BaseTableCell)obj).setStyleClassPrefix(prefix);
                } else if (obj instanceof DefaultTableRowRenderer) {
                   ((DefaultTableRowRenderer)obj).setStyleClassPrefix(prefix);
                }
            }
        }
    }
    
     /**
      * Row renderers always take the view's locale and may receive the table's style.
      */
     private boolean initStyleOnRenderer(TableRowRenderer renderer, String styleName) {
        boolean reset = initStyleOnObject(renderer, styleName);
        renderer.setLocale(getLocale());
        return reset;
    }
    
    /**
     * A condition renderer whose backup renderer handles styles is left alone, with no style and
     * no locale, and false is returned, so nothing is reset after writing.
     */
    private boolean initStyleOnRenderer(TableCellRenderer renderer, String styleName) {
        if (renderer instanceof ConditionTableCellRenderer &&
            ((ConditionTableCellRenderer)renderer).getBackupRenderer() != null &&
            (((ConditionTableCellRenderer)renderer).getBackupRenderer() instanceof StyleInterface))
            return false;
        else  {
            boolean reset = initStyleOnObject(renderer, styleName);
            renderer.setLocale(getLocale());
            return reset;
        }
    }
    
    private boolean initStyleOnRenderer(TableCellEditor editor, String styleName) {
        boolean reset = initStyleOnObject(editor, styleName);
        editor.setLocale(getLocale());
        return reset;
    }

    /**
     * The return value records whether the object had no style before, which tells the caller to
     * clear it after writing.
     */
    private boolean initStyleOnObject(Object obj, String styleName) {
        boolean reset = false;
        if (obj instanceof StyleInterface &&
            (((StyleInterface)obj).getStyleInfo() == null))
            reset = true;
        setStyleOnRenderer(obj, styleName, getStyleClassPrefix());
        return reset;
    }

    /**
     * Clears any style on the object, including one just set from the style map, so shared
     * renderers start the next cell unstyled; only TableView instances do this.
     */
    protected void resetStyleOnRenderer(Object obj) {
        if (this instanceof TableView) {
            if (obj instanceof StyleInterface)
               ((StyleInterface)obj).setStyleInfo(null);
        }
    }
    
    /**
     * Passes the locale to the models, the headers and the default renderers and editor; the lazy
     * getters create any of these that do not exist yet.
     */
    public void setLocale(Locale locale) {
        super.setLocale(locale);
        getColumnModel().setLocale(locale);
        getRowModel().setLocale(locale);
        getColumnHeader().setLocale(locale);
        getRowHeader().setLocale(locale);

        getDefaultColumnHeaderRowRenderer().setLocale(locale);
        getDefaultRowRenderer().setLocale(locale);
        getDefaultRenderer().setLocale(locale);
        getDefaultEditor().setLocale(locale);
    }
  
    /**
     * Unsupported calls throw; with no row count, nothing moves.
     */
    public void lastRow() {
        
        if(!isLastRowSupported()) {
            StringBuffer err = new StringBuffer(RB.getStringResource(RB_KEY,"operationNotSupported.txt",getLocale()));
            err.append(" lastRow()");
            throw new UnsupportedOperationException(err.toString());
        }
        
        if (rowCount == -1)
            return;
        
        // When the count is not accurate and the model can compute it, the full count is forced
        // and read again, so the superclass moves to the real last page.
        if (!isAccurateRowCountAvailable() && dataModel instanceof TrueRowCountCalculatedInterface) {
            ((TrueRowCountCalculatedInterface)dataModel).setTrueRowCountCalculated(true);
            
            rowCount = getRowCount();
        }
        
        super.lastRow();
    }
    
    /**
     * Clamps the target row. Values at or below 0 become 1, and rows past an accurate count become
     * the count.
     */
    public void gotoRow(int row) {
        if(!isGotoRowSupported()) {
            StringBuffer err = new StringBuffer(RB.getStringResource(RB_KEY,"operationNotSupported.txt",getLocale()));
            err.append(" gotoRow()");
            throw new UnsupportedOperationException(err.toString());
        }

        if (row <= 0) {
            row = 1;
        } else if (row > rowCount) {
            if (isAccurateRowCountAvailable()) {
                row = rowCount;
            } else {
                try {
                    // With an inaccurate count, reading the row tests whether it exists; on
                    // failure the true count is forced when the model can compute it, otherwise
                    // the known count is used.
                    dataModel.getValueAt(row - 1, 0);
                } catch (Exception e) {
                    if (dataModel instanceof TrueRowCountCalculatedInterface) {
                        ((TrueRowCountCalculatedInterface)dataModel).setTrueRowCountCalculated(true);
                        row = getRowCount();
                    } else {
                        row = rowCount;
                    }
                }
            }
        }
        // Example: with a page size of 10 and 25 rows, gotoRow(20) gives startRow 19 and endRow
        // 24.
        startRow = row - 1;
        if (startRow + rowPageSize > rowCount)
            endRow = rowCount - 1;
        else
            endRow = startRow + rowPageSize - 1;
    }
    
    /**
     * Takes a 0-based model column. Right alignment counts as numeric when the model reports it;
     * otherwise Number and Date classes count as numeric. Negative columns, such as the -1 of a
     * placeholder, are never numeric.
     */
    private boolean isNumericData(int col) {
        if (col < 0)
            return false;
        if (getModel() instanceof ColumnAlignmentInterface)
            return ( ((ColumnAlignmentInterface)getModel()).getColumnAlignment(col) == SwingConstants.RIGHT);
        else {
            Class cellClass;
            if (getModel() instanceof FormattedInterface) {
                cellClass = ((FormattedInterface)getModel()).getUnformattedColumnClass(col);
            } else {
                cellClass = getModel().getColumnClass(col);
            }
            return (Number.class.isAssignableFrom(cellClass) || Date.class.isAssignableFrom(cellClass));
        }
    }

    /**
     * The API for MoveColumnInterface implementation. 
     * Notice that the indexes here use the columnHeader index starting with index 1 for first column using the leading held columns.
     * 
     * @return true if the move is allowed
     * 
     * @see MoveColumnInterface
     */
    public boolean isColumnMoveAllowed(int columnIndex, int indexToValue) {
        
        // Converts the 1-based positions to 0-based indexes and checks them against the full
        // column model.
        return isColumnMoveAllowed(columnIndex - 1, indexToValue - 1, getColumnHeader(), getColumnModel().getColumnCount());       
    }
    
    /**
     * Example: with 10 columns, 2 leading and 1 trailing held, indexes 2 to 8 may take part in a
     * move, which is positions 3 to 9 in 1-based terms.
     */
    private static boolean isColumnMoveAllowed(int columnIndex, int indexToValue, HoldInterface columnHeader, int columnCount) {
        // both indexes must lie outside the leading and trailing held columns
        int leadingColumnCount = 0;
        int trailingColumnCount = 0;
        if (columnHeader != null) {
            leadingColumnCount = columnHeader.getHeldIndices(10).size();
            trailingColumnCount = columnHeader.getHeldIndices(11).size();
        }
          if (columnIndex < leadingColumnCount || columnIndex > columnCount - 1 - trailingColumnCount ||
           indexToValue < leadingColumnCount || indexToValue > columnCount - 1 - trailingColumnCount)
          return false;
        return true;
      
    }
    

    /**
     * True only when the model can move columns itself and the column model has the same number of
     * columns in model order, each at the position of its own model index; the answer stays cached
     * until writeColumnHeader clears it.
     */
    private boolean isMoveOnModel() {
        if (moveOnModel == null) {
            if (dataModel instanceof MoveColumnInterface) {
                TableColumnModel columnModel = getColumnModel();
                int numberOfCols = columnModel.getColumnCount();
                if (numberOfCols == getModel().getColumnCount()) {
                    for (int a = 0; a < numberOfCols; a++) {
                        TableColumn currentCol = columnModel.getColumn(a);
                        int modelIndex = currentCol.getModelIndex();
                        if (modelIndex != a) {
                            moveOnModel = Boolean.FALSE;
                            break;
                        }
                    }
                    if (moveOnModel == null)
                        moveOnModel = Boolean.TRUE;
                } else {
                    moveOnModel = Boolean.FALSE;
                } 
            } else {
                moveOnModel = Boolean.FALSE;
            }
        }
        return moveOnModel.booleanValue();
    }

    
    /**
     * Returns the cached filter for the given type; an unknown type gives null.
     */
    private TableViewActionSupportFilter getFilter(int type) {
        
        if(type == COLUMN_HEADER_FILTER_TYPE) {
            columnHeaderFilter = getFilter(columnHeaderFilter, "COLUMN_HEADER_AREA");
            return columnHeaderFilter;
        }
        if(type == EDIT_COLUMN_FILTER_TYPE) {
            editColumnFilter = getFilter(editColumnFilter, "EDIT_COLUMN_AREA");
            return editColumnFilter;
        }
        if(type == EDIT_ROW_FILTER_TYPE) {
            editRowFilter = getFilter(editRowFilter, "EDIT_ROW_AREA");
            return editRowFilter;
        }
        if(type == DATA_CELL_FILTER_TYPE) {
            dataCellFilter = getFilter(dataCellFilter, "DATA_CELL_AREA");
            return dataCellFilter;
        }        
        return null;
    }
   
    /**
     * A new filter uses the view's action support type and hidden actions, with pooling on and
     * swing off; every call sets the current editEnabled flag again, and a failure to set it is
     * ignored.
     */
    private TableViewActionSupportFilter getFilter(TableViewActionSupportFilter filter, String area) {
        if(filter == null) {
            filter = new TableViewActionSupportFilter(getActionSupportType(), area, this);
            filter.setHiddenActionsMap(getViewerSupport().getHiddenActionsMap());
            filter.setPoolingOn(true);
            filter.setSwing(false);
        }
        try {
            filter.setAttribute("editEnabled", getEditController().isEditEnabled() ? Boolean.TRUE : Boolean.FALSE);
        } catch (AttributeSetException e) {
            // ignored
        }
        return filter;
    }
    
    /**
     * Adds the sizes of the held index lists for keys 2 and 4, the same counts getColumnCount
     * subtracts.
     */
    private int getHeldCount() {
        int heldCount = getColumnHeader().getHeldIndices(2).size() +
                        getColumnHeader().getHeldIndices(4).size();
        return heldCount;
    }

    /**
     * Returns the column page size minus the number of held columns.
     * 
     * @return the column scroll increment
     */
    public int getColumnScrollSize() 
    {
        // Example: a column page size of 8 with 3 held columns scrolls 5 columns at a time.
        int heldCount = getHeldCount();
        return columnPageSize - heldCount;
    }

    /**
     * Builds one entry per model column for rule evaluation; an empty vector is returned when
     * there is no model.
     */
    private DataVector getDataVector(int row)
    {
        TableModel model = getModel();
        DataVector ruleDataVector = new DataVector();
        
        if(model == null) {
            return ruleDataVector;
        }
        
        BusinessQueryToTableModelAdapter bqAdapter = null;
        if(model instanceof BusinessQueryToTableModelAdapter) {
            bqAdapter = (BusinessQueryToTableModelAdapter)model;
        }
        
        int count = model.getColumnCount();
        String attributeName = null;
        for(int colIndex = 0; colIndex < count; colIndex++) {
            attributeName = model.getColumnName(colIndex);
            if(bqAdapter != null) {
                try {
                    // Business query adapters use their column info "NAME", looked up by 1-based
                    // index, as the attribute name; when that fails the trace is printed and the
                    // display name is kept.
                    attributeName = (String)bqAdapter.getColumnInfo(colIndex + 1, "NAME");
                    
                }catch(TableException te) {
                    te.printStackTrace();
                }
                
            }
            RulesUtil.setValueOnDataVector(ruleDataVector, attributeName, model, row, colIndex, getLocale());
        }
        return ruleDataVector;
    }

    public boolean isCellIdsGenerated() {
        return cellIdsGenerated;
    }

    public void setCellIdsGenerated(boolean cellIdsGenerated) {
        this.cellIdsGenerated = cellIdsGenerated;
    }
    
    /**
     * Returns the direction stored for the sorted column with this model column's name; when
     * nothing is sorted or the column is not among the sorted ones, it returns 2.
     */
    private int getSortStatus(int columnIndex)
    {
        if (sortedColumns == null || sortedColumns.length < 1)
            return 2;
        
        String column = TableViewUtil.getColumnName(dataModel, columnIndex);
        
        for (int a = 0; a < sortedColumns.length; a++)
        {
            if ( sortedColumns[a].equals(column) )
            {
                return sortDirections[a];
            }
        }
        return 2;
    }
    
    /**
     * Every id starts with the view's id; the corner and edit column header ids add fixed
     * suffixes, while the column header id adds "_c" and the column index.
     */
    private StringBuffer generateCornerHeaderId() {
       StringBuffer buf = getSmallBuffer().append(getId());
       buf.append("_c");
       buf.append("_rh");
       return buf;
    }
    
    private StringBuffer generateEditColumnHeaderId() {
       StringBuffer buf = getSmallBuffer().append(getId());
       buf.append("_c");
       buf.append("_ec");
       return buf;
    }

    private StringBuffer generateColumnHeaderId(int colNo) {
        StringBuffer buf = getSmallBuffer().append(getId());
        buf.append("_c");
        buf.append(ActionUtil.getStringFromIndex(colNo));
        return buf;
    }
    
    private StringBuffer generateRowHeaderId(int rowNo) {
        StringBuffer buf  = getSmallBuffer().append(getId());
        buf.append("_rh");
        buf.append(ActionUtil.getStringFromIndex(rowNo));
        return buf;
    }

    /**
     * Data cell ids are the view id, "_r" with the row index, then "_c" with the column index; all
     * of them are built in the shared buffer.
     */
    private StringBuffer generateDataCellId(int rowNo, int colNo) {
        StringBuffer buf = getSmallBuffer().append(getId());
        buf.append("_r");
        buf.append(ActionUtil.getStringFromIndex(rowNo));
        buf.append("_c");
        buf.append(ActionUtil.getStringFromIndex(colNo));
        return buf;
    }
    
    /**
     * Unlike the other forms, the row and column are joined only by "_", which is the form commit
     * splits when it reads uncommittedValues.
     */
    private StringBuffer generateEditCellId(int rowNo, int colNo) {
        StringBuffer buf = getSmallBuffer().append(getId());
        buf.append("_");
        buf.append(ActionUtil.getStringFromIndex(rowNo));
        buf.append("_");
        buf.append(ActionUtil.getStringFromIndex(colNo));
        return buf;
    }
    
    private StringBuffer generateEditColumnId(int rowNo) {
        StringBuffer buf = getSmallBuffer().append(getId());
        buf.append("_ec");
        buf.append(ActionUtil.getStringFromIndex(rowNo));
        return buf;
    }    

    private StringBuffer generateEditRowId() {
        StringBuffer buf = getSmallBuffer().append(getId());
        buf.append("_er");
        return buf;
    }    

    private StringBuffer generateRowSelectionId(int rowNo) {
        StringBuffer buf = getSmallBuffer().append(getId());
        buf.append("_rs");
        buf.append(ActionUtil.getStringFromIndex(rowNo));
        return buf;
    }
    
    /**
     * Each call empties and returns the same buffer, so the result of one generate...Id call is
     * overwritten by the next; callers copy it with toString first, and append "_ccr" only after
     * that copy.
     */
    private StringBuffer getSmallBuffer() {
        if (smallTempBuffer == null)
            smallTempBuffer = new StringBuffer(32);
        smallTempBuffer.setLength(0);
        return smallTempBuffer;
    }
 
    // inner class for iterating over columns
    private class ColumnIterator {
        /**
         * Iteration state: the counts of left-held, right-held and scrolling columns, a phase in
         * state from 0 to 3, a counter within the phase and the next column position to return.
         */
        int heldLeft = 0;
        int heldRight = 0;
        int state = 0;
        int curIndex = 0;
        int colIndex = 0;
        int scrollSize = 0;

        ColumnIterator() {
        }
        
        /**
         * Must be called before each loop; it reads the current page bounds and the held counts
         * from the column header, so changes to paging apply to the next loop.
         */
        void init() {
            state = 0;
            scrollSize = endColumn - startColumn + 1;
            heldLeft = getColumnHeader().getHeldIndices(10).size();
            heldRight = getColumnHeader().getHeldIndices(11).size();
            curIndex = 0;
            colIndex = 0;
        }

        /**
         * Iterates over the columns held at left, then in scroll range, then at the right.
         *
         * @return Returns the 1-relative column index, or -1 if done.
         *
        */
        int next() {
            
            // Example: 8 columns, 1 held at each side, startColumn 2 and endColumn 3 give 1, then
            // 4 and 5, then 8, then -1.
            if (state == 0) {
                if (curIndex++ < heldLeft) {
                    return curIndex; 
                } else {
                    state = 1;
                    curIndex = 0;
                }
                colIndex = heldLeft + startColumn + 1;
            }
            if (state == 1) {
                if (curIndex++ < scrollSize) {
                    return colIndex++;
                } else {
                    state = 2;
                    curIndex = 0;
                    // The right-held columns are the last heldRight positions of the whole column
                    // model, whatever the page.
                    colIndex = getColumnModel().getColumnCount() - heldRight + 1;
                }
            }
            if (state == 2) {
                if (curIndex++ < heldRight) {
                    return colIndex++;
                } else {
                    state = 3;
                    curIndex = 0;
                }
            }
            return -1;
        }
    }
}
