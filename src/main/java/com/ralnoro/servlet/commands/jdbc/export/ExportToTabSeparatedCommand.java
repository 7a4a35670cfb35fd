package com.ralnoro.servlet.commands.jdbc.export;

import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.storage.jdbc.export.RelationalDelimitedValuesExporter;
import com.ralnoro.storage.jdbc.export.RelationalTableModelExporter;
import com.ralnoro.table.TrueRowCountCalculatedInterface;
import com.ralnoro.util.UncheckedException;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;
import javax.swing.table.TableModel;

/**
 * Exports the relational table model as tab separated values that a spreadsheet opens: UTF-16LE
 * text starting with a byte order mark, offered as an ".xls" file. The attributes are those of
 * ExportToCSVCommand ("model", "response", "locale"); maxRows -1 exports every row.
 */
public class ExportToTabSeparatedCommand
	extends BaseRelationalExportCommand {

	public void execute(Object obj, int firstRowNum, int maxRows, boolean exportCSVHeaderRows) {
		Locale locale = (Locale) getAttribute("locale");

		response = (HttpServletResponse) getAttribute("response");
		// UTF-16LE is declared to match the byte order mark written first.
		response.setContentType("text/tab-separated-values; charset=" + Util.CHARSET_FOR_NON_HTML_EXPORT_TO_EXCEL);
		response.setHeader("Content-disposition", "inline;filename=" + Util.getExportFileName(".xls"));

		Object model = getAttribute("model");

		// when exporting all rows, make the model calculate the true number of rows
		boolean trueRowCountFlag = false;
		// The previous setting is saved, to be restored after the export.
		if (model instanceof TrueRowCountCalculatedInterface && maxRows == -1) {
			trueRowCountFlag = ((TrueRowCountCalculatedInterface) model).isTrueRowCountCalculated();
			((TrueRowCountCalculatedInterface) model).setTrueRowCountCalculated(true);
		}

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
			// write(int) writes the single character U+FEFF, ahead of any data.
			out.write(Util.REVERSED_BOM_FOR_NON_HTML_EXPORT_TO_EXCEL);
		} catch (IOException e) {
			throw new UncheckedException(e, null);
		}

		// The tab passed here is the only delimiter between values.
		RelationalTableModelExporter.writeToStream(
				(TableModel) model, out,
				new RelationalDelimitedValuesExporter("\t"),
				firstRowNum, maxRows, exportCSVHeaderRows, locale);

		try {
			out.flush();
			if (close) {
				out.close();
			}
		} catch (Exception e) {
			// Any failure on flush or close is wrapped, as execute declares no checked exceptions.
			throw new UncheckedException(e, null);
		}

		// restore the model's true row count setting
		if (model instanceof TrueRowCountCalculatedInterface && maxRows == -1) {
			((TrueRowCountCalculatedInterface) model).setTrueRowCountCalculated(trueRowCountFlag);
		}
	}
}
