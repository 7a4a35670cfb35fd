/*
 * Builds and configures navigation-bar actions for a scrolling table: plain row and column scroll
 * and goto actions, row edit actions (insert, delete, commit, cancel, update), and fourteen
 * edit-enabled scroll actions. Each edit-enabled action's command is a composite of commit, delete
 * and the scroll step. createDefaultActions creates that set through newActionInstance and
 * registers each action in an area. newActionInstance picks the command, icons and values by type,
 * then calls defineActionProperties to hide or type attribute descriptors. Per request,
 * getActionScopeAttributeMap copies filter attributes into a pooled map, and getActionStatus
 * derives status bits from the model's edit or commit support.
 */
package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.commands.CompositeDynamicAttributeCommand;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.commands.relational.BaseScrollCommand;
import com.ralnoro.commands.relational.CancelCommand;
import com.ralnoro.commands.relational.CommitCommand;
import com.ralnoro.commands.relational.DeleteCommand;
import com.ralnoro.commands.relational.GotoColumnCommand;
import com.ralnoro.commands.relational.GotoRowCommand;
import com.ralnoro.commands.relational.InsertCommand;
import com.ralnoro.commands.relational.ScrollFirstColumnCommand;
import com.ralnoro.commands.relational.ScrollFirstRowCommand;
import com.ralnoro.commands.relational.ScrollLastColumnCommand;
import com.ralnoro.commands.relational.ScrollLastRowCommand;
import com.ralnoro.commands.relational.ScrollNextColumnCommand;
import com.ralnoro.commands.relational.ScrollNextColumnPageCommand;
import com.ralnoro.commands.relational.ScrollNextRowCommand;
import com.ralnoro.commands.relational.ScrollNextRowPageCommand;
import com.ralnoro.commands.relational.ScrollPreviousColumnCommand;
import com.ralnoro.commands.relational.ScrollPreviousColumnPageCommand;
import com.ralnoro.commands.relational.ScrollPreviousRowCommand;
import com.ralnoro.commands.relational.ScrollPreviousRowPageCommand;
import com.ralnoro.commands.relational.UpdateCommand;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.servlet.tbeans.navigationbar.EditNavigationInterface;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.util.SimpleTemplate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * createDefaultActions, defineActionProperties, getActionStatus and initializeShortActionTypeMap
 * start from the superclass result and extend it. newActionInstance and getActionScopeAttributeMap
 * build their result here without delegating, so any type they do not list gets null from the
 * first and an unchanged pooled map from the second.
 */
public class HttpNavigationBarSupport extends BaseNavigationBarSupport
{
    // ---------------- Resource bundle constants ---------------------
    static final String RB_KEY = "HttpNavigationBarSupport.";

    // ---------------- TableView enabled edit action types ---------------------

    public static final String FIRST_ROW_EDIT_ENABLED_ACTION = "FIRST_ROW_EDIT_ENABLED_ACTION";
    /**
     * Like FIRST_ROW_EDIT_ENABLED_ACTION above, each of these fourteen constants holds its own
     * name as its value. The code compares action types with ==, so a type matches only when it is
     * this very constant or an equal string literal, since Java interns literals. A string
     * assembled at runtime with the same text matches no branch.
     */
    public static final String PAGE_BACKWARD_ROWS_EDIT_ENABLED_ACTION ="PAGE_BACKWARD_ROWS_EDIT_ENABLED_ACTION";
    public static final String PREVIOUS_ROW_EDIT_ENABLED_ACTION ="PREVIOUS_ROW_EDIT_ENABLED_ACTION";
    public static final String NEXT_ROW_EDIT_ENABLED_ACTION ="NEXT_ROW_EDIT_ENABLED_ACTION";
    public static final String PAGE_FORWARD_ROWS_EDIT_ENABLED_ACTION ="PAGE_FORWARD_ROWS_EDIT_ENABLED_ACTION";
    public static final String LAST_ROW_EDIT_ENABLED_ACTION ="LAST_ROW_EDIT_ENABLED_ACTION";
    /**
     * The two goto types, row here and column below, get an extra goto attribute in their command
     * map and skip icons, URL template and return status. The other twelve stepping types all go
     * through setEditCompositeActionAttrs.
     */
    public static final String GOTO_ROW_EDIT_ENABLED_ACTION = "GOTO_ROW_EDIT_ENABLED_ACTION";
    /**
     * Column constants mirror the row constants one to one, and createDefaultActions places them
     * in the COLUMN_ areas instead of the ROW_ areas.
     */
    public static final String FIRST_COLUMN_EDIT_ENABLED_ACTION = "FIRST_COLUMN_EDIT_ENABLED_ACTION";
    public static final String PAGE_BACKWARD_COLUMNS_EDIT_ENABLED_ACTION = "PAGE_BACKWARD_COLUMNS_EDIT_ENABLED_ACTION";
    public static final String PREVIOUS_COLUMN_EDIT_ENABLED_ACTION = "PREVIOUS_COLUMN_EDIT_ENABLED_ACTION";
    public static final String NEXT_COLUMN_EDIT_ENABLED_ACTION = "NEXT_COLUMN_EDIT_ENABLED_ACTION";
    public static final String PAGE_FORWARD_COLUMNS_EDIT_ENABLED_ACTION ="PAGE_FORWARD_COLUMNS_EDIT_ENABLED_ACTION";
    public static final String LAST_COLUMN_EDIT_ENABLED_ACTION = "LAST_COLUMN_EDIT_ENABLED_ACTION";
    public static final String GOTO_COLUMN_EDIT_ENABLED_ACTION = "GOTO_COLUMN_EDIT_ENABLED_ACTION";
    
    /**
     * One action field per edit-enabled type, assigned once in createDefaultActions. A field is
     * null when newActionInstance returns null, which happens when no action class is set or the
     * class cannot be instantiated.
     */
    protected BaseAction firstRowEditEnabledAction;
    protected BaseAction pageBackwardRowsEditEnabledAction;
    protected BaseAction previousRowEditEnabledAction;
    protected BaseAction nextRowEditEnabledAction;
    protected BaseAction pageForwardRowsEditEnabledAction;
    protected BaseAction lastRowEditEnabledAction;
    /**
     * The goto row action is kept apart from the scroll actions and registered in ROW_GOTO_AREA.
     */
    protected BaseAction gotoRowEditEnabledAction;
    /**
     * The seven column fields follow the same layout as the seven row fields above them.
     */
    protected BaseAction firstColumnEditEnabledAction;
    protected BaseAction pageBackwardColumnsEditEnabledAction;
    protected BaseAction previousColumnEditEnabledAction;
    protected BaseAction nextColumnEditEnabledAction;
    protected BaseAction pageForwardColumnsEditEnabledAction;
    protected BaseAction lastColumnEditEnabledAction;
    protected BaseAction gotoColumnEditEnabledAction;

    //--------------------------  Methods  -------------------

    /**
    * Constructs a <code>HttpNavigationBarSupport</code>
    *
    * @param actionClass  The <code>Class</code> of the action instances.
    */
    public HttpNavigationBarSupport(Class actionClass)
    {
        // newActionInstance later reads this class through getActionClass and instantiates it
        // reflectively for every action. The class therefore needs an accessible no-argument
        // constructor and must be a BaseAction subtype for the cast there to succeed.
        super(actionClass);
    }

    /**
     * Instantiates new actions for the action provider and adds them
     * to their areas.
     *
     */
    protected void createDefaultActions()
    {
        // Superclass defaults are created first, and the edit-enabled set below only adds to them.
        // Nothing here removes or replaces what the superclass registered.
        super.createDefaultActions();

        // TableView edit enabled actions
        firstRowEditEnabledAction = newActionInstance("ROW_SCROLL_BACKWARD_AREA",FIRST_ROW_EDIT_ENABLED_ACTION);
        // Each type is created with an area string and then registered under the same string in
        // the block below. Moving an action to another area means editing both places.
        pageBackwardRowsEditEnabledAction = newActionInstance("ROW_SCROLL_BACKWARD_AREA",PAGE_BACKWARD_ROWS_EDIT_ENABLED_ACTION);
        previousRowEditEnabledAction = newActionInstance("ROW_SCROLL_BACKWARD_AREA",PREVIOUS_ROW_EDIT_ENABLED_ACTION);
        // Forward row actions (next, page-forward, last) go to ROW_SCROLL_FORWARD_AREA, mirroring
        // the three backward ones above.
        nextRowEditEnabledAction = newActionInstance("ROW_SCROLL_FORWARD_AREA",NEXT_ROW_EDIT_ENABLED_ACTION);
        pageForwardRowsEditEnabledAction = newActionInstance("ROW_SCROLL_FORWARD_AREA",PAGE_FORWARD_ROWS_EDIT_ENABLED_ACTION);
        lastRowEditEnabledAction = newActionInstance("ROW_SCROLL_FORWARD_AREA",LAST_ROW_EDIT_ENABLED_ACTION);
        // Goto actions get their own areas, ROW_GOTO_AREA and COLUMN_GOTO_AREA, separate from the
        // scroll areas.
        gotoRowEditEnabledAction = newActionInstance("ROW_GOTO_AREA",GOTO_ROW_EDIT_ENABLED_ACTION);
        // Column actions repeat the row grouping. First, page-back and previous go to the backward
        // area; next, page-forward and last go to the forward area.
        firstColumnEditEnabledAction = newActionInstance("COLUMN_SCROLL_BACKWARD_AREA",FIRST_COLUMN_EDIT_ENABLED_ACTION);
        pageBackwardColumnsEditEnabledAction = newActionInstance("COLUMN_SCROLL_BACKWARD_AREA",PAGE_BACKWARD_COLUMNS_EDIT_ENABLED_ACTION);
        previousColumnEditEnabledAction = newActionInstance("COLUMN_SCROLL_BACKWARD_AREA",PREVIOUS_COLUMN_EDIT_ENABLED_ACTION);
        nextColumnEditEnabledAction = newActionInstance("COLUMN_SCROLL_FORWARD_AREA",NEXT_COLUMN_EDIT_ENABLED_ACTION);
        pageForwardColumnsEditEnabledAction = newActionInstance("COLUMN_SCROLL_FORWARD_AREA",PAGE_FORWARD_COLUMNS_EDIT_ENABLED_ACTION);
        lastColumnEditEnabledAction = newActionInstance("COLUMN_SCROLL_FORWARD_AREA",LAST_COLUMN_EDIT_ENABLED_ACTION);
        gotoColumnEditEnabledAction = newActionInstance("COLUMN_GOTO_AREA",GOTO_COLUMN_EDIT_ENABLED_ACTION);

        // TableView edit enabled actions
        addDefaultAction(firstRowEditEnabledAction,"ROW_SCROLL_BACKWARD_AREA");
        // Registration pairs each field with the area it was created for, in the same order as
        // creation above.
        addDefaultAction(pageBackwardRowsEditEnabledAction,"ROW_SCROLL_BACKWARD_AREA");
        addDefaultAction(previousRowEditEnabledAction,"ROW_SCROLL_BACKWARD_AREA");
        addDefaultAction(nextRowEditEnabledAction,"ROW_SCROLL_FORWARD_AREA");
        addDefaultAction(pageForwardRowsEditEnabledAction,"ROW_SCROLL_FORWARD_AREA");
        addDefaultAction(lastRowEditEnabledAction,"ROW_SCROLL_FORWARD_AREA");
        addDefaultAction(gotoRowEditEnabledAction,"ROW_GOTO_AREA");
        addDefaultAction(firstColumnEditEnabledAction,"COLUMN_SCROLL_BACKWARD_AREA");
        addDefaultAction(pageBackwardColumnsEditEnabledAction,"COLUMN_SCROLL_BACKWARD_AREA");
        addDefaultAction(previousColumnEditEnabledAction,"COLUMN_SCROLL_BACKWARD_AREA");
        addDefaultAction(nextColumnEditEnabledAction,"COLUMN_SCROLL_FORWARD_AREA");
        addDefaultAction(pageForwardColumnsEditEnabledAction,"COLUMN_SCROLL_FORWARD_AREA");
        addDefaultAction(lastColumnEditEnabledAction,"COLUMN_SCROLL_FORWARD_AREA");
        addDefaultAction(gotoColumnEditEnabledAction,"COLUMN_GOTO_AREA");

    }
    
    
    /**
     * Instantiates a concrete action already associated with the commands and
     * configured with the resources common to all event commands.
     *
     * @param area       The area the action is meant for.
     * @param actionType The type of command to associate with the action.
     * @return The new action, or null if the action class can't be
     *         instantiated or the action type is unknown.
     */
    public BaseAction newActionInstance(String area, String actionType)
    {
        // The result is null in three cases: no action class is set, reflective instantiation
        // fails, or the type matches no branch. Otherwise the action gets its command and display
        // values, and at the end its type and descriptor setup.
        BaseAction action = null;
        // Read once. Its name is passed as the second constructor argument to every command built
        // below, including the commit and delete commands inside composites.
        Class actionClass = getActionClass();

        // With a null action class nothing is built, and the initial null is returned without
        // reaching any type check.
        if (actionClass != null)
        {
            try
            {
                // Class.newInstance throws InstantiationException for an abstract class, an
                // interface or a class without a no-argument constructor. It throws
                // IllegalAccessException when that constructor is not accessible, and both end in
                // a null result below.
                action = (BaseAction)actionClass.newInstance();
            }
            catch (InstantiationException ie)
            {
                return null;
            }
            catch (IllegalAccessException iae)
            {
                return null;
            }

            // Type dispatch compares references. A caller must pass the literal or constant
            // itself, because an equal string built at runtime falls through every branch to the
            // final else and returns null.
            if (actionType == "FIRST_ROW_ACTION")
            {
                // Each plain stepping branch sets the same five display values: normal icon,
                // rollover icon, description and disabled icon, all fetched through
                // RB.getStringResource with RB_KEY and the current locale. The disabled
                // description is left empty, and the return status is 128.
                action.setCommand(new ScrollFirstRowCommand("First Row",
                                                            actionClass.getName()));
                // Images
                action.putValue("SmallIconName",
                                RB.getStringResource(RB_KEY,
                                                     "firstRowImage.image",
                                                     getLocale()));
                action.putValue("RolloverIconName",
                                RB.getStringResource(RB_KEY,
                                                     "firstRowImageRollover.image",
                                                     getLocale()));

                // Description
                action.putValue("ShortDescription",
                                RB.getStringResource(RB_KEY,
                                                     "firstRowAltText.txt",
                                                     getLocale()));

                // Disabled images
                action.putValue("SmallDisabledIconName",
                                RB.getStringResource(RB_KEY,
                                                     "disabledFirstRowImage.image",
                                                     getLocale()));
                // Only the enabled state gets localized text. The disabled description is a fixed
                // empty string in every stepping branch.
                action.putValue("ShortDisabledDescription", "");

                // Action status
                action.setReturnStatus(128);
            }
            else if (actionType == "PAGE_BACKWARD_ROWS_ACTION")
            {
                // Same five values as the first-row branch. Only the command class, its display
                // name and the resource key stems change, here pageBackwardRows.
                action.setCommand(new ScrollPreviousRowPageCommand("Page Backward Rows",
                                                                   actionClass.getName()));
                // Images
                action.putValue("SmallIconName",
                                RB.getStringResource(RB_KEY,
                                                     "pageBackwardRowsImage.image",
                                                     getLocale()));
                action.putValue("RolloverIconName",
                                RB.getStringResource(RB_KEY,
                                                     "pageBackwardRowsImageRollover.image",
                                                     getLocale()));

                // Description
                action.putValue("ShortDescription",
                                RB.getStringResource(RB_KEY,
                                                     "pageBackwardRowsAltText.txt",
                                                     getLocale()));

                // Disabled images
                action.putValue("SmallDisabledIconName",
                                RB.getStringResource(RB_KEY,
                                                     "disabledPageBackwardRowsImage.image",
                                                     getLocale()));
                action.putValue("ShortDisabledDescription", "");

                // Action status
                action.setReturnStatus(128);
            }
            else if (actionType == "PREVIOUS_ROW_ACTION")
            {
                // Previous-row branch: ScrollPreviousRowCommand with previousRow keys, and the
                // same status 128 as the other stepping branches.
                action.setCommand(new ScrollPreviousRowCommand("Previous Row",
                                                               actionClass.getName()));
                // Images
                action.putValue("SmallIconName",
                                RB.getStringResource(RB_KEY,
                                                     "previousRowImage.image",
                                                     getLocale()));
                action.putValue("RolloverIconName",
                                RB.getStringResource(RB_KEY,
                                                     "previousRowImageRollover.image",
                                                     getLocale()));

                // Description
                action.putValue("ShortDescription",
                                RB.getStringResource(RB_KEY,
                                                     "previousRowAltText.txt",
                                                     getLocale()));

                // Disabled images
                action.putValue("SmallDisabledIconName",
                                RB.getStringResource(RB_KEY,
                                                     "disabledPreviousRowImage.image",
                                                     getLocale()));
                action.putValue("ShortDisabledDescription", "");

                // Action status
                action.setReturnStatus(128);
            }
            else if (actionType == "NEXT_ROW_ACTION")
            {
                // Next-row branch, the forward counterpart of the previous-row branch, keyed by
                // nextRow.
                action.setCommand(new ScrollNextRowCommand("Next Row",
                                                           actionClass.getName()));
                // Images
                action.putValue("SmallIconName",
                                RB.getStringResource(RB_KEY,
                                                     "nextRowImage.image",
                                                     getLocale()));
                action.putValue("RolloverIconName",
                                RB.getStringResource(RB_KEY,
                                                     "nextRowImageRollover.image",
                                                     getLocale()));

                // Description
                action.putValue("ShortDescription",
                                RB.getStringResource(RB_KEY,
                                                     "nextRowAltText.txt",
                                                     getLocale()));

                // Disabled images
                action.putValue("SmallDisabledIconName",
                                RB.getStringResource(RB_KEY,
                                                     "disabledNextRowImage.image",
                                                     getLocale()));
                action.putValue("ShortDisabledDescription", "");

                // Action status
                action.setReturnStatus(128);
            }
            else if (actionType == "PAGE_FORWARD_ROWS_ACTION")
            {
                // Page-forward rows uses ScrollNextRowPageCommand, the forward counterpart of
                // ScrollPreviousRowPageCommand in the page-backward branch.
                action.setCommand(new ScrollNextRowPageCommand("Page Forward Rows",
                                                               actionClass.getName()));
                // Images
                action.putValue("SmallIconName",
                                RB.getStringResource(RB_KEY,
                                                     "pageForwardRowsImage.image",
                                                     getLocale()));
                action.putValue("RolloverIconName",
                                RB.getStringResource(RB_KEY,
                                                     "pageForwardRowsImageRollover.image",
                                                     getLocale()));

                // Description
                action.putValue("ShortDescription",
                                RB.getStringResource(RB_KEY,
                                                     "pageForwardRowsAltText.txt",
                                                     getLocale()));

                // Disabled images
                action.putValue("SmallDisabledIconName",
                                RB.getStringResource(RB_KEY,
                                                     "disabledPageForwardRowsImage.image",
                                                     getLocale()));
                action.putValue("ShortDisabledDescription", "");

                // Action status
                action.setReturnStatus(128);
            }
            else if (actionType == "LAST_ROW_ACTION")
            {
                // Last-row branch closes the row stepping set, keyed by lastRow.
                action.setCommand(new ScrollLastRowCommand("Last Row",
                                                           actionClass.getName()));
                // Images
                action.putValue("SmallIconName",
                                RB.getStringResource(RB_KEY,
                                                     "lastRowImage.image",
                                                     getLocale()));
                action.putValue("RolloverIconName",
                                RB.getStringResource(RB_KEY,
                                                     "lastRowImageRollover.image",
                                                     getLocale()));

                // Description
                action.putValue("ShortDescription",
                                RB.getStringResource(RB_KEY,
                                                     "lastRowAltText.txt",
                                                     getLocale()));

                // Disabled images
                action.putValue("SmallDisabledIconName",
                                RB.getStringResource(RB_KEY,
                                                     "disabledLastRowImage.image",
                                                     getLocale()));
                action.putValue("ShortDisabledDescription", "");

                // Action status
                action.setReturnStatus(128);
            }
            else if (actionType == "GOTO_ROW_ACTION")
            {
                // Goto branches set only the command. No icon, description, disabled values or
                // return status are put on the action here, unlike the stepping branches.
                action.setCommand(new GotoRowCommand("Goto Row",
                                                     actionClass.getName()));
            }
            else if (actionType == "FIRST_COLUMN_ACTION")
            {
                // Column branches mirror the row branches with column commands and column resource
                // keys. Each gets the same five values and status 128.
                action.setCommand(new ScrollFirstColumnCommand("First Column",
                                                                actionClass.getName()));
                // Images
                action.putValue("SmallIconName",
                                RB.getStringResource(RB_KEY,
                                                     "firstColumnImage.image",
                                                     getLocale()));
                action.putValue("RolloverIconName",
                                RB.getStringResource(RB_KEY,
                                                     "firstColumnImageRollover.image",
                                                     getLocale()));

                // Description
                action.putValue("ShortDescription",
                                RB.getStringResource(RB_KEY,
                                                     "firstColumnAltText.txt",
                                                     getLocale()));

                // Disabled images
                action.putValue("SmallDisabledIconName",
                                RB.getStringResource(RB_KEY,
                                                     "disabledFirstColumnImage.image",
                                                     getLocale()));
                action.putValue("ShortDisabledDescription", "");

                // Action status
                action.setReturnStatus(128);
            }
            else if (actionType == "PAGE_BACKWARD_COLUMNS_ACTION")
            {
                // Page-backward columns pairs ScrollPreviousColumnPageCommand with the
                // pageBackwardColumns keys.
                action.setCommand(new ScrollPreviousColumnPageCommand("Page Backward Columns",
                                                                      actionClass.getName()));
                // Images
                action.putValue("SmallIconName",
                                RB.getStringResource(RB_KEY,
                                                     "pageBackwardColumnsImage.image",
                                                     getLocale()));
                action.putValue("RolloverIconName",
                                RB.getStringResource(RB_KEY,
                                                     "pageBackwardColumnsImageRollover.image",
                                                     getLocale()));

                // Description
                action.putValue("ShortDescription",
                                RB.getStringResource(RB_KEY,
                                                     "pageBackwardColumnsAltText.txt",
                                                     getLocale()));

                // Disabled images
                action.putValue("SmallDisabledIconName",
                                RB.getStringResource(RB_KEY,
                                                     "disabledPageBackwardColumnsImage.image",
                                                     getLocale()));
                action.putValue("ShortDisabledDescription", "");

                // Action status
                action.setReturnStatus(128);
            }
            else if (actionType == "PREVIOUS_COLUMN_ACTION")
            {
                // Previous-column branch, keyed by previousColumn.
                action.setCommand(new ScrollPreviousColumnCommand("Previous Column",
                                                                  actionClass.getName()));
                // Images
                action.putValue("SmallIconName",
                                RB.getStringResource(RB_KEY,
                                                     "previousColumnImage.image",
                                                     getLocale()));
                action.putValue("RolloverIconName",
                                RB.getStringResource(RB_KEY,
                                                     "previousColumnImageRollover.image",
                                                     getLocale()));

                // Description
                action.putValue("ShortDescription",
                                RB.getStringResource(RB_KEY,
                                                     "previousColumnAltText.txt",
                                                     getLocale()));

                // Disabled images
                action.putValue("SmallDisabledIconName",
                                RB.getStringResource(RB_KEY,
                                                     "disabledPreviousColumnImage.image",
                                                     getLocale()));
                action.putValue("ShortDisabledDescription", "");

                // Action status
                action.setReturnStatus(128);
            }
            else if (actionType == "NEXT_COLUMN_ACTION")
            {
                // Next-column branch, keyed by nextColumn.
                action.setCommand(new ScrollNextColumnCommand("Next Column",
                                                              actionClass.getName()));
                // Images
                action.putValue("SmallIconName",
                                RB.getStringResource(RB_KEY,
                                                     "nextColumnImage.image",
                                                     getLocale()));
                action.putValue("RolloverIconName",
                                RB.getStringResource(RB_KEY,
                                                     "nextColumnImageRollover.image",
                                                     getLocale()));

                // Description
                action.putValue("ShortDescription",
                                RB.getStringResource(RB_KEY,
                                                     "nextColumnAltText.txt",
                                                     getLocale()));

                // Disabled images
                action.putValue("SmallDisabledIconName",
                                RB.getStringResource(RB_KEY,
                                                     "disabledNextColumnImage.image",
                                                     getLocale()));
                action.putValue("ShortDisabledDescription", "");

                // Action status
                action.setReturnStatus(128);
            }
            else if (actionType == "PAGE_FORWARD_COLUMNS_ACTION")
            {
                // Page-forward columns pairs ScrollNextColumnPageCommand with the
                // pageForwardColumns keys.
                action.setCommand(new ScrollNextColumnPageCommand("Page Forward Columns",
                                                                  actionClass.getName()));
                // Images
                action.putValue("SmallIconName",
                                RB.getStringResource(RB_KEY,
                                                     "pageForwardColumnsImage.image",
                                                     getLocale()));
                action.putValue("RolloverIconName",
                                RB.getStringResource(RB_KEY,
                                                     "pageForwardColumnsImageRollover.image",
                                                     getLocale()));

                // Description
                action.putValue("ShortDescription",
                                RB.getStringResource(RB_KEY,
                                                     "pageForwardColumnsAltText.txt",
                                                     getLocale()));

                // Disabled images
                action.putValue("SmallDisabledIconName",
                                RB.getStringResource(RB_KEY,
                                                     "disabledPageForwardColumnsImage.image",
                                                     getLocale()));
                action.putValue("ShortDisabledDescription", "");

                // Action status
                action.setReturnStatus(128);
            }
            else if (actionType == "LAST_COLUMN_ACTION")
            {
                // Last-column branch, keyed by lastColumn.
                action.setCommand(new ScrollLastColumnCommand("Last Column",
                                                              actionClass.getName()));
                // Images
                action.putValue("SmallIconName",
                                RB.getStringResource(RB_KEY,
                                                     "lastColumnImage.image",
                                                     getLocale()));
                action.putValue("RolloverIconName",
                                RB.getStringResource(RB_KEY,
                                                     "lastColumnImageRollover.image",
                                                     getLocale()));

                // Description
                action.putValue("ShortDescription",
                                RB.getStringResource(RB_KEY,
                                                     "lastColumnAltText.txt",
                                                     getLocale()));

                // Disabled images
                action.putValue("SmallDisabledIconName",
                                RB.getStringResource(RB_KEY,
                                                     "disabledLastColumnImage.image",
                                                     getLocale()));
                action.putValue("ShortDisabledDescription", "");

                // Action status
                action.setReturnStatus(128);
            }
            else if (actionType == "GOTO_COLUMN_ACTION")
            {
                // Like goto row, goto column sets only its command and no display values.
                action.setCommand(new GotoColumnCommand("Goto Column",
                                                        actionClass.getName()));
            }
            else if (actionType == "INSERT_ACTION")
            {
                // Edit branches set an icon and a description but no rollover, disabled icon or
                // return status. They put null values for autoCommit and formName, the names
                // defineActionProperties later looks up as descriptors for these types.
                action.setCommand(new InsertCommand("Insert",
                                                    actionClass.getName()));

                // Images
                action.putValue("SmallIconName",
                                RB.getStringResource(RB_KEY,
                                                     "insertImage.image",
                                                     getLocale()));

                // Description
                action.putValue("ShortDescription",
                                RB.getStringResource(RB_KEY,
                                                     "insertAltText.txt",
                                                     getLocale()));

                // Initialize the supplemental attributes we manage...
                action.putValue("autoCommit", null);
                // formName starts null here. getActionScopeAttributeMap supplies a formName value
                // from the filter for each of the five edit types.
                action.putValue("formName", null);


                // URLTemplate
                action.putValue("URLTemplate",
                                 new SimpleTemplate("javascript: void(sas_TableView_PromptForChanges('%formName','%CMDID','%APNAME','%DYNAMICATTRS','%autoCommit','false'))"));
            }
            else if (actionType == "DELETE_ACTION")
            {
                // Delete adds promptOnDelete. Its template uses %promptOnDelete as the last
                // argument, where the insert, commit, cancel and update templates pass a fixed
                // 'false'.
                action.setCommand(new DeleteCommand("Delete",
                                                    actionClass.getName()));

                // Images
                action.putValue("SmallIconName",
                                RB.getStringResource(RB_KEY,
                                                     "deleteImage.image",
                                                     getLocale()));

                // Description
                action.putValue("ShortDescription",
                                RB.getStringResource(RB_KEY,
                                                     "deleteAltText.txt",
                                                     getLocale()));

                // Three null values for delete. getActionScopeAttributeMap supplies autoCommit and
                // promptOnDelete from the filter for DELETE_ACTION, and formName for all edit
                // types.
                action.putValue("autoCommit", null);
                action.putValue("promptOnDelete", null);
                action.putValue("formName", null);

                // URLTemplate
                action.putValue("URLTemplate",
                                new SimpleTemplate("javascript: void(sas_TableView_PromptForChanges('%formName','%CMDID','%APNAME','%DYNAMICATTRS','%autoCommit','%promptOnDelete'))"));
            }
            else if (actionType == "COMMIT_ACTION")
            {
                // Commit shares insert's template and null values. For COMMIT_ACTION and
                // CANCEL_ACTION, getActionScopeAttributeMap forces autoCommit to true instead of
                // reading it from the filter.
                action.setCommand(new CommitCommand("Commit",
                                                    actionClass.getName()));

                // Images
                action.putValue("SmallIconName",
                                RB.getStringResource(RB_KEY,
                                                     "commitImage.image",
                                                     getLocale()));

                // Description
                action.putValue("ShortDescription",
                                RB.getStringResource(RB_KEY,
                                                     "commitAltText.txt",
                                                     getLocale()));

                // Initialize the supplemental attributes we manage...
                action.putValue("autoCommit", null);
                action.putValue("formName", null);

                // URLTemplate
                action.putValue("URLTemplate",
                                new SimpleTemplate("javascript: void(sas_TableView_PromptForChanges('%formName','%CMDID','%APNAME','%DYNAMICATTRS','%autoCommit','false'))"));
            }
            else if (actionType == "CANCEL_ACTION")
            {
                // Cancel is set up exactly like commit apart from its command and keys, and gets
                // the same forced autoCommit of true per request.
                action.setCommand(new CancelCommand("Cancel",
                                                    actionClass.getName()));

                // Images
                action.putValue("SmallIconName",
                                RB.getStringResource(RB_KEY,
                                                     "cancelImage.image",
                                                     getLocale()));

                // Description
                action.putValue("ShortDescription",
                                RB.getStringResource(RB_KEY,
                                                     "cancelAltText.txt",
                                                     getLocale()));

                // Initialize the supplemental attributes we manage...
                action.putValue("autoCommit", null);
                action.putValue("formName", null);

                // URLTemplate
                action.putValue("URLTemplate",
                                new SimpleTemplate("javascript: void(sas_TableView_PromptForChanges('%formName','%CMDID','%APNAME','%DYNAMICATTRS','%autoCommit','false'))"));
            }
            else if (actionType == "UPDATE_ACTION")
            {
                // Update reads autoCommit from the filter, like insert and delete, because only
                // commit and cancel are forced to true.
                action.setCommand(new UpdateCommand("Update",
                                                    actionClass.getName()));

                // Images
                action.putValue("SmallIconName",
                                RB.getStringResource(RB_KEY,
                                                     "updateImage.image",
                                                     getLocale()));

                // Description
                action.putValue("ShortDescription",
                                RB.getStringResource(RB_KEY,
                                                     "updateAltText.txt",
                                                     getLocale()));

                // Initialize the supplemental attributes we manage...
                action.putValue("autoCommit", null);
                action.putValue("formName", null);

                // URLTemplate
                action.putValue("URLTemplate",
                                new SimpleTemplate("javascript: void(sas_TableView_PromptForChanges('%formName','%CMDID','%APNAME','%DYNAMICATTRS','%autoCommit','false'))"));
            }

            /* ---------------- TableView enabled edit actions -------------------- */

            else if (actionType == FIRST_ROW_EDIT_ENABLED_ACTION)
            {
                // Edit-enabled branches build the scroll command first so its name can name the
                // composite. instantiateEditCompositeCommand returns a composite already holding
                // commit and delete. The scroll command is then added with the
                // scrollModel-to-model mapping, and setEditCompositeActionAttrs installs the
                // composite and the display values.
                ScrollFirstRowCommand scrollFirstRowCommand = new ScrollFirstRowCommand("First Row",
                                                            actionClass.getName());
                
                // The composite is named with getName of the scroll command, so every edit-enabled
                // composite carries its scroll step's name.
                CompositeDynamicAttributeCommand editCompositeCommand =  instantiateEditCompositeCommand(scrollFirstRowCommand.getName(),actionClass);
                // Added after commit and delete. getActionStatus later scans the composite's
                // commands list for this BaseScrollCommand to decide the status.
                editCompositeCommand.add(scrollFirstRowCommand, getScrollCommandAttrs());
                
                // Set composite scroll command with commit and delete
                setEditCompositeActionAttrs(action, editCompositeCommand, 
                							"firstRowImage.image",
                                            "firstRowImageRollover.image",
                                            "firstRowAltText.txt",
                                            "disabledFirstRowImage.image");
  
            }
            else if (actionType == PAGE_BACKWARD_ROWS_EDIT_ENABLED_ACTION)
            {
                // Page-backward rows uses the same assembly as first row, with
                // ScrollPreviousRowPageCommand and the pageBackwardRows resource keys.
                ScrollPreviousRowPageCommand pageBackwardRowsCommand = new ScrollPreviousRowPageCommand(
                															"Page Backward Rows",
                                                                   			actionClass.getName());            

                CompositeDynamicAttributeCommand editCompositeCommand =  instantiateEditCompositeCommand(pageBackwardRowsCommand.getName(),actionClass);                
                editCompositeCommand.add(pageBackwardRowsCommand, getScrollCommandAttrs());
            
                // Set composite scroll command with commit and delete
                setEditCompositeActionAttrs(action, editCompositeCommand,
                							"pageBackwardRowsImage.image",
                                            "pageBackwardRowsImageRollover.image", 
                                            "pageBackwardRowsAltText.txt",
                                            "disabledPageBackwardRowsImage.image");

            }
            else if (actionType == PREVIOUS_ROW_EDIT_ENABLED_ACTION)
            {
                // Previous row: same composite assembly, with the previousRow resource keys passed
                // to setEditCompositeActionAttrs.
                ScrollPreviousRowCommand prevRowCommand = new ScrollPreviousRowCommand("Previous Row",
                                                               						   actionClass.getName());            
                
                CompositeDynamicAttributeCommand editCompositeCommand =  instantiateEditCompositeCommand(prevRowCommand.getName(),actionClass);                              
                editCompositeCommand.add(prevRowCommand, getScrollCommandAttrs());
                
                // Set composite scroll command with commit and delete
                setEditCompositeActionAttrs(action, editCompositeCommand,
                							"previousRowImage.image",
                                            "previousRowImageRollover.image",
                                            "previousRowAltText.txt",
                                            "disabledPreviousRowImage.image");
            }
            else if (actionType == NEXT_ROW_EDIT_ENABLED_ACTION)
            {
                // Next row: same assembly, with ScrollNextRowCommand as the scroll step.
                ScrollNextRowCommand nextRowCommand = new ScrollNextRowCommand("Next Row",
                                                           						   actionClass.getName());
                
                CompositeDynamicAttributeCommand editCompositeCommand =  instantiateEditCompositeCommand(nextRowCommand.getName(),actionClass);
                editCompositeCommand.add(nextRowCommand, getScrollCommandAttrs());
                
                // Set composite scroll command with commit and delete
                setEditCompositeActionAttrs(action, editCompositeCommand,
                							"nextRowImage.image",
                                            "nextRowImageRollover.image",
                                            "nextRowAltText.txt",
                                            "disabledNextRowImage.image");   
            }
            else if (actionType == PAGE_FORWARD_ROWS_EDIT_ENABLED_ACTION)
            {
                // Page-forward rows: same assembly, with ScrollNextRowPageCommand.
                ScrollNextRowPageCommand pageForwardRowsCommand = new ScrollNextRowPageCommand("Page Forward Rows",
                                                               										   actionClass.getName());
                
                CompositeDynamicAttributeCommand editCompositeCommand =  instantiateEditCompositeCommand(pageForwardRowsCommand.getName(),actionClass);
                editCompositeCommand.add(pageForwardRowsCommand, getScrollCommandAttrs());
                
                // Set composite scroll command with commit and delete
                setEditCompositeActionAttrs(action, editCompositeCommand,
                							"pageForwardRowsImage.image",
                                            "pageForwardRowsImageRollover.image",
                                            "pageForwardRowsAltText.txt",
                                            "disabledPageForwardRowsImage.image");
            
            }
            else if (actionType == LAST_ROW_EDIT_ENABLED_ACTION)
            {
                // Last row: same assembly, with ScrollLastRowCommand and the lastRow keys.
                ScrollLastRowCommand lastRowCommand = new ScrollLastRowCommand(
                															"Last Row",
                                                            				actionClass.getName());
                
                CompositeDynamicAttributeCommand editCompositeCommand =  instantiateEditCompositeCommand(lastRowCommand.getName(),actionClass);
                editCompositeCommand.add(lastRowCommand, getScrollCommandAttrs());
                
                // Set composite scroll command with commit and delete
                setEditCompositeActionAttrs(action, editCompositeCommand,
                							"lastRowImage.image",
                                            "lastRowImageRollover.image",
                                            "lastRowAltText.txt",
                                            "disabledLastRowImage.image"); 
            }
            else if (actionType == GOTO_ROW_EDIT_ENABLED_ACTION)
            {
                // Goto row uses getGotoScrollCommandAttrs, which adds a gotoRow mapping next to
                // scrollModel. It then uses setGotoEditCompositeActionAttrs, which sets no icons,
                // template or return status.
                GotoRowCommand gotoRowCommand = new GotoRowCommand("Goto Row",
                                                     			actionClass.getName());
                      
                CompositeDynamicAttributeCommand editCompositeCommand =  instantiateEditCompositeCommand(gotoRowCommand.getName(),actionClass);
                // For GOTO_ROW_EDIT_ENABLED_ACTION the scroll map is {scrollModel=model,
                // gotoRow=gotoRow}. The commit and delete maps from
                // instantiateEditCompositeCommand are unchanged.
                editCompositeCommand.add(gotoRowCommand, getGotoScrollCommandAttrs(GOTO_ROW_EDIT_ENABLED_ACTION));
                
                // Set composite scroll command with commit and delete
                setGotoEditCompositeActionAttrs(action, editCompositeCommand);

            }
            else if (actionType == FIRST_COLUMN_EDIT_ENABLED_ACTION)
            {
                // Column edit-enabled branches repeat the row assembly with column commands and
                // column resource keys. Each still wraps commit and delete in front of the scroll
                // step.
                ScrollFirstColumnCommand firstColumnCommand = new ScrollFirstColumnCommand(
                															"First Column",
                                                                			actionClass.getName());
                
                CompositeDynamicAttributeCommand editCompositeCommand =  instantiateEditCompositeCommand(firstColumnCommand.getName(),actionClass);
                editCompositeCommand.add(firstColumnCommand, getScrollCommandAttrs());
                
                // Set composite scroll command with commit and delete
                setEditCompositeActionAttrs(action, editCompositeCommand,
                							"firstColumnImage.image",
                                            "firstColumnImageRollover.image",
                                            "firstColumnAltText.txt",
                                            "disabledFirstColumnImage.image");   
            }
            
             else if (actionType == PAGE_BACKWARD_COLUMNS_EDIT_ENABLED_ACTION)
            {
                // Page-backward columns uses ScrollPreviousColumnPageCommand inside the composite.
                ScrollPreviousColumnPageCommand pageBackwardColumnsCommand = new ScrollPreviousColumnPageCommand(
                																"Page Backward Columns",
                                                                      actionClass.getName());
                
                CompositeDynamicAttributeCommand editCompositeCommand =  instantiateEditCompositeCommand(pageBackwardColumnsCommand.getName(),actionClass);
                editCompositeCommand.add(pageBackwardColumnsCommand, getScrollCommandAttrs());
                
                // Set composite scroll command with commit and delete
                setEditCompositeActionAttrs(action, editCompositeCommand,
                							"pageBackwardColumnsImage.image",
                                            "pageBackwardColumnsImageRollover.image",
                                            "pageBackwardColumnsAltText.txt",
                                            "disabledPageBackwardColumnsImage.image");
            }
             else if (actionType == PREVIOUS_COLUMN_EDIT_ENABLED_ACTION)
            {
                // Previous column uses ScrollPreviousColumnCommand with the previousColumn keys.
                ScrollPreviousColumnCommand prevColumnCommand = new ScrollPreviousColumnCommand(
                														"Previous Column",
                                                                  		actionClass.getName());
                
                CompositeDynamicAttributeCommand editCompositeCommand =  instantiateEditCompositeCommand(prevColumnCommand.getName(),actionClass);
                editCompositeCommand.add(prevColumnCommand, getScrollCommandAttrs());
                
                // Set composite scroll command with commit and delete
                setEditCompositeActionAttrs(action, editCompositeCommand,      			        
                				 			"previousColumnImage.image",
                                            "previousColumnImageRollover.image",
                                            "previousColumnAltText.txt",
                                            "disabledPreviousColumnImage.image");
            }
            else if (actionType == NEXT_COLUMN_EDIT_ENABLED_ACTION)
            {
                // Next column uses ScrollNextColumnCommand with the nextColumn keys.
                ScrollNextColumnCommand nextColumnCommand = new ScrollNextColumnCommand(
                														"Next Column",
                                                              				actionClass.getName());
                
                CompositeDynamicAttributeCommand editCompositeCommand =  instantiateEditCompositeCommand(nextColumnCommand.getName(),actionClass);
                editCompositeCommand.add(nextColumnCommand, getScrollCommandAttrs());
                
                // Set composite scroll command with commit and delete
                setEditCompositeActionAttrs(action, editCompositeCommand,
                							"nextColumnImage.image",
                                            "nextColumnImageRollover.image",
                                            "nextColumnAltText.txt",
                                            "disabledNextColumnImage.image");
            }
            else if (actionType == PAGE_FORWARD_COLUMNS_EDIT_ENABLED_ACTION)
            {
                // Page-forward columns uses ScrollNextColumnPageCommand with the
                // pageForwardColumns keys.
                ScrollNextColumnPageCommand pageForwardColumnsCommand = new ScrollNextColumnPageCommand(
                																"Page Forward Columns",
                                                                  				actionClass.getName());
                                 
                CompositeDynamicAttributeCommand editCompositeCommand =  instantiateEditCompositeCommand(pageForwardColumnsCommand.getName(),actionClass);
                editCompositeCommand.add(pageForwardColumnsCommand, getScrollCommandAttrs());
                
                // Set composite scroll command with commit and delete
                setEditCompositeActionAttrs(action, editCompositeCommand,
                							"pageForwardColumnsImage.image",
                                            "pageForwardColumnsImageRollover.image",
                                            "pageForwardColumnsAltText.txt",
                                            "disabledPageForwardColumnsImage.image");
                
            }
            else if (actionType == LAST_COLUMN_EDIT_ENABLED_ACTION)
            {
                // Last column uses ScrollLastColumnCommand with the lastColumn keys.
                ScrollLastColumnCommand lastColumnCommand = new ScrollLastColumnCommand("Last Column",
                                                              actionClass.getName());
                
                CompositeDynamicAttributeCommand editCompositeCommand =  instantiateEditCompositeCommand(lastColumnCommand.getName(),actionClass);
                editCompositeCommand.add(lastColumnCommand, getScrollCommandAttrs());
                
                // Set composite scroll command with commit and delete
                setEditCompositeActionAttrs(action, editCompositeCommand,
                							"lastColumnImage.image",
                                            "lastColumnImageRollover.image",
                                            "lastColumnAltText.txt",
                                            "disabledLastColumnImage.image");
                
            }
            else if (actionType == GOTO_COLUMN_EDIT_ENABLED_ACTION)
            {
                GotoColumnCommand gotoColumnCommand = new GotoColumnCommand("Goto Column",
                                                        actionClass.getName());
                
                CompositeDynamicAttributeCommand editCompositeCommand =  instantiateEditCompositeCommand(gotoColumnCommand.getName(),actionClass);    
                // Here the scroll map is {scrollModel=model, gotoColumn=gotoColumn}, chosen
                // because the type passed in is GOTO_COLUMN_EDIT_ENABLED_ACTION.
                editCompositeCommand.add(gotoColumnCommand, getGotoScrollCommandAttrs(GOTO_COLUMN_EDIT_ENABLED_ACTION));
                
                // Set composite scroll command with commit and delete
                setGotoEditCompositeActionAttrs(action, editCompositeCommand);
             }
            else
            {
                // An unknown type returns null even though an action object was already
                // instantiated above. That object is dropped, and neither setActionType nor
                // defineActionProperties runs for it.
                return null;
            }

            // The type is stored on the action before defineActionProperties runs. getActionStatus
            // reads it back with getActionType and compares it by reference to pick its branch.
            action.setActionType(actionType);
            // Runs for every matched type after the command and values are set, so descriptor
            // changes come last in the setup.
            defineActionProperties(action, actionType);
        }

        return action;
    }

    /**
     * Defines the attribute descriptors of the action.
     *
     * @param action     the action to set properties on
     * @param actionType the type of action this is
     * @return the action returned by the superclass, with its attribute
     *         descriptors set up
     */
    protected BaseAction defineActionProperties(BaseAction action,
                                                String actionType)
    {
        // Starts from the superclass result. All later descriptor changes apply to rseAction,
        // which is also the object returned on both paths.
        BaseAction rseAction = super.defineActionProperties(action,actionType);

        // Any type outside the fourteen edit-enabled ones takes this branch and returns early.
        // Within it, only the five edit types get descriptor changes; plain scroll and goto types
        // come back as the superclass left them.
        if ((actionType != FIRST_ROW_EDIT_ENABLED_ACTION) &&
        	(actionType != PAGE_BACKWARD_ROWS_EDIT_ENABLED_ACTION) &&
        	(actionType != PREVIOUS_ROW_EDIT_ENABLED_ACTION) &&
        	(actionType != NEXT_ROW_EDIT_ENABLED_ACTION) &&
        	(actionType != PAGE_FORWARD_ROWS_EDIT_ENABLED_ACTION) &&
        	(actionType != LAST_ROW_EDIT_ENABLED_ACTION) &&
        	(actionType != FIRST_COLUMN_EDIT_ENABLED_ACTION) &&
        	(actionType != PAGE_BACKWARD_COLUMNS_EDIT_ENABLED_ACTION) &&
        	(actionType != PREVIOUS_COLUMN_EDIT_ENABLED_ACTION) &&
        	(actionType != NEXT_COLUMN_EDIT_ENABLED_ACTION) &&
        	(actionType != PAGE_FORWARD_COLUMNS_EDIT_ENABLED_ACTION) &&
        	(actionType != LAST_COLUMN_EDIT_ENABLED_ACTION) &&
        	(actionType != GOTO_ROW_EDIT_ENABLED_ACTION) &&
        	(actionType != GOTO_COLUMN_EDIT_ENABLED_ACTION))
        {
        	if ((actionType == "INSERT_ACTION") ||
        		(actionType == "DELETE_ACTION") ||
        		(actionType == "COMMIT_ACTION") ||
        		(actionType == "CANCEL_ACTION") ||
        		(actionType == "UPDATE_ACTION"))
        	{
        		// autoCommit is hidden and marked ENCODE false for all five edit types. A
        		// descriptor with this name must exist for them, because the lookup result is used
        		// directly.
        		AttributeDescriptorInterface descriptor = rseAction.getAttributeDescriptor("autoCommit");
                descriptor.setVisible(false);              
                descriptor.setSupplementalProperty("ENCODE", Boolean.FALSE);
                
                // Only delete put a promptOnDelete value in newActionInstance, so only delete
                // hides that descriptor.
                if (actionType == "DELETE_ACTION")
                {
                     descriptor = rseAction.getAttributeDescriptor("promptOnDelete");
                     descriptor.setVisible(false);              
                     descriptor.setSupplementalProperty("ENCODE", Boolean.FALSE);                   
                }

                // formName is hidden but, unlike autoCommit and promptOnDelete, gets no ENCODE
                // property.
                descriptor = rseAction.getAttributeDescriptor("formName");
                descriptor.setVisible(false);
        	} 
        	
        	return rseAction;        	
        }

        // Reached only by the fourteen edit-enabled types. The try covers every descriptor lookup
        // and change below.
        try
        {
            // scrollModel is typed by the BaseNavigationInterface class name, while commitModel
            // and deleteModel below are typed as java.lang.Object. All three model descriptors are
            // hidden.
            AttributeDescriptorInterface descriptor = rseAction.getAttributeDescriptor("scrollModel");
            // The scroll model is typed as a navigation interface
            descriptor.setType(BaseAction.getAttributeTypeFactory().createAttributeType(null,2000,"com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface"));
            descriptor.setVisible(false);

            descriptor = rseAction.getAttributeDescriptor("commitModel");
            descriptor.setType(BaseAction.getAttributeTypeFactory().createAttributeType(null,2000,"java.lang.Object"));
            descriptor.setVisible(false);
            // Row and auto-commit values for commit are hidden and marked ENCODE false. The names
            // match those getActionScopeAttributeMap fills for edit-enabled types.
            descriptor = rseAction.getAttributeDescriptor("commitRow");
            descriptor.setVisible(false);              
            descriptor.setSupplementalProperty("ENCODE", Boolean.FALSE);

            descriptor = rseAction.getAttributeDescriptor("commitAutoCommit");
            descriptor.setVisible(false);              
            descriptor.setSupplementalProperty("ENCODE", Boolean.FALSE);

            // Delete's model, row and auto-commit descriptors get the same treatment as commit's
            // above.
            descriptor = rseAction.getAttributeDescriptor("deleteModel");
            descriptor.setType(BaseAction.getAttributeTypeFactory().createAttributeType(null,2000,"java.lang.Object"));
            descriptor.setVisible(false);
            descriptor = rseAction.getAttributeDescriptor("deleteRow");
            descriptor.setVisible(false);              
            descriptor.setSupplementalProperty("ENCODE", Boolean.FALSE);

            descriptor = rseAction.getAttributeDescriptor("deleteAutoCommit");
            descriptor.setVisible(false);              
            descriptor.setSupplementalProperty("ENCODE", Boolean.FALSE);

            // deletePromptOnDelete follows the same hidden, ENCODE-false setup as the other delete
            // values.
            descriptor = rseAction.getAttributeDescriptor("deletePromptOnDelete");
            descriptor.setVisible(false);              
            descriptor.setSupplementalProperty("ENCODE", Boolean.FALSE);

            // As in the edit-type branch, formName is hidden without the ENCODE property.
            descriptor = rseAction.getAttributeDescriptor("formName");
            descriptor.setVisible(false);
        }
        catch(Exception e)
        {
        }

        return rseAction;
    }

    /**
     * Returns the Map used to pass the dynamic attributes into the
     * <code>Command</code> of the action.
     *
     * @param  actionType - the action type
     * @param  filter     - the filter the attributes are read from
     *
     * @return Map        - contains the dynamic attributes
     *                      for the passed action type
     */
    protected Map getActionScopeAttributeMap(String actionType,
                                             ActionSupportFilter filter)
    {
        // The map comes from ActionProviderMapPool rather than being allocated here. Entries are
        // only added, never removed, and the same map is returned.
        HashMap reusableMap = ActionProviderMapPool.getMap();

        // Edit-enabled types always get scrollModel and formName from the filter. Commit and
        // delete entries are added only when the model is an EditNavigationInterface.
        if ((actionType == FIRST_ROW_EDIT_ENABLED_ACTION) ||
        	(actionType == PAGE_BACKWARD_ROWS_EDIT_ENABLED_ACTION) ||
        	(actionType == PREVIOUS_ROW_EDIT_ENABLED_ACTION) ||
        	(actionType == NEXT_ROW_EDIT_ENABLED_ACTION) ||
        	(actionType == PAGE_FORWARD_ROWS_EDIT_ENABLED_ACTION) ||
        	(actionType == LAST_ROW_EDIT_ENABLED_ACTION) ||
        	(actionType == FIRST_COLUMN_EDIT_ENABLED_ACTION) ||
        	(actionType == PAGE_BACKWARD_COLUMNS_EDIT_ENABLED_ACTION) ||
        	(actionType == PREVIOUS_COLUMN_EDIT_ENABLED_ACTION) ||
        	(actionType == NEXT_COLUMN_EDIT_ENABLED_ACTION) ||
        	(actionType == PAGE_FORWARD_COLUMNS_EDIT_ENABLED_ACTION) ||
        	(actionType == LAST_COLUMN_EDIT_ENABLED_ACTION) ||
        	(actionType == GOTO_ROW_EDIT_ENABLED_ACTION) ||
        	(actionType == GOTO_COLUMN_EDIT_ENABLED_ACTION))
        {
        	// One filter value, model, feeds scrollModel here and commitModel and deleteModel
        	// below, so every command in the composite is given the same model.
        	Object obj = filter.getAttribute("model");
            reusableMap.put("scrollModel", obj);
            reusableMap.put("formName",filter.getAttribute("formName"));
            if(obj instanceof EditNavigationInterface)
            {
            	//Commit & Delete Models
                reusableMap.put("commitModel", obj);
                reusableMap.put("deleteModel", obj);
                //Row
                reusableMap.put("commitRow", filter.getAttribute("row"));
                // deleteRow is the fixed Integer -22 regardless of the filter, while commitRow
                // comes from the filter's row attribute.
                reusableMap.put("deleteRow", new Integer(-22));
                //Auto commit
                Object autoCommit = filter.getAttribute("autoCommit");
                // One filter autoCommit value goes into both commitAutoCommit and
                // deleteAutoCommit, so the two commands get the same setting within a request.
                reusableMap.put("commitAutoCommit", autoCommit);
                reusableMap.put("deleteAutoCommit", autoCommit);
                //Prompt on delete.
                reusableMap.put("deletePromptOnDelete", filter.getAttribute("promptOnDelete"));
            }
        }
        else
        {
	        // Plain scroll and goto types fail both checks and get the pooled map with nothing
	        // added.
	        if ((actionType == "INSERT_ACTION") ||
	        	(actionType == "DELETE_ACTION") ||
	        	(actionType == "COMMIT_ACTION") ||
	        	(actionType == "CANCEL_ACTION") ||
	        	(actionType == "UPDATE_ACTION"))
	        {
	        	// formName is copied for all five edit types, matching the null value each of
	        	// their newActionInstance branches put.
	        	reusableMap.put("formName", filter.getAttribute("formName"));
                        
	        	// make sure that for commit and cancel autoCommit is true
	        	if ((actionType == "COMMIT_ACTION") || (actionType == "CANCEL_ACTION"))
	        	{
	        		// For COMMIT_ACTION with a filter autoCommit of false, the map still gets
	        		// autoCommit=true. For INSERT_ACTION the same filter yields autoCommit=false
	        		// through the else branch.
	        		reusableMap.put("autoCommit", new Boolean(true));
	        	}
	        	else
	        	{
                        // Copy 'autoCommit' from the filter to the command 
                	reusableMap.put("autoCommit",
                            filter.getAttribute("autoCommit"));    
	        	}	        			                    
                
                // promptOnDelete is copied only for delete, the only plain edit type whose
                // template names %promptOnDelete.
                if (actionType == "DELETE_ACTION"){
                     reusableMap.put("promptOnDelete", filter.getAttribute("promptOnDelete"));
                }
                        
	        }
        }


        return reusableMap;
    }

    /**
     * Determines the appropriate <code>Action</code> status using the
     * <code>ActionSupportFilter</code> and the <code>Action</code>
     * passed in.
     *
     * @param action the <code>Action</code> to determine <code>Action</code>
     * status for
     *
     * @param filter the <code>ActionSupportFilter</code> which specifies the
     * particular resource.
     *
     * @return the <code>Action</code> status bits.
     *
     */
    protected int getActionStatus(BaseAction action, ActionSupportFilter filter)
    {
        // Starts from the superclass status. Edit-enabled types always overwrite it, plain scroll
        // and goto types may overwrite it with 32, and every other type keeps it.
        int status = super.getActionStatus(action,filter);
        // The type was set in newActionInstance and is compared by reference in both branches
        // below.
        String actionType = action.getActionType();
        // The filter's model picks the path: BaseTableView is tested first, then
        // EditNavigationInterface, and any other model leaves the edit-enabled status at 32.
        Object model = filter.getAttribute("model");

        if ((actionType == FIRST_ROW_EDIT_ENABLED_ACTION) ||
        	(actionType == PAGE_BACKWARD_ROWS_EDIT_ENABLED_ACTION) ||
        	(actionType == PREVIOUS_ROW_EDIT_ENABLED_ACTION) ||
        	(actionType == NEXT_ROW_EDIT_ENABLED_ACTION) ||
        	(actionType == PAGE_FORWARD_ROWS_EDIT_ENABLED_ACTION) ||
        	(actionType == LAST_ROW_EDIT_ENABLED_ACTION) ||
        	(actionType == FIRST_COLUMN_EDIT_ENABLED_ACTION) ||
        	(actionType == PAGE_BACKWARD_COLUMNS_EDIT_ENABLED_ACTION) ||
        	(actionType == PREVIOUS_COLUMN_EDIT_ENABLED_ACTION) ||
        	(actionType == NEXT_COLUMN_EDIT_ENABLED_ACTION) ||
        	(actionType == PAGE_FORWARD_COLUMNS_EDIT_ENABLED_ACTION) ||
        	(actionType == LAST_COLUMN_EDIT_ENABLED_ACTION) ||
        	(actionType == GOTO_ROW_EDIT_ENABLED_ACTION) ||
        	(actionType == GOTO_COLUMN_EDIT_ENABLED_ACTION) )
        {
        	// Edit-enabled types start at 32. If the model allows editing or commit and the
        	// composite holds a BaseScrollCommand, status becomes 0. It then becomes 0x80, which
        	// is 128, when that scroll command's isSupported returns false for this filter.
        	status = 32;
            if (model instanceof BaseTableView)
            {
            	// For a BaseTableView the gate is the edit controller's isEditEnabled, and
            	// getEditController must not return null here. When editing is off the status
            	// stays 32.
            	if (((BaseTableView)model).getEditController().isEditEnabled())
            	{
			        // The instanceof check keeps a non-composite command from being cast, and such
			        // an action keeps status 32.
			        if(action.getCommand() instanceof CompositeDynamicAttributeCommand)
			        {
			        	CompositeDynamicAttributeCommand command = (CompositeDynamicAttributeCommand)action.getCommand();
	
			    		// The list is walked while holding the lock on command.commands, so any
			    		// code that changes it under the same lock cannot run during the scan.
			    		synchronized (command.commands)
			            {
			    			//loop through commands to make sure scroll command is available.
			            	for (DynamicAttributeCommandInterface daci: (List<DynamicAttributeCommandInterface>) (List) command.commands)
			                {
			            		// Every BaseScrollCommand found resets status to 0 before its own
			            		// check. With several scroll commands, the last one examined alone
			            		// decides whether 0x80 is set.
			            		if(daci instanceof BaseScrollCommand)
			            		{
			            			status = 0;
			            			if (!((BaseScrollCommand)daci).isSupported(filter))
			            			{
			            				status |= 0x80;
			            			}
			            		}
			                }
				    	}
		        }
            		
            	}
            }
            else
            {
            	// Models that are not BaseTableView use EditNavigationInterface.isCommitSupported
            	// instead of the edit controller. The scan that follows is the same as in the
            	// table-view case.
            	if(model instanceof EditNavigationInterface)
            	{
		            if ( ((EditNavigationInterface)model).isCommitSupported())
		        	{
					    if(action.getCommand() instanceof CompositeDynamicAttributeCommand)
					    {
					    	CompositeDynamicAttributeCommand command = (CompositeDynamicAttributeCommand)action.getCommand();
					
							synchronized (command.commands)
					        {
								//loop through commands to make sure scroll command is available.
					        	for (DynamicAttributeCommandInterface daci: (List<DynamicAttributeCommandInterface>) (List) command.commands)
					            {
					        		if(daci instanceof BaseScrollCommand)
					        		{
					        			status = 0;
					        			if (!((BaseScrollCommand)daci).isSupported(filter))
					        			{
					        				status |= 0x80;
					        			}
					        		}
					            }
						    }
					    }	
		        	}    		
            	}
            }
           

        }
        
        else if ((actionType == "FIRST_ROW_ACTION") ||
        		 (actionType == "PAGE_BACKWARD_ROWS_ACTION") ||
        		 (actionType == "PREVIOUS_ROW_ACTION") ||
        		 (actionType == "NEXT_ROW_ACTION") ||
        		 (actionType == "PAGE_FORWARD_ROWS_ACTION") ||
        		 (actionType == "LAST_ROW_ACTION") ||
        		 (actionType == "FIRST_COLUMN_ACTION") ||
        		 (actionType == "PAGE_BACKWARD_COLUMNS_ACTION") ||
        		 (actionType == "PREVIOUS_COLUMN_ACTION") ||
        		 (actionType == "NEXT_COLUMN_ACTION") ||
        		 (actionType == "PAGE_FORWARD_COLUMNS_ACTION") ||
        		 (actionType == "LAST_COLUMN_ACTION") ||
        		 (actionType == "GOTO_ROW_ACTION") ||
        		 (actionType == "GOTO_COLUMN_ACTION") )
        {
            // Plain scroll and goto types change status only to 32, and only when the model allows
            // editing or commit. For a BaseTableView with edit enabled, NEXT_ROW_ACTION gets 32
            // whatever the superclass returned.
            if (model instanceof BaseTableView)
            {
            	if (((BaseTableView)model).getEditController().isEditEnabled() == true)
            		status = 32;
            } 
            else
            {
            	if(model instanceof EditNavigationInterface)
            	{
            		if (((EditNavigationInterface)model).isCommitSupported() == true)
            			status = 32;
            	}
            }
        }
        
        return status;
    }

    /**
     * Instantiates a composite command for edit enabled actions.
     *
     * @param actionType the name of the composite command
     * @param actionClass the action class whose name is passed to the commands
     */
    private CompositeDynamicAttributeCommand instantiateEditCompositeCommand(String actionType, Class actionClass)
    {
		// Instantiate commit command
		CommitCommand commitCommand = new CommitCommand(RB.getStringResource(RB_KEY,
        								"commitAltText.txt",
         								getLocale()),
         								actionClass.getName());
		// Set up mapped attributes for the new command
        HashMap commitAttributes = new HashMap();
        // Each entry pairs a prefixed name that getActionScopeAttributeMap fills, such as
        // commitModel, with an unprefixed name, here model. The prefixes keep commit's values
        // apart from delete's inside one composite.
        commitAttributes.put("commitModel", 
        		"model");
        commitAttributes.put("commitRow",
        				 "row");
        commitAttributes.put("commitAutoCommit",
        		"autoCommit");
        // changedCells maps to itself and has no prefixed counterpart among the values
        // getActionScopeAttributeMap supplies.
        commitAttributes.put("changedCells", "changedCells");
		        
        // Instantiate delete command
        DeleteCommand deleteCommand = new DeleteCommand(RB.getStringResource(RB_KEY,
                								"deleteAltText.txt",
                								getLocale()),
                								actionClass.getName());
						        
        // Set up mapped attributes for the new command
        HashMap deleteAttributes = new HashMap();
        // Delete follows commit's model, row and autoCommit scheme and adds deletePromptOnDelete.
        deleteAttributes.put("deleteModel", 
        		"model");
        deleteAttributes.put("deleteRow",
        				 "row");
        deleteAttributes.put("deleteAutoCommit",
        				 "autoCommit");
        deleteAttributes.put("deletePromptOnDelete",
                		 "promptOnDelete");
        // selectedRows maps to itself, as changedCells does for commit.
        deleteAttributes.put("selectedRows", "selectedRows");
                                                                           
        // Instantiate composite command that will contain both commit and delete
        CompositeDynamicAttributeCommand compositeCommand = new CompositeDynamicAttributeCommand(
                        												actionType);
        
        // Add commit and delete to composite command
        compositeCommand.add(commitCommand, commitAttributes);
        // Commit is added before delete. The caller adds the scroll command after both, with its
        // own scrollModel mapping.
        compositeCommand.add(deleteCommand, deleteAttributes);

        return compositeCommand;
    }

    /**
     * Sets up edit actions with composite command.
     *
     */
    private void setEditCompositeActionAttrs(BaseAction action,
    									 CompositeDynamicAttributeCommand editCompositeCommand,
                                         String smallIconName, 
                                         String smallIconRolloverName,
                                         String shortDescription,
                                         String smallIconDisabledName)
    {    	
        // Action properties
    	action.setCommand(editCompositeCommand);
                
        // Nine values are put as null: three for commit, four for delete, plus scrollModel and
        // formName. These are exactly the names defineActionProperties looks up as descriptors for
        // edit-enabled types.
        action.putValue("commitModel", null);
        action.putValue("commitRow", null);
        action.putValue("commitAutoCommit", null);

        action.putValue("deleteModel", null);
        action.putValue("deleteRow", null);
        action.putValue("deleteAutoCommit", null);
        action.putValue("deletePromptOnDelete", null);

        // scrollModel and formName are the two values getActionScopeAttributeMap sets for every
        // edit-enabled type, whatever the model.
        action.putValue("scrollModel", null);
        action.putValue("formName", null);
       
        // The template's placeholders name formName, deleteAutoCommit and deletePromptOnDelete,
        // the delete values rather than commit's. The goto actions receive no template at all.
        action.putValue("URLTemplate",
                        new SimpleTemplate("javascript: void(sas_TableView_PromptForChanges('%formName','%CMDID','%APNAME','%DYNAMICATTRS','%deleteAutoCommit','%deletePromptOnDelete'))"));
                                                      
        //Images
        action.putValue("SmallIconName", RB.getStringResource(RB_KEY,smallIconName,getLocale()));        
        // Icon and text keys come from the caller. All four are fetched with RB_KEY and the
        // current locale, as in the plain stepping branches.
        action.putValue("RolloverIconName",RB.getStringResource(RB_KEY,smallIconRolloverName,getLocale()));

        // Description
        action.putValue("ShortDescription",RB.getStringResource(RB_KEY,shortDescription,getLocale()));

        // Disabled images
        action.putValue("SmallDisabledIconName",RB.getStringResource(RB_KEY,smallIconDisabledName,getLocale()));
        // As in the plain branches, the disabled description is empty. The return status 128 set
        // next matches the plain stepping actions.
        action.putValue("ShortDisabledDescription", "");

        // Action status
        action.setReturnStatus(128);
    }

    /**
     * Sets up edit actions with composite command that navigate to a specific row or column.
     *
     */
    private void setGotoEditCompositeActionAttrs(BaseAction action,CompositeDynamicAttributeCommand editCompositeCommand)
    {    	
        // Action properties
    	action.setCommand(editCompositeCommand);

    	// Initialize the supplemental attributes
        action.putValue("commitModel", null);
        // Goto edit actions get the same null values as the stepping edit-enabled actions except
        // formName. They also get no icons, template or return status.
        action.putValue("commitRow", null);
        action.putValue("commitAutoCommit", null);
        action.putValue("scrollModel", null);
        action.putValue("deleteModel", null);
        action.putValue("deleteRow", null);
        action.putValue("deleteAutoCommit", null);
        action.putValue("deletePromptOnDelete", null);
        

    }

    
    /**
     * Returns a Map containing the attributes for initializing a scroll command.
     */
    private Map getScrollCommandAttrs()
    {
    	// A new map per call, so each composite gets its own single mapping, scrollModel to model.
    	Map scrollCommandAttrs = new HashMap();
    	scrollCommandAttrs.put("scrollModel","model");
    	return scrollCommandAttrs;
    }

  
    /**
     * Returns a Map containing the attributes for initializing a "goto" scroll command.
     */
    private Map getGotoScrollCommandAttrs(String actionType)
    {
    	// This method compares types with equals, unlike the == checks elsewhere, so an equal
    	// string from any source matches. A type other than the two goto constants yields only the
    	// scrollModel entry.
    	Map scrollCommandAttrs = new HashMap();
    	scrollCommandAttrs.put("scrollModel","model");
        
    	if (actionType.equals(GOTO_ROW_EDIT_ENABLED_ACTION))
        {
            scrollCommandAttrs.put("gotoRow", "gotoRow");
     	}
        else if (actionType.equals(GOTO_COLUMN_EDIT_ENABLED_ACTION))
        {
            scrollCommandAttrs.put("gotoColumn", "gotoColumn");
        }    	
        return scrollCommandAttrs;
    }    

    /**
     * Initialize the short action language keys.
     * @return Map - Map of action types and Short keys
     */
    protected Map initializeShortActionTypeMap()
    {
        // Adds short codes on top of the superclass map. put replaces any code the superclass
        // already assigned to the same type.
        Map shortActionTypeMap = super.initializeShortActionTypeMap();

        // Nineteen plain and edit types get codes here, keyed by string literals that match the
        // literals used in the type checks.
        shortActionTypeMap.put("FIRST_ROW_ACTION", "_FR");
        shortActionTypeMap.put("PAGE_BACKWARD_ROWS_ACTION", "_PBR");
        shortActionTypeMap.put("PREVIOUS_ROW_ACTION", "_PR");
        shortActionTypeMap.put("NEXT_ROW_ACTION", "_NR");
        shortActionTypeMap.put("PAGE_FORWARD_ROWS_ACTION", "_PFR");
        shortActionTypeMap.put("LAST_ROW_ACTION", "_LR");
        shortActionTypeMap.put("GOTO_ROW_ACTION", "_GR");
        shortActionTypeMap.put("FIRST_COLUMN_ACTION", "_FC");
        shortActionTypeMap.put("PAGE_BACKWARD_COLUMNS_ACTION", "_PBC");
        shortActionTypeMap.put("PREVIOUS_COLUMN_ACTION", "_PC");
        shortActionTypeMap.put("NEXT_COLUMN_ACTION", "_NC");
        shortActionTypeMap.put("PAGE_FORWARD_COLUMNS_ACTION", "_PFC");
        shortActionTypeMap.put("LAST_COLUMN_ACTION", "_LC");
        shortActionTypeMap.put("GOTO_COLUMN_ACTION", "_GC");
        shortActionTypeMap.put("INSERT_ACTION", "_INS");
        shortActionTypeMap.put("DELETE_ACTION", "_DEL");
        shortActionTypeMap.put("COMMIT_ACTION", "_COM");
        shortActionTypeMap.put("CANCEL_ACTION", "_CAN");
        shortActionTypeMap.put("UPDATE_ACTION", "_UPD");

        // Each edit-enabled code is the plain code with EE appended. For example, FIRST_ROW_ACTION
        // maps to _FR, so FIRST_ROW_EDIT_ENABLED_ACTION maps to _FREE, and _GR becomes _GREE for
        // goto row.
        shortActionTypeMap.put(FIRST_ROW_EDIT_ENABLED_ACTION, "_FREE");
        shortActionTypeMap.put(PAGE_BACKWARD_ROWS_EDIT_ENABLED_ACTION, "_PBREE");
        shortActionTypeMap.put(PREVIOUS_ROW_EDIT_ENABLED_ACTION, "_PREE");
        shortActionTypeMap.put(NEXT_ROW_EDIT_ENABLED_ACTION, "_NREE");
        shortActionTypeMap.put(PAGE_FORWARD_ROWS_EDIT_ENABLED_ACTION, "_PFREE");
        shortActionTypeMap.put(LAST_ROW_EDIT_ENABLED_ACTION, "_LREE");
        shortActionTypeMap.put(GOTO_ROW_EDIT_ENABLED_ACTION, "_GREE");
        shortActionTypeMap.put(FIRST_COLUMN_EDIT_ENABLED_ACTION, "_FCEE");
        shortActionTypeMap.put(PAGE_BACKWARD_COLUMNS_EDIT_ENABLED_ACTION, "_PBCEE");
        shortActionTypeMap.put(PREVIOUS_COLUMN_EDIT_ENABLED_ACTION, "_PCEE");
        shortActionTypeMap.put(NEXT_COLUMN_EDIT_ENABLED_ACTION, "_NCEE");
        shortActionTypeMap.put(PAGE_FORWARD_COLUMNS_EDIT_ENABLED_ACTION, "_PFCEE");
        shortActionTypeMap.put(LAST_COLUMN_EDIT_ENABLED_ACTION, "_LCEE");
        shortActionTypeMap.put(GOTO_COLUMN_EDIT_ENABLED_ACTION, "_GCEE");

        return shortActionTypeMap;
    }
}
