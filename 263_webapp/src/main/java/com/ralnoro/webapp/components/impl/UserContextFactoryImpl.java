/*
 * Maps configured names to login credentials read from an XML resource on the context class path,
 * and turns a name into a user context through the user service. Both constructors fill the
 * name-to-entry map by calling init, so a missing or malformed file makes construction fail. After
 * that, getNames and create only read the map. create looks up the entry, asks the ServicesManager
 * for the user service and passes the stored user id, password and domain to newUser, logging and
 * rethrowing any initialization failure.
 */
package com.ralnoro.webapp.components.impl;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserInitializationException;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.webapp.components.Logger;
import com.ralnoro.webapp.components.UserContextFactory;
import com.ralnoro.webapp.components.services.ServicesManager;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class UserContextFactoryImpl implements UserContextFactory
{
	private ServicesManager _servicesManager;
	private Logger 			_logger;
	private String          _configFile;
	/**
	 * Keyed by each user element's name attribute. A later element with the same name replaces the
	 * earlier one because put overwrites.
	 */
	private Map             _userEntries;
	
	/**
	 * Tag names of the child elements read under each user element; any other child element is
	 * ignored.
	 */
	private static final String USERID_NODE   = "userid";
	private static final String PASSWORD_NODE = "password";
	private static final String DOMAIN_NODE   = "domain";
	
	
	public UserContextFactoryImpl(ServicesManager servicesManager, Logger logger)
		throws FileNotFoundException, SAXException, IOException, ParserConfigurationException
	{
		_configFile   = "named-users.xml";
		_userEntries  = new HashMap();
		_servicesManager = servicesManager;
		_logger   = logger;
		init();
	}
	
	
	/**
	 * The given name is resolved in init as a class path resource through the context class
	 * loader, not as a file system path.
	 */
	public UserContextFactoryImpl(ServicesManager servicesManager, String configFile)
		throws FileNotFoundException, SAXException, IOException, ParserConfigurationException
	{
		_configFile = "named-users.xml";
		_userEntries = new HashMap();
		_servicesManager = servicesManager;
		_configFile = configFile;
		init();
	}
	

	/**
	 * Returns a fresh list, so callers may change it without touching the map; the order follows
	 * HashMap iteration and is not fixed.
	 */
	public List getNames()
	{
		List retval = new ArrayList();
		retval.addAll(_userEntries.keySet());
		return retval;
	}

	
	/**
	 * An unknown name returns null rather than throwing, and each call asks the user service for a
	 * new context.
	 */
	public UserContextInterface create(String name)
	   throws InitializationException, RemoteException, ServiceException
	{
		UserContextInterface retval = null;
		UserEntry entry = (UserEntry) _userEntries.get(name);
		if (entry != null)
		{
			UserServiceInterface userService = _servicesManager.getUserService();

			try
			{
				retval = userService.newUser(entry.userId, entry.password, entry.domain);
			} catch (UserInitializationException e)
			{
				// The root exception supplies the logged message and cause, but the original
				// UserInitializationException is what gets rethrown.
				Throwable t = e.getRootException();
				_logger.error_UseGeneric(t.getMessage(), UserContextFactory.class.getName(), t);
				throw e;
			}
		}
		return retval;
	}

	private void init()
		throws FileNotFoundException, SAXException, IOException, ParserConfigurationException
	{
		// getResourceAsStream returns null when the resource is absent, which is turned into a
		// FileNotFoundException carrying the resource name.
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		InputStream configFileStream = cl.getResourceAsStream(_configFile);
		if (configFileStream == null)
		{
			throw new FileNotFoundException(_configFile);
		}
		DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
		builderFactory.setValidating(false);
		// do not resolve external entities
		builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder builder;
		builder = builderFactory.newDocumentBuilder();
		Document doc = null;
		doc = builder.parse(configFileStream);

		// Matches user elements at any depth, in document order.
		NodeList users = doc.getElementsByTagName("user");
		int length = users.getLength();
		for (int x = 0; x < length; x++)
		{
			if (users.item(x).getNodeType() == Node.ELEMENT_NODE)
			{
				Element user = (Element) users.item(x);
				
				// A missing name attribute comes back from getAttribute as an empty string, so it
				// is skipped along with whitespace-only names. The key itself is stored untrimmed,
				// so create must be given the exact attribute text.
				String key = user.getAttribute("name");
	
				// look for the key
				if (key == null || key.trim().length() == 0)
				{
					continue;
				}
	
				String userId   = null;
				String password = null;
				String domain   = null;
				
				// Only direct children are examined, and the node-type test passes over text and
				// comment nodes between tags.
				NodeList children = user.getChildNodes();
				if (children != null && children.getLength() != 0)
				{
					int size = children.getLength();
					for (int y = 0; y < size; y++)
					{
						if (children.item(y).getNodeType() == Node.ELEMENT_NODE)
						{
							Element child = (Element) children.item(y);
							if (child.getNodeType() == Node.ELEMENT_NODE)
							{
								String tagName = child.getTagName();
	
								if (USERID_NODE.equals(tagName))
								{
									// getTextContent returns the text of the element and all its
									// descendants, concatenated.
									userId = child.getTextContent();
								} else if (PASSWORD_NODE.equals(tagName))
								{
									password = child.getTextContent();
								} else if (DOMAIN_NODE.equals(tagName))
								{
									domain = child.getTextContent();
								}
	
								// Scanning stops once all three values are set. A repeated tag
								// after that point is ignored, while an earlier duplicate is
								// overwritten; for example, with two userid tags before the domain
								// tag, the second userid is kept.
								if (userId != null && password != null && domain != null)
								{
									break;
								}
							}
						}
					}
	
					// skip entries with missing values
					if (userId == null || password == null || domain == null)
					{
						continue;
					}
	
					// Trimming comes after the null check, so an element such as a domain holding
					// only spaces trims to empty and the entry is dropped by the next test.
					userId = userId.trim();
					password = password.trim();
					domain = domain.trim();
	
					if (userId.length() == 0 || password.length() == 0 || domain.length() == 0)
					{
						continue;
					}
	
					UserEntry entry = new UserEntry(key, userId, password, domain);
	
					// stash in the map for re-use
					_userEntries.put(entry.key, entry);
				}
			}
		}
	}

	/**
	 * Holds one accepted entry with trimmed credential values and the untrimmed name as its key.
	 */
	private class UserEntry
	{
		String key;
		String userId;
		String password;
		String domain;
		
		UserEntry(String key, String userId, String password, String domain)
		{
			this.key      = key;
			this.userId   = userId;
			this.password = password;
			this.domain   = domain;
		}
	}
}
