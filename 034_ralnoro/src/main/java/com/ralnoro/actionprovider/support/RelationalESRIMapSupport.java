package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.strategies.ESRIMapStrategyFactory;
import com.ralnoro.actionprovider.strategies.MapActionValueKeys;
import com.ralnoro.actionprovider.strategies.olap.MapCollapseValueKeys;
import com.ralnoro.actionprovider.strategies.olap.MapDrillDownValueKeys;
import com.ralnoro.actionprovider.strategies.olap.MapExpandValueKeys;
import com.ralnoro.actionprovider.strategies.MapIdentifyValueKeys;
import com.ralnoro.actionprovider.strategies.MapPanValueKeys;
import com.ralnoro.actionprovider.strategies.MapRectangularSelectValueKeys;
import com.ralnoro.actionprovider.strategies.MapReportLinkingValueKeys;
import com.ralnoro.actionprovider.strategies.MapSelectValueKeys;
import com.ralnoro.actionprovider.strategies.olap.MapSetMeasureValueKeys;
import com.ralnoro.actionprovider.strategies.MapZoomInValueKeys;
import com.ralnoro.actionprovider.strategies.MapZoomOutValueKeys;

import java.util.Map;

/**
 *  "Concrete" <code>ActionSupport</code> Object for individual <code>ESRIMap</code> graphic <code>BaseAction</code> objects with a relational <code>DataBean</code>.
 *  Note: The Action items in the <code>ActionModel</code> created by this <code>RelationalESRIMapSupport</code>
 *  are <i>NOT</i> added to the passed Model by this class <i>BUT</i> rather Actions are exposed for
 *  access by code external to this class. 
 *
 *  The <code>RelationalESRIMapSupport</code> is stateless, but instead the
 *  goal of this class is to maintain a collection of <code>ESRIMap</code> type Actions
 *  and bind each new Action object to the <code>strategies</code> package strategy for that type.
 */

public class RelationalESRIMapSupport 
	extends BaseActionProviderSupport
	implements MapActionValueKeys, MapCollapseValueKeys, MapDrillDownValueKeys, MapExpandValueKeys, MapIdentifyValueKeys, MapPanValueKeys, MapRectangularSelectValueKeys, MapReportLinkingValueKeys, MapSelectValueKeys, MapSetMeasureValueKeys, MapZoomInValueKeys, MapZoomOutValueKeys {
									   
	
	/**
	* Create the <code>RelationalESRIMapSupport</code> for the specified
	* <code>BaseAction</code> class type.
	*
	* @param actionClass class to instantiate Action object for
	*/
	public RelationalESRIMapSupport( Class actionClass ) {
		// Registers the two areas this support serves; initialize() creates actions only for
		// MAP_AREA and DATA_VALUE_AREA, so both must be added here.
		super( actionClass );
		
		addAreaType( MAP_AREA );
		addAreaType( DATA_VALUE_AREA );
	 }
	
	/*
	 * @see BaseActionProviderSupport#createAndRegisterAction
	 */
	protected BaseAction createAndRegisterAction( String areaType, 
												 String actionType ) {
		// The instance is built before registration, so the URL base, strategy and locale setup
		// are all in place when addDefaultAction stores it.
		BaseAction action = newActionInstance( areaType, actionType );
		addDefaultAction( action, areaType );
		return action;
	}
	
	/*
	 * @see BaseActionProviderSupport#registerDynamicValueInfo
	 */
	protected void registerDynamicValueInfo() {
		// Declares "model" as a dynamic value for MAP_AREA only; DATA_VALUE_AREA actions get no
		// dynamic "model" from this registration.
		addDynamicValueInfo( MAP_AREA, "model", null, null, null, false );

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
				// The cast means the configured class must be an HttpAction subclass; any other
				// class fails here with a ClassCastException rather than returning null.
				action = (HttpAction)actionClass.newInstance();
			} catch( InstantiationException ie ) {
				return null;
			} catch( IllegalAccessException ie ) {
				return null;
			}
			
			// Map actions are served by the ESRIMapChart method invocation servlet
			if ( actionType.equals( IDENTIFY_ACTION ) ) {
				((HttpAction)action).setURLBase( "MethodInvocationServlet?CLASS_PARAMETER=" +
					"com.ralnoro.servlet.tbeans.graphics.html.ESRIMapChart" +
					"&ServletName=IdentifyWindow");	
			} else if ( actionType.equals( ZOOMIN_ACTION ) ) {
				((HttpAction)action).setURLBase( "MethodInvocationServlet?CLASS_PARAMETER=" +
					"com.ralnoro.servlet.tbeans.graphics.html.ESRIMapChart" +
					"&ServletName=ZoomIn");	
			} else if ( actionType.equals( ZOOMOUT_ACTION ) ) {
				((HttpAction)action).setURLBase( "MethodInvocationServlet?CLASS_PARAMETER=" +
					"com.ralnoro.servlet.tbeans.graphics.html.ESRIMapChart" +
					"&ServletName=ZoomOut");	
			} else if ( actionType.equals( PAN_ACTION ) ) {
				((HttpAction)action).setURLBase( "MethodInvocationServlet?CLASS_PARAMETER=" +
					"com.ralnoro.servlet.tbeans.graphics.html.ESRIMapChart" +
					"&ServletName=Pan");	
			} else if ( actionType.equals( SELECT_ACTION ) ) {
				((HttpAction)action).setURLBase( "MethodInvocationServlet?CLASS_PARAMETER=" +
					"com.ralnoro.servlet.tbeans.graphics.html.ESRIMapChart" +
					"&ServletName=Select");	
			} else if ( actionType.equals( RECTANGULARSELECT_ACTION ) ) {
				((HttpAction)action).setURLBase( "MethodInvocationServlet?CLASS_PARAMETER=" +
					"com.ralnoro.servlet.tbeans.graphics.html.ESRIMapChart" +
					"&ServletName=RectangularSelect");	
			}
			
				
			// The strategy is set before the action type and set again after it, and
			// initializeAction runs last so it sees the final type and URL base.
			action.setActionStrategy( asi );
			action.setActionType( actionType );
			action.setActionStrategy( asi );
			// A strategy is assumed for every area and type reaching this point; if the factory
			// returned null this call would throw.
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
		// The pooled map is handed out empty; this support adds no area-scope attributes.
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
		// Short type names here equal the full type names, so each entry maps a type to itself on
		// top of the entries from the superclass.
		Map shortActionTypeMap = super.initializeShortActionTypeMap();
		shortActionTypeMap.put( DRILLDOWN_ACTION,DRILLDOWN_ACTION );
		shortActionTypeMap.put( EXPAND_ACTION,EXPAND_ACTION );
		shortActionTypeMap.put( COLLAPSE_ACTION,COLLAPSE_ACTION );
		shortActionTypeMap.put( SELECT_ACTION, SELECT_ACTION );
		shortActionTypeMap.put( RECTANGULARSELECT_ACTION, RECTANGULARSELECT_ACTION );
		shortActionTypeMap.put( ZOOMIN_ACTION, ZOOMIN_ACTION );
		shortActionTypeMap.put( ZOOMOUT_ACTION, ZOOMOUT_ACTION );
		shortActionTypeMap.put( PAN_ACTION, PAN_ACTION );
		shortActionTypeMap.put( IDENTIFY_ACTION, IDENTIFY_ACTION );
		shortActionTypeMap.put( REPORTLINKING_ACTION, REPORTLINKING_ACTION );
		shortActionTypeMap.put( RESIZE_GRAPH_ACTION, RESIZE_GRAPH_ACTION );
		shortActionTypeMap.put( SETMEASURE_ACTION, SETMEASURE_ACTION );
		return shortActionTypeMap;
	}
	/*
	 * @see BaseActionProviderSupport#initialize
	 */
	public void initialize() {
		// Only these eight actions are created; types such as DRILLDOWN_ACTION, which appear only
		// in the short type map, get no default action here.
		createAndRegisterAction( MAP_AREA, SELECT_ACTION );
		createAndRegisterAction( MAP_AREA, RECTANGULARSELECT_ACTION );
		createAndRegisterAction( MAP_AREA, ZOOMIN_ACTION );
		createAndRegisterAction( MAP_AREA, ZOOMOUT_ACTION );
		createAndRegisterAction( MAP_AREA, PAN_ACTION );
		createAndRegisterAction( MAP_AREA, IDENTIFY_ACTION );
		// RESIZE_GRAPH_ACTION is the only action registered for DATA_VALUE_AREA.
		createAndRegisterAction( DATA_VALUE_AREA, RESIZE_GRAPH_ACTION );
		createAndRegisterAction( MAP_AREA, REPORTLINKING_ACTION );

		ActionOrderList newOrderList = new ActionOrderList( ROOT_NAME );
		// With this set to false, an order list that ends up empty is not treated as enabled.
		newOrderList.setEnabledIfEmpty( false );
		// The order list covers MAP_AREA only and leaves out REPORTLINKING_ACTION even though it
		// is registered; the order of the adds is the display order.
		newOrderList.add( SELECT_ACTION );
		newOrderList.add( RECTANGULARSELECT_ACTION );
		newOrderList.add( ZOOMIN_ACTION );
		newOrderList.add( ZOOMOUT_ACTION );
		newOrderList.add( PAN_ACTION );
		newOrderList.add(IDENTIFY_ACTION);
		setActionOrderList( newOrderList,null,MAP_AREA );
	}

}
