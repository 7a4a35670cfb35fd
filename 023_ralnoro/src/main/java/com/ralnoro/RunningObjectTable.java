package com.ralnoro;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.OrderedCollection;

import java.util.Enumeration;

/**
 * RunningObjectTable is a table of all components running in a single Java Virtual Machine.  This provides 
 * a central repository for component searching and discovery.
 * When a component is added to this table, it has a frame name, which is the
 * name assigned to the toplevel frame (or dialog) which contains it.  
 * The component may also assigned a name, which combines with the frame name
 * to make a globally unique name for each component in the system.
 */
public class RunningObjectTable {
    //
    //This is a collection of components.
    //Each component is named: frameName[.componentName]
    
    protected static AssociationList components = new AssociationList();
    static {
        // The shared table is initialized once, when the class loads, before any static method can
        // use it.
        components.initialize();
    }
    
    
    //Register a component into the object table.  If name is unspecified
    //(i.e. null or empty), use the frame name.
    static public void registerComponent(Object component, String frame, String name) {
        // Names take the form frame or frame.name; frame "Main" with name "grid" gives
        // "Main.grid", and with an empty name gives "Main".
        String componentName = frame;
        
        if(name != null && name.length() != 0) {
            componentName += "." + name;
        }
        components.set(componentName, component); 
    }

    //Remove a component from the running object table.
    static public void unregisterComponent(Object component) {
        // Compared by identity, not equals. Only the first entry holding this object is removed,
        // so a component registered under several names keeps the others.
        synchronized(components) {
            int n = components.count();
            //Remove the first matching component item
            for(int i = 0; i < n; i++) {
                if(components.get(i) == component) {
                    components.removeAt(i);
                    break;
                }
            }
        }
    }
    
    //Remove all components
    public static void unregisterAll() {
        components.removeAll();
    }

    //Return a single component or null if not found
    static public Object lookupComponent(String name) {
        // Returns null when the name is absent.
        return components.containsKey(name) ? components.get(name) : null;
    }
    
    //Return the name of a single component or null if not found
    static public String lookupComponentName(Object component) {
        int n = components.count();
        for(int i = 0; i < n; i++) {
            // Identity comparison; the first name registered for this object is returned.
            if(components.get(i) == component) {
                return (String)components.getKey(i);
            }
        }
        return null;
    }
    
    //Return an enumeration of component names.
    static public Enumeration getComponentNames() {
        return components.getKeys();
    }

    //Return an enumeration of active components
    static public Enumeration getComponents() {
        return components.getItems();
    }
    
    //Return an enumeration of active components that are instances
    //of filter (see class)
    static public Enumeration getComponents(Class filter) {
        OrderedCollection filteredItems = new OrderedCollection();
        // A new collection is filled on each call, so the enumeration is a snapshot of the table
        // at this moment.
        components.apply(new RunningObjectTableFilter(filteredItems, filter));
        return filteredItems.getItems();
    }
    
}
