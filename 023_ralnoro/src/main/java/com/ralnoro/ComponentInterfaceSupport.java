/*
 * Static helpers that implement the shared behaviour of ComponentInterface classes, keeping
 * per-instance state in the ComponentInterfaceSupportInfo that each component supplies through
 * getComponentSupportInfo. The typed firePropertyChange overloads drop unchanged values and skip
 * work when no listener is registered, then build an event and pass it to the component's own
 * firePropertyChange(event). The event-based overload here delivers such an event to the
 * listeners. Before delivery it records the component and property in a change history carried on
 * the event, and it stops if that pair is already in the history. Vetoable listeners, the
 * description, the design-time flag, serialization hooks and cloning all read or lazily create
 * fields of the same support info. readObject registers the component for validation, so
 * validateObject runs after the object graph is read and re-attaches the model.
 */
package com.ralnoro;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.Introspector;
import com.ralnoro.beans.PropertyChangeEvent;
import com.ralnoro.beans.PropertyChangeListenerList;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.text.Message;
import com.ralnoro.util.StringComparator;
import com.ralnoro.util.SystemLog;
import com.ralnoro.util.Util;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * ComponentInterfaceSupport contains static utility method helpful in
 * implementing the {@link com.ralnoro.ComponentInterface} interface.  These methods
 * can be used by any clas that implements ComponentInterface.
 *
 * @see com.ralnoro.ComponentInterface
 */
final public class ComponentInterfaceSupport
{
    /**
     * Private, so the class can only be used through its static helpers and cannot be
     * instantiated.
     */
    private ComponentInterfaceSupport() {}

    /**
     * Returns the component description
     * @return description of the component.
     */
    static public String getComponentDescription(ComponentInterface
        componentInstance)
    {
        // Passing true means the support info is taken to exist here; the description is cached in
        // it after the first lookup.
        ComponentInterfaceSupportInfo info = componentInstance.
            getComponentSupportInfo(true);

        if (info.m_Description == null)
        {
            // Set to the empty string before introspecting, so if getBeanInfo or the descriptor
            // lookup throws, the empty string stays cached and introspection is not retried on
            // later calls.
            info.m_Description = "";

            try
            {
                BeanInfo beanInfo = Introspector.getBeanInfo(componentInstance.
                    getClass());
                BeanDescriptor beanDescriptor = beanInfo.getBeanDescriptor();
                info.m_Description = beanDescriptor.getShortDescription();
            }
            catch (Exception e) {}
        }

        return info.m_Description;
    }

    /**
     * Sets the component description.
     * @param description the component description.
     */
    static public void setComponentDescription(ComponentInterface
        componentInstance, String description)
    {
        // Read through the component rather than from the info directly, so the lazy introspection
        // in getComponentDescription has run and the comparison uses a real previous value.
        String prev_description = componentInstance.getComponentDescription();

        if (description == null)
        {
            // Null is stored as the empty string, so setting null and then "" fires at most one
            // event.
            description = "";
        }

        ComponentInterfaceSupportInfo info = componentInstance.
            getComponentSupportInfo(true);

        // Only an actual change is stored and announced; setting the same text twice fires nothing
        // the second time.
        if (!prev_description.equals(description))
        {
            info.m_Description = description;
            componentInstance.firePropertyChange("componentDescription",
                prev_description, description);
        }
    }

    /**
     * Returns the design time flag.
     * @return true if this is a design time instance.
     */
    static public boolean isDesignTime(ComponentInterface componentInstance)
    {
        // m_DesignTime is transient; after deserialization it holds what readObject below assigned
        // from Component.beansIsDesignTime.
        return componentInstance.getComponentSupportInfo(true).m_DesignTime;
    }

    /**
     * Dumps all relevant information about the component.  This is written to
     * System.out.
     */
    static public void dumpComponent(ComponentInterface componentInstance)
    {
        String startMessage = RB.getStringResource(
            "ComponentInterface.dumpStarting.txt");
        System.out.println(Message.format(startMessage,
            componentInstance.getClass().getName()));

        System.out.println("    this = " + componentInstance);
        System.out.println("    class = " + componentInstance.getClass());

        try
        {
            BeanInfo beanInfo = Introspector.getBeanInfo(componentInstance.
                getClass());
            PropertyDescriptor[] properties = beanInfo.
                getPropertyDescriptors();

            // Each readable, non-hidden property becomes a line such as "    width = 10"; the
            // lines are collected here and sorted with StringComparator before any is printed.
            OrderedCollection sortedProperties = new OrderedCollection();

            for (int i = 0; i < properties.length; i++)
            {
                // Try getting the property value as well.
                if (properties[i].getReadMethod() != null
                    && !properties[i].isHidden())
                {
                    // The getter is called reflectively with a null argument array, which
                    // Method.invoke treats as no arguments. An exception from any getter jumps to
                    // the catch below and ends the property listing, but the required-interface
                    // section still prints.
                    Object value = properties[i].getReadMethod().
                        invoke(componentInstance, null);

                    String valueString = "    "
                        + properties[i].getName()
                        + " = "
                        + value;
                    sortedProperties.add(valueString);
                }
            }

            sortedProperties.sort(new StringComparator());

            Enumeration e = sortedProperties.getItems();

            while (e.hasMoreElements())
            {
                String string = (String) e.nextElement();

                System.out.println(string);
            }
        }
        catch (Exception e)
        {
            // The failure is printed with the class name and the exception message, so
            // dumpComponent does not throw to its caller for property errors.
            String message = RB.getStringResource(
                "ComponentInterfaceSupport.dumpPropertiesException.ex.txt");
            System.out.println(Message.format(message,
                componentInstance.getClass().getName(), e.getMessage()));
        }

        String message = RB.getStringResource(
            "ComponentInterface.dumpRequiredInterface.txt");
        // Each element is cast to a String array, and every entry is printed followed by ", ", so
        // {"A","B"} prints "A, B, " after the message.
        Vector requiredInterfaces = componentInstance.getRequiredInterfaces();
        int n = requiredInterfaces.size();

        for (int i = 0; i < n; i++)
        {
            System.out.print(message);

            String[] interfaceInfo = (String[])(String[])
                requiredInterfaces.elementAt(i);

            for (int j = 0; j < interfaceInfo.length; j++)
            {
                System.out.print(interfaceInfo[j] + ", ");
            }

            System.out.println();
        }

        String doneMessage = RB.getStringResource(
            "ComponentInterface.dumpDone.txt");
        System.out.println(Message.format(doneMessage,
            componentInstance.getClass().getName()));
    }

    /**
     * Adds an property change listener.
     * @param listener the listener
     */
    static public void addPropertyChangeListener(ComponentInterface
        componentInstance, PropertyChangeListener listener)
    {
        // The listener list is created on the first add, so a component that never gets a listener
        // keeps propertyListeners null.
        ComponentInterfaceSupportInfo info = componentInstance.
            getComponentSupportInfo(true);

        if (info.propertyListeners == null)
        {
            info.propertyListeners = new PropertyChangeListenerList();
        }

        info.propertyListeners.add(listener);
    }

    /**
     * Removes a property change listener.
     * @param listener the listener
     */
    static public void removePropertyChangeListener(ComponentInterface
        componentInstance, PropertyChangeListener listener)
    {
        ComponentInterfaceSupportInfo info = componentInstance.
            getComponentSupportInfo(true);

        // Removing before any add does nothing instead of failing on the null list.
        if (info.propertyListeners == null)
        {
            return;
        }

        info.propertyListeners.remove(listener);
    }

    /**
     * Generic entry point: it skips equal non-null values and components without listeners, then
     * hands a com.ralnoro PropertyChangeEvent to the component's firePropertyChange(event). For
     * example, an old value of null with a new value of "x" goes on, while "x" to "x" stops when
     * Util.equal reports the two values equal.
     */
    static public void firePropertyChange(ComponentInterface
        componentInstance, String propertyName, Object oldValue, Object
        newValue)
    {
        // A null old value is never treated as equal, so a change from null to null still fires
        // when listeners exist.
        if (oldValue != null && Util.equal(oldValue, newValue))
        {
            return;
        }

        // Checked after the equality test; no event object is built when nobody listens.
        if (!anyPropertyChangeListeners(componentInstance))
        {
            return;
        }

        PropertyChangeEvent propertyChangeEvent =
          new PropertyChangeEvent(componentInstance, propertyName, oldValue,
            newValue);

        // pass the event along
        componentInstance.firePropertyChange(propertyChangeEvent);
    }

    static public boolean anyPropertyChangeListeners(ComponentInterface
        componentInstance)
    {
        // Passes false and treats a null result as no listeners, so the query works before any
        // support info exists.
        ComponentInterfaceSupportInfo info = componentInstance.
            getComponentSupportInfo(false);

        if (info == null)
        {
            return false;
        }

        PropertyChangeListenerList propertyListeners = info.propertyListeners;

        // A list that exists but is empty also counts as no listeners.
        return propertyListeners != null && propertyListeners.count() > 0;
    }

    /**
     * Report a bound property update to any registered listeners.  No event
     * is delivered if the oldValue and the newValue are the same non-null
     * object.
     */
    static public void firePropertyChange(ComponentInterface componentInstance,
        java.beans.PropertyChangeEvent propertyChangeEvent)
    {
        // Returns early when the listener list is missing or empty, then iterates over the array
        // from getListeners rather than the live list.
        final ComponentInterfaceSupportInfo info = componentInstance.
            getComponentSupportInfo(true);
        final PropertyChangeListenerList propertyListeners = info.
            propertyListeners;

        if (propertyListeners == null || propertyListeners.count() == 0)
        {
            return;
        }

        PropertyChangeListener[] listeners;
        listeners = propertyListeners.getListeners();

        if (listeners.length == 0)
        {
            return;
        }

        Object oldValue = propertyChangeEvent.getOldValue();
        Object newValue = propertyChangeEvent.getNewValue();
        String propertyName = propertyChangeEvent.getPropertyName();

        // if old or new value is null and the other is not, we pass the event //
        // along

        if (oldValue == newValue && (oldValue != null || newValue != null))
        {
            // The same non-null reference on both sides means no change, and delivery stops. Two
            // nulls pass, so null to null is delivered, but one String object passed as both old
            // and new is not.
            return;
        }

        // The history lists each (component, property) pair already notified in the current chain.
        // It is cloned rather than appended to, so the Vector in info keeps its contents and only
        // this event carries the extended copy.
        Vector changeHistory = null;

        if (info.m_ChangeHistory != null)
        {
            changeHistory = (Vector) info.m_ChangeHistory.clone();

            int n = info.m_ChangeHistory.size();

            for (int i = 0; i < n; i++)
            {
                // check to see whether we have already notified this property
                // change listener
                PropertyChangeInfo changeInfo = (PropertyChangeInfo)
                    info.m_ChangeHistory.elementAt(i);

                // The component is compared by identity and the property by equals. A repeat of
                // the same pair ends delivery, so a chain of listeners that sets the same property
                // on the same component again does not fire it a second time.
                if (changeInfo.component == componentInstance
                    && changeInfo.property.equals(propertyName))
                {
                    return;
                }
            }
        }
        else
        {
            // With no existing history, the new one holds only this component and property.
            changeHistory = new Vector();
        }

        PropertyChangeInfo changeInfo = new PropertyChangeInfo();
        changeInfo.component = componentInstance;
        changeInfo.property = propertyName;

        // add to the end of history
        changeHistory.addElement(changeInfo);

        // Only the com.ralnoro event type can carry the history onward; a plain java.beans event is
        // delivered without it.
        if (propertyChangeEvent instanceof PropertyChangeEvent)
        {
            ((PropertyChangeEvent) propertyChangeEvent).m_ChangeHistory =
                changeHistory;
        }

        int length = listeners.length;

        for (int j = 0; j < length; j++)
        {
            // Each listener has its own try, so a ComponentException from one is printed with its
            // stack trace and the rest are still called; other runtime exceptions are not caught
            // and end the loop.
            try
            {
                PropertyChangeListener listener = null;
                listener = (PropertyChangeListener) listeners[j];

                listener.propertyChange(propertyChangeEvent);
            }
            // report a ComponentException and go on with the next listener
            catch (com.ralnoro.ComponentException exc)
            {
                // When the exception wraps another throwable, the inner one is what gets printed.
                Throwable targetException = exc.getTargetException();

                if (targetException != null)
                {
                    System.out.println(" Exception = " + targetException);
                    targetException.printStackTrace();
                }
                else
                {
                    System.out.println(" ComponentException = " + exc);
                    exc.printStackTrace();
                }
            }
        }
    }

    static public boolean anyVetoableChangeListeners(ComponentInterface
        componentInstance)
    {
        ComponentInterfaceSupportInfo info = componentInstance.
            getComponentSupportInfo(true);

        // True as soon as an add has created the VetoableChangeSupport, even if every listener has
        // since been removed.
        return info.vetos != null;
    }

    /**
     * Add a VetoableChangeListener to this component.
     * @param listener the VetoableChangeListener to be added
     */
    static public void addVetoableChangeListener(ComponentInterface
        componentInstance, VetoableChangeListener listener)
    {
        ComponentInterfaceSupportInfo info = componentInstance.
            getComponentSupportInfo(true);

        if (info.vetos == null)
        {
            // Created on the first add, with the component as the source bean of vetoable events.
            info.vetos = new VetoableChangeSupport(componentInstance);
        }

        info.vetos.addVetoableChangeListener(listener);
    }

    /**
     * Removes a VetoableChangeListener from this component.
     * @param listener the VetoableChangeListener to be removed
     */
    static public void removeVetoableChangeListener(ComponentInterface
        componentInstance, VetoableChangeListener listener)
    {
        ComponentInterfaceSupportInfo info = componentInstance.
            getComponentSupportInfo(true);

        if (info.vetos == null)
        {
            return;
        }

        info.vetos.removeVetoableChangeListener(listener);
    }

    /**
     * Fires a vetoable change property.
     */
    static public void fireVetoableChange(ComponentInterface componentInstance,
        String propertyName, Object oldValue, Object newValue)
      throws PropertyVetoException
    {
        ComponentInterfaceSupportInfo info = componentInstance.
            getComponentSupportInfo(true);

        if (info.vetos == null)
        {
            // Without a support object nothing can veto, so the change is accepted silently.
            return;
        }

        // VetoableChangeSupport throws PropertyVetoException to the caller when a listener vetoes.
        info.vetos.fireVetoableChange(propertyName, oldValue, newValue);
    }

    /**
     * Allows the component to perform any initialization following a create or
     * clone, but before the modelInterface is set.
     */
    static public void initialize(ComponentInterface componentInstance)
    {
    }

    /**
     * Sets the component's default values and marks it as a design time
     * instance when beans are in design time.
     */
    static public void initializeComponent(ComponentInterface componentInstance)
    {
        // Defaults are applied before the design-time flag is set in the support info.
        componentInstance.setDefaultValues();

        if (Component.beansIsDesignTime())
        {
            componentInstance.getComponentSupportInfo(true).m_DesignTime = true;
        }
    }

    static public void readObject(ComponentInterface componentInstance,
        ObjectInputStream stream)
      throws NotActiveException, InvalidObjectException, ClassNotFoundException,
        IOException
    {
        // defaultReadObject restores the non-transient fields first, as ObjectInputStream requires
        // inside a readObject.
        stream.defaultReadObject();

        try
        {
            // Registers the component itself as the callback with priority 1, so its
            // validateObject runs once the whole object graph has been read; the component must
            // therefore implement ObjectInputValidation.
            stream.registerValidation(componentInstance, 1);
        }
        // registerValidation may fail with an Error here; log a note and
        // keep going.
        catch (Error e)
        {
            SystemLog.logNote("Note: registerValidation failed.  This is normal"
                + " when deserializing in CORBA, but some classes may not"
                + " deserialize correctly");
        }

        // m_DesignTime is transient and is not restored by the stream, so it is set here from the
        // current bean design-time state.
        componentInstance.getComponentSupportInfo(true).m_DesignTime = Component.
            beansIsDesignTime();

        // required interfaces are recalculated
        componentInstance.getComponentSupportInfo(true).m_RequiredInterfaces = null;
    }

    static public void validateObject(ComponentInterface componentInstance)
    {
        // Takes the model from the view info, clears the stored reference, detaches the view from
        // the model and passes the model to setModelInterface, so setModelInterface starts with no
        // model set; initialize runs afterwards.
        ViewInterfaceSupportInfo info = componentInstance.
            getViewInterfaceSupportInfo();

        // re-attach model
        if (info.modelInterface != null)
        {
            ModelInterface model = info.modelInterface;
            info.modelInterface = null;
            model.detachView();
            componentInstance.setModelInterface(model);
        }

        componentInstance.initialize();

    }

    /**
     * Copies the three support objects through their own clone methods. Those clones drop the
     * transient listener, veto, history and link-list state, so the destination starts with none
     * of them.
     */
    static public void clone(ComponentInterface sourceComponent, ComponentInterface destComponent)
      throws CloneNotSupportedException
    {
        // Passing true to getComponentSupportInfo is taken to return the support info.
        if (sourceComponent.getComponentSupportInfo(true) != null)
        {
            destComponent.setComponentSupportInfo((ComponentInterfaceSupportInfo)
                sourceComponent.getComponentSupportInfo(true).clone());
        }

        if (sourceComponent.getLinkInfo() != null)
        {
            destComponent.setLinkInfo((LinkPropertiesInfo)
                sourceComponent.getLinkInfo().clone());
        }

        if (sourceComponent.getViewInterfaceSupportInfo() != null)
        {
            destComponent.setViewInterfaceSupportInfo(
                (ViewInterfaceSupportInfo) sourceComponent.
                getViewInterfaceSupportInfo().clone());
        }

        // clone model, if necessary
        ModelInterface model = sourceComponent.getModelInterface();

        if (model != null)
        {
            // attachView is tried first. A false result makes the clone fail with
            // CloneNotSupportedException; a true result is undone by detachView before the model
            // is given to the destination.
            if (!model.attachView())
            {
                throw new CloneNotSupportedException(RB.getStringResource(
                    "ComponentInterface.cloneFailedOnAttachView.ex.txt"));
            }

            model.detachView();
            // Don't have setModelInterface overwrite this.
            destComponent.getViewInterfaceSupportInfo().modelInterface = null;
            // The cloned view info still held the source's model reference, so it is cleared just
            // above before setModelInterface runs.
            destComponent.setModelInterface(model);
        }
    }

    static public void firePropertyChange(ComponentInterface componentInstance,
        String propertyName, int oldValue, int newValue)
    {
        // The primitive overloads compare raw values and check for listeners before boxing
        // anything. They then call firePropertyChangeQuickly, which skips the Object-level checks
        // already made here.
        if (oldValue == newValue || !componentInstance.anyPropertyChangeListeners())
        {
            return;
        }

        firePropertyChangeQuickly(componentInstance, propertyName, new Integer(oldValue), new
            Integer(newValue));
    }

    static public void firePropertyChange(ComponentInterface componentInstance,
        String propertyName, float oldValue, float newValue)
    {
        // NaN is never == itself, so the case where both values are NaN is tested on its own and
        // treated as no change. For example, NaN to NaN returns, 1.5f to 1.5f returns and NaN to
        // 2.0f fires.
        boolean oldIsNaN = Float.isNaN(oldValue);
        boolean newIsNaN = Float.isNaN(newValue);

        if (oldIsNaN && newIsNaN
            || !oldIsNaN && !newIsNaN && oldValue == newValue || !componentInstance.
            anyPropertyChangeListeners())
        {
            return;
        }

        firePropertyChangeQuickly(componentInstance, propertyName, new Float(oldValue), new
            Float(newValue));
    }

    static public void firePropertyChange(ComponentInterface componentInstance,
        String propertyName, double oldValue, double newValue)
    {
        // The same NaN rule as in the float overload applies to doubles.
        boolean oldIsNaN = Double.isNaN(oldValue);
        boolean newIsNaN = Double.isNaN(newValue);

        if (oldIsNaN && newIsNaN
            || !oldIsNaN && !newIsNaN && oldValue == newValue || !componentInstance.
            anyPropertyChangeListeners())
        {
            return;
        }

        firePropertyChangeQuickly(componentInstance, propertyName, new Double(oldValue), new
            Double(newValue));
    }

    static public void firePropertyChange(ComponentInterface componentInstance,
        String propertyName, char oldValue, char newValue)
    {
        if (oldValue == newValue || !componentInstance.anyPropertyChangeListeners())
        {
            return;
        }

        firePropertyChangeQuickly(componentInstance, propertyName, new Character(oldValue), new
            Character(newValue));
    }

    static public void firePropertyChange(ComponentInterface componentInstance,
        String propertyName, byte oldValue, byte newValue)
    {
        if (oldValue == newValue || !componentInstance.anyPropertyChangeListeners())
        {
            return;
        }

        firePropertyChangeQuickly(componentInstance, propertyName, new Byte(oldValue), new
            Byte(newValue));
    }

    static public void firePropertyChange(ComponentInterface componentInstance,
        String propertyName, short oldValue, short newValue)
    {
        if (oldValue == newValue || !componentInstance.anyPropertyChangeListeners())
        {
            return;
        }

        firePropertyChangeQuickly(componentInstance, propertyName, new Short(oldValue), new
            Short(newValue));
    }

    static public void firePropertyChange(ComponentInterface componentInstance,
        String propertyName, long oldValue, long newValue)
    {
        if (oldValue == newValue || !componentInstance.anyPropertyChangeListeners())
        {
            return;
        }

        firePropertyChangeQuickly(componentInstance, propertyName, new Long(oldValue), new
            Long(newValue));
    }

    static public void firePropertyChange(ComponentInterface componentInstance,
        String propertyName, boolean newValue)
    {
        if (!componentInstance.anyPropertyChangeListeners())
        {
            return;
        }

        // Only the new value is given, and the old value is taken as its opposite: true fires
        // FALSE to TRUE and false fires TRUE to FALSE. No equality test is made, so each call with
        // listeners fires.
        firePropertyChangeQuickly(componentInstance, propertyName, newValue?
            Boolean.FALSE : Boolean.TRUE, newValue?Boolean.TRUE : Boolean.FALSE);
    }

    static public void firePropertyChangeQuickly(ComponentInterface componentInstance,
        String propertyName, Object oldValue, Object newValue)
    {
        // Builds and passes the event with no equality or listener check; the typed overloads
        // above make both checks before calling.
        PropertyChangeEvent propertyChangeEvent =
          new PropertyChangeEvent(componentInstance, propertyName, oldValue,
            newValue);

        // pass the event along
        componentInstance.firePropertyChange(propertyChangeEvent);
    }

    /** Return the extended BeanInfo for an ComponentInterface.
      											*/
    static public ExtendedBeanInfo getExtendedBeanInfo()
    {
        // Both default property names are the empty string. The metadata field is assigned the
        // static array itself, so every returned ExtendedBeanInfo refers to the same array.
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.defaultInputPropertyName = "";
        ebi.defaultOutputPropertyName = "";
        ebi.propertyMetadata = propertyMetadata;

        return ebi;
    }

    /**
     * Holds one entry per property, and each entry is an array of {key, value} pairs such as
     * {"Name", "designTime"} or {"Hidden", "true"}. The description values are looked up from
     * string resources when the class is initialized.
     */
    public static final String [][][] propertyMetadata =
    {
        // ComponentInterface (Abstract)
        {
            // modelInterface
            { "Name", "modelInterface" },
            { "Property editor class",
                    "com.ralnoro.beans.editors._ModelInterfaceEditor" },
            { "Description",
                RB.getStringResource(
                    "ComponentInterface.modelInterface.pd.txt")
        }, },

        // componentDescription
        {   { "Name", "componentDescription" },
            { "Description",
                RB.getStringResource(
                    "ComponentInterface.componentDescription.pd.txt")
        }, },

        // Number of required interfaces.
        { { "Name", "requiredInterfaces" },
            { "Description",
                RB.getStringResource(
                    "ComponentInterface.requiredInterfaces.pd.txt")
            },
            { "Property editor class",
                    "com.ralnoro.beans.editors._RequiredInterfacesEditor" }
        },

        // designTime
        { { "Name", "designTime" },
            { "Expert", "true" },
            { "Description",
                RB.getStringResource(
                    "ComponentInterface.designTime.pd.txt")
        }, },

        // componentSupportInfo (the instance of ComponentSupportInfo)
        { { "Name", "componentSupportInfo" },
            { "Hidden", "true" }
        },

        // viewInterfaceSupportInfo (the instance of ViewInterfaceSupportInfo)
        { { "Name", "viewInterfaceSupportInfo" },
            { "Hidden", "true" }
        },

        // extendedBeanInfo (the instance of ExtendedBeanInfo)
        { { "Name", "extendedBeanInfo" },
            { "Hidden", "true" }
        },

        //  linkInfo
        { { "Name", "linkInfo" },
            { "Hidden", "true" }
        }
    };
}
