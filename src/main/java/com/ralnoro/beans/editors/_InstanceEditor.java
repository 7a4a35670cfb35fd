package com.ralnoro.beans.editors;

import com.ralnoro.RunningObjectTable;
import com.ralnoro.beans.PropertyEditorBeanRequestor;

import java.beans.PropertyEditorSupport;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Property editor for a property whose value is another component of the
 * program (a model, for example): the value is chosen by the name it is
 * registered under in the RunningObjectTable, among the components of the
 * same frame as the edited bean. "null" stands for no value.
 */
public class _InstanceEditor extends PropertyEditorSupport implements PropertyEditorBeanRequestor
{
    /** The value edited. */
    protected Object value;
    /** The bean whose property is edited, or null if not known. */
    protected Object bean;

    public _InstanceEditor()
    {
    }

    public void setBeanContainingProperty(Object bean)
    {
        this.bean = bean;
    }

    public Object getValue()
    {
        return value;
    }

    /**
     * Unlike PropertyEditorSupport.setValue, this does not notify listeners. setAsText calls
     * firePropertyChange itself.
     */
    public void setValue(Object value)
    {
        this.value = value;
    }

    /**
     * @return the name the value is registered under, or "null"
     */
    public String getAsText()
    {
        if (value == null)
            return "null";
        String name = RunningObjectTable.lookupComponentName(value);
        // An unregistered value shows its class name, which setAsText would then look up as a
        // component name.
        return name != null ? name : value.getClass().getName();
    }

    /**
     * Chooses the component registered under a name.
     * @param text the name, or "null" for no value
     * @exception IllegalArgumentException if no suitable component has the name
     */
    public void setAsText(String text) throws IllegalArgumentException
    {
        // "null" is recognised after trimming and with case counting.
        if (text == null || text.trim().equals("null"))
        {
            setValue(null);
            firePropertyChange();
            return;
        }
        Object component = RunningObjectTable.lookupComponent(text.trim());
        // Once a value is set, only components of its class or a subclass are accepted. With no
        // value, any registered component is accepted.
        if (component == null || !instanceMatches(component))
            throw new IllegalArgumentException(text);
        setValue(component);
        firePropertyChange();
    }

    /**
     * @return "null", then the names of the components of the bean's frame the value may be
     */
    public String[] getTags()
    {
        List tags = new ArrayList();
        tags.add("null");
        String frameName = getFrameName();
        for (Enumeration e = RunningObjectTable.getComponentNames(); e.hasMoreElements(); )
        {
            String name = (String) e.nextElement();
            Object component = RunningObjectTable.lookupComponent(name);
            // The edited bean itself and components outside its frame are left out. A name whose
            // lookup gives null fails instanceMatches.
            if (component != bean && instanceMatches(component) && inSameFrame(name, frameName))
                tags.add(name);
        }
        return (String[]) tags.toArray(new String[tags.size()]);
    }

    public String getJavaInitializationString()
    {
        // The registered name itself is written as the source expression. An unregistered value
        // gives "null".
        String name = value == null ? null : RunningObjectTable.lookupComponentName(value);
        return name == null ? "null" : name;
    }

    /**
     * @param component a registered component
     * @return true if it may be the value: by default, a component of the
     * class of the current value (any component when there is no value)
     */
    protected boolean instanceMatches(Object component)
    {
        if (component == null)
            return false;
        return value == null || value.getClass().isInstance(component);
    }

    /**
     * @return the frame of the edited bean: the part of its registered name
     * before the first dot, or null if the bean is not registered
     */
    protected String getFrameName()
    {
        if (bean == null)
            return null;
        String name = RunningObjectTable.lookupComponentName(bean);
        if (name == null)
            return null;
        int dot = name.indexOf('.');
        // "f1.model" gives "f1". A name with no dot, or one starting with a dot, is its own frame.
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * @param name the registered name of a component
     * @param frameName a frame, or null for any frame
     * @return true if the component belongs to the frame
     */
    protected boolean inSameFrame(String name, String frameName)
    {
        // With no frame known, every component counts as being in it.
        if (frameName == null || name == null)
            return true;
        // The dot is appended so that frame "f1" matches "f1" and "f1.model" but not "f10.model".
        return name.equals(frameName) || name.startsWith(frameName + ".");
    }
}
