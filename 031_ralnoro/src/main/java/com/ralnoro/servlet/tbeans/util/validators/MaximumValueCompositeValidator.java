/*
 * Bundles a non-blank check, a numeric check and a maximum-value check into one composite
 * validator; the maximum is held only by the wrapped maximum-value validator, so the getter and
 * setter both forward to it.
 */
package com.ralnoro.servlet.tbeans.util.validators;

import com.ralnoro.util.validators.CompositeValidator;

public class MaximumValueCompositeValidator extends CompositeValidator {

  private RequiredStringValidator reqValidator
    = new RequiredStringValidator();
  private NumericInputValidator   numValidator 
    = new NumericInputValidator();
  private MaximumValueValidator  maxValidator
    = new MaximumValueValidator();

  protected int max;

  public MaximumValueCompositeValidator()
  {
    // Uses a maximum of 100 when none is given.
    this(100);
  }

  public MaximumValueCompositeValidator(int max)
  {
    maxValidator.setMaxValue(max);

    validators.add(reqValidator);
    validators.add(numValidator);
    validators.add(maxValidator);
  }

  public void setMaxValue(int max) {
    maxValidator.setMaxValue(max);
  }

  public int getMaxValue() {
    return maxValidator.getMaxValue();
  }

}
