package com.ralnoro.workspace.mgmt;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Provides search and retrieval capability against a metadata repository
 * for Login objects.
 */
public class LoginSearchModel extends MetadataSearchModel
{
	private AuthenticationDomain	m_authDomain = null;
	private String					m_strUserIDOperator = MetadataSearchOperator.COND_CONTAINS;
	private String					m_strUserID = null;
	/**
	 * When true, results keep only Logins whose Domain element is empty, after the search itself
	 * has run.
	 */
	private boolean 				m_bNoAssociatedDomain = false;
	
	List							m_loginList = null;
	
	/** The bundle in which resource strings are stored */
	protected static WAdminResource m_bundle = 
										  WAdminResource.getBundle(LoginSearchModel.class);
	
	/**
	 * Constructor.
	 * 
	 * @param iOMI the default OMI connection
	 * @param store the repository, may be null if a search is not to be performed
	 * @param strReposID the repository ID to be set
	 */
	public LoginSearchModel(IOMI iOMI, MdObjectStore store, String strReposID)
	{
		super(iOMI, store, strReposID);
	}
	
	/**
	 * Returns the authentication domain used to qualify the search.
	 * 
	 * @return the authentication domain used to qualify the search
	 */
	public AuthenticationDomain getAuthDomain() {
		return m_authDomain;
	}
	
	/**
	 * Sets the authentication domain to be used to qualify the search.
	 * 
	 * @param domain sets the authentication domain to be used to qualify the
	 *               search
	 */
	public void setAuthDomain(AuthenticationDomain domain) {
		m_authDomain = domain;
	}
	
	/**
	 * Determines if only Logins having no associated authentication domain should be
	 * returned.
	 * 
	 * @return true if only Logins having no associated authentication domain should be
	 *  returned
	 */
	public boolean isNoAssociatedAuthDomain()
	{
		return m_bNoAssociatedDomain;	
	}

	/**
	 * Sets whether only Logins having no associated authentication domain should be
	 * returned.
	 * 
	 * @param flag if true Logins having no associated authentication domain should be
	 *  returned
	 */
	public void setNoAssociatedAuthDomain(boolean flag)
	{
		m_bNoAssociatedDomain = flag;	
	}

	/**
	 * Sets the operator to be used for searching on the user ID of logins.
	 * 
	 * @param operator the operator to be used for searching on the user ID
	 * 
	 * @throws NullPointerException if the operator is null 
	 * @throws IllegalArgumentException if the operator is other than
	 *            MetadataSearchOperator.COND_CONTAINS or
	 *            MetadataSearchOperator.COND_EQUALS
	 */
	public void setUserIDOperator(String operator)
	{
		if (operator == null) {
			throw new NullPointerException("Argument 'operator' should not be null!"); // NON-NLS: exception
		}
		if (!(operator.equalsIgnoreCase(MetadataSearchOperator.COND_CONTAINS) ||
			  operator.equalsIgnoreCase(MetadataSearchOperator.COND_EQUALS))) {
			throw new IllegalArgumentException(			  
				"Argument 'operator' should be one of the following: " + // NON-NLS: exception
				"MetadataSearchOperator.COND_CONTAINS, " + // NON-NLS: exception
				"MetadataSearchOperator.COND_EQUALS"); // NON-NLS: exception
		}

		m_strUserIDOperator = operator;
	}
	
	/**
	 * Returns the user ID used to qualify the search.
	 * 
	 * @return the user ID
	 */
	public String getUserID() {
		return m_strUserID;
	}
	
	/**
	 * Sets the user ID to be used to qualify the search.
	 * 
	 * @param userID the user ID
	 */
	public void setUserID(String userID) {
		m_strUserID = userID;
	}
	
	/**
	 * Provides an implementation of MetadataSearchModel's abstract
	 * method which searches for Login objects.
	 */
	public void search()
	{
		// Clearing first makes getResults throw IllegalStateException if this search does not
		// reach setResults.
		m_loginList = null;

		// use GetMetadataObjects to collect results
		retrieveResults();
	}
	
	/**
	 * Retrieve the results and fire an event.
	 */
	private synchronized void retrieveResults()
	{
		List loginList = new Vector();
		
		try {
			 // Define search in XML
			 String strQLoginType = "<XMLSELECT search=\"Login"; // NON-NLS
			 String strQUserID = "";
			 if (getUserID() != null)
			 {
			   // The user ID is escaped for XML before being quoted inside the search attribute;
			   // with the default operator "?" it matches on containment.
			   strQUserID = "[@UserID " + m_strUserIDOperator + " '" + Workspace.getMdFactory().getOMIUtil().cleanStringForXML(getUserID()) + "']"; // NON-NLS
			 }
			 String strQAuthDomain = "";
			 if (getAuthDomain() != null)
			 {
			   strQAuthDomain = "[Domain/AuthenticationDomain[@Name='" + Workspace.getMdFactory().getOMIUtil().cleanStringForXML(getAuthDomain().getName()) + "']]"; // NON-NLS
			 }
			 String   strQEnd = "\" />"; // NON-NLS
			 // The template asks for each Login's Domain so parseDomainForLogin can read the
			 // associated AuthenticationDomain name.
			 String   strTemplate = "<TEMPLATES><Login><Domain/></Login></TEMPLATES>"; // NON-NLS
			 String   strXMLSelect = strQLoginType + strQUserID + strQAuthDomain + strQEnd;
			 String   strOptions = strTemplate + strXMLSelect;
			// set the flags for GetMetadataObjects()
			 int flags = 8604;

			// send an event indicating that search is executing
			MetadataSearchEvent executingEvent =
				new MetadataSearchEvent(this,
										MetadataSearchEvent.EXECUTING,
										m_bundle.getString("LoginSearchModel.Executing.txt"),
										loginList); // NON-NLS: message
			// Listeners receive the EXECUTING event with the still-empty list that later receives
			// the results and is passed again in the SUCCESS event.
			fireSearchPerformed(executingEvent);

			StringHolder outXML = new StringHolder();
			
			// execute GetMetadataObjects with the search template
			getIOMI().GetMetadataObjects(getRepositoryID(),
			 		   "Login", // NON-NLS
					   outXML,
					   Workspace.getMdFactory().getOMIUtil().getNamespace(),
					   flags,
					   strOptions);
			Document doc = Workspace.getMdFactory().getOMIUtil().parseXML(outXML.value);
			List resultsList = new Vector();
			parseLoginResults(doc, resultsList);
			// Sorting uses LoginDomainPair.compareTo: user ID first, then domain name, both
			// ignoring case.
			Collections.sort(resultsList);
			
			if (isNoAssociatedAuthDomain()) {
				// Remove all those pairs that have an auth domain
				for (int pairIndex = 0; pairIndex < (resultsList.size()); pairIndex++) {
					LoginDomainPair retPair = (LoginDomainPair)resultsList.get(pairIndex);
					// An empty domain string marks a Login with no authentication domain; the
					// index is stepped back after each removal so the next element is not skipped.
					if (retPair.getAuthDomain().length() > 0) {
						resultsList.remove(retPair);
						pairIndex--;
					}
				}
			}
			if (resultsList != null) {
				loginList.addAll(resultsList);
				
				// send an event indicating that the search has completed successfully
				MetadataSearchEvent successEvent =
					new MetadataSearchEvent(this,
											MetadataSearchEvent.SUCCESS,
											m_bundle.getString("LoginSearchModel.Success.txt"),
											loginList);  // NON-NLS: message
				fireSearchPerformed(successEvent);
			}
		} catch (MdException exc) {
			MetadataSearchEvent failureEvent =
				new MetadataSearchEvent(this,
										MetadataSearchEvent.FAILURE,
										exc.getLocalizedMessage(),
										loginList);  // NON-NLS: message
			fireSearchPerformed(failureEvent);
		} catch (RemoteException exc) {
			// A RemoteException is logged and reported to listeners as a FAILURE event.
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			MetadataSearchEvent failureEvent =
				new MetadataSearchEvent(this,
										MetadataSearchEvent.FAILURE,
										exc.getLocalizedMessage(),
										loginList);  // NON-NLS: message
			fireSearchPerformed(failureEvent);
		} catch (GenericError err) {
			MetadataSearchEvent failureEvent =
				new MetadataSearchEvent(this,
										MetadataSearchEvent.FAILURE,
										err.getLocalizedMessage(),
										loginList);  // NON-NLS: message
			fireSearchPerformed(failureEvent);
		}
	}

	/**
	 * Parses the results.
	 * 
	 * @param node the node to parse
	 * @param results the list of Login elements found
	 */
	private void parseLoginResults(Node node, List results)
	{
		switch (node.getNodeType()) {
		case Node.ELEMENT_NODE: 
			if (node.getNodeName().equals("Login")) {
				NamedNodeMap childNodeMap = node.getAttributes();
				// Assumes every Login element has a UserID attribute; a missing one throws
				// NullPointerException.
				String  strUserID = childNodeMap.getNamedItem("UserID").getNodeValue(); // NON-NLS
				List    domainList = new Vector();
				
				parseDomainForLogin(node, domainList);
				
				// Assumes the Domain parse added at least one entry; a Login with no Domain child
				// throws IndexOutOfBoundsException here.
				String strDomain = (String)domainList.get(0);
				
				LoginDomainPair pair = new LoginDomainPair(strUserID, strDomain);
				
				results.add(pair);
			}
			else
			{
				NodeList children = node.getChildNodes();
                if (children != null) {
                	for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
                		parseLoginResults(children.item(childIndex), results);                		
                	}
                }
			}
			break;
		case Node.DOCUMENT_NODE:
			NodeList children = node.getChildNodes();
			for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
				parseLoginResults(children.item(childIndex), results);                		
			}
			break;
		default: // Do nothing
			break;
        }		
	}
	
	/**
	 * Parses the results to find the authenticationdomain that is associated with a Login.
	 * 
	 * @param node the node to parse
	 * @param results the list of authentication domain names found
	 */
	private void parseDomainForLogin(Node node, List results)
	{
		switch (node.getNodeType()) {
		case Node.ELEMENT_NODE: 
			if (node.getNodeName().equals("Domain")) {
				// An empty <Domain/> element records "" so the Login is treated as having no
				// authentication domain.
				if (node.hasChildNodes() == false) {
					// We have <Domain/> so it points to nothing
					// Hence save out a blank because then we know that the
					// Login has no associated authentication domain
					results.add("");
				}
				else
					parseDomainForLogin(node.getFirstChild(), results);
			}
			else if (node.getNodeName().equals("AuthenticationDomain")) {
				NamedNodeMap childNodeMap = node.getAttributes();
				String  strName = childNodeMap.getNamedItem("Name").getNodeValue(); // NON-NLS
				results.add(strName);
			}
			else
			{
				NodeList children = node.getChildNodes();
	            if (children != null) {
	            	for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
	            		parseDomainForLogin(children.item(childIndex), results);                		
	            	}
	            }
			}
			break;
		case Node.DOCUMENT_NODE:
			NodeList children = node.getChildNodes();
			for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
				parseDomainForLogin(children.item(childIndex), results);                		
			}
			break;
		default: // Do nothing
			break;
		}		
	}
	
	/**
	 * Performs a GetMetadataObjects call on each login, domain pair and
	 * stores the result.
	 * 
	 * @param results logins and domains for which to retrieve metadata
	 */
	public void setResults(List results)
	{
		try {
			if (results == null) {
				throw new NullPointerException("Argument 'results' should not be null!"); // NON-NLS: exception
			}
			List loginList = new Vector();
			for (int resultIndex = 0; resultIndex < results.size(); resultIndex++) {
				// Every element must be a LoginDomainPair; the first one that is not throws
				// IllegalArgumentException, and m_loginList is left unchanged.
				if (!(results.get(resultIndex) instanceof LoginDomainPair))
				{
					throw new IllegalArgumentException(			  
						"Argument 'results' should be of type LoginSearchModel.LoginDomainPair"); // NON-NLS: exception					
				}
				LoginDomainPair resultPair = (LoginDomainPair)results.get(resultIndex);
				// Define search in XML
				String strQLoginType = "<XMLSELECT search=\"Login"; // NON-NLS
				String strQUserID = "";
				if (resultPair.getUserID() != null)
				{
					// Unlike retrieveResults, this query always uses an exact "=" match on the
					// user ID.
					strQUserID = "[@UserID = '" + Workspace.getMdFactory().getOMIUtil().cleanStringForXML(resultPair.getUserID()) + "']"; // NON-NLS
				}
				String strQAuthDomain = "";
				if (resultPair.getAuthDomain() != null && resultPair.getAuthDomain().length() > 0)
				{
					strQAuthDomain = "[Domain/AuthenticationDomain[@Name='" + Workspace.getMdFactory().getOMIUtil().cleanStringForXML(resultPair.getAuthDomain()) + "']]"; // NON-NLS
				}
				String   strQEnd = "\" />"; // NON-NLS
				String   strTemplate = "<TEMPLATES><Login><Domain/></Login></TEMPLATES>"; // NON-NLS
				String   strXMLSelect = strQLoginType + strQUserID + strQAuthDomain + strQEnd;
				String   strOptions = strTemplate + strXMLSelect;
				// set the flags for GetMetadataObjects()
				int flags = 8604;
				try {
					List retLoginList = 
						Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(getObjectStore(),
															 getRepositoryID(),
															 "Login", // NON-NLS
															 flags,
															 strOptions,
															 false);
					// We have the logins for this login, domain pair combination
					if (resultPair.getAuthDomain() != null && resultPair.getAuthDomain().length() == 0)
					{
						// User has specified not to have associated authentication domains
						// Remove all those pairs that do
						for (int loginIndex = 0; loginIndex < (retLoginList.size()); loginIndex++) {
							Login retLogin = (Login)retLoginList.get(loginIndex);
							if (retLogin.getDomain() != null) {
								retLoginList.remove(retLogin);
								loginIndex--;
							}
						}
					}
					loginList.addAll(retLoginList);							
				} catch (MdException exc) {
				} catch (RemoteException exc) {
					Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
				}
			}
			// The list is replaced only after every pair has been handled, so getResults never
			// sees a partly built list.
			m_loginList = new Vector();
			m_loginList.addAll(loginList);
 		} catch (RemoteException exc) {
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
	}
	
	/**
	 * Returns the search results.
	 * 
	 * @return Logins objects matching the search criteria
	 */
	public List getResults() 
	{
		if (m_loginList == null)
			throw new IllegalStateException("Search has not been performed!"); // NON-NLS: exception
		
		return m_loginList;
	}
	
	/**
	 * Disposes of resources used by the instance. After invoking this method,
	 * the behavior of this instance is undefined, and it should no longer be
	 * referenced by any client.
	 */
	public void dispose()
	{
		super.dispose();
		m_loginList = null;
	}

	/**
	 * A pair binding a Login with an authentication domain.
	 *
	 */
	public class LoginDomainPair
		implements Comparable
	{
		/** The Login name/user ID */
		private String m_strUserIDLogin;
		/** The DomainName  */
		private String m_strDomain;

		/**
		 * Constructor.
		 * 
		 * @param userID the login user ID
		 * @param domain the domain
		 */
		public LoginDomainPair(String userID, String domain)
		{
			m_strUserIDLogin = userID;
			m_strDomain = domain;
		}
		
		/**
		 * Returns the login name / ID.
		 * 
		 * @return the login name / ID
		 */
		public String getUserID()
		{
			return m_strUserIDLogin;
		}
		
		/**
		 * Returns the domain
		 * 
		 * @return the domain
		 */
		public String getAuthDomain()
		{
			return m_strDomain;
		}
		
		/**
		 * Returns the textual representation.
		 */
		public String toString()
		{
			String   strLogin = getUserID();
			String  strDomain = getAuthDomain();

			String   strDisplayName = strLogin;
			// Throws NullPointerException if the domain is null; the parser always supplies a
			// string.
			if (strDomain.length() > 0)
			  strDisplayName = strDisplayName + " (" + strDomain + ")";
			return strDisplayName;
		}
		
		public int compareTo(Object o) 
		{
			// Casts without checking, so comparing with a non-LoginDomainPair throws
			// ClassCastException.
			int valCompare = getUserID().compareToIgnoreCase(((LoginDomainPair)o).getUserID());
			if (valCompare == 0)
				valCompare = getAuthDomain().compareToIgnoreCase(((LoginDomainPair)o).getAuthDomain());
			return valCompare;					
		}
	}
}
