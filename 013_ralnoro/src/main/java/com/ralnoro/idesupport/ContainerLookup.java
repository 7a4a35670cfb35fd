package com.ralnoro.idesupport;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

/**
 * Looks up a top-level container or one of its registered child frames and dialogs by name.
 */

public class ContainerLookup implements WindowListener {
    
    /** Top-level container (a frame or dialog) ***/
    transient Container m_container;
    
    /** Child frames and dialogs ***/
    transient Vector m_childFrameVec;
   
    
    /**
     * Creates a new ContainerLookup.
     * @param container Top-level container (a frame or dialog)
     */
    public ContainerLookup(Container container) {
        m_container = container;
        m_childFrameVec = new Vector();
    }
    
    
    /**
     * Registers the child container (a frame or dialog).
     */
    public void registerChildFrameOrDialog(Window win) {
        // The top-level container is never listed as a child, so it is matched only by the first
        // test in getContainer.
        if (win != null && win != m_container) {
            m_childFrameVec.add(win);
            // The listener lets windowClosed drop the window from the list once it closes.
            win.addWindowListener(this);
        }
    }
    
    
    /**
     * Returns the container that matches the fully qualified variable name.
     * @param name Fully qualified name of container
     * @return Container or null if not found
     */
    public Container getContainer(String name) {
        // Throws if the top-level container has no name. A null name only matches a child if it
        // gets this far.
        if (m_container.getName().equals(name)) {
            return m_container;
        } 
        int cnt = m_childFrameVec.size();
        Container con;
        for (int i = 0; i < cnt; i++) {
            con = (Container)m_childFrameVec.elementAt(i);
            // name.equals is used, so a null name that reaches this loop throws.
            if (con != null && name.equals(con.getName())) {
                return con;
            }
        }
        return null;
    }

    
    /******** "WindowListener" interface Methods ********************/

	/**
	 * 
	 * @see java.awt.event.WindowListener#windowActivated(WindowEvent)
	 */
	public void windowActivated(WindowEvent event) {
	}
	
	
	/**
	 * 
	 * @see java.awt.event.WindowListener#windowClosing(WindowEvent)
	 */
	public void windowClosing(WindowEvent event) {
	}
	
	
	/**
	 * 
	 * @see java.awt.event.WindowListener#windowDeactivated(WindowEvent)
	 */
	public void windowDeactivated(WindowEvent event) {
	}
	
	
	/**
	 * 
	 * @see java.awt.event.WindowListener#windowDeiconified(WindowEvent)
	 */
	public void windowDeiconified(WindowEvent event) {
	}
	
	
	/**
	 * 
	 * @see java.awt.event.WindowListener#windowIconified(WindowEvent)
	 */
	public void windowIconified(WindowEvent event) {
	}
	
	
    /**
     * 
     * @see java.awt.event.WindowListener#windowOpened(WindowEvent)
     */	
	public void windowOpened(WindowEvent event) {
	}
	

    /**
     * Receives notification that the window has been closed. Removes container 
     * from list.
     *
     * @param event The Window event.
     */
    public void windowClosed(WindowEvent event) {
        // Removes the closed window, so closed children are no longer found by getContainer.
        m_childFrameVec.remove(event.getSource());
    }
    
}
