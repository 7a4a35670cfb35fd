package com.ralnoro.prompts.definitions;

/**
 * Definition class that describes a double input in a range
 *
 */
public interface  DoubleRangeDefinitionInterface extends BaseDefinitionRangeInterface {

      /**
       * Obtain the minimum value allowed
       *
       * @return The minimum value allowed
       */
      double getMinimum();

      /**
       * Obtain the maximum value allowed
       *
       * @return The maximum value allowed
       */
      double getMaximum();
      
      /**
       * Obtain the minimum number of decimal places allowed
       * 
       * @return The minimum number of decimal places allowed
       */
      int getMinimumDecimalPlaces();
      
      /**
       * Obtain the maximum number of decimal places allowed
       * 
       * @return The maximum number of decimal places allowed
       */
      int getMaximumDecimalPlaces();
}
