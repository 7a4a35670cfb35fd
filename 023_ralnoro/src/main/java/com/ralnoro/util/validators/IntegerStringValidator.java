/*
 * Accepts only String values that Integer.valueOf can parse, and records a message and a code when
 * a value fails. createValidationMessages fills the shared message list so that INVALID_FORMAT and
 * NOT_STRING point at the two entries it appends.
 */
package com.ralnoro.util.validators;

import com.ralnoro.text.Message;

/**
 * <p>Title: IntegerStringValidator </p>
 * <p>Description: Integer value checker </p>
 */
public class
   IntegerStringValidator
   extends Validator
{
   static final long serialVersionUID = -2315546223903595427L;

   public static final String
      invalidFormat = "IntegerStringValidator.InvalidFormat",
      notString = "IntegerStringValidator.NotString";

   /**
    * Indexes into the message strings array
    **/
   protected final static int
   INVALID_FORMAT = 0,
      NOT_STRING = 1;

   public boolean validateValue(Object component, Object value)
   {
      if (value instanceof String)
      {
         try
         {
            // The parsed value is only a test and is thrown away; a number too large for an int,
            // such as "2147483648", also ends up in the catch.
            Integer.valueOf( (String) value);
            return true;
         }
         catch (NumberFormatException e)
         {
            setValidationMessage( (Message) messages.get(INVALID_FORMAT ));
            setValidationMessageCode(invalidFormat);
         }
      }
      else
      {
         setValidationMessage( (Message) messages.get(NOT_STRING));
         setValidationMessageCode(notString);
      }
      return false;
   }

   public Object normalizeValue(Object component, Object value)
   {
      // Expects a String, and anything else fails the cast. Integer.valueOf rejects surrounding
      // spaces, so " 42 " only validates after this trim turns it into "42".
      String s = (String) value;
      s = s.trim();
      return s;
   }

   public void createValidationMessages()
   {
      // The base method adds nothing, so the two appends below land at indexes 0 and 1, matching
      // INVALID_FORMAT and NOT_STRING.
      super.createValidationMessages();
      messages.add(newValidationMessage ("Unable to convert String to Integer"));
      messages.add(newValidationMessage("IntegerStringValidator can only validate Strings"));
   }
}
