/*
 * Builds the query of one report element as a look-through query over its section's query, and
 * maps the element's result beans to the roles they take in it. The protected methods decide how
 * the query is made and how a new item is set up. onSectionDataChange rereads the beans when the
 * section query changes, and assignRoles hands role placement to DataItemRoleAssignments. getRole
 * and getResultItemsInRole read the current data selection, so they give null or an empty list
 * until one exists.
 */
package com.ralnoro.apps.citation.model.iq.data2;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.strategies.combined.CombinedDataSelectionFactory;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The data selection model of one report element (table, graph, text...): its query looks
 * through the section's query, and each requested item takes a role (row, column, hidden) in it.
 */
public abstract class ViewElementDataSelectionModel extends AbstractDataSelectionModel
{
    protected ViewElementDataSelectionModel()
    {
        super();
    }

    /**
     * The model is marked initialized only after the superclass initialize returns; if that throws
     * DataSelectionException, the flag stays unset.
     */
    public void initialize(BusinessModel dataSource, DataSelection dataSelection, SessionScopeManager smgr)
        throws DataSelectionException
    {
        super.initialize(dataSource, dataSelection, smgr);
        setInitialized(true);
    }

    /** A report element's query is a new query on the section's query, looking through it. */
    protected DataSelection createDataSelection(BusinessModel dataSource)
    {
        // A section's query is itself a DataSelection, so an element built on one gets a
        // look-through query that reads the section's items; any other business model gets a plain
        // new data selection.
        if (dataSource instanceof DataSelection)
        {
            try
            {
                return CombinedDataSelectionFactory.newLookThroughDataSelection((DataSelection) dataSource);
            }
            catch (MetadataException e)
            {
                // MetadataException is checked and this method declares none, so it is rethrown
                // unchecked, keeping only its message.
                throw new IllegalArgumentException(e.getMessage());
            }
        }
        return DataSelectionFactory.newDataSelection(dataSource);
    }

    /**
     * Delegates unchanged but holds this model's monitor, so two resolves on the same element
     * never run at once.
     */
    public synchronized void resolveDataSelection(DataRequest dataRequest)
        throws DataSelectionException
    {
        super.resolveDataSelection(dataRequest);
    }

    /** An element's query reads its items through references to the section's items. */
    public boolean isSynchronized()
    {
        return false;
    }

    /** A new item of an element query takes the usage its section item has. */
    protected void setDefaultsForNewItem(DataItem dataItem)
        throws DataSelectionException
    {
        DataItem sectionItem = DataItemWrapper.getRootDataSelectionAncestor(dataItem);
        // When the returned ancestor is the item itself, there is nothing to copy from; the usage
        // is also left alone when the ancestor has none or already the same one, compared by
        // identity.
        if (sectionItem != dataItem && sectionItem.getUsage() != null
            && sectionItem.getUsage() != dataItem.getUsage())
        {
            try
            {
                dataItem.setUsage(sectionItem.getUsage());
            }
            catch (MetadataException mExc)
            {
                throw new DataSelectionException(12, mExc);
            }
        }
    }

    /**
     * The section's query changed: the beans are read again from this element's query, so that
     * items the section dropped are dropped here too.
     */
    public void onSectionDataChange(PropertyChangeEvent event)
    {
        DataSelection dataSelection = getDataSelection();
        // Events can arrive before the element's query exists; nothing is reread then.
        if (dataSelection == null)
        {
            return;
        }
        try
        {
            readDataItems(dataSelection);
        }
        catch (DataSelectionException dsExc)
        {
            // A failed reread is logged as a warning and not passed on, so the code that reported
            // the section change never sees it.
            getLog().log(Log.WARN, dsExc);
        }
    }

    /** The role of the item in this element's query, or null when it has none. */
    protected Role getRole(DataItemBean dib)
    {
        DataSelection dataSelection = getDataSelection();
        // A bean without a data item, or a model without a query yet, has no role.
        if (dib == null || dib.getDataItem() == null || dataSelection == null)
        {
            return null;
        }
        try
        {
            return dataSelection.getResultItemRole(dib.getDataItem());
        }
        catch (MetadataException mExc)
        {
            // An item the query cannot place, reported by MetadataException, counts as having no
            // role instead of failing the caller.
            return null;
        }
    }

    /** The result beans whose query role is <code>role</code>, in result order. */
    protected List getResultItemsInRole(Role role)
    {
        List out = new ArrayList();
        DataItemBean[] dibs = getResultSetDataItems();
        for (int i = 0; dibs != null && i < dibs.length; i++)
        {
            // A null bean array or a null role yields an empty list, and a bean whose getRole is
            // null never matches, because equals is called on the given role.
            if (role != null && role.equals(getRole(dibs[i])))
            {
                out.add(dibs[i]);
            }
        }
        return out;
    }

    /** The role hidden items take in this element's query. */
    protected Role getHiddenRole()
    {
        // Asks with the element's current query, which is null before one is created.
        return getHiddenRole(getDataSelection());
    }

    /**
     * Resolves every bean against this element's query, gives each the role it is listed under,
     * and makes the beans (in the order given) this model's result items.
     *
     * @param roles the roles, one per list of <code>beanLists</code>
     * @param beanLists lists of DataItemBean
     */
    protected void assignRoles(Role[] roles, Collection[] beanLists)
        throws DataSelectionException
    {
        // DataItemRoleAssignments does the work with this model; roles and beanLists pair by
        // index, e.g. roles {row, column} with lists {[a, b], [c]} puts a and b in rows and c in
        // columns.
        DataItemRoleAssignments.assign(this, roles, beanLists);
    }
}
