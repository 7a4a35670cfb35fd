/*
 * openDialog builds a FilterAndRankSelectorCommand over the current element's data, runs it in
 * SHOW mode to fill a new selector, and stores it in a form bean in the session under the
 * mapping's name. closeDialog takes that command back from the submitted form, copies the
 * request's fields into it, and runs it again. The session attribute is the only state carried
 * between the two calls: it is removed when a dialog opens and after a successful close, but kept
 * after a failed close so the dialog can be shown again. Only an MDTableAdapter gives the command
 * a model and a tuple.
 */
package com.ralnoro.apps.citation.controller.action.report.filter.viewelement;

import com.ralnoro.apps.citation.controller.action.CitationDialogAction;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.filterrank.viewelement.FilterRankDialogFormBean;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.commands.dataselectors.FilterAndRankSelectorCommand;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.render.view.html.adapters.table.MDTableAdapter;
import com.ralnoro.servlet.tbeans.dataselectors.filterandrank.html.FilterAndRankSelector;
import com.ralnoro.servlet.tbeans.form.BaseRadio;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.TupleInterface;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * The filter and rank dialog of a report element (launchFilterRank.do), opened from the element's
 * menu (DRAW_ELEMENT_ID_PARM) or from a crosstab header's filter or rank entry, which also names
 * the header's tuple (axisIndex, tupleIndex) and the kind of condition to start with
 * (xtIvCondition: "mf" a filter, "mr" a rank). The dialog is the filter and rank selector over the
 * element's OLAP data: a filter or rank based on the header keeps the members of the other axis by
 * their values under it. Its form sends the selector's fields and mode: COMMIT applies them to the
 * element's query, CANCEL leaves it; either way the report is shown again.
 */
public class FilterRankDialogAction extends CitationDialogAction
{
    public ActionForward openDialog(ActionMapping mapping, ActionForm form, ActionErrors errors, Log logger,
        HttpServletRequest request, HttpServletResponse response, int index) throws IOException, ServletException
    {
        // Any dialog form left from an earlier open is dropped, so its command is not reused.
        request.getSession().removeAttribute(mapping.getName());

        FilterAndRankSelectorCommand command = new FilterAndRankSelectorCommand();
        try
        {
            VisualAdapterInterface adapter = ReportElementActionManager.findReportElementAdapterInCurrentReport(request);
            // For any other adapter, the command gets neither a model nor a tuple element.
            if (adapter instanceof MDTableAdapter)
            {
                OLAPDataSetInterface dataSet = ((MDTableAdapter) adapter).getTableModelAdapter();
                command.setModel(dataSet);
                // the header of the entry: its whole tuple, up to its last element
                String axisIndex = request.getParameter("axisIndex");
                String tupleIndex = request.getParameter("tupleIndex");
                // Both parameters are needed; a value that is not a number makes parseInt throw,
                // which the catch below turns into the error page.
                if (axisIndex != null && tupleIndex != null)
                {
                    TupleInterface tuple = dataSet.getResultSetMetadata().getAxis(Integer.parseInt(axisIndex))
                        .getTuple(Integer.parseInt(tupleIndex));
                    // For example, a tuple of depth 3 gives its element at index 2.
                    command.setTupleElement(tuple.getElement(tuple.getTupleDepth() - 1));
                }
            }
        }
        catch (Exception accessExc)
        {
            // Any failure to find the adapter or to read the tuple goes to the error page, with
            // the session form already removed.
            return sendToErrorPage(accessExc, getServlet().getServletContext(), mapping, request);
        }

        FilterAndRankSelector selector = new FilterAndRankSelector();
        command.setSelector(selector);
        command.setMode("SHOW");
        command.execute(null);
        // a rank entry opens the dialog on the rank, any other on the filter
        ((BaseRadio) selector.getDataSelectorPanel().getComponent("FAR_FILTER_TYPE"))
            .setSelectedIndex("mr".equals(request.getParameter("xtIvCondition")) ? 1 : 0);

        FilterRankDialogFormBean dialogForm = new FilterRankDialogFormBean();
        dialogForm.setCommand(command);
        // The whole form bean is logged at INFO level.
        logger.log(Log.INFO, dialogForm);
        // The session attribute carries the command to closeDialog and is the one its cleanup
        // removes.
        request.getSession().setAttribute(mapping.getName(), dialogForm);
        return mapping.getInputForward();
    }

    /**
     * The selector's form was sent: its fields go to the command, which in the COMMIT mode applies
     * them to the element's query and reruns it. A value the command cannot take (the dialog's
     * script checks it first) keeps the dialog open with a message.
     */
    public ActionForward closeDialog(ActionMapping mapping, ActionForm form, ActionErrors errors, Log logger,
        HttpServletRequest request, HttpServletResponse response, int index) throws IOException, ServletException
    {
        // The cast requires the submitted form to be a FilterRankDialogFormBean.
        FilterAndRankSelectorCommand command = ((FilterRankDialogFormBean) form).getCommand();
        // A form without a command, which openDialog never stores, returns to the report with
        // nothing applied.
        if (command == null)
        {
            return mapping.findForward("viewReport");
        }
        // the dialog's selector has no action provider, so its fields are named without a prefix
        BaseUtil.applySingleCommandAttributes(request, command, "");
        command.execute(null);
        // On failure, the session form is kept and the input page is shown with the message, so
        // the dialog can be sent again.
        if (!command.isComplete())
        {
            request.setAttribute(RESULT_CODE_KEY, RC_FAILURE);
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("wrs.controller.action.report.filter.rank.process.close.dialog.failed.txt"));
            return mapping.getInputForward();
        }
        // The dialog form is removed only after the command completes.
        request.getSession().removeAttribute(mapping.getName());
        request.setAttribute(RESULT_CODE_KEY, RC_SUCCESS);
        return mapping.findForward("viewReport");
    }
}
