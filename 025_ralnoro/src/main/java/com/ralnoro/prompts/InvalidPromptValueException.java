/*
 * Carries a rejected prompt value together with its definition, input locale and validation
 * errors. Its message is fully built in the super call from a localized format: the prompt name,
 * then the value, a newline, and the formatted error messages.
 */
package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ListFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

public class InvalidPromptValueException extends PromptException
{
    private static final long serialVersionUID = 3617011949096088880L;

    private PromptDefinitionInterface promptDefinition;
    private Object value;
    private Locale locale;
    private Collection promptValueValidationErrors;

    public InvalidPromptValueException(PromptDefinitionInterface promptDefinition,
                                       Object value, 
                                       Locale inputLocale,
                                       Collection promptValueValidationErrors)
    {
        // The message has to be built inline because super must run first, before any field is
        // assigned.
        super(Message.format(RB.getStringResource("InvalidPromptValueException.fmt.txt", inputLocale),
                             promptDefinition.getPromptName(),
                             formatValueForDisplay(value)
                             + "\n"
                             + PromptUtil.formatErrorMessages(promptValueValidationErrors)));
        this.promptDefinition = promptDefinition;
        this.value = value;
        this.locale = inputLocale;
        // If the error collection is null, the field stays null, and
        // getPromptValueValidationErrors returns null.
        if( promptValueValidationErrors != null )
            this.promptValueValidationErrors = ListFactory.newList( promptValueValidationErrors );
    }

    private static Object formatValueForDisplay(Object value)
    {
        // Arrays are wrapped as lists so that the message shows their elements. For example,
        // {"a","b"} prints as [a, b] instead of an array identity string.
        if (value instanceof Object[] ) {
            value = Arrays.asList( (Object[])value );
        }
        return value;
    }

    public PromptDefinitionInterface getPromptDefinition()
    {
        return promptDefinition;
    }

    public Object getValue()
    {
        return value;
    }
    
    public Locale getInputLocale()
    {
        return locale;
    }

    public Collection getPromptValueValidationErrors()
    {
        return promptValueValidationErrors;
    }
}
