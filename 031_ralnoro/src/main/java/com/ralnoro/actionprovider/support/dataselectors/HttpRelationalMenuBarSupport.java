package com.ralnoro.actionprovider.support.dataselectors;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;

import java.util.Map;

/**
 * HttpRelationalMenuBarSupport is the Menu Bar support for relational
 * data selectors in a web session, It handles HttpActions, while the base
 * support handles actions.
 * 
 */
public class HttpRelationalMenuBarSupport  
  extends BaseMenuBarSupport
{
    /** Attribute Key for the Title */
    public static String ATTR_TITLE         = HttpMenuBarActionFactory.ATTR_TITLE;
    /** Attribute Key for the SelectorKey */
    public static String SELECTOR_KEY       = HttpMenuBarActionFactory.SELECTOR_KEY; 
    /** Attribute Key for the referringUri */
    public static String REFERRING_URI   = HttpMenuBarActionFactory.REFERRING_URI; 
    /** Attribute Key for the Model */
    public static String MODEL      = HttpMenuBarActionFactory.MODEL;      
    /** Attribute Key for the Mode */
    public static String MODE       = HttpMenuBarActionFactory.MODE;
    /** Attribute Key for the Viewer */
    public static String VIEWER     = HttpMenuBarActionFactory.VIEWER;       
  
  private BaseAction percentCalculationsSelectorAction;
  
    public HttpRelationalMenuBarSupport (Class supporterClass) {

        super( supporterClass );

    }

    /**
    * Creates the default actions used by this support.
    * <P>
    * Selector menu actions are added here.
    * <P>
    * @see #newActionInstance( String, String)
    */
    protected void createDefaultActions() {

        super.createDefaultActions();

        // Created through newActionInstance, which a subclass may override, so subclasses get
        // their own variant of this action.
        percentCalculationsSelectorAction = newActionInstance (
                "SELECTOR_AREA", "PERCENT_CALCULATIONS_SELECTOR_ACTION" );
        percentCalculationsSelectorAction.setActionType( "PERCENT_CALCULATIONS_SELECTOR_ACTION" );
        addDefaultAction( percentCalculationsSelectorAction, "SELECTOR_AREA" );

        ActionOrderList actionOrderList = getActionOrderList( null, "SELECTOR_AREA" );
        // Remove the last entry of the default action order
        actionOrderList.remove(actionOrderList.size()-1);
        ActionOrderList selectorList = ( ActionOrderList ) actionOrderList.get( 0 );
        
        int pp = getPercentCalculationsSelectorInsertPosition(selectorList); 
        // The guard only rejects the null-list case; a missing totals entry yields index 0,
        // inserting at the front.
        if(pp >= 0)
        selectorList.add( pp, "PERCENT_CALCULATIONS_SELECTOR_ACTION" );        
 
    }

   /**
    * Gets insert position for Percent Calculations action in selector
    * action bar 
    * @return insert position
    */
  private int getPercentCalculationsSelectorInsertPosition(ActionOrderList list) {
    if(list == null)
      return -1;
    
    // For example, with totals at index 2 this returns 3, placing percent calculations right after
    // totals.
    return list.indexOf( "TOTALS_ACTION" ) + 1;
  }
    
    /**
     * Returns a new BaseAction instance.
     *
     * @param areaType The Area Object value.
     * @param actionType   The String value that identifies the action type.
     * @return The new BaseAction.
     */
    public BaseAction newActionInstance (String areaType, String actionType) {
   
        BaseAction action =  
          HttpMenuBarActionFactory.newSelectorActionInstance( actionType, false, getLocale() );       
      
        return action;    
    }
    
 /**
     * Gets attributes that can be used by all the actions in a composition.  Subclasses
     * should override this to define attributes used by the actions they compose.
     * @return A map of attributes held by the actionSupportFilter OR
     *         null
     * @param actionDesignator The name of the action.
     * @param actionSupportFilter The definition of the world.
     */
    protected Map getActionScopeAttributeMap (String actionDesignator, ActionSupportFilter actionSupportFilter) {
        
          // No action-scope attributes are supplied; callers must handle null.
          return null;
              
    }
    
    /**
     * Gets a map of attributes used used by the viewer that are used by web actions 
     * to display correct dynamic data selectors.
     * @param filter A information about the world.
     * @return A map of attributes held by the viewer.
     */
    protected Map getAreaScopeAttributeMap (ActionSupportFilter filter) {
      
        // Fills a pooled map with the dynamic selector attributes drawn from the filter.
        return HttpMenuBarActionFactory.getDynamicSelectorAttributes (filter, ActionProviderMapPool.getMap());  
    }

    /**    
    * No operation since all actions are always valid for the web
    * environment.
    * @param area The relevant area.
    * @param actionSupportFilter The definition of the world.
    * @return true Always returns true for Http menubar actions
    */
    protected boolean validArea (final Area area, final ActionSupportFilter actionSupportFilter) {
        return true;
    }

    /** 
     * Initialize the static ShortActionTypeMap to 
     * help prevent naming conflicts.
     * <p>
     * These values are user visible in the URL.
     * </p>
     * @see BaseSupport#initializeShortActionTypeMap()
     */
    protected Map initializeShortActionTypeMap() {
        Map map = super.initializeShortActionTypeMap();
        
        // These short names appear in URLs, so they must stay unique across the support hierarchy
        // and stable once published.
        map.put( "DATAITEM_SELECTOR_ACTION", "_DSEL" );
        map.put( "ADVANCED_FILTER_SELECTOR_ACTION", "_AFSEL" );
        map.put( "EXPORT_TO_EXCEL_ACTION", "_ETE" );
        map.put( "SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION", "_SCISEL" );
        map.put( "EXPORT_TO_ACTION", "_ET" );
        map.put( "RANKING_ACTION", "_RANK" );
        map.put( "TOTALS_ACTION", "_TOT" );
        map.put( "EDIT_MENU_ACTION", "_EM" );
        map.put( "EXCEPTION_HIGHLIGHTING_SELECTOR_ACTION", "_EHSEL" );
        
        return map;
    }
}
