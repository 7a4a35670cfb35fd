package com.ralnoro.solutions.app.visuals;

import javax.swing.tree.TreeModel;

/**
 * A TreeModel extended to the contain the data for the columns.
 */
public interface TreeTableModel extends TreeModel
{

  /**
   * Returns the number of columns.
   *
   * @return the number of columns
   */
  int getColumnCount();


  /**
   * Returns the name of the column at <code>columnIndex</code>.
   *
   * @param columnIndex the column being queried
   * @return the column's name
   */
  String getColumnName( int columnIndex );


  /**
   * Returns the Object class for the data type of the column
   * specified by the given column index.
   *
   * @param columnIndex  the column being queried
   * @return the Object class of the column
   */
  Class getColumnClass( int columnIndex );


  /**
   * Returns an attribute value of the given node and Column.
   *
   * @param node  the node whose attribute is to be queried
   * @param columnIndex   the attribute index
   * @return the value of the attribute for column <code>columnIndex</code>
   */ 
  Object getValueAt( Object node, int columnIndex );


  /**
   * Returns true if the cell at <code>node</code> and
   * <code>columnIndex</code> is editable.  Otherwise, setValueAt
   * on the cell will not change the value of that cell.
   *
   * @param node  the node whose editability is to be queried
   * @param columnIndex   the attribute index
   * @return true if the node is editable
   */ 
  boolean isCellEditable( Object node, int columnIndex );

  
  /** 
   * Sets an attribute value for the given node at the 
   * location <tt>columnIndex</tt>
   *
   * @param aValue the new attribute value 
   * @param node  the node whose attribute is to be set
   * @param columnIndex   the attribute index
   */ 
  void setValueAt( Object aValue, Object node, int columnIndex );


}
