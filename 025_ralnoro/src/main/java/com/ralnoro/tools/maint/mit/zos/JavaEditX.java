package com.ralnoro.tools.maint.mit.zos;

import com.ralnoro.tools.maint.mit.InstallException;
import com.ralnoro.tools.maint.mit.MITController;
import com.ralnoro.tools.maint.mit.tasks.AssembleMVSJobcode;
import com.ralnoro.tools.maint.mit.view.SSNResource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * JavaEditX is a Java implementation of the MIT jobEditX execution model.  It is
 * responsible for taking a MVS job template file, parsing it and assembling it such 
 * that symbols are resolved against overrides, data tables, user parameters 
 * ( see AssembleMVSJobcode ) and defaults.
 * The resulting job code is collected so that it can be aggregated with the result of other 
 * JavaEditX processes.
 * 
 */
public class JavaEditX {
	
	/*
	 * The name of the template file being processed
	 */
	protected String _templateName;
	
	/*
	 * A set of symbols provided by the user that should override any other symbol resolution definition.
	 */
	protected HashMap<String, String> _overriddenSymbols;
	
	/*
	 * A set of XML docs storing data for all of the loaded tables.
	 */
	protected HashMap<String, Document> _dataTables;
	
	/*
	 * A set of table keys.  The key of each one of these entries corresponds to a key in the
	 * HashMap _dataTables.
	 */
	protected HashMap<String, String> _dataTableKeys;
	
	/*
	 * A set of aliases supplied by the #SYMBOLALIAS directive.
	 */
	protected HashMap<String, String> _aliases;
	
	/*
	 * A list of possible jumps targeted by multiple parts of the template
	 */
	protected Set<String> _targets;
	
	/*
	 * The raw column values of a specific target table row.
	 */
	protected HashMap<String, String> _tableData;
	
	/*
	 * The processed instances for a specific instance bucket definition.  Use the #INSTANCEUNIQUEKEY
	 * symbol to define a value for this vector.
	 */
	protected Vector<String> _processedInstances;
	
	/*
	 * The output of all eligible resulting instance sections of the processed job file
	 */
	protected StringBuffer _instanceSummary;
	
	/*
	 * The individual job file elements ready for mainframe submission
	 */
	protected Vector<String> _jobs;
	
	/*
	 * If true, then an exception will be thrown upon a missing symbol resolution
	 */
	protected boolean _exceptionForEmptySymbol = false;
	
	/*
	 * The open reader to the file associated with this edit.
	 */
	protected BufferedReader _reader;
	
	/*
	 * If true, then content for this edit has been evaluated
	 */
	protected boolean _evalutedInstancesExist = false;
	
	/*
	 * If true, then the last instance has been determined to be qualified
	 */
	protected boolean _lastInstanceQualified = false;
	
	/*
	 * The current collection of lines being processed for a #FORALL loop
	 */
	protected Vector<String> loopLines = null;
	
	/*
	 * The index of the line currently being processed from the #FORALL loop collection
	 */
	protected int loopIndex = 0;
	
	/*
	 * The current collection of job elements, in the format that they would be submitted
	 */
	protected StringBuffer _jobBuffer = new StringBuffer(); 
		
	protected static Logger log = Logger.getLogger(JavaEditX.class.getName()); 
	
	/** 
	 * the chevron that indicates that the beginning of a section of code follows.
	 */
	public static final String BEGIN      = "#BEGIN";
	
	/**
	 * the chevron that indicates that the end of a section of code follows.
	 */
	public static final String END        = "#END";
	
	/**
	 * the chevron that indicates that the end of a jobcard follows.
	 */
	public static final String END_JOB_FORM        = "#ENDJOBFORM";
	
	/**
	 * the instruction that indicates that the prefix section of a file follows.
	 */
	public static final String PREFIX     = "PREFIX";
	
	/**
	 * the instruction that indicates that the suffix section of a file follows.
	 */
	public static final String SUFFIX     = "SUFFIX";
	
	/**
	 * the name of the instance section of a file.
	 */
	public static final String INSTANCE   = "INSTANCE";
	
	/**
	 * a bucket that contains qualifiers for various instances, separated by semicolons (;) 
	 */
	public static final String INSTANCE_QUALIFIERS="INSTANCEQUALIFIERS";
	
	/**
	 * The beginning of static instances.
	 */
	public static final String STATIC_INSTANCES = "STATICINSTANCES";
	
	/**
	 * a comment line in a template.
	 */
	public static final String COMMENT = "#/";
	
	/**
	 * a directive that opens a table together with its key column.
	 */
	public static final String TABLE_CALL  = "#TABLECALL";
	
	/**
	 *  a list of symbols that must be supplied by the user parameters or the overrides
	 */
	public static final String SYMBOL_CALLS  = "#SYMBOLCALLS";
	
	/**
	 *  a reference to a set of aliases, formatted as alias:symbol;
	 */
	public static final String SYMBOL_ALIAS  = "#SYMBOLALIAS";
	
	/**
	 * a directive to evaluate the rest of the line if the two terms in an equality are the same.
	 */
	public static final String IFEQ       = "#IFEQ";
	
	/**
	 * a directive to evaluate the rest of the line if the term is present.
	 */
	public static final String IF       = "#IF";
	
	/**
	 * a directive to evaluate the rest of the line if the two terms in an equality are NOT the same.
	 */
	public static final String IFNOTEQ    = "#IFNOTEQ";
	
	/**
	 * a non-Java command to place into the cumulative buffer.
	 */
	public static final String NON_DIRECTIVE    = "#:";
	
	/**
	 * a directive to continue with another section.
	 */
	public static final String THEN        = "#THEN";
	
	/**
	 * an directive to evaluate the rest of the line if the term does not exist.
	 */
	public static final String IF_NOT    = "#IFNOT";
	
	/**
	 * an directive to set a values pair of symbols which can be overridden.
	 */
	public static final String SET         = "#SET";
	
	/**
	 * an directive to fix a table column origin to a designated row.
	 */
	public static final String TABLEFIX         = "#TABLEFIX";
	
	/**
	 * an directive to insert the instances of a finished bucket 
	 */
	public static final String BUCKET_INSERT = "#BUCKETINSERT";
	
	/**
	 * an directive to indicate the end of a job as well as the start of another.
	 */
	public static final String JOBBOUNDARY = "#JOBBOUNDARY";
	
	/**
	 * an directive that skips to the #NOTUNIQUE target if its key has already been processed.
	 */
	public static final String INSTANCE_UNIQUE_KEY = "#INSTANCEUNIQUEKEY";
	
	/**
	 * an directive that allows an instance to be directly included in the content stream without qualifiers
	 * so that multiple static instances can still be accommodated.
	 */
	public static final String STATIC_INSTANCE = "#STATICINSTANCE";
	
	/**
	 * the part of #INSTANCEUNIQUEKEY naming the target to resume at when the key is not unique
	 */
	public static final String NOT_UNIQUE = "#NOTUNIQUE";
	
	/**
	 * a directive that marks the current instance as qualified and evaluated
	 */
	public static final String CREATE_INSTANCE_FROM_ENTRY = "#CREATEINSTANCEFROMENTRY";
	
	/**
	 * a directive that begins looping for each user entry in a collection
	 */
	public static final String FORALL = "#FORALL";
	
	/**
	 * a directive that ends looping for each user entry in a collection
	 */
	public static final String END_FORALL = "#ENDFORALL";
	
	/**
	 * a directive that turns on throwing exceptions when a symbol cannot be resolved
	 */
	public static final String EXCEPTION_FOR_MISSING_SYMBOL = "#EXCEPTIONFORMISSINGSYMBOL";
	
	/**
	 * mappings of MIT table names to their corresponding XML file
	 */
	public static final HashMap<String,String> TABLE_FILES = new HashMap<String,String>();
	static {TABLE_FILES.put("<MVSDSDATATABLE>","MVSDSDataTable.xml");
	}
	
	/**
	 * mappings of MIT artifact names to their corresponding template file
	 */
	public static final HashMap<String,String> TEMPLATE_FILES = new HashMap<String,String>();
	static {TEMPLATE_FILES.put("TSORECEIVESTG","BucketDefTSOReceive.txt");
			TEMPLATE_FILES.put("DSNALLOCSTG","BucketDefDsnallocstg.txt");
			TEMPLATE_FILES.put("SASREGISTRYIMPORTSTG","BucketDefSASRegistryImportStg.txt");
			TEMPLATE_FILES.put("ULSASDATALIBSTG","BucketDefULSASDataLibStg.txt");
			TEMPLATE_FILES.put("UNLOADUSS","BucketDefUnloadUSS.txt");
			TEMPLATE_FILES.put("XXSASEDITX","BucketDefXXSaseditx.txt");
			TEMPLATE_FILES.put("XXCOPYOUT","BucketDefXXCopyOut.txt");
			TEMPLATE_FILES.put("XXCOPYOUTSAS","BucketDefXXCopyOutSAS.txt");
	}
	
	
	/** 
	 * the default properties established at install time
	 */
	public static final Properties defaults = new Properties();
	
	/** 
	 * the overriding override properties established at install time
	 */
	public static final Properties overrides = new Properties();
	protected static SSNResource BUNDLE = new SSNResource(JavaEditX.class);
	protected static SSNResource EN_BUNDLE = SSNResource.EnglishResource(JavaEditX.class);
	
	/*
	 * The template line currently being processed
	 */
	protected String line;
	
	/*
	 * The number of the template line currently being processed
	 */
	protected int lineNumber;
	
	/*
	 * The entry the current section is being processed for
	 */
	protected Element _currentEntry;
	
	/**
	 * Constructs a JavaEditX instance
	 */
	public JavaEditX(){
		setDataTables(new HashMap<String,Document>());
		setDataTableKeys(new HashMap<String,String>());
		setAliases(new HashMap<String,String>());
		setInstanceSummary(new StringBuffer());
		setTargets(new HashSet<String>());
		setTableData(new HashMap<String,String>());
		setProcessedInstances(new Vector<String>());
		setJobs(new Vector<String>());
		
		
	}
	
	/**
	 * Constructs a JavaEditX instance
	 */
	public JavaEditX(String templateName){
		this();
		setTemplateName(templateName);
		
		setOverriddenSymbols(new HashMap<String,String>());
		
		// SASHOME is seeded first so #SET values in DEFS can refer to it.
		getOverriddenSymbols().put("SASHOME",MITController.defaultController().getProperty("SASHome"));
		
		// The DEFS section runs at construction so the template's #SET, #SYMBOLALIAS and
		// #TABLECALL directives are in place before any other section.
		processTemplateSection("DEFS",null,null);						
	}
	
	/**
     * Prepares an input stream reader
     * @param templateName name of the template file
     * @return the opened input stream
     */
    public InputStream setupReaderForTemplate(String templateName) {
		InputStream retval = null;
		try {
			
			// Each call opens a new reader and replaces the current one; the caller must close the
			// returned stream.
			retval = new FileInputStream(new File(AssembleMVSJobcode.getTemplateLoc(), templateName));
			InputStreamReader isr = new InputStreamReader(retval);
			setReader(new BufferedReader(isr));
			
		}
		catch (Exception e) {
			throw new InstallException(3,
									    null,
									    BUNDLE.messageString("JavaEditX.TemplateLoadingError",templateName),
									    EN_BUNDLE.messageString("JavaEditX.TemplateLoadingError",templateName),
									    e);
		}
		return retval;
	}
	
    /**
     * Processes an individual template section
     * @param sectionSymbol the name of the template section to process
     * @param args context arguments for user entries
     * @param entry the entry the section is processed for
     * @return the processed section
     */
	public StringBuffer processTemplateSection(String sectionSymbol, HashMap<String,String> args, Element entry){
		// Each call rereads the template from the first line, so a section can be processed any
		// number of times and in any order.
		boolean processingStarted = false;
		
		// Reset per section so qualification reflects only the section about to run.
		setLastInstanceQualified(false);
		log.info("processing " + sectionSymbol + " of " + getTemplateName() + " with args " + args);

		setCurrentEntry(entry);
		
		// Every section starts with an empty buffer; the returned buffer is this section's output
		// only.
		setJobBuffer(new StringBuffer());
		
		InputStream is = null;
		try {
			is = setupReaderForTemplate(getTemplateName());
			line = "";
			// A null section means the whole file is processed, skipping only #BEGIN lines.
			if(sectionSymbol == null){
				processingStarted = true;
			}
			lineNumber = 0;
			
			while(line != null) {
				try {
					
					line = getReader().readLine();
					lineNumber++;
					if(line == null){
						break;
					}
				}
				catch (IOException e) {
					throw new InstallException(3,
												null,
												BUNDLE.messageString("JavaEditX.FileReadFailure",getTemplateName()),
												EN_BUNDLE.messageString("JavaEditX.FileReadFailure",getTemplateName()),
												e);
				}
				
				if(sectionSymbol == null){
					//just skip this BEGIN section line.
					if(line.startsWith(BEGIN)){
						continue;
					}
					
					if (processLine(args)){
						return getJobBuffer();
					}
					continue;
				}
				
				if(!processingStarted){
					if(line.startsWith(BEGIN + sectionSymbol)){						
						// The \b check stops a search for #BEGININSTANCE from also matching a
						// header such as #BEGININSTANCEQUALIFIERS.
						Pattern p = Pattern.compile(BEGIN + sectionSymbol + "\\b.*");
						Matcher m = p.matcher(line);
						if(m.matches()){
							processingStarted = true;
							log.info("skipped lines 1 - " + lineNumber + " in search of " + BEGIN + sectionSymbol + ".  Begin " + sectionSymbol + " processing for " + getTemplateName());
						}
					}
					
					//the section header line itself is not processed
					continue;
				}

				// Any later #BEGIN line ends the section, so sections cannot nest.
				if(line.startsWith(BEGIN)){
					log.info("end " + sectionSymbol + " processing for " + getTemplateName());
					//so this works if PREFIX, INSTANCE, and SUFFIX are last
					if(sectionSymbol != null && (INSTANCE.equals(sectionSymbol) || STATIC_INSTANCE.equals(sectionSymbol))){
						getInstanceSummary().append(getJobBuffer());
					}
					
					return getJobBuffer();
					
				}
								
				if (processLine(args)){
					return getJobBuffer();
				}				
				
			}
		} finally{
			try {if(is != null){is.close();}} 
			catch (IOException e) {
				throw new InstallException(3,
											null,
											BUNDLE.messageString("JavaEditX.FileCloseFailure",getTemplateName()),
											EN_BUNDLE.messageString("JavaEditX.FileCloseFailure",getTemplateName()),
											e);}
		}
		
		//if there's no prefix/suffix, that means we can't rely on having an end to detect
		if(sectionSymbol != null && sectionSymbol.equals(INSTANCE)){
			getInstanceSummary().append(getJobBuffer());
		}
		
		return getJobBuffer();
	}
	
	/**
	 * processes a table call directive
	 * @return whether the job instance is ready to destroy its reader
	 */
	public boolean tableCall()
	{
		// Group 2 takes everything after KEY: up to a #/ comment or the end of the line, e.g.
		// "#TABLECALL <T> KEY:ID #/ x" gives table <T> and key ID.
		Pattern p = Pattern.compile(TABLE_CALL + "\\s*(\\S+)\\s*KEY:(.*?)(?=" + COMMENT + "|\\z).*");
		Matcher m = p.matcher(line);
		if(m.matches() && m.groupCount() == 2){
			
			// The table reference is mapped through TABLE_FILES; an unknown reference yields a
			// null file name.
			openTableWithKey(m.group(1),m.group(2).trim());
		}
		else{
			throw new InstallException(2,
					null,
					BUNDLE.messageString("JavaEditX.TableCallError",lineNumber,line,getTemplateName()),
					EN_BUNDLE.messageString("JavaEditX.TableCallError",lineNumber,line,getTemplateName()),
					null);
		}
		return false;
	}
	
	/**
	 * processes a list of symbol calls
	 * @return whether the job instance is ready to destroy its reader
	 */
	public boolean symbolCalls(){
		Pattern p = Pattern.compile(SYMBOL_CALLS + "\\s*(.*?)(?=" + COMMENT + "|\\z).*");
		Matcher m = p.matcher(line);
		if(m.matches()){
			String list  = m.group(1).trim();
			
			// A required name is satisfied by user parameters or install-time overrides only; #SET
			// values and defaults do not count.
			Vector<String> requiredParams = new Vector<String>(Arrays.asList(list.split(";")));
			for(String requiredParam:requiredParams){
				if(AssembleMVSJobcode.UserParams.get(requiredParam) == null && overrides.get(requiredParam) == null){
					throw new InstallException(2,
							null,
							BUNDLE.messageString("JavaEditX.InsufficientParams",requiredParam),
							EN_BUNDLE.messageString("JavaEditX.InsufficientParams",requiredParam),
							null);
				}
			}
		}
		
		return false;
	}
	
	/**
	 * processes a symbol alias definition set
	 * @return whether the job instance is ready to destroy its reader
	 */
	public boolean symbolAlias(){
		Pattern p = Pattern.compile(SYMBOL_ALIAS + "\\s*(.*?)(?=" + COMMENT + "|\\z).*");
		Matcher m = p.matcher(line);
		if(m.matches()){
			String list  = m.group(1).trim();
			
			Vector<String> aliasPairs = new Vector<String>(Arrays.asList(list.split(";")));
			for(String aliasPair:aliasPairs){
				String[] pair = aliasPair.split(":");
				// A pair without a colon stops processing of the rest of the list silently.
				if(pair.length < 2){
					return false;
				}
				// Stored as symbol to alias, so "A:B" makes lookups of B fall back to A.
				getAliases().put(pair[1], pair[0]);
				log.info("aliasing " + pair[1] + " to " + pair[0]);
			}
			
		}
		return false;
	}
	
	/**
	 * processes a jump directive
	 * @return whether the job instance is ready to destroy its reader
	 */
	public boolean then(){
		Pattern p = Pattern.compile(THEN + "\\s*(.*?)(?=" + COMMENT + "|\\z).*");
		Matcher m = p.matcher(line);
		if(m.matches()){
			String target = m.group(1).trim();
			getTargets().add(target);
			log.info("unconditional jump to symbol:  " + target);
			// The reader is advanced past the target; lines between are not output, but #THEN
			// targets in them are recorded.
			lineNumber = skipToSymbol(target);
		}
		return false;
	}
	
	/**
	 * adds all targeted #THEN targets found in a snippet of an body expression
	 * @param snippet the line (or snippet of a line) to analyze
	 */
	public void evaluateForTargets(String snippet){
		Pattern p = Pattern.compile("\\s*" + THEN + "\\s*(.*?)(?=" + COMMENT + "|\\z).*");
		Matcher m = p.matcher(snippet);
		if(m.matches()){
			String target = m.group(1).trim();
			getTargets().add(target);
		}
	}
	
	/**
	 * Processes an inline boolean equals expression
	 * @return whether the job instance is ready to destroy its reader
	 */
	public boolean ifEq(){
		// The terms may not contain # or whitespace, and either may be empty, so "#IFEQ  X ..."
		// compares an empty term against X. The rest of the line becomes the new current line and
		// is processed with null args.
		Pattern p = Pattern.compile(IFEQ + "\\s*([[^#]&&[\\S]]*)\\s*([[^#]&&[\\S]]*)\\s*(.*?)");
		Matcher m = p.matcher(line);
		if(m.matches()){
			String evaluationLine = m.group(3).trim();
			
			if(m.group(1).equals(m.group(2))){
				line = evaluationLine;
				return processLine(null);
			}
			log.info("terms unequal.  Not evaluating " + evaluationLine);
			// The skipped text's #THEN target is still recorded, so a later line with that target
			// name is accepted rather than rejected as an unknown directive.
			evaluateForTargets(evaluationLine);
		}
		return false;
	}
	
	/**
	 * Processes an inline boolean NOT equals expression
	 * @return whether the job instance is ready to destroy its reader
	 */
	public boolean ifNotEq(){
		Pattern p = Pattern.compile(IFNOTEQ + "\\s*([[^#]&&[\\S]]*)\\s*([[^#]&&[\\S]]*)\\s*(.*?)");
		Matcher m = p.matcher(line);
		if(m.matches()){
			String evaluationLine = m.group(3).trim();
			
			if(!m.group(1).equals(m.group(2))){
				line = evaluationLine;
				return processLine(null);
			}			
			log.info("terms equal.  Not evaluating " + evaluationLine);
			evaluateForTargets(evaluationLine);
		}
		return false;
	}
	
	/**
	 * processes a boolean NOT expression
	 * @return whether the job instance is ready to destroy its reader
	 */
	public boolean ifNot(){
		
		// The term is whatever remains after symbol resolution; an empty term (a symbol that
		// resolved to blank) means "not present".
		Pattern p = Pattern.compile(IF_NOT + "\\s*([[^#]&&[\\S]]*)\\s*(.*?)");
		Matcher m = p.matcher(line);
		if(m.matches()){
			String evaluationLine = m.group(2).trim();
			if(m.group(1).length() == 0){
				line = evaluationLine;
				return processLine(null);						
			}
			log.info("term exists.  Not evaluating " + evaluationLine);
			evaluateForTargets(evaluationLine);
		}
		return false;
	}
	
	/**
	 * processes a boolean IF expression
	 * @return whether the job instance is ready to destroy its reader
	 */
	public boolean ifStatement(){
		Pattern p = Pattern.compile(IF + "\\s*([[^#]&&[\\S]]*)\\s*(.*?)");
		Matcher m = p.matcher(line);
		if(m.matches()){
			String evaluationLine = m.group(2).trim();
			if(m.group(1).length() > 0){
				line = evaluationLine;
				return processLine(null);						
			}
			log.info("term exists.  Not evaluating " + evaluationLine);
			evaluateForTargets(evaluationLine);
		}
		return false;
	}
	
	/**
	 * Processes an #SET expression and adds the appropriate key/value pair to the overridden symbols
	 * @param args user arguments
	 * @return whether the job instance is ready to destroy its reader
	 */
	public boolean set(HashMap<String, String> args){
        // The key is the bracketed name, e.g. "#SET [HLQ] 'SYS1'" stores HLQ=SYS1 after quote
        // removal and symbol resolution.
        Pattern p = Pattern.compile(SET + "\\s*\\[([^\\]]*)\\]\\s*(.*?)(?=" + COMMENT + "|\\z).*");

        Matcher m = p.matcher(line);
        if (m.matches() && m.groupCount() > 1) {
    		String key = m.group(1);
    		String value = m.group(2).trim();
    		
    		//cut off start and end quotes if our test value includes them
			if((value.startsWith("\"") && value.endsWith("\"")) || 
			   (value.startsWith("'") && value.endsWith("'"))){
				value = value.substring(1, value.length()-1);
			}
			
			//there's no exception for missing value, but if there is a chevron, then we continue to cycle
			//over the line until it's fully resolved
			value = resolveSymbols(value, args);
			
    		log.info("adding " + key + "=" + value + " to overriddenSymbols");
    		getOverriddenSymbols().put(key, value);
    	}
    	else{
    		throw new InstallException(2,
										null,
										BUNDLE.messageString("JavaEditX.TemplateFormatError",lineNumber,line,getTemplateName()),
										"Improper parameters for " + SET + " while evaluating\n" + getTemplateName() + "\nline " + lineNumber + ":  " + line,
										null);
    	}
        return false;
	}

	/**
	 * Processes a TABLEFIX definition set and loads a specific table row by evaluating the key column
	 * by exact text match (case sensitive).
	 * @return whether the job instance is ready to destroy its reader
	 */
	public boolean tablefix(){
        Pattern p = Pattern.compile(TABLEFIX + "\\s*(\\S*)\\s*(.*?)(?=" + COMMENT + "|\\z).*");

        Matcher m = p.matcher(line);
        if (m.matches()) {
			// The table is looked up by file name, so the reference must appear in TABLE_FILES and
			// must already have been opened by #TABLECALL.
			String tableName = TABLE_FILES.get(m.group(1));
			String fixID = m.group(2).trim();
			
			//remove the quotes
			if((fixID.startsWith("\"") && fixID.endsWith("\"")) || 
			   (fixID.startsWith("'") && fixID.endsWith("'"))){
				fixID = fixID.substring(1, fixID.length()-1);
			}
			
			
			Document doc = getDataTables().get(tableName);
			if(doc == null){
				throw new InstallException(2,
								null,
								BUNDLE.messageString("JavaEditX.TemplateFormatError",lineNumber,line,getTemplateName()),
								TABLEFIX + " attempted with no corresponding #TABLECALL:  " + tableName + " while evaluating\n" + getTemplateName() + "\nline " + lineNumber + ":  " + line,
								null);
			}
			
			String idKey = getDataTableKeys().get(tableName);
			
			// Matches a leaf element named by the key column whose trimmed text equals the fix ID;
			// the ID is placed inside quotes unescaped, so an ID containing a single quote makes
			// the XPath invalid and is reported as row not found.
			String xpathString = "//*[name()='" + idKey + "' and count(*)=0 and normalize-space(text())='" + fixID + "']";
			
			XPathFactory factory = XPathFactory.newInstance();
			XPath xPath = factory.newXPath();
			Node row = null;
			InstallException ie = new InstallException(2,
														null,
														BUNDLE.messageString("JavaEditX.TemplateFormatError",lineNumber,line,getTemplateName()),
														"\nrow not found when attempting tablefix during the resolution of\n" + getTemplateName() + " line " + lineNumber + ":  " + line + "\nTable:  " + tableName + ", tagName:  " + idKey + ", value:  " + fixID,
														null);


			try {
				//the node with the ID that matches
				row = (Node)xPath.evaluate(xpathString, doc, XPathConstants.NODE);

				
			} catch (XPathExpressionException e) {
				throw ie;
			}
			
			if(row == null){
				throw ie;
			}
			
			//match was found
			//store all of the siblings into the get table data
			setTableData(new HashMap<String,String>());
			
			// The row is the key element's parent; all its element children become symbols named
			// by tag.
			NodeList siblings = row.getParentNode().getChildNodes();
			log.info("local table data is now:");
			for(int i=0;i<siblings.getLength();i++){
				Node node = siblings.item(i);
				if (node instanceof Element) {
					Element sibling = (Element)siblings.item(i);
					getTableData().put(sibling.getTagName(), sibling.getTextContent().trim());
					log.info( sibling.getTagName() + " => " + sibling.getTextContent().trim());
				}
			}
        }

        return false;
	}
	
	/**
	 * Checks the already read data tables for a specific table column value 
	 * @param symbol the symbol to look for
	 * @return the resolved value
	 */
	public String shorthandTablefixValue(String symbol){
		//look in all of the already-loaded tables
		//for an identical value match on the key column
		//if found, then return the value from the designated second column
		if(symbol.startsWith("[") && symbol.endsWith("]")){
			symbol = symbol.substring(1,symbol.length()-1);
		}
		// Expects exactly KEYVALUE:COLUMN; the caller only passes names with two parts.
		String[] parts = symbol.split(":");
		
		// Tables are searched in HashMap order, so if a key value exists in more than one table
		// the table chosen is unspecified.
		for(String tableKey:getDataTables().keySet()){
			Document doc = getDataTables().get(tableKey);
			String idKey = getDataTableKeys().get(tableKey);
			String xpathString = "//*[name()='" + idKey + "' and count(*)=0 and normalize-space(text())='" + parts[0] + "']";

			XPathFactory factory = XPathFactory.newInstance();
			XPath xPath = factory.newXPath();
			Node row = null;
			try {
				//the node with the ID that matches
				row = (Node)xPath.evaluate(xpathString, doc, XPathConstants.NODE);
			} catch (XPathExpressionException e) {
				//an unusable expression is treated as no match
			}
			if(row == null){
				//keep looking, since this row was not found in the data table
				continue;
			}
			
			//the value was matched in this table, so let's see this value;
			NodeList siblings = row.getParentNode().getChildNodes();
			for(int i=0;i<siblings.getLength();i++){
				Node node = siblings.item(i);
				if (node instanceof Element) {
					Element sibling = (Element)siblings.item(i);
					if(sibling.getTagName().equals(parts[1])){
						String retval = sibling.getTextContent().trim();
						log.info(symbol + " => " + retval );
						return retval;
					}
				}
			}	    	
		}
		
		log.info("symbol " + symbol + " could not be resolved from existing data tables");
		// Returns "" rather than null when nothing matches.
		return "";
	}
	
	/**
	 * Enters a static instance and processes it
	 * @return whether the remainder of processing for this template should continue
	 */
    public boolean staticInstance(){
        Pattern p = Pattern.compile(STATIC_INSTANCE + "\\s+(.*)");

        Matcher m = p.matcher(line);
        if(m.matches()){
	        
	        // The nested section call replaces the reader, job buffer, line and entry, so the outer
	        // values are saved and restored to continue after this line.
	        BufferedReader reader = getReader();
	        StringBuffer outerJobBuffer = getJobBuffer();
	        String outerLine = line;
	        int outerLineNumber = lineNumber;
	        Element outerEntry = getCurrentEntry();
			
			String paramString = m.group(1).trim();
			
			String[] params = paramString.split(";");
			HashMap<String, String> instanceParams = new HashMap<String, String>();
			for(int i=0;i<params.length;i++){
				// Parameters are key=value pairs separated by semicolons; pairs without exactly
				// one = are ignored.
				String[] keyValue = params[i].split("=");
				if(keyValue.length == 2){
					instanceParams.put(keyValue[0], keyValue[1]);
				}				
			}
			
			log.info("\n***********************processing static instance for template " + getTemplateName() + " START***********************\n");
			processTemplateSection(INSTANCE,instanceParams,null);
			log.info("\n***********************processing static instance for template " + getTemplateName() + " END***********************\n");
			
			setReader(reader);
			setJobBuffer(outerJobBuffer);
			line = outerLine;
			lineNumber = outerLineNumber;
			setCurrentEntry(outerEntry);
			
        }
        else{
			throw new InstallException(2,
					null,
					BUNDLE.messageString("JavaEditX.TemplateFormatError",lineNumber,line,getTemplateName()),
					EN_BUNDLE.messageString("JavaEditX.TemplateFormatError",lineNumber,line,getTemplateName()),
					null);
        	
        }
        
        return false;
    	
    }

	/**
	 * Inserts another bucket template instances by way of a BUCKETINSERT directive
	 * @return whether the job instance is ready to destroy its reader
	 */
	public boolean bucketInsert(){
        Pattern p = Pattern.compile(BUCKET_INSERT + "\\s+(.*?)(?=" + COMMENT + "|\\z).*");

        Matcher m = p.matcher(line);
        if(m.matches()){
        	String bucketName = m.group(1).trim();
        	String bucketFile = TEMPLATE_FILES.get(bucketName);
        	
			// The bucket must already have been processed and recorded under its template file; an
			// unknown name or unprocessed template leads to a null bucket.
			JavaEditX bucket = (JavaEditX) AssembleMVSJobcode.getProcessedTemplates().get(bucketFile);

			// The other bucket's prefix and suffix are output only when at least one of its
			// instances was qualified.
			if(bucket.isEvalutedInstancesExist()){
				log.info("inserting " + bucketName + " template instances, because it contained " + "content for some artifacts");
				log.info("appending jobcard output for the prefix section of " + bucketName);
				getJobBuffer().append(bucket.processTemplateSection(PREFIX,new HashMap<String,String>(),null));
				log.info("appending jobcard output for the evaluated instances of " + bucketName);
				getJobBuffer().append(bucket.getInstanceSummary());
				log.info("appending jobcard output for the suffix section of " + bucketName);
				getJobBuffer().append(bucket.processTemplateSection(SUFFIX,new HashMap<String,String>(),null));
				
			}
			else{
				log.info("skipping " + bucketName + " template instances, because it contained " + "content for no artifacts");
				
			}
        }
        else{
			throw new InstallException(2,
					null,
					BUNDLE.messageString("JavaEditX.TemplateFormatError",lineNumber,line,getTemplateName()),
					EN_BUNDLE.messageString("JavaEditX.TemplateFormatError",lineNumber,line,getTemplateName()),
					null);
        	
        }
        
        
        return false;
	}

	/**
	 * Loops through and repeats for every user entry in the collection
	 * @param args previous argument set
	 * @return whether the job instance is ready to destroy its reader
	 */
	public boolean forAll(HashMap<String, String> args){

		loopLines = new Vector<String>();
		
		int forallLineNumber = lineNumber;
						
		// Collects loop lines up to and including #ENDFORALL; reaching end of file first makes
		// line null and fails in the loop test.
		while(!line.startsWith(END_FORALL)){
			try {
				line = getReader().readLine();
			}
			catch (IOException e) {
				throw new InstallException(2,
											null,
											BUNDLE.messageString("JavaEditX.FileReadFailure",lineNumber,line,getTemplateName()),
											EN_BUNDLE.messageString("JavaEditX.FileReadFailure",lineNumber,line,getTemplateName()),
											null);
			}

			loopLines.add(line);
		}

		// Iterates every descendant entry element of the current entry, so a null current entry
		// fails here.
		NodeList members = getCurrentEntry().getElementsByTagName("entry");

		for(int i=0;i<members.getLength();i++){

			Element member = (Element)members.item(i);
			
			//put the entry tag attributes in there
			HashMap<String, String> memberParams = new HashMap<String, String>(args);
			

			NamedNodeMap attributes = member.getAttributes();
			for(int j=0;j<attributes.getLength();j++){
				memberParams.put(attributes.item(j).getNodeName(), attributes.item(j).getNodeValue());
			}
			
			log.info("processing foreach block with params:  " + memberParams);
			
			lineNumber = forallLineNumber + 1;		
			
			// loopIndex is a field so skipToSymbol can jump forward inside the loop body.
			for(loopIndex = 0;loopIndex<loopLines.size();loopIndex++){ 
				line = loopLines.get(loopIndex);
				processLine(memberParams);
				
				lineNumber = forallLineNumber + loopIndex + 1;				
			}
			
			lineNumber = forallLineNumber + loopLines.size();
		}

		loopLines = null;
		
        return false;
	}

	/**
	 * Execute content in the line immediately following the directive only if 
	 * the derived parameter string has not been matched before in the template
	 * processing, if it has been matched, then skip to the line marked with
	 * #NOTUNIQUE and execute the lines below.
	 * @return whether the job instance is ready to destroy its reader
	 */
	public boolean instanceUniqueKey(){
        // The text between the directive and #NOTUNIQUE is the signature, already symbol-resolved,
        // e.g. "#INSTANCEUNIQUEKEY DS1 #NOTUNIQUE SKIP" uses DS1 and jumps to SKIP on a repeat.
        Pattern p = Pattern.compile(INSTANCE_UNIQUE_KEY + "(.*?)" + NOT_UNIQUE + "(.*)");
        Matcher m = p.matcher(line);
        String match = null;
        String nonUniqueTarget = null;
        if(m.matches()){
        	setLastInstanceQualified(false);
        	match = m.group(1).trim();
        	nonUniqueTarget = m.group(2).trim();
        	// The jump target is registered so its line is accepted as a target when reached.
        	getTargets().add(nonUniqueTarget);
        	if(getProcessedInstances().contains(match)){
        		log.info("Found a processed instance signature matching " + match + ", so skipping to " + nonUniqueTarget);
        		skipToSymbol(nonUniqueTarget);
        	}
        	else{
        		log.info("No processed instance signatures match " + match);
        		getProcessedInstances().add(match);
        	}
        }
        else{
			throw new InstallException(2,
					null,
					BUNDLE.messageString("JavaEditX.TemplateFormatError",lineNumber,line,getTemplateName()),
					EN_BUNDLE.messageString("JavaEditX.TemplateFormatError",lineNumber,line,getTemplateName()),
					null);
        	
        }
        
        return false;
	}

	/**
	 * processes a line marked as a non-directive by stripping the marker and processing the remainder.
	 * @return whether the job instance is ready to destroy its reader
	 */
	public boolean nonDirective(){
		// Assumes the line starts with the two-character #: marker, which processLine checks
		// first.
		line = line.substring(2, line.length());
		return processLine(null);
	}
	
	/**
	 * processes a target
	 * @return whether the job instance is ready to destroy its reader
	 */
	public boolean target(){
		Pattern p = Pattern.compile("#(.*?)(?=" + JavaEditX.COMMENT + "|\\z).*");
		Matcher m = p.matcher(line);
		
		if(m.matches()){
			String target = m.group(1).trim();
			// A #-line is accepted only if some #THEN, #NOTUNIQUE or skipped line has named it;
			// anything else is an unknown directive.
			if(getTargets().contains(target)){
				log.info("encountered target:  " + target);
	        	return false;
			}
		}
		
		throw new InstallException(3,
									null,
									BUNDLE.messageString("JavaEditX.UnknownDirective",lineNumber,getTemplateName(),line),
									EN_BUNDLE.messageString("JavaEditX.UnknownDirective",lineNumber,getTemplateName(),line),
									null);	
       
        
	}
	
	/**
	 * processes a line that should be output, but may need symbols resolved.
	 * @param args context arguments
	 * @return whether we are at the point of exit and should destroy the reader
	 */
	public boolean processLine(HashMap<String,String> args){
		// Comment lines are dropped before symbol resolution so bracketed text in them is never
		// looked up.
		if(line.startsWith(JavaEditX.COMMENT)){
			return false;
		}
		
		//if the non-directive statement is there, then strip the #: as if it weren't there in the first place
		if(line.matches("\\s+#:.*")){
			line = line.replaceFirst("\\s+#:","");				
		}

		//only symbols not part of an edit should be resolved
		if(!line.startsWith(SET)){
			log.info("job line input:  " + line + "(" + getTemplateName() + " line " + lineNumber + ")");
			line = resolveSymbols(line, args);
		}
		
		// Directives are checked with startsWith after resolution, so a resolved symbol that
		// begins with a directive name will be run as that directive.
		if(line.startsWith(TABLE_CALL)){
			return tableCall();
		}
		if(line.startsWith(SYMBOL_CALLS)){
			return symbolCalls();
		}
		// Unlike the others this branch falls through to return false.
		if(line.startsWith(EXCEPTION_FOR_MISSING_SYMBOL)){
			setExceptionForEmptySymbol(true);
		}
		else if(line.startsWith(SYMBOL_ALIAS)){
			return symbolAlias();
		}
		else if(line.startsWith(THEN)){
			return then();
		}
		else if(line.startsWith(IFEQ)){
			return ifEq();			
		}
		else if(line.startsWith(IFNOTEQ)){
			return ifNotEq();			
		}
		else if(line.startsWith(IF_NOT)){
			return ifNot();
		}
		else if(line.startsWith(IF)){
			return ifStatement();
		}
		else if(line.startsWith(SET)){
			return set(args);
		}
		else if(line.startsWith(JavaEditX.TABLEFIX)){
			return tablefix();
		}
		else if(line.startsWith(JavaEditX.BUCKET_INSERT)){
			return bucketInsert();
		}
		else if(line.startsWith(JavaEditX.FORALL)){
			return forAll(args);
		}
		else if(line.startsWith(JavaEditX.INSTANCE_UNIQUE_KEY)){
			return instanceUniqueKey();
		}
		else if(line.startsWith(JavaEditX.STATIC_INSTANCE)){
			return staticInstance();
		}
		else if(line.startsWith(NON_DIRECTIVE)){
			return nonDirective();				
		}
		else if(line.startsWith(JavaEditX.CREATE_INSTANCE_FROM_ENTRY)){
			
			log.info("evaluating instance");
			setLastInstanceQualified(true);
			setEvalutedInstancesExist(true);
		}
		else if(line.startsWith(JavaEditX.JOBBOUNDARY)){
			log.info("New Job evaluation beginning.  Storing the following text for last jobcard:\n\n\n" + getJobBuffer().toString() + "\n\n\n");
			// The buffer so far becomes a finished job and a fresh buffer starts the next one.
			getJobs().add(getJobBuffer().toString());
			
			setJobBuffer(new StringBuffer());
		}
		else if(line.startsWith(JavaEditX.END_JOB_FORM)){
			log.info("Job evaluation complete.  Storing the following text for last jobcard:\n\n\n" + getJobBuffer().toString() + "\n\n\n");
			// Unlike #JOBBOUNDARY, the buffer is not reset here, so later text keeps accumulating
			// onto the same job content.
			getJobs().add(getJobBuffer().toString());
		}
		
		else if(line.startsWith(END)){
			return false;
		}
		
		else if(line.startsWith("#") && !line.startsWith("#!")){
			return target();
		}
		
		else{
			// Text from the first #/ onward is treated as a trailing comment and dropped; trailing
			// whitespace is trimmed before the line joins the job buffer.
			Pattern p = Pattern.compile("(.*?)(?=" + JavaEditX.COMMENT + "|\\z).*");
			Matcher m = p.matcher(line);
			
			m.matches();
			
			//remove trailing whitespace
			String output = m.group(1).replaceFirst("\\s*$","");
			
			log.info("job line output:  " + output);
			
			getJobBuffer().append(output + "\n");
		}
		return false;
	}

	/**
	 * opens a MIT table named by its reference in TABLE_FILES and records
	 * the attribute to use as its key.  A table that is already loaded is not
	 * loaded again.
	 * @param tableFileReference the table reference found in the TABLE_FILES to load
	 * @param key the unique key for a row in the table
	 */
	public void openTableWithKey(String tableFileReference, String key) {
		String tableFile = TABLE_FILES.get(tableFileReference);
		// A table already loaded keeps its first key; a later #TABLECALL with a different key is
		// ignored.
		if(getDataTables().get(tableFile) != null){
			return;
		}
		Document dataTable = null;
		InputStream is = null;

		String fullPath = new File(AssembleMVSJobcode.getTemplateLoc(), tableFile).getAbsolutePath();
		try{
			is = new FileInputStream(fullPath);
		}
		catch(Exception e){
			throw new InstallException(3,
										null,
										BUNDLE.messageString("JavaEditX.DataLoadingError",fullPath),
										EN_BUNDLE.messageString("JavaEditX.DataLoadingError",fullPath),
										e);
		}

	
		if (is == null) {
			throw new InstallException(3,
										null,
											BUNDLE.messageString("JavaEditX.DataLoadingError",fullPath),
											EN_BUNDLE.messageString("JavaEditX.DataLoadingError",fullPath),
											null);
		}
			
		
		try {
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			dataTable = builder.parse(is);
			
		}
		catch (Exception e) {
			throw new InstallException(3,
										null,
										BUNDLE.messageString("JavaEditX.FileReadFailure",tableFile),
										"An error has occurred while trying to read " + tableFile,
										e);
		}
		finally {
			try {if(is != null){is.close();}} 
			catch (IOException e) {
				throw new InstallException(3,
											null,
											BUNDLE.messageString("JavaEditX.DataLoadingError",fullPath),
											EN_BUNDLE.messageString("JavaEditX.DataLoadingError",fullPath),
											e);}
		}
		
		getDataTables().put(tableFile,dataTable);
		getDataTableKeys().put(tableFile,key);
	}
	
	/**
	 * skip to the symbol analyzing the BufferedReader object (or the current loop lines) that corresponds 
	 * to this edit and preparing to begin processing at the line after the symbol if it's found.  #THEN
	 * targets found in skipped lines are recorded.
	 * @param targetName the name of the target to look for
	 * @return the line number reached after the skip
	 */
	public int skipToSymbol(String targetName) {
		line = "";
		
		int beginLineNumber = lineNumber;
		
		// Inside a #FORALL body the search is over the loop lines, not the reader.
		if(loopLines != null){
			for(;loopIndex < loopLines.size();loopIndex++){
				line = loopLines.get(loopIndex);
				if(symbolFound(line,targetName)){
					// The forAll loop increment moves past the target line so processing resumes after it.
					log.info("skipped lines " + beginLineNumber + " through " + (beginLineNumber + loopIndex + 1) + " in search of #" + targetName);
					return lineNumber + loopIndex + 1;
				}
			}			
			return lineNumber + loopIndex;
		}
	
		
		while(line != null){
			try{
				line = getReader().readLine();
				lineNumber++;
				if(line == null){
					break;
				}
			}
			catch(IOException e){
				throw new InstallException(3,
											null,
											BUNDLE.messageString("JavaEditX.FileReadError",getTemplateName()),
											EN_BUNDLE.messageString("JavaEditX.FileReadError",getTemplateName()),
											e);
			}
			if(symbolFound(line,targetName)){
				log.info("skipped lines " + beginLineNumber + " through " + lineNumber + " in search of #" + targetName);
				return lineNumber;
			}
		}
		
		return lineNumber;
	}
	
	/**
	 * returns whether a line matches a target, because it's the target itself or has 
	 * a target as part of an unconditional will-be target mark.  Any such targets
	 * will be added to the collection of targets so that next time they're detected
	 * as potential targets from the active source line, they'll be processed properly.
	 * @param line the line to evaluate
	 * @param targetName the name of the target we should match. 
	 * @return whether the line is a match
	 */
	public boolean symbolFound(String line, String targetName){
		//monitor all processed statements just in case there's a then jump
		//keep track of thens
		Pattern p = Pattern.compile(".*?" + THEN + "\\s*(.*?)(?=" + JavaEditX.COMMENT + "|\\z).*");
		Matcher m = p.matcher(line);
		if(m.matches()){
			String target = m.group(1).trim();
			getTargets().add(target);
		}
		
		// Prefix match, so searching for A also stops at a #AB line.
		return(line.startsWith("#" + targetName));
	}
	
	/**
	 * Resolves symbols and returns the symbol-resolved string
	 * @param unresolvedString the original string without symbol resolution
	 * @param args user-provided arguments
	 * @return the string with symbols and arguments resolved
	 */
	public String resolveSymbols(String unresolvedString, HashMap<String,String> args){
		// Matches only the first bracketed symbol with no nested brackets; after substitution the
		// method recurses, so each pass resolves one symbol name (every occurrence of it) until no
		// bracketed symbol changes the line. A symbol that resolves to text containing its own
		// bracketed name would recurse without end.
		Pattern p = Pattern.compile(".*?\\[([^\\[&^\\]]+)\\].*");
		Matcher m = p.matcher(unresolvedString);
		if(m.matches()){
			String symbolName = m.group(1);
			
			// Backslashes and dollar signs are escaped because the value is used as a replaceAll
			// replacement string, where both have special meaning; without this a value like
			// "C:\X" or "$1" would be mangled or throw.
			String value = lookupSymbol(symbolName,args).replaceAll("\\\\", "\\\\\\\\").replaceAll("\\$", "\\\\\\$");
			//cut off start and end quotes if our test value includes them
			while((value.startsWith("\"") && value.endsWith("\""))){
				value = value.substring(1, value.length()-1);
			}
			
			// The symbol name is spliced into the regex unescaped, so a name holding regex
			// metacharacters may fail to match; then the line is unchanged and control falls
			// through to resolveArgs instead of recursing.
			String resolvedLine = unresolvedString.replaceAll("\\[" + symbolName + "\\]", value);
			
			// An unchanged line means the bracketed text could not be replaced; stopping here
			// prevents infinite recursion on the same match.
			if(resolvedLine.equals(unresolvedString)){
				//symbolName didn't work.  Process as usual.
				return resolveArgs(unresolvedString,args);
			}
			else{
				return resolveSymbols(resolvedLine, args);
			}
			
		}
		return resolveArgs(unresolvedString, args);
	}
	
	/**
	 * Enters a recursive process to resolve qualified syntax symbols in the form of
	 * {SYMBOLNAME}
	 * @param unresolvedString the original unresolved string
	 * @param args the symbol map to look through during resolution
	 * @return the string with symbols resolved
	 */
	public String resolveArgs(String unresolvedString, HashMap<String,String> args){
		if(args == null){
			return unresolvedString;
		}
		// Braces resolve only against args; with null args the line is returned untouched, so {X}
		// survives in output for directives processed with null args (the #IF family and #:
		// lines).
		Pattern p = Pattern.compile(".*?\\{([^\\{&^\\}]+)\\}.*");
		Matcher m = p.matcher(unresolvedString);
		boolean shouldUppercase = false;
		if(m.matches()){
			String symbol = m.group(1);

			// UC(name) looks up name and uppercases the value, e.g. {UC(hlq)} with hlq=sys.a
			// yields SYS.A.
			p = Pattern.compile("UC\\((.*)\\)$");
			m = p.matcher(symbol);
			String newSymbol = symbol;
			if(m.matches()){
				shouldUppercase = true;
				newSymbol = m.group(1);
			}
			// A missing arg resolves to the empty string, so {X} disappears rather than staying in
			// the line; the exception-for-missing-symbol setting does not apply to braces.
			String value = "";
			if(args.get(newSymbol) != null){
				value = args.get(newSymbol);
			}
			
			if(shouldUppercase){
				value = value.toUpperCase();
			}
			
			if(value.startsWith("\"") && value.endsWith("\"")){
				value = value.substring(1, value.length()-1);
			}
			
			// Parentheses in the symbol are escaped so {UC(x)} matches literally in the regex; the
			// value gets the same replacement-string escaping as in resolveSymbols.
			String resolvedLine = unresolvedString.replaceAll("\\{" + symbol.replaceAll("\\(", "\\\\(").replaceAll("\\)", "\\\\)") + "\\}", value.replaceAll("\\\\", "\\\\\\\\").replaceAll("\\$", "\\\\\\$"));
			
			// An unchanged line ends recursion so a symbol that cannot be replaced does not loop
			// forever.
			if(resolvedLine.equals(unresolvedString)){
				return unresolvedString;
			}
			else{
				return resolveArgs(resolvedLine,args);
			}
		}
		else{
			return unresolvedString;
		}
	}
	
	/**
	 * Looks up a symbol within the parameter set and returns its value
	 * @param symbolName
	 * @param args user arguments.  This list should contain all of the entry attributes.
	 * @return the string with symbols resolved
	 */
	public String lookupSymbol(String symbolName, HashMap<String,String> args){
		String retval = null;

		// A name with exactly one colon, such as KEYVALUE:COLUMN, is shorthand for a lookup across
		// loaded tables; shorthandTablefixValue returns "" rather than null on a miss, so a
		// two-part name never reaches the later sources.
		String[] symbolParts = symbolName.split(":");
		if(symbolParts.length == 2){
			//resolve the shorthand
			retval = shorthandTablefixValue(symbolName);
			if(retval != null){
				return retval;
			}
		}
		
		// Resolution order is: table shorthand, install-time overrides, #SET symbols, the fixed
		// table row, user parameters, defaults, then aliases. Reordering these changes which
		// source wins for a name defined in several.
		retval = overrides.getProperty(symbolName);
		if(retval != null){
			log.info("resolving " + symbolName + " from symbol overrides:  " + retval);
			return retval;
		}
		
		if(getOverriddenSymbols() != null){
			retval = getOverriddenSymbols().get(symbolName);
			
			if(retval != null){
				return retval;
			}
		}
		if(getTableData() != null){
			retval = getTableData().get(symbolName);
			if(retval != null){
				return retval;
			}
		}
		
		// UserParams is read inside a catch-all because this lookup may run before the user
		// parameters are loaded; any failure there simply moves on to the defaults.
		try{
			if(AssembleMVSJobcode.UserParams != null){
				retval = AssembleMVSJobcode.UserParams.get(symbolName);
				if(retval != null){
					return retval;
				}
			}
		}
		catch(Throwable t){
			//hit when the properties haven't been loaded yet
		}
		
		//if we don't have an override, then resolve it from other defaults
		retval = defaults.getProperty(symbolName);

		if(retval != null){
			return retval;
		}
		
		// An alias is tried against args first and then resolved through the full lookup again; an
		// alias pointing back to itself would recurse without end. Several callers pass null args,
		// in which case only the full lookup is tried.
		String alias = getAliases().get(symbolName);
		if(alias != null){
			if(args != null && args.get(alias) != null){
				return args.get(alias);
			}
			else{
				return lookupSymbol(alias,args);
			}
		}
		// Only when #EXCEPTIONFORMISSINGSYMBOL has been seen does an unresolved symbol throw;
		// otherwise it becomes the empty string.
		if(isExceptionForEmptySymbol()){
			throw new InstallException(2,
										null,
										BUNDLE.messageString("JavaEditX.TemplateFormatError",lineNumber,line,getTemplateName()),
										"Symbol named " + symbolName + " could not be resolved\n" + getTemplateName() + "\nline " + lineNumber + ":  " + line,
										null);
		}
		
		//if we don't have a default value, then resolve it as a blank string
		return "";
	}
	
	/**
	 * static constructor loads defaults and properties
	 */
	static {
		File defaultsFile = new File(AssembleMVSJobcode.getTemplateLoc(), "SymbolDefaults.properties");
		File overridesFile = new File(AssembleMVSJobcode.getTemplateLoc(), "SymbolOverride.properties");
		
		InputStream is = null;

		try{
			is = new FileInputStream(defaultsFile);
			if(is != null){
				try{
					defaults.load(is);
				} catch (IOException e) {
					throw new InstallException(2,
					 							null,
					 							BUNDLE.messageString("JavaEditX.SetupError"),
					 							EN_BUNDLE.messageString("JavaEditX.SetupError"),
					 							e);
				}								
			}
			
			// The defaults file also configures logging.
			PropertyConfigurator.configure(defaults);
			
			GregorianCalendar now = new GregorianCalendar();
			
			// The prefix is day of year followed by HHmmssSSS, e.g. day 45 at 13:05:07.123 gives
			// 45130507123; days under 100 are not zero-padded, so the length varies.
			String datePart = String.valueOf(now.get(GregorianCalendar.DAY_OF_YEAR));
			//day of the year followed by the time down to the milliseconds
			String DATE_FORMAT = "HHmmssSSS";
			SimpleDateFormat sdf =
			      new SimpleDateFormat(DATE_FORMAT);

			// get current datatime, put them into one parameter
			datePart = datePart + sdf.format(now.getTime());
			
			defaults.setProperty("DATETIMEPFX", datePart);
			if (System.getProperty("os.temp.dir") != null) {
				defaults.setProperty("OSTEMPDIR", System
										.getProperty("os.temp.dir"));
			} else {
				defaults.setProperty("OSTEMPDIR", "/tmp/");
			}

			// The overrides file is optional, unlike the defaults file whose absence stops class
			// loading.
			if(overridesFile.exists()){

				is = new FileInputStream(overridesFile);
				if(is != null){
					try{
						overrides.load(is);
					} catch (IOException e) {
						throw new InstallException(2,
	 							null,
			 							BUNDLE.messageString("JavaEditX.SetupError"),
			 							EN_BUNDLE.messageString("JavaEditX.SetupError"),
	 							e);
					}								
				}				
				
				PropertyConfigurator.configure(overrides);
				
				log.info("overrides set to:");
				
				String key;
				Enumeration overridesEnum = overrides.keys();
				while(overridesEnum.hasMoreElements()){
					key = (String)overridesEnum.nextElement();
					log.info(key + "=>" + overrides.get(key));
				}
			}
		
		}
		catch (FileNotFoundException e) {
			throw new InstallException(2,
 							null,
 							BUNDLE.messageString("JavaEditX.SetupError"),
 							EN_BUNDLE.messageString("JavaEditX.SetupError"),
 							e);
		}
		 finally {
				try {
					if (is != null) {
					  is.close();
					}
				}
				catch (IOException e) {
					throw new InstallException(2,
		 							null,
		 							BUNDLE.messageString("JavaEditX.SetupError"),
		 							EN_BUNDLE.messageString("JavaEditX.SetupError"),
	 							e);
				}	
			}
		
	}

	public String getTemplateName() {
		return _templateName;
	}

	public void setTemplateName(String template) {
		this._templateName = template;
	}

	public HashMap<String,String> getOverriddenSymbols() {
		return _overriddenSymbols;
	}

	public void setOverriddenSymbols(HashMap<String,String> overriddenSymbols) {
		this._overriddenSymbols = overriddenSymbols;
	}

	public HashMap<String,Document> getDataTables() {
		return _dataTables;
	}

	public void setDataTables(HashMap<String,Document> dataTables) {
		this._dataTables = dataTables;
	}

	public HashMap<String,String> getDataTableKeys() {
		return _dataTableKeys;
	}

	public void setDataTableKeys(HashMap<String,String> dataTableKeys) {
		this._dataTableKeys = dataTableKeys;
	}

	public HashMap<String,String> getAliases() {
		return _aliases;
	}

	public void setAliases(HashMap<String,String> aliases) {
		this._aliases = aliases;
	}

	public HashMap<String,String> getTableData() {
		return _tableData;
	}

	public void setTableData(HashMap<String,String> tableData) {
		this._tableData = tableData;
	}

	public StringBuffer getInstanceSummary() {
		return _instanceSummary;
	}

	public void setInstanceSummary(StringBuffer cumulativeBucket) {
		this._instanceSummary = cumulativeBucket;
	}

	public Set<String> getTargets() {
		return _targets;
	}

	public void setTargets(Set<String> targets) {
		this._targets = targets;
	}

	public Vector<String> getJobs() {
		return _jobs;
	}

	public void setJobs(Vector<String> jobs) {
		this._jobs = jobs;
	}

	public Vector<String> getProcessedInstances() {
		return _processedInstances;
	}

	public void setProcessedInstances(Vector<String> processedInstances) {
		this._processedInstances = processedInstances;
	}

	public boolean isExceptionForEmptySymbol() {
		return _exceptionForEmptySymbol;
	}

	public void setExceptionForEmptySymbol(boolean exceptionForEmptySymbol) {
		this._exceptionForEmptySymbol = exceptionForEmptySymbol;
	}

	public BufferedReader getReader() {
		return _reader;
	}

	public void setReader(BufferedReader reader) {
		this._reader = reader;
	}

	public Element getCurrentEntry() {
		return _currentEntry;
	}

	public void setCurrentEntry(Element currentEntry) {
		this._currentEntry = currentEntry;
	}

	public boolean isEvalutedInstancesExist() {
		return _evalutedInstancesExist;
	}

	public void setEvalutedInstancesExist(boolean evalutedInstancesExist) {
		this._evalutedInstancesExist = evalutedInstancesExist;
	}

	public boolean isLastInstanceQualified() {
		return _lastInstanceQualified;
	}

	public void setLastInstanceQualified(boolean lastInstanceQualified) {
		this._lastInstanceQualified = lastInstanceQualified;
	}

	public StringBuffer getJobBuffer() {
		return _jobBuffer;
	}

	public void setJobBuffer(StringBuffer jobBuffer) {
		this._jobBuffer = jobBuffer;
	}
	
	

}
