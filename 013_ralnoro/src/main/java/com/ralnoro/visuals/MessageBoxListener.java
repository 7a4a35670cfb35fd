package com.ralnoro.visuals;

import java.util.EventListener;

/**
 * The listener interface for receiving MessageBox events. The
 * MessageBox interface is valuable when a program's main execution flow
 * should be paused and wait for a MessageBox event to execute the
 * rest of the program flow.
 *
 * @see MessageBox
 */
public interface MessageBoxListener extends EventListener {

 /**
 * Handler that gets notified when a MessageBox event occurs.
 * @param evt event info of dialog action
 */
    public void messageBoxButtonSelected(MessageBoxEvent evt);

}// end MessageBoxListener
