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
import com.ralnoro.awt.print.PrintException;
import com.ralnoro.awt.print.PrintableInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.visuals.BorderInterface;
import com.ralnoro.visuals.MultipleValueEventSourceInterface;
import com.ralnoro.visuals.PainterInterface;

import java.awt.Dimension;
import java.awt.Graphics;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.util.Vector;

/**
 * Abstract lightweight AWT component whose component, view, model, link, visual and print
 * behaviour is delegated to static support classes, passing itself as each role. The per-instance
 * state those classes use lives in the support-info fields held here.
 */
public abstract class ComponentVisualComponent extends java.awt.Component implements ComponentInterface, VisualInterface, MultipleValueEventSourceInterface, PrintableInterface {


  static final long serialVersionUID = -5258406026654418702L;
  static public ExtendedBeanInfo getExtendedBeanInfo() {
    return VisualInterfaceSupport.getExtendedBeanInfo();
  }
  /**
   *  @return The <code>Object</code> returned will be a clone of this <code>Component</code>.
   */
  public Object clone() throws CloneNotSupportedException {
    // Clone the AWT fields first, then let each support class copy its own state onto the copy.
    Object object = super.clone();
    ComponentInterfaceSupport.clone(this, (ComponentInterface)object);
    VisualInterfaceSupport.clone (this, (VisualInterface)object);
    // A copy that holds a model must register as one more view of it; if the model refuses, the
    // clone fails rather than returning a view its model does not know about.
    if (((ViewInterface) object).getModelInterface() != null && !((ViewInterface) object).getModelInterface().attachView())
      throw new CloneNotSupportedException(com.ralnoro.RB.getStringResource ("ComponentInterface.cloneFailedOnAttachView.ex.txt"));
    return(object);
  } 
  /**
   *  Override this interface if you want to trap events sent by the model.
   *  mi contains the ModelInterface object.
   */
  public void trapInterfaceEvents (ModelInterface mi) {
  }
  /**
   *  Override this interface if you want to delete the event traps set in the trapInterfaceEvents
   *  interface.
   *  mi contains the ModelInterface object being deleted from the view.
   */
  public void removeInterfaceTraps (ModelInterface mi) {
  }
  /**
   * Created lazily by getViewInterfaceSupportInfo, so it stays null until a view operation needs
   * it.
   */
  ViewInterfaceSupportInfo m_ViewInterfaceSupportInfo = null;
  /**
     Retrieves a Vector that identifies which interfaces this view requires.  Interfaces are identified by their Class.
     @return A Vector that contains any number of interface names.
     */
  public Vector getRequiredInterfaces(){
    return ViewInterfaceSupport.getRequiredInterfaces (this);
  }
  /**
     Stores one or more interface names in a Vector.  This
     list specifies which interfaces the view requires in order to properly function.
     @param al Vector to store all of the required interface names.
     */
  public void setRequiredInterfaces(Vector al){
      ViewInterfaceSupport.setRequiredInterfaces (this, al);
    }
  /**
     Attaches a model object to the view.
     @param mi ModelInterface to be attached.
     */
  public void attachModel(ModelInterface mi){
    ViewInterfaceSupport.attachModel (this, mi);
    }
  /**
     Detaches a model object from the instance of a view.
     @param mi ModelInterface to be detached.
     */
  public void detachModel(ModelInterface mi){
      ViewInterfaceSupport.detachModel (this, mi);
    }
  /**
     Refresh the view rendering of the model data.
     @param mi ModelInterface that caused the update.
     */
  public void refresh(ModelInterface mi){
    ViewInterfaceSupport.refresh (this, mi);
    }
  /**
    Used to verify if a given ModelInterface object can be attached to this view.
    @param mi ModelInterface to be attached.
    @return boolean Indicates whether the view should allow the model to be attached.
    */
  public boolean supportsRequiredInterfaces(ModelInterface mi){
      return ViewInterfaceSupport.supportsRequiredInterfaces (this, mi);
    }
  /**
     This interface retrieves the model object attached to this view.
     @return ModelInterface The model object attached to this instance of the view.
     */
  public ModelInterface getModelInterface(){
    return ViewInterfaceSupport.getModelInterface (this);
      }
  /**
   * Synchronized so that two threads cannot swap the attached model on one view at the same time.
   */
  public synchronized void setModelInterface (ModelInterface mi){
    ViewInterfaceSupport.setModelInterface (this, mi);
  }
  public ViewInterfaceSupportInfo getViewInterfaceSupportInfo () {
    // Lazy creation: the getter never returns null, but a setter call with null puts the field
    // back to null until the next get.
    if (m_ViewInterfaceSupportInfo == null)
      m_ViewInterfaceSupportInfo = new ViewInterfaceSupportInfo ();
    return m_ViewInterfaceSupportInfo;
  }
  public void setViewInterfaceSupportInfo (ViewInterfaceSupportInfo vISI) {
    m_ViewInterfaceSupportInfo = vISI;
  }
  public boolean attachView () {
    return ModelInterfaceSupport.attachView (this);
  }
  public void detachView () {
    ModelInterfaceSupport.detachView (this);
  }
  /**
   * Link state and component state are created lazily by their getters; getComponentSupportInfo
   * creates only when asked to.
   */
  LinkPropertiesInfo linkInfo = null;
  ComponentInterfaceSupportInfo m_ComponentInterfaceSupportInfo;
  private static java.beans.PropertyChangeSupport changes;
  public void addLink (String property, ComponentInterface component, String property_in) {
    LinkPropertiesInterfaceSupport.addLink (this, property, component, property_in);
  }
  /**
   *  This interface removes a link previously added with addLink.
   *
   *  @param  property      Our property name that is linked to the other component.
   *
   *  @param  component     The component that receives the property value.
   *  @param  property_in   Property that receives the property value from our linked property.
   */
  public void removeLink (String property, ComponentInterface component, String property_in) {
    LinkPropertiesInterfaceSupport.removeLink (this, property, component, property_in);
  }
  /**
   *  This interface removes all links previously added.
   *
   */
  public void  removeAllLinks () {
    LinkPropertiesInterfaceSupport.removeAllLinks (this);
  }
  /**
   *  This interface essentially tracks the calls made to addLink.
   *  This interface returns an array of <code> PropertyLinkInfo </code> records.
   *  These records specify the name of the tracked property, the remote component,
   *  and the remote components property name.
   *
   *  @param  property  The name of the property to find links from.
   */
  public PropertyLinkInfo [] queryLinks (String property) {
    PropertyLinkInfo [] list;
    list = LinkPropertiesInterfaceSupport.queryLinks (this, property);
    return list;
  }
  /**
   *  This interface essentially tracks the calls made to addLink.
   *  This interface returns an array of <code> PropertyLinkInfo </code> records.
   *  These records specify the name of the tracked property, the remote component,
   *  and the remote components property name.
   */
  public PropertyLinkInfo [] queryLinks () {
    PropertyLinkInfo [] list;
    list = LinkPropertiesInterfaceSupport.queryLinks (this);
    return list;
  }
  /**
   *  Determines if a property is linked to another property(on another component).
   */
  public boolean isLinked (String property, ComponentInterface component, String property_in) {
    return LinkPropertiesInterfaceSupport.isLinked (this, property, component, property_in);
  }
  public com.ralnoro.LinkPropertiesInfo getLinkInfo () {
    if (linkInfo == null)
      linkInfo =new com.ralnoro.LinkPropertiesInfo ();
    // Both the record and its list are filled in, so callers can add to m_LinkInfoList without
    // checking for null, even after setLinkInfo was given a record with no list.
    if (linkInfo.m_LinkInfoList == null)
      linkInfo.m_LinkInfoList = new Vector<>();
    return linkInfo;
  }
  public void setLinkInfo (com.ralnoro.LinkPropertiesInfo li) {
    linkInfo = li;
    }
  public void addPropertyChangeListener (java.beans.PropertyChangeListener pcl) {
    ComponentInterfaceSupport.addPropertyChangeListener (this, pcl);
  }
  public void removePropertyChangeListener (java.beans.PropertyChangeListener pcl) {
    ComponentInterfaceSupport.removePropertyChangeListener (this, pcl);
  }

  public void firePropertyChange (String propName, Object oldValue, Object newValue) {
    ComponentInterfaceSupport.firePropertyChange (this, propName, oldValue, newValue);
  }

  public void firePropertyChange (java.beans.PropertyChangeEvent pce) {
    ComponentInterfaceSupport.firePropertyChange (this, pce);
  }
  /**
   * Only the library's own PropertyChangeEvent subclass is passed on; plain java.beans events are
   * ignored without error.
   */
  public void propertyChange (java.beans.PropertyChangeEvent pce) {
    if ((Object) pce instanceof com.ralnoro.beans.PropertyChangeEvent)
      PropertyChangeListenerSupport.propertyChange(this, (com.ralnoro.beans.PropertyChangeEvent) (Object) pce);
  }

  public String getComponentDescription () {
    return ComponentInterfaceSupport.getComponentDescription (this);
  }
  public void setComponentDescription (String componentDescription) {
    ComponentInterfaceSupport.setComponentDescription (this, componentDescription);
  }
  public boolean isDesignTime () {
    return ComponentInterfaceSupport.isDesignTime (this);
  }
  public void dumpComponent () {
    ComponentInterfaceSupport.dumpComponent (this);
  }
  public void addVetoableChangeListener (java.beans.VetoableChangeListener vcl) {
    ComponentInterfaceSupport.addVetoableChangeListener (this, vcl);
  }
  public void removeVetoableChangeListener (java.beans.VetoableChangeListener vcl) {
    ComponentInterfaceSupport.removeVetoableChangeListener (this, vcl);
  }

  public void fireVetoableChange (String propName, Object oldValue, Object newValue) throws java.beans.PropertyVetoException {
    // The listener check comes first so that a component with no vetoable listeners never goes
    // into the support class's fire path.
    if (ComponentInterfaceSupport.anyVetoableChangeListeners (this))
      ComponentInterfaceSupport.fireVetoableChange (this, propName, oldValue, newValue);
  }
  public boolean  anyPropertyChangeListeners () {
    return ComponentInterfaceSupport.anyPropertyChangeListeners (this);
  }
  public void initialize () {
    ComponentInterfaceSupport.initialize (this);
  }
  public void initializeComponent () {
    ComponentInterfaceSupport.initializeComponent (this);
  }
  public void setDefaultValues () {
    VisualInterfaceSupport.setDefaultValues (this, this, this);
  }
  /**
   * Custom deserialization: component state is restored before visual state, and both read from
   * the same stream, so this order must match the order the stream was written in.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException, NotActiveException, InvalidObjectException {
    ComponentInterfaceSupport.readObject (this, in);
    VisualInterfaceSupport.readObject (this, this,this, in);
  }
  public void validateObject () {
    ComponentInterfaceSupport.validateObject (this);
  }
  public ComponentInterfaceSupportInfo getComponentSupportInfo (boolean createIfNecessary) {
    // When createIfNecessary is false this may return null; callers that only query pass false to
    // avoid allocating.
    if (m_ComponentInterfaceSupportInfo == null && createIfNecessary)
      m_ComponentInterfaceSupportInfo = new ComponentInterfaceSupportInfo ();
    return m_ComponentInterfaceSupportInfo;
  }
  public void setComponentSupportInfo (ComponentInterfaceSupportInfo componentInterfaceSupportInfo) {
    m_ComponentInterfaceSupportInfo = componentInterfaceSupportInfo;
  }
  public boolean supportsListenerInterface(java.lang.Class listenerInterface) {
    return(MultipleValueEventSourceInterfaceSupport.supportsListenerInterface(this, listenerInterface));
  }
  public java.lang.reflect.Method getEventMethod(java.lang.reflect.Method listenerMethod) {
    return(MultipleValueEventSourceInterfaceSupport.getEventMethod(this, listenerMethod));
  }
  public String[] getEventValues (java.lang.reflect.Method listenerMethod) {
    return(MultipleValueEventSourceInterfaceSupport.getEventValues(this, listenerMethod));
  }
  /**
   * Visual state is created lazily by getVisualInterfaceSupportInfo.
   */
  VisualInterfaceSupportInfo visualInterfaceSupportInfo = null;

  /**
   * Many AWT overrides below go to VisualInterfaceSupport, which may call back into the super*
   * methods to reach the plain java.awt.Component behaviour.
   */
  public Dimension computePreferredSize() {
    return VisualInterfaceSupport.computePreferredSize(this, this, this);
  }
  public Dimension getPreferredSize () {
    return VisualInterfaceSupport.getPreferredSize (this, this, this);
  }

  public void setPreferredSize (Dimension preferredSize) {
    VisualInterfaceSupport.setPreferredSize (this, this, this, preferredSize);
  }
  public PainterInterface getPrePainter() {
    return VisualInterfaceSupport.getPrePainter (this, this, this);
  }
  public void setPrePainter(PainterInterface prePainter) {
    VisualInterfaceSupport.setPrePainter (this, this, this, prePainter);
  }
  public void setBounds (int x, int y, int w, int h) {
    VisualInterfaceSupport.setBounds (this, this, this, x, y, w, h);
  }
  public java.awt.Color getForegroundColor () {
    return VisualInterfaceSupport.getForegroundColor (this, this, this);
  }
  public void setForegroundColor (java.awt.Color color) {
    VisualInterfaceSupport.setForegroundColor (this, this, this, color);
  }
  public java.awt.Color getBackgroundColor () {
    return VisualInterfaceSupport.getBackgroundColor (this, this, this);
  }
  public void setBackgroundColor (java.awt.Color color) {
    VisualInterfaceSupport.setBackgroundColor (this, this, this, color);
  }
  public java.awt.Font getFont () {
    return VisualInterfaceSupport.getFont (this, this, this);
  }
  public void setFont (java.awt.Font font) {
    VisualInterfaceSupport.setFont (this, this, this, font);
  }
  public int getWidth () {
    return VisualInterfaceSupport.getWidth (this, this, this);
  }
  public void setWidth (int width) {
    VisualInterfaceSupport.setWidth (this, this, this, width);
  }
  public int getHeight () {
    return VisualInterfaceSupport.getHeight (this, this, this);
  }
  public void setHeight (int height) {
    VisualInterfaceSupport.setHeight (this, this, this, height);
  }
  public int getHorizontalPosition () {
    return VisualInterfaceSupport.getHorizontalPosition (this, this, this);
  }
  public void setHorizontalPosition (int horizontalPosition) {
    VisualInterfaceSupport.setHorizontalPosition (this, this, this, horizontalPosition);
  }
  public int getVerticalPosition () {
    return VisualInterfaceSupport.getVerticalPosition (this, this, this);
  }
  public void setVerticalPosition (int verticalPosition) {
    VisualInterfaceSupport.setVerticalPosition (this, this, this, verticalPosition);
  }
  public BorderInterface getBorder () {
    return VisualInterfaceSupport.getBorder (this, this, this);
  }
  public void setBorder (BorderInterface border) {
    VisualInterfaceSupport.setBorder (this, this, this, border);
  }
  public boolean isEnabled () {
    return VisualInterfaceSupport.isEnabled (this, this, this);
  }
  public void setEnabled (boolean enabled) {
    VisualInterfaceSupport.setEnabled (this, this, this, enabled);
  }
  public boolean isTransparent () {
    return VisualInterfaceSupport.isTransparent (this, this, this);
  }
  public void setTransparent (boolean transparent) {
    VisualInterfaceSupport.setTransparent (this, this, this, transparent);
  }
  public boolean isFocus () {
    return VisualInterfaceSupport.isFocus (this, this, this);
  }
  public void setFocus (boolean focus) {
    VisualInterfaceSupport.setFocus (this, this, this, focus);
  }
  public boolean isVisible () {
    return VisualInterfaceSupport.isVisible (this, this, this);
  }
  public void setVisible (boolean visible) {
    VisualInterfaceSupport.setVisible (this, this, this, visible);
  }
  @Override
  public Dimension getMinimumSize () {
    return VisualInterfaceSupport.getMinimumSize (this, this, this);
  }
  public VisualInterfaceSupportInfo getVisualInterfaceSupportInfo () {
    if (visualInterfaceSupportInfo  == null)
      visualInterfaceSupportInfo = new VisualInterfaceSupportInfo ();
    return visualInterfaceSupportInfo;
  }
  public void setVisualInterfaceSupportInfo (VisualInterfaceSupportInfo visualInterfaceSupportInfo) {
    this.visualInterfaceSupportInfo = visualInterfaceSupportInfo;
  }

  public void update(Graphics g) {
    VisualInterfaceSupport.update(this, this, this, g);
  }
  public void paint (Graphics g) {
    VisualInterfaceSupport.paint (this, this, this, g);
  }
  
  /**
   * The super* methods are the only way for the support classes to reach java.awt.Component's own
   * code, since the normal methods here are overridden to call into those classes. Calling the
   * overridden method from the support class instead would loop forever.
   */
  public final Dimension superGetPreferredSize () {
    return super.getPreferredSize ();
  }
  public final void superPaint(Graphics g) {
    super.paint(g);
  }
  public final void superUpdate(Graphics g) {
    super.update(g);
  }
  public final void superSetBounds ( int x, int y, int w, int h) {
    super.setBounds (x, y, w, h);
  }
  public final Dimension superGetMinimumSize () {
      return super.getMinimumSize ();
      }

  public final boolean superIsVisible() {
    return(super.isVisible());
  }

  public final void superSetVisible(boolean visible) {
    super.setVisible(visible);
  }

  public final boolean superIsEnabled() {
    return(super.isEnabled());
  }

  /**
   * Unlike most super* methods this one and superSetFont are not final, so a subclass can change
   * the plain AWT path.
   */
  public void superSetEnabled(boolean enabled) {
    super.setEnabled(enabled);
  }

  public final java.awt.Font superGetFont() {
    return(super.getFont());
  }

  public void superSetFont(java.awt.Font font) {
    super.setFont(font);
  }

  /**
   * Prints the single page by giving the component the page size for the duration of the call. The
   * finally block puts back the old size even when print throws. For example, a 100x50 component
   * printed at 600x800 is 600x800 while painting and 100x50 afterwards.
   */
  synchronized public void print(Graphics g, int page, int width, int height) throws PrintException {
    // Any page other than 1 is rejected, because pageExists reports only one page.
    if (!pageExists(page))
      throw new IndexOutOfBoundsException ();
    Dimension oldSize = getSize();
    try {
      setSize(width, height);
      print(g);
    } finally {
      setSize(oldSize);
    }
  }

  public void printInitialize(Graphics g) throws PrintException {
  }
  
  public void printFinalize() {
  }
  
  /**
   * Page numbers start at 1, and this component always has exactly one page.
   */
  public boolean pageExists (int page) {
    return page == 1;
  }
 
  /**
   * Bounds start at origin 0,0 and fill the whole given size.
   */
  public java.awt.Rectangle getPageBounds (Graphics g, int page, int width, int height) {
      return new java.awt.Rectangle(width, height);
      }

  /**
   * Returns null, meaning this component offers no print options panel.
   */
  public java.awt.Panel getPrintOptionsPanel() {
    return null;
  }
}
