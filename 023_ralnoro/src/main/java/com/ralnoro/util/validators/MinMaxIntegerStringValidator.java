/*
 * Adds inclusive bounds to the integer check. validateValue first lets the parent confirm that the
 * string parses, then parses it again and compares it with min and max, which default to 0 and
 * 100. Its message list continues the parent's, so the two entries appended after the parent's
 * pair land at VALUE_BELOW_MIN and VALUE_ABOVE_MAX.
 */
package com.ralnoro.util.validators;

import com.ralnoro.text.Message;

/**
 * <p>Title: MinMaxIntegerStringValidator </p>
 */
public class
   MinMaxIntegerStringValidator
   extends IntegerStringValidator
{
   static final long serialVersionUID = -6732669468419889330L;

   public static final String
      valueBelowMin = "MinMaxIntegerStringValidator.ValueBelowMin",
      valueAboveMax = "MinMaxIntegerStringValidator.ValueAboveMax";

   protected final static int
      VALUE_BELOW_MIN = 2,
      VALUE_ABOVE_MAX = 3;

   protected int min = 0, max = 100;

   public MinMaxIntegerStringValidator()
   {
   }

   public MinMaxIntegerStringValidator(int min, int max)
   {
      this.min = min;
      this.max = max;
   }

   public boolean validateValue(Object component, Object value)
   {
      if (super.validateValue(component, value))
      {
         try
         {
            Integer intValue = Integer.valueOf( (String) value);
            // Both bounds are inclusive: with 0..100, "0" and "100" pass, "-1" fails here and
            // "101" fails at the max check below.
            if (intValue.intValue() < min)
            {
               Message message = (Message) messages.get(VALUE_BELOW_MIN);
               // The bound is passed to the Message as the argument for the {0} placeholder in its
               // template.
               message.toString(new Integer[]
                                {new Integer(min)});

               setValidationMessage(message);
               setValidationMessageCode(valueBelowMin);
               return false;
            }
            if (intValue.intValue() > max)
            {
               Message message = (Message) messages.get(VALUE_ABOVE_MAX);
               message.toString(new Integer[]
                                {new Integer(max)});
               setValidationMessage(message);
               setValidationMessageCode(valueAboveMax);
               return false;
            }

            return true;
         }
         catch (NumberFormatException e)
         {
            setValidationMessage( (Message) messages.get(INVALID_FORMAT));
            setValidationMessageCode(invalidFormat);
         }
      }
      return false;
   }

   public void createValidationMessages()
   {
      // Must run before the appends so that the parent's two messages take indexes 0 and 1 and
      // these two take 2 and 3.
      super.createValidationMessages();
      messages.add(newValidationMessage("Value must be greater than or equal to {0}"));
      messages.add(newValidationMessage("Value must be less than or equal to {0}"));
   }
}
