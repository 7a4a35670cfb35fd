package com.ralnoro.workspace;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.MdFactory;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utility class to handle Repository dependency relation retrieval.
 * Also handles discovery of Repository Type, change managed state
 * and Repository owner.
 *  
 */
public class WsRepositoryUtil {
	

    /**
     * Relationship codes are distinct bits; USES+USEDBY (3) matches neither switch case and so
     * requests both.
     */
    public static final int DEPENDENCY_USES=1;
    public static final int DEPENDENCY_USEDBY=2;
    public static final int DEPENDENCY_REPLACE=4;
    
    
    /**
     * Returns the Repository Type for a given Repository.
     * @param omiConnection	OMI Connection Handle to run GetMetadataObjects;
     * 	if null the workspace connection is used
     * @param strReposId	Repository Identifier.
     * @return				The Repository Type, or "UNKNOWN"
     */
	public static String getRepositoryType (IOMI omiConnection, String strReposId) {

	    if (omiConnection == null) {
	        omiConnection=Workspace.getWorkspace().getCMRHandle();
	    } 
	    
       	StringHolder 	outXML 		  = new StringHolder();
       	
       	// The id is inserted without escaping, so a quote in strReposId changes the search
       	// expression.
       	String options = "<XMLSELECT search=\"@ID='" + strReposId + "'\"/>";
 		int flags              = 392;
		
		String repositoryType  = "UNKNOWN";
 		
		try{
		    omiConnection.GetMetadataObjects ("A0000001.A0000001", 
		    		"RepositoryBase", outXML, "REPOS", flags, options);
		
			String outXMLString = outXML.value.toString();
			Document mainDoc = null;
	
			mainDoc = Workspace.getMdFactory().getOMIUtil().parseXML (outXMLString);
			
			if (mainDoc != null)
			{
				Node firstNode = mainDoc.getFirstChild();
				NodeList nodeList = firstNode.getChildNodes();

				// Only the first child that has a RepositoryType attribute is used; the loop stops
				// there.
				for (int i=0;i < nodeList.getLength();i++)
				{
					Node currentNode = nodeList.item(i);
					NamedNodeMap nodeMap = currentNode.getAttributes();
					if (nodeMap.getNamedItem("RepositoryType") != null) {
					    repositoryType = nodeMap.getNamedItem("RepositoryType").getNodeValue();
					    break;
					}
				}
			}
	    } 
		catch (Exception e) {
           Workspace.getDefaultLogger().error("Result of getRepositoryType:"+e.getMessage());
	    }
 		
	    return repositoryType;
	}
 		
	/**
	 * Same lookup through the factory's connection; if that connection cannot be reached,
	 * "UNKNOWN" is returned at once.
	 */
	public static String getRepositoryType (MdFactory m_Factory, String strReposId) {
	    IOMI omiConnection = null;
	    String repositoryType  = "UNKNOWN";
	    
	    try {
	      omiConnection = m_Factory.getConnection().getCMRHandle();
	    }
	    catch (RemoteException re) {
	        //we will not be able to get the repository type so just return UNKNOWN
	        return repositoryType;
	    }
	    	
       	StringHolder 	outXML 		  = new StringHolder();
       	
       	String options = "<XMLSELECT search=\"@ID='" + strReposId + "'\"/>";
 		int flags              = 392;
		
		try{
		    omiConnection.GetMetadataObjects ("A0000001.A0000001", 
		    		"RepositoryBase", outXML, "REPOS", flags, options);
		
			String outXMLString = outXML.value.toString();
			Document mainDoc = null;
	
			mainDoc = m_Factory.getOMIUtil().parseXML (outXMLString);
			
			if (mainDoc != null)
			{
				Node firstNode = mainDoc.getFirstChild();
				NodeList nodeList = firstNode.getChildNodes();

				for (int i=0;i < nodeList.getLength();i++)
				{
					Node currentNode = nodeList.item(i);
					NamedNodeMap nodeMap = currentNode.getAttributes();
					if (nodeMap.getNamedItem("RepositoryType") != null) {
					    repositoryType = nodeMap.getNamedItem("RepositoryType").getNodeValue();
					    break;
					}
				}
			}
	    } 
		catch (Exception e) {
		    // Logging goes through a remote call that can also fail; that failure is dropped so
		    // "UNKNOWN" is still returned.
		    try {
		        m_Factory.getUtil().printOutputln("Result of getRepositoryType:"+e.getMessage());
		    } catch (RemoteException re) {
		        //tried to log message, just ignore
		    }
	    }
 		
	    return repositoryType;
	}
 		
	/**
	 * Returns Repository dependencies for a given Repository.  i.e. which Repositories depend
	 * on this Repository and which Repositories this Repository depends on.
	 * @param omiConnection	OMI Connection Handle to run GetMetadata
	 * @param strReposid	Repository Identifier.
	 * @return				A Vector of ReposDependencyObjects
	 * 
	 */
    public static Vector getRepositoryDependencies(IOMI omiConnection, String strReposid) throws Exception {
            return getRepositoryDependencies(omiConnection, strReposid, DEPENDENCY_USES+DEPENDENCY_USEDBY);
    }
	/**
	 * Returns Repository dependencies for a given Repository.  i.e. which Repositories depend
	 * on this Repository and which Repositories this Repository depends on.
	 * @param m_Factory  Local mdFactory object to use for obtaining connection to repository 
	 * @param strReposid	Repository Identifier.
	 * @return				A Vector of ReposDependencyObjects
	 * 
	 */
    public static Vector getRepositoryDependencies(MdFactory m_Factory, String strReposid) throws Exception {
            return getRepositoryDependencies(m_Factory, strReposid, DEPENDENCY_USES+DEPENDENCY_USEDBY);
    }

	/**
	 * Returns Repository dependencies for a given Repository.  i.e. which Repositories depend
	 * on this Repository and which Repositories this Repository depends on.
	 * @param strReposid	Repository Identifier.
	 * @return				A Vector of ReposDependencyObjects
	 * 
	 */
    public static Vector getRepositoryDependencies(String strReposid) throws Exception {
        IOMI omiConnection = Workspace.getMdFactory().getConnection().getCMRHandle();
        return getRepositoryDependencies(omiConnection, strReposid);
}

	/**
	 * Returns Repository dependencies for a given Repository.  i.e. which Repositories depend
	 * on this Repository and which Repositories this Repository depends on.
	 * @param omiConnection	OMI Connection Handle to run GetMetadata
	 * @param strReposid	Repository Identifier.
	 * @param dependencyType	DEPENDENCY_USES, DEPENDENCY_USEDBY or anything else for both
	 * @return				A Vector of ReposDependencyObjects, null if strReposid is null
	 * 
	 */
    public static Vector getRepositoryDependencies(IOMI omiConnection, String strReposid, int dependencyType) throws Exception {
           
        Vector 	dependencyList = null;
        
        // If the repository ID is null return null list
        if (strReposid != null) {
        	dependencyList = new Vector(0);	
        } else {
        	return dependencyList;
        }
        
		//Initialize Holder objects
		StringHolder	outXML 		  = null;
		StringBuffer inXMLBuffer      = new StringBuffer("<RepositoryBase Id=\""+strReposid+"\">");
		
        switch(dependencyType) {
       		case DEPENDENCY_USES:
       			inXMLBuffer.append("<DependencyUses/>");
       			break;
       		case DEPENDENCY_USEDBY:
       			inXMLBuffer.append("<DependencyUsedBy/>");
       			break;
       		default:
       			inXMLBuffer.append("<DependencyUses/>");
       			inXMLBuffer.append("<DependencyUsedBy/>");
       			break;
       	}
        
		inXMLBuffer.append("</RepositoryBase>");
	
		try{
			outXML = new StringHolder();
			String inXML = inXMLBuffer.toString();
			
			omiConnection.GetMetadata(inXML, outXML,"REPOS", 8,"");
			
			String outXMLString = outXML.value;

			Document mainDoc = null;
			// Parsing uses the workspace factory even though the query ran on the given
			// connection.
			mainDoc = Workspace.getMdFactory().getOMIUtil().parseXML (outXMLString);
			
			if (mainDoc != null)
			{
				Node firstNode = mainDoc.getFirstChild();
				NodeList nodeList = firstNode.getChildNodes();

				for (int i=0;i < nodeList.getLength();i++)
				{
						Node currentNode = nodeList.item(i);
						NodeList childList = currentNode.getChildNodes();
						for (int j=0;j < childList.getLength();j++) {
							Node childNode = childList.item(j);
							NamedNodeMap childNodeMap = childNode.getAttributes();

							ReposDependencyObject dependencyObj = new ReposDependencyObject();
							Repository dependentRepos = new Repository(omiConnection);
							dependentRepos.setName(childNodeMap.getNamedItem("Name").getNodeValue());
							dependentRepos.setDesc(childNodeMap.getNamedItem("Desc").getNodeValue());
							dependentRepos.setFQID(childNodeMap.getNamedItem("Id").getNodeValue());
							String strAccess = childNodeMap.getNamedItem("Access").getNodeValue();
							// Access "0" means no access; any other value, including non-numeric
							// text, counts as access.
							if (strAccess.equals("0"))
								dependentRepos.setAccess(false);
							else
								dependentRepos.setAccess(true);
							dependentRepos.setEngine(childNodeMap.getNamedItem("Engine").getNodeValue());
							dependentRepos.setPath(childNodeMap.getNamedItem("Path").getNodeValue());
							dependentRepos.setOptions(childNodeMap.getNamedItem("Options").getNodeValue());
							dependencyObj.setRepository(dependentRepos);
							// Any grouping element not named DependencyUses is recorded as USEDBY.
							if (currentNode.getNodeName().equalsIgnoreCase("DependencyUses"))
								dependencyObj.setRelationship(DEPENDENCY_USES);	
							else
								dependencyObj.setRelationship(DEPENDENCY_USEDBY);
							dependencyList.add(dependencyObj);
						}
				}
			}
	    } catch (Exception e) {
	        throw e;
	    }
	    return dependencyList;
	}
	/**
	 * Returns Repository dependencies for a given Repository.  i.e. which Repositories depend
	 * on this Repository and which Repositories this Repository depends on.
	 * @param m_Factory		use MdFactory object for connection
	 * @param strReposid	Repository Identifier.
	 * @param dependencyType	DEPENDENCY_USES, DEPENDENCY_USEDBY or anything else for both
	 * @return				A Vector of ReposDependencyObjects, null if strReposid is null
	 * 
	 */
    public static Vector getRepositoryDependencies(MdFactory m_Factory, String strReposid, int dependencyType) throws Exception {
           
        Vector 	dependencyList = null;
        
        // If the repository ID is null return null list
        if (strReposid != null) {
        	dependencyList = new Vector(0);	
        } else {
        	return dependencyList;
        }
        
		//Initialize Holder objects
		StringHolder	outXML 		  = null;
		StringBuffer inXMLBuffer      = new StringBuffer("<RepositoryBase Id=\""+strReposid+"\">");
		
        switch(dependencyType) {
       		case DEPENDENCY_USES:
       			inXMLBuffer.append("<DependencyUses/>");
       			break;
       		case DEPENDENCY_USEDBY:
       			inXMLBuffer.append("<DependencyUsedBy/>");
       			break;
       		default:
       			inXMLBuffer.append("<DependencyUses/>");
       			inXMLBuffer.append("<DependencyUsedBy/>");
       			break;
       	}
        
		inXMLBuffer.append("</RepositoryBase>");
	
		try{
		    IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
            outXML = new StringHolder();
			String inXML = inXMLBuffer.toString();
			
			omiConnection.GetMetadata(inXML, outXML,"REPOS", 8,"");
			
			String outXMLString = outXML.value;

			Document mainDoc = null;
			mainDoc = m_Factory.getOMIUtil().parseXML (outXMLString);
			
			if (mainDoc != null)
			{
				Node firstNode = mainDoc.getFirstChild();
				NodeList nodeList = firstNode.getChildNodes();

				for (int i=0;i < nodeList.getLength();i++)
				{
						Node currentNode = nodeList.item(i);
						NodeList childList = currentNode.getChildNodes();
						for (int j=0;j < childList.getLength();j++) {
							Node childNode = childList.item(j);
							NamedNodeMap childNodeMap = childNode.getAttributes();

							ReposDependencyObject dependencyObj = new ReposDependencyObject();
							Repository dependentRepos = new Repository(omiConnection);
							dependentRepos.setName(childNodeMap.getNamedItem("Name").getNodeValue());
							dependentRepos.setDesc(childNodeMap.getNamedItem("Desc").getNodeValue());
							dependentRepos.setFQID(childNodeMap.getNamedItem("Id").getNodeValue());
							String strAccess = childNodeMap.getNamedItem("Access").getNodeValue();
							if (strAccess.equals("0"))
								dependentRepos.setAccess(false);
							else
								dependentRepos.setAccess(true);
							dependentRepos.setEngine(childNodeMap.getNamedItem("Engine").getNodeValue());
							dependentRepos.setPath(childNodeMap.getNamedItem("Path").getNodeValue());
							dependentRepos.setOptions(childNodeMap.getNamedItem("Options").getNodeValue());
							dependencyObj.setRepository(dependentRepos);
							if (currentNode.getNodeName().equalsIgnoreCase("DependencyUses"))
								dependencyObj.setRelationship(DEPENDENCY_USES);	
							else
								dependencyObj.setRelationship(DEPENDENCY_USEDBY);
							dependencyList.add(dependencyObj);
						}
				}
			}
	    } catch (Exception e) {
	        throw e;
	    }
	    return dependencyList;
	}

	/**
	 * Counts a repository as change managed when it holds a Group named ChangeManagement. Any
	 * error is logged and gives false.
	 */
	public static boolean isChangeManagedRepository(String strReposId) {
		String options = "<XMLSELECT search=\"@Name='ChangeManagement'\"/>";
		
	    try {
	        int objCount = Workspace.getMdFactory().getOMIUtil().doesObjectExist(strReposId, "Group", options);
	        return (objCount > 0);
		} catch (Exception e){
	        Workspace.getDefaultLogger().error("Result of isChangeManagedRepository:"+e.getMessage());
	        return false;
		}
	}

	public static boolean isChangeManagedRepository(MdFactory m_Factory, String strReposId) {
		String options = "<XMLSELECT search=\"@Name='ChangeManagement'\"/>";
		
	    try {
	        int objCount = m_Factory.getOMIUtil().doesObjectExist(strReposId, "Group", options);
	        return (objCount > 0);
		} catch (Exception e){
		    try {
		        m_Factory.getUtil().printOutputln("Result of isChangeManagedRepository:"+e.getMessage());
		    } catch (RemoteException re) {
		        //attempted to log message, ignore
		    }
	        return false;
		}
	}

    /**
     * Checks for a SoftwareComponent with a fixed ClassIdentifier; unlike the change-management
     * check, errors are thrown.
     */
    public static boolean BIPTreeExists(String strReposId) throws Exception {
        String type = "SoftwareComponent";
	    String options = "<XMLSELECT " + 
	    				  "search=\"@ClassIdentifier='E5F27790-2149-11D6-8828-AA0004006D06'\"/>";
		int objCount = 0;
	    objCount = Workspace.getMdFactory().getOMIUtil().doesObjectExist(strReposId, type, options);

	    if (objCount > 0) {
	        return true;
	    } 
 	    return false;
	}
    
    public static boolean BIPTreeExists(MdFactory m_Factory, String strReposId) throws Exception {
        String type = "SoftwareComponent";
	    String options = "<XMLSELECT " + 
	    				  "search=\"@ClassIdentifier='E5F27790-2149-11D6-8828-AA0004006D06'\"/>";
		int objCount = 0;
	    objCount = m_Factory.getOMIUtil().doesObjectExist(strReposId, type, options);

	    if (objCount > 0) {
	        return true;
	    } 
 	    return false;
	}
	
	/**
	 * This method will return the owner of the specified repository.
	 * The owner is the owning object of the first ProjectRepository
	 * metadata extension whose value is this repository.
	 * @param omiConnection	The connection to use; if null the workspace connection is used
	 * @param strReposId	The Repository to find the owner of.
	 * @return			The identity object which is the owner of this
	 * 					repository, null if no owner can be found.
	 */	
	public static Identity getRepositoryOwner(IOMI omiConnection, String strReposId) {
		List extensions = null;
      if (omiConnection == null) {
          omiConnection=Workspace.getWorkspace().getCMRHandle();
      } 
		String options = "<XMLSELECT search=\"@Name='ProjectRepository' AND @Value='" + strReposId + "'\"/>";
		int flags	   = 392;
	
		try {
			Vector dependencies = WsRepositoryUtil.getRepositoryDependencies(omiConnection, strReposId);	
			
			// Without dependencies, also search the first other foundation repository
			if (dependencies.size() <= 0) {
			    extensions = Workspace.getMdFactory().getOMIUtil().
			    getMetadataObjectsSubset(Workspace.getMdFactory().getStore(), strReposId, "Extension", flags, options, false);
				
				// check for the associated foundation repository
				Repository[] repositories = Repository.getRepositories(omiConnection);			
				for (int i = 0; i < repositories.length; i++) {
					Repository repository = repositories[i];
					
					if ((repository.getType().equalsIgnoreCase("FOUNDATION") &&
						 !repository.getFQID().equalsIgnoreCase(strReposId))) {
							List subList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(Workspace.getMdFactory().getStore(), repository.getFQID(), "Extension", flags, options, false);
							
							if (extensions != null) {
								extensions.addAll(subList);
							}
							else {
								extensions = subList;
							}
							break;						 
					 }
				}
				
			} else {
				// With dependencies, one query with the added flag bit replaces the manual search
				// of the foundation repository.
				flags |= 0x2000;

				extensions = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(Workspace.getMdFactory().getStore(), strReposId, "Extension", flags, options, false);
			}
					
			// Only the first extension counts; ownership by more than one identity is not
			// detected, and a non-Identity owner throws ClassCastException into the catch.
			if (extensions.size() > 0) {
				// The owning identity of the first ProjectRepository extension is the owner
				return (Identity)((Extension)extensions.get(0)).getOwningObject();
			}
		} catch (Exception e) {
            Workspace.getDefaultLogger().error("Result of getRepositoryOwner:"+e);
		}

		return null;
	}

	/**
	 * This method will return the owner of the specified repository.
	 * The owner is the owning object of the first ProjectRepository
	 * metadata extension whose value is this repository.
	 * @param m_Factory	The factory whose connection is used
	 * @param strReposId	The Repository to find the owner of.
	 * @return			The identity object which is the owner of this
	 * 					repository, null if no owner can be found.
	 */	
	public static Identity getRepositoryOwner(MdFactory m_Factory, String strReposId) {
		List extensions = null;

	    String options = "<XMLSELECT search=\"@Name='ProjectRepository' AND @Value='" + strReposId + "'\"/>";
		int flags	   = 392;
	
		try {
			Vector dependencies = WsRepositoryUtil.getRepositoryDependencies(m_Factory, strReposId);	
			
			// Without dependencies, also search the first other foundation repository
			if (dependencies.size() <= 0) {
			    extensions = m_Factory.getOMIUtil().
			    getMetadataObjectsSubset(m_Factory.getStore(), strReposId, "Extension", flags, options, false);
				
				// check for the associated foundation repository
				Repository[] repositories = Repository.getRepositories(m_Factory);			
				for (int i = 0; i < repositories.length; i++) {
					Repository repository = repositories[i];
					
					if ((repository.getType().equalsIgnoreCase("FOUNDATION") &&
						 !repository.getFQID().equalsIgnoreCase(strReposId))) {
							List subList = m_Factory.getOMIUtil().getMetadataObjectsSubset(m_Factory.getStore(), repository.getFQID(), "Extension", flags, options, false);
							
							if (extensions != null) {
								extensions.addAll(subList);
							}
							else {
								extensions = subList;
							}
							break;						 
					 }
				}
				
			} else {
				flags |= 0x2000;

				extensions = m_Factory.getOMIUtil().getMetadataObjectsSubset(m_Factory.getStore(), strReposId, "Extension", flags, options, false);
			}
					
			if (extensions.size() > 0) {
				// The owning identity of the first ProjectRepository extension is the owner
				return (Identity)((Extension)extensions.get(0)).getOwningObject();
			}
		} catch (Exception e) {
		    try {
		        m_Factory.getUtil().printOutputln("Result of getRepositoryOwner:"+e.getMessage());
		    } catch (RemoteException re) {
		        //attempted to log message, ignore
		    }
		}

		return null;
	}
    
}
