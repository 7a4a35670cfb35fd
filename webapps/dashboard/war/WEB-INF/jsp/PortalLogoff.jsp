<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Logged off</title></head>
<body>
<p>Your portal session has ended or what you asked for could not be found in it; log on to the portal again.</p>
</body>
</html>
