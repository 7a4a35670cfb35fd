/*
 * Holds three wrapped validators and exposes only the minimum bound, which lives in the
 * minimum-value validator; the setter and getter forward to it, so changes made after construction
 * still reach that check.
 */
package com.ralnoro.servlet.tbeans.util.validators;

import com.ralnoro.util.validators.CompositeValidator;

/**
 * A composite validator that requires a non-blank, numeric value
 * that is not less than a minimum value.
 */

public class MinimumValueCompositeValidator extends CompositeValidator {

  private RequiredStringValidator reqValidator
    = new RequiredStringValidator();
  private NumericInputValidator   numValidator 
    = new NumericInputValidator();
  private MinimumValueValidator   minValidator
    = new MinimumValueValidator();

  protected int min;

  public MinimumValueCompositeValidator()
  {
    this(0);
  }

  public MinimumValueCompositeValidator(int min)
  {
    minValidator.setMinValue(min);

    // The list order is required, numeric, then minimum.
    validators.add(reqValidator);
    validators.add(numValidator);
    validators.add(minValidator);
  }

  public void setMinValue(int min) {
    minValidator.setMinValue(min);
  }

  public int getMinValue() {
    return minValidator.getMinValue();
  }

}
