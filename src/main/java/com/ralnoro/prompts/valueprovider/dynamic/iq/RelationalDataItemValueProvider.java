/*
 * Reads the distinct, non-null values of one data item. It builds a one-column data selection on
 * the item's business model and runs it through a QueryConnector. The first column of the
 * relational result becomes value items, each labelled by its own text. A where clause can be set;
 * getDependentPrompts reports the prompts it refers to.
 */
package com.ralnoro.prompts.valueprovider.dynamic.iq;

import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.storage.simplesqlmodel.WhereClause;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.util.ValueItem;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The distinct values of a data item of a relational information map, in the order the query
 * returns them; each value is its own label. A where clause may be kept with the provider for
 * the prompts it depends on: the prompts its operands refer to.
 */
public class RelationalDataItemValueProvider extends DataItemValueProvider
{
    protected WhereClause whereClause;

    public RelationalDataItemValueProvider()
    {
    }

    public RelationalDataItemValueProvider(DataItem dataItem)
    {
        super(dataItem);
    }

    public WhereClause getWhereClause()
    {
        return whereClause;
    }

    public void setWhereClause(WhereClause whereClause)
    {
        this.whereClause = whereClause;
    }

    /** @return the prompts the where clause refers to; none without a where clause */
    public Collection getDependentPrompts(Locale locale, DynamicPromptValueContextInterface context)
    {
        // With no where clause there are no dependent prompts, and the shared immutable empty list
        // is returned.
        if (whereClause == null)
            return Collections.EMPTY_LIST;
        // Asks the clause for the resources it references of the prompt definition type.
        return whereClause.getReferencedResources(PromptDefinitionInterface.class, true);
    }

    protected boolean isDataProviderNeeded()
    {
        // readValues builds and runs its own query on the information map, so no prompt data
        // provider is needed.
        return false;
    }

    protected List readValues(Locale locale, PromptDataProviderInterface dataProvider) throws ValueProviderException
    {
        // The selection is built from the business model, so both must be present before any query
        // starts.
        if (dataItem == null || dataItem.getBusinessModel() == null)
            throw new ValueProviderException("No data item of an information map is set");
        ResultSetInterface result = null;
        try
        {
            // The item is added both as a business item and as a COLUMN result item, so the query
            // returns a single column of its values.
            DataSelection selection = DataSelectionFactory.newDataSelection(dataItem.getBusinessModel());
            DataItemReference reference = selection.newDataItemReference(dataItem);
            selection.addBusinessItem(reference);
            selection.addResultItem(reference, Role.COLUMN);
            // The result map is keyed by selection id, so this one selection's result is fetched
            // by its own ID.
            result = (ResultSetInterface) new QueryConnector()
                .retrieveQueryResultMap(Collections.singletonList(selection)).get(selection.getID());
            Object data = result == null ? null : result.getResultSet();
            // A missing result, or a payload that is not a JDBC ResultSet, ends the read with a
            // ValueProviderException.
            if (!(data instanceof ResultSet))
                throw new ValueProviderException("The query of " + dataItem.getLabel() + " gave no relational result");
            return toValueItems((ResultSet) data);
        }
        catch (ValueProviderException e)
        {
            // Rethrown unchanged so that the messages above are not wrapped a second time.
            throw e;
        }
        catch (Exception e)
        {
            // Any other failure, SQL errors included, is wrapped with its cause and the item's
            // label.
            throw new ValueProviderException(e, "The values of " + dataItem.getLabel() + " could not be read: " + e.getMessage());
        }
        finally
        {
            // The result is closed on success and on failure. By then the values are in the list
            // or an exception is on its way, so errors from close are dropped.
            if (result != null)
            {
                try
                {
                    result.close();
                }
                catch (Exception e)
                {
                    // the values are read already
                }
            }
        }
    }

    /** @return a value item for each distinct value of the first column, missing values left out */
    static List toValueItems(ResultSet rs) throws SQLException
    {
        // A LinkedHashSet drops duplicates but keeps the first-seen order. Rows "B", "A", "B" and
        // null give the items B and A.
        Set seen = new LinkedHashSet();
        while (rs.next())
        {
            Object value = rs.getObject(1);
            if (value != null)
                seen.add(value);
        }
        List values = new ArrayList(seen.size());
        for (Iterator iter = seen.iterator(); iter.hasNext();)
        {
            Object value = iter.next();
            // The label is String.valueOf(value); the item's value keeps the original object.
            values.add(new ValueItem(String.valueOf(value), value));
        }
        return values;
    }
}
