/*
 * Holds an ordered collection of actions, nested ActionLists and the separator in a Vector, and
 * answers lookups, emptiness and size questions over it. Lookups by action type walk the elements
 * returned by ActionUtils.iterator and compare each BaseAction's type, while isEmpty and size scan
 * the Vector directly while holding its lock. It also behaves like a Swing action: key/value pairs
 * are stored as BaseEntity attributes, and enabled changes are reported through a
 * SwingPropertyChangeSupport that exists only after the first listener is added. The provider,
 * viewer and id fields are plain references set by callers.
 */
package com.ralnoro.actionprovider;

import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.entities.BaseEntity;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionUtils;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.event.SwingPropertyChangeSupport;

/**
 * L13N class A base list of actions and/or lists of actions.  Contains a protected List to house the collection.
 * If order is important, then there is the ActionOrderList object.
 *
 */
public class ActionList extends BaseEntity implements com.ralnoro.swing.util.ActionList {
    static final String                  RB_KEY          = "ActionList.";
    private boolean enabled;
    private boolean active;
    private BaseActionProvider           actionProvider;
    private ActionProviderViewInterface  viewer;
    private String                       id;
    protected SwingPropertyChangeSupport changeSupport;

    /**
     * Elements may be BaseActions, nested ActionLists or the SEPARATOR marker; subclasses reach
     * the Vector directly, and getActions hands out this same instance.
     */
    protected List                       actions         = new Vector(5);

    public ActionList() {
        super();
        setEnabled(true);
        setActive(true);
        // dumpLevel is static, so creating any ActionList resets the indent depth shared by every
        // dump call.
        dumpLevel = 0; //for debugging only, normally will never be non-zero
    }

    public List getActions() {
        return actions;
    }

    /**
     * Returns the first element, in ActionUtils.iterator order, whose action type equals
     * actionType; a null type or no match gives null.
     */
    public BaseAction get(String actionType) {
        if (actionType != null) {
            Iterator actionFinder = ActionUtils.iterator(this);
            while (actionFinder.hasNext()) {
                Object obj = actionFinder.next();
                // Null entries, the separator and nested lists are skipped, so only the remaining
                // elements are cast to BaseAction and compared.
                if (obj != null && obj != com.ralnoro.swing.util.ActionList.SEPARATOR && !(obj instanceof com.ralnoro.swing.util.ActionList)) {
                    if (actionType.equals(((BaseAction) obj).getActionType())) {
                        return (BaseAction) obj;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Uses the same element test as get(String) and stops at the first match.
     */
    public boolean contains(String actionType) {
        if (actionType != null) {
            Iterator actionFinder = ActionUtils.iterator(this);
            while (actionFinder.hasNext()) {
                Object obj = actionFinder.next();
                if (obj != null && obj != com.ralnoro.swing.util.ActionList.SEPARATOR && !(obj instanceof com.ralnoro.swing.util.ActionList)) {
                    if (actionType.equals(((BaseAction) obj).getActionType())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Counts only elements that are Action instances, so a list holding just separators or nulls
     * is empty; the loop holds the Vector's lock, so other synchronized callers cannot change it
     * mid-scan.
     */
    public boolean isEmpty() {
        List collection = getActions();
        synchronized (collection) {
            for (int i = 0, n = collection.size(); i < n; i++) {
                Object obj = collection.get(i);
                if (obj != null && obj instanceof Action) {
                    return false;
                }
            }
            return true;
        }
    }

    public boolean isEmpty(boolean recurseNestedLists) {
        List collection = getActions();
        synchronized (collection) {
            for (int i = 0, n = collection.size(); i < n; i++) {
                Object obj = collection.get(i);
                // When recursing, a nested list counts as content only if it is itself non-empty;
                // otherwise top-level elements only are checked and a nested list counts as content.
                if (recurseNestedLists && obj instanceof ActionList) {
                    if (!((ActionList) obj).isEmpty(true)) {
                        return false;
                    }
                } else if (obj != null && (obj instanceof ActionList || obj instanceof Action)) {
                    return false;
                }
            }
            return true;
        }
    }

    public int size() {
        return size(false);
    }


    /**
     * Counts Action elements and nested lists; with recursion each nested list adds its own
     * recursive size plus one for itself. For example, two actions and one nested list of three
     * actions give 3 without recursion and 2 + 3 + 1 = 6 with it.
     */
    public int size(boolean resurseNestedLists) {
        int actionCount = 0;
        int listCount = 0;
        List collection = getActions();
        synchronized (collection) {
            int numActions = collection.size();
            for (int i = 0; i < numActions; i++) {
                Object obj = collection.get(i);
                if (obj instanceof ActionList) {
                    if (resurseNestedLists)
                        listCount += ((ActionList) obj).size(resurseNestedLists);
                    listCount++;
                } else if (obj instanceof Action) {
                    actionCount++;
                }
            }
        }
        return actionCount + listCount;
    }

    public void actionPerformed(ActionEvent event) {
    }

    public void performAction() {
        actionPerformed(null);
    }

    public Object getValue(String key) {
        // Reads the value from this entity's attributes, giving null when no attribute has that
        // key.
        if (containsAttributeNamed(key)) {
            return getAttribute(key);
        } else {
            return null;
        }
    }

    public void putValue(String key, Object value) {
        try {
            setAttribute(key, value);
        } catch (AttributeSetException e) {
            // An attribute that cannot be set is reported as an IllegalArgumentException carrying
            // the same message.
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean b) {
        boolean old = enabled;
        enabled = b;
        // Fires only when a listener has been added and the value really changed; the
        // constructor's first setEnabled(true) therefore fires nothing.
        if (changeSupport != null && old != b) {
            changeSupport.firePropertyChange("enabled", old, b);
        }
    }

    public BaseActionProvider getActionProvider() {
        return actionProvider;
    }

    public void setActionProvider(BaseActionProvider actionProvider) {
        this.actionProvider = actionProvider;
    }

    public ActionProviderViewInterface getViewer() {
        return viewer;
    }

    public void setViewer(ActionProviderViewInterface viewer) {
        this.viewer = viewer;
    }

    /** Returns the id written for this list's tag, or null before one is given. */
    public String getId() {
        return id;
    }

    /** Sets the id written for this list's tag. */
    public void setId(String id) {
        this.id = id;
    }

    // Emulation for Model, add/remove

    public synchronized void addPropertyChangeListener(PropertyChangeListener pcl) {
        // lazily create the changeSupport variable
        if (changeSupport == null) {
            // Created on first registration with this list as the event source; setEnabled checks
            // it for null before firing.
            changeSupport = new SwingPropertyChangeSupport(this);
        }
        changeSupport.addPropertyChangeListener(pcl);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public synchronized void removePropertyChangeListener(PropertyChangeListener pcl) {
        // Removing a listener before any was added does nothing.
        if (changeSupport == null) {
            return;
        }
        changeSupport.removePropertyChangeListener(pcl);
    }

    private static int dumpLevel;
    
    public void dump() {
        // NOTE: This method is solely for debugging FWIW
        System.out.println("");
        List collection = getActions();
        if (collection != null) {
            for (int i = 0, n = collection.size(); i < n; i++) {
                Object obj = collection.get(i);
                if (obj instanceof ActionList) {
                    // A nested list is indented one level deeper than its siblings, and the depth
                    // is raised around the recursive dump and lowered afterwards so later siblings
                    // print at the right indent.
                    for (int j = 0; j < dumpLevel + 1; j++)
                        System.out.print("   ");
                    dumpLevel++;
                    ((ActionList) obj).dump();
                    dumpLevel--;
                    for (int j = 0; j < dumpLevel + 1; j++)
                        System.out.print("   ");
                } else if (obj instanceof BaseAction) {
                    for (int j = 0; j < dumpLevel; j++)
                        System.out.print("   ");
                    System.out.println(((BaseAction) obj).getActionType());
                } else if (obj == com.ralnoro.swing.util.ActionList.SEPARATOR) {
                    for (int j = 0; j < dumpLevel; j++)
                        System.out.print("   ");
                    System.out.println("SEPARATOR");
                } else {
                    System.out.println("    !!!!!!Unknown Type!!!!!!!! = " + obj);
                }
            }
        }
        System.out.println("");
    }
}
