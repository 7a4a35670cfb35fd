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
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsRepositoryUtil;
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

   // Sorts extensions by creation date, newest first
   private static class extComparator implements Comparator {
        public int compare(Object obj1, Object obj2){
                try {
                Extension ext1 = (Extension)obj1;
                Extension ext2 = (Extension)obj2;
                String strDate1 = ext1.getMetadataCreated();
                String strDate2 = ext2.getMetadataCreated();
                // An empty creation date on either side always returns -1, so the ordering is not
                // symmetric for such entries; a non-numeric non-empty date makes new Double throw
                // NumberFormatException, which is not caught here.
                if (strDate1.length() < 1 || strDate2.length() < 1)
                    return -1;
                Double dDate1 = new Double(strDate1);
                Double dDate2 = new Double(strDate2);
                // Arguments are swapped so larger (later) dates sort first: 2.0 against 1.0
                // returns -1, placing the 2.0 extension ahead.
                return (dDate2.compareTo(dDate1));
                }
                catch (RemoteException ex) {
                    Workspace.handleRemoteException (ex);
     		        return -1;
                }
      }
   }

/**
 *
 * Create a Custom Tree Folder  named <Repository Name> in BIPTree
 * @param m_Factory  the mdfactory used to connect to a Repository
 * @param repos  the repository the folder is created for
 *
 * @return nothing  -  if already exists, nothing is done
 *
 */


public static void createBIPTreeCustom(MdFactory m_Factory, Repository repos)
                    throws Exception
 {

    String strReposId = repos.getFQID();
    String strReposName = repos.getName();

        // Nothing to do if the folder already exists.
        if (WsRepositoryUtil.BIPTreeExists(m_Factory, strReposId)) 
            return;

        // first get BIPService Tree Folder's Id from Foundation Repository.
        String bipServiceId = getFoundationRepositoryBIPService(m_Factory);

        if (bipServiceId == null)
        {
            throw new Exception(bundle2.getString("RepositoryUtil.FoundationBIPServiceId.NotFound.Error.txt"));
        }



// Every text placed into an XML attribute value below is escaped first, so repository names with
// quotes or angle brackets do not break the request.
String scCustomDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.BIPServiceCustom.Description.txt"));
String reposFolderDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.formatString("RepositoryUtil.CustomReposFolder.Description.txt", strReposName));
String reposFolderName = m_Factory.getOMIUtil().cleanStringForXML(strReposName);

StringBuffer inXMLBuffer = new StringBuffer();

inXMLBuffer.append("<SoftwareComponent " +
        "Name=\"BIP Service\" " +

        "Desc=\"" + scCustomDesc + "\" " +
        "ClassIdentifier=\"E5F27790-2149-11D6-8828-AA0004006D06\" " +
        "IsLicensed=\"0\" " +
        "Major=\"9\" " +
        "Minor=\"2\" " +
        "ProductName=\"SAS\" " +
        "Platform=\"Java\" " +
        "PublicType=\"RootFolder\" " +
        "UsageVersion=\"1000000.0\" " +
        ">");

inXMLBuffer.append("<SoftwareTrees>");
            inXMLBuffer.append("<Tree " +
                "Name=\"" + reposFolderName + "\" " +
                "Desc=\"" + reposFolderDesc + "\" " +
                "TreeType=\"BIP Folder\" " +
                "PublicType=\"Folder\" " +
                "UsageVersion=\"1000000.0\"" +
                ">");

inXMLBuffer.append("<SoftwareComponents>");
  // Links the new folder to the foundation repository's BIP service component by reference rather
  // than creating a copy.
  inXMLBuffer.append("<SoftwareComponent Objref=\"" + bipServiceId + "\" />");
inXMLBuffer.append("</SoftwareComponents>");

            inXMLBuffer.append("</Tree>");
inXMLBuffer.append("</SoftwareTrees>");
inXMLBuffer.append("</SoftwareComponent>");


String inXML = inXMLBuffer.toString();

     try
      {
         StringHolder outXML = new StringHolder();

         // Add the tree metadata;.
         m_Factory.getOMIUtil().addMetadata(inXML, strReposId.substring(strReposId.indexOf('.') + 1, strReposId.length()),outXML,268435456);

         // Wrap the addMetadata output so it parses as a single document
         String outXMLString = "<dummy>" + outXML.value + "</dummy>";
         Document mainDoc = m_Factory.getOMIUtil().parseXML(outXMLString);

         if (mainDoc != null)
         {
          String[][] PublicDenials = {
		      // Public Denials
		      {"IdentityGroup", "PUBLIC", "D", "WriteMetadata", ""},
              {"IdentityGroup", "PUBLIC", "D", "CheckInMetadata", ""},
          };

          IOMI omiConnection = m_Factory.getConnection().getCMRHandle();

          // Try to get ISecurityAdmin from the connection
          ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
          if (iSecAdmin == null)
             throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error8.txt")); 

	         Element replyRoot = mainDoc.getDocumentElement();
             
             NodeList nodeList = replyRoot.getElementsByTagName("SoftwareComponent");

             // should be only one, but just in case we have more than one, just grab the first one;
             Node currentNode = nodeList.item(0);
             NamedNodeMap nodeMap = currentNode.getAttributes();
             String strName =  nodeMap.getNamedItem("Name").getNodeValue();
             // The ACL steps run only when the returned component carries the name written above;
             // otherwise the folder is left with default authorizations and no error is raised.
             if (strName.equals("BIP Service")) 
             {
              String strResourceId = "OMSOBJ:SoftwareComponent/" + nodeMap.getNamedItem("Id").getNodeValue();

              String strFoundationId = getFoundationRepositoryId(m_Factory);
              // Strips the prefix up to the first dot, as for the repository id passed to
              // addMetadata.
              String shortFoundationId = strFoundationId.substring(strFoundationId.indexOf('.') + 1, strFoundationId.length());              
              String strAdminACT = "OMSOBJ:AccessControlTemplate/" + getActId(iSecAdmin, bundle2.getString("RepositoryUtil.SASAdminACT.Name.notrans"), shortFoundationId);
        
		       StringHolder shTransContext = new StringHolder();

               // copy and apply -SAS adminstrators ACEs on Folder
               iSecAdmin.BeginTransactionContext(strResourceId, 0, shTransContext);
   	           iSecAdmin.ApplyACTToObj(shTransContext.value, "", 0, strAdminACT);


	          // Now we must set the Public group denial rules on the Root Tree folder.
		       iSecAdmin.SetAuthorizationsOnObj(shTransContext.value, "", 0, PublicDenials);


                // If current user is unrestricted, then don't add them to the ACL
                ConnectedIdentityInfo connUserInfo = new ConnectedIdentityInfo(m_Factory);
                // The creator gets explicit grants unless connected as the PUBLIC group or holding
                // an unrestricted user class, since the PUBLIC denials above would otherwise lock
                // the creator out of writing the folder.
                if (!(connUserInfo.m_Name.equalsIgnoreCase("Public") && connUserInfo.m_Type.equalsIgnoreCase("IdentityGroup")) &&
                    !connUserInfo.m_UserClass.toUpperCase().contains("UNRESTRICTED"))
                { 
                    String[][] CreatorAuths = {
                             // User saved this object so they should have ReadMetadata and WriteMetadata
                             {connUserInfo.m_Type, connUserInfo.m_Name, "G", "ReadMetadata", ""},
                             {connUserInfo.m_Type, connUserInfo.m_Name, "G", "WriteMetadata", ""},
                     };
                     // Apply Modifier ACEs
		             iSecAdmin.SetAuthorizationsOnObj(shTransContext.value, "", 0, CreatorAuths);
                }
		        // Commits the template, denials and creator grants together on the new root
		        // folder.
		        iSecAdmin.EndTransactionContext(shTransContext.value, strResourceId, 1);

             }  // end if strName

         }
      }
    catch(Exception e)
    {
        // throw the exception again, to caller handles it.
        throw e;
    }

}

/**
 *
 * Grants SASUSERS Write permission on the Channels folder of the foundation BIP tree.
 *
 * @return false if the Channels folder was not found, true otherwise
 *
 */
public static boolean setChannelsFolderPermissioninBIPTree(MdFactory m_Factory, Repository repos) throws Exception
{     
         Tree channelsFolder = null;
         String strReposId = repos.getFQID();
         
         // Only the foundation repository has the Channels folder; other repository types report
         // success without changes.
         if (!repos.getType().equalsIgnoreCase("FOUNDATION")) 
                return true;         

		 MdObjectStore store = m_Factory.createObjectStore();
		
		 // find the Channels folder under System/Publishing
		 String sXMLSelect = "<XMLSELECT search=\"*[@Name='Channels'][ParentTree/*[@Name='Publishing']/ParentTree/*[@Name='System']/SoftwareComponents/*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']]\" />";

         String sOptions = sXMLSelect;
		 int flags = 392; 
		 List treeList = null;    
  		 treeList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Tree", flags, sOptions, false);
		 // An empty result returns before dispose, so the store is not released on this path.
		 if (treeList == null || treeList.size() <= 0)
                return false;

         channelsFolder  = (Tree)treeList.get(0);

         if (channelsFolder != null)
         {
            IOMI omiConnection = m_Factory.getConnection().getCMRHandle();

            // Try to get ISecurityAdmin from the connection
            ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);

            if (iSecAdmin == null)
             throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error6.txt")); 

            String SASUsersAuthOnUpgradeRecords[][] = {                        
                         {"IdentityGroup", "SASUSERS", "G", "Write", ""},
            };
            String strTreeObjID = "OMSOBJ:Tree/" + channelsFolder.getFQID();
  		        			
             
            // Apply the grant on the Channels folder.
		    iSecAdmin.SetAuthorizationsOnObj("", strTreeObjID, 0, SASUsersAuthOnUpgradeRecords);
			
         }
	  
         store.dispose();

         return true;
}

/**
 *
 * Sets the tree type of the main System BIP folder & users base folder
 * to System
 *
 * @return true if both folders were found, false otherwise
 *
 */
public static boolean updateTreeTypesinBIPTree(MdFactory m_Factory, Repository repos) throws Exception
{     
         Tree systemFolder = null;
         Tree usersFolder = null;         
         String strReposId = repos.getFQID();
         
         if (!repos.getType().equalsIgnoreCase("FOUNDATION")) 
                return false;         

		 MdObjectStore store = m_Factory.createObjectStore();
		
		 // find the System folder
		 String sXMLSelect = "<XMLSELECT search=\"*[@Name='System'][SoftwareComponents/*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']]\" />";

         String sOptions = sXMLSelect;
		 int flags = 392; 
		 List treeList = null;    
  		 treeList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Tree", flags, sOptions, false);
		 // A missing folder does not stop the update; the other folder is still changed and saved,
		 // and false is returned afterwards.
		 if (treeList != null && treeList.size() > 0)
         {
                systemFolder  = (Tree)treeList.get(0);
         }     

         if (systemFolder != null)
         {
              systemFolder.setTreeType("System");
         }
         
         // Now set the tree type of the Users base folder to System. Its name comes from
         // Common.DefaultFolderPolicy.txt
         String  usersFoldername = bundle.getString("Common.DefaultFolderPolicy.txt");
         // The folder name is inserted into the search unescaped, so a name containing a single
         // quote would change the XPath expression.
         sXMLSelect = "<XMLSELECT search=\"*[@Name='" + usersFoldername + "'][SoftwareComponents/*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']]\" />";

         sOptions = sXMLSelect;
		 flags = 392; 
		 treeList = null;    
  		 treeList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Tree", flags, sOptions, false);
		 if (treeList != null && treeList.size() > 0)
         {
                usersFolder  = (Tree)treeList.get(0);
         }     

         if (usersFolder != null)
         {
            usersFolder.setTreeType("System"); 
         }        

         // Both tree type changes are written in one save through the shared store.
         store.updatedMetadataAll();

         store.dispose();

         if (systemFolder == null || usersFolder == null) 
            return false;

return true;
}


public static String getFoundationRepositoryBIPService(MdFactory m_Factory) throws MdException, RemoteException

{
         String FoundationReposId = null;
         String bipServiceID = null;

         m_Factory.getConnection().getCMRHandle();

         try
         {

        // Use OMIUtil to get the reposId
        FoundationReposId = getFoundationRepositoryId(m_Factory);

        if (FoundationReposId==null)
           return null;

        bipServiceID = getBIPTreeId(m_Factory, FoundationReposId);

        return bipServiceID;
        }
         catch (MdException e)
        {
           throw e;
        }
         catch (RemoteException re)
        {
           throw re;
        }


}

/** Finds the tree folder with the given name that belongs to the repository's BIP service component.
 *
 */
 public static Tree getRepositoryFolder(MdStore store, String repositoryName, String reposId)
	throws RemoteException, MdException {

     Tree repositoryTree = null;
     
     MdFactory factory = Workspace.getMdFactory();
     // repositoryName is also inserted unescaped into the search expression.
     String select = "<XMLSelect search=\"Tree[@Name = '" + repositoryName +
		"'][SoftwareComponents/SoftwareComponent[@Id='" + getBIPTreeId(factory, reposId) + "']]\" />";
  	 String template = "<Templates><Tree><SoftwareComponents/></Tree></Templates>";
	 String options = select + template;
	 int flags = 396;

	 List trees = factory.getOMIUtil().getMetadataObjectsSubset(store, reposId,
		"Tree", flags, options, false);
	 // Throws NullPointerException if getMetadataObjectsSubset returns null, as the checks in
	 // other methods allow for.
	 if (trees.size() > 0) 
            repositoryTree = (Tree)trees.get(0);
		
		return repositoryTree;

    }

	public static Tree getRepositoryFolder(MdObjectStore store, String strReposId)
		throws RemoteException, MdException {
	 Tree repositoryTree = null;
	 SoftwareComponent sc = null;
	 MdFactory factory = Workspace.getMdFactory();

	 String strSelect = "<XMLSelect search=\"*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']\"/>";
	 String strTemplate = "<Templates><SoftwareComponent Name=\"\"><SoftwareTrees/></SoftwareComponent></Templates>";
	 String strOptions = strTemplate + strSelect;
	 int flags = 396;
	 List comps = factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId,
		"SoftwareComponent", flags, strOptions, false);
	 // Only the first matching component and its first software tree are used; any others are
	 // ignored.
	 if (comps.size() > 0) {
		sc = (SoftwareComponent)comps.get(0);
		Vector trees = new Vector(sc.getSoftwareTrees());
	 if (trees.size() > 0) 
             repositoryTree = (Tree)trees.get(0);
		
		return repositoryTree;
	 }

	 return null;
	}

        
       // Removes the first software component association of the custom tree folder that does not belong to
        // this repository, and adds the foundation repository's BIP service component.
        public static void updateCustomRepositoryFolderSoftwareComponentAssociations(MdFactory m_Factory, String strReposId)
                throws Exception
        {
                 MdObjectStore store = m_Factory.createObjectStore();
                Tree reposFolder = getRepositoryFolder(store, strReposId);	
                
                if (reposFolder == null)
                    return;
                
                List scList = reposFolder.getSoftwareComponents();
                SoftwareComponent oldSC = null;

                Iterator iter = scList.iterator();
                while(iter.hasNext())
                {
                    SoftwareComponent scObject = (SoftwareComponent)iter.next();
                    // The FQID's first 8 characters are compared with characters 9 to 16 of
                    // strReposId, so strReposId must be at least 17 characters long or substring
                    // throws; only the first non-matching component is removed.
                    if (!scObject.getFQID().substring(0,8).equalsIgnoreCase(strReposId.substring(9,17)))
                    {
                        oldSC = scObject;
                        break;
                    }
                }

                if (oldSC != null)
                {
                    // Removal goes through a freshly fetched list; it takes effect only if
                    // getSoftwareComponents returns the same live list each time.
                    reposFolder.getSoftwareComponents().remove(oldSC);
                }

                // Make sure we add new foundation reference
                String FoundationReposId = getFoundationRepositoryId(m_Factory);                
                if (FoundationReposId!=null)
                {
                    SoftwareComponent foundationSC = getBIPTreeObject(m_Factory, FoundationReposId);
                    // The foundation component is added even when it was already associated, so
                    // repeated calls can leave a duplicate entry.
                    reposFolder.getSoftwareComponents().add(foundationSC);
                }

                reposFolder.updateMetadataAll();
                // The store is disposed only after a successful save; an exception leaves it open.
                store.dispose();
        }

    private static String getFoundationRepositoryId(MdFactory m_Factory) throws MdException, RemoteException
{
         String FoundationReposId = null;

        try
         {
        // Use OMIUtil to get the reposId
        CMetadata FoundationObj = m_Factory.getOMIUtil().getFoundationRepository();
        if (FoundationObj==null)
           return null;

        FoundationReposId = FoundationObj.getId();

        return FoundationReposId;
        }
         catch (MdException e)
        {
           throw e;
        }
         catch (RemoteException re)
        {
           throw re;
        }


}


/**
 * Call this method to associate a project repository to an owner Identity (Person,Group)
 * @param m_Factory the mdfactory used to connect to a Repository
 * @param strReposId the id of the project repository
 * @param owner the Identity (Person, Group) that will be associated as the owner of the created Extension
 *
 * @return the id of the created extension, or null if the owner was not found.
 * or  exception is thrown
 *
 */

    public static String associateIdentityToProjectRepos(MdFactory m_Factory, String strReposId, Identity owner) throws Exception
    {

    	String newId = null;
	m_Factory.getConnection().getCMRHandle();
        MdObjectStore store = m_Factory.createObjectStore();

        Person per = getProjectOwnerbyId(m_Factory, store, owner.getFQID());
	if (per != null) {
	   // The new Extension is created in the Person's repository, taken from the first 8
	   // characters of the Person's FQID.
	   Extension ext = (Extension)m_Factory.createComplexMetadataObject(store, "ProjectRepository", "Extension", per.getFQID().substring(0,8));
           ext.setValue(strReposId);
	   per.getExtensions().add(ext);
	   per.updateMetadataAll();
           // Returns null when the owner Person is not found, and no store dispose happens on any
           // path.
           newId = ext.getFQID();
	}

	return newId;

    }

    // Retrieve the Person with its Extensions using getMetadataAllDepths
    public static Person getProjectOwnerbyId(MdFactory m_Factory, MdObjectStore store, String ownerId) 
		throws MdException, RemoteException{

            Person projPerson = null;
	    int flags = 260;
	    String strTemplate = "<Templates><Person><Extensions/></Person></Templates>";
	    projPerson = (Person)m_Factory.getOMIUtil().getMetadataAllDepths(store, "Person", ownerId, null, null, strTemplate, flags);

	    if (projPerson != null) {
		    return projPerson;
	    }
	    else return null;
	}

   public static Identity determineProjectOwner(MdFactory m_Factory, String strReposId, List extensionList)
                throws Exception
    {
    Identity ident = null;
    if (extensionList == null) return ident;
    // The list is expected to be sorted newest first, so the owner of the newest extension is
    // chosen.
    if (extensionList.size() > 0) {
        Extension ext = (Extension)extensionList.get(0);
        ident = (Identity)ext.getOwningObject();
	 }
      return ident;
    }

   public static List findProjectRepositoryExtensions(MdFactory m_Factory, String strReposId)
                    throws Exception

 {
        List extensionList = new Vector(0);
	String options = "<XMLSELECT search=\"@Name='ProjectRepository' AND @Value ='" + strReposId + "'\"/>";

	int flags =  335544712;
	// Extensions are looked up only in the foundation repository; a null foundation id is passed
	// through unchanged.
	extensionList = retrieveObjects(m_Factory, m_Factory.getStore(), getFoundationRepositoryId(m_Factory), "Extension", flags, options);

	// An empty result yields null rather than an empty list, so callers must check for null.
	if (extensionList != null && extensionList.size() != 0) {
		if (extensionList.size() > 1) 
 		   Collections.sort(extensionList, new extComparator());
                return extensionList;
	}

        return null;
 }


// Deletes all the extensions in extensionList; only a failure on the one at index 0 is thrown

public static boolean deleteProjectRepositoryExtensions(MdFactory m_Factory, List extensionList)
                    throws Exception

 {
    Extension ext = null;
    IOMI omiConnection = m_Factory.getConnection().getCMRHandle();

    int index = 0;
    // Failures after the first are swallowed so the remaining extensions are still attempted; with
    // the list sorted newest first, index 0 is the newest extension.
    for (index=0; index<extensionList.size(); index++)
    {
       ext = (Extension)extensionList.get(index);

       try {
	     StringHolder outXML = new StringHolder();
	     String inXML = "";
   	     inXML = "<Extension ID=\"" + ext.getFQID() + "\"></Extension>";
             // A null list throws NullPointerException at size(); true is returned whenever no
             // exception escapes.
             omiConnection.DeleteMetadata(inXML, outXML, "SAS", 0x10000000, "");
	}
	catch (Exception e) { if (index==0) throw e;}
    }  // for
    return true;
 }

    
 
}
