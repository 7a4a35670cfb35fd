package com.ralnoro.servlet.tbeans.remotefileselector2;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.servlet.tbeans.BaseActionCompositeTransformation;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileNavigationModelInterface;

/**
 * Base class for all remote file selector rendering components.
 *
 */
public abstract class BaseRemoteFileSelector extends BaseActionCompositeTransformation
implements ContentsChangedListener
{        
  // current mode: 0 browsing, 1 search
  private int mode;
  // the model
  private RemoteFileNavigationModelInterface model;
  // turn the component view visibility controlled off or on
  private boolean detailViewVisibilityControlOn;
    
  /**
   * Every selector uses this action support type unless a subclass changes it after construction.
   */
  public BaseRemoteFileSelector() 
  {
    super();
    setActionSupportType("REMOTE_FILE_SELECTOR2_COMPOSITE_SUPPORT");
  }
     
  
  public void setModel(RemoteFileNavigationModelInterface model)
  {
    this.model = model;
  }
  public RemoteFileNavigationModelInterface getModel()
  {
    return model;
  }
    
    /**
     * Return in which mode is the remote file search selection component is
     * It can be in mode 0 browsing mode and in mode 1 search mode
     *
     */
  public int getMode()
  {
        return mode;
  }
    
    /**
     * Set in which mode is the remote file search selection component. 
     * It can be in mode 0 browsing mode (initial) and in mode 1 search mode
     *
     */
    public void setMode(int mode)
    {
        this.mode = mode;
    }
    
  public void setDetailViewVisibilityControlOn(boolean b)
  {
    detailViewVisibilityControlOn = b;
  }
  
  public boolean isDetailViewVisibilityControlOn()
  {
    return detailViewVisibilityControlOn;
  }
  
	/**
	 * Null and the current provider are ignored; otherwise the listener moves from the old
	 * provider to the new one so change events are not received twice.
	 */
	public void setActionProvider(HttpActionProvider provider) 
  {
    if(provider == null)
      return ;
    HttpActionProvider oldActionProvider = getActionProvider();
    if(oldActionProvider == provider)
      return;

    if(oldActionProvider != null) 
    {
      oldActionProvider.removeContentsChangedListener(this);
    }
    super.setActionProvider(provider);
    provider.addContentsChangedListener(this);
  }

  /**
   * Mode changes follow model events only: a NAVIGATE from this selector's own model sets browsing
   * mode (0), and a SEARCH from the search component's model or this model sets search mode (1).
   * Events from other models are ignored.
   */
  public void contentsChanged(ContentsChangedEvent e) 
  {
    if (e instanceof ActionProviderEvent) 
    {
      // react only when find a model event (fired when selecting another remote file or folder)
      Object source = ((ActionProviderEvent)e).getSource();
      if (source instanceof BaseRemoteFileModelInterface) 
      {
        // The event info is expected to hold a String under "type"; any other type value leaves
        // the mode as it is.
        String eventType = (String)((ActionProviderEvent)e).getEventInfo().get("type");
        if("NAVIGATE".equals(eventType))
        {
          RemoteFileNavigationModelInterface navigationModel = (RemoteFileNavigationModelInterface)source;
          if(getModel() != navigationModel)
            return;
            setMode(0);
        }
        else if("SEARCH".equals(eventType))
        {
          // The search component is looked up under "RFS_SEARCH"; if it is missing, only this
          // selector's own model can switch to search mode.
          BaseRemoteFileSearch fileSearchComponent  = (BaseRemoteFileSearch)getComponent("RFS_SEARCH");
          if(fileSearchComponent != null)
          {
            if(fileSearchComponent.getModel() == source)
            {
              setMode(1);
              return;
            }
          }
          if(getModel() == source)
          {
            setMode(1);
          }
        }
      }
    }
  }
}
