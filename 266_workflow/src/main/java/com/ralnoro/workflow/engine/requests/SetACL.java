package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.FailedRequestException;
import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.LabelPathToIdMapper;
import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.WorkflowResponse;
import com.ralnoro.workflow.engine.mediation.ACL;
import com.ralnoro.workflow.engine.mediation.Operand;
import com.ralnoro.workflow.engine.mediation.Policy;
import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;
import com.ralnoro.workflow.engine.mediation.Status;
import com.ralnoro.workflow.engine.mediation.xml.ACLBuilder;
import com.ralnoro.workflow.engine.mediation.xml.ACLOutputter;
import com.ralnoro.workflow.engine.mediation.xml.ProcessMediationObjectConstructionException;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.jdom.Element;

/**
 * Request that replaces the ACL of a process object named by an id or a label path, together with
 * that object's type.
 */
public class SetACL extends WorkflowRequest {
    private static final long serialVersionUID = 226115165730059659L;
    /**
     * Constant indicating the name of the parameter describing the id of the object for which to set the ACL.
     * 
     */
    public static final String ID_PARM_NAME = "id";

    /**
     * Constant indicating the name of the parameter describing the label path of the object for which to set the ACL.
     * 
     */
    public static final String LABEL_PATH_PARM_NAME = "labelPath";

    /**
     * Constant indicating the name of the parameter describing the type of the object for which to set the ACL.
     * 
     */
    public static final String TYPE_PARM_NAME = "type";

    /**
     * Constant indicating the name of the parameter describing the new ACL.
     * 
     */
    public static final String ACL_PARM_NAME = "acl";

    /**
     * Constant defining the request type that this request class implements.
     * 
     */
    public static final String REQUEST_TYPE = "process_object_set_acl";

    /**
     * Constructor.
     * 
     */
    public SetACL() {
        setRequestType(REQUEST_TYPE);
        requestTypeId = RequestRoutingTypes.SET_ACL;
    }

    /**
     * Constructor that accepts an authentication token.
     * 
     * @param authToken
     *            authentication token to associate with the request
     * 
     */
    public SetACL(String authToken) {
        setRequestType(REQUEST_TYPE);
        requestTypeId = RequestRoutingTypes.SET_ACL;
        setAuthToken(authToken);
    }

    /**
     * Sets the ID of the object for which to set the ACL.
     * 
     * @param id
     *            ID of the object for which to set the ACL
     * 
     */
    public void setObjectId(WorkflowObjectId id) {
        // A non-null id clears the label path; a null id clears only the id.
        setParameter(ID_PARM_NAME, id);
        if (id == null) return;
        setObjectLabelPath(null);
    }

    /**
     * Returns the ID of the object for which to set the ACL.
     * 
     * @return the ID of the object for which to set the ACL
     * 
     */
    public WorkflowObjectId getObjectId() {
        return (WorkflowObjectId) getParameter(ID_PARM_NAME, WorkflowObjectId.class);
    }

    /**
     * Sets the type of the object for which to set the ACL.
     * 
     * @param type
     *            type of the object for which to set the ACL
     * 
     */
    public void setType(Class type) {
        // Only Process, Operand, Status, Policy, Object and ProcessMediationObject map to a type
        // name in paramsToXML; any other class makes it fail.
        setParameter(TYPE_PARM_NAME, type);
    }

    /**
     * Returns the type of the object for which to set the ACL.
     * 
     * @return the type of the object for which to set the ACL
     * 
     */
    public Class getType() {
        return (Class) getParameter(TYPE_PARM_NAME, Class.class);
    }

    /**
     * Sets the label path of the object for which to set the ACL.
     * 
     * @param lp
     *            the label path of the object for which to set the ACL
     * 
     */
    public void setObjectLabelPath(LabelPath lp) {
        // A non-null label path clears the id, so only one reference is sent.
        setParameter(LABEL_PATH_PARM_NAME, lp);
        if (lp == null) return;
        setObjectId(null);
    }

    /**
     * Returns the label path of the object for which to set the ACL.
     * 
     * @return the label path of the object for which to set the ACL
     * 
     */
    public LabelPath getObjectLabelPath() {
        return (LabelPath) getParameter(LABEL_PATH_PARM_NAME, LabelPath.class);
    }

    /**
     * Returns the new ACL.
     * 
     * @return the new ACL
     * 
     */
    public ACL getNewACL() {
        return (ACL) getParameter(ACL_PARM_NAME, ACL.class);
    }

    /**
     * Sets the new ACL.
     * 
     * @param newACL
     *            the new ACL
     * 
     */
    public void setNewACL(ACL newACL) {
        setParameter(ACL_PARM_NAME, newACL);
    }

    @Override
    public List paramsToXML() throws FailedRequestException {
        List params = new ArrayList();
        WorkflowObjectId processId = getObjectId();
        LabelPath processLabelPath = getObjectLabelPath();
        if (processId == null && processLabelPath == null)
            throw new FailedRequestException(HttpServletResponse.SC_NOT_FOUND, "no process specified");
        Element processRef = makeReferenceElement(processId, processLabelPath);
        if (processRef != null) {
            params.add(processRef);
        }
        ACL newACL = (ACL) getParameter(ACL_PARM_NAME, ACL.class);
        if (newACL == null) throw new FailedRequestException(HttpServletResponse.SC_NOT_FOUND, "no ACL specified");
        Element acl = (new ACLOutputter()).outputElement(newACL);
        params.add(acl);
        Class typeClass = getType();
        // No type set falls back to Object, which is written as "object".
        if (typeClass == null) {
            typeClass = Object.class;
        }
        String typeString = null;
        if (typeClass == com.ralnoro.workflow.engine.mediation.Process.class) {
            typeString = "process";
        } else if (typeClass == Operand.class) {
            typeString = "operand";
        } else if (typeClass == Status.class) {
            typeString = "status";
        } else if (typeClass == Policy.class) {
            typeString = "policy";
        } else if (typeClass == Object.class) {
            typeString = "object";
        } else if (typeClass == ProcessMediationObject.class) {
            // ProcessMediationObject is also written as "object", so after a round trip it reads
            // back as Object.class.
            typeString = "object";
        } else {
            throw new FailedRequestException(HttpServletResponse.SC_NOT_FOUND, "type was not specified");
        }
        Element typeEl = new Element("type");
        typeEl.addContent(typeString);
        params.add(typeEl);
        return params;
    }

    @Override
    protected void parseParameters(Element params, LabelPathToIdMapper mapper) throws FailedRequestException {
        if (params == null) throw new FailedRequestException(HttpServletResponse.SC_BAD_REQUEST, "parameters are missing");
        // The id wins; the label path is read only when no id is present.
        WorkflowObjectId id = getObjectId(params);
        LabelPath labelPath = null;
        if (id == null) {
            labelPath = getLabelPath(params);
        }
        if (id == null && labelPath == null)
            throw new FailedRequestException(HttpServletResponse.SC_NOT_FOUND, "could not get object reference");
        // Unlike "type", the ACL child is looked up in the common workflow namespace.
        Element aclEl = params.getChild("acl", WorkflowNamespaces.SASWORKFLOW_COMMON);
        if (aclEl == null) throw new FailedRequestException(HttpServletResponse.SC_NOT_FOUND, "acl was missing from request parameters");
        ACL newACL = null;
        try {
            ACLBuilder builder = new ACLBuilder();
            newACL = builder.build(aclEl);
        } catch (ProcessMediationObjectConstructionException e) {
            // A build failure is reported as not found, keeping the builder's exception as the
            // cause.
            throw new FailedRequestException(HttpServletResponse.SC_NOT_FOUND, "could not construct ACL", e);
        }
        // A missing type element defaults to "object"; the text is trimmed, but case must match
        // exactly.
        String type = params.getChildTextTrim("type");
        if (type == null) {
            type = "object";
        }

        Class typeClass = null;
        if (type.equals("process")) {
            typeClass = com.ralnoro.workflow.engine.mediation.Process.class;
        } else if (type.equals("operand")) {
            typeClass = Operand.class;
        } else if (type.equals("status")) {
            typeClass = Status.class;
        } else if (type.equals("policy")) {
            typeClass = Policy.class;
        } else if (type.equals("object")) {
            typeClass = Object.class;
        } else
            throw new FailedRequestException(HttpServletResponse.SC_NOT_FOUND, "ProcessObjectGet request handler did not recognize "
                    + "object type: " + type);
        // Only one of id and labelPath is non-null, so the setters keep the either-or rule.
        setType(typeClass);
        setObjectId(id);
        setObjectLabelPath(labelPath);
        setNewACL(newACL);
    }

    @Override
    protected WorkflowResponse parseReturnValues(Element returnValues) throws FailedRequestException {
        // Return values are ignored; an empty success response is always returned.
        return new SetACLResponse();
    }
}
