package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.ProcessHasStatusCondition;
import com.ralnoro.workflow.engine.mediation.Status;
import com.ralnoro.workflow.engine.services.ServiceRequestException;
import com.ralnoro.workflow.xml.XMLObject;

import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Class to create a <code>ProcessHasStatusCondition</code> object from an XML
 * representation.
 * 
 * <pre>
 * &lt;condition&gt;
 *  &lt;process_has_status&gt;
 *   &lt;object_reference&gt;process&lt;/object_reference&gt;    
 *   &lt;object_reference&gt;status&lt;/object_reference&gt;  
 *  &lt;/process_has_status&gt;
 * &lt;/condition&gt;
 * </pre>
 *
 *
 */
public class ProcessHasStatusConditionBuilder extends ObjectBuilder {
	
    /**
     * Creates a ProcessHasStatusConditionBuilder that can accept multiple versions of
     * the workflow xml.
     */
    public ProcessHasStatusConditionBuilder() {
        super();
    }
    
    /**
     * Creates a ProcessHasStatusConditionBuilder for the specified version of the workflow
     * xml that it can accept.
     * @param xmlVersion
     */
    public ProcessHasStatusConditionBuilder(int xmlVersion) {
        super(xmlVersion);
    }

    /**
     * Create a ProcessHasStatusCondition from an XML String.
     *
     * @param s
     * @return created object
     * @throws ConditionConstructionException
     * @throws WorkflowObjectIdConstructionException
     */
    public ProcessHasStatusCondition build(String s) 
        throws ConditionConstructionException, WorkflowObjectIdConstructionException {
        if (s == null) {
            throw new ConditionConstructionException("XML string was null");
        }
        return build(new XMLObject(s));
    }

    /**
     * Create a ProcessHasStatusCondition from an a JDOM Document.
     *
     * @param d
     * @return created object
     * @throws ConditionConstructionException
     * @throws WorkflowObjectIdConstructionException
     */
    public ProcessHasStatusCondition build(Document d) 
        throws ConditionConstructionException, WorkflowObjectIdConstructionException {
        if (d == null) {
            throw new ConditionConstructionException("XML document was null");
        }
        return build(d.getRootElement());
    }

    /**
     * Create a ProcessHasStatusCondition from an an XMLObject.
     *
     * @param xo
     * @return created object
     * @throws ConditionConstructionException
     * @throws WorkflowObjectIdConstructionException
     */
    public ProcessHasStatusCondition build(XMLObject xo) 
        throws ConditionConstructionException, WorkflowObjectIdConstructionException {
        if (xo == null) {
            throw new ConditionConstructionException("XML object was null");
        }
        return build(xo.toElement());
    }

    /**
     * Create a ProcessHasStatusCondition from an a JDOM Element.
     *
     * @param e
     * @return created object
     * @throws ConditionConstructionException
     * @throws WorkflowObjectIdConstructionException
     */
    public ProcessHasStatusCondition build(Element e) 
        throws ConditionConstructionException, WorkflowObjectIdConstructionException {
        if (e == null) {
            throw new ConditionConstructionException("element was null");
        }
        // The element can be condition or process_has_status
        if (e.getName().equals("condition")) {
            e = e.getChild("process_has_status", WorkflowNamespaces.PROCESS);
            if (e == null) {
                throw new ConditionConstructionException(
                        "condition has no process_has_status element");
            }
        }
        if (!e.getName().equals("process_has_status")) {
            throw new ConditionConstructionException("got " + e.getName() +
                    " instead of process_has_status");
        }
        Element element = null;

        // The references live in the common namespace while process_has_status lives in the
        // process namespace; looking them up in another namespace finds none.
        List refs = e.getChildren("object_reference", WorkflowNamespaces.SASWORKFLOW_COMMON);
        if (refs == null) {
            throw new ConditionConstructionException("no process object_reference elements " +
                    "specified in process_has_status condition");
        }
        // Exactly two references are required, in order: the first is the process, the second the
        // status, matching the order the outputter writes them.
        if (refs.size() != 2) {
            throw new ConditionConstructionException("wrong number of object_reference elements " +
                    "specified in process_has_status condition: " + refs.size());
        }

        element = (Element) refs.get(0);
        WorkflowObjectId procId = null;
        // Without a mapper the reference is read directly as an object id; with one, its label
        // path is resolved through the mapper.
        if( mapper == null ) {
            procId = buildObjectId(element);
        } else {
            LabelPath labelPath = getLabelPathFromReference(element);
            // The label path type is set before lookup; the process reference uses 3 and the
            // status reference below uses 5.
            labelPath.setType(3);
            try {
                procId = mapper.getId(labelPath, com.ralnoro.workflow.engine.mediation.Process.class);
            } catch (ServiceRequestException se) {
                // Mapper service failures are rethrown as id construction failures, keeping only
                // the message.
                throw new WorkflowObjectIdConstructionException(se.getMessage());
            }
        }
        // A mapper may resolve to no id; that is reported as a construction error rather than
        // building a condition with a null id.
        if (procId == null) {
            throw new ConditionConstructionException("Process Id was null");
        }
        element = (Element) refs.get(1);

        WorkflowObjectId statusId = null;
        if( mapper == null ) {
            statusId = buildObjectId(element);
        } else {
            LabelPath labelPath = getLabelPathFromReference(element);
            labelPath.setType(5);
            try {
                statusId = mapper.getId(labelPath, Status.class);
            } catch (ServiceRequestException se) {
                throw new WorkflowObjectIdConstructionException(se.getMessage());
            }
        }
        if (statusId == null) {
            throw new ConditionConstructionException("Status Id was null");
        }
        return new ProcessHasStatusCondition(procId, statusId);
    }

}
