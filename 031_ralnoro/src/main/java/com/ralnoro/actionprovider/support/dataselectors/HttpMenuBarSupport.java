package com.ralnoro.actionprovider.support.dataselectors;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.swing.util.ActionList;

import java.util.Map;

/**
 * This class handles all DataSelection menu bar actions for an Http
 * ActionProvider ActionSupport.Selector events are handled by this
 * class. Sub-classes of this class handle the actual filtering
 * operations.
 */
public class HttpMenuBarSupport extends HttpRelationalMenuBarSupport {
  private BaseAction findSelectorAction;
  
  private BaseAction memberPropertiesSelectorAction;
  
  public HttpMenuBarSupport( Class supporterClass ) {
    super( supporterClass );
  }

  /**
   * Instantiates and returns a BaseAction based on the parameters described.
   * Instances are created using a Factory to set up the Selector actions
   * correctly.
   * @param actionType The name of the point to be instantiated.
   * @param areaType The area type. 
   * @return A Selector action.
   */
  public BaseAction newActionInstance(String areaType, String actionType) {
    // Passing true selects the full selector variant; the relational superclass passes false.
    BaseAction action = HttpMenuBarActionFactory.newSelectorActionInstance(actionType, true, getLocale());
    return action;
  }
   
  /**
   * Creates the default Menu Bar actions. Selector menu actions are added here.
   * @see #newActionInstance(String, String)
   */
   
  protected void createDefaultActions() {
    // The superclass must build its defaults and the selector order list first, because the edits
    // below assume that list exists.
    super.createDefaultActions();
    
    findSelectorAction = newActionInstance( "SELECTOR_AREA", "FIND_SELECTOR_ACTION" );
    findSelectorAction.setActionType( "FIND_SELECTOR_ACTION" );
    addDefaultAction( findSelectorAction, "SELECTOR_AREA" );
        
    memberPropertiesSelectorAction = newActionInstance( "SELECTOR_AREA", "MEMBER_PROPERTIES_SELECTOR_ACTION" );
    memberPropertiesSelectorAction.setActionType( "MEMBER_PROPERTIES_SELECTOR_ACTION" );
    addDefaultAction( memberPropertiesSelectorAction, "SELECTOR_AREA" );

    // The order list's first element is expected to be the nested selector list.
    ActionOrderList actionOrderList = getActionOrderList( null, "SELECTOR_AREA" );
    // Remove the last two entries of the default action order
    actionOrderList.remove(actionOrderList.size()-1);
    // Two trailing entries are dropped here, after the superclass already dropped one; the count
    // depends on how many entries the base order has.
    actionOrderList.remove(actionOrderList.size()-1);
    ActionOrderList selectorList = (ActionOrderList) actionOrderList.get(0);
    // Add FIND_SELECTOR_ACTION as first element of default action order
    selectorList.add( 0, "FIND_SELECTOR_ACTION" );
    // The separator sits at index 1, directly after the find action.
    selectorList.add(1, ActionList.SEPARATOR);
    
    // Remove RANKING_ACTION
    int index = selectorList.indexOf("RANKING_ACTION");
    if ( index > -1 ) {
        selectorList.remove(index);
    }
    
    // Computed after the ranking entry is removed, so the index reflects the final list; if
    // percent calculations is absent, indexOf gives -1 and the insert goes to position 0.
    int mp = getMemberPropertiesSelectorInsertPosition(selectorList);
    if( mp >= 0)
      selectorList.add( mp, "MEMBER_PROPERTIES_SELECTOR_ACTION" );

  }
    
   /**
    * Gets insert position for Member properties action in 2D selector
    * action bar 
    * @return insert position
    */
  private int getMemberPropertiesSelectorInsertPosition(ActionOrderList list) {
    if(list == null)
      return -1;
    
    // For example, with percent calculations at index 3 this returns 4, placing member properties
    // right after it.
    return list.indexOf( "PERCENT_CALCULATIONS_SELECTOR_ACTION" ) + 1;
  }

  /**
  * Returns the action for the Find Selector Pop Up Menu item.
  * @return The Find Selector menu item.
  */
  protected BaseAction getFindSelectorAction() {
    return findSelectorAction;
  }

  /**
  * Sets the action for the Find Selector Pop Up Menu item.
  * @param newFindSelectorAction The new Find Selector menu item.
  */
  protected void setFindSelectorAction(BaseAction newFindSelectorAction) {
    findSelectorAction = newFindSelectorAction;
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
    
    map.put( "FIND_SELECTOR_ACTION", "_FDSEL" );
    map.put( "MEMBER_PROPERTIES_SELECTOR_ACTION", "_MPSEL" );    
    
    return map;
  }
}
