package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.SwingUtilities;

/**
 * Customizer for the properties of an IOM server whose display depends on the type of the
 * logical server the server belongs to. The type is given by an object of the logical server:
 * its init process with a transformation role (e.g. a "Load Balancing" Transformation) or, for a
 * pooled server, its software tree (a Tree of type "Pooling").
 * <p>
 * Each property's PropertyRole is a condition on that object: an empty role always shows the
 * property; otherwise the role names the transformation role or tree type, optionally followed by
 * an attribute of the object and the value it must have, e.g.
 * <code>Load Balancing;BalancingAlgorithm=tklbcost</code> (see {@link #parseRoleAttribute(String)}).
 * Properties whose condition fails are left out of the customizer. Subclasses refine the
 * condition by overriding {@link #showProperty(Root, String)}.
 */
public class IOMServerPropertiesCustomizer extends IOMCustomizer
{
    private static final long serialVersionUID = 1L;

    /** Delimiters between the parts of a role: type, attribute name and attribute value. */
    private static final String ROLE_DELIMITERS = ";:=()[],";

    /**
     * @param root The server component whose properties are shown
     * @param groupPropertiesList The Properties used to populate dialog fields
     * @param viewType The viewType for the displayed Properties (0 in a wizard)
     */
    public IOMServerPropertiesCustomizer(Root root, List groupPropertiesList, int viewType)
    {
        super(root, groupPropertiesList, viewType);
    }

    /**
     * Leaves out the properties whose role does not fit the logical server type, then builds the
     * property wrappers for the rest.
     */
    protected void initialize()
    {
        Root lsobj = null;
        try
        {
            // Only a ServerComponent can have a logical server type. For any other root, lsobj
            // stays null and only properties without a role pass the filter.
            if (m_root instanceof ServerComponent)
                lsobj = getLogicalServerTypeObject(this, (ServerComponent)m_root, m_viewType);

            List shown = new ArrayList();
            for (int i = 0; i < m_propList.size(); i++)
            {
                Object prop = m_propList.get(i);
                String role = null;
                // Entries that are not a Property count as having an empty role, so they are
                // always kept.
                if (prop instanceof Property)
                    role = ((Property)prop).getPropertyRole();
                if (role == null)
                    role = "";
                // The role is trimmed here, so showProperty never gets null or surrounding blanks.
                if (showProperty(lsobj, role.trim()))
                    shown.add(prop);
            }
            // The filtered list replaces m_propList before super.initialize builds wrappers from
            // it. On a RemoteException, the list is left unfiltered and super.initialize still
            // runs.
            m_propList = shown;
        }
        catch (RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
        }
        super.initialize();
    }

    /**
     * Tells whether a property with the given role is shown for the logical server type object.
     * An empty role is always shown. Otherwise the role's type must be the transformation role of
     * a Transformation, or the tree type of a Tree; with no object (a server not yet attached to a
     * logical server) only properties without a role are shown. When the role names an attribute,
     * the object must have a Property of that name whose value equals the role's value.
     *
     * @param lsobj The logical server type object, or null
     * @param role The property's role, trimmed, never null
     * @return true to show the property
     */
    protected boolean showProperty(Root lsobj, String role)
    {
        if (role.length() == 0)
            return true;
        if (lsobj == null)
            return false;

        // pairs always holds at least the type at index 0, so get(0) cannot fail.
        List pairs = parseRoleAttribute(role);
        String type = (String) pairs.get(0);
        try
        {
            String objType = null;
            if (lsobj instanceof Transformation)
                objType = ((Transformation) lsobj).getTransformRole();
            else if (lsobj instanceof Tree)
                objType = ((Tree) lsobj).getTreeType();
            // The match is exact and case-sensitive; an object that is neither a Transformation
            // nor a Tree never matches.
            if (objType == null || !objType.equals(type))
                return false;

            // Walks the name/value pairs; a trailing name with no value is ignored. For example,
            // [type, A, x, B] checks only A=x.
            for (int p = 1; p + 1 < pairs.size(); p += 2)
            {
                String name = (String) pairs.get(p);
                String value = (String) pairs.get(p + 1);
                String objValue = null;
                AssociationList properties = lsobj.getProperties();
                for (int i = 0; i < properties.size(); i++)
                {
                    Property property = (Property) properties.get(i);
                    // The first property with that name decides, and its default value is what
                    // gets compared.
                    if (name.equals(property.getPropertyName()))
                    {
                        objValue = property.getDefaultValue();
                        break;
                    }
                }
                // A missing property leaves objValue null, which never equals a value, so the
                // property is hidden.
                if (!value.equals(objValue))
                    return false;
            }
        }
        catch (MdException ex)
        {
            // A metadata failure is shown to the user, and the property is hidden.
            MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
            return false;
        }
        catch (RemoteException re)
        {
            // A remote failure is only logged, and the property is hidden.
            Workspace.getDefaultLogger().error("", re);
            return false;
        }
        return true;
    }

    /**
     * Splits a property role into its parts: element 0 is the type (a transformation role or tree
     * type); the elements after it are attribute name and value, in pairs. The parts may be
     * separated by any of <code>; : = ( ) [ ] ,</code> and are trimmed, so
     * <code>Load Balancing;BalancingAlgorithm=tklbcost</code> and
     * <code>Load Balancing(BalancingAlgorithm=tklbcost)</code> both give
     * ["Load Balancing", "BalancingAlgorithm", "tklbcost"].
     *
     * @param role The property role
     * @return The parts of the role; at least one element (the type, possibly empty)
     */
    protected List parseRoleAttribute(String role)
    {
        List parts = new ArrayList();
        if (role != null)
        {
            // Any one of the delimiter characters separates parts; runs of delimiters give no
            // empty tokens.
            StringTokenizer tokens = new StringTokenizer(role, ROLE_DELIMITERS);
            while (tokens.hasMoreTokens())
            {
                String part = tokens.nextToken().trim();
                // Parts made only of blanks are dropped. For example, "Pooling; ;A=b" gives
                // [Pooling, A, b].
                if (part.length() > 0)
                    parts.add(part);
            }
        }
        // A null or all-delimiter role gives [""], so callers can always read element 0.
        if (parts.isEmpty())
            parts.add("");
        return parts;
    }

    /**
     * Finds the object that gives the type of the logical server a server belongs to: the
     * logical server's first init process that is a Transformation, else its first software tree
     * of type "Pooling".
     *
     * @param comp The component showing the server; in a wizard (viewType 0) the logical server
     *            is taken from the wizard's "LogicalServer" data when the server is not yet
     *            attached to one
     * @param server The server component, or a logical server
     * @param viewType The view type of the caller (0 in a wizard)
     * @return The Transformation or Tree, or null if the logical server is unknown or has neither
     */
    public static Root getLogicalServerTypeObject(Component comp, ServerComponent server, int viewType)
        throws RemoteException
    {
        try
        {
            LogicalServer ls = null;
            // A logical server passed in is used as its own source of type.
            if (server instanceof LogicalServer)
                ls = (LogicalServer) server;
            else if (server != null)
            {
                AssociationList usedBy = server.getUsedByComponents();
                // The first LogicalServer among the components using this server is taken.
                for (int i = 0; i < usedBy.size() && ls == null; i++)
                {
                    if (usedBy.get(i) instanceof LogicalServer)
                        ls = (LogicalServer) usedBy.get(i);
                }
            }
            // A server created in a wizard may not be attached to a logical server yet, so the
            // wizard's "LogicalServer" data is used instead; this happens only for viewType 0.
            if (ls == null && viewType == 0 && comp != null)
            {
                Object window = SwingUtilities.getWindowAncestor(comp);
                if (window instanceof WAWizardDialog)
                {
                    Object data = ((WAWizardDialog) window).getWizardData("LogicalServer");
                    if (data instanceof LogicalServer)
                        ls = (LogicalServer) data;
                }
            }
            if (ls == null)
                return null;

            // Init processes come first: a Transformation is returned even when a Pooling tree
            // also exists.
            AssociationList inits = ls.getInitProcesses();
            for (int i = 0; i < inits.size(); i++)
            {
                if (inits.get(i) instanceof Transformation)
                    return (Root) inits.get(i);
            }
            AssociationList trees = ls.getSoftwareTrees();
            for (int i = 0; i < trees.size(); i++)
            {
                // Only a Tree of type "Pooling" counts; other trees are passed over.
                if (trees.get(i) instanceof Tree && "Pooling".equals(((Tree) trees.get(i)).getTreeType()))
                    return (Root) trees.get(i);
            }
        }
        catch (MdException ex)
        {
            // An MdException is shown to the user and null is returned; a RemoteException goes to
            // the caller.
            MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
        }
        return null;
    }
}
