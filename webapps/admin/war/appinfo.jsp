<%@ page contentType="text/html; charset=UTF-8" import="javax.swing.table.TableModel" %>
<%! void table(TableModel t, JspWriter out) throws java.io.IOException {
      if (t == null) return;
      out.println("<table border=\"1\">");
      for (int r = 0; r < t.getRowCount(); r++) {
        out.print("<tr>");
        for (int c = 0; c < t.getColumnCount(); c++) out.print("<td>" + t.getValueAt(r, c) + "</td>");
        out.println("</tr>");
      }
      out.println("</table>");
    } %>
<p>${requestScope['_sas_admin_appurl']}</p>
<h3>${requestScope['_sas_admin_settings_msg']}</h3>
<% table((TableModel) request.getAttribute("_sas_admin_settings"), out); %>
<h3>${requestScope['_sas_admin_directive_msg']}</h3>
<% table((TableModel) request.getAttribute("_sas_admin_directives_tbl"), out); %>
<h3>${requestScope['_sas_admin_logging_msg']}</h3>
