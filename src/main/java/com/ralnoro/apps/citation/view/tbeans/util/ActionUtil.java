package com.ralnoro.apps.citation.view.tbeans.util;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.swing.util.ActionList;
import com.ralnoro.util.SimpleTemplate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Helpers the report viewer's action managers use to set up their actions.
 * <p>
 * An attribute of an action has a descriptor with flags: visible (written as a request parameter
 * of the action's link; a hidden one travels with the stored command instead), DYNAMIC (its value
 * is filled in per rendered element, for instance from a URL template) and CUSTOM (an attribute of
 * the viewer's own, not one the action provider knows). An attribute that is set on an action for
 * the first time gets a descriptor that is visible and dynamic; the "constant" helpers below clear
 * the dynamic flag, the "hidden" ones the visible flag and the "custom" ones set the custom flag.
 */
public final class ActionUtil
{
    /** The placeholder the action provider replaces with the value of the area an action is on. */
    private static final String AREA_VALUE = "%areaValue";

    /** The attribute holding the label the action renderers display. */
    private static final String LABEL = "Label";

    private ActionUtil()
    {
    }

    /**
     * Sets an attribute's value and makes it constant: the same value is used for every element
     * the action is rendered for.
     */
    public static void assignConstantAttribute(BaseAction action, String name, Object value)
    {
        action.putValue(name, value);
        // Order matters: putValue creates the attribute (visible and dynamic when new), and only
        // then does its descriptor exist to clear the dynamic flag.
        makeAttributeDynamic(action, name, false);
    }

    /**
     * Sets a constant attribute that is not written as a request parameter of the link; it goes
     * with the stored command or fills a slot of the action's URL template.
     */
    public static void assignConstantHiddenAttribute(BaseAction action, String name, Object value)
    {
        assignConstantAttribute(action, name, value);
        // The visible flag is cleared last, because assignConstantAttribute leaves a newly created
        // attribute visible.
        makeAttributeVisible(action, name, false);
    }

    /** Sets a constant attribute of the viewer's own. */
    public static void assignConstantCustomAttribute(BaseAction action, String name, Object value)
    {
        assignConstantAttribute(action, name, value);
        // The attribute exists by now, so the descriptor lookup cannot fail.
        descriptor(action, name).setSupplementalProperty(BaseAction.CUSTOM, Boolean.TRUE);
    }

    /** Sets an attribute of the viewer's own, leaving its dynamic flag as it is. */
    public static void assignCustomAttribute(BaseAction action, String name, Object value)
    {
        action.putValue(name, value);
        // The dynamic flag is untouched: a new attribute stays dynamic, and an existing one keeps
        // its setting.
        descriptor(action, name).setSupplementalProperty(BaseAction.CUSTOM, Boolean.TRUE);
    }

    /**
     * Declares an attribute without giving it a value: an action that has no attribute of that
     * name gets one, with no value, so its descriptor can be set up. An existing value is kept.
     */
    public static void declareAttribute(HttpAction action, String name)
    {
        // The check keeps a value set earlier from being overwritten with null.
        if (!action.containsAttributeNamed(name))
        {
            action.putValue(name, null);
        }
    }

    /**
     * Declares an attribute whose value is filled in per rendered element, written as a request
     * parameter when visible is true.
     */
    public static void declareDynamicAtrribute(HttpAction action, String name, boolean visible)
    {
        declareAttribute(action, name);
        // The attribute is declared first, so both descriptor calls find it.
        makeAttributeDynamic(action, name, true);
        makeAttributeVisible(action, name, visible);
    }

    /** Sets whether the attribute is written as a request parameter of the action's link. */
    public static void makeAttributeVisible(BaseAction action, String name, boolean visible)
    {
        // Throws IllegalArgumentException when the action has no attribute of that name; the
        // overload with declareIfMissing avoids that.
        descriptor(action, name).setVisible(visible);
    }

    /**
     * Sets whether the attribute is written as a request parameter of the action's link; when
     * declareIfMissing is true, an action that has no such attribute yet gets it declared first
     * (with no value) instead of failing.
     */
    public static void makeAttributeVisible(HttpAction action, String name, boolean visible,
        boolean declareIfMissing)
    {
        if (declareIfMissing)
        {
            declareAttribute(action, name);
        }
        makeAttributeVisible(action, name, visible);
    }

    /** Sets whether the attribute's value is filled in per rendered element. */
    public static void makeAttributeDynamic(BaseAction action, String name, boolean dynamic)
    {
        descriptor(action, name).setSupplementalProperty(BaseAction.DYNAMIC, Boolean.valueOf(dynamic));
    }

    /**
     * Makes the action display the value of the area it is on as its label, as the action
     * provider's own graph actions do.
     */
    public static void deriveLabelFromAreaValue(HttpAction action)
    {
        // The label's value is the placeholder itself. It must be dynamic so the provider puts in
        // each element's area value instead of showing the literal text.
        action.putValue(LABEL, AREA_VALUE);
        makeAttributeDynamic(action, LABEL, true);
    }

    /**
     * Puts a separator at the end of the menu's list when a group of entries came before the
     * group now being added and no separator was placed for that group yet.
     *
     * @param aol the menu's list of entries
     * @param previousMenuGroupPresent whether the list held entries before the current group
     * @param separatorPlaced whether a separator was already placed for the current group
     * @return whether a separator now stands before the current group's entries
     */
    public static boolean addMenuSeparatorIfNeeded(List aol, boolean previousMenuGroupPresent,
        boolean separatorPlaced)
    {
        // Example: for the second group, the first call adds one SEPARATOR and returns true; a
        // later call for the same group with true adds nothing. For the first group nothing is
        // added.
        if (previousMenuGroupPresent && !separatorPlaced)
        {
            aol.add(ActionList.SEPARATOR);
            return true;
        }
        return separatorPlaced;
    }

    /**
     * Returns the action types of the actions, in their order, for a menu's list of entries;
     * an action without a type is left out.
     */
    public static List toActionTypes(Collection actions)
    {
        // Sized for every action, though the list may end shorter because untyped actions are
        // dropped. A null collection gives an empty list.
        List types = new ArrayList(actions == null ? 0 : actions.size());
        if (actions != null)
        {
            for (Iterator it = actions.iterator(); it.hasNext();)
            {
                // Every element must be a BaseAction, or the cast throws ClassCastException.
                String type = ((BaseAction) it.next()).getActionType();
                if (type != null)
                {
                    types.add(type);
                }
            }
        }
        return types;
    }

    /**
     * Returns a new action provider for rendering without a browser session (a batch run), where
     * no view configuration supplies one.
     */
    public static HttpActionProvider newActionProvider()
    {
        // A fresh provider on every call; none is shared between calls.
        return new HttpActionProvider();
    }

    /**
     * Returns the link template of an action that opens a dialog of the viewer (not through
     * Ajax). The dialog's address, name and window features come from the action's cwDlgUrl,
     * cwDlgName and cwDlgFeaturesKey attributes; cwDlgClosedKey says what the page does when the
     * dialog closes.
     *
     * @param isModal whether the dialog is modal
     */
    public static SimpleTemplate newWRSOpenDialogTemplate(boolean isModal)
    {
        // The pattern reads javascript:void( cwDlgOpenAction('%cwDlgUrl%QUERYSTRING', %cwDlgName,
        // %cwDlgFeaturesKey, true|false, '%cwDlgClosedKey') ). The URL and the closed key sit
        // inside quotes; the name and the features do not, so their values go into the script as
        // they stand.
        StringBuilder pattern = new StringBuilder("javascript:void( cwDlgOpenAction(");
        pattern.append("'%").append("cwDlgUrl").append("%").append("QUERYSTRING").append("', ");
        pattern.append("%").append("cwDlgName").append(", ");
        pattern.append("%").append("cwDlgFeaturesKey").append(", ");
        pattern.append(isModal ? "true" : "false").append(", ");
        pattern.append("'%").append("cwDlgClosedKey").append("'");
        pattern.append(") )");
        return new SimpleTemplate(pattern.toString(), '%', '{', '}');
    }

    /**
     * Returns the link template of an action that resizes a report element through Ajax.
     *
     * @param adapterId the id of the element's adapter, which the client redraws
     * @param extraArguments further arguments for the client function, written as they are;
     *        null for none
     */
    public static SimpleTemplate newWrsAjaxResizeActionTemplate(String adapterId, String extraArguments)
    {
        StringBuilder pattern = new StringBuilder("javascript:void( cwVisualAdapterAjaxResizeAction(");
        // The adapter id is written between quotes exactly as given; the pattern reads
        // cwVisualAdapterAjaxResizeAction('id', '%QUERYSTRING'[, extra]).
        pattern.append("'").append(adapterId).append("', ");
        pattern.append("'%").append("QUERYSTRING").append("'");
        if (extraArguments != null)
        {
            pattern.append(", ").append(extraArguments);
        }
        pattern.append(") )");
        return new SimpleTemplate(pattern.toString(), '%', '{', '}');
    }

    /**
     * The attribute's descriptor.
     *
     * @throws IllegalArgumentException if the action has no attribute of that name
     */
    private static AttributeDescriptorInterface descriptor(BaseAction action, String name)
    {
        try
        {
            return action.getAttributeDescriptor(name);
        }
        catch (NoSuchElementException e)
        {
            // The provider's NoSuchElementException becomes an IllegalArgumentException that names
            // the attribute, so the caller sees which name was never declared.
            throw new IllegalArgumentException("The action has no attribute " + name);
        }
    }
}
