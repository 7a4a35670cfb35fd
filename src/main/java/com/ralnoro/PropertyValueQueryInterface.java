package com.ralnoro;

/**
 * An object that gives and takes the values of properties by name, for
 * properties that have no bean read and write methods (a property bag, a
 * dynamic bean, ...). A property link uses it instead of the bean methods.
 */
public interface PropertyValueQueryInterface
{
    /**
     * @param bean the object the property belongs to
     * @param property the name of the property
     * @return the value of the property
     */
    public Object getPropertyValue(Object bean, String property);

    /**
     * @param bean the object the property belongs to
     * @param property the name of the property
     * @param value the new value
     */
    public void setPropertyValue(Object bean, String property, Object value);

    /**
     * @param bean the object the property belongs to
     * @param property the name of the property
     * @return the class of the values of the property
     */
    public Class getPropertyType(Object bean, String property);
}
