package com.ralnoro.io;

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
import com.ralnoro.visuals.MultipleValueEventSourceInterface;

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
 * FileComponent is an abstract base that joins java.io.File with the component, view, model, link
 * and event contracts. Nearly every method hands this to a matching static support class, which
 * keeps the per-instance state in the info fields below.
 */
public abstract class FileComponent extends java.io.File implements ComponentInterface, MultipleValueEventSourceInterface {

  static final long serialVersionUID = -7191892706783333311L;

  /**
* @BeanProperty.method
*/
  public static ExtendedBeanInfo getExtendedBeanInfo() {
    return ComponentInterfaceSupport.getExtendedBeanInfo();
  }

  /**
* @BeanProperty.method
*/
  public Object clone() throws CloneNotSupportedException {
    // super.clone gives a shallow copy, so the support info and link info fields are shared.
    // ComponentInterfaceSupport.clone is then called to adjust the copy.
    Object clone = super.clone ();
    ComponentInterfaceSupport.clone (this, (ComponentInterface)clone);
    // A clone whose model refuses attachView cannot be used as a view, so the clone fails rather
    // than returning a detached copy.
    if (((ViewInterface)clone).getModelInterface () != null && !((ViewInterface)clone).getModelInterface ().attachView ())
      throw new CloneNotSupportedException (com.ralnoro.RB.getStringResource("ComponentInterface.cloneFailedOnAttachView.ex.txt"));
    return clone;
  }

  /**
   * Created lazily by getViewInterfaceSupportInfo. The setter may replace it, including with null,
   * which causes a new empty one on the next get.
   */
  ViewInterfaceSupportInfo m_ViewInterfaceSupportInfo = null;
/**
 * This method is a stub and does nothing by default.
 * @BeanProperty.method
 */
  public  void trapInterfaceEvents (ModelInterface model) {}
/**
 *@BeanProperty.method 
 *@ejb.interface-method 
 */
  public  void removeInterfaceTraps (ModelInterface model) {}
/**
 *@BeanProperty.method
 *@ejb.interface-method 
 */
  public Vector getRequiredInterfaces () {
    return ViewInterfaceSupport.getRequiredInterfaces (this);
  }
/**
 *@BeanProperty.method
 *@ejb.interface-method 
 */
  public void setRequiredInterfaces (Vector interfaces) {
    ViewInterfaceSupport.setRequiredInterfaces (this, interfaces);
  }
/**
 *@BeanProperty.method
 *@ejb.interface-method 
 */
  public void attachModel (ModelInterface model) {
    ViewInterfaceSupport.attachModel (this, model);
  }
/**
 *@BeanProperty.method
 *@ejb.interface-method 
 */
  public void detachModel (ModelInterface model) {
    ViewInterfaceSupport.detachModel (this, model);
  }
/**
 *@BeanProperty.method
 *@ejb.interface-method 
 */
  public  void refresh (ModelInterface model) {
    ViewInterfaceSupport.refresh (this, model);
  }
/**
 *@BeanProperty.method
 *@ejb.interface-method 
 */
  public boolean supportsRequiredInterfaces (ModelInterface model) {
    return ViewInterfaceSupport.supportsRequiredInterfaces (this, model);
  }
/**
* @BeanProperty.method
*/
  public ModelInterface getModelInterface () {
    return ViewInterfaceSupport.getModelInterface (this);
  }
/**
* @BeanProperty.method
*/
  public synchronized void setModelInterface (ModelInterface model) {
    ViewInterfaceSupport.setModelInterface (this, model);
  }
/**
 *@BeanProperty.method
 *@ejb.interface-method 
 */
  public ViewInterfaceSupportInfo getViewInterfaceSupportInfo () {
    if (m_ViewInterfaceSupportInfo == null)
      m_ViewInterfaceSupportInfo = new ViewInterfaceSupportInfo ();
    return m_ViewInterfaceSupportInfo;
  }
/**
 *@BeanProperty.method
 *@ejb.interface-method 
 */
  public void setViewInterfaceSupportInfo (ViewInterfaceSupportInfo info) {
    m_ViewInterfaceSupportInfo = info;
  }
/**
 *@BeanProperty.method
 *@ejb.interface-method 
 */
  public boolean attachView () {
    return ModelInterfaceSupport.attachView (this);
  }
/**
 *@BeanProperty.method
 *@ejb.interface-method 
 */
  public void detachView () {
    ModelInterfaceSupport.detachView (this);
  }
  LinkPropertiesInfo linkInfo  = null;
  ComponentInterfaceSupportInfo m_ComponentInterfaceSupportInfo;
  /**
   * Static, so it would be shared by every instance. It is not used in this class.
   */
  private static PropertyChangeSupport changes;
/**
* @BeanProperty.method
*/
  public void addLink (String property, ComponentInterface linked_component, String linked_property)  {
    LinkPropertiesInterfaceSupport.addLink (this, property, linked_component, linked_property);
  }
/**
* @BeanProperty.method
*/
  public void removeLink (String property, ComponentInterface linked_component, String linked_property) {
    LinkPropertiesInterfaceSupport.removeLink (this, property, linked_component, linked_property);
  }
/**
* @BeanProperty.method
*/
  public void removeAllLinks () {
    LinkPropertiesInterfaceSupport.removeAllLinks (this);
  }
/**
* @BeanProperty.method
*/
  public PropertyLinkInfo[] queryLinks (String property) {
    return LinkPropertiesInterfaceSupport.queryLinks (this, property);
  }
/**
* @BeanProperty.method
*/
  public PropertyLinkInfo[] queryLinks () {
    return LinkPropertiesInterfaceSupport.queryLinks (this);
  }
/**
* @BeanProperty.method
*/
  public boolean isLinked (String property, ComponentInterface linked_component, String linked_property) {
    return LinkPropertiesInterfaceSupport.isLinked (this, property, linked_component, linked_property);
  }
/**
* @BeanProperty.method
*/
  public LinkPropertiesInfo getLinkInfo () {
    // Both the info object and its list are built on demand, so callers never get null from here.
    if (linkInfo == null)
      linkInfo = new LinkPropertiesInfo ();
    if (linkInfo.m_LinkInfoList == null)
      linkInfo.m_LinkInfoList = new Vector();
    return linkInfo;
  }
/**
* @BeanProperty.method
*/
  public void setLinkInfo (LinkPropertiesInfo info) {
    linkInfo = info;
  }
/**
* @BeanProperty.method method_name="addPropertyChangeListener"
*/
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    ComponentInterfaceSupport.addPropertyChangeListener (this, listener);
  }
/**
* @BeanProperty.method method_name="removePropertyChangeListener"
*/
  public void removePropertyChangeListener(PropertyChangeListener listener) {
    ComponentInterfaceSupport.removePropertyChangeListener (this,listener);
  }
/**
* @BeanProperty.method method_name="firePropertyChange"
*/
  public void firePropertyChange(String propertyName,
                                 Object oldValue,
                                 Object newValue) {
    ComponentInterfaceSupport.firePropertyChange (this,
                                                  propertyName,
                                                  oldValue,
                                                  newValue);
  }
/**
* @BeanProperty.method method_name="firePropertyChange"
*/
  public void firePropertyChange(PropertyChangeEvent propertyChangeEvent) {
    ComponentInterfaceSupport.firePropertyChange (this, propertyChangeEvent);
  }
/**
* @BeanProperty.method
*/
  public void propertyChange (PropertyChangeEvent e) {
    // Only the com.ralnoro.beans subclass of the event is forwarded. Plain java.beans events are
    // ignored. The cast through Object allows the instanceof test against the subclass.
    if ((Object)e instanceof com.ralnoro.beans.PropertyChangeEvent)
      PropertyChangeListenerSupport.propertyChange (this, (com.ralnoro.beans.PropertyChangeEvent)(Object)e);
  }
/**
* @BeanProperty.prop method name="componentDescription"
* @BeanProperty.method method_name="componentDescription"
*/
  public String getComponentDescription () {
    return ComponentInterfaceSupport.getComponentDescription (this);
  }
/**
* @BeanProperty.method method_name="componentDescription"
*/
  public void setComponentDescription (String description) {
    ComponentInterfaceSupport.setComponentDescription (this, description);
  }
/**
* @BeanProperty.prop method name="designTime" readOnly="true" bindable="false" hidden="true"
* @BeanProperty.method method_name="designTime"
*/
  public boolean isDesignTime () {
return ComponentInterfaceSupport.isDesignTime (this);
  }
/**
* @BeanProperty.method method_name="dumpComponent"
*/
  public void dumpComponent() {
    ComponentInterfaceSupport.dumpComponent (this);
  }
/**
* @BeanProperty.method method_name="addVetoableChangeListener"
*/
  public void addVetoableChangeListener (VetoableChangeListener listener) {
    ComponentInterfaceSupport.addVetoableChangeListener (this, listener);
  }
/**
* @BeanProperty.method method_name="removeVetoableChangeListener"
*/
  public void removeVetoableChangeListener (VetoableChangeListener listener) {
    ComponentInterfaceSupport.removeVetoableChangeListener (this, listener);
  }
/**
* @BeanProperty.method method_name="fireVetoableChange"
*/
  public void fireVetoableChange(String propertyName,
                                 Object oldValue,
                                 Object newValue)
    throws PropertyVetoException {
    // The support class is called only when there are vetoable listeners. Otherwise no
    // PropertyVetoException can be thrown.
    if (ComponentInterfaceSupport.anyVetoableChangeListeners (this))
      ComponentInterfaceSupport.fireVetoableChange (this,
                                                    propertyName,
                                                    oldValue,
                                                    newValue);
  }
/**
* @BeanProperty.method method_name="anyPropertyChangeListeners"
*/
  public boolean anyPropertyChangeListeners ()  {
    return ComponentInterfaceSupport.anyPropertyChangeListeners (this);
  }
/**
* @BeanProperty.method
*/
  public void initialize () {
    ComponentInterfaceSupport.initialize (this);
  }
/**
* @BeanProperty.method
*/
  public void initializeComponent () {
    ComponentInterfaceSupport.initializeComponent (this);
  }
/**
 * This is a callback method, which can be overridden
 * to set default values.  It does nothing by default.
 * @see com.ralnoro.ComponentInterface#initialize()
 * @BeanProperty.method
 */
  public void setDefaultValues() {}
  /**
   * Java serialization calls this for FileComponent's own fields, before File's readObject. How
   * the fields are read is left to the support class.
   */
  private void readObject (ObjectInputStream stream) throws IOException, ClassNotFoundException, NotActiveException, InvalidObjectException {
    ComponentInterfaceSupport.readObject (this, stream);
  }
/**
 * This callback is called after an object has been deserialized, the entire
 * graph of objects has been created, and the Base class listeners have been
 * mapped.  This will not be called at reflection time, only after
 * deserialized.
 */
  public void validateObject () {
    ComponentInterfaceSupport.validateObject (this);
  }
/**
* @BeanProperty.method
*/
  public ComponentInterfaceSupportInfo getComponentSupportInfo (boolean createIfNecessary) {
    // With createIfNecessary false this may return null. Callers that only query can avoid
    // allocating the info object.
    if (m_ComponentInterfaceSupportInfo == null && createIfNecessary)
      m_ComponentInterfaceSupportInfo = new ComponentInterfaceSupportInfo ();
    return m_ComponentInterfaceSupportInfo;
  }
/**
* @BeanProperty.method
*/
  public void setComponentSupportInfo (ComponentInterfaceSupportInfo info) {
    m_ComponentInterfaceSupportInfo = info;
  }
  /** Determine if this component supports a specific multi-property event.
    * @param listenerInterface Interface class.
    * @return true if this interface is supported.
    */
  public boolean supportsListenerInterface (Class listenerInterface) {
    return MultipleValueEventSourceInterfaceSupport.supportsListenerInterface (this, listenerInterface);
  }

/**
    * Determine the event method associated with a listener interface method.  The
    * event method retrieves the event values, to be passed into the listener method.
    * @param listenerMethod The Method object from the listener interface class.
    * @return The event method; null if none found.
    */
  public Method getEventMethod (Method listenerMethod) {
    return MultipleValueEventSourceInterfaceSupport.getEventMethod (this, listenerMethod);
  }

/**
   * Determine the values that should be passed into the listener method for this component.
   * @param listenerMethod Method for the listener interface (not the event).
   * @return Array of String[] event values.
   */
  public String[] getEventValues (Method listenerMethod) {
    return MultipleValueEventSourceInterfaceSupport.getEventValues (this, listenerMethod);
  }

  /**
   * The empty-path form is java.io.File(""). Its getPath() is "", so File's node text and listing
   * read from an empty path.
   */
  public FileComponent() {super("");}
  public FileComponent(File dir, String name) {super(dir, name);}
  public FileComponent(String str) {super(str);}
public FileComponent(String parent, String name) {super(parent, name);}
}
