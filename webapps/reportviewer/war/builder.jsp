<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%--
  Forwards activeReportBuilder and backToBuilder: the report being edited, from the builder's form
  (session attribute reportBuilderForm): its name, its current section and that section's elements,
  each with the link dialog for it (builderReportLinking.do, "index" of the element in the current
  section), and the builder's other dialogs.
--%><html><head><title>Report Builder</title></head>
<body>
<h2>Report Builder</h2>
<html:errors/>
<% com.ralnoro.apps.citation.view.beans.reportbuilder.ReportBuilderFormBean builder = (com.ralnoro.apps.citation.view.beans.reportbuilder.ReportBuilderFormBean) session.getAttribute("reportBuilderForm");
   com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport openReport = com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager.getCurrentOpenReport(com.ralnoro.apps.citation.model.user.SessionScopeManager.getSessionScopeManager(request));
   if (builder != null && builder.getCitationReport() != null) {
     com.ralnoro.apps.citation.model.rom2.CitationSection section = builder.getCurrentSection(); %>
<p>Report: <%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(String.valueOf(builder.getReportName())) %></p>
<p>Section <%= builder.getCurrentSectionIndex() + 1 %> of <%= builder.getSectionCount() %>: <%= section == null ? "" : org.apache.commons.lang.StringEscapeUtils.escapeHtml(String.valueOf(section.getLabel())) %></p>
<ol><% for (int i = 0; section != null && i < section.getVisualElementCount(); i++) { %>
<li><%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(section.getVisualElement(i).getClass().getSimpleName()) %> <a href="builderReportLinking.do?index=<%= i %>">Link</a></li><% } %>
</ol>
<p><a href="builderTextLinking.do">Link a text</a></p>
<p><a href="newFromTemplate.do">New from a template</a> <a href="preferences.do">Preferences</a><% if (openReport != null && openReport.getUrl() != null) { %> <a href="emailedReports.do?REPORT_ID=<%= java.net.URLEncoder.encode(openReport.getUrl().toUrlStr(), "UTF-8") %>">E-mailed reports</a><% } %></p>
<% } %>
<p><a href="checkUnsavedChanges.do">Unsaved changes?</a> <a href="saveReport.do">Save</a></p>
<p><a href="openRV.do?rsAM=curr">Back to the report</a></p>
</body></html>
