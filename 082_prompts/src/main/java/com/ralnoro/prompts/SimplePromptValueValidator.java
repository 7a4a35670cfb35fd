/*
 * Checks a value by asking the prompt definition whether it is valid. When it is not, the
 * validator gathers the definition's error messages in its own locale and throws them inside an
 * InvalidPromptValueException.
 */
package com.ralnoro.prompts;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.Collection;
import java.util.Locale;

/**
 * <p>The <code>SimplePromptValueValidator</code> class is a
 * <code>PromptValueValidatorInterface</code> implementation. Validation
 * is delegated to the given <code>PromptDefinitionInterface</code>
 * implementation.</p>
 */
@SASScope
public class SimplePromptValueValidator implements PromptValueValidatorInterface {
   /**
    * Locale passed to the definition when error messages are gathered, and carried on the thrown
    * exception.
    */
   protected Locale locale;
   
   
   public SimplePromptValueValidator() {
      // Defaults to Locale.US, not the JVM default locale.
      this(Locale.US);
   }

   
   public SimplePromptValueValidator(Locale locale) {
      this.locale = locale;
   }
   
   
   public void validateValue(PromptDefinitionInterface promptDefinition, Object promptValue) throws InvalidPromptValueException {
      if(promptDefinition.isPromptValueValid(promptValue)) {
         // Value is valid; nothing to do.
      } else {
         // Errors are gathered only after isPromptValueValid returns false, so a valid value never
         // triggers this extra call.
         Collection errors = promptDefinition.getPromptValueValidationErrors(promptValue, locale);
         
         throw new InvalidPromptValueException(promptDefinition, promptValue, locale, errors);
      }
   }
}
