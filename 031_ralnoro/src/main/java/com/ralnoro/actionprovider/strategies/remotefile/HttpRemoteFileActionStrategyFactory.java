package com.ralnoro.actionprovider.strategies.remotefile;

import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.support.remotefileselector.HttpRemoteFileTableActionTypeKeysInterface;
import com.ralnoro.actionprovider.support.remotefileselector.RemoteFileActionTypeKeysInterface;
import com.ralnoro.actionprovider.support.remotefileselector.RemoteFileSelectorAreaInterface;
import com.ralnoro.actionprovider.support.tableview.HttpRelationalActionTypeKeysInterface;
import com.ralnoro.actionprovider.support.tableview.TableViewAreaInterface;
import com.ralnoro.actionprovider.util.relational.HttpRelationalActionUtil;
import com.ralnoro.actionprovider.util.remotefile.HttpRemoteFileActionUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Dynamically creates the remote file action strategy instances as needed.
 */

public class HttpRemoteFileActionStrategyFactory
    implements TableViewAreaInterface, HttpRemoteFileTableActionTypeKeysInterface,
    HttpRelationalActionTypeKeysInterface, RemoteFileActionTypeKeysInterface,
    RemoteFileSelectorAreaInterface {

    private static final Map areaStrategyMaps;
    private static final Map columnHeaderStrategies;
    private static final Map dataCellStrategies;
    private static final Map comboStrategies;
    private static final Map toolbarStrategies;
    private static final Map searchStrategies;

    /**
     * The constructor arguments are shared by every strategy built by reflection, so all non-table
     * strategies get uncached mode and one shared HttpRemoteFileActionUtil instance.
     */
    private static final Object[] constructorArgs = new Object[2];
    private static final Class[] constructorArgTypes;

    private static final List tableActionTypes;

    // Map of Maps to be used in the case of cached actions
    private static final Map areaStrategyInstanceMaps;

    static {
        // Arguments for all of the strategy constructors
        constructorArgs[0] = Boolean.FALSE;
        // One utility instance is created when the class loads and is reused by every strategy
        // created afterwards.
        constructorArgs[1] = new HttpRemoteFileActionUtil();

        // The classes for the parameters of the constructors
        constructorArgTypes = new Class[] {Boolean.TYPE,
                                           loadClass("com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil")};

        // Create a map to be used for each specific table area, linked to the overall table map
        columnHeaderStrategies = new HashMap(31, 1);
        columnHeaderStrategies.put("SORT_COLUMN_ASCENDING_ACTION",
                loadClass("com.ralnoro.actionprovider.strategies.relational.SortColumnAscendingStrategyHeader"));
        columnHeaderStrategies.put("SORT_COLUMN_DESCENDING_ACTION",
                loadClass("com.ralnoro.actionprovider.strategies.relational.SortColumnDescendingStrategyHeader"));

        // Create a map to be used for each specific table area, linked to the overall table map
        dataCellStrategies = new HashMap(15, 1);
        dataCellStrategies.put("SELECT_FILE_ACTION",
                loadClass("com.ralnoro.actionprovider.strategies.remotefile.SelectFileStrategy"));
        dataCellStrategies.put("OPEN_FOLDER_ACTION",
                loadClass("com.ralnoro.actionprovider.strategies.remotefile.OpenFolderStrategy"));
        dataCellStrategies.put("EDIT_ACTIONS_ACTION",
                loadClass("com.ralnoro.actionprovider.strategies.remotefile.EditActionsStrategy"));

        dataCellStrategies.put("CUT_ACTION",
                loadClass("com.ralnoro.actionprovider.strategies.remotefile.CutStrategy"));
        dataCellStrategies.put("COPY_ACTION",
                loadClass("com.ralnoro.actionprovider.strategies.remotefile.CopyStrategy"));
        dataCellStrategies.put("RENAME_ACTION",
                loadClass("com.ralnoro.actionprovider.strategies.remotefile.RenameStrategy"));
        dataCellStrategies.put("DELETE_ACTION",
                loadClass("com.ralnoro.actionprovider.strategies.remotefile.DeleteStrategy"));
        dataCellStrategies.put("PASTE_ACTION",
                loadClass("com.ralnoro.actionprovider.strategies.remotefile.PasteStrategy"));

        // Create a map to be used for each specific table area, linked to the overall table map
        toolbarStrategies = new HashMap(15, 1);
        toolbarStrategies.put("UP_ONE_LEVEL_ACTION",
                loadClass("com.ralnoro.actionprovider.strategies.remotefile.HttpUpOneLevelStrategy"));

        // Create a map to be used for each specific table area, linked to the overall table map
        comboStrategies = new HashMap(15, 1);
        comboStrategies.put("OPEN_FOLDER_ACTION", loadClass("com.ralnoro.actionprovider.strategies.remotefile.OpenFolderStrategyCombo"));
        comboStrategies.put("DISPLAY_SEARCH_RESULTS_ACTION", loadClass("com.ralnoro.actionprovider.strategies.remotefile.DisplaySearchResultsStrategy"));

        // Create a map to be used for each specific table area, linked to the overall search map
        searchStrategies = new HashMap(15, 1);
        searchStrategies.put("START_SEARCH_ACTION", loadClass("com.ralnoro.actionprovider.strategies.remotefile.StartSearchStrategy"));

        // Put each of the specific table area maps into the overall table map
        areaStrategyMaps = new HashMap(8, 1);
        // The area ids must match the keys in areaStrategyInstanceMaps; an area missing from
        // either map gives a NullPointerException in getActionStrategy or getNewStrategy.
        areaStrategyMaps.put("COLUMN_HEADER_AREA", columnHeaderStrategies);
        areaStrategyMaps.put("DATA_CELL_AREA", dataCellStrategies);
        areaStrategyMaps.put("TOOLBAR_AREA", toolbarStrategies);
        areaStrategyMaps.put("COMBO_AREA", comboStrategies);
        areaStrategyMaps.put("SEARCH_BUTTON_AREA", searchStrategies);

        // Create the cached action table, as a map of maps
        areaStrategyInstanceMaps = new HashMap(8, 1);
        areaStrategyInstanceMaps.put("COLUMN_HEADER_AREA", new HashMap());
        areaStrategyInstanceMaps.put("DATA_CELL_AREA", new HashMap());
        areaStrategyInstanceMaps.put("TOOLBAR_AREA", new HashMap());
        areaStrategyInstanceMaps.put("COMBO_AREA", new HashMap());
        areaStrategyInstanceMaps.put("SEARCH_BUTTON_AREA", new HashMap());

        // Action ids listed here are built with relational constructor arguments instead of the
        // remote file ones.
        tableActionTypes = new Vector(6);
        tableActionTypes.add("SORT_COLUMN_ASCENDING_ACTION");
        tableActionTypes.add("SORT_COLUMN_DESCENDING_ACTION");

    }

    /**
     * Returns an instance of the appropriate strategy for the specified action type.<p>
     *
     * If a strategy of this type has already been created and the action is to be cached, the existing instance
     * will be returned; if it hasn't been created, a new one is created and stored in the cache.
     *
     * @param areaId The areaId as defined by <code>ActionSupportFilter</code> with which the action is associated.
     * @param actionId The unique action identifier.
     * @param isCachedActions Whether or not actions are to be cached or created each time.
     * @return The strategy for the specified action type.
     */
    public static ActionStrategyInterface getActionStrategy(String areaId, String actionId, boolean isCachedActions) {
        ActionStrategyInterface actionStrategy = null;
        if (isCachedActions) {
            // An unknown areaId gives a null map, and the synchronized statement then throws
            // NullPointerException.
            Map cachedActionMap = (Map)areaStrategyInstanceMaps.get(areaId);
            // Locking the per-area map makes the check and the put one step, so two threads cannot
            // each create a strategy for the same id.
            synchronized (cachedActionMap) {
                // See if the instance has already been created
                Object stratObj = cachedActionMap.get(actionId);
                if (stratObj == null) {
                    // Need to create it and store it in the cache
                    actionStrategy = getNewStrategy(areaId, actionId);
                    // A failed creation stores null, so the next call finds null and tries to
                    // create it again instead of returning a cached failure.
                    cachedActionMap.put(actionId, actionStrategy);
                } // if action not yet in the cache
                else {
                    actionStrategy = (ActionStrategyInterface) stratObj;
                }
            } // synchronized block
        } // if actions are to be cached
        else {
            // In uncached mode every call builds a new instance, even though the constructor
            // argument always says uncached.
            actionStrategy = getNewStrategy(areaId, actionId);
        } // if actions are not to be cached

        return actionStrategy;

    } // getActionStrategy


    /**
     * Creates a new instance of the appropriate strategy for the specified action type by reflection.
     *
     * @param areaId The areaId as defined by <code>ActionSupportFilter</code> with which the action is associated.
     * @param actionId The unique action identifier.
     * @return The strategy for the specified action type, or <code>null</code> if it could not be created.
     */
    private static ActionStrategyInterface getNewStrategy(String areaId, String actionId) {
            ActionStrategyInterface actionStrategy = null;
            Class strategyClass = null;
            // An unknown areaId or actionId gives a null map or class, which raises
            // NullPointerException outside the try block or inside it; inside, it is only printed
            // and null is returned.
            Map strategyMap = (Map)areaStrategyMaps.get(areaId);
            strategyClass = (Class) strategyMap.get(actionId);
            try {
                Object[] argObjs = constructorArgs;
                Class[] argObjTypes = constructorArgTypes;

                // The sort column strategies in the relational package need RelationalActionUtil
                // as the declared type, so their arguments are built fresh for each call.
                if (tableActionTypes.contains(actionId)) {
                   // Table actions take an HttpRelationalActionUtil, declared as RelationalActionUtil
                   argObjs = new Object[] {Boolean.FALSE, new HttpRelationalActionUtil()};
                   argObjTypes = new Class[] {Boolean.TYPE,
                                           loadClass("com.ralnoro.actionprovider.util.relational.RelationalActionUtil")};
                } // if
                // The constructor must be public and take exactly the declared types, or
                // getConstructor throws NoSuchMethodException, which the general catch reports.
                Constructor stratConstructor = strategyClass.getConstructor(argObjTypes);
                actionStrategy = (ActionStrategyInterface) stratConstructor.newInstance(argObjs);
            }
            catch (InstantiationException e) {
                System.out.println("SF:InstantiationException for " + areaId + ": " + actionId + " class = " + strategyClass);
            }
            catch (IllegalAccessException e) {
                System.out.println("SF:IllegalAccessException for " + areaId + ": " + actionId + " class = " + strategyClass);
            }
            catch (Exception e) {
                System.out.println("SF:Exception for " + areaId + ": " + actionId + " class = " + strategyClass + ", exception = " + e);
                // For exceptions thrown inside the strategy constructor, the underlying cause and
                // its stack trace are printed, since the wrapper alone hides them.
                if (e instanceof java.lang.reflect.InvocationTargetException) {
                    InvocationTargetException invocationExc = (InvocationTargetException) e;
                    Throwable ex2 = invocationExc.getTargetException();
                    System.out.println("MSG = " + ex2.getMessage());
                    ex2.printStackTrace();
                }

            }

            // Null here means creation failed; callers receive it without an exception.
            return actionStrategy;
    } // getNewStrategy

    /**
     * Loads the named class, turning a missing class into a <code>NoClassDefFoundError</code>.
     *
     * @param className The fully qualified class name.
     * @return The loaded class.
     */
    private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // A missing class during static setup becomes an error, so the factory class itself
            // fails to initialize instead of holding null entries.
            throw new NoClassDefFoundError(e.getMessage());
        }
    } // loadClass


} // HttpRemoteFileActionStrategyFactory
