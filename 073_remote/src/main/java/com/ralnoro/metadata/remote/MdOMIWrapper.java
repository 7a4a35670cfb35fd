/*
 * Declares a remote interface for metadata calls. Each call goes through an explicit IOMI handle,
 * a store object or a metadata object, and returns CMetadata, lists, maps or XML strings. Every
 * method declares RemoteException, as java.rmi requires of an interface extending Remote, so each
 * call can fail in transport. All but updateObjectIds and dispose also declare MdException. The
 * interface holds no state of its own.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.meta.SASOMI.IOMI;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * Convenience wrapper around the calls made to the OMI server objects.
 * 
 */
@SASScope
public interface MdOMIWrapper extends Remote
{

	/**
	 * Returns nothing, so whatever it produces can reach the caller only through the two lists
	 * passed in or as a side effect.
	 */
	public void getTypes(IOMI iomi, List<String> objectType,List<String> prototypes)throws MdException,RemoteException;
	  public int updateMetadata (String objectXML, int remotefullobj)
	  throws MdException, RemoteException;
	  /**
	   * Two overloads name the object differently: one by a CMetadata instance, the other by type
	   * and id strings.
	   */
	  public CMetadata getFullObject(MdObjectStore mdStore,CMetadata metadataObject) throws MdException,RemoteException;
	  public  CMetadata getFullObject(MdObjectStore mdStore,String type, String id) throws MdException,RemoteException;
	  public List getFullObjects(MdObjectStore mdStore,Map<String, String> criteria) throws MdException,RemoteException;
	public AssociationList getAssociatedObjects(
			CMetadata omc, String arid, String assName,
			boolean mostRecent) throws MdException,RemoteException;
	
	public CMetadata getMetadataAllDepths(
			MdStore omr, String type,
			String id, List<String> assocList,
			List<String> attribList,
			String replace, int choose, boolean mostRecent, boolean fullPop) 
			throws MdException, RemoteException;
	
	/**
	 * Unlike the store-based overload above, this one starts from an existing CMetadata, so it
	 * takes no type or id.
	 */
	public CMetadata getMetadataAllDepths(CMetadata omc, List<String> assocList,
			List<String> attribList, String replace, int choose,
			boolean useNew) throws MdException,RemoteException;
	
	public List getMetadata(IOMI iomi, MdStore omr, Map criteria, String objectType,
			int mode, boolean mostRecent,boolean fullPop) throws MdException,
			RemoteException;
	public List getMetadataObjectsSubset(IOMI iomi, MdStore omr, String objectType,
			String objectId, int appType, String prettyName,
			 boolean mostRecent) throws MdException, RemoteException;

	public String DoRequest(IOMI iomi, String xmlCommand, boolean returnstr) throws MdException,RemoteException;
	
	public void processDeletedObjects (String xml) throws MdException, RemoteException;
	   
	/**
	 * Shares its name with the criteria-based overload below, but this form returns a Map where
	 * that one returns a List.
	 */
	public Map getMetadataNoCache(String objectType, String objectId,
			String xmlOptions, int mostRecent) throws MdException,RemoteException;
	
	public List getMetadataNoCache(Map criteria, String objectType,
			int mode) throws MdException,RemoteException;
	
	public List getMetadataObjectsNoCache(String objectType,
			String objectId, String xmlOptions, int mostRecent)throws MdException,RemoteException;
	
	public List getMetadataObjects(IOMI iomi, String objectType,
			String objectId, int mostRecent, String prettyName)
			throws MdException,RemoteException;
	public void populateStoreFromString(MdStore omr, String xmlDoc,
			int mostRecent, boolean fullPop) throws MdException,RemoteException;
	public void populateStoreFromInputStream(MdStore omr, java.io.InputStream is, int mode, boolean kbreplace) throws MdException,RemoteException;

	public List getMetadataObjectsSubsetList(IOMI iomi, MdStore omr,
			String objectType, String objectId, int mostRecent,
			String prettyName, boolean fullPop) throws MdException,
			RemoteException;
	
	public List getMetadataObjects(IOMI iomi, MdStore omr, String objectType,
			String objectId, int mostRecent, boolean fullPop)
			throws MdException, RemoteException;
	
	/**
	 * Works on a whole store. The next method works on one object and adds a recurse flag.
	 */
	public void refreshStoreFromServer(MdStore omc, boolean atts, boolean assocs) throws MdException, RemoteException;
    public void refreshObjectFromServer(CMetadata omc, boolean atts, boolean assocs, boolean recurse)throws MdException, RemoteException;
    public void updateObjectIds (String type, String id) throws RemoteException;
    public List<String> deleteObjectsFromServer (String xml) throws MdException, RemoteException;
    /**
     * Takes id before type, the reverse of the type-then-id order used elsewhere here. Both
     * arguments are Strings, so swapping them still compiles.
     */
    public List<String> deleteObjectsFromServer (String id, String type) throws MdException, RemoteException;
    /**
     * Declares only RemoteException, unlike most methods here.
     */
    public void dispose()throws RemoteException;

}
