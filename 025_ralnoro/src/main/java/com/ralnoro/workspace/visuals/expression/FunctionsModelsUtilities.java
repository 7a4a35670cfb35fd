/*
 * Loads catalogues of functions from three sources, prints or compares them, and builds a trimmed
 * copy of an HTML help tree linked to each function. main dispatches on its first argument.
 * ConvertTo421 checks and creates a fixed directory tree. It then matches each function to a help
 * page through index.xml titles and saves the model as XML. Next it cleans help pages through a
 * first-in, first-out work queue, removing navigation and rewriting links, and finally copies the
 * images those pages reference. The static lists lHelpFilesToProcess, lHelpFilesProcessed and
 * lImageFiles are state shared with processAnchor and processImages, so they must be created
 * before cleanHelp runs. Class objects used to locate resources are loaded on first use and cached
 * in static fields.
 */
package com.ralnoro.workspace.visuals.expression;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.serverprop.ServerProperties;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

class FunctionsModelsUtilities {
	/**
	 * Serves as a fixed-width left column in comparison output: BLANKS.substring(Math.min(len,
	 * BLANKS.length())) pads a name of length len out to that width, and a name as long as BLANKS
	 * or longer gets no padding at all.
	 */
	private static final String                    BLANKS                          = "                                        ";
	/**
	 * Indent placed before each function name so it prints under its category.
	 */
	private static final String                    PAD                             = "   ";
	
	/**
	 * Names of the help subdirectories expected under each language directory, in both the source
	 * and target trees.
	 */
	private static final String                    LRDICT_HELP_DIR                 = "lrdict.hlp";
	private static final String                    NLSREF_HELP_DIR                 = "nlsref.hlp";
	private static final String                    DQCLREF_HELP_DIR                = "dqclref.hlp";
	private static final String                    COMMON_HELP_DIR                 = "common.hlp";
	private static final String                    IMAGES_DIR                      = "/images";
	private static final String                    STYLESHEET_DIR                  = "/ss";
	
	/**
	 * Each language code names one subdirectory directly under the source and target help roots,
	 * and every per-language step in convertTo421 loops over this array.
	 */
	private static final String[]                  s_aLanguages                    = new String[] {
		"en",
	};

	/**
	 * Order matters. Index 0 (COMMON_HELP_DIR) is skipped by the loops that start at 1 when
	 * index.xml is copied or loaded, so only the later entries need an index.xml. All entries are
	 * still checked and created as directories.
	 */
	private static final String[]                  s_aHelpDirectories              = new String[] {
		COMMON_HELP_DIR,
		LRDICT_HELP_DIR,
		NLSREF_HELP_DIR,
		DQCLREF_HELP_DIR,
	};

	/**
	 * Used both to check and create the image directories and, in processImages, to recognise
	 * image sources of the form "../<dir>/images/".
	 */
	private static final String[]                  s_aHelpImageDirectories         = new String[] {
		COMMON_HELP_DIR  + IMAGES_DIR,
		LRDICT_HELP_DIR  + IMAGES_DIR,
		NLSREF_HELP_DIR  + IMAGES_DIR,
		DQCLREF_HELP_DIR + IMAGES_DIR,
	};

	/**
	 * Only the common directory carries a stylesheet. convertTo421 copies style.css from each
	 * directory listed here.
	 */
	private static final String[]                  s_aHelpStyleSheetDirectories    = new String[] {
		COMMON_HELP_DIR + STYLESHEET_DIR,
	};

	/**
	 * cleanHelp deletes text from this marker up to, but not including, START_INDEX, so the
	 * start-index marker survives.
	 */
	private static final String                    TOP_NAVIGATION                  = "<!-- top navigation -->";

	private static final String                    START_INDEX                     = "<!-- startindex -->";

	private static final String                    BOTTOM_NAVIGATION               = "<!-- bottom navigation -->";

	private static final String                    COPYRIGHT                       = "<p class=\"copyright\">";

	/**
	 * Two spellings of the anchor opening, each scanned in its own pass by processAnchors. Both
	 * have the same length, so processAnchor can use ANCHOR_START.length() for either one.
	 */
	private static final String                    ANCHOR_START                    = "<a href=\"";
	private static final String                    ANCHOR_START2                   = "<A href=\"";
	private static final String                    ANCHOR_HREF_END                 = "\"";
	private static final String                    ANCHOR_START_END                = ">";
	/**
	 * Closing tags for anchors being rewritten. The lower-case form is searched first and the
	 * upper-case form is used only if that search finds nothing.
	 */
	private static final String                    ANCHOR_END                      = "</a>";
	private static final String                    ANCHOR_END2                     = "</A>";

	/**
	 * An image source starting with this prefix lies in the images folder of the page's own help
	 * directory.
	 */
	private static final String                    LOCAL_HELP_IMAGES               = "./images/";

	private static final String                    IMAGE_START                     = "<img";
	private static final String                    IMAGE_END                       = ">";
	private static final String                    IMAGE_SOURCE_START              = "src=\"";
	private static final String                    IMAGE_SOURCE_END                = "\"";

	/**
	 * Text that replaces the opening tag of a link being removed. END_BOLD_UNDERLINE replaces the
	 * closing tag.
	 */
	private static final String                    START_BOLD_UNDERLINE            = "<b><u>";
	private static final String                    END_BOLD_UNDERLINE              = "</b></u>";

	/**
	 * One title and target pair read from an index.xml. file is a path relative to the language
	 * directory, such as "lrdict.hlp/page.htm", because the loader prefixes it with the help
	 * directory name.
	 */
	private static class HelpIndexItem {
		String                                       title;
		String                                       file;
	}

	/**
	 * Not instantiated; every member is static.
	 */
	private FunctionsModelsUtilities() {
	}
	/**
	 * Relative paths of help pages already handed to cleanHelp. Together with lHelpFilesToProcess,
	 * this list keeps any page from being queued twice.
	 */
	private static List                      lHelpFilesProcessed;
	/**
	 * Queue of relative page paths still to clean. Pages are taken from the front and new links
	 * are appended at the end.
	 */
	private static List                      lHelpFilesToProcess;
	/**
	 * Distinct image paths, relative to the language directory, collected by processImages and
	 * copied once all pages are cleaned.
	 */
	private static List                      lImageFiles;
	/**
	 * Argument counts include the command itself; for example "ConvertTo421 out.xml src tgt" has
	 * four elements, so the length check is against 4.
	 */
	public static void main(String[] aArguments) {
		if (aArguments.length == 0) {
			System.out.println("No operation specified");
		} else if ("ConvertTo421".equalsIgnoreCase(aArguments[0])) {
			if (aArguments.length != 4) {
				System.out.println("ConvertTo421 requires exactly three arguments: target XML file name, source help directory, target help directory");
			} else {
				convertTo421(aArguments[1], aArguments[2], aArguments[3]);
			}
		} else if ("CleanHelp".equalsIgnoreCase(aArguments[0])) {
			if (aArguments.length != 3) {
				System.out.println("CleanHelp requires exactly two arguments: source help file name and the target help file name");
			} else {
				// The lists must exist before cleanHelp, because processAnchor and processImages
				// append to them. Here a single page is cleaned, and the links and images it found
				// are only printed, not followed.
				lHelpFilesToProcess = new ArrayList();
				lHelpFilesProcessed = new ArrayList();
				lImageFiles         = new ArrayList();
				cleanHelp(aArguments[1], aArguments[2]);
				for (int iHelpFile = 0; iHelpFile < lHelpFilesToProcess.size(); iHelpFile++) {
					System.out.println("help files=" + lHelpFilesToProcess.get(iHelpFile));
				}
				for (int iImageFile = 0; iImageFile < lImageFiles.size(); iImageFile++) {
					System.out.println("image files=" + lImageFiles.get(iImageFile));
				}
			}
		} else if ("Print".equalsIgnoreCase(aArguments[0])) {
			if (aArguments.length != 2) {
				System.out.println("Print requires one argument: [DIS][EG][IMS]");
			} else {
				// loadModel returns null for any name other than the three it recognises.
				FunctionsModel mdl = loadModel(aArguments[1]);
				if (mdl == null) {
					System.out.println("Unrecognized DIS Model.  Should be DIS, EG, or IMS.  Was " + aArguments[1]);
				} else {
					System.out.println("----------" + aArguments[1] + "----------");
					printModel(System.out, mdl);
				}
			}
		} else {
			System.out.println("Command not recognized: " + aArguments[0]);
		}
	}

	/**
	 * Builds one of three model kinds, chosen case-insensitively: a properties model loaded with
	 * the prefix "SQL.", an XML model read from a resource located beside FunctionsTab, or a
	 * server-properties model for the entry with ID "saswks91". A load error for the XML model is
	 * printed and the model is still returned.
	 */
	private static FunctionsModel loadModel(String sModelType) {
		if ("DIS".equalsIgnoreCase(sModelType)) {
			PropertiesFunctionsModel mdlDIS = new PropertiesFunctionsModel();
			// The conditional assignment loads FunctionsTab only on first use and then reuses the
			// cached Class for the resource lookup.
			mdlDIS.load(new WAdminResource(functionsTabClass == null ? (functionsTabClass = loadClass("com.ralnoro.workspace.visuals.expression.FunctionsTab")) : functionsTabClass, "Functions"), "SQL."); 	//$NON-NLS-1$	//$NON-NLS-2$
			return mdlDIS;
		} else if ("EG".equalsIgnoreCase(sModelType)) {
	        XMLFunctionsModel	mdlEG = new XMLFunctionsModel();
			try {
				mdlEG.load((functionsTabClass == null ? (functionsTabClass = loadClass("com.ralnoro.workspace.visuals.expression.FunctionsTab")) : functionsTabClass).getResource("SASEXPFUNC.xml").getPath()); 	//$NON-NLS-1$
			} catch (FileNotFoundException ex) {
				ex.printStackTrace();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			
			return mdlEG;
		} else if ("IMS".equalsIgnoreCase(sModelType)) {
			// Only entries whose ID starts with "saswks" are returned by loadServerProperties, so
			// the search below looks only among those.
			ServerProperties[]				aServerProperties = loadServerProperties();
			ServerProperties				sp = findServerProperties(aServerProperties, "saswks91");
			ServerPropertiesFunctionsModel	mdlIMS = new ServerPropertiesFunctionsModel();
			
			mdlIMS.load(sp);
			
			return mdlIMS;
		} else {
			return null;
		}
	}

	/**
	 * Reports a missing directory and returns false rather than stopping, so one run can list
	 * every missing directory.
	 */
	private static boolean assertDirectory(String sDirectory) {
		boolean rc = new File(sDirectory).isDirectory();
		if (!rc) {
			System.out.println("Missing source directory: " + sDirectory);
		}
		return rc;
	}

	/**
	 * mkdir creates only one level, so the parent must already exist. convertTo421 therefore
	 * creates the root, then the language directory, then the help directories, and only then
	 * their images and stylesheet subdirectories.
	 */
	private static boolean createDirectory(String sDirectory) {
		File dir = new File(sDirectory);
		if (dir.isDirectory()) {
			return true;
		} else {
			return dir.mkdir();
		}
	}

	/**
	 * Runs in phases: verify the source tree, create the target tree, load the model, and then,
	 * per language, copy the index files, assign help pages, save the XML, copy stylesheets, clean
	 * the linked pages, and copy images. A failed structure check returns before any file is
	 * written.
	 */
	private static void convertTo421(String sTargetXMLFileName, String sSourceHelpDirectory, String sTargetHelpDirectory) {
		boolean			bPunt;
		String			sLanguageDirectory;
		String			sHelpDirectory;
		
		// bPunt accumulates with |=, so every check still runs and all missing directories are
		// printed before the method gives up.
		bPunt = !assertDirectory(sSourceHelpDirectory);
		for (int iLanguage = 0; iLanguage < s_aLanguages.length; iLanguage++) {
			sLanguageDirectory = sSourceHelpDirectory + "/" + s_aLanguages[iLanguage];
			bPunt |= !assertDirectory(sLanguageDirectory);
			
			sLanguageDirectory = sLanguageDirectory + "/";
			
			for (int iHelpDirectory = 0; iHelpDirectory < s_aHelpDirectories.length; iHelpDirectory++) {
				sHelpDirectory = sLanguageDirectory + s_aHelpDirectories[iHelpDirectory];
				bPunt |= !assertDirectory(sHelpDirectory);
			}
			
			for (int iHelpImageDirectory = 0; iHelpImageDirectory < s_aHelpImageDirectories.length; iHelpImageDirectory++) {
				sHelpDirectory = sLanguageDirectory + s_aHelpImageDirectories[iHelpImageDirectory];
				bPunt |= !assertDirectory(sHelpDirectory);
			}
			
			for (int iHelpStyleSheetDirectory = 0; iHelpStyleSheetDirectory < s_aHelpStyleSheetDirectories.length; iHelpStyleSheetDirectory++) {
				sHelpDirectory = sLanguageDirectory + s_aHelpStyleSheetDirectories[iHelpStyleSheetDirectory];
				bPunt |= !assertDirectory(sHelpDirectory);
			}
		}
		
		if (bPunt) {
			System.out.println("Incorrect source help directory structure: " + sSourceHelpDirectory);
			return;
		}
		
		// Same accumulate-then-fail pattern as the source check. Directories that already exist
		// count as success, so a rerun into an existing target proceeds.
		bPunt = !createDirectory(sTargetHelpDirectory);
		for (int iLanguage = 0; iLanguage < s_aLanguages.length; iLanguage++) {
			sLanguageDirectory = sTargetHelpDirectory + "/" + s_aLanguages[iLanguage];
			bPunt |= !createDirectory(sLanguageDirectory);
			
			sLanguageDirectory = sLanguageDirectory + "/";
			
			for (int iHelpDirectory = 0; iHelpDirectory < s_aHelpDirectories.length; iHelpDirectory++) {
				sHelpDirectory = sLanguageDirectory + s_aHelpDirectories[iHelpDirectory];
				bPunt |= !createDirectory(sHelpDirectory);
			}
			
			for (int iHelpImageDirectory = 0; iHelpImageDirectory < s_aHelpImageDirectories.length; iHelpImageDirectory++) {
				sHelpDirectory = sLanguageDirectory + s_aHelpImageDirectories[iHelpImageDirectory];
				bPunt |= !createDirectory(sHelpDirectory);
			}
			
			for (int iHelpStyleSheetDirectory = 0; iHelpStyleSheetDirectory < s_aHelpStyleSheetDirectories.length; iHelpStyleSheetDirectory++) {
				sHelpDirectory = sLanguageDirectory + s_aHelpStyleSheetDirectories[iHelpStyleSheetDirectory];
				bPunt |= !createDirectory(sHelpDirectory);
			}
		}
		
		if (bPunt) {
			System.out.println("Unable to create target help directory structure: " + sTargetHelpDirectory);
			return;
		}
		
		PropertiesFunctionsModel mdl = new PropertiesFunctionsModel();
        // The properties model is read through a resource located beside this class, whereas
        // loadModel locates it beside FunctionsTab.
        mdl.load(new WAdminResource(functionsModelsUtilitiesClass == null ? (functionsModelsUtilitiesClass = loadClass("com.ralnoro.workspace.visuals.expression.FunctionsModelsUtilities")) : functionsModelsUtilitiesClass, "Functions"), "SQL.");
		
		try {
			for (int iLanguage = 0; iLanguage < s_aLanguages.length; iLanguage++) {
				String	sSourceLanguageDirectory = sSourceHelpDirectory + "/" + s_aLanguages[iLanguage] + "/";
				String	sTargetLanguageDirectory = sTargetHelpDirectory + "/" + s_aLanguages[iLanguage] + "/";
				
				// Starts at 1 to skip the common directory, which has no index.xml.
				for (int iHelpDirectory = 1; iHelpDirectory < s_aHelpDirectories.length; iHelpDirectory++) {
					String sSourceHelpIndexesFileName = sSourceLanguageDirectory + s_aHelpDirectories[iHelpDirectory] + "/index.xml";
					String sTargetHelpIndexesFileName = sTargetLanguageDirectory + s_aHelpDirectories[iHelpDirectory] + "/index.xml";
					copyFile(sSourceHelpIndexesFileName, sTargetHelpIndexesFileName);
				}
				
				// Stores "#"+path as the help file name of each matched function. The report that
				// follows lists the functions still left without one.
				getHelpFilesForAllFunctions(mdl, sSourceLanguageDirectory);
				printFunctionsWithNoHelp(mdl);
				
				// Saving happens after help names are assigned, so the XML carries them. The
				// stream is closed in finally even if saveXML throws.
				OutputStream		strmOutput = new FileOutputStream(sTargetXMLFileName);
				try {
					mdl.saveXML(strmOutput);
				} catch (IOException ex) {
					ex.printStackTrace();
				} finally {
					strmOutput.close();
				}
				
				for (int iHelpStyleSheetDirectory = 0; iHelpStyleSheetDirectory < s_aHelpStyleSheetDirectories.length; iHelpStyleSheetDirectory++) {
					String sSourceHelpStyleSheetFileName = sSourceLanguageDirectory + s_aHelpStyleSheetDirectories[iHelpStyleSheetDirectory] + "/style.css";
					String sTargetHelpStyleSheetFileName = sTargetLanguageDirectory + s_aHelpStyleSheetDirectories[iHelpStyleSheetDirectory] + "/style.css";
					copyFile(sSourceHelpStyleSheetFileName, sTargetHelpStyleSheetFileName);
				}

				// Fresh lists for each language, because queued paths are relative to that
				// language's directory.
				lHelpFilesToProcess = new ArrayList();
				lHelpFilesProcessed = new ArrayList();
				lImageFiles         = new ArrayList();

				Function[]			aFunctions = mdl.getAllFunctions();
				// Seeds the queue with each distinct help page referenced by a function; for
				// example "#lrdict.hlp/a.htm" is queued as "lrdict.hlp/a.htm".
				for (int iFunction = 0; iFunction < aFunctions.length; iFunction++) {
					String sHelpFileName = aFunctions[iFunction].getHelpFileName();
					// help file names are stored with a leading '#'
					if (sHelpFileName != null && !lHelpFilesToProcess.contains(sHelpFileName.substring(1))) {
						lHelpFilesToProcess.add(sHelpFileName.substring(1));
					}
				}
				
				System.out.println();
				System.out.println("Cleaning Help Files");
				System.out.println("-------------------");	//$NON-NLS-1$
				// cleanHelp can append newly found pages to the queue, so the loop runs until no
				// unseen links remain. Marking a page processed before cleaning it stops a page
				// that links to itself from being queued again.
				while (!lHelpFilesToProcess.isEmpty()) {
					String sHelpFileName = (String) lHelpFilesToProcess.remove(0);
					lHelpFilesProcessed.add(sHelpFileName);
					
					String sSourceHelpPath = sSourceLanguageDirectory + sHelpFileName;
					String sTargetHelpPath = sTargetLanguageDirectory + sHelpFileName;
					
					System.out.println(sSourceHelpPath + ": --------------------------------------------------");	//$NON-NLS-1$
					cleanHelp(sSourceHelpPath, sTargetHelpPath);
				}
				
				System.out.println();
				System.out.println("Copying Image Files");
				System.out.println("-------------------");	//$NON-NLS-1$
				// Images are copied after all pages are cleaned, so lImageFiles is complete. Each
				// copy catches its own IOException, so one missing image does not stop the rest.
				for (int iImageFile = 0; iImageFile < lImageFiles.size(); iImageFile++) {
					String	sImageFile = (String) lImageFiles.get(iImageFile);
					String	sSourceImagePath = sSourceLanguageDirectory + sImageFile;
					String	sTargetImagePath = sTargetLanguageDirectory + sImageFile;
					
					try {
						System.out.println("Copying " + sSourceImagePath + " to " + sTargetImagePath);
						copyFile(sSourceImagePath, sTargetImagePath);
					} catch (IOException ex) {
						System.out.println(ex.getLocalizedMessage());
					}
				}
			}
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Prints each category name followed by its functions, indented by PAD, in the order the model
	 * returns them.
	 */
	private static void printModel(PrintStream strmOut, FunctionsModel mdl) {
		Category[] aCategories = mdl.getCategories();
		for (int iCategory = 0; iCategory < aCategories.length; iCategory++) {
			strmOut.println(aCategories[iCategory].getDisplayName());
			Function[] aFunctions = aCategories[iCategory].getFunctions();
			for (int iFunction = 0; iFunction < aFunctions.length; iFunction++) {
				strmOut.println(PAD + aFunctions[iFunction].getDisplayName());
			}
		}
	}

	/**
	 * Reads a page, cuts the top and bottom navigation blocks, rewrites anchors and records
	 * images, then writes the result. A missing marker is reported and that cut is skipped, but
	 * the rest still runs. A read or write error is printed to stderr, and then the target is not
	 * written.
	 */
	static void cleanHelp(String sSourceHelpFileName, String sTargetHelpFileName) {
		try {
			StringBuffer sb = readFile(sSourceHelpFileName);
			
			int	iTopNavigation = sb.indexOf(TOP_NAVIGATION);
			int	iStartIndex    = sb.indexOf(START_INDEX);
			
			// indexOf returns -1 when a marker is absent, so <= 1 rejects a missing marker as well
			// as one at the very start. The start-index marker must also come after the top
			// marker.
			if (iTopNavigation <= 1 || iStartIndex <= iTopNavigation) {
				System.out.println(sSourceHelpFileName + ": Error: Unable to remove top navigation");
			} else {
				sb.delete(iTopNavigation, iStartIndex);
			}
			
			int	iBottomNavigation = sb.indexOf(BOTTOM_NAVIGATION);
			int	iCopyright        = sb.indexOf(COPYRIGHT, iBottomNavigation);
			
			if (iBottomNavigation <= 1 || iCopyright <= iBottomNavigation) {
				System.out.println(sSourceHelpFileName + ": Error: Unable to remove bottom navigation");
			} else {
				sb.delete(iBottomNavigation, iCopyright);
			}
			
			processAnchors(sb, sSourceHelpFileName);
			processImages(sb, sSourceHelpFileName);
			
			writeFile(sTargetHelpFileName, sb);
		} catch (FileNotFoundException ex) {
			System.err.println(ex.getLocalizedMessage());
		} catch (IOException ex) {
			System.err.println(ex.getLocalizedMessage());
		}
	}
	
	/**
	 * Two passes, one per spelling of the anchor opening. Because the loop tests > 0, a match at
	 * offset 0 ends a pass. Each search resumes one character past the previous match, which still
	 * works after processAnchor replaces text starting at that match.
	 */
	private static void processAnchors(StringBuffer sb, String sHelpFileName) {
		int	iAnchorStart = sb.indexOf(ANCHOR_START);
		
		while (iAnchorStart > 0) {
			processAnchor(sb, iAnchorStart, sHelpFileName);
			
			iAnchorStart = sb.indexOf(ANCHOR_START, iAnchorStart + 1);
		}
		iAnchorStart = sb.indexOf(ANCHOR_START2);
		
		while (iAnchorStart > 0) {
			processAnchor(sb, iAnchorStart, sHelpFileName);
			
			iAnchorStart = sb.indexOf(ANCHOR_START2, iAnchorStart + 1);
		}
	}
	
	/**
	 * Classifies one href. Fragments within the same page are only logged. An href containing a
	 * slash is logged as external when it starts with http: or file:, queued when it points into
	 * "../<help dir>/", and otherwise unwrapped into bold underlined text. An href without a slash
	 * is treated as a sibling page in the same help directory and queued.
	 */
	private static void processAnchor(StringBuffer sb, int iAnchorStart, String sHelpFileName) {
		// Only the last directory name is kept; for example a page at ".../en/lrdict.hlp/a.htm"
		// yields "lrdict.hlp/", which matches the queue's paths relative to the language
		// directory.
		String	sParentDirectory = new File(sHelpFileName).getAbsoluteFile().getParentFile().getName() + "/";
		int		iAnchorHrefEnd   = sb.indexOf(ANCHOR_HREF_END, iAnchorStart + ANCHOR_START.length());
		
		// A missing closing quote gives -1, which fails this test.
		if (iAnchorHrefEnd <= iAnchorStart) {
			System.out.println(sHelpFileName + ": Error: Unable to find end of anchor href");
			return;
		}
		
		String sAnchorHref = sb.substring(iAnchorStart + ANCHOR_START.length(), iAnchorHrefEnd);
		
		if (sAnchorHref.startsWith("#") || sAnchorHref.startsWith(new File(sHelpFileName).getName() + "#")) {
			System.out.println(sHelpFileName + ": Anchor in file:" + sAnchorHref);
		} else if (sAnchorHref.indexOf('/') >= 0 || sAnchorHref.indexOf('\\') >= 0) {
			if (sAnchorHref.startsWith("http:") || sAnchorHref.startsWith("file:")) {
				System.out.println(sHelpFileName + ": External ref  :" + sAnchorHref);
			} else {
				boolean bFound = false;
				for (int iHelpDirectory = 0; iHelpDirectory < s_aHelpDirectories.length && !bFound; iHelpDirectory++) {
					// A prefix such as "../nlsref.hlp/" marks a link into another known help
					// directory.
					bFound = (sAnchorHref.startsWith("../" + s_aHelpDirectories[iHelpDirectory] + "/"));
				}
				if (bFound) {
					// Dropping "../" makes the path relative to the language directory:
					// "../nlsref.hlp/p.htm#x" becomes "nlsref.hlp/p.htm#x", and then the fragment
					// is cut to give "nlsref.hlp/p.htm".
					String	sReferencedFile = sAnchorHref.substring(3);
					
					int		iPound = sReferencedFile.indexOf('#');
					
					if (iPound > 1) {
						sReferencedFile = sReferencedFile.substring(0, iPound);
					}
					
					// Checking both lists means a page already cleaned or already waiting is not
					// queued again.
					if (!lHelpFilesProcessed.contains(sReferencedFile) && !lHelpFilesToProcess.contains(sReferencedFile)) {
						lHelpFilesToProcess.add(sReferencedFile);
						System.out.println(sHelpFileName + ": Anchor added  :" + sAnchorHref);
					} else {
						System.out.println(sHelpFileName + ": Anchor in list:" + sAnchorHref);
					}
				} else {
					// Link outside the help directories: replace the anchor with bold underlined text
					int iAnchorStartEnd = sb.indexOf(ANCHOR_START_END, iAnchorStart);
					
					// The '>' that closes the opening tag must follow the anchor start, and
					// indexOf returns -1 when it is missing.
					if (iAnchorStart < iAnchorStartEnd) {
						int iAnchorEnd = sb.indexOf(ANCHOR_END, iAnchorStartEnd);
						if (iAnchorEnd < 0) {
							iAnchorEnd = sb.indexOf(ANCHOR_END2, iAnchorStart);
						}
						
						if (iAnchorStartEnd < iAnchorEnd) {
							// The first replace shifts everything after it. For example, with
							// iAnchorStart 100 and iAnchorStartEnd 129, 30 characters become the 6
							// of START_BOLD_UNDERLINE, so a closing tag at 140 moves to 116. The
							// next line applies that shift before the closing tag is replaced.
							sb.replace(iAnchorStart, iAnchorStartEnd + 1, START_BOLD_UNDERLINE);
							iAnchorEnd -= (iAnchorStartEnd + 1 - iAnchorStart - START_BOLD_UNDERLINE.length());
							sb.replace(iAnchorEnd, iAnchorEnd + ANCHOR_END.length(), END_BOLD_UNDERLINE);
							
							System.out.println(sHelpFileName + ": Anchor removed:" + sAnchorHref);
						} else {
							System.out.println(sHelpFileName + ": Error: Attempt to remove anchor failed.");
						}
					} else {
						System.out.println(sHelpFileName + ": Error: Attempt to remove anchor failed.");
					}
				}
			}
		} else {
			if (sAnchorHref.startsWith("#")) {
				System.out.println(sHelpFileName + ": Local file    :" + sAnchorHref);
			} else if (sAnchorHref.startsWith(new File(sHelpFileName).getName() + "#")) {
				System.out.println(sHelpFileName + ": Local file    :" + sAnchorHref);
			}
			
			// A bare file name resolves inside the page's own help directory; for example
			// "b.htm#s" on a page in lrdict.hlp queues "lrdict.hlp/b.htm".
			String	sReferencedFile = sParentDirectory + sAnchorHref;
			
			int		iPound = sReferencedFile.indexOf('#');
			
			if (iPound > 1) {
				sReferencedFile = sReferencedFile.substring(0, iPound);
			}
			
			if (!lHelpFilesProcessed.contains(sReferencedFile) && !lHelpFilesToProcess.contains(sReferencedFile)) {
				lHelpFilesToProcess.add(sReferencedFile);
				System.out.println(sHelpFileName + ": Anchor added  :" + sAnchorHref);
			} else {
				System.out.println(sHelpFileName + ": Anchor in list:" + sAnchorHref);
			}
		}
	}
	
	/**
	 * For each "<img" tag, takes the src value and records the file it names. "./images/x.gif"
	 * maps to "<page dir>/images/x.gif", and "../<dir>/images/x.gif" loses its "../". Any other
	 * source only produces a warning. The page text itself is not changed here.
	 */
	private static void processImages(StringBuffer sb, String sHelpFileName) {
		String	sParentDirectory = new File(sHelpFileName).getAbsoluteFile().getParentFile().getName();
		int	iImageStart = sb.indexOf(IMAGE_START);
		
		while (iImageStart > 0) {
			int iImageEnd = sb.indexOf(IMAGE_END, iImageStart);
			
			if (iImageEnd > iImageStart) {
				String sImage = sb.substring(iImageStart, iImageEnd);
				
				int iImageSourceStart = sImage.indexOf(IMAGE_SOURCE_START);
				// sImage begins with "<img", so src cannot be at offset 0, and > 0 only rules out
				// a missing attribute.
				if (iImageSourceStart > 0) {
					int iImageSourceEnd = sImage.indexOf(IMAGE_SOURCE_END, iImageSourceStart + IMAGE_SOURCE_START.length());
					
					if (iImageSourceEnd > iImageSourceStart) {
						String sImageSource = sImage.substring(iImageSourceStart + IMAGE_SOURCE_START.length(), iImageSourceEnd);
						
						if (sImageSource.startsWith(LOCAL_HELP_IMAGES)) {
							// Cutting at length-1 keeps the leading slash: "./images/x.gif" is 14
							// characters, the prefix is 9, so substring(8) gives "/x.gif", and the
							// result is "lrdict.hlp/images/x.gif".
							String sReferencedImage = sParentDirectory + IMAGES_DIR + sImageSource.substring(LOCAL_HELP_IMAGES.length() - 1);
							
							if (!lImageFiles.contains(sReferencedImage)) {
								lImageFiles.add(sReferencedImage);
								System.out.println(sHelpFileName + ": Image added   :" + sImageSource);
							} else {
								System.out.println(sHelpFileName + ": Image in list :" + sImageSource);
							}
						} else {
							boolean bFound = false;
							for (int iHelpDirectory = 0; iHelpDirectory < s_aHelpImageDirectories.length && !bFound; iHelpDirectory++) {
								bFound = (sImageSource.startsWith("../" + s_aHelpImageDirectories[iHelpDirectory] + "/"));
							}
							if (bFound) {
								String sReferencedImage = sImageSource.substring(3);
								
								if (!lImageFiles.contains(sReferencedImage)) {
									lImageFiles.add(sReferencedImage);
									System.out.println(sHelpFileName + ": Image added   :" + sImageSource);
								} else {
									System.out.println(sHelpFileName + ": Image in list :" + sImageSource);
								}
							} else {
								System.out.println(sHelpFileName + ": Warn: Image not in one of the help directories:" + sImageSource);
							}
						}
					} else {
						System.out.println(sHelpFileName + ": Error: No end to image source");
					}
				} else {
					System.out.println(sHelpFileName + ": Error: No image source");
				}
			} else {
				System.out.println(sHelpFileName + ": Error: No end to image");
			}
			
			// Scanning resumes one past this tag's start, whether or not the tag was understood.
			iImageStart = sb.indexOf(IMAGE_START, iImageStart + 1);
		}
	}
	
	/**
	 * Cached Class objects, null until loadClass first fills them. The conditional expressions at
	 * each use rely on that null check.
	 */
	static Class functionsTabClass;
	static Class functionsModelsUtilitiesClass;
	/**
	 * Loads the properties and XML models, builds a model for each workspace server-properties
	 * entry, then round-trips the properties model through XML at a fixed file path. It prints a
	 * side-by-side comparison of the original and reloaded models and whether they are equal.
	 */
	static void loadAndCompareModels(PrintStream strmOut) {
		PropertiesFunctionsModel mdlDIS = new PropertiesFunctionsModel();
		mdlDIS.load(new WAdminResource(functionsTabClass == null ? (functionsTabClass = loadClass("com.ralnoro.workspace.visuals.expression.FunctionsTab")) : functionsTabClass, "Functions"), "SQL."); 	//$NON-NLS-1$	//$NON-NLS-2$
        
        XMLFunctionsModel	mdlEG = new XMLFunctionsModel();
		try {
			mdlEG.load((functionsTabClass == null ? (functionsTabClass = loadClass("com.ralnoro.workspace.visuals.expression.FunctionsTab")) : functionsTabClass).getResource("SASEXPFUNC.xml").getPath()); 	//$NON-NLS-1$
		} catch (FileNotFoundException ex) {
			ex.printStackTrace(strmOut);
		} catch (IOException ex) {
			ex.printStackTrace(strmOut);
		}
        
        strmOut.println("------------------------------------------------------------");
        
		ServerProperties[]				aSPs = loadServerProperties();
		if (aSPs != null) {
			ServerPropertiesFunctionsModel[]	aSPModels = new ServerPropertiesFunctionsModel[aSPs.length];
			
			for (int iSP = 0; iSP < aSPs.length; iSP++) {
				aSPModels[iSP] = new ServerPropertiesFunctionsModel();
				aSPModels[iSP].load(aSPs[iSP]);
			}
		}
        
        try {
        	OutputStream		strm = new FileOutputStream("\\\\fileserver.example\\Public\\Data\\Functions.xml");
        	try {
        		mdlDIS.saveXML(strm);
        	} finally {
        		strm.close();
        	}
        } catch (IOException ex) {
			ex.printStackTrace();
        }
        
        try {
        	PropertiesFunctionsModel	mdlNew = new PropertiesFunctionsModel();
        	InputStream					strm = new FileInputStream("\\\\fileserver.example\\Public\\Data\\Functions.xml");
        	try {
        		mdlNew.loadXML(strm);
        	} finally {
        		strm.close();
        	}
        	strmOut.println("saved to loaded -------------------------------------");
        	compareModels(strmOut, mdlDIS, mdlNew);
        	System.out.println(mdlNew.equals(mdlDIS));
        } catch (IOException ex) {
			ex.printStackTrace();
        }
	}
	
	/**
	 * Walks both category arrays like a merge of two lists ordered by name. Equal names, or one of
	 * three fixed pairs of differing names, are printed side by side and their functions compared.
	 * Otherwise the name that sorts first is printed alone in its column and its index advanced.
	 * "All Functions", "Formats" and "Informats" on the first side are skipped.
	 */
	private static void compareModels(PrintStream strmOut, FunctionsModel mdlOne, FunctionsModel mdlTwo) {
		Category[] aOne = mdlOne.getCategories();
		Category[] aTwo = mdlTwo.getCategories();
		int iOne = 0;
		int iTwo = 0;
		
		while (iOne < aOne.length && iTwo < aTwo.length) {
			Category one = aOne[iOne];
			Category two = aTwo[iTwo];
			
			String sOne = one.getDisplayName().trim();
			String sTwo = two.getDisplayName().trim();
			
			if ((sOne.equals("External File") && sTwo.equals("External Files"))	//$NON-NLS-1$	//$NON-NLS-2$
			||  (sOne.equals("Trigonometric and Hyperbolic") && sTwo.equals("Trigonometric"))
			||  (sOne.equals("Probability and Density") && sTwo.equals("Probability"))) {
				// For example, "Character" is 9 characters long, so BLANKS.substring(9) pads it to
				// the full width and the second name starts in the right-hand column.
				strmOut.println(sOne + BLANKS.substring(Math.min(sOne.length(), BLANKS.length())) + sTwo);
				compareFunctions(strmOut, one.getFunctions(), two.getFunctions());
				iOne++;
				iTwo++;
			} else if (sOne.equals(sTwo)) {
				strmOut.println(sOne + BLANKS.substring(Math.min(sOne.length(), BLANKS.length())) + sTwo);
				compareFunctions(strmOut, one.getFunctions(), two.getFunctions());
				iOne++;
				iTwo++;
			} else if (sOne.equals("All Functions") || sOne.equals("Formats") || sOne.equals("Informats")) {
				iOne++;
			} else if (sOne.compareTo(sTwo) < 0){
				strmOut.println(sOne);
				Function[] aFunctions = one.getFunctions();
				for (int iFunction = 0; iFunction < aFunctions.length; iFunction++) {
					strmOut.println(PAD + aFunctions[iFunction].getDisplayName());
				}
				iOne++;
			} else {
				strmOut.println(BLANKS + sTwo);
				Function[] aFunctions = two.getFunctions();
				for (int iFunction = 0; iFunction < aFunctions.length; iFunction++) {
					strmOut.println(BLANKS + PAD + aFunctions[iFunction].getDisplayName());
				}
				iTwo++;
			}
		}
		
		while (iOne < aOne.length) {
			strmOut.println(BLANKS + aOne[iOne].getDisplayName().trim());
			Function[] aFunctions = aOne[iOne].getFunctions();
			for (int iFunction = 0; iFunction < aFunctions.length; iFunction++) {
				strmOut.println(PAD + aFunctions[iFunction].getDisplayName());
			}
			iOne++;
		}
		
		while (iTwo < aTwo.length) {
			strmOut.println(BLANKS + aTwo[iTwo].getDisplayName().trim());
			Function[] aFunctions = aTwo[iTwo].getFunctions();
			for (int iFunction = 0; iFunction < aFunctions.length; iFunction++) {
				strmOut.println(BLANKS + PAD + aFunctions[iFunction].getDisplayName());
			}
			iTwo++;
		}
	}

	/**
	 * Same merge walk over functions, comparing names with any argument list removed: "ABS(x)" is
	 * compared as "ABS". Because of the one > 0 test, a '(' at offset 0 is not cut.
	 */
	private static void compareFunctions(PrintStream strmOut, Function[] aOne, Function[] aTwo) {
		int iOne = 0;
		int iTwo = 0;
		String sOne;
		String sTwo;
		
		while (iOne < aOne.length && iTwo < aTwo.length) {
			sOne = aOne[iOne].toString().trim();
			sTwo = aTwo[iTwo].toString().trim();
			
			int one = sOne.indexOf('(');
			int two = sTwo.indexOf('(');
			
			if (one > 0) {
				sOne = sOne.substring(0, one).trim();
			}
			if (two > 0) {
				sTwo = sTwo.substring(0, two).trim(); 
			}
			
			if (sOne.equals(sTwo)) {
				strmOut.println(PAD + sOne + BLANKS.substring(Math.min(sOne.length(), BLANKS.length())) + sTwo);
				iOne++;
				iTwo++;
			} else if (sOne.compareTo(sTwo) < 0){
				strmOut.println(PAD + sOne);
				iOne++;
			} else {
				strmOut.println(BLANKS + PAD + sTwo);
				iTwo++;
			}
		}
		
		while (iOne < aOne.length) {
			sOne = aOne[iOne].toString();
			strmOut.println(PAD + sOne);
			iOne++;
		}
		
		while (iTwo < aTwo.length) {
			sTwo = aTwo[iTwo].toString();
			strmOut.println(BLANKS + PAD + sTwo);
			iTwo++;
		}
	}
	
	/**
	 * Cached Class for ServerProperties, loaded on first use to locate the server-properties
	 * resource.
	 */
	static Class serverPropertiesClass;
	/**
	 * Reads the server-properties resource located beside ServerProperties and keeps only the
	 * entries whose ID starts with "saswks". It returns null if reading fails with
	 * MetadataException.
	 */
	private static ServerProperties[] loadServerProperties() {
		InputStream strm = (serverPropertiesClass == null ? (serverPropertiesClass = loadClass("com.ralnoro.iquery.metadata.serverprop.ServerProperties")) : serverPropertiesClass).getResourceAsStream("IQServerProperties.xml");	//$NON-NLS-1$
		try {
			List lSPs = ServerProperties.readServerProperties(strm);
			
			List lWorkspaceSPs = new ArrayList();
			
			for (int iSP = 0; iSP < lSPs.size(); iSP++) {
				ServerProperties sp = (ServerProperties) lSPs.get(iSP);
				
				if (sp.getID().startsWith("saswks")) {
					lWorkspaceSPs.add(sp);
				}
			}
			
			return (ServerProperties[]) lWorkspaceSPs.toArray(new ServerProperties[lWorkspaceSPs.size()]);
		} catch (MetadataException ex) {
			ex.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Returns the first entry whose ID equals sID, or null when sID is null or nothing matches.
	 */
	private static ServerProperties findServerProperties(ServerProperties[] aServerProperties, String sID) {
		if (sID == null) {
			return null;
		} else {
			for (int iSP = 0; iSP < aServerProperties.length; iSP++) {
				if (sID.equals(aServerProperties[iSP].getID())) {
					return aServerProperties[iSP];
				}
			}
			return null;
		}
	}

	private static List loadHelpIndexesFile(String sHelpIndexFileName) throws IOException {
		String			sParentDirectory = new File(new File(sHelpIndexFileName).getParent()).getName();
		InputStream		strmHelp = new FileInputStream(sHelpIndexFileName);
		try {
			return loadHelpIndexesFile(strmHelp, sParentDirectory);
		} finally {
			strmHelp.close();
		}
	}
	
	/**
	 * Each indexEntry may hold several indexTarget elements, and each of those yields one item.
	 * Only the first target element's file attribute is used, and a count above one is logged at
	 * debug level.
	 */
	private static List loadHelpIndexesFile(InputStream strm, String sParentDirectory) throws IOException {
		sParentDirectory = sParentDirectory + "/";
		List         lIndexItems = new ArrayList();
		Document     doc         = loadXMLDocument(strm);
		Element      eleIndex    = doc.getDocumentElement();
		NodeList     lEntries    = eleIndex.getElementsByTagName("indexEntry");	//$NON-NLS-1$
		Element      eleEntry;
		Element      eleIndexTarget;
		NodeList     lTargets;
		for (int iEntry = 0; iEntry < lEntries.getLength(); iEntry++) {
			eleEntry = (Element) lEntries.item(iEntry);

			lTargets = eleEntry.getElementsByTagName("indexTarget");	//$NON-NLS-1$
			for (int iTarget = 0; iTarget < lTargets.getLength(); iTarget++) {
				eleIndexTarget = (Element) lTargets.item(iTarget);

				Element  eleTitle   = (Element) eleIndexTarget.getElementsByTagName(
						"title").item(0);				//$NON-NLS-1$
				Element  eleTarget  = (Element) eleIndexTarget.getElementsByTagName(
						"target").item(0);				//$NON-NLS-1$
				
				if (eleIndexTarget.getElementsByTagName(
								"target").getLength() > 1) {	//$NON-NLS-1$
					Workspace.getDefaultLogger().debug(
							eleTitle.getNodeValue() + " has " +     //$NON-NLS-1$
									eleIndexTarget.getElementsByTagName("target").getLength() +  //$NON-NLS-1$
									" targets");                        //$NON-NLS-1$
				}

				HelpIndexItem item    = new HelpIndexItem();
				item.title = eleTitle.getTextContent();
				item.file  = sParentDirectory + eleTarget.getAttribute(
						"file");						//$NON-NLS-1$
				lIndexItems.add(item);
			}
		}
		return lIndexItems;
	}
	
	/**
	 * Concatenates the entries of every index.xml except the first directory's, then matches
	 * functions against them. An I/O error in any file abandons matching, so no help names are
	 * set.
	 */
	public static void getHelpFilesForAllFunctions(FunctionsModel mdl, String sHelpPath) {
		try {
			List	lHelpItems = new ArrayList();
			
			for (int iHelpDirectory = 1; iHelpDirectory < s_aHelpDirectories.length; iHelpDirectory++) {
				String sHelpIndexesFileName = sHelpPath + s_aHelpDirectories[iHelpDirectory] + "/index.xml";
				lHelpItems.addAll(loadHelpIndexesFile(sHelpIndexesFileName));
			}
			
			HelpIndexItem[] aHelpItems = (HelpIndexItem[]) lHelpItems.toArray(new HelpIndexItem[lHelpItems.size()]);
			
			getHelpFilesForAllFunctions(mdl, aHelpItems);
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Only matched functions receive a help name, prefixed with '#'; unmatched ones keep whatever
	 * they had. The cast requires every function in the model to be a BaseFunction.
	 */
	public static void getHelpFilesForAllFunctions(FunctionsModel mdl, HelpIndexItem[] aHelpIndexes) {
		Category[] aCategories = mdl.getCategories();
		
		for (int iCategory = 0; iCategory < aCategories.length; iCategory++) {
			Function[] aFunctions = aCategories[iCategory].getFunctions();
			
			for (int iFunction = 0; iFunction < aFunctions.length; iFunction++) {
				String sHelpFile = getHelpFileFor(aFunctions[iFunction], aHelpIndexes);
				if (sHelpFile != null) {
					((BaseFunction) aFunctions[iFunction]).setHelpFileName("#" + sHelpFile);
				}
			}
		}
	}
	
	/**
	 * Builds the expected index title from the category: "<name> Informat", "<name> Format", or
	 * "<name> Function", while Aggregate functions get no help. It returns the first item whose
	 * title matches exactly. Failing that, it applies fixed prefix rules. The SYS rule applies
	 * only when the insert string starts with '&', and it retries the search with an "Automatic
	 * Macro Variable" title.
	 */
	private static String getHelpFileFor(Function f, HelpIndexItem[] aHelpIndexes) {
		String		sTitle;
		
		if ("Informats".equals(f.getCategoryName())) {
			sTitle = f.getDisplayName() + " Informat";
		} else if ("Formats".equals(f.getCategoryName())) {
			sTitle = f.getDisplayName() + " Format";
		} else if ("Aggregate".equals(f.getCategoryName())) {
			return null;
		} else {
			sTitle = f.getDisplayName() + " Function";
		}
		
		for (int iItem = 0; iItem < aHelpIndexes.length; iItem++) {
			if (aHelpIndexes[iItem].title.equals(sTitle)) {
				return aHelpIndexes[iItem].file;
			}
		}
		
		// Order matters because startsWith also matches longer names. "YYMMDD" and "YYQR" must be
		// tested before "YYMM" and "YYQ", or the longer names would fall into the shorter rule.
		if (sTitle.startsWith("YYMMDD")) {
			return LRDICT_HELP_DIR + "/a000589916.htm";
		} else if (sTitle.startsWith("YYMM")) {
			return LRDICT_HELP_DIR + "/a002231336.htm";
		} else if (sTitle.startsWith("YYQR")) {
			return LRDICT_HELP_DIR + "/a002231415.htm";
		} else if (sTitle.startsWith("YYQ")) {
			return LRDICT_HELP_DIR + "/a002231398.htm";
		} else if (sTitle.startsWith("MMYY")) {
			return LRDICT_HELP_DIR + "/a002231365.htm";
		} else if (sTitle.startsWith("MMDDYY")) {
			return LRDICT_HELP_DIR + "/a000590662.htm";
		} else if (sTitle.startsWith("DDMMYY")) {
			return LRDICT_HELP_DIR + "/a000590662.htm";
		} else if (sTitle.startsWith("PCTL")) {
			return LRDICT_HELP_DIR + "/a002186127.htm";
		} else if (sTitle.startsWith("SYS") && f.getInsertString().indexOf('&') == 0) {
			sTitle = f.getDisplayName() + " Automatic Macro Variable";
			for (int iItem = 0; iItem < aHelpIndexes.length; iItem++) {
				if (aHelpIndexes[iItem].title.equals(sTitle)) {
					return aHelpIndexes[iItem].file;
				}
			}
		}

		return null;
	}
	
	/**
	 * Prints each function that has a help file name, as "name = file".
	 */
	private static void printFunctionsWithHelp(FunctionsModel mdl) {
		Function[] aFunctions = mdl.getAllFunctions();
		
		for (int iFunction = 0; iFunction < aFunctions.length; iFunction++) {
			String sHelpFileName = aFunctions[iFunction].getHelpFileName();
			if (sHelpFileName != null) {
				System.out.println(aFunctions[iFunction].getDisplayName() + " = " + sHelpFileName);
			}
		}
	}
	
	/**
	 * Prints the name and description of each function still without a help file name after
	 * matching.
	 */
	private static void printFunctionsWithNoHelp(FunctionsModel mdl) {
		System.out.println("----- Functions With No Help -----");
		
		Function[] aFunctions = mdl.getAllFunctions();
		
		for (int iFunction = 0; iFunction < aFunctions.length; iFunction++) {
			String sHelpFileName = aFunctions[iFunction].getHelpFileName();
			if (sHelpFileName == null) {
				System.out.println(aFunctions[iFunction].getDisplayName() + ": " + aFunctions[iFunction].getDescription());
			}
		}
	}
	
	/**
	 * Reads line by line and appends '\n' after each line, so line endings become '\n' and the
	 * last line always ends with one. FileReader uses the platform default charset.
	 */
	private static StringBuffer readFile(String sFileName) throws IOException {
		BufferedReader rdr = new BufferedReader(new FileReader(sFileName));
		try {
			StringBuffer sb = new StringBuffer(8192);
			
			for (String s = rdr.readLine();s != null; s = rdr.readLine()) {
				sb.append(s).append('\n');
			}
		
			return sb;
		} finally {
			rdr.close();
		}
	}
	
	/**
	 * Writes the whole buffer with the platform default charset, replacing any existing file.
	 */
	private static void writeFile(String sFileName, StringBuffer sb) throws IOException {
		BufferedWriter wtr = new BufferedWriter(new FileWriter(sFileName));
		
		try {
			wtr.write(sb.toString());
			wtr.flush();
		} finally {
			wtr.close();
		}
	}
	
	/**
	 * read returns -1 at end of stream, which ends the loop. The nested finally blocks close the
	 * output before the input, even when a write fails.
	 */
	private static void copyFile(String sSourceFileName, String sTargetFileName) throws IOException {
		InputStream strmIn = new FileInputStream(sSourceFileName);
		try {
			OutputStream strmOut = new FileOutputStream(sTargetFileName);
			try {
				byte[] buffer = new byte[8192];
				int nRead = strmIn.read(buffer);
				while (nRead > -1) {
			        strmOut.write(buffer, 0, nRead);
			        nRead = strmIn.read(buffer);
				}
			} finally {
				strmOut.close();
			}
		} finally {
			strmIn.close();
		}
	}
	
	/**
	 * External general and parameter entities and external DTD loading are turned off before
	 * parsing. Parser configuration and SAX errors are rethrown as IOException with the original
	 * as cause, so callers handle a single exception type.
	 */
	private static Document loadXMLDocument(InputStream strmXML) throws IOException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Do not resolve external entities or external DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			return builder.parse(strmXML);
		} catch (ParserConfigurationException ex) {
			IOException exception = new IOException(ex.getLocalizedMessage());
			exception.initCause(ex);
			throw exception;
		} catch (SAXException ex) {
			IOException exception = new IOException(ex.getLocalizedMessage());
			exception.initCause(ex);
			throw exception;
		}
	}
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
	 * the original as its cause, so the cached-class expressions can call this inline.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException exception) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
		}
	}
}
