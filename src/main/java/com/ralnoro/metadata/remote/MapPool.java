/*
 * Keeps one shared pool of maps that callers borrow with getMap and give back with returnMap, so
 * short-lived maps are reused. AbstractPool runs the pool, and this subclass fills in its hooks:
 * it builds new maps, empties a returned map while adding its size to a running count that
 * toString reports, and accepts only plain HashMap objects.
 */
package com.ralnoro.metadata.remote;

import java.util.HashMap;
import java.util.Map;

public class MapPool extends com.ralnoro.metadata.AbstractPool
{
   /**
    * Limit handed to setMaxSize when the single instance is built.
    */
   public final static int MAX_SIZE = 50;
   
   private static MapPool _instance = new MapPool();
   private int _entriesCleared = 0;

   private MapPool()
   {
      super("MapPool");
      setMaxSize(MAX_SIZE);      
   }

   public static MapPool instance()
   {
      return _instance;
   }

   public static HashMap getMap()
   {
      return (HashMap) instance().getObj();
   }
   
   public static void returnMap(Map m)
   {
      instance().returnObj(m);
   }

   protected void sanitize(Object obj)
   {
      Map m = (Map) obj;
      // The size is read before clear, since it is zero afterwards; the total only grows.
      _entriesCleared += m.size();
      m.clear();
   }

   protected Object createNewObj()
   {
      return new HashMap(7);
   }

   protected boolean isClassAcceptable(Object obj)
   {
      // This is an exact class check, so null, a LinkedHashMap and any other subclass are refused.
      return obj != null && obj.getClass() == _hashMapClass;
   }

   public void dispose()
   {
      
   }
   
   public void setMaxPoolSize(int maxSize)
   {
      
   } 
   
   public String toString()
   {
      StringBuffer buf = new StringBuffer(super.toString());
      buf.append(",\n\t Map entries cleared(")
         .append(_entriesCleared)
         .append(").");
      return buf.toString();
   }

   static Class _hashMapClass = loadClass("java.util.HashMap");
   static Class loadClass(String clazz)
   {
      try
      {
         return Class.forName(clazz);
      }
      catch (ClassNotFoundException _ex)
      {
         // A missing core class becomes an Error, with the original exception kept as its cause.
         throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(_ex);
      }
   }
}
