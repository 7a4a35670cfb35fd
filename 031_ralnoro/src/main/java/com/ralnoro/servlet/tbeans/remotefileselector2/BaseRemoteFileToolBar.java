package com.ralnoro.servlet.tbeans.remotefileselector2;

import com.ralnoro.servlet.tbeans.BaseActionCompositeTransformation;

/**
 * Composite transformation implementing the remote file file tool bar view
 *
 */
public abstract class BaseRemoteFileToolBar 
extends BaseActionCompositeTransformation
{
  /**
   * Despite the name, this holds the owning file selector rather than a data model.
   */
  private RemoteFileSelectorInterface model; 
  // whether search results are displayed instead of browsing
  private boolean displaySearchResults;
  
	public void setModel(RemoteFileSelectorInterface model)
	{
		this.model = model;
	}
	public RemoteFileSelectorInterface getModel()
	{
		return model;
	}

  /**
   * Set whether or not the renderer should be in mode where it displays search results instead of
   * browsing.
   * 
   * @param b Whether or not the renderer should be in mode where it displays search results instead of
   * browsing.
   */
  public void setSearchResultsDisplayed(boolean b)
  {
    displaySearchResults = b;
  }
  
  /**
   * Whether or not the renderer is in a mode where it displays search results instead of
   * browsing.
   * 
   * @return Whether or not the renderer is in a mode where it displays search results instead of
   * browsing.
   */
  public boolean isSearchResultsDisplayed()
  {
    return displaySearchResults;
  }
}
