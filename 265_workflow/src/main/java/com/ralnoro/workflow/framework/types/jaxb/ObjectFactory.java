package com.ralnoro.workflow.framework.types.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.ralnoro.workflow.framework.types.jaxb package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Task_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", "Task");
    private final static QName _AttributeMap_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", "AttributeMap");
    private final static QName _TaskInfo_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", "TaskInfo");
    private final static QName _Reply_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", "Reply");
    private final static QName _Participant_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", "Participant");
    private final static QName _DataMap_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", "DataMap");
    private final static QName _WorkflowDefinitions_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", "WorkflowDefinitions");
    private final static QName _CommentID_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", "CommentID");
    private final static QName _TaskID_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", "TaskID");
    private final static QName _Comment_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", "Comment");
    private final static QName _WorkflowObjectID_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", "WorkflowObjectID");
    private final static QName _ReplyCommentID_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", "ReplyCommentID");
    private final static QName _QueryOptions_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", "QueryOptions");
    private final static QName _WorkList_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", "WorkList");
    private final static QName _WorkListOptions_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", "WorkListOptions");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ralnoro.workflow.framework.types.jaxb
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DataObjectMapItemType }
     * 
     */
    public DataObjectMapItemType createDataObjectMapItemType() {
        // The no-argument create methods only return fresh, empty beans. They exist so that JAXB
        // and callers can build instances through the registry annotated with @XmlRegistry.
        return new DataObjectMapItemType();
    }

    /**
     * Create an instance of {@link ListType }
     * 
     */
    public ListType createListType() {
        return new ListType();
    }

    /**
     * Create an instance of {@link AttributeType }
     * 
     */
    public AttributeType createAttributeType() {
        return new AttributeType();
    }

    /**
     * Create an instance of {@link Comments }
     * 
     */
    public Comments createComments() {
        return new Comments();
    }

    /**
     * Create an instance of {@link TransitionType }
     * 
     */
    public TransitionType createTransitionType() {
        return new TransitionType();
    }

    /**
     * Create an instance of {@link WorkflowDefinitionInfoType }
     * 
     */
    public WorkflowDefinitionInfoType createWorkflowDefinitionInfoType() {
        return new WorkflowDefinitionInfoType();
    }

    /**
     * Create an instance of {@link TransitionMapItemType }
     * 
     */
    public TransitionMapItemType createTransitionMapItemType() {
        return new TransitionMapItemType();
    }

    /**
     * Create an instance of {@link TaskDataMapType }
     * 
     */
    public TaskDataMapType createTaskDataMapType() {
        return new TaskDataMapType();
    }

    /**
     * Create an instance of {@link TaskCompletionInfo }
     * 
     */
    public TaskCompletionInfo createTaskCompletionInfo() {
        return new TaskCompletionInfo();
    }

    /**
     * Create an instance of {@link DataObjectType }
     * 
     */
    public DataObjectType createDataObjectType() {
        return new DataObjectType();
    }

    /**
     * Create an instance of {@link TransferInfo }
     * 
     */
    public TransferInfo createTransferInfo() {
        return new TransferInfo();
    }

    /**
     * Create an instance of {@link TransitionMapType }
     * 
     */
    public TransitionMapType createTransitionMapType() {
        return new TransitionMapType();
    }

    /**
     * Create an instance of {@link AttachmentType }
     * 
     */
    public AttachmentType createAttachmentType() {
        return new AttachmentType();
    }

    /**
     * Create an instance of {@link WorkflowWebServiceException }
     * 
     */
    public WorkflowWebServiceException createWorkflowWebServiceException() {
        // This builds the JAXB bean of that name; nothing is thrown here.
        return new WorkflowWebServiceException();
    }

    /**
     * Create an instance of {@link WorkListType }
     * 
     */
    public WorkListType createWorkListType() {
        return new WorkListType();
    }

    /**
     * Create an instance of {@link WorkflowCommonType }
     * 
     */
    public WorkflowCommonType createWorkflowCommonType() {
        return new WorkflowCommonType();
    }

    /**
     * Create an instance of {@link ValueType }
     * 
     */
    public ValueType createValueType() {
        return new ValueType();
    }

    /**
     * Create an instance of {@link TaskStartInfo }
     * 
     */
    public TaskStartInfo createTaskStartInfo() {
        return new TaskStartInfo();
    }

    /**
     * Create an instance of {@link TaskType }
     * 
     */
    public TaskType createTaskType() {
        return new TaskType();
    }

    /**
     * Create an instance of {@link WorkListItemType }
     * 
     */
    public WorkListItemType createWorkListItemType() {
        return new WorkListItemType();
    }

    /**
     * Create an instance of {@link AttributeMapType }
     * 
     */
    public AttributeMapType createAttributeMapType() {
        return new AttributeMapType();
    }

    /**
     * Create an instance of {@link WorkListQueryOptionsType }
     * 
     */
    public WorkListQueryOptionsType createWorkListQueryOptionsType() {
        return new WorkListQueryOptionsType();
    }

    /**
     * Create an instance of {@link DelegateInfo }
     * 
     */
    public DelegateInfo createDelegateInfo() {
        return new DelegateInfo();
    }

    /**
     * Create an instance of {@link ParticipantType }
     * 
     */
    public ParticipantType createParticipantType() {
        return new ParticipantType();
    }

    /**
     * Create an instance of {@link DataObjectMapType }
     * 
     */
    public DataObjectMapType createDataObjectMapType() {
        return new DataObjectMapType();
    }

    /**
     * Create an instance of {@link TagType }
     * 
     */
    public TagType createTagType() {
        return new TagType();
    }

    /**
     * Create an instance of {@link CommentType }
     * 
     */
    public CommentType createCommentType() {
        return new CommentType();
    }

    /**
     * Create an instance of {@link SortOptionsType }
     * 
     */
    public SortOptionsType createSortOptionsType() {
        return new SortOptionsType();
    }

    /**
     * Create an instance of {@link TaskInfoType }
     * 
     */
    public TaskInfoType createTaskInfoType() {
        return new TaskInfoType();
    }

    /**
     * Create an instance of {@link QueryOptionsType }
     * 
     */
    public QueryOptionsType createQueryOptionsType() {
        return new QueryOptionsType();
    }

    /**
     * Create an instance of {@link WorkflowDefinitionSetType }
     * 
     */
    public WorkflowDefinitionSetType createWorkflowDefinitionSetType() {
        return new WorkflowDefinitionSetType();
    }

    /**
     * Create an instance of {@link TaskDataMapItemType }
     * 
     */
    public TaskDataMapItemType createTaskDataMapItemType() {
        return new TaskDataMapItemType();
    }

    /**
     * Create an instance of {@link ContentDTOType }
     * 
     */
    public ContentDTOType createContentDTOType() {
        return new ContentDTOType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TaskType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", name = "Task")
    public JAXBElement<TaskType> createTask(TaskType value) {
        // The third argument is the scope. Passing null makes this a global element declaration,
        // not one local to an enclosing type.
        return new JAXBElement<TaskType>(_Task_QNAME, TaskType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AttributeMapType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", name = "AttributeMap")
    public JAXBElement<AttributeMapType> createAttributeMap(AttributeMapType value) {
        return new JAXBElement<AttributeMapType>(_AttributeMap_QNAME, AttributeMapType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TaskInfoType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", name = "TaskInfo")
    public JAXBElement<TaskInfoType> createTaskInfo(TaskInfoType value) {
        return new JAXBElement<TaskInfoType>(_TaskInfo_QNAME, TaskInfoType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CommentType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", name = "Reply")
    public JAXBElement<CommentType> createReply(CommentType value) {
        // Reply and Comment both wrap CommentType and differ only in their QName. Picking the
        // wrong factory method changes the element name written out, not the content.
        return new JAXBElement<CommentType>(_Reply_QNAME, CommentType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ParticipantType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", name = "Participant")
    public JAXBElement<ParticipantType> createParticipant(ParticipantType value) {
        return new JAXBElement<ParticipantType>(_Participant_QNAME, ParticipantType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TaskDataMapType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", name = "DataMap")
    public JAXBElement<TaskDataMapType> createDataMap(TaskDataMapType value) {
        // The element is named DataMap, but the type it wraps is TaskDataMapType, not
        // DataObjectMapType.
        return new JAXBElement<TaskDataMapType>(_DataMap_QNAME, TaskDataMapType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WorkflowDefinitionSetType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", name = "WorkflowDefinitions")
    public JAXBElement<WorkflowDefinitionSetType> createWorkflowDefinitions(WorkflowDefinitionSetType value) {
        return new JAXBElement<WorkflowDefinitionSetType>(_WorkflowDefinitions_QNAME, WorkflowDefinitionSetType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", name = "CommentID")
    public JAXBElement<Long> createCommentID(Long value) {
        // CommentID and ReplyCommentID wrap a boxed Long, so a null value can be wrapped here
        // without an unboxing failure.
        return new JAXBElement<Long>(_CommentID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", name = "TaskID")
    public JAXBElement<String> createTaskID(String value) {
        // TaskID and WorkflowObjectID are plain strings; the factory does not check their format
        // or whether they are empty.
        return new JAXBElement<String>(_TaskID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CommentType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", name = "Comment")
    public JAXBElement<CommentType> createComment(CommentType value) {
        return new JAXBElement<CommentType>(_Comment_QNAME, CommentType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", name = "WorkflowObjectID")
    public JAXBElement<String> createWorkflowObjectID(String value) {
        return new JAXBElement<String>(_WorkflowObjectID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", name = "ReplyCommentID")
    public JAXBElement<Long> createReplyCommentID(Long value) {
        return new JAXBElement<Long>(_ReplyCommentID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryOptionsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", name = "QueryOptions")
    public JAXBElement<QueryOptionsType> createQueryOptions(QueryOptionsType value) {
        return new JAXBElement<QueryOptionsType>(_QueryOptions_QNAME, QueryOptionsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WorkListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", name = "WorkList")
    public JAXBElement<WorkListType> createWorkList(WorkListType value) {
        return new JAXBElement<WorkListType>(_WorkList_QNAME, WorkListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WorkListQueryOptionsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0", name = "WorkListOptions")
    public JAXBElement<WorkListQueryOptionsType> createWorkListOptions(WorkListQueryOptionsType value) {
        // The element is named WorkListOptions, while its type is WorkListQueryOptionsType, which
        // is also listed as a subtype of QueryOptionsType.
        return new JAXBElement<WorkListQueryOptionsType>(_WorkListOptions_QNAME, WorkListQueryOptionsType.class, null, value);
    }

}
