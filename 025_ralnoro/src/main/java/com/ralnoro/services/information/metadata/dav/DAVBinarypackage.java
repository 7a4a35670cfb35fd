/*
 * Reads binary-package metadata through the inherited getAttribute, using namespaced property
 * keys, and filters the inherited property map down to user properties. Both constructors set
 * _objectClass to "binarypackage". getObjectClass and getType return that same literal without
 * reading the field.
 */
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
* The Binary Package object holds an object of binary information.
*/
public class DAVBinarypackage extends DAVItem
{
	/**
	 * Each key has the form "{namespace}localName". A getter passes one key to getAttribute, so an
	 * absent property yields whatever that method returns for a missing key.
	 */
	private static final String P_CREATIONDATETIME = "{http://www.ralnoro.com/rnd/itech/WebDAV}creationDatetime";
	private static final String P_EXPIRATIONDATETIME = "{http://www.ralnoro.com/rnd/itech/WebDAV}expirationDatetime";
	private static final String P_ABSTRACT = "{http://www.ralnoro.com/rnd/itech/WebDAV}abstract";
	private static final String P_DESCRIPTION = "{http://www.ralnoro.com/rnd/itech/WebDAV}description";
	private static final String P_PUBLISHERURL = "{http://www.ralnoro.com/rnd/itech/WebDAV}publisherURI";
	private static final String P_PUBLISHERALIAS = "{http://www.ralnoro.com/rnd/itech/WebDAV}publisherAlias";
	/**
	 * The numeric date variants are stored under their own keys, apart from the textual date
	 * properties, and are read the same way.
	 */
	private static final String P_CREATIONDATETIMENUMERIC = "{http://www.ralnoro.com/rnd/itech/WebDAV}creationDatetimeNumeric";
	private static final String P_EXPIRATIONDATETIMENUMERIC = "{http://www.ralnoro.com/rnd/itech/WebDAV}expirationDatetimeNumeric";

	public DAVBinarypackage(RepositoryInterface p_repos, String p_reposId)
	{
		super(p_repos, p_reposId);
		_objectClass = "binarypackage";
	}

	public DAVBinarypackage(RepositoryData p_repositoryData)
	{
		super(p_repositoryData);
		_objectClass = "binarypackage";
	}

	public String getCreationDate()
	{
		return getAttribute(P_CREATIONDATETIME);
	}

	public String getExpirationDate()
	{
		return getAttribute(P_EXPIRATIONDATETIME);
	}

	public String getCreationDateNumeric()
	{
		return getAttribute(P_CREATIONDATETIMENUMERIC);
	}

	public String getExpirationDateNumeric()
	{
		return getAttribute(P_EXPIRATIONDATETIMENUMERIC);
	}

	public String getAbstract()
	{
		return getAttribute(P_ABSTRACT);
	}

	/**
	 * Gets a map of the user-properties for the binarypackage. These are properties that
	 * are in the empty namespace ("{}").
	 */
	public Map getUserProperties()
	{
		Map allprops = getProperties();
		// A new HashMap is returned, so adding or removing entries in it leaves the entity's own
		// property map unchanged.
		Map userprops = new HashMap();
		Iterator props = allprops.entrySet().iterator();
		while (props.hasNext())
		{
			Map.Entry me = (Map.Entry) props.next();
			String key = (String) me.getKey();
			// Only keys that begin with an empty namespace are kept, prefix included. For example,
			// "{}owner" is copied and "{ns}abstract" is skipped. Keys are cast to String, so a
			// non-String key would throw ClassCastException.
			if (key.startsWith("{}"))
			{
				userprops.put(key, me.getValue());
			}
		}
		return userprops;
	}

	/**
	 * Gets the object class for the binarypackage.
	 */
	public String getObjectClass()
	{
		// Returns a hard-coded literal rather than reading _objectClass.
		return "binarypackage";
	}

	/**
	 * Gets the type of the binarypackage.
	 */
	public String getType()
  	{
  		return "binarypackage";
  	}

	public String getDescription()
	{
		return getAttribute(P_DESCRIPTION);
	}

	public String getPublisherURI()
	{
		return getAttribute(P_PUBLISHERURL);
	}

	public String getPublisherAlias()
	{
		return getAttribute(P_PUBLISHERALIAS);
	}
}
