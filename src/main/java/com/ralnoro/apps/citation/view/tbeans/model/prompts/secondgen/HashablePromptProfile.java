/*
 * Captures a prompt's name and the value SASPromptUtil.getValueOrNull reads for it once, at
 * construction. Equality and hashing use both fields together, so later changes to the value store
 * do not change an existing profile. A null prompt leaves both fields null, so all such profiles
 * equal one another.
 */
package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import com.ralnoro.apps.citation.model.prompts.sas.SASPromptUtil;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

/**
 * A prompt's identity (its name) and its persistent value taken at construction; two profiles are
 * equal when both are, so profiles can serve as keys of maps and sets.
 */
public class HashablePromptProfile
{
    private final String _promptName;
    private final Object _value;

    public HashablePromptProfile(PromptDefinitionInterface prompt, PromptValuesInterface valueStore)
    {
        _promptName = (prompt == null) ? null : prompt.getPromptName();
        // The value lookup is skipped for a null prompt, leaving _value null.
        _value = (prompt == null) ? null : SASPromptUtil.getValueOrNull(prompt, valueStore);
    }

    public String getPromptName()
    {
        return _promptName;
    }

    public Object getValue()
    {
        return _value;
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (!(o instanceof HashablePromptProfile))
            return false;
        HashablePromptProfile other = (HashablePromptProfile)o;
        return _eq(_promptName, other._promptName) && _eq(_value, other._value);
    }

    private static boolean _eq(Object a, Object b)
    {
        return (a == null) ? (b == null) : a.equals(b);
    }

    public int hashCode()
    {
        // Equal profiles have equal fields, so they hash alike. For example, name "a" (hash 97)
        // with a null value gives 31 * 97 + 0 = 3007.
        return 31 * ((_promptName == null) ? 0 : _promptName.hashCode()) + ((_value == null) ? 0 : _value.hashCode());
    }

    public String toString()
    {
        // Null fields print as "null", so a profile of a null prompt reads "null=null".
        return _promptName + "=" + _value;
    }
}
