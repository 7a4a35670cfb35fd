/*
 * Records a component and each descendant present at that moment in a Vector, so isValidSource can
 * tell whether an event came from that tree. Children added to a container afterwards are not
 * tracked until addComponent is called for them.
 */
package com.ralnoro.awt;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

/** 
 * Keeps track of a component and all of its descendants as valid event sources.
 */
public class SystemGrabber {

  protected Vector eventFilters; 

  public SystemGrabber(Component component) {
    eventFilters = new Vector();
    addComponent(component);
  }

  protected void addComponents(Component[] comps) {
    for(int i=0; i<comps.length; i++) {
      // Adds each child before its own children; duplicates are not checked, so adding a tree
      // twice stores its entries twice.
      eventFilters.addElement(comps[i]);
      if(comps[i] instanceof Container)
        addComponents(((Container)comps[i]).getComponents());
    }
  }

  public void addComponent(Component comp) {
    eventFilters.addElement(comp);
    if(comp instanceof Container)
      addComponents(((Container)comp).getComponents());
  }

  protected void removeComponents(Component[] comps) {
    for(int i=0; i<comps.length; i++) {
      // removeElement drops only the first match, so a component added twice still counts as a
      // source after one removal.
      eventFilters.removeElement(comps[i]);
      if(comps[i] instanceof Container)
        removeComponents(((Container)comps[i]).getComponents());
    }
  }

  public void removeComponent(Component comp) {
    eventFilters.removeElement(comp);
    if(comp instanceof Container)
      removeComponents(((Container)comp).getComponents());
  }

  /**
   * Returns false for every event unless a subclass overrides it.
   */
  public boolean consumeEvent(AWTEvent event) {
    return false;
  }

  public boolean isValidSource(Component source) {
    // Scans the Vector linearly and compares with equals.
    return eventFilters.contains(source);
  }
}
