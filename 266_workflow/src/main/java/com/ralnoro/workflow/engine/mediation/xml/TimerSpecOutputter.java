/*
 * Serializes a TimerSpec into a timer_spec element in the PROCESS namespace, then wraps it as a
 * JDOM Document, an XMLObject or that object's string. outputElement builds the tree in a fixed
 * order: a CDATA description, the event, then optional calendar, schedule, repeat expression and
 * end children. Each child is added by a protected method, so a subclass can change one part
 * without rewriting the rest. Schedule and end each write at most one child, chosen by precedence,
 * and dates use the pattern MM/dd/yyyy HH:mm:ss:SSS. Optional strings are written only when they
 * are non-null and non-empty.
 */
package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowEvent;
import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.TimerSpec;
import com.ralnoro.workflow.xml.XMLObject;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Map;

import org.jdom.CDATA;
import org.jdom.Document;
import org.jdom.Element;

public class TimerSpecOutputter extends ObjectOutputter
{
    public TimerSpecOutputter()
    {
    }

    public TimerSpecOutputter(int xmlVersion)
    {
        super(xmlVersion);
    }

    public Document outputDocument(TimerSpec timer)
    {
        Element e = outputElement(timer);
        // An Error is unchecked, so callers declare nothing; it is raised only if outputElement
        // returns null.
        if (e == null)
        {
            throw new Error("null was passed to outputter");
        }

        return new Document(e);
    }

    public String outputString(TimerSpec timer)
    {
        // The string is whatever XMLObject.toString renders for the element built by
        // outputElement.
        XMLObject xo = outputXMLObject(timer);

        if (xo == null)
        {
            throw new Error("null was passed to outputter");
        }

        return xo.toString();

    }

    public XMLObject outputXMLObject(TimerSpec timer)
    {
        Element e = outputElement(timer);
        if (e == null)
        {
            throw new Error("null was passed to outputter");
        }

        return new XMLObject(e);
    }

    public Element outputElement(TimerSpec timer)
    {
        Element timerEle = new Element("timer_spec", WorkflowNamespaces.PROCESS);

        // The description is always written, as an empty element when it is null, and in CDATA so
        // markup characters in it stay literal text.
        timerEle.addContent(createCDATAElement("timer_description",
                timer.getDescription()));

        // An event child is written even for a null event, as an empty event element.
        timerEle.addContent(createEvent(timer.getEvent()));

        addCalendar(timerEle, timer);
        addSchedule(timerEle, timer);
        addRepeatExpression(timerEle, timer);
        addEnd(timerEle, timer);

        return timerEle;
    }

    protected Element createElement(String name, String value)
    {
        Element e = new Element(name, WorkflowNamespaces.PROCESS);
        // A null value leaves the element empty instead of failing, so callers can pass getter
        // results unchecked.
        if (value != null)
        {
            e.addContent(value);
        }
        return e;
    }

    protected Element createCDATAElement(String name, String value)
    {
        Element e = new Element(name, WorkflowNamespaces.PROCESS);
        if (value != null)
        {
            e.addContent(new CDATA(value));
        }
        return e;
    }

    protected void addCalendar(Element timerEle, TimerSpec timer)
    {
        // An empty calendar string is treated like null and adds no child.
        if (timer.getCalendar() != null && timer.getCalendar().length() > 0)
        {
            timerEle.addContent(createCDATAElement("calendar", timer
                    .getCalendar()));
        }
    }

    protected void addSchedule(Element timerEle, TimerSpec timer)
    {
        // A new formatter on each call means no SimpleDateFormat state is shared between calls;
        // the pattern gives two-digit month and day, a four-digit year, 24-hour time, and
        // milliseconds after a colon.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "MM/dd/yyyy HH:mm:ss:SSS");
        // A schedule date takes precedence; the expression is written only when no date is set and
        // the expression is non-empty.
        if (timer.getScheduleDate() != null)
        {

            timerEle.addContent(createCDATAElement("schedule_date", dateFormat
                    .format(timer.getScheduleDate())));
        }
        else if (timer.getScheduleExpression() != null
                && timer.getScheduleExpression().length() > 0)
        {
            timerEle.addContent(createCDATAElement("schedule_expression",
                    timer.getScheduleExpression()));
        }
    }

    protected void addRepeatExpression(Element timerEle, TimerSpec timer)
    {
        if (timer.getRepeatExpression() != null
                && timer.getRepeatExpression().length() > 0)
        {
            timerEle.addContent(createCDATAElement("repeat_expression", timer
                    .getRepeatExpression()));
        }
    }

    protected void addEnd(Element timerEle, TimerSpec timer)
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "MM/dd/yyyy HH:mm:ss:SSS");
        // At most one end child is written, chosen by precedence: the end date, then a non-empty
        // end expression, then the repeat count.
        if (timer.getEndDate() != null)
        {

            timerEle.addContent(createCDATAElement("end_date", dateFormat
                    .format(timer.getEndDate())));

        }
        else if (timer.getEndExpression() != null
                && timer.getEndExpression().length() > 0)
        {
            timerEle.addContent(createCDATAElement("end_expression", timer
                    .getEndExpression()));
        }
        else if (timer.getRepeatCount() >= 0)
        {
            // A repeat count of 0 still writes a repeat_count child with text 0, while a negative
            // count such as -1 writes no end child at all.
            timerEle.addContent(createElement("repeat_count", String.valueOf(timer
                    .getRepeatCount())));
        }

    }

    protected Element createEvent(WorkflowEvent event)
    {
        Element e = new Element("event", WorkflowNamespaces.PROCESS);

        if (event == null)
        {
            // A null event yields this empty element.
            return e;
        }

        // event_name is always added, and is empty when the name is null; the source and scope
        // node are added only when present.
        e.addContent(createElement("event_name", event.getEventName()));

        String eventSource = event.getEventSource();

        if (eventSource != null && eventSource.length() > 0)
        {
            e.addContent(createElement("event_source", eventSource));
        }

        WorkflowObjectId scopeNodeId = event.getScopeNodeId();

        if (scopeNodeId != null)
        {
            // Only the id string of the scope node is written, through createScopeNode.
            e.addContent(createScopeNode(scopeNodeId.getId()));
        }

        // Attributes are optional; a null or empty map ends the element after the name, source and
        // scope parts.
        if (event.getEventAttributes() == null)
        {
            return e;
        }

        if (event.getEventAttributes().isEmpty())

        {
            return e;
        }

        // Each map entry becomes one event_attribute with att_key and att_value children, in the
        // map's iteration order; keys are cast to String, so a non-String key throws
        // ClassCastException.
        Iterator iterator = event.getEventAttributes().entrySet().iterator();

        while (iterator.hasNext())
        {
            Map.Entry entry = (Map.Entry)iterator.next();

            Element attributeEle = new Element("event_attribute",
                    WorkflowNamespaces.PROCESS);

            attributeEle.addContent(createElement("att_key", (String)entry
                    .getKey()));

            attributeEle.addContent(createAttributeValueEle("att_value", entry
                    .getValue()));

            e.addContent(attributeEle);
        }
        return e;
    }

    private Element createScopeNode(String scopeId)
    {
        Element e = new Element("event_scope_node",
                WorkflowNamespaces.PROCESS);

        // A null id leaves event_scope_node empty; otherwise its content is whatever
        // createIdReference builds from the id.
        if (scopeId != null)
        {
            e.addContent(createIdReference(scopeId));
        }
        return e;
    }

    protected Element createAttributeValueEle(String name, Object value)
    {

        Element e = new Element(name, WorkflowNamespaces.PROCESS);

        if (value == null)
        {
            // A null value becomes empty text instead of being skipped, so att_value is always
            // present.
            e.addContent("");
        }
        else if (value instanceof LabelPath)
        {
            // A LabelPath is embedded as the element its toElement returns; any other value is
            // written as its toString text.
            e.addContent(((LabelPath)value).toElement());
        }
        else
        {
            e.addContent(value.toString());
        }

        return e;

    }

}
