/*
 * Turns a DOM configuration document into a UserServiceInitObject: parse validates the document,
 * creates the object, then walks the node tree depth-first with parseContext. Each element is
 * handled before its children, so a UserService element sets the bases, domain and usage version
 * before any nested UserContext or Profile element is read. UserContext elements become
 * SimpleUserIdentity entries, Profile elements become ProfileDomain entries keyed by application,
 * and ConsumerUsage elements are passed to the config object itself.
 */
package com.ralnoro.services.user;

import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.DocumentServiceConfigAdapterInterface;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.util.UsageVersion;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utility class to parse the configuration document for the user service.
 * 
 */
public class UserServiceInitializer implements DocumentServiceConfigAdapterInterface
{
	/**
	 * Empty UserService document in the service namespace, with its schema location;
	 * getXMLDocument hands it out within the package.
	 */
	private static final String	XML_DOCUMENT	= "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><!DOCTYPE UserService><UserService xmlns=\"urn:sas:UserService\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"urn:sas:UserService com_ralnoro_services_user_UserService_9_2_0_0.xsd\" />";

	// UserService element
	public static final String	XML_ELEMENT_USERSERVICE									= "UserService";
	public static final String	XML_ELEMENT_USERSERVICE_ATTRIBUTE_PERSONBASE			= "personbase";
	public static final String	XML_ELEMENT_USERSERVICE_ATTRIBUTE_GROUPBASE				= "groupbase";
	public static final String	XML_ELEMENT_USERSERVICE_ATTRIBUTE_CREDENTIALBASE		= "credentialbase";
	public static final String	XML_ELEMENT_USERSERVICE_ATTRIBUTE_DOMAIN				= "domain";

	// UserContext Element
	public static final String	XML_ELEMENT_USERCONTEXT									= "UserContext";
	public static final String	XML_ELEMENT_ATTRIBUTE_UID								= "uid";
	public static final String	XML_ELEMENT_USERCONTEXT_ATTRIBUTE_ID					= "userid";
	public static final String	XML_ELEMENT_USERCONTEXT_ATTRIBUTE_PASSWORD				= "password";
	public static final String	XML_ELEMENT_USERCONTEXT_ATTRIBUTE_DOMAIN				= "domain";

	// Profile tags
	public static final String	XML_ELEMENT_PROFILE										= "Profile";
	public static final String	XML_ELEMENT_PROFILE_ATTRIBUTE_APPLICATION				= "Application";
	public static final String	XML_ELEMENT_PROFILE_ATTRIBUTE_URL						= "url";
	public static final String	XML_ELEMENT_PROFILE_ATTRIBUTE_CLASS						= "class";
	public static final String	XML_ELEMENT_PROFILE_ATTRIBUTE_TYPE						= "type";
	public static final String	XML_ELEMENT_PROFILE_ATTRIBUTE_FILTER					= "filter";
	public static final String	XML_ELEMENT_PROFILE_ATTRIBUTE_BASE						= "base";
	
	/**
	 * Package-private, so only classes in this package can create the adapter; all parsing state
	 * lives in the returned config object.
	 */
	UserServiceInitializer()
	{
		// nothing
	}
	
	/**
	 * Satisfies the adapter interface by delegating to the static parse; its
	 * ServiceConfigurationException passes through the wider ServiceException clause.
	 */
	public AbstractServiceComponentConfig createConfigFromDocument(Document config) throws ServiceException
	{
		return parse(config);
	}
	
	public static final UserServiceInitObject parse(Document doc) throws ServiceConfigurationException
	{
		// Validation runs before any config object is built or populated.
		UserServiceInitObject.validate(doc);
		UserServiceInitObject config = new UserServiceInitObject();
		// Traversal starts at the document node, which hands each of its children to the same
		// method.
		parseContext(doc, config);
		return config;
	}

	/**
	 * Parses a node of the user service configuration and its children.
	 * 
	 * @param baseNode
	 *            The base node to continue processing.
	 * @param config
	 *            The config object to set properties on.
	 * @throws ServiceConfigurationException
	 *             If a configuration element can't be parsed.
	 */
	private static final void parseContext(Node baseNode, UserServiceInitObject config)
			throws ServiceConfigurationException
	{
		// A null node or config ends this branch quietly, so callers need no checks of their own.
		if ((baseNode == null) || (config == null))
		{
			return;
		}

		Element element = null;

		switch (baseNode.getNodeType())
		{
			// The empty block has no break and falls through, so a Document is handled exactly
			// like a fragment.
			case Node.DOCUMENT_NODE:
			{
			}
			case Node.DOCUMENT_FRAGMENT_NODE:
			{
				// process all children nodes.
				Node tempNode;
				NodeList nl = baseNode.getChildNodes();
				for (int count = 0, length = nl.getLength(); count < length; count++)
				{
					tempNode = nl.item(count);

					if (tempNode == null)
					{
						continue;
					}
					parseContext(tempNode, config);
				}
				return;
			}
			// UserService, UserContext and Profile names match case-insensitively; ConsumerUsage
			// must match exactly.
			case Node.ELEMENT_NODE:
			{
				String name = baseNode.getNodeName();
				if (UserServiceInitializer.XML_ELEMENT_USERSERVICE.equalsIgnoreCase(name))
				{
					parseUserService((Element) baseNode, config);
				}
				else if ("ConsumerUsage".equals(name))
				{
					config.parseConsumerUsage((Element) baseNode);
				}
				else if (UserServiceInitializer.XML_ELEMENT_USERCONTEXT.equalsIgnoreCase(name))
				{
					element = (Element) baseNode;
					String uid = element.getAttribute(UserServiceInitializer.XML_ELEMENT_ATTRIBUTE_UID);
					String userID = element.getAttribute(UserServiceInitializer.XML_ELEMENT_USERCONTEXT_ATTRIBUTE_ID);
					String password = null;
					try
					{
						// If decoding throws SasPasswordEncodingException, the attribute is stored
						// unchanged rather than rejected.
						password = SasPasswordString.decode(element
								.getAttribute(UserServiceInitializer.XML_ELEMENT_USERCONTEXT_ATTRIBUTE_PASSWORD));
					}
					catch (SasPasswordEncodingException spee)
					{
						password = element.getAttribute(UserServiceInitializer.XML_ELEMENT_USERCONTEXT_ATTRIBUTE_PASSWORD);
					}
					String domain = element.getAttribute(UserServiceInitializer.XML_ELEMENT_USERCONTEXT_ATTRIBUTE_DOMAIN);
					String userServiceDomain = config.getDomain(); // assume setDomain happened BEFORE
					// addUser in the parsing
					if ((domain == null) || (domain.length() == 0))
					{
						if (userServiceDomain != null)
						{
							domain = userServiceDomain;
						}
					}
					if ((userID == null) || (password == null))
					{
						// an incomplete user entry is skipped together with its children
						return;
					}
					config
							.addUser(new SimpleUserIdentity(uid, userID, password, domain));
				}
				else if (UserServiceInitializer.XML_ELEMENT_PROFILE.equalsIgnoreCase(name))
				{
					parseProfile((Element) baseNode, config);
				}
			}
			{
				// get any children nodes
				Node tempNode;
				// Still part of the ELEMENT_NODE case, so every element's children are visited,
				// including those of unrecognised elements, but not those of a skipped
				// UserContext.
				NodeList nl = baseNode.getChildNodes();
				for (int count = 0, length = nl.getLength(); count < length; count++)
				{
					tempNode = nl.item(count);

					if (tempNode == null)
					{
						continue;
					}
					parseContext(tempNode, config);
				}
				return;
			}
			// Text, comment and all other node types add nothing to the config.
			default:
			{
				return;
			}
		}
	}
	
	private static void parseUserService(Element element, UserServiceInitObject serviceConfig)
	{
		try
		{
			String version = element.getAttribute("version");
			// An empty version attribute leaves the usage version as it is; "9.2", for example, is
			// parsed to 9.2 and passed to UsageVersion.decode.
			if (version.length() > 0)
			{
				serviceConfig.setUsageVersion(UsageVersion.decode(Double.parseDouble(version)));
			}
		}
		catch(IllegalArgumentException e)
		{
			e.printStackTrace();
		}
		// Each setter receives the attribute as read, including an empty string when it is absent.
		serviceConfig.setPersonBase(element.getAttribute(XML_ELEMENT_USERSERVICE_ATTRIBUTE_PERSONBASE));
		serviceConfig.setGroupBase(element.getAttribute(XML_ELEMENT_USERSERVICE_ATTRIBUTE_GROUPBASE));
		serviceConfig.setCredentialBase(element.getAttribute(XML_ELEMENT_USERSERVICE_ATTRIBUTE_CREDENTIALBASE));
		serviceConfig.setDomain(element.getAttribute(XML_ELEMENT_USERSERVICE_ATTRIBUTE_DOMAIN));
	}
	
	private static void parseProfile(Element element, UserServiceInitObject userServiceInitObject)
	{
		String application = element.getAttribute(XML_ELEMENT_PROFILE_ATTRIBUTE_APPLICATION);
		if (application != null)
		{
			// Constructor order is uid, url, type, filter, class; base is set separately, and the
			// result is registered under the Application attribute's value.
			ProfileDomain pd = new ProfileDomain(
					element.getAttribute(XML_ELEMENT_ATTRIBUTE_UID),
					element.getAttribute(XML_ELEMENT_PROFILE_ATTRIBUTE_URL),
					element.getAttribute(XML_ELEMENT_PROFILE_ATTRIBUTE_TYPE),
					element.getAttribute(XML_ELEMENT_PROFILE_ATTRIBUTE_FILTER),
					element.getAttribute(XML_ELEMENT_PROFILE_ATTRIBUTE_CLASS));
			pd.setBase(element.getAttribute(XML_ELEMENT_PROFILE_ATTRIBUTE_BASE));
			userServiceInitObject.addProfile(application, pd);
		}
	}
	
	static final String getXMLDocument()
	{
		return XML_DOCUMENT;
	}
}
