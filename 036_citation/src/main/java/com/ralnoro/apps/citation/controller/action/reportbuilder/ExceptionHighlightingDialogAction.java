package com.ralnoro.apps.citation.controller.action.reportbuilder;

import com.ralnoro.apps.citation.controller.action.CitationDialogAction;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.adapter.ExceptionHighlightingListingAdapter;
import com.ralnoro.apps.citation.view.adapter.ExceptionHighlightingOLAPCrosstabAdapter;
import com.ralnoro.apps.citation.view.adapter.ExceptionHighlightingROLAPAdapter;
import com.ralnoro.apps.citation.view.adapter.ExceptionHighlightingROM2Adapter;
import com.ralnoro.apps.citation.view.beans.reportbuilder.BuilderExceptionHighlightingDialogFormBean;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.tbeans.html.CitationButton;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.apps.citation.view.util.ThemeUtils;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingSelectorInterface;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.render.view.html.adapters.table.MDTableAdapter;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.exceptionhighlighting.html.ExceptionHighlightingSelector;
import com.ralnoro.servlet.tbeans.dataselectors.exceptionhighlighting.html.ExceptionHighlightingSelectorPanel;
import com.ralnoro.servlet.tbeans.html.AjaxTreeView;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.ColorPicker;
import com.ralnoro.servlet.tbeans.html.FontPicker;
import com.ralnoro.servlet.tbeans.html.ImagePicker;
import com.ralnoro.servlet.tbeans.html.ListEditor;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.io.IOException;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * Handles the AJAX data selector invocation required for displaying the logic and controls to select exception
 * highlighting information from the builder. It provides the methods for opening the data selector, responding to
 * AJAX based requests issued from the client in the dialog and finally committing any changes to the underlying model
 * once the user selects the Ok button.
 */
public class ExceptionHighlightingDialogAction extends CitationDialogAction
{
    public ExceptionHighlightingDialogAction()
    {
    }

    /**
     * Prepares the request and the underlying model for display. This operation creates the AJAX data selector and
     * populates the data specific information required to interact with the user. This is a requirement of the
     * action/forward pattern, in which, we need to prepare the dialog for display, save the model needed and finally
     * forward control to the rendering JSP. It is a required operation when using the AJAX data selector.
     *
     * @param mapping The ActionMapping used to select this instance.
     * @param form The ActionForm being processed.
     * @param errors The errors encountered while executing this action method.
     * @param request The HTTP request being processed.
     * @param response The HTTP response being created.
     * @param logger The Citation Log object.
     * @return The forward instance describing where and how control should be forwarded, or <code>null</code> if the
     * response has already been completed.
     *
     * @exception java.io.IOException if an input/output error occurs
     * @exception ServletException if any other exception occurs
     */
    @Override
    public ActionForward openDialog(ActionMapping mapping, ActionForm form, ActionErrors errors, Log logger, HttpServletRequest request, HttpServletResponse response, int requestMode)
        throws IOException, ServletException
    {
        // Remove any references to a partial data selector model from the session, so we can start with a clean slate.
        request.getSession().removeAttribute(mapping.getName());

        // Get the current report, describing the elements and sections of a report, from the session. We will use this
        // information to locate the table being edited.
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        OpenReport openReport = OpenReportManager.getCurrentOpenReport(smgr);
        VisualAdapterInterface viewElementAdapter = null;

        CitationTable citationTable = null;

        try
        {
            // Determine whether the report is being viewed.
            int reportSessionMode = OpenReportManager.getReportSessionMode(smgr);
            // A session mode of 1 is treated as viewing the report. Any other value selects the
            // element by its position in the section.
            boolean isViewReportMode = (1 == reportSessionMode);

            // Get the report section and the report element currently being edited. In a viewed report this is found
            // via the adapter, otherwise the request mode specifies the element through its position in the section.
            CitationSection currentSection = openReport.getCurrentCitationSection();

            if (isViewReportMode)
            {
                viewElementAdapter = ReportElementActionManager.findReportElementAdapterInCurrentReport(request);
                // In view mode the table is resolved from the rendered adapter, and that adapter
                // is kept for the OLAP data set used further down.
                citationTable = (CitationTable)currentSection.lookupReportElement(viewElementAdapter.getViewElement());
            }
            else
            {
                // Outside view mode, requestMode is the position of the visual element within the
                // current section.
                citationTable = (CitationTable)currentSection.getVisualElement(requestMode);
            }
        }
        catch (Exception accessExc)
        {
            // Any failure to locate the table, including a failed cast to CitationTable, goes to
            // the error page before the selector is built.
            return sendToErrorPage(accessExc, getServlet().getServletContext(), mapping, request);
        }

        // Create the exception highlighting selector for this request.
        ExceptionHighlightingSelector ehSelector = new ExceptionHighlightingSelector();
        ehSelector.setRequest(request);
        ehSelector.setResponse(response);

        ExceptionHighlightingSelectorPanel ehSelectorPanel = (ExceptionHighlightingSelectorPanel)ehSelector.getDataSelectorPanel();
        customizeSelector(request, ehSelectorPanel, citationTable);

        ehSelectorPanel.setIframeName("cwRemoteScriptingCallbackTarget");

        // Remote script calls go back to this action with dialogCommand=applyDialog, which routes
        // them to applyDialog below.
        StringBuffer rsURL = new StringBuffer(request.getContextPath()).append("/launchExceptionHighlighting.do?").append("dialogCommand").append("=").append("applyDialog");
        ehSelectorPanel.setRemoteScriptURL(rsURL.toString());

        // This is the same buffer as rsURL, not a copy, so the append changes rsURL too. The
        // remote script URL was already taken as a string above, so it is unaffected.
        StringBuffer refreshURL = rsURL;
        // The refresh URL has exceptionHighlightingMode=refreshValuePicker added, which is the
        // flag applyDialog checks to handle value picker refreshes.
        refreshURL.append("&").append("exceptionHighlightingMode").append("=").append("refreshValuePicker");
        ehSelectorPanel.setValuePickerAJAXControllerURL(refreshURL.toString());

        ehSelectorPanel.setFormName("builderExceptionHighlightingDialogForm");

        // Construct an ROM2 adapter to describe the structure of the table object prior to binding the actual data
        // selector object to it.
        ExceptionHighlightingROM2Adapter adapter = null;

        // The adapter depends on the table type: OLAP crosstab, non-OLAP crosstab, or listing.
        if (citationTable.isCrosstab())
        {
            if (citationTable.isOLAP())
            {
                OLAPDataSetInterface odsi = null;

                // An OLAP data set is available only when an MDTableAdapter was found in view
                // mode. Otherwise null is passed to the OLAP adapter.
                if (viewElementAdapter instanceof MDTableAdapter)
                {
                    MDTableAdapter tableAdapter = (MDTableAdapter)viewElementAdapter;
                    odsi = tableAdapter.getTableModelAdapter();
                }

                adapter = new ExceptionHighlightingOLAPCrosstabAdapter(citationTable, smgr, odsi);
            }
            else
            {
                adapter = new ExceptionHighlightingROLAPAdapter(citationTable, smgr);
            }
        }
        else
        {
            adapter = new ExceptionHighlightingListingAdapter(citationTable, smgr);
        }

        try
        {
            adapter.setLocale(smgr.getLocale());
            // The locale is set before initialize so that initialization runs with the user's
            // locale.
            adapter.initialize();
        }
        catch (Exception adapterInitExc)
        {
            return sendToErrorPage(adapterInitExc, getServlet().getServletContext(), mapping, request);
        }

        // With the adapter prepped for the table, bind it to the selector and data selector panel.
        ehSelector.setSelectorModel(adapter);
        // The selector and its panel share a single adapter, so rule changes made through the
        // panel show up in what the selector later commits.
        ehSelectorPanel.setSelectorModel(adapter);

        // Create the form bean for holding the selector, and save it in the session.
        BuilderExceptionHighlightingDialogFormBean dialogForm = new BuilderExceptionHighlightingDialogFormBean();
        dialogForm.setSelector(ehSelector);

        logger.log(20000, dialogForm);
        // The form bean is stored under the mapping name, and the session copy removed at the
        // start of this method is replaced here.
        request.getSession().setAttribute(mapping.getName(), dialogForm);

        return mapping.getInputForward();
    }

    /**
     * Allows user to modify the contents of the dialog using AJAX. Controls the user's interaction with the dialog,
     * communicating to the dialog via client side JavaScript method. It includes support for modifying the value related
     * option displays (based upon the selected exception highlight rule criteria). Also supports adding, editing and
     * removing exception highlight rules. This method can be thought of as the workhorse during the editing of
     * exception highlighting rules.
     *
     * @param mapping The ActionMapping used to select this instance.
     * @param form The ActionForm being processed.
     * @param errors The errors encountered while executing this action method.
     * @param request The HTTP request being processed.
     * @param response The HTTP response being created.
     * @param logger The Citation Log object.
     * @return The forward instance describing where and how control should be forwarded, or <code>null</code> if the
     * response has already been completed.
     *
     * @exception java.io.IOException if an input/output error occurs
     * @exception ServletException if any other exception occurs
     */
    @Override
    public ActionForward applyDialog(ActionMapping mapping, ActionForm form, ActionErrors errors, Log logger, HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        // Make sure the response is properly encoded and write out the appropriate remote script commands using the
        // selector's generated JavaScript which contains all the information necessary to update an open dialog with
        // exception highlighting values.
        String encoding = BaseUtil.getOutputCharacterEncoding(request);
        // The content type is set before anything is written, so the remote script output carries
        // the request's output character encoding.
        response.setContentType("text/html; charset=" + encoding);

        BuilderExceptionHighlightingDialogFormBean builderExceptionHighlightingDialogForm = (BuilderExceptionHighlightingDialogFormBean)form;
        ExceptionHighlightingSelector ehSelector = builderExceptionHighlightingDialogForm.getSelector();
        ExceptionHighlightingSelectorPanel ehSelectorPanel = (ExceptionHighlightingSelectorPanel)ehSelector.getDataSelectorPanel();
        ExceptionHighlightingSelectorInterface ehAdapter = (ExceptionHighlightingSelectorInterface)ehSelector.getSelectorModel();

        // Check whether this request asks for a value picker refresh.
        String exceptionHighlightingMode = (String)request.getParameter("exceptionHighlightingMode");

        if ((exceptionHighlightingMode != null) && exceptionHighlightingMode.equalsIgnoreCase("refreshValuePicker"))
        {
            // CLASS_PARAMETER is dereferenced without a null check, so a refresh request must
            // always include it.
            String classParameter = (String)request.getParameter("CLASS_PARAMETER");

            // Tree view expansion requests are passed to AjaxTreeView. All other refreshes rebuild
            // the value picker on the panel.
            if (classParameter.equalsIgnoreCase("com.ralnoro.servlet.tbeans.html.AjaxTreeView"))
            {
                // This was an AjaxTreeView request, process it accordingly.
                AjaxTreeView.servletInvocationMethod(request, response);
            }
            else
            {
                ExceptionHighlightingSelectorPanel.refreshValuePicker(request, response, ehSelectorPanel);
            }
        }
        else
        {
            // Update Properties with the latest command values from the request.
            BaseUtil.applySingleCommandAttributes(request, ehAdapter.getPropertiesBean(), ehSelectorPanel.getRemoteScriptParameterPrefix());

            // Process the requested client command.
            Map eventInfo = ehAdapter.process();

            // Check if an exception occurred while processing the input events.
            if (eventInfo.get("EXCEPTION_OCCURRED") != null)
            {
                // When processing fails, the exception stored in the event map is passed to the
                // error page instead of sending script commands.
                return sendToErrorPage(eventInfo.get("EXCEPTION_OCCURRED"), getServlet().getServletContext(), mapping, request);
            }

            // The panel is told about the processed events before its script commands are written,
            // so the output reflects the updated rules.
            ehSelectorPanel.contentsChanged(eventInfo);

            // Write out the remote script commands that update the dialog.
            ehSelectorPanel.writeRemoteScriptCommands(response.getWriter());
        }

        // Null tells Struts that the response has already been written, so no forward follows.
        return null;
    }

    /**
     * Converts the data selector information in the form bean into persistent state information upon receiving a close
     * dialog command.
     *
     * @param mapping The ActionMapping used to select this instance.
     * @param form The ActionForm being processed.
     * @param errors The errors encountered while executing this action method.
     * @param request The HTTP request being processed.
     * @param response The HTTP response being created.
     * @param logger The Citation Log object.
     * @return The forward instance describing where and how control should be forwarded, or <code>null</code> if the
     * response has already been completed.
     *
     * @exception java.io.IOException if an input/output error occurs
     * @exception ServletException if any other exception occurs
     */
    @Override
    public ActionForward closeDialog(ActionMapping mapping, ActionForm form, ActionErrors errors, Log logger, HttpServletRequest request, HttpServletResponse response, int requestMode)
        throws IOException, ServletException
    {
        BuilderExceptionHighlightingDialogFormBean builderExceptionHighlightingDialogForm = (BuilderExceptionHighlightingDialogFormBean)form;
        logger.log(20000, builderExceptionHighlightingDialogForm);

        ExceptionHighlightingSelector ehSelector = builderExceptionHighlightingDialogForm.getSelector();
        ExceptionHighlightingSelectorInterface ehAdapter = (ExceptionHighlightingSelectorInterface)ehSelector.getSelectorModel();

        // Commit writes the edited rules to the model. A null map is treated the same as success.
        Map eventInfo = ehAdapter.commit();

        if ((eventInfo != null) && (eventInfo.get("EXCEPTION_OCCURRED") != null))
        {
            // On failure the form stays in the session and an error message is added, so the
            // dialog remains usable.
            request.setAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY", RC_FAILURE);
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("wrs.controller.action.report.exception.highlighting.process.close.dialog.failed.txt"));
            logger.log(40000, eventInfo.get("EXCEPTION_OCCURRED"));
        }
        else
        {
            // The form is removed only after a successful commit.
            request.getSession().removeAttribute(mapping.getName());
            request.setAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY", RC_SUCCESS);
        }

        return mapping.getInputForward();
    }

    /**
     * Replaces the panel's buttons with standalone Citation buttons that keep the same ids, labels
     * and click handlers. The font and colour pickers default to the table's cell style.
     */
    protected void customizeSelector(HttpServletRequest request, ExceptionHighlightingSelectorPanel panel, CitationTable table)
    {
        panel.setTemplateKey("wrs_Exception_Highlight_Table_Selector");

        SessionScopeManager ssm = SessionScopeManager.getSessionScopeManager(request);

        ListEditor ruleListEditor = (ListEditor)panel.getComponent("EHS_RULES_LIST_EDITOR");
        BaseButton newButton = ruleListEditor.getAddButton();
        // The ids are kept so that client script bound to the original buttons still finds the
        // replacements.
        ruleListEditor.setComponent("LISTEDITOR_ADD_BUTTON", CitationButton.createStandaloneButton(request, newButton.getId(), newButton.getLabel()));
        // After a rule is added, the rule tab help is opened on the client.
        ruleListEditor.setPostAddTrigger("openRuleTabHelp();");

        BaseButton editButton = ruleListEditor.getUpdateButton();
        ruleListEditor.setComponent("LISTEDITOR_UPDATE_BUTTON", CitationButton.createStandaloneButton(request, editButton.getId(), editButton.getLabel()));

        BaseButton deleteButton = ruleListEditor.getDeleteButton();
        ruleListEditor.setComponent("LISTEDITOR_DELETE_BUTTON", CitationButton.createStandaloneButton(request, deleteButton.getId(), deleteButton.getLabel()));

        BaseButton selectLevelsButton = (Button)panel.getComponent("EHS_SELECT_LEVELS_BUTTON");
        panel.setComponent("EHS_SELECT_LEVELS_BUTTON", CitationButton.createStandaloneButton(request, selectLevelsButton.getId(),
                                selectLevelsButton.getLabel(), selectLevelsButton.getOnClick()));

        BaseButton resetLevelsButton = (Button)panel.getComponent("EHS_SELECT_LEVELS_RESET_BUTTON");
        panel.setComponent("EHS_SELECT_LEVELS_RESET_BUTTON", CitationButton.createStandaloneButton(request, resetLevelsButton.getId(),
                                resetLevelsButton.getLabel(), resetLevelsButton.getOnClick()));

        //Set the default font color and background picker values to the style of the table cells.
        FontPicker fontPicker = (FontPicker)panel.getComponent("EHS_FONT_PICKER");
        //Turn off the calculated font family name choice attribute in the font picker alternative set.
        fontPicker.getModel().setAutomaticFontChoice(false);

        ColorPicker colorPicker =
            (ColorPicker)fontPicker.getComponent("FONTPICKER_BACKGROUND_COLOR_COMPONENT");
        // The automatic colour choice is hidden, and the default colour becomes the table's cell
        // background.
        colorPicker.setAutomaticVisible(false);
        // getCellStyle(false) is used for every default colour in this method, so all the pickers
        // start from the same cell style.
        colorPicker.setDefaultColor(table.getCellStyle(false).getBgColor());

        colorPicker = (ColorPicker)fontPicker.getComponent("FONTPICKER_FOREGROUND_COLOR_COMPONENT");
        colorPicker.setAutomaticVisible(false);
        colorPicker.setDefaultColor(table.getCellStyle(false).getFgColor());

        FontPicker textFontPicker = (FontPicker)panel.getComponent("EHS_TEXT_FONT_PICKER");
        //Turn off the calculated font family name choice attribute in the font picker alternative set.
        textFontPicker.getModel().setAutomaticFontChoice(false);

        colorPicker = (ColorPicker)textFontPicker.getComponent("FONTPICKER_FOREGROUND_COLOR_COMPONENT");
        colorPicker.setAutomaticVisible(false);
        colorPicker.setDefaultColor(table.getCellStyle(false).getFgColor());

        ImagePicker imagePicker = (ImagePicker)panel.getComponent("EHS_IMAGE_SELECTOR");
        // The placeholder images are looked up through the current theme, with one image for the
        // enabled picker and one for the disabled picker.
        imagePicker.setImagePlaceholder(ThemeUtils.getImageFileNameAndSubFolders(ssm, "wrs_image"));
        imagePicker.setImagePlaceholderDisabled(ThemeUtils.getImageFileNameAndSubFolders(ssm, "wrs_image_disabled"));
    }
}
