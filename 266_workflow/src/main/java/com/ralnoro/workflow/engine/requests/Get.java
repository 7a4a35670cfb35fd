/*
 * Fetches one mediation object selected by type and by an id or a label path. Before sending,
 * paramsToXML writes an optional use_id_object_references marker, the type name and a reference
 * element. The receiving side fills the parameters in parseParameters and answers through
 * createRtnValXML, which wraps the response's "object" value, rendered by CombinedOutputter, in an
 * object element. When the reply arrives, parseReturnValues takes the first child of that object
 * element and uses the builder chosen by its element name to rebuild a ProcessMediationObject into
 * a GetResponse. The id is kept in the parameter map as its string form.
 */
package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.FailedRequestException;
import com.ralnoro.workflow.engine.IdToLabelPathMapper;
import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.LabelPathToIdMapper;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.WorkflowResponse;
import com.ralnoro.workflow.engine.mediation.Operand;
import com.ralnoro.workflow.engine.mediation.Policy;
import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;
import com.ralnoro.workflow.engine.mediation.Status;
import com.ralnoro.workflow.engine.mediation.xml.CombinedOutputter;
import com.ralnoro.workflow.engine.mediation.xml.OperandBuilder;
import com.ralnoro.workflow.engine.mediation.xml.PolicyBuilder;
import com.ralnoro.workflow.engine.mediation.xml.ProcessMediationObjectConstructionException;
import com.ralnoro.workflow.engine.mediation.xml.StatusBuilder;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

/**
 * @exclude
 */
public class Get extends WorkflowRequest {

	private static final long serialVersionUID = -6742029557402577861L;
	public static final String ID_PARM_NAME = "id";
    public static final String LABEL_PATH_PARM_NAME = "labelPath";
    public static final String TYPE_PARM_NAME = "type";

    private WorkflowObjectId id = null;

/**
 * Whether object references use label paths instead of ids.
 */
    protected boolean useLabelPaths = false;

/**
 * @param value true to use label paths in object references
 */
	public void setUseLabelPaths(boolean value) {
		useLabelPaths = value;
	}


/**
 * Returns whether label paths are used in object references.
 * @return true if label paths are used
 */
	public boolean isUseLabelPaths() {
		return useLabelPaths;
	}

    /** @exclude */
    public static final String REQUEST_TYPE = "process_object_get";


/**
 * Instantiates a new get request.
 */

    public Get() {
        super();
        this.setRequestType(REQUEST_TYPE);
        this.requestTypeId = 21;
    }

/**
 * @param authToken  the auth token
 */

    public Get(String authToken) {
        super();
        this.setRequestType(REQUEST_TYPE);
        this.requestTypeId = 21;
        this.setAuthToken (authToken);
    }

    /**
     * Sets the id.
     *
     * @param id the new id
     */
    public void setId(WorkflowObjectId id) {
        // Stores the id's string rather than the object, so only a value that survives toString
        // and the WorkflowObjectId(String) constructor is carried. A null id stores null and
        // returns before the label path is touched.
        if (id == null) {
            super.setParameter(ID_PARM_NAME, null);
            return;
        } else {
            super.setParameter(ID_PARM_NAME, id.toString());
        }

        this.setLabelPath(null);
    }


    /**
     * Gets the id.
     *
     * @return the id
     */
    public WorkflowObjectId getId() {
        // Builds a new WorkflowObjectId from the stored string on every call, so two calls give
        // distinct instances.
        String id = (String) super.getParameter(ID_PARM_NAME, String.class);
        if (id == null)
            return null;
        return new WorkflowObjectId(id);
    }

    /**
     * Sets the labelPath.
     *
     * @param lp the labelPath to use for getting, either this or
     * {@link com.ralnoro.workflow.engine.requests.Get#setId} should be used.
     */
    public void setLabelPath(LabelPath lp) {
        // A non-null label path clears the id through setId(null), which stores null and returns
        // without calling back here.
        super.setParameter(LABEL_PATH_PARM_NAME, lp);
        if (lp == null)
            return;
        this.setId(null);
    }

    /**
     * Gets the labelPath.
     *
     * @return the labelPath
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

    @Override
    protected void parseParameters (Element params,
        LabelPathToIdMapper mapper) throws FailedRequestException {

       Class typeClass;

       if (params == null) {
            throw new FailedRequestException(400, "parameters are missing");
        }

       String type = params.getChildTextTrim("type");
        // An absent type element means "object"; an empty one gives "" and fails the type check
        // below.
        if (type == null) {
            type = "object";
        }

        // The reference is checked before the type, so a request with both a bad type and no
        // reference reports "could not get object reference". An id wins over a label path.
        WorkflowObjectId id = getObjectId(params);
        LabelPath labelPath = null;
        if (id == null) {
            labelPath = getLabelPath(params);
            if (labelPath == null) {
                throw new FailedRequestException(404, "could not get object reference");
            }
        }

        // Same five names as Delete, and a 404 for anything else.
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
            throw new FailedRequestException(404, "ProcessObjectGet request handler did not recognize object type: " + type);
        }

        // Exactly one of id and labelPath is non-null, and the null setter does not clear the
        // other, so the real reference survives.
        this.setType(typeClass);
        this.setId(id);
        this.setLabelPath(labelPath);

    }

    @Override
    protected Element createRtnValXML (WorkflowResponse response,
        IdToLabelPathMapper mapper) throws FailedRequestException {

        Element values = new Element("return_values");

        // A response that reached here with code 200 must carry a ProcessMediationObject under
        // "object"; without one the reply becomes a 505.
        ProcessMediationObject object = (ProcessMediationObject) response.getReturnValue("object", ProcessMediationObject.class);
        if(object == null) {
            throw new FailedRequestException(505, "ProcessObjectService returned code 200, but did not return a valid object: " );
        }

        CombinedOutputter co = new CombinedOutputter(true);
        // The mapper is optional and is handed to the outputter only when present.
        if(mapper != null) {
            co.setMapper(mapper);
        }

        // Wrapping in an object element gives the shape that parseReturnValues reads back with
        // getChild("object").
        Element objectElem = new Element("object");
        objectElem.addContent(co.outputElement(object));
        values.addContent(objectElem);
       return values;
    }

    @Override
    public List paramsToXML() throws FailedRequestException {

        List params = new ArrayList();

        if(!isUseLabelPaths()) {
        	params.add(new Element("use_id_object_references"));
        }

        Class typeClass = this.getType();
        // A missing type is sent as "object" rather than rejected, unlike Delete.
        if(typeClass == null) {
            typeClass = Object.class;
        }

        String typeString=null;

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
        } else if(typeClass == ProcessMediationObject.class) {
            typeString="object";
        } else {
            throw new FailedRequestException(404, "type was not specified");
        }
        Element typeEl = new Element("type");
        typeEl.addContent(typeString);
        params.add(typeEl);

        WorkflowObjectId id = this.getId();
        LabelPath labelPath = this.getLabelPath();
        params.add(makeReferenceElement(id, labelPath));

        return params;
    }


    @Override
    protected WorkflowResponse parseReturnValues (Element returnValues)
        throws FailedRequestException {

        GetResponse response = new GetResponse();
        // A reply without return values yields a GetResponse with code 200 and no object.
        if(returnValues == null)
            return response;

        Element parent = returnValues.getChild("object");

        if(parent != null) {
            List children = parent.getChildren();
            // An empty object element also yields no object. Only the first child is built, and
            // any later children are ignored.
            if(children == null || children.size() == 0)
                return response;

            Element e = (Element) children.get(0);
            String type = e.getName();
            ProcessMediationObject mediationObject = null;
            try {
                // The child's element name picks the builder. The name "object" is not among them,
                // so it ends in the 408 below like any other unknown name.
                if(type.equals("process")) {
                    mediationObject = new com.ralnoro.workflow.engine.mediation.xml.ProcessBuilder().build(e);
                    response.setObject(mediationObject);
                } else if(type.equals("operand")) {
                    mediationObject = new OperandBuilder().build(e);
                    response.setObject(mediationObject);
                } else if(type.equals("status")) {
                    mediationObject = new StatusBuilder().build(e);
                    response.setObject(mediationObject);
                } else if(type.equals("policy")) {
                    mediationObject = new PolicyBuilder().build(e);
                    response.setObject(mediationObject);
                } else {
                    throw new FailedRequestException(408, "Got unexpected element: " + type);
                }
            } catch (ProcessMediationObjectConstructionException err) {
                throw new FailedRequestException(408, "Could not construct object: " + err.getMessage());
            }
        }

        return response;
    }

}
