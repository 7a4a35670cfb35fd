/*
 * Stands in for the access-control administration interface of the metadata server (outside code
 * that no package registry serves), as far as the program's metadata objects ask it when they add
 * and remove permissions (the report viewer securing the folders it makes): the explicit
 * authorizations on an object, read and set.
 */
package omrstandin;

import org.omg.CORBA.Any;
import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurityAdminPOA;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC;

/**
 * An explicit authorization of an object is an access control entry among its AccessControls
 * that names the identity (Identities) and holds a Permission of that Name with the Type Grant or
 * Deny: what IsAuthorized reads. Each identity has at most one per permission and object.
 * Transaction contexts and access control templates are not administered: those operations answer
 * that they are not served. The servant makes one for each call.
 */
class SecurityAdmin extends ISecurityAdminPOA
{
    /** Source bits of an answer's authorization: explicit Grant, explicit Deny, then through a template. */
    private static final int EXPLICIT_GRANT = 0x02, EXPLICIT_DENY = 0x01, TEMPLATE_GRANT = 0x08, TEMPLATE_DENY = 0x04;

    private final Repository repository;

    SecurityAdmin(Repository repository)
    {
        this.repository = repository;
    }

    /**
     * The authorizations of the object ("OMSOBJ:" type "/" id) that its access control entries
     * give, and the entries of the templates among its access controls, one row each: identity
     * type, identity name, source bits, permission name and (empty) condition. Identities (rows of
     * type and name) and permissions (names separated by commas) filter when given.
     */
    public void GetAuthorizationsOnObj(String tcHandle, String objSpec, int options, String[][] identitySpecs,
        String permName, VariableArray2dOfAnyHolder objArray) throws SECAD_INVALID_RESOURCE_SPEC, SECAD_IDENTITY_DOES_NOT_EXIST
    {
        MetadataObject object = object(objSpec);
        java.util.List<MetadataObject> identities = new java.util.ArrayList<MetadataObject>();
        for (String[] spec : identitySpecs == null ? new String[0][] : identitySpecs)
        {
            identities.add(identity(spec[0], spec[1]));
        }
        java.util.List<String> permissions = java.util.Arrays.asList(permName == null ? new String[0] : permName.toUpperCase(java.util.Locale.ENGLISH).split(","));
        java.util.List<Any[]> rows = new java.util.ArrayList<Any[]>();
        for (MetadataObject control : object.getAssociated("AccessControls"))
        {
            boolean template = "AccessControlTemplate".equals(control.getType());
            for (MetadataObject entry : template ? control.getAssociated("AccessControlItems") : java.util.Collections.singletonList(control))
            {
                for (MetadataObject identity : entry.getAssociated("Identities"))
                {
                    for (MetadataObject p : identities.isEmpty() || identities.contains(identity) ? entry.getAssociated("Permissions")
                        : java.util.Collections.<MetadataObject>emptyList())
                    {
                        String name = p.getAttribute("Name");
                        if (name != null && (permName == null || permName.length() == 0 || permissions.contains(name.toUpperCase(java.util.Locale.ENGLISH))))
                        {
                            boolean grant = "Grant".equalsIgnoreCase(p.getAttribute("Type"));
                            rows.add(new Any[] { string(identity.getType()), string(identity.getAttribute("Name")),
                                number(template ? grant ? TEMPLATE_GRANT : TEMPLATE_DENY : grant ? EXPLICIT_GRANT : EXPLICIT_DENY),
                                string(name), string("") });
                        }
                    }
                }
            }
        }
        objArray.value = rows.toArray(new Any[rows.size()][]);
    }

    /**
     * Sets the authorizations of the rows (identity type, identity name, G grant, D deny or R
     * remove, permission name, condition) on the object: the identity's permission leaves the
     * entries of the object that give it (an entry naming other identities too keeps them, and the
     * identity gets an entry of its own with the entry's other permissions), then G and D give it
     * in a new entry. Conditions are not kept.
     */
    public void SetAuthorizationsOnObj(String tcHandle, String objSpec, int options, String[][] authInfoArray)
        throws SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_IDENTITY_DOES_NOT_EXIST
    {
        // tcHandle and options are ignored in this stub, and each row is written at once. The
        // server itself holds changes made under a transaction context until EndTransactionContext
        // ends it.
        MetadataObject object = object(objSpec);
        for (String[] row : authInfoArray)
        {
            MetadataObject identity = identity(row[0], row[1]);
            String type = "G".equals(row[2]) ? "Grant" : "D".equals(row[2]) ? "Deny" : null;
            if (type == null && !"R".equals(row[2]))
            {
                throw new SECAD_INVALID_ACTION("The authorization action " + row[2] + " is not G, D or R.");
            }
            Document doc = Xml.newDocument();
            Element metadata = doc.createElement("Metadata");
            Element controls = add(add(metadata, object.getType(), "ObjRef", object.getId()), "AccessControls", "Function", "Append");
            for (MetadataObject entry : object.getAssociated("AccessControls"))
            {
                java.util.List<MetadataObject> others = new java.util.ArrayList<MetadataObject>();
                for (MetadataObject p : entry.getAssociated("Permissions"))
                {
                    if (!row[3].equalsIgnoreCase(p.getAttribute("Name")))
                    {
                        others.add(p);
                    }
                }
                if ("AccessControlEntry".equals(entry.getType()) && entry.getAssociated("Identities").contains(identity)
                    && others.size() < entry.getAssociated("Permissions").size())
                {
                    boolean alone = entry.getAssociated("Identities").size() == 1;
                    Element changed = add(metadata, entry.getType(), "ObjRef", entry.getId());
                    Element permissions = add(alone ? changed : entry(controls, identity), "Permissions", "Function", "Replace");
                    for (MetadataObject p : others)
                    {
                        add(permissions, p.getType(), "ObjRef", p.getId());
                    }
                    if (!alone)
                    {
                        add(add(changed, "Identities", "Function", "Remove"), identity.getType(), "ObjRef", identity.getId());
                    }
                }
            }
            if (type != null)
            {
                Element permission = add(add(entry(controls, identity), "Permissions", "Function", "Replace"), "Permission", "Id", "$permission");
                permission.setAttribute("Name", row[3]);
                permission.setAttribute("Type", type);
            }
            repository.updateMetadata(doc, metadata);
        }
    }

    /** A new access control entry of the identity among the access controls. */
    private static Element entry(Element controls, MetadataObject identity)
    {
        Element entry = add(controls, "AccessControlEntry", "Id", "$entry" + controls.getChildNodes().getLength());
        entry.setAttribute("Name", "");
        add(add(entry, "Identities", "Function", "Replace"), identity.getType(), "ObjRef", identity.getId());
        return entry;
    }

    private static Element add(Element parent, String name, String attribute, String value)
    {
        Element e = parent.getOwnerDocument().createElement(name);
        e.setAttribute(attribute, value);
        parent.appendChild(e);
        return e;
    }

    private MetadataObject object(String objSpec) throws SECAD_INVALID_RESOURCE_SPEC
    {
        MetadataObject object = objSpec == null ? null : repository.get(objSpec.substring(objSpec.indexOf('/') + 1));
        if (object == null)
        {
            throw new SECAD_INVALID_RESOURCE_SPEC("The metadata server has no object " + objSpec + ".");
        }
        return object;
    }

    /** The identity of the type (Person, IdentityGroup) and Name. */
    private MetadataObject identity(String type, String name) throws SECAD_IDENTITY_DOES_NOT_EXIST
    {
        java.util.List<MetadataObject> found = repository.find(type, "*[@Name='" + String.valueOf(name).replace("'", "") + "']");
        if (found.isEmpty())
        {
            throw new SECAD_IDENTITY_DOES_NOT_EXIST("The metadata server has no " + type + " named " + name + ".");
        }
        return found.get(0);
    }

    private Any string(String value)
    {
        Any any = _orb().create_any();
        any.insert_string(value == null ? "" : value);
        return any;
    }

    private Any number(int value)
    {
        Any any = _orb().create_any();
        any.insert_long(value);
        return any;
    }

    /**
     * Transaction contexts and access control templates are not served by this stub, so these
     * methods always throw. The server itself begins and ends transaction contexts and administers
     * templates.
     */
    public void BeginTransactionContext(String resourceSpec, int flags, StringHolder tcHandle) throws GenericError
    {
        throw Security.notServed("BeginTransactionContext");
    }

    public void EndTransactionContext(String tcHandle, String objSpec, int options) throws GenericError
    {
        throw Security.notServed("EndTransactionContext");
    }

    public void GetIdentitiesOnObj(String tcHandle, String objSpec, int options, VariableArray2dOfStringHolder identity)
        throws GenericError
    {
        throw Security.notServed("GetIdentitiesOnObj");
    }

    public void GetACTsOnObj(String tcHandle, String objSpec, int options, VariableArray2dOfStringHolder actInfoArray)
        throws GenericError
    {
        throw Security.notServed("GetACTsOnObj");
    }

    public void ApplyACTToObj(String tcHandle, String objSpec, int options, String actSpec) throws GenericError
    {
        throw Security.notServed("ApplyACTToObj");
    }

    public void RemoveACTFromObj(String tcHandle, String objSpec, int options, String actSpec) throws GenericError
    {
        throw Security.notServed("RemoveACTFromObj");
    }

    public void GetAccessControlTemplateList(String tcHandle, String objSpec, int options,
        VariableArray2dOfStringHolder templateInfo) throws GenericError
    {
        throw Security.notServed("GetAccessControlTemplateList");
    }

    public void CreateAccessControlTemplate(String tcHandle, String repositorySpec, String[][] actInfoArray)
        throws GenericError
    {
        throw Security.notServed("CreateAccessControlTemplate");
    }

    public void DestroyAccessControlTemplate(String tcHandle, String actSpec) throws GenericError
    {
        throw Security.notServed("DestroyAccessControlTemplate");
    }

    public void SetAccessControlTemplateAttribs(String tcHandle, String actSpec, String[][] actInfoArray)
        throws GenericError
    {
        throw Security.notServed("SetAccessControlTemplateAttribs");
    }

    public void GetAccessControlTemplateAttribs(String tcHandle, String actSpec, VariableArray2dOfStringHolder actInfoArray)
        throws GenericError
    {
        throw Security.notServed("GetAccessControlTemplateAttribs");
    }
}
