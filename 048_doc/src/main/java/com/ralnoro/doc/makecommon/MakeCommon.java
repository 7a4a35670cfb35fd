/*
 * Command-line tool that installs or uninstalls documentation docsets for a named product into an
 * output directory, then rebuilds the affected products. main builds an instance and calls
 * processCommandLine, which parses and checks the arguments into fields. It then calls
 * updateComponents, which loads an InstalledComponentRegistry from the input paths and language
 * and applies the change. updateComponents then rebuilds changed products, removes orphaned
 * docsets on uninstall, marks new docsets installed and stores the registry. processCommandLine
 * must run first, since it fills inputPaths and includeDocsets. Argument errors print usage and
 * exit with status 1.
 */
package com.ralnoro.doc.makecommon;

import com.ralnoro.doc.model.Docset;
import com.ralnoro.doc.model.InstalledComponentRegistry;
import com.ralnoro.doc.model.Product;
import com.ralnoro.doc.util.DocFinder;
import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

public class MakeCommon {

  //resource bundle classkey
  public static final String RB_KEY = "MakeCommon.";

  private String[] inputPaths;
  private String[] includeDocsets;
  /**
   * Static, so the constructor and each -o argument overwrite it for every instance;
   * updateComponents reads it as this.outputDirectory.
   */
  private static String outputDirectory;
  private static String fileSeparator;
  private InstalledComponentRegistry icr = null;
  /**
   * Each *_parm constant is both the flag matched in processCommandLine and the label printed by
   * usage and printArgs; the matching *_arg field keeps the raw value given after it.
   */
  private final String i_parm = "-i";
  private String i_arg;

  private final String o_parm = "-o";
  private String o_arg;

  private final String prods_parm = "-prods";
  private String docsets_arg;

  private final String prodfile_parm = "-prodfile";
  private String prodfile_arg;

  private final String productname_parm = "-productname";
  private String prodname_arg;

  private final String install_parm = "-install";
  private final String uninstall_parm = "-uninstall";
  private String install_arg;

  private final String lang_parm = "-lang";
  private String lang_arg;

  /**
   * True unless -uninstall is the last of -install/-uninstall on the command line;
   * updateComponents uses it to pick install or uninstall.
   */
  private boolean install;

  private final String fulltextindex_parm = "-fulltextindex";
  private boolean fulltextindex;

  public MakeCommon() {
    inputPaths = null;
    includeDocsets = null;
    outputDirectory = null;
    fileSeparator = System.getProperty("file.separator");
    i_arg = null;
    o_arg = null;
    docsets_arg = null;
    prodfile_arg = null;
    prodname_arg = null;
    install_arg = null;
    install = true;
    // Language defaults to en; updateComponents requires the loaded registry's language to equal
    // this value.
    lang_arg = "en";
    fulltextindex = false;
  }

  //given a legal set of command line args, install the components specified with prods or prodfile arg.
  public static void main(String[] args) {
    MakeCommon makeCommon = new MakeCommon();
    try {
      makeCommon.processCommandLine(args);
      // Exit status is 0 only when updateComponents reports full success, and 1 for partial
      // failure or any reported exception.
      if (makeCommon.updateComponents()) {
        System.exit(0);
      } else {
        System.exit(1);
      }
    }
    catch( CommandLineException cle) {
      System.err.println(cle.getMessage());
      System.exit(1);
    }
    catch( MakeCommonRuntimeException mcre) {
      System.err.println(mcre.getMessage());
      System.exit(1);
    }
  }

  private boolean updateComponents() throws MakeCommonRuntimeException {
    boolean success = false;
    String[] inputPathArray = inputPaths;
    String[] docSetsArray = this.includeDocsets;
    // load gets the input paths and language; a null result ends the run with a
    // MakeCommonRuntimeException before anything is changed.
    icr = InstalledComponentRegistry.load(inputPathArray, lang_arg);
    if( icr != null) {
    	if( icr.getLang().equals(this.lang_arg)) {
    		inputPathArray = inputPaths;
    	    if (install) {
    	      success = icr.install( this.prodname_arg, docSetsArray, inputPathArray, this.outputDirectory, true);
    	    }
    	    else {
    	      success = icr.uninstall( this.prodname_arg, docSetsArray, true);
    	    }
    	    if (success) {

    	      //a product is rebuilt if any of its docsets were altered by this run.
    	      Vector changedProds = icr.getChangedProducts();
    	      Enumeration e = changedProds.elements();
    	      while (e.hasMoreElements()) {
    	        Product p = (Product) e.nextElement();
    	        // only products that still have docsets are rebuilt
    	        if (p.hasDocsets()) {
    	          // Rebuild results are ANDed into success, so one failed rebuild makes the run
    	          // report errors while the remaining products are still rebuilt.
    	          boolean status = p.rebuild(this.fulltextindex);
    	          success &= status;
    	        }
    	      }

    	      // remove directories and udx files for all orphaned docsets programmatically
    	      // removed from a docset list by this run.(this is only possible with run of form ...-uninstall...)
    	      if (!install) {
    	        Vector orphanedDocSets = icr.getOrphanedDocsets();
    	        Docset ds = null;
    	        Enumeration e1 = orphanedDocSets.elements();
    	        while (e1.hasMoreElements()) {
    	          ds = (Docset) e1.nextElement();
    	          File dsFile = new java.io.File(ds.getDirectory());
    	          System.err.println(Message.format(RB.getStringResource(RB_KEY, "removing.orphaned.docset.txt"), dsFile.getPath()));
    	          // A failed directory removal is only reported; the udx file is still tried and
    	          // the loop goes on with the next docset.
    	          if(!this.deleteDirectory(ds.getDirectory())) {
    	              System.err.println(Message.format(RB.getStringResource(RB_KEY, "failure.removing.orphaned.docset.txt"), dsFile.getPath()));
    	          }
    	          try {
    	          	// The udx file sits beside the docset directory and is named after the docset,
    	          	// e.g. a docset named foo in directory /docs/foo gives /docs/foo.udx.
    	          	File udxFile = new File( dsFile.getParentFile(), (ds.getName() + ".udx"));
    	          	if( udxFile.exists()) {
    	          		if( !udxFile.delete()) {
    	          			System.err.println(Message.format(RB.getStringResource(RB_KEY, "failure.removing.udx.file.txt"), udxFile.getPath()));
    	          		}
    	          	}
    	          }
    	          catch( SecurityException se) {
    	            se.printStackTrace();
    	          }
    	        }
    	        // Clear out the list of orphaned docsets
    	        orphanedDocSets.clear();

    	      }

    	      // For the docsets that were newly installed with this run.
    	      // Find the docsets that were new in this run, set status to INSTALLED
    	      this.setNewDocsetsStatus();
    	      // The registry is stored whenever install or uninstall succeeded, even if a rebuild
    	      // afterwards failed.
    	      icr.store();
    	    }
    	}
    	else {
    		throw new MakeCommonRuntimeException( RB.getStringResource( RB_KEY, "lang.of.Icr.not.equal.lang.param.txt"));
    	}
    }
    else {
    	throw new MakeCommonRuntimeException( RB.getStringResource( RB_KEY, "common.hlp.problem.txt"));
    }
    if (success) {
      System.err.println(RB.getStringResource(RB_KEY, "update.successful.txt"));
    }
    else {
      System.err.println(RB.getStringResource(RB_KEY, "update.some.errors.txt"));
    }
    return success;
  }

  /**
   * Deletes the tree depth first: plain files directly, subdirectories by recursion, then the
   * directory itself. The result only reflects whether the top directory was removed; nested
   * deletes are not checked, though any leftover entry makes the final delete fail. A path that
   * does not exist counts as success.
   */
  private boolean deleteDirectory( String directory) {
    // A returned value of true signifies success, else a failure
    boolean success = true;
    int count = 0;
    try {
      File dir = new File(directory);
      if( dir.exists()) {
        // Delete all files, recursing into subdirectories
        File files[] = dir.listFiles();
        // listFiles returns null when the path is not a listable directory, which is treated as
        // having no entries.
        count = (files == null) ? 0 : files.length;
        for( int i = 0; i < count; i++) {
          File f = files[i];
          if( f.isDirectory()) {
            this.deleteDirectory(f.getAbsolutePath());
          }
          else {
            f.delete();
          }
        }
        // Then delete the directory itself
        if( !dir.delete()) {
          success = false;
        }
      }
    }
    catch( SecurityException se) {
      // A security refusal is printed and success is returned as it stood.
      se.printStackTrace();
    }
    return success;
  }

  /**
   * Parses flags in any order into fields, then checks them; every usage call prints help and
   * exits with status 1, so the method only returns with a complete set. A flag that takes a value
   * consumes the next argument; if none follows, the flag is ignored, and a repeated flag keeps
   * its last value.
   */
  public void processCommandLine(String[] cmdLine) throws CommandLineException {
    if( cmdLine.length == 0) {
      this.usage( System.err, RB.getStringResource(RB_KEY, "no.commandline.arguments.provided.txt"));
    }

    for (int k = 0; k < cmdLine.length; k++) {
      if (cmdLine[k].compareTo(i_parm) == 0) { // -i
        if (++k < cmdLine.length) {
          i_arg = cmdLine[k];
          // Input paths are split on semicolons; e.g. a;b;a gives {a, b} and prints a duplicate
          // warning for the second a.
          inputPaths = convertInputStringToArray(i_arg, ";", false);
        }
      }
      else if (cmdLine[k].compareTo(o_parm) == 0) { //-o
        if (++k < cmdLine.length) {
          o_arg = cmdLine[k];
          outputDirectory = o_arg;
        }
      }
      else if (cmdLine[k].compareTo(prods_parm) == 0) { //-prods
        if (++k < cmdLine.length) {
          docsets_arg = cmdLine[k];
        }
      }
      else if (cmdLine[k].compareTo(prodfile_parm) == 0) { //-prodfile
        if (++k < cmdLine.length) {
          prodfile_arg = cmdLine[k];
        }
      }
      else if (cmdLine[k].compareTo(productname_parm) == 0) { //-productname
        if (++k < cmdLine.length) {
          prodname_arg = cmdLine[k];
        }
      }
      else if (cmdLine[k].compareTo(install_parm) == 0) { //-install
        install_arg = install_parm;
        install = true;
      }
      else if (cmdLine[k].compareTo(uninstall_parm) == 0) { //-uninstall
        install_arg = uninstall_parm;
        install = false;
      }
      else if (cmdLine[k].compareTo(lang_parm) == 0) { //-lang
        if (++k < cmdLine.length) {
          lang_arg = cmdLine[k];
        }
      }
      else if (cmdLine[k].compareTo(fulltextindex_parm) == 0) { //-fulltextindex
        this.fulltextindex = true;
      }
      else if (cmdLine[k].compareTo("-help") == 0) { // -help
        // -help also ends the program with status 1 through usage.
        usage();
      }
      else if (cmdLine[k].compareTo("-") == 0) { // a lone dash is an argument missing its name
        usage( System.err, RB.getStringResource(RB_KEY, "argument.missing.value.txt" ));
      }
      else
        this.usage( System.err, Message.format( RB.getStringResource( RB_KEY, "invalid.argument.txt"), cmdLine[k]));
    }
    //all the arguments have been given.  Do some error checking and convenience stuff here
    if( this.i_arg == null) {
      this.usage( System.err, RB.getStringResource( RB_KEY, "i.argument.is.required.txt"));
    }
    //the output arguments is actually an existing path
    if( this.o_arg != null) {
      File file = new File( this.outputDirectory);
      if( !file.exists()) {
        // A nonexistent -o path is thrown as CommandLineException instead of printing usage, so
        // main prints just the message.
        throw new CommandLineException( RB.getStringResource( RB_KEY, "invalid.output.path.txt"));
      }
    }
    else {
      this.usage( System.err, RB.getStringResource( RB_KEY, "o.argument.is.required.txt"));
    }
    // the product name must be specified
    if( this.prodname_arg == null) {
      this.usage( System.err, RB.getStringResource( RB_KEY, "prodname.arg.is.required.txt"));
    }
    //-prods and -prodfile must not both be specified
    if( this.docsets_arg != null && this.prodfile_arg != null) {
      this.usage(System.err, RB.getStringResource( RB_KEY, "prods.and.profile.arguments.conflict.txt"));
    }
    //but if neither are given, then -prods all is assumed.
    if( this.docsets_arg == null && this.prodfile_arg == null) {
      // Example: -i x -o y -productname p with neither list flag ends with docsets_arg all, which
      // later expands to every docset found under the input paths.
      this.docsets_arg = "all";
    }
    //if -prodfile was given read the directory names from the file
    if( this.prodfile_arg != null && this.docsets_arg == null) {
      // Reached only with -prodfile alone, since both flags together already exited and the
      // neither case set docsets_arg to all.
      this.docsets_arg = parseProdFile( this.prodfile_arg);
    }

    //finally if we processed everything, print out the arguments and set some values for later use
    printArgs( System.err);
    // Needs inputPaths and lang_arg already set, as the all case scans the input paths for that
    // language.
    this.makeIncludeDocsetsToArray( docsets_arg);
  }

  /**
   * Splits str on any delim character, skipping empty tokens, and keeps the first copy of each
   * token in order, warning on later duplicates. With remove_dot_hlp, four characters are cut
   * where DocFinder.getHelpExtension() first occurs, but only when it occurs after the first
   * character.
   */
  private String[] convertInputStringToArray( final String str, final String delim, final boolean remove_dot_hlp) {
    StringTokenizer tokens = new StringTokenizer( str, delim);
    Vector tempString = new Vector( tokens.countTokens());

    StringBuffer nextToken = new StringBuffer();

    while( tokens.hasMoreTokens()) {
      nextToken.append( tokens.nextToken());
      if ( remove_dot_hlp && nextToken.indexOf(DocFinder.getHelpExtension()) > 0) {
        int hlpIndex = nextToken.indexOf(DocFinder.getHelpExtension());
        nextToken = nextToken.delete( hlpIndex, hlpIndex + 4);
      }
      if( tempString.contains( nextToken.toString())) {
        System.err.println( Message.format( RB.getStringResource( RB_KEY, "attempt.add.duplicate.txt"),
                                            nextToken.toString()));
      }
      else {
        tempString.add( nextToken.toString());
      }
      // The buffer is emptied so the next token does not append to this one.
      nextToken.delete( 0, nextToken.length());
    }
    return (String[])tempString.toArray(new String[0]);
  }

  /**
   * Joins the file's lines with commas into one -prods style list; a comma follows a line only
   * while more input is ready, so lines a and b give a,b with no trailing comma. A read failure
   * prints a message and exits with status 0.
   */
  private String parseProdFile( final String prodFile) {
    StringBuffer tempProds = new StringBuffer();
    try {
      BufferedReader in = new BufferedReader( new FileReader( prodFile));
      String s;
      // read all of file recording the lines as docsets, read lines till the end of file is encountered
      // the lines must be concatenated here. there may be one or more lines representing the list
      while( (s = in.readLine()) != null) {
        tempProds.append( s);
        if( in.ready()) {
          tempProds.append( ",");
        }
      }
      in.close();
    }
      catch( IOException e) {
        // exit since there were no products specified,the argument was ignored
        System.err.println( Message.format( RB.getStringResource( RB_KEY, "prodfile.does.not.exist.txt"), prodFile));
        System.exit( 0);
      }
    return tempProds.toString();
  }

  private void makeIncludeDocsetsToArray( final String prods) {

    // all is matched case-insensitively, so ALL or All also select every docset in the input
    // paths.
    if( prods.equalsIgnoreCase( "all")) {
      includeDocsets = Docset.getAllDocsetsInPath( inputPaths, lang_arg);
      return;
    }
    else {
      // Names are comma separated, duplicates are dropped with a warning, and the help extension
      // is removed from each name.
      includeDocsets = convertInputStringToArray( prods, ",", true);
    }
  }

  public String getIArgument() {
    return i_arg;
  }

  public String getOArgument() {
    return o_arg;
  }

  public String getProdsArgument() {
    return docsets_arg;
  }

  public String getProdFileArgument() {
    return prodfile_arg;
  }

  public String getProductNameArgument() {
    return prodname_arg;
  }

  public boolean getInstallArgument() {
    return install;
  }

  public boolean getFulltextIndexArgument() {
    return fulltextindex;
  }

  /**
   * Called only after a successful install or uninstall, just before the registry is stored, so
   * the stored status covers docsets added or overwritten by this run.
   */
  private void setNewDocsetsStatus() {
    // Find the docsets that were new.
    // Set status to INSTALLED (0)
    Vector docsetVector = icr.getAddedDocsets();
    Iterator iter = docsetVector.iterator();
    Docset docset = null;

    while (iter.hasNext()) {
      docset = (Docset) iter.next();
      docset.setInstallStatus( 0 );
    }

    // Find the docsets that were overwritten.
    // Set status to INSTALLED (0)
    docsetVector = icr.getOverwrittenDocsets();
    iter = docsetVector.iterator();
    while (iter.hasNext()) {
      docset = (Docset) iter.next();
      docset.setInstallStatus( 0 );
    }
  }

  /**
   * Prints the error line and then the full usage text; it never returns because the usage text
   * ends with System.exit(1). A null stream falls back to autoflushing standard error.
   */
  private void usage( PrintStream stream, final String error) {
    if( stream == null) {
      stream = new PrintStream( System.err, true);
    }
    stream.println(error);
    this.usage(stream);
  }

  private void usage() {
    this.usage(System.err);
  }

  private void usage(PrintStream stream) {
    if( stream == null) {
      stream = new PrintStream( System.err, true);
    }
    stream.println( "");
    stream.println( "/----- " + RB.getStringResource( RB_KEY, "command.line.args.txt") + " -----/");

    stream.println( i_parm + " " + RB.getStringResource( RB_KEY, "i_parm.usage.txt"));
    stream.println( o_parm + " " + RB.getStringResource( RB_KEY, "o_parm.usage.txt"));
    stream.println( prods_parm + " " + RB.getStringResource( RB_KEY, "prods_parm.usage.txt"));
    stream.println( prodfile_parm + " " + RB.getStringResource( RB_KEY, "prodfile_parm.usage.txt"));
    stream.println( productname_parm + " " + RB.getStringResource( RB_KEY, "productname_parm.usage.txt"));
    stream.println( install_parm + " " + RB.getStringResource( RB_KEY, "install_parm.usage.txt"));
    stream.println( uninstall_parm + " " + RB.getStringResource( RB_KEY, "uninstall_parm.usage.txt"));
    stream.println( lang_parm + " " + RB.getStringResource( RB_KEY, "lang_parm.usage.txt"));
    stream.println( fulltextindex_parm + " " + RB.getStringResource( RB_KEY, "fulltextindex_parm.usage.txt"));

    stream.println( "/----------------------------------/");

    // Exiting here makes every usage call end the program, which the required-argument checks in
    // processCommandLine rely on.
    System.exit( 1);
  }

  /**
   * Echoes the parsed values, showing null for flags not given; a null stream falls back to
   * standard output, unlike usage which falls back to standard error.
   */
  public void printArgs(PrintStream stream) {
    if( stream == null) {
      stream = new PrintStream( System.out, true);
    }
    stream.println( "/----- " + RB.getStringResource( RB_KEY, "command.line.args.txt") + " -----/");
    stream.println( i_parm + " = " + i_arg);
    stream.println( o_parm + " = " + o_arg);
    stream.println( prods_parm + " = " + docsets_arg);
    stream.println( prodfile_parm + " = " + prodfile_arg);
    stream.println( productname_parm + " = " + prodname_arg);
    stream.println( install_parm + "/" + uninstall_parm + " = " + this.install_arg);
    stream.println( lang_parm + " = " + lang_arg);
    stream.println( fulltextindex_parm + " = " + Boolean.toString(fulltextindex));
    stream.println( "/----------------------------------/");
  }

}
