package com.ralnoro.apps.citation.model.rom2;

import com.ralnoro.apps.citation.model.rom2.graph.CitationGraph;
import com.ralnoro.apps.citation.model.rom2.graph.CitationGraphElement;
import com.ralnoro.apps.citation.model.rom2.modhints.CitationReportHintsInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.report.render.view.html.hints.ReportElementChangeHintInterface;

/**
 * Base of the wrappers around the elements of a report object model (ROM): a report, its sections
 * and the elements in them. It holds the wrapped ROM element, tracks whether the element changed
 * since the last save and since the last rendering, and records a change hint for the renderer.
 */
public abstract class CitationReportElement {

    /** Change id: content or layout of the element changed. */
    static final int CHANGE_STRUCTURE = 1;

    /** Change id: only the style of the element changed. */
    static final int CHANGE_STYLE = 2;

    /**
     * Shared by all elements; starting at the current time makes ids of a later run start above an
     * earlier run's.
     */
    private static long _idCounter = System.currentTimeMillis();

    private ReportElement _romElement;

    private boolean _unsavedChanges;

    private boolean _unresolvedByRenderer;

    protected CitationReportElement() {
    }

    /** @return a new id, unique in this process, for a ROM element name */
    public static String generateID() {
        return generateID("ID");
    }

    /** @return a new id with the given prefix, unique in this process */
    public static synchronized String generateID(String prefix) {
        // The counter goes in base 36, upper case: 35 gives "IDZ", 36 gives "ID10". Synchronized,
        // so two callers never get the same number.
        return (prefix == null ? "ID" : prefix) + Long.toString(++_idCounter, 36).toUpperCase();
    }

    /** @return the ROM element the given wrapper holds, or null for no wrapper */
    public static ReportElement getReportElement(CitationReportElement element) {
        return element == null ? null : element.getROMElement();
    }

    /**
     * Notes a style change on every graph of the report so the renderer draws them again.
     *
     * @param redoProperties whether the graphs' properties must be written again into their ROM
     */
    public static void sendStyleChangeHintsToAllGraphs(CitationReport report, boolean redoProperties) {
        if (report == null)
            return;
        for (int s = 0; s < report.getSectionCount(); s++) {
            CitationSection section = report.getSection(s);
            for (int v = 0; v < section.getVisualElementCount(); v++) {
                CitationVisualElement element = section.getVisualElement(v);
                // Only graph elements get a hint; other visual elements are skipped.
                if (!(element instanceof CitationGraphElement))
                    continue;
                // Only full graphs write their properties again; other graph elements just get the
                // style hint.
                if (redoProperties && element instanceof CitationGraph) {
                    CitationGraph graph = (CitationGraph) element;
                    graph.applyGraphProperties(graph.getGraphProperties());
                }
                element.noteChange(CHANGE_STYLE);
            }
        }
    }

    public abstract CitationReport getReport();

    /** @return the report object model the element belongs to */
    public SASReport getROM() {
        CitationReport report = getReport();
        return report == null ? null : report.getROM();
    }

    protected ReportElement getROMElement() {
        return _romElement;
    }

    protected void setROMElement(ReportElement romElement) {
        _romElement = romElement;
    }

    public String getName() {
        return _romElement == null ? null : _romElement.getName();
    }

    public void setName(String name) {
        // Without a ROM element the name is dropped and no change is noted.
        if (_romElement != null) {
            _romElement.setName(name);
            noteChange(CHANGE_STRUCTURE);
        }
    }

    public abstract void setAlignment(String alignment);

    public abstract String getAlignment();

    protected SessionScopeManager getSessionScopeManager() {
        CitationReport report = getReport();
        return report == null ? null : report.getSessionScopeManager();
    }

    protected Log getLog() {
        SessionScopeManager smgr = getSessionScopeManager();
        // Without a session the session-less log is used.
        return smgr == null ? SessionScopeManager.getLogWOSession(this) : smgr.getLog(this);
    }

    protected L10N getResourceBundle() {
        return getSessionScopeManager() != null ? L10N.getL10N(getSessionScopeManager()) : L10N.getThreadL10N();
    }

    /**
     * Notes a change of the element: it now has unsaved changes, which the renderer has not seen.
     * A hint for the element is recorded in the report's rendering hints, which the renderer drops
     * once it has drawn the change.
     *
     * @param changeId 0: data, 1: structure, 2: style, 3: conditions
     */
    protected void noteChange(int changeId) {
        // Both flags are set even when there are no hints, since hasChangesUnresolvedByRenderer
        // then reads the flag.
        _unsavedChanges = true;
        _unresolvedByRenderer = true;
        CitationReportHintsInterface hints = getHints();
        if (hints != null && _romElement != null) {
            ReportElementChangeHintInterface old = hints.getChangeHint(_romElement);
            // A style change still pending is kept: a structure change after an unprocessed style
            // hint still reports a style change.
            boolean styleChanged = changeId == CHANGE_STYLE
                || (old != null && !old.isProcessed() && old.hasStyleChanged());
            // Each change replaces the old hint with a new, unprocessed one.
            hints.setChangeHint(_romElement, new ChangeHint(styleChanged));
        }
    }

    /** Has the hints record prompts and data changes of this element from now on. */
    protected void establishPromptHintRecorder() {
        CitationReportHintsInterface hints = getHints();
        if (hints != null && _romElement != null)
            hints.setHintTrackingEnabled(_romElement, true);
    }

    private CitationReportHintsInterface getHints() {
        CitationReport report = getReport();
        return report == null ? null : report.getRenderingHints();
    }

    public boolean hasUnsavedChanges() {
        return _unsavedChanges;
    }

    /** Marks the element as changed since it was last saved. */
    protected void setUnsavedChanges() {
        // Sets only the save flag; the renderer flag and hints stay as they are.
        _unsavedChanges = true;
    }

    protected void resetUnsavedChangesFlag() {
        _unsavedChanges = false;
    }

    /** @return true if the element changed since the renderer last saw it */
    public boolean hasChangesUnresolvedByRenderer() {
        CitationReportHintsInterface hints = getHints();
        // Only without hints or ROM element does the flag decide; otherwise the element's hint
        // does.
        if (hints == null || _romElement == null)
            return _unresolvedByRenderer;
        ReportElementChangeHintInterface hint = hints.getChangeHint(_romElement);
        return hint != null && !hint.isProcessed();
    }

    /** @return this wrapper if it holds the given ROM element, else null */
    public CitationReportElement lookupReportElement(ReportElement reportElement) {
        // Matches by identity, not by equals.
        return reportElement != null && reportElement == _romElement ? this : null;
    }

    /** Stops listening to other objects; the element stays usable. */
    protected void disengage() {
    }

    /** Releases the element for good. */
    public void close() {
        disengage();
    }

    /** Called when the element leaves the report: its change hint goes with it. */
    protected void removeFromReport() {
        CitationReportHintsInterface hints = getHints();
        if (hints != null && _romElement != null)
            hints.removeChangeHint(_romElement);
        disengage();
    }

    /**
     * @return a style holding the properties that apply to the element: those of its named style in
     *         its effective scheme, overridden by its inline style
     */
    protected static Style calculateEffectiveStyle(ViewElement element) {
        // Always a new Style, never null; a null element gives an empty one.
        Style effective = new Style();
        if (element == null)
            return effective;
        if (element.getStyleName() != null) {
            Scheme scheme = element.getEffectiveStyleScheme();
            Style named = scheme == null ? null : scheme.getEffectiveStyle(element.getStyleName());
            // The named style is copied first so the inline style overrides it.
            copyProperties(named, effective);
        }
        copyProperties(element.getInlineStyle(), effective);
        return effective;
    }

    private static void copyProperties(Style from, Style to) {
        if (from == null || from.getPropertyBag() == null)
            return;
        String[] keys = from.getPropertyBag().listKeys();
        for (int i = 0; i < keys.length; i++) {
            String value = from.getProperty(keys[i]);
            // Null values are skipped so they never clear a value already copied.
            if (value != null)
                to.putProperty(keys[i], value);
        }
    }

    /** @return a grid constraint at the given cell with the given horizontal alignment */
    protected static GriddedConstraint newAlignmentConstraint(int row, int column, int rowSpan, int columnSpan,
                                                       String alignment) {
        GriddedConstraint constraint = new GriddedConstraint();
        constraint.setAttributes(row, column, rowSpan, columnSpan);
        constraint.setHalign(alignment);
        return constraint;
    }

    /** A change hint of one element, processed once the renderer applied it. */
    private static final class ChangeHint implements ReportElementChangeHintInterface {
        private final boolean _styleChanged;

        ChangeHint(boolean styleChanged) {
            _styleChanged = styleChanged;
        }

        public boolean hasStyleChanged() {
            return _styleChanged;
        }

        public boolean isProcessed() {
            // A hint of this class always reports itself as unprocessed.
            return false;
        }
    }
}
