package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.servlet.beans.html.Form;
import com.ralnoro.servlet.beans.html.FormV2Interface;
import com.ralnoro.servlet.beans.html.Listbox;
import com.ralnoro.servlet.beans.mddbtable.BaseMDSelector;
import com.ralnoro.servlet.beans.mddbtable.SelectorModel;
import com.ralnoro.servlet.beans.mddbtable.commands.MDQueryCommand;
import com.ralnoro.table.TableException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A bean for displaying and selecting one dimension of a multidimensional table
 * in an HTML form.
 */
public class MDRowColumnSelector
       extends BaseMDSelector
{
    static final String RB_KEY = "MDQuerySelector.";
    static final String RB_KEY2 = "Common.";
    private OrderedCollection itemsToSelect;
    private OrderedCollection itemsValues;
    private OrderedCollection selectedRows;
    private OrderedCollection selectedColumns;

    /**
     * Selector is displayed as a single or multi select listbox. 
     * @see #setSelectorStyle
     */
    public static final int LISTBOX = 1;
    /**
     * Selector is displayed as a combobox (dropdown list).
     * @see #setSelectorStyle
     */
    public static final int COMBOBOX = 2;
    /**
     * Selector is used for row dimension(s).
     * @see #setAxisType
     */
    public static final int ROW = 3;
    /**
     * Selector is used for column dimension(s).
     * @see #setAxisType
     */
    public static final int COLUMN = 4;
    /**
     * Selector is used for both column and row dimension(s).
     * @see #setAxisType
     */
    public static final int ALL = 5;
    private int selectorStyle = LISTBOX;
    private int axisType = ALL;


    /**
     * Creates an MDRowColumnSelector object
     */
    public MDRowColumnSelector()
    {
        super();
        setName("MDAxisSelector");
    }

    /**
     * Creates an MDRowColumnSelector object
     * @param multidim a class that implements
     *      {@link MultidimensionalTableV3Interface} 
     */
    public MDRowColumnSelector(MultidimensionalTableV3Interface multidim)
    {
        this();
        setModel(multidim);
    }

    /**
     * Creates an MDRowColumnSelector object
     * @param multidim a class that implements
     *      {@link MultidimensionalTableV3Interface} 
     * @param request a <code>HttpServletRequest</code> that represents a request
     *      from the client
     */
    public MDRowColumnSelector(MultidimensionalTableV3Interface multidim, HttpServletRequest request)
    {
        this();
        setModel(multidim);
        setRequest(request);
    }

    /**
     * Creates an MDRowColumnSelector object
     * @param request a <code>HttpServletRequest</code> that represents a request
     *      from the client
     */
    public MDRowColumnSelector(HttpServletRequest request)
    {
        this();
        setRequest(request);
    }

    /**
     * This method writes the contents of the MDRowColumnSelector object to
     * the specified writer
     * @param out the writer to write the object to
     * @exception java.io.IOException if an I/O error occurs.
     */
    public void write(PrintWriter out) throws IOException
    {
        // The model may be null; the axis-count check is then skipped, and the selected-axis lists
        // stay empty.
        MultidimensionalTableV3Interface mi = getModel();

        if (mi != null)
        {
            try
            {
                // A table with fewer than two axes has no row and column to choose between, so
                // writing stops with an IOException.
                if (mi.getAxisCount() < 2)
                {
                    throw new IOException( RB.getStringResource(
                        RB_KEY2, "notInitialized.txt", getLocale()));
                }
            }
            catch (TableException te)
            {
                // TableException is rewrapped so callers only have to handle the IOException that
                // write declares.
                throw new IOException(te.getMessage());
            }
        }
        // These locals shadow the itemsValues field, so the null checks below always create new
        // collections and the field is never filled.
        OrderedCollection itemsValues = null;
        OrderedCollection itemsDesc = null;

        FormV2Interface form = new Form();
        String action = getFormAction();

        form.setName( getName() + "_Form");

        // Selector type 4 gets no POST method, so its form uses the form bean's default method.
        if ( (getSelectorType() != 4) && (action != null))
        {
            form.setMethod( "POST");
        }
        
        HttpServletResponse res = getResponse();
        if (action == null)
        {
            action = "";
        }
        // The URL is encoded only when an action was actually set; an empty action is passed
        // through unencoded.
        if ((res != null) && (getFormAction() != null))
        {
            form.setAction(  res.encodeURL(action));
        }
        else
        {
           form.setAction( action);
        }
        
        form.setValidationEnabled(true);
        
        if( getSelectorType() == 4)
        {
            // For type 4 the form posts back to the window that opened it unless a target is set.
            // An empty target falls back to "opener".
            String targetValue = "opener";
            
            if (!getTarget().equals(""))
                targetValue = getTarget();

            form.setCustomAttributes("TARGET=\"" + targetValue + "\"");        
        }
        
        SelectorModel selmodel = new SelectorModel( mi);        
        // Each axis entry gives an option value (its name) and the text shown for it (its string),
        // kept in the same order.
        HList axis = selmodel.getAxis( false);
        if (itemsValues == null)
        {
            itemsValues =  new OrderedCollection();
        }
        else
        {
            itemsValues.removeAll();
        }
        if (itemsDesc == null)
        {
            itemsDesc =  new OrderedCollection();
        }
        else
        {
            itemsDesc.removeAll();
        }

        for ( int j = 0; j < axis.count(); j++)
        {
            String val = axis.getString( j);
            String name = axis.getName( j);
            itemsValues.add( name);
            itemsDesc.add( val);
        }

        
        try
        {
            // Selection lists are fields reused across writes, so they are cleared here to drop
            // selections from an earlier call.
            if (selectedRows == null)
            {
                selectedRows =  new OrderedCollection();
            }
            else
            {
                selectedRows.removeAll();
            }
            if (selectedColumns == null)
            {
                selectedColumns =  new OrderedCollection();
            }
            else
            {
                selectedColumns.removeAll();
            }
            String[] selected = null;
            if (mi != null)
            {
                if (axisType == COLUMN)
                {
                    selected = mi.getColumnAxis();
                    for ( int i = 0; i < selected.length; i++)
                    {
                        selectedColumns.add( selected[i]);
                    }
                }
                else
                {
                    if (axisType == ROW)
                    {
                        selected = mi.getRowAxis();
                        for ( int i = 0; i < selected.length; i++)
                        {
                            selectedRows.add( selected[i]);
                        }
                    }
                    else
                    {
                        // ALL (and any other axis type) gathers both the column and the row
                        // members of the model.
                        String[] selcol = null, selrow = null;
                        selcol = mi.getColumnAxis();
                        selrow = mi.getRowAxis();
                        for ( int i = 0; i < selcol.length; i++)
                        {
                            selectedColumns.add( selcol[i]);
                        }
                        for ( int i = 0; i < selrow.length; i++)
                        {
                            selectedRows.add( selrow[i]);
                        }
                    }
                }
            }
        }
        catch(TableException te)
        {
            throw new IOException( te.getMessage());
	    }
        String meta = "";
        String database = "";

        Listbox itemList = new Listbox();

        if (axisType == ROW)
            itemList.setName("ROWDIMENSIONS");
        else
            itemList.setName("COLUMNDIMENSIONS");
            
        if ( selectorStyle == LISTBOX)
        {
            itemList.setMultipleSelections( true);
        }
        else
        {
            if( selectorStyle == COMBOBOX)
            {
                // A size of 1 renders the list as a dropdown with a single choice.
                itemList.setSize( 1);
            }
        }
        
        // The description model set here from itemsToSelect is replaced a few lines below by
        // itemsDesc, which supplies the visible text.
        itemList.setDescriptionModel( itemsToSelect);
        itemList.setModelInterface( itemsValues);
        itemList.setCustomAttributes( "class=\"" + getStyleClassPrefix() +"mdselectorList\"");

        itemList.setModelInterface( itemsValues);
        itemList.setDescriptionModel( itemsDesc);

        out.println("<table border=0 cellspacing=0 cellpadding=0 class=\"" + getStyleClassPrefix() + "mdselector\"><tr><td>");
        

        form.writeHeader( out);
        
    	  AssociationList aList = getAdditionalFormParameters();
        if ( aList != null)
        {
            int cnt = aList.count();
            for ( int i = 0; i < cnt; i++)
            {
                String name = (String)aList.getKey( i);
                String value = (String)aList.get( i);
                out.println("<input type=\"HIDDEN\" name=\"" + name + "\" value=\"" + value + "\" >\n");
            }
        } 

        
        // One Listbox bean is written twice, once per axis. Its name and selection are reset
        // before each write so the two controls post under ROWDIMENSIONS and COLUMNDIMENSIONS.
        if (axisType == ALL)
        {
            itemList.setName("ROWDIMENSIONS");
            itemList.setSelectedItems( selectedRows);
            itemList.setDescription( RB.getStringResource(
                RB_KEY, "row.txt", getLocale()));

            // The row list is registered for validation with 1. Validation is then turned off
            // before the column list is registered with 0, so only the row choice is checked.
            form.validate( itemList, 1);
            out.println( "<span class=\"" + getStyleClassPrefix() + "mdselectorText\">" + RB.getStringResource(
                RB_KEY, "row.txt", getLocale()) + ":</span><br>");
            itemList.write( out);
            
            out.println("</td>");


            itemList.setName("COLUMNDIMENSIONS");
            itemList.setSelectedItems( selectedColumns);

            form.setValidationEnabled(false);
            form.validate( itemList, 0);

            out.println( "<td><span class=\"" + getStyleClassPrefix() + "mdselectorText\">" + RB.getStringResource(
                RB_KEY, "column.txt", getLocale()) + ":</span><br>");
            itemList.write( out);
            out.println("</td>");
  
            if( isButtonsVisible())
            {
                out.println("<tr><td colspan=\"2\"><center>");

                writeButtons(out);
                
                out.println("</center></td></tr>");
            }            
        }
        else
        {
            if (axisType == ROW)
            {
                itemList.setName("ROWDIMENSIONS");
                itemList.setSelectedItems( selectedRows);
                form.validate( itemList, 1);
                out.println("<span class=\"" + getStyleClassPrefix() + "\">" + RB.getStringResource(
                    RB_KEY, "row.txt", getLocale()) + ":</span><br>");
                    
                itemList.write( out);
                if( isButtonsVisible())
                {
                    out.println("<center>");
    
                    writeButtons(out);
                    
                    out.println("</center>");
                }   
            }
            else
                if (axisType == COLUMN)
                {
                    itemList.setName("COLUMNDIMENSIONS");
                    itemList.setSelectedItems( selectedColumns);
                        
                    out.println("<span class=\"" + getStyleClassPrefix() + "\">" + RB.getStringResource(
                        RB_KEY, "column.txt", getLocale()) + ":</span><br>");
                    itemList.write( out);
    
                    if( isButtonsVisible())
                    {
                        out.println("<center>");
      
                        writeButtons(out);
                        
                        out.println("</center>");
                    }   
                }
        }   
        // Every write asks for the next command name, so each rendered form carries its own
        // CMDNAME value.
        out.println("<input type=\"hidden\" name=\"CMDNAME\" value=\"" + MDQueryCommand.getNextCommandName() + "\">");
        form.writeFooter(out);
        out.println("</td></tr></table>");

    }

    /**
     * Method for getting the style of the selector component displayed in
     * a browser.
     * @return the style of the selector
     * @see #setSelectorStyle
     */
    public int getSelectorStyle()
    {
        return selectorStyle;
    }

    /**
     * Method for specifying how selection component is displayed.
     * Either value can be selected from the box as a combobox (value 
     * {@link #COMBOBOX}) or as listbox (value {@link #LISTBOX}).
     * In first case only one value can be selected and returned, in
     * second case multiple values can be selected.
     * @param value the style of the selector
     */
    public void setSelectorStyle(int value)
    {
        // Values other than LISTBOX or COMBOBOX are ignored and the current style is kept.
        if ((value == LISTBOX) || (value == COMBOBOX))
        {
            selectorStyle = value;
        }
    }

    /**
     * Method for getting the axis type of the selector component displayed in
     * a browser.
     * @return the axis type of the selector
     * @see #setAxisType
     */
    public int getAxisType()
    {
        return axisType;
    }

    /**
     * Method for specifying which axis (row or column) is manipulated.
     * @param value the axis type of the selector
     */
    public void setAxisType(int value)
    {
        // Values other than COLUMN, ROW or ALL are ignored and the current axis type is kept.
        if ((value == COLUMN) || (value == ROW) || (value == ALL))
        {
            axisType = value;
        }
    }

}
