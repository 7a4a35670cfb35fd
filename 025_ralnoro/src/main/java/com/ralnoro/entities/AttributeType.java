package com.ralnoro.entities;

import java.sql.Types;

/**
 * An implementation of the AttributeTypeInterface interface.  An AttributeType
 * defines (or describes) the actual implementation of a particular attribute.
 * The AttributeType corresponds to names of the Java primitive types
 * or to java.lang.Object or a java class name.  An AttributeType uses the SQL
 * type interpretation of a particular attribute to characterize the owning
 * Attribute.
 * <p>
 * This default implementation is stateful.
 * <p>
 */
public class AttributeType extends BaseAttributeDescriptor implements AttributeTypeInterface
{
	/**
	 * This should match the version number used in the serialized forms
	 */
	final static long serialVersionUID = 4233132649438731517L;

    public static String JAVA_LANG_OBJECT = "java.lang.Object";
    public static String OBJECT_CONSTANT = "Object";

    //-- the JDBC SQL type (see java.sql.Types)
    private int sqlType;

	//---- mapping to the validators based on context
    private java.util.Map validatorMappings;

	//---- the attribute type's objectType (if complex)
	private String objectType;

	private String type;

    /**
     * Creates a new AttributeType instance with null for the name and type parameters
     */
    public AttributeType()
    {
        // The String cast picks this two-argument constructor over the (String, int) one; a bare
        // null would be ambiguous between them.
        this(null,(String)null);
    }

    /**
     * Creates a new AttributeType instance
     * @param name attribute type's name
     * @param type attribute type's java primitive type name or java class name
     */
    public AttributeType(String name, String type)
    {
        initialize();
        if (name != null)
        {
            setName(name);
        }
        if (type != null)
        {
            setType(type);
        }
    }

    /**
     * Creates a new AttributeType instance
     * @param name attribute type's name
     * @param sqlType attribute type's type as defined by the java.sql.Types constants
     */
    public AttributeType(String name, int sqlType)
    {
        this(name, sqlType, null);
    }

    /**
     * Creates a new AttributeType instance
     * @param name attribute type's name
     * @param sqlType attribute type's type as defined by the java.sql.Types constants
     * @param objectType this parameter describes the attribute type's in more detail.
     * @see java.sql.Types
     */
    public AttributeType(String name, int sqlType, String objectType)
    {
        initialize();
        if (name != null)
        {
            setName(name);
        }
        setSQLType(sqlType);
        setObjectType(objectType);
    }

    /**
     * Initializes this instance's variables
     */
    protected void initialize()
    {
        // Until setType or setSQLType runs, the SQL type reads as undefined rather than 0, which
        // is a real java.sql.Types value.
        sqlType = AttributeTypeUtility.NO_SQL_TYPE_DEFINED;
	}

    /**
     * returns the SQL java.sql.Types type representation of this AttributeType
     * @return the type of the attribute as a java.sql.Types instance
     * @see java.sql.Types
     */
    public int getSQLType()
    {
        return sqlType;
    }

    /**
     * sets the SQL java.sql.Types type representation of this AttributeType instance
     * @param sqlType the sql type of the attribute as a java.sql.Types instance
     * @see java.sql.Types
     */
    public void setSQLType(int sqlType)
    {
        this.sqlType = sqlType;
    }

    /**
     * returns the java.sql.Types attribute type as a string representation.  If the attribute type
     * is of JAVA_TYPE_COMPLEX, such as Object, then the object type is also returned in the string
     * @see java.sql.Types
     */
    public String getType()
    {
        Class javaClass = AttributeTypeUtility.getJavaClass(getSQLType());
        if (javaClass != null)
        {
            String className = javaClass.getName();

			// For arrays the class from getJavaClass is replaced by the component name plus "[]",
			// so an "int" object type yields "int[]".
			if(getSQLType() == Types.ARRAY)
			{
				className = getObjectType() + "[]";
			}
            return className;
        }

		//---- note this is ambiguous with respect to Types.ARRAY types
        if (getSQLType() == Types.JAVA_OBJECT)
        {
            return getObjectType();
        }

        return null;
    }

    /**
     * sets the java.sql.Types attribute type as a string representation.
     * @param type this string must be the name of a java primitive type
     * or the name of a java.lang.Object or java complex object.
     * @see java.sql.Types
     */
    public void setType(String type)
    {
		//---- if the attribute is an array type
		if(AttributeTypeUtility.isArrayPropertyType(type))
		{
			setSQLType(Types.ARRAY);
			setObjectType(AttributeTypeUtility.getArrayComponentType(type));
		}

		//---- if the attribute is a primitive type
		else if(AttributeTypeUtility.isNonComplexType(type))
		{
        	setSQLType(AttributeTypeUtility.getSQLDataType(type));
		}

		//---- if the attribute is a java wrapper type
		else if(AttributeTypeUtility.isWrapperType(type))
		{
			String primitiveType = AttributeTypeUtility.getPrimitiveTypeFromWrapper(type);
			setSQLType(AttributeTypeUtility.getSQLDataType(primitiveType));
		}

		//---- if the attribute is java.lang.Object
		else if(type.equals(JAVA_LANG_OBJECT) || type.equals(OBJECT_CONSTANT))
		{

			setSQLType(Types.JAVA_OBJECT);
		}
		
		//---- if the attribute is a referenced type
		else 
		{
		    setSQLType(Types.JAVA_OBJECT);
			setObjectType(type);
		}
    }


	/**
	 * Returns the list of validators
	 *
	 * @return java.util.List
	 */
	public java.util.List getValidators(String context)
	{
		// An absent context yields a new empty list; a present one returns the stored list itself,
		// so callers' changes affect this type.
		java.util.ArrayList validators = new java.util.ArrayList();

		if(validatorMappings != null && validatorMappings.containsKey(context))
			return (java.util.List)validatorMappings.get(context);

		return validators;
	}

	/**
	 * Returns the list of validators contexts
	 *
	 * @return java.util.List
	 */
	public java.util.List getValidatorsContexts()
	{
		java.util.ArrayList contexts = new java.util.ArrayList();

		if(validatorMappings != null)
		{
			java.util.Iterator iter = validatorMappings.keySet().iterator();
			String context = null;

			while(iter.hasNext())
			{
				context = (String)iter.next();
				contexts.add(context);
			}
			return contexts;
		}

		return contexts;
	}
	
	/**
	 * Sets the validators for a particular context
	 *
	 * @param context java.lang.String
	 */
	public void setValidators(String context, java.util.List validators)
	{
		// The map is created lazily; a null list is stored as given and later returned instead of
		// an empty list.
		if(validatorMappings == null)
			validatorMappings = EntityUtil.newMap();

		validatorMappings.put(context, validators);
	}

    /**
     * Returns the attribute type's object type (if of type Types.JAVA_OBJECT or Types.ARRAY).
     * @return attribute type's object type.
     */
    public String getObjectType()
    {
        return objectType;
    }

    /**
     * Sets the attribute type's object type
     * @param objectType the attribute type's object type
     */
    public void setObjectType(String objectType)
    {
     this.objectType = objectType;
    }

}
