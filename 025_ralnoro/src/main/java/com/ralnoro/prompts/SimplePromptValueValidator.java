/*
 * Checks a value against the prompt definition's own validity test and reports a rejected value as
 * an InvalidPromptValueException carrying the definition's error messages.
 */
package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.Collection;
import java.util.Locale;

public class SimplePromptValueValidator implements PromptValueValidatorInterface {

    protected Locale locale;

    public SimplePromptValueValidator() {
        // Without a given locale, error messages are built for Locale.US.
        this(Locale.US);
    }

    public SimplePromptValueValidator(Locale locale) {
        this.locale = locale;
    }

    public void validateValue(
        PromptDefinitionInterface definition, Object value)
            throws InvalidPromptValueException {

        // The error list is built only after a failed check, so a valid value costs one call.
        if (!definition.isPromptValueValid(value)) {
            Collection errors = definition.getPromptValueValidationErrors(value, locale);
            throw new InvalidPromptValueException(definition, value, locale, errors);
        }
    }
}
