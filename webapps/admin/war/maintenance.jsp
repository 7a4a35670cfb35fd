<%@ page contentType="text/html; charset=UTF-8" import="javax.swing.table.TableModel" %>
<h2>Maintenance</h2>
<% TableModel servers = (TableModel) request.getAttribute("_sas_admin_active_server_list"); %>
<form method="post" action="deactivate.jsp">
<table border="1"><tr><th></th><th>Host</th><th>Port</th></tr>
<% for (int r = 0; servers != null && r < servers.getRowCount(); r++) { %><tr><td><input type="checkbox" name="server" value="<%= servers.getValueAt(r, 0) %>:<%= servers.getValueAt(r, 1) %>"></td><td><%= servers.getValueAt(r, 0) %></td><td><%= servers.getValueAt(r, 1) %></td></tr><% } %>
</table>
<button type="submit">Deactivate</button>
</form>
