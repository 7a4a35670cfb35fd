/*
 * Defines the action that inserts a map viewer, with resource-based labels, Map icons and the
 * component id "MAP". getActionStatus starts from the inherited status and adds bit 0x80 unless
 * three conditions hold: the explorer holds an OLAP layout, a map configuration exists, and that
 * configuration reports an active map.
 */
package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.util.Locale;

/**
 * Strategy for inserting a map.
 */
public class MapStrategy extends BaseViewerStrategy
{
  static final String RB_KEY = "MapStrategy."; //$NON-NLS-1$

  private CommonLoggerInterface log = null;
	
    public MapStrategy()
{
	    // Unlike the other viewer strategies, both constructors also obtain a class-named logger
	    // before setting the image keys.
	    this.log   = LoggerRepository.getLogger(MapStrategy.class.getName(),
				new ServicesLogFactory());
	    this.imageKey = "Map";
	    this.disabledImageKey = "Map_Disabled";
}
  
    public MapStrategy(boolean javaVersion, VisualDataExplorerActionUtil util)
{
	    super(javaVersion, util);
	    
	    this.log   = LoggerRepository.getLogger(MapStrategy.class.getName(),
				new ServicesLogFactory());
	    this.imageKey = "Map";
	    this.disabledImageKey = "Map_Disabled";
}
  
  public String getName(Locale locale)
  {
    return RB.getStringResource(RB_KEY, "name.txt", locale); //$NON-NLS-1$
  }
  
  public String getDescription(Locale locale)
  {
    return RB.getStringResource(RB_KEY, "description.txt", locale); //$NON-NLS-1$
  }
  
  public String getImageName()
  {
		ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
		if (null != cpm)
			return cpm.getImageName("Map");
    else
      return (mapImage); //$NON-NLS-1$
  }
  
  public String getDisabledImageName()
  {
		ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
		if (null != cpm)
			return cpm.getImageName("Map_Disabled");
    else
      return (mapDisabledImage); //$NON-NLS-1$	
  }
  
  /**
   * @return String identifying the visual component that this strategy renders.
   */
  public String getVisualComponent()
  {
    return "MAP"; //$NON-NLS-1$
  }
  
  public int getActionStatus(BaseAction action, ActionSupportFilter attrs)
  {
    // Takes the inherited status first, so any bits set by BaseViewerStrategy are kept and only
    // OR-ed with more.
    int status = super.getActionStatus(action, attrs);
    /*
     * The map is only supported for OLAP layouts with an active ESRI map configured.
     */
	  VisualDataExplorer vde = (VisualDataExplorer)attrs.getAttribute("visualDataExplorer");
    // The null check on the map configuration comes before isActiveMapAvailable and relies on
    // short-circuit evaluation. For example, a non-OLAP explorer sets 0x80 without consulting the
    // map configuration at all.
    if (!vde.isOLAP() || vde.getEsriMapConfig() == null || !vde.getEsriMapConfig().isActiveMapAvailable())
      status |= 0x80;

    return status;
  }
  private static final String mapImage = "Map.gif"; //$NON-NLS-1$
  private static final String mapDisabledImage = "MapDisabled.gif"; //$NON-NLS-1$
}
