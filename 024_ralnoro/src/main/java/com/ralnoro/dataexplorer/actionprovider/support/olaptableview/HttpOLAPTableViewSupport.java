/*
 * Extends the http OLAP table view supporter with a filter-and-rank selector in header areas and a
 * restricted filter selector in title areas. newActionInstance builds a SelectorAction through the
 * selector strategy factory for types in selectorActionTypes, and builds a fixed-text export
 * action for EXPORT_TO_ACTION. Every other type goes to the superclass, which swaps in an advanced
 * filter command for the restricted filter type. The register methods call super first and then
 * create the extra action. The title drop-down list and the short type map are changed to match,
 * so both added types appear in menus and get short codes.
 */
package com.ralnoro.dataexplorer.actionprovider.support.olaptableview;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.SelectorAction;
import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.support.dataselectors.HttpMenuBarActionFactory;
import com.ralnoro.actionprovider.util.olap.HttpOLAPActionUtil;
import com.ralnoro.commands.dataselectors.AdvancedFilterSelectorCommandFacade;
import com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.HttpSelectorActionStrategyFactory;

import java.util.HashSet;
import java.util.Map;

/**
 * Supports the registration of actions that are configured for http usage
 * with OLAP data.
 * 
 * 
 */
public class 
	HttpOLAPTableViewSupport
	extends com.ralnoro.actionprovider.support.olaptableview.HttpOLAPTableViewSupport
{

	/**
	 * Constructor.
	 * <p>
	 */
	public HttpOLAPTableViewSupport(Class actionInterface)
	{
		super(actionInterface);
	}
    
	/**
	 * The three branches are checked in order, so a type held in selectorActionTypes never reaches
	 * the superclass.
	 */
	public BaseAction newActionInstance(String areaName, String actionType)
	{
		HttpAction action = null;
		
		if (selectorActionTypes.contains(actionType))
		{
			action = new SelectorAction();
			// The strategy is attached and the type is set before initializeAction runs, so the
			// strategy receives an action that is already configured.
			ActionStrategyInterface asi = HttpSelectorActionStrategyFactory.getActionStrategy(areaName,actionType,true);
			action.setActionStrategy(asi);
			action.setActionType(actionType);
 			asi.initializeAction(action,areaName,getLocale());
 			return action;
		}
		else if (actionType.equals("EXPORT_TO_ACTION"))
		{
			action = (HttpAction)HttpMenuBarActionFactory.newSelectorActionInstance(actionType, true,getLocale());
			// The name, icon and style map are each given a fixed value and their descriptors are
			// flagged DYNAMIC false. The name comes from the key
			// VDEHttpOLAPTableViewSupport.exportToExcel.txt in this supporter's locale.
			action.putValue("Name",
					RB.getStringResource("VDEHttpOLAPTableViewSupport.", "exportToExcel.txt", getLocale()));
			action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC",Boolean.FALSE);
			action.putValue("SmallIconName", null);
			action.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC",Boolean.FALSE);
			action.putValue("StyleMap",new HttpOLAPActionUtil().getNewStyleMap(areaName, this.getClass()));
			action.getAttributeDescriptor("StyleMap").setSupplementalProperty("DYNAMIC",Boolean.FALSE);
			return action;
		}
		else
		{
			action = (HttpAction) super.newActionInstance(areaName, actionType);
			// The superclass builds the restricted filter action. Only its command is replaced
			// here, so all other setup still comes from super.
			if (actionType.equals("RESTRICTED_FILTER_SELECTOR_ACTION"))
			{
				action.setCommand(new AdvancedFilterSelectorCommandFacade());
			}
			return action;
		}
	}


	protected void registerHeaderActions(String areaName)
	{
		// Super registers its header actions first, so the filter-and-rank action is created after
		// them.
		super.registerHeaderActions(areaName);
		createAndRegisterAction(areaName, "FILTER_AND_RANK_SELECTOR_ACTION");
	}

	protected void registerTitleActions(String areaName)
	{
		super.registerTitleActions(areaName);
		// Likewise, the restricted filter action is created after the superclass title actions.
		createAndRegisterAction(areaName, "RESTRICTED_FILTER_SELECTOR_ACTION");
	}

    /**
     * Both header drop-down lists are returned exactly as the superclass builds them.
     */
    protected ActionOrderList getFirstHeaderDropDownList(int queryType)
    {
    	ActionOrderList popList =
    		super.getFirstHeaderDropDownList(queryType);;
    	return popList;
    }    
    
    protected ActionOrderList getSecondHeaderDropDownList(int queryType)
    {
    	ActionOrderList popList =
    		super.getSecondHeaderDropDownList(queryType);
    	return popList;
    }        

    protected ActionOrderList getFirstTitleDropDownList(int queryType)
    {
		// Get the pop up menu for the first title
		ActionOrderList titlePopList = super.getFirstTitleDropDownList(queryType); 
		
		// Remove the following selector actions from the pop up menu list.
      titlePopList.remove("FIND_SELECTOR_ACTION");
      titlePopList.remove("ADVANCED_FILTER_SELECTOR_ACTION");
      titlePopList.remove("DATAITEM_SELECTOR_ACTION");
      
		// Add the RESTRICTED_FILTER_SELECTOR_ACTION to the list.
		int idx = titlePopList.indexOf("EXCEPTION_HIGHLIGHTING_SELECTOR_ACTION");
		// The restricted filter entry goes right after exception highlighting. For example, if
		// that entry sits at index 3, the new one lands at index 4.
		titlePopList.add(idx+1, "RESTRICTED_FILTER_SELECTOR_ACTION");      

		return titlePopList;
    }

	protected Map initializeShortActionTypeMap()
	{
	    Map shortActionTypeMap = super.initializeShortActionTypeMap();
	    // Adds the short codes _FARSEL and _RFSEL for the two added types to the superclass map,
	    // so the existing entries stay.
	    shortActionTypeMap.put("FILTER_AND_RANK_SELECTOR_ACTION", "_FARSEL");
	    shortActionTypeMap.put("RESTRICTED_FILTER_SELECTOR_ACTION", "_RFSEL");
	    return shortActionTypeMap;
	}

    /**
     * The same prefix is also written inline for the export name lookup in newActionInstance.
     */
    static public final String RB_KEY ="VDEHttpOLAPTableViewSupport.";

    // Action types that are built as SelectorActions by this supporter
    private static HashSet selectorActionTypes = new HashSet(4, 1.0F);
    
    /**
     * The set is filled once at class load, before any instance can call newActionInstance. With
     * capacity 4 and load factor 1.0 it holds up to four types without rehashing.
     */
    static
    {
    	// Filter-and-rank is the only type built as a SelectorAction through the selector strategy
    	// factory.
    	selectorActionTypes.add("FILTER_AND_RANK_SELECTOR_ACTION");
	}
}
