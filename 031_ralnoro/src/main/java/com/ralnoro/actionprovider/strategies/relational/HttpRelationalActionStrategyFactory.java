/*
 * Maps a table-view area name and an action key to a strategy class, then builds an instance of
 * that class by reflection through a fixed two-argument constructor. Static initializers run in
 * source order: they load every class eagerly, fill three key-to-class maps and register them by
 * area in areaStrategyMaps, and create an empty instance cache for each of the same three areas.
 * getActionStrategy either reuses or fills the area's cache under a lock on that cache, or builds
 * a fresh instance on each call. Unknown areas or keys give null, and so do constructor failures,
 * which are only printed.
 */
package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.support.tableview.HttpRelationalActionTypeKeysInterface;
import com.ralnoro.actionprovider.support.tableview.TableViewAreaInterface;
import com.ralnoro.actionprovider.util.relational.HttpRelationalActionUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class HttpRelationalActionStrategyFactory implements TableViewAreaInterface,
                                                            HttpRelationalActionTypeKeysInterface
{
   /**
    * Arguments for every reflective constructor call: false for the boolean, plus one
    * HttpRelationalActionUtil that is shared by every strategy built here.
    */
   private static Object[] constructorArgs = new Object[2];
   static {
      constructorArgs[0] = Boolean.FALSE;
      constructorArgs[1] = new com.ralnoro.actionprovider.util.relational.HttpRelationalActionUtil();
   }

   static Class RelationalActionUtilClass = loadClass("com.ralnoro.actionprovider.util.relational.RelationalActionUtil");
   /**
    * Must be declared after RelationalActionUtilClass, because static initializers run in textual
    * order; if it were moved above, element 1 would be stored as null.
    */
   private static Class[] constructorArgTypes = new Class[2];
   static {
      constructorArgTypes[0] = Boolean.TYPE;
      // The parameter type is RelationalActionUtil, not the subclass placed in constructorArgs, so
      // the lookup matches a (boolean, RelationalActionUtil) constructor. Boolean.TYPE matches a
      // primitive boolean, which newInstance unboxes from Boolean.FALSE.
      constructorArgTypes[1] = RelationalActionUtilClass;
   }

   private static Map columnHeaderStrategies;
   private static Map editColumnStrategies;
   private static Map editRowStrategies;
   /**
    * Area name to key-to-Class map. The keys are the same three area names used in
    * areaStrategyInstanceMaps.
    */
   private static Map areaStrategyMaps;
   /**
    * Area name to a key-to-instance cache that getActionStrategy fills lazily.
    */
   private static Map areaStrategyInstanceMaps;

   /**
    * Each loadClass call runs during class initialization, so a missing strategy class makes the
    * whole factory fail to initialize.
    */
   static Class columnHeaderStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.relational.ColumnHeaderStrategy");
   static Class sortColumnAscendingStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.relational.SortColumnAscendingStrategy");
   static Class sortColumnDescendingStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.relational.SortColumnDescendingStrategy");
   static Class clearSortStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.relational.ClearSortStrategy");
   static Class moveColumnLeftStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.relational.MoveColumnLeftStrategy");
   static Class moveColumnRightStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.relational.MoveColumnRightStrategy");
   static Class editSortAscendingStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.relational.EditSortAscendingStrategy");
   static Class editSortDescendingStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.relational.EditSortDescendingStrategy");
   static Class editClearSortStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.relational.EditClearSortStrategy");
   static Class editMoveColumnLeftStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.relational.EditMoveColumnLeftStrategy");
   static Class editMoveColumnRightStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.relational.EditMoveColumnRightStrategy");

   static {
      // Holds 11 keys. With capacity 31 and load factor 1.0 the map does not resize.
      columnHeaderStrategies = new HashMap(31, (float)1.0);
      columnHeaderStrategies.put("COLUMN_HEADER_ACTION",columnHeaderStrategyClass);
      columnHeaderStrategies.put("SORT_COLUMN_ASCENDING_ACTION",sortColumnAscendingStrategyClass);
      columnHeaderStrategies.put("SORT_COLUMN_DESCENDING_ACTION",sortColumnDescendingStrategyClass);
      columnHeaderStrategies.put("CLEAR_SORT_ACTION",clearSortStrategyClass);
      columnHeaderStrategies.put("MOVE_COLUMN_LEFT_ACTION",moveColumnLeftStrategyClass);
      columnHeaderStrategies.put("MOVE_COLUMN_RIGHT_ACTION",moveColumnRightStrategyClass);
      // The edit-enabled keys map to separate Edit* classes, not to the plain sort and move
      // classes.
      columnHeaderStrategies.put("SORT_COLUMN_ASCENDING_EDIT_ENABLED_ACTION",editSortAscendingStrategyClass);
      columnHeaderStrategies.put("SORT_COLUMN_DESCENDING_EDIT_ENABLED_ACTION",editSortDescendingStrategyClass);
      columnHeaderStrategies.put("CLEAR_SORT_EDIT_ENABLED_ACTION",editClearSortStrategyClass);
      columnHeaderStrategies.put("MOVE_COLUMN_LEFT_EDIT_ENABLED_ACTION",editMoveColumnLeftStrategyClass);
      columnHeaderStrategies.put("MOVE_COLUMN_RIGHT_EDIT_ENABLED_ACTION",editMoveColumnRightStrategyClass);
   }

   static Class httpInsertRowStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.relational.HttpInsertRowStrategy");
   static Class httpDeleteRowStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.relational.HttpDeleteRowStrategy");
   static Class commitRowStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.relational.CommitRowStrategy");
   static Class cancelRowStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.relational.CancelRowStrategy");
   static Class updateRowStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.relational.UpdateRowStrategy");

   static {
      editColumnStrategies = new HashMap(15, (float)1.0);
      // This map and editRowStrategies share the insert, delete, commit and cancel classes. Only
      // this one has UPDATE_ACTION, and only editRowStrategies has COMMIT_DELETE_ACTION.
      editColumnStrategies.put("INSERT_ACTION",httpInsertRowStrategyClass);
      editColumnStrategies.put("DELETE_ACTION",httpDeleteRowStrategyClass);
      editColumnStrategies.put("COMMIT_ACTION",commitRowStrategyClass);
      editColumnStrategies.put("CANCEL_ACTION",cancelRowStrategyClass);
      editColumnStrategies.put("UPDATE_ACTION",updateRowStrategyClass);
   }


   static Class commitDeleteStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.relational.CommitDeleteStrategy");

   static {
      editRowStrategies = new HashMap(15, (float)1.0);
      editRowStrategies.put("INSERT_ACTION",httpInsertRowStrategyClass);
      editRowStrategies.put("COMMIT_DELETE_ACTION",commitDeleteStrategyClass);
      editRowStrategies.put("COMMIT_ACTION",commitRowStrategyClass);
      editRowStrategies.put("DELETE_ACTION",httpDeleteRowStrategyClass);
      editRowStrategies.put("CANCEL_ACTION",cancelRowStrategyClass);
   }

   static {
      areaStrategyMaps = new HashMap(8, (float)1.0);
      areaStrategyMaps.put("COLUMN_HEADER_AREA",columnHeaderStrategies);
      areaStrategyMaps.put("EDIT_COLUMN_AREA",editColumnStrategies);
      areaStrategyMaps.put("EDIT_ROW_AREA",editRowStrategies);
   }

   static {
      // Each area has its own cache, so a class listed under two areas gets a separate cached
      // instance in each.
      areaStrategyInstanceMaps = new HashMap(8, (float)1.0);
      areaStrategyInstanceMaps.put("COLUMN_HEADER_AREA",new HashMap());
      areaStrategyInstanceMaps.put("EDIT_COLUMN_AREA",new HashMap());
      areaStrategyInstanceMaps.put("EDIT_ROW_AREA",new HashMap());
   }


   /**
    * Returns the strategy for area and key, or null if either is unknown or construction fails.
    * With cache true, the first successful instance for a pair is stored and returned on later
    * calls. With cache false, every call builds a new one.
    */
   public static ActionStrategyInterface getActionStrategy(String area, String key, boolean cache)
   {
      ActionStrategyInterface strategy = null;
      if (cache) {
         Map instMap = (Map)areaStrategyInstanceMaps.get(area);
         // An area without a cache returns here before the class maps are consulted.
         if (instMap == null) {
            return null;
         }
         // The lock is per area, so different areas can proceed at the same time. Keeping the get,
         // the build and the put inside one lock means at most one instance is stored for each
         // key. getNewStrategy runs while the lock is held.
         synchronized(instMap) {
            strategy = (ActionStrategyInterface)instMap.get(key);
            if (strategy == null) {
               strategy = getNewStrategy(area, key);
               // A null result is not cached, so an unknown key or a failed construction is
               // retried on every call.
               if (strategy != null) {
                  instMap.put(key, strategy);
               }
            }
         }
      } else {
         strategy = getNewStrategy(area, key);
      }
      return strategy;
   }

   private static ActionStrategyInterface getNewStrategy(String area, String key)
   {
      ActionStrategyInterface strategy = null;
      Class strategyClass = null;
      Map strategyMap = (Map)areaStrategyMaps.get(area);
      if (strategyMap == null) {
         return null;
      }
      strategyClass = (Class)strategyMap.get(key);
      if (strategyClass == null) {
         return null;
      }
      try {
         // getConstructor finds only public constructors. A class without a public (boolean,
         // RelationalActionUtil) constructor throws NoSuchMethodException, which the generic
         // Exception branch below catches.
         Constructor constructor = strategyClass.getConstructor(constructorArgTypes);
         strategy = (ActionStrategyInterface)constructor.newInstance(constructorArgs);
      } catch (InstantiationException ex1) {
         System.out.println("SF:InstantiationException for "+area+": "+key+" class = "+strategyClass);
      } catch (IllegalAccessException ex2) {
         System.out.println("SF:IllegalAccessException for "+area+": "+key+" class = "+strategyClass);
      } catch (Exception ex3) {
         System.out.println("SF:Exception for "+area+": "+key+" class = "+strategyClass+", exception = "+ex3);
         // An exception thrown inside the strategy's constructor arrives wrapped, so its cause is
         // unwrapped to print the real message and stack trace.
         if (ex3 instanceof InvocationTargetException) {
            Throwable ex4 = ((InvocationTargetException)ex3).getTargetException();
            System.out.println("MSG = "+ex4.getMessage());
            ex4.printStackTrace();
         }
      }
      // Null when any exception was caught, because strategy is assigned only after newInstance
      // returns.
      return strategy;
   }

   /**
    * Converts the checked ClassNotFoundException into an Error so this can be called from static
    * field initializers.
    */
   static Class loadClass (String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

}
