package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;

import java.lang.reflect.Array;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Association lists are abstractions for the list of associations per relationship type for a SAS Metadata Object. In
 * general they act like a java.util.List but represent a List of metadata object that is related to another object by a
 * relationship name. Internally only the fully qualified ids of the related objects are kept.
 */
@SASScope
public class MdObjectListImpl implements MdObjectList
{
	/**
	 * Serial id for the list; the state bits, association metadata and id vector below are its
	 * fields.
	 */
	static final long serialVersionUID = -6013589079986412265L;

	// State bit flags of this list
	protected int m_state = 0;

	protected String m_strAssociationName;

	/**
	 * Fully qualified ids removed from this list, kept without duplicates. Created lazily, so it
	 * may be null until the first removal. Entries are never cleared here, and an id may also be
	 * back in m_ids, so readers check contains() before writing a remove.
	 */
	protected List<String> m_deletedItems;

	// The association type, naming both sides of the relationship separated by '-'.
	protected String m_strAssociationType = null;

	// Boolean flag that indicates whether to use the predicate or subject value in props
	protected boolean m_isPredAssoc = false;

	// The parent object that owns this list; used to maintain the other side of the relationship.
	protected CMetadata m_parent = null;

	// The properties associated with the relationship, a six character string:
	//   [0] predicate min cardinality, [1] predicate max cardinality,
	//   [2] subject min cardinality,   [3] subject max cardinality,
	//   [4] predicate required flag,   [5] subject required flag
	protected String m_props = null;

	/**
	 * The only storage of members: fully qualified ids, not objects. Every read goes through
	 * getObjectforID, so a lookup can hit the store cache or the server.
	 */
	protected volatile Vector<String> m_ids;

	protected static final int FUNCTION_NORMAL = 0;
	protected static final int FUNCTION_REPLACE = 1;
	protected static final int FUNCTION_REMOVE = 2;

	/**
	 * This form never exports the list for remote access, and leaves association type, parent and
	 * properties unset. Without a parent, getObjectforID returns null for every id.
	 */
	public MdObjectListImpl (String strAssociationName, int initialCapacity, int capacityIncrement) throws RemoteException {
		// Initialize the list of references.
		m_ids = new Vector<String> (initialCapacity, capacityIncrement);
		m_strAssociationName = strAssociationName;
	}

	public MdObjectListImpl (String strAssociationName) throws RemoteException {
		this (strAssociationName, 10, false);
	}

	/**
	 * This constructor allows you to set the initial capacity associated with the Vector.
	 */
	public MdObjectListImpl (String strAssociationName, int initialCapacity) throws RemoteException {
		this (strAssociationName, initialCapacity, false);
	}

	/**
	 * This constructor allows you to set the initial capacity associated with the Vector and to specify if the
	 * implementation will need to implement a remote object access/export.
	 */
	public MdObjectListImpl (String strAssociationName, int initialCapacity, boolean remoteEnvironment) throws RemoteException {
		// Initialize the list of references.
		m_ids = new Vector<String> (initialCapacity);
		m_strAssociationName = strAssociationName;

		// Export the list only when running in a remote environment.
		if (remoteEnvironment)
			UnicastRemoteObject.exportObject (this);
	}

	/**
	 * Type, predicate flag, parent and properties are set before the export check because
	 * setOppositeAssn and the cardinality getters rely on them. The list is exported only when the
	 * parent's store factory reports a remote environment.
	 */
	public MdObjectListImpl (String strAssociationType, String strAssociationName, boolean isPredAssoc, String properties, CMetadata parentObj) throws RemoteException {
		// Initialize the list of references.
		m_ids = new Vector<String> (10);
		m_strAssociationName = strAssociationName;
		// The association type names both sides of the relationship, separated by '-'.
		setAssociationType (strAssociationType);
		setIsPredAssoc (isPredAssoc);
		setParent (parentObj);
		setProperties (properties);

		boolean isRemoteable = false;
		if (parentObj != null && parentObj.getObjectStore () != null) {
			isRemoteable = parentObj.getObjectStore ().getFactory().isRemoteEnvironment ();
		}

		// Export the list only when running in a remote environment.
		if (isRemoteable)
			UnicastRemoteObject.exportObject (this);
	}

	/**
	 * Creates a list holding the single given object.
	 */
	public MdObjectListImpl (String strAssociationName, Object obj) throws RemoteException {
		// Initialize the list of references.
		m_ids = new Vector<String> (1);
		// A failed id lookup is logged and leaves the list empty rather than failing construction.
		// A null or empty id is likewise skipped. A non-CMetadata argument throws
		// ClassCastException from the cast.
		String id  = null;
		try
		{
			id = ((CMetadata) obj).getFQID ();
		}
		catch (RemoteException re)
		{
			re.printStackTrace();
		}
		if (id != null && id.length () > 0)
			m_ids.add (id);

		// Unlike the collection constructors, no parent is set here, so members cannot be resolved
		// until setParent is called.
		m_state = 0;
		m_strAssociationName = strAssociationName;

		boolean isRemoteable = false;
		if (obj instanceof CMetadata) {
		    CMetadata meta = (CMetadata) obj;
		    if (meta != null && meta.getObjectStore () != null) {
			isRemoteable = meta.getObjectStore ().getFactory().isRemoteEnvironment ();
		    }
		}

		// Export the list only when running in a remote environment.
		if (isRemoteable)
			UnicastRemoteObject.exportObject (this);
	}

	/**
	 * Builds the list without a parent, so it is never exported and its ids cannot be resolved
	 * until setParent is called.
	 */
	public MdObjectListImpl (String strAssociationName, Collection<CMetadata> c) throws RemoteException {
		this (strAssociationName, c, null);
	}

	/**
	 * Creates a list holding the ids of all objects in the given collection.
	 * 
	 * @param strAssociationName
	 * @param c
	 * @param parentObj
	 */
	public MdObjectListImpl (String strAssociationName, Collection<CMetadata> c, CMetadata parentObj) throws RemoteException {
		// Initialize the list of references with the size of the collection.
		int size = c.size ();
		m_ids = new Vector<String> (size);
		m_strAssociationName = strAssociationName;

		// copy all the references into this AssociationList's vector array.
		if (size > 0) {
			// Objects whose id cannot be read, or whose id is empty, are dropped silently, so the
			// list may be shorter than the collection.
			for (CMetadata obj : c) {
				String id = null;
				try {
					id = obj.getFQID ();
				}
				catch (RemoteException re) {
					re.printStackTrace();
				}
				if (id != null && id.length () > 0) {
					m_ids.add (id);
				}
			}
		}

		// Cache the parent object.
		this.setParent (parentObj);

		boolean isRemoteable = false;
		if (parentObj != null && parentObj.getObjectStore () != null) {
			isRemoteable = parentObj.getObjectStore ().getFactory().isRemoteEnvironment ();
		}

		// Export the list only when running in a remote environment.
		if (isRemoteable)
			UnicastRemoteObject.exportObject (this);
	}

	/**
	 * Generates the XML for this association. Unless fRequired is set, the state of the list decides whether anything
	 * is written.
	 */
	public String generateAssociationXML (boolean fRequired, String callingObjectID) throws RemoteException {
		StringBuffer strXML = new StringBuffer ("");
		boolean fCreatedStartingBlock = false;
		// check the state to determine if the object needs to be written
		if (!fRequired) {
			// State 0 or 1 alone means nothing changed, so nothing is written unless the caller
			// requires it.
			if (m_state == 0)
				return strXML.toString ();
			if (m_state == 1)
				return strXML.toString ();

			// Set only by the opposite side linking back (32 or 64 with no other bit). This list
			// was filled indirectly, so it does not produce its own XML.
			if (m_state == 64 || m_state == 32)
				return strXML.toString ();

			// When the opposite side set 32 or 64, no replace (16) is pending, and the list has
			// members, any removal (2) is left for the other side to write. An addition (4) is
			// also skipped on the subject side.
			if ( ((m_state & 0x20) > 0 
			      || (m_state & 0x40) > 0)
			     && (m_state & 0x10) <= 0 
			     && m_ids.size () > 0) {

				if ((m_state & 2) > 0) {
					return strXML.toString ();
				}
				if ((m_state & 4) > 0 
				    && !this.getIsPredAssoc ()) {
					return strXML.toString ();
				}
			}
		}

		// Write the association as a replace when the state asks for it
		if ((m_state & 2) > 0 
		    && (m_state & 0x20) <= 0
		    || (m_state & 0x10) > 0) {
			strXML.append ("<");
			strXML.append (m_strAssociationName);
			strXML.append (" Function=\"Replace\">");
			fCreatedStartingBlock = true;
		}

		// The opening tag is written lazily on the first id, so an empty list without replace
		// yields an empty string rather than an empty element.
		for (int i = 0; i < m_ids.size (); i++) {
			if (!fCreatedStartingBlock) {
				fCreatedStartingBlock = true;
				strXML.append ("<");
				strXML.append (m_strAssociationName);
				strXML.append (">");
			}

			String objID = (String) m_ids.elementAt (i);
			CMetadata obj = (CMetadata) getObjectforID (objID);

			// Ids that no longer resolve are skipped. The surrounding element is still written,
			// possibly empty.
			if (obj != null) {
				try {
					strXML.append ("<");
					strXML.append (obj.getCMetadataType ());
					strXML.append (" ObjRef=\"");
					strXML.append (obj.getId ());
					strXML.append ("\"/>");
				} catch (RemoteException re) {
					re.printStackTrace();
				}
			}
		}

		if (fCreatedStartingBlock) {
			strXML.append ("</");
			strXML.append (m_strAssociationName);
			strXML.append (">");
		}
		return strXML.toString ();
	}

	/**
	 * This method is used to write Associations regardless of state.
	 */
	public String generateAssociationAllXML (boolean fRequired, String callingObjectID) throws RemoteException {
	    if (m_ids != null && m_ids.size () == 0) {
		StringBuffer strXML = new StringBuffer (m_strAssociationName.length () + 3);
		strXML.append ("<");
		strXML.append (m_strAssociationName);
		strXML.append ("/>");
		return strXML.toString ();
	    }

		StringBuffer strXML = new StringBuffer ();
		boolean fCreatedStartingBlock = false;

		for (int i = 0; i < m_ids.size (); i++) {
			if (!fCreatedStartingBlock) {
				fCreatedStartingBlock = true;
				strXML.append ("<");
				strXML.append (m_strAssociationName);
				strXML.append (">");
			}

			String objID = (String) m_ids.elementAt (i);
			CMetadata obj = (CMetadata) getObjectforID (objID);

			if (obj != null) {
				try {
					strXML.append ("<");
					strXML.append (obj.getCMetadataType ());
					strXML.append (" ObjRef=\"");
					strXML.append (obj.getId ());
					strXML.append ("\"/>");
				} catch (RemoteException re) {
					re.printStackTrace();
				}
			}
		}

		if (fCreatedStartingBlock) {
			strXML.append ("</");
			strXML.append (m_strAssociationName);
			strXML.append (">");
		}
		return strXML.toString ();
	}

	/**
	 * Generates an empty replace block for this association.
	 */
	public String generateEmptyReplaceXML () throws RemoteException {
		StringBuffer strXML = new StringBuffer ("");

		// A name of zero length produces an empty string instead of a malformed "< Function=...>"
		// element.
		if (m_strAssociationName.length () > 0) {
			strXML.append ("<");
			strXML.append (m_strAssociationName);
			strXML.append (" Function=\"Replace\"></");
			strXML.append (m_strAssociationName);
			strXML.append (">");
		}
		return strXML.toString ();
	}

	/** Generates the XML to write this association list, based on its state, cardinality and required flag.
	 */
	public String generateAssociationWriteXML (boolean fRequired, String callingObjectID) throws RemoteException {
		try {
			boolean writeableOutput = false;
			int function = FUNCTION_NORMAL;

			// For an optional association, only the state bits decide whether anything is written.
			// Replace (16) takes precedence over combined add/remove, which takes precedence over
			// a lone remove or add.
			if (!fRequired && !this.getIsRequired ()) {

				if ((m_state & 0x10) > 0) {
					function = FUNCTION_REPLACE;
					writeableOutput = true;
				}
				else if (((m_state & 4) > 0)
					 && ((m_state & 2) > 0)) {
					generateObjectAndAssociationRemoveXML ();
					writeableOutput = true;
				}
				else if ((m_state & 2) > 0) {
					function = FUNCTION_REMOVE;
					// A lone removal is written only for an existing parent, since a new object
					// has nothing on the server to remove.
					if (m_parent.isNewObject () == false)
						writeableOutput = true;
				}
				else if ((m_state & 4) > 0) {
					writeableOutput = true;
				}
			}
			else {
				// The block is written if the parent is new, or if the maximum cardinality is not 1.
				if (m_parent.isNewObject ()) {
					writeableOutput = true;
				}
				else if (!"1".equals (this.getMaxCardinality ())) {
					writeableOutput = true;
				}

				if (writeableOutput) {
					if ((m_state & 0x10) > 0) {
						function = FUNCTION_REPLACE;
					}
					else if (((m_state & 4) > 0)
						 && ((m_state & 2) > 0)) {
						generateObjectAndAssociationRemoveXML ();
					}
					else if ((m_state & 2) > 0) {
						function = FUNCTION_REMOVE;
					}
				}
			}

			// Returns a fresh empty string so callers can concatenate results unconditionally.
			if (!writeableOutput)
				return new String ("");

			StringBuffer strXML = new StringBuffer ();
			strXML.append ("<");
			strXML.append (m_strAssociationName);
			switch (function) {
			case FUNCTION_REPLACE:
				strXML.append (" Function=\"Replace\">");
				break;
			case FUNCTION_REMOVE:
				strXML.append (" Function=\"Remove\">");
				break;
			default:
				strXML.append (">");
				break;
			}

			// For a remove, write the deleted items that are no longer in the list
			if (function == FUNCTION_REMOVE) {
				// Null-safe on m_deletedItems. Ids that were removed and later added back are
				// skipped because contains() finds them in m_ids again.
				for (int i = 0; m_deletedItems != null && i < m_deletedItems.size (); i++) {
					String objID = (String) m_deletedItems.get (i);
					CMetadata obj = (CMetadata) getObjectforID (objID);

					if (obj != null) {
						// deleted items
						if (this.contains (obj) == false) {
							strXML.append ("<");
							strXML.append (obj.getCMetadataType ());
							strXML.append (" ObjRef=\"");
							strXML.append (obj.getId ());
							strXML.append ("\"/>");
						}
						else 
							continue;
					}
				}
			}
			else {
				for (int i = 0; m_ids != null && i < m_ids.size (); i++) {
					String objID = (String) m_ids.get (i);
					CMetadata obj = (CMetadata) getObjectforID (objID);

					if (obj != null) { // newItems
						strXML.append ("<");
						strXML.append (obj.getCMetadataType ());
						strXML.append (" ObjRef=\"");
						strXML.append (obj.getId ());
						strXML.append ("\"/>");
					}
				}
			}

			strXML.append ("</");
			strXML.append (m_strAssociationName);
			strXML.append (">");
			return strXML.toString ();
		}
		catch (RemoteException rex) {
			rex.printStackTrace();
			return new String ("");
		}
	}

	/**
	 * This method is used to write Associations entries that had been removed from this list, such as by removeAll(),
	 * removeElement() and removeAllElements().
	 */
	public String generateObjectAndAssociationRemoveXML () throws RemoteException {
		try {
			// If the parent object is new, there is nothing to remove on the server
			if (m_parent.isNewObject ()) {
				return "";
			}

			StringBuffer outXML = new StringBuffer ();
			boolean createdStart = false;

			// Write a remove block for all deleted items of this collection
			if (m_deletedItems != null && m_deletedItems.size () > 0) {
				for (String deletedId : m_deletedItems) {
					CMetadata otherObject = (CMetadata) getObjectforID (deletedId);

					// Skip items that are in the list again
					if (otherObject != null && this.contains (otherObject) == false) {
						// The parent and association start tags are emitted only once a deletable
						// item is found, so nothing is written when every deleted id is back in
						// the list.
						if (!createdStart) {
							outXML.append ("<");
							outXML.append (m_parent.getCMetadataType ());
							outXML.append (" Id=\"");
							outXML.append (m_parent.getId ());
							outXML.append ("\" >");
							// Start the association write to mark all associations as removed.
							outXML.append ("<");
							outXML.append (m_strAssociationName);
							outXML.append (" Function=\"Remove\">");
							createdStart = true;
						}

						// Add the deleted item XML
						outXML.append ("<");
						outXML.append (otherObject.getCMetadataType ());
						outXML.append (" ObjRef=\"");
						outXML.append (otherObject.getId ());
						outXML.append ("\"/>");
					}
				}

				if (createdStart) {
					outXML.append ("</");
					outXML.append (m_strAssociationName);
					outXML.append (">");

					// Finish the update block.
					outXML.append ("</");
					outXML.append (m_parent.getCMetadataType ());
					outXML.append (">");
				}
			}

			// Push the XML into the write buffer of the store
			if (outXML.length () != 0) {
				// Only a store of type 1 is an MdObjectStore with a write buffer. For other store
				// types the XML is only returned.
				MdStore parentStore = m_parent.getObjectStore ();
				// Handled by MdObjectStore implementation
				if (parentStore.getStoreType () == 1) {
					((MdObjectStore) parentStore).appendWriteBuffer (outXML.toString ());
				}
			}

			return outXML.toString ();
		}
		catch (RemoteException rex) {
			rex.printStackTrace();
			return new String ("");
		}
	}

	/**
	 * Updates references after an object id has changed.
	 */
	public void updateObjectID (String strOldId, String strNewId) throws RemoteException {
		// immediately stop execution if no parent is set
		if (m_parent == null) return;

		try {
			// If the parent itself is the renamed object, let the related objects update their references;
			// otherwise rename the matching ids in this list.
			String parentID = m_parent.getFQID ();
			if (parentID.equalsIgnoreCase(strOldId) 
			    || parentID.equalsIgnoreCase(strNewId)) {
				int len = m_ids.size ();
				for (int i = 0; i < len; i++) {
					String id = (String) m_ids.get (i);
					CMetadata otherObject = (CMetadata) getObjectforID (id);
					if (otherObject != null) {
						otherObject.updateAssnsIds (strOldId, strNewId);
					}
				}
			}
			else {
				int len = m_ids.size ();
				for (int i = 0; i < len; i++) {
					String id = (String) m_ids.get (i);
					if (id.equalsIgnoreCase(strOldId)) {
						m_ids.set (i, strNewId);
					}
				}
			}
		} catch (RemoteException re) {
			re.printStackTrace();
		}
	}

	/**
	 * Removes the parent from the opposite side's list of the object with the given id.
	 * 
	 * @param otherID
	 */
	protected void removeOppositeAssn (String otherID) throws MdException, RemoteException {
		if (m_parent == null)
			return;

		// hashOnly is true, so unlinking never triggers a server fetch; objects not in the store
		// cache are skipped.
		CMetadata otherObject = (CMetadata) getObjectforID (otherID, true);

		if (otherObject == null)
			return;

		if (getIsPredAssoc ()) {
			AssociationList inObjectList = null;

			// m_strAssociationType has the form "Left-Right". A predicate-side list links back
			// through the part after the first '-' ("Right"); a subject-side list through the part
			// before it ("Left"). A type without '-' breaks the subject branch with
			// StringIndexOutOfBoundsException.
			inObjectList = otherObject.getMdObjectAssociation (m_strAssociationType.substring (m_strAssociationType.indexOf ('-') + 1, m_strAssociationType.length ()));

			if (inObjectList != null) {
				if (inObjectList.contains (m_parent)) {
					inObjectList.removeElement (m_parent, false);
				}
			}
		}
		else {
			AssociationList inObjectList = null;

			inObjectList = otherObject.getMdObjectAssociation (m_strAssociationType.substring (0, m_strAssociationType.indexOf ('-')));

			if (inObjectList != null) {
				if (inObjectList.contains (m_parent)) {
					inObjectList.removeElement (m_parent, false);
				}
			}
		}
	}

	/**
	 * Synchronizes the other side of the relationship for every object in this list.
	 */
	public void updateOppositeSideAssn () throws RemoteException {
		if (m_ids != null) {
			int len = m_ids.size ();

			for (int i = 0; i < len; i++) {
				try {
					setOppositeAssn (m_ids.get (i));
				}
				catch (MdException e) {
					e.printStackTrace();
				}
				catch (RemoteException re) {
					re.printStackTrace();
				}
			}
		}
	}

	/**
	 * Adds the parent to the opposite side's list of the object with the given id.
	 */
	protected void setOppositeAssn (String otherID) throws MdException, RemoteException {
		if (m_parent == null)
			return;

		CMetadata otherObject = (CMetadata) getObjectforID (otherID);

		if (otherObject == null) return;

		if (getIsPredAssoc ()) {
			AssociationList inObjectList = null;

			inObjectList = otherObject.getMdObjectAssociation (m_strAssociationType.substring (m_strAssociationType.indexOf ('-') + 1, m_strAssociationType.length ()));

			if (inObjectList != null) {
				// An existing link is left alone, so repeated adds do not duplicate the parent on
				// the other side.
				if (inObjectList.contains (m_parent)) {
					// its is already done so don't do it again.
					return;
				}

				// The opposite list is tagged 64 when the relevant max-cardinality character of
				// m_props is '1', otherwise 32. The predicate side reads index 3 (subject max) and
				// the subject side reads index 1 (predicate max). A props string shorter than 4
				// characters throws here.
				if (m_props != null && m_props.charAt (3) == '1') {
					inObjectList.getInternalListObject ().add (m_parent, 64, false);
				}
				else {
					inObjectList.getInternalListObject ().add (m_parent, 32, false);
				}
			}
			inObjectList = null;
		}
		else {
			AssociationList inObjectList = null;

			inObjectList = otherObject.getMdObjectAssociation (m_strAssociationType.substring (0, m_strAssociationType.indexOf ('-')));

			if (inObjectList != null) {
				if (inObjectList.contains (m_parent)) {
					// its is already done so don't do it again.
					return;
				}

				if (m_props != null && m_props.charAt (1) == '1') {
					inObjectList.getInternalListObject ().add (m_parent, 64, false);
				}
				else {
					inObjectList.getInternalListObject ().add (m_parent, 32, false);
				}
			}
			inObjectList = null;
		}
	}

	/**
	 * Returns the opposite side's association list of the object with the given id.
	 * 
	 * @param otherID
	 */
	public AssociationList getOppositeAssn (String otherID) throws MdException, RemoteException {
		if (m_parent == null)
			return null;

		CMetadata otherObject = (CMetadata) getObjectforID (otherID);

		if (otherObject == null) return null;

		if (getIsPredAssoc ()) {
			AssociationList inObjectList = null;

			inObjectList = otherObject.getMdObjectAssociation (m_strAssociationType.substring (m_strAssociationType.indexOf ('-') + 1, m_strAssociationType.length ()));

			return inObjectList;
		}
		else {
			AssociationList inObjectList = null;

			inObjectList = otherObject.getMdObjectAssociation (m_strAssociationType.substring (0, m_strAssociationType.indexOf ('-')));

			return inObjectList;
		}
	}

	public Vector<String> getObjectIDs () throws RemoteException {
		return m_ids;
	}

	/**
	 * Accept a List (either Vector or ArrayList) that should be used to "seed" the internal cache Vector of IDs.
	 * 
	 * @param newIds
	 */
	public void setObjectIDs (List<String> newIds) throws RemoteException {
		modCount++;
		m_ids = new Vector<String> (newIds);
		// The size is unchanged at this point, so setSize records no deletions; it only bumps
		// modCount again.
		this.setSize (m_ids.size ());
	}

	public CMetadata getParent () throws RemoteException {
		return m_parent;
	}

	/**
	 * Sets the parent object that owns this list.
	 * 
	 * @param inParent
	 */
	public void setParent (CMetadata inParent) throws RemoteException {
		m_parent = inParent;
	}

	public void setProperties(String inProperties) throws RemoteException {
	        m_props = inProperties;
	}

	public String getProperties() throws RemoteException {
	        return m_props;
	}

	public String getAssociationName() throws RemoteException {
		return m_strAssociationName;
	  }

	public String getAssociationType () throws RemoteException {
		return m_strAssociationType;
	}

	public void setAssociationType (String type) throws RemoteException {

		m_strAssociationType = type;
	}

	public void setIsPredAssoc (boolean ispred) throws RemoteException {
		m_isPredAssoc = ispred;
	}

	public boolean getIsPredAssoc () throws RemoteException {
		return m_isPredAssoc;
	}

	/**
	 * Returns the minimum cardinality from the properties, for the predicate or subject side.
	 */
	public String getMinCardinality () throws RemoteException {
		if (m_props != null 
		    && m_props.length () == 6) {
			if (m_isPredAssoc) {
				// predicate minimum is at position 0
				return m_props.substring (0, 1);
			}
			else {
				// subject minimum is at position 2
				return m_props.substring (2, 3);
			}
		}
		else
			return null;
	}

	public String getMaxCardinality () throws RemoteException {
		if (m_props != null 
		    && m_props.length () == 6) {
			if (m_isPredAssoc) {
				// predicate maximum is at position 1
				return m_props.substring (1, 2);
			}
			else {
				// subject maximum is at position 3
				return m_props.substring (3, 4);
			}
		}
		else
			return null;
	}

	/**
	 * A malformed or missing props string counts as not required. Any character other than '0'
	 * counts as required.
	 */
	public boolean getIsRequired () throws RemoteException {
		if (m_props != null && m_props.length () == 6) {
			if (m_isPredAssoc) {
				// predicate required flag is at position 4
				if (m_props.charAt (4) == '0')
					return false;
				else
					return true;
			}
			else {
				// subject required flag is at position 5
				if (m_props.charAt (5) == '0')
					return false;
				else
					return true;
			}
		}
		else
			return false;
	}

	/**
	 * @return the ids of the items deleted from this list.
	 */
	public List<String> getDeletedItems () throws RemoteException {
		return m_deletedItems;
	}

	/**
	 * Returns the state bit flags of this list.
	 */
	public int getState () throws RemoteException {
		return m_state;
	}

	/**
	 * Sets a state flag of this list and marks the parent as changed if needed.
	 */
	public void setState (int iValue) throws RemoteException {
		setState (iValue, true);
	}

	/**
	 * Flags 2, 4, 8 and 16 are OR-ed in and clear the plain value 1. 32 and 64 replace each other.
	 * 0, 1 and any other value overwrite the whole state. For example, state 33 followed by
	 * setState(64) gives 64.
	 */
	public void setState (int iValue, boolean AddToChangeIfChanged ) throws RemoteException
	{
		switch (iValue)
		{
			case 0 :
			case 1 :
				m_state = iValue;
                break;

			case 2 :
			case 4 :
			case 8 :
			case 16 :
				if ((m_state & 1) > 0)
					m_state ^= 1;
				m_state |= iValue;
				break;

			case 32 :
			case 64 :
				if ((m_state & 0x20) > 0)
					m_state ^= 0x20;
				if ((m_state & 0x40) > 0)
					m_state ^= 0x40;
				if ((m_state & 1) > 0)
					m_state ^= 1;
				m_state |= iValue;
				break;

			default :
				// Could be a combination of flags
				m_state = iValue;
				break;
		}

		// Only 2, 4 and 16 put the parent on the change list. 8 and 32/64 never do, which is how
		// the quiet add and remove paths avoid marking the parent dirty.
		if (   (iValue == 2)
		    || (iValue == 4)
		    || (iValue == 16))
		{
			if (m_parent != null)
			{
				// Mark the parent as changed
				try
				{
					if(AddToChangeIfChanged){
					m_parent.setState(1);
					m_parent.addElementToChangeList(m_parent);
					}
				}
				catch (RemoteException rex)
				{
					rex.printStackTrace();
				}
			}
		}
	}

	/**
	 * Clears the given state flags of this list.
	 */
	public void resetState (int iValue) throws RemoteException {
		resetState (iValue, false);
	}

	/**
	 * With forceState, an opposite-side marker 32 or 64 survives and everything else is dropped;
	 * e.g. state 38 becomes 32. Without it, only the given bits are cleared.
	 */
	public void resetState (int iValue, boolean forceState) throws RemoteException {
		if (forceState) {
			if ((m_state & 0x20) > 0) {
				m_state = 32;
			}
			else if ((m_state & 0x40) > 0) {
				m_state = 64;
			}
			else
				m_state = iValue;
		}
		else {
			m_state = (m_state & ~iValue);
		}
	}

    /**
     * Returns true if the objects of this list have to be fetched from the server: the parent is not new, has a
     * store, and the list state is either unset or has flag 32.
     */
	public boolean isGoToServerForAssoc () throws RemoteException {
		// A new parent has nothing on the server, and a parent without a store cannot fetch, so
		// both return false. Otherwise the fetch is needed only while the state is 0 or includes
		// 32.
		if (m_parent != null && m_parent.isNewObject () == false) {
		    if (m_parent.getObjectStore () == null) 
			return false;

			if ((m_state & 0x20) <= 0 && m_state != 0)
			{
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Sets the size of this vector. If the new size is greater than the current size, new null items are added to the
	 * end of the vector. If the new size is less than the current size, all components at index newSize and greater are
	 * discarded.
	 * 
	 */
	public void setSize (int newSize) throws RemoteException {
		modCount++;

		// if we shrink the vector, add removed items to the deleted item list
		if (newSize < m_ids.size ()) {
			this.setState (2);

			for (int index = newSize; index < m_ids.size (); index++) {
				this._addDeletedItem (m_ids.elementAt (index));
			}
		}

		m_ids.setSize (newSize);
	}

	/**
	 * Sets the component at the specified index of this vector to be the specified object. The previous component at
	 * that position is discarded. The index must be a value greater than or equal to 0 and less than the current size of
	 * the vector.
	 * 
	 */
	public void setElementAt (Object obj, int index) throws RemoteException {
		// Both flags are set before the bounds check, so an out-of-range index or a null object
		// still marks the list and the parent as changed.
		this.setState (4);
		this.setState (2);

		if (obj != null && m_ids.size () > 0 && index < m_ids.size ()) {
			// identify the to-be-removed item and add it to the deleted items collection
			this._addDeletedItem (m_ids.elementAt (index));

			String id = null;
			try {
				id = ((CMetadata) obj).getFQID ();
			}
			catch (RemoteException re) {
				re.printStackTrace();
			}
			if (id != null && id.length () > 0) {
				// replace the component
				m_ids.setElementAt (id, index);
				try {
					this.setOppositeAssn (id);
				}
				catch (MdException e) {
					e.printStackTrace();
				}
				catch (RemoteException re) {
					re.printStackTrace();
				}
			}
		}
	}

	/**
	 * Deletes the component at the specified index of this vector. The index must be a value greater than or equal to 0
	 * and less than the current size of the vector.
	 * 
	 */
	public synchronized void removeElementAt (int index) throws RemoteException {
		modCount++;
		// An out-of-range index is ignored instead of throwing, and no flag is set beyond what
		// _addDeletedItem raises.
		if (m_ids.size () > 0 && index < m_ids.size ()) {
			// identify the to-be-removed item and add it to the deleted items collection
			this._addDeletedItem (m_ids.elementAt (index));

			m_ids.removeElementAt (index);
		}
	}

	/**
	 * Inserts the specified object as a component in this Vector at the specified index.
	 * 
	 */
	public synchronized void insertElementAt (Object obj, int index) throws RemoteException {
		modCount++;
		// Flag 4 is set even when obj is null or has no id, although nothing is inserted then.
		this.setState (4);

		if (obj != null) {
			String id = null;
			try {
				id = ((CMetadata) obj).getFQID ();
			}
			catch (RemoteException re) {
				re.printStackTrace();
			}
			if (id != null && id.length () > 0) {
				// insert the component
				m_ids.insertElementAt (id, index);
				try {
					this.setOppositeAssn (id);
				}
				catch (MdException e) {
					e.printStackTrace();
				}
				catch (RemoteException re) {
					re.printStackTrace();
				}
			}
		}
	}

	/**
	 * Inserts the specified object as a component in this Vector at the specified index.
	 * 
	 */
	public synchronized void insertElementAt (Object obj, int index, boolean objectModified) throws RemoteException {
		modCount++;
		if (objectModified) {
			this.setState (4);
		}

		if (obj != null) {
			String id = null;
			try {
				id = ((CMetadata) obj).getFQID ();
			}
			catch (RemoteException re) {
				re.printStackTrace();
			}
			if (id != null && id.length () > 0) {
				// insert the component
				m_ids.insertElementAt (id, index);
				try {
					this.setOppositeAssn (id);
				}
				catch (MdException e) {
					e.printStackTrace();
				}
				catch (RemoteException re) {
					re.printStackTrace();
				}
			}
		}
	}

	/**
	 * Adds the specified component to the end of this vector, increasing its size by one. The capacity of the vector is
	 * increased if its size becomes greater than its capacity.
	 * 
	 */
	public synchronized void addElement (Object obj) throws RemoteException {
		modCount++;
		this.setState (4);

		if (obj != null) {
			String id = null;
			try {
				id = ((CMetadata) obj).getFQID ();
			}
			catch (RemoteException re) {
				re.printStackTrace();
			}
			if (id != null && id.length () > 0) {
				// add the component
				m_ids.addElement (id);
				try {
					this.setOppositeAssn (id);
				}
				catch (MdException e) {
					e.printStackTrace();
				}
				catch (RemoteException re) {
					re.printStackTrace();
				}
			}
		}
	}

	/**
	 * Removes the first occurrence of the argument from this vector. If the object is found in this vector, each
	 * component in the vector with an index greater or equal to the object's index is shifted downward to have an index
	 * one smaller than the value it had previously.
	 * 
	 */
	public synchronized boolean removeElement (Object obj) throws RemoteException {
		modCount++;
		boolean removed = false;
		if (obj == null)
			return removed;

		String id = null;
		try {
			id = ((CMetadata) obj).getFQID ();
		}
		catch (RemoteException re) {
			re.printStackTrace();
		}
		// The id is recorded as deleted even when it was not in the list, which still raises state
		// 2 and unlinks the other side.
		if (id != null && id.length () > 0) {
			removed = m_ids.remove (id);

			// identify the to-be-removed item and add it to the deleted items collection
			this._addDeletedItem (id);
		}
		return removed;
	}

	/**
	 * Removes the first occurrence of the argument from this vector. If the object is found in this vector, each
	 * component in the vector with an index greater or equal to the object's index is shifted downward to have an index
	 * one smaller than the value it had previously.
	 * 
	 */
	public synchronized boolean removeElement (Object obj, boolean processOtherSide) throws RemoteException {
		modCount++;
		boolean removed = false;
		if (obj == null)
			return removed;

		String id = null;
		try {
			id = ((CMetadata) obj).getFQID ();
		}
		catch (RemoteException re) {
			re.printStackTrace();
		}
		if (id != null && id.length () > 0) {
			removed = m_ids.remove (id);

			// identify the to-be-removed item and add it to the deleted items collection
			this._addDeletedItem (id, processOtherSide);
		}
		return removed;
	}

	/**
	 * Removes all components from this vector and sets its size to zero.
	 * 
	 */
	public synchronized void removeAllElements () throws RemoteException {
		// State 16 makes the XML writers emit a Replace block, so the server drops every old
		// member, not only the recorded ones.
		this.setState (16);

		int id_size = m_ids.size ();

		// Walks from the end so the ids are recorded before the vector is emptied. Each one also
		// unlinks its opposite side.
		for (int index = id_size - 1; index >= 0; index--) {
			// identify the to-be-removed items and add them to the deleted items collection
			this._addDeletedItem (m_ids.elementAt (index));
		}

		// Clear m_ids so this list looks empty
		m_ids.removeAllElements ();
	}

	/**
	 * This method is used to unlink all objects of this list.
	 * 
	 * @param objectChanged ==> if true, the removed ids are recorded as deleted items; otherwise only the other side
	 * of each association is unlinked.
	 * 
	 * @throws MdException
	 * @throws RemoteException
	 */
	public synchronized void removeAllElements (boolean objectChanged) throws MdException, RemoteException {
		if (m_ids == null || m_ids.size () == 0)
			return;

		int id_size = m_ids.size ();

		for (int index = id_size - 1; index >= 0; index--) {
			try {
				// When true, removals are recorded as usual. When false, only the opposite lists
				// are unlinked: no deleted item is recorded and no state is set.
				if (objectChanged) {
					this._addDeletedItem (m_ids.elementAt (index));
				}
				else {
					this.removeOppositeAssn (m_ids.elementAt (index));
				}
			}
			catch (RemoteException re) {
				re.printStackTrace();
			}
		}

		// Clear m_ids so this list looks empty
		m_ids.removeAllElements ();
	}

	/**
	 * The index must be a value greater than or equal to 0 and less than the current size of the vector.
	 * 
	 */
	public synchronized Object set (int index, Object obj) throws RemoteException {
		// On an empty list, index is ignored and the object is appended. The return value is null
		// because nothing was replaced.
		if (m_ids.size () == 0) {
			if (obj != null) {
				String id = null;
				try {
					id = ((CMetadata) obj).getFQID ();
				}
				catch (RemoteException re) {
					re.printStackTrace();
				}
				if (id != null) {
					// add the component
					this.setState (4);
					m_ids.add (id);
					try {
						this.setOppositeAssn (id);
					}
					catch (MdException e) {
						e.printStackTrace();
					}
					catch (RemoteException re) {
						re.printStackTrace();
					}
				}
			}
			return null;
		}

		// identify the to-be-removed items and add them to the deleted items collection
		this._addDeletedItem (m_ids.elementAt (index));
		if (obj != null) {
			String id = null;
			try {
				id = ((CMetadata) obj).getFQID ();
			}
			catch (RemoteException re) {
				re.printStackTrace();
			}
			if (id != null) {
				// replace the component
				this.setState (4);
				this.setState (2);
				String oldID = m_ids.set (index, id);
				try {
					this.setOppositeAssn (id);
				}
				catch (MdException e) {
					e.printStackTrace();
				}
				catch (RemoteException re) {
					re.printStackTrace();
				}
				// The previous member is resolved after replacement; it may return null if that
				// object is no longer found.
				return getObjectforID (oldID);
			}
		}

		return null;
	}

	/**
	 * Adds the specified object as an element of this AssociationList. If the list has no state yet, the given state
	 * is set; otherwise state 8 is added.
	 * 
	 */
	public synchronized boolean add (Object obj, int state) throws RemoteException {
		return this.add (obj, state, true);
	}

	public synchronized boolean add (Object obj, int state, boolean processOtherSideOfAssn) throws RemoteException {
		modCount++;
		// The first add to an untouched list takes the caller's state, e.g. 32 or 64 from the
		// other side. Later adds only raise 8, so the parent is not marked changed.
		if (this.getState () == 0) {
			this.setState (state, false);
		}
		else 
			this.setState (8, false);
		boolean ret = false;
		if (obj != null) {
			String objID = null;
			try {
				objID = ((CMetadata) obj).getFQID ();
			}
			catch (RemoteException re) {
				re.printStackTrace();
			}
			if (objID != null && objID.length () > 0) {
				ret = (boolean) m_ids.add (objID);
				if (processOtherSideOfAssn) {
					try {
						this.setOppositeAssn (objID);
					}
					catch (MdException e) {
						e.printStackTrace();
					}
					catch (RemoteException re) {
						re.printStackTrace();
					}
				}
			}
		}
		return ret;
	}

	/**
	 * Unlike add(obj, state), a RemoteException from getFQID aborts quietly and returns false,
	 * after flag 4 was already set.
	 */
	public synchronized boolean add (Object obj) throws RemoteException {
		modCount++;
		this.setState (4);

		boolean ret = false;
		try {
			if (obj != null) {
				String objID = ((CMetadata) obj).getFQID ();
				if (objID != null && objID.length () > 0) {
					ret = (boolean) m_ids.add (objID);
					try {
						this.setOppositeAssn (objID);
					}
					catch (MdException e) {
						e.printStackTrace();
					}
				}
			}
		}
		catch (RemoteException re) {
			re.printStackTrace();
		}

		return ret;
	}

	/**
	 * Alias for the removeElement() method.
	 */
	public boolean remove (Object o) throws RemoteException {
		return this.removeElement (o);
	}

	/**
	 * Inserts the specified object as a component in this Vector at the specified index.
	 * 
	 */
	public synchronized void add (int index, Object element) throws RemoteException {
		this.insertElementAt (element, index);
	}

	/**
	 * The index must be a value greater than or equal to 0 and less than the current size of the vector.
	 * 
	 */
	public synchronized Object remove (int index) throws RemoteException {
		modCount++;
		if (m_ids.size () > 0) {
			// Unlike removeElementAt, an out-of-range index on a non-empty list throws from
			// Vector.remove. An empty list returns null.
			String oldID = m_ids.remove (index);
			this._addDeletedItem (oldID);
			return getObjectforID (oldID);
		}
		return null;
	}

    /**
     * Returns the object for a fully qualified metadata id.
     */
    public Object getObjectforID(String ID) throws RemoteException
    {
        return getObjectforID(ID, false);
    }

    /**
     * Returns the object for a fully qualified metadata id. If hashOnly is set, only the cache of the store is
     * checked; otherwise a missing object may be fetched from the server.
     */
    public Object getObjectforID(String ID, boolean hashOnly) throws RemoteException
    {
        CMetadata ret = null;

        // Without a parent there is no store, so every lookup yields null.
        if( ID != null && ID.length () > 0 && m_parent != null )
        {
            try
            {
                MdStore oStore = m_parent.getObjectStore ();
                if (oStore == null)
                    return null;
                if (oStore.getStoreType () == 1)
                {
                    ret = ((MdObjectStore)oStore).getObject(ID,hashOnly);
                    // Fetch from the server only for persisted ids that have not been deleted
                    if(ret == null && !hashOnly
                        && ID.indexOf('$') <= -1 && oStore instanceof MdObjectStore
                        && !((MdObjectStore) oStore).isDeletedObject(ID))
                    {
                        try{
                            oStore.getFactory().getUtil().printOutputln("DEBUG NOTE: AssociationList going to server for object: " + ID);
                            // The repository id is built from the part of ID before its first '.',
                            // so an id without '.' throws StringIndexOutOfBoundsException here.
                            List returnObjects = oStore.getFactory().getOMIUtil().getMetadataObjectsSubset (oStore,
                            		"A0000001."+ID.substring(0, ID.indexOf(".")), "Root",
								408,
								"<XMLSelect search=\"*[@Id='"+ID+"']\"/>",true);
                            // Anything other than exactly one match is treated as not found.
                            if(returnObjects != null && returnObjects.size()==1)
                            {
                                ret = (CMetadata)returnObjects.get(0);
                            }
		
                            return ret;
                        }catch(MdException mex){
                            throw new RemoteException (mex.getMessage (), mex);
                        }catch(RemoteException rex){
                            throw rex;
                        }
				}
                return ret;
            }
                // Stores other than type 1 are asked directly, without hashOnly or server
                // fallback.
                return oStore.getObject(ID);
            } catch (RemoteException re) {
                re.printStackTrace();
                throw re;
            }
        }
        return ret;
    }

	/**
	 * Same as removeAllElements(), so clearing sets state 16 and unlinks every member's opposite
	 * side.
	 */
	public synchronized void clear () throws RemoteException {
		this.removeAllElements ();
	}

	public synchronized boolean addAll (Collection c) throws RemoteException {
		modCount++;
		this.setState (4);
		boolean ret = false;
		Object obj = null;
		Iterator iter = c.iterator ();
		while (iter.hasNext ()) {
			obj = iter.next ();
			if (obj != null) {
				String id = null;
				try {
					id = ((CMetadata) obj).getFQID ();
				}
				catch (RemoteException re) {
					re.printStackTrace();
				}
				if (id != null && id.length () > 0) {
					// ret reflects only the last id added. Vector.add always returns true, so any
					// resolvable element makes it true.
					ret = (boolean) m_ids.add (id);
					try {
						this.setOppositeAssn (id);
					}
					catch (MdException e) {
						e.printStackTrace();
					}
					catch (RemoteException re) {
						re.printStackTrace();
					}
				}
			}
		}

		return ret;
	}

	public synchronized boolean removeAll (Collection c) throws RemoteException {
		Object obj = null;
		boolean ret = false;
		Iterator iter = c.iterator ();
		while (iter.hasNext ()) {
			obj = iter.next ();
			if (obj != null && obj instanceof CMetadata) {
				String id = null;
				try {
					id = ((CMetadata) obj).getFQID ();
				}
				catch (RemoteException re) {
					re.printStackTrace();
				}
				if (id != null && id.length () > 0) {
					// Each id is recorded as deleted before it is removed, so ids that were not
					// members still raise state 2 and unlink the other side.
					this._addDeletedItem (id);
					if (m_ids.remove (id))
						ret = true;
				}
			}
		}
		return ret;
	}

	public synchronized boolean retainAll (Collection c) throws RemoteException {
		throw new UnsupportedOperationException ();
	}

	public synchronized boolean addAll (int index, Collection c) throws RemoteException {
		modCount++;
		this.setState (4);
		String id = null;
		int numnew = c.size ();
		int incrementer = 0;
		Object obj = null;
		Iterator iter = c.iterator ();
		while (iter.hasNext ()) {
			obj = iter.next ();
			if (obj != null && obj instanceof CMetadata) {
				id = null;
				try {
					id = ((CMetadata) obj).getFQID ();
				}
				catch (RemoteException re) {
					re.printStackTrace();
				}
				if (id != null && id.length () > 0) {
					// incrementer keeps the inserted ids in collection order. For example,
					// inserting A and B at 2 places them at 2 and 3.
					m_ids.add (index + incrementer, id);
					incrementer++;
					try {
						this.setOppositeAssn (id);
					}
					catch (MdException e) {
						e.printStackTrace();
					}
					catch (RemoteException re) {
						re.printStackTrace();
					}
				}
			}
		}
		// Returns true for any non-empty collection, even if no element yielded an id.
		return (numnew != 0);
	}

	protected synchronized void removeRange (int fromIndex, int toIndex) throws RemoteException {
		throw new UnsupportedOperationException ();
	}

	// Internal methods
	public synchronized void flushAll () throws RemoteException {
		this.removeAllElements ();
	}

	public void _addDeletedItem (Object obj) throws RemoteException {
		this._addDeletedItem (obj, true);
	}

	/**
	 * Records the id once. With processOtherSide, state 2 is set, marking the parent changed, and
	 * the opposite side is unlinked. Without it, only the quiet flag 8 is set.
	 */
	public void _addDeletedItem (Object obj, boolean processOtherSide) throws RemoteException {
		if (m_deletedItems == null)
			m_deletedItems = new Vector<String> ();

		if (obj instanceof java.lang.String && !m_deletedItems.contains (obj)) {
			m_deletedItems.add ((String) obj);
		}

		if (processOtherSide) {
			this.setState (2);
		}
		else {
			this.setState (8, false);
		}

		if (obj != null && obj instanceof java.lang.String && processOtherSide) 
		{
			try {
				this.removeOppositeAssn ((String) obj);
			}
			catch (MdException e) {
				e.printStackTrace();
			}
			catch (RemoteException re) {
				re.printStackTrace();
			}
		}
	}

	protected transient int
	/**
	 * This is the number of times this vector has been <i>structurally modified</i>. <i>Structural modifications</i> are
	 * those that change the size of the vector, or otherwise perturb it in such a fashion that iterations in progress
	 * may yield incorrect results.
	 * 
	 */
	 modCount = 0;

	public Iterator iterator () throws RemoteException {
		return new Itr ();
	}

	public ListIterator listIterator () throws RemoteException {
		return this.listIterator (0);
	}

	public ListIterator listIterator (int index) throws RemoteException {
		try {
			if (index < 0 || index > size ()) throw new IndexOutOfBoundsException ("Index: "+index);
			return new ListItr (index);
		}
		catch (RemoteException rex) {
			rex.printStackTrace();
			return new ListItr (0);
		}
	}

	/** Implementation of Iterator */
	protected class Itr implements Iterator
	{
		int cursor = 0;
		int lastRet = -1;
		/**
		 * Captured when the iterator is created. Only methods that bump modCount are detected;
		 * setElementAt, set(int, Object), removeAll and removeAllElements do not bump it.
		 */
		int expectedModCount = modCount;

		public boolean hasNext() {
			try {
				return cursor != MdObjectListImpl.this.size ();
			}
			catch (RemoteException rex) {
				rex.printStackTrace();
				return false;
			}
		}

		public Object next() {
			try {
				// get runs before the modification check, so an out-of-range index is turned into
				// NoSuchElementException only when no concurrent change is seen.
				Object next = MdObjectListImpl.this.get (cursor);
				this.checkForComodification ();
				lastRet = cursor++;
				return next;
			}
			catch (IndexOutOfBoundsException e) {
				this.checkForComodification ();
				throw new NoSuchElementException ();
			}
			catch (RemoteException rex) {
				rex.printStackTrace();
				throw new NoSuchElementException ();
			}
		}

		public void remove() {
			if (lastRet == -1) throw new IllegalStateException ();
			this.checkForComodification ();

			try {
				MdObjectListImpl.this.remove (lastRet);
				// remove(int) bumps modCount, so expectedModCount is resynced to keep this
				// iterator usable after its own removal.
				if (lastRet < cursor) cursor--;
				lastRet = -1;
				expectedModCount = modCount;
			}
			catch (IndexOutOfBoundsException e) {
				throw new ConcurrentModificationException ();
			}
			catch (RemoteException rex) {
				rex.printStackTrace();
			}
		}

		final void checkForComodification() {
			if (modCount != expectedModCount)
				throw new ConcurrentModificationException ();
		}
	};

	/**
	 * List iterator over this list.
	 */
	private class ListItr extends Itr implements ListIterator
	{
		ListItr(int index) {
			super ();
			cursor = index;
		}

		public boolean hasPrevious() {
			return (cursor != 0);
		}

		public Object previous() {
			try {
				Object previous = MdObjectListImpl.this.get (--cursor);
				this.checkForComodification ();
				lastRet = cursor;
				return previous;
			}
			catch (IndexOutOfBoundsException e) {
				this.checkForComodification ();
				throw new NoSuchElementException ();
			}
			catch (RemoteException rex) {
				rex.printStackTrace();
				throw new NoSuchElementException ();
			}
		}

		public int nextIndex() {
			return cursor;
		}

		public int previousIndex() {
			return cursor-1;
		}

		public void set(Object o) {
			if (lastRet == -1) throw new IllegalStateException ();
			this.checkForComodification ();

			try {
				// set(int, Object) does not bump modCount, so resyncing here changes nothing, but
				// stays correct if it ever does.
				MdObjectListImpl.this.set (lastRet, o);
				expectedModCount = modCount;
			}
			catch (IndexOutOfBoundsException e) {
				throw new ConcurrentModificationException ();
			}
			catch (RemoteException rex) {
				rex.printStackTrace();
			}
		}

		public void add(Object o) {
			this.checkForComodification ();

			try {
				// call on this instance
				MdObjectListImpl.this.add (cursor++, o);
				lastRet = -1;
				expectedModCount = modCount;
			}
			catch (IndexOutOfBoundsException e) {
				throw new ConcurrentModificationException ();
			}
			catch (RemoteException rex) {
				rex.printStackTrace();
			}
		}
	}

	/**
	 * Returns the current capacity of the internal id vector.
	 * 
	 */
	public int capacity () throws RemoteException {
		return m_ids.capacity ();
	}

	/**
	 * Cloning is not supported.
	 * 
	 */
	@Override
	public synchronized Object clone () throws CloneNotSupportedException {
		throw new CloneNotSupportedException ("Clone not supported");
	}

	/**
	 * Does nothing.
	 * 
	 */
	public synchronized void dispose () throws RemoteException{

	}

	/**
	 * Tests if the specified object is a component in this vector.
	 * 
	 */
	public synchronized boolean contains (Object obj) throws RemoteException {
		boolean ret = false;
		if (obj != null && obj instanceof CMetadata) {
			String id = null;
			try {
				id = ((CMetadata) obj).getFQID ();
			}
			catch (RemoteException re) {
				re.printStackTrace();
			}
			ret = (boolean) m_ids.contains (id);
		}
		return ret;
	}

	/**
	 * Returns true if this vector contains all of the elements in the specified Collection.
	 * 
	 */
	public synchronized boolean containsAll (Collection c) throws RemoteException {
		String id = null;
		boolean ret = false;
		Object obj = null;

		Iterator iter = c.iterator ();
		while (iter.hasNext ()) {
			obj = iter.next ();
			if (obj != null && obj instanceof CMetadata) {
				id = null;
				try {
					id = ((CMetadata) obj).getFQID ();
				}
				catch (RemoteException re) {
					re.printStackTrace();
				}
				if (m_ids.contains (id) == false) return ret;
			}
		}
		return true;
	}

	/**
	 * Copies the components of this vector into the specified array. The item at index k in this vector is copied into
	 * component k of anArray. The array must be big enough to hold all the objects in this vector, else an
	 * IndexOutOfBoundsException is thrown.
	 * 
	 */
	public synchronized void copyInto (Object[] anArray) throws RemoteException {
		// A null or empty id leaves its slot untouched while still advancing, so positions stay
		// aligned with the list.
		int num = 0;
		Iterator iter = m_ids.iterator ();
		while (iter.hasNext ()) {
			String id = (String) iter.next ();
			if (id != null && id.length () > 0) {
				anArray[num] = getObjectforID (id);
			}
			num++;
		}
	}

	/**
	 * Returns the component at the specified index. The index must be a value greater than or equal to 0 and less than
	 * the current size of the vector.
	 * 
	 */
	public synchronized Object elementAt (int index) throws RemoteException {
		String id = m_ids.elementAt (index);

		if (id != null && id.length () > 0) {
			return getObjectforID (id);
		}
		return null;
	}

	/**
	 * Returns an Enumeration of the components of this vector. The first item generated is the item at index 0,
	 * then at index 1, and so on.
	 * 
	 */
	public synchronized Enumeration elements () throws RemoteException {
		return new Enumeration () {
			int count = 0;

			@Override
			public boolean hasMoreElements() {
				int size = 0;
				try {
					// Size is read on every call, so the enumeration sees ids added while
					// enumerating and has no modification check.
					if (MdObjectListImpl.this.getObjectIDs () != null)
						size = MdObjectListImpl.this.getObjectIDs ().size ();
				}
				catch (RemoteException rex) {
					rex.printStackTrace();
				}
				return (count < size);
			}

			@Override
			public Object nextElement() {
				// Only one thread at a time reads the list contents
				synchronized (MdObjectListImpl.this) {
					int size = 0;
					try {
						if (MdObjectListImpl.this.getObjectIDs () == null) return null;

						size = MdObjectListImpl.this.getObjectIDs ().size ();

						if (count < size) {
							String id = (String) MdObjectListImpl.this.getObjectIDs ().elementAt (count);
							count++;
							if (id != null && id.length () > 0)
							{
								return MdObjectListImpl.this.getObjectforID (id);
							}
							else
								return null;
						}
					}
					catch (RemoteException rex) {
						rex.printStackTrace();
					}
				}
				throw new NoSuchElementException ("List Enumeration");
			}
		};
	}

	/**
	 * Increases the capacity of this vector, if necessary, to ensure that it can hold at least the number of
	 * components specified by the minimum capacity argument.
	 * 
	 */
	public synchronized void ensureCapacity (int minCapacity) throws RemoteException {
		modCount++;
		m_ids.ensureCapacity (minCapacity);
	}

	/**
	 * Returns the first component of this vector.
	 * 
	 */
	public synchronized Object firstElement() throws RemoteException{
		String id = m_ids.firstElement ();
		if (id != null && id.length () > 0) {
			return getObjectforID (id);
		}
		return null;
	}

	/**
	 * Returns the component at the specified index. This method is identical in functionality to the elementAt method.
	 * 
	 */
	public synchronized Object get (int index) throws RemoteException {
		String id = m_ids.get (index);
		if (id != null && id.length () > 0) {
			return getObjectforID (id);
		}
		return null;
	}

	@Override
	public synchronized int hashCode() {
		return super.hashCode ();
	}

	/**
	 * If the object is null returns the index of the first null object in the list.
	 * 
	 */
	public int indexOf (Object elem) throws RemoteException {
		return this.indexOf (elem, 0);
	}

	/**
	 * Searches for the given object in this list, starting at index, and returns the index of the first entry with
	 * the same id.
	 * 
	 * @param elem - the object to search for.
	 * 
	 * @return the index of the given object, or -1 if it is not in the list.
	 */
	public synchronized int indexOf (Object elem, int index) throws RemoteException {
		// A null argument searches for null ids left by setSize growth. Non-CMetadata objects
		// always give -1.
		if (elem == null)
			return m_ids.indexOf (elem, index);
		else if (elem instanceof CMetadata) {
			String id = null;
			try {
				id = ((CMetadata) elem).getFQID ();
			}
			catch (RemoteException re) {
				re.printStackTrace();
			}
			return m_ids.indexOf (id, index);
		}
		return -1;
	}

	/**
	 * Tests if this vector has no components.
	 * 
	 */
	public boolean isEmpty () throws RemoteException {
		return m_ids.isEmpty ();
	}

	/**
	 * Returns the last component of the vector.
	 * 
	 */
	public synchronized Object lastElement() throws RemoteException{
		// Throws ArrayIndexOutOfBoundsException on an empty list, unlike firstElement, which
		// throws NoSuchElementException.
		String id = m_ids.get (m_ids.size () - 1);
		return getObjectforID (id);
	}

	/**
	 * Returns the index of the last occurrence of the specified object in this vector.
	 * 
	 */
	public int lastIndexOf(Object elem) throws RemoteException 
	{
		return this.lastIndexOf(elem, m_ids.size() - 1);
	}

	/**
	 * Returns the index of the last occurrence of the specified object in this vector, searching backwards from
	 * index, or returns -1 if the object is not found.
	 * 
	 */
	public synchronized int lastIndexOf(Object elem, int index) throws RemoteException 
	{
		if (elem == null)
			return m_ids.lastIndexOf(elem, index);
		else if (elem instanceof CMetadata)
		{
			String id = null;
			try {
				id = ((CMetadata) elem).getFQID();
			} catch (RemoteException re) {
				re.printStackTrace();
			}
			return m_ids.lastIndexOf(id, index);
		}
		return -1;
	}

	/**
	 * Returns the number of components in the vector.
	 * 
	 */
	public synchronized int size() throws RemoteException
	{
	    int m_idsSize = 0;
	    if(m_ids != null)
		m_idsSize = m_ids.size();
	    
	    return m_idsSize;
	}

	/**
	 * Returns a new list holding the objects of the specified range of this list.
	 * 
	 */
	public synchronized List<CMetadata> subList(int fromIndex, int toIndex) throws RemoteException 
	{
		// The sublist is materialized into a new ArrayList of objects, so changes to the result
		// never reach this list. Unresolvable ids appear as null entries.
		List<String> idslist = Collections.synchronizedList(m_ids.subList (fromIndex, toIndex));
		List<CMetadata> objList = new ArrayList<CMetadata> (idslist.size());

		for (String id : idslist) {
			objList.add ((CMetadata) getObjectforID (id));
		}
		return objList;
	}

	/**
	 * Returns an array containing all of the elements in this list in the correct order.
	 * 
	 */
	public synchronized Object[] toArray() throws RemoteException 
	{
		Object[] result = new Object[m_ids.size()];

		int index = 0;
		String id = null;
		Iterator it = m_ids.iterator();
		while (it.hasNext()) {
			id = (String) it.next();
			result[index++] = getObjectforID (id);
		}
		return result;
	}

	/**
	 * Returns an array containing all of the elements in this list in the correct order; the runtime type of the
	 * returned array is that of the specified array. If the list fits in the specified array, it is returned therein.
	 * 
	 */
	public synchronized Object[] toArray (Object[] a) throws RemoteException 
	{
		if (a.length < m_ids.size ())
			a = (Object[]) Array.newInstance (a.getClass ().getComponentType (), m_ids.size ());

		int index = 0;
		String id = null;
		Iterator it = m_ids.iterator ();
		while (it.hasNext ()) {
			id = (String) it.next ();
			a[index++] = getObjectforID (id);
		}
		// As with Collection.toArray, a larger array gets a null right after the last element so
		// callers can find the end.
		if (a.length > m_ids.size ())
			a[m_ids.size ()] = null;
		return a;
	}

	/**
	 * Returns a string representation of this collection. The string representation consists of a list of the
	 * collection's elements in the order they are returned by its iterator, enclosed in square brackets ("[]"). Adjacent
	 * elements are separated by the characters ", " (comma and space).
	 * 
	 * @return a string representation of this collection.
	 */
	@Override
	public synchronized String toString () {
		StringBuffer buf = new StringBuffer ();
		Object[] objects = null;
		// maxIndex is taken before toArray. If toArray fails, objects stays null and only "[]" is
		// printed.
		int maxIndex = m_ids.size () - 1;
		int i;

		try {
			objects = this.toArray ();
		}
		catch (RemoteException rex) {
			rex.printStackTrace();
		}

		buf.append ("[");
		if (objects != null) {
			for(i = 0;i<=maxIndex; i++) {
				buf.append (String.valueOf (objects[i]));
				if (i < maxIndex)
					buf.append (", ");
			}
		}
		buf.append ("]");
		return buf.toString ();
	}

	/**
	 * Trims the capacity of this vector to be the vector's current size.
	 * 
	 */
	public synchronized void trimToSize() throws RemoteException 
	{
		modCount++;
		m_ids.trimToSize ();
	}
}
