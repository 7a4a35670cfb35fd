package com.ralnoro.dataexplorer.actionprovider.strategies.dataselector;

import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.support.dataselectors.MenuBarActionTypesInterface;
import com.ralnoro.actionprovider.support.dataselectors.MenuBarAreaInterface;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates instances of {@link ActionStrategyInterface}.
 * 
 * HttpSelectorActionStrategyFactory.java
 */
public class HttpSelectorActionStrategyFactory implements MenuBarAreaInterface,
		MenuBarActionTypesInterface {

	/** Slicers */
	private static Map slicerStrategies;

	/** Query area **/
	private static Map queryStrategies;

	/** Master map */
	private static Map areaStrategyMaps;

	/** Selector Areas */
	private static Map selectorAreaStrategies;

	/** Row Header Areas */
	private static Map rowHeaderAreaStrategies;

	/** Column Header Areas */
	private static Map columnHeaderAreaStrategies;

	/** Constructor args for the strategies */
	private static Object constructorArgs[] = new Object[2];

	/** Constructor Arg Types */
	private static Class constructorArgTypes[];

	/**
	 * A map of menu bar area id maps with instances of strategies for the given
	 * action.
	 */
	private static Map areaStrategyInstanceMaps;

	/** Filter and Rank selector key */
	public static final String FAR_SELECTOR_ACTION = "FILTER_AND_RANK_SELECTOR_ACTION";

	/** Slicer area key */
	public static final String SLICER_AREA = "SLICER_AREA";

	/** Slicer action key */
	public static final String SLICER_ACTION = "SLICER_ACTION";

	/**
	 * Each of these fields is loaded on first use by classForName and then reused, so one Class
	 * object serves every map that names the same strategy.
	 */
	static Class selectorActionUtilClass;
	static Class slicerStrategyClass;
	static Class queryStrategyClass;
	static Class filterAndRankStrategyClass;
	static Class httpVisualDataExplorerActionStrategyFactoryClass;

	// Static code.
	static {
		// These two arguments are shared by every strategy built here, so all instances get the
		// same SelectorActionUtil object and a false Swing flag.
		constructorArgs[0] = Boolean.FALSE;
		constructorArgs[1] = new SelectorActionUtil();

		// The types must match constructorArgs in order and count, because getNewStrategy looks up
		// the public (boolean, SelectorActionUtil) constructor with them.
		constructorArgTypes = new Class[2];
		constructorArgTypes[0] = boolean.class;
		constructorArgTypes[1] = selectorActionUtilClass == null ? selectorActionUtilClass = classForName("com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil")
				: selectorActionUtilClass;

		// Now create the maps keyed on StrategyIds
		slicerStrategies = new HashMap(64, 1.0f);
		// A class that can't be found makes classForName throw NoClassDefFoundError, which fails
		// the static initializer, so the factory can't be used at all.
		slicerStrategies
				.put(
						SLICER_ACTION,
						slicerStrategyClass == null ? slicerStrategyClass = classForName("com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.SlicerStrategy")
								: slicerStrategyClass);

		queryStrategies = new HashMap(64, 1.0f);
		queryStrategies
				.put(
						"QUERY_ACTION",
						queryStrategyClass == null ? queryStrategyClass = classForName("com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.QueryStrategy")
								: queryStrategyClass);

		// Now create the area maps for the selector area strategies
		selectorAreaStrategies = new HashMap(32, 1.0f);
		// The selector, row header and column header areas all map FAR_SELECTOR_ACTION to the same
		// FilterAndRankStrategy class.
		selectorAreaStrategies
				.put(
						FAR_SELECTOR_ACTION,
						filterAndRankStrategyClass == null ? filterAndRankStrategyClass = classForName("com.ralnoro.actionprovider.strategies.dataselector.FilterAndRankStrategy")
								: filterAndRankStrategyClass);
		// Now create the area maps for the row header area strategies
		rowHeaderAreaStrategies = new HashMap(32, 1.0f);
		rowHeaderAreaStrategies
				.put(
						FAR_SELECTOR_ACTION,
						filterAndRankStrategyClass == null ? filterAndRankStrategyClass = classForName("com.ralnoro.actionprovider.strategies.dataselector.FilterAndRankStrategy")
								: filterAndRankStrategyClass);

		// Now create the area maps for the column header area strategies
		columnHeaderAreaStrategies = new HashMap(32, 1.0f);
		columnHeaderAreaStrategies
				.put(
						FAR_SELECTOR_ACTION,
						filterAndRankStrategyClass == null ? filterAndRankStrategyClass = classForName("com.ralnoro.actionprovider.strategies.dataselector.FilterAndRankStrategy")
								: filterAndRankStrategyClass);

		// The area keys here must match the keys in areaStrategyInstanceMaps; an area present in
		// only one of the two maps gives a NullPointerException in the lookups.
		areaStrategyMaps = new HashMap(8, 1.0f);
		areaStrategyMaps.put("SELECTOR_AREA", selectorAreaStrategies);
		areaStrategyMaps.put("ROW_HEADER_AREA", rowHeaderAreaStrategies);
		areaStrategyMaps.put("COLUMN_HEADER_AREA", columnHeaderAreaStrategies);
		areaStrategyMaps.put(SLICER_AREA, slicerStrategies);
		areaStrategyMaps.put("QUERY_AREA", queryStrategies);

		// One instance cache per area, filled lazily by getActionStrategy; there is no eviction,
		// so a cached strategy lives for the rest of the run.
		areaStrategyInstanceMaps = new HashMap(8, 1.0f);
		areaStrategyInstanceMaps.put("SELECTOR_AREA", new HashMap());
		areaStrategyInstanceMaps.put("ROW_HEADER_AREA", new HashMap());
		areaStrategyInstanceMaps.put("COLUMN_HEADER_AREA", new HashMap());
		areaStrategyInstanceMaps.put(SLICER_AREA, new HashMap());
		areaStrategyInstanceMaps.put("QUERY_AREA", new HashMap());
	}

	/**
	 * Returns an instance of a strategy. If {@code fromCache} is set to
	 * {@code true}, the instance corresponding to {@code areaType} and
	 * {@code actionType} is retrieved from the cache if available, otherwise
	 * it is created and cached.
	 * 
	 * 
	 * @param areaType
	 *            The area key: {@code "SELECTOR_AREA"},
	 *            {@code "ROW_HEADER_AREA"}, {@code "COLUMN_HEADER_AREA"},
	 *            {@code "SLICER_AREA"} or {@code "QUERY_AREA"}
	 * @param actionType
	 *            The menu bar action type constant
	 * @param fromCache
	 *            {@code true} if instance is retrieved from
	 *            {@code strategy cache},
	 * @return {@code ActionStrategyInterface} an instance of the strategy
	 * 
	 * 
	 */
	public static ActionStrategyInterface getActionStrategy(String areaType,
			String actionType, boolean fromCache) {
		ActionStrategyInterface actionStrategy = null;

		if (fromCache) {
			// An unknown areaType gives a null map here and a NullPointerException on the
			// synchronized statement.
			Map strategyInstancesMap = (Map) areaStrategyInstanceMaps
					.get(areaType);

			// The lock is held per area, so two threads asking for the same area and action create
			// and cache only one instance.
			synchronized (strategyInstancesMap) {

				actionStrategy = (ActionStrategyInterface) strategyInstancesMap
						.get(actionType);

				// Create and cache the strategy if none is cached yet
				if (actionStrategy == null) {
					// When no strategy is registered or construction fails, null comes back and is
					// stored, so the next lookup tries to build it again.
					actionStrategy = getNewStrategy(areaType, actionType);
					strategyInstancesMap.put(actionType, actionStrategy);
				}
			}

		} else {
			// Without the cache every call builds a new instance, which still receives the shared
			// constructorArgs.
			actionStrategy = getNewStrategy(areaType, actionType);
		}
		return actionStrategy;
	}

	/**
	 * Gets the new instance based on the areaType and actionType keys.
	 * 
	 * @param areaType
	 *            The area key: {@code "SELECTOR_AREA"},
	 *            {@code "ROW_HEADER_AREA"}, {@code "COLUMN_HEADER_AREA"},
	 *            {@code "SLICER_AREA"} or {@code "QUERY_AREA"}
	 * @param actionType
	 *            The menu bar action type constant
	 * @return An instance of the strategy based on area and action type.
	 */
	private static ActionStrategyInterface getNewStrategy(String areaType,
			String actionType) {
		ActionStrategyInterface actionStrategy = null;
		// An areaType that is not in areaStrategyMaps makes this cast result null, and the second
		// get throws NullPointerException.
		Class actionStrategyClass = (Class) ((Map) areaStrategyMaps
				.get(areaType)).get(actionType);

		if (actionStrategyClass == null) {
			return null;
		}

		// Now set up the constructor call to pass in args.

		try {
			// The class needs a public (boolean, SelectorActionUtil) constructor; if it lacks one,
			// NoSuchMethodException lands in the generic catch below and null is returned.
			Constructor c = actionStrategyClass
					.getConstructor(constructorArgTypes);
			actionStrategy = (ActionStrategyInterface) c
					.newInstance(constructorArgs);
		} catch (InstantiationException ie) {
			// ignore
		} catch (IllegalAccessException ie) {
			// ignore
		} catch (Exception e) {
			// Only an exception thrown inside the strategy's constructor is logged, and it is
			// logged under the other factory's class name; every other failure is dropped and null
			// is returned.
			if (e instanceof InvocationTargetException) {
				InvocationTargetException e2 = (InvocationTargetException) e;
				Throwable t = e2.getTargetException();
				CommonLoggerInterface log = LoggerRepository
						.getLogger(
								(httpVisualDataExplorerActionStrategyFactoryClass == null ? httpVisualDataExplorerActionStrategyFactoryClass = classForName("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.HttpVisualDataExplorerActionStrategyFactory")
										: httpVisualDataExplorerActionStrategyFactoryClass)
										.getName(), new ServicesLogFactory());

				if (log.isErrorEnabled()) {
					log.error("Exception", t);
				}
			}
		}
		return actionStrategy;
	}

	// Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// This turns the checked exception into an Error and keeps the original as its cause,
			// so the static initializer can call it without a try block.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
