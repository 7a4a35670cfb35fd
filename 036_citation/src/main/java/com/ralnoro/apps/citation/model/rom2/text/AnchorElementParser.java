/*
 * Turns an anchor element into a Span that carries a link action. processAttributes first copies
 * the element's attributes into _destination and the ActionAbstraction, then files the destination
 * under the report, section or web field according to the link type. asRomElement later builds the
 * span from the child parsers and attaches an action made from the same link type.
 * processAttributes has to run before the first asRomElement call, because the span is cached and
 * later attribute changes never reach it.
 */
package com.ralnoro.apps.citation.model.rom2.text;

import com.ralnoro.apps.citation.model.rom2.CitationReportElement;
import com.ralnoro.apps.citation.model.rom2.actions.ActionAbstraction;
import com.ralnoro.apps.citation.model.rom2.actions.ActionHelper;
import com.ralnoro.apps.citation.util.sgml.AttributeInterface;
import com.ralnoro.apps.citation.util.sgml.ElementInterface;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.actions.SectionLinkAction;
import com.ralnoro.report.models.actions.SectionNameValue;
import com.ralnoro.report.models.text.Span;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Locale;

final class AnchorElementParser
extends ParserImpl
{
    // local constants
    private static final String _EMPTY_DESTINATION = "";
    /**
     * Prefix added to a web destination that java.net.URL cannot parse.
     */
    private static final String _HTTP = "http://";
    
    // local variables
    private ActionAbstraction _action = new ActionAbstraction();
    private Span _span = null;
    private String _destination = _EMPTY_DESTINATION;
    

    protected ReportElement asRomElement(HTMLParserForTextReportElementsInterface parent)
    {
        // The span and its action are built once, and every later call returns the same cached
        // object.
        if (null == _span)
        {
            Span span = buildSpan();
            span.setAction(createAction());
            _span = span;
        }
        
        return _span;
    }


    protected void processAttributes(ElementInterface element)
    {
        // Without attributes nothing is routed, so the action keeps whatever defaults the
        // abstraction starts with.
        if (!element.hasAttributes())
            return;
        
        Iterator iter = element.getAttributes().iterator();
        while (iter.hasNext())
            processAttribute((AttributeInterface)iter.next());
        
        // The link type is read only after every attribute is processed, so attribute order does
        // not matter. Any value other than the two report and section names, including null, is
        // treated as a web link.
        String linkType = _action.getLinkType();
        if ("ANOTHER_REPORT".equals(linkType))
            _action.setReportUrl(_destination);
        else if ("ANOTHER_SECTION".equals(linkType))
            _action.setSectionId(_destination);
        else
        {
            try
            {   
                new URL(_destination);
            }
            catch (MalformedURLException e)
            {
                _destination = _HTTP + _destination;
            }
            _action.setWebUrl(_destination);
        }
    }


    private Span buildSpan()
    {
        Span retval = new Span();
        
        Iterator iter = getChildren();
        while (iter.hasNext())
        {
            // Each child converts itself with a null parent, and children that yield null are
            // skipped.
            ReportElement element = ((ParserImpl)iter.next()).asRomElement(null);
            if (null != element)
                TextUtil.addRichTextElement(retval, element);
        }

        return retval;
    }


    private AbstractAction createAction()
    {
        AbstractAction action = null;
        String linkType = _action.getLinkType();

        if ("ANOTHER_REPORT".equals(linkType))
        {
            action = ActionHelper.createReportLinkAction(_action.getReportUrl());
            // Report and section links always replace the current view, while web links choose
            // their target from the window flag.
            action.setShow("replace");
        }
        else if ("ANOTHER_SECTION".equals(linkType))
        {
            SectionLinkAction sla = new SectionLinkAction();
            String sectionId = _action.getSectionId();
            // A fresh SectionLinkAction may or may not already hold a name value, so both cases
            // end with the name set to the section id.
            SectionNameValue sectionNameValue = sla.getSectionName();
            if (sectionNameValue == null)
            {
                sectionNameValue = new SectionNameValue(sectionId);
                sla.setSectionName(sectionNameValue);
            }
            else
                sectionNameValue.setName(sectionId);
            action = sla;
            action.setShow("replace");
        }
        else
        {
            action = ActionHelper.createURLAction(_action.getWebUrl(), null);
            if (_action.isUseCurrentWindow())
                action.setShow("replace");
            else
                action.setShow("new");
        }

        action.setName(CitationReportElement.generateID(linkType));

        action.setLabel(_action.getTooltip());
        // The list is cleared first so that only the abstraction's parameters end up on the
        // action.
        action.getParameterList().clear();
        if (_action.hasParameters())
            action.getParameterList().addAll(_action.getParameters());

        return action;
    }


    private void processAttribute(AttributeInterface attribute)
    {
        // Names are lower-cased with Locale.US so matching ignores case regardless of the default
        // locale. Unknown attributes are ignored, and when an attribute repeats, the last value
        // wins.
        String name = attribute.getName().toLowerCase(Locale.US);
        String value = attribute.getValue();

        if ("destination".equals(name))
            _destination = value;
        else if ("title".equals(name))
            _action.setTooltip(value);
        else if ("linktype".equals(name))
            _action.setLinkType(value);
        else if ("usecurrentwindow".equals(name))
            _action.setUseCurrentWindow(value);
    }
} // end class AnchorElementParser
