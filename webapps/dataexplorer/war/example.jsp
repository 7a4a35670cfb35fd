<%@ page pageEncoding="UTF-8" import="javax.swing.table.DefaultTableModel,com.ralnoro.graphics.components.barchart.BarChartTableDataModel,com.ralnoro.actionprovider.HttpActionProvider,com.ralnoro.graphics.components.*,com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter,com.ralnoro.iquery.metadata.business.*,com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface,com.ralnoro.services.information.metadata.PathUrl,com.ralnoro.services.session.SessionContextInterface" %>
<%@ taglib uri="com.ralnoro.taglib.servlet.tbeans.tableview" prefix="tv" %>
<%@ taglib uri="com.ralnoro.taglib.servlet.tbeans.graphics" prefix="gr" %>
<%@ taglib uri="com.ralnoro.taglib.servlet.tbeans.dataselectors" prefix="ds" %>
<%@ taglib uri="com.ralnoro.taglib.servlet.tbeans" prefix="tb" %>
<%
DefaultTableModel sales = new DefaultTableModel(new Object[][] {
    {"North", 120.0}, {"South", 80.0}, {"East", 95.0}, {"West", 60.0}}, new Object[] {"Region", "Sales"});
session.setAttribute("sales", sales);
if (session.getAttribute("salesAP") == null) {
    HttpActionProvider ap = new HttpActionProvider();
    ap.setName("salesAP");
    ap.setControllerURL(request.getContextPath() + "/example.jsp");
    session.setAttribute("salesAP", ap);
}
BarChartTableDataModel chart = new BarChartTableDataModel(sales);
chart.setCategoryVariable(new ClassificationVariable("Region"));
chart.setResponseVariable(new AnalysisVariable("Sales"));
session.setAttribute("salesChart", chart);
// the query of the relational map "Orders" (its tables on the workspace server), once the user
// has logged on (logon.jsp): its amount by region, kept with its totals for the session's user
SessionContextInterface context = (SessionContextInterface) session.getAttribute("sessionContext");
BusinessQueryToTableModelAdapter salesQuery = (BusinessQueryToTableModelAdapter) session.getAttribute("salesQuery");
if (context != null && (salesQuery == null || salesQuery.getBusinessQuery().getBusinessModel().getSession() != context)) {
    InformationMap salesMap = ((IntelligentQueryMetadataServiceInterface) session.getAttribute("iqService")).getInformationMap(context,
        new PathUrl("SBIP://Foundation/Shared Data/Orders(BriefInformationMap)"));
    session.setAttribute("salesMap", salesMap);
    DataSelection salesSelection = DataSelectionFactory.newDataSelection(salesMap);
    String[] ids = {"Region", "Amount"};
    for (int i = 0; i < ids.length; i++) {
        DataItemReference item = salesSelection.newDataItemReference((DataItem) salesMap.getBusinessItemByID(ids[i]));
        salesSelection.addBusinessItem(item);
        salesSelection.addResultItem(item, Role.COLUMN);
    }
    session.setAttribute("salesQuery", new BusinessQueryToTableModelAdapter(salesSelection));
}
%>
<html><body>
<ds:RelationalMenuBar id="salesMenu" model="sales" scope="session" actionProvider="salesAP"/>
<% if (session.getAttribute("salesQuery") != null) { %>
<ds:RelationalMenuBar id="queryMenu" model="salesQuery" scope="session" actionProvider="salesAP"/>
<tv:TableView id="queryTable" model="salesQuery" scope="session"/>
<% } %>
<tv:TableView id="salesTable" model="sales" scope="session"/>
<gr:BarChart id="salesGraph" model="salesChart" scope="session"/>
<tb:TreeView id="regionTree" scope="session">
  <tb:TreeNode name="régions" text="All regions">
    <tb:TreeNode name="north" text="North"/>
    <tb:TreeNode name="south" text="South"/>
  </tb:TreeNode>
</tb:TreeView>
</body></html>
