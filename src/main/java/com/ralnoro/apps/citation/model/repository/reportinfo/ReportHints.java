/*
 * Holds per-section hints about a report and converts them to and from a flat XML form: a
 * ReportHints root with a version attribute and one Section element per section, whose attributes
 * carry the section's fields. getResolvedHintsObjectUpdatingRepositoryIfNeeded is the main path.
 * It returns the hints kept in the report description when they are complete; otherwise it builds
 * new hints from the report model and writes them back to the repository when allowed.
 * getHasPromptsWithoutDefaults and isComplete fold the sections' own answers, treating a report
 * without sections as unknown or incomplete.
 */
package com.ralnoro.apps.citation.model.repository.reportinfo;

import com.ralnoro.apps.citation.model.report.ReportUtil;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.report.models.SASReport;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * What is known of a report without reading it, one {@link SectionHints} per section in report
 * order. The hints are kept with the report in the repository in their XML form
 * ({@link #toXmlForm}, {@link #createFromXml}).
 */
public class ReportHints {

    static final String ROOT = "ReportHints";
    static final String SECTION = "Section";
    static final String VERSION = "1";

    /**
     * Sections stay in the order added; only addSection and the copy constructor change the list.
     */
    private final List<SectionHints> _sections = new ArrayList<SectionHints>();

    public ReportHints() {
    }

    /** A deep copy of the source. */
    public ReportHints(ReportHints source) {
        for (SectionHints s : source._sections) {
            // The new list holds new SectionHints objects, so adding to or removing from either
            // list leaves the other alone.
            _sections.add(new SectionHints(s));
        }
    }

    public void addSection(SectionHints section) {
        _sections.add(section);
    }

    /** @return the sections' hints in report order (not to be changed) */
    public List<SectionHints> getSections() {
        return Collections.unmodifiableList(_sections);
    }

    /**
     * @return YES when some section has prompts without default values, NO when no section has
     * and all are known, else UNKNOWN (also for a report without sections)
     */
    public Confidence getHasPromptsWithoutDefaults(SessionScopeManager session) {
        if (_sections.isEmpty()) {
            return Confidence.UNKNOWN;
        }
        // The result starts at NO and can only move to UNKNOWN, while YES ends the scan at once.
        // Example: NO, UNKNOWN, NO gives UNKNOWN, while UNKNOWN, YES gives YES.
        Confidence rval = Confidence.NO;
        for (SectionHints s : _sections) {
            Confidence c = s.getHasPromptsWithoutDefaults();
            if (c == Confidence.YES) {
                return Confidence.YES;
            }
            if (c == Confidence.UNKNOWN) {
                rval = Confidence.UNKNOWN;
            }
        }
        return rval;
    }

    /** @return true when the report has sections and everything of each is known */
    public boolean isComplete() {
        if (_sections.isEmpty()) {
            return false;
        }
        for (SectionHints s : _sections) {
            if (!s.isComplete()) {
                return false;
            }
        }
        return true;
    }

    /** @return the hints as XML, as kept in the repository */
    public String toXmlForm(SessionScopeManager session) {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement(ROOT);
            root.setAttribute("version", VERSION);
            doc.appendChild(root);
            for (SectionHints s : _sections) {
                Element e = doc.createElement(SECTION);
                setAttr(e, "name", s.getName());
                setAttr(e, "label", s.getLabel());
                // The three Confidence values are written by enum name, which is the text
                // createFromXml later passes to Confidence.parse.
                e.setAttribute("hasPrompts", s.getHasPrompts().name());
                e.setAttribute("hasPromptsWithoutDefaults", s.getHasPromptsWithoutDefaults().name());
                e.setAttribute("hasStoredProcess", s.getHasStoredProcess().name());
                setAttr(e, "mapEntityKey", s.getMapEntityKey());
                // The timestamp is always written as a decimal number, while name, label and map
                // key are left out when null.
                e.setAttribute("mapTimestamp", String.valueOf(s.getMapTimestamp()));
                root.appendChild(e);
            }
            Transformer t = TransformerFactory.newInstance().newTransformer();
            // No XML declaration is written, so the text starts directly with the root element.
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter out = new StringWriter();
            t.transform(new DOMSource(doc), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            // Any failure is rethrown unchecked, unlike createFromXml, which answers null.
            throw new IllegalStateException("Cannot write report hints", e);
        }
    }

    private static void setAttr(Element e, String name, String value) {
        // A null value leaves the attribute out, which attr reads back as null.
        if (value != null) {
            e.setAttribute(name, value);
        }
    }

    /** @return the hints written by {@link #toXmlForm}, or null when the text is not such XML */
    public static ReportHints createFromXml(SessionScopeManager session, String xml) {
        if (xml == null || xml.trim().length() == 0) {
            return null;
        }
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setExpandEntityReferences(false);
            // A document with a DOCTYPE declaration fails to parse and ends in the catch below
            // with null.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            javax.xml.parsers.DocumentBuilder builder = factory.newDocumentBuilder();
            // An empty SAX handler replaces the default error handler; a fatal error still throws
            // and reaches the catch.
            builder.setErrorHandler(new org.xml.sax.helpers.DefaultHandler());
            Document doc = builder.parse(new InputSource(new StringReader(xml)));
            Element root = doc.getDocumentElement();
            // Well-formed XML with another root element is not report hints, and null is returned
            // without a warning.
            if (!ROOT.equals(root.getTagName())) {
                return null;
            }
            ReportHints rval = new ReportHints();
            // getElementsByTagName finds Section elements at any depth and in document order,
            // which is the report order they were written in.
            NodeList list = root.getElementsByTagName(SECTION);
            for (int i = 0; i < list.getLength(); i++) {
                Element e = (Element) list.item(i);
                SectionHints s = new SectionHints();
                s.setName(attr(e, "name"));
                s.setLabel(attr(e, "label"));
                s.setHasPrompts(Confidence.parse(attr(e, "hasPrompts")));
                s.setHasPromptsWithoutDefaults(Confidence.parse(attr(e, "hasPromptsWithoutDefaults")));
                s.setHasStoredProcess(Confidence.parse(attr(e, "hasStoredProcess")));
                s.setMapEntityKey(attr(e, "mapEntityKey"));
                String ts = attr(e, "mapTimestamp");
                try {
                    // A missing or non-numeric timestamp becomes -1; for example,
                    // mapTimestamp="abc" gives -1 and "1234" gives 1234.
                    s.setMapTimestamp(ts == null ? -1 : Long.parseLong(ts));
                } catch (NumberFormatException nfe) {
                    s.setMapTimestamp(-1);
                }
                rval.addSection(s);
            }
            return rval;
        } catch (Exception e) {
            // The session may be null here, and then the failure is dropped without logging.
            if (session != null) {
                session.getLog(ReportHints.class).log(Log.WARN, "Ignoring unreadable report hints: ", e);
            }
            return null;
        }
    }

    private static String attr(Element e, String name) {
        // Tells a missing attribute (null) apart from an empty one (""), since getAttribute alone
        // returns "" for both.
        return e.hasAttribute(name) ? e.getAttribute(name) : null;
    }

    /**
     * @param rom the report's model when already read, else null to read it when needed
     * @param forceRecompute true to work the hints out from the report even when complete ones
     * are kept
     * @return the report's hints: those kept with the report when complete, else worked out
     * from the report and kept with it (when the user may write it). Empty hints when the report
     * cannot be read.
     */
    public static ReportHints getResolvedHintsObjectUpdatingRepositoryIfNeeded(SessionScopeManager session,
            CitationFileInterface file, SASReport rom, boolean forceRecompute) {
        ReportDescription description = null;
        try {
            description = file.getReportDescription();
            ReportHints kept = description.getReportHints();
            // Kept hints that are incomplete are not returned but recomputed, and forceRecompute
            // skips the kept ones even when complete.
            if (kept != null && kept.isComplete() && !forceRecompute) {
                return kept;
            }
            SASReport report = rom != null ? rom : ReportUtil.createSASReport(file, session);
            ReportHints rval = ReportUtil.createReportHints(report, session);
            // The new hints are put in the description before the write check, so the description
            // holds them even when the user cannot write the file.
            description.setReportHints(rval);
            if (file.canWrite()) {
                file.updateMetadataReportHints(description);
            }
            return rval;
        } catch (Exception e) {
            session.getLog(ReportHints.class).log(Log.WARN, e);
            // On failure, the description's hints are returned if there are any, possibly the new
            // ones set above; otherwise empty hints are returned, which isComplete reports as
            // incomplete.
            ReportHints kept = description != null ? description.getReportHints() : null;
            return kept != null ? kept : new ReportHints();
        }
    }

    @Override
    public String toString() {
        return "ReportHints" + _sections;
    }
}
