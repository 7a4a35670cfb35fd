/*
 * Checks that DateStringValidator rejects a date string with trailing text and one with an
 * out-of-range month, while the well-formed strings pass. Both use the same pattern and fill in
 * the message list themselves.
 */
package com.ralnoro.util.validators;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class DateStringValidatorTest {

  @Test
  public void rejectsTrailingText() {
    // The message texts come from a resource bundle the tests do not have.
    DateStringValidator validator = new DateStringValidator(new SimpleDateFormat("yyyy-MM-dd")) {
      public void createValidationMessages() {
        // The two messages are added in the order the validator's message list is filled.
        messages.add(newValidationMessage("invalid"));
        messages.add(newValidationMessage("only string"));
      }
    };
    assertTrue(validator.validateValue(null, "2020-01-05"));
    // DateFormat.parse(String) stops after a date and ignores the rest, so the validator must
    // itself require that the whole string is used.
    assertFalse(validator.validateValue(null, "2020-01-05xyz"));
  }

  @Test
  public void rejectsOutOfRangeMonth() {
    DateStringValidator validator = new DateStringValidator(new SimpleDateFormat("yyyy-MM-dd")) {
      public void createValidationMessages() {
        messages.add(newValidationMessage("invalid"));
        messages.add(newValidationMessage("only string"));
      }
    };
    assertTrue(validator.validateValue(null, "2020-12-05"));
    // A lenient SimpleDateFormat, its default, would roll month 13 of 2020 into January 2021; the
    // validator must refuse it instead.
    assertFalse(validator.validateValue(null, "2020-13-05"));
  }
}
