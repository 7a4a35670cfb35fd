<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Time-out</title></head><body>
<h1>Your session has timed out.</h1>
<p>Request: ${params}</p>
<p>Security message: ${sas_svcs_logon_DisplayTimeoutSecurityMessage}; custom time-out message: ${sas_svcs_logon_DisplayCustomTimeoutMessage}</p>
<p>Log on again: ${sas_svcs_logon_LogonAgainFromTimeout} ${sas_svcs_logon_LogonUrl}</p>
</body></html>
