<%@ taglib uri="/WEB-INF/doc.tld" prefix="doc" %>
<%
  java.util.Locale locale = (java.util.Locale) session.getAttribute("com.ralnoro.doc.LOCALE");
  String contents = (String) session.getAttribute("com.ralnoro.doc.system.icon.CONTENTPATH");
  String contentsPage = request.getContextPath() + "/getDoc/" + locale.getLanguage() + "/" + contents;
%>
<html>
<head><title><doc:title window="document"/></title></head>
<frameset cols="30%,*">
<% if ("true".equals(session.getAttribute("_nav"))) { %>
<doc:frame name="contents" title="Contents" defaultPage="<%= contentsPage %>"/>
<% } %>
<doc:frame name="document" title="Document" contentAttribute="com.ralnoro.doc.DOCUMENT"/>
</frameset>
</html>
