<%@ page contentType="text/html; charset=UTF-8" %>
<h2>Status</h2>
<p>Logons: <%= session.getAttribute("sas_solutions_sessions_quiesced") == null ? "open" : "suspended (the session service is quiesced)" %></p>
