package com.ralnoro.awt;

import com.ralnoro.ComponentInterface;
import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.ComponentInterfaceSupportInfo;
import com.ralnoro.LinkPropertiesInfo;
import com.ralnoro.LinkPropertiesInterfaceSupport;
import com.ralnoro.ModelInterface;
import com.ralnoro.ModelInterfaceSupport;
import com.ralnoro.MultipleValueEventSourceInterfaceSupport;
import com.ralnoro.PropertyChangeListenerSupport;
import com.ralnoro.PropertyLinkInfo;
import com.ralnoro.ViewInterface;
import com.ralnoro.ViewInterfaceSupport;
import com.ralnoro.ViewInterfaceSupportInfo;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.visuals.BorderInterface;
import com.ralnoro.visuals.MultipleValueEventSourceInterface;
import com.ralnoro.visuals.PainterInterface;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * This class is used to support components that extend java.awt.List.
 */
public abstract class ListBoxVisualComponent extends java.awt.List implements ComponentInterface, VisualInterface, MultipleValueEventSourceInterface {
  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  static final long serialVersionUID = 1L;


  /**
   * Static, so it is resolved by class name rather than overridden; a subclass supplies its own
   * metadata by declaring a method with the same signature.
   */
  public static ExtendedBeanInfo getExtendedBeanInfo() {
    // Only the visual metadata; nothing specific to lists is added here.
    return(VisualInterfaceSupport.getExtendedBeanInfo());
  }


  /**
   * Copies the AWT state first, then the component and visual support state, then attaches the
   * copy to the shared model. Attachment comes last so the copy is fully built before the model
   * sees it.
   */
  public Object clone() throws java.lang.CloneNotSupportedException {
    // This is a field-by-field copy, so the clone starts out holding the same support info and
    // link info objects as this one.
    Object clone= super.clone();

    ComponentInterfaceSupport.clone(this, (ComponentInterface)clone);
    VisualInterfaceSupport.clone(this, (VisualInterface)clone);

    // A clone that the model refuses to accept is not returned; the caller gets
    // CloneNotSupportedException instead of a detached copy.
    if(((ViewInterface)clone).getModelInterface() != null && !((ViewInterface)clone).getModelInterface().attachView()) {
      // The message text comes from the resource bundle under this key, so renaming the key needs
      // a matching resource entry.
      throw new CloneNotSupportedException(com.ralnoro.RB.getStringResource("ComponentInterface.cloneFailedOnAttachView.ex.txt"));
    }

    return(clone);
  }


  public ListBoxVisualComponent() {
    // java.awt.List's default: four visible rows and single selection.
    super();
  }


  /**
   * A list showing the given number of rows, in single selection mode.
   */
  public ListBoxVisualComponent(int rows) {
    // Zero rows makes java.awt.List fall back to its default of four.
    super(rows);
  }


  /**
   * A list showing the given number of rows; multipleMode allows several items to be selected.
   */
  public ListBoxVisualComponent(int rows, boolean multipleMode) {
    // As above, zero rows gives four.
    super(rows, multipleMode);
  }


  /**
  @serial
  */
  ViewInterfaceSupportInfo m_ViewInterfaceSupportInfo = null;

  /**
   * Does nothing here; a subclass may override it to listen to the model it is attached to.
   */
  public void trapInterfaceEvents(com.ralnoro.ModelInterface model) {}


  /**
   * Does nothing here; a subclass that overrides trapInterfaceEvents would undo its traps here.
   */
  public void removeInterfaceTraps(com.ralnoro.ModelInterface model) {}


  public Vector getRequiredInterfaces() {
    return(ViewInterfaceSupport.getRequiredInterfaces(this));
  }


  public void setRequiredInterfaces(Vector interfaces) {
    ViewInterfaceSupport.setRequiredInterfaces(this, interfaces);
  }


  public void attachModel(ModelInterface model) {
    ViewInterfaceSupport.attachModel(this, model);
  }


  public void detachModel(ModelInterface model) {
    ViewInterfaceSupport.detachModel(this, model);
  }


  public void refresh(ModelInterface model) {
    ViewInterfaceSupport.refresh(this, model);
  }


  public boolean supportsRequiredInterfaces(ModelInterface model) {
    return(ViewInterfaceSupport.supportsRequiredInterfaces(this, model));
  }


  public ModelInterface getModelInterface() {
    return(ViewInterfaceSupport.getModelInterface(this));
  }


  /**
   * Synchronized on this instance, so two threads cannot set the model at the same time.
   */
  public synchronized void setModelInterface(ModelInterface model) {
    ViewInterfaceSupport.setModelInterface(this, model);
  }


  /**
   * Created on first use, so this never returns null, even after
   * setViewInterfaceSupportInfo(null).
   */
  public ViewInterfaceSupportInfo getViewInterfaceSupportInfo() {
    // If setViewInterfaceSupportInfo(null) was called, a new empty info is built here and the
    // earlier view state is gone.
    if(m_ViewInterfaceSupportInfo == null) {
      m_ViewInterfaceSupportInfo = new ViewInterfaceSupportInfo();
    }

    return(m_ViewInterfaceSupportInfo);
  }


  public void setViewInterfaceSupportInfo(ViewInterfaceSupportInfo info) {
    // Null is accepted; the next get then creates a new, empty info.
    m_ViewInterfaceSupportInfo = info;
  }


  public boolean attachView() {
    // clone relies on this result: false there makes clone throw instead of returning the copy.
    return(ModelInterfaceSupport.attachView(this));
  }


  public void detachView() {
    ModelInterfaceSupport.detachView(this);
  }


  /**
  @serial
  */
  LinkPropertiesInfo linkInfo = null;


  /**
  @serial
  */
  ComponentInterfaceSupportInfo m_ComponentInterfaceSupportInfo;
  private static PropertyChangeSupport changes;


  public void addLink(String property, ComponentInterface linked_component, String linked_property) {
    LinkPropertiesInterfaceSupport.addLink(this, property, linked_component, linked_property);
  }


  public void removeLink(String property, ComponentInterface linked_component, String linked_property) {
    LinkPropertiesInterfaceSupport.removeLink(this, property, linked_component, linked_property);
  }


  public void removeAllLinks() {
    LinkPropertiesInterfaceSupport.removeAllLinks(this);
  }


  public PropertyLinkInfo[] queryLinks(String property) {
    return(LinkPropertiesInterfaceSupport.queryLinks(this, property));
  }


  public PropertyLinkInfo[] queryLinks() {
    return(LinkPropertiesInterfaceSupport.queryLinks(this));
  }


  public boolean isLinked(String property, ComponentInterface linked_component, String linked_property) {
    return(LinkPropertiesInterfaceSupport.isLinked(this, property, linked_component, linked_property));
  }


  /**
   * Repairs both levels, so callers can rely on a non-null info and a non-null m_LinkInfoList.
   * This also covers an info passed to setLinkInfo whose list is null.
   */
  public LinkPropertiesInfo getLinkInfo() {
    if(linkInfo == null) {
      linkInfo= new LinkPropertiesInfo();
    }

    if(linkInfo.m_LinkInfoList == null) {
      linkInfo.m_LinkInfoList= new Vector<PropertyLinkInfo>();
    }

    return(linkInfo);
  }


  public void setLinkInfo(LinkPropertiesInfo info) {
    // Null, or an info with a null list, is accepted; getLinkInfo repairs both on its next call.
    linkInfo= info;
  }


  /**
   * Add PropertyChangelistener
   */
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    ComponentInterfaceSupport.addPropertyChangeListener(this, listener);
  }


  public void removePropertyChangeListener(PropertyChangeListener listener) {
    ComponentInterfaceSupport.removePropertyChangeListener(this, listener);
  }


  /**
   * Fire property change method.  A PropertyChangeEvent event will be generated and this method will call propertyChange() on any listeners registered with
   * it.
   *
   * @param propertyName
   *          the name of the property value being set
   * @param oldValue
   *          the old property value
   * @param newValue
   *          the new property value
   */
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    ComponentInterfaceSupport.firePropertyChange(this, propertyName, oldValue, newValue);
  }


  /**
   * Fire property change method.  This method will call propertyChange() on any listeners registered with this.
   *
   * @param propertyChangeEvent
   *          Property change event
   */
  public void firePropertyChange(PropertyChangeEvent propertyChangeEvent) {
    ComponentInterfaceSupport.firePropertyChange(this, propertyChangeEvent);
  }


  /**
  This is the callback for a Component registered as a PropertyChangeListener with another.
  @param e The event associated with a particular PropertyChangeEvent.
  */
  public void propertyChange(PropertyChangeEvent e) {
    // Only com.ralnoro.beans.PropertyChangeEvent is forwarded; a plain java.beans.PropertyChangeEvent
    // is silently ignored.
    if (e instanceof com.ralnoro.beans.PropertyChangeEvent) PropertyChangeListenerSupport.propertyChange(this, (com.ralnoro.beans.PropertyChangeEvent)e);
  }


  /**
  Returns descriptive information about this object that is presumably worth printing to a log.
  @return The Component Description.
  */
  public String getComponentDescription() {
    return(ComponentInterfaceSupport.getComponentDescription(this));
  }


  /**
  Sets descriptive information about this object that is presumably worth printing to a log.
  @param description String to use as description
  */
  public void setComponentDescription(String description) {
    ComponentInterfaceSupport.setComponentDescription(this, description);
  }


  /**
  Gives the component a way to know if it's being used in designtime mode or runtime mode.
  @return true for design time, false for run time
  */
  public boolean isDesignTime() {
    return(ComponentInterfaceSupport.isDesignTime(this));
  }


  /**
   * Utility method for dumping the current state of the component.
   *
   */
  public void dumpComponent() {
    ComponentInterfaceSupport.dumpComponent(this);
  }


  /**
   * Add VetoableChangeListener
   */
  public void addVetoableChangeListener(VetoableChangeListener listener) {
    ComponentInterfaceSupport.addVetoableChangeListener(this, listener);
  }


  public void removeVetoableChangeListener(VetoableChangeListener listener) {
    ComponentInterfaceSupport.removeVetoableChangeListener(this, listener);
  }


  /**
   * Fire vetoable change method.  A PropertyChangeEvent event will be generated and this method will call vetoableChange() on any listeners registered with
   * it.
   *
   * @param propertyName
   *          the name of the property value being set
   * @param oldValue
   *          the old property value
   * @param newValue
   *          the new property value
   * @throws PropertyVetoException
   */
  public void fireVetoableChange(String propertyName, Object oldValue, Object newValue) throws PropertyVetoException {
    // With no vetoable listeners, nothing is fired and no PropertyVetoException can be thrown.
    if(ComponentInterfaceSupport.anyVetoableChangeListeners(this)) {
      ComponentInterfaceSupport.fireVetoableChange(this, propertyName, oldValue, newValue);
    }
  }


  public boolean anyPropertyChangeListeners() {
    return(ComponentInterfaceSupport.anyPropertyChangeListeners(this));
  }


  /**
   * Initialize the component.  Sets default property values and initializes any property change support objects.
   *
   */
  public void initialize() {
    ComponentInterfaceSupport.initialize(this);
  }


  /**
   * Initialize the component.  Sets default property values and initializes any property change support objects.
   *
   */
  public void initializeComponent() {
    ComponentInterfaceSupport.initializeComponent(this);
  }


  public void setDefaultValues() {
    // This list is not a container, so only the visual defaults apply, with the same object passed
    // as component and visual.
    VisualInterfaceSupport.setDefaultValues(this, this, this);
  }


  /**
  Custom deserialization; restores the component and visual support state from the stream.
  @param stream Input stream
  @exception IOException Thrown if an I/O error occurs while reading from the underlying stream.
  @exception ClassNotFoundException Thrown by default deserializing implemenation.
  @exception NotActiveException Thrown by default deserializing implemenation.
  @exception InvalidObjectException Thrown by default deserializing implemenation.
  */
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException, NotActiveException, InvalidObjectException {
    // The stream is read in sequence, so these two calls must stay in this order to match the
    // order in which the state was written.
    ComponentInterfaceSupport.readObject(this, stream);
    VisualInterfaceSupport.readObject(this, this, this, stream);
  }


  /**
   * Validates the object's properties.
   */
  public void validateObject() {
    ComponentInterfaceSupport.validateObject(this);
  }


  /**
   * Unlike the other support-info getters, this returns null when nothing exists and
   * createIfNecessary is false.
   */
  public ComponentInterfaceSupportInfo getComponentSupportInfo(boolean createIfNecessary) {
    if(m_ComponentInterfaceSupportInfo == null && createIfNecessary) {
      m_ComponentInterfaceSupportInfo = new ComponentInterfaceSupportInfo();
    }

    return(m_ComponentInterfaceSupportInfo);
  }


  /**
  @param info A ComponentInterfaceSupportInfo object
  */
  public void setComponentSupportInfo(ComponentInterfaceSupportInfo info) {
    // Null is accepted, and getComponentSupportInfo(false) then returns null until a call with
    // true creates a new one.
    m_ComponentInterfaceSupportInfo = info;
  }


  /**
  Returns whether the given listener interface is supported by this component.
  @param listenerInterface the listener interface to check
  */
  public boolean supportsListenerInterface(Class listenerInterface) {
    return(MultipleValueEventSourceInterfaceSupport.supportsListenerInterface(this, listenerInterface));
  }


  public Method getEventMethod(Method listenerMethod) {
    return(MultipleValueEventSourceInterfaceSupport.getEventMethod(this, listenerMethod));
  }


  /**
   * Method returns an array of Strings representng the event values that could be returned for the given multiple value listener method.
   * <p>
   * For example, if the getValueChanged() method of a ListSelectionListener for the JList component had been passed, the return value would be an array of
   * Strings containing the names of the component's multiple selections (representing the selected list values).
   * </p>
   * <p>
   * Note: The returned values should match the values provided in the ExtendedBeanInfo metadata for the given multipe value event propert.
   * </p>
   *
   * @param listenerMethod
   *          a method associated with the MultipleValueListener of a given EventOuput property
   * @return an array of Strings representing the enumerated list of possible event values that could be returned for the given listener method
   */
  public String[] getEventValues(Method listenerMethod) {
    return(MultipleValueEventSourceInterfaceSupport.getEventValues(this, listenerMethod));
  }



  /**
   * This stays null until getVisualInterfaceSupportInfo first runs, so read it through that method
   * rather than directly.
   */
  VisualInterfaceSupportInfo visualInterfaceSupportInfo = null;


  public Dimension computePreferredSize() {
    // The three this arguments give the support code the same object seen as a Component, a
    // ComponentInterface and a VisualInterface.
    return(VisualInterfaceSupport.computePreferredSize(this, this, this));
  }


  /**
  Returns the Dimension of this object. Over-ridden so version extends SAS classes can be used to override.
  @return The Dimension of this object.
  */
  public Dimension getPreferredSize() {
    // Sizing is delegated so that a preferred size set through setPreferredSize can take the place
    // of the size computed by List.
    return(VisualInterfaceSupport.getPreferredSize(this, this, this));
  }


  /**
  Sets the Dimension of this object. Over-ridden so version extends SAS classes can be used to override.
  @param preferredSize The Dimension to set on this object.
  */
  public void setPreferredSize(Dimension preferredSize) {
    VisualInterfaceSupport.setPreferredSize(this, this, this, preferredSize);
  }


  public PainterInterface getPrePainter() {
    return(VisualInterfaceSupport.getPrePainter(this, this, this));
  }


  public void setPrePainter(PainterInterface painter) {
    VisualInterfaceSupport.setPrePainter(this, this, this, painter);
  }


  /**
   * Every bounds change goes through the support class, including those made by layout managers.
   */
  public void setBounds(int x, int y, int width, int height) {
    VisualInterfaceSupport.setBounds(this, this, this, x, y, width, height);
  }


  public Color getForegroundColor() {
    return(VisualInterfaceSupport.getForegroundColor(this, this, this));
  }


  public void setForegroundColor(Color color) {
    VisualInterfaceSupport.setForegroundColor(this, this, this, color);
  }


  public Color getBackgroundColor() {
    return(VisualInterfaceSupport.getBackgroundColor(this, this, this));
  }


  public void setBackgroundColor(Color color) {
    VisualInterfaceSupport.setBackgroundColor(this, this, this, color);
  }


  public Font getFont() {
    // Overrides Component.getFont, so every caller gets the font through the support class;
    // superGetFont reaches List's own.
    return(VisualInterfaceSupport.getFont(this, this, this));
  }


  public void setFont(Font font) {
    VisualInterfaceSupport.setFont(this, this, this, font);
  }


  public int getWidth() {
    // Overrides Component.getWidth, so every caller gets the width through the support class.
    return(VisualInterfaceSupport.getWidth(this, this, this));
  }


  public void setWidth(int width) {
    VisualInterfaceSupport.setWidth(this, this, this, width);
  }


  public int getHeight() {
    return(VisualInterfaceSupport.getHeight(this, this, this));
  }


  public void setHeight(int height) {
    VisualInterfaceSupport.setHeight(this, this, this, height);
  }


  public int getHorizontalPosition() {
    return(VisualInterfaceSupport.getHorizontalPosition(this, this, this));
  }


  public void setHorizontalPosition(int horizontalPosition) {
    VisualInterfaceSupport.setHorizontalPosition(this, this, this, horizontalPosition);
  }


  public int getVerticalPosition() {
    return(VisualInterfaceSupport.getVerticalPosition(this, this, this));
  }


  public void setVerticalPosition(int verticalPosition) {
    VisualInterfaceSupport.setVerticalPosition(this, this, this, verticalPosition);
  }


  public BorderInterface getBorder() {
    return(VisualInterfaceSupport.getBorder(this, this, this));
  }


  public void setBorder(BorderInterface border) {
    VisualInterfaceSupport.setBorder(this, this, this, border);
  }


  public boolean isEnabled() {
    // Callers of isEnabled, AWT included, get the value from the support class, while
    // superIsEnabled gives List's own value.
    return(VisualInterfaceSupport.isEnabled(this, this, this));
  }


  public void setEnabled(boolean enabled) {
    VisualInterfaceSupport.setEnabled(this, this, this, enabled);
  }


  public boolean isTransparent() {
    return(VisualInterfaceSupport.isTransparent(this, this, this));
  }


  public void setTransparent(boolean transparent) {
    VisualInterfaceSupport.setTransparent(this, this, this, transparent);
  }


  public boolean isFocus() {
    return(VisualInterfaceSupport.isFocus(this, this, this));
  }


  public void setFocus(boolean focus) {
    VisualInterfaceSupport.setFocus(this, this, this, focus);
  }


  public boolean isVisible() {
    // Callers of isVisible go through the support class in the same way, while superIsVisible
    // reaches List directly.
    return(VisualInterfaceSupport.isVisible(this, this, this));
  }


  public void setVisible(boolean visible) {
    VisualInterfaceSupport.setVisible(this, this, this, visible);
  }


  public Dimension getMinimumSize() {
    // The minimum size goes through the support class as well, and superGetMinimumSize gives
    // List's own.
    return(VisualInterfaceSupport.getMinimumSize(this, this, this));
  }


  public VisualInterfaceSupportInfo getVisualInterfaceSupportInfo() {
    // Created on first use, so this never returns null. After setVisualInterfaceSupportInfo(null)
    // the earlier visual state is replaced by a new, empty info.
    if(visualInterfaceSupportInfo == null) {
      visualInterfaceSupportInfo = new VisualInterfaceSupportInfo();
    }

    return(visualInterfaceSupportInfo);
  }


  public void setVisualInterfaceSupportInfo(VisualInterfaceSupportInfo info) {
    // Null is accepted; the next get then creates a new, empty info.
    visualInterfaceSupportInfo = info;
  }


  /**
   * AWT calls update and paint; both pass through the support class, which can use the prePainter
   * and border.
   */
  public void update(Graphics g) {
    VisualInterfaceSupport.update(this, this, this, g);
  }


  public void paint(Graphics g) {
    // Drawing is left to the support class, and superPaint is the route to List's own painting.
    VisualInterfaceSupport.paint(this, this, this, g);
  }


  /**
   * Reaches java.awt.List directly. Calling getPreferredSize() here would re-enter
   * VisualInterfaceSupport. The support code uses these super* methods to get the default AWT
   * behaviour without recursing into the overrides above.
   */
  public final Dimension superGetPreferredSize() {
    return(super.getPreferredSize());
  }


  /**
   * Draws the native List without going back through VisualInterfaceSupport.paint.
   */
  public final void superPaint(Graphics g) {
    super.paint(g);
  }


  public final void superUpdate(Graphics g) {
    // Component.update calls paint, which is overridden above, so this path still ends in
    // VisualInterfaceSupport.paint.
    super.update(g);
  }


  /**
   * Applies the bounds to the AWT peer without going back through
   * VisualInterfaceSupport.setBounds.
   */
  public final void superSetBounds(int x, int y, int width, int height) {
    super.setBounds(x, y, width, height);
  }


  public final Dimension superGetMinimumSize() {
    // Returns List's own minimum size without re-entering VisualInterfaceSupport.getMinimumSize.
    return(super.getMinimumSize());
  }


  public final boolean superIsVisible() {
    // This is List's own visibility flag, read past the isVisible override above.
    return(super.isVisible());
  }


  public final void superSetVisible(boolean visible) {
    // Shows or hides the List directly, without going back through
    // VisualInterfaceSupport.setVisible.
    super.setVisible(visible);
  }


  public final boolean superIsEnabled() {
    // This is List's own enabled flag, read past the isEnabled override above.
    return(super.isEnabled());
  }


  /**
   * Unlike most of the super* methods, this one is not final, so a subclass may override it.
   */
  public void superSetEnabled(boolean enabled) {
    super.setEnabled(enabled);
  }


  /**
   * This is List's own font, read past getFont above. When no font was set on the list, AWT
   * returns the parent's font.
   */
  public final Font superGetFont() {
    return(super.getFont());
  }


  /**
   * Not final, so a subclass may override it, unlike superGetFont.
   */
  public void superSetFont(Font font) {
    super.setFont(font);
  }
}
