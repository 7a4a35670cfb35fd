<html><head><title>Stored Process Web Application</title></head>
<body>
<jsp:include page="banner.jsp"/>
<p>Stored processes: <a href="<%= request.getAttribute("SASStoredProcessURI") %>?_action=index,properties">list</a>, <a href="<%= request.getAttribute("SASStoredProcessURI") %>?_action=tree,properties">tree</a></p>
</body></html>
