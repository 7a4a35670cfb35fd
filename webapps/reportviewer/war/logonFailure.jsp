<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%-- Forward "logonFailure": the messages the action left. --%><html><head><title>Log on failed</title></head>
<body>
<h2>Log on failed</h2>
<html:errors/>
<p><a href="Logon.do">Back</a></p>
</body></html>
