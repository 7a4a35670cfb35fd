/*
 * Creates map action strategies by reflection. The static initializer loads each strategy class
 * once. It maps each area key to a table of action type to strategy class, and keeps one instance
 * cache per area. getActionStrategy either reuses a cached instance per area and type, or builds a
 * new one each call through getNewStrategy. getNewStrategy calls the public constructor (boolean,
 * SelectorActionUtil) with false and one SelectorActionUtil shared by all strategies. Because
 * loadClass turns a missing class into an Error, one absent strategy class stops the whole factory
 * from initializing.
 */
package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.support.dataselectors.MenuBarActionTypesInterface;
import com.ralnoro.actionprovider.support.dataselectors.MenuBarAreaInterface;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * This class manages the creation of the action strategies. On a request
 * for an ActionStrategy by area and action type, this class creates a new
 * instance or returns a cached one.
 * 
 */
public class ESRIMapStrategyFactory
		implements
			MenuBarAreaInterface,
			MenuBarActionTypesInterface {

	// strategy classes keyed by action type, one map per area
	private static Map mapStrategies;
	private static Map toolbarStrategies;
	private static Map otherStrategies;
	private static Map dataStrategies;
	/**
	 * Area key to class table; filled only for MAP_AREA, MAP_TOOLBAR_AREA, MAP_OTHER_AREA and
	 * DATA_VALUE_AREA.
	 */
	private static Map areaStrategyMaps;

	/**
	 * Built once and passed to every constructor call, so every created strategy receives the same
	 * SelectorActionUtil object.
	 */
	private static Object[] constructorArgs;
	private static Class[] constructorArgTypes;

	/**
	 * Area key to a map of action type to instance, with the same four keys as areaStrategyMaps.
	 */
	private static Map areaStrategyInstanceMaps;

	/**
	 * Area key for the map strategies
	 */
	public static final String MAP_AREA = "MAP_AREA";

	/**
	 * Each field caches a loaded Class. The null check around each loadClass call loads a class at
	 * most once, as when mapResizeStrategyClass is reused for the data area.
	 */
	static Class selectorActionUtilClass;
	static Class mapDrillDownStrategyClass;
	static Class mapExpandStrategyClass;
	static Class mapCollapseStrategyClass;
	static Class mapSelectStrategyClass;
	static Class mapRectangularSelectStrategyClass;
	static Class mapZoomInStrategyClass;
	static Class mapZoomOutStrategyClass;
	static Class mapPanStrategyClass;
	static Class mapIdentifyStrategyClass;
	static Class mapReportLinkingStrategyClass;
	static Class mapResizeStrategyClass;
	static Class mapFullExtentsStrategyClass;
	static Class mapZoomInModeStrategyClass;
	static Class mapZoomOutModeStrategyClass;
	static Class mapDrillDownModeStrategyClass;
	static Class mapDrillUpStrategyClass;
	static Class mapExpandModeStrategyClass;
	static Class mapCollapseModeStrategyClass;
	static Class mapPanModeStrategyClass;
	static Class mapSelectModeStrategyClass;
	static Class mapRectangularSelectModeStrategyClass;
	static Class mapIdentifyModeStrategyClass;
	static Class mapFilterSelectionsStrategyClass;
	static Class mapClearSelectionsStrategyClass;
	static Class mapReportLinkingModeStrategyClass;
	static Class mapPropertyStrategyClass;
	static Class mapExportToExcelStrategyClass;
	static Class mapSetMeasureStrategyClass;

	static {

		// default main construction parameters

		constructorArgs = new Object[2];
		constructorArgs[0] = Boolean.FALSE; // 'pseudoClone' argument
		// The second argument is one instance created at class load and shared by all strategies
		// built here.
		constructorArgs[1] = new SelectorActionUtil(); // 'utilObject' argument

		constructorArgTypes = new Class[2];
		constructorArgTypes[0] = boolean.class;
		// getConstructor needs this exact parameter list, so each strategy class must declare a
		// public constructor taking (boolean, SelectorActionUtil).
		constructorArgTypes[1] = (selectorActionUtilClass == null)
				? (selectorActionUtilClass = loadClass("com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil"))
				: selectorActionUtilClass;

		// initialize class/strategy assignments
		mapStrategies = new HashMap(64, 1.0f);
		mapStrategies.put("DRILLDOWN_ACTION",
				(mapDrillDownStrategyClass == null) ? (mapDrillDownStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MapDrillDownStrategy"))
						: mapDrillDownStrategyClass);
		mapStrategies.put("EXPAND_ACTION",
				(mapExpandStrategyClass == null) ? (mapExpandStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MapExpandStrategy"))
						: mapExpandStrategyClass);
		mapStrategies.put("COLLAPSE_ACTION",
				(mapCollapseStrategyClass == null) ? (mapCollapseStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MapCollapseStrategy"))
						: mapCollapseStrategyClass);

		mapStrategies.put("SELECT_ACTION",
				(mapSelectStrategyClass == null) ? (mapSelectStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapSelectStrategy"))
						: mapSelectStrategyClass);
		mapStrategies.put("RECTANGULARSELECT_ACTION",
				(mapRectangularSelectStrategyClass == null) ? (mapRectangularSelectStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapRectangularSelectStrategy"))
						: mapRectangularSelectStrategyClass);

		mapStrategies.put("ZOOMIN_ACTION",
				(mapZoomInStrategyClass == null) ? (mapZoomInStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapZoomInStrategy"))
						: mapZoomInStrategyClass);
		mapStrategies.put("ZOOMOUT_ACTION",
				(mapZoomOutStrategyClass == null) ? (mapZoomOutStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapZoomOutStrategy"))
						: mapZoomOutStrategyClass);
		mapStrategies.put("PAN_ACTION",
				(mapPanStrategyClass == null) ? (mapPanStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapPanStrategy"))
						: mapPanStrategyClass);
		mapStrategies.put("IDENTIFY_ACTION",
				(mapIdentifyStrategyClass == null) ? (mapIdentifyStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapIdentifyStrategy"))
						: mapIdentifyStrategyClass);
		mapStrategies.put("REPORTLINKING_ACTION",
				(mapReportLinkingStrategyClass == null) ? (mapReportLinkingStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapReportLinkingStrategy"))
						: mapReportLinkingStrategyClass);

		// RESIZE_GRAPH_ACTION appears in both MAP_AREA and DATA_VALUE_AREA with the same class.
		// The cached instances stay separate because each area has its own cache.
		mapStrategies.put("RESIZE_GRAPH_ACTION",
				(mapResizeStrategyClass == null) ? (mapResizeStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapResizeStrategy"))
						: mapResizeStrategyClass);

		// initialize class/strategy assignments
		dataStrategies = new HashMap(64, 1.0f);
		// mapResizeStrategyClass was already set at the MAP_AREA entry, so this lookup reuses it
		// without loading again.
		dataStrategies.put("RESIZE_GRAPH_ACTION",
				(mapResizeStrategyClass == null) ? (mapResizeStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapResizeStrategy"))
						: mapResizeStrategyClass);

		// initialize class/strategy assignments
		toolbarStrategies = new HashMap(64, 1.0f);
		toolbarStrategies.put("FULLEXTENTS_ACTION",
				(mapFullExtentsStrategyClass == null) ? (mapFullExtentsStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapFullExtentsStrategy"))
						: mapFullExtentsStrategyClass);
		toolbarStrategies.put("ZOOMINMODE_ACTION",
				(mapZoomInModeStrategyClass == null) ? (mapZoomInModeStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapZoomInModeStrategy"))
						: mapZoomInModeStrategyClass);
		toolbarStrategies.put("ZOOMOUTMODE_ACTION",
				(mapZoomOutModeStrategyClass == null) ? (mapZoomOutModeStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapZoomOutModeStrategy"))
						: mapZoomOutModeStrategyClass);
		toolbarStrategies.put("DRILLDOWNMODE_ACTION",
				(mapDrillDownModeStrategyClass == null) ? (mapDrillDownModeStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MapDrillDownModeStrategy"))
						: mapDrillDownModeStrategyClass);
		toolbarStrategies.put("DRILLUP_ACTION",
				(mapDrillUpStrategyClass == null) ? (mapDrillUpStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MapDrillUpStrategy"))
						: mapDrillUpStrategyClass);
		toolbarStrategies.put("EXPANDMODE_ACTION",
				(mapExpandModeStrategyClass == null) ? (mapExpandModeStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MapExpandModeStrategy"))
						: mapExpandModeStrategyClass);
		toolbarStrategies.put("COLLAPSEMODE_ACTION",
				(mapCollapseModeStrategyClass == null) ? (mapCollapseModeStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MapCollapseModeStrategy"))
						: mapCollapseModeStrategyClass);
		toolbarStrategies.put("PANMODE_ACTION",
				(mapPanModeStrategyClass == null) ? (mapPanModeStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapPanModeStrategy"))
						: mapPanModeStrategyClass);
		toolbarStrategies.put("SELECTMODE_ACTION",
				(mapSelectModeStrategyClass == null) ? (mapSelectModeStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapSelectModeStrategy"))
						: mapSelectModeStrategyClass);
		toolbarStrategies.put("RECTANGULARSELECTMODE_ACTION",
				(mapRectangularSelectModeStrategyClass == null) ? (mapRectangularSelectModeStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapRectangularSelectModeStrategy"))
						: mapRectangularSelectModeStrategyClass);
		toolbarStrategies.put("IDENTIFYMODE_ACTION",
				(mapIdentifyModeStrategyClass == null) ? (mapIdentifyModeStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapIdentifyModeStrategy"))
						: mapIdentifyModeStrategyClass);
		toolbarStrategies.put("FILTERSELECTIONS_ACTION",
				(mapFilterSelectionsStrategyClass == null) ? (mapFilterSelectionsStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapFilterSelectionsStrategy"))
						: mapFilterSelectionsStrategyClass);
		toolbarStrategies.put("CLEARSELECTIONS_ACTION",
				(mapClearSelectionsStrategyClass == null) ? (mapClearSelectionsStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapClearSelectionsStrategy"))
						: mapClearSelectionsStrategyClass);
		toolbarStrategies.put("REPORTLINKINGMODE_ACTION",
				(mapReportLinkingModeStrategyClass == null) ? (mapReportLinkingModeStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapReportLinkingModeStrategy"))
						: mapReportLinkingModeStrategyClass);
		toolbarStrategies.put("SHOWPROPERTYSHEET_ACTION",
				(mapPropertyStrategyClass == null) ? (mapPropertyStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapPropertyStrategy"))
						: mapPropertyStrategyClass);
		toolbarStrategies.put("EXPORT_TO_EXCEL_ACTION",
				(mapExportToExcelStrategyClass == null) ? (mapExportToExcelStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.MapExportToExcelStrategy"))
						: mapExportToExcelStrategyClass);

		otherStrategies = new HashMap(64, 1.0f);
		otherStrategies.put("SETMEASURE_ACTION",
				(mapSetMeasureStrategyClass == null) ? (mapSetMeasureStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MapSetMeasureStrategy"))
						: mapSetMeasureStrategyClass);

		// initialize area maps
		areaStrategyMaps = new HashMap(8, 1.0f);
		// The other three keys are literals equal to the MAP_TOOLBAR_AREA, MAP_OTHER_AREA and
		// DATA_VALUE_AREA constants in MapActionValueKeys.
		areaStrategyMaps.put(MAP_AREA, mapStrategies);
		areaStrategyMaps.put("MAP_TOOLBAR_AREA", toolbarStrategies);
		areaStrategyMaps.put("MAP_OTHER_AREA", otherStrategies);
		areaStrategyMaps.put("DATA_VALUE_AREA", dataStrategies);

		// initialize cache maps
		areaStrategyInstanceMaps = new HashMap(8, 1.0f);
		// All four caches exist from class load, so getActionStrategy finds a cache for any of
		// these keys.
		areaStrategyInstanceMaps.put(MAP_AREA, new HashMap());
		areaStrategyInstanceMaps.put("MAP_TOOLBAR_AREA", new HashMap());
		areaStrategyInstanceMaps.put("MAP_OTHER_AREA", new HashMap());
		areaStrategyInstanceMaps.put("DATA_VALUE_AREA", new HashMap());
	}

	/**
	 * @param type
	 *            The action type of the strategy.
	 * @return a cached or new ActionStrategyInterface instance of the type specified.
	 */
	public static ActionStrategyInterface getActionStrategy(String areaInfo, String type, boolean cache) {

		ActionStrategyInterface asi = null;
		// With cache true, one instance per area and type is shared by all callers. With false,
		// each call gets its own instance.
		if (cache) {
			// An area key outside the four registered ones yields null here, and the synchronized
			// statement then throws NullPointerException.
			Map strategyInstancesMap = (Map) areaStrategyInstanceMaps.get(areaInfo);
			// Locking the area's cache keeps two threads from both building the same type.
			// Construction happens inside the lock, so other lookups in that area wait.
			synchronized (strategyInstancesMap) {
				asi = (ActionStrategyInterface) strategyInstancesMap.get(type);
				if (asi == null) {
					asi = getNewStrategy(areaInfo, type);
					// A failed construction stores null. The next call then finds null, enters the
					// branch again and retries getNewStrategy.
					strategyInstancesMap.put(type, asi);
				}
			}
		} else {
			// A fresh instance every time, but built with the same shared constructor arguments.
			asi = getNewStrategy(areaInfo, type);
		}
		return asi;
	}

	/**
	 * @param type
	 *            The action type of the strategy.
	 */
	private static ActionStrategyInterface getNewStrategy(String areaInfo, String type) {

		ActionStrategyInterface asi = null;

		// retrieve a Class instance by strategy type
		Map strategies = (Map) areaStrategyMaps.get(areaInfo);
		// An unknown area throws NullPointerException on the previous map; an unknown type in a
		// known area returns null below.
		Class actionStrategyClass = (Class) strategies.get(type);
		if (actionStrategyClass == null) {
			return null;
		}

		try {
			// this is where we get the action
			Constructor constructor = actionStrategyClass.getConstructor(constructorArgTypes);
			asi = (ActionStrategyInterface) constructor.newInstance(constructorArgs);
		} catch (InstantiationException ie) {
			// ignored
		} catch (IllegalAccessException ie) {
			// ignored
		} catch (Exception e) {
			// Only failures thrown by the strategy's own constructor print a stack trace, that of
			// the underlying cause; all other failures just return null.
			if (e instanceof InvocationTargetException) {
				InvocationTargetException e2 = (InvocationTargetException) e;
				Throwable t = e2.getTargetException();
				t.printStackTrace();
			}
		}

		return asi;
	}

	// /CLOVER:OFF
	// CHECKSTYLE:OFF
	static Class loadClass(final String className) {
		try {
			// Class.forName loads and initializes the named class.
			return Class.forName(className);
		} catch (final ClassNotFoundException e) {
			// The checked exception becomes an Error so loadClass can be used inside the static
			// initializer. There it propagates and leaves the factory class uninitialized.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	// CHECKSTYLE:ON
	// /CLOVER:ON

}
