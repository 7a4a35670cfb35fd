package com.ralnoro.services.util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.NotificationBroadcasterSupport;
import javax.management.ReflectionException;

/**
 * <p>Title: com.ralnoro.services.util.AbstractMBean.java</p>
 * <p>Description: A dynamic MBean that exposes the methods of a target object. Uses reflection to gain access to 
 * the object being managed, so the object itself does not change. Subclasses supply the target object
 * and describe what is exposed.
 * <br><br>Use <b>addMBeanAttribute(...)</b> to add attributes originating from the target object <br>
 * <b>addMBeanNotification(...)</b> to add a broadcast notification event for users to subscribe to <br>
 * <b>addMBeanOperation(...)</b> to add and execute a target method with the respective parameters <br>
 * </p>
 */
public abstract class AbstractMBean extends NotificationBroadcasterSupport implements DynamicMBean {

    /** attributes exposed for JMX management */
    private Map attributes = new HashMap();
    
    /** notifications exposed for JMX management **/
    private List notifications = new ArrayList();
    
    /** constructors exposed for JMX management **/
    private List constructors = new ArrayList();
    
    /** operations exposed for JMX management **/
    private List operations = new ArrayList();
    
    /** main description for the object **/
    private String description = "";
    
    /**
     * getType compares its mode against these two values. Any other value skips both checks, so
     * the type is returned whenever the attribute is registered. Both are non-final instance
     * fields, so a subclass that changes them changes what getType treats as read or write.
     */
    protected int READ_ACCESS = 1;
    protected int WRITE_ACCESS = 2;
    
    /**
     * Default constructor
     * @param desc the description for the object
     */
    public AbstractMBean(String desc)
    {
    	description = desc;
    }
    
    /**
     * Executes the named method on the target object.
     */
    public Object invoke(String actionName, Object params[], String signature[]) 
    	throws MBeanException, ReflectionException
	{
    	try
    	{
    		// The target is fetched on each call and found with getMethod, so only public methods,
    		// including inherited ones, can be invoked.
    		Class c = getTargetObject().getClass();
    		Class[] sig = null;
    		
    		if(signature != null)
    		{
    			sig = new Class[signature.length];
    			for(int i = 0; i < signature.length; i++)
    			{
    				// Each signature entry must be a class name Class.forName can load, so
    				// primitive names such as "int" throw ClassNotFoundException. A null signature
    				// leaves sig null, which getMethod treats as no parameters.
    				sig[i] = Class.forName(signature[i]);
    			}
    		}
    		Method m = c.getMethod(actionName, sig);
    		Object returnObject = m.invoke(getTargetObject(), params);
    		
    		return returnObject;
    	}
    	catch(Exception e)
    	{
    		// Every failure is wrapped in MBeanException, including a missing method and an
    		// exception thrown by the target method itself. ReflectionException is never thrown
    		// here.
    		throw new MBeanException(e);
    	}
	}
    
    /**
     * Get the attribute value.  Invoke the matching getter on the target object based on the property name.
     */
    public Object getAttribute(String attribute) throws AttributeNotFoundException,
        MBeanException, ReflectionException
    {
        try
        {
        	Class c = getTargetObject().getClass();
        	// The getter name is "get" plus the attribute name exactly as given, so "Count" calls
        	// getCount(). The registered attributes and their readable and is flags are not
        	// consulted here. A missing getter surfaces as MBeanException.
        	Method m = c.getMethod("get"+attribute, (Class[])null);
			return m.invoke(getTargetObject(), (Object[])null);
        }
        catch(Exception e)
        {
        	throw new MBeanException(e);
        }
    }
    
    /**
     * Set an attribute on the target object. 
     */
    public void setAttribute(Attribute attribute) throws MBeanException,
        AttributeNotFoundException, ReflectionException, InvalidAttributeValueException
    {
       
    	String fname = attribute.getName();
    	Object fvalue = attribute.getValue();
    	  
		try
		{
			Class c = getTargetObject().getClass();
			// Only attributes registered as writable yield a type. A null type covers both unknown
			// and read-only names.
			String type = getType(fname, WRITE_ACCESS);
			if (type == null)
			{
				throw new AttributeNotFoundException(fname);
			}
			// The registered type must be a loadable class name that matches the setter's declared
			// parameter class exactly, since getMethod does no widening or unboxing.
			Class[] types = {Class.forName(type)};
			Method m = c.getMethod("set"+fname, types);
			Object[] args = {fvalue};
			m.invoke(getTargetObject(), args);
			
		} 
		catch (AttributeNotFoundException ae)
		{
			// Rethrown on its own so the generic catch below does not wrap it in MBeanException.
			throw ae;
		}
		catch (Exception e)
		{
			throw new MBeanException(e);
		}
    }

    /**
     * Set a list of attributes on the target object.
     */
    public AttributeList setAttributes(AttributeList attributes)
    {
        // The parameter hides the attributes field. Failed entries are printed and skipped, so the
        // returned list holds only the attributes that were set, in input order.
        Attribute[] atts = (Attribute[])attributes.toArray(new Attribute[0]);
        AttributeList list = new AttributeList();
        for(int i=0; i<atts.length; i++)
        {
        	Attribute a = atts[i];
        	try
        	{
        		setAttribute(a);
        		list.add(a);
        	}
        	catch(Exception e)
        	{
        	 e.printStackTrace(); 	
        	}
        }
        return list;
    }
    
    /**
     * Get a list of attributes from the target object
     */
    public AttributeList getAttributes(String[] attributes) 
    {
        // Attributes whose getter fails are printed and left out, so the result can be shorter
        // than the request.
        AttributeList list = new AttributeList();
        for(int i = 0; i < attributes.length; i++)
        {
        	try
        	{
        		list.add(new Attribute(attributes[i], getAttribute(attributes[i])));
        	}
        	catch(Exception e)
        	{
        	 e.printStackTrace(); 	
        	}
        }
        return list;
    }

    /**
     * Create the MBeanInfo object by looking at the attributes, constructors, operations and notifications
     */
    public MBeanInfo getMBeanInfo()
    {
        // Built fresh on each call, so attributes added or removed later are reflected. Attribute
        // order follows HashMap iteration, not the order they were added.
        return new MBeanInfo(this.getClass().getName(),
                             description,
                             (MBeanAttributeInfo[])attributes.values().toArray(new MBeanAttributeInfo[0]),
                             (MBeanConstructorInfo[])constructors.toArray(new MBeanConstructorInfo[0]),
                             (MBeanOperationInfo[])operations.toArray(new MBeanOperationInfo[0]),
                             (MBeanNotificationInfo[])notifications.toArray(new MBeanNotificationInfo[0]));
    }
    
    /**
     * Returns the notifications registered on the management object
     * @return the registered notification descriptions
     */
    public MBeanNotificationInfo[] getNotificationInfo()
    {
    	return (MBeanNotificationInfo[])notifications.toArray(new MBeanNotificationInfo[0]);
    }
    
    /**
     * Add an operation for a method on the target object
     * @param name of operation 
     * @param desc description of operation
     * @param params parameters of operation
     * @param rtype return type of operation
     * @param impact impact of operation
     */
    protected void addMBeanOperation(String name, String desc, MBeanParameterInfo[] params, String rtype, int impact)
    {
    	operations.add(new MBeanOperationInfo(name, desc, params, rtype, impact));
    }
    
    /**
     * Create a MBeanAttributeInfo object and add it to the list
     * of attributes.
     * @param name
     * @param type
     * @param read
     * @param write
     * @param is
     * @param desc
     */
    protected void addMBeanAttribute(String name, String type, boolean read, boolean write, boolean is, String desc)
    {
    	
        // Attributes are keyed by name, so adding the same name twice replaces the first entry.
        // Operations, notifications and constructors are lists and keep duplicates.
        attributes.put(name, new MBeanAttributeInfo(name, type, desc, read, write, is));
    }
    
    /**
     * Remove the named attribute from the list
     * @param name
     */
    protected void removeMBeanAttribute(String name)
    {
        attributes.remove(name);
    }
    
    /**
     * Adds a notification object to the list of notifications
     * Each MBeanNotification represents a single type of
     * notification and defines both the list of Java
     * strings which defines the notification type,
     * the class name of the notification object, and the
     * human readable description
     * @param notifTypes list which defines the notification types for the notification object
     * @param name Classname of the notification object
     * @param desc description of notification type
     */
    protected void addMBeanNotification(String notifTypes[], String name, String desc)
    {

    	notifications.add(new MBeanNotificationInfo(notifTypes, name, desc));
    }
    
    /**
     * Adds a constructor to the list of constructors
     * @param name
     * @param desc
     * @param params
     */
    protected void addMBeanConstructor(String name, String desc, MBeanParameterInfo[] params)
    {
    	constructors.add(new MBeanConstructorInfo(name, desc, params));
    }
    
    /**
     * Get the type for the specified Attribute. Display only those values which have a proper read/write designation
     * @param attName
     * @param mode (read or write)
     * @return String the type of the attribute requested, null if none exists or the access is not allowed
     */
    protected String getType(String attName, int mode)
    {
    	boolean allowed = true;
    	if(attributes.containsKey(attName))
        {
    		MBeanAttributeInfo temp = (MBeanAttributeInfo) attributes.get(attName);
    		if(mode == READ_ACCESS)
    		{
    			if(temp.isReadable() == false)
    			{
    				allowed = false;
    			}
    		}
    		else if(mode == WRITE_ACCESS)
    		{
    			if(temp.isWritable() == false)
    			{
    				allowed = false;
    			}
    		}
    		if (allowed == false)
    		{
    			return null;
    		}
    		return temp.getType();
        }
        return null;
    }
    
    /**
     * An object is required to wrap, an instance of java.lang.Object
     * @return Object being wrapped by this MBean
     */
    abstract protected Object getTargetObject();
    
}
