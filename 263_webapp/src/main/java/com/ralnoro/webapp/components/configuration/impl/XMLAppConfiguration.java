package com.ralnoro.webapp.components.configuration.impl;

import com.ralnoro.midtier.components.container.StorageContext;
import com.ralnoro.webapp.components.configuration.ApplicationConfiguration;
import com.ralnoro.webapp.components.configuration.TypeConversion;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xml.sax.SAXException;

/**
 * POJO representation of the XML application configuration. The structure
 * of this information should look something like this, with any number of
 * each entry:
 * 
 * <pre>
 *  &lt;app-configuration&gt;
 *    &lt;param name="someName" value="someValue"/&gt;
 *    &lt;map name="someMap"&gt;
 *      &lt;param name="someKey" value="someValue"/&gt;
 *    &lt;/map&gt;
 *    &lt;list name="someList"&gt;
 *      &lt;value&gt;someValue&lt;/value&gt;
 *    &lt;/list&gt;
 *  &lt;/app-configuration&gt;
 * </pre>
 * 
 */
public class XMLAppConfiguration implements ApplicationConfiguration {

	private Map _maps = new HashMap();
	private Map _lists = new HashMap();
	/**
	 * Top-level params are stored directly as name to String value. A repeated name keeps the last
	 * value.
	 */
	private Map _params = new HashMap();
	/**
	 * Staging lists for parsed lists and maps, emptied by freeze once they move into _lists and
	 * _maps.
	 */
	private List _tempLists = new ArrayList();
	private List _tempMaps = new ArrayList();

	/**
	 * Construct an AppConfiguration object, with the contents being passed back
	 * in from the ObjectCreationFactory.
	 * 
	 * @param startupConfigName
	 *            The name of the file that needs to be parsed for this
	 *            XMLAppConfiguration
	 * @param context
	 *            The instance specific storage context for loading the
	 *            configuration file.
	 */
	public XMLAppConfiguration(String startupConfigName, StorageContext context) throws IOException, SAXException {
		// Parsing happens inside the constructor and fills this object through the creator. Any IO
		// or parse failure escapes from the constructor.
		ConfigurationCreator creator = new ConfigurationCreator(this);
		ConfigParser.parse(context, startupConfigName, creator);
	}

	/**
	 * Takes a newly read-in map and keeps around a handle to it
	 * 
	 * @param map
	 *            The newly constructed and populated map
	 */
	public void addMap(NamedMap map) {
		// The map is only staged here, so getMap cannot find it before freeze.
		_tempMaps.add(map);
	}

	/**
	 * Takes a newly read-in param and keeps around a handle to it.
	 * 
	 * @param name
	 *            The name of this parameter
	 * @param value
	 *            The value of this parameter
	 */
	public void addParam(String name, String value) {
		_params.put(name, value);
	}

	/**
	 * Take a newly read-in list and keep around a handle to it
	 * 
	 * @param list
	 *            The newly constructed list and populated list
	 */
	public void addList(NamedList list) {
		_tempLists.add(list);
	}

	/**
	 * Make the maps and lists retrieved from the configuration file
	 * unmodifiable.
	 */
	public void freeze() {

		Iterator iter = _tempMaps.iterator();
		// Make each map unmodifiable
		while (iter.hasNext()) {

			NamedMap map = (NamedMap) iter.next();
			// Maps sharing a name overwrite each other, and the last one wins. The unmodifiable
			// wrapper is a view over the parsed map, not a copy.
			_maps.put(map.getName(), Collections.unmodifiableMap(map));

		}
		// Clearing the stage means a second freeze call adds nothing new.
		_tempMaps.clear();
		iter = _tempLists.iterator();
		// Make each list unmodifiable
		while (iter.hasNext()) {

			NamedList list = (NamedList) iter.next();
			_lists.put(list.getName(), Collections.unmodifiableList(list));

		}
		_tempLists.clear();

	}

	/**
	 * @see com.ralnoro.webapp.components.configuration.ApplicationConfiguration#getMap(java.lang.String)
	 */
	public Map getMap(String name) {
		// Returns null for an unknown name or one whose map is not yet frozen.
		return (Map) _maps.get(name);
	}

	/**
	 * @see com.ralnoro.webapp.components.configuration.ApplicationConfiguration#getList(java.lang.String)
	 */
	public List getList(String name) {
		return (List) _lists.get(name);
	}

	/**
	 * The method will have all the objects stored as Strings, which should be
	 * retrieved using this method. The value that is returned from this method
	 * will warrant a cast to whatever the user is expecting this value to be
	 * for their own purposes
	 * 
	 * @see com.ralnoro.webapp.components.configuration.ApplicationConfiguration#getValueFromMap(java.lang.String,
	 *      java.lang.String)
	 */
	public String getValueFromMap(String mapName, String valueName) {
		// A null conversion keeps the raw String, so this cast always holds.
		return (String) getValueFromMap(mapName, valueName, null);
	}

	/**
	 * This method will allow for the conversion of the returned value to a
	 * variety of accepted objects:
	 * <ul>
	 * <li>{@link com.ralnoro.webapp.components.configuration.TypeConversion#DOUBLE}
	 * </li>
	 * <li>{@link com.ralnoro.webapp.components.configuration.TypeConversion#INT}
	 * </li>
	 * <li>{@link com.ralnoro.webapp.components.configuration.TypeConversion#LONG}
	 * </li>
	 * <li>{@link com.ralnoro.webapp.components.configuration.TypeConversion#BOOLEAN}
	 * </li>
	 * </ul>
	 * 
	 * @see com.ralnoro.webapp.components.configuration.ApplicationConfiguration#getValueFromMap(java.lang.String,
	 *      java.lang.String,
	 *      com.ralnoro.webapp.components.configuration.TypeConversion)
	 */
	public Object getValueFromMap(String mapName, String valueName, TypeConversion conversion) {
		Map map = getMap(mapName);
		Object retval = null;
		String tmp = null;

		if (map != null) {
			// A missing key leaves tmp null, so no conversion runs and null is returned.
			tmp = (String) map.get(valueName);
		}

		if (tmp != null) {
			retval = performConversion(tmp, conversion);
		}

		return retval;
	}

	/**
	 * @see com.ralnoro.webapp.components.configuration.ApplicationConfiguration#getValueFromList(java.lang.String,
	 *      int)
	 */
	public String getValueFromList(String listName, int index) {
		return (String) getValueFromList(listName, index, null);
	}

	/**
	 * @see com.ralnoro.webapp.components.configuration.ApplicationConfiguration#getValueFromList(java.lang.String,
	 *      int, com.ralnoro.webapp.components.configuration.TypeConversion)
	 */
	public Object getValueFromList(String listName, int index, TypeConversion conversion) {
		List list = getList(listName);
		Object retval = null;
		String tmp = null;

		if (list != null) {
			// Only a missing list yields null. An index outside the list throws
			// IndexOutOfBoundsException from get.
			tmp = (String) list.get(index);
		}

		if (tmp != null) {
			retval = performConversion(tmp, conversion);
		}

		return retval;
	}

	/**
	 * @see com.ralnoro.webapp.components.configuration.ApplicationConfiguration#getValue(java.lang.String)
	 */
	public String getValue(String valueName) {
		return (String) getValue(valueName, null);
	}

	/**
	 * @see com.ralnoro.webapp.components.configuration.ApplicationConfiguration#getValue(java.lang.String,
	 *      com.ralnoro.webapp.components.configuration.TypeConversion)
	 */
	public Object getValue(String valueName, TypeConversion conversion) {
		String tmp = (String) _params.get(valueName);
		Object retval = null;

		if (tmp != null) {
			retval = performConversion(tmp, conversion);
		}

		return retval;
	}

	/**
	 * Takes the constant returned from TypeConversion and converts the
	 * incoming String to the desired Object type.
	 * 
	 * @param value
	 *            the String to do the conversion on
	 * @param conversion
	 *            the type we want to convert to, or null to keep the String.
	 * @return The converted Object, or null if the conversion type is not
	 *         recognized.
	 */
	private Object performConversion(String value, TypeConversion conversion) {
		Object retval = null;

		if (conversion != null) {

			if (conversion.equals(TypeConversion.INT)) {
				// Non-numeric text makes the INT, LONG and DOUBLE branches throw
				// NumberFormatException, for example "12a" or "1.5" as INT.
				retval = new Integer(value);
			} else if (conversion.equals(TypeConversion.LONG)) {
				retval = new Long(value);
			} else if (conversion.equals(TypeConversion.DOUBLE)) {
				retval = new Double(value);
			} else if (conversion.equals(TypeConversion.BOOLEAN)) {
				// Matching is case-sensitive. "true", "y" or "on" give TRUE; "TRUE", "Yes" or "1"
				// give FALSE.
				if (value.equals("true") || value.equals("t") || value.equals("yes") || value.equals("y") || value.equals("on")) {
					retval = Boolean.TRUE;
				} else {
					retval = Boolean.FALSE;
				}
			}
		} else {
			retval = value;
		}
		// A conversion matching none of the four constants leaves retval null.
		return retval;
	}
}
