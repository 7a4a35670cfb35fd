<%@ page contentType="text/html; charset=UTF-8" import="javax.swing.table.TableModel" %>
<p>Log off these users?</p>
<% TableModel users = (TableModel) request.getAttribute("_sas_admin_force_off_users"); %>
<table border="1"><tr><th>User</th><th>E-mail</th><th>Logged on</th></tr>
<% for (int r = 0; users != null && r < users.getRowCount(); r++) { %><tr><td><%= users.getValueAt(r, 0) %></td><td><%= users.getValueAt(r, 1) %></td><td><%= users.getValueAt(r, 2) %></td></tr><% } %>
</table>
<form method="post" action="ForceUserLogoff.do">
<button type="submit" name="command" value="logoff">Log off</button>
<button type="submit" name="command" value="cancel">Cancel</button>
</form>
