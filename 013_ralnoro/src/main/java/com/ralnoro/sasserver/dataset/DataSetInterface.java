package com.ralnoro.sasserver.dataset;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.table.DataTableInterface;
import com.ralnoro.table.FormatInterface;
import com.ralnoro.util.EventGateInterface;

/**
 * Interface to a remote SAS data set, usable as a data table, an ordered
 * collection and a tree model.
 */
public interface DataSetInterface extends
  RemoteDataSetInterface,
  ComponentInterface,
  DataTableInterface,
  StaticOrderedCollectionInterface,
  ContentsChangedListener,
  EventGateInterface,
  FormatInterface,
  TreeInterface,
  LevelDataSetInterface,
  NodeInterface,
  NodeIconInterface {

  /**
   * The SCL class path of the remote data set class.
   */
  public final static String contextClassPath = "SASHELP.RSASMOD.RDATAM.CLASS";

  /**
   * Returns the most recently set dataset name.
   */
  public abstract String getDataSetName();

  /**
   * Returns the most recently set where, dataSet option, and spo in one string
   */
  public abstract String getDataSetOptions();

  /**
   * The name of the dataset for this DataTable.
   */
  public abstract void setDataSet(final String dataSetName);

  /**
   * Accepts a data set name to be applied later rather than at once; its bean property is hidden.
   */
  public abstract void setPendingDataSet( final String dataSetName );

  public abstract String getDataSet();
  public abstract void close();

  public abstract void setReadOnly(boolean readOnly);

  public abstract boolean isReadOnly();

  public abstract void refresh();

  /**
   * The rootText is the text that appears for the root node if dataset is a
   * directory. If not a directory this property is not used.
   */
  public abstract String getRootText();

  public abstract void setRootText(String rootText);

  /**
   * Set whether this data set, seen as a tree node, is a leaf.
   */
  public void setLeafNode(boolean leafNode);

  /**
   * Lets a caller re-enable events without announcing the change; DataSetNode uses it after
   * swapping the where clause.
   */
  public void enableEventsSilently(boolean enable);

  public abstract String getSource();

  /**
   * Names the member to read from; paired with the remote setSource method.
   */
  public abstract void setSource( String memberName);

  public abstract String getEntry();

  public abstract void setEntry( String memberName);
}
