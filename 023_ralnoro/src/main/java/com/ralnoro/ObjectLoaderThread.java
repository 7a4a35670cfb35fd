/*
 * Reads a Hashtable of objects from an ObjectInputStream on its own thread, so a caller such as
 * ObjectLoader can poll isAlive() and show status meanwhile. If the container implements
 * ObjectLoaderInterface, reading is handed to its readObjects; otherwise one object is read and
 * cast to Hashtable. Callers start(), wait until isAlive() is false, then check didFail() before
 * getObjects().
 */
package com.ralnoro;

import com.ralnoro.security.BaseSecuritySupport;

import java.io.ObjectInputStream;
import java.util.Hashtable;

/**
 * The ObjectLoaderThread uses a thread to read the objects in through the 
 * given ObjectInputStream.  This must be done in a thread
 * since it needs to be interrupted to put up a status message.
 */
public class ObjectLoaderThread implements Runnable {

    protected Object m_container;
    protected ObjectInputStream m_in;
    protected Hashtable m_objects;
    protected Thread m_thread;
    protected boolean m_failed= false;

    public ObjectLoaderThread(
        Object container,
        ObjectInputStream in) {
        m_container= container;
        m_in= in;
    }


    public void start() {
        // A second start() call does nothing once a thread exists.
        if(m_thread == null) {
            m_thread= BaseSecuritySupport.securitySupport.createThread(this);
            m_thread.start();
        }
    }

    public void stop() {
        if(m_thread != null) {
            m_thread.stop();
            m_thread= null;
        }
    }

    public void run() {
        try {
            if(m_container != null &&
                m_container instanceof ObjectLoaderInterface) {
                m_objects=
                    ((ObjectLoaderInterface) m_container).readObjects(m_in);
            } else {
                m_objects= (Hashtable) m_in.readObject();
            }
        } catch(Exception ex) {
            // Any exception, including a ClassCastException when the stream's object is not a
            // Hashtable, lands here and leaves m_objects null.
            m_failed= true;
            ex.printStackTrace();
        }
    }

    public boolean isAlive() {
        boolean rc= false;
        if(m_thread != null) {
            rc= m_thread.isAlive();
        }
        return(rc);
    }

    public boolean didFail() {
        boolean rc= false;
        // While the thread still runs, this returns false even if reading will fail.
        if(!isAlive()) {
            rc= m_failed;
        }
        return(rc);
    };

    public Hashtable getObjects() {
        // Null if reading failed or has not finished.
        return(m_objects);
    }
}
