package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.SelectorAction;
import com.ralnoro.actionprovider.commands.MapPropertyCommand;
import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.strategies.ESRIMapStrategyFactory;
import com.ralnoro.actionprovider.strategies.MapActionValueKeys;
import com.ralnoro.actionprovider.strategies.MapClearSelectionsValueKeys;
import com.ralnoro.actionprovider.strategies.olap.MapCollapseModeValueKeys;
import com.ralnoro.actionprovider.strategies.olap.MapDrillDownModeValueKeys;
import com.ralnoro.actionprovider.strategies.olap.MapDrillUpValueKeys;
import com.ralnoro.actionprovider.strategies.olap.MapExpandModeValueKeys;
import com.ralnoro.actionprovider.strategies.MapExportToExcelValueKeys;
import com.ralnoro.actionprovider.strategies.MapFilterSelectionsValueKeys;
import com.ralnoro.actionprovider.strategies.MapFullExtentsValueKeys;
import com.ralnoro.actionprovider.strategies.MapIdentifyModeValueKeys;
import com.ralnoro.actionprovider.strategies.MapPanModeValueKeys;
import com.ralnoro.actionprovider.strategies.MapRectangularSelectModeValueKeys;
import com.ralnoro.actionprovider.strategies.MapReportLinkingModeValueKeys;
import com.ralnoro.actionprovider.strategies.MapSelectModeValueKeys;
import com.ralnoro.actionprovider.strategies.MapPropertyValueKeys;
import com.ralnoro.actionprovider.strategies.MapZoomInModeValueKeys;
import com.ralnoro.actionprovider.strategies.MapZoomOutModeValueKeys;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.servlet.tbeans.graphics.html.RB;

import java.util.Map;

/**
 *  "Concrete" <code>ActionSupport</code> Object for individual <code>ESRIMap</code> graphic <code>BaseAction</code> objects with a relational <code>DataBean</code>.
 *  Note: The Action items in the <code>ActionModel</code> created by this <code>RelationalESRIToolbarSupport</code>
 *  are <i>NOT</i> added to the passed Model by this class <i>BUT</i> rather Actions are exposed for
 *  access by code external to this class. 
 *
 *  The <code>RelationalESRIToolbarSupport</code> is stateless, but instead the
 *  goal of this class is to maintain a collection of <code>ESRIMap</code> type Actions
 *  and bind each new Action object to the <code>strategies</code> package strategy for that type.
 */

public class RelationalESRIToolbarSupport 
	extends BaseActionProviderSupport
	implements MapActionValueKeys, MapClearSelectionsValueKeys, MapCollapseModeValueKeys, MapDrillDownModeValueKeys, MapDrillUpValueKeys, MapExpandModeValueKeys, MapExportToExcelValueKeys, MapFilterSelectionsValueKeys, MapFullExtentsValueKeys, MapIdentifyModeValueKeys, MapPanModeValueKeys, MapRectangularSelectModeValueKeys, MapReportLinkingModeValueKeys, MapSelectModeValueKeys, MapPropertyValueKeys, MapZoomInModeValueKeys, MapZoomOutModeValueKeys {
									   
	
	/**
	* Create the <code>RelationalESRIToolbarSupport</code> for the specified
	* <code>BaseAction</code> class type.
	*
	* @param actionClass class to instantiate Action object for
	*/
	public RelationalESRIToolbarSupport( Class actionClass ) {
		// Only MAP_TOOLBAR_AREA is served; every action in initialize() is created for this area.
		super( actionClass );
		
		addAreaType( MAP_TOOLBAR_AREA );
	 }
	
	/*
	 * @see BaseActionProviderSupport#createAndRegisterAction
	 */
	protected BaseAction createAndRegisterAction( String areaType, 
												 String actionType ) {
		BaseAction action = newActionInstance( areaType, actionType );
		addDefaultAction( action, areaType );
		return action;
	}
	
	/*
	 * @see BaseActionProviderSupport#registerDynamicValueInfo
	 */
	protected void registerDynamicValueInfo() {
		// Declares "model" as a dynamic value for the toolbar area, which lets the selector
		// actions below be given a table model at request time.
		addDynamicValueInfo( MAP_TOOLBAR_AREA, "model", null, null, null, false );
	}

	
	/**
	 * Create a new  {@link BaseAction} object of the specified <code>actionType</code>
	 * and <code>actionArea</code>.
	 *
	 * @param actionArea action area
	 * @param actionType action type
	 *
	 * @return the new action instance
	 */
	public BaseAction newActionInstance( String actionArea, 
		                                 String actionType ) {
		BaseAction action = null;
		
		// With no action class set, no strategy is looked up and the method returns null, as it
		// also does when instantiation fails.
		Class actionClass = getActionClass();
		if( actionClass != null ) {
			ActionStrategyInterface asi =
				ESRIMapStrategyFactory.getActionStrategy( actionArea, actionType, true );
			
			try {
				// The configured class must be an HttpAction subclass, or this cast throws.
				action = (HttpAction)actionClass.newInstance();
			} catch( InstantiationException ie ) {
				return null;
			} catch( IllegalAccessException ie ) {
				return null;
			}
			
						
			// Selector based actions replace the instantiated action with a SelectorAction
			if ( actionType.equals( EXPORT_TO_EXCEL_ACTION ) ) {
				// This discards the instance made from the configured class; the export action is
				// always a SelectorAction regardless of the class passed to the constructor.
				action = new SelectorAction();
				// The type is set early because the shared code after this branch sets it again
				// anyway.
				action.setActionType( actionType );
				
				((HttpAction)action).setURLBase("SelectorServlet");  
								
				// set the "mode" attribute to "SHOW"
				action.putValue("mode", "SHOW");
				// Turning off encoding for "mode" keeps the value "SHOW" as it is in the request.
				AttributeDescriptorInterface adi = action.getAttributeDescriptor("mode");
				adi.setSupplementalProperty("ENCODE", Boolean.FALSE);
 				
				// Set the table model
				action.putValue("model", null);
				// "model" is registered with a null value and hidden, so it is filled dynamically
				// and never shown as an attribute.
				action.getAttributeDescriptor("model").setVisible(false);
			} else if ( actionType.equals( SHOWPROPERTYSHEET_ACTION ) ) {
				// As with the export action, a SelectorAction replaces the configured instance.
				action = new SelectorAction();
				action.setActionType( actionType );
				
				action.putValue("SmallIconName", "Customizer.gif" );
				// Marking these values non-dynamic keeps the fixed icon, description and title
				// from being overwritten per request.
				action.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
				
				// Both strings come from the resource bundle for the current locale, so the
				// tooltip and title follow getLocale().
				String description = 
							RB.getStringResource( "MapShowPropertySheetStrategy.", "description.txt", getLocale() );
				String title = RB.getStringResource( "MapShowPropertySheetStrategy.", "title.txt", getLocale() );
				
				action.putValue( "ShortDescription", description );
				action.getAttributeDescriptor( "ShortDescription" ).setSupplementalProperty( "DYNAMIC", Boolean.FALSE );
						   
				action.putValue( "title", title );
				action.getAttributeDescriptor( "title" ).setSupplementalProperty( "DYNAMIC", Boolean.FALSE );
						   
				// A fixed selectorKey, so this Action needs no dynamic selectorKey.
				action.putValue("selectorKey", "MAP_PROPERTIES_SELECTOR");
				// The fixed key is sent without encoding and is never resolved dynamically.
				action.getAttributeDescriptor("selectorKey").setSupplementalProperty("ENCODE", Boolean.FALSE);
				action.getAttributeDescriptor("selectorKey").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
				
				((HttpAction)action).setURLBase("SelectorServlet");  
				
				((SelectorAction)action).setSelectorWidth(546);
				((SelectorAction)action).setSelectorHeight(419);
				((SelectorAction)action).setModal( true );
				
				// The command is built with the action type so that the server side can tell which
				// map property action was invoked.
				action.setCommand( new MapPropertyCommand( SHOWPROPERTYSHEET_ACTION ) );
				
				// Set the rules for the attributes this Action needs to pass on to the server
				action.putValue("model", null);	
				// "crossing" and "geo" are registered with null values so that they are passed
				// through to the server when they are filled at run time.
				action.putValue("crossing", null);
			    action.putValue("geo", null);
			    
				AttributeDescriptorInterface descriptor = action.getAttributeDescriptor("model");
			    // Types "model" as a javax.swing.table.TableModel attribute (2000 passed to the
			    // type factory) and hides it from display.
			    descriptor.setType(BaseAction.getAttributeTypeFactory().createAttributeType(null, 2000, "javax.swing.table.TableModel"));
				descriptor.setVisible(false);
				
				// set the "mode" attribute to "SHOW"
				action.putValue("mode", "SHOW");
				AttributeDescriptorInterface adi = action.getAttributeDescriptor("mode");
				adi.setSupplementalProperty("ENCODE", Boolean.FALSE);
				
				// The title is flagged as external and fixed, on top of the non-dynamic setting
				// made when it was added.
				adi = action.getAttributeDescriptor("title");
				adi.setSupplementalProperty( "EXTERNAL", Boolean.TRUE);
				adi.setSupplementalProperty( "DYNAMIC", Boolean.FALSE);
				
			} else if ( actionType.equals( FULLEXTENTS_ACTION ) ) {
				((HttpAction)action).setURLBase( "MethodInvocationServlet?CLASS_PARAMETER=" +
					"com.ralnoro.servlet.tbeans.graphics.html.ESRIMapChart" +
					"&ServletName=FullExtents");	
			}
			
				
			// The strategy is set before the action type and set again after it, and
			// initializeAction runs last so it sees the final type and URL base; this also applies
			// to the SelectorAction replacements.
			action.setActionStrategy( asi );
			action.setActionType( actionType );
			action.setActionStrategy( asi );
			asi.initializeAction(action, actionArea,getLocale());
		}
		return action;
	}
	
	/**
	 * Obtain a {@link Map} with the appropriate scope
	 * attributes for this {@link Action}.
	 * 
	 * <p>The {@link Map} is obtained from the {@link ActionProviderMapPool}
	 * and returned without adding any attributes.
	 * 
	 * @param filter filter	 
	 * @return {@link Map} with scope attributes 
	 */
	protected Map getAreaScopeAttributeMap( ActionSupportFilter filter ) {
		// The pooled map is returned empty; this support adds no area-scope attributes.
		Map areaScopeAttributeMap = ActionProviderMapPool.getMap(); 
		return areaScopeAttributeMap;		
	}
	
	/**
	 * Return true if an action should be added to a
	 * model on the basis of the presence or absence of the action elements in an area.
	 * <p>
	 * This implementation always returns true.
	 * 
	 * @param area Area to be examined for action elements.
	 * @param filter filter to be applied when adding actions
	 * @return true if action should be added to the model 
	 */
	protected boolean validArea( Area area,ActionSupportFilter filter ) {
		return true;
	}
	
	/*
	 * @see BaseActionProviderSupport#initializeShortActionTypeMap
	 */
	protected Map initializeShortActionTypeMap() {
		// Short type names equal the full type names, so each entry maps a type to itself on top
		// of the entries from the superclass.
		Map shortActionTypeMap = super.initializeShortActionTypeMap();
		shortActionTypeMap.put( DRILLUP_ACTION,DRILLUP_ACTION );
		shortActionTypeMap.put( FULLEXTENTS_ACTION,FULLEXTENTS_ACTION );
		shortActionTypeMap.put( FILTERSELECTIONS_ACTION, FILTERSELECTIONS_ACTION );
		shortActionTypeMap.put( CLEARSELECTIONS_ACTION, CLEARSELECTIONS_ACTION );
		shortActionTypeMap.put( SHOWPROPERTYSHEET_ACTION, SHOWPROPERTYSHEET_ACTION );
		shortActionTypeMap.put( ZOOMINMODE_ACTION, ZOOMINMODE_ACTION );
		shortActionTypeMap.put( ZOOMOUTMODE_ACTION, ZOOMOUTMODE_ACTION );
		shortActionTypeMap.put( DRILLDOWNMODE_ACTION, DRILLDOWNMODE_ACTION );
		shortActionTypeMap.put( EXPANDMODE_ACTION, EXPANDMODE_ACTION );
		shortActionTypeMap.put( COLLAPSEMODE_ACTION, COLLAPSEMODE_ACTION );
		shortActionTypeMap.put( PANMODE_ACTION, PANMODE_ACTION );
		shortActionTypeMap.put( IDENTIFYMODE_ACTION, IDENTIFYMODE_ACTION );
		shortActionTypeMap.put( SELECTMODE_ACTION, SELECTMODE_ACTION );
		shortActionTypeMap.put( RECTANGULARSELECTMODE_ACTION, RECTANGULARSELECTMODE_ACTION );
		shortActionTypeMap.put( EXPORT_TO_EXCEL_ACTION,EXPORT_TO_EXCEL_ACTION );
		shortActionTypeMap.put( REPORTLINKINGMODE_ACTION,REPORTLINKINGMODE_ACTION );
		return shortActionTypeMap;
	}
	
	/*
	 * @see BaseActionProviderSupport#initialize
	 */
	public void initialize() {
		// Twelve actions are created, but only some appear in the order list below;
		// EXPORT_TO_EXCEL_ACTION, CLEARSELECTIONS_ACTION and REPORTLINKINGMODE_ACTION are
		// registered without a slot in it.
		createAndRegisterAction( MAP_TOOLBAR_AREA, SHOWPROPERTYSHEET_ACTION );
		createAndRegisterAction( MAP_TOOLBAR_AREA, ZOOMINMODE_ACTION );
		createAndRegisterAction( MAP_TOOLBAR_AREA, ZOOMOUTMODE_ACTION );
		createAndRegisterAction( MAP_TOOLBAR_AREA, PANMODE_ACTION );
		createAndRegisterAction( MAP_TOOLBAR_AREA, IDENTIFYMODE_ACTION );
		createAndRegisterAction( MAP_TOOLBAR_AREA,FULLEXTENTS_ACTION );
		createAndRegisterAction( MAP_TOOLBAR_AREA,SELECTMODE_ACTION );
		createAndRegisterAction( MAP_TOOLBAR_AREA,RECTANGULARSELECTMODE_ACTION );
		createAndRegisterAction( MAP_TOOLBAR_AREA,FILTERSELECTIONS_ACTION );
		createAndRegisterAction( MAP_TOOLBAR_AREA,CLEARSELECTIONS_ACTION );
		createAndRegisterAction( MAP_TOOLBAR_AREA,EXPORT_TO_EXCEL_ACTION );
		createAndRegisterAction( MAP_TOOLBAR_AREA,REPORTLINKINGMODE_ACTION );
		
		ActionOrderList newOrderList = new ActionOrderList( ROOT_NAME );
		// With this set to false, an order list that ends up empty is not treated as enabled.
		newOrderList.setEnabledIfEmpty( false );
		newOrderList.add( SHOWPROPERTYSHEET_ACTION );
		// Separators split the toolbar into groups: properties, navigation, identify, and
		// selection.
		newOrderList.add( ActionList.SEPARATOR );
		newOrderList.add( ZOOMINMODE_ACTION );
		newOrderList.add( ZOOMOUTMODE_ACTION );
		newOrderList.add( PANMODE_ACTION );
		newOrderList.add( FULLEXTENTS_ACTION );
		newOrderList.add( ActionList.SEPARATOR );
		newOrderList.add( IDENTIFYMODE_ACTION );
		newOrderList.add( ActionList.SEPARATOR );
		newOrderList.add( SELECTMODE_ACTION );
		newOrderList.add( RECTANGULARSELECTMODE_ACTION );
		newOrderList.add( FILTERSELECTIONS_ACTION );
	
		setActionOrderList( newOrderList,null,MAP_TOOLBAR_AREA );
	}
}
