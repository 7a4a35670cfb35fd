<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%-- Input and forwards of the preferences dialog (also refreshTimeZone): the action messages. --%><html><head><title>Preferences</title></head>
<body>
<h2>Preferences</h2>
<html:errors/>

<p><a href="viewReport.do">Back to the report</a></p>
</body></html>
