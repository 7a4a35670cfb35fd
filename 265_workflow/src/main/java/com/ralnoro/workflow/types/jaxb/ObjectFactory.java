/*
 * Acts as the JAXB registry for the workflow request types. A JAXBContext that covers this package
 * reads it to learn how to build each bound class and which global element names map to which Java
 * types. The no-argument create methods return fresh, empty instances. The one-argument create
 * methods wrap a value in a JAXBElement that carries one of the QName constants below, so one Java
 * type can be written under several different tags. The last two QNames and their factories are
 * scoped to Pmo, and they resolve the element references on Pmo's attributes and metadata fields.
 */
package com.ralnoro.workflow.types.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _StatusLabel_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "statusLabel");
	private final static QName _QueryWorkList_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "queryWorkList");
	private final static QName _Dummy_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "dummy");
	private final static QName _ProcessMediationObject_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "processMediationObject");
	private final static QName _ResultIdSet_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "resultIdSet");
	private final static QName _Process_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "process");
	private final static QName _EligibleRole_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "eligibleRole");
	private final static QName _LockAce_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "lockAce");
	private final static QName _Acl_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "acl");
	/**
	 * This local part keeps its underscore, so the XML tag is timer_spec even though the Java
	 * method is createTimerSpec.
	 */
	private final static QName _TimerSpec_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "timer_spec");
	private final static QName _Login_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "login");
	private final static QName _ResultSet_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "resultSet");
	private final static QName _CallStatusInfo_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "callStatusInfo");
	private final static QName _InstanceLabel_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "instanceLabel");
	private final static QName _AllObjects_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "allObjects");
	private final static QName _RefLabel_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "refLabel");
	private final static QName _InputObjects_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "inputObjects");
	private final static QName _StatusId_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "statusId");
	private final static QName _StandbyRole_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "standbyRole");
	private final static QName _Event_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "event");
	private final static QName _ObjectId_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "objectId");
	/**
	 * As with timer_spec, the tag here is label_path with the underscore, and only the Java
	 * identifiers use camel case.
	 */
	private final static QName _LabelPath_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "label_path");
	private final static QName _RefId_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "refId");
	private final static QName _ProcessLabel_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "processLabel");
	private final static QName _ProcessId_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "processId");
	private final static QName _ObjectLabel_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "objectLabel");
	/**
	 * These two use the empty namespace, so the attributes and metadata tags are written
	 * unqualified. They pair with the Pmo-scoped declarations at the end of the class, not with
	 * the global ones.
	 */
	private final static QName _PmoAttributes_QNAME = new QName("", "attributes");
	private final static QName _PmoMetadata_QNAME = new QName("", "metadata");

	/**
	 * JAXB creates the registry reflectively and needs this public no-argument constructor. The
	 * registry holds no instance state, so any instance behaves the same.
	 */
	public ObjectFactory() {
	}

	/**
	 * Each no-argument factory, including this one, returns a new object from the type's
	 * no-argument constructor and sets nothing on it. Callers fill it through its setters or list
	 * getters before wrapping or marshalling it.
	 */
	public ChangeConditionType createChangeConditionType() {
		return new ChangeConditionType();
	}

	public StatusAdditionType createStatusAdditionType() {
		return new StatusAdditionType();
	}

	public MapType createMapType() {
		return new MapType();
	}

	public EventAttributes createEventAttributes() {
		return new EventAttributes();
	}

	public EventDefinitionType createEventDefinitionType() {
		return new EventDefinitionType();
	}

	public WorkList createWorkList() {
		return new WorkList();
	}

	public StateChangeType createStateChangeType() {
		return new StateChangeType();
	}

	public ResultSetType createResultSetType() {
		return new ResultSetType();
	}

	public MapItemType createMapItemType() {
		return new MapItemType();
	}

	public StateType createStateType() {
		return new StateType();
	}

	public ProfileType createProfileType() {
		return new ProfileType();
	}

	public StatusType createStatusType() {
		return new StatusType();
	}

	public TimerSpecType createTimerSpecType() {
		return new TimerSpecType();
	}

	/**
	 * Query and QueryType are separate classes with separate factories, so pick the one whose type
	 * the target field or element declares.
	 */
	public Query createQuery() {
		return new Query();
	}

	public StatusRemovalType createStatusRemovalType() {
		return new StatusRemovalType();
	}

	public ChangeType createChangeType() {
		return new ChangeType();
	}

	/**
	 * The returned ObjectSetType has all four of its lists still null. Each list is created on the
	 * first call to its getter.
	 */
	public ObjectSetType createObjectSetType() {
		return new ObjectSetType();
	}

	public ConditionType createConditionType() {
		return new ConditionType();
	}

	public QueryProcessesType createQueryProcessesType() {
		return new QueryProcessesType();
	}

	public PreconditionType createPreconditionType() {
		return new PreconditionType();
	}

	public OperandType createOperandType() {
		return new OperandType();
	}

	public ConjunctionType createConjunctionType() {
		return new ConjunctionType();
	}

	public QueryWorkListType createQueryWorkListType() {
		return new QueryWorkListType();
	}

	public QueryType createQueryType() {
		return new QueryType();
	}

	/**
	 * The returned ObjectIdSetType is the value that createResultIdSet expects.
	 */
	public ObjectIdSetType createObjectIdSetType() {
		return new ObjectIdSetType();
	}

	public LabelPathType createLabelPathType() {
		return new LabelPathType();
	}

	public ProcessStateEqualsType createProcessStateEqualsType() {
		return new ProcessStateEqualsType();
	}

	public DisjunctionType createDisjunctionType() {
		return new DisjunctionType();
	}

	/**
	 * Both schema and value on the returned OperandXMLType stay null until they are set.
	 */
	public OperandXMLType createOperandXMLType() {
		return new OperandXMLType();
	}

	public CallStatusInfoType createCallStatusInfoType() {
		return new CallStatusInfoType();
	}

	public PolicyType createPolicyType() {
		return new PolicyType();
	}

	public EventSourceType createEventSourceType() {
		return new EventSourceType();
	}

	/**
	 * An AclType from here fits both the global acl element and OperandType's acl field, because
	 * both use the same QName.
	 */
	public AclType createAclType() {
		return new AclType();
	}

	public ObjectReferenceType createObjectReferenceType() {
		return new ObjectReferenceType();
	}

	public QueryCriteriaType createQueryCriteriaType() {
		return new QueryCriteriaType();
	}

	public QueryListType createQueryListType() {
		return new QueryListType();
	}

	public SortOptionsType createSortOptionsType() {
		return new SortOptionsType();
	}

	public PolicyDefinitionType createPolicyDefinitionType() {
		return new PolicyDefinitionType();
	}

	public LoginType createLoginType() {
		return new LoginType();
	}

	public ProcessType createProcessType() {
		return new ProcessType();
	}

	public QueryComponentType createQueryComponentType() {
		return new QueryComponentType();
	}

	public ListType createListType() {
		return new ListType();
	}

	public QueryProcessTreeType createQueryProcessTreeType() {
		return new QueryProcessTreeType();
	}

	public InversionType createInversionType() {
		return new InversionType();
	}

	/**
	 * The AceType built here is the value that createLockAce wraps.
	 */
	public AceType createAceType() {
		return new AceType();
	}

	public QueryValueType createQueryValueType() {
		return new QueryValueType();
	}

	public ProcessHasStatusType createProcessHasStatusType() {
		return new ProcessHasStatusType();
	}

	/**
	 * Five factories wrap LabelPathType: statusLabel, refLabel, label_path, processLabel and
	 * objectLabel. Only their QName differs, so the method you call decides the tag. For example,
	 * createRefLabel(p) marshals p as a refLabel element, and createObjectLabel(p) marshals the
	 * same p as objectLabel.
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "statusLabel")
	public JAXBElement<LabelPathType> createStatusLabel(LabelPathType value) {
		// The third constructor argument is the scope. Null marks a global declaration that can
		// appear anywhere in a document, unlike the Pmo-scoped ones at the end of the class.
		return new JAXBElement<LabelPathType>(_StatusLabel_QNAME, LabelPathType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "queryWorkList")
	public JAXBElement<QueryWorkListType> createQueryWorkList(QueryWorkListType value) {
		return new JAXBElement<QueryWorkListType>(_QueryWorkList_QNAME, QueryWorkListType.class, null, value);
	}

	/**
	 * The declared type is Object, so any value is accepted. The marshaller can write the value
	 * only if its runtime class is known to the context, and it records that class with xsi:type
	 * because it differs from Object.
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "dummy")
	public JAXBElement<Object> createDummy(Object value) {
		return new JAXBElement<Object>(_Dummy_QNAME, Object.class, null, value);
	}

	/**
	 * Pmo is abstract, so the value must be one of its concrete subclasses. Because the runtime
	 * class differs from the declared Pmo, the marshaller adds xsi:type to name the subclass, and
	 * the unmarshaller reads it to choose which class to build.
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "processMediationObject")
	public JAXBElement<Pmo> createProcessMediationObject(Pmo value) {
		return new JAXBElement<Pmo>(_ProcessMediationObject_QNAME, Pmo.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "resultIdSet")
	public JAXBElement<ObjectIdSetType> createResultIdSet(ObjectIdSetType value) {
		return new JAXBElement<ObjectIdSetType>(_ResultIdSet_QNAME, ObjectIdSetType.class, null, value);
	}

	/**
	 * This declares ProcessType directly. A plain ProcessType passed here has a runtime class
	 * equal to the declared type, so no xsi:type is added, unlike with processMediationObject.
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "process")
	public JAXBElement<ProcessType> createProcess(ProcessType value) {
		return new JAXBElement<ProcessType>(_Process_QNAME, ProcessType.class, null, value);
	}

	/**
	 * eligibleRole, instanceLabel, standbyRole and refId all carry plain strings. Passing null
	 * gives a JAXBElement whose isNil() returns true.
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "eligibleRole")
	public JAXBElement<String> createEligibleRole(String value) {
		return new JAXBElement<String>(_EligibleRole_QNAME, String.class, null, value);
	}

	/**
	 * Wraps a single AceType under the lockAce tag.
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "lockAce")
	public JAXBElement<AceType> createLockAce(AceType value) {
		return new JAXBElement<AceType>(_LockAce_QNAME, AceType.class, null, value);
	}

	/**
	 * This is the same QName that OperandType uses for its acl field, which names this namespace
	 * explicitly for that reason.
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "acl")
	public JAXBElement<AclType> createAcl(AclType value) {
		return new JAXBElement<AclType>(_Acl_QNAME, AclType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "timer_spec")
	public JAXBElement<TimerSpecType> createTimerSpec(TimerSpecType value) {
		return new JAXBElement<TimerSpecType>(_TimerSpec_QNAME, TimerSpecType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "login")
	public JAXBElement<LoginType> createLogin(LoginType value) {
		return new JAXBElement<LoginType>(_Login_QNAME, LoginType.class, null, value);
	}

	/**
	 * resultSet wraps a ResultSetType, while resultIdSet wraps an ObjectIdSetType that holds only
	 * a list of object references.
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "resultSet")
	public JAXBElement<ResultSetType> createResultSet(ResultSetType value) {
		return new JAXBElement<ResultSetType>(_ResultSet_QNAME, ResultSetType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "callStatusInfo")
	public JAXBElement<CallStatusInfoType> createCallStatusInfo(CallStatusInfoType value) {
		return new JAXBElement<CallStatusInfoType>(_CallStatusInfo_QNAME, CallStatusInfoType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "instanceLabel")
	public JAXBElement<String> createInstanceLabel(String value) {
		return new JAXBElement<String>(_InstanceLabel_QNAME, String.class, null, value);
	}

	/**
	 * Like dummy, this is typed as Object. Code that reads the value back must check its class
	 * before casting.
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "allObjects")
	public JAXBElement<Object> createAllObjects(Object value) {
		return new JAXBElement<Object>(_AllObjects_QNAME, Object.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "refLabel")
	public JAXBElement<LabelPathType> createRefLabel(LabelPathType value) {
		return new JAXBElement<LabelPathType>(_RefLabel_QNAME, LabelPathType.class, null, value);
	}

	/**
	 * Wraps an ObjectSetType, whose four lists hold processes, operands, statuses and policies.
	 * Any of these lists may be empty.
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "inputObjects")
	public JAXBElement<ObjectSetType> createInputObjects(ObjectSetType value) {
		return new JAXBElement<ObjectSetType>(_InputObjects_QNAME, ObjectSetType.class, null, value);
	}

	/**
	 * statusId, objectId and processId all wrap ObjectReferenceType, which holds an id, a label
	 * path or both. Only the tag tells the three apart.
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "statusId")
	public JAXBElement<ObjectReferenceType> createStatusId(ObjectReferenceType value) {
		return new JAXBElement<ObjectReferenceType>(_StatusId_QNAME, ObjectReferenceType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "standbyRole")
	public JAXBElement<String> createStandbyRole(String value) {
		return new JAXBElement<String>(_StandbyRole_QNAME, String.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "event")
	public JAXBElement<EventDefinitionType> createEvent(EventDefinitionType value) {
		return new JAXBElement<EventDefinitionType>(_Event_QNAME, EventDefinitionType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "objectId")
	public JAXBElement<ObjectReferenceType> createObjectId(ObjectReferenceType value) {
		return new JAXBElement<ObjectReferenceType>(_ObjectId_QNAME, ObjectReferenceType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "label_path")
	public JAXBElement<LabelPathType> createLabelPath(LabelPathType value) {
		return new JAXBElement<LabelPathType>(_LabelPath_QNAME, LabelPathType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "refId")
	public JAXBElement<String> createRefId(String value) {
		return new JAXBElement<String>(_RefId_QNAME, String.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "processLabel")
	public JAXBElement<LabelPathType> createProcessLabel(LabelPathType value) {
		return new JAXBElement<LabelPathType>(_ProcessLabel_QNAME, LabelPathType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "processId")
	public JAXBElement<ObjectReferenceType> createProcessId(ObjectReferenceType value) {
		return new JAXBElement<ObjectReferenceType>(_ProcessId_QNAME, ObjectReferenceType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", name = "objectLabel")
	public JAXBElement<LabelPathType> createObjectLabel(LabelPathType value) {
		return new JAXBElement<LabelPathType>(_ObjectLabel_QNAME, LabelPathType.class, null, value);
	}

	/**
	 * Scope Pmo.class limits this declaration to the content of Pmo and its subclasses, and that
	 * is where Pmo's attributes reference looks it up. Use this factory, not a global one, when
	 * calling Pmo.setAttributes, so that name, namespace and scope all match.
	 */
	@XmlElementDecl(namespace = "", name = "attributes", scope = Pmo.class)
	public JAXBElement<MapType> createPmoAttributes(MapType value) {
		return new JAXBElement<MapType>(_PmoAttributes_QNAME, MapType.class, Pmo.class, value);
	}

	/**
	 * This is the metadata counterpart of createPmoAttributes, with the same empty namespace and
	 * Pmo scope, and it is the factory to use for Pmo.setMetadata.
	 */
	@XmlElementDecl(namespace = "", name = "metadata", scope = Pmo.class)
	public JAXBElement<MapType> createPmoMetadata(MapType value) {
		return new JAXBElement<MapType>(_PmoMetadata_QNAME, MapType.class, Pmo.class, value);
	}
}
