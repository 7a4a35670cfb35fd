<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Logon</title></head><body>
<h1>You have logged on.</h1>
<p>The applications you open now use this logon until you log off (<a href="logout">log off</a>).</p>
</body></html>
