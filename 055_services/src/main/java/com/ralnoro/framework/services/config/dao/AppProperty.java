package com.ralnoro.framework.services.config.dao;

/**
 * AppProperty is a representation of a group of configurable information elements as stored in the application
 * properties table.
 * 
 */
public final class AppProperty
{

    /**
     * If a property set name is NOT assigned to a AppProperty instance, this value is assigned to the member variable,
     * _propertySetName when the instance is created. This value corresponds to the PROPERTYSET_NM column.
     */
    public static final String DEFAULT_PROPERTYSET_NAME = "Environment.Properties";

    /**
     * The property set name indicates the group to which the property belongs.
     */
    private String _propertySetName = DEFAULT_PROPERTYSET_NAME;

    /**
     * The name for the property; used to identify it.
     */
    private String _name;

    /**
     * The value of the property.
     */
    private String _value;

    /**
     * Create an instance of the AppProperty, populated with the values passed into the constructor.
     * 
     * @param propertySetName
     *            name of the associated property set.
     * @param propertyName
     *            name of the property.
     * @param propertyValue
     *            value of the property.
     */
    public AppProperty(final String propertySetName, final String propertyName, final String propertyValue)
    {
        // Passing null here replaces the default property set name with null, since the setter
        // assigns whatever it is given.
        setPropertySetName(propertySetName);
        setName(propertyName);
        setValue(propertyValue);
    }

    /**
     * Create an instance of AppProperty where the private member variables are initially not assigned.
     */
    public AppProperty()
    {
    } // AppProperty() ...

    /**
     * Assign the property name to the internal variable.
     * 
     * @param name
     *            the property name to assign.
     */
    public void setName(final String name)
    {
        _name = name;
    } // setName() ...

    /**
     * Returns the name which was assigned to the property.
     * 
     * @return the name assigned to this property.
     */
    public String getName()
    {
        return _name;
    } // getName() ...

    /**
     * Set the value assigned to this property.
     * 
     * @param value
     *            the value for the property.
     */
    public void setValue(final String value)
    {
        _value = value;
    } // setValue() ...

    /**
     * Retrieve the value assigned to this property.
     * 
     * @return the property's value.
     */
    public String getValue()
    {
        return _value;
    } // getValue() ...

    /**
     * Return the name of the property set.
     * 
     * @return the property set name.
     */
    public String getPropertySetName()
    {
        return _propertySetName;
    } // getPropertySetName() ...

    /**
     * Assign the name of the property set to which the property belongs.
     * 
     * @param propertySetName
     *            name of the set.
     */
    public void setPropertySetName(final String propertySetName)
    {
        _propertySetName = propertySetName;
    } // setPropertySetName() ...

    /**
     * Create a string representation of the property.
     * 
     * @return a string representing the property instance.
     */
    @Override
    public String toString()
    {
        // Initial capacity only; the builder grows past 256 characters when the name or value is
        // long.
        final int stringLength = 256;
        // Output example: "AppProperty@1a2b[propertySet=Environment.Properties][timeout=30]", with
        // the prefix coming from Object.toString().
        StringBuilder builder =
                new StringBuilder(stringLength).append(super.toString()).append("[propertySet=")
                        .append(_propertySetName).append("][").append(_name).append('=').append(_value).append(']');
        return builder.toString();
    } // toString()
} // class AppProperty ...
