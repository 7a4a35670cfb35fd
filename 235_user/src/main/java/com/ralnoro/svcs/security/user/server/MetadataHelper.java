/*
 * Keeps one reference-counted connection to a remote metadata repository and uses it to create,
 * update and delete Person, Login, Email, IdentityGroup and AuthenticationDomain objects. Settings
 * come from setSessionConnectionProperties. connectToMetadataServer builds a factory, opens the
 * connection and caches the long and short repository IDs. Lookups use the long ID and creates use
 * the short ID, so they work only after a successful connect. Each use taken by
 * connectToMetadataServer or getConnectedFactoryInstance is handed back through
 * disconectFromMetadataServer or releaseConnection, and the last hand-back closes the connection.
 * Lookups pair a Name filter from nameSearch with a template and load the results into a per-call
 * object store; caught metadata and remote failures are printed and become a false or null result.
 */
package com.ralnoro.svcs.security.user.server;

import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.InternalLogin;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.util.SasPasswordString;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;
import org.springframework.beans.factory.annotation.Required;

/**
 * One instance holds a single factory and its connection state; connect, disconnect,
 * createUserInMetadata's body and the group delete and membership updates all synchronize on the
 * instance, so the count, the flag and the factory change together.
 */
public class MetadataHelper  {

    private final static Log logger = LogFactory.getLog(MetadataHelper.class);
    /**
     * Replaced by a new factory each time a connection is opened from the disconnected state;
     * callers receive this same object until the last use is handed back.
     */
    private MdFactory mdFactory;

    /**
     * Each of these settings is null when its key is missing from the properties; the host, port,
     * user and password feed makeOMRConnection.
     */
    private String omrHost;
    private String omrPort;
    private String omrRepositoryName;
    private String omrUser;
    private String omrPassword;
    /**
     * createUserInMetadata calls trim() on this value, so it must be set for that method; an empty
     * or blank value skips the authentication domain step.
     */
    private String wsAuthDomain;
    /**
     * Compared case-insensitively when finding emails to update and written as the type of every
     * email this class creates or updates.
     */
    private String emailTypeName;
    /**
     * Short repository ID: the fully qualified ID after its first dot, used as the repository
     * argument when creating objects.
     */
    private String reposID=null;
    /**
     * Fully qualified repository ID, used as the repository argument of every subset query.
     */
    private String longReposID=null;
    /**
     * Read only when a factory is built; when true, the factory's debug and logging output both go
     * to standard out.
     */
    private boolean debug=false;
    /**
     * Number of uses now held: each successful connect or reuse adds one and each disconnect takes
     * one away; at zero or below the connection is closed.
     */
    private int usageCount=0;
    /**
     * True from a successful makeOMRConnection until the disconnect that brings the count to zero;
     * while true, connecting just counts another use.
     */
    private boolean connected=false;

    /**
     * Builds an XMLSELECT element whose Search attribute matches objects whose Name equals the
     * given text. The value is quoted in double quotes when it holds an apostrophe and no double
     * quote. In every other case it is quoted in single quotes with each apostrophe doubled. The
     * whole literal is then XML-escaped, because it sits inside a double-quoted attribute.
     */
    private static String nameSearch(String name) {
        // String.valueOf turns a null name into the text null, so a null argument searches for
        // that text rather than failing.
        String value = String.valueOf(name);
        char quote = (value.indexOf('\'') >= 0 && value.indexOf('"') < 0) ? '"' : '\'';
        if (quote == '\'') {
            // Example: a"b'c has both kinds of quote, so it takes single quotes and becomes
            // 'a"b''c', which is emitted as &apos;a&quot;b&apos;&apos;c&apos;.
            value = value.replace("'", "''");
        }
        // Example: O'Brien gives "O'Brien" and is emitted as &quot;O&apos;Brien&quot;. abc gives
        // 'abc' and is emitted as &apos;abc&apos;.
        String literal = quote + value + quote;
        // The Search attribute value opened here is closed at the end, after the escaped literal.
        StringBuilder sb = new StringBuilder("<XMLSELECT Search=\"@Name=");
        // Each of the five XML special characters becomes its entity, so the literal cannot end
        // the attribute or element early; all other characters pass through unchanged.
        for (int i = 0; i < literal.length(); i++) {
            char c = literal.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        // Closes the attribute and makes the element self-closing; callers append their template
        // element directly after it.
        sb.append("\"/>");
        return sb.toString();
    }

    /**
     * Builds a fresh factory; connectToMetadataServer calls it for each new connection. Any
     * exception is printed and swallowed, so mdFactory keeps its previous value.
     */
    private void doInitializeMetadataFactory(){
        if (logger.isDebugEnabled()){
            logger.debug("Initializing Metadata Factory ");
        }
        try{
            mdFactory=new MdFactoryImpl(false);
            // Debug mode routes the factory's own output and log streams to standard out.
            if (debug){
                mdFactory.setDebug(true);
                mdFactory.setLoggingEnabled(true);
                mdFactory.getUtil().setOutputStream(System.out);
                mdFactory.getUtil().setLogStream(System.out);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Required
    public void setSessionConnectionProperties(Properties properties)
    {
        omrHost = properties.getProperty("sassession.manager.omrhost");
        omrPort = properties.getProperty("sassession.manager.omrport");
        omrRepositoryName = properties.getProperty("sassession.manager.omrrepositoryname");
        omrUser = properties.getProperty("sassession.manager.omruser");
        omrPassword = properties.getProperty("sassession.manager.omrpassword");
        wsAuthDomain = properties.getProperty("sassession.manager.wsauthdomain");
        emailTypeName = properties.getProperty("sassession.manager.emailtype.name");
    }

    /**
     * Same effect as connectToMetadataServer: either path adds one use, so each call needs a
     * matching release. Java monitors are reentrant, so calling the synchronized connect method
     * while holding the lock is allowed.
     */
    public MdFactory getConnectedFactoryInstance(){
        synchronized(this){
            if (connected){
                usageCount=usageCount+1;
                return mdFactory;
            }else
                return connectToMetadataServer();
        }
    }

    /**
     * Hands back one use. At a count of 1 it delegates to disconectFromMetadataServer, which drops
     * the count to 0 and closes the connection. Example: a count of 3 becomes 2 with the
     * connection left open.
     */
    public void releaseConnection(){
        synchronized(this){
            if (usageCount==1){
                disconectFromMetadataServer();
            }else{
                usageCount=usageCount-1;
            }
        }
    }

    /**
     * Reuses the open connection when there is one, counting one more use. Otherwise it builds a
     * new factory before connecting. On success it counts as one more use and caches both
     * repository IDs for later queries and creates.
     */
    public MdFactory connectToMetadataServer(){
        // The whole connect runs under the instance lock, so two callers cannot both see connected
        // as false and open two connections.
        synchronized(this){
            if (connected){
                usageCount=usageCount+1;
                return mdFactory;
            }
            // A new factory is built for each fresh connection, so a factory whose connection was
            // closed is not reused.
            doInitializeMetadataFactory();
            if (logger.isDebugEnabled()){
                logger.debug("Connecting to Metadata Server ");
            }
            // Attempt to establish a connection
            try {
                MdOMRConnection connection = mdFactory.getConnection();
                // Uses the host, port, user and password loaded by setSessionConnectionProperties.
                connection.makeOMRConnection(omrHost,omrPort,omrUser,omrPassword);
                // The flag and the count change only after the connection call returns normally;
                // on an exception neither changes and the method returns null.
                connected=true;
                usageCount=usageCount+1;
            } catch (MdException e) {
                // Examine what Metadata Exception was received
                Throwable t = e.getCause();
                // check if MdException has an underlying cause
                if (t != null) {
                    // Severity and message text carried by the MdException; they are printed only
                    // when a severity is present.
                    String ErrorType = e.getSASMessageSeverity();
                    String ErrorMsg = e.getSASMessage();
                    if (ErrorType != null)
                        System.out.println(ErrorType + ": " + ErrorMsg);
                    // Print a message if this is a communications failure with the OMI server
                    if ( t instanceof COMM_FAILURE ) {
                        // Print error message
                        System.out.println( e.getLocalizedMessage() );
                    } else if (t instanceof NO_PERMISSION ) {
                        // Print error message
                        System.out.println( e.getLocalizedMessage() );
                    }
                } else {
                    // This exception did not result from an underlying CORBA exception
                    System.out.println( e.getLocalizedMessage() );
                }
                e.printStackTrace();
                // A null result tells the caller that no connection was made;
                // createUserInMetadataWithInternalLogin checks for it.
                return null;
            } catch (RemoteException e) {
                e.printStackTrace();
                logger.error("Metadata Exception Cause" +e.getCause());
                logger.error("Metadata Exception Message" +e.getMessage());
                return null;
            }
            // The long ID is fetched first. Both helpers list the repositories and match by name
            // ignoring case, and with no match each returns whatever its field already held, null
            // on a first connect.
            if (mdFactory != null){
                longReposID=getLongRepositoryID();
                reposID=getShortRepositoryID();
            }
            return mdFactory;
        }
    }

    /**
     * Takes one use away and closes only when none remain. Example: a count of 2 becomes 1 and the
     * connection stays open; a count of 1 becomes 0, the flag is cleared and the connection is
     * closed.
     */
    public void disconectFromMetadataServer(){
        synchronized(this){
            usageCount=usageCount-1;
            if (usageCount <=0){
                connected=false;
                // Resetting to zero means a count that went below zero starts again from zero at
                // the next connect.
                usageCount=0;
                if (logger.isDebugEnabled()){
                    logger.debug("Disconnecting from Metadata Server ");
                }
                try {
                    // A failed close is only logged; the flag and count are already reset, so the
                    // next connect builds a new factory and connection.
                    mdFactory.closeOMRConnection();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    logger.error("Metadata Exception Cause" +e.getCause());
                    logger.error("Metadata Exception Message" +e.getMessage());
                }
            }
        }
    }

    /**
     * Scans the repository list for the first name equal to omrRepositoryName, ignoring case, and
     * stores that repository's fully qualified ID in the field. On a caught failure the field
     * keeps its earlier value, which is what is returned.
     */
    private String getLongRepositoryID(){
        if (logger.isDebugEnabled()){
            logger.debug("Retrieving long repository id for metadata repository - " +omrRepositoryName);
        }
        try {
            MdOMIUtil omiUtil = mdFactory.getOMIUtil();
            List<CMetadata> reposList = omiUtil.getRepositories();
            String rName=null;
            // Repositories without a name are skipped, and the loop stops at the first match.
            for(CMetadata repo : reposList){
                rName=repo.getName();
                if (rName != null){
                    if (rName.equalsIgnoreCase(omrRepositoryName)){
                        longReposID=repo.getFQID();
                        break;
                    }
                }
            }
        } catch (MdException e) {
            e.printStackTrace();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return longReposID;
    }

    /**
     * Runs the same scan as getLongRepositoryID, sets the long ID again, and keeps the part of the
     * ID after the first dot as the short ID. On a caught failure the field keeps its earlier
     * value.
     */
    private String getShortRepositoryID(){
        if (logger.isDebugEnabled()){
            logger.debug("Retrieving short repository id for metadata repository - " +omrRepositoryName);
        }
        try {
            MdOMIUtil omiUtil = mdFactory.getOMIUtil();
            List<CMetadata> reposList = omiUtil.getRepositories();
            String rName=null;
            for(CMetadata repo : reposList){
                rName=repo.getName();
                if (rName != null){
                    if (rName.equalsIgnoreCase(omrRepositoryName)){
                        longReposID=repo.getFQID();
                        // Example: ab.cd.ef gives cd.ef. With no dot, indexOf returns -1, so the
                        // substring starts at 0 and the whole ID is kept.
                        reposID=longReposID.substring(longReposID.indexOf(".") + 1,longReposID.length());
                        break;
                    }
                }
            }
        } catch (MdException e) {
            e.printStackTrace();
            logger.error("Metadata Exception Cause" +e.getCause());
            logger.error("Metadata Exception Message" +e.getMessage());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return reposID;
    }

    /**
     * Finds each Person whose Name equals loginID in the connected repository and sets its display
     * name. It rewrites the address of each of its emails whose type matches emailTypeName.
     * Returns true when at least one Person matched and false when none did or a caught metadata
     * or remote failure occurred; other exceptions propagate to the caller.
     */
    public boolean updateUserInMetadata(MdFactory metadataFactory, String loginID, String displayName, String emailAddress) throws Exception {
        if (logger.isDebugEnabled()){
            logger.debug("Updating metadata for user: "+loginID);
        }
        try {
            MdObjectStore store = metadataFactory.createObjectStore();
            String xmlSelect = nameSearch(loginID);
            // The template lists which attributes of Person, Email and Login, and which Person
            // associations, the query fills in, so the email list read below is populated.
            String template = "<Templates>" +
                    "<Person Id=\"\" Name=\"\" DisplayName=\"\">" +
                    "<EmailAddresses/>" +
                    "<Logins/>" +
                    "</Person>" +
                    "<EmailAddresses Id=\"\" Name=\"\" Address=\"\" EmailType=\"\">" +
                    "</EmailAddresses>" +
                    "<Login Id=\"\" Name=\"\" Desc=\"\" UserID=\"\">" +
                    "</Login>" +
                    "</Templates>";

            String sOptions = xmlSelect + template;
            // The same flags value is passed by every subset query in this class.
            int flags = 388;
            // Matches are loaded into this call's store; the list is empty when no Person has that
            // name.
            List<Person> people = metadataFactory.getOMIUtil().getMetadataObjectsSubset(store, longReposID, "Person", flags, sOptions);
            for(Person person : people) {
                person.setDisplayName(displayName);
                // Note: to update associations, accessors must be used.  In this case: getEmailAddresses
                AssociationList emails = person.getEmailAddresses();
                for(int i=0;i<emails.size();i++){
                    Email email = (Email) emails.get(i);
                    String emailType=email.getEmailType();
                    // An email with a null type is skipped.
                    if (emailType != null && emailType.equalsIgnoreCase(emailTypeName)){
                        email.setAddress(emailAddress);
                        email.setEmailType(emailTypeName);
                        // Each matching Email is written on its own; the Person's own changes are
                        // written after the loop.
                        email.updateMetadataAll();
                    }
                }
                person.updateMetadataAll();
            }

            store.dispose();
            // A false result on no match lets the caller tell a missing user from a completed
            // update.
            if (people.size() != 0)
                return true;
            else
                return false;

        } catch (MdException e) {
            e.printStackTrace();
            logger.error("Metadata Exception Cause" +e.getCause());
            logger.error("Metadata Exception Message" +e.getMessage());
            return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Collects every Person named loginID together with all of its emails and logins and removes
     * them in one delete call. Returns true even when nothing matched; false only for a caught
     * metadata or remote failure.
     */
    public boolean deleteUserInMetadata(MdFactory metadataFactory, String loginID) throws Exception {
        if (logger.isDebugEnabled()){
            logger.debug("Deleting metadata for user: "+loginID);
        }
        try {
            MdObjectStore store = metadataFactory.createObjectStore();
            String xmlSelect = nameSearch(loginID);
            String template = "<Templates>" +
                    "<Person Id=\"\" Name=\"\" DisplayName=\"\">" +
                    "<EmailAddresses/>" +
                    "<Logins/>" +
                    "</Person>" +
                    "<EmailAddresses Id=\"\" Name=\"\" Address=\"\" EmailType=\"\">" +
                    "</EmailAddresses>" +
                    "<Login Id=\"\" Name=\"\" Desc=\"\" UserID=\"\">" +
                    "</Login>" +
                    "</Templates>";

            String sOptions = xmlSelect + template;
            int flags = 388;
            List<Person> people = metadataFactory.getOMIUtil().getMetadataObjectsSubset(store, longReposID, "Person", flags, sOptions);
            List<CMetadata> deleteList = new ArrayList<CMetadata>();
            for(Person person : people) {
                // The Person goes into the list first, followed by the emails and logins loaded
                // through the template.
                deleteList.add(person);
                AssociationList emails = person.getEmailAddresses();
                for(int i=0;i<emails.size();i++){
                    Email email = (Email) emails.get(i);
                    deleteList.add(email);
                }
                AssociationList logins = person.getLogins();
                for(int j=0;j<logins.size();j++){
                    Login login = (Login) logins.get(j);
                    deleteList.add(login);
                }

            }

            // With no matches, the delete call is skipped.
            if (deleteList.size() > 0){
                metadataFactory.deleteMetadataObjects(deleteList);
            }
            store.dispose();
            return true;

        } catch (MdException e) {
            e.printStackTrace();
            logger.error("Metadata Exception Cause" +e.getCause());
            logger.error("Metadata Exception Message" +e.getMessage());
            return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns false without changes when a Person named loginID already exists. Otherwise it
     * builds, in one store, a Person with display name and usage version, a property tied to the
     * login ID, and a Login. It adds an Email when an address is given and links the login to the
     * authentication domain when one is configured. The objects are created in the short
     * repository ID.
     */
    public boolean createUserInMetadata(MdFactory metadataFactory, String loginID, String displayName, String emailAddress) throws Exception {
        if (logger.isDebugEnabled()){
            logger.debug("Creating metadata for user: "+loginID);
        }
        // The existence check runs before the lock and in its own store.
        if (checkUserExists(metadataFactory,loginID)){
            return false;
        }
        MdObjectStore store=null;
        try {
            // Holding the instance lock keeps object creation from running alongside a connect,
            // disconnect or group update on this helper.
            synchronized(this){
                store = metadataFactory.createObjectStore();
                Person newUser = (Person)metadataFactory.createComplexMetadataObject(store, loginID, "Person", reposID);
                // Set the Person Attributes
                if(newUser != null) {
                    newUser.setDisplayName(displayName);
                    newUser.setUsageVersion("1000000");
                    // Property named SDD whose default value is the login ID, attached through the
                    // Person's property list.
                    Property sddProp = (Property) metadataFactory.createComplexMetadataObject(store, "SDD", "Property", reposID);
                    sddProp.setPropertyName("SDD User");
                    sddProp.setDefaultValue(loginID);
                    sddProp.setPropertyRole("SDDUser");
                    List<Property> userProps= newUser.getProperties();
                    userProps.add(sddProp);

                    // The Login object is named after the login ID, and its UserID holds the same
                    // text.
                    Login login = (Login)metadataFactory.createComplexMetadataObject(store, loginID, "Login", reposID);
                    login.setUserID(loginID);

                    Email email= null;
                    // An Email is created only for a non-null address; it is named after the
                    // address and typed with the configured email type.
                    if (emailAddress != null){
                        email = (Email)metadataFactory.createComplexMetadataObject(store, emailAddress, "Email", reposID);
                        email.setAddress(emailAddress);
                        email.setEmailType(emailTypeName);
                        newUser.getEmailAddresses().add(email);
                    }
                    // Note: to update associations, accessors must be used.  In this case: getLogins
                    newUser.getLogins().add(login);
                    // trim() makes a whitespace-only domain name count as empty, which skips
                    // linking the login to a domain.
                    if (wsAuthDomain.trim().length() > 0){
                        // Returns the existing domain loaded into this store, or a new one created
                        // in it, so the login can be added to its logins list.
                        AuthenticationDomain authDom  = getAuthenticationDomain(metadataFactory,store, wsAuthDomain);
                        authDom.getLogins().add(login);
                    }
                    // One update call on the Person writes it along with the objects and
                    // associations added above.
                    newUser.updateMetadataAll();
                }
                store.dispose();
                // Clearing the reference after a normal dispose keeps the finally block from
                // disposing the store a second time.
                store=null;
            }
        } catch (MdException e) {
            e.printStackTrace();
            logger.error("Metadata Exception Cause" +e.getCause());
            logger.error("Metadata Exception Message" +e.getMessage());
            return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }finally{
            // The store is still set only when an exception left the block early, so the finally
            // block disposes it on that path.
            if (store !=null){
                store.dispose();
            }
        }
        return true;
    }

    /**
     * Takes one use of the connection, creates the user, then gives up that use. When a connection
     * is already open, the shared factory is reused. Returns false if connecting fails.
     */
    public boolean createUserInMetadataWithInternalLogin(String loginID, String displayName, String  password) throws Exception {
        // Takes one use of the shared connection; a null factory means connecting failed, and
        // false is returned before anything is created.
        MdFactory metadataFactory = connectToMetadataServer();
        if (metadataFactory == null){
            return false;
        }
        boolean createdUser=false;
        createdUser = createUserInMetadataInternalLogin(metadataFactory,loginID, displayName, password);
        // Gives back the use taken above, which closes the connection when no other caller holds
        // one.
        disconectFromMetadataServer();
        metadataFactory=null;
        return createdUser;
    }

    /**
     * Returns false when a Person named loginID already exists. Otherwise it creates the Person, a
     * property tied to the login ID and an InternalLogin carrying an encoded password hash, and
     * writes them. It then sets the password through the server's security interface. Returns true
     * after the store is disposed, and false for a caught metadata or remote failure.
     */
    public boolean createUserInMetadataInternalLogin(MdFactory metadataFactory, String loginID, String displayName, String  password) throws Exception {
        if (logger.isDebugEnabled()){
            logger.debug("Creating metadata for user: "+loginID);
        }
        if (checkUserExists(metadataFactory,loginID)){
            return false;
        }
        try {
            MdObjectStore store = metadataFactory.createObjectStore();
            Person newUser = (Person)metadataFactory.createComplexMetadataObject(store, loginID, "Person", reposID);
            // Set the Person Attributes
            if(newUser != null) {
                newUser.setDisplayName(displayName);
                newUser.setUsageVersion("1000000");
                Property sddProp = (Property) metadataFactory.createComplexMetadataObject(store, "SDD", "Property", reposID);
                sddProp.setPropertyName("SDD User");
                sddProp.setDefaultValue(loginID);
                sddProp.setPropertyRole("SDDUser");

                List<Property> userProps= newUser.getProperties();
                userProps.add(sddProp);
                // The InternalLogin is created with an empty name and tied to the Person from both
                // sides: here through setForIdentity and below through setInternalLoginInfo.
                InternalLogin login = (InternalLogin)metadataFactory.createComplexMetadataObject(store, "", "InternalLogin", reposID);
                login.setForIdentity(newUser);
                // SasPasswordString.encode turns the plain password into the encoded form stored
                // as the login's password hash.
                String encodedPassword=SasPasswordString.encode("sas002", password);
                login.setPasswordHash(encodedPassword);
                newUser.setInternalLoginInfo(login);
                // The Person is written before the password call, which identifies the user only
                // by loginID.
                newUser.updateMetadataAll();
                // Call SetInternalPassword to set the user's password.
                MdOMRConnection mdConnect = metadataFactory.getConnection();
                // CORBA helper narrow casts the connection's remote handle to the security
                // interface, so SetInternalPassword can be invoked on it.
                ISecurity_1_1 m_iSecurity = ISecurity_1_1Helper.narrow(mdConnect.getCMRHandle());
                m_iSecurity.SetInternalPassword(loginID, password);
            }
            store.dispose();
            return true;
        } catch (MdException e) {
            e.printStackTrace();
            logger.error("Metadata Exception Cause" +e.getCause());
            logger.error("Metadata Exception Message" +e.getMessage());
            return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns false when checkGroupExists finds any Identity with this name; otherwise it creates
     * an IdentityGroup with display name, public type UserGroup and usage version, plus a property
     * tied to the group ID, and writes them. Returns true after the store is disposed.
     */
    public boolean createGroupInMetadata(MdFactory metadataFactory, String groupID, String displayName) throws Exception {
        if (logger.isDebugEnabled()){
            logger.debug("Creating metadata for group: "+groupID);
        }
        if (checkGroupExists(metadataFactory,groupID)){
            return false;
        }
        try {
            MdObjectStore store = metadataFactory.createObjectStore();
            // This create call takes an extra null argument before the name, unlike the calls used
            // when creating users.
            IdentityGroup newGroup = (IdentityGroup)metadataFactory.createComplexMetadataObject(store, null, groupID, "IdentityGroup", reposID);
            newGroup.setDisplayName(displayName);
            newGroup.setPublicType("UserGroup");
            newGroup.setUsageVersion("1000000");

            Property sddProp = (Property) metadataFactory.createComplexMetadataObject(store, null, "SDD", "Property", reposID);
            sddProp.setPropertyName("SDD Group");
            sddProp.setDefaultValue(groupID);
            sddProp.setPropertyRole("SDDGroup");

            List<Property> groupProps= newGroup.getProperties();
            groupProps.add(sddProp);
            newGroup.updateMetadataAll();
            store.dispose();
            return true;
        } catch (MdException e) {
            e.printStackTrace();
            logger.error("Metadata Exception Cause" +e.getCause());
            logger.error("Metadata Exception Message" +e.getMessage());
            return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Under the instance lock, finds every IdentityGroup named groupID and deletes them all in one
     * call. Returns true even when none matched, and false only for a caught metadata or remote
     * failure.
     */
    public boolean deleteGroupInMetadata(MdFactory metadataFactory,String groupID) throws Exception {
        synchronized(this){
            if (logger.isDebugEnabled()){
                logger.debug("Deleting metadata for group: "+groupID);
            }
            try {
                MdObjectStore store = metadataFactory.createObjectStore();
                String xmlSelect = nameSearch(groupID);
                String template = "<Templates>" +
                        "<IdentityGroup Id=\"\" Name=\"\" DisplayName=\"\">" +
                        "</IdentityGroup>" +
                        "</Templates>";
                String sOptions = xmlSelect + template;
                int flags = 388;
                List<IdentityGroup> groups = metadataFactory.getOMIUtil().getMetadataObjectsSubset(store, longReposID, "IdentityGroup", flags, sOptions);
                List<CMetadata> deleteList = new ArrayList<CMetadata>();
                for (final IdentityGroup group : groups) {
                    deleteList.add(group);
                }
                if (deleteList.size() > 0){
                    metadataFactory.deleteMetadataObjects(deleteList);
                }
                store.dispose();
                return true;

            } catch (MdException e) {
                e.printStackTrace();
                logger.error("Metadata Exception Cause" +e.getCause());
                logger.error("Metadata Exception Message" +e.getMessage());
                return false;
            } catch (RemoteException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Under the instance lock, for each IdentityGroup named groupID, sets the display name to
     * groupName. It removes each Person named in unAssignList from the group's members, then adds
     * each Person named in assignList, and writes the group. Both lists are read through size(),
     * so neither may be null; an empty list changes nothing.
     */
    public boolean addUpdateGroupMembersInMetadata(MdFactory metadataFactory,String groupID, String groupName, List<String> unAssignList, List<String> assignList) throws Exception {
        synchronized(this){
            if (logger.isDebugEnabled()){
                logger.debug("Updating metadata for group members: "+groupID);
            }
            try {
                MdObjectStore store = metadataFactory.createObjectStore();
                String xmlSelect = nameSearch(groupID);
                String template = "<Templates>" +
                        "<IdentityGroup Id=\"\" Name=\"\" DisplayName=\"\">" +
                        "</IdentityGroup>" +
                        "</Templates>";
                String sOptions = xmlSelect + template;
                int flags = 388;
                List<IdentityGroup> groups = metadataFactory.getOMIUtil().getMetadataObjectsSubset(store, longReposID, "IdentityGroup", flags, sOptions);
                // Removals run before additions, so a login that appears in both lists ends up a
                // member; names that match no Person are ignored.
                for (final IdentityGroup group : groups) {
                    group.setName(groupID);
                    group.setDisplayName(groupName);
                    for (int i=0;i<unAssignList.size();i++){
                        String loginID = unAssignList.get(i);
                        String xmlSelect2 = nameSearch(loginID);
                        String template2 = "<Templates>" +
                                "<Person Id=\"\" Name=\"\" DisplayName=\"\">" +
                                "</Person>" +
                                "</Templates>";
                        String sOptions2 = xmlSelect2 + template2;
                        int flags2 = 388;
                        // Each Person is loaded into the same store as the group before it is
                        // removed from or added to the group's member list.
                        List<Person> people = metadataFactory.getOMIUtil().getMetadataObjectsSubset(store, longReposID, "Person", flags2, sOptions2);
                        for(Person person : people) {
                            group.getMemberIdentities().remove(person);
                        }
                    }
                    for (int i=0;i<assignList.size();i++){
                        String loginID = assignList.get(i);
                        String xmlSelect2 = nameSearch(loginID);
                        String template2 = "<Templates>" +
                                "<Person Id=\"\" Name=\"\" DisplayName=\"\">" +
                                "</Person>" +
                                "</Templates>";
                        String sOptions2 = xmlSelect2 + template2;
                        int flags2 = 388;
                        List<Person> people = metadataFactory.getOMIUtil().getMetadataObjectsSubset(store, longReposID, "Person", flags2, sOptions2);
                        // Every Person that matches the name is added to the group's member
                        // identities.
                        for(Person person : people) {
                            group.getMemberIdentities().add(person);
                        }
                    }
                    // One update per group writes the new display name and the member list changes
                    // made above.
                    group.updateMetadataAll();
                }
                store.dispose();
                return true;

            } catch (MdException e) {
                e.printStackTrace();
                logger.error("Metadata Exception Cause" +e.getCause());
                logger.error("Metadata Exception Message" +e.getMessage());
                return false;
            } catch (RemoteException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Works like addUpdateGroupMembersInMetadata, but the names in both lists are looked up as
     * IdentityGroups and removed from or added to the group's member identities as subgroups.
     * Removals run first, so a name in both lists ends up a member. Neither list may be null.
     */
    public boolean addUpdateGroupSubGroupsInMetadata(MdFactory metadataFactory,String groupID, String groupName, List<String> unAssignList, List<String> assignList) throws Exception {
        synchronized(this){
            if (logger.isDebugEnabled()){
                logger.debug("Updating metadata for group members: "+groupID);
            }
            try {
                MdObjectStore store = metadataFactory.createObjectStore();
                String xmlSelect = nameSearch(groupID);
                String template = "<Templates>" +
                        "<IdentityGroup Id=\"\" Name=\"\" DisplayName=\"\">" +
                        "</IdentityGroup>" +
                        "</Templates>";
                String sOptions = xmlSelect + template;
                int flags = 388;
                List<IdentityGroup> groups = metadataFactory.getOMIUtil().getMetadataObjectsSubset(store, longReposID, "IdentityGroup", flags, sOptions);
                for (final IdentityGroup group : groups) {
                    group.setName(groupID);
                    group.setDisplayName(groupName);
                    for (int i=0;i<unAssignList.size();i++){
                        String groupMdID = unAssignList.get(i);
                        String xmlSelect2 = nameSearch(groupMdID);
                        String template2 = "<Templates>" +
                                "<IdentityGroup Id=\"\" Name=\"\" DisplayName=\"\">" +
                                "</IdentityGroup>" +
                                "</Templates>";
                        String sOptions2 = xmlSelect2 + template2;
                        int flags2 = 388;
                        // Subgroups are matched by exact Name in the same store as the parent
                        // group.
                        List<IdentityGroup> igs = metadataFactory.getOMIUtil().getMetadataObjectsSubset(store, longReposID, "IdentityGroup", flags2, sOptions2);
                        for(IdentityGroup ig : igs) {
                            group.getMemberIdentities().remove(ig);
                        }
                    }
                    for (int i=0;i<assignList.size();i++){
                        String groupMdID = assignList.get(i);
                        String xmlSelect2 = nameSearch(groupMdID);
                        String template2 = "<Templates>" +
                                "<IdentityGroup Id=\"\" Name=\"\" DisplayName=\"\">" +
                                "</IdentityGroup>" +
                                "</Templates>";
                        String sOptions2 = xmlSelect2 + template2;
                        int flags2 = 388;
                        List<IdentityGroup> igs = metadataFactory.getOMIUtil().getMetadataObjectsSubset(store, longReposID, "IdentityGroup", flags2, sOptions2);
                        for(IdentityGroup ig : igs) {
                            group.getMemberIdentities().add(ig);
                        }
                    }
                    group.updateMetadataAll();
                }
                store.dispose();
                return true;

            } catch (MdException e) {
                e.printStackTrace();
                logger.error("Metadata Exception Cause" +e.getCause());
                logger.error("Metadata Exception Message" +e.getMessage());
                return false;
            } catch (RemoteException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Reports whether any Person has Name equal to userID. A caught metadata or remote failure
     * returns false, which the create methods read as no existing user.
     */
    private boolean checkUserExists(MdFactory metadataFactory, String userID) throws Exception{
        if (logger.isDebugEnabled()){
            logger.debug("Checking to see if user already exists in metadata - : "+userID);
        }
        boolean found = false;
        try {
            MdObjectStore store = metadataFactory.createObjectStore();
            String xmlSelect = nameSearch(userID);
            // No template is appended, because only the number of matches is used.
            String sOptions = xmlSelect;
            int flags = 388;
            List<?> objectList = metadataFactory.getOMIUtil().getMetadataObjectsSubset(store, longReposID, "Person", flags, sOptions);
            store.dispose();
            if (objectList.size() == 0)
                found=false;
            else
                found = true;
            return found;

        } catch (MdException e) {
            e.printStackTrace();
            logger.error("Metadata Exception Cause" +e.getCause());
            logger.error("Metadata Exception Message" +e.getMessage());
            return found;
        } catch (RemoteException e) {
            e.printStackTrace();
            return found;
        }

    }

    /**
     * Same check as checkUserExists but for AuthenticationDomain objects; a caught failure also
     * returns false.
     */
    private boolean checkAuthenticationDomainExists(MdFactory metadataFactory, String authDomainName) throws Exception{
        if (logger.isDebugEnabled()){
            logger.debug("Checking to see if authentication domain already exists in metadata - : "+authDomainName);
        }
        boolean found = false;
        try {
            MdObjectStore store = metadataFactory.createObjectStore();
            String xmlSelect = nameSearch(authDomainName);
            String sOptions = xmlSelect;
            int flags = 388;
            List<?> objectList = metadataFactory.getOMIUtil().getMetadataObjectsSubset(store, longReposID, "AuthenticationDomain", flags, sOptions);
            store.dispose();
            if (objectList.size() == 0)
                found=false;
            else
                found = true;
            return found;

        } catch (MdException e) {
            e.printStackTrace();
            logger.error("Metadata Exception Cause" +e.getCause());
            logger.error("Metadata Exception Message" +e.getMessage());
            return found;
        } catch (RemoteException e) {
            e.printStackTrace();
            return found;
        }

    }

    /**
     * If no domain with the configured name exists, it creates one in the caller's store with a
     * usage version. Otherwise it loads the matches into that store and keeps the last one.
     * Existence and lookup use the wsAuthDomain field while creation uses the parameter; the only
     * caller passes that same field. A caught lookup failure returns null.
     */
    private AuthenticationDomain getAuthenticationDomain(MdFactory metadataFactory, MdObjectStore store,String authDomainName) throws Exception{
        AuthenticationDomain authDom = null;
        if (!checkAuthenticationDomainExists(metadataFactory, wsAuthDomain)){
            authDom = (AuthenticationDomain)metadataFactory.createComplexMetadataObject(store, authDomainName, "AuthenticationDomain", reposID);
            authDom.setUsageVersion("1000000");
        }else{
            try {
                String xmlSelect = nameSearch(wsAuthDomain);
                String sOptions = xmlSelect;
                int flags = 388;
                List<AuthenticationDomain> ads = metadataFactory.getOMIUtil().getMetadataObjectsSubset(store, longReposID, "AuthenticationDomain", flags, sOptions);
                // With several matches, the last one in the list is kept; with exactly one, that
                // one is returned.
                for(final AuthenticationDomain ad : ads) {
                    authDom=ad;
                }
            } catch (MdException e) {
                e.printStackTrace();
                logger.error("Metadata Exception Cause" +e.getCause());
                logger.error("Metadata Exception Message" +e.getMessage());
                return authDom;
            } catch (RemoteException e) {
                e.printStackTrace();
                return authDom;
            }
        }
        return authDom;
    }

    /**
     * Searches the Identity type rather than IdentityGroup, so any Identity with this name counts
     * as existing; a caught failure returns false.
     */
    private boolean checkGroupExists(MdFactory metadataFactory, String groupID) throws Exception{
        if (logger.isDebugEnabled()){
            logger.debug("Checking to see if group already exists in metadata - : "+groupID);
        }
        boolean found = false;
        try {
            MdObjectStore store = metadataFactory.createObjectStore();
            String xmlSelect = nameSearch(groupID);
            String sOptions = xmlSelect;
            int flags = 388;
            List<?> objectList = metadataFactory.getOMIUtil().getMetadataObjectsSubset(store, longReposID, "Identity", flags, sOptions);
            store.dispose();
            if (objectList.size() == 0)
                found=false;
            else
                found = true;
            return found;

        } catch (MdException e) {
            e.printStackTrace();
            logger.error("Metadata Exception Cause" +e.getCause());
            logger.error("Metadata Exception Message" +e.getMessage());
            return found;
        } catch (RemoteException e) {
            e.printStackTrace();
            return found;
        }
    }
}
