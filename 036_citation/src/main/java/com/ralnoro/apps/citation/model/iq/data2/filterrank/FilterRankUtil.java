/*
 * Static helpers for the filter and rank conditions of a business query. They build right-nested
 * compound filters and flatten them back into leaf lists. They sort steps and filters into filter,
 * rank, data-based and total conditions, and remove the ones that depend on a data item, a
 * category or a total member. They convert expression values to and from Java strings, numbers,
 * booleans and dates. They wrap expressions in server functions such as strip or upcase, and they
 * copy a filter's extended attributes. The removal helpers share one order: find what to remove,
 * collect the filters based on it, remove it from the business model, then update the query's
 * applied filters or steps only when a count changed. The strip strategy is read from a property
 * once, at class load, and every strip call uses it.
 */
package com.ralnoro.apps.citation.model.iq.data2.filterrank;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataItemWrapper;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.model.prompts.iq.IQBasedPromptFactory;
import com.ralnoro.apps.citation.model.prompts.iq.IQPromptInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeGroupInterface;
import com.ralnoro.entities.Entity;
import com.ralnoro.entities.EntityInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessModelResourceReferencer;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.BusinessRule;
import com.ralnoro.iquery.metadata.business.CompoundFilter;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.FilterCascadeRule;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.Prompt;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.step.StepInterface;
import com.ralnoro.iquery.metadata.business.step.olap.BusinessQueryDataBasedFilter;
import com.ralnoro.iquery.metadata.business.step.olap.BusinessQueryRankFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemDataBasedFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberPropertiesFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemRankFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeRangeFilter;
import com.ralnoro.iquery.metadata.expr.AbstractTimeValueExpression;
import com.ralnoro.iquery.metadata.expr.ComparisonOperator;
import com.ralnoro.iquery.metadata.expr.ConditionalRelationType;
import com.ralnoro.iquery.metadata.expr.ConstantExpression;
import com.ralnoro.iquery.metadata.expr.ConstantExpressionInterface;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.FunctionCall;
import com.ralnoro.iquery.metadata.expr.StringExpression;
import com.ralnoro.iquery.metadata.expr.olap.DataBasedFilterExpression;
import com.ralnoro.iquery.metadata.expr.olap.DataBasedFilterExpression_Between;
import com.ralnoro.iquery.metadata.expr.relational.AbstractRelativeTimeValueExpression;
import com.ralnoro.iquery.metadata.expr.relational.SimpleConditionalExpression_Between;
import com.ralnoro.iquery.metadata.physical.OlapItem;
import com.ralnoro.iquery.metadata.serverprop.Function;
import com.ralnoro.iquery.metadata.serverprop.FunctionNameID;
import com.ralnoro.iquery.metadata.serverprop.ServerProperties;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.util.ListFactory;

import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

import org.apache.commons.collections.CollectionUtils;

public class FilterRankUtil {

    //
    // constants
    //

    private static final String _CANNOT_OBTAIN_EXPRESSION = "Unexpected exception occurred obtaining raw value from ExpressionInterface.";
    /**
     * Returned by trimNonNull for a null string and by getStringValueFromFilterExpression for any
     * expression that is not a ConstantExpression.
     */
    private static final String EMPTY_STRING = "";

    /**
     * One-element type array passed to findResourceDependencies so that it collects only DataItem
     * dependencies.
     */
    private static final Class[] _DATA_ITEM_CLASS_ARRAY = new Class[]{DataItem.class};
    /**
     * Step types that filterObjectsByType picks out of a result item's steps in
     * removeDataBasedConditionsDependentOn, so both data-based filter steps and rank steps on
     * items are affected.
     */
    private static final Class[] _DATA_ITEM_BASED_FILTER_STEP_CLASSES_ARRAY = new Class[]{ DataItemDataBasedFilter.class, DataItemRankFilter.class };

    public static final int RELATION_TYPE_AND  = 1;
    public static final int RELATION_TYPE_OR  = 2;
    public static final int RELATION_TYPE_AND_OR  = 3;

    private static final String _FILTER_METADATA_PREFIX = "FILTER_METADATA_";

    /**
     * Key built from the prefix, giving "FILTER_METADATA_VALUE_SPEC_METHOD"; the next two
     * constants are the values it is paired with.
     */
    static public final String FILTER_METADATA_VALUE_SPEC_METHOD =
                                                       _FILTER_METADATA_PREFIX + "VALUE_SPEC_METHOD";

    static public final String FILTER_METADATA_VALUE_SPEC_METHOD_PICK_LIST =
                                                       "PICK_LIST";

    static public final String FILTER_METADATA_VALUE_SPEC_METHOD_USER_ENTERED =
                                                       "USER_ENTERED";

    /**
     * One-function chain used by toUpcaseExpression and toUpcaseExpressions, so the expression is
     * wrapped exactly once.
     */
    private static FunctionNameID[] _UPCASE_FUNC_AS_ARRAY = new FunctionNameID[]{FunctionNameID.UPCASE};

    /**
     * Index into __STRIP_STRATEGY_MAPPING, fixed by the static block below; after that block it
     * always holds one of the three strategy values.
     */
    private static final int __STRIP_BASED_CONDITIONS_STRATEGY;
    private static final int __STRIP_STRATEGY_NONE = 0;
    private static final int __STRIP_STRATEGY_TRIM_LEFT = 1;
    private static final int __STRIP_STRATEGY_STRIP = 2;
    /**
     * One row per strategy, indexed by the strategy value; transformExpression applies each row's
     * functions in array order, so the first entry ends up innermost.
     */
    private static final FunctionNameID __STRIP_STRATEGY_MAPPING[][];
    static {
    	__STRIP_STRATEGY_MAPPING = new FunctionNameID[3][];
    	__STRIP_STRATEGY_MAPPING[__STRIP_STRATEGY_NONE] = new FunctionNameID[0];
    	__STRIP_STRATEGY_MAPPING[__STRIP_STRATEGY_TRIM_LEFT] = new FunctionNameID[] { FunctionNameID.LEFT, FunctionNameID.TRIM };
    	__STRIP_STRATEGY_MAPPING[__STRIP_STRATEGY_STRIP] = new FunctionNameID[] { FunctionNameID.STRIP };
    	// The property default is STRIP, so an unset property gives the single STRIP function.
    	int tempStripStrategy = PropertyHelper.getPropertyAsInt("webreportstudio.strip.based.filtering.strategy", __STRIP_STRATEGY_STRIP); 
    	boolean validStripStrategy = __STRIP_STRATEGY_NONE == tempStripStrategy ||
    			                     __STRIP_STRATEGY_TRIM_LEFT == tempStripStrategy ||
    			                     __STRIP_STRATEGY_STRIP == tempStripStrategy ;
    	// An out-of-range value is logged and replaced by TRIM_LEFT rather than by the STRIP
    	// default; a configured 7, for example, leads to LEFT followed by TRIM.
    	if(!validStripStrategy ) {
    		Log log = _getClassLog();
    		log.log(30000, L10N.getThreadL10N().processFormat("wrs.model.iq.data2.filterrank.invalid.strip.strategy.fmt", new Integer(tempStripStrategy)));
    		tempStripStrategy = __STRIP_STRATEGY_TRIM_LEFT;
    	}
    	__STRIP_BASED_CONDITIONS_STRATEGY = tempStripStrategy; 
    }

    private static final int _DIRECT_PROMPT_REFERENCE_SEARCH_FLAG;
    static {
    	// Starting from 65535 and clearing the bits 2 and 1 leaves 65532;
    	// getDirectlyReferencedNativeIQPrompts searches with this value, whereas
    	// getNativeIQPrompts passes 1.
    	int prSearchFlags = 65535;
    	prSearchFlags &= ~2;
    	prSearchFlags &= ~1;
    	_DIRECT_PROMPT_REFERENCE_SEARCH_FLAG = prSearchFlags;
    	
    }

    /**
     * Time zone for every date formatter that toNativeJavaConstant creates, and the value
     * getTimeZone returns, so a formatted constant does not depend on the server's zone.
     */
    static final TimeZone TIMEZONE_GMT = TimeZone.getTimeZone("GMT");

    private static final int isMeasureBasedSearchFlags;

    static {
    	// 65535 with bit 2 cleared gives 65533, the same number as
    	// _SEARCH_FLAG_IMMEDIATE_DATA_ITEMS; isMeasureBased passes it to getResources.
    	int searchFlags = 65535;
    	searchFlags &= ~2;
    	isMeasureBasedSearchFlags = searchFlags;
    }

    /**
     * Search flags used by findImmediateDataItemDependencies; equal in value to
     * isMeasureBasedSearchFlags.
     */
    private static final int _SEARCH_FLAG_IMMEDIATE_DATA_ITEMS = 65533;

    public static final Class[] IQ_PROMPT_CLASS_ARRAY
        = new Class[]{Prompt.class};

    /**
     * Types that extractRawValueExpression reduces an expression to; findResourceDependencies
     * collects them in this array order, so a time value is found before a plain constant or
     * string.
     */
    public static final Class[] IQ_CONSTANT_EXPRESSION_TYPES
        = new Class[]{AbstractTimeValueExpression.class,
                      ConstantExpressionInterface.class,
                      StringExpression.class
                     };
    public static final Class[] IQ_FUNCTION_CALL_CLASS_ARRAY = new Class[] { FunctionCall.class };
    /**
     * Value components that getMaxExpression looks for in a between bound; DataItem comes first,
     * so a bound that references a data item reduces to that item before any prompt or constant.
     */
    public static final Class[] IQ_CORE_FILTER_VALUE_COMPONENT_TYPES
        = new Class[]{DataItem.class, Prompt.class,
                      AbstractTimeValueExpression.class,
                      AbstractRelativeTimeValueExpression.class,
                      ConstantExpressionInterface.class,
                      StringExpression.class
                     };
    /**
     * Selectors for _isTotalMemberIdentifier: the grand value matches the "&T" member pattern and
     * the subtotal value matches the "&S" pattern; any other number matches nothing.
     */
    public static final int TOTAL_TYPE_GRAND = 0;
    public static final int TOTAL_TYPE_SUBTOTAL = 1;

    //
    // private methods
    //

    private static Log _getClassLog() {
        // Obtains the class log without a session, which is why the static initializer and the
        // static helpers can log before any user session exists.
        return SessionScopeManager.getLogWOSession(FilterRankUtil.class);
    }

    /**
     * Builds a right-nested chain in which each compound takes the next filter on the left and the
     * rest of the chain on the right, all with the same relation type. For [A, B, C] the result is
     * root(left A, right C1(left B, right C)); for [A, B] it is root(left A, right B).
     */
    public static CompoundFilter createCompoundFilter(List filters, BusinessQuery query, ConditionalRelationType relationalRelationType) throws MetadataException {

        CompoundFilter outCompoundFilter = null;

        // A null or empty list makes no compound at all, so callers get null back.
        if ( filters != null && filters.size() >= 1 )
        {
            outCompoundFilter = query.getBusinessModel().newCompoundFilter();
            CompoundFilter compoundComponent = outCompoundFilter;

            Iterator filterIter = filters.iterator();
            FilterItem firstFilter = (FilterItem)filterIter.next();
            compoundComponent.setLeftFilter(firstFilter);
            compoundComponent.setRelationType(relationalRelationType);

            int compoundCount = 1;
            if ( filterIter.hasNext() )
            {
                while ( filterIter.hasNext() )
                {
                    FilterItem filterItem = (FilterItem)filterIter.next();

                    // more filters follow?
                    if ( filterIter.hasNext() )
                    {
                        // create a new compound filter
                        CompoundFilter tempCompoundFilter = query.getBusinessModel().newCompoundFilter();
                        tempCompoundFilter.setLeftFilter(filterItem);
                        tempCompoundFilter.setRelationType(relationalRelationType);

                        // add new compound filter on the right hand side of previous compound filter
                        compoundComponent.setRightFilter(tempCompoundFilter);

                        // set current compound filter to newly created filter
                        compoundComponent = tempCompoundFilter;
                        compoundCount++;
                    }
                    else
                    {
                        // add last filter
                        compoundComponent.setRightFilter(filterItem);
                    }
                }
            }
            else
            {
                // if other filter wasn't set then right defaults to 1st filter
                compoundComponent.setRightFilter(firstFilter);
            }
        }

        return outCompoundFilter;
    }

    /**
     * Passing no policy makes every nested compound expand, so the result holds only leaf filters
     * in left-to-right order, each at most once.
     */
    public static List toSimpleFilters(CompoundFilter compoundFilter)
    {
        final CompoundFilterFlatteningPolicy nullFlatteningPolicy = null;
        return flatten(compoundFilter, nullFlatteningPolicy);
    }

    /**
     * A fresh processed map per call keeps the duplicate detection local to one flattening; the
     * policy may stop the descent at chosen compounds.
     */
    public static List flatten(CompoundFilter compoundFilter, CompoundFilterFlatteningPolicy flatteningPolicy)
    {
		Map filtersProcessedMap = new HashMap();
		List returnList = new ArrayList(10);
		_flatten(compoundFilter, returnList, filtersProcessedMap, flatteningPolicy);
		return returnList;
    }
    /**
     * Marks the compound as processed before descending, so a child that leads back to it is not
     * visited again.
     */
    private static void _flatten(CompoundFilter compoundFilter, List list, Map filtersProcessedMap, CompoundFilterFlatteningPolicy flatteningPolicy)
    {
        filtersProcessedMap.put(compoundFilter, compoundFilter);
        // When the policy declines, the compound is added as one entry instead of its leaves.
        if(null == flatteningPolicy || flatteningPolicy.flatten(compoundFilter)) {
        	_flatten((FilterItem)compoundFilter.getLeftFilter(), list, filtersProcessedMap, flatteningPolicy);
        	_flatten((FilterItem)compoundFilter.getRightFilter(), list, filtersProcessedMap, flatteningPolicy);
        } else {
        	list.add(compoundFilter);
        }

    }

    private static void _flatten(FilterItem filter, List list, Map filtersProcessedMap, CompoundFilterFlatteningPolicy flatteningPolicy)
    {
		// A compound with a missing side contributes only its other side.
		if (filter == null) {
			return;
		}
        // Checked before the compound test, so any filter or compound reached a second time, for
        // example the same leaf on both sides, appears once.
        if(filtersProcessedMap.containsKey(filter)) {
        	// Skip filters that were already processed.
        	return;
        }
        if(filter instanceof CompoundFilter) {
        	CompoundFilter cFilter = (CompoundFilter)filter;
        	// A compound that the policy refuses to expand falls through and is added whole, like
        	// a leaf.
        	if(null == flatteningPolicy || flatteningPolicy.flatten(cFilter)) {
        		_flatten(cFilter, list, filtersProcessedMap, flatteningPolicy);
        		return;
        	}
        }
        // Recording the filter before adding it lets later visits to the same instance be skipped.
        filtersProcessedMap.put(filter, filter);
        list.add(filter);
    }

    /**
     * Decides, for each compound met during flatten, whether to descend into its sides (true) or
     * keep it as a single entry (false).
     */
    public interface CompoundFilterFlatteningPolicy {
    	boolean flatten(CompoundFilter cFilter);
    }

    public static class NoInformationMapFlattening implements CompoundFilterFlatteningPolicy {
    	public static final CompoundFilterFlatteningPolicy INSTANCE = new NoInformationMapFlattening();
    	
    	public boolean flatten(CompoundFilter cFilter) {
    		// Compounds owned by an InformationMap stay whole; those of any other business model
    		// are expanded.
    		return !(cFilter.getBusinessModel() instanceof InformationMap);
    	}
    	
    }

    /**
     * Linear search for the first data item whose OLAP unique name equals the target; items whose
     * name lookup fails are skipped, and null is returned when nothing matches or the model yields
     * no list. The scan holds the lock of the list returned by getObjects while it iterates.
     */
    public static DataItem getItemByUniqueName(BusinessModel busModel, String targetUniqueName)
    {
    	DataItem retval = null;
        List dis =busModel.getObjects(false, DataItem.class);
        if(null != dis) {
        	synchronized (dis) {
				for (Iterator iter = dis.iterator(); iter.hasNext();) {
					DataItem di = (DataItem) iter.next();
					try {
						String uniqueNameCandidate = FilterRankUtil
								.getUniqueName(di);
						if (!targetUniqueName.equals(uniqueNameCandidate)) {
							continue;
						}
						retval = di;
					} catch (FilterRankException rfe) {
						continue;
					}
					// Reached only after a match, because both non-matching paths continue the
					// loop.
					break;
				}
				return retval;
			}
        }
    	return retval;
    }

    /**
     * Expects the item's expression to be an OlapItem; a MetadataException from the name lookup is
     * rethrown as FilterRankException code 0.
     */
    public static String getUniqueName(DataItem dataItem) throws FilterRankException
    {
        ExpressionInterface expression = dataItem.getExpression();
        try
        {
            String outString = ((OlapItem)expression).getUniqueName();
            return outString;
        }
        catch ( MetadataException me )
        {
            throw new FilterRankException(0, me);
        }
    }

    /**
     * Never returns null: a missing id, a non-DataItem, an item that is not a measure, or a lookup
     * failure all raise FilterRankException code 3 with the id in its message, chaining the
     * MetadataException when there was one.
     */
    public static DataItem getMeasureItem(BusinessModel busModel, String intraModelId) throws FilterRankException
    {
    	DataItem retval = null;
    	Exception rootExc = null;
    	try {
    		BusinessItem busItem = busModel.getBusinessItemByID(intraModelId);
    		if(busItem instanceof DataItem && DataItemBean.isMeasure((DataItem)busItem)) {
    			retval = (DataItem)busItem;
    		}
    	} catch (MetadataException exc) {
    		rootExc = exc;
    	}
    	if(null == retval) {
    		StringBuilder sb = new StringBuilder(200);
    		sb.append("No measure data item found in business model with id ").append(intraModelId).append(".");
    		FilterRankException excToThrow;
    		if(null != rootExc) {
    			excToThrow = new FilterRankException(3, rootExc, sb.toString());
    		} else {
    			excToThrow  = new FilterRankException(3, sb.toString());
    		}
    		throw excToThrow;
    	}
    	return retval;
    }

    public static boolean canCreateMemberFilter(BusinessQuery query, String dataItemId)
    {
        // This and the three methods below differ only in the DataItemActionType they pass to
        // testDataItemForActionType.
        return testDataItemForActionType(query, dataItemId, DataItemActionType.STEP_MEMBER_FILTER);
    }

    public static boolean canCreateMemberPropertyFilter(BusinessQuery query, String dataItemId)
    {
        return testDataItemForActionType(query, dataItemId, DataItemActionType.STEP_MEMBER_PROPERTY_FILTER);
    }

    public static boolean canCreateDataBasedFilter(BusinessQuery query, String dataItemId)
    {
        return testDataItemForActionType(query, dataItemId, DataItemActionType.STEP_DATABASED_FILTER);
    }

    public static boolean canCreateRank(BusinessQuery query, String dataItemId)
    {
        return testDataItemForActionType(query, dataItemId, DataItemActionType.STEP_RANK);
    }

    /**
     * Looks the id up by casting the query to BusinessModel; an unknown id, an item that is not a
     * DataItem, or a MetadataException all give false, and otherwise the item decides through
     * isActionSupported.
     */
    static boolean testDataItemForActionType(BusinessQuery query,
                                             String dataItemId,
                                             DataItemActionType actionType)
    {
        boolean returnValue = false;

        try
        {
            BusinessItem busItem = ((BusinessModel)query).getBusinessItemByID(dataItemId);

            if ( busItem == null )
            {
                return returnValue;
            }


            if ( busItem instanceof DataItem )
            {
                DataItem di = (DataItem)busItem;
                return di.isActionSupported(actionType);
            }
        }
        catch ( MetadataException exc )
        {
            return returnValue;
        }

        return returnValue;
    }


    /**
     * Inverse of toLongAsString: the string holds epoch milliseconds and the data item chooses
     * Time, Timestamp or java.sql.Date; for instance "86400000" on a plain date item becomes a
     * date one day after the epoch. A non-numeric string throws NumberFormatException from the
     * Long constructor.
     */
    public static ExpressionInterface toDateExpression(String dateValueAsLong,
                                                       DataItem dataItem)
    {
        Date javaDate;

        if (DataItemBean.isTime(dataItem))
        {
            javaDate = new Time(new Long(dateValueAsLong).longValue());
        }
        else if (DataItemBean.isTimestamp(dataItem))
        {
            javaDate = new Timestamp(new Long(dateValueAsLong).longValue());
        }
        else
        {
            javaDate = new java.sql.Date(new Long(dateValueAsLong).longValue());
        }

        return FilterExpressionFactory.newConstantDateExpression(javaDate);
    }

    public static String toLongAsString(AbstractTimeValueExpression timeValueExpression)
    {
        java.util.Date expressionDate = timeValueExpression.getValue();
        // Milliseconds since the epoch, the form toDateExpression parses back.
        String outString = Long.toString(expressionDate.getTime());
        return outString;
    }


    /**
     * True only when every bit of flag is also set in flags: flag 3 with flags 7 gives 3 == 3,
     * true, while flag 3 with flags 5 gives 1, false; flag 0 is always true.
     */
    static boolean isFlagSet(int flag, int flags )
    {
        return (flag & flags) == flag;
    }

    /**
    Check if the filter belongs to an information map.
    **/
    public static boolean isMapFilter(FilterItem filter)
    {
        boolean retval = filter.getBusinessModel() instanceof InformationMap;
        return retval;
    }

    public static boolean hasRowCondition(BusinessQuery queryDefinition)
    {
        // True for any step on the ROW role, not only for the rank and data-based conditions that
        // getRowConditions returns.
        boolean retval = ! queryDefinition.getSteps(Role.ROW).isEmpty();
        return retval;
    }


    public static boolean hasColumnCondition(BusinessQuery queryDefinition)
    {
        // Same test as hasRowCondition for the COLUMN role.
        boolean retval = ! queryDefinition.getSteps(Role.COLUMN).isEmpty();
        return retval;
    }


    public static boolean isPrompted(FilterItem filter)
    {
        // Searches with flag 1 through getNativeIQPrompts, while the expression overload below
        // searches with 65535, so the two may disagree on the same content.
        return ! getNativeIQPrompts(filter).isEmpty();
    }

    public static boolean isPrompted(ExpressionInterface expression)
    {
        boolean retval;

        // An expression that is itself a Prompt counts without a resource search.
        if(expression instanceof Prompt) {
            retval = true;
        } else {
            List prompts = expression.getResources(Prompt.class, 65535);
            retval = ! CommonUtils.isEmpty(prompts);
        }
        return retval;
    }

    public static List getNativeIQPrompts(FilterItem filter) {
        // Search flag 1; a null answer is replaced by an empty list so callers can iterate without
        // a check.
        List prompts = filter.getPrompts(1);
        if(null == prompts)
          prompts = new ArrayList(0);
        return prompts;

    }

    public static List getNativeIQPrompts(ExpressionInterface filterExpression)
    {
        // Same flag 1 as the filter overload, applied to a bare expression.
        List prompts = filterExpression.getResources(Prompt.class, 1);

        if(null == prompts)
          prompts = new ArrayList(0);

        return prompts;
    }

    public static List getDirectlyReferencedNativeIQPrompts(FilterItem filter) {
        // Uses the 65532 flags from the static block; like the other prompt getters it never
        // returns null.
        List prompts = filter.getPrompts(_DIRECT_PROMPT_REFERENCE_SEARCH_FLAG);
        if(null == prompts)
          prompts = new ArrayList(0);
        return prompts;
    }


    /**
    Adapt the native IQ prompts of a filter to IQPromptInterface instances.
    @param filter
    @return an array of IQPromptInterface instances
    **/
    public static IQPromptInterface[] getPrompts(FilterItem filter, SessionScopeManager smgr)
    {
        // Adapters that cannot be extracted are logged with the filter label and skipped, so the
        // array can be shorter than the filter's prompt list; a filter without prompts gives an
        // empty array.
        List nativeIqPrompts = getNativeIQPrompts(filter);

        if(nativeIqPrompts.isEmpty()) {
            return new IQPromptInterface[0];
        } else {
            List iqPiList = new ArrayList(nativeIqPrompts.size());

            for (Iterator iter = nativeIqPrompts.iterator(); iter.hasNext();) {
                Prompt nativeIqPrompt = (Prompt) iter.next();

                try {
                    IQPromptInterface iqPromptAdapter = IQBasedPromptFactory.extractPromptAdapter(nativeIqPrompt, smgr);
                    iqPiList.add(iqPromptAdapter);
                } catch(PromptException pExc) {
                    _getClassLog().log(30000, smgr.getL10N().processFormat("wrs.model.iq.filter.error.extracting.prompt.information.for.filter.fmt.txt", filter.getLabel()), pExc);
                }
            }

            return (IQPromptInterface[])iqPiList.toArray(new IQPromptInterface[iqPiList.size()]);
        }
    }

    /**
     * Removes each cascade rule whose business prompt or whose dependent filter is no longer
     * reached by the query's effective filters, as judged by DataUtils.hasDependency.
     */
    public static void cleanupOrphanedCascadeRules(BusinessQuery query) throws FilterRankException
    {
        Collection origCascades = query.getBusinessModel().getObjects(false, FilterCascadeRule.class);

        if(CommonUtils.isEmpty(origCascades)) {
            return;
        }

        Collection effectiveFilters = query.getEffectiveFilters();
        if(null == effectiveFilters) {
        	// A null result is treated as no effective filters, so each rule is judged against an
        	// empty collection.
        	effectiveFilters = Collections.EMPTY_LIST;
        }

        List rulesToRmv = null;

        // Rules are only collected here and removed after the scan, so the collection being
        // iterated is not changed during the iteration.
        for (Iterator iter = origCascades.iterator(); iter.hasNext();) {
            FilterCascadeRule rule = (FilterCascadeRule) iter.next();

            if(!DataUtils.hasDependency(effectiveFilters, rule.getBusinessPrompt()) ||
                !DataUtils.hasDependency(effectiveFilters, rule.getDependentFilter())) {
                rulesToRmv = CommonUtils.nonNull(rulesToRmv);

                rulesToRmv.add(rule);
            }
        }

        if(!CommonUtils.isEmpty(rulesToRmv)) {
            // The first MetadataException aborts the remaining removals as code 0; rules removed
            // before it stay removed.
            try {
                for (Iterator ruleToRemoveIter = rulesToRmv.iterator(); ruleToRemoveIter.hasNext();) {
                    query.getBusinessModel().removeBusinessRule((BusinessRule) ruleToRemoveIter.next());
                }
            } catch (MetadataException me) {
                throw new FilterRankException(0, me);
            }
        }
    }

    /**
     * Matches by identity and scans from the end, so only the last occurrence of the step is
     * removed; a step not in the list leaves the item unchanged.
     */
    public static void removeStep(DataItem di, StepInterface step)
    {
        List steps = di.getSteps();
        for (int i = steps.size() - 1; 0 <= i; --i) {
            Object stepAtI = steps.get(i);
            if(step == stepAtI){
                di.removeStep(i);
                return;
            }
        }
    }

    public static void removeStepsDependentOnItem(DataItem stepOwner, DataItem dependencyItem)
      throws FilterRankException
    {
    	// Removes every step of the owner that depends on the given data item, as found by
    	// findResourceDependencies.
    	List stepList = stepOwner.getSteps();
    	if(null == stepList) {
    		return;
    	}
    	try {
			// Working on a copy leaves the item's own list untouched until setSteps; walking
			// backwards keeps the unvisited indices valid after each removal, so steps [A, B, C]
			// with A and C dependent end as [B].
			stepList = new ArrayList(stepList);
			int origStepCount = stepList.size();
			for(int stepIndex = origStepCount - 1; stepIndex >= 0; --stepIndex) {
				StepInterface origStep = (StepInterface)stepList.get(stepIndex);
			    List disStepDependentOn = FilterRankUtil.findResourceDependencies(origStep, _DATA_ITEM_CLASS_ARRAY);
			    if(disStepDependentOn.contains(dependencyItem)) {
			    	stepList.remove(stepIndex);
			    }
			}
			// setSteps is called only when a step was removed; a MetadataException becomes code
			// 32.
			if(stepList.size() != origStepCount) {
				stepOwner.setSteps(stepList);
			}
		} catch (MetadataException mExc) {
			throw new FilterRankException(32, mExc);
		}

    }

    /**
     * First drops data-based and rank steps that depend on the subject from every result item,
     * then removes model filters with data-based expressions that depend on it, together with the
     * applied filters based on them; a MetadataException becomes code 33.
     */
    public static void removeDataBasedConditionsDependentOn(DataItem subject, BusinessQuery query)
      throws FilterRankException
    {
        try {
			List resultItems = query.getResultItems();
			for (Iterator iter = resultItems.iterator(); iter.hasNext();) {
				DataItem resultItem = (DataItem) iter.next();
				List stepList = resultItem.getSteps();
				int origStepSize = stepList.size();
				// May return stepList itself when every step matches, which the two branches below
				// take into account.
				List dbfSteps = filterObjectsByType(stepList, _DATA_ITEM_BASED_FILTER_STEP_CLASSES_ARRAY);
				if(!CommonUtils.isEmpty(dbfSteps)) {
					// The subject's own data-based and rank steps are all dropped, whatever they
					// depend on.
					if(resultItem == subject) {
						stepList.removeAll(dbfSteps);
					} else {
						// Iterating a copy matters because dbfSteps can be stepList itself, and
						// removing from the list being iterated would break the iteration.
						for (Iterator dbfStepIter = new ArrayList(dbfSteps).iterator(); dbfStepIter.hasNext();) {
							StepInterface dbfStep = (StepInterface) dbfStepIter
									.next();
							boolean isResourceDependentOn = DataUtils
									.isResourceDependentOn(dbfStep, subject);
							if (isResourceDependentOn) {
								stepList.remove(dbfStep);
							}
						}
					}
				}
				if(origStepSize != stepList.size()) {
					resultItem.setSteps(stepList);
				}
			}

			// This list is narrowed in place until it holds only the filters to remove; walking by
			// index from the end keeps unvisited indices stable.
			List dbFilterItemsToRemove = query.getBusinessModel().getObjects(false, FilterItem.class);

			FilterItem fi;
			int i = dbFilterItemsToRemove.size() - 1;
			for (; 0 <= i; --i) {
				fi = (FilterItem) dbFilterItemsToRemove.get(i);
				boolean removeItem = false;
				ExpressionInterface fExpr = fi.getExpression();
				// Only data-based filter expressions, single or between, can be removed here;
				// other filters stay whatever they depend on.
				if (fExpr instanceof DataBasedFilterExpression
						|| fExpr instanceof DataBasedFilterExpression_Between) {
					if (DataUtils.isResourceDependentOn(fExpr, subject)) {
						removeItem = true;
					}
				}
				if (!removeItem) {
					dbFilterItemsToRemove.remove(i);
				}
			}

			// Filters based on the doomed ones are gathered while those are still in the business
			// model, before any removal.
			List filtersBasedOnDbFiltersToRemove = new ArrayList(dbFilterItemsToRemove.size());

			for (Iterator iter = dbFilterItemsToRemove.iterator(); iter.hasNext();) {
				FilterItem dbfi = (FilterItem) iter.next();
				List dependentFilters = query.getBusinessModel()
						.getObjectsBasedOn(dbfi, FilterItem.class);
				filtersBasedOnDbFiltersToRemove.addAll(dependentFilters);
			}

			for (Iterator iter = dbFilterItemsToRemove.iterator(); iter.hasNext();) {
				try {
					DataUtils.removeFilterItemAsBusinessItem((FilterItem) iter
							.next(), query.getBusinessModel());
				} catch (DataSelectionException dsExc) {
					_getClassLog().log(40000, dsExc);
				}
			}

			List modAppliedFilters = query.getFilters();
			int ogAppliedFilterCount = modAppliedFilters.size();
			// The dependent filters are taken out of the applied filters, but only the data-based
			// filters themselves were removed from the model.
			modAppliedFilters.removeAll(dbFilterItemsToRemove);
			modAppliedFilters.removeAll(filtersBasedOnDbFiltersToRemove);
			if(modAppliedFilters.size() != ogAppliedFilterCount) {
				query.setFilters(modAppliedFilters);
			}
		} catch (MetadataException mExc) {
			throw new FilterRankException(33, mExc);
		}
    }

    /**
     * Returns the items that are instances of one of the types, in order, and copies only when
     * needed: for [A match, B no, C match] the copy starts at B with [A] and ends as [A, C].
     */
    private static List filterObjectsByType(List itemsToFilter, Class[] typesToReturn) {
        List filteredList = null;
        int srcItemIndex = 0;

        for (Iterator srcItemIter = itemsToFilter.iterator(); srcItemIter.hasNext();++srcItemIndex) {
            Object srcItem = (Object) srcItemIter.next();
            boolean typeAcceptable = false;
            for(int i = 0, endi = typesToReturn.length; i < endi; ++i) {
                if(typesToReturn[i].isInstance(srcItem)) {
                    typeAcceptable = true;
                    break;
                }
            }

            if(typeAcceptable) {
                if(null != filteredList) {
                    filteredList.add(srcItem);
                }
            } else if(null == filteredList){
                    // While filteredList is still null every earlier item matched, so the prefix
                    // before the current index is exactly the matches so far.
                    List encounteredList = itemsToFilter.subList(0, srcItemIndex);
                    filteredList = ListFactory.newList(itemsToFilter.size());

                    filteredList.addAll(encounteredList);
            }
        }

        // When every item matches, the input list itself comes back, so a caller that changes the
        // result changes the input too.
        if(null == filteredList) {
            return itemsToFilter;
        } else {
            return filteredList;
        }
    }

    /**
     * Removes the item's data-based steps that qualify their values by something other than a
     * DataItem, and model filters on the item whose qualifiers do the same, together with the
     * applied filters based on them; a MetadataException becomes code 33.
     */
    public static void removeDataBasedConditionsWithCategoryDependencies(final DataItem dataItem, final BusinessQuery query)
      throws FilterRankException
    {
          try {
			List stepList = dataItem.getSteps();
			if(null != stepList) {
				int ogStepCount = stepList.size();
				// Steps are removed from the list returned by getSteps and the list is passed back
				// through setSteps; walking backwards keeps the indices of unvisited steps valid.
				for(int stepIndex = ogStepCount - 1; stepIndex >= 0; --stepIndex) {
					StepInterface ogStep = (StepInterface)stepList.get(stepIndex);
					if(ogStep instanceof DataItemDataBasedFilter) {
						DataItemDataBasedFilter dbfStep = (DataItemDataBasedFilter)ogStep;
						List valueQualifiers = dbfStep.getLeftExpression();
						if(null != valueQualifiers && !valueQualifiers.isEmpty()) {
						    for (Iterator vqIter = valueQualifiers.iterator(); vqIter.hasNext();) {
                                Object vq = vqIter.next();
                                // One non-DataItem qualifier is enough; the break ensures the step
                                // at this index is removed only once.
                                if(!(vq instanceof DataItem)) {
                                    stepList.remove(stepIndex);
                                    break;
                                }
                            }
						}
					}
				}
				if(stepList.size() != ogStepCount) {
					dataItem.setSteps(stepList);
				}
			}

			List dbFilterItemsToRemove = query.getBusinessModel().getObjects(false, FilterItem.class);

			FilterItem fi;
			// Narrows the model's filter list in place; keepItem true means the filter stays on
			// the removal list, so only filters that meet every condition below are removed.
			for (int i = dbFilterItemsToRemove.size() - 1; 0 <= i; --i) {
				fi = (FilterItem)dbFilterItemsToRemove.get(i);
				boolean keepItem = false;
				ExpressionInterface fExpr = fi.getExpression();
				if(fExpr instanceof DataBasedFilterExpression) {
					DataBasedFilterExpression dbfe = (DataBasedFilterExpression)fExpr;
					ExpressionInterface wtf = dbfe.getWhatToFilter();
					// A data-based filter without a what-to-filter expression is never removed.
					if(null != wtf) {
						List wtfDis = findResourceDependencies(dbfe, _DATA_ITEM_CLASS_ARRAY);
						if(wtfDis.contains(dataItem)) {
							List valueQualifiers = dbfe.getLeftExpression();
							if(null != valueQualifiers && !valueQualifiers.isEmpty()) {
							    search:
							    for (Iterator vqIter = valueQualifiers.iterator(); vqIter.hasNext();) {
									Object vq = vqIter.next();
									if(!(vq instanceof DataItem)) {
										keepItem = true;
										break search;
									}
								}
							}
						}
					}
				} else if(fExpr instanceof DataBasedFilterExpression_Between) {
					DataBasedFilterExpression_Between dbfeb = (DataBasedFilterExpression_Between)fExpr;
					ExpressionInterface wtf = dbfeb.getWhatToFilter();
					if(null != wtf) {
						List wtfDis = findResourceDependencies(dbfeb, _DATA_ITEM_CLASS_ARRAY);
						if(wtfDis.contains(dataItem)) {
							// The between form reads its qualifiers from getWhatToCompare instead
							// of getLeftExpression; otherwise the test matches the branch above.
							List valueQualifiers = dbfeb.getWhatToCompare();
							if(null != valueQualifiers && !valueQualifiers.isEmpty()) {
							    search:
							    for (Iterator vqIter = valueQualifiers.iterator(); vqIter.hasNext();) {
									Object vq = vqIter.next();
									if(!(vq instanceof DataItem)) {
										keepItem = true;
										break search;
									}
								}
							}
						}
					}
				}
				if(!keepItem) {
					dbFilterItemsToRemove.remove(i);
				}
			}
			
			// Dependents are collected before the filters are removed from the business model, as
			// in removeDataBasedConditionsDependentOn.
			List filtersBasedOnDbFiltersToRemove = new ArrayList(dbFilterItemsToRemove.size());

				for (Iterator iter = dbFilterItemsToRemove.iterator(); iter
						.hasNext();) {
					FilterItem dbfi = (FilterItem) iter.next();
					List dependentFilters = query.getBusinessModel()
							.getObjectsBasedOn(dbfi, FilterItem.class);
					filtersBasedOnDbFiltersToRemove.addAll(dependentFilters);
				}

				for (Iterator iter = dbFilterItemsToRemove.iterator(); iter
						.hasNext();) {
					try {
						DataUtils.removeFilterItemAsBusinessItem(
								(FilterItem) iter.next(), query
										.getBusinessModel());
					} catch (DataSelectionException dsExc) {
						_getClassLog().log(40000, dsExc);
					}
				}
			
			List modAppliedFilters = query.getFilters();
			int ogAppliedFilterCount = modAppliedFilters.size();
			// Removes the doomed filters and their dependents from the applied filters by walking
			// backwards by index, then writes the list back only when it changed.
			for(int fIndex = ogAppliedFilterCount - 1; fIndex >= 0; --fIndex) {
				FilterItem appliedFilter  = (FilterItem)modAppliedFilters.get(fIndex);
				if(dbFilterItemsToRemove.contains(appliedFilter) ||
				   filtersBasedOnDbFiltersToRemove.contains(appliedFilter) ) {
					modAppliedFilters.remove(fIndex);
				}
			}
			if(modAppliedFilters.size() != ogAppliedFilterCount) {
				query.setFilters(modAppliedFilters);
			}
		} catch (MetadataException mExc) {
			throw new FilterRankException(33, mExc);
		}
    }

    /**
     * Drops applied filters that report they cannot be used in a query; they are taken out of the
     * query's filter list only and stay in the business model. A MetadataException becomes code
     * 33.
     */
    public static void removeUnusableFilterItems(BusinessQuery dataSelection)
      throws FilterRankException
    {
          try {
			List modAppliedFilters = dataSelection.getFilters();
			int ogAppliedFilterCount = modAppliedFilters.size();
			for(int fIndex = ogAppliedFilterCount - 1; fIndex >= 0; --fIndex) {
				FilterItem appliedFilter  = (FilterItem)modAppliedFilters.get(fIndex);
				if(!appliedFilter.isUsableInQuery()) {
					modAppliedFilters.remove(fIndex);
				}
			}
			if(modAppliedFilters.size() != ogAppliedFilterCount) {
				dataSelection.setFilters(modAppliedFilters);
			}
		} catch (MetadataException mExc) {
			throw new FilterRankException(33, mExc);
		}
    }

    /**
     * Collects the trailing run of filter or rank steps, stopping at the first other step from the
     * end: with X neither filter nor rank, [X, F1, R1] gives [F1, R1] and [F1, X, R1] gives [R1].
     */
    public static List getActiveFilterRankSteps(DataItem dataItem) {
    	List steps = dataItem.getSteps();
    	List outList = null;
    	if(!CommonUtils.isEmpty(steps)) {
			ListIterator stepItor = steps.listIterator(steps.size());
			while(stepItor.hasPrevious()) {
				StepInterface step = (StepInterface)stepItor.previous();
				if(false == FilterRankUtil.isFilterOrRank(step)) {
					break;
				}
				outList = CommonUtils.nonNull(outList);
				// Inserting at the front keeps the original step order while walking backwards.
				outList.add(0, step);
			}
    	}
		return CommonUtils.nonNull(outList, 0);
    }

    /**
     * Unlike getActiveFilterRankSteps, scans all steps in forward order and keeps every filter
     * step plus item rank steps of both the relational and the OLAP rank class; query-level rank
     * filters are not taken.
     */
    public static List getFilterSteps(DataItem dataItem) {
    	List steps = dataItem.getSteps();
    	List outList = new ArrayList();
    	for (Iterator stepIter = steps.iterator(); stepIter.hasNext();) {
			StepInterface step  = (StepInterface)stepIter.next();
			if(step instanceof com.ralnoro.iquery.metadata.business.step.relational.DataItemRankFilter || 
			   step instanceof DataItemRankFilter || 
			   FilterRankUtil.isFilter(step)){
				outList.add(step);
			}
		}
    	return outList;
    }

    public static boolean isRank(Object rankCandidate) {
    	// Rank means an item rank filter of either package or a query-level rank filter.
    	return rankCandidate instanceof com.ralnoro.iquery.metadata.business.step.relational.DataItemRankFilter ||
    	       rankCandidate instanceof DataItemRankFilter ||
    	       rankCandidate instanceof BusinessQueryRankFilter;
    }

    public static boolean isFilter(Object filterCandidate) {
    	// A FilterItem counts as a filter alongside the OLAP filter step types.
    	return filterCandidate instanceof FilterItem ||
    	       filterCandidate instanceof DataItemDataBasedFilter ||
    	       filterCandidate instanceof DataItemMemberFilter ||
    	       filterCandidate instanceof DataItemMemberPropertiesFilter ||
    	       filterCandidate instanceof DataItemTimeFilter ||
    	       filterCandidate instanceof DataItemTimeRangeFilter ||
    	       filterCandidate instanceof BusinessQueryDataBasedFilter;
    }

    public static boolean isFilterOrRank(Object candidate) {
    	return isFilter(candidate) || isRank(candidate);
    }

    public static boolean isOperatorsEqual(ComparisonOperator op1, ComparisonOperator op2) {
    	// Compares persistent forms, so two distinct operator instances with the same form are
    	// equal.
    	return op1.getPersistentForm().equals(op2.getPersistentForm());
    }

    /**
     * Returns the whole left or right bound of the between, whichever holds the larger value;
     * every case that cannot be compared returns the right bound.
     */
    public static ExpressionInterface getMaxExpression(SimpleConditionalExpression_Between between) {

        ExpressionInterface returnValue = null;

        ExpressionInterface fullLeft = between.getLeftExpression();
        ExpressionInterface fullRight = between.getRightExpression();

        ExpressionInterface leftValueExpression;
        // Each bound is reduced to the part that carries its value: a relative time yields its
        // first FunctionCall, a FunctionCall is used as is, and anything else yields its first
        // core value component.
        if(fullLeft instanceof AbstractRelativeTimeValueExpression) {
            leftValueExpression = (ExpressionInterface)findDependencyByType(fullLeft, IQ_FUNCTION_CALL_CLASS_ARRAY);
        } else if(fullLeft instanceof FunctionCall) {
           leftValueExpression = fullLeft;
        } else {
            leftValueExpression = (ExpressionInterface)findDependencyByType(fullLeft, IQ_CORE_FILTER_VALUE_COMPONENT_TYPES);
        }
        int leftExpressionType = leftValueExpression.getExpressionType();

        ExpressionInterface rightValueExpression;
        if(fullRight instanceof AbstractRelativeTimeValueExpression) {
            rightValueExpression = (ExpressionInterface)findDependencyByType(fullRight, IQ_FUNCTION_CALL_CLASS_ARRAY);
        } else if (fullRight instanceof FunctionCall) {
            rightValueExpression = fullRight;
        } else {
            rightValueExpression = (ExpressionInterface)findDependencyByType(fullRight, IQ_CORE_FILTER_VALUE_COMPONENT_TYPES);
        }
        int rightExpressionType = rightValueExpression.getExpressionType();

        // Values are compared only when both sides have the same expression type and the right
        // value is an instance of the left value's class.
        if(leftExpressionType == rightExpressionType) {
            Class leftExpressionClass = leftValueExpression.getClass();
            if(leftExpressionClass.isInstance(rightValueExpression)) {
                boolean isConstant = leftValueExpression instanceof ConstantExpressionInterface;
                // Constants or strings of expression type 2 are compared as floats: "10" against
                // "9.5" returns the left bound, while equal values return the right.
                if(leftExpressionType == 2 && (isConstant || leftValueExpression instanceof StringExpression)) {
                    try {
                        String leftAsStr;
                        String rightAsStr;

                        if(isConstant) {
                            leftAsStr = ((ConstantExpressionInterface)leftValueExpression).getValue();
                            rightAsStr = ((ConstantExpressionInterface)rightValueExpression).getValue();
                        } else {
                            leftAsStr = ((StringExpression)leftValueExpression).getText();
                            rightAsStr = ((StringExpression)rightValueExpression).getText();
                        }
                        float parsedLeft = Float.parseFloat(leftAsStr);
                        float parsedRight = Float.parseFloat(rightAsStr);
                        if(parsedLeft > parsedRight) {
                            returnValue = fullLeft;
                        } else {
                            returnValue = fullRight;
                        }
                    } catch(Exception exc) {
                        _getClassLog().log(30000, exc);
                        returnValue = fullRight;
                    }
                } else if(leftValueExpression instanceof AbstractTimeValueExpression) {
                    AbstractTimeValueExpression leftTimeExpression = (AbstractTimeValueExpression)leftValueExpression;
                    Date leftAsDate = leftTimeExpression.getValue();
                    AbstractTimeValueExpression rightTimeExpression = (AbstractTimeValueExpression)rightValueExpression;
                    Date rightAsDate = rightTimeExpression.getValue();

                    // Dates are compared the same way: the left bound wins only when it is
                    // strictly later.
                    if(leftAsDate.after(rightAsDate)) {
                        returnValue = fullLeft;
                    } else {
                        returnValue = fullRight;
                    }
                } else {
                    returnValue = fullRight;
                }
            } else {
                returnValue = fullRight;
            }
        } else {
            returnValue = fullRight;
        }

        return returnValue;
    }

    /**
     * Turns a constant expression into display text; time values are formatted with cached
     * DateFormats, constants give their value, strings give their text, and any other expression
     * is logged and rendered with toString.
     */
    public static String toNativeJavaConstant(ExpressionInterface valueExpr, Map utilityMap)
      throws FilterRankException
    {
        final String _LOCALIZATION_FAILURE_MESSAGE
            = _CANNOT_OBTAIN_EXPRESSION;
        try {
            if(valueExpr instanceof AbstractTimeValueExpression) {
                AbstractTimeValueExpression tvExpression = (AbstractTimeValueExpression) valueExpr;

                // Reuse the cached date formatter from the utility map
                // or create it if not set
                DateFormat df = null;
                // The expression type chooses one of three formatters, each cached in utilityMap
                // under its own key; a formatter created here uses the default-locale style and
                // GMT, and with a null map a new one is built on every call.
                switch (tvExpression.getExpressionType()) {
                case 5: // time
                    if (utilityMap != null)
                        df = (DateFormat) utilityMap.get("timeConstantFormatter");
                    if (df == null) {
                        df = DateFormat.getTimeInstance();
                        df.setTimeZone(FilterRankUtil.TIMEZONE_GMT);
                    }
                    if (utilityMap != null)
                        utilityMap.put("timeConstantFormatter", df);
                    break;

                case 6: // timestamp
                    if (utilityMap != null)
                        df = (DateFormat) utilityMap.get("timestampConstantFormatter");
                    if (df == null) {
                        df = DateFormat.getDateTimeInstance();
                        df.setTimeZone(FilterRankUtil.TIMEZONE_GMT);
                    }
                    if (utilityMap != null)
                        utilityMap.put("timestampConstantFormatter", df);
                    break;

                default:
                    if (utilityMap != null)
                        df = (DateFormat) utilityMap.get("dateConstantFormatter");
                    if (df == null) {
                        df = DateFormat.getDateInstance();
                        df.setTimeZone(FilterRankUtil.TIMEZONE_GMT);
                    }
                    if (utilityMap != null)
                        utilityMap.put("dateConstantFormatter", df);
                }

                return df.format(tvExpression.getValue());
            } else if(valueExpr instanceof ConstantExpressionInterface)  {
                return ((ConstantExpressionInterface)valueExpr).getValue();
            } else if(valueExpr instanceof StringExpression) {
                return ((StringExpression)valueExpr).getText();
            }
            else {
                _getClassLog().log(30000, L10N.getThreadL10N().processFormat("rankAndFilter.description.error.invalid.expression.fmt.txt", valueExpr.getClass().getName()));
                return valueExpr.toString();
            }
        } catch (Exception mExc) {
            _getClassLog().log(40000, _LOCALIZATION_FAILURE_MESSAGE, mExc);
            throw new FilterRankException(0, mExc);
        }
    }

    /**
     * Gives the raw value as a string: the expression is first reduced to its first time, constant
     * or string component, and time values come back as epoch milliseconds, for instance "1000"
     * for one second after the epoch, the form toDateExpression reads.
     */
    public static String extractRawValueExpression(ExpressionInterface valueExpr)
      throws FilterRankException
    {
        final String _LOCALIZATION_FAILURE_MESSAGE
            = _CANNOT_OBTAIN_EXPRESSION;
        try {
            ExpressionInterface reducedExpr
                = (ExpressionInterface)findDependencyByType(valueExpr, IQ_CONSTANT_EXPRESSION_TYPES);

            if(reducedExpr instanceof AbstractTimeValueExpression) {
                return toLongAsString((AbstractTimeValueExpression)reducedExpr);
            } else if(reducedExpr instanceof ConstantExpressionInterface)  {
                return ((ConstantExpressionInterface)reducedExpr).getValue();
            } else if(reducedExpr instanceof StringExpression) {
                return ((StringExpression)reducedExpr).getText();
            } else {
                _getClassLog().log(30000, L10N.getThreadL10N().processFormat("rankAndFilter.description.error.invalid.expression.value.fmt.txt", reducedExpr.getClass().getName()));
                return reducedExpr.toString();
            }
        } catch (Exception mExc) {
            _getClassLog().log(40000, _LOCALIZATION_FAILURE_MESSAGE, mExc);
            throw new FilterRankException(0, mExc);
        }
    }

    /**
     * Accepts only expressions of type 2, whose raw value is parsed, so "3.5" gives 3.5; any other
     * type, or text that is not a number, raises FilterRankException code 0, with the type number
     * in the message for the type case.
     */
    public static double toDouble(ExpressionInterface valueExpr)
      throws FilterRankException
    {
        if(2 != valueExpr.getExpressionType()) {
            String errorMsg = L10N.getThreadL10N().processFormat("rankAndFilter.description.error.invalid.expression.value.fmt.txt", Integer.toString(valueExpr.getExpressionType()));
            throw new FilterRankException(0, errorMsg);
        } else {
            String rawString = extractRawValueExpression(valueExpr);
            try
            {
                return Double.valueOf(rawString).doubleValue();
            }
            catch ( NumberFormatException nfe )
            {
                throw new FilterRankException(0, nfe);
            }
        }
    }

    public static float toFloat(ExpressionInterface valueExpr)
      throws FilterRankException
    {
        if(2 != valueExpr.getExpressionType()) {
            throw new FilterRankException(0, (String)null);
        } else {
            String rawString = extractRawValueExpression(valueExpr);
            try
            {
                return Float.valueOf(rawString).floatValue();
            }
            catch ( NumberFormatException nfe )
            {
                throw new FilterRankException(0, nfe);
            }
        }
    }

    /**
     * Parses with Integer.valueOf, so "3.5" fails with a wrapped NumberFormatException; the int
     * result is widened to double on return.
     */
    public static double toInt(ExpressionInterface valueExpr)
      throws FilterRankException
    {
        if(2 != valueExpr.getExpressionType()) {
            String errorMsg = L10N.getThreadL10N().processFormat("rankAndFilter.description.error.invalid.expression.value.fmt.txt", Integer.toString(valueExpr.getExpressionType()));
            throw new FilterRankException(0, errorMsg);
        } else {
            String rawString = extractRawValueExpression(valueExpr);
            try
            {
                return Integer.valueOf(rawString).intValue();
            }
            catch ( NumberFormatException nfe )
            {
                throw new FilterRankException(0, nfe);
            }
        }
    }

    /**
     * True only for "true" in any letter case; "yes", "1" and empty text are false, and a failed
     * extraction throws.
     */
    public static boolean toBoolean(ExpressionInterface valueExpr)
      throws FilterRankException
    {
        String rawString = extractRawValueExpression(valueExpr);
        if(null != rawString) {
            // Upper-case independently of the default locale
            rawString = rawString.toUpperCase(Locale.US);
        }
        String upperCaseTrue = Boolean.TRUE.toString().toUpperCase(Locale.US);
        return upperCaseTrue.equals(rawString);
    }

    public static boolean equals(Role role1, Role role2)
    {
        // Equal when identical or when both roles have the same persistent form.
        return role1 == role2 || role1.getPersistentForm().equals(role2.getPersistentForm());
    }


    /**
     * Value comparison of filter choices: after a plain equality check, both must share the first
     * one's class and expression type, and constants, strings and time values are then compared by
     * value; every other kind is unequal.
     */
    public static boolean equals(ExpressionInterface choice1, ExpressionInterface choice2)
    {
        if(CommonUtils.equalsConsiderNull(choice1, choice2)) {
            return true;
        }
        final Class choiceClass = choice1.getClass();
        // The test is one-sided: choice2 may be a subclass of choice1's class, but not the
        // reverse.
        if(!choiceClass.isInstance(choice2)) {
            return false;
        }
        try {
            if(choice1.getExpressionType() != choice2.getExpressionType()) {
                return false;
            }
            if(choice1 instanceof ConstantExpression) {
                ConstantExpression choiceExpr1 = (ConstantExpression)choice1;
                ConstantExpression choiceExpr2 = (ConstantExpression)choice2;
                return CommonUtils.equalsConsiderNull(choiceExpr1.getValue(), choiceExpr2.getValue());
            }
            if(choice1 instanceof StringExpression) {
                StringExpression choiceExpr1 = (StringExpression)choice1;
                StringExpression choiceExpr2 = (StringExpression)choice2;
                return CommonUtils.equalsConsiderNull(choiceExpr1.getText(), choiceExpr2.getText());
            }
            if(choice1 instanceof AbstractTimeValueExpression) {
                AbstractTimeValueExpression choiceExpr1 = (AbstractTimeValueExpression)choice1;
                AbstractTimeValueExpression choiceExpr2 = (AbstractTimeValueExpression)choice2;
                return CommonUtils.equalsConsiderNull(choiceExpr1.getValue(), choiceExpr2.getValue());
            }
        } catch(Exception exc) {
            _getClassLog().log(30000, exc);
            return false;
        }
        return false;
    }

    public static boolean equals(TupleElementInterface choice1, TupleElementInterface choice2)
    {
        if(CommonUtils.equalsConsiderNull(choice1, choice2)) {
            return true;
        }
        try {
            // Tuple elements match by name; a failure reading a name is logged and counts as not
            // equal.
            return CommonUtils.equalsConsiderNull(choice1.getName(), choice2.getName());
        } catch(Exception exc) {
            _getClassLog().log(30000, exc);
            return false;
        }
    }

    /**
     * Routes to the expression or tuple comparison when both values are of that kind; mixed or
     * other values fall back to plain equality.
     */
    public static boolean filterValuesEqual(Object choice1, Object choice2) {
        if(choice1 instanceof ExpressionInterface &&
           choice2 instanceof ExpressionInterface) {
            return FilterRankUtil.equals((ExpressionInterface)choice1, (ExpressionInterface)choice2);
        } else if(choice1 instanceof TupleElementInterface &&
                  choice2 instanceof TupleElementInterface) {
            return FilterRankUtil.equals((TupleElementInterface)choice1, (TupleElementInterface)choice2);
        } else {
            return CommonUtils.equalsConsiderNull(choice1, choice2);
        }
    }

    public static TimeZone getTimeZone() {
        return FilterRankUtil.TIMEZONE_GMT;
    }

    public static String trimNonNull(String string) {
    	// A null string comes back as empty text, so callers can compare without a null check.
    	if(null == string) {
    		return EMPTY_STRING;
    	} else {
    		return string.trim();
    	}
    }

    /**
     * A null list gives null, otherwise an array of the same size with each entry trimmed and null
     * entries turned into empty strings: [" a ", null] becomes ["a", ""].
     */
    public static String[] trimNonNull(List strings) {
    	if(null == strings) {
    		return null;
    	} else {
        	String[] outStrings = new String[strings.size()];

        	int i = 0;
        	for (Iterator stringItor = strings.iterator(); stringItor.hasNext();i++) {
        		String element = (String)stringItor.next();
        		outStrings[i] = FilterRankUtil.trimNonNull(element);
        	}
        	return outStrings;
    	}
    }

    /**
     * True only when the strategy is not NONE, the server supports every function of the strategy,
     * and the innermost function has a signature compatible with the expression.
     */
    public static boolean isStripExpressionAllowed(ExpressionInterface expression, BusinessModel businessModel) {
    	if(__STRIP_STRATEGY_NONE == __STRIP_BASED_CONDITIONS_STRATEGY) {
    		return false;
    	}
        FunctionNameID[] stripFunctions = __STRIP_STRATEGY_MAPPING[__STRIP_BASED_CONDITIONS_STRATEGY];
        // Only the NONE row is empty, so this matches the strategy check above.
        if(stripFunctions.length < 1) {
        	return false;
        }
        for (int i = 0, endi = stripFunctions.length; i < endi; ++i) {
			FunctionNameID stripFunction = stripFunctions[i];
			if(!FilterRankUtil.isFunctionSupported(businessModel, stripFunction)) {
				return false;
			}
		}

        try {
			ServerProperties serverProperties = businessModel.getServerProperties();
			// Only index 0 is tested against the expression because it is the function that
			// receives the expression itself; any outer function receives a FunctionCall.
			Function innerMostFunction = serverProperties.getFunctionByNameID(stripFunctions[0]);
			if( null != innerMostFunction.getCompatibleSignature(Collections.singletonList(expression)) ) {
				return true;
			} else {
				return false;
			}
		} catch (MetadataException mExc) {
			_getClassLog().log(30000, mExc);
			return false;
		}

    }

    public static ExpressionInterface toStripExpression(ExpressionInterface expression, BusinessModel businessModel) throws FilterRankException {
    	// Under the NONE strategy the chain is empty and the expression comes back unchanged;
    	// under TRIM_LEFT, x becomes TRIM(LEFT(x)).
    	FunctionNameID[] stripFunctions = __STRIP_STRATEGY_MAPPING[__STRIP_BASED_CONDITIONS_STRATEGY];
    	return FilterRankUtil.transformExpression(expression, businessModel, stripFunctions);
    }

    public static List toStripExpressions(List expressionList, BusinessModel businessModel) throws FilterRankException {
    	// List form of toStripExpression with the same chain, applied to each element.
    	FunctionNameID[] stripFunctions = __STRIP_STRATEGY_MAPPING[__STRIP_BASED_CONDITIONS_STRATEGY];
    	return FilterRankUtil.transformExpressions(expressionList, stripFunctions, businessModel);
    }

    public static ExpressionInterface toUpcaseExpression(ExpressionInterface expression, BusinessModel businessModel) throws FilterRankException {
            return FilterRankUtil.transformExpression(expression, businessModel, FilterRankUtil._UPCASE_FUNC_AS_ARRAY);
    }

    public static List toUpcaseExpressions(List expressionList, BusinessModel businessModel) throws FilterRankException {
    	return FilterRankUtil.transformExpressions(expressionList, FilterRankUtil._UPCASE_FUNC_AS_ARRAY, businessModel);
    }

    public static List transformExpressions(List expressionList, FunctionNameID[] transformations, BusinessModel businessModel) throws FilterRankException{
            // A null list gives null; otherwise each element is transformed and the new list keeps
            // the same order.
            if(null == expressionList) {
                    return null;
            } else {
                    List outList = new ArrayList(expressionList.size());
                    for (Iterator exprIter = expressionList.iterator(); exprIter.hasNext();) {
                            ExpressionInterface expressionToTransform = (ExpressionInterface) exprIter.next();
                            ExpressionInterface transformedExpression = FilterRankUtil.transformExpression(expressionToTransform, businessModel, transformations);
                            outList.add(transformedExpression);
                    }

                    return outList;
            }

    }

    /**
     * Wraps from the first id outward, so ids [LEFT, TRIM] turn x into TRIM(LEFT(x)); an empty
     * array returns the expression itself, and a server error becomes code 0.
     */
    public static ExpressionInterface transformExpression(ExpressionInterface expression, BusinessModel businessModel, FunctionNameID[] functionIds) throws FilterRankException {
            try
            {
                ServerProperties serverProperties = businessModel.getServerProperties();
                ExpressionInterface retval = expression;
                for (int i = 0, transformCount = functionIds.length; i < transformCount; i++ ) {
                    retval = FilterRankUtil._wrapExprWithFunction(retval, functionIds[i], serverProperties);
                    
                }
                return retval;
            }
            catch ( MetadataException mExc )
            {
                throw new FilterRankException(0, mExc);
            }
    }

    private static ExpressionInterface _wrapExprWithFunction(ExpressionInterface exprToWrap,
                                                           FunctionNameID transformFuncId,
                                                           ServerProperties svrProps)
      throws FilterRankException
    {
        // A function the server does not offer raises FilterRankException code 30, whose message
        // names the server and the function id.
        Function function = svrProps.getFunctionByNameID(transformFuncId);

        if(null == function)
        {
          L10N msgSrc = L10N.getThreadL10N();
          throw new FilterRankException(30,
                                    msgSrc.processFormat("wrs.view.beans.rankfilter.svr.does.not.support.function.fmt.txt",
                                                         svrProps.getName(),
                                                         transformFuncId));
        }

        return new FunctionCall(function, exprToWrap);
    }

    public static boolean isFunctionSupported(BusinessModel businessModel, FunctionNameID functionId)
    {
        boolean retval;
        try
        {
            ServerProperties svrProps = businessModel.getServerProperties();
            Function funcObj = svrProps.getFunctionByNameID(functionId);
            // Supported means the server properties return a function for the id; any
            // MetadataException counts as unsupported.
            retval = null != funcObj;
        }
        catch ( MetadataException mExc )
        {
            retval = false;
        }
        return retval;
    }

    //--------------
    // Extended Attributes
    //--------------

    public static void setCustomAttribute(BusinessItem busItem, String attributeId, Object attributeValue)
      throws FilterRankException
      {

        // Creates and attaches an empty Entity when the item has none, so the first attribute can
        // always be stored; runtime exceptions pass through unchanged and checked ones are wrapped
        // as code 0.
        try
        {
            EntityInterface eaEntity = busItem.getExtendedAttributes();
            if(null == eaEntity)
            {
                eaEntity = new Entity();
                busItem.setExtendedAttributes(eaEntity);
            }
            eaEntity.setAttribute(attributeId, attributeValue);
        }
        catch ( RuntimeException rtExc )
        {
        	throw rtExc;
        }
        catch ( Exception exc )
        {
            throw new FilterRankException(0, exc);
        }

    }


    public static Object getCustomAttribute(BusinessItem busItem, String attributeId)
      throws FilterRankException
      {

        try
        {
            // Null is returned both when the item has no extended attributes and when the
            // attribute is absent, so a missing attribute looks the same as one stored as null.
            Object retval = null;
            EntityInterface eaEntity = busItem.getExtendedAttributes();
            if(null != eaEntity) {
            	if(eaEntity.containsAttributeNamed(attributeId)){
            		retval = eaEntity.getAttribute(attributeId);
            	}
            }
        	return retval;
        }
        catch ( RuntimeException rtExc )
        {
        	throw rtExc;
        }
        catch ( Exception exc )
        {
            throw new FilterRankException(0, exc);
        }

    }

    public static void removeCustomAttribute(BusinessItem busItem, String attributeId)
      throws FilterRankException
      {

        try
        {
            EntityInterface eaEntity = busItem.getExtendedAttributes();
            // Without extended attributes there is nothing to remove and the call does nothing.
            if(null != eaEntity) {
                eaEntity.removeAttribute(attributeId);
            }
        }
        catch ( RuntimeException rtExc )
        {
        	throw rtExc;
        }
        catch ( Exception exc )
        {
            throw new FilterRankException(0, exc);
        }

      }

    /**
     * Gives newFilter the old filter's extended attributes, then applies the custom attributes on
     * top of them, so a custom value replaces an old one of the same name.
     */
    public static void updateCustomAttributes(FilterItem oldFilter, FilterItem newFilter, Properties customAttributes) throws FilterRankException {
        EntityInterface oldAttributes = null == oldFilter ? null : oldFilter.getExtendedAttributes();
        Entity updatedAttributeEntity = null;

        try
        {
            if(null != oldAttributes) {
                // Each old descriptor is added to the new root group before its value is set on
                // the fresh entity attached to newFilter.
                updatedAttributeEntity = new Entity();

                newFilter.setExtendedAttributes(updatedAttributeEntity);
                AttributeGroupInterface newRootGroup = updatedAttributeEntity.getAttributeGroup();


                String[] oldAttributeNames = oldAttributes.listAttributeNames();
                for (int i = 0, oldAttribCount = oldAttributeNames.length; i < oldAttribCount; i++) {
                    String attributeName = oldAttributeNames[i];
                    AttributeDescriptorInterface ad = oldAttributes.getAttributeDescriptor(attributeName);
                    newRootGroup.addAttributeDescriptor(ad, -1);
                    updatedAttributeEntity.setAttribute(attributeName, oldAttributes.getAttribute(attributeName));
                }
            }

            // Without old attributes, newFilter gets a fresh entity when custom attributes exist
            // and null otherwise, which clears any attributes it had.
            if(null == updatedAttributeEntity) {
                if(null == customAttributes || customAttributes.isEmpty()) {
                    updatedAttributeEntity = null;
                } else {
                    updatedAttributeEntity = new Entity();
                }

                newFilter.setExtendedAttributes(updatedAttributeEntity);
            }
            if(null != customAttributes) {
                for (Iterator attribIter = customAttributes.keySet().iterator(); attribIter.hasNext();) {
                    // Keys are cast to String, and getProperty returns null for entries whose
                    // value is not a String.
                    String attributeName = (String) attribIter.next();
                    FilterRankUtil.setCustomAttribute(newFilter, attributeName, customAttributes.getProperty(attributeName));
                }
            }
        }
        catch ( RuntimeException rtExc )
        {
        	throw rtExc;
        }
        catch ( Exception exc )
        {
            throw new FilterRankException(0, exc);
        }
    }

    /**
     Collect the conditions of the query.
     @param query
     @param threshold <code>-1</code> indicates no bound on return size.
     @return a non null <code>Collection</code> containing the conditions or their step mappings
     **/
    static Collection getMeasureConditions(BusinessQuery query, int threshold) {
    	// Initial capacity is the threshold when it is at least 0, else 7. A threshold of -1 means
    	// no limit, while 0 or any other negative value gives an empty collection, because the
    	// size check passes before the first candidate.
    	List outList = new ArrayList(threshold > -1 ? threshold : 7);
    	FilterRankUtil._extractMeasureConditions(query, outList, threshold);
    	return outList;
    }

    /**
     * Gathers conditions in a fixed order: applied filters, with compounds flattened into leaves,
     * then the filter and rank steps of result items, then query ROW steps, then query COLUMN
     * steps.
     */
    static void _extractMeasureConditions(BusinessQuery query, List conditions, int threshold) {
        // Deduplicates filters across plain and flattened compound filters; step mappings are new
        // objects and are not deduplicated.
        Map fiMap = new HashMap();
        List filterItems = query.getFilters();
        for (Iterator fIter = filterItems.iterator(); fIter.hasNext();) {
            FilterItem fi = (FilterItem) fIter.next();
            if (fi instanceof CompoundFilter) {

                List filterComponents = FilterRankUtil
                        .toSimpleFilters((CompoundFilter) fi);
                for (Iterator fcIter = filterComponents.iterator(); fcIter
                        .hasNext();) {
                    // The check runs before each candidate, so the list never grows past the
                    // threshold: with a threshold of 2 and three applied filters, only the first
                    // two are kept.
                    if (threshold != -1 && conditions.size() >= threshold) {
                        return;
                    }
                    FilterItem filterComponent = (FilterItem) fcIter.next();
                    if (FilterRankUtil.isMeasureCondition(filterComponent)) {
                        if (!fiMap.containsKey(filterComponent)) {
                            fiMap.put(filterComponent, filterComponent);
                            conditions.add(filterComponent);
                        }
                    }
                }
            }
            else {
                if (threshold != -1 && conditions.size() >= threshold) {
                    return;
                }
                if (FilterRankUtil.isMeasureCondition(fi)) {
                    if (!fiMap.containsKey(fi)) {
                        fiMap.put(fi, fi);
                        conditions.add(fi);
                    }
                }
            }
        }

		List resultItems = query.getResultItems();
		if(null != resultItems) {
			for (Iterator rIter = resultItems.iterator(); rIter.hasNext();) {
		    	DataItem resultItem = (DataItem) rIter.next();
		    	for (Iterator fIter = FilterRankUtil.getFilterSteps(resultItem).iterator(); fIter.hasNext();) {
		                    if (threshold != -1 && conditions.size() >= threshold) {
		                            return;
		                    }
					// Item steps are wrapped with their owning item, so the caller can tell which
					// result item a step belongs to.
					DataItemStepMapping diStepMapping = new DataItemStepMapping();
					diStepMapping.setDataItem(resultItem);
					diStepMapping.setStep((StepInterface) fIter.next());
					if(FilterRankUtil.isMeasureCondition(diStepMapping)) {
						conditions.add(diStepMapping);
					}
				}
			}
		}
    	for (Iterator iter = FilterRankUtil.getRowConditions(query).iterator(); iter.hasNext();) {
            if (threshold != -1 && conditions.size() >= threshold) {
                return;
            }
    		// Query-level steps are wrapped with the query and the axis they came from.
    		BusinessQueryStepMapping bqStepMapping = new BusinessQueryStepMapping();
    		bqStepMapping.setBusinessQuery(query);
			bqStepMapping.setStepAxis(Role.ROW);
			bqStepMapping.setStep((StepInterface) iter.next());
			if(FilterRankUtil.isMeasureCondition(bqStepMapping)) {
				conditions.add(bqStepMapping);
			}
    	}
    	for (Iterator iter = FilterRankUtil.getColumnConditions(query).iterator(); iter.hasNext();) {
            if (threshold != -1 && conditions.size() >= threshold) {
                // Last loop of the method, so break here ends the collection just as return does
                // above.
                break;
            }
    		BusinessQueryStepMapping bqStepMapping = new BusinessQueryStepMapping();
    		bqStepMapping.setBusinessQuery(query);
			bqStepMapping.setStepAxis(Role.COLUMN);
			bqStepMapping.setStep((StepInterface) iter.next());
			if(FilterRankUtil.isMeasureCondition(bqStepMapping)) {
				conditions.add(bqStepMapping);
			}
    	}
    }

	private static boolean isMeasureCondition(final Object mcCandidate) {
		return true;
	}

    public static List getRowConditions(BusinessQuery query) {
    	// Same selection as _getQueryConditions, applied to the ROW steps.
    	return _getQueryConditions(query.getSteps(Role.ROW));
    }

    public static List getColumnConditions(BusinessQuery query) {
    	return _getQueryConditions(query.getSteps(Role.COLUMN));
    }

    /**
     * Keeps only query-level rank and data-based steps, in their original order; a null step list
     * gives Collections.EMPTY_LIST, which is immutable, so callers must not add to it.
     */
    private static List _getQueryConditions(List querySteps) {
        List outList;
        if(null != querySteps) {
            outList = new ArrayList(querySteps.size());

            for (Iterator iter = querySteps.iterator(); iter.hasNext();) {
                StepInterface step = (StepInterface) iter.next();
                if(step instanceof BusinessQueryRankFilter ||
                   step instanceof BusinessQueryDataBasedFilter ) {
                    outList.add(step);
                }
            }
        } else {
            outList = Collections.EMPTY_LIST;
        }
        return outList;
    }

    public static List getDependentColumnConditions(DataItem dataItem, BusinessQuery query) {
        // Column conditions that depend on the data item, as judged by
        // DataUtils.isResourceDependentOn.
        return _getDependentSteps(dataItem, FilterRankUtil.getColumnConditions(query));
    }

    public static List getDependentRowConditions(DataItem dataItem, BusinessQuery query) {
        return _getDependentSteps(dataItem, FilterRankUtil.getRowConditions(query));
    }

    /**
     * Returns a new mutable list of the steps that depend on the data item, empty when none do.
     */
    private static List _getDependentSteps(DataItem dataItem, List steps) {
        List outList = null;
        synchronized(steps) {
	        for (Iterator stepIter = steps.iterator(); stepIter.hasNext();) {
	            StepInterface step = (StepInterface) stepIter.next();
	            if(DataUtils.isResourceDependentOn(step, dataItem)) {
	            	if(null == outList) {
	            		outList = new ArrayList();
	            	}
	                outList.add(step);
	            }
	        }
        }

        return null == outList ? new ArrayList(0) : outList;
    }

	/**
	 Check if the supplied <code>BusinessModelResourceReferencer</code> is based on measures.
	 @param resourceReferencer
	 @return <code>true</code> if any <code>DataItem</code> the specified
	      <code>BusinessModelResourceReferencer</code> depends on is a measure.
	 **/
	public static boolean isMeasureBased(BusinessModelResourceReferencer resourceReferencer) {
		// Searches with flags 65533 and returns true at the first dependent data item that is a
		// measure; no dependencies give false.
		List dependentDis = resourceReferencer.getResources(DataItem.class, isMeasureBasedSearchFlags);
		if(null != dependentDis) {
			for (Iterator diIter = dependentDis.iterator(); diIter.hasNext();) {
				DataItem di = (DataItem) diIter.next();
				if(DataItemBean.isMeasure(di)) {
					return true;
				}
			}
		}

		return false;
	}


	public static boolean honorForcedFormattingForConditionalComparison(DataItem dataItem) {

		// Forced formatting applies only to items that are neither measures nor date or time
		// items.
		return !(DataItemBean.isMeasure(dataItem) || DataItemBean.isDateOrTime(dataItem));

	}

	public static List findImmediateDataItemDependencies(BusinessModelResourceReferencer resource) {
		// Searches with _SEARCH_FLAG_IMMEDIATE_DATA_ITEMS, which has the same value 65533 as the
		// measure search flags.
		return FilterRankUtil.findResourceDependencies(resource, _DATA_ITEM_CLASS_ARRAY, _SEARCH_FLAG_IMMEDIATE_DATA_ITEMS);
	}

	/**
	 * Returns the first match found by findResourceDependencies, so the resource itself wins when
	 * it is of a listed type, and after it the earlier types in the array; a null resource gives
	 * null.
	 */
	public static Object findDependencyByType(BusinessModelResourceReferencer resource, Class[] dependencyTypes) {
		if(null == resource) {
			return null;
		}
		List typeDependencies = FilterRankUtil.findResourceDependencies(resource, dependencyTypes);
		if(!CommonUtils.isEmpty(typeDependencies)) {
			return typeDependencies.get(0);
		} else {
			return null;
		}

	}

    public static List findResourceDependencies(BusinessModelResourceReferencer resource, Class[] classTypes) {
        return findResourceDependencies(resource, classTypes, 65535);
    }

    /**
     * Puts the resource first if it is an instance of any listed type, then appends its resources
     * for each type in array order; an object that matches several types appears several times.
     */
    public static List findResourceDependencies(BusinessModelResourceReferencer resource, Class[] classTypes, int searchFlags)
    {
        List outList = new ArrayList();
        for (int i = 0, classTypeCount = classTypes.length; i < classTypeCount; i++ ) {
            if (classTypes[i].isInstance(resource)) {
                outList.add(resource);
                break;
            }
        }

        for (int i = 0, classTypeCount = classTypes.length; i < classTypeCount; i++) {
            List exprResources = resource.getResources(classTypes[i], searchFlags);
            if(null != exprResources) {
                outList.addAll(exprResources);
            }
        }

        return outList;
    }

    /**
     * Only item or query rank filters and item or query data-based filters can be total
     * conditions; any other step gives false.
     */
    public static boolean isTotalCondition(StepInterface condition, int totalType) {
        if(condition instanceof DataItemRankFilter) {
            return _isTotalCondition((DataItemRankFilter)condition, totalType);
        } else if(condition instanceof  BusinessQueryRankFilter) {
            return _isTotalCondition((BusinessQueryRankFilter)condition, totalType);
        } else if(condition instanceof DataItemDataBasedFilter) {
            return _isTotalCondition((DataItemDataBasedFilter)condition, totalType);
        } else if(condition instanceof BusinessQueryDataBasedFilter) {
            return _isTotalCondition((BusinessQueryDataBasedFilter)condition, totalType);
        } else {
            return false;
        }
    }

    private static boolean _isTotalCondition(DataItemRankFilter condition, int totalType) {
        // Rank names, when present, decide on their own; the rank qualifiers are consulted only
        // when the names array is null or empty.
        String[] aqsAsStrArray = condition.getbyRankNames();

        if(null != aqsAsStrArray && aqsAsStrArray.length > 0) {
            for (int i = 0, endi = aqsAsStrArray.length; i < endi; ++i) {
                String byRankName = aqsAsStrArray[i];
                if(_isTotalMemberIdentifier(byRankName, totalType)) {
                    return true;
                }
            }
        } else {
            List axisQualifiers = condition.getRankQualifiers();

            if(null != axisQualifiers) {
                for (Iterator aqIter = axisQualifiers.iterator(); aqIter.hasNext();) {
                    Object axisQualifier = aqIter.next();

                    if (axisQualifier instanceof ExpressionInterface) {
                        if (_isTotalRawValueExpression((ExpressionInterface) axisQualifier, totalType)) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    private static boolean _isTotalCondition(BusinessQueryRankFilter condition, int totalType) {
        // The query-level rank filter is checked through its rank qualifiers only.
        List axisQualifiers = condition.getRankQualifiers();

        if(null != axisQualifiers)
        {
            for (Iterator aqIter = axisQualifiers.iterator(); aqIter.hasNext();)
            {
                Object axisQualifier = aqIter.next();

                if(axisQualifier instanceof ExpressionInterface)
                {
                    if(_isTotalRawValueExpression((ExpressionInterface)axisQualifier, totalType))
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean _isTotalCondition(BusinessQueryDataBasedFilter condition, int totalType)
    {
        // For data-based filters the left expression holds the qualifiers checked for total
        // members.
        List axisQualifiers = condition.getLeftExpression();

        if(null != axisQualifiers)
        {
            for (Iterator aqIter = axisQualifiers.iterator(); aqIter.hasNext();)
            {
                Object axisQualifier = aqIter.next();

                if(axisQualifier instanceof ExpressionInterface)
                {
                    if(_isTotalRawValueExpression((ExpressionInterface)axisQualifier, totalType))
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean _isTotalCondition(DataItemDataBasedFilter condition, int totalType)
    {
        List axisQualifiers = condition.getLeftExpression();

        if(null != axisQualifiers)
        {
            for (Iterator aqIter = axisQualifiers.iterator(); aqIter.hasNext();)
            {
                Object axisQualifier = aqIter.next();

                if(axisQualifier instanceof ExpressionInterface)
                {
                    if(_isTotalRawValueExpression((ExpressionInterface)axisQualifier, totalType))
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Only data-based filter expressions, single or between, are examined; any other expression
     * gives false.
     */
    public static boolean isTotalCondition(FilterItem condition, int totalType) {
        ExpressionInterface expression = condition.getExpression();
        if(expression instanceof DataBasedFilterExpression) {
            return _isTotalCondition((DataBasedFilterExpression)expression, totalType);
        } else if(expression instanceof DataBasedFilterExpression_Between) {
            return _isTotalCondition((DataBasedFilterExpression_Between)expression, totalType);
        } else {
            return false;
        }
    }

    private static boolean _isTotalCondition(DataBasedFilterExpression condition, int totalType)
    {
        List axisQualifiers = condition.getLeftExpression();

        if(null != axisQualifiers)
        {
            for (Iterator aqIter = axisQualifiers.iterator(); aqIter.hasNext();)
            {
                Object axisQualifier = aqIter.next();

                if(axisQualifier instanceof ExpressionInterface)
                {
                    if(_isTotalRawValueExpression((ExpressionInterface)axisQualifier, totalType))
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean _isTotalCondition(DataBasedFilterExpression_Between condition, int totalType) {
        // The between form keeps its qualifiers in getWhatToCompare.
        List axisQualifiers = condition.getWhatToCompare();

        if(null != axisQualifiers)
        {
            for (Iterator aqIter = axisQualifiers.iterator(); aqIter.hasNext();)
            {
                Object axisQualifier = aqIter.next();

                if(axisQualifier instanceof ExpressionInterface)
                {
                    if(_isTotalRawValueExpression((ExpressionInterface)axisQualifier, totalType))
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the elements that are total conditions, checking FilterItems first and steps second;
     * the list is empty when none match.
     */
    private static List _getTotalConditions(List conditions, int totalType) {
        List outList = null;
        for (Iterator conditionIter = conditions.iterator(); conditionIter.hasNext();)
        {
            Object condition = conditionIter.next();
            if(condition instanceof FilterItem && isTotalCondition((FilterItem)condition, totalType)) {
                if(null == outList) {
                    outList = new ArrayList(conditions.size());
                }
                outList.add(condition);
                continue;
            }
            if(condition instanceof StepInterface && isTotalCondition((StepInterface)condition, totalType)) {
                if(null == outList) {
                    outList = new ArrayList(conditions.size());
                }
                outList.add(condition);
                continue;
            }
            // A compound is reached only if it was not already taken as a total FilterItem; it
            // then adds itself and its total components, when it has any.
            if(condition instanceof CompoundFilter) {
                if(null == outList) {
                    outList = new ArrayList();
                }
                _getTotalConditions((CompoundFilter)condition, outList, totalType);
            }
        }
        return null == outList ? new ArrayList(0) : outList;
    }

    /**
     Collect the total conditions among the components of a compound filter.
     @param filter
     @param totalConditionList
     @param totalType
     @return <code>totalConditionList</code> with the compound filter and its total
          components added when any component is a total condition
     **/
    private static List _getTotalConditions(CompoundFilter filter, List totalConditionList, int totalType) {
        // Works through mutual recursion with the list form: compound C with a total left A and a
        // plain right B adds [C, A], and a nested compound component adds itself before its own
        // parts.
        if(null == totalConditionList) {
            totalConditionList = new ArrayList(2);
        }

        List componentFis = new ArrayList(2);
        componentFis.add(filter.getLeftFilter());
        componentFis.add(filter.getRightFilter());

        List componentTcs = _getTotalConditions(componentFis, totalType);
        if(!componentTcs.isEmpty()) {
            totalConditionList.add(filter);
            totalConditionList.addAll(componentTcs);
        }

        return totalConditionList;
    }

    /**
     * Removes the conditions of the given total type from one axis: query steps, result item steps
     * on that axis, and applied filters whose data items are result items on that axis. A
     * MetadataException becomes code 33.
     */
    public static void removeTotalConditions(BusinessQuery query, int totalType, Role totalRole)
      throws FilterRankException
    {
          try {
			boolean isRowRequest = DataUtils.equals(Role.ROW, totalRole);
			// Only the ROW and COLUMN roles are handled; any other role leaves the query
			// unchanged.
			if(isRowRequest || DataUtils.equals(Role.COLUMN, totalRole)) {
				List dsRoleSteps = query.getSteps(totalRole);
				List roleTotalConditions = _getTotalConditions(dsRoleSteps,
						totalType);
				// Query steps are written back only when some total condition was found.
				if(!roleTotalConditions.isEmpty()) {
					dsRoleSteps.removeAll(roleTotalConditions);
					query.setSteps(dsRoleSteps, totalRole);
				}

				List resultItems = query.getResultItems(totalRole);
                for (Iterator riIter = resultItems.iterator(); riIter
                        .hasNext();) {
                    DataItem resultItem = (DataItem) riIter.next();
                    List riSteps = resultItem.getSteps();
                    if (null != riSteps && !riSteps.isEmpty()) {
                        // Walking backwards lets removeStep(i) run on the item directly without
                        // shifting unvisited indices.
                        for (int i = riSteps.size() - 1; 0 <= i; --i) {
                            StepInterface riStep = (StepInterface) riSteps
                                    .get(i);
                            if (isTotalCondition(riStep, totalType)) {
                                resultItem.removeStep(i);
                            }
                        }
                    }
                }

                List dsFilterItems = query.getFilters();
				if(null != dsFilterItems && !dsFilterItems.isEmpty()) {
					List totalFilterItemsToRemove = _getTotalConditions(
							dsFilterItems, totalType);
					if(!totalFilterItemsToRemove.isEmpty()) {
						// Narrows the candidates in place: a total filter stays on the removal
						// list only when one of its data items is a result item whose role equals
						// totalRole.
						for (int i = totalFilterItemsToRemove.size() - 1; 0 <= i; --i) {
							FilterItem fi = (FilterItem)totalFilterItemsToRemove.get(i);
							boolean keepItem = false;
							List disBasedOn = FilterRankUtil.findResourceDependencies(fi.getExpression(), _DATA_ITEM_CLASS_ARRAY);
							search:
								for(int j = 0, endj = disBasedOn.size(); j < endj; ++j) {
									DataItem di = (DataItem)disBasedOn.get(j);
									if(query.getResultItems().contains(di) &&
									   DataUtils.equals(totalRole, query.getResultItemRole(di)) ) {
										keepItem = true;
										break search;
									}
								}
							if(!keepItem) {
								totalFilterItemsToRemove.remove(i);
							}
						}

						// Dependents are collected before the filters leave the business model,
						// then removal failures are logged and skipped, as in the other removal
						// helpers.
						List filtersBasedOnTotalFiltersToRemove = new ArrayList(totalFilterItemsToRemove.size());

							for (Iterator iter = totalFilterItemsToRemove
									.iterator(); iter.hasNext();) {
								FilterItem tfi = (FilterItem) iter.next();
								List dependentFilters = query.getBusinessModel()
										.getObjectsBasedOn(tfi,
												FilterItem.class);
								filtersBasedOnTotalFiltersToRemove
										.addAll(dependentFilters);
							}

							for (Iterator iter = totalFilterItemsToRemove
									.iterator(); iter.hasNext();) {
								try {
									DataUtils.removeFilterItemAsBusinessItem(
											(FilterItem) iter.next(), query
													.getBusinessModel());
								} catch (DataSelectionException dsExc) {
									_getClassLog().log(40000, dsExc);
								}
							}

							List modAppliedFilters = query.getFilters();
							int ogAppliedFilterCount = modAppliedFilters
									.size();
							// Both the total filters and the filters based on them leave the
							// applied list, which is written back only if its size changed.
							modAppliedFilters
									.removeAll(totalFilterItemsToRemove);
							modAppliedFilters
									.removeAll(filtersBasedOnTotalFiltersToRemove);
							if(modAppliedFilters.size() != ogAppliedFilterCount) {
								query.setFilters(modAppliedFilters);
							}
					}
				}

			}
		} catch (MetadataException mExc) {
			throw new FilterRankException(33, mExc);
		}
    }

    private static boolean _isGrandTotalMemberUniqueName(String memberUniqueName) {
    	// Matches a name whose last bracketed segment starts with "&T", such as "[Product].[&T]";
    	// a later segment, as in "[Product].[&T].[X]", prevents the match.
    	return null != memberUniqueName && memberUniqueName.matches(".*?\\[&[T][^\\]]*\\]$");
    }

    private static boolean _isSubTotalMemberUniqueName(String memberUniqueName) {
    	// Same pattern with "&S", so "[Product].[&S1]" matches.
    	return null != memberUniqueName && memberUniqueName.matches(".*?\\[&[S][^\\]]*\\]$");
    }

    /**
     * Only constant and string expressions are tested; a failed extraction counts as not a total
     * member.
     */
    private static boolean _isTotalRawValueExpression(ExpressionInterface expression, int totalType){
        boolean retval = false;
        if(expression instanceof ConstantExpression ||
           expression instanceof StringExpression ) {
            try {
                String memberUniqueNameCandidate = FilterRankUtil.extractRawValueExpression(expression);
                retval = _isTotalMemberIdentifier(memberUniqueNameCandidate, totalType);
            } catch (FilterRankException frExc) {
            }
        }
        return retval;
    }


    private static boolean _isTotalMemberIdentifier(String memberUniqueNameCandidate, int totalType) {
        if(TOTAL_TYPE_GRAND == totalType) {
            return _isGrandTotalMemberUniqueName(memberUniqueNameCandidate);
        } else if(TOTAL_TYPE_SUBTOTAL == totalType) {
            return _isSubTotalMemberUniqueName(memberUniqueNameCandidate);
        } else {
            return false;
        }
    }

	/**
	 * <p>
	 * When the grouping separator of the number format is a whitespace or
	 * space character, every whitespace or space character in the value is
	 * replaced with that grouping separator so the value can be parsed.
	 * </p>
	 * 
	 * @param numericValue
	 * @param nf
	 * @return the normalized value
	 */
	public static String normalizeValueForParsing(String numericValue, NumberFormat nf) {

		if (nf instanceof DecimalFormat != false && numericValue != null) {
			final DecimalFormat df = (DecimalFormat) nf;
			final DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
			if (symbols != null) {
				char groupingSeparator = symbols.getGroupingSeparator();
				if (Character.isWhitespace(groupingSeparator)
						|| Character.isSpaceChar(groupingSeparator)) {

					// Modify the value
					final int nvLength = numericValue.length();
					// The first scan only finds out whether any space exists, so text without
					// spaces is returned without building a new string.
					int firstSpaceIndex = -1;
					for (int i = 0; i < nvLength; i++) {
						char ch = numericValue.charAt(i);
						if (Character.isWhitespace(ch)
								|| Character.isSpaceChar(ch)) {
							firstSpaceIndex = i;
							break;
						}
					}

					if (firstSpaceIndex != -1) {
						final StringBuilder sb = new StringBuilder(nvLength);
						for (int i = 0; i < nvLength; i++) {
							char ch = numericValue.charAt(i);
							if (Character.isWhitespace(ch)
									|| Character.isSpaceChar(ch)) {
								sb.append(groupingSeparator);
							} else {
								sb.append(ch);
							}
						}
						numericValue = sb.toString();
					}

				}
			}
		}
		return numericValue;
	}

	/**
	 * Equal when the operator and both left and right expressions match under equalsConsiderNull,
	 * after the identity and null checks.
	 */
	public static boolean equals(DataItemDataBasedFilter one,
			DataItemDataBasedFilter two) {
		if (CommonUtils.equalsConsiderNull(one, two)) {
			return true;
		}
		if (one == null || two == null) {
			return false;
		}
		if (!CommonUtils.equalsConsiderNull(one.getOperator(), two.getOperator())) {
			return false;
		}
		if (!CommonUtils.equalsConsiderNull(one.getLeftExpression(), two.getLeftExpression())) {
			return false;
		}
		if (!CommonUtils.equalsConsiderNull(one.getRightExpression(), two.getRightExpression())) {
			return false;
		}
		return true;
	}

	public static boolean equals(DataItemMemberFilter one,
			DataItemMemberFilter two) {
		if (CommonUtils.equalsConsiderNull(one, two)) {
			return true;
		}
		if (one == null || two == null) {
			return false;
		}
		if (one.getMemberFilterType() != two.getMemberFilterType()) {
			return false;
		}
		if (one.getActionType() != two.getActionType()) {
			return false;
		}
		if (one.isNegated() != two.isNegated()) {
			return false;
		}
		final List memberNames1 = one.getMemberNames();
		final List memberNames2 = two.getMemberNames();
		// Identical references, including both null, skip the comparison; otherwise
		// isEqualCollection ignores order but requires each name to occur equally often.
		if (memberNames1 != memberNames2) {
			if (memberNames1 == null) {
				return false;
			}
			if (memberNames2 == null) {
				return false;
			}
			if (!CollectionUtils.isEqualCollection(memberNames1, memberNames2)) {
				return false;
			}
		}
		return true;
	}

	public static boolean equals(DataItemMemberPropertiesFilter one,
			DataItemMemberPropertiesFilter two) {
		// Equal when property name, action type, operator and right expression all match.
		if (CommonUtils.equalsConsiderNull(one, two)) {
			return true;
		}
		if (one == null || two == null) {
			return false;
		}
		if (!CommonUtils.equalsConsiderNull(one.getMemberPropertyName(), two
				.getMemberPropertyName())) {
			return false;
		}
		if (one.getActionType() != two.getActionType()) {
			return false;
		}
		if (one.getOperator() != two.getOperator()) {
			return false;
		}
		if (!CommonUtils.equalsConsiderNull(one.getRightExpression(), two
				.getRightExpression())) {
			return false;
		}
		return true;
	}

	/**
	 * Equal when rank order, rank type, value, tie handling, rank qualifiers and by-rank name all
	 * match.
	 */
	public static boolean equals(DataItemRankFilter one, DataItemRankFilter two) {
		if (CommonUtils.equalsConsiderNull(one, two)) {
			return true;
		}
		if (one == null || two == null) {
			return false;
		}
		if (one.getRankOrder() != two.getRankOrder()) {
			return false;
		}
		if (one.getRankType() != two.getRankType()) {
			return false;
		}
		if (one.getValue() != two.getValue()) {
			return false;
		}
		if (one.isIncludeTies() != two.isIncludeTies()) {
			return false;
		}
		if (!CommonUtils.equalsConsiderNull(one.getRankQualifiers(), two
				.getRankQualifiers())) {
			return false;
		}
		if (!CommonUtils.equalsConsiderNull(one.getbyRankName(), two
				.getbyRankName())) {
			return false;
		}
		if (!CommonUtils.equalsConsiderNull(one.getbyRankName(), two
				.getbyRankName())) {
			return false;
		}

		return true;

	}

	/**
	 * Dispatches to the typed comparison only when both steps are of the same supported type;
	 * mixed or other types are unequal unless the plain equality check matched.
	 */
	public static boolean equals(StepInterface one, StepInterface two) {
		if (CommonUtils.equalsConsiderNull(one, two)) {
			return true;
		}
		if (one == null || two == null) {
			return false;
		}
		if (one instanceof DataItemMemberFilter
				&& two instanceof DataItemMemberFilter) {
			return equals((DataItemMemberFilter) one,
					(DataItemMemberFilter) two);
		}
		if (one instanceof DataItemMemberPropertiesFilter
				&& two instanceof DataItemMemberPropertiesFilter) {
			return equals((DataItemMemberPropertiesFilter) one,
					(DataItemMemberPropertiesFilter) two);
		}
		if (one instanceof DataItemDataBasedFilter
				&& two instanceof DataItemDataBasedFilter) {
			return equals((DataItemDataBasedFilter) one,
					(DataItemDataBasedFilter) two);
		}
		if (one instanceof DataItemRankFilter
				&& two instanceof DataItemRankFilter) {
			return equals((DataItemRankFilter) one, (DataItemRankFilter) two);
		}
		return false;
	}

	/**
	 * Checks whether the list contains the target string, trimming leading
	 * and trailing white space on both sides.<p>
	 * 
	 * @param list
	 * @param targetString
	 * @return true if the trimmed <code>targetString</code> equals a trimmed
	 *         <code>String</code> in the <code>list</code>
	 */
	public static boolean containsIgnoringWhiteSpace(List list, String targetString) {
		// A null target is treated as empty text; each list entry is trimmed before the
		// comparison, so " a " matches "a".
		targetString = FilterRankUtil.trimNonNull(targetString);
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			String matchCandidate = (String) iter.next();
			if (targetString.equals(matchCandidate.trim())) {
				return true;
			}
		}
		return false;
	}

    public static DataItem getPrimaryFilterableCategoryForGraph(BusinessQuery query)
    {
        try
        {
            // Returns the first category among the COLUMN result items; null when there is none or
            // when reading them fails, which is logged.
            List resultSetItems = query.getResultItems(Role.COLUMN);
            if (CommonUtils.isNotEmpty(resultSetItems))
            {
                for (Iterator iter = resultSetItems.iterator(); iter.hasNext();)
                {
                    DataItem rsItem = (DataItem)iter.next();
                    if(DataItemWrapper.isCategory(rsItem)) {
                        return rsItem;
                    }
                }
            }
        }
        catch (MetadataException me)
        {
            _getClassLog().log(30000, me);
        }

        return null;
    }

    public static String getStringValueFromFilterExpression(ExpressionInterface expression)
    {
    	String retVal = EMPTY_STRING;
    	
    	// Only a ConstantExpression yields its value; any other expression gives empty text.
    	if(expression instanceof ConstantExpression)
    	{
    		ConstantExpression constant = (ConstantExpression)expression;
    		retVal = constant.getValue();
    	}
    	
    	return retVal;
    }

    public static int getIntegerValueFromFilterExpression(ExpressionInterface expression)
    {
    	int retVal = -1;
    	
    	// Only a ConstantExpression is parsed, other expressions give -1, and a constant that is
    	// not an integer throws NumberFormatException.
    	if(expression instanceof ConstantExpression)
    	{
    		ConstantExpression constant = (ConstantExpression)expression;
    		retVal = Integer.parseInt(constant.getValue());
    	}
    	
    	return retVal;
    }

}
