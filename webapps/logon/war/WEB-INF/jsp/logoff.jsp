<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Logoff</title></head><body>
<h1>You have logged off.</h1>
<p>Security message: ${sas_svcs_logon_DisplayLogoffSecurityMessage}; custom logoff message: ${sas_svcs_logon_DisplayCustomLogoffMessage}</p>
<p>Log on again: ${sas_svcs_logon_LogonAgain} ${sas_svcs_logon_LogonUrl}</p>
</body></html>
