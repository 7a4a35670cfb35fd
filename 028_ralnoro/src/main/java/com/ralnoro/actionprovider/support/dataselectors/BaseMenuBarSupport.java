package com.ralnoro.actionprovider.support.dataselectors;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.support.BaseActionProviderSupport;

/**
 * 
 * BaseMenuBarSupport is an extension to BaseActionProviderSupport and implements 
 * 'MenuBarAreaInterface' and 'MenuBarActionTypesInterface'. It is the class that provides the proper 
 * 'BaseAction' for a given action type for
 * the menu bar area of the action provider. 
 *
 */
public abstract class BaseMenuBarSupport extends BaseActionProviderSupport implements MenuBarAreaInterface,  MenuBarActionTypesInterface
{
	private BaseAction dataItemSelectorAction;
	private BaseAction advancedFilterSelectorAction;
	private BaseAction exportToExcelAction;
	private BaseAction simpleCalculatedItemSelectorAction;
	private BaseAction exportToAction;
	private BaseAction rankingAction;
	private BaseAction totalsAction;
	private BaseAction editAction;

	public static final String RB_KEY = "BaseMenuBarSupport.";//resource bundle text

	/**
	 * @param viewerClass to supplied to the 'BaseActionProviderSupport' constructor
	 * @see BaseActionProviderSupport#BaseActionProviderSupport
	 */
	public BaseMenuBarSupport(Class viewerClass)
	{
		super(viewerClass);
	}

	/**
	 * defines that default action items 
	 * 
	 * @see BaseActionProviderSupport#hasInitialize
	 * 
	 */

	public void initialize()
	{
		createDefaultActions();		
	}

	/**defines the default implementations of
	 * button actions used by the MenuBar.
	 */
	protected void createDefaultActions()
	{
		// Each action is created, typed and registered before the order list below names it by
		// type.
		dataItemSelectorAction = newActionInstance(SELECTOR_AREA, DATAITEM_SELECTOR_ACTION);			// Data item Selector
		advancedFilterSelectorAction = newActionInstance(SELECTOR_AREA, ADVANCED_FILTER_SELECTOR_ACTION);		// Advanced Filter Selector
		exportToExcelAction = newActionInstance(SELECTOR_AREA, EXPORT_TO_EXCEL_ACTION);			// Export to Excel
		simpleCalculatedItemSelectorAction = newActionInstance(SELECTOR_AREA, SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION);	// Simple Calculated Item Selector

		// The action type is set explicitly after creation, so newActionInstance must return
		// non-null here or this throws.
		dataItemSelectorAction.setActionType(DATAITEM_SELECTOR_ACTION);
		addDefaultAction(dataItemSelectorAction, SELECTOR_AREA);

		advancedFilterSelectorAction.setActionType(ADVANCED_FILTER_SELECTOR_ACTION);
		addDefaultAction(advancedFilterSelectorAction, SELECTOR_AREA);

		exportToExcelAction.setActionType(EXPORT_TO_EXCEL_ACTION);
		addDefaultAction(exportToExcelAction, SELECTOR_AREA);

		simpleCalculatedItemSelectorAction.setActionType(SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION);
		addDefaultAction(simpleCalculatedItemSelectorAction, SELECTOR_AREA);

		exportToAction = newActionInstance(SELECTOR_AREA, EXPORT_TO_ACTION);			// Export... is a menu
		exportToAction.setActionType(EXPORT_TO_ACTION);
		addDefaultAction(exportToAction, SELECTOR_AREA);

		rankingAction = newActionInstance(SELECTOR_AREA, RANKING_ACTION);			//   Ranking submenu
		rankingAction.setActionType(RANKING_ACTION);
		addDefaultAction(rankingAction, SELECTOR_AREA);

		totalsAction = newActionInstance(SELECTOR_AREA, TOTALS_ACTION);				//   Totals submenu
		totalsAction.setActionType(TOTALS_ACTION);
		addDefaultAction(totalsAction, SELECTOR_AREA);

		// The edit action gets no setActionType call, unlike the others.
		editAction = newActionInstance(SELECTOR_AREA, EDIT_MENU_ACTION);			//   Edit Menu
		addDefaultAction(editAction, SELECTOR_AREA);

		// The root list holds the Edit submenu first, then the Export entry.
		ActionOrderList ap1 = new ActionOrderList("ROOT_NAME");			// Main menu will have the unique id of ROOT_NAME

		ActionOrderList submm = new ActionOrderList();					// new Edit Actions Menu
		// An Edit menu with no enabled items is shown disabled.
		submm.setEnabledIfEmpty(false);									// if no items are enabled, disable the menu
		submm.setActionType(EDIT_MENU_ACTION);							// = "EDIT_MENU_ACTION"
		ap1.addElement(submm);
		// Submenu entries are listed in this order: calculated item, advanced filter, ranking,
		// totals, data item.
		submm.add(SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION);
		submm.add(ADVANCED_FILTER_SELECTOR_ACTION);
		submm.add(RANKING_ACTION);
		submm.add(TOTALS_ACTION);
		submm.add(DATAITEM_SELECTOR_ACTION);
		ap1.add(EXPORT_TO_ACTION);

		// The null argument leaves the order list without a further qualifier, and it applies to
		// the selector area.
		setActionOrderList(ap1,null,SELECTOR_AREA);
	}

	/**
	 * get 'dataItemSelectorAction' 
	 */
	protected BaseAction getDataItemSelectorAction()
	{
		return dataItemSelectorAction;
	}

	/**
	 * set 'dataItemSelectorAction' 
	 */
	protected void setDataItemSelectorAction(BaseAction action)
	{
		dataItemSelectorAction = action;
	}

	/**
	 * get 'exportToExcelAction' 
	 */
	protected BaseAction getExportToExcelAction()
	{
		return exportToExcelAction;
	}

	/**
	 * set 'advancedFilterSelectorAction' 
	 */
	protected void setAdvancedFilterSelectorAction(BaseAction action)
	{
		advancedFilterSelectorAction = action;
	}

	/**
	 * get 'advancedFilterSelectorAction' 
	 */
	protected BaseAction getAdvancedFilterSelectorAction()
	{
		return advancedFilterSelectorAction;
	}

	/**
	 * set 'exportToExcelAction' 
	 */
	protected void setExportToExcelAction(BaseAction action)
	{
		exportToExcelAction = action;
	}

	/**
	 * get 'simpleCalculatedItemSelectorAction' 
	 */
	protected BaseAction getSimpleCalculatedItemSelectorAction()
	{
		return simpleCalculatedItemSelectorAction;
	}

	/**
	 * set 'simpleCalculatedItemSelectorAction' 
	 */
	protected void setSimpleCalculatedItemSelectorAction(BaseAction action)
	{
		simpleCalculatedItemSelectorAction = action;
	}

	/**
	 * get 'exportToAction' 
	 */
	protected BaseAction getExportToAction()
	{
		return exportToAction;
	}

	/**
	 * set 'exportToAction' 
	 */
	protected void setExportToAction(BaseAction action)
	{
		exportToAction = action;
	}

	/**
	 * get 'rankingAction' 
	 */
	protected BaseAction getRankingAction()
	{
		return rankingAction;
	}

	/**
	 * set 'rankingAction' 
	 */
	protected void setRankingAction(BaseAction action)
	{
		rankingAction = action;
	}

	/**
	 * get 'totalsAction' 
	 */
	protected BaseAction getTotalsAction()
	{
		return totalsAction;
	}

	/**
	 * set 'totalsAction' 
	 */
	protected void setTotalsAction(BaseAction action)
	{
		totalsAction = action;
	}
}
