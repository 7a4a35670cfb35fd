<%-- The search form of the stored process search frames (Search.frames): the text and the field to
     look in, the columns to show; the results open in the frame below. --%>
<%@ page pageEncoding="UTF-8" %>
<%
  String action = request.getParameter("_action");
  String path = request.getParameter("_path");
%>
<html><head><title>Search</title></head>
<body>
<form method="get" action="<%= session.getAttribute("SASStoredProcessURI") %>" target="_stpSearchTable">
<input type="hidden" name="_action" value="search<%= action == null ? "" : "," + action.replace("\"", "") %>">
<% if (path != null) { %><input type="hidden" name="_path" value="<%= path.replace("&", "&amp;").replace("\"", "&quot;") %>"><% } %>
<label>Find <input name="_match" size="30"></label>
<label>in <select name="_field"><option value="name">Name</option><option value="description">Description</option><option value="keywords">Keywords</option></select></label>
<input type="submit" value="Search"><br>
Columns:
<label><input type="checkbox" name="_columns" value="description"> Description</label>
<label><input type="checkbox" name="_columns" value="keywords"> Keywords</label>
<label><input type="checkbox" name="_columns" value="createdate"> Created</label>
<label><input type="checkbox" name="_columns" value="moddate"> Modified</label>
</form>
</body></html>
