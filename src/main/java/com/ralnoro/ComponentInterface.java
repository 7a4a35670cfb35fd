package com.ralnoro;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.ObjectInputValidation;

/**
 * A component: a bean that is at the same time a model and a view, whose
 * properties can be linked to the properties of other components, which
 * reports its bound and constrained property changes, and which rebuilds
 * its state after deserialization. ComponentInterfaceSupport,
 * LinkPropertiesInterfaceSupport and the view and model support classes
 * hold the shared implementation of these methods.
 */
public interface ComponentInterface extends ModelInterface, ViewInterface,
    PropertyChangeListener, ObjectInputValidation
{
    // ++ linked properties ++

    /**
     * Links a property of this component to a property of another
     * component, so changes of the source property are copied to this one.
     * @param property name of the property of this component
     * @param linkedComponent the source component
     * @param linkedProperty name of the property of the source component
     */
    public void addLink(String property, ComponentInterface linkedComponent, String linkedProperty);

    /**
     * Removes a link made by addLink.
     */
    public void removeLink(String property, ComponentInterface linkedComponent, String linkedProperty);

    /**
     * Removes every link of this component.
     */
    public void removeAllLinks();

    /**
     * @param property name of a property of this component
     * @return the links of that property
     */
    public PropertyLinkInfo[] queryLinks(String property);

    /**
     * @return all the links of this component
     */
    public PropertyLinkInfo[] queryLinks();

    /**
     * @return true if the link exists
     */
    public boolean isLinked(String property, ComponentInterface linkedComponent, String linkedProperty);

    /**
     * @return the link state of this component
     */
    public LinkPropertiesInfo getLinkInfo();

    /**
     * @param info the link state of this component
     */
    public void setLinkInfo(LinkPropertiesInfo info);

    // ++ bound and constrained properties ++

    public void addPropertyChangeListener(PropertyChangeListener listener);

    /**
     * The listener stops getting the events reported by firePropertyChange.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener);

    /**
     * Reports a change of a bound property to the property change listeners.
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue);

    /**
     * Delivers the event to the property change listeners.
     */
    public void firePropertyChange(PropertyChangeEvent event);

    /**
     * @return true if any property change listener is registered
     */
    public boolean anyPropertyChangeListeners();

    /**
     * The listener is asked before a constrained property changes, and can refuse the change by
     * throwing PropertyVetoException.
     */
    public void addVetoableChangeListener(VetoableChangeListener listener);

    public void removeVetoableChangeListener(VetoableChangeListener listener);

    /**
     * Reports a change of a constrained property to the vetoable change
     * listeners.
     * @exception PropertyVetoException if a listener vetoes the change
     */
    public void fireVetoableChange(String propertyName, Object oldValue, Object newValue)
        throws PropertyVetoException;

    // ++ description and state ++

    /**
     * @return the description of the component
     */
    public String getComponentDescription();

    /**
     * @param description the description of the component
     */
    public void setComponentDescription(String description);

    /**
     * @return true if this is a design time instance
     */
    public boolean isDesignTime();

    /**
     * Writes the properties of the component to System.out.
     */
    public void dumpComponent();

    /**
     * @param create true to create the state if there is none yet
     * @return the state kept for this component by ComponentInterfaceSupport,
     * or null if there is none and create is false
     */
    public ComponentInterfaceSupportInfo getComponentSupportInfo(boolean create);

    /**
     * @param info the state kept for this component by ComponentInterfaceSupport
     */
    public void setComponentSupportInfo(ComponentInterfaceSupportInfo info);

    // ++ initialization ++

    /**
     * Performs the initialization that follows a create, a clone or a
     * deserialization, before the model is set.
     */
    public void initialize();

    /**
     * Sets the default values of a new component.
     */
    public void initializeComponent();

    /**
     * Sets the default values of the component's properties.
     */
    public void setDefaultValues();

    /**
     * Rebuilds the component after deserialization (re-attaches its model).
     */
    public void validateObject();
}
