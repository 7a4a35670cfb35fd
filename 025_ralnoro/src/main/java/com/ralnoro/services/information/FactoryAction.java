/*
 * Holds one factory action: a type (class, ctor or service), a class name, a method name that only
 * method-enabled types carry, and an optional filter expression, plus an id that starts as a fresh
 * GUID. Actions come in as a type::class::method string (through the constructors, setAction or an
 * XML Type element) or through the validating setters. They go out through getAction,
 * createXMLElementFactory and the consumed-resource getters. When setting parts one by one, the
 * type must be set before the method name, because setActionMethodName checks the current type.
 * compare ranks actions by filter, while equals and hashCode look at the four parts and ignore the
 * id.
 */
package com.ralnoro.services.information;

import com.ralnoro.antlr.RecognitionException;
import com.ralnoro.antlr.TokenStreamException;
import com.ralnoro.entities.GUID;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.services.information.rules.ExpressionLexer;
import com.ralnoro.services.information.rules.ExpressionParser;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.Serializable;
import java.io.StringReader;
import java.util.Comparator;
import java.util.StringTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/*****************************************************************************************
 * This <code>FactoryAction</code> class represents an action and filter.
 * It possesses the properties of type, action class name, action method name, and filter.
 *****************************************************************************************/
public final class FactoryAction implements Cloneable, Comparator, ConsumedResourceInterface, Serializable
{
    private static final long serialVersionUID = 1488037376721216715L;

    /**
     * The Element constructor checks for this name ignoring case, and createXMLElementFactory
     * writes it.
     */
    static final String XML_ELEMENT_FACTORY_NAME = "Type"; 

    static final String XML_ATTRIBUTE_FACTORY_ACTION   = "action";
    static final String XML_ATTRIBUTE_FACTORY_FILTER   = "filter"; 
    static final String XML_ATTRIBUTE_FACTORY_PROTOCOL = "protocol"; 
    static final String XML_ATTRIBUTE_FACTORY_TYPE     = "type"; 
    static final String XML_ATTRIBUTE_UID              = "uid"; 

    public static final String TYPE_CLASS       = "class";
    public static final String TYPE_CONSTRUCTOR = "ctor";
    public static final String TYPE_SERVICE     = "service";

    /**
     * Each row pairs a type code (column COL_TYPE) with its localized label, and isValidType
     * matches only the first column.
     */
    private static final String VALID_TYPES[][] = { 
	{ TYPE_CLASS,       RB.getStringResource( "FactoryAction.factoryTypeClass.txt" )}, 
	{ TYPE_CONSTRUCTOR, RB.getStringResource( "FactoryAction.factoryTypeConstructor.txt" )}, 
	{ TYPE_SERVICE,     RB.getStringResource( "FactoryAction.factoryTypeService.txt" )}}; 

    private static final int COL_TYPE = 0;
    /**
     * StringTokenizer treats this as a set of delimiter characters, so any run of ':' splits
     * tokens and empty tokens are skipped: "class:a.B" and "class::a.B" parse the same.
     */
    private static final String TOKEN_DELIMITER = "::";
    private static final int PRIME_NUMBER = 31;

    private String _filter;
    private String _actionType;
    private String _actionClassName;
    private String _actionMethodName;
    /**
     * Every instance starts with a generated GUID, and setID replaces it only with a non-empty
     * uid, so a blank or missing uid keeps the generated one.
     */
    private String _id = com.ralnoro.entities.GUID.newGUID();

    // Default Constructor
    public FactoryAction()
    {
	// Tokenizing "class" gives type "class" with empty class and method names, and the filter
	// stays null.
	this(TYPE_CLASS, null);
    }

    // type::className::methodName
    public FactoryAction(String action, String filter)
    {
	_filter = filter;
	// Neither part is validated here, and a null action leaves all three action fields null.
	setAction(action);
    }

    public FactoryAction(String uid, String action, String filter)
    {
	this(action, filter);
	setID(uid);
    }

    public FactoryAction(String actionType, String actionClassName, String actionMethodName, String filter)
    {
	// The null uid keeps the generated GUID, and the five-argument constructor stores the four
	// values unchecked.
	this((String)null, actionType, actionClassName, actionMethodName, filter);
    }

    public FactoryAction(Element element)
    {
	if ( element == null )
	    throw new IllegalArgumentException();

	// A null element or a node not named "Type" (ignoring case) throws IllegalArgumentException
	// with no message.
	if ( !FactoryAction.XML_ELEMENT_FACTORY_NAME.equalsIgnoreCase(element.getNodeName()) )
	    throw new IllegalArgumentException();

	// DOM getAttribute returns an empty string for a missing attribute, so a missing uid keeps the
	// GUID, a missing filter becomes "", and a missing action sets all three action fields to "".
	setID    (element.getAttribute(FactoryAction.XML_ATTRIBUTE_UID));
	setFilter(element.getAttribute(FactoryAction.XML_ATTRIBUTE_FACTORY_FILTER));
	setAction(element.getAttribute(FactoryAction.XML_ATTRIBUTE_FACTORY_ACTION));
    }

    public FactoryAction(String uid, String actionType, String actionClassName, String actionMethodName, String filter)
    {
	// Unlike the four-argument setAction, this stores every part as given, with no type, class or
	// method checks.
	setID(uid);
	_actionClassName = actionClassName;
	_actionMethodName = actionMethodName;
	_actionType = actionType;
	_filter = filter;
    }

    // Set ID
    private void setID(String uid)
    {
	if ( (uid != null) && (uid.length() > 0) )
	    _id = uid;
    }

    // Get ID
    public String getID()
    {
	return _id;
    }

    // Get Action
    public String getAction()
    {
	// Builds type::class and adds ::method only when the method is non-blank, e.g.
	// "class::a.B::run" or "ctor::a.B"; the filter is left out, unlike getResourceValue.
	StringBuffer actionBuffer = new StringBuffer(_actionType);
	actionBuffer.append(FactoryAction.TOKEN_DELIMITER).append(_actionClassName);
	if ( (_actionMethodName != null) && (_actionMethodName.trim().length() > 0) )
	    actionBuffer.append(FactoryAction.TOKEN_DELIMITER).append(_actionMethodName);
	return actionBuffer.toString();
    }

    // Set Action
    public void setAction(String action)
    {
	// The parts are replaced only when action is non-null, and any tokens after the third are
	// ignored.
	tokenizeAction(action);
    }

    public void setAction(String actionType, String actionClassName, String actionMethodName, String actionFilter) throws IllegalArgumentException
    {
	// The type goes first so the method check uses the new type; if a later setter throws, the
	// parts set before it stay changed.
	setActionType(actionType);
	setActionClassName(actionClassName);
	setActionMethodName(actionMethodName);
	setFilter(actionFilter);
    }

    // Set filter. Defaults to no validation.
    public void setFilter(String filter)
    {
	// No parsing happens here; a null filter is stored and later read back as "" by getFilter.
	_filter = filter;
    }

    // Set filter with validation
    public void setFilter(String filter, boolean isValidating) throws ServiceException
    {
	// Parsing is skipped for blank filters and for non-validating calls, and those filters are
	// stored as given.
	if (filter != null && filter.trim().length() > 0 && isValidating  )
	{
	    StringReader input = null;
	    Exception exception = null;
	    try 
	    {
		input = new StringReader( filter );
		ExpressionParser parser = new ExpressionParser(new ExpressionLexer(input));
		// A parse failure is held and rethrown from finally, after the reader is closed, as a
		// ServiceException naming the filter; the filter is stored only when no exception was
		// caught.
		parser.expression();
	    } catch (RecognitionException ex) 
	    {
		exception = ex;
	    } catch (TokenStreamException ex) 
	    {
		exception = ex;
	    } finally 
	    {
		if (input != null) 
		    input.close();
		
		if (exception != null) 
		    throw new ServiceException(exception, Message.format(RB.getResources(),"FactoryAction.invalidFilter.ex.fmt.txt", filter)); //$NON-NLS-1$
	    }
	}
	setFilter(filter);
    }

    // Get Filter
    public String getFilter()
    {
	// compare, equals and hasConflict rely on a null filter reading as "".
	return _filter == null ? "" : _filter;
    }

    /**
     * Actions with a filter sort before those without, and non-blank filters sort in descending
     * lexical order: filters "a" and "b" give "b".compareTo("a") > 0, so "b" comes first.
     * Arguments that are not both FactoryAction compare as 0.
     */
    public int compare(Object obj1, Object obj2)
    {
	int rv = 0;
	
	if ( (obj1 instanceof FactoryAction) && (obj2 instanceof FactoryAction) )
	{
	    // If both filters are blank, this branch returns 0, so two blank-filter actions
	    // compare as equal.
	    if( ((FactoryAction)obj1).getFilter().trim().length() == 0 )
	    {
		//obj1 filter is empty so it has lesser precedence
		rv = (((FactoryAction)obj2).getFilter().trim().length() == 0) ? 0 : 1;
	    }
	    else if( ((FactoryAction)obj2).getFilter().trim().length() == 0 )
	    {
		//obj2 filter is empty so it has lesser precedence
		rv = -1;
	    }
	    else
	    {
		// The operands are reversed to get the descending order.
		rv = ((FactoryAction)obj2).getFilter().compareTo(((FactoryAction)obj1).getFilter());
	    }
	}

	return rv;
    }

    // Tokenize the action.
    private void tokenizeAction(String action)
    {
	if ( action != null )
	{
	    // All parts are cleared first, so a short action such as "ctor::a.B" leaves the method as
	    // "" rather than an earlier value.
	    _actionType = "";
	    _actionClassName = "";
	    _actionMethodName = "";

	    StringTokenizer tokenizer = new StringTokenizer(action, FactoryAction.TOKEN_DELIMITER );
	    if ( tokenizer.hasMoreTokens() )
	    {
		_actionType = tokenizer.nextToken();
		if ( tokenizer.hasMoreTokens() )
		{
		    _actionClassName = tokenizer.nextToken();

		    if ( tokenizer.hasMoreTokens() )
		    {
			_actionMethodName = tokenizer.nextToken();
		    }
		}        
	    }
	}
    }

    // get type
    public String getActionType()
    {
	return this._actionType;
    }

    // Get Action Class Name
    public String getActionClassName()
    {
	return _actionClassName;
    }

    // Set Type.  throws IllegalArgumentException if invalid
    public void setActionType(String type) throws IllegalArgumentException
    {
	// Only the codes listed in VALID_TYPES pass, as matched by isValidType.
	if ( (type == null) || !isValidType(type) )
	    throw new IllegalArgumentException( Message.format(RB.getResources(),"FactoryAction.invalidType.ex.fmt.txt", type ) );

	_actionType = type;

	// A type without a method (ctor) also clears the method name to "".
	if ( !isMethodEnabled(type) )
	    setActionMethodName("");
    }

    // Set Action Class Name
    public void setActionClassName(String className)
    {
	// Blank names are rejected, but an accepted name is stored untrimmed.
	if ( (className == null) || (className.trim().length() == 0) )
	    throw new IllegalArgumentException( Message.format(RB.getResources(),"FactoryAction.invalidClassName.ex.fmt.txt", className ));

	_actionClassName = className;
    }

    // Validate
    public void validate() throws IllegalArgumentException
    {
	// The checks run in the order type, class name, method, filter, and only the first failure is
	// reported.
	String msg = null;
	if ( !isValidType(_actionType) )
	{
	    msg = Message.format(RB.getResources(),"FactoryAction.invalidType.ex.fmt.txt", _actionType );
	}
	else if ( !isValidClassName() )
	{
	    msg = Message.format(RB.getResources(),"FactoryAction.invalidClassName.ex.fmt.txt", _actionClassName );
	}
	else if ( !isValidMethodName() )
	{
	    msg = Message.format(RB.getResources(),"FactoryAction.invalidMethodName.ex.fmt.txt", _actionMethodName );
	}
	else if ( !isValidFilter() )
	{
	    msg = Message.format(RB.getResources(),"FactoryAction.invalidFilter.ex.fmt.txt", _filter );
	}
	if ( msg != null )
	    throw new IllegalArgumentException( msg );
    }

    private boolean isValidClassName()
    {
	return (_actionClassName != null) && (_actionClassName.trim().length() > 0);
    }

    private boolean isValidMethodName()
    {
	// A method name must be non-blank for method-enabled types and blank or null for others; for
	// example type "ctor" with method "run" fails.
	boolean isValid = true;
	boolean isMethodRequired = isMethodEnabled(_actionType);
	if ( isMethodRequired )
	{
	    if ( (_actionMethodName == null) || (_actionMethodName.trim().length() == 0) )
		isValid = false;
	}
	else
	{
	    if ( (_actionMethodName != null) && (_actionMethodName.trim().length() > 0) )
		isValid = false;
	}
	return isValid;
    }

    private boolean isValidFilter()
    {
	// Every filter passes here; parse checks happen only in setFilter with validation on.
	return true;
    }

    // Set Action Method Name
    public void setActionMethodName(String methodName) throws IllegalArgumentException
    {
	// For method-enabled types the name is trimmed and must be non-empty; for other types the
	// argument is ignored and the method becomes "".
	boolean isMethodRequired = isMethodEnabled(_actionType);
	if ( isMethodRequired )
	{
	    if ( methodName == null )
		throw new IllegalArgumentException( Message.format(RB.getResources(),"FactoryAction.invalidMethodName.ex.fmt.txt", "" ));

	    String trimmedName = methodName.trim();
	    if ( trimmedName.length() <= 0 )
	    {
		throw new IllegalArgumentException( Message.format(RB.getResources(),"FactoryAction.invalidMethodName.ex.fmt.txt", methodName ));
	    }
	    _actionMethodName = trimmedName;
	}
	else
	{
	    _actionMethodName = "";
	}
    }

    // Get Action Method Name
    public String getActionMethodName()
    {
	// Like getFilter, a null method reads as "".
	return _actionMethodName == null ? "" : _actionMethodName;
    }

    // Is Valid Type?
    public static boolean isValidType( String type )
    {
	boolean isValid = false;
	int numValidTypes = VALID_TYPES.length;
	for ( int i=0; i<numValidTypes; i++ )
	{
	    // This stops at the first row whose type code matches.
	    if ( Strings.equal( VALID_TYPES[i][ FactoryAction.COL_TYPE ], type, false, false) )
	    {
		isValid = true;
		break;
	    }
	}
	return isValid;
    }

    // Is Method Enabled ?
    public static boolean isMethodEnabled( String type )
    {
	// Only class and service actions carry a method name; ctor does not.
	return ( Strings.equal( FactoryAction.TYPE_CLASS, type, false, false) ||
		 Strings.equal( FactoryAction.TYPE_SERVICE, type, false, false) );
    }

    // Equality
    public boolean equals(Object otherAction)
    {
	// The type, class, method and filter are compared through the getters, so a null method or
	// filter equals "". The id is ignored, so actions with different ids can be equal. A
	// non-FactoryAction argument ends in a ClassCastException, which yields false.
	boolean isEqual = false;
	FactoryAction otherFactoryAction;
	try
	{
	    if (otherAction == this)
		isEqual = true;
	    else if (otherAction == null)
		isEqual = false;
	    else
	    {
		otherFactoryAction = (FactoryAction) otherAction;
		if ( (Strings.equal(getActionClassName(),  otherFactoryAction.getActionClassName(),  false, false)) &&
		     (Strings.equal(getActionMethodName(), otherFactoryAction.getActionMethodName(), false, false)) &&
		     (Strings.equal(getActionType(),       otherFactoryAction.getActionType(),       false, false)) &&
		     (Strings.equal(getFilter(),           otherFactoryAction.getFilter(),           false, false)) )
		    isEqual = true;
		else
		    isEqual = false;
	    }
	} catch (ClassCastException e)
	{
	    isEqual = false;
	}
	return isEqual;
    }

    // Hash Code
    public int hashCode()
    {
	// XORs the four field hashes onto 31. Skipping a null field has the same effect as hashing "",
	// because "".hashCode() is 0, which matches equals treating a null method or filter as "".
	int hashCode = PRIME_NUMBER;
	if (_actionClassName != null)
	    hashCode ^= _actionClassName.hashCode();
	if (_actionMethodName != null)
	    hashCode ^= _actionMethodName.hashCode();
	if (_actionType != null)
	    hashCode ^= _actionType.hashCode();
	if (_filter != null)
	    hashCode ^= _filter.hashCode();
	return hashCode;
    }

    // Get Valid Action Types
    public static String[][] getValidActionTypes()
    {
	// Only the outer array is copied; each row is still the shared static array.
	return (String[][])VALID_TYPES.clone();
    }

    public Object clone() throws CloneNotSupportedException
    {
	// This is a shallow copy of immutable strings, and the copy keeps the same id.
	return super.clone();
    }

    // Creates a factory action as an <code>Element</code> object.
    static Element createXMLElementFactory(Document document, String protocol, String type, FactoryAction factoryAction) throws IllegalArgumentException
    {
	if ( document == null )
	    throw new IllegalArgumentException( );

	if ( protocol == null )
	    throw new IllegalArgumentException( );

	if ( type == null )
	    throw new IllegalArgumentException( );

	if ( factoryAction == null )
	    throw new IllegalArgumentException( );

	// Protocol and type are written here, but the Element constructor reads back only uid, filter
	// and action.
	Element elementFactory = document.createElement( FactoryAction.XML_ELEMENT_FACTORY_NAME );
	elementFactory.setAttribute( FactoryAction.XML_ATTRIBUTE_UID,              factoryAction.getID() );
	elementFactory.setAttribute( FactoryAction.XML_ATTRIBUTE_FACTORY_PROTOCOL, protocol  );
	elementFactory.setAttribute( FactoryAction.XML_ATTRIBUTE_FACTORY_TYPE,     type  );
	elementFactory.setAttribute( FactoryAction.XML_ATTRIBUTE_FACTORY_ACTION,   factoryAction.getAction() );

	// getFilter never returns null, so the filter attribute is always written, as "" when there is
	// no filter.
	String filter = factoryAction.getFilter();
	if ( filter != null )
	    elementFactory.setAttribute( FactoryAction.XML_ATTRIBUTE_FACTORY_FILTER, filter );

	return elementFactory;
    }

    // Has Conflict?
    boolean hasConflict( FactoryAction other )
    {
	// A part matches when the other's value is null or empty, when this value is null, or when
	// both are equal, and a conflict is any part that does not match. For example types "class"
	// and "service" conflict, while an other with class name "" matches any class name. An action
	// never conflicts with itself.
	boolean isEqual = false;

	if ( this == other )
	{
	    isEqual = true;
	}
	else if ( other != null )
	{
	    String otherClassName = other.getActionClassName();
	    String otherMethodName = other.getActionMethodName();
	    String otherType = other.getActionType();
	    String otherFilter = other.getFilter();

	    String thisClassName = this.getActionClassName();
	    String thisMethodName = this.getActionMethodName();
	    String thisType = this.getActionType();
	    String thisFilter = this.getFilter();

	    // Check Class Name
	    isEqual = ( ((otherClassName == null) || ("".equals(otherClassName))) ||
			(thisClassName == null) ||
			(Strings.equal( otherClassName, thisClassName, false, false) ) );
	    // Check Type
	    isEqual = isEqual && ( ((otherType == null) || ("".equals(otherType))) ||
				   (thisType == null) ||
				   (Strings.equal( otherType, thisType, false, false) ) );
	    // Check Filter
	    isEqual = isEqual && ( ((otherFilter == null) || ("".equals(otherFilter))) ||
				   (thisFilter == null) ||
				   (Strings.equal( otherFilter, thisFilter, false, false) ) );
	    // Check Method
	    isEqual = isEqual && ( ((otherMethodName == null) || ("".equals(otherMethodName))) ||
				   (thisMethodName == null) ||
				   (Strings.equal( otherMethodName, thisMethodName, false, false) ) );
	}
	return !isEqual;
    }

    // Merge
    void merge( FactoryAction factoryAction ) throws ServiceConfigurationException
    {
	String value;
	// A null source leaves this unchanged. A blank class name or type, or a blank method under a
	// method-enabled type, makes a setter throw IllegalArgumentException after earlier parts have
	// already been changed.
	if ( factoryAction != null )
	{
	    value = factoryAction.getActionClassName();
	    if ( value != null )
	    {
		// The getters used here, apart from getActionType and getActionClassName, never return
		// null, so those checks rarely skip. Class name, then type, then method is the order used,
		// so the method is checked against the new type.
		setActionClassName(value);
	    }

	    value = factoryAction.getActionType();
	    if ( value != null )
	    {
		setActionType(value);
	    }

	    value = factoryAction.getActionMethodName();
	    if ( value != null )
	    {
		setActionMethodName(value);
	    }

	    value = factoryAction.getFilter();
	    if ( value != null )
	    {
		setFilter(value);
	    }
	}
    }

    // Replace
    void replace( FactoryAction factoryAction )
    {
	if ( factoryAction != null )
	{
	    // This fails with IllegalArgumentException if the source has a blank class name or a
	    // method that does not suit the source's type.
	    setActionClassName  ( factoryAction.getActionClassName() );
	    // Unlike merge, null parts are not skipped, so a null class name or type also throws.
	    setActionType       ( factoryAction.getActionType());
	    setActionMethodName ( factoryAction.getActionMethodName() );
	    setFilter           ( factoryAction.getFilter() );
	}
    }


    /* (non-Javadoc)
     * @see com.ralnoro.services.deployment.ConsumedResourceInterface#getResourceID()
     */
    public String getResourceID()
    {
	return _id;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.deployment.ConsumedResourceInterface#getResourceValue()
     */
    public String getResourceValue()
    {
	// Builds type::class, adds ::method for class and service even when the method is blank, and
	// adds ::filter when the filter is non-empty; for example a ctor on a.B with filter "x" gives
	// "ctor::a.B::x". StringBuffer.append writes null parts as "null".
	StringBuffer sb = new StringBuffer();
	
	sb.append(_actionType);
	sb.append(TOKEN_DELIMITER);
	sb.append(_actionClassName);
	
	if( TYPE_CLASS.equals(_actionType) || TYPE_SERVICE.equals(_actionType) )
	{
		sb.append(TOKEN_DELIMITER);
		sb.append(_actionMethodName);
	}
	
	if( (_filter != null) && (_filter.length() > 0) )
	{
		sb.append(TOKEN_DELIMITER);
		sb.append(_filter);
	}

	return sb.toString();
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.deployment.ConsumedResourceInterface#getLocalizedResourceType()
     */
    public String getLocalizedResourceType()
    {
	return RB.getStringResource( "FactoryAction.resourceType.txt" );
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.deployment.ConsumedResourceInterface#getLocalizedResourceTypeAndValue()
     */
    public String getLocalizedResourceTypeAndValue()
    {
	return Message.format(RB.getResources(), "ResourceTypeValue.factoryAction.fmt.txt"	, getLocalizedResourceType(), getResourceValue());
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.deployment.ConsumedResourceInterface#getResourceType()
     */
    public String getResourceType()
    {
	return "FactoryAction";
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.deployment.ConsumedResourceInterface#getResourceTypeCode()
     */
    public int getResourceTypeCode()
    {
	// Every factory action reports the same fixed code and is not required.
	return 0;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.deployment.ConsumedResourceInterface#isRequired()
     */
    public boolean isRequired()
    {
	return false;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
	// The pattern receives the id, type, class, method and raw filter, any of which may be null.
	return Message.format(RB.getResources(), "FactoryAction.toString.fmt.txt",
			      _id, _actionType, _actionClassName, _actionMethodName, _filter);
    }

}
