<%@ page contentType="text/html; charset=UTF-8" %>
<h2>Resume logons</h2>
<p>Next resumes the session service.</p>
<form method="post" action="RestartResume.do"><%@ include file="/wizard.jspf" %></form>
