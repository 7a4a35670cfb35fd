<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%--
  Input and forwards of the e-mailed reports dialog (opened with REPORT_ID, a report URL): the
  action messages and result, and the dialog's form (session attribute emailedReportsForm): the
  report (its name already HTML) and the e-mailed copies of it. A copy is picked (selectedReport) and viewed (close step,
  mode "view": its URL is kept in the session for opening) or removed (apply step, mode "remove").
--%><html><head><title>E-mailed Reports</title></head>
<body>
<h2>E-mailed Reports</h2>
<html:errors/>
<% com.ralnoro.apps.citation.view.beans.report.EmailedReportsDialogFormBean form = (com.ralnoro.apps.citation.view.beans.report.EmailedReportsDialogFormBean) session.getAttribute("emailedReportsForm");
   Object result = request.getAttribute(com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY);
   Object toOpen = session.getAttribute(com.ralnoro.apps.citation.view.beans.report.EmailedReportsDialogFormBean.ATTRIBUTE_NAME_EMAILED_URL); %>
<% if (result != null) { %><p>Result: <%= com.ralnoro.apps.citation.controller.action.CitationAction.RC_SUCCESS.equals(result) ? "done" : "failed" %></p><% } %>
<% if (result != null && toOpen != null && "view".equals(request.getParameter("emailedReportMode"))) { %><p><a href="openRV.do?rsAM=url&amp;rsRID=<%= java.net.URLEncoder.encode(toOpen.toString(), "UTF-8") %>">Open <%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(toOpen.toString()) %></a></p><% } %>
<% if (form != null) { %>
<p>Report: <%= form.getReportName() %></p>
<form method="post" action="emailedReports.do">
<% java.util.List names = form.getEmailedReportNames();
   if (names == null || names.isEmpty()) { %><p>No e-mailed copies.</p><% }
   for (int i = 0; names != null && i < names.size(); i++) { String name = String.valueOf(names.get(i)); %>
<p><label><input type="radio" name="selectedReport" value="<%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(name) %>"> <%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(name) %></label></p><% } %>
<button type="submit" name="dialogCommand" value="okDialog" onclick="this.form.emailedReportMode.value='view'">View</button>
<button type="submit" name="dialogCommand" value="applyDialog" onclick="this.form.emailedReportMode.value='remove'">Remove</button>
<input type="hidden" name="emailedReportMode" value="view">
</form>
<% } %>
<p><a href="openRV.do?rsAM=curr">Back to the report</a></p>
</body></html>
