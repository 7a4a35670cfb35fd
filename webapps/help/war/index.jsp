<%@ taglib uri="/WEB-INF/doc.tld" prefix="doc" %>
<html>
<head><title>Help</title></head>
<body>
<doc:show topic="intro" docSet="guide" winTitle="Guide"/>
<doc:nav docSet="guide" tab="contents"/>
</body>
</html>
