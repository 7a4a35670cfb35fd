<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%-- Forward "elementRenderFailure": the messages the action left. --%><html><head><title>The report element could not be drawn</title></head>
<body>
<h2>The report element could not be drawn</h2>
<html:errors/>
<p><a href="Logon.do">Back</a></p>
</body></html>
