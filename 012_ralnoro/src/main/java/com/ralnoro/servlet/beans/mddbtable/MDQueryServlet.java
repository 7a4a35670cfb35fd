/*
 * Answers a request from a query selector frame by writing a script that fills the parent window's
 * row and column lists. It looks up a multidimensional table model in the session under the
 * component name plus "model". It derives the available, selected-row and selected-column axis
 * lists through MDQueryCommand's static helpers and emits each as an array of label and
 * URL-encoded value pairs. The script then clears the parent's inProcess flag and calls its update
 * function for the active list. A noop parameter of true ends the request with no output.
 */
package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.servlet.beans.mddbtable.commands.MDQueryCommand;
import com.ralnoro.servlet.util.BaseUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class MDQueryServlet extends HttpServlet {
    public MDQueryServlet() {
    }

    public String getServletInfo() {
        return "MDQuery Servlet";
    }

    public void service(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {

        System.out.println("running change in MDQueryServet");		        
        String noop = request.getParameter("noop");
        if (noop != null && noop.equalsIgnoreCase("true"))
            return;

        // The content type is set only when an output encoding is found; otherwise the response
        // keeps its default.
        String charset = BaseUtil.getOutputCharacterEncoding(request);
        if (charset != null)
            response.setContentType("text/html; charset=" + charset);

        HttpSession session = request.getSession();

        String compName = request.getParameter("COMPONENTNAME");
        // Without COMPONENTNAME the default MDQuerySelector is used, so the model is read from the
        // session attribute MDQuerySelectormodel.
        if (compName == null)
            compName = "MDQuerySelector";
        
        MultidimensionalTableV3Interface model = (MultidimensionalTableV3Interface) session.getAttribute(compName + "model");

        PrintWriter out = response.getWriter();

        // Setup output script
        StringBuffer sb = new StringBuffer();
        sb.append("<script>\n");

        // Define the listboxes and related variables
        sb.append("var rowsList = new Array();\n");
        sb.append("var rowsSelected = new Array();\n");
        sb.append("var columnsList = new Array();\n");
        sb.append("var columnsSelected = new Array();\n");

        // The writer has already been obtained but nothing has been written to it, so a missing
        // model ends the request with a ServletException and no script.
        if (model == null) {
            throw new ServletException("No model specified");
        }

		AssociationList availAxis;

        // Each helper feeds the next: all axis items yield the row and column lists, those yield
        // the selected rows and columns, and all of them together decide which axis items are
        // still available.
        ArrayList allAxis = MDQueryCommand.getAllAxisItems(model);
        ArrayList rowsList = MDQueryCommand.getRowsList(model, request, response, allAxis);
        ArrayList colsList = MDQueryCommand.getColumnsList(model, request, response, allAxis);
        ArrayList _selRowAxis = MDQueryCommand._getSelectedRows(model, request, response, rowsList);
        ArrayList _selColumnAxis = MDQueryCommand._getSelectedColumns(model, request, response, colsList);
        ArrayList availList = MDQueryCommand._getAvailableAxis(model, request, response);
        availAxis = MDQueryCommand.getAvailableAxis(model, request, response, allAxis, rowsList, colsList, _selRowAxis, _selColumnAxis, availList);

        if (availAxis != null) {
                int acnt = availAxis.count();
                for (int i=0; i<acnt; i++) {
                    try {
                        // The key is URL-encoded with the request's input encoding and the label
                        // is written as is between quotes. If encoding fails the entry is skipped,
                        // leaving that array index empty.
                        String name = URLEncoder.encode((String)availAxis.getKey(i), BaseUtil.getInputCharacterEncoding(request));
                        String label = (String)availAxis.get(i);
                        sb.append("   rowsList[" + i + "] = {label:\"" + label + "\", value:\"" + name + "\"};\n");
                    }
                    catch (UnsupportedEncodingException e) {
                    }
                }
                // The same available items fill columnsList, so both list boxes start with
                // identical choices.
                for (int i=0; i<acnt; i++) {
                    try {
                        String name = URLEncoder.encode((String)availAxis.getKey(i), BaseUtil.getInputCharacterEncoding(request));
                        String label = (String)availAxis.get(i);                        
                        sb.append("   columnsList[" + i + "] = {label:\"" + label + "\", value:\"" + name + "\"};\n");
                    }
                    catch (UnsupportedEncodingException e) {
                    }
                }
        }        

		 // Selected rows, and then selected columns, are written the same way, each array indexed
		 // from zero in list order.
		 AssociationList sRow = MDQueryCommand.getSelectedRow(model, _selRowAxis);
        if (sRow != null) {
                int rcnt = sRow.count();
                for (int i=0; i<rcnt; i++) {
                    try {
                        String name = URLEncoder.encode((String)sRow.getKey(i), BaseUtil.getInputCharacterEncoding(request));
                        String label = (String)sRow.get(i);
                        sb.append("   rowsSelected[" + i + "] = {label:\"" + label + "\", value:\"" + name + "\"};\n");
                    }
                    catch (UnsupportedEncodingException e) {
                    }
                }
        }        
        
		 AssociationList sCol = MDQueryCommand.getSelectedColumn(model, _selColumnAxis);
        if (sCol != null) {
                int ccnt = sCol.count();
                for (int i=0; i<ccnt; i++) {
                    try {
                        String name = URLEncoder.encode((String)sCol.getKey(i), BaseUtil.getInputCharacterEncoding(request));
                        String label = (String)sCol.get(i);
                        sb.append("   columnsSelected[" + i + "] = {label:\"" + label + "\", value:\"" + name + "\"};\n");
                    }
                    catch (UnsupportedEncodingException e) {
                    }
                }
        }        

        // Copying the arrays to window.parent and setting inProcess to false hands the data to the
        // page that loaded this response.
        sb.append("window.parent.rowsList = rowsList;\n");
        sb.append("window.parent.rowsSelected = rowsSelected;\n");
        sb.append("window.parent.columnsList = columnsList;\n");
        sb.append("window.parent.columnsSelected = columnsSelected;\n");
        sb.append("window.parent.inProcess = false;\n");

        // The component name comes from the request; keep only identifier characters in the script
        String scriptName = compName.replaceAll("[^A-Za-z0-9_$]", "");
        String activeItem = request.getParameter("ACTIVEITEM");
        // Only an ACTIVEITEM of COLUMN, in any case, refreshes the column list box; any other
        // value, or none, refreshes the rows. For a component name of MD-Query.1 the call is
        // window.parent.MDQuery1_updateListbox("row").
        if (activeItem != null && activeItem.equalsIgnoreCase("COLUMN"))
            sb.append("window.parent." + scriptName + "_updateListbox(\"column\");\n");
        else
            sb.append("window.parent." + scriptName + "_updateListbox(\"row\");\n");

        sb.append("</script>");

        out.println(sb.toString());         
                        
                    
	}




}
