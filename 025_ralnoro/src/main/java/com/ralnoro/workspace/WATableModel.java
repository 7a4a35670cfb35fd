package com.ralnoro.workspace;

import java.util.ArrayList;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * A subclass of AbstractTableModel, which represents a
 * two dimensional array of objects.
 */
public abstract class WATableModel extends AbstractTableModel
{
	protected ArrayList data=null;
	protected ArrayList columnNames=null;
	/**
	 * Starts at 1 and only grows with each inserted row; deletes never lower it, so it is not a
	 * row count.
	 */
	protected int instanceCount = 1;
    protected boolean undoFlag = false;
    protected boolean undoableSet = false;
    protected WAUndoable persistedUndo = null;
	protected boolean m_bStorePopulated;

	/**
	 * Constructor for WATableModel.
	 */
	public WATableModel()
	{
        data = new ArrayList();
        columnNames = new ArrayList();
    }

    /**
     * Sets whether the store is populated or not.
     *
     * @param bStorePopulated
     */
    public void setStorePopulated(boolean bStorePopulated)
    {
    	m_bStorePopulated = bStorePopulated;
    }

    /**
     * Returns whether the store is populated or not.
     *
     * @return true/false to indicate whether the store is populated or not
     */
    public boolean isStorePopulated()
    {
    	return m_bStorePopulated;
    }

    /**
     * Gets the possible choices for the column.
     * Returns an empty array of strings unless overriden.
     *
     * @param col the column number.
     * @return An array of string, one for each possible value for the cells in column _col_
     */
    public String[] getColumnChoices(int col) { return new String[0];}

    /**
     * Gets the possible choices for a cell
     * Returns an empty array of strings unless overriden.
     *
     * @param row the row number
     * @param col the column number
     * @return the possible choices
     */
    public String[] getCellChoices(int row, int col) { return getColumnChoices(col);   }

	/**
	 * Returns the estimated class based on the
	 * first row of the <code>data</code>
	 * parameter.
	 *
	 * @param col the index of the column
	 * @return the class of the object
	 */
	public Class getColumnClass(int col)
	{

        // The class is guessed from the first row; an empty table or a null cell gives
        // Object.class, so new rows then get the "" fallback default.
        if(data.size() > 0)
        {
            ArrayList member = (ArrayList) data.get(0);

            Object o = member.get(col);
            if(o != null)
                return o.getClass();
            else
                return Object.class;
        }

        return Object.class;
    }

	public int getColumnCount()
	{
        return columnNames.size();
    }


	public String getColumnName(int col)
	{
        return (String)columnNames.get(col);
    }


	/**
	 *
	 * @return the number of instances
	 */
	public int getCount()
	{
		return instanceCount;
	}

	public int getRowCount()
	{
        return data.size();
    }

	public Object getValueAt(int row, int col)
	{
        // Rows shorter than the column list, or out-of-range indices, read as null instead of
        // throwing.
        try
        {
            ArrayList member = (ArrayList) data.get(row);
            return member.get(col);
        }
        catch (IndexOutOfBoundsException iobe) { return null; }
    }

	public boolean isCellEditable(int row, int col)
	{
		return true;  //Allow edits by default
    }

	/**
	 * Returns the instance variable holding the rows of data.
	 *
	 * @return ArrayList
	 */
    public ArrayList getDataVector()
    {
        return data;
    }



    /**
     * Inserts an empty row of data.
     *
     * @param row The table row index.
     * @return true/false to indicate whether the new row was successfully inserted or not
     */
    public boolean insertBlankRow(int row)
    {
        // The new row goes after the given row; row equal to the row count is one past the end and
        // makes add throw.
        row++;
        ArrayList memberRow = new ArrayList();

        for(int i=0; i<getColumnCount(); i++)
        {
               String[] choices = getColumnChoices(i);

               // A column with choices starts at its first choice; others get a type default.
               if(choices == null || choices.length==0)
               {
                   Class cls = getColumnClass(i);

                   Object defaultObject = getDefaultObject(cls, i);

                   memberRow.add(defaultObject);
               }
               else
               {
                   memberRow.add(choices[0]);
               }

        }

        // Data is changed before the event fires so listeners see the new row.
        data.add(row,memberRow);
        instanceCount++;
        fireTableRowsInserted(row, row);
        return true;
    }

    /**
     * Appends an empty row of data to the end of the data.
     */
    public void appendBlankRow()
    {
        ArrayList memberRow = new ArrayList();

        for(int i=0; i<getColumnCount(); i++)
        {
            String[] choices = getColumnChoices(i);

            if(choices == null || choices.length==0)
            {
                Class cls = getColumnClass(i);
                Object defaultObject = getDefaultObject(cls, i);
                memberRow.add(defaultObject);
            }
            else
            {
                memberRow.add(choices[0]);
            }
         }

        data.add(memberRow);
        instanceCount++;
        fireTableRowsInserted(data.size()-1, data.size()-1);
    }


    /**
     * Deletes the data stored in the parameter <code>row</code>.
     *
     * @param row The table row index
     * @return true/false to indicate whether the row was successfully deleted or not
     *
     */
    public boolean deleteRow(int row)
    {
        ArrayList delValue = (ArrayList) data.remove(row);
        fireTableRowDeleted(row, delValue);
        return true;
    }

    public void fireTableRowDeleted(int iRow, ArrayList alData)
    {
        // The removed row travels with the event, so listeners still get its values after the
        // model has dropped them.
        fireTableChanged(new DeletedRowTableModelEvent(this, iRow, alData));
    }
    
    /**
     *  A TableModelEvent for a deleted row which carries the data
     *  of the removed row.
     */
    public class DeletedRowTableModelEvent extends TableModelEvent
    {
		private static final long serialVersionUID = 1L;
		ArrayList m_alData = null;

        public DeletedRowTableModelEvent(TableModel mdl, int iRow, ArrayList alData)
        {
            // -1 as column means all columns and -1 as type is TableModelEvent.DELETE.
            super(mdl, iRow, iRow, -1, -1);
            m_alData = alData;
        }

        public ArrayList getData()
        {
            return m_alData;
        }
    }

    /**
     * The sync() method should be called whenever the data that
     * this TableModel represents is changed externally and the changes
     * need to be reflected in the UI. Pass in an array of objects
     * that are of a similar type to the the table.
     *
     */
    public void sync(Object[] oarray)
    {
        data.clear();
        for (int i = 0; i < oarray.length; i++)
        {
        	data.add(oarray[i]);
        }
        fireTableRowsUpdated(0,oarray.length-1);
    }

    /**
     * Sets the value of a single cell, returns the undoable object
     * that corresponds to this change.
     */
    public WAUndoable undoableSetValueAt(Object o, int row, int col)
    {
        try
        {
            // The old value is read before set so the undo object can restore it; bad indices
            // return null and leave no undo.
            ArrayList m = (ArrayList) data.get(row);
            Object b = m.get(col);
            m.set(col,o);
            UndoableSet us = new UndoableSet(o,b,row,col);
            fireTableCellUpdated(row,col);
            return us;
        }
        catch (IndexOutOfBoundsException iobe) { return null; }
    }

    /**
     * Inserts an empty row of data, returns the undoable object that
     * corresponds to this event.
     */
    public WAUndoable undoableInsertBlankRow(int row)
    {
        // Unlike insertBlankRow, a row at or past the end is not advanced, so the new row lands at
        // the end, not one past it.
        if(row < data.size())
            row++;

        ArrayList memberRow = new ArrayList();

        for(int i=0; i<getColumnCount(); i++)
        {
            String[] choices = getColumnChoices(i);

            if(choices == null || choices.length==0)
            {
                Class cls = getColumnClass(i);
                Object defaultObject = getDefaultObject(cls, i);
                memberRow.add(defaultObject);
            }
            else
            {
                memberRow.add(choices[0]);
            }
        }

        data.add(row,memberRow);
        // The undo object keeps the same list instance that was inserted, so redo puts back that
        // row and any edits made to it.
        UndoableInsertRow wau = new UndoableInsertRow(memberRow,row);
        instanceCount++;
        fireTableRowsInserted(row, row);
        return wau;
    }
    
    public class UndoableInsertRow extends WAUndoable
    {
		private static final long serialVersionUID = 1L;
		ArrayList row = null;
        int index = 0;

        public UndoableInsertRow(ArrayList r, int i)
        { index = i; row = r; }

        public void undo()
        {
            super.undo();
            data.remove(index);
            fireTableRowDeleted(index,row);
         }

        public void redo()
        {
            super.redo();
            data.add(index,row);
            fireTableRowsInserted(index, index);
          }
     }

    /**
     * Appends an empty row of data to the end of the data.
     */
    public WAUndoable undoableAppendBlankRow()
    {

        ArrayList memberRow = new ArrayList();

        for(int i=0; i<getColumnCount(); i++)
        {
            String[] choices = getColumnChoices(i);

            if(choices == null || choices.length==0)
            {
                Class cls = getColumnClass(i);
                Object defaultObject = getDefaultObject(cls, i);
                memberRow.add(defaultObject);
            }
            else
            {
                memberRow.add(choices[0]);
            }
         }

        data.add(memberRow);
        // The index is taken after add, which is the appended row's final position.
        UndoableInsertRow wau = new UndoableInsertRow(memberRow,(data.size() - 1));
        instanceCount++;
        fireTableRowsInserted(data.size()-1, data.size()-1);
        return wau;
    }

    /**
     * Deletes the data stored in the parameter <code>row</code>.
     *
     */
    public WAUndoable undoableDeleteRow(int row)
    {

        ArrayList oldRow = (ArrayList) data.remove(row);
        UndoableDelete wau = new UndoableDelete(oldRow, row);
        fireTableRowDeleted(row, oldRow);
        return wau;
    }

    public class UndoableDelete extends WAUndoable
    {
		private static final long serialVersionUID = 1L;
		ArrayList row = null;
        int index = 0;

        public UndoableDelete(ArrayList delRow, int idx)
        {
            row = delRow;
            index = idx;
        }

        public void undo()
        {
            super.undo();
            // Set only when a delete is undone; justUndid reports it until resetUndo clears it.
            undoFlag = true;
            data.add(index,row);
	        fireTableRowsInserted(index, index);
         }

        public void redo()
        {
            super.redo();
            data.remove(index);
            fireTableRowDeleted(index,row);
         }
     }

    /**
     * Subclasses may override per column; col is unused here. Any class not listed, including
     * Object, gets an empty string.
     */
    protected Object getDefaultObject(Class c, int col)
    {
        //default values
        if (c == Integer.class)
            return  new Integer(0);
        if (c == String.class)
            return  "Default";
        if (c == Double.class)
            return  new Double(0.0);
        if (c == Character.class)
            return  new Character(' ');
        if (c == Float.class)
            return  new Float(0.0);
        if (c == Boolean.class)
            return  new Boolean(true);
        if (c == Long.class)
            return  new Long(0);
        if (c == Short.class)
            return  new Short( (short) 0);

        //anything else
        return "";
    }

    /**
     * A subclass of WAUndoable, which is a transaction that
     * undoes itself once <code>undo()</code> has been called.
     */
    public class UndoableSet extends WAUndoable
    {
		private static final long serialVersionUID = 1L;
		Object oldO = null;
        Object newO = null;
        int row = 0;
        int col = 0;

        /**
         * @param n This is the new value
         * @param o This is the old value
         * @param r This is the row
         * @param c This is the column
         */
        public UndoableSet(Object n, Object o, int r, int c)
        {
            oldO = o;
            newO = n;
            row = r;
            col = c;
        }

        /**
         * Undo and redo address the cell by stored row and column, so they assume no rows were
         * inserted or removed in between.
         */
        public void undo()
        {
            super.undo();
            ArrayList m = (ArrayList) data.get(row);
            m.set(col,oldO);
            fireTableCellUpdated(row,col);
        }

        public void redo()
        {
            super.redo();
            ArrayList m = (ArrayList) data.get(row);
            m.set(col, newO);
            fireTableCellUpdated(row, col);
        }

        public Object getOldValue() { return oldO; }
        public Object getNewValue() { return newO; }

     }

    //Returns whether a setValueAt has occurred since the last reset.
    public boolean getUndoableSet()
    {
        return undoableSet;
    }
    //Method to reset the undoableSet Boolean after an undoable update has occured.
    public void resetUndoableSet()
    {
        undoableSet = false;
    }

    //Method to get the last Undo set.
    public WAUndoable getPersistedUndo()
    {
        return persistedUndo;
    }
    //Method to reset the last Undo set.
    public void resetPersistedUndo()
    {
        persistedUndo = null;
    }

    /**
     * Every edit goes through the undoable path; the undo object is kept in persistedUndo for
     * callers to pick up, and undoableSet marks that an edit happened until reset.
     */
    public void setValueAt(Object o, int row, int col)
    {
        undoableSet = true;
        resetPersistedUndo();
        persistedUndo = undoableSetValueAt(o,row,col);
    }

    public boolean justUndid()
    {
        return undoFlag;
    }
        
    public void resetUndo()
    {
        undoFlag = false;
    }
    
}
