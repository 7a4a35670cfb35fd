package com.ralnoro.services.discovery.util;

import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.lang.reflect.Field;

/** Provides static methods that help match an array of ServiceAttributes to
 * an array of ServiceAttributes one-to-one.
 * <p><pre>
 * General Algorithm:
 *    For each Attribute in the 'matchFor' array,
 *    examine each Attribute in the 'availableFor' array
 *    Both attributes match if they are assignable from the same
 *    EXACT Class and
 *    have the same 'java.rmi.MarshalledObject' attributes+values
 *
 *    where assignable from EXACT class means they are in the same class hierarchy
 *    and public field attributes+values means attributes with modifiers that are 'public'
 *    AND 'NOT':
 *        static
 *        final
 *        transient
 * </pre>
 */
public class ServiceAttributeMatcher
{

   /**
    * Public fields carrying any of these modifiers take no part in a match, so constants and
    * transient state never make two attributes differ.
    */
   private static final int EXCLUDED_FIELD_MODIFIERS = 
   java.lang.reflect.Modifier.STATIC |
   java.lang.reflect.Modifier.FINAL |
   java.lang.reflect.Modifier.TRANSIENT;

   /**
    * Only static helpers live here, so no instance is ever created.
    */
   private ServiceAttributeMatcher()
   {
   }

   /** Given a set of required ServiceAttributes for a given service,
    * attempt to match it with the actual set of ServiceAttributes provided by the service provider.
    * @param requiredForService A set of ServiceAttributes that represent all the attributes a client
    * sets on the retrieval.
    * @param providedByService A set of attributes that represent all the attributes that a service provider publishes.
    * @return
    *   true  : if all 'requiredForService' attributes are in 'providedByService'
    *   false : if any attribute in 'requiredForService' IS NOT in 'providedByService'
    */
   public static boolean matches(ServiceAttributeInterface[] requiredForService, ServiceAttributeInterface[] providedByService)
   {
      boolean result = true;
      LoggerInterface logger = DiscoveryLogger.getLogger(ServiceAttributeMatcher.class.getName());

      if (requiredForService != null)
      {
         if (providedByService != null)
         {
            ServiceAttributeInterface required = null;
            int len = requiredForService.length;
            for (int i = 0; i < len; i++)
            {
               required = requiredForService[i];
               if (!isAttributeSatisfiedByService(required, providedByService))
               {
                  result = false;
                  logServiceDoesNotSatisfyAttribute(logger, required);
                  break;
               }
            }
         }
         else
         {
            result = false;
            logServiceDoesNotHaveAnyAttributes(logger, requiredForService);
         }
      }

      return result;
   }

   /**
    * A null required attribute is satisfied by anything, even a null or empty provided array;
    * otherwise one non-null provided entry must match it, and null entries are skipped.
    */
   private static final boolean isAttributeSatisfiedByService(ServiceAttributeInterface required,
                                                              ServiceAttributeInterface[] allAvailable)
   {
      boolean result = false;

      if (required != null)
      {
         int len = allAvailable != null ? allAvailable.length : 0;

         ServiceAttributeInterface available = null;

         for (int i = 0; i < len; i++)
         {
            available = allAvailable[i];

            if (available == null)
            {
               continue;
            }

            if (isMatch(required, available))
            {
               result = true;
               return result;
            }
         }
      }
      else
      {
         // If there isn't a specific required attribute supplied specifically then it
         // doesn't affect the search.  So when there is none the condition is met.
         result = true;
      }

      return result;
   }

   /**
    * Both arguments must be non-null. Only fields whose value on 'required' is non-null are
    * compared, so an unset field on the required side acts as a wildcard.
    */
   private static final boolean isMatch(Object required, Object other)
   {
      boolean result = false;

      Class rClass = required.getClass();

      Class oClass = other.getClass();

      if (isAssignableFrom(rClass ,  oClass))
      {
         Field[] rR_Fields = getFields(required, EXCLUDED_FIELD_MODIFIERS) ;

         // Field arrays line up by index only because both are sorted by the same comparator; a
         // subclass on the 'other' side must expose at least as many fields as the required side.
         Field[] oR_Fields = getFields(other, required, rR_Fields) ;

         result = true;

         try
         {

            int len = rR_Fields == null ? 0 : rR_Fields.length ;

            Field f1 = null;
            Field f2 = null;
            int i = len;

            while (true)
            {

               i--;

               if (i < 0)
               {
                  break;
               }

               f1 = rR_Fields[i];
               f2 = oR_Fields[i];

               // The fields are walked from the last index down to zero, and the first differing
               // value stops the loop.
               if (f1.get(required) != null &&
                 !isMarshalledObjectEqual(f1.get(required), f2.get(other)))
               {
                     result = false;
                     break;
               }

            }

         }
         catch (IllegalAccessException e)
         {
            // Reflection access problems are surfaced as an unchecked exception, so callers of
            // matches see no checked exception.
            throw new IllegalArgumentException();
         }

      }
      else
      {
         result = false;
      }

      return result;
   }

   /**
    * Both null or the same reference counts as equal; exactly one null never does.
    */
   private static final boolean isMarshalledObjectEqual(Object o1, Object o2)
   {
      boolean result = false;

      if (o1 == o2)
      {
         result = true;
      }
      else
      if (o1 == null || o2 == null)
      {
         result = false;
      }
      else
      {
         Class c = o1.getClass();
      
         if (c == String.class || c == Integer.class || c == Boolean.class || 
             c == Character.class || c == Byte.class || c == Short.class ||
             c == Long.class|| c == Float.class || c == Double.class)
         {
            // These are immutable 'wrapper' classes so lets not do costly 
            // marshalling
            result = o1.equals(o2);
         }
         else
         {

             try
             {
                // Other objects are compared by their serialized bytes, so a value that is not
                // serializable throws rather than returning false.
                java.rmi.MarshalledObject m1 = new java.rmi.MarshalledObject(o1);
                
                java.rmi.MarshalledObject m2 = new java.rmi.MarshalledObject(o2);
               
                result = m1.equals(m2);
             }
             catch (IOException e)
             {
                throw new IllegalArgumentException();
             }
         }
      }

      return result;
   }

   /**
    * The same class reuses the required side's fields; otherwise the fields are read reflectively
    * and must not be fewer than the required side's.
    */
   private static final Field[] getFields(Object object1, Object object2, Field[] fields1)
   {
      Field[] fields2 = null;

      if (object1.getClass().equals(object2.getClass()))
      {
         fields2 = fields1;
      }
      else
      {
         fields2 = getFields(object1, EXCLUDED_FIELD_MODIFIERS);

         if (fields2.length < fields1.length)
         {
            throw new IllegalArgumentException();
         }

      }

      if (fields2 == null)
      {
         fields2 = new Field[0];
      }

      return fields2;
   }

   // Also accepts a class of the same name found in the superclass chain of 'o'.
   private static boolean isAssignableFrom(Class r, Class o)
   {
      boolean result = false;

      if (r.isAssignableFrom(o) == false)
      {
         String name = r.getName();

          while (o != null)
          {
             if (name.equals(o.getName()))
             {
                result = true;
                break;
             }
             o = o.getSuperclass();
          }

      }
      else
      {
         result = true;
      }

      return result;
   }

   /**
    * Only public fields are read, including inherited ones. Fields whose modifiers hit
    * 'excludeThese' are dropped, and the array is copied only when something is dropped.
    */
   private static Field[] getFields(Object object, int excludeThese)
   {

      Field[] fields = object.getClass().getFields();
      // Sort the fields by their name so that they are always in the same order,
      // the same value objects are in the same order in both set of Field
      // objects.  Some extra controls here to make sure that the fields of a
      // base class are 'less than' the same named fields in a sub-class.
      java.util.Arrays.sort(fields, new ClassFieldComparator());

      Field[] filtered = null;

      int keepers = 0;

      int max = fields.length;

      for (int i = 0; i < max; i++)
      {
         // Kept fields are compacted toward the front of the sorted array, so their sorted order
         // is preserved.
         if ((fields[i].getModifiers() & excludeThese) == 0)
         {
            fields[keepers++] = fields[i];
         }
      }

      if (keepers < fields.length)
      {
        filtered = new Field[keepers];
        System.arraycopy(fields, 0, filtered, 0, keepers);
      }

      return filtered == null ? fields : filtered;

   }

   private static final void logServiceDoesNotHaveAnyAttributes(LoggerInterface theLogger, ServiceAttributeInterface[] required)
   {
      if (theLogger != null && theLogger.isDebugEnabled())
      {
         theLogger.debug(Message.format(RB.getResources(),
                                        "ServiceAttributeMatcher.noMatchBecauseServiceHasNoAttributes.fmt.txt",
                                        required));
      }
   }

   private static final void logServiceDoesNotSatisfyAttribute(LoggerInterface theLogger, ServiceAttributeInterface required)
   {
      if (theLogger != null && theLogger.isDebugEnabled())
      {
         theLogger.debug(Message.format(RB.getResources(),
                                        "ServiceAttributeMatcher.noMatchServiceDoesNotSatisfyAttribute.fmt.txt",
                                        required));
      }
   }

      
   /** Compares two Fields.
    */
   private static class ClassFieldComparator implements java.util.Comparator
   {

      /**
       * Fields of the same declaring class sort by name; across classes the superclass field sorts
       * first. Non-Field arguments compare as equal.
       */
      public int compare(Object o1, Object o2)
      {
         int result = 0;

         if (o1 instanceof Field && o2 instanceof Field)
         {
            Field f1 = (Field) o1;
            Field f2 = (Field) o2;

            if (f1 == f2)
            {
               result = 0;
            }
            else
            if (f1.getDeclaringClass() == f2.getDeclaringClass())
            {
               result = f1.getName().compareTo(f2.getName());
            }
            else
            {
               result = f1.getDeclaringClass().isAssignableFrom(f2.getDeclaringClass()) ? -1 : 1;
            }
         }

         return result;
      }
   }


}
