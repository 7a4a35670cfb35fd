<html>
<head><title>Help</title></head>
<body>
<p>The contents could not be found: <%= request.getParameter("_scontent") != null ? request.getParameter("_scontent") : application.getInitParameter("docToc") %></p>
</body>
</html>
