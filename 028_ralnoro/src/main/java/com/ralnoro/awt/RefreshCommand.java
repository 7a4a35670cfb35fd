/*
 * Lays out and repaints a stored component again each time it runs, and the argument to execute is
 * ignored.
 */
package com.ralnoro.awt;

import com.ralnoro.util.SimpleCommand;

import java.awt.Component;
import java.awt.Container;
import java.io.Serializable;

public class RefreshCommand 
  implements SimpleCommand, Serializable {

  // necessary for all serializable classes
  static final long serialVersionUID = -2932795895115594804L;      

  protected Component component;

  public RefreshCommand(Component comp) {
    component = comp;
  }

  public void execute(Object arg) { 
    component.invalidate();
    component.repaint();
    // Only containers are validated, which lays their children out again after the invalidate
    // above.
    if(component instanceof Container) 
      ((Container)component).validate();
  }
}
