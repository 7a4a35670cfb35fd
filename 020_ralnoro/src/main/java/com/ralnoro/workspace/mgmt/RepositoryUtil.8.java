package com.ralnoro.workspace.mgmt;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurityAdminHelper;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.TypeDefinition;
import com.ralnoro.services.information.publicobject.PublicTypeUtility;
import com.ralnoro.visuals.util.XMLUtility;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WAdminResource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RepositoryUtil
{
	private static WAdminResource bundle2 = WAdminResource.getBundle(RepositoryUtil.class);

	/*****************************************************************************
	 * loadDictionaryEntries 
	 * Loads a Type Definition into the repository 
	 * from a file that is shipped with the tool
	 * @param m_Factory
	 * @param strFileName  name of file with type definitions
	 * @param strReposId
	 * @return false if the file could not be read or the definition could not be written
	 */
	public static boolean loadDictionaryEntries(MdFactory m_Factory, String strFileName, String strReposId, String typeName, ArrayList errorList, boolean uiEnabled)
	{
		// Lines are joined with no separator, since readLine drops the line ends; the file's
		// markup must not depend on newlines between tokens.
		String strContents = "";

		try
		{
		   
		   // The stream and reader are never closed, on success or on failure.
		   URL url = XMLUtility.urlFromFile(strFileName);
		   InputStream inputStream = null;
		   inputStream = url.openStream();
		   BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

		   String strBuffer = null;
		   while ((strBuffer = reader.readLine()) != null)
		   {
		      strContents += strBuffer;
		   }
		}
		catch (IOException exc)
		{			
			if(uiEnabled)
			{
				MessageUtil.displayMessage(bundle2.formatString("RepositoryUtil.TypeDictionaryTemplate.fileerror.txt", strFileName, exc.getMessage()), 64);
			}
			else
			{
				try {
					String errorMsg = bundle2.formatString("RepositoryUtil.TypeDictionaryTemplate.fileerror.txt", strFileName, exc.getMessage());
					m_Factory.getUtil().printOutputln(errorMsg);
					errorList.add(errorMsg);
				} catch (RemoteException re) {}	
			}
			return false;
		}

		MdObjectStore store = null;

		try
		{
			int reposIndex  = strContents.lastIndexOf("_ReposID_");
			// Replaces only the last "_ReposID_" placeholder with the repository id; the 9 skipped
			// is that marker's length. If the marker is absent, lastIndexOf gives -1 and
			// substring(0, -1) throws, which the outer catch reports as a failure.
			String strPrototypeXML = strContents.substring(0, reposIndex) + strReposId + strContents.substring(reposIndex + 9);

			String strMetadataType = null;
			Document doc = m_Factory.getOMIUtil().parseXML(strPrototypeXML);
			
			TypeDefinition typeDef = null;
			store = m_Factory.createObjectStore();		
			try
			{	
				typeDef = findTypeDictionaryTemplate(m_Factory, store, strReposId, typeName, errorList);
			}
			catch (MdException exc)
			{
				final MdException finalExc = exc;
				if(uiEnabled)
				{
					// The dialog is posted to the Swing event thread, so finalExc has to be a
					// final copy for the anonymous Runnable to read it.
					SwingUtilities.invokeLater(new Runnable()
					{
				  		public void run()
				  		{
				  			MessageUtil.displayMetadataExceptionMessage(finalExc, "Accessing");
				  		}
					});
				}
				else
				{
					try {						
						m_Factory.getUtil().printOutputln(exc.getMessage());
						errorList.add(exc.getMessage());
					} catch (RemoteException re) {}	
				}
				// A lookup failure returns true rather than false, so a caller looping over
				// several dictionary files carries on with the rest; the error goes only to the
				// dialog or to errorList.
				return true;
			}
			catch (RemoteException ex)
			{				
				errorList.add(ex.getMessage());
				return true;	//Return true to allow processing of other entries to continue
			}

			if (typeDef != null)	//Then an entry is being replaced
			{
				double metadataVersion = typeDef.getDefinitionVersion();
				double fileVersion = metadataVersion;
				NodeList typeDefNodeList = doc.getElementsByTagName("TypeDefinition"); //$NON-NLS-1$
				if (typeDefNodeList == null || typeDefNodeList.getLength() == 0)
				{
					if(uiEnabled)
					{
						MessageUtil.displayMessage(bundle2.formatString("RepositoryUtil.TypeDefinition.MissingTag.Error.txt", strFileName), 64);
					}
					else
					{
						try {
							String errorMsg = bundle2.formatString("RepositoryUtil.TypeDefinition.MissingTag.Error.txt", strFileName);
							m_Factory.getUtil().printOutputln(errorMsg);
							errorList.add(errorMsg);
						} catch (RemoteException re) {}
					}
					return false;
				}
				Node typeDefNode = typeDefNodeList.item(0);
				NamedNodeMap attrs = typeDefNode.getAttributes();
				Node verNode = attrs.getNamedItem("DefinitionVersion"); //$NON-NLS-1$
				if (verNode != null)
				{
					String fileStringVer = verNode.getNodeValue();
					Double definitionVersion = Double.valueOf(fileStringVer);
					fileVersion = definitionVersion.doubleValue();
				}
				// A definition already in the repository with a higher DefinitionVersion than the
				// file's is kept, and this counts as success. With no DefinitionVersion attribute
				// in the file, fileVersion stays equal to the repository version, so the entry is
				// replaced.
				if (metadataVersion > fileVersion)
					return true;
				// before modifying the definition, delete the old type definition
				deleteTypeDefinition(m_Factory, typeDef);
			}

			//-----------Localized name and description of the type-----------//
			String localizedName = PublicTypeUtility.getLocalizedName(typeName);
			if (localizedName == null) localizedName = typeName;
			String localizedDesc = PublicTypeUtility.getLocalizedDescription(typeName);
			if (localizedDesc == null) localizedDesc = ""; //$NON-NLS-1$
			//-----------------------------------------------------------------//			
			
			try
			{
				// The file is parsed again here because the replace branch may not have run. Only
				// the first TypeDefinition element gets the localized Name and Desc. If that
				// element or either attribute is missing, item(0) or getNamedItem gives null and
				// the setTextContent call throws, which the outer catch reports.
				NodeList typeDefNodeList = doc.getElementsByTagName("TypeDefinition"); //$NON-NLS-1$
				if (typeDefNodeList != null)
				{
					Node typeDefNode = typeDefNodeList.item(0);
					NamedNodeMap attrs = typeDefNode.getAttributes();
					Node nameNode = attrs.getNamedItem("Name"); //$NON-NLS-1$
					nameNode.setTextContent(localizedName);
					Node descNode = attrs.getNamedItem("Desc"); //$NON-NLS-1$
					descNode.setTextContent(localizedDesc);
				}
				DOMSource source = new DOMSource(doc);
				StringWriter stringWriter = new StringWriter();
				StreamResult result = new StreamResult(stringWriter);
				// The edited DOM is serialized back to text, because DoRequest takes the request
				// as an XML string.
				TransformerFactory factory = TransformerFactory.newInstance();
				Transformer transformer = factory.newTransformer();
				transformer.transform(source, result);
				strPrototypeXML = stringWriter.toString();
				m_Factory.getOMIUtil().DoRequest(strPrototypeXML, false);
			}
			catch (MdException exc)
			{
				if(uiEnabled)
				{
					MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
					exc.printStackTrace();
				}
				else
				{
					try {
						m_Factory.getUtil().printOutputln(exc.getMessage());
						errorList.add(exc.getMessage());
					} catch (RemoteException re) {}	
				}
				return false;
			}
			catch (RemoteException re)
			{				
				errorList.add(re.getMessage());
				return false;
			}

			//-----------Add the BIP Service "Types" folder tree to the trees----//
			// of the type definition
			MdObjectStore newStore = m_Factory.createObjectStore();
			try
			{
				String strSelect = "<XMLSELECT search=\"" + "@TypeName='" + typeName+"'" + "\" />";
				int flags = 392;
				// get typedefinition metadata object from repository
				List typeList = retrieveObjects(m_Factory, newStore, strReposId, "TypeDefinition", flags, strSelect);

				TypeDefinition dictionaryType = null;
				if (typeList != null && typeList.size() > 0)
				{
					dictionaryType = (TypeDefinition) typeList.get(0);
				}
				// get parent tree metadata object from repository
				String sXMLSelect = "<XMLSELECT search=\"" + "*[@Name='Types' AND @TreeType=\'BIP Folder\']" 
					+ "[ParentTree/Tree[@Name=\'System\' AND @TreeType=\'System\']/SoftwareComponents/*[@Name=\'BIP Service\']]\" />";

				String sOptions = sXMLSelect;
				int flags2 = 392;

				List treeList = m_Factory.getOMIUtil().getMetadataObjectsSubset(newStore, strReposId, "Tree", flags2, sOptions, false);
				// The type is linked only when both the new TypeDefinition and the "Types" folder
				// under the BIP Service system tree are found. If either is missing, the load
				// still returns true with no link made.
				if (treeList.size() > 0)
				{
					if (dictionaryType != null)
					{
						dictionaryType.getTrees().add(treeList.get(0));
						// Only the first matching tree is added, and the whole object is written
						// back with updateMetadataAll.
						dictionaryType.updateMetadataAll();
					}
				}
			}
			finally
			{
				newStore.dispose();
			}
			
			return true;
		}
		catch (Exception exc)
		{
			if(uiEnabled)
			{
				MessageUtil.displayMessage(exc.getMessage());
				exc.printStackTrace();
			}
			else
			{
				try {
					m_Factory.getUtil().printOutputln(exc.getMessage());
					errorList.add(exc.getMessage());
				} catch (RemoteException re) {}	
			}
			return false;
		}
		finally
		{
			// store is still null if the failure came before createObjectStore, so the null check
			// keeps the finally from hiding the original error.
			if (store != null)
			{
				try
				{
					store.dispose();
				}
				catch (RemoteException e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	/*************************************************************************
	 * findTypeDictionaryTemplate
	 * Sees if a type definition with the type name given by typeName already
	 * exists in the repository.
	 * @param m_Factory
	 * @param store      MdObjectStore for retrieval
	 * @param strReposId ID of the repository
	 * @param typeName   Name of TypeDefinition to look for
	 * @return           TypeDefinition pointer or null if non exists
	 * @exception MdException
	 * @exception RemoteException
	 */
	private static TypeDefinition findTypeDictionaryTemplate(MdFactory m_Factory, MdObjectStore store, String strReposId, String typeName, ArrayList errorList) throws MdException, RemoteException
	{
		TypeDefinition typeDef = null;

		//------------build a xmlselect and retrieve the type definition----------//
		String strSelect = "<XMLSELECT search=\"" + "@TypeName='" + typeName+"'" + "\" />";
		int flags = 392;
		List typeList = retrieveObjects(m_Factory, store, strReposId, "TypeDefinition", flags, strSelect);

		if (typeList != null && typeList.size() > 0)
		{
			//Just assume they want to use this one
			typeDef = (TypeDefinition) typeList.get(0);
		}
		return typeDef;
	}

	/*************************************************************************/
	private static boolean deleteTypeDefinition(MdFactory m_Factory, TypeDefinition typedef) throws MdException, RemoteException {

		// If getTypeDefList throws an IOException, knownTypesList stays null and the containsKey
		// call below throws a NullPointerException.
		Map knownTypesList = null;
		try {
			knownTypesList = getTypeDefList(m_Factory);
		} catch (IOException e) {
		} 

		if (typedef != null){
			String typeName = typedef.getTypeName();
			// Only type names listed by getTypeDefList are deleted; any other existing definition
			// is kept, and loading it then adds a second copy.
			if (knownTypesList.containsKey(typeName)){
				String strTemplate = bundle2.getString("RepositoryUtil.TypeDefinition.Template.notrans");  //$NON-NLS-1$
				m_Factory.deletePublicObject( typedef, strTemplate );
			}
		}

		return true;
	}

	/*****************************************************************************
	 * deleteTypeDefinitions 
	 * Deletes the set of Type Definitions defined in the definition file
	 * from the repository 
	 * @param m_Factory
	 * @return boolean indication of success/failure
	 */
	public static boolean deleteTypeDefinitions(MdFactory m_Factory, Repository repos) throws MdException, RemoteException {

		List m_typesList = null;			
		Map knownTypesList = null;
		try {
			knownTypesList = getTypeDefList(m_Factory);
		} catch (IOException e) {
			return false;
		}

		String reposId = repos.getFQID();
		if (reposId != null){
			try 
			{
				m_typesList = populateTypeDefinitionsList( m_Factory, reposId );
			} catch (MdException exc) {
				throw new MdException(bundle2.formatString("RepositoryUtil.PopulateTemplateList.error.txt", exc.getLocalizedMessage()));  //$NON-NLS-1$
			} catch (RemoteException re) {
				throw new MdException(bundle2.formatString("RepositoryUtil.PopulateTemplateList.error.txt", re.getLocalizedMessage()));  //$NON-NLS-1$
			}

			// An empty list means success, because there is nothing to delete. The null check
			// cannot match, since populateTypeDefinitionsList never returns null.
			if (m_typesList == null)
				return false;
			if (m_typesList.isEmpty())
				return true;
			for (int index = 0; index < m_typesList.size(); index++)
			{
				TypeDefinition item = (TypeDefinition) m_typesList.get(index);
				if(item != null) 
				{
					String typeName = item.getTypeName();
					if (knownTypesList.containsKey(typeName)){
						String strTemplate = bundle2.getString("RepositoryUtil.TypeDefinition.Template.notrans");  //$NON-NLS-1$
						m_Factory.deletePublicObject( item, strTemplate );
					}
					else if (typeName.equals("IdentityGroup") || typeName.equals("Person") || typeName.equals("AuthDomain") ){ //$NON-NLS-1$
						String strTemplate = bundle2.getString("RepositoryUtil.TypeDefinition.Template.notrans");  //$NON-NLS-1$
						m_Factory.deletePublicObject( item, strTemplate );
					}
				}				
			}
			return true;
		}
		return false;
	}

	//------------------------- populateTypeDefinitionsList -------------------------//
	public static List populateTypeDefinitionsList( MdFactory m_Factory, String reposId ) throws MdException, RemoteException
	{
		List typesList = null;

		//----Get the list of all the type definition objects in the repository----//
		String strType = "TypeDefinition";  //$NON-NLS-1$
		int flags = 264;

		// The object store made here is passed straight in and never disposed by this method.
		typesList = m_Factory.getOMIUtil().getMetadataObjectsSubset(m_Factory.createObjectStore(), reposId, strType, flags, "", false); //$NON-NLS-1$
		// A null result becomes an empty Vector, so callers only need to test isEmpty.
		if (typesList == null)
			typesList = new Vector();

		return typesList;
	}
	
	/*****************************************************************************
	 * getCurrentRepositoryUpgradeLevel
	 *  
	 * A repository upgrade level is kept in the TextStore objects with the role
	 * "UpgradeLevel" attached to the group named RepositoryUpgrades.  If these
	 * are not found, then the upgrade level is "default".  ("0" for FIXPACK, "9.1" for the release)
	 * 
	 * @param m_Factory
	 * @param strReposId  ID of the repository to search
	 * @param identifier  "FIXPACK" to get the fixpack, otherwise the release is returned
	 * @return String - current repository update level
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static String getCurrentRepositoryUpgradeLevel(MdFactory m_Factory, String strReposId, String identifier) throws MdException, RemoteException
	{
		String firstrelease="9.1";
		String firstfixpack="0";
		List resultList = null;

		//--------- Use tag group to search for objects based on certain criteria----//
		//--------- This is the same type of procedure as the xmlsearch-------------//
		MdObjectStore store = m_Factory.createObjectStore();
		String template = "<Templates><TextStore Name=\"\" StoredText=\"\" TextRole=\"\"><Objects><Group Name=\"\" /></Objects></TextStore></Templates>"; //$NON-NLS-1$ 
		String select   = "<XMLSELECT search=\"TextStore[@TextRole=\'UpgradeLevel\'][Objects/Group[@Name=\'RepositoryUpgrades\']]\"/>"; //$NON-NLS-1$
		String strOptions = template + select;
		int flags = 388;
		try 
		{
		   resultList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "TextStore", flags, strOptions, false); //$NON-NLS-1$
		} 
		catch (MdException e){
			store.dispose();
			throw e;
		}
		catch (RemoteException re){
			store.dispose();
			throw re;
		} 

		// No records means the defaults, fixpack "0" and release "9.1". resultList is assumed to
		// be non-null here.
		if (resultList.size() == 0){
			store.dispose();
			//return default if the record doesn't exist
			if (identifier.equalsIgnoreCase("FIXPACK"))
				return firstfixpack;
			else
				return firstrelease;			
		}

		String fixPack=firstfixpack;
		String level  =firstrelease;

		for (int i =0;i<resultList.size();i++)
		{
			//------------retrieve the objects from the list------------//
			TextStore ts = (TextStore) resultList.get(i);
			// This marker record shares the UpgradeLevel role but is not a release record, so it
			// is skipped.
			if (ts.getName().equalsIgnoreCase("AdminMetadata Conversion"))		//$NON-NLS-1$
				continue;
			String reposfixPack    = ts.getStoredText();
			String reposlevel   = ts.getName();
			// StoredText must be a decimal integer, or Integer.valueOf throws
			// NumberFormatException. For example, records "9.1"/"2" and "9.2"/"1" give release
			// "9.1" with fixpack "2".
			Integer reposfixPackInt  = Integer.valueOf(reposfixPack);

			/* If we have a higher fixpack, then use that level. */ 
			/* This is the multi-source scenario.  We can use the level of the highest fixpack. */ 
			if (reposfixPackInt.compareTo(Integer.valueOf(fixPack)) >= 0){
				fixPack = reposfixPack;
				level   = reposlevel;
			}
		}

		store.dispose();
		
		if (identifier.equalsIgnoreCase("FIXPACK"))
			return fixPack;
		else
			return level;			
	}
	/*****************************************************************************
	 * getUpgradeGroupRecord
	 *  
	 * The repository upgrade database is housed in a group named RepositoryUpgrades.
	 * This method retrieves the object and its notes or null if it does not exist. 
	 * @param m_Factory
	 * @param Repository to use for storing/retrieving Group used for update records
	 * @return Group  -   Group at the root of the Upgrade database
	 */
	public static Group getUpgradeGroupRecord(MdFactory m_Factory, MdObjectStore store, String strReposId) throws Exception 
	{
		List resultList = null;

		String template = "<Templates><Group><Notes><TextStore Name=\"\" StoredText=\"\" TextRole=\"\" /></Notes></Group></Templates>"; //$NON-NLS-1$ 
		String select   = "<XMLSELECT search=\"Group[@Name=\'RepositoryUpgrades\'][Notes/TextStore[@TextRole=\'UpgradeLevel\' OR @TextRole=\'Marker\']]\"/>"; //$NON-NLS-1$
		String strOptions = template + select;
		int flags = 388;

		resultList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Group", flags, strOptions, false); //$NON-NLS-1$
		// Only the first RepositoryUpgrades group that has an UpgradeLevel or Marker note is
		// returned.
		if (resultList == null || resultList.size() == 0)
		{
			return null;
		}

		Group grp = (Group) resultList.get(0);

		return grp;
	}
	
	/*****************************************************************************
	 * getRepositoryDetailsProperty
	 *  
	 * The presence of a property named RepositoryDetails is supposed to be the 
	 * definitive indicator as to whether the repository has been initialized.  
	 *  
	 * @param m_Factory
	 * @param Repository to use for storing/retrieving Group used for update records
	 * @return the RepositoryDetails property, or null if it does not exist
	 */	
	public static Property getRepositoryDetailsProperty(MdFactory m_Factory, MdObjectStore store, String strReposId) throws Exception 
	{
		List resultList = null;
		
		String template = "<Templates><Property Name=\"\" DefaultValue=\"\"><AssociatedObject><Group Name=\"\" /></AssociatedObject></Property></Templates>"; //$NON-NLS-1$ 
		String select   = "<XMLSELECT search=\"Property[@Name=\'RepositoryDetails\'][AssociatedObject/Group[@Name=\'RepositoryUpgrades\']]\"/>";
		String strOptions = template + select;
		int flags = 388;
		
		resultList = m_Factory.getOMIUtil().getMetadataObjectsSubset( store, strReposId, "Property", flags, strOptions, false);
		if (resultList == null || resultList.size() ==0)
		{
			return null;
		}
		Property prop = (Property) resultList.get(0);
		
		return prop;				
	}

	/*****************************************************************************
	 * createUpdateRecord
	 * AdminMetadata objects are versioned, and a record of the metadata changes
	 * is kept to assist during the upgrade process.  This method creates records 
	 * of the upgrades.
	 * @param m_Factory
	 * @param repos    Repository to use for storing/retrieving Group used for update records
	 * @param release  release recorded as the name of the upgrade record
	 * @param fixpack  fixpack recorded as the stored text of the upgrade record
	 * @throws Exception
	 */
	public static void createUpdateRecord( MdFactory m_Factory, Repository repos, String release, String fixpack )  throws Exception 
	{
		try 
		{
			IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
			//----------Group in which all the records are created---------//
			String reposId       = repos.getFQID();
			
			// Don't try to make the marker if we don't need to.
			if (needsUpgradeRecord(m_Factory,reposId,release,fixpack)){

				MdObjectStore store     = m_Factory.createObjectStore();
				// Each row is type, identity, G or D, permission, and a final empty field: PUBLIC
				// is granted ReadMetadata and denied WriteMetadata.
				String[][] PublicAuthOnUpgradeRecords = {
						{"IdentityGroup","PUBLIC","G","ReadMetadata",""},
						{"IdentityGroup","PUBLIC","D","WriteMetadata",""}
				};

				Group grp=null;
				String grpId=null;
				grp = getUpgradeGroupRecord(m_Factory,store,reposId);
				if (grp != null) {
					// Characters 9 to 16 of the FQID are passed as the short repository id; the
					// FQID must be at least 17 characters long.
					TextStore ts = (TextStore) m_Factory.createComplexMetadataObject(store, release, "TextStore", reposId.substring(9,17) );	 //$NON-NLS-1$
					ts.setStoredText(fixpack);
					ts.setTextRole("UpgradeLevel"); //$NON-NLS-1$
				    grp.getNotes().add(ts);

				    Property prop = null;
				    prop = getRepositoryDetailsProperty(m_Factory,store, reposId);
				    if (prop == null)
				    {
				    	String propName = "RepositoryDetails";
				    	String propRole = "initialization";
				    	String propDesc = bundle2.getString("RepositoryUtil.RepositoryDetailsProperty.description.txt");
						String defaultValue = repos.getType() + ":" + repos.getName();
						prop = (Property) m_Factory.createComplexMetadataObject(store,  propName, "Property",  reposId.substring(9,17));//$NON-NLS-1$
						prop.setPropertyName(propName);
						prop.setPropertyRole(propRole);
						prop.setDesc(propDesc);
						prop.setDefaultValue(defaultValue); 
						grp.getProperties().add(prop);				    	
				    }
				    grpId = grp.getFQID();
				    grp.updateMetadataAll();
				}
				else
				{
					// When no group exists, the group, its first note and the RepositoryDetails
					// property are all created in one AddMetadata call. The values are placed in
					// the XML without escaping, so a quote or ampersand in release, fixpack or the
					// repository name breaks the request.
					StringHolder outXML = new StringHolder();
				    String propName = "RepositoryDetails";
				    String propRole = "initialization";
				    String propDesc = bundle2.getString("RepositoryUtil.RepositoryDetailsProperty.description.txt");
					String defaultValue = repos.getType() + ":" + repos.getName();
					StringBuffer inXMLBuffer = new StringBuffer();
					inXMLBuffer.append("<Group Name=\"RepositoryUpgrades\">");
					inXMLBuffer.append("<Notes>");
					inXMLBuffer.append("<TextStore Name=\"" + release + "\" StoredText=\""+ fixpack + "\" TextRole=\"UpgradeLevel\"/>");
					inXMLBuffer.append("</Notes>");
					inXMLBuffer.append("<Properties>");
					inXMLBuffer.append("<Property Name=\"" + propName + "\" PropertyName=\"" + propName + "\" PropertyRole=\"" + propRole + "\" Desc=\""+ propDesc + "\" DefaultValue=\"" + defaultValue + "\"/>");
					inXMLBuffer.append("</Properties>");
					inXMLBuffer.append("</Group>");
					String inXML = inXMLBuffer.toString();
					
					omiConnection.AddMetadata(inXML, reposId, outXML, "SAS", 268435456, "");	
					String outXMLString = outXML.value;
					Document mainDoc = m_Factory.getOMIUtil().parseXML( outXMLString );
					if (mainDoc != null)
					{
						Node firstNode = mainDoc.getFirstChild();
						NamedNodeMap  firstNodeMap  = firstNode.getAttributes();
						// The new group's Id is read from the first element of the returned XML.
						// It is needed to target the authorizations below.
						grpId = firstNodeMap.getNamedItem("Id").getNodeValue(); //$NON-NLS-1$
					}					
				}

				// Add the group authorizations
				if (grpId != null)
				{
					// Use the security administration API to construct object authorizations
					ISecurityAdmin iSecAdmin = null;
					iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
					if(iSecAdmin == null)
						throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error5.txt")); //$NON-NLS-1$

					String strFoundationId = getFoundationRepositoryId(m_Factory);
					// Keeps the part of the foundation id after the first '.'. If there is no dot,
					// indexOf gives -1 and the whole id is kept.
					String shortFoundationId = strFoundationId.substring(strFoundationId.indexOf('.')+1, strFoundationId.length());
					String strAdminACT = "OMSOBJ:AccessControlTemplate/" + getActId(iSecAdmin, bundle2.getString("RepositoryUtil.SASAdminACT.Name.notrans"), shortFoundationId); //$NON-NLS-1$
					String strGRPObjID = "OMSOBJ:Group/" + grpId; //$NON-NLS-1$
					//-------creating an transactional context-------------//
					StringHolder shTransContext = new StringHolder();
					// The ACT and the PUBLIC authorizations are applied within one transaction
					// context on the group, which is ended with flag 1.
					iSecAdmin.BeginTransactionContext(strGRPObjID, 0, shTransContext);
					//--------------Apply the SAS Administrator ACT--------------//
					iSecAdmin.ApplyACTToObj(shTransContext.value, "", 0 , strAdminACT);
					// authorizations are applied
					iSecAdmin.SetAuthorizationsOnObj("", strGRPObjID, 0, PublicAuthOnUpgradeRecords);
					iSecAdmin.EndTransactionContext(shTransContext.value, strGRPObjID, 1);
				}
				// The store is not disposed if any step above throws.
				store.dispose();
			}
		}
		catch (Exception e){
			throw e;
		} 
	}

	private static boolean needsUpgradeRecord(MdFactory m_Factory, String strReposId, String release, String fixpack) throws Exception 
	{
		List resultList = null;
		
		String fixPack = null;
		String currentlevel  = null;
		Integer reposfixPackInt = null;
		// fixpack must parse as an integer, or the check fails with NumberFormatException before
		// any query runs.
		Integer   usedFixPack   = Integer.valueOf(fixpack); 

		// The return value is unused; the call only fetches the connection handle.
		m_Factory.getConnection().getCMRHandle();
		
		//--------- Use tag group to search for objects based on certain criteria----//
		//--------- This is the same type of procedure as the xmlsearch-------------//
		MdObjectStore store = m_Factory.createObjectStore();
		String template = "<Templates><TextStore Name=\"\" StoredText=\"\" TextRole=\"\"><Objects><Group Name=\"\" /></Objects></TextStore></Templates>"; //$NON-NLS-1$ 
		String select   = "<XMLSELECT search=\"TextStore[@Name=\'" + release + "\' AND @TextRole=\'UpgradeLevel\'][Objects/Group[@Name=\'RepositoryUpgrades\']]\"/>"; //$NON-NLS-1$
		String strOptions = template + select;
		int flags = 388;
		try {
			resultList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "TextStore", flags, strOptions, false); //$NON-NLS-1$
		} catch (MdException e) {
			store.dispose();
			throw e;
		}
		catch (RemoteException re){
			store.dispose();
			throw re;
		} 

		if (resultList.size() == 0){
			store.dispose();
			return true;
		}

		for (int i =0;i<resultList.size();i++)
		{
			//------------retrieve the objects from the list------------//
			TextStore ts = (TextStore) resultList.get(i);
			fixPack    = ts.getStoredText();
			currentlevel   = ts.getName();
			reposfixPackInt  = Integer.valueOf(fixPack);
			// The query already filters on Name equal to release, so this test repeats that
			// filter. A single entry at a higher or equal fixpack is enough to skip the record;
			// for example, a stored "3" with a requested "2" needs no record.
			if ( currentlevel.equals(release) )
			{
				/* The current repository version is the same as (or greater than) the one we're asking about. */
				if (reposfixPackInt.compareTo(usedFixPack) >= 0){
					store.dispose();
					return false;
				}
			}
		}
		store.dispose();
		return true;
	}

}
