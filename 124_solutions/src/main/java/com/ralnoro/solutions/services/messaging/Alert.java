package com.ralnoro.solutions.services.messaging;

import com.ralnoro.entities.GUID;
import com.ralnoro.solutions.i18n.RB;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Represents all the information required to create an alert, including
 * the conditions that must be met to send an event. Also contains
 * a basic interface for creating Alerts, and finding a match
 * amongst a list of conditions.
 *
 */
public class Alert implements AlertInterface, Serializable {

    /**
     * unique identifier for this alert
     */
    private String id;

    /**
     * Defaults to empty String. Can be set using <code>setName</code>
     */
    private String name = "";

    /**
     * The name of the event that this alert will use to create an event.
     * Must correspond to a valid event in the name space of EventNaming it is used.
     */
    private String eventName;

    /**
     * The person, group, role, or computer allowed to use this alert. A simple way
     * of assigning permission to distribute the alert.
     * Must be in a format appropriate to the AlertTransport implementation to be useful.
     */
    private String subscriber;

    /**
     * Determines how this alert should be delivered. Must be in a format appropriate to the
     * AlertTransport implementation to be useful.
     */
    private int deliveryType;

    /**
     * Whether this alert is active
     */
    private boolean active;

    /**
     * Describes where this Alert comes from.
     */
    private AlertSource source;

    /**
     * Both timestamps stay null until their setters are called; no constructor sets them.
     */
    private Timestamp createdOn;
    private Timestamp updatedOn;

    /**
     * Raw list that should only hold AlertCondition objects. It stays null until setConditions or
     * addAlertCondition gives it a value, and the list passed to setConditions is kept as-is, not
     * copied.
     */
    private List conditions;

    /**
     * Constructor for an Alert with a known unique identifier.
     * Active can be '1' or otherwise to indicate whether the alert is active.
     *
     * @param id the unique identifier for the Alert
     * @param eventName
     * @param subscriber
     * @param deliveryType
     * @param activeFlag
     * @param name
     * @param source the AlertSource object, contains data about the alert's source
     *
     * @throws AlertDataException if Alert cannot be constructed with provided info
     */
    public Alert(String id, String eventName, String subscriber,
                 int deliveryType, int activeFlag, String name,
                 AlertSource source) throws AlertDataException {
        this.id = id;
        // Only a flag of exactly 1 makes the alert active; 0, 2 and -1 all leave it inactive.
        if(activeFlag == 1){
          active = true;
        }  else  {
          active = false;
        }
        setName(name);
        setSource(source);
        // init runs last here, so name and source are already set even when init throws.
        init(eventName, subscriber, deliveryType);
    }

    /**
     * Create an Alert which contains a list of AlertConditions
     */
    public Alert(String eventName, String subscriber, int deliveryType,
                 String name, AlertSource source, List conditions)
                 throws AlertDataException{
        // A generated id is used because no id is given to this constructor.
        this.id = GUID.newGUID();
        active = true;//  by default
        setSource(source);
        setName(name);
        init(eventName, subscriber, deliveryType);
        // Conditions are set after init, so a null or empty list is rejected only once the other
        // fields have passed their checks.
        setConditions(conditions);
    }

    /**
     * Create an Alert as well as one AlertCondition.
     */
    public Alert(String eventName, String subscriber, int deliveryType,
                 String name, AlertSource source,
                 String attribute, int operator, Object value)
                 throws AlertDataException {
        this.id = GUID.newGUID();
        active = true;//  by default
        setSource(source);
        init(eventName, subscriber, deliveryType);
        setName(name);
        // The condition is added without a check, so null attribute or value are accepted here. In
        // the list constructor they would not be rejected either, since that checks only the
        // element type.
        addAlertCondition(new AlertCondition(attribute, operator, value));
    }

    /**
     * Sets the properties for the Alert. Used by constructors.
     */
    private void init(String eventName, String subscriber, int deliveryType)
            throws AlertDataException {
        try {
            setEventName(eventName);
            setSubscriber(subscriber);
            setDeliveryType(deliveryType);
        } catch (AlertDataException ade) {
             // The cause is not chained, so only its message goes into the new exception.
             throw new AlertDataException(
                    RB.formatString("Alert.cannot.create.alert.txt",
                    ade.getMessage()));
        }
    }

    /**
     * Return true if the Alert flag is true
     */
    public boolean isActive(){
      return active;
    }

    /**
     * Get the list of AlertCondition objects that Alert depends on
     */
    public List getConditions() {
        return conditions;
    }

    /**
     * Get an integral value that determines what sort of alert delivery
     * is desired.
     */
    public int getDeliveryType() {
        return deliveryType;
    }

    /**
     * Get the name of the event naming convention that this alert should
     * create an event with.
     */
    public String getEventName() {
        return eventName;
    }

    /**
     * Get the unique identifier for this alert.
     */
    public String getId() {
        return id;
    }

    /**
     * Denotes who has permission to receive alerts of this type.
     */
    public String getSubscriber() {
        return subscriber;
    }

    /**
     * Set the Alert flag to true or false
     */
    public void setActive(boolean b){
      active  = b;
    }

    /**
     * Get the user provided name
     */
    public String getName(){
      return name;
    }

    /**
     * Get directive from AlertSource
     */
    public String getSourceDirective() {
        if (source == null) {
            // With no source, every source getter returns an empty string rather than null.
            return "";
        }
        return source.getDirective();
    }
    /**
     * Get HTTP parameters from AlertSource
     */
    public String getSourceHttpParameters() {
        if (source == null) {
            return "";
        }
        return source.getHttpParameters();
    }
    /**
     * Get software component from AlertSource
     */
    public String getSourceSoftwareComponent(){
        if (source == null) {
            return "";
        }
        return source.getSoftwareComponent();
    }
    /**
     * Get url from AlertSource
     */
    public String getSourceUrl(){
        if (source == null) {
            return "";
        }
        return source.getUrlAction();
    }

    /**
     * Set the user provided name
     */
    public void setName(String name){
	    // A null name is stored as an empty string, so getName never returns null.
	    if (name == null) {
        		this.name ="";
    	} else {
    		this.name = name;
    	}
      return;
    }

    /**
     * Set the AlertSource object for the alert
     */
    public void setSource(AlertSource source){
      this.source = source;
    }

    /**
     * Get the AlertSource object for this Alert
     */
    public AlertSource getSource(){
      return this.source;
    }


    /**
     * Set the created on timestamp for this alert.
     */
    public void setCreatedOn(Timestamp createdon ){
      this.createdOn = createdon;
    }

    /**
     * Set the timestamp for when this alert was last updated.
     */
    public void setUpdatedOn(Timestamp updatedon) {
      this.updatedOn = updatedon;
    }

    /**
     * Get the Timestamp for when this alert was created.
     */
    public Timestamp getCreatedOn() {
      return this.createdOn;
    }

    /**
     * Get the Timestamp for when this alert was updated.
     */
    public Timestamp getUpdatedOn() {
      return this.updatedOn;
    }

    /**
     * Sets the list of AlertCondition objects for this Alert.
     * @throws AlertDataException if List provided is null or empty, or does not
     * contain only elements of type AlertCondition
     */
    public void setConditions(List conditions)
      throws AlertDataException {
        // Null and empty lists are both rejected. If the list fails, the previous conditions stay
        // in place.
        if(conditions != null &&
           !conditions.isEmpty()){
          Iterator it = conditions.iterator();
          while(it.hasNext()){
            Object obj = it.next();
            // A null element also fails this test, because instanceof is false for null.
            if (!(obj instanceof AlertCondition)){
	    	     throw new AlertDataException(RB.getString(
                  "Alert.list.contains.no.alert.conditions.txt"));
            }
          }
          this.conditions = conditions;
        }  else  {
    		  throw new AlertDataException(RB.getString(
                "Alert.no.alert.conditions.txt"));
        }
    }

    /**
     *
     * @throws AlertDataException if deliveryType is less than 0.
     */
    public void setDeliveryType(int deliveryType)
      throws AlertDataException{
        // Check the value before setting
        if(deliveryType >= 0){
          this.deliveryType = deliveryType;
        }   else   {
          throw new AlertDataException(
            RB.formatString("Alert.invalid.delivery.type.txt",
                            Integer.toString(deliveryType)));
        }
    }

    /**
     *
     * @throws AlertDataException if eventName parameter is null
     */
    public void setEventName(String eventName)
            throws AlertDataException {
        if (eventName != null) {
            this.eventName = eventName;
        } else {
            throw new AlertDataException(
               RB.formatString("Alert.no.event.name.txt", eventName));
        }
    }

    /**
     *
     * @throws AlertDataException if subscriber parameter is null
     */
    public void setSubscriber(String subscriber)
            throws AlertDataException {
        if (subscriber != null) {
            this.subscriber = subscriber;
        } else {
            throw new AlertDataException(RB.getString("Alert.no.subscriber.txt"));
        }
    }

    /**
     * Add an AlertCondition to the list of object this Alert cares about.
     * If no List has been created, one is created, and the object
     * added.
     */
    public void addAlertCondition(AlertCondition ac){
      // The list is created lazily. If it came from setConditions, add goes into the caller's list
      // and may throw if that list is unmodifiable.
      if(conditions == null){
        conditions = new ArrayList();
      }
      conditions.add(ac);
    }

    /**
     * Test this Alert's AlertCondition objects against an just an object.
     */
    public boolean isMatch(Object object) {
        // All conditions must match, so the result is a logical AND. With null conditions the
        // result is false; with an empty list the loop never runs and the result is also false.
        boolean isMatch = false; // default

        if (this.conditions == null) {
            return (isMatch);
        }

        Iterator it = conditions.iterator();
        while (it.hasNext()) {
            AlertCondition cond = (AlertCondition)(it.next());
            try {
                isMatch = cond.isMatch(object);
            } catch (AlertDataException ade) {
                // A condition that cannot compare the object counts as a non-match, not as an
                // error.
                isMatch = false;
            }
            if (!isMatch) {
                // stop at the first condition that does not match
                break;
            }
        }
        return (isMatch);
    }

    /**
     * Tests a list of AlertConditions against this Alert's AlertConditions.
     * @param list of AlertConditions to test against our AlertConditions
     */
    public boolean isMatch(List acList) {
        if ((this.conditions == null)
                || (this.conditions.isEmpty())) {
            //This list must have AlertCondtions in it
            return false;
        }
        // Matching requires the same number of conditions on both sides. For example, 2 given
        // against 3 stored returns false before any comparison is made.
        if (acList.size() != this.conditions.size()) {
            return false;
        }
        Iterator it = acList.iterator();
        // while there are AlertConditions in the Alert
        boolean isMatch = false;
        while (it.hasNext()) {
            AlertCondition cond = (AlertCondition) (it.next());
            if (cond == null) {
                return false;
            }
            if (!cond.isComplete()) {
                return false;
            }// this condition is invalid with no attribute and value set
            // now test each of our condiditons against this newCondition
            isMatch = false;
            Iterator aIt = this.conditions.iterator();
            while (aIt.hasNext()) {
                try {
                    AlertCondition aCond = (AlertCondition) aIt.next();
                    // Only stored conditions with the same attribute are tested. Each one must
                    // accept the incoming value, which is passed as newValue to that condition's
                    // own operator.
                    if (cond.getAttribute().equals(aCond.getAttribute())) {
                        isMatch = aCond.isMatch(cond.getValue());
                        if (!isMatch) {
                            // every alert condition must match
                            return false;
                        }
                    }
                } catch (AlertDataException ade) {
                    // A comparison error is only logged; isMatch keeps its value from the last
                    // successful comparison.
                    ade.printStackTrace();
                }
            }
            // False here means no stored condition shared the attribute, or the last comparison
            // failed.
            if (!isMatch) {
                // no condition of ours matched this one
                return false;
            }

        }
        return isMatch;
    }

    /**
     * Dumps the state of this Alert, including its AlertConditions.
     */
    public String toString() {
        // i counts the conditions written, so the output is numbered attribute0, attribute1 and so
        // on, and "no conditions" appears when there are none.
        int i = 0;
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(new StringBuffer().append("Alert: ").append(this.getId()).toString());
        strBuf.append(new StringBuffer().append("[eventName=").append(this.getEventName()).toString());
        strBuf.append(new StringBuffer().append(", name=").append(this.getName()).toString());
        strBuf.append(new StringBuffer().append(", subscriber=").append(this.getSubscriber()).toString());
        strBuf.append(new StringBuffer().append(", deliveryType=").append(this.getDeliveryType()).toString());
        strBuf.append(new StringBuffer().append(", active=").append(this.isActive()).toString());
        strBuf.append(new StringBuffer().append(", srcUrl=").append(this.getSourceUrl()).toString());
        strBuf.append(new StringBuffer().append(", srcDirective=").append(this.getSourceDirective()).toString());
        strBuf.append(new StringBuffer().append(", srcComponent=").append(this.getSourceSoftwareComponent()).toString());
        strBuf.append(new StringBuffer().append(", srcParams=").append(this.getSourceHttpParameters()).toString());
        if (conditions != null) {
            Iterator acIt = conditions.iterator();
            while (acIt.hasNext()) {
                AlertCondition ac = (AlertCondition) (acIt.next());
                strBuf.append(new StringBuffer().append(", attribute").append(i).append("=").append(
                        ac.getAttribute()).toString());
                strBuf.append(new StringBuffer().append(", operator").append(i).append("=").append(
                        ac.getOperator()).toString());
                strBuf.append(new StringBuffer().append(", value").append(i).append("=").append(
                        ac.getValue()).toString());
                i++;
            }
        }
        if (i == 0) {
            strBuf.append(", no conditions");
        }
        strBuf.append("]");
        return strBuf.toString();
    }

} // end of class
