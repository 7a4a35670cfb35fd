/*
 * Gives the non-visual components their shared behaviour. Most instance methods pass `this` to a
 * static helper (ComponentInterfaceSupport, ViewInterfaceSupport, ModelInterfaceSupport,
 * LinkPropertiesInterfaceSupport or PropertyChangeListenerSupport). The instance itself holds only
 * three state objects, exposed through getters and setters. Each state object is created lazily on
 * first request, so a new instance or a clone starts without them. Cloning clears them on the copy
 * before ComponentInterfaceSupport.clone fills the copy in, and deserialization goes wholly
 * through ComponentInterfaceSupport.readObject. Static helpers also read and set the JavaBeans
 * design-time flag and clone arbitrary objects.
 */
package com.ralnoro;

import com.ralnoro.beans.ExtendedBeanInfo;

import java.beans.Beans;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * Base class of the non-visual components: implements ComponentInterface
 * by delegating to ComponentInterfaceSupport, LinkPropertiesInterfaceSupport,
 * ViewInterfaceSupport, ModelInterfaceSupport and
 * PropertyChangeListenerSupport, keeping the per-instance state those
 * classes use. Subclasses override what they do differently (their required
 * interfaces, refresh, setDefaultValues, propertyChange, ...).
 */
public abstract class Component implements ComponentInterface, Serializable,
    PublicClonable
{
    static final long serialVersionUID = 1L;

    /**
     * Created only by getComponentSupportInfo(true) or set from outside; it stays null while
     * nothing has asked for it.
     */
    private ComponentInterfaceSupportInfo m_ComponentInterfaceSupportInfo;
    /**
     * Created on the first call to getViewInterfaceSupportInfo, so a component never used as a
     * view allocates nothing.
     */
    private ViewInterfaceSupportInfo m_ViewInterfaceSupportInfo;
    /**
     * Created, with its link list, on the first call to getLinkInfo.
     */
    private LinkPropertiesInfo linkInfo;

    /**
     * Creates the component; subclasses call initializeComponent() from
     * their constructors once their own fields are set up.
     */
    public Component()
    {
    }

    // ++ design time ++

    /**
     * @return true if beans are in design time (in a builder tool)
     */
    public static boolean beansIsDesignTime()
    {
        // Beans keeps one flag for the whole JVM, so the answer is the same for every component,
        // not per instance.
        return Beans.isDesignTime();
    }

    /**
     * Sets whether beans are in design time; components created afterwards
     * mark themselves as design time instances.
     */
    public static void beansSetDesignTime(boolean designTime)
    {
        // Beans.setDesignTime checks with the security manager and may throw SecurityException; it
        // is swallowed here, leaving the flag unchanged instead of failing the caller.
        try
        {
            Beans.setDesignTime(designTime);
        }
        catch (SecurityException e)
        {
            // not allowed here (for instance in an applet): design time stays as it is
        }
    }

    // ++ cloning ++

    public Object clone() throws CloneNotSupportedException
    {
        Component clone = (Component) super.clone();
        // super.clone is shallow, so without these three lines the copy would share the original's
        // state objects, and changes to one would show in the other. Once they are null, the lazy
        // getters give the copy fresh ones.
        clone.m_ComponentInterfaceSupportInfo = null;
        clone.m_ViewInterfaceSupportInfo = null;
        clone.linkInfo = null;
        // Must run after the clearing above, or anything it sets on the copy's state objects would
        // be wiped out.
        ComponentInterfaceSupport.clone(this, clone);

        return clone;
    }

    /**
     * Clones any object: a PublicClonable through its clone(), any other
     * object through a public clone() method if it has one.
     * @return the copy, or null if object is null
     * @exception CloneNotSupportedException if the object cannot be cloned
     */
    public static Object clone(Object object) throws CloneNotSupportedException
    {
        // Null is passed through, so callers can copy optional values without checking them first.
        if (object == null)
        {
            return null;
        }

        // The interface exposes clone() publicly, so it is called directly without reflection.
        if (object instanceof PublicClonable)
        {
            return ((PublicClonable) object).clone();
        }

        if (object instanceof Cloneable)
        {
            try
            {
                // getMethod finds public methods only; a class that keeps Object's protected
                // clone() lands in NoSuchMethodException and then in the final throw.
                Method method = object.getClass().getMethod("clone", new Class[0]);

                // For example, a Vector is Cloneable with a public clone(), so it is copied here.
                return method.invoke(object, new Object[0]);
            }
            catch (NoSuchMethodException e)
            {
            }
            catch (IllegalAccessException e)
            {
            }
            catch (InvocationTargetException e)
            {
                // Only a CloneNotSupportedException raised inside clone() is passed on as itself;
                // any other exception from it falls through to the generic throw below.
                if (e.getTargetException() instanceof CloneNotSupportedException)
                {
                    throw (CloneNotSupportedException) e.getTargetException();
                }
            }
        }

        // Reached for objects that are not cloneable, have no public clone(), could not be called,
        // or failed inside clone(); the message carries the class name.
        throw new CloneNotSupportedException(object.getClass().getName());
    }

    // ++ ModelInterface ++

    public boolean attachView()
    {
        // The result comes from ModelInterfaceSupport.
        return ModelInterfaceSupport.attachView(this);
    }

    public void detachView()
    {
        ModelInterfaceSupport.detachView(this);
    }

    // ++ ViewInterface ++

    /**
     * Does nothing here; views that listen to their model override it.
     */
    public void trapInterfaceEvents(ModelInterface model)
    {
    }

    /**
     * Does nothing here; views that listen to their model override it.
     */
    public void removeInterfaceTraps(ModelInterface model)
    {
    }

    public Vector getRequiredInterfaces()
    {
        return ViewInterfaceSupport.getRequiredInterfaces(this);
    }

    public void setRequiredInterfaces(Vector interfaces)
    {
        ViewInterfaceSupport.setRequiredInterfaces(this, interfaces);
    }

    public void attachModel(ModelInterface model)
    {
        ViewInterfaceSupport.attachModel(this, model);
    }

    public void detachModel(ModelInterface model)
    {
        ViewInterfaceSupport.detachModel(this, model);
    }

    public void refresh(ModelInterface model)
    {
        ViewInterfaceSupport.refresh(this, model);
    }

    public boolean supportsRequiredInterfaces(ModelInterface model)
    {
        return ViewInterfaceSupport.supportsRequiredInterfaces(this, model);
    }

    public ModelInterface getModelInterface()
    {
        return ViewInterfaceSupport.getModelInterface(this);
    }

    /**
     * Locks on the component, so two threads setting the model on it run one at a time; the getter
     * is not synchronized.
     */
    public synchronized void setModelInterface(ModelInterface model)
    {
        ViewInterfaceSupport.setModelInterface(this, model);
    }

    public ViewInterfaceSupportInfo getViewInterfaceSupportInfo()
    {
        // Lazy creation means the getter never returns null, unless the setter below was given
        // null; even then the next get creates a fresh one.
        if (m_ViewInterfaceSupportInfo == null)
        {
            m_ViewInterfaceSupportInfo = new ViewInterfaceSupportInfo();
        }

        return m_ViewInterfaceSupportInfo;
    }

    public void setViewInterfaceSupportInfo(ViewInterfaceSupportInfo info)
    {
        m_ViewInterfaceSupportInfo = info;
    }

    // ++ links ++

    public void addLink(String property, ComponentInterface linkedComponent,
        String linkedProperty)
    {
        LinkPropertiesInterfaceSupport.addLink(this, property, linkedComponent,
            linkedProperty);
    }

    public void removeLink(String property, ComponentInterface linkedComponent,
        String linkedProperty)
    {
        LinkPropertiesInterfaceSupport.removeLink(this, property,
            linkedComponent, linkedProperty);
    }

    public void removeAllLinks()
    {
        LinkPropertiesInterfaceSupport.removeAllLinks(this);
    }

    public PropertyLinkInfo[] queryLinks(String property)
    {
        return LinkPropertiesInterfaceSupport.queryLinks(this, property);
    }

    public PropertyLinkInfo[] queryLinks()
    {
        return LinkPropertiesInterfaceSupport.queryLinks(this);
    }

    public boolean isLinked(String property, ComponentInterface linkedComponent,
        String linkedProperty)
    {
        return LinkPropertiesInterfaceSupport.isLinked(this, property,
            linkedComponent, linkedProperty);
    }

    /**
     * @return the link state, created on first use with an empty link list
     */
    public LinkPropertiesInfo getLinkInfo()
    {
        // Created on first use.
        if (linkInfo == null)
        {
            linkInfo = new LinkPropertiesInfo();
        }

        // Also fills a null list in info that came from setLinkInfo, so callers can always use
        // m_LinkInfoList directly.
        if (linkInfo.m_LinkInfoList == null)
        {
            linkInfo.m_LinkInfoList = new Vector();
        }

        return linkInfo;
    }

    public void setLinkInfo(LinkPropertiesInfo info)
    {
        linkInfo = info;
    }

    // ++ property changes ++

    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        ComponentInterfaceSupport.addPropertyChangeListener(this, listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        ComponentInterfaceSupport.removePropertyChangeListener(this, listener);
    }

    public void firePropertyChange(String propertyName, Object oldValue,
        Object newValue)
    {
        ComponentInterfaceSupport.firePropertyChange(this, propertyName,
            oldValue, newValue);
    }

    public void firePropertyChange(PropertyChangeEvent event)
    {
        ComponentInterfaceSupport.firePropertyChange(this, event);
    }

    public void firePropertyChange(String propertyName, int oldValue, int newValue)
    {
        ComponentInterfaceSupport.firePropertyChange(this, propertyName,
            oldValue, newValue);
    }

    public void firePropertyChange(String propertyName, long oldValue, long newValue)
    {
        ComponentInterfaceSupport.firePropertyChange(this, propertyName,
            oldValue, newValue);
    }

    public void firePropertyChange(String propertyName, short oldValue, short newValue)
    {
        ComponentInterfaceSupport.firePropertyChange(this, propertyName,
            oldValue, newValue);
    }

    public void firePropertyChange(String propertyName, byte oldValue, byte newValue)
    {
        ComponentInterfaceSupport.firePropertyChange(this, propertyName,
            oldValue, newValue);
    }

    public void firePropertyChange(String propertyName, char oldValue, char newValue)
    {
        ComponentInterfaceSupport.firePropertyChange(this, propertyName,
            oldValue, newValue);
    }

    public void firePropertyChange(String propertyName, float oldValue, float newValue)
    {
        ComponentInterfaceSupport.firePropertyChange(this, propertyName,
            oldValue, newValue);
    }

    public void firePropertyChange(String propertyName, double oldValue, double newValue)
    {
        ComponentInterfaceSupport.firePropertyChange(this, propertyName,
            oldValue, newValue);
    }

    /**
     * Has no old value, so the event is handed on with the new value only.
     */
    public void firePropertyChange(String propertyName, boolean newValue)
    {
        ComponentInterfaceSupport.firePropertyChange(this, propertyName, newValue);
    }

    public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue)
    {
        // Equal values fire nothing. When they differ the old value is implied, being the opposite
        // of the new one, so only the new value is passed on.
        if (oldValue != newValue)
        {
            ComponentInterfaceSupport.firePropertyChange(this, propertyName, newValue);
        }
    }

    public boolean anyPropertyChangeListeners()
    {
        return ComponentInterfaceSupport.anyPropertyChangeListeners(this);
    }

    public void propertyChange(PropertyChangeEvent event)
    {
        // Only events of the component library's own PropertyChangeEvent subclass are handled; a
        // plain java.beans event is ignored.
        if (event instanceof com.ralnoro.beans.PropertyChangeEvent)
        {
            PropertyChangeListenerSupport.propertyChange(this,
                (com.ralnoro.beans.PropertyChangeEvent) event);
        }
    }

    public void addVetoableChangeListener(VetoableChangeListener listener)
    {
        ComponentInterfaceSupport.addVetoableChangeListener(this, listener);
    }

    public void removeVetoableChangeListener(VetoableChangeListener listener)
    {
        ComponentInterfaceSupport.removeVetoableChangeListener(this, listener);
    }

    public void fireVetoableChange(String propertyName, Object oldValue,
        Object newValue) throws PropertyVetoException
    {
        // When no vetoable listener is registered, nothing is built or fired, and no
        // PropertyVetoException can come from this call.
        if (ComponentInterfaceSupport.anyVetoableChangeListeners(this))
        {
            ComponentInterfaceSupport.fireVetoableChange(this, propertyName,
                oldValue, newValue);
        }
    }

    // ++ description and state ++

    public String getComponentDescription()
    {
        return ComponentInterfaceSupport.getComponentDescription(this);
    }

    public void setComponentDescription(String description)
    {
        ComponentInterfaceSupport.setComponentDescription(this, description);
    }

    public boolean isDesignTime()
    {
        return ComponentInterfaceSupport.isDesignTime(this);
    }

    public void dumpComponent()
    {
        ComponentInterfaceSupport.dumpComponent(this);
    }

    public ComponentInterfaceSupportInfo getComponentSupportInfo(boolean create)
    {
        // With create false the result may be null, which lets callers look for the state without
        // allocating it.
        if (m_ComponentInterfaceSupportInfo == null && create)
        {
            m_ComponentInterfaceSupportInfo = new ComponentInterfaceSupportInfo();
        }

        return m_ComponentInterfaceSupportInfo;
    }

    public void setComponentSupportInfo(ComponentInterfaceSupportInfo info)
    {
        m_ComponentInterfaceSupportInfo = info;
    }

    /**
     * @return the extended bean information shared by all components
     */
    public static ExtendedBeanInfo getExtendedBeanInfo()
    {
        // Static, so it is the same answer for every component and needs no instance.
        return ComponentInterfaceSupport.getExtendedBeanInfo();
    }

    // ++ initialization ++

    public void initialize()
    {
        ComponentInterfaceSupport.initialize(this);
    }

    public void initializeComponent()
    {
        ComponentInterfaceSupport.initializeComponent(this);
    }

    /**
     * Sets the default values of the properties; subclasses override it and
     * call super.setDefaultValues().
     */
    public void setDefaultValues()
    {
    }

    /**
     * Called by Java serialization when this class's part of an object is read back. Every step of
     * reading is left to ComponentInterfaceSupport.readObject.
     */
    private void readObject(ObjectInputStream stream) throws IOException,
        ClassNotFoundException, NotActiveException, InvalidObjectException
    {
        ComponentInterfaceSupport.readObject(this, stream);
    }

    /**
     * Checking is done by ComponentInterfaceSupport.validateObject; nothing here adds to it.
     */
    public void validateObject()
    {
        ComponentInterfaceSupport.validateObject(this);
    }
}
