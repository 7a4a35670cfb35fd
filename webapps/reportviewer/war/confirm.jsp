<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%-- Forward "confirm (another user is logged on in this session, or the report needs repair)": the messages the action left. --%><html><head><title>Confirm</title></head>
<body>
<h2>Confirm</h2>
<html:errors/>
<p><a href="Logon.do">Back</a></p>
</body></html>
