package com.ralnoro.awt;

import java.awt.AWTEvent;
import java.awt.ActiveEvent;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.MenuComponent;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.InvocationEvent;
import java.util.Vector;

/**
 * Dispatches the events of the system event queue while a modal <code>Dialog</code> is shown and
 * the event dispatch thread is held. It runs until the dialog hides and calls
 * <code>stopDispatching</code>; windows shown modally from this thread are its child windows and
 * are hidden with it.
 */
public class ModalDispatchThread extends Thread
{
  private final Dialog dialog;
  private final Vector childWindows = new Vector();
  /**
   * Set by whatever thread calls stopDispatching and read by the loop in run, so it is volatile.
   */
  private volatile boolean dispatching = true;

  public ModalDispatchThread(Dialog dialog)
  {
    super("AWT-EventQueue-Modal-" + dialog.getTitle());
    this.dialog = dialog;
    // A daemon thread, so a dispatcher left waiting for events does not keep the VM alive.
    setDaemon(true);
  }

  public Dialog getDialog()
  {
    return dialog;
  }

  /**
   * Records a window shown modally while this thread dispatches.
   */
  public void addChildWindow(Window window)
  {
    if (!childWindows.contains(window))
      childWindows.addElement(window);
  }

  /**
   * Ends the dispatching loop, hiding the child windows still shown.
   */
  public void stopDispatching()
  {
    dispatching = false;
    for (int i = 0; i < childWindows.size(); i++) {
      Window w = (Window) childWindows.elementAt(i);
      if (w.isShowing())
        w.setVisible(false);
    }
    // Cleared so that a later stopDispatching does not hide the same windows again.
    childWindows.removeAllElements();
    // Wakes the loop if it is waiting for an event.
    Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
        new InvocationEvent(Toolkit.getDefaultToolkit(), new Runnable() {
          public void run() {
          }
        }));
  }

  public void run()
  {
    EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue();
    while (dispatching) {
      AWTEvent event;
      try {
        // Blocks until an event is posted, which is why stopDispatching posts an empty
        // InvocationEvent.
        event = queue.getNextEvent();
      }
      catch (InterruptedException e) {
        // Interrupting the thread ends the loop as well, without hiding the child windows.
        return;
      }
      Object source = event.getSource();
      try {
        // Checked first: an InvocationEvent is an ActiveEvent, and its source is the toolkit
        // rather than a component.
        if (event instanceof ActiveEvent)
          ((ActiveEvent) event).dispatch();
        else if (source instanceof Component)
          ((Component) source).dispatchEvent(event);
        else if (source instanceof MenuComponent)
          ((MenuComponent) source).dispatchEvent(event);
      }
      catch (RuntimeException e) {
        // An exception of one listener must not end the dialog's event loop.
        e.printStackTrace();
      }
    }
  }
}
