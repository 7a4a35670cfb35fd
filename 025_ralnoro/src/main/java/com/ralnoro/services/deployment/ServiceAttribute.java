package com.ralnoro.services.deployment;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceConfiguration;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The <code>ServiceAttribute</code> object is associated with a 
 * <code>ServiceAttributeInterface</code> implementation and encapsulates 
 * its data via an identical set of fields and their values.  The 
 * implementation class is designed to receive this data when initialized.
 * @see com.ralnoro.services.ServiceAttributeInterface
 */
public class ServiceAttribute implements ServiceAttributeFactoryInterface {
    /**
     * Holds the attribute class and the attribute instance whose fields are 
     * to be initialized.
     */
    private static class AttributeConfiguration {
        /**
         * The class of the ServiceAttributeInterface implementation -- needed 
         * to setup the fields.
         * @see com.ralnoro.services.ServiceAttributeInterface
         */
        private final Class _attributeClass;
        /**
         * ServiceAttributeInterface implementation instance that is to be 
         * initialized.
         * @see com.ralnoro.services.ServiceAttributeInterface
         */
        private final ServiceAttributeInterface _attribute;

        /**
         * Creates an attribute configuration.
         * @param attributeClass The class of the ServiceAttributeInterface implementation 
         *     -- needed to setup the available fields.
         * @param attribute The ServiceAttributeInterface instance which is to 
         *     be initialized.
         */
        private AttributeConfiguration(
                final Class attributeClass, 
                final ServiceAttributeInterface attribute) {
            _attributeClass = attributeClass;
            _attribute = attribute;
        }
        
        /**
         * Gets the service attribute as a <code>Class</code>.
         * @return The class that is implemented by the service attibute.
         */
        final Class getAttributeClass() {
            return _attributeClass;
        }
        
        /**
         * Gets the service attribute as a <code>ServiceAttributeInterface</code> object.
         * @return The <code>ServiceAttributeInterface</code> implementation.
         */
        final ServiceAttributeInterface getAttribute() {
            return _attribute;
        }
    }
    /**
     * The name of the ServiceAttributeInterface implementation, or the name 
     *     of the ServiceAttributeFactoryInterface implementation if not 
     *     null.
     *
     * @see com.ralnoro.services.ServiceAttributeInterface
     * @see com.ralnoro.services.deployment.ServiceAttributeFactoryInterface
     */
    private String _attributeClassName;
    /**
     * The name-value pairs (mappings between field names and values) of the 
     *     attribute class.
     */
    private Map _attributeNameValuePairs;
    /**
     * A ServiceAttributeInterface implementation that is used for 
     *     service initialization.
     *
     * @see com.ralnoro.services.ServiceAttributeInterface
     */
    private ServiceAttributeInterface _serviceAttribute;
    
    
    /**
     * Creates a service attribute for the specified service attribute class name.
     * @param attributeClassName The name of the ServiceAttributeInterface 
     *     or ServiceAttributeFactoryInterface implementation class.
     * @see com.ralnoro.services.ServiceAttributeInterface
     * @see com.ralnoro.services.deployment.ServiceAttributeFactoryInterface
     */
    public ServiceAttribute(final String attributeClassName) {
        setAttributeClassName(attributeClassName);
    }
    

    /**
     * Access to the name of the service attribute class.
     *
     * @return The name of the service attribute class.
     * @see com.ralnoro.services.ServiceAttributeInterface
     */
    public final String getAttributeClassName() {
        return _attributeClassName;
    }
    
    
    /**
     * Sets the name of the service attribute class.
     *
     * @param attributeClassName The name of the service attribute class.
     * @see com.ralnoro.services.ServiceAttributeInterface
     */
    public final void setAttributeClassName(final String attributeClassName) {
        _attributeClassName = attributeClassName;
    }
    
    /**
     * Adds a name-value pair (mapping between a field name and a value) 
     *     to the attribute class.
     * @param attributeName Name of the attribute.
     * @param attributeValue Value of the attribute.
     */
    public final void put(final String attributeName, final String attributeValue) {
        getNameValueMap().put(attributeName, attributeValue);
    }
    
    /**
     * Returns the map of the name-value pairs (mappings between fields names and values) 
     *     of the attribute class as a <code>Map</code> instance.
     * @return Map instance of the name-value pairs of the attribute class.
     */
    public final Map getNameValueMap() {
        // The map is created on first use, so callers always get a non-null, live map.
        if (_attributeNameValuePairs == null) {
            _attributeNameValuePairs = new HashMap(5);
        }
        return _attributeNameValuePairs;
    }   
    
    /**
     * Returns a ServiceAttributeInterface instance from either a 
     * ServiceAttributeInterface or ServiceAttributeFactory service 
     *     attribute for use during service initialization.
     * @return ServiceAttributeInterface instance for use during service 
     *     initialization.
     * @see com.ralnoro.services.ServiceAttributeInterface
     * @see com.ralnoro.services.deployment.ServiceAttributeFactoryInterface
     */
    public final ServiceAttributeInterface getServiceAttribute() {
        ServiceAttributeFactoryInterface serviceAttributeFactory = null;
        ServiceConfigurationInterface serviceConfiguration = null;
        final String className = getAttributeClassName();
        // The result is cached; once an attribute is built the class is not loaded or instantiated
        // again, and a failed build is retried on the next call.
        if ((_serviceAttribute == null) && (className != null)) {
            Exception exception = null;
            try {
                ClassLoader classLoader = getClass().getClassLoader();
                Class attributeClass = classLoader.loadClass(className);
                Object object = attributeClass.newInstance();
                //** Factories are preferred over standalone Attributes.
                if (object instanceof ServiceAttributeFactoryInterface) {
                    serviceAttributeFactory = (ServiceAttributeFactoryInterface)object;
                    serviceConfiguration = new ServiceConfiguration(getNameValueMap());
                }
                else if (object instanceof ServiceAttributeInterface) {
                    // A plain attribute is built by this object, which copies the name-value map
                    // into the attribute's public fields.
                    serviceAttributeFactory = this;
                    serviceConfiguration = 
                            new ServiceConfiguration(
                                new AttributeConfiguration(attributeClass, 
                                    (ServiceAttributeInterface)object));
                }
                if (serviceAttributeFactory != null) {
                    _serviceAttribute = 
                        serviceAttributeFactory.getServiceAttribute(serviceConfiguration);
                }
            }
            catch (ClassNotFoundException e) {
                exception = e;
            }
            catch (IllegalAccessException e) {
                exception = e;
            }
            catch (InstantiationException e) {
                exception = e;
            }
            catch (InitializationException e) {
                exception = e;
            }
            catch (IllegalArgumentException e) {
                exception = e;
            }
            finally {
                // Failures are only logged; the method returns null instead of throwing.
                if (exception != null) {
                    Logger.getLogger(ServiceAttribute.class).error(Message.format(RB.getResources(), "ServiceAttribute.getServiceAttribute.ex.fmt.txt", className), exception);
                }
            }
        }
        //** If the attribute couldn't be initialized, null is returned.
        return _serviceAttribute;
    }
    
    /**
     * Returns a ServiceAttributeInterface instance from a ServiceAttribute
     * instance.
     * @return ServiceAttributeInterface instance for use during service initialization 
     *     from an ServiceAttribute instance or null if the initialization 
     *     object is not an attribute configuration.
     * @param serviceConfiguration Contains ServiceAttribute configuration data.  
     *     The InitializationObject should contain ServiceAttribute instance.
     * @exception InitializationException The exception is thrown if the attribute 
     *     member fields could not be set from the configuration name-value map.
     * @see com.ralnoro.services.ServiceAttributeInterface
     * @see com.ralnoro.services.ServiceConfigurationInterface
     * @see com.ralnoro.services.InitializationException
     */
    public final ServiceAttributeInterface getServiceAttribute(
            final ServiceConfigurationInterface serviceConfiguration)
    throws InitializationException {
        if (serviceConfiguration == null) {
            throw new IllegalArgumentException();
        }
        ServiceAttributeInterface serviceAttribute = null;
        Object initObject = serviceConfiguration.getInitializationObject();
        // A configuration holding anything else gives null rather than an exception.
        if ((initObject != null) && (initObject instanceof AttributeConfiguration)) {
            serviceAttribute = 
                getServiceAttribute((AttributeConfiguration)initObject);
        }
        return serviceAttribute;
    }
    
    /**
     * Sets the public fields of the attribute instance from the name-value 
     * map, converting each String value to the field's wrapper type.
     */
    private final ServiceAttributeInterface getServiceAttribute(
    final AttributeConfiguration attributeConfiguration)
    throws InitializationException {
        ServiceAttributeInterface serviceAttribute = null;
        Exception exception = null;
        try {
            final Map fieldValueMap = getNameValueMap();
            final Set fieldSet = fieldValueMap.keySet();
            final Iterator iter = fieldSet.iterator();
            Object key = null;
            Object value = null;
            Field field = null;
            Class type = null;
            serviceAttribute = attributeConfiguration.getAttribute();
            while (iter.hasNext()) {
                key = iter.next();
                value = fieldValueMap.get(key);
                if (key instanceof String) {
                    field = 
                        attributeConfiguration.getAttributeClass().getField((String)key);
                    type = field.getType();
                    // String fields take the value as is; other types are converted from the
                    // String.
                    if (!type.isAssignableFrom(String.class)) {
                        // Each check accepts a field whose type is the wrapper or one of its
                        // supertypes; a primitive field such as int matches none of them and
                        // throws InitializationException.
                        if (type.isAssignableFrom(Boolean.class)) {
                            value = Boolean.valueOf((String)value);
                        }
                        else if (type.isAssignableFrom(Integer.class)) {
                            // A value that is not a number throws NumberFormatException, which is
                            // not caught here and reaches the caller directly.
                            value = new Integer((String)value);
                        }
                        else if (type.isAssignableFrom(Short.class)) {
                            value = new Short((String)value);
                        }
                        else if (type.isAssignableFrom(Long.class)) {
                            value = new Long((String)value);
                        }
                        else if (type.isAssignableFrom(Byte.class)) {
                            value = new Byte((String)value);
                        }
                        else if (type.isAssignableFrom(Character.class)) {
                            // Only the first character after trimming is kept; an empty or blank
                            // value throws StringIndexOutOfBoundsException.
                            char tempChar = ((String)value).trim().charAt(0);
                            value = new Character(tempChar);
                        }
                        else if (type.isAssignableFrom(Double.class)) {
                            value = new Double((String)value);
                        }
                        else if (type.isAssignableFrom(Float.class)) {
                            value = new Float((String)value);
                        }
                        else {
                            throw new InitializationException();
                        }
                    }
                    // Only public fields are found by getField; an unknown key gives
                    // NoSuchFieldException, wrapped below.
                    field.set(serviceAttribute, value);
                }
            }
        }
        catch (IllegalAccessException e) {
            exception = e;
        }
        catch (NoSuchFieldException e) {
            exception = e;
        }
        finally {
            if (exception != null) {
                serviceAttribute = null;
                throw new InitializationException(
                    exception,
                    RB.getStringResource("ServiceAttribute.getServiceAttribute.ex.txt"));
            }
        }
        return serviceAttribute;
    }
    
    /**
     * Gets the ServiceAttribute data as text.
     *
     * @return ServiceAttribute data as text.
     */
    public final String toString() {
        // The line separator is read inside a privileged block so the lookup succeeds even when
        // the calling code lacks permission to read system properties.
        String lineSeparator = 
            (String)AccessController.doPrivileged(
                new GetPropertyAction("line.separator"));
        StringBuffer buffer = 
            new StringBuffer(
                Message.format(
                    RB.getResources(), 
                    "ServiceAttribute.toString.fmt.txt",
                    lineSeparator, getAttributeClassName(), lineSeparator));
        Map nameValueMap = getNameValueMap();
        Iterator iter = nameValueMap.entrySet().iterator();
        Map.Entry entry = null;
        while (iter.hasNext()) {
            entry = (Map.Entry)iter.next();
            buffer.append(
                Message.format(
                    RB.getResources(), 
                    "ServiceAttribute.toStringField.fmt.txt",
                    entry.getKey(), entry.getValue(), lineSeparator));
        }
        buffer.append(
            Message.format(RB.getResources(), 
                "ServiceAttribute.closingBraceNewLine.fmt.txt", 
                lineSeparator));
        return buffer.toString();
    }
}
