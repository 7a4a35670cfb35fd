<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Logoff</title></head><body>
<h1>You have logged off.</h1>
<p>The applications you opened with this logon ask you to log on again.</p>
</body></html>
