/*
 * Prints the contents of a CodeEditorPane as paged text with optional right-aligned line numbers,
 * acting as its own Printable. Each public print entry point resets cached layout state, makes
 * sure a print service exists, and hands itself to a PrinterJob. The job prints with the attribute
 * set loaded from CodeEditorDefaults, and the state is reset again afterwards. The job then calls
 * print(Graphics, PageFormat, int) per page. The first call runs setup, which asks the view to
 * split the document into printable lines and derives spacing, lines per page and page count.
 * Later calls reuse that cache until resetState clears mLineStarts.
 */
package com.ralnoro.editor;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.List;

import javax.print.PrintService;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;

public class CodeEditorPrintManager implements Printable
{
	private PrintRequestAttributeSet mPrinterSettings;
	private CodeEditorPane mPane;

	private Font font;
	private int lineSpacing;
	private int linesPerPage;
	/**
	 * Holds CodeEditorLinePrintData entries, one per printed line; null means setup must recompute
	 * the layout.
	 */
	private List mLineStarts;
	/**
	 * Width of the line number gutter in pixels, 0 when line numbers are off.
	 */
	private int mLineNumberWidth;
	private int numPages;
	private int baseline = -1;
	protected CodeEditorDefaults defaults;

	/**
	 * Line height multiplier: spacing is the font height times this factor, truncated to int.
	 */
	public static float LINESPACEFACTOR = 1.1f;

	/**
	 * Passed to cachePrintInfo; only printCodeFolding sets it, and every resetState clears it.
	 */
	protected boolean bCodeFolding = false;

	public CodeEditorPrintManager(CodeEditorPane pane) {
		initialize(pane);
	}// end of ctor

	public void initialize(CodeEditorPane p) {
		mPane			= p;
		// The pane's scroll pane must be a CodeEditor; printer settings are loaded once here and
		// reused by every job.
		defaults		= ((CodeEditor)mPane.getScrollPane()).getDefaults();
		mPrinterSettings = defaults.loadPrinterFormat();
	}// end of initialize

	public void cleanup() {
		return;
	}// end of cleanup

	public void resetState() {
		mLineStarts = null;
		numPages = 0;
		mLineNumberWidth = 0;
		bCodeFolding = false;
	}

	public void printDlg()
	{
		PrinterJob job = PrinterJob.getPrinterJob();
		resetState();

		if (!validatePrinter(job))
			return;

		job.setPrintable(this);
		try {
			// A copy goes to the dialog, so choices made there affect only this job and not
			// mPrinterSettings.
			PrintRequestAttributeSet currentSettings = new HashPrintRequestAttributeSet(mPrinterSettings);
			if (job.printDialog(currentSettings))
				job.print(currentSettings);
		}// end of try
		catch (Exception e) {
			e.printStackTrace();
		}// end catch
		finally {
			resetState();
		}// end of finally
	}// end of printDlg

	public void printCodeFolding(boolean bShowDialog)
	{
		resetState();
		bCodeFolding = true;

		PrinterJob job = PrinterJob.getPrinterJob();
		if (!validatePrinter(job))
			return;

		job.setPrintable(this);
		try {
			PrintRequestAttributeSet currentSettings = new HashPrintRequestAttributeSet(mPrinterSettings);
			// Without the dialog the stored settings are used directly.
			if (bShowDialog)
			{
				if (job.printDialog(currentSettings)) {
					job.print(currentSettings);
				}
			}
			else
				job.print(currentSettings);
		}// end of try
		catch (Exception e) {
			e.printStackTrace();
		}// end catch
		finally {
			resetState();
		}// end of finally
	}// end of printCodeFolding

	public void print()
	{
		resetState();

		PrinterJob job = PrinterJob.getPrinterJob();
		if (!validatePrinter(job))
			return;

		job.setPrintable(this);
		try {
			// Prints straight away with the stored settings, without any dialog.
			job.print(mPrinterSettings);
		}// end of try
		catch (Exception e) {
			e.printStackTrace();
		}// end catch
		finally {
			resetState();
		}// end of finally
	}// end of print 

	public void pageSetupDlg()
	{
		PrinterJob job = PrinterJob.getPrinterJob();
		// pageDialog returns null when cancelled, so the page format is saved only on
		// confirmation.
		PageFormat format = job.pageDialog(mPrinterSettings);
		if (format != null)
			defaults.savePageFormat(format);
		job.setPrintable(this);
	}// end of pageSetupDlg

	public int print(Graphics graphics, PageFormat format, int pagenum)
	{
		// setup must run before the range check because numPages is only known after it; on later
		// pages it returns early.
		setup(graphics, format);

		if ((pagenum < 0) || (pagenum >= numPages))
			return Printable.NO_SUCH_PAGE;

		Graphics2D g2 = (Graphics2D) graphics;
		//paint background of canvas
		g2.setColor(Color.white);
		g2.fillRect((int) format.getImageableX(), (int) format.getImageableY(), (int) format.getImageableWidth(), (int) format.getImageableHeight());
		g2.setFont(font);
		g2.setColor(Color.black);

		// With 49 lines per page and 120 lines, page 2 covers indexes 98 up to min(147, 120), that
		// is, 98 to 119.
		int startIndex = pagenum * linesPerPage;
		int endIndex = Math.min(startIndex + linesPerPage, mLineStarts.size());

		int x0 = (int) format.getImageableX();
		int y0 = (int) format.getImageableY() + baseline;

		CodeEditorView view = mPane.getView();
		for (int i = startIndex; i < endIndex; i++)
		{
			CodeEditorLinePrintData printData = (CodeEditorLinePrintData) mLineStarts.get(i);
			// Entries whose mLineNumber is not positive are drawn without a number.
			if (printData.mLineNumber > 0 && mLineNumberWidth > 0)
			{
				g2.setFont(font);
				g2.setColor(Color.black);
				FontMetrics metrics = g2.getFontMetrics();

				// Linenumbers are right aligned for aesthetics.
				String strLineNum = String.valueOf(printData.mLineNumber);
				// mLineNumberWidth is the width of the nines string plus 10, so every number ends
				// at x0 plus that nines width and shorter numbers line up on the right.
				int lineIndent = (x0 + mLineNumberWidth - 10) - metrics.stringWidth(strLineNum);
				g2.drawString(strLineNum, lineIndent, y0);
			}
			
			// Text starts right after the gutter; y0 is a baseline, advanced by lineSpacing per
			// line.
			view.drawToPrinter(graphics, printData.mStartOffset, printData.mEndOffset, x0 + mLineNumberWidth, y0);
			y0 += lineSpacing;
		}

		return Printable.PAGE_EXISTS;
	}// end of print

	public void setup(Graphics g, PageFormat format)
	{
		//some preconditions
		font = mPane.getFont();

		// early return
		if (mLineStarts != null)
			return;

		//get font metrics
		FontMetrics fm = g.getFontMetrics(font);

		// set the width and get line start offsets
		if (mPane.isLineNumbers())
		{
			// The digit count sizes the gutter: 1234 lines gives 4 digits, so the width of "9999"
			// plus 10; an empty count gives 0 digits and a gutter of just 10.
			int lineCount = mPane.getView().getDocument().getDefaultRootElement().getElementCount();
			int digits = 0;

			while (lineCount > 0)
			{
				lineCount /= 10;
				++digits;
			}

			StringBuffer digitString = new StringBuffer();
			for (int i = 0; i < digits; i++)
			{
				digitString.append('9');
			}

			int numberWidth = fm.stringWidth(digitString.toString());
        	mLineNumberWidth = numberWidth + 10;
		}
		else
			mLineNumberWidth = 0;

		// get linestarts
		mLineStarts = new ArrayList();
		// The view fills mLineStarts using the width left after the gutter.
		mPane.getView().cachePrintInfo(g, bCodeFolding, 
			(int) format.getImageableWidth() - mLineNumberWidth, mLineStarts);

		//fetch height of the font
		lineSpacing = (int) ((float) fm.getHeight() * LINESPACEFACTOR);
		// With an imageable height of 648 and a font height of 12, spacing is (int)13.2 = 13,
		// giving floor(648/13) = 49 lines and, for 120 lines, ceil(120/49) = 3 pages.
		linesPerPage = (int) Math.floor(format.getImageableHeight() / lineSpacing);
		numPages = (int) Math.ceil((double) mLineStarts.size() / (double) linesPerPage);
		baseline = fm.getAscent();
	}// end of setup

	public void setPageFormat(PageFormat pf) {}

	public boolean validatePrinter(PrinterJob job) {
		PrintService serv = job.getPrintService();
		// With no print service, the page dialog is shown against the stored settings, which are
		// then saved, and the service is checked again; false makes the caller skip printing.
		if (serv == null) {
			job.pageDialog(mPrinterSettings);
			defaults.savePrinterFormat(mPrinterSettings);
			serv = job.getPrintService();
			if (serv == null)
				return false;
			else
				return true;
		}// end of if
		else
			return true;
	}// end of validatePrinter	
}// end of class
