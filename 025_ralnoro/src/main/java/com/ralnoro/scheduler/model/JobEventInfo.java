/*
 * Models a dependency event on a job or subflow (a type code, an operator code and an integer
 * value tied to a JobInfo) and converts between those codes and localized text. A static
 * initializer loads the package's PropertyBundle once, for the default locale, and fills every
 * description constant and the icon name from it. All formatting and parsing methods read that one
 * bundle. The static toString builds display text for a type through MessageFormat. The four
 * ...FromConditionString methods take the name, type, operator and value back out of a string
 * shaped like prefix(name,operator.value). The type, operator and value setters assign any int
 * without checking it.
 */
package com.ralnoro.scheduler.model;

import java.util.ResourceBundle;

/**
 * Extends DisplayInfo, whose name and description the constructor and setJobInfo both derive from
 * the job's name.
 */
public class JobEventInfo extends DisplayInfo implements java.io.Serializable
{
   private static final long serialVersionUID = 1L;
   // property bundle
   private static final ResourceBundle m_bundle;
   // job info for which this event is defined
   private JobInfo m_dependentInfo = null;
   /**
    * Holds one of the JOB_ or FLOW_ codes; the initial -1 equals NO_OP and matches no case in the
    * switch methods below.
    */
   private int m_type = -1;
   /**
    * Expected to hold one of the OP_ codes or NO_OP, but any int is accepted.
    */
   private int m_operator = -1;
   /**
    * Passed to the format strings as an argument for duration and exit-code events; 0 equals
    * VAL_NONE.
    */
   private int m_value = 0;

   // event type definitions - should not be changed
   // for a job, if the job completes successfully
   public static final int JOB_CompletesSuccessfully = 0;
   /**
    * Each _Description constant is blank final and is assigned only in the static block below, so
    * a missing bundle key stops class initialization.
    */
   public static final String JOB_CompletesSuccessfully_Description;
   // for a job, if the job ends with *any* exit code
   public static final int JOB_EndsWithAnyExitCode = 1;
   public static final String JOB_EndsWithAnyExitCode_Description;
   // for a job, if the job starts
   public static final int JOB_Starts = 2;
   public static final String JOB_Starts_Description;
   // triggers
   // for a job, if the job misses the scheduled start time
   public static final int JOB_MissesScheduledTime = 6;
   public static final String JOB_MissesScheduledTime_Description;
   // for a job, if the job fails to start
   public static final int JOB_FailsToStart = 7;
   public static final String JOB_FailsToStart_Description;
   // for a job, if the job cannot run
   public static final int JOB_CannotRun = 8;
   public static final String JOB_CannotRun_Description;
   // for a job, if the job runs more than the given value
   public static final int JOB_RunsMoreThan = 4;
   public static final String JOB_RunsMoreThan_Description;
   // for a job, if the job runs less than the given value
   public static final int JOB_RunsLessThan = 5;
   public static final String JOB_RunsLessThan_Description;
   // for a job, if the job ends with a specific exit code
   public static final int JOB_EndsExitCode = 3;
   public static final String JOB_EndsExitCode_Description;

   // for a subflow, if the subflow completes successfully
   public static final int FLOW_CompletesSuccessfully = 10;
   public static final String FLOW_CompletesSuccessfully_Description;
   // for a subflow, if the subflow ends with *any* exit code
   public static final int FLOW_EndsWithAnyExitCode = 11;
   public static final String FLOW_EndsWithAnyExitCode_Description;
   // for triggers, if the flow misses the scheduled start time
   public static final int FLOW_MissesScheduledTime = 16;
   public static final String FLOW_MissesScheduledTime_Description;
   // for triggers, if the flow cannot run
   public static final int FLOW_CannotRun = 18;
   public static final String FLOW_CannotRun_Description;
   // for triggers, if the flow runs more than the given value
   public static final int FLOW_RunsMoreThan = 14;
   public static final String FLOW_RunsMoreThan_Description;
   // for triggers, if the flow runs less than the given value
   public static final int FLOW_RunsLessThan = 15;
   public static final String FLOW_RunsLessThan_Description;
   // for a subflow, if the subflow ends with a specific exit code
   public static final int FLOW_EndsExitCode = 13;
   public static final String FLOW_EndsExitCode_Description;

   public static final String IconName;

   public static final int NO_OP = -1;
   /**
    * OP_NEGATION shares the value 16 with FLOW_MissesScheduledTime, so operator and type codes can
    * only be told apart by the field that holds them.
    */
   public static final int OP_NEGATION = 16;
   /**
    * The comparison operators take 21 to 26. The exit-code formatters pass the raw number, e.g.
    * "23" for OP_GT, as format argument {1}.
    */
   public static final int OP_EQ = 21;
   public static final int OP_NE = 22;
   public static final int OP_GT = 23;
   public static final int OP_GTE = 24;
   public static final int OP_LT = 25;
   public static final int OP_LTE = 26;
   /**
    * Also the fallback that getJobEventValueFromConditionString returns when no number can be
    * parsed.
    */
   public static final int VAL_NONE = 0;
   // cached class reference used to locate the property bundle
   static java.lang.Class cachedJobEventInfoClass;

   static
   {
      // cachedJobEventInfoClass is still null here, so classForName runs once and the result is
      // cached. The package part of the class name gives the bundle path
      // com.ralnoro.scheduler.model.PropertyBundle.
      String strClassName = ((cachedJobEventInfoClass == null) ? (cachedJobEventInfoClass = classForName("com.ralnoro.scheduler.model.JobEventInfo")) : cachedJobEventInfoClass).getName();
      String strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));
      String strBundlePath = new StringBuffer().append(strPackageName).append(".PropertyBundle").toString();
      // The bundle is resolved once for the default locale at class load. If it cannot be found,
      // getBundle throws MissingResourceException and initialization of the class fails.
      m_bundle = ResourceBundle.getBundle(strBundlePath, java.util.Locale.getDefault());

      // getString throws MissingResourceException for any absent key, and inside a static
      // initializer that makes the whole class unusable.
      JOB_CompletesSuccessfully_Description = m_bundle.getString("JobEventInfo.EventDesc.JOB_CompletesSuccessfully.txt");
      JOB_EndsWithAnyExitCode_Description = m_bundle.getString("JobEventInfo.EventDesc.JOB_EndsWithAnyExitCode.txt");
      JOB_Starts_Description = m_bundle.getString("JobEventInfo.EventDesc.JOB_Starts.txt");
      JOB_MissesScheduledTime_Description = m_bundle.getString("JobEventInfo.EventDesc.JOB_MissesScheduledTime.txt");
      JOB_FailsToStart_Description = m_bundle.getString("JobEventInfo.EventDesc.JOB_FailsToStart.txt");
      JOB_CannotRun_Description = m_bundle.getString("JobEventInfo.EventDesc.JOB_CannotRun.txt");
      JOB_RunsMoreThan_Description = m_bundle.getString("JobEventInfo.EventDesc.JOB_RunsMoreThan.txt");
      JOB_RunsLessThan_Description = m_bundle.getString("JobEventInfo.EventDesc.JOB_RunsLessThan.txt");
      JOB_EndsExitCode_Description = m_bundle.getString("JobEventInfo.EventDesc.JOB_EndsExitCode.txt");

      FLOW_CompletesSuccessfully_Description = m_bundle.getString("JobEventInfo.EventDesc.FLOW_CompletesSuccessfully.txt");
      FLOW_EndsWithAnyExitCode_Description = m_bundle.getString("JobEventInfo.EventDesc.FLOW_EndsWithAnyExitCode.txt");
      FLOW_MissesScheduledTime_Description = m_bundle.getString("JobEventInfo.EventDesc.FLOW_MissesScheduledTime.txt");
      FLOW_CannotRun_Description = m_bundle.getString("JobEventInfo.EventDesc.FLOW_CannotRun.txt");
      FLOW_RunsMoreThan_Description = m_bundle.getString("JobEventInfo.EventDesc.FLOW_RunsMoreThan.txt");
      FLOW_RunsLessThan_Description = m_bundle.getString("JobEventInfo.EventDesc.FLOW_RunsLessThan.txt");
      FLOW_EndsExitCode_Description = m_bundle.getString("JobEventInfo.EventDesc.FLOW_EndsExitCode.txt");

      // This icon is the one the constructor hands to DisplayInfo for every event.
      IconName = m_bundle.getString("Default.image");
   }

   /**
    * oJob must be non-null, because its name is read before anything is stored. The description is
    * JobEventInfo.Event.Description.fmt with the job name as {0}. The type, operator and value are
    * kept without checks.
    */
   public JobEventInfo(JobInfo oJob, int nType, int nOperator, int nValue)
   {
      super(oJob.getName(), java.text.MessageFormat.format(m_bundle.getString("JobEventInfo.Event.Description.fmt"), oJob.getName()), IconName);
      m_dependentInfo = oJob;

      m_type = nType;
      this.setOperator(nOperator);
      m_value = nValue;
   }

   public String toString()
   {
      // Uses the default locale, which is also the locale the bundle was loaded with.
      return this.toString(java.util.Locale.getDefault());
   }

   public String toString(java.util.Locale locale)
   {
      // Formats from m_name, the DisplayInfo name that is set from the job's name, not from the
      // JobInfo itself. The locale is forwarded, but the text still comes from the bundle loaded
      // at class init.
      return JobEventInfo.toString(m_name, m_type, m_operator, m_value, locale);
   }

   /**
    * Returns "" for a null job and null for a type with no case (NO_OP, 9, 12, 17). Numbers are
    * passed as Strings, so MessageFormat inserts the digits unchanged: a value of 1500 stays
    * "1500" instead of a locale-grouped form.
    */
   public static String toString(String job, int type, int operator, int value, java.util.Locale locale)
   {
      if (null == job)
         return "";

      String sDefinition = null;
      switch (type)
      {
         case JobEventInfo.JOB_CompletesSuccessfully:
            sDefinition = java.text.MessageFormat.format(m_bundle.getString("JobEventInfo.EventName.JOB_CompletesSuccessfully.fmt"), job);
            break;
         case JobEventInfo.JOB_EndsWithAnyExitCode:
            sDefinition = java.text.MessageFormat.format(m_bundle.getString("JobEventInfo.EventName.JOB_EndsWithAnyExitCode.fmt"), job);
            break;
         case JobEventInfo.JOB_Starts:
            sDefinition = java.text.MessageFormat.format(m_bundle.getString("JobEventInfo.EventName.JOB_Starts.fmt"), job);
            break;
         case JobEventInfo.JOB_MissesScheduledTime:
            sDefinition = java.text.MessageFormat.format(m_bundle.getString("JobEventInfo.EventName.JOB_MissesScheduledTime.fmt"), job);
            break;
         case JobEventInfo.JOB_FailsToStart:
            sDefinition = java.text.MessageFormat.format(m_bundle.getString("JobEventInfo.EventName.JOB_FailsToStart.fmt"), job);
            break;
         case JobEventInfo.JOB_CannotRun:
            sDefinition = java.text.MessageFormat.format(m_bundle.getString("JobEventInfo.EventName.JOB_CannotRun.fmt"), job);
            break;
         case JobEventInfo.JOB_RunsMoreThan:
            // Duration events supply the value as {1}; the operator is ignored.
            sDefinition = java.text.MessageFormat.format(m_bundle.getString("JobEventInfo.EventName.JOB_RunsMoreThan.fmt"), job, String.valueOf(value));
            break;
         case JobEventInfo.JOB_RunsLessThan:
            sDefinition = java.text.MessageFormat.format(m_bundle.getString("JobEventInfo.EventName.JOB_RunsLessThan.fmt"), job, String.valueOf(value));
            break;
         case JobEventInfo.JOB_EndsExitCode:
            // Exit-code events supply the operator as {1} and the value as {2}; for example,
            // OP_GTE with 4 gives the arguments "24" and "4".
            sDefinition = java.text.MessageFormat.format(m_bundle.getString("JobEventInfo.EventName.JOB_EndsExitCode.fmt"), job, String.valueOf(operator), String.valueOf(value));
            break;
         case JobEventInfo.FLOW_CompletesSuccessfully:
            sDefinition = java.text.MessageFormat.format(m_bundle.getString("JobEventInfo.EventName.FLOW_CompletesSuccessfully.fmt"), job);
            break;
         case JobEventInfo.FLOW_EndsWithAnyExitCode:
            sDefinition = java.text.MessageFormat.format(m_bundle.getString("JobEventInfo.EventName.FLOW_EndsWithAnyExitCode.fmt"), job);
            break;
         case JobEventInfo.FLOW_MissesScheduledTime:
            sDefinition = java.text.MessageFormat.format(m_bundle.getString("JobEventInfo.EventName.FLOW_MissesScheduledTime.fmt"), job);
            break;
         case JobEventInfo.FLOW_CannotRun:
            sDefinition = java.text.MessageFormat.format(m_bundle.getString("JobEventInfo.EventName.FLOW_CannotRun.fmt"), job);
            break;
         case JobEventInfo.FLOW_RunsMoreThan:
            sDefinition = java.text.MessageFormat.format(m_bundle.getString("JobEventInfo.EventName.FLOW_RunsMoreThan.fmt"), job, String.valueOf(value));
            break;
         case JobEventInfo.FLOW_RunsLessThan:
            sDefinition = java.text.MessageFormat.format(m_bundle.getString("JobEventInfo.EventName.FLOW_RunsLessThan.fmt"), job, String.valueOf(value));
            break;
         case JobEventInfo.FLOW_EndsExitCode:
            sDefinition = java.text.MessageFormat.format(m_bundle.getString("JobEventInfo.EventName.FLOW_EndsExitCode.fmt"), job, String.valueOf(operator), String.valueOf(value));
            break;
      }
      // Still null here when the type matched no case.
      return sDefinition;
   }

   /**
    * Returns the text between the first '(' and the first ')', cut at the first comma:
    * "E(jobA,23.5)" gives "jobA" and "E(jobA)" gives "jobA". A comma at index 0 is not cut, so
    * "E(,5)" gives ",5".
    */
   public static String getJobEventNameFromConditionString(String conditionString)
   {
      String name = null;

      try
      {
         // A missing '(' gives indexOf -1, so the start becomes 0. A missing ')', or a ')' before
         // the '(', makes substring throw, and a null input throws NullPointerException; both are
         // caught below.
         name = conditionString.substring(conditionString.indexOf('(') + 1, conditionString.indexOf(')'));
         int index = name.indexOf(",");
         if (index > 0)
            name = name.substring(0, index);
      }
      catch (RuntimeException ex)
      {
         // Any runtime failure, including null input, yields null.
         name = null;
      }

      return name;
   }

   /**
    * The type is the text before the first '('. It is checked as a prefix of each format string of
    * the chosen family, and the first match in this fixed order wins, so reordering the tests
    * changes the result for prefixes that several formats share. subFlow picks FLOW_ or JOB_
    * codes, so the same text maps to different numbers.
    */
   public static int getJobEventTypeFromConditionString(String conditionString, boolean subFlow)
   {
      try
      {
         // With no '(', indexOf returns -1 and substring(0, -1) throws, which gives NO_OP below.
         String typeStr = conditionString.substring(0, conditionString.indexOf('('));
         if (subFlow)
         {
            // Each test reads the bundle again rather than using cached strings.
            if (m_bundle.getString("JobEventInfo.EventName.FLOW_CompletesSuccessfully.fmt").startsWith(typeStr))
               return JobEventInfo.FLOW_CompletesSuccessfully;
            else if (m_bundle.getString("JobEventInfo.EventName.FLOW_EndsWithAnyExitCode.fmt").startsWith(typeStr))
               return JobEventInfo.FLOW_EndsWithAnyExitCode;
            else if (m_bundle.getString("JobEventInfo.EventName.FLOW_MissesScheduledTime.fmt").startsWith(typeStr))
               return JobEventInfo.FLOW_MissesScheduledTime;
            else if (m_bundle.getString("JobEventInfo.EventName.FLOW_CannotRun.fmt").startsWith(typeStr))
               return JobEventInfo.FLOW_CannotRun;
            else if (m_bundle.getString("JobEventInfo.EventName.FLOW_RunsMoreThan.fmt").startsWith(typeStr))
               return JobEventInfo.FLOW_RunsMoreThan;
            else if (m_bundle.getString("JobEventInfo.EventName.FLOW_RunsLessThan.fmt").startsWith(typeStr))
               return JobEventInfo.FLOW_RunsLessThan;
            else if (m_bundle.getString("JobEventInfo.EventName.FLOW_EndsExitCode.fmt").startsWith(typeStr))
               return JobEventInfo.FLOW_EndsExitCode;
            else
               return JobEventInfo.NO_OP;
         }
         else
         {
            if (m_bundle.getString("JobEventInfo.EventName.JOB_CompletesSuccessfully.fmt").startsWith(typeStr))
               return JobEventInfo.JOB_CompletesSuccessfully;
            else if (m_bundle.getString("JobEventInfo.EventName.JOB_EndsWithAnyExitCode.fmt").startsWith(typeStr))
               return JobEventInfo.JOB_EndsWithAnyExitCode;
            else if (m_bundle.getString("JobEventInfo.EventName.JOB_Starts.fmt").startsWith(typeStr))
               return JobEventInfo.JOB_Starts;
            else if (m_bundle.getString("JobEventInfo.EventName.JOB_MissesScheduledTime.fmt").startsWith(typeStr))
               return JobEventInfo.JOB_MissesScheduledTime;
            else if (m_bundle.getString("JobEventInfo.EventName.JOB_FailsToStart.fmt").startsWith(typeStr))
               return JobEventInfo.JOB_FailsToStart;
            else if (m_bundle.getString("JobEventInfo.EventName.JOB_CannotRun.fmt").startsWith(typeStr))
               return JobEventInfo.JOB_CannotRun;
            else if (m_bundle.getString("JobEventInfo.EventName.JOB_RunsMoreThan.fmt").startsWith(typeStr))
               return JobEventInfo.JOB_RunsMoreThan;
            else if (m_bundle.getString("JobEventInfo.EventName.JOB_RunsLessThan.fmt").startsWith(typeStr))
               return JobEventInfo.JOB_RunsLessThan;
            else if (m_bundle.getString("JobEventInfo.EventName.JOB_EndsExitCode.fmt").startsWith(typeStr))
               return JobEventInfo.JOB_EndsExitCode;
            else
               return JobEventInfo.NO_OP;
         }
      }
      catch (RuntimeException ex)
      {
         // Null input, a missing '(' and a missing bundle key (MissingResourceException is a
         // RuntimeException) all end here as NO_OP.
         return (JobEventInfo.NO_OP);
      }
   }

   /**
    * Returns, as unparsed text, what lies inside the parentheses between the first comma and the
    * next '.'. "E(jobA,23.5)" gives "23". With no comma past index 0, or no '.' past index 0 after
    * it, the result is null.
    */
   public static String getJobEventOperatorFromConditionString(String conditionString)
   {
      String operator = null;

      try
      {
         String token = conditionString.substring(conditionString.indexOf('(') + 1, conditionString.indexOf(')'));
         int index = token.indexOf(",");
         if (index > 0)
         {
            operator = token.substring(index + 1);
            index = operator.indexOf(".");
            // A '.' right after the comma, as in "E(jobA,.5)", would leave an empty operator, so
            // null is returned.
            if (index > 0)
               operator = operator.substring(0, index);
            else
               operator = null;
         }
         else
            operator = null;
      }
      catch (RuntimeException ex)
      {
         operator = null;
      }

      return operator;
   }

   /**
    * Parses what follows the '.' after the comma: "E(jobA,23.5)" gives 5. With no '.', the whole
    * remainder is parsed, so "E(jobA,7)" gives 7. A leading '.' is not stripped, so "E(jobA,.5)"
    * fails to parse and gives VAL_NONE.
    */
   public static int getJobEventValueFromConditionString(String conditionString)
   {
      int value = JobEventInfo.VAL_NONE;
      String valueStr = null;

      try
      {
         String token = conditionString.substring(conditionString.indexOf('(') + 1, conditionString.indexOf(')'));
         int index = token.indexOf(",");
         if (index > 0)
         {
            valueStr = token.substring(index + 1);
            index = valueStr.indexOf(".");
            if (index > 0)
               valueStr = valueStr.substring(index + 1);
         }
         else
            valueStr = null;
      }
      catch (RuntimeException ex)
      {
         valueStr = null;
      }

      // The parse is guarded on its own, so a non-numeric value falls back to VAL_NONE.
      if (valueStr != null)
      {
         try
         {
            // Text outside the int range, or with spaces, throws NumberFormatException and falls
            // back to VAL_NONE.
            value = Integer.valueOf(valueStr);
         }
         catch (NumberFormatException ex)
         {
            value = JobEventInfo.VAL_NONE;
         }
      }

      return value;
   }


   /**
    * Maps a code to the description read at class init. Unlike toString, it inserts no job name.
    * Codes with no case give null.
    */
   public static String getEventTypeDescription(int type)
   {
      String strCondition = null;

      // get appropriate descriptor string for event type
      switch (type)
      {
         case JobEventInfo.JOB_CompletesSuccessfully:
            strCondition = JobEventInfo.JOB_CompletesSuccessfully_Description;
            break;
         case JobEventInfo.JOB_EndsWithAnyExitCode:
            strCondition = JobEventInfo.JOB_EndsWithAnyExitCode_Description;
            break;
         case JobEventInfo.JOB_Starts:
            strCondition = JobEventInfo.JOB_Starts_Description;
            break;
         case JobEventInfo.JOB_MissesScheduledTime:
            strCondition = JobEventInfo.JOB_MissesScheduledTime_Description;
            break;
         case JobEventInfo.JOB_FailsToStart:
            strCondition = JobEventInfo.JOB_FailsToStart_Description;
            break;
         case JobEventInfo.JOB_CannotRun:
            strCondition = JobEventInfo.JOB_CannotRun_Description;
            break;
         case JobEventInfo.JOB_RunsMoreThan:
            strCondition = JobEventInfo.JOB_RunsMoreThan_Description;
            break;
         case JobEventInfo.JOB_RunsLessThan:
            strCondition = JobEventInfo.JOB_RunsLessThan_Description;
            break;
         case JobEventInfo.JOB_EndsExitCode:
            strCondition = JobEventInfo.JOB_EndsExitCode_Description;
            break;
         case JobEventInfo.FLOW_CompletesSuccessfully:
            strCondition = JobEventInfo.FLOW_CompletesSuccessfully_Description;
            break;
         case JobEventInfo.FLOW_EndsWithAnyExitCode:
            strCondition = JobEventInfo.FLOW_EndsWithAnyExitCode_Description;
            break;
         case JobEventInfo.FLOW_MissesScheduledTime:
            strCondition = JobEventInfo.FLOW_MissesScheduledTime_Description;
            break;
         case JobEventInfo.FLOW_CannotRun:
            strCondition = JobEventInfo.FLOW_CannotRun_Description;
            break;
         case JobEventInfo.FLOW_RunsMoreThan:
            strCondition = JobEventInfo.FLOW_RunsMoreThan_Description;
            break;
         case JobEventInfo.FLOW_RunsLessThan:
            strCondition = JobEventInfo.FLOW_RunsLessThan_Description;
            break;
         case JobEventInfo.FLOW_EndsExitCode:
            strCondition = JobEventInfo.FLOW_EndsExitCode_Description;
            break;
      }

      return strCondition;
   }

   public JobInfo getJobInfo()
   {
      return m_dependentInfo;
   }

   /**
    * The name and description are updated before the reference is stored. A null job throws
    * NullPointerException at job.getName() before any field changes. The method always returns
    * true.
    */
   public boolean setJobInfo(JobInfo job)
   {
      // update name and desc. if job changes
      this.setName(job.getName());
      this.setDescription(java.text.MessageFormat.format(m_bundle.getString("JobEventInfo.Event.Description.fmt"), job.getName()));

      // set job info
      m_dependentInfo = job;

      return true;
   }

   public int getEventType()
   {
      return m_type;
   }

   /**
    * No check against the type constants; an unknown code only shows up later as null text from
    * toString.
    */
   public void setEventType(int nType)
   {
      m_type = nType;
   }

   public int getOperator()
   {
      return m_operator;
   }

   public void setOperator(int nOperator)
   {
      m_operator = nOperator;
   }


   public int getValue()
   {
      return m_value;
   }

   public void setValue(int nValue)
   {
      m_value = nValue;
   }

// loads a class by name, rethrowing any failure unchecked
static java.lang.Class classForName(String className) {
	// A ClassNotFoundException becomes a NoClassDefFoundError with the original as its cause. The
	// outer catch passes it, or any other Throwable, on unchanged through rethrowUnchecked.
	try {
		try {
			return java.lang.Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	} catch (java.lang.Throwable t) {
		throw rethrowUnchecked(t);
	}
}

/**
 * The cast to T is erased, so the throwable is thrown as itself while the compiler treats it as
 * unchecked. The RuntimeException return type lets callers write throw rethrowUnchecked(t); the
 * method never returns.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
	throw (T) thrown;
}

}
