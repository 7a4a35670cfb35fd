/*
 * Sends check-out, check-in, fetch, copy, undo-checkout and delete requests to the metadata server
 * and tells registered listeners what came back. Each operation builds an XML request string
 * listing every object as an element named after its type with an Id attribute holding its FQID,
 * adds the repository id, namespace, a numeric flags value and empty options, and passes the
 * string to MetadataUtil.DoRequest. The response Document is turned into lightweight Root objects
 * by createAllObjects (and, for check-in, into deleted id strings by createDestroyedObjects),
 * which go to the matching fire method. Listeners and the two lazily built type lists are static
 * fields, so every caller in the process shares them.
 */
package com.ralnoro.metadata;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MdChangeManagementUtil {

	protected static EventListenerList listenerList = new EventListenerList();
	protected static List groupableTypes = null;
	protected static List checkoutableTypes = null;
    public static final String UPDATEDOBJECTS = "UpdatedObjects";
    public static final String DELETEDOBJECTS = "DeletedObjects";
    public static final String NEW = "New";

	/**
	 * Checks out the specified Metadata Objects.
	 */
	public static void checkOut(Vector metaObjects,
	                            CMetadata projectRepository) throws MdException {

        // A null or empty vector returns before any request is built, so no request is sent and no
        // listener is notified.
        if (metaObjects==null || metaObjects.size()==0)
            return;

		// Flags value written into the request; undoCheckout sends the same 1032, while checkIn,
		// fetch and copyObjects send 1024.
		int flags = 1032;

		StringBuffer outXML = new StringBuffer("<CheckoutMetadata>");
		outXML.append("<METADATA>");

		CMetadata object = null;
		StringBuffer appendXML = null;

		// Each object becomes one self-closing element: an object of type PhysicalTable whose FQID
		// is X yields <PhysicalTable Id="X" /> inside the METADATA element.
		for (int i = 0; i < metaObjects.size(); i++) {
			object = (CMetadata) metaObjects.get(i);
			appendXML = new StringBuffer("<");
			appendXML.append(object.getCMetadataType());
			appendXML.append(" Id=\"");
			appendXML.append(object.getFQID());
			appendXML.append("\" />");
			outXML.append(appendXML);
		}

		outXML.append("</METADATA>");
		// ProjectReposid carries the repository id, as in fetch and checkIn.
		outXML.append("<ProjectReposid>");
		outXML.append(projectRepository.getFQID());
		outXML.append("</ProjectReposid>");
		outXML.append("<ns>SAS</ns>");
		outXML.append("<flags>");
		outXML.append(flags);
		outXML.append("</flags>");
		outXML.append("<options/>");
		outXML.append("</CheckoutMetadata>");
        Document ioutDoc;

		try {
			// The second argument is false in every DoRequest call in this class; any exception is
			// rethrown as MdException built from its toString text alone, so the original
			// exception object is not passed on.
			ioutDoc = MetadataUtil.DoRequest(outXML.toString(),false);
        } catch (Exception e) {
			throw new MdException((e.toString()));
		} 
			// A fresh store receives the objects built from the response and is disposed only
			// after every listener has returned from objectsCheckedOut.
			MdObjectStore store = MdObjectFactory.createObjectStore();

			Vector newSimpleObjects = createAllObjects(store, ioutDoc);
			 fireMetadataCheckOut(new ChangeEvent(projectRepository),
			 					  newSimpleObjects);

			store.dispose();
	}

	/**
	 * Adding objects is not implemented; always throws.
	 *
	 * @throws MdException always
	 */
	public static void addObjects(MdObjectStore store,
			CMetadata projectRepository) throws MdException {

		throw new MdException("NOT IMPLEMENTED");
	
	}
	
	/**
	 * Sends no request; it only forwards the caller's list to objectsNewAdded on every registered
	 * listener, with the repository as the event source.
	 */
	public static void newObjectsAdded(CMetadata projectRepository, ArrayList objects) 
	throws MdException{
		fireNewObjectsAdded(new ChangeEvent(projectRepository), objects);
	}

	/**
	 * Determines whether a Metadata Object's type is groupable.
	 */
	public static boolean isGroupableObject(CMetadata object) {
		
		
		// The list is filled on first use; contains is an exact, case-sensitive match on the type
		// string, so "Cube" is groupable and "cube" is not.
		List groups = getGroupObjectTypes();

		if (groups.contains(object.getCMetadataType()))
			return true;
		else
			return false;
	}

	/**
	 * Determines whether a Metadata Object can be checked out or not.
	 */
	public static boolean isCheckoutableObject(CMetadata object) {
		return isCheckoutableObject(object.getCMetadataType());
	}

	/**
	 * Determines whether a Metadata Object type can be checked out or not.
	 */
	public static boolean isCheckoutableObject(String sType) {
		 // Same test as isGroupableObject but against the checkout list, whose ten entries are the
		 // same as the groupable list's.
		 List types = getCheckoutObjectTypes();

		if (types.contains(sType))
			return true;
		else
			return false;
	}

	/**
	 * Create a vector of simple java objects- Each MdObject only has its
         * name, objectType, id and changestate set.
         * Objects whose change state contains "New" are left out.
	 */
	protected static Vector createAllObjects(MdObjectStore store, Document outDoc)
			throws MdException {
			
			// The response is read by position: the root's first child is taken as the node whose
			// children hold the results, so the Document must have at least those two levels.
			Node newNode = outDoc.getFirstChild().getFirstChild();
			Vector objects = new Vector();

			NodeList newNodeList = newNode.getChildNodes();
			int newNodeListLength = newNodeList.getLength();
			// A results node with no children yields an empty vector, and callers then fire their
			// events with that empty vector.
			if (newNodeListLength == 0) return objects;
			NodeList tempNodeList = newNodeList;
			// Only the first child decides the layout: UpdatedObjects means its children are the
			// objects, DeletedObjects means there is nothing to build here, and any other name
			// means the results node's own children are the objects.
			if (tempNodeList.item(0).getNodeName().equals(UPDATEDOBJECTS)) {
				newNodeList = tempNodeList.item(0).getChildNodes();
			} else if (tempNodeList.item(0).getNodeName().equals(DELETEDOBJECTS)){
				// Deleted objects are handled by createDestroyedObjects
				return objects;
			}
			
			
			String strNewId;
			String strName;
			String strChangeState;
			int length = newNodeList.getLength();
		    Root object;
			NamedNodeMap newNodeMap;
			Node nameNode;
			Node changestateNode;
			for (int i = 0; i < length; i++) {
				String strType = newNodeList.item(i).getNodeName();
				 newNodeMap = newNodeList.item(i).getAttributes();
				 // getAttributes is null for text nodes and empty for elements without attributes;
				 // both are skipped, so only attributed elements become objects.
				 if (newNodeMap == null || newNodeMap.getLength() == 0)
					 continue;  // text node


				// Id must be present on every attributed element; Name falls back to the empty
				// string when absent.
				strNewId = newNodeMap.getNamedItem("Id").getNodeValue();
				strName = "";
				nameNode = newNodeMap.getNamedItem("Name");
				if (nameNode != null) strName = nameNode.getNodeValue();

				strChangeState = null;
				// A missing ChangeState is only logged; the object is still created and kept in
				// the result.
				changestateNode = newNodeMap.getNamedItem("ChangeState");
				if (changestateNode != null) {
					strChangeState = changestateNode.getNodeValue();
				} else {
					Util.printOutputln("Missing changestate ");
				}

				// The factory result is cast to Root, so the factory must return a Root subtype
				// for every type name found in the response.
				object = (Root)MdObjectFactory.createComplexMetadataObject(store, strName, strType, strNewId);
                if (strChangeState != null) {
    			    object.setChangeState(strChangeState);
                }

					// Objects are kept unless their change state contains "New" anywhere,
					// case-sensitively: null keeps, "CheckedOut" keeps, "New" and "NewUpdated" are
					// dropped, though dropped objects were still created through the store.
					if (strChangeState == null)
						objects.add(object);
					else if (strChangeState.indexOf(NEW)<0)
						objects.add(object);

			} // End for

			return objects;
	} // End createAllObjects

	protected static Vector createDestroyedObjects(Document outDoc) {
		// Unlike createAllObjects, every child of the results node is checked, so several
		// DeletedObjects sections all contribute, and the vector holds Id strings rather than
		// metadata objects.
		Node newNode = outDoc.getFirstChild().getFirstChild();
		Vector objects = new Vector();

		NodeList newNodeList = newNode.getChildNodes();
		int newNodeListLength = newNodeList.getLength();
		if (newNodeListLength == 0) return objects;
		NodeList tempNodeList = newNodeList;

		for(int j =0 ; j<newNodeListLength; j++) {
		if (tempNodeList.item(j).getNodeName().equals(DELETEDOBJECTS))
			{
				newNodeList = tempNodeList.item(j).getChildNodes();
				int length = newNodeList.getLength();

				String strType, strNewId;
				NamedNodeMap newNodeMap;
				for (int i = 0; i < length; i++) {
					strType = newNodeList.item(i).getNodeName();
					newNodeMap = newNodeList.item(i).getAttributes();
					// Children with no attributes, or with attributes but no Id, are skipped
					// without error.
					if (newNodeMap == null || newNodeMap.getNamedItem("Id") == null)
						continue;  // text node or no Id
					strNewId = newNodeMap.getNamedItem("Id").getNodeValue();
					objects.add(strNewId);
				}

			}
		}

		return objects;
	}

	/**
	 * Sends no object list (the Metadata element is empty) and identifies the request only by the
	 * repository FQID, the change name and an optional description; returns the objects built from
	 * the response.
	 */
	public static Vector checkIn(CMetadata projectRepository,
	                                    String strChangeName, String strChangeDesc)
	                             throws MdException {
        // Both strings pass through cleanStringForXML before being embedded; the description
        // element is written only when the raw description is non-null and non-empty.
        String strCleanChangeName = MetadataUtil.cleanStringForXML(strChangeName);
        String strCleanChangeDesc = MetadataUtil.cleanStringForXML(strChangeDesc);
        Document ioutDoc;
	    StringBuffer outXML = new StringBuffer("<CheckinMetadata>");
	    outXML.append("<Metadata/>"); // No metadata to checkin
	    outXML.append("<ProjectReposid>");
	    outXML.append(projectRepository.getFQID());
	    outXML.append("</ProjectReposid>");
	    outXML.append("<ChangeName>");
	    outXML.append(strCleanChangeName);
	    outXML.append("</ChangeName>");

	    if ((strChangeDesc != null) && (strChangeDesc.length() > 0)) {
	        outXML.append("<ChangeDesc>");
	        outXML.append(strCleanChangeDesc);
	        outXML.append("</ChangeDesc>");
	    }

	    outXML.append("<ns>SAS</ns>");
	    int flags = 1024;
	    outXML.append("<flags>");
	    outXML.append(flags);
	    outXML.append("</flags>");

	    outXML.append("<options></options>");
	    outXML.append("</CheckinMetadata>");
	    Util.printOutputln("Starting checkin");
	    try {
	        ioutDoc = MetadataUtil.DoRequest(outXML.toString(),false);
	    } catch (Exception e) {
	        throw new MdException((e.toString()));
	    }


		MdObjectStore store = MdObjectFactory.createObjectStore();
		// The same response is read twice: updated objects go to objectsCheckedIn and deleted ids
		// to objectsDestroyed, and each event fires only when its vector is non-empty.
		Vector newSimpleObjects = createAllObjects(store, ioutDoc);

		if (newSimpleObjects.size()>0) fireMetadataCheckIn(new ChangeEvent(projectRepository),
					newSimpleObjects);

		Vector oldDestroyedObjects = createDestroyedObjects(ioutDoc);
		if (oldDestroyedObjects.size()>0) fireMetadataDestroyed(new ChangeEvent(projectRepository),
				oldDestroyedObjects);

		// The store is disposed only when no objects were built; otherwise it is left undisposed
		// and the returned vector holds the objects created in it.
		if (newSimpleObjects.size()==0) store.dispose();
	
		Util.printOutputln("Ending checkin");
		return newSimpleObjects;
		
	}

	/**
	 * Same request shape as checkOut with a FetchMetadata root and flags 1024, but the vector is
	 * not checked for null or empty, and objectsFetched fires even when the result vector is
	 * empty.
	 */
	public static void fetch(Vector metaObjects, CMetadata projectRepository)
			throws MdException {
	    int flags = 1024;
	    StringBuffer outXML = new StringBuffer("<FetchMetadata>");
	    outXML.append("<METADATA>");

	    CMetadata object = null;
	    StringBuffer appXML = null;

	    for (int i = 0; i < metaObjects.size(); i++) {
	        object = (CMetadata) metaObjects.get(i);
	        appXML = new StringBuffer("<");
	        appXML.append(object.getCMetadataType());
	        appXML.append(" Id=\"");
	        appXML.append(object.getFQID());
	        appXML.append("\" />");
	        outXML.append(appXML);
	    }

	    outXML.append("</METADATA>");
	    outXML.append("<ProjectReposid>");
	    outXML.append(projectRepository.getFQID());
	    outXML.append("</ProjectReposid>");
	    outXML.append("<ns>SAS</ns>");
	    outXML.append("<flags>");
	    outXML.append(flags);
	    outXML.append("</flags>");
	    outXML.append("<options></options>");
	    outXML.append("</FetchMetadata>");
	    Util.printOutputln("Starting fetch");
        Document ioutDoc;
	    try {
	        ioutDoc = MetadataUtil.DoRequest(outXML.toString(),false);
	    } catch (Exception e) {
	        throw new MdException((e.toString()));
	    }


		MdObjectStore store = MdObjectFactory.createObjectStore();
		Vector newSimpleObjects = createAllObjects(store, ioutDoc);
		fireMetadataFetched(new ChangeEvent(projectRepository), newSimpleObjects);
		store.dispose();
	    Util.printOutputln("Ending fetch");

	}

	/**
	 * The destination repository goes into ToReposid instead of ProjectReposid; listeners get
	 * objectsCopied with that repository as the event source.
	 */
	public static void copyObjects(Vector metaObjects, CMetadata repository)
			throws MdException {
	    StringBuffer outXML = new StringBuffer("<CopyMetadata>");
	    outXML.append("<METADATA>");

	    CMetadata object = null;
	    StringBuffer appXML = null;

	    for (int i = 0; i < metaObjects.size(); i++) {
	        object = (CMetadata) metaObjects.get(i);
	        appXML = new StringBuffer("<");
	        appXML.append(object.getCMetadataType());
	        appXML.append(" Id=\"");
	        appXML.append(object.getFQID());
	        appXML.append("\" />");
	        outXML.append(appXML);
	    }

	    outXML.append("</METADATA>");
	    outXML.append("<ToReposid>");
	    outXML.append(repository.getFQID());
	    outXML.append("</ToReposid>");
	    outXML.append("<ns>SAS</ns>");
	    outXML.append("<flags>");
	    int flags = 1024;
	    outXML.append(flags);
	    outXML.append("</flags>");
	    outXML.append("<options></options>");
	    outXML.append("</CopyMetadata>");
	    Util.printOutputln("Starting copy");
        Document ioutDoc;
	    try {
	        ioutDoc = MetadataUtil.DoRequest(outXML.toString(),false);
	    } catch (Exception e) {
	        throw new MdException((e.toString()));
	    }


	    MdObjectStore store = MdObjectFactory.createObjectStore();
	    Vector newSimpleObjects = createAllObjects(store, ioutDoc);
	    fireMetadataCopied(new ChangeEvent(repository), newSimpleObjects);
		store.dispose();
	    Util.printOutputln("Ending copy");
	
	}

	/**
	 * No repository id element is written; projectRepository serves only as the source of the
	 * ChangeEvent sent to listeners.
	 */
	public static void undoCheckout(Vector metaObjects,
	                                       CMetadata projectRepository)
	                                throws MdException {
	    StringBuffer outXML = new StringBuffer("<UndoCheckoutMetadata>");

	    outXML.append("<METADATA>");

	    CMetadata object = null;
	    StringBuffer appXML = null;

	    for (int i = 0; i < metaObjects.size(); i++) {
	        object = (CMetadata) metaObjects.get(i);
	        appXML = new StringBuffer("<");
	        appXML.append(object.getCMetadataType());
	        appXML.append(" Id=\"");
	        appXML.append(object.getFQID());
	        appXML.append("\" />");
	        outXML.append(appXML);
	    }

	    outXML.append("</METADATA>");
	    outXML.append("<ns>SAS</ns>");
	    outXML.append("<flags>");

	    int flags = 1032;
	    outXML.append(flags);
	    outXML.append("</flags>");
	    outXML.append("<options></options>");
	    outXML.append("</UndoCheckoutMetadata>");
	    Util.printOutputln("Starting undocheckout");
        Document ioutDoc;
	    try {
	        ioutDoc = MetadataUtil.DoRequest(outXML.toString(),false);
	    } catch (Exception e) {
	        throw new MdException((e.toString()));
	    }


	    MdObjectStore store = MdObjectFactory.createObjectStore();
	    Vector newSimpleObjects = createAllObjects(store, ioutDoc);

	    fireMetadataUndoCheckout(new ChangeEvent(projectRepository),
	                             newSimpleObjects);

	    Util.printOutputln("Ending undocheckout");
		// The store is disposed after listeners return and after the end message is logged.
		store.dispose();
	}

	/**
	 * The server response is not parsed; listeners receive the caller's own vector once the
	 * request returns without an exception.
	 */
	public static void destroy(Vector metaObjects,
			CMetadata projectRepository)
	throws MdException 
	{
		StringBuffer outXML = new StringBuffer("<DeleteMetadata>");

		outXML.append("<METADATA>");

		CMetadata object = null;
		StringBuffer appXML = null;

		for (int i = 0; i < metaObjects.size(); i++) {
			object = (CMetadata) metaObjects.get(i);
			appXML = new StringBuffer("<");
			appXML.append(object.getCMetadataType());
			appXML.append(" Id=\"");
			appXML.append(object.getFQID());
			appXML.append("\" />");
			outXML.append(appXML);
		}

		outXML.append("</METADATA>");
		outXML.append("<ns>SAS</ns>");
		outXML.append("<flags>");

		// StringBuffer.append(int) writes decimal, so this value appears in the request as
		// 268435456.
		int flags = 0x10000000;
			
		outXML.append(flags);
		outXML.append("</flags>");
		outXML.append("<options></options>");
		outXML.append("</DeleteMetadata>");
		Util.printOutputln("Starting destroy");
		try {
			MetadataUtil.DoRequest(outXML.toString(),false);
		} catch (Exception e) {
			throw new MdException((e.toString()));
		}

		fireMetadataUndoCheckout(new ChangeEvent(projectRepository), metaObjects);

        
		Util.printOutputln("Ending destroy");
		
			
	}

	public static void lockObjects(CMetadata cmGroupTop, Vector nodeObjects,
	                               CMetadata projectRepository)
	                        throws MdException {
    }

	/**
	 * Listeners are stored under MdChangeManagementEventListener.class in a static list shared by
	 * all callers; EventListenerList ignores a null listener and does not reject duplicates, so
	 * adding one listener twice gets it notified twice.
	 */
	public static void addMdChangeManagementEventListener(MdChangeManagementEventListener l) {
		listenerList.add(MdChangeManagementEventListener.class, l);
	}

	/**
	 * Removes a single registration of the listener; one that was added twice must be removed
	 * twice.
	 */
	public static void removeMdChangeManagementEventListener(MdChangeManagementEventListener l) {
		listenerList.remove(MdChangeManagementEventListener.class, l);
	}

	/**
	 * Call objectsCheckedOut on all Listeners
	 */
	public static void fireMetadataCheckOut(ChangeEvent e, Vector items) {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			// getListenerList returns class and listener pairs: with two listeners the array is
			// [class, L1, class, L2] of length 4, so i visits 2 then 0 and L2 is called before L1;
			// the class check skips pairs registered under any other type.
			if (listeners[i] == MdChangeManagementEventListener.class) {
				((MdChangeManagementEventListener) listeners[i + 1]).objectsCheckedOut(e,
				 items);
			}
		}
	}
	
	public static void fireNewObjectsAdded(ChangeEvent e, ArrayList items) {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			// Unlike the other fire methods, this one passes an ArrayList through to
			// objectsNewAdded.
			if (listeners[i] == MdChangeManagementEventListener.class) {
				((MdChangeManagementEventListener) listeners[i + 1]).objectsNewAdded(e,
				 items);
			}
		}
	}

	/**
	 * Call objectsFetched on all Listeners
	 */
	public static void fireMetadataFetched(ChangeEvent e, Vector items) {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == MdChangeManagementEventListener.class) {
				((MdChangeManagementEventListener) listeners[i + 1]).objectsFetched(e,
				 items);
			}
		}
	}

	/**
	 * Call objectsCopied on all Listeners
	 */
	public static void fireMetadataCopied(ChangeEvent e, Vector items) {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == MdChangeManagementEventListener.class) {
				((MdChangeManagementEventListener) listeners[i + 1]).objectsCopied(e,
				 items);
			}
		}
	}

	/**
	 * Call objectsLocked on all Listeners
	 */
	public static void fireMetadataLocked(ChangeEvent e, Vector items) {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == MdChangeManagementEventListener.class) {
				((MdChangeManagementEventListener) listeners[i + 1]).objectsLocked(e,
				 items);
			}
		}
	}

	/**
	 * fire UnLocked Objects
	 */
	public static void fireMetadataUnLocked(ChangeEvent e, Vector items) 
	{
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == MdChangeManagementEventListener.class) {
				((MdChangeManagementEventListener) listeners[i + 1]).objectsUnLocked(e,
				 items);
			}
		}
	}

	/**
	 * fire Checked In Objects
	 */
	public static void fireMetadataCheckIn(ChangeEvent e, Vector items) {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == MdChangeManagementEventListener.class) {
				((MdChangeManagementEventListener) listeners[i + 1]).objectsCheckedIn(e,
				 items);
			}
		}
	}

	/**
	 * fire Destroyed Objects
	 */
	public static void fireMetadataDestroyed(ChangeEvent e, Vector items) 
	{
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == MdChangeManagementEventListener.class) {
				((MdChangeManagementEventListener) listeners[i + 1]).objectsDestroyed(e,items);
			}
		}
	}

	/**
	 * fire Undo Checkout Objects
	 */
	public static void fireMetadataUndoCheckout(ChangeEvent e, Vector items) {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == MdChangeManagementEventListener.class) {
				((MdChangeManagementEventListener) listeners[i + 1]).objectsUndoCheckout(e,
				 items);
			}
		}
	}

	/**
	 * gets the subset of Groupable Object Types.
	 */
	private static List getGroupObjectTypes() 
	{
		// The list is rebuilt whenever it is null or empty; the static list itself is returned, so
		// a caller that changes it changes the result of every later check, and a cleared list is
		// refilled on the next call.
		if (groupableTypes == null || groupableTypes.size() == 0) 
		{
			groupableTypes = new ArrayList();
			groupableTypes.add("Cube");
			groupableTypes.add("ExternalTable");
			groupableTypes.add("PhysicalTable");
			groupableTypes.add("Report");
			groupableTypes.add("TextStore");
			groupableTypes.add("Document");
			groupableTypes.add("DeployedComponent");
			groupableTypes.add("SASLibrary");
			groupableTypes.add("Tree");
			groupableTypes.add("Job");
		}

		return groupableTypes;
	}

	/**
	 * gets the subset of Checkoutable Object Types.
	 */
	private static List getCheckoutObjectTypes() 
	{

		// Built the same way as the groupable list and shares its rebuild-on-empty rule; this is a
		// separate list, so changing one does not change the other.
		if (checkoutableTypes == null || checkoutableTypes.size() == 0) 
		{
			checkoutableTypes = new ArrayList();
			checkoutableTypes.add("Cube");
			checkoutableTypes.add("ExternalTable");
			checkoutableTypes.add("PhysicalTable");
			checkoutableTypes.add("Report");
			checkoutableTypes.add("TextStore");
			checkoutableTypes.add("Document");
			checkoutableTypes.add("DeployedComponent");
			checkoutableTypes.add("SASLibrary");
			checkoutableTypes.add("Tree");
			checkoutableTypes.add("Job");
		}

		return checkoutableTypes;
	}


}
