package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.engine.Constants;
import com.ralnoro.workflow.engine.WorkflowEvent;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.types.jaxb.EventDefinitionType;
import com.ralnoro.workflow.types.jaxb.EventSourceType;
import com.ralnoro.workflow.types.jaxb.TimerSpecType;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * Specifies the time and repetitions for the expression of a timer argument.
 **/
public class TimerSpec implements Serializable, Cloneable {

	private static final long serialVersionUID = 3957336985962743021L;

	/**
	 * The event is required, since convertToEvent dereferences it. Setter order matters: the
	 * repeat count is applied after the end date and end expression. A positive count therefore
	 * clears both, while a count of zero or less keeps whichever was set.
	 */
	public TimerSpec(TimerSpecType jaxbSpec) {
		setCalendar(jaxbSpec.getCalendar());
		setDescription(jaxbSpec.getTimerDescription());
		if (null != jaxbSpec.getEndDate())
			setEndDate(jaxbSpec.getEndDate());
		if (null != jaxbSpec.getScheduleDate())
			setScheduleDate(jaxbSpec.getScheduleDate());
		// If the JAXB object holds both an end date and an end expression, this setter clears the
		// date.
		setEndExpression(jaxbSpec.getEndExpression());
		setRepeatCount(jaxbSpec.getRepeatCount());
		setRepeatExpression(jaxbSpec.getRepeatExpression());
		// The schedule expression is set after the schedule date. A non-null expression therefore
		// clears the date.
		setScheduleExpression(jaxbSpec.getScheduleExpression());
		setEvent(convertToEvent(jaxbSpec.getEvent()));
	}

	/**
	 * The event must be non-null here, because its fields are read without a check.
	 */
	public TimerSpecType toTimerSpecType() {
		TimerSpecType jaxbSpec = Util.getJaxbObjectFactory()
				.createTimerSpecType();
		jaxbSpec.setCalendar(getCalendar());
		jaxbSpec.setEndDate(getEndDate());
		jaxbSpec.setEndExpression(getEndExpression());

		EventDefinitionType evt = Util.getJaxbObjectFactory()
				.createEventDefinitionType();
		evt.setEventName(event.getEventName());
		evt.setEventAttribute(Util.convertToMapType(event.getEventAttributes()));
		evt.setEventScopeNode(Util.getObjectReference(event.getScopeNodeId()));

		EventSourceType evtSrc = Util.getJaxbObjectFactory()
				.createEventSourceType();
		evtSrc.setServiceName(event.getEventSource());

		evt.setEventSource(evtSrc);

		jaxbSpec.setEvent(evt);
		jaxbSpec.setRepeatCount(getRepeatCount());
		jaxbSpec.setRepeatExpression(getRepeatExpression());
		jaxbSpec.setScheduleDate(getScheduleDate());
		jaxbSpec.setScheduleExpression(getScheduleExpression());
		jaxbSpec.setTimerDescription(getDescription());
		return jaxbSpec;
	}

	private WorkflowEvent convertToEvent(EventDefinitionType evt) {
		Map map = Util.convertToMap(evt.getEventAttribute());
		// When no service name is given, the source's object reference is used as text. In that
		// case the reference must be present.
		String eventSource = evt.getEventSource().getServiceName();
		if (null == eventSource) {
			eventSource = evt.getEventSource().getObjectReference().toString();
		}

		return new WorkflowEvent(evt.getEventName(), eventSource, map,
				new WorkflowObjectId(evt.getEventScopeNode()));
	}

	/**
	 * Date and time for the timer event
	 */
	protected Date scheduleDate;
	/**
	 * Schedule expression
	 */
	protected String scheduleExpression;
	/**
	 * Repeat expression
	 */
	protected String repeatExpression;
	/**
	 * Repeat count
	 */
	protected int repeatCount;
	/**
	 * End date for the event
	 */
	protected Date endDate;
	/**
	 * End expression for the event
	 */
	protected String endExpression;
	/**
	 * Calendar name for the event
	 */
	protected String calendar;
	/**
	 * Description of the timer event
	 */
	protected String description;
	/**
	 * Event the timer will resolve to
	 */
	protected WorkflowEvent event;

	/**
	 * Create a TimerSpec. Initializes the repeat count to 0.
	 */
	public TimerSpec() {
		// The count of 0 with no end date or end expression is the default state.
		repeatCount = 0;
	}

	/**
	 * Get the date when the timer event will be fired.
	 * 
	 * @return Date containing the fire time.
	 **/
	public Date getScheduleDate() {
		return scheduleDate;
	}

	/**
	 * Set the date when the timer event will be fired. A non-null date clears
	 * the schedule expression.
	 * 
	 * @param scheduleDate
	 *            Date containing the fire time. Passing in null will reset the
	 *            date.
	 **/
	public void setScheduleDate(Date scheduleDate) {
		this.scheduleDate = scheduleDate;
		if (null == scheduleDate)
			return;

		// a date replaces any schedule expression
		this.scheduleExpression = null;
	}

	/**
	 * Get schedule expression -- i.e. expression that describes when to fire.
	 * 
	 * @return String containing the expression when to fire.
	 **/
	public String getScheduleExpression() {
		return scheduleExpression;
	}

	/**
	 * Set schedule expression -- i.e. expression that describes when to fire.
	 * A non-null expression clears the schedule date.
	 * 
	 * @param scheduleExpression
	 *            String containing the expression when to fire.
	 **/
	public void setScheduleExpression(String scheduleExpression) {
		this.scheduleExpression = scheduleExpression;
		if (null == scheduleExpression)
			return;

		// an expression replaces any schedule date
		this.scheduleDate = null;
	}

	/**
	 * Get expression that describes the time between events.
	 * 
	 * @return String containing expression that determines the time between
	 *         fires.
	 **/
	public String getRepeatExpression() {
		return repeatExpression;
	}

	/**
	 * Set expression that describes the time between events. Note that end date
	 * and repeat count are still valid for expressions.
	 * 
	 * @param repeatExpression
	 *            String containing expression that determines the time between
	 *            fires.
	 **/
	public void setRepeatExpression(String repeatExpression) {
		this.repeatExpression = repeatExpression;
	}

	/**
	 * Get repeat count. This value is the number of times to fire.
	 * 
	 * @return int representing the number of times to fire.
	 **/
	public int getRepeatCount() {
		return repeatCount;
	}

	/**
	 * Set repeat count. This value is the number of times to fire. When
	 * repeatCount > 0, the end date and end expression are cleared.
	 * 
	 * @param repeatCount
	 *            int representing the number of times to fire
	 **/
	public void setRepeatCount(int repeatCount) {
		this.repeatCount = repeatCount;
		// A count of zero or less leaves the end date and end expression in place.
		if (repeatCount <= 0)
			return;

		// count/end-date/end-expr interlocks -- count takes precedence
		this.endDate = null;
		this.endExpression = null;
	}

	/**
	 * Get date when the event will stop repeats
	 * 
	 * @return Date when this timer will be turned off.
	 **/
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * Set date when the event will stop repeats. A non-null date sets the
	 * repeat count to -1 and clears the end expression.
	 * 
	 * @param endDate
	 *            Date when this timer will be turned off.
	 **/
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
		if (null == endDate)
			return;

		// end-date/count/end-expr interlocks -- date takes precedence
		this.repeatCount = -1;
		this.endExpression = null;
	}

	/**
	 * Get expression that determines when the event will stop repeats.
	 * 
	 * @return String containing the expression when to stop.
	 **/
	public String getEndExpression() {
		return endExpression;
	}

	/**
	 * Set expression that determines when the event will stop repeats. A
	 * non-null expression sets the repeat count to -1 and clears the end date.
	 * 
	 * @param endExpression
	 *            String containing the expression when to stop.
	 **/
	public void setEndExpression(String endExpression) {
		this.endExpression = endExpression;
		if (null == endExpression)
			return;

		// end expr/end-date/count interlocks -- expr takes precedence
		this.repeatCount = -1;
		this.endDate = null;
	}

	/**
	 * Get the calendar name to connect with timer.
	 * 
	 * @return String containing the calendar name.
	 **/

	public String getCalendar() {
		return calendar;
	}

	/**
	 * Set the calendar name to connect with timer.
	 * 
	 * @param name
	 *            String containing the calendar name.
	 **/
	public void setCalendar(String name) {
		this.calendar = name;
	}

	/**
	 * Get the description of the timer.
	 * 
	 * @return String containing the description.
	 **/
	public String getDescription() {
		return description;
	}

	/**
	 * Set the description of the timer.
	 * 
	 * @param description
	 *            String containing the description.
	 **/
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Get the event that will be fired when this timer resolves.
	 * 
	 * @return the WorkflowEvent to fire.
	 **/
	public WorkflowEvent getEvent() {
		return this.event;
	}

	/**
	 * Set the event that will be fired when this timer resolves.
	 * 
	 * @param event
	 *            the WorkflowEvent to fire.
	 **/
	public void setEvent(WorkflowEvent event) {
		this.event = event;
	}

	/**
	 * Compare this TimerSpec to another to see if they are the same.
	 * 
	 * @return true if attributes are all the same. false if an attributes are
	 *         different.
	 */
	public boolean isSameAs(TimerSpec aSpec) {
		if (null == aSpec)
			return false;
		// The classes must match exactly, so a subclass never equals a TimerSpec.
		if (!this.getClass().equals(aSpec.getClass()))
			return false;

		if (null != this.scheduleDate) {
			if (!this.scheduleDate.equals(aSpec.scheduleDate))
				return false;
		} else if (null != aSpec.scheduleDate)
			return false;

		if (null != this.scheduleExpression) {
			if (!this.scheduleExpression.equals(aSpec.scheduleExpression))
				return false;
		} else if (null != aSpec.scheduleExpression)
			return false;

		// Repeat spec
		if (null != this.repeatExpression) {
			if (!this.repeatExpression.equals(aSpec.repeatExpression))
				return false;
		} else if (null != aSpec.repeatExpression)
			return false;

		if (this.repeatCount != aSpec.repeatCount)
			return false;

		if (null != this.endDate) {
			if (!this.endDate.equals(aSpec.endDate))
				return false;
		} else if (null != aSpec.endDate)
			return false;

		if (null != this.endExpression) {
			if (!this.endExpression.equals(aSpec.endExpression))
				return false;
		} else if (null != aSpec.endExpression)
			return false;

		// extra info for semantic and description
		if (null != this.calendar) {
			if (!this.calendar.equals(aSpec.calendar))
				return false;
		} else if (null != aSpec.calendar)
			return false;

		if (this.description != null) {
			if (!this.description.equals(aSpec.description))
				return false;
		} else if (aSpec.description != null)
			return false;

		if (this.event != null) {
			if (!this.event.isSameAs(aSpec.event))
				return false;
		} else if (aSpec.event != null)
			return false;

		return true;
	}

	/**
	 * Produce a deep copy of this TimerSpec.
	 **/
	public Object clone() throws CloneNotSupportedException {
		// This never throws CloneNotSupportedException, because copy() does not rely on
		// Object.clone.
		return this.copy();
	}

	/**
	 * Produce a deep copy of this TimerSpec.
	 **/
	public TimerSpec copy() {
		// Dates and the event are copied, so changing the copy's Date objects does not affect this
		// spec. Fields are assigned directly to skip the setters' interlocks, so every value is
		// copied exactly as it stands.
		TimerSpec aCopy = new TimerSpec();

		if (this.calendar != null)
			aCopy.calendar = new String(this.calendar);

		if (this.description != null)
			aCopy.description = new String(this.description);

		if (this.endDate != null)
			aCopy.endDate = new Date(this.endDate.getTime());

		if (this.endExpression != null)
			aCopy.endExpression = new String(this.endExpression);

		if (this.event != null)
			aCopy.event = this.event.copy();

		aCopy.repeatCount = this.repeatCount;

		if (this.repeatExpression != null)
			aCopy.repeatExpression = new String(this.repeatExpression);

		if (this.scheduleDate != null)
			aCopy.scheduleDate = new Date(this.scheduleDate.getTime());

		if (this.scheduleExpression != null)
			aCopy.scheduleExpression = new String(this.scheduleExpression);

		return aCopy;
	}

	/**
	 * Get the contents of this class as a String.
	 * 
	 * @return String containing the class information.
	 **/
	public String toString() {
		StringBuffer buf = new StringBuffer();
		// The description is left out of this text.
		buf.append("TimerSpec-" + Constants.LINESEP);
		buf.append("  scheduleDate=" + scheduleDate + Constants.LINESEP);
		buf.append("  scheduleExpression=" + scheduleExpression
				+ Constants.LINESEP);
		buf.append("  repeatExpression=" + repeatExpression + Constants.LINESEP);
		buf.append("  repeatCount=" + repeatCount + Constants.LINESEP);
		buf.append("  endDate=" + endDate + Constants.LINESEP);
		buf.append("  endExpression=" + endExpression + Constants.LINESEP);
		buf.append("  calendar=" + calendar + Constants.LINESEP);
		buf.append("  event=" + event);
		return buf.toString();
	}
}
