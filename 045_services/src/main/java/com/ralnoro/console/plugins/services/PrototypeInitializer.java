package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.Workspace;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * Initialize attributes.
 *<p/>
 * This initializes attributes in a Root object from the
 * string attribute properties of a prototype.
 * 
 */
public class PrototypeInitializer
{

/*
*   Make constructor private since this uses only static methods.
*/
   private PrototypeInitializer()
   {
      //Private.
   }

   /**
    * Convenience method to get all of the attributes defined
    * by the prototype.
    *
    * @param prototype the prototype for a Root object
    * @throws MdException if unable to get the attributes.
    * @return a map of the attributes
    */
   public static Map getAttributes(Prototype prototype)
      throws MdException
   {
      // Passing no root reads the attributes without changing any object.
      return( initializeAttributesUsingPrototype(prototype, null) );
   }

   /**
    * Builds a list of attributes based on the prototype provided.
    * <p/>
    * If the root parm is not null, the root will be updated using
    * the setter methods for each value.
    *
    * @param prototype the prototype for a Root object
    * @param root an existing reference to a Root object.
    * @return The map of attributes; dependent on the prototype.
    *
    * @throws MdException if unable to initialize the attributes
    */
   public static final Map initializeAttributesUsingPrototype(
      Prototype prototype, Root root)
      throws MdException
   {
      // Later properties with the same name overwrite earlier ones in the map.
      Map map = new HashMap(5);
      Exception ex = null;
      try
      {
         
         // Clear any existing name before the prototype values are applied.
         if (root != null)
            root.setName("");
         
         Object obj = null;
         AttributeProperty attrProp = null;
         String name = null;
         String value = null;
         String tmpVal = null;
         Method method = null;
         // We'll be using setter methods with this single
         // String parameter.
         Class[] parms = { String.class };

         // iterate over all of the prototype properties and collect the
         // string attribute values
         for (Iterator it = prototype.getPrototypeProperties().iterator();
              it.hasNext();)
         {
            obj = it.next();
            if (obj instanceof AttributeProperty)
            {
               attrProp = (AttributeProperty)obj;
               // Only VARCHAR attribute properties with a property name are used; other properties
               // are skipped.
               if (Types.VARCHAR == attrProp.getSQLType())
               {
                  name = attrProp.getPropertyName();
                  if (name != null)
                  {
                     value = attrProp.getDefaultValue();
                     tmpVal = attrProp.getName();
                     // Names ending in ".xmlKey.txt" are looked up in the deployment resources; if
                     // missing, a warning is logged and the default value is kept.
                     if ((tmpVal != null) &&
                         (tmpVal.endsWith(".xmlKey.txt")))
                     {
                        try
                        {
                           value =
                              com.ralnoro.services.deployment.RB.getStringResource(tmpVal);
                        }
                        catch (MissingResourceException mre)
                        {
                           Workspace.getDefaultLogger().warn(
                              Message.format(RB.getResources(),
                                             "PrototypeInitializer.missingResource.ex.fmt.txt",
                                             tmpVal,
                                             com.ralnoro.services.deployment.RB.class.getName()),
                              mre);
                        }
                     }
                     map.put(name, value);
                     if (root != null)
                     {
                        // Each property name must match a public setter "set<name>(String)" on
                        // root; one missing setter ends the loop with MdException, after earlier
                        // setters have already run.
                        method = root.getClass().getMethod("set"+name, parms);
                        method.invoke(root, new Object[]{value});
                     }
                  }
               }
            }
         }
      }
      catch (NoSuchMethodException nsme)
      {
         ex = nsme;
      }
      catch (InvocationTargetException ite)
      {
         ex = ite;
      }
      catch (IllegalAccessException iae)
      {
         ex = iae;
      }
      catch (RemoteException re)
      {
         ex = re;
      }
      finally
      {
         // Collected checked failures are rethrown from finally as a single MdException.
         if (ex != null)
            throw new MdException(ex);
      }
      return( map );
   }

/**
 * Initialize the associations of an object from the prototype's
 * association properties.
 * 
 *
 *  @param prototype the prototype for a Root object
 *  @param root the object whose associate methods are invoked
 *
 */
   public static final void initializeAssociations(
      Prototype prototype, Object root)
      throws MdException
   {
      String methodName = null;
      Exception ex = null;
      try
      {
         Object obj = null;
         AssociationProperty association = null;
         String associationName = null;
         Prototype associatedType = null;
         Method method = null;
         // We will be using associate methods with one parameter
         // of type Prototype.
         Class[] parms = {Prototype.class};

         for (Iterator it = prototype.getAssociations().iterator();
              it.hasNext();)
         {
            obj = it.next();
            if (obj instanceof AssociationProperty)
            {
               association = (AssociationProperty)obj;
               associationName = association.getAssociationName();
               // For each association name the object must offer "associate<name>(Prototype)",
               // called once per associated prototype.
               methodName = "associate" + associationName;
               try 
               {
                  method = root.getClass().getMethod(methodName, parms);
                  for (Iterator it2 = association.getAssociatedPrototypes().iterator();
                       it2.hasNext();)
                  {
                     // A non-Prototype entry throws ClassCastException, which is not wrapped.
                     associatedType = (Prototype)it2.next();
                     method.invoke(root, new Object[] {associatedType} ); 
                  }

               }
               catch (NoSuchMethodException e)
               {
                  // objects without the associate method are skipped
               }
            }
         }
      }
      catch (RemoteException re)
      {
         ex = re;
      }
      catch (IllegalAccessException iae)
      {
         ex = iae;
      }
      catch (InvocationTargetException ite)
      {
         ex = ite;
      }
      catch (IllegalArgumentException ex1)
      {
         ex = ex1;
      }
      finally
      {
         if (ex != null)
            throw new MdException(ex);
      }
   }

}
