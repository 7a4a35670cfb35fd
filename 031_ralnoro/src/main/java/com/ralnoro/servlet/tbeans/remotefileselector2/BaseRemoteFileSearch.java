package com.ralnoro.servlet.tbeans.remotefileselector2;

import com.ralnoro.servlet.tbeans.BaseActionCompositeTransformation;
import com.ralnoro.servlet.tbeans.BaseExpandCollapse;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileSearchModelInterface;

/**
 * Composite transformation implementing the remote file search view
 *
 */
public  abstract class BaseRemoteFileSearch
    extends BaseActionCompositeTransformation
{
  // resource bundle key prefix
  public static final String RB_KEY = "BaseRemoteFileSearch.";
  private boolean searchMode;
  // optional update mode. Use to switch the search view in update mode
  private boolean updateMode;
  // details view configuration
  private TableColumnModel defaultDetailsViewColumnModel;
  // the file search model
  protected RemoteFileSearchModelInterface model; 
  // the remote location from which file are searched
  private String path; 
  // optional button to hide/show the view
  private boolean expandCollapseVisible;
  private BaseExpandCollapse expandCollapseComponent;
  private RemoteFileSearchFieldsAttributes searchAttributes;
  private String startingLocation;
  private RemoteFileSelectorInterface remoteFileSelector;

  public void setModel(RemoteFileSearchModelInterface model)
  {
    this.model = model;
  }
  
  public RemoteFileSearchModelInterface getModel()
  {
    return model;
  }

  public void setDefaultDetailsViewColumnModel(TableColumnModel model)
  {
    this.defaultDetailsViewColumnModel = model;
  }
  
  public TableColumnModel getDefaultDetailsViewColumnModel()
  {
    return defaultDetailsViewColumnModel;
  }

  /**
   * Set whether or not to display the expand/collapse button.
   * 
   * @param b Whether or not to display the expand/collapse button.
   */
  public void setExpandCollapseVisible(boolean b)
  {
    expandCollapseVisible = b;
  }
  
  /**
   * Return whether or not to display the expand/collapse button.
   * 
   * 
   * @return Whether or not to display the expand/collapse button.
   */
  public boolean isExpandCollapseVisible()
  {
    return expandCollapseVisible;
  }
  
  /**
   * Set the <code>BaseExpandCollapse</code> component for this renderer.
   * A null value is ignored.
   * 
   * @param aExpandCollapseComponent The <code>BaseExpandCollapse</code>
   * component for this renderer.
   * 
   * @see com.ralnoro.servlet.tbeans.BaseExpandCollapse
   */
  public void setExpandCollapseComponent(BaseExpandCollapse aExpandCollapseComponent)
  {
    // Null is ignored so the default component cannot be replaced by null; once a component is set
    // it cannot be cleared.
    if(aExpandCollapseComponent != null)
    {
      expandCollapseComponent = aExpandCollapseComponent;
    }
  }

  /**
   * Retrieve the <code>BaseExpandCollapse</code> component for this renderer.
   * If none is set, the one created by
   * <code>getDefaultExpandCollapseComponent</code> is used.
   * 
   * @return BaseExpandCollapse The <code>BaseExpandCollapse</code>
   * component for this renderer.
   * 
   * @see com.ralnoro.servlet.tbeans.BaseExpandCollapse
   */
  public BaseExpandCollapse getExpandCollapseComponent()
  {
    // The default is created lazily on first access and then kept for later calls.
    if(expandCollapseComponent == null)
    {
        expandCollapseComponent = getDefaultExpandCollapseComponent();
    }
	return expandCollapseComponent;
  }
  
  /**
   * Return the default <code>BaseExpandCollapse</code> component.
   * 
   * @return The default <code>BaseExpandCollapse</code> component.
   * 
   * @see com.ralnoro.servlet.tbeans.BaseExpandCollapse
   */
  protected abstract BaseExpandCollapse getDefaultExpandCollapseComponent();
  
  /**
   * Sets the optional remote search fields attributes.
   * @param attributes the search fields attributes.
   */
  public void setSearchFieldsAttributes(RemoteFileSearchFieldsAttributes attributes)
  {
	  searchAttributes = attributes;
  }
  /**
   * Retrieve the optional remote search fields attributes.
   * @return RemoteFileSearchFieldsAttributes the optional search fields attributes.
   */
  public RemoteFileSearchFieldsAttributes getSearchFieldsAttributes()
  {
	  return searchAttributes;
  }

  /**
   * Set the starting location in the search file view 
   * @param startingLocationUrl , the starting location path
   * @param startingLocationText , the starting location label
   */
  public void setStartingLocation(String startingLocationUrl, String startingLocationText)
  {
    // Only the URL is stored; the label text is only handed to the subclass to fill its component.
    startingLocation = startingLocationUrl;
    populateStartingLocationComponent(startingLocationUrl, startingLocationText);
  }

  /**
   * get the starting location
   * @return startingLocation , the starting location path
   */
  public String getStartingLocation()
  {
    return startingLocation;
  }
  
  /**
   * Method to populate the starting location UI component. 
   * @param startingLocationUrl, the starting location path
   * @param startingLocationText, the starting location label
   */
  protected abstract void populateStartingLocationComponent(String startingLocationUrl, String startingLocationText);

  public RemoteFileSelectorInterface getRemoteFileSelector()
  {
      return remoteFileSelector;
  }
  public void setRemoteFileSelector(RemoteFileSelectorInterface selector)
  {
      remoteFileSelector = selector;
  }
}
