package com.ralnoro.apps.citation.model.rom2.text;

import com.ralnoro.apps.citation.util.sgml.ElementInterface;
import com.ralnoro.report.models.ReportElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A node of parsed HTML text: an element with its child nodes, which turns itself into the
 * matching rich text element of a report.
 */
abstract class ParserImpl {

    /**
     * Child nodes, in the order they were added. getChildren iterates this list itself rather than
     * a copy.
     */
    private final List _children = new ArrayList();

    /** Reads the attributes of the HTML element the node stands for; nothing by default. */
    protected void processAttributes(ElementInterface element) {
    }

    protected Iterator getChildren() {
        return _children.iterator();
    }

    void addChild(ParserImpl child) {
        _children.add(child);
    }

    boolean hasChildren() {
        return !_children.isEmpty();
    }

    /**
     * @param parent the parser of the whole text, or null
     * @return the rich text element for the node, or null if it yields none
     */
    protected abstract ReportElement asRomElement(HTMLParserForTextReportElementsInterface parent);
}
