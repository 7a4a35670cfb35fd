/*
 * Stands in for the metadata server's object (the server is outside code that no package registry
 * serves): the servant of the metadata interface IOMI that the bridge daemon creates for each
 * client connection, which also answers the server interface's Status as the client asks it, the
 * security and server information interfaces as the login module asks them, and the access-control
 * administration interface as the metadata objects ask it for their permissions.
 */
package omrstandin;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.orb.ConnectionContextInterface;
import com.ralnoro.iom.SASIOMCommon.IServerInformationHelper;
import com.ralnoro.meta.SASOMI.IMetadataMovementService;
import com.ralnoro.meta.SASOMI.IOMIPOA;
import com.ralnoro.meta.SASOMI.IServerHelper;
import com.ralnoro.meta.SASOMI.ISecurityAdminHelper;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import com.ralnoro.meta.SASOMI.IServerPOA;

/**
 * Carries out the metadata requests on the repository of the server that runs the daemon. Each
 * failure reaches the client as a GenericError with the reason.
 */
public class MetadataServant extends IOMIPOA
{
    private static final Set<String> SERVER_OPERATIONS = new HashSet<String>(
        Arrays.asList("Stop", "Pause", "Resume", "Status", "Refresh"));

    private static final Set<String> SECURITY_OPERATIONS = new HashSet<String>(Arrays.asList("GetCredentials",
        "IsAuthorized", "GetAuthorizations", "GetIdentity", "FreeCredentials", "GetInfo", "GetLoginForAuthDomain",
        "GetAuthorizationsForObjects", "GetApplicationActionsAuthorizations", "IsInRole", "SetInternalPassword",
        "DeleteInternalLogin", "GetInternalLoginSitePolicies", "GetInternalLoginUserInfo", "SetInternalLoginUserOptions"));

    private static final Set<String> INFORMATION_OPERATIONS = new HashSet<String>(
        Arrays.asList("ListCategories", "UseCategory", "IsAdministrator"));

    private static final Set<String> ADMINISTRATION_OPERATIONS = new HashSet<String>(Arrays.asList("BeginTransactionContext",
        "EndTransactionContext", "GetIdentitiesOnObj", "GetAuthorizationsOnObj", "SetAuthorizationsOnObj", "GetACTsOnObj",
        "ApplyACTToObj", "RemoveACTFromObj", "GetAccessControlTemplateList", "CreateAccessControlTemplate",
        "DestroyAccessControlTemplate", "SetAccessControlTemplateAttribs", "GetAccessControlTemplateAttribs"));

    /** The permissions on a person's own folder that are the person's. */
    private static final String[] OWNER_PERMISSIONS = { "ReadMetadata", "WriteMetadata", "WriteMemberMetadata", "CheckInMetadata" };

    static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("omrstandin");

    private final MetadataServer server;

    private final ServerInformation information;

    /** The server interface of the same object: Status answers, the others are refused. */
    private final IServerPOA serverInterface = new IServerPOA()
    {
        public int Status(String inStatus, StringHolder outStatus, String options) throws GenericError
        {
            try
            {
                Element status = Xml.parseWrapped("Status", inStatus);
                for (Element e : Xml.children(status))
                {
                    e.setTextContent(server.status(e.getTagName()));
                }
                StringBuilder out = new StringBuilder();
                for (Element e : Xml.children(status))
                {
                    out.append(Xml.write(e));
                }
                outStatus.value = out.toString();
                return 0;
            }
            catch (RuntimeException e)
            {
                throw error(e);
            }
        }

        // Stop, Pause, Resume and Refresh each throw a GenericError in this stub, whereas the
        // metadata server carries them out for a user who is allowed to administer it.
        public int Stop(String options) throws GenericError
        {
            throw notServed("Stop");
        }

        public int Pause(String options) throws GenericError
        {
            throw notServed("Pause");
        }

        public int Resume(String options) throws GenericError
        {
            throw notServed("Resume");
        }

        public int Refresh(String options) throws GenericError
        {
            throw notServed("Refresh");
        }
    };

    /** Made by the daemon for a connection; the context names the ORB of the server's daemon. */
    public MetadataServant(ConnectionContextInterface context)
    {
        server = MetadataServer.forOrb(context.getORBBase());
        if (server == null)
        {
            throw new IllegalStateException("No metadata server runs on this ORB.");
        }
        information = new ServerInformation(context.getORBBase(), server);
    }

    /**
     * The user name of the connection's login, which the daemon keeps in the conversation of the
     * request (not opened to servants: read by reflection), or null.
     */
    private static String user(ServerRequest request)
    {
        try
        {
            java.lang.reflect.Field conversation = request.getClass().getDeclaredField("_conversation");
            conversation.setAccessible(true);
            Object c = conversation.get(request);
            java.lang.reflect.Method getUserName = c.getClass().getDeclaredMethod("getUserName");
            getUserName.setAccessible(true);
            return (String) getUserName.invoke(c);
        }
        catch (ReflectiveOperationException e)
        {
            return null;
        }
    }

    @Override
    public String[] _all_interfaces(POA poa, byte[] objectID)
    {
        String[] ids = super._all_interfaces(poa, objectID);
        String[] all = Arrays.copyOf(ids, ids.length + 5);
        all[ids.length] = IServerHelper.id();
        all[ids.length + 1] = ISecurity_1_1Helper.id();
        all[ids.length + 2] = ISecurityHelper.id();
        all[ids.length + 3] = IServerInformationHelper.id();
        all[ids.length + 4] = ISecurityAdminHelper.id();
        return all;
    }

    @Override
    public void invoke(ServerRequest request)
    {
        LOG.fine(request.operation());
        DynamicImplementation other = SERVER_OPERATIONS.contains(request.operation()) ? serverInterface
            : SECURITY_OPERATIONS.contains(request.operation()) ? new Security(server.getRepository(), user(request))
            : INFORMATION_OPERATIONS.contains(request.operation()) ? information
            : ADMINISTRATION_OPERATIONS.contains(request.operation()) ? new SecurityAdmin(server.getRepository()) : null;
        if (other != null)
        {
            other._set_delegate(_get_delegate());
            other.invoke(request);
            return;
        }
        Repository.READER.set(user(request));
        try
        {
            super.invoke(request);
        }
        finally
        {
            Repository.READER.remove();
        }
    }

    public int GetRepositories(StringHolder repositories, int flags, String options) throws GenericError
    {
        Document doc = Xml.newDocument();
        Element out = doc.createElement("Repositories");
        Repository r = server.getRepository();
        Element e = doc.createElement("Repository");
        e.setAttribute("Id", r.getId());
        e.setAttribute("Name", r.getName());
        e.setAttribute("Desc", r.getDescription().getAttribute("Desc"));
        out.appendChild(e);
        repositories.value = Xml.write(out);
        return 0;
    }

    /**
     * The ns argument is ignored here and in the other IOMI methods of this stub. The metadata
     * server uses it to pick the namespace in which the type names are read.
     */
    public int GetMetadataObjects(String reposid, String type, StringHolder objects, String ns, int flags, String options)
        throws GenericError
    {
        try
        {
            objects.value = trace(reposid + " " + type + " " + flags + " " + options, Xml.write(getMetadataObjects(Xml.newDocument(), reposid, type, flags,
                Xml.parseWrapped("Options", options))));
            return 0;
        }
        catch (RuntimeException e)
        {
            throw error(e);
        }
    }

    public int GetMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options)
        throws GenericError
    {
        try
        {
            Document doc = Xml.newDocument();
            outMetadata.value = trace(inMetadata + " " + flags + " " + options, unwrap(server.getRepository().getMetadata(doc, metadata(inMetadata), flags,
                Xml.parseWrapped("Options", options)), inMetadata));
            return 0;
        }
        catch (RuntimeException e)
        {
            throw error(e);
        }
    }

    public int AddMetadata(String inMetadata, String reposid, StringHolder outMetadata, String ns, int flags, String options)
        throws GenericError
    {
        try
        {
            // Flags and options are ignored by AddMetadata and UpdateMetadata in this stub,
            // whereas the metadata server reads flags that change how it adds or updates the
            // objects.
            outMetadata.value = trace(inMetadata, unwrap(repository(reposid).addMetadata(Xml.newDocument(), metadata(inMetadata)), inMetadata));
            return 0;
        }
        catch (RuntimeException e)
        {
            throw error(e);
        }
    }

    public int UpdateMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options)
        throws GenericError
    {
        try
        {
            outMetadata.value = trace(inMetadata, unwrap(server.getRepository().updateMetadata(Xml.newDocument(), metadata(inMetadata)), inMetadata));
            return 0;
        }
        catch (RuntimeException e)
        {
            throw error(e);
        }
    }

    public int DeleteMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options)
        throws GenericError
    {
        try
        {
            outMetadata.value = trace(inMetadata + " " + flags + " " + options, unwrap(server.getRepository().deleteMetadata(Xml.newDocument(), metadata(inMetadata), flags,
                Xml.parseWrapped("Options", options)), inMetadata));
            return 0;
        }
        catch (RuntimeException e)
        {
            throw error(e);
        }
    }

    /**
     * Carries out each request of the XML (one request element, or several in Multiple_Requests)
     * and answers with the same XML, each request's output element filled in.
     */
    public int DoRequest(String inXML, StringHolder outXML) throws GenericError
    {
        try
        {
            Element root = Xml.parse(inXML);
            Document doc = Xml.newDocument();
            Element answer = (Element) doc.importNode(root, true);
            if (root.getTagName().equalsIgnoreCase("Multiple_Requests"))
            {
                for (Element request : Xml.children(answer))
                {
                    carryOut(doc, request);
                }
            }
            else
            {
                carryOut(doc, answer);
            }
            outXML.value = trace(inXML, Xml.write(answer));
            return 0;
        }
        catch (RuntimeException e)
        {
            throw error(e);
        }
    }

    /** Carries out one request element of DoRequest, replacing its output element by the answer. */
    private void carryOut(Document doc, Element request) throws GenericError
    {
        String name = request.getTagName();
        int flags = flags(Xml.childText(request, "Flags"));
        Element options = Xml.child(request, "Options");
        Element metadata = Xml.child(request, "Metadata");
        Element answer;
        Element replaced = metadata;
        Repository repository = server.getRepository();
        if (name.equals("GetRepositories"))
        {
            StringHolder out = new StringHolder();
            GetRepositories(out, flags, null);
            answer = (Element) doc.importNode(Xml.parse(out.value), true);
            replaced = Xml.child(request, "Repositories");
        }
        else if (name.equals("GetMetadataObjects"))
        {
            answer = getMetadataObjects(doc, Xml.childText(request, "ReposId"), Xml.childText(request, "Type"), flags, options);
            replaced = Xml.child(request, "Objects");
        }
        else if (name.equals("GetUserFolders") || name.equals("AddUserFolders"))
        {
            replaced = Xml.child(request, "Tree");
            answer = userFolder(doc, replaced, name.equals("AddUserFolders"));
        }
        else if (metadata == null)
        {
            throw new IllegalArgumentException("The request " + name + " is not served by this metadata server.");
        }
        else if (name.equals("GetMetadata"))
        {
            answer = repository.getMetadata(doc, metadata, flags, options);
        }
        else if (name.equals("AddMetadata"))
        {
            answer = repository(Xml.childText(request, "ReposId")).addMetadata(doc, metadata);
        }
        else if (name.equals("UpdateMetadata"))
        {
            answer = repository.updateMetadata(doc, metadata);
        }
        else if (name.equals("DeleteMetadata"))
        {
            answer = repository.deleteMetadata(doc, metadata, flags, options);
        }
        else
        {
            // A request name that is not handled above fails here. The metadata server also takes
            // the other IOMI methods, such as GetTypes, inside DoRequest.
            throw new IllegalArgumentException("The request " + name + " is not served by this metadata server.");
        }
        if (replaced == null)
        {
            request.appendChild(answer);
        }
        else
        {
            request.replaceChild(answer, replaced);
        }
    }

    /**
     * GetUserFolders and AddUserFolders: the folder FolderName of the person PersonName, the Tree of
     * that name in the Tree named as the person in the Tree "User Folders" of the BIP Service; the
     * "Home Folder" is the person's Tree itself (the users' folders its parent, My Folder in it);
     * AddUserFolders first adds the folders of that path that are missing, the person's Tree with
     * the access controls that keep it the person's. The answer is the request's Tree with the
     * folder's Id, or as it came when there is none.
     */
    private Element userFolder(Document doc, Element tree, boolean add)
    {
        Repository repository = server.getRepository();
        Element answer = (Element) tree.cloneNode(true);
        String parent = null;
        String[] path = { "User Folders", tree.getAttribute("PersonName"), tree.getAttribute("FolderName") };
        String[] names = path[2].equals("Home Folder") ? Arrays.copyOf(path, 2) : path;
        for (int i = 0; i < names.length; i++)
        {
            String name = names[i];
            List<MetadataObject> found = repository.find("Tree", "*[@Name='" + name.replace("'", "") + "' AND "
                + (parent == null ? "SoftwareComponents/SoftwareComponent[@Name='BIP Service']]" : "ParentTree/Tree[@Id='" + parent + "']]"));
            if (found.isEmpty() && !add)
            {
                return answer;
            }
            if (found.isEmpty())
            {
                Element metadata = doc.createElement("Metadata");
                Element folder = doc.createElement("Tree");
                folder.setAttribute("Id", "$1");
                folder.setAttribute("Name", name);
                folder.setAttribute("TreeType", "BIP Folder");
                folder.setAttribute("PublicType", "Folder");
                folder.setAttribute("UsageVersion", "1000000");
                if (i == 1)
                {
                    folder.appendChild(ownerControls(doc, repository, name));
                }
                Element association = doc.createElement(parent == null ? "SoftwareComponents" : "ParentTree");
                Element target = doc.createElement(parent == null ? "SoftwareComponent" : "Tree");
                List<MetadataObject> root = repository.find("SoftwareComponent", "*[@Name='BIP Service']");
                if (parent == null && root.isEmpty())
                {
                    throw new IllegalArgumentException("The metadata server has no BIP Service to hold user folders.");
                }
                target.setAttribute("ObjRef", parent == null ? root.get(0).getId() : parent);
                metadata.appendChild(folder).appendChild(association).appendChild(target);
                parent = Xml.child(repository.addMetadata(doc, metadata), "Tree").getAttribute("Id");
            }
            else
            {
                parent = found.get(0).getId();
            }
        }
        answer.setAttribute("Id", parent);
        return answer;
    }

    /**
     * The access controls of the person's own folder: the person and the administrators (the
     * persons of the group SASAdministrators) are granted the metadata permissions, which every
     * other user (the group Users) is denied; none for a name that no person has.
     */
    private static Element ownerControls(Document doc, Repository repository, String person)
    {
        Element controls = doc.createElement("AccessControls");
        List<MetadataObject> owners = repository.find("Person", "*[@Name='" + person.replace("'", "") + "']");
        if (owners.isEmpty())
        {
            return controls;
        }
        for (MetadataObject administrators : repository.find("IdentityGroup", "*[@Name='SASAdministrators']"))
        {
            owners.addAll(administrators.getAssociated("MemberIdentities"));
        }
        controls.appendChild(accessControlEntry(doc, "Grant", owners));
        controls.appendChild(accessControlEntry(doc, "Deny", repository.find("IdentityGroup", "*[@Name='Users']")));
        return controls;
    }

    /** A new access control entry giving the identities the owner's permissions with the type (Grant or Deny). */
    private static Element accessControlEntry(Document doc, String type, List<MetadataObject> identities)
    {
        Element entry = doc.createElement("AccessControlEntry");
        entry.setAttribute("Id", "$" + type);
        Element who = (Element) entry.appendChild(doc.createElement("Identities"));
        for (MetadataObject identity : identities)
        {
            ((Element) who.appendChild(doc.createElement(identity.getType()))).setAttribute("ObjRef", identity.getId());
        }
        Element permissions = (Element) entry.appendChild(doc.createElement("Permissions"));
        for (String name : OWNER_PERMISSIONS)
        {
            Element permission = (Element) permissions.appendChild(doc.createElement("Permission"));
            permission.setAttribute("Id", "$" + type + name);
            permission.setAttribute("Name", name);
            permission.setAttribute("Type", type);
        }
        return entry;
    }

    private Element getMetadataObjects(Document doc, String reposid, String type, int flags, Element options)
    {
        if (Repository.MANAGER_ID.equals(reposid))
        {
            return server.getRepository().getRepositoryObjects(doc, type, flags, options);
        }
        return repository(reposid).getMetadataObjects(doc, type, flags, options);
    }

    private Repository repository(String reposid)
    {
        Repository r = server.getRepository();
        if (!r.isNamedBy(reposid))
        {
            throw new IllegalArgumentException("The repository \"" + reposid + "\" is not known to this metadata server.");
        }
        return r;
    }

    /** The metadata of a request: its Metadata element, or a Metadata element around the objects given. */
    private static Element metadata(String xml)
    {
        Element wrapped = Xml.parseWrapped("Metadata", xml);
        List<Element> children = Xml.children(wrapped);
        if (children.size() == 1 && children.get(0).getTagName().equals("Metadata"))
        {
            return children.get(0);
        }
        return wrapped;
    }

    /** The answer in the request's form: a Metadata element if it came in one, else the objects. */
    private static String unwrap(Element answer, String request)
    {
        if (request.trim().startsWith("<Metadata"))
        {
            return Xml.write(answer);
        }
        StringBuilder out = new StringBuilder();
        for (Element e : Xml.children(answer))
        {
            out.append(Xml.write(e));
        }
        return out.toString();
    }

    private static int flags(String text)
    {
        return text == null || text.length() == 0 ? 0 : Integer.parseInt(text);
    }

    public int GetTypes(StringHolder types, String ns, int flags, String options) throws GenericError
    {
        // GetTypes, GetNamespaces, GetSubtypes, GetTypeProperties and IsSubtypeOf each throw a
        // GenericError in this stub, whereas the metadata server answers them from its model of
        // metadata types.
        throw notServed("GetTypes");
    }

    public int GetNamespaces(StringHolder namespaces, int flags, String options) throws GenericError
    {
        throw notServed("GetNamespaces");
    }

    public int GetSubtypes(String type, StringHolder subtypes, String ns, int flags, String options) throws GenericError
    {
        throw notServed("GetSubtypes");
    }

    public int GetTypeProperties(String type, StringHolder properties, String ns, int flags, String options) throws GenericError
    {
        throw notServed("GetTypeProperties");
    }

    public int IsSubtypeOf(String type, String supertype, BooleanHolder result, String ns, int flags, String options)
        throws GenericError
    {
        throw notServed("IsSubtypeOf");
    }

    public int CopyMetadata(String inMetadata, String reposid, StringHolder outMetadata, String ns, int flags, String options)
        throws GenericError
    {
        // CopyMetadata always fails in this stub, whereas the metadata server copies the objects
        // given into the named repository.
        throw notServed("CopyMetadata");
    }

    public IMetadataMovementService MetadataMovementService()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("MetadataMovementService is not served by this metadata server.");
    }

    private static GenericError notServed(String operation)
    {
        return new GenericError(operation + " is not served by this metadata server.");
    }

    private static String trace(String in, String out)
    {
        LOG.fine("  in: " + in + "\n  out: " + out);
        return out;
    }

    private static GenericError error(RuntimeException e)
    {
        LOG.fine("  failed: " + e);
        GenericError error = new GenericError(e.getMessage() == null ? e.toString() : e.getMessage());
        error.initCause(e);
        return error;
    }
}
