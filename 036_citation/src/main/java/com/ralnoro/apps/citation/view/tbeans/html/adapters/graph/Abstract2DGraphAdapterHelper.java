package com.ralnoro.apps.citation.view.tbeans.html.adapters.graph;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.report.ReportUtil;
import com.ralnoro.apps.citation.model.rom2.graph.GraphProperties;
import com.ralnoro.apps.citation.model.user.Capabilities;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.view.tbeans.commands.graph.ResizeGraphROM2Command;
import com.ralnoro.apps.citation.view.tbeans.commands.reportlink.ReportLinkingCommandFactory;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ActionManagers;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ActionProviderPopupMenuFeatureHelper;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportLinkingHelper;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.render.view.html.adapters.graph.GraphAdapter;
import com.ralnoro.servlet.tbeans.CompositeComponentInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.util.ListFactory;

import java.util.Collection;
import java.util.List;

/**
 * Helper containing common behaviour for 2D graph adapters.
 */
class Abstract2DGraphAdapterHelper extends GraphAdapterHelper
{
   Abstract2DGraphAdapterHelper(final GraphAdapter graphAdapter)
   {
      super(graphAdapter);
   }

   /**
    * Downcast method to convert the provided adapter to a GraphAdapter.
    * 
    * @return The GraphAdapter version of the graph adapter.
    */
   private GraphAdapter _get2DGraphAdapter()
   {
      return (GraphAdapter)getGraphAdapter();
   }

   /**
    * Retrieves the view component from the GraphAdapter.
    * 
    * @return The BaseGraph corresponding to the GraphAdapter.
    */
   @Override
   protected BaseGraph getChartComponent()
   {
      return _get2DGraphAdapter().getChartComponent();
   }

   /**
    * Sizing is applied after the tbean is created and again after styles are applied, because
    * sizing must remain in effect after styling.
    */
   public void postCreateTransformationBean()
   {
      _applySizingInformation();
   }

   public void postApplyStyles()
   {
      _applySizingInformation();
   }

   public void postPrepareData()
   {

   }

   /**
    * Sets the sizing information for the the viewable component of this adapter.
    */
   private void _applySizingInformation()
   {
      // The graph size is bounded by the minimum and maximum from GraphProperties.
      final BaseGraph baseGraph = getChartComponent();
      baseGraph.setMinimumSize(GraphProperties.getMinimumGraphSize());
      baseGraph.setMaximumSize(GraphProperties.getMaximumGraphSize());
   }

   /**
    * Wires up the actions of the graph body, hides the graph menu bar and sets up
    * the popup menu, drag and drop and resizing features.
    */
   final void setupActions()
   {
      final CompositeComponentInterface tbean = (CompositeComponentInterface)_get2DGraphAdapter().getTransformationBean();
      // Without a composite tbean none of the components exist yet. The method then logs and
      // returns before caching anything.
      if (tbean == null)
      {
         getLog().log(20000, "Setup actions invoked without an accessible tbean. Acting as NOOP.");
         return;
      }

      // Cache the renderable of the graph while the actions are set up.
      ((Graph)_get2DGraphAdapter().getViewElement()).cacheRenderable();

      // Wire in the actions for the graph body.
      _setupGraphBodyActions();

      // The menu bar is hidden here, and its actions are offered through the popup and data value
      // areas set up in this method.
      final ActionProviderMenuBar toolBar = (ActionProviderMenuBar)tbean.getComponent("GRAPH_MENUBAR");
      toolBar.setVisible(false);

      ActionProviderPopupMenuFeatureHelper.configureRelationalGraphMainPopupMenu(_get2DGraphAdapter());

      // Drag and drop is wired only when the report-wide flag is on. Resizing is always wired.
      if (ReportUtil._VIEW_MODE_DND)
      {
         setupDnDFeature();
      }
      setupResizingFeature();

      // Release the cached renderable.
      ((Graph)_get2DGraphAdapter().getViewElement()).unCacheRenderable();
   }

   /**
    * Orchestrates the setup of the graph body such as the measure and category labels, and the data value areas.
    */
   private void _setupGraphBodyActions()
   {
      _setupCategoryLabelActions();
      _setupMeasureActions();
      _setupDataValueAreaActions();
   }

   /**
    * Sets up the popup menu action area associated with the category labels
    * within the graph.
    */
   private void _setupCategoryLabelActions()
   {
      final GraphAdapter graphAdapter = _get2DGraphAdapter();
      // Determine if the user is allowed to perform the requested operations
      final SessionScopeManager ssm = CitationAdapterUtils.getSessionScopeManager(_get2DGraphAdapter());
      final Capabilities capabilities = ssm.getCapabilities();

      final String apAreaId = "CATEGORIZATION_LABEL_AREA";
      final String actionSupportTypeId = "GRAPH_SUPPORT";
      final HttpActionProvider actionProvider = CitationAdapterUtils.getActionProvider(graphAdapter);

      // Create the root action that starts the common actions list that will be popped up.
      final HttpAction categoryLabelMenuAction = (HttpAction)actionProvider.getDefaultAction(actionSupportTypeId,
         apAreaId, "CATEGORIZATION_LABEL_ACTION");
      categoryLabelMenuAction.putValue("ShortDescription", getResourceBundle().getString(
         "view.report.clickForOptions.txt"));

      // Create the action order list used for the popup.
      final ActionOrderList categoryLabelAol = new ActionOrderList("ROOT_NAME", 4);
      // A popup with no permitted actions is shown disabled rather than as an empty menu.
      categoryLabelAol.setEnabledIfEmpty(false);
      categoryLabelAol.setActionType(categoryLabelMenuAction.getActionType());

      // Add the sorting and hiding actions to the popup if the user has the
      // permissions to act on them.
      if (capabilities.isTableAndGraphBasicEditAllowed())
      {
         final ActionManagers actionManagers = CitationAdapterUtils.getReportActionManagers(graphAdapter);
         final RelationalGraphActionManager actionManager = actionManagers.getRelationalGraphActionManager();

         // Add sorting actions for any label type but "Tile"-type and "ScatterPlot"-type label.
         if (!isTile() && !isScatterPlot())
         {
            // Add the sort ascending action.
            final HttpAction sortAscendingAction = actionManager.getSortAscendingAction(_get2DGraphAdapter(), apAreaId);
            if (sortAscendingAction.isEnabled())
            {
               actionManager.registerAction(graphAdapter, sortAscendingAction, apAreaId, getChartComponent());
               categoryLabelAol.add(sortAscendingAction.getActionType());
            }

            // Add the sort descending action.
            final HttpAction sortDescendingAction = actionManager.getSortDescendingAction(_get2DGraphAdapter(), apAreaId);
            if (sortDescendingAction.isEnabled())
            {
               actionManager.registerAction(graphAdapter, sortDescendingAction, apAreaId, getChartComponent());
               categoryLabelAol.add(sortDescendingAction.getActionType());
            }

            // Add the remove all sorting action.
            final HttpAction removeAllSortingAction = actionManager.getRemoveAllSortingAction(graphAdapter);
            if (removeAllSortingAction.isEnabled())
            {
               actionManager.registerAction(graphAdapter, removeAllSortingAction, apAreaId, getChartComponent());
               categoryLabelAol.add(removeAllSortingAction.getActionType());
            }
         }

         // Add the hide data item action.
         final HttpAction hideDataItemAction = actionManager.getHideDataItemAction(graphAdapter, apAreaId);
         if (hideDataItemAction.isEnabled())
         {
            actionManager.registerAction(graphAdapter, hideDataItemAction, apAreaId, getChartComponent());
            categoryLabelAol.add(hideDataItemAction.getActionType());
         }
      }

      // Wire the model goodies up in the action provider
      actionProvider.setActionOrderList(actionSupportTypeId, categoryLabelAol, getChartComponent(), apAreaId);

   }

   /**
    * Sets up the popup menu action area associated with the measure labels
    * within the graph.
    */
   private void _setupMeasureActions()
   {
      final GraphAdapter graphAdapter = _get2DGraphAdapter();
      // Determine if the user is allowed to perform the requested operations
      final SessionScopeManager ssm = CitationAdapterUtils.getSessionScopeManager(graphAdapter);
      final Capabilities capabilities = ssm.getCapabilities();

      final String apAreaId = "ANALYSIS_LABEL_AREA";
      final String actionSupportTypeId = "GRAPH_SUPPORT";
      final HttpActionProvider actionProvider = CitationAdapterUtils.getActionProvider(graphAdapter);

      // Create the root action that starts the common actions list that will be
      // popped up.
      final HttpAction analysisLabelMenuAction = (HttpAction)actionProvider.getDefaultAction(actionSupportTypeId,
         apAreaId, "ANALYSIS_LABEL_ACTION");
      analysisLabelMenuAction.putValue("ShortDescription", getResourceBundle().getString(
         "view.report.clickForOptions.txt"));

      // Create the action order list used for the popup.
      final ActionOrderList categoryLabelAol = new ActionOrderList("ROOT_NAME", 4);
      categoryLabelAol.setEnabledIfEmpty(false);
      categoryLabelAol.setActionType(analysisLabelMenuAction.getActionType());

      // Add the sorting, formatting and hiding actions to the popup if the user has the
      // permissions to act on them.
      if (capabilities.isTableAndGraphBasicEditAllowed())
      {
         final ActionManagers actionManagers = CitationAdapterUtils.getReportActionManagers(graphAdapter);
         final RelationalGraphActionManager actionManager = actionManagers.getRelationalGraphActionManager();

         // As with category labels, tile and scatter plot graphs offer no sorting on measure
         // labels.
         if (!isTile() && !isScatterPlot())
         {
            // Add the sort ascending action.
            final HttpAction sortAscendingAction = actionManager.getSortAscendingAction(_get2DGraphAdapter(), apAreaId);
            if (sortAscendingAction.isEnabled())
            {
               actionManager.registerAction(graphAdapter, sortAscendingAction, apAreaId, getChartComponent());
               categoryLabelAol.add(sortAscendingAction.getActionType());
            }

            // Add the sort descending action.
            final HttpAction sortDescendingAction = actionManager.getSortDescendingAction(_get2DGraphAdapter(), apAreaId);
            if (sortDescendingAction.isEnabled())
            {
               actionManager.registerAction(graphAdapter, sortDescendingAction, apAreaId, getChartComponent());
               categoryLabelAol.add(sortDescendingAction.getActionType());
            }
         }

         // Add the format data item action.
         final HttpAction formatDataItemAction = actionManager.getFormatDataItemAction(graphAdapter, apAreaId);
         if (formatDataItemAction.isEnabled())
         {
            actionManager.registerAction(graphAdapter, formatDataItemAction, apAreaId, getChartComponent());
            categoryLabelAol.add(formatDataItemAction.getActionType());
         }

         // Add the hide data item action.
         final HttpAction hideDataItemAction = actionManager.getHideDataItemAction(graphAdapter, apAreaId);
         if (hideDataItemAction.isEnabled())
         {
            actionManager.registerAction(graphAdapter, hideDataItemAction, apAreaId, getChartComponent());
            categoryLabelAol.add(hideDataItemAction.getActionType());
         }
      }

      // Wire the model goodies up in the action provider
      actionProvider.setActionOrderList(actionSupportTypeId, categoryLabelAol, getChartComponent(), apAreaId);
   }

   /**
    * Sets up the data value area actions, which include resizing, zooming and
    * report linking
    */
   private void _setupDataValueAreaActions()
   {
      final GraphAdapter graphAdapter = _get2DGraphAdapter();
      final ActionOrderList dataValueAOL = _prepareDataValueAOL(graphAdapter);
      final HttpActionProvider actionProvider = CitationAdapterUtils.getActionProvider(graphAdapter);
      actionProvider.setActionOrderList("GRAPH_SUPPORT", dataValueAOL, getChartComponent(),
         "DATA_VALUE_AREA");
   }

   /**
    * Creates the ActionOrderList to use when adding actions to the data value area of the graph. If more than one
    * menu action results from the report linking and zooming actions, a popup will be provided
    * 
    * @return the new data value area list
    */
   private ActionOrderList _prepareDataValueAOL(final GraphAdapter graphAdapter)
   {
      final ActionManagers actionManagers = CitationAdapterUtils.getReportActionManagers(graphAdapter);
      final RelationalGraphActionManager actionManager = actionManagers.getRelationalGraphActionManager();
      // When no rendering attempt can be made, an empty one-slot list is returned. Report links,
      // resize, zoom and the resizable flag are all left untouched.
      if (!actionManager.canRenderingAttemptBeMade(graphAdapter))
      {
         return new ActionOrderList("dataValueAOL", 1);
      }

      final SessionScopeManager sessionScopeManager = CitationAdapterUtils.getSessionScopeManager(graphAdapter);
      final BaseGraph baseGraph = getChartComponent();

      final List coreAolContent = ListFactory.newList();
      final String apAreaId = "DATA_VALUE_AREA";
      int potentialMenuActions = 0;

      // Add the data value report linking actions to the list.
      final Collection reportLinkingActions = getDataValueReportLinkingActions(graphAdapter);
      // An empty or absent collection of links adds nothing and leaves the count at zero.
      if (!CommonUtils.isEmpty(reportLinkingActions))
      {
         coreAolContent.addAll(ActionUtil.toActionTypes(reportLinkingActions));
         potentialMenuActions += reportLinkingActions.size();
      }

      // Add the resize functionality if allowed.
      final boolean isResizingAllowed = isResizingAllowed(graphAdapter);
      if (isResizingAllowed)
      {
         final HttpAction resizeAction = this._getResizeAction();
         if (resizeAction.isEnabled())
         {
            actionManager.registerAction(graphAdapter, resizeAction, apAreaId, baseGraph);
            coreAolContent.add(resizeAction.getActionType());
         }
      }
      // This is set even when resizing is allowed but the resize action is disabled, so the graph
      // stays resizable without a menu entry.
      baseGraph.setResizable(isResizingAllowed);

      // Add the zooming actions to the list if applicable.
      if (isTile() && isZoomingAllowed(graphAdapter))
      {
         // Tracks whether either zoom action was added, so that zoom in and zoom out together
         // count as a single menu choice.
         boolean zoomingActionRegistered = false;
         final HttpAction tileZoomInAction = actionManager.getTileZoomInAction(graphAdapter);
         if (tileZoomInAction.isEnabled())
         {
            actionManager.registerAction(graphAdapter, tileZoomInAction, apAreaId, baseGraph);
            coreAolContent.add(tileZoomInAction.getActionType());
            zoomingActionRegistered = true;
         }

         final HttpAction tileZoomOutAction = actionManager.getTileZoomOutAction(graphAdapter);
         if (tileZoomOutAction.isEnabled())
         {
            actionManager.registerAction(graphAdapter, tileZoomOutAction, apAreaId, baseGraph);
            coreAolContent.add(tileZoomOutAction.getActionType());
            zoomingActionRegistered = true;
         }

         if (zoomingActionRegistered)
         {
            potentialMenuActions++;
         }
      }

      // Build the list of actions, using a popup menu if more than one displays.
      final boolean usePopup = potentialMenuActions > 1;
      // This must run before the links are registered and before the list is built, because the
      // links are adjusted to match the chosen popup mode.
      RelationalGraphActionManager.adjustReportLinkingActions(reportLinkingActions, usePopup, sessionScopeManager);

      actionManager.registerActions(graphAdapter, reportLinkingActions, apAreaId, baseGraph);

      final ActionOrderList outAOL = new ActionOrderList("dataValueAOL", 1);
      if (usePopup)
      {
         final HttpAction dataValuePopupAction = actionManager.getDataValuePopupAction(graphAdapter);
         actionManager.registerAction(graphAdapter, dataValuePopupAction, apAreaId, baseGraph);
         final ActionOrderList popupAOL = new ActionOrderList("dataValuePopupAOL", coreAolContent.size());
         popupAOL.setActionType(dataValuePopupAction.getActionType());
         popupAOL.addAll(coreAolContent);
         outAOL.add(popupAOL);
      }
      else
      {
         outAOL.addAll(coreAolContent);
      }
      return outAOL;
   }

   /**
    * Creates an action that can be used to do a custom resize of a graph. New
    * actions are provided each time this method is invoked.
    *
    * @return the new action
    */
   private HttpAction _getResizeAction()
   {
      final String apAreaId = "DATA_VALUE_AREA";
      final GraphAdapter graphAdapter = _get2DGraphAdapter();
      final HttpActionProvider actionProvider = CitationAdapterUtils.getActionProvider(graphAdapter);

      // Create the resize command.
      final ResizeGraphROM2Command resizeCommand = new ResizeGraphROM2Command(graphAdapter);
      
      // Build out the action.
      final HttpAction resizeAction =
         (HttpAction)actionProvider.newActionInstance("GRAPH_SUPPORT", apAreaId,
            "RESIZE_GRAPH_ACTION");
      resizeAction.setCustom(false);
      resizeAction.setCommand(resizeCommand);
      resizeAction.setExternal(false);
      resizeAction.setActive(true);
      
      // If using Ajax, use the Ajax resize URL template instead of the URL base.
      if (GraphActionManager.isAjaxAction(graphAdapter, "TYPE_OTHER_ACTION"))
      {
         resizeAction.setURLBase(null);
         resizeAction.setURLTemplate(ActionUtil.newWrsAjaxResizeActionTemplate(graphAdapter.getAdapterId(), null));
      }

      return resizeAction;
   }

   /**
    * Prepares the given action as a command based report link for the given
    * report model action.
    */
   public void setSupplementalActionProperties(final AbstractAction romAction, final HttpAction httpAction)
   {
      // A new command is created for each report model action and passed to the report link
      // preparation with the same adapter.
      final DynamicAttributeCommandInterface command =
         ReportLinkingCommandFactory.getInstance().newCommand(romAction, getGraphAdapter());
      ReportLinkingHelper.prepareCommandBasedReportLink(httpAction, romAction, command, getGraphAdapter());
   }
}
