package com.ralnoro.beans;

import com.ralnoro.GlobalInfoTable;

import java.beans.IntrospectionException;
import java.lang.reflect.Method;
import java.util.Enumeration;

/**
 * A property descriptor with the extended information of a property:
 * its default value (as source text), a long description, whether it can
 * be linked to other components' properties, whether it is persisted,
 * whether its value is masked when shown, and its property editor given
 * by class name.
 */
public class PropertyDescriptor extends java.beans.PropertyDescriptor
{
    private String defaultValue;
    private String description;
    /**
     * Linkable and persisted default to true and masked to false. PropertyMetadata uses the same
     * defaults.
     */
    private boolean linkable = true;
    private boolean persisted = true;
    private boolean masked;
    private String propertyEditorClassName;

    /**
     * @param propertyName the name of the property
     * @param readMethod the method that reads the property, or null
     * @param writeMethod the method that writes the property, or null
     * @throws IntrospectionException if the methods do not fit the property
     */
    public PropertyDescriptor(String propertyName, Method readMethod, Method writeMethod) throws IntrospectionException
    {
        super(propertyName, readMethod, writeMethod);
    }

    /**
     * Copies a standard descriptor (name, methods, flags, descriptions,
     * editor and named values).
     * @param pd the descriptor to copy
     * @throws IntrospectionException if the descriptor's methods do not fit the property
     */
    public PropertyDescriptor(java.beans.PropertyDescriptor pd) throws IntrospectionException
    {
        // The superclass constructor checks the methods again, so copying a descriptor can throw.
        super(pd.getName(), pd.getReadMethod(), pd.getWriteMethod());
        setBound(pd.isBound());
        setConstrained(pd.isConstrained());
        setExpert(pd.isExpert());
        setHidden(pd.isHidden());
        setPreferred(pd.isPreferred());
        setDisplayName(pd.getDisplayName());
        setShortDescription(pd.getShortDescription());
        // On a descriptor of this class with an editor name pending, this call loads the class and
        // clears the other descriptor's name. If the load fails, it gives null and the name is
        // kept.
        setPropertyEditorClass(pd.getPropertyEditorClass());
        for (Enumeration e = pd.attributeNames(); e.hasMoreElements(); )
        {
            String name = (String) e.nextElement();
            setValue(name, pd.getValue(name));
        }
        // PropertyDescriptor here is this class, not java.beans. For any other descriptor, the
        // extended fields keep their defaults.
        if (pd instanceof PropertyDescriptor)
        {
            PropertyDescriptor other = (PropertyDescriptor) pd;
            defaultValue = other.defaultValue;
            description = other.description;
            linkable = other.linkable;
            persisted = other.persisted;
            masked = other.masked;
            // This must come after setPropertyEditorClass, which clears propertyEditorClassName. A
            // name whose load failed is copied, so loading is tried again later.
            propertyEditorClassName = other.propertyEditorClassName;
        }
    }

    /**
     * @return the default value as source text (e.g. "0", "null", "\"\""), or null if not known
     */
    public String getDefaultValue()
    {
        return defaultValue;
    }

    /**
     * @param defaultValue the default value as source text
     */
    public void setDefaultValue(String defaultValue)
    {
        this.defaultValue = defaultValue;
    }

    /**
     * @return the long description of the property, or null
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * @param description the long description of the property
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * @return true if the property can be linked to another component's property (the default)
     */
    public boolean isLinkable()
    {
        return linkable;
    }

    /**
     * @param linkable true if the property can be linked to another component's property
     */
    public void setLinkable(boolean linkable)
    {
        this.linkable = linkable;
    }

    /**
     * @return true if the property is saved with the bean (the default)
     */
    public boolean isPersisted()
    {
        return persisted;
    }

    /**
     * @param persisted true if the property is saved with the bean
     */
    public void setPersisted(boolean persisted)
    {
        this.persisted = persisted;
    }

    /**
     * @return true if the value is hidden when shown (a password, ...)
     */
    public boolean isMasked()
    {
        return masked;
    }

    /**
     * @param masked true if the value is hidden when shown
     */
    public void setMasked(boolean masked)
    {
        this.masked = masked;
    }

    /**
     * Sets the property editor by class name; the class is loaded when the
     * editor class is asked for.
     * @param className the name of the editor class, or null for none
     */
    public void setPropertyEditorClass(String className)
    {
        // A null or empty name means no editor, and any class set before is cleared. A non-empty
        // name leaves that class in place until getPropertyEditorClass loads the named one.
        propertyEditorClassName = (className == null || className.length() == 0) ? null : className;
        if (propertyEditorClassName == null)
        {
            super.setPropertyEditorClass(null);
        }
    }

    public void setPropertyEditorClass(Class propertyEditorClass)
    {
        // A class given directly replaces any pending name.
        propertyEditorClassName = null;
        super.setPropertyEditorClass(propertyEditorClass);
    }

    /**
     * @return the property editor class; one given by name is loaded first
     *         (null if it cannot be loaded)
     */
    public Class getPropertyEditorClass()
    {
        // On success the name is cleared, so the class is loaded only once. On failure the name is
        // kept, and each later call tries again and returns null.
        if (propertyEditorClassName != null)
        {
            try
            {
                super.setPropertyEditorClass(GlobalInfoTable.loadClass(propertyEditorClassName));
                propertyEditorClassName = null;
            }
            catch (Exception e)
            {
                return null;
            }
            catch (LinkageError e)
            {
                return null;
            }
        }
        return super.getPropertyEditorClass();
    }
}
