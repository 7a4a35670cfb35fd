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
import com.ralnoro.visuals.util.XMLUtility;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.Workspace;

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

public class RepositoryUtil {

    public static boolean loadDictionaryEntries(MdFactory m_Factory, String strFileName,
            String strReposId, String searchName, ArrayList errorList, boolean uiEnabled) {
        // The lines are joined with no separator, so any line breaks in the file are lost; the
        // template must not depend on them.
        String strContents = "";
        try {
            URL url = XMLUtility.urlFromFile(strFileName);
            InputStream inputStream = null;
            inputStream = url.openStream();
            BufferedReader reader = new BufferedReader (new InputStreamReader(inputStream, "UTF-8"));
            String strBuffer = null;
            while ((strBuffer = reader.readLine()) != null) {
                // Each pass copies the whole accumulated string, so the cost grows with the square
                // of the file size.
                strContents = new StringBuffer().append(strContents).append(strBuffer).toString();
            }
        } catch (IOException exc) {
            if (uiEnabled == true) {
                MessageUtil.displayMessage(
                        bundle2.formatString("RepositoryUtil.TypeDictionaryTemplate.fileerror.txt", strFileName, exc.getMessage()),
                        64);
            }
            else {
                try {
                    String errorMsg = bundle2.formatString("RepositoryUtil.TypeDictionaryTemplate.fileerror.txt", strFileName, exc.getMessage());
                    m_Factory.getUtil().printOutputln(errorMsg);
                    errorList.add(errorMsg);
                }
                catch (RemoteException re) {
                }

            }
            // A read failure is reported once, either in a dialog or in the printed output and
            // errorList, and nothing is sent to the server.
            return false;
        }
        try {
            // The last "_ReposID_" marker is replaced by strReposId; the 9 added below is the
            // marker's length. If the marker is missing, lastIndexOf gives -1 and substring
            // throws, which the outer catch turns into a false return.
            int reposIndex = strContents.lastIndexOf("_ReposID_");
            String strPrototypeXML = new StringBuffer().append(strContents.substring(0, reposIndex)).append(strReposId).append(strContents.substring(reposIndex + 9)).toString();
            String strMetadataType = null;
            Document doc = m_Factory.getOMIUtil().parseXML(strPrototypeXML);
            try {
                // An existing TypeDefinition with this TypeName stops the load before anything is
                // written, and counts as success. A failed lookup also reports a duplicate, so an
                // error there never leads to a second write.
                boolean bDuplicateTemplate = _duplicateDictionaryTypeFound(m_Factory, strReposId, searchName, errorList, uiEnabled);
                if (bDuplicateTemplate == true) {
                    return true;    // treat this situation as if success
                }

                String localizedName =
                    bundle2.getString(
                            new StringBuffer().append(searchName).append(".Name.txt").toString() );
                String localizedDesc =
                    bundle2.getString(
                            new StringBuffer().append(searchName).append(".Desc.txt").toString() );

                NodeList typeDefNodeList = doc.getElementsByTagName("TypeDefinition");
                // getElementsByTagName never returns null, so this test always passes; a template
                // without a TypeDefinition element gives a null item(0), and the resulting
                // exception ends in the outer catch.
                if (typeDefNodeList != null) {
                    Node typeDefNode = typeDefNodeList.item(0);
                    NamedNodeMap attrs = typeDefNode.getAttributes();
                    Node nameNode = attrs.getNamedItem("Name");
                    // The Name and Desc attributes must exist in the template, or getNamedItem
                    // returns null and this throws.
                    nameNode.setTextContent(localizedName);
                    Node descNode = attrs.getNamedItem("Desc");
                    descNode.setTextContent(localizedDesc);
                }

                // The edited DOM is serialized back to text because DoRequest takes the request as
                // a string.
                DOMSource source = new DOMSource(doc);
                StringWriter stringWriter = new StringWriter();
                StreamResult result = new StreamResult(stringWriter);
                TransformerFactory factory = TransformerFactory.newInstance();
                Transformer transformer = factory.newTransformer();
                transformer.transform(source, result);
                strPrototypeXML = stringWriter.toString();

                m_Factory.getOMIUtil().DoRequest(strPrototypeXML, false);

            } catch(MdException exc) {
                if (uiEnabled == true) {
                    MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
                    exc.printStackTrace();
                    return false;
                }
                else {
                    try {
                        m_Factory.getUtil().printOutputln(exc.getMessage());
                        errorList.add(exc.getMessage());
                        return false;
                    }
                    catch (RemoteException re) {
                        return false;
                    }
                }
            }
            catch (RemoteException re) {
                errorList.add(re.getMessage());
                return false;
            }

            // Add the new instance to the Types folder of BIP Service
            MdObjectStore newStore = m_Factory.createObjectStore();
            try {
                // The search is built by plain concatenation, so a quote in searchName changes the
                // XMLSELECT expression; the same name also selects the localized Name and Desc
                // keys above.
                String strSelect = "<XMLSELECT search=\"@TypeName='"+searchName+"'\" />";
                final int flags = 392;
                List typeList = null;
                typeList = retrieveObjects(m_Factory, newStore, strReposId, "TypeDefinition", flags, strSelect);
                TypeDefinition dictionaryType = null;
                if (typeList != null && typeList.size() > 0) {
                    dictionaryType = (TypeDefinition)typeList.get(0);
                }

                // Find the Types folder for BIP Service
                String sXMLSelect = "<XMLSELECT search=\"*[@Name='Types' AND @TreeType='BIP Folder']"
                    + "[ParentTree/Tree[@Name='System' AND @TreeType='System']/SoftwareComponents/*[@Name='BIP Service']]\" />";
                final String sOptions = sXMLSelect;
                final int flags2 = 392;
                List treeList = m_Factory.getOMIUtil().getMetadataObjectsSubset(newStore, strReposId, "Tree", flags2, sOptions, false);
                if (treeList.size() > 0 && dictionaryType != null) {
                    dictionaryType.getTrees().add(treeList.get(0));
                    dictionaryType.updateMetadataAll();
                }
            } finally {
                // The store is disposed whether or not the lookup or update succeeds.
                newStore.dispose();
            }
        } catch (Exception exc) {
            // With the UI enabled the error is only printed to the stack trace, and errorList
            // stays untouched.
            if (uiEnabled == true) {
                exc.printStackTrace();
            }
            else {
                try {
                    m_Factory.getUtil().printOutputln(exc.getMessage());
                    errorList.add(exc.getMessage());
                }
                catch (RemoteException re) {
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns true when the type exists, and also on any lookup failure, so callers treat errors
     * as "already present". Each error path disposes the store itself.
     */
    protected static boolean _duplicateDictionaryTypeFound(MdFactory m_Factory, String strReposId, String typeName, ArrayList errorList, boolean uiEnabled) {
        try {
            boolean foundDuplicate = false;
            MdObjectStore store = m_Factory.createObjectStore();
            try {
                String strSelect = "<XMLSELECT search=\"@TypeName='"+typeName+"'\" />";
                final int flags = 392;
                List typeList = retrieveObjects(m_Factory, store, strReposId, "TypeDefinition", flags, strSelect);
                if (typeList == null || typeList.size() == 0) {
                    foundDuplicate = false;
                }
                else {
                    foundDuplicate = true;
                }
                store.dispose();
                if (!foundDuplicate) {
                    return false;
                }
                return true;
            } catch (MdException exc) {
                // The exception is copied into a local for the Runnable; the dialog is shown later
                // on the event thread, so this method returns before the user sees it.
                MdException finalExc = exc;
                if (uiEnabled == true) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            MessageUtil.displayMetadataExceptionMessage(finalExc, "Accessing");
                        }
                    });
                }
                else {
                    try {
                        m_Factory.getUtil().printOutputln(exc.getMessage());
                        errorList.add(exc.getMessage());
                    }
                    catch (RemoteException re) {
                    }
                }
                store.dispose();
                return true;
            } catch (Exception e) {
                if (uiEnabled == true) {
                    if (e.getMessage() != null) {
                        Workspace.getDefaultLogger().error(e.getMessage());
                    }
                    else {
                        Workspace.getDefaultLogger().error(e);
                    }
                }
                else {
                    try {
                        m_Factory.getUtil().printOutputln(e.getMessage());
                        errorList.add(e.getMessage());
                    }
                    catch (RemoteException re) {
                    }
                }
                store.dispose();
                return true;
            }
        }
        catch (RemoteException ex) {
                errorList.add(ex.getMessage());
                return true;
        }
    }

    /**
     * Deletes only the TypeDefinitions whose TypeName is in the known list from getTypeDefList,
     * plus IdentityGroup, Person and AuthDomain. A null repository id or a failure reading the
     * known list returns false; an empty repository returns true.
     */
    public static boolean deleteTypeDefinitions(MdFactory m_Factory, Repository repos)
            throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
        List m_typesList = null;
        Map knownTypesList = null;
        try {
            knownTypesList = RepositoryUtil.getTypeDefList(m_Factory);

        } catch (IOException e) {
            return false;

        }

        String reposId = repos.getFQID();
        if (reposId != null) {
            try {
                m_typesList = populateTypeDefinitionsList(m_Factory, reposId);
            } catch (MdException exc) {
                // Lookup failures are rethrown as MdException with a localized message, so the
                // caller sees one exception type.
                throw new MdException(bundle2.formatString("RepositoryUtil.PopulateTemplateList.error.txt", exc.getLocalizedMessage()));
            } catch (RemoteException re) {
                throw new MdException(bundle2.formatString("RepositoryUtil.PopulateTemplateList.error.txt", re.getLocalizedMessage()));
            }

            if (m_typesList == null) {
                return false;
            }

            if (m_typesList.isEmpty() == true) {
                return true;
            }

            TypeDefinition item = null;
            for (int index = 0; index < m_typesList.size(); index++) {
                item = (TypeDefinition) m_typesList.get(index);
                if (item != null) {
                    String typeName = item.getTypeName();
                    if (knownTypesList.containsKey(typeName)) {
                        String strTemplate = bundle2.getString("RepositoryUtil.TypeDefinition.Template.notrans");
                        m_Factory.deletePublicObject(item, strTemplate);
                    }
                    else if (typeName.equals("IdentityGroup") ||
                            typeName.equals("Person") ||
                            typeName.equals("AuthDomain")) {
                        String strTemplate = bundle2.getString("RepositoryUtil.TypeDefinition.Template.notrans");
                        m_Factory.deletePublicObject(item, strTemplate);
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Never returns null, so callers can tell an empty repository from a failure by other means.
     * The object store created here is never disposed.
     */
    private static List populateTypeDefinitionsList(MdFactory m_Factory, String reposId) throws MdException, RemoteException {
        List typesList = null;

        String strType = "TypeDefinition";
        final int flags = 264;
        typesList = m_Factory.getOMIUtil().getMetadataObjectsSubset(m_Factory.createObjectStore(), reposId, strType, flags, "", false);
        if (typesList == null) {
            typesList = new Vector();
        }
        return (typesList);
    }

    /**
     * Foundation repositories are inserted in front of all others while keeping their relative
     * order. For example, with repositories A(custom), F1(foundation), B(custom), F2(foundation)
     * the list becomes F1, F2, A, B.
     */
    public static List getUpgradeableRepositories (MdFactory m_Factory)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {

        ArrayList upgradeList = new ArrayList(0);
        try {
            int numFoundations = 0;
            m_Factory.getConnection().getCMRHandle();
            Repository[]  lRepos = Repository.getRepositories(m_Factory);

            for (int i = 0 ; i < lRepos.length; i++) {

                Repository iRepos =lRepos[i];
                String strReposId = iRepos.getFQID();

                boolean upgradeRepos = false;
                // Platform 9200 or later with repository format 6 or later uses the 9.2 check;
                // every other combination uses the release and fixpack record check.
                if (m_Factory.getConnection().getPlatformVersion() >= 9200 &&
                		getRepositoryFormatVersion(m_Factory, strReposId) >= 6) {
                    upgradeRepos = needsUpgrade(m_Factory, strReposId);
                }
                else {
                    String release = getUpgradeReleaseBasedonServerVersion (m_Factory, strReposId);
                    String fixpack = getUpgradeFixpackBasedonServerVersion (m_Factory, strReposId);
                    upgradeRepos = needsUpgradeRecord(m_Factory, strReposId, release, fixpack);
                }

                if (upgradeRepos) {
                    // foundation repositories go to the front of the list
                    if (iRepos.getType().equalsIgnoreCase("FOUNDATION")){
                        upgradeList.add(numFoundations,lRepos[i]);
                        numFoundations++;
                    }
                    else
                        upgradeList.add(lRepos[i]);
                }
            }
        } catch (Exception e) {
            // Any failure, including the checked ones, is wrapped in MdException, so one bad
            // repository aborts the whole list.
            throw new MdException(e);
        }
        return upgradeList;

    }

    // method when on a 9.2 platform
    public static boolean needsUpgrade( MdFactory m_Factory, String strReposId) throws Exception {
        List resultList = null;
        // A 9.2.0 record with a fixpack of 18 or more means no upgrade is needed; for example
        // StoredText "17" still needs one and "18" does not.
        Integer currentFixPack = Integer.valueOf("18");

        m_Factory.getConnection().getCMRHandle();
        MdObjectStore store = m_Factory.createObjectStore();
        String template =
                "<Templates><TextStore Name=\"\" StoredText=\"\" TextRole=\"\"><Objects><Group Name=\"\" /></Objects></TextStore></Templates>";
        String select = "<XMLSELECT search=\"TextStore[@Name='9.2.0' AND @TextRole='UpgradeLevel'][Objects/Group[@Name='RepositoryUpgrades']]\"/>";
        String strOptions = new StringBuffer().append(template).append(select).toString();
        final int flags = 388;
        try {
            resultList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "TextStore", flags, strOptions, false);
        }
        catch(MdException e) {
            store.dispose();
            throw e;
        }
        catch (RemoteException re) {
            store.dispose();
            throw re;
        }

        // Having no 9.2.0 UpgradeLevel record at all means the repository needs an upgrade.
        if (resultList.size() == 0) {
            store.dispose();        // record not found, return true
            return true;
        }

        for (int i = 0; i < resultList.size(); i++) {
            TextStore ts = (TextStore)resultList.get(i);
            String fixPack = ts.getStoredText();
            String currentlevel = ts.getName();
            // StoredText must be a decimal integer, or valueOf throws NumberFormatException to the
            // caller without disposing the store.
            Integer fixPackAsInt = Integer.valueOf(fixPack);
            if ((currentlevel.equals("9.2.0")) && (fixPackAsInt.compareTo(currentFixPack) >= 0)){
                store.dispose();        // match found, return false
                return false;
            }
        }
        store.dispose();        // no match found, return true
        return true;
    }

    /**
     * identifier "FIXPACK" (case ignored) returns the fixpack; any other value returns the
     * release. With no records the result is "0" or "9.1".
     */
    public static String getCurrentRepositoryUpgradeLevel( MdFactory m_Factory, String strReposId, String identifier) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
        String firstrelease = "9.1";  // this level does not have a fixpack number
        String firstfixpack = "0";   // use this 0 for a fixpack number if no upgrade documented
        List resultList = null;

        String fixPack = firstfixpack ;
        String level = firstrelease;

        MdObjectStore store = m_Factory.createObjectStore();
        String template =
                "<Templates><TextStore Name=\"\" StoredText=\"\" TextRole=\"\"><Objects><Group Name=\"\" /></Objects></TextStore></Templates>";
        String select = "<XMLSELECT search=\"TextStore[@TextRole='UpgradeLevel'][Objects/Group[@Name='RepositoryUpgrades']]\"/>";
        String strOptions = new StringBuffer().append(template).append(select).toString();
        final int flags = 388;
        try {
            resultList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "TextStore", flags, strOptions, false);
        }
        catch(MdException e) {
            store.dispose();
            throw e;
        }
        catch (RemoteException re) {
            store.dispose();
            throw re;
        }

        if (resultList.size() == 0) {
            store.dispose();        // record not found, return the first level
            if (identifier.equalsIgnoreCase("FIXPACK")){
                return firstfixpack;
            }
            else {  // else return "RELEASE"
                return firstrelease;
            }
        }

        for (int i = 0; i < resultList.size(); i++) {

            TextStore ts = (TextStore)resultList.get(i);
            // The conversion record shares the UpgradeLevel role but holds no fixpack number, so
            // parsing it would fail.
            if ((ts.getName()).equalsIgnoreCase("AdminMetadata Conversion")) {
            	  continue; //skip the conversion record
            }

            String reposfixPack = ts.getStoredText();
            String reposlevel = ts.getName();

            Integer reposfixPackInt = Integer.valueOf(reposfixPack);

            // Because of >=, the last record with the highest fixpack wins. For example, records
            // (9.1.3,"3") and (9.2,"3") give level 9.2 with fixpack 3. Release names themselves
            // are never compared.
            if (reposfixPackInt.compareTo(Integer.valueOf(fixPack)) >= 0) {
            	fixPack = reposfixPack;
                level = reposlevel;
            }
       }

        store.dispose();
        if (identifier.equalsIgnoreCase("FIXPACK")){
            return fixPack;
        }
        else {  // else return "RELEASE"
            return level;
        }
    }

    /**
     * Retrieves the repository upgrade record, the group named "RepositoryUpgrades"
     * whose notes hold the upgrade level text stores.
     *
     * @param     m_Factory
     * @param     store
     * @param     strReposId
     * @return    the first matching group, or null if none is found
     * @exception Exception
     */
    public static Group getUpgradeGroupRecord( MdFactory m_Factory, MdObjectStore store, String strReposId ) throws Exception{
        List resultList = null;
        Group grp = null;

        String template =
         "<Templates><Group><Notes><TextStore Name=\"\" StoredText=\"\" TextRole=\"\" /></Notes></Group></Templates>";
        String select = "<XMLSELECT search=\"Group[@Name='RepositoryUpgrades'][Notes/TextStore[@TextRole='UpgradeLevel' OR @TextRole='Marker']]\"/>";
        String strOptions = new StringBuffer().append(template).append(select).toString();
        final int flags = 388;
        resultList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Group", flags, strOptions, false);
        if (resultList == null || resultList.size() == 0) {
            return null;
        }
        grp = (Group)resultList.get(0);
        return grp;
    }

    /**
     * Retrieves the RepositoryDetails property of the repository upgrade record,
     * if it exists.
     *
     * @param     m_Factory
     * @param     store
     * @param     strReposId
     * @return    the first matching property, or null if none is found
     * @exception Exception
     */
    public static Property getRepositoryDetailsProperty( MdFactory m_Factory, MdObjectStore store, String strReposId ) throws Exception{
        List resultList = null;
        Property prop   = null;

        String template =
                 "<Templates><Property Name=\"\" DefaultValue=\"\"><AssociatedObject><Group Name=\"\" /></AssociatedObject></Property></Templates>";
        String select = "<XMLSELECT search=\"Property[@Name='RepositoryDetails'][AssociatedObject/Group[@Name='RepositoryUpgrades']]\"/>";
        String strOptions = new StringBuffer().append(template).append(select).toString();
        final int flags = 388;
        resultList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Property", flags, strOptions, false);
        if (resultList == null || resultList.size() == 0) {
            return null;
        }
        prop = (Property)resultList.get(0);
        return prop;
    }

    /**
     * Creates or extends the upgrade record of the given repository when it still
     * needs one for the given release and fixpack. An existing "RepositoryUpgrades"
     * group gets a new upgrade level text store and, if missing, the RepositoryDetails
     * property; otherwise the group is added. PUBLIC is granted ReadMetadata and
     * denied WriteMetadata on the record.
     *
     * @param     m_Factory
     * @param     repos
     * @param     release
     * @param     fixpack
     * @exception Exception
     */
    public static void createUpdateRecord(MdFactory m_Factory, Repository repos, String release, String fixpack ) throws Exception{
        try {
            IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
            String reposId = repos.getFQID();

            // Nothing is written when a matching record already exists, so calling this twice for
            // the same release and fixpack adds no second TextStore.
            if (needsUpgradeRecord(m_Factory, reposId, release, fixpack)) {

                MdObjectStore store = m_Factory.createObjectStore();
                Group grp           = null;

                ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);

                // Check if the security was intialised properly.
                if (iSecAdmin == null) {
                    // Without a security admin interface the record could not be protected, so it
                    // is not created.
                    throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error5.txt"));
                }

                // Grant PUBLIC read and deny PUBLIC write on the upgrade record
                String PublicAuthOnUpgradeRecords[][] =
                       {
                          {"IdentityGroup", "PUBLIC", "G", "ReadMetadata", ""}  ,
                          {"IdentityGroup", "PUBLIC", "D", "WriteMetadata", ""}
                       };

                grp = getUpgradeGroupRecord(m_Factory, store, reposId);

                // if group record already exists, then just add the new TextStore to the group.Notes vector.
                if (grp != null) {
                    // create a textstore
                    TextStore ts = (TextStore)m_Factory.createComplexMetadataObject(store,
                                                                                    release,
                                                                                    "TextStore",
                                                                                    reposId.substring(9,17) // first 8 characters of new repository id
                                                                                   );
                    ts.setStoredText(fixpack);          // fixpack level
                    ts.setTextRole("UpgradeLevel");     // TextRole="UpgradeLevel"

                    // Add the text store to the note vector.
                    grp.getNotes().add(ts);

                    // now get RepositoryDetails Proeprty
                    Property prop = null;
                    prop = getRepositoryDetailsProperty(m_Factory, store, reposId);
                    if (prop == null) {
                        // Create the RepositoryDetails Property
                        String propName = "RepositoryDetails";
                        String propRole = "initialization";
                        String propDesc = bundle2.getString( "RepositoryUtil.RepositoryDetailsProperty.description.txt");
                        String defaultValue = new StringBuffer().append(repos.getType()).append(":").append(repos.getName()).toString();

                        // create the property
                        prop = (Property)m_Factory.createComplexMetadataObject(store,
                                                                               propName,                 // Name="RepositoryDetails"
                                                                               "Property",
                                                                               reposId.substring(9,17) // first 8 characters of new repository id
                                                                              );
                        prop.setPropertyName(propName);             // PropertyName="RepositoryDetails"
                        prop.setPropertyRole(propRole);             // PropertyRole="initialization"
                        prop.setDesc(propDesc);
                        prop.setDefaultValue(defaultValue);         // DefaultValue="type:name"

                        grp.getProperties().add(prop);
                    }

                    // do update
                    grp.updateMetadataAll();

                    // set the permissions for the upgrade record
                    String strGRPObjID = new StringBuffer().append("OMSOBJ:Group/").append(grp.getFQID()).toString();
                    // The same PUBLIC grant and deny are applied on both paths, so existing and
                    // new records end up with equal access.
                    iSecAdmin.SetAuthorizationsOnObj("", strGRPObjID, 0, PublicAuthOnUpgradeRecords);
                }
                // else create a group with a note store attached
                else {
                    StringHolder outXML 	= new StringHolder();

                    // create properties record to identify the repository
                    String propName = "RepositoryDetails";
                    String propRole = "initialization";
                    String propDesc = bundle2.getString( "RepositoryUtil.RepositoryDetailsProperty.description.txt");
                    String defaultValue = new StringBuffer().append(repos.getType()).append(":").append(repos.getName()).toString();

                    // build XML to add repositoryUpgrades group to repository

                    StringBuffer inXMLBuffer = new StringBuffer();
                    inXMLBuffer.append("<Group Name=\"RepositoryUpgrades\">");
                    inXMLBuffer.append("<Notes>");
                    // release and fixpack are inserted without escaping, unlike the repository
                    // name below, so they must not contain quotes, '<' or '&'.
                    inXMLBuffer.append(
                            new StringBuffer().
                                    append("<TextStore Name=\"").
                                    append(release).
                                    append("\" StoredText=\"").
                                    append (fixpack).
                                    append("\" TextRole=\"UpgradeLevel\"/>").
                                    toString());
                    inXMLBuffer.append("</Notes>");
                    inXMLBuffer.append("<Properties>");
                    inXMLBuffer.append(
                            new StringBuffer().
                                    append("<Property Name=\"").
                                    append(propName).
                                    append("\" PropertyName=\"").
                                    append(propName).
                                    append("\" PropertyRole=\"").
                                    append(propRole).
                                    append("\" Desc=\"").
                                    append(propDesc).
                                    append("\" DefaultValue=\"").
                                    // escape the repository name for the XML attribute
                                    append(defaultValue.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")).
                                    append("\"/>").
                                    toString());

                    inXMLBuffer.append("</Properties>");
                    inXMLBuffer.append("</Group>");

                    String inXML = inXMLBuffer.toString();
                    String outXMLString = "";

                    // The flag value is passed unchanged to AddMetadata; the returned XML carries
                    // the new group's Id.
                    omiConnection.AddMetadata(inXML, reposId,
                            outXML, "SAS", 268435456, "");

                    outXMLString = outXML.value;

                    Document mainDoc  = m_Factory.getOMIUtil().parseXML(outXMLString);

                    String grpId	  = null;

                    if (mainDoc != null) {
                        // The first child of the response is taken to be the new Group element; a
                        // missing Id attribute throws NullPointerException, and the new group is
                        // then left without the PUBLIC permissions.
                        Node firstNode    = mainDoc.getFirstChild();
                        NamedNodeMap  firstNodeMap           = firstNode.getAttributes();
                        grpId					= firstNodeMap.getNamedItem("Id").getNodeValue();
                        String strGRPObjID = new StringBuffer().append("OMSOBJ:Group/").append(grpId).toString();
                        iSecAdmin.SetAuthorizationsOnObj("", strGRPObjID, 0, PublicAuthOnUpgradeRecords);
                    }
                }
                // free store
                store.dispose();
            }
        }catch(Exception e) {
            throw e;
        }
    }

}
