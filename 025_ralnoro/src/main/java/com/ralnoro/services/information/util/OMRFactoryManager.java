package com.ralnoro.services.information.util;

import com.ralnoro.metadata.MdFactoryListener;
import com.ralnoro.metadata.remote.MdFactory;

/**
 * Used to manage the connections to OMR/IOM repositories assigned by the IB repository manager using
 * an MdFactoryListener (_mdObjectFactoryListener).
 * Any number of IB connections can be established to these types of servers so having a central
 * mechanism to track the connections and manage them is critical.  In addition, the listeners can be
 * used to trigger registration of these connections in the repository manager.
 */
public class OMRFactoryManager {
    /**
     * Holds one shared factory connection and counts its users so it is released only when the
     * last one is done.
     */
    private MdFactory _factory;
    private MdFactoryListener _mdObjectFactoryListener;
    private int _reference;

    private String _host;
    private int _port;
    private String _principal;
    private String _password;

    public OMRFactoryManager(MdFactory factory) {
        _factory = factory;
        // The creator holds the first reference.
        _reference = 1;
    }

    /**
     * Assigned the listener.  From this all cleanup information can be ascertained.
     * 
     * @param listener
     */
    public void setListener(MdFactoryListener listener) {
        _mdObjectFactoryListener = listener;
    }

    public MdFactory getFactory() {
        return _factory;
    }

    public MdFactoryListener getListener() {
        return _mdObjectFactoryListener;
    }

    public void lock () {
        // Each extra user must call lock, and later unlock, once.
        _reference++;
    }

    /**
     * Returns true when the count reaches zero, meaning the caller that released the last
     * reference should clean up; extra unlocks drive it negative and keep returning true.
     */
    public boolean unlock () {
        _reference--;
        if (_reference <= 0)
            return true;

        return false;
    }

    public void setConnectionParams(String host, int port, String user, String password) {
        _host = host;
        _port = port;
        _principal = user;
        // The password is kept in plain text for as long as this manager exists.
        _password = password;
    }

    public String getHost() {
        return _host;
    }

    public int getPort() {
        return _port;
    }

    public String getUser() {
        return _principal;
    }

    public String getPassword() {
        return _password;
    }
}
