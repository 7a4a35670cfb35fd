<%@ page contentType="text/html; charset=UTF-8" %>
<h2>Job execution servers</h2>
<p>${JES_SERVER_CONTEXTS}</p>
<p><a href="JESReconfigure.do">Reload</a></p>
