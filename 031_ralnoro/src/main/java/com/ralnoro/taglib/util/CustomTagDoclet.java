/*
 * Turns javadoc comments on JSP tag handler classes into tag library files, run as a doclet:
 * javadoc first asks optionLength how many tokens each command-line option spans, then calls start
 * with the parsed RootDoc. start stores the options in static fields and can print a console
 * verification report. It then writes every TagSupport subclass as a tag element into an
 * intermediate XML file through the shared out writer. That file goes through XSLT stylesheets
 * loaded from the classpath to produce the tld and, on request, an mtl, tag validation XML and an
 * HTML page that writeTagDocumentation splits into per-tag pages at marker lines. Per-class values
 * come from custom javadoc tags read by getTagValue, and one Hashtable of attribute names per tag
 * is carried up the superclass chain so each attribute is written once.
 */
package com.ralnoro.taglib.util;

import com.sun.javadoc.ClassDoc;
import com.sun.javadoc.Doc;
import com.sun.javadoc.Doclet;
import com.sun.javadoc.MethodDoc;
import com.sun.javadoc.ParamTag;
import com.sun.javadoc.Parameter;
import com.sun.javadoc.RootDoc;
import com.sun.javadoc.Tag;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Doclet that creates a tld and optionally a mtl file from class javadoc comments
 */

public class CustomTagDoclet
    extends Doclet
{
    // options
    public final static String TAGS_ONLY = "-tagsOnly";
    /**
     * Option names are matched exactly and case-sensitively by both optionLength and start; an
     * option needs an entry in both to be accepted by javadoc and to take effect.
     */
    public final static String HELP_OPTION = "-options";
    public final static String OUT_OPTION = "-out";
    public final static String TLIB_VERSION_OPTION = "-tlibVersion";
    public final static String JSP_VERSION_OPTION = "-jspVersion";
    public final static String SHORT_NAME_OPTION = "-shortName";
    public final static String DESCRIPTION_OPTION = "-description";
    public final static String URI_OPTION = "-uri";
    public final static String DEST_DIR_OPTION = "-destDir";
    public final static String MTL_OPTION = "-createMTL";
    public final static String TAGDOC_OPTION = "-createDoc";
    public final static String TAGREFTEMPDIR_OPTION = "-tagRefTempDir";
    public final static String VERIFY_OPTION = "-verify";
    public final static String VERIFY_VERBOSE_OPTION = "-verifyVerbose";
    public final static String VALIDATION_OPTION = "-validation";
    public final static String IGNORE_TAG_NESTING_OPTION = "-ignoreTagNesting";
    public final static String PRINT_ATTRS_OPTION = "-printAttrs";
    public final static String MTL_BODY_CONTENT_OPTION = "-writeMTLBodyContent";
    public final static String TLD_BODY_CONTENT_OPTION = "-writeTLDBodyContent";
    /**
     * Keyword pairs for a bodytag comment: in processTag an even index means true and an odd index
     * false, and index/2 picks the result slot, so opt/noopt fill slot 0, multi/nomulti slot 1 and
     * recurse/norecurse slot 2. Reordering this array changes which output attribute each keyword
     * sets.
     */
    public static final String[] BODYTAG_ATTRS = new String[]
            {"opt", "noopt", "multi", "nomulti", "recurse", "norecurse"};
    /**
     * The single opt/noopt pair for bodytext, which gives processTag a two-slot result: the
     * optional flag and the remaining text.
     */
    public static final String[] BODYTEXT_ATTRS =
            new String[] {"opt", "noopt"};
    /**
     * Run of spaces that printOut cuts pieces from to pad console columns, so its length caps how
     * wide a padded field can be.
     */
    public static final String LONGSTR =
            "                                                                          ";
    // default output file
    public static final String DEFAULT_OUTPUT_FILE = "taglib.cmt";
    /**
     * Path of the intermediate XML written through out; -out replaces it, xmlTransform reads it as
     * the source for every stylesheet, and start deletes it when done. Being static, a value set
     * in one run stays for the next.
     */
    public static String outputFile = DEFAULT_OUTPUT_FILE;
    // placeholder value stored in attribute tables
    public static final Object HOLDER = new byte[0];
    // input delimiter
    public static final String DELIM1 = ",";
    // output delim
    public static final String SPACE = " ";
    /**
     * Fully qualified names resolved through ClassDoc.findClass, and for BodyTagSupport also
     * loaded at runtime to choose a default body content.
     */
    public static final String TAG_SUPPORT_CLASS =
            "javax.servlet.jsp.tagext.TagSupport";
    public static final String BODYTAG_SUPPORT_CLASS =
            "javax.servlet.jsp.tagext.BodyTagSupport";
    public static final String INT = "int";
    public static final String BOOLEAN = "boolean";
    public static final String FALSE = "false";
    public static final String TRUE = "true";
    public static final int SMALL = 0;
    public static final int LARGE = 1;
    public static final String BLANK = "";
    //Tag keys
    public static final String TAGNAME = "tagname";
    /**
     * Javadoc tag names, without the @, read from tag handler classes and their setter methods;
     * getTagValue takes the first occurrence of each.
     */
    public static final String ATTRNAME = "attrname";
    public static final String ICON = "icon";
    public static final String TEICLASS = "tei";
    public static final String WRAPPEDCLASS = "wrapped";
    public static final String DESCRIPTION = "desc";
    public static final String CATEGORY = "category";
    public static final String PARENT = "parent";
    public static final String REQUIRED = "required";
    public static final String RTEXPRVALUE = "rtexprvalue";
    public static final String BODYCONTENT = "bodycontent";
    public static final String BODYTAG = "bodytag";
    public static final String BODYTEXT = "bodytext";
    public static final String REQUIREDINTERFACES = "requiredinterfaces";
    public static final String DISPLAYBODY = "displaybody";
    public static final String TAGVALIDATORCLASS = "tagvalidatorclass";
    public static final String ALLOWALL = "allowall";
    public static final String ITEMS = "items";
    public static final String MIN = "min";
    public static final String MAX = "max";
    public static final String RADIX = "radix";
    public static final String NEWITEMS = "newitems";
    public static final String DROPATTRS = "dropattrs";
    public static final String KEEPATTRS = "keepattrs";
    public static final String OMITTAG = "omittag";
    public static final String OMITATTR = "omitattr";
    /**
     * Setter-derived attribute names dropped from every tag unless a keepattrs tag lists them; a
     * class-level dropattrs tag is appended to this list.
     */
    public static final String DEFAULT_DROPATTRS =
        "tagScope,variableWithinScope,wrappedClassName,wrappedObject,renderType";
    public static final String DEFAULT_KEEPATTRS = "";
    public static final String DEFAULT_TLIB_VERSION = "3.0";
    public static final String DEFAULT_JSP_VERSION = "1.2";
    public static final String DEFAULT_SHORT_NAME = "sasads";
    public static final String DEFAULT_DESCRIPTION = "SAS Tag Library";
    public static final String DEFAULT_URI =
            "http://www.ralnoro.com/taglib/sasads";
    /**
     * Starts as an autoflushing console writer, which the -options help text uses; configure
     * replaces it with a writer on outputFile before any XML is written.
     */
    public static PrintWriter out = new PrintWriter(System.out, true);
    private static String shortName = DEFAULT_SHORT_NAME;
    /**
     * Switches set by the flag options in start; they are static and start never resets them, so
     * they hold for the rest of the run.
     */
    private static boolean createMTL = false;
    private static boolean createTagDoc = false;
    private static boolean verify = false;
    private static boolean verifyVerbose = false;
    /**
     * Strings copied verbatim into the intermediate XML as writeTLDBodyContent and
     * writeMTLBodyContent elements for the stylesheets to read.
     */
    private static String writeTLDBodyContent = "true";
    private static String writeMTLBodyContent = "false";
    /**
     * Validator class name from -validation; when non-empty it adds validator-class to the header
     * and turns on the per-tag validator elements in printHandlerClass.
     */
    private static String validation = null;
    /**
     * Prefix joined directly with include file names in writeTagDocumentation, so a directory
     * value needs a trailing separator; the empty default resolves names against the working
     * directory.
     */
    private static String tagRefTempDir = "";
    private static boolean ignoreTagNesting = false;
    /**
     * Output directory for the documentation pages, rebuilt by start as destDir + "taglib/" +
     * shortName + "/".
     */
    private static String dirPath;
    /**
     * Intermediate HTML produced by the documentation stylesheet; writeTagDocumentation reads it
     * and deletes it after a full pass.
     */
    private static String tempTarget = "tempTaglibDoc.html";
    /**
     * Stylesheet linked from every generated page as a relative href, so it is looked up next to
     * each page.
     */
    private static String cssFilename = "taglibstyle.css";
    /**
     * Class objects cached on first use through loadClassOrFail so later calls skip the lookup.
     */
    static Class thisDocletClass;
    static Class bodyTagSupportClass;

/**
 * Method optionLength
 *
 *    @param    option
 *
 *    @return   int
 *
 */
    public static int optionLength(String option) {
        // Javadoc calls this for every option it sees. The count includes the option itself, so 2
        // means one value follows and start finds it in o[1].
        if (option.equals(TAGS_ONLY)) return 1;

        if (option.equals(HELP_OPTION)) return 1;

        if (option.equals(OUT_OPTION)) return 2;

        if (option.equals(TLIB_VERSION_OPTION)) return 2;

        if (option.equals(JSP_VERSION_OPTION)) return 2;

        if (option.equals(SHORT_NAME_OPTION)) return 2;

        if (option.equals(DESCRIPTION_OPTION)) return 2;

        if (option.equals(URI_OPTION)) return 2;

        if (option.equals(VALIDATION_OPTION)) return 2;

        // This flag takes no value; start only sets the flag.
        if (option.equals(IGNORE_TAG_NESTING_OPTION)) return 1;

        if (option.equals(DEST_DIR_OPTION)) return 2;

        if (option.equals(MTL_OPTION)) return 1;

        if (option.equals(TAGDOC_OPTION)) return 1;

        if (option.equals(TAGREFTEMPDIR_OPTION)) return 2;

        if (option.equals(VERIFY_OPTION)) return 1;

        if (option.equals(VERIFY_VERBOSE_OPTION)) return 1;

        if (option.equals(PRINT_ATTRS_OPTION)) return 1;

        if (option.equals(MTL_BODY_CONTENT_OPTION)) return 2;

        if (option.equals(TLD_BODY_CONTENT_OPTION)) return 2;

        // Anything not listed, including a misspelled option, returns 0, which marks the option as
        // unknown to this doclet.
        return 0;
    }
/**
 * Method start
 *
 *    @param      RootDoc
 *
 *    @return     boolean
 *
 */
    public static boolean start(RootDoc doc) {
		// tagsOnly, printAttrs and the header values are locals, so unlike the static switches
		// they start from their defaults on each call.
		int tagsOnly = 0;
        boolean printAttrs = false;
		String tlibVersion = DEFAULT_TLIB_VERSION;
		String jspVersion = DEFAULT_JSP_VERSION;
		String description = DEFAULT_DESCRIPTION;
		String uri = DEFAULT_URI;
        String destDir = BLANK;
        // Reset on each call so -destDir and the short-name suffix are applied to a fresh base
        // rather than to a previous run's path.
        dirPath = "taglib/";

        // process command line options
		String options[][] = doc.options();

		// Each row holds an option name followed by as many values as optionLength reported, so
		// o[1] exists only for the two-token options. A later occurrence of an option overwrites
		// an earlier one, except -destDir, whose value is prepended again each time.
		for(int i=0;i<options.length;i++) {
			String o[] = options[i];

			// The help option prints the option list and returns at once, so options after it are
			// not processed and no files are written. The shared writer is closed here.
			if (o[0].equals(HELP_OPTION)) {
				out.println("VALID OPTIONS for CustomTagDoclet-");
				out.println(TAGS_ONLY + " \t\t\t\tOnly write out the tags. " +
						"Used by the tag generator.");
				out.println(OUT_OPTION + " < file>\t\t\tOutput file. (Default is taglib.cmt)");
				out.println(TLIB_VERSION_OPTION + " <version>\tTag library version. (Default is " + DEFAULT_TLIB_VERSION + ")");
				out.println(JSP_VERSION_OPTION + " <version>\tJSP version. (Default is " + DEFAULT_JSP_VERSION + ")");
				out.println(SHORT_NAME_OPTION + "\t<name>\t\tTag Library Shortname. (Default is " + DEFAULT_SHORT_NAME + ")");
				out.println(DESCRIPTION_OPTION + " <string>\tTag Library Description. (Default is " + DEFAULT_DESCRIPTION + ")");
                out.println(URI_OPTION + " <string>\t\t\tURI identifying this taglib. (Default is " + DEFAULT_URI + ")");
                out.println(MTL_OPTION + "\t\t\t\tCreates an mtl file. (Default is false/off)");
                out.println(TAGDOC_OPTION + "\t\t\t\tCreates tag documentation files. (Default is false/off)");
				out.println(VERIFY_OPTION + "\t\t\t\tRuns tag verification. (Default is false/off)");
				out.println(VERIFY_VERBOSE_OPTION + "\t\t\tRuns tag verification verbose mode. (Default is "
                        + "false/off)");
                out.println(VALIDATION_OPTION + " <String>\tCreates tag validation file for validation class "
                        + "passed in.");
                out.println(IGNORE_TAG_NESTING_OPTION + "\t    Ignores the nesting of tags during validation.");
				out.println(HELP_OPTION + " \t\t\t\tThis menu.");
				out.close();
				return true;
			}

			else if (o[0].equals(TAGS_ONLY)) {
				// Non-zero suppresses the taglib wrapper and header elements and removes the
				// leading tab from each tag element.
				tagsOnly = 1;
			}

			else if (o[0].equals(OUT_OPTION)) {
				outputFile = o[1];
			}

			else if (o[0].equals(TLIB_VERSION_OPTION)) {
				tlibVersion = o[1];
			}

			else if (o[0].equals(JSP_VERSION_OPTION)) {
				jspVersion = o[1];
			}

			else if (o[0].equals(SHORT_NAME_OPTION)) {
				shortName = o[1];
			}

			else if (o[0].equals(DESCRIPTION_OPTION)) {
				description = o[1];
			}

			else if (o[0].equals(URI_OPTION)) {
				uri = o[1];
			}

            else if (o[0].equals(DEST_DIR_OPTION)) {
                destDir = o[1];
                // destDir is joined without a separator, so it must end with one: -destDir build/
                // gives build/taglib/ here and build/taglib/<shortName>/ after the loop. Because
                // the short name is appended only after the loop, the order of -destDir and
                // -shortName on the command line does not matter.
                dirPath = destDir + dirPath;
            }

            else if (o[0].equals(MTL_OPTION)) {
                createMTL = true;
            }

            else if (o[0].equals(TAGDOC_OPTION)) {
                createTagDoc = true;
            }

            else if (o[0].equals(TAGREFTEMPDIR_OPTION)) {
                tagRefTempDir = o[1];
            }

            else if (o[0].equals(VERIFY_OPTION)) {
                verify = true;
            }

            else if (o[0].equals(VERIFY_VERBOSE_OPTION)) {
                verifyVerbose = true;
            }

            else if (o[0].equals(VALIDATION_OPTION)) {
                validation = o[1];
            }

            else if (o[0].equals(IGNORE_TAG_NESTING_OPTION)) {
                ignoreTagNesting = true;
            }

            else if (o[0].equals(PRINT_ATTRS_OPTION)) {
                printAttrs = true;
            }

            else if (o[0].equals(MTL_BODY_CONTENT_OPTION)) {
                writeMTLBodyContent = o[1];
            }

            else if (o[0].equals(TLD_BODY_CONTENT_OPTION)) {
                writeTLDBodyContent = o[1];
            }
        }

        // Verbose verification implies verification. It runs before configure and prints straight
        // to System.out, so its report never enters the XML file.
        if(verifyVerbose) verify = true;
        if(verify) runVerification(doc, printAttrs);

        // Append the short name directory to dirPath
        dirPath += shortName + "/";

        // From here on out writes to outputFile, so every XML line below lands in the file that
        // the stylesheets read.
        configure(doc);

		if (tagsOnly == 0) {
			// Header values are written without XML escaping, so values such as the -description
			// text must already be valid XML text.
			out.println("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?>");
			out.println("<taglib>");
			out.println("<tlib-version>" + tlibVersion + "</tlib-version>");
			out.println("<jsp-version>" + jspVersion + "</jsp-version>");
			out.println("<short-name>" + shortName + "</short-name>");
			out.println("<uri>" + uri + "</uri>");
			out.println("<description>" + description + "</description>");
            out.println("<writeMTLBodyContent>" + writeMTLBodyContent + "</writeMTLBodyContent>");
            out.println("<writeTLDBodyContent>" + writeTLDBodyContent + "</writeTLDBodyContent>");
            if(validation != null && validation.length() > 0)
                out.println("<validator-class>" + validation + "</validator-class>");
		}

		ClassDoc classes[] = doc.classes();

		// TagSupport is resolved through the documented classes themselves. Each class that
		// subclasses it, directly or indirectly, becomes one tag element, in the order javadoc
		// lists the classes.
		ClassDoc tagSupport = getTagSupport(classes);

		String tabs = "\t";

		for(int i=0;i<classes.length;i++) {
            //process any subclass of TagSupport
			if (classes[i].subclassOf(tagSupport)) {

				if (tagsOnly != 0) {
					// In tags-only mode tabs is emptied before the first handler is printed, so no
					// tag element is indented.
					tabs = "";
				}
				printHandlerClass(classes[i], tabs);
			}

		}

		if (tagsOnly == 0) {
			out.println("</taglib>");
        }

        // The transformations read outputFile while out is still open; out autoflushes on every
        // println, so every line written so far is already in the file.
        System.out.println("");
        System.out.println("Generating tld...");
        // The tld is attempted on every run that gets past the help option. destDir is again
        // joined directly, so with -destDir build/ and short name tags the target is
        // build/tags.tld.
        xmlTransform("GenerateTLD_1_2.xsl", destDir+shortName+".tld");

        if(createMTL) {
            System.out.println("Generating mtl...");
            xmlTransform("GenerateMTL_1_2.xsl", destDir+shortName+".mtl");
        }

        if(createTagDoc) {
            System.out.println("Generating tag documentation...");
            // The HTML goes to a temporary file first and is split into pages only if the
            // transformation returned true; a failed transformation skips the split but still
            // prints the completion line.
            boolean writeFile = xmlTransform("GenerateTagDoc.xsl", tempTarget);
            if (writeFile)
                writeTagDocumentation();
            System.out.println("Tag documentation complete.");
        }

        // Tag validation XML is written unless -ignoreTagNesting was given, whether or not
        // -validation was set.
        if(!ignoreTagNesting) {
            System.out.println("Generating tag validation information...");
            xmlTransform("TagValidation.xsl", destDir+shortName+"TLV.xml");
        }

		// Closing out before the delete releases the intermediate file, which every stylesheet
		// above has already read.
		out.close();
        File f = new File(outputFile);
        f.delete();

		return true;
	}
/**
 * Method runVerification
 *
 *    @param      RootDoc
 *
 *
 */
    public static void runVerification(RootDoc doc, boolean printAttrs){
		// Selects the same classes as start, but each handler is checked and reported on the
		// console by printHandlerClassVerification instead of being written as XML.
		ClassDoc classes[] = doc.classes();

		ClassDoc tagSupport = getTagSupport(classes);

        // process command line options
		String options[][] = doc.options();

		for(int i=0;i<options.length;i++) {
			String o[] = options[i];
        }

		for(int i=0;i<classes.length;i++) {
            //process any subclass of TagSupport
			if (classes[i].subclassOf(tagSupport)) {
				printHandlerClassVerification(classes[i], printAttrs);
			}
        }
    }
/**
 * Method xmlTransform
 *
 *    @param      xslName - name of the xsl stylesheet that does the translation
 *    @param      targetFile - the name of the target file to create
 *
 *    @return     boolean
 *
 */
    public static boolean xmlTransform(final String xslName, final String targetFile) {

        // Returns true unless a step throws. The stylesheet name is a relative resource name, so
        // it is resolved against this class's package on the classpath. Any exception from
        // building the factory, stylesheet, transformer or output stream, or from the
        // transformation itself, is printed and turned into false, and callers decide whether to
        // continue.
        boolean success = true;
        try
        {
            // First, get a TransformerFactory to work with
            final TransformerFactory tFactory = TransformerFactory.newInstance();
            // create a source for the stylesheet.
            final Source stylesource = new StreamSource(
                (thisDocletClass != null ? thisDocletClass : (thisDocletClass =
                    loadClassOrFail("com.ralnoro.taglib.util.CustomTagDoclet"))).getResourceAsStream(xslName));

            // create the transformer
            final Transformer transformer = tFactory.newTransformer(stylesource);

            // create a source for the xml file
            final Source source = new StreamSource(outputFile);

            // Generate the target file.
            final Result result = new StreamResult(new FileOutputStream(targetFile));
            // Reads the intermediate XML from the outputFile path and writes the stylesheet result
            // to targetFile, replacing any existing file of that name.
            transformer.transform(source, result);
        }
        catch (Exception e)
        {
            // An error occurred.
            success = false;
            System.out.println("ERROR: Cannot perform XML transformation using " + xslName +
                                " due to an Exception.");
            System.out.println(e.toString());
        }
        return success;
    }
/**
 * Method configure
 *
 *    @param       RootDoc
 *
 *
 */
	public static void configure(RootDoc doc)
    {

		// Replaces the shared out writer with an autoflushing writer on outputFile, creating or
		// truncating it; the writer stays open until start closes it. If the file cannot be
		// opened, the stack trace is printed and the process exits with status 1 instead of
		// returning.
		try {
            if(verifyVerbose)
                System.out.println("Writing Output To \""+ outputFile + "\"");
			out = new PrintWriter(new FileWriter(outputFile), true);
		} catch (IOException e) {
			e.printStackTrace(System.out);
			System.exit(1);
		}
	}
/**
 * Method writeTagDocumentation
 *
 *
 *
 */
    public static void writeTagDocumentation() {

        System.out.println("Creating tag library documents.");
        // Creates dirPath if needed, because each page is opened with a FileWriter on a File
        // inside it.
        if(!isValidPath()) {
            System.out.println("ERROR: Invalid directory specified.");
            return;
        }

        try {

            // State carried across lines: suppress hides only the current line and is reset at the
            // end of each pass; wrt is the page currently being written and is replaced at each
            // page-opening marker; exampleReader holds the example file found by a BEGINTAG_EXLINK
            // block until a later BEGINTAG_EX block prints it.
            boolean suppress = false;
            BufferedReader rd = new BufferedReader(new FileReader(tempTarget));

            PrintWriter wrt = null;
            String exampleLink = new String();
            File example;
            BufferedReader exampleReader = null;
            String tagName;
            // One line is read ahead, so each pass handles docForTag and reads the next line at
            // the bottom of the loop.
            String docForTag = rd.readLine();
            while (rd.ready()) {

                // For a line such as BEGINTAGDOC: ab_cd - the name runs from two places after the
                // first colon up to the character before the last hyphen, here ab_cd. The page
                // becomes ab_cd.html in dirPath, and its title uses ab:cd, with underscores turned
                // back into colons. The marker line itself is not copied.
                if (docForTag.indexOf("BEGINTAGDOC") != -1 ) {
                    suppress = true;
                    tagName = docForTag.substring(docForTag.indexOf(":")+2,
                                        docForTag.lastIndexOf("-")-1);
                    String taglibTagName = tagName.replace('_', ':');
                    String tagFile = tagName + ".html";
                    File tagRef = new File(dirPath , tagFile);
                    wrt = new PrintWriter(
                            new BufferedWriter( new FileWriter(tagRef)));
                    writeHeader(taglibTagName, wrt);
                    if (verifyVerbose) System.out.print("Writing "+dirPath +tagFile +"...");
                }

                // Either end marker finishes the current page with the footer, closes it and
                // clears any pending example file, so the example cannot carry over into the next
                // tag's page.
                if (docForTag.indexOf("ENDTAGDOC") != -1 ||
                        docForTag.indexOf("ENDSECTION") != -1) {
                    suppress = true;
                    exampleReader = null;
                    writeFooter(wrt);
                    wrt.close();
                    if (verifyVerbose) System.out.println("complete.");
                }

                // The marker line is replaced by that tag's overview fragment from tagRefTempDir,
                // with the fragment's lines joined without line breaks; if the fragment file does
                // not exist, the marker line is dropped.
                if (docForTag.indexOf("BEGINTAG_OVERVIEW") != -1 ) {
                    tagName = docForTag.substring(docForTag.indexOf(":")+2,
                                                  docForTag.lastIndexOf("-")-1) + "_overview.html";
                    BufferedReader include = null;

                    try {
                        String filePathName = tagRefTempDir + tagName;
                        include = new BufferedReader(new FileReader(filePathName));
                        StringBuffer tagDoc = new StringBuffer();
                        while (include.ready()) {
                            tagDoc.append(include.readLine());
                        }
                        include.close();
                        docForTag = tagDoc.toString();
                    } catch(FileNotFoundException fnf) {
                        include = null;
                        suppress = true;
                    }
                }

                // This check runs before the BEGINTAG_EX check and replaces docForTag with the
                // collected lines. Because BEGINTAG_EXLINK contains BEGINTAG_EX, keeping the
                // marker line would also start the example block on the same pass. Lines up to the
                // ENDTAG_EXLINK line are consumed here, and that end line is dropped.
                if (docForTag.indexOf("BEGINTAG_EXLINK") != -1 ) {
                    StringBuffer exampleDoc = new StringBuffer();
                    exampleLink = rd.readLine();
                    while (exampleLink.indexOf("ENDTAG_EXLINK") == -1) {
                        exampleDoc.append(exampleLink);
                        exampleLink = rd.readLine();
                    }
                    tagName = docForTag.substring(docForTag.indexOf(":")+2,
                                                  docForTag.lastIndexOf("-")-1) + "_example.html";
                    // Only the file is opened here; its contents are printed by the next
                    // BEGINTAG_EX block. A missing example file leaves exampleReader null and
                    // drops the collected link text.
                    try {
                        String filePathName = tagRefTempDir + tagName;
                        example = new File(filePathName);
                        exampleReader = new BufferedReader(new FileReader(example));
                    } catch (FileNotFoundException fnf) {
                        exampleReader = null;
                        suppress = true;
                    }
                    docForTag = exampleDoc.toString();
                }

                // Collects lines up to ENDTAG_EX and adds the pending example file's lines inside
                // one code element, each followed by <br/>. Without a pending example from a
                // BEGINTAG_EXLINK block, the whole block is dropped.
                if (docForTag.indexOf("BEGINTAG_EX") != -1 ) {
                    StringBuffer exampleBlock = new StringBuffer();
                    exampleLink = rd.readLine();
                    while (exampleLink.indexOf("ENDTAG_EX") == -1) {
                        exampleBlock.append(exampleLink);
                        exampleLink = rd.readLine();
                    }
                    if (exampleReader != null) {
                        StringBuffer example2 = new StringBuffer();
                        example2.append("<code>");
                        while (exampleReader.ready())
                            example2.append(exampleReader.readLine() + "<br/>");
                        example2.append("</code>");
                        // The reader is closed after one use, but the reference stays set until an
                        // end marker clears it.
                        exampleReader .close();
                        docForTag = exampleBlock.toString() + example2.toString();
                    } else {
                        suppress = true;
                    }
                }

                // The overview, index and syntax markers each open a page with a fixed name in
                // dirPath; the page is finished by the next ENDTAGDOC or ENDSECTION line, which
                // writes the footer and closes it.
                if (docForTag.indexOf("BEGINOVERVIEW") != -1 ) {
                    suppress = true;
					File overview = new File(dirPath, "overview.html");
					// createNewFile returns false when the file already exists; in that case the
					// file is deleted and created again.
					boolean isDelete = overview.createNewFile();
					if(!isDelete) {
						overview.delete();
						overview.createNewFile();
					}
					wrt = new PrintWriter(
						new BufferedWriter(new FileWriter(overview)));
                    writeHeader("SAS Custom Tags: Overview", wrt);
                    if(verifyVerbose) System.out.print("Writing overview...");
                }

                if (docForTag.indexOf("BEGININDEX") != -1 ) {
                    suppress = true;
					File index = new File(dirPath, "index.html");
					boolean isDelete = index.createNewFile();
					if(!isDelete) {
						index.delete();
						index.createNewFile();
					}
					wrt = new PrintWriter(
						new BufferedWriter(new FileWriter(index)));
                    writeHeader("SAS Custom Tags: Index", wrt);
                    if(verifyVerbose) System.out.print("Writing tag index...");
                }

                // Unlike the overview and index pages, the syntax page is opened without the
                // delete-and-recreate step.
                if (docForTag.indexOf("BEGINSYNTAXHELP") != -1 ) {
                    suppress = true;
					File syntax = new File(dirPath, "syntax.html");
					wrt = new PrintWriter(
						new BufferedWriter(new FileWriter(syntax)));
                    writeHeader("SAS Custom Tags: Syntax Help", wrt);
                    if(verifyVerbose) System.out.print("Writing Syntax Help...");
                }

                // Replaces the marker with the shared overview.html fragment from tagRefTempDir,
                // joined without line breaks, and drops the line if that file is missing.
                if (docForTag.indexOf("OVERVIEW_INCLUDE") != -1 ) {
                    tagName = "overview.html";
                    BufferedReader include = null;

                    try {
                        String filePathName = tagRefTempDir + tagName;
                        include = new BufferedReader(new FileReader(filePathName));
                        StringBuffer tagDoc = new StringBuffer();
                        while (include.ready()) {
                            tagDoc.append(include.readLine());
                        }
                        include.close();
                        docForTag = tagDoc.toString();
                    } catch(FileNotFoundException fnf) {
                        include = null;
                        suppress = true;
                    }
                }

                // Same substitution for the syntax.html fragment.
                if (docForTag.indexOf("SYNTAX_INCLUDE") != -1 ) {
                    tagName = "syntax.html";
                    BufferedReader include = null;

                    try {
                        String filePathName = tagRefTempDir + tagName;
                        include = new BufferedReader(new FileReader(filePathName));
                        StringBuffer tagDoc = new StringBuffer();
                        while (include.ready()) {
                            tagDoc.append(include.readLine());
                        }
                        include.close();
                        docForTag = tagDoc.toString();
                    } catch(FileNotFoundException fnf) {
                        include = null;
                        suppress = true;
                    }
                }

                // Lines that arrive before any page marker has opened a writer are discarded by
                // the null check in writeDoc.
                if (!suppress)
                    writeDoc(docForTag, wrt);

                suppress = false;
                docForTag = rd.readLine();
            }

            // The temporary HTML is deleted only after a full pass; an exception above jumps to
            // the catch and leaves the file in place.
            rd.close();
            File tmp = new File(tempTarget);
            tmp.delete();

        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
    }
/**
 * Method writeDoc
 *
 *    @param      line - the line of text to write
 *    @param      wrt - the file writer that is currently open
 *
 *
 */
    public static void writeDoc(String line,PrintWriter wrt) {

        try {

            // A null writer means no page is open yet, so the line is dropped.
            if (wrt != null) {
                wrt.println(line);
            }
        } catch (Exception e) {}
    }
/**
 * Method writeHeader
 *
 *    @param      docTitle - the title to place in the bar at the top of the page
 *    @param      pw - the PrintWriter that is currently open
 *
 *
 */
    public static void writeHeader(String docTitle, PrintWriter pw) {
        try {
            Date currentDate = new Date();
            // Each page begins with a timestamp comment, the stylesheet link and a navigation bar
            // whose three links point to overview.html, index.html and syntax.html, the fixed
            // names writeTagDocumentation gives those pages.
            pw.println("<!-- taglibdoc generated " + currentDate + " -->");
            pw.println("<html>");
            pw.println("<head>");
            pw.println("   <title>"+docTitle+ "</title>");
            pw.println("   <link href=\""+cssFilename+"\" type=\"text/css\" rel=\"stylesheet\">");
            pw.println("</head>");
            pw.println("<body id=\"body1\">");
            pw.println("<!-- Tag Library navigation bar -->");
            pw.println("<table class=\"NavBar\" cellspacing=\"0\" width=\"100%\"><tr>");
            pw.println("<td id=\"navTitle\">" + "SAS Custom Tags" + "</td>");
            pw.println("<td id=\"navLinks\"><a href=\"overview.html\">Overview</a> &middot; " +
                       "<a href=\"index.html\">Tag Index</a> &middot; " +
                       "<a href=\"syntax.html\">Syntax Help</a>" +
                       "</td>");
            pw.println("</tr></table>");
            // Opens the main div that writeFooter closes, so every header needs a matching footer
            // to give a complete page.
            pw.println("<div id=\"main\">");
        } catch (Exception e) {}
    }
/**
 * Method writeFooter
 *
 *    @param      pw - the PrintWriter that is currently open
 *
 *
 */
    public static void writeFooter(PrintWriter pw) {
        try {
            // Closes the div and document opened by writeHeader; the caller closes the writer
            // itself.
            pw.println("</div>");
            pw.println("<!-- no footer -->");
            pw.println("</body>");
            pw.println("</html>");
        } catch (Exception e) {}
    }
/**
 * Method isValidPath
 *
 *
 */
    public static boolean isValidPath() {
        try {
            String filename = dirPath;

            File fs = new File(filename);

            // Missing directories, parents included, are created. The mkdirs result is printed
            // rather than checked, and false is returned only when an exception is thrown.
            if(!fs.exists())
                    System.out.println("+++mkdirs()="+fs.mkdirs());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
/**
 * Method getTagSupport
 *
 *    @param    classes
 *
 *    @return   ClassDoc
 *
 */
	public static ClassDoc getTagSupport(ClassDoc classes[]) {

		// findClass resolves the name in the context of each documented class in turn; the first
		// class that can resolve it supplies the ClassDoc, and null is returned when none can.
		ClassDoc tagSupport = null;

		for(int i=0;i<classes.length;i++) {
                tagSupport = classes[i].findClass(TAG_SUPPORT_CLASS);

                if(tagSupport!=null)
                    return tagSupport;
		}

		return tagSupport;
	}
/**
 * Method printHandlerClassVerification
 *
 *    @param      classDoc
 *    @param      printAttrs
 *
 *
 */
    public static void printHandlerClassVerification(ClassDoc classDoc, boolean printAttrs) {
        // Console counterpart of printHandlerClass that reads the same javadoc tags but writes
        // nothing to the XML. Errors and the missing-name warning print in every mode; the other
        // lines print only with -verifyVerbose.
        if(verifyVerbose)
            System.out.println("----"+classDoc.qualifiedName()+"----");

        // The mere presence of an omittag tag is enough, even with empty text, because only null
        // is tested.
        String omitTag = getTagValue(classDoc, OMITTAG, null);
        if(omitTag != null) {
           if(verifyVerbose)
            System.out.println("\"THIS TAG HAS BEEN OMITTED\"");
           return;
        }
        String name = getTagValue(classDoc, TAGNAME, null);
        if (name == null || name.length() < 1){
            name = classDoc.name();
            System.out.println("WARNING: tagName was not set. Using default("+name+").");
        }
        else if(verifyVerbose)
            System.out.println("TAG NAME:\t" + name);
        if(verifyVerbose)
            System.out.println("TAG CLASS:\t" + classDoc.qualifiedName());

        // Class.forName checks that the named class can be loaded by the doclet's own class
        // loader, so referenced classes must be on the doclet's classpath, not only among the
        // documented sources.
        String value = getTagValue(classDoc, TEICLASS, null);
        boolean result = true;
        if (value != null && value.length() > 0){
            try {
                Class c = Class.forName(value);
            } catch (java.lang.ClassNotFoundException e) {
                result = false;
            }
            if(!result)
                System.out.println("ERROR: \"tei-class\" " + value + " not found.");
        }
        else
            value = "None Specified";
        if(verifyVerbose)
            System.out.println("TEI CLASS:\t" + value);
        value = getTagValue(classDoc, DESCRIPTION, null);
        if(value != null && value.length() > 0){
            if(verifyVerbose)
                System.out.println("DESCRIPTION specified.");
        }
        // getIcon returns BLANK rather than null, so the length test decides; with a single icon
        // value, SMALL and LARGE report the same name.
        value = getIcon(classDoc, SMALL);
        if(value != null && value.length() > 0){
            if(verifyVerbose)
                System.out.println("SMALL ICON:\t" + value);
        }
        else if(verifyVerbose){
            System.out.println("No Icon Was Specified for "+name+".");
        }
        value = getIcon(classDoc, LARGE);
        if(value != null && value.length() > 0){
            if(verifyVerbose)
                System.out.println("LARGE ICON:\t" + value);
        }
        value = getTagValue(classDoc, WRAPPEDCLASS, null);
        if (value != null && value.length() > 0){
            result = true;
            try {
                Class c = Class.forName(value);
            } catch (java.lang.ClassNotFoundException e) {
                result = false;
            }
            if(!result)
                System.out.println("ERROR: \"wrapped-class\" " + value + " not found.");
        }
        else
            value = "None Specified";
        if(verifyVerbose)
            System.out.println("WRAPPED CLASS:\t" + value);
        value = getTagValue(classDoc, PARENT, null);
        if (value == null || value.length() < 1){
            value = "None Specified";
        }
        if(verifyVerbose)
            System.out.println("PARENT:\t" + value);
        value = getTagValue(classDoc, CATEGORY, null);
        if (value == null || value.length() < 1){
            value = "None Specified";
        }
        if(verifyVerbose)
            System.out.println("CATEGORY:\t" + value);
        value = getTagValue(classDoc, BODYCONTENT, null);
        if (value == null || value.length() < 1) {
            value = "None Specified - will default to 'JSP'";
        }
        if(verifyVerbose)
            System.out.println("BODY CONTENT:\t" + value);
        // These checks use only the bodytag and bodytext tags on this class, while
        // printHandlerClass also collects bodytag tags inherited from superclasses.
        printBodyTagAndBodyTextVerification(classDoc);

        // Same drop and keep construction as printHandlerClass: with dropattrs foo and keepattrs
        // renderType the table holds tagScope, variableWithinScope, wrappedClassName,
        // wrappedObject and foo. The extra commas only produce empty runs, which StringTokenizer
        // skips.
        value = DEFAULT_DROPATTRS + "," + getTagValue(classDoc, DROPATTRS, BLANK);
        String keep = DELIM1 + getTagValue(classDoc, KEEPATTRS, BLANK);
        Hashtable attrs = getDropAttrs(value,keep);

        if(printAttrs)
            printClassAttributesVerification(classDoc, attrs);
        attrs.clear();
	}

    /**
     * Nothing is reported when the class has neither tag.
     */
    private static void printBodyTagAndBodyTextVerification(final ClassDoc classDoc) {
        if (classDoc == null) return;

        Tag bodyTag[] = classDoc.tags(BODYTAG);
        Tag bodyText[] = classDoc.tags(BODYTEXT);

        if (bodyTag.length > 0 || bodyText.length > 0) {
            printBodyTagVerification(bodyTag,classDoc);
            printBodyTextVerification(bodyText, classDoc);
        }
    }

    /**
     * Each non-empty bodytext tag must start with opt or noopt and have at least one more word;
     * otherwise processTag returns null and an error is printed.
     */
    private static void printBodyTextVerification(Tag bodyText[], ClassDoc classDoc) {
        Tag bt;
        for (int i=0; i<bodyText.length;i++) {
            bt = bodyText[i];

            if (bt.text().length() > 0) {
                String bNew[] = processTag(bt.text(),BODYTEXT_ATTRS);
                if (bNew != null) {
                    if(verifyVerbose)
                        System.out.println("BODY TEXT:\toptional=\"" + bNew[0] +
                                        "\", " + bNew[1]);
                }
                else
                    System.out.println("ERROR: \"bodytext\" element is not correct for "+classDoc.qualifiedName()+".");
            }
        }
    }

    /**
     * Each non-empty bodytag tag needs the three keyword flags as its first three words, in any
     * order, plus at least one more word; processTag's slots 0, 1 and 2 are optional, multiple and
     * recurse, and slot 3 is the text.
     */
    private static void printBodyTagVerification(Tag[] bodyTag, ClassDoc classDoc) {
        Tag current;
        for (int i=0; i<bodyTag.length;i++) {

            current= bodyTag[i];

            if (current.text().length() > 0) {
                String btNew[] =  processTag(current.text(),BODYTAG_ATTRS);
                if (btNew != null) {
                    if(verifyVerbose)
                        System.out.println("BODY TAG:\tmultiple=\""+btNew[1]+"\" optional=\""+btNew[0]+
                                   "\" recurse=\""+btNew[2]+ "\", "+ btNew[3]);
                }
                else
                    System.out.println("ERROR: \"bodytag\" element is not correct for "+classDoc.qualifiedName()+".");
            }
        }
    }

/**
 *
 * Method printClassAttributesVerification
 *
 *    @param    classDoc
 *    @param    dropAttrs
 *
 *
 */
	public static void printClassAttributesVerification(ClassDoc classDoc, Hashtable attrs) {

        // are we all done?
		if (classDoc == classDoc.findClass("javax.servlet.jsp.tagext.TagSupport") ||
		    classDoc == classDoc.findClass("javax.servlet.jsp.tagext.BodyTagSupport")) {

            // Recursion ends at the ClassDoc that TagSupport or BodyTagSupport resolves to; only
            // the inherited id attribute is reported there, and only if no subclass setter,
            // omitattr or drop entry has already put id in attrs.
            if(verifyVerbose)
                System.out.println("-----"+"TagSupport/BodyTagSupport ATTRIBUTES"+"-----");

            // Is there an attribute named id?
			if (attrs.get("id") == null) {
                if(verifyVerbose)
                    printOut("id",FALSE,FALSE,BLANK);
			}
            else
                if(verifyVerbose)
                    System.out.println("ATTRIBUTE \"id\" OMITTED BY REQUEST");

            if(verifyVerbose)
                System.out.println("----"+"END TagSupport/BodyTagSupport ATTRIBUTES"+"----");
			return;
		}

        if(verifyVerbose)
            System.out.println("-----"+classDoc.name()+" ATTRIBUTES"+"-----");
		// Subclass setters are visited before superclass setters and share the attrs table, so a
		// name already listed for a subclass is reported as omitted when a superclass declares it
		// again.
		printMembersVerification(classDoc.methods(),  attrs);
        if(verifyVerbose)
            System.out.println("----"+"END "+classDoc.name()+" ATTRIBUTES"+"----");

		// Moves one class up the hierarchy, keeping the same table.
		printClassAttributesVerification(classDoc.superclass(), attrs);

	}
/**
 *
 * Method printOut
 *
 *    @param    name
 *    @param    required
 *    @param    rtexpr
 *    @param    note
 *
 *
 */
	  public static void printOut(String name, String required, String rtexpr,String note){
         // Pads the name to 50 columns and each flag to 10 by cutting spaces from LONGSTR; for the
         // name id, 48 spaces follow it. A name longer than 50 characters makes the substring end
         // negative, which throws StringIndexOutOfBoundsException.
         System.out.println(name + LONGSTR.substring(0,50-name.length()) + required+
                            LONGSTR.substring(0,10-required.length()) + rtexpr+
                            LONGSTR.substring(0,10-rtexpr.length())+note);
    }

/**
 *
 * Method printMembersVerification
 *
 *    @param    docs
 *    @param    attrs
 *
 *
 */
    public static void printMembersVerification(MethodDoc docs[], Hashtable attrs) {

		// Only public methods whose names begin with set count as attributes, and getAttributeName
		// gives the attribute name.
		for(int i=0;i<docs.length;i++) {
            //attribute must start with "set" and be public
			if (!docs[i].name().startsWith("set") || !docs[i].isPublic())
				continue;

			String name = getAttributeName(docs[i]);
            // An omitattr tag marks the name as seen, so the check below reports it as omitted
            // instead of listing it.
            String omitattrTag = getTagValue(docs[i], OMITATTR, null);

            //if the omitattr tag exists, omit output of attribute
            if (omitattrTag != null)
                attrs.put(name,HOLDER);

			//check whether this attribute has been dropped
			if (attrs.get(name) == null) {

				// Recorded before reporting, so a second setter with the same attribute name, such
				// as an overload or a superclass version, is reported as omitted.
				attrs.put(name,HOLDER);

				String note = BLANK;
				// A required or an rtexprvalue tag marks the row (NON-DEFAULT); missing or empty
				// values show the defaults false and true, the same defaults printMembers writes.
				String value = getTagValue(docs[i], REQUIRED, null);
				if (value != null && value.length() > 0){
					note = "(NON-DEFAULT)";
				}
				else
					value = FALSE;

				String vallong = getTagValue(docs[i], RTEXPRVALUE, null);
				if (vallong != null && vallong.length() > 0){
					note = "(NON-DEFAULT)";
				}
				else
					vallong = TRUE;
                if(verifyVerbose)
                    printOut(name,value,vallong,note);

			}
            else{
                if(verifyVerbose)
                System.out.println("ATTRIBUTE \""+name+"\" OMITTED BY REQUEST");
            }
		}

	}
/**
 *
 * Method printHandlerClass
 *
 *    @param    classDoc
 *    @param    tab
 *
 *
 */
 	public static void printHandlerClass(ClassDoc classDoc, String tab) {

        // Writes one tag element to out. The identifying comment is written even for an omitted
        // tag, which then adds nothing else.
        out.println(tab + "<!-- " + classDoc.qualifiedName() +
                            " Custom Tag -->");
        // Is this tag to be omitted?
        String ommittag = getTagValue(classDoc, OMITTAG, null);
        if(ommittag != null) {
           out.println(tab + "<!-- This Tag Has Been Omitted -->");
           return;
        }

        if(verifyVerbose)
            System.out.println("DOCKED: "+classDoc.qualifiedName());

		out.println(tab + "<tag>");

		String tagName = getTagValue(classDoc, TAGNAME, null);
		// A missing or empty tagname falls back to the simple class name.
		if (tagName == null || tagName.length() < 1)
			tagName = classDoc.name();

		out.println(tab + "\t<name>" + tagName + "</name>");

        // Validator elements are written only when -validation named a validator class, and
        // allow-all is written whenever an allowall tag is present, whatever its text.
        if(validation != null && validation.length() > 0) {
            String tagValidatorClass = getTagValue(classDoc, TAGVALIDATORCLASS, null);

            if(tagValidatorClass != null && tagValidatorClass.length() > 0){
                boolean isValid = true;
                try {
                    Class c = Class.forName(tagValidatorClass);
                } catch (ClassNotFoundException e) {
                    isValid = false;
                }
                if(!isValid){
                    System.out.println("ERROR: \"tag-validator-class\" " + tagValidatorClass +
                                " not found for "+tagName+".");
                }
                else
                    out.println(tab + "\t<tag-validator-class>" + tagValidatorClass +
                                "</tag-validator-class>");
            }

            String printAllow = getTagValue(classDoc, ALLOWALL, null);

            if(printAllow != null)
                out.println(tab + "\t<allow-all/>");
        }

        String theClass = classDoc.qualifiedName();
        Class tagClass = null;
		// Loading the handler class does two jobs: tag-class is written only when the class loads,
		// and the loaded Class decides the body-content default below. If loading fails, tag-class
		// is left out and an error is printed.
		if (theClass != null && theClass.length() > 0) {
            boolean isValid = true;
			try {
                tagClass = Class.forName(theClass);
			} catch (java.lang.ClassNotFoundException e) {
				isValid = false;
            }
			if(isValid)
				out.println(tab + "\t<tag-class>" + theClass + "</tag-class>");
            else
                System.out.println("ERROR: \"tag-class\" " + theClass + " not found:");
        }

        theClass = getTagValue(classDoc, TEICLASS, null);
		if (theClass != null && theClass.length() > 0) {
            boolean isValid = true;
			try {
                Class.forName(theClass);
			} catch (java.lang.ClassNotFoundException e) {
				isValid = false;
            }
			if(isValid)
				out.println(tab + "\t<tei-class>" + theClass + "</tei-class>");
            else
                System.out.println("ERROR: \"tei-class\" " + theClass + " not found:");
        }

		// An explicit bodycontent tag wins. Otherwise a loaded handler that is not a
		// BodyTagSupport subclass gets empty, while a BodyTagSupport subclass or an unloadable
		// handler gets JSP. BodyTagSupport is loaded only when a loaded handler needs the test,
		// and if it cannot be found loadClassOrFail throws NoClassDefFoundError.
		String bodycontent = getTagValue(classDoc, BODYCONTENT, null);
		if (bodycontent != null && bodycontent.length() > 0) {
			out.println(tab + "\t<body-content>" + bodycontent + "</body-content>");
		}
		else {
			if (tagClass != null && !(bodyTagSupportClass != null ?
                        bodyTagSupportClass :
                        (bodyTagSupportClass =
                                loadClassOrFail(BODYTAG_SUPPORT_CLASS)))
                    .isAssignableFrom(tagClass)) {
				out.println(tab + "\t<body-content>empty</body-content>");
            }
			else
				out.println(tab + "\t<body-content>JSP</body-content>");
        }

		// Icon file names are written under images/small/ and images/large/; with one icon value
		// both elements name the same file.
		String icon = getIcon(classDoc, SMALL);
		if (icon != null && icon.length() > 0){
			out.println(tab + "\t<small-icon>images/small/" + icon + "</small-icon>");
		}

		icon = getIcon(classDoc, LARGE);
		if (icon != null && icon.length() > 0){
			out.println(tab + "\t<large-icon>images/large/" + icon + "</large-icon>");
		}
        // All desc tags are joined, each trimmed and followed by a space, so the tags A and B give
        // A B with a trailing space. Text containing < or > only draws a warning and is written
        // unescaped.
        Tag[] value = classDoc.tags(DESCRIPTION);
        if (value != null && value.length > 0){
            String description = combineValues(value, SPACE);

            if(description.indexOf("<") > -1 || description.indexOf(">") > -1)
                System.out.println("WARNING: description tag for "+tagName+" tag may need to be encoded for XML");
            out.println(tab + "\t<description>" + description + "</description>");
        }

		theClass = getTagValue(classDoc, WRAPPEDCLASS, null);
		if (theClass != null && theClass.length() > 0){
            boolean isValid = true;
			try {
				Class c = Class.forName(theClass);
			} catch (java.lang.ClassNotFoundException e) {
				isValid = false;
            }
			if(isValid)
				out.println(tab + "\t<wrapped-class>" + theClass + "</wrapped-class>");
            else
                System.out.println("ERROR: \"wrapped-class\" " + theClass + " not found:");
        }

        // A comma list such as a, b gives one trimmed item element per entry; adjacent commas
        // produce no entry.
        String interfaces = getTagValue(classDoc, REQUIREDINTERFACES, null);
        if (interfaces != null && interfaces.length() > 0)
        {
            String items;
            out.println(tab + "\t<required>");
            String splitInterfaces[] = separateValues(interfaces,DELIM1);

            for(int i=0; i < splitInterfaces.length; i++){
                items = splitInterfaces[i];
                out.println(tab + "\t\t<item>" + items + "</item>");
            }
            out.println(tab + "\t</required>");
        }

        // Parents are split the same way, each becoming a parent element inside relatives.
        String parents = getTagValue(classDoc, PARENT, null);
        if (parents != null && parents.length() > 0)
        {
            String items;
            out.println(tab + "\t<relatives>");
            String splitParents[] = separateValues(parents,DELIM1);

            for(int i=0; i < splitParents.length; i++){
                items = splitParents[i];
                out.println(tab + "\t\t<parent>" + items + "</parent>");
            }
            out.println(tab + "\t</relatives>");
        }

        String category = getTagValue(classDoc, CATEGORY, null);
        if (category != null && category.length() > 0)
        {
            out.println(tab + "\t<category>" + category + "</category>");
        }

        //displayBody should default to true if the tag does not exist
        //otherwise the tag is true if the value == true
        boolean dispBody = TRUE.equalsIgnoreCase(getTagValue(classDoc, DISPLAYBODY, TRUE));

        // dispBody is true when displaybody is missing or equals true in any letter case; any
        // other value, including empty text, gives false.
        out.println(tab + "\t<body-content-info display=\"" + dispBody + "\">");
        printBodyTagAndBodyText(classDoc, tab);
        out.println(tab + "\t</body-content-info>");

        // Each tag builds a fresh drop table; printClassAttributes then adds every attribute name
        // it writes, so the same table also prevents duplicates across the class hierarchy.
        String drop = DEFAULT_DROPATTRS + "," + getTagValue(classDoc, DROPATTRS, BLANK);
        String keep = DELIM1 + getTagValue(classDoc, KEEPATTRS, BLANK);
        Hashtable attrs = getDropAttrs(drop,keep);

        printClassAttributes(classDoc, attrs, tab + "\t");
        attrs.clear();

        out.println(tab + "</tag>");

	}

    /**
     * bodytag values are gathered from the class and its superclasses through getSuperTags, while
     * bodytext comes only from the class itself.
     */
    private static void printBodyTagAndBodyText(ClassDoc classDoc, String tab) {
        Tag bodyTag[] = getSuperTags(classDoc, BODYTAG);
        Tag bodyText[] = classDoc.tags(BODYTEXT);

        if (bodyTag.length > 0 || bodyText.length > 0) {
            printBodyTag(bodyTag,tab,classDoc);
            printBodyText(bodyText, tab,classDoc);
        }
    }

    /**
     * Wraps the recursive collector and returns the tags in collection order, most derived class
     * first.
     */
    private static Tag[] getSuperTags(final ClassDoc classDoc, String tag) {
        List superTags = getSuperTags(classDoc, new ArrayList(), tag);
        return (Tag[]) superTags.toArray(new Tag[superTags.size()]);
    }

    private static List getSuperTags(final ClassDoc doc, List list, String tag) {
        // Stops at the top of the hierarchy or at the first class whose qualified name starts with
        // java, which also covers javax classes such as TagSupport.
        if (doc == null || doc.qualifiedTypeName().startsWith("java")) return list;
        addTagsToList(doc.tags(tag), list);
        // A class whose bodytaginherit tag reads exactly false still contributes its own tags,
        // because they are added first, but cuts off every tag from its superclasses.
        if (isNoInherit(doc, tag)) return list;
        return getSuperTags(doc.superclass(), list, tag);
    }

    /**
     * Tags whose string form matches one already collected are skipped, so a bodytag repeated
     * unchanged in a superclass appears once, at the most derived position.
     */
    private static void addTagsToList(final Tag[] bodyTag, List list) {
        if (bodyTag.length == 0) return;
        for (int i = 0; i < bodyTag.length; i++) {
            Tag currentTag = bodyTag[i];
            if (!listContainsTag(list, currentTag))
                list.add(currentTag);
        }
    }

    private static boolean listContainsTag(List list, Tag currentTag) {
        for (int i = 0; i < list.size(); i++) {
            // Linear scan comparing string forms, so collection cost grows with the square of the
            // number of tags.
            if (currentTag.toString().equals(list.get(i).toString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean isNoInherit(final ClassDoc classDoc, String tag) {
        Tag[] value = classDoc.tags(tag + "inherit");
        if (value != null && value.length > 0) {
            // Only the first inherit tag counts, and the comparison is exact and case-sensitive,
            // so False does not stop inheritance.
            boolean toInherit = FALSE.equals(value[0].text());
            if (toInherit) return true;
        }
        return false;
    }

    private static void printBodyTag(Tag[] bodyTag, String tab, ClassDoc classDoc) {
        Tag current;
        for (int i=0; i<bodyTag.length;i++) {

            current= bodyTag[i];

            if (current.text().length() > 0) {
                // For opt nomulti recurse Child tag, the first three words set optional true,
                // multiple false and recurse true, and the rest becomes the text, giving
                // multiple="false" optional="true" recurse="true" around Child tag.
                String btNew[] =  processTag(current.text(),BODYTAG_ATTRS);
                if (btNew != null) {
                    out.println(tab + "\t\t<body-tag multiple=\""+btNew[1]+"\" optional=\""+btNew[0]+"\" recurse=\""+
                              btNew[2]+"\">"+btNew[3]+"</body-tag>");
                }
                else
                    System.out.println("ERROR: \"bodytag\" element is not correct for "+classDoc.qualifiedName()+".");
            }
        }
    }

    private static void printBodyText(Tag[] bodyText, String tab, ClassDoc classDoc) {
        Tag bt;
        for (int i=0; i<bodyText.length;i++) {
            bt = bodyText[i];

            if (bt.text().length() > 0) {
                // For noopt Plain text the result is optional="false" around Plain text.
                String bNew[] = processTag(bt.text(),BODYTEXT_ATTRS);
                if (bNew != null) {
                    out.println(tab + "\t\t<body-text optional=\"" + bNew[0] + "\">" +
                                bNew[1]+"</body-text>");
                }
                else
                    System.out.println("ERROR: \"bodytext\" element is not correct for "+classDoc.qualifiedName()+".");
            }
        }
    }

/**
 *
 * Method printClassAttributes
 *
 *    @param    classDoc
 *    @param    dropAttrs
 *    @param    tab
 *
 *
 */
	public static void printClassAttributes(ClassDoc classDoc, Hashtable attrs, String tab) {
        // Null means the top of the hierarchy was passed without meeting TagSupport or
        // BodyTagSupport.
        if(classDoc == null) return;

        // are we all done?
		if (classDoc == classDoc.findClass("javax.servlet.jsp.tagext.TagSupport") ||
		    classDoc == classDoc.findClass("javax.servlet.jsp.tagext.BodyTagSupport")) {

			// At TagSupport or BodyTagSupport the walk stops and their own setters are not
			// scanned; only a fixed id attribute of type java.lang.String with rtexprvalue false
			// is written, and only if no subclass setter or drop entry has already claimed id.
			out.println(tab + "<!-- START TagSupport/BodyTagSupport ATTRIBUTES -->");

            // Is there an attribute named id?
			if (attrs.get("id") == null) {
				out.println(tab + "<attribute>");
				out.println(tab + "\t<name>id</name>");
				out.println(tab + "\t<required>false</required>");
				out.println(tab + "\t<rtexprvalue>false</rtexprvalue>");
				out.println(tab + "\t<type>java.lang.String</type>");
				out.println(tab + "\t<description>Case-sensitive name used to identify the object instance.</description>");
				out.println(tab + "</attribute>");
			}
			out.println(tab + "<!-- END TagSupport/BodyTagSupport ATTRIBUTES -->");
			return;
		}
		out.println(tab +"<!-- START " + classDoc.name() + " ATTRIBUTES -->");
		// This class's setters are written before its superclass's, so a subclass definition of an
		// attribute wins and later ones with the same name are skipped through attrs.
		printMembers(classDoc.methods(), tab,attrs);
		out.println(tab + "<!-- END " + classDoc.name() + " ATTRIBUTES -->");
		printClassAttributes(classDoc.superclass(), attrs,tab);
	}
/**
 *
 * Method printMembers
 *
 *    @param    docs
 *    @param    tab
 *    @param    attrs
 *
 *
 */
    public static void printMembers(MethodDoc docs[], String tab, Hashtable attrs) {

		for(int i=0;i<docs.length;i++) {
            //attribute must start with "set" and be public
			if (!docs[i].name().startsWith("set") || !docs[i].isPublic())
				continue;

			String name = getAttributeName(docs[i]);
            String omitattrTag = getTagValue(docs[i], OMITATTR, null);

            //if the omitattr tag exists, omit output of attribute
            if (omitattrTag != null){
                // Marking the name as seen makes the check below skip it, so an omitattr on a
                // subclass setter also hides same-named setters in its superclasses.
                attrs.put(name,HOLDER);
                out.println("<!-- Attribute \"" + name + "\" omitted by request -->");
            }
			//check whether this attribute has been dropped
			if (attrs.get(name) == null) {

				//stop duplicate methods and omitting attr
				attrs.put(name,HOLDER);

				out.println(tab + "<attribute>");
				out.println(tab + "\t<name>"+name+"</name>");

				// A missing or empty required value defaults to false and rtexprvalue to true; any
				// other text is copied unchanged.
				String req = getTagValue(docs[i], REQUIRED, null);
				if (req == null || req.length() < 1) {
					req = FALSE;
                }
				out.println(tab + "\t<required>"+req+"</required>");

				String vlue = getTagValue(docs[i], RTEXPRVALUE, null);
				if (vlue == null || vlue.length() < 1){
					vlue = TRUE;
					}
				out.println(tab + "\t<rtexprvalue>"+vlue+"</rtexprvalue>");

				String type = BLANK;
				// The attribute type is the qualified type name of the setter's first parameter,
				// such as java.lang.String or int; a setter with no parameters gets an empty type.
				Parameter params[] = docs[i].parameters();
				if (params.length > 0) {
					type = params[0].type().qualifiedTypeName();
                }
				out.println(tab + "\t<type>"+type+"</type>");

				// The description is taken from the comment of the first @param tag only; the
				// method's main comment is not used.
				ParamTag pt[] = docs[i].paramTags();
				if (pt.length > 0) {
                    String description = pt[0].parameterComment();

                    if(description.indexOf("<") > -1 || description.indexOf(">") > -1)
                        System.out.println("WARNING: description tag for "+name+" attribute may need " +
                                          "to be encoded for XML");
					out.println(tab + "\t<description>" +
                                description + "</description>");
                }

                String minMaxes = getTagValue(docs[i], ITEMS, null);

                //the only thing that gets special attention is the int type
                String minValue = null;
                String maxValue = null;
                String radixValue = null;

                // min, max and radix are read only for int setters, so on other types they never
                // start a valid-values block.
                if (INT.equals(type)) {
                    minValue = getTagValue(docs[i], MIN, null);
                    maxValue = getTagValue(docs[i], MAX, null);
                    radixValue = getTagValue(docs[i], RADIX, null);
                }
                // newitems defaults to true; any value other than true in some letter case turns
                // off adding new items.
                String allowNew = getTagValue(docs[i], NEWITEMS, TRUE);
                boolean allowNewItems = TRUE.equalsIgnoreCase(allowNew);

                //Only continue if "items", "minValue", "maxValue" or "radixValue" is present, or the type is "boolean"
                if (minMaxes != null || minValue != null || maxValue != null ||
                    radixValue != null || BOOLEAN.equals(type)) {

                    // Editors are chosen in order: an int with min, max or radix gets the numeric
                    // editor; otherwise a non-empty items list gets the combo editor; otherwise a
                    // boolean gets a fixed true and false combo. An int with only items therefore
                    // uses the combo editor, and a boolean with items lists those items.
                    out.print(tab + "\t<valid-values");

                    // Use numeric editor
                    if(INT.equals(type) && (minValue!=null || maxValue!=null ||
                                            radixValue!=null)) {
                        out.println(" editor=\"com.ralnoro.ide.jspeditors.JSPNumericPropertyEditor\">");

                        if(minValue != null && minValue.length() > 0)
                            out.println(tab + "\t\t<value type=\"min\">" + minValue + "</value>");

                        if(maxValue != null && maxValue.length() > 0)
                            out.println(tab + "\t\t<value type=\"max\">" + maxValue + "</value>");

                        if(radixValue != null && radixValue.length() > 0)
                            out.println(tab + "\t\t<value type=\"radix\">" + radixValue + "</value>");

                        // In the numeric editor items supplies only a default: for items 5, 10 the
                        // default is 5 and 10 is not written.
                        if (minMaxes != null && minMaxes.length() > 0) {
                            String items = minMaxes;
                            String separated1[] = separateValues(items, DELIM1);

                            // Only print the 1st value
                            out.println(tab + "\t\t<value type=\"default\">" + separated1[0] + "</value>");
                        }
                    }
                    else if(minMaxes != null && minMaxes.length() > 0){

                        // Print combo editor
                        out.print(" editor=\"com.ralnoro.ide.jspeditors.ComboJSPPropertyEditor\" ");
                        out.println("allowNewItems=\"" + allowNewItems + "\">");
                        String items = minMaxes;
                        String separated1[] = separateValues(items, DELIM1);

                        // For items left, center, right, the first value is marked as the default
                        // and all three are written in order.
                        for(int j=0; j < separated1.length; j++) {

                            // The 1st item is the default value
                            String prefix = j == 0 ? " type=\"default\"" : "";
                            out.println(tab + "\t\t<value" + prefix + ">" + separated1[j] + "</value>");
                        }
                    }
                    else if(BOOLEAN.equals(type)) {

                        // boolean editor
                        out.println(" editor=\"com.ralnoro.ide.jspeditors.ComboJSPPropertyEditor\">");
                        out.println(tab + "\t\t<value type=\"default\">true</value>");
                        out.println(tab + "\t\t<value>false</value>");
                    }
                    out.println(tab + "\t</valid-values>");
                }
				out.println(tab + "</attribute>");
			}
		}
	}
/**
 * Method getDropAttrs
 *
 *    @param    dropList
 *    @param    keepList
 *
 *    @return   Hashtable
 *
 */
	public static Hashtable getDropAttrs(String dropList, String keepList) {

		// Every drop entry is added with HOLDER as a placeholder value, then every keep entry is
		// removed, so keep wins over drop. printMembers later adds to the returned table as a set
		// of names already seen.
		Hashtable attrs = new Hashtable();

		String dropAttrs[] = separateValues(dropList,DELIM1);

		for(int i=0;i<dropAttrs.length;i++)
			attrs.put(dropAttrs[i], HOLDER);

		String keepAttrs[] = separateValues(keepList,DELIM1);

		for(int i=0;i<keepAttrs.length;i++)
			attrs.remove(keepAttrs[i]);

		return attrs;
	}
/**
 * Method getIcon
 *
 *    @param    classDoc
 *    @param    which
 *
 *    @return   String
 *
 */
	public static String getIcon(ClassDoc classDoc, int which) {

		String icon = BLANK;

		// Only the first icon tag is read, as a comma list of small then large. For a.gif, b.gif
		// SMALL gives a.gif and LARGE gives b.gif; a single a.gif serves both; no tag, or text
		// with no tokens, gives BLANK.
		Tag[] tags = classDoc.tags(ICON);

		if (tags.length > 0) {
            String iconValues = tags[0].text();

			String ret[] = separateValues(iconValues,DELIM1);

			if (ret.length == 0)
				return BLANK;

			if (ret.length > 1 && which == SMALL)
				icon = ret[0];
			else if (ret.length > 1 && which == LARGE)
				icon = ret[1];
			else
				icon = ret[0];
		}

		return icon;
	}
/**
 *
 * Method getTagValue
 *
 *    @param    doc
 *    @param    tag
 *    @param    dvalue
 *
 *    @return   String
 *
 */
    public static String getTagValue(Doc doc, String tag, String dvalue) {

        String value = dvalue;

        // Only the first occurrence counts. A tag that is present with no text returns an empty
        // string rather than dvalue, which is why callers test both null and length.
        Tag[] tags = doc.tags(tag);

        if (tags.length > 0) {
            value = tags[0].text();
        }

        return value;
    }
/**
 * Method combineValues
 *
 *    @param    tags
 *    @param    delimiter
 *
 *    @return   String
 *
 */
	public static String combineValues(Tag tags[], String delimiter) {

		StringBuffer buf = new StringBuffer();

		// The delimiter follows every value including the last, so a non-empty array gives a
		// result ending with it and an empty array gives an empty string.
		for(int i=0;i<tags.length;i++)
			buf.append(tags[i].text().trim()).append(delimiter);

		return buf.toString();
	}
/**
 * Method separateValues
 *
 *    @param    value
 *    @param    separator
 *
 *    @return   String[]
 *
 */
	public static String[] separateValues(String value, String separator) {

		// StringTokenizer skips empty runs between separators, and each token is trimmed
		// afterwards: a,,b gives a and b, while a, ,b gives a, an empty string and b, because the
		// lone space is a token until trimmed.
		StringTokenizer st = new StringTokenizer(value,separator,false);

        int i=0;

		// Sizing the array by countTokens before consuming any token makes it fit exactly.
		String ret[] = new String[st.countTokens()];

		while (st.hasMoreTokens())
			ret[i++] = st.nextToken().trim();

		return ret;
	}
/**
 * Method getAttributeName
 *
 *    @param    doc
 *
 *    @return   String
 *
 */
	public static String getAttributeName(MethodDoc doc) {
        //check for override value
		String name = getTagValue(doc, ATTRNAME, null);
		// An attrname tag overrides the derived name even when its text is empty. Otherwise the
		// set prefix is removed and the next letter lower-cased: setFooBar gives fooBar, and
		// setURL gives uRL.
		if (name == null) {
            name = doc.name();
            if(name.startsWith("set")){
                name = name.substring(3,4).toLowerCase() + name.substring(4);
            }
		}

		return name;
	}

/**
 * Method processTag
 *
 *    @param      value -The value to process
 *    @param      attrs - a String[] of attributes
 *
 *    @return     String[]
 *
 */
    public static String[] processTag(String value, String[] attrs) {
        if(value == null) return null;
        int n=1;

        StringTokenizer stk = new StringTokenizer(value,SPACE,false);

        // The value needs one word per keyword pair plus at least one more, which is four words
        // for bodytag and two for bodytext; fewer words return null.
        if (stk.countTokens() < attrs.length/2 + 1)
            return null;

        // One slot per keyword pair plus a final text slot, which starts blank so the appending
        // below can build on it.
        String ret[] = new String[attrs.length/2+1];
        ret[ret.length-1] = BLANK;
        int i;

        while (stk.hasMoreTokens()) {

            // n counts words, so the first ret.length - 1 words must be keywords, and each fills
            // slot index/2 with true for an even index and false for an odd one; an unknown word
            // returns null. All later words are appended to the text slot, separated by single
            // spaces.
            if (n++ < ret.length) {
                String rets = stk.nextToken();
                i=findAttr(rets, attrs);
                if (i > -1) {
                    ret[i/2] = i%2 == 0 ? "true" : "false";
                } else
                    return null;
            }
            else {
                ret[ret.length-1] = ret[ret.length-1] + SPACE + stk.nextToken();
                ret[ret.length-1] = ret[ret.length-1].trim();
            }
        }

        return ret;
    }

    protected static int findAttr(String fm1, String fm2[]) {
        int t = -1;

        // Case-insensitive linear search returning the first matching index, so OPT matches opt at
        // 0, and -1 when nothing matches.
        for(int i=0; i<fm2.length; i++) {

            if (fm2[i].equalsIgnoreCase(fm1))
                return i;
        }

        return t;
    }

    static Class loadClassOrFail(String name) {
        try {
            // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so
            // the lookup can sit inside the lazy caching expressions in xmlTransform and
            // printHandlerClass; the Exception handlers there do not catch it, so it propagates to
            // their callers.
            return (Class.forName(name));
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
