package com.ralnoro.apps.citation.model.rom2;

import com.ralnoro.apps.citation.model.iq.CitationIQException;
import com.ralnoro.apps.citation.model.iq.data2.AbstractDataSelectionModel;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataItemWrapper;
import com.ralnoro.apps.citation.model.iq.data2.DataRequest;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.iq.data2.ViewElementDataSelectionModel;
import com.ralnoro.apps.citation.model.iq.data2.geomap.GeomapDataSettings;
import com.ralnoro.apps.citation.model.iq.data2.graph.GraphDataSettings;
import com.ralnoro.apps.citation.model.iq.data2.section.SectionDataSelectionModel;
import com.ralnoro.apps.citation.model.iq.data2.table.TableDataRequest;
import com.ralnoro.apps.citation.model.iq.data2.tile.TileDataSettings;
import com.ralnoro.apps.citation.model.rom2.actions.ActionHelper;
import com.ralnoro.apps.citation.model.rom2.bygroups.CitationByGroup;
import com.ralnoro.apps.citation.model.rom2.bygroups.CitationByGroups;
import com.ralnoro.apps.citation.model.rom2.geomap.CitationGeomap;
import com.ralnoro.apps.citation.model.rom2.graph.CitationGraph;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.rom2.tile.CitationTile;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.view.beans.reportbuilder.BuilderSelectDataDialogFormBean;
import com.ralnoro.apps.citation.view.tbeans.model.data.CubeComponentNode;
import com.ralnoro.apps.citation.view.tbeans.model.data.CubeContentProvider;
import com.ralnoro.apps.citation.view.tbeans.model.tree.CitationTree;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessModelResource;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.BusinessQueryTotalModeType;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.LookThroughDataSelection;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.Hierarchy;
import com.ralnoro.report.models.ByGroupSection;
import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.actions.Parameter;
import com.ralnoro.report.models.conditions.Condition;
import com.ralnoro.report.models.data.DataElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.layout.ConstraintElement;
import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.util.ListFactory;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class provides the super-class model for all visual elements of a sas report template.
 */
public abstract class CitationVisualElement extends CitationViewElement implements PropertyChangeListener {
    /**
     * Controls if display filter explicit management is performed.
     */
    protected static final boolean _TURN_OFF_DISPLAY_FILTERS_EXPLICITLY =
            PropertyHelper.getPropertyAsBool(
                    "webreportstudio.turn.off.display.filters.explicitly.for.new.elements", false);

    /**
     * The data disclaimer text.
     */
    public static final String DISCLAIMER_TEXT = PropertyHelper.getProperty("wrs.disclaimer.tableAndGraph", null); //$NON-NLS-1$

    /**
     * @return {@link BusinessQueryTotalModeType}, the total mode to be established on new data selection objects.
     */
    public static final BusinessQueryTotalModeType CUBE_VALUES = BusinessQueryTotalModeType.CUBE_VALUES;
    
    public static final BusinessQueryTotalModeType VISUAL_TOTALS = BusinessQueryTotalModeType.VISUAL_VALUES;

    /** Size units specifier for pixels. */
    public static final String STYLE_SIZE_UNITS_PIXELS = "px";

    /** Size units specifier for ems. */
    public static final String STYLE_SIZE_UNITS_EM = "em";

    public static final int COMPLETION_NEW_ELEMENT = 1;

    public static final int COMPLETION_UPDATE_PARENT = 2;

    public static final int COMPLETION_UPDATE_PARENT_NO_TABLES = 3;

    public static final int COMPLETION_REMOVING_ITEMS = 4;

    public static final int COMPLETION_QUICK_REPORT = 5;

    public static final int COMPLETION_NO_COMPLETE = 6;

    private static final DataItemBean[] _EMPTY_DATAITEMBEAN_ARRAY = new DataItemBean[0];

    // mapping of new parameter to old byGroupSection, we establish it at the beginning, used at the end of dialog OK/Apply
    private Map _paramValueToByGrpSectionMap = new HashMap();

    private boolean _isEmptyDataAllowed;
    
    protected CitationVisualElement(CitationSection section) {
        super(section);
    }

    /**
     * Method to get the name of the data item being referenced by the visual element
     * 
     * @return The data item name being referenced.
     */
    public String getEffectiveDataId() {
        DataElement effectiveData = this.getVisualElement().getEffectiveData();
        if (effectiveData != null) {
            return effectiveData.getName();
        } else {
            return null;
        }
    }

    /**
     * Method to get the Actions defined in this visual element
     * 
     * @return AbstractAction The action associated with this visual element or null if not defined.
     */
    public AbstractAction getAction() {
        // Default action to do nothing.  Subclasses will have their own implementation of this method
        return null;
    }

    /**
     * This method is used to return the base visual element.
     * 
     * @return The base visual element
     */
    protected VisualElement getVisualElement() {
        return (VisualElement) getROMElement();
    }

    /**
     * This method is intended to enforce that when this citation element is being persisted out. If need be, the
     * reference to the default style accesor element should be parented to an in model position.
     * 
     * @param section
     *            The containing citation section
     * @param defaultStyleAccessor
     *            The rom default style accessor reference.
     */
    protected void parentDefaultStyleAccessorElement(final CitationSection section,
            final VisualElement defaultStyleAccessor) {
        // Visual elements in an out of model position are directly parented to
        // the report for persistance (e.g. CitationReport.beforeSave(...)), thus
        // it is necessary to reparent the element to the section body prior to
        // engaging a citation operation or to the section prior to report
        // deconstruction outworking.
        defaultStyleAccessor.setParent(section.getSection().getBody());
    }

    /**
     * Method to get the condition associated with this item.
     * 
     * @return The condition or null if one does not exist.
     */
    public Condition getCondition() {
        // The following has to loop through the report conditions until
        // the element's elementid shows up, or alternately we have to store
        // off the value all together?

        // NOTE: if we can modify the Coditions collection during the iterating
        // we do not have to copy - however this may end up causing events to
        // be fired
        ArrayList conditions = new ArrayList(getReport().getConditions());
        for (Iterator iter = conditions.iterator(); iter.hasNext();) {
            Condition condition = (Condition) iter.next();
            if (usesCondition(condition))
                return condition;
        }

        // We have not found the condition
        return null;
    }

    /**
     * Method to get the Scheme associated with this item.
     * 
     * @param prefix
     *            String prefix to be used for the Scheme name (if needed)
     * @param name
     *            String Style name to be used in the Scheme
     * @return The Scheme.
     */
    public Scheme getScheme(String prefix, String name) {
        ViewElement ve = getVisualElement();
        Scheme scheme = ve.getStyleScheme();

        if (scheme == null) {
            scheme = new Scheme();

            Scheme superScheme = null;

            // get the active application scheme
            ReportElement veParent = ve.getParent();

            if (veParent instanceof ViewElement) {
                // set the superscheme
                superScheme = ((ViewElement) veParent).getEffectiveStyleScheme();
                // Assumes that a ViewElement parent always has an effective style scheme.
                // Otherwise getName throws NullPointerException.
                scheme.setSuperschemeName(superScheme.getName());
            }

            scheme.setName(generateID(prefix));

            // add a default style to the scheme so that
            // the superstyles will work
            Style newStyle = new Style();
            newStyle.setName(name);
            newStyle.setSuperstyleName(name);
            scheme.getStyles().put(name, newStyle);

            ve.setStyleScheme(scheme);

            // A newly created scheme is both attached to the element and registered with the
            // report. removeScheme undoes both steps.
            getROM().getSchemes().add(scheme);
        }
        return scheme;
    }

    /**
     * Method to get the GriddedConstraint associated with this item.
     * 
     * @return The griddedconstraint.
     */
    public GriddedConstraint getGriddedConstraint() {
        ConstraintElement gcCandidate = getVisualElement().getConstraint();
        return gcCandidate instanceof GriddedConstraint ? (GriddedConstraint) gcCandidate : null;
    }

    /**
     * Method to remove a scheme from the ROM if there is one associated with this grap.
     */
    protected void removeScheme() {
        Scheme scheme = this.getVisualElement().getStyleScheme();
        if (scheme != null) {
            this.getVisualElement().setStyleScheme(null);
            List schemes = this.getROM().getSchemes();
            if (schemes != null)
                schemes.remove(scheme);
        }
    }

    /**
     * Method to set the GriddedContraint associated with this item.
     * 
     * @param griddedConstraint
     *            The griddedconstraint.
     */
    protected void setGriddedConstraint(GriddedConstraint griddedConstraint) {
        VisualElement rom = (VisualElement) this.getROMElement();
        rom.setConstraint(griddedConstraint);
    }

    /**
     * Method to get the IQData object associated with this item.
     * 
     * @return The iqData object associated with this item.
     */
    protected IQData getIQData() {
        VisualElement visElement = getVisualElement();
        if (visElement != null && visElement.getData() instanceof IQData)
            return (IQData) visElement.getData();
        return null;
    }

    /**
     * This method is intended to instantiate new data model instances contingent upon subclass specific type.
     * 
     * @param newSectionDataItem
     *            The <code>BusinessModel</code> to be assigned to the new model.
     * 
     * @return <code>AbstractDataSelectionModel</code> The new Data model instance.
     */
    public abstract AbstractDataSelectionModel newDataModel(BusinessModel newSectionDataItem)
            throws CitationReportException;

    /**
     * Sets the data selection model associated with the Visual element.
     * 
     * @param dataModel
     *            <code>TableDataSelectionModel</code> the data model to be set.
     */
    protected void setDataModel(ViewElementDataSelectionModel dataModel) {
        // Listeners move only when the model instance actually changes. Setting the same model
        // again does not add a duplicate listener or raise a change.
        boolean dataModelChange = this._dataModel != dataModel;
        if (dataModelChange) {
            if (this._dataModel != null) {
                this._dataModel.removePropertyChangeListener(this);
            }
            this._dataModel = dataModel;
            if (this._dataModel != null)
                this._dataModel.addPropertyChangeListener(this);
            this.noteChange(0);

            establishPromptHintRecorder();
        }
    }

    /**
     * Returns the data selection model associated with the Visual element
     * 
     * @return The visual element's data selection model or <code>Null</code> if no data has been set.
     */
    public ViewElementDataSelectionModel getDataModel() {
        return this._dataModel;
    }

    /*
     * @see com.ralnoro.apps.citation.model.CitationReportModel#close()
     */
    public void close() {
        disengage();
        // Any RuntimeException from closing the data model is swallowed, so super.close always
        // runs. In that case _dataModel is left set.
        try {
            if (getDataModel() != null) {
                getDataModel().close();
                this._dataModel = null;
            }
        } catch (final RuntimeException e) {
            // Shouldn't get here!!
        } finally {
            super.close();
        }
    }

    /*
     * @see com.ralnoro.apps.citation.model.rom2.CitationReportElement#disengage()
     */
    protected void disengage() {
        try {
            // Remove this object as a listener for model changes
            if (this.getDataModel() != null) {
                this.getDataModel().removePropertyChangeListener(this);
                this.getDataModel().disengage();
            }
        } catch (final RuntimeException e) {
            // Shouldn't get here!!
        } finally {
            super.disengage();
        }
    }

    /**
     * This method is intended to return the data selection object managed by the visual element data model.
     * 
     * @return The underlying <code>DataSelection</code>.
     */
    protected DataSelection getDataSelection() {
        DataSelection retval = null;
        AbstractDataSelectionModel dataModel = this.getDataModel();
        if (dataModel != null)
            retval = dataModel.getDataSelection();
        return retval;
    }

    /**
     * This method is intended to return the visible resultset content for this element.
     * 
     * <p>
     * This value includes only the result set items that are currently result items and visible.
     * </p>
     * 
     * @return Zero or more items that are contained in resultset and result items lists.
     */
    public List getVisibleResultSetDataItems() {
        List resultSetItems = Arrays.asList(this.getResultSetDataItems());
        List outList = null;

        DataItemBean dataItem;
        for (Iterator rsiItor = resultSetItems.iterator(); rsiItor.hasNext();) {
            dataItem = (DataItemBean) rsiItor.next();
            if (this.isVisible(dataItem)) {
                outList = CommonUtils.nonNull(outList);
                outList.add(dataItem);
            }
        }
        return CommonUtils.nonNull(outList, 0);
    }

    /**
     * This method is intended to return if the resultset item is currently visible.
     * 
     * @param dataItem
     *            The <code>DataItemBean</code> to be tested.
     * 
     * @return <code>True</code> indicates the item is currently visiblie.
     */
    public abstract boolean isVisible(DataItemBean dataItem);

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.apps.citation.model.DataModel#getResultSetDataItems()
     */
    public DataItemBean[] getResultSetDataItems() {
        AbstractDataSelectionModel dataModel = this.getDataModel();
        return dataModel == null ? _EMPTY_DATAITEMBEAN_ARRAY : dataModel.getResultSetDataItems();
    }

    /**
     * Returns the data items that depend on the given data item, or an empty list if there is no data model.
     */
    public Collection getDependentDataItems(final DataItemBean dataItem, final Collection dependencyCandidates) {
        AbstractDataSelectionModel dataModel = this.getDataModel();
        return dataModel == null ? ListFactory.newList(0) : dataModel.getDependentDataItems(dataItem, dependencyCandidates);
    }

    /**
     * Returns the dependencies of the given data item, or an empty list if there is no data model.
     */
    public Collection getDataItemDependencies(final DataItemBean dataItem, final Collection dependencyCandidates) {
        AbstractDataSelectionModel dataModel = this.getDataModel();
        return dataModel == null ? ListFactory.newList(0) : dataModel.getDataItemDependencies(dataItem, dependencyCandidates);
    }

    /**
     * This method is intended to return the orphaned result set content for this visual element.
     * 
     * <p>
     * An orphaned result set item is a result set item that was valid on its underlying data source but due to changes in that data source (the CWM metadata
     * object backing the data source) is known to be no longer valid.
     * </p>
     * 
     * @return An array of zero or more items that are contained in resultset list but not the resultitem list.
     */
    protected DataItemBean[] getOrphanedResultSetItems() {
        DataItemBean[] retval = null;
        AbstractDataSelectionModel dataModel = this.getDataModel();
        if (dataModel != null)
            retval = dataModel.getOrphanedResultSetDataItems();
        else
            retval = _EMPTY_DATAITEMBEAN_ARRAY;
        return retval;
    }

    /**
     * This method is intended to remove the orphaned result set content for this element.
     * 
     * <p>
     * An orphaned resultset item is a resultset item that was valid on its underlying data source but due to changes in that data source (e.g. the CWM
     * metadata object backing the data source) is known to be not longer valid.
     * </p>
     */
    public abstract void removeOrphanedInformation() throws CitationReportException;

    /**
     * This method is intended to signal to the visual element data model that a change has occurred in the section's data model.
     * 
     * @param event The <code>PropertyChangeEvent</code> to be processed.
     */
    public void onSectionDataChange(final PropertyChangeEvent event) {
        this.getLog().log(10000, "processing section data change...", event); //$NON-NLS-1$
        boolean processChange = true;
        if (event != null) {
            String msg = "An object referenced by the BusinessQuery has changed";
            // An event with this property name is not passed on to the data model. A null event is
            // always passed on.
            processChange = !msg.equals(event.getPropertyName());
        }

        if (processChange) {
            ViewElementDataSelectionModel dataModel = this.getDataModel();
            if (dataModel != null) {
                dataModel.onSectionDataChange(event);
            }
        }
    }

    /**
     * This method is intended to allow by-group changes to be noted by classes extending CitationVisualElement.
     */
    protected void onByGroupsChanged() {
        /* no op */
    }

    /**
     * This method is intended to remove resource that reference orphaned information.
     */
    protected void removedOrphanedDataItemsAsBusinessItems() throws CitationReportException {

        // Get a handle on the visual element's query definition and
        // if it exists, clean up the known orphaned resource (e.g. filters, hidden items, chart groupings, etc).
        DataSelection veDs = this.getDataSelection();
        if (veDs != null) {
            List updatedRis = veDs.getResultItems();
            if (updatedRis == null)
                updatedRis = Collections.EMPTY_LIST;
            List busDis = veDs.getObjects(false, DataItem.class);
            if (busDis != null) {
                for (Iterator bdiItor = busDis.iterator(); bdiItor.hasNext();) {
                    final DataItem busDataItem = (DataItem) bdiItor.next();
                    // An item is removed only when it is both orphaned and no longer one of the
                    // result items. This ensures no result column still refers to it.
                    boolean busDataItemIsOrphan = DataItemBean.isOrphaned(busDataItem) && !updatedRis.contains(busDataItem);
                    if (busDataItemIsOrphan) {
                        // Not only are we certain that the set of result items have been
                        // updated, we are also certain that the orphaned items are no longer
                        // referenced by a queue column
                        try {
                            veDs.removeBusinessItem(busDataItem);
                        } catch (MetadataException mExc) {
                            throw new CitationReportException(mExc, mExc.getLocalizedMessage());
                        }
                    }
                }
            }
        }
    }

    /**
     * This method is intended to remove the exception highlighting defined for this visual element.
     */
    protected abstract void removeExceptionHighlighting() throws CitationReportException;

    /**
     * This method is intended to take the individual data items and generate new 'view specific' definitions from them that combined with the ones provided
     * define the content for this visual element.
     * 
     * @param resultItemsOnly
     *            When <code>True</code> the returned list will contain only the info-map information required to resolve the current result items, when
     *            <code>False</code> the returned list will contain the info-map information required to resolve all result items.
     */
    protected List createReferencesToDataSourceDataItems(boolean resultItemsOnly) throws CitationReportException {
        AbstractDataSelectionModel dataModel = this.getDataModel();
        if (dataModel == null) {
            return new ArrayList(0);
        } else {
            try {
                return dataModel.createReferencesToDataSourceDataItems(resultItemsOnly);
            } catch (DataSelectionException dsExc) {
                throw new CitationReportException(dsExc, dsExc.getMessage());
            }
        }
    }

    /**
     * This method is intended to resolve additional candidates for use as result items which when combined with the existing resultset items produce a richer
     * set of result items for query submission.
     * 
     * @param existingCandidates
     *            The <code>Collection</code> of information map references candidates already considered and as such should not be considered further.
     * 
     * @return <code>List</code> of <code>DataItem</code>.
     */
    public List getResultItemCandidates(final Collection existingCandidates) throws CitationReportException {
        AbstractDataSelectionModel dataModel = this.getDataModel();
        if (dataModel == null) {
            return ListFactory.newList(0);
        } else {
            try {
                return dataModel.getResultItemCandidates(existingCandidates);
            } catch (DataSelectionException dsExc) {
                throw new CitationReportException(dsExc, dsExc.getMessage());
            }
        }
    }

    /**
     * This method is intended to signal the element that it needs to resynchronize with the containing section.
     * 
     * <ul>
     * <li>How resynchronizing occurs is defined by the element.</li>
     * <li>If a data model does not already exist, one should be generated and the correct value for 'synchronize' set.</li>
     * <li>If the data model is empty, the element needs to align with the parent's management of its information access.</li>
     * </ul>
     * 
     * @param parentDS
     *            The parent data definition to which the visual element should synchronize.
     */
    protected abstract void synchronize(final DataSelection parentDS) throws CitationReportException;

    /**
     * This method is intended to remove the element dependence on the containing section information producers.
     * 
     * <ul>
     * <li>Perform all processing required to put the visual element back into an unsynchronized state.</li>
     * </ul>
     * 
     * @param ds
     *            The stand alone data definition that the visual element information producer should use going forward.
     */
    protected abstract void unsynchronize(final DataSelection ds) throws CitationReportException;

    /**
     * This method is intended to return the 'parent' data selection (the data parent) for this visual element.
     * 
     * @return The <code>DataSelection</code> for use in supporting a visual element within an olap cube.
     */
    protected DataSelection getCubeDataSelection() {
        // When the section is synchronized, the section's parent selection is used. Otherwise the
        // element's own selection is used.
        DataSelection cubeDataSelection = this.getSection().isSynchronized() ? this.getSection().getParentDataSelectionForVisualElement()
                : this.getDataSelection();
        return cubeDataSelection;
    }

    /**
     * This method is intended to reset the total mode of this visual element's data selection.
     */
    protected void removeTotalMode() {
        DataSelection ds = this.getDataSelection();
        if (ds instanceof LookThroughDataSelection) {
            try {
                final LookThroughDataSelection lds = (LookThroughDataSelection) ds;
                lds.resetTotalMode();
            } catch (MetadataException mde) {
                // ; do nothing
            }
        }
    }

    /**
     * Binds the {@link DataSelection} associated with the {@link VisualElement} to the element's {@link DataElement}.
     */
    protected void bindData() {
        VisualElement visElement = (VisualElement) this.getROMElement();
        List reportDataList = BaseReport.getReportDataList(getROM());

        // Initially, one might consider to short-circuit the method prematurely in cases were
        // it appears the bind has already been completed. However, that behavior can lead to
        // subtle defects as the binding proceeds. Rather, we will always do the work but
        // manage the details of the implementation to produce the same result in more cleanly
        // managed way.
        Object oldData = visElement.getData();
        if (oldData != null) {
            _discardDataDefinitionFromReportIfNotShared(visElement);
        }

        DataSelection dataSelection = this.getDataSelection();

        if (dataSelection != null) {
            IQData iqData = BaseReport.assembleIQData(dataSelection);

            // The newly assembled IQData is added to the report's data list and then bound to the
            // element. Any old data was discarded above, unless another element still shares it.
            reportDataList.add(iqData);
            visElement.setData(iqData);

            // The data parent may not exist if the visual element is unsynchronized or if the parent data source is CLASS: Implying that the data source is
            // not a business query and hence a data parent is not required. Care should be taken to handle this nuance appropriately.
            this.syncDataElementParentage();
        }
    }

    /**
     * This method is intended to ensure that the data parent of the visual element's data definition is currently in sync with the business query data parent.
     * This is important to control access the the business query by a visual elements DataViewElement while it is unsynchronized with the section.
     */
    protected void syncDataElementParentage() {
        VisualElement visElement = this.getVisualElement();
        DataSelection dataSelection = this.getDataSelection();
        // Assumes a data selection is present. Calling this with no data model throws
        // NullPointerException, which is why bindData calls it only when a selection exists.
        BusinessQuery pq = dataSelection.getParentQuery();
        if (pq == null)
            return;

        IQData veDataDefinition = (IQData) visElement.getData();
        DataElement parentDe = null;

        SASReport rom = visElement.getSASReport();
        if (rom != null) {
            List committedDataElements = CitationReport.getReportDataList(this.getROM());
            parentDe = CitationReport.findOwningDataElement(pq, committedDataElements);
        }

        // If it does not resolve using the set of committed data elements (most likely scenario),
        // we will resort to the visual elements ancestry to determine the data parent.
        if (parentDe == null) {
            DataViewElement owningDve = findQueryOwnerBasedOnAncestry(visElement, pq);
            if (owningDve != null) {
                parentDe = owningDve.getData();
            }
        }
        if (parentDe != null) {
            veDataDefinition.setDataParent(parentDe.getName());
        }
    }

    /**
     * This method is yet-another romvisualelement reference look-up that is intermediate between the information that is maintained on the report and the
     * information that is exposed on the elements DataViewElement. This method needs to be considered a bridge between where we are at and were we want to go...
     * 
     * @param viewElement
     *            The viewElement model element whose dve we are interested in locating.
     * @return The desired DataViewElement.
     */
    protected static DataViewElement findQueryOwnerBasedOnAncestry(final DataViewElement viewElement, final BusinessQuery query) {
        DataViewElement dve;
        BusinessQuery dveBq;
        ReportElement ancestorElement = viewElement;
        while (ancestorElement != null) {
            if (ancestorElement instanceof DataViewElement) {
                dve = (DataViewElement) ancestorElement;
                dveBq = CitationReport.getBusinessQuery(dve);
                if (dveBq == query)
                    return dve;
            }
            ancestorElement = ancestorElement.getParent();
        }
        return null;
    }

    /**
     * Removes the query component definitions from the subject visualk element.
     */
    protected void unbindData() {
        VisualElement visElement = (VisualElement) this.getROMElement();
        this._discardDataDefinitionFromReportIfNotShared(visElement);
        visElement.setData(null);
    }

    /**
     * This method is intented to remove a data definition from the SAS report if no other entities (visual elements in the out-of-model position) are actually
     * using the data definition.
     * 
     * @param visElement
     *            The visual element for which the data definition is associated.
     */
    private void _discardDataDefinitionFromReportIfNotShared(VisualElement visElement) {
        DataElement visElementData = visElement.getData();
        CitationSection section = this.getSection();
        // The section's own data element is never removed here, because other elements of the
        // section share it.
        if (section.getSection().getData() != visElementData) {
            // Check visual element siblings to determine if the data definition is currently
            // used by another visual element in the set of out-of-model visual elements.
            CitationVisualElement siblingVisEl;
            VisualElement siblingROMVisEl;
            boolean sharedData = false;
            for (int i = section.getVisualElementCount() - 1; i >= 0; i--) {
                siblingVisEl = section.getVisualElement(i);
                siblingROMVisEl = (VisualElement) siblingVisEl.getROMElement();
                // Data elements are compared by identity. The element is removed from the report
                // only when no other visual element in the section holds the same instance.
                if (siblingVisEl != this && siblingROMVisEl.getData() == visElementData) {
                    sharedData = true;
                    break;
                }
            }

            // There is no other out-of-model (or in-model) visual element that is
            // using the data model. Therefore, we can expunge the data definition
            // from the report.
            if (!sharedData)
                this.getReport().removeDataElement(visElementData);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.apps.citation.model.data.DataViewElementModel#purgeData()
     */
    protected void purgeData() {
        AbstractDataSelectionModel dataModel = this.getDataModel();
        // Unbinding is done before the data model is cleared, because the unbind step reads the
        // element's current data.
        this.unbindData(); // removes DataElement from IQData and sets data to null
        // disconnect the data model
        DataSelection queryDefn = this.getDataSelection();
        // The query is disposed only when it is not the section's own data selection, so that the
        // section's query remains available for reuse.
        if (queryDefn != null && (this.getSection() == null || this.getSection().getDataSelection() != queryDefn)) {
            // Only remove if it is not the section query, otherwise we need it to be reused
            // unbind any current query
            BusinessModel parentQuery = queryDefn.getParentBusinessModel();
            if (parentQuery != null) {
                // unbind the query from the data selection
                queryDefn.dispose();
            }
        }

        if (dataModel != null) {
            this.setDataModel(null);
            // Change 1 is noted only when a data model was actually removed.
            this.noteChange(1);
        }
    }

    /**
     * This method is intended to return if the element has been completely wired (e.g. is the underlying query model know to be in and resolved state for
     * supporting the extended metadata attributes and is the element visualization synchronized with that query model).
     * 
     * <p>
     * Any additional content specific metadata should be considered in all sub-classes.
     * </p>
     * 
     * <p>
     * All elements that cannot be successfully completed will be collected into a premier section end message provided by WRS
     * </p>
     */
    public abstract boolean isComplete();  
    
    /**
     * This method is intended to complete the definition of element so that it can be deemed complete.
     * 
     * @param completionType
     *            The type of completion activity to be undertaken.
     *            <ul>
     *            <li>COMPLETION_NEW_ELEMENT -> Indicates the element should be fully resolved but it's parent element does not yet exist.</li>
     *            <li>COMPLETION_UPDATE_PARENT -> Indicates the element exists with a metadata set of resources and matching data.</li>
     *            <li>COMPLETION_UPDATE_PARENT_NO_TABLES -> Same as COMPLETION_UPDATE_PARENT but indicates not to resolve any tables in the element.</li>
     *            <li>COMPLETION_REMOVING_ITEMS -> Indicates completion is processed in a non-synchronized state remainders of the current model.</li>
     *            <li>COMPLETION_QUICK_REPORT -> Similar to update & no tables indicates minimal data resolution.</li>
     *            </ul>
     * @throws Throws
     *             the appropriate Exceptions
     */
    public abstract void complete(final int completionType, final List filteredElements) throws CitationReportException;


    protected boolean hasData(DataViewElement viewElement) {
        BusinessQuery bq = BaseReport.getBusinessQuery(viewElement);
        return bq != null && !bq.getResultItems().isEmpty();
    }          

    /**
     * This method is intended to provide information to determine if a data model has filtering defined or not
     * 
     * @return boolean True indicates that there are filters defined, otherwise False
     */
    public boolean hasFilters() {
        return DataUtils.hasFilters(this.getDataSelection());
    }

    /**
     * This method is intended to provide information to determine if a data model has sorting defined or not
     * 
     * @return boolean True indicates that there are sorts defined, otherwise False
     */
    public boolean hasSorts() {
        return DataUtils.hasSorts(this.getDataSelection());
    }

    /**
     * This method is intended to provide information to include or exclude percentage elements from participating in the extended metadata operation identified
     * as percentagesClusteredByCategory
     * 
     * <p>
     * This operational check is intended to support determining a degree of control over alignment of percentage and numeric data items.
     * </p>
     * 
     * @return boolean True indicates that the operation should be undertaken, otherwise False
     */
    public boolean hasPercentageItems() {
        return DataUtils.hasPercentageItems(this.getDataSelection());
    }

    /**
     * Returns true if this citation visual element prescribes conditional highlighting.
     * 
     * @return <code>True</code> if a condition is associated with this visual element, otherwise <code>False</code>.
     * 
     */
    public boolean hasConditionalHighlighting() {
        Condition condition = this.getCondition();
        return condition != null;
    }

    /**
     * <p>
     * This method is intended to supply information about whether the visual element has data (e.g. data items in the resultitem list) or not.
     * </p>
     * 
     * @return boolean True indicates that data exists, otherwise False.
     */
    public boolean hasData() {
        return this.hasData(this.getVisualElement());
    }

    /* (non-Javadoc)
     * @see com.ralnoro.apps.citation.model.rom2.CitationReportElement#setAlignment(java.lang.String)
     */
    public void setAlignment(String alignment) {
        String prevAlignment = this.getAlignment();
        GriddedConstraint gc = this.getGriddedConstraint();
        if (gc != null) {
            gc.setHalign(alignment);
            if (!CommonUtils.equalsConsiderNull(prevAlignment, alignment))
                this.noteChange(2);
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.apps.citation.model.rom2.CitationReportElement#getAlignment()
     */
    public String getAlignment() {
        String retval = null;
        GriddedConstraint gc = this.getGriddedConstraint();
        if (gc != null) {
            retval = gc.getHalign();
        }
        return retval;
    }

    /**
     * This method is intended to set the vertical alignment on the visual element
     * 
     * @param alignment
     *            value to be set for the visual element
     */
    public void setVerticalAlignment(String alignment) {
        String prevAlignment = this.getVerticalAlignment();
        GriddedConstraint gc = this.getGriddedConstraint();
        if (gc != null) {
            gc.setValign(alignment);
            if (!CommonUtils.equalsConsiderNull(prevAlignment, alignment))
                this.noteChange(2);
        }
    }

    /**
     * This method is intended to get the vertical alignment for the visual element
     * 
     * @return The vertical alignment for the visual element
     */
    public String getVerticalAlignment() {
        String retval = null;
        GriddedConstraint gc = this.getGriddedConstraint();
        if (gc != null) {
            retval = gc.getValign();
        }
        return retval;
    }

    /**
     * This method is intended to set the grid attributes for the element.
     * 
     * @param row
     *            The row in the grid able to host the element
     * @param col
     *            The column in the grid able to host the element
     * @param rowSpan
     *            The number of rows for the element to span
     * @param colSpan
     *            The number of columsn in the grid for this element to span
     */
    public void setGridAttributes(int row, int col, int rowSpan, int colSpan) {
        GriddedConstraint gc = this.getGriddedConstraint();
        if (gc == null) {
            gc = newAlignmentConstraint(row, col, rowSpan, colSpan, this.getSection().getAlignment());
            this.setGriddedConstraint(gc);
        } else {
            gc.setAttributes(row, col, rowSpan, colSpan);
        }
        this.noteChange(4);
    }

    /**
     * This method is intended to identify whether or not the backing data model whether it is OLAP or not.
     * 
     * @return boolean True indicates the backing data model is an OLAP cube technology
     */
    public boolean isOLAP() {
        boolean isOLAP = false;
        CitationSection section = getSection();
        if (section.getDataSelection() != null)
            isOLAP = section.getDataSelection().getInputStructure().isOLAP();

        return isOLAP;
    }

    /**
     * Returns the labels of the category items that can replace the given OLAP category item.
     */
    public List findOLAPSwitchCategoryCandidates(DataItemBean childItem) {
        SectionDataSelectionModel dataSelectionModel = this.getSection().getDataModel();
        BusinessModelResource bmr = dataSelectionModel.getBusinessModelResource();
        return (bmr instanceof Cube) ? findCubeSwitchCategoryCandidates((Cube)bmr, childItem) : findInfomapSwitchCategoryCandidates(childItem);
    }

    private List findInfomapSwitchCategoryCandidates(DataItemBean childItem) {
        List candidates= new ArrayList();
        if (!childItem.isCategory())
            return candidates;

        if (!childItem.isOLAP())
            return candidates;

        // now that we've established the element is on the OLAP axis
        // let's do something meaningful
        DataItemBean parentBean = DataUtils.findParentDataItemBean(getSection(), childItem);
        DataItem parentItemRef = parentBean.getDataItem();
        if ((parentItemRef instanceof DataItemReference) == false)
            return candidates;

        DataItemReference reference = (DataItemReference) parentItemRef;
        DataItem infoMapItem = reference.getBaseDataItem();
        if (infoMapItem == null)
            return candidates;

        // don't return anything from the original infomap
        // we have to scan the current infomap to find anything hit along a dimension
        BusinessModel bm = infoMapItem.getBusinessModel();
        if ((bm instanceof InformationMap) == false)
            return candidates;

        InformationMap infoMap = (InformationMap)bm;
        // user walkfor in general -- this is a low cost operation
        try {
            List infoMapItems = infoMap.getObjects(true, DataItem.class);
            String childDimension = this._getDimension(infoMapItem);
            int numItems = infoMapItems.size();
            for (int n = 0; n < numItems; ++n) {
                DataItem candidate = (DataItem)infoMapItems.get(n);

                if (candidate == infoMapItem) // take out the starting point 
                    continue;

                if (!DataItemWrapper.isCategory(candidate))
                    continue;

                String candidateDimention = this._getDimension(candidate); 

                // Dimension names are compared by value. When the child has no dimension, no
                // category item counts as a match.
                if (childDimension != null && childDimension.equals(candidateDimention))
                    candidates.add(candidate.getLabel());
            }
        } catch (MetadataException mde) {
            // A metadata failure partway through the scan discards any partial results and returns
            // an empty list.
            candidates= new ArrayList();
        }
        return candidates;                
    }
    
    private HashMap _candidateHashMap = null;

    private List findCubeSwitchCategoryCandidates(Cube cube, DataItemBean childItem) {
        List candidates = new ArrayList();
        this._candidateHashMap = new HashMap();
        String childDimension = _findDimensionNameInCubeParent(childItem);
        if (childDimension == null)
            return candidates;

        try {
            CitationTree dataSourceTree = CubeContentProvider.newDataSourceContentTree(cube, this.getSessionScopeManager());
            HashMap hashMap = dataSourceTree.getNodeMap();
            Collection members = hashMap.values();
            String childLabel = childItem.getLabel();
            for (Iterator it = members.iterator(); it.hasNext(); ) {
                Object obj = it.next();
                if (obj instanceof CubeComponentNode) {
                    // get the underlying CubeDataSelectionModel, find its CubeContentTree, get its nodeMap, match on the spot
                    final CubeComponentNode node = (CubeComponentNode) obj;
                    final String nodeType = node.getNodeType();
                    if (nodeType.startsWith("<measure"))
                        continue;
                    final int len = nodeType.length();
                    // Node types that do not start with "<measure" are taken to carry the
                    // dimension name between a fixed 19-character prefix and one closing
                    // character, so a shorter or differently shaped type string makes substring
                    // throw.
                    String dimension = nodeType.substring(19, len - 1);
                    if (!dimension.equals(childDimension))
                        continue;
                    final String nodeText = node.getNodeText();
                    String cubeText = myGetCubeText(node);
                    if (!childLabel.equals(nodeText)) {
                        candidates.add(nodeText);
                        _candidateHashMap.put(nodeText, cubeText);
                    }
                }
            }
        } catch (CitationIQException exp) {
            candidates = new ArrayList();
        }

        return candidates;
    }
    
    private String myGetCubeText(CubeComponentNode node) {
        final String exp = node.getNodeExpandedText();  // "[Geography].[City]"
        final int index = exp.indexOf("[", 1);
        final int len = exp.length();
        // Drops everything up to the second "[" and the final character, so "[Geography].[City]"
        // yields "City". An expanded text with no second "[" gives index -1, and the result then
        // keeps the leading "[".
        String cubeText = exp.substring(index + 1, len - 1);   // prefix with dim and postfix with "]"
        return cubeText;
    }

    private String _findDimensionNameInCubeParent(DataItemBean childItem) {
        SectionDataSelectionModel dataSelectionModel = this.getSection().getDataModel();
        BusinessModelResource bmr = dataSelectionModel.getBusinessModelResource();
        if ((bmr instanceof Cube) == false)
            return null;

        DataSelection ds = dataSelectionModel.getDataSelection();
        DataItemBean parentBean = DataUtils.findParentDataItemBean(getSection(), childItem);
        String dimensionName = DataUtils.getDimensionName(parentBean, ds); 
        return dimensionName;
    }

    /**
     * Replaces the parent of the given OLAP category item with the item labelled newItemLabel and updates the visual elements that used it.
     */
    public boolean switchOLAPCategory(DataItemBean childItem, String newItemLabel) {
        // Child locations are recorded before the parent swap, because the swap changes the
        // section data and the children can no longer be found by the old parent afterwards.
        DataItemBean parentBean = DataUtils.findParentDataItemBean(getSection(), childItem);
 
        // find the child items in figures
        List locations = this.findChildLocations(parentBean);

        // do the parent swap (throws exception, 
        // so use a try/catch block with a return of true) if successful
        if (!this.doParentSwap(parentBean, childItem, newItemLabel))
            return false;  
        // The section is marked changed only after a successful parent swap. If the swap fails,
        // the method returns false with nothing noted.
        this.getSection().noteChange(1);
        
        // do the child swap (throws no exception, so use a standard return)
        return this.doChildSwap(locations);
    }
    
    private List findChildLocations(DataItemBean parentBean) {
        List locationList = new ArrayList();
        final CitationSection section = this.getSection();
        int numVisualElements = section.getVisualElementCount(); 
        for (int n = 0; n < numVisualElements; ++n) {
            final CitationVisualElement ve = section.getVisualElement(n);
            final DataItemBean veChildItem = DataUtils.findChildItem(parentBean, ve);
            if (veChildItem == null) {
                // A null entry is added for each element that has no location, so index n in the
                // returned list always matches visual element n in the section. doChildSwap
                // depends on this alignment.
                locationList.add(null);
                continue;
            }

            String role = null;
            int index = 0;
            if (ve instanceof CitationGraph) {
                final CitationGraph graph = (CitationGraph) ve;
                final GraphDataSettings data = graph.getDataSettings();
                if (data.getHiddenItems().contains(veChildItem)) {
                    locationList.add(null);
                    continue;
                }
                if (veChildItem == data.getCategory()) {
                    role = "category";
                } else if (veChildItem == data.getSubgroup()) {
                    role = "subgroup";
                } else {
                    List horizontal = data.getHorizontalMatrix();
                    int hIndex = horizontal == null ? -1 : horizontal.indexOf(veChildItem);
                    if (hIndex >= 0) {
                        role = "horizontal";
                        index = hIndex;
                    } else {
                        List vertical = data.getVerticalMatrix();
                        int vIndex = vertical == null ? -1 : vertical.indexOf(veChildItem);
                        if (vIndex >= 0) {
                            role = "vertical";
                            index = vIndex;
                        } else {
                            locationList.add(null);
                            continue;
                        }
                    }
                }
                Location loc = new Location(ve, role, index);  
                locationList.add(loc);
            } else if (ve instanceof CitationTile) {
                final CitationTile tile = (CitationTile) ve;
                final TileDataSettings data = tile.getDataSettings();
                List cats = data.getCategories();
                int catIndex = cats.indexOf(veChildItem);
                if (catIndex >= 0) {
                    Location loc = new Location(ve, "cats", catIndex);  // only tiles are allowed this "extra description" value
                    locationList.add(loc);
                } else {
                    locationList.add(null);  // wrs doesn't handle staches
                }
                continue;
            } else if (ve instanceof CitationGeomap) {
                final CitationGeomap geomap = (CitationGeomap) ve;
                final GeomapDataSettings data = geomap.getDataSettings();
                DataItemBean cat = data.getCategory();
                if (cat != null && cat == veChildItem) {
                    Location loc = new Location(ve, "cat", 0);  // only maps have category values
                    locationList.add(loc);
                } else {
                    locationList.add(null);
                }
            } else if (ve instanceof CitationTable) {
                final CitationTable table = (CitationTable) ve;
                final TableDataRequest data = table.newPresentValueDataRequest();
                List cols = data.getColumnItems();
                int colIndex = cols.indexOf(veChildItem);
                if (colIndex >= 0) {
                    role = "column";
                    index = colIndex;
                } else {
                    List rows = data.getRowItems();
                    int rowIndex = rows.indexOf(veChildItem);
                    if (rowIndex >= 0) {
                        role = "row";
                        index = rowIndex;
                    } else {
                        locationList.add(null);
                        continue;
                    }
                }
                Location loc = new Location(ve, role, index);
                locationList.add(loc);
            } else {
                locationList.add(null);
            }
        }
        
        return locationList;
    }

    class Location {
        public CitationVisualElement ve;
        public String role;
        public int index;
        Location(CitationVisualElement v, String r, int n) {
            ve = v; role = r; index = n;
        }
    }
    
    private boolean doParentSwap(DataItemBean parentBean, DataItemBean childItem, String newItemLabel) {
        HashMap candidateHashMap = null;
        final CitationSection section = this.getSection();
        String oldItemLabel = childItem.getLabel();
        DataItem newParentItem = this.findParentItem(newItemLabel, childItem);
        BusinessModel bm = newParentItem.getBusinessModel();
        String newItemMapID = null;
        if (bm instanceof InformationMap) {
            String id = newParentItem.getIntraModelID();
            newItemMapID = "root." + id;
        } else {
            SectionDataSelectionModel dataSelectionModel = this.getSection().getDataModel();
            BusinessModelResource bmr = dataSelectionModel.getBusinessModelResource();
            // Called only to refill _candidateHashMap with the label-to-cube-text pairs for the
            // cube. Its returned list is discarded, and the map is read back on the next line.
            this.findCubeSwitchCategoryCandidates((Cube)bmr, childItem);
            candidateHashMap = this._candidateHashMap;
        }

        final BuilderSelectDataDialogFormBean formBean = new BuilderSelectDataDialogFormBean();

        try {
            formBean.reset(null, null);
            formBean.initialize(section, this.getSessionScopeManager());
            
            final int numParentBeans = formBean.getSelectedDataItemCount();
            final String[] mapItemIds = new String[numParentBeans];           // selected mapIds for this vis el
            final String[] displayNames = new String[numParentBeans];      // selected display names for this vis el
            final String[] resultItemIds = new String[numParentBeans];      // selected result item IDs (ignored for this call)

            // get the saved old stuff, or at least the new item, if it exists
            // otherwise the new item is the veParent, whose infoMapId was computed previously: newItemMapID
            String[] savedSelectedMapItemIds = formBean.getSelectedMapItemIds();  // for use in finding mapId's
            String[] savedSelectedDataItemDisplayNames = formBean.getSelectedDataItemDisplayNames(); // for use in finding display names
            String[] savedSelectedResultItemIds =  formBean.getSelectedResultItemIds();  // for use in finding result item IDs
            // the formBean get for the custom expressions results in lists within lists of strings
            String[]savedCustomExpressionNames = formBean.getUserEnteredExpressionNames(); // for use in finding names
            String[]savedCustomExpressionIds = formBean.getUserEnteredExpressionIds();  // for use in finding IDs
            String[]savedCustomExpressions = formBean.getUserEnteredExpressions();  // for use in finding expressions

            for (int n = 0; n < numParentBeans; ++n) {
                final DataItemBean candidateParentBean = formBean.getSelectedDataItem(n);
                String parentBeanLabel = candidateParentBean.getLabel();
                // Only the selected item whose label equals the child's old label is swapped out.
                // Every other position reuses the saved form values at the same index, so the
                // saved arrays must be at least numParentBeans long.
                if (parentBeanLabel.equals(oldItemLabel)) {
                    if (newItemMapID == null) {
                        String dimensionName = this._findDimensionNameInCubeParent(candidateParentBean);
                        // Have to find mapId on the basis of dimension   candidateHashMap maps newItemLabel -> cubeText
                        String cubeName = (String) candidateHashMap.get(newItemLabel);
                        // Builds a cube member id in the form "[dimension].[cubeText]". For
                        // example, dimension "Geography" with cube text "City" gives
                        // "[Geography].[City]".
                        newItemMapID = "[" + dimensionName + "].[" + cubeName + "]";
                    }
                    mapItemIds[n] = newItemMapID;
                    displayNames[n] = newItemLabel;
                    resultItemIds[n] = "";  // ignored for this call to setSelected DataItemParams
                } else {
                    mapItemIds[n] = savedSelectedMapItemIds[n];
                    displayNames[n] = savedSelectedDataItemDisplayNames[n];
                    resultItemIds[n] = savedSelectedResultItemIds[n];
                }
            }
            // The form is reset before the new selections are set, so that none of the state
            // loaded by initialize is carried into the commit.
            formBean.reset(null, null);
            formBean.setCompleteVisualElementsChecked(false); // do NOT complete the section yet!
            formBean.setSelectedMapItemIds(mapItemIds);
            formBean.setSelectedDataItemDisplayNames(displayNames);
            formBean.setSelectedResultItemIds(resultItemIds);
            formBean.setUserEnteredExpressionNames(savedCustomExpressionNames);
            formBean.setUserEnteredExpressionIds(savedCustomExpressionIds);
            formBean.setUserEnteredExpressions(savedCustomExpressions);

            formBean.doNotComplete(); // piggyback it onto commit
            
            try {
                formBean.commit();
                return true;
            } catch (CitationReportException cre) {
                return false;
            }

        } catch (DataSelectionException dse) {
            return false;
        } catch (CitationIQException ciqe) {
            return false;
        }
    }

    private DataItem findParentItem(String targetLabel, DataItemBean childItem) {
        
        if (!childItem.isCategory())
            return null;
        
        DataItemBean parentBean = DataUtils.findParentDataItemBean(this.getSection(), childItem);
        DataItem parentItemRef = parentBean.getDataItem();
        if ((parentItemRef instanceof DataItemReference) == false)
            return parentItemRef;

        DataItemReference reference = (DataItemReference) parentItemRef;
        DataItem parentItem = reference.getBaseDataItem();

        // don't return anything from the original infomap
        // we have to scan the current infomap to find anything hit along a dimension
        BusinessModel bm = parentItem.getBusinessModel();
        if ((bm instanceof InformationMap) == false)
            return parentItem;

        InformationMap infoMap = (InformationMap) bm;
        // user walkfor in general -- this is a low cost operation
        List infoMapItems = infoMap.getObjects(true, DataItem.class);
        int numItems = infoMapItems.size();
        for (int n = 0; n < numItems; ++n) {
            final DataItem candidate = (DataItem)infoMapItems.get(n);
            String label = candidate.getLabel();
            if (label.equals(targetLabel)) {
                return candidate;
            }
        }
        return null;
    }

    private boolean doChildSwap(List locations) {
        boolean ret = true;
        final CitationSection section = this.getSection();
        int numVisualElements = section.getVisualElementCount(); 
        for (int n = 0; n < numVisualElements; ++n) {
            final Location loc = (Location) locations.get(n);
            if (loc == null)
                continue;
            
            String role = loc.role;
            int index = loc.index;
            final CitationVisualElement ve = section.getVisualElement(n);
            if (ve instanceof CitationGraph) {
                final CitationGraph graph = (CitationGraph) ve;
                final GraphDataSettings data = graph.getDataSettings();
                List hidden = data.getHiddenItems();
                int len = hidden.size();
                if (len < 1) {
                    ret = false;
                    continue;
                }

                // The last hidden item is taken to be the new child that the parent swap added. If
                // the parent swap left the hidden list empty, this element is marked failed.
                final DataItemBean newChildItem = (DataItemBean)hidden.get(len - 1); // this is just a WAG...
                if (loc.ve != ve) {
                    ret = false;
                    continue;
                }
                
                // Roles are compared with ==. This works only because findChildLocations assigns
                // the same string literals, and literals are interned.
                if (role == "category") {
                    data.setCategory(newChildItem);
                } else if (role == "subgroup") {
                    data.setSubgroup(newChildItem);
                } else if (role == "horizontal") {
                    List horizontal = data.getHorizontalMatrix();
                    horizontal = addToListAtPosition(horizontal, newChildItem, index);
                    data.setHorizontalMatrix(horizontal);
                } else if (role == "vertical"){
                    List vertical = data.getVerticalMatrix();
                    vertical = addToListAtPosition(vertical, newChildItem, index);
                    data.setVerticalMatrix(vertical);
                } else {
                    ret = false;
                    continue;
                }
                hidden.remove(newChildItem);
                try {
                    graph.updateGraphData(data);
                } catch (CitationReportException ex) {
                    ret = false;
                    continue;
                }
                
            } else if (ve instanceof CitationTile) {
                final CitationTile tile = (CitationTile) ve;
                final TileDataSettings data = tile.getDataSettings();
                List hidden = data.getHiddenItems();
                int len = hidden.size();
                if (len < 1) {
                    ret = false;
                    continue;
                }

                final DataItemBean newChildItem = (DataItemBean)hidden.get(len - 1); // take last item on list
                List cats = data.getCategories();
                if (cats == null)
                    cats = new ArrayList();
                // Inserts at the recorded index. That index came from the category list before the
                // swap, so a list that has since become shorter makes add throw
                // IndexOutOfBoundsException.
                cats.add(index, newChildItem);
                data.setCategories(cats);
                hidden.remove(newChildItem);
                try {
                    tile.updateTileData(data);
                } catch (CitationReportException exp) {
                    ret = false;
                }
                continue;
                
            } else if (ve instanceof CitationGeomap) {
                final CitationGeomap geomap = (CitationGeomap) ve;
                final GeomapDataSettings data = geomap.getDataSettings();
                List hidden = data.getHiddenItems();
                int len = hidden.size();
                if (len < 1) {
                    ret = false;
                    continue;
                }

                final DataItemBean newChildItem = (DataItemBean)hidden.get(len - 1); // take last item on list
                data.setCategory(newChildItem);
                hidden.remove(newChildItem);
                try {
                    geomap.updateGeomapData(data);
                } catch (CitationReportException exp) {
                    ret = false;
                }
                continue;
                
            } else if (ve instanceof CitationTable) {
                final CitationTable table = (CitationTable) ve;
                final TableDataRequest data = table.newPresentValueDataRequest();
                List hidden = data.getHiddenItems();
                int len = hidden.size();
                if (len < 1) {
                    ret = false;
                    continue;
                }
                final DataItemBean newChildItem = (DataItemBean)hidden.get(len - 1); // take last item on list
                if (role == "column") {
                    List cols = data.getColumnItems();
                    cols.add(index, newChildItem);
                } else if (role == "row") {
                    List rows = data.getRowItems();
                    rows.add(index, newChildItem);
                } else {
                    ret = false;
                    continue;
                }
                hidden.remove(newChildItem);
                try {
                    // Failures to update a table are swallowed and do not set ret to false, unlike
                    // the graph, tile and geomap branches.
                    table.updateTable(data);
                } catch (CitationReportException exp) {
                    // table update failures do not affect the result
                }
                continue;
            }
        }
        return ret;
    }

    private List addToListAtPosition(List oldList, Object newItem, int index) {
        if (oldList == null)
            oldList = new ArrayList();
        oldList.add(index, newItem);
        return oldList;
    }

        
    private String _getDimension(DataItem di) throws com.ralnoro.iquery.metadata.MetadataException {
        ExpressionInterface exp = di.getExpression();
        if (exp instanceof  Hierarchy) {
            final Hierarchy hier = (Hierarchy) exp;
            String dim = hier.getDimensionName();  // schema-known responsibility
            return dim;
        }
        return null;
    }

    /**
     * This method is intended to provide information to determine if a DataItem is being used / referenced by the data contract
     * 
     * @param dataItem
     *            The object to be checked as being in use
     * 
     * @return True indicates that the data item is being used, otherwise False
     */
    public boolean isDataItemInUse(DataItemBean dataItem) {
        boolean isInUse = false;

        DataItemBean[] resultItems = this.getResultSetDataItems();

        for (int i = resultItems.length - 1; i >= 0; i--) {
            // Matches either the same bean or an item that indirectly references it.
            if (resultItems[i] == dataItem || resultItems[i].isIndirectReferenceTo(dataItem)) {
                isInUse = true;
                break;
            }
        }

        return isInUse;
    }

    /**
     * This method is intended to provide information to determine if a DataItem for the parent is within the result set
     * 
     * @param parentDIB
     *            The object to be checked as being in the result set
     * @return True indicates that the data item is being used, otherwise False
     */
    public boolean isParentDataItemVisible(DataItemBean parentDIB) {
        boolean isInResults = false;

        DataItemBean[] resultItems = this.getResultSetDataItems();
        for (int i = resultItems.length - 1; i >= 0; i--) {
            if (resultItems[i].isIndirectReferenceTo(parentDIB) && isVisible(resultItems[i])) {
                // we can get here if there is mixed parent / children usage so we are checking specifically for parent visibility
                isInResults = true;
                break;
            }
        }

        return isInResults;
    }

    /**
     * This method is intended to determine if a data item is a reference to a group break item.
     * 
     * @param referenceCandidate
     *            The data item <code>DataItemBean</code>to be tested.
     * @param viewElement
     *            The view element that contains the targeted visual element. This may be different from the visual element itself if it has been transformed
     *            by the output engine.
     * 
     * @return <code>True</code> indicates that the reference candidate is for a group break item, otherwise <code>False</code>.
     */
    public static boolean isReferenceToGroupBreakItem(DataItem referenceCandidate, ViewElement viewElement) {
        Section containingSection = null;
        ReportElement currentReportElement = viewElement;
        while (currentReportElement != null) {
            // The search stops at the first real Section ancestor and skips by-group sections,
            // because group-break items are defined on the containing section.
            if ((currentReportElement instanceof Section) && !(currentReportElement instanceof ByGroupSection)) {
                containingSection = (Section) currentReportElement;
                break;
            }
            currentReportElement = currentReportElement.getParent();
        }
        if (containingSection == null)
            return false;

        try {
            DataItem[] bgDis = CitationByGroups.getByGroupDataItems(containingSection);
            int bgDiCount = bgDis.length;
            for (int i = 0; i < bgDiCount; i++) {
                DataItem bgDataItem = bgDis[i];
                if (DataUtils.isIndirectReferenceTo(referenceCandidate, bgDataItem))
                    return true;
            }
        } catch (CitationReportException cre) {
            return false;
        }

        return false;
    }

    /**
     * This method is intended to determine if a data item is a reference to a group break item.
     * 
     * @param groupBreakReferenceCandidate
     *            The data item <code>DataItemBean</code>to be tested.
     * 
     * @return <code>True</code> indicates that the reference candidate is for a group break item, otherwise <code>False</code>.
     */
    public boolean isReferenceToGroupBreakItem(DataItemBean groupBreakReferenceCandidate) {
        if (groupBreakReferenceCandidate == null)
            return false;

        CitationSection section = this.getSection();
        CitationByGroups byGrps = section.getCitationByGroups();
        CitationByGroup byGroup;
        for (int i = byGrps.getByGroupCount() - 1; i >= 0; i--) {
            byGroup = byGrps.getCitationByGroup(i);
            if (byGroup.isReferencedBy(groupBreakReferenceCandidate))
                return true;
        }

        return false;
    }

    /**
     * This method is intended to hide all group break items that are currently represented in this visual elements data model.
     * 
     * @throws CitationReportException
     *             Thrown in the case exposed elements cannot be processed.
     */
    public abstract void hideGroupBreakItems() throws CitationReportException;

    /**
     * This method is intended to process changes in data that occur when a Citation section is synchronized.
     */
    protected void processSynchronizedDataChange() {
        AbstractDataSelectionModel dataModel = this.getDataModel();

        // Record the change so external listeners get notifications.
        if (dataModel != null)
            this.noteChange(0);
    }

    /*
     * @see com.ralnoro.apps.citation.model.rom2.CitationReportElement#removeFromReport()
     */
    protected void removeFromReport() {
        super.removeFromReport();
        removeScheme();
        removeActions();
        try {
            this.removeExceptionHighlighting();
        } catch (CitationReportException crExc) {
            getLog().log(40000, crExc);
        }
        this.purgeData();
    }

    public void removeActions() {
        Collection ca = ActionHelper.getAllActions(this.getVisualElement(), false);
        AbstractAction[] actions = (AbstractAction[])ca.toArray(new AbstractAction[ca.size()]);
        for(int i = 0; i < actions.length; i++)
            ActionHelper.deleteAction(getROM(), actions[i]);
    }

    /**
     * This method is intended to remove by group references. The candidate list of data item beans is scanned and any that are found to referencing a group
     * break item columns are excluded from the returned value.
     * 
     * @param dataItemBeans
     *            The data items from which entries are to be removed/extracted.
     * 
     * @return zero or more entries removed from the set of data items to consider. Guarenteed to have no null values.
     */
    protected List removeByGroupReferences(List dataItemBeans) {
        List removed = new ArrayList();
        if (dataItemBeans == null)
            return removed;

        int len = dataItemBeans.size();
        DataItemBean bean;
        // Iterates backwards so that removing entries does not shift the indexes still to be
        // visited.
        for (int n = len - 1; n >= 0; n--) {
            bean = (DataItemBean) dataItemBeans.get(n);
            if (this.isReferenceToGroupBreakItem(bean)) {
                removed.add(bean);
                dataItemBeans.remove(n);
            }
        }
        return removed;
    }

    /**
     * This method is intended to return the set of data items form the candidate set that reference by group items.
     * 
     * @param dataItemBeans
     *            The data items to be tested
     * 
     * @return <code>List</code> of the dataItemBeans that referenced by group columns.
     */
    protected List getByGroupReferences(Collection dataItemBeans) {
        if (dataItemBeans == null)
            return new ArrayList(0);
        List outList = new ArrayList(dataItemBeans.size());
        DataItemBean dib;
        for (Iterator dibItor = dataItemBeans.iterator(); dibItor.hasNext();) {
            dib = (DataItemBean) dibItor.next();
            if (this.isReferenceToGroupBreakItem(dib)) {
                outList.add(dib);
            }
        }
        return outList;
    }

    /**
     * This method is intended to return if the element is allowed to have an empty model.
     * 
     * @return <code>True</code> indicates the method is allowed to exist without any metadata to support it, otherwise <code>False</code>.
     */
    public boolean isEmptyDataAllowed() {
        return this._isEmptyDataAllowed;
    }

    /**
     * Returns the property value of the specified property of the specified view element's inline style.
     * 
     * @param viewElement
     *            The viewElement, the inline style of which holds the property value to return
     * 
     * @param propertyName
     *            The name of the inline style attribute of the view element, the value of which we want to return
     * 
     * @return The requested inline property value, or null if no inline property value found
     */
    protected static String getInlineStyleProperty(ViewElement viewElement, String propertyName) {
        Style inlineStyle = viewElement.getInlineStyle();
        return inlineStyle == null ? null : inlineStyle.getProperty(propertyName);
    }

    /**
     * Returns the property value of the specified property of this visual element's inline style.
     * 
     * @param propertyName
     *            The name of the inline style attribute of the view element, the value of which we want to return
     * 
     * @return The requested inline property value, or null if no inline property value found
     */
    protected String getInlineStyleProperty(String propertyName) {
        return getInlineStyleProperty(this.getVisualElement(), propertyName);
    }

    /**
     * Tests if the width of the visual element is set or not
     * 
     * @return True if the width is set in the inline style
     */
    public boolean isWidthSet() {
        return this.getInlineStyleProperty("width") != null;
    }

    public int getWidth() {
        return getSizeAttribute(this.getVisualElement(), "width");
    }

    /**
     * Strips off the units of measure of the size-attribute string value argument and returns its result.
     * 
     * @param sizeAttributeValueStr
     *            The size-attribute string value from which to strip the units of measure
     * 
     * @return the integer string portion of sizeAttributeValueStr
     */
    private static String _stripSizeUnits(String sizeAttributeValueStr) {
        return _stripSizeUnits(sizeAttributeValueStr, _getSizeUnits(sizeAttributeValueStr));
    }

    /**
     * Returns any returning units of measure of the size-attribute string value argument.
     * 
     * @param sizeAttributeValueStr
     *            The size-attribute string value from which to return units of measure
     * 
     * @return the units of measure of the sizeAttributeValueStr size-attribute argument
     */
    private static String _getSizeUnits(String sizeAttributeValueStr) {
        // "px" is checked before "em". A value such as "10abc" has no known unit and is left for
        // parseInt to reject, which gives -1.
        if (sizeAttributeValueStr.endsWith(STYLE_SIZE_UNITS_PIXELS))
            return STYLE_SIZE_UNITS_PIXELS;
        else if (sizeAttributeValueStr.endsWith(STYLE_SIZE_UNITS_EM))
            return STYLE_SIZE_UNITS_EM;
        return "";
    }

    /**
     * Strips off the units of measure of the size-attribute string value argument and returns its result.
     * 
     * @param sizeAttributeValueStr
     *            The size-attribute string value from which to strip the units of measure
     * @param unitsSpecifier
     *            units specifier string value that sizeAttributeValueStr argument has at its end
     * 
     * @return the integer string portion of sizeAttributeValueStr
     */
    private static String _stripSizeUnits(String sizeAttributeValueStr, String unitsSpecifier) {
        // Removes the unit suffix by its length. For example, "120px" becomes "120", and a value
        // with no known unit is returned unchanged.
        return sizeAttributeValueStr.substring(0, sizeAttributeValueStr.length() - unitsSpecifier.length());
    }

    /**
     * Sets the width in pixels of the visual element
     * 
     * @param w
     *            The width in pixels to set
     */
    public void setWidth(int w) {
        this.setWidth(w, STYLE_SIZE_UNITS_PIXELS);
    }

    /**
     * Sets the width of the visual element with the specified units of measurement.
     * 
     * @param w
     *            The width to set
     * @param unitsOfMeasure
     *            The units of measurement in which the width is measured
     */
    public void setWidth(int w, String unitsOfMeasure) {
        int prevWidth = getSizeAttribute(this.getVisualElement(), "width");
        String prevUnits = getSizeAttributeUnits(this.getVisualElement(), "width");
        // Writes and notes a change only when the value or the unit differs from the current one.
        // A missing width reads as -1 with unit "".
        if (w != prevWidth || !unitsOfMeasure.equals(prevUnits)) {
            setSizeAttribute(this.getVisualElement(), "width", w, unitsOfMeasure);
            this.noteChange(2);
        }
    }

    /**
     * Returns the requested size attribute of the visual element from its view-element's style
     * 
     * @param viewElement
     *            The view element to query
     * @param sizeAttributeId
     *            The style attribute id of the size attribute of interest
     * 
     * @return The size attribute of interest, or -1 if it is not set or cannot be parsed
     */
    public static int getSizeAttribute(ViewElement viewElement, String sizeAttributeId) {
        String sizeAttributeValueStr = getInlineStyleProperty(viewElement, sizeAttributeId);
        if (sizeAttributeValueStr == null)
            return -1;
        try {
            // Discard any units (e.g. "px") before parsing the value
            sizeAttributeValueStr = _stripSizeUnits(sizeAttributeValueStr);
            return Integer.parseInt(sizeAttributeValueStr.trim());
        } catch (NumberFormatException parseExc) {
            return -1;
        }
    }

    /**
     * Returns the units of measurement of the requested size attribute string value of the visual element from its view-element's style
     * 
     * @param visualElement
     *            The visual element to query
     * @param sizeAttributeId
     *            The style attribute id of the size attribute of interest
     * 
     * @return The units of measurement of the requested size attribute string value of the specified visual element
     */
    protected static String getSizeAttributeUnits(VisualElement visualElement, String sizeAttributeId) {
        String sizeAttributeValueStr = getInlineStyleProperty(visualElement, sizeAttributeId);
        if (sizeAttributeValueStr == null)
            return "";
        return _getSizeUnits(sizeAttributeValueStr);
    }

    /**
     * Sets the requested size attribute of the visual element with the specified units of measurement.
     * 
     * @param visualElement The visual element to update
     * @param sizeAttributeId The size attribute style attribute Id to set
     * @param sizeAttributeMeasurement The size attribute value to set; a negative value removes the attribute
     * @param unitsOfMeasure The units of measure to set
     */
    protected static void setSizeAttribute(VisualElement visualElement, String sizeAttributeId, int sizeAttributeMeasurement,
            String unitsOfMeasure) {
        // A negative measurement removes the property. Together with getSizeAttribute returning
        // -1, this means setting -1 clears the size.
        if (sizeAttributeMeasurement < 0)
            visualElement.getInlineStyle().removeProperty(sizeAttributeId);
        else {
            StringBuffer sizePropValueStr = new StringBuffer(5);
            sizePropValueStr.append(Integer.toString(sizeAttributeMeasurement)).append(unitsOfMeasure);
            visualElement.getInlineStyle().putProperty(sizeAttributeId, sizePropValueStr.toString());
        }
    }

    /**
     * Tests if the height of the visual element is set or not
     * 
     * @return True if the height is set in the inline style
     */
    public boolean isHeightSet() {
        return this.getInlineStyleProperty("height") != null;
    }

    public int getHeight() {
        return getSizeAttribute(this.getVisualElement(), "height");
    }

    /**
     * Sets the height in pixels of the visual element
     * 
     * @param h
     *            The height in pixels to set
     */
    public void setHeight(int h) {
        this.setHeight(h, STYLE_SIZE_UNITS_PIXELS);
    }

    /**
     * Sets the height of the visual element with the specified units of measurement.
     * 
     * @param h
     *            The height to set
     * @param unitsOfMeasure
     *            The units of measurement in which the height is measured
     */
    public void setHeight(int h, String unitsOfMeasure) {
        int prevHeight = getSizeAttribute(this.getVisualElement(), "height");
        String prevUnits = getSizeAttributeUnits(this.getVisualElement(), "height");
        if (h != prevHeight || !unitsOfMeasure.equals(prevUnits)) {
            setSizeAttribute(this.getVisualElement(), "height", h, unitsOfMeasure);
            this.noteChange(2);
        }
    }

    /**
     * This method is intended to return if the visual element has sorting defined or not.
     * 
     * @return <code>True</code> indicates there are visual element sorts, otherwise <code>False</code>.
     */
    public boolean hasSomeSorting() {
        DataSelection ds = this.getDataSelection();
        return ds == null ? false : DataUtils.hasSorts(this.getDataSelection());
    }

    /**
     * This method is intended to remove all sort definitions from the visual elements data selection.
     * 
     * @throws CitationReportException
     *             Thrown in the case sort removal cannot be accomplished.
     */
    public boolean removeAllSorting() throws CitationReportException {
        boolean retval = false;
        DataSelection ds = this.getDataSelection();
        if (ds != null) {
            try {
                retval = DataUtils.purgeSorts(ds);
            } catch (DataSelectionException dse) {
                throw new CitationReportException(dse, dse.getLocalizedMessage());
            }
        }
        return retval;
    }

    /**
     * This method is intended to return the list of synch item replacements for the set of items that need to be swapped out.
     * 
     * @param itemsToReplace
     *            The items that are to be swapped (if the references exist in the set).
     * @param synchCandidates
     *            The set of candidate result items references local to the synch domain.
     * 
     * @return <code>List</code> of DataItems that are replacements for those being swapped (null values indicate an equivalent without an associated replacement).
     */
    protected List getSynchReplacements(List itemsToReplace, DataItemBean[] synchCandidates) {
        List newSettings = new ArrayList(itemsToReplace.size());
        DataItemBean oldItem;
        for (Iterator itrItor = itemsToReplace.iterator(); itrItor.hasNext();) {
            oldItem = (DataItemBean) itrItor.next();
            DataItemBean syncItem = getSynchReplacement(synchCandidates, oldItem);
            newSettings.add(syncItem);
        }
        return newSettings;
    }

    /**
     * This method is intended to return the replacement item for the identified item to synchronize.
     * 
     * @param synchCandidates
     *            The set of candidate result items references local to the synch domain.
     * @param itemsToSynch
     *            The items for which a suitable replacement needs to be identified.
     * 
     * @return <code>DataItemBean</code> that are replacements for the one identified (null value indicate an equivalent without an associated replacement).
     */
    protected DataItemBean getSynchReplacement(DataItemBean[] synchCandidates, DataItemBean itemsToSynch) {
        if (itemsToSynch.getDataItem() instanceof DataItemReference) {
            DataItemReference oldReference = (DataItemReference) itemsToSynch.getDataItem();
            DataItem referredToItem = oldReference.getBaseDataItem();
            DataItemBean newRSDib = DataUtils.findDataItemBean(synchCandidates, referredToItem);
            if (newRSDib != null) {
                return newRSDib;
            }
        }
        return null;
    }

    /**
     * This method is intended to return the list of unsynch item replacements for the set of items that need to be swapped out.
     * 
     * @param itemsToReplace
     *            The items that are to be swapped (if the references exist in the set).
     * @param unsynchCandidates
     *            The set of candidate result items references local to the now removed synch domain.
     * 
     * @return <code>List</code> of DataItems that are replacements for those being swapped (null values indicate an equivalent without an associated replacement).
     */
    protected List getUnsynchReplacements(List itemsToReplace, DataItemBean[] unsynchCandidates) {
        List newSettings = new ArrayList(itemsToReplace.size());
        DataItemBean oldItem;
        for (Iterator itrItor = itemsToReplace.iterator(); itrItor.hasNext();) {
            oldItem = (DataItemBean) itrItor.next();
            DataItemBean syncItem = getUnsynchReplacement(unsynchCandidates, oldItem);
            newSettings.add(syncItem);
        }
        return newSettings;
    }

    /**
     * This method is intended to return the replacement item for the identified item to synchronize.
     * 
     * @param unsynchCandidates
     *            The set of candidate result items references local to the now removed synch domain.
     * @param itemToUnsynch
     *            The item for which a suitable replacement needs to be identified.
     * 
     * @return <code>DataItemBean</code> that is replacements for the one identified (null value indicates an equivalent without an associated replacement).
     */
    protected DataItemBean getUnsynchReplacement(DataItemBean[] unsynchCandidates, DataItemBean itemToUnsynch) {
        if (itemToUnsynch.getDataItem() instanceof DataItemReference) {
            DataItemReference oldReference = (DataItemReference) itemToUnsynch.getDataItem();
            DataItemReference newCandidateRef;
            DataItemBean newCandidate;
            for (int i = unsynchCandidates.length - 1; i >= 0; i--) {
                newCandidate = unsynchCandidates[i];
                if (newCandidate.getDataItem() instanceof DataItemReference) {
                    newCandidateRef = (DataItemReference) newCandidate.getDataItem();
                    // Candidates match when both references point to the very same base data item.
                    if (newCandidateRef.getBaseDataItem() == oldReference.getBaseDataItem()) {
                        return newCandidate;
                    }
                }
            }
        }
        return null;
    }

    private ViewElementDataSelectionModel _dataModel = null;

    private boolean ignore_queryDefinitionChangeEvent = false;

    /**
     * Handles change events
     * 
     * @param e
     *            the <code>PropertyChangeEvent</code>
     */
    public void propertyChange(final PropertyChangeEvent e) {
        AbstractDataSelectionModel dataModel = this.getDataModel();
        // There is a data model behind the data model change events (due to object assimilation).
        if (e.getSource() == dataModel) {
            String propertyName = e.getPropertyName();
            // Suppression begins when the total-label event arrives. The next
            // query-definition-changed event is then swallowed, while any other event clears the
            // flag and is processed normally.
            if ("The total label of result items has changed".equals(propertyName)) {
                // Simple calculations have the potential to generate three 'change' events
                // 1) query definition update (total mode and total label)
                // 2) The total mode for a measure result item has changed.
                // 3) The total label of result items has changed
                // Therefore, we need to suppress the inversion event on all those events.
                this.ignore_queryDefinitionChangeEvent = true;
            } else if (ignore_queryDefinitionChangeEvent && "The query's definition has changed and may cause different resultset results since prior to the definition change.".equals(propertyName)) {
                // Suppress the expected query definition change event.
                ignore_queryDefinitionChangeEvent = false;
                // Returning here skips noteChange for the definition change that is expected after
                // a total-label update, so that only one change notification is recorded.
                return;
            } else {
                if (ignore_queryDefinitionChangeEvent) {
                    // Simple calculation property change never occurred.
                    this.ignore_queryDefinitionChangeEvent = false;
                }
                this.noteChange(0);
                // This property change event is issued by DataSelection in response to an
                // underlying BusinessModelResource (i.e. Cube or InfoMap) changing itself.
                if ("An object referenced by the BusinessQuery has changed".equals(propertyName))
                    this.noteChange(2);
            }
        }
    }

    /**
     * This helper method returns the text value of a citation table header, if available
     * 
     * @param richTextElements
     *            List containing objects with the rich text values of a citation table header
     * @return Rich Text header as plain string
     */
    public static String getTextFromRichTextElements(List richTextElements) {
        if (richTextElements != null && richTextElements.size() >= 1) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < richTextElements.size(); ++i) {
                if (richTextElements.get(i) instanceof StringData) {
                    sb.append(((StringData) richTextElements.get(i)).getText());
                }
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * This method should be overridden by the citation element that supports response to embedded actions.
     * 
     * @return boolean True if the citation element supports passing prompt values without requiring the parameter being referenced on the visual element
     */
    public boolean isHiddenValueParameterPassingSupported() {
        return true;
    }

    /**
     * This method is intended to keep prompts in sync with the columns and hidden columns in the citation table. Otherwise, the prompt page will report errors
     * complaining that column could not be found when the user attempts to go from the visual elements to the prompts pane.
     * 
     * @param dataRequest
     *            the item request from the table
     * @param action
     *            the action containing the parameters
     */
    protected void syncPromptMapping(DataRequest dataRequest, ViewElementDataSelectionModel dataModel, AbstractAction action) {
        if (dataRequest == null || dataModel == null || action == null)
            return;

        // Parameters are removed for result-set items that are not in the request's result items.
        // Hidden items are added to the removal list only when the element cannot pass hidden
        // values.
        List dataItemRemovalCandidates = ListFactory.newList(Arrays.asList(dataModel.getResultSetDataItems()));
        dataItemRemovalCandidates.removeAll(dataRequest.getResultItems());

        // sync removal of hidden columns because some elements do not support passing hidden values
        if (!isHiddenValueParameterPassingSupported())
            dataItemRemovalCandidates.addAll(dataRequest.getHiddenItems());

        for (int i = 0; i < dataItemRemovalCandidates.size(); i++) {
            String id = ((DataItemBean) dataItemRemovalCandidates.get(i)).getInterModelId();
            ActionHelper.removeParameter(id, action.getParameterList());
        }
    }

    /**
     * This method is intended to return the visual element anchors referenced in the given condition.
     * 
     * @return Collection of <code>ViewElement</code> references or empty collection if none exist.
     */
    protected Collection getAnchors(final Condition condition) {
        return ListFactory.newList(0);
    }

    /**
     * This method is intended to detch one or more condition instances from the subject visual element.
     * 
     * @param condition
     *            The condition instance to be removed from the visual element and its targets.
     */
    protected void detachCondition(final Condition condition) {
        VisualElement ve = this.getVisualElement();
        Condition veCondition = ve.getCondition();
        if (veCondition == condition) {
            ve.setCondition(null);
        }
        // Do the same for the anchor points to separate them from the condition.
        Collection conditionAnchors = this.getAnchors(condition);
        if (!CommonUtils.isEmpty(conditionAnchors)) {
            for (Iterator caItor = conditionAnchors.iterator(); caItor.hasNext();) {
                ViewElement conditionAnchor = (ViewElement) caItor.next();
                conditionAnchor.setCondition(null);
            }
        }
    }

    /**
     * This method is intended to return if the backend visual element is attached to an exception or if any of its members are anchors in an exception.
     * 
     * @return <code>True</code> indicates that the visual element is contributing conditional highlighting, otherwise <code>False</code>.
     */
    protected boolean usesCondition(final Condition condition) {
        VisualElement ve = this.getVisualElement();
        Condition veCondition = ve.getCondition();
        if (veCondition == condition) {
            return true;
        }
        // Otherwise the condition is used if it has anchor points in this visual element.
        Collection conditionAnchors = this.getAnchors(condition);
        return !CommonUtils.isEmpty(conditionAnchors);
    }
    /*
     * Records which of the given by-group sections each action parameter value refers to.
     */
    public void cacheActionByGrpReferences(Collection origByGroupSections) {
        AbstractAction action = this.getAction();
        if (action == null)
            return;
        this._paramValueToByGrpSectionMap.clear();
        List parameters = action.getParameterList();
        for (int i = 0; i < parameters.size(); i++) {
            // Only the first value of each parameter is considered, and a parameter with an empty
            // value list throws here.
            Parameter.Value paramValue = (Parameter.Value) ((Parameter) parameters.get(i)).getValueList().get(0);
            for (Iterator itr = origByGroupSections.iterator(); itr.hasNext();) {
                ByGroupSection bgs = (ByGroupSection) itr.next();
                // A parameter is linked to the first by-group section whose data name and variable
                // both match.
                if (paramValue.getData().equals(bgs.getDataName()) && paramValue.getVariable().equals(bgs.getVariable())) {
                    this._paramValueToByGrpSectionMap.put(paramValue, bgs);
                    break;
                }
            }
        }
    }

    public void syncActionParametersWithNewByGrps(List newByGrps) {
        if (this.getAction() == null)
            return;
        for (Iterator itr = this.getAction().getParameterList().iterator(); itr.hasNext();) {
            Parameter.Value paramValue = (Parameter.Value) ((Parameter) itr.next()).getValueList().get(0);
            ByGroupSection reusedByGroupSection = (ByGroupSection) this._paramValueToByGrpSectionMap.get(paramValue);
            if (reusedByGroupSection != null) {
                boolean found = false;
                for (int i = 0; i < newByGrps.size(); i++) {
                    // The by-group section is reused by identity. The parameter takes the
                    // section's current data name and variable.
                    if (CitationReportElement.getReportElement((CitationByGroup) newByGrps.get(i)) == reusedByGroupSection) {
                        paramValue.setData(reusedByGroupSection.getData().getName());
                        paramValue.setVariable(reusedByGroupSection.getVariable());
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    // A parameter that was tied to a by-group section is removed when that section
                    // is not among the new by-groups. Parameters that were never cached are kept.
                    itr.remove();
                }
            }
        }
    }

}
