/*
 * Decides which load-balancing server properties are shown for a metadata object. showProperty
 * requires the first entry parsed from the role to be "Load Balancing". When the role also carries
 * a name/value pair, that value must equal the object's BalancingAlgorithm default value, or
 * "tklbcost" when there is no object.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.List;

public class LBServerPropertiesCustomizer
    extends IOMServerPropertiesCustomizer
{
    private static final long serialVersionUID = 1L;

    public LBServerPropertiesCustomizer(Root root, List groupPropertiesList, int viewType)
    {
        super ( root, groupPropertiesList, viewType );
    }

    @Override
    protected boolean showProperty(Root lsobj, String role)
    {
        // An empty role places no condition, so the property is shown.
        if (role.length() == 0)
            return true;

        List pairs = parseRoleAttribute(role);

        String type = (String) pairs.get(0);
        String transRole = "Load Balancing";
        String alg = "tklbcost";

        if (lsobj != null)
        {
            // A non-null object that is not a Transformation hides every property that has a role.
            if (!(lsobj instanceof Transformation))
                return false;

            else
            {
                try
                {
                    AssociationList properties = lsobj.getProperties();
                    // Once an object is present, alg starts as null, so a role naming an algorithm
                    // can match only if a BalancingAlgorithm property is found.
                    alg = null;
                    for (int i = 0; i < properties.size(); i++)
                    {
                        if (((Property) properties.get(i)).getPropertyName().equals("BalancingAlgorithm"))
                        {
                            alg = ((Property) properties.get(i)).getDefaultValue();
                            break;
                        }
                    }
                }
                catch (MdException ex)
                {
                    MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
                    return false;
                }
                catch (RemoteException re)
                {
                    // A remote failure is only logged, and the checks below then use alg as the
                    // loop left it.
                    Workspace.getDefaultLogger().error("", re);
                }
            }
        }

        if (!transRole.equals(type))
            return false;

        if (pairs.size() > 1)
        {
            String name  = (String)pairs.get(1);
            String value = (String)pairs.get(2);

            // Example: with no object and a role parsed to "Load Balancing", "BalancingAlgorithm",
            // "tklbcost", the type, name and value all match, so the property is shown.
            if (!name.equals("BalancingAlgorithm") || !value.equals(alg))
                return false;
        }

        return true;
    }
}
