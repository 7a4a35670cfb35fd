<%@ page contentType="text/html; charset=UTF-8" import="javax.swing.table.TableModel" %>
<h2>Users</h2>
<p>${requestScope['_sas_admin_user_count']}</p>
<% TableModel users = (TableModel) request.getAttribute("_sas_admin_user_table");
   TableModel system = (TableModel) request.getAttribute("_sas_admin_system_users"); %>
<form method="post" action="ConfirmUserLogoff.do">
<table id="users" border="1">
<tr><th></th><th>User</th><th>E-mail</th><th>Logged on</th></tr>
<% for (int r = 0; users != null && r < users.getRowCount(); r++) { %>
<tr><td><input type="checkbox" name="sas.multiCheckbox.<%= r %>" value="<%= users.getValueAt(r, 0) %>"></td>
<td><%= users.getValueAt(r, 1) %></td><td><%= users.getValueAt(r, 2) %></td><td><%= users.getValueAt(r, 3) %></td></tr>
<% } %>
</table>
<button type="submit">Log off</button> <button type="submit" formaction="PrepareEmailDialog.do">Send e-mail</button>
</form>
<h3>System users</h3>
<ul id="system">
<% for (int r = 0; system != null && r < system.getRowCount(); r++) { %><li><%= system.getValueAt(r, 1) %></li><% } %>
</ul>
