/*
 * Holds a session context that callers may replace until seal() is called. After that,
 * setSessionContextInterface throws IllegalStateException, while the getter and isSealed still
 * work.
 */
package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.session.SessionContextInterface;

import java.io.Serializable;

public class StoredProcessOptions implements Serializable {
   
    private static final long serialVersionUID = -3899940096835524683L;
    
    private SessionContextInterface _sessionContextInterface;
    private boolean _sealed;
    
    public StoredProcessOptions() {
        
    }
    
    public void setSessionContextInterface(SessionContextInterface sessionContextInterface) {
        if (_sealed) {
            throw new IllegalStateException(RB.getStringResource("SPO.sealed.ex.txt"));
        }
        _sessionContextInterface = sessionContextInterface;
    }
    
    public SessionContextInterface getSessionContextInterface() {
        return _sessionContextInterface;
    }
    
    public boolean isSealed() {
        return _sealed;
    }
    
    /**
     * Sealing is one-way, since no method sets _sealed back to false. Calling it again has no
     * further effect.
     */
    public void seal() {
        _sealed = true;
    }
}
