package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.servlet.tbeans.BaseActionTransformation;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;
import com.ralnoro.servlet.tbeans.dataselectors.html.RelationalMenuBar;
import com.ralnoro.servlet.tbeans.html.AppliedFilters;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationBar;
import com.ralnoro.servlet.tbeans.navigationbar.html.TableColumnNavigationBar;
import com.ralnoro.servlet.tbeans.navigationbar.html.TableRowNavigationBar;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.TableRowModel;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * This is the composite view for TableView.
 *<br><br>
 *
 * To use this class simply instantiate a TableViewComposite and use its setters to
 * get the bean set up.
 *
 */
public class TableViewComposite
    extends BaseCompositeTransformation
    implements TableViewCompositeKeysInterface, TableViewCompositeStyleKeysInterface
{
    static final String RB_KEY = "TableViewComposite."; //$NON-NLS-1$
    public static final String DEFAULT_TEMPLATE_FILE_NAME = "TableView.html"; //$NON-NLS-1$

    private TableModel dataModel;

    //  Default style info.
    private static final HashMap defaultStyleMap = new HashMap();
    /**
     * Fills the shared map once; synchronized so that two composites constructed at the same time
     * cannot both see it empty and fill it together.
     */
    private static synchronized void setupDefaultStyleMap()
    {
        if (defaultStyleMap.size() == 0)
        {
            defaultStyleMap.put("TABLEVIEW_CONTAINER_STYLE",      new ImmutableStyleInfo("tableContainer"));
            defaultStyleMap.put("TABLEVIEW_CONTENT_STYLE",        new ImmutableStyleInfo("tableContent"));
            defaultStyleMap.put("TABLEVIEW_TITLE_STYLE",          new ImmutableStyleInfo("tableTitle"));
            defaultStyleMap.put("TABLEVIEW_FOOTER_STYLE",         new ImmutableStyleInfo("tableFooter"));
            defaultStyleMap.put("TABLEVIEW_TOOLBAR_STYLE",        new ImmutableStyleInfo("tableToolBar"));
        }
    }

    /**
     *  Default constructor
     */
    public TableViewComposite()
    {
        // With no model the table, menu bar and filters start with a null model until setModel is
        // called.
        this(null);
    }

    /**
     *  Create a table view composite with a default TableData.
     *  @param dataModel a TableModel that will be used as the table's data.
     */
    public TableViewComposite(TableModel dataModel)
    {
        this(dataModel, null);
    }

    /**
     *  Create a table view composite with a specified TableModel and
     *  specified TableColumnModel.
     *  @param dataModel a TableModel that will be used as the table's data
     *  @param columnModel a TableColumnModel that will be used as the columns model of the table
     */
    public TableViewComposite(TableModel dataModel, TableColumnModel columnModel)
    {
        this(dataModel, columnModel, null);
    }

    /**
     *  Create a table view composite with a specified TableModel, specified TableColumnModel and
     *  specified TableRowModel
     *  @param dataModel a TableModel that will be used as the data model
     *  @param columnModel a TableColumnModel that will be used as the columns model
     *  @param rowModel a TableRowModel that will be used as the rows model
     */
    public TableViewComposite(TableModel dataModel, TableColumnModel columnModel, TableRowModel rowModel)
    {
        // The id is set first because every default component built below derives its own id from
        // it, e.g. a composite id "tvc3" gives the table "tvc3_tv".
        setId( Util.getName("tvc") ); //$NON-NLS-1$

        this.dataModel = dataModel;

        //  All the user interface elements stuffed into the
        //      composite screen.
        TableView tv = new TableView( dataModel, columnModel, rowModel);
        tv.setId(getId() + "_tv"); //$NON-NLS-1$
        tv.setParentComposite(this);
        tv.setRowPageSize( 20 );
        tv.setColumnPageSize( 10 );

        setupDefaultStyleMap();
        ((MapWithDefaults)getStyleMap()).setDefaultMap( defaultStyleMap);

        // The table must be registered before the navigation and menu bars are built, since their
        // factory methods look it up under this key; in the other order they would get null or no
        // viewer.
        setComponent( "TABLEVIEW_TABLEDATA", tv );
        setComponent( "TABLEVIEW_COLUMN_NAVIGATIONBAR", getDefaultColumnNavigationBar() );
        setComponent( "TABLEVIEW_ROW_NAVIGATIONBAR", getDefaultRowNavigationBar() );
        setComponent( "TABLEVIEW_MENUBAR", getDefaultMenuBar() );
        setComponent( "TABLEVIEW_TITLE", getDefaultTitle() );
        setComponent( "TABLEVIEW_FOOTER", getDefaultFooter() );
        setComponent( "TABLEVIEW_APPLIEDFILTERS", getDefaultAppliedFilters() );

        setTemplateFileName( TableViewComposite.DEFAULT_TEMPLATE_FILE_NAME );
    }

    /**
     *  Create a table view composite from an integer with horizontal and vertical size of a table.
     *  @param numRows the number of rows in the table
     *  @param numColumns the number of columns in the table
     */
    public TableViewComposite(int numRows, int numColumns)
    {
        this(new DefaultTableModel(numRows, numColumns));
    }

    /**
     *  Create a table view composite from a pair of row data, column names
     *
     *  @param rowData  the data for the new table
     *  @param columnNames  names of each column
     */
    public TableViewComposite(final Object[][] rowData, final Object[] columnNames)
    {
        // The model reads and writes through to the caller's arrays, so later changes to them show
        // in the table; every cell is editable.
        this(new AbstractTableModel()
             {
                 public String getColumnName(int column) {
                     return columnNames[column].toString();
                 }
                 public int getRowCount() {
                     return rowData.length;
                 }
                 public int getColumnCount() {
                     return columnNames.length;
                 }
                 public Object getValueAt(int row, int col) {
                     return rowData[row][col];
                 }
                 public boolean isCellEditable(int row, int column) {
                     return true;
                 }
                 public void setValueAt(Object value, int row, int col) {
                     rowData[row][col] = value;
                     fireTableCellUpdated(row, col);
                 }
             });
    }

    /**
     *  Create a table view composite from a pair of vectors containing row data and column names
     *
     *  @param rowData vector containing the data of the table, rows being in an element vector
     *  @param columnNames vector containing the column names
     */
    public TableViewComposite(final Vector rowData, final Vector columnNames)
    {
        // Each element of rowData must itself be a Vector holding one row, or getValueAt throws
        // ClassCastException.
        this(new AbstractTableModel()
             {
                 public String getColumnName(int column) {
                     return columnNames.elementAt(column).toString();
                 }
                 public int getRowCount() {
                     return rowData.size();
                 }
                 public int getColumnCount() {
                     return columnNames.size();
                 }
                 public Object getValueAt(int row, int col) {
                     return ((Vector)rowData.elementAt(row)).elementAt(col);
                 }
                 public boolean isCellEditable(int row, int column) {
                     return true;
                 }
                 public void setValueAt(Object value, int row, int col) {
                     ((Vector)rowData.elementAt(row)).setElementAt(value, col);
                     fireTableCellUpdated(row, col);
                 }
             });
    }

    /**
             * Get a default ColumnNavigationBar for this table, this method is normally called when creating a
             * TableViewComposite. You may override this method to create your own default navigation bar.
             * @return a default ColumnNavigationBar for this table
             */

        protected BaseNavigationBar getDefaultColumnNavigationBar() {
                // Returns null when the table component was replaced by something that is not a
                // BaseTableView.
                Object o = getComponent( "TABLEVIEW_TABLEDATA" );
                if (o instanceof BaseTableView){
                        TableColumnNavigationBar cnb = new TableColumnNavigationBar( (BaseTableView)o );
                        cnb.setId(getId()+"_cnb"); //$NON-NLS-1$
                        return cnb;
                }
                else{
                        return null;
                }
        }

    /**
     * Get a default RowNavigationBar for this table, this method is normally called when creating a
     * TableViewComposite. You may override this method to create your own default navigation bar.
     * @return a default RowNavigationBar for this table
     */

    protected BaseNavigationBar getDefaultRowNavigationBar(){
        Object o = getComponent( "TABLEVIEW_TABLEDATA" );
        if (o instanceof BaseTableView){
                TableRowNavigationBar rnb = new TableRowNavigationBar((BaseTableView)o);
                rnb.setId(getId()+"_rnb"); //$NON-NLS-1$
                return rnb;
        }
        else{
            return null;
        }
    }

    /**
     * Get a default title area for this table view, this method is normally called when creating a
     * TableViewComposite. You may override this method to create your own default title.
     * @return a default title area
     */
    protected Label getDefaultTitle(){
        // Hidden until the caller makes it visible, so no title shows by default.
        Label title = new Label("TABLEVIEW TITLE"); //$NON-NLS-1$
        title.setVisible(false);
        title.setId( getId() + "_title" ); //$NON-NLS-1$
        return title;
    }

    /**
     *    Get a default footer area for this table view, this method is normally called when creating a
     *    TableViewComposite. You may override this method to create your own default footer.
     *    @return a default footer area
     */
    protected Label getDefaultFooter(){
        Label footer = new Label("TABLEVIEW FOOTER"); //$NON-NLS-1$
        footer.setVisible(false);
        footer.setId( getId() + "_footer" ); //$NON-NLS-1$
        return footer;
    }

    /**
     * Get a default menu bar for this table, this method is normally called when creating a
     * TableViewComposite. You may override this method to create your own default menu bar.
     * @see RelationalMenuBar
     * @return a default menu bar for this table
     */

    protected ActionProviderMenuBar getDefaultMenuBar()
    {
        RelationalMenuBar bar = new RelationalMenuBar();
        // Called from the constructor with the model it was given; setModel later keeps the
        // menu bar in step.
        bar.setModel( getModel() );
        bar.setVisible(false);
        Object o = getComponent( "TABLEVIEW_TABLEDATA");
        if ( o instanceof BaseActionTransformation )
        {
            bar.setViewer((BaseActionTransformation)o);
        }
        bar.setId(getId() + "_mb"); //$NON-NLS-1$
        return bar;
    }

    /**
     * Get an AppliedFilters object that displays information about the filters applied
     * to the table
     * This method is normally called when creating a TableViewComposite
     * You may override this method to create your own default AppliedFilters object.
     * @return a hidden AppliedFilters object
     */
    protected AppliedFilters getDefaultAppliedFilters(){
        AppliedFilters appliedFilters = new AppliedFilters();
        appliedFilters.setId(getId() + "_af"); //$NON-NLS-1$
        appliedFilters.setModel(getModel());
        appliedFilters.setTitleDisplayed(4);
        appliedFilters.setNoFilterTextDisplayed(false);
        appliedFilters.setVisible(false);
        return appliedFilters;
    }

    /**
        Get the model that is used for this table view.
    */
    public TableModel getModel()
    {
        return this.dataModel;
    }

    /**
        Set the model that is used for this table view.
        @param theModel the model containing the data
    */
    public void setModel(TableModel theModel)
    {
        // Setting the same model again does nothing, so components are not reset needlessly.
        if ( this.dataModel != theModel )
        {
            //  Record the new data model
            this.dataModel = theModel;

            //  Pass the new model on to the table view.
            Object o = getComponent( "TABLEVIEW_TABLEDATA" );
            if ( o != null && o instanceof TableView )
            {
                ((TableView)o).setModel( this.dataModel );
            }

            //  Set the relational menu bar so that it queries the same
            //      model.
            Object mb = getComponent( "TABLEVIEW_MENUBAR" );
            if ( mb != null && mb instanceof RelationalMenuBar )
            {
                ((RelationalMenuBar)mb).setModel(this.dataModel);
            }

            Object af = getComponent( "TABLEVIEW_APPLIEDFILTERS");
            if ( af != null && af instanceof AppliedFilters) {
                ((AppliedFilters)af).setModel(this.dataModel);
            }
        }
    }

    /**
     * Writes the table view to a PrintWriter
     * @param  writer the PrintWriter that to which the appearance of the TableView will be written(where the HTML code will be written to)
     * @throws java.io.IOException  Thrown when the write fails.
     */
    public void write(PrintWriter writer) throws IOException
    {
        // A hidden composite writes nothing but still frees its resources.
        if ( !this.isVisible() )
        {
            cleanUpResources();
            return;
        }

        HashMap<String,String> theDictionary = getTemplateDictionary();
        if (theDictionary == null)
        {
            theDictionary = new HashMap<String,String>(1);
            this.setTemplateDictionary(theDictionary);
        }
        // Puts the composite id into the template dictionary so the template can refer to it; a
        // dictionary is created when none exists.
        theDictionary.put("TABLEVIEW_ID", this.getId());

        // The super class writes first, then the template is filled; resources are freed only
        // after both.
        super.write(writer);

        //  Write the template and clean up the resources
        this.writeTemplate( this, null, writer);
        cleanUpResources();
    }
}
