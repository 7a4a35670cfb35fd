/*
 * Static helpers around the remote metadata model. They turn server date strings into Date values,
 * stamp objects with the user and application that last changed them, and read the FileNavigation
 * option of a workspace server component. They also test whether objects exist and find folders or
 * let the user pick one. The default-folder lookups first read the app-defaults key
 * LastSelectedTreeIDGroupPanel written by setDefaultFolder, then fall back to the user's home
 * folder and then to an object named Shared Data. updateModifiedByFor(Root) changes objects only
 * in memory, while its SimpleObject variant also saves them.
 */
package com.ralnoro.workspace.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.visuals.remotefileselector2.FileSelectionValidatorInterface;
import com.ralnoro.swing.visuals.remotefileselector2.InformationServicesSelectorPanel;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileSelectorDialog;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.PropertyHandler;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractValidationFactory;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsRepositoryUtil;
import com.ralnoro.workspace.models.SimpleObject;

import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members; the private constructor keeps it from being instantiated.
 */
public class WsMetadataUtil
{
    //--------------------------- CLASS VARIABLES ---------------------------
    private static DateFormat g_fmtParse = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss z", Locale.US);
    /**
     * Output format used by formatDate when the caller passes no format: medium date and time
     * style in the JVM's default locale.
     */
    private static DateFormat g_fmtDefault = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);

    /**
     * Property set that holds the product stamp; the update and get methods for ModifiedByProduct
     * both use it, so they stay in step.
     */
    private static final String MODIFIED_BY_PRODUCT_PROPERTY_SET = "ModifiedByProductPropertySet";
    private static final String MODIFIED_BY_PRODUCT = "ModifiedByProduct";
    /**
     * Role string that marks the responsible party holding the last modifier. It is also passed
     * when a new party is fetched, and lookups compare against it exactly and case-sensitively.
     */
    public static final String MODIFIED_BY = "Modified By";

    /**
     * Resource bundle that supplies the folder-selection dialog title.
     */
    private static WAdminResource bundle = WAdminResource.getBundle(WsMetadataUtil.class);


    //--------------------------- CONSTRUCTORS ---------------------------

    private WsMetadataUtil()
    {
    }

    //--------------------------- METHODS ---------------------------

    public static Date parseUnformattedDate(String sDate) throws NumberFormatException
    {
        // Accepts any decimal number, so fractional seconds such as "1.5" parse; a non-numeric
        // string throws NumberFormatException, which parseDate relies on to switch to the
        // formatted parser.
        double dbSas = Double.parseDouble(sDate);
        // Convert from seconds since 1/1/1960 to milliseconds since 1/1/1970
        final double dbSecsBetweenJan1_1960_andJan1_1970 = (((365 * 10) + 3) * 24 * 3600);
        // The offset is (365 * 10 + 3) days times 86400, that is 3653 * 86400 = 315619200 seconds;
        // so "315619200" gives 0 ms, midnight 1 January 1970 UTC, and "0" gives -315619200000 ms.
        double dbMillis = (dbSas - dbSecsBetweenJan1_1960_andJan1_1970) * 1000;
        // The cast drops any fractional milliseconds, truncating toward zero.
        long lMillis = (long) (dbMillis);
        return new Date(lMillis);
    }

    public static Date parseFormattedDate(String sDate) throws ParseException
    {
        // Appending " GMT" gives the z pattern letter a zone to match, so the text is read as GMT
        // time; text that does not fit the pattern throws ParseException.
        return g_fmtParse.parse(sDate + " GMT");
    }

    /**
     * Tries the numeric seconds form first and the formatted form only after a
     * NumberFormatException, so a purely numeric string is never read as a formatted date.
     */
    public static Date parseDate(String sDate) throws ParseException
    {
        // The metadata server can return dates either formatted or just
        // as a number of seconds.
        try
        {
            return parseUnformattedDate(sDate);
        }
        catch (NumberFormatException ex)
        {
            // Same step as parseFormattedDate; a ParseException here goes on to the caller.
            return g_fmtParse.parse(sDate + " GMT");
        }
    }

    /**
     * Never throws ParseException: when parsing fails the original string is returned unchanged,
     * so callers can display the result either way.
     */
    public static String formatDate(String sDate, DateFormat fmt)
    {
        try
        {
            Date d = parseDate(sDate);
            if (fmt == null)
            {
                // A null format selects the shared medium date-time default.
                return g_fmtDefault.format(d);
            }
            else
                return fmt.format(d);
        }
        catch (ParseException exParse)
        {
            return sDate;
        }
    }

    /**
     * An ID containing '$' is treated as an object not yet stored; doesObjectExist applies the
     * same test before querying the server. A null ID throws NullPointerException.
     */
    public static boolean isNewObject(String sID)
    {
        return sID.indexOf("$") > -1;
    }

    /**
     * Replaces every Modified By party on r with one for the current user. Nothing is saved here;
     * callers persist r afterwards.
     */
    private static void updateModifiedByUserFor(Root r)
            throws MdException, RemoteException
    {
        if (r == null)
            return;

        MdObjectStore store = (MdObjectStore) r.getObjectStore();
        String identityID = Workspace.getWorkspace().getMyIdentityID();
        String sIdentityName = Workspace.getWorkspace().getConnectionManager().getUserContext().getName();
        ResponsibleParty RPcurrent = null;

        // When the identity is null or "UNKNOWN:", no new party is fetched, yet the old ones below
        // are still removed, so r ends with no Modified By party.
        if (identityID != null
                && !identityID.equals("UNKNOWN:"))
        {
            MdFactory factory = store.getFactory();
            // The party is fetched by the user context's name with the Modified By role string.
            RPcurrent = factory.getOMIUtil().getResponsibleParty(store, sIdentityName, MODIFIED_BY);
        }

        ResponsibleParty RPold = getModifiedByResponsiblePartyFor(r);
        // The search starts from the beginning after each removal, so duplicate Modified By
        // parties are all removed and shifting list indexes do not matter.
        while (RPold != null)
        {
            r.getResponsibleParties().remove(RPold);
            RPold = getModifiedByResponsiblePartyFor(r);
        }

        // Added after the removal loop, so the loop cannot remove it again.
        if (RPcurrent != null)
        {
            r.getResponsibleParties().add(RPcurrent);
        }
    }

    /**
     * Returns the first party in list order whose role equals Modified By, or null for a null root
     * or when none matches.
     */
    private static ResponsibleParty getModifiedByResponsiblePartyFor(Root r)
            throws MdException, RemoteException
    {
        if (r == null)
            return null;

        AssociationList alParties = r.getResponsibleParties();
        for (int i = 0; i < alParties.size(); i++)
        {
            ResponsibleParty rp = (ResponsibleParty) alParties.get(i);
            if (MODIFIED_BY.equals(rp.getRole()))
            {
                return rp;
            }
        }
        return null;
    }

    /**
     * Name of the first person of the first Modified By party; null when there is no such party or
     * it has no persons.
     */
    public static String getModifiedByUserFor(Root r)
            throws MdException, RemoteException
    {
        ResponsibleParty rp = getModifiedByResponsiblePartyFor(r);
        if (rp != null)
        {
            List persons = rp.getPersons();
            if (!persons.isEmpty())
            {
                Person p = (Person) persons.get(0);
                return p.getName();
            }
        }
        return null;
    }

    /**
     * Writes the application's short name as the ModifiedByProduct property of its own property
     * set; nothing is saved here.
     */
    public static void updateModifiedByProductFor(Root r)
            throws MdException, RemoteException
    {
        PropertyHandler handler = new PropertyHandler(r, MODIFIED_BY_PRODUCT_PROPERTY_SET);
        handler.setSpecificProperty(
                MODIFIED_BY_PRODUCT,
                Workspace.getWorkspace().getApplicationShortName());
    }


    /**
     * Finds the workspace server component reached from a server context and returns its
     * FileNavigation option. Returns an empty string when no logical server or component is found,
     * or when an error occurs; errors are shown to the user and not thrown.
     */
    public static String getFileNavigationValue(ServerContext serverContext)
    {
        String returnValue = "";

        try
        {
            AssociationList associationList = null;

            associationList = serverContext.getUsingComponents(true);

            LogicalServer server = null;
            // Walks the using components from the last entry back and stops at the first whose
            // public type is LogicalServer.Workspace, ignoring case, so among several matches the
            // one latest in the list wins; non-matching entries are reset to null so the loop
            // continues.
            for (int i = associationList.size() - 1; i >= 0 && server == null; i--)
            {
                server = (LogicalServer)associationList.get(i);

                if (!server.getPublicType().equalsIgnoreCase("LogicalServer.Workspace"))
                    server = null;
            }

            ServerComponent serverComponent = null;
            if (server != null)
            {
                associationList = server.getUsingComponents(true);

                // The same backward search, one level down, for a Server.Workspace component of
                // the chosen logical server.
                for (int i = associationList.size() - 1; i >= 0 && serverComponent == null; i--)
                {
                    serverComponent = (ServerComponent)associationList.get(i);

                    if (!serverComponent.getPublicType().equalsIgnoreCase("Server.Workspace"))
                        serverComponent = null;
                }
            }

            if (serverComponent != null)
            {
                // The option is read with property-set use switched off, as in the WsAppServer
                // overload.
                PropertyHandler ph = new PropertyHandler(serverComponent, "", false);
                ph.setUsePropertySet(false);
                returnValue = ph.getSpecificOptionValue("FileNavigation");
            }
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }
        catch (MdException mde)
        {
            MessageUtil.displayMetadataExceptionMessage(mde, "Accessing");
        }

        return returnValue;
    }


    /**
     * Same FileNavigation read, but the component comes straight from the application server, so
     * no association walk is needed; an empty string is returned after any reported error.
     */
    public static String getFileNavigationValue(WsAppServer appserver)
    {
        String returnValue = "";

        try
        {
            ServerComponent scmp = appserver.getWorkspaceComponent();

            PropertyHandler ph = new PropertyHandler(scmp, "", false);
            ph.setUsePropertySet(false);
            returnValue = ph.getSpecificOptionValue("FileNavigation");
        }
        catch (ServiceException e)
        {
            MessageUtil.displayServiceExceptionMessage(e);
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }
        catch (MdException mde)
        {
            MessageUtil.displayMetadataExceptionMessage(mde, "Accessing");
        }

        return returnValue;
    }


    /**
     * Reads back the property that updateModifiedByProductFor writes, from the same property set.
     */
    public static String getModifiedByProductFor(Root r)
            throws MdException, RemoteException
    {
        PropertyHandler handler = new PropertyHandler(r, MODIFIED_BY_PRODUCT_PROPERTY_SET);
        return handler.getSpecificOptionValue(MODIFIED_BY_PRODUCT);
    }

    /**
     * Loads o into a fresh store by name, type and ID, stamps it with updateModifiedByFor(Root)
     * and saves it. The store is disposed in the finally block even when stamping or saving fails,
     * so the temporary root is not usable after return.
     */
    public static void updateModifiedByFor(SimpleObject o)
            throws MdException, RemoteException
    {
        // ?? Should be passing the original store in; otherwise, if someone does:
        // store.getParent(), for instance, they could get unexpected results because
        // we've changed the root.

        MdObjectStore store = Workspace.getMdFactory().createObjectStore(null, "WsMetadataUtil:updateModifiedByFor");
        try
        {
            Root r = (Root) Workspace.getMdFactory().createComplexMetadataObject(
                    store, o.getName(), o.getMetadataType(), o.getID());
            updateModifiedByFor(r);
            // Saving comes last, because the Root variant only changes the object in memory.
            r.updateMetadataAll();
        }
        finally
        {
            store.dispose();
        }
    }

    /**
     * Stamps only the listed types, compared exactly and case-sensitively; any other type is left
     * untouched. A root of type PhysicalTable gets user and product stamps, while "job" in lower
     * case gets nothing.
     */
    public static void updateModifiedByFor(Root r)
            throws MdException, RemoteException
    {
        String type = r.getCMetadataType();

        if (type.equals("Job") ||
                type.equals("PhysicalTable") ||
                type.equals("ExternalTable") ||
                type.equals("Document") ||
                type.equals("JFJob") ||
                type.equals("Prototype") ||
                type.equals("Transformation") ||
                type.equals("SASLibrary") ||
                type.equals("MiningResult") ||
                type.equals("TextStore") ||
                type.equals("Tree")
        )
        {
            updateModifiedByUserFor(r);
            updateModifiedByProductFor(r);
            // The version stamp depends on the Java class, not on the type string; the application
            // version is stored with Double.toString, so 4.2 becomes "4.2".
            if (r instanceof Job)
            {
                PropertyHandler handler = new PropertyHandler(r, false);
                handler.setSpecificProperty(
                        "DISVersion",
                        Double.toString(Workspace.getWorkspace().getApplicationVersionNumber()),
                        "DISVersion",
                        "",
                        0, null);
            }
        }
    }

    public static String getSimpleAttribute(String sType, String sFQID, String sAttr)
            throws MdException, RemoteException
    {
        // Fetches one attribute by wrapping its name in a one-element list, then returns the first
        // value cast to String; a non-String value throws ClassCastException.
        List lAttrs = new ArrayList();
        lAttrs.add(sAttr);
        List lValues = Workspace.getMdFactory().getOMIUtil().getMetadataSimple(sType, sFQID, lAttrs);
        return (String) lValues.get(0);
    }

    public static void populateSimpleAttributes(Root mdo, List lAttrs)
            throws MdException, RemoteException
    {
        // Fills mdo in place with the listed attributes, passing null for the other options and a
        // depth of 0.
        Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(mdo, lAttrs, null, null, 0);
    }

    public static boolean doesObjectExist(SimpleObject obj)
            throws MdException, RemoteException
    {
        // Delegates with the simple object's ID and metadata type.
        return doesObjectExist(obj.getID(), obj.getMetadataType());
    }

    public static boolean doesObjectExist(Root mdo)
            throws MdException, RemoteException
    {
        // Delegates with the fully qualified ID and metadata type.
        return doesObjectExist(mdo.getFQID(), mdo.getCMetadataType());
    }

    public static boolean doesObjectExist(String sID, String sType)
            throws MdException, RemoteException
    {
        // IDs with '$' are unsaved objects and are reported missing without a server call.
        if (sID.indexOf('$') > -1)
        {
            return false;
        }

        // The ID goes into an XML selector matching @Id. The repository argument is a fixed prefix
        // plus the first eight characters of the ID, so an ID shorter than eight characters throws
        // StringIndexOutOfBoundsException.
        String strSimpleSelector = "<XMLSELECT search=\"@Id='" + sID + "'\"/>";
        int nObjects = Workspace.getMdFactory().getOMIUtil().doesObjectExist("A0000001." + sID.substring(0, 8),
                sType, strSimpleSelector);
        // True only for exactly one match; zero or several matches both give false.
        return (nObjects == 1);
    }

    /**
     * Returns the default folder tree loaded into store, trying in order the last selected tree,
     * the user's home folder and the first object named Shared Data. Failures in the first two
     * steps are swallowed so the next step runs; failures in the search step propagate. Returns
     * null when nothing is found.
     */
    public static Tree getDefaultFolder(MdObjectStore store)
            throws MdException, RemoteException, ServiceException
    {
        Tree m_groupTree = null;
        ServerInterface transaction = null;
        try
        {
            ServerInterface authServer = Workspace.getWorkspace().getUserContext().getAuthServer();
            // A child of the auth server does the lookups and is destroyed in the finally block on
            // every exit path.
            transaction = authServer.newChild(true);
            try
            {
                String strDefaultID = Workspace.getWorkspace().getAppDefaultsFile().getPropertyString("LastSelectedTreeIDGroupPanel");
                // An empty stored ID skips this step; the existence check keeps a remembered
                // folder that was removed since from being loaded.
                if (strDefaultID.length() != 0)
                {
                    int objCount = 0;
                    String strSimpleSelector = "<XMLSELECT search=\"@Id='" + strDefaultID + "'\"/>";
                    objCount = Workspace.getMdFactory().getOMIUtil().doesObjectExist("A0000001." + strDefaultID.substring(0, 8),
                            "Tree", strSimpleSelector);
                    if (objCount > 0)
                    {
                        m_groupTree = (Tree)Workspace.getMdFactory().createComplexMetadataObject(
                                store, "", "Tree", strDefaultID);
                        // Each found tree is loaded with depth 8 before it is returned.
                        Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(m_groupTree, null, null, "", 8);
                        if (m_groupTree != null)
                        {
                            return m_groupTree;
                        }
                    }
                }
            }
            catch (RemoteException re)
            {
                // swallow
            }
            catch (MdException me)
            {
                // swallow
            }

            // The home folder is tried only when change management is off and the user is not
            // unrestricted; otherwise the search step follows directly.
            if(!Workspace.getWorkspace().isChangeManagementOn() && !Workspace.getWorkspace().isUnrestrictedUser())
            {
                try
                {
                    FolderInterface myFolder = transaction.getHomeFolder(null, UserFolderType.MYFOLDER, null);
                    if (myFolder != null)
                    {
                        m_groupTree = (Tree)Workspace.getMdFactory().createComplexMetadataObject(
                                store, "", "Tree", myFolder.getIdentifier());
                        Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(m_groupTree, null, null, "", 8);
                        if (m_groupTree != null)
                        {
                            return m_groupTree;
                        }
                    }
                }
                catch (RemoteException re)
                {
                    // swallow
                }
                catch (MdException me)
                {
                    // swallow
                }
                catch (ServiceException se)
                {
                    // swallow
                }
            }

            // Only the first search result is used. m_groupTree is not reset between steps, so
            // when the search finds nothing, whatever an earlier step last assigned is returned.
            List objects = transaction.search(new Filter("Name",0,"Shared Data"));
            if (objects.size() > 0)
            {
                MetadataInterface object = (MetadataInterface) objects.get(0);
                if (object != null)
                {
                    m_groupTree = (Tree)Workspace.getMdFactory().createComplexMetadataObject(
                            store, object.getName(), "Tree", object.getIdentifier());
                    Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(m_groupTree, null, null, "", 8);
                }
            }
            return m_groupTree;
        }
        finally
        {
            if (transaction != null)
            {
                transaction.destroy();
            }
        }
    }

    /**
     * Same three-step order as getDefaultFolder, but returns a PathUrl and builds no trees. The
     * first step also swallows ServiceException, and the home-folder step also swallows
     * IllegalStateException.
     */
    public static PathUrl getDefaultFolderPathUrl()
            throws MdException, RemoteException, ServiceException
    {
        PathUrl url = null;
        ServerInterface transaction = null;
        try
        {
            ServerInterface authServer = Workspace.getWorkspace().getUserContext().getAuthServer();
            transaction = authServer.newChild(true);
            try
            {
                String strDefaultID = Workspace.getWorkspace().getAppDefaultsFile().getPropertyString("LastSelectedTreeIDGroupPanel");
                if (strDefaultID.length() != 0)
                {
                    int objCount = 0;
                    String strSimpleSelector = "<XMLSELECT search=\"@Id='" + strDefaultID + "'\"/>";
                    objCount = Workspace.getMdFactory().getOMIUtil().doesObjectExist("A0000001." + strDefaultID.substring(0, 8),
                            "Tree", strSimpleSelector);
                    if (objCount > 0)
                    {
                        // The object is fetched by the stored ID followed by "/Tree".
                        MetadataInterface metadata = transaction.fetch(strDefaultID + "/" + "Tree", true);
                        if (metadata != null)
                        {
                            url = metadata.getPathUrl();
                            if (url != null)
                            {
                                return url;
                            }
                        }
                    }
                }
            }
            catch (RemoteException re)
            {
                // swallow
            }
            catch (MdException me)
            {
                // swallow
            }
            catch (ServiceException se)
            {
                // swallow
            }

            if(!Workspace.getWorkspace().isChangeManagementOn() && !Workspace.getWorkspace().isUnrestrictedUser())
            {
                try
                {
                    FolderInterface myFolder = transaction.getHomeFolder(null, UserFolderType.MYFOLDER, null);
                    if (myFolder != null)
                    {
                        url = myFolder.getPathUrl();
                        if (url != null)
                        {
                            return url;
                        }
                    }
                }
                catch (RemoteException re)
                {
                    // swallow
                }
                catch (ServiceException se)
                {
                    // swallow
                }
                catch (IllegalStateException ie)
                {
                    // swallow
                }
            }

            // url is always null on reaching here, since each earlier step returns as soon as it
            // gets a non-null URL; so null is returned when the search finds nothing.
            List objects = transaction.search(new Filter("Name",0,"Shared Data"));
            if (objects.size() > 0)
            {
                MetadataInterface object = (MetadataInterface) objects.get(0);
                if (object != null)
                {
                    url = object.getPathUrl();
                    if (url != null)
                    {
                        return url;
                    }
                }
            }
            return url;
        }
        finally
        {
            if (transaction != null)
            {
                transaction.destroy();
            }
        }
    }

    /**
     * Loads the user's home folder into store with depth 8, or returns null when there is none.
     * Unlike getDefaultFolder it uses the auth server directly, has no fallback and lets every
     * exception propagate.
     */
    public static Tree getMyFolder(MdObjectStore store)
            throws MdException, RemoteException, ServiceException
    {
        Tree m_myFolderTree = null;

        UserContextInterface userContext = Workspace.getWorkspace().getUserContext();
        ServerInterface server = userContext.getAuthServer();
        FolderInterface myFolder = server.getHomeFolder(null, UserFolderType.MYFOLDER, null);
        if (myFolder != null)
        {
            m_myFolderTree = (Tree)Workspace.getMdFactory().createComplexMetadataObject(
                    store, "", "Tree", myFolder.getIdentifier());
            Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(m_myFolderTree, null, null, "", 8);
        }
        return m_myFolderTree;
    }

    public static void setDefaultFolder(String nodeID)
    {
        // Stores the ID that getDefaultFolder and getDefaultFolderPathUrl try first; they use it
        // only if it is non-empty and a Tree with that ID still exists.
        Workspace.getWorkspace().getAppDefaultsFile().setPropertyString("LastSelectedTreeIDGroupPanel", nodeID);
    }

    public static PathUrl promptForPathUrl()
    {
        // Starts with no initial path and root selection off.
        return promptForPathUrl(null, false);
    }

    public static PathUrl promptForPathUrl(String sInitialPath, boolean bAllowRootSelection)
    {
        // No objects are given, so no validator is installed.
        return promptForPathUrl(sInitialPath, bAllowRootSelection, null);
    }

    public static PathUrl promptForPathUrl(String sInitialPath, boolean bAllowRootSelection, SimpleObject[] aObjects)
    {
        // No repository ID is given, so the panel gets no repository.
        return promptForPathUrl(sInitialPath, bAllowRootSelection, aObjects, null);
    }

    public static PathUrl promptForPathUrl(String sInitialPath, boolean bAllowRootSelection, SimpleObject[] aObjects, String sReposID)
    {
        // Shows a folder chooser and returns the chosen folder's PathUrl, or null on cancel, an
        // empty selection or an error; errors are shown to the user and not thrown.
        FileSelectionValidatorInterface validator = null;
        WsAbstractValidationFactory vFactory = WsAbstractValidationFactory.getInstance();
        // A validator is built only when objects are given and the factory exists; it is installed
        // on the dialog below.
        if (vFactory != null && aObjects != null)
        {
            validator = vFactory.createFolderValidator(aObjects);
        }

        // With Change Management turned on, make sure the initial path still
        // resolves to an object; otherwise start from an empty path.
        if (sInitialPath != null && Workspace.getWorkspace().isChangeManagementOn())
        {
            // When the lookup itself throws, the error is reported and the original initial path
            // is kept.
            try
            {
                ServerInterface server = Workspace.getWorkspace().getUserContext().getAuthServer();
                PathUrl pathUrl = new PathUrl(sInitialPath);
                MetadataInterface mi = server.getObjectByPath(pathUrl);

                if (mi == null)
                {
                    sInitialPath = "";
                }
            }
            catch (RemoteException ex)
            {
                Workspace.handleRemoteException(ex);
            }
            catch (ServiceException ex)
            {
                MessageUtil.displayServiceExceptionMessage(ex);
            }

        }

        LinkedHashMap mapFileTypes = new LinkedHashMap();

        try
        {
            ServerInterface server = Workspace.getWorkspace().getUserContext().getAuthServer();
            RepositoryInterface reposInterface = null;
            // The repository name is looked up even for a null ID, but a repository reaches the
            // panel only when both the ID and the name are non-null; otherwise the panel gets
            // null.
            String reposName = server.getRepositoryName(sReposID);
            if (sReposID != null && reposName != null)
            {
                reposInterface = server.getRepository(reposName);
            }

            InformationServicesSelectorPanel panel = new InformationServicesSelectorPanel(sInitialPath, server, reposInterface, mapFileTypes);

            // Directories only and single selection, so at most one folder comes back.
            panel.setShowDirectoriesOnly(true);

            panel.setSelectionMode(InformationServicesSelectorPanel.DIRECTORIES_ONLY);
            panel.setMultiSelectionEnabled(false);  // only allow single selections
            panel.setRootFolderSelectable(bAllowRootSelection);

            RemoteFileSelectorDialog dialog = null;
            dialog = new RemoteFileSelectorDialog(Workspace.getWorkspace(), bundle.getString("WsMetadataUtil.SelectFolder.title.txt"), true, 2, panel);

            // Paths that do not exist cannot be chosen.
            dialog.setAllowNonExistentSelections(false);
            if (validator != null)
            {
                dialog.setSelectionValidator(validator);
            }

            // The panel is queried for its result after this call returns.
            dialog.setVisible(true);

            try
            {
                if (!panel.isCancelled())
                {
                    // Only the first returned item is used, and its toString is taken as the path.
                    List lReturnedItems = panel.getReturnedInformation(true);
                    if (lReturnedItems != null && !lReturnedItems.isEmpty())
                    {
                        Object obj = lReturnedItems.get(0); // can't handle multiple selections
                        String path = obj.toString();
                        PathUrl pathUrl = new PathUrl(path);
                        return pathUrl;
                    }
                }
            }
            finally
            {
                // The dialog is disposed whether a URL is returned or not.
                dialog.dispose();
            }
        }
        catch (RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
        }
        catch (ServiceException ex)
        {
            MessageUtil.displayServiceExceptionMessage(ex);
        }
        return null;
    }

    /**
     * Returns a PathUrl based on a given url. The url can either be a
     * full BIP path (e.g. SBIP://server.example/Shared Data) or an absolute metadata
     * path (e.g. /users/userid/mydocuments).
     */
    public static PathUrl getPathURLFromString(UserContextInterface userContext, String url) throws MdException, RemoteException
    {
        // A URL starting with SBIP, compared case-sensitively, is parsed directly, and any other
        // string is resolved as an absolute path; a ServiceException from either branch is
        // rethrown wrapped in an MdException.
        PathUrl pathurl = null;
        try
        {

            if (url.startsWith("SBIP"))
            {
                pathurl = new PathUrl(url);
            }
            else
            {

                // use a temporary child server for resolving the path and
                // destroy it when done.
                ServerInterface authServer = userContext.getAuthServer();
                ServerInterface childServer = authServer.newChild(true);
                try
                {
                    pathurl = PathUrl.newPathUrlFromAbsolutePath(childServer, url);
                }
                finally
                {
                    // The child server is destroyed even when resolution fails.
                    childServer.destroy();
                }
            }
            return pathurl;

        }
        catch (ServiceException exc)
        {
            throw new MdException(exc);
        }
    }

    public static Root promptForFolder()
    {
        // Starts with no initial path and root selection off.
        return promptForFolder(null, false);
    }

    public static Root promptForFolder(String sInitialPath, boolean bAllowRootSelection)
    {
        // No objects are given, so no validator is installed.
        return promptForFolder(sInitialPath, bAllowRootSelection, null);
    }

    public static Root promptForFolder(String sInitialPath, boolean bAllowRootSelection, SimpleObject[] aObjects)
    {
        // No repository ID is given, so the panel gets no repository.
        return promptForFolder(sInitialPath, bAllowRootSelection, aObjects, null);
    }

    public static Root promptForFolder(String sInitialPath, boolean bAllowRootSelection, SimpleObject[] aObjects, String sReposID)
    {
        // Uses the same dialog as promptForPathUrl, but resolves the chosen path to its repository
        // entity and returns it as a Root; returns null on cancel, an empty selection or a
        // reported error.
        FileSelectionValidatorInterface validator = null;
        WsAbstractValidationFactory vFactory = WsAbstractValidationFactory.getInstance();
        if (vFactory != null && aObjects != null)
        {
            validator = vFactory.createFolderValidator(aObjects);
        }

        // With Change Management turned on, make sure the initial path still
        // resolves to an object; otherwise start from an empty path.
        if (sInitialPath != null && Workspace.getWorkspace().isChangeManagementOn())
        {
            // When the lookup itself throws, the error is reported and the original initial path
            // is kept.
            try
            {
                ServerInterface server = Workspace.getWorkspace().getUserContext().getAuthServer();
                PathUrl pathUrl = new PathUrl(sInitialPath);
                MetadataInterface mi = server.getObjectByPath(pathUrl);

                if (mi == null)
                {
                    sInitialPath = "";
                }
            }
            catch (RemoteException ex)
            {
                Workspace.handleRemoteException(ex);
            }
            catch (ServiceException ex)
            {
                MessageUtil.displayServiceExceptionMessage(ex);
            }

        }

        Root tree = null;
        LinkedHashMap mapFileTypes = new LinkedHashMap();

        try
        {
            ServerInterface server = Workspace.getWorkspace().getUserContext().getAuthServer();
            RepositoryInterface reposInterface = null;
            String reposName = server.getRepositoryName(sReposID);
            if (sReposID != null && reposName != null)
            {
                reposInterface = server.getRepository(reposName);
            }

            InformationServicesSelectorPanel panel = new InformationServicesSelectorPanel(sInitialPath, server, reposInterface, mapFileTypes);

            panel.setShowDirectoriesOnly(true);

            panel.setSelectionMode(InformationServicesSelectorPanel.DIRECTORIES_ONLY);
            panel.setMultiSelectionEnabled(false);  // only allow single selections
            panel.setRootFolderSelectable(bAllowRootSelection);

            RemoteFileSelectorDialog dialog = null;
            dialog = new RemoteFileSelectorDialog(Workspace.getWorkspace(), bundle.getString("WsMetadataUtil.SelectFolder.title.txt"), true, 2, panel);

            dialog.setAllowNonExistentSelections(false);
            if (validator != null)
            {
                dialog.setSelectionValidator(validator);
            }

            dialog.setVisible(true);

            try
            {
                if (!panel.isCancelled())
                {
                    List lReturnedItems = panel.getReturnedInformation(true);
                    if (lReturnedItems != null && !lReturnedItems.isEmpty())
                    {
                        Object obj = lReturnedItems.get(0); // can't handle multiple selections
                        String path = obj.toString();
                        PathUrl pathUrl = new PathUrl(path);
                        // The path is resolved through the workspace's information service and
                        // user context, not the auth server used to build the panel.
                        MetadataInterface metadataObject = Workspace.getWorkspace().getInformationService().getObjectByPath(Workspace.getWorkspace().getUserContext(), pathUrl);
                        // The entity is cast to Root, so an entity of another kind throws
                        // ClassCastException.
                        tree = (Root) metadataObject.getRepositoryEntity();
                        return tree;
                    }
                }
            }
            finally
            {
                dialog.dispose();
            }
        }
        catch (RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
        }
        catch (ServiceException ex)
        {
            MessageUtil.displayServiceExceptionMessage(ex);
        }
        return null;
    }


    /**
     * Find the folder container for the object passed in.
     * If the object itself is a folder, its parent folder is returned.
     * Otherwise the first BIP folder the object belongs to is returned,
     * or null if there is none.
     */
    public static Tree getFolderForMetadata(Root oRoot) throws MdException, RemoteException
    {
        if (oRoot == null)
            return null;
        // The metadata type test is exact, while the tree type test below ignores case.
        if (oRoot.getCMetadataType().equals("Tree"))
            return ((Tree) oRoot).getParentTree();

        // Trees are scanned in list order, so with several BIP Folder trees the earliest wins.
        List lTrees = oRoot.getTrees();
        for (int iTree = 0; iTree < lTrees.size(); iTree++)
        {
            Tree oTree = (Tree) lTrees.get(iTree);

            if (oTree.getTreeType().equalsIgnoreCase("BIP Folder"))
            {
                return oTree;
            }
        }
        return null;
    }
    /**
     * Find the path of the folder container for the object passed in,
     * as located by getFolderForMetadata. Returns an empty string if
     * there is no such folder.
     */
    public static String getFolderLocationForMetadata(Root oRoot) throws MdException, RemoteException, ServiceException
    {
        Tree tree = getFolderForMetadata(oRoot);
        if (tree == null)
        {
            return "";
        }

        // The path is computed in the tree's own object store.
        return Workspace.getMdFactory().getOMIUtil().getObjectPath((MdObjectStore)tree.getObjectStore(), tree, false);
    }

    public static boolean isProjectObject(CMetadata iObject)
    {
        try
        {
            // The repository ID is a fixed prefix plus the first eight characters of the FQID; the
            // object counts as a project object only when that repository's type is exactly
            // "PROJECT".
            String sReposID = "A0000001." + iObject.getFQID().substring(0, 8);
            String sReposType = WsRepositoryUtil.getRepositoryType(Workspace.getMdFactory(), sReposID);
            return (sReposType.equals("PROJECT"));
        }
        catch (RemoteException ex)
        {
            // A RemoteException is reported and treated as not being a project object.
            Workspace.handleRemoteException(ex);
            return false;
        }
    }

    public static boolean isProjectObject(SimpleObject iObject)
    {
        // Same test built from a simple object's ID; nothing is caught here, so any failure
        // reaches the caller.
        String sReposID = "A0000001." + iObject.getID().substring(0, 8);
        String sReposType = WsRepositoryUtil.getRepositoryType(Workspace.getMdFactory(), sReposID);
        return (sReposType.equals("PROJECT"));
    }
}
