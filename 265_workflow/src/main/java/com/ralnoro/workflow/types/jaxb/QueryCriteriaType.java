package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryCriteriaType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="queryCriteriaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}ACE" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}associatedOperands" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}associatedPolicies" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}associatedStatuses" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}associatedSubprocesses" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}datetimes" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}statuses" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}parent" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}processes" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}stateEquals"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}depth"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}expandUser" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}getThinProcesses" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}hasDefinitionId" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}hasDefinitionLabel" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}includeOperands" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}includeParent" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}includePolicies" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}includeStatuses" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}mustBeDefinition" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}mustBeInstance" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}mustBeRoot" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}sortOptions"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}firstItem"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}maxItems"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}root" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryCriteriaType", propOrder = { "ace", "associatedOperands",
		"associatedPolicies", "associatedStatuses", "associatedSubprocesses", "datetimes", "statuses", "parent",
		"processes", "stateEquals", "depth", "expandUser", "getThinProcesses", "hasDefinitionId", "hasDefinitionLabel",
		"includeOperands", "includeParent", "includePolicies", "includeStatuses", "mustBeDefinition", "mustBeInstance",
		"mustBeRoot", "sortOptions", "firstItem", "maxItems", "root" })
public class QueryCriteriaType implements Serializable {

	// Serialization version for this large criteria form.
	private static final long serialVersionUID = 1L;

	// Bound to repeated "ACE" elements; the getter is getACE(), not getAce().
	@XmlElement(name = "ACE")
	protected List<AceType> ace;

	// These QueryComponentType fields are all optional, and null leaves the element out.
	protected QueryComponentType associatedOperands;

	protected QueryComponentType associatedPolicies;

	protected QueryComponentType associatedStatuses;

	protected QueryComponentType associatedSubprocesses;

	protected QueryComponentType datetimes;

	protected QueryComponentType statuses;

	protected QueryComponentType parent;

	protected QueryComponentType processes;

	// Required in the schema; the setter accepts null.
	@XmlElement(required = true)
	protected StateType stateEquals;

	// Primitive int, so a missing element unmarshals as 0 and is always written on marshal; absent
	// and zero can't be told apart.
	protected int depth;

	// The optional flags are boxed Boolean, so null means the element is absent, which is not the
	// same as false. The getters use the "is" prefix but return Boolean.
	protected Boolean expandUser;

	// The field name starts with "get", so the accessors are isGetThinProcesses and
	// setGetThinProcesses.
	protected Boolean getThinProcesses;

	// Holds a reference, whereas hasDefinitionLabel below holds a label path; the two are separate
	// criteria.
	protected ObjectReferenceType hasDefinitionId;

	protected LabelPathType hasDefinitionLabel;

	protected Boolean includeOperands;

	protected Boolean includeParent;

	protected Boolean includePolicies;

	protected Boolean includeStatuses;

	protected Boolean mustBeDefinition;

	protected Boolean mustBeInstance;

	protected Boolean mustBeRoot;

	// Required in the schema; the setter accepts null.
	@XmlElement(required = true)
	protected SortOptionsType sortOptions;

	// Primitive int, like depth: it defaults to 0 and is always written.
	protected int firstItem;

	// Primitive int; when unset it is 0 and is still written.
	protected int maxItems;

	// Written last by the propOrder.
	protected QueryComponentType root;

	/**
	 * Gets the value of the ace property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
	 * method for the ace property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getACE().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AceType }
	 * </p>
	 *
	 *
	 */
	public List<AceType> getACE() {
		// Lazily created live list; additions through it stay in this object.
		if (ace == null) {
			ace = new ArrayList<>();
		}
		return this.ace;
	}

	/**
	 * Gets the value of the associatedOperands property.
	 *
	 * @return possible object is {@link QueryComponentType }
	 */
	public QueryComponentType getAssociatedOperands() {
		return associatedOperands;
	}

	/**
	 * Sets the value of the associatedOperands property.
	 *
	 * @param value
	 *            allowed object is {@link QueryComponentType }
	 */
	public void setAssociatedOperands(QueryComponentType value) {
		this.associatedOperands = value;
	}

	/**
	 * Gets the value of the associatedPolicies property.
	 *
	 * @return possible object is {@link QueryComponentType }
	 */
	public QueryComponentType getAssociatedPolicies() {
		return associatedPolicies;
	}

	/**
	 * Sets the value of the associatedPolicies property.
	 *
	 * @param value
	 *            allowed object is {@link QueryComponentType }
	 */
	public void setAssociatedPolicies(QueryComponentType value) {
		this.associatedPolicies = value;
	}

	/**
	 * Gets the value of the associatedStatuses property.
	 *
	 * @return possible object is {@link QueryComponentType }
	 */
	public QueryComponentType getAssociatedStatuses() {
		return associatedStatuses;
	}

	/**
	 * Sets the value of the associatedStatuses property.
	 *
	 * @param value
	 *            allowed object is {@link QueryComponentType }
	 */
	public void setAssociatedStatuses(QueryComponentType value) {
		this.associatedStatuses = value;
	}

	/**
	 * Gets the value of the associatedSubprocesses property.
	 *
	 * @return possible object is {@link QueryComponentType }
	 */
	public QueryComponentType getAssociatedSubprocesses() {
		return associatedSubprocesses;
	}

	/**
	 * Sets the value of the associatedSubprocesses property.
	 *
	 * @param value
	 *            allowed object is {@link QueryComponentType }
	 */
	public void setAssociatedSubprocesses(QueryComponentType value) {
		this.associatedSubprocesses = value;
	}

	/**
	 * Gets the value of the datetimes property.
	 *
	 * @return possible object is {@link QueryComponentType }
	 */
	public QueryComponentType getDatetimes() {
		return datetimes;
	}

	/**
	 * Sets the value of the datetimes property.
	 *
	 * @param value
	 *            allowed object is {@link QueryComponentType }
	 */
	public void setDatetimes(QueryComponentType value) {
		this.datetimes = value;
	}

	/**
	 * Gets the value of the statuses property.
	 *
	 * @return possible object is {@link QueryComponentType }
	 */
	public QueryComponentType getStatuses() {
		return statuses;
	}

	/**
	 * Sets the value of the statuses property.
	 *
	 * @param value
	 *            allowed object is {@link QueryComponentType }
	 */
	public void setStatuses(QueryComponentType value) {
		this.statuses = value;
	}

	/**
	 * Gets the value of the parent property.
	 *
	 * @return possible object is {@link QueryComponentType }
	 */
	public QueryComponentType getParent() {
		return parent;
	}

	/**
	 * Sets the value of the parent property.
	 *
	 * @param value
	 *            allowed object is {@link QueryComponentType }
	 */
	public void setParent(QueryComponentType value) {
		this.parent = value;
	}

	/**
	 * Gets the value of the processes property.
	 *
	 * @return possible object is {@link QueryComponentType }
	 */
	public QueryComponentType getProcesses() {
		return processes;
	}

	/**
	 * Sets the value of the processes property.
	 *
	 * @param value
	 *            allowed object is {@link QueryComponentType }
	 */
	public void setProcesses(QueryComponentType value) {
		this.processes = value;
	}

	/**
	 * Gets the value of the stateEquals property.
	 *
	 * @return possible object is {@link StateType }
	 */
	public StateType getStateEquals() {
		return stateEquals;
	}

	/**
	 * Sets the value of the stateEquals property.
	 *
	 * @param value
	 *            allowed object is {@link StateType }
	 */
	public void setStateEquals(StateType value) {
		this.stateEquals = value;
	}

	/**
	 * Gets the value of the depth property.
	 *
	 */
	public int getDepth() {
		// A primitive return, so it never yields null; 0 may mean the value was never set.
		return depth;
	}

	/**
	 * Sets the value of the depth property.
	 *
	 */
	public void setDepth(int value) {
		this.depth = value;
	}

	/**
	 * Gets the value of the expandUser property.
	 *
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isExpandUser() {
		// May return null when the element was absent; auto-unboxing the result throws
		// NullPointerException.
		return expandUser;
	}

	/**
	 * Sets the value of the expandUser property.
	 *
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setExpandUser(Boolean value) {
		this.expandUser = value;
	}

	/**
	 * Gets the value of the getThinProcesses property.
	 *
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isGetThinProcesses() {
		// May return null; unboxing it directly throws.
		return getThinProcesses;
	}

	/**
	 * Sets the value of the getThinProcesses property.
	 *
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setGetThinProcesses(Boolean value) {
		this.getThinProcesses = value;
	}

	/**
	 * Gets the value of the hasDefinitionId property.
	 *
	 * @return possible object is {@link ObjectReferenceType }
	 */
	public ObjectReferenceType getHasDefinitionId() {
		return hasDefinitionId;
	}

	/**
	 * Sets the value of the hasDefinitionId property.
	 *
	 * @param value
	 *            allowed object is {@link ObjectReferenceType }
	 */
	public void setHasDefinitionId(ObjectReferenceType value) {
		this.hasDefinitionId = value;
	}

	/**
	 * Gets the value of the hasDefinitionLabel property.
	 *
	 * @return possible object is {@link LabelPathType }
	 */
	public LabelPathType getHasDefinitionLabel() {
		return hasDefinitionLabel;
	}

	/**
	 * Sets the value of the hasDefinitionLabel property.
	 *
	 * @param value
	 *            allowed object is {@link LabelPathType }
	 */
	public void setHasDefinitionLabel(LabelPathType value) {
		this.hasDefinitionLabel = value;
	}

	/**
	 * Gets the value of the includeOperands property.
	 *
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isIncludeOperands() {
		// The include flags below may all return null when absent.
		return includeOperands;
	}

	/**
	 * Sets the value of the includeOperands property.
	 *
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setIncludeOperands(Boolean value) {
		this.includeOperands = value;
	}

	/**
	 * Gets the value of the includeParent property.
	 *
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isIncludeParent() {
		return includeParent;
	}

	/**
	 * Sets the value of the includeParent property.
	 *
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setIncludeParent(Boolean value) {
		this.includeParent = value;
	}

	/**
	 * Gets the value of the includePolicies property.
	 *
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isIncludePolicies() {
		return includePolicies;
	}

	/**
	 * Sets the value of the includePolicies property.
	 *
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setIncludePolicies(Boolean value) {
		this.includePolicies = value;
	}

	/**
	 * Gets the value of the includeStatuses property.
	 *
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isIncludeStatuses() {
		return includeStatuses;
	}

	/**
	 * Sets the value of the includeStatuses property.
	 *
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setIncludeStatuses(Boolean value) {
		this.includeStatuses = value;
	}

	/**
	 * Gets the value of the mustBeDefinition property.
	 *
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isMustBeDefinition() {
		// The mustBe flags below may all return null; they are independent Booleans, and nothing
		// here checks that they agree.
		return mustBeDefinition;
	}

	/**
	 * Sets the value of the mustBeDefinition property.
	 *
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setMustBeDefinition(Boolean value) {
		this.mustBeDefinition = value;
	}

	/**
	 * Gets the value of the mustBeInstance property.
	 *
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isMustBeInstance() {
		return mustBeInstance;
	}

	/**
	 * Sets the value of the mustBeInstance property.
	 *
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setMustBeInstance(Boolean value) {
		this.mustBeInstance = value;
	}

	/**
	 * Gets the value of the mustBeRoot property.
	 *
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isMustBeRoot() {
		return mustBeRoot;
	}

	/**
	 * Sets the value of the mustBeRoot property.
	 *
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setMustBeRoot(Boolean value) {
		this.mustBeRoot = value;
	}

	/**
	 * Gets the value of the sortOptions property.
	 *
	 * @return possible object is {@link SortOptionsType }
	 */
	public SortOptionsType getSortOptions() {
		return sortOptions;
	}

	/**
	 * Sets the value of the sortOptions property.
	 *
	 * @param value
	 *            allowed object is {@link SortOptionsType }
	 */
	public void setSortOptions(SortOptionsType value) {
		this.sortOptions = value;
	}

	/**
	 * Gets the value of the firstItem property.
	 *
	 */
	public int getFirstItem() {
		// Returns 0 both when unset and when set to 0.
		return firstItem;
	}

	/**
	 * Sets the value of the firstItem property.
	 *
	 */
	public void setFirstItem(int value) {
		this.firstItem = value;
	}

	/**
	 * Gets the value of the maxItems property.
	 *
	 */
	public int getMaxItems() {
		// Returns 0 both when unset and when set to 0.
		return maxItems;
	}

	/**
	 * Sets the value of the maxItems property.
	 *
	 */
	public void setMaxItems(int value) {
		this.maxItems = value;
	}

	/**
	 * Gets the value of the root property.
	 *
	 * @return possible object is {@link QueryComponentType }
	 */
	public QueryComponentType getRoot() {
		return root;
	}

	/**
	 * Sets the value of the root property.
	 *
	 * @param value
	 *            allowed object is {@link QueryComponentType }
	 */
	public void setRoot(QueryComponentType value) {
		this.root = value;
	}
}
