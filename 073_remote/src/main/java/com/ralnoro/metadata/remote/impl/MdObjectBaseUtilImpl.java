package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdAuthorizationUtil;
import com.ralnoro.metadata.remote.MdAuthorizationUtilImpl;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdServerStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Root;

import java.lang.reflect.Method;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.event.EventListenerList;

import org.w3c.dom.NamedNodeMap;

/**
*
* MdObjectBaseUtilImpl class is a base implementation of MdObjectBaseUtil interface.
*
*/

public class MdObjectBaseUtilImpl extends MdObjectBaseImpl implements MdObjectBaseUtil
{

    //The list of views of this metadata object.
    protected ArrayList viewList = null;
    //Listener list.
    protected EventListenerList MdObjectlistenerList = new EventListenerList();
    //Client application can store additional information needed for the object in this variable.
    //The information will not be sent to the server.
    protected Object m_oClientSideOnlyObject;
    protected int m_ChgMgtExtIdtyImportType=0;
    //Authorization utility associated with this metadata object
    protected MdAuthorizationUtil m_ObjectAuthorization = null;
    /**
     * Constructs an MdObjectBaseUtilImpl with no parameters.
     * @exception RemoteException if remote invocation fails.
     */
    public MdObjectBaseUtilImpl() throws RemoteException
    {
        // Defaults the type to "Group" with no name or FQID; the string FQID cast picks the
        // three-argument constructor.
        this(null, (String)null, "Group");
    }

    /**
     * Constructs an MdObjectBaseUtilImpl with a string parameter representing an object's name.
     * @param Object's name.
     * @exception RemoteException if remote invocation fails.
     */
    public MdObjectBaseUtilImpl(String strName) throws RemoteException
    {
        this(strName, (String)null, "Group");
    }

    /**
     * Constructs an MdObjectBaseUtilImpl with name and FQID information.
     * @param Object's name.
     * @param String representation of the object's fully qualified ID.
     * @exception RemoteException if remote invocation fails.
     */
    public MdObjectBaseUtilImpl(String strName, String strFQID)
        throws RemoteException
    {
        this(strName, strFQID, "Group");
    }

    /**
     * Constructs an MdObjectBaseUtilImpl with name and FQID, properties information.
     * @param Object's name.
     * @param String representation of the object's fully qualified ID.
     * @param Type information.
     * @exception RemoteException if remote invocation fails.
     */
    public MdObjectBaseUtilImpl(String strName, String strFQID, String strType)
        throws RemoteException
    {
        this.m_strName = strName;
        this.m_strFQID = strFQID;
        this.m_strType = strType;
    }

    /**
     * Constructs an MdObjectBaseUtilImp with a Node parameter of the metadata object's &lt;Member&gt;
     * @param Object type.
     * @param NamedNodeMap of attributes as defined in the OMI &lt;Member&gt; element.
     * @exception RemoteException if remote invocation fails.
     */
    public MdObjectBaseUtilImpl(String strType, NamedNodeMap childNodeMap)
        throws RemoteException
    {
        this.m_strType = strType;

        // During construction m_OwningStore is normally still unset, so this branch reads
        // attributes directly from the node map; absent attributes keep their defaults.
        if (m_OwningStore == null)
        {
            if (childNodeMap != null)
            {
                if ( (childNodeMap.getNamedItem("Name")) != null)
                {
                    m_strName = childNodeMap.getNamedItem("Name").getNodeValue();
                }

                if ( (childNodeMap.getNamedItem("Id")) != null)
                {
                    m_strFQID = childNodeMap.getNamedItem("Id").getNodeValue();
                }

                if ( (childNodeMap.getNamedItem("Desc")) != null)
                {
                    m_strDesc = childNodeMap.getNamedItem("Desc").getNodeValue();
                }

                if ( (childNodeMap.getNamedItem("MetadataCreated")) != null)
                {
                    m_strMetadataCreated = childNodeMap.getNamedItem("MetadataCreated").
                        getNodeValue();
                }

                if ( (childNodeMap.getNamedItem("MetadataUpdated")) != null)
                {
                    m_strMetadataUpdated = childNodeMap.getNamedItem("MetadataUpdated").
                        getNodeValue();
                }
            }
        }
        else
        {
            // Requires a non-null node map and an owning store with a factory; missing attributes
            // are handled by the OMI utility.
            MdFactory factory = getObjectStore().getFactory();
            MdOMIUtil m_OMIUtil = factory.getOMIUtil();
            m_strName = m_OMIUtil.getAttribute("Name", childNodeMap);
            m_strFQID = m_OMIUtil.getAttribute("Id", childNodeMap);
            m_strDesc = m_OMIUtil.getAttribute("Desc", childNodeMap);
            m_strMetadataCreated = m_OMIUtil.getAttribute("MetadataCreated", childNodeMap);
            m_strMetadataUpdated = m_OMIUtil.getAttribute("MetadataUpdated", childNodeMap);
        }
    }

    /**
     * Get a list of attribute names of a metadata object. Note that the real name of
     * the returned string can be either the name of the attribute in the IOM tree or
     * the API. The client applications may need to map the attribute names
     * between the two as documented.
     *
     * @return The list of attribute names.
     * @exception RemoteException if remote invocation fails.
     */
    public List<String> getAttributeNames()
        throws RemoteException
    {
        // Copies the keys before returning the map to the pool, since the pooled map may be reused
        // by another caller.
        Map<String, String> attrs = getAttrs();
        List<String> names = new ArrayList<String>(attrs.keySet());
        MapPool.returnMap(attrs);
        return names;
    }

    /**
     * Get a list of association names of a metadata object. Note that the real name of
     * the returned string can either be the name of the association in the IOM tree or
     * the API. The client applications may wish to map the association names between
     * the two.
     *
     * @return The list of association names.
     * @exception RemoteException if remote invocation fails.
     */
    public List<String> getAssociationNames()
        throws RemoteException
    {
        Map<String, AssociationList> assocs = getAssocs();
        List<String> names = new ArrayList<String>(assocs.keySet());
        MapPool.returnMap(assocs);
        return names;
    }

    /**
     * Get all the attribute names and values in a metadata object.
     * @return A hashtable with all the attribute names and values.
     * @exception RemoteException if remote invocation fails.
     */
    public Map<String, String>  getAttrs()
        throws RemoteException
    {
        // Callers own the returned pooled map and are expected to hand it back with
        // MapPool.returnMap.
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        return attribute_map;
    }

    /**
     * Sets the attributes as defined by the Map, together with their states.
     * Attributes will only be set if they exist in the Map.
     *
     * @param Map of MdObjectAttribute objects
     * @exception RemoteException Throws if remote invocation fails.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
        throws RemoteException
    {
        MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
        if (name != null)
             setName(name.getAttributeValue(), name.getAttributeState());
        
        MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
        if (desc != null)
             setDesc(desc.getAttributeValue(), desc.getAttributeState());
        
        MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
        if (id != null)
             setId(id.getAttributeValue(), id.getAttributeState());
        
        MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
        if (created != null)
             setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        
        MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
        if (updated != null)
             setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    }
    
    /**
     * Get the new or changed attribute names and values of a metadata object
     * since the last time to fetch the object from the remote server.
     *
     * @return A hashtable with all the new or changed attribute names and values.
     * @exception RemoteException if remote invocation fails.
     */
    public Map<String, String>  getUpdatedAttrs()
        throws RemoteException
    {
        Map<String, String> attribute_map = MapPool.getMap();
        // Only Name and Desc are reported as updated, and only when their state is exactly 1;
        // other modified states or attributes are not included.
        if (m_strNameState == 1)
        {
            attribute_map.put("Name", m_strName);
        }
        if (m_strDescState == 1)
        {
            attribute_map.put("Desc", m_strDesc);
        }
        return attribute_map;
    }

    /**
     * Get the state of all the attributes of a metadata object.
     * @return A hashtable with all the attribute states.
     * @exception RemoteException if remote invocation fails.
     */
    public Map<String, Integer>  getAttrsStates()
        throws RemoteException
    {
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // The Id is always reported with state 2, so it never counts as modified through
        // attributesModified().
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        return attribute_map;
    }

    public void setMdObjectAssociation(AssociationList inList)
        throws RemoteException
    {

    }


    /**
     * Return the AssociationList for the named association
     *
     * @param    associationName  Name of the association
     * @return  The <code>AssociationList</code> object has the named association.
     * @exception RemoteException  Throws if remote invocation fails.
     * @exception MdException  Throws if an error occurs.
    */
    public AssociationList getMdObjectAssociation(String associationName)
        throws RemoteException, MdException
    {

        AssociationList returnValue=null;
        return returnValue;
    }


    /**
     * Get all the associations and their members for a metadata object.
     * Note this is to get all the associations even the members are
     * not populated.
     * @return A hashtable with all the associations and their members.
     *         The key is the string name of the association.
     * @exception RemoteException if remote invocation fails.
     */
    public Map<String, AssociationList> getAssocs()
        throws RemoteException
    {
        Map<String, AssociationList> association_map = MapPool.getMap();
        return association_map;
    }

    /**
     * Get all the associations and their members with associated objects for a metadata object.
     * Note this is to get all the associations with populated members.
     * @return A hashtable with associations and their members.
     *         The key is the string name of the association.
     * @exception RemoteException if remote invocation fails.
     */
    public Map<String, AssociationList> getPopulatedAssocs()
        throws RemoteException
    {
        Map<String,AssociationList> association_map = MapPool.getMap();
        return association_map;
    }

    /**
     * Get all the associations that are new or have changes with their members
     * for a metadata object.
     * @return A hashtable with associations and their members.
     *         The key is the string name of the association.
     * @exception RemoteException if remote invocation fails.
     */
    public Map<String, AssociationList> getAssocsWA()
        throws RemoteException
    {
        Map<String, AssociationList> association_map = MapPool.getMap();
        return association_map;
    }

    /**
     * Returns true if the object is fetched from the server, false otherwise.
     * @return true if the object is fetched, false otherwise.
     * @exception RemoteException if remote invocation fails.
     */
    public boolean isFetched()
        throws RemoteException
    {
        // The cast requires this object to also be a Root, and getChangeState() must return
        // non-null; any state containing "Fetch", such as a combined state, counts as fetched.
        String strChangeState = ((Root)this).getChangeState();
        if (strChangeState.indexOf("Fetch") > -1)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns true if the object is a new object created based on its change state, false otherwise.
     * The returned value should be consistent with what's returned from the getChangeManagementState() call.
     * @return true if the object is new, false otherwise.
     * @exception RemoteException if remote invocation fails.
     */
    public boolean isChgMgtNewObject()
        throws RemoteException
    {
        String strChangeState = ((Root)this).getChangeState();
        if (strChangeState.indexOf("New") > -1)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /*
     * Defines the value for the change management external repository identity import type.
     * 
     * @param type The import type.
     * @exception RemoteException if remote invocation fails.
     */
    public void setChgMgtExternalIdentityImportType(int type)
    throws RemoteException
    {     
        m_ChgMgtExtIdtyImportType = type;
    }
    
    /*
     * Returns the type established for the external repository identity. 
     * If no specific type is defined, 0 is returned.
     * 
     * @return An integer representing the type.
     * @exception RemoteException if remote invocation fails.
     */
    public int getChgMgtExternalIdentityImportType()
        throws RemoteException
    {
    	return m_ChgMgtExtIdtyImportType;
    }
    
    /**
     * Register a MdObjectListener to get notified of modify events.
     * @param Listener name.
     * @exception RemoteException if remote invocation fails.
     */
    public void addMdObjectListener(MdObjectListener l)
        throws RemoteException
    {
        MdObjectlistenerList.add(MdObjectListener.class, l);
    }

    /**
     * Remove a MdObjectListener.
     * @param Listener name.
     * @exception RemoteException if remote invocation fails.
     */
    public void removeMdObjectListener(MdObjectListener l)
        throws RemoteException
    {
        MdObjectlistenerList.remove(MdObjectListener.class, l);
    }

    /**
     * To be called whenever Object level properties have been modified.
     * Each listener's MdObjectModified() method is called,
     * passing along the event.
     * @param Event information.
     * @exception RemoteException if remote invocation fails.
     */
    public void fireMdObjectModified(MdEvent e)
        throws RemoteException
    {
        // Guaranteed to return a non-null array.
        Object[] listeners = MdObjectlistenerList.getListenerList();

        // This weird loop is the bullet proof way of notifying all
        // listeners of an event.  Loop through the EventListenerList.
        // Notice that it must go through the list in fixed 2-step
        // pitches (thus the odd decrement).  Then notice that
        // it tests whether the current element of the array is
        // the MdObjectListener, then it executes the event method
        // on the element that follows. Whew!
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            // EventListenerList stores alternating (class, listener) pairs, so even indices hold
            // the class and the next slot the listener; walking backwards from length-2 in steps
            // of 2 visits each pair once, most recently added first.
            if (listeners[i] == MdObjectListener.class)
            {
                ( (MdObjectListener) listeners[i + 1]).MdObjectModified(e);
            }
        }
    }

    /**
     * Get the change management state return value for a metadata object
     *
     * @return:
     *         CHG_MGT_NONE_STATE = 0;
     *         CHG_MGT_CHECKOUT_STATE = 1;
     *         CHG_MGT_FETCH_STATE = 2;
     *         CHG_MGT_NEW_STATE = 3;
     * @exception RemoteException if remote invocation fails.
     */
    public int getChangeManagementState()
        throws RemoteException
    {
        // Returns 0 when the change state contains none of "New", "Checkout" or "Fetch" and the
        // empty-state lock rule does not apply.
        int iChangeState = 0;
        String strChangeState = ((Root)this).getChangeState();
        if (strChangeState.indexOf("New") > -1)
        {
            iChangeState = 3;
        }
        //After a check out the change state is an empty string while the
        //object is locked, so it counts as checked out.
        else if (
            (strChangeState.length() == 0 && ((Root)this).getLockedBy().indexOf(".") > -1) ||
            strChangeState.indexOf("Checkout") > -1)
        {
            iChangeState = 1;
        }
        else if (strChangeState.indexOf("Fetch") > -1)
        {
            iChangeState = 2;
        }

        return iChangeState;
    }

    /**
     * Returns the view list of a metadata object.
     * If no views exist the returned list is empty (but never null).
     *
     * @return The view list of the object.
     * @exception RemoteException if remote invocation fails.
     */
    public ArrayList getViewList()
        throws RemoteException
    {
        if (m_OwningStore == null)
        {
            return (new ArrayList());
        }
        // For an object store type 1 whose parent store is also type 1, the view list of the
        // matching object in that parent store is returned instead of this one's own list.
        if (m_OwningStore.getStoreType() == 1)
        {
            MdStore store = m_OwningStore.getOwningStore();
            if (store != null)
            {
                if (store.getStoreType() == 1)
                {
                    CMetadata mainObject = store.getObject(getFQID());
                    if (mainObject != null)
                    {
                        return mainObject.getViewList();
                    }
                }
            }
        }
        // The list is created lazily and kept, so later calls return the same list.
        if (viewList == null)
        {
            viewList = new ArrayList();
        }
        return viewList;
    }

    /**
     * Retrieve the list of associated objects for a particular association.
     * Note that this may cause a metadata roundtrip if the metadata has not
     * been retrieved from the server.
     *
     * @param strAssociation    Name of the association
     * @return  The <code>AssociationList</code> object has the named association.
     * @exception MdException if an error occurs.
     * @exception RemoteException  Throws if remote invocation fails.
     */
    public AssociationList getAssociatedObjects(String strAssociation)
        throws MdException, RemoteException
    {
        // m_OwningStore and m_strFQID are dereferenced before any null check, so this requires an
        // owning store and a non-null FQID; after dispose() both are null.
        AssociationList returnValue=null;
        //Check the metadata caching.
        boolean goToServer = m_OwningStore.isGoToServerForMetadata();
        // An FQID containing '$' is answered only from the local populated map; a missing
        // association yields a new empty AssociationList rather than null or a server call.
        if (m_strFQID.indexOf('$') != -1)
        {
             //FQID contains '$'.  The associations of such an object
             //are only retrieved from the assocs map locally.
             Map<String, AssociationList> assns = getPopulatedAssocs();
             AssociationList assn = (AssociationList)assns.get(strAssociation);
             if(assn == null)
             {
                 returnValue = new AssociationList(strAssociation,
                     (m_OwningStore.getFactory().isRemoteEnvironment()));
             }
             else
             {
                 returnValue = assn;
             }
             MapPool.returnMap(assns);
             assns = null;
        }
        else
        {
            //Temporarily force a server round trip when the association
            //is not cached locally.
            if (!goToServer)
            {
                Map<String, AssociationList> assns = getPopulatedAssocs();
                AssociationList assn = (AssociationList)assns.get(strAssociation);
                if(assn == null)
                {
                    m_OwningStore.getFactory().getUtil().printOutputln("DEBUG NOTE: Unsetting Flag for GoToServer for Association: " +
                        strAssociation);
                    // Forces the following OMI call to go to the server because the association is
                    // not in the populated map; the flag lives on the owning store, so it affects
                    // every object in that store until restored below.
                    m_OwningStore.setGoToServerForMetadata(true);
                }
                MapPool.returnMap(assns);
                assns = null;
            }
            //Validate m_OwningStore
            if (m_OwningStore != null)
            {
                MdFactory myFactory = m_OwningStore.getFactory();
                MdOMIUtil myOMIUtil = myFactory.getOMIUtil();
                returnValue = myOMIUtil.getAssociatedObjects((CMetadata)this, strAssociation, "");
            }
            //Restore the original flag.
            if (!goToServer)
            {
                // Only restored when the flag was false on entry, so a caller that already had
                // server round trips enabled keeps them; this must run after the OMI call or the
                // lookup would not reach the server.
                m_OwningStore.setGoToServerForMetadata(goToServer);
            }
        }
        return returnValue;
    }

    public AssociationList getAssociatedObjects(String associationType, String strAssociation, boolean isPredAssoc, String properties, CMetadata parentObj)
            throws MdException, RemoteException
    {

        AssociationList returnValue=null;
        // Unlike the other overloads, the empty list built here carries the association type,
        // predecessor flag, properties and parent object passed in, and never touches
        // m_OwningStore.
        if (m_strFQID.indexOf('$') != -1)
        {
            Map<String, AssociationList> assns = getPopulatedAssocs();
            AssociationList assn = (AssociationList)assns.get(strAssociation);
            if(assn == null)
            {
                returnValue = new AssociationList(associationType, strAssociation, isPredAssoc, properties, parentObj);
            }
            else
            {
                returnValue = assn;
            }
            MapPool.returnMap(assns);
            assns = null;
        }
        else
        {
            //Temporarily force a server round trip when the association
            //is not cached locally.
            boolean goToServer = m_OwningStore.isGoToServerForMetadata();
            if (!goToServer)
            {
                Map<String, AssociationList> assns = getPopulatedAssocs();
                AssociationList assn = (AssociationList)assns.get(strAssociation);
                if(assn == null)
                {
                    m_OwningStore.getFactory().getUtil().printOutputln("DEBUG NOTE: Unsetting Flag for GoToServer for Association: " +
                        strAssociation);
                    m_OwningStore.setGoToServerForMetadata(true);
                }
                MapPool.returnMap(assns);
                assns = null;
            }
            //Validate m_OwningStore
            if (m_OwningStore != null)
            {
                MdFactory myFactory = m_OwningStore.getFactory();
                MdOMIUtil myOMIUtil = myFactory.getOMIUtil();
                returnValue = myOMIUtil.getAssociatedObjects((CMetadata)this, strAssociation, "");
            }
            //Restore the original flag.
            if (!goToServer)
            {
                m_OwningStore.setGoToServerForMetadata(goToServer);
            }
        }
        return returnValue;
    }
    /**
     * Retrieve the list of associated objects for a particular association.
     * Note that this may cause a metadata roundtrip if the metadata has not
     * been retrieved from the server.
     *
     * @param strAssociation    Name of the association
     * @return  The <code>AssociationList</code> object has the named association.
     * @exception MdException if an error occurs.
     * @exception RemoteException  Throws if remote invocation fails.
     */
    public AssociationList getAssociatedObjects(String strAssociation, String strTemplate)
        throws MdException, RemoteException
    {
        AssociationList returnValue=null;

        if (m_strFQID.indexOf('$') != -1)
        {
             //FQID contains '$'.  The associations of such an object
             //are only retrieved from the assocs map locally.
             Map<String, AssociationList> assns = getPopulatedAssocs();
             AssociationList assn = (AssociationList)assns.get(strAssociation);
             if(assn == null)
             {
                 returnValue = new AssociationList(strAssociation,
                     (m_OwningStore.getFactory().isRemoteEnvironment()));
             }
             else
             {
                 returnValue = assn;
             }
             MapPool.returnMap(assns);
             assns = null;
        }
        else
        {
            //Check the metadata caching.
            boolean goToServer = m_OwningStore.isGoToServerForMetadata();
            //Temporarily force a server round trip when the association
            //is not cached locally.
            if (!goToServer)
            {
                Map<String, AssociationList> assns = getPopulatedAssocs();
                AssociationList assn = (AssociationList)assns.get(strAssociation);
                if(assn == null)
                {
                    m_OwningStore.getFactory().getUtil().printOutputln("DEBUG NOTE: Unsetting Flag for GoToServer for Association: " +
                        strAssociation);
                    m_OwningStore.setGoToServerForMetadata(true);
                }
                MapPool.returnMap(assns);
                assns = null;
            }
            
            // Re-request the server
            if (m_OwningStore != null)
            {
                MdFactory myFactory = m_OwningStore.getFactory();
                MdOMIUtil myOMIUtil = myFactory.getOMIUtil();
                // Passes the caller's template through; the single-argument overload sends an
                // empty template instead.
                returnValue = myOMIUtil.getAssociatedObjects((CMetadata)this, strAssociation, strTemplate);
            }
            //Restore the original flag.
            if (!goToServer)
            {
                m_OwningStore.setGoToServerForMetadata(goToServer);
            }
        }
        return returnValue;
    }
    
    /**
     * Deletes the metadata object only if the object is in a MdObjectStore.
     * This is equivalent to invoking MdObjectStore.removeObjectFromStore().
     *
     * @exception RemoteException The method can fail for a Remote Exception.
     */
    public boolean delete()
        throws RemoteException
    {
        if (m_OwningStore != null)
        {
            if (m_OwningStore.getStoreType() == 1)
            {
                // A store-level removal failure is reported as false rather than thrown; store
                // types other than 1 and 0 also give false.
                try
                {
                    ( (MdObjectStore)m_OwningStore).
                        removeObjectFromStore((CMetadata)this, null);
                    return true;
                }
                catch (MdException mex)
                {
                    return false;
                }
            }
            else if (m_OwningStore.getStoreType() == 0)
            {
                return ( (MdServerStore)m_OwningStore).deleteObject((CMetadata)this);
            }
        }
        return false;
    }

    /**
     * Cleans up and destroys all references for the metadata object.
     * The actual metadata object on the server is untouched.
     *
     * @exception RemoteException The method can fail for a Remote Exception.
     */
    public void dispose()
        throws RemoteException
    {
        if (m_ObjectAuthorization != null)
        {
            m_ObjectAuthorization.dispose();
            m_ObjectAuthorization = null;
        }
        // After dispose() the listener list is null, so adding, removing or firing listeners
        // throws NullPointerException.
        MdObjectlistenerList = null;
        if (requiredObjects != null && requiredObjects.size() > 0)
        {
        	requiredObjects.clear();
        }
        requiredObjects = null;
        if (predObjects != null && predObjects.size() > 0)
        {
        	predObjects.clear();
        }
        predObjects = null;
        if (viewList != null && viewList.size() > 0)
        {
            viewList.clear();
        }
        viewList = null;
        m_strName = null;
        m_strFQID = null;
        m_strDesc = null;
        m_strType = null;
        m_oClientSideOnlyObject = null;
        // Unexporting only applies in a remote environment; the store is cleared afterwards
        // because the factory is read through it here.
        if (m_OwningStore != null &&
            m_OwningStore.getFactory() != null &&
            m_OwningStore.getFactory().isRemoteEnvironment())
        {
            //Unexport the object, forcing it even if calls are pending.
            try
            {
                // Passing true unexports even with calls still in progress; an object never
                // exported throws NoSuchObjectException, which is ignored.
                UnicastRemoteObject.unexportObject(this, true);
            }
            catch (NoSuchObjectException nsoe)
            {
                //Object has already been unexported.
            }
        }
        m_OwningStore = null;
    }

    /**
     * Marks the object as modified so that it is added to the change list.
     *
     * @exception RemoteException Throws if remote invocation fails.
     */
    public void touch()
        throws RemoteException
    {
        //Only touch the object if the name is in fetched state and no
        //attribute has been modified yet.
        if (m_strNameState == 2 && !attributesModified())
        {
            m_strNameState = 1;
            addElementToChangeList((CMetadata)this);
        }
    }

    /**
    * Check to see if there are any modified attributes and/ or associations
    * for the current object.
    *
    * @return true if the object is modified, false otherwise.
    * @exception RemoteException if remote invocation fails.
    */
    public boolean objectModified()
        throws RemoteException
    {
        //Check all modified attributes and return true if any have been modified.
        for (String attr : getAttrs().keySet())
        {
            if (attributeModified(attr))
            {
                return true;
            }
        }
        //After no modified attributes are found, check the associations return
        //true if any are modified.
        Map<String, AssociationList> assns = getAssocsWA();
        for (String assnName : assns.keySet())
        {
            AssociationList iterlist = assns.get(assnName);
            if(iterlist!= null)
            {
                int listState = iterlist.getState();
                // An association state other than 0 or 1 counts as a change; returning true here
                // skips returning the map to MapPool.
                if(listState != 0 &&
                    listState != 1)
                {
                    return true;
                }
            }
        }
        MapPool.returnMap(assns);
        return false;
    }

    /**
     * Check to see if there are any modified attributes for the current object.
     *
     * @return true if the object is modified, false otherwise.
     * @exception RemoteException if remote invocation fails.
     */
    protected boolean attributesModified()
        throws RemoteException
    {
        boolean modified = false;
        // Maps from getAttrsStates() come from MapPool and must be returned after use, as done
        // here, and must not be used afterwards.
        Map<String, Integer> attributeStates = getAttrsStates();
        for (Map.Entry<String, Integer> entry : attributeStates.entrySet())
        {
            Integer state = entry.getValue();
            // Bit 1 of an attribute state marks it modified; state 2 (fetched) has that bit clear,
            // so for example 3 counts as modified and 2 does not.
            if (state != null && (state & 1) > 0)
            {
                modified = true;
                break;
            }
        }
        MapPool.returnMap(attributeStates);
        return modified;
    }

    /**
     * Check to see if an individual attribute is modified for the current object.
     *
     * @param attributeName Name of the attribute.
     * @return true if the attribute is modified, false otherwise.
     * @exception RemoteException if remote invocation fails.
     */
    protected boolean attributeModified(String attributeName)
        throws RemoteException
    {
        int state = 0;
        Map<String, Integer> attributeStates = getAttrsStates();
        Integer statevar = (Integer)attributeStates.get(attributeName);
        if (statevar != null)
        {
            state = statevar.intValue();
        }
        MapPool.returnMap(attributeStates);
        if ((state & 1) > 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Issue the setAttributeNameState method to the current attribute
     *
     * @param attributeName Name of the attribute.
     * @exception RemoteException if remote invocation fails.
     */
    protected void setAttributeState(String attributeName)
        throws RemoteException
    {
        try
        {
            //Run the setAttributeNameState dynamically based
            //on the attribute name passed.
            StringBuffer strTemp = null;
            strTemp = new StringBuffer("set");
            strTemp.append(attributeName);
            strTemp.append("State");
            Object[] args =
                new Object[]
                {Converter.toInteger(2)};
            Class<?>[] classes = new Class<?>[]
                {int.class};
            // The setter is found by name, for example "Desc" gives setDescState(int), and is
            // called with state 2; any lookup or invocation failure is only printed, not rethrown.
            Method method = getClass().
                getMethod(strTemp.toString(), classes);
            method.invoke(this, args);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Replaces an object ID in all populated associations.
     * @param oldID String
     * @param newID String
     * @exception RemoteException if remote invocation fails.
     */
    public void updateAssnsIds(String oldID, String newID)
        throws RemoteException
    {
        Map<String, AssociationList> assns = getPopulatedAssocs();
        for (Map.Entry<String, AssociationList> entry : assns.entrySet())
        {
            AssociationList list = entry.getValue();
            if (list!= null)
            {
                list.updateObjectID(oldID, newID);
            }
        }
        MapPool.returnMap(assns);
    }

    /**
     * Get the client side only object.
     * @return Object
     * @exception RemoteException if remote invocation fails.
     */
    public java.lang.Object getClientSideOnlyObject()
        throws RemoteException
    {
        return m_oClientSideOnlyObject;
    }

    /**
     * Set the client side only object.
     * @param Object
     * @exception RemoteException if remote invocation fails.
     */
    public void setClientSideOnlyObject(java.lang.Object oObject)
        throws RemoteException
    {
        m_oClientSideOnlyObject = oObject;
    }

    /**
     * Check to see if the current object is locked.
     *
     * @return true if the current object is locked, false otherwise.
     * @exception RemoteException if remote invocation fails.
     */
    public boolean isLocked()
        throws RemoteException
    {
        String strChangeState = ((Root)this).getLockedBy();
        // Locking is inferred from a "." anywhere in the lockedBy string; getLockedBy() must not
        // return null or this throws.
        if (strChangeState.indexOf(".") > -1)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Check to see if the current object is checked out.
     *
     * @return true if the current object is checked out, false otherwise.
     * @exception RemoteException if remote invocation fails.
     */
    public boolean isCheckedOut()
        throws RemoteException
    {
        String strChangeState = ((Root)this).getChangeState();
        //A locked object with an empty change state, or a change state
        //containing "Check", counts as checked out.
        if ((strChangeState.length() == 0 && ((Root)this).getLockedBy().
            indexOf(".") > -1) ||
            strChangeState.indexOf("Check") > -1)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    /*
     * Sets the change management target external repository identity.
     * The identifier of every external identity of this object whose FQID contains '$'
     * and whose context is "OMR Change Management" is set to the given value.
     * 
     * @param  targetRepos   A String representing the change management target external repository identity assigned to the metadata object. A null value is ignored.
     * @exception RemoteException if remote invocation fails.
     */
    public void setChangeManagementTargetRepository(String targetRepos)
    	throws RemoteException
    {
    	if (targetRepos==null)
    	{
    		return;
    	}
    	// Objects that are not a Root are left unchanged; per-identity errors are printed and stop
    	// the loop without being rethrown.
    	if ( this instanceof Root )
        {
            try 
            {
                AssociationList externals = ((Root)this).getExternalIdentities(false);
                for (int i=0; i < externals.size(); i++) {
                	ExternalIdentity ident = (ExternalIdentity) externals.get(i);
                    // Only identities with a '$' in the FQID and exactly the context "OMR Change
                    // Management" get the new identifier; a null context would throw.
                    if (ident!= null && 
                        ident.getFQID().indexOf('$') >-1 &&
                        ident.getContext().equals("OMR Change Management")) {
                    	ident.setIdentifier(targetRepos);
                    }
                }
            } catch (MdException e) {
                e.printStackTrace();
            }
        }  	
    }
    

    /**
     * Returns the object's MdAuthorizationUtil object.
     * @return MdAuthorizationUtil
     * @exception MdException if an error occurs.
     * @exception RemoteException if remote invocation fails.
     */

    public MdAuthorizationUtil getAuthorizationUtil() throws MdException, RemoteException
    {

        // Created once on first request and reused; dispose() releases it and a later call builds
        // a new one.
        if (m_ObjectAuthorization == null)
        {
            m_ObjectAuthorization = new MdAuthorizationUtilImpl((CMetadata)this, false);
        }
        return m_ObjectAuthorization;
    }
}
