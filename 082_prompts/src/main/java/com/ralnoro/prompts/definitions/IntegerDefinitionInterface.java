package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.SupportedSpecialValuesInterface;

/**
 * This interface defines methods specific to the prompt definition that represents integer value prompts.
 * 
 **/
@SASScope
public interface IntegerDefinitionInterface extends SelectableDefinitionInterface, ValueProviderDefinitionInterface, SupportedSpecialValuesInterface {
   /**
    * Gets the minimum valid value for the prompt.
    *
    * @return the minimum valid value for the prompt. Returns Integer.MIN_VALUE
    * if no minimum value was set.
    * 
   **/
   int getMinimum();

   /**
    * Gets the maximum valid value for the prompt.
    *
    * @return The maximum valid value for the prompt. Returns
    * Integer.MAX_VALUE if no maximum value was set.
    * 
   **/
   int getMaximum();
}
