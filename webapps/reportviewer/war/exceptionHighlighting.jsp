<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%-- Input and forwards of the exception highlighting dialog: the messages and the colour to highlight with (the colour picker tag). --%><html><head><title>Exception Highlighting</title></head>
<body>
<h2>Exception Highlighting</h2>
<html:errors/>
<%@ taglib uri="/WEB-INF/citation.tld" prefix="citation" %><citation:colorPicker fontColorProperty="highlightColor" defaultColor="#FF0000" colorPickerDisplayWidth="40px"/>
<p><a href="viewReport.do">Back to the report</a></p>
</body></html>
