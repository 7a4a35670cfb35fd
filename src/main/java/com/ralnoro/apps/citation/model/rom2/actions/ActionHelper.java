package com.ralnoro.apps.citation.model.rom2.actions;

import com.ralnoro.apps.citation.model.rom2.CitationReportElement;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.actions.Parameter;
import com.ralnoro.report.models.actions.ReportLinkAction;
import com.ralnoro.report.models.actions.URLAction;
import com.ralnoro.report.models.actions.URLValue;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.text.Span;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Helpers for the link actions of a report model. An action belongs to the element it is set on
 * (a view element, a graph role, a section or a span of text); these helpers create actions, set them on elements,
 * find them and take them out of a report.
 */
public final class ActionHelper {

    private ActionHelper() {
    }

    /** @return an action linking to the report at the given location */
    public static AbstractAction createReportLinkAction(String reportUrl) {
        return new ReportLinkAction(urlValue(reportUrl));
    }

    /** @return an action opening the web address, in the given target window (null: default) */
    public static AbstractAction createURLAction(String url, String target) {
        URLAction action = new URLAction(urlValue(url));
        action.setTarget(target);
        return action;
    }

    private static URLValue urlValue(String url) {
        URLValue value = new URLValue();
        value.setValue(url);
        return value;
    }

    /**
     * @return the action parameters passing each rule's data item value to the rule's prompt
     */
    public static List createParameterList(PromptRule[] rules) {
        List parameters = new ArrayList();
        // A null array gives an empty list.
        for (int i = 0; rules != null && i < rules.length; i++) {
            Parameter parameter = new Parameter();
            parameter.setName(rules[i].getReceiverPromptId());
            Parameter.Value value = new Parameter.Value();
            value.setVariable(rules[i].getValueSourceDataItemId());
            value.setData(rules[i].getDataIdForValueSourceDataItem());
            value.setVariableLevel(rules[i].getOLAPValueSourceLevel());
            parameter.getValueList().add(value);
            // Each value is linked back to the parameter that holds it.
            value.setParent(parameter);
            parameters.add(parameter);
        }
        return parameters;
    }

    /** Removes the parameters whose value comes from the data item with the given id. */
    public static void removeParameter(String dataItemId, List parameters) {
        // Parameters are removed through the iterator to avoid a ConcurrentModificationException.
        // The break stops a second remove() on the same parameter, which would throw.
        for (Iterator it = parameters.iterator(); it.hasNext();) {
            Parameter parameter = (Parameter) it.next();
            for (Iterator v = parameter.getValueList().iterator(); v.hasNext();) {
                Parameter.Value value = (Parameter.Value) v.next();
                // A null id matches nothing, so nothing is removed.
                if (dataItemId != null && dataItemId.equals(value.getVariable())) {
                    it.remove();
                    break;
                }
            }
        }
    }

    /**
     * Checks an action joining the report: it gets a name when it has none.
     *
     * @throws CitationReportException if another action of the report already has its name
     */
    public static void addAction(SASReport report, AbstractAction action) throws CitationReportException {
        if (action == null)
            return;
        // An unnamed action gets a generated name and is not checked against the others.
        if (action.getName() == null) {
            action.setName(CitationReportElement.generateID("ACTION"));
            return;
        }
        // Without a report, a named action passes unchecked.
        if (report == null)
            return;
        for (Iterator it = getAllActions(report, true).iterator(); it.hasNext();) {
            AbstractAction other = (AbstractAction) it.next();
            // Actions are compared by identity, so an action already in the report does not clash
            // with itself.
            if (other != action && action.getName().equals(other.getName()))
                throw new CitationReportException("An action named " + action.getName() + " is already in the report");
        }
    }

    /** Takes the action off every element of the report that holds it. */
    public static void deleteAction(SASReport report, AbstractAction action) {
        if (report == null || action == null)
            return;
        // The cast selects the ReportElement overload rather than calling this method again.
        deleteAction((ReportElement) report, action);
    }

    /** Takes the action off the element and its descendants that hold it. */
    public static void deleteAction(ReportElement element, AbstractAction action) {
        // Only this very instance is taken off. An equal but distinct action stays.
        if (getAction(element) == action)
            setAction(element, null);
        for (Iterator it = element.getChildren().iterator(); it.hasNext();)
            deleteAction((ReportElement) it.next(), action);
    }

    /** @return the actions set on the element and, when recursive, on its descendants */
    public static Set getAllActions(ReportElement element, boolean recursive) {
        // The linked set keeps walk order (an element before its descendants) and lists an action
        // shared by several elements once.
        Set actions = new LinkedHashSet();
        collectActions(element, recursive, actions);
        return actions;
    }

    private static void collectActions(ReportElement element, boolean recursive, Set actions) {
        if (element == null)
            return;
        AbstractAction action = getAction(element);
        if (action != null)
            actions.add(action);
        if (!recursive)
            return;
        for (Iterator it = element.getChildren().iterator(); it.hasNext();)
            collectActions((ReportElement) it.next(), true, actions);
    }

    /**
     * Sets the action on the element.
     *
     * @param replace whether an action the element already has is replaced
     * @return true if the element's action changed
     */
    public static boolean updateAction(AbstractAction action, ReportElement element, boolean replace) {
        if (element == null)
            return false;
        AbstractAction old = getAction(element);
        // Setting the same action again reports no change. Without replace, an existing action is
        // kept.
        if (old == action || (old != null && !replace))
            return false;
        setAction(element, action);
        return true;
    }

    private static AbstractAction getAction(ReportElement element) {
        // Only these four element types carry an action. Any other element reads as having none,
        // and setAction ignores it.
        if (element instanceof ViewElement)
            return ((ViewElement) element).getAction();
        if (element instanceof Role)
            return ((Role) element).getAction();
        if (element instanceof Section)
            return ((Section) element).getAction();
        if (element instanceof Span)
            return ((Span) element).getAction();
        return null;
    }

    private static void setAction(ReportElement element, AbstractAction action) {
        if (element instanceof ViewElement)
            ((ViewElement) element).setAction(action);
        else if (element instanceof Role)
            ((Role) element).setAction(action);
        else if (element instanceof Section)
            ((Section) element).setAction(action);
        else if (element instanceof Span)
            ((Span) element).setAction(action);
    }
}
