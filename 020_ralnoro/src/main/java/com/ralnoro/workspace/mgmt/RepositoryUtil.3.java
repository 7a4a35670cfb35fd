package com.ralnoro.workspace.mgmt;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurityAdminHelper;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.util.Names;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsRepositoryUtil;
import com.ralnoro.workspace.mgmt.visuals.NewReposWizard;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RepositoryUtil {
					
    private static WAdminResource bundle  = WAdminResource.getBundle(NewReposWizard.class);
    private static WAdminResource bundle2 = WAdminResource.getBundle(RepositoryUtil.class);	
	
	/**
	 * Creates a new BIP Tree (root folder) for the new custom repository that
	 * references the BIP Service of the foundation repository.
	 * Also creates the default System folder for the custom repository.
	 * 
	 * Takes the following XML as a template and substitutes the relevant values
	 * <SoftwareComponent Name="BIP Service" Desc="BIP Service"
	 *                 ClassIdentifier="E5F27790-2149-11D6-8828-AA0004006D06" 
	 *                 IsLicensed="0" Major="9" Minor="2" ProductName="SAS" 
	 *                 Platform="Java" PublicType="RootFolder" UsageVersion="1000000.0" >
     *         <SoftwareTrees>
     *             <Tree Name="QCust02" Desc="QCust02" TreeType="BIP Folder"
     *                   PublicType="Folder" UsageVersion="1000000.0">
     *                 <SoftwareComponents>
     *                     <SoftwareComponent Objref="A5001L3L.AA0002T" />
     *                 </SoftwareComponents>
     *                 <SubTrees>
     *                     <Tree Name="System" Desc ="System" TreeType="System"
     *                           PublicType="Folder" UsageVersion="1000000.0"/>
     *                 </SubTrees>
     *             </Tree>
     *         </SoftwareTrees>
     *  	</SoftwareComponent>
	               
	 * @param m_Factory - MdFactory Instance
	 * @param repos - the repository for which to create the BIP Tree
	 * @throws Exception is thrown for various error situations, usually general
	 * errors from other calls.
	 */
	public static void createBIPTreeCustom(MdFactory m_Factory, Repository repos) throws Exception {

        // local variables
        String strReposId = repos.getFQID();
        String strReposName = repos.getName(); // Original name for desc
        // The display name is mapped to a valid metadata object name for the folder; the raw name
        // is kept for the description.
        String reposFolderName = Names.mapNameToOMRObjectName(strReposName);
        
        // Returns early so a second call does not add a second BIP tree for the same repository.
        if(WsRepositoryUtil.BIPTreeExists(m_Factory, strReposId)) {
        	// new repository is already connected to bip
        	return;
        }
        
        // Get foundation repository BIP Service for Objref
        String bipServiceId = getFoundationRepositoryBIPService(m_Factory);

        // A custom repository tree must reference the foundation BIP Service through Objref, so
        // there is nothing to link to without it.
        if (bipServiceId == null) {
            // Throw an exception, since we cannot assume that there is 
            // a foundation repository.
        	throw new Exception(bundle2.getString("RepositoryUtil.FoundationBIPServiceId.NotFound.Error.txt"));                	
        }

        // Creation process:  Call AddMetadata
        // Remove invalid entities from strings
        String scCustomDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.BIPServiceCustom.Description.txt"));
        // Description text comes from a resource bundle and the repository name, so it is cleaned
        // before being placed inside an XML attribute.
        String reposFolderDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.formatString("RepositoryUtil.CustomReposFolder.Description.txt",strReposName));
        String systemDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.SystemFolder.Description.txt"));

        // OMR MetadataTypes
        final String OMR_TREE = "Tree";
        final String OMR_SOFTWARE_COMPONENT = "SoftwareComponent";
        // OMR Attributes
        final String OMR_ATTR_NAME = "Name";
        final String OMR_ATTR_DESC = "Desc";
        final String OMR_ATTR_PUBLIC_TYPE = "PublicType";
        final String OMR_ATTR_TREE_TYPE = "TreeType";
        final String OMR_ATTR_USAGE_VERSION = "UsageVersion";
        final String OMR_ATTR_OBJREF = "Objref";

        // Populate an xml string snippet and execute
        StringBuilder inXMLBuffer = new StringBuilder(750);
        // The ClassIdentifier marks the BIP Service component; the lookup queries in this class
        // search for the same value to find root folders.
        inXMLBuffer.append("<"+OMR_SOFTWARE_COMPONENT+" "+OMR_ATTR_NAME+"=\"BIP Service\" "+OMR_ATTR_DESC+"=\"" + scCustomDesc + "\" ClassIdentifier=\"E5F27790-2149-11D6-8828-AA0004006D06\" IsLicensed=\"0\" Major=\"9\" Minor=\"2\" ProductName=\"SAS\" Platform=\"Java\" "+OMR_ATTR_PUBLIC_TYPE+"=\"RootFolder\" "+OMR_ATTR_USAGE_VERSION+"=\"1000000.0\" >");
        inXMLBuffer.append("<SoftwareTrees>");
        inXMLBuffer.append("<"+OMR_TREE+" "+OMR_ATTR_NAME+"=\"" + reposFolderName + "\" "+OMR_ATTR_DESC+"=\"" + reposFolderDesc + "\" "+OMR_ATTR_TREE_TYPE+"=\"BIP Folder\" "+OMR_ATTR_PUBLIC_TYPE+"=\"Folder\" "+OMR_ATTR_USAGE_VERSION+"=\"1000000.0\">");
        inXMLBuffer.append("<SoftwareComponents>");
        inXMLBuffer.append("<SoftwareComponent "+OMR_ATTR_OBJREF+"=\"" + bipServiceId + "\" />");
        inXMLBuffer.append("</SoftwareComponents>");
        inXMLBuffer.append("<SubTrees>");
        inXMLBuffer.append("<"+OMR_TREE+" "+OMR_ATTR_NAME+"=\"System\" "+OMR_ATTR_DESC+"=\"" + systemDesc + "\" "+OMR_ATTR_TREE_TYPE+"=\"System\" "+OMR_ATTR_PUBLIC_TYPE+"=\"Folder\" "+OMR_ATTR_USAGE_VERSION+"=\"1000000.0\"/>");
        inXMLBuffer.append("</SubTrees>");
        inXMLBuffer.append("</"+OMR_TREE+">");
        inXMLBuffer.append("</SoftwareTrees>");
	    inXMLBuffer.append("</"+OMR_SOFTWARE_COMPONENT+">");
        String inXML  = inXMLBuffer.toString();
        
        try {            
            StringHolder outXML = new StringHolder();
            // Only the part of the repository id after the first '.' is passed to AddMetadata; if
            // there is no '.', indexOf returns -1 and the whole id is used.
            m_Factory.getOMIUtil().addMetadata(inXML, strReposId.substring(strReposId.indexOf('.') + 1, strReposId.length()), outXML, 268435456);

            // The reply holds the added objects without a single root element,
            // so wrap it into a dummy element and parse it as a DOM
            String outXMLString = "<dummy>"+outXML.value+"</dummy>";
            Document mainDoc = null;
            mainDoc = m_Factory.getOMIUtil().parseXML(outXMLString);
   
            if ( mainDoc != null) {
	    	    
                // Deny PUBLIC write and check-in on the new root-level metadata
    			final String[][] PublicDenials = {
    				{"IdentityGroup",      "PUBLIC",           "D",    "WriteMetadata", ""},
    				{"IdentityGroup",      "PUBLIC",           "D",    "CheckInMetadata", ""}};
    				
    			// Add ACT to new BIP tree for "SAS Administrator" permissions
    			// Get access to Security Administration interface
                IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
    			ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
    			if (iSecAdmin == null) {
    				throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error8.txt"));
    			}

                
                Element replyRoot = mainDoc.getDocumentElement();         
                NodeList nodeList = replyRoot.getElementsByTagName(OMR_SOFTWARE_COMPONENT);
                // The reply is expected to hold the new SoftwareComponent first; an empty reply
                // gives a null node and a NullPointerException on the next line.
                Node currentNode = nodeList.item(0);
                NamedNodeMap nodeMap = currentNode.getAttributes();
                String strName = nodeMap.getNamedItem("Name").getNodeValue();
                // Permissions are only written when the first returned component is the BIP
                // Service just added; otherwise the tree stays as created, with no ACT or denials.
                if(strName.equals("BIP Service")){
                    
                    String strResourceId = "OMSOBJ:"+ OMR_SOFTWARE_COMPONENT +"/" + nodeMap.getNamedItem("Id").getNodeValue();
                    String strFoundationId = getFoundationRepositoryId(m_Factory);
                    // Same trimming as for the repository id: everything after the first '.' is
                    // the short foundation id used to look up the ACT. A null foundation id throws
                    // NullPointerException here.
                    String shortFoundationId = strFoundationId.substring(strFoundationId.indexOf('.') +1, strFoundationId.length());
                    final String strAdminACT = "OMSOBJ:AccessControlTemplate/" +
                        getActId(iSecAdmin, bundle2.getString("RepositoryUtil.SASAdminACT.Name.notrans"), shortFoundationId);
                    
                    // Apply Admin ACT to the new BIP service, apply denials, then
                    //   apply the Creator permissions.
                    
                    // Start the transaction and write the permissions
                    StringHolder shTransContext = new StringHolder();
                    // All authorizations below run in one transaction context on the new root
                    // component; EndTransactionContext with flag 1 commits them together. An
                    // exception before it leaves the context unended.
                    iSecAdmin.BeginTransactionContext(strResourceId, 0, shTransContext);
                    // The admin ACT is applied before the PUBLIC denials and the creator grants,
                    // in the order stated above.
                    iSecAdmin.ApplyACTToObj(shTransContext.value, "", 0, strAdminACT);
                    iSecAdmin.SetAuthorizationsOnObj(shTransContext.value, "", 0, PublicDenials);
                     
                    // Now set permissions for the current user (who is the "creator")
                    ConnectedIdentityInfo connUserInfo = new ConnectedIdentityInfo(m_Factory);
                    // The creator grant is skipped when the connected identity is the PUBLIC group
                    // or has an unrestricted user class, since PUBLIC was just denied write and
                    // unrestricted users need no explicit grant.
                    if ( !((connUserInfo.m_Name.equalsIgnoreCase("Public") == true ) && (connUserInfo.m_Type.equalsIgnoreCase("IdentityGroup") == true)) &&
                            !connUserInfo.m_UserClass.toUpperCase().contains("UNRESTRICTED") ){
                        final String[][] CreatorAuths = {
                            {connUserInfo.m_Type, connUserInfo.m_Name, "G", "ReadMetadata", ""},
                            {connUserInfo.m_Type, connUserInfo.m_Name, "G", "WriteMetadata", ""}};
                        iSecAdmin.SetAuthorizationsOnObj(shTransContext.value, "", 0, CreatorAuths);                    
                    }
                    iSecAdmin.EndTransactionContext(shTransContext.value, strResourceId, 1);
                }
            }          
        } catch (Exception e) {
           	throw e;
        }
	}
	/**
	 * Creates the default System folder in the specified freshly created repository
	 * @param factory - MdFactory Instance
	 * @param repos - the repository for which to create the system folder.
	 * @throws MdException
	 * @throws RemoteException
	 */      
	public static void createSystemFolder(final MdFactory factory,
			                               final Repository repos)
			                      throws MdException, RemoteException {
		Tree systemFolder = null;

		MdObjectStore store = factory.createObjectStore(null, 
		   		                                       "RepositoryUtil#createSystemFolder");
		try {
		    String reposType = repos.getType();
		    
		    // Repository type decides where the System folder goes: directly under the root
		    // component for the foundation, under the repository's own nested folder for custom.
		    // Other types get nothing.
		    if ("FOUNDATION".equalsIgnoreCase(reposType)) {
		        // Foundation repository: the System folder sits directly on the root folder
		        SoftwareComponent sc = getBIPTreeObject(factory, repos.getFQID());
					
		        if (sc == null) {
		        	throw new MdException(bundle2.formatString("RepositoryUtil.NoRootFolder.fmt.txt", repos.getName()));
		        }
					
		        // Attempt to find a System folder already on the root folder.
		        // If it is there just exit.
		        systemFolder = getTopLevelFolder(sc, "System");
					
		        if (systemFolder == null) {
                    // Characters 9 to 16 of the fully qualified repository id are passed as the
                    // repository part of the new object's id; a shorter id throws
                    // StringIndexOutOfBoundsException.
                    String reposID = repos.getFQID().substring(9, 17);
					
			        systemFolder = (Tree) factory.createComplexMetadataObject(store, null,
				                                                              "System",
                                                                              "Tree", reposID);
			        systemFolder.setTreeType("System");
			        systemFolder.setPublicType("Folder");
		        	systemFolder.setUsageVersion("1000000.0");

                    String sysFolderDesc = bundle2.getString("RepositoryUtil.SystemFolder.Description.txt");
                    // Remove invalid entities from strings
                    sysFolderDesc = factory.getOMIUtil().cleanStringForXML(sysFolderDesc);                 
				    systemFolder.setDesc(sysFolderDesc);
				        
				    // Linking to the root component makes this a top-level folder; the custom
				    // branch links to a parent tree instead.
				    systemFolder.getSoftwareComponents().add(sc);
				    systemFolder.updateMetadataAll();
		        }

		        return;
		    } else if ("CUSTOM".equalsIgnoreCase(reposType)) {
                // The BILineage repository gets no System folder
                String BILINEAGE_REPOS_NAME = "BILineage";
                // A repository named and described "BILineage" gets no System folder; both fields
                // must match, ignoring case.
                if ((BILINEAGE_REPOS_NAME.equalsIgnoreCase(repos.getName()) == true) && 
                    (BILINEAGE_REPOS_NAME.equalsIgnoreCase(repos.getDesc()) == true)) {
                    return;
                }           
		        SoftwareComponent sc = getBIPTreeObject(factory, repos.getFQID());
					
		        if (sc == null) {
		        	throw new MdException(bundle2.formatString("RepositoryUtil.NoRootFolder.fmt.txt", repos.getName()));
		        }			        
		        
		        String reposFolderName = Names.mapNameToOMRObjectName(repos.getName());
		        // Attempt to find a System folder already on the nested repository folder.
		        // If it is there just exit.
    	        Tree reposFolder = getTopLevelFolder(sc, reposFolderName);
    	        if (reposFolder == null) {
                    throw new MdException(bundle2.formatString("RepositoryUtil.NoRootFolder.fmt.txt", repos.getName()));
                }
		        systemFolder = getFolder(reposFolder, "System");
					
		        if (systemFolder == null) {
                    // Same id slice as for the foundation case, so the new folder is created in
                    // this repository.
                    String reposID = repos.getFQID().substring(9, 17);
					
			        systemFolder = (Tree) factory.createComplexMetadataObject(store, null,
				                                                          "System",
                                                                          "Tree", reposID);
			        systemFolder.setTreeType("System");
			        systemFolder.setPublicType("Folder");
		        	systemFolder.setUsageVersion("1000000.0");
                    String sysFolderDesc = bundle2.getString("RepositoryUtil.SystemFolder.Description.txt");
                    // Remove invalid entities from strings
                    sysFolderDesc = factory.getOMIUtil().cleanStringForXML(sysFolderDesc);                    
				    systemFolder.setDesc(sysFolderDesc);
				        
				    systemFolder.getParentTrees().add(reposFolder);
				    systemFolder.updateMetadataAll();
		        }
		    }		    
		    
		} finally {
			// The store is disposed on every path, including the early returns and thrown
			// exceptions above.
			store.dispose();
		}
	}
	
    /**
     * Retrieves a specific folder, given a parent tree and folder name
     * @param parentTree - parent folder
     * @param folderName - name of subfolder to look for
     * @return Null if there is no match. Otherwise, returns the Tree object.  
     * @throws MdException - general metadata exceptions
     * @throws RemoteException - communication failure
     */
    private static Tree getFolder(final Tree parentTree, final String folderName)
                   throws MdException, RemoteException {
    	    	      	
    	final List folders = parentTree.getSubTrees();
        Iterator iter = folders.iterator();
    	
    	while (iter.hasNext()) {
    		Tree tree = (Tree) iter.next();
    		
    		// Only subtrees whose PublicType is "Folder" match; a same-named tree of another
    		// public type is ignored. Returns the first match.
    		if (folderName.equals(tree.getName()) &&
    		    "Folder".equals(tree.getPublicType())) {
    			
    			return tree;
    		}
    	}
    	
    	return null;
    }	

    /**
     * Given a software component object in a repository retrieves a specific folder, given a parent tree and folder name
     * @param rootFolder - parent folder
     * @param folderName - name of subfolder to look for
     * @return Null if there is no match. Otherwise, returns the Tree object.  
     * @throws MdException - general metadata exceptions
     * @throws RemoteException - communication failure
     */
    private static Tree getTopLevelFolder(final SoftwareComponent rootFolder, 
                                          final String folderName)
                   throws MdException, RemoteException {
    	    	      	
    	final List folders = rootFolder.getSoftwareTrees();
        Iterator iter = folders.iterator();
    	
    	while (iter.hasNext()) {
    		Tree tree = (Tree) iter.next();
    		
    		if (folderName.equals(tree.getName()) &&
    		    "Folder".equals(tree.getPublicType())) {
    			
    			return tree;
    		}
    	}
    	
    	return null;
    }	    

	
	/**
	 * Sets the permissions on the Channels folder (System/Publishing/Channels)
	 * of the foundation BIP tree directly.
	 * @param m_Factory - MdFactory Instance
	 * @param repos - the repository for which to upgrade the channels folder
	 * @return false if the Channels folder has not been found, true otherwise
	 * @throws Exception
	 */
	public static boolean setChannelsFolderPermissioninBIPTree(MdFactory m_Factory, Repository repos)
	                throws Exception {

	    Tree channelsFolder = null;
	    String strReposId = repos.getFQID();
	    
	    if(repos.getType().equalsIgnoreCase("FOUNDATION"))
	    {
	        MdObjectStore store = m_Factory.createObjectStore();
	        
	        // Finds the folder named Channels whose parent is Publishing, whose parent is System,
	        // which hangs on the BIP Service root component.
	        String sXMLSelect = "<XMLSELECT search=\"*[@Name='Channels'][ParentTree/*[@Name='Publishing']/ParentTree/*[@Name='System']/SoftwareComponents/*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']]\" />";
	        String sOptions = sXMLSelect;
	        int flags = 392;
	        List treeList = null;
	        treeList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Tree", flags, sOptions, false);
	        
	        // Returns false before any permission is set when the Channels folder is missing; the
	        // store is not disposed on this path.
	        if(treeList == null || treeList.size() <= 0)
	        	return false;
	        channelsFolder = (Tree)treeList.get(0);
	        
	        if(channelsFolder != null)
	        {
	            // Grant the SASUSERS group Write permission on the Channels folder
    			
    			// Get access to Security Administration interface
                IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
    			ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
    			if (iSecAdmin == null) {
    				throw new MdException(
    					       bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error6.txt"));
    			}

		        final String[][] SASUsersAuthOnUpgradeRecords = 
    		            {
    		                {"IdentityGroup", "SASUSERS", "G", "Write", ""}
    	            };
    	        
    	        String strTreeObjID = "OMSOBJ:" + "Tree"  + "/" + channelsFolder.getFQID();
                // Called with an empty transaction context and the object id passed directly, so
                // the grant is written without a BeginTransactionContext.
                iSecAdmin.SetAuthorizationsOnObj("", strTreeObjID, 0, SASUsersAuthOnUpgradeRecords);	    
	        }
	        store.dispose();
	    }

	    // Non-foundation repositories return true without changing anything.
	    return true;
	}

    /**
     * Sets the TreeType "System" on the System folder and on the users folder
     * of the foundation BIP tree.
     * @param m_Factory - MdFactory Instance
     * @param repos     - Repository Instance
     * @return true if both folders have been found, false otherwise
     * @throws Exception
     */
    public static boolean updateTreeTypesinBIPTree(MdFactory m_Factory, Repository repos) throws Exception {
        Tree systemFolder = null;
        Tree usersFolder = null;
        String strReposId = repos.getFQID();
        
        if(repos.getType().equalsIgnoreCase("FOUNDATION"))
        {
            MdObjectStore store = m_Factory.createObjectStore();
            
            String sXMLSelect = "<XMLSELECT search=\"*[@Name='System'][SoftwareComponents/*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']]\" />";
            String sOptions = sXMLSelect;
            int flags = 392;
            List treeList = null;
            treeList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Tree", flags, sOptions, false);
            
            if(treeList != null && treeList.size() > 0)
                systemFolder = (Tree)treeList.get(0);
            if(systemFolder != null)
                systemFolder.setTreeType("System");
       
            //also set users folder treeType System
            String usersFoldername = bundle.getString("Common.DefaultFolderPolicy.txt");
            // The users folder name comes from a resource bundle and is put unescaped inside
            // single quotes in the search; a name containing a quote breaks the query.
            sXMLSelect = "<XMLSELECT search=\"*[@Name='" + usersFoldername + "'][SoftwareComponents/*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']]\" />";
            sOptions = sXMLSelect;
            flags = 392;
            treeList = null;
            treeList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Tree", flags, sOptions, false);
            
            if(treeList != null && treeList.size() > 0)
                usersFolder = (Tree)treeList.get(0);
            if(usersFolder != null)
                usersFolder.setTreeType("System");

            
            // Update contained objects (folders)
            store.updatedMetadataAll();
                    
            store.dispose();
        }
        
        // Returns true only when both folders were found; a missing folder is skipped, not
        // created.
        if ( systemFolder != null && usersFolder != null )
            return true;
        
        return false;
    }
    
    /**
     * Returns the id of the BIPService from the foundation repository
     * @param m_Factory - MdFactory Instance
     * @return the id of the BIPService, or null if there is no foundation repository
     */
    public static String getFoundationRepositoryBIPService(MdFactory m_Factory)
            throws MdException, 
                   RemoteException {
        
        String FoundationReposId = null;
        String bipServiceID = null;
        
        m_Factory.getConnection().getCMRHandle();
        try
        {
            FoundationReposId = getFoundationRepositoryId(m_Factory);

            if (FoundationReposId == null) {                
                return null;
            }            
      
            bipServiceID = getBIPTreeId(m_Factory, FoundationReposId);
            return bipServiceID;
            
        }
        catch (MdException e) {
            throw e;
        }
        catch (RemoteException re) {
            throw re;
        }
    }
	
	/**
	 * Returns the Tree object that represents the nested folder for a given
	 * repository. Returns null, if the associated repository folder has not
	 * been found.
	 * @param store          - MdStore object for use by OMI calls
	 * @param repositoryName - the name of the repository folder
	 * @param reposId        - the id of the repository
	 * @return Tree
	 * @throws RemoteException
	 * @throws MdException
	 */	
	public static Tree getRepositoryFolder(final MdStore store, 
			                               final String repositoryName,
			                               final String reposId)
			                 throws RemoteException, MdException {
		
		Tree repositoryTree = null;
		
		MdFactory factory = Workspace.getMdFactory();		
        String select = "<XMLSelect search=\"Tree[@Name = '" + repositoryName + "'][SoftwareComponents/SoftwareComponent[@Id='" + getBIPTreeId(factory, reposId) + "']]\" />";
        String template = "<Templates><Tree><SoftwareComponents/></Tree></Templates>";
        
        String options = select + template;
        int flags = 396;
        List trees = factory.getOMIUtil().getMetadataObjectsSubset(store, reposId, "Tree", flags, options, false);
        
        // Takes the first matching tree; a repository with several same-named folders under its
        // BIP Service returns an arbitrary one.
        if (trees.size() > 0) {
            repositoryTree = (Tree) trees.get(0);
        }
		
		return repositoryTree;
	}
	
    public static Tree getRepositoryFolder(final MdObjectStore store, 
            final String strReposId) 
            throws RemoteException, MdException {
        
        Tree repositoryTree = null;
        SoftwareComponent sc = null;
        
        MdFactory factory = Workspace.getMdFactory();
        
        String strSelect = "<XMLSelect search=\"*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']\"/>";
        String strTemplate = "<Templates><SoftwareComponent Name=\"\"><SoftwareTrees/></SoftwareComponent></Templates>";
        String strOptions = strTemplate + strSelect;
        int flags = 396;        
        
        List comps = factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "SoftwareComponent", flags, strOptions, false);
        if (comps.size() > 0) {
            sc = (SoftwareComponent) comps.get(0);

            Vector trees = new Vector(sc.getSoftwareTrees());
            
            if (trees.size() > 0) {
                // Assume first folder in collection is the Repository folder
                repositoryTree = (Tree) trees.get(0);
            }
            return repositoryTree;
        }        
        return null;
    }
	    
    
	/**
	 * Updates the SoftwareComponents association for the custom repository folder
	 * if the custom repository has an associated foundation repository.
	 * @param m_Factory     - MdFactory Instance
	 * @param strReposId    - the string id of the new repository
	 * @throws Exception    Thrown on metadata errors
	 */
	public static void updateCustomRepositoryFolderSoftwareComponentAssociations(MdFactory m_Factory, String strReposId) throws Exception {
		MdObjectStore store = m_Factory.createObjectStore();
		Tree reposFolder = getRepositoryFolder(store, strReposId);

		if (reposFolder == null) {
			return;
		}
		
		List scList = reposFolder.getSoftwareComponents();
		SoftwareComponent oldSC = null;
		Iterator iter = scList.iterator();
		
		while (iter.hasNext()) {
			SoftwareComponent scObject = (SoftwareComponent) iter.next();
			
			// Compares the first 8 characters of the component's id with characters 9 to 16 of the
			// repository id; a component whose id prefix differs is taken as the old foundation
			// link and dropped. Only the first such component is removed.
			if (! scObject.getFQID().substring(0, 8).equalsIgnoreCase(strReposId.substring(9, 17))) {
				oldSC = scObject;
				break;
			}
		}
		
		if (oldSC != null) {// found old SC, remove from nested folder
			reposFolder.getSoftwareComponents().remove(oldSC);
		}

		// Get foundation repository SC
		String FoundationReposId = getFoundationRepositoryId(m_Factory);				
		// Without a foundation repository the old link is still removed and the folder is saved
		// with no foundation component.
		if (FoundationReposId != null) {		    
			SoftwareComponent foundationSC = getBIPTreeObject(m_Factory, FoundationReposId);

            // Associate the foundation BIP service with the repository folder
			reposFolder.getSoftwareComponents().add(foundationSC);
		}
		
		reposFolder.updateMetadataAll();
		store.dispose();
	}

 	
	/**
	 * Returns the id of the foundation repository.
	 * @param m_Factory   - MdFactory Instance
	 * @return String     - String Id of the foundation repository, or null if there is none
	 * @throws RemoteException
	 * @throws MdException
	 */
    private static String getFoundationRepositoryId(MdFactory m_Factory)
            throws MdException, 
                   RemoteException {
	    String FoundationReposId = null;
        CMetadata FoundationObj;
		try
		{		    
		    // Use the API to get the foundation repository
		    FoundationObj = m_Factory.getOMIUtil().getFoundationRepository();
		    if( FoundationObj == null)
		    {		        
		        return null;
		    }
		    FoundationReposId = FoundationObj.getId();

			return FoundationReposId;
			
	 	}
		catch (MdException e) {
			throw e;
		}
		catch (RemoteException re) {
			throw re;
		}
	}


	
    /**
     * Associate the authenticated user with the current project repository
     * @param m_Factory - MdFactory Instance
     * @param strReposId    - the string id of the new repository
     * @param owner         - identity object of the owner
     * @return String       - string id for the project owner association
     * @throws Exception    - thrown on general errors 
     */
	public static String associateIdentityToProjectRepos(MdFactory m_Factory, String strReposId, Identity owner) throws Exception {
	    
	    String newId = null;	    
	    m_Factory.getConnection().getCMRHandle();	    	    	
	    Person per;

	    MdObjectStore store = m_Factory.createObjectStore();
        per = getProjectOwnerbyId(m_Factory, store, owner.getFQID());
	    if( per != null)
        {
            // Create an Extension holding the repository id on the owner
    	    Extension ext = (Extension)m_Factory.createComplexMetadataObject(store,
    	                                                              "ProjectRepository",
    	                               								      "Extension",
    																      per.getFQID().substring(0,8));
    	    // The extension's value stores the repository id; findProjectRepositoryExtensions
    	    // looks extensions up by this name and value.
    	    ext.setValue(strReposId);
            per.getExtensions().add(ext);
            per.updateMetadataAll();
            newId = ext.getFQID();

        }
		return newId;
	}

     public static Person getProjectOwnerbyId(MdFactory m_Factory, MdObjectStore store, String ownerId)
             throws MdException, 
                    RemoteException {

         Person projPerson = null;
	    int flags = 260;
	    String strTemplate = "<Templates><Person><Extensions/></Person></Templates>";

         projPerson = (Person) m_Factory.getOMIUtil().getMetadataAllDepths(store, "Person", ownerId, null, null, strTemplate, flags);
         if (projPerson != null) {
             return projPerson;
         } 

         return null;
     }

	/**
	 * Determine the owner for a BIP project repository - for now assume that there is only
	 * one associated identity and that this is the project owner.
	 * @param m_Factory     - MdFactory Instance
	 * @param strReposId    - the string id of the new repository
	 * @param extensionList - the project repository extensions
	 * @return Identity     - the Identity Object of the project owner
	 * @throws Exception    - thrown on general errors 
	 */
    public static Identity determineProjectOwner(MdFactory m_Factory, String strReposId, List extensionList) throws Exception {
        Identity ident = null;
        Extension ext = null;

        if ( extensionList == null )
        {
            // repository does not have a project owner
            return ident;
        }

        if ( extensionList.size() > 0) {
            // Takes the first extension as the project owner; after
            // findProjectRepositoryExtensions that is the most recently created one.
            ext = (Extension)extensionList.get(0);
            ident = (Identity)ext.getOwningObject();
        } 

        return ident;
    }
    
    
    /**
     * Find project repository extensions in metadata.
     * @param m_Factory     - MdFactory Instance
     * @param strReposId    - the string id of the new repository
     * @return the extensions, newest first, or null if there are none
     */
    public static List findProjectRepositoryExtensions(MdFactory m_Factory,
                                                       String strReposId)
            throws Exception {
        String options = null;
        int flags;

        List extensionList = new Vector(0);
        // Use the default store
        options = "<XMLSELECT search=\"@Name='ProjectRepository' AND @Value ='"
                + strReposId + "'\"/>";
        flags = 335544712;

        extensionList = retrieveObjects(m_Factory,
                                        m_Factory.getStore(),
                                        RepositoryUtil.getFoundationRepositoryId(m_Factory),
                                        "Extension",
                                        flags,
                                        options);

        if (extensionList != null) {
            if (extensionList.size() == 0) {
                // An empty result is turned into null, so callers test for null only.
                extensionList = null;
            } else if (extensionList.size() > 1) {
                Collections.sort(extensionList, new extComparator());
            }
        }

        return extensionList;
    }

    private static class extComparator implements Comparator {
        public int compare(Object obj1, Object obj2) {
            try {
                Extension ext1 = (Extension) obj1;
                Extension ext2 = (Extension) obj2;
                String strDate1 = ext1.getMetadataCreated();
                String strDate2 = ext2.getMetadataCreated();
                // An empty creation stamp makes this return -1 in either argument order, which
                // breaks the comparator contract and can make the sort order unpredictable.
                if (strDate1.length() < 1 || strDate2.length() < 1) {
                    return -1;
                }

                // Creation stamps are compared as numbers, so "10" sorts after "9".
                Double dDate1 = new Double(strDate1);
                Double dDate2 = new Double(strDate2);

                // Sort the list descending.
                return dDate2.compareTo(dDate1);

            } catch (RemoteException ex) {
                Workspace.handleRemoteException(ex);
            }

            return -1;
        }
    }

    
    /**
     * Delete project repository extensions in metadata.
     * Only a failure on the first extension is thrown.
     * @param m_Factory     - MdFactory Instance
     * @param extensionList - extensions to delete
     */
    public static boolean deleteProjectRepositoryExtensions(MdFactory m_Factory, List extensionList) throws Exception {

        Extension ext = null;
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        for (int index = 0; index < extensionList.size(); index++) {
            ext = (Extension) extensionList.get(index);
            try {
                StringHolder outXML = new StringHolder();
                String inXML = "";
                inXML = "<Extension ID=\"" + ext.getFQID() + "\"></Extension>";
                omiConnection.DeleteMetadata(inXML, outXML, "SAS", 268435456, "");
            } catch (Exception e) {
                // Failures after the first extension are swallowed and the loop carries on, so
                // true only means the first delete succeeded.
                if (index == 0) {
                    throw e;
                }
            }
        }
        return true;
    }

}
