/*
 * Extends the integer-string check with an inclusive range from min to max, defaulting to 0 to
 * 100. The parent's validation runs first and keeps its own message on failure. Only a parsed
 * value outside the range sets the below-minimum or above-maximum message.
 */
package com.ralnoro.util.validators;

import com.ralnoro.text.Message;

public class MinMaxIntegerStringValidator extends IntegerStringValidator {
	static final long serialVersionUID = -6732669468419889330L;
	
  public static final String
      valueBelowMin = "MinMaxIntegerStringValidator.ValueBelowMin",
      valueAboveMax = "MinMaxIntegerStringValidator.ValueAboveMax";

  /**
   * These follow the parent's two entries, because createValidationMessages appends them after
   * calling super.
   */
  protected static final int
      VALUE_BELOW_MIN = 2,
      VALUE_ABOVE_MAX = 3;

  protected int min, max;

  public MinMaxIntegerStringValidator() {
    super();
    min = 0;
    max = 100;
  }

  public MinMaxIntegerStringValidator(int min, int max) {
    super();
    this.min = min;
    this.max = max;
  }

  public boolean validateValue(Object obj, Object value) {
    if (super.validateValue(obj, value)) {
      try {
        Integer val = Integer.valueOf( (String) value);
        // Bounds are inclusive: with 0 and 100, "100" passes and "101" fails the max check. If min
        // exceeds max, every value fails, those under min here and the rest at the max check.
        if (val.intValue() < min) {
          Message msg = (Message) messages.get(VALUE_BELOW_MIN);
          msg.toString(new Integer[] {
                       new Integer(min)});
          this.setValidationMessage(msg);
          this.setValidationMessageCode(valueBelowMin);
          return false;
        }
        else if (val.intValue() > max) {
          Message msg = (Message) messages.get(VALUE_ABOVE_MAX);
          msg.toString(new Integer[] {
                       new Integer(max)});
          this.setValidationMessage(msg);
          this.setValidationMessageCode(valueAboveMax);
          return false;
        }
        return true;
      } catch (NumberFormatException e) {
        this.setValidationMessage( (Message) messages.get(INVALID_FORMAT));
        this.setValidationMessageCode(invalidFormat);
      }
    }
    return false;
  }

  public void createValidationMessages() {
    super.createValidationMessages();
    // These texts are literals rather than resource lookups, and each carries one {0} slot for the
    // single bound passed in the arrays above.
    messages.add(newValidationMessage("Value must be greater than or equal to {0}"));
    messages.add(newValidationMessage("Value must be less than or equal to {0}"));
  }
}
