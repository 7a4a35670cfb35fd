/*
 * Parses criterion XML into a WorkflowCriterion tree, the reverse of what
 * WorkflowCriterionOutputter writes. Input may arrive as a string, an XMLObject or an Element; the
 * first two are wrapped and passed down to build(Element), which dispatches on the element's local
 * name. Conjunction and disjunction elements call build again for each child, so groups can nest
 * to any depth. An expression reads its type, property and value children. Child lookups use names
 * with no namespace, which matches the outputter's unqualified elements.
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

public class WorkflowCriterionBuilder extends ObjectBuilder
{

    public WorkflowCriterionBuilder()
    {
        super();
    }

    public WorkflowCriterionBuilder(int xmlVersion)
    {
        super(xmlVersion);
    }

    public WorkflowCriterion build(String xml)
            throws CriterionConstructionException
    {
        // Null input is reported as the checked CriterionConstructionException instead of reaching
        // the XMLObject constructor.
        if (xml == null)
        {
            throw new CriterionConstructionException("XML string was null");
        }
        return build(new XMLObject(xml));
    }

    public WorkflowCriterion build(XMLObject xo)
            throws CriterionConstructionException
    {
        if (xo == null)
        {
            throw new CriterionConstructionException("XML object was null");
        }
        return build(xo.toElement());
    }

    public WorkflowCriterion build(Element e)
            throws CriterionConstructionException
    {

        // Any name other than the three handled below leaves crit null, and build returns that
        // null.
        WorkflowCriterion crit = null;

        String elemName = e.getName();

        if (elemName.equals("expression"))
        {
            crit = buildExpression(e);
        }
        else if (elemName.equals("conjunction"))
        {
            crit = buildConjunction(e);
        }
        else if (elemName.equals("disjunction"))
        {
            crit = buildDisjunction(e);
        }

        return crit;
    }

    private WorkflowExpression buildExpression(Element expElem)
            throws CriterionConstructionException
    {
        WorkflowExpression exp = new WorkflowExpression();

        // The type is checked before the property, so an element missing both reports the missing
        // type.
        Element type = expElem.getChild("type");

        if (type == null)
        {
            throw new CriterionConstructionException("Expression is missing type");
        }

        // getExpressionType rejects unknown operator names, so an invalid type fails before the
        // property is looked at.
        exp.setExpressionType(getExpressionType(type.getText()));

        Element propElem = expElem.getChild("property");

        if (propElem == null)
        {
            throw new CriterionConstructionException("Expression is missing property name");
        }

        exp.setProperty(propElem.getText());

        // The value is parsed last because parseExpressionObject reads the property child again
        // without a null check, and relies on the check above.
        exp.setValue(parseExpressionObject(expElem));

        return exp;
    }

    private WorkflowDisjunction buildDisjunction(Element disjElem)
            throws CriterionConstructionException
    {
        WorkflowDisjunction disj = new WorkflowDisjunction();
        // Every child element is built recursively and added in document order; a disjunction
        // element with no children yields an empty disjunction.
        Iterator iter = disjElem.getChildren().iterator();
        while (iter.hasNext())
        {
            Element critElem = (Element)iter.next();
            WorkflowCriterion crit = build(critElem);
            disj.add(crit);
        }
        return disj;
    }

    private WorkflowConjunction buildConjunction(Element conjElem)
            throws CriterionConstructionException
    {
        WorkflowConjunction conj = new WorkflowConjunction();
        // Works like buildDisjunction, but the children are collected into a conjunction.
        Iterator iter = conjElem.getChildren().iterator();
        while (iter.hasNext())
        {
            Element critElem = (Element)iter.next();
            WorkflowCriterion crit = build(critElem);
            conj.add(crit);
        }
        return conj;
    }

    // Maps the XML operator name to the numeric expression type
    private int getExpressionType(String type)
            throws CriterionConstructionException
    {
        // The codes are ge 1, gt 2, eq 3, lt 4, le 5 and like 6, which WorkflowCriterionOutputter
        // maps back to names; matching is case-sensitive, so "GT" throws.
        if (type.equals("gt"))
        {
            return 2;
        }
        else if (type.equals("ge"))
        {
            return 1;
        }
        else if (type.equals("eq"))
        {
            return 3;
        }
        else if (type.equals("lt"))
        {
            return 4;
        }
        else if (type.equals("le"))
        {
            return 5;
        }
        else if (type.equals("like"))
        {
            return 6;
        }
        else
        {
            throw new CriterionConstructionException("invalid expression type: " + type);
        }
    }

    private Object parseExpressionObject(Element expElem) throws CriterionConstructionException
    {
        Element valueElem = expElem.getChild("value");

        if (valueElem == null)
        {
            throw new CriterionConstructionException("Expression is missing value node");
        }

        Element propElem = expElem.getChild("property");

        String property = propElem.getText();

        // For processACE the value holds a nested ACE element, parsed from the first child of
        // value by ACEBuilder; a failure there is rethrown as CriterionConstructionException.
        if (property.equals("processACE"))
        {
            ACEBuilder builder = new ACEBuilder();

            ACE ace = null;

            try
            {
                ace = builder.build((Element)valueElem.getChildren().get(
                        0));
            }
            catch (ACEConstructionException e)
            {
                throw new CriterionConstructionException(e);
            }

            return ace;
        }
        else
        {
            // Every other property yields the value's text as a String, whatever type the value
            // had before it was output.
            return valueElem.getText();
        }
    }
    
}
