package com.ralnoro.servlet.commands.jdbc.export;

import com.ralnoro.dataselectors.export.HTMLExportCSSInfoInterface;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.util.UncheckedException;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Locale;

import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.table.TableModel;

/**
 * Exports the relational table model as an HTML table that a spreadsheet opens, offered as an
 * ".xls" file: the page header of Util (with the "cssInfo" and "styleDefinitions" attributes), the
 * rows from firstRowNum (counted from 0; maxRows -1 exports every row) written by a table view of
 * the "model" attribute, and the footer. The attributes are those of ExportToCSVCommand.
 */
public class ExportToHTMLCommand
	extends BaseRelationalExportCommand {

	public void execute(Object obj, int firstRowNum, int maxRows, boolean exportCSVHeaderRows) {
		response = (HttpServletResponse) getAttribute("response");
		// The charset declared is the response's own character encoding.
		response.setContentType("text/html; charset=" + response.getCharacterEncoding());
		response.setHeader("Content-disposition", "inline;filename=" + Util.getExportFileName(".xls"));

		TableModel model = (TableModel) getAttribute("model");
		TableView viewer = new TableView(model);
		viewer.setRequest((HttpServletRequest) getAttribute("request"));
		viewer.setResponse(response);
		viewer.setLocale((Locale) getAttribute("locale"));
		// The exported page carries no form, as nothing in it can post commands.
		viewer.setFormEnabled(false);
		viewer.setRowPageSize(-1);
		viewer.setStartRow(firstRowNum);
		// E.g. firstRowNum 10 and maxRows 50 give rows 10 to 59; maxRows -1 takes the model's row
		// count in place of maxRows.
		viewer.setEndRow(firstRowNum + (maxRows == -1 ? model.getRowCount() : maxRows) - 1);

		// A caller-supplied Writer is closed after writing; writers made here are only flushed.
		boolean close = false;
		Writer out = null;
		if (obj instanceof Writer) {
			out = (Writer) obj;
			close = true;
		} else if (obj instanceof ServletResponse) {
			out = BaseUtil.createOutputStreamWriter((ServletResponse) obj);
		} else {
			out = BaseUtil.createOutputStreamWriter(response);
		}
		try {
			out.write(Util.getHTMLHeader((HTMLExportCSSInfoInterface[]) getAttribute("cssInfo"), (String) getAttribute("styleDefinitions")));
			// The PrintWriter is flushed before the footer is written to out, so the table comes
			// before the footer.
			PrintWriter writer = new PrintWriter(out);
			viewer.write(writer);
			writer.flush();
			out.write(Util.getHTMLFooter());
			out.flush();
			if (close) {
				out.close();
			}
		} catch (IOException e) {
			// execute declares no checked exceptions, so IOException is wrapped.
			throw new UncheckedException(e, null);
		}
	}
}
