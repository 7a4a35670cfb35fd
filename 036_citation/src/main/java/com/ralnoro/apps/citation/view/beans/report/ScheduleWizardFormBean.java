/*
 * Struts form bean that carries a user through scheduling a report or a folder, either as a
 * regular run or as an email distribution, over at most five wizard pages. setSessionScopeManager
 * and setEntryUrl have to be called before initialize, because defaults read the session manager
 * and initialize dereferences the entry URL. initialize fills defaults and loads the entry's
 * existing schedules. initializeReport then reads the chosen schedule, or defaults, plus burst
 * settings, and builds the prompt processor. The step set by updateStep drives navigation, display
 * numbering, help ids and reset. createRecurrence and defineBurstDefinition turn page fields into
 * scheduler and distribution objects, while parseRecurrence and _getBurstData do the reverse.
 */
package com.ralnoro.apps.citation.view.beans.report;

import com.ralnoro.apps.citation.model.bursting.BurstException;
import com.ralnoro.apps.citation.model.bursting.BurstTestResult;
import com.ralnoro.apps.citation.model.bursting.NameAndDesc;
import com.ralnoro.apps.citation.model.bursting.WRSBurstDefInterface;
import com.ralnoro.apps.citation.model.bursting.WRSBurstExecutionHelper;
import com.ralnoro.apps.citation.model.bursting.WRSBurstHelper;
import com.ralnoro.apps.citation.model.bursting.WRSBurstSetInterface;
import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.model.prompts.rom.PromptResponse;
import com.ralnoro.apps.citation.model.prompts.rom.PromptResponses;
import com.ralnoro.apps.citation.model.report.ReportUtil;
import com.ralnoro.apps.citation.model.repository.adapter.CitationEntryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.repository.reportinfo.ReportHints;
import com.ralnoro.apps.citation.model.repository.reportinfo.SectionHints;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.bygroups.CitationByGroups;
import com.ralnoro.apps.citation.model.scheduler.ScheduleData;
import com.ralnoro.apps.citation.model.scheduler.ScheduleManager;
import com.ralnoro.apps.citation.model.scheduler.ScheduleUtils;
import com.ralnoro.apps.citation.model.scheduler.ScheduledReportEntryInterface;
import com.ralnoro.apps.citation.model.scheduler.WRSSchedulerException;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.UserPreferences;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.TimeZoneHelper;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptProcessor;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptProcessorFactory;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.WRSPromptComponentModelInterface;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.report.ReportBasedPromptComponentModelInterface;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.output.management.metadata.MessageTemplateInterface;
import com.ralnoro.scheduler.model.AbstractRecurrence;
import com.ralnoro.scheduler.model.DailyRecurrence;
import com.ralnoro.scheduler.model.DateList;
import com.ralnoro.scheduler.model.IRecurrenceInfo;
import com.ralnoro.scheduler.model.MonthlyRecurrence;
import com.ralnoro.scheduler.model.WeeklyRecurrence;
import com.ralnoro.scheduler.model.YearlyRecurrence;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.html.CheckBoxList;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ListModel;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Form bean for the "schedule a report" wizard Users will enter their scheduling information and it will
 * be retrieved in the appropriate wizard page's action when the Next button is pressed and validated
 * before returning the user to the current page or sending him to the next step.
 */
public final class ScheduleWizardFormBean extends ActionForm {
  /**
   * Read once when the class loads; when the property is false, getExecutionTime leaves the short
   * zone name off the summary time text.
   */
  private static final boolean SHOW_TIMEZONE_IN_SUMMARY = PropertyHelper.getPropertyAsBool(
          "wrs.scheduleWizard.showTimeZoneInSummary", true);

  /**
   * Page paths the navigation methods hand back; findNextStep and findCurrentStep return them as
   * written, while findPreviousStep strips the leading slash.
   */
  public static final String ACTION_CHOOSE_SCHEDULE_DISTRIBUTION = "/scheduleWizardChooseEntry.do";

  public static final String ACTION_EXECUTION_TIME = "/scheduleWizardExecutionTime.do";

  public static final String ACTION_GOTO_PROMPTS_PAGE = "/scheduleWizardPrompts.do";

  public static final String ACTION_DESTINATION = "/scheduleWizardDestination.do";
  
  public static final String ACTION_SUMMARY = "/scheduleWizardSummary.do";
  
  // Wizard step numbers.
  public static final int STEP_CHOOSE_SCHEDULE_DISTRIBUTION = 1;
  public static final int STEP_EXECUTION_TIME = 2;
  public static final int STEP_PROMPTS = 3;
  public static final int STEP_DESTINATION = 4;
  public static final int STEP_SUMMARY = 5;
  /**
   * Lies beyond MAX_STEPS, so no step count or display number includes it; findNextStep reaches
   * the finish page from STEP_SUMMARY through a literal path instead.
   */
  public static final int STEP_FINISH_WIZARD = 6;
  
  /**
   * Largest count getNumberOfSteps can return: a report distribution with prompts and a choose
   * page gives 4 + 1 = 5.
   */
  public static final int MAX_STEPS = STEP_SUMMARY;
  
	/**
	 * Set only as the last statement of initialize, so any exception thrown during initialize
	 * leaves it false.
	 */
	private boolean _isWizardInitialized = false;
  
  /**
   * Only stored and handed back through setPreviousStep and getPreviousStep in this class.
   */
  private int _previousStep = 0;
  
  /**
   * Stays -1 until updateStep runs; every step switch then takes its default branch, so
   * findNextStep gives the execution time page and getDisplayStep gives 1.
   */
  private int _step = -1;
  
  /**
   * Marker that getRequestedStep looks for; whatever follows its length in the path names the
   * step.
   */
  private static final String _SCHEDULE_WIZARD_REQUEST_PATH_BASE = "/scheduleWizard";

	private boolean _reportScheduled = false;
	
  private boolean _errorSet = false;
  
	private String _errorMessage = "";
	
	/**
	 * Must be set through setSessionScopeManager before initialize, since defaults read its user
	 * preferences and the cached locale and zone it supplies.
	 */
	private SessionScopeManager _sessionScopeManager;

	private String _reportName = "";
	
	/**
	 * Used for the display name in initialize and as the key for both scheduled entry queries.
	 */
	private CitationUrl _entryUrl = null;
  
  /**
   * While non-null, retrieveScheduledEntries skips the schedule manager and stores an empty array.
   */
  private String _selectedKey = null;
  
  /**
   * Adds the choose page to getNumberOfSteps and getDisplayStep and decides where Back leads from
   * the execution time page; initialize forces it false when no entries were found.
   */
  private boolean _selectionNeeded = false;
  
  /**
   * Raw user choice; getSeeOnlyOwnEntries combines it with the user's capability before anything
   * reads it.
   */
  private boolean _seeOnlyOwnEntries = false;
      
	/**
	 * Existing schedule the user picked; null means a new schedule, and initializeReport then
	 * falls back to defaults.
	 */
	private ScheduledReportEntryInterface _scheduledEntry = null;
	
  /**
   * List of potential schedule entries
   */
	private ScheduledReportEntryInterface[] _scheduledEntries = null;
	
	private CitationFileInterface _reportFile = null;

	/**
	 * Built lazily by getSASReport on first use and then reused by every later caller.
	 */
	private SASReport _sasReport = null;

	private WRSBurstDefInterface _burstDefinition = null;
  
  private WRSBurstSetInterface _burstSet = null;
  
  /**
   * Replaced by each startTestDistribution call, so it always refers to the latest test run.
   */
  private WRSBurstExecutionHelper _burstExecutionHelper;

	private String scheduleAuthor = null;
	
	/**
	 * Both values are copied from the session manager in setSessionScopeManager; defaults,
	 * recurrences and formatted times read these copies.
	 */
	private Locale _locale;

	private TimeZone _timezone;
  
  /**
   * Null for folders and until initializeReport has run; hasPrompts treats null as no prompts.
   */
  private PromptProcessor _promptProcessor = null;
	
  /**
   * When true, _resetPromptProcessor uses resetDefaultResponses instead of endorsing prompts for
   * display.
   */
  private boolean _storedProcessSchedule = false;
  
	private boolean _isFolder = false;
	
	// Constants for the "interval" field.
	public static final String INTERVAL_NOW = "1";
	public static final String INTERVAL_ONE_TIME = "2";
	public static final String INTERVAL_DAILY = "3";
	public static final String INTERVAL_WEEKLY = "4";
	public static final String INTERVAL_MONTHLY = "5";
	public static final String INTERVAL_YEARLY = "6";
	
	// Constants for the "endDateSpecified" field.
	public static final String END_DATE_SPECIFIED = "1";
	public static final String END_DATE_NOT_SPECIFIED = "2";
	
	// Constants for the "weekdaysSpecified" field.
	public static final String WEEKDAYS_SPECIFIED = "1";
	public static final String WEEKDAYS_NOT_SPECIFIED = "2";
	
	// Constants for the "dayOfMonthlyInterval" field.
	public static final String LAST_DAY_OF_MONTH = "32";
	
	// Constants for the "monthlyIntervalSpecified" and "yearlyIntervalSpecified" fields.
	public static final String DAY_SPECIFIED = "1";
	public static final String DAY_OF_WEEK_SPECIFIED = "2";
	
	// Constants for the "weekOfMonthlyInterval" and "weekOfYearlyInterval" fields.
	public static final int FIRST_WEEK = 1;
	public static final int SECOND_WEEK = 2;
	public static final int THIRD_WEEK = 3;
	public static final int FOURTH_WEEK = 4;
	/**
	 * Not 5: _populateFormDefaults stores this value when the current date falls in the fifth
	 * calendar week of its month.
	 */
	public static final int LAST_WEEK = 6;
	
	// Fields related to the "SCHEDULE A REPORT - SPECIFY DATE AND TIME" page.
	private String _interval = "";
	/**
	 * May hold a single hour such as "9" or a comma list such as "9,13,17"; the comma decides
	 * single or multiple times.
	 */
	private String _hour = "";
	private String _minute = "";
  private String _singleHour = "";
	public static final String SINGLE_TIME = "1";
	public static final String MULTIPLE_TIMES = "2";
  /**
   * Recomputed from the comma test in _hour each time getHour runs, so it follows the hour string
   * rather than the last setter call.
   */
  private String _multipleTimes = SINGLE_TIME;
  /**
   * Package visible and null until createMultipleHourCheckBoxList or setHoursCheckBoxList supplies
   * it; formatHoursAndMinutes and both check box list accessors dereference it.
   */
  CheckBoxList multipleHourCheckBoxList = null;
	/**
	 * Holds both the day and the default time; createRecurrence converts it to a calendar in the
	 * user's zone.
	 */
	private Date _startDate;
	/**
	 * The string setting and the boolean below are kept in step by setEndDateSetting;
	 * createRecurrence sets an end date only when the boolean is true.
	 */
	private String _endDateSetting = "";
	private boolean _endDateSpecified = true;
	private Date _endDate;

	// Fields related to the "SCHEDULE A REPORT - DAILY" page.
	private int _dailyInterval = 1;
	private String _weekdaysSpecified = WEEKDAYS_NOT_SPECIFIED;

	// Fields related to the "SCHEDULE A REPORT - WEEKLY" page.
	private int _weeklyInterval = 1;
	private boolean _sunday = false;
	private boolean _monday = false;
	private boolean _tuesday = false;
	private boolean _wednesday = false;
	private boolean _thursday = false;
	private boolean _friday = false;
	private boolean _saturday = false;

	// Fields related to the "SCHEDULE A REPORT - MONTHLY" page.
	private int _monthlyInterval = 1;
	/**
	 * Day 1 to 31, or 32 (LAST_DAY_OF_MONTH) for the last day of the month.
	 */
	private int _dayOfMonthlyInterval = 0;
	private int _weekOfMonthlyInterval = 0;
	/**
	 * Holds a Calendar.DAY_OF_WEEK value, 1 for Sunday through 7 for Saturday, converted to a day
	 * bit only when a recurrence is built.
	 */
	private int _weekdayOfMonthlyInterval = 0;
	private String _monthlyIntervalSpecified = DAY_SPECIFIED;

	// Fields related to the "SCHEDULE A REPORT - YEARLY" page.
	private int _yearlyInterval = 1;
	/**
	 * Zero-based like Calendar.MONTH, so January is 0; createRecurrence adds 1 and parseRecurrence
	 * subtracts 1.
	 */
	private int _monthOfYearlyInterval = 0;
	private int _dayOfYearlyInterval = 0;
	private int _weekOfYearlyInterval = 0;
	private int _weekdayOfYearlyInterval = 0;
	private String _yearlyIntervalSpecified = DAY_SPECIFIED;

	/**
	 * Last value given to setRecurrence; getExecutionDate and getExecutionTime return "" while it
	 * is null.
	 */
	private IRecurrenceInfo _recurrence = null;
	
	// Fields related to the "SCHEDULE A REPORT - EXPIRATION AND LOCATIONS" page.
	private boolean _archiveAllowed = false;
	/**
	 * Taken from the report description when archiving is active, otherwise the default maximum as
	 * a string.
	 */
	private String _archiveMaximum = "";
	/**
	 * Used as the archive maximum for regular reports whose description has archiving switched
	 * off.
	 */
	private int _archivedDefaultMaximum = 10;
	private int _archivedAbsoluteMaximum = 99;

	private boolean _publishToPortal = false;
	private String _portalChannel = "";
	/**
	 * Number of days as a string, from the user's channel content age preference for new schedules
	 * or from the stored schedule.
	 */
	private String _expirationLength = null;

  private PromptResponses _promptResponses = null;
  
  /**
   * An empty name means no stored prompt set: _resetPromptProcessor then uses defaults, and
   * commitPromptValuesToSchedule asks for a free name.
   */
  private String _promptSetName = "";
	
	// Fields related to the run types.
	public static final String RUN_REGULAR = "1";
	public static final String RUN_DISTRIBUTION = "2";
	public static final String FORMAT_PDF = "1";
	public static final String FORMAT_HTML = "2";
	
	/**
	 * Chooses between the regular and distribution paths for navigation, step counts, titles, help
	 * ids and scheduled entry queries.
	 */
	private String _runType = RUN_REGULAR;
	
	// Fields related to the "SCHEDULE A REPORT DISTRIBUTION - DESTINATION" page.
	private List _sectionList = new ArrayList();
	private int _sectionIndex = 0;
	private boolean _includeAllSections = true;
	
	private String _outputType = FORMAT_PDF;
	private String _groupBreakName = "";
	/**
	 * Zero-based index into the section's group breaks, with -1 meaning none; the burst definition
	 * stores this value plus one.
	 */
	private int _groupBreakLevel = -1;
	private String _recipientList = "";
	private String _subjectLineText = "";
	private boolean _includeGroupBreakInSubject;
	private String _fromAddress = "";
	private String _fromDisplayName = "";
	private String _burstMessage = "";

  private boolean _burstSetsAvailable = false;
	/**
	 * By-group column names copied from and back to the burst set; defaults to an empty array.
	 */
	private String[] _selectedColumnNames;
  /**
   * Copied into the burst definition's diagnostic email flag; defaults to true, and reset clears
   * it on the summary step until the submitted box sets it again.
   */
  private boolean _sendProductionDistribution = true;
	private boolean _sendTestDistribution = false;
	private boolean _viewTestDistribution = false;

	/**
	 * Prepares this bean for the "schedule a report" wizard. This must be called before invoking the
	 * wizard.
   * @param entry the report or folder that is to be scheduled
   * @param scheduleSource indicates how the user invoked the wizard. When "burst" is passed as the
   *        value for a report, the run type will be RUN_DISTRIBUTION.
   * @param smgr the session scope manager
	 */
	public void initialize(CitationEntryInterface entry, String scheduleSource, SessionScopeManager smgr) 
	throws CitationRepositoryException, WRSSchedulerException, PromptException, RendererException {
		// Initialize all the form fields with their defaults.
		_populateFormDefaults();
		
		// Retrieve the report name.
		_reportName = getEntryUrl().getFileNameSuitableForHtmlDisplay();

		// Determine whether the selected item is a folder or a report, and initialize accordingly.
		if (entry.isFile()) {
			// Any entry answering isFile is handled as a report; everything else takes the folder
			// branch.
			CitationFileInterface file = (CitationFileInterface) entry;

			// The resolved hints may update the repository on the way; their sections feed the
			// destination page's section choice and getSectionName.
			ReportHints hints = ReportHints.getResolvedHintsObjectUpdatingRepositoryIfNeeded(smgr, file,
					null, false);
			setSectionList(hints.getSections());
			// Initialize variables for a schedulable report.
			setIsFolder(false);
			setReportFile(file);
      // The burst entry point always defaults to the EMAIL DISTRIBUTION
      if ("burst".equals(scheduleSource)) {
        // The run type must be fixed before retrieveScheduledEntries below, because it picks the
        // burst or batch query.
        setRunType(RUN_DISTRIBUTION);
      } else {
        setRunType(RUN_REGULAR);
      }
		} else { // not a file -- should be a folder. 
			// Initialize variables for a folder of reports.
			setIsFolder(true);
			setReportFile(null);
			// Folders get no report file, so getSASReport and the prompt processor are never built
			// for them.
			setRunType(RUN_REGULAR); // folders are only scheduled as regular runs
		}
    
		// Loads the schedules to offer on the choose page, filtered by getSeeOnlyOwnEntries.
		retrieveScheduledEntries(smgr);			
    
    // With no entries the choose page is dropped from the flow; with entries the selection flag
    // keeps whatever value it already had.
    if (getScheduledEntries().length == 0) {
      // Nothing is scheduled, so there is nothing to choose from.
      setSelectionNeeded(false);
    }
    
    _isWizardInitialized = true;
	}
  
	/**
   * Retrieves the scheduling entries for the currently selected entry. 
	 * @param smgr
	 * @throws WRSSchedulerException
	 */
  public void retrieveScheduledEntries(SessionScopeManager smgr) throws WRSSchedulerException {
    // Retrieve the scheduled entries for the entry, depending on the run type.
		ScheduledReportEntryInterface[] scheduledReportEntries = new ScheduledReportEntryInterface[0];
		// A non-null key skips the query, leaving the empty array; initialize then clears the
		// selection need.
		if (getSelectedKey() == null) {
			// Uses the manager given to setSessionScopeManager, not the smgr argument.
			ScheduleManager scheduleManager = _sessionScopeManager.getScheduleManager();
      
      // Distribution runs list burst schedules, regular runs list batch schedules, both limited to
      // the user's own when getSeeOnlyOwnEntries is true.
      if (getRunType().equals(RUN_DISTRIBUTION)) {
				scheduledReportEntries = scheduleManager.getScheduledEntriesForReport_Burst(getEntryUrl(), getSeeOnlyOwnEntries());
			} else {
			  scheduledReportEntries = scheduleManager.getScheduledEntriesForReport_Batch(getEntryUrl(), getSeeOnlyOwnEntries());
			}
		}
    
		setScheduledEntries(scheduledReportEntries);			
  }
  
	/**
	 * Populates the wizard pages either from the chosen scheduled entry or from the defaults, prepares
	 * the burst data for a distribution and resets the prompt processor.
	 * 
	 * @param smgr the SessionScopeManager instance
	 * @throws WRSSchedulerException
	 */
	public void initializeReport(SessionScopeManager smgr) throws CitationRepositoryException, WRSSchedulerException,
	PromptException, RendererException {
		
		// Archive settings are loaded only for regular report runs; folders and distributions keep
		// the values already in the form.
		if (getReportFile() != null && RUN_REGULAR.equals(this.getRunType())) {
			ReportDescription reportDescription = getReportFile().getReportDescription();
			setArchiveAllowed(reportDescription.isArchiveActive());
			if (isArchiveAllowed()) {
			  setArchiveMaximum(reportDescription.getArchiveMaxVersionsStr());
      } else {
        // Archiving is off for this report, so the box starts at the default maximum, 10 unless
        // changed.
        setArchiveMaximum(Integer.toString(getArchivedDefaultMaximum()));
      }
		}

		// If the user has chosen a scheduled entry, retrieve the information for it and set it for the
		// report that was selected. If not, initialize with the defaults.
		if (getScheduledEntry() != null) {
			// Fills time, recurrence, portal channel, expiration and prompt set name from the
			// chosen schedule.
			_readScheduleData(smgr);
		} else {
			// A fresh schedule starts from defaults, which also clear the prompt set name so
			// prompts start at their default values.
			_populateFormDefaults();
		}
    
    // Warm up the SASReport instance; stop here if the report cannot be created.
    if (!isFolder()) {
      // Builds and caches the report now; a RendererException propagates here, before any burst or
      // prompt setup.
      getSASReport();
    }

		if (getRunType().equals(RUN_DISTRIBUTION)) {
      try {
        WRSBurstHelper burstHelper = new WRSBurstHelper(smgr);
        NameAndDesc[] burstSets = burstHelper.getAvailableBurstSetNames();
        // The distribution path is usable when at least one burst set exists or the user may
        // create one.
        setBurstSetsAvailable(burstSets.length > 0 || _sessionScopeManager.getCapabilities().isCreateBurstSetAllowed());
      } catch (BurstException be) {
        // Burst helper failures are rethrown as scheduler exceptions carrying the same message.
        throw new WRSSchedulerException(be.getMessage());
      }

			if (getScheduledEntry() == null) {
        // No existing burst definition for a new distribution.
        setBurstDefinition((WRSBurstDefInterface) null);
      } else {
        try {
          // For an existing distribution, the burst definition, recipient list and message fields
          // are read back into the form.
          _getBurstData();
        } catch (BurstException e) {
          throw new WRSSchedulerException(e.getMessage());
        } catch (RemoteException e) {
          throw new WRSSchedulerException(e.getMessage());
        }
      }
		}
    // Runs last because it needs the folder flag, the report file and the prompt set name set
    // above.
    _resetPromptProcessor();
	}
	
	/**
	 * Will get set to true if (for any reason) the wizard commits the prompt values to the client process
	 * schedule -- which is a special case and requires different behavior from various controllers and
	 * components.
	 * @return the storedProcessSchedule
	 */
	public boolean isStoredProcessSchedule() {
		return _storedProcessSchedule;
	}

	/**
	 * Will get set to true if (for any reason) the wizard commits the prompt values to the client process
	 * schedule -- which is a special case and requires different behavior from various controllers and
	 * components.
	 * @param storedProcessSchedule the storedProcessSchedule to set
	 */
	public void setStoredProcessSchedule(boolean storedProcessSchedule) {
		_storedProcessSchedule = storedProcessSchedule;
	}

  /**
   * @return true if the wizard has been initialized
   */
  public boolean getWizardInitialized() {
    return _isWizardInitialized;
  }
  
	/**
	 * Maps a request path to a step number. For "/scheduleWizardSummary" the text after the prefix
	 * is "Summary", giving 5. ChooseEntry and Prompts match by containment, the other three only
	 * by exact equality. "/startScheduleWizard" gives 0, and every other path, including null,
	 * gives -1.
	 */
	public static int getRequestedStep(String requestPath) {
		int retval = -1;
		
		if (requestPath != null) {
			if (requestPath.indexOf(_SCHEDULE_WIZARD_REQUEST_PATH_BASE) != -1) {
				// Takes everything after the prefix's length, so the prefix is expected at the
				// start of the path.
				String stepStr = requestPath.substring(_SCHEDULE_WIZARD_REQUEST_PATH_BASE.length(), requestPath.length());
			  
				if (stepStr.indexOf("ChooseEntry") != -1) {
					retval = 1;
				} else if (stepStr.equals("ExecutionTime")) {
					retval = 2;
				} else if (stepStr.indexOf("Prompts") != -1) {
					retval = 3;
				} else if (stepStr.equals("Destination")) {
					retval = 4;
				} else if (stepStr.equals("Summary")) {
					retval = 5;
				}
			} else if (requestPath.equals("/startScheduleWizard")) {
				retval = 0;
			}
		}
		
		return retval;
	}
	
	/**
	 * Decodes and returns the next step request path link
	 * @return the link to the next step
	 */
	public String findNextStep() {
		// Steps with no case, including -1 and STEP_FINISH_WIZARD, fall back to the execution time
		// page.
		String link = ACTION_EXECUTION_TIME;

		switch(_step) {
			case STEP_CHOOSE_SCHEDULE_DISTRIBUTION:
				
				link = ACTION_EXECUTION_TIME; 
				
				break;

			case STEP_EXECUTION_TIME:
			  // Folders have no prompts and no destination page, so they jump straight to the
			  // summary.
			  if (isFolder()) {
          // Folders go straight to the summary.
          link = ACTION_SUMMARY;
        } else if (!hasPrompts()) {
          // Without displayable prompts, regular runs go to the summary and distributions to the
          // destination page.
          link = getRunType().equals(RUN_REGULAR) ? ACTION_SUMMARY : ACTION_DESTINATION;
        } else {
           link = ACTION_GOTO_PROMPTS_PAGE; 
        }
				
				break;

			case STEP_PROMPTS:
			  
				// After prompts, distributions still need the destination page before the summary.
				link = getRunType().equals(RUN_REGULAR) ? ACTION_SUMMARY : ACTION_DESTINATION;

				break;

			case STEP_DESTINATION:
				link = ACTION_SUMMARY;
				
				break;

			case STEP_SUMMARY:
				link = "/scheduleWizardFinish.do";
				
				break;

			default:
				break;
		}
		
		return link;
	}

	/**
	 * Decodes and returns the previous step request path link
	 * @return the link to the previous step, without the leading slash
	 */
	public String findPreviousStep() {
		// Steps with no case, including the choose step itself, lead back to the choose page.
		String link = ACTION_CHOOSE_SCHEDULE_DISTRIBUTION;

		switch(_step) {
			case STEP_EXECUTION_TIME:
				
				// Without a choose page there is nothing before the execution time page, so Back
				// stays on it.
				link = isSelectionNeeded() ? ACTION_CHOOSE_SCHEDULE_DISTRIBUTION : ACTION_EXECUTION_TIME;
				
				break;

			case STEP_PROMPTS:
				
				link = ACTION_EXECUTION_TIME;
				
				break;

			case STEP_DESTINATION:
				
				link = hasPrompts() ? ACTION_GOTO_PROMPTS_PAGE : ACTION_EXECUTION_TIME;
				
				break;

			case STEP_SUMMARY:
			  
			  // The summary's predecessor follows the flow forward: folders came from execution
			  // time, distributions from destination, and regular reports from prompts when they
			  // have any.
			  if (isFolder()) {
			    link = ACTION_EXECUTION_TIME;
			  } else if (getRunType().equals(RUN_DISTRIBUTION)) {
			    link = ACTION_DESTINATION;
			  } else {
			    link = hasPrompts() ? ACTION_GOTO_PROMPTS_PAGE : ACTION_EXECUTION_TIME;
			  }
				
				break;

			default:
				break;
		}
		
		// Drops the leading slash, so "/scheduleWizardDestination.do" becomes
		// "scheduleWizardDestination.do".
		return (link.substring(1));
	}

	/**
	 * Decodes and returns the current step request path link
	 * @return the link to the current step
	 */
	public String findCurrentStep() {
		// An unset or unknown step reports the choose page.
		String link = ACTION_CHOOSE_SCHEDULE_DISTRIBUTION;

		switch(_step) {
			case STEP_CHOOSE_SCHEDULE_DISTRIBUTION:
				
				link = ACTION_CHOOSE_SCHEDULE_DISTRIBUTION; 
				
				break;

			case STEP_EXECUTION_TIME:
				
				link = ACTION_EXECUTION_TIME;
				
				break;

			case STEP_PROMPTS:
				
				link = ACTION_GOTO_PROMPTS_PAGE;

				break;

			case STEP_DESTINATION:
				
				link = ACTION_DESTINATION;
				
				break;

			case STEP_SUMMARY:
				link = ACTION_SUMMARY;
				
				break;

			default:
				break;
		}
		
		return link;
	}

	public boolean isBackwardsRequest(String requestPath) {
		// An unknown path gives -1, so it counts as backwards whenever the current step is 0 or
		// more.
		return (getRequestedStep(requestPath) < getStep());
	}
	
	public boolean isForwardRequest(String requestPath) {
		// Only recognised paths for later steps are forward; -1 never is unless the step is still
		// -1 and the path is 0 or higher.
		return (getRequestedStep(requestPath) > getStep());
	}
	
	public int getStep() {
		return _step;
	}
	
	public int getNumberOfSteps() {
		// Counts only the pages this run will show, so the total shrinks when prompts or the
		// choose page are absent.
		int steps = MAX_STEPS;
    
    if (isFolder()) {
      // Includes --> (Choose), EC, Summary.
      steps = isSelectionNeeded() ? STEP_PROMPTS : STEP_PROMPTS - 1;
    } else if (getRunType().equals(RUN_REGULAR)) {
			// Includes --> EC, (Prompts), Summary.
			steps = hasPrompts() ? STEP_PROMPTS : (STEP_PROMPTS - 1);
			
			// +1 for CHOOSE
			if (isSelectionNeeded()) {
				steps++;
			}
		} else {
			// Includes --> EC, (Prompts), Dest, Summary.
			steps = hasPrompts() ? STEP_DESTINATION : (STEP_DESTINATION - 1);
			
      // +1 for CHOOSE
			if (isSelectionNeeded()) {
				steps++;
			}
		}
		
		return steps;
	}
	
  /**
   * For pages to reference the translation key for the title of the wizard.
   * @return A String containing the message key  
   */
  public String getWizardTitleKey() {
    // Both keys are message resource keys looked up by the page, one for each run type.
    return getRunType().equals(RUN_REGULAR) ? "schedule.report.title.txt"
                                            : "schedule.wizard.distributeReport.title.txt";
  }
  
	/**
	 * Retrieves the current step number to display to the user
	 * @return the displayed step number
	 */
	public int getDisplayStep() {
		// Numbers the current page among only the pages this run shows, so it agrees with
		// getNumberOfSteps; for example, the summary of a regular report with prompts and a choose
		// page is 4 of 4.
		int displayStep = 1;
		
		switch(_step) {
			case STEP_EXECUTION_TIME:
				// The choose page, when present, occupies position 1.
				displayStep = isSelectionNeeded() ? 2 : 1;
				
				break;

			// Prompts follow execution time, so they are 2, or 3 after a choose page.
			case STEP_PROMPTS:
			
				// Includes EC.
				displayStep = isSelectionNeeded() ? 3 : 2;		

				break;

			case STEP_DESTINATION:
				// Destination follows execution time and optional prompts: 3 with prompts, 2
				// without, then one more for a choose page.
				displayStep = hasPrompts() ? STEP_PROMPTS : STEP_PROMPTS - 1;
				
        // +1 for CHOOSE
				if (isSelectionNeeded()) {
					displayStep += 1;
				}
        
				break;

			case STEP_SUMMARY:
			  
			  // Folders show only execution time before the summary, so it is 2, or 3 with a
			  // choose page.
			  if (isFolder()) {
			    // FOLDER
          displayStep = isSelectionNeeded() ? 3 : 2;    
        } else if (hasPrompts()) {
          // With prompts, regular runs put the summary at 3 and distributions at 4 because of the
          // destination page.
          displayStep = getRunType().equals(RUN_REGULAR) ? STEP_SUMMARY - 2 : STEP_SUMMARY - 1;
          
			    // +1 for CHOOSE
			    if (isSelectionNeeded()) {
			      displayStep += 1;
			    }
			  } else {
		      // Without prompts, regular runs put the summary at 2 and distributions at 3.
		      displayStep = getRunType().equals(RUN_REGULAR) ? STEP_SUMMARY - 3 : STEP_SUMMARY - 2;
		      
		      // +1 for CHOOSE
		      if (isSelectionNeeded()) {
		        displayStep += 1;
		      }
		    }
				
				break;

			default:
				break;
		}
		
		return displayStep;
	}

	/**
  	 * Sets the current step to be displayed		
	 */
	public void updateStep(int value) {
		// Set by the wizard's actions; navigation, display numbering, help ids and reset all read
		// this value.
		_step = value;
	}
	
	public int getPreviousStep() {
		return _previousStep;
	}
	public void setPreviousStep(int value) {
		_previousStep = value;
	}
  
	/**
	 * Picks a help id per step and run type; the execution time step has no case of its own and
	 * uses the default pair.
	 */
	public int getHelpId() {
		int helpId = 0;
      
    boolean distribute = getRunType().equals(RUN_DISTRIBUTION); 
		switch (getStep()) {
			case STEP_CHOOSE_SCHEDULE_DISTRIBUTION:
        helpId = distribute ? 314 : 313;
				break;
			case STEP_PROMPTS:
        helpId = distribute ? 289 : 283;

        break;
      case STEP_DESTINATION:
        helpId = 284;
        break;
			case STEP_SUMMARY:
        helpId = distribute ? 290 : 285;
				break;
			default:
        helpId = distribute ? 288 : 282;
				break;
		}

		return helpId;
	}

	public boolean isFolder() {
		return _isFolder;
	}

	public void setIsFolder(boolean isFolder) {
		_isFolder = isFolder;
	}
	
	public boolean isReportScheduled() {
		return _reportScheduled;
	}
	
	public void setIsReportScheduled(boolean isScheduled) {
		_reportScheduled = isScheduled;
	}

  public boolean isErrorSet() {
		return _errorSet;
	}
	
	public void setErrorSet(boolean errorSet) {
		_errorSet = errorSet;
	}
  
	public String getErrorMessage() {
		return _errorMessage;
	}
	
	public void setErrorMessage(String errorMessage) {
		_errorMessage = errorMessage;
	}
  
	protected boolean isFlagSet(int flag, int flags) {
		// True only when every bit of flag is present: flag 0x4 with flags 0x6 gives true, flag
		// 0x5 with flags 0x4 gives false, and flag 0 is always true.
		return (flag & flags) == flag;
	}
	
	public void setSessionScopeManager(com.ralnoro.apps.citation.model.user.SessionScopeManager sessionScopeManager) {
		_sessionScopeManager = sessionScopeManager;
		// Locale and scheduling zone are copied at this point; _populateFormDefaults and
		// recurrence building depend on them, so this must run before initialize.
		_locale = _sessionScopeManager.getLocale();
		_timezone = _sessionScopeManager.getScheduleManager().getUsersSchedulingTZ();
	}
	
	public com.ralnoro.apps.citation.model.user.SessionScopeManager getSessionScopeManager() {
		return _sessionScopeManager;
	}
	
	public CitationFileInterface getReportFile() {
		return _reportFile;
	}
  
  SASReport getSASReport() throws RendererException {
    // Created on first request from the report file and cached; folders have a null file, and
    // initializeReport does not call this for them.
    if (_sasReport == null) {
      _sasReport = ReportUtil.createSASReport(_reportFile, _sessionScopeManager);
    }
    return _sasReport;
  }

	public CitationUrl getEntryUrl() {
		return _entryUrl;
	}
	
	public void setEntryUrl(CitationUrl entryUrl) {
		_entryUrl = entryUrl;
	}

	public ScheduledReportEntryInterface getScheduledEntry() {
		return _scheduledEntry;
	}
	
	public void setScheduledEntry(ScheduledReportEntryInterface scheduledEntry) {
		_scheduledEntry = scheduledEntry;
	}
  
  public String getSelectedKey() {
    return _selectedKey;
  }
  
  public void setSelectedKey(String selectedKey) {
    _selectedKey = selectedKey;
  }
  
  public ScheduledReportEntryInterface[] getScheduledEntries() {
    return _scheduledEntries;
  }

  public void setScheduledEntries(ScheduledReportEntryInterface[] scheduledEntries) {
    _scheduledEntries = scheduledEntries;
  }
  
  public boolean isSelectionNeeded() {
    return _selectionNeeded;
  }

  public void setSelectionNeeded(boolean selectionNeeded) {
    _selectionNeeded = selectionNeeded;
  }

	public void setBurstDefinition(WRSBurstDefInterface burstDefinition) {
		_burstDefinition = burstDefinition;
	}
	
	public WRSBurstDefInterface getBurstDefinition() {
		return _burstDefinition;
	}
	
  public void setBurstSet(WRSBurstSetInterface burstSet) {
    _burstSet = burstSet;
  }
  
  public WRSBurstSetInterface getBurstSet() {
    return _burstSet;
  }
  
	public void setBurstExecutionHelper(WRSBurstExecutionHelper burstExecutionHelper) {
		_burstExecutionHelper = burstExecutionHelper;
	}
	
	public WRSBurstExecutionHelper getBurstExecutionHelper() {
		return _burstExecutionHelper;
	}
  
  public void setBurstSetsAvailable(boolean available) {
    _burstSetsAvailable = available;
  }
  
  public boolean areBurstSetsAvailable() {
    return _burstSetsAvailable;
  }
	
	/**
	 * Private, so only initialize decides which report the form schedules.
	 */
	private void setReportFile(CitationFileInterface reportFile) {
		_reportFile = reportFile;
	}
	
	public Locale getLocale() {
		return _locale;
	}
	
	public TimeZone getTimeZone() {
		return _timezone;
	}

	public void setScheduleAuthor(String author) {
		scheduleAuthor = author;
	}
	
	public String getScheduleAuthor() {
		return scheduleAuthor;
	}
	
	public String getReportName() {
		return _reportName;
	}
  
	public void setInterval(String interval) {
		_interval = interval;
	}
	
	public String getInterval() {
		return _interval;
	}

	public void setHour(String hour) {
		_hour = hour;
	}
	public String getHour() {
    // Reading the hour also updates the single or multiple times setting, so pages that show the
    // hour keep the radio choice consistent with it.
    if (_hour.indexOf(",") != -1) {
      setMultipleTimes( MULTIPLE_TIMES );
    } else {
      setMultipleTimes( SINGLE_TIME );
    }
    
		return _hour;
	}

  public void setSingleHour(String hour) {
    // The whole string, commas included, replaces _hour; only the cached single hour is cut down
    // to the first entry, so "9,13" gives "9".
    _hour = hour;
    if (_hour.indexOf(",") != -1) {
      String[] hours = Strings.split( hour, null, ",", null );
      _singleHour = hours[0];
    } else {
      _singleHour = hour;
    }
  }
  
  public String getSingleHour() {
    // Recomputed from _hour each call, so the single hour always reflects the current hour string
    // rather than an earlier setter call.
    if (_hour.indexOf(",") != -1) {
      String[] hours = Strings.split( _hour, null, ",", null );
      _singleHour = hours[0];
    } else {
      _singleHour = _hour;
    }
    
    return _singleHour;
  }
  
	public void setMinute(String minute) {
		_minute = minute;
	}
	public String getMinute() {
		return _minute;
	}

	public void setMultipleTimes(String multipleTimes) {
		_multipleTimes = multipleTimes;
	}
  
	public String getMultipleTimes() {
    return _multipleTimes;
	}
  
	public void setStartDate(Date startDate) {
		_startDate = startDate;
	}
	public Date getStartDate() {
		return _startDate;
	}

	public void setEndDate(Date endDate) {
		_endDate = endDate;
	}
	public Date getEndDate() {
		return _endDate;
	}

	public void setEndDateSpecified(boolean endDateSpecified) {
		_endDateSpecified = endDateSpecified;
	}
	public boolean getEndDateSpecified() {
		return _endDateSpecified;
	}
  
	public void setEndDateSetting(String endDateSetting) {
		_endDateSetting = endDateSetting;
    // Only the exact value END_DATE_SPECIFIED counts as specified; any other string, "" included,
    // leaves the end date off.
    _endDateSpecified = _endDateSetting.equals(END_DATE_SPECIFIED);
	}

	public String getEndDateSetting() {
		return _endDateSetting;
	}
  
	public void setDailyInterval(String dailyInterval) {
		// Integer.parseInt throws NumberFormatException on a non-numeric submission; the other
		// integer interval setters behave the same, and each getter returns the decimal string.
		_dailyInterval = Integer.parseInt(dailyInterval);
	}
	public String getDailyInterval() {
		return Integer.toString(_dailyInterval);
	}

	public void setWeekdaysSpecified(String weekdaysSpecified) {
		_weekdaysSpecified = weekdaysSpecified;
	}
	public String getWeekdaysSpecified() {
		return _weekdaysSpecified;
	}

	public void setWeeklyInterval(String weeklyInterval) {
		_weeklyInterval = Integer.parseInt(weeklyInterval);
	}
	public String getWeeklyInterval() {
		return Integer.toString(_weeklyInterval);
	}

	public void setSunday(boolean sunday) {
		_sunday = sunday;
	}
	public boolean getSunday() {
		return _sunday;
	}

	public void setMonday(boolean monday) {
		_monday = monday;
	}
	public boolean getMonday() {
		return _monday;
	}

	public void setTuesday(boolean tuesday) {
		_tuesday = tuesday;
	}
	public boolean getTuesday() {
		return _tuesday;
	}

	public void setWednesday(boolean wednesday) {
		_wednesday = wednesday;
	}
	public boolean getWednesday() {
		return _wednesday;
	}

	public void setThursday(boolean thursday) {
		_thursday = thursday;
	}
	public boolean getThursday() {
		return _thursday;
	}

	public void setFriday(boolean friday) {
		_friday = friday;
	}
	public boolean getFriday() {
		return _friday;
	}

	public void setSaturday(boolean saturday) {
		_saturday = saturday;
	}
	public boolean getSaturday() {
		return _saturday;
	}

	public void setMonthlyInterval(String monthlyInterval) {
		_monthlyInterval = Integer.parseInt(monthlyInterval);
	}
	public String getMonthlyInterval() {
		return Integer.toString(_monthlyInterval);
	}

	public void setDayOfMonthlyInterval(String dayOfMonthlyInterval) {
		_dayOfMonthlyInterval = Integer.parseInt(dayOfMonthlyInterval);
	}
	public String getDayOfMonthlyInterval() {
		return Integer.toString(_dayOfMonthlyInterval);
	}

	public void setWeekOfMonthlyInterval(String weekOfMonthlyInterval) {
		_weekOfMonthlyInterval = Integer.parseInt(weekOfMonthlyInterval);
	}
	public String getWeekOfMonthlyInterval() {
		return Integer.toString(_weekOfMonthlyInterval);
	}

	public void setWeekdayOfMonthlyInterval(String weekdayOfMonthlyInterval) {
		_weekdayOfMonthlyInterval = Integer.parseInt(weekdayOfMonthlyInterval);
	}
	public String getWeekdayOfMonthlyInterval() {
		return Integer.toString(_weekdayOfMonthlyInterval);
	}

	public void setMonthlyIntervalSpecified(String monthlyIntervalSpecified) {
		_monthlyIntervalSpecified = monthlyIntervalSpecified;
	}
	public String getMonthlyIntervalSpecified() {
		return _monthlyIntervalSpecified;
	}

	public void setYearlyInterval(String yearlyInterval) {
		_yearlyInterval = Integer.parseInt(yearlyInterval);
	}
	public String getYearlyInterval() {
		return Integer.toString(_yearlyInterval);
	}

	public void setDayOfYearlyInterval(String dayOfYearlyInterval) {
		_dayOfYearlyInterval = Integer.parseInt(dayOfYearlyInterval);
	}
	public String getDayOfYearlyInterval() {
		return Integer.toString(_dayOfYearlyInterval);
	}

	public void setWeekOfYearlyInterval(String weekOfYearlyInterval) {
		_weekOfYearlyInterval = Integer.parseInt(weekOfYearlyInterval);
	}
	public String getWeekOfYearlyInterval() {
		return Integer.toString(_weekOfYearlyInterval);
	}

	public void setWeekdayOfYearlyInterval(String weekdayOfYearlyInterval) {
		_weekdayOfYearlyInterval = Integer.parseInt(weekdayOfYearlyInterval);
	}
	public String getWeekdayOfYearlyInterval() {
		return Integer.toString(_weekdayOfYearlyInterval);
	}

	public void setMonthOfYearlyInterval(String monthOfYearlyInterval) {
		_monthOfYearlyInterval = Integer.parseInt(monthOfYearlyInterval);
	}
	public String getMonthOfYearlyInterval() {
		return Integer.toString(_monthOfYearlyInterval);
	}

	public void setYearlyIntervalSpecified(String yearlyIntervalSpecified) {
		_yearlyIntervalSpecified = yearlyIntervalSpecified;
	}
	public String getYearlyIntervalSpecified() {
		return _yearlyIntervalSpecified;
	}

	public void setRecurrence(IRecurrenceInfo recurrence) {
		_recurrence = recurrence;
		// Setting a recurrence also overwrites the interval, date and pattern fields through
		// parseRecurrence, while a null recurrence sets INTERVAL_NOW.
		parseRecurrence(_recurrence);
	}
	public IRecurrenceInfo getRecurrence() {
		return _recurrence;
	}

	/**
	 * Returns the execution date string provided by the recurrence in the form's locale.
	 * 
	 * @return the string representation of the schedule date
	 */
	public String getExecutionDate() {
		// Formatting is left entirely to the recurrence's own toString for the form's locale.
		return _recurrence == null ? "" : _recurrence.toString(getLocale());
	}
	
	public String getExecutionTime() {
		String executionTimeString = "";
		if (_recurrence == null) {
			return executionTimeString;
		}
    
    List hourList = new ArrayList();
    List minuteList = new ArrayList();
    // Splits the stored hour and minute strings into integer lists; a comma hour string such as
    // "9,13" gives two hours.
    ScheduleUtils.processTimes(this.getHour(), this.getMinute(), hourList, minuteList);
		
		Calendar executionTime = Calendar.getInstance(getLocale());
		TimeZone userTimeZone = getTimeZone();
		DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT, getLocale());
		Date execTime = null;
    // Only the first minute is used, for every hour, so at least one minute must come back from
    // processTimes.
    int minute = ((Integer) minuteList.get(0)).intValue();
    
    // Each hour becomes one short localized time, joined with ", ", so hours 9 and 13 with minute
    // 30 give two entries for 9:30 and 13:30.
    for (int i = 0; i < hourList.size(); i++) {
      int hour = ((Integer) hourList.get(i)).intValue();
      
      executionTime.set(Calendar.HOUR_OF_DAY, hour);
      executionTime.set(Calendar.MINUTE, minute);
      // Both the calendar and the formatter are set to the user's scheduling zone, so the
      // displayed time reflects that zone rather than the server's.
      executionTime.setTimeZone(userTimeZone);
      
      execTime = executionTime.getTime();
      df.setTimeZone(userTimeZone);
      
      if (i != 0) {
        executionTimeString += ", ";
      }
      executionTimeString += df.format(execTime);
    }

		// The zone name is looked up for the last computed time and added once after the whole
		// list.
		if ( execTime != null && SHOW_TIMEZONE_IN_SUMMARY ) {
	        String timeZoneStr = new TimeZoneHelper(getLocale(), execTime).toShortName(userTimeZone);
	        executionTimeString += " " + timeZoneStr;
		}
		
		return executionTimeString;
	}

	
	/**
	 * Property indicating whether to show the archive text box.
	 * @return true if allowed, false otherwise
	 */
	public boolean showArchiveInfo() {
		boolean showArchiveInfo = false;
		
		// The archive box shows only when the user may save archives, the run is regular and the
		// entry is a report, not a folder.
		showArchiveInfo = _sessionScopeManager.getCapabilities().isArchiveSaveAllowed();
		if (showArchiveInfo) {
			showArchiveInfo = getRunType().equals(RUN_REGULAR);
			if (showArchiveInfo) {
				showArchiveInfo = !isFolder();
			}
    } // end-if ArchiveSaveAllowed
		
		return showArchiveInfo;
	}
  
	public boolean isArchiveAllowed() {
		return _archiveAllowed;
	}
	
	public void setArchiveAllowed(boolean allowed) {
		_archiveAllowed = allowed;
	}
  
	public String getArchiveMaximum() {
		return _archiveMaximum;
	}
	
	public void setArchiveMaximum(String maximum) {
		_archiveMaximum = maximum;
	}
  
  public int getArchivedAbsoluteMaximum() {
    return _archivedAbsoluteMaximum ;
  }
  
  public void setArchivedAbsoluteMaximum(int absoluteMaximum) {
    _archivedAbsoluteMaximum = absoluteMaximum;
  }

  public int getArchivedDefaultMaximum() {
    return _archivedDefaultMaximum ;
  }
  
  public void setArchivedDefaultMaximum(int defaultMaximum) {
    _archivedDefaultMaximum = defaultMaximum;
  }
  
	public void setPublishToPortal(boolean publishToPortal) {
		_publishToPortal = publishToPortal;
	}
	public boolean getPublishToPortal() {
		return _publishToPortal;
	}

	public void setPortalChannel(String channel) {
		_portalChannel = channel;
	}
	public String getPortalChannel() {
		return _portalChannel;
	}

	/** 
	 * Sets the number of days (in a String form) for which this scheduled report's instances will be
	 * stored. For a new schedule the value is the user's default content age.
	 * @param expirationLength
	 */
	public void setExpirationLength(String expirationLength) {
		_expirationLength = expirationLength;
	}
	/**
	 * Answers the number of days, in String form, for the lifetime of a particular scheduled report's
	 * instances.
	 * @return the expiration length
	 */
	public String getExpirationLength() {
		return _expirationLength;
	}
  
	public void setRunType(String runType) {
		_runType = runType;
	}
	
	public String getRunType() {
		return _runType;
	}

	public void setSectionList(List sectionList) {
		_sectionList = sectionList;
	}
	
	public List getSectionList() {
		return _sectionList;
	}
	
	public void setSectionIndex(int sectionIndex) {
		_sectionIndex = sectionIndex;
	}
	
	public int getSectionIndex() {
		return _sectionIndex;
	}
	
	public void setIncludeAllSections(boolean include) {
		_includeAllSections = include;
	}
	
	public boolean getIncludeAllSections() {
		return _includeAllSections;
	}
	
	public String getSectionName(int sectionIndex) {
		// Throws IndexOutOfBoundsException when the index is outside the section list, and
		// ClassCastException if an element is not SectionHints.
		SectionHints sectionHints = (SectionHints) _sectionList.get(sectionIndex);
		return sectionHints.getLabel();
	}
	
	public void setGroupBreakName(String groupBreakName) {
		_groupBreakName = groupBreakName;
	}
	
	public String getGroupBreakName() {
		return _groupBreakName;
	}
	
	public void setGroupBreakLevel(int groupBreakLevel) {
		_groupBreakLevel = groupBreakLevel;
	}
	
	public int getGroupBreakLevel() {
		return _groupBreakLevel;
	}
	
	public void setRecipientList(String recipientList) {
		_recipientList = recipientList;
	}
	
	public String getRecipientList() {
		return _recipientList;
	}
  
	public String getRecipientListMessage() {
		// A non-blank list gives the formatted label; a blank list gives the "no recipient lists"
		// text only when no burst sets are available, and "" otherwise.
		String recipientListMessage = "";

		String recipientList = getRecipientList();
		if (recipientList.trim().length() > 0) {
			Object[] args = new Object[] { recipientList };
			recipientListMessage = L10N.getL10N(getLocale()).processFormat("schedule.wizard.destination.recipientListLabel.fmt.txt", args);
		} else if (!areBurstSetsAvailable()) {
			recipientListMessage = L10N.getL10N(getLocale()).getString("schedule.wizard.destination.noRecipientLists.txt");
		}
		
		return recipientListMessage;
	}
	
  public void setSelectedColumnNames(String[] columnNames) {
    _selectedColumnNames = columnNames;
  }
  
  public String[] getSelectedColumnNames() {
    return _selectedColumnNames;
  }
  
  public String getSelectedColumnName(int index) {
    // Plain array access; _getBurstData sizes the array before it fills entries through
    // setSelectedColumnName.
    return _selectedColumnNames[index];
  }
  
  public void setSelectedColumnName(int index, String columnName) {
    _selectedColumnNames[index] = columnName;
  }
  
	public void setOutputType(String outputType) {
		_outputType = outputType;
	}
	
	public String getOutputType() {
		return _outputType;
	}
	
	public void setSubjectLineText(String subjectLineText) {
		_subjectLineText = subjectLineText;
	}
	
	public String getSubjectLineText() {
		return _subjectLineText;
	}
	
	public void setIncludeGroupBreakInSubject(boolean includeGroupBreakInSubject) {
		_includeGroupBreakInSubject = includeGroupBreakInSubject;
	}
	
	public boolean isIncludeGroupBreakInSubject() {
		return _includeGroupBreakInSubject;
	}
	
	public void setFromAddress(String fromAddress) {
		_fromAddress = fromAddress;
	}
	
	public String getFromAddress() {
		return _fromAddress;
	}
	
	public void setFromDisplayName(String fromDisplayName) {
		_fromDisplayName = fromDisplayName;
	}
	
	public String getFromDisplayName() {
		return _fromDisplayName;
	}
	
	public void setBurstMessage(String message) {
		_burstMessage = message;
	}
	
	public String getBurstMessage() {
		return _burstMessage;
	}
  
  public String getSystemTimeSpecialMessage() {
    // When users are not forced to the system zone, a non-breaking-space placeholder is returned
    // so the notice area is not empty.
    boolean forceSystemTZ = getSessionScopeManager().getScheduleManager().forceUserToSystemTimeZone();
    String rval;
    if (!forceSystemTZ) {
      rval = "&nbsp";

    } else {
      // Tell the user that the system time zone is used for scheduling
      Locale locale = getLocale();
      // The long zone name is computed for the present moment and inserted into the localized
      // notice.
      String tzStr = new TimeZoneHelper(locale, new Date()).toLongName(getTimeZone());
      rval = L10N.getL10N(locale).processFormat("schedule.report.systemTimeNotice.fmt.txt", tzStr);
    }
    
    return rval;
  }

  /**
	 * @return a description that consists of <prompt-label>: <prompt-value> for each prompt of the
	 *         "current" prompt processor, separated by semicolons.
	 */
	public String getPromptInfo() {
		String rval = "";
		// Folders and reports without displayable prompts produce "".
		if ( !hasPrompts() ) {
			return rval;
		}
		
		PromptProcessor promptProcessor = getPromptProcessor();
		if (promptProcessor != null) {
			
			Iterator promptComponentItor = promptProcessor.getPromptComponentModelIterator();
			StringBuffer promptInfo = new StringBuffer();
      // Separators go before every entry after the first, giving text such as "Region: East; Year:
      // 2020".
      for (int i = 0; promptComponentItor.hasNext(); i++) {
      	if ( i > 0) {
      		promptInfo.append("; ");
      	}
        
        WRSPromptComponentModelInterface promptComponent = (WRSPromptComponentModelInterface) promptComponentItor.next();
        PromptDefinitionInterface promptDef = promptComponent.getPromptDefinition();
        promptInfo.append(promptDef.getPromptLabel(this.getLocale())).append(": ");
        
        Object pValue = promptComponent.getPromptValue();
        // The prompt's data type formats the value for the locale; a null display string becomes
        // "" so the label still appears.
        String lsfValue = promptDef.getPromptDataType().getDisplayString(pValue, this.getLocale());
        if (lsfValue == null) {
        	lsfValue = "";
        }
        promptInfo.append(lsfValue);
      }
      
			rval = promptInfo.toString();
		}
			
		return rval;
	}
  
	/**
	 * Sets a flag indicating whether to send the diagnostic email of the distribution.
	 * @param sendProductionDistribution true if required, false otherwise
	 */
	public void setSendProductionDistribution(boolean sendProductionDistribution) {
	  _sendProductionDistribution = sendProductionDistribution;
	}

	/**
	 * Gets a flag indicating whether to send the diagnostic email of the distribution.
	 * @return true if required, false otherwise
	 */
	public boolean getSendProductionDistribution() {
	  return _sendProductionDistribution;
	}

  public void setSendTestDistribution(boolean sendTestDistribution) {
		_sendTestDistribution = sendTestDistribution;
	}

  public boolean getSendTestDistribution() {
		return _sendTestDistribution;
	}
	
  public void setViewTestDistribution(boolean viewTestDistribution) {
		_viewTestDistribution = viewTestDistribution;
	}

  public boolean getViewTestDistribution() {
		return _viewTestDistribution;
	}

  // Clears the check box values of the current step, since unchecked boxes are not submitted.
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Struts calls reset before filling the form from a submission; only the current step's
		// boxes are cleared, so values on other pages survive.
		if (getStep() == STEP_CHOOSE_SCHEDULE_DISTRIBUTION) {
			setSeeOnlyOwnEntries(false);
		}

		// The execution time page holds the weekday boxes, the portal box and the archive box.
		if (getStep() == STEP_EXECUTION_TIME) {
      // reset weekdays
			_saturday = false;
			_friday = false;
			_thursday = false;
			_wednesday = false;
			_tuesday = false;
			_monday = false;
			_sunday = false;
			
			_publishToPortal = false;
			_archiveAllowed = false;
    }
		
		if ( getStep() == STEP_PROMPTS ) {
		}

		// On the summary, all three distribution boxes start unchecked and are set only if
		// submitted checked.
		if (getStep() == STEP_SUMMARY) {
			_viewTestDistribution = false;
			_sendTestDistribution = false;
			setSendProductionDistribution(false);
    }
    
		// The subject option box sits on the destination page.
		if (getStep() == STEP_DESTINATION) {
			setIncludeGroupBreakInSubject(false);
    }
  }
	
  /**
   * This method initializes all of the fields on this page to default values. It does not update the
   * client. Update calls must be made explicitly to refresh the client with updated settings.
   */
	public void _populateFormDefaults() {
		// New schedules default to a single run.
		_interval = INTERVAL_ONE_TIME;
		
    // Set the time to the current time rounded up to the next 5 minutes, plus 5 minutes.
		Calendar currentCalendar = Calendar.getInstance(_timezone, _locale);
    int minute = currentCalendar.get(Calendar.MINUTE);
    // Rounds the minute up to a multiple of 5 and adds 5. For minute 37: nextNearest gives 40,
    // plus 5 is 45, so 8 minutes are added; for minute 58: 60 plus 5 is 65, so 7 minutes carry the
    // calendar into the next hour at :05.
    int roundedMinute = nextNearest(minute, 5) + 5; // default +5 minutes
    int extraMinutes = roundedMinute - minute;
    currentCalendar.add(Calendar.MINUTE, extraMinutes);
    
    // Hour and minute are read after the addition, so any carry into the next hour or day is
    // already applied.
    _hour = Integer.toString(currentCalendar.get(Calendar.HOUR_OF_DAY));
    _singleHour = _hour;
    _minute = Integer.toString(currentCalendar.get(Calendar.MINUTE));
		
		// Start and end share the rounded time; the end date is ignored until the user specifies
		// one.
		_startDate = _endDate = currentCalendar.getTime();
		_endDateSetting = END_DATE_NOT_SPECIFIED;
		_endDateSpecified = false;
		
    _dailyInterval = 1;
    _saturday = false;
		_friday = false;
		_thursday = false;
		_wednesday = false;
		_tuesday = false;
		_monday = false;
		_sunday = false;
		_weekdaysSpecified = WEEKDAYS_NOT_SPECIFIED;

		_weeklyInterval = 1;
    
    // Default to the current day.
		_monthlyInterval = 1;
		// Monthly and yearly patterns start on today's day of the month.
		_dayOfMonthlyInterval = _dayOfYearlyInterval = currentCalendar.get(Calendar.DAY_OF_MONTH);
    int weekOfMonth = currentCalendar.get(Calendar.WEEK_OF_MONTH);
    // Calendar.WEEK_OF_MONTH maps to the week constants; any other value leaves both week fields
    // unchanged.
    switch (weekOfMonth) {
      case 1: {
		    _weekOfMonthlyInterval = FIRST_WEEK;
        _weekOfYearlyInterval = FIRST_WEEK;
        break;
      }
      
      case 2: {
		    _weekOfMonthlyInterval = SECOND_WEEK;
        _weekOfYearlyInterval = SECOND_WEEK;
        break;
      }
      case 3: {
		    _weekOfMonthlyInterval = THIRD_WEEK;
        _weekOfYearlyInterval = THIRD_WEEK;
        break;
      }
      
      case 4: {
		    _weekOfMonthlyInterval = FOURTH_WEEK;
        _weekOfYearlyInterval = FOURTH_WEEK;
        break;
      }
      
      case 5: {
		    // A fifth calendar week is stored as LAST_WEEK (6).
		    _weekOfMonthlyInterval = LAST_WEEK;
        _weekOfYearlyInterval = LAST_WEEK;
        break;
      }
      default: {
        break;
      }
    }
    
    // Both weekday fields hold Calendar's 1 (Sunday) to 7 (Saturday) value.
    _weekdayOfMonthlyInterval = _weekdayOfYearlyInterval = currentCalendar.get(Calendar.DAY_OF_WEEK);
    
    // Automatically set the day of week when schedule is first presented.
    switch (_weekdayOfMonthlyInterval) {
      // Preselects today's box for weekly schedules; these flags were cleared just above, so
      // exactly one day ends up set.
      case 1: {
        setSunday(true);
        break;
      }

      case 3: {
        setTuesday(true);
        break;
      }
      
      case 4: {
        setWednesday(true);
        break;
      }

      case 5: {
        setThursday(true);
        break;
      }

      case 6: {
        setFriday(true);
        break;
      }

      case 7: {
        setSaturday(true);
        break;
      }

      // Monday (2) has no case of its own and is handled here.
      default: {
        setMonday(true);
        break;
      }
    }
		_yearlyIntervalSpecified = _monthlyIntervalSpecified = DAY_SPECIFIED;
		
		_yearlyInterval = 1;
		
		// Stored zero-based, straight from Calendar.MONTH.
		_monthOfYearlyInterval = currentCalendar.get(Calendar.MONTH);
		// Expiration starts from the user's channel content age preference, in days.
		_expirationLength = Integer.toString(_sessionScopeManager.getUserPreferences().getChannelContentAgeDays());
		_promptSetName = "";
    _burstSet = null;
		_burstDefinition = null;
		_recipientList = "";
    
    _burstSetsAvailable = false;
    
		_outputType = FORMAT_PDF;
    
		_groupBreakLevel = -1;
		_groupBreakName = "";
		_sectionIndex = 0;
		// Default subject comes from the message resources for the form's locale.
		_subjectLineText = L10N.getL10N(_locale).getString("schedule.wizard.destination.defaultSubjectText.txt");
		
    UserPreferences prefs = _sessionScopeManager.getUserPreferences();
		// Sender address and name start from the user's preferences; defineBurstDefinition writes
		// non-blank values back there.
		_fromAddress = prefs.getEmailAddress(); 
		_fromDisplayName = prefs.getEmailDisplayName(); 
    
		setBurstMessage("");

    // An empty array rather than null, so later code can read its length.
    _selectedColumnNames = new String[0];

    _sendProductionDistribution = true;
		_sendTestDistribution = false;
		_viewTestDistribution = false;
	}
	
  /**
   * Creates a new IRecurrenceInfo object based on the current field values. Will return a sub-class of
   * the AbstractRecurrence class depending on the selected execution interval.
   * @return a new recurrence bean (or an IRecurrenceInfo extension)
   */
	public IRecurrenceInfo createRecurrence() {
		// Stays null when the interval matches none of the branches, INTERVAL_NOW included, so
		// callers get null for a run-now schedule.
		Object o = null;
		
		if (getInterval().equals(INTERVAL_ONE_TIME)) {
			// A one-time run is a date list holding just the start date, in the user's zone.
			o = new DateList();
			Calendar runDate = Calendar.getInstance(getTimeZone(), getLocale());
			runDate.setTime(getStartDate());
			((DateList) o).addDate(runDate);			
		} else if (getInterval().equals(INTERVAL_DAILY)) {
			o = new DailyRecurrence();
			DailyRecurrence dailyRecurrence = (DailyRecurrence) o;
			setStartAndEndDates(dailyRecurrence);
			// The daily interval becomes the skip count; choosing weekdays only replaces it with 0
			// and sets the weekdays flag.
			dailyRecurrence.setSkipCount(Integer.parseInt(getDailyInterval()));
			if (getWeekdaysSpecified().equals(WEEKDAYS_SPECIFIED)) {
				dailyRecurrence.setWeekDays(true);
				dailyRecurrence.setSkipCount(0);
			}			
		} else if (getInterval().equals(INTERVAL_WEEKLY)) {
			o = new WeeklyRecurrence();
			WeeklyRecurrence weeklyRecurrence = (WeeklyRecurrence) o;
			setStartAndEndDates(weeklyRecurrence);
			weeklyRecurrence.setSkipCount(Integer.parseInt(getWeeklyInterval()));
			
			// Build the bit mask that represents the days to run.
			int daysToRun = 0;
			// Bits run Monday 1 to Sunday 0x40; Monday and Friday together give 1 | 0x10 = 0x11
			// (17).
			if (getMonday()) {
				daysToRun |= 1;
			}
			if (getTuesday()) {
				daysToRun |= 2;
			}
			if (getWednesday()) {
				daysToRun |= 4;
			}
			if (getThursday()) {
				daysToRun |= 8;
			}
			if (getFriday()) {
				daysToRun |= 0x10;
			}
			if (getSaturday()) {
				daysToRun |= 0x20;
			}
			if (getSunday()) {
				daysToRun |= 0x40;
			}
			
			weeklyRecurrence.setDaysToRun(daysToRun);
		} else if (getInterval().equals(INTERVAL_MONTHLY)) {
			o = new MonthlyRecurrence();
			MonthlyRecurrence monthlyRecurrence = (MonthlyRecurrence) o;
			setStartAndEndDates(monthlyRecurrence);
			monthlyRecurrence.setSkipCount(Integer.parseInt(getMonthlyInterval()));
			if (getMonthlyIntervalSpecified().equals(DAY_SPECIFIED)) {
				// The sentinel 32 selects the special recurring-day pattern that parseRecurrence
				// recognises through getDayOfWeek() == 128; other days are stored as the plain day
				// of the month.
				if (getDayOfMonthlyInterval().equals(LAST_DAY_OF_MONTH)) {
					// last day of the month
					monthlyRecurrence.setRecurringDay(128, 6);
				}
				else {
					monthlyRecurrence.setDayOfMonth(Integer.parseInt(getDayOfMonthlyInterval()));
				}
			} else {
				// A weekday pattern converts the Calendar weekday to its day bit and pairs it with
				// the stored week number.
				int weekday = convertCalendarDayToRecurrenceDay(Integer.parseInt(getWeekdayOfMonthlyInterval()));
				monthlyRecurrence.setRecurringDay(weekday, Integer.parseInt(getWeekOfMonthlyInterval()));
			}
		} else if (getInterval().equals(INTERVAL_YEARLY)) {
			o = new YearlyRecurrence();
			YearlyRecurrence yearlyRecurrence = (YearlyRecurrence) o;
			setStartAndEndDates(yearlyRecurrence);
			yearlyRecurrence.setSkipCount(Integer.parseInt(getYearlyInterval()));
			if (getYearlyIntervalSpecified().equals(DAY_SPECIFIED)) {
				// The month is stored zero-based, so 2 (March) is passed as 3.
				yearlyRecurrence.setDate(Integer.parseInt(getMonthOfYearlyInterval()) + 1, Integer.parseInt(getDayOfYearlyInterval()));
			} else {
				int weekday = convertCalendarDayToRecurrenceDay(Integer.parseInt(getWeekdayOfYearlyInterval()));
				// A floating yearly date combines the one-based month, the weekday bit and the
				// week number.
				yearlyRecurrence.setFloatingDay(Integer.parseInt(getMonthOfYearlyInterval()) + 1, weekday, Integer.parseInt(getWeekOfYearlyInterval()));
			}
		}
		
		return (IRecurrenceInfo) o;
	}
	
	/**
	 * Copies the start date, and the end date only when specified, onto the recurrence as
	 * calendars in the user's zone.
	 */
	private void setStartAndEndDates(AbstractRecurrence recurrence) {
		Calendar startDate = Calendar.getInstance(getTimeZone(), getLocale());
		startDate.setTime(getStartDate());
		recurrence.setStartDate(startDate);
		
		if (getEndDateSpecified()) {
			Calendar endDate = Calendar.getInstance(getTimeZone(), getLocale());
			endDate.setTime(getEndDate());
			recurrence.setEndDate(endDate);
		} else {
			// A null end date leaves the recurrence open-ended.
			recurrence.setEndDate(null);
		}
	}

	// Maps a Calendar day of week to the recurrence's day bit.
	private int convertCalendarDayToRecurrenceDay(int calendarDay) {
		// Uses the same bit values as the weekly mask; a value outside Calendar.SUNDAY to
		// Calendar.SATURDAY returns 0.
		int weekday = 0;
		switch (calendarDay) {
			case Calendar.SUNDAY: 
				weekday = 64;
				break;
			case Calendar.MONDAY: 
				weekday = 1;
				break;
			case Calendar.TUESDAY: 
				weekday = 2;
				break;
			case Calendar.WEDNESDAY: 
				weekday = 4;
				break;
			case Calendar.THURSDAY: 
				weekday = 8;
				break;
			case Calendar.FRIDAY: 
				weekday = 16;
				break;
			case Calendar.SATURDAY: 
				weekday = 32;
				break;
			default:
		}
		return weekday;
	}
	
	/**
	 * Reverses createRecurrence, filling the page fields from a stored recurrence so an existing
	 * schedule can be edited.
	 */
	private void parseRecurrence(IRecurrenceInfo recurrenceInfo) {
		if (recurrenceInfo == null) {
			setInterval(INTERVAL_NOW);
			return;
		}
		if (recurrenceInfo instanceof DateList) {
			setInterval(INTERVAL_ONE_TIME);
			List dates = ((DateList) recurrenceInfo).getDatesToRun();
			// An empty date list keeps the previous start date and still sets INTERVAL_ONE_TIME.
			if (dates.size() > 0) {
				Calendar runDate = (Calendar) dates.get(0);
				setStartDate(runDate.getTime());
			}
			
			return;
		}
		
		// Every recurrence that is not a date list is cast to AbstractRecurrence to read its dates
		// and skip count.
		AbstractRecurrence abstractRecurrence = (AbstractRecurrence) recurrenceInfo;
		Calendar startDate = abstractRecurrence.getStartDate();
		Calendar endDate = abstractRecurrence.getEndDate();
		setStartDate(startDate.getTime());
		if (endDate != null) {
			setEndDate(endDate.getTime());
			// Goes through setEndDateSetting so the boolean end date flag follows the string
			// setting.
			setEndDateSetting(END_DATE_SPECIFIED);
		} else {
			setEndDateSetting(END_DATE_NOT_SPECIFIED);
		}
		int interval = abstractRecurrence.getSkipCount();
		if (recurrenceInfo instanceof DailyRecurrence) {
			DailyRecurrence dailyRecurrence = (DailyRecurrence) recurrenceInfo;
			setInterval(INTERVAL_DAILY);
			setDailyInterval(Integer.toString(interval));
			
			if (dailyRecurrence.isWeekDays()) {
				setWeekdaysSpecified(WEEKDAYS_SPECIFIED);
				// For weekdays-only schedules the skip count read above was 0, so the visible
				// interval is put back to 1.
				setDailyInterval("1");
			}
		} else if (recurrenceInfo instanceof WeeklyRecurrence) {
			WeeklyRecurrence weeklyRecurrence = (WeeklyRecurrence) recurrenceInfo;
			setInterval(INTERVAL_WEEKLY);
			setWeeklyInterval(Integer.toString(interval));
			
			int daysToRun = weeklyRecurrence.getDaysToRun();
			// Each weekday box takes its bit from the mask, the reverse of createRecurrence; a
			// mask of 0x41 checks Monday and Sunday.
			setMonday(((daysToRun & 1) != 0));
			setTuesday(((daysToRun & 2) != 0));
			setWednesday(((daysToRun & 4) != 0));
			setThursday(((daysToRun & 8) != 0));
			setFriday(((daysToRun & 0x10) != 0));
			setSaturday(((daysToRun & 0x20) != 0));
			setSunday(((daysToRun & 0x40) != 0));
		} else if (recurrenceInfo instanceof MonthlyRecurrence) {
			MonthlyRecurrence monthlyRecurrence = (MonthlyRecurrence) recurrenceInfo;
			setInterval(INTERVAL_MONTHLY);
			setMonthlyInterval(Integer.toString(interval));
			// The day-of-week value 128 marks the last-day pattern and is shown as
			// LAST_DAY_OF_MONTH.
			if (monthlyRecurrence.getDayOfWeek() == 128) {
				setMonthlyIntervalSpecified(DAY_SPECIFIED);
				setDayOfMonthlyInterval(LAST_DAY_OF_MONTH); // special value
			} else if (monthlyRecurrence.getWhichWeek() == -1) {
				setMonthlyIntervalSpecified(DAY_SPECIFIED);
				setDayOfMonthlyInterval(Integer.toString(monthlyRecurrence.getDayOfMonth()));
			} else {
				setMonthlyIntervalSpecified(DAY_OF_WEEK_SPECIFIED);
				setWeekdayOfMonthlyInterval(Integer.toString(convertRecurrenceDayToCalendarDay(monthlyRecurrence.getDayOfWeek())));
				setWeekOfMonthlyInterval(Integer.toString(monthlyRecurrence.getWhichWeek()));
			}
		} else if (recurrenceInfo instanceof YearlyRecurrence) {
			YearlyRecurrence yearlyRecurrence = (YearlyRecurrence) recurrenceInfo;			
			setInterval(INTERVAL_YEARLY);
			setYearlyInterval(Integer.toString(interval));
			// The stored month is one-based; the form keeps it zero-based.
			setMonthOfYearlyInterval(Integer.toString(yearlyRecurrence.getMonth() - 1));
			if (yearlyRecurrence.getWhichWeek() == -1) {
				setYearlyIntervalSpecified(DAY_SPECIFIED);
				setDayOfYearlyInterval(Integer.toString(yearlyRecurrence.getDay()));
			} else {
				setYearlyIntervalSpecified(DAY_OF_WEEK_SPECIFIED);
				setWeekOfYearlyInterval(Integer.toString(yearlyRecurrence.getWhichWeek()));
				setWeekdayOfYearlyInterval(Integer.toString(convertRecurrenceDayToCalendarDay(yearlyRecurrence.getDayOfWeek())));
			}
		}
	}
	
	// Maps a recurrence's day bit to the Calendar day of week.
	private int convertRecurrenceDayToCalendarDay(int recurrenceDay) {
		// Unknown bit values, including combined masks, return 0.
		int weekday = 0;
		switch (recurrenceDay) {
			case 64: 
				weekday = Calendar.SUNDAY;
				break;
			case 1: 
				weekday = Calendar.MONDAY;
				break;
			case 2: 
				weekday = Calendar.TUESDAY;
				break;
			case 4: 
				weekday = Calendar.WEDNESDAY;
				break;
			case 8: 
				weekday = Calendar.THURSDAY;
				break;
			case 16: 
				weekday = Calendar.FRIDAY;
				break;
			case 32: 
				weekday = Calendar.SATURDAY;
				break;
			default:
		}
		return weekday;
	}
  
  /*
   * Concatenate the selected hours into a single hour string separated by commas.
   */
  public void formatHoursAndMinutes() {
    // Only in multiple-times mode; the selected hour labels are joined with commas, for example
    // "6,12,18", and stored as the hour string.
    if (this.getMultipleTimes().equals(MULTIPLE_TIMES)) {
      ListModel listModel = multipleHourCheckBoxList.getSelectedItems();
      String[] strings = new String[listModel.getSize()];
      for (int i = 0; i < listModel.getSize(); i++) {
        strings[i] = (String) listModel.getElementAt(i);
      }
      String hourString = Strings.concatenate(strings, null, ",", null);
      this.setHour(hourString);
    }
  }
  
  // Utility functions for the custom CheckBoxList for multiple hours
  public void setHoursCheckBoxList(CheckBoxList checkBoxList) {
    // Registers the list that formatHoursAndMinutes and the check box accessors read.
    multipleHourCheckBoxList = checkBoxList;
  }
  
  public CheckBoxList getHoursCheckBoxList() {
    return multipleHourCheckBoxList;
  }
  
  
  public void setMultipleHourCheckBoxList(String[] selectedValues) {
    // Each string is an index into the 24-entry hour list; since index i holds hour i, {"6","18"}
    // selects 6 and 18.
    int[] indexArray = new int[selectedValues.length];
    for (int i = 0; i < indexArray.length; i++) {
      indexArray[i] = Integer.parseInt(selectedValues[i]);
    }
    
    try {
      multipleHourCheckBoxList.setSelectedIndexes(indexArray);
    } catch ( IOException e ) {
      // A failure to set the selection is printed and not rethrown.
      e.printStackTrace();
    }
    
  }
  
  public String[] getMultipleHourCheckBoxList() {
    // Returns the selected indexes as strings, which are also the selected hours.
    int[] indexArray = multipleHourCheckBoxList.getSelectedIndexes();
    String[] stringArray = new String[indexArray.length];
    for (int i = 0; i < stringArray.length; i++) {
      stringArray[i] = Integer.toString(indexArray[i]);
    }
    
    return stringArray;
  }
  
  /**
   * Builds the 24-hour check box list, preselects the hours already in the form and registers it
   * on the form, so later submissions and formatHoursAndMinutes work against it.
   */
  public static CheckBoxList createMultipleHourCheckBoxList(ScheduleWizardFormBean scheduleWizardForm, SessionScopeManager smgr) {
    // create main model first
    ComboBoxModel cblModel = createMultipleHourSelectionModel();
    
    // now make the CheckBoxList and give the constructor the main model
    CheckBoxList multipleHourCheckBoxList = new CheckBoxList(cblModel);
    multipleHourCheckBoxList.setId("multipleHourCheckBoxList");
    multipleHourCheckBoxList.setStyleClassPrefix("multipleHour_");
    multipleHourCheckBoxList.setLabelSelectionEnabled(true); // allow clicks on labels
    multipleHourCheckBoxList.setImagesEnabled(false); // use plain check boxes instead of images
    multipleHourCheckBoxList.setMultipleSelections(true); // we need more than one user selection
    multipleHourCheckBoxList.setSize(3);
    multipleHourCheckBoxList.setLocale(smgr.getLocale());
    multipleHourCheckBoxList.setModel(cblModel);
    
    StyleInfo customTextStyle = new ImmutableStyleInfo("listBoxViewListText");
    StyleInfo customSelectedTextStyle = new ImmutableStyleInfo("listBoxViewListSelectedText");
    
    // The list's default text and selected text styles are replaced with the list box view styles.
    Map styleMap = multipleHourCheckBoxList.getStyleMap();
    styleMap.put("LISTBOXVIEW_TEXT", customTextStyle);
    styleMap.put("LISTBOXVIEW_SELECTED", customSelectedTextStyle);
    
    List hourList = new ArrayList();
    List minuteList = new ArrayList();
    // The hours come from the form's current hour string, so "9,13" preselects two boxes.
    ScheduleUtils.processTimes(scheduleWizardForm.getHour(), scheduleWizardForm.getMinute(), hourList, minuteList);

    // Keep the multipleHourCheckBoxList synchronized with the hours selected in the panel.
    int selectedMultipleHoursCount = hourList.size();
    
    int[] multipleHourSelectedIndices = new int[selectedMultipleHoursCount];
    for (int i = 0; i < selectedMultipleHoursCount; i++) {
      // Hour values are used directly as indexes, which matches the 0 to 23 order of the model.
      multipleHourSelectedIndices[i] = ((Integer) hourList.get(i)).intValue();
    }
    
    try {
      multipleHourCheckBoxList.setSelectedIndexes(multipleHourSelectedIndices);
    } catch ( IOException e ) {
      // A selection failure is logged and the list is still returned and registered without the
      // preselection.
      smgr.getLog(scheduleWizardForm).log(
          30000, 
          smgr.getL10N().getString("edit.filters.cannotSetSelectedCustom.message.txt"));
    }
    
    scheduleWizardForm.setHoursCheckBoxList(multipleHourCheckBoxList);
    
    return multipleHourCheckBoxList;
  }

  static ComboBoxModel createMultipleHourSelectionModel() {
    DefaultComboBoxModel model = new DefaultComboBoxModel();
    // One node per hour 0 to 23, with the hour as both label and value.
    for (int i = 0; i <= 23; i++) {
      JavaScriptNode node = new JavaScriptNode();
      node.setText(Integer.toString(i));
      node.setValue(Integer.toString(i));
      model.addElement(node);
    }
    return model;
  }

	@Override
	public String toString() {
		// The dump calls getHour, which also updates the multiple times setting, and needs
		// non-null start and end dates.
		StringBuffer outStr = new StringBuffer(100);
		
		outStr.append("\n").append(this.getClass().getName()).append(" Content dump:")
              .append("\n--------------------------------------")
		      .append("\n\treport name: ").append(getReportName())
			  .append("\n\tinterval: ").append(getInterval())
              .append("\n\thour: ").append(getHour())
              .append("\n\tminute: ").append(getMinute())
              .append("\n\tstart date: ").append(getStartDate().toString())
              .append("\n\tend date specified: ").append(getEndDateSpecified())
              .append("\n\tend date: ").append(getEndDate().toString())
              .append("\n\tdaily interval: ").append(getDailyInterval())
              .append("\n\tweekly interval: ").append(getWeeklyInterval())
              .append("\n\tSunday selected: ").append(getSunday())
              .append("\n\tMonday selected: ").append(getMonday())
              .append("\n\tTuesday selected: ").append(getTuesday())
              .append("\n\tWednesday selected: ").append(getWednesday())
              .append("\n\tThursday selected: ").append(getThursday())
              .append("\n\tFriday selected: ").append(getFriday())
              .append("\n\tSaturday selected: ").append(getSaturday())
              .append("\n\tmonthly interval: ").append(getMonthlyInterval())
              .append("\n\tday of monthly interval: ").append(getDayOfMonthlyInterval())
              .append("\n\tweek of monthly interval: ").append(getWeekOfMonthlyInterval())
              .append("\n\tweekday of monthly interval: ").append(getWeekdayOfMonthlyInterval())
              .append("\n\tyearly interval: ").append(getYearlyInterval())
              .append("\n\tday of yearly interval: ").append(getDayOfYearlyInterval())
              .append("\n\tweek of yearly interval: ").append(getWeekOfYearlyInterval())
              .append("\n\tweekday of yearly interval: ").append(getWeekdayOfYearlyInterval())
              .append("\n\tmonth of yearly interval: ").append(getMonthOfYearlyInterval())
              .append("\n\tpublish to portal: ").append(getPublishToPortal())
              .append("\n\tportal channel: ").append(getPortalChannel())
              .append("\n\tis folder: ").append(isFolder())
              .append("\n\tis prompted report: ").append(hasPrompts())
              .append("\n\trun type: ").append(getRunType());
		
		// Folders have no sections or group breaks, so that part is left out; for reports,
		// getSectionName needs a valid section index.
		if ( ! isFolder() ) {
      		outStr.append("\n\tsection index: ").append(getSectionIndex())
                  .append("\n\tsection name: ").append(getSectionName(getSectionIndex()));
		
    		// -1 means no group break was chosen.
    		if (getGroupBreakLevel() == -1) {
      			outStr.append("\n\tno group break level chosen");
      		} else {
      			outStr.append("\n\tgroup break name: ").append(getGroupBreakName())
                      .append("\n\tgroup break level: ").append(getGroupBreakLevel());
      		}
		}
        
        outStr.append("\n\trecipient list: ").append(getRecipientList())
              .append("\n\toutput type: ").append(getOutputType())
              .append("\n\tsubject: ").append(getSubjectLineText())
              .append("\n\tfrom address: ").append(getFromAddress())
              .append("\n\tfrom display name: ").append(getFromDisplayName())
              .append("\n\tmessage: ").append(getBurstMessage())
              .append("\n\tsend production distribution: ").append(getSendProductionDistribution())
              .append("\n\tsend test distribution: ").append(getSendTestDistribution())
              .append("\n\tview test distribution: ").append(getViewTestDistribution())
              .append("\n--------------------------------------");
		
		return outStr.toString();
	}
  
  // Rounds the value up to the next multiple of the given number.
  private int nextNearest(int _x, int _nearestValue) {
    // Rounds up to a multiple: 37 with 5 gives 40, while 40 stays 40. The result can reach 60,
    // which callers handle.
    int remainder = _x % _nearestValue;
    if (remainder > 0) {
      _x = _x - remainder + _nearestValue;
    }
    
    return _x;
  }
  
  /**
   * @return this form's PromptResponses instance (lazily constructed)
   */
  private PromptResponses _getPromptResponses() {
    // One instance per form, shared by the prompt reset, commit and clear methods.
    if (_promptResponses == null) {
      _promptResponses = new PromptResponses(_sessionScopeManager);
    }
    
    return _promptResponses;
  }
  
  public String getPromptSetName() {
    return _promptSetName;
  }
  
  public void setPromptSetName(String promptSetName) {
    _promptSetName = promptSetName;
  }

  public boolean hasPrompts() {
    // No prompt processor, as for folders or before initializeReport, means no prompts.
    PromptProcessor promptProcessor = getPromptProcessor();
    if (promptProcessor == null) {
      return false;
    }

    return promptProcessor.hasDisplayablePrompt();
  }
  
  public PromptProcessor getPromptProcessor() {
    return _promptProcessor;
  }
  
  /**
   * Creates a new prompt processor for the report and fills it either from the current prompt set or
   * from the default values. Folders have no prompt processor.
   * @throws PromptException
   * @throws RendererException
   */
  private void _resetPromptProcessor()
	throws PromptException, RendererException {
    // Folders never have prompts, so any earlier processor reference is dropped.
    if (isFolder()) {
      _promptProcessor = null; // remove any previous PromptProcessor
      return;
    }
    
    // A new processor is built for each call, from the cached report.
    PromptProcessor promptProcessor = PromptProcessorFactory.newPromptProcessor(getSASReport(), _sessionScopeManager);
    
    PromptResponses promptResponses = _getPromptResponses();
 
    // Now we populate our PromptProcessor --> either from defaults or from the prompt set
    String promptSetName = getPromptSetName();
    boolean needToResetPromptProcessor = true;

    // Only a non-blank prompt set name triggers the repository read.
    if (CommonUtils.isNotEmpty(promptSetName) && promptSetName.trim().length() > 0) {
      // Update every prompt with the value from the promptSet.
      try {
        // Read the responses for the current prompt set from store
        needToResetPromptProcessor = false;
        // If reading throws, the flag goes back to true and the defaults branch below runs
        // instead.
        promptResponses.fillFromMementoInRepository(getReportFile(), promptSetName);
        setPromptSetName(promptSetName);
      } catch (CitationRepositoryException e) {
        // promptSetName may have been removed from store
        needToResetPromptProcessor = true;
      }
         
      if (!needToResetPromptProcessor) {
        // Populate the prompt processor with these responses...
        Iterator promptComponentModelItor = promptProcessor.getPromptComponentModelIterator();
        while (promptComponentModelItor.hasNext()) {
          ReportBasedPromptComponentModelInterface promptComponentModel = (ReportBasedPromptComponentModelInterface) promptComponentModelItor.next();
          String promptId = promptComponentModel.getReportScopedIdentifier();
          
          // Responses are matched by the report-scoped id the prompt component reports.
          PromptResponse promptResponse = promptResponses.getPromptResponse(promptId);
          
          Object pcmValue = null;
          // A prompt with no stored response gets a null value rather than its default.
          if (promptResponse != null) {
            pcmValue = _toPromptComponentModelValue(promptResponse);
          }
          
          try {
            promptComponentModel.setPromptValue(pcmValue);
          } catch (Exception e) {
            // One failing prompt is logged and the loop continues with the rest.
            _getLog().log(
                30000, 
                e);
          }
        }
      }
    }
    
    // No prompt set, or it could not be read: use the default values
    if (needToResetPromptProcessor) {
      // The stored-process case resets default responses; otherwise prompts are endorsed and
      // prepared for display.
      if (isStoredProcessSchedule()) {
        promptProcessor.resetDefaultResponses();
      } else {
        promptProcessor.endorsePrompts(true);
        promptProcessor.preparePromptValuesForDisplay();
      }
    }
    
    // The new processor replaces the field only after it has been filled.
    _promptProcessor = promptProcessor;
  }
  
  private Object _toPromptComponentModelValue(PromptResponse promptResponse) {
    // The stored value is handed over unchanged.
    return promptResponse.getValue();
  }
  
  
 /**
  * Removes all prompt sets for this form's (wizard's) current report.
  */
  public void clearPromptSets() {
    PromptResponses promptResponses = _getPromptResponses();

    try {
      CitationFileInterface reportFile = this.getReportFile();
      // Folders have no report file, so only the in-memory responses are cleared.
      if (reportFile != null) {
        promptResponses.removeAllPromptSets(reportFile);
        // also remove this from the cached prompt descriptions
        this.getSessionScopeManager().getScheduleManager().getPromptSetDescriptionCache().removeEntry(reportFile.getCitationUrl());
      }
    } catch (CitationRepositoryException e) {
      // Repository failures are logged; the in-memory clear below still runs.
      _getLog().log(
          40000, 
          e);
    }

    // always do this even if repository is having problems..
    promptResponses.clear();
  }
  
  /**
   * Saves the current prompt values as the report's prompt set and returns null on success or when
   * there is no processor, or an error message when the repository write fails.
   */
  public ActionMessage commitPromptValuesToSchedule() {
    ActionMessage outError = null;
    
    // Take the values from this form's PromptProcessor and store them as a prompt set of the report.
    synchronized (this) {

      // Runs inside the synchronized block, so concurrent commits on one form do not mix their
      // responses.
      PromptProcessor promptProcessor = getPromptProcessor();
      if (promptProcessor == null) {
        return null;
      }
      
      PromptResponses promptResponses = _getPromptResponses();
      // Old responses are dropped first, so the stored set holds exactly the current prompts.
      promptResponses.clear();
      
      Iterator promptComponentModelItor = promptProcessor.getPromptComponentModelIterator();
      while (promptComponentModelItor.hasNext()) {
        ReportBasedPromptComponentModelInterface promptComponentModel = (ReportBasedPromptComponentModelInterface) promptComponentModelItor.next();
        Object pcmValue = promptComponentModel.getPromptValue();
        
        // Each value is keyed by the report-scoped id that _resetPromptProcessor later matches on.
        PromptResponse schedResponse = new PromptResponse(promptComponentModel.getReportScopedIdentifier(), pcmValue);
        promptResponses.addPromptResponse(schedResponse);
      }
      
      // The description is the same "label: value" summary getPromptInfo builds.
      promptResponses.setDescription(getPromptSetDescription());
      
      try {
        // Write responses to store (if no name provided use an available one)
        String promptSetName = getPromptSetName();
        // A blank name gets a free name from the repository, which is also kept on the form so
        // later saves reuse it.
        if (promptSetName.trim().length() < 1) {
          promptSetName = promptResponses.determineAvailablePromptSetName(getReportFile());
          setPromptSetName(promptSetName);
        }
        promptResponses.storeMementoToRepository(getReportFile(), promptSetName);
      } catch (CitationRepositoryException e) {
        _getLog().log(40000, e);
        // The failure is logged and also returned as a message key for the page.
        outError = new ActionMessage("error.report.prompts.commit.failed.txt");
      }
    } // synchronized (this)

    return outError;
  }
  
  /**
   * Prompt set descriptions use the getPromptInfo summary.
   */
  private String getPromptSetDescription() {
    boolean newWay = true; 
    
    if (newWay) {
      String rval = getPromptInfo(); 
      return rval;
    }
    
    CitationUrl entryUrl = getEntryUrl();
    
    String promptSetDescription = "";
    if (entryUrl != null) {
      try {
        promptSetDescription = entryUrl.getAbsolutePath();
      } catch (CitationRepositoryException cre) {
        _getLog().log(
            30000, 
            cre);
      }
    }
    
    if (getRunType().equals(RUN_DISTRIBUTION)) {
      promptSetDescription += (" " + L10N.getL10N(_locale).getString("schedule.wizard.burstDefinition.txt"));
    }
    
    return promptSetDescription;
  }
  
  /**
   * Closes and releases the current prompt processor.
   */
  public void closePromptProcessor() {
    // Closes the processor and drops the reference, so hasPrompts returns false until a new one is
    // built.
    if (_promptProcessor != null) {
      _promptProcessor.close();
      _promptProcessor = null;
    }
  }

  /**
   * Retrieves the burst definition and recipient list data of the chosen scheduled entry into this form.
   * @throws RemoteException if the WRSBurstDef or WRSBurstSet objects have one or more remote
   *         exceptions
   * @throws BurstException if the WRSBurstDef or WRSBurstSet has one or more local exceptions
   */
	private void _getBurstData() throws RemoteException, BurstException {
    // Requires a chosen scheduled entry; the burst definition is looked up by its schedule URL.
    WRSBurstHelper burstHelper = new WRSBurstHelper(_sessionScopeManager);
    
    WRSBurstDefInterface burstDefinition = burstHelper.getBurst(getScheduledEntry().getScheduleUrl());
    setBurstDefinition(burstDefinition);
    
    // With no definition found, the form keeps its defaults for the burst fields.
    if (burstDefinition != null) {
      WRSBurstSetInterface burstSet = burstDefinition.getBurstSet();
      setBurstSet(burstSet);
      
      if (burstSet != null) {
        // The recipient list shown is the burst set's name.
        setRecipientList(burstSet.getName());
        
        Column[] columns = burstSet.getBygroupColumns();
        if (columns != null) {
          // A fresh array of the right length is allocated before the column names are copied in.
          setSelectedColumnNames(new String[columns.length]);
          for (int i = 0; i < columns.length; i++) {
            setSelectedColumnName(i, columns[i].getColumnName());
          }
        }
      } // end-if -- found recipient list 
      
      // Format 1 means HTML and any other value PDF; defineBurstDefinition writes 1 for HTML and 2
      // otherwise.
      setOutputType(burstDefinition.getFormat() == 1 ? FORMAT_HTML : FORMAT_PDF);

      // Stored levels are one higher than the form's zero-based index, so 0 becomes -1 (none) and
      // 2 becomes 1.
      setGroupBreakLevel(burstDefinition.getLevel() - 1);
      setSectionIndex(burstDefinition.getSection());
      setIncludeAllSections(burstDefinition.getAllSections());
      
      MessageTemplateInterface messageTemplate = burstDefinition.getMessageTemplate();
      setSubjectLineText(messageTemplate.getSubject());
      setIncludeGroupBreakInSubject(burstDefinition.isGroupBreakValueInSubject());
      setFromAddress(messageTemplate.getFromEmail());
      setFromDisplayName(messageTemplate.getFromName());
      setBurstMessage(messageTemplate.getBody());

      // The diagnostic email flag maps to the form's send production distribution option.
      setSendProductionDistribution(burstDefinition.getSendDiagnosticEmail());
    } // end-if burstdefinition
	}
    
  public String getScheduleListTableString() {
    // Strings come from the thread's resource bundle, not from the form's locale.
    L10N resourceBundle = L10N.getThreadL10N();
    
    // Check to see we have something to show and if not display an informational message
    if (getScheduledEntries().length == 0) {
      // No entries gives a single message, with different text for regular runs and distributions.
      StringBuffer emptyMessage =new StringBuffer("<div><span class=\"label\">");
      if (RUN_REGULAR.equals(getRunType())) {
        emptyMessage.append(resourceBundle.getString("schedule.wizard.scheduleList.noSchedules.txt"));
      } else {
        emptyMessage.append(resourceBundle.getString("schedule.wizard.scheduleList.noDistributions.txt"));
      }
      emptyMessage.append("</span></div>");
      
      return emptyMessage.toString();
    }
    
    // Users who see everyone's entries get an owner column, giving three columns instead of two.
    boolean scheduleAny = !getSeeOnlyOwnEntries();
		String[] columnHeaders = scheduleAny ? new String[3] : new String[2];
    
    // First add the values for the column headers to the string builder  
    columnHeaders[0] = resourceBundle.getString("schedule.wizard.scheduleList.columnName.txt");
    if (scheduleAny) {
      columnHeaders[1] = resourceBundle.getString("schedule.wizard.scheduleList.columnOwner.txt");
      columnHeaders[2] = resourceBundle.getString("schedule.wizard.scheduleList.columnRecurrence.txt");
    } else {
      columnHeaders[1] = resourceBundle.getString("schedule.wizard.scheduleList.columnRecurrence.txt");
    }
    
		// Each data row calls the page script on click and double-click.
		String startingString = "<tr onclick=\"g_chooseSchedulePage.onSelectRow(this, event);\" ondblclick=\"g_chooseSchedulePage.onDblClick(this, event);\">";
    StringBuffer tableBuffer = new StringBuffer("<table class=\"rr_maintable\" id=\"scheduleList\" style=\"width:100%\" summary=\"\">");
    tableBuffer.append("<tr>");
    
    // Add the key column
    tableBuffer.append("<th class=\"rr_tableInvisible\">");
    // The first column is hidden and carries each entry's lookup key for the page script.
    tableBuffer.append("KEY");
    tableBuffer.append("</th>");
    
    for (int i = 0; i < columnHeaders.length; i++) {
			tableBuffer.append("<th class=\"rr_tablecolumnheader1\">");
			String columnHeader = columnHeaders[i].trim();
			// Blank headers become a non-breaking space so the cell keeps its shape.
			columnHeader = columnHeader.length() > 0 ? columnHeader : "&nbsp;";
			tableBuffer.append(columnHeader);
			tableBuffer.append("</th>");
    }
    tableBuffer.append("</tr>");
    
    // Next add the values as in table data rows to the string builder
    boolean odd = true;
    
    // Reused for every row, with its slots refilled in header order.
    String[] rowItems = scheduleAny ? new String[3] : new String[2];
    for (int i = 0; i < getScheduledEntries().length; i++) {
      ScheduledReportEntryInterface scheduledEntry = getScheduledEntries()[i]; 
      
      // In own-entries mode, entries the user does not own are skipped.
      if (scheduleAny || scheduledEntry.iAmOwner()) {
    		String owner = scheduledEntry.getOwnerId();
    		
    		// These values should be assigned in the correct order based on the header information
        rowItems[0] = CommonUtils.htmlEncodeForDisplay(scheduledEntry.getName());

        if (scheduleAny) {
        	rowItems[1] = CommonUtils.htmlEncodeForDisplay(owner);
        	rowItems[2] = CommonUtils.htmlEncodeForDisplay(scheduledEntry.getTimestampStr());
        } else {
          rowItems[1] = CommonUtils.htmlEncodeForDisplay(scheduledEntry.getTimestampStr());
        }
        
        tableBuffer.append(startingString);

        // Add the key column value
        tableBuffer.append("<td class=\"rr_tableInvisible\">");
        // The hidden cell holds the lookup key for the script to read back.
        tableBuffer.append(scheduledEntry.getLookupKey());
        tableBuffer.append("</td>");
        
        // Add the values for table user display
        for (int j = 0; j < rowItems.length; j++) {        	
					// Odd rows use the second data class, so rows alternate.
					if (odd) {
						tableBuffer.append("<td class=\"rr_tabledata2\">");
					} else {
						tableBuffer.append("<td class=\"rr_tabledata\">");
					}
					String rowItem = rowItems[j].trim();
					rowItem = rowItem.length() > 0 ? rowItem : "&nbsp;";
					tableBuffer.append(rowItem);
					tableBuffer.append("</td>");
					
        } // end-for columns

      	tableBuffer.append("</tr>");
				
        // Toggled only for written rows, so skipped entries do not break the striping.
        odd = !odd;
      } // end-if can create all schedules or i am owner
    }
    
		tableBuffer.append("</table>");
		return tableBuffer.toString();
  }
  
  /**
   * @return true if the session user can schedule any report and false otherwise
   */
  public boolean canScheduleAnyReport() {
    // Reads the user's capability from the session manager each time.
    return getSessionScopeManager().getCapabilities().isScheduleAnyReportAllowed();
  }
  
  /**
   * @return true if the current selection list should only consider those entries belonging to the
   *         current user
   */
  public boolean getSeeOnlyOwnEntries() {
  	// An unset flag still means own entries only for users who may not schedule any report;
  	// setting it forces own entries for everyone.
  	if ( ! _seeOnlyOwnEntries) {
			return ! canScheduleAnyReport();
  	}
  	
    return _seeOnlyOwnEntries;
  }
  
  /**
   * Controls whether the list shows only the current user's entries
   * @param flag true to show only the entries owned by the current user
   */
  public void setSeeOnlyOwnEntries(boolean flag) {
    _seeOnlyOwnEntries = flag;
  }
  
  /**
   * Reads the time, recurrence, channel and prompt set data of the chosen scheduled entry into this form.
   */
  private void _readScheduleData(SessionScopeManager smgr) throws WRSSchedulerException, CitationRepositoryException {
    ScheduledReportEntryInterface scheduledReportEntry = getScheduledEntry();
    if (scheduledReportEntry != null) {
      // The entry's owner is kept as the schedule author.
      setScheduleAuthor(scheduledReportEntry.getOwnerId());
      
      ScheduleData scheduleData = scheduledReportEntry.getScheduleData();
      if (scheduleData != null) {
        // Run-now schedules keep the form's current hour and minute.
        if (!scheduleData.isRunNow()) {
          // Round the minutes up to the next 5 minutes, carrying into the hour if needed.
          int minutes = Integer.parseInt(scheduleData.getMinutesUserTZ());
          // Minutes are rounded up to a multiple of 5: 58 becomes 60, which wraps to 0 with one
          // hour carried, and 43 becomes 45 with no carry.
          boolean addHour = false;
          if (minutes % 5 != 0) {
            minutes = nextNearest(minutes, 5);
            if (minutes >= 60) {
              addHour = true;
              minutes -= 60;
            }
          }
          
          String hourString = scheduleData.getHoursUserTZ();
          // A comma hour list switches to multiple times and is used as stored.
          if (hourString.indexOf(",") != -1) {
            setMultipleTimes(MULTIPLE_TIMES);
          } else {
            setMultipleTimes(SINGLE_TIME);
            // A single hour gets the carry, so 9:58 becomes 10:00.
            int hours = Integer.parseInt(scheduleData.getHoursUserTZ());
            if (addHour) {
              hours++;
            }
            hourString = Integer.toString(hours);
          }
          
          setHour(hourString);
          setMinute(Integer.toString(minutes));
        }
        
        // Also fills interval, dates and pattern fields through parseRecurrence.
        setRecurrence(scheduleData.getRecurrence());
        
        // A channel name means the schedule publishes to the portal.
        if (scheduleData.getChannelName() != null) {
          setPublishToPortal(true);
          setPortalChannel(scheduleData.getChannelName());
        } else {
          setPublishToPortal(false);
        }
        
        // Uses the schedule's content age, or the default the session supplies.
        setExpirationLength(Integer.toString(scheduleData.getChannelContentAgeInDaysOrDefault(_sessionScopeManager)));
        
        String promptSetName = scheduleData.getPromptSetName();
        // A missing name becomes "", which _resetPromptProcessor treats as no prompt set.
        setPromptSetName(promptSetName == null ? "" : promptSetName);
      }
    }
  }
  
  /**
   * Builds the burst definition from the current form values, creating a new one if needed.
   * @return the burst definition
   * @throws BurstException
   */
  public WRSBurstDefInterface defineBurstDefinition() throws BurstException {
    // Prompt values are saved first so the prompt set name is final before it is copied into the
    // definition; reports without prompts have their prompt sets removed.
    if (hasPrompts()) {
      commitPromptValuesToSchedule();
    } else {
      clearPromptSets();
    }
    
    WRSBurstDefInterface burstDefinition = getBurstDefinition();
    // Only a new distribution, which has no definition yet, gets one created for the report file.
    if (burstDefinition == null) {
      WRSBurstHelper burstHelper = new WRSBurstHelper(_sessionScopeManager);
      burstDefinition = burstHelper.createBurstDefinition(getReportFile());
    }
    
    if (burstDefinition != null) {
      // Reports without prompts get an empty prompt set name.
      burstDefinition.setPromptSetName(hasPrompts() ? getPromptSetName() : "");
      burstDefinition.setBurstSet(getBurstSet());
      burstDefinition.setFormat(getOutputType().equals(FORMAT_HTML) ? 1 : 2);
      // The form's zero-based level is stored plus one, so -1 becomes 0.
      burstDefinition.setLevel(getGroupBreakLevel() + 1);
      burstDefinition.setSection(getSectionIndex());
      burstDefinition.setAllSections(getIncludeAllSections());
      
      UserPreferences prefs = _sessionScopeManager.getUserPreferences();
      MessageTemplateInterface messageTemplate = burstDefinition.getMessageTemplate();
      messageTemplate.setSubject(getSubjectLineText());
      burstDefinition.setGroupBreakValueInSubject(isIncludeGroupBreakInSubject());
      
      // Remember non-empty sender values as the user's preferences
      String address = getFromAddress();
      messageTemplate.setFromEmail(address);
      // Non-blank sender values are also saved to the user's preferences, and blank ones leave
      // those untouched.
      if (address.trim().length() > 0) {
        prefs.setEmailAddress(address);
      }
      
      String displayName = getFromDisplayName();
      messageTemplate.setFromName(displayName);
      if (displayName.trim().length() > 0) {
        prefs.setEmailDisplayName(displayName);
      }
      
      messageTemplate.setBody(getBurstMessage());
      // Reads back the burst set assigned above, so a burst set must have been chosen;
      // checkDestination enforces this.
      burstDefinition.getBurstSet().setBygroupColumnsByName(getSelectedColumnNames());
      burstDefinition.setReport(getReportFile());
      burstDefinition.setSendDiagnosticEmail(getSendProductionDistribution());
      
      // Kept on the form so later calls update the same definition instead of creating another.
      setBurstDefinition(burstDefinition);
    }
    
    return burstDefinition;
  }
  
  /**
   * Starts an asynchronous test distribution unless one is already underway.
   * @param sendEmail whether to send an email summary
   * @throws BurstException
   */
  public void startTestDistribution(boolean sendEmail) throws BurstException {
    WRSBurstDefInterface burstDefinition = defineBurstDefinition();
    // Each call rebuilds the definition from the form and replaces the stored execution helper.
    WRSBurstExecutionHelper burstExecutionHelper = new WRSBurstExecutionHelper(_sessionScopeManager, burstDefinition);
    setBurstExecutionHelper(burstExecutionHelper);
    
    // The test starts only when the new helper reports no async operation already under way.
    if (!burstExecutionHelper.asyncOperationIsCurrentlyUnderway()) {
      burstExecutionHelper.setSendEmailSummary(sendEmail);
      burstExecutionHelper.setTest(true);
      burstExecutionHelper.startBurstAsync();
    }
  }
  
  /**
   * @return the names of the group breaks up to the chosen group break level, or an empty array if the
   *         report cannot be created
   */
  public String[] getTestResultGroupBreakNames() {
    SASReport sasReport = null;
    try {
      sasReport = getSASReport();
    } catch (RendererException e) {
      // If the report cannot be created, the result table gets no group break columns.
      return new String[0];
    }
    
    Section section = CitationReport.getSection(sasReport, getSectionIndex());
    String[] groupBreakList = CitationByGroups.getByGroupDataItemNames(section);
    
    // Returns the first level plus one names, so level 1 gives two names and -1 gives an empty
    // array; checkDestination ensures the list is long enough.
    String[] groupBreakNames = new String[getGroupBreakLevel() + 1];
    for (int i = 0; i < getGroupBreakLevel() + 1; i++) {
      groupBreakNames[i] = groupBreakList[i];
    }
    
    return groupBreakNames;
  }
  
  /**
   * Builds an HTML table of test results, one column per group break name followed by email and
   * channel.
   */
  public String getResultsTable(BurstTestResult[] burstTestResult) {
    StringBuffer tableBuffer = new StringBuffer("<table class=\"rr_maintable\" style=\"width:100%\" summary=\"\" >");
    String[] groupBreakNames = getTestResultGroupBreakNames();
    
    // Column headers: group breaks, email and channel
    tableBuffer.append("<tr>");
    // Headers are HTML-encoded, and blank ones become a non-breaking space.
    for (int i = 0; i < groupBreakNames.length; i++) {
      tableBuffer.append("<th class=\"rr_tablecolumnheader1\">");
      String columnHeader = CommonUtils.htmlEncodeForDisplay(groupBreakNames[i].trim());
      columnHeader = columnHeader.length() > 0 ? columnHeader : "&nbsp;";
      tableBuffer.append(columnHeader);
      tableBuffer.append("</th>");
    }
    
    String emailLabel = L10N.getL10N(getLocale()).getString("schedule.wizard.testResults.emailLabel.txt");
    tableBuffer.append("<th class=\"rr_tablecolumnheader1\">");
    tableBuffer.append(emailLabel);
    tableBuffer.append("</th>");
    
    String channelLabel = L10N.getL10N(getLocale()).getString("schedule.wizard.testResults.channelLabel.txt");
    tableBuffer.append("<th class=\"rr_tablecolumnheader1\">");
    tableBuffer.append(channelLabel);
    tableBuffer.append("</th>");
    tableBuffer.append("</tr>");
    
    boolean odd = true;
    for (int i = 0; i < burstTestResult.length; i++) {
      BurstTestResult burstTestResultRow = burstTestResult[i];
      List byGroupValues = burstTestResultRow.getByGroupValues();
      
      tableBuffer.append("<tr>");
      // Each row's by-group values are written in order under the group break headers.
      for (int j = 0; j < byGroupValues.size(); j++) {
        if (odd) {
          tableBuffer.append("<td class=\"rr_tabledata2\">");
        } else {
          tableBuffer.append("<td class=\"rr_tabledata\">");
        }
        String byGroupValue = CommonUtils.htmlEncodeForDisplay(((String) byGroupValues.get(j)).trim());
        byGroupValue = byGroupValue.length() > 0 ? byGroupValue : "&nbsp;";
        tableBuffer.append(byGroupValue);
        tableBuffer.append("</td>");
      }
      
      if (odd) {
        tableBuffer.append("<td class=\"rr_tabledata2\">");
      } else {
        tableBuffer.append("<td class=\"rr_tabledata\">");
      }
      // Email and channel values are trimmed and encoded, with blanks shown as a non-breaking
      // space.
      String email = CommonUtils.htmlEncodeForDisplay(burstTestResultRow.getEmail().trim());
      email = email.length() > 0 ? email : "&nbsp;";
      tableBuffer.append(email);
      tableBuffer.append("</td>");
      
      if (odd) {
        tableBuffer.append("<td class=\"rr_tabledata2\">");
      } else {
        tableBuffer.append("<td class=\"rr_tabledata\">");
      }
      String channel = CommonUtils.htmlEncodeForDisplay(burstTestResultRow.getChannels().trim());
      channel = channel.length() > 0 ? channel : "&nbsp;";
      tableBuffer.append(channel);
      tableBuffer.append("</td>");
      
      tableBuffer.append("</tr>");
      odd = !odd;
    }
    
    tableBuffer.append("</table>");
    return tableBuffer.toString();
  }
  
  /**
   * Validates the destination settings of the wizard against the current report.
   * @return true if valid, false otherwise (with the reason added to errors)
   */
  public static boolean checkDestination(ScheduleWizardFormBean wizard, SessionScopeManager smgr, ActionMessages errors) {
    // A distribution needs a recipient list before anything else is checked.
    if (wizard.getBurstSet() == null) {
      errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("schedule.wizard.message.noRecipientList.txt"));
      return false;
    }
    
    // The report is opened only when a group break or a non-first section is chosen.
    if (wizard.getGroupBreakLevel() > -1 || wizard.getSectionIndex() > 0) {
      SASReport sasReport = null;
      try {
        sasReport = wizard.getSASReport();
      } catch (RendererException e) {
        errors.add(ActionMessages.GLOBAL_MESSAGE,
            new ActionMessage(RendererException.getReasonCodeMessageKey(e.getReasonCode())));
        return false;
      }
      
      // A section index at or past the report's section count means the report changed since the
      // rules were set.
      if (wizard.getSectionIndex() >= sasReport.getView().getSections().size()) {
        String buttonText = Util.getLabelWithoutMnemonic(smgr.getL10N()
            .processFormat("schedule.wizard.destination.specifyRecipientRules.button.txt", ""));
        errors.add(ActionMessages.GLOBAL_MESSAGE,
            new ActionMessage("schedule.wizard.message.sectionMismatch.fmt.txt", buttonText));
        return false;
      }
      
      Section section = CitationReport.getSection(sasReport, wizard.getSectionIndex());
      if (wizard.getGroupBreakLevel() > -1) {
        String[] groupBreakList = CitationByGroups.getByGroupDataItemNames(section);
        // The chosen level must index an existing group break: level 2 with only 2 breaks fails
        // because 2 <= 2.
        if (groupBreakList.length <= wizard.getGroupBreakLevel()) {
          String buttonText = Util.getLabelWithoutMnemonic(smgr.getL10N()
              .processFormat("schedule.wizard.destination.specifyRecipientRules.button.txt", ""));
          errors.add(ActionMessages.GLOBAL_MESSAGE,
              new ActionMessage("schedule.wizard.message.groupBreakMismatch.fmt.txt", buttonText));
          return false;
        }
        // On success the group break name is cached for the summary and test results.
        wizard.setGroupBreakName(groupBreakList[wizard.getGroupBreakLevel()]);
      }
    }
    
    return true;
  }
  
  /**
   * Checks whether the chosen section of the report has group breaks, so that the option to include
   * the group break value in the subject can be displayed.
   * @return true if the section has group breaks, false otherwise or on any error
   */
  public boolean isIncludeGroupBreaksInSubjectDisplayable() {
    SASReport sasReport = null;
    try {
      sasReport = this.getSASReport();

      Section section = CitationReport.getSection(sasReport, getSectionIndex());
      String[] groupBreakList = CitationByGroups.getByGroupDataItemNames(section);
      // Any exception, including a failure to create the report, hides the option.
      return (groupBreakList.length <= 0) ? false : true;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * @return the Log instance for this form
   */
  private Log _getLog() {
  	// Without a session manager, a session-less log is used so logging still works.
  	return 
  		(null == _sessionScopeManager) 
  					? SessionScopeManager.getLogWOSession(this) 
			        : _sessionScopeManager.getLog(this);
  }
  
}
