/*
 * Holds one session's metadata objects in an insertion-ordered map keyed by FQID, beneath an
 * owning store that is either a server store (type 0) or another side store (type 1). The
 * constructor registers this store as a listener and as a child of its owner. getObject then
 * serves reads: it copies missing objects down from the owner and refreshes stale ones from the
 * server. Local edits collect in the change list, the deleted-objects map and the created-items
 * set. flushUpdates or flushUpdatesToParentStore push them back up, detaching this store as the
 * owner's listener while they do so. Key changes, removals and deletes cascade to child side
 * stores, events go to EventListenerList listeners from last to first, and dispose tears
 * everything down in a fixed order.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;

import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Vector;

import javax.swing.event.EventListenerList;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is the object store and the container for all objects in a session.
 * Most of the methods are generalized to support multiple types of object stores.
 */
@SASScope
public class 
MdObjectStoreImpl implements MdObjectStore

	{

	/** The volatile write lock flag. */
	private volatile boolean _write_lock = false;
	
	/** All objects contained in this store, keyed by FQID. */
	protected Map<String, CMetadata> 	ObjectMap;   
	
	/** All objects removed from this store, but not deleted in the object repository. */
	protected Map<String, CMetadata>	deletedObjects;
	
	/** All objects which have changed, prior to an update. */
	protected Vector<CMetadata> 		changeList; 
	
	/** All objects that belong in an authorization transaction context -- prior to a commit (or discard). */
	protected Vector<CMetadata> 		authorizationTransContextList;
	
	/** The set of items which have been, effectively, created.  This is used
	 * to ensure that a "new object added" event is not sent more than once
	 * per object.
	 * <p>
	 * <b>NOTE</b>: A deferred instantiation model is used; thus,
	 * this set may be null.  Therefore, you should always check for null,
	 * rather than calling {@link #initializeCreatedItems()} (which internally does
	 * the check anyway, then creates the set, if necessary).
	 */
	protected java.util.Set<String> createdItemsSet;
	
	/**
	 * Set once by the constructor and cleared last by dispose. isDisposed reports true only once
	 * both this and ObjectMap are null, so it stays false for the whole of dispose.
	 */
	private MdFactory m_factory = null;
	/**
	 * The only listener list created eagerly. addMdStoreListener adds only while it is non-null,
	 * so once dispose has set it to null, later registrations are ignored.
	 */
	protected EventListenerList MdStoreListenerList = new EventListenerList();
	/**
	 * Created lazily by addMdObjectListener; it stays null until the first object listener
	 * arrives, and the fire and dispose paths check for that.
	 */
	protected EventListenerList MdObjectListenerList;
	/**
	 * Created lazily by addMdStoreIDChangeListener. Each listener put here is also added to
	 * MdStoreListenerList, so it receives ordinary store events as well.
	 */
	protected EventListenerList MdStoreIDChangeListenerList;
	
	/**
	 * The store type of this owner (0 or 1) picks the cast used in getObject, dispose and the
	 * flush methods; an owner of any other type skips those branches.
	 */
	private MdStore OwningStore;  // The parent store of this side store.
	
	// Created only if a Java Beans VetoableChangeListener is added.
	private VetoableChangeSupport vetos;
	
	/**
	 * Read back as "" while null, so callers of the getter never see null.
	 */
	protected String projectReposID;
	protected String newObjectReposID;
	protected MdUtil m_Util = null;
	/**
	 * Two setter names (setIsGotToServerForMetadata and setGoToServerForMetadata) write this same
	 * flag.
	 */
	protected boolean goToServerForMetadata = true;
	protected boolean IsObjectCopiedFromParentOnCreation = true;
	/**
	 * Stays null until appendWriteBuffer first runs; getWriteBuffer reports "" in the meantime.
	 */
	protected StringBuffer writeBuffer;
	
	/**
	 * A synchronized list built by addChildStore. Every iteration over it here runs inside
	 * synchronized(childStores), because a synchronized list only guards single calls, not a whole
	 * traversal.
	 */
	protected java.util.List<MdStore> childStores;

	// The friendly name for the store.
	protected String storeName = null;
	
	/** set to <code>true</code> ONLY when a refresh from the server to this object is occurring. */
	private boolean _refreshingObjects=false;
	
	/**
	 * Only read and written through isDeepCopyObjects and setDeepCopyObjects in this class.
	 */
	private boolean _deepCopyObjects=true;
	
	// The identifier for the store.
	protected String _identifier;
	

	/**
     * Constructs an instance of this class.
     * @param owningStore         the owning {@link MdStore} (typically an {@link MdServerStore} instance)
     * @param OwningFactory       the {@link com.ralnoro.metadata.remote.MdFactory} to hook this store to.
     */
    public MdObjectStoreImpl(MdStore owningStore, MdFactory OwningFactory) throws RemoteException
        {
        // Passing a null name leaves storeName null, so toString prints "[UNKNOWN]" before the
        // inherited text.
        this( owningStore, OwningFactory, (String)null );
        }

    
	/**
     * Constructs an instance of this class.
     * @param OwningStore         the owning {@link MdStore} (typically an {@link MdServerStore} instance)
     * @param OwningFactory       the {@link com.ralnoro.metadata.remote.MdFactory} to hook this store to.
     * @param NameOfStore		  the friendly identifier for the {@link com.ralnoro.metadata.remote.MdStore}
     */
    public MdObjectStoreImpl(MdStore OwningStore, 
    		                             MdFactory OwningFactory, 
    		                             String NameOfStore) throws RemoteException
        {
        // The counter is a random int, so the identifier built from it can be negative (for
        // example "Store_-42") and is not checked against other stores.
        this( OwningStore, OwningFactory, NameOfStore, new Random().nextInt() );
        } 

    
	/**
     * Constructs an instance of this class.
     * @param owningStore         the owning {@link MdStore} (typically an {@link MdServerStore} instance)
     * @param OwningFactory       the {@link com.ralnoro.metadata.remote.MdFactory} to hook this store to.
     * @param NameOfStore		  the friendly identifier for the {@link com.ralnoro.metadata.remote.MdStore}
     * @param storeCounter		  a value used to assist in generating a unique identifier
     */
    public MdObjectStoreImpl(MdStore owningStore, 
    		                             MdFactory OwningFactory, 
    		                             String NameOfStore,
    		                             int storeCounter) throws RemoteException
        {
        // Runs the private constructor first so that ObjectMap exists before this store is handed
        // to the owning store as a listener and child.
        this();
     
        
        // The owner must be non-null: the listener and child registration that follows calls it
        // directly and would throw NullPointerException.
        OwningStore = owningStore;
       
        ((MdStore)owningStore).addMdStoreListener(this);
        ((MdStore)owningStore).addChildStore(this);
        
        
        // The factory must be non-null, since getUtil and getDebug are called on it a few steps
        // later.
        m_factory = OwningFactory; 
        // The friendly store name...
        if(NameOfStore != null && NameOfStore.length() > 0)
        	{
        	// A null or empty name leaves storeName at null instead of storing an empty string.
        	storeName = NameOfStore;
        	}
        
        // With a storeCounter of 7 the identifier becomes "Store_7"; it does not depend on
        // storeName.
        this._identifier = "Store_" + storeCounter;
        
        // Cached here and used for every debug and error line this store prints, including those
        // in dispose.
        m_Util = m_factory.getUtil();
        if (m_factory.getDebug()) 
        	{
        	// The line includes toString, so it shows the friendly name in brackets or
        	// "[UNKNOWN]".
        	m_Util.printOutputln("DEBUG NOTE: Creating MdObjectStore..." + this.toString());
        	}
        
        // In a remote environment, export this store.
        if(m_factory.isRemoteEnvironment())
            {
            // Exported only after every field is set, so a remote caller cannot reach a half-built
            // store; dispose reverses this with a forced unexport.
            UnicastRemoteObject.exportObject(this);
            }
        } // end MdObjectStoreImpl(MdStore, MdFactory, String, int)
    
    
	/** Only called from above, to guarantee safe construction. */
    private MdObjectStoreImpl() throws RemoteException
        {
        // The LinkedHashMap keeps insertion order, so XML output and event id lists follow the
        // order objects entered. The synchronized wrapper requires the synchronized(ObjectMap)
        // blocks used around every traversal here.
        this.ObjectMap = Collections.synchronizedMap(new java.util.LinkedHashMap<String, CMetadata>(100));
        }
    
    
    
    
    
    /** {@inheritDoc} */
    public MdFactory getFactory() throws RemoteException
    	{
    	// Returns null once dispose has run.
    	return this.m_factory;
    	}
    
    
    /** {@inheritDoc} */
    public boolean getIsObjectCopiedFromParentOnCreation() throws RemoteException
    {
    return IsObjectCopiedFromParentOnCreation;
    }
    
    
    
    /** {@inheritDoc} */
    public void setIsObjectCopiedFromParentOnCreation(boolean inValue) throws RemoteException
    	{
    	IsObjectCopiedFromParentOnCreation = inValue;
    	}

    
    
    /** {@inheritDoc} */
    public int getStoreType() throws RemoteException
    {
    // 1 identifies a side store (0 is a server store)
    return 1;
    }
    
    
    
    /** {@inheritDoc} */
    public String getStoreName() throws RemoteException
    	{
    	// May be null when no friendly name was given at construction.
    	return this.storeName;
    	}
    
    
    
    /** {@inheritDoc} */
    public String getIdentifier() throws RemoteException
    	{
    	return this._identifier;
    	}
    
    
    
    /** {@inheritDoc} */
    public 
    void updatedMetadataAll() throws MdException, RemoteException
		{
		// getChangeList creates an empty list if there was none, so the null test only guards
		// against a null returned by an override. updateMetadataAll is called only on the first
		// changed object; the store passes no list of its own.
		Vector<CMetadata> changelist = this.getChangeList();
		if(changelist != null && changelist.size() > 0)
			{
			CMetadata firstObject = (CMetadata)changelist.get(0);
			firstObject.updateMetadataAll();
			}
		else if (deletedObjects != null && deletedObjects.size() > 0 )
			{ // utilize the deleted objects...
            // Copied to an array so the map can change while the keys are scanned without
            // disturbing the loop.
            Object[] keys = deletedObjects.keySet().toArray(); // we cannot make any assumptions about collection order...
            if (keys.length > 0)
                {
                String firstKey = null;
                // Stops at the first non-null key, so at most one deleted object is used to start
                // the update.
                for ( int i = 0; i < keys.length && firstKey == null; i++ )
                    {
                    firstKey = (String)keys[i];
                    }
                
                if (firstKey != null)
                    {
                    CMetadata firstObject = (CMetadata)deletedObjects.get(firstKey);
                    // The entry can be null if its value was stored as null, in which case no
                    // update runs.
                    if(firstObject != null)
                        {
                        firstObject.updateMetadataAll();
                        }
                    }
                }
            
            }
        else
        	{
        	// Reached only when there are no pending changes and no deletions; objects waiting in
        	// an authorization transaction context are then committed if their utility asks for
        	// commit-on-update.
        	Vector<CMetadata> AuthorizationTransContextList = this.getAuthorizationTransContextList();
        	if(AuthorizationTransContextList != null)
        		{
				// Copied to an array because the loop removes committed objects from the same
				// Vector; iterating the Vector directly while removing would throw
				// ConcurrentModificationException.
				CMetadata[] objsWithAuthTransCtxt = (CMetadata[])AuthorizationTransContextList.toArray(new CMetadata[AuthorizationTransContextList.size()]);
                for (CMetadata obj : objsWithAuthTransCtxt)
                    {
                    if (obj.getAuthorizationUtil().getCommitOnUpdate())
                        {
                        ((MdAuthorizationUtilImpl)obj.getAuthorizationUtil()).commit();
                        // Objects whose utility does not commit on update stay in the list for a
                        // later commit or for the discard in dispose.
                        this.removeObjFromAuthorizationTransContextList(obj);
                        }
                    }
        		}
        	}
        
		} // end updatedMetadataAll() 
    
    
    
    
    /** {@inheritDoc} */
	public String getProjectRepositoryID() throws RemoteException
   		{
		// A null id is reported as "" so callers can concatenate without checks.
		return projectReposID == null ? "" : projectReposID;
		}

	
	
	/** {@inheritDoc} */
	public void setProjectRepositoryID(String projReposID) throws RemoteException
		{
		// A null argument throws NullPointerException in the String copy constructor rather than
		// clearing the id.
		this.projectReposID = new String(projReposID);
		}
	
	
	
	/** {@inheritDoc} */
	public String getNewObjectRepositoryID() throws RemoteException
		{
		return newObjectReposID == null ? "" : newObjectReposID;
		}

	
	
	/** {@inheritDoc} */
	public void setNewObjectRepositoryID(String newObjReposID) throws RemoteException
		{
		// Same null behaviour as the project id setter: a null argument throws instead of
		// clearing.
		this.newObjectReposID = new String(newObjReposID);
		}
    
    
    /** {@inheritDoc} */
    public void setOwningStore(MdStore parent) throws RemoteException
    	{
    	OwningStore = parent;
    	}
	
    
    /** {@inheritDoc} */
    public MdStore getOwningStore() throws RemoteException
	    {
	    return OwningStore;
	    }
   
    
    /** {@inheritDoc} */
    public Map<String, CMetadata> getDeletedObjects() throws RemoteException
    	{
    	// Creating the map from the pool here means callers never receive null; after this call
    	// isDeletedObject consults an empty map instead of short-circuiting on null.
    	this.initializeDeletedObjects();
    	return deletedObjects;
    	}
    
    
    /** {@inheritDoc} */
    public boolean isDeletedObject(String id) throws RemoteException
    	{
    	// While the map has never been created, every id counts as not deleted.
    	return ( deletedObjects == null ? false : deletedObjects.containsKey(id) );
    	}
    
    
    
    /** {@inheritDoc} */
    public boolean isDeepCopyObjects() throws RemoteException
    	{
    	return _deepCopyObjects;
    	}
    
    
    /** {@inheritDoc} */
    public void setDeepCopyObjects(boolean copy) throws RemoteException
    	{
    	_deepCopyObjects=copy;
    	}
    
    
    /** {@inheritDoc} */
    public boolean getIsGoToServerForMetadata() throws RemoteException
		{
		// Both getter names read the same field through isGoToServerForMetadata.
		return this.isGoToServerForMetadata();
		}

	
    /** {@inheritDoc} */
	public void setIsGotToServerForMetadata(boolean goToServer) throws RemoteException
		{
		// Forwards to setGoToServerForMetadata, so both setter spellings have the same effect.
		this.setGoToServerForMetadata(goToServer);
		}

	
	/** {@inheritDoc} */
	public void setGoToServerForMetadata(boolean goToServer) throws RemoteException
		{
		this.goToServerForMetadata = goToServer;
		}

	
	/** {@inheritDoc} */
	public boolean isGoToServerForMetadata() throws RemoteException
		{
		return this.goToServerForMetadata;
		}
	
	
	protected boolean isRefreshingObjects() throws RemoteException
		{
		// True only during the refresh that getObject starts for a stale object; that guard stops
		// nested getObject calls from starting another refresh.
		return this._refreshingObjects;
		}
	
	

	/** {@inheritDoc} */
	public boolean isDisposed() throws RemoteException
		{	
		// Both fields must be null. dispose clears ObjectMap near its end and m_factory last, so a
		// half-finished dispose still reads as not disposed and can be entered again.
		if((this.ObjectMap == null) &&  (this.m_factory == null))
			{
			return true;
			}
		else
			{
			return false;
			}
		}

	
	
	/** {@inheritDoc} */
	public Map<String, CMetadata> getSimpleObjectMap() throws RemoteException
		{
		// Served by the factory, not by this store, so it is shared with other stores of the same
		// factory.
		return m_factory.getSimpleObjectMap();
		}
	
	
	
	/** {@inheritDoc} */
	public Map<String, CMetadata> getDetailObjectMap() throws RemoteException
	    {// Returns the linked hash map of post association expanded Metadata objects.
	    // Hands out the live synchronized map itself; callers who iterate it must hold its lock,
	    // as clearObjectsFromStore does.
	    return ObjectMap;	    	
	    }

	
	
	/** {@inheritDoc} */
	public void addObjectToMap(java.lang.String objectID, com.ralnoro.metadata.remote.CMetadata meta) throws java.rmi.RemoteException
	    {
	    // Puts the object in without firing any event or touching the created set, and silently
	    // replaces any object already under that id.
	    this.ObjectMap.put(objectID, meta);
	    }

	
	
	/** {@inheritDoc} */
	public void deleteComplexMetadataObject(CMetadata oDelete) throws RemoteException
		{
		}
	
	
	
	/** {@inheritDoc} */
	public void createExternalIdentityObject(CMetadata owningObject) throws RemoteException
		{
		// Clear the change state of the owning object.
		((Root)owningObject).setChangeState("");
		} // end createExternalIdentityObject(CMetadata) 
	
	
	
	/** {@inheritDoc} */
	public void deleteDetailMetadataObject(String strFQID) throws RemoteException
    {
    // Removal listeners are told before the object is disposed, so they can still read it. The map
    // entry is removed even when no object was found.
    CMetadata delobject = (CMetadata)ObjectMap.get(strFQID);
    if (delobject != null)
        {
        List<String> items = new ArrayList<String>(1);
        items.add(strFQID);
        // The event source is the removed object and the store is this one; the id list holds just
        // this FQID.
        this.fireMdObjectsRemoved(new MdEvent(delobject,this), items);
        delobject.dispose();
        }
    // Runs whether or not the id was present; removing an absent key is a no-op.
    ObjectMap.remove(strFQID);
    delobject = null;  
    } // end deleteDetailMetadataObject(String)
	
	
	// utility to make id based on MdFactory numbering.
    /** {@inheritDoc} */
	public String makeID(String shortID) throws RemoteException
		{
	    // The id comes entirely from the factory's numbering; this store adds nothing to it.
	    String returnString = m_factory.makeID(shortID);
	    return returnString;
		}
	
	
	
	/** {@inheritDoc} */
	public void dumpDetailHashMap() throws RemoteException
		{
	    // Returns quietly on a disposed store, where ObjectMap would be null and the lock below
	    // would fail.
	    if (this.isDisposed())
            {
            return;
            }

		// Holding the map lock keeps the value iteration below valid while other threads use the
		// store.
		synchronized (ObjectMap)
			{
    		// A live view of the values, so its size reflects the map at the moment of the check.
    		java.util.Collection<CMetadata> values = (Collection<CMetadata>)ObjectMap.values();
    		if (values.size() == 0)
    			{
    			m_factory.getUtil().printOutputln("    DEBUG GOOD NEWS:  Object Store is empty, object=" + this.toString());
    			}
    		else
    			{
    			m_factory.getUtil().printOutputln("    DEBUG BAD NEWS:  Object Store is not empty! object=" + this.toString());
    			for (Iterator<CMetadata> e = values.iterator(); e.hasNext(); )
    				{
    				CMetadata object = (CMetadata)e.next();
    				m_factory.getUtil().printOutputln("      Object type=" + object.getCMetadataType() + " id=" + object.getId());
    				}
                
                // Dump any child stores?
                if(this.hasChildStores())
                    {
                    // Child stores are dumped only when this store is not empty, because the walk
                    // sits inside the else branch.
                    synchronized (this.childStores)
                    	{
                        for (MdStore cStore : this.childStores )
                            {                            
                            cStore.dumpDetailHashMap();
                            }
                    	}
                    }
    			}
			}
		} // end dumpDetailHashMap()
	
	
	
	
	/** {@inheritDoc} */
	public void dispose()throws RemoteException   		
		{
	    // A second call after a completed dispose returns here; the steps below assume the fields
	    // are still set.
	    if (this.isDisposed())
            {
            return;
            }

	    m_Util.printOutputln("DEBUG NOTE: Destroying MdObjectStore..." + this.toString());
        
        // If we have other stores, be sure to dispose them.
        if(hasChildStores())
            {
            synchronized (this.childStores)
            	{
                // Walks the children from the end. Each child's dispose calls back into
                // removeStore on this store, which deletes it from the list, so counting down
                // keeps the remaining indexes valid. With three children the indexes go 2, 1, 0.
                for (int i = this.childStores.size(); i > 0; i-- )
                    {                            
                    MdStore cStore = (MdStore)this.childStores.get(i - 1);
                    cStore.dispose();
                    }
            	}
           	// The list is dropped only when children existed; an empty list is left in place.
           	this.childStores = null;   
            }
        
        try
        {
		// Each object still in an authorization transaction context has its pending work
		// discarded, not committed.
		if (this.authorizationTransContextList != null)
			{
			for ( CMetadata obj : this.authorizationTransContextList )
				{
				MdAuthorizationUtilImpl authUtil = (MdAuthorizationUtilImpl)obj.getAuthorizationUtil();
				authUtil.discard();
				}
			}
        } /* end try */
        catch (   Exception oEx  ) {
        	// Any failure, including a failed discard, is rethrown with only its message. The
        	// finally still clears the list, but the rest of dispose does not run.
        	throw new RemoteException(oEx.getMessage());
        }
        finally
        {        
		// Cleared and nulled whether or not a discard failed, so a retried dispose does not
		// discard again.
		this.clearAuthorizationTransContextList(); // this is a Vector and should handle being called repeatedly...
		this.authorizationTransContextList = null;
        }
		
        
        // Return maps to the map pool.
        if (this.deletedObjects != null)
            {
            // The map goes back to the pool it came from, so no reference to it may be kept after
            // this point.
            MapPool.returnMap(this.deletedObjects);
            this.deletedObjects = null;
            }
        
        // remove any listeners...
        if (this.MdObjectListenerList != null)
            {
            Object[] listeners = this.MdObjectListenerList.getListenerList();
            
            // EventListenerList stores pairs of listener class and listener, so the loop steps by
            // two from the last pair, checks the class slot and removes the listener in the next
            // slot.
            for (int i = (listeners.length - 2); i >= 0; i -= 2) 
                {
                if (listeners[i]==MdObjectListener.class) 
                    {
                    removeMdObjectListener((MdObjectListener)listeners[i+1]);
                    }               
                }
            
            // Nulled after emptying, so later add calls recreate the list lazily.
            this.MdObjectListenerList = null;
            }

        if (this.MdStoreListenerList != null)
            {
            Object[] listeners = this.MdStoreListenerList.getListenerList();
            
            for (int i = (listeners.length - 2); i >= 0; i -= 2) 
                {
                if (listeners[i]==MdStoreListener.class) 
                    {
                    removeMdStoreListener((MdStoreListener)listeners[i+1]);
                    }               
                }
            
            // Once this is null, addMdStoreListener ignores new registrations, because this list
            // is never recreated.
            this.MdStoreListenerList = null;
            }

        if (this.MdStoreIDChangeListenerList != null)
            {
            Object[] listeners = this.MdStoreIDChangeListenerList.getListenerList();
            
            for (int i = (listeners.length - 2); i >= 0; i -= 2) 
                {
                if (listeners[i]==MdStoreIDChangeListener.class) 
                    {
                    removeMdStoreIDChangeListener((MdStoreIDChangeListener)listeners[i+1]);
                    }               
                }
            
            this.MdStoreIDChangeListenerList = null;
            }
        
        if (this.vetos != null)
            {
            // Removed from the end of a copied array, so removals inside the support object do not
            // disturb the loop.
            VetoableChangeListener[] vetoLs = this.vetos.getVetoableChangeListeners();
            for (int i = vetoLs.length; i > 0; i--)
                {
                this.vetos.removeVetoableChangeListener(vetoLs[i - 1]);
                }
            
            this.vetos = null;
            }
        
        // Detach from the owning store (0 = server store, 1 = side store).
        if (this.OwningStore != null && this.OwningStore.isDisposed() == false)
            {
            // Type 0 owners are treated as server stores and type 1 owners as side stores; each
            // branch unregisters this store as a listener and detaches it as a child. An owner
            // that is already disposed is left alone.
            if (this.OwningStore.getStoreType() == 0)
                {
                ((MdServerStore)this.OwningStore).removeMdStoreListener((MdStoreListener)this);
                ((MdServerStore)this.OwningStore).removeStore(this);
                }
            else if (this.OwningStore.getStoreType() == 1)
                {
                ((MdObjectStoreImpl)this.OwningStore).removeMdStoreListener(this);
                ((MdObjectStoreImpl)this.OwningStore).removeStore(this);
                }
            }
        
        // Only a non-empty list is cleared and dropped; an empty list stays referenced.
        if (this.changeList != null &&
        	this.changeList.size() > 0)
            {
        	this.changeList.clear();
        	this.changeList = null;
            }
        
        // The same holds for the created set: it is cleared and dropped only when it holds ids.
        if (this.createdItemsSet != null &&
        	this.createdItemsSet.size() > 0)
	        {
	        this.createdItemsSet.clear();
	        this.createdItemsSet = null;
	        }
        
        // Every contained object is disposed while the map lock is held, and the map is dropped
        // only afterwards.
        if (this.ObjectMap != null)
            {
        	synchronized ( this.ObjectMap )
        		{
        		for ( String key : this.ObjectMap.keySet() ) 
        			{
        			CMetadata object = this.ObjectMap.get( key );
        			if ( object != null )
        				{
        				object.dispose();
        				object = null;
        				}
        			}
        		}
		    
	        // After this, getObject and the other map users return null or return early instead of
	        // reading the map.
	        this.ObjectMap = null;
            }

        
        
        /* Obliterate all references */
        this.OwningStore =		null;
        this.newObjectReposID =	null;
        this.projectReposID =	null;
        
        // Unexport is forced even if calls are still running. A store that was never exported
        // raises NoSuchObjectException, which is ignored. The factory must still be set here,
        // which is why it is cleared last.
        if(m_factory.isRemoteEnvironment())
            {
            try
                {
                UnicastRemoteObject.unexportObject(this, true);
                }
            catch (NoSuchObjectException nsoe)
                {
                // not exported; nothing to do
                }
            }
        
        // Cleared last; from here on isDisposed reports true.
        this.m_factory =			null;
        
        
		} // end dispose()
	
	
	
	/** {@inheritDoc} */
	public void flushUpdates(List<CMetadata> updatedItems) throws RemoteException
		{
		// Refresh contained objects...
		synchronized (this.ObjectMap)
	    	{
			// Walked under the map lock so that no other thread adds or removes objects during the
			// push.
			for (String id : this.ObjectMap.keySet() )
	            {
	        	// The map-only lookup neither pulls objects down from the owner nor starts a stale
	        	// refresh in the middle of the flush.
	        	CMetadata updatedObject = this.getObject(id, true);  // don't trigger a double-ended refresh...
	        	if (updatedObject != null)
	        	    {
	        	    // Under a side-store owner every object is pushed. Under a server-store owner,
	        	    // only objects the server store already holds are pushed; new objects are
	        	    // handled through the created set below. Each object is reset and then copied
	        	    // from this store into the owner.
	        	    if (this.OwningStore.getStoreType() != 0 ||
	        	    	m_factory.getStore().isObjectInServerStore(id))
	        	    	{        	    		
						// Just reset the object....
						updatedObject.resetObject();
						
                                 com.ralnoro.metadata.remote.MdStoreUtil.refreshMetaObject((MdObjectStore)this, this.getOwningStore(), id);
	        	    	}
	        	    } // end if()
	            }
			} // end synchronized (ObjectMap)

		// CreatedItems needs to be part of objects to refresh...
		if (this.createdItemsSet != null &&
				this.OwningStore.getStoreType() == 0 )
			{
			// Created objects are reported only when the owner is a server store. objectMap maps
			// each id to its metadata type for the factory event.
			Map<String, String> objectMap = new LinkedHashMap<String, String>(10);
			Set<String> createdObjects = new HashSet<String>(10);
			for (String objectID : this.createdItemsSet )
				{
				// skip ids containing '$' and ids already handled
				if(objectID.indexOf('$') > -1 
						|| createdObjects.contains(objectID))
					{
					continue;
					}
				
				createdObjects.add(objectID);
				// The map-only lookup means a created id whose object has left the store is still
				// reported as created, but without a type.
				CMetadata updatedObject = getObject(objectID, true);  // don't trigger a double-ended refresh...
				if (updatedObject != null)
					{
					objectMap.put(objectID, updatedObject.getCMetadataType());
					}
				} // end for
			
			// new objects created...
			if(createdObjects.size() > 0)
				{
				// The type map is sent only when at least one created object is still present. The
				// plain id-list event goes out for every reported id either way.
				if(objectMap.size() > 0)
					{
					m_factory.fireMdObjectsCreated(new com.ralnoro.metadata.remote.MdFactoryEvent(m_factory, objectMap));
					}
				m_factory.fireMdObjectsCreated(new com.ralnoro.metadata.remote.MdEvent(this,this), new ArrayList<String>(createdObjects));
				}
			}
	    
		MdEvent ce;
        if (hasChildStores())
            {
            ce = new MdEvent(this,this);
            // A snapshot of every key in this store. All child stores get this same list, not just
            // the objects that changed.
            List<String> idList = new ArrayList<String>(this.ObjectMap.keySet());
            synchronized (this.childStores)
                {
                for (MdStore edu : this.childStores )
                    {  
                    edu.fireMdObjectsModified(ce, idList);  // update any UI/clients watching their own store.                 
                    }
            	}
            idList = null;
            ce = null;
            } 
		
		// Un-register from our store while we make the update...  
		// This reduces the redundant processing in the store updates...
		OwningStore.removeMdStoreListener( (MdStoreListener)this );
		// A server-store owner also receives this store as the source of the updates; a side-store
		// owner only gets the list.
		if(this.OwningStore.getStoreType() == 0)
			{
		    ((MdServerStoreImpl)this.OwningStore).flushUpdates(this, updatedItems);
			}
		else
			{
            OwningStore.flushUpdates(updatedItems);
			}
		OwningStore.addMdStoreListener( (MdStoreListener)this );
		
		// Cleared only after the owner has received the updates, so every created id is reported
		// exactly once.
		if (this.createdItemsSet != null)
			{
			// No longer any items which are new...
			this.createdItemsSet.clear();
			}
		
		} // end flushUpdates() 
	
	
	
	/** {@inheritDoc} */
	public void flushUpdatesToParentStore() throws RemoteException
		{
		// Unregistered so the owner's own modification events do not trigger a refresh of this
		// store during the push.
		OwningStore.removeMdStoreListener( (MdStoreListener)this );
		List<String> UpdatedIDs = new ArrayList<String>(10);
		synchronized(this.ObjectMap)
		    {
		    // For each object present here, its state is copied into the owner and its id is
		    // collected for the final event.
		    for(String id : this.ObjectMap.keySet())
			    {
				CMetadata updatedObject = getObject(id, true);  // don't trigger a double-ended refresh...
				if(updatedObject != null)
				    {
                    MdStoreUtil.refreshMetaObject(this, getOwningStore(), id);
				    UpdatedIDs.add(id);
				    }
			    }
		    }
		
		// For each locally changed object, the owner's copy is fetched map-only and added to that
		// copy's change list, unless it is already there.
		if(changeList != null)
            {
		    // Put the parent store's copies of the changed objects on their change lists...
            for(CMetadata object : changeList )
                {
            	String fqid = object.getId();
            	CMetadata changedObject = null;
            	// Only type 1 and type 0 owners are looked up; with any other type changedObject
            	// stays null and the object is skipped.
            	if (this.OwningStore.getStoreType() ==  1)
            		{
            		changedObject = ((MdObjectStoreImpl)this.OwningStore).getObject(fqid, true);
            		}
            	else if(this.OwningStore.getStoreType() ==  0)
            		{
            		changedObject = ((MdServerStore)this.OwningStore).getObject(fqid, true);
            		}
            	
            	if(changedObject != null && !changedObject.getChangeList().contains(changedObject))
					{
					changedObject.addElementToChangeList(changedObject);
					}
				} // end for()
            } // end if()
		
    	// We remove the objects by id in the deleted objects list from a parent side store...
        if (this.deletedObjects != null && this.OwningStore.getStoreType() ==  1)
            {
            for(String id : deletedObjects.keySet() )
                {                               
                CMetadata changedObject = ((MdObjectStoreImpl)this.OwningStore).getObject(id, true);
                if(changedObject != null)
                    {
                    OwningStore.deleteObject(changedObject);
                    ((MdObjectStoreImpl)this.OwningStore).removeElementFromStore(changedObject);
                    }
                } // end for()
            } // end if()
			
		// The event names this store as its source, so this store's MdObjectsModified would ignore
		// it even if the store were still registered.
		getOwningStore().fireMdObjectsModified(new com.ralnoro.metadata.remote.MdEvent(this,this), UpdatedIDs);
		// Only the change list is cleared; deletedObjects keeps its entries after the push.
		clearChangeList();
		
		getOwningStore().addMdStoreListener( (MdStoreListener)this );
		} // end flushUpdatesToParentStore() 
	
	
	
	/** {@inheritDoc} */
	public void removeStore(MdStore childStore) throws RemoteException
		{
		// Called by a child store's dispose so that the child leaves this store's child list.
		removeChildStore( childStore );
		}

	
	
	/** {@inheritDoc} */
	public CMetadata getObject(String strFQID, boolean hashonly) throws RemoteException
	    {
		// The map-only path never consults the owner or starts a refresh. It returns null on a
		// disposed store and for ids recorded as deleted.
		if (hashonly == true)
			{
			if (this.ObjectMap == null)
                {
                return null;
                }
			
            CMetadata tempHashObject = (CMetadata)this.ObjectMap.get(strFQID);
            if (tempHashObject != null &&
            	this.isDeletedObject(strFQID))
                {
                tempHashObject = null;
                }
			
            return tempHashObject;
			}
		else
			{
			return getObject(strFQID);
			}
		
		}



   
	/** {@inheritDoc} */
	public CMetadata getObject(String strFQID) throws RemoteException
		{
		// A disposed store and ids recorded as deleted both give null before any lookup.
		if (this.ObjectMap == null ||
				this.isDeletedObject(strFQID))
		    {
			return null;
		    }
		
		CMetadata tempHashObject = (CMetadata)this.ObjectMap.get(strFQID);
		if (tempHashObject == null)
			{ 
            CMetadata parentObject = null;            
            // A server owner is asked only for what it already holds. A side-store owner runs its
            // own full getObject, which may pull the object down from its own owner in turn, so
            // lookups climb the chain of stores.
            if (OwningStore.getStoreType() == 0)
                {
				// If we find the object in the parent (ex: server) Store, 
				// then carry it down...
				parentObject = ((MdServerStoreImpl)OwningStore).getObjectFromServerStoreOnly(strFQID);
                }
            else
                {
				parentObject = OwningStore.getObject(strFQID);
                }
			
			//  If the object exists in parent store...
			if (parentObject != null)
				{                    
                // copy the object down from the parent store
                if (OwningStore.getStoreType() == 0)
                	{
                	// The copy is expected to place the object in this map; it is read back from
                	// the map below, and if the copy put nothing there the method returns null.
                	MdStoreUtil.copyMetaObject( (MdServerStore)this.OwningStore, this, strFQID );
                	}
               	else if (OwningStore.getStoreType() == 1)
               		{
               		MdStoreUtil.copyMetaObject( (MdObjectStoreImpl)this.OwningStore, this, strFQID );
               		}                
                
				tempHashObject = (CMetadata)ObjectMap.get(strFQID);               
				}
			
			} // end if ()
        else if (tempHashObject != null && 
        		this.isDeletedObject(strFQID))
            {
            tempHashObject = null;
            return null;
            }
        else if (tempHashObject != null && 
        		(tempHashObject.getState() & 4) > 0 && // some method has left it stale        		
        		!this._refreshingObjects && // did we happen on this branch while refreshing the other objects?
        		!tempHashObject.isNewObject())  // always use the new object
			{
			// Stale object: refresh it from the server.
			try
                {
                this._refreshingObjects = true;
    			this.refreshObjectFromServer(tempHashObject, true, true);
                }
			catch (MdException e)
                {
                // A failed refresh is only logged; the object is still returned in whatever state
                // it had.
                m_Util.printOutputln("DEBUG NOTE: Error refreshing object: Object type=" + 
                		tempHashObject.getCMetadataType() + " id=" + tempHashObject.getId());
                }
            finally
                {
                // Reset in finally so that one failed refresh does not block all later stale
                // refreshes.
                this._refreshingObjects = false;
                }
            }
        
        return tempHashObject;
		} // end getObject(String)
	
	
	
	/** {@inheritDoc} */
	public void changeHashKey(java.lang.String strOldId, java.lang.String strNewId) throws java.rmi.RemoteException
		{
		// A missing old id skips the re-keying, but the '$' handling and the child propagation
		// below still run.
		CMetadata object = (CMetadata)(this.ObjectMap.get(strOldId));		
		List<String> itemsOld = new ArrayList<String>(1);
		List<String> itemsNew = new ArrayList<String>(1);

		if (object != null)
		    {
		    // Listeners first see the removal under the old id and then the addition under the new
		    // id, with the FQID changed in between.
		    this.ObjectMap.remove(strOldId);    
		    itemsOld.add(strOldId);
		    this.fireMdObjectsRemoved(new MdEvent(object, this), itemsOld);

		    itemsNew.add(strNewId);
		    object.setFQID(strNewId);
			this.ObjectMap.put(strNewId, object);
			this.fireMdObjectsAdded(new MdEvent(object, this), itemsNew);
			
			// If the object still reports the old id (compared ignoring case) after setFQID, the
			// new id is set once more.
			if (object.getFQID().equalsIgnoreCase(strOldId))
	            {
	            object.setFQID(strNewId);
	            }
		    // The object's association ids are also re-keyed from the old id to the new one.
		    object.updateAssnsIds(strOldId, strNewId);
		    }
		
		// An old id containing '$' was replaced: report the new id as created.
		if(strOldId != null && strOldId.indexOf('$') > 0 )
	    	{
			// The test passes only when '$' comes after the first character. The factory is the
			// event source, and the new id goes into the created set so that flushUpdates reports
			// it to a server-store owner.
			List<String> created = new ArrayList<String>(1);
	    	created.add(strNewId);
	    	
	    	this.fireMdObjectsAdded(new MdEvent(this.m_factory, this), created);
	    	this.initializeCreatedItems();
	    	this.createdItemsSet.add(strNewId);
	    	}
		
		// Only child side stores re-key their copies; children of other types are skipped.
		if(this.hasChildStores())
			{
			synchronized (this.childStores)
				{
				for (MdStore cStore : this.childStores )
					{
					// Pass the key change on to child side stores.
					if(cStore.getStoreType() == 1)
						{
						((MdObjectStore)cStore).changeHashKey( strOldId,  strNewId);
						}
					}
				}
			}
		
		// Notify the ID change listeners of the key change.
		if(strOldId != null && strNewId != null && object != null)
		    {
		    // ID-change listeners are notified only when an object was actually re-keyed here,
		    // with one-element lists holding the old and the new id.
		    fireMdStoreIDChange(new MdEvent(this, this), itemsOld, itemsNew);
		    }
		} // end changeHashKey()
	
	
	
	/** {@inheritDoc} */
	public void removeElementFromStore(CMetadata removeObject) throws RemoteException
		{
		// Whether dependents are also removed comes from the factory-wide setting.
		removeElementFromStore(removeObject, m_factory.getRemoveDependentObjects());
		} // end removeElementFromStore(CMetadata) 
	
	
	
	/** {@inheritDoc} */
	public void removeElementFromStore(CMetadata removeObject, boolean removeDependents) throws RemoteException
		{
		if (removeObject != null)
		    {
			// Nothing happens unless this store holds an object under the given object's id.
			CMetadata storeRemoveObject = (CMetadata)ObjectMap.get(removeObject.getId()); 
			if(storeRemoveObject != null)
				{
                List<CMetadata> requiredObjectsToDelete = null;
                // A pooled map; it goes back to the pool after the loop and must not be used after
                // that.
                Map<String, AssociationList> assnMap = removeObject.getPopulatedAssocs();
                for(String nameOflist : assnMap.keySet() )
				    {
                    AssociationList alist = assnMap.get(nameOflist);
				    if(alist != null)
				    	{
						try
						    {        
                            // Dependents are gathered only when removing a new object. A linked
                            // object is gathered if it is new, sits in this store, and its
                            // required association back to this object holds exactly one entry.
                            // For example, if new object A is the only required link of new object
                            // B, B is removed after A.
                            if (removeDependents && removeObject.isNewObject())
                                {                                
                                List<String> ids = alist.getObjectIDs();
                                
                                for (int i = 0; i < ids.size(); i++)
                                    {
                                    String id = (String)ids.get(i);
                                    AssociationList oppositeSideAssoc = ((MdObjectListImpl)alist.getInternalListObject()).getOppositeAssn(id);
                                    if (oppositeSideAssoc != null &&
                                        oppositeSideAssoc.getIsRequired() &&
                                        oppositeSideAssoc.size() == 1) 
                                        {
                                        CMetadata meta = (CMetadata)ObjectMap.get(id);
                                        if (meta != null &&
                                            meta.isNewObject())
                                            {
                                            if (requiredObjectsToDelete == null)
                                                {
                                                requiredObjectsToDelete = new ArrayList<CMetadata>();
                                                }
                                                                                    
                                            requiredObjectsToDelete.add(meta);
                                            }
                                        } // end if() 
                                    } // end for() 
                                }
						    // Every populated association is emptied, whether or not dependents
						    // were gathered from it.
						    alist.removeAllElements(false);
						    }
						catch( MdException mde )
						    {
						    // A failed clear is logged and the loop moves on to the remaining
						    // associations.
						    m_Util.printOutputln(mde.getLocalizedMessage());
						    mde.printStackTrace();
						    }
				    	}
				    }
                
                MapPool.returnMap(assnMap);
                assnMap = null;
				
				// The entry is looked up by getId but removed by getFQID.
				ObjectMap.remove(removeObject.getFQID());
				if(this.hasChildStores())
					{
					synchronized (this.childStores)
						{
						// Each child side store removes its own copy, fetched map-only; a child
						// without a copy passes null, which the called method ignores.
						for (MdStore cStore : this.childStores )
							{
							if(cStore.getStoreType() == 1)
								{
								((MdObjectStore)cStore).removeElementFromStore(((MdObjectStore)cStore).getObject(removeObject.getFQID(), true));
								}
							}
						}
					}
				// Runs whether or not the object was on the change list.
				removeElementFromChangeList(storeRemoveObject);  // always
				storeRemoveObject = null;
				
				// Dependents are removed only after the main object has left the map. Each one
				// goes through the one-argument overload, so its own dependents follow the factory
				// setting, not the flag passed here.
				if (requiredObjectsToDelete != null)
					{
					for (int i = 0, size=requiredObjectsToDelete.size(); i < size; i++)
						{
						CMetadata meta = (CMetadata)requiredObjectsToDelete.get(i);
						m_Util.printOutputln("DEBUG NOTE: Removing dependent object from store - " + 
								meta.getCMetadataType() + " (" + meta.getName() + ")");
						removeElementFromStore(meta);
						}
					}
				} // end if ()
		    } // end if ()
		
		} // end removeElementFromStore(CMetadata, boolean) 
	
	
	/** {@inheritDoc} */
	public void updateChangeListObjectIDs(String OldReposID, String NewReposID) throws RemoteException
		{
		// With no target repository given, the three-argument form does the work.
		this.updateChangeListObjectIDs(OldReposID, NewReposID, null);
		} // end updateChangeListObjectIDs(String, String) 
	
	
	
	/** {@inheritDoc} */
	public void updateChangeListObjectIDs(String OldReposID, String NewReposID, String targetReposID) throws RemoteException
	    {
	    String changeObjectsID;
	    String newID = null;
	    if(changeList != null)
	    	{
	    	// Only objects on the change list are re-keyed; each new id goes through the factory,
	    	// which re-keys every store it knows.
	    	for(CMetadata meta : changeList)
	    		{
	    		changeObjectsID = meta.getFQID();
	    		//	Does the objects ID start with repository???
				if(changeObjectsID.startsWith(OldReposID))
					{
					//	Yes it does, therefore we need to swap out the ID.
					newID = NewReposID + "." + changeObjectsID.substring(9, 17);
					m_factory.changeHashKey(changeObjectsID, newID);
					} 
	    		}
			}
		} // end updateChangeListObjectIDs(String, String, String) 
	
	
	
	/** {@inheritDoc} */
	public void refreshObjects(List<String> items) throws RemoteException
		{
		// Defaults the source of the refresh to the owning store.
		this.refreshObjects( this.getOwningStore(), items );
		}

	protected void refreshObjects(MdStore sourceStore, List<String> items) throws RemoteException
	    {
	    if (sourceStore == null) 
	        {
	        // A null source falls back to the owner, so MdObjectsModified can pass the event's
	        // store directly.
	        sourceStore = getOwningStore();
	        }
	    
	    for (String objectID : items)
	        {		
	        // Copies each listed object's state from the source store into this one, whether or
	        // not the object is present here yet.
	        MdStoreUtil.refreshMetaObject(sourceStore, this, objectID);
	        CMetadata changedObject = this.getObject(objectID, true);
	        if(changedObject != null)
	            {
	            // This store is taken off the object's listeners while the object fires, so it
	            // does not hear its own notification, and is added back right after.
	            changedObject.removeMdObjectListener(this);
	            changedObject.fireMdObjectModified(new MdEvent(changedObject, this));
	            changedObject.addMdObjectListener(this);            
	            }
	            
	        }
	    
	    // Listeners get a single store event covering the whole list once every object has been
	    // refreshed.
	    this.fireMdObjectsModified(new MdEvent(this, this), items);
	    }


	
	/** {@inheritDoc} */
	public void resetStates(List<CMetadata> items) throws RemoteException
		{
		// A null list does nothing; null entries inside the list are skipped one by one.
		if (items == null)
            {
            return;
            }
		
		CMetadata objectUpdated = null;
		for ( Iterator<CMetadata> e = items.iterator(); e.hasNext(); )
			{
			objectUpdated = (CMetadata)e.next();
			if(objectUpdated != null)
				{
				objectUpdated.resetStates();
				}
			objectUpdated = null;   
			} // end for()
		} // end resetStates(List) 
	
	
	
	/** {@inheritDoc} */
	public void setObjectsToStale() throws RemoteException
		{
		
		synchronized (this.ObjectMap)
			{
			// Walked under the map lock, so objects added meanwhile wait until the marking is
			// done.
			for (String id : this.ObjectMap.keySet() )
				{
				CMetadata meta_object = (CMetadata)this.ObjectMap.get(id);
				if(meta_object != null)
					{
					// 4 is the stale state flag
					if ((meta_object.getState() & 4) == 0)
						{
						// Only objects without the stale bit get setState(4). The next full
						// getObject on such an object refreshes it from the server unless it is
						// new.
						meta_object.setState(4);
						}
					}
				}
			}
		} // end setObjectsToStale() 
	
	
	
	/** {@inheritDoc} */
	public void deleteObjectFromStore(String strFQID) throws RemoteException
		{
	    
	    // A disposed store has no map to search and no children to inform.
	    if (this.isDisposed())
            {
            return;
            }
	    
		// Falls back to the deleted-objects map so that an object already marked deleted still has
		// its associations cleared; its entry in that map is left in place.
		CMetadata object = this.ObjectMap.get(strFQID);
		if(object == null && this.isDeletedObject(strFQID))
			{
			object = (CMetadata)deletedObjects.get(strFQID);
			}
	    if(object != null)
		    {
	    	// A pooled map of populated associations, returned to the pool once every association
	    	// has been emptied.
	    	Map<String, AssociationList> assns = object.getPopulatedAssocs();
	    	for(String assnName : assns.keySet() )
			    {
	    		AssociationList assn = (AssociationList)assns.get(assnName);
			    if(assn != null)
			    	{
					try
						{					
						assn.removeAllElements(false);
						}
					catch( MdException exp )
						{
						// A failed clear is logged and the remaining associations are still
						// emptied.
						m_Util.printOutputln(exp.getLocalizedMessage());
						exp.printStackTrace();
						}
			    	}
			    }
                
                MapPool.returnMap(assns);
                assns = null;
                
		    ObjectMap.remove(strFQID);
		    // The object leaves the change list too, so a later flush does not push it.
		    removeElementFromChangeList(object);  // always
		    object = null;
		    }
		
		// If we have other Stores...
		if(hasChildStores())
			{
			synchronized (this.childStores)
				{
				for (MdStore cStore : this.childStores )
					{
					if(cStore.getStoreType() == 1)
						{
						((MdObjectStore)cStore).deleteObjectFromStore(strFQID);
						}
					}
				}
			}
		
		} // end deleteObjectFromStore(String) 

   
    /** {@inheritDoc} */
    public void MdObjectModified(MdEvent e) throws RemoteException
    	{
    
    	} // end MdObjectModified(MdEvent) 

    
    
    public void MdObjectsModified(MdEvent e, List items) throws RemoteException
	    {

        // If we are the source store bail out..
    	if (e.getSource().equals(this))
	        {
	        return;
	        }
        

        // Refresh only if at least one of the items is in this store.
	    boolean InList = false;

	    // Stops at the first listed id held here. A single match is enough to refresh the whole
	    // list, including ids this store does not hold.
	    for (Iterator it = items.iterator(); it.hasNext();)
	        {
	        String objectID = (String)it.next(); 
	        if(this.ObjectMap.get(objectID) != null)
	            {
	            InList = true;
	            break;
	            }
	        }
	    
	    if(InList) // items contains a key that is in our hash map...
	    	{	    	
	    	try
				{	
	            MdStore srcStore = e.getSourceStore();
	            // The name given to veto listeners: "HashMap" unless the source store is an
	            // MdObjectStore, in which case its friendly name (possibly null) is used.
	            String name = "HashMap";
	            if (srcStore instanceof MdObjectStore)
                    {
                    name = ((MdObjectStore)srcStore).getStoreName();
                    }
	            
	            if (this.vetos != null)
                    {
                    // Veto listeners see this store's live map as the old value and the id list as
                    // the new value. A PropertyVetoException skips the refresh.
                    this.vetos.fireVetoableChange(name, this.ObjectMap, items);
                    }
				
	                {
                    // Refreshes from the event's source store, which refreshObjects replaces with
                    // the owner when it is null.
                    this.refreshObjects(e.getSourceStore(), items);
	                }
	    		}
	    	catch (PropertyVetoException eProp)
	    		{
	    		// vetoed: skip the refresh
	    		}
	    	}
		} // end MdObjectsModified(MdEvent, List) 

    
    
    /** {@inheritDoc} */
    public void MdObjectsRemoved(MdEvent e, List ids) throws RemoteException
    	{
    	}

    
    
    /** {@inheritDoc} */
    public void MdObjectsAdded(MdEvent e, List ids) throws RemoteException
    	{
    	} // end MdObjectsAdded(MdEvent, List) 

    
    
    /** {@inheritDoc} */
    public void addVetoableChangeListener(VetoableChangeListener l) throws RemoteException
    	{
    	if (this.vetos == null)
            {
            // The support object is created only when the first veto listener arrives, so
            // MdObjectsModified skips the veto step while it is null.
            this.vetos = new VetoableChangeSupport(this);
            }
    	vetos.addVetoableChangeListener(l);
    	}

    
    
    /** {@inheritDoc} */
    public void removeVetoableChangeListener(VetoableChangeListener l) throws RemoteException
    	{
    	if (this.vetos != null)
            {
            // Removing before any listener was added is a no-op.
            this.vetos.removeVetoableChangeListener(l);
            }
    	}

    
    
    /** {@inheritDoc} */
    public void addMdStoreListener(MdStoreListener l) throws RemoteException
    	{
        // Silently ignored after dispose, because this list is never recreated.
        if (MdStoreListenerList != null)
            {
            this.MdStoreListenerList.add(MdStoreListener.class, l);
            }
    	}


    
    /** {@inheritDoc} */
    public void removeMdStoreListener(MdStoreListener l) throws RemoteException
    	{
        if (this.MdStoreListenerList !=null )
            {
            MdStoreListenerList.remove(MdStoreListener.class, l);
            }
    	}

    
        

	/** {@inheritDoc} */
	public void addMdObjectListener(MdObjectListener l) throws RemoteException
	    {
	    if(this.MdObjectListenerList == null )
	    	{
	        // Recreated on demand, including after dispose has nulled it.
	        MdObjectListenerList = new EventListenerList();
	    	}
			
	    MdObjectListenerList.add(MdObjectListener.class, l);
	    }

	

	/** {@inheritDoc} */
	public void removeMdObjectListener(MdObjectListener l) throws RemoteException
	    {
	    if(MdObjectListenerList != null )
	    	{
			MdObjectListenerList.remove(MdObjectListener.class, l);
	    	}
	    }
	
	
	
	/** {@inheritDoc} */
	public void addMdStoreIDChangeListener(MdStoreIDChangeListener l) throws RemoteException
	    {
	    // Instantiate the local list if not already there.
	    if(this.MdStoreIDChangeListenerList == null )
	    	{
	        // Created lazily, even after dispose.
	        this.MdStoreIDChangeListenerList = new EventListenerList();
	    	}
	    // Add the listener to this list...
	    this.MdStoreIDChangeListenerList.add(MdStoreIDChangeListener.class, l);
	    
	    // also register it as a store listener.
	    if (this.MdStoreListenerList != null)
            {        
            // This add compiles only because every MdStoreIDChangeListener is also an
            // MdStoreListener; such listeners therefore also receive added, removed and modified
            // events.
            MdStoreListenerList.add(MdStoreListener.class, l);
            }
		} // end addMdStoreIDChangeListener(MdStoreIDChangeListener) 
	
	 

	/** {@inheritDoc} */
	public void removeMdStoreIDChangeListener(MdStoreIDChangeListener l) throws RemoteException
	    {
	    if(this.MdStoreIDChangeListenerList != null )
	    	{
	        // Removed from both lists, mirroring the add.
	        this.MdStoreIDChangeListenerList.remove(MdStoreIDChangeListener.class, l);
	    	}
	    
	    // also remove it as a store listener.
        if (this.MdStoreListenerList != null)
            {        
            MdStoreListenerList.remove(MdStoreListener.class, l);
            }
	    }

    	

	/** {@inheritDoc} */
    public void fireMdObjectModified(MdEvent e) throws RemoteException
    	{
        // With no object listeners the list is null and nothing fires. Listeners are called from
        // last registered to first.
        if(MdObjectListenerList != null)
            {
            // Guaranteed to return a non-null array
            Object[] listeners = MdObjectListenerList.getListenerList();
            // Process the listeners last to first, notifying
            // those that are interested in this event
            for (int i = (listeners.length - 2); i >= 0; i -= 2) 
                {
                if (listeners[i]==MdObjectListener.class) 
                    {
                    ((MdObjectListener)listeners[i + 1]).MdObjectModified(e);
                    }                
                }
            }
    	}
	
   	

	/** {@inheritDoc} */
    public void fireMdStoreIDChange(MdEvent e, List idsOld, List idsNew) throws RemoteException
    	{
        // Runs only when ID-change listeners have been registered; they are called from last to
        // first with both id lists unchanged.
        if(this.MdStoreIDChangeListenerList != null)
            {
            // Guaranteed to return a non-null array
            Object[] listeners = this.MdStoreIDChangeListenerList.getListenerList();
            // Process the listeners last to first, notifying
            // those that are interested in this event
            for (int i = (listeners.length - 2); i >= 0; i -= 2)
                {
                if (listeners[i]==MdStoreIDChangeListener.class)
                    {
                    ((MdStoreIDChangeListener)listeners[i + 1]).MdStoreIDChange(e, idsOld, idsNew);
                    }                
                }
            }
    	} // end fireMdStoreIDChange(MdEvent, List, List) 
	
    
    	
	/** {@inheritDoc} */
    public void fireMdObjectsModified(MdEvent e, List items) throws RemoteException
    	{
        // Each store listener receives the same event and list. After dispose the list is null and
        // the call does nothing.
        if(this.MdStoreListenerList != null)
            {
            // Guaranteed to return a non-null array
            Object[] listeners = this.MdStoreListenerList.getListenerList();
            // Process the listeners last to first, notifying
            // those that are interested in this event
            for (int i = (listeners.length - 2); i >= 0; i -= 2)
                {
                if (listeners[i]==MdStoreListener.class)
                    {
                    ((MdStoreListener)listeners[i + 1]).MdObjectsModified(e, items);
                    }                
                }
            }
    	}
	
    

	/** {@inheritDoc} */
    public void fireMdObjectsAdded(MdEvent e, List ids) throws RemoteException
    	{
        // Uses the same last-to-first pairing walk as the other fire methods.
        if(this.MdStoreListenerList != null)
            {
            // Guaranteed to return a non-null array
            Object[] listeners = this.MdStoreListenerList.getListenerList();
            // Process the listeners last to first, notifying
            // those that are interested in this event
            for (int i = (listeners.length - 2); i >= 0; i -= 2)
                {
                if (listeners[i]==MdStoreListener.class)
                    {
                    ((MdStoreListener)listeners[i + 1]).MdObjectsAdded(e, ids);
                    }                
                }
            }
    	}



	/** {@inheritDoc} */
    public void fireMdObjectsRemoved(MdEvent e, List ids) throws RemoteException
    	{
        // deleteDetailMetadataObject and changeHashKey fire through this before the object
        // changes.
        if(this.MdStoreListenerList != null)
            {
            // Guaranteed to return a non-null array
            Object[] listeners = this.MdStoreListenerList.getListenerList();
            // Process the listeners last to first, notifying
            // those that are interested in this event
            for (int i = (listeners.length - 2); i >= 0; i -= 2)
                {
                if (listeners[i]==MdStoreListener.class)
                    {
                    ((MdStoreListener)listeners[i + 1]).MdObjectsRemoved(e, ids);
                    }                
                }
            }
    	}

	
	
	/** {@inheritDoc} */
	public boolean deleteObject(CMetadata inObject)throws RemoteException   		
    	{
		// Only records the object as deleted; it stays in ObjectMap, but every getObject call now
		// returns null for its id. Returns false when the object or its FQID is null or empty.
		boolean success = false;
		this.initializeDeletedObjects();
		
        if(inObject != null)
            {
            String id = inObject.getFQID();
            if(id != null && id.length() > 0)
                {
                // A second delete under the same id replaces the stored object.
                this.deletedObjects.put(id, inObject);
                success = true;
                }
            }
        
        return success;
    	} // end deleteObject(CMetadata) 
    
	
	
	/** {@inheritDoc} */
	public CMetadata restoreObject(String objectID)throws RemoteException   		
		{
        // Hands back the recorded object and forgets it. An id that was never deleted returns
        // null, and null is also returned before the map exists.
        if(objectID != null && this.deletedObjects != null)
            {
            CMetadata delobject = (CMetadata)this.deletedObjects.get(objectID);
            this.deletedObjects.remove(objectID);
            return delobject;
            }
        
        return null;
		} // end restoreObject(String)  
    	
	
	
	/** {@inheritDoc} */
	public List<CMetadata> getChangedObjects() throws RemoteException
		{
		// Collects the objects whose state has bit 1 set, in map order; a null value in the map
		// would throw here.
		List<CMetadata> changedObjects = new ArrayList<CMetadata>(10);
		synchronized(this.ObjectMap)
	    	{
			for(String id : this.ObjectMap.keySet() )
			    {
				CMetadata obj = (CMetadata)this.ObjectMap.get(id);
			    if((obj.getState() & 1) > 0 )
			    	{
			        changedObjects.add(obj);
			    	}
			    }
	    	}
		
		return changedObjects;
		} // end getChangedObjects() 
	

	
	/** {@inheritDoc} */
	public List<CMetadata> getNewObjects() throws RemoteException
	    {
		// Selects the objects whose FQID contains '$' anywhere, while changeHashKey only treats a
		// '$' after the first character as marking a created id.
		List<CMetadata> newObjects = new ArrayList<CMetadata>(10);
		synchronized(this.ObjectMap)
	    	{
			// new objects carry a '$' in their id
			for(String id : this.ObjectMap.keySet() )
			    {
			    CMetadata obj = (CMetadata)this.ObjectMap.get(id);
			    if(obj.getFQID().indexOf('$') > -1)
			    	{
			        newObjects.add(obj);
			    	}
			    }
	    	}
		
		return newObjects;
		} // end getNewObjects()
	
	
	
	/** {@inheritDoc} */
	public void addElementToChangeList(CMetadata object)throws RemoteException   		
	    {
        // Creates the Vector on first use; duplicates are caught with contains, which uses equals.
        this.initializeChangeList();
        
        if(object != null && !changeList.contains(object))
            {            
            changeList.add(object);
            }
		} // end addElementToChangeList(CMetadata) 
	
	
	
	/** {@inheritDoc} */
	public void removeElementFromChangeList(CMetadata object)throws RemoteException   		
        {
        // A null object or a list that has not been created is a no-op.
        if(object != null && changeList != null)
            {
            if(changeList.contains(object))
                {
                changeList.remove(object);
                }
            } // end if()
        
        } // end removeElementFromChangeList(CMetadata) 
	
	
	
	/** {@inheritDoc} */
	public void clearChangeList()throws RemoteException
	    {
        // Keeps the same Vector, so references obtained from getChangeList see it empty.
        if (this.changeList != null)
            {
        	changeList.clear();
            }
		} // end clearChangeList() 
	
	
	
	/** {@inheritDoc} */
	public String createRefreshXMLforStore(boolean includeLocallyChangedItems, boolean getFullObjectUpdate)  throws RemoteException   		
    	{
		// Concatenates one refresh fragment per stored object; new objects and ids marked deleted
		// are left out.
		StringBuffer outXML = new StringBuffer();
		
		synchronized (ObjectMap)
			{
			for (String objectID : this.ObjectMap.keySet())
				{
				CMetadata inObject = this.getObject(objectID, true);		
				if(inObject != null && !inObject.isNewObject())
					{
					// Always asks for a full refresh request (second argument false) whatever
					// includeLocallyChangedItems says.
					outXML.append(m_factory.getOMIUtil().createRefreshXML( inObject, false, getFullObjectUpdate ));
					}		
				}
			}
		
		return outXML.toString(); 
    	} // end createRefreshXMLforStore(boolean, boolean) 

	
	
	public String createXMLforStore() throws RemoteException
		{
		// Defaults to unformatted output.
		return createXMLforStore(false);
		} // end createXMLforStore() 
	
	
	
	/** {@inheritDoc} */
	public String createXMLforStore(boolean beautifyOutput) throws RemoteException
  		{
		
	    // The key set is copied to an array, so each object's XML is produced from a fixed key
	    // snapshot.
	    StringBuffer outXML = new StringBuffer();
		
		synchronized(ObjectMap)
	    	{
			// iterate the big Store
		    Object[] map = this.ObjectMap.keySet().toArray();
			for (int i=0; i< map.length; i++)
			    {
			    String objectID = (String) map[i];			       
				// Get the object 
			    CMetadata inObject = this.getObject(objectID, true);
			    if (inObject != null)
			    	{
			    	outXML.append(inObject.createObjectXML(inObject, beautifyOutput));
			    	}
			    }
	    	}
		
		if(beautifyOutput)
			{
			// Formatting is applied once to the joined XML, after every object has been written.
			return m_factory.getOMIUtil().formatXML(outXML.toString());
			}
		else
			{
			return outXML.toString();
			}
		
		} // end createXMLforStore(boolean) 
	
	

	/** {@inheritDoc} */
	public void refreshStoreFromServer(
			boolean includeLocallyChangedItems, 
            boolean getFullObjectUpdate) 
            throws MdException, RemoteException
		{
	    // Parsing type 0 hands the whole refresh to the OMI utility. Any other type builds the
	    // request, sends it and parses the reply here.
	    if(m_factory.getParsingType() == 0)
	    	{
	    	m_factory.getOMIUtil().getOMIUtility().refreshStoreFromServer(this, includeLocallyChangedItems, getFullObjectUpdate);
	    	}
	    else
	    	{
	    	
			String updateXML = createRefreshXMLforStore(includeLocallyChangedItems, getFullObjectUpdate);
			
			String strFQID = null;
			// Starts from a fixed flag value, adds bit 1 for a full update, and adds 0x4000000
			// when the factory does not use server-formatted dates.
			int flags = 2312;
	    	if(getFullObjectUpdate)
	    		{
	    			flags |= 1;
	    		}
	    	if (!m_factory.getUseServerFormattedDates())
	            {
	            flags |= 0x4000000;
	            }
	    	
	    	StringHolder outXML = new org.omg.CORBA.StringHolder();
			
			if(this.m_factory.getLoggingEnabled())
				{
		    	// This envelope is built only for the client log; the server call below takes the
		    	// XML, namespace and flags as separate arguments. 102 is only the starting
		    	// capacity.
		    	StringBuffer inputXML = new StringBuffer(102 + updateXML.length());
		    	inputXML.append("<GetMetadata><Metadata>");
		    	inputXML.append(updateXML);
		    	inputXML.append("</Metadata><NS>");
		    	inputXML.append(m_factory.getOMIUtil().getNamespace());
		    	inputXML.append("</NS><Flags>");
		    	inputXML.append(flags);
		    	inputXML.append("</Flags><Options>");
		    	inputXML.append("");
		    	inputXML.append("</Options></GetMetadata>");
				m_Util.printLoglnClient(inputXML.toString());
				}
	    	try
	    		{
			    // The reply text arrives through outXML; an empty namespace is passed here,
			    // whereas the single-object refresh passes the factory's namespace.
			    getFactory().getConnection().getCMRHandle().GetMetadata(updateXML, outXML, "", flags, "");
		    	}
	    	catch (Exception e)
				{
				// Every failure of the remote call is wrapped in an MdException for the caller.
				throw new com.ralnoro.metadata.remote.MdException(e);
				}
			
			// The extra 19 is the length of "<Objects>" (9) plus "</Objects>" (10), so the buffer
			// fits exactly.
			StringBuffer outputXML = new StringBuffer(19 + outXML.value.length());
			outputXML.append("<Objects>");

			outputXML.append(outXML.value);

			outputXML.append("</Objects>");
			
			String xml = outputXML.toString();
			
			m_Util.printLoglnServer(xml);
	  		
	        // The reply is wrapped in one root element so it parses as a single document; each
	        // child of that root is one returned object.
	        org.w3c.dom.Document doc = m_factory.getOMIUtil().parseXML(xml);
	        Node firstNode = doc.getFirstChild();
	        NodeList secondLevelList = firstNode.getChildNodes();
	        int allObjects = secondLevelList.getLength();
	        for (int k = 0; k < allObjects; k++)
	            {
	            NamedNodeMap attributeMap = secondLevelList.item(k).getAttributes();
	            // Find the object id, either as Id or as ObjRef...
	            Node idNode = attributeMap.getNamedItem("Id");
	            if(idNode == null)
	                {
	                idNode = attributeMap.getNamedItem("ObjRef");
	                }
	            if (idNode == null)
	                {
	                throw new MdException("Id node not specified, invalid object XML.");
	                }
	            strFQID = idNode.getNodeValue();
	            // Uses the full lookup, so an object missing here can be pulled down from the
	            // owner; ids that still cannot be found are skipped.
	            CMetadata metaObject = this.getObject(strFQID);
	            if (metaObject != null)
	                {         
	                m_factory.getOMIUtil().populateObject(metaObject,
	                        											secondLevelList.item(k).getAttributes(),
	                        											secondLevelList.item(k).getChildNodes(),
	                        											false);
	                // Only objects whose own store is a server store are reset after being
	                // populated.
	                if(metaObject.getObjectStore().getStoreType() == 0)
	                    {
	                    metaObject.resetObject();
	                    }				
	                
	                } // end if() 
	            } // end for()
	        doc = null;
	    	}
		} // end refreshStoreFromServer(boolean, boolean) 
	
	
	
	/** {@inheritDoc} */
	public CMetadata retrieveFullObject( 
            String objectType, 
            String objectID)
            throws MdException, RemoteException
		{
		// The OMI utility builds the full object for this store.
		return m_factory.getOMIUtil().getFullObject(this, objectType, objectID);		
		}
	
	
	
	/** {@inheritDoc} */
	public void refreshObjectFromServer(
            CMetadata inObject, 
            boolean includeLocallyChangedItems, 
            boolean getFullObjectUpdate)
            throws MdException, RemoteException
	    {
		// The short form refreshes all associations, not only those set by the server.
		refreshObjectFromServer(inObject, includeLocallyChangedItems, getFullObjectUpdate, false);		
	    }

	
    public void refreshObjectFromServer(
           CMetadata inObject, 
           boolean includeLocallyChangedItems, 
           boolean getFullObjectUpdate, 
           boolean refreshAssocsSetByServerOnly)
           throws MdException, RemoteException
       {
    	// An object without an id cannot be named in a request, so it is silently ignored.
    	if(inObject == null || inObject.getId() == null ) // no blank object refreshes, no surprises.
	    	{
	    	return;
	    	}
    	
	    if(m_factory.getParsingType() == 0)
	    	{
	    	m_factory.getOMIUtil().getOMIUtility().refreshObjectFromServer(inObject, includeLocallyChangedItems, getFullObjectUpdate, refreshAssocsSetByServerOnly);
	    	}
	    else
	    	{
			String strFQID = null;
			// Bit 1 is added only for a full update that is not limited to server-set
			// associations; the dates bit follows the same factory setting as in the store
			// refresh.
			int flags = 264;
	    	if(getFullObjectUpdate && !refreshAssocsSetByServerOnly)
	    		{
	    		flags |= 1;
	    		}
            if (!m_factory.getUseServerFormattedDates())
                {
                flags |= 0x4000000;
                }

			// The request is built for this one object, limited to server-set associations when
			// that flag is true.
			String refreshXML = m_factory.getOMIUtil().createRefreshXML(inObject, refreshAssocsSetByServerOnly, getFullObjectUpdate);
			StringHolder outXML = new StringHolder();
						
			if(getFactory().getLoggingEnabled())
				{
		    	StringBuffer inputXML = new StringBuffer(102 + refreshXML.length());
		    	inputXML.append("<GetMetadata><Metadata>");
		    	inputXML.append(refreshXML);
		    	inputXML.append("</Metadata><NS>");
		    	inputXML.append(m_factory.getOMIUtil().getNamespace());
		    	inputXML.append("</NS><Flags>");
		    	inputXML.append(flags);
		    	inputXML.append("</Flags><Options>");
		    	inputXML.append("");
		    	inputXML.append("</Options></GetMetadata>");
				m_Util.printLoglnClient(inputXML.toString());
				}
	    	try
	    		{		    		
			    // Unlike the whole-store refresh, this call passes the factory's namespace to the
			    // server.
			    getFactory().getConnection().getCMRHandle().GetMetadata(refreshXML, outXML, m_factory.getOMIUtil().getNamespace(), flags, "");
		    	}
	    	catch (Exception e)
				{
				throw new com.ralnoro.metadata.remote.MdException(e);
				}			
			
			// As in the store refresh, 19 covers the wrapping "<Objects>" and "</Objects>" tags.
			StringBuffer outputXML = new StringBuffer(19 + outXML.value.length());
			outputXML.append("<Objects>");

			outputXML.append(outXML.value);

			outputXML.append("</Objects>");
			
			String xml = outputXML.toString();
			
			m_Util.printLoglnServer(xml);
	  		
	        org.w3c.dom.Document doc = m_factory.getOMIUtil().parseXML(xml);
	        Node firstNode = doc.getFirstChild();
	        NodeList secondLevelList = firstNode.getChildNodes();
	        int allObjects = secondLevelList.getLength();
	        for (int k = 0; k < allObjects; k++)
	            {
	            NamedNodeMap attributeMap = secondLevelList.item(k).getAttributes();
	            // Find the object id, either as Id or as ObjRef...
	            Node idNode = attributeMap.getNamedItem("Id");
	            if(idNode == null)
	                {
	                idNode = attributeMap.getNamedItem("ObjRef");
	                }
	            if (idNode == null)
	                {
	                throw new MdException("Id node not specified, invalid object XML.");
	                }
	            strFQID = idNode.getNodeValue();
	            // When this refresh was started by getObject's stale branch, the guard flag is
	            // still set, so this lookup does not refresh the object again.
	            CMetadata metaObject = this.getObject(strFQID);
	            if (metaObject != null)
	                {
	                m_factory.getOMIUtil().populateObject(metaObject,
	                        											secondLevelList.item(k).getAttributes(),
	                        											secondLevelList.item(k).getChildNodes(),
	                        											false);
	                // Server-store objects are reset after being populated, as in the whole-store
	                // refresh.
	                if(metaObject.getObjectStore().getStoreType() == 0)
	                    {
	                    metaObject.resetObject();
	                    }				
	                }
	            } // end for()
	        doc = null;
	    	}

       } // end refreshObjectFromServer(CMetadata, boolean, boolean, boolean)

	
	
	/** {@inheritDoc} */
	public Vector<CMetadata> getChangeList()throws RemoteException   		
		{
        // Never returns null, because the Vector is created on first access.
        initializeChangeList();
		return changeList;
		} // end getChangeList()
	
	

	/** {@inheritDoc} */
	public Vector<CMetadata> getAuthorizationTransContextList()  throws RemoteException
		{
		// Unlike getChangeList this may return null, since the list is created only by
		// addObjToAuthorizationTransContextList.
		return this.authorizationTransContextList;
		}
	
	

	/** {@inheritDoc} */
	public void addObjToAuthorizationTransContextList(CMetadata obj) throws RemoteException
		{
    	if (this.authorizationTransContextList == null)
    		{
    		this.authorizationTransContextList = new Vector<CMetadata>();
    		}
    	
    	// An object is listed at most once, compared with equals.
    	if (!this.authorizationTransContextList.contains(obj))
    		{
    		this.authorizationTransContextList.add(obj);
    		}
		} // end addObjToAuthorizationTransContextList(CMetadata) 
	
	
	
	/** {@inheritDoc} */
	public void removeObjFromAuthorizationTransContextList(CMetadata obj) throws RemoteException
		{
		// Does nothing when the list was never created or does not contain the object.
		if (this.authorizationTransContextList != null &&
			this.authorizationTransContextList.contains(obj))
			{
			this.authorizationTransContextList.remove(obj);
			}
		} // end removeObjFromAuthorizationTransContextList(CMetadata) 
	
	
	
	/** {@inheritDoc} */
	public void clearAuthorizationTransContextList() throws RemoteException
		{
		if (this.authorizationTransContextList != null)
			{
			this.authorizationTransContextList.clear();
			}
		} // end clearAuthorizationTransContextList() 
	

	
	/** {@inheritDoc} */
	public void removeObjectsFromStore( List<? extends CMetadata> deletedObjects) 
            throws MdException, RemoteException
		{
		CMetadata toDeleteObject = null;
        
		// The caller's list is copied first so that removal never iterates the caller's own
		// collection; a null list gives an empty copy and nothing happens.
		List<CMetadata> objectsToRemove = new ArrayList<CMetadata>(deletedObjects == null ? 0 : deletedObjects.size());
	    if(deletedObjects != null)
	    {
	    for (Iterator<?> e = deletedObjects.iterator(); e.hasNext(); )
	        {
	        objectsToRemove.add((CMetadata)e.next());
	        }
	    }
	    
	    // Read once, so every object in this batch uses the same dependent-removal setting.
	    boolean removeDependents = this.m_factory.getRemoveDependentObjects();
	    for ( Iterator<?> e = objectsToRemove.iterator(); e.hasNext(); )
	        {
	        toDeleteObject = (CMetadata)e.next();
	        
	        // Each object first leaves the map and its associations, and is then recorded as
	        // deleted so that a later flush can forward the deletion.
	        this.removeElementFromStore(toDeleteObject, removeDependents);
	        
            this.deleteObject(toDeleteObject);
	        } // end for()
	    
		} // end removeObjectsFromStore(List) 
	
	
	
	/** {@inheritDoc} */
	public void removeObjectFromStore( CMetadata deleteObject, String deleteTemplate) 
            throws MdException, RemoteException
		{
		boolean templateExists = false;

		// A template is used only while the factory removes dependent objects; otherwise the
		// object alone is removed.
		if (this.m_factory.getRemoveDependentObjects())
	        {
	        //  Are there any sub objects to remove?
	        templateExists = deleteTemplate != null && deleteTemplate.length() > 0;
	        }
	    
		List<CMetadata> objectsToRemove = new ArrayList<CMetadata>();
		CMetadata toDeleteObject = null;
	    if(templateExists)
	        {
	        // The template's root element stands for deleteObject, and its child elements name the
	        // associations to follow.
	        org.w3c.dom.Document doc = m_factory.getOMIUtil().parseXML(deleteTemplate);
	        Node firstNode = doc.getFirstChild();
	        removeObjects(deleteObject, firstNode.getAttributes(), firstNode.getChildNodes(), objectsToRemove);
	        }

	    // The object itself is always removed. When a template was used, removeObjects has already
	    // placed it after its dependents.
	    if (!objectsToRemove.contains(deleteObject))
	        {
	        objectsToRemove.add(deleteObject);
	        }
	    
	    for ( Iterator<?> e = objectsToRemove.iterator(); e.hasNext(); )
	        {
	        toDeleteObject = (CMetadata)e.next();
	        
	        // When a template listed the dependents, automatic dependent removal is switched off
	        // to avoid a second pass; without one it is switched on.
	        this.removeElementFromStore(toDeleteObject, !templateExists);
	        
            this.deleteObject(toDeleteObject);
	        } // end for()
	    
		} // end removeObjectFromStore(CMetadata, String) 
	
	
	
	private void removeObjects(
    		CMetadata metaObject,
            NamedNodeMap simpleNodeMap,
            NodeList removeNodeList,
            List<CMetadata> outRemoveObjects) 
            throws RemoteException
        {

	    // Collects the associated objects first and appends metaObject afterwards, so objects
	    // deeper in the tree are removed before their parents.
	    doRemove(metaObject, removeNodeList, outRemoveObjects);

	    if (!outRemoveObjects.contains(metaObject))
	        {
	        outRemoveObjects.add(metaObject);
	        }

	    } // end removeObjects(CMetadata, NamedNodeMap, NodeList, List) 



	private void doRemove(CMetadata thisObject, NodeList thisNodeList, List<CMetadata> outRemoveObjects) throws RemoteException 
		{
        AssociationList associatedObjects = null;
        
		// Element children are followed; nodes whose names contain '#', such as text and comment
		// nodes, are skipped.
		int numChildLists = thisNodeList.getLength();
        for (int k = 0; k < numChildLists; k++) 
            {
            Node childnode = thisNodeList.item(k);
            if (childnode != null) 
                {
                String nodeName = childnode.getNodeName();
                
                if (nodeName != null && 
                		nodeName.length() != 0 && 
                		nodeName.indexOf("#") <=  -1)
                    {
                    // Not a text node, get the object properties named by the current node.
                    associatedObjects = null;
                    try
                        {
                        // A name that is not an association of this object logs the exception and
                        // moves on to the next node.
                        associatedObjects = thisObject.getMdObjectAssociation( nodeName );
                        }
                    catch (MdException mex)
                        {
                        mex.printStackTrace();
                        continue;
                        }
                    
                    if (associatedObjects != null)
                        {
                        CMetadata objectToRemove = null;
                        for (int i = 0; i < associatedObjects.size(); i++)
                            {
                            objectToRemove = (CMetadata) associatedObjects.get(i);
                            if (objectToRemove == null)
                                {
                                continue;
                                }
                            
                            // A template element with children recurses into each associated
                            // object. For a root with a Columns element holding a Notes element,
                            // each column's notes are collected first, then that column, then the
                            // root object.
                            if (childnode.hasChildNodes())
                                {
                                removeObjects(objectToRemove, childnode.getAttributes(), childnode.getChildNodes(), outRemoveObjects);
                                }
                            else
                                {
                            	// A leaf element collects the associated objects directly; this
                            	// path adds them without checking for duplicates.
                            	outRemoveObjects.add(objectToRemove);
                                }
                            }
                        }
                    else if (childnode.hasChildNodes())
                        {
                        // An element that names no association but has children is treated as a
                        // grouping level and searched again against the same object.
                        removeObjects(thisObject, childnode.getAttributes(), childnode.getChildNodes(), outRemoveObjects);
                        }
                    } // end if ()
                } // end if()
            } // end for()

        } // end doRemove(CMetadata, NodeList, List)
	
	
	
	/** {@inheritDoc} */
	public void clearWriteBuffer() throws RemoteException
		{
		// Replaces a non-empty buffer with a fresh one; a null buffer stays null.
		if(this.writeBuffer != null && this.writeBuffer.length() > 0)
		    {
		    this.writeBuffer = null;
	        this.writeBuffer = new StringBuffer();
		    }
		} // end clearWriteBuffer() 
	
	
	
	/** {@inheritDoc} */
	public String getWriteBuffer() throws RemoteException
		{
		// Never returns null; a buffer that was never created reads as "".
		return this.writeBuffer == null ? "" : this.writeBuffer.toString(); 
		} // end getWriteBuffer() 
	
	
	
	/** {@inheritDoc} */
	public void appendWriteBuffer(String appendText) throws RemoteException
		{
		if(this.writeBuffer == null)
		    {
	        this.writeBuffer = new StringBuffer();
		    }
		
		// Creates the buffer on first append and appends to it after that.
		this.writeBuffer.append(appendText);
		} // end appendWriteBuffer(String) 
	
	
	
	/** {@inheritDoc} */
	public void clearObjectsFromStore()  throws RemoteException 
		{
		List <String> objects = new ArrayList<String>();
		// The keys are copied under the map lock, and the deletes run after the lock is released,
		// because each delete changes the map and fires removal events.
		synchronized (this.getDetailObjectMap())
			{
			java.util.Set<String> keys = this.getDetailObjectMap().keySet();
			for(String key : keys)
			    {
				objects.add(key);
			    }
			}
		
		for(String id : objects)
		    {
		    if(id != null)
		        {
		        // Each object fires its own removal event and is then disposed.
		        this.deleteDetailMetadataObject(id);
		        }
		    }
		} // end clearObjectsFromStore() 
	
	
	
	/** {@inheritDoc} */
	public List<String> getCreatedItemsList() throws RemoteException
    	{
		if (this.createdItemsSet == null)
            {
            // A fresh empty list is returned while no created set exists.
            return new ArrayList<String>();
            }
			
		// A copy, so callers can change it without touching the store's set.
		List<String> items = new ArrayList<String>(this.createdItemsSet.size());
	    items.addAll(this.createdItemsSet);
	    
	    return items;
    	} // end getCreatedItemsList() 
	
	
	
    /** {@inheritDoc} */
	public void updateCreatedItemsList(List<String> items) throws RemoteException
    	{
    	// The set is created first so the removals below can run even on a store that has recorded
    	// no creations.
    	this.initializeCreatedItems();
    	
		// Remove the created object...
		for ( String id : items )
			{
			// Only the listed ids are forgotten; the rest of the set stays.
			if (this.createdItemsSet.contains(id))
				{
				this.createdItemsSet.remove(id);
				}
			}
		
		// Propagate the changes to all stores...
		if(this.hasChildStores())
			{
			synchronized (this.childStores)
				{
				MdStore cStore = null;
				for (Iterator<MdStore> e = this.childStores.iterator(); e.hasNext(); )
					{
					cStore = (MdStore)e.next();
					// Every child store applies the same list, whatever its type.
					cStore.updateCreatedItemsList(items);
					}
				}
			}
		
    	} // end updateCreatedItemsList(List) 
	
	
	
    /** {@inheritDoc} */
	public void addChildStore(MdStore inStore) throws RemoteException
		{
		if(this.childStores == null)
		    {
		    // The list is created on the first child and made synchronized so that other threads
		    // can add and remove children safely.
		    this.childStores = Collections.synchronizedList(new ArrayList<MdStore>(5));
		    }
		
		if(this.childStores.contains(inStore) == false)
		    {
		    // A store is added at most once, compared with equals.
		    this.childStores.add(inStore);
		    }
		}
	
	
	
    /** {@inheritDoc} */
	public void removeChildStore(MdStore inStore) throws RemoteException
		{
		if(this.hasChildStores() && this.childStores.contains(inStore))
		    {
		    // Does nothing when this store has no children or does not hold the given one.
		    this.childStores.remove(inStore);
		    }
		}
	
	
	
	/** {@inheritDoc} */
	@Override
	public String toString()
		{
		if(this.storeName != null)
            {
            // The bracketed name goes before Object's default text; dispose and debug lines print
            // this.
            return "[" + this.storeName + "]" +  super.toString();
            }
        else
            {
            return "[UNKNOWN]" +  super.toString();
            }
		} // end toString() 
	
	
	
	/** {@inheritDoc} */
	public boolean is_write_lock()throws RemoteException
		{
		// Only stored and returned in this class; the field is volatile, so a value set on one
		// thread is visible on others.
		return _write_lock;
		} // end is_write_lock() 
	
	
	
	/** {@inheritDoc} */
	public void set_write_lock(boolean in_write_lock)throws RemoteException
		{
		_write_lock = in_write_lock;
		} // end set_write_lock(boolean) 
	
	
	
	private boolean hasChildStores()
		{
		// False both for a list that was never created and for an empty one, so callers skip
		// locking when there is nothing to iterate.
		return
	        (this.childStores != null && 
	         this.childStores.size() > 0);
		} // end hasChildStores() 
	

	
    private void initializeDeletedObjects()
    	{
    	if (this.deletedObjects == null)
            {
            // Taken from the map pool; dispose hands it back to that pool.
            this.deletedObjects = MapPool.getMap();
            }
    	}
	

    
    private void initializeCreatedItems()
    	{        
    	if (this.createdItemsSet == null)
            {
            // Created on first need, so code elsewhere must check for null before reading the set.
            this.createdItemsSet = new java.util.HashSet<String>(20);
            }
    	}
    
    
    private void initializeChangeList()
    	{        
    	if (this.changeList == null)
            {
    		// Created on first use by the change-list add and getter paths.
    		this.changeList = new java.util.Vector<CMetadata>();
            }
    	}
    
	} // end class MdObjectStoreImpl
