/*
 * Builds a connection factory configuration and a domain-to-credential map from one or two XML DOM
 * trees by walking every element recursively. addElementNode dispatches on the uppercased element
 * name, and addNodeChildren descends into children, so elements with other names act only as
 * containers. A shared stack, _parseStk, carries context downward: a LOGICALSERVER pushes its
 * property holder, a SERVERCOMPONENT its class identifier, a Bridge TCPIPCONNECTION its
 * BridgeServer and an AUTHENTICATIONDOMAIN its name, each popped once its children are done.
 * Servers collect in _clusterMap by domain and become clusters when the enclosing LOGICALSERVER
 * finishes, while LOGIN elements fill _credMap.
 */
package com.ralnoro.services.connection;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Instances are filled during construction and afterwards only read through getConfiguration and
 * getCredentialForDomain.
 */
public final class XMLConfigurationBuilder {

	private static final String ELEMENTNAME_LOGICAL_SERVER = "LOGICALSERVER";
	private static final String ELEMENTNAME_SERVER_COMPONENT = "SERVERCOMPONENT";
	private static final String ELEMENTNAME_TCPIP_CONNECTION = "TCPIPCONNECTION";
	private static final String ELEMENTNAME_PROPERTY = "PROPERTY";
	private static final String ELEMENTNAME_AUTHENTICATION_DOMAIN = "AUTHENTICATIONDOMAIN";
	private static final String ELEMENTNAME_LOGIN = "LOGIN";

	private static final String ATTRNAME_CLASS_IDENTIFIER = "CLASSIDENTIFIER";
	private static final String ATTRNAME_PORT = "PORT";
	private static final String ATTRNAME_HOSTNAME = "HOSTNAME";
	private static final String ATTRNAME_APPLICATION_PROTOCOL = "APPLICATIONPROTOCOL";
	private static final String ATTRNAME_NAME = "NAME";
	private static final String ATTRNAME_DEFAULT_VALUE = "DEFAULTVALUE";
	private static final String ATTRNAME_PROPERTY_NAME = "PROPERTYNAME";
	private static final String ATTRNAME_USER_ID = "USERID";
	private static final String ATTRNAME_PASSWORD = "PASSWORD";

	private static final String ATTRVALUE_APPLICATION_PROTOCOL_BRIDGE = "Bridge";
	private static final String ATTRDEFAULT_NAME = "DefaultAuth";
	private static final String ATTRDEFAULT_HOSTNAME = "localhost";
	private static final String ATTRDEFAULT_PORT = "8561";

	private static final String PROPERTYNAME_REQUIRED_ENCRYPTION_LEVEL = "RequiredEncryptionLevel";
	private static final String PROPERTYNAME_SERVER_ENCRYPTION_ALGORITHMS = "ServerEncryptionAlgorithms";
	private static final String PROPERTYNAME_SECURITY_PACKAGE = "SecurityPackage";
	private static final String PROPERTYNAME_SECURITY_PACKAGE_LIST = "SecurityPackageList";
	private static final String PROPERTYNAME_SPN = "SPN";

	private static final String PROPERTYVALUE_REQUIRED_ENCRYPTION_LEVEL_CREDENTIALS = "credentials";
	private static final String PROPERTYVALUE_REQUIRED_ENCRYPTION_LEVEL_EVERYTHING = "everything";

	/**
	 * Created lazily by getDocBuilderFactory and shared by every instance; that method's class
	 * lock guards its creation.
	 */
	private static DocumentBuilderFactory _docBuilderFactory = null;

	/**
	 * Stays null unless a LOGICALSERVER element was parsed, and is replaced each time one
	 * finishes.
	 */
	private ManualConnectionFactoryConfiguration _config;
	/**
	 * Maps a domain name to a Credential; a later LOGIN for the same domain replaces the earlier
	 * entry, including one read from the user-info document.
	 */
	private Map _credMap = new HashMap(4);
	/**
	 * Maps a domain name to a HashSet of Server objects; entries are never removed, so a
	 * configuration rebuilt by a later LOGICALSERVER also includes servers collected under earlier
	 * ones.
	 */
	private Map _clusterMap = new HashMap(4);
	/**
	 * Holds mixed types (LogicalServerProperties, String, BridgeServer), and each handler casts
	 * what peek returns to the type its parent element pushes.
	 */
	private Stack _parseStk = new Stack();

	public XMLConfigurationBuilder(File serverInfoFile) throws ConnectionFactoryException {
		this(serverInfoFile, null);
	}

	/**
	 * The server document is walked before the user document, so LOGIN entries in the user file
	 * override same-domain credentials from the server file. I/O failures and SAX parse errors are
	 * wrapped in ConnectionFactoryException.
	 */
	public XMLConfigurationBuilder(File serverInfoFile, File userInfoFile) throws ConnectionFactoryException {
		this();

		try {
			DocumentBuilder serverInfoDocBuilder = getDocumentBuilder();
			Document serverInfoDoc = serverInfoDocBuilder.parse(serverInfoFile);
			Node serverInfoNode = serverInfoDoc.getDocumentElement();

			addElementNode(serverInfoNode);

			if (userInfoFile != null) {
				DocumentBuilder userInfoDocBuilder = getDocumentBuilder();
				Document userInfoDoc = userInfoDocBuilder.parse(userInfoFile);
				Node userInfoNode = userInfoDoc.getDocumentElement();

				addElementNode(userInfoNode);
			}
		} catch (IOException ioe) {
			throw new ConnectionFactoryException(ioe);
		} catch (SAXException saxe) {
			throw new ConnectionFactoryException(saxe);
		}
	}

	/**
	 * Leaves all state empty; both public entry points call it before walking any DOM.
	 */
	private XMLConfigurationBuilder() {

	}

	/**
	 * Same walk as the file constructor but on already parsed documents; userInfoDoc may be null,
	 * while serverInfoDoc is dereferenced directly.
	 */
	public static XMLConfigurationBuilder getInstance(Document serverInfoDoc, Document userInfoDoc) throws ConnectionFactoryException {
		XMLConfigurationBuilder builder = new XMLConfigurationBuilder();
		Node serverInfoNode = serverInfoDoc.getDocumentElement();

		builder.addElementNode(serverInfoNode);

		if (userInfoDoc != null) {
			Node userInfoNode = userInfoDoc.getDocumentElement();

			builder.addElementNode(userInfoNode);
		}

		return builder;
	}

	public ManualConnectionFactoryConfiguration getConfiguration() {
		return _config;
	}

	/**
	 * Returns null when no LOGIN was seen under that domain; the lookup is an exact,
	 * case-sensitive String key match.
	 */
	public Credential getCredentialForDomain(String domain) {
		Credential cred = (Credential) _credMap.get(domain);

		return cred;
	}

	/**
	 * Collects PROPERTY values found directly under a LOGICALSERVER until its children are parsed,
	 * after which they are copied onto every collected server. A field stays null when its
	 * property is absent, and a null field leaves the server's own value untouched.
	 */
	private static class LogicalServerProperties {

		private String _securityPackage;
		private String _securityPackageList;
		private String _spn;

		private void setSecurityPackage(String securityPackage) {
			_securityPackage = securityPackage;
		}

		private String getSecurityPackage() {
			return _securityPackage;
		}

		private void setSecurityPackageList(String securityPacakgeList) {
			_securityPackageList = securityPacakgeList;
		}

		private String getSecurityPackageList() {
			return _securityPackageList;
		}

		private void setSPN(String spn) {
			_spn = spn;
		}

		private String getSPN() {
			return _spn;
		}
	}

	/**
	 * Text nodes are skipped; other non-element children, such as entity references, are descended
	 * into so elements nested inside them are still reached.
	 */
	private void addNodeChildren(Node node) throws ConnectionFactoryException {
		NodeList childLst = node.getChildNodes();
		int childLstL = childLst.getLength();

		for (int i = 0; i < childLstL; i++) {
			Node child = childLst.item(i);
			short childType = child.getNodeType();

			switch (childType) {
			case Node.ELEMENT_NODE:
				addElementNode(child);
				break;
			case Node.TEXT_NODE:
				break;
			default:
				addNodeChildren(child);
				break;
			}
		}

	}

	/**
	 * Dispatch uses the element name uppercased with Locale.US, so for example tcpIpConnection and
	 * TCPIPCONNECTION are handled alike.
	 */
	private void addElementNode(Node node) throws ConnectionFactoryException {
		// Node will be ELEMENT_NODE

		String nodeType = node.getNodeName();
		String nodeTypeU = nodeType.toUpperCase(Locale.US);

		if (ELEMENTNAME_LOGICAL_SERVER.equals(nodeTypeU)) {
			LogicalServerProperties lsProperties = new LogicalServerProperties();

			// The holder must stay on top of the stack while children are parsed so PROPERTY
			// children under this element write into it.
			_parseStk.push(lsProperties);
			addNodeChildren(node);
			_parseStk.pop();

			// from here, put the clusters into the config
			Set mapEntries = _clusterMap.entrySet();
			Iterator entryItor = mapEntries.iterator();
			Cluster[] clusters = new Cluster[mapEntries.size()];
			int i = 0;

			while (entryItor.hasNext()) {
				Map.Entry entry = (Map.Entry) entryItor.next();
				Set serverSet = (Set) entry.getValue();
				int serverCount = serverSet.size();
				Server[] servers = new Server[serverCount];
				servers = (Server[]) (Server[]) serverSet.toArray(servers);

				for (int j = 0; j < servers.length; j++) {
					Server server = servers[j];

					// Each logical-server property is copied onto every server of every cluster,
					// overriding whatever the server had.
					String securityPackage = lsProperties.getSecurityPackage();

					if (securityPackage != null) {
						server.setSecurityPackage(securityPackage);
					}

					String securityPackageList = lsProperties.getSecurityPackageList();

					if (securityPackageList != null) {
						server.setSecurityPackageList(securityPackageList);
					}

					String spn = lsProperties.getSPN();

					if (spn != null) {
						server.setSPN(spn);
					}
				}

				clusters[i++] = Cluster.getInstance(servers, 1);
			}

			_config = new ManualConnectionFactoryConfiguration(clusters);
		} else if (ELEMENTNAME_SERVER_COMPONENT.equals(nodeTypeU)) {
			// parsing the server component node

			NamedNodeMap attrMap = node.getAttributes();
			int attrMapL = attrMap != null ? attrMap.getLength() : 0;
			String classID = null;

			for (int i = 0; i < attrMapL; i++) {
				Node attr = attrMap.item(i);
				String attrName = (String) attr.getNodeName();
				String attrNameU = attrName.toUpperCase(Locale.US);

				if (ATTRNAME_CLASS_IDENTIFIER.equals(attrNameU)) {
					classID = attr.getNodeValue();
				}
			}

			// Without a CLASSIDENTIFIER attribute this fixed identifier is used, so nested
			// connections still find a String on the stack.
			if (classID == null) {
				classID = "0217e202-b560-11db-ad91-001083ff6836";
			}

			_parseStk.push(classID);
			addNodeChildren(node);
			_parseStk.pop();

		} else if (ELEMENTNAME_TCPIP_CONNECTION.equals(nodeTypeU)) {
			// parsing the TCP/IP node

			NamedNodeMap attrMap = node.getAttributes();
			int attrMapL = attrMap != null ? attrMap.getLength() : 0;
			String portS = null;
			String hostName = null;
			String applicationProtocol = null;

			for (int i = 0; i < attrMapL; i++) {
				Node attr = attrMap.item(i);
				String attrName = (String) attr.getNodeName();
				String attrNameU = attrName.toUpperCase(Locale.US);

				if (ATTRNAME_PORT.equals(attrNameU)) {
					portS = attr.getNodeValue();
				} else if (ATTRNAME_HOSTNAME.equals(attrNameU)) {
					hostName = attr.getNodeValue();
				} else if (ATTRNAME_APPLICATION_PROTOCOL.equals(attrNameU)) {
					applicationProtocol = attr.getNodeValue();
				}
			}

			// Only the exact, case-sensitive value Bridge creates a server; any other protocol
			// skips the element and all its children.
			if (ATTRVALUE_APPLICATION_PROTOCOL_BRIDGE.equals(applicationProtocol)) {

				if (portS == null) {
					portS = ATTRDEFAULT_PORT;
				}

				if (hostName == null) {
					hostName = ATTRDEFAULT_HOSTNAME;
				}

				// now create the BridgeServer and add it to the cluster map
				String classID = (String) _parseStk.peek();
				// A non-numeric PORT makes parseInt throw NumberFormatException, which is not
				// wrapped. Example: with neither PORT nor HOSTNAME present, the server is built
				// for localhost and port 8561.
				int port = Integer.parseInt(portS);
				BridgeServer server = new BridgeServer(classID, hostName, port);

				// Pushed so PROPERTY and AUTHENTICATIONDOMAIN children can configure it; addServer
				// runs only afterwards because it keys on the domain those children set.
				_parseStk.push(server);
				addNodeChildren(node);
				_parseStk.pop();

				addServer(server);

			}
		} else if (ELEMENTNAME_PROPERTY.equals(nodeTypeU)) {
			NamedNodeMap attrMap = node.getAttributes();
			int attrMapL = attrMap != null ? attrMap.getLength() : 0;
			String defaultValue = null;
			String propertyName = null;

			for (int i = 0; i < attrMapL; i++) {
				Node attr = attrMap.item(i);
				String attrName = (String) attr.getNodeName();
				String attrNameU = attrName.toUpperCase(Locale.US);

				if (ATTRNAME_DEFAULT_VALUE.equals(attrNameU)) {
					defaultValue = attr.getNodeValue();
				} else if (ATTRNAME_PROPERTY_NAME.equals(attrNameU)) {
					propertyName = attr.getNodeValue();
				}
			}

			// The property's target depends on the stack top: a BridgeServer or a
			// LogicalServerProperties; with anything else on top the property has no effect.
			Object obj = _parseStk.peek();

			if (obj instanceof BridgeServer) {
				BridgeServer server = (BridgeServer) obj;

				// Property names and values are compared case-sensitively. Example: DEFAULTVALUE
				// everything gives policy required with content all, credentials gives required
				// with authentication, and any other value, including a missing one, gives policy
				// none.
				if (PROPERTYNAME_REQUIRED_ENCRYPTION_LEVEL.equals(propertyName)) {

					if (PROPERTYVALUE_REQUIRED_ENCRYPTION_LEVEL_CREDENTIALS.equals(defaultValue)) {
						server.setEncryptionPolicy("required");
						server.setEncryptionContent("authentication");
					} else if (PROPERTYVALUE_REQUIRED_ENCRYPTION_LEVEL_EVERYTHING.equals(defaultValue)) {
						server.setEncryptionPolicy("required");
						server.setEncryptionContent("all");
					} else {
						server.setEncryptionPolicy("none");
					}
				} else if (PROPERTYNAME_SERVER_ENCRYPTION_ALGORITHMS.equals(propertyName)) {
					server.setEncryptionAlgorithms(defaultValue);
				}
			} else if (obj instanceof LogicalServerProperties) {
				LogicalServerProperties lsProperties = (LogicalServerProperties) obj;

				if (PROPERTYNAME_SECURITY_PACKAGE.equals(propertyName)) {
					lsProperties.setSecurityPackage(defaultValue);
				} else if (PROPERTYNAME_SECURITY_PACKAGE_LIST.equals(propertyName)) {
					lsProperties.setSecurityPackageList(defaultValue);
				} else if (PROPERTYNAME_SPN.equals(propertyName)) {

					lsProperties.setSPN(defaultValue);
				}
			}
		} else if (ELEMENTNAME_AUTHENTICATION_DOMAIN.equals(nodeTypeU)) {

			NamedNodeMap attrMap = node.getAttributes();
			int attrMapL = attrMap != null ? attrMap.getLength() : 0;
			String name = null;

			for (int i = 0; i < attrMapL; i++) {
				Node attr = attrMap.item(i);
				String attrName = (String) attr.getNodeName();
				String attrNameU = attrName.toUpperCase(Locale.US);

				if (ATTRNAME_NAME.equals(attrNameU)) {
					name = attr.getNodeValue();
				}
			}

			// An AUTHENTICATIONDOMAIN without a NAME attribute falls back to DefaultAuth, which
			// then keys both the server's cluster and its credentials.
			if (name == null) {
				name = ATTRDEFAULT_NAME;
			}

			// Peek at the stack to get the server info.
			// If the stack is empty, there is no server to assign the domain to.

			BridgeServer server = !_parseStk.isEmpty() ? (BridgeServer) _parseStk.peek() : null;

			if (server != null) {
				server.setDomain(name);
			}

			// Pushed so LOGIN children read this domain name from the stack top.
			_parseStk.push(name);
			addNodeChildren(node);
			_parseStk.pop();
		} else if (ELEMENTNAME_LOGIN.equals(nodeTypeU)) {
			// parsing the login attributes

			NamedNodeMap attrMap = node.getAttributes();
			int attrMapL = attrMap != null ? attrMap.getLength() : 0;
			String userID = null;
			String password = null;

			for (int i = 0; i < attrMapL; i++) {
				Node attr = attrMap.item(i);
				String attrName = (String) attr.getNodeName();
				String attrNameU = attrName.toUpperCase(Locale.US);

				if (ATTRNAME_USER_ID.equals(attrNameU)) {
					userID = attr.getNodeValue();
				} else if (ATTRNAME_PASSWORD.equals(attrNameU)) {
					password = attr.getNodeValue();
				}
			}

			// Peek at the stack to get the domain name.

			String domain = (String) _parseStk.peek();
			Credential cred = new PasswordCredential(userID, password, domain);

			addCredential(cred);
		} else {
			addNodeChildren(node);
		}
	}

	/**
	 * Groups servers by domain; the HashSet relies on the Server's equals and hashCode, so a
	 * server equal to one already in the set is not added a second time.
	 */
	private void addServer(Server server) {
		String domain = server.getDomain();
		Set serverSet = (Set) _clusterMap.get(domain);

		if (serverSet == null) {
			serverSet = new HashSet(8);
			_clusterMap.put(domain, serverSet);
		}

		serverSet.add(server);
	}

	/**
	 * Keyed by the credential's own domain, so a second credential for the same domain overwrites
	 * the first.
	 */
	private void addCredential(Credential cred) {
		String domain = cred.getDomain();

		_credMap.put(domain, cred);
	}

	/**
	 * Each document gets a fresh DocumentBuilder from the shared factory.
	 */
	private static DocumentBuilder getDocumentBuilder() throws ConnectionFactoryException {
		try {
			DocumentBuilderFactory docBuilderFactory = getDocBuilderFactory();
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();

			return docBuilder;
		} catch (ParserConfigurationException pce) {
			throw new ConnectionFactoryException(pce);
		}
	}

	/**
	 * Synchronized so concurrent first calls create and configure only one factory.
	 */
	private static synchronized DocumentBuilderFactory getDocBuilderFactory() {
		if (_docBuilderFactory == null) {
			_docBuilderFactory = DocumentBuilderFactory.newInstance();

			// keep external entities and external DTDs out of the parsed configuration
			setFeatureIfSupported(_docBuilderFactory, "http://xml.org/sax/features/external-general-entities", false);
			setFeatureIfSupported(_docBuilderFactory, "http://xml.org/sax/features/external-parameter-entities", false);
			setFeatureIfSupported(_docBuilderFactory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		}

		return _docBuilderFactory;
	}

	private static void setFeatureIfSupported(DocumentBuilderFactory factory, String feature, boolean value) {
		try {
			factory.setFeature(feature, value);
		} catch (ParserConfigurationException pce) {
			// the parser does not support this feature; keep its default
		}
	}
}
