/*
 * Builds the default menu bar actions for a relational data selector view. initialize calls
 * createDefaultActions, which asks the inherited newActionInstance for each action type in
 * SELECTOR_AREA, sets its type, and registers it with addDefaultAction. It then lays out a root
 * order list that holds an Edit submenu followed by Export. The fields keep the created instances
 * so that subclasses can read or replace them through the protected accessors.
 */
package com.ralnoro.actionprovider.support.dataselectors;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.support.BaseActionProviderSupport;

/**
 * This MenuBarSupport class is the support class for the Relational Data Selectors menu Bar actions
 * <br>
 * @see	BaseAction
 */
public abstract class BaseRelationalMenuBarSupport extends BaseActionProviderSupport implements RelationalMenuBarAreaInterface
{
    /**
     * Each field holds the instance made by the latest createDefaultActions call; the setters only
     * reassign the field and do not call addDefaultAction again.
     */
    private BaseAction dataItemSelectorAction;
    private BaseAction advancedFilterSelectorAction;
    private BaseAction exportToExcelAction;
    private BaseAction simpleCalculatedItemSelectorAction;
    private BaseAction exportToAction;
    private BaseAction rankingAction;
    private BaseAction totalsAction;
    private BaseAction editAction;

    /** Action types */  
    public final static String DATAITEM_SELECTOR_ACTION           = "DATAITEM_SELECTOR_ACTION"; 
    /**
     * Each value equals its constant's name, and the same strings are passed to newActionInstance,
     * setActionType and the order list, so an action type is matched by this text.
     */
    public final static String ADVANCED_FILTER_SELECTOR_ACTION    = "ADVANCED_FILTER_SELECTOR_ACTION";
    public final static String EXPORT_TO_EXCEL_ACTION             = "EXPORT_TO_EXCEL_ACTION";
    public final static String SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION   = "SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION";
    public final static String EXPORT_TO_ACTION                   = "EXPORT_TO_ACTION";
    public final static String RANKING_ACTION                     = "RANKING_ACTION";
    public final static String TOTALS_ACTION                      = "TOTALS_ACTION";
    public final static String SORT_SELECTOR_ACTION               = "SORT_SELECTOR_ACTION";
    public final static String EDIT_MENU_ACTION                   = "EDIT_MENU_ACTION";

    /** Resource bundle key */
    public final static String RB_KEY = "BaseMenuBarSupport.";

    /** BaseRelationalMenuBarSupport(Class viewerClass) */
    public BaseRelationalMenuBarSupport(Class viewerClass)
    {
	super(viewerClass);
    }

    /**
     * Answers true in every case, so a caller that checks this flag before calling initialize will
     * run it.
     */
    public  boolean hasInitialize() 
    {
	return true;
    }

    /**
     * Each call builds a fresh set of instances and passes them to addDefaultAction again.
     */
    public void initialize()    
    {
	createDefaultActions();
    }

    /**
     * Get the default 'BaseActions' for this 'actionSupportType'
     */
    protected void createDefaultActions()
    {
	// The first four actions are created before any of them is typed or registered; if
	// newActionInstance returns null, the setActionType call on that action throws
	// NullPointerException.
	dataItemSelectorAction = newActionInstance(SELECTOR_AREA, DATAITEM_SELECTOR_ACTION);                    // Data item Selector
	advancedFilterSelectorAction = newActionInstance(SELECTOR_AREA, ADVANCED_FILTER_SELECTOR_ACTION);       // Advanced Filter Selector
	exportToExcelAction = newActionInstance(SELECTOR_AREA, EXPORT_TO_EXCEL_ACTION);                   // Export to Excel
	simpleCalculatedItemSelectorAction = newActionInstance(SELECTOR_AREA, SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION);      // Simple Calculated Item Selector

	dataItemSelectorAction.setActionType(DATAITEM_SELECTOR_ACTION);
	addDefaultAction(dataItemSelectorAction, SELECTOR_AREA);

	advancedFilterSelectorAction.setActionType(ADVANCED_FILTER_SELECTOR_ACTION);
	addDefaultAction(advancedFilterSelectorAction, SELECTOR_AREA);

	exportToExcelAction.setActionType(EXPORT_TO_EXCEL_ACTION);
	addDefaultAction(exportToExcelAction, SELECTOR_AREA);

	simpleCalculatedItemSelectorAction.setActionType(SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION);
	addDefaultAction(simpleCalculatedItemSelectorAction, SELECTOR_AREA);

	// Each of the next three actions is created, typed and registered in one step.
	exportToAction = newActionInstance(SELECTOR_AREA, EXPORT_TO_ACTION);          // Export... is a menu
	exportToAction.setActionType(EXPORT_TO_ACTION);
	addDefaultAction(exportToAction, SELECTOR_AREA);

	rankingAction = newActionInstance(SELECTOR_AREA, RANKING_ACTION);             //   Ranking submenu
	rankingAction.setActionType(RANKING_ACTION);
	addDefaultAction(rankingAction, SELECTOR_AREA);

	totalsAction = newActionInstance(SELECTOR_AREA, TOTALS_ACTION);               //   Totals submenu
	totalsAction.setActionType(TOTALS_ACTION);
	addDefaultAction(totalsAction, SELECTOR_AREA);

	// This action is registered without a setActionType call, so it keeps whatever type
	// newActionInstance gave it.
	editAction = newActionInstance(SELECTOR_AREA, EDIT_MENU_ACTION);              //   Edit Menu
	addDefaultAction(editAction, SELECTOR_AREA);

	// Main menu will have the unique id of ROOT_NAME
	ActionOrderList ap = new ActionOrderList("ROOT_NAME");

	// The unnamed list is tagged with EDIT_MENU_ACTION, the type the edit action was requested
	// with, and so becomes the nested Edit menu.
	ActionOrderList submm = new ActionOrderList();                              // new Edit Actions Menu
	submm.setActionType(EDIT_MENU_ACTION); // = "EDIT_MENU_ACTION"
	// The submenu is added to the root before EXPORT_TO_ACTION, so the result is ROOT_NAME with
	// Edit (simple calculated item, advanced filter, ranking, totals, data item) followed by
	// Export.
	ap.addElement(submm);
	submm.add(SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION);
	submm.add(ADVANCED_FILTER_SELECTOR_ACTION);
	submm.add(RANKING_ACTION);
	submm.add(TOTALS_ACTION);
	submm.add(DATAITEM_SELECTOR_ACTION);
	ap.add(EXPORT_TO_ACTION);

	// Runs after every addDefaultAction call, so each type named in the list has already been
	// registered for SELECTOR_AREA.
	setActionOrderList(ap, null, SELECTOR_AREA);
    }

    /* Get/Set section of the support class */
    

    protected void setDataItemSelectorAction(BaseAction action)
    {
	// Replaces only the stored field, as the other setters below do.
	dataItemSelectorAction = action;
    }

    protected BaseAction getAdvancedFilterSelectorAction()
    {
	return advancedFilterSelectorAction;
    }

    protected void setAdvancedFilterSelectorAction(BaseAction action)
    {
	advancedFilterSelectorAction = action;
    }

    protected BaseAction getExportToExcelAction()
    {
	return exportToExcelAction;
    }

    protected void setExportToExcelAction(BaseAction action)
    {
	exportToExcelAction = action;
    }

    protected BaseAction getSimpleCalculatedItemSelectorAction()
    {
	return simpleCalculatedItemSelectorAction;
    }

    protected void setSimpleCalculatedItemSelectorAction(BaseAction action)
    {
	simpleCalculatedItemSelectorAction = action;
    }

    protected BaseAction getExportToAction()
    {
	return exportToAction;
    }

    protected void setExportToAction(BaseAction action)
    {
	exportToAction = action;
    }

    protected BaseAction getRankingAction()
    {
	return rankingAction;
    }

    protected void setRankingAction(BaseAction action)
    {
	rankingAction = action;
    }

    protected BaseAction getTotalsAction()
    {
	return totalsAction;
    }

    protected void setTotalsAction(BaseAction action)
    {
	totalsAction = action;
    }
}
