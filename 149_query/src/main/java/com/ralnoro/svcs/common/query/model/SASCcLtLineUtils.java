package com.ralnoro.svcs.common.query.model;

import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;

import java.io.IOException;
import java.io.StringWriter;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Formats SAS output lines, held as parallel arrays of text, carriage control and line type, into
 * plain text, XML, HTML or a tagged text dump.
 */
public class SASCcLtLineUtils {
	/**
	 * Null means not yet chosen; the first getNewLine call fills it in lazily.
	 */
	private static String newLine = null;
	private static String newPage = null;
	
	/***
	 * The literal LF
	 */
	public final static String LF = new StringBuffer().append('\n').toString();
	/***
	 * The literal CR
	 */
	public final static String CR = new StringBuffer().append('\r').toString();
	/***
	 * The literal CR_LF
	 */
	public final static String CR_LF = new StringBuffer().append('\r').append('\n').toString();
	/***
	 * The literal NL - use System.getProperty("line.separator") instead
	 */

	public final static String NL = "\n";

	/***
	 * Replaces every NL with the operative newline; null gives an empty string
	 */

	public static String normalizeNlToNewLine(String text){
		if (text == null){
			return "";
		}
		// Each NL becomes the operative newline, so on a platform whose separator is CR_LF, "a\nb"
		// becomes "a\r\nb".
		return text.replace(NL, getNewLine());
	}
	
	/***
	 * Replaces CR_LF and CR with NL
	 */
	public static String normalizeToNl(String text){
		// CR_LF must be replaced before the lone CR, or "\r\n" would turn into two NLs. The
		// replaceAll of LF with NL leaves the text as it is, because both are "\n".
		return text.replace(CR_LF, NL).replace(CR, NL).replaceAll(LF, NL);
	}

	/***
	 * Operative newline character - default is System.getProperty("line.separator")
	 */
	public static String getNewLine(){
		if (newLine == null) {
			newLine = System.getProperty("line.separator");
			// This falls back to NL when the property is unset, so the method never returns null
			// unless setNewLine stored null. Even then the next call fills it in again.
			if (newLine == null){
				newLine = NL;
			}
		}
		return newLine;
	}
	
	/**
	 * Returns the previous value, which may be null, so a caller can restore it afterwards. The
	 * value is static, so the change applies to every caller in the JVM.
	 */
	public static String setNewLine(String newNewline){
		String oldNewLine = newLine;
		newLine = newNewline;
		return oldNewLine;
	}
	
	/***
	 * Operative newpage character - default is System.getProperty("page.separator") or "\f" 
	 */
	public static String getNewPage(){
		if (newPage == null) {
			newPage = System.getProperty("page.separator");
			if (newPage == null){
				// Falls back to a form feed when no page separator is configured.
				newPage = "\f";
			}
		}
		return newPage;
	}
	
	public static String setNewPage(String newNewpage){
		String oldNewPage = newPage;
		newPage = newNewpage;
		return oldNewPage;
	}

	/***
	 * Output formats for SASCcLtLines
	 */
	public enum Formats {
		PLAINTEXT,
		/**
		 * Lines as XML elements inside the tag.
		 * <br> Output looks like ...
		 * <pre>
		 *  &lt;<b>tag</b>&gt;&lt;line index="<b>index</b>" cc="<b>cc</b>" lt="<b>lt</b>"&gt;<b>line</b>&lt;/line&gt;...
		 *  &lt;line index="<b>index</b>" cc="<b>cc</b>" lt="<b>lt</b>"&gt;<b>line</b>&lt;/line&gt;
		 *  &lt;/<b>tag</b>&gt;
		 * </pre>
		 */
		XML,
		/**
		 * Lines as HTML in SAS Monospace, colored by line type. Output looks like ...
		 * <pre>
		 *  <b>tag</b>:
		 *  <br>
		 *  <b>normalline</b><br>
		 *  <br style="page-break-after:always"><span style="color:blue"><b>titleline</b></span><br>
		 *  <span style="color:red"><b>errorline</b></span><br>
		 *  
		 *  
		 *  <br><br><span style="color:black"><b>line</b></span><br>
		 *  
		 *  
		 *  
		 *  <br><br><br><span style="color:black"><b>line</b></span><br>
		 * </pre>
		 */
		HTML,
		/**
		 * Each line along with its CC and LT.
		 * <br> Output looks like ...
		 * <pre>
		 *  --- start <b>tag</b> ---
		 *  [<b>cc</b>][<b>lt</b>][<b>line</b>]
		 *  ...
		 *  [<b>cc</b>][<b>lt</b>][<b>line</b>]
		 *  ...
		 *  [<b>cc</b>][<b>lt</b>][<b>line</b>]
		 *  --- end <b>tag</b> ---
		 *  <br/>
		 * </pre>
		 */
		FAUXTEXT,
		/**
		 * Each line along with its raw CC and LT values.
		 * <br> Output looks like ...
		 * <pre>
		 *  tag=[<b>tag</b>] begins
		 *  cc=<b>cc</b>,lt=<b>lt</b>,line=[<b>text</b>]
		 *  ...
		 *  cc=<b>cc</b>,lt=<b>lt</b>,line=[<b>text</b>]
		 *  tag=[<b>tag</b>] ends
		 *  <br/>
		 * </pre>
		 */
		DEBUG
	}


	/***
	 * Formats all of the given lines
	 */
	public static String format(Formats toStringType, String tag, boolean ignorePageHeadings, boolean ignoreTitles, SASCcLtLines lines){
		// An empty SASCcLtLines gives an end index of -1, so appendLines runs no iterations and
		// only the start and end text are written.
		return format(
				toStringType, 
				tag, 
				ignorePageHeadings, 
				ignoreTitles, 
				lines.getCarriageControls(), 
				lines.getLineTypes(), 
				lines.getLines(), 
				0, 
				lines.size()-1);
	}
	
	/***
	 * Formats the given range of lines
	 */
	public static String format(Formats toStringType, String tag, boolean ignorePageHeadings, boolean ignoreTitles, SASCcLtLines lines, int startIndex, int endIndex){
		// Clamps the start index into 0..size-1. With zero lines this gives 0, and the end index
		// below then becomes -1, so no line is read.
		int safeStartIndex = startIndex<0 || lines.size()==0 ?0 : startIndex>=lines.size() ? lines.size()-1 : startIndex;
		// A negative end index, or one past the last line, means "to the last line". An end index
		// below the clamped start is raised to the clamped start.
		int safeEndIndex = endIndex<0 || endIndex>=lines.size() ? lines.size()-1 : endIndex<safeStartIndex ? safeStartIndex : endIndex;
		return format(
				toStringType, 
				tag, 
				ignorePageHeadings, 
				ignoreTitles, 
				lines.getCarriageControls(), 
				lines.getLineTypes(), 
				lines.getLines(), 
				safeStartIndex, 
				safeEndIndex);
	}
	
	/***
	 * Formats the lines from startIndex to endIndex, inclusive
	 */
	public static String format(Formats toStringType, String tag, boolean ignorePageHeadings, boolean ignoreTitles, CarriageControl[] carriageControls, LineType[] lineTypes, String[] lines, int startIndex, int endIndex){
		if(toStringType==null){
			toStringType = Formats.PLAINTEXT;
		}
		if(tag==null){
			tag = "";
		}
		// Start text, lines and end text must be written in this order into one buffer. For
		// PLAINTEXT, appendPlain reads the buffer length to detect the first line.
		StringWriter logWriter = new StringWriter();
		try{
			appendStartText(logWriter, toStringType, tag);
			appendLines(logWriter, toStringType, ignorePageHeadings, ignoreTitles, carriageControls, lineTypes, lines, startIndex, endIndex);
			appendEndText(logWriter, tag, toStringType);
			return logWriter.toString();
		}finally{
			// Closing a StringWriter has no effect on its contents, so the result returned above
			// is unaffected.
			try {logWriter.close();}catch (IOException e) {e.printStackTrace();}
		}
	}

	
	private static StringWriter appendStartText(StringWriter logWriter, Formats toStringType, String tag){
		switch (toStringType) {
			case XML: logWriter.append("<"+tag+">");
				break;
			case HTML: logWriter.append("<div style=\"font-family:SAS Monospace\"><h3>"+tag+":</h3><pre>");
				break;
			case FAUXTEXT: logWriter.append("--- start "+tag+" ---");
				break;
			case DEBUG: logWriter.append("tag=["+tag+"] begins");
				break;
			// PLAINTEXT writes the bare tag. An empty tag leaves the buffer empty, so the first
			// line is then treated as the first line of output.
			default: if(tag!=null){logWriter.append(tag);}
		}
		return logWriter;
	}
	
	private static StringWriter appendEndText(StringWriter logWriter, String tag, Formats toStringType){
		switch (toStringType) {
			case XML: logWriter.append("</").append(tag).append(">");
				break;
			case HTML: logWriter.append("</pre></div>");
				break;
			case FAUXTEXT: logWriter.append(getNewLine()).append("--- end ").append(tag).append(" ---");
				break;
			case DEBUG: logWriter.append(getNewLine()).append("tag=[").append(tag).append("] ends");
				break;
		}
		return logWriter;
	}
	
	private static StringWriter appendLines(StringWriter logWriter, Formats toStringType, boolean ignorePageHeadings, boolean ignoreTitles, CarriageControl[] carriageControls, LineType[] lineTypes, String[] lines, int startIndex, int endIndex){
		boolean foundNewPage = false;
		boolean foundTitle = false;
		for (int offset = 0; offset <= endIndex-startIndex; offset++) {
			String line = lines[startIndex+offset];
			CarriageControl cc = carriageControls[startIndex+offset];
			LineType lt = lineTypes[startIndex+offset];
			// carriage control 1 is a new page, line type 3 is a title
			boolean isNewPage = cc!=null && cc.value() == 1;
			boolean isTitleLine = lt!=null && lt.value() == 3;
			// The first new-page line and the first title line are always kept. Later ones are
			// dropped only when the matching ignore flag is set.
			boolean ignoreThisLine = (ignorePageHeadings && foundNewPage && isNewPage) || (ignoreTitles && foundTitle && isTitleLine);
			if(!ignoreThisLine){
				append(logWriter, toStringType, startIndex, offset, cc, lt, line);
			}
			//have we found new page? or title line
			foundTitle|=isTitleLine;
			foundNewPage|=isNewPage;
		}
		return logWriter;
	}
	
	private static StringWriter append(StringWriter logWriter, Formats toStringType, int startIndex, int offset, CarriageControl cc, LineType lt, String line){
		switch (toStringType) {
			case XML: appendXml(logWriter, startIndex, offset, cc, lt, line);
				break;
			case HTML: appendHtml(logWriter, startIndex, offset, cc, lt, line);
				break;
			case FAUXTEXT: appendFaux(logWriter, startIndex, offset, cc, lt, line);
				break;
			case DEBUG: appendDebug(logWriter, startIndex, offset, cc, lt, line);
				break;
			default: appendPlain(logWriter, startIndex, offset, cc, lt, line);
				break;
		}
		return logWriter;
	}
	
	private static void appendXml(StringWriter logWriter, int startIndex, int offset, CarriageControl cc, LineType lt, String line){
		logWriter
			.append("<line index=\""+(startIndex+offset)+"\"")
			.append(" cc=\""+fauxString(cc)+"\" lt=\""+fauxString(lt)+"\">")
			.append(StringEscapeUtils.escapeXml(line==null?"":line))
			.append("</line>");
	}

	private static void appendHtml(StringWriter logWriter, int startIndex, int offset, CarriageControl cc, LineType lt, String line){
		// A null carriage control is treated like a plain newline.
		if (cc==null) { logWriter.append("<br>");
		} else {
		switch (cc.value()) {
			case 1: logWriter.append("<br style=\"page-break-after:always\">"); break;
			case 3: logWriter.append("<br><br>"); break;
			case 4: logWriter.append("<br><br><br>"); break;
			case 2: logWriter.append("<br>"); break;
			case 0: logWriter.append("<br>"); break;
			// An unknown carriage-control value also writes the operative newline, which shows up
			// in the HTML source and not as a line break.
			default: logWriter.append(getNewLine()).append("<br>");
		}}
		String style = "";
		if (lt==null) { style="color:black";
		} else  { switch (lt.value()){
			case 3: style="color:blue"; break;
			case 4: style="color:black"; break;
			case 5: style="color:cyan"; break;
			case 6: style="color:red"; break;
			case 7: style="color:green"; break;
			case 8: style="color:blue"; break;
			case 2: style="color:black"; break;
			case 1: style="color:blue"; break;
			case 0: style="color:black"; break;
			case 9: style="color:black"; break;
			default: style="color:black";
		}}
		logWriter.append("<span style=\"").append(style).append("\">");
		logWriter.append(StringEscapeUtils.escapeHtml(line==null?"":line));
		logWriter.append("</span>");
	}
	
	private static void appendFaux(StringWriter logWriter, int startIndex, int offset, CarriageControl cc, LineType lt, String line){
		logWriter.append(getNewLine())
			.append("[").append(fauxString(cc)).append("]")
			.append("[").append(fauxString(lt)).append("]")
			.append("[").append(line).append("]");
	}
	
	private static void appendDebug(StringWriter logWriter, int startIndex, int offset, CarriageControl cc, LineType lt, String line){
		logWriter.append(getNewLine())
			.append("cc=").append(String.valueOf(cc==null?null:cc.value()))
			.append(",lt=").append(String.valueOf(lt==null?null:lt.value()))
			.append(",line=").append("[").append(line).append("]");
	}
	
	private static void appendPlain(StringWriter logWriter, int startIndex, int offset, CarriageControl cc, LineType lt, String line){
		// An empty buffer means nothing was written yet, so a leading page or line break can be
		// skipped.
		boolean firstLine = logWriter.getBuffer().length()==0;
		logWriter.append(toString(cc, firstLine)).append(line==null?"":line);
	}

	/***
	 * Plain text that a carriage control puts before its line
	 */
	public static String toString(CarriageControl cc ,boolean firstLine) {
		String ret = "";
		if (cc == null) {
			ret = getNewLine();
		} else {
			switch (cc.value()) {
			case 3:
				ret = getNewLine() + getNewLine();
				break;
			case 1:
				// A form feed on the very first line emits only the page separator, without a
				// newline before it.
				ret = firstLine ? getNewPage() : getNewLine() + getNewPage();
				break;
			case 2:
				ret = getNewLine();
				break;
			case 0:
				ret = getNewLine();
				break;
			case 4:
				ret = getNewLine() + getNewLine() + getNewLine();
				break;
			default:
				// An unknown carriage control adds nothing on the first line and a newline after
				// that.
				ret = firstLine ? "" : getNewLine();
			}
		}
		return ret;
	}
	/***
	 * Short name of a carriage control
	 */
	public static String fauxString(CarriageControl cc) {
		String ret = "";
		if (cc == null) {
			ret = "NL";
		} else {
			switch (cc.value()) {
			case 3:
				ret = "S1";
				break;
			case 1:
				ret = "FF";
				break;
			case 2:
				ret = "OP";
				break;
			case 0:
				ret = "NL";
				break;
			case 4:
				ret = "S2";
				break;
			default:
				// An unknown value is shown in question marks, e.g. 12 becomes "?12?".
				ret = "?" + cc.value() + "?";
			}
		}
		return ret;
	}
	/***
	 * Name of a line type
	 */
	public static String fauxString(LineType lt) {
		String ret = "";
		if (lt == null) {
			ret = "Normal";
		} else {
			switch (lt.value()) {
			case 4:
				ret = "ByLine";
				break;
			case 6:
				ret = "Error";
				break;
			case 5:
				ret = "Footnote";
				break;
			case 1:
				ret = "Hilighted";
				break;
			case 0:
				ret = "Normal";
				break;
			case 3:
				ret = "Title";
				break;
			case 8:
				ret = "Note";
				break;
			case 7:
				ret = "Warning";
				break;
			case 2:
				ret = "Source";
				break;
			case 9:
				ret = "Message";
				break;
			default:
				ret = "?" + lt.value() + "?";
			}
		}
		return ret;
	}
	/***
	 * True for the error line type
	 */
	public static boolean isError(LineType lt) {
		boolean ret = false;
		if (lt != null) {
			switch (lt.value()) {
			case 6:
				ret = true;
				break;
			}
		}
		return ret;
	}
}
