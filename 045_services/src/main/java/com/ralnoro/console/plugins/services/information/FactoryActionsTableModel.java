/*
 * Backs a two-column table of a factory type's actions, showing each action's class name and
 * filter. The constructor fills a private list with clones of the type's action set. Cell edits go
 * through the action setters, which can reject input with a warning, and add and remove calls keep
 * the table informed with row events. Column index -1 is never displayed, but it lets getValueAt
 * return the whole action, which removeFactoryActions uses to find the object to delete;
 * getFactoryActionsList hands the edited list back.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.FactoryAction;
import com.ralnoro.services.information.FactoryType;
import com.ralnoro.workspace.MessageUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;

final class FactoryActionsTableModel extends AbstractTableModel
{

	private static final long serialVersionUID = 3256437023601735474L;

   //*****************************************************************************
   //  Constants
   //*****************************************************************************
   final static int COLUMN_ACTION = -1;
   final static int COLUMN_CLASS = 0;
   final static int COLUMN_FILTER = 1;

   /**
    * Lists only the two visible columns; COLUMN_ACTION is left out, and getColumnCount reports the
    * two names.
    */
   private static final int[] COLUMNS = {COLUMN_CLASS, COLUMN_FILTER};
  

   private final static List COLUMN_NAMES = new ArrayList( COLUMNS.length );

   static
   {
      // Names are inserted by index, so they must be added in ascending order; inserting at index
      // 1 into an empty list would throw IndexOutOfBoundsException.
      COLUMN_NAMES.add(
            COLUMN_CLASS, 
            RB.getStringResource("FactoryActionsTableModel.columnClass.txt"));
      
      COLUMN_NAMES.add(
            COLUMN_FILTER,
            RB.getStringResource("FactoryActionsTableModel.columnFilter.txt"));            

   } 

   //*****************************************************************************
   //  Variables   
   //*****************************************************************************
   // List of FactoryActions defined in this Factory
   private final List _factoryActionsList = new ArrayList( 5 );

   //*****************************************************************************
   //  Constructor
   //*****************************************************************************
   FactoryActionsTableModel( final FactoryType factoryType )
   {
      super();
      // factoryType must be non-null, but its action set may be null, which leaves the table
      // empty.
      setFactoryActions(factoryType.getFactoryActionSet());
   }

   //*****************************************************************************
   //  Methods    
   //*****************************************************************************

   private void setFactoryActions(final Set factoryActions)
   {
      // Clearing first means the list holds only the given set's contents.
      _factoryActionsList.clear();
     
      if (factoryActions != null )
      {
         try
         {
            final Iterator actionIter = factoryActions.iterator();
            Object object = null;
            Object factoryAction = null;
            
            while ( actionIter.hasNext() )
            {
               object = actionIter.next();
               //Clone factoryAction 
               factoryAction = ((FactoryAction)object).clone();

               // The result of clone() is stored instead of the set's element, and a null clone is
               // skipped.
               if (factoryAction != null )
               {
                  _factoryActionsList.add( factoryAction );
               }
            }
         }
         catch ( CloneNotSupportedException e )
         {
            // Clone failures and non-FactoryAction elements are rethrown as
            // IllegalArgumentException, and anything already added stays in the list.
            throw new IllegalArgumentException( e.getLocalizedMessage() ); 
         }
         catch ( ClassCastException e )
         {
            throw new IllegalArgumentException( e.getLocalizedMessage() ); 
         }

      } // end - FactoryAction set has elements
      
   }
   /**
    * Add a factoryAction to the table
    * @param factoryAction to be added
    */
   void addFactoryAction( final FactoryAction factoryAction)
   {
      if (factoryAction != null )
      {
         // The action is added as given, without cloning; a null argument is ignored and fires no
         // event.
         _factoryActionsList.add(factoryAction);

         // the new row is the last element of the list
         final int rowIndex = _factoryActionsList.size() - 1;
         // For example, adding to three rows makes the size 4 and fires an insert for row 3.
         fireTableRowsInserted(rowIndex, rowIndex);
      }
      
   }

   /**
    * delete the FactoryActions in the selection list
    *
    */
   void removeFactoryActions( final int[] selRows )
   {
      if (selRows != null && selRows.length > 0)
      {
         int indexDelRow = -1;
         
         // do deletes in reverse order
         final int maxIndex = selRows.length - 1;
         // Going from the last selected index down means a removal never shifts the indexes still
         // waiting, provided selRows is ascending; for rows 1 and 3, row 3 is removed first and
         // then row 1.
         for (int i = maxIndex; i > -1; --i )
         {
            indexDelRow = selRows[i];

            // COLUMN_ACTION fetches the action object itself, and remove(Object) drops it by
            // equals; the delete event fires only if something was removed.
            if (_factoryActionsList.remove(getValueAt(indexDelRow, COLUMN_ACTION)))
            {
               fireTableRowsDeleted(indexDelRow, indexDelRow);	
            }
         }
      
      } // end - remove service list rows  
      
   }

    
   /**
    * Deterimines if the table cell contents may be modified
    */
   public boolean isCellEditable( final int rowIndex, final int colIndex )
   {
      // Every cell is reported editable, but setValueAt ignores any column other than class and
      // filter.
      final boolean isEditable = true;
      return isEditable;
   }

   public Object getValueAt( final int rowIndex, final int colIndex )
   {
   	Object object = "";
   	
   	// An out-of-range row lets List.get throw; only a wrong element type is caught below.
   	final Object o = _factoryActionsList.get(rowIndex);
   	
   	try
   	{
   	   final FactoryAction factoryAction = (FactoryAction)o;
   		
   		switch ( colIndex )
   		{
   		   // get entire entry
   			case COLUMN_ACTION:
   				object = factoryAction;
   				break;
            // get class name
   			case COLUMN_CLASS:
   				object = factoryAction.getActionClassName();
   				break;
               
   			case COLUMN_FILTER:
   			   object = factoryAction.getFilter();
   				break;
   				
   			// An unknown column index returns the empty string.
   			default:
   				break;
   		}
   	}
   	catch (ClassCastException cce)
   	{
   		object = "";
   	}
   	
   	return object;

   }

   public void setValueAt( 	final Object object, final int rowIndex, final int colIndex )
   {
   	
   	// For the class and filter columns, object must be a String, and its trimmed text is passed to
   	// the setter.
   	final FactoryAction factoryAction = 
   		(FactoryAction)_factoryActionsList.get(rowIndex);
   	
      switch ( colIndex )
      {
         case COLUMN_CLASS:
            try
            {
               factoryAction.setActionClassName( ((String)object).trim() );
               fireTableCellUpdated( rowIndex, COLUMN_CLASS );
            }
            catch ( IllegalArgumentException e )
            {
	            // On rejection a warning with an invalid-data title is shown and no update event
	            // fires.
	            MessageUtil.displayMessage(
	                    e.getLocalizedMessage()
	                  , RB.getStringResource(
	                          "FactoryActionsTableModel.titleInvalidData.txt" )
	                  , JOptionPane.WARNING_MESSAGE);
            }
            break;
            
         case COLUMN_FILTER:
            try
            {
               // Passes true to setFilter, as the panel's validation does; a ServiceException gets
               // the same warning as a bad class.
               factoryAction.setFilter( ((String)object).trim(), true );
               fireTableCellUpdated( rowIndex, COLUMN_FILTER );
            }
            catch ( ServiceException e )
            {
	            MessageUtil.displayMessage(
	                    e.getLocalizedMessage()
	                  , RB.getStringResource(
	                          "FactoryActionsTableModel.titleInvalidData.txt" )
	                  , JOptionPane.WARNING_MESSAGE);
            }
            break;
            
         // Any other column is ignored.
         default:
      }
   }

   public int getRowCount()
   {
      return _factoryActionsList.size();
   }

   public int getColumnCount()
   {
      return COLUMN_NAMES.size();
   }

   public String getColumnName( final int colIndex )
   {
      String columnName = "";
	   final int numColumns = COLUMN_NAMES.size();
		// Indexes outside 0 to 1, including COLUMN_ACTION, get an empty name.
		if ( colIndex >= 0 && colIndex < numColumns )
		{
			try
			{
				columnName = (String)COLUMN_NAMES.get( colIndex );
			}
			catch ( ClassCastException e )
			{
				columnName = "";
			}
		}
		return columnName;
   }


   /**
    * 
    * @return List of factory actions in table
    */
   List getFactoryActionsList()
   {
      // Returns the live list, so callers see later cell edits, and changes made through it fire
      // no table events.
      return _factoryActionsList;
   }

}
