<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%--
  Input and forwards of the preferences dialog (also refreshTimeZone): the action messages, and
  the dialog's form (session attribute preferencesForm, filled by the open step from the user's
  preferences): report style, start-up in the viewer, header and footer text, paper size and time
  zone, which the close step ("ok") stores in the user's preferences (and then takes the form away).
  The open step's form is shown through the display step (apply, DO_NOTHING): the form's reset
  clears its boxes on every second call, so the close step's reset then clears the unticked ones;
  the values of the form the page does not show (save type, date and page boxes) are posted back.
--%><html><head><title>Preferences</title></head>
<body>
<h2>Preferences</h2>
<html:errors/>
<% com.ralnoro.apps.citation.view.beans.PreferencesFormBean form = (com.ralnoro.apps.citation.view.beans.PreferencesFormBean) session.getAttribute("preferencesForm"); %>
<% if (form != null && request.getParameter("dialogCommand") == null) { %><jsp:forward page="preferences.do?dialogCommand=applyDialog&APPLY_CMD_TYPE=DO_NOTHING"/><% } %>
<% if (form == null) { %><p>Preferences stored.</p><% } else { %>
<form method="post" action="preferences.do">
<input type="hidden" name="dialogCommand" value="okDialog">
<p>Report style <select name="reportStyle"><% for (Object style : form.getStyleList()) { %><option<%= style.equals(form.getReportStyle()) ? " selected" : "" %>><%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(String.valueOf(style)) %></option><% } %></select></p>
<p><label><input type="checkbox" name="startUpInViewer" value="true"<%= form.isStartUpInViewer() ? " checked" : "" %>> Open the last report viewed at logon</label></p>
<p>Header text <input name="headerText" value="<%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(form.getHeaderText() == null ? "" : form.getHeaderText()) %>">
Footer text <input name="footerText" value="<%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(form.getFooterText() == null ? "" : form.getFooterText()) %>"></p>
<p>Paper size <select name="paperSize"><% for (Object o : com.ralnoro.apps.citation.view.beans.PreferencesFormBean.getPaperSizes()) { com.ralnoro.collection.Pair size = (com.ralnoro.collection.Pair) o; %><option value="<%= size.getSecond() %>"<%= String.valueOf(size.getSecond()).equals(form.getPaperSize()) ? " selected" : "" %>><%= size.getSecond() %></option><% } %></select></p>
<p>Time zone <select name="timeZoneID"><% java.util.TimeZone[] zones = form.getCandidateZones(); for (int i = 0; zones != null && i < zones.length; i++) { %><option<%= zones[i].getID().equals(form.getTimeZoneID()) ? " selected" : "" %>><%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(zones[i].getID()) %></option><% } %></select></p>
<% Object[][] kept = { { "saveReportType", form.getSaveReportType() }, { "includeHeaderDate", form.isIncludeHeaderDate() }, { "includeFooterDate", form.isIncludeFooterDate() }, { "startTableOnSeparatePage", form.getStartTableOnSeparatePage() }, { "shrinkGraphsToFitPage", form.getShrinkGraphsToFitPage() }, { "startGraphsOnNewPage", form.getStartGraphsOnNewPage() } };
   for (Object[] k : kept) { if (!Boolean.FALSE.equals(k[1])) { %><input type="hidden" name="<%= k[0] %>" value="<%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(String.valueOf(k[1])) %>"><% } } %>
<input type="submit" value="OK">
</form>
<% } %>
<p><a href="preferences.do">Preferences</a> <a href="openRV.do?rsAM=curr">Back to the report</a></p>
</body></html>
