/*
 * Wraps a report object model (a SASReport, called the ROM here) and keeps a list of
 * CitationSection wrappers that runs parallel to the ROM view's sections, one wrapper per Section
 * at the same index. Adding, replacing, removing and reordering always edit both lists together
 * and then call noteChange. Besides sections, the class keeps the report-level style scheme and
 * graph skin, the page setup and its page-number header or footer band, the report's conditions
 * and their cleanup, group-break save flags, and a map of per-element change hints for rendering.
 * Both constructors finish by clearing every modified flag and hint, so a new instance starts with
 * no unsaved changes. The static helpers act on a SASReport directly and need no instance.
 */
package com.ralnoro.apps.citation.model.rom2;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionVisitor;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.rom2.geomap.CitationGeomap;
import com.ralnoro.apps.citation.model.rom2.graph.CitationGraph;
import com.ralnoro.apps.citation.model.rom2.modhints.CitationReportHintsInterface;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.rom2.tile.CitationTile;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportDescriptionInterface;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.DefaultPromptedResourceState;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptedResourceState;
import com.ralnoro.dataselectors.exceptionhighlighting.ExpressionUtil;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.physical.Hierarchy;
import com.ralnoro.iquery.metadata.physical.oma.OMAHierarchy;
import com.ralnoro.measures.Length;
import com.ralnoro.report.models.Band;
import com.ralnoro.report.models.Body;
import com.ralnoro.report.models.DisplayFilter;
import com.ralnoro.report.models.LinkedContainer;
import com.ralnoro.report.models.PageFooter;
import com.ralnoro.report.models.PageHeader;
import com.ralnoro.report.models.PageSetup;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.conditions.Condition;
import com.ralnoro.report.models.conditions.Conditions;
import com.ralnoro.report.models.conditions.If;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.models.text.PageCount;
import com.ralnoro.report.models.text.PageNumber;
import com.ralnoro.report.models.text.Span;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.report.models.text.Text;
import com.ralnoro.report.models.util.ReportDeepCopyException;
import com.ralnoro.report.render.view.html.adapters.AbstractTransformationBeanAdapter;
import com.ralnoro.report.render.view.html.hints.HintsNotProcessedException;
import com.ralnoro.report.render.view.html.hints.ReportElementChangeHintInterface;
import com.ralnoro.rpf.Rule;
import com.ralnoro.rpf.data.Variable;
import com.ralnoro.util.ListFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Add operations common across all CitationReports here.
 * 
 * 
 * 
 */
public class CitationReport extends BaseReport
                            implements OpenReportDescriptionInterface {

  /**
   * Name of the one scheme that the view's style scheme must carry; setSchemeName creates a scheme
   * with this name, and setSKin and getSkin look it up by this name in the ROM's scheme list.
   */
  public static final String  REPORT_SCHEME                              = Scheme
                                                                             .getDefaultReportSchemeName();
  /** used for setting page number position at the top of page */
  public static final int     PAGE_NUMBER_TOP                            = 1;

  /** used for setting page number position at the bottom of page */
  public static final int     PAGE_NUMBER_BOTTOM                         = 2;

  /** used for setting page number alignment to the right */
  public static final String  PAGE_NUMBER_RIGHT                          = "right"; //$NON-NLS-1$

  /** used for setting page number alignment to the center */
  public static final String  PAGE_NUMBER_CENTER                         = "center"; //$NON-NLS-1$

  /** used for setting page number alignment to the left */
  public static final String  PAGE_NUMBER_LEFT                           = "left"; //$NON-NLS-1$

  /** property name for the skin used the report */
  public static final String  SKIN_PROPERTY                              = "skin"; //$NON-NLS-1$

  /** used for indicating that there is no page number */
  public static final int     NO_PAGE_NUMBER                             = -1;

  /** used for indicating that there is a page number with a custom format */
  public static final int     CUSTOM_OPTION                              = 0;

  /** used for indicating that there is only the page number */
  public static final int     NUMBER_ONLY                                = 1;

  /** used for indicating that there is the text plus the page number */
  public static final int     PAGE_NUMBER                                = 2;

  /** used for indicating that there is the total page number and the text */
  public static final int     NUMBER_OF_N                                = 3;

  /** used for indicating that there is the the page number and the total */
  public static final int     NUMBER_NUMBER                              = 4;

  /** used for indicating that there is the text, page number and total */
  public static final int     NUMBER_NUMBER_OF_N                         = 5;

  /**
   * Created lazily by _getInternalSectionList; position i always holds the wrapper of the ROM
   * view's section i, and reorderSections replaces the whole list rather than editing it.
   */
  private List                _sectionList                               = null;

  /**
   * Delegate behind get/setReportDescription; both constructors install an anonymous
   * implementation that creates an empty ReportDescription on the first read.
   */
  private OpenReportDescriptionInterface _reportDescriptor;

  /**
   * Only the first constructor fills this eagerly; otherwise getRenderingHints creates a
   * DefaultReportHints on first access.
   */
  private CitationReportHintsInterface   _reportHints                    = null;

  /**
   * Starts as left; _init copies the first loaded section's alignment here, and setAlignment
   * pushes a new value to every section before storing it.
   */
  private String                         _alignment                      = PAGE_NUMBER_LEFT;

  /**
   * Created on first call to getStyleManager and kept for the life of the report.
   */
  private ReportStyleManager             _styleManager                   = null;

  /**
   * Created on first call to getDescriptiveInfoManager.
   */
  private ReportDescriptionManager       _descriptiveInfoManager         = null;

  /**
   * Recomputed after every successful removeSection: true when none of the remaining sections has
   * application name "ODS" or "EG". This check uses only those two names, unlike
   * hasEGOrODSSections.
   */
  private boolean             _lastEGSectionRemoved                      = false;

  /**
   * Set by setGroupBreakChange and cleared by resetGroupBreakChange and resetUnsavedChangesFlag;
   * it counts as an unsaved change only while saving of group breaks is on and some section has a
   * by group.
   */
  private boolean                        _hasModifiedGroupBreakAssignment       = false;
  /**
   * Recomputed by initializeSavingGroupBreaks from the sections' extended attributes, or set
   * directly through setSavingGroupBreakAssignments.
   */
  private boolean                        _savingGroupBreakAssignments           = false;

  /**
   * Key of the section extended attribute that holds group-break settings; its mere presence, even
   * with an empty value, turns saving on.
   */
  public static final String             GROUP_BREAK_EXTENDED_ATTRIBUTE_NAME    = "reportStudio:groupBreakSettings";

  /**
   * Read once when the class loads, defaulting to true; when false, initSchemeFor builds the
   * report styles without the display-filter visibility styles.
   */
  private static final boolean  _HONOR_DISPLAY_FILTER_SETTINGS                 =
                                              PropertyHelper.getPropertyAsBool(
                                              "webreportstudio.honor.display.filter.settings.to.new.report",
                                              true); //$NON-NLS-1$

  
  /**
   * Both constructors fill this with a DefaultPromptedResourceState, so it is non-null unless a
   * caller passes null to setPromptStateTracker.
   */
  private PromptedResourceState _promptStateTracker;
  
  /**
   * Public constructor intended for creating a report from and empty
   * CitationReport.
   * 
   * 
   * @param smgr
   *          the session scope manager that controls this report. Must not be
   *          null.
   */
  public CitationReport(SessionScopeManager smgr) {
    // The base class must hold the session manager first, because _initReportHints reads it
    // through getSessionScopeManager.
    super(smgr);

    _initOpenReportDescriptionInterface();
    // Hints must exist before _purifyNewbornInstance, which resets them.
    _initReportHints();
    _promptStateTracker = new DefaultPromptedResourceState();
    
    // A fresh model gets the report namespaces and the session locale before it is attached to
    // this wrapper.
    SASReport rom = new SASReport();
    setUpNameSpace(rom);
    rom.setLocale(smgr.getLocale());

    View view = new View();
    rom.setView(view);

    // The ROM must be set before createSetDefaultPageSetup, because getPageSetup and setPageSetup
    // reach it through getROM().getView().
    setROM(rom);

    // Installs locale-based margins, paper size and a top-right page number, and gives every
    // section a restart-at-one page setup; these edits happen before the purify step so they are
    // not counted as unsaved.
    CitationReport.createSetDefaultPageSetup(rom, smgr, this);
    // Runs last so that everything the constructor changed is treated as the saved starting state.
    _purifyNewbornInstance(rom);
  }

  /**
   * Public constructor intended for this class' consumers to use. This
   * constructor assumes that validation of sasReport has already be conducted.
   * 
   * @param sasReport
   *          the sasReport to wrap. Must not be null.
   * 
   * @param smgr
   *          the session scope manager that controls this report. Must not be
   *          null.
   * 
   */
  public CitationReport(SASReport sasReport, SessionScopeManager smgr)
      throws CitationReportException {

    // Unlike the empty-report constructor, report hints are not created here; getRenderingHints
    // builds them lazily when _init or later code first needs them.
    super(smgr);

    // Namespaces are registered on the supplied model before loading so the wrapped report always
    // carries both prefixes.
    setUpNameSpace(sasReport);

    _initOpenReportDescriptionInterface();
    
    _promptStateTracker = new DefaultPromptedResourceState();

    // Any failure while building section wrappers ends the constructor with a
    // CitationReportException.
    _init(sasReport);
    // A loaded report starts with no unsaved changes and no pending hints, even though _init may
    // have touched the scheme.
    _purifyNewbornInstance(sasReport);
  }

  /**
   * The cast holds because both constructors only ever store a SASReport through setROM.
   */
  public SASReport getROM() {
    return (SASReport) super.getROM();
  }

  /**
   * Adds or overwrites two prefix entries in the model's namespace map; existing entries with the
   * same prefixes are replaced.
   */
  private void setUpNameSpace(SASReport rom) {
    Map namespace = rom.getNamespace();
    namespace.put("reportStudio",
                  "http://www.ralnoro.com/sasreportmodel/reportStudio");
    namespace.put("wrs", "WRS rich text support");
  }

  private void setLastEGSectionRemoved(boolean value) {
    _lastEGSectionRemoved = value;
  }

  /**
   * 
   * @return true if no EG or ODS section remained after the last section
   *         removal
   */
  public boolean isLastEGSectionRemoved() {
    return _lastEGSectionRemoved;
  }

  /**
   * Installs a delegate that holds one ReportDescription in its own field; replacing the delegate
   * through setOpenReportDescriptionInterface discards that value.
   */
  private final void _initOpenReportDescriptionInterface() {
    setOpenReportDescriptionInterface(new OpenReportDescriptionInterface() {
      private ReportDescription _description = null;

      public ReportDescription getReportDescription() {
        // The first read creates an empty description, so getReportDescription never returns null
        // unless null was set explicitly.
        if (_description == null) {
          _description = new ReportDescription();
        }
        return _description;
      }

      public void setReportDescription(ReportDescription description) {
        _description = description;
      }
    });
  }

  private final void _initReportHints() {
    _reportHints = new DefaultReportHints(getSessionScopeManager());
  }

  /**
   * Clears the ROM's modified flag, the report and section unsaved flags (including the
   * group-break change) and all change hints, in that order.
   */
  private void _purifyNewbornInstance(SASReport rom) {
    rom.setModified(false);
    resetUnsavedChangesFlag();
    getRenderingHints().reset();
  }

  /**
   * Loads an existing model: stores it, normalizes its scheme, reads the refresh policy, wraps
   * each view section in order and takes the alignment from the first one.
   */
  private void _init(SASReport sasReport) throws CitationReportException {

    setROM(sasReport);
    // Feeding the current superscheme name back into setSchemeName makes sure the view exists and
    // has a scheme named REPORT_SCHEME; a report that already has one with the same superscheme is
    // left untouched.
    setSchemeName(getSchemeName());

    try {
      List sectionList = _getInternalSectionList();
      // Cleared so that loading always starts from an empty wrapper list, keeping index i aligned
      // with ROM section i.
      sectionList.clear();

      // A model without a Data element gets refresh policy 0.
      final Data romData = sasReport.getData();
      if(romData != null) {
        setRefreshPolicy(romData.getRefreshPolicy());
      } else {
        setRefreshPolicy(0);
      }

      Iterator romSections = sasReport.getView().getSections().iterator();

      while (romSections.hasNext()) {
        Section romSection = (Section) romSections.next();

        // Each wrapper is built from its ROM section and added in view order.
        CitationSection section = new CitationSection(this, romSection);

        // Any loading error code other than 1 aborts the load; because this throw sits inside the
        // try, the catch below wraps it again, so the caller sees an exception whose cause is this
        // one.
        if(1 != section.getSectionLoadingErrorCode())  {
          throw new CitationReportException(null,getResourceBundle().getString("wrs.view.tbeans.reportbuilder.ExceptionWhileLoadingReport.txt")); //$NON-NLS-1$
        }

        sectionList.add(section);
      }

      // With no sections, the alignment keeps its default of left.
      if (!sectionList.isEmpty()) {
        _alignment = ((CitationSection) sectionList.get(0)).getAlignment();
      }
    } catch (Exception exc) {
      // Any failure while loading is wrapped in a CitationReportException.
      throw new CitationReportException(exc,getResourceBundle().getString(
          "wrs.view.tbeans.reportbuilder.ExceptionWhileLoadingReport.txt")); //$NON-NLS-1$
    }
  }

  /**
   * Close and clean up the report
   * 
   * 
   */
  public void close() {
    // Closes every section wrapper, empties the list and clears hints; a runtime failure is logged
    // and the base close still runs through the finally block.
    try {
      List sectionList = _getInternalSectionList();
      Iterator iter = sectionList.iterator();
      while (iter.hasNext()) {
        ((CitationSection) iter.next()).close();
      }
      // After clearing, section count is zero, so later calls that loop over sections do nothing.
      sectionList.clear();
      getRenderingHints().reset();
    } catch (RuntimeException e) {
      // Only RuntimeException is caught here; checked failures cannot occur in this block.
      getLog().log(20000, "Ignoring exception during close: ", e); //$NON-NLS-1$
    } finally {
      super.close();
    }
  }

  /**
   * A callback for cleaning up the elements in the report's sections.
   * 
   * 
   */
  protected void disengage() {
    // Asks each section wrapper to disengage; a runtime failure stops the loop for the remaining
    // sections, but the base disengage always runs.
    try {
      List sectionList = _getInternalSectionList();
      Iterator iter = sectionList.iterator();
      while (iter.hasNext()) {
        ((CitationSection) iter.next()).disengage();
      }
    } catch (RuntimeException e) {
      // Disengaging is best effort only; exceptions are ignored.
    } finally {
      super.disengage();
    }
  }

  /**
   * @return the renderingHints
   */
  protected CitationReportHintsInterface getRenderingHints() {
    // Lazily recreates the default hints if none were set or null was passed to setRenderingHints.
    if (_reportHints == null) {
      _initReportHints();
    }
    return _reportHints;
  }

  /**
   * @param renderingHints
   *          the renderingHints to set
   */
  public void setRenderingHints(CitationReportHintsInterface renderingHints) {
    _reportHints = renderingHints;
  }

  /**
   * After the base class records the change, the hint stored for the ROM is copied onto the ROM's
   * view, so code looking up hints by the view sees the same hint object.
   */
  protected void noteChange(int changeId) {
    super.noteChange(changeId);

    CitationReportHintsInterface renderingHints = getRenderingHints();

    SASReport rom = getROM();

    // Propagate the report level change hint to the view.
    if (rom.getView() != null) {
      // The report-level hint is read from the map keyed by the ROM itself.
      ReportElementChangeHintInterface reportLevelChangeHint =
          renderingHints.getChangeHint(rom);
      getRenderingHints().setChangeHint(rom.getView(), reportLevelChangeHint);
    }
  }

  public CitationReport getReport() {
    return this;
  }

  public void setName(String name) {
    super.setName(name);
  }

  /**
   * Pushes the alignment to every section under a lock on this report, stores it, and records
   * change 2 only if the value differs from the previous one. Example: left to left still updates
   * every section but notes no change.
   */
  public void setAlignment(String alignment) {

    String previousAlignment = _alignment;

    synchronized (this) {
      int sectionCount = getSectionCount();
      if (sectionCount > 0) {
        Iterator sectionItor = _getInternalSectionList().iterator();

        CitationSection section = null;

        while (sectionItor.hasNext()) {
          section = (CitationSection) sectionItor.next();
          section.setAlignment(alignment);
        }
      }
    }

    this._alignment = alignment;

    // The comparison treats two nulls as equal, so setting null twice in a row notes no change.
    if (!CommonUtils.equalsConsiderNull(_alignment, previousAlignment)) {
      noteChange(2);
    }
  }

  public String getAlignment() {
    return this._alignment;
  }

  /**
   * Created on first use and reused afterwards.
   */
  public ReportStyleManager getStyleManager() {
    if (_styleManager == null) {
      _styleManager = new ReportStyleManager(this);
    }
    return _styleManager;
  }

  /**
   * Returns true at the first section whose application name is "EG", "ODS", "Report Control" or
   * null; an empty report returns false.
   */
  public boolean hasEGOrODSSections() {
    boolean retVal = false;
    for (int i = 0; i < _getInternalSectionList().size(); i++) {
      String appName =
          ((CitationSection) _getInternalSectionList().get(i))
              .getApplicationName();
      if ("EG".equals(appName) ||
          "ODS".equals(appName) ||
          "Report Control".equals(appName)||
          appName == null ) {
        retVal = true;
        break;
      }
    }
    return retVal;
  }

  /**
   * Return true if the report (or any sections) has unsaved changes
   * 
   * @return true if any changes have happended in the report or its sections
   */
  public boolean hasUnsavedChanges() {
    // A pending group-break change counts only when saving group breaks is on and at least one
    // section has a by group; after that the base flags and then each section are checked,
    // stopping at the first hit.
    if( getSavingGroupBreakAssignments() && hasGroupBreakChange() && hasByGroup() ) {
      return true;
    }
    if (super.hasUnsavedChanges()) {
      return true;
    }

    Iterator sections = _getInternalSectionList().iterator();
    while (sections.hasNext()) {
      CitationSection citationSection = (CitationSection) sections.next();

      if (citationSection.hasUnsavedChanges()) {
        return true;
      }
    }

    return false;
  }

  /**
   * @see com.ralnoro.apps.citation.model.rom2.BaseReport#resetUnsavedChangesFlag()
   */
  public void resetUnsavedChangesFlag() {
    // The group-break change flag is cleared before the base and section flags, so a following
    // hasUnsavedChanges cannot report it.
    resetGroupBreakChange();
    super.resetUnsavedChangesFlag();
    for (int i = _getInternalSectionList().size() - 1; i >= 0; --i) {
      ((CitationSection) _getInternalSectionList().get(i))
          .resetUnsavedChangesFlag();
    }
  }

  /*
   * This method tests whether the "Save Group Breaks" extended attribute exists and
   * if it does, marks the report as needing to have it saved. We need to do this
   * here since an empty value is a valid attribute setting meaning no group breaks.
   */
  public void initializeSavingGroupBreaks() {
    // Resets the flag, then turns it on at the first section whose extended attributes contain the
    // group-break key; a present but empty value still counts, and with no sections the flag stays
    // false.
    _savingGroupBreakAssignments = false;
    int numSections = getSectionCount();
    String propertyName = CitationReport.GROUP_BREAK_EXTENDED_ATTRIBUTE_NAME;

    for( int n = 0; n < numSections; n++ ) {
      CitationSection cs = getSection(n);
      Section theSection = cs.getSection();
      String propertyValue = theSection.getAttributeExtensions().getProperty(propertyName);
      if( ( propertyValue != null )) {
        _savingGroupBreakAssignments = true;
        return;
      }
    }
  }
  /**
   * 
   * @return a boolean value indicating whether the report should save
   * the group break extended properties in the SAS report.
   */
  public boolean getSavingGroupBreakAssignments() {
    // Read by hasUnsavedChanges as the first of three conditions for a pending group-break change.
    return _savingGroupBreakAssignments;
  }

  /**
   * 
   * @param setting a boolean value indicating whether the report
   * should save the group break assignments in the SAS report.
   */
  public void setSavingGroupBreakAssignments( boolean setting ) {
    _savingGroupBreakAssignments = setting;
  }

  /**
   * True between a setGroupBreakChange call and the next reset.
   */
  public boolean hasGroupBreakChange() {
    return _hasModifiedGroupBreakAssignment;
  }


  /**
   * This method is called to indicate that a groupBreak assignment has been changed
   * for given dataItem.
   *
   */
  public void setGroupBreakChange() {
    _hasModifiedGroupBreakAssignment = true;
  }

  /**
   * This method resets the group break assignment change notification.
   *
   */
  public void resetGroupBreakChange() {
    _hasModifiedGroupBreakAssignment = false;
  }

  /**
   * Returns true if the report has changes that the renderer has not yet
   * resolved, or if it has none but one of its sections has.
   */

  public boolean hasChangesUnresolvedByRenderer() {
    // Sections are only consulted when the base report has no unresolved changes; the first
    // section with unresolved changes returns true.
    boolean changes = super.hasChangesUnresolvedByRenderer();
    if (!changes) {
      Iterator sections = _getInternalSectionList().iterator();
      while (sections.hasNext()) {
        CitationSection citationSection = (CitationSection) sections.next();
        if (citationSection.hasChangesUnresolvedByRenderer()) {
          return true;
        }
      }
    }
    return changes;
  }

  /**
   * Returns a copy of the list of sections that exist in the report; changes
   * made to this list will not be reflected in the underlying list of
   * sections.
   * 
   * @return a copy of the list of sections that exist in the report.
   */
  public List /* Section */getSections() {
    // Returns a new list with the same wrapper objects, so callers can iterate it while sections
    // are added or removed.
    return ListFactory.newList(_getInternalSectionList());
  }

  /**
   * Returns the original list of sections without copying it.
   * 
   * @return the original list of sections without copying it
   */
  private List /* Section */_getInternalSectionList() {
    // Every internal access goes through here so the list is never null.
    if (_sectionList == null) {
      _sectionList = new ArrayList();
    }
    return _sectionList;
  }

  /**
   * Returns the number of sections that exists in the report
   * 
   * 
   * @return the number of sections that exists in the report
   */
  public int getSectionCount() {
    return _getInternalSectionList().size();
  }

  /**
   * returns the <code>CitationSection</code> that is located at the supplied
   * <code>index</code> within the report's list of CitationSection objects.
   * If none exists at the supplied index, then the exception
   * <code>IndexOutOfBoundsException</code> is thrown.
   * 
   * @param index
   *          the supplied index. This value must be less than the size of the
   *          list of report elements and greater than or equal to zero.
   * 
   * @return the <code>CitationSection</code> that is located at the supplied
   *         index. Never null.
   * 
   */
  public CitationSection getSection(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0..count-1.
    return (CitationSection) _getInternalSectionList().get(index);
  }

  /**
   * Returns the index at which the supplied <code>section</code> can be
   * found, if it exists. If it doesn't, then <code>-1</code> is returned.
   * 
   * @param section
   *          the supplied <code>section</code> to be searched for.
   * 
   * @return the index at which the supplied <code>section</code> can be
   *         found, or <code>-1</code> if the supplied <code>section</code>
   *         doesn't exist within the <code>CitationReport</code> list of
   *         <code>CitationSection</code> objects.
   * 
   */
  public int indexOf(CitationSection section) {
    // Uses the list's equals-based search and returns -1 when the section is not in this report.
    return _getInternalSectionList().indexOf(section);
  }

  /**
   * Switches the position of <code>section1</code> with
   * <code>section2</code> within the report's list of CitationSection
   * objects. If either of <code>section1</code> or <code>section2</code>
   * are not found, then the exception <code>IllegalArgumentException</code>
   * is thrown.
   * 
   * 
   * @param section1
   *          One of the sections involved in the switch of position. Must be
   *          contained within the report's list of <code>CitationSection</code>
   *          objects.
   * 
   * @param section2
   *          One of the sections involved in the switch of position. Must be
   *          contained within the report's list of <code>CitationSection</code>
   *          objects.
   * 
   */
  public void switchSection(CitationSection section1, CitationSection section2) {
    // Swaps two sections through two replaceSection calls, each updating both lists and noting
    // change 1. Example: sections [A,B,C] switching A and C gives index1=0 and index2=2, then slot
    // 0 gets C and slot 2 gets A, giving [C,B,A].
    int index1 = indexOf(section1);
    int index2 = indexOf(section2);

    // Swapping a section with itself returns without noting a change.
    if (index1 == index2) {
      return;
    }

    if (index1 == -1) {
      throw new IllegalArgumentException(
          "section1 could not be found in reports list of sections."); //$NON-NLS-1$
    } else if (index2 == -1) {
      throw new IllegalArgumentException(
          "section2 could not be found in reports list of sections."); //$NON-NLS-1$
    }

    // The second replacement uses section1 after the first has already overwritten slot index1,
    // which is fine because both indices were captured beforehand.
    replaceSection(index1, section2);
    replaceSection(index2, section1);
  }

  /**
   * Finds in the receiver a CitationSection that has the specified label.
   * 
   * @param label
   *          the label to search for
   * 
   * @return the CitationSection found or null if no matching section found
   */
  public CitationSection findSectionByLabel(String label) {
    // Scans a copy of the section list and returns the first section whose label equals the
    // argument; label must not be null, since label.equals is called on it.
    CitationSection retval = null;

    Iterator sections = getSections().iterator();
    CitationSection sectionCandidate = null;
    while (sections.hasNext()) {
      sectionCandidate = (CitationSection) sections.next();
      if (label.equals(sectionCandidate.getLabel())) {
        retval = sectionCandidate;
        break;
      }
    }

    return retval;
  }

  /**
   * @see CitationReportElement#lookupReportElement(ReportElement)
   */
  public CitationReportElement lookupReportElement(
      ReportElement reportElement) {

    // The base report's own elements are searched first; then sections are searched from the last
    // to the first, and the first match wins.
    CitationReportElement outElement = super.lookupReportElement(reportElement);

    if (outElement != null) {
      return outElement;
    }

    for (int i = getSectionCount() - 1; i >= 0; --i) {
      CitationSection section = this.getSection(i);
      CitationReportElement cre = section.lookupReportElement(reportElement);
      if (cre != null) {
        return cre;
      }
    }

    return null;
  }

  /**
   * Replaces the leaf section contained within the report's leaf section list
   * at the supplied <code>indexToReplace</code> with the supplied
   * <code>section</code> that will now occupy the supplied
   * <code>indexToReplace</code>. No checking is done on whether the section
   * being replaced actually exists or not. No bounds check is done.
   * 
   * @param indexToReplace
   *          the index to replace. Assumed to be valid.
   * 
   * @param section
   *          the section that will replace the section that is contained at the
   *          supplied <code>indexToReplace</code>. Assumed to be non-null.
   */
  protected void replaceSection(int indexToReplace, CitationSection section) {
    // Overwrites the same index in the wrapper list and in the ROM view's section list; the index
    // must be valid in both lists, which stay the same length.
    _getInternalSectionList().set(indexToReplace, section);
    List romSections = getROM().getView().getSections();
    romSections.set(indexToReplace, section.getSection());

    noteChange(1);
  }

  /**
   * Removes the supplied <code>CitationSection</code> from the list of
   * sections and remove the associated ROM Section model element from the model
   * report element. If the section doesn't exist within the list of sections
   * contained within the report, then no action is performed.
   * 
   * @param section
   *          the section to remove from the report's list of sections.
   */
  public void removeSection(CitationSection section) {
    // Removal is by equals on the wrapper list; only when something was removed does the section
    // detach itself, the EG flag get recomputed and change 1 get noted.
    boolean removed = _getInternalSectionList().remove(section);

    if (removed) {
      // Runs after the wrapper is gone from the list, so the scan below already sees the remaining
      // sections only.
      section.removeFromReport();

      String appName = null;
      boolean foundEGSection = false;

      for (int i = 0; i < _getInternalSectionList().size(); i++) {
        appName = ((CitationSection) _getInternalSectionList().get(i))
            .getApplicationName();
        if ("ODS".equals(appName) ||
            "EG".equals(appName)) {
          foundEGSection = true;
          break;
        }
      }

      // Example: removing the only "EG" section from [EG, plain] leaves no "ODS" or "EG" name, so
      // isLastEGSectionRemoved becomes true.
      setLastEGSectionRemoved(!foundEGSection);

      noteChange(1);
    }
  }

  /**
   * Removes the <code>CitationSection</code> located at the given index from
   * the report's list of sections.
   * 
   * @param index
   *          the index of the <code>CitationSection</code> to remove from
   *          the report's list of sections.
   */
  public void removeSection(int index) {
    // Throws IndexOutOfBoundsException from getSection for a bad index.
    removeSection(getSection(index));
  }

  /**
   * Removes all sections from the report.
   * 
   */
  public void removeAllSections() {
    // Walks from the last index down because each removeSection shrinks the live list; going
    // backwards keeps every lower index valid.
    List internalSectionList = _getInternalSectionList();
    int sectionCount = internalSectionList.size();

    for (int i = sectionCount - 1; i >= 0; --i) {
      CitationSection section = (CitationSection) internalSectionList.get(i);
      removeSection(section);
    }
  }

  /**
   * Removes all data in visual elements and the Report's Data container
   * 
   * 
   * @throws CitationReportException
   */
  public void purgeData() throws CitationReportException {
    // Each section is unsynchronized before its data is purged, and only after all sections are
    // done is the report-level Data element dropped.
    int sectionCount = getSectionCount();
    for (int i = 0; i < sectionCount; ++i) {
      CitationSection section = this.getSection(i);
      section.unsynchronize();
      section.purgeData();
    }
    // After this, a reload through _init would read refresh policy 0 because the model has no
    // Data.
    getROM().setData(null);
  }

  /**
   * Delegates to every section in index order.
   */
  private void removeProcessContainerAndDynamicText() {
    for (int i = 0; i < getSectionCount(); i++) {
      getSection(i).removeProcessContainerAndDynamicText();
    }
  }

  /**
   * Turns the report into a template: unsynchronizes all sections, purges the
   * data and removes process containers and dynamic text.
   */
  public void makeTemplate() throws CitationReportException {
    // Order matters: sections are unsynchronized before data is purged, and process containers and
    // dynamic text are removed last.
    unsyncAllSections();
    purgeData();
    removeProcessContainerAndDynamicText();
  }

  /**
   * Only unsynchronizes; data and the report's Data element are left in place.
   */
  public void unsyncAllSections() throws CitationReportException {
    int sectionCount = getSectionCount();
    for (int i = 0; i < sectionCount; ++i) {
      this.getSection(i).unsynchronize();
    }
  }

  /**
   * Adds a new section to the end of the report and returns the new section.
   * 
   * @param label
   * 
   * @return the new section added
   */
  public CitationSection addNewSection(String label) {
    // The label is applied only when not null, so a null label leaves the new section's default
    // label.
    CitationSection newSection = new CitationSection(getReport());
    if (label != null) {
      newSection.setLabel(label);
    }
    return _addSection(newSection);
  }

  /**
   * Adds a new stored process section to the end of the report and returns the
   * new section.
   * 
   * @param storedProcessUrl
   * @param name
   * 
   * @return the new stored process section added
   */
  public CitationSection addNewStoredProcessSection(
      CitationUrl storedProcessUrl,
      String name) {
    // A null name leaves the stored-process section's default name.
    CitationSection newSPSection =
        new CitationSection(getReport(), storedProcessUrl);
    if (name != null) {
      newSPSection.setName(name);
    }
    return _addSection(newSPSection);
  }

  /**
   * Appends at the end, the index equal to the current count.
   */
  private CitationSection _addSection(CitationSection newSection) {
    return addSection(getSectionCount(), newSection);
  }

  /**
   * Inserts into the ROM list first, then gives the new section the page setup of ROM section 0
   * when more than one section exists, then inserts the wrapper at the same index and notes change
   * 1. Position 0 is read after the insert, so with index 0 it is the new section itself.
   */
  CitationSection addSection(int index, CitationSection newSection) {
    List romSectionList = getROM().getView().getSections();
    romSectionList.add(index, newSection.getSection());

    if (romSectionList.size() > 1) {
      newSection.getSection().setPageSetup(
          ((Section) getROM().getView().getSections().get(0)).getPageSetup());
    }

    // The index must be valid for List.add on both lists, that is 0..count.
    _getInternalSectionList().add(index, newSection);

    this.noteChange(1);

    return newSection;
  }

  /**
   * Reorders the sections according to the new order specified
   * 
   * @param newOrder
   *          An array of indexes that represent the current position of each
   *          section. Specifying the elements as (0,1,2,...) will not change
   *          anything. Specifying the elements as (1,0,2,...) will switch the
   *          first two sections.
   */
  public void reorderSections(int[] newOrder) {
    // Rebuilds both lists under locks on this report and then on the ROM. newOrder[i] names the
    // old index of the section that moves to slot i and should be a permutation of 0..n-1.
    // Example: [A,B,C] with {2,0,1} gives [C,A,B].
    synchronized (this) {
      SASReport rom = this.getROM();
      synchronized (rom) {
        int sectionCount = this.getSectionCount();
        if (newOrder.length != sectionCount) {
          String msg =
              "Number of new order indices [" //$NON-NLS-1$
                  + newOrder.length
                  + "] must not match the number of current sections [" //$NON-NLS-1$
                  + sectionCount + "]"; //$NON-NLS-1$
          throw new IllegalArgumentException(msg);
        }

        List reorderedSections = new ArrayList(sectionCount);
        List romSectionList = rom.getView().getSections();
        // The ROM list is cleared before refilling, while getSection still reads the old wrapper
        // list, which is only cleared after the loop.
        romSectionList.clear();

        int prevListIndex;
        CitationSection citSection;
        for (int i = 0; i < sectionCount; ++i) {
          prevListIndex = newOrder[i];
          citSection = this.getSection(prevListIndex);
          reorderedSections.add(citSection);
          romSectionList.add(citSection.getSection());
        }

        _getInternalSectionList().clear();

        // The old list object is cleared and replaced, so any list obtained earlier from
        // getSections keeps its own copy unaffected.
        this._sectionList = reorderedSections;

        noteChange(1);
      }
    }
  }

  /**
   * Returns non-stored-process sections unchanged; otherwise a new plain section takes the same
   * index and the old label. A stored-process section not in this report raises
   * IllegalArgumentException.
   */
  public CitationSection convertToNonStoredProcessSection(
      CitationSection section) {
    if (!section.isStoredProcess()) {
      return section;
    }

    CitationSection outSection = section;
    String sectionLabel = outSection.getLabel();

    int index = indexOf(section);
    if (index != -1) {
      outSection = new CitationSection(this);
      replaceSection(index, outSection);
      // The label is set after the replacement, on the new section that now sits in both lists.
      outSection.setLabel(sectionLabel);
      return outSection;
    } else {
      throw new IllegalArgumentException(
          "supplied section must be contained within report."); //$NON-NLS-1$
    }
  }

  /**
   * Always builds a new stored-process section with the old label; it replaces the given section
   * only when that section is in this report, otherwise the new section is returned without being
   * added.
   */
  public CitationSection convertToStoredProcessSection(
      CitationSection section,
      CitationUrl stdProcUrl) {
    CitationSection spSection = new CitationSection(this, stdProcUrl);
    spSection.setLabel(section.getLabel());

    int index = indexOf(section);
    if (index != -1) {
      replaceSection(index, spSection);
    }
    return spSection;
  }

  /**
   * True as soon as one section reports a by group; an empty report returns false.
   */
  public boolean hasByGroup() {
    Iterator sections = _getInternalSectionList().iterator();
    while (sections.hasNext()) {
      if (((CitationSection) sections.next()).hasByGroup()) {
        return true;
      }
    }
    return false;
  }

  public OpenReportDescriptionInterface getOpenReportDescriptionInterface() {
    return _reportDescriptor;
  }

  public void setOpenReportDescriptionInterface(
      OpenReportDescriptionInterface reportDescriptor) {
    this._reportDescriptor = reportDescriptor;
  }

  /**
   * Goes through the delegate, so replacing the delegate changes which description is returned.
   */
  public ReportDescription getReportDescription() {
    return getOpenReportDescriptionInterface().getReportDescription();
  }

  public void setReportDescription(ReportDescription description) {
    getOpenReportDescriptionInterface().setReportDescription(description);
  }

  /**
   * @return the descriptive info manager of the report, created on first use
   */
  public ReportDescriptionManager getDescriptiveInfoManager() {
    // Created on first use and reused afterwards.
    if (_descriptiveInfoManager == null) {
      _descriptiveInfoManager = new ReportDescriptionManager(this);
    }
    return _descriptiveInfoManager;
  }

  /**
   * Sets the named scheme for the report. A report scheme is interesting in
   * that it:
   * 
   * <ul>
   * <li>Contains only one named scheme.
   * <li>That named scheme will always be named the value of REPORT_SCHEME.
   * <li>If the view's scheme is missing or not named REPORT_SCHEME, then a
   * new scheme is created and named so.
   * <li>This scheme will use schemeName as super scheme, unless the view had
   * a scheme with another name; that name is then used as super scheme.
   * <li>Report level table, graph and container styles are initialized every
   * time the scheme changes.
   * </ul>
   * <p>
   * 
   * @param schemeName
   *          The new scheme name. If null or white space then no action will be
   *          taken.
   */
  public void setSchemeName(String schemeName) {
    // A missing view is created first, even when the name is empty and nothing else happens.
    SASReport rom = getROM();

    // Make sure the report has a view.

    View romView = rom.getView();
    if (romView == null) {
      romView = new View();
      rom.setView(romView);
    }

    Scheme scheme = romView.getStyleScheme();

    // Three cases: a blank name changes nothing; the same superscheme on an existing REPORT_SCHEME
    // scheme changes nothing; anything else rebuilds the report scheme, clears style caches,
    // reverts visual elements and notes change 2.
    if (CommonUtils.isEmptyOrWhiteSpace(schemeName)) {
      // Do Nothing
    } else if (schemeName.equals(getSchemeName()) && // use equals so as not
                                                     // to care about String
                                                     // instance equality
        scheme != null &&
        REPORT_SCHEME.equals(scheme.getName())) {
      // Do Nothing.
    } else {
      // When the view has no scheme or one with another name, a new scheme named REPORT_SCHEME is
      // created and added to the ROM's scheme list. The old scheme stays in that list.
      if (scheme == null || !REPORT_SCHEME.equals(scheme.getName())) {
        if (scheme != null && !REPORT_SCHEME.equals(scheme.getName())) {
          // An existing scheme with a different name wins over the argument as superscheme.
          // Example: view scheme "Light" and argument "Dark" give a new REPORT_SCHEME scheme whose
          // superscheme is "Light".
          schemeName = scheme.getName();
        }
        scheme = new Scheme();
        scheme.setName(REPORT_SCHEME);
        romView.setStyleScheme(scheme);
        getROM().getSchemes().add(scheme);
      }
      // Initialize the default styles of the report scheme.
      initScheme(scheme);
      // initScheme has just replaced the Graph style, so every change of scheme also resets the
      // graph skin to Modern.
      romView.getStyleScheme().setSuperschemeName(schemeName);

      // Clear the cache of effective styles
      ReportStyleManager.clearStyleCacheForReportElementAndDescendants(rom);
      // Both the per-element cache and the scheme's loaded styles are cleared before visual
      // elements revert, so they resolve against the new scheme.
      romView.getStyleScheme().clearLoadedStyles();

      // Iterates a copy of the section list; other visual element types keep their styling.
      Iterator itr1 = getSections().iterator();
      Iterator itr2 = null;

      while (itr1.hasNext()) {
        itr2 = ((CitationSection) itr1.next()).getVisualElements().iterator();
        while (itr2.hasNext()) {
          CitationVisualElement ve =
              ((CitationVisualElement) itr2.next());

          // Revert tables, graphs, geomaps and tiles to the default scheme;
          // tables and tiles also drop their own scheme first.

          if (ve instanceof CitationTable) {
            // Tables and tiles drop their own scheme before reverting; graphs and geomaps only
            // revert.
            ve.removeScheme();
            ((CitationTable) ve).revertToDefaultScheme();
          } else if (ve instanceof CitationGraph) {
            ((CitationGraph) ve).revertToDefaultScheme();
          } else if (ve instanceof CitationGeomap) {
            ((CitationGeomap) ve).revertToDefaultScheme();
          } else if (ve instanceof CitationTile) {
            ve.removeScheme();
            ((CitationTile) ve).revertToDefaultScheme();
          }
        }
      }

      // Here we notify listeners that the scheme has changed.

      noteChange(2);
    }
  }

  /**
   * This method will initialize the default report scheme.
   * <p>
   * Included in this initialization will be the addition of inline styles such
   * as the style used by "displayFilters".
   * <p>
   * See also {@link #setSchemeName(String)}.
   * 
   * @param scheme
   */
  private void initScheme(Scheme scheme) {
    // Replaces the Table, Graph and LinkedContainer styles in the scheme; all three use
    // honor=true, so only the property flag decides about display-filter styles.
    initSchemeFor(scheme, "Table", true);

    // Here we setup the default style for all Graph instances.
    Style graphStyle = initSchemeFor(scheme, "Graph", true);
    // The Graph style is the one setSKin and getSkin later read the skin property from.
    initGraphScheme(graphStyle);

    initSchemeFor(scheme, "LinkedContainer", true);
  }

  /**
   * Builds a style whose name and superstyle name are both the given name and puts it in the
   * scheme's style map, replacing any style under that key.
   */
  private Style initSchemeFor(Scheme scheme,
                              String name,
                              boolean honor) {
    Style visualElementStyle = new Style();
    visualElementStyle.setSuperstyleName(name);
    visualElementStyle.setName(name);

    if (honor && _HONOR_DISPLAY_FILTER_SETTINGS) {
      honorDisplayFilterSettings(visualElementStyle);
    }
    scheme.getStyles().put(name, visualElementStyle);
    return visualElementStyle;
  }

  /**
   * Adds a nested style for the DisplayFilter context that sets visibility to visible, and inside
   * it an empty style for the Label context.
   */
  private void honorDisplayFilterSettings(Style visualElementStyle) {
    // To honor the property visibility set to true via display filter
    Style displayFilterStyle4Table = new Style();
    displayFilterStyle4Table.setContext("DisplayFilter");
    displayFilterStyle4Table.setSuperstyleName("DisplayFilter");
    displayFilterStyle4Table.putProperty("visibility",
                                         "visible");
    visualElementStyle.getStyleList().add(displayFilterStyle4Table);

    // additional style for the display filter label
    Style additionalStyle = new Style();
    additionalStyle.setContext("Label");
    displayFilterStyle4Table.getStyleList().add(additionalStyle);
  }

  /**
   * Returns the name of the named scheme for the report, which is the super
   * scheme of the view's scheme.
   * <p>
   * This uses the WRSReportUtil::DEFAULT_STYLE value as the default when no
   * super scheme is set.
   */
  public String getSchemeName() {

    // Returns the view scheme's superscheme name, falling back to WRSReportUtil.DEFAULT_STYLE when
    // there is no view, no scheme or no superscheme; it never returns null unless that constant is
    // null.
    String styleName = null;
    View romView = getROM().getView();
    if (romView != null && romView.getStyleScheme() != null) {
      styleName = romView.getStyleScheme().getSuperschemeName();
    }
    if (styleName == null) {
      styleName = WRSReportUtil.DEFAULT_STYLE;
    }
    return styleName;
  }

  /**
   * Maps 12301 to "Satin" and 12302 to "Modern"; every other value, including 12300, becomes
   * "None".
   */
  static String skinToString(int skin) {
    String str = "None"; //$NON-NLS-1$
    switch (skin) {
    case 12301:
      str = "Satin"; //$NON-NLS-1$
      break;
    case 12302:
      str = "Modern"; //$NON-NLS-1$
      break;
    default:
      break;
    }
    return str;
  }

  /**
   * Inverse of skinToString: null, "None" and any unknown string map to 12300. Example: 12300
   * gives "None", which maps back to 12300.
   */
  static int skinToInteger(String skin) {
    int val = 12300;
    if ("Modern".equals(skin)) { //$NON-NLS-1$
      val = 12302;
    } else if ("Satin".equals(skin)) { //$NON-NLS-1$
      val = 12301;
    }
    return val;
  }

  /**
   * Reads the skin from this report's ROM through the static helper.
   */
  public int getSkin() {
    return getSkin(getROM());
  }
  
  /**
   * returns true if we had to redo the properties, false otherwise.
   */
  public boolean setSkin(int skin) {
    // Delegates to the static setSKin on this report's ROM.
    return setSKin(getROM(), skin);
  }


  /**
   * Writes the string for 12302, which is "Modern", so a freshly initialized report scheme always
   * starts with that skin.
   */
  private void initGraphScheme(Style graphStyle) {
    int skin = 12302;
    String skinString = skinToString(skin);
    graphStyle.putProperty(SKIN_PROPERTY, skinString);
  }

  /**
   * Sets the skin on the graph style of the report scheme; returns
   * true if we had to redo the properties and false otherwise.
   */
  public static boolean setSKin(SASReport report, int skin) {
    // Uses the first scheme named REPORT_SCHEME; with no such scheme or no Graph style nothing is
    // written and false is returned. Example: old "Satin" to 12300 returns true; old "Satin" to
    // 12302 returns false.
    boolean needToRedoProperties = false;
    List schemes = report.getSchemes();
    Scheme reportScheme = null;
    for (int n = 0; n < schemes.size(); n++) {
      if (CitationReport.REPORT_SCHEME.equals(((Scheme) schemes.get(n)).getName())) {
        reportScheme = (Scheme) schemes.get(n);
        break;
      }
    }
    Style style = (reportScheme == null) ? null : reportScheme.getStyle("Graph");

    if (style != null) {
      String oldSkinString = style.getProperty(SKIN_PROPERTY);
      int oldSkin = skinToInteger(oldSkinString);
      needToRedoProperties = CitationReport.needToRedoProperties(oldSkin, skin);
      String str = skinToString(skin);
      style.putProperty(SKIN_PROPERTY, str);
    }
    return needToRedoProperties;
  }

  /**
   * Returns the skin from the first REPORT_SCHEME scheme that has a Graph style, or 12300 when
   * none does.
   */
  public static int getSkin(SASReport report) {
    List schemes = report.getSchemes();
    for (int n = 0; n < schemes.size(); n++) {
      Scheme scheme = (Scheme) schemes.get(n);
      String name = scheme.getName();
      if (CitationReport.REPORT_SCHEME.equals(name)) {
        Style style = scheme.getStyle("Graph");
        if (style != null) {
          String str = style.getProperty(SKIN_PROPERTY);
          int val = skinToInteger(str);
          return val;
        }
      }
    }
    return 12300;
  }


  /**
   * returns true if the skin changes between the plain skin and any other
   * skin
   * 
   * @param oldskin
   * @param newskin
   * 
   * 
   */
  private static boolean needToRedoProperties(int oldskin,int newskin) {
    // True only when exactly one of the two skins is 12300. Example: 12300 to 12301 is true; 12301
    // to 12302 is false.
    boolean oldPlain = (oldskin == 12300);
    boolean newPlain = (newskin == 12300);
    boolean needToRedo = (oldPlain != newPlain);
    return needToRedo;
  }

  /**
   * Builds a throwaway section, body and element chain under the ROM view and hangs a
   * DisplayFilter on the element, so the effective style is computed with the same ancestry a real
   * display filter would have. Names other than the three listed leave the filter without a parent
   * element.
   */
  Style getDisplayFilterEffectiveStyle(String name) {
    Body body = null;
    Section section = new Section();
    section.setParent(getROM().getView());
    body = section.getBody();
    DisplayFilter displayFilter = new DisplayFilter();
    if ("Table".equals(name)) {
      Table table = new Table();
      table.setParent(body);
      displayFilter.setParent(table);
    } else if ("Graph".equals(name)) {
      Graph graph = new Graph();
      graph.setParent(body);
      displayFilter.setParent(graph);
    } else if ("LinkedContainer".equals(name)) {
      LinkedContainer container = new LinkedContainer();
      // The container is given a freshly generated ID as its name.
      container.setName(generateID());
      container.setParent(body);
      displayFilter.setParent(container);
    }

    return calculateEffectiveStyle(displayFilter);
  }

  /**
   * Replaces the ROM's condition list only when the request differs. conditions may be null only
   * when the ROM has no Conditions block yet; a missing block is created only when there is
   * something to store.
   */
  public void setConditions(List conditions, CitationReportElement contextElement)
                                                     throws CitationReportException {

    SASReport rom = getROM();
    Conditions conditionBlock = rom.getConditions();

    if (conditionBlock == null) {
      if (conditions == null || conditions.isEmpty()) {
        // Nothing to do
        return;
      } else {
        conditionBlock = new Conditions();
        rom.setConditions(conditionBlock);
      }
    }

    // A snapshot of the current conditions, so the comparison is not affected by later edits.
    List originalConditions = new ArrayList(conditionBlock.getConditionList());

    // Any size difference is a change; otherwise a change needs a requested item that is not among
    // the current ones. Example: current [c1,c2] and requested [c2,c1] is no change, so the order
    // is not applied.
    boolean changeRequested = (originalConditions.size() != conditions.size());
    Iterator requestedConditions = conditions.iterator();
    Object conditionCandidate = null;

    while (requestedConditions.hasNext()) {
      conditionCandidate = requestedConditions.next();
      // Every item is type-checked, even after a change has already been detected; a null or
      // non-Condition item aborts before anything is written.
      if (!(conditionCandidate instanceof Condition)) {
        throw new CitationReportException(
            "Found item in list of requested conditions that is not of type Conditions. Type detected : "
                                + (conditionCandidate == null ? "NULL" : conditionCandidate
                                                                             .getClass()
                                                                             .getName()));
      }

      if (!changeRequested &&
          !originalConditions.contains(conditionCandidate)) {
        changeRequested = true;
      }
    }

    // The ROM list is edited in place, and change 3 is noted on the context element, which must
    // not be null when a change is applied.
    if (changeRequested) {
      List romConditionList = conditionBlock.getConditionList();
      romConditionList.clear();
      romConditionList.addAll(conditions);
      contextElement.noteChange(3);
    }
  }

  /**
   * Returns an unmodifiable view of the live ROM list, so it reflects later edits; callers that
   * need to change it copy it first, as cleanupConditions does.
   */
  public List getConditions() {
    Conditions conditions = getROM().getConditions();
    if (conditions == null) {
      return Collections.EMPTY_LIST;
    }

    return Collections.unmodifiableList(conditions.getConditionList());
  }

  /**
   * Defaults are 3 cm margins and A4 paper. Countries US, GB, IE and CA switch to 1 inch margins,
   * and US and CA also to LETTER. Only the country is compared, so fr_CA also gets inches and
   * LETTER, while fr_FR keeps 3 cm and A4.
   */
  static void createSetDefaultPageSetup( SASReport report,
                                               SessionScopeManager smgr, CitationReport citationReport) {

    // Reads, and if needed creates, the view's page setup through the instance, so the ROM must
    // already be attached.
    PageSetup pageSetup = citationReport.getPageSetup();

    Locale locale = smgr.getLocale();

    String unit = "cm"; //$NON-NLS-1$ // centimeter
    String paperSize = "A4"; //$NON-NLS-1$
    pageSetup.setOffsetHeader(PageSetupHelper.getDefaultHeaderOffset());
    pageSetup.setOffsetFooter(PageSetupHelper.getDefaultFooterOffset());
    // set default values that we want to use for any locale.
    // currently we are using the same default values for all locales with except
    // of the following:
    // 1- for countries using English ( US, GB, CA, IE)=> use 1.0 inches for all
    // margins.
    // 2- US and Canada => use letter for page size.
    double topMargin = 3.0; // 3 centimeters
    double leftMargin = 3.0;
    double rightMargin = 3.0;
    double bottomMargin = 3.0;
    if (locale.getCountry().equalsIgnoreCase(new Locale("en", "US", "").getCountry()) || //$NON-NLS-1$
        locale.getCountry().equalsIgnoreCase(new Locale("en", "GB", "").getCountry()) || //$NON-NLS-1$
        locale.getCountry().equalsIgnoreCase(new Locale("en", "IE", "").getCountry()) || //$NON-NLS-1$ //$NON-NLS-2$
        locale.getCountry().equalsIgnoreCase(new Locale("en", "CA", "").getCountry())) //$NON-NLS-1$  //$NON-NLS-2$
    {
      // for English we will use inches as default
      unit = "in"; //$NON-NLS-1$
      // for English we will use 1.0 as a default
      topMargin = 1.0;
      leftMargin = 1.0;
      rightMargin = 1.0;
      bottomMargin = 1.0;
    }
    if (locale.getCountry().equalsIgnoreCase(new Locale("en", "US", "").getCountry()) || //$NON-NLS-1$
        locale.getCountry().equalsIgnoreCase(new Locale("en", "CA", "").getCountry())) //$NON-NLS-1$  //$NON-NLS-2$
    {
      paperSize = "LETTER"; //$NON-NLS-1$
    }

    Length len = new Length(topMargin, unit);
    pageSetup.setTopMargin(len);
    len = new Length(bottomMargin, unit);
    pageSetup.setBottomMargin(len);
    len = new Length(leftMargin, unit);
    pageSetup.setLeftMargin(len);
    len = new Length(rightMargin, unit);
    pageSetup.setRightMargin(len);
    pageSetup.setSize(paperSize);

    // The page setup is put on the view before page numbers are built, because setupPageNumber
    // reaches the report through pageSetup.getSASReport().
    report.getView().setPageSetup(pageSetup);

    // now set up the defauls for the page numbers
    setupPageNumber(pageSetup, PAGE_NUMBER_TOP,
                    PAGE_NUMBER_RIGHT,
                    NUMBER_ONLY);
    // Runs after setupPageNumber, which nulls every section's page setup; this call then gives
    // each section a setup that restarts at page 1.
    citationReport.setPageSetup(pageSetup, true);
  }

  /**
   * Sets up the page numbers for the report
   * 
   * @param pageSetup
   * @param position
   * @param align
   * @param numberFormat
   */
  public static void setupPageNumber(PageSetup pageSetup, int position, String align,
      int numberFormat) {
    // Any format other than CUSTOM_OPTION removes all existing header and footer bands; every
    // section's own page setup is cleared in all cases.
    if (numberFormat != CUSTOM_OPTION) { // Custom option does not change
      // anything
      pageSetup.getPageHeaders().clear();
      pageSetup.getPageFooters().clear();
    }
    for (int i = 0; i < getSectionCount(pageSetup.getSASReport()); i++) {
      getSection(pageSetup.getSASReport(), i).setPageSetup(null);
    }

    // NO_PAGE_NUMBER and CUSTOM_OPTION add no band; any format from NUMBER_ONLY up adds one header
    // band for PAGE_NUMBER_TOP, or one footer band for any other position.
    if (numberFormat >= NUMBER_ONLY) {
      Band band = null;
      if (PAGE_NUMBER_TOP == position) {
        band = new PageHeader();
        pageSetup.getPageHeaders().add(band);
      } else {
        band = new PageFooter();
        pageSetup.getPageFooters().add(band);
      }

      // The span records the format as a string attribute, which getPageNumberSetup later parses
      // back. Example: NUMBER_NUMBER is stored as "4".
      Span span = new Span();
      span.getAttributeExtensions().setProperty("reportStudio:pageNumberFormat", //$NON-NLS-1$
                                                "" +
                                                numberFormat);
      // NUMBER_ONLY adds the page number; NUMBER_OF_N adds localized text around the number and
      // count; NUMBER_NUMBER adds number "/" count. PAGE_NUMBER and NUMBER_NUMBER_OF_N add no
      // content, leaving only the format attribute on the span.
      switch (numberFormat) {
        case NUMBER_ONLY:
          span.getRichTextElements().add(new PageNumber());
          break;
        case NUMBER_OF_N:
          span.getRichTextElements().add(
              new StringData(L10N.getThreadL10N().getString(
                  "print.pageSetup.pagenumber.before.txt"))); //$NON-NLS-1$
          span.getRichTextElements().add(new PageNumber());
          span.getRichTextElements().add(
              new StringData(L10N.getThreadL10N().getString(
                  "print.pageSetup.pagenumber.between.txt"))); //$NON-NLS-1$
          span.getRichTextElements().add(new PageCount());
          span.getRichTextElements().add(
              new StringData(L10N.getThreadL10N().getString(
                  "print.pageSetup.pagenumber.after.txt"))); //$NON-NLS-1$
          break;
        case NUMBER_NUMBER:
          span.getRichTextElements().add(new PageNumber());
          span.getRichTextElements().add(new StringData("/")); //$NON-NLS-1$
          span.getRichTextElements().add(new PageCount());
          break;
        case NUMBER_NUMBER_OF_N:
          break;
        case PAGE_NUMBER:
        default:
          break;
      }

      // Add the page number text to the header or footer band
      Text text = new Text();
      // The Text goes first into the band so getPageNumberSetup finds it at index 0.
      band.getVisualElements().add(text);
      text.getRichTextElements().add(span);

      // Alignment is stored as the inline textAlign property, creating the inline style if the
      // Text has none.
      if (text.getInlineStyle() == null) {
        text.setInlineStyle(new Style());
      }
      text.getInlineStyle().putProperty("textAlign", align);
    }
  }

  /**
   * Sets the supplied <code>PageSetup</code> on the all sections.
   * 
   * @param reportPageSetup
   *          The PageSetup to be set
   * 
   * @param restartOnEachSection
   *          the restartOnEachSection to set
   */

  public void setPageSetup(PageSetup reportPageSetup,
                                 boolean restartOnEachSection) {

    // With restart, every section gets the same new PageSetup instance whose starting number is 1;
    // without it, every section setup is removed. The report setup always goes on the view
    // afterwards.
    if (restartOnEachSection) {
      PageSetup sectionPageSetup = new PageSetup();
      sectionPageSetup.setStartingNumber(1);
      for (int i = 0; i < getSectionCount(getROM()); i++) {
        getSection(getROM(), i).setPageSetup(sectionPageSetup);
      }
    } else {
      for (int i = 0; i < getSectionCount(getROM()); i++) {
        getSection(getROM(), i).setPageSetup(null);
      }
    }
    getROM().getView().setPageSetup(reportPageSetup);

    // Marks the report as changed even when the values are the same as before.
    this.setUnsavedChanges();
  }

  /**
   * This is used to return a PageNumberSetup for the page number properties on
   * the report.
   * 
   * @param re
   *          Report Element to get page setup
   * @return page number setup
   */
  public static PageNumberSetup getPageNumberSetup(ReportElement re) {
    // Reads back what setupPageNumber wrote. A missing page setup is created and stored on the
    // view, so this getter can change the report.
    PageSetup pageSetup = re.getSASReport().getView().getPageSetup();
    if (pageSetup == null) {
      pageSetup = new PageSetup();
      re.getSASReport().getView().setPageSetup(pageSetup);
    }
    PageNumberSetup pageNumberSetup = new PageNumberSetup();
    Band band = null;
    // Headers win over footers: a header keeps the default top position, a footer sets bottom, and
    // neither means NO_PAGE_NUMBER.
    if (!pageSetup.getPageHeaders().isEmpty()) {
      band = ((Band) pageSetup.getPageHeaders().get(0));
    } else if (!pageSetup.getPageFooters().isEmpty()) {
      pageNumberSetup._position = PAGE_NUMBER_BOTTOM;
      band = ((Band) pageSetup.getPageFooters().get(0));
    } else {
      pageNumberSetup._numberFormat = NO_PAGE_NUMBER;
    }

    if (pageNumberSetup._numberFormat != NO_PAGE_NUMBER) {
      // A band whose first visual element is not a Text means NO_PAGE_NUMBER; otherwise alignment
      // comes from that Text's effective style.
      if (!band.getVisualElements().isEmpty() &&
          (band.getVisualElements().get(0) instanceof Text)) {
        Text pageNumberText = (Text) band.getVisualElements().get(0);
        pageNumberSetup._alignment =
            calculateEffectiveStyle(pageNumberText).getProperty(
                                                                     "textAlign");

        if (!pageNumberText.getRichTextElements().isEmpty()
            &&
            (pageNumberText.getRichTextElements().get(0) instanceof Span)) {
          Span span = (Span) pageNumberText.getRichTextElements().get(0);
          try {
            // A missing attribute makes parseInt throw NumberFormatException, so both a missing
            // and an unparsable format fall back to CUSTOM_OPTION.
            pageNumberSetup._numberFormat =
                Integer.parseInt(span
                    .getAttributeExtensions().getProperty(
                                                          "reportStudio:pageNumberFormat")); //$NON-NLS-1$
          } catch (NumberFormatException nfe) {
            pageNumberSetup._numberFormat = CUSTOM_OPTION;
          }
        } else {
          pageNumberSetup._numberFormat = CUSTOM_OPTION;
        }
      } else {
        pageNumberSetup._numberFormat = NO_PAGE_NUMBER;
      }
    }

    PageSetup sectionPageSetup = null;
    // Uses the first section that has its own page setup; restart is true only when that setup's
    // starting number is above 0, as after setPageSetup(..., true).
    for (int i = 0; i < getSectionCount(pageSetup.getSASReport()); i++) {
      sectionPageSetup = getSection(pageSetup.getSASReport(), i).getPageSetup();
      if (sectionPageSetup != null) {
        break;
      }
    }
    pageNumberSetup._restartOnEachSection = false;
    if (sectionPageSetup != null && sectionPageSetup.getStartingNumber() > 0) {
      pageNumberSetup._restartOnEachSection = true;
    }
    return pageNumberSetup;
  }

  /**
   * Creates and stores an empty page setup on the view when none exists, so the result is never
   * null.
   */
  public PageSetup getPageSetup() {
    PageSetup pageSetup = getROM().getView().getPageSetup();
    if (pageSetup == null) {
      pageSetup = new PageSetup();
      getROM().getView().setPageSetup(pageSetup);
    }
    return pageSetup;
  }

  /**
   * This is an inner class that is used for maintaing the data used by the page
   * setup dialof for the page number properties
   * 
   */
  public static class PageNumberSetup {

    // position of the page number
    private int         _position               = PAGE_NUMBER_TOP;
    // alignment of the page number
    private String      _alignment              = PAGE_NUMBER_RIGHT;
    // format type for the page number
    private int         _numberFormat           = NUMBER_ONLY;
    // starting the number on each section
    private boolean     _restartOnEachSection   = true;

    /**
     * Defaults are top, right, NUMBER_ONLY and restart on each section; getPageNumberSetup
     * overwrites the fields it can read from the report.
     */
    public int getPosition() {
      return _position;
    }

    public String getAlignment() {
      return _alignment;
    }

    public int getNumberFormat() {
      return _numberFormat;
    }

    public boolean isRestartOnEachSection() {
      return _restartOnEachSection;
    }
  }

 /**
  * Detaches every condition that is used by a visual element of the supplied
  * section.
  */
  public void removeAllConditionsInSection(CitationSection section) {
    // For each report condition, finds the first visual element anywhere in the report that uses
    // it, and detaches it only when that element belongs to the given section. Conditions first
    // used by another section are left alone.
    List ves = section.getVisualElements();
    List conditions = getConditions();
    CitationVisualElement cve = null;
    if (conditions != null && ves != null) {
      Iterator it = conditions.iterator();
      Condition condition;
      while (it.hasNext()) {
        condition = (Condition) it.next();
        cve = findConditionReference(condition);
        if (ves.contains(cve)) {
          cve.detachCondition(condition);
        }
      }
    }
  }
 /**
  * Removes all reference lines from the graphs contained in the supplied
  * section.
  * @param section
  */
  public void removeAllReferenceLinesInSection(CitationSection section){
    // Only CitationGraph elements are touched; other visual elements in the section are skipped.
    List ves = section.getVisualElements();
    CitationGraph cg = null;
    Iterator it = ves.iterator();
    CitationVisualElement cve = null;
    while (it.hasNext()) {
      cve = (CitationVisualElement) it.next();
      if(!(cve instanceof CitationGraph)){
        continue;
      }
      cg = (CitationGraph) cve;
      cg.removeAllReferenceLines();
    }
  }

  /**
   * Searches sections in order and their visual elements in order, returning the first element
   * that uses the condition, or null when none does.
   */
  private CitationVisualElement findConditionReference(Condition condition) {

    Iterator sectionItor = getReport().getSections().iterator();
    CitationSection section = null;

    while (sectionItor.hasNext()) {
      section = (CitationSection) sectionItor.next();

      Iterator visualElementItor = section.getVisualElements().iterator();

      CitationVisualElement element = null;
      while (visualElementItor.hasNext()) {
        element = (CitationVisualElement) visualElementItor.next();
        if (element.usesCondition(condition)) {
          return element;
        }
      }
    }

    return null;
  }

  /**
   * This method cleans up all unused conditions and references to the supplied
   * condition on the supplied visual element.
   * 
   * @param contextElement
   *          The visual element reference any conditions will be removed from.
   */

  public void cleanupConditions(CitationVisualElement contextElement)
                                                                                                                                                       throws CitationReportException {
    // Works on a copy of the conditions: unused ones are dropped, and used ones whose first If
    // test refers to unknown variables or levels are detached from their owner and dropped. The
    // report list is rewritten only when the count changed.
    ArrayList cleanConditions = new ArrayList(getReport().getConditions());
    int originalConditionListSize = cleanConditions.size();

    Condition condition = null;
    CitationVisualElement conditionOwner = null;

    Iterator cleanConditionsItor = cleanConditions.iterator();

    while (cleanConditionsItor.hasNext()) {
      condition = (Condition) cleanConditionsItor.next();
      // Only the first owner is checked, so a condition used by several elements is validated
      // against the first one only.
      conditionOwner = findConditionReference(condition);

      if (conditionOwner == null) {
        cleanConditionsItor.remove();
        continue;
      }

      // A used condition with no If entries is kept without checks.
      if (!condition.getIfList().isEmpty()) {
        If romIf = (If) condition.getIfList().get(0);
        try {
          Rule rule = new Rule(romIf.getTest());
          Collection ruleVars = rule.extractVariables();
          boolean ruleIsOkay = true;
          Variable var= null;
          Iterator rvItor = ruleVars.iterator();

          while (rvItor.hasNext()) {
            var = (Variable) rvItor.next();
            // Every variable name in the rule must match a visible result-set data item by
            // result-set ID; one miss fails the rule.
            if(DataUtils.findDataItemBeanByResultSetId(var.getName(),
                conditionOwner.getVisibleResultSetDataItems()) == null) {
              ruleIsOkay = false;
              break;
            }
          }

          if(ruleIsOkay) {
            // for Level Expressions
            String test = romIf.getTest();
            // Level references in the test must each name a dimension found among all result-set
            // data items, not only the visible ones.
            List levelsList = ExpressionUtil.getLevels(test);
            DataItemBean[] dibs = conditionOwner.getResultSetDataItems();
            String level = null;
            Iterator it = levelsList.iterator();
            while(it.hasNext()) {
              level = (String)it.next();
              if (!levelIsExtant(level, dibs)){
                ruleIsOkay=false;
                break;
              }
            }
          }

          if (!ruleIsOkay) {
            conditionOwner.detachCondition(condition);
            cleanConditionsItor.remove();
          }
        } catch (Exception e) {
          // Any failure, including a test that cannot be parsed, aborts the cleanup and is wrapped
          // with its own message.
          throw new CitationReportException(e, e.getMessage());
        }
      }
    }

    if (originalConditionListSize != cleanConditions.size()) {
      // Example: 3 conditions with one unused gives a list of 2, whose size differs, so
      // setConditions replaces the list and notes change 3 on contextElement.
      getReport().setConditions(cleanConditions, contextElement);
    }
  }

  /**
   * Takes the text between the first character and the first ']' as a dimension name. Example:
   * "[Geo].[Country]" gives "Geo". A string with no ']' or one at index 0 or 1 counts as extant.
   */
  private boolean levelIsExtant(String levelString, DataItemBean[] dibs){
    int pos = levelString.indexOf(']');
    if(pos < 2){
      return true;
    }
    String hierarchy = levelString.substring(1,pos);
    DataItemBean dib = null;
    int len = dibs.length;
    DataItem di = null;

   for(int n=0; n<len; n++){
     dib = dibs[n];
     // Only category items are checked; their OMA hierarchies are compared case-insensitively by
     // dimension name.
     if(dib.isCategory()==false){
       continue;
     }
     di = dib.getDataItem();
     List res = di.getResources(Hierarchy.class, 65535);
     if(res ==null){
       continue;
     }
     Iterator it2 = res.iterator();
     while(it2.hasNext()){
       Object obj = it2.next();
       if(obj instanceof OMAHierarchy == false){
         continue;
       }
       OMAHierarchy hier = (OMAHierarchy) obj;
       try {
         // A hierarchy whose dimension name cannot be read is skipped, and the search goes on.
         String dimname = hier.getDimensionName();
         if(hierarchy.equalsIgnoreCase(dimname)){
           return true;
         }
       } catch (Exception ex) { //$JL-EXC$
         //we silently eat any error that may occur in
         //getDimensionName
       }
     }
    }
    return false;
  }

  /**
   * Traverses every node in this tree in pre-order and visits it.
   * 
   * @param dataSelection
   *          DataSelection
   * 
   * @param dataSelectionVisitor
   *          DataSelectionVisitor
   */
  public static void traversePreOrder(
      DataSelection dataSelection,
      DataSelectionVisitor dataSelectionVisitor) {

    // Visits the node before its children; children that are not DataSelection are skipped
    // together with anything beneath them. Recursion depth equals the tree depth.
    dataSelectionVisitor.visit(dataSelection);
    Object child;
    Iterator itr = dataSelection.getChildren().iterator();
    while (itr.hasNext()) {
      child = itr.next();
      if (child instanceof DataSelection) {
        traversePreOrder((DataSelection) child, dataSelectionVisitor);
      }

    }
  }
  
  /**
   * Returns a the first descendant and self of the specified reportElement
   * that is, or extends the named class. This is a nice simple version of the 
   * ElementFilterIterator.
   *  
   * @param reportElement a current ReportElement
   * @param className the name of the class we are searching for
   * 
   * @return the first matching ReportElement or null 
   */
  public static ReportElement find(ReportElement reportElement, String className) {
    // Resolves the class name on every recursive call; an unknown name returns null right away.
    // The search is depth-first, self first, and returns the first match.
    ReportElement theOne = reportElement;
    try {
      if (Class.forName(className).isInstance(reportElement)) {
        // the element itself matches, thus return self
        return theOne;
      }
    } catch (ClassNotFoundException cnfe) {
      return null;
    }

    Iterator itr = reportElement.getChildren().iterator();
    while (itr.hasNext()) {
      // Children are cast to ReportElement, so every child of the tree must be one.
      theOne = find((ReportElement) itr.next(), className);
      if (theOne != null){
        return theOne;
      }
    }
    return null;
  }

  // Private Helper Class
  private class DefaultReportHints implements CitationReportHintsInterface
  {
    /**
     * Starts disabled and is only turned on by enable(); nothing here turns it off again.
     */
    private boolean _isEnabled = false;

    /**
     * Keyed by report element, holding one hint per element; a later setChangeHint for the same
     * element replaces the earlier hint.
     */
    private Map               _changeHints = Collections.synchronizedMap(new HashMap());

    private SessionScopeManager _sessionScopeManager;

    DefaultReportHints(SessionScopeManager ssm) {
      _sessionScopeManager = ssm;
    }

    public ReportElementChangeHintInterface getChangeHint(ReportElement reportElement) {
      // Returns null when no hint is stored for the element.
      return (ReportElementChangeHintInterface) _changeHints.get(reportElement);
    }

    public void setChangeHint(ReportElement reportElement,
                              ReportElementChangeHintInterface changeHint) {
      _changeHints.put(reportElement, changeHint);
    }

    public void removeChangeHint(ReportElement reportElement) {
      _changeHints.remove(reportElement);
    }

    /**
     * Does nothing; this implementation applies no hints to the adapter.
     */
    public void processAdapter(AbstractTransformationBeanAdapter transformationBeanAdapter)
                               throws HintsNotProcessedException {
      // DO NOTHING
    }

    /**
     * Enable the hint system. Note that even though the system
     * is considered enabled, the renderer may not
     * be able able to honor the hints.
     */
    public void enable() {
      _isEnabled = true;
    }

    public boolean isEnabled() {
      return _isEnabled;
    }

    /**
     * Ignores the element and returns the global enabled flag.
     */
    public boolean isEnabled(ReportElement re) {
      return _isEnabled;
    }

    /**
     * Drops every hint, processed or not.
     */
    public void reset() {
      _changeHints.clear();
    }

    /**
     * Removes only the hints already marked processed, through the iterator so the map is edited
     * safely while iterating.
     */
    public void resetProcessedHints() {
      synchronized(this) {
        Set hintEntrySet = _changeHints.entrySet();

        synchronized (hintEntrySet) {
          Iterator hintEntryItor = hintEntrySet.iterator();

          Map.Entry hintEntry = null;
          ReportElementChangeHintInterface changeHint = null;
          while (hintEntryItor.hasNext()) {
            hintEntry = (Map.Entry) hintEntryItor.next();
            changeHint = (ReportElementChangeHintInterface) hintEntry.getValue();
            if (changeHint.isProcessed()) {
              hintEntryItor.remove();
            }
          }
        }

      }

    }

    public boolean hasUnprocessedRenderingHints() {
      // An empty map answers false without taking the lock.
      if (_changeHints.isEmpty()) {
        return false;
      }

      // Iteration over a synchronized map's views must hold the map's lock, so the whole scan runs
      // inside this block.
      synchronized(_changeHints) {
        Iterator hintItor = _changeHints.values().iterator();

        ReportElementChangeHintInterface changeHint = null;
        while (hintItor.hasNext()) {
          changeHint = (ReportElementChangeHintInterface)hintItor.next();
          if (!changeHint.isProcessed()) {
            return true;
          }
        }

        return false;
      }
    }

    /**
     * Only hints of elements strictly below the parent count; a hint stored for the parent itself
     * is not considered.
     */
    public boolean hasUnprocessedRenderingHintsConsideringDescendants(ReportElement parent) {
      if (_changeHints.isEmpty()) {
        return false;
      }

      synchronized(_changeHints) {
        Iterator elementItor = _changeHints.keySet().iterator();

        ReportElement re = null;
        ReportElementChangeHintInterface changeHint = null;
        while (elementItor.hasNext()) {
          re = (ReportElement) elementItor.next();

          if (isAncestor(parent, re)) {
            changeHint = (ReportElementChangeHintInterface) _changeHints.get(re);
            if (!changeHint.isProcessed()) {
              return true;
            }
          }
        }

        return false;
      }
    }

    /**
     * The renderer always has to be reset before every render.
     */
    public boolean isRendererResetNeeded() {
      // Always true, so every render starts from a reset renderer.
      return true;
    }

    public SessionScopeManager getSessionScopeManager() {
      return _sessionScopeManager;
    }

    public synchronized void setHintTrackingEnabled(ReportElement reportElement, boolean enabled) {
      // DO NOTHING
    }

    public synchronized boolean isHintTrackingEnabled(ReportElement reportElement) {
      // hint tracking is always enabled
      return true;
    }
  }

  /**
   * Walks up from the descendant's parent by reference comparison, so an element is never its own
   * ancestor; the descendant must not be null.
   */
  public static boolean isAncestor(ReportElement ancestor, ReportElement descendant) {
    ReportElement currentAncestor = descendant.getParent();

    for ( ; currentAncestor != null; currentAncestor = currentAncestor.getParent()) {
      if (ancestor == currentAncestor) {
        return true;
      }
    }

    return false;
  }

  /**
   * Tracks state information including prompt related information.
   * 
   * <p>
   * This will never be null.
   * </p>
   * 
   * @return the promptStateTracker. never null.
   */
  public final PromptedResourceState getPromptStateTracker() {
    // Set by both constructors, so it is non-null unless null was set through the setter.
    return _promptStateTracker;
  }

  public void setPromptStateTracker(PromptedResourceState promptStateTracker) {
    _promptStateTracker = promptStateTracker;
  }
  
  /*
   * Returns the unusable business items per section, or null if no section
   * has any.
   */
  public Map<Section, Set<BusinessItem>> getUnusableBusinessItems() {
    // Puts an entry for every section, even with an empty set, but returns the map only if at
    // least one set is non-empty; otherwise null. Each section must return a non-null set.
    Map<Section, Set<BusinessItem>> unusableBusinessItems = new HashMap<Section, Set<BusinessItem>>();
    boolean findOne = false;
    for(Iterator<CitationSection> i = getSections().iterator(); i.hasNext(); ) {
      final CitationSection cs = i.next();
      final Set set = cs.getUnusableBusinessItems();
      unusableBusinessItems.put(cs.getSection(), set);
      if(!findOne && !set.isEmpty()) {
        findOne = true;
      }
    }

    if(findOne) {
      return unusableBusinessItems;
    } else {
      return null;
    }
  }
  
  /**
   * This removes all Unresovable DataItems.
   * @throws CitationReportException
   * @throws DataSelectionException
   */
  public void removeAllUnresovableDataItems() throws CitationReportException,
    DataSelectionException {
    // Iterates a copy of the section list, so sections may change the report's list while this
    // runs.
    for(Iterator<CitationSection> i = getSections().iterator(); i.hasNext(); ) {
      final CitationSection cs = i.next();
      cs.removeAllUnresovableDataItems();
    }
  }

  /**
   * Creates a new deep copy of the supplied CitationSection that copie contains
   * a brand new set of copies of child ROM elements in the proper ordering.
   *
   * @param sectionToCopy
   *          the section to copy. Must exist in the report.
   *
   * @param addAtIndex
   *          the index into which the copied section will be placed in the
   *          resulting report.
   *
   * @param sectionCopyLabel
   *          the label that the new copied section will be set. Must not
   *          already exist in the current report.
   *
   * @return the CitationSection that represents the supplied CitationSection
   *         that can be used interchangeably with the supplied citationSection.
   *
   * @throws CitationReportException
   *           if an error occurs during the copy and preparation
   *
   * @throws IllegalArgumentException
   *           if the supplied sectionCopyLabel already exists in the report
   */
  public CitationSection copy(CitationSection sectionToCopy,
                                    int addAtIndex,
                                    String sectionCopyLabel)
      throws CitationReportException,
             IllegalArgumentException,
             ReportDeepCopyException {

    // The label is checked before membership; it must not be null, since findSectionByLabel calls
    // equals on it.
    CitationSection sectionWithLabelCandidate = findSectionByLabel(sectionCopyLabel);

    if (sectionWithLabelCandidate != null) {
      StringBuilder msg = new StringBuilder("Section with requested label [");
      msg.append(sectionCopyLabel);
      msg.append("] already exists.");
      throw new IllegalArgumentException(msg.toString());
    }

    if (indexOf(sectionToCopy) == -1) {
      throw new IllegalArgumentException("The section to be copied could not be located in the report.");
    }

    CitationSection sectionCopy = null;

    try {
      // The ROM section is deep copied and given a freshly generated name instead of the source's
      // name before a new wrapper is built around it.
      Section rawRomSectionCopy = (Section)sectionToCopy.getSection().deepCopy();
      rawRomSectionCopy.setName(CitationReportElement.generateID());
      sectionCopy = new CitationSection(this, rawRomSectionCopy);
      // Inserted into both lists at addAtIndex, which must be in 0..count, and the label is set
      // only after the insert.
      addSection(addAtIndex, sectionCopy);
      sectionCopy.setLabel(sectionCopyLabel);

    } catch (RuntimeException rte) {
      // Catch and encapsulate any runtime exceptions
      throw new CitationReportException(rte, null);
    }

    // Runtime failures are wrapped in CitationReportException, while ReportDeepCopyException from
    // the deep copy reaches the caller unchanged.
    return sectionCopy;
  }
}
