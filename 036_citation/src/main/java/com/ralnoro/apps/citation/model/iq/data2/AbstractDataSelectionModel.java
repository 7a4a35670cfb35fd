/*
 * Wraps a business-model data source and a query-like data selection built on it, and exposes the
 * selection's result items as DataItemBean wrappers that callers edit and resubmit. initialize
 * resets all fields, then reads the data source. It detects OLAP from the first DataSource
 * structure and caches the available measures and a label-to-measure map. It then creates a
 * selection through the subclass when none is given, wraps its result items, and listens to the
 * selection so its events are re-fired with this model as source. resolveDataSelection validates a
 * DataRequest and hands it to the subclass's updateDataSelection. Other methods build new beans,
 * register or unregister items together with their reference chains, apply role assignments, sort
 * precedence and the aggregation mode. close releases wrappers, the listener and the selection.
 */
package com.ralnoro.apps.citation.model.iq.data2;

import com.ralnoro.apps.citation.model.rom.parser.ParserException;
import com.ralnoro.apps.citation.model.rom.parser.ParserWrapper;
import com.ralnoro.apps.citation.model.rom.parser.UniquelyKeyedHashMap;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.view.tbeans.model.data.CubeComponentNode;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.NamedObjectInterface;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessModelResource;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.BusinessQueryProperty;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSource;
import com.ralnoro.iquery.metadata.business.DataSourceTable;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.LookThroughDataSelection;
import com.ralnoro.iquery.metadata.business.QualifiedColumn;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.RootDataItem;
import com.ralnoro.iquery.metadata.business.SelectedItem;
import com.ralnoro.iquery.metadata.business.impl.DataSelectionImpl;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.FractionOfTotalExpression;
import com.ralnoro.iquery.metadata.physical.Column;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.Hierarchy;
import com.ralnoro.iquery.metadata.physical.Measure;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.iquery.metadata.physical.Table;
import com.ralnoro.util.ListFactory;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

/**
 * Abstract base for data selection models; subclasses supply createDataSelection,
 * updateDataSelection, setDefaultsForNewItem and isSynchronized, and this class keeps the shared
 * state and the registration rules those hooks rely on.
 */
public abstract class AbstractDataSelectionModel implements PropertyChangeListener
{
    /**
     * Read once when the class loads, defaulting to true; when false, close skips closing each
     * result item wrapper and only detaches the listener, drops the array and disposes the
     * selection.
     */
    private static final boolean HOTFIX_S0570848_ALLOW_FULL_CLOSE = PropertyHelper.getPropertyAsBool("wrs.abstractDataSelectionModel.hotfix.allowFullClose", true);
    /**
     * Name of the event fired by _setDataSourceInfo when the data source object is replaced; old
     * and new values are the previous and the new BusinessModel.
     */
    public static final String DATA_SOURCE_PROPERTY_NAME = "DATA_SOURCE_PROPERTY";

    /**
     * Prefix handed to CitationReport.generateID when _newDataItemCore gives a data item built
     * from a physical resource its intra-model ID.
     */
    private static final String _PHYSICAL_RES_PREFIX = "PHY_RES_";

    /**
     * One shared options object passed to every newDataItem call on a physical resource; it is
     * filled in the static block and not modified elsewhere in this class.
     */
    private static final Properties OPTIONS = new Properties();

    /**
     * A bit-field, which when OR-ed with {@link #DEFAULTS_DATA_SOURCE} gives {@link #ALL_DEFAULTS}
     */
    protected static final int DEFAULTS_BASE = 1;

    /**
     * A bit-field, which when OR-ed with {@link #DEFAULTS_BASE} gives {@link #ALL_DEFAULTS}
     */
    protected static final int DEFAULTS_DATA_SOURCE = 2;

    /**
     * A convenience bit-field, which can be passed by callers to {@link #setDefaults(int)} in order to reset all known fields
     */
    protected static final int ALL_DEFAULTS = DEFAULTS_BASE | DEFAULTS_DATA_SOURCE;

    /**
     * Aggregation modes reported by getQueryAggregation and accepted by updateQueryAggregation;
     * any other value passed to updateQueryAggregation hits the empty default branch and changes
     * nothing.
     */
    public static final int QUERY_AGGREGATION_DETAIL = 0;
    public static final int QUERY_AGGREGATION_DETAIL_NO_DUPLICATES = 1;
    public static final int QUERY_AGGREGATION_CATEGORY_SUMMARIZATION = 2;

    static {
        // Runs once at class load, so every instance sees the same three option values before any
        // data item is created.
        OPTIONS.setProperty("INIT_CAP","0");
        OPTIONS.setProperty("REPLACE_UNDERSCORES","1");
        OPTIONS.setProperty("USE_LABELS","1");
    }

    /**
     * Null until initialize stores it; while null, getLog and getResourceBundle fall back to their
     * session-free variants instead of failing.
     */
    private SessionScopeManager _sessionScopeManager;

    /**
     * Fires with this model as event source; the constructor also registers the model on its own
     * support, and propertyChange only re-fires events whose source is the current data selection,
     * so the model never re-fires its own events.
     */
    private java.beans.PropertyChangeSupport _propertySupport;

    /**
     * Set when _setDataSourceInfo sees a different BusinessModel instance; initialize clears it
     * right after the first set, so it reports changes made after initialization.
     */
    private boolean _hasDataSourceChanged = false;

    /**
     * Null until setDataSource succeeds; setDefaults with DEFAULTS_BASE puts it back to null.
     */
    private com.ralnoro.iquery.metadata.business.BusinessModel _dataSource = null;

    /**
     * The query being edited; while assigned through initialize this model is one of its
     * listeners. setDefaults with DEFAULTS_DATA_SOURCE drops the reference without removing the
     * listener or disposing it.
     */
    private com.ralnoro.iquery.metadata.business.DataSelection _dataSelection = null;

    /**
     * Taken from the structure of the first DataSource object in the data source; validate uses it
     * to enable the measure, category and relative-time checks.
     */
    private boolean _isOLAP;

    /**
     * Wrappers for the selection's result items, index i matching result item i; an empty array
     * after construction and null after close, a state getResultSetItemCount reports as zero.
     */
    private DataItemBean[] _resultSetDataItems;
    
    /**
     * Set false at construction and whenever initialize fails; setting it true is left to
     * subclasses through setInitialized.
     */
    private boolean _isInitialized = false;

	/**
	 * Measures of the current data source, rebuilt by _updateAvailableMeasures each time the data
	 * source is set; the order here is the order getAvailableMeasure indexes and getMeasureMap
	 * labels.
	 */
	private java.util.List<ExpressionInterface> _availableMeausures = new java.util.ArrayList<ExpressionInterface>();

	/**
	 * Cache from unique label to measure, plus the data source itself under a reserved key;
	 * getMeasureMap rebuilds it when asked to reset or when it is empty.
	 */
	private UniquelyKeyedHashMap _dataSourceMeasureMap = new UniquelyKeyedHashMap();

    protected AbstractDataSelectionModel()
    {
        _propertySupport = new java.beans.PropertyChangeSupport(this);
        // Self-registration means every event this model fires also arrives at its own
        // propertyChange, which filters by source.
        _propertySupport.addPropertyChangeListener(this);

        setInitialized(false);

        // Starts with an empty array rather than null so count, index and label lookups work
        // before initialize.
        clearResultSetDataItems();
    }

    /**
     * Stores the session manager before resetting so any logging or localization during the reset
     * and the later data source setup uses the session.
     */
    private void _baseInitialization(SessionScopeManager sessionScopeManager)
        throws IllegalArgumentException
    {
        _sessionScopeManager = sessionScopeManager;
        
        setAllDefaults();
    }

    /**
     * Steps run in a fixed order: reset defaults, set the data source (which fires the data source
     * event because the field was just reset to null), clear the changed flag, create a selection
     * if needed, wrap its result items, and only then assign the selection and listen to it. smgr
     * must be non-null.
     */
    protected void initialize(com.ralnoro.iquery.metadata.business.BusinessModel dataSource, com.ralnoro.iquery.metadata.business.DataSelection dataSelection, SessionScopeManager smgr)
    throws DataSelectionException
    {
        _baseInitialization(smgr);

        try
        {
            // The session locale is what _updateAvailableMeasures uses to sort data-item measures
            // by label.
            Locale locale = smgr.getLocale();
                
            setDataSource(dataSource, locale);
            // setDataSource always marks a change here because the previous value was cleared by
            // the reset, so the flag is cleared to mean changed since initialize.
            setDataSourceChanged(false);
        }
        catch(RuntimeException rtExc)
        {
            // Any failure while reading the data source leaves the model uninitialized; runtime
            // and DataSelectionException errors pass through unchanged, other exceptions are
            // wrapped with reason code 3.
            setInitialized(false);
            throw rtExc;
        }
        catch(DataSelectionException dse)
        {
            setInitialized(false);
            throw dse;
        }
        catch(Exception exc)
        {
            setInitialized(false);
            throw new DataSelectionException(3, exc);
        }

        if (dataSelection == null)
        {
            // Delegates to the subclass to build a default selection over the data source when the
            // caller gave none.
            dataSelection = createDataSelection(dataSource);
        }

        // Wrapping happens before the field is assigned, so if a wrapper cannot be built the
        // exception leaves _dataSelection unassigned and no listener added.
        readDataItems(dataSelection);

        if (_dataSelection != null)
        {
            _dataSelection.removeListener(this);
        }

        _dataSelection = dataSelection;
        // From here on events from the selection reach propertyChange and are re-fired to this
        // model's own listeners.
        _dataSelection.addListener(this);
    }

    protected void readDataItems(DataSelection dataSelection)
    throws DataSelectionException
    {
        // One wrapper per result item, each type chosen by getMutableInstance; a null or empty
        // result list gives an empty array.
        DataItemBean[] resultSetDibs = _getDataItemBeans(dataSelection.getResultItems());
        setResultSetDataItems(resultSetDibs);
    }

    /**
     * Releases everything even when initialization failed: closes result wrappers, removes the
     * listener, sets the result array to null and disposes the selection. Errors from wrappers and
     * from dispose are logged at level 30000 rather than thrown. The _dataSelection field still
     * refers to the disposed selection afterwards.
     */
    public void close()
    {
        //if things were not initialized properly, still want all resources freed...so no early
        //exit upon uninitialized state

        if (HOTFIX_S0570848_ALLOW_FULL_CLOSE)
        {
            //must dispose of any hooks on metadata (like SQL objects) provided by optional implementations of dispose
            try
            {
                DataItemBean[] dataItems = getResultSetDataItems();
                
                // A single try surrounds the whole loop, so an exception from one wrapper means
                // the wrappers after it are not closed; the exception is logged and closing
                // continues below.
                for (int i=0; (dataItems != null) && (i < dataItems.length); i++)
                {
                    dataItems[i].close();
                }
            }
            catch(Exception e)
            {
                getLog().log(30000, e);
            }
        }

        disengage();

        // After this getResultSetDataItems returns null, getResultSetItemCount returns 0 and
        // getResultSetDataItem returns null for every index.
        setResultSetDataItems(null);

        if (_dataSelection != null)
        {
            try
            {
                _dataSelection.dispose();
            }
            catch(Exception de)
            {
                getLog().log(30000, de);
            }
        }
    }

    /**
     * Stops forwarding selection events without disposing the selection or touching the result
     * wrappers; close relies on it before disposal.
     */
    public void disengage()
    {
        if (_dataSelection != null)
        {
            _dataSelection.removeListener(this);
        }
    }

    protected void setInitialized(boolean isInitialized)
    {
        _isInitialized = isInitialized;
    }

    protected boolean isInitialized()
    {
        return _isInitialized;
    }

    /**
     * Preserves list order so the returned array lines up index for index with the selection's
     * result items.
     */
    private DataItemBean[] _getDataItemBeans(List iqRsItems)
        throws DataSelectionException
    {
       DataItemBean[] retval;
       if (CommonUtils.isEmpty(iqRsItems))
       {
           retval = new DataItemBean[0];
       }
       else
       {
           retval = new DataItemBean[iqRsItems.size()];
           int i=0;
           Iterator rsIter = iqRsItems.iterator();
           while(rsIter.hasNext())
           {
                retval[i] = getMutableInstance((DataItem) rsIter.next());
                i++;
           }
       }

       return retval;

    }

    /**
     * Default allows an empty request; a subclass returning false makes validate reject requests
     * with no result items with reason code 5.
     */
    public boolean isEmptySelectionAllowed()
    {
        return true;
    }

    public boolean hasDataSourceChanged()
    {
        return _hasDataSourceChanged;
    }

    protected void setDataSourceChanged(boolean dataSourceChanged)
    {
        _hasDataSourceChanged = dataSourceChanged;
    }

    /**
     * The data source must contain at least one DataSource object, found by a recursive getObjects
     * search; none gives reason code 3. Runtime and DataSelectionException errors are rethrown
     * unchanged; any other exception is logged with a localized message and wrapped with reason
     * code 3.
     */
    protected void setDataSource(com.ralnoro.iquery.metadata.business.BusinessModel dataSource, Locale locale)
        throws DataSelectionException
    {
        try
        {
            List sourceObjects = dataSource.getObjects(true, DataSource.class);
            if (sourceObjects == null || sourceObjects.size() < 1)
            {
                throw new DataSelectionException(3);
            }
    
            DataSource firstDataSource =
                (DataSource)dataSource.getObjects(true, DataSource.class).get(0);
    
            // Only the first DataSource decides OLAP mode; any further DataSource objects are not
            // examined.
            boolean newIsOLAP = firstDataSource.getStructure().isOLAP();

             _setDataSourceInfo(dataSource, newIsOLAP, locale);
            return;
        }
        catch(RuntimeException rtExc)
        {
            throw rtExc;
        }
        catch(DataSelectionException dsExc)
        {
            throw dsExc;
        }
        catch(Exception exc)
        {
            //make sure user hears of setup difficulties
            getLog().log(40000, L10N.getL10N(_sessionScopeManager).getString("wrs.view.beans.report.errorUsingPreviousMap.txt"), exc);
            throw new DataSelectionException(3, exc);
        }
    }

    /**
     * _dataSource must be assigned before _updateAvailableMeasures runs, because it reads the
     * source through getBusinessModelResource. Measures are rebuilt on every call, but the changed
     * flag and the event follow object identity only: setting the same model twice refreshes
     * measures twice and fires nothing.
     */
    private void _setDataSourceInfo(BusinessModel dataSource, boolean isOLAP, Locale locale)
    throws DataSelectionException
    {
        BusinessModel previousDataSource = _dataSource;

        _dataSource = dataSource;
        _isOLAP = isOLAP;

		_updateAvailableMeasures(locale);

        if (_dataSource != previousDataSource)
        {
            setDataSourceChanged(true);
            firePropertyChangeEvent(DATA_SOURCE_PROPERTY_NAME, previousDataSource, _dataSource);
        }
    }

    protected BusinessModel getDataSource()
    {
        return _dataSource;
    }

    public com.ralnoro.iquery.metadata.business.DataSelection getDataSelection()
    {
        return _dataSelection;
    }

    public boolean isOLAP()
    {
        return _isOLAP;
    }

    /**
     * Replaces a null or non-empty array with a new empty one and keeps an existing empty array;
     * the old wrappers are only dropped, not closed.
     */
    protected void clearResultSetDataItems()
    {
        DataItemBean[] dibs = getResultSetDataItems();
        if ((dibs == null) || (dibs.length != 0))
        {
            setResultSetDataItems(new DataItemBean[0]);
        }
    }

    public DataItemBean[] getResultSetDataItems()
    {
        return _resultSetDataItems;
    }

    protected void setResultSetDataItems(DataItemBean[] resultSetDataItems)
    {
        _resultSetDataItems = resultSetDataItems;
    }

    /**
     * Bounds-checked lookup: returns null for a negative index, an index at or past the length, or
     * when the array is null.
     */
    public DataItemBean getResultSetDataItem(int index)
    {
        if ((_resultSetDataItems != null) && (index > -1) && (index < _resultSetDataItems.length))
        {
            return _resultSetDataItems[index];
        }

        return null;
    }

    public int getResultSetItemCount()
    {
        // Unlike getResultSetDataItemCount, this treats a null array (after close) as zero items.
        return (getResultSetDataItems() == null) ? 0 : getResultSetDataItems().length;
    }

    /**
     * Collects wrappers whose isOrphaned is true, in result order; the list is created only on the
     * first orphan, and a fresh empty array is returned when none are found.
     */
    public DataItemBean[] getOrphanedResultSetDataItems()
    {
        int riCount = getResultSetDataItemCount();
        List orphans = null;

        for (int i=0; i < riCount; i++)
        {
            DataItemBean ri = getResultSetDataItem(i);
            if (ri.isOrphaned())
            {
                orphans = CommonUtils.nonNull(orphans);
                orphans.add(ri);
            }
        }

        if  (orphans == null)
        {
            return new DataItemBean[0];
        }

        return (DataItemBean[])(DataItemBean[]) orphans.toArray(new DataItemBean[orphans.size()]);
    }

    /**
     * Finds wrappers for items that are based on dataItem: the item's own business model lists its
     * dependents, and toDataItemBeans keeps only those with a matching wrapper among the
     * candidates. Any exception is logged and yields an empty list.
     */
    public Collection getDependentDataItems(DataItemBean dataItem, Collection dependItemCandidates)
    {
        if (CommonUtils.isEmpty(dependItemCandidates))
        {
            return ListFactory.newList(0);
        }
        
        try
        {
            DataItem iqDataItem = dataItem.getDataItem();

            BusinessModel diBusinessModel = iqDataItem.getBusinessModel();

            List dependentIqDataItems = diBusinessModel.getObjectsBasedOn(iqDataItem, DataItem.class);
            Collection dependentDibs= toDataItemBeans(dependentIqDataItems, dependItemCandidates);
            return dependentDibs;
        }
        catch(Exception exc)
        {
            getLog().log(30000, exc);
            return ListFactory.newList(0);

        }
    }

    /**
     * The opposite direction from getDependentDataItems: keeps each candidate that dataItem
     * depends on, tested one by one with DataUtils.isResourceDependentOn, in candidate order;
     * candidates must be DataItemBean instances.
     */
    public Collection getDataItemDependencies(DataItemBean dataItem, Collection dependencyCandidates)
    {
        if (CommonUtils.isEmpty(dependencyCandidates))
        {
            return ListFactory.newList(0);
        }
        
        List dependencies = ListFactory.newList(dependencyCandidates.size());

        Iterator dcItor = dependencyCandidates.iterator();
        while(dcItor.hasNext())
        {
            DataItemBean dependencyCandidate = (DataItemBean) dcItor.next();
            DataItem iqDependencyCandidate = dependencyCandidate.getDataItem();
            if (DataUtils.isResourceDependentOn(
                dataItem.getDataItem(), iqDependencyCandidate))
            {
                dependencies.add(dependencyCandidate);
            }
        }

        return dependencies;
    }

    /**
     * Maps data items back to wrappers in the order of dataItems; an item with no matching wrapper
     * among the candidates is left out, so the result can be shorter than the input.
     */
    protected static Collection toDataItemBeans(Collection dataItems, Collection dataItemBeanCandidates)
    {
        List outWrappers = ListFactory.newList(dataItems.size());

        Iterator diItor = dataItems.iterator();
        while(diItor.hasNext())
        {
            DataItem dataItem = (DataItem)diItor.next();
            
            DataItemBean wrapper = DataUtils.findDataItemBean(dataItemBeanCandidates, dataItem);
            if (wrapper != null)
            {
                outWrappers.add(wrapper);
            }            
        }

        return outWrappers;
    }
    
    /**
     * Pairs label i with wrapper i, so labelCandidates needs at least as many entries as dibs; the
     * first label that validateLabel rejects throws and the rest are not checked.
     */
    public void validateDataItemLabelCandidates(DataItemBean[] dibs, String[] labelCandidates)
    throws DataSelectionException
    {
        int diCount = dibs.length;

        for (int i=0; i < diCount; i++)
        {
            dibs[i].validateLabel(labelCandidates[i]);
        }
    }

    protected abstract com.ralnoro.iquery.metadata.business.DataSelection createDataSelection(com.ralnoro.iquery.metadata.business.BusinessModel dataSource);

    /**
     * A resolved bean must already belong to the given selection, compared by identity of its
     * business model, otherwise reason code 25. An unresolved bean is looked up by its data source
     * item ID and given a new reference created in the selection, along with that reference's ID.
     * A looked-up item that is not a DataItem gives reason code 6.
     */
    protected void resolveDataItemReference(DataItemBean workingDib, DataSelection dataSelection)
        throws DataSelectionException
    {
        if (workingDib.isResolved())
        {
            DataItem resolvedItem = (DataItem) workingDib.getDataItem();
            if (dataSelection != resolvedItem.getBusinessModel())
            {
                throw new DataSelectionException(25, null,
                        "Working Data Item " + workingDib.getLabel() + " was not resolved from current model DataSelection.");
            }
        }
        else
        {
            // Unresolved beans are cast to DataItemReferenceBean, so an unresolved bean of any
            // other type fails here with a ClassCastException.
            DataItemReferenceBean workingRefBean = (DataItemReferenceBean) workingDib;

            String dataSourceItemId = workingRefBean.getDataSourceItemId();
            BusinessItem dataSourceItem = null;

            try
            {
                // Lookup goes to the data source, not the selection, because the bean only records
                // the ID of the source item it points at; a lookup failure becomes reason code 9
                // with the bean label.
                dataSourceItem = getDataSource().getBusinessItemByID(dataSourceItemId);
            }
            catch(MetadataException me)
            {
                throw new DataSelectionException(9, me, workingRefBean.getLabel());
            }

            if (dataSourceItem instanceof DataItem)
            {
                try
                {
                    DataItem dataItemToAdd = dataSelection.newDataItemReference((DataItem)dataSourceItem);
                    workingRefBean.setDataItem(dataItemToAdd);
                    workingRefBean.setInterModelId(dataItemToAdd.getID());
                }
                catch(MetadataException me)
                {
                    throw new DataSelectionException(6, me);
                }
            }
            else
            {
                throw new DataSelectionException(6, null, "data source item ("+dataSourceItem.getLabel()+") could not be resolved. Is not a dataItem. ");
            }
        }
    }

    /**
     * Gives a user-defined bean its backing item. An unresolved bean gets a new bare data item
     * wrapped in a reference from the same selection; a resolved bean must belong to the current
     * selection. For calculated beans the expression text is then parsed into that item and the
     * bean takes the parsed item's format.
     */
    public void resolveUserDefinedItem(DataItemBean dataItemBean, Locale locale)
    throws DataSelectionException
    {
        DataSelection dataSelection = getDataSelection();

        try
        {
            DataItem userDefinedItem = null;

            if (!dataItemBean.isResolved())
            {
                userDefinedItem = dataSelection.newDataItem();

                // The bean holds the reference rather than the bare item, and its inter-model ID
                // is the reference's ID.
                userDefinedItem = dataSelection.newDataItemReference(userDefinedItem);

                dataItemBean.setDataItem(userDefinedItem);
                dataItemBean.setInterModelId(userDefinedItem.getID());
            }
            else
            {
                userDefinedItem = (DataItem)dataItemBean.getDataItem();
                
                if ((userDefinedItem != null) && (dataSelection != userDefinedItem.getBusinessModel()))
                {
                    throw new DataSelectionException(25, null,
                            "Working Data Item " + dataItemBean.getLabel() + " was not resolved from current model DataSelection.");
                }
            }

            //this ensures any incoming expression is not based on the DataItemReference
            //pointer, but on the dataSource item
            DataItem baseUserItem = userDefinedItem;

            // Walking to the root ancestor means the parsed expression is attached to the
            // underlying item rather than to a reference pointing at it.
            if (baseUserItem != null)
                baseUserItem = DataItemBean.getRootAncestor(baseUserItem);


            if (dataItemBean instanceof CalculatedItemBean)
            {
				String expression = ((CalculatedItemBean) dataItemBean).getExpression();
                // Parsing uses the cached measure map without a reset; a ParserException becomes
                // reason code 14 and any other checked exception reason code 6.
                baseUserItem = ParserWrapper.stringToExpression(expression,
                        getMeasureMap(false), baseUserItem, dataSelection, locale);
                dataItemBean.setFormat(baseUserItem.getFormat());
			}
        }
        catch(RuntimeException rtExc)
        {
            throw rtExc;
        }
        catch(ParserException pExc)
        {
            throw new DataSelectionException(14, pExc);
        }
        catch(Exception exc)
        {
            throw new DataSelectionException(6, exc);
        }

    }

	/**
	 * Hook for subclasses: returning false turns off the at-least-one-measure and
	 * at-least-one-category checks for OLAP, while the relative-time check stays on.
	 */
	protected boolean verifyCompleteOLAPDataSelection()
	{
		return true;
	}

    /**
     * Counts measures and categories as exclusive kinds and constants separately. Example: two
     * constant items give numConstants 2 equal to dibCount 2, so reason code 11. An OLAP request
     * with one measure and no category gives reason code 7; a relative-time item with no time
     * dimension item gives reason code 17. An allowed empty request skips all checks.
     */
    protected void validate(DataRequest dataRequest)
        throws DataSelectionException
    {
        //verify that constants are not the only items chosen (or measures)
        Collection dataItemBeans = dataRequest.getResultItems();

        // The request must return a non-null collection of result items, since it is read before
        // any count.
        if(!isEmptySelectionAllowed() && dataItemBeans.isEmpty())
        {
            throw new DataSelectionException(5);
        }

        Iterator dibIterator = dataItemBeans.iterator();
        int dibCount = dataItemBeans.size();
        int numMeasures = 0;
        int numCategories = 0;
        int numConstants = 0;
        boolean containsTimeCategory = false;
        boolean containsRelativeTimeMeasure = false;

        while(dibIterator.hasNext())
        {
            DataItemBean dib = (DataItemBean)dibIterator.next();
            if (dib.isMeasure())
            {
                numMeasures++;
            }
            else if (dib.isCategory())
            {
                numCategories++;
            }

            if (dib.isConstant())
            {
                numConstants++;
            }

            if (dib.isTimeDimension())
            {
                containsTimeCategory = true;
            }

            if (dib.isRelativeTimeItem())
            {
                containsRelativeTimeMeasure = true;
            }
        }

        // All content checks are gated on a non-empty request, so an allowed empty selection
        // passes straight through.
        if (dibCount > 0)
        {
            if (numConstants == dibCount)
            {
                throw new DataSelectionException(11);
            }

            //if OLAP, ensure at least one measure and one category chosen
			if (isOLAP())
			{
				if (verifyCompleteOLAPDataSelection() && (numMeasures < 1))
					throw new DataSelectionException(8);

				if (verifyCompleteOLAPDataSelection() && (numCategories < 1))
					throw new DataSelectionException(7);

				if (containsRelativeTimeMeasure && !containsTimeCategory)
					throw new DataSelectionException(17);
			}
        
        }
    }

    protected abstract void updateDataSelection(DataRequest dataRequest)
        throws DataSelectionException;

    /**
     * Groups the items of the query's selected items by their role, in query order, by adding each
     * item to the list returned for its role.
     */
    protected DataItemRoleAssignments extractRoleAssignments(BusinessQuery query)
    {
        DataItemRoleAssignments assignments = new DataItemRoleAssignments();
        List iqSelectedItems = query.getSelectedItems();

        if (CommonUtils.isNotEmpty(iqSelectedItems))
        {
            Iterator siItor = iqSelectedItems.iterator();
            while(siItor.hasNext())
            {
                SelectedItem selectedItem = (SelectedItem) siItor.next();
                Role iqRole = (com.ralnoro.iquery.metadata.business.Role) selectedItem.getRole();
                assignments.getItemsInRole(iqRole).add(selectedItem.getItem());
            }
        }

        return assignments;
    }

    /**
     * Three phases: register items from the query's own model that it does not yet contain,
     * rebuild the selected items role by role, then unregister items from the previous selected
     * items that now have no role. Registration comes first so the rebuilt selected items refer to
     * items already in the query.
     */
    protected final void setQueryRoleAssignments(DataItemRoleAssignments roleAssignments)
        throws DataSelectionException
    {
        DataSelection query = getDataSelection();

        // Read before setSelectedItems; the last phase walks it to find items whose role is gone.
        Collection origSelectedItems = query.getSelectedItems();

        Set dataItemsToAssign = roleAssignments.getDataItems();
        Iterator diItor = dataItemsToAssign.iterator();
        while(diItor.hasNext())
        {
            DataItem dataItemToAssign = (DataItem) diItor.next();
            // Items belonging to another model, such as data source items, are never registered
            // here; only items whose business model is the query's own.
            if ((dataItemToAssign.getBusinessModel() == query.getBusinessModel()) &&
                !containsBusinessItem(query, dataItemToAssign))
            {
                registerNewItem(dataItemToAssign, query);
            }
        }

        try
        {
            List updatedSelectedItems = ListFactory.newList();

            Iterator roleEntries = roleAssignments.getRolesWithDataItems().iterator();
            while(roleEntries.hasNext())
            {
                Role roleObj = (Role) roleEntries.next();

                List roleDataItems = roleAssignments.getItemsInRole(roleObj);
                Collection roleSelectedItems = _toSelectedItems(roleDataItems, origSelectedItems, roleObj);
                updatedSelectedItems.addAll(roleSelectedItems);
            }

            query.setSelectedItems(updatedSelectedItems);
        }
        catch(MetadataException mExc)
        {
            // Only the rebuild phase maps a MetadataException to reason code 12 through
            // newDataSelectionException; registration and unregistration throw their own
            // DataSelectionException.
            throw newDataSelectionException(12,mExc,"");
        }

        //remove unassigned items from selectedItems
        if (!CommonUtils.isEmpty(origSelectedItems))
        {
            Iterator origSiItor = origSelectedItems.iterator();
            while(origSiItor.hasNext())
            {
                SelectedItem si = (SelectedItem) origSiItor.next();

                Role requestedRole = roleAssignments.getDataItemRole(si.getItem());
                // A null role means the role assignments no longer mention the item, so it and its
                // filters, rankings and sorts are removed.
                if (requestedRole == null)
                {
                    unregisterItem(query, si.getItem());
                }
            }
        }
    }

    /**
     * For each item, copies the existing selected item from the baseline when there is one,
     * keeping its other settings, and sets the new role; otherwise creates a new one. An empty
     * input returns the shared immutable empty list, which callers only read.
     */
    private List _toSelectedItems(List dataItems, Collection baselineSelectedItems, Role role)
    {
        if (CommonUtils.isEmpty(dataItems))
        {
            return Collections.EMPTY_LIST;
        }

        List outSelectedItems = ListFactory.newList(dataItems.size());
        Iterator diItor = dataItems.iterator();

        while(diItor.hasNext())
        {
            DataItem dataItem = (DataItem) diItor.next();

            SelectedItem outSelectedItem = null;

            SelectedItem baselineSI = DataUtils.findSelectedItem(dataItem, baselineSelectedItems);
            if (baselineSI == null)
            {
                outSelectedItem = new SelectedItem(dataItem, role);
            }
            else
            {
                try
                {
                    outSelectedItem = (SelectedItem) baselineSI.clone();
                }
                catch(CloneNotSupportedException cnsExc)
                {
                    //SelectedItem is expected to be clone-able
                }

                outSelectedItem.setRole(role);
            }

            outSelectedItems.add(outSelectedItem);
        }

        return outSelectedItems;
    }

   /**
    * Called by registerNewItem before an item is added to a selection, so subclasses can set usage
    * or format on it first.
    */
   protected abstract void setDefaultsForNewItem(DataItem dataItem)
        throws DataSelectionException;

   /**
    * Walks up the reference chain while the base item is in the same selection. Example: R2 refers
    * to R1 in the selection, and R1 refers to source item D outside it; the walk goes R2 to R1 and
    * stops there, so R1's filters, rankings and sorts are purged and R1 is removed.
    */
   protected void unregisterItem(DataSelection dataSelection, DataItem dataItem)
        throws DataSelectionException
    {
        try
        {
            //move up the reference chain, in case the DataItem is aliased
            //multiple times

            DataItem busItemToRmv = dataItem;
            while (true)
            {
                if (busItemToRmv instanceof DataItemReference)
                {
                    DataItemReference diReference = (DataItemReference)busItemToRmv;
                    DataItem referencedItem = diReference.getBaseDataItem();

                    //only move up if the referenced item is from within
                    //the same dataSelection
                    if (dataSelection != referencedItem.getBusinessModel())
                    {
                        break;
                    }

                    busItemToRmv = referencedItem;
                }
                else
                {
                    break;
                }
            }

            purgeDependencies(dataSelection, busItemToRmv);

            // Filters and sorts are purged even when the item turns out to belong to another
            // model; only the removal itself is limited to items of this selection.
            if (busItemToRmv.getBusinessModel() == dataSelection)
            {
                dataSelection.removeBusinessItem(busItemToRmv);
            }

        }
        catch(MetadataException me)
        {
            throw new DataSelectionException(12, me);
        }
    }

    /**
     * Wraps the item in a one-element list because the DataUtils purge helpers take a list of
     * items to remove.
     */
    protected void purgeDependencies(DataSelection dataSelection, DataItem busItemToRmv)
        throws DataSelectionException
    {
        List itemsToRmv = Collections.singletonList(busItemToRmv);

        DataUtils.purgeFilterAndRankings(dataSelection, itemsToRmv);
        DataUtils.purgeSorts(dataSelection, itemsToRmv);
    }

    /**
     * Synchronized on the model so one request is validated and applied at a time; validation runs
     * first, so a rejected request never reaches updateDataSelection. Throws IllegalStateException
     * when no data source was set.
     */
    protected synchronized void resolveDataSelection(DataRequest dataRequest)
        throws DataSelectionException
    {
        if (getDataSource() == null)
        {
           throw new IllegalStateException("No data source has been specified or loaded successfully to choose DataItems from");
        }
        
        
        try 
        {
            validate(dataRequest);
            updateDataSelection(dataRequest);
        }
        catch(DataSelectionException dsExc)
        {
            throw dsExc;
        }
    }

    /**
     * The list order becomes the sort precedence. Every item is checked for membership in the
     * selection before anything changes, so one foreign item gives reason code 25 and leaves the
     * existing precedence as it was.
     */
    public void setSortPriority(List sortPriority)
        throws DataSelectionException
    {
        DataSelection dataSelection = getDataSelection();

        List iqSortPriority = new ArrayList(sortPriority.size());
        Iterator sortPriorityIt = sortPriority.iterator();
        while(sortPriorityIt.hasNext())
        {
            DataItemBean sortItem = (DataItemBean) sortPriorityIt.next();
            DataItem iqSortItem = sortItem.getDataItem();

            if (!dataSelection.contains(iqSortItem))
            {
                throw new DataSelectionException(25, null);
            }

            iqSortPriority.add(iqSortItem);
        }

        try
        {
            dataSelection.setSortOrderPrecedence(iqSortPriority);
        }
        catch(MetadataException mExc)
        {
            throw new DataSelectionException(25, mExc);
        }
    }

    /**
     * Locks the selection object while reading its sort precedence and maps each sorted item back
     * to its result wrapper; a sorted item with no wrapper gives reason code 25.
     */
    public List getSortPriority()
        throws DataSelectionException
    {
        List outList;

        DataSelection dataSelection = getDataSelection();

        synchronized (dataSelection)
        {
            DataItemBean[] resultDibs = getResultSetDataItems();

            List iqSortPriority = dataSelection.getSortOrderPrecedence();

            outList = new ArrayList(iqSortPriority.size());
            Iterator iqSortPriorityIt = iqSortPriority.iterator();
            while(iqSortPriorityIt.hasNext())
            {
                DataItem sortItem = (DataItem) iqSortPriorityIt.next();
                DataItemBean sortDib = DataUtils.findDataItemBean(resultDibs, sortItem);
                if (sortDib == null)
                {
                    throw new DataSelectionException(25, null);
                }

                outList.add(sortDib);
            }
        }

        return outList;
    }

    /**
     * Subclass defaults are applied first, then the item is added. A user-defined item is added
     * with the chain of references below it that live in the same selection, base first: a chain
     * collected as [R, B] is added as B then R, so a reference is never added before its base.
     */
    protected void registerNewItem(DataItem dataItem,
                                   DataSelection dataSelection)
        throws DataSelectionException
    {
        setDefaultsForNewItem(dataItem);

        try
        {
            if (DataItemBean.isUserDefinedInContainingQuery(dataItem))
            {
                List referenceChain = new ArrayList(4);

                DataItem baseItemToAdd = dataItem;
    
                referenceChain.add(baseItemToAdd);
                boolean continueWalking =true;
                // The walk stops at the first base item owned by another model, so data source
                // items are never added to the selection.
                while(continueWalking && (baseItemToAdd instanceof DataItemReference))
                {
                    baseItemToAdd = ((DataItemReference) baseItemToAdd).getBaseDataItem();
    
                    if (baseItemToAdd.getBusinessModel() == dataSelection)
                    {
                        referenceChain.add(baseItemToAdd);
                    }
                    else
                    {
                        continueWalking = false;
                    }
                }
    
                ListIterator refIterator = referenceChain.listIterator(referenceChain.size());
    
                while(refIterator.hasPrevious())
                {
                    dataSelection.addBusinessItem((DataItem) refIterator.previous());
                }
            }
            else
            {
                dataSelection.addBusinessItem(dataItem);
            }
        }
        catch(MetadataException exc)
        {
            throw new DataSelectionException(12, exc);
        }
    }

    /**
     * Lists the selection's own data items, non-recursively; an existing result wrapper is reused,
     * otherwise a new mutable wrapper is made, which is returned but not stored in the model.
     */
    public List getBusinessDataItems() throws DataSelectionException
    {
        List outList = new ArrayList();

        DataSelection dataSelection = getDataSelection();

        List registeredDis = dataSelection.getObjects(false, DataItem.class);
        if (registeredDis != null)
        {
            DataItemBean[] rsDibs = getResultSetDataItems();

            Iterator registeredItems = registeredDis.iterator();
            while (registeredItems.hasNext())
            {
                DataItem di = (DataItem)registeredItems.next();
                DataItemBean dib = DataUtils.findDataItemBean(rsDibs, di);
                if (dib == null)
                {
                    outList.add(getMutableInstance(di));
                }
                else
                {
                    outList.add(dib);
                }
            }
        }

        return outList;
    }
    
    /**
     * Builds one new reference bean per data source item through newDataItemReferenceBean.
     * resultItemsOnly only applies when the data source is itself a DataSelection; otherwise all
     * of its data items are used, and a null data source gives an empty list.
     */
    public List createReferencesToDataSourceDataItems(boolean resultItemsOnly)
    throws DataSelectionException
    {
        List outList = new ArrayList();

        // if want the result items only, need to cast as DataSelection and reset where datasource set to dataSelection
        BusinessModel dataSource = getDataSource();
        List dataSourceDis = null;
        if (dataSource instanceof DataSelection && resultItemsOnly)
        {
            dataSourceDis = ((DataSelection)dataSource).getResultItems();
        }
        else if (dataSource != null)
        {
            dataSourceDis = dataSource.getObjects(false, DataItem.class);
        }
        
        if (dataSourceDis != null)
        {
            Iterator dataSourceItems = dataSourceDis.iterator();
            while (dataSourceItems.hasNext())
            {
                DataItem dataSourceDi = (DataItem)dataSourceItems.next();
         
                String dataSourceItemId;
                try
                {
                    dataSourceItemId = dataSourceDi.getID();
                }
                
                catch(MetadataException mExc)
                {    
                    throw new DataSelectionException(25, mExc);
                }
                
                DataItemBean dib = newDataItemReferenceBean(dataSourceItemId);
                outList.add(dib);
            }
        }
        
        return outList;
    }

    /**
     * Returns true if this data selection model is synchronized with its data
     * source.
     *
     * @return true if this data selection model is synchronized with its data
     *         source; false otherwise.
     */
    public abstract boolean isSynchronized();

    /**
     * isSynchronized picks the strategy: a synchronized model works on the data source items
     * directly, an unsynchronized one on references to them.
     */
    public List getResultItemCandidates(Collection existingCandidates)
        throws DataSelectionException
    {
        List res;

        if (isSynchronized())
        {
            res = _getResultItemCandidatesSynchronized(existingCandidates);
        }
        else
        {
            res = _getResultItemCandidatesUnsynchronized(existingCandidates);
        }

        return res;
    }

    /**
     * Returns one bean per data source item, ordered with parent result items first, followed by
     * the non-reference candidates. Example: source items A and B, an existing reference bean for
     * A and a calculated bean C give [existing A bean, new reference bean for B, C].
     */
    private List _getResultItemCandidatesUnsynchronized(Collection existingCandidates)
        throws DataSelectionException
    {
        List outList = new ArrayList();

        DataSelection dataSelection = getDataSelection();

        BusinessModel dataSource = getDataSource();

        List dataSourceDis = dataSource.getObjects(false, DataItem.class);

        dataSourceDis = reorderCandidateItemsBasedOnParentResultItems(dataSourceDis);

        List existingRefCandidates = new ArrayList(existingCandidates.size());
        List nonRefCandidates = new ArrayList();
        Iterator ecItor = existingCandidates.iterator();
        while(ecItor.hasNext())
        {
            DataItemBean existingCandidate = (DataItemBean) ecItor.next();

            if (existingCandidate instanceof DataItemReferenceBean)
            {
                existingRefCandidates.add(existingCandidate);
            }
            else
            {
                // A non-reference candidate must belong to this selection; any other fails the
                // whole call with reason code 25 and a localized message naming its label.
                if (existingCandidate.getDataItem().getBusinessModel() == dataSelection)
                {
                    nonRefCandidates.add(existingCandidate);
                }
                else
                {
                    throw new DataSelectionException(25, null,
                            getResourceBundle().processFormat("wrs.model.iq.data2.result.item.candidate.retrieval.failed.invalid.existing.candidate.encountered.fmt.txt",
                                    existingCandidate.getLabel()));
                }
            }
        }

        DataItemBean[] existingRefCandidatesAsArray = (DataItemBean[]) (DataItemBean[]) existingRefCandidates.toArray(new DataItemBean[existingRefCandidates.size()]);

        if (dataSourceDis != null)
        {
            Iterator dataSourceItems = dataSourceDis.iterator();
            while (dataSourceItems.hasNext())
            {
                DataItemBean outDib = null;
                DataItem dataSourceDi = (DataItem)dataSourceItems.next();

                // A null reference ID collects every reference in the selection whose base has the
                // same ID as this source item; the first one with an existing wrapper is reused.
                Iterator dataSourceItemReferences = getDataItemReferences(dataSelection,
                        dataSourceDi, null).iterator();
                while (dataSourceItemReferences.hasNext())
                {
                    DataItem ref = (DataItem)dataSourceItemReferences.next();

                    outDib = DataUtils.findDataItemBean(
                            existingRefCandidatesAsArray, ref);

                    if (outDib != null)
                    {
                        break;
                    }
                }

                if (outDib == null)
                {
                    String dataSourceItemId;
                    try
                    {
                        dataSourceItemId = dataSourceDi.getID();
                    }
                    catch(MetadataException mExc)
                    {
                        throw new DataSelectionException(25, mExc);
                    }

                    // No existing wrapper matched, so a new reference is created in the selection
                    // for this source item.
                    outDib = newDataItemReferenceBean(dataSourceItemId);
                }

                outList.add(outDib);
            }
        }

        //non-reference candidates are placed at the end of the collection
        outList.addAll(nonRefCandidates);
        return outList;
    }

    /**
     * Matches existing candidates straight against the data source items; unmatched items get new
     * mutable wrappers, and candidates that match no source item are not returned.
     */
    private List _getResultItemCandidatesSynchronized(Collection existingCandidates)
        throws DataSelectionException
    {
        List outList = new ArrayList();

        BusinessModel dataSource = getDataSource();

        List dataSourceDis = dataSource.getObjects(false, DataItem.class);

        dataSourceDis = reorderCandidateItemsBasedOnParentResultItems(dataSourceDis);

        DataItemBean[] existingCandidatesAsArray = (DataItemBean[])(DataItemBean[]) existingCandidates.toArray(new DataItemBean[existingCandidates.size()]);

        if (dataSourceDis != null)
        {
            Iterator dataSourceItems = dataSourceDis.iterator();
            while (dataSourceItems.hasNext())
            {
                DataItem dataSourceDi = (DataItem)dataSourceItems.next();

                DataItemBean outDib = DataUtils.findDataItemBean(existingCandidatesAsArray, dataSourceDi);
                if (outDib == null)
                {
                    outDib = getMutableInstance(dataSourceDi);
                }

                outList.add(outDib);
            }
        }

        return outList;
    }
    
    /**
     * Orders the candidate items so that those corresponding to the result items of the
     * outermost non-look-through data selection come first, followed by the remaining candidates.
     */
    private List reorderCandidateItemsBasedOnParentResultItems(List dataSourceDis)
    {
        // Look-through selections are skipped upward to the first one that is not look-through,
        // whose result items set the order. The candidate list must be non-null. Example:
        // candidates [X, Y, Z], with parent result items matching Z then X, give [Z, X, Y].
        DataSelection ds = getDataSelection();
        
        while (ds instanceof LookThroughDataSelection)
            ds = ds.getParentDataSelection();

        List parentResultItems = ds.getResultItems();
        int numParentItems = parentResultItems.size();
        int numdataSourceDis = dataSourceDis.size();
        List newList = new ArrayList();
        for (int n = 0; n < numParentItems; n++)
        {
            DataItem di = (DataItem)parentResultItems.get(n);
            // loop through all the items to see which one is corresponding to the one in the result items.                
            for (int k = 0; k < numdataSourceDis; k++)
            {
                DataItem candidate = (DataItem)dataSourceDis.get(k);

                // Candidates are compared through their root data selection ancestor, since the
                // parent's result items are that ancestor rather than the candidate itself.
                DataItem correspondingItem = DataItemBean.getRootDataSelectionAncestor(candidate); 
                if (correspondingItem.equals(di))  
                {
                    newList.add(candidate);
                    break;
                }
            }
        }        

        for (int k = 0; k < numdataSourceDis; k++)
        {
            DataItem candidate = (DataItem)dataSourceDis.get(k);
            // Remaining candidates keep their original relative order; contains is a linear
            // search, so the cost grows with the square of the list size.
            if (!newList.contains(candidate))
                newList.add(candidate);
        }        
        dataSourceDis = newList;
        
        return dataSourceDis;
    }

    /**
     * True when the child selection has at least one result item in the ROW role.
     */
    protected static boolean hasRow(LookThroughDataSelection childDS)
        throws MetadataException
    {
        List rowItems = childDS.getResultItems(Role.ROW);
        return ((rowItems != null) && !rowItems.isEmpty());
    }

    /**
     * Linear search by ID, returning the first match or null; items whose ID cannot be read are
     * logged and skipped. interModelId must be non-null.
     */
    protected DataItem getDataItem(Collection dataItems, String interModelId)
    {
        DataItem retval = null;
        Iterator diIterator = dataItems.iterator();
        while(diIterator.hasNext())
        {
            DataItem dataItem = (DataItem)diIterator.next();

            try
            {
                if (interModelId.equals(dataItem.getID()))
                {
                    retval = dataItem;
                    break;
                }
            }
            catch(MetadataException exc)
            {
                getLog().log(30000, L10N.getL10N(getSessionScopeManager()).processFormat("wrs.view.beans.report.skipDataItem.fmt.txt", exc));
            }
        }

        return retval;
    }

    /**
     * Compares base item IDs rather than object identity. With a non-empty referenceIdToLocate the
     * search stops at the first reference with that ID, so the list holds zero or one entry;
     * otherwise it holds every reference to the item. References whose IDs cannot be resolved are
     * skipped.
     */
    static List getDataItemReferences(com.ralnoro.iquery.metadata.business.DataSelection dataSelection,
                                      com.ralnoro.iquery.metadata.business.DataItem referencedMapItem, String referenceIdToLocate)
    {
        List dirList = dataSelection.getObjects(false, DataItemReference.class);
        
        List outList;
        if (dirList != null)
        {
            outList = new ArrayList(1);

            Iterator diIterator = dirList.iterator();

            while(diIterator.hasNext())
            {
                DataItemReference currentRef = (DataItemReference)diIterator.next();
                try
                {
                    // if we're looking for a particular reference ensure that it matches,
                    // else collect every reference to the map item
                    if (currentRef.getBaseDataItem().getID().equals(referencedMapItem.getID()))
                    {
						if (CommonUtils.isNotEmpty(referenceIdToLocate))
						{
							if (currentRef.getID().equals(referenceIdToLocate))
							{
								outList.add(currentRef);
								break;
							}
						}
						else
						{
							outList.add(currentRef);
						}
                    }
                }
                catch(InvalidIDException ide)
                {
                    //dataSource item could not be found--none for list
                    //addition
                }
            }
        }
        else
        {
            outList = new ArrayList(0);
        }

        return outList;
    }

    protected static boolean containsBusinessItem(com.ralnoro.iquery.metadata.business.DataSelection dataSelection,
                                                  com.ralnoro.iquery.metadata.business.BusinessItem targetBusinessItem)
    {
        return dataSelection.contains(targetBusinessItem);
    }

    public boolean isResultSetItemWithLabel(String testLabel)
    {
        return getSelectedIndexWithLabel(testLabel) != -1;
    }

    public int getSelectedIndexWithLabel(String testLabel)
    {
        return _getIndexWithLabel(getResultSetDataItems(), testLabel);
    }

    /**
     * Compares the wrapped data item's label, not the bean label, with null-aware equality, and
     * returns the first matching index or -1.
     */
    private static int _getIndexWithLabel(DataItemBean[] dataItemBeans, String testLabel)
    {
        int retval = -1;

        int dataItemCount = dataItemBeans.length;
        for (int i=0; i < dataItemCount; i++)
        {
            DataItemBean dataItemBean = dataItemBeans[i];
            String diLabel = dataItemBean.getDataItem().getLabel();
            if (CommonUtils.equalsConsiderNull(diLabel, testLabel))
            {
                retval = i;
                break;
            }
        }

        return retval;
    }

    /**
     * Holds the collection's monitor while copying the bean labels, so writers synchronizing on
     * the same collection cannot change it during the copy.
     */
    protected static Collection getItemNames(Collection dataItemBeans)
    {
        List outList;
        
        synchronized(dataItemBeans)
        {
            outList = new ArrayList(dataItemBeans.size());

            Iterator dibIt = dataItemBeans.iterator();
            while(dibIt.hasNext())
            {
                DataItemBean dib = (DataItemBean) dibIt.next();
                outList.add(dib.getLabel());
            }
        }

        return outList;
    }

	public int getAvailableMeasureCount()
	{
		return _availableMeausures.size();
	}

	/**
	 * Indexes the list in the order built by _updateAvailableMeasures; an index outside it throws
	 * IndexOutOfBoundsException.
	 */
	public ExpressionInterface getAvailableMeasure(int index)
	{
		return (ExpressionInterface)_availableMeausures.get(index);
	}
	/**
	 * Public access never forces a rebuild; the map is refreshed when _updateAvailableMeasures
	 * runs.
	 */
	public UniquelyKeyedHashMap getMeasureMap()
	{
		return getMeasureMap(false);
	}

	/**
	 * Builds (or returns the cached) map of unique labels to the available
	 * measures of the data source
	 * 
	 * @return UniquelyKeyedHashMap
	 */
	protected UniquelyKeyedHashMap getMeasureMap(boolean reset)
	{
		// Rebuilds on request or when the cache is empty. The data source is stored first under a
		// reserved key, then each measure under its label, with cube measures normalized through
		// CubeComponentNode. Duplicate labels get a counter: three measures labeled Sales become
		// Sales, Sales (2) and Sales (3). A measure labeled like the reserved key also gets a
		// counter.
		if (reset || _dataSourceMeasureMap.isEmpty())
		{
			_dataSourceMeasureMap.clear();

			_dataSourceMeasureMap.put("_BUSINESS_MODEL_", getDataSource());

			int measureCount = _availableMeausures.size();

			for (int i = 0; i < measureCount; i++)
			{

				NamedObjectInterface obj = (NamedObjectInterface) getAvailableMeasure(i);

				String label;

				if (obj instanceof Measure)
					label = CubeComponentNode.getIQNormalizedCubeItemLabel((Measure) obj);
				else
					label = obj.getLabel();

				 if (_dataSourceMeasureMap.get(label) != null)
		         {
		                String original = label;
		                int num = 2;
		                label = original + " (" + num + ")";
		                while (_dataSourceMeasureMap.get(label) != null)
		                {
		                    num++;
		                    label = original + " ("+ num + ")";
		                }
		            }
	
				Object value = _availableMeausures.get(i);

				_dataSourceMeasureMap.put(label, value);
			}
		}

		return _dataSourceMeasureMap;
	}

	/** 
	 * Finds all available measure data items that can be used.
	 * Don't include dataItems that are based on datItems already being used 
	 **/
	protected List findAvailableMeasures()
	{
		java.util.List outList = new java.util.ArrayList();
		
		BusinessModel businessModel = getDataSource();

		java.util.List allDis = businessModel.getObjects(false, DataItem.class);

		java.util.List tempDirs = new java.util.ArrayList();

		java.util.Map tempStrictDis = new java.util.HashMap();

		java.util.Iterator allDiIter = allDis.iterator();

		while (allDiIter.hasNext())
		{
			DataItem measureCandidate = (DataItem) allDiIter.next();

			if (DataItemBean.isMeasure(measureCandidate) && 
				DataItemWrapper.isExposable(measureCandidate))
			{
				if (measureCandidate instanceof DataItemReference)
				{
						outList.add(measureCandidate);
				}
				else
				{ // it is a strict data item, so put into hashmap
						tempStrictDis.put ( measureCandidate,
						measureCandidate );
				}
			}
		}

		java.util.Iterator diGrpItems = tempStrictDis.keySet().iterator();
		while (diGrpItems.hasNext())
		{
			DataItem strictDi = (DataItem) diGrpItems.next();
			boolean suitableForInclusion = true;

			java.util.Iterator tempDirItems = tempDirs.iterator();
			while (tempDirItems.hasNext())
			{
				DataItemReference dir = (DataItemReference) tempDirItems.next();

				java.util.Iterator refChain = DataItemBean
						.getReferenceChain(dir).iterator();
				while (refChain.hasNext())
				{
					if (tempStrictDis.containsKey(strictDi))
					{
						suitableForInclusion = false;
						break;
					}
				}
				
				if (!suitableForInclusion)
				{
					break;
				}
			}

			if (suitableForInclusion)
			{
				outList.add(strictDi);
			}

		}
		tempDirs.clear();
		tempStrictDis.clear();
	
		return outList;
		
		

	} 

	/**
	 * Rebuilds the measure list from the data source resource: every measure of a Cube in cube
	 * order, the measure columns of a Table, or otherwise the data-item measures sorted by label
	 * in the given locale. A MetadataException becomes reason code 3. The label map is then
	 * rebuilt so it matches the new list.
	 */
	private void _updateAvailableMeasures( Locale locale )
	throws	DataSelectionException
	{

		// Cleared first, so measures from a previous data source never linger alongside the new
		// ones.
		_availableMeausures.clear();
    	BusinessModelResource bmr = getBusinessModelResource();
    	try 
        {
 	        if (bmr instanceof Cube) 
	        {

    	        List<Measure> measureList = ((Cube) bmr).getMeasures();
        	    for (Measure theMeasure : measureList)
            	{
	                _availableMeausures.add(theMeasure); 
        	    }
 	        } 
    	    else if (bmr instanceof Table) 
        	{
            
            	List<Column> columns = ((Table) bmr).getColumns();
	            for (Column column : columns)
    	        {
        	        if (DataUtils.isMeasure(column)) 
            	    {
                	    _availableMeausures.add(column);
 	                }
    	        }

			} 
	        else 
    	    {
				List measures = findAvailableMeasures();

				DataUtils.sortDataItemsByLabel(measures, locale);

				Iterator availableMeasures = measures.iterator();

				while (availableMeasures.hasNext())
				{
					DataItem di = (DataItem) availableMeasures.next();
					_availableMeausures.add(di);
				}
            }
        } 
    	catch (MetadataException e) 
        {
            throw new DataSelectionException(3, e);
        }
		getMeasureMap(true);
    } 

    /**
     * Passes both bit flags, clearing the data source fields and the selection with its result
     * wrappers.
     */
    protected void setAllDefaults()
    {
        setDefaults(ALL_DEFAULTS);
    }

    /**
     * Can be overridden by subclasses to reset instance variables, etc.  The default
     * implementation:
     * <ul>
     * <li> resets the _dataSource field if and only if DEFAULTS_BASE was present in defaults
     * <li> resets the _dataSelection field if and only if DEFAULTS_DATA_SOURCE was present in defaults
     * </ul>
     */
    protected void setDefaults(int defaults)
    {
        if (isFlagSet(DEFAULTS_BASE, defaults))
        {
            _dataSource = null;
            setDataSourceChanged(false);
            _isOLAP = false;
        }
  
        if (isFlagSet(DEFAULTS_DATA_SOURCE, defaults))
        {
            _dataSelection = null;
            clearResultSetDataItems();
        }       
    }

    /**
     * Keeps the result items that are user-defined in their containing query, in result order.
     */
    static protected List getUserDefinedItems(com.ralnoro.iquery.metadata.business.DataSelection dataSelection)
    {
        List outList = new ArrayList();
        List dsResultItems = dataSelection.getResultItems();
        Iterator riIterator = dsResultItems.iterator();
        while(riIterator.hasNext())
        {
            DataItem dsResultItem = (DataItem)riIterator.next();
            if (DataItemBean.isUserDefinedInContainingQuery(dsResultItem))
            {
                outList.add(dsResultItem);
            }
        }

        return outList;
    }

    /**
     * Requires both a data source and a selection, else IllegalStateException. Looks the ID up in
     * the data source and returns a bean around a new reference created by the selection; an item
     * that is not a DataItem gives reason code 9, metadata failures reason code 25.
     */
    public DataItemReferenceBean newDataItemReferenceBean(String dataSourceItemId)
    throws DataSelectionException
    {
        BusinessModel dataSource = getDataSource();

        if (dataSource == null)
        {
            throw new IllegalStateException("Data source must be set before using this method.");
        }

        DataSelection dataSelection = getDataSelection();

        if (dataSelection == null)
        {
            throw new IllegalStateException("Data must have an existing DataSelection before using this method.");
        }

        try
        {
            BusinessItem dataSourceItem = dataSource.getBusinessItemByID(dataSourceItemId);

            if (dataSourceItem instanceof DataItem)
            {
                DataItemReference iqDir = dataSelection.newDataItemReference((DataItem)dataSourceItem);
                return new DataItemReferenceBean(iqDir);
            }
            else
            {
                //error case
                throw new DataSelectionException(9);
            }
        }
        catch(MetadataException mExc)
        {
            throw new DataSelectionException(25, mExc);
        }
    }
    
	/**
	 * Columns go through the qualified-column path, which also sets usage and lookup type;
	 * hierarchies and measures use the core creation directly. Any other resource throws
	 * InvalidParameterException, a runtime exception that is not wrapped. Metadata failures are
	 * printed, logged and wrapped with reason code 25.
	 */
	public DataItemBean newDataItemBean(PhysicalResource physicalResource)
			throws DataSelectionException
	{
		BusinessModel dataSource = getDataSource();
		if (dataSource == null)
		{
		throw new IllegalStateException(
				"Data source must be set before using this method.");
		}

		DataSelection dataSelection = getDataSelection();
		if (dataSelection == null)
		{
		throw new IllegalStateException(
				"Data must have an existing DataSelection before using this method.");
		}

		try
		{
		DataItem iqDI;

		if (physicalResource instanceof Column)
		{
			iqDI = _newDataItem((Column) physicalResource, dataSelection);
		} 
		else if (physicalResource instanceof Hierarchy
				|| physicalResource instanceof Measure) 
		{
				iqDI = _newDataItemCore(physicalResource, dataSelection);
		}
		else
		{
			throw new InvalidParameterException();
		}

		return new DataItemBean(iqDI);
		} 
		catch (MetadataException mExc)
		{
			mExc.printStackTrace();
			getLog().log(40000, mExc);
			throw new DataSelectionException(25, mExc);
		}
	}
	
    private DataItem _newDataItem(Column column, DataSelection dataSelection)
		throws MetadataException
    {
        // The physical column is swapped for the matching column of the selection's data source
        // table before the item is built.
        Column colToUse = getQualifiedColumn(dataSelection, column);
        
        DataItem iqDI = _newDataItemCore(colToUse,dataSelection);

        if (DataUtils.isMeasure(colToUse))
        {
            // Measure columns become aggregates and all other columns categories, so the new item
            // arrives with a usage suitable for summarizing.
            iqDI.setUsage(DataItemActionType.USAGE_AGGREGATE);
        }
        else
        {
            iqDI.setUsage(DataItemActionType.USAGE_CATEGORY);
        }

       	iqDI.setLookupType(com.ralnoro.iquery.metadata.business.LookupByDataItem.VALUE);

        return iqDI;
    }

    /**
     * The selection must be a DataSelectionImpl, since only that type exposes creation from a
     * physical resource with options. Each item gets a fresh generated intra-model ID with the
     * physical-resource prefix.
     */
    private DataItem _newDataItemCore(PhysicalResource physicalResource, DataSelection dataSelection)
        throws MetadataException
    {
    	DataItem iqDI = ((DataSelectionImpl)dataSelection).newDataItem(physicalResource,OPTIONS);
        iqDI.setIntraModelID( CitationReport.generateID(_PHYSICAL_RES_PREFIX) );
        return iqDI;
    }
    
	/**
	 * Finds the QualifiedColumn of the data selection's first DataSourceTable
	 * that corresponds to the given column.
	 * 
	 * @param dataSelection
	 * @param column
	 * @return QualifiedColumn, or null if none matches
	 * @throws MetadataException
	 */
	public static QualifiedColumn getQualifiedColumn(DataSelection dataSelection, Column column) throws MetadataException
	{
		List<DataSourceTable> tables = dataSelection.getObjects(false, DataSourceTable.class);

		DataSourceTable dataSourceTable = null;

		if (!tables.isEmpty())
		{
			// only support one DataSourceTable
			dataSourceTable = (DataSourceTable) tables.get(0);
		}
		
		
        // Normalized columns are used so transform from the physical Column to a Column owned by one of the DataSourceTables
		QualifiedColumn qColumn = null;
		
		List<QualifiedColumn> columns = dataSourceTable.getColumns();
		
		if (!(column instanceof QualifiedColumn))
		{

			for (Iterator columnIterator = columns.iterator(); columnIterator.hasNext();)
			{
				QualifiedColumn qc = (QualifiedColumn) columnIterator.next();
				Column qcColumn = (Column) qc.getColumn();
				if (qcColumn.equals(column))
				{
					qColumn = qc;
					break;
				}
			}
		}
		else 
		{
			if (columns.contains(column)) // quick check
				qColumn = (QualifiedColumn)column;
		}

		return qColumn;
	}
 
	/**
	 * Requires both data source and selection; the new calculated bean wraps a bare new data item
	 * and receives the current measure map for parsing its expression.
	 */
	public CalculatedItemBean newCalculatedItemBean()
        throws DataSelectionException
    {
        BusinessModel dataSource = getDataSource();

        if (dataSource == null)
        {
            throw new IllegalStateException("Data source must be set before using this method.");
        }

        DataSelection dataSelection = getDataSelection();

        if (dataSelection == null)
        {
            throw new IllegalStateException("Data must have an existing DataSelection before using this method.");
        }

        try
        {
            DataItem iqDi = dataSelection.newDataItem();

            CalculatedItemBean cib = new CalculatedItemBean(iqDi, getMeasureMap());

            return cib;
        }
        catch(MetadataException mExc)
        {
            throw new DataSelectionException(25, mExc);
        }
    }
     
    /**
     * Builds an aggregate item from a percent-of-total expression with a fixed format string; a
     * null expression throws IllegalArgumentException, and a missing data source or selection
     * throws IllegalStateException.
     */
    public DataItemBean newPercentItemBean(FractionOfTotalExpression fractionExpression)
    throws MetadataException, DataSelectionException
	{
	    BusinessModel dataSource = getDataSource();
	
	    if (dataSource == null)
	    {
	        throw new IllegalStateException("Data source must be set before using this method.");
	    }
	
	    DataSelection dataSelection = getDataSelection();
	
	    if (dataSelection == null)
	    {
	        throw new IllegalStateException("Data must have an existing DataSelection before using this method.");
	    }
	
	    if (fractionExpression == null)
	        throw new IllegalArgumentException();
	
	    try
	    {
	        RootDataItem percentItem = getDataSelection().newDataItem();
	        percentItem.setExpression(fractionExpression);
	
			String pctFormat = "NLPCT10.2";
			percentItem.setFormat(pctFormat);
			percentItem.setUsage(DataItemActionType.USAGE_AGGREGATE);
	              
	        DataItemBean dib = new DataItemBean(percentItem);
	
	        return dib;
	    }
	    catch(MetadataException mExc)
	    {
	        throw new DataSelectionException(25, mExc);
	    }
	}

    /**
     * Check order decides the wrapper: percent-of-total first, then user-defined items, then
     * references, then plain items. A user-defined item that is also a reference therefore becomes
     * a CalculatedItemBean, not a DataItemReferenceBean.
     */
    DataItemBean getMutableInstance(DataItem dataItem)
        throws DataSelectionException
    {
        if (DataItemBean.isPercentOfTotal(dataItem))
        {
            return new DataItemBean(dataItem);
        }
        else if (DataItemBean.isUserDefinedInContainingQuery(dataItem))
        {
            return new CalculatedItemBean(dataItem, getMeasureMap());
        }
        else if (dataItem instanceof DataItemReference)
        {
            return new DataItemReferenceBean((DataItemReference)dataItem);
        }
        else
        {
            return new DataItemBean(dataItem);
        }
    }

    /**
     * Each call returns a new read-only wrapper; no instance is cached.
     */
    public DataItemWrapper getImmutableInstance(DataItem dataItem)
        throws DataSelectionException
    {
        //placeholder for future subclassing
        return new DataItemWrapper(dataItem);
    }

    /**
     * True only when every bit of flag is present. With ALL_DEFAULTS = 3, isFlagSet(2, 3) gives 2
     * & 3 = 2, true; isFlagSet(3, 1) gives 3 & 1 = 1, false.
     */
    protected boolean isFlagSet(int flag, int flags)
    {
        return ((flag & flags) == flag);
    }

    protected SessionScopeManager getSessionScopeManager()
    {
        return _sessionScopeManager;
    }

    protected Log getLog()
    {
        // Without a session the log comes from the session-free factory, which keeps close and
        // setup errors loggable before initialize.
        return (_sessionScopeManager == null) ? SessionScopeManager.getLogWOSession(this) : _sessionScopeManager.getLog(this);
    }

    protected L10N getResourceBundle()
    {
        return (getSessionScopeManager() != null) ? L10N.getL10N(getSessionScopeManager()) : L10N.getThreadL10N();
    }

    protected DataSelectionException newDataSelectionException(int reasonCode, Throwable rootException, String msg)
    {
        return new DataSelectionException(reasonCode, rootException, msg);
    }

    public void addPropertyChangeListener(java.beans.PropertyChangeListener listener)
    {
        _propertySupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(java.beans.PropertyChangeListener listener)
    {
        _propertySupport.removePropertyChangeListener(listener);
    }

    public PropertyChangeListener[] getPropertyChangeListeners()
    {
        return _propertySupport.getPropertyChangeListeners();
    }

    protected void firePropertyChangeEvent(String propertyName, Object oldValue, Object newValue)
    {
        _propertySupport.firePropertyChange(propertyName, oldValue, newValue);
    }

    protected void firePropertyChangeEvent(PropertyChangeEvent event)
    {
        _propertySupport.firePropertyChange(event);
    }

    /**
     * Re-fires only events coming from the current selection, with this model as source and the
     * same propagation ID; like any PropertyChangeSupport event, it is dropped when old and new
     * values are equal and non-null.
     */
    public void propertyChange(PropertyChangeEvent e)
    {
        if (e.getSource() == getDataSelection())
        {
        	PropertyChangeEvent propagationEvent = new PropertyChangeEvent(this,
					e.getPropertyName(), e.getOldValue(), e
							.getNewValue());

			propagationEvent.setPropagationId(e.getPropagationId());

			firePropertyChangeEvent(propagationEvent);
        }
    }
    
    /**
     * No result items counts as category summarization. Any resolved item whose usage is not
     * detail also gives category summarization; otherwise the selection's distinct-values property
     * picks the mode. Example: two items both with detail usage and distinct values on give
     * QUERY_AGGREGATION_DETAIL_NO_DUPLICATES.
     */
    public int getQueryAggregation()
    {
        // empty query
        if (getResultSetDataItemCount() == 0)
        {
            return QUERY_AGGREGATION_CATEGORY_SUMMARIZATION;
        }

        // check that all items are summarizable, and if not, return the default
        // aggregation type
        for (DataItemBean dib : getResultSetDataItems())
        {
            if (!DataItemBean.isUnresolved(dib.getDataItem())
                    && dib.getDataItem().getUsage() != DataItemActionType.USAGE_DETAIL)
            {
                return QUERY_AGGREGATION_CATEGORY_SUMMARIZATION;
            }
        }

        if (getDataSelection().getQueryProperty(BusinessQueryProperty.RETURN_DISTINCT_VALUES))
        {
            return QUERY_AGGREGATION_DETAIL_NO_DUPLICATES;
        }
        return QUERY_AGGREGATION_DETAIL;
    }

    /**
     * User-defined items become aggregates, references get their usage reset, and plain
     * column-based items become aggregates or categories by whether the column is a measure; other
     * plain items are left alone. Distinct values are then switched off. A MetadataException gives
     * reason code 12.
     */
    private void applyCategorySummariation() throws DataSelectionException
    {
        for (int i = getResultSetDataItemCount() - 1; i >= 0; --i)
        {
            try
            {
                DataItemBean dib = getResultSetDataItem(i);

                if (dib.isUserDefinedInContainingQuery())
                    dib.getDataItem().setUsage(DataItemActionType.USAGE_AGGREGATE);
                else
                {
                    DataItem iqDi = dib.getDataItem();

                    if (iqDi instanceof DataItemReference)
                    {
                        ((DataItemReference) iqDi).resetUsage();
                    }
                    else if (iqDi instanceof DataItem
                        && iqDi.getExpression() instanceof Column)
                    {
                        if (DataUtils.isMeasure((Column) iqDi.getExpression()))
                            iqDi.setUsage(DataItemActionType.USAGE_AGGREGATE);
                        else
                            iqDi.setUsage(DataItemActionType.USAGE_CATEGORY);
                    }
                }
            }
            catch (MetadataException me)
            {
                throw new DataSelectionException(12, me);
            }
            
        }
        try
        {
            getDataSelection().setQueryProperty(BusinessQueryProperty.RETURN_DISTINCT_VALUES, false);
        }
        catch (MetadataException me)
        {
            throw new DataSelectionException(12, me);
        }
    }

    /**
     * Sets every result item to detail usage and rechecks its format, then sets distinct values to
     * the inverse of returnDuplicateValues.
     */
    private void applyDetailSummarization(boolean returnDuplicateValues) throws DataSelectionException
    {
        for (int i = getResultSetDataItemCount() - 1; i >= 0; --i)
        {
            try
            {
                DataItemBean dib = getResultSetDataItem(i);
                dib.getDataItem().setUsage(DataItemActionType.USAGE_DETAIL);
                dib.verifyFormat();
            }
            catch (MetadataException me)
            {
                throw new DataSelectionException(12, me);
            }
        }
        try
        {
            DataSelection queryDefn = getDataSelection();
            queryDefn.setQueryProperty(BusinessQueryProperty.RETURN_DISTINCT_VALUES,
                !returnDuplicateValues);
        }
        catch (MetadataException me)
        {
            throw new DataSelectionException(12, me);
        }
    }
  
    /**
     * Requires a selection, else reason code 12. DETAIL passes true, so distinct values are off;
     * DETAIL_NO_DUPLICATES passes false, so they are on.
     */
    public void updateQueryAggregation(int aggregationType) throws DataSelectionException
    {
        DataSelection queryDefn = getDataSelection();
        if (queryDefn == null)
            throw new DataSelectionException(12);

        switch (aggregationType)
        {
            case QUERY_AGGREGATION_DETAIL:
            case QUERY_AGGREGATION_DETAIL_NO_DUPLICATES:
                applyDetailSummarization(aggregationType != QUERY_AGGREGATION_DETAIL_NO_DUPLICATES);
                break;
            case QUERY_AGGREGATION_CATEGORY_SUMMARIZATION:
                applyCategorySummariation();
                break;
            default:
                    break;
        }    
    }
    
    /**
     * True when the array is null or empty; false as soon as one wrapper disallows detail usage.
     */
    public boolean isDetailable()
    {
        DataItemBean[] resultItemBeans = getResultSetDataItems();
        if (resultItemBeans != null)
        {
            for(int i = 0; i < resultItemBeans.length; i++)
            {
                if (!resultItemBeans[i].isDetailUsageAllowed())
                    return false;
            }
        }
        return true;
    }
    
    public int getResultSetDataItemCount()
    {
        // Reads the array length directly, so it requires a non-null array; getResultSetItemCount
        // tolerates the null state after close.
        return getResultSetDataItems().length;
    }

    /**
     * The inactive role of the query, used for items that stay in the query without a visible
     * role.
     */
    public static Role getHiddenRole(BusinessQuery query)
    {
        Role retval = Role.getInactiveRole(query);     
        
        return retval;
    }

    /**
     * Walks the base-model chain from the data source and returns the first InformationMap, or
     * null when the chain ends without one.
     */
    public InformationMap getDataSourceInformationMap()
    {
        BusinessModel bm = getDataSource();
        while(bm != null)
        {
            if (bm instanceof InformationMap)
            {
                return (InformationMap) bm;
            }
 
            bm = bm.getBaseModel();
        }

        return null;
    }
    
    private String _newDataSelectionIdCandidate(String idRoot)
    {
        //consider making the id based on a globally-unique id
        return new StringBuilder(idRoot).append(newIdSuffix()).toString();
    }

    /**
     * Each call returns a new time-based tag from CommonUtils.
     */
    public static final String newIdSuffix()
    {
        return CommonUtils.newTimeBasedIdentificationTag();
    }

    /**
     * Default accepts any ID that is not empty or whitespace; subclasses may tighten it, and
     * newDataSelectionId keeps generating until the check passes.
     */
    protected boolean isDataSelectionIdOk(String candidateId)
    {
        return !CommonUtils.isEmptyOrWhiteSpace(candidateId);
    }

    /**
     * Builds root plus a time-based tag and retries until isDataSelectionIdOk accepts it; with the
     * default check and a non-empty root the first candidate is accepted.
     */
    protected final String newDataSelectionId(String idRoot)
    {
        String retval = _newDataSelectionIdCandidate(idRoot);
        while(!isDataSelectionIdOk(retval))
        {
            retval = _newDataSelectionIdCandidate(idRoot);
        }

        return retval;
    }

    /**
     * Returns the data source of this model. This will only reflect the actual value if the
     * DataSelectionModel has finished initializing.
     */
    public BusinessModelResource getBusinessModelResource()
    {
    	// Same object as getDataSource; _updateAvailableMeasures checks its runtime type to choose
    	// between cube, table and data-item measure discovery.
    	return getDataSource();
    }
}
