/*
 * Declares the local API for a list of SAS files in a library, combining the remote calls with the
 * collection, tree, node and icon contracts. SASFileListDelegate casts its remote handle to this
 * type so it can call _setLibrary and _setTypeFilter.
 */
package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.util.EventGateInterface;

/**
 * This interface outlines the Local class API for accessing information and controlling the setup for
 * this component.  
 */
public interface SASFileListInterface extends 
     RemoteSASFileListInterface, ComponentInterface, StaticOrderedCollectionInterface,
     ContentsChangedListener, EventGateInterface, TreeInterface, NodeInterface, NodeIconInterface
{

  // Class path used for the class info.
  
  public static final String contextClassPath = "SASHELP.RSASMOD.RDSCATS.CLASS";
  
  /**
   * In the delegate, changing from an empty library to another empty one is ignored, and a remote
   * code other than 0 or -70008 throws IllegalArgumentException.
   */
  public void setLibrary(String pInfo);
  public void setPendingLibrary(String pInfo);
  public String getLibrary();
  /**
   * A suffix in parentheses is split off: for "CATALOG(FORMAT)", only "CATALOG" goes to the remote
   * side, and "FORMAT" becomes the type filter of the catalog entry nodes.
   */
  public void setTypeFilter(String pInfo);
  public String getTypeFilter();
  /**
   * The delegate accepts only values from 1 to 4.
   */
  public void setLevelCount(int levCount);
  public int getLevelCount();
  public boolean isLabelDisplayed();
  public void setLabelDisplayed(boolean bool);
  public String getLabel(int i);  
  public boolean isTypeDisplayed();
  public void setTypeDisplayed(boolean bool);
  public boolean isSASFileDisplayed();
  public String getType(int i);
  public void setSASFileDisplayed(boolean bool);  
  public String getSASFile(int i, int numSubsequent);
  public void setRootText(String text);
  public void setDataSetColumnsDisplayed(boolean dataSetColumnsDisplayed);
  public void setCatalogEntriesDisplayed(boolean catalogEntriesDisplayed);
  public void setLeafNode(boolean leafNode);

}
