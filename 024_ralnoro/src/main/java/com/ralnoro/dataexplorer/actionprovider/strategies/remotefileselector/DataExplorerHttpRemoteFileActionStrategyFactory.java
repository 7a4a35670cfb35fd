package com.ralnoro.dataexplorer.actionprovider.strategies.remotefileselector;

import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.support.tableview.TableViewAreaInterface;
import com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.HttpVisualDataExplorerActionStrategyFactory;
import com.ralnoro.dataexplorer.actionprovider.support.remotefileselector.DataExplorerHttpRemoteFileTableActionTypeKeysInterface;
import com.ralnoro.dataexplorer.actionprovider.util.dataexplorer.DataExplorerHttpRemoteFileActionUtil;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class DataExplorerHttpRemoteFileActionStrategyFactory implements TableViewAreaInterface,
DataExplorerHttpRemoteFileTableActionTypeKeysInterface {

	private static Map areaStrategyMaps;
	private static Map dataCellStrategies;
	/**
	 * All strategies are built with the same arguments: non-Swing and one shared util instance.
	 */
	private static Object[] constructorArgs = new Object[2];
	private static Class[] constructorArgTypes = {
		Boolean.TYPE,
		DataExplorerHttpRemoteFileActionUtil.class
	};
	
	//Map for storing HashMaps of strategy instances, keyed by Area type
	// Each of these HashMaps will store all strategy instances available in 
	// that area, keyed by the action type for the strategy.
	private static Map areaStrategyInstanceMaps;   
	static {
		constructorArgs[0] = Boolean.FALSE;
		constructorArgs[1] = new DataExplorerHttpRemoteFileActionUtil();

		// Only the data cell area is registered; any other area type yields no strategy.
		dataCellStrategies = new HashMap(15,1.0f);
		dataCellStrategies.put("DATA_EXPLORATION_DELETE_ACTION", DataExplorationDeleteStrategy.class);
		dataCellStrategies.put("SELECT_FILE_ACTION", SelectFileStrategy.class);
		areaStrategyMaps = new HashMap(8,1.0f);
		areaStrategyMaps.put("DATA_CELL_AREA", dataCellStrategies);
		areaStrategyInstanceMaps = new HashMap(8,1.0f);
		// Instance cache for the data cell area; other areas have no cache, so cached lookups for
		// them return null.
		areaStrategyInstanceMaps.put("DATA_CELL_AREA", new java.util.HashMap());

		}
	/**
	 * Returns an ActionStrategyInterface for a particular action in a specific area in the table view.
	 * If the fromCache argument is true, a strategy instance maintained in an internal cache is returned. 
	 * If the fromCache argument is false, a new ActionStrategyInterface instance is returned.
	 * 
	 * @param areaType, the String key of the specific area of the table
	 * @param actionType, the String key of the specific action desired
	 * @param fromCache, boolean specifying whether to obtain the strategy instance form the cache,
	 * or to create a new instance.
	 */
   public static ActionStrategyInterface getActionStrategy(String areaType, String actionType, boolean fromCache) {
	  ActionStrategyInterface asi = null;
	  if (fromCache) {
		 // An unknown area returns null rather than creating a strategy.
		 Map strategyInstancesMap = (Map)areaStrategyInstanceMaps.get(areaType);
		 if (strategyInstancesMap != null) {
		 	// Locking the per-area map makes the check and insert atomic, so each action type is
		 	// built only once per area.
		 	synchronized(strategyInstancesMap) {
			  asi = (ActionStrategyInterface)strategyInstancesMap.get(actionType);
		 	  if (asi == null) {
		 		// A failed build returns null, which is stored and so rebuilt on the next cached
		 		// call.
		 		asi = getNewStrategy(areaType, actionType);
		 		strategyInstancesMap.put(actionType, asi);
		 	  }
		 	}
		 }
	  }else {
		 // Uncached calls always build a new instance.
		 asi = getNewStrategy(areaType, actionType);
	  }
	  
	  return asi;     
	}
   
	private static ActionStrategyInterface getNewStrategy(String areaType, String actionType) {
		ActionStrategyInterface asi = null;
		// An unregistered area makes this throw a NullPointerException; an unregistered action
		// type in a known area gives a null class, and that exception is caught below, returning
		// null.
		Class actionStrategyClass = (Class)((Map)areaStrategyMaps.get(areaType)).get(actionType);
		try {
		   Class[] argTypes = constructorArgTypes;
		   Object[] args = constructorArgs;
		   // Each strategy class must declare a public (boolean,
		   // DataExplorerHttpRemoteFileActionUtil) constructor, or null is returned.
		   Constructor constructor = actionStrategyClass.getConstructor(argTypes);
		   asi = (ActionStrategyInterface)constructor.newInstance(args);
		} catch(InstantiationException ie) {
			// no-op
		} catch (IllegalAccessException iae) {
			// no-op
		} catch (Exception e) {

			// Only failures thrown inside the strategy constructor are logged; other failures
			// return null silently.
			if (e instanceof InvocationTargetException) {
				InvocationTargetException ite = (InvocationTargetException)e;
				Throwable target = ite.getTargetException();
				// The logger is named after the visual data explorer factory, not this class.
				CommonLoggerInterface logger = LoggerRepository.getLogger(HttpVisualDataExplorerActionStrategyFactory.class.getName(), new ServicesLogFactory());
				if (logger.isErrorEnabled()) {
					logger.error("Exception", target);
				}
			}

		}     
		return asi;
	}
}
