package com.ralnoro.taglib.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Date;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
* Reads an XML source file and transforms it using an XSL stylesheet intended to create HTML
* documentation. These utilities assume the XML source document is named
* taglib.cmt, but you may use other sources. and that the XSL stylesheet is named xslt_tagdoc.xsl.
* The stylesheet should include the following nodes:
* <ul><li>a section for each tag, beginning with BEGINTAGDOC and ending ENDTAGDOC.
* <p>
* The filename for each section is the tag name, with colons (:) replaced by underscores.
*<p> 
* The TaglibDocWriter class also supports the following node types:
* <li>BEGINOVERVIEW / ENDTAGDOC: the overview node
* <li>BEGININDEX / ENDTAGDOC: the index
* <li>BEGINSYNTAXHELP / ENDTAGDOC: help for the syntax of the tag library
* <p/>
* The HTML output links to a stylesheet named taglibstyle.css.
*<p>
* Output is available in the location specified by <dirPath>, or in a subdirectory named taglib
* by default. Files include overview.html, syntax.html, and one HTML file for each tag.
*<p>
* If the relative directory does not exist, it is created as a subdirectory of the directory
* where you launch a TaglibDocWriter. If the specified path is an absolute directory, 
* the program tries to create it.
*<p>
* The <code>main</code> method accepts command-line parameters for running from the command line.
* 
*/
public class TaglibDocWriter
{  
  /**
   * Static, so every writer in the same run reports one shared creation time, taken when the class
   * loads.
   */
  private static Date createTime = new Date();
  private String xmlFile = null;
  private String xslFile = null;
  private String cssFilename = "taglibstyle.css";
  private String dirPath = "taglib/";
  /**
   * Intermediate file: xmlTransform writes the whole transformed output here and write reads it
   * back to split into pages.
   */
  private String target = "tempTaglibDoc.html";
  private String version = "1.0";
  private boolean verbose = true;
  
  /**
   * Constructs a new TaglibDocWriter.
   *
   * @param xmlFile the path to the XML source from which the documentation is to be generated.
   * @param xslFile the path to the XSL stylesheet used for the transformation.
   */
  public TaglibDocWriter(String xmlFile, String xslFile)
  {
  	this.xmlFile = xmlFile;
  	this.xslFile = xslFile;
  }

/**
 * Convert XML to HTML using the supplied XSLT.
 */
  public boolean xmlTransform()
  {
  	try
  	{
  		TransformerFactory factory = TransformerFactory.newInstance();
	  
  		Transformer transformer = factory.newTransformer(new StreamSource(this.xslFile));
	  
  		transformer.transform( new StreamSource(this.xmlFile),
	  						 new StreamResult(new FileOutputStream(this.target)));
  		return true;
  	}
  	catch (Exception e)
  	{
  		System.out.println("ERROR: Cannot perform XML transformation using " +
  		   					xslFile + " due to an Exception.");
   		System.out.println( e.toString() );
   		return false;
  	}
  }
  
   /**
	 * Sets the directory path into which this TaglibDocWriter divides the HTML
	 * output. If the relative directory does not exist, it is created as a subdirectory of the directory
	 * where you launch a TaglibDocWriter. If the specified path is an absolute directory, the program 
	 * tries to create it.
	 *
	 * @param dirPath The directory into which HTML is to be output.
	 */
	public void setDirectoryPath(String dirPath)
	{
		this.dirPath = dirPath;
	}
	
	  /**
	 * Gets the directory path into which this TaglibDocWriter divides the HTML
	 * output.
	 *
	 * @return The name of the directory into which HTML is to be output.
	 */
	public String getDirectoryPath()
	{
		return this.dirPath;
	}
	
	/**
	 * Gets the release version number of this document writer.
	 *
	 * @return a default version number.
	 */
	public String getVersion()
	{
		return this.version;
	}
	
	/**
	 * Gets the date and time when this document writer was created.
	 *
	 * @return the creation date and time.
	 */
	public Date getCreateTime()
	{
		// Returns the shared static time, not a per-instance value.
		return this.createTime;
	}
	
	/**
	 * Sets whether or not status messages are output by this TaglibDocWriter.
	 *
	 * @param verbose true or false
	 */
	public void setVerbose(boolean verbose)
	{
		this.verbose = verbose;
	}
	
	/**
	 * Returns whether or not status messages are output by this TaglibDocWriter.
	 *
	 * @return whether or not status messages are output by this TaglibDocWriter.
	 */
	public boolean isVerbose()
	{
		return this.verbose;
	}
	
  /**
   * Splits the transformed output into separate HTML files in the directory path.
   */
  public void write()
  {
  	// Expects xmlTransform to have already produced the target file; write only splits it.
  	if (isVerbose()) System.out.println("Creating tag library documents.");
  	
  	if (!isValidPath()) 
  	{
  		System.out.println("ERROR: Invalid directory specified.");
  		return;
  	}
  	
  	try 
  	{
	    PrintWriter pw = null;
	    String filename = null;
	    boolean finished = false;
	    BufferedReader br = new BufferedReader(new FileReader(this.target));
	    String s = new String();
	    String line = null;
	    String title = null;
	    
	    line = br.readLine();
	    
	    while (line != null)
	    {
	      finished = false;
	      if (line.indexOf("BEGINTAGDOC") != -1)
	      {
	      	//	Match a section
	      	//	<!-- BEGINTAGDOC : tagName - NO TAG CHILDREN -->
	      	finished = true;
	      	// Takes the text between ": " and the " - " after it. For "<!-- BEGINTAGDOC
	      	// : sas_table - NO TAG CHILDREN -->" this gives "sas_table", titled "sas:table",
	      	// written to "sas_table.html". A marker line without ":" or " - " in these places throws
	      	// and ends the whole run.
	      	filename = line.substring( line.indexOf(":")+2, line.indexOf(" - ", line.indexOf(":")));
	        title = filename.replace('_',':');
	      	filename = filename + ".html";

	        File f = new File(this.dirPath, filename);
	        pw = new PrintWriter( new BufferedWriter(new FileWriter(f)) );
	        this.writeHeader(title, pw);
	        if (isVerbose()) System.out.print("Writing " + this.dirPath + filename + "...");
	      }
	      
	      // Any of the end markers closes the current page; an end marker with no open page makes
	      // pw null and stops the run with an exception.
	      if ((line.indexOf("ENDTAGDOC") != -1) || (line.indexOf("ENDSECTION") != -1))
	      {
	      	// Write out the Footer file
	      	finished = true;
	        this.writeFooter(pw);
	        pw.close();
	        if (isVerbose()) System.out.println("complete.");
	      }
	      
	      if (line.indexOf("BEGINOVERVIEW") != -1)
	      {
	      	//	<!-- BEGINOVERVIEW -->
	      	finished = true;
	  	
	        File f = new File(this.dirPath,"overview.html");
	        // If the file already exists it is deleted and created again; FileWriter truncates
	        // anyway, so either way the file ends up with fresh content.
	        if (!f.createNewFile())
	        {
	        	f.delete();
						f.createNewFile();
	        }
	        pw = new PrintWriter( new BufferedWriter(new FileWriter(f)) );
	        this.writeHeader("SAS Custom Tags: Overview", pw);
	        if (isVerbose()) System.out.print("Writing overview...");
	      }
	      
	      if (line.indexOf("BEGININDEX") != -1)
	      {
	      	//	<!-- BEGININDEX : tagIndex -->
	      	finished = true;
	        File f = new File(this.dirPath, "index.html");
	        if (!f.createNewFile())
	        {
	        	f.delete();
						f.createNewFile();
	        }
	        pw = new PrintWriter( new BufferedWriter(new FileWriter(f)) );
	        this.writeHeader("SAS Custom Tags: Index", pw);
	        if (isVerbose()) System.out.print("Writing tag index...");
	      }	
	      
	      //	SYNTAX HELP
	      if (line.indexOf("BEGINSYNTAXHELP") != -1)
	      {
	      	//	<!-- BEGINSYNTAXHELP-->
	      	finished = true;
	        File f = new File(this.dirPath, "syntax.html");
	        pw = new PrintWriter( new BufferedWriter(new FileWriter(f)) );
	        this.writeHeader("SAS Custom Tags: Syntax Help", pw);
	        if (isVerbose()) System.out.print("Writing Syntax Help...");
	      }
	      	      
	      // Marker lines themselves are never copied into the output.
	      if (finished == false)
	      {
	      	// Lines before the first marker have no open writer; writeDoc swallows the resulting
	      	// exception, so they are dropped.
	      	this.writeDoc(line, pw);
	      }
	      
	      finished = false;
	      line = br.readLine();
	    }
	    br.close();
		}
  	catch (Exception e)
  	{
  		// Any failure stops splitting and leaves the current page writer and reader unclosed.
  		e.printStackTrace(System.out);
  	}
  }
  
	/**
	 * Dumps the body of a section.
	 * @param line the line representing the section body.
	 * @param pw the PrintWriter sent to this method.
	 */
	public void writeDoc(String line, PrintWriter pw)
	{ 
		try
		{
	    	pw.println(line);
	  }
		catch (Exception e)
		{
		}
	 }
	 
	 	/**
	 * Dumps the header of a doc HTML file.
	 * @param title the title of the HTML page.
	 * @param pw the PrintWriter sent to this method.
	 */
	public void writeHeader(String title, PrintWriter pw)
	{ 
		try
		{
			pw.println("<!-- taglibdoc generated " + this.getCreateTime() + " -->");
			pw.println("<html>");
			pw.println("<head>");
			pw.println("   <title>" + title +"</title>");
			pw.println("   <link href=\"" + this.cssFilename + "\" type=\"text/css\" rel=\"stylesheet\">");
			pw.println("</head>");
			pw.println("<body id=\"body1\">");
			pw.println(" ");
			pw.println("    <!-- Tag Library navigation bar -->");
			pw.println("    <table cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" border=\"0\">");
			pw.println("    <tr bgcolor=\"#003399\">");
			pw.println("       <td class=\"NavBar\"><span class=\"navTitle\">SAS Custom Tags</span></td>");
			pw.println("       <td class=\"NavBar\" align=\"right\" nowrap><span class=\"nav\"><a href=\"overview.html\" class=\"nav\">Overview</a> |");
			pw.println("          <a href=\"index.html\" class=\"nav\">Tag Index</a> | <a href=\"syntax.html\" class=\"nav\">Syntax Help</a></span></td>");
		    pw.println("     </tr>");
			pw.println("    </table>");

	 	}
		catch (Exception e)
		{
		}
	 }
    
	/**
	 * Dumps the <b>footer</b> of a doc HTML file.
	 * @param pw the PrintWriter sent to this method.
	 */
	public void writeFooter(PrintWriter pw)
	{
		try
		{
			pw.println("<!-- no footer -->");
			pw.println("</body>");
			pw.println("</html>");
		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * Checks the output directory and creates it if it does not exist.
	 * @return true unless an exception occurs while checking or creating the directory.
	 */
	public boolean isValidPath()
	{
		try
		{			
			String dir = this.dirPath; 

			File path = new File(dir);
 			// Returns true even when mkdirs fails; the failure shows only in this printed result
 			// and later when files are opened.
 			if (!path.exists()) System.out.println("+++mkdirs()=" + path.mkdirs());
			
			return true;
		}
		catch (Exception e) { return false; }
}
  
	/**
	 * Handles the main entry point into the TaglibDocWriter class
	 * @param args args[0] is the source XML file, args[1] is the XSL stylesheet, 
	 * args[2] is the output directory, args[3] "nomsg" disables status messages.
	 */
	public static void main(String[] args) 
	{ 
		if ((args.length < 2) || (args.length > 4))
		{
			System.out.println();
			System.out.println("Usage: java TaglibDocWriter <XML source file> <XSL stylesheet> ");
		    System.out.println("                       [<dirPath> nomsg]");
		    System.out.println("  where ");
		    System.out.println();
			System.out.println("    <XML source file> is the XML source, typically the taglib.cmt file");
			System.out.println("     <XSL stylesheet> is the XSL transformation, typically xslt_tagdoc.xsl");
			System.out.println("            <dirPath> is the directory to which files are output. If the ");
			System.out.println("                      relative directory does not exist, it is created as ");
			System.out.println("                      a subdirectory of the directory where you launched ");
			System.out.println("                      TaglibDocWriter. If the specified path is an ");
			System.out.println("                      absolute directory, the program tries to create it.");
			System.out.println("               nomsg  disables the status messages that are output by ");
			System.out.println("                      TaglibDocWriter.");
	    	System.out.println();
            System.out.println("  Output is available in the location specified by <dirPath>, or in ");
            System.out.println("  a subdirectory named taglib by default. Files include overview.html,");
            System.out.println("  syntax.html, and one HTML file for each tag.");
		    System.out.println();
			return;
		 }
		         
    	TaglibDocWriter tdw = new TaglibDocWriter(args[0], args[1]);
		System.out.println("TaglibDocWriter " + tdw.getVersion() +" run at " + tdw.getCreateTime() + ".");

  		// The optional arguments are positional: "nomsg" is recognised only as the fourth
  		// argument, so a directory must be given before it.
  		if ((args.length > 2) && (args[2] != null)) tdw.setDirectoryPath(args[2]); 
  		if ((args.length == 4) && (args[3] != null) && (args[3].equalsIgnoreCase("nomsg"))) tdw.setVerbose(false);

		// The page split runs only if the transformation succeeded.
		if (tdw.xmlTransform())
		{
	    	tdw.write();
		}
		
		// Exit status is 0 even when the transformation or writing failed.
		System.exit(0);
	}
}
