package com.ralnoro.apps.citation.view.tbeans.model.data;

import com.ralnoro.apps.citation.model.iq.CitationIQException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.NamedObjectInterface;
import com.ralnoro.iquery.metadata.business.ModelItemWithIdentity;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.physical.Column;
import com.ralnoro.iquery.metadata.physical.OlapItem;
import com.ralnoro.servlet.tbeans.models.TreeNode;

/**
 * A node of a data source tree (the items of an information map, a cube or a table that the user
 * picks from). The node's URL is the identifier of its item, and the item is its user object.
 */
public class DataSourceComponentNode extends TreeNode
{
    /**
     * @param identifier the item's identifier (see {@link #getResourceIdentifier}); the node's
     *                   name and URL
     * @param label      the text shown
     * @param nodeType   the kind of item
     * @param resource   the item itself
     */
    public DataSourceComponentNode(String identifier, String label, String nodeType, Object resource)
    {
        // The identifier is passed as both the name and the URL, so a lookup by URL finds the node
        // by its item's identifier.
        super(identifier, label, identifier);
        setNodeType(nodeType);
        setUserObject(resource);
    }

    /**
     * Gives the identifier by which a data source item is known in the data source trees and the
     * data selection forms: the unique name of an OLAP item, the name of a table column, the id of
     * an information map item; for any other expression, its label.
     */
    public static String getResourceIdentifier(ExpressionInterface resource) throws CitationIQException
    {
        try
        {
            // The first matching test decides. An item that is both an OlapItem and a named object
            // is known by its unique name, not by its label.
            if (resource instanceof OlapItem)
            {
                return ((OlapItem) resource).getUniqueName();
            }
            if (resource instanceof Column)
            {
                return ((Column) resource).getSasName();
            }
            if (resource instanceof ModelItemWithIdentity)
            {
                return ((ModelItemWithIdentity) resource).getID();
            }
            if (resource instanceof NamedObjectInterface)
            {
                return ((NamedObjectInterface) resource).getLabel();
            }
            // Any other resource, null included, gives null, and a node built from it has a null
            // name and URL.
            return null;
        }
        catch (MetadataException e)
        {
            throw new CitationIQException(e, e.getMessage());
        }
    }
}
