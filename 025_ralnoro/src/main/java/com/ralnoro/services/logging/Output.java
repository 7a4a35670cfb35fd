package com.ralnoro.services.logging;

import com.ralnoro.entities.GUID;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * This is a data model class for the logging service's Output object. The Output object 
 * represents the logging output properties for a single log output.
 */
public class Output implements Cloneable, ConsumedResourceInterface
{
	/* Define the XML_ELEMENT_NAME string */
	public static final String XML_ELEMENT_NAME = "Output";

	/* Define XML attribute strings */
	public static final String XML_ATTRIBUTE_UID = "uid";
	public static final String XML_ATTRIBUTE_ID = "id";
	public static final String XML_ATTRIBUTE_ASYNC = "async";
	public static final String XML_ATTRIBUTE_TYPE = "type";
	public static final String XML_ATTRIBUTE_LAYOUTPATTERN = "layoutPattern";
	public static final String XML_ATTRIBUTE_FILE = "file";
	public static final String XML_ATTRIBUTE_APPEND = "append";
	public static final String XML_ATTRIBUTE_IMMEDIATEFLUSH = "immediateFlush";
	public static final String XML_ATTRIBUTE_MAXFILESIZE = "maxFileSize";
	public static final String XML_ATTRIBUTE_MAXBACKUPINDEX = "maxBackupIndex";
	public static final String XML_ATTRIBUTE_DATEPATTERN = "datePattern";
	public static final String XML_ATTRIBUTE_TARGET = "target";
	public static final String XML_ATTRIBUTE_PORT = "port";
	public static final String XML_ATTRIBUTE_HOST = "host";
	public static final String XML_ATTRIBUTE_PARAM = "param";

	// property name constants used in the _params HashMap
	public static final String PROPERTYNAME_ID = "id"; //$NON-NLS-1$
	public static final String PROPERTYNAME_ASYNC = "async"; //$NON-NLS-1$
	public static final String PROPERTYNAME_TYPE = "type"; //$NON-NLS-1$
	public static final String PROPERTYNAME_LAYOUTPATTERN = "layoutPattern"; //$NON-NLS-1$
	public static final String PROPERTYNAME_FILE = "file"; //$NON-NLS-1$
	public static final String PROPERTYNAME_APPEND = "append"; //$NON-NLS-1$
	public static final String PROPERTYNAME_IMMEDIATEFLUSH = "immediateFlush"; //$NON-NLS-1$
	public static final String PROPERTYNAME_TARGET = "target"; //$NON-NLS-1$
	public static final String PROPERTYNAME_PORT = "port"; //$NON-NLS-1$
	public static final String PROPERTYNAME_HOST = "host"; //$NON-NLS-1$

	// constants used to construct a <param name="x" value="y"> XML element
	static final String XML_ATTRIBUTE_PARAM_VALUE = "value";
	static final String XML_ATTRIBUTE_PARAM_NAME = "name";

	/* Define constants for the types of Output elements */
	private static final String TYPE_STRING_FILE = "File";
	private static final String TYPE_STRING_CONSOLE = "Console";
	private static final String TYPE_STRING_SOCKET = "Socket";
	private static final String TYPE_STRING_ARM = "ARM";

	/**
	 * The UID is generated per instance; the six-argument constructor overwrites it only with a
	 * non-empty uid, and clone() keeps it.
	 */
	private String _uid = GUID.newGUID();
	private volatile String _id; //the output ID value
	private volatile String _async; //Boolean as String
	private volatile String _type; //log4j Appender class name
	private volatile String _layoutPattern;
	/**
	 * Assigned only by setParams, which ignores null, so when the constructor gets a null Map this
	 * stays null and every parameter getter, setter, toString and newDocumentFragment throws
	 * NullPointerException.
	 */
	private volatile Map _params; //This will contain any other properties
	/**
	 * These three LastSetValue fields are outside _params, so they are not serialized to XML, not
	 * compared by equals and not hashed; only merge, replace and toString (maxFileSize for File
	 * types) read them.
	 */
	private volatile String _maxBackupIndexLastSetValue = "";//$NON-NLS-1$
	private volatile String _maxFileSizeLastSetValue = "";//$NON-NLS-1$
	private volatile String _datePatternLastSetValue = "";//$NON-NLS-1$

	/**
	 * The constructor to use when creating an Output from components.
	 * 
	 * <p>The consumed resource UID will be auto generated. Use 
	 * <i>Output(String uid, String id, String async, String type, String layoutPattern,
	 * Map parameterValues)</i> if you wish to explicitly set a Output's resource UID.
	 * @param id a non-null, unique identifier of the Output.
	 * @param async true to indicate that this is an asynchronous output.
	 * @param type the type of Log4j Appender class this output represents.
	 * @param layoutPattern the layout pattern (i.e. conversion pattern) that this Output
	 * should use when writing its log output.
	 * @param parameterValues a Map containing the parameter values for the Output.
	 */
	public Output(String id, String async, String type, String layoutPattern, Map parameterValues)
	{
		// The setters are final, so calling them here cannot reach an override before construction
		// ends; each one trims its value and ignores null, so a null id, async or type leaves the
		// field null.
		super();
		setID(id);
		setAsync(async);
		setType(type);
		setLayoutPattern(layoutPattern);
		setParams(parameterValues);
	}

	/**
	 * The constructor that is typically called when loading Output objects from an XML file.
	 * This constructor assigns the actual value of the object's consumed resource UID using
	 * the passed in uid value, unless it is null or empty.
	 * @param uid a string unique identifier.
	 * @param id a non-null, unique identifier of the Output.
	 * @param async true to indicate that this is an asynchronous output.
	 * @param type the type of Log4j Appender class this output represents.
	 * @param layoutPattern the layout pattern (i.e. conversion pattern) that this Output
	 * should use when writing its log output.
	 * @param parameterValues a Map containing the parameter values for the Output.
	 */
	public Output(String uid, String id, String async, String type, String layoutPattern, Map parameterValues)
	{
		// The delegated constructor has already generated a GUID; it is replaced only when uid is
		// non-empty, so a null or "" uid keeps the generated one.
		this(id, async, type, layoutPattern, parameterValues);
		if (uid != null && uid.length() > 0)
		{
			_uid = uid;
		}
	}

	/**
	 * Gets the UID of this consumed resource.
	 * @return the UID.
	 */
	public String getUID()
	{
		return _uid;
	}

	/**
	 * Gets the Output ID.
	 * @return the ID, or null if not yet set.
	 */
	public final String getID()
	{
		return _id;
	}

	/**
	 * Sets the Output ID value. A null id is ignored.
	 * @param id the ID
	 */
	public final void setID(String id)
	{
		if (id != null)
		{
			// Trimming here means " out1 " and "out1" give the same id in equals and in the XML
			// output.
			this._id = id.trim();
		}
	}

	/**
	 * Returns the async value as a String.
	 * @return "true" if this is an asynchronous Appender, "false" if it is not.
	 */
	public final String getAsync()
	{
		return _async;
	}//getAsync(){

	/**
	 * Sets the async value. The value is trimmed before it is stored; a null
	 * value is ignored.
	 * @param async "true" for an asynchronous Output, "false" for a non-asynchronous Output.
	 */
	public final void setAsync(String async)
	{
		if (async != null)
		{
			this._async = async.trim();
		}
	}//setAsync(String)

	/**
	 * Gets the Appender type.
	 * @return the type.
	 */
	public final String getType()
	{
		return _type;
	}

	/**
	 * Sets the output type. The type can be expressed using either the Log4j class package
	 * name, or by the local "friendly names" that represent each of the classes.
	 * Examples of valid type strings are <samp>"org.apache.log4j.ConsoleAppender", "Console", 
	 * "org.apache.log4j.FileAppender", "File", 
	 * "org.apache.log4j.net.SocketAppender", "Socket"</samp> and <samp>com.ralnoro.armlogging.log4j.AsynchronousRemoteMonitoringAppender</samp>.  
	 * This value is trimmed before it is stored; a null value is ignored.
	 * @param type the type.
	 */
	public final void setType(String type)
	{
		if (type != null)
		{
			this._type = type.trim();
		}
	}

	/**
	 * Gets the layout pattern (i.e. conversion pattern).
	 * @return the layout pattern, or null if not set.
	 */
	public final String getLayoutPattern()
	{
		return _layoutPattern;
	}

	/**
	 * Sets the layout pattern (i.e. conversion pattern).
	 * @param layoutPattern the layout pattern, or null to indicate no pattern
	 * should be set (this is a legal value for this parameter).
	 */
	public final void setLayoutPattern(String layoutPattern)
	{
		// Unlike the other setters, null clears the pattern instead of being ignored, so replace()
		// can remove a layout pattern.
		_layoutPattern = (layoutPattern == null) ? null : layoutPattern.trim();
	}

	/**
	 * Gets the parameters (i.e. properties) as a Map.
	 * @return a Map containing all of the params in a map, where the map keys
	 * are the parameter names and the map values are the parameter values that
	 * correspond to each of the parameter names.
	 */
	public final Map getParams()
	{
		return _params;
	}

	/**
	 * Sets the parameters for this Output object using the values
	 * in the passed-in Map. A null Map is ignored.
	 * @param params a non-null Map.
	 */
	public final void setParams(Map params)
	{
		if (params != null)
		{
			// The Map is stored as given, not copied, so later changes by the caller show through
			// this Output and the reverse; clone() is what makes a separate copy.
			_params = params;
		}
	}

	/**
	 * Gets the File property, i.e. the name of the output file to which
	 * to write the log data .
	 * @return the File property value (or null if not specified).
	 */
	public final String getFile()
	{
		// Values in _params are cast to String, so a Map holding other value types fails here with
		// ClassCastException.
		return (String)_params.get(PROPERTYNAME_FILE);
	}

	/**
	 * Sets the File property.
	 * @param file the File property value as a String, or null to remove the
	 * property.
	 */
	public final void setFile(String file)
	{
		if (file != null)
			_params.put(PROPERTYNAME_FILE, file.trim());
		else
			_params.remove(PROPERTYNAME_FILE);
	}

	/**
	 * Gets the Append parameter value as a String. 
	 * @return the Append parameter value (a String).
	 */
	public final String getAppend()
	{
		return (String)_params.get(PROPERTYNAME_APPEND);
	}

	/**
	 * Sets the Append property.
	 * @param append the Append property value as a String, or null to remove the
	 * property.
	 */
	public final void setAppend(String append)
	{
		if (append != null)
			_params.put(PROPERTYNAME_APPEND, append.trim());
		else
			_params.remove(PROPERTYNAME_APPEND);
	}

	/**
	 * Gets the immediate flush parameter value as a String.
	 * @return the immediate flush parameter value (a String).
	 */
	public final String getImmediateFlush()
	{
		return (String)_params.get(PROPERTYNAME_IMMEDIATEFLUSH);
	}

	/**
	 * Sets the immediate flush property.
	 * @param immediateFlush the immediateFlush property value as a String, or null to remove the
	 * property.
	 */
	public final void setImmediateFlush(String immediateFlush)
	{
		if (immediateFlush != null)
			_params.put(PROPERTYNAME_IMMEDIATEFLUSH, immediateFlush.trim());
		else
			_params.remove(PROPERTYNAME_IMMEDIATEFLUSH);
	}

	/**
	 * Gets the maxFileSize parameter value as a String.
	 * 
	 * @return the maxFileSize parameter value (a String).
	 */
	public final String getMaxFileSize()
	{
		// The later parameter keys use the XML_ATTRIBUTE_ constants; their values match the
		// property names, so the XML param name and the map key stay identical.
		return (String)_params.get(Output.XML_ATTRIBUTE_MAXFILESIZE);
	}

	/**
	 * Sets the maxFileSize property.
	 * @param maxFileSize the maxFileSize property value as a String, or null to remove the
	 * property.
	 */
	public final void setMaxFileSize(String maxFileSize)
	{
		if (maxFileSize != null)
			_params.put(Output.XML_ATTRIBUTE_MAXFILESIZE, maxFileSize.trim());
		else
			_params.remove(Output.XML_ATTRIBUTE_MAXFILESIZE);
	}

	/**
	 * Gets the maxBackupIndex parameter value as a String.
	 * @return the maxBackupIndex parameter value (a String).
	 */
	public final String getMaxBackupIndex()
	{
		return (String)_params.get(Output.XML_ATTRIBUTE_MAXBACKUPINDEX);
	}

	/**
	 * Sets the maxBackupIndex property.
	 * @param maxBackupIndex the maxBackupIndex property value as a String, or null to remove the
	 * property.
	 */
	public final void setMaxBackupIndex(String maxBackupIndex)
	{
		if (maxBackupIndex != null)
			_params.put(Output.XML_ATTRIBUTE_MAXBACKUPINDEX, maxBackupIndex.trim());
		else
			_params.remove(Output.XML_ATTRIBUTE_MAXBACKUPINDEX);
	}

	/**
	 * Gets the datePattern parameter value as a String.
	 * @return the datePattern parameter value (a String).
	 */
	public final String getDatePattern()
	{
		return (String)_params.get(Output.XML_ATTRIBUTE_DATEPATTERN);
	}

	/**
	 * Sets the datePattern property.
	 * @param datePattern the datePattern property value as a String, or null to remove the
	 * property.
	 */
	public final void setDatePattern(String datePattern)
	{
		if (datePattern != null)
			_params.put(Output.XML_ATTRIBUTE_DATEPATTERN, datePattern.trim());
		else
			_params.remove(Output.XML_ATTRIBUTE_DATEPATTERN);
	}
	
	/**
	 * Gets the target parameter value as a String.
	 * @return the target parameter value (a String). 
	 */
	public final String getTarget()
	{
		return (String)_params.get(Output.XML_ATTRIBUTE_TARGET);
	}

	/**
	 * Sets the target property.
	 * @param target the target property value as a String, or null to remove the
	 * property.
	 */
	public final void setTarget(String target)
	{
		if (target != null)
			_params.put(Output.XML_ATTRIBUTE_TARGET, target.trim());
		else
			_params.remove(Output.XML_ATTRIBUTE_TARGET);
	}

	/**
	 * Gets the port parameter value as a String.
	 * @return the port parameter value (a String).
	 */
	public final String getPort()
	{
		return (String)_params.get(Output.XML_ATTRIBUTE_PORT);
	}

	/**
	 * Sets the port property.
	 * @param port the port property value as a String, or null to remove the
	 * property.
	 */
	public final void setPort(String port)
	{
		if (port != null)
			_params.put(Output.XML_ATTRIBUTE_PORT, port.trim());
		else
			_params.remove(Output.XML_ATTRIBUTE_PORT);
	}

	/**
	 * Gets the host parameter value as a String.
	 * @return the host parameter value (a String).
	 */
	public final String getHost()
	{
		return (String)_params.get(Output.XML_ATTRIBUTE_HOST);
	}

	/**
	 * Sets the host property.
	 * @param host the host property value as a String, or null to remove the
	 * property. 
	 */
	public final void setHost(String host)
	{
		if (host != null)
			_params.put(Output.XML_ATTRIBUTE_HOST, host.trim());
		else
			_params.remove(Output.XML_ATTRIBUTE_HOST);
	}

	/**
	 * Creates and returns a new DocumentFragment containing an Output Element representing
	 * this object, with a param child Element for each applicable parameter.
	 * @param doc a non-null Document to use to create the fragment.
	 * @return the DocumentFragment, or null if doc is null.
	 */
	final DocumentFragment newDocumentFragment(Document doc)
	{
		return newDocumentFragment(doc, this);
	}

	/**
	 * Static helper method to create and return a new DocumentFragment representing an Output.
	 * @param doc a non-null Document to use to start
	 * @param output a non-null Output.
	 * @return the DocumentFragment, or null if doc or output is null.
	 */
	static final DocumentFragment newDocumentFragment(Document doc, Output output)
	{
		// Returns null without throwing when doc or output is null, so callers must check the
		// result.
		DocumentFragment fragment = null;
		if (doc != null && output != null)
		{
			fragment = doc.createDocumentFragment();
			String outputType = output.getType();

			Element elementOutput = doc.createElement(XML_ELEMENT_NAME);

			// setAttribute with a null value, such as an unset id or layout pattern, follows the
			// DOM implementation in use.
			elementOutput.setAttribute(XML_ATTRIBUTE_UID, output.getUID());
			elementOutput.setAttribute(XML_ATTRIBUTE_ID, output.getID());
			elementOutput.setAttribute(XML_ATTRIBUTE_TYPE, outputType);
			elementOutput.setAttribute(XML_ATTRIBUTE_LAYOUTPATTERN, output.getLayoutPattern());

			// async is written only when set and non-empty, so an Output that never had async
			// round-trips without the attribute.
			if ((output.getAsync() != null) && !output.getAsync().equals(""))
			{
				elementOutput.setAttribute(XML_ATTRIBUTE_ASYNC, output.getAsync());
			}
			Map.Entry mapEntry = null;
			String paramName = null;
			Element newParam = null;
			for (Iterator itor = output.getParams().entrySet().iterator(); itor.hasNext();)
			{
				mapEntry = (Map.Entry)itor.next();
				paramName = (String)mapEntry.getKey();
				//Skip the param values which do not conform to the output type.
				if (TYPE_STRING_FILE.equalsIgnoreCase(outputType))
				{
					// Example: a File output holding {file=a.log, host=h} writes only the file
					// param, since host, port and target belong to other types.
					if (Output.XML_ATTRIBUTE_TARGET.equalsIgnoreCase(paramName)
							|| Output.XML_ATTRIBUTE_HOST.equalsIgnoreCase(paramName)
							|| Output.XML_ATTRIBUTE_PORT.equalsIgnoreCase(paramName))
						continue;//skip to next paramName
				}
				else if (TYPE_STRING_CONSOLE.equalsIgnoreCase(outputType))
				{
					if (Output.XML_ATTRIBUTE_APPEND.equalsIgnoreCase(paramName)
							|| Output.XML_ATTRIBUTE_FILE.equalsIgnoreCase(paramName)
							|| Output.XML_ATTRIBUTE_MAXBACKUPINDEX.equalsIgnoreCase(paramName)
							|| Output.XML_ATTRIBUTE_MAXFILESIZE.equalsIgnoreCase(paramName)
							|| Output.XML_ATTRIBUTE_DATEPATTERN.equalsIgnoreCase(paramName)
							|| Output.XML_ATTRIBUTE_HOST.equalsIgnoreCase(paramName)
							|| Output.XML_ATTRIBUTE_PORT.equalsIgnoreCase(paramName))
						continue;//skip to next paramName
				}
				else if (TYPE_STRING_SOCKET.equalsIgnoreCase(outputType))
				{
					// Socket keeps host, port, layout and other unknown keys but drops file,
					// rolling and target keys and immediateFlush.
					if (Output.XML_ATTRIBUTE_APPEND.equalsIgnoreCase(paramName)
							|| Output.XML_ATTRIBUTE_FILE.equalsIgnoreCase(paramName)
							|| Output.XML_ATTRIBUTE_MAXBACKUPINDEX.equalsIgnoreCase(paramName)
							|| Output.XML_ATTRIBUTE_MAXFILESIZE.equalsIgnoreCase(paramName)
							|| Output.XML_ATTRIBUTE_DATEPATTERN.equalsIgnoreCase(paramName)
							|| Output.XML_ATTRIBUTE_TARGET.equalsIgnoreCase(paramName)
							|| Output.XML_ATTRIBUTE_IMMEDIATEFLUSH.equalsIgnoreCase(paramName) )
						continue;//skip to next paramName
				}
				else if (TYPE_STRING_ARM.equalsIgnoreCase(outputType))
				{
					// An ARM output writes no param elements at all, whatever the map holds.
					continue;//skip to next paramName
				}
				newParam = doc.createElement(XML_ATTRIBUTE_PARAM);
				newParam.setAttribute(XML_ATTRIBUTE_PARAM_NAME, paramName);
				// The value is cast to String, so a non-String map value throws ClassCastException
				// here.
				newParam.setAttribute(XML_ATTRIBUTE_PARAM_VALUE, (String)mapEntry.getValue());
				elementOutput.appendChild(newParam);
			}

			fragment.appendChild(elementOutput);
		}
		return fragment;
	}//newDocumentFragment(Document)

	/**
	 * Tests whether obj conflicts with this object. Async and layout pattern values
	 * that are not set on either side are not treated as conflicts, nor are
	 * parameters that are null on either side.
	 * 
	 * @param obj the Object to compare with.
	 * @param throwException true if an exception is to be thrown on a conflict.
	 * @return true if there is a conflict, false if not.
	 * @throws ServiceConfigurationException if a conflict is found and throwException is true.
	 */
	final boolean hasConflict(Object obj, boolean throwException)
			throws ServiceConfigurationException
	{
		boolean isEqual = false;
		if (this == obj)
		{
			isEqual = true;
		}
		else if (obj != null)
		{
			try
			{
				Output output = (Output)obj;
				String async2 = output.getAsync();
				String layoutPattern2 = output.getLayoutPattern();
				// Empty or missing async or layout pattern on either side counts as a match, so
				// one config that leaves them out does not conflict with one that sets them. A
				// null value on this side counts the same as an empty one. The && chain stops at
				// the first mismatch, so only that one exception is thrown.
				isEqual = (isEqualID(output, throwException)
				&& (_async == null || "".equals(_async) //$NON-NLS-1$ 
				|| async2 == null || "".equals(async2) || isEqualAsync(
				output, throwException))
				&& isEqualType(
						output, throwException)
				&& (_layoutPattern == null || "".equals(_layoutPattern) //$NON-NLS-1$
				|| layoutPattern2 == null || "".equals(layoutPattern2) || isEqualLayoutPattern(
						output, throwException))
				&& isEqualParameters(
						output, throwException));
			}
			catch (ClassCastException e)
			{
				// A non-Output obj is a conflict rather than an error.
				isEqual = false;
			}
		}

		// The method returns a conflict flag, the inverse of the equality worked out above.
		return !isEqual;
	}//hasConflict

	/**
	 * Compares the parameters of this Output against those of inOutput.
	 * @param inOutput input Output to compare
	 * @param throwException true if an exception is to be thrown when they are not equal
	 * @return true (equal) or false (not equal).
	 * @throws ServiceConfigurationException if they are not equal and the throwException
	 * is true.
	 */
	private boolean isEqualParameters(Output inOutput, boolean throwException)
			throws ServiceConfigurationException
	{
		boolean isEqual = true;
		Map parameterMap2 = inOutput.getParams();
		Map.Entry mapEntry = null;
		Object key = null;
		Object value1 = null;
		Object value2 = null;
		// Only keys of this object's map are checked, and a null value on either side is skipped,
		// so a key present in just one map is never a conflict; as a result the test is not
		// symmetric.
		for (Iterator iter = _params.entrySet().iterator(); iter.hasNext();)
		{
			mapEntry = (Map.Entry)iter.next();
			key = mapEntry.getKey();
			value1 = mapEntry.getValue();
			if (value1 != null)
			{
				value2 = parameterMap2.get(key);
				if (value2 != null)
				{
					if (!value2.equals(value1))
					{
						isEqual = false;
						if (throwException)
							throw new ServiceConfigurationException(Message.format(RB
							.getResources(), "Output.parameterNotEqual.ex.fmt.txt", inOutput
							.getID(), key, /* 2 */value1, /* 3 */value2));
						break;
					}
				}
			}
		}
		return isEqual;
	}

	/**
	 * @param inOutput input Output to compare
	 * @param throwException true if an exception is to be thrown when they are not equal
	 * @return true (equal) or false (not equal).
	 * @throws ServiceConfigurationException if they are not equal and the throwException
	 * is true. 
	 */
	private boolean isEqualID(Output inOutput, boolean throwException)
			throws ServiceConfigurationException
	{
		String id2 = inOutput.getID();
		// Strings.equal is called with the same two false flags for id, async, type and layout
		// pattern, so all four use one comparison rule.
		boolean isEqual = Strings.equal(_id, id2, false, false);
		if (!isEqual && throwException)
		{
			throw new ServiceConfigurationException(Message.format(RB.getResources(),
					"Output.idNotEqual.ex.fmt.txt", _id, id2)); //$NON-NLS-1$
		}
		return isEqual;
	}

	private boolean isEqualAsync(Output inOutput, boolean throwException)
			throws ServiceConfigurationException
	{
		String async2 = inOutput.getAsync();
		boolean isEqual = Strings.equal(_async, async2, false, false);
		if (!isEqual && throwException)
		{
			throw new ServiceConfigurationException(Message.format(RB.getResources(),
					"Output.asyncNotEqual.ex.fmt.txt", inOutput.getID(), _async, async2)); //$NON-NLS-1$
		}
		return isEqual;
	}

	private boolean isEqualType(Output inOutput, boolean throwException)
			throws ServiceConfigurationException
	{
		String type2 = inOutput.getType();
		boolean isEqual = Strings.equal(_type, type2, false, false);
		if (!isEqual && throwException)
		{
			throw new ServiceConfigurationException(Message.format(RB.getResources(),
					"Output.typeNotEqual.ex.fmt.txt", inOutput.getID(), _type, type2)); //$NON-NLS-1$
		}
		return isEqual;
	}

	private boolean isEqualLayoutPattern(Output inOutput, boolean throwException)
			throws ServiceConfigurationException
	{
		String layoutPattern2 = inOutput.getLayoutPattern();
		boolean isEqual = Strings.equal(_layoutPattern, layoutPattern2, false, false);
		if (!isEqual && throwException)
		{
			throw new ServiceConfigurationException(Message.format(RB.getResources(),
					"Output.layoutPatternNotEqual.ex.fmt.txt", inOutput.getID(), _layoutPattern, //$NON-NLS-1$
					layoutPattern2));
		}
		return isEqual;
	}

	/**
	 * Tests this object equality with obj. To be equal all member
	 * values (except the LastSetValues) must be equivalent values.
	 * 
	 * @param obj a non-null Object to compare with.
	 * @return true if equals, false if not.
	 */
	public final boolean equals(Object obj)
	{
		boolean isEqual = false;
		try
		{
			// With throwException false no exception is expected, but one is still turned into
			// "not equal". equals treats a missing or empty async or layout pattern as a match and
			// skips keys found on only one side, while hashCode hashes the whole map and async and
			// layout pattern. Two equal Outputs can therefore have different hash codes, so
			// Outputs that differ this way are not reliable HashMap or HashSet keys.
			isEqual = !hasConflict(obj, false);
		}
		catch (ServiceConfigurationException ex)
		{
			isEqual = false;
		}
		return isEqual;
	}//equals

	/**
	 * Calculates the hash code by XOR'ing a prime number with the hash codes
	 * of the id, async, type, layout pattern and parameters that are set.
	 * @return the Object's hash code.
	 */
	public final int hashCode()
	{
		// Example: id "a" alone gives 31 ^ 97 = 126. XOR with an empty field adds nothing, and two
		// equal fields cancel each other.
		int hashCode = PRIME_NUMBER;
		if (this._id != null)
			hashCode ^= _id.hashCode();
		if (this._async != null)
			hashCode ^= _async.hashCode();
		if (this._type != null)
			hashCode ^= _type.hashCode();
		if (this._layoutPattern != null)
			hashCode ^= _layoutPattern.hashCode();
		if (this._params != null)
			hashCode ^= _params.hashCode();
		return hashCode;
	}

	/**
	 * A prime number for use with hashCode() calculation methods
	 */
	private static final int PRIME_NUMBER = 31;

	/**
	 * Gets the last set maxBackupIndex param value.
	 * If not yet set it returns an empty String.
	 * @return the value.
	 */
	public String getMaxBackupIndexLastSetValue()
	{
		return _maxBackupIndexLastSetValue;
	}

	/**
	 * Sets the last set maxBackupIndex param value.
	 * @param maxBackupIndexLastSetValue the last collected value.
	 */
	public void setMaxBackupIndexLastSetValue(String maxBackupIndexLastSetValue)
	{
		_maxBackupIndexLastSetValue = maxBackupIndexLastSetValue;
	}

	/**
	 * Gets the last set maxFileSize param value.
	 * @return the value. If not yet set it returns an empty String.
	 */
	public String getMaxFileSizeLastSetValue()
	{
		return _maxFileSizeLastSetValue;
	}

	/**
	 * Sets the last set maxFileSize param value.
	 * @param maxFileSizeLastSetValue the last collected value.
	 */
	public void setMaxFileSizeLastSetValue(String maxFileSizeLastSetValue)
	{
		_maxFileSizeLastSetValue = maxFileSizeLastSetValue;
	}

	/**
	 * Gets the last set datePattern param value.
	 * @return the value. If not yet set it returns an empty String.
	 */
	public String getDatePatternLastSetValue()
	{
		return _datePatternLastSetValue;
	}

	/**
	 * Sets the last set datePattern param value.
	 * @param datePatternLastSetValue the last collected value. Call getDatePattern()
	 * to obtain the current date pattern.
	 */
	public void setDatePatternLastSetValue(String datePatternLastSetValue)
	{
		_datePatternLastSetValue = datePatternLastSetValue;
	}

	/**
	 * Returns the key value properties of this object and immediate contents as a String.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("[id="); //$NON-NLS-1$
		sb.append(_id);
		sb.append("]["); //$NON-NLS-1$
		sb.append(Output.XML_ATTRIBUTE_TYPE);
		sb.append('=');
		sb.append(_type);
		sb.append("]["); //$NON-NLS-1$
		sb.append(Output.XML_ATTRIBUTE_ASYNC);
		sb.append('=');
		sb.append(_async);
		sb.append("]["); //$NON-NLS-1$
		sb.append(Output.XML_ATTRIBUTE_LAYOUTPATTERN);
		sb.append('=');
		sb.append(_layoutPattern);
		// maxFileSize is shown from the last-set field, not the params map, and only for the
		// "File" type name.
		if (TYPE_STRING_FILE.equalsIgnoreCase(_type))
		{
			sb.append("][");//$NON-NLS-1$
			sb.append(Output.XML_ATTRIBUTE_MAXFILESIZE);
			sb.append('=');
			sb.append(_maxFileSizeLastSetValue);
		}
		sb.append(']');
		Map.Entry mapEntry = null;
		Iterator iter = null;
		// _params must not be null here, or this throws NullPointerException.
		if (_params.size() > 0)
		{
			sb.append("[params: "); //$NON-NLS-1$
			iter = _params.entrySet().iterator();
			while (iter.hasNext())
			{
				mapEntry = (Map.Entry)iter.next();
				sb.append('{');
				sb.append(mapEntry.getKey());
				sb.append('=');
				sb.append(mapEntry.getValue());
				sb.append('}');
			}
			sb.append(']');
		}
		return sb.toString();
	}

	/**
	 * Returns a shallow clone of this object. The clone keeps the same UID and
	 * id property values as this object. The parameters Map will be a new Map
	 * referring to the same parameter property Strings.
	 * @return A clone Output object.
	 * @see Object#clone()
	 */
	public Object clone() throws CloneNotSupportedException
	{
		Output clone = (Output)super.clone();
		// Without a new map the clone would share and change this object's parameters; the map
		// values themselves stay shared.
		clone.setParams(new HashMap(this._params));
		return clone;
	}

	/**
	 * Merges the properties of output into this one. The id and type are always
	 * taken from output; the append value is taken when it is not null, and the
	 * other properties only when they are neither null nor empty.
	 * 
	 * @param output the output to merge into this one.
	 */
	void merge(Output output)
	{
		if (output != null)
		{
			String propertyValue = null;
			// setID and setType ignore null, so a null id or type on output leaves this one's
			// value in place.
			setID(output.getID());
			propertyValue = output.getType();
			this.setType(propertyValue);
			propertyValue = output.getAppend();
			// append is the only param taken when empty, so an empty append on output replaces
			// this one's; the rest need a non-empty value.
			if (propertyValue != null)
			{
				this.setAppend(propertyValue);
			}
			propertyValue = output.getAsync();
			if (propertyValue != null && !("".equals(propertyValue))) //$NON-NLS-1$
			{
				this.setAsync(propertyValue);
			}
			//Related to XML_ATTRIBUTE_DATEPATTERN
			propertyValue = output.getDatePattern();
			if (propertyValue != null && !("".equals(propertyValue))) //$NON-NLS-1$
			{
				this.setDatePattern(propertyValue);
			}
			propertyValue = output.getDatePatternLastSetValue();
			if (propertyValue != null && !("".equals(propertyValue))) //$NON-NLS-1$
			{
				this.setDatePatternLastSetValue(propertyValue);
			}

			propertyValue = output.getFile();
			if (propertyValue != null && !("".equals(propertyValue))) //$NON-NLS-1$
			{
				this.setFile(propertyValue);
			}

			propertyValue = output.getHost();
			if (propertyValue != null && !("".equals(propertyValue))) //$NON-NLS-1$
			{
				this.setHost(propertyValue);
			}

			propertyValue = output.getImmediateFlush();
			if (propertyValue != null && !("".equals(propertyValue))) //$NON-NLS-1$
			{
				this.setImmediateFlush(propertyValue);
			}

			propertyValue = output.getLayoutPattern();
			if (propertyValue != null && !("".equals(propertyValue))) //$NON-NLS-1$
			{
				this.setLayoutPattern(propertyValue);
			}

			// Related to XML_ATTRIBUTE_MAXBACKUPINDEX
			propertyValue = output.getMaxBackupIndex();
			if (propertyValue != null && !("".equals(propertyValue))) //$NON-NLS-1$
			{
				this.setMaxBackupIndex(propertyValue);
			}
			propertyValue = output.getMaxBackupIndexLastSetValue();
			if (propertyValue != null && !("".equals(propertyValue))) //$NON-NLS-1$
			{
				this.setMaxBackupIndexLastSetValue(propertyValue);
			}
			// Related to XML_ATTRIBUTE_MAXFILESIZE
			propertyValue = output.getMaxFileSize();
			if (propertyValue != null && !("".equals(propertyValue))) //$NON-NLS-1$
			{
				this.setMaxFileSize(propertyValue);
			}
			propertyValue = output.getMaxFileSizeLastSetValue();
			if (propertyValue != null && !("".equals(propertyValue))) //$NON-NLS-1$
			{
				this.setMaxFileSizeLastSetValue(propertyValue);
			}

			propertyValue = output.getPort();
			if (propertyValue != null && !("".equals(propertyValue))) //$NON-NLS-1$
			{
				this.setPort(propertyValue);
			}

			propertyValue = output.getTarget();
			if (propertyValue != null && !("".equals(propertyValue))) //$NON-NLS-1$
			{
				this.setTarget(propertyValue);
			}
		}
	}//merge(Output)

	/**
	 * Replaces the properties of this Output (except the id and UID) with those of output.
	 * 
	 * @param output the output whose properties replace this one's.
	 */
	void replace(Output output)
	{
		// Each call is made even for a null value: param setters then remove the key,
		// setLayoutPattern clears it, but setType and setAsync ignore null and keep the old value.
		// The LastSetValue setters store null as given, so their getters may then return null
		// instead of "".
		if (output != null)
		{
			String incomingValue = null;
			this.setType(output
					.getType());
			incomingValue = output.getAppend();
			this.setAppend(incomingValue);

			incomingValue = output.getAsync();
			this.setAsync(incomingValue);

			//XML_ATTRIBUTE_DATEPATTERN
			incomingValue = output.getDatePattern();
			this.setDatePattern(incomingValue);
			incomingValue = output.getDatePatternLastSetValue();
			this.setDatePatternLastSetValue(incomingValue);

			incomingValue = output.getFile();
			this.setFile(incomingValue);

			incomingValue = output.getHost();
			this.setHost(incomingValue);

			incomingValue = output.getImmediateFlush();
			this.setImmediateFlush(incomingValue);

			this
					.setLayoutPattern(output
							.getLayoutPattern());

			// Related to XML_ATTRIBUTE_MAXBACKUPINDEX
			incomingValue = output.getMaxBackupIndex();
			this.setMaxBackupIndex(incomingValue);
			incomingValue = output.getMaxBackupIndexLastSetValue();
			this.setMaxBackupIndexLastSetValue(incomingValue);
			// Related to XML_ATTRIBUTE_MAXFILESIZE
			incomingValue = output.getMaxFileSize();
			this.setMaxFileSize(incomingValue);
			incomingValue = output.getMaxFileSizeLastSetValue();
			this.setMaxFileSizeLastSetValue(incomingValue);

			incomingValue = output.getPort();
			this.setPort(incomingValue);

			incomingValue = output.getTarget();
			this.setTarget(incomingValue);
		}
	}//replace(Output)

	/**
	 * Output implementation of the
	 * {@link com.ralnoro.services.deployment.ConsumedResourceInterface#getResourceID()}
	 * method. This method returns the UID property value.
	 */
	public String getResourceID()
	{
		return _uid;
	}

	/**
	 * Output implementation of the
	 * {@link com.ralnoro.services.deployment.ConsumedResourceInterface#getResourceValue()}
	 * method. This method returns the ID property value.
	 * @see com.ralnoro.services.deployment.ConsumedResourceInterface#getResourceValue()
	 */
	public String getResourceValue()
	{
		return _id;
	}

	/**
	 * Output implementation of the
	 * {@link com.ralnoro.services.deployment.ConsumedResourceInterface#getLocalizedResourceType()}
	 * method.
	 * @see com.ralnoro.services.deployment.ConsumedResourceInterface#getLocalizedResourceType()
	 */
	public String getLocalizedResourceType()
	{
		return RB.getStringResource("Output.resourceType.txt"); //$NON-NLS-1$
	}

	/**
	 * Output implementation of the
	 * {@link com.ralnoro.services.deployment.ConsumedResourceInterface#getLocalizedResourceTypeAndValue()}
	 * method.
	 * @see com.ralnoro.services.deployment.ConsumedResourceInterface#getLocalizedResourceTypeAndValue()
	 */
	public String getLocalizedResourceTypeAndValue()
	{
		return Message.format(RB.getResources(), "ResourceTypeValue.output.fmt.txt", //$NON-NLS-1$
				getLocalizedResourceType(), getResourceValue());
	}

	/**
	 * Output implementation of the
	 * {@link com.ralnoro.services.deployment.ConsumedResourceInterface#getResourceType()}
	 * method. Returns the String "Output".
	 * @see com.ralnoro.services.deployment.ConsumedResourceInterface#getResourceType()
	 */
	public String getResourceType()
	{
		return XML_ELEMENT_NAME;
	}

	/**
	 * Output implementation of the
	 * {@link com.ralnoro.services.deployment.ConsumedResourceInterface#getResourceTypeCode()}
	 * method.
	 * @see com.ralnoro.services.deployment.ConsumedResourceInterface#getResourceTypeCode()
	 */
	public int getResourceTypeCode()
	{
		// The meaning of code 1 is set by ConsumedResourceInterface and its callers.
		return 1;
	}

	/**
	 * This method always returns false.
	 * @return Output implementation of the
	 * {@link com.ralnoro.services.deployment.ConsumedResourceInterface#isRequired()}
	 * @see com.ralnoro.services.deployment.ConsumedResourceInterface#isRequired()
	 */
	public boolean isRequired()
	{
		return false;
	}
}
