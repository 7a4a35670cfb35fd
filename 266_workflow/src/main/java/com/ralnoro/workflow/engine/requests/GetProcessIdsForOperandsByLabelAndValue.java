/*
 * The request carries the label and value as named parameters and moves a set of id strings back.
 * parseParameters rejects params that lack either element with a 400. The responding side's
 * createRtnValXML lists each string from the response's result set as an id_string element under
 * objects. paramsToXML writes label and value elements for sending, and parseReturnValues rebuilds
 * the set in a GetProcessIdsForOperandsByLabelAndValueResponse from the trimmed text of each child
 * of objects.
 */
package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.FailedRequestException;
import com.ralnoro.workflow.engine.IdToLabelPathMapper;
import com.ralnoro.workflow.engine.LabelPathToIdMapper;
import com.ralnoro.workflow.engine.WorkflowResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jdom.Element;

/**
 * This class will take a label and a value and return a list of process ids
 * for which the given operand exists in a process
 * @exclude
 */
public class GetProcessIdsForOperandsByLabelAndValue extends WorkflowRequest {

	private static final long serialVersionUID = 9211340686075327549L;

	/** @exclude */
    public static final String OPERAND_LABEL_PARM_NAME = "label";
    /** @exclude */
    public static final String OPERAND_VALUE_PARM_NAME = "value";

    // request type
    /** @exclude */
    public static final String REQUEST_TYPE =
        "process_object_get_process_ids_for_operands_by_label_and_value";

    /**
     * Instantiates a new process object get process ids from operand label and value.
     *
     */
    public GetProcessIdsForOperandsByLabelAndValue() {
        super();
        this.setRequestType(REQUEST_TYPE);
        this.requestTypeId = 23;
    }

    /**
     * Instantiates a new process object get process ids from operand label and value.
     *
     * @param authToken the auth token
     */
    public GetProcessIdsForOperandsByLabelAndValue(String authToken) {
        super();
        this.setRequestType(REQUEST_TYPE);
        this.requestTypeId = 23;
        this.setAuthToken (authToken);
    }

    /**
     * Sets the label.
     *
     * @param label the new label
     */
    public void setLabel(String label) {
        super.setParameter(OPERAND_LABEL_PARM_NAME, label);
    }

    /**
     * Sets the value.
     *
     * @param value the new value
     */
    public void setValue(String value) {
        super.setParameter(OPERAND_VALUE_PARM_NAME, value);
    }

    /**
     * Gets the label.
     *
     * @return label
     */
    public String getLabel() {
        return (String) super.getParameter(OPERAND_LABEL_PARM_NAME, String.class);
    }

    /**
     * Gets the value.
     *
     * @return value
     */
    public String getValue() {
        return (String) super.getParameter(OPERAND_VALUE_PARM_NAME, String.class);
    }

    @Override
    protected void parseParameters (Element params,
        LabelPathToIdMapper mapper) throws FailedRequestException {

        if (params == null) {
            throw new FailedRequestException(400, "parameters are missing");
        }

        // getChildTextTrim gives null only when the element is absent, so an empty label or value
        // element passes as "".
        String label = params.getChildTextTrim("label");
        if (label == null) {
            throw new FailedRequestException(400, "label is missing");
        }

        String value = params.getChildTextTrim("value");
        if (value == null) {
            throw new FailedRequestException(400, "value is missing");
        }

        this.setLabel(label);
        this.setValue(value);
    }

    @Override
    protected Element createRtnValXML (WorkflowResponse res,
        IdToLabelPathMapper mapper) throws FailedRequestException {

    	Element values = new Element("return_values");
    	Element objects = new Element("objects");
    	values.addContent(objects);

    	// Reads the set under GetProcessIdsForOperandsByLabelAndValueResponse.RESULTS_PARM; it
    	// must be present and hold only Strings, because each entry is cast before use.
    	Set resultSet = (Set)res.getReturnValue(
    			GetProcessIdsForOperandsByLabelAndValueResponse.RESULTS_PARM, Set.class);
    	Iterator i = resultSet.iterator();

    	while(i.hasNext()) {
    		String roid = ((String) i.next());
    		// One id_string element per id, in the set's iteration order, so the order is not
    		// fixed between runs.
    		Element idString = new Element("id_string");
    		idString.setText(roid);
    		objects.addContent(idString);
    	}

        return values;
    }

    @Override
    public List paramsToXML() throws FailedRequestException {

        List params = new ArrayList();
        Element label = new Element("label");
        // Text comes straight from the stored parameters, so a request sent without a label or
        // value set writes whatever the getters return.
        label.setText(getLabel());

        Element value = new Element("value");
        value.setText(getValue());

        params.add(label);
        params.add(value);

        return params;
    }

    @Override
    protected WorkflowResponse parseReturnValues (Element returnValues)
        throws FailedRequestException {

        GetProcessIdsForOperandsByLabelAndValueResponse res = new GetProcessIdsForOperandsByLabelAndValueResponse();
        // The empty set is stored first, so a reply with no return values or no objects element
        // still yields an empty result rather than none.
        res.setObjects(new HashSet());

        if(returnValues == null) {
            return res;
        }

        Element parent = returnValues.getChild("objects");

        if(parent != null) {
            // Element names are not checked: every child of objects counts as an id. Its trimmed
            // text goes into a HashSet, so repeated ids are kept once.
            List children = parent.getChildren();
            if(children != null) {
                Iterator i = children.iterator();
                while(i.hasNext()) {
                    Element processId = ((Element) i.next());
                    String id = processId.getTextTrim();
                    // Each add fetches the stored set, adds to it and stores it again under
                    // RESULTS_PARM.
                    res.addObject(id);
                }
            }
        }

        return res;
    }
}
