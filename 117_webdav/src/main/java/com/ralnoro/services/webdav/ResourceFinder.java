package com.ralnoro.services.webdav;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.webdav.lib.Property;

/**
* The utility class to obtain hierarchical list of resources
* (in fact, these may be either collections,
* i.e. folders, or resource objects, i.e. files).
* Results are sent to a "pool" (List), and the subfolders
* are recursively traversed.
* The decision whether a resource should be included
* is made by the filter 
 */
public class ResourceFinder
{
  /**
initial method, fetches all members of the current collection and its
subcollections, and passes them through the filter
  @param r - the resource used to obtain the members. Its URL is taken as the entry path in resource tree
  @param filter - being the filter that receives each item with its properties, and chooses items that are to be placed in the output list.The filter determines the list of properties that
  are  required in filter implementation; unnecessary properties are not obtained
  @param results - being the output list, to contain results (one Map object for each entry,
  mapping the entry path to the map of its properties)
  @param stopWhenFound - if true, accepted collections are not descended into
	*/
  public static void getResources(DAVResource r, ResourceFilter filter, List results, boolean stopWhenFound)
  {
    // The property list and names are local and filled from the filter on each call.
    List propNamesList = null;
    boolean allProperties = false;
    PropertyName[] propNames = null;
    if (propNamesList == null)
    {
      propNamesList = filter.getPropertyList();
      if (propNamesList == null)
      {
        return;
      }
      if (propNamesList.isEmpty())
      {
        allProperties = true;
      }
      else
      {
        allProperties = false;
        // make sure that the resourcetype property is requested
        if (!propNamesList.contains("{DAV:}resourcetype"))
        {
          // The resource type is always fetched, because recursion depends on it. This adds to the
          // list the filter returned.
          propNamesList.add("{DAV:}resourcetype");
        }
        propNames = new PropertyName[propNamesList.size()];
        for (int i = 0; i < propNames.length; i++)
        {
          propNames[i] = new PropertyName((String)propNamesList.get(i));
        }
      }
    }

    try
    {
      String currUrl = r.getURL().toString();
      // read collection properties
      int savedDepth = r.getDepth();
      // Depth 1 returns the collection and its direct children; the saved depth is restored before
      // the recursion moves r elsewhere.
      r.setDepth(1);
      Property[] pp;
      if (allProperties)
      {
        pp = r.getProperties();
      }
      else
      {
        pp = r.getProperties(propNames);
      }
      r.setDepth(savedDepth);
      Map rMap = new HashMap();
      transformProperties(pp, rMap, currUrl);

      String newurl;
      // filter the children of the current collection, descending into subcollections
      Map.Entry me;
      for (Iterator rIter = rMap.entrySet().iterator(); rIter.hasNext();)
      {
        me = (Map.Entry)rIter.next();
        newurl = (String)me.getKey();
        // The collection's own entry comes back in the Depth-1 result and is skipped.
        if (!Utils.isSameUrl(newurl, currUrl))
        {
          Map pMap = (Map)me.getValue();

          if (filter.accept(pMap))
          {
            Map m = new HashMap();
            m.put(extractPath((String)me.getKey()), pMap);
            results.add(m);
            if (!stopWhenFound && "COLLECTION".equals(pMap.get("{DAV:}resourcetype")))
            {
              // r is moved to the child, so on return it points at the last visited descendant,
              // not at the starting collection.
              r.setPath(extractPath(newurl));
              getResources(r, filter, results, stopWhenFound);
            }
          }
          else if ("COLLECTION".equals(pMap.get("{DAV:}resourcetype")))
          {
            r.setPath(extractPath(newurl));
            getResources(r, filter, results, stopWhenFound);
          }
        }
      }
    }
    catch(com.ralnoro.services.webdav.DAVException e)
    {
      e.printStackTrace();
    }
    catch(RemoteException e)
    {
      e.printStackTrace();
    }
  }

  public static String extractPath(String url)
  {
    int p1 = url.indexOf("://");
    String path;
    if (p1 != -1)
    {
      int p2 = url.indexOf("/", p1 + 3);
      if (p2 != -1)
      {
        path = url.substring(p2);
			}
      else
      {
        path = "/";
			}
    }
    else
    {
      path = url;
		}
    return path;
  }

  private static String transformProperties(Property[] props, Map rMap, String entityUrl)
  {
    String url;
    Map pmap;
    for (int i = 0; i < props.length; i++)
    {
      // The server may report owning URLs as bare paths; these are joined to the scheme, host and
      // port of entityUrl so keys stay comparable.
      url = Utils.URIDecode(props[i].getOwningURL(), true);

      // process "/any URL" and part-scheme URLs
      if (url.indexOf("://") == -1)
      {
        try
        {
          URL u = new URL(entityUrl);
          String tempurl = u.getProtocol() + "://" + u.getHost();
          if (u.getPort() != -1)
          {
            tempurl += ":" + u.getPort();
					}
          url = tempurl + url;
        }
        catch (MalformedURLException e)
        {
          e.printStackTrace();
        }
      }

      // A trailing "//" is cut to a single "/".
      if (url.endsWith("//"))
      {
        url = url.substring(0, url.length() - 1);
			}

      if (Utils.isSameUrl(entityUrl, url))
      {
        entityUrl = url;
			}

      pmap = (Map)rMap.get(url);

      if (pmap == null)
      {
        pmap = new PropertyMap();
        rMap.put(url, pmap);
      }

      // we don't use localized name, because we use our {namespace}element approach
      if (props[i].getNamespaceURI() != null)
      {
        // Keys take the form "{namespace}localName", with "{}" when there is no namespace.
        pmap.put(
          "{" + props[i].getNamespaceURI() + "}" + props[i].getLocalName(),
          props[i].getPropertyAsString());
	  }
      else
      {
        pmap.put(
          "{}" + props[i].getLocalName(),
          props[i].getPropertyAsString());
			}
    }
    
    return entityUrl;
  }

  /**
   obtain list of properties of first collection, recursively visit all collections
   */
  public static List getChildrenList(DAVResource r, String path)
  {
    String newurl, currUrl;
    List members = new ArrayList();

    try
    {
      r.setPath(path);
      currUrl = r.getURL().toString();
      Property[] pp = null;

      // read collection properties
      int savedDepth = r.getDepth();
      r.setDepth(1);
      // Depth 1 again, so each collection adds only its direct children; nested lists hold the
      // members of subcollections.
      pp = r.getProperty("<D:resourcetype/>");
      r.setDepth(savedDepth);

      for (int i = 0; i < pp.length; i++)
      {
        newurl = Utils.URIDecode(pp[i].getOwningURL(), true);
        if (!Utils.isSameUrl(newurl, currUrl))
        {
          members.add(newurl);

          if ("COLLECTION".equals(pp[i].getPropertyAsString()))
          {
            List mems = getChildrenList(r, extractPath(newurl));
            // An empty subcollection adds only its URL, never an empty list.
            if (mems.size() > 0)
            {
              members.add(mems);
            }
          }
        }
      }
    }
    catch (DAVException e)
    {
      e.printStackTrace();
    }
    catch (RemoteException e)
    {
      e.printStackTrace();
    }
    return members;
  }

  static List propNamesList = null;
  static boolean allProperties = false;
  static PropertyName[] propNames;
}
