/*
 * Turns a timer's XML description into a TimerSpec. The String, Document and XMLObject overloads
 * of build each reject null with a TimerSpecConstructionException and then pass their content on
 * until it reaches the Element overload. That overload fills the TimerSpec in a fixed order:
 * description, event, calendar, schedule, repeat expression, then end point. The event is required
 * and is read first, so an element with no event fails before any schedule or end data is parsed.
 * The scope node in the event resolves to an id either directly from its object reference or, when
 * a mapper is set, through a label path.
 */
package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowEvent;
import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.TimerSpec;
import com.ralnoro.workflow.util.AssertionException;
import com.ralnoro.workflow.xml.XMLObject;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;

/** Builder for workflow Timers. */
public class TimerSpecBuilder extends ObjectBuilder {
	/**
	 * Month/day/year, then 24-hour time with milliseconds after a colon. setSchedule and setEnd
	 * each build their own formatter from this pattern, so no formatter instance is shared between
	 * calls.
	 */
	private static final String DATE_FORMAT="MM/dd/yyyy HH:mm:ss:SSS";

	public TimerSpecBuilder() {
		super();
	}

	public TimerSpecBuilder(int xmlVersion) {
		super(xmlVersion);
	}

	public TimerSpec build(String xmlString) throws TimerSpecConstructionException {
		TimerSpec timer = null;
		
		if(xmlString==null)
		  throw new TimerSpecConstructionException("XML string was null");

		timer = build (new XMLObject (xmlString));		  
		return timer;
	}

	public TimerSpec build(Document document) throws TimerSpecConstructionException {
		TimerSpec timer = null;
		
    		if(document==null)
    		  throw new TimerSpecConstructionException("XML document was null");

    		timer = build (document.getRootElement());		  
		return timer;
	}

	public TimerSpec build(XMLObject xmlObject) throws TimerSpecConstructionException {
		TimerSpec timer = null;
		
    		if(xmlObject==null)
    		  throw new TimerSpecConstructionException("XML object was null");

    		timer = build (xmlObject.toElement());		  
		return timer;
	}

	/**
	 * The element's own name is not checked. Any child that is absent comes back from
	 * getChildTextTrim as null, and the matching TimerSpec property is then set to null.
	 */
	public TimerSpec build(Element timerEle) throws TimerSpecConstructionException {
		if (timerEle==null)
			throw new TimerSpecConstructionException("element was null");
		
		TimerSpec timer = new TimerSpec ();

		// Set description
		String description = timerEle.getChildText("timer_description", WorkflowNamespaces.PROCESS);
		if(description!=null)
			timer.setDescription(description.trim());
		
		// Create associated event
		setEvent (timerEle, timer);
		
		// Set calendar expression
		timer.setCalendar (timerEle.getChildTextTrim("calendar", WorkflowNamespaces.PROCESS));

		// Set schedule
		setSchedule (timerEle, timer);
		
		// Set repeat expression
		timer.setRepeatExpression (timerEle.getChildTextTrim("repeat_expression", WorkflowNamespaces.PROCESS));
		
		// Set end point
		setEnd (timerEle, timer);
	
		return timer;
	}

	/**
	 * Creates the workflow event that will cause the timer to start counting.
	 * @param timerEle DOM element representing the timer.
	 * @param timer Timer without event information.
	 * @throws TimerSpecConstructionException
	 */
	protected void setEvent(Element timerEle, TimerSpec timer)
			throws TimerSpecConstructionException {
		Element eventEle = timerEle.getChild ("event", WorkflowNamespaces.PROCESS);
		WorkflowEvent event = null;
		
		if (eventEle == null)
			throw new TimerSpecConstructionException("Element event was not present for timer");
		
		// Get event information
		String eventName = eventEle.getChildTextTrim("event_name", WorkflowNamespaces.PROCESS);
		String eventSource = eventEle.getChildTextTrim("event_source", WorkflowNamespaces.PROCESS);
		// A blank event_source is set to null, so an empty element means the same as a missing
		// one.
		if(eventSource!=null && eventSource.length()==0)
			eventSource=null;
		Element scopeNodeElement = eventEle.getChild("event_scope_node", WorkflowNamespaces.PROCESS);
		Element refEl = null;
		if(scopeNodeElement != null)
			refEl=scopeNodeElement.getChild("object_reference", WorkflowNamespaces.SASWORKFLOW_COMMON);
    		
		WorkflowObjectId scopeNodeId = null;
		LabelPath scopeNodePath = null;
		
    		if(refEl != null)
    		{
    		  try
  		  {
  		    // With no mapper, the id is built straight from the object_reference. With a mapper,
  		    // the reference is turned into a label path and the mapper returns the id, which may
  		    // be null.
  		    if(mapper == null)
  		      scopeNodeId=buildObjectId(refEl);
    	  	    else
    		    {
    		      scopeNodePath = getLabelPathFromReference(refEl);
    		      // process label path type
    		      scopeNodePath.setType(3);
    		      scopeNodeId = mapper.getId(scopeNodePath, com.ralnoro.workflow.engine.mediation.Process.class);
    		    }
    		  }catch(WorkflowObjectIdConstructionException ex)
    		  {
    		    // Only a fixed message is passed on. The cause's own message is not included.
    		    throw new TimerSpecConstructionException("ScopeNode Id construction failed");
    		  }
    		}
    		
		// Each event_attribute adds one map entry. When att_key repeats, the later entry replaces
		// the earlier one. A missing att_key gives a null key, and a missing att_value gives a
		// null value.
		Map attributes = new HashMap ();
		Element attributeEle;
		
		// Get list of attributes
		for(Iterator iterator=eventEle.getChildren("event_attribute", WorkflowNamespaces.PROCESS).iterator();iterator.hasNext();)
		{
			attributeEle = (Element) iterator.next();
			if(attributeEle != null)
			{ 
				attributes.put (attributeEle.getChildTextTrim("att_key", WorkflowNamespaces.PROCESS), buildAttributeValue(attributeEle.getChild("att_value", WorkflowNamespaces.PROCESS)));
			}
		}
		
		event = new WorkflowEvent (eventName, eventSource, attributes, scopeNodeId);
		
		timer.setEvent(event);
	}

	/**
	 * Returns null for a missing element. If the element has a label_path child, it returns a
	 * LabelPath. Otherwise it returns the element's trimmed text.
	 */
	protected Object buildAttributeValue(Element valueEle) throws TimerSpecConstructionException
	{
		if(valueEle == null)
			return null;
		
		if(valueEle.getChild("label_path", WorkflowNamespaces.SASWORKFLOW_COMMON) != null)
		{
			LabelPath lp = null;
			try
			{
				lp = new LabelPath(valueEle.getChild("label_path", WorkflowNamespaces.SASWORKFLOW_COMMON));
				return lp;
			}catch(AssertionException err)
			{
				throw new TimerSpecConstructionException("Could not construct labelPath: " + err.getMessage());
			}
		}
			 
		return valueEle.getTextTrim();
	}
	/**
	 * Builds the specifications for when the timer event will occur. The
	 * schedule can optionally be specified with a DateTime expression or
	 * date.
	 * @param timerEle DOM element representing the timer.
	 * @param timer Timer with no schedule information.
	 * @throws TimerSpecConstructionException
	 */
	protected void setSchedule(Element timerEle, TimerSpec timer)
			throws TimerSpecConstructionException {
		SimpleDateFormat dateFormat = new SimpleDateFormat (DATE_FORMAT);
		
		String scheduleDate = timerEle.getChildTextTrim("schedule_date", WorkflowNamespaces.PROCESS);
		// schedule_date takes precedence, and schedule_expression is read only when schedule_date
		// is absent. parse with a ParsePosition returns null instead of throwing, so an
		// unparseable or empty date leaves a null schedule date, and the expression is not used as
		// a fallback.
		if (scheduleDate !=null)
			timer.setScheduleDate(dateFormat.parse(scheduleDate, new ParsePosition (0)));
		else
			timer.setScheduleExpression (timerEle.getChildTextTrim("schedule_expression", WorkflowNamespaces.PROCESS));
	}

	/**
	 * Builds the specifications for when the timer event will end. The
	 * end can optionally be specified with a DateTime expression or
	 * date.
	 * @param timerEle DOM element representing the timer.
	 * @param timer Timer with no ending information.
	 * @throws TimerSpecConstructionException
	 */
	protected void setEnd(Element timerEle, TimerSpec timer)
			throws TimerSpecConstructionException {
		
		SimpleDateFormat dateFormat = new SimpleDateFormat (DATE_FORMAT);
		
		String repeatCount = timerEle.getChildTextTrim("repeat_count", WorkflowNamespaces.PROCESS);
		
		// repeat_count takes precedence over end_date, which takes precedence over end_expression.
		// An empty repeat_count element trims to "", which is not null, so Integer.valueOf("")
		// throws. That failure is reported as a construction exception; it does not fall through
		// to the end date.
		if (repeatCount!= null)
			try {
				timer.setRepeatCount(Integer.valueOf(repeatCount));
			} catch (java.lang.NumberFormatException ex) {
				throw new TimerSpecConstructionException ("Invalid format for repeat count. repeat_count should be integer.");
			}
		else {
			String endDate = timerEle.getChildTextTrim("end_date", WorkflowNamespaces.PROCESS);
			// As with schedule_date, an unparseable end_date yields a null end date, and
			// end_expression is not consulted.
			if (endDate !=null)
				timer.setEndDate(dateFormat.parse(endDate, new ParsePosition (0)));
			else
				timer.setEndExpression (timerEle.getChildTextTrim("end_expression", WorkflowNamespaces.PROCESS));
		}
	}
}
