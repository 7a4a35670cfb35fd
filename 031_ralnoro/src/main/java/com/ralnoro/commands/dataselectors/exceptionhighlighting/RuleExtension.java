/*
 * Extends the rule engine's Rule with two links: the exception-highlighting rule it was built from
 * and the cell renderer its actions target. The adapters set both after construction;
 * determineTarget reads them to share renderers, and the reverse adapter reads the source rule to
 * rebuild a selector.
 */
package com.ralnoro.commands.dataselectors.exceptionhighlighting;

import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRuleInterface;
import com.ralnoro.rpf.Rule;
import com.ralnoro.rpf.exception.ParseException;
import com.ralnoro.rpf.expr.ExpressionInterface;
import com.ralnoro.servlet.tbeans.tableview.rpf.html.ConditionTableCellRenderer;

public class RuleExtension extends Rule
{
    private ExceptionHighlightingRuleInterface attachedExceptionHighlightingRule;
    /**
     * Stays null for rules built without a viewer.
     */
    private ConditionTableCellRenderer target;

    public RuleExtension(String expression) throws ParseException
    {
        super(expression);
    }

    public RuleExtension(ExpressionInterface expression)
    {
        super(expression);
    }
    public ExceptionHighlightingRuleInterface getExceptionHighlightingRule()
    {
        return(attachedExceptionHighlightingRule);
    }
    public void setExceptionHighlightingRule(ExceptionHighlightingRuleInterface eHrule)
    {
        this.attachedExceptionHighlightingRule = eHrule;
    }
    public ConditionTableCellRenderer getTarget()
    {
        return(target);
    }
    public void setTarget(ConditionTableCellRenderer target)
    {
        this.target = target;
    }
}
