<%@ page contentType="text/html; charset=UTF-8" %>
<h2>Restart finished</h2>
<p>Users notified: ${restartWizardForm.notifiedUsers}, logons suspended: ${restartWizardForm.suspendedLogons},
sessions ended: ${restartWizardForm.dumpedAllUsers}, restarted: ${restartWizardForm.restarted}, resumed: ${restartWizardForm.resumed}</p>
<form method="post" action="RestartFinished.do"><%@ include file="/wizard.jspf" %></form>
