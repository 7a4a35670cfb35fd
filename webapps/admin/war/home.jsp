<%@ page contentType="text/html; charset=UTF-8" import="javax.swing.tree.DefaultTreeModel,com.ralnoro.servlet.tbeans.models.TreeNode" %>
<%-- The home page: the navigation tree and the page shown beside it. --%>
<%! void node(TreeNode n, JspWriter out) throws java.io.IOException {
      out.print("<li>");
      if (n.getURL() != null) out.print("<a href=\"" + n.getURL() + "\">" + n.getText() + "</a>"); else out.print(n.getText());
      if (n.getChildCount() > 0) {
        out.print("<ul>");
        for (int i = 0; i < n.getChildCount(); i++) node((TreeNode) n.getChildAt(i), out);
        out.print("</ul>");
      }
      out.println("</li>");
    } %>
<html>
<head><title>${requestScope['com.ralnoro.web.title']}</title></head>
<body>
<h1>${requestScope['com.ralnoro.web.title']}</h1>
<ul id="tree"><% node((TreeNode) ((DefaultTreeModel) session.getAttribute("_sas_admin_tree")).getRoot(), out); %></ul>
<iframe name="content" src="${requestScope['_sas_admin_iframe_src']}" width="100%" height="600"></iframe>
</body>
</html>
