/*
 * Builds configured action objects for selector dialogs, an edit menu and two export kinds, and
 * later copies per-request view state from an existing action into a map.
 * newSelectorActionInstance matches a type string to a branch that sets display text looked up for
 * a locale, a selector key, a URL base, width and height values that often differ between OLAP and
 * relational data, and a command. It then passes the action to defineActionAttributes, which
 * declares the model, mode, referring URI and hidden view attributes shared across types.
 * getDynamicSelectorAttributes fills a caller's map under the same key names those builders
 * declared, so the public key constants tie the three methods together and must match on both
 * sides.
 */
package com.ralnoro.actionprovider.support.dataselectors;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderViewInterface;
import com.ralnoro.actionprovider.SelectorAction;
import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.servlet.commands.jdbc.export.ExportToTabSeparatedCommand;
import com.ralnoro.servlet.commands.olap.export.OLAPExportToTabSeparatedCommand;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.navigationbar.ColumnNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.RowNavigationInterface;

import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Holds only static members, so it is used through its class name and never needs an instance; the
 * type constants it compares against are written with the interface prefix throughout.
 */
public class HttpMenuBarActionFactory implements MenuBarActionTypesInterface{

    // set attribute key constants
    public static String ATTR_TITLE = "title";
    /**
     * Every selector branch stores its selector identifier under this key and flags it both not
     * dynamic and not encoded; the edit menu and Excel export types never set it.
     */
    public static String SELECTOR_KEY = "selectorKey";

    public static String SELECTOR_WIDTH = "selectorWidth";
    public static String SELECTOR_HEIGHT = "selectorHeight";

    /**
     * Declared with a null value by defineActionAttributes for every type except Excel export and
     * edit menu, and filled per request by getDynamicSelectorAttributes from the viewer's request
     * URI or its controller URL.
     */
    public static String REFERRING_URI = "referringURI";

    /**
     * Holds the data model: declared null and typed by isOlap in defineActionAttributes, then
     * copied from the action's own attribute into the per-request map.
     */
    public static String MODEL = "model";
    /**
     * Set to SHOW both when the attribute is declared and again in every map
     * getDynamicSelectorAttributes fills.
     */
    public static String MODE = "mode";
    /**
     * Read from the action in getDynamicSelectorAttributes; a non-null value there is written to
     * the map as viewComponent, which replaces the view used for the row, column and viewer
     * entries.
     */
    public static String VIEWER = "viewer";
    public static String TYPE = "type";

    public static final String UNIQUE_LEVEL_NAME = "uniqueLevelName";
    /**
     * Declared with a null value only for the member properties type.
     */
    public static final String EXPANDED_LEVEL = "expandedLevel";

    // The resource bundle base
    final static String RB_KEY = "HttpMenuBarActionFactory.";

    // The HTML client factory method
    public static BaseAction newSelectorActionInstance( String selectorActionType, boolean isOlap, Locale locale) {
        // The type string is compared with equals against each constant in turn and the first
        // match wins; a null type throws NullPointerException at the first comparison. An
        // unrecognized type returns null before setActionType or defineActionAttributes runs, so
        // callers must check the result.
        BaseAction newAction = null;
        // Stays null for edit menu and Excel export, which are built as a plain HttpAction; those
        // two branches never touch it, while every other branch calls its width and height
        // setters.
        SelectorAction selectorAction = null;

        // Only these two types get a plain HttpAction; every other type, including an unrecognized
        // one, gets a SelectorAction assigned to both newAction and selectorAction, so both names
        // refer to the same object.
        if (selectorActionType.equals(MenuBarActionTypesInterface.EDIT_MENU_ACTION) || 
            selectorActionType.equals(MenuBarActionTypesInterface.EXPORT_TO_EXCEL_ACTION)	)
            newAction = new HttpAction();
        else
            newAction = selectorAction = new SelectorAction();

        // DataItem Selector
        if( selectorActionType.equals(MenuBarActionTypesInterface.DATAITEM_SELECTOR_ACTION)){
            // Set the action attributes
            String s = RB.getStringResource(RB_KEY, "queryActionName.txt", locale);
            // Each attribute in this and later branches is stored with putValue first and then
            // flagged DYNAMIC false through its descriptor; the descriptor lookup always follows
            // the putValue for the same key.
            newAction.putValue("Name", s );
            newAction.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            s = RB.getStringResource(RB_KEY, "queryActionShortDescription.txt", locale);
            newAction.putValue("ShortDescription", s );
            newAction.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            // The title receives the short description string fetched just above, not the name, so
            // title and short description carry identical text; the same holds in every branch
            // that sets a title.
            newAction.putValue( ATTR_TITLE, s);
            newAction.getAttributeDescriptor(ATTR_TITLE).setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( SELECTOR_KEY, MenuBarActionTypesInterface.DATAITEM_SELECTOR);

            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("DYNAMIC", Boolean.FALSE );
            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("ENCODE", Boolean.FALSE );
            ((HttpAction)newAction).setURLBase("SelectorServlet");
            // Sizes depend on isOlap here: true gives width 500 and height 377, false gives 494
            // and 422.
            if( isOlap ){
                selectorAction.setSelectorWidth(500);
                selectorAction.setSelectorHeight(377);
            }else{
                selectorAction.setSelectorWidth(494);
                selectorAction.setSelectorHeight(422);
            }

            // Set the command
            newAction.setCommand(
                (DynamicAttributeCommandInterface)
                com.ralnoro.commands.dataselectors.SelectorCommandFactory.newSelectorCommandInstance(MenuBarActionTypesInterface.DATAITEM_SELECTOR_CMD));
        }

        // Find Selector
        else if( selectorActionType.equals(MenuBarActionTypesInterface.FIND_SELECTOR_ACTION)){

            // Set the action attributes
            String s = RB.getStringResource(RB_KEY, "findActionName.txt", locale);
            // Follows the same name, short description, title and selector key pattern as the data
            // item branch, but its size is fixed and does not depend on isOlap.
            newAction.putValue("Name", s );
            newAction.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            s = RB.getStringResource(RB_KEY, "findActionShortDescription.txt", locale);
            newAction.putValue("ShortDescription", s );
            newAction.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( ATTR_TITLE, s);
            newAction.getAttributeDescriptor(ATTR_TITLE).setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( SELECTOR_KEY, MenuBarActionTypesInterface.FIND_SELECTOR);
            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("ENCODE", Boolean.FALSE );
            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("DYNAMIC", Boolean.FALSE );
            ((HttpAction)newAction).setURLBase("SelectorServlet");
            selectorAction.setSelectorWidth(296);
            selectorAction.setSelectorHeight(281);
            // This is the only branch that calls setModal, turning modality off; the other
            // SelectorAction branches leave the modal setting as the new object has it.
            selectorAction.setModal(false);

            // Set the command
            newAction.setCommand(
                (DynamicAttributeCommandInterface)
                com.ralnoro.commands.dataselectors.SelectorCommandFactory.newSelectorCommandInstance(MenuBarActionTypesInterface.FIND_SELECTOR_CMD));
        }

        // Advanced Filter Selector
        else if( selectorActionType.equals(MenuBarActionTypesInterface.ADVANCED_FILTER_SELECTOR_ACTION)){

            // Set the action attributes
            String s = RB.getStringResource(RB_KEY, "advancedFilterActionName.txt", locale);
            newAction.putValue("Name", s );
            newAction.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            s = RB.getStringResource(RB_KEY, "advancedFilterActionShortDescription.txt", locale);
            newAction.putValue("ShortDescription", s );
            newAction.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( ATTR_TITLE, s);
            newAction.getAttributeDescriptor(ATTR_TITLE).setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( SELECTOR_KEY, MenuBarActionTypesInterface.ADVANCED_FILTER_SELECTOR);
            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("ENCODE", Boolean.FALSE );
            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("DYNAMIC", Boolean.FALSE );
            ((HttpAction)newAction).setURLBase("SelectorServlet");
            // OLAP data gives width 449 and height 228; relational data gives 375 and 382.
            if( isOlap ){
                selectorAction.setSelectorWidth(449);
                selectorAction.setSelectorHeight(228);
            }else{
                selectorAction.setSelectorWidth(375);
                selectorAction.setSelectorHeight(382);
            }

            // Set the command
            newAction.setCommand(
                (DynamicAttributeCommandInterface)
                com.ralnoro.commands.dataselectors.SelectorCommandFactory.newSelectorCommandInstance(MenuBarActionTypesInterface.ADVANCED_FILTER_SELECTOR_CMD));
        } 

        // Restricted Filter Selector
        else if( selectorActionType.equals(MenuBarActionTypesInterface.RESTRICTED_FILTER_SELECTOR_ACTION)){

            // Set the action attributes
            String s = RB.getStringResource(RB_KEY, "advancedFilterActionName.txt", locale);
            // Uses the advanced filter text keys and, below, the advanced filter command; only the
            // stored selector key and the sizes set this type apart from the advanced filter type.
            newAction.putValue("Name", s );
            newAction.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            s = RB.getStringResource(RB_KEY, "advancedFilterActionShortDescription.txt", locale);
            newAction.putValue("ShortDescription", s );
            newAction.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( ATTR_TITLE, s);
            newAction.getAttributeDescriptor(ATTR_TITLE).setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( SELECTOR_KEY, MenuBarActionTypesInterface.RESTRICTED_FILTER_SELECTOR);
            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("DYNAMIC", Boolean.FALSE );
            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("ENCODE", Boolean.FALSE );

            ((HttpAction)newAction).setURLBase("SelectorServlet");
            // OLAP data gives width 447 and height 245; relational data gives 437 and 378.
            if( isOlap ){
                selectorAction.setSelectorWidth(447);
                selectorAction.setSelectorHeight(245);
            }else{
                selectorAction.setSelectorWidth(437);
                selectorAction.setSelectorHeight(378);
            }

            // Set the command
            newAction.setCommand(
                (DynamicAttributeCommandInterface)
                com.ralnoro.commands.dataselectors.SelectorCommandFactory.newSelectorCommandInstance(MenuBarActionTypesInterface.ADVANCED_FILTER_SELECTOR_CMD));
        } 

        // Simple Calculated Item Selector
        else if( selectorActionType.equals(MenuBarActionTypesInterface.SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION)){
            // Unlike the other branches, the text lookup keys here depend on isOlap: the name and
            // short description come from olap-prefixed keys for OLAP data and relational-prefixed
            // keys otherwise.
            String s = null;

            // Set the action attributes
            if( isOlap ){
                s = RB.getStringResource(RB_KEY, "olapSimpleCalculatedItemActionName.txt", locale);
                newAction.putValue("Name", s );
                newAction.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

                s = RB.getStringResource(RB_KEY, "olapSimpleCalculatedItemActionShortDescription.txt", locale);
            }else{
                s = RB.getStringResource(RB_KEY, "relationalSimpleCalculatedItemActionName.txt", locale);
                newAction.putValue("Name", s );
                newAction.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

                s = RB.getStringResource(RB_KEY, "relationalSimpleCalculatedItemActionShortDescription.txt", locale);
            }
            // s holds the short description fetched in whichever isOlap branch ran, so the short
            // description and the title below both follow the same data kind as the name.
            newAction.putValue("ShortDescription", s );
            newAction.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( ATTR_TITLE, s);
            newAction.getAttributeDescriptor(ATTR_TITLE).setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( SELECTOR_KEY, MenuBarActionTypesInterface.SIMPLE_CALCULATED_ITEM_SELECTOR);

            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("DYNAMIC", Boolean.FALSE );
            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("ENCODE", Boolean.FALSE );
            ((HttpAction)newAction).setURLBase("SelectorServlet");
            // Fixed size for both data kinds; this is also the only branch that sets a return
            // status after attaching its command.
            selectorAction.setSelectorWidth(488);
            selectorAction.setSelectorHeight(473);

            // Set the command
            newAction.setCommand(
                (DynamicAttributeCommandInterface)
                com.ralnoro.commands.dataselectors.SelectorCommandFactory.newSelectorCommandInstance(MenuBarActionTypesInterface.SIMPLE_CALCULATED_ITEM_SELECTOR_CMD));

            // Set the action 'return' state
            newAction.setReturnStatus(4);
        } 

        // Export to Selector
        else if( selectorActionType.equals(MenuBarActionTypesInterface.EXPORT_TO_ACTION)){

            // Set the action attributes
            newAction.putValue("SmallIconName" , "toolbar_export_default.gif");
            // This branch stores icon names in place of a Name attribute, making it the only
            // SelectorAction type without a Name; the short description still becomes the title.
            newAction.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue("RolloverIconName" , "toolbar_export_rollover.gif");
            newAction.getAttributeDescriptor("RolloverIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            String s = RB.getStringResource(RB_KEY, "exportToActionShortDescription.txt", locale);
            newAction.putValue("ShortDescription", s );
            newAction.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( ATTR_TITLE, s);
            newAction.getAttributeDescriptor(ATTR_TITLE).setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( SELECTOR_KEY, MenuBarActionTypesInterface.EXPORT_TO_SELECTOR);
            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("DYNAMIC", Boolean.FALSE );
            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("ENCODE", Boolean.FALSE );
            ((HttpAction)newAction).setURLBase("SelectorServlet");
            // Both data kinds get width 381; only the height differs, 324 for OLAP and 322
            // otherwise.
            if( isOlap ){
                selectorAction.setSelectorWidth(381);
                selectorAction.setSelectorHeight(324);
            }else{
                selectorAction.setSelectorWidth(381);
                selectorAction.setSelectorHeight(322);
            }
            // Set the command
            newAction.setCommand( 
                (DynamicAttributeCommandInterface) 
                com.ralnoro.commands.dataselectors.SelectorCommandFactory.newSelectorCommandInstance(MenuBarActionTypesInterface.EXPORT_TO_SELECTOR_CMD)  );
        }

        // Ranking Selector
        else if( selectorActionType.equals(MenuBarActionTypesInterface.RANKING_ACTION)){

            // Set the action attributes
            String s = RB.getStringResource(RB_KEY, "rankingActionName.txt", locale);
            newAction.putValue("Name", s );
            newAction.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            s = RB.getStringResource(RB_KEY, "rankingActionShortDescription.txt", locale);
            newAction.putValue("ShortDescription", s );
            newAction.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( ATTR_TITLE, s);
            newAction.getAttributeDescriptor(ATTR_TITLE).setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( SELECTOR_KEY, MenuBarActionTypesInterface.RANKING_SELECTOR);
            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("DYNAMIC", Boolean.FALSE );
            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("ENCODE", Boolean.FALSE );
            ((HttpAction)newAction).setURLBase("SelectorServlet");
            // Both cases set width 448 and height 247, so isOlap has no effect on this selector's
            // size.
            if( isOlap ){
                selectorAction.setSelectorWidth(448);
                selectorAction.setSelectorHeight(247);
            }else{
                selectorAction.setSelectorWidth(448);
                selectorAction.setSelectorHeight(247);
            }

            // Set the command
            newAction.setCommand(
                (DynamicAttributeCommandInterface)
                com.ralnoro.commands.dataselectors.SelectorCommandFactory.newSelectorCommandInstance(MenuBarActionTypesInterface.RANKING_SELECTOR_CMD));
        }

        // Totals Selector
        else if( selectorActionType.equals(MenuBarActionTypesInterface.TOTALS_ACTION)){
            // Set the action attributes
            String s = RB.getStringResource(RB_KEY, "totalsActionName.txt", locale);
            newAction.putValue("Name", s );
            newAction.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            s = RB.getStringResource(RB_KEY, "totalsActionShortDescription.txt", locale);
            newAction.putValue("ShortDescription", s );
            newAction.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( ATTR_TITLE, s);
            newAction.getAttributeDescriptor(ATTR_TITLE).setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( SELECTOR_KEY, MenuBarActionTypesInterface.TOTALS_SELECTOR);
            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("ENCODE", Boolean.FALSE );
            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("DYNAMIC", Boolean.FALSE );
            ((HttpAction)newAction).setURLBase("SelectorServlet");
            // Fixed size for both data kinds.
            selectorAction.setSelectorWidth(304);
            selectorAction.setSelectorHeight(194);


            // Set the command
            newAction.setCommand(
                (DynamicAttributeCommandInterface)
                com.ralnoro.commands.dataselectors.SelectorCommandFactory.newSelectorCommandInstance(MenuBarActionTypesInterface.TOTALS_SELECTOR_CMD));
        }

        // EDIT Menu
        else if( selectorActionType.equals(MenuBarActionTypesInterface.EDIT_MENU_ACTION)){

            // The edit menu gets only icon names and a short description: no selector key, URL
            // base, title or command, and defineActionAttributes also skips the selector
            // attributes for this type.
            newAction.putValue("SmallIconName" , "toolbar_edit_default.gif");
            newAction.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue("RolloverIconName" , "toolbar_edit_rollover.gif");
            newAction.getAttributeDescriptor("RolloverIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            String s = RB.getStringResource(RB_KEY, "editMenuActionShortDescription.txt", locale);
            newAction.putValue("ShortDescription", s );
            newAction.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            // the edit menu is not rendered as a link
            ((HttpAction)newAction).setLink(false);
        }

        // EXPORT TO EXCEL
        else if( selectorActionType.equals(MenuBarActionTypesInterface.EXPORT_TO_EXCEL_ACTION)){

            // No title, selector key or URL base is set here; defineActionAttributes skips the
            // selector attributes for this type and instead declares hidden view, style and CSS
            // entries.
            String s = RB.getStringResource(RB_KEY, "exportShortDescription.txt", locale);
            newAction.putValue( "ShortDescription", s);   
            newAction.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( "SmallIconName", "toolbar_export_default.gif" );
            newAction.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( "RolloverIconName" , "toolbar_export_rollover.gif" );
            newAction.getAttributeDescriptor("RolloverIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            // isOlap decides only which tab-separated export command is attached; the text and
            // icons are the same for both data kinds.
            if( isOlap ){
                newAction.setCommand(new OLAPExportToTabSeparatedCommand());
            }else{
                newAction.setCommand(new ExportToTabSeparatedCommand());
            }
        }

        // SORT
        else if( selectorActionType.equals(MenuBarActionTypesInterface.SORT_SELECTOR_ACTION)){
            // The sort type uses the same name, short description, title and selector key pattern
            // as the other selector branches.
            String s = RB.getStringResource(RB_KEY, "sortActionName.txt", locale);
            newAction.putValue( "Name", s);   
            newAction.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            s = RB.getStringResource(RB_KEY, "sortActionShortDescription.txt", locale);
            newAction.putValue( "ShortDescription", s);
            newAction.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( ATTR_TITLE, s);
            newAction.getAttributeDescriptor(ATTR_TITLE).setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( SELECTOR_KEY, MenuBarActionTypesInterface.SORT_SELECTOR);

            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("ENCODE", Boolean.FALSE );
            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("DYNAMIC", Boolean.FALSE );
            ((HttpAction)newAction).setURLBase("SelectorServlet");

            // Fixed size regardless of isOlap.
            selectorAction.setSelectorWidth(336);
            selectorAction.setSelectorHeight(347);

            newAction.setCommand(
                (DynamicAttributeCommandInterface) 
                com.ralnoro.commands.dataselectors.SelectorCommandFactory.newSelectorCommandInstance(MenuBarActionTypesInterface.SORT_SELECTOR_CMD )  
                );
        }

        // Exception Hightlighting
        else if( selectorActionType.equals(MenuBarActionTypesInterface.EXCEPTION_HIGHLIGHTING_SELECTOR_ACTION)){

            // Set the action attributes
            String s = RB.getStringResource(RB_KEY, "exceptionHighlightingActionName.txt", locale);
            newAction.putValue("Name", s );
            newAction.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            s = RB.getStringResource(RB_KEY, "exceptionHighlightingActionShortDescription.txt", locale);
            newAction.putValue("ShortDescription", s );
            newAction.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( ATTR_TITLE, s);
            newAction.getAttributeDescriptor(ATTR_TITLE).setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( SELECTOR_KEY, MenuBarActionTypesInterface.EXCEPTION_HIGHLIGHTING_SELECTOR);

            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("DYNAMIC", Boolean.FALSE );
            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("ENCODE", Boolean.FALSE );
            ((HttpAction)newAction).setURLBase("SelectorServlet");
            // Width is 474 for both data kinds; height is 354 for OLAP and 290 otherwise.
            if( isOlap ){
                selectorAction.setSelectorWidth(474);
                selectorAction.setSelectorHeight(354);
            }else{
                selectorAction.setSelectorWidth(474);
                selectorAction.setSelectorHeight(290);
            }

            // Set the command
            newAction.setCommand(
                (DynamicAttributeCommandInterface)
                com.ralnoro.commands.dataselectors.SelectorCommandFactory.newSelectorCommandInstance(MenuBarActionTypesInterface.EXCEPTION_HIGHLIGHTING_SELECTOR_CMD));
        } 

        // Percent Calculations
        else if( selectorActionType.equals(MenuBarActionTypesInterface.PERCENT_CALCULATIONS_SELECTOR_ACTION)){

            // Set the action attributes
            String s = RB.getStringResource(RB_KEY, "percentCalcActionName.txt", locale);
            newAction.putValue("Name", s );
            newAction.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            s = RB.getStringResource(RB_KEY, "percentCalcActionShortDescription.txt", locale);
            newAction.putValue("ShortDescription", s );
            newAction.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( ATTR_TITLE, s);
            newAction.getAttributeDescriptor(ATTR_TITLE).setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( SELECTOR_KEY, MenuBarActionTypesInterface.PERCENT_CALCULATIONS_SELECTOR);

            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("ENCODE", Boolean.FALSE );
            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            ((HttpAction)newAction).setURLBase("SelectorServlet");
            // Width is 436 in both cases; height is 377 for OLAP and 372 otherwise.
            if( isOlap ){
                selectorAction.setSelectorWidth(436);
                selectorAction.setSelectorHeight(377);
            }else{
                selectorAction.setSelectorWidth(436);
                selectorAction.setSelectorHeight(372);
            }

            // Set the command
            newAction.setCommand(
                (DynamicAttributeCommandInterface)
                com.ralnoro.commands.dataselectors.SelectorCommandFactory.newSelectorCommandInstance(MenuBarActionTypesInterface.PERCENT_CALCULATIONS_SELECTOR_CMD));
        } 

        // Member properties Selector
        else if( selectorActionType.equals(MenuBarActionTypesInterface.MEMBER_PROPERTIES_SELECTOR_ACTION)){

            // Set the action attributes
            String s = RB.getStringResource(RB_KEY, "memberPropertiesActionName.txt", locale);
            newAction.putValue("Name", s );
            newAction.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            s = RB.getStringResource(RB_KEY, "memberPropertiesActionShortDescription.txt", locale);
            newAction.putValue("ShortDescription", s );
            newAction.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( ATTR_TITLE, s);
            newAction.getAttributeDescriptor(ATTR_TITLE).setSupplementalProperty("DYNAMIC", Boolean.FALSE );

            newAction.putValue( SELECTOR_KEY, MenuBarActionTypesInterface.MEMBER_PROPERTIES_SELECTOR);

            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("ENCODE", Boolean.FALSE );
            newAction.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("DYNAMIC", Boolean.FALSE );
            // Declares the expanded level attribute with a null value; no other type declares it.
            newAction.putValue( EXPANDED_LEVEL, null );
            ((HttpAction)newAction).setURLBase("SelectorServlet");

            selectorAction.setSelectorWidth(503);
            selectorAction.setSelectorHeight(400);

            // Set the command
            newAction.setCommand(
                (DynamicAttributeCommandInterface)
                com.ralnoro.commands.dataselectors.SelectorCommandFactory.newSelectorCommandInstance(MenuBarActionTypesInterface.MEMBER_PROPERTIES_SELECTOR_CMD));
        }else{
            // Returning here skips setting the action type and the shared attributes, so the
            // SelectorAction created at the top is dropped.
            return null;
        }

        // Set the action type
        newAction.setActionType(selectorActionType);
        // Define the action attributes
        defineActionAttributes(newAction,selectorActionType, isOlap);

        // By this point the branch-specific attributes, the action type string and the shared
        // attributes are all set, in that order; defineActionAttributes reads the title
        // descriptor, so it has to follow the branch code.
        return newAction;
    }

    /**
     * Adds the attributes shared across types and the hidden entries that
     * getDynamicSelectorAttributes fills per request, then returns the same action it was given.
     * It expects the type branches to have already stored a title for every type other than Excel
     * export and edit menu, because it looks up the title descriptor for those types.
     */
    protected static BaseAction defineActionAttributes( 
        BaseAction action, final String selectorActionType, boolean isOlap){

        // Add attributes
        action.putValue( MODEL, null );
        // MODEL is declared for every type with a null value and then typed by isOlap, so the same
        // key carries either an OLAP data set or a table model.
        AttributeDescriptorInterface a = action.getAttributeDescriptor( MODEL );
        // 2000 is the object attribute type
        if( isOlap ){
            a.setType(
                BaseAction.getAttributeTypeFactory().
                    createAttributeType(null, 2000, "com.ralnoro.storage.olap.OLAPDataSetInterface"));
        }else{
            a.setType(
                BaseAction.getAttributeTypeFactory().
                    createAttributeType(null, 2000, "javax.swing.table.TableModel"));
        }
        // The model attribute is hidden for every type, whichever object type isOlap chose.
        a.setVisible(false);

        // Excel export and edit menu are exactly the two types whose branches set no title, so
        // excluding them here keeps the title descriptor lookup below from running for an action
        // that has no title.
        if(	!selectorActionType.equals(MenuBarActionTypesInterface.EXPORT_TO_EXCEL_ACTION) &&
            !selectorActionType.equals(MenuBarActionTypesInterface.EDIT_MENU_ACTION) ) {
            action.putValue(REFERRING_URI, null);

            action.putValue( MODE, MenuBarActionTypesInterface.SHOW );
            action.getAttributeDescriptor(MODE).setSupplementalProperty("ENCODE", Boolean.FALSE );

            // Only the title is marked EXTERNAL; DYNAMIC false is applied to it again even though
            // each type branch already set it.
            a = action.getAttributeDescriptor( ATTR_TITLE );
            a.setSupplementalProperty( "EXTERNAL", Boolean.TRUE);
            a.setSupplementalProperty("DYNAMIC", Boolean.FALSE );
        }

        // Both export types declare hidden view, style and CSS entries;
        // getDynamicSelectorAttributes puts the viewer under viewComponent and always clears the
        // style and CSS entries to null.
        if(	selectorActionType.equals(MenuBarActionTypesInterface.EXPORT_TO_EXCEL_ACTION) ||
            selectorActionType.equals(MenuBarActionTypesInterface.EXPORT_TO_ACTION)	)
        {
            action.putValue("viewComponent", null);
            action.getAttributeDescriptor("viewComponent").setVisible(false);

            action.putValue("styleDefinitions", null);
            action.getAttributeDescriptor("styleDefinitions").setVisible(false);

            action.putValue("cssInfo", null);
            action.getAttributeDescriptor("cssInfo").setVisible(false);
        }

        else if( selectorActionType.equals(MenuBarActionTypesInterface.FIND_SELECTOR_ACTION)){
            // The find type hides row, column and viewer component attributes, the three entries
            // getDynamicSelectorAttributes derives from the object stored under the action's
            // viewComponent attribute.
            action.putValue("rowNumber", null);
            action.getAttributeDescriptor("rowNumber").setVisible(false);

            action.putValue("columnNumber", null);
            action.getAttributeDescriptor("columnNumber").setVisible(false);

            action.putValue("viewerComponent", null);
            action.getAttributeDescriptor("viewerComponent").setVisible(false);
        }
        else if( selectorActionType.equals(MenuBarActionTypesInterface.EXCEPTION_HIGHLIGHTING_SELECTOR_ACTION)){
            // Exception highlighting declares only the hidden view component, not the style or CSS
            // entries the export types get.
            action.putValue("viewComponent", null);
            action.getAttributeDescriptor("viewComponent").setVisible(false);
        }

        return action;
    }

    /**
     * Writes per-request values from an existing action into map and returns that same map; a null
     * map or null action returns map unchanged, which may be null. The row, column, viewer
     * component, viewer id and referring URI entries are written only when their conditions hold,
     * so any earlier values under those keys stay otherwise.
     */
    public static Map getDynamicSelectorAttributes( ActionSupportFilter selectorAction, Map map){
        if( map == null || selectorAction == null )
            return map;

        // Data model
        map.put( HttpMenuBarActionFactory.MODEL, 
            selectorAction.getAttribute(HttpMenuBarActionFactory.MODEL));

        // MODE is SHOW in every map returned past the null check, matching the value declared on
        // the action.
        map.put( MODE, MenuBarActionTypesInterface.SHOW );

        // The action's current viewComponent attribute is read before the map's viewComponent
        // entry is replaced from VIEWER below, so the row, column and viewer entries describe the
        // view stored on the action.
        Object o = selectorAction.getAttribute("viewComponent");
        if (o != null) {
            // Each interface check is independent, so one object can add a row number, a column
            // number and a viewer component at once; start row and column are stored as Integer
            // objects.
            if( o instanceof RowNavigationInterface){
                map.put( "rowNumber", 
                    new Integer(((RowNavigationInterface)o).getStartRow()));
            }
            if( o instanceof ColumnNavigationInterface){
                map.put( "columnNumber",
                    new Integer(((ColumnNavigationInterface)o).getStartColumn()));
            }
            if( o instanceof PropertyChangeSource){
                map.put( "viewerComponent", ((PropertyChangeSource)o));
            }
        }

        // View Transformation
        o = selectorAction.getAttribute( HttpMenuBarActionFactory.VIEWER );
        // A non-null VIEWER becomes the map's viewComponent; a null one puts null there instead
        // and skips the viewer id and referring URI entries.
        if( o != null ){
            map.put( "viewComponent", o );

            // The viewer id is written only for a BaseTransformation viewer.
            if( o instanceof BaseTransformation ) {
                map.put( "viewerId", ((BaseTransformation)o).getId());
            }

            if( o instanceof BaseTransformation ){
                // The referring URI is derived only for a BaseTransformation viewer; for any other
                // viewer type the map's existing REFERRING_URI entry is left as it was.
                HttpServletRequest req = ((BaseTransformation)o).getRequest();
                if( req != null ){
                    // the controller URL, if set, takes precedence over the request URI
                    String uri = req.getRequestURI();

                    // A non-null controller URL from the viewer's action provider replaces the
                    // request URI; a viewer that is not an action provider view, a null provider
                    // or a null controller URL all keep the request URI.
                    if( o instanceof HttpActionProviderViewInterface ){
                        HttpActionProvider ap = ((HttpActionProviderViewInterface)o).getActionProvider();
                        if( ap != null ){
                            String controllerURI = ap.getControllerURL();
                            if( controllerURI != null )
                                uri = controllerURI;
                        }
                    }
                    map.put(HttpMenuBarActionFactory.REFERRING_URI, uri);
                }else{
                    // A viewer without a request still gets an explicit null under REFERRING_URI,
                    // replacing any earlier value.
                    map.put(HttpMenuBarActionFactory.REFERRING_URI, null);
                }
            }
        }else{
            map.put( "viewComponent", null);
        }

        // clear style definitions
        map.put( "styleDefinitions", null);
        // clear cssInfo
        map.put( "cssInfo", null);
        // The returned map always has null under styleDefinitions and cssInfo, whatever the caller
        // passed in.
        return map;
    }
}
