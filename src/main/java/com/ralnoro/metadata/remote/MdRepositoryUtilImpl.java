/*
 * Builds metadata requests for RepositoryBase objects as XML strings and sends them over an IOMI
 * connection handle. It logs each request and reply, then reads ids, names and types back from the
 * reply with a regex or a DOM walk. Every public query has one overload that takes the handle and
 * one that fetches it from the factory's connection on each call. Failures of the server call are
 * wrapped in MdException. The type and dependency checks are thin layers over getRepositoryType
 * and the two association queries.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.meta.SASOMI.IOMI;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * MdRepositoryUtil implementation: reads the repositories (RepositoryBase objects of the REPOS
 * namespace) through the metadata server connection of its factory.
 */
public class MdRepositoryUtilImpl implements MdRepositoryUtil {

	/**
	 * All the helpers read this field on each call, so every query fails after dispose sets it to
	 * null.
	 */
	private MdFactory m_factory;

	public MdRepositoryUtilImpl(MdFactory factory) {
		m_factory = factory;
	}

	/**
	 * The connection handle of the factory's metadata server connection, used by the overloads
	 * without a handle.
	 */
	private IOMI getCMRHandle() throws RemoteException {
		return m_factory.getConnection().getCMRHandle();
	}

	private MdUtil getUtil() throws RemoteException {
		return m_factory.getUtil();
	}

	/**
	 * Callers treat a null result as a reply they cannot read and return null or an empty list.
	 */
	private org.w3c.dom.Document parseXML(String xml) throws MdException, RemoteException {
		return m_factory.getOMIUtil().parseXML(xml);
	}

	private String getAttribute(String attName, NamedNodeMap nnm) throws RemoteException {
		return m_factory.getOMIUtil().getAttribute(attName, nnm);
	}

	public void dispose() throws RemoteException {
		m_factory = null;
	}
	
	/**
	 * Every query in this class is built against this element name and run in the REPOS namespace.
	 */
	private static final String REPOSITORY_TYPE = "RepositoryBase";
	
	/**
	 * Escapes the characters that have a special meaning in XML attribute values.
	 * @param value String
	 * @return String, or null if value is null
	 */
	private static String escapeXML(String value) {
		// Null passes through, so a null id or name is written into the request XML as the text
		// "null".
		if (value == null) {
			return null;
		}
		// Sized to the input length; each escaped character grows the buffer by up to five more
		// characters.
		StringBuffer escaped = new StringBuffer(value.length());
		// Example: R&D's becomes R&amp;D&apos;s, so neither the ampersand nor the quote can end
		// the surrounding attribute value.
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&':
				escaped.append("&amp;");
				break;
			case '<':
				escaped.append("&lt;");
				break;
			case '>':
				escaped.append("&gt;");
				break;
			case '"':
				escaped.append("&quot;");
				break;
			case '\'':
				escaped.append("&apos;");
				break;
			default:
				escaped.append(c);
			}
		}
		return escaped.toString();
	}
	
	/**
	 * Uses the connection of the current workspace; the other single-argument overloads below do
	 * the same.
	 */
	public String getRepositoryType(String reposID) throws MdException, RemoteException {
		return  getRepositoryType(getCMRHandle(), reposID);
	}
	
	/**
	 * Get the RepositoryType of the Repository identified by the id defined by reposID.
	 * @param connectionHandle IOMI
	 * @param reposID String
	 * @return String
	 * @throws MdException
	 */	
	public String getRepositoryType(IOMI connectionHandle,  String reposID) throws MdException, RemoteException {
		StringBuffer inXML = new StringBuffer();
		inXML.append("<GetMetadata><Metadata>");

		StringBuffer getXML = new StringBuffer();
		// The empty RepositoryType attribute names the attribute the reply is to fill in.
		getXML.append("<").append(REPOSITORY_TYPE).append(" Id=\"")
				.append(escapeXML(reposID)).append("\" RepositoryType=\"\"/>");
		// inXML is a full GetMetadata request that is only logged; the server call receives just
		// the getXML element.
		inXML.append(getXML);
		inXML.append("</Metadata>"
				+ "<Ns>REPOS</Ns><Flags>").append(1).append("</Flags>"
				+ "<Options/></GetMetadata>");
	
		StringHolder outXML = new StringHolder();
		getUtil().printLoglnClient(inXML.toString());
		try {
                    // Flags are 0 here, though the logged request shows 1.
                    connectionHandle.GetMetadata(getXML.toString(),  
                                                                             outXML,  
                                                                             "REPOS",
                                                                             0, 
                                                                             "");
		} catch (Exception ex) {
			// Any failure of the call, checked or not, is wrapped. The MdException constructor
			// unwraps one level of cause and reads SASMessage text from an XML message.
			throw new MdException(ex);
		}
		String outXMLString = outXML.value;
		getUtil().printLoglnServer(outXMLString);
		String repositoryType = null;
		// Matches only letters, digits and dots, so a type with any other character returns null,
		// the same as a missing attribute.
		Pattern p = Pattern.compile("RepositoryType=\"([0-9a-zA-Z.]+)\"");
		Matcher m = p.matcher(outXMLString);
		// find takes the first match anywhere in the reply. For example, RepositoryType="A.b1"
		// gives A.b1.
		if (m.find()) {
			repositoryType = m.group(1);
		}            
		return repositoryType;
	}
	
	public String getRepositoryName(String reposID) throws MdException, RemoteException {
		return getRepositoryName(getCMRHandle(),reposID);
	}


	/**
	 * Get the name of the RepositoryBase.
	 * @param connectionHandle IOMI
	 * @param reposID String
	 * @return String
	 * @throws MdException
	 */	
	public String getRepositoryName(IOMI connectionHandle,  String reposID) throws MdException, RemoteException {
		StringBuffer inXML = new StringBuffer();
		inXML.append("<GetMetadata><Metadata>");

		StringBuffer getXML = new StringBuffer();
		// Same request shape as getRepositoryType, but asking for Name instead.
		getXML.append("<").append(REPOSITORY_TYPE).append(" Id=\"")
				.append(escapeXML(reposID)).append("\" Name=\"\"/>");
		inXML.append(getXML);
		inXML.append("</Metadata>"
				+ "<Ns>REPOS</Ns><Flags>").append(1).append("</Flags>"
				+ "<Options/></GetMetadata>");
	
		StringHolder outXML = new StringHolder();
		getUtil().printLoglnClient(inXML.toString());
		try {
            connectionHandle.GetMetadata(getXML.toString(),  
                                                                     outXML,  
                                                                     "REPOS",
                                                                     0, 
                                                                     "");
	} catch (Exception ex) {
			throw new MdException(ex);
		}
		String outXMLString = outXML.value;
		getUtil().printLoglnServer(outXMLString);
		String repositoryName = null;

		// The name is read from the first node of the reply. If the reply does not parse, null is
		// returned.
		org.w3c.dom.Document doc = parseXML(outXMLString);
		if (doc != null) {
			// The root element of the reply is taken to be the RepositoryBase element itself.
			Node firstNode = doc.getFirstChild();
			NamedNodeMap nodeMap = firstNode.getAttributes();
			repositoryName = getAttribute("Name", nodeMap);
		}
		doc = null;            
		return repositoryName;
	}
         
	
	/**
	 * Get the id of a RepositoryBase with the name that matches the given
	 * key.  You must specify the name exactly as it appears with the RepositoryBase
	 * or this method may return erroneous results.
	 * 
	 * This method should not be used to 
	 * determine if a given name differs from any of the current RepositoryBase names.
	 * @param key String
	 * @return String
	 * @throws MdException
	 */
	public String getRepositoryIDFromName(String key) throws MdException, RemoteException {
		return getRepositoryIDFromName(getCMRHandle(), key);
	}	
	

	/**
	 * Get the id of a RepositoryBase with the name that matches the given
	 * key.  You must specify the name exactly as it appears with the RepositoryBase
	 * or this method may return erroneous results.
	 * 
	 * This method should not be used to 
	 * determine if a given name differs from any of the current RepositoryBase names.
	 * @param connectionHandle The current connection to the Metadata Server.
	 * @param key The name of the Repository.
	 * @return the repository object id or null if no repository exists for the given name.
	 * @throws MdException
	 */
	public String getRepositoryIDFromName(IOMI connectionHandle, String key) throws MdException, RemoteException {
		
		// Repository objects are listed through this fixed repository manager id, not through a
		// user repository.
		String repos_manager_id = "A0000001.A0000001";
		// The same flags value is both sent and logged, unlike the GetMetadata calls in this
		// class.
		int flags = 384;
		// The escaped name is placed between single quotes inside a double-quoted attribute, so
		// the XMLSelect search matches the exact name.
		String options = "<XMLSelect Search=\"@Name='" + escapeXML(key) + "'\"/>";
		StringBuffer inXML = new StringBuffer();
		inXML.append("<GetMetadataObjects><ReposId>")
				.append(repos_manager_id).append("</ReposId>");
		inXML.append("<Type><").append(REPOSITORY_TYPE).append(">").append("</Type>"); 
		inXML.append("<Ns>").append("REPOS").append("</Ns>");
		inXML.append("<Flags>").append(flags).append("</Flags>");
		inXML.append("<Options>").append(options).append("</Options>");
		inXML.append("</GetMetadataObjects>");
		StringHolder outXML = new StringHolder();
		getUtil().printLoglnClient(inXML.toString());
		try {
                    // Options carries the XMLSelect filter, and the type argument limits the
                    // search to RepositoryBase objects.
                    connectionHandle.GetMetadataObjects(repos_manager_id, REPOSITORY_TYPE, outXML,  "REPOS", flags, options);
		} catch (Exception ex) {
			throw new MdException(ex);
		}
		String outXMLString = outXML.value;
		getUtil().printLoglnServer(outXMLString);
		String id = null;
		// Returns the first Id in the reply. If several repositories match, any later ones are
		// ignored, and null means no match.
		Pattern p = Pattern.compile("Id=\"([0-9a-zA-Z.]+)\"");
		Matcher m = p.matcher(outXMLString);
		// For example, a reply containing Id="A1.B2" gives A1.B2.
		if (m.find()) {
			id = m.group(1);	
		}
		return id;
	}
	

	public List getDependentRepositories(String reposID) throws MdException, RemoteException {
		return getDependentRepositories(getCMRHandle(), reposID);
	}
	
	/**
	 * Get the list of dependent repositories for the RepositoryBase object identified by reposID,
	 * read from its DependencyUsedBy association.
	 * @param connectionHandle The current connection to the Metadata Server.
	 * @param reposID The id of the RepositoryBase of interest.
	 * @return List of repository ids; 0 length if no dependent repositories.
	 * @throws MdException
	 */
	public List getDependentRepositories(IOMI connectionHandle, String reposID) throws MdException, RemoteException {
		StringBuffer inXML = new StringBuffer();
		inXML.append("<GetMetadata><Metadata>");
		StringBuffer getXML = new StringBuffer();
		// Unlike the attribute queries, the element is written with an opening and a closing tag
		// so that the association element can be nested inside it.
		getXML.append("<").append(REPOSITORY_TYPE).append(" Id=\"")
			.append(escapeXML(reposID)).append("\">");
		// The empty DependencyUsedBy element asks the server to fill in that association for the
		// repository.
		getXML.append("<DependencyUsedBy/>");
		getXML.append("</").append(REPOSITORY_TYPE).append(">");
		inXML.append(getXML.substring(0));
		inXML.append("</Metadata>"
				+ "<NS>REPOS</NS><Flags>0");
		inXML.append("</Flags>"
				+ "<Options/></GetMetadata>");
		StringHolder outXML = new StringHolder();
		getUtil().printLoglnClient(inXML.substring(0));
		try {
                    // Sent with flags 0 and an empty options string, like the other GetMetadata
                    // calls here.
                    connectionHandle.GetMetadata(getXML.toString(), outXML, "REPOS",0, "");
		} catch (Exception ex) {
			throw new MdException(ex);
		}
		String outXMLString = outXML.value;
		getUtil().printLoglnServer(outXMLString);
		// Never null. A reply that cannot be read gives an empty list, which
		// hasDependentRepositories reads as no dependents.
		List returnObjects = new ArrayList();
		// Walks the two levels below the root, the association elements and then their members.
		// Children without an Id, such as whitespace text nodes, are skipped.
		org.w3c.dom.Document doc = parseXML(outXMLString);
		if (doc != null) {
			Node firstNode = doc.getFirstChild();
			NodeList nodeList = firstNode.getChildNodes();
			// Example: the reply <RepositoryBase><DependencyUsedBy><RepositoryBase
			// Id="A1"/><RepositoryBase Id="A2"/></DependencyUsedBy></RepositoryBase> gives [A1,
			// A2].
			for (int i = 0; i < nodeList.getLength(); i++) {
				Node currentNode = nodeList.item(i);
				NodeList childList = currentNode.getChildNodes();
				for (int j = 0; j < childList.getLength(); j++) {
					Node childNode = childList.item(j);
					NamedNodeMap childNodeMap = childNode.getAttributes();
					String id = getAttribute("Id", childNodeMap);
					if (id != null) { 
						returnObjects.add(id);
					}
				}
			}		
		}
		doc = null;
		return returnObjects;
	}
	
	public List getUsedByRepositories(String reposID) throws MdException, RemoteException {
		return getUsedByRepositories(getCMRHandle(), reposID);
	}
	
	/**
	 * Get the list of repositories used by the repository object identified by reposID.
	 * @param connectionHandle The current connection to the Metadata Server.
	 * @param reposID The id of the RepositoryBase of interest.
	 * @return List of repository ids; 0 length if doesn't use any repositories.
	 * @throws MdException
	 */
	public List getUsedByRepositories(IOMI connectionHandle, String reposID) throws MdException, RemoteException {
		StringBuffer inXML = new StringBuffer();
		inXML.append("<GetMetadata><Metadata>");
		StringBuffer getXML = new StringBuffer();
		getXML.append("<").append(REPOSITORY_TYPE).append(" Id=\"")
			.append(escapeXML(reposID)).append("\">");
		// Same query as getDependentRepositories, but for the DependencyUses association, so this
		// returns the repositories this one uses.
		getXML.append("<DependencyUses/>");
		getXML.append("</").append(REPOSITORY_TYPE).append(">");
		inXML.append(getXML.substring(0));
		inXML.append("</Metadata>"
				+ "<NS>REPOS</NS><Flags>0");
		inXML.append("</Flags>"
				+ "<Options/></GetMetadata>");
		StringHolder outXML = new StringHolder();
		getUtil().printLoglnClient(inXML.substring(0));
		try {
                    connectionHandle.GetMetadata(getXML.toString(), 
                                                                           outXML,  
                                                                           "REPOS",
                                                                           0, 
                                                                           "");
		} catch (Exception ex) {
			throw new MdException(ex);
		}
		String outXMLString = outXML.value;
		getUtil().printLoglnServer(outXMLString);
		// An empty list means either no used repositories or a reply that could not be parsed.
		List returnObjects = new ArrayList();
		
		org.w3c.dom.Document doc = parseXML(outXMLString);
		if (doc != null) {
			Node firstNode = doc.getFirstChild();
			NodeList nodeList = firstNode.getChildNodes();
			// Ids found under every child of the root are collected into one list, in reply order.
			for (int i = 0; i < nodeList.getLength(); i++) {
				Node currentNode = nodeList.item(i);
				NodeList childList = currentNode.getChildNodes();
				for (int j = 0; j < childList.getLength(); j++) {
					Node childNode = childList.item(j);
					NamedNodeMap childNodeMap = childNode.getAttributes();
					String id = getAttribute("Id", childNodeMap);
					if (id != null) { 
						returnObjects.add(id);
					}
				}
			}		
		}
		doc = null;
		return returnObjects;
	}

	public boolean isDependentRepository(String reposID) throws MdException, RemoteException {
		return isDependentRepository(getCMRHandle(), reposID);
	}
	/**
	 * True when this repository uses at least one other repository, not when others depend on it.
	 */
	public boolean isDependentRepository(IOMI connectionHandle, String reposID) throws MdException, RemoteException {
		// Costs one full server request. The list is built only to test its size.
		List reposList = getUsedByRepositories(connectionHandle, reposID);
		return (reposList.size() > 0);
	}
	
	public boolean hasDependentRepositories(String reposID) throws MdException, RemoteException {
	    return hasDependentRepositories(getCMRHandle(), reposID);
	}
	/**
	 * True when at least one repository is listed in this repository's DependencyUsedBy
	 * association.
	 */
	public boolean hasDependentRepositories(IOMI connectionHandle, String reposID) throws MdException, RemoteException {
		// Builds the whole DependencyUsedBy list just to test whether it is empty.
		List reposList = getDependentRepositories(connectionHandle, reposID);
		return (reposList.size() > 0);
	}

	public boolean isFoundationType(String repositoryID) throws MdException, RemoteException {
		return isFoundationType(getCMRHandle(), repositoryID);
	}
	
	public boolean isFoundationType(IOMI connectionHandle, String reposID) throws MdException, RemoteException {
		// getRepositoryType returns null when no type is found, which then does not match any
		// type. The same holds for isCustomType and isProjectType.
		String reposTypeStr = getRepositoryType(connectionHandle, reposID);
		// The comparison ignores case, so any casing of the type text matches.
		if ( MdRepositoryUtil.FOUNDATION_REPOS.equalsIgnoreCase(reposTypeStr) ) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean isCustomType(String repositoryID) throws MdException, RemoteException {
		return isCustomType(getCMRHandle(), repositoryID);
	}
	public boolean isCustomType(IOMI connectionHandle, String reposID) throws MdException, RemoteException {
		String reposTypeStr = getRepositoryType(connectionHandle, reposID);
		if ( MdRepositoryUtil.CUSTOM_REPOS.equalsIgnoreCase(reposTypeStr) ) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean isProjectType(String repositoryID) throws MdException, RemoteException {
		return isProjectType(getCMRHandle(), repositoryID);
	}
	
	public boolean isProjectType(IOMI connectionHandle, String reposID) throws MdException, RemoteException {
		String reposTypeStr = getRepositoryType(connectionHandle, reposID);
		if ( MdRepositoryUtil.PROJECT_REPOS.equalsIgnoreCase(reposTypeStr) ) {
			return true;
		} else {
			return false;
		}
	}
	
}
