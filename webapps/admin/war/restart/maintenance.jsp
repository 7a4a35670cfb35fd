<%@ page contentType="text/html; charset=UTF-8" %>
<h2>Maintenance</h2>
<p>No user is logged on: restart the servers now, then choose Next.</p>
<form method="post" action="RestartMaintenance.do"><%@ include file="/wizard.jspf" %></form>
