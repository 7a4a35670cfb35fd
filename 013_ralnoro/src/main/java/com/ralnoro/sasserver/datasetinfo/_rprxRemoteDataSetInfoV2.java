/*
 * Declares the remote contract for an object that describes a named data set. It offers metadata
 * lookups by variable or column index or name, in a plain form and in an underscore-prefixed form,
 * alongside collection, table, tree-node, icon and change-listener operations. Every method
 * declares java.rmi.RemoteException, so any call can fail in transport and callers must handle
 * that. The table-shaped methods also declare TableException.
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

import java.util.Enumeration;

public interface _rprxRemoteDataSetInfoV2 extends RMIBaseInterface
{
  /**
   * This is the only method here that declares the broad java.lang.Exception, so callers must
   * catch Exception rather than just RemoteException.
   */
  public void _RemoteConstructor() throws java.lang.Exception, java.rmi.RemoteException;
  /**
   * Both by-type lookups take a String type argument and return parallel String arrays of labels
   * or names.
   */
  public String[] getColumnLabelsByType(String paramString) throws java.rmi.RemoteException;
  public String[] getColumnNamesByType(String paramString) throws java.rmi.RemoteException;
  public void setDataSet(String paramString) throws java.rmi.RemoteException;
  public String getDataSet() throws java.rmi.RemoteException;
  /**
   * The getVariable methods from here down are keyed by an int index, and getVariableIndex maps a
   * name back to that index. A name lookup therefore usually comes before the per-index getters.
   */
  public String getVariableFormat(int paramInt) throws java.rmi.RemoteException;
  public String getVariableInformat(int paramInt) throws java.rmi.RemoteException;
  public String getVariableLabel(int paramInt) throws java.rmi.RemoteException;
  public int getVariableLength(int paramInt) throws java.rmi.RemoteException;
  public String getVariableName(int paramInt) throws java.rmi.RemoteException;
  public int getVariableIndex(String paramString) throws java.rmi.RemoteException;
  public Class getVariableClass(int paramInt) throws java.rmi.RemoteException;
  /**
   * Unique values come back as a String array here, while the underscore form returns an
   * HListInterface.
   */
  public String[] getVariableUniqueValues(int paramInt) throws java.rmi.RemoteException;
  /**
   * The underscore-prefixed group mirrors the getVariable methods with a different return shape;
   * for example, _getColumnClass returns a String where getVariableClass returns a Class.
   */
  public void _setDataSet(String paramString) throws java.rmi.RemoteException;
  public String _getDataSet() throws java.rmi.RemoteException;
  public String _getColumnFormat(int paramInt) throws java.rmi.RemoteException;
  public String _getColumnInformat(int paramInt) throws java.rmi.RemoteException;
  public String _getColumnLabel(int paramInt) throws java.rmi.RemoteException;
  public int _getColumnLength(int paramInt) throws java.rmi.RemoteException;
  public String _getColumnName(int paramInt) throws java.rmi.RemoteException;
  public int _getColumnIndex(String paramString) throws java.rmi.RemoteException;
  public String _getColumnClass(int paramInt) throws java.rmi.RemoteException;
  public HListInterface _getColumnUniqueValues(int paramInt) throws java.rmi.RemoteException;
  /**
   * Whole-column information comes back as an HListInterface instead of separate scalar calls.
   */
  public HListInterface _getColumnInfo(int paramInt) throws java.rmi.RemoteException;
  public HListInterface _getMembers() throws java.rmi.RemoteException;
  /**
   * This overloads equals rather than overriding Object.equals(Object), so a call whose argument
   * has static type Object binds to the inherited equals, not this one.
   */
  public boolean equals(StaticOrderedCollectionInterface paramStaticOrderedCollectionInterface) throws java.rmi.RemoteException;
  public int getIndex(Object paramObject, int paramInt) throws java.rmi.RemoteException;
  /**
   * This overloads the no-argument getItems below by taking two int arguments.
   */
  public Enumeration getItems(int paramInt1, int paramInt2) throws java.rmi.RemoteException;
  public int getLastIndex(Object paramObject, int paramInt) throws java.rmi.RemoteException;
  public boolean contains(Object paramObject) throws java.rmi.RemoteException;
  public void apply(ApplyInterface paramApplyInterface) throws java.rmi.RemoteException;
  /**
   * Registering and removing listeners goes through the remote interface, so each call can throw
   * RemoteException like any other.
   */
  public void addContentsChangedListener(ContentsChangedListener paramContentsChangedListener) throws java.rmi.RemoteException;
  public void removeContentsChangedListener(ContentsChangedListener paramContentsChangedListener) throws java.rmi.RemoteException;
  public int count() throws java.rmi.RemoteException;
  public Enumeration getItems() throws java.rmi.RemoteException;
  public Object get(int paramInt) throws java.rmi.RemoteException;
  /**
   * From here through the label-support checks, the methods also declare TableException, so table
   * access has a second checked failure path.
   */
  public Class getColumnClass(int paramInt) throws java.rmi.RemoteException, TableException;
  public Class[] getColumnClasses(int paramInt1, int paramInt2) throws java.rmi.RemoteException, TableException;
  public int countColumns(int paramInt) throws java.rmi.RemoteException, TableException;
  public int countRows(int paramInt) throws java.rmi.RemoteException, TableException;
  public Object getCell(int paramInt1, int paramInt2) throws java.rmi.RemoteException, TableException;
  /**
   * The four int arguments produce a two-dimensional Object array; getCellClasses below takes the
   * same four ints and returns a matching Class array.
   */
  public Object[][] getCells(int paramInt1, int paramInt2, int paramInt3, int paramInt4) throws java.rmi.RemoteException, TableException;
  public Class getCellClass(int paramInt1, int paramInt2) throws java.rmi.RemoteException, TableException;
  public Class[][] getCellClasses(int paramInt1, int paramInt2, int paramInt3, int paramInt4) throws java.rmi.RemoteException, TableException;
  public Object[] getColumn(int paramInt) throws java.rmi.RemoteException, TableException;
  public int getColumnCount() throws java.rmi.RemoteException, TableException;
  public Object[] getRow(int paramInt) throws java.rmi.RemoteException, TableException;
  public int getRowCount() throws java.rmi.RemoteException, TableException;
  public Object getColumnLabel(int paramInt) throws java.rmi.RemoteException, TableException;
  public Object[] getColumnLabels(int paramInt1, int paramInt2) throws java.rmi.RemoteException, TableException;
  /**
   * This and the next method are separate methods with near-identical names, so an implementation
   * must provide both.
   */
  public boolean isColumnLabelsSupported() throws java.rmi.RemoteException, TableException;
  public boolean isColumnsLabelSupported() throws java.rmi.RemoteException, TableException;
  /**
   * The node methods expose the object as a tree node with text, type, children and root access.
   */
  public String getNodeExpandedText() throws java.rmi.RemoteException;
  public String getNodeText() throws java.rmi.RemoteException;
  public String getNodeType() throws java.rmi.RemoteException;
  public int countNodeChildren(int paramInt) throws java.rmi.RemoteException;
  public int getNodeChildCount() throws java.rmi.RemoteException;
  public boolean isLeafNode() throws java.rmi.RemoteException;
  public SimpleNodeInterface getNodeChild(int paramInt) throws java.rmi.RemoteException;
  public SimpleNodeInterface[] getNodeChildren(int paramInt1, int paramInt2) throws java.rmi.RemoteException;
  public NodeInterface getRoot() throws java.rmi.RemoteException;
  /**
   * The four icon getters cover the default, expanded, selected and expanded-selected states.
   */
  public IconInterface getDefaultIcon() throws java.rmi.RemoteException;
  public IconInterface getExpandedIcon() throws java.rmi.RemoteException;
  public IconInterface getSelectedIcon() throws java.rmi.RemoteException;
  public IconInterface getExpandedSelectedIcon() throws java.rmi.RemoteException;
  /**
   * This accepts a ContentsChangedEvent through the remote interface.
   */
  public void contentsChanged(ContentsChangedEvent paramContentsChangedEvent) throws java.rmi.RemoteException;
  /**
   * Unlike the per-index underscore methods, this takes no argument and returns a single
   * HListInterface.
   */
  public HListInterface _getAllInfo() throws java.rmi.RemoteException;
}
