package com.ralnoro.apps.citation.view.tbeans.commands.olap.swap;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.strategies.BaseActionStrategy;
import com.ralnoro.actionprovider.support.olaptableview.HttpOLAPTableViewSupport;

/**
 * The support of the OLAP table views of the report viewer's crosstabs (its action providers
 * serve OLAP_TABLEVIEW_SUPPORT with it): their title areas also hold the swap menu entry
 * (CHANGE_DATA_ITEM_LABEL_ACTION) and the swap actions (CHANGE_DATA_ITEM_ACTION), made with the
 * report viewer's swap strategies, which 031's OLAP strategy factory does not have; the crosstab's
 * action manager registers its own actions of these types over them.
 */
public class SwapCategoryTableViewSupport extends HttpOLAPTableViewSupport {

    /** The form the action provider's addSupportClass checks the class with. */
    public SwapCategoryTableViewSupport() {
        this(HttpAction.class);
    }

    public SwapCategoryTableViewSupport(Class viewClazz) {
        super(viewClazz);
    }

    /**
     * The swap menu entry and the swap actions get the report viewer's strategies; other types are
     * made as the OLAP table view's support makes them.
     */
    public BaseAction newActionInstance(String viewArea, String actionType) {
        // Only the two swap types get these strategies; every other type goes to the OLAP table
        // view's support.
        final BaseActionStrategy strategy;
        if ("CHANGE_DATA_ITEM_LABEL_ACTION".equals(actionType)) {
            // The context has no fields, so giving each action its own instance shares nothing.
            strategy = new SwapItemMenuActionStrategy(new SwapCategoryContext());
        } else if ("CHANGE_DATA_ITEM_ACTION".equals(actionType)) {
            strategy = new SwapCategoryItemStrategy(new SwapCategoryContext());
        } else {
            return super.newActionInstance(viewArea, actionType);
        }
        final HttpAction action = new HttpAction();
        action.setActionStrategy(strategy);
        action.setActionType(actionType);
        // The strategy fills in the command and label attributes, using the support's locale.
        strategy.initializeAction(action, viewArea, getLocale());
        return action;
    }

    protected void registerTitleActions(String area) {
        // The swap menu entry and the swap actions are added to every title area after the base
        // title actions.
        super.registerTitleActions(area);
        createAndRegisterAction(area, "CHANGE_DATA_ITEM_LABEL_ACTION");
        createAndRegisterAction(area, "CHANGE_DATA_ITEM_ACTION");
    }
}
