package com.ralnoro.util.validators;

import com.ralnoro.text.Message;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>Title: DateStringValidator </p>
 * <p>Description: Validates that the input string matches a specific
 * date (SimpleDateFormat) format. If format is null then uses Date's constructor
 * to parse the string. </p>
 */
public class
   DateStringValidator
   extends Validator
{
   public static final String RB_KEY = "DateStringValidator.";

   static final long serialVersionUID = -7241441754623891156L;

   /**
    * These indexes must match the order in which createValidationMessages adds messages.
    */
   protected static int INVALID_FORMAT = 0;
   protected static int ONLY_STRING = 1;

   public static final String
      invalidFormat = RB_KEY + "InvalidFormat.txt",
      onlyString = RB_KEY + "OnlyString.txt";

   protected DateFormat format;

   public DateStringValidator()
   {
   }

   public DateStringValidator(String formatString)
   {
      this(new SimpleDateFormat(formatString));
   }

   public DateStringValidator(DateFormat format)
   {
      this.format = format;
   }

   public void setFormat(DateFormat newFormat)
   {
      this.format = newFormat;
   }

   public DateFormat getFormat()
   {
      return format;
   }

   public boolean validateValue(Object component, Object value)
   {
      if (value instanceof String)
      {
         try
         {
            if (format != null)
            {
               // With a format set, only its parse decides validity; the parse must consume
               // the whole string, so trailing text is rejected, and is strict, so out-of-range
               // fields are rejected too.
               DateFormat strict = (DateFormat) format.clone();
               strict.setLenient(false);
               ParsePosition pos = new ParsePosition(0);
               if (strict.parse((String) value, pos) == null || pos.getIndex() != ((String) value).length())
                  throw new ParseException((String) value, pos.getIndex());
            }
            else
            {
               //giving the new Date constructor a try
               new Date((String) value);
            }
            return true;
         }
         catch (IllegalArgumentException e)
         {
            setValidationMessage( (Message) messages.get(INVALID_FORMAT));
            setValidationMessageCode(invalidFormat);
         }
         catch (ParseException e)
         {
            setValidationMessage( (Message) messages.get(INVALID_FORMAT));
            setValidationMessageCode(invalidFormat);
         }
      }
      else
      {
         setValidationMessage( (Message) messages.get(ONLY_STRING));
         setValidationMessageCode(onlyString);
      }
      return false;
   }

   /**
    * Messages are built from resource strings keyed by RB_KEY, so the order of adds must match
    * INVALID_FORMAT and ONLY_STRING.
    */
   public void createValidationMessages()
   {
      messages.add(newValidationMessage(
         RB.getStringResource(RB_KEY, "InvalidFormat.txt")));
      messages.add(newValidationMessage(
         RB.getStringResource(RB_KEY, "OnlyString.txt")));
   }
}
