/*
 * Combines non-blank, numeric, minimum-value and maximum-value checks into one composite
 * validator. The bounds are held only by the wrapped minimum and maximum validators, and the
 * accessors forward to them; each bound is set on its own, so a minimum above the maximum is
 * accepted as given.
 */
package com.ralnoro.servlet.tbeans.util.validators;

import com.ralnoro.util.validators.CompositeValidator;

public class MinMaxValueCompositeValidator extends CompositeValidator {

  private RequiredStringValidator reqValidator
    = new RequiredStringValidator();
  private NumericInputValidator   numValidator 
    = new NumericInputValidator();
  private MinimumValueValidator   minValidator
    = new MinimumValueValidator();
  private MaximumValueValidator  maxValidator
    = new MaximumValueValidator();

  protected int min;
  protected int max;

  public MinMaxValueCompositeValidator()
  {
    // Defaults to the range 0 to 100.
    this(0, 100);
  }

  public MinMaxValueCompositeValidator(int min, int max)
  {
    minValidator.setMinValue(min);
    maxValidator.setMaxValue(max);

    // The list order is required, numeric, minimum, then maximum.
    validators.add(reqValidator);
    validators.add(numValidator);
    validators.add(minValidator);
    validators.add(maxValidator);
  }

  public void setMinValue(int min) {
    minValidator.setMinValue(min);
  }

  public int getMinValue() {
    return minValidator.getMinValue();
  }

  public void setMaxValue(int max) {
    maxValidator.setMaxValue(max);
  }

  public int getMaxValue() {
    return maxValidator.getMaxValue();
  }

}
