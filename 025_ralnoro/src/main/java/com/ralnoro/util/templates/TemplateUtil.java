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

/**
 * Generates a resolved template using Velocity. 
 */
public class TemplateUtil {


	public static void mergeTemplate(File template, Map context, File destinationFile) {
		mergeTemplate(template, context, null, destinationFile);
	}
	
	/**
	 * 
	 * @param template File containing the template to resolve.
	 * @param context Map containing the context to be used when resolving the template.
	 * @param macroFiles Velmacro templates that should also be loaded.
	 * @param destinationFile File containing output for the resolved template.
	 */
	public static void mergeTemplate(File template, Map context, File[] macroFiles, File destinationFile) {
		mergeTemplate(template, new Map[] { context }, macroFiles, destinationFile);
	}

	
	
	/**
	 * 
	 * @param templateFile File containing the template to resolve.
	 * @param contextFiles Array of files containing the velocity context.
	 * @param destinationFile File containing output for the resolved template.
	 */
	public static void mergeTemplate(File templateFile, File[] contextFiles, File destinationFile) {
		mergeTemplate(templateFile, contextFiles, null, destinationFile);
	}
	
	/**
	 * 
	 * @param templateFile File containing the template to resolve.
	 * @param contextFiles Array of files containing the velocity context.
	 * @param macroFiles Array of files containing macros.
	 * @param destinationFile File containing output for the resolved template.
	 */
	public static void mergeTemplate(File templateFile, File[] contextFiles, File[] macroFiles, File destinationFile) {
		mergeTemplate(templateFile, loadContextChain(contextFiles), macroFiles, destinationFile);
	}
	
	/**
	 * 
	 * @param templateFile File containing the template to resolve.
	 * @param contexts 	Contexts to be used in resolving the template. Later entries in this chain override previous ones.
	 * @param macroFiles Velmacro templates that should also be loaded.
	 * @param destinationFile The destination file.
	 */
	public static void mergeTemplate(File templateFile, Map[] contexts, File[] macroFiles, File destinationFile) {
		if (destinationFile == null) {
            System.out.println("No destination file specified. Aborting.");
            return;
        }
		
		if (destinationFile.exists() && destinationFile.isDirectory()) {
			System.out.println("You cannot specify a directory as the output css file.. Aborting.");
			return;
		}
		
		// Returns quietly without throwing. Callers, main included, find out about a failure only
		// by checking the destination file.
		if (templateFile == null || !templateFile.exists() || contexts == null || contexts.length == 0) {
			System.out.println("Either template or contexts were not specified. Aborting.");
			return;
		}
		
		try {
			/*
			 * Configure the velocity engine
			 */
			VelocityEngine velocity = new VelocityEngine();
			Properties velocityConfiguration = new Properties();
			velocityConfiguration.put("resource.loader", "file");
			velocityConfiguration.put("file.resource.loader.description", "Absolute File Resource Loader");
			velocityConfiguration.put("file.resource.loader.class", "com.ralnoro.util.templates.velocity.AbsoluteFileResourceLoader");
			velocityConfiguration.put("file.resource.loader.cache", "false");
			// Caching is off and the check interval is 0, so each call reads the template fresh
			// from disk. This matters because the temp file is rewritten each time.
			velocityConfiguration.put("file.resource.loader.modificationCheckInterval", "0");
			velocityConfiguration.put("runtime.log.logsystem.class", "org.apache.velocity.runtime.log.NullLogSystem");
			velocity.init( velocityConfiguration );
			System.out.println("Resolving template[" + templateFile.getName() + "] to " + destinationFile.getName());
			
			/*
			 * Add the contexts and actually merge the template.
			 */
			VelocityContext velocityContext = null;
			for (int i = 0; i < contexts.length; i++) {
				Map context = contexts[i];
                // Each new context wraps the one before it, so later entries override earlier
                // ones. A null map from a failed context file is still added as a layer.
                velocityContext = new VelocityContext(context,	velocityContext);
			}
			
	        
			/*
			 * Add velocity tools.
			 */
	        if (velocityContext.get("datetool") == null) {
	        	velocityContext.put("datetool", new DateTool());
	        }
	        
			
	        if (!destinationFile.exists()) {
                if (destinationFile.getParent() != null) {
                    File parentDir = new File(destinationFile.getParent());
                    if (parentDir != null && !parentDir.exists())
                        parentDir.mkdirs();
                }
                destinationFile.createNewFile();
            }
	        
	        File templateFileWithMacros = createTemplateWithMacros(templateFile, macroFiles);
	        OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(destinationFile), "UTF-8");
	        // The macro-prefixed temp file is used when it exists. If it could not be built
	        // (null), the plain template is used.
	        String templatePath = templateFileWithMacros == null ? templateFile.getCanonicalPath() : templateFileWithMacros.getCanonicalPath();
	        Template t = velocity.getTemplate(templatePath);
	        t.merge( velocityContext, writer );                
            writer.close();
            // The temp file is deleted only after a successful merge. If an exception is thrown,
            // the writer stays open and the ".temp" file is left behind.
            if (templateFileWithMacros != null && templateFileWithMacros != templateFile) {
            	templateFileWithMacros.delete();
            }
		} catch (ResourceNotFoundException e) {
			throw new RuntimeException(e);
		} catch (ParseErrorException e) {
			throw new RuntimeException(e);
		} catch (MethodInvocationException e) {
			throw new RuntimeException(e);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}       
	}

	
	/**
	 * @param templateFiles Array of files containing the template to be resolved.
	 * @param context map containing the context.
	 * @param outputDir The destination directory for the resolved templates.
	 * @param outputFileExtension Optional file extension that replaces the extension of the specified template file; defaults to "resolved". 
	 */
	public static void mergeTemplates(File[] templateFiles, Map context, File outputDir, String outputFileExtension) {
		mergeTemplates(templateFiles, context, (File[])null, outputDir, outputFileExtension);
	}
	
	public static void mergeTemplates(File[] templateFiles, Map context, File[] macroFiles, File outputDir, String outputFileExtension) {
		mergeTemplates(templateFiles, new Map[] { context }, macroFiles, outputDir, outputFileExtension);
	}
	
	
	/**
	 * @param templateFiles Array of files containing the template to be resolved.
	 * @param contextFiles The list of context files that will be used when resolving the specified template. Later entries in this chain override earlier contexts.
	 * @param outputDir The destination directory for the resolved templates.
	 * @param outputFileExtension Optional file extension that replaces the extension of the specified template file; defaults to "resolved". 
	 */
	public static void mergeTemplates(File[] templateFiles, File[] contextFiles, File outputDir, String outputFileExtension) {
		mergeTemplates(templateFiles, contextFiles, null, outputDir, outputFileExtension);
	}
	
	/**
	 * @param templateFiles Array of files containing the template to be resolved.
	 * @param contextFiles The list of context files that will be used when resolving the specified template. Later entries in this chain override earlier contexts.
	 * @param macroFiles Array of macro context macro files to be used when resolving the specified file. 
	 * @param outputDir The destination directory for the resolved templates.
	 * @param outputFileExtension Optional file extension that replaces the extension of the specified template file; defaults to "resolved". 
	 */
	public static void mergeTemplates(File[] templateFiles, File[] contextFiles, File[] macroFiles, File outputDir, String outputFileExtension) {
		mergeTemplates(templateFiles, loadContextChain(contextFiles), macroFiles, outputDir, outputFileExtension);
	}
	
	/**
	 * @param templateFiles Array of files containing the template to be resolved.
	 * @param contextChain The contexts that will be used when resolving the specified template. Later entries in this chain override earlier contexts.
	 * @param outputDir The destination directory for the resolved templates.
	 * @param outputFileExtension Optional file extension that replaces the extension of the specified template file; defaults to "resolved". 
	 */
	public static void mergeTemplates(File[] templateFiles, Map[] contextChain, File outputDir, String outputFileExtension) {
	     mergeTemplates(templateFiles, contextChain, null, outputDir, outputFileExtension);
	}
	
	/**
	 * @param templateFiles Array of files containing the template to be resolved.
	 * @param contextChain The contexts that will be used when resolving the specified template. Later entries in this chain override earlier contexts.
	 * @param macroFiles Array of macro context macro files to be used when resolving the specified file. 
	 * @param outputDir The destination directory for the resolved templates.
	 * @param outputFileExtension Optional file extension that replaces the extension of the specified template file; defaults to "resolved". 
	 */
	public static void mergeTemplates(File[] templateFiles, Map[] contextChain, File[] macroFiles, File outputDir, String outputFileExtension) {	
		if (templateFiles == null || templateFiles.length == 0 || contextChain == null || contextChain.length == 0) {
			System.out.println("Either templates or contexts were not specified. Aborting.");
			return;
		}
		
		// outputDir must not be null. It is created, with any parents, before any template is
		// resolved.
		if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        
        /*
         * Iterate over each template and resolve it to the output file.
         */
        if (outputFileExtension == null) {
        	outputFileExtension = "resolved";
        }
        
        for (int i = 0; i < templateFiles.length; i++) {
			File templateFile = templateFiles[i];
			
			String templateExtension = getFileExtension(templateFile);
			String destinationFileName = null;
            if (templateExtension != null) {
                // lastIndexOf finds the final ".ext". For "a.b.vm" with "css" this gives
                // "a.b.css".
                int extensionDotPosition = templateFile.getName().lastIndexOf(new StringBuffer().append(".").append(templateExtension).toString());
                if (extensionDotPosition != -1){
                    destinationFileName = new StringBuffer()
                    .append(templateFile.getName().substring(0, extensionDotPosition))
                    .append(".").append(outputFileExtension).toString();
                }
            }
            // A name with no dot keeps its full name and gets the new extension appended.
            if (destinationFileName == null) {
                destinationFileName = new StringBuffer()
                .append(templateFile.getName())
                .append(".").append(outputFileExtension).toString();
            }

            File destinationFile = new File(outputDir, destinationFileName);
            
            mergeTemplate(templateFile, contextChain, macroFiles, destinationFile);
		}
	}
	
	private static String getFileExtension(File file) {
        String extension = null;
        int dotPos = file.getName().lastIndexOf(".");
        if (dotPos != -1){
            extension = file.getName().substring(dotPos+1);
        }
        return extension;
    }
	
	private static Map[] loadContextChain(File[] contextFiles) {
		// Each result slot may be null if that context file could not be read. A null contextFiles
		// throws NullPointerException.
		Map[] contextChain = new HashMap[contextFiles.length];
		for (int i = 0; i < contextFiles.length; i++) {
			File file = contextFiles[i];
			Map context = loadContext(file);
			if (context == null) {
				System.out.println("Warning: Error reading context " + file.getName());
			}
			contextChain[i] = context;
		}
		return contextChain;
	}
	
	private static Map loadContext(File file) {
		Map contextMap = null;
        try {
			FileInputStream fis = new FileInputStream (file);			
			BufferedInputStream stream = new BufferedInputStream (fis);
			Properties props = new Properties();		
			props.load(stream);
			contextMap = new HashMap();
	        // The properties are copied into a plain HashMap, so only keys set directly in the
	        // file are present. The input stream is not closed.
	        contextMap.putAll(props);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return contextMap;
	}	
	
	private static File createTemplateWithMacros(File templateFile, File[] macroFiles) {
		// With no macro files the template itself is returned. The caller relies on that identity
		// to avoid deleting the template.
		if (macroFiles == null) { return templateFile; }
		File destinationFile = null;
		try {
            // The temp file sits next to the template, so the template directory must be writable.
            // Any stale copy is replaced.
            destinationFile = new File(templateFile.getParentFile(), templateFile.getName() + ".temp");
            if (destinationFile.exists()) {
                destinationFile.delete();
            }
			destinationFile.createNewFile();		
			FileOutputStream outputStream = new FileOutputStream(destinationFile);
			SequenceInputStream s = new SequenceInputStream(new MacroEnumeration(templateFile, macroFiles));
			int c;
			while ((c = s.read()) != -1) {
				outputStream.write(c);
			}
			s.close();
			outputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
        }
		return destinationFile;
	}
	
    @SuppressWarnings("unchecked")
	private static class MacroEnumeration implements Enumeration {
        File templateFile;
        File[] macros;
        int current = 0;

        MacroEnumeration(File templateFile, File[] macroFiles) {
            this.templateFile = templateFile;
            List macroList = new ArrayList();
            // Macro files are added in reverse argument order, and the template goes last, so
            // every macro is defined before the template body uses it.
            for (int i = macroFiles.length - 1; i >= 0; i--) {
                if (macroFiles[i].exists()) {
                    macroList.add(macroFiles[i]);
                } else {
                    System.err.println("Unable to load macro file : " + macroFiles[i].getAbsolutePath());
                }
            }
            macroList.add(templateFile);
            macros = (File[])macroList.toArray(new File[0]);
        }

        public boolean hasMoreElements() {
            if (current < macros.length) {
                return true;
            }
            return false;
        }

        public Object nextElement() {
            InputStream is = null;
            // Throws here instead of returning null. A null stream returned on
            // FileNotFoundException would make SequenceInputStream fail.
            if (!hasMoreElements()) {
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
	
	public static void main(String[] args) {
		if (args.length < 3) {
			printUsagePattern();
			System.exit(1);
		}
		int rc = 0;
		File destinationFile = new File(args[0]);
		File templateFile = new File(args[1]);
		if (!templateFile.exists()) {
            System.err.println("Error: Unable to locate template file (" + args[1] + ")");
            System.exit(2);
        }
		
		List contextFilesList = new ArrayList();
		List macroFilesList = new ArrayList();
		for (int i = 2; i < args.length; i++) {
			File file = new File( args[i] );
			// With no dot, lastIndexOf gives -1 and the whole path is treated as the extension,
			// which is then rejected.
			String fileExtension = file.getAbsolutePath().substring( file.getAbsolutePath().lastIndexOf( "." ) + 1 );
			if (fileExtension.equalsIgnoreCase("vctxt")) {
				if (!file.exists()) {
                    System.err.println("Error: Unable to locate velocity context file (" + args[i] + ")");
                    System.exit(2);
                }
				contextFilesList.add(file);
			} else if (fileExtension.equalsIgnoreCase("vm")) {
				if (!file.exists()) {
	                System.err.println("Error: Unable to locate velocity macro file (" + args[i] + ")");
	                System.exit(2);
	            }
				macroFilesList.add(file);
			} else {
				System.err.println("Error: " + args[i] + " is not a valid velocity context or macro file.  These files must have .vctxt and .vm extensions.");
				System.exit(2);
			}
		}
		
		// At least one .vctxt file is required. Macro files are optional, and null means none.
		if (contextFilesList.isEmpty()) {
			System.err.println("Error: No context files were specified.");
            System.err.println("");
            printUsagePattern();
            System.exit(2);
		}
		File[] macroFiles = null;
        if (!macroFilesList.isEmpty()) {
            macroFiles = (File[])macroFilesList.toArray(new File[0]);
        }
        mergeTemplate(templateFile, (File[])contextFilesList.toArray(new File[0]), macroFiles, destinationFile);

		// The exit code shows whether the file exists; a failed merge throws before this check,
		// so it never exits 0.
		if (destinationFile.exists()) {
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
