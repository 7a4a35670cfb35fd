/*
 * Resolves an action strategy for a UI area and action key by looking up a strategy class in
 * per-area maps and building it by reflection through its public two-argument constructor. The
 * static initializer fills one class map per area, a matching empty instance cache per area, and
 * the list of table action keys. getActionStrategy either reuses a cached instance from that
 * area's cache or delegates to getNewStrategy. Non-table strategies all receive the one
 * SwingRemoteFileActionUtil held in constructorArgs, while table actions each receive their own
 * SwingRelationalActionUtil.
 */
package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.strategies.relational.DragColumnStrategy;
import com.ralnoro.actionprovider.support.remotefileselector2.RemoteFileActionTypeKeysInterface;
import com.ralnoro.actionprovider.support.remotefileselector2.RemoteFileSelectorAreaInterface;
import com.ralnoro.actionprovider.support.remotefileselector2.SwingRemoteFileTableActionTypeKeysInterface;
import com.ralnoro.actionprovider.support.tableview.SwingRelationalActionTypeKeysInterface;
import com.ralnoro.actionprovider.support.tableview.TableViewAreaInterface;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.actionprovider.util.relational.SwingRelationalActionUtil;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;
import com.ralnoro.actionprovider.util.remotefile2.SwingRemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.log.LoggerRepository;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * This Class is used for getting 
 * The array of action strategies to be invoked
 */
@SASScope
public  class SwingRemoteFileActionStrategyFactory
implements TableViewAreaInterface,  
		   SwingRemoteFileTableActionTypeKeysInterface,
                   SwingRelationalActionTypeKeysInterface,
		   RemoteFileActionTypeKeysInterface,
		   RemoteFileSelectorAreaInterface
{
	/**
	 * Maps an area key to that area's map of action key to strategy Class.
	 */
	private static Map areaStrategyMaps;
	private static Map columnHeaderStrategies;
	private static Map dataCellStrategies;
	private static Map drillDownStrategies;
	private static Map toolbarStrategies;
	private static Map filterStrategies;
	/**
	 * Built once and reused, so every non-table strategy shares the same util instance.
	 */
	private static Object [ ] constructorArgs;
	private static Class [ ] constructorArgTypes ;
	private static List tableActionTypes;
	private static Map dragColumnStrategies;


	/**
	 * Maps an area key to its cache of action key to strategy instance; each inner map is also the
	 * lock for its area.
	 */
	private static Map areaStrategyInstanceMaps;

	static
	{
		constructorArgs = new Object [2];
		constructorArgs[0] = Boolean.TRUE;
		constructorArgs[1] = new SwingRemoteFileActionUtil();

		constructorArgTypes = new Class[2];
		constructorArgTypes[0] = boolean.class;
		// getConstructor matches these exact types, so each mapped non-table class needs a public
		// (boolean, RemoteFileActionUtil) constructor, as RenameStrategy has.
		constructorArgTypes[1] = RemoteFileActionUtil.class;

		columnHeaderStrategies  = new HashMap( 31, 1.0f );

		columnHeaderStrategies.put( SORT_COLUMN_ASCENDING_ACTION,
				SwingSortColumnAscendingStrategyHeader.class);
		columnHeaderStrategies.put( SORT_COLUMN_DESCENDING_ACTION,
				SwingSortColumnDescendingStrategyHeader.class);

		
		dataCellStrategies = new HashMap(15, 1.0f);
		
		dataCellStrategies.put( CLEAR_SORT_ACTION,
				RemoteFileClearSortStrategy.class);
		// The sort classes are also listed in tableActionTypes, so in this area they are still
		// built with a relational util.
		dataCellStrategies.put(SORT_COLUMN_ASCENDING_ACTION,
				SwingSortColumnAscendingStrategyHeader.class);
		dataCellStrategies.put(SORT_COLUMN_DESCENDING_ACTION,
				SwingSortColumnDescendingStrategyHeader.class);
		dataCellStrategies.put( CUT_ACTION,
				 CutStrategy.class);
		dataCellStrategies.put( RENAME_ACTION,
				 RenameStrategy.class);	
		dataCellStrategies.put( DELETE_ACTION,
				 DeleteStrategy.class);
		dataCellStrategies.put( PASTE_ACTION,
				 PasteStrategy.class); 
		

		drillDownStrategies = new HashMap( 15, 1.0f );

		
		drillDownStrategies.put( SwingRemoteFileTableActionTypeKeysInterface.OPEN_FOLDER_ACTION ,
				SwingOpenFolderStrategy.class);

		toolbarStrategies = new HashMap( 15, 1.0f );

		toolbarStrategies.put(UP_ONE_LEVEL_ACTION, SwingUpOneLevelStrategy.class);

		toolbarStrategies.put( GO_BACK_ACTION, 
			GoBackStrategy.class);
		
		toolbarStrategies.put( ADD_FOLDER_ACTION, 
			AddFolderStrategy.class);
		
		toolbarStrategies.put( VIEW_SELECTION_ACTION, 
			ViewSelectionStrategy.class); 
		

		filterStrategies = new HashMap( 2, 1.0f );

		filterStrategies.put( FILTER_TYPE_ACTION, 
						  FilterTypeStrategy.class);

		 dragColumnStrategies = new HashMap(4, 1.0f);
		 dragColumnStrategies.put(DRAG_COLUMN_ACTION,
	 			DragColumnStrategy.class);

		areaStrategyMaps = new HashMap( 2, 1.0f );

		areaStrategyMaps.put( COLUMN_HEADER_AREA, columnHeaderStrategies);
		areaStrategyMaps.put( DATA_CELL_AREA, dataCellStrategies);
		areaStrategyMaps.put( TOOLBAR_AREA, toolbarStrategies);
		areaStrategyMaps.put( DRILL_DOWN_AREA, drillDownStrategies);
		areaStrategyMaps.put( FILTER_TYPE_AREA, filterStrategies);
		areaStrategyMaps.put( DRAG_COLUMN_AREA, dragColumnStrategies);

		areaStrategyInstanceMaps = new HashMap( 2, 1.0f );

		// The keys here must cover every area in areaStrategyMaps; a cached lookup for an area
		// missing here would synchronize on null and throw a NullPointerException.
		areaStrategyInstanceMaps.put( COLUMN_HEADER_AREA, new HashMap() );
		areaStrategyInstanceMaps.put( DRAG_COLUMN_AREA, new HashMap() );
		areaStrategyInstanceMaps.put( DATA_CELL_AREA, new HashMap() );
		areaStrategyInstanceMaps.put( TOOLBAR_AREA, new HashMap() );
		areaStrategyInstanceMaps.put( DRILL_DOWN_AREA, new HashMap() );
		areaStrategyInstanceMaps.put( FILTER_TYPE_AREA, new HashMap() );

		/*
		 * These actions have to be initialized with a Swing relational util instead of the
		 * standard remote file util.
		 */
		tableActionTypes = new Vector(4);
		// Keys listed here switch getNewStrategy to the (boolean, RelationalActionUtil)
		// constructor, which SwingSortColumnAscendingStrategyHeader and
		// RemoteFileClearSortStrategy declare.
		tableActionTypes.add(SORT_COLUMN_ASCENDING_ACTION);
		tableActionTypes.add(SORT_COLUMN_DESCENDING_ACTION);
		tableActionTypes.add(CLEAR_SORT_ACTION);
		tableActionTypes.add(DRAG_COLUMN_ACTION);
	}

	/**
	 * This method takes in 2 strings and a boolean
	 * which are used for getting the ActionStrategy 
	 * for a given area at any given moment. The Boolean
	 * tells us whether it should be done cached or uncached.
	 */
	public static ActionStrategyInterface getActionStrategy( String areaType,
															final String actionType,
															boolean fromCache )
	{
		ActionStrategyInterface asi 		= null;

		if ( fromCache==true )
		{
			Map strategyInstancesMap = (Map)areaStrategyInstanceMaps.get( areaType );

			// Locking on the area's cache stops two threads from creating separate instances for
			// the same key.
			synchronized( strategyInstancesMap )
			{
				asi	= (ActionStrategyInterface)strategyInstancesMap.get( actionType );

				if ( asi == null )
				{   
					// If creation fails, null is stored, so the next cached call finds null and
					// tries to build it again.
					asi = getNewStrategy( areaType, actionType );			
					
					strategyInstancesMap.put( actionType, asi );  
				}
			}
		}
		else
		{    
			// Uncached calls return a fresh instance each time, and nothing is stored.
			asi = getNewStrategy( areaType, actionType );			
		}
		return asi;

	} 

	private static ActionStrategyInterface getNewStrategy( String areaType, String actionType )
	{
		ActionStrategyInterface asi 		= null;

		Class actionStrategyClass = null;

		// An unknown area throws a NullPointerException here; an unknown action gives a null
		// class, which fails in getConstructor, is caught below and yields null.
		actionStrategyClass 	= 
				(Class)((Map)areaStrategyMaps.get( areaType )).get( actionType );

			try 
			{     
				
				Object     [] args     = constructorArgs;
				Class      [] argTypes = constructorArgTypes;
				
				// If this is a table action, pass it a relational util.
				if (tableActionTypes.contains(actionType)) {
				   args = new Object [2];
				   args[0] = Boolean.TRUE;
                   args[1] = new SwingRelationalActionUtil();

				   argTypes = new Class [2];
				   argTypes[0] = boolean.class;
				   argTypes[1] = RelationalActionUtil.class;
				}

				Constructor constructor = actionStrategyClass.getConstructor(argTypes);
				// Reflection unwraps Boolean.TRUE into the primitive boolean parameter.
				asi = (ActionStrategyInterface)constructor.newInstance(args);
			}
			catch (InstantiationException ie)
			{
				System.out.println( "SF:InstantiationException for " 
									+ areaType + ": " + actionType 
									+ " class = " + actionStrategyClass );

			} 
			catch (IllegalAccessException ie)
			{
				System.out.println( "SF:IllegalAccessException for " 
									+ areaType + ": " + actionType 
									+ " class = " + actionStrategyClass );
			}
			catch (Exception e)
			{
				System.out.println( "SF:Exception for " + areaType + ": " + actionType + " class = "
					+ actionStrategyClass + ", exception = " + e );
				// InvocationTargetException wraps an exception thrown inside the strategy's
				// constructor, so its target holds the real cause.
				if ( e instanceof InvocationTargetException )
				{
					InvocationTargetException e2 = (InvocationTargetException)e;
					Throwable t = e2.getTargetException();
					System.out.println( "MSG = " + t.getMessage() );
					LoggerRepository.getLogger( SwingRemoteFileActionStrategyFactory.class.getName(), null ).error(e.getMessage(), e);
				}
			}     

		// Null whenever lookup or construction failed; the failure is only printed or logged,
		// never thrown.
		return asi;

	} 

}
