package com.ralnoro.apps.citation.model.iq.data2;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.expr.ConstantExpressionInterface;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.StringExpression;
import com.ralnoro.iquery.metadata.serverprop.Function;
import com.ralnoro.iquery.metadata.serverprop.formats.SASFormatAttributes;
import com.ralnoro.iquery.metadata.serverprop.formats.SASFormatDescription;
import com.ralnoro.iquery.metadata.serverprop.formats.SASFormatDescriptionUtil;
import com.ralnoro.iquery.metadata.serverprop.formats.SASFormatException;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ViewElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The editable form of one result item of a report's query. The bean keeps its own label, format
 * and sort direction while the user edits them; the <code>updateModelItem...</code> methods write
 * them into the query's data item. It also remembers where the item is shown in the report (a
 * table column or row, a graph role) and holds boolean properties that are not saved.
 */
public class DataItemBean extends DataItemWrapper
{
    /** Format type names, as the format dialog knows them. */
    static final String FORMAT_TYPE_NONE = "none";
    static final String FORMAT_TYPE_NUMBER = "number";
    static final String FORMAT_TYPE_CURRENCY = "currency";
    static final String FORMAT_TYPE_DATE = "date";
    static final String FORMAT_TYPE_TIME = "time";
    static final String FORMAT_TYPE_USER_DEFINED = "userdefined";

    /**
     * These names are matched as prefixes of the upper-cased base format name, so any base name
     * that begins with one counts as currency.
     */
    private static final String[] _CURRENCY_FORMATS = { "DOLLAR", "EURO", "NLMNY", "YEN", "NLMNL", "NLMNI" };

    /**
     * These names are looked for as substrings of the upper-cased expression text. "LAG(" includes
     * the parenthesis, so LAG only counts when a parenthesis follows it.
     */
    private static final String[] _RELATIVE_TIME_FUNCTIONS = {
        "PARALLELPERIOD", "PERIODSTODATE", "YTD", "QTD", "MTD", "WTD", "PREVMEMBER", "LAG(",
        "OPENINGPERIOD", "CLOSINGPERIOD", "LASTPERIODS" };

    private String _interModelId;
    private String _label;
    private String _format;
    private String _sortDirection;
    private ReportElement _view;
    private Map _transientProperties;

    public DataItemBean(DataItem dataItem)
    {
        super(dataItem);
        _readFromDataItem(dataItem);
    }

    private void _readFromDataItem(DataItem dataItem)
    {
        if (dataItem == null)
        {
            return;
        }
        _interModelId = DataUtils.getInterModelID(dataItem);
        _label = dataItem.getLabel();
        _format = dataItem.getFormat();
        DataItemActionType sort = dataItem.getSortDirection();
        // A missing sort direction is stored as the SORT_NONE name. After a non-null item has been
        // read, the bean's sort is never null.
        _sortDirection = (sort == null) ? DataItemActionType.SORT_NONE.toString() : sort.toString();
    }

    /** Points the bean at another data item; the bean's label, format and sort are taken from it where the bean has none. */
    public void setDataItem(DataItem dataItem)
    {
        // The inter-model id is not refreshed here; it stays as it was read or set.
        setWrappedDataItem(dataItem);
        if (dataItem != null)
        {
            if (_label == null)
            {
                _label = dataItem.getLabel();
            }
            if (_format == null)
            {
                _format = dataItem.getFormat();
            }
            if (_sortDirection == null && dataItem.getSortDirection() != null)
            {
                _sortDirection = dataItem.getSortDirection().toString();
            }
        }
    }

    public String getInterModelId()
    {
        // This is the id kept by the bean, not the id of its current item. It returns "" rather
        // than null, as DataItemWrapper does.
        return (_interModelId == null) ? "" : _interModelId;
    }

    public void setInterModelId(String interModelId)
    {
        _interModelId = interModelId;
    }

    /**
     * The id of the item of the data source (an information map, or the query a report element
     * looks through) this bean's item refers to; null when the item is not a reference.
     */
    public String getDataSourceItemId()
    {
        DataItem dataItem = getDataItem();
        if (dataItem instanceof DataItemReference)
        {
            DataItem base = ((DataItemReference) dataItem).getBaseDataItem();
            if (base != null)
            {
                return DataUtils.getInterModelID(base);
            }
        }
        return null;
    }

    public String getLabel()
    {
        return _label;
    }

    public void setLabel(String label)
    {
        _label = label;
    }

    /** Throws when the data item would refuse <code>label</code>; the message gives the reasons. */
    public void validateLabel(String label) throws DataSelectionException
    {
        DataItem dataItem = getDataItem();
        if (dataItem == null)
        {
            return;
        }
        List reasons;
        try
        {
            reasons = dataItem.getReasonsLabelNotValid(label);
        }
        catch (MetadataException mExc)
        {
            throw new DataSelectionException(25, mExc);
        }
        if (reasons != null && !reasons.isEmpty())
        {
            // The reasons are appended in the order given, each after a space, e.g. Label "x" is
            // not valid: r1 r2.
            StringBuilder msg = new StringBuilder("Label \"").append(label).append("\" is not valid:");
            for (Iterator it = reasons.iterator(); it.hasNext();)
            {
                msg.append(' ').append(it.next());
            }
            throw new DataSelectionException(25, null, msg.toString());
        }
    }

    /** Writes the bean's label into the data item. */
    public void updateModelItemLabel() throws DataSelectionException
    {
        DataItem dataItem = getDataItem();
        if (dataItem == null)
        {
            return;
        }
        // Validation runs first, so a refused label leaves the data item unchanged.
        validateLabel(_label);
        dataItem.setLabel(_label);
    }

    public String getFormat()
    {
        return _format;
    }

    public void setFormat(String format)
    {
        _format = format;
    }

    /** The format the item has in its data source, before any change made in the report. */
    public String getOriginalFormat()
    {
        DataItem dataItem = getDataItem();
        // This follows references to the root, so a format set in a query between the report and
        // the data source is not seen.
        return (dataItem == null) ? null : getRootAncestor(dataItem).getFormat();
    }

    /** True when the bean's format is the data source's own. */
    public boolean isFormatFromInfoMap()
    {
        String original = getOriginalFormat();
        // A bean with no format of its own counts as using the data source's format. A bean format
        // with no original format gives false.
        return (_format == null) ? true : _format.equals(original);
    }

    /** Writes the bean's format into the data item. */
    public void updateModelItemFormat() throws DataSelectionException
    {
        DataItem dataItem = getDataItem();
        if (dataItem == null)
        {
            return;
        }
        // A null format is not validated; it is written as is and clears the item's format.
        if (_format != null && !dataItem.isValidFormat(_format))
        {
            throw new DataSelectionException(25, null, "Format " + _format + " is not valid for " + _label);
        }
        try
        {
            dataItem.setFormat(_format);
        }
        catch (MetadataException mExc)
        {
            throw new DataSelectionException(25, mExc);
        }
    }

    /**
     * Makes sure the item's format still suits it (after its aggregation or usage changed): a
     * format the item no longer accepts is replaced by the data source's format.
     */
    public void verifyFormat() throws MetadataException
    {
        DataItem dataItem = getDataItem();
        if (dataItem == null)
        {
            return;
        }
        // This reads the item's format, not the bean's. The bean's unsaved format is overwritten
        // below.
        String format = dataItem.getFormat();
        if (format != null && !dataItem.isValidFormat(format))
        {
            String original = getOriginalFormat();
            // The data source's format is used only if the item accepts it; otherwise the format
            // is cleared.
            String replacement = (original != null && dataItem.isValidFormat(original)) ? original : null;
            dataItem.setFormat(replacement);
            format = replacement;
        }
        _format = format;
    }

    /** The kind of the bean's format: none, number, currency, date, time or userdefined. */
    public String getFormatType()
    {
        if (_format == null || _format.length() == 0)
        {
            return FORMAT_TYPE_NONE;
        }
        // A format the catalogue does not know, or cannot parse, counts as user-defined. The date
        // test runs before the time test; a date-time format counts as time.
        SASFormatDescription description = _describe(_format);
        if (description == null)
        {
            return FORMAT_TYPE_USER_DEFINED;
        }
        if (description.isDate())
        {
            return FORMAT_TYPE_DATE;
        }
        if (description.isTime() || description.isDateTime())
        {
            return FORMAT_TYPE_TIME;
        }
        String base = description.getBaseFormatName();
        if (base != null)
        {
            // Locale.ENGLISH keeps the upper-casing independent of the default locale, for example
            // the Turkish dotless i.
            String name = base.toUpperCase(Locale.ENGLISH);
            for (int i = 0; i < _CURRENCY_FORMATS.length; i++)
            {
                if (name.startsWith(_CURRENCY_FORMATS[i]))
                {
                    return FORMAT_TYPE_CURRENCY;
                }
            }
        }
        return FORMAT_TYPE_NUMBER;
    }

    /** The description of a format (e.g. "DOLLAR12.2") from the format catalogue; null for one it does not know. */
    private static SASFormatDescription _describe(String format)
    {
        try
        {
            SASFormatAttributes attributes = SASFormatDescriptionUtil.getFormatAttributes(format);
            // The description is looked up by the base format name taken from the parsed
            // attributes, not by the full format text.
            return (attributes == null) ? null
                : SASFormatDescriptionUtil.getFormatDescription(attributes.getBaseFormatName());
        }
        catch (SASFormatException sfExc)
        {
            return null;
        }
    }

    /** The formats of this item that the format catalogue does not know: the user-defined ones. */
    public List getUserDefinedFormats()
    {
        List formats = new ArrayList();
        // This holds the bean's format first, then the data source's. A format is listed once even
        // when both are the same.
        String[] candidates = { _format, getOriginalFormat() };
        for (int i = 0; i < candidates.length; i++)
        {
            String f = candidates[i];
            if (f != null && f.length() > 0 && !formats.contains(f)
                && _describe(f) == null)
            {
                formats.add(f);
            }
        }
        return formats;
    }

    /** The sort direction as the name of a sort action, e.g. "SORT_ASCENDING". */
    public String getSortDirection()
    {
        return _sortDirection;
    }

    public void setSortDirection(String sortDirection)
    {
        _sortDirection = sortDirection;
    }

    /** Writes the bean's sort direction into the data item. */
    public void updateModelItemSortDirection() throws DataSelectionException
    {
        DataItem dataItem = getDataItem();
        if (dataItem == null || _sortDirection == null)
        {
            return;
        }
        try
        {
            // The name is upper-cased and looked up as a persisted action name. An
            // IllegalArgumentException from the lookup is reported as reason 25.
            DataItemActionType sort = DataItemActionType.fromPersistentFormV2("sortDirection",
                _sortDirection.toUpperCase(Locale.ENGLISH));
            // Actions that are not sorts are found by the lookup too, but they are refused here.
            if (!sort.isSort())
            {
                throw new DataSelectionException(25, null, _sortDirection + " is not a sort direction");
            }
            dataItem.setSortDirection(sort);
        }
        catch (IllegalArgumentException iaExc)
        {
            throw new DataSelectionException(25, iaExc);
        }
        catch (MetadataException mExc)
        {
            throw new DataSelectionException(25, mExc);
        }
    }

    /** The view element (table column or row, graph role...) showing this item; null when hidden. */
    public ViewElement getView()
    {
        // Only a ViewElement is returned. Any other report element passed to setView reads as
        // null.
        return (_view instanceof ViewElement) ? (ViewElement) _view : null;
    }

    public void setView(ReportElement view)
    {
        _view = view;
    }

    public boolean getBooleanTransientProperty(String name)
    {
        if (_transientProperties == null)
        {
            return false;
        }
        // A property that was never set reads false.
        return Boolean.TRUE.equals(_transientProperties.get(name));
    }

    public void setBooleanTransientProperty(String name, boolean value)
    {
        if (_transientProperties == null)
        {
            _transientProperties = new HashMap();
        }
        _transientProperties.put(name, Boolean.valueOf(value));
    }

    /** True for an item the user defined in the query (a calculation), not a percent of total. */
    public boolean isUserDefined()
    {
        return isUserDefinedInContainingQuery() && !isPercentageItem();
    }

    public boolean isConstant()
    {
        DataItem dataItem = getDataItem();
        // Whether the item is constant is judged on the root ancestor's expression, so a reference
        // to a constant counts as constant.
        return dataItem != null && getRootAncestor(dataItem).getExpression() instanceof ConstantExpressionInterface;
    }

    /** True for a measure computed over time periods (period to date, parallel period...). */
    public boolean isRelativeTimeItem()
    {
        DataItem dataItem = getDataItem();
        // This applies only to OLAP measures; relational items always give false.
        if (dataItem == null || !isOLAP() || !isMeasure())
        {
            return false;
        }
        ExpressionInterface expr = getRootAncestor(dataItem).getExpression();
        if (!(expr instanceof StringExpression))
        {
            return false;
        }
        String text = ((StringExpression) expr).getText();
        if (text == null)
        {
            return false;
        }
        text = text.toUpperCase(Locale.ENGLISH);
        for (int i = 0; i < _RELATIVE_TIME_FUNCTIONS.length; i++)
        {
            if (text.indexOf(_RELATIVE_TIME_FUNCTIONS[i]) >= 0)
            {
                return true;
            }
        }
        return false;
    }

    /** True for a relational measure that is summarised with an aggregate function. */
    public boolean isROLAPAggregated()
    {
        DataItem dataItem = getDataItem();
        // This applies only to relational measures; OLAP items always give false.
        if (dataItem == null || isOLAP() || !isMeasure())
        {
            return false;
        }
        Function function = dataItem.getAggregationType();
        return function != null && function.isAggregate();
    }

    /** True when the item may be summarised with <code>aggregation</code> (e.g. "Sum", "Avg"). */
    public boolean isAggregationEnabled(String aggregation)
    {
        DataItem dataItem = getDataItem();
        if (dataItem == null || aggregation == null)
        {
            return false;
        }
        List valid = dataItem.getValidAggregationTypes();
        if (valid == null)
        {
            return false;
        }
        for (Iterator it = valid.iterator(); it.hasNext();)
        {
            Function function = (Function) it.next();
            // The name matches either the function's syntax token or the persisted form of its
            // name id, ignoring case.
            if (aggregation.equalsIgnoreCase(function.getSyntaxToken())
                || (function.getNameID() != null
                    && aggregation.equalsIgnoreCase(function.getNameID().getPersistentFormV2())))
            {
                return true;
            }
        }
        return false;
    }

    /** True when the item's values are shown as links: a character item with an HTML or URL format. */
    public boolean isHTMLWebLinkEnabled()
    {
        // The bean's format is used first; the data source's format is used when the bean has
        // none.
        String format = (_format != null) ? _format : getOriginalFormat();
        if (format == null)
        {
            return false;
        }
        String name = format.toUpperCase(Locale.ENGLISH);
        // This is a prefix match, so a width or other suffix after the format name still counts.
        return name.startsWith("$HTML") || name.startsWith("$URL");
    }

    /** Lets go of the view and the transient properties; the bean is not used afterwards. */
    public void close()
    {
        // The data item is kept; only the view and the properties are let go.
        _view = null;
        if (_transientProperties != null)
        {
            _transientProperties.clear();
        }
    }

    public String toString()
    {
        return getClass().getName() + "[" + getInterModelId() + ", " + _label + "]";
    }
}
