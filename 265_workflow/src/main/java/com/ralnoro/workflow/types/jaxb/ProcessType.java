package com.ralnoro.workflow.types.jaxb;

import com.ralnoro.svcs.commons.webservice.jaxb.JaxbDateTimeXmlAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for processType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="processType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}pmo">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}acl"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}start_date"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}end_date"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}timers" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}timer_ids" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}state"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}current_statuses" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}precondition" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}change_condition" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}operands" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}statuses" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}policies" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}superprocess" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}rootProcess" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}definitionProcess" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}subprocesses" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "processType", propOrder = { "acl", "startDate", "endDate", "timers", "timerIds", "state",
		"currentStatuses", "precondition", "changeCondition", "operands", "statuses", "policies", "superprocess",
		"rootProcess", "definitionProcess", "subprocesses" })
public class ProcessType extends Pmo implements Serializable {

    // Serialization version; the inherited Pmo fields are outside its scope.
    private static final long serialVersionUID = 1L;

    // Required in the schema; the setter does not enforce it.
    @XmlElement(required = true)
    protected AclType acl;
    // Held as a Date in Java but declared as type String to JAXB, so JaxbDateTimeXmlAdapter
    // converts between the two. Removing the type attribute or the adapter breaks the mapping.
    @XmlElement(name = "start_date", required = true, type = String.class)
    @XmlJavaTypeAdapter(JaxbDateTimeXmlAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Date startDate;
    // The same Date-to-text conversion as start_date; both are required elements, and the adapter
    // alone decides how null and the text format are handled.
    @XmlElement(name = "end_date", required = true, type = String.class)
    @XmlJavaTypeAdapter(JaxbDateTimeXmlAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Date endDate;
    // Lists in this class are created lazily by their getters, so a field stays null until it is
    // read; code inside the class should go through the getter and not touch the field.
    protected List<TimerSpecType> timers;
    // Bound to "timer_ids". Each id is written as its own repeated element, not as one joined
    // list.
    @XmlElement(name = "timer_ids")
    protected List<String> timerIds;
    // Required in the schema and placed between the timer lists and current_statuses by the
    // propOrder.
    @XmlElement(required = true)
    protected StateType state;
    // Repeated "current_statuses" elements; an empty or null list writes none.
    @XmlElement(name = "current_statuses")
    protected List<ObjectReferenceType> currentStatuses;
    // The singular name matches the repeated "precondition" element, one per list entry.
    protected List<PreconditionType> precondition;
    // Repeated "change_condition" elements.
    @XmlElement(name = "change_condition")
    protected List<ChangeConditionType> changeCondition;
    // These unannotated lists map to repeated elements named after the field.
    protected List<ObjectReferenceType> operands;
    protected List<ObjectReferenceType> statuses;
    protected List<ObjectReferenceType> policies;
    // Single optional references; null means the element is left out.
    protected ObjectReferenceType superprocess;
    protected ObjectReferenceType rootProcess;
    protected ObjectReferenceType definitionProcess;
    // Repeated references written last, as the propOrder sets.
    protected List<ObjectReferenceType> subprocesses;

    /**
     * Gets the value of the acl property.
     *
     * @return possible object is {@link AclType }
     */
    public AclType getAcl() {
        return acl;
    }

    /**
     * Sets the value of the acl property.
     *
     * @param value allowed object is {@link AclType }
     */
    public void setAcl(AclType value) {
        this.acl = value;
    }

    /**
     * Gets the value of the startDate property.
     *
     * @return possible object is {@link Date }
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     *
     * @param value allowed object is {@link Date }
     */
    public void setStartDate(Date value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the endDate property.
     *
     * @return possible object is {@link Date }
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     *
     * @param value allowed object is {@link Date }
     */
    public void setEndDate(Date value) {
        this.endDate = value;
    }

    /**
     * Gets the value of the timers property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the timers property.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getTimers().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link TimerSpecType }
     */
    public List<TimerSpecType> getTimers() {
        // Created on first access, so callers never get null, and getTimers().add(...) stores into
        // this object. A fresh instance that is never read keeps a null field.
        if (timers == null) {
            timers = new ArrayList<>();
        }
        return this.timers;
    }

    /**
     * Gets the value of the timerIds property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the timerIds property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getTimerIds().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * </p>
     *
     *
     */
    public List<String> getTimerIds() {
        // Lazily created so additions through the returned list stay in this object; this class
        // never copies the list.
        if (timerIds == null) {
            timerIds = new ArrayList<>();
        }
        return this.timerIds;
    }

    /**
     * Gets the value of the state property.
     *
     * @return possible object is {@link StateType }
     */
    public StateType getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     *
     * @param value allowed object is {@link StateType }
     */
    public void setState(StateType value) {
        this.state = value;
    }

    /**
     * Gets the value of the currentStatuses property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the currentStatuses property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getCurrentStatuses().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ObjectReferenceType }
     * </p>
     *
     *
     */
    public List<ObjectReferenceType> getCurrentStatuses() {
        // Same lazy creation: the returned list is the stored one, not a copy.
        if (currentStatuses == null) {
            currentStatuses = new ArrayList<>();
        }
        return this.currentStatuses;
    }

    /**
     * Gets the value of the precondition property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the precondition property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getPrecondition().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PreconditionType }
     *
     *
     */
    public List<PreconditionType> getPrecondition() {
        // Returns the live list, created empty on first call.
        if (precondition == null) {
            precondition = new ArrayList<>();
        }
        return this.precondition;
    }

    /**
     * Gets the value of the changeCondition property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the changeCondition property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getChangeCondition().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ChangeConditionType }
     *
     *
     */
    public List<ChangeConditionType> getChangeCondition() {
        // Returns the live list, created empty on first call.
        if (changeCondition == null) {
            changeCondition = new ArrayList<>();
        }
        return this.changeCondition;
    }

    /**
     * Gets the value of the operands property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the operands property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getOperands().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ObjectReferenceType }
     *
     *
     */
    public List<ObjectReferenceType> getOperands() {
        // Returns the live list, created empty on first call.
        if (operands == null) {
            operands = new ArrayList<>();
        }
        return this.operands;
    }

    /**
     * Gets the value of the statuses property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the statuses property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getStatuses().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ObjectReferenceType }
     *
     *
     */
    public List<ObjectReferenceType> getStatuses() {
        // Returns the live list, created empty on first call.
        if (statuses == null) {
            statuses = new ArrayList<>();
        }
        return this.statuses;
    }

    /**
     * Gets the value of the policies property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the policies property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getPolicies().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ObjectReferenceType }
     *
     *
     */
    public List<ObjectReferenceType> getPolicies() {
        // Returns the live list, created empty on first call.
        if (policies == null) {
            policies = new ArrayList<>();
        }
        return this.policies;
    }

    /**
     * Gets the value of the superprocess property.
     *
     * @return possible object is {@link ObjectReferenceType }
     */
    public ObjectReferenceType getSuperprocess() {
        return superprocess;
    }

    /**
     * Sets the value of the superprocess property.
     *
     * @param value allowed object is {@link ObjectReferenceType }
     */
    public void setSuperprocess(ObjectReferenceType value) {
        this.superprocess = value;
    }

    /**
     * Gets the value of the rootProcess property.
     *
     * @return possible object is {@link ObjectReferenceType }
     */
    public ObjectReferenceType getRootProcess() {
        return rootProcess;
    }

    /**
     * Sets the value of the rootProcess property.
     *
     * @param value allowed object is {@link ObjectReferenceType }
     */
    public void setRootProcess(ObjectReferenceType value) {
        this.rootProcess = value;
    }

    /**
     * Gets the value of the definitionProcess property.
     *
     * @return possible object is {@link ObjectReferenceType }
     */
    public ObjectReferenceType getDefinitionProcess() {
        return definitionProcess;
    }

    /**
     * Sets the value of the definitionProcess property.
     *
     * @param value allowed object is {@link ObjectReferenceType }
     */
    public void setDefinitionProcess(ObjectReferenceType value) {
        this.definitionProcess = value;
    }

    /**
     * Gets the value of the subprocesses property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the subprocesses property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getSubprocesses().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ObjectReferenceType }
     *
     *
     */
    public List<ObjectReferenceType> getSubprocesses() {
        // Returns the live list, created empty on first call; there is no setter, so mutation is
        // the only way to fill it.
        if (subprocesses == null) {
            subprocesses = new ArrayList<>();
        }
        return this.subprocesses;
    }
}
