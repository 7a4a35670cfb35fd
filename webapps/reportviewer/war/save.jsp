<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%--
  The save dialog (input and forwards of the save action): the report name, folder (the location of the dialog's folder chooser, where the report goes) and refresh
  option of the dialog's form (REFRESH_TEMPLATE saves the report as a template, in the shared or the user's own templates folder as the folder area says),
  the action's messages and result.
--%><html><head><title>Save</title></head>
<body>
<h2>Save</h2>
<html:errors/>
<% com.ralnoro.apps.citation.view.beans.report.SaveOptionFormBean form = (com.ralnoro.apps.citation.view.beans.report.SaveOptionFormBean) session.getAttribute("saveOptionForm");
   Object result = request.getAttribute(com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY);
   Object saved = request.getAttribute(com.ralnoro.apps.citation.controller.action.report.SaveReportAction.WRS_REPORT_NAME); %>
<% if (result != null) { %><p>Result: <%= com.ralnoro.apps.citation.controller.action.CitationAction.RC_SUCCESS.equals(result) ? "saved" : "not saved" %><% if (saved != null) { %> (<%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(saved.toString()) %>)<% } %></p><% } %>
<% if (form != null) { %>
<form method="post" action="saveReport.do">
<input type="hidden" name="dialogCommand" value="okDialog">
Name <input name="reportName" value="<%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(String.valueOf(form.getReportName())) %>">
<% com.ralnoro.apps.citation.model.filechooser.FileChooserModel folder = form.getReportDestinationFolderChooser(com.ralnoro.apps.citation.model.user.SessionScopeManager.getSessionScopeManager(request)).getFileChooserModel(); %>Folder <%= folder == null ? "" : org.apache.commons.lang.StringEscapeUtils.escapeHtml(String.valueOf(folder.getLocation())) %>
Refresh <select name="refreshOption"><% for (String option : new String[] { form.REFRESH_AUTOMATIC, form.isNoManualRefresh() ? null : form.REFRESH_MANUAL, form.canBeSavedAsTemplate() ? form.REFRESH_TEMPLATE : null }) { if (option != null) { %><option<%= option.equals(form.getRefreshOption()) ? " selected" : "" %>><%= option %></option><% } } %></select>
Templates <select name="folderSelectionArea"><option value="<%= form.SHARED_FOLDERS %>">shared</option><option value="<%= form.PERSONAL_FOLDERS %>"<%= form.PERSONAL_FOLDERS.equals(form.getFolderSelectionArea()) ? " selected" : "" %>>personal</option></select>
<input type="submit" value="Save">
</form>
<% } %>
<p><a href="openRV.do?rsAM=curr">Back to the report</a></p>
</body></html>
