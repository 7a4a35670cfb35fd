package com.ralnoro.dataexplorer.views.model.omr;

import com.ralnoro.dataexplorer.Util;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.IdentityGroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A static utility class with helper methods for metadata access
 *
 */
public final class Utilities {

    private static final String _loggingContext = Utilities.class.getName();

    private static final String RB_KEY = "Utilities.";

    private static IntelligentQueryMetadataServiceInterface service;

    // Not allowed to instantiate this class
    private Utilities() {
    }

    

    /**
     * getStringPropertyType - get the PropertyType for String properties
     * 
     * @return PropertyType - the String PropertyType that we want to use
     * @throws RemoteException
     * @throws MdException 
     */
    static public PropertyType getStringPropertyType(RepositoryInterface repos) throws RemoteException, MdException {
        PropertyType stringPropertyType = null;
        try {
            // First try to find the Group we use to track property types
            FilterInterface filter = new Filter("Name", 0,
                    "VisualDataExplorer Property Types");
            filter.setType("Group");
            List theList = repos.search(filter);

            GroupInterface group = null;

            // When several groups share this name, the first search result is used.
            if (null != theList && theList.size() >= 1) {
                group = (GroupInterface) theList.get(0);
            } else {
                // Didn't find the group - create it
                group = (GroupInterface) repos.newMetadata(null, "VisualDataExplorer Property Types", "Group");
                repos.addEntity(group);
            }

            List members = group.getMembers();
            Iterator iter = members.iterator();
            while (iter.hasNext()) {
                MetadataInterface type = (MetadataInterface) iter.next();
                // The String type is matched by name only; the first member called "String" wins.
                if ("String".equals(type.getName())) {
                    stringPropertyType = (PropertyType) type.getRepositoryEntity();
                    break;
                }
            }
            if (null == stringPropertyType) {

                // Didn't find the property type - add it
                MetadataInterface type = repos.newMetadata(null, "String", "PropertyType");
                stringPropertyType = (PropertyType) type.getRepositoryEntity();
                // SQL_VARCHAR
                stringPropertyType.setSQLType(java.sql.Types.VARCHAR);

                // Add the property to our group
                group.addMember(type);
                repos.addEntity(type);
            }
        } catch (Exception e) {
            // Use the logger to get the messages out of a translation file with
            // parameter support
            CommonLoggerInterface log = Util.setupLogger(null, Utilities.class.getName(), null);
            if (log.isErrorEnabled()) {
                log.error(RB.getStringResource(RB_KEY, "noProto.txt"), e);
            }
            throw new MdException(e);
        }
        return stringPropertyType;
    }

    /**
     * Takes a metadata path and removes the Name from the end of it
     * 
     * @param input
     *            - the metadata path to edit
     * @return String - the edited path
     */
    static public String substringPath(String input) {
        String restPath = null;
        if (input != null) {
            int index = input.lastIndexOf("/");
            // Only a slash after the first character is cut: "/Folder" stays "/Folder", and a path
            // with no slash comes back unchanged. For example "/Shared Data/Report" gives "/Shared
            // Data".
            if (index > 0) {
                restPath = input.substring(0, index);
            } else {
                restPath = input;
            }
        }
        return restPath;
    }

    /**
     * Take the delimited keyword (comma delimited) string and return an array
     * of the individual keywords
     * 
     * @param keywords
     *            - the keywords to split
     * @return a String array of the keywords with any leading/trailing spaces
     *         removed
     */
    static public String[] splitKeywords(String keywords) {
        // Take the keywords and split them up delimited by commas separated by
        // trimming extra spaces
        return splitString(keywords, ",");
    }

    /**
     * Take a String and a delimiter and return a trimmed array
     * 
     * @param input
     *            - the String to split
     * @param delimiter
     *            - the delimiter to split on
     * @return a String array of the substrings in the input delimited by
     *         delimiter
     */
    static public String[] splitString(String input, String delimiter) {
        // A null input is rejected with IllegalArgumentException rather than returning an empty
        // array.
        if (input == null) {
            throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "illegalNullArg.fmt"),
                    "input"));
        }
        // A null delimiter falls back to a comma, so splitString(x, null) behaves like
        // splitKeywords(x).
        if (delimiter == null) {
            delimiter = ",";
        }
        // The delimiter goes to String.split, so it is read as a regular expression, and trailing
        // empty entries are dropped. For example "a, b,,c,," gives ["a","b","","c"], while an
        // empty input gives one empty string.
        String[] result = input.split(delimiter);
        // Check the stuff before and after the commas and make sure we clean out
        // trailing/leading spaces
        for (int i = 0; i < result.length; i++) {
            result[i] = result[i].trim();
        }
        return result;
    }

    /**
     * Take an array of keywords and add them to a comma delimited string
     * 
     * @param args
     *            - the String array of keywords
     * @return a String containing all of the keywords delimited by commas
     */
    static public String mergeKeywords(Object[] args) {
        StringBuffer sb = new StringBuffer();
        // For each keyword
        for (int i = 0; i < args.length; i++) {
            // If there is more than one word in the buffer, then remember to
            // delimit them with commas
            if (sb.length() > 0) {
                sb.append(",");
            }
            // Add the keyword
            sb.append(args[i]);
        }
        return new String(sb);
    }

    private static String getIdListAsOptionsString(List result) {
        // Pick up all the items
        StringBuffer sb = new StringBuffer(" ");
        for (int i = 0; i < result.size(); i++) {
            // if we're on any but the first iteration through, add OR
            if (i != 0) {
                sb.append("OR ");
            }
            sb.append("@Id='");
            sb.append((String) result.get(i));
            sb.append("' ");
        }
        // Generate the options string to get all the TextStores
        String sOptions = "<XMLSELECT Search=\"" + sb.toString() + "\"/>" + "<TEMPLATES>"
                + "<TextStore Id=\"\" Name=\"\" Desc=\"\">" + "<AssociatedTransformation/> " + "</TextStore>"
                + "<Transformation Id=\"\" Name=\"\" DefaultValue=\"\" Desc=\"\" />" + "</TEMPLATES>";
        return sOptions;
    }

    /**
     * This method takes a list that contains element names and their type values
     * as String pairs and replaces a particular element type name with another.
     * 
     * ie. [["image","imageURL"],["animal","dog"]] replacing "image" with
     * "picture", results in [["picture","imageURL"],["animal","dog"]]
     * 
     * @param inputList
     *            - the list of String element names/type values
     * @param oldKey
     *            - the type value to replace
     * @param newKey
     *            - the type value to replace the oldKey with
     */
    static public void replaceStringElements(List inputList, String oldKey, String newKey) {
        // Check each string array entry to see if it needs to be changed
        Iterator it = inputList.iterator();
        while (it.hasNext()) {
            // Get the string entry array
            String[] s = (String[]) it.next();
            // Only the first element of each pair is compared and changed in place. Entries must
            // be String arrays, and a null oldKey throws NullPointerException.
            if (oldKey.equals(s[0])) {
                // Change the element type string
                s[0] = newKey;
            }
        }
    }

    /**
     * Create a business query so we can extract the column list/metadata
     * 
     * @param xmlModel
     *            - the XML describing the business query
     * @return the business query read from the XML
     * @throws MetadataException 
     * @throws com.ralnoro.metadata.MdException 
     */
    static public BusinessQuery getDataModel(String xmlModel, SessionContextInterface session) throws MetadataException, com.ralnoro.metadata.MdException {
        // xmlModel is an XML string describing a business query properly
        // formatted for the IntelligentQueryMetadata API
        Document doc = MetadataUtil.parseXML(xmlModel);
        Element docElement = doc.getDocumentElement();
        // The query metadata service is created lazily and shared by all callers; this check is
        // not synchronized.
        if (service == null) {
            service = IntelligentQueryMetadataServiceFactory.newService();
        }
        // A fresh empty map is passed on every call, so nothing is carried over between parsed
        // queries.
        BusinessQuery bq = DataSelectionFactory.readDataSelection(docElement, new HashMap<>(), service, session);
        return bq;
    }

    static public String getNextDataExplorationName(FolderInterface folder, String name) {
        // Search for an unused name (the defaultEntityName + the count)
        boolean done = false;
        int count = 0;
        Object item = null;
        try {
            // Counting starts at 1, so the first candidate is name + "1" even when the plain name
            // is free. With a null folder this stops at once and returns name + "1".
            while (!done) {
                count++;
                if (folder != null) {
                    item = folder.getItemByType(name + count, "DataExploration");
                }
                if (item == null)
                    // The folder or item is null so we can use a default
                       // name
                    done = true;
            }
            // If a lookup throws, the loop is left before this line and the name is returned
            // without any number.
            name = name + count;
        } catch (ServiceException e) {
            CommonLoggerInterface log = Util.setupLogger(null, Utilities.class.getName(), null);
            if (log.isErrorEnabled()) {
                log.error(RB.getStringResource(RB_KEY, "generic.txt"), e);
            }
        } catch (RemoteException e) {
            CommonLoggerInterface log = Util.setupLogger(null, Utilities.class.getName(), null);
            if (log.isErrorEnabled()) {
                log.error(RB.getStringResource(RB_KEY, "generic.txt"), e);
            }
        }
        // name should now have a name that's available
        return name;
    }

    static public FolderInterface getUserDataExplorationFolder(OMRConnectionInterface connection) throws ServiceException,
            RemoteException {

        // Set up the logger
        Util.setupLogger(connection.getSessionContext(), Utilities.class.getName(), null);

        // Get the user context and authorization server
        UserContextInterface userContext = connection.getSessionContext().getUserContext();
        ServerInterface authServer = userContext.getAuthServer();

        // The My Folder of the user is returned here, whereas getUserHomeFolder asks for the home
        // folder type.
        FolderInterface userDEHome = authServer.getHomeFolder(null, UserFolderType.MYFOLDER, null);

        return userDEHome;
    }

    static public FolderInterface getUserHomeFolder(OMRConnectionInterface connection) throws
            ServiceException, RemoteException {

        FolderInterface userHome = null;
        userHome = connection.getSessionContext().getUserContext().getAuthServer()
                .getHomeFolder(null, UserFolderType.HOMEFOLDER, null);

        return userHome;
    }

    static public FolderInterface openFolder(PathUrl pathUrl, OMRConnectionInterface connection)
            throws ServiceException, RemoteException
    {
        FolderInterface folder = null;
        if (pathUrl != null) {
            connection.logDebug(null, Message.format(
                    RB.getStringResource(RB_KEY, "openFolder.fmt"), pathUrl.toString()),_loggingContext);
            ServerInterface server = connection.getSessionContext().getUserContext().getAuthServer();
            if (server != null) {
                MetadataInterface m = server.getObjectByPath(pathUrl);
                // A path that resolves to something other than a folder gives null, just as a
                // missing path or server does.
                if (m instanceof FolderInterface) {
                    folder = (FolderInterface) m;
                }
            }
        }
        return folder;
    }
    static public String checkName(FolderInterface folder, String name, OMRConnectionInterface connection) throws ServiceException, RemoteException{
        String id = null;
        //we have a folder, we have a name we're looking for
        if (name != null && folder != null){
            List items = folder.getItemsByType("DataExploration");
            //maybe this is the first item in the folder
            if (!items.isEmpty()){
                //run through the list until we find a name match
                Iterator it = items.iterator();
                while(it.hasNext()){
                    DataExplorationEntryInterface de = (DataExplorationEntryInterface) it.next();
                    //the name matches, get the corresponding id 
                    if (name.equals(de.getName())){
                        Transformation t = (Transformation)de.getRepositoryEntity();
                        id = t.getId();
                        break;
                    }
                }
            }
            connection.logDebug(null,Message.format(
                    RB.getStringResource(RB_KEY, "checkName.fmt"), id),_loggingContext);
        } 
        return id;
    }
    /**
     * Take an object Id (A5QFUQ1Q.B0000001) and return the SAS Metadata Server Id of its repository
     * (A0000001.A5QFUQ1Q)
     * 
     * @param objectId
     *            - the object Id to use for generating the returned Id string
     * @return the String representation of the repository Id
     */
    static public String makeRepositoryId(String objectId) {
        String reposId = null;
        // Find the end of the repository portion of the Id
        int period = objectId.indexOf(".");
        // The part before the first period is the repository part. "A5QFUQ1Q.B0000001" becomes
        // "A0000001.A5QFUQ1Q", and an Id with no period is appended whole. A null objectId throws
        // NullPointerException.
        if (period >= 0) {
            // isolate and use it
            String reposPart = objectId.substring(0, period);
            reposId = "A0000001." + reposPart;
        } else {
            // appending the object id onto the default repository
            reposId = "A0000001." + objectId;
        }
        return reposId;
    }

    /**
     * Given a repository, convert its name to Id format, if it doesn't already have one
     * 
     */
    static public String getRepositoryIdFromName(String reposName, SessionContextInterface sessionContext)
            throws RemoteException {
        String id = null;
        if (reposName != null) {
            // if it's already in id format, don't do anything
            if (reposName.indexOf(".") >= 0) {
                id = reposName;
            } else {
                UserContextInterface uci = sessionContext.getUserContext();
                try {
                    // cast the Repository to an OMIRepositoryInterface, if possible
                    OMIRepositoryInterface ri = (OMIRepositoryInterface) uci.getRepository(reposName);
                    id = ri.getDefaultRepositoryId();
                } catch (ClassCastException c) {
                    // log the fact that that repository wasn't an OMI one
                    // set up a logger to log stuff
                    CommonLoggerInterface log = Util.setupLogger(sessionContext,
                            Utilities.class.getName(), null);

                    // log the repository name
                    if (log.isInfoEnabled()) {
                        log.info(Message.format(RB.getStringResource("Connection.",
                                "notOMI.fmt"), reposName));
                    }
                } catch (ServiceException s) {
                    // log the fact that we couldn't determine which repositories
                    // were available
                    // set up a logger to log stuff
                    CommonLoggerInterface log = Util.setupLogger(sessionContext,
                            Utilities.class.getName(), null);

                    // log the repository name
                    if (log.isInfoEnabled()) {
                        log.info(Message.format(RB.getStringResource("Connection.",
                                "cantFind.fmt"), reposName));
                    }

                }
            }
        }
        return id;
    }
    static public RepositoryInterface getRepositoryFromName(String reposName, SessionContextInterface sessionContext) throws RemoteException, ServiceException{
        
        UserContextInterface uci = sessionContext.getUserContext();
        RepositoryInterface ri = uci.getRepository(reposName);
        return ri;
    }
    static public RepositoryInterface getRepositoryFromId(String reposId, SessionContextInterface sessionContext) throws RemoteException {
        if(null == reposId) {
            return null;
        }
        List reposList = sessionContext.getUserContext().getRepositories();
        Iterator iter = reposList.iterator();
        while (iter.hasNext()){
            // Non-OMI repositories raise ClassCastException here and are skipped. Any other
            // failure on one repository also only moves on to the next one.
            try {
                OMIRepositoryInterface repos = (OMIRepositoryInterface) iter.next();
                if(reposId.equals(repos.getDefaultRepositoryId())) {
                    return repos;
                }
            } catch(Exception e) {
                continue;
            }
        }
        return null;
    }
    static public boolean isTempObj(MetadataInterface obj) throws RemoteException {
        
        
        if (null == obj) {
            return true;
        }
        
        String id = obj.getReposId();
        if(null == id) {
            return true;
        }else {
            // Ids holding ".$" are treated as temporary, not yet stored objects; a missing object
            // or Id is also treated as temporary.
            return id.indexOf(".$") > -1;
        }

    }
    
    
    private static IdentityGroupInterface getPublicGroup(OMRConnectionInterface connection)
            throws ServiceException, RemoteException {
        Filter publicGroupFilter = new Filter();
        publicGroupFilter.setType("IdentityGroup");
        publicGroupFilter.setName("PUBLIC");
        List repositories = connection.getSessionContext().getUserContext().getRepositories();
        Iterator iter = repositories.iterator();
        while (iter.hasNext()){
            RepositoryInterface repos = (RepositoryInterface) iter.next();
            List searchResults = repos.search(publicGroupFilter);        
            // A repository counts only when it holds exactly one PUBLIC identity group; zero or
            // several matches skip that repository.
            if (searchResults.size() == 0 || searchResults.size() > 1) {
                continue;
            }
            Object groupObj = searchResults.get(0);

            if (groupObj instanceof IdentityGroupInterface) {
                return (IdentityGroupInterface) groupObj;
            }
        }
        return null;
    }
}
