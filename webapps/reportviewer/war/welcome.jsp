<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%@ page import="com.ralnoro.apps.citation.model.user.SessionScopeManager" %><%--
  The page after logon (forward "welcome"): the user logged on, the messages of the action, and
  the report to open (a report URL, as the viewer's open action takes it).
--%><html><head><title>Welcome</title></head>
<body>
<h2>Welcome</h2>
<p>User: <%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(String.valueOf(SessionScopeManager.getSessionScopeManager(request).getEffectiveName())) %></p>
<html:errors/>
<form method="get" action="openRV.do">
<input type="hidden" name="rsAM" value="url">
Report <input name="rsRID" size="60" value="SBIP://Foundation/Shared Data/Sales(Report)"> <input type="submit" value="Open">
</form>
<p><a href="logoff.do">Log off</a></p>
</body></html>
