/*
 * Gives an AWT Font the library's component behaviour: view, model, property links,
 * property-change and vetoable-change events, serialization and event-source queries. Almost every
 * method forwards to a static helper in a support class and passes this, so the helper acts on the
 * instance. The per-instance state is three holder objects for view support info, link info and
 * component support info, reached through the getters and setters here. Two of those getters
 * always create their holder on first use, while getComponentSupportInfo creates one only when
 * asked to. The class is abstract, so a subclass provides the concrete font component.
 */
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
import com.ralnoro.ViewInterfaceSupportInfo;
import com.ralnoro.beans.ExtendedBeanInfo;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * FontComponent is an abstract class that adds standard SAS component behavior
 * to an AWT Font.
 */
/************************************************************************/

 
public abstract class FontComponent extends java.awt.Font implements ComponentInterface
{
/**
* public interfaces
*/
    static final long serialVersionUID = -7128800953813028927L;
    /**
     * Returns the metadata from ComponentInterfaceSupport unchanged, so this class adds no
     * property descriptions of its own.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() { return ComponentInterfaceSupport.getExtendedBeanInfo();}
    public Object clone() throws CloneNotSupportedException { 
      // ComponentInterfaceSupport.clone receives both this object and the new copy, and it runs
      // before the model check below, so component state is set up on the clone before its model
      // is contacted.
      Object cloneObject = super.clone();
      ComponentInterfaceSupport.clone(this,(ComponentInterface)cloneObject);
      // If the clone has a model, that model is asked to attach a view, and a false result turns
      // the whole clone call into a CloneNotSupportedException, so callers never get a clone whose
      // model refused it. The && skips attachView entirely when there is no model.
      if (((ViewInterface)cloneObject).getModelInterface() != null && ((ViewInterface)cloneObject).getModelInterface().attachView() == false)
        throw new CloneNotSupportedException(com.ralnoro.RB.getStringResource("ComponentInterface.cloneFailedOnAttachView.ex.txt"));
      return cloneObject;
    }

/**
* Public ViewInterface methods
*/

    ViewInterfaceSupportInfo m_ViewInterfaceSupportInfo = null;
    public void trapInterfaceEvents(ModelInterface modelInterface) {}
    public void removeInterfaceTraps(ModelInterface modelInterface) {}
    /**
     * The view methods here hold no logic of their own: each one hands this view and its argument
     * to ViewInterfaceSupport and returns whatever that class returns.
     */
    public Vector getRequiredInterfaces() { return com.ralnoro.ViewInterfaceSupport.getRequiredInterfaces(this); }
    public void setRequiredInterfaces(Vector requiredInterfaces)  { com.ralnoro.ViewInterfaceSupport.setRequiredInterfaces(this,requiredInterfaces); }
    public void attachModel(ModelInterface modelInterface) {com.ralnoro.ViewInterfaceSupport.attachModel(this,modelInterface);}
    public void detachModel(ModelInterface modelInterface) {com.ralnoro.ViewInterfaceSupport.detachModel(this,modelInterface);}
    public void refresh(ModelInterface modelInterface) {com.ralnoro.ViewInterfaceSupport.refresh(this,modelInterface);}
    public boolean supportsRequiredInterfaces(ModelInterface modelInterface) { return com.ralnoro.ViewInterfaceSupport.supportsRequiredInterfaces(this,modelInterface); }
    public ModelInterface getModelInterface() { return com.ralnoro.ViewInterfaceSupport.getModelInterface(this); }
    /**
     * Only this setter is synchronized, so concurrent setModelInterface calls on one instance are
     * serialized, but getModelInterface and the attach and detach methods take no lock.
     */
    public synchronized void setModelInterface(ModelInterface modelInterface) { com.ralnoro.ViewInterfaceSupport.setModelInterface(this,modelInterface); }
    public ViewInterfaceSupportInfo  getViewInterfaceSupportInfo() { 
    // Created on the first call, so callers never receive null. Passing null to
    // setViewInterfaceSupportInfo just makes the next call build a fresh default object.
    if (m_ViewInterfaceSupportInfo == null) 
      m_ViewInterfaceSupportInfo = new ViewInterfaceSupportInfo();
    return m_ViewInterfaceSupportInfo;
    }
    public void setViewInterfaceSupportInfo(com.ralnoro.ViewInterfaceSupportInfo  viewInterfaceSupportInfo) { m_ViewInterfaceSupportInfo = viewInterfaceSupportInfo; }

/**
* Public ModelInterface methods
*/

    public boolean attachView() {return ModelInterfaceSupport.attachView(this); }
    public void detachView() {ModelInterfaceSupport.detachView(this); }

/**
* Public Link Properties methods
*/
    LinkPropertiesInfo linkInfo = null;
    /**
     * Link management is delegated to LinkPropertiesInterfaceSupport, which receives this
     * component first, followed by the named property, the other component and that component's
     * property.
     */
    public void addLink(String property, ComponentInterface linked_component, String linked_property ) { LinkPropertiesInterfaceSupport.addLink(this,property,linked_component,linked_property); }
    public void removeLink(String property, ComponentInterface linked_component, String linked_property) { LinkPropertiesInterfaceSupport.removeLink(this,property,linked_component,linked_property); }
    public void removeAllLinks() { LinkPropertiesInterfaceSupport.removeAllLinks(this); }
    public PropertyLinkInfo[] queryLinks(String property ) { return LinkPropertiesInterfaceSupport.queryLinks(this,property); }
    public PropertyLinkInfo[] queryLinks() { return LinkPropertiesInterfaceSupport.queryLinks(this); }
    public boolean isLinked(String property, ComponentInterface linked_component, String linked_property ) { return LinkPropertiesInterfaceSupport.isLinked(this,property,linked_component,linked_property); }
    /**
     * Ensures both the holder and its m_LinkInfoList vector are non-null, even when setLinkInfo
     * installed null or a holder whose list is null. Callers can therefore add to the list without
     * checking first.
     */
    public LinkPropertiesInfo getLinkInfo() { if (linkInfo == null) linkInfo = new LinkPropertiesInfo(); if (linkInfo.m_LinkInfoList == null) linkInfo.m_LinkInfoList = new Vector(); return linkInfo; }
    public void setLinkInfo(LinkPropertiesInfo props) { linkInfo = props; }



/**
* Public Component Interface methods
*/


    ComponentInterfaceSupportInfo m_ComponentInterfaceSupportInfo; 

    
    public void addPropertyChangeListener(PropertyChangeListener listener) { ComponentInterfaceSupport.addPropertyChangeListener(this,listener); }
    public void removePropertyChangeListener(PropertyChangeListener listener) { ComponentInterfaceSupport.removePropertyChangeListener(this,listener); }
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {ComponentInterfaceSupport.firePropertyChange(this,propertyName,oldValue,newValue);}
    public void firePropertyChange(PropertyChangeEvent pcEvent) {ComponentInterfaceSupport.firePropertyChange(this,pcEvent);}
    public void propertyChange(PropertyChangeEvent pcEvent) {
   // Only events of the library's own com.ralnoro.beans.PropertyChangeEvent subclass are handled;
   // a plain java.beans.PropertyChangeEvent is dropped silently, with no error raised.
   if (pcEvent instanceof com.ralnoro.beans.PropertyChangeEvent)
     PropertyChangeListenerSupport.propertyChange(this,(com.ralnoro.beans.PropertyChangeEvent)pcEvent); 
    }
    public String getComponentDescription() {return ComponentInterfaceSupport.getComponentDescription(this); }
    public void setComponentDescription(String description) { ComponentInterfaceSupport.setComponentDescription(this,description); }
    public boolean isDesignTime() { return ComponentInterfaceSupport.isDesignTime(this); }
    public void dumpComponent() { ComponentInterfaceSupport.dumpComponent(this); }
    
/**
* Vetoable change support
*/
    public void addVetoableChangeListener(java.beans.VetoableChangeListener listener) {ComponentInterfaceSupport.addVetoableChangeListener(this,listener); }
    public void removeVetoableChangeListener(java.beans.VetoableChangeListener listener) { ComponentInterfaceSupport.removeVetoableChangeListener(this,listener); }
    /**
     * When no vetoable listeners are registered, the fire call is skipped entirely, so no
     * PropertyVetoException can come out of this method in that case.
     */
    public void fireVetoableChange(String propertyName, Object oldValue, Object newValue) throws java.beans.PropertyVetoException {if (ComponentInterfaceSupport.anyVetoableChangeListeners(this)) ComponentInterfaceSupport.fireVetoableChange(this,propertyName,oldValue,newValue);}
    public boolean anyPropertyChangeListeners() { return ComponentInterfaceSupport.anyPropertyChangeListeners(this); }

/**
*  Public Serializable and Component Initialization Interface
*/
    static private PropertyChangeSupport changes;

    public void initialize() { ComponentInterfaceSupport.initialize(this); }
    public void initializeComponent() { ComponentInterfaceSupport.initializeComponent(this); }
    public void setDefaultValues() {}
    /**
     * Java serialization calls this private hook while deserializing. The whole stream is handed
     * to ComponentInterfaceSupport.readObject, and this class does not call defaultReadObject
     * itself.
     */
    private void readObject(java.io.ObjectInputStream istr) throws java.io.IOException, ClassNotFoundException, java.io.NotActiveException, java.io.InvalidObjectException { ComponentInterfaceSupport.readObject(this,istr); }
    public void validateObject() {ComponentInterfaceSupport.validateObject(this); }
    public com.ralnoro.ComponentInterfaceSupportInfo getComponentSupportInfo(boolean create) { 
      // With create false, this returns the current field, which stays null until a holder is
      // created here or set. With create true, a missing holder is made first, so the result is
      // then never null.
      if (m_ComponentInterfaceSupportInfo == null && create == true) m_ComponentInterfaceSupportInfo = new com.ralnoro.ComponentInterfaceSupportInfo();
      return m_ComponentInterfaceSupportInfo; }
    public void setComponentSupportInfo(com.ralnoro.ComponentInterfaceSupportInfo componentInterfaceSupportInfo) { m_ComponentInterfaceSupportInfo = componentInterfaceSupportInfo; }

/**
* Public interfaces for MultipleValueEventSourceInterface
*
*/
    public boolean supportsListenerInterface(Class listenerInterface) { return MultipleValueEventSourceInterfaceSupport.supportsListenerInterface(this,listenerInterface); }
    public Method getEventMethod(Method listenerMethod) { return MultipleValueEventSourceInterfaceSupport.getEventMethod(this,listenerMethod); }
    public String[] getEventValues(Method listenerMethod) { return MultipleValueEventSourceInterfaceSupport.getEventValues(this,listenerMethod); }
/**
* Class Constructors
*/
    public FontComponent() {
    // Every instance built through this constructor starts as Helvetica, style 0 (Font.PLAIN),
    // size 12 points.
    super("Helvetica",0,12);
    }
    
};
