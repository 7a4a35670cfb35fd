<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Logon</title></head><body>
<h1>Logged on as ${pageContext.request.remoteUser}</h1>
<p>Session: ${sessionScope.SAS_APPLICATION_SESSION_CONTEXT}</p>
<p>Custom logon message: ${sas_svcs_logon_DisplayCustomLogonMessage}</p>
</body></html>
