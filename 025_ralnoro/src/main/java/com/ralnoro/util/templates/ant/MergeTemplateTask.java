package com.ralnoro.util.templates.ant;

import com.ralnoro.util.templates.TemplateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.types.FileSet;

/**
  * The MergeTemplate task allows you to merge one or more templates
  * using one or more Velocity Context files to provide
  * context values and 0 to many Velocity Macro files for additional
  * functionality.
  * 
  * <p>To merge a single template with one or multiple context files,
  * specify the toFile attribute, the single template using the
  * 'template' attribute and one or more context chains, as shown  
  * below:</p>
  * 
  * <pre>
  * &lt;MergeTemplate toFile="page.html" template="page.vm"&gt;
  *   &lt;Context file="context1.vl"/&gt;
  *   &lt;Context file="context2.vl"/&gt;
  * &lt;/MergeTemplate&gt;
  * </pre>
  *
  * <p>In the first version above, you must know ahead of time what
  * template name you want to target.  It is also possible to nest
  * a TemplateFileSet element to allow you to operate on a fileset
  * of templates.
  * 
  * <pre>
  * &lt;MergeTemplate toDir="build/subdir"&gt;
  *
  *     &lt;TemplateFileSet dir="templates"              &gt;
  *         &lt;patternset                               &gt;
  *            &lt;include name="*.vm"/&gt;
  *         &lt;/patternset&gt;
  *     &lt;/TemplateFileSet&gt;
  * 
  *     &lt;Context file="context/context1.vl"/&gt;
  *     &lt;Context file="context/context2.vl"/&gt;
  * &lt;/MergeTemplate&gt;
  * 
  * </pre>
  * 
  * <p>In the version above, all files getting included in the fileset
  * will be merged with the given context into the 'toDir' directory
  * using the 'extension' attribute.</p>
  * 
  * <p>In both forms you must provide at least one Velocity Context file.
  * However, you may provide multiple Velocity Context files and they
  * will be assembled in the order given for merging.</p>
  * 
  * <p>In addition a number of optional Velocity Macro files are also
  * supported, which are passed along to the merge.</p>
  * 
  * <pre>
  * &lt;MergeTemplate toFile="page.html" template="page.vm"&gt;
  *   &lt;Context file="context1.vl"/&gt;
  *   &lt;Context file="context2.vl"/&gt;
  *   &lt;Macro file="velocimacros/easyActions.vm"/&gt;
  * &lt;/MergeTemplate&gt;
  * </pre>
  * 
  * @see TemplateFileSet
  * @see TemplateUtil
  */
public class MergeTemplateTask  extends Task {

  /**
   * Created lazily by addContext, so null means no nested Context element was given; validate
   * relies on that null to tell the two context forms apart.
   */
  private ArrayList  contextChain    = null;
  private File       contextFile     = null;
  /**
   * Created lazily by addMacro; it stays null when no Macro element is nested, and getMacroChain
   * then returns null rather than an empty array.
   */
  private ArrayList  macroChain      = null;
  private TemplateFileSet templateFileSet = null;
  private File       toDir           = null;
  private String     extension       = null;

  private File       templateFile    = null;
  private File       toFile          = null;


  // The ant hooks...
  public void execute()
    throws BuildException {

    // Runs before any merge so that exactly one template source and one context source are known
    // to be set; the branches below assume validate has already thrown otherwise.
    validate();

    // The single-template form takes priority; validate has already rejected setting both
    // templateFile and templateFileSet, so at most one branch applies.
    if (templateFile!=null) {

      TemplateUtil.mergeTemplate(
        templateFile,
        getContextChain(),
        getMacroChain(),
        toFile);

    } else if (templateFileSet!=null) {

      TemplateUtil.mergeTemplates(
        getFilesInSet(templateFileSet),
        getContextChain(),
        getMacroChain(),
        toDir,extension);
    }
  }

  
  /**
    * Create an array of context files for the Template engine 
    * from the context attribute or the `context` elements nested
    * in this task, in the order the elements were added.
    * 
    * @return null if no context was specified
    */
  protected File[] getContextChain()
    throws BuildException {

    File[] contextFiles=null;

    // The context attribute yields a one-element array; validate forbids combining it with nested
    // Context elements, so the chain is ignored only if validation was skipped.
    if (contextFile!=null) {
    
      contextFiles=new File[1];
      contextFiles[0]=contextFile;
      
    } else if (contextChain!=null) {
      
      // Entries keep the order the Context elements appeared in the build file, which is the order
      // they are assembled for merging.
      contextFiles=new File[contextChain.size()];
      Iterator iter = contextChain.iterator();
      int i=0;
      
      while (iter.hasNext()) {
        Context context=(Context)iter.next();
        contextFiles[i]=context.getFile();
        i++;
      }
    }
    return contextFiles;
  }
  
  /**
    * Create an array of macro files for the Template engine 
    * from the `macro` elements nested in this task, in the order
    * the elements were added.
    * 
    * @return null if no file was specified
    */
  protected File[] getMacroChain()
    throws BuildException {

    File[] macroFiles=null;

    if (macroChain!=null) {
      
      // Entries keep the order the Macro elements appeared, for example two elements give a
      // two-element array with the first element's file at index 0.
      macroFiles=new File[macroChain.size()];
      Iterator iter = macroChain.iterator();
      int i=0;
      
      while (iter.hasNext()) {
        Macro macro=(Macro)iter.next();
        macroFiles[i]=macro.getFile();
        i++;
      }
    }
    return macroFiles;
  }
  
  /**
    * Get all the files in this FileSet and create 
    * a File object 
    * and return those inside an array.
    */
  protected File[] getFilesInSet(FileSet set) {

    // Included paths are relative to the scanner's base directory, so each one is joined with that
    // directory to get a usable File.
    DirectoryScanner ds=set.getDirectoryScanner(getProject());
    File dir=ds.getBasedir();
    String[] filesInSet=ds.getIncludedFiles();
    File[] files=new File[filesInSet.length];
    
    for (int j=0;j<filesInSet.length;j++) {
      files[j]=new File(dir,filesInSet[j]);
    }
    
    return files;
  }

  /**
    * Perform basic checks and complain as appropriate for validity of 
    * attributes and elements.
    */
  protected void validate()
    throws BuildException {

    // Checks run in a fixed order and only the first failure is reported, so a task missing both a
    // template and a context reports only the missing template.
    if ((templateFileSet==null)&&(templateFile==null)) {

      throw new BuildException(
        "You must provide either a Template attribute or a nested "+
        "TemplateFileSet element",
        getLocation());
    } else if ((contextChain==null)&&(contextFile==null)) {

      throw new BuildException(
        "You must provide either a Context attribute or nested "+
        "Context element(s)",
        getLocation());
    } else if ((templateFileSet!=null)&&(templateFile!=null)) {

      throw new BuildException(
        "You cannot specify a Template attribute and a nested "+
        "TemplateFileSet element at the same time",
        getLocation());
    } else if ((contextChain!=null)&&(contextFile!=null)) {

      throw new BuildException(
        "You cannot specify a context attribute and nested "+
        "context element(s) at the same time",
        getLocation());
    } else if ((templateFile!=null) && (toFile==null)) {

      throw new BuildException(
        "You did not specify where to put the results via the toFile attribute",
        getLocation());
    } else if (templateFileSet!=null) {

      // The fileset form writes each merged template under toDir, so toDir is required here while
      // toFile is ignored.
      if (toDir==null) {

        throw new BuildException(
          "You must provide a toDir attribute when using a nested "+
          "TemplateFileSet element",
          getLocation());
      }

      // A missing extension only logs a warning and the task still runs, passing a null extension
      // to mergeTemplates.
      if (extension==null) {

        log("Warning:  No extension attribute provided.  This attribute " +
            "is used as the file extension when saving resolved " +
            "templates");
      }
    }

  }

  // getters/setters

  public void setToFile(File toFile)         { this.toFile=toFile;               }
  public File getToFile()                    { return toFile;                    }

  public void setTemplate(File template)     { this.templateFile=template;       }
  public File getTemplate()                  { return templateFile;              }

  public void setContext(File context)       { this.contextFile=context;         }
  public File getContext()                   { return contextFile;               }

  /**
   * Each call replaces the previous fileset, so only the last nested TemplateFileSet element is
   * used.
   */
  public void addTemplateFileset(
    TemplateFileSet set)                { this.templateFileSet=set;         }
  /**
   * Each nested Context element is appended, so calling this repeatedly builds the ordered context
   * chain.
   */
  public void addContext(Context contextFile) {

    if (contextChain==null) {
      contextChain=new ArrayList();
    }

    contextChain.add(contextFile);
  }
  
  /**
   * Macro elements are optional; each one is appended to the ordered macro chain.
   */
  public void addMacro(Macro macroFile) {

    if (macroChain==null) {
      macroChain=new ArrayList();
    }

    macroChain.add(macroFile);
  }

  public String getExtension() {
    return extension;
  }
  public void setExtension(String extension) {
    this.extension = extension;
  }

  public File getToDir()                     { return toDir;                     }
  public void setToDir(File toDir)           { this.toDir = toDir;               }
}
