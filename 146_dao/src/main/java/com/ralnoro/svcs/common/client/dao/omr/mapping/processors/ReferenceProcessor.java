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
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 *  An instance of this class is used to assist in the processing of a reference
 * attribute in the resource map.
 *
 */
public class ReferenceProcessor
  implements AttributeProcessor
{
  /**
   * This method will try to get the attribute specified in the map.
   * It will walk the path from the original metadata object. If the
   * first name on the path starts with "&", the path begins from the
   * previously converted object with that key, or from the original
   * object for "&this".
   *
   * @param map A map to the metadata attribute
   * @param bmi A BrowseMetadata object
   * @param result A map containing previously converted objects
   *
   * @return An object represented by the path or null if not found
   */
  public Object getBrowseObject(AttributeMapping map, 
                                BrowseMetadata bmi, 
                                Map<String, ResultMapEntry> result)
  {
    String metadataType = null;
    BrowseMetadata baseObject = bmi;
    List<BrowseMetadata> lastAssociationList;
    String lastAssociationName = null;
    lastAssociationList = null;

    List<BrowseMetadata> candidateList = new ArrayList<BrowseMetadata>();

    int index;
    boolean isFirst = true;
    String path = map.getMetadataAttribute();
    String filter = null;
    // Only a '[' after the first character starts a filter, so "a/b/Type[@Name='x']" splits into
    // the path "a/b/Type" and the filter "@Name='x'"; the last character is assumed to be ']' and
    // is dropped without checking.
    index = path.lastIndexOf('[');

    if (index > 0)
    {
      filter = path.substring(index + 1, path.length() - 1);
      path = path.substring(0, index);
    }

    // Empty segments are skipped, so a leading or doubled '/' has no effect on the walk.
    StringTokenizer st = new StringTokenizer(path, "/");

    while (st.hasMoreTokens())
    {
      String nextToken = st.nextToken();
      // The final segment names the metadata type and is not followed as an association.
      boolean isLast = !st.hasMoreTokens();
      if (isFirst)
      {
        if (nextToken.startsWith("&"))
        {
          // "&this" falls through and starts from the original object, the same as a path with no
          // '&' prefix.
          if (!nextToken.equals("&this"))
          {
            String key = nextToken.substring(1);
            ResultMapEntry entry = result.get(key);

            if (entry == null)
            {
              // An unknown key means the referenced object was never converted, so the path cannot
              // be resolved.
              return null;
            }
            else
            {
              BrowseMetadata pathObject = (BrowseMetadata)result.get(key).value;

              if (pathObject == null)
              {
                return null;
              }
              else
              {
                baseObject = pathObject;
                candidateList.add(pathObject);

                isFirst = false;
                continue;
              }
            }
          }

          baseObject = bmi;
        }

        // Any first segment that did not continue above also names the first association or the
        // type, so it is processed below in this same pass.
        candidateList.add(bmi);

        isFirst = false;
      }

      if (isLast)
      {
        metadataType = nextToken;
      }
      else
      {
        lastAssociationName = nextToken;
        List<BrowseMetadata> newCandidateList = new ArrayList<BrowseMetadata>();

        for (BrowseMetadata candidate: candidateList)
        {
          // Every candidate must have a non-empty association; one empty branch makes the whole
          // lookup fail rather than just dropping that candidate.
          List<BrowseMetadata> nextAssoc = (List<BrowseMetadata>) candidate.get(nextToken);

          if ((nextAssoc == null) || 
              (nextAssoc.size() == 0))
          {
            return null;
          }
          else
          {
            lastAssociationList = null;

            for (BrowseMetadata cm: nextAssoc)
            {
              newCandidateList.add(cm);
            }
          }
        }

        candidateList = newCandidateList;
      }
    }

    String filterName = null;
    String filterValue = null;

    if (filter != null)
    {
      index = filter.indexOf('=');

      if (index < 0)
      {
        throw new RuntimeException("The filter is not of the form name='value'.");
      }

      // The filter name starts at index 1, skipping one leading character such as '@', so
      // "@Name='x'" gives the name "Name".
      filterName  = filter.substring(1, index);
      filterValue = filter.substring(index + 1);
      // The surrounding quotes are removed, so 'x' gives x; an unquoted value loses its first and
      // last characters.
      filterValue = filterValue.substring(1, filterValue.length() - 1);

      List<BrowseMetadata> newCandidateList = new ArrayList<BrowseMetadata>();

      for (BrowseMetadata cm: candidateList)
      {
        String testValue = (String) cm.get(filterName);

        if ((testValue != null) && (filterValue.equals(testValue)))
        {
          newCandidateList.add(cm);
        }
      }

      candidateList = newCandidateList;
    }

    //  At this point, the list is complete and the candidate list should match
    //  what we're looking for.

    if (candidateList.size() == 1)
    {
      return candidateList.get(0);
    }
    else
    {
      return null;
    }
  }

  /**
   * This method will try to get the attribute specified in the map.
   * It will walk the path from the original metadata object. If the
   * first name on the path starts with "&", the path begins from the
   * previously converted object with that key, or from the original
   * object for "&this".
   *
   * @param map A map to the metadata attribute
   * @param metadata the CMetadata object
   * @param result A map containing previously converted objects
   *
   * @return An object represented by the path or null if not found
   */
  public Object getResultingObject(AttributeMapping map, 
                                  CMetadata metadata, 
                                  Map<String, ResultMapEntry> result)
  {
    return getResultingObject(map, metadata, result, false);
  }

  /**
   * This method will try to get the attribute specified in the map.
   * It will walk the path from the original metadata object. If the
   * first name on the path starts with "&", the path begins from the
   * previously converted object with that key, or from the original
   * object for "&this".
   *
   * @param map A map to the metadata attribute
   * @param metadata the CMetadata object
   * @param result A map containing previously converted objects
   * @param create A boolean determining whether or not to create
   *        objects if needed
   *
   * @return An object represented by the path or null if not found
   */
  public Object getResultingObject(AttributeMapping map, 
                                  CMetadata metadata, 
                                  Map<String, ResultMapEntry> result,
                                  boolean create)
  {
    String metadataType = null;
    try
    {
      CMetadata baseObject = metadata;
      List<CMetadata> lastAssociationList;
      String lastAssociationName = null;
      lastAssociationList = null;

      List<CMetadata> candidateList = new ArrayList<CMetadata>();

      int index;
      boolean isFirst = true;
      String path = map.getMetadataAttribute();
      String filter = null;
      index = path.lastIndexOf('[');

      if (index > 0)
      {
        filter = path.substring(index + 1, path.length() - 1);
        path = path.substring(0, index);
      }

      StringTokenizer st = new StringTokenizer(path, "/");

      while (st.hasMoreTokens())
      {
        String nextToken = st.nextToken();
        boolean isLast = !st.hasMoreTokens();
        if (isFirst)
        {
          if (nextToken.startsWith("&"))
          {
            if (!nextToken.equals("&this"))
            {
              String key = nextToken.substring(1);
              ResultMapEntry entry = result.get(key);

              // An unknown key means the referenced object was never converted, so the path cannot
              // be resolved.
              if (entry == null)
              {
                return null;
              }
              else
              {
                CMetadata pathObject = (CMetadata)result.get(key).value;

                if (pathObject == null)
                {
                  // Resolves the missing referenced object through its own mapping, possibly
                  // creating it, and stores it in the entry so later paths that use the same key
                  // find it. The walk then continues from that referenced object.
                  if (create)
                  {
                    AttributeMapping parentMapping = entry.mapping;
                    Object newObject =
                      getResultingObject(parentMapping, metadata, result, create);

                    if (newObject != null)
                    {
                      entry.value = newObject;

                      baseObject = (CMetadata)newObject;
                      candidateList.add(baseObject);

                      isFirst = false;
                      continue;
                    }
                  }

                  return null;
                }
                else
                {
                  baseObject = pathObject;
                  candidateList.add(pathObject);

                  isFirst = false;
                  continue;
                }
              }
            }

            baseObject = metadata;
          }

          candidateList.add(metadata);

          isFirst = false;
        }

        if (isLast)
        {
          metadataType = nextToken;
        }
        else
        {
          lastAssociationName = nextToken;
          List<CMetadata> newCandidateList = new ArrayList<CMetadata>();

          for (CMetadata candidate: candidateList)
          {
            // Associations already held in the object's map are used first; otherwise the path
            // falls back to a reflective "get<Name>" accessor.
            Map aMap = candidate.getAssocs();
            List<CMetadata> nextAssoc = (List<CMetadata>) aMap.get(nextToken);

            if (nextAssoc != null)
            {
              lastAssociationList = null;

              for (CMetadata cm: nextAssoc)
              {
                newCandidateList.add(cm);
              }

              continue;
            }

            try
            {
              String methodName = "get" + nextToken;
              Method method = candidate.getClass().getMethod(methodName,
                                                             (Class[])null);
              Object o = method.invoke(candidate, (Object[])null);

              if (o instanceof List)
              {
                // The list returned by the accessor is kept so that a newly created object can be
                // added to it directly.
                lastAssociationList = (List<CMetadata>)o;
                newCandidateList.addAll((List<CMetadata>)o);
              }
              else
              {
                // A single-valued accessor may return null, which adds no candidate.
                if (o != null)
                {
                  newCandidateList.add((CMetadata)o);
                }
              }
            }
            catch (NoSuchMethodException ex)
            {
              // A failed reflective lookup is only logged, so the candidate simply contributes
              // nothing to the next step.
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
          }

          // An empty candidate list carries forward here instead of returning null, which lets the
          // creation branch below run.
          candidateList = newCandidateList;
        }
      }

      String filterName = null;
      String filterValue = null;

      if (filter != null)
      {
        index = filter.indexOf('=');

        if (index < 0)
        {
          throw new RuntimeException("The filter is not of the form name='value'.");
        }

        // The filter name starts at index 1, skipping one leading character such as '@'.
        filterName  = filter.substring(1, index);
        filterValue = filter.substring(index + 1);
        // The surrounding quotes are removed from the filter value.
        filterValue = filterValue.substring(1, filterValue.length() - 1);

        List<CMetadata> newCandidateList = new ArrayList<CMetadata>();

        for (CMetadata cm: candidateList)
        {
          Map<String, String> attrMap = cm.getAttrs();
          String testValue = attrMap.get(filterName);

          if ((testValue != null) && (filterValue.equals(testValue)))
          {
            newCandidateList.add(cm);
          }
        }

        candidateList = newCandidateList;
      }

      //  At this point, the list is complete and the candidate list should
      //  match what we're looking for.

      if ((candidateList.size() == 0) && 
          (create) && (metadataType != null))
      {
        MdObjectStore mdstore = (MdObjectStore)baseObject.getObjectStore();
        MdFactory factory = mdstore.getFactory();
        String newObjectName = null;

        // A Name filter supplies the new object's name. Otherwise a type-and-time name is used,
        // for example "Property_1700000000000".
        if ("Name".equalsIgnoreCase(filterName))
        {
          newObjectName = filterValue;
        }
        else
        {
          newObjectName = metadataType + "_" + System.currentTimeMillis();
        }

        CMetadata root =
          factory.createComplexMetadataObject(mdstore, null,
                                              newObjectName, metadataType,
                                              baseObject.getRepositoryID());

        try
        {
          // Filter values are copied onto the new object, so a path without a filter reaches "set"
          // followed by null and goes to the NoSuchMethodException handler.
          Class[] args = new Class[1];
          args[0] = String.class;

          Method method =
            root.getClass().getMethod("set" + filterName, args);

          Object[] parms = new Object[1];
          parms[0] = filterValue;
          method.invoke(root, parms);

          // If the association came from a list accessor, adding to that list links the new object
          // and no setter is needed.
          if (lastAssociationList != null)
          {
            lastAssociationList.add(root);

            return root;
          }

          args = new Class[1];
          Class rootClass = root.getClass();
          Class[] interfaces = rootClass.getInterfaces();
          // The setter is looked up using the first interface implemented by the created object's
          // class, so that interface must be the one the setter parameter declares.
          args[0] = interfaces[0];

          method = baseObject.getClass().getMethod("set" + lastAssociationName,
                                                   args);
          parms = new Object[1];
          parms[0] = root;
          method.invoke(baseObject, parms);

          ResultMapEntry entry = new ResultMapEntry();
          entry.mapping = map;
          entry.value = root;
          // The created object is recorded under the attribute name so that later "&" paths can
          // start from it.
          result.put(map.getAttributeName(), entry);

          return root;
        }
        catch (NoSuchMethodException ex)
        {
          // When no single-valued setter exists, the object is appended to the association list
          // returned by the getter instead.
          try
          {
            Method method =
              baseObject.getClass().getMethod("get" + lastAssociationName,
                                              (Class[])null);

            List methodList = (List)method.invoke(baseObject, (Object[])null);

            if (methodList != null)
            {
              methodList.add(root);
            }

            return root;
          }
          catch (NoSuchMethodException ex2)
          {
            ex2.printStackTrace(System.out);

            // The created object is returned even when linking it failed; it exists in the store
            // but may not be attached to anything.
            return root;
          }
          catch (InvocationTargetException ex2)
          {
            ex2.printStackTrace(System.out);

            return root;
          }
          catch (IllegalAccessException ex2)
          {
            ex2.printStackTrace(System.out);

            return root;
          }
        }
        catch (InvocationTargetException ex)
        {
          ex.printStackTrace(System.out);

          return root;
        }
        catch (IllegalAccessException ex)
        {
          ex.printStackTrace(System.out);

          return root;
        }
      }

      if (candidateList.size() == 1)
      {
        return candidateList.get(0);
      }
      else
      {
        return null;
      }
    }
    catch (RemoteException ex)
    {
      // Remote failures are rethrown unchecked, keeping the cause.
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }

  /**
   * This method returns false, because reference objects are not
   * valid parameters to accessor or mutator methods.
   */
  public boolean prepareCall(Class[] args, Object[] parms, 
                             String argType, Object value)
  {
    return false;
  }

  /**
   * This method sets a mapped reference attribute in the CMetadata objects.
   *
   * @param input The new value of the attribute
   * @param attributeMap A map of the attribute to the metadata
   * @param metadata The CMetadata whose properties should be changed
   * @param updateMap The mapped input properties keyed to the properties of
   *                  the object responsible for updating the named attribute
   */
  public void setAttribute(Object input,
                           AttributeMapping attributeMap, 
                           CMetadata metadata,
                           Map<String, ResultMapEntry> updateMap)
  {
    // Only the lookup is performed, with creation turned on; the input value itself is never
    // written.
    getResultingObject(attributeMap, metadata, updateMap, true);
  }
}
