<%@ page contentType="text/html; charset=UTF-8" %>
<h2>Suspend logons</h2>
<p>Next quiesces the session service: new logons are refused.</p>
<form method="post" action="RestartSuspend.do"><%@ include file="/wizard.jspf" %></form>
