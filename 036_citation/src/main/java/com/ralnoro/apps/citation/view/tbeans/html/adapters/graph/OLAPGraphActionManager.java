/*
 * Builds the HTTP actions that an OLAP graph offers (drill, sort, hide, format, resize and
 * hierarchy switching) and hands them to callers, delegating breadcrumb drill actions to a lazily
 * made BreadcrumbActionManager. Each public getter gets the HttpActionProvider from the adapter
 * and picks a variant. The variant is disabled when a renderability check fails, ajaxified when
 * isAjaxAction matches the action's Ajax type, and plain otherwise. Each variant is built once by
 * a synchronized lazy getter, stored in a field, and returned to every later caller for the life
 * of this manager. Each action kind has one shared prepare method: the ajaxified path then swaps
 * the URL template, and the disabled path applies the disabled settings last. close() releases the
 * breadcrumb manager before the superclass cleans up.
 */
package com.ralnoro.apps.citation.view.tbeans.html.adapters.graph;

import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.user.Capabilities;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.view.tbeans.commands.CitationResizeColumnStrategy;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.GraphHideCategoryCommand;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.WRSSortCommand;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.navigation.WRSCollapseCommand;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.navigation.WRSDrillDownCommand;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.navigation.WRSDrillUpCommand;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.switchHierarchy.SwitchHierarchyContext;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.switchHierarchy.SwitchHierarchyMenuActionStrategy;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.switchHierarchy.SwitchHierarchyStrategy;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.BreadcrumbActionManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.render.view.html.adapters.graph.OLAPGraphAdapter;

/**
 * Manager for the actions associated with an OLAPGraphAdapter.
 */
public class OLAPGraphActionManager extends GraphActionManager
{
   /**
    * Created on the first breadcrumb request by _getBreadcrumbActionManager and closed in close();
    * it stays null when no breadcrumb action was ever asked for, and close() relies on that null
    * test.
    */
   private BreadcrumbActionManager _breadcrumbManager = null;

   /**
    * Lazily filled action cache: each slot starts null, is filled once by its synchronized getter
    * and then reused, so every caller shares the same HttpAction object and any change made to it
    * is seen by all later callers.
    */
   private HttpAction _drillDownActionNonAjax = null;
   private HttpAction _drillDownActionAjaxified = null;
   private HttpAction _drillDownActionDisabled = null;
   private HttpAction _collapseActionNonAjax = null;
   private HttpAction _collapseActionAjaxified = null;
   private HttpAction _collapseActionDisabled = null;
   private HttpAction _drillUpActionNonAjax = null;
   private HttpAction _drillUpActionAjaxified = null;
   private HttpAction _drillUpActionDisabled = null;
   /**
    * Sort, hide and format kinds keep two slots per variant. The measure slot is used when areaId
    * equals ANALYSIS_LABEL_AREA, and the category slot serves every other areaId.
    */
   private HttpAction _measureSortAsendingActionNonAjax = null;
   private HttpAction _measureSortAsendingActionAjaxified = null;
   private HttpAction _measureSortAsendingActionDisabled = null;
   private HttpAction _categorySortAsendingActionNonAjax = null;
   private HttpAction _categorySortAsendingActionAjaxified = null;
   private HttpAction _categorySortAsendingActionDisabled = null;
   private HttpAction _measureSortDescendingActionNonAjax = null;
   private HttpAction _measureSortDescendingActionAjaxified = null;
   private HttpAction _measureSortDescendingActionDisabled = null;
   private HttpAction _categorySortDescendingActionNonAjax = null;
   private HttpAction _categorySortDescendingActionAjaxified = null;
   private HttpAction _categorySortDescendingActionDisabled = null;
   private HttpAction _measureHideActionNonAjax = null;
   private HttpAction _measureHideActionAjaxified = null;
   private HttpAction _measureHideActionDisabled = null;
   private HttpAction _categoryHideActionNonAjax = null;
   private HttpAction _categoryHideActionAjaxified = null;
   private HttpAction _categoryHideActionDisabled = null;
   /**
    * Resize has only a non-Ajax and an ajaxified slot because getResizeAction never takes a
    * disabled branch.
    */
   private HttpAction _resizeActionNonAjax = null;
   private HttpAction _resizeActionAjaxified = null;
   private HttpAction _measureFormatActionNonAjax = null;
   private HttpAction _measureFormatActionAjaxified = null;
   private HttpAction _measureFormatActionDisabled = null;
   private HttpAction _categoryFormatActionNonAjax = null;
   private HttpAction _categoryFormatActionAjaxified = null;
   private HttpAction _categoryFormatActionDisabled = null;

   /**
    * Action type strings set on the switch-hierarchy action and on its menu action respectively.
    */
   private static final String RS_SWITCH_HIERARCHY_ACTION = "RS_SWITCH_HIERARCHY_ACTION";
   private static final String RS_SWITCH_HIERARCHY_MENU_ACTION = "RS_SWITCH_HIERARCHY_MENU_ACTION";
   /**
    * Switch-hierarchy slots are single, not split by area, so the action cached by the first call
    * keeps the areaId it was initialized with.
    */
   private HttpAction _switchHierarchyMenuAction = null;
   private HttpAction _switchHierarchyMenuActionDisabled = null;
   private HttpAction _switchHierarchyActionNonAjax = null;
   private HttpAction _switchHierarchyActionAjaxified = null;
   private HttpAction _switchHierarchyActionDisabled = null;


    /**
    * Standard Constructor
    *
    * @param sessionManager the reference to the SessionScopeManager.
    *
    * @see com.ralnoro.apps.citation.model.user.SessionScopeManager
    */
   public OLAPGraphActionManager(SessionScopeManager sessionManager)
   {
      // The session manager goes to the superclass; getSessionScopeManager() later supplies it for
      // capability checks and for building the breadcrumb manager.
      super(sessionManager);
   }

   /**
    * Closes the breadcrumb manager only if one was created, then lets the superclass close; the
    * cached HttpAction fields of this class are left as they are.
    */
   @Override
   public void close()
   {
      if (_breadcrumbManager != null) {
         _breadcrumbManager.close();
      }
      
      super.close();
   }
   
   /**
    * Builds the breadcrumb manager on first use from this manager's own SessionScopeManager and
    * returns that single instance on every later call.
    */
   private BreadcrumbActionManager _getBreadcrumbActionManager()
   {
      if (_breadcrumbManager == null)
         {
            _breadcrumbManager = new BreadcrumbActionManager(getSessionScopeManager());
         }
      return _breadcrumbManager;
   }

   /**
    * Breadcrumb drilling is enabled only when the user's capabilities allow OLAP drill and the
    * adapter passes isRom2CompatibleAndRenderable. Because of the && operator, the adapter check
    * is skipped when drill is not allowed. The result is computed on every call, not cached.
    */
   private boolean shouldBreadcrumbActionBeEnabled(VisualAdapterInterface adapter)
   {
      Capabilities capabilities = getSessionScopeManager().getCapabilities();

      boolean enabledAction = capabilities.isOLAPDrillAllowed() &&
                              isRom2CompatibleAndRenderable(adapter);

      return enabledAction;
   }

   /**
    * Computes the enabled flag fresh and passes it with the adapter to the breadcrumb manager,
    * which produces the drill-to-level action for that flag.
    */
   public HttpAction getBreadcrumbDrillToLevelAction(VisualAdapterInterface adapter)
   {
      boolean enabledAction = shouldBreadcrumbActionBeEnabled(adapter);
      return _getBreadcrumbActionManager().getDrillToLevelAction(adapter, enabledAction);
   }

   /**
    * Same flow as the drill-to-level getter, asking the breadcrumb manager for its drill-to-member
    * action instead.
    */
   public HttpAction getBreadcrumbDrillToMemberAction(VisualAdapterInterface adapter)
   {
      boolean enabledAction = shouldBreadcrumbActionBeEnabled(adapter);
      return _getBreadcrumbActionManager().getDrillToMemberAction(adapter, enabledAction);
   }


   // DRILL_DOWN_ACTION
   public HttpAction getDrillDownAction(VisualAdapterInterface adapter)
   {
      // The provider is read from the adapter on every call but is only used when the chosen slot
      // is still empty; after that the action built from the first adapter's provider is returned
      // for any adapter.
      HttpActionProvider ap = CitationAdapterUtils.getActionProvider(adapter);
      // Order matters: canRenderingAttemptBeMade is tested first, so an adapter that cannot be
      // rendered gets the disabled action even if its requests would be Ajax; the TYPE_DATA_ACTION
      // test then chooses between the ajaxified and non-Ajax variants.
      if (!canRenderingAttemptBeMade(adapter)) {
         return _getDrillDownActionDisabled(ap);
      }
      if (isAjaxAction(adapter, "TYPE_DATA_ACTION")) {
         return _getAjaxifiedDrillDownAction(ap);
      }
      return _getDrillDownActionNonAjax(ap);
   }

   /**
    * Synchronized on this manager so two threads cannot both find the slot empty and build two
    * different actions; every cached getter in the class shares that same lock.
    */
   synchronized HttpAction _getDrillDownActionDisabled(HttpActionProvider ap)
   {
      if (_drillDownActionDisabled == null) {
         _drillDownActionDisabled = _createDrillDownActionDisabled(ap);
      }
      return _drillDownActionDisabled;
   }

   private HttpAction _createDrillDownActionDisabled(HttpActionProvider ap)
   {
      // Drill down is taken from the provider's categorization value area definition, as is
      // collapse; drill up uses the label area instead.
      HttpAction action = (HttpAction) ap.newActionInstance("OLAP_GRAPH_SUPPORT",
                                                            "CATEGORIZATION_VALUE_AREA",
                                                            "DRILL_DOWN_ACTION");
      // Shared drill-down settings go on first and the disabled settings after them, so whatever
      // prepareCommonDisabledActionProperties sets is what remains on the action.
      _prepareCommonDrillDownActionProperties(action);
      prepareCommonDisabledActionProperties(action);
      return action;
   }

   synchronized HttpAction _getDrillDownActionNonAjax(HttpActionProvider ap)
   {
      if (_drillDownActionNonAjax == null) {
         _drillDownActionNonAjax = _createDrillDownActionNonAjax(ap);
      }
      return _drillDownActionNonAjax;
   }

   private HttpAction _createDrillDownActionNonAjax(HttpActionProvider ap)
   {
      // Plain variant: the provider's drill-down action plus the shared settings, keeping the URL
      // template the provider gave it.
      HttpAction drillDownAction = (HttpAction) ap.newActionInstance("OLAP_GRAPH_SUPPORT",
                                                            "CATEGORIZATION_VALUE_AREA",
                                                            "DRILL_DOWN_ACTION");
      _prepareCommonDrillDownActionProperties(drillDownAction);
      return drillDownAction;
   }

   synchronized HttpAction _getAjaxifiedDrillDownAction(HttpActionProvider ap)
   {
      if (_drillDownActionAjaxified == null) {
         _drillDownActionAjaxified = _createAjaxifiedDrillDownAction(ap);
      }
      return _drillDownActionAjaxified;
   }

   private HttpAction _createAjaxifiedDrillDownAction(HttpActionProvider ap)
   {
      HttpAction drillDownAction = (HttpAction) ap.newActionInstance("OLAP_GRAPH_SUPPORT",
                                                            "CATEGORIZATION_VALUE_AREA",
                                                            "DRILL_DOWN_ACTION");
      _prepareCommonDrillDownActionProperties(drillDownAction);
      // After the shared settings, the ajaxified variant configures the draw-element id parameter
      // and replaces the URL template with the visual-adapter Ajax template, so its request takes
      // the Ajax route rather than the provider's default URL.
      ActionUtil.makeAttributeVisible(drillDownAction, "DRAW_ELEMENT_ID_PARM",
                                      false, true);
      drillDownAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
      return drillDownAction;
   }

   private void _prepareCommonDrillDownActionProperties(HttpAction drillDownAction)
   {
      // Marks the action as TYPE_DATA_ACTION, the same type getDrillDownAction passes to
      // isAjaxAction, and attaches a fresh WRSDrillDownCommand, so each of the three variants
      // carries its own command object.
      ActionUtil.assignConstantCustomAttribute(drillDownAction,
                                               "AJAX_ACTION_TYPE", "TYPE_DATA_ACTION");
      DynamicAttributeCommandInterface actionCommand = new WRSDrillDownCommand();
      drillDownAction.setCommand(actionCommand);
   }
   // end - DRILL_DOWN_ACTION

   //  COLLAPSE_ACTION
   public HttpAction getCollapseAction(VisualAdapterInterface adapter)
   {
      HttpActionProvider ap = CitationAdapterUtils.getActionProvider(adapter);
      // Same selection order as drill down: canRenderingAttemptBeMade first, then the
      // TYPE_DATA_ACTION Ajax test, then the non-Ajax fallback.
      if (!canRenderingAttemptBeMade(adapter)) {
         return _getCollapseActionDisabled(ap);
      }
      if (isAjaxAction(adapter, "TYPE_DATA_ACTION")) {
         return _getAjaxifiedCollapseAction(ap);
      }
      return _getCollapseActionNonAjax(ap);
   }

   /**
    * Lazy, synchronized fill of the disabled collapse slot; the first provider passed in builds
    * the action kept for all later calls.
    */
   synchronized HttpAction _getCollapseActionDisabled(HttpActionProvider ap)
   {
      if (_collapseActionDisabled == null) {
         _collapseActionDisabled = _createCollapseActionDisabled(ap);
      }
      return _collapseActionDisabled;
   }

   private HttpAction _createCollapseActionDisabled(HttpActionProvider ap)
   {
      HttpAction action = (HttpAction) ap.newActionInstance("OLAP_GRAPH_SUPPORT",
                                                            "CATEGORIZATION_VALUE_AREA",
                                                            "COLLAPSE_ACTION");
      _prepareCommonCollapseActionProperties(action);
      // The disabled settings are applied after the collapse settings, so they take precedence.
      prepareCommonDisabledActionProperties(action);
      return action;
   }

   synchronized HttpAction _getCollapseActionNonAjax(HttpActionProvider ap)
   {
      if (_collapseActionNonAjax == null) {
         _collapseActionNonAjax = _createCollapseActionNonAjax(ap);
      }
      return _collapseActionNonAjax;
   }

   private HttpAction _createCollapseActionNonAjax(HttpActionProvider ap)
   {
      // Plain collapse variant from the categorization value area, with the provider's own URL
      // template left in place.
      HttpAction collapseAction = (HttpAction) ap.newActionInstance("OLAP_GRAPH_SUPPORT",
                                                            "CATEGORIZATION_VALUE_AREA",
                                                            "COLLAPSE_ACTION");
      _prepareCommonCollapseActionProperties(collapseAction);
      return collapseAction;
   }

   synchronized HttpAction _getAjaxifiedCollapseAction(HttpActionProvider ap)
   {
      if (_collapseActionAjaxified == null) {
         _collapseActionAjaxified = _createAjaxifiedCollapseAction(ap);
      }
      return _collapseActionAjaxified;
   }

   private HttpAction _createAjaxifiedCollapseAction(HttpActionProvider ap)
   {
      HttpAction collapseAction = (HttpAction) ap.newActionInstance("OLAP_GRAPH_SUPPORT",
                                                            "CATEGORIZATION_VALUE_AREA",
                                                            "COLLAPSE_ACTION");
      _prepareCommonCollapseActionProperties(collapseAction);
      // Ajaxified collapse: same draw-element id parameter and visual-adapter Ajax URL template as
      // the other ajaxified data actions.
      ActionUtil.makeAttributeVisible(collapseAction, "DRAW_ELEMENT_ID_PARM",
                                          false, true);
      collapseAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
      return collapseAction;
   }

   private void _prepareCommonCollapseActionProperties(HttpAction collapseAction)
   {
      // Shared collapse settings: the TYPE_DATA_ACTION Ajax type and a new WRSCollapseCommand for
      // each built action.
      ActionUtil.assignConstantCustomAttribute(collapseAction,
                                               "AJAX_ACTION_TYPE", "TYPE_DATA_ACTION");

      DynamicAttributeCommandInterface actionCommand = new WRSCollapseCommand();
      collapseAction.setCommand(actionCommand);
   }
   // end - COLLAPSE_ACTION

   // DRILL_UP_ACTION
   public HttpAction getDrillUpAction(VisualAdapterInterface adapter)
   {
      HttpActionProvider ap = CitationAdapterUtils.getActionProvider(adapter);
      // Drill up selects its variant exactly as drill down and collapse do, using
      // canRenderingAttemptBeMade rather than the ROM2 check used by sort, hide, format and switch
      // actions.
      if (!canRenderingAttemptBeMade(adapter)) {
         return _getDrillUpActionDisabled(ap);
      }
      if (isAjaxAction(adapter, "TYPE_DATA_ACTION")) {
         return _getAjaxifiedDrillUpAction(ap);
      }
      return _getDrillUpActionNonAjax(ap);
   }

   synchronized HttpAction _getDrillUpActionDisabled(HttpActionProvider ap)
   {
      if (_drillUpActionDisabled == null) {
         _drillUpActionDisabled = _createDrillUpActionDisabled(ap);
      }
      return _drillUpActionDisabled;
   }

   private HttpAction _createDrillUpActionDisabled(HttpActionProvider ap)
   {
      // Drill up comes from the categorization label area, unlike drill down and collapse which
      // come from the value area.
      HttpAction action = (HttpAction) ap.newActionInstance("OLAP_GRAPH_SUPPORT",
                                                            "CATEGORIZATION_LABEL_AREA",
                                                            "DRILL_UP_ACTION");
      _prepareCommonDrillUpActionProperties(action);
      prepareCommonDisabledActionProperties(action);
      return action;
   }

   synchronized HttpAction _getDrillUpActionNonAjax(HttpActionProvider ap)
   {
      if (_drillUpActionNonAjax == null) {
         _drillUpActionNonAjax = _createDrillUpActionNonAjax(ap);
      }
      return _drillUpActionNonAjax;
   }

   private HttpAction _createDrillUpActionNonAjax(HttpActionProvider ap)
   {
      HttpAction drillUpAction = (HttpAction) ap.newActionInstance("OLAP_GRAPH_SUPPORT",
                                                                  "CATEGORIZATION_LABEL_AREA",
                                                                  "DRILL_UP_ACTION");
      _prepareCommonDrillUpActionProperties(drillUpAction);
      return drillUpAction;
   }

   /**
    * Lazy, synchronized fill of the ajaxified drill-up slot, built once from the first provider it
    * receives.
    */
   synchronized HttpAction _getAjaxifiedDrillUpAction(HttpActionProvider ap)
   {
      if (_drillUpActionAjaxified == null) {
         _drillUpActionAjaxified = _createAjaxifiedDrillUpAction(ap);
      }
      return _drillUpActionAjaxified;
   }

   private HttpAction _createAjaxifiedDrillUpAction(HttpActionProvider ap)
   {
      HttpAction drillUpAction = (HttpAction) ap.newActionInstance("OLAP_GRAPH_SUPPORT",
                                                                  "CATEGORIZATION_LABEL_AREA",
                                                                  "DRILL_UP_ACTION");
      _prepareCommonDrillUpActionProperties(drillUpAction);
      ActionUtil.makeAttributeVisible(drillUpAction, "DRAW_ELEMENT_ID_PARM",
                                          false, true);
      drillUpAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
      return drillUpAction;
   }

   private void _prepareCommonDrillUpActionProperties(HttpAction drillUpAction)
   {
      // Shared drill-up settings: the TYPE_DATA_ACTION Ajax type and a new WRSDrillUpCommand per
      // action.
      ActionUtil.assignConstantCustomAttribute(drillUpAction,
                                               "AJAX_ACTION_TYPE", "TYPE_DATA_ACTION");
      DynamicAttributeCommandInterface actionCommand = new WRSDrillUpCommand();
      drillUpAction.setCommand(actionCommand);
   }
   // end - DRILL_UP_ACTION

   //SORT_ASC_ACTION
   public HttpAction getSortAscendingAction(VisualAdapterInterface adapter, String areaId)
   {
      // Sort getters pass areaId down twice: to choose the measure or category slot and to ask the
      // provider for that area's sort definition.
      HttpActionProvider ap = CitationAdapterUtils.getActionProvider(adapter);
      // Sort uses isRom2CompatibleAndRenderable for the disabled test, a different check from the
      // drill getters.
      if (!isRom2CompatibleAndRenderable(adapter)) {
         return _getSortAscendingActionDisabled(ap, areaId);
      }
      if (isAjaxAction(adapter, "TYPE_DATA_ACTION")) {
         return _getAjaxifiedSortAscendingAction(ap, areaId);
      }
      return _getSortAscendingActionNonAjax(ap, areaId);
   }

   synchronized HttpAction _getSortAscendingActionDisabled(HttpActionProvider ap,
                                                           String areaId)
   {
      // Slot choice calls equals on the literal, so a null areaId does not throw and falls into
      // the category slot. Any two non-analysis areas share one cached action, built with
      // whichever areaId arrived first.
      if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
         if (_measureSortAsendingActionDisabled == null) {
            _measureSortAsendingActionDisabled = _createSortAscendingActionDisabled(ap, areaId);
         }
         return _measureSortAsendingActionDisabled;
      }
      if (_categorySortAsendingActionDisabled == null) {
         _categorySortAsendingActionDisabled = _createSortAscendingActionDisabled(ap, areaId);
      }
      return _categorySortAsendingActionDisabled;
   }

   private HttpAction _createSortAscendingActionDisabled(HttpActionProvider ap,
                                                         String areaId)
   {
      // The provider is asked for the ascending-sort action of the given area, so areaId also
      // selects which provider definition the action starts from.
      HttpAction action = (HttpAction) ap.newActionInstance("OLAP_GRAPH_SUPPORT",
                                                            areaId,
                                                            "ASCENDING_SORT_ACTION");
      // Sort properties first, disabled settings last, as in the other disabled builders.
      _prepareCommonSortAscendingActionProperties(action, areaId);
      prepareCommonDisabledActionProperties(action);
      return action;
   }

   synchronized HttpAction _getSortAscendingActionNonAjax(HttpActionProvider ap,
                                                          String areaId)
   {
      if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
         if (_measureSortAsendingActionNonAjax == null) {
            _measureSortAsendingActionNonAjax = _createSortAscendingActionNonAjax(ap, areaId);
         }
         return _measureSortAsendingActionNonAjax;
      }
      if (_categorySortAsendingActionNonAjax == null) {
         _categorySortAsendingActionNonAjax = _createSortAscendingActionNonAjax(ap, areaId);
      }
      return _categorySortAsendingActionNonAjax;
   }

   private HttpAction _createSortAscendingActionNonAjax(HttpActionProvider ap,
                                                        String areaId)
   {
      // Plain ascending sort: the provider's action for the area plus the shared sort settings,
      // with its URL template untouched.
      HttpAction sortAscendingAction = (HttpAction) ap.newActionInstance("OLAP_GRAPH_SUPPORT",
                                                            areaId,
                                                            "ASCENDING_SORT_ACTION");
      _prepareCommonSortAscendingActionProperties(sortAscendingAction, areaId);
      return sortAscendingAction; 
   }

   synchronized HttpAction _getAjaxifiedSortAscendingAction(HttpActionProvider ap,
                                                            String areaId)
   {
      if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
         if (_measureSortAsendingActionAjaxified == null) {
            _measureSortAsendingActionAjaxified = _createAjaxifiedSortAscendingAction(ap, areaId);
         }
         return _measureSortAsendingActionAjaxified;
      }
      if (_categorySortAsendingActionAjaxified == null) {
         _categorySortAsendingActionAjaxified = _createAjaxifiedSortAscendingAction(ap, areaId);
      }
      return _categorySortAsendingActionAjaxified;
   }

   private HttpAction _createAjaxifiedSortAscendingAction(HttpActionProvider ap,
                                                          String areaId)
   {
      HttpAction sortAscendingAction = (HttpAction) ap.newActionInstance("OLAP_GRAPH_SUPPORT",
                                                            areaId,
                                                            "ASCENDING_SORT_ACTION");
      _prepareCommonSortAscendingActionProperties(sortAscendingAction, areaId);
      // Ajaxified ascending sort adds the draw-element id parameter and the visual-adapter Ajax
      // URL template on top of the shared sort settings.
      ActionUtil.makeAttributeVisible(sortAscendingAction, "DRAW_ELEMENT_ID_PARM",
                                          false, true);
      sortAscendingAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
      return sortAscendingAction;
   }

   private void _prepareCommonSortAscendingActionProperties(HttpAction sortAscendingAction,
                                                            String areaId)
   {
      ActionUtil.assignConstantCustomAttribute(sortAscendingAction, "AJAX_ACTION_TYPE",
                                                   "TYPE_DATA_ACTION");
      // The initial 100 is overwritten in both branches: 100 for ANALYSIS_LABEL_AREA and 200 for
      // any other area. For example, areaId CATEGORIZATION_LABEL_AREA takes the else branch and
      // yields category 200 with the fixed ascending label.
      int sortCategory = 100;
      String label = "";
      if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
         // The measure label is produced by a format resource given the %areaValue%() token, while
         // other areas use a fixed resource string. Either result is used both as Label and as
         // ShortDescription.
         label = getResourceBundle().processFormat("view.report.sortAscending.by.fmt.txt", "%areaValue%()");
         sortCategory = 100;
      } else {
         label = getResourceBundle().getString("view.report.sortAscending.txt");
         sortCategory = 200;
      }
      setDisplayLabel(sortAscendingAction, label);
      // Label and ShortDescription receive the same text and are each marked dynamic after it is
      // assigned.
      ActionUtil.makeAttributeDynamic(sortAscendingAction, "Label", true);
      ActionUtil.assignConstantAttribute(sortAscendingAction, "ShortDescription", label);
      ActionUtil.makeAttributeDynamic(sortAscendingAction, "ShortDescription", true);
      // Both the enabled and the disabled image are set here, so the disabled variant needs no
      // separate image step.
      setImage(sortAscendingAction, "wrs_SortAscending");
      setDisabledImage(sortAscendingAction, "wrs_SortAscending_disabled");

      WRSSortCommand sortAscendingCLACommand = new WRSSortCommand();
      // The ascending command gets sort type 2, the descending builder uses 3, and both use the
      // category chosen above.
      sortAscendingCLACommand.setSortType(2);
      sortAscendingCLACommand.setSortCategory(sortCategory);
      sortAscendingAction.setCommand(sortAscendingCLACommand);
   }
   // end - SORT_ASC_ACTION

   // SORT_DESC_ACTION
   public HttpAction getSortDescendingAction(VisualAdapterInterface adapter, String areaId)
   {
      // Descending sort mirrors the ascending getter: ROM2 renderability test first, then the
      // TYPE_DATA_ACTION Ajax test, then the non-Ajax fallback.
      HttpActionProvider ap = CitationAdapterUtils.getActionProvider(adapter);
      if (!isRom2CompatibleAndRenderable(adapter)) {
         return _getSortDescendingActionDisabled(ap, areaId);
      }
      if (isAjaxAction(adapter, "TYPE_DATA_ACTION")) {
         return _getAjaxifiedSortDescendingAction(ap, areaId);
      }
      return _getSortDescendingActionNonAjax(ap, areaId);
   }

   synchronized HttpAction _getSortDescendingActionDisabled(HttpActionProvider ap,
                                                            String areaId)
   {
      // Same measure/category slot rule as ascending sort: only ANALYSIS_LABEL_AREA reaches the
      // measure slot.
      if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
         if (_measureSortDescendingActionDisabled == null) {
            _measureSortDescendingActionDisabled = _createSortDescendingActionDisabled(ap, areaId);
         }
         return _measureSortDescendingActionDisabled;
      }
      if (_categorySortDescendingActionDisabled == null) {
         _categorySortDescendingActionDisabled = _createSortDescendingActionDisabled(ap, areaId);
      }
      return _categorySortDescendingActionDisabled;
   }

   private HttpAction _createSortDescendingActionDisabled(HttpActionProvider ap,
                                                          String areaId)
   {
      // Taken from the provider's descending-sort definition for the given area.
      HttpAction action = (HttpAction) ap.newActionInstance("OLAP_GRAPH_SUPPORT",
                                                            areaId,
                                                            "DESCENDING_SORT_ACTION");
      _prepareCommonSortDescendingActionProperties(action, areaId);
      prepareCommonDisabledActionProperties(action);
      return action;
   }

   synchronized HttpAction _getSortDescendingActionNonAjax(HttpActionProvider ap,
                                                           String areaId)
   {
      if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
         if (_measureSortDescendingActionNonAjax == null) {
            _measureSortDescendingActionNonAjax = _createSortDescendingActionNonAjax(ap, areaId);
         }
         return _measureSortDescendingActionNonAjax;
      }
      if (_categorySortDescendingActionNonAjax == null) {
         _categorySortDescendingActionNonAjax = _createSortDescendingActionNonAjax(ap, areaId);
      }
      return _categorySortDescendingActionNonAjax;
   }

   private HttpAction _createSortDescendingActionNonAjax(HttpActionProvider ap,
                                                         String areaId)
   {
      // Plain descending sort, built from the provider's action for the area with the shared
      // descending settings.
      HttpAction sortDescendingAction = (HttpAction) ap.newActionInstance("OLAP_GRAPH_SUPPORT",
                                                            areaId,
                                                            "DESCENDING_SORT_ACTION");
      _prepareCommonSortDescendingActionProperties(sortDescendingAction, areaId);
      return sortDescendingAction;
   }

   synchronized HttpAction _getAjaxifiedSortDescendingAction(HttpActionProvider ap,
                                                             String areaId)
   {
      if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
         if (_measureSortDescendingActionAjaxified == null) {
            _measureSortDescendingActionAjaxified = _createAjaxifiedSortDescendingAction(ap, areaId);
         }
         return _measureSortDescendingActionAjaxified;
      }
      if (_categorySortDescendingActionAjaxified == null) {
         _categorySortDescendingActionAjaxified = _createAjaxifiedSortDescendingAction(ap, areaId);
      }
      return _categorySortDescendingActionAjaxified;
   }

   private HttpAction _createAjaxifiedSortDescendingAction(HttpActionProvider ap,
                                                           String areaId)
   {
      HttpAction sortDescendingAction = (HttpAction) ap.newActionInstance("OLAP_GRAPH_SUPPORT",
                                                            areaId,
                                                            "DESCENDING_SORT_ACTION");
      _prepareCommonSortDescendingActionProperties(sortDescendingAction, areaId);
      // Ajaxified descending sort gets the draw-element id parameter and the visual-adapter Ajax
      // URL template.
      ActionUtil.makeAttributeVisible(sortDescendingAction, "DRAW_ELEMENT_ID_PARM",
                                          false, true);
      sortDescendingAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
      return sortDescendingAction;
   }

   private void _prepareCommonSortDescendingActionProperties(HttpAction sortDescendingAction,
                                                              String areaId)
   {
      ActionUtil.assignConstantCustomAttribute(sortDescendingAction, "AJAX_ACTION_TYPE",
                                               "TYPE_DATA_ACTION");

      // Same rule as ascending: 100 for ANALYSIS_LABEL_AREA and 200 otherwise. Only the resources,
      // the images and the sort type 3 differ.
      int sortCategory = 100;
      String label = "";
      if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
         label = getResourceBundle().processFormat("view.report.sortDescending.by.fmt.txt", "%areaValue%()");
         sortCategory = 100;
      } else {
         label = getResourceBundle().getString("view.report.sortDescending.txt");
         sortCategory = 200;
      }
      setDisplayLabel(sortDescendingAction, label);
      ActionUtil.makeAttributeDynamic(sortDescendingAction, "Label", true);
      ActionUtil.assignConstantAttribute(sortDescendingAction, "ShortDescription", label);
      ActionUtil.makeAttributeDynamic(sortDescendingAction, "ShortDescription", true);
      setImage(sortDescendingAction, "wrs_SortDescending");
      setDisabledImage(sortDescendingAction, "wrs_SortDescending_disabled");

      WRSSortCommand sortDescendingCLACommand = new WRSSortCommand();
      // Sort type 3 goes with the descending resources; changing it without changing the label and
      // images would leave the action's text and its command out of step.
      sortDescendingCLACommand.setSortType(3);
      sortDescendingCLACommand.setSortCategory(sortCategory);
      sortDescendingAction.setCommand(sortDescendingCLACommand);
   }
   //end - SORT_DESC_ACTION


   //  RS_HIDE_ACTION
   public HttpAction getHideDataItemAction(VisualAdapterInterface adapter, String areaId)
   {
      HttpActionProvider ap = CitationAdapterUtils.getActionProvider(adapter);
      // Hide uses the ROM2 renderability test and the TYPE_DATA_ACTION Ajax test, like sort.
      if (!isRom2CompatibleAndRenderable(adapter)) {
         return _getHideActionDisabled(ap, areaId);
      }
      if (isAjaxAction(adapter, "TYPE_DATA_ACTION")) {
         return _getAjaxifiedHideAction(ap, areaId);
      }
      return _getHideActionNonAjax(ap, areaId);
   }

   synchronized HttpAction _getHideActionDisabled(HttpActionProvider ap,
                                                  String areaId)
   {
      // Measure and category hide actions are cached separately because they carry different
      // command attributes.
      if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
         if (_measureHideActionDisabled == null) {
            _measureHideActionDisabled = _createHideActionDisabled(ap, areaId);
         }
         return _measureHideActionDisabled;
      }
      if (_categoryHideActionDisabled == null) {
         _categoryHideActionDisabled = _createHideActionDisabled(ap, areaId);
      }
      return _categoryHideActionDisabled;
   }

   private HttpAction _createHideActionDisabled(HttpActionProvider ap,
                                                String areaId)
   {
      // Hide actions are not taken from the provider. A bare HttpAction is built and gets all of
      // its settings from the shared hide preparation, followed by the disabled settings.
      HttpAction action = new HttpAction();
      _prepareCommonHideActionProperties(action, areaId);
      prepareCommonDisabledActionProperties(action);
      return action;
   }

   synchronized HttpAction _getHideActionNonAjax(HttpActionProvider ap,
                                                 String areaId)
   {
      if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
         if (_measureHideActionNonAjax == null) {
            _measureHideActionNonAjax = _createHideActionNonAjax(ap, areaId);
         }
         return _measureHideActionNonAjax;
      }
      if (_categoryHideActionNonAjax == null) {
         _categoryHideActionNonAjax = _createHideActionNonAjax(ap, areaId);
      }
      return _categoryHideActionNonAjax;
   }

   private HttpAction _createHideActionNonAjax(HttpActionProvider ap,
                                               String areaId)
   {
      // Plain hide variant: a bare HttpAction with the shared hide settings and no URL template
      // assigned here.
      HttpAction hideAction = new HttpAction();
      _prepareCommonHideActionProperties(hideAction, areaId);
      return hideAction;
   }

   synchronized HttpAction _getAjaxifiedHideAction(HttpActionProvider ap,
                                                   String areaId)
   {
      if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
         if (_measureHideActionAjaxified == null) {
            _measureHideActionAjaxified = _createAjaxifiedHideAction(ap, areaId);
         }
         return _measureHideActionAjaxified;
      }
      if (_categoryHideActionAjaxified == null) {
         _categoryHideActionAjaxified = _createAjaxifiedHideAction(ap, areaId);
      }
      return _categoryHideActionAjaxified;
   }

   private HttpAction _createAjaxifiedHideAction(HttpActionProvider ap,
                                                 String areaId)
   {
      HttpAction hideAction = new HttpAction();
      _prepareCommonHideActionProperties(hideAction, areaId);
      // The ajaxified hide gets the draw-element id parameter and the visual-adapter Ajax URL
      // template on top of the shared settings.
      ActionUtil.makeAttributeVisible(hideAction, "DRAW_ELEMENT_ID_PARM",
                                      false, true);
      hideAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
      return hideAction;
   }

   private void _prepareCommonHideActionProperties(HttpAction hideAction,
                                                   String areaId)
   {
      ActionUtil.assignConstantCustomAttribute(hideAction, "AJAX_ACTION_TYPE", 
                                                "TYPE_DATA_ACTION");
      // The action type is set directly because no provider definition supplies one for a bare
      // HttpAction.
      hideAction.setActionType("RS_REMOVE_MEMBER_ACTION");
      // Both areas use the same hide label, formatted with the %areaValue%() token.
      String label = getResourceBundle().processFormat("view.report.hide.member.fmt.txt",
         "%areaValue%()");

      // The measure area carries a tupleElement attribute and every other area a uniqueLevelName
      // attribute; a given action holds only one of the two. Each is added with a null value,
      // hidden, made dynamic, and flagged COMMAND on its descriptor.
      if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
         hideAction.putValue("tupleElement", null);
         ActionUtil.makeAttributeVisible(hideAction, "tupleElement", false);
         ActionUtil.makeAttributeDynamic(hideAction, "tupleElement", true);
         AttributeDescriptorInterface teDescriptor = hideAction.getAttributeDescriptor("tupleElement");
         teDescriptor.setSupplementalProperty("COMMAND", Boolean.TRUE);
      } else {
         hideAction.putValue("uniqueLevelName", null);
         ActionUtil.makeAttributeVisible(hideAction, "uniqueLevelName", false);
         ActionUtil.makeAttributeDynamic(hideAction, "uniqueLevelName", true);
         AttributeDescriptorInterface lnDescriptor = hideAction.getAttributeDescriptor("uniqueLevelName");
         lnDescriptor.setSupplementalProperty("COMMAND", Boolean.TRUE);
      }
      setDisplayLabel(hideAction, label);
      ActionUtil.makeAttributeDynamic(hideAction, "Label", true);
      // Enabled and disabled remove-member images are set together, as in the sort builders.
      setImage(hideAction, "wrs_RemoveMember");
      setDisabledImage(hideAction, "wrs_RemoveMember_dis");

      // Both areas share GraphHideCategoryCommand; each built action gets its own instance.
      GraphHideCategoryCommand hideCategoryCommand = new GraphHideCategoryCommand();
      hideAction.setCommand(hideCategoryCommand);
   }
   // end  RS_HIDE_ACTION


   //  RESIZE_ACTION
   public HttpAction getResizeAction(VisualAdapterInterface adapter)
   {
      // Resize has no disabled branch and no capability or renderability check. Its Ajax test uses
      // TYPE_OTHER_ACTION, the type its preparation assigns, rather than TYPE_DATA_ACTION.
      HttpActionProvider ap = CitationAdapterUtils.getActionProvider(adapter);
      if (isAjaxAction(adapter, "TYPE_OTHER_ACTION")) {
         return _getAjaxifiedResizeAction(ap);
      }
      return _getResizeActionNonAjax(ap);
   }

   synchronized HttpAction _getResizeActionNonAjax(HttpActionProvider ap)
   {
      if (_resizeActionNonAjax == null) {
         _resizeActionNonAjax = _createResizeActionNonAjax(ap);
      }
      return _resizeActionNonAjax;
   }

   private HttpAction _createResizeActionNonAjax(HttpActionProvider ap)
   {
      // Built from the data value area, the same area later handed to the resize strategy.
      HttpAction resizeAction = (HttpAction) ap.newActionInstance("OLAP_GRAPH_SUPPORT",
                                                                  "DATA_VALUE_AREA",
                                                                  "RESIZE_GRAPH_ACTION");
      _prepareCommonResizeActionProperties(resizeAction);
      return resizeAction;
   }

   /**
    * Lazy, synchronized fill of the single ajaxified resize slot.
    */
   synchronized HttpAction _getAjaxifiedResizeAction(HttpActionProvider ap)
   {
      if (_resizeActionAjaxified == null) {
         _resizeActionAjaxified = _createAjaxifiedResizeAction(ap);
      }
      return _resizeActionAjaxified;
   }

   private HttpAction _createAjaxifiedResizeAction(HttpActionProvider ap)
   {
      HttpAction resizeAction = (HttpAction) ap.newActionInstance("OLAP_GRAPH_SUPPORT",
                                                            "DATA_VALUE_AREA",
                                                            "RESIZE_GRAPH_ACTION");
      _prepareCommonResizeActionProperties(resizeAction);
      // Ajaxified resize: the same draw-element id parameter and visual-adapter Ajax URL template
      // as the data actions.
      ActionUtil.makeAttributeVisible(resizeAction, "DRAW_ELEMENT_ID_PARM",
                                          false, true);
      resizeAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
      return resizeAction;
   }

   private void _prepareCommonResizeActionProperties(HttpAction resizeAction)
   {
      // The superclass's custom-action defaults come first, so the active flag, the action type
      // and the Ajax type set after them are the values left on the action.
      prepareCustomActionCommonProperties(resizeAction);
      resizeAction.setActive(true);
      resizeAction.setActionType("RESIZE_GRAPH_ACTION");
      ActionUtil.assignConstantCustomAttribute(resizeAction,
                                               "AJAX_ACTION_TYPE", "TYPE_OTHER_ACTION");

      // The resize work is carried by a CitationResizeColumnStrategy, initialized with the data
      // value area and this manager's locale and attached as the action strategy rather than as a
      // command.
      CitationResizeColumnStrategy resizeStrategy = new CitationResizeColumnStrategy();
      resizeStrategy.initializeAction(resizeAction, "DATA_VALUE_AREA", getLocale());

      resizeAction.setActionStrategy(resizeStrategy);
   }
   //end RESIZE_ACTION


   //RS_FORMAT_ACTION
   public HttpAction getFormatDataItemAction(VisualAdapterInterface adapter, String areaId)
   {
      HttpActionProvider ap = CitationAdapterUtils.getActionProvider(adapter);
      // Format uses the ROM2 renderability test and the TYPE_DATA_ACTION Ajax test, like hide and
      // sort.
      if (!isRom2CompatibleAndRenderable(adapter)) {
         return _getFormatActionDisabled(ap, areaId);
      }
      if (isAjaxAction(adapter, "TYPE_DATA_ACTION")) {
         return _getAjaxifiedFormatAction(ap, areaId);
      }
      return _getFormatActionNonAjax(ap, areaId);
   }

   synchronized HttpAction _getFormatActionDisabled(HttpActionProvider ap,
                                                    String areaId)
   {
      // areaId only picks the measure or category slot here; the format preparation builds the
      // same attributes and label for either area.
      if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
         if (_measureFormatActionDisabled == null) {
            _measureFormatActionDisabled = _createFormatActionDisabled(ap, areaId);
         }
         return _measureFormatActionDisabled;
      }
      if (_categoryFormatActionDisabled == null) {
         _categoryFormatActionDisabled = _createFormatActionDisabled(ap, areaId);
      }
      return _categoryFormatActionDisabled;
   }

   private HttpAction _createFormatActionDisabled(HttpActionProvider ap,
                                                  String areaId)
   {
      // Like hide, format actions are bare HttpActions rather than provider instances, with the
      // disabled settings applied last.
      HttpAction action = new HttpAction();
      _prepareCommonFormatActionProperties(action, areaId);
      prepareCommonDisabledActionProperties(action);
      return action;
   }

   synchronized HttpAction _getFormatActionNonAjax(HttpActionProvider ap,
                                                   String areaId)
   {
      if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
         if (_measureFormatActionNonAjax == null) {
            _measureFormatActionNonAjax = _createFormatActionNonAjax(ap, areaId);
         }
         return _measureFormatActionNonAjax;
      }
      if (_categoryFormatActionNonAjax == null) {
         _categoryFormatActionNonAjax = _createFormatActionNonAjax(ap, areaId);
      }
      return _categoryFormatActionNonAjax;
   }

   private HttpAction _createFormatActionNonAjax(HttpActionProvider ap,
                                                 String areaId)
   {
      // Plain format variant: the shared dialog settings with no URL template assigned here.
      HttpAction formatAction = new HttpAction();
      _prepareCommonFormatActionProperties(formatAction, areaId);
      return formatAction;
   }

   synchronized HttpAction _getAjaxifiedFormatAction(HttpActionProvider ap,
                                                     String areaId)
   {
      if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
         if (_measureFormatActionAjaxified == null) {
            _measureFormatActionAjaxified = _createAjaxifiedFormatAction(ap, areaId);
         }
         return _measureFormatActionAjaxified;
      }
      if (_categoryFormatActionAjaxified == null) {
         _categoryFormatActionAjaxified = _createAjaxifiedFormatAction(ap, areaId);
      }
      return _categoryFormatActionAjaxified;
   }

   private HttpAction _createAjaxifiedFormatAction(HttpActionProvider ap,
                                                   String areaId)
   {
      HttpAction formatAction = new HttpAction();
      _prepareCommonFormatActionProperties(formatAction, areaId);
      ActionUtil.makeAttributeVisible(formatAction, "DRAW_ELEMENT_ID_PARM",
                                          false, true);
      // The ajaxified format uses newAjaxOpenDlgActionTemplate(true) instead of the visual-adapter
      // template. Two hidden constants, cwDlgName and cwDlgFeaturesKey, both set to
      // cwDialogManager.DEFINE_FORMAT, name the dialog and its features key.
      formatAction.setURLTemplate(newAjaxOpenDlgActionTemplate(true));
      ActionUtil.assignConstantHiddenAttribute(formatAction, "cwDlgName",
                                                "cwDialogManager.DEFINE_FORMAT");
      ActionUtil.assignConstantHiddenAttribute(formatAction, "cwDlgFeaturesKey",
                                                "cwDialogManager.DEFINE_FORMAT");
      return formatAction;
   }

   private void _prepareCommonFormatActionProperties(HttpAction formatAction,
                                                     String areaId)
   {
      ActionUtil.assignConstantCustomAttribute(formatAction, "AJAX_ACTION_TYPE",
                                               "TYPE_DATA_ACTION");
      // Action type RS_FORMAT_ACTION; the label is formatted with the %areaValue%() token whatever
      // the area.
      formatAction.setActionType("RS_FORMAT_ACTION");
      String label = getResourceBundle().processFormat("element.context.format.plus.name.txt",
         "%areaValue%()");

      // The dialog URL olapDefineFormat.do goes in as a hidden constant and dialogCommand as the
      // custom attribute openDialog; setExternal(true) marks the action as external.
      ActionUtil.assignConstantHiddenAttribute(formatAction, "cwDlgUrl",
                                               "olapDefineFormat.do");
      ActionUtil.assignCustomAttribute(formatAction, "dialogCommand",
                        "openDialog");
      formatAction.setExternal(true);

      // axisIndex, tupleIndex and tupleElementIndex are set up the same way: added with a null
      // value, made visible and dynamic, then flagged ENCODE false and EXTERNAL true on their
      // descriptors. Their null value here means any concrete index has to be supplied as a
      // dynamic value.
      formatAction.putValue("axisIndex", null);
      AttributeDescriptorInterface axisIndexDescriptor = formatAction.getAttributeDescriptor("axisIndex");
      ActionUtil.makeAttributeVisible(formatAction, "axisIndex", true);
      ActionUtil.makeAttributeDynamic(formatAction, "axisIndex", true);
      axisIndexDescriptor.setSupplementalProperty("ENCODE", Boolean.FALSE);
      axisIndexDescriptor.setSupplementalProperty("EXTERNAL", Boolean.TRUE);

      formatAction.putValue("tupleIndex", null);
      AttributeDescriptorInterface tupleIndexDescriptor = formatAction.getAttributeDescriptor("tupleIndex");
      ActionUtil.makeAttributeVisible(formatAction, "tupleIndex", true);
      ActionUtil.makeAttributeDynamic(formatAction, "tupleIndex", true);
      tupleIndexDescriptor.setSupplementalProperty("ENCODE", Boolean.FALSE);
      tupleIndexDescriptor.setSupplementalProperty("EXTERNAL", Boolean.TRUE);

      formatAction.putValue("tupleElementIndex", null);
      AttributeDescriptorInterface tupleElementIndexDescriptor = formatAction.getAttributeDescriptor("tupleElementIndex");
      ActionUtil.makeAttributeVisible(formatAction, "tupleElementIndex", true);
      ActionUtil.makeAttributeDynamic(formatAction, "tupleElementIndex", true);
      tupleElementIndexDescriptor.setSupplementalProperty("ENCODE", Boolean.FALSE);
      tupleElementIndexDescriptor.setSupplementalProperty("EXTERNAL", Boolean.TRUE);

      // The label is set last and made dynamic, as in the sort and hide builders.
      setDisplayLabel(formatAction, label);
      ActionUtil.makeAttributeDynamic(formatAction, "Label", true);
   }
   // end RS_FORMAT_ACTION
  

   // Switch Hierarchy
   public HttpAction getSwitchHierarchyAction(OLAPGraphAdapter graphAdapter, String areaId)
   {
        // Takes an OLAPGraphAdapter specifically. It returns the disabled action when
        // isRom2CompatibleAndRenderable fails and the non-Ajax action otherwise, making no
        // isAjaxAction test.
        HttpActionProvider ap = CitationAdapterUtils.getActionProvider(graphAdapter);
        if(!isRom2CompatibleAndRenderable(graphAdapter)) {
            return _getSwitchHierarchyActionDisabled(ap, areaId);
        }
        else {
            return _getSwitchHierarchyActionNonAjax(ap, areaId);
        }
   }

   synchronized HttpAction _getSwitchHierarchyActionDisabled(HttpActionProvider ap,
                                                             String areaId)
   {
      // One slot for every area: the areaId of the first call goes into the strategy of the cached
      // action, and later calls with another areaId receive that same action.
      if (_switchHierarchyActionDisabled == null) {
         _switchHierarchyActionDisabled = _createSwitchHierarchyActionDisabled(ap, areaId);
      }
      return _switchHierarchyActionDisabled;
   }

   private HttpAction _createSwitchHierarchyActionDisabled(HttpActionProvider ap,
                                                           String areaId)
   {
      // Bare HttpAction with the shared switch settings, then the disabled settings applied last.
      HttpAction action = new HttpAction();
      _prepareCommonSwitchHierarchyActionProperties(action, areaId);
      prepareCommonDisabledActionProperties(action);
      return action;
   }

   synchronized HttpAction _getSwitchHierarchyActionNonAjax(HttpActionProvider ap,
                                                            String areaId)
   {
      // Lazy, synchronized fill of the single non-Ajax switch slot; the areaId matters only on the
      // call that builds it.
      if (_switchHierarchyActionNonAjax == null) {
         _switchHierarchyActionNonAjax = _createSwitchHierarchyActionNonAjax(ap, areaId);
      }
      return _switchHierarchyActionNonAjax;

   }

   private HttpAction _createSwitchHierarchyActionNonAjax(HttpActionProvider ap,
                                                          String areaId)
   {
      HttpAction switchHierarchyAction = new HttpAction();
      _prepareCommonSwitchHierarchyActionProperties(switchHierarchyAction, areaId);
      return switchHierarchyAction;
   }

   synchronized HttpAction _getAjaxifiedSwitchHierarchyAction(HttpActionProvider ap,
                                                              String areaId)
   {
      // Same lazy, synchronized caching as the other getters, using the ajaxified switch slot.
      if (_switchHierarchyActionAjaxified == null) {
         _switchHierarchyActionAjaxified = _createAjaxifiedSwitchHierarchyAction(ap, areaId);
      }
      return _switchHierarchyActionAjaxified;
   }

   private HttpAction _createAjaxifiedSwitchHierarchyAction(HttpActionProvider ap,
                                                            String areaId)
   {
      HttpAction switchHierarchyAction = new HttpAction();
      _prepareCommonSwitchHierarchyActionProperties(switchHierarchyAction, areaId);
      // The ajaxified switch gets the draw-element id parameter and the visual-adapter Ajax URL
      // template.
      ActionUtil.makeAttributeVisible(switchHierarchyAction, "DRAW_ELEMENT_ID_PARM",
                                       false, true);
      switchHierarchyAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
      return switchHierarchyAction;
   }

   private void _prepareCommonSwitchHierarchyActionProperties(HttpAction switchHierarchyAction,
                                                              String areaId)
   {
      // AJAX_ACTION_TYPE is assigned and then hidden; the other action kinds leave its visibility
      // as it is.
      ActionUtil.assignConstantCustomAttribute(switchHierarchyAction, "AJAX_ACTION_TYPE",
                                               "TYPE_DATA_ACTION");
      ActionUtil.makeAttributeVisible(switchHierarchyAction, "AJAX_ACTION_TYPE", false);

      // Common properties are applied before the explicit settings below, so the type, custom
      // flag, null command, non-external flag and active flag chosen here are what stays on the
      // action.
      prepareCommonProperties(switchHierarchyAction);

      switchHierarchyAction.setActionType(RS_SWITCH_HIERARCHY_ACTION);
      switchHierarchyAction.setCustom(true);
      // No command: the switch is carried out by the action strategy attached at the end.
      switchHierarchyAction.setCommand(null);
      switchHierarchyAction.setExternal(false);
      switchHierarchyAction.setActive(true);

      // Each action gets its own SwitchHierarchyContext and strategy; initializeAction receives
      // the action, the areaId and this manager's locale before the strategy is attached.
      SwitchHierarchyContext switchContext = new SwitchHierarchyContext();
      SwitchHierarchyStrategy switchHierarchyStrategy = new SwitchHierarchyStrategy(switchContext);
      switchHierarchyStrategy.initializeAction(switchHierarchyAction, areaId, getLocale());
      switchHierarchyAction.setActionStrategy(switchHierarchyStrategy);
   }

   public HttpAction getSwitchHierarchyMenuAction(OLAPGraphAdapter graphAdapter)
   {
      // Same two-way choice as the switch action (disabled when the ROM2 check fails, otherwise
      // the enabled action), with no Ajax variant and no areaId.
      if(!isRom2CompatibleAndRenderable(graphAdapter)) {
            return _getSwitchHierarchyMenuActionDisabled(graphAdapter);
        }
      else {
            return _getSwitchHierarchyMenuAction(graphAdapter);
        }
   }

   synchronized HttpAction _getSwitchHierarchyMenuAction(OLAPGraphAdapter graphAdapter)
   {
      if (_switchHierarchyMenuAction == null) {
         // The adapter is passed to the builder, but the menu preparation does not read it, so the
         // cached menu action does not depend on which adapter built it.
         _switchHierarchyMenuAction = _createSwitchHierarchyMenuAction(graphAdapter);
      }
      return _switchHierarchyMenuAction;
   }

   private HttpAction _createSwitchHierarchyMenuAction(OLAPGraphAdapter graphAdapter)
   {
      HttpAction action = new HttpAction();
      _prepareCommonSwitchHierarchyMenuActionProperties(action);
      return action;
   }

   synchronized HttpAction _getSwitchHierarchyMenuActionDisabled(OLAPGraphAdapter graphAdapter)
   {
      if (_switchHierarchyMenuActionDisabled == null) {
         _switchHierarchyMenuActionDisabled = _createSwitchHierarchyMenuActionDisabled(graphAdapter);
      }
      return _switchHierarchyMenuActionDisabled;
   }

   private HttpAction _createSwitchHierarchyMenuActionDisabled(OLAPGraphAdapter graphAdapter)
   {
      HttpAction action = new HttpAction();
      _prepareCommonSwitchHierarchyMenuActionProperties(action);
      // Menu properties first and disabled settings last, matching the other disabled builders.
      prepareCommonDisabledActionProperties(action);
      return action;
   }

   private void _prepareCommonSwitchHierarchyMenuActionProperties(HttpAction action)
   {
      // Same base settings as the switch action, but with the menu action type and setLink(false),
      // which the switch action does not set.
      prepareCommonProperties(action);
      action.setActionType(RS_SWITCH_HIERARCHY_MENU_ACTION);
      action.setCustom(true);
      action.setCommand(null);
      action.setExternal(false);
      action.setActive(true);
      action.setLink(false);

      // The menu strategy gets a fresh context and is always initialized for the categorization
      // label area, whatever the adapter's areas are.
      SwitchHierarchyContext switchHierarchyContext = new SwitchHierarchyContext();
      SwitchHierarchyMenuActionStrategy switchHierarchyMenuStrategy = new SwitchHierarchyMenuActionStrategy(switchHierarchyContext);
      switchHierarchyMenuStrategy.initializeAction(action, "CATEGORIZATION_LABEL_AREA", getLocale());
      action.setActionStrategy(switchHierarchyMenuStrategy);
   }
}
