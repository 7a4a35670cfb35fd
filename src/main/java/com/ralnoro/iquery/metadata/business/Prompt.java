package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

/**
 * A prompt of a business model: a value asked of the user when a query runs, standing in an
 * expression for that value.
 */
public interface Prompt extends BusinessItem, ExpressionInterface {

    /** @return the definition of the value asked: its name, type, default and whether it is required */
    PromptDefinitionInterface getPromptDefinition();
}
