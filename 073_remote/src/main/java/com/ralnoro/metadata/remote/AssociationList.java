/*
 * Presents an association between metadata objects as a java.util.List by forwarding nearly every
 * call to an MdObjectList delegate, which each constructor creates as an MdObjectListImpl.
 * Constructors rethrow a RemoteException as an unchecked RuntimeException. Most other forwarding
 * methods instead print the stack trace and return a fixed fallback (empty string, null, false,
 * true, 0 or -1), so a caller cannot tell a failure from a real result. Several mutating methods
 * bump a local modCount before forwarding. The Itr and ListItr iterators read elements by index
 * through get and compare that count to fail fast. A few protected hooks, plus removeRange, only
 * throw UnsupportedOperationException.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.rmi.RemoteException;
import java.util.AbstractList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
  * AssociationList is a list which represents the associations 
  * between metadata objects. Its operations are delegated to an
  * internal MdObjectList.
  */
@SASScope("ALL")
public class AssociationList extends AbstractList implements MetadataState, Serializable, Cloneable {
	// Version ID for this class.
	static final long serialVersionUID = -6013589079986412265L;	


    /**
     * The number of times this object has been <i>structurally modified</i>.
     * Structural modifications are those that change the size of
     * the list, or otherwise perturb it in such a fashion that
     * iterations in progress may yield incorrect results.
     *
     * <p>This field is used by the iterator and list iterator implementation
     * returned by the {@code iterator} and {@code listIterator} methods.
     * If the value of this field changes unexpectedly, the iterator (or list
     * iterator) will throw a {@code ConcurrentModificationException} in
     * response to the {@code next}, {@code remove}, {@code previous},
     * {@code set} or {@code add} operations.  This provides
     * <i>fail-fast</i> behavior, rather than non-deterministic behavior in
     * the face of concurrent modification during iteration.
     */
    protected transient int modCount = 0;

    /**
     * Every list operation is forwarded to this delegate. A RemoteException while creating it is
     * rethrown unchecked by the constructor.
     */
    protected MdObjectList list_object = null;

    /**
     * The delegate is created inside the constructor, so a failed remote construction fails the
     * caller.
     */
    public AssociationList(String strAssociationName, int initialCapacity, int capacityIncrement) {
        try{
            list_object = new MdObjectListImpl(strAssociationName, initialCapacity, capacityIncrement);
        } catch (RemoteException rex) {
            rex.printStackTrace();
            // Wrapping keeps the RemoteException as the cause, so callers can still reach the
            // original remote failure through getCause after the stack trace has been printed.
            throw new RuntimeException("Unexpected RemoteException", rex);
        }
    }

    /**
     * Uses an initial capacity of 10 and passes true as remoteEnvironment; the boolean literal
     * selects the (String, int, boolean) constructor rather than the capacity-increment one.
     */
    public AssociationList(String strAssociationName){
        this(strAssociationName, 10, true);
    }

    /**
     * Same as the single-argument form but with a caller-chosen initial capacity, and
     * remoteEnvironment fixed at true.
     */
    public AssociationList(String strAssociationName, int initialCapacity){
        this(strAssociationName, initialCapacity, true);
    }

    public AssociationList(String strAssociationName, int initialCapacity, boolean remoteEnvironment) {
        try{
            list_object = new MdObjectListImpl(strAssociationName, initialCapacity, remoteEnvironment);
        } catch (RemoteException rex) {
            rex.printStackTrace();
            throw new RuntimeException("Unexpected RemoteException", rex);
        }
    }

    /**
     * Keeps the default initial capacity of 10 while letting the caller choose remoteEnvironment.
     */
    public AssociationList(String strAssociationName, boolean remoteEnvironment){
        this(strAssociationName, 10, remoteEnvironment);
    }

    /**
     * Builds the delegate from an association type, a name, the isPredAssoc flag, a properties
     * string and a parent object, all passed through unchanged.
     */
    public AssociationList(String strAssociationType, String strAssociationName, boolean isPredAssoc, String properties, CMetadata parentObj) {
        try{
            list_object = new MdObjectListImpl(strAssociationType, strAssociationName, isPredAssoc, properties, parentObj);
        } catch (RemoteException rex) {
            rex.printStackTrace();
            throw new RuntimeException("Unexpected RemoteException", rex);
        }
    }

    /**
     * The untyped obj argument goes straight to the matching MdObjectListImpl constructor; this
     * class places no restriction on it.
     */
    public AssociationList(String strAssociationName, Object obj) {
        try{
            list_object = new MdObjectListImpl(strAssociationName, obj);
        } catch (RemoteException rex) {
            rex.printStackTrace();
            throw new RuntimeException("Unexpected RemoteException", rex);
        }
    }

    /**
     * Passes null as the parent to the three-argument constructor below.
     */
    public AssociationList(String strAssociationName, Collection<CMetadata> c){
        this(strAssociationName, c, null);
    }

    public AssociationList(String strAssociationName, Collection<CMetadata> c, CMetadata parentObj) {
        try{
            list_object = new MdObjectListImpl(strAssociationName, c, parentObj);
        } catch (RemoteException rex) {
            rex.printStackTrace();
            throw new RuntimeException("Unexpected RemoteException", rex);
        }
    }

    /**
     * Returns an empty string if the remote call fails, which callers can't tell apart from a
     * delegate that produced no XML; the other generate*XML methods below use the same fallback.
     */
    public String generateAssociationXML(boolean fRequired, String callingObjectID) {
        try{
            return list_object.generateAssociationXML(fRequired, callingObjectID);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return ""; 
    }
 
    public String generateAssociationAllXML(boolean fRequired, String callingObjectID) {
        try{
            return list_object.generateAssociationAllXML(fRequired, callingObjectID);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return ""; 
    }

    public String generateEmptyReplaceXML() {
        try{
            return list_object.generateEmptyReplaceXML();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return ""; 
    }

    public String generateAssociationWriteXML(boolean fRequired, String callingObjectID) {
        try{
            return list_object.generateAssociationWriteXML(fRequired, callingObjectID);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return ""; 
    }

    public String generateObjectAndAssociationRemoveXML() {
        try{
            return list_object.generateObjectAndAssociationRemoveXML();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return ""; 
    }

    /**
     * Failures are only printed, so after a RemoteException the caller carries on with no sign
     * that the id was not replaced.
     */
    public void updateObjectID(String strOldId, String strNewId) {
        try{
            list_object.updateObjectID(strOldId, strNewId);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    /**
     * Not supported by this class; setOppositeAssn and getOppositeAssn below also throw before
     * doing anything.
     */
    protected void removeOppositeAssn(String otherID) throws MdException, RemoteException {
        throw new java.lang.UnsupportedOperationException();
    }

    public void updateOppositeSideAssn() {
        try{
            list_object.updateOppositeSideAssn();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    protected void setOppositeAssn(String otherID) throws MdException, RemoteException {
        throw new java.lang.UnsupportedOperationException();
    }

    protected AssociationList getOppositeAssn(String otherID) throws MdException, RemoteException {
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Returns null, not an empty Vector, when the remote call fails, so callers must check for
     * null.
     */
    public Vector<String> getObjectIDs() {
        try {
            return list_object.getObjectIDs();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return null;
    }

    /**
     * Treated as a structural change: modCount is bumped before the remote call, so open iterators
     * fail fast even if the call itself fails.
     */
    public void setObjectIDs(List<String> newIds) {
        modCount++;
        try {
            list_object.setObjectIDs(newIds);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    public CMetadata getParent() {
        try {
            return list_object.getParent();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return null;    
    }

    public void setParent(CMetadata inParent) {
        try {
            list_object.setParent(inParent);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    public void setProperties(String inProperties) {
        try {
            list_object.setProperties(inProperties);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }
    public String getProperties() {
        try {
            return list_object.getProperties();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return "";
    }

    public String getAssociationName() {
        try{
            return list_object.getAssociationName();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return ""; 
    }

    public String getAssociationType() {
        try {
            return list_object.getAssociationType();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return "";
    }
    
    public void setAssociationType(String type) {
        try {
            list_object.setAssociationType(type);
        }catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    public void setIsPredAssoc(boolean ispred){
        try {
            list_object.setIsPredAssoc(ispred);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    /**
     * Reports true when the remote call fails, the same fallback that isGoToServerForAssoc uses.
     */
    public boolean getIsPredAssoc() {
        try {
            return list_object.getIsPredAssoc();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return true;
    }

    public String getMinCardinality() {
        try{
            return list_object.getMinCardinality();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return "";  
    }

    public String getMaxCardinality() {
        try{
            return list_object.getMaxCardinality();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return ""; 
    }

    /**
     * Reports false when the remote call fails.
     */
    public boolean getIsRequired() {
        try{
            return list_object.getIsRequired();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return false;  
    }

    /**
     * Returns null rather than an empty list on remote failure.
     */
    public java.util.List<String> getDeletedItems() {
        try{
            return list_object.getDeletedItems();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return null;  
    }

    /**
     * Returns 0 when the remote call fails.
     */
    public int getState(){
        try{
            return list_object.getState();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return 0;  
    }

    public void setState(int iValue) {
        try{
            list_object.setState(iValue);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    public void setState(int iValue, boolean AddToChangeIfChanged) {
        try{
            list_object.setState(iValue, AddToChangeIfChanged);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    public void resetState(int iValue) {
        try{
            list_object.resetState(iValue);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    public void resetState(int iValue, boolean forceState) {
        try{
            list_object.resetState(iValue, forceState);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    public boolean isGoToServerForAssoc() {
        try {
            return list_object.isGoToServerForAssoc();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return true;
    }

    /**
     * Bumps modCount because a size change invalidates any index an open iterator holds.
     */
    public void setSize(int newSize) {
        modCount++;
        try {
            list_object.setSize(newSize);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    /**
     * Replaces an element in place without touching modCount, matching the List rule that
     * replacing an element is not a structural change.
     */
    public void setElementAt(Object obj, int index) {
        try{
            list_object.setElementAt(obj, index);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }


    /**
     * Bumps modCount first, so iterators opened earlier throw ConcurrentModificationException on
     * their next step.
     */
    public void removeElementAt(int index) {
        modCount++;
        try {
            list_object.removeElementAt(index);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    public void insertElementAt(Object obj, int index) {
        modCount++;
        try {
            list_object.insertElementAt(obj, index);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    public void insertElementAt(Object obj, int index, boolean objectModified) {
        modCount++;
        try {
            list_object.insertElementAt(obj, index, objectModified);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    /**
     * modCount is bumped before forwarding, whether or not the remote append succeeds.
     */
    public void addElement(Object obj) {
        modCount++;
        try {
            list_object.addElement(obj);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    /**
     * modCount is bumped even when obj is absent and false comes back, so iterators opened earlier
     * still fail on their next step.
     */
    public boolean removeElement(Object obj) {
        modCount++;
        try {
            return list_object.removeElement(obj);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return false;
    }

    public boolean removeElement(Object obj, boolean processOtherSide) {
        modCount++;
        try {
            return list_object.removeElement(obj, processOtherSide);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return false;        
    }

    public void removeAllElements() {
        try {
            list_object.removeAllElements();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    /**
     * Only RemoteException is caught here; any MdException the delegate throws propagates to the
     * caller.
     */
    public void removeAllElements(boolean objectChanged) throws MdException {
        try {
            list_object.removeAllElements(objectChanged);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    /**
     * Returns whatever the delegate reports as replaced, or null on remote failure; ListItr.set
     * goes through this method.
     */
    @Override
    public Object set (int index, Object obj){
        try{
            return list_object.set(index, obj);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return null;
    }

    protected boolean add(Object obj, int state) {
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * modCount is bumped before the exception, so a call still invalidates open iterators.
     */
    protected boolean add(Object obj, int state, boolean processOtherSideOfAssn) {
        modCount++;
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Bumps modCount first and returns false on remote failure, which looks the same as the
     * delegate declining the element.
     */
    @Override
    public boolean add(Object obj) {
        modCount++;
        try{
            return list_object.add(obj);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean remove(Object o) {
        try{
            return list_object.remove(o);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return false;
    }
    
    /**
     * ListItr.add relies on this method to insert at the cursor position.
     */
    @Override
    public void add(int index, Object element){
        try{
            list_object.add(index, element);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    /**
     * Itr.remove calls this method; the modCount bump here is why that iterator then refreshes its
     * expected count.
     */
    @Override
    public Object remove(int index){
        modCount++;
        try{
            return list_object.remove(index);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return null;
    }

    protected Object getObjectforID(String ID) {
        throw new java.lang.UnsupportedOperationException();
    }

    protected Object getObjectforID(String ID, boolean hashOnly) {
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Overridden so that clearing goes to the delegate instead of AbstractList.clear, which would
     * call the unsupported removeRange.
     */
    @Override
    @SASScope
    public void clear(){
        try{
            list_object.clear();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }
    /**
     * Bumps modCount before forwarding the whole collection to the delegate.
     */
    @Override
    public boolean addAll(Collection c) {
        modCount++;
        try{
            return list_object.addAll(c);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection c) {
        try{
            return list_object.removeAll(c);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean retainAll(Collection c) {
        try{
            return list_object.retainAll(c);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return false;
    }

    /**
     * Inserts the collection at index through the delegate, bumping modCount first.
     */
    @Override
    public boolean addAll(int index, Collection c) {
        modCount++;
        try{
            return list_object.addAll(index, c);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return false;
    }

    /**
     * Throws for every range; because clear and subList are overridden, the AbstractList code
     * paths that would call this are not used.
     */
    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Failures are only printed, so the caller gets no signal that the flush did not reach the
     * delegate.
     */
    public void flushAll() {
        try{
            list_object.flushAll();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    /**
     * Forwards to the delegate's deleted-item handling; the two-argument form below also passes
     * processOtherSide.
     */
    @SASScope
    protected void _addDeletedItem(Object obj) {
        try{
            list_object._addDeletedItem(obj);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }
    @SASScope
    protected void _addDeletedItem(Object obj, boolean processOtherSide) {
        try{
            list_object._addDeletedItem(obj, processOtherSide);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    /**
     * Index-based fail-fast iterator: cursor is the index of the next element, lastRet the index
     * last returned (-1 when none or after remove), and expectedModCount holds a copy of modCount
     * taken at creation. Each step reads through AssociationList.get, so every element costs one
     * delegate call.
     */
    @SASScope
    protected class Itr implements Iterator {
        int cursor = 0;
        int lastRet = -1;
        int expectedModCount = modCount;

        public boolean hasNext() {
            // When the remote call fails, size() returns -1, so the cursor is never below it and
            // hasNext is false.
            return cursor < size();
        }

        /**
         * get runs before the modification check, so a concurrent change is reported only after
         * the fetch. A remote failure inside get yields a null element rather than an exception;
         * only an IndexOutOfBoundsException from the delegate becomes NoSuchElementException.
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
         * Example: over [a, b, c], two next calls leave cursor 2 and lastRet 1; remove deletes b,
         * cursor drops to 1, and the following next returns c. After previous, lastRet equals
         * cursor, so the cursor stays where it is.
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
                // remove(int) bumped modCount, so the copy is refreshed to keep this iterator
                // valid, while other open iterators will fail.
                expectedModCount = modCount;
            } catch(IndexOutOfBoundsException e) {
                // An index that vanished under this iterator means the list was changed from
                // elsewhere.
                throw new ConcurrentModificationException();
            }
        }

        final void checkForComodification() {
            if (modCount != expectedModCount)
                throw new ConcurrentModificationException();
        }
    }

    /**
     * Adds backward movement and in-place set and add to Itr; the start index is range-checked by
     * listIterator before construction, not here.
     */
    @SASScope
    private class ListItr extends Itr implements ListIterator {
        ListItr(int index){
            super();
            cursor=index;
        }
        public boolean hasPrevious() {
            // Unlike hasNext, this makes no remote call and relies on the cursor alone.
            return cursor != 0;
        }

        /**
         * Sets lastRet to the decremented cursor, so a following remove or set acts on the element
         * just returned, and remove then leaves the cursor unchanged.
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
         * set does not change modCount, so the refresh has no effect unless something else moved
         * the count; lastRet is kept, so set may be repeated.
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

        /**
         * Inserts before the element next would return and steps past it; lastRet is cleared, so
         * remove or set must follow a fresh next or previous.
         */
        public void add(Object o) {
            checkForComodification();

            try {
                AssociationList.this.add(cursor++, o);
                lastRet = -1;
                expectedModCount = modCount;
            } catch(IndexOutOfBoundsException e) {
                throw new ConcurrentModificationException();
            }
        }
    }

    @Override
    public Iterator iterator(){
        return new Itr();
    }
    
    @Override
    public ListIterator listIterator(){
        return listIterator(0);
    }

    /**
     * Accepts 0 through size() inclusive, where size() means a position after the last element.
     * When the remote size call fails it returns -1, so even index 0 is rejected.
     */
    @Override
    public ListIterator listIterator(int index){
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("Index: "+index);
        }
        return new ListItr(index);
    }

    /**
     * Returns 0 when the remote call fails.
     */
    @SASScope
    public int capacity() {
        try{
            return list_object.capacity();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return 0; 
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same list_object delegate as the
     * original; only the clone's modCount is reset to 0.
     */
    @Override
    @SASScope
    public Object clone() {
        try {
            AssociationList cloneList = (AssociationList) super.clone();
            cloneList.modCount = 0;
            return cloneList;
        } catch (CloneNotSupportedException e) {
            // this shouldn't happen, since we are Cloneable
            return new InternalError();
        }
    }

    @Override
    public boolean contains(Object obj) {
        try{
            return list_object.contains(obj);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection c) {
        try{
            return list_object.containsAll(c);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return false;
    }

    /**
     * Fills anArray from index 0 through the iterator. The array must hold at least size()
     * elements or an ArrayIndexOutOfBoundsException is thrown, and slots beyond the list's length
     * are left untouched.
     */
    public void copyInto(Object[] anArray) {
        int num = 0;
        Iterator iter = iterator();
        while(iter.hasNext()) {
            anArray[num] = iter.next();
            num++;
        }

    }

    /**
     * Failures are only printed.
     */
    public void dispose() {
        try{
            list_object.dispose();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }
    public Object elementAt(int index) {
        try{
            return list_object.elementAt(index);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the delegate's Enumeration, or null on remote failure.
     */
    public Enumeration elements() {
        try{
            return list_object.elements();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return null;
    }

    /**
     * Bumps modCount even though the element count does not change, so open iterators fail on
     * their next step.
     */
    public void ensureCapacity(int minCapacity) {
        modCount++;
        try{
            list_object.ensureCapacity(minCapacity);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    public Object firstElement() {
        try{
            return list_object.firstElement();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null on remote failure, which the iterators hand on as an ordinary element; an
     * IndexOutOfBoundsException from the delegate is not caught here and reaches Itr.next.
     */
    @Override
    public Object get(int index) {
        try{
            return list_object.get(index);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return null;
    }
 
    /**
     * Calls the delegate's own hashCode directly, with no RemoteException handling, instead of
     * AbstractList's element-by-element hash.
     */
    @Override
    public int hashCode() {
        return list_object.hashCode();
    }

    @Override
    public int indexOf (Object elem) {
        try{
            return list_object.indexOf(elem);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return -1;
    }

    public int indexOf (Object elem, int index) {
        try{
            return list_object.indexOf(elem, index);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return -1;
    }

    /**
     * Reports false on remote failure, consistent with size returning -1 in that case.
     */
    @Override
    public boolean isEmpty() {
        try {
        return list_object.isEmpty();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return false;
    }

    public Object lastElement() {
        try {
            return list_object.lastElement();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return null;
    }

    @Override
    public int lastIndexOf (Object elem) {
        try {
        return list_object.lastIndexOf(elem);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return -1;
    }

    public int lastIndexOf(Object elem, int index) {
        try{
        return list_object.lastIndexOf(elem, index);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns -1 on remote failure, a value that hasNext and listIterator rely on as described
     * there.
     */
    @Override
    public int size() {
        try{
        return list_object.size();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns the delegate's own sublist typed as List<CMetadata>, not AbstractList's view; null
     * on remote failure.
     */
    @Override
    public List<CMetadata> subList(int fromIndex, int toIndex) {
        try{
            return list_object.subList(fromIndex, toIndex);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return null;
    }

    @Override
    public Object[] toArray() {
        try{
            return list_object.toArray();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return null;
    }

    /**
     * Follows the Collection.toArray contract: a too-small array is replaced by a new one of the
     * same component type, and a larger one gets null just past the copied elements. For example,
     * with 3 elements and an array of length 5, slots 0 to 2 are filled and slot 3 is set to null.
     * Unlike the no-argument form, a remote failure is rethrown unchecked here.
     */
    @Override
    public Object[] toArray(Object[] a) {
        try{
            Object[] intermediate = list_object.toArray();
            if (a.length < intermediate.length)
                a = (Object[])Array.newInstance(a.getClass().getComponentType(), intermediate.length);
            System.arraycopy(intermediate, 0, a, 0, intermediate.length);
            if (a.length > intermediate.length)
                a[intermediate.length] = null;
            return a;
        } catch (RemoteException rex) {
            rex.printStackTrace();
            RuntimeException r = new RuntimeException("Unexpected RemoteException");
            r.initCause(rex);
            throw r;
        }
    }

    /**
     * Delegates directly with no RemoteException handling.
     */
    @Override
    public String toString() {
        return list_object.toString();
    }


    /**
     * Bumps modCount even though the element count does not change.
     */
    public void  trimToSize() {
        modCount++;
        try{
            list_object.trimToSize();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }       
    }

    /**
     * Exposes the delegate itself; changes made through it bypass this class's modCount, so
     * iterators on this list won't detect them.
     */
    public MdObjectList getInternalListObject() {
        return list_object;
    }
    
}
