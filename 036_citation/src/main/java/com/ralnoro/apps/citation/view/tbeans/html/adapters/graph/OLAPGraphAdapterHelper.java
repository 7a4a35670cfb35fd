package com.ralnoro.apps.citation.view.tbeans.html.adapters.graph;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.report.ReportUtil;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.graph.CitationGraph;
import com.ralnoro.apps.citation.model.rom2.graph.GraphProperties;
import com.ralnoro.apps.citation.model.user.Capabilities;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.view.tbeans.commands.graph.ResizeGraphROM2Command;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.OLAPGraphCommandHelper;
import com.ralnoro.apps.citation.view.tbeans.commands.reportlink.ReportLinkingCommandFactory;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ActionManagers;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ActionProviderPopupMenuFeatureHelper;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportLinkingHelper;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.table.MDTableAdapterHelper;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.render.view.html.adapters.graph.OLAPGraphAdapter;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPGraphComposite;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPDrillState;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.SimpleTemplate;

import java.awt.Dimension;
import java.util.Collection;
import java.util.List;

/**
 * This class is directly accessed by the OLAPGraphAdapter class.
 * <p>
 * It assists in the
 * low level issues needed to correctly manage the multiple and diverse mechanisms for assembling
 * data-driven graphs.
 */
public class OLAPGraphAdapterHelper extends GraphAdapterHelper {
  // ===========================================================================================
  // CONSTRUCTION
  // ===========================================================================================
  /**
   * Our constructor.
   * @param theAdapter the graph adapter.
   */
  public OLAPGraphAdapterHelper(OLAPGraphAdapter theAdapter) {
    super(theAdapter);
    } // end constructor
  // ===========================================================================================
  // ACCESS METHODS
  // ===========================================================================================
  /**
   * Access the known calling adapter and ensure is an OLAPGraphAdapter object.
   * @return The calling adapter we have been associated with.
   */
  private OLAPGraphAdapter _getOLAPGraphAdapter() {
    return (OLAPGraphAdapter) getGraphAdapter();
    } // end private OLAPGraphAdapter
  /**
   * Access an instance of the chart component the associated GraphAdapter allocated.
   * @return The instance of chart component.
   */
  @Override
  protected com.ralnoro.servlet.tbeans.graphics.BaseGraph getChartComponent() {
    return _getOLAPGraphAdapter().getChartComponent();
    } // end getChartComponent
  /**
   * Return the tbean transformation associated with the adapter available through this helper.
   * @return the tbean transformation we have been creating.
   */
  OLAPGraphComposite getOLAPGraphComposite() {
    // The cast assumes the adapter's transformation bean is an OLAPGraphComposite; callers must
    // handle a null result.
    final OLAPGraphComposite theOGC = (OLAPGraphComposite) _getOLAPGraphAdapter().getTransformationBean();
    return theOGC;
    } // end getOLAPGraphComposite
  /**
   * This helper api is an explicit notification that the transformation bean associated with the
   * tbean adapter has been newly created. This typically allows for the graph adapter to perform
   * processing that is related to the chart component itself, such as sizing.
   */
  void postCreateTransformationBean() {
    // Sizing is applied once the bean exists and again after styles are applied, because styles
    // may change the ranges.
    applySizingInformation();
    } // end postCreateTransformationBean
  /**
   * Apply the configured minimum and maximum graph sizes to the chart component.
   */
  protected void applySizingInformation() {

    // The minimum and maximum sizes are read again on every call, so the latest configured ranges
    // are applied.
    final Dimension theMinimum = GraphProperties.getMinimumGraphSize();
    final Dimension theMaximum = GraphProperties.getMaximumGraphSize();

    final BaseGraph theChartComponent = getChartComponent();
    // Requires a chart component; a null one throws NullPointerException here.
    theChartComponent.setMinimumSize(theMinimum);
    theChartComponent.setMaximumSize(theMaximum);

    } // end applySizingInformation
  /**
   * This request is notification that the <code>IStyles</code> citation has been completely applied
   * to the transformation.
   */
  public void postApplyStyles() {
    // now that ROM styles have been applied, they may have influenced our size ranges.
    applySizingInformation();
    } // end postApplyStyles
  /**
   * This request is notification from the adapter that the prepare time has been invoked on the
   * transformation (for this render pass).
   */
  public void postPrepareData() {
    // not used at this time.
    } // end postPrepareData
  // ======================================================================================
  // ACTION PROCESSING
  // ======================================================================================
  /**
   * Setup the mechanisms that will be needed (or are possible) to be supported by this adapter.
   */
  void setupActions() {

    final OLAPGraphComposite theOlapGraphComposite = getOLAPGraphComposite();
    // With no transformation bean nothing is cached or registered, so the cache and uncache calls
    // stay balanced.
    if (theOlapGraphComposite == null) {
      getLog().log(20000, "Setup actions invoked without an accessible tbean. Acting as NOOP.");
      return;
      } // end if

    // Cache the renderable while the actions are being set up.
    final Graph theModel = (Graph) _getOLAPGraphAdapter().getViewElement();
    // Caching holds for the whole setup, and the matching uncache runs as the last step; an
    // exception thrown between them skips the uncache.
    theModel.cacheRenderable();

    // Body and breadcrumb actions are registered before the menu bar is fetched; the menu bar cast
    // assumes the composite always holds "OLAPGRAPH_MENUBAR".
    _setupGraphBodyActions();
    _setupBreadcrumbComponentActions();

    final ActionProviderMenuBar theProviderMenuBar =
      (ActionProviderMenuBar) theOlapGraphComposite.getComponent("OLAPGRAPH_MENUBAR");

    // The main toolbar is hidden.
    theProviderMenuBar.setVisible(false);

    // The main popup menu
    ActionProviderPopupMenuFeatureHelper.configureOLAPGraphMainPopupMenu(_getOLAPGraphAdapter());

    // DND support is only set up when the view mode flag allows it.
    if (ReportUtil._VIEW_MODE_DND) {
      // The DnD feature is set up only when the view mode flag is on.
      setupDnDFeature();
      } // end if

    setupResizingFeature();

    // Turns off all ViewElement cacheing access
    ((Graph) _getOLAPGraphAdapter().getViewElement()).unCacheRenderable();

    } // end setupActions
  /**
   * This is a helper method to setup the actions associated with the graph body.
   */
  private void _setupGraphBodyActions() {
    _setupCategoryValueActions();
    _setupCategoryLabelActions();
    _setupMeasureActions();
    _setupDataValueAreaActions();
    } // end _setupGraphBodyActions
  /**
   * This helper method sets up the actions for the OLAPGraphComposite`s
   * OLAPGraph's CategoryValue area.
   */
  private void _setupCategoryValueActions() {
    final SessionScopeManager ssm = CitationAdapterUtils.getSessionScopeManager(getGraphAdapter());
    final Capabilities theCapabilities = ssm.getCapabilities();
    final HttpActionProvider theActionProvider = CitationAdapterUtils.getActionProvider(getGraphAdapter());
    final ActionManagers theActionManagers = CitationAdapterUtils.getReportActionManagers(_getOLAPGraphAdapter());
    final OLAPGraphActionManager theActionManager = theActionManagers.getOLAPGraphActionManager();

    // Look up the default root action of the area.
    final HttpAction theCVAction = (HttpAction)
      theActionProvider.getDefaultAction("OLAP_GRAPH_SUPPORT", "CATEGORIZATION_VALUE_AREA", "CATEGORIZATION_VALUE_ACTION");
    // The tooltip is set on the default root action of the area, which fires when the area is
    // clicked.
    theCVAction.putValue("ShortDescription",
      getResourceBundle().getString("view.report.clickForOptions.txt"));

    // Now we prepare the intermediary AOL ActionOrderList.
    final ActionOrderList theAOL = new ActionOrderList("ROOT_NAME", 2);
    // The root action supplies the action type of the list.
    theAOL.setActionType(theCVAction.getActionType());

    // build the child actions of the parent so that we can create the ActionOrderList for both
    // the parent
    // and this level. The children are added to the action manager so that they can be created on-
    // demand.

    // Collapse
    if (theCapabilities.isOLAPExpandAndCollapseAllowed()) {
      final HttpAction theCollapseAction = theActionManager.getCollapseAction(_getOLAPGraphAdapter());
      if (theCollapseAction.isEnabled()) {
        theActionManager.registerAction(_getOLAPGraphAdapter(), theCollapseAction,
          "CATEGORIZATION_VALUE_AREA", getChartComponent());
        theAOL.add(theCollapseAction.getActionType());
        } // end if
      } // end if

    // Drill down
    if (theCapabilities.isOLAPDrillAllowed()) {
      final HttpAction theDrillDownAction = theActionManager.getDrillDownAction(_getOLAPGraphAdapter());
      if (theDrillDownAction.isEnabled()) {
        theActionManager.registerAction(_getOLAPGraphAdapter(), theDrillDownAction,
          "CATEGORIZATION_VALUE_AREA", getChartComponent());
        theAOL.add(theDrillDownAction.getActionType());
        } // end if
      } // end if

    // The list is attached to this chart and area only; registerAction above makes each child
    // available on demand.
    theActionProvider.setActionOrderList("OLAP_GRAPH_SUPPORT",
      theAOL, getChartComponent(), "CATEGORIZATION_VALUE_AREA");

    } // end _setupCategoryValueActions
  /**
   * This helper method sets up the actions for the OLAPGraphComposite`s
   * OLAPGraph's CategoryLabel area.
   */
  private void _setupCategoryLabelActions() {
    final SessionScopeManager ssm = CitationAdapterUtils.getSessionScopeManager(getGraphAdapter());
    final Capabilities theCapabilities = ssm.getCapabilities();
    final HttpActionProvider theActionProvider = CitationAdapterUtils.getActionProvider(getGraphAdapter());

    final ActionManagers theActionManagers = CitationAdapterUtils.getReportActionManagers(_getOLAPGraphAdapter());
    final OLAPGraphActionManager theActionManager = theActionManagers.getOLAPGraphActionManager();

    final String theCLAAreaId = "CATEGORIZATION_LABEL_AREA";
    // Look up the default root action of the area.
    final HttpAction theCategoryMainActionLabelAction = (HttpAction)
      theActionProvider.getDefaultAction("OLAP_GRAPH_SUPPORT", theCLAAreaId, "CATEGORIZATION_LABEL_ACTION");
    theCategoryMainActionLabelAction.putValue("ShortDescription",
      getResourceBundle().getString("view.report.clickForOptions.txt"));

    // Now we prepare the intermediary AOL ActionOrderList.
    final ActionOrderList theAOL = new ActionOrderList("ROOT_NAME", 4);
    // Keeps the label area inactive when no entry makes it onto the list.
    theAOL.setEnabledIfEmpty(false);
    // The root action supplies the action type of the list.
    theAOL.setActionType(theCategoryMainActionLabelAction.getActionType());

    // build the child actions of the parent so that we can create the ActionOrderList for both
    // the parent and this level. The children are added to the action manager so that they can be
    // created on-demand.

    if (theCapabilities.isOLAPDrillAllowed()) {
      final HttpAction theDrillUpAction = theActionManager.getDrillUpAction(_getOLAPGraphAdapter());
      if (theDrillUpAction.isEnabled()) {
        theActionManager.registerAction(_getOLAPGraphAdapter(), theDrillUpAction,
          "CATEGORIZATION_LABEL_AREA", getChartComponent());
        theAOL.add(theDrillUpAction.getActionType());
        } // end if
      } // end if

    if (theCapabilities.isTableAndGraphBasicEditAllowed()) {

      // Sorting is not offered for tile and scatter plot graphs.
      if ((! isTile()) && (! isScatterPlot())) {
        final HttpAction theSortAscendingAction = theActionManager.getSortAscendingAction(_getOLAPGraphAdapter(), theCLAAreaId);
        if (theSortAscendingAction.isEnabled()) {
          theActionManager.registerAction(_getOLAPGraphAdapter(), theSortAscendingAction,
            theCLAAreaId, getChartComponent());
          theAOL.add(theSortAscendingAction.getActionType());
          } // end if
        final HttpAction theSortDescendingAction = theActionManager.getSortDescendingAction(_getOLAPGraphAdapter(), theCLAAreaId);
        if (theSortDescendingAction.isEnabled()) {
          theActionManager.registerAction(_getOLAPGraphAdapter(), theSortDescendingAction,
            theCLAAreaId, getChartComponent());
          theAOL.add(theSortDescendingAction.getActionType());
          } // end if

        final HttpAction theRemoveAllSortingAction = theActionManager.getRemoveAllSortingAction(_getOLAPGraphAdapter());
        if (theRemoveAllSortingAction.isEnabled()) {
          theActionManager.registerAction(_getOLAPGraphAdapter(), theRemoveAllSortingAction,
            theCLAAreaId, getChartComponent());
          theAOL.add(theRemoveAllSortingAction.getActionType());
          } // end if

        } // end if ((not tile) && (not scatterplot))

      final HttpAction theHideAction = theActionManager.getHideDataItemAction(_getOLAPGraphAdapter(), theCLAAreaId);
      if (theHideAction.isEnabled()) {
        theActionManager.registerAction(_getOLAPGraphAdapter(), theHideAction, theCLAAreaId, getChartComponent());
        theAOL.add(theHideAction.getActionType());
        } // end if

      } // end if

    theActionProvider.setActionOrderList("OLAP_GRAPH_SUPPORT",
      theAOL, getChartComponent(), theCLAAreaId);

    } // end _setupCategoryLabelActions
  /**
   * This helper method sets up the actions for the OLAPGraphComposite`s
   * OLAPGraph's Analysis Label area.
   */
  private void _setupMeasureActions() {

    final SessionScopeManager ssm = CitationAdapterUtils.getSessionScopeManager(getGraphAdapter());
    final Capabilities theCapabilities = ssm.getCapabilities();
    final HttpActionProvider theActionProvider = CitationAdapterUtils.getActionProvider(getGraphAdapter());

    final String theAnalysisLabelAreaId = "ANALYSIS_LABEL_AREA";
    final HttpAction theAnalysisLabelAction = (HttpAction)
      theActionProvider.getDefaultAction("OLAP_GRAPH_SUPPORT", theAnalysisLabelAreaId, "ANALYSIS_LABEL_ACTION");
    theAnalysisLabelAction.putValue("ShortDescription",
      getResourceBundle().getString("view.report.clickForOptions.txt"));

    // build the child actions of the parent so that we can create the ActionOrderList for both
    // the parent and this level.
    final ActionOrderList theLabelAOL = new ActionOrderList("ROOT_NAME", 4);
    // We only want this area reflected in the "activated" state if one or more entries actually
    // made it onto the actionorderlist.
    theLabelAOL.setEnabledIfEmpty(false);
    theLabelAOL.setActionType(theAnalysisLabelAction.getActionType());

    if (theCapabilities.isTableAndGraphBasicEditAllowed()) {

      final ActionManagers theActionManagers = CitationAdapterUtils.getReportActionManagers(_getOLAPGraphAdapter());
      final OLAPGraphActionManager theActionManager = theActionManagers.getOLAPGraphActionManager();

      // Same exclusion as the category label area: no sort entries for tile or scatter plot
      // graphs, while format and hide remain.
      if ((! isTile()) && (! isScatterPlot())) {
        final HttpAction theSortAscendingAction = theActionManager.getSortAscendingAction(_getOLAPGraphAdapter(), theAnalysisLabelAreaId);
        if (theSortAscendingAction.isEnabled()) {
          theActionManager.registerAction(_getOLAPGraphAdapter(), theSortAscendingAction,
            theAnalysisLabelAreaId, getChartComponent());
          theLabelAOL.add(theSortAscendingAction.getActionType());
          } // end if
        final HttpAction theSortDescendingAction = theActionManager.getSortDescendingAction(_getOLAPGraphAdapter(), theAnalysisLabelAreaId);
        if (theSortDescendingAction.isEnabled()) {
          theActionManager.registerAction(_getOLAPGraphAdapter(), theSortDescendingAction,
            theAnalysisLabelAreaId, getChartComponent());
          theLabelAOL.add(theSortDescendingAction.getActionType());
          } // end if
        } // end if
      final HttpAction theFormatAction = theActionManager.getFormatDataItemAction(_getOLAPGraphAdapter(), theAnalysisLabelAreaId);
      if (theFormatAction.isEnabled()) {
        theActionManager.registerAction(_getOLAPGraphAdapter(), theFormatAction, theAnalysisLabelAreaId, getChartComponent());
        theLabelAOL.add(theFormatAction.getActionType());
        } // end if
      final HttpAction theHideDataItemAction = theActionManager.getHideDataItemAction(_getOLAPGraphAdapter(), theAnalysisLabelAreaId);
      if (theHideDataItemAction.isEnabled()) {
        theActionManager.registerAction(_getOLAPGraphAdapter(), theHideDataItemAction, theAnalysisLabelAreaId, getChartComponent());
        theLabelAOL.add(theHideDataItemAction.getActionType());
        } // end if
      } // end if

    theActionProvider.setActionOrderList("OLAP_GRAPH_SUPPORT",
      theLabelAOL, getChartComponent(), theAnalysisLabelAreaId);

    } // end _setupMeasureActions
  /**
   * This helper method sets up the actions for the OLAPGraphComposite`s
   * OLAPGraph's DataValue area.
   */
  private void _setupDataValueAreaActions() {

    final OLAPGraphAdapter theOLAPGraphAdapter = _getOLAPGraphAdapter();

    final ActionOrderList theCompleteAOL = _prepareDataValueAOL(theOLAPGraphAdapter);

    final HttpActionProvider pProvider = CitationAdapterUtils.getActionProvider(theOLAPGraphAdapter);
    pProvider.setActionOrderList("OLAP_GRAPH_SUPPORT",
      theCompleteAOL, getChartComponent(), "DATA_VALUE_AREA");

    } // end _setupDataValueAreaActions
  /**
   * Perform the logic to get the "DataValueAOL" (data value actionorder list) that can
   * be assigned to the data value area of the graph.
   * @param theOLAPGraphAdapter The graph adapter to query for instruction and information.
   * @return The DataValueAOL object.
   */
  private ActionOrderList _prepareDataValueAOL(OLAPGraphAdapter theOLAPGraphAdapter) {

    final ActionManagers theActionManagers = CitationAdapterUtils.getReportActionManagers(theOLAPGraphAdapter);
    final OLAPGraphActionManager theActionManager = theActionManagers.getOLAPGraphActionManager();

    // Without a possible rendering attempt an empty list is returned.
    if (! theActionManager.canRenderingAttemptBeMade(theOLAPGraphAdapter)) {
      // An empty list is returned, which leaves the data value area with no actions, and the
      // chart's resizable flag is not changed.
      return new ActionOrderList("dataValueAOL", 1);
      } // end if -- NOOP

    final SessionScopeManager ssm = CitationAdapterUtils.getSessionScopeManager(theOLAPGraphAdapter);
    final BaseGraph theChartComponent = getChartComponent();
    final String theDataValueAreaId = "DATA_VALUE_AREA";

    // build the child actions of the parent so that we can create the ActionOrderList for both
    // the parent and this level.
    List theCoreAOLContent = ListFactory.newList();
    int thePotentialMenuActions = 0;

    // Here we explicitly handle the data linking variety of actions.
    final Collection theReportLinkingActions = getDataValueReportLinkingActions(theOLAPGraphAdapter);

    // Avoid the case where we have "one link" but are showing the "popup" to reflect that choice.
    // Otherwise provide the one and only link up front.
    if (! CommonUtils.isEmpty(theReportLinkingActions)) {
      // The links are stored as action types, so their order on the list follows the order of the
      // collection.
      theCoreAOLContent.addAll(ActionUtil.toActionTypes(theReportLinkingActions));
      thePotentialMenuActions += theReportLinkingActions.size();
      } // end if

    // ===== RESIZE
    final boolean isResizeAllowed = isResizingAllowed(theOLAPGraphAdapter);
    if (isResizeAllowed) {
      final HttpAction theResizeAction = _getResizeAction();
      if (theResizeAction.isEnabled()) {
        theActionManager.registerAction(theOLAPGraphAdapter, theResizeAction, theDataValueAreaId, theChartComponent);
        theCoreAOLContent.add(theResizeAction.getActionType());
        } // end if
      } // end if
    // The chart's resizable flag follows the capability check alone, so it is set even when the
    // resize action itself is disabled and left off the list.
    theChartComponent.setResizable(isResizeAllowed);

    // ===== DECIDE
    final boolean theShowPopup = (thePotentialMenuActions > 1);

    // Before registering any actions, adjust the report linking actions for popup or direct use.
    OLAPGraphActionManager.adjustReportLinkingActions(theReportLinkingActions, theShowPopup, ssm);
    theActionManager.registerActions(theOLAPGraphAdapter, theReportLinkingActions, theDataValueAreaId, theChartComponent);

    // assemble the aol
    final ActionOrderList theFinalAOL = new ActionOrderList("dataValueAOL", 1);

    // --- if we have a popup --------------------------------------------------------------------------------
    if (theShowPopup) {
      final HttpAction theDataValuePopupAction = theActionManager.getDataValuePopupAction(theOLAPGraphAdapter);
      // The popup list is sized to the number of collected entries, and its action type comes from
      // the popup action so that one click opens the menu.
      final ActionOrderList popAOL = new ActionOrderList("dataValuePopupAOL", theCoreAOLContent.size());
      popAOL.setActionType(theDataValuePopupAction.getActionType());
      popAOL.addAll(theCoreAOLContent);
      theFinalAOL.add(popAOL);
      } // end if
    // --- otherwise -----------------------------------------------------------------------------------------
    else {
      // Without a popup the entries go flat on the data value list, so a single link fires
      // directly instead of opening a one-entry menu.
      theFinalAOL.addAll(theCoreAOLContent);
      } // end else

    return theFinalAOL;

    } // end _prepareDataValueAOL
  /**
   * Prepare the resize action.
   * @return The resize action as worked up by the action provider.
   */
  private HttpAction _getResizeAction() {
    final OLAPGraphAdapter theOLAPGraphAdapter = _getOLAPGraphAdapter();
    final String theDataValueAreaId = "DATA_VALUE_AREA";
    final HttpActionProvider pProvider = CitationAdapterUtils.getActionProvider(theOLAPGraphAdapter);
    final ResizeGraphROM2Command theResizeCommand = new ResizeGraphROM2Command(theOLAPGraphAdapter);
    final HttpAction theResizeAction = (HttpAction)
      pProvider.newActionInstance("OLAP_GRAPH_SUPPORT", theDataValueAreaId, "RESIZE_GRAPH_ACTION");
    // The resize runs through an internal command rather than a custom or external link, and it is
    // marked active.
    theResizeAction.setCustom(false);
    theResizeAction.setCommand(theResizeCommand);
    theResizeAction.setExternal(false);
    theResizeAction.setActive(true);

    // If our situation going to call-back in with WRS Ajax...
    if (OLAPGraphActionManager.isAjaxAction(theOLAPGraphAdapter, "TYPE_OTHER_ACTION")) {
      theResizeAction.setURLBase(null);
      final SimpleTemplate theAJAXTemplate = ActionUtil.newWrsAjaxResizeActionTemplate(theOLAPGraphAdapter.getAdapterId(), null);
      theResizeAction.setURLTemplate(theAJAXTemplate);
      } // end if

    return theResizeAction;
    } // end _getResizeAction
  /**
   * This helper method sets up the actions for the OLAPGraphComposite`s
   * OLAPGraph's breadcrumb drill state areas.
   */
  private void _setupBreadcrumbComponentActions() {
    final OLAPGraphAdapter theOLAPGraphAdapter = _getOLAPGraphAdapter();
    final OLAPDrillState theBreadcrumbComponent = getBreadCrumbComponent();
    final ActionManagers theActionManagers = CitationAdapterUtils.getReportActionManagers(theOLAPGraphAdapter);
    final OLAPGraphActionManager theActionManager = theActionManagers.getOLAPGraphActionManager();
    final String theDrillStateAreaId = "DRILL_STATE_AREA";

    final HttpAction theDrillToLevelAction = theActionManager.getBreadcrumbDrillToLevelAction(theOLAPGraphAdapter);
    // Both breadcrumb actions are registered on the drill state component, which may be null when
    // no such component exists.
    theActionManager.registerAction(theOLAPGraphAdapter, theDrillToLevelAction, theDrillStateAreaId, theBreadcrumbComponent);

    final HttpAction theDrillToMemberAction = theActionManager.getBreadcrumbDrillToMemberAction(theOLAPGraphAdapter);
    theActionManager.registerAction(theOLAPGraphAdapter, theDrillToMemberAction, theDrillStateAreaId, theBreadcrumbComponent);

    } // end _setupBreadcrumbComponentActions
  /**
   * Returns the drill-state object associated with this helper's graph adapter.
   * @return The current drill-state state.
   */
  public OLAPDrillState getBreadCrumbComponent() {

    // Pick up our main composite bean context
    final BaseCompositeTransformation theTCB = (BaseCompositeTransformation) _getOLAPGraphAdapter().getTransformationBean();
    // Returns null when there is no transformation bean or the component is not an OLAPDrillState.
    if (theTCB != null) {
      final Object theDrillStateObject = theTCB.getComponent("OLAPGRAPH_DRILLSTATE");
      if (theDrillStateObject instanceof OLAPDrillState) {
        final OLAPDrillState theDrillStateControl = (OLAPDrillState) theDrillStateObject;
        return theDrillStateControl;
        } // end if
      } // end if

    // Indicates failure, or no "drill state" components allocated.
    return null;

    } // end getBreadCrumbComponent
  /**
   * This API allows instance specific attributes to be assigned to the action created for the
   * given ROM action.
   * @param theROMAction The original ROM action that has spawned this request.
   * @param theHttpAction The HttpAction being suggested for the given target ROM action.
   */
  public void setSupplementalActionProperties(AbstractAction theROMAction, HttpAction theHttpAction) {
    // Prepare the action as a command based report link.
    final DynamicAttributeCommandInterface theCommand = ReportLinkingCommandFactory.getInstance().newCommand(theROMAction, getGraphAdapter());
    ReportLinkingHelper.prepareCommandBasedReportLink(theHttpAction, theROMAction, theCommand, _getOLAPGraphAdapter());
    } // end setSupplementalActionProperties
  /**
   * Given a viewElement instance which we may have been spawned from we reverse-engineer
   * through the business query to find a related data item.
   * @param theTupleElement the tuple element which identifies a column in the result set for
   *        this tuple element.
   * @return The corresponding data item which can be used to identify any businessquery `data
   *         item` object.
   */
  public DataItem lookupDataItem(TupleElementInterface theTupleElement) {

    final ViewElement theViewElement = _getOLAPGraphAdapter().getViewElement();
    // Only data view elements carry a business query, so any other view element gives null.
    if (! (theViewElement instanceof DataViewElement)) {
      return null;
      } // end if

    // get the business query of the data view element.
    final BusinessQuery theBQ = CitationReport.getBusinessQuery((DataViewElement) theViewElement);

    // Delegate to the utility class of the olap table support.
    return MDTableAdapterHelper.lookupDataItem(theTupleElement, theBQ, _getOLAPGraphAdapter().getGraphModelAdapter());

    } // end lookupDataItem
  /**
   * This method lets us know how to get the appropriate DataItemBean for a drilling action. It
   * uses the Tuple information in the result set to locate
   * the low-level tuple element. A CitationGraph has the ability to determine the high-level element.
   * @param theAxisIndex The number of the axes for this lookup. It must be valid for the tuple
   *        index provided.
   * @param theTupleIndex The 0 offset in the axis that identifies the tuple the user has
   *        requested.
   * @param theElementIndex The offset of the tuple element within the specified axis and tuple.
   * @return The keyed data item bean associated with the parent DataItemBean. It can return
   *         null if we can't locate the actual target item.
   * @throws OLAPException Passed back from the olap api.
   */
  public DataItemBean lookupDataItemBean(int theAxisIndex, int theTupleIndex, int theElementIndex)
    throws OLAPException {

    DataItemBean theDataItemBeanReturn = null;

    final OLAPGraphCommandHelper theGCH = new OLAPGraphCommandHelper(_getOLAPGraphAdapter());
    final OLAPDataSetInterface theODSI = theGCH.getOLAPDataSet();
    final ResultSetMetadataInterface theRSMI =  theODSI.getResultSetMetadata();
    // Asks for one tuple starting at the given index; an empty result makes the method return
    // null.
    final TupleInterface[] theTIA = theRSMI.getTuples(theAxisIndex, theTupleIndex, 1);
    if (CommonUtils.isNotEmpty(theTIA)) {

      // We have the tuple, find the tuple element.
      final TupleInterface theTuple = theTIA[0];
      // A length of -1 fetches every element of the tuple. An element index past the end throws
      // ArrayIndexOutOfBoundsException and is not caught.
      final TupleElementInterface[] theTupleElements = theTuple.getElements(0, -1);
      final TupleElementInterface theTupleElement = theTupleElements[theElementIndex];

      // A null data item, for example from a view element that is not data-driven, is passed on to
      // the lookups below unchanged.
      final DataItem theDataItem = lookupDataItem(theTupleElement);

      // At this point we have the entry of the low-level item. What we want instead is its parent.

      // Assume it is a graph. That's all we support
      final CitationGraph theGraph = (CitationGraph) CitationAdapterUtils.getROM2Object(getGraphAdapter());
      final CitationSection theSection = theGraph.getSection();

      // the goal, in this context is not to find the item that was selected,
      // but to find the matching parent.
      final List theWalkables = theGraph.getDataSettings().getAllMeasures();
      // The match is searched among the graph's measures only, and its parent is looked up within
      // the graph's section.
      final DataItemBean theDataItemBeanDown = DataUtils.findDataItemBean(theWalkables, theDataItem);
      final DataItemBean theDataItemParent = DataUtils.findParentDataItemBean(theSection, theDataItemBeanDown);
      // The parent is returned, not the item that was clicked.
      theDataItemBeanReturn = theDataItemParent;

      } // end if

    return theDataItemBeanReturn;

    } // end lookupDataItemBean
  // ======================================================================================
  // ENDCLASS: OLAPGraphAdapterHelper
  } // end class OLAPGraphAdapterHelper
