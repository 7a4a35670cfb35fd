<%@ page contentType="text/html; charset=UTF-8" import="com.ralnoro.apps.citation.model.user.SessionScopeManager,com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport,com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager,com.ralnoro.apps.citation.model.report.WebReportInterface,com.ralnoro.apps.citation.util.CachingIOStream,com.ralnoro.apps.citation.view.util.ViewUtils,java.io.Reader" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%--
  The report viewer's page: the current section of the open report as its renderer draws it
  (style and content, HTML), and links to the report's sections; its script (scripts/wrsView.js)
  gets the style block, runs the entries of the elements' menus and opens them on a right click;
  its style sheet (styles/sasComponents.css) draws those menus.
--%><%
  OpenReport openReport = OpenReportManager.getCurrentOpenReport(SessionScopeManager.getSessionScopeManager(request));
  WebReportInterface webReport = openReport == null ? null : openReport.getWebReport();
  // the page's beans serve this request while the page is drawn, as an element drawn alone does
  if (webReport != null) webReport.getReportHints().setRequest(request);
  // the editor's changes (an element's menu entry) are taken before the page is drawn, at its
  // section, not when its script asks for the style block afterwards, so the page's element ids
  // stay those of its adapters
  if (webReport != null && webReport.getSectionCount() > 0) openReport.prepareForViewing();
%><html><head><title>Report</title>
<link rel="stylesheet" type="text/css" href="styles/sasComponents.css"/>
<script type="text/javascript" src="scripts/wrsView.js"></script>
<% if (webReport != null) { Reader in = webReport.renderStyle().getReader(); char[] b = new char[8192]; for (int n; (n = in.read(b)) > 0;) out.write(b, 0, n); } %>
</head>
<body<% if (ViewUtils.isContextMenuAllowed(request, true)) { %> oncontextmenu="return wrsViewContextMenu(event)"<% } %>>
<html:errors/>
<% if (webReport == null) { %>
<p>No report is open.</p>
<% } else {
     int count = webReport.getSectionCount();
     int current = webReport.getSectionNavigationInterface().getCurrentSection(); %>
<p>Section <%= current + 1 %> of <%= count %><% if (openReport.hasUnsavedChanges()) { %> (changed)<% } %></p>
<p><% for (int i = 0; i < count; i++) { %><a href="gotoReportSection.do?sectionNumber=<%= i %>">Section <%= i + 1 %></a> <% } %></p>
<div id="report"><% Reader in = webReport.renderContent().getReader(); char[] b = new char[8192]; for (int n; (n = in.read(b)) > 0;) out.write(b, 0, n); %></div>
<% webReport.getReportHints().setRequest(null); } %>
<p><a href="logoff.do">Log off</a></p>
</body></html>
