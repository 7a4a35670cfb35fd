<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/flex.tld" prefix="flex" %>
<html>
<head><title>Flex applications</title></head>
<body>
<flex:application swf="ReportViewer" application="reportViewer" width="800" height="600" writeFavicon="false">
  <flex:flashvar name="reportPath" value="/Shared Data/Reports/Sales"/>
  <flex:parameter name="wmode" value="opaque"/>
  <flex:attribute name="styleclass" value="viewer"/>
</flex:application>
<flex:application swf="Dashboard.swf" application="dashboard" flashvars="theme=light&refresh=60" writeGlobalStyles="false" writeFavicon="false">
  <flex:flashvar name="themesURI" value="none"/>
  <flex:flashvar name="webdocBaseURL" value="none"/>
  <flex:parameter name="menu" value="false" quote="false"/>
  <flex:attribute name="tabindex" value="2" quote="false"/>
</flex:application>
</body>
</html>
