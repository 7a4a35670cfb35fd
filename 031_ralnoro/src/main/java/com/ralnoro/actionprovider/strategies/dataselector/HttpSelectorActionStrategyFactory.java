package com.ralnoro.actionprovider.strategies.dataselector;

import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.support.dataselectors.MenuBarActionTypesInterface;
import com.ralnoro.actionprovider.support.dataselectors.MenuBarAreaInterface;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 *  The class that creates the selector action strategies using an area key
 *  and a strategy map name.
 */
public class HttpSelectorActionStrategyFactory implements
                                          MenuBarAreaInterface,
                                          MenuBarActionTypesInterface
{
   // Lazily loaded classes
   private static Class selectorActionUtilClass;
   private static Class filterAndRankStrategyClass;
   private static Map areaStrategyMaps;
   // Constructor args
   private static Object[] constructorArgs;
   private static Class[] constructorArgTypes;
   private static Map selectorAreaStrategies;
   private static Map rowHeaderAreaStrategies;
   private static Map columnHeaderAreaStrategies;
   private static Map areaStrategyInstanceMaps;

   /**
    * Constant used to lookup the instance of the class that creates a filterAndRank selector action.
    */
   public static final String FAR_SELECTOR_ACTION = "FILTER_AND_RANK_SELECTOR_ACTION";

   static {
      // Every strategy built by the factory shares these arguments: dynamic evaluation off and one
      // common SelectorActionUtil instance.
      constructorArgs = new Object[] {Boolean.FALSE, new SelectorActionUtil()};
      constructorArgTypes = new Class[2];
      constructorArgTypes[0] = boolean.class;
      // The argument types must match the (boolean, SelectorActionUtil) constructor exactly, or
      // getConstructor fails.
      constructorArgTypes[1] = selectorActionUtilClass == null ? (selectorActionUtilClass = loadClass("com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil")) : selectorActionUtilClass;
      // All three areas map FAR_SELECTOR_ACTION to FilterAndRankStrategy; the class is loaded once
      // and then reused.
      selectorAreaStrategies = new HashMap(32, 1.0f);
      selectorAreaStrategies.put(FAR_SELECTOR_ACTION, filterAndRankStrategyClass == null ? (filterAndRankStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.dataselector.FilterAndRankStrategy")) : filterAndRankStrategyClass);
      rowHeaderAreaStrategies = new HashMap(32, 1.0f);
      rowHeaderAreaStrategies.put(FAR_SELECTOR_ACTION, filterAndRankStrategyClass == null ? (filterAndRankStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.dataselector.FilterAndRankStrategy")) : filterAndRankStrategyClass);
      columnHeaderAreaStrategies = new HashMap(32, 1.0f);
      columnHeaderAreaStrategies.put(FAR_SELECTOR_ACTION, filterAndRankStrategyClass == null ? (filterAndRankStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.dataselector.FilterAndRankStrategy")) : filterAndRankStrategyClass);
      areaStrategyMaps = new HashMap(8, 1.0f);
      areaStrategyMaps.put("SELECTOR_AREA", selectorAreaStrategies);
      areaStrategyMaps.put("ROW_HEADER_AREA", rowHeaderAreaStrategies);
      areaStrategyMaps.put("COLUMN_HEADER_AREA", columnHeaderAreaStrategies);
      // Cache maps exist only for these three area keys; any other areaKey makes the map lookup
      // return null and the code then fails with a NullPointerException.
      areaStrategyInstanceMaps = new HashMap(8, 1.0f);
      areaStrategyInstanceMaps.put("SELECTOR_AREA", new HashMap());
      areaStrategyInstanceMaps.put("ROW_HEADER_AREA", new HashMap());
      areaStrategyInstanceMaps.put("COLUMN_HEADER_AREA", new HashMap());
   }


   /**
    * Get an instance of ActionStrategyInterface that is contained in the area
    * <code>areaKey</code>, and in its strategy Map using <code>viewTypeKey</code>.
    * If the <code>cache</code> flag is set to <code>true</code>, the first call of getActionStrategy(_,_,true)
    * for a particular areaKey/viewTypeKey pair will return a new instance
    * of the appropriate strategy class.  All subsequent calls for the same areaKey/viewTypeKey pair
    * will return the same instance as the first call.  If the cache
    * flag is set to false, a new instance is created each time.
    *
    * @param areaKey - a key from MenuBarAreaInterface that determines which strategy Map to search
    * @param viewTypeKey - a key used to access an ActionStrategy Class from the appropriate
    *        strategy Map
    * @param cache - if true, a new strategy is created for the provided key pair
    *        if one has not yet been created. Subsequent
    *        calls with the same key pair will retrieve
    *        this instance.  If false, a new instance is always created.
    *
    * @return an instance of ActionStrategyInterface, or null if it cannot be instantiated
    */
   public static ActionStrategyInterface getActionStrategy(String areaKey, String viewTypeKey, boolean cache) {
     ActionStrategyInterface strategy = null;
     if (cache) {
        // Get the map for this area
        Map areaInstanceMap = (Map) areaStrategyInstanceMaps.get(areaKey);
        // Locking per area lets different areas build strategies concurrently while keeping one
        // instance per key within an area.
        synchronized (areaInstanceMap) {
           strategy = (ActionStrategyInterface) areaInstanceMap.get(viewTypeKey);
           if (strategy == null) {
              // A null result is stored as well, so an unknown key is looked up again on every
              // call rather than cached.
              strategy = getNewStrategy(areaKey, viewTypeKey);
              areaInstanceMap.put(viewTypeKey,strategy);
           }
        }
     }
     else
        strategy = getNewStrategy(areaKey, viewTypeKey);

     return strategy;
   }

   /**
    * Creates the appropriate strategy based on the <code>areaKey</code> and
    * <code>viewTypeKey</code>, or returns null if no strategy class is
    * registered for them or it cannot be instantiated.
    */
   private static ActionStrategyInterface getNewStrategy(String areaKey, String viewTypeKey) {
      ActionStrategyInterface strategy = null;
      // Get the map for the area
      Map areaStrategyMap = (Map) areaStrategyMaps.get(areaKey);
      // An unregistered areaKey gives a null map here and fails with a NullPointerException; an
      // unknown viewTypeKey gives null below.
      Class strategyClass = (Class) areaStrategyMap.get(viewTypeKey);

      if (strategyClass == null)
         return null;

      // Creation failures are swallowed and null is returned; only an exception thrown by the
      // constructor itself is printed.
      try {
         strategy = (ActionStrategyInterface)
                              strategyClass
                              .getConstructor(constructorArgTypes)
                              .newInstance(constructorArgs);
      }
      catch (InstantiationException e) {
      }
      catch (IllegalAccessException e) {
      }
      catch (Exception e) {
         if (e instanceof InvocationTargetException)
            ((InvocationTargetException)e).getTargetException().printStackTrace();
      }
      return strategy;
   }

   static Class loadClass(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         // Converted to an Error so the static initializer aborts and class loading fails.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
