/*
 * Maps an area name and an action type key to a strategy instance for the HTTP remote file
 * selector. A static initializer loads each strategy class by name and files it in a per-area map,
 * all collected under areaStrategyMaps. getActionStrategy either returns the per-area shared
 * instance or asks getNewStrategy to build a new one by reflection. Every strategy built here
 * receives (false, util): most share the single HttpRemoteFileActionUtil held in constructorArgs,
 * while the sort-column keys each get a fresh HttpRelationalActionUtil. Any construction failure
 * is printed to standard output and yields null.
 */
package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.support.remotefileselector2.HttpRemoteFileTableActionTypeKeysInterface;
import com.ralnoro.actionprovider.support.remotefileselector2.RemoteFileActionTypeKeysInterface;
import com.ralnoro.actionprovider.support.remotefileselector2.RemoteFileSelectorAreaInterface;
import com.ralnoro.actionprovider.support.tableview.HttpRelationalActionTypeKeysInterface;
import com.ralnoro.actionprovider.support.tableview.TableViewAreaInterface;
import com.ralnoro.actionprovider.util.relational.HttpRelationalActionUtil;
import com.ralnoro.actionprovider.util.remotefile2.HttpRemoteFileActionUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class HttpRemoteFileActionStrategyFactory implements
        TableViewAreaInterface, HttpRemoteFileTableActionTypeKeysInterface,
        HttpRelationalActionTypeKeysInterface, RemoteFileActionTypeKeysInterface,
        RemoteFileSelectorAreaInterface {

    /**
     * Area name to a map of action type key to strategy Class; filled only in the static
     * initializer and read by getNewStrategy.
     */
    private static Map areaStrategyMaps;
    private static Map columnHeaderStrategies;
    private static Map dataCellStrategies;
    private static Map comboStrategies;
    private static Map toolbarStrategies;
    private static Map searchStrategies;
    /**
     * Default reflective arguments: Boolean.FALSE and one HttpRemoteFileActionUtil created at
     * class load, so every non-table strategy receives the same util object.
     */
    private static Object[] constructorArgs = new Object[2];
    /**
     * Parameter types that getConstructor must match exactly: (boolean, RemoteFileActionUtil). A
     * strategy class without that public constructor fails with NoSuchMethodException, which
     * getNewStrategy prints and turns into null.
     */
    private static Class[] constructorArgTypes;
    /**
     * Action type keys built with relational util arguments instead of constructorArgs; only the
     * two sort-column keys are added.
     */
    private static List tableActionTypes;
    // Cached class references, loaded by name on first use in the static code above.
    static Class remoteFileActionUtilClass;
    static Class sortColumnAscendingStrategyHeaderClass;
    static Class sortColumnDescendingStrategyHeaderClass;
    static Class selectFileStrategyClass;
    static Class openFolderStrategyClass;
    static Class editActionsStrategyClass;
    static Class cutStrategyClass;
    static Class copyStrategyClass;
    static Class renameStrategyClass;
    static Class deleteStrategyClass;
    static Class pasteStrategyClass;
    static Class httpUpOneLevelStrategyClass;
    static Class openFolderStrategyComboClass;
    static Class displaySearchResultsStrategyClass;
    static Class httpSearchStrategyClass;
    static Class relationalActionUtilClass;
    /**
     * Area name to a map of action type key to the shared strategy instance; getActionStrategy
     * locks the inner map while reading and filling it.
     */
    private static Map areaStrategyInstanceMaps;

    static {
        constructorArgs[0] = Boolean.FALSE;
        constructorArgs[1] = new HttpRemoteFileActionUtil();
        constructorArgTypes = new Class[2];
        constructorArgTypes[0] = boolean.class;
        // Each Class cache is still null when the static block runs, so the ternary calls
        // loadClass here; a missing class raises NoClassDefFoundError, which aborts initialization
        // of this factory class.
        constructorArgTypes[1] = remoteFileActionUtilClass == null ?
                remoteFileActionUtilClass =
                loadClass("com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil") : remoteFileActionUtilClass;

        // Column Header Strategies
        columnHeaderStrategies = new HashMap(31, 1.0F);
        // A load factor of 1.0 lets a map grow only once its entry count exceeds its capacity, so
        // these small maps never resize.
        columnHeaderStrategies.put("SORT_COLUMN_ASCENDING_ACTION", sortColumnAscendingStrategyHeaderClass == null ? sortColumnAscendingStrategyHeaderClass = loadClass("com.ralnoro.actionprovider.strategies.remotefile2.SortColumnAscendingStrategyHeader") : sortColumnAscendingStrategyHeaderClass);
        columnHeaderStrategies.put("SORT_COLUMN_DESCENDING_ACTION", sortColumnDescendingStrategyHeaderClass == null ? sortColumnDescendingStrategyHeaderClass = loadClass("com.ralnoro.actionprovider.strategies.remotefile2.SortColumnDescendingStrategyHeader") : sortColumnDescendingStrategyHeaderClass);

        // Data Cell Strategies
        dataCellStrategies = new HashMap(15, 1.0F);
        dataCellStrategies.put("SELECT_FILE_ACTION", selectFileStrategyClass == null ? selectFileStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.remotefile2.SelectFileStrategy") : selectFileStrategyClass);
        // OPEN_FOLDER_ACTION is also a combo key below; the area name passed to getActionStrategy
        // decides whether OpenFolderStrategy or OpenFolderStrategyCombo is built.
        dataCellStrategies.put("OPEN_FOLDER_ACTION", openFolderStrategyClass == null ? openFolderStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.remotefile2.OpenFolderStrategy") : openFolderStrategyClass);
        dataCellStrategies.put("EDIT_ACTIONS_ACTION", editActionsStrategyClass == null ? editActionsStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.remotefile2.EditActionsStrategy") : editActionsStrategyClass);
        dataCellStrategies.put("CUT_ACTION", cutStrategyClass == null ? cutStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.remotefile2.CutStrategy") : cutStrategyClass);
        dataCellStrategies.put("COPY_ACTION", copyStrategyClass == null ? copyStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.remotefile2.CopyStrategy") : copyStrategyClass);
        dataCellStrategies.put("RENAME_ACTION", renameStrategyClass == null ? renameStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.remotefile2.RenameStrategy") : renameStrategyClass);
        dataCellStrategies.put("DELETE_ACTION", deleteStrategyClass == null ? deleteStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.remotefile2.DeleteStrategy") : deleteStrategyClass);
        dataCellStrategies.put("PASTE_ACTION", pasteStrategyClass == null ? pasteStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.remotefile2.PasteStrategy") : pasteStrategyClass);

        // Toolbar Strategies
        toolbarStrategies = new HashMap(15, 1.0F);
        toolbarStrategies.put("UP_ONE_LEVEL_ACTION", httpUpOneLevelStrategyClass == null ? httpUpOneLevelStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.remotefile2.HttpUpOneLevelStrategy") : httpUpOneLevelStrategyClass);

        // Combo Strategies
        comboStrategies = new HashMap(15, 1.0F);
        comboStrategies.put("OPEN_FOLDER_ACTION", openFolderStrategyComboClass == null ? openFolderStrategyComboClass = loadClass("com.ralnoro.actionprovider.strategies.remotefile2.OpenFolderStrategyCombo") : openFolderStrategyComboClass);
        comboStrategies.put("DISPLAY_SEARCH_RESULTS_ACTION", displaySearchResultsStrategyClass == null ? displaySearchResultsStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.remotefile2.DisplaySearchResultsStrategy") : displaySearchResultsStrategyClass);

        // Search button Strategies
        searchStrategies = new HashMap(15, 1.0F);
        searchStrategies.put("START_SEARCH_ACTION", httpSearchStrategyClass == null ? httpSearchStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.remotefile2.HttpSearchStrategy") : httpSearchStrategyClass);

        // Map containing maps for each area; the maps in turn hold all current
        // strategies.  Used to map an action type key to the appropriate
        // strategy for the map's current area.
        areaStrategyMaps = new HashMap(8, 1.0F);
        // Area names here must match those in areaStrategyInstanceMaps; an area missing from
        // either map makes getActionStrategy or getNewStrategy throw NullPointerException.
        areaStrategyMaps.put("COLUMN_HEADER_AREA", columnHeaderStrategies);
        areaStrategyMaps.put("DATA_CELL_AREA", dataCellStrategies);
        areaStrategyMaps.put("TOOLBAR_AREA", toolbarStrategies);
        areaStrategyMaps.put("COMBO_AREA", comboStrategies);
        areaStrategyMaps.put("SEARCH_BUTTON_AREA", searchStrategies);

        // Map containing maps for each area; one area map per global shared
        // strategy instance so that local identical strategies are only created
        // once and may be used by all actions.  The area maps map strategies to
        // the action's type key value which is how the shared strategy is found.
        // Used by getActionStrategy() for shared strategies.
        areaStrategyInstanceMaps = new HashMap(8, 1.0F);
        // Each area starts with an empty instance map; entries are added lazily on the first
        // shared request for a key.
        areaStrategyInstanceMaps.put("COLUMN_HEADER_AREA", new HashMap());
        areaStrategyInstanceMaps.put("DATA_CELL_AREA", new HashMap());
        areaStrategyInstanceMaps.put("TOOLBAR_AREA", new HashMap());
        areaStrategyInstanceMaps.put("COMBO_AREA", new HashMap());
        areaStrategyInstanceMaps.put("SEARCH_BUTTON_AREA", new HashMap());

        tableActionTypes = new Vector(6);
        tableActionTypes.add("SORT_COLUMN_ASCENDING_ACTION");
        tableActionTypes.add("SORT_COLUMN_DESCENDING_ACTION");
    }

    /**
     * Example: the first shared call for ("DATA_CELL_AREA", "CUT_ACTION") finds no instance,
     * builds a CutStrategy through getNewStrategy and stores it; later shared calls for that pair
     * return the same object, while unshared calls get a new one each time. Returns null when
     * construction fails.
     */
    public static ActionStrategyInterface getActionStrategy(String areaName, String actionTypeKey, boolean actionShared) {
        ActionStrategyInterface actionStrategy = null;

        if (actionShared) {
            // Find the shared instance of the correct strategy for this action; if no
            // matching strategy found we must make a new one by calling
            // the getNewStrategy() method.
            Map areaInstanceMap = (Map)areaStrategyInstanceMaps.get(areaName);
            // Locking the area's map makes the lookup and the insert one step, so two threads
            // asking for the same key cannot both build a shared instance; each area has its own
            // lock. An unknown area yields a null map and a NullPointerException here.
            synchronized (areaInstanceMap) {
                actionStrategy = (ActionStrategyInterface)areaInstanceMap.get(actionTypeKey); // NOI18N
                // A failed build stores null under the key; because get still returns null, the
                // next shared call tries to build the strategy again.
                if (actionStrategy == null) {
                    actionStrategy = getNewStrategy(areaName, actionTypeKey);
                    areaInstanceMap.put(actionTypeKey, actionStrategy);
                }
            }
        } else {
            // Always create a new strategy for a single-instance strategy.
            actionStrategy = getNewStrategy(areaName, actionTypeKey);
        }

        return actionStrategy;
    }

    /**
     * Finds the class for the key in the area's map and calls its two-argument constructor
     * reflectively, returning null on any caught failure.
     */
    private static ActionStrategyInterface getNewStrategy(String areaName, String actionTypeKey) {
        ActionStrategyInterface strategy = null;

        // Use the area name to find an area map that holds the local strategy.
        Map areaMap = (Map)areaStrategyMaps.get(areaName);
        // An unknown key leaves strategyClass null, so getConstructor throws NullPointerException,
        // which the generic catch prints before the method returns null.
        Class strategyClass = (Class)areaMap.get(actionTypeKey);

        // Invoke the strategy constructor; table action types get relational util arguments.
        try {
          Object [] args = constructorArgs;
          Class [] types = constructorArgTypes;
          // Sort-column keys swap in a new HttpRelationalActionUtil and the RelationalActionUtil
          // parameter type, so those strategy classes must declare a public (boolean,
          // RelationalActionUtil) constructor.
          if (tableActionTypes.contains(actionTypeKey)) {
            args = new Object[2];
            args[0] = Boolean.FALSE;
            args[1] = new HttpRelationalActionUtil();
            types = new Class[2];
            types[0] = boolean.class;
            // relationalActionUtilClass is loaded on the first table-type request; a
            // NoClassDefFoundError from loadClass is an Error, so none of the catch clauses below
            // stop it.
            types[1] = relationalActionUtilClass == null ?
                relationalActionUtilClass =
                loadClass("com.ralnoro.actionprovider.util.relational.RelationalActionUtil") :
                relationalActionUtilClass;
          }
            // newInstance throws InvocationTargetException when the constructor itself throws; the
            // generic catch unwraps it to print the cause's message and stack trace.
            strategy = (ActionStrategyInterface)strategyClass.getConstructor(types).newInstance(args);
        } catch (InstantiationException e) {
            System.out.println("SF:InstantiationException for "+areaName+": "+actionTypeKey+" class = "+strategyClass);
        } catch (IllegalAccessException e) {
            System.out.println("SF:IllegalAccessException for "+areaName+": "+actionTypeKey+" class = "+strategyClass);
        } catch (Exception e) {
            System.out.println("SF:Exception for "+areaName+": "+actionTypeKey+" class = "+strategyClass+", exception = "+e);
            if (e instanceof InvocationTargetException) {
                InvocationTargetException ex = (InvocationTargetException)e;
                Throwable t = ex.getTargetException();
                System.out.println("MSG = "+t.getMessage());
                t.printStackTrace();
            }
        }

        return strategy;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError with the same message, so callers,
     * including the static initializer, need no checked exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
