/*
 * Carries an operand label and value as request parameters and returns a set of id strings. The
 * receiving side's parseParameters requires both text children. createRtnValXML writes each string
 * in the response's result set as an id_string element inside an objects element. On the sending
 * side, paramsToXML sends label then value, and parseReturnValues collects the trimmed text of
 * every child of objects into a GetOperandIdsByLabelAndValueResponse.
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
 * @exclude
 */
public class GetOperandIdsByLabelAndValue extends WorkflowRequest {

	private static final long serialVersionUID = -6040120722595256684L;

	/** @exclude */
    public static final String OPERAND_LABEL_PARM_NAME = "label";
    /** @exclude */
    public static final String OPERAND_VALUE_PARM_NAME = "value";

    // request type
    /** @exclude */
    public static final String REQUEST_TYPE =
        "process_object_get_operand_ids_by_label_and_value";

    /**
     * Instantiates a new process object get operand ids from operand label and value.
     */
    public GetOperandIdsByLabelAndValue() {
        super();
        this.setRequestType(REQUEST_TYPE);
        this.requestTypeId = 22;
    }

    /**
     * Instantiates a new process object get operand ids from operand label and value.
     *
     * @param authToken the creator authToken
     */
    public GetOperandIdsByLabelAndValue(String authToken) {
        super();
        this.setRequestType(REQUEST_TYPE);
        this.requestTypeId = 22;
        this.setAuthToken (authToken);
    }

    /**
     * Sets the label.
     *
     * @param label The label of the operand, e.g. "creditCardNum"
     */
    public void setLabel(String label) {
        super.setParameter(OPERAND_LABEL_PARM_NAME, label);
    }

    /**
     * Sets the value.
     *
     * @param value The value of the operand, e.g. "1234-5678-9876"
     */
    public void setValue(String value) {
        super.setParameter(OPERAND_VALUE_PARM_NAME, value);
    }

    /**
     * Returns the operand label
     * 
     * @return label
     */
    public String getLabel() {
        return (String) super.getParameter(OPERAND_LABEL_PARM_NAME, String.class);
    }

    /**
     *  Returns the operand value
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

        // Only a missing element yields null and a 400; an empty label element gives "" and is
        // accepted.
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

    	// The response must carry a Set under the response class's key, and each entry is cast to
    	// String. Output order follows the set's iteration order.
    	Set resultSet = (Set)res.getReturnValue(
    			GetOperandIdsByLabelAndValueResponse.RESULTS_PARM, Set.class);
    	Iterator i = resultSet.iterator();

    	while(i.hasNext()) {
    		String roid = ((String) i.next());
    		// Each id becomes one id_string element, which parseReturnValues reads back by text,
    		// not by name.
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
        label.setText(getLabel());

        Element value = new Element("value");
        value.setText(getValue());

        // Label goes before value, though parseParameters looks both up by name, so order does not
        // matter to it.
        params.add(label);
        params.add(value);

        return params;
    }

    @Override
    protected WorkflowResponse parseReturnValues (Element returnValues)
        throws FailedRequestException {

        GetOperandIdsByLabelAndValueResponse res = new GetOperandIdsByLabelAndValueResponse();
        // Starting with an empty set means the result always has a set, even when the reply has no
        // return values or no objects element.
        res.setObjects(new HashSet());

        if(returnValues == null) {
            return res;
        }

        Element parent = returnValues.getChild("objects");

        if(parent != null) {
            // Every child is taken whatever its element name, with its text trimmed. Duplicates
            // collapse in the HashSet: two children both reading " a " give a set holding just
            // "a".
            List children = parent.getChildren();
            if(children != null) {
                Iterator i = children.iterator();
                while(i.hasNext()) {
                    Element processId = ((Element) i.next());
                    String id = processId.getTextTrim();
                    // addObject reads the stored set, adds the id and stores the set back under
                    // the same key.
                    res.addObject(id);
                }
            }
        }

        return res;
    }
}
