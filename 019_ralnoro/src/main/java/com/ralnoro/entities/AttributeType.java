package com.ralnoro.entities;

import com.ralnoro.codepolicy.SASScope;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <P>
 * AttributeType is used to define the type of the attribute. This interface was
 * defined for the "narrow waist", encapsulating the details of the
 * representation of the type of the Attribute internally.
 * 
 * @see AttributeTypeInterface
 * @see AttributeDescriptorInterface
 * @see com.ralnoro.entities.AttributeDescriptor
 */
@SASScope("ALL")
public class AttributeType extends BaseAttributeDescriptor implements AttributeTypeInterface
{

	static final long serialVersionUID = 4233132649438731517L;
	/**
	 * Fully qualified name of the generic object type
	 */
	@SASScope
	public static String JAVA_LANG_OBJECT = "java.lang.Object";
	/**
	 * Short name of the generic object type
	 */
	@SASScope
	public static String OBJECT_CONSTANT = "Object";
	/**
	 * Holds the SQL type
	 */
	private int sqlType;
	/**
	 * Hashmap for holding the validators - (key = validator_context, value = list of validators) 
	 * Context examples: dbCreate (database create)
	 */
	private Map validatorMappings;
	/**
	 * For Object types
	 */
	private String objectType;
	/**
	 * Not used
	 */
	private String type;
	
	/**
	 * Constructor: creates a default AttributeType.  
	 * An attribute type with undefined name and NO_SQL_TYPE_DEFINED type.  
     */

	public AttributeType() 
	{
		// Passing nulls leaves the name unset and the SQL type at NO_SQL_TYPE_DEFINED, because the
		// two-argument constructor skips each setter whose argument is null.
		this((String)null,(String)null);
	}
	/**
	 * Constructor which sets the name and java class type of the AttributeType.  
	 * 
	 * @param theName The name of the AttributeType
	 * @param aClass The java class type of the AttributeType (e.g. java.lang.String)
     */

	public AttributeType(String theName, String aClass)
	{
		// initialize() must run before setType, which may replace the SQL type; calling it
		// afterwards would reset the type to NO_SQL_TYPE_DEFINED.
		initialize();
		if (theName!=null)
			setName(theName);
		if (aClass!=null)
			setType(aClass);
	}

	/**
	 * Constructor which sets the name and the type of the AttributeType.  
	 * 
	 * @param theName The name of the AttributeType
	 * @param theSQLType The SQLType of the AttributeType (e.g. java.sql.Types.INTEGER)
     */

	public AttributeType(String theName, int theSQLType) 
	{
		this (theName, theSQLType, null);
	}

	/**
	 * Constructor which sets the name and the type of the AttributeType.  
	 * 
	 * @param theName The name of the AttributeType
	 * @param theSQLType The SQLType of the AttributeType (e.g. java.sql.Types.INTEGER)
	 * @param theObjectType The object type of the AttributeType
     */

	public AttributeType(String theName, int theSQLType, String theObjectType) 
	{
		initialize();
		if (theName!=null)
			setName(theName);
		// Unlike setType, this stores the SQL type as given, so an unknown code is kept and
		// getType may then return null.
		setSQLType(theSQLType);
		// A null object type is stored as is; for ARRAY, getType would then yield "null[]".
		setObjectType(theObjectType);
	}	
	
	/**
     * Initializes an attribute type
     */
	@SASScope
	protected void initialize()
	{
		this.sqlType = AttributeTypeUtility.NO_SQL_TYPE_DEFINED;
	}
	
    
    /**
     * Returns this attribute's SQL type 
     */
    public int getSQLType()
    {
    	return sqlType;
    }
    
    /**
     * Sets this attribute's SQL type 
     */
    public void setSQLType(int SQLType)
    {
    	this.sqlType = SQLType;
    }
    
    /**
     * Returns the java object type (e.g.: java.lang.Integer) 
     */
    public String getType()
    {
    	String theType = null;
    	// The SQL type decides the reported type; a setType("java.lang.String") round-trips only
    	// if AttributeTypeUtility maps both directions consistently.
    	Class theClass = AttributeTypeUtility.getJavaClass(getSQLType());
    	if (theClass!=null) 
    	{
    		theType = theClass.getName();
    		// For ARRAY the mapped class name is replaced by the component type plus "[]", e.g.
    		// object type "Foo" gives "Foo[]".
    		if (getSQLType() == Types.ARRAY)
    		 	theType = getObjectType() + "[]";
    	}
    	else if (getSQLType() == Types.JAVA_OBJECT)
    		theType = getObjectType();
    	return theType;
    }
    
    /**
	 * Sets the java object type. If the object type was determined to have a
	 * mapping to a sqlType, then the sqlType is set to be that. If it is an
	 * array of Objects, then the object type is set to be the Object and the
	 * sqlType is set to ARRAY. Otherwise, the sqlType is set to JAVA_OBJECT and
	 * the objectType is set to be what was passed in unless it is
	 * "java.lang.Object" in which case the sqlType is just set to JAVA_OBJECT.
	 *  
	 */
    public void setType(String theType)
    {
    	// The order of the checks matters: arrays are matched first, then non-complex types, then
    	// wrappers, and generic Object before any other class name. theType must not be null, or
    	// the Object comparison throws.
    	if (AttributeTypeUtility.isArrayPropertyType(theType))
    	{
    		// array figure out what the component class is
    		setSQLType(Types.ARRAY);
    		setObjectType(AttributeTypeUtility.getArrayComponentType(theType));
    	}
    	else if (AttributeTypeUtility.isNonComplexType(theType))
    	{
    		setSQLType(AttributeTypeUtility.getSQLDataType(theType));
    	}
    	else if (AttributeTypeUtility.isWrapperType(theType))
    	{
    		String primitiveType = AttributeTypeUtility.getPrimitiveTypeFromWrapper(theType);
    		setSQLType(AttributeTypeUtility.getSQLDataType(primitiveType));
    	}
    	else if (theType.equals(JAVA_LANG_OBJECT) || theType.equals(OBJECT_CONSTANT))
    	{
    		// Generic Object leaves objectType unchanged, so getType returns whatever object type
    		// was set earlier, or null.
    		setSQLType(Types.JAVA_OBJECT);
    	}
		else
		{
			setSQLType(Types.JAVA_OBJECT);
			setObjectType(theType);
		}
    }

	/**
	 * Returns an ordered List of Validator.
	 *  
	 */
    public List getValidators(String context)
    {
		List validators = new ArrayList();
		// An unknown context, or no validators at all, gives a new empty list; a known context
		// returns the stored list itself, not a copy.
		if (validatorMappings != null && validatorMappings.containsKey(context) ) 
			validators = (List)validatorMappings.get(context);
		return validators;
    }
    
    /**
	 * Returns the contexts in which validators are defined
	 * 
     */
    public List getValidatorsContexts()
    {
		List contexts = new ArrayList();
		if (validatorMappings != null)
		{			
			Iterator it = validatorMappings.keySet().iterator(); 
			String context = null;
			while (it.hasNext()) 
			{
				context = (String)it.next();
				contexts.add(context);
			}				
		}
		return contexts;
    }

	/**
	 * Sets the List of Validator.
	 *  
	 */
    public void setValidators(String context, List vlidators)
    {
		if (validatorMappings == null) 
			validatorMappings = EntityUtil.newMap();
		validatorMappings.put(context,vlidators);
    }

	/**
	 * Returns the object type for Java Object types.
	 * 
	 *  @return the object type for Java Object types.
	 */
	public String getObjectType() 
	{
		return objectType;
	}

	/**
	 * Sets the object type for Java Object types
	 * 
	 *	@param objectType the object type for Java Object types.
	 */
	public void setObjectType(String objectType) 
	{
		this.objectType = objectType;
	}
}
