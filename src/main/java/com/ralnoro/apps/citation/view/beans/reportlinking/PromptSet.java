package com.ralnoro.apps.citation.view.beans.reportlinking;

import com.ralnoro.apps.citation.model.rom2.actions.PromptInfo;
import com.ralnoro.apps.citation.model.rom2.actions.PromptRule;

/**
 * The prompts of one section of a link's target report, each with the rule the user edits to map
 * a data item of the link's source to it. Rule i belongs to prompt i.
 */
public class PromptSet
{
    private final String _label;
    private final PromptInfo[] _prompts;
    private final PromptRule[] _rules;

    /**
     * @param label the label of the section the prompts belong to
     * @param prompts the prompts; a rule receiving each prompt's values is made for it
     */
    public PromptSet(String label, PromptInfo[] prompts)
    {
        _label = label;
        // A null prompt array is treated as empty, so getPromptCount is 0 and no rules are made.
        _prompts = (prompts == null) ? new PromptInfo[0] : prompts;
        _rules = new PromptRule[_prompts.length];
        // Each rule gets its prompt's id as receiver. The arrays never change length, which keeps
        // rule i tied to prompt i.
        for (int i = 0; i < _prompts.length; i++)
        {
            PromptRule rule = new PromptRule();
            rule.setReceiverPromptId(_prompts[i].getId());
            _rules[i] = rule;
        }
    }

    public String getLabel()
    {
        return _label;
    }

    public int getPromptCount()
    {
        return _prompts.length;
    }

    public PromptInfo getPrompt(int index)
    {
        // The index must be between 0 and getPromptCount() - 1, or an
        // ArrayIndexOutOfBoundsException is thrown.
        return _prompts[index];
    }

    /** @return the rule that maps a data item to the prompt at the index */
    public PromptRule getPromptRule(int index)
    {
        return _rules[index];
    }
}
