<%@ page contentType="text/html; charset=UTF-8" %>
<h2>Notify the users</h2>
<form method="post" action="RestartNotify.do">
<p>Restart in <select name="waitInterval"><% String[] values = ((com.ralnoro.svcs.admin.webapp.forms.RestartWizardForm) session.getAttribute("restartWizardForm")).getIntervalValues();
   for (int i = 0; values != null && i < values.length; i++) { %><option><%= values[i] %></option><% } %></select> minutes</p>
<p>To: <input name="to" value="${restartWizardForm.to}"></p>
<p>Subject: <input name="subject" value="${restartWizardForm.subject}"></p>
<p><textarea name="message">${restartWizardForm.message}</textarea></p>
<%@ include file="/wizard.jspf" %>
</form>
