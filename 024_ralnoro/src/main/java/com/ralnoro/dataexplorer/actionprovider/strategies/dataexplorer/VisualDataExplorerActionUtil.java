package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.dataexplorer.actionprovider.support.dataexplorer.VisualDataExplorerMenuBarAreaInterface;
import com.ralnoro.dataexplorer.actionprovider.support.viewsnavigator.ViewsNavigatorActionTypesInterface;
import com.ralnoro.dataexplorer.actionprovider.support.viewsnavigator.ViewsNavigatorAreaInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface;
import com.ralnoro.services.information.metadata.dataexplorer.OMRUtils;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.User;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.VisualDataExplorerConfig;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class has utility methods used by other classes in the Visual Data Explorer action providers.
 */
public class VisualDataExplorerActionUtil extends SelectorActionUtil implements VisualDataExplorerMenuBarAreaInterface, ViewsNavigatorActionTypesInterface, ViewsNavigatorAreaInterface {
	public static final String RB_KEY = "VisualDataExplorerActionUtil.";

	private static final String RB_KEY2 = "SelectorDynamicValuesUtil.";
	
	private static final String selectedMenuItemImage = "Selected_Menu_Item";

	private static final String blankImage = "Blank";
	
	/** Styles used for menu and toolbar rendering */
	private static StyleInfo menuBarContainerStyle		= new StyleInfo("visualDataExplorerMenuBarContainer");
	private static StyleInfo menuStyle 					= new StyleInfo("menu visualDataExplorerMenu");
	private static StyleInfo menuDisabledStyle			= new StyleInfo("menuDisabled visualDataExplorerMenuDisabled");
	private static StyleInfo menuLinkStyle				= new StyleInfo("menuLink visualDataExplorerMenuLink");
	private static StyleInfo menuLinkDisabledStyle		= new StyleInfo("menuLinkDisabled visualDataExplorerMenuLinkDisabled");
	private static StyleInfo menuItemContainerStyle		= new StyleInfo("visualDataExplorerMenuItemContainer");
	private static StyleInfo menuItemLinkStyle			= new StyleInfo("menuItemLink visualDataExplorerMenuItemLink");
	private static StyleInfo menuItemLinkDisabledStyle	= new StyleInfo("menuItemLinkDisabled visualDataExplorerMenuItemLinkDisabled");
	private static StyleInfo menuItemStyle				= new StyleInfo("menuItem visualDataExplorerMenuItem");
	private static StyleInfo menuItemDisabledStyle		= new StyleInfo("menuItemDisabled visualDataExplorerMenuItemDisabled");
	private static StyleInfo menuItemDividierStyle		= new StyleInfo("visualDataExplorerMenuItemDivider");
	
	/** Maps the area types to their style map type index */
	private static Map styleMapTypes = new HashMap( 12, 1.0f );

	static {
		styleMapTypes.put("MENU_AREA", new Integer(0));
		styleMapTypes.put("TOOLBAR_AREA", new Integer(1));
		styleMapTypes.put("RIGHT_AREA", new Integer(2));	
		styleMapTypes.put("VIEWS_NAVIGATOR_BUTTON_AREA", new Integer(3));	
	}
	/**
	 * Created on the first setupLogger call and then reused for every later call on this instance.
	 */
	private CommonLoggerInterface log = null;//lazy load it

	private static Map menuToolStyleMap;
	public ComponentPropertyManager cpm = null;
	
	private CommonLoggerInterface setupLogger( ActionSupportFilter filter ) {
		if( ( null != log ) ){
			return log;
		}
		if( ( null != filter ) ) {
			VisualDataExplorer vde = (VisualDataExplorer)filter.getAttribute("visualDataExplorer");
			if( ( null != vde ) ) {
				ServicesLogFactory logfactory = new ServicesLogFactory(vde.getSessionContext( ));
				log = LoggerRepository.getLogger( VisualDataExplorerActionUtil.class.getName( ), logfactory );
				// cpm is created from the request only when no earlier call has set it. Every
				// method below repeats this check before using cpm.
				if (null == cpm){
					cpm = ComponentPropertyManager.getInstance(vde.getRequest());
				}
			}
		}
		// This is the fallback when no filter or no visualDataExplorer attribute is available. It
		// uses a factory without a session context, so log is always set on return.
		if( ( null == log ) ) {
			log = LoggerRepository.getLogger( VisualDataExplorerActionUtil.class.getName( ), new ServicesLogFactory(  ) );
		}
		return log;
	}
	/**
	 * used to inject style names into the renderer
	 * @param  areaType the extension point area type
	 * @param  strategyClass the class asking for the map
	 * @return Map   of styleInfo objects
	 */

	public Map getNewStyleMap( String areaType, Class strategyClass ) {

		Map styleMap = null;

		int type = ((Integer)styleMapTypes.get(areaType)).intValue();
		// Only area types 0 to 3 get a map; any other mapped type yields null.
		if( type == 0 ||
			type == 1 ||
			type == 2 ||
			type == 3 ) {
				
			// The map is static and built once, then shared. The same instance is returned for all
			// four area types, so callers that modify it change the styles for every caller.
			if( (menuToolStyleMap == null) ||
				(menuToolStyleMap.size() == 0) ){

				menuToolStyleMap = new HashMap( 16, 1.0f );

				menuToolStyleMap.put("MENUBAR", menuBarContainerStyle);
				menuToolStyleMap.put("MENU", menuStyle);
				menuToolStyleMap.put("MENU_DISABLED",menuDisabledStyle);
				menuToolStyleMap.put("MENU_LINK",menuLinkStyle);
				menuToolStyleMap.put("MENU_LINK_DISABLED",menuLinkDisabledStyle);
				menuToolStyleMap.put("MENU_ITEM_CONTAINER",menuItemContainerStyle);
				menuToolStyleMap.put("MENU_ITEM_LINK",menuItemLinkStyle);
				menuToolStyleMap.put("MENU_ITEM_LINK_DISABLED",menuItemLinkDisabledStyle);
				menuToolStyleMap.put("MENU_ITEM",menuItemStyle);
				menuToolStyleMap.put("MENU_ITEM_DISABLED",menuItemDisabledStyle);
				menuToolStyleMap.put("MENU_ITEM_DIVIDER",menuItemDividierStyle);
			}

			styleMap = menuToolStyleMap;
		}

		return styleMap;
	}

	/** 
	 * Get the applied filter name image
	 * 
	 * @param filter
	 * 
	 * @return image name
	 */
	public String getAppliedFilterImageName(ActionSupportFilter filter) {
		VisualDataExplorer vde = (VisualDataExplorer)filter.getAttribute("visualDataExplorer");

		if (vde != null) {
			Object dv = vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
			
			if (null == cpm){
				cpm = ComponentPropertyManager.getInstance(vde.getRequest());
			}

			// The result is the selected image when applied filters are shown, and the blank image
			// otherwise. It is null when there is no explorer or the component is not a
			// DataViewer.
			if ( dv instanceof DataViewer) {
				DataViewer dataViewer = (DataViewer) dv;
				if (!dataViewer.isAppliedFiltersVisible()){
					return cpm.getImageName(blankImage, vde.getImageLocation());
				}
				else{
					return cpm.getImageName( selectedMenuItemImage, vde.getImageLocation() );
				}	
				
			}
		}

		return null;
	}
	
	
	/** 
	 * Get the drill state image
	 * 
	 * @param filter
	 * 
	 * @return image name
	 */
	public String getDrillStateImageName(ActionSupportFilter filter) {
		VisualDataExplorer vde = (VisualDataExplorer)filter.getAttribute("visualDataExplorer");

		// Drill state applies only to OLAP data, so relational explorers always get null.
		if (vde != null && vde.isOLAP()) {
			Object dv = vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");

			if (null == cpm){
				cpm = ComponentPropertyManager.getInstance(vde.getRequest());
			}
			
			if ( dv instanceof DataViewer) {
				DataViewer dataViewer = (DataViewer) dv;
				if (!dataViewer.isDrillStateVisible()){
					return cpm.getImageName(blankImage, vde.getImageLocation());
				}
				else{
					return cpm.getImageName( selectedMenuItemImage, vde.getImageLocation() );
				}	
				
			}
		}

		return null;
	}
	
	/** 
	 * Get the VDE ID
	 * 
	 * @param filter
	 * 
	 * @return the VDE id
	 */
	public String getVDEID(ActionSupportFilter filter) {
		VisualDataExplorer vde = (VisualDataExplorer)filter.getAttribute("visualDataExplorer");
		String id = null;

		if (vde != null) {
			id = vde.getId();
			
			if (null == cpm){
				cpm = ComponentPropertyManager.getInstance(vde.getRequest());
			}
			
		}

		return id;
	}
	
	/**
	 * Returns the name of the pop-up window the file Open selector is shown in, one for each explorer.
	 */
	public String generateOpenExternalSelectorTarget(ActionSupportFilter filter) {
		return getVDEID(filter) + "_FileOpenSelector";
	}
	
	/**
	 * Returns the name of the data exploration at the action index in the most recently used list. If there is none at that index return null.
	 * 
	 * @param filter
	 * 
	 * @return The name of the data exploration at the index
	 */
	public Object getGoToDataExplorationName (ActionSupportFilter filter){		
		// This must run before the try block, because the catch handlers call log and setupLogger
		// never leaves it null.
		setupLogger(filter);
		VisualDataExplorer vde = (VisualDataExplorer)filter.getAttribute("visualDataExplorer");
		
		if (vde != null) {
			if (null == cpm){
				cpm = ComponentPropertyManager.getInstance(vde.getRequest());
			}
			
			// The most recently used list is converted before the profile group is read, so the
			// members fetched below reflect the converted list.
			vde.convertMostRecentlyUsedList();
			int actionIndex = filter.getActionIndex();
			User user = vde.getUser();

			if (user != null) {
				if (user.getProfile() != null) {
					try {
						String groupId = user.getProfile().getAttributeValue("VisualDataExplorer.MostRecentlyUsedFiles");
						
						MetadataInterface mi = user.getProfile().getRepository().fetch(OMRUtils.makeFullObjectId(groupId,"Group"));
						
						// This also covers a null fetch result, since instanceof is false for
						// null.
						if (!(mi instanceof GroupInterface)) {
							return null;
						}
						
						GroupInterface group = (GroupInterface)mi;

						List mru = group.getMembers();
						// This admits only action indexes up to the list size. For example, size 3
						// with index 4 fails the test and the method returns null.
						if (mru != null && mru.size() > actionIndex-1) {
							// the list is read from its end
							int size = mru.size();
							// The list is read from its end: Math.abs(actionIndex - size) maps
							// action index 1 to the last member and index size to the first. With
							// 5 members, index 1 gives position 4 and index 5 gives position 0.
							DataExplorationEntryInterface deei = (DataExplorationEntryInterface)mru.get(Math.abs(actionIndex-size));
							if (deei == null) {
								return null;
							}
							return Message.format(RB.getStringResource(RB_KEY, "mostRecentlyUsedDataExploration.fmt.txt", filter.getLocale()),
									      new Integer(actionIndex), deei.getName());
						}
					}
					catch(Exception ex) {
						if (log.isErrorEnabled( )) {
							log.error( "Exception", ex );
						}
					}	
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Returns the path of the data exploration at the action index in the most recently used list. If there is none at that index return null.
	 * 
	 * @param filter
	 * 
	 * @return The path of the data exploration at the index
	 */
	public Object getGoToDataExplorationPath (ActionSupportFilter filter){
		setupLogger(filter);
		VisualDataExplorer vde = (VisualDataExplorer)filter.getAttribute("visualDataExplorer");
		
		if (vde != null) {
			if (null == cpm){
				cpm = ComponentPropertyManager.getInstance(vde.getRequest());
			}
			
			vde.convertMostRecentlyUsedList();
			int actionIndex = filter.getActionIndex();
			User user = vde.getUser();

			if (user != null) {
				if (user.getProfile() != null) {
					try {
						String groupId = user.getProfile().getAttributeValue("VisualDataExplorer.MostRecentlyUsedFiles");
						
						MetadataInterface mi = user.getProfile().getRepository().fetch(OMRUtils.makeFullObjectId(groupId,"Group"));
						
						if (!(mi instanceof GroupInterface)) {
							return null;
						}
						
						GroupInterface group = (GroupInterface)mi;

						List mru = group.getMembers();
						if (mru != null && mru.size() > actionIndex-1) {
							
							int size = mru.size();
							// Same end-first mapping as the name lookup, so name, path and id
							// agree for one action index.
							DataExplorationEntryInterface deei = (DataExplorationEntryInterface)mru.get(Math.abs(actionIndex-size));
							if (deei == null) {
								return null;
							}
							return deei.getPathUrl().toString();
						}
					}
					catch(RemoteException ex) {
						if (log.isErrorEnabled( )) {
							log.error( "Exception", ex );
						}
					}	
					catch(IllegalStateException ex) {
						if (log.isErrorEnabled( )) {
							log.error( "Exception", ex );
						}
					}
					catch(ServiceException ex) {
						if (log.isErrorEnabled( )) {
							log.error( "Exception", ex );
						}
					}
				}
			}
		}
		
		return null;
	}
	
	
	/**
	 * Returns the repository id of the data exploration at the action index in the most recently used list. If there is none at that index return null.
	 * 
	 * @param filter
	 * 
	 * @return The id of the data exploration at the index
	 */
	public Object getGoToDataExplorationId (ActionSupportFilter filter){
		setupLogger(filter);
		VisualDataExplorer vde = (VisualDataExplorer)filter.getAttribute("visualDataExplorer");
		if(vde != null){
			if (null == cpm){
				cpm = ComponentPropertyManager.getInstance(vde.getRequest());
			}
			
			vde.convertMostRecentlyUsedList();
			int actionIndex = filter.getActionIndex();
			User user = vde.getUser();

			if (user != null) {
				if (user.getProfile() != null) {
					try {
						String groupId = user.getProfile().getAttributeValue("VisualDataExplorer.MostRecentlyUsedFiles");
						
						MetadataInterface mi = user.getProfile().getRepository().fetch(OMRUtils.makeFullObjectId(groupId,"Group"));
						
						if (!(mi instanceof GroupInterface)) {
							return null;
						}
						
						GroupInterface group = (GroupInterface)mi;

						List mru = group.getMembers();
						if (mru != null && mru.size() > actionIndex-1) {
							int size = mru.size();
							// Same end-first mapping as the name and path lookups, so all three
							// describe the same entry.
							DataExplorationEntryInterface deei = (DataExplorationEntryInterface)mru.get(Math.abs(actionIndex-size));
							if (deei == null) {
								return null;
							}
							return deei.getReposId();
						}
					}
					catch(RemoteException ex) {
						if (log.isErrorEnabled( )) {
							log.error( "Exception", ex );
						}
					}	
					catch(IllegalStateException ex) {
						if (log.isErrorEnabled( )) {
							log.error( "Exception", ex );
						}
					}
					catch(ServiceException ex) {
						if (log.isErrorEnabled( )) {
							log.error( "Exception", ex );
						}
					}
				}
			}
		}
		
		return null;
	}
	 /**
	 * 
	 * Returns the name of the item selector, or null in the toolbar area.
	 * If this is a relational data set and relational maps are displayed,
	 * the relational name is returned, otherwise the OLAP name.
	 * @param filter
	 * @return The properly worded item selector name
	 */
    public String getSimpleCalculatedItemSelectorName(final ActionSupportFilter filter) {
        // The toolbar shows no label for this action, so null is returned before any attribute is
        // read.
        if ("TOOLBAR_AREA".equals(filter.getAreaType())) {
            return null;
        }
		Object model = filter.getAttribute("model");
		VisualDataExplorer vde  = (VisualDataExplorer)filter.getAttribute("visualDataExplorer");
		VisualDataExplorerConfig vdeConf = vde.getVisualDataExplorerViewerConfig();
		boolean isRelationalDisplayed = true;
		// When there is no viewer config, relational maps count as displayed, so non-OLAP models
		// get the relational wording.
		if (vdeConf != null)
			isRelationalDisplayed = vdeConf.isFileOpenRelationalMapsDisplayed();
		
		if (null == cpm){
			cpm = ComponentPropertyManager.getInstance(vde.getRequest());
		}
		boolean olap = false;
		if (model instanceof OLAPDataSetInterface) {
        	olap = true;
		}
		// The relational wording is used only when the model is not OLAP and relational maps are
		// displayed. In every other case the OLAP wording is returned.
		if (olap == false && isRelationalDisplayed == true) {
			return com.ralnoro.actionprovider.util.dataselector.RB.getStringResource(RB_KEY2,
					"relationalSimpleCalculatedItemActionName.txt", filter
							.getLocale());
		} else {
			return com.ralnoro.actionprovider.util.dataselector.RB.getStringResource(RB_KEY2,
					"olapSimpleCalculatedItemActionName.txt", filter
							.getLocale());
		}
	}
	
    /**
     * If the model is invalid, it won't have items or measures,
     *  so the selector menus should be disabled.
     * @param filter
     * @param currentStatus
     * @return the status, with the disabled flag set if the model is not valid
     */
    public int getDisabledIfModelNotValid(ActionSupportFilter filter, int currentStatus) {
		VisualDataExplorer vde  = (VisualDataExplorer)filter.getAttribute("visualDataExplorer");
		Object dv = vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
		DataViewer dataViewer = null;
		
		if (null == cpm){
			cpm = ComponentPropertyManager.getInstance(vde.getRequest());
		}
			
		// When the component is not a DataViewer, the status is returned as passed in.
		if ( dv instanceof DataViewer) {
			dataViewer = (DataViewer) dv;
			// Only bit 2 is ORed in, so any other flags already in currentStatus are kept. A
			// status that is already disabled stays unchanged.
			if (!dataViewer.isModelValid()) {
				// disabled flag
				currentStatus |= 2;
			}
		}
    	return currentStatus;		
    }
}
