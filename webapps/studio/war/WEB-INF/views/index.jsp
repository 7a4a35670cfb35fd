<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Code editor</title></head>
<body>
<h1>Code editor</h1>
<table>
<tr><td>Session</td><td>${sessionScope.SASSession}</td></tr>
<tr><td>User</td><td>${sessionScope.SASUser}</td></tr>
<tr><td>Mode</td><td>${sessionScope.SASMode}</td></tr>
<tr><td>Version</td><td>${sessionScope.SASVersion}</td></tr>
<tr><td>Host</td><td>${sessionScope.SASHost}</td></tr>
</table>
</body>
</html>
