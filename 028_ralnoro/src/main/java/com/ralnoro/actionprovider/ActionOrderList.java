package com.ralnoro.actionprovider;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * L13N class An ordered list of actions.  Extends Vector and can contain Strings (for ActionTypes)
 * or ActionOrderLists (for cascading menus).
 * 
 *
 */
public class ActionOrderList extends Vector {

    /**
     * A public constant; no code in this class reads it.
     */
    public static final String ROOT_NAME = "ROOT_NAME";
    static final String        RB_KEY    = "ActionOrderList.";
    private String             name;
    private Locale             locale;
    private String             actionType;
    private boolean            enabledIfEmpty = true;
    private Map                rootRenderInfoMap;

    public ActionOrderList() {
        this(null);
    }

    public ActionOrderList(String name) {
        this(name, 5);
    }

    public ActionOrderList(String name, int initCapacity) {
        super(initCapacity);
        this.setName(name);
        // Repeats the field's initial value of true.
        setEnabledIfEmpty(true);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabledIfEmpty() {
        return enabledIfEmpty;
    }

    public void setEnabledIfEmpty(boolean enabledIfEmpty) {
        this.enabledIfEmpty = enabledIfEmpty;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        if (this.locale == null) {
            // Reads the JVM default on every call rather than caching it, so a later change to the
            // default locale is picked up.
            return Locale.getDefault();
        } else {
            return this.locale;
        }
    }

    public String getActionType() {
        return this.actionType;
    }
    
    public void setActionType(String type) {
        actionType = type;
    }
   
    /** Adds a specific element at specific index.  Overriding this 
     * method allows to manage the type of objects added to the list.  They must be instances
     * of either <code>String</code> or <code>ActionOrderList</code>, or the separator, otherwise 
     * <code>IllegalArgumentException</code> is thrown.
     * @param index int the index requested
     * @param obj Object the object requested to be added
     * @throws IllegalArgumentException  
     */
    public void add(int index, Object obj) {
        if (isValidElement(obj)) {
            // Only Strings, nested ActionOrderLists and the separator are allowed in; anything
            // else, including null, is rejected.
            super.add(index, obj);
        } else {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidType.txt",
                    getLocale()));
        }
    }

    /** Method which adds an element to the list in a valid manner.
     * @param obj Object to add to the list
     * @return true if the element was successfully added to the list, false otherwise.
     */
     public boolean add(Object obj) {
        // Unlike add(int, Object) and addElement, an invalid element is rejected silently by
        // returning false instead of throwing.
        if (isValidElement(obj)) {
            return super.add(obj);
        } else {
            return false;
        }
    }

    /** Method to add a collection of elements to the list, requires that the collection
     * <code>coll</code> to have all Strings or ActionOrderLists.   
     * @param coll Collection that is to be added, must be filled with <code>String</code>s or <code>ActionOrderList</code>s
     * @return boolean true if the collection was added to the list
     * @throws IllegalArgumentException if the collection is not valid 
     */
    public boolean addAll(Collection coll) {
        // Validation covers the whole collection first, so an invalid collection adds nothing; a
        // null collection also throws.
        if (isValidCollection(coll)) {
            return super.addAll(coll);
        } else {
            // If it was gotten this far and failed, throw an exception
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidType.txt",
                    getLocale()));
        }
    }

    /** Method to add a collection of elements to the list, starting at index. 
     * Requires that the collection <code>coll</code> to have all Strings or ActionOrderLists.   
     * @param index int the index of where to add the collection
     * @param coll Collection that is to be added, must be filled with <code>String</code>s or <code>ActionOrderList</code>s
     * @return boolean true if the collection was added to the list
     * @throws IllegalArgumentException if the collection is not valid 
     */
    public boolean addAll(int index, Collection coll) {
        if (isValidCollection(coll)) {
            return super.addAll(index, coll);
        } else {
            // If it was gotten this far and failed, throw an exception
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidType.txt",
                    getLocale()));
        }
    }

    public void addElement(Object obj) {
        if (isValidElement(obj)) {
            super.addElement(obj);
        } else {
            // If it was gotten this far and failed, throw an exception
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidType.txt",
                    getLocale()));
        }
    }

    /** Method which checks to see if the object is contained in the list or any nested list. 
     * Only a String or the separator may be looked up.
     * @param obj Object
     * @return boolean true if the obj is in the list
     * @throws IllegalArgumentException if the Object is not one of the valid acceptable types.
     */
    public boolean contains(Object obj) {
        if (obj instanceof String || obj == com.ralnoro.swing.util.ActionList.SEPARATOR) {
            // The list's own action type counts as a match at any nesting level, not only its
            // elements.
            if (obj.equals(getActionType())) {
                return true;
            }
            
            // Vector.contains uses equals, so a String matches by value and not by identity.
            if (super.contains(obj)) {
                return true;
            } else {
                int size = size();
                for (int i = 0; i < size; i++) {
                    Object o = get(i);
                    // Searches nested lists depth-first; deep or cyclic nesting would recurse
                    // without bound.
                    if ((o instanceof ActionOrderList)
                            && ((ActionOrderList) o).contains(obj))
                        return true;
                }
            }
            return false;
        } else {
            // If it was gotten this far and failed, throw an exception
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidType.txt",
                    getLocale()));
        }
    }

    /** Method which insures that only strings, ActionOrderLists and the separator are allowed into
     * the list.
     * @param element Object
     * @return boolean if object is of one of the proper types 
     */
    protected boolean isValidElement(Object element) {
        if ((element instanceof String) || (element instanceof ActionOrderList)
            || (element == com.ralnoro.swing.util.ActionList.SEPARATOR) ) {
            return true;
        } else {
            return false;
        }
    }
    /** Method which insures that the collection only has valid elements
     * @param coll Collection
     * @return boolean true if the collection is 'acceptable'
     */
    protected boolean isValidCollection(Collection coll) {
        if (coll != null) {
            // The lock is held only for the validation loop; the later addAll iterates the
            // collection again without it.
            synchronized (coll) {
                // Iterate through and make sure all the members are valid elements.
                for (Iterator iter = coll.iterator(); iter.hasNext();) {
                    if (isValidElement(iter.next())) {
                        continue;
                    } else {
                        return false;
                    }
                }
                return true;
            }
        } else {
            return false;
        }
    }
    
    public void setRootRenderInfoMap(Map m) {
        rootRenderInfoMap = m;
    }
    
    public Map getRootRenderInfoMap() {
        return rootRenderInfoMap;
    }
    
    public void dump() {
        // NOTE: This method is solely for debugging FWIW
        for (int i = 0, n = size(); i < n; i++) {
            Object obj = get(i);
            if (obj instanceof ActionOrderList) {
                System.out.println("***Beginning of nested listed named "
                    + ((ActionOrderList) obj).getName());
                ((ActionOrderList) obj).dump();
                System.out.println("***End of nested listed named "
                    + ((ActionOrderList) obj).getName());
            } else if (obj instanceof String) {
                System.out
                    .println("action with actionType = " + (String) obj);
            } else if (obj == com.ralnoro.swing.util.ActionList.SEPARATOR) {
                System.out.println("SEPARATOR");
            } else {
                System.out.println("    !!!!!!Unknown Type!!!!!!!! ");
            }
        }
    }    
}
