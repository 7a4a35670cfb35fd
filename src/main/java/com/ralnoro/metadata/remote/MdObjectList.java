/*
 * Declares the remote contract of the list behind one association of a parent CMetadata. It offers
 * Vector-style and List-style element operations, association facts such as name, type,
 * cardinality and the required and pred flags, a state with set and reset forms, a list of deleted
 * items, and builders that return the association as XML strings. Because the interface extends
 * only Remote, each element operation is its own round trip, and arguments and results that are
 * not remote objects travel as serialized copies.
 */
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

/**
 * The list of fully qualified ids behind an AssociationList: the objects one metadata object is
 * related to by one association, with the state of the association and the XML written for it.
 * Implemented by MdObjectListImpl.
 */
public interface MdObjectList extends Remote
{
    /**
     * Three of the builders take the required flag and the calling object's id.
     * generateEmptyReplaceXML and generateObjectAndAssociationRemoveXML take no arguments.
     */
    public String generateAssociationXML(boolean fRequired, String callingObjectID) throws RemoteException;
    public String generateAssociationAllXML(boolean fRequired, String callingObjectID) throws RemoteException;
    public String generateEmptyReplaceXML() throws RemoteException;
    public String generateAssociationWriteXML(boolean fRequired, String callingObjectID) throws RemoteException;
    public String generateObjectAndAssociationRemoveXML() throws RemoteException;
    public void updateObjectID(String strOldId, String strNewId) throws RemoteException;
    public void updateOppositeSideAssn() throws RemoteException;
    public AssociationList getOppositeAssn(String otherID) throws MdException, RemoteException;
    public Vector<String> getObjectIDs() throws RemoteException;
    /**
     * setObjectIDs accepts any List<String>, while getObjectIDs hands back a Vector. Over RMI that
     * Vector is a copy, so editing it leaves the remote list unchanged; pass a new list here
     * instead.
     */
    public void setObjectIDs(List<String> newIds) throws RemoteException;
    public CMetadata getParent() throws RemoteException;
    public void setParent(CMetadata inParent) throws RemoteException;
    public void setProperties(String inProperties) throws RemoteException;
    public String getProperties() throws RemoteException;
    public String getAssociationName() throws RemoteException;
    public String getAssociationType() throws RemoteException;
    public void setAssociationType(String type) throws RemoteException;
    public void setIsPredAssoc(boolean ispred) throws RemoteException;
    public boolean getIsPredAssoc() throws RemoteException;
    /**
     * Cardinalities come back as strings, not numbers, so they must be converted before they are
     * compared with size().
     */
    public String getMinCardinality() throws RemoteException;
    public String getMaxCardinality() throws RemoteException;
    public boolean getIsRequired() throws RemoteException;
    public List<String> getDeletedItems() throws RemoteException;
    public int getState() throws RemoteException;
    public void setState(int iValue) throws RemoteException;
    /**
     * The flagged overloads of setState, resetState, add, insertElementAt, removeElement,
     * removeAllElements and _addDeletedItem each add one boolean to the plain form. With the plain
     * forms the caller cannot choose that flag.
     */
    public void setState(int iValue, boolean AddToChangeIfChanged ) throws RemoteException;
    public void resetState(int iValue) throws RemoteException;
    public void resetState(int iValue, boolean forceState) throws RemoteException;
    public boolean isGoToServerForAssoc() throws RemoteException;
    public void setSize(int newSize) throws RemoteException;
    public void setElementAt(Object obj, int index) throws RemoteException;
    public void removeElementAt(int index) throws RemoteException;
    public void insertElementAt(Object obj, int index) throws RemoteException;
    public void insertElementAt(Object obj, int index, boolean objectModified) throws RemoteException;
    public void addElement(Object obj) throws RemoteException;
    public boolean removeElement(Object obj) throws RemoteException;
    public boolean removeElement(Object obj, boolean processOtherSide) throws RemoteException;
    public void removeAllElements() throws RemoteException;
    /**
     * This is the only element operation in the interface that declares MdException, so callers
     * that clear a list this way must handle it.
     */
    public void removeAllElements(boolean objectChanged) throws MdException, RemoteException;
    /**
     * These mirror java.util.List and Vector by name, but each also throws RemoteException and the
     * interface extends only Remote. The type is therefore not a List and cannot be passed where
     * one is expected.
     */
    public Object set(int index, Object obj) throws RemoteException;
    public boolean add(Object obj, int state) throws RemoteException;
    public boolean add(Object obj, int state, boolean processOtherSideOfAssn) throws RemoteException;
    public boolean add(Object obj) throws RemoteException;
    public boolean remove(Object o) throws RemoteException;
    public Object getObjectforID(String ID) throws RemoteException;
    public Object getObjectforID(String ID, boolean hashOnly) throws RemoteException;
    public void clear() throws RemoteException;
    public boolean addAll(Collection c) throws RemoteException;
    public boolean removeAll(Collection c) throws RemoteException;
    public boolean retainAll(Collection c) throws RemoteException;
    public boolean addAll(int index, Collection c) throws RemoteException;
    public void flushAll() throws RemoteException;
    /**
     * Both _addDeletedItem forms take a plain Object; the deleted items are read back as strings
     * through getDeletedItems.
     */
    public void _addDeletedItem(Object obj) throws RemoteException;
    public void _addDeletedItem(Object obj, boolean processOtherSide) throws RemoteException;
    /**
     * The iterators and the Enumeration from elements are returned as ordinary values, so through
     * a stub they must be serializable for the call to succeed.
     */
    public Iterator iterator() throws RemoteException;
    public ListIterator listIterator() throws RemoteException;
    public ListIterator listIterator(int index) throws RemoteException;
    public int capacity() throws RemoteException;
    public Object clone() throws CloneNotSupportedException, RemoteException;
    public void dispose() throws RemoteException;
    public boolean contains(Object obj) throws RemoteException;
    public boolean containsAll(Collection c) throws RemoteException;
    public void copyInto(Object[] anArray) throws RemoteException;
    public Object elementAt(int index) throws RemoteException;
    public Enumeration elements() throws RemoteException;
    public void ensureCapacity(int minCapacity) throws RemoteException;
    public Object firstElement() throws RemoteException;
    public Object get(int index) throws RemoteException;
    public int indexOf(Object elem) throws RemoteException;
    public int indexOf(Object elem, int index) throws RemoteException;
    public boolean isEmpty() throws RemoteException;
    public Object lastElement() throws RemoteException;
    public int lastIndexOf(Object elem) throws RemoteException;
    public int lastIndexOf(Object elem, int index) throws RemoteException;
    public int size() throws RemoteException;
    /**
     * subList is typed with CMetadata elements, although the element operations take and return
     * Object.
     */
    public List<CMetadata> subList(int fromIndex, int toIndex) throws RemoteException;
    public Object[] toArray() throws RemoteException;
    public Object[] toArray(Object[] a) throws RemoteException;
    public void trimToSize() throws RemoteException;
    public void add(int index, Object element) throws RemoteException;
    /**
     * remove(int) and remove(Object) are overloads: a boxed Integer argument picks remove(Object)
     * and removes by equality, not by position.
     */
    public Object remove(int index) throws RemoteException;
}
