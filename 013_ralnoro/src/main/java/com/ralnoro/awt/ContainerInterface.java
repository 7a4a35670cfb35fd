package com.ralnoro.awt;

import com.ralnoro.DesignTimeDropResult;
import com.ralnoro.DesignTimeDropTargetInterface;
import com.ralnoro.util.validators.ValidatorInterface;

import java.awt.LayoutManager;
import java.awt.Point;
import java.util.Vector;

/**
 * Container contract used by ContainerInterfaceSupport. The super* methods give it the inherited
 * AWT behaviour that the ordinary methods override.
 */
public interface ContainerInterface extends DesignTimeDropTargetInterface, VisualInterface, ValidatorInterface {
  void setDefaultValues ();
  void addNotify ();
  void removeNotify ();
  java.awt.Insets getInsets ();
  public java.awt.LayoutManager getLayout();
  public void setLayout(LayoutManager mgr);
  public void invalidate();
  public void validate();
  public java.awt.Component[] getComponents();
  void superSetDefaultValues ();
  void superAddNotify ();
  void superRemoveNotify ();
  java.awt.Insets  superGetInsets ();
  void setInsets(java.awt.Insets insets);
  void setInsets(int top, int left, int bottom, int right);
  /**
   *  Called after each mouse movement in a drag'n'drop
   */
  int dragOver (Point location, int operation, int modifiers, Vector dragObjects);
  /**
   *  Called when the mouse enters the components boundaries during a drag'n'drop
   */
  int dragEnter(Point location, int movement, int modifiers, Vector dragObjects);
  /**
   *  Called when the mouse leaves the components boundaries during a drag'n'drop
   */
  void dragLeave();
  /**
   *  Called when the mouse is released or double click during a drag'n'drop
   */
  DesignTimeDropResult drop (Point location, int movement, int modifiers, Vector dragObjects);
  /**
   * Controls whether the container takes part as a drop target in design-time drag and drop.
   */
  boolean isIDEDnDDropTarget ();
  void setIDEDnDDropTarget (boolean isIDEDnDDropTarget);
  boolean isIDEDnDDropBarrier ();
  void setIDEDnDDropBarrier (boolean isIDEDnDDropBarrier);

  public com.ralnoro.awt.ContainerInterfaceSupportInfo getContainerInterfaceSupportInfo ();
  public void setContainerInterfaceSupportInfo (com.ralnoro.awt.ContainerInterfaceSupportInfo containerInterfaceSupportInfo);
}
