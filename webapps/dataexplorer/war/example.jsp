<%@ page pageEncoding="UTF-8" import="javax.swing.table.DefaultTableModel,com.ralnoro.graphics.components.barchart.BarChartTableDataModel,com.ralnoro.actionprovider.HttpActionProvider,com.ralnoro.graphics.components.*" %>
<%@ taglib uri="com.ralnoro.taglib.servlet.tbeans.tableview" prefix="tv" %>
<%@ taglib uri="com.ralnoro.taglib.servlet.tbeans.graphics" prefix="gr" %>
<%@ taglib uri="com.ralnoro.taglib.servlet.tbeans.dataselectors" prefix="ds" %>
<%@ taglib uri="com.ralnoro.taglib.servlet.tbeans" prefix="tb" %>
<%
DefaultTableModel sales = new DefaultTableModel(new Object[][] {
    {"North", 120.0}, {"South", 80.0}, {"East", 95.0}, {"West", 60.0}}, new Object[] {"Region", "Sales"});
session.setAttribute("sales", sales);
HttpActionProvider ap = new HttpActionProvider();
ap.setName("salesAP");
ap.setControllerURL(request.getContextPath() + "/example.jsp");
session.setAttribute("salesAP", ap);
BarChartTableDataModel chart = new BarChartTableDataModel(sales);
chart.setCategoryVariable(new ClassificationVariable("Region"));
chart.setResponseVariable(new AnalysisVariable("Sales"));
session.setAttribute("salesChart", chart);
%>
<html><body>
<ds:RelationalMenuBar id="salesMenu" model="sales" scope="session" actionProvider="salesAP"/>
<tv:TableView id="salesTable" model="sales" scope="session"/>
<gr:BarChart id="salesGraph" model="salesChart" scope="session"/>
<tb:TreeView id="regionTree" scope="session">
  <tb:TreeNode name="régions" text="All regions">
    <tb:TreeNode name="north" text="North"/>
    <tb:TreeNode name="south" text="South"/>
  </tb:TreeNode>
</tb:TreeView>
</body></html>
