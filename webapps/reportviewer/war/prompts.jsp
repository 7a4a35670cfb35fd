<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%-- Forward displayReportPrompts: the report asks for prompt values before it is drawn. --%><html><head><title>Prompts</title></head>
<body>
<h2>Prompts</h2>
<html:errors/>

<p><a href="openRV.do?rsAM=curr">Back to the report</a></p>
</body></html>
