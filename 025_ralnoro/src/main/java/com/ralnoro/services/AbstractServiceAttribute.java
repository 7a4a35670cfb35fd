package com.ralnoro.services;

import com.ralnoro.text.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Base class for service attributes. Equality and hash code are determined
 * through reflection on the public fields of the service attribute that are
 * not static, final or transient. The string representation is built from
 * the map returned by getFieldNameToValueMap().
 */
public class AbstractServiceAttribute implements ServiceAttributeInterface
{
	/**
	 * Declared here even though this class does not declare Serializable itself.
	 */
	private static final long serialVersionUID = 5219151360953044860L;
	/*
	 * The internal field Map is referred to when equals() or hashCode() is called,
	 * for obtaining the fields specified for the service attribute.
	*/
	private static final Map FIELD_MAP = Collections.synchronizedMap(new WeakHashMap(5));
	
	// fields that we do not include in equality checks
	// Modifier.STATIC | Modifier.TRANSIENT | Modifier.FINAL
	private static final int IGNORED_MODIFIERS = Modifier.STATIC | Modifier.TRANSIENT | Modifier.FINAL;
	
	// arbitrary value for string buffer initialization
	private static final int ITEM_SIZE = 60;

	/**
	 * Answer with a hash code for this service attribute instance.
	 */
	public final int hashCode()
	{ return AbstractServiceAttribute.hashCode(this); }

    /**
     * Determine if another ServiceAttribute instance is equal to this one.
	 */
	public boolean equals(Object other)
	{
		boolean isEqual = false;
		
		try
		{
			// Objects that do not implement ServiceAttributeInterface throw here and compare as
			// unequal.
			isEqual = AbstractServiceAttribute.equals(this, (ServiceAttributeInterface)other);
		}
		catch(ClassCastException cce)
		{
			isEqual = false;
		}			

		return isEqual;
	}    

	/**
	 * Determine if one service attribute instance is identical to another.
	 * @return true if identical, otherwise false.
	 * @param attribute1 service attribute
	 * @param attribute2 service attribute to compare
	 */
	private static boolean equals(
	final ServiceAttributeInterface attribute1,
	final ServiceAttributeInterface attribute2)
	{
		boolean isEqual = false;

		// first check if the two are the same.
		if(attribute1 == attribute2)
		{
			isEqual = true;
		}
		else if(attribute1 != null && attribute2 != null && attribute1.getClass() == attribute2.getClass())
		{
			// The same cached array is used for both objects, so fields are compared in the same
			// order.
			final Field[] fields = AbstractServiceAttribute.getAttributeFields(attribute1);
			
			try
			{
				Field field = null;
				Object fieldValue1 = null;
				Object fieldValue2 = null;
				int i = 0;
				final int numFields = (fields != null) ? fields.length : 0;
				
				for(; i < numFields; ++i)
				{
					field = fields[i];
					
					// *0 - get the value of the field in the service Attribute being checked
					fieldValue1 = field.get(attribute1);
					
					// *1 get the value of the corresponding field in the new service Attribute 
					fieldValue2 = field.get(attribute2);
					
					// *2 is the field value in the original service attribute the same as that in the corresponding
					// service attribute field? Treat null values as equal
					if(fieldValue1 != fieldValue2)
					{
						// Two nulls compare equal, but a null and a non-null value do not.
						if(fieldValue1 == null || fieldValue2 == null)
							break; // at least one was non-null, and thus not equal
						else if(!fieldValue1.equals(fieldValue2))
							break;// the two field attribute values were unique
					}
				}
				
				// equal only if no differing field stopped the loop
				isEqual = (i == numFields);
			}
			catch(IllegalAccessException iae)
			{
				// A field that reflection cannot read makes the objects unequal.
				isEqual = false;
			}
		}
		
		return isEqual;
	}

	/**
	 * Answer with the hash code for a service attribute instance
	 * @param serviceAttribute instance to get the hash code of
	 * @return hash code of the specified service attribute instance.
	 */
	private static int hashCode(final ServiceAttributeInterface serviceAttribute)
	{
		// Hashing only the first field stays consistent with equals(), since equal objects share
		// that value. For example, two attributes differing only in their second field get the
		// same hash.
		int hashCode = 0;
		final Field[] fields = AbstractServiceAttribute.getAttributeFields(serviceAttribute);

		try
		{
			if(fields != null)
			{
				final int numFields = fields.length;
				Object value = null;
				int i = 0;
				
				// only the first field contributes to the hash code
				if(i < numFields)
				{
					value = fields[i].get(serviceAttribute);
					
					// Treat null values as 0
					if(value != null)
						hashCode ^= value.hashCode();
				}
			}
		}
		catch(IllegalAccessException iae)
		{
			// An unreadable field gives hash 0, matching the unequal result from equals().
			hashCode = 0;
		}
		
		return hashCode;			 
	}
 
	/**
	 * This method first does a lookup in the field map for the corresponding public
	 * fields for the specified service attribute. If the fields have been determined
	 * previously for the class type, then the value is returned. Otherwise, the public
	 * fields of the class that have none of the ignored modifiers are determined and
	 * stored in the map for the class.
	 * @param serviceAttribute service attribute to get the public fields for
	 * @return set of public field instances for the service attribute
	 */
	private static Field[] getAttributeFields(final ServiceAttributeInterface serviceAttribute)
	{
		Field[] fields = null;
	
		if(serviceAttribute != null)
		{
			final Class serviceAttributeClass = serviceAttribute.getClass();
	
			// first look-up in the field map
			fields = (Field[])FIELD_MAP.get(serviceAttributeClass);
			
			// not found, lets declare the fields, and store the class and field set
			final List fieldsList = new ArrayList(10);
			
			if(fields == null)
			{
				// getFields() returns public fields, including inherited ones, so a subclass's
				// public fields join the comparison.
				fields = serviceAttribute.getClass().getFields();
				Field field = null;
				final int numFields = fields.length;

				for(int i = 0; i < numFields; ++i)
				{
					field = fields[i];
					
					// Static, transient and final fields are skipped, so constants and transient
					// state never affect equality or hashing.
					if((field.getModifiers() & AbstractServiceAttribute.IGNORED_MODIFIERS) == 0)
						fieldsList.add(field);
				}
				
				fields = (Field[])fieldsList.toArray(new Field[fieldsList.size()]);
					
				// Reflection runs once per class. Later calls return the cached, filtered array.
				FIELD_MAP.put(serviceAttributeClass, fields);
			}
		}
		
		// A null attribute gets an empty array, so callers can loop without a null check.
		if(fields == null)
			fields = new Field[0];
 
		return fields;
	}
	
	/**
	 * Answer with a map that contains the name of the field as the key and its corresponding
	 * value as the value of the map. The default implementation returns an empty map.
	 */
	public Map getFieldNameToValueMap()
	{
		// A new map is returned each call, so toString() lists no fields unless a subclass
		// overrides this.
		return new HashMap(5);
	}
	
	/**
	 * Answer with a formatted string representation of the field names and their
	 * corresponding values for this service attribute.
    * @return string representation of this service attribute.
	 */
	public String toString()
	{
        return getDetails(getFieldNameToValueMap());
	}
    
    
    private String getDetails(final Map fieldToValueMap)
    {
		final Set set = fieldToValueMap.keySet();
		// Initial capacity is 60 characters per entry. For example, 3 entries reserve 180.
		final StringBuffer sb = new StringBuffer(set.size() * AbstractServiceAttribute.ITEM_SIZE);
		Object fieldName = null;
		
       // Entries appear in the map's iteration order, which for the HashMap default is
       // unspecified.
       for(Iterator iter = set.iterator(); iter.hasNext();)
       {
          fieldName = iter.next();
          sb.append(Message.format(
             RB.getResources(),
             "AbstractServiceAttribute.getDetailsItem.fmt.txt",
             fieldName,
             fieldToValueMap.get(fieldName)));
       }

       return Message.format(
          RB.getResources(),
          "AbstractServiceAttribute.getDetails.fmt.txt",
          getClass().getName(),
          sb.toString());
    }
}
