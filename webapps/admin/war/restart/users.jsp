<%@ page contentType="text/html; charset=UTF-8" import="javax.swing.table.TableModel" %>
<h2>Users still logged on</h2>
<p>Time left: ${minutes}</p>
<% TableModel users = (TableModel) request.getAttribute("_sas_admin_user_table"); %>
<table border="1">
<% for (int r = 0; users != null && r < users.getRowCount(); r++) { %><tr><% for (int c = 0; c < users.getColumnCount(); c++) { %><td><%= users.getValueAt(r, c) %></td><% } %></tr><% } %>
</table>
<p>Next ends their sessions.</p>
<form method="post" action="RestartUsers.do"><%@ include file="/wizard.jspf" %></form>
