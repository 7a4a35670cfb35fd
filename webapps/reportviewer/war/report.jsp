<%@ page contentType="text/html; charset=UTF-8" import="com.ralnoro.apps.citation.model.user.SessionScopeManager,com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport,com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager,com.ralnoro.apps.citation.model.report.WebReportInterface,com.ralnoro.apps.citation.util.CachingIOStream,java.io.Reader" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%--
  The report viewer's page: the current section of the open report as its renderer draws it
  (style and content, HTML), and links to the report's sections.
--%><%
  OpenReport openReport = OpenReportManager.getCurrentOpenReport(SessionScopeManager.getSessionScopeManager(request));
  WebReportInterface webReport = openReport == null ? null : openReport.getWebReport();
%><html><head><title>Report</title>
<% if (webReport != null) { Reader in = webReport.renderStyle().getReader(); char[] b = new char[8192]; for (int n; (n = in.read(b)) > 0;) out.write(b, 0, n); } %>
</head>
<body>
<html:errors/>
<% if (webReport == null) { %>
<p>No report is open.</p>
<% } else {
     int count = webReport.getSectionCount();
     int current = webReport.getSectionNavigationInterface().getCurrentSection(); %>
<p>Section <%= current + 1 %> of <%= count %><% if (openReport.hasUnsavedChanges()) { %> (changed)<% } %></p>
<p><% for (int i = 0; i < count; i++) { %><a href="gotoReportSection.do?sectionNumber=<%= i %>">Section <%= i + 1 %></a> <% } %></p>
<div id="report"><% Reader in = webReport.renderContent().getReader(); char[] b = new char[8192]; for (int n; (n = in.read(b)) > 0;) out.write(b, 0, n); %></div>
<% } %>
<p><a href="logoff.do">Log off</a></p>
</body></html>
