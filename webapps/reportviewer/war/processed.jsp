<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%-- Forward "processed": the messages of the action. --%><html><head><title>Processed</title></head>
<body>
<html:errors/>
</body></html>
