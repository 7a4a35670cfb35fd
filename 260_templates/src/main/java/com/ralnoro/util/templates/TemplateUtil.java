/*
 * Renders Velocity templates into files, taking context values from maps or from properties files
 * and optionally putting macro files in front of the template. Every public overload fills in
 * defaults and eventually calls the single-template variant that takes a Map array; the file-based
 * overloads first turn each context file into a HashMap. A single merge checks its arguments and
 * builds a fresh engine whose loader reads absolute paths without caching. It then nests the
 * contexts so later ones take precedence, makes sure the destination and its parent directories
 * exist, and writes UTF-8 output. The batch merge derives one destination name per template and
 * reuses the single merge, and main maps command-line arguments onto it with exit codes.
 */
package com.ralnoro.util.templates;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Properties;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.exception.MethodInvocationException;
import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.tools.generic.DateTool;

public class TemplateUtil {
	/**
	 * The overloads that take a single Map wrap it in a one-element array, and those that take
	 * File arrays load them through loadContextChain. An omitted macro argument becomes null,
	 * which skips the temporary macro file.
	 */
	public static void mergeTemplate(File template, Map context , File destinationFile) {
		mergeTemplate(template, context, null, destinationFile);
	}
	
	public static void mergeTemplate(File template, Map context, File[] macroFiles, File destinationFile) {
		mergeTemplate(template, new Map[]{context}, macroFiles, destinationFile);
	}
	
	public static void mergeTemplate(File templateFile, File[] contextFiles, File destinationFile) {
		mergeTemplate(templateFile, contextFiles, null, destinationFile);
	}
	
	public static void mergeTemplate(File templateFile, File[] contextFiles, File[] macroFiles, File destinationFile) {
		mergeTemplate(templateFile, loadContextChain(contextFiles), macroFiles, destinationFile);
	}
	
	/**
	 * Prints a message and returns without throwing when the destination is null or an existing
	 * directory, or when the template is missing or no contexts are given. Any failure after these
	 * checks is rethrown as a RuntimeException.
	 */
	public static void mergeTemplate(File templateFile, Map contexts[], File[] macroFiles, File destinationFile) {
		if(destinationFile == null) {
			System.out.println("No destination file specified. Aborting.");
			return;
		}
		if(destinationFile.exists() && destinationFile.isDirectory()) {
			System.out.println("You cannot specify a directory as the output css file.. Aborting.");
			return;
		}
		
		if(templateFile == null || !templateFile.exists() || contexts == null || contexts.length == 0) {
			System.out.println("Either template or contexts were not specified. Aborting.");
			return;
		}
		
		try {           
			VelocityEngine velocity = new VelocityEngine();
			Properties velocityConfiguration = new Properties();
			// The custom loader class opens the canonical path passed below even when it lies
			// outside Velocity's search path. Turning caching off and setting a zero check
			// interval make each call re-read the template, and the null log system suppresses
			// Velocity logging.
			velocityConfiguration.put("resource.loader", "file");
			velocityConfiguration.put("file.resource.loader.description", "Absolute File Resource Loader"); 
			velocityConfiguration.put("file.resource.loader.class","com.ralnoro.util.templates.velocity.AbsoluteFileResourceLoader");
			velocityConfiguration.put("file.resource.loader.cache", "false"); 
			velocityConfiguration.put("file.resource.loader.modificationCheckInterval", "0"); 
			velocityConfiguration.put("runtime.log.logsystem.class","org.apache.velocity.runtime.log.NullLogSystem");
			velocity.init(velocityConfiguration);
			
			System.out.println("Resolving template[" + templateFile.getName() + "] to " + destinationFile.getName());
			VelocityContext velocityContext = null;
			// Each map wraps the context built so far, so the last map is consulted first and
			// earlier ones are fallbacks: with contexts [a, b] both defining title, the template
			// sees b's value.
			for(int i=0; i<contexts.length; i++) {
				Map context = contexts[i];
				velocityContext = new VelocityContext(context, velocityContext);
			}
			
			// The default DateTool is added only when no map in the chain already supplies
			// datetool, since get walks the whole chain.
			if(velocityContext.get("datetool") == null) {
				velocityContext.put("datetool", new DateTool());	
			}
			
			// Parent directories are created here because the FileOutputStream below does not
			// create missing directories.
			if(!destinationFile.exists()) {
				if(destinationFile.getParent() != null) {
					File parentDir = new File(destinationFile.getParent());
					if(parentDir != null && !parentDir.exists()) {
						parentDir.mkdirs();
					}
				}
				
				destinationFile.createNewFile();
			}
			
			// Without macros this returns the template itself; with macros it returns a temporary
			// file holding the macros followed by the template.
			File templateFileWithMacros = createTemplateWithMacros(templateFile, macroFiles);
			OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(destinationFile), "UTF-8");
			// The canonical absolute path is what the fallback in the custom loader opens as a
			// plain file.
			String templatePath = (templateFileWithMacros == null) ? templateFile.getCanonicalPath() : templateFileWithMacros.getCanonicalPath();
			Template t = velocity.getTemplate(templatePath);
			t.merge(velocityContext, writer);
			writer.close();
			
			// The identity check keeps the real template from being deleted when no macros were
			// given.
			if(templateFileWithMacros != null && templateFileWithMacros != templateFile) {
				templateFileWithMacros.delete();
			}
		} catch(ResourceNotFoundException e) {
			throw new RuntimeException(e);
		} catch(ParseErrorException e) {
			throw new RuntimeException(e);
		} catch(MethodInvocationException e) {
			throw new RuntimeException(e);
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void mergeTemplates(File[] templateFiles, Map context, File outputDir, String outputFileExtension) {
		mergeTemplates(templateFiles, context, null, outputDir, outputFileExtension);
	}
	
	public static void mergeTemplates(File[] templateFiles, Map context, File[] macroFiles, File outputDir, String outputFileExtension) {
		mergeTemplates(templateFiles, new Map[]{context}, macroFiles, outputDir, outputFileExtension);
	}
	
	public static void mergeTemplates(File[] templateFiles, File[] contextFiles, File outputDir, String outputFileExtension) {
		mergeTemplates(templateFiles, contextFiles, null, outputDir, outputFileExtension);
	}

	public static void mergeTemplates(File[] templateFiles, File[] contextFiles, File[] macroFiles, File outputDir, String outputFileExtension) {
		mergeTemplates(templateFiles, loadContextChain(contextFiles), macroFiles, outputDir, outputFileExtension);
	}
	
	public static void mergeTemplates(File[] templateFiles, Map[] contextChain, File outputDir, String outputFileExtension) {
		mergeTemplates(templateFiles, contextChain, null, outputDir, outputFileExtension);
	}
	
	/**
	 * Writes one output per template into outputDir, each merged with the same context chain and
	 * macros; a null extension defaults to resolved.
	 */
	public static void mergeTemplates(File[] templateFiles, Map[] contextChain, File[] macroFiles, File outputDir, String outputFileExtension) {		
		if(templateFiles == null || templateFiles.length == 0 || contextChain == null || contextChain.length == 0) {
			System.out.println("Either templates or contexts were not specified. Aborting.");
			return;
		}
		
		if(!outputDir.exists()) {
			outputDir.mkdirs();
		}
		
		if(outputFileExtension == null) {
			outputFileExtension = "resolved";
		}
		
		//For each of the given templates, merge it with the context chain into the output directory.
		for(int i=0; i<templateFiles.length; i++) {
			File templateFile = templateFiles[i];
			// The output name replaces the template's last extension: style.vm with extension css
			// becomes style.css, while README, having no dot, becomes README.css.
			String templateExtension = getFileExtension(templateFile);
			String destinationFileName = null;
			if(templateExtension != null) {
				int extensionDotPosition = templateFile.getName().lastIndexOf("." + templateExtension);
				if(extensionDotPosition != -1) {
					destinationFileName = templateFile.getName().substring(0, extensionDotPosition) + "." + outputFileExtension;
				}
			}
			if(destinationFileName == null) {
				destinationFileName = templateFile.getName() + "." + outputFileExtension;
			}
			
			File destinationFile = new File(outputDir, destinationFileName);
			mergeTemplate(templateFile, contextChain, macroFiles, destinationFile);
		}
	}
	
	
	/**
	 * Uses only the file name, so dots in directory names are ignored. Returns null when there is
	 * no dot and the empty string for a name ending in a dot.
	 */
	private static String getFileExtension(File file) {
		 int dotPos = file.getName().lastIndexOf(".");
		 if(dotPos != -1) {
			 return file.getName().substring(dotPos + 1);
		 }
		 return null;
	}
	
	/**
	 * Keeps the chain in the same order as the files; a file that cannot be read leaves a null
	 * entry at its position after a warning.
	 */
	private static Map[] loadContextChain(File[] contextFiles) {
		Map contextChain[] = new HashMap[contextFiles.length];
		for(int i=0; i<contextFiles.length; i++) {
			File file = contextFiles[i];
			Map context = loadContext(file);
			if(context == null) {
				System.out.println("Warning: Error reading context " + file.getName());
			}
			contextChain[i] = context;
		}
		
		return contextChain;
	}
	
	/**
	 * Properties reads the byte stream as ISO-8859-1, so every value is a String; returns null
	 * when the file cannot be opened or read.
	 */
	private static Map loadContext(File file) {
		Map contextMap = null;
		try {
			FileInputStream fis = new FileInputStream(file);
			BufferedInputStream stream = new BufferedInputStream(fis);
	        Properties props = new Properties();
	        props.load(stream);
	        
	        contextMap = new HashMap();
	        contextMap.putAll(props);        
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return contextMap;
	}
	
	/**
	 * An existing .temp file beside the template is replaced. An empty macro array still produces
	 * a temp copy that holds only the template.
	 */
	private static File createTemplateWithMacros(File templateFile, File[] macroFiles) {
		if(macroFiles == null) {
			return templateFile;
		}
		
		File destinationFile = null;
		try {
			destinationFile = new File(templateFile.getParentFile(), templateFile.getName() + ".temp");
			
			if(destinationFile.exists()) {
				destinationFile.delete();
			}
			
			destinationFile.createNewFile();		
			FileOutputStream out = new FileOutputStream(destinationFile);			
			MacroEnumeration files = new MacroEnumeration(templateFile, macroFiles);
			// The streams are joined with nothing between them, so a macro file without a final
			// newline runs into the first line of the next file.
			SequenceInputStream s = new SequenceInputStream(files);		
			int c;
			 while ((c = s.read()) != -1) {
				 out.write(c);
			 }
			 s.close();
			 out.close();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		 
		return destinationFile;
	}
	
	/**
	 * Supplies the input streams for SequenceInputStream, one per file, in the order fixed by the
	 * constructor.
	 */
	private static class MacroEnumeration implements Enumeration
	{
		File templateFile;
		File[] macros;
		
		MacroEnumeration(File templateFile, File[] macroFiles)
		{
			this.templateFile = templateFile;
			
			//Put the macros in reverse order, followed by the template itself
			List macroList = new ArrayList();			
			// Walking the array backwards means macros m1, m2 are emitted as m2, m1, then the
			// template; missing macro files are reported and left out.
			for(int i=macroFiles.length-1; i>=0; i--) {
				if(macroFiles[i].exists()){
					macroList.add(macroFiles[i]);
				} else {
					System.err.println("Unable to load macro file : " + macroFiles[i].getAbsolutePath());
				}
			}
			macroList.add(templateFile);
			
			this.macros = (File[])macroList.toArray(new File[0]);
		}
		
		/**
		 * Index of the next file to open; it only grows.
		 */
		int current = 0;
		
		public boolean hasMoreElements() {
			if(current < macros.length) {
				return true;
			}
			return false;
		}
		
		/**
		 * The index is advanced before opening, so a file that fails to open is not retried and
		 * the stream returned for it is null.
		 */
		public Object nextElement() {
			InputStream is = null;
			if(!hasMoreElements()) {
				throw new NoSuchElementException("No more files.");
			}
			
			try {
				File nextElement = macros[current];
				current++;
				is = new FileInputStream(nextElement);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			
			return is;
		}
		
	}
	
	/**
	 * Arguments are the destination, the template, then any mix of .vctxt context files and .vm
	 * macro files, each kind keeping its command-line order. Exit status is 1 for too few
	 * arguments, 2 for missing or invalid inputs, 3 when no output exists, and 0 on success.
	 */
	public static void main(String[] args) {
        if(args.length < 3) {
            printUsagePattern();
            System.exit(1);
        }

        int rc = 0;
        File destinationFile = new File(args[0]);

        File templateFile = new File(args[1]);
        if(!templateFile.exists()) {
            System.err.println("Error: Unable to locate template file (" + args[1] + ")");
            System.exit(2);
        }
        
        //Build both the context and the macro file lists
        List contextFilesList = new ArrayList();
        List macroFilesList = new ArrayList();
        
        for(int i=2; i<args.length; i++) {
        	File file = new File(args[i]);
        	// The extension is taken from the absolute path, so a name without a dot yields a path
        	// fragment rather than an extension and is rejected.
        	String fileExtension = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".")+1);
        	        	
        	if(fileExtension.equalsIgnoreCase("vctxt")) {
        		//Check if context file exists
            	if(!file.exists()) {
            		System.err.println("Error: Unable to locate velocity context file (" + args[i] + ")");
            		System.exit(2);
            	}
            	
            	contextFilesList.add(file);
        	} else if(fileExtension.equalsIgnoreCase("vm")) {
        		if(!file.exists()) {
            		System.err.println("Error: Unable to locate velocity macro file (" + args[i] + ")");
            		System.exit(2);
            	}
        		macroFilesList.add(file);
        	} else {
        		System.err.println("Error: " + args[i] + " is not a valid velocity context or macro file.  These files must have .vctxt and .vm extensions.");
        		System.exit(2);
        	}
        }
        
        if(contextFilesList.isEmpty()) {
        	System.err.println("Error: No context files were specified.");
        	System.err.println("");
        	printUsagePattern();
        	System.exit(2);
        }
        
        // Leaving this null when no macros were given makes the merge use the template directly,
        // with no temporary file.
        File[] macroFiles = null;
        if(!macroFilesList.isEmpty()) {
        	macroFiles = (File[])macroFilesList.toArray(new File[0]);
        }
        
        mergeTemplate(templateFile, (File[])contextFilesList.toArray(new File[0]), macroFiles, destinationFile);
        
        // Success is judged by the destination existing; a failed merge throws before this check,
        // so it never exits 0.
        if(destinationFile.exists()) {
        	System.exit(0);
        } else {
        	System.err.println("Error: Template was not created.");
        	System.exit(3);
        }
    }
	
	
	public static void printUsagePattern() {
        System.err.println("java -jar sas.velocity.tools destination template context [context2 context3...] [macro1 macro2...]");
        System.err.println("");
        System.err.println("destination  - Specifies the file to write resolved template to.");
        System.err.println("template     - Specifies a valid velocity template file.");
        System.err.println("context(1-N) - Specifies a chain of velocity context files.");
        System.err.println("macro(1-N)   - Specifies a chain of velocimacro files. Macro files are optional.");
    }
}
