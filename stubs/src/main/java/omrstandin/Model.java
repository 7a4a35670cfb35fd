/*
 * Stands in for the part of the metadata server's type model (outside code that no package
 * registry serves) that the program's clients rely on: which types are subtypes of which, and
 * which associations are the two ends of one relation.
 */
package omrstandin;

import java.util.HashMap;
import java.util.Map;

/**
 * Subtypes and association pairs of the metadata model, as far as the services' deployment
 * objects and the data explorer's views use them. An association not listed here is kept one way
 * only.
 */
final class Model
{
    /** Type to its direct supertype. */
    private static final Map<String, String> SUPERTYPE = new HashMap<String, String>();

    /** Association name (or TYPE.name, for an end several relations share) to the name of its other end. */
    private static final Map<String, String> INVERSE = new HashMap<String, String>();

    static
    {
        SUPERTYPE.put("ServiceComponent", "SoftwareComponent");
        SUPERTYPE.put("ServerComponent", "SoftwareComponent");
        SUPERTYPE.put("SoftwareComponent", "DeployedComponent");
        SUPERTYPE.put("Person", "Identity");
        SUPERTYPE.put("IdentityGroup", "Identity");
        SUPERTYPE.put("ClassifierMap", "Transformation");

        pair("SoftwareTrees", "SoftwareComponents");
        pair("Members", "Trees");
        pair("SubTrees", "ParentTree");
        pair("UsingComponents", "UsedByComponents");
        pair("Properties", "AssociatedObject");
        pair("StoredConfiguration", "AssociatedProperty");
        pair("Logins", "AssociatedIdentity");
        pair("IdentityGroups", "MemberIdentities");
        pair("SourceCode", "AssociatedTransformation");
        pair("Notes", "Objects");
        INVERSE.put("PropertySets", "OwningObject");
        INVERSE.put("PropertySet.OwningObject", "PropertySets");
    }

    private Model()
    {
    }

    private static void pair(String one, String other)
    {
        INVERSE.put(one, other);
        INVERSE.put(other, one);
    }

    /** The other end of the type's association, or null when the model keeps it one way. */
    static String inverse(String type, String association)
    {
        String inverse = INVERSE.get(type + "." + association);
        return inverse != null ? inverse : INVERSE.get(association);
    }

    /** The type's direct supertype: Root, the type of all objects, for those not listed; null for Root. */
    static String supertype(String type)
    {
        String supertype = SUPERTYPE.get(type);
        return supertype != null ? supertype : "Root".equals(type) ? null : "Root";
    }

    /** Whether the type is the wanted type, or (with subtypes) one of its subtypes. */
    static boolean isA(String type, String wanted, boolean subtypes)
    {
        for (String t = type; t != null; t = subtypes ? supertype(t) : null)
        {
            if (t.equals(wanted))
            {
                return true;
            }
        }
        return false;
    }
}
