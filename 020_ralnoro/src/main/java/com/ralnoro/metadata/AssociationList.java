/*
 * Holds one side of a two-way metadata association as a List whose backing Vector stores only FQID
 * strings. Each read turns an id into a CMetadata through the parent's object store in
 * getObjectforID, which may query the server. Changes record removed ids in a deleted list and
 * raise bits in a state bitmask. Through setOppositeAssn and removeOppositeAssn they also add or
 * drop the parent in the matching list on the other object, passing flags that stop that list from
 * calling back. The XML generators read the state and the deleted list to emit plain, Replace or
 * Remove association blocks. setParent must be called before ids can be resolved or opposite sides
 * kept in step.
 */
package com.ralnoro.metadata;

import java.lang.reflect.Array;
import java.util.AbstractList;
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
 * A direct child-specific implementation of a resizable array that implements the basic List interface and maintains proper bi-directional associations
 */
public class AssociationList extends AbstractList implements MetadataState, Cloneable {
    // ids of the associated objects
    private volatile Vector m_ids;

    /**
     * Element name used as the wrapper tag in every XML block this list builds;
     * generateEmptyReplaceXML writes nothing when it is empty.
     */
    protected String m_strAssociationName;
    /**
     * Bitmask of change flags kept by setState: bit 1 is cleared by every other flag, 2 follows
     * removals, 4 additions, 16 a full clear, and 32 and 64, set when the other side adds the
     * parent, exclude each other. The XML generators and isGoToServerForAssoc branch on these
     * bits.
     */
    private int m_state = 0;
    /**
     * Ids removed from the list, created lazily by _addDeletedItem and kept without duplicates; no
     * method here clears it, and it feeds the Remove XML.
     */
    protected List m_deletedItems;

    /**
     * Two association names joined by '-'. A predecessor list finds its opposite list on the other
     * object under the part after the first '-', and a dependent list under the part before it;
     * with "P-D", for example, they use "D" and "P".
     */
    protected String m_strAssociationType = null;
    protected boolean m_isPredAssoc = false; // is this a predecessor or a dependent on the assn
    /**
     * Object owning this list; its store resolves ids, and it is what gets added to or removed
     * from opposite lists. While it is null, lookups return null and opposite-side updates are
     * skipped.
     */
    protected CMetadata m_parent = null;
    /**
     * Six-character flag string read by position: a predecessor list reads index 0 as min
     * cardinality, 1 as max and 4 as required; a dependent list reads 2, 3 and 5. Any other length
     * makes the cardinality getters return null and getIsRequired false.
     */
    protected String m_props = null;

    /**
     * Function chosen by generateAssociationWriteXML: no attribute, Function="Replace" listing
     * current ids, or Function="Remove" listing deleted ids.
     */
    private static final int FUNCTION_NORMAL = 0;
    private static final int FUNCTION_REPLACE = 1;
    private static final int FUNCTION_REMOVE = 2;

    /**
     * Creates an empty list with no parent, type or properties, so ids cannot be resolved to
     * objects until setParent is called.
     */
    public AssociationList(String strAssociationName, int initialCapacity, int capacityIncrement) {
		m_ids = new Vector(initialCapacity, capacityIncrement);
		m_strAssociationName = strAssociationName;
    }

    /**
     * A zero capacity increment makes the Vector double its capacity when it grows.
     */
    public AssociationList(String strAssociationName, int initialCapacity) {
    	this(strAssociationName, initialCapacity, 0);
    }

    public AssociationList(String strAssociationName) {
    	this(strAssociationName, 10);
    }

    /**
     * The setters are plain assignments, so their order here has no effect.
     */
    public AssociationList(String strAssociationType, String strAssociationName, boolean isPredAssoc, String properties, CMetadata parentObj) {
    	this(strAssociationName, 10);
    	setAssociationType(strAssociationType);
    	setIsPredAssoc(isPredAssoc);
    	setParent(parentObj);
    	setProperties(properties);
    }

    // a single instance version
    public AssociationList(String strAssociationName, Object obj) {
    	// obj must be a CMetadata; a null or empty FQID leaves the list empty. No parent, state
    	// bit or opposite-side link is set.
    	m_ids = new Vector(1);
		String id = ((CMetadata)obj).getFQID();
		if (id != null && id.length() > 0)
			m_ids.add(id);
    	m_state = 0;
		m_strAssociationName = strAssociationName;
    }

    /**
     * Copies each element's FQID in order, skipping null or empty ones; like the single-object
     * form it sets no parent, state or opposite side.
     */
    public AssociationList(String strAssociationName, Collection c) {
    	m_ids = new Vector(c.size());
		Iterator iter = c.iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			String id = ((CMetadata)obj).getFQID();
			if (id != null && id.length() > 0)
				m_ids.add(id);
		}
		m_strAssociationName = strAssociationName;
    }

    /**
     * Declared here, this hides AbstractList.modCount, so the iterators below check this counter.
     * Not every mutator bumps it: set, setElementAt and removeAll leave it alone.
     */
    protected transient int modCount = 0;
    // -----------------------------------------------------------------------------
    //
    // Public methods required to be AssociationList.
    //
    // -----------------------------------------------------------------------------
    public String generateAssociationXML(boolean fRequired, String callingObjectID) {
    	// Returns either an empty string or a wrapper element named after the association, with
    	// one ObjRef child per id that resolves to an object; callingObjectID is not read.
    	StringBuffer strXML = new StringBuffer("");
    	boolean fCreatedStartingBlock = false;
    	// When fRequired is false the state gates output: exactly 0, 1, 32 or 64 give an empty
    	// string. Once 32 or 64 is combined with other bits, a non-empty list without bit 16 is
    	// skipped if bit 2 is set, or if bit 4 is set on a dependent list.
    	if (!fRequired) {
			if (m_state == 0)
				return strXML.toString();
			else if (m_state == 1)
				return strXML.toString();
			else if (m_state == 64)
				return strXML.toString();
			else if (m_state == 32)
				return strXML.toString();
			else if ((m_state & 32) > 0 || (m_state & 64) > 0) {
				// With bit 16 set this gate passes and the block is written below.
				if ((m_state & 16) > 0)
					{} // if this one is empty, there is no cache, so do nothing...
				else if (m_ids.size() > 0) {
					if ((m_state & 2) > 0)
						return strXML.toString();
					else if ((m_state & 4) > 0 && getIsPredAssoc() == false)
						return strXML.toString();
				}
			}
		}
		// A Replace wrapper opens for bit 2 without bit 32, as with state 6, or for bit 16. It is
		// written even with no ids, so state 16 on an empty list gives an empty Replace element.
		// Otherwise the plain wrapper opens with the first id, and an empty list yields an empty
		// string.
		if (((m_state & 2) > 0 && (m_state & 32) <= 0) || (m_state & 16) > 0) {
			strXML.append("<");
			strXML.append(m_strAssociationName);
			strXML.append(" Function=\"Replace\">");
			fCreatedStartingBlock = true;
		}
		for (int i=0; i<m_ids.size(); i++) {
    		if (!fCreatedStartingBlock) {
    			fCreatedStartingBlock = true;
    			strXML.append("<"); strXML.append(m_strAssociationName); strXML.append(">");
    		}
	    	// This obtains the object if it is available...
	    	String objID = (String)m_ids.elementAt(i);
	    	// Ids that no longer resolve are skipped, but the wrapper is already open, so a list
	    	// of only unresolvable ids still yields an empty element.
	    	CMetadata obj = (CMetadata)getObjectforID(objID);
	    	if (obj != null) {
		    	strXML.append("<");strXML.append(obj.getCMetadataType()); strXML.append(" ObjRef=\"");
		    	strXML.append(obj.getId());
		    	strXML.append("\"/>");
		    }
		}
		//on the end
    	if (fCreatedStartingBlock) {
	    	strXML.append("</"); strXML.append(m_strAssociationName); strXML.append(">");
    	}
		return strXML.toString();
    }
    
    public String generateAssociationAllXML(boolean fRequired, String callingObjectID) {
    	// An empty list is written as a self-closing element whose buffer is sized for '<', the
    	// name and '/>'. Unlike generateAssociationXML, no state is consulted and neither
    	// parameter is read.
    	if (m_ids != null && m_ids.size() == 0) {
    		StringBuffer strXML = new StringBuffer(m_strAssociationName.length() + 3);
    		strXML.append("<");strXML.append(m_strAssociationName); strXML.append("/>");
    		return strXML.toString();
    	}
    	StringBuffer strXML = new StringBuffer();
    	boolean fCreatedStartingBlock = false;

		for (int i=0; i<m_ids.size(); i++) {
    		if (!fCreatedStartingBlock) {
    			fCreatedStartingBlock = true;
    			strXML.append("<"); strXML.append(m_strAssociationName); strXML.append(">");
    		}
	    	// This obtains the object if it is available...
	    	String objID = (String)m_ids.elementAt(i);
	    	CMetadata obj = (CMetadata)getObjectforID(objID);
	    	if (obj != null) {
		    	strXML.append("<");strXML.append(obj.getCMetadataType()); strXML.append(" ObjRef=\"");
		    	strXML.append(obj.getId());
		    	strXML.append("\"/>");
		    }
		}
		//on the end
    	if (fCreatedStartingBlock) {
	    	strXML.append("</"); strXML.append(m_strAssociationName); strXML.append(">");
    	}
		return strXML.toString();
    }
    
    /**
     * Gives a Replace element with no children, or an empty string when the association name is
     * empty.
     */
    public String generateEmptyReplaceXML() {
    	StringBuffer strXML = new StringBuffer("");
    	if (m_strAssociationName.length() > 0) {
			strXML.append("<");
			strXML.append(m_strAssociationName);
			strXML.append(" Function=\"Replace\"></"); strXML.append(m_strAssociationName); strXML.append(">");
    	}
		return strXML.toString();
	}

    // generates the association with a Replace, a Remove or no function, or nothing at all
    public String generateAssociationWriteXML(boolean fRequired, String callingObjectID) {
    	// writeableOutput decides whether anything is emitted at all; function picks the wrapper's
    	// attribute.
    	boolean writeableOutput = false;
		int function = FUNCTION_NORMAL;
		// Optional associations are written only when a change bit is set. Bit 16 gives Replace; 4
		// with 2 gives a plain block after a separate Remove update; 2 alone gives Remove unless
		// the parent is new; 4 alone gives a plain block. Any other state returns an empty string.
		if (!fRequired && getIsRequired() == false) {
			if ((m_state & 16) > 0) {
				function = FUNCTION_REPLACE;
				writeableOutput = true;
			} else if ((m_state & 4) > 0 && (m_state & 2) > 0) {
				// The returned text is dropped because generateObjectAndAssociationRemoveXML
				// already appends the removal to the parent's write buffer when the store is of
				// type 1; this method then writes the full current list without a function.
				generateObjectAndAssociationRemoveXML();
				writeableOutput = true;
			} else if ((m_state & 2) > 0) {
				function = FUNCTION_REMOVE;
				if (m_parent.isNewObject() == false)
					writeableOutput = true;
			} else if ((m_state & 4) > 0) {
				writeableOutput = true;
			}
		} else {
			// Required associations are written for new parents and for any parent whose max
			// cardinality is not "1"; an existing parent with max "1" writes nothing. The same bit
			// checks as above then choose the function.
			if (m_parent.isNewObject()) {
				writeableOutput = true;
			} else if ("1".equals(getMaxCardinality()))
				;
			else {
				writeableOutput = true;
			}

			if (writeableOutput) {
				if ((m_state & 16) > 0) {
					function = FUNCTION_REPLACE;
				} else if ((m_state & 4) > 0 && (m_state & 2) > 0) {
					generateObjectAndAssociationRemoveXML();
				} else if ((m_state & 2) > 0) {
					function = FUNCTION_REMOVE;
				}
			}
		}
		if (writeableOutput) {
			StringBuffer strXML = new StringBuffer();
			strXML.append("<");
			strXML.append(m_strAssociationName);
			switch(function) {
				case FUNCTION_REPLACE:
					strXML.append(" Function=\"Replace\">");
					break;
				case FUNCTION_REMOVE:
					strXML.append(" Function=\"Remove\">");
					break;
				default:
					strXML.append(">");
					break;
			}
			// Remove lists only deleted ids whose objects still resolve and are no longer in the
			// list, so an id removed and added back is not sent. Example: state 2 and deleted [X],
			// where X resolves to type T with id 7, give <Name Function="Remove"><T
			// ObjRef="7"/></Name>.
			if (function == FUNCTION_REMOVE) {
				for (int i=0; m_deletedItems != null && i<m_deletedItems.size(); i++) {
					String objID = (String)m_deletedItems.get(i);
					CMetadata obj = (CMetadata)getObjectforID(objID);
					if (obj != null && !contains(obj)) {
						strXML.append("<");
						strXML.append(obj.getCMetadataType());
						strXML.append(" ObjRef=\"");
						strXML.append(obj.getId());
						strXML.append("\"/>");
					}
				}
			} else {
				// Replace and plain blocks list every current id that resolves.
				for (int i=0; m_ids != null && i<m_ids.size(); i++) {
					String objID = (String)m_ids.get(i);
					CMetadata obj = (CMetadata)getObjectforID(objID);
					if (obj != null) {
						strXML.append("<");
						strXML.append(obj.getCMetadataType());
						strXML.append(" ObjRef=\"");
						strXML.append(obj.getId());
						strXML.append("\"/>");
					}
				}
			}
			strXML.append("</"); strXML.append(m_strAssociationName); strXML.append(">");
			return strXML.toString();
		}
		return "";
	}

	public String generateObjectAndAssociationRemoveXML() {
		// Returns an empty string for a new parent and queues nothing in the store.
		if (m_parent.isNewObject())
			return "";
		StringBuffer outXML = new StringBuffer();
		boolean createdStart = false;
		// Builds a complete update for the parent, a parent-type element with its Id wrapping a
		// Remove block. Its children come from deleted ids that resolve and are not back in the
		// list. The outer elements open with the first such id, so if every deleted id was
		// re-added the result is empty.
		if (m_deletedItems != null && m_deletedItems.size() > 0)  {
			Iterator delIter = m_deletedItems.iterator();
			while (delIter.hasNext()) {
				String deletedId = (String)delIter.next();
				CMetadata otherObject = (CMetadata)getObjectforID(deletedId);
				if (otherObject != null) {
					if (!contains(otherObject)) {
						if (createdStart == false) {
							outXML.append("<");
							outXML.append(m_parent.getCMetadataType());
							outXML.append(" Id=\"");
							outXML.append(m_parent.getId());
							outXML.append("\" >");
							outXML.append("<");
							outXML.append(m_strAssociationName);
							outXML.append(" Function=\"Remove\">");
							createdStart = true;
						}
						outXML.append("<");
						outXML.append(otherObject.getCMetadataType());
						outXML.append(" ObjRef=\"");
						outXML.append(otherObject.getId());
						outXML.append("\"/>");
					}
				}
			}
			if (createdStart) {
				outXML.append("</");
				outXML.append(m_strAssociationName);
				outXML.append(">");
				outXML.append("</");
				outXML.append(m_parent.getCMetadataType());
				outXML.append(">");
			}
		}
		// Only a non-empty update is queued, and only for a store of type 1, which is cast to
		// MdObjectStore; the same text is also returned.
		if (outXML.length() != 0) {
			// add it to the write buffer
			MdStore parentStore = m_parent.getObjectStore();
			if (parentStore.getStoreType() == 1)
				((MdObjectStore)parentStore).appendWriteBuffer(outXML.toString());
		}
		return outXML.toString();
	}

	public void updateObjectID(String strOldId, String strNewId) {
		// If the parent itself is renamed, the associated objects are updated; otherwise the ids in this list
		if (m_parent == null)
			return;
		// The parent's FQID is compared case-insensitively with both ids, so the call matches
		// whether the parent already carries the new id or still has the old one. In that case
		// each associated object updates its own lists through updateAssnsIds. Otherwise every
		// matching id here is replaced in place, with no change to state or the deleted list.
		String parentID = m_parent.getFQID();
		if (parentID.equalsIgnoreCase(strOldId) || parentID.equalsIgnoreCase(strNewId)) {
			// update other objects
			for (int i=0; i<m_ids.size(); i++) {
				String id = (String)m_ids.get(i);
				CMetadata otherObject = (CMetadata)getObjectforID(id);
				if (otherObject != null)
					otherObject.updateAssnsIds(strOldId, strNewId);
			}
		} else {
			// update this object
			for (int i=0; i<m_ids.size(); i++) {
				String id = (String)m_ids.get(i);
				if (id.equalsIgnoreCase(strOldId))
					m_ids.set(i, strNewId);
			}
		}
	}

	// removeOppositeAssn
	protected void removeOppositeAssn(String otherID) throws MdException {
		if (m_parent == null)
			return;
		// hashOnly true skips the server fetch in getObjectforID, so an opposite object that
		// doesn't resolve without it is left untouched.
		CMetadata otherObject = (CMetadata)getObjectforID(otherID, true);
		if (otherObject == null)
			return;
		else {
			// Passing false to removeElement keeps the other list from calling removeOppositeAssn
			// back on this one. The other list still records the parent as deleted, with bit 8 and
			// no change-list entry.
			if (getIsPredAssoc()) {
				// retrieve the association from the object with the type specified from here
				AssociationList inObjectList = null;
				inObjectList = otherObject.getMdObjectAssociation(m_strAssociationType.substring(m_strAssociationType.indexOf('-') + 1, m_strAssociationType.length()));
				if (inObjectList != null) {
					if (inObjectList.contains(m_parent))
						inObjectList.removeElement(m_parent, false);
				}
			} else {
				AssociationList inObjectList = null;
				inObjectList = otherObject.getMdObjectAssociation(m_strAssociationType.substring(0, m_strAssociationType.indexOf('-')));
				if (inObjectList != null) {
					if (inObjectList.contains(m_parent))
						inObjectList.removeElement(m_parent, false);
				}
			}
		}
	}

	/**
	 * Links the parent to the opposite list of every id's object again; an id whose update throws
	 * is printed, and the loop moves on.
	 */
	public void updateOppositeSideAssn() {
		if (m_ids != null) {
			for (int i=0; i<m_ids.size(); i++) {
				try {
					setOppositeAssn((String)m_ids.get(i));
				} catch (MdException e) {e.printStackTrace(); };
			}
		}
	}

	protected void setOppositeAssn(String otherID) throws MdException {
		if (m_parent == null)
			return;
		// Unlike removal, this lookup may fetch the object from the server.
		CMetadata otherObject = (CMetadata)getObjectforID(otherID);
		if (otherObject == null)
			return;
		else {
			if (getIsPredAssoc()) {
				// retrieve the association from the object with the type specified from here
				AssociationList inObjectList = null;
				inObjectList = otherObject.getMdObjectAssociation(m_strAssociationType.substring(m_strAssociationType.indexOf('-') + 1, m_strAssociationType.length()));
				if (inObjectList != null) {
					// An opposite list that already holds the parent is left alone. The internal
					// add with false does not call setOppositeAssn again, which ends the
					// back-and-forth. m_props index 3, the max-cardinality position for a
					// dependent list, picks state 64 when it is '1' and 32 otherwise; add applies
					// that state only if the other list's state is 0, else it sets bit 8.
					if (inObjectList.contains(m_parent))
						return;
					else {
						if (m_props != null && m_props.charAt(3) == '1')
							inObjectList.add(m_parent, 64, false);
						else
							inObjectList.add(m_parent, 32, false);
					}
				}
				inObjectList = null;
			}
			else {
			AssociationList inObjectList = null;
			inObjectList = otherObject.getMdObjectAssociation(m_strAssociationType.substring(0, m_strAssociationType.indexOf('-')));
			if (inObjectList != null) {
				if (inObjectList.contains(m_parent))
					return;
				else {
					// Mirror case for a dependent list: index 1, the max-cardinality position for
					// a predecessor list, chooses 64 over 32.
					if (m_props != null && m_props.charAt(1) == '1')
						inObjectList.add(m_parent, 64, false);
					else
						inObjectList.add(m_parent, 32, false);
				}
			}
			inObjectList = null;
			}
		}
	}

	// getOppositeAssn
	protected  AssociationList getOppositeAssn(String otherID) throws MdException {
		// Same lookup as setOppositeAssn, but it only returns the opposite list. The result is
		// null when there is no parent, the object doesn't resolve, or getMdObjectAssociation
		// returns null.
		if (m_parent == null)
			return null;
		CMetadata otherObject = (CMetadata)getObjectforID(otherID);
		if (otherObject == null)
			return null;
		else {
			if (getIsPredAssoc()) {
				// retrieve the association from the object with the type specified from here
				AssociationList inObjectList = otherObject.getMdObjectAssociation(m_strAssociationType.substring(m_strAssociationType.indexOf('-') + 1, m_strAssociationType.length()));
				return inObjectList;
			} else {
				AssociationList inObjectList = otherObject.getMdObjectAssociation(m_strAssociationType.substring(0, m_strAssociationType.indexOf('-')));
				return inObjectList;
			}
		}
	}

	/**
	 * Returns the backing Vector itself, so edits made through it skip state bits, the deleted
	 * list, modCount and the opposite side.
	 */
	public Vector getObjectIDs() {
		return m_ids;
	}

	/**
	 * Stores a copy of newIds. The setSize call passes the same size, so it only bumps modCount
	 * again and records no deletions or state.
	 */
	public void setObjectIDs(List newIds) {
		modCount++;
		m_ids = new Vector(newIds);
		setSize(m_ids.size());
	}

	public CMetadata getParent() {
		return m_parent;
	}

	public void setParent(CMetadata inParent) {
		m_parent = inParent;
	}

	public void setProperties(String inProperties) {
		m_props = inProperties;
	}

	public String getProperties() {
		return m_props;
	}

	public String getAssociationName() {
		return m_strAssociationName;
	}

	public String getAssociationType() {
		return m_strAssociationType;
	}

	public void setAssociationType(String type) {
		m_strAssociationType = type;
	}

	public void setIsPredAssoc(boolean ispred) {
		m_isPredAssoc = ispred;
	}

	public boolean getIsPredAssoc() {
		return m_isPredAssoc;
	}

	/**
	 * Example: for m_props "011100" a predecessor list reads min "0" and max "1", and a dependent
	 * list reads min "1" and max "1".
	 */
	public String getMinCardinality() {
		if (m_props == null || m_props.length() != 6)
			return null;
		if (m_isPredAssoc)
			return m_props.substring(0, 1);
		else
			return m_props.substring(2, 3);
	}

	public String getMaxCardinality() {
		if (m_props == null || m_props.length() != 6)
			return null;
		if (m_isPredAssoc)
			return m_props.substring(1, 2);
		else
			return m_props.substring(3, 4);
	}

	/**
	 * Any character other than '0' at index 4 for a predecessor, or index 5 for a dependent,
	 * counts as required; with "011100" both sides are optional.
	 */
	public boolean getIsRequired() {
		if (m_props == null || m_props.length() != 6)
			return false;
		if (m_isPredAssoc) {
			if (m_props.charAt(4) == '0')
				return false;
			else
				return true;
		} else {
			if (m_props.charAt(5) == '0')
				return false;
			else
				return true;
		}
	}

	/**
	 * Returns the live deleted-id list, or null before the first removal.
	 */
	public List getDeletedItems() { return m_deletedItems; }

	public int getState() {
		return m_state;
	}

	/**
	 * Dirties the parent through its change list when iValue is 2, 4 or 16.
	 */
	public void setState(int iValue) {
		setState(iValue, true);
	}

	/**
	 * Sets the association state. For the states 2, 4 and 16 the parent is marked dirty and
	 * added to its change list, unless the argument AddToChangeIfChanged is false.
	 * @param iValue
	 * @param AddToChangeIfChanged
	 */
	public void setState(int iValue, boolean AddToChangeIfChanged) {
		// Example: from state 1, setState(4) gives 4 and setState(2) then gives 6; setState(32)
		// gives 38, and a later setState(64) swaps the bit to give 70. Values 0 and 1 overwrite
		// everything, and any other value, such as 6, is assigned as it is.
		switch (iValue) {
			case 0 :
			case 1 :
				m_state = iValue;
				break;
			case 2 :
			case 4 :
			case 8 :
			case 16 :
				if ((m_state & 1) > 0)
					m_state &= ~1;
				m_state |= iValue;
				break;
			case 32 :
			case 64 :
				if ((m_state & 32) > 0)
					m_state &= ~32;
				if ((m_state & 64) > 0)
					m_state &= ~64;
				if ((m_state & 1) > 0)
					m_state &= ~1;
				m_state |= iValue;
				break;
		default :
			m_state = iValue;
			break;
		}

		// Only 2, 4 and 16 dirty the parent: it gets state 1 and is added to its own change list,
		// while 8, 32 and 64 never do so here.
		if (	(iValue == 2 || iValue == 4
				|| iValue == 16) && m_parent != null && AddToChangeIfChanged
		) {
			m_parent.setState(1);
			m_parent.addElementToChangeList(m_parent);
		}
	}


	public void resetState(int iValue) {
		resetState(iValue, false);
	}

	/**
	 * With forceState the state collapses to 32 or 64 if either bit is set, and to iValue
	 * otherwise; without it only the bits of iValue are cleared. Example: state 38 gives 32 both
	 * with resetState(6, true) and with resetState(6), and state 7 with resetState(2) gives 5.
	 */
	public void resetState(int iValue, boolean forceState) {
		if (forceState) {
			if ((m_state & 32) > 0)
				m_state = 32;
			else if ((m_state & 64) > 0)
				m_state = 64;
			else
				m_state = iValue;
		} else
			m_state &= ~iValue;
	}

	// whether the association of an existing object still has to be read from the server
	public boolean isGoToServerForAssoc() {
		// Server reads apply only to an existing parent that has a store, and only while the state
		// is 0 or has bit 32: state 4 or 64 returns false, and 36 returns true.
		if (m_parent == null || m_parent.isNewObject())
			return false;

		if (m_parent.getObjectStore() == null) {
			Util.printOutputln("DEBUG NOTE: Object Store does not exist for " + m_parent.getName());
			return false;
		}

		if ((m_state & 32) <= 0 && m_state != 0)
			return false;

		return true;
	}
	// -----------------------------------------------------------------------------
    //
    // Public methods supporting the List interface.
    //
    // -----------------------------------------------------------------------------

	// SetSize
	public void setSize(int newSize) {
		// Shrinking records each dropped id as deleted, which also unlinks the parent from each
		// opposite list. Growing pads the Vector with null ids, which get and elementAt return as
		// null.
		modCount++;
		if (newSize < m_ids.size()) {
			setState(2);
			for (int index=newSize; index<m_ids.size(); index++)
				_addDeletedItem(m_ids.elementAt(index));
		}
		m_ids.setSize(newSize);
	}

	public void setElementAt(Object obj, int index) {
		setState(4);
		setState(2);
		// Replacement happens only for a non-null obj and an index inside the list; otherwise the
		// ids stay as they are.
		if (obj != null && m_ids.size() > 0 && index < m_ids.size()) {
			// The old id is recorded as deleted and unlinked from its opposite list before the new
			// id is stored and linked.
			_addDeletedItem(m_ids.elementAt(index));
			String id = ((CMetadata)obj).getFQID();
			if (id != null && id.length() > 0) {
				m_ids.setElementAt(id, index);
				try {
					setOppositeAssn(id);
				} catch (MdException e) {e.printStackTrace();};
			}
		}
	}

	// This may be fired internal or from the remove action on the Iterator object...
	public synchronized void removeElementAt(int index)
	{
		// An index at or past the end is ignored instead of throwing. The id goes to the deleted
		// list, with opposite-side removal, before it leaves the Vector.
		modCount++;
		if (m_ids.size() > 0) {
			if (index < m_ids.size()) {
				_addDeletedItem(m_ids.elementAt(index));
				m_ids.removeElementAt(index); // doesn't use remove b/c knows the index
			}
		}
	}

	/**
	 * The index follows Vector.insertElementAt, so it may equal the size but not exceed it. Bit 4
	 * is set even when obj is null or has no id.
	 */
	public synchronized void insertElementAt(Object obj, int index) {
		modCount++;
		setState(4);
		if (obj != null) {
			String id = ((CMetadata)obj).getFQID();
			if (id != null && id.length() > 0) {
				m_ids.insertElementAt(id, index);
				try {
					setOppositeAssn(id);
				} catch (MdException e) {e.printStackTrace();};
			}
		}
	}

	// Inserts without marking the association as changed unless objectModified is true.
	public synchronized void insertElementAt(Object obj, int index, boolean objectModified) {
		// With objectModified false nothing is flagged or queued on the parent, but the opposite
		// side is still linked.
		modCount++;
		if (objectModified)
			setState(4);
		if (obj != null) {
			String id = ((CMetadata)obj).getFQID();
			if (id != null && id.length() > 0) {
				m_ids.insertElementAt(id, index);
				try {
					setOppositeAssn(id);
				} catch (MdException e) {e.printStackTrace();};
			}
		}
	}

	// Add Element
	public synchronized void addElement(Object obj) {
		// Appends without checking for duplicates; on the other side setOppositeAssn returns early
		// when the parent is already present.
		modCount++;
		setState(4);
		if (obj != null) {
			String id = ((CMetadata)obj).getFQID();
			if (id != null && id.length() > 0) {
				m_ids.addElement(id);
				try {
					setOppositeAssn(id);
				} catch (MdException e) {e.printStackTrace();};
			}
		}
	}

	/**
	 * Removes only the first matching id. The id is recorded as deleted, with bit 2 and
	 * opposite-side removal, even when it wasn't in the list; the return value tells which case
	 * applied.
	 */
	public synchronized boolean removeElement(Object obj) {
		modCount++;
		boolean removed = false;
		if (obj != null) {
			// must remove other side here
			String id = ((CMetadata)obj).getFQID();
			if (id != null && id.length() > 0) {
				removed = m_ids.remove(id);
				_addDeletedItem(id);
			}
		}
		return removed;
	}

	/**
	 * removeOppositeAssn calls this with false so the two lists don't unlink each other endlessly;
	 * the removal is then recorded quietly with bit 8.
	 */
	public synchronized boolean removeElement(Object obj, boolean processOtherSide) {
		modCount++;
		boolean removed = false;
		if (obj != null) {
			// must remove other side here
			String id = ((CMetadata)obj).getFQID();
			if (id != null && id.length() > 0) {
				removed = m_ids.remove(id);
				_addDeletedItem(id, processOtherSide);
			}
		}
		return removed;
	}

	// Remove all elements
    public synchronized void removeAllElements() {
		// Bit 16 makes the XML generators write a Replace block. Each id is still recorded as
		// deleted and unlinked from its opposite list, walking from the end.
		setState(16);
		// to support all instances of change, just add the deleted item to each
		int id_size = m_ids.size();
		for (int index=id_size-1; index>=0; index--)
			_addDeletedItem(m_ids.elementAt(index));

		m_ids.removeAllElements();
	}

	// Removes all ids; when the object did not change only the opposite sides are cleaned up
    public synchronized void removeAllElements(boolean objectChanged) throws MdException {
		// A null or empty id list returns at once. objectChanged true records each id as deleted
		// with bit 2; false only unlinks the parent from each opposite list and leaves state and
		// deleted list unchanged. Neither path sets bit 16.
		if (m_ids == null || m_ids.size() == 0)
			return;

		int id_size = m_ids.size();
		for (int index=id_size-1; index>=0; index--)
			if (objectChanged)
				_addDeletedItem(m_ids.elementAt(index));
			else
				removeOppositeAssn((String)m_ids.elementAt(index));
		m_ids.removeAllElements();
	}

	public synchronized Object set(int index, Object obj) {
		// On an empty list the index is ignored and obj is appended, returning null. Otherwise the
		// old id is recorded as deleted first, then replaced, and the object it resolves to is
		// returned.
		if (m_ids.size() == 0) {
			if (obj != null) {
				String id = ((CMetadata)obj).getFQID();
				if (id != null) {
					setState(4);
					m_ids.add(id);
					try {
						setOppositeAssn(id);
					} catch (MdException e) {e.printStackTrace();};
				}
			}
			return null;
		} else {
			_addDeletedItem(m_ids.elementAt(index));
			if (obj != null) {
				String id = ((CMetadata)obj).getFQID();
				if (id != null) {
					setState(4);
					setState(2);
					String oldID = (String)m_ids.set(index, id);
					try {
						setOppositeAssn(id);
					} catch (MdException e) {e.printStackTrace();};
					return getObjectforID(oldID);
				}
			}
		}
		return null;
	}

	// Internal add that sets the given state without touching the parent's change list
	protected synchronized boolean add(Object obj, int state) { return add(obj, state, true); }
	/**
	 * Used for additions driven by the other side. The given state, 32 or 64 from setOppositeAssn,
	 * applies only while this list is at 0; otherwise bit 8 is set, and neither path touches the
	 * parent's change list. processOtherSideOfAssn false stops the reverse link.
	 */
	protected synchronized boolean add(Object obj, int state, boolean processOtherSideOfAssn) {
		modCount++;
		if (getState() == 0)
			setState(state, false);
		else
			setState(8, false);
		boolean ret = false;
		if (obj != null) {
			String objID = ((CMetadata)obj).getFQID();
			if (objID != null && objID.length() > 0) {
				ret = m_ids.add(objID);
				if (processOtherSideOfAssn) {
					try {
						setOppositeAssn(objID);
					} catch (MdException e) {e.printStackTrace();};
				}
			}
		}
		return ret;
	}


	// This is really more like the method AddElement
	public synchronized boolean add(Object obj) {
		// The public add flags bit 4, which also dirties the parent, and links the opposite side;
		// it returns true once an id is appended.
		modCount++;
		setState(4);
		boolean ret = false;
		if (obj != null) {
			String objID = ((CMetadata)obj).getFQID();
			if (objID != null && objID.length() > 0) {
				ret = m_ids.add(objID);
				try {
					setOppositeAssn(objID);
				} catch (MdException e) {e.printStackTrace();};
			}
		}
		return ret;
	}

	public synchronized boolean remove(Object o) {
		return removeElement(o);
	}

	public synchronized void add(int index, Object element) {
		insertElementAt(element, index);
	}

	/**
	 * An empty list returns null for any index; otherwise Vector.remove throws on a bad index
	 * before anything is recorded.
	 */
	public synchronized Object remove(int index) {
		modCount++;
		if (m_ids.size() > 0) {
			String oldID = (String)m_ids.remove(index);
			_addDeletedItem(oldID);
			return getObjectforID(oldID);
		}
		return null;
    }

	protected Object getObjectforID(String ID) {
		return getObjectforID(ID, false);
	}

	/**
	 * Resolves an id only when there is a parent and the ID is non-empty. Store type 1 asks
	 * MdObjectStore first. On a miss, unless hashOnly is set, ids containing '$' or listed among
	 * the store's deleted objects are not fetched, and the others are looked up by an XMLSelect on
	 * the Id; the result is kept only when exactly one object comes back. Store type 0 uses
	 * MdObjectFactory, and any other type gives null.
	 */
	protected Object getObjectforID(String ID, boolean hashOnly) {
		CMetadata ret = null;
		if (ID != null && ID.length() > 0 && m_parent != null) {
			MdStore oStore = m_parent.getObjectStore();
			if (oStore == null)
				return null;
			if (oStore.getStoreType() == 1) {
				ret = ((MdObjectStore)oStore).getObject(ID, hashOnly);
				if (ret == null && !hashOnly) {
					// go to the server only for resolved ids of objects that were not deleted
					if (	ID.indexOf('$') <= -1
							&& !(((MdObjectStore)oStore).getDeletedObjects().containsKey(ID))
					) {
						try {
							Util.printOutputln("DEBUG_NOTE: " + m_parent.getCMetadataType() + "Id: " + m_parent.getId()
								+ ", AssociationList, (" + getAssociationName() + ") going to server for object" + ID
							);
							// The repository argument joins a fixed prefix with the part of ID
							// before its first '.'. A failing fetch becomes an unchecked
							// RuntimeException because List methods such as get cannot throw
							// MdException.
							List returnObjects = MetadataUtil.getMetadataObjectsSubset(
									oStore,
									"A0000001." + ID.substring(0, ID.indexOf(".")),
									"Root", 412,
									"<XMLSelect search=\"*[@Id='" + ID + "']\"/>",
									true
								);
							if (returnObjects != null && returnObjects.size() == 1)
								ret = (CMetadata)returnObjects.get(0);
						} catch (MdException mex) {
							throw new RuntimeException(mex);
						}
					}
				}
			} else if (oStore.getStoreType() == 0)
				ret = MdObjectFactory.getObject(ID);
		}
		return ret;
	}

	/**
	 * Goes through removeAllElements, so clearing sets bit 16 and records every id as deleted.
	 */
	public synchronized void clear() {
		removeAllElements();
	}

	public synchronized boolean addAll(Collection c) {
		// Bit 4 is set even for an empty collection. Nulls and empty ids are skipped, and the
		// result is true once any id is appended.
		modCount++;
		setState(4);
		boolean ret = false;
		Iterator iter = c.iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj != null) {
				String id = ((CMetadata)obj).getFQID();
				if (id != null && id.length() > 0) {
					ret = m_ids.add(id);
					try {
						setOppositeAssn(id);
					} catch (MdException e) {e.printStackTrace();};
				}
			}
		}
		return ret;
	}

	/**
	 * Each id is recorded as deleted, unlinking its opposite side, whether or not it was present,
	 * and only its first occurrence is removed. Null and non-CMetadata elements are skipped.
	 */
	public synchronized boolean removeAll(Collection c) {
		boolean ret = false;
		Iterator iter = c.iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj != null && obj instanceof CMetadata) {
				String id = ((CMetadata)obj).getFQID();
				if (id != null && id.length() > 0) {
					_addDeletedItem(id);
					if (m_ids.remove(id))
						ret = true;
				}
			}
		}
		return ret;
	}

	public synchronized boolean retainAll(Collection c) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Accepted ids go in side by side from index, because incrementer advances only on insertion:
	 * index 2 with [a, null, b] puts a at 2 and b at 3. The result is true whenever the collection
	 * is non-empty, even if nothing was inserted.
	 */
	public synchronized boolean addAll(int index, Collection c) {
		modCount++;
		setState(4);
		int numnew = c.size();
		int incrementer = 0;
		Iterator iter = c.iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj != null && obj instanceof CMetadata) {
				String id = ((CMetadata)obj).getFQID();
				if (id != null && id.length() > 0) {
					m_ids.add(index+incrementer, id);
					incrementer++;
					try {
						setOppositeAssn(id);
					} catch (MdException e) {e.printStackTrace();};
				}
			}
		}
		return (numnew != 0);
	}

    protected synchronized void removeRange(int fromIndex, int toIndex) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Same as clear: sets bit 16 and records every id as deleted.
	 */
	public synchronized void flushAll() {
		removeAllElements();
	}

	protected void _addDeletedItem(Object obj) { _addDeletedItem(obj, true); }
	/**
	 * Each deleted id is kept once. processOtherSide true sets bit 2, which dirties the parent,
	 * and unlinks the parent from the opposite list. False only sets bit 8 quietly and is used
	 * when the other side started the removal.
	 */
	protected void _addDeletedItem(Object obj, boolean processOtherSide) {
		if (m_deletedItems == null)
			m_deletedItems = new Vector();
		if (!m_deletedItems.contains(obj))
			m_deletedItems.add(obj);
		if (processOtherSide)
			setState(2);
		else
			setState(8, false);
		if (obj != null && obj instanceof String && processOtherSide) {
			try {
				removeOppositeAssn((String)obj);
			} catch (MdException e) {e.printStackTrace();};
		}
	}

    /**
     * Iterators read elements through get, so each step may resolve or fetch an object, and they
     * check this class's modCount.
     */
    public synchronized Iterator iterator() {
    	return new Itr();
    }

	public ListIterator listIterator() {
		return listIterator(0);
    }

    /**
     * index may equal size(), which places the cursor after the last element.
     */
    public synchronized ListIterator listIterator(int index) {
		if (index < 0 || index > size())
			throw new IndexOutOfBoundsException("Index: "+index);
		return new ListItr(index);
	}


	// -----------------------------------------------------------------------------
    //
    // Public methods beyond the List interface.
    //
    // -----------------------------------------------------------------------------
    public int capacity() { return m_ids.capacity(); }

	/**
	 * super.clone copies fields shallowly, so the clone shares the id Vector, the deleted list and
	 * the parent with this list; only its modCount restarts at 0.
	 */
	public synchronized Object clone() {
    	try {
    	    AssociationList cloneList = (AssociationList)super.clone();
    	    cloneList.modCount = 0;
    	    return cloneList;
    	} catch (CloneNotSupportedException e) {
    	    // this shouldn't happen, since we are Cloneable
    	    return new InternalError();
    	}
	}

	public void dispose() {

	}

	/**
	 * Membership is by FQID, so a different CMetadata instance with the same FQID counts as
	 * present; null or non-CMetadata arguments give false.
	 */
	public synchronized boolean contains(Object obj) {
		boolean ret = false;
		if (obj != null && obj instanceof CMetadata) {
			String id = ((CMetadata)obj).getFQID();
			ret = m_ids.contains(id);
		}
		return ret;
	}

	/**
	 * Null and non-CMetadata elements are skipped, so an empty collection gives true; the first
	 * absent FQID returns false.
	 */
	public synchronized boolean containsAll(Collection c) {
		boolean ret = false;
		Iterator iter = c.iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj != null && obj instanceof CMetadata) {
				String id = ((CMetadata)obj).getFQID();
				if (!m_ids.contains(id))
					return ret;
			}
		}
		return true;
	}

    public synchronized void copyInto(Object[] anArray) {
		// anArray must hold at least size() slots. Slots for null or empty ids are left as they
		// were while num still advances, which keeps positions aligned with the ids.
		int num = 0;
		Iterator iter = m_ids.iterator();
		while (iter.hasNext()) {
			String id = (String)iter.next();
			if (id != null && id.length() > 0)
				anArray[num] = getObjectforID(id);
			num++;
		}
	}

	public synchronized Object elementAt(int index) {
		String id = (String)m_ids.elementAt(index);
		if (id != null && id.length() > 0)
			return getObjectforID(id);
		return null;
	}

	// CAUTION: removals made while enumerating are not detected.
	// nextElement may also fetch the object.
    public synchronized Enumeration elements() {
		// count indexes the live id Vector. hasMoreElements reads the size without locking, and
		// nextElement checks it again under the list's lock before it advances.
		return new Enumeration() {
			int count = 0;

		    public boolean hasMoreElements() {
				return count < getObjectIDs().size();
			}
		    public Object nextElement() {
		    	synchronized (AssociationList.this) {
		    		if (count < getObjectIDs().size()) {
		    			String id = (String)getObjectIDs().elementAt(count);
			            count++;
			    		if (id != null && id.length() > 0)
			    			return getObjectforID(id);
			    		else
			    			return null;
					}
		    	}
				// Past the end, the exception message comes from MdObjectFactory's resource
				// bundle.
				throw new java.util.NoSuchElementException(MdObjectFactory.getBundle().getString("List_Enumeration_68"));
		    }
		};
	}

    public synchronized void ensureCapacity(int minCapacity) {
		modCount++;
		m_ids.ensureCapacity(minCapacity);
	}

    public synchronized Object firstElement() {
		String id = (String)m_ids.firstElement();
		if (id != null && id.length() > 0)
			return getObjectforID(id);
		return null;
	}

    /**
     * Null or empty ids, such as padding left by setSize, give null without a lookup; other ids
     * are resolved and may be fetched from the server.
     */
    public synchronized Object get(int index) {
		String id = (String)m_ids.get(index);
		if (id != null && id.length() > 0)
			return getObjectforID(id);
		return null;
	}

    /**
     * AbstractList.hashCode walks the iterator, so hashing resolves every element.
     */
    public synchronized int hashCode() {
		return super.hashCode();
	}

    public synchronized int indexOf(Object elem)
	{
		return indexOf(elem, 0);
	}

	/**
	 * A null elem searches for null ids left by setSize; any other non-CMetadata argument gives
	 * -1.
	 */
	public synchronized int indexOf(Object elem, int index) {
		if (elem == null)
			return m_ids.indexOf(elem, index); // pass it through...
		else if (elem instanceof CMetadata) {
			String id = ((CMetadata)elem).getFQID();
			return m_ids.indexOf(id, index);
		}
		return -1;
	}

	public synchronized boolean isEmpty() {
		return m_ids.isEmpty();
	}

	public synchronized Object lastElement() {
		// On an empty list the index is -1, which Vector.get rejects with an exception.
		String id = (String)m_ids.get(m_ids.size()-1);
		return getObjectforID(id);
	}

    public synchronized int lastIndexOf(Object elem) { return lastIndexOf(elem, m_ids.size()-1); }

    public synchronized int lastIndexOf(Object elem, int index) {
		if (elem == null)
			return m_ids.lastIndexOf(elem, index);
		else if (elem instanceof CMetadata) {
			String id = ((CMetadata)elem).getFQID();
			return m_ids.lastIndexOf(id, index);
		}
		return -1;
	}

	/**
	 * A null Vector counts as empty.
	 */
	public synchronized int size() {
		if (m_ids != null)
			return m_ids.size();
		else
			return 0;
	}

	public synchronized List subList(int fromIndex, int toIndex) {
		// Returns a separate ArrayList of resolved objects rather than a view, so changes to it
		// don't reach this list; unresolvable ids appear as null.
		List idslist = Collections.synchronizedList(m_ids.subList(fromIndex, toIndex));
		List objList = new ArrayList(idslist.size());
		Iterator idsiter = idslist.iterator();
		while (idsiter.hasNext()) {
			String objId = (String)idsiter.next();
			objList.add(getObjectforID(objId));
		}
		return objList;
	}

	public synchronized Object[] toArray() {
		Object[] result = new Object[m_ids.size()];
		int index = 0;
		Iterator it = m_ids.iterator();
		while (it.hasNext()) {
			String id = (String)it.next();
			result[index] = getObjectforID(id);
			index++;
		}
		return result;
	}

	/**
	 * Follows the usual toArray contract: an array that is too small is replaced by one of the
	 * same component type, and a larger one gets null right after the last element.
	 */
	public synchronized Object[] toArray(Object[] a) {
		if (a.length < m_ids.size()) {
			// Make a new array of a's runtime type, but my contents:
			a = (Object[])Array.newInstance(a.getClass().getComponentType(), m_ids.size());
		}
		int index = 0;
		Iterator it = m_ids.iterator();
		while (it.hasNext()) {
			String id = (String)it.next();
			a[index] = getObjectforID(id);
			index++;
		}

		if (a.length > m_ids.size())
			a[m_ids.size()] = null;
		return a;
	}


	public synchronized String toString() {
		StringBuffer buf = new StringBuffer();
		// Elements are resolved first, so unresolvable ids print as null.
		Object[] objects = toArray();

		buf.append("[");
		int maxIndex = m_ids.size() - 1;

		for (int i = 0; i <= maxIndex; i++) {
			buf.append(String.valueOf(objects[i]));
			if (i < maxIndex)
				buf.append(", ");
		}
		buf.append("]");
		return buf.toString();
	}

    public synchronized void trimToSize() {
		modCount++;
		m_ids.trimToSize();
	}

    //===========================================================
    // Iterator classes
    //===========================================================

    /**
     * An optimized version of AbstractList.Itr
     */
    protected class Itr implements Iterator {
		int cursor = 0;       // index of next element to return
		int lastRet = -1;    // index of last element returned; -1 if no such
		/**
		 * Captures modCount at creation; a later change through a method that bumps the counter
		 * makes the next step throw ConcurrentModificationException.
		 */
		int expectedModCount = modCount;

		public boolean hasNext() {
			return cursor != size();
		}

		/**
		 * get runs before the modification check. An index past the end becomes
		 * NoSuchElementException, but only after that check.
		 */
		public Object next() {
			try {
	    		Object next = get(cursor);
	    		checkForComodification();
	    		lastRet = cursor++;
	    		return next;
			} catch(IndexOutOfBoundsException e) {
	    		checkForComodification();
	    		throw new NoSuchElementException();
			}
		}

		/**
		 * Removes through remove(int), which records the id as deleted and unlinks the opposite
		 * side, then sets expectedModCount to the bumped counter.
		 */
		public void remove() {
			if (lastRet == -1)
	    		throw new IllegalStateException();
			checkForComodification();

			try {
				AssociationList.this.remove(lastRet);
				if (lastRet < cursor)
		    		cursor--;
				lastRet = -1;
				expectedModCount = modCount;
			} catch(IndexOutOfBoundsException e) {
				throw new ConcurrentModificationException();
			}
		}

		final void checkForComodification() {
			if (modCount != expectedModCount)
	    		throw new ConcurrentModificationException();
		}
    }

    /**
     * An optimized version of AbstractList.ListItr
     */
    private class ListItr extends Itr implements ListIterator {
		ListItr(int index) {
			super();
			cursor = index;
		}

		public boolean hasPrevious() {
			return cursor != 0;
		}

		/**
		 * The cursor moves back before get, and lastRet points at the element just returned, so
		 * set or remove act on it.
		 */
		public Object previous() {
			try {
	    		Object previous = get(--cursor);
	    		checkForComodification();
	    		lastRet = cursor;
	    		return previous;
			} catch(IndexOutOfBoundsException e) {
	    		checkForComodification();
	    		throw new NoSuchElementException();
			}
		}

		public int nextIndex() {
			return cursor;
		}

		public int previousIndex() {
			return cursor-1;
		}

		/**
		 * set(int, Object) does not bump modCount, so the counters stay equal; the id it replaces
		 * is recorded as deleted.
		 */
		public void set(Object o) {
			if (lastRet == -1)
	    		throw new IllegalStateException();
			checkForComodification();

			try {
	    		AssociationList.this.set(lastRet, o);
			    expectedModCount = modCount;
			} catch(IndexOutOfBoundsException e) {
	    		throw new ConcurrentModificationException();
			}
		}

		public void add(Object o) {
			checkForComodification();

			try {
	    		// Inserts at the cursor through insertElementAt, which sets bit 4, and moves past
	    		// the new element so next() is unaffected. lastRet is cleared, so set or remove
	    		// must follow another next or previous.
	    		AssociationList.this.add(cursor++, o);
				lastRet = -1;
				expectedModCount = modCount;
			} catch(IndexOutOfBoundsException e) {
	    		throw new ConcurrentModificationException();
			}
		}
    }
}
