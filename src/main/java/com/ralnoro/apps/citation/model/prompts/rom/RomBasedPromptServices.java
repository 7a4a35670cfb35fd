/*
 * Gathers the prompt definitions of the filters of business queries, either from every query of a
 * report's IQData or by walking a section's element tree. It keeps the first definition of each
 * prompt name and wraps each in a DefinitionBasedPrompt for the session's locale. The second half
 * decides whether a prompt can take a value from a data item when a report link is followed. It
 * reduces the prompt's SQL type to a kind (text, number, date, time, timestamp or none) and
 * compares that with the data item's expression type. No state is kept between calls.
 */
package com.ralnoro.apps.citation.model.prompts.rom;

import com.ralnoro.apps.citation.model.prompts.PromptInterface;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.Prompt;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.IQData;

import java.sql.Types;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The prompts of a report object (the prompts of the filters of its queries) and what values a
 * prompt can take from the report's data items (for report links).
 */
public final class RomBasedPromptServices
{
    /**
     * Shared by every result without prompts; a zero-length array has no elements to change, so
     * one instance serves all callers.
     */
    private static final PromptInterface[] NO_PROMPTS = new PromptInterface[0];

    private RomBasedPromptServices()
    {
    }

    private static Locale _locale(SessionScopeManager ssm)
    {
        // Without a session, the JVM's default locale is used.
        return (ssm == null) ? Locale.getDefault() : ssm.getLocale();
    }

    /** @return the prompts of the filters of the queries of the report's data; each prompt name once */
    public static PromptInterface[] getPrompts(SASReport report, SessionScopeManager ssm)
    {
        List definitions = new ArrayList();
        Set names = new HashSet();
        Data data = (report == null) ? null : report.getData();
        List dataList = (data == null) ? null : data.getIQDataList();
        for (int d = 0; dataList != null && d < dataList.size(); d++)
        {
            // Entries of the data list that are not IQData are skipped.
            if (!(dataList.get(d) instanceof IQData))
                continue;
            IQData iqData = (IQData)dataList.get(d);
            for (int q = 0; q < iqData.getBusinessQueryCount(); q++)
            {
                try
                {
                    _collect(iqData.getBusinessQuery(q), definitions, names);
                }
                catch (MetadataException e)
                {
                    // A query that cannot be read is logged as a warning and skipped; the
                    // remaining queries are still searched.
                    SessionScopeManager.getLogWOSession(RomBasedPromptServices.class).log(Log.WARN, e);
                }
            }
        }
        return _toPrompts(definitions, _locale(ssm));
    }

    /** @return the prompts of the filters of the queries of the section's data elements; each prompt name once */
    public static PromptInterface[] getPrompts(ReportElement section, SessionScopeManager ssm)
    {
        List definitions = new ArrayList();
        // A fresh name set for each call, so duplicates are removed only within this section's
        // tree.
        _collectFromElement(section, definitions, new HashSet());
        return _toPrompts(definitions, _locale(ssm));
    }

    /** @return true when a query of the report's data has a prompted filter */
    public static boolean isPrompted(SASReport report, SessionScopeManager ssm)
    {
        // Builds the full prompt array only to test its length.
        return getPrompts(report, ssm).length > 0;
    }

    private static void _collectFromElement(ReportElement element, List definitions, Set names)
    {
        if (element == null)
            return;
        // The element's own query is searched before its children's, depth-first, so a name first
        // met higher in the tree wins.
        if (element instanceof DataViewElement)
            _collect(CitationReport.getBusinessQuery((DataViewElement)element), definitions, names);
        List children = element.getChildren();
        for (int i = 0; children != null && i < children.size(); i++)
        {
            Object child = children.get(i);
            // Children that are not ReportElements are skipped.
            if (child instanceof ReportElement)
                _collectFromElement((ReportElement)child, definitions, names);
        }
    }

    private static void _collect(BusinessQuery query, List definitions, Set names)
    {
        List filters = (query == null) ? null : query.getFilters();
        for (int f = 0; filters != null && f < filters.size(); f++)
        {
            if (!(filters.get(f) instanceof FilterItem))
                continue;
            List prompts = ((FilterItem)filters.get(f)).getPrompts(0);
            for (int p = 0; prompts != null && p < prompts.size(); p++)
            {
                if (!(prompts.get(p) instanceof Prompt))
                    continue;
                PromptDefinitionInterface definition = ((Prompt)prompts.get(p)).getPromptDefinition();
                // names.add returns false for a name already seen, so only the first definition of
                // each name is kept; e.g. two filters both prompting for the same name yield one
                // prompt, from the filter met first.
                if (definition != null && names.add(definition.getPromptName()))
                    definitions.add(definition);
            }
        }
    }

    private static PromptInterface[] _toPrompts(List definitions, Locale locale)
    {
        // Returns the shared empty array instead of a new one.
        if (definitions.isEmpty())
            return NO_PROMPTS;
        PromptInterface[] out = new PromptInterface[definitions.size()];
        int i = 0;
        for (Iterator it = definitions.iterator(); it.hasNext();)
            out[i++] = new DefinitionBasedPrompt((PromptDefinitionInterface)it.next(), locale);
        return out;
    }

    /**
     * Kinds a prompt's SQL type is reduced to; KIND_NONE marks a type that cannot take a value
     * from a data item.
     */
    private static final int KIND_NONE = 0;
    private static final int KIND_TEXT = 1;
    private static final int KIND_NUMBER = 2;
    private static final int KIND_DATE = 3;
    private static final int KIND_TIME = 4;
    private static final int KIND_TIMESTAMP = 5;

    private static int _kindOfSqlType(int sqlType)
    {
        // Maps java.sql.Types codes: all integer and decimal types become KIND_NUMBER, and any
        // other code, such as BOOLEAN or BLOB, becomes KIND_NONE.
        switch (sqlType)
        {
            case Types.CHAR: case Types.VARCHAR: case Types.LONGVARCHAR:
                return KIND_TEXT;
            case Types.INTEGER: case Types.BIGINT: case Types.SMALLINT: case Types.TINYINT:
            case Types.DOUBLE: case Types.FLOAT: case Types.REAL: case Types.NUMERIC: case Types.DECIMAL:
                return KIND_NUMBER;
            case Types.DATE:
                return KIND_DATE;
            case Types.TIME:
                return KIND_TIME;
            case Types.TIMESTAMP:
                return KIND_TIMESTAMP;
            default:
                return KIND_NONE;
        }
    }

    private static int _kindOfPrompt(PromptDefinitionInterface definition)
    {
        DataTypeInterface type = (definition == null) ? null : definition.getPromptDataType();
        // A missing definition or data type counts as KIND_NONE.
        return (type == null) ? KIND_NONE : _kindOfSqlType(type.getSQLType());
    }

    /**
     * @return true when the prompt can't be given a value taken from a data item by a followed
     *         link: it is fixed, or its values are not single texts, numbers, dates or times
     */
    public static boolean cannotReceiveBackgroundDataItemValue(PromptDefinitionInterface definition)
    {
        // A null definition counts as unable to receive a value.
        return definition == null || definition.isFixed() || _kindOfPrompt(definition) == KIND_NONE;
    }

    /**
     * @return true when a value of the data item suits the prompt: a text prompt takes any value,
     *         the others a value of their own kind (a date prompt also a date-and-time value)
     */
    public static boolean canParameterAcceptDataItemValue(PromptDefinitionInterface definition, DataItem dataItem)
    {
        if (cannotReceiveBackgroundDataItemValue(definition) || dataItem == null)
            return false;
        int promptKind = _kindOfPrompt(definition);
        // A text prompt accepts items of every expression type without looking at the item.
        if (promptKind == KIND_TEXT)
            return true;
        switch (dataItem.getExpressionType())
        {
            case ExpressionInterface.TYPE_NUMERIC:
                return promptKind == KIND_NUMBER;
            case ExpressionInterface.TYPE_DATE:
                // Date and timestamp pair both ways, e.g. a prompt of SQL type DATE with a
                // TYPE_TIMESTAMP item gives true, while a TIME prompt with a TYPE_DATE item gives
                // false.
                return promptKind == KIND_DATE || promptKind == KIND_TIMESTAMP;
            case ExpressionInterface.TYPE_TIME:
                return promptKind == KIND_TIME;
            case ExpressionInterface.TYPE_TIMESTAMP:
                return promptKind == KIND_TIMESTAMP || promptKind == KIND_DATE;
            default:
                // Character and all other expression types match only text prompts, and those were
                // accepted above.
                return false;
        }
    }
}
