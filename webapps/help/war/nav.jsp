<%@ taglib uri="/WEB-INF/doc.tld" prefix="doc" %>
<% if (request.getParameter("_highlight") == null) { %>
<jsp:forward page="nav.jsp"><jsp:param name="_highlight" value='<%= request.getParameter("_startTab") %>'/></jsp:forward>
<% } %>
<html>
<head><title><doc:title window="nav"/></title></head>
<body>
<table><tr>
<doc:radioButton name="contents" label="Contents" highlight="selected" color="plain" buttonset="contents,index" action="contents"/>
<doc:radioButton name="index" label="Index" highlight="selected" color="plain" buttonset="contents,index" action="index"/>
</tr></table>
<p>Contents: <%= request.getParameter("_scontent") %></p>
</body>
</html>
