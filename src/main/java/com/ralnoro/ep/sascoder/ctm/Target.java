package com.ralnoro.ep.sascoder.ctm;

import com.ralnoro.ep.sascoder.ctm.meta.CTMOption;
import com.ralnoro.ep.sascoder.ctm.ui.CTMUIElement;

/**
 * What a {@link Dependency} does to one UI element: the action taken on it when the
 * dependency's condition gives the stated result.
 */
public class Target
{
    /** What happens to the element. */
    public static enum Action
    {
        show,
        hide,
        enable,
        disable
    }

    private final CTMUIElement element;
    /**
     * The action is taken when the condition evaluates to this value. It is written as "true" or
     * "false".
     */
    private final boolean conditionResult;
    private final Action action;

    public Target(CTMUIElement element, boolean conditionResult, Action action)
    {
        this.element = element;
        this.conditionResult = conditionResult;
        this.action = action;
    }

    public CTMUIElement getElement() { return element; }
    public boolean getConditionResult() { return conditionResult; }
    public Action getAction() { return action; }

    public String renderTarget()
    {
        // The option attribute is the element's name. The action is written as the enum constant's
        // name, so renaming a constant changes the output.
        return "<Target option=\"" + CTMOption.escape(element.getName()) + "\" conditionResult=\""
                + conditionResult + "\" action=\"" + action.name() + "\"/>\n";
    }
}
