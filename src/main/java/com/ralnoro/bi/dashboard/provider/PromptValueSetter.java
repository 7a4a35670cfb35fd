package com.ralnoro.bi.dashboard.provider;

import com.ralnoro.bi.dashboard.param.ParamNameValue;
import com.ralnoro.bi.dashboard.param.ParamResolver;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gives the prompts of an Information Map query their values from dashboard parameters: a
 * parameter named like the prompt supplies its value; a prompt without such a parameter keeps its
 * default value if it has one. The values found are set on the query's prompt values, and the
 * parameters used are remembered so the model can report them.
 */
class PromptValueSetter {

    private final ParamResolver paramResolver;

    /** Prompts given a value from a parameter, in the order they were added. */
    private final Map<PromptDefinitionInterface, String> values = new LinkedHashMap<PromptDefinitionInterface, String>();

    /**
     * Holds one entry per prompt, with the first value found, even when a prompt is added again.
     */
    private final List<ParamNameValue> usedParameters = new ArrayList<ParamNameValue>();

    PromptValueSetter(ParamResolver paramResolver) {
        this.paramResolver = paramResolver;
    }

    /**
     * Looks up the value of a prompt.
     *
     * @return true if the prompt has a value: from a parameter named like the prompt, or its
     *         default value; false if it has neither (or there is no definition)
     */
    boolean addPromptDefinition(PromptDefinitionInterface def) {
        if (def == null) {
            return false;
        }
        String name = def.getPromptName();
        // With no resolver or no prompt name there is no parameter value.
        String value = (paramResolver != null && name != null) ? paramResolver.resolveParameter(name) : null;
        // A blank value counts as absent, so the prompt falls back to its default.
        if (value != null && value.trim().length() > 0) {
            // Adding the same prompt again updates its value in the map, but no second used
            // parameter is recorded.
            if (!values.containsKey(def)) {
                usedParameters.add(new ParamNameValue(name, value));
            }
            values.put(def, value);
            return true;
        }
        return def.isDefaultValueSet();
    }

    /**
     * Sets the values found from parameters on the prompt values of the query; prompts without a
     * parameter keep their default values.
     *
     * @throws InvalidPromptValueException if a parameter's value is not valid for its prompt
     */
    void setValues(PromptValuesInterface promptValues) throws InvalidPromptValueException {
        if (promptValues == null) {
            return;
        }
        // Values are set in the order the prompts were first added.
        for (Map.Entry<PromptDefinitionInterface, String> e : values.entrySet()) {
            promptValues.setPromptValue(e.getKey(), e.getValue());
        }
    }

    /** @return the parameters (ParamNameValue) whose values were given to prompts */
    List<ParamNameValue> getUsedParameters() {
        return usedParameters;
    }
}
