<%@ page contentType="text/html; charset=UTF-8" %>
<h2>Status</h2>
<p>Logons: <%= com.ralnoro.svcs.admin.webapp.util.AdminUtil.isQuiesced() ? "suspended (the session service is quiesced)" : "open" %></p>
