/*
 * Classifies query data items, for example as measure or category, OLAP or relational, date or
 * time, orphaned or exposable. Many answers come from the item a reference ultimately stands on.
 * Three walks follow references: getRootAncestor goes to the deepest non-null base,
 * getRootDataSelectionAncestor stops before leaving the query's data selections, and
 * getReferenceChain lists every base on the way. The static tests accept null; most return false,
 * while isUnresolved returns true. Each instance method passes the wrapped item, which a subclass
 * can replace through setWrappedDataItem, to the matching static test.
 */
package com.ralnoro.apps.citation.model.iq.data2;

import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.FractionOfTotalExpression;
import com.ralnoro.iquery.metadata.physical.Column;
import com.ralnoro.iquery.metadata.physical.Dimension;
import com.ralnoro.iquery.metadata.physical.Hierarchy;
import com.ralnoro.iquery.metadata.physical.Level;
import com.ralnoro.iquery.metadata.physical.OlapItem;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.iquery.metadata.serverprop.Function;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.PropertyInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * A read-only view of one query data item. The static tests answer what kind of item a
 * {@link DataItem} is (measure, category, OLAP, time...), following data item references down to
 * the item they stand for where the answer lives there; the instance methods ask the same of the
 * wrapped item.
 */
public class DataItemWrapper
{
    /**
     * A null item means the wrapper is unresolved; every instance test then gives its null answer.
     */
    private DataItem _dataItem;

    public DataItemWrapper(DataItem dataItem)
    {
        _dataItem = dataItem;
    }

    public DataItem getDataItem()
    {
        return _dataItem;
    }

    protected void setWrappedDataItem(DataItem dataItem)
    {
        _dataItem = dataItem;
    }

    /** The id of the wrapped item, unique across business models; "" when it has none. */
    public String getInterModelId()
    {
        // This returns "" for a missing item, whereas getResultSetId returns null.
        return (_dataItem == null) ? "" : DataUtils.getInterModelID(_dataItem);
    }

    public String getResultSetId()
    {
        return (_dataItem == null) ? null : _dataItem.getResultSetID();
    }

    public boolean isResolved()
    {
        return _dataItem != null;
    }

    public boolean isMeasure()
    {
        return isMeasure(_dataItem);
    }

    public boolean isCategory()
    {
        return isCategory(_dataItem);
    }

    public boolean isOLAP()
    {
        return isOLAP(_dataItem);
    }

    public boolean isHierarchy()
    {
        return isHierarchy(_dataItem);
    }

    public boolean isNumeric()
    {
        return isNumeric(_dataItem);
    }

    public boolean isDate()
    {
        // Unlike the other tests, the date test exists only as an instance method and reads the
        // expression type of the wrapped item directly.
        return _dataItem != null && _dataItem.getExpressionType() == ExpressionInterface.TYPE_DATE;
    }

    public boolean isTimeDimension()
    {
        return isTimeDimension(_dataItem);
    }

    public boolean isOrphaned()
    {
        return isOrphaned(_dataItem);
    }

    public boolean isDetailUsageAllowed()
    {
        return isDetailUsageAllowed(_dataItem);
    }

    public boolean isUserDefinedInContainingQuery()
    {
        return isUserDefinedInContainingQuery(_dataItem);
    }

    /** True for a percent-of-total item. */
    public boolean isPercentageItem()
    {
        return isPercentOfTotal(_dataItem);
    }

    /**
     * True when the wrapped item is a reference, directly or through other references, to the
     * item of <code>other</code> (and is not that item itself).
     */
    public boolean isIndirectReferenceTo(DataItemWrapper other)
    {
        if (other == null || other.getDataItem() == null || _dataItem == null)
        {
            return false;
        }
        DataItem target = other.getDataItem();
        DataItem item = _dataItem;
        // The walk starts with the first base, so an item never counts as a reference to itself.
        // For example, if A refers to B and B refers to C, then A is an indirect reference to C,
        // found on the second step. The walk ends at the first base that is not a reference, or at
        // a null base.
        while (item instanceof DataItemReference)
        {
            item = ((DataItemReference) item).getBaseDataItem();
            if (item == target)
            {
                return true;
            }
        }
        return false;
    }

    /////  s t a t i c   t e s t s

    /** Follows references down to the item that holds the expression (an information map item or a calculation). */
    public static DataItem getRootAncestor(DataItem dataItem)
    {
        DataItem item = dataItem;
        while (item instanceof DataItemReference)
        {
            DataItem base = ((DataItemReference) item).getBaseDataItem();
            if (base == null)
            {
                // A broken reference ends the walk and its last reference is returned, so the
                // result is null only when the input is null.
                break;
            }
            item = base;
        }
        return item;
    }

    /**
     * Follows references down as long as the referred-to item still belongs to a data selection:
     * the result is the deepest item of the query chain, not the information map item below it.
     */
    public static DataItem getRootDataSelectionAncestor(DataItem dataItem)
    {
        DataItem item = dataItem;
        while (item instanceof DataItemReference)
        {
            DataItem base = ((DataItemReference) item).getBaseDataItem();
            // The walk stops before a base whose business model is not a DataSelection. For
            // example, if query item Q1 refers to query item Q2, which refers to map item M, the
            // result is Q2.
            if (base == null || !(base.getBusinessModel() instanceof DataSelection))
            {
                break;
            }
            item = base;
        }
        return item;
    }

    /** The items a reference stands on, nearest first, down to the root ancestor. */
    public static List getReferenceChain(DataItemReference reference)
    {
        // The chain holds the bases only, not the reference itself. For example, A to B to C gives
        // [B, C]; a reference whose base is null gives an empty list.
        List chain = new ArrayList();
        DataItem item = reference;
        while (item instanceof DataItemReference)
        {
            item = ((DataItemReference) item).getBaseDataItem();
            if (item == null)
            {
                break;
            }
            chain.add(item);
        }
        return chain;
    }

    private static StructureOfDataItem _structure(DataItem dataItem)
    {
        return (dataItem == null) ? null : dataItem.getStructure();
    }

    public static boolean isMeasure(DataItem dataItem)
    {
        if (dataItem == null)
        {
            return false;
        }
        StructureOfDataItem structure = _structure(dataItem);
        // For an OLAP item the structure alone decides: only STRUCTURE_MEASURE counts as a
        // measure, whatever the usage says.
        if (structure != null && structure.isOLAP())
        {
            return structure == StructureOfDataItem.STRUCTURE_MEASURE;
        }
        // For other items an explicit aggregate or category usage decides next, before the nature
        // of the item is considered.
        DataItemActionType usage = dataItem.getUsage();
        if (usage == DataItemActionType.USAGE_AGGREGATE)
        {
            return true;
        }
        if (usage == DataItemActionType.USAGE_CATEGORY)
        {
            return false;
        }
        // A detail query shows every item unsummarised; the item is a measure when it is one by
        // nature: the item it refers to is, its column is a measure column, or it is a calculation
        // defined in the query.
        if (dataItem instanceof DataItemReference)
        {
            DataItem base = ((DataItemReference) dataItem).getBaseDataItem();
            // A reference takes the answer of its base, and a broken reference is not a measure.
            return base != null && isMeasure(base);
        }
        ExpressionInterface expr = dataItem.getExpression();
        if (expr instanceof Column)
        {
            return DataUtils.isMeasure((Column) expr);
        }
        // What remains is a measure only when it is defined in a query, meaning its model is a
        // DataSelection and its expression is not a physical resource.
        return dataItem.getBusinessModel() instanceof DataSelection && !(expr instanceof PhysicalResource);
    }

    public static boolean isCategory(DataItem dataItem)
    {
        // Category is the complement of measure for a non-null item; null is neither.
        return dataItem != null && !isMeasure(dataItem);
    }

    public static boolean isOLAP(DataItem dataItem)
    {
        StructureOfDataItem structure = _structure(dataItem);
        return structure != null && structure.isOLAP();
    }

    public static boolean isHierarchy(DataItem dataItem)
    {
        return _structure(dataItem) == StructureOfDataItem.STRUCTURE_HIERARCHY;
    }

    public static boolean isNumeric(DataItem dataItem)
    {
        return dataItem != null && dataItem.getExpressionType() == ExpressionInterface.TYPE_NUMERIC;
    }

    public static boolean isTime(DataItem dataItem)
    {
        return dataItem != null && dataItem.getExpressionType() == ExpressionInterface.TYPE_TIME;
    }

    public static boolean isTimestamp(DataItem dataItem)
    {
        return dataItem != null && dataItem.getExpressionType() == ExpressionInterface.TYPE_TIMESTAMP;
    }

    public static boolean isDateOrTime(DataItem dataItem)
    {
        if (dataItem == null)
        {
            return false;
        }
        int type = dataItem.getExpressionType();
        return type == ExpressionInterface.TYPE_DATE || type == ExpressionInterface.TYPE_TIME
            || type == ExpressionInterface.TYPE_TIMESTAMP;
    }

    /** True for an OLAP item whose dimension is a time dimension. */
    public static boolean isTimeDimension(DataItem dataItem)
    {
        // The OLAP test rejects null first, so getRootAncestor below always receives an item.
        if (!isOLAP(dataItem))
        {
            return false;
        }
        ExpressionInterface expr = getRootAncestor(dataItem).getExpression();
        try
        {
            Dimension dimension = null;
            if (expr instanceof Dimension)
            {
                // A dimension item is its own dimension; any other OLAP item reports the dimension
                // that owns it.
                dimension = (Dimension) expr;
            }
            else if (expr instanceof OlapItem)
            {
                dimension = ((OlapItem) expr).getOwningDimension();
            }
            return dimension != null && dimension.getDimensionType() == Dimension.TYPE_TIME;
        }
        catch (MetadataException mExc)
        {
            // A metadata error while reading the dimension counts as not a time dimension.
            return false;
        }
    }

    /** True for an item computed as a fraction of a total. */
    public static boolean isPercentOfTotal(DataItem dataItem)
    {
        if (dataItem == null)
        {
            return false;
        }
        return getRootAncestor(dataItem).getExpression() instanceof FractionOfTotalExpression;
    }

    /** True when the item the query chain stands on was defined in a query, not taken from the data source. */
    public static boolean isUserDefinedInContainingQuery(DataItem dataItem)
    {
        if (dataItem == null)
        {
            return false;
        }
        return getRootAncestor(dataItem).getBusinessModel() instanceof DataSelection;
    }

    /** True when the physical resource behind the item could not be found. */
    public static boolean isUnresolved(DataItem dataItem)
    {
        if (dataItem == null)
        {
            // Null counts as unresolved here, which differs from the other tests, where null gives
            // false.
            return true;
        }
        ExpressionInterface expr = getRootAncestor(dataItem).getExpression();
        // Only a physical resource can be unresolved, so a calculation always counts as resolved.
        return (expr instanceof PhysicalResource) && ((PhysicalResource) expr).isUnresolved();
    }

    /** True when a reference has lost the item it stood on, or the physical resource behind it is gone. */
    public static boolean isOrphaned(DataItem dataItem)
    {
        if (dataItem == null)
        {
            return false;
        }
        DataItem item = dataItem;
        while (item instanceof DataItemReference)
        {
            item = ((DataItemReference) item).getBaseDataItem();
            if (item == null)
            {
                // A null base anywhere in the chain means orphaned, even though getRootAncestor
                // would quietly stop at that point.
                return true;
            }
        }
        // With the chain intact, the item is orphaned only when the resource under its root is
        // unresolved.
        return isUnresolved(dataItem);
    }

    /** True when the item may be offered to the user: usable in a query and resolved. */
    public static boolean isExposable(DataItem dataItem)
    {
        return dataItem != null && dataItem.isUsableInQuery() && !isUnresolved(dataItem);
    }

    public static boolean isDetailUsageAllowed(DataItem dataItem)
    {
        return dataItem != null && dataItem.isActionSupported(DataItemActionType.USAGE_DETAIL);
    }

    /** The levels of a hierarchy item; empty for any other item. */
    public static List getHierarchyLevels(DataItem dataItem)
    {
        if (!isHierarchy(dataItem))
        {
            // Collections.EMPTY_LIST is immutable, so callers must not add to the list this method
            // returns.
            return Collections.EMPTY_LIST;
        }
        ExpressionInterface expr = getRootAncestor(dataItem).getExpression();
        if (expr instanceof Hierarchy)
        {
            try
            {
                List levels = ((Hierarchy) expr).getLevels();
                return (levels == null) ? Collections.EMPTY_LIST : levels;
            }
            catch (MetadataException mExc)
            {
                // A metadata error is logged and gives an empty list instead of an exception.
                DataUtils._getClassLog().log(Log.WARN, mExc);
            }
        }
        return Collections.EMPTY_LIST;
    }

    public static List getHierarchyLevelNames(DataItem dataItem)
    {
        List levels = getHierarchyLevels(dataItem);
        List names = new ArrayList(levels.size());
        for (Iterator it = levels.iterator(); it.hasNext();)
        {
            Object level = it.next();
            // The level name is used when the element is a Level and its name can be read.
            // Otherwise the label is used, and the cast requires every element to be a
            // PhysicalResource.
            if (level instanceof Level)
            {
                try
                {
                    names.add(((Level) level).getLevelName());
                    continue;
                }
                catch (MetadataException mExc)
                {
                    DataUtils._getClassLog().log(Log.WARN, mExc);
                }
            }
            names.add(((PhysicalResource) level).getLabel());
        }
        return names;
    }

    /** "Measure" or "Category" in the user's language. */
    public static String getType(DataItem dataItem, Locale locale)
    {
        // A null item is not a measure, so it gets the category text.
        String key = isMeasure(dataItem) ? "dataItem.properties.measure.txt" : "dataItem.properties.category.txt";
        return L10N.getL10N(locale).getString(key);
    }

    /** The aggregation of a measure in the user's language; "" for an item that is not aggregated. */
    public static String getAggregationReadableType(DataItem dataItem, Locale locale)
    {
        if (dataItem == null || !isMeasure(dataItem))
        {
            return "";
        }
        Function function = dataItem.getAggregationType();
        if (function == null)
        {
            return "";
        }
        String token = function.getSyntaxToken();
        if (token == null)
        {
            return "";
        }
        L10N l10n = L10N.getL10N(locale);
        // The token is lower-cased with the English locale so the key does not depend on the
        // default locale. For example, token SUM gives dataItem.properties.aggregation.sum.txt.
        String key = "dataItem.properties.aggregation." + token.toLowerCase(Locale.ENGLISH) + ".txt";
        String text = l10n.getString(key);
        // A lookup that yields the key itself is treated as having no translation, and the raw
        // token is shown instead.
        return key.equals(text) ? token : text;
    }

    /**
     * The member properties the members of this OLAP item carry, read from the OLAP metadata;
     * none for an item that is not an OLAP category.
     */
    public MemberPropertyBean[] getAvailableMemberProperties(MetadataInterface metadata)
        throws MetadataException, OLAPException
    {
        // Only a non-measure OLAP item, with metadata to read from, can have member properties;
        // every other case gets an empty array.
        if (metadata == null || _dataItem == null || !isOLAP() || isMeasure())
        {
            return new MemberPropertyBean[0];
        }
        DataItem root = getRootAncestor(_dataItem);
        ExpressionInterface expr = root.getExpression();
        if (!(expr instanceof OlapItem))
        {
            return new MemberPropertyBean[0];
        }
        Filter filter = new Filter();
        // The cube name is taken from the root's business model and the root item.
        filter.setCubeName(BusinessQueryOLAPUtil.getCubeName(root.getBusinessModel(), root));
        String uniqueName = ((OlapItem) expr).getUniqueName();
        // A level is filtered by its unique level name; any other OLAP item is filtered by its
        // unique name as a hierarchy name.
        if (expr instanceof Level)
        {
            filter.setUniqueLevelName(uniqueName);
        }
        else
        {
            filter.setUniqueHierarchyName(uniqueName);
        }
        PropertyInterface[] properties = metadata.getProperties(filter);
        List beans = new ArrayList();
        // A null property array gives an empty result rather than an exception.
        for (int i = 0; properties != null && i < properties.length; i++)
        {
            beans.add(new MemberPropertyBean(properties[i].getName(), properties[i].getLabel(),
                MemberPropertyBean.toDataType(properties[i].getDataType())));
        }
        return (MemberPropertyBean[]) beans.toArray(new MemberPropertyBean[beans.size()]);
    }
}
