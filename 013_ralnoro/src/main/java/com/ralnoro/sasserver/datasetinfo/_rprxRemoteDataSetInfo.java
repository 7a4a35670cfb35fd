/*
 * Declares the remote-callable surface of a data set info object, and every method throws
 * RemoteException so that any call can fail in transport. One contract covers several roles:
 * naming the data set, per-variable metadata read by index, underscore-prefixed column variants
 * that return plainer types or HListInterface lists, an ordered collection view with change
 * listeners, a table view, and a tree-node view with icons. The table methods also throw
 * TableException, so callers of those must handle both kinds. Because it extends RMIBaseInterface,
 * implementors must also provide that parent's members.
 */
package com.ralnoro.sasserver.datasetinfo;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.rmi.RemoteException;
import java.util.Enumeration;

public interface _rprxRemoteDataSetInfo extends RMIBaseInterface
{
  /**
   * This one also declares a plain Exception besides RemoteException, so callers must catch
   * Exception in general.
   */
  public void _RemoteConstructor()
      throws Exception, RemoteException;

  public void setDataSet(String dataSet)
      throws RemoteException;

  public String getDataSet()
      throws RemoteException;

  /**
   * The variable getters take a column index, and getVariableIndex maps a name back to that index.
   */
  public String getVariableFormat(int index)
      throws RemoteException;

  public String getVariableInformat(int index)
      throws RemoteException;

  public String getVariableLabel(int index)
      throws RemoteException;

  public int getVariableLength(int index)
      throws RemoteException;

  public String getVariableName(int index)
      throws RemoteException;

  public int getVariableIndex(String name)
      throws RemoteException;

  /**
   * getVariableClass returns a Class, while its counterpart _getColumnClass returns a String, so
   * the two forms are not interchangeable.
   */
  public Class getVariableClass(int index)
      throws RemoteException;

  public String[] getVariableUniqueValues(int index)
      throws RemoteException;

  public void _setDataSet(String dataSet)
      throws RemoteException;

  public String _getDataSet()
      throws RemoteException;

  public String _getColumnFormat(int column)
      throws RemoteException;

  public String _getColumnInformat(int column)
      throws RemoteException;

  public String _getColumnLabel(int column)
      throws RemoteException;

  public int _getColumnLength(int column)
      throws RemoteException;

  public String _getColumnName(int column)
      throws RemoteException;

  public int _getColumnIndex(String name)
      throws RemoteException;

  public String _getColumnClass(int column)
      throws RemoteException;

  /**
   * The underscore forms for unique values and column info return HListInterface lists rather than
   * the String array of getVariableUniqueValues.
   */
  public HListInterface _getColumnUniqueValues(int column)
      throws RemoteException;

  public HListInterface _getColumnInfo(int column)
      throws RemoteException;

  public HListInterface _getMembers()
      throws RemoteException;

  /**
   * Because the parameter is a StaticOrderedCollectionInterface, this overloads rather than
   * overrides Object.equals and is chosen only when the argument's static type matches.
   */
  public boolean equals(StaticOrderedCollectionInterface other)
      throws RemoteException;

  public int getIndex(Object item, int start)
      throws RemoteException;

  /**
   * getItems has this ranged form and an unranged form further down; both return an Enumeration.
   */
  public Enumeration getItems(int start, int end)
      throws RemoteException;

  public int getLastIndex(Object item, int start)
      throws RemoteException;

  public boolean contains(Object item)
      throws RemoteException;

  public void apply(ApplyInterface function)
      throws RemoteException;

  /**
   * Listener registration here pairs with contentsChanged at the end, so an implementor can both
   * emit and receive change events.
   */
  public void addContentsChangedListener(ContentsChangedListener listener)
      throws RemoteException;

  public void removeContentsChangedListener(ContentsChangedListener listener)
      throws RemoteException;

  public int count()
      throws RemoteException;

  public Enumeration getItems()
      throws RemoteException;

  public Object get(int index)
      throws RemoteException;

  /**
   * From here on the table-view methods add TableException to their throws clause.
   */
  public Class getColumnClass(int column)
      throws RemoteException, TableException;

  public Class[] getColumnClasses(int startColumn, int endColumn)
      throws RemoteException, TableException;

  public int countColumns(int row)
      throws RemoteException, TableException;

  public int countRows(int column)
      throws RemoteException, TableException;

  public Object getCell(int row, int column)
      throws RemoteException, TableException;

  public Object[][] getCells(int firstRow, int firstColumn, int lastRow, int lastColumn)
      throws RemoteException, TableException;

  public Class getCellClass(int row, int column)
      throws RemoteException, TableException;

  public Class[][] getCellClasses(int firstRow, int firstColumn, int lastRow, int lastColumn)
      throws RemoteException, TableException;

  public Object[] getColumn(int column)
      throws RemoteException, TableException;

  public int getColumnCount()
      throws RemoteException, TableException;

  public Object[] getRow(int row)
      throws RemoteException, TableException;

  public int getRowCount()
      throws RemoteException, TableException;

  public Object getColumnLabel(int column)
      throws RemoteException, TableException;

  public Object[] getColumnLabels(int startColumn, int endColumn)
      throws RemoteException, TableException;

  /**
   * isColumnLabelsSupported and isColumnsLabelSupported differ by one letter and are separate
   * methods, so an implementor must supply both.
   */
  public boolean isColumnLabelsSupported()
      throws RemoteException, TableException;

  public boolean isColumnsLabelSupported()
      throws RemoteException, TableException;

  public String getNodeExpandedText()
      throws RemoteException;

  public String getNodeText()
      throws RemoteException;

  public String getNodeType()
      throws RemoteException;

  /**
   * countNodeChildren takes a level argument, unlike getNodeChildCount, which takes none.
   */
  public int countNodeChildren(int level)
      throws RemoteException;

  public int getNodeChildCount()
      throws RemoteException;

  public boolean isLeafNode()
      throws RemoteException;

  /**
   * Single children come back as SimpleNodeInterface, while getRoot returns the fuller
   * NodeInterface.
   */
  public SimpleNodeInterface getNodeChild(int index)
      throws RemoteException;

  public SimpleNodeInterface[] getNodeChildren(int start, int end)
      throws RemoteException;

  public NodeInterface getRoot()
      throws RemoteException;

  public IconInterface getDefaultIcon()
      throws RemoteException;

  public IconInterface getExpandedIcon()
      throws RemoteException;

  public IconInterface getSelectedIcon()
      throws RemoteException;

  public IconInterface getExpandedSelectedIcon()
      throws RemoteException;

  /**
   * Declaring this callback makes the implementor itself a ContentsChangedListener-style receiver
   * of collection change events.
   */
  public void contentsChanged(ContentsChangedEvent event)
      throws RemoteException;
}
