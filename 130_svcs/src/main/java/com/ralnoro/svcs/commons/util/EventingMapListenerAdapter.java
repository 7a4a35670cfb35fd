/*
 * Implements every listener callback as a no-op, so a subclass overrides only the events it needs.
 */
package com.ralnoro.svcs.commons.util;

public class EventingMapListenerAdapter<K, V> implements EventingMapListener<K, V> {

    
    
    public void entryAdded(EventingMapEvent<K, V> event) {
        
    }

    
    public void entryRemoved(EventingMapEvent<K, V> event) {
        
    }

    
    public void entryUpdated(EventingMapEvent<K, V> event) {
        
    }

}
