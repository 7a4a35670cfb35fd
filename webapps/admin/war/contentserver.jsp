<%@ page contentType="text/html; charset=UTF-8" %>
<h2>Content Server</h2>
<p>Content administrator: ${sessionScope['_verifiedContentAdmin']}</p>
