<%@ page contentType="text/html; charset=UTF-8" import="java.util.List" %>
<h2>Applications</h2>
<ul>
<% List apps = (List) session.getAttribute("_sas_admin_applist");
   for (int i = 0; apps != null && i < apps.size(); i++) { %><li><a href="AppInfo.do?_app=<%= i %>"><%= apps.get(i) %></a></li><% } %>
</ul>
