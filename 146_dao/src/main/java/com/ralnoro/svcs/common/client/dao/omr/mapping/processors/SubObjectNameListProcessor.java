package com.ralnoro.svcs.common.client.dao.omr.mapping.processors;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ResultMapEntry;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *  An instance of this class is responsible for converting a list of sub object
 * names from a metadata object to a List of name Strings. This process will
 * generally be quite lossy, but may be used for performance reasons.
 *
 */
public class SubObjectNameListProcessor
  implements AttributeProcessor
{
  /**
   * A string that identifies this processor
   */
  public static final String TYPE_STRING = "SubObjectNameList";

  /**
   * Construct a processor object
   */
  public SubObjectNameListProcessor()
  {
  }

  /**
   * Get the value as a list of strings
   *
   * @param map A map to the metadata attribute
   * @param bmi a BrowseMetadata object
   * @param result A map containing previously converted objects
   *
   * @return The names of the associated objects, or null if there are none
   */
  public Object getBrowseObject(AttributeMapping map, 
                                BrowseMetadata bmi, 
                                Map<String, ResultMapEntry> result)
  {
    List<String> object = new ArrayList<String>();
    String associationName = getAssociationName(map.getMetadataAttribute());
    List<BrowseMetadata> candidates = 
      (List<BrowseMetadata>) bmi.get(associationName);

    // An empty association gives null rather than an empty list, unlike getResultingObject.
    if ((candidates != null) && (candidates.size() > 0))
    {
      for (BrowseMetadata nextCandidate: candidates)
      {
        object.add(nextCandidate.getName());
      }

      return object;
    }

    return null;
  }

  /**
   * Get the value as a list of strings
   *
   * @param map A map to the metadata attribute
   * @param metadata the CMetadata object
   * @param result A map containing previously converted objects
   *
   * @return The names of the associated objects
   */
  public Object getResultingObject(AttributeMapping map, 
                                  CMetadata metadata, 
                                  Map<String, ResultMapEntry> result)
  {
    List<String> object = new ArrayList<String>();
    String associationName = getAssociationName(map.getMetadataAttribute());

    try
    {
      String methodName = "get" + associationName;
      Method method = metadata.getClass().getMethod(methodName,
                                                             (Class[])null);
      Object o = method.invoke(metadata, (Object[])null);

      if (o instanceof List)
      {
        Iterator it = ((List)o).iterator();

        while (it.hasNext())
        {
          CMetadata cm = (CMetadata)it.next();
          object.add(cm.getName());
        }
      }
      else
      {
        // A single-valued association cannot be turned into a name list.
        throw new RuntimeException("This processor is designed for dealing " +
                                  "with lists of objects.");
      }
    }
    catch (NoSuchMethodException ex)
    {
      // Reflection failures are only logged, and the list built so far is returned.
      ex.printStackTrace();
    }
    catch (InvocationTargetException ex)
    {
      ex.printStackTrace();
    }
    catch (IllegalAccessException ex)
    {
      ex.printStackTrace();
    }
    catch (RemoteException ex)
    {
      throw new RuntimeException(ex.getMessage(), ex);
    }

    return object;
  }

  /**
   * This method modifies the argument list so that we'll be able to connect
   * the object to a method. This assumes that the method has exactly one
   * argument.
   *
   * @param args The argTypes expected by the method
   * @param parms A list of arguments to the called method
   * @param argType The argument type
   * @param value The list of names
   *
   * @return True if the arg list is modified, false if it is not capable of
   * being modified
   */
  public boolean prepareCall(Class[] args, Object[] parms, 
                             String argType, Object value)
  {
    // The whole name list is passed as the single argument, declared as a List.
    args[0] = List.class;
    parms[0] = value;

    return true;
  }

  /**
   * Sets a list of strings as indication that the corresponding sub objects
   * are names
   *
   * @param input The new value of the attribute
   * @param map A map of the attribute to the metadata
   * @param metadata The CMetadata whose properties should be changed
   * @param updateMap The mapped input properties keyed to the properties of
   *                  the object responsible for updating the named attribute
   */
  public void setAttribute(Object input,
                           AttributeMapping map, 
                           CMetadata metadata,
                           Map<String, ResultMapEntry> updateMap)
  {
    List<CMetadata> leftovers = new ArrayList<CMetadata>();
    List<String> nameList = null;

    if (input != null)
    {
      nameList = new ArrayList<String>((List<String>)input);
    }
    else
    {
      nameList = new ArrayList<String>();
    }

    String metadataType = getType(map.getMetadataAttribute());
    String associationName = getAssociationName(map.getMetadataAttribute());

    try
    {
      String methodName = "get" + associationName;
      Method method = metadata.getClass().getMethod(methodName,
                                                             (Class[])null);
      Object o = method.invoke(metadata, (Object[])null);

      // Objects are reused before new ones are created, so renaming existing objects replaces
      // create-and-delete.
      if ((o != null) && (o instanceof List))
      {
        List associationList = (List)o;
        Iterator it = ((List)o).iterator();

        while (it.hasNext())
        {
          CMetadata cm = (CMetadata)it.next();
          String metaName = cm.getName();

          // A name that is already present is removed from the pending list. With duplicate names,
          // each matching object removes only one copy.
          if (nameList.contains(metaName))
          {
            nameList.remove(metaName);
          }
          else
          {
            // Objects whose names are not wanted are kept so they can be renamed below. Any that
            // remain unused are removed from the association.
            leftovers.add(cm);
          }
        }

        for (String nextName: nameList)
        {
          CMetadata nameObject = null;

          if (leftovers.size() > 0)
          {
            nameObject = leftovers.get(0);
            leftovers.remove(0);
          }
          else
          {
            MdObjectStore store = (MdObjectStore)metadata.getObjectStore();
            MdFactory factory = store.getFactory();

            // New objects are created only after the leftovers run out, and they are added to the
            // association list that the getter returned.
            nameObject = factory.createComplexMetadataObject(store,
                                                             null, 
                                                             nextName, 
                                                             metadataType,
                                                             metadata.getRepositoryID());
            associationList.add(nameObject);
          }

          nameObject.setName(nextName);
        }

        associationList.removeAll(leftovers);
      }
      else
      {
        throw new RuntimeException("This processor is designed for dealing " +
                                  "with lists of objects.");
      }
    }
    catch (NoSuchMethodException ex)
    {
      ex.printStackTrace();
    }
    catch (InvocationTargetException ex)
    {
      ex.printStackTrace();
    }
    catch (IllegalAccessException ex)
    {
      ex.printStackTrace();
    }
    catch (RemoteException ex)
    {
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }

  /**
   * This method returns the name of the association holding the objects
   *
   * @param metadataAttribute The string args to the mapping
   *
   * @return The association name
   */
  private String getAssociationName(String metadataAttribute)
  {
    String result = null;

    // One leading '/' is ignored, so "/Assoc/Type" and "Assoc/Type" give the same association.
    if (metadataAttribute.startsWith("/"))
    {
      metadataAttribute = metadataAttribute.substring(1);
    }

    int index = metadataAttribute.indexOf('/');

    if (index < 0)
    {
      throw new RuntimeException("The metadata attribute should " +
                                 "be association/type.");
    }

    result = metadataAttribute.substring(0, index);

    return result;
  }

  /**
   * This method returns the type of the objects being referenced
   *
   * @param metadataAttribute The string args to the mapping
   *
   * @return The type of the object that should be created
   */
  private String getType(String metadataAttribute)
  {
    String result = null;

    // The type is taken after the last '/', so "a/b/Type" gives "Type".
    int index = metadataAttribute.lastIndexOf('/');

    if (index < 0)
    {
      throw new RuntimeException("The metadata attribute should " +
                                 "be association/type.");
    }

    result = metadataAttribute.substring(index + 1);

    return result;
  }
}
