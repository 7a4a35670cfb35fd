<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%-- Forward properties of the data item tree: the item the action put in the request (mapItemForm). --%><html><head><title>Data Item Properties</title></head>
<body>
<h2>Data Item Properties</h2>
<html:errors/>
<% Object item = request.getAttribute("mapItemForm"); %><p>Item: <%= item == null ? "none selected" : org.apache.commons.lang.StringEscapeUtils.escapeHtml(item.toString()) %></p>
<p><a href="openRV.do?rsAM=curr">Back to the report</a></p>
</body></html>
