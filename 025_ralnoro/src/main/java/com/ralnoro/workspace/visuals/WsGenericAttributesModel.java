/*
 * Table model listing a metadata object's attributes as name/value rows, leaving out names in a
 * hidden list and passing the two metadata timestamp attributes through a date formatter.
 * setupModel rebuilds the rows from the object's attribute map and keeps a copy of the row list in
 * orig_data, exposed through getOrigData. Editing covers the value column only, can be switched
 * off for the whole model, and is refused for rows whose name matches one of eight resource
 * strings.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.workspace.WATableModel;
import com.ralnoro.workspace.WAUndoable;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.metadata.WsMetadataUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class WsGenericAttributesModel
  extends WATableModel
{
  private static final long serialVersionUID = 1L;
  /**
   * Indexed by column; only VALUE_COL is editable.
   */
  boolean[] isColumnEditable = { false, true };
  private static WAdminResource bundle = WAdminResource.getBundle(WsGenericAttributesModel.class);
  public static final int NAME_COL = 0;
  public static final int VALUE_COL = 1;
  static final int TOTAL_COLS = 2;
  CMetadata m_metadata = null;
  /**
   * Copy taken at the end of each setupModel; the outer list is new, but each row list inside is
   * the same object as in data.
   */
  private ArrayList orig_data = null;
  /**
   * Attribute names left out of the table; null is treated as hiding nothing.
   */
  private ArrayList hidden_values = new ArrayList();
  /**
   * When false, isCellEditable refuses every cell, overriding the per-column flags.
   */
  private boolean modelEditable = true;
  
  public WsGenericAttributesModel(CMetadata inObject)
  {
    m_metadata = inObject;
    columnNames.add(bundle.getString("WsGenericGeneralTableModel.column.name.txt"));
    columnNames.add(bundle.getString("WsGenericGeneralTableModel.column.value.txt"));
    setupModel();
  }
  
  /**
   * The hidden list is set after the constructor call above has already loaded the rows, so the
   * rows are loaded again once it is stored.
   */
  public WsGenericAttributesModel(CMetadata inObject, ArrayList hiddenAttrs)
  {
    this(inObject);
    hidden_values = hiddenAttrs;
    setupModel();
  }
  
  /**
   * Clears all current rows before reloading, so a second call, as in the second constructor,
   * replaces rows rather than appending. Rows follow the iteration order of the attribute map's
   * key set. A remote failure is handled and leaves whatever rows were inserted before it.
   */
  public void setupModel()
  {
    try
    {
      Map attrs = m_metadata.getAttrs();
      Set attrnames = attrs.keySet();
      Iterator attrIter = attrnames.iterator();
      String attrname = null;
      String attrvalue = null;
      int count = 0;
      int rows = getRowCount();
      // Deletes from the last row backwards so the remaining indices stay valid as rows are
      // removed.
      for (int i = rows - 1; i >= 0; i--) {
        deleteRow(i);
      }
      fireTableRowsDeleted(0, rows);
      while (attrIter.hasNext())
      {
        attrname = (String)attrIter.next();
        if ((hidden_values == null) || (!hidden_values.contains(attrname)))
        {
          attrvalue = (String)attrs.get(attrname);
          // Only these two attributes go through the date formatter; every other value is shown as
          // stored.
          if ((attrname.equals("MetadataCreated")) || (attrname.equals("MetadataUpdated"))) {
            attrvalue = WsMetadataUtil.formatDate(attrvalue, null);
          }
          insertRow(attrname, attrvalue);
          count++;
        }
      }
      fireTableRowsInserted(0, count);
      orig_data = new ArrayList(data);
    }
    catch (RemoteException ex)
    {
      Workspace.handleRemoteException(ex);
    }
  }
  
  public void setModelEditable(boolean bEditable)
  {
    modelEditable = bEditable;
  }
  
  public boolean getModelEditable()
  {
    return modelEditable;
  }
  
  public void cleanupModel() {}
  
  public ArrayList getOrigData()
  {
    return orig_data;
  }
  
  /**
   * Takes effect only on the next setupModel call; current rows are not filtered again.
   */
  public void setHiddenAttrs(ArrayList hiddenAttrs)
  {
    hidden_values = hiddenAttrs;
  }
  
  public int getColumnCount()
  {
    return 2;
  }
  
  public Class getColumnClass(int col)
  {
    switch (col)
    {
    case 0: 
      return String.class;
    case 1: 
      return String.class;
    case 2: 
      return String.class;
    case 3: 
      return Document.class;
    }
    return Object.class;
  }
  
  /**
   * Default for a new String cell: the name column gets the current instanceCount as text, for
   * example "4" when it is 4, and other columns get an empty string.
   */
  protected Object getDefaultObject(Class c, int col)
  {
    if (c == String.class)
    {
      if (col == 0) {
        return "" + instanceCount;
      }
      return "";
    }
    if (c == Document.class) {
      return " ";
    }
    return super.getDefaultObject(c, col);
  }
  
  /**
   * Returns the value entry of the row, or null if the row slot holds null.
   */
  public Object getRowValue(int row)
  {
    ArrayList m = (ArrayList)data.get(row);
    if (m == null) {
      return null;
    }
    return m.get(1);
  }
  
  public boolean isCellEditable(int row, int col)
  {
    if (!modelEditable) {
      return false;
    }
    boolean coledit = isColumnEditable[col];
    // The lock applies only to the value cell: the row's name is read from the column to its left
    // and compared, ignoring case, with each resource string.
    if ((coledit) && (col == 1))
    {
      String value = (String)getValueAt(row, col - 1);
      if (value != null)
      {
        if (value.equalsIgnoreCase(bundle.getString("WsGenericGeneralTableModel.uneditablerow.FQID.notrans"))) {
          return false;
        }
        if (value.equalsIgnoreCase(bundle.getString("WsGenericGeneralTableModel.uneditablerow.Created.notrans"))) {
          return false;
        }
        if (value.equalsIgnoreCase(bundle.getString("WsGenericGeneralTableModel.uneditablerow.Updated.notrans"))) {
          return false;
        }
        if (value.equalsIgnoreCase(bundle.getString("WsGenericGeneralTableModel.uneditablerow.Id.notrans"))) {
          return false;
        }
        if (value.equalsIgnoreCase(bundle.getString("WsGenericGeneralTableModel.uneditablerow.MetadataCreated.notrans"))) {
          return false;
        }
        if (value.equalsIgnoreCase(bundle.getString("WsGenericGeneralTableModel.uneditablerow.MetadataUpdated.notrans"))) {
          return false;
        }
        if (value.equalsIgnoreCase(bundle.getString("WsGenericGeneralTableModel.uneditablerow.LockedBy.notrans"))) {
          return false;
        }
        if (value.equalsIgnoreCase(bundle.getString("WsGenericGeneralTableModel.uneditablerow.ChangeState.notrans"))) {
          return false;
        }
      }
    }
    return coledit;
  }
  
  public void setValueAt(Object aVal, int row, int col)
  {
    // Rows at or past the end are ignored with no event. An ArrayList replaces the whole row, and
    // a String updates the name or value entry; any other column or type changes nothing but still
    // fires a cell update.
    if (row < data.size())
    {
      if ((aVal instanceof ArrayList)) {
        data.set(row, aVal);
      } else if ((aVal instanceof String))
      {
        ArrayList m = (ArrayList)data.get(row);
        switch (col)
        {
        case 0: 
          m.set(0, aVal);
          break;
        case 1: 
          m.set(1, aVal);
          break;
        }
      }
      fireTableCellUpdated(row, col);
    }
  }
  
  public boolean insertRow(String name, String value)
  {
    // Counts every inserted row, which feeds the default name in getDefaultObject.
    instanceCount += 1;
    
    ArrayList m = new ArrayList();
    m.add(name);
    m.add(value);
    
    data.add(m);
    
    // Signals only the one appended row; setupModel fires a further event over the whole range
    // after its loop.
    fireTableRowsInserted(data.size() - 1, data.size() - 1);
    
    return true;
  }
  
  /**
   * Appends an empty row and returns an undo record that holds that row list and its index,
   * data.size() - 1 after the append.
   */
  public WAUndoable undoableInsertRow(String name, String value)
  {
    instanceCount += 1;
    
    ArrayList m = new ArrayList();
    
    data.add(m);
    
    fireTableRowsInserted(data.size() - 1, data.size() - 1);
    
    WATableModel.UndoableInsertRow dui = new WATableModel.UndoableInsertRow(m, data.size() - 1);
    
    return dui;
  }
}
