/*
 * Writes a WorkflowCriterion tree as unqualified XML elements that WorkflowCriterionBuilder reads
 * back. outputElement dispatches on the criterion's runtime class. Conjunctions and disjunctions
 * call it again for each member, so nested groups become nested elements. Each expression becomes
 * type, property and value children, and its numeric type code is turned into an operator name.
 */
package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.client.query.WorkflowConjunction;
import com.ralnoro.workflow.engine.client.query.WorkflowCriterion;
import com.ralnoro.workflow.engine.client.query.WorkflowDisjunction;
import com.ralnoro.workflow.engine.client.query.WorkflowExpression;
import com.ralnoro.workflow.engine.mediation.ACE;
import com.ralnoro.workflow.xml.XMLObject;

import java.util.Iterator;

import org.jdom.Element;

public class WorkflowCriterionOutputter extends ObjectOutputter
{

    public WorkflowCriterionOutputter()
    {
        super();
    }

    public WorkflowCriterionOutputter(int xmlVersion)
    {
        super(xmlVersion);
    }

    public XMLObject outputXMLObject(WorkflowCriterion crit)
    {
        Element e = outputElement(crit);
        if (e == null)
        {
            throw new Error("null was passed to outputter");
        }
        return new XMLObject(e);
    }

    public Element outputElement(WorkflowCriterion crit)

    {
        // Any criterion that is neither an expression nor a conjunction is cast to
        // WorkflowDisjunction, so any other subtype throws ClassCastException.
        if (crit instanceof WorkflowExpression)
        {
            return outputExpression(((WorkflowExpression)crit));
        }
        else if (crit instanceof WorkflowConjunction)
        {
            return outputConjunction((WorkflowConjunction)crit);
        }
        else
        {
            return outputDisjunction((WorkflowDisjunction)crit);
        }
    }

    private Element outputExpression(WorkflowExpression exp)
    {
        Element elem = new Element("expression");

        Element type = new Element("type").setText(getExpressionType(exp
                .getExpressionType()));

        elem.addContent(type);

        Element propElem = new Element("property").setText(exp.getProperty());

        elem.addContent(propElem);

        Element valueElem = new Element("value");

        // A processACE value must be an ACE and is written as a nested element by ACEOutputter;
        // the builder reads that element back from the first child of value.
        if (exp.getProperty().equals("processACE"))
        {
            ACE ace = (ACE)exp.getValue();
            ACEOutputter aceOut = new ACEOutputter();
            Element aceElem = aceOut.outputElement(ace);
            valueElem.addContent(aceElem);
        }
        else
        {
            // Other values are stored as toString text, so they come back from the builder as
            // Strings.
            valueElem.setText(exp.getValue().toString());
        }

        elem.addContent(valueElem);

        return elem;
    }

    private Element outputConjunction(WorkflowConjunction conj)
    {
        Element elem = new Element("conjunction");
        // Members are written in the order the criteria collection iterates them; an empty
        // conjunction gives an empty element.
        Iterator iter = conj.getCriteria().iterator();
        while (iter.hasNext())
        {
            WorkflowCriterion crit = (WorkflowCriterion)iter.next();
            elem.addContent(outputElement(crit));

        }
        return elem;
    }

    private Element outputDisjunction(WorkflowDisjunction disj)
    {
        Element elem = new Element("disjunction");
        Iterator iter = disj.getCriteria().iterator();
        while (iter.hasNext())
        {
            WorkflowCriterion crit = (WorkflowCriterion)iter.next();
            elem.addContent(outputElement(crit));
        }
        return elem;
    }

    // Maps the numeric expression type to the XML operator name
    private String getExpressionType(int type)
    {
        // This is the reverse of the builder's mapping; any code outside 1 to 6, such as 0, falls
        // through to eq.
        if (type == 2)
        {
            return "gt";
        }
        else if (type == 1)
        {
            return "ge";
        }
        else if (type == 3)
        {
            return "eq";
        }
        else if (type == 5)
        {
            return "le";
        }
        else if (type == 4)
        {
            return "lt";
        }
        else if (type == 6)
        {
            return "like";
        }

        //default to equals
        return "eq";

    }

}
