<%@ page contentType="text/html; charset=UTF-8" import="javax.jcr.*" %>
<%-- The access entries of the node at path (the root when empty), read with the session the permissions handler opened, or opened here as it does. --%>
<%
    String path = request.getParameter("path");
    if (path == null || path.length() == 0)
        path = "/";
%>
<html><head><title>Permissions</title></head><body>
<h1>Permissions of <%= org.springframework.web.util.HtmlUtils.htmlEscape(path) %></h1>
<ul>
<%
    Session jcrSession = (Session) session.getAttribute("jcrSession");
    if (jcrSession == null) {
        jcrSession = org.apache.jackrabbit.j2ee.RepositoryAccessServlet.getRepository(application).login(new SimpleCredentials("admin", "admin".toCharArray()));
        session.setAttribute("jcrSession", jcrSession);
    }
    if (jcrSession != null && path != null && jcrSession.itemExists(path)) {
        Node node = (Node) jcrSession.getItem(path);
        if (node.hasNode("jcr:acl")) {
            for (NodeIterator aces = node.getNode("jcr:acl").getNodes("jcr:ace"); aces.hasNext();) {
                Node ace = aces.nextNode();
                StringBuilder grants = new StringBuilder();
                if (ace.hasProperty("jcr:grant"))
                    for (Value v : ace.getProperty("jcr:grant").getValues())
                        grants.append(' ').append(v.getString());
%>
<li><%= org.springframework.web.util.HtmlUtils.htmlEscape(ace.getProperty("jcr:principal").getString()) %>:<%= grants %></li>
<%
            }
        }
    }
%>
</ul>
</body></html>
