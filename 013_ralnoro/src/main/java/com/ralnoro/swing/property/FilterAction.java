package com.ralnoro.swing.property;

import java.awt.event.ActionEvent;
import java.beans.PropertyDescriptor;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class FilterAction extends AbstractAction implements TableModelListener 

{
  public static final String EXPERT       =   "expert";
  public static final String READONLY     =   "readOnly";
  public static final String PREFERRED    =   "preferred";
  public static final String HIDDEN       =   "hidden";
  public static final String BOUND        =   "bound";
  public static final String CONSTRAINED  =   "constrained";
  public static final String NORMAL       =   "normal";
 
  
  //------------------------------------------------------------------------
    /**
     * Flag to keep control of when the listeners update the enabled of this action.
     */
    
    protected boolean updateEnabled;
    
    /**
     * The property table.
     */

    protected PropertySheetTable propertyTable; 
    
    /**
     * The property model.
     */
    
    protected PropertyTableModel propertyModel;
    
    //------------------------------------------------------------------------
    /**
     *  The constructor.
     */

    public FilterAction(PropertySheetTable table, String actionCommand, String name)
    {
    	super(name);
        putValue(ACTION_COMMAND_KEY, actionCommand);
        
        propertyTable = table;
             
        //set the model and register ourselves as listeners
        propertyModel = (PropertyTableModel) table.getModel();
        propertyModel.addTableModelListener(this);
        updateEnabled = true;
        updateEnabled();
    }
	 
   //------------------------------------------------------------------------
    /**
     * From the TableModelListener interface.
     */

    public void tableChanged ( TableModelEvent evt )
    {
    	updateEnabled();
    }
    
    //------------------------------------------------------------------------
    /**
     * Update the enabled property of this action.  
     * <p>
     * If 'updateEnabled' is true and the actionCommand is not "normal", set enabled
     * to true if at least one property descriptor has the equivalent attribute turned on.
     */

    protected void updateEnabled()
    {
         String actionCmd = (String) getValue(ACTION_COMMAND_KEY);
         // The normal command never changes its enabled state, and updates are suppressed while
         // filterTable rebuilds the model.
         if (updateEnabled == false || actionCmd == null || actionCmd.equals(NORMAL))
         {
             return;
         }
         PropertyDescriptorAttribute propDescAttribute = propertyModel.getPropertyDescriptorAttribute(actionCmd);
         if (propDescAttribute == null)
             return;
         Object objs[] = propertyModel.getObjects();
         List allPropList = propertyModel.getAllPropertyDescriptors();
         for (int i = 0; i < allPropList.size(); i++)
         {
             PropertyDescriptor propDesc = (PropertyDescriptor)allPropList.get(i);
             Object attrValue = propDescAttribute.getAttribute(objs,  propDesc);
             // Only Boolean attribute values count; the action is enabled if any descriptor has
             // the attribute true, otherwise disabled.
             if ((attrValue instanceof Boolean) == false)
                 continue;
             if (attrValue.equals(Boolean.TRUE))
             {
                 setEnabled(true);
                 return;
             }
         }
         setEnabled(false);
         return;
    }
    
    //------------------------------------------------------------------------
    /**
     * Filter the Table model
     *
     * @param filterID the filter ID.
     * @param filterON true or false boolean flag to determine if it's to be turned on or off 
     *  
     */
    
    protected void filterTable(String filterID, boolean filterON)
    {
        if (filterID == null)
          return;
        
        // Each filter name maps to one bit of the model's filter mask; any name not listed falls
        // through to 64.
        int filterMod = 0;
        
        int filter = propertyModel.getPropertyDescriptorFilter();
        
        // get the filter bit for the selected filter
        if (filterID.equals(EXPERT))
          filterMod = 1;
          else if(filterID.equals(READONLY))
            filterMod = 2;
            else if(filterID.equals(PREFERRED))
              filterMod = 32;
              else if(filterID.equals(HIDDEN))
                filterMod = 16;
                else if(filterID.equals(BOUND))
                  filterMod = 4;
                  else if(filterID.equals(CONSTRAINED))
                    filterMod = 8;
                    else
                      filterMod = 64;
        
        //switch on or off
        if (filterON)
          filter |= filterMod;
          else
            filter &= ~filterMod;
            
        // The finally block always restores updateEnabled, including the early return when the
        // editor refuses to stop editing.
        try
        {
            // filter the table model
            updateEnabled = false; //don't let the listeners update enabled
            
            // get the selection
            int row = propertyTable.getSelectedRow();
            int col = propertyTable.getSelectedColumn();
            
            //stop editing if we are in edit mode.
            if (propertyTable.isEditing() == true)
            {
              if (propertyTable.getCellEditor().stopCellEditing() == false)
                return;
            }
            
            // The selected descriptor is captured before filtering so the same property can be
            // reselected at its new row afterwards.
            PropertyDescriptor selectPropDesc = null;
            if (row != -1)
            {
                selectPropDesc = propertyModel.getPropertyDescriptor(row);
            }
            //filter the table
            propertyModel.filterTable(filter);
            List propDescList = propertyModel.getCurrentPropertyDescriptors();
            if (selectPropDesc != null && propDescList.contains(selectPropDesc) == true)
            {
            	row = propDescList.indexOf(selectPropDesc);
                if (row != -1 && col != -1)                	
                    propertyTable.changeSelection(row, col, false, false);
            }
      
        }
        finally
        {
            updateEnabled = true;
        }
    }
    
	//------------------------------------------------------------------------
    /**
     *  Actions for the filter buttons.
     */

	public void actionPerformed(ActionEvent evt)
	{ 
	  
	  Object eSource = evt.getSource();
	  
	    //actions for the filters.
	  if (eSource instanceof AbstractButton)
      {
        // Only button sources act, and the button's selected state decides whether the filter bit
        // is set or cleared.
        String actionCmd = (String) getValue(ACTION_COMMAND_KEY);
        filterTable(actionCmd, ((AbstractButton)eSource).isSelected());	 
      }
	}
}
