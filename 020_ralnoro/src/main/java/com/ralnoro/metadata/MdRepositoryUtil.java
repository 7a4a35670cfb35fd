package com.ralnoro.metadata;

import com.ralnoro.meta.SASOMI.IOMI;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MdRepositoryUtil {
	
	/**
	 * Every query in this class is built against this element name and run in the REPOS namespace.
	 */
	private static final String REPOSITORY_TYPE = "RepositoryBase";
	
	public static final String FOUNDATION_REPOS = "FOUNDATION";
	public static final String CUSTOM_REPOS  = "CUSTOM";
	public static final String PROJECT_REPOS = "PROJECT";
	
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
	public static String getRepositoryType(String reposID) throws MdException {
		return  getRepositoryType(MetadataWorkspace.getWorkspace().getCMRHandle(), reposID);
	}
	
	/**
	 * Get the RepositoryType of the Repository identified by the id defined by reposID.
	 * @param connectionHandle IOMI
	 * @param reposID String
	 * @return String
	 * @throws MdException
	 */	
	public static String getRepositoryType(IOMI connectionHandle,  String reposID) throws MdException  {
		StringBuffer inXML = new StringBuffer();
		inXML.append("<GetMetadata><Metadata>");

		StringBuffer getXML = new StringBuffer();
		getXML.append("<").append(REPOSITORY_TYPE).append(" Id=\"")
				.append(escapeXML(reposID)).append("\" RepositoryType=\"\"/>");
		// inXML is a full GetMetadata request that is only logged; the server call receives just
		// the getXML element.
		inXML.append(getXML);
		inXML.append("</Metadata>"
				+ "<Ns>REPOS</Ns><Flags>").append(1).append("</Flags>"
				+ "<Options/></GetMetadata>");
	
		StringHolder outXML = new StringHolder();
		Util.printLoglnClient(inXML.toString());
		try {
                    // Flags are 0 here, though the logged request shows 1.
                    connectionHandle.GetMetadata(getXML.toString(),  
                                                                             outXML,  
                                                                             "REPOS",
                                                                             0, 
                                                                             "");
		} catch (Exception ex) {
			throw new MdException(ex);
		}
		String outXMLString = outXML.value;
		Util.printLoglnServer(outXMLString);
		String repositoryType = null;
		// Matches only letters, digits and dots, so a type with any other character returns null,
		// the same as a missing attribute.
		Pattern p = Pattern.compile("RepositoryType=\"([0-9a-zA-Z.]+)\"");
		Matcher m = p.matcher(outXMLString);
		if (m.find()) {
			repositoryType = m.group(1);
		}            
		return repositoryType;
	}
	
	public static String getRepositoryName(String reposID) throws MdException {
		return getRepositoryName(MetadataWorkspace.getWorkspace().getCMRHandle(),reposID);
	}


	/**
	 * Get the name of the RepositoryBase.
	 * @param connectionHandle IOMI
	 * @param reposID String
	 * @return String
	 * @throws MdException
	 */	
	public static String getRepositoryName(IOMI connectionHandle,  String reposID) throws MdException  {
		StringBuffer inXML = new StringBuffer();
		inXML.append("<GetMetadata><Metadata>");

		StringBuffer getXML = new StringBuffer();
		getXML.append("<").append(REPOSITORY_TYPE).append(" Id=\"")
				.append(escapeXML(reposID)).append("\" Name=\"\"/>");
		inXML.append(getXML);
		inXML.append("</Metadata>"
				+ "<Ns>REPOS</Ns><Flags>").append(1).append("</Flags>"
				+ "<Options/></GetMetadata>");
	
		StringHolder outXML = new StringHolder();
		Util.printLoglnClient(inXML.toString());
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
		Util.printLoglnServer(outXMLString);
		String repositoryName = null;

		// The name is read from the first node of the reply. If the reply does not parse, null is
		// returned.
		org.w3c.dom.Document doc = MetadataUtil.parseXML(outXMLString);
		if (doc != null) {
			Node firstNode = doc.getFirstChild();
			NamedNodeMap nodeMap = firstNode.getAttributes();
			repositoryName = MetadataUtil.getAttribute("Name", nodeMap);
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
	public static String getRepositoryIDFromName(String key) throws MdException {
		return getRepositoryIDFromName(MetadataWorkspace.getWorkspace().getCMRHandle(), key);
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
	public static String getRepositoryIDFromName(IOMI connectionHandle, String key) throws MdException {
		
		// Repository objects are listed through this fixed repository manager id, not through a
		// user repository.
		String repos_manager_id = "A0000001.A0000001";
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
		Util.printLoglnClient(inXML.toString());
		try {
                    connectionHandle.GetMetadataObjects(repos_manager_id, REPOSITORY_TYPE, outXML,  "REPOS", flags, options);
		} catch (Exception ex) {
			throw new MdException(ex);
		}
		String outXMLString = outXML.value;
		Util.printLoglnServer(outXMLString);
		String id = null;
		// Returns the first Id in the reply. If several repositories match, any later ones are
		// ignored, and null means no match.
		Pattern p = Pattern.compile("Id=\"([0-9a-zA-Z.]+)\"");
		Matcher m = p.matcher(outXMLString);
		if (m.find()) {
			id = m.group(1);	
		}
		return id;
	}
	

	public static List getDependentRepositories(String reposID) throws MdException {
		return getDependentRepositories(MetadataWorkspace.getWorkspace().getCMRHandle(), reposID);
	}
	
	/**
	 * Get the list of dependent repositories for the RepositoryBase object identified by reposID,
	 * read from its DependencyUsedBy association.
	 * @param connectionHandle The current connection to the Metadata Server.
	 * @param reposID The id of the RepositoryBase of interest.
	 * @return List of repository ids; 0 length if no dependent repositories.
	 * @throws MdException
	 */
	public static List getDependentRepositories(IOMI connectionHandle, String reposID) throws MdException {
		StringBuffer inXML = new StringBuffer();
		inXML.append("<GetMetadata><Metadata>");
		StringBuffer getXML = new StringBuffer();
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
		Util.printLoglnClient(inXML.substring(0));
		try {
                    connectionHandle.GetMetadata(getXML.toString(), outXML, "REPOS",0, "");
		} catch (Exception ex) {
			throw new MdException(ex);
		}
		String outXMLString = outXML.value;
		Util.printLoglnServer(outXMLString);
		List returnObjects = new ArrayList();
		// Walks the two levels below the root, the association elements and then their members.
		// Children without an Id, such as whitespace text nodes, are skipped.
		org.w3c.dom.Document doc = MetadataUtil.parseXML(outXMLString);
		if (doc != null) {
			Node firstNode = doc.getFirstChild();
			NodeList nodeList = firstNode.getChildNodes();
			for (int i = 0; i < nodeList.getLength(); i++) {
				Node currentNode = nodeList.item(i);
				NodeList childList = currentNode.getChildNodes();
				for (int j = 0; j < childList.getLength(); j++) {
					Node childNode = childList.item(j);
					NamedNodeMap childNodeMap = childNode.getAttributes();
					String id = MetadataUtil.getAttribute("Id", childNodeMap);
					if (id != null) { 
						returnObjects.add(id);
					}
				}
			}		
		}
		doc = null;
		return returnObjects;
	}
	
	public static List getUsedByRepositories(String reposID) throws MdException {
		return getUsedByRepositories(MetadataWorkspace.getWorkspace().getCMRHandle(), reposID);
	}
	
	/**
	 * Get the list of repositories used by the repository object identified by reposID.
	 * @param connectionHandle The current connection to the Metadata Server.
	 * @param reposID The id of the RepositoryBase of interest.
	 * @return List of repository ids; 0 length if doesn't use any repositories.
	 * @throws MdException
	 */
	public static List getUsedByRepositories(IOMI connectionHandle, String reposID) throws MdException {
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
		Util.printLoglnClient(inXML.substring(0));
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
		Util.printLoglnServer(outXMLString);
		List returnObjects = new ArrayList();
		
		org.w3c.dom.Document doc = MetadataUtil.parseXML(outXMLString);
		if (doc != null) {
			Node firstNode = doc.getFirstChild();
			NodeList nodeList = firstNode.getChildNodes();
			for (int i = 0; i < nodeList.getLength(); i++) {
				Node currentNode = nodeList.item(i);
				NodeList childList = currentNode.getChildNodes();
				for (int j = 0; j < childList.getLength(); j++) {
					Node childNode = childList.item(j);
					NamedNodeMap childNodeMap = childNode.getAttributes();
					String id = MetadataUtil.getAttribute("Id", childNodeMap);
					if (id != null) { 
						returnObjects.add(id);
					}
				}
			}		
		}
		doc = null;
		return returnObjects;
	}

	public static boolean isDependentRepository(String reposID) throws MdException {
		return isDependentRepository(MetadataWorkspace.getWorkspace().getCMRHandle(), reposID);
	}
	/**
	 * True when this repository uses at least one other repository, not when others depend on it.
	 */
	public static boolean isDependentRepository(IOMI connectionHandle, String reposID) throws MdException {
		List reposList = getUsedByRepositories(connectionHandle, reposID);
		return (reposList.size() > 0);
	}
	
	public static boolean hasDependentRepositories(String reposID) throws MdException {
	    return hasDependentRepositories(MetadataWorkspace.getWorkspace().getCMRHandle(), reposID);
	}
	/**
	 * True when at least one repository is listed in this repository's DependencyUsedBy
	 * association.
	 */
	public static boolean hasDependentRepositories(IOMI connectionHandle, String reposID) throws MdException {
		List reposList = getDependentRepositories(connectionHandle, reposID);
		return (reposList.size() > 0);
	}

	public static boolean isFoundationType(String repositoryID) throws MdException {
		return isFoundationType(MetadataWorkspace.getWorkspace().getCMRHandle(), repositoryID);
	}
	
	public static boolean isFoundationType(IOMI connectionHandle, String reposID) throws MdException {
		// getRepositoryType returns null when no type is found, which then does not match any
		// type. The same holds for isCustomType and isProjectType.
		String reposTypeStr = MdRepositoryUtil.getRepositoryType(connectionHandle, reposID);
		// The comparison ignores case, so any casing of the type text matches.
		if ( MdRepositoryUtil.FOUNDATION_REPOS.equalsIgnoreCase(reposTypeStr) ) {
			return true;
		} else {
			return false;
		}
	}
	
	public static boolean isCustomType(String repositoryID) throws MdException {
		return isCustomType(MetadataWorkspace.getWorkspace().getCMRHandle(), repositoryID);
	}
	public static boolean isCustomType(IOMI connectionHandle, String reposID) throws MdException {
		String reposTypeStr = MdRepositoryUtil.getRepositoryType(connectionHandle, reposID);
		if ( MdRepositoryUtil.CUSTOM_REPOS.equalsIgnoreCase(reposTypeStr) ) {
			return true;
		} else {
			return false;
		}
	}
	
	public static boolean isProjectType(String repositoryID) throws MdException {
		return isProjectType(MetadataWorkspace.getWorkspace().getCMRHandle(), repositoryID);
	}
	
	public static boolean isProjectType(IOMI connectionHandle, String reposID) throws MdException {
		String reposTypeStr = MdRepositoryUtil.getRepositoryType(connectionHandle, reposID);
		if ( MdRepositoryUtil.PROJECT_REPOS.equalsIgnoreCase(reposTypeStr) ) {
			return true;
		} else {
			return false;
		}
	}
	
}
