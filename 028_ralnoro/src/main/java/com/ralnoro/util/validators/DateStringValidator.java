/*
 * Checks that a value is a string that parses as a date, storing a message and code on failure.
 * With a format set, parsing is strict and must consume the whole string. Without one, the
 * deprecated Date(String) parser decides.
 */
package com.ralnoro.util.validators;

import com.ralnoro.text.Message;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Validates a string representing a date and/or time
 */
public class DateStringValidator extends Validator {
  static final long serialVersionUID = -7241441754623891156L;

  public static final String
      RB_KEY = "DateStringValidator.",
      invalidFormat = RB_KEY + "InvalidFormat.txt",
      onlyString = RB_KEY + "OnlyString.txt";
  /**
   * Indexes into messages, matching the order in which createValidationMessages adds its two
   * entries.
   */
  protected static int INVALID_FORMAT = 0,
      ONLY_STRING = 1;

  protected DateFormat format;

  // EMPTY CONSTRUCTOR
  public DateStringValidator () {

  }
  public DateStringValidator (String pattern) {
   this(new SimpleDateFormat(pattern));
  }
  public DateStringValidator (DateFormat format) {
   this.format=format;
  }
  public void setFormat(DateFormat format) {
   this.format = format;
  }
  public DateFormat getFormat() { return format; }

  public boolean validateValue (Object obj, Object value) {
   if(value instanceof String) {
    try {
     if(format != null) {
      // The parse must consume the whole string, so trailing text is rejected, and is strict, so
      // out-of-range fields are rejected too.
      DateFormat strict = (DateFormat)format.clone();
      // Leniency is changed on a copy so the caller's shared format keeps its own setting.
      strict.setLenient(false);
      ParsePosition pos = new ParsePosition(0);
      // With pattern yyyy-MM-dd, a month of 13 makes parse return null, and one extra trailing
      // character leaves the index one short of the length; both throw, so the catch below sets
      // the format message.
      if(strict.parse((String)value, pos) == null || pos.getIndex() != ((String)value).length())
       throw new ParseException((String)value, pos.getIndex());
     }
     else new Date((String)value);

     return true;
    } catch (IllegalArgumentException e) {
     this.setValidationMessage((Message)messages.get(INVALID_FORMAT));
     this.setValidationMessageCode(invalidFormat);
    } catch (ParseException pe) {
     this.setValidationMessage((Message)messages.get(INVALID_FORMAT));
     this.setValidationMessageCode(invalidFormat);
    }
   } else {
    this.setValidationMessage((Message)messages.get(ONLY_STRING));
    this.setValidationMessageCode(onlyString);
   }
   return false;
  }
  public void createValidationMessages() {
   messages.add(newValidationMessage(RB.getStringResource(RB_KEY,"InvalidFormat.txt")));
   messages.add(newValidationMessage(RB.getStringResource(RB_KEY,"OnlyString.txt")));
  }
 }
