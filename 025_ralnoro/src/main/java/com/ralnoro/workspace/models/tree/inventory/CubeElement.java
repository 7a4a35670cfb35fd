/*
 * Places an OLAP cube in the inventory tree between its OLAP schemas above and its dimensions
 * below, and lets it expand only when its stored usage version is one this workspace can handle.
 * Each lookup fetches the cube through the server set on the base class, with a template naming
 * the one association or attribute it needs, and turns the results into browse objects.
 * areChildrenAllowed drives the version check: one isVersionSupported reads UsageVersion from the
 * server, and the other compares it against the versioned object manager. Fetch failures are
 * reported and yield no expansion or an empty result.
 */
package com.ralnoro.workspace.models.tree.inventory;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractVersionedObjectManager;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleBrowseObjectImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * @exclude
 */
public class CubeElement extends AbstractElement 
{
    /**
     * Obtained once when the element is built; it supplies both the supported-version test and the
     * current version for a public type.
     */
    WsAbstractVersionedObjectManager manager  = WsAbstractVersionedObjectManager.getInstance();

   	/**
   	 * A version passes only if the manager accepts it for the public type and its major and minor
   	 * numbers do not compare above the manager's current version for that type, so a cube saved
   	 * with a later major or minor number than the current one is refused.
   	 */
   	private boolean isVersionSupported(String publicType, UsageVersion instanceVersion)
    {
      boolean returnValue = true;
      if (manager != null && ! manager.isVersionSupported(publicType, instanceVersion))
        returnValue = false;
      else
      {
        UsageVersion max = manager.getCurrentVersion(publicType);
        if (instanceVersion.compareMajorMinor(max) > 0)
          returnValue = false;
      }
      return returnValue;
    }
    
   	private boolean isVersionSupported(SimpleObject simpleObject)
    {
      boolean ret_val = true;
      try
      {
          Filter filter = new Filter();
          filter.setOMRTemplate("<Templates><Cube><UsageVersion/></Cube></Templates>");
          
          String sKey = simpleObject.getID() + "/" + simpleObject.getMetadataType();
          
          BrowseMetadataInterface cube = m_server.browseFetch(sKey, filter);
          if (cube != null)
          {
            // A missing or empty UsageVersion leaves the result true, so a fetched cube with no
            // recorded version can always be expanded.
            String versionAsString = (String)cube.get("UsageVersion");
            if (versionAsString != null && versionAsString.length()>0) {
              // The stored text is parsed as a double and decoded into a UsageVersion before the
              // comparison.
              Double versionAsDouble = new Double(versionAsString);
              UsageVersion cubeVersion = UsageVersion.decode(versionAsDouble);
              ret_val = isVersionSupported(simpleObject.getPublicType(), cubeVersion);
            }
          }else
            ret_val = false;
      }
      catch (ServiceException ex) 
      {
        MessageUtil.displayServiceExceptionMessage(ex);
        // A fetch failure counts as unsupported, so the tree does not offer children it could not
        // load.
        ret_val = false;
      }
      catch (java.rmi.RemoteException ex) 
      {
        Workspace.handleRemoteException(ex);
        ret_val = false;
      }
     return ret_val;        
    }
    public boolean areChildrenAllowed(SimpleObject simpleObject) 
    {
       return isVersionSupported(simpleObject);
    }

    public SimpleBrowseObject[] getChildrenOf(SimpleObject simpleObject) 
    {
        List lSimpleDimensions = new ArrayList();
        try
        {
            Filter filter = new Filter();
            filter.setOMRTemplate("<Templates><Cube><Dimensions/></Cube></Templates>");
            
            String sKey = simpleObject.getID() + "/" + simpleObject.getMetadataType();
            
            BrowseMetadataInterface cube = m_server.browseFetch(sKey, filter);
			// Each dimension in the cube's Dimensions list becomes one child, in list order.
			List lDimensions = (List)cube.get("Dimensions");
            if ((lDimensions != null) && !lDimensions.isEmpty())
            {
				int i;
                for (i = 0; i < lDimensions.size(); i++)
                {
					BrowseMetadataInterface dimension = (BrowseMetadataInterface)lDimensions.get(i);
                    lSimpleDimensions.add(new SimpleBrowseObjectImpl(dimension));
                }
            }
        }
        catch (ServiceException ex) 
        {
            MessageUtil.displayServiceExceptionMessage(ex);
        }
        catch (java.rmi.RemoteException ex) 
        {
            Workspace.handleRemoteException(ex);
        }
        
        return (SimpleBrowseObject[])
            lSimpleDimensions.toArray(new SimpleBrowseObject[lSimpleDimensions.size()]);
    }
    
    public SimpleBrowseObject[] getParentsOf(SimpleObject simpleObject) 
    {
        List lSimpleParents = new ArrayList();
        try
        {
            Filter filter = new Filter();
            filter.setOMRTemplate("<Templates><Cube><AssociatedOLAPSchema/></Cube></Templates>");
            
            String sKey = simpleObject.getID() + "/" + simpleObject.getMetadataType();
            
            BrowseMetadataInterface cube = m_server.browseFetch(sKey, filter);
			List lSchemas = (List)cube.get("AssociatedOLAPSchema");
            if ((lSchemas != null) && !lSchemas.isEmpty())
            {
				int i;
                for (i = 0; i < lSchemas.size(); i++)
                {
					BrowseMetadataInterface olapSchema = (BrowseMetadataInterface)lSchemas.get(i);
                    lSimpleParents.add(new SimpleBrowseObjectImpl(olapSchema));
                }
            }           
        }
        catch (ServiceException ex) 
        {
            MessageUtil.displayServiceExceptionMessage(ex);
        }
        catch (java.rmi.RemoteException ex) 
        {
            Workspace.handleRemoteException(ex);
        }
        
        return (SimpleBrowseObject[])
            lSimpleParents.toArray(new SimpleBrowseObject[lSimpleParents.size()]);
    }
}
