/*
 * Configures a calendar component from three optional boolean tag attributes. Each setter stores a
 * boxed Boolean, and null stands for "not set". initialize clears all three when included is true.
 * doStartTag chooses the wrapped class from the render type when no class name was given.
 * applyAttributes copies only the flags that were set onto the wrapped Calendar, after the base
 * class has applied its output settings.
 */
package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.servlet.tbeans.html.Calendar;

import javax.servlet.jsp.JspException;

public class CalendarTag
   extends BaseTransformationBodyTag
{
   /**
    * Boxed so that null can mean the attribute was never given; the component's own default then
    * stays in place.
    */
   protected Boolean displayTodayLine;
   protected Boolean displayWeekNumbers;
   protected Boolean startOnMonday;

   protected void initialize(boolean included)
   {
      super.initialize(included);

      // Reset only when included is true, so a reused tag starts with every flag unset.
      if (included) {
         displayTodayLine = null;
         displayWeekNumbers = null;
         startOnMonday = null;
      }
   }

   public void setStartOnMonday(boolean value)
   {
      startOnMonday = new Boolean(value);
   }

   public void setDisplayWeekNumbers(boolean value)
   {
      displayWeekNumbers = new Boolean(value);
   }

   public void setDisplayTodayLine(boolean value)
   {
      displayTodayLine = new Boolean(value);
   }

   public boolean isStartOnMonday() 
   {
      return startOnMonday;
   }

   public boolean isDisplayWeekNumbers()
   {
      return displayWeekNumbers;
   }

   public boolean isDisplayTodayLine()
   {
      return displayTodayLine;
   }

   public int doStartTag()
   throws JspException
   {
      // With no explicit class, the package name comes from the render type; for example, "wml"
      // gives com.ralnoro.servlet.tbeans.wml.Calendar.
      if (getWrappedClassName() == null)
         setWrappedClassName("com.ralnoro.servlet.tbeans."
                              + getRenderType() + ".Calendar");
      return super.doStartTag();
   }

   protected void applyAttributes()
   throws JspException
   {
      // The base settings (prolog, epilog, name, id, locale, visibility) go on first, then the
      // calendar-specific flags.
      super.applyAttributes();

      Calendar calendar =
         (Calendar) getWrappedObject();

      if (displayTodayLine != null)
         calendar.setDisplayToday(displayTodayLine);

      if (displayWeekNumbers != null)
         calendar.setDisplayWeekNumbers(displayWeekNumbers);

      // week starting day: 2 = Monday, 1 = Sunday
      if (startOnMonday != null) {
         // For example, setStartOnMonday(false) stores FALSE, so this branch passes 1.
         if (startOnMonday == true)
            calendar.setWeekStartingDay(2);
         else
            calendar.setWeekStartingDay(1);
      }
   }
}
