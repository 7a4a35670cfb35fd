/*
 * Holds a delete request for one workflow object in the base class's parameter map: the object
 * type as a Class, a reference as either an id or a label path, and a flag for deleting only the
 * definition. On the receiving side, parseParameters reads an XML params element into those
 * parameters. On the sending side, paramsToXML turns them back into elements with the same names,
 * and parseReturnValues turns the reply into a DeleteResponse. The id and label path setters clear
 * each other, so a non-null value for one drops the other.
 */
package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.FailedRequestException;
import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.LabelPathToIdMapper;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.WorkflowResponse;
import com.ralnoro.workflow.engine.mediation.Operand;
import com.ralnoro.workflow.engine.mediation.Policy;
import com.ralnoro.workflow.engine.mediation.Status;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

/**
* @exclude
*/
public class Delete extends WorkflowRequest {

	private static final long serialVersionUID = -4743299973903443764L;

	public static final String ID_PARM_NAME = "id";
    public static final String LABEL_PATH_PARM_NAME = "labelPath";
    public static final String TYPE_PARM_NAME = "type";
    public static final String DELETE_DEF_PARM_NAME = "deleteDefinitionOnly";

    /** @exclude */
    public static final String REQUEST_TYPE = "process_command_delete";

    /**
     * Instantiates a new delete.
     *
     */
    public Delete() {
        super();
        // Both constructors store FALSE so that isDeleteDefinitionOnly, which unboxes the stored
        // Boolean, has a value before any setter or parse runs.
        setParameter(DELETE_DEF_PARM_NAME, Boolean.FALSE);
        requestTypeId = 4;
        setRequestType(REQUEST_TYPE);
    }

    /**
     * Instantiates a new delete.
     *
     * @param authToken the auth token
     */
    public Delete(String authToken) {
        super();
        setParameter(DELETE_DEF_PARM_NAME, Boolean.FALSE);
        requestTypeId = 4;
        setRequestType(REQUEST_TYPE);
        setAuthToken (authToken);
    }

    /**
     * Sets the id.
     *
     * @param id the new id
     */
    public void setId(WorkflowObjectId id) {
        // The id is stored even when null, but only a non-null id clears the label path. The
        // recursion ends because setLabelPath(null) returns right after storing null.
        super.setParameter(ID_PARM_NAME, id);
        if (id == null)
            return;
        this.setLabelPath(null);
    }

    /**
     * Gets the id.
     *
     * @return the id
     */
    public WorkflowObjectId getId() {
        return (WorkflowObjectId) super.getParameter(
            ID_PARM_NAME, WorkflowObjectId.class);
    }

    /**
     * Sets the labelPath.
     *
     * @param lp the labelPath to use for deleting, either this or
     * {@link com.ralnoro.workflow.engine.requests.Delete#setId} should be used.
     */
    public void setLabelPath(LabelPath lp) {
        // Mirrors setId: a non-null label path clears the id, and setId(null) stores null and
        // returns without calling back here.
        super.setParameter(LABEL_PATH_PARM_NAME, lp);
        if (lp == null)
            return;
        this.setId(null);
    }

    /**
     * Returns the labelPath.
     *
     * @return LabelPath
     */
    public LabelPath getLabelPath() {
        return (LabelPath) super.getParameter(
            LABEL_PATH_PARM_NAME, LabelPath.class);
    }

    /**
     * Sets the type.
     *
     * @param type the new type
     */
    public void setType(Class type) {
        super.setParameter(TYPE_PARM_NAME, type);
    }

    /**
     * Gets the type.
     *
     * @return the type
     */
    public Class getType() {
        return (Class) super.getParameter(TYPE_PARM_NAME, Class.class);
    }

    /**
     * Sets the deleteDefinitionOnly.
     *
     * @param deleteDefinitionOnly whether only the definition is deleted
     */
    public void setDeleteDefinitionOnly(boolean deleteDefinitionOnly) {
        super.setParameter(DELETE_DEF_PARM_NAME, new Boolean(deleteDefinitionOnly));
    }

    /**
     * Checks if is deleteDefinitionOnly.
     *
     * @return boolean
     */
    public boolean isDeleteDefinitionOnly() {
        // Relies on the FALSE default that the constructors store; the value is unboxed with no
        // null check.
        return ((Boolean) super.getParameter(DELETE_DEF_PARM_NAME, Boolean.class)).booleanValue();
    }

    @Override
    protected void parseParameters(Element params, LabelPathToIdMapper mapper) throws FailedRequestException {
        Class typeClass;

        if (params == null) {
            throw new FailedRequestException(400, "parameters are missing");
        }

        // JDOM returns null only when the type child is absent, so a missing type means "object".
        // An empty type element gives "", which matches no name below and ends in the 404.
        String type = params.getChildTextTrim("type");
        if(type == null)
            type="object";

        // Maps each wire name to a class; paramsToXML maps the same five classes back to the same
        // names.
        if(type.equals("process")) {
            typeClass = com.ralnoro.workflow.engine.mediation.Process.class;
        } else if(type.equals("operand")) {
            typeClass = Operand.class;
        } else if(type.equals("status")) {
            typeClass = Status.class;
        } else if(type.equals("policy")) {
            typeClass = Policy.class;
        } else if(type.equals("object")) {
            typeClass = Object.class;
        } else {
            throw new FailedRequestException(404, "Get request handler did not recognize object type: " + type);
        }

        // An id takes precedence, and the label path is read only when no id is found. With
        // neither, the request fails with 404.
        WorkflowObjectId id = getObjectId(params);
        LabelPath labelPath = null;
        if (id == null) {
            labelPath = getLabelPath(params);
            if (labelPath == null) {
                throw new FailedRequestException(404, "could not get object identifier");
            }
        }

        // Exactly one of id and labelPath is non-null here. Because the setter given null stores
        // null without clearing the other, calling both setters in this order keeps the one real
        // reference.
        this.setType(typeClass);
        this.setId(id);
        this.setLabelPath(labelPath);
        // The flag is true when a definitions_only child is present, whatever its content.
        this.setDeleteDefinitionOnly(params.getChild("definitions_only") != null);
    }

    @Override
    public List paramsToXML() throws FailedRequestException {

        List params = new ArrayList();

        Class typeClass = this.getType();
        // Unlike Get, a missing type is an error here rather than a default of Object.
        if(typeClass == null)
            throw new FailedRequestException(404, "type was not specified");

        String typeString=null;
        // Compares Class objects by identity, so a subclass of one of these types falls through to
        // the 404.
        if(typeClass == com.ralnoro.workflow.engine.mediation.Process.class) {
            typeString="process";
        } else if(typeClass == Operand.class) {
            typeString="operand";
        } else if(typeClass == Status.class) {
            typeString="status";
        } else if(typeClass == Policy.class) {
            typeString="policy";
        } else if(typeClass == Object.class) {
            typeString="object";
        } else {
            throw new FailedRequestException(404, "type was not specified");
        }
        Element typeEl = new Element("type");
        typeEl.addContent(typeString);
        params.add(typeEl);

        WorkflowObjectId id = this.getId();
        LabelPath labelPath = this.getLabelPath();
        // The base class builds the reference element from whichever of id and label path is set.
        params.add(makeReferenceElement(id, labelPath));

        boolean definitionOnly = this.isDeleteDefinitionOnly();
        // The element is written only when the flag is true, which matches parseParameters testing
        // for its presence.
        if(definitionOnly) {
            params.add(new Element("definitions_only"));
        }

        return params;
    }

    @Override
    protected WorkflowResponse parseReturnValues(Element returnValues) throws FailedRequestException {

        // The return values are not read; the reply is always a new DeleteResponse, which the
        // no-argument constructor gives code 200.
        DeleteResponse response = new DeleteResponse();

        return response;
    }

}
