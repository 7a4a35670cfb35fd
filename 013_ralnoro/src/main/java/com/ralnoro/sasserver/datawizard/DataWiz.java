package com.ralnoro.sasserver.datawizard;

import com.ralnoro.rmi.Template;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Date;

/**
   Generates source code which works on a DataWizard data source item.
   The output source code is produced from templates in which tags
   delimited by '%' are replaced with values derived from the class name,
   data set name and selected columns.
*/

public class DataWiz 
{
  String    m_datasetName;
  String    m_packageName;
  String    m_className;
  String    m_homeDir;
  
  String    m_dfSource;
  String    m_dfEntry;
  
  String[]  m_cols;
  Class[]   m_colTypes;
  
  /**
    Sets the source item for the generated item factory.  If set, this value
    is passed to setSource(String) in the output source code.
  */
  public void setSourceEntry(String name)
  {
    m_dfSource = name;
  }
  
  /**
    Sets the dataform entry for the generated item factory.  If set, this value
    is passed to setEntry(String) in the output source code.
  */
  public void setDataformEntry(String name)
  {
    m_dfEntry = name;
  }
  
  /**
    Sets data set name for the generated item factory.  The dataset name must be 
    set before invoking generate().
  */
  public void setDatasetName(String name)
  {
    m_datasetName = name;
  }
  
  /**
    Sets class name for the generated item factory.  The class name may include
    the package name, as in "com.ralnoro.pkg.MyClassName", which causes the package
    to be generated automatically.<P>
    
    The class name must be set before invoking generate().
  */
  public void setClassName(String name)
  {
    if (name == null)
      m_className = null;
    else
    { int pos = name.lastIndexOf(".");
      // Only the last '.' splits the name, so "com.ralnoro.pkg.MyClassName" gives package
      // "com.ralnoro.pkg" and class "MyClassName".
      if (pos >= 0)
      {
        m_packageName = name.substring(0, pos);
        m_className   = name.substring(pos + 1);
      }
      else
      {
        // A name without a dot clears any package set by an earlier call.
        m_packageName = null;
        m_className   = name;
      }
    }
  }
  
  /**
    Sets the directory where the generated source code will be placed.  The
    directory should exist before calling generate().  If a package name
    was specified in the class name, the files are written to the
    subdirectory of the home directory that corresponds to the package name,
    which must also exist. <P>
    
    The home directory must be set before invoking generate().
  */
  public void setHomeDir(String name)
  {
    m_homeDir = name;
    // A trailing '/' is ensured so that file names can be appended directly; a null name throws
    // NullPointerException here.
    if (!m_homeDir.endsWith("/"))
      m_homeDir = m_homeDir + "/";
  }
  
  /**
    Sets the columns to be referenced on the item factory, replacing any
    previously selected columns.
  */
  public void setSelectedColumns(String[] cols)
  {
    // This overload leaves any types set earlier in place and keeps the names' case, so later
    // generated code may pair these columns with old types.
    m_cols     = cols;
  }
  
  /**
    Sets the selected columns and their associated data types.  For columns of
    type Double.class, double values are referenced on the object, otherwise 
    columns are accessed as String values.
  */
  public void setSelectedColumns(String[] cols, Class[] colTypes)
  {
    m_cols  = cols;
    // Names are upper-cased in the caller's array itself, and the generated accessor names, such
    // as getFormattedSALES, use these upper-cased forms.
    for(int i=0; i<m_cols.length; i++)
      m_cols[i] = m_cols[i].toUpperCase();
    // The type array is indexed in step with the columns, so it must be at least as long as the
    // column array.
    m_colTypes = colTypes;
  }
  
  /**
    Generates source code for the classes which implement the data-bound item
    associated with the data source and specified columns.  Call setClassName(),
    setDatasetName(), setHomeDir() and setSelectedColumns() before calling
    this method.<P>
    
    The following files are generated in the specified directory:<UL>
      <LI>&lt;ClassName&gt;Interface.java</li>
      <LI>&lt;ClassName&gt;InterfaceBeanInfo.java</li>
      <LI>&lt;ClassName&gt;Delegate.java</li>
      <LI>FinalRemoteDesignTime&lt;ClassName&gt;.java</li>
    </ul>
  */
  public void generate()
    throws java.lang.Exception
  {
    // All four checks run before any file is written, so a missing setting never produces a
    // partial set of files.
    if (m_datasetName == null)
      throw new Exception("Dataset name must be set");
    if (m_className == null)
      throw new Exception("Class name must be set");
    if (m_homeDir == null)
      throw new Exception("Home directory must be set");
    if ((m_cols==null) || (m_cols.length==0))
      throw new Exception("Selected columns must be set");

    // Each template is generated and written in turn; an exception on a later one leaves the
    // earlier files already written.
    Template template = new Interface();
    gen(template, "", "Interface");
    
    template = new InterfaceBeanInfo();
    gen(template, "", "InterfaceBeanInfo");
    
    template = new Delegate();
    gen(template, "", "Delegate");
    
    template = new Final();
    // Only this file takes a prefix instead of a suffix, giving
    // FinalRemoteDesignTime<ClassName>.java.
    gen(template, "FinalRemoteDesignTime", "");
  }
    
  // generates the specified template into a particular file specification
  protected void gen(Template template, String prefix, String suffix) throws IOException
  {
    int     line;
    String[] lines = template.getTemplate();
    String  tagInd = "%";
    int     startPos;
    int     endPos;
    
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // Output is buffered in memory so that an unknown tag, which throws before any file is opened,
    // leaves no partial file on disk.
    PrintWriter out = new PrintWriter(new OutputStreamWriter(baos));

    for (line=0; line < lines.length; line++)
    { 
      String  tline = lines[line].trim();
      String  tkey;
      
      // lines starting with '#' are template comments and are skipped
      if (tline.startsWith("#") == false)
      {
        startPos = lines[line].indexOf(tagInd);
        while (startPos >= 0)
        {
          // An opening '%' with no closing '%' ends the scan, and the rest of the line, including
          // that '%', is printed as literal text.
          endPos = lines[line].indexOf(tagInd, startPos + 1);
          if (endPos >= 0)
          {
            // Text before the opening '%' is printed as is; the tag itself never reaches the
            // output, only what processTag prints for it.
            if (startPos > 0)
            {
              String part = lines[line].substring(0, startPos);
              out.print(part);
            }
            
            // The key is taken verbatim between the two '%' signs; an empty key from "%%" reaches
            // processTag and fails as an unknown tag.
            tkey = lines[line].substring(startPos + 1, endPos);
            
            // look for recognizable tokens
            processTag(tkey, out);
            
            // truncate processed tag before looking for the next one
            if ((endPos + 1) < lines[line].length())
            {
              // This writes back into the array returned by getTemplate(), so the template's lines
              // are shortened in place as their tags are consumed.
              lines[line] = lines[line].substring(endPos + 1);
              // The remainder after the closing '%' is rescanned, so one line may hold several
              // tags; "%NAME%Foo%DATASET%" prints the class name, "Foo", then the data set name.
              startPos = lines[line].indexOf(tagInd);
            }
            else
            {
              startPos = -1;
              // A tag that ends the line leaves nothing to print, so the tail println emits only
              // the line break.
              lines[line] = "";
            }
          }
          else
            startPos = -1;
        }
        
        //Now print the tail end of the line
        out.println(lines[line] + "");
      }
    }

    out.flush();
    out.close();
    
    String fname  = m_homeDir;
    String fpref  = prefix;
    String fsuff  = suffix;

    if (m_packageName != null)
    {
      // The package directory is not created here; FileOutputStream fails if it does not already
      // exist under the home directory.
      String subdir = m_packageName.replace('.', '/');
      fname = fname + subdir + "/";
    }
    // For prefix "", suffix "Delegate", package "com.ralnoro.pkg" and class "MyClassName" this yields
    // <home>/com/ralnoro/pkg/MyClassNameDelegate.java.
    fname += fpref + m_className + fsuff + ".java";
    
    System.out.println("Writing " + fname);
    FileOutputStream fos = new FileOutputStream(fname);
    fos.write(baos.toByteArray());
    fos.close();
  }
  
  // processes recognized tags in source code template
  protected void processTag(String tag, PrintWriter out) throws IOException
  {
    if (tag.equalsIgnoreCase("NAME"))
    {
      out.print(m_className);
    }
    else if (tag.equalsIgnoreCase("FULLNAME"))
    {
      String s = "";
      if (m_packageName != null)
        s = m_packageName + ".";
      s += m_className;
      out.print(s);
    }
    else if (tag.equalsIgnoreCase("DATASET"))
    {
      out.print(m_datasetName);
    }
    else if (tag.equalsIgnoreCase("SETSOURCE"))
    {
      if (m_dfSource != null)
      {
        // With no source set the tag prints nothing, leaving its template line blank in the
        // output.
        out.print("m_proxy.setSource(\"" + m_dfSource + "\");");
      }
    }
    else if (tag.equalsIgnoreCase("SETENTRY"))
    {
      if (m_dfEntry != null)
      {
        out.print("m_proxy.setEntry(\"" + m_dfEntry + "\");");
      }
    }
    else if (tag.equalsIgnoreCase("SETSOURCEFINAL"))
    {
      if (m_dfSource != null)
      {
        out.print("setSource(\"" + m_dfSource + "\");");
      }
    }
    else if (tag.equalsIgnoreCase("SETENTRYFINAL"))
    {
      if (m_dfEntry != null)
      {
        out.print("setEntry(\"" + m_dfEntry + "\");");
      }
    }
    else if (tag.equalsIgnoreCase("TIMESTAMP"))
    {
      // The time of generation is written, so output differs on every run even with the same
      // settings.
      out.print(new Date().toString());
    }
    else if (tag.equalsIgnoreCase("PACKAGE"))
    {
      if (m_packageName != null)
      {
        out.print("package " + m_packageName + ";");
      }
    }
    else if (tag.equalsIgnoreCase("COLUMNS"))
    {
      // Produces a comma-separated list of quoted names, e.g. "A","B" for columns A and B.
      String s = "";
      for(int i=0; i<m_cols.length; i++)
      {
        if (i>0) s += ",";
        s += "\"" + m_cols[i] + "\"";
      }
      out.print(s);
    }
    else if (tag.equalsIgnoreCase("INTERFACE_PROPERTIES"))
    {
      for(int i=0; i<m_cols.length; i++)
      {
        out.println("  String getFormatted" + m_cols[i] + "();");
        out.println("  void   setFormatted" + m_cols[i] + "(String value);");
        out.println("");
        // Without column types only the formatted String accessors are generated.
        if (m_colTypes != null)
        {
          // Types are compared by identity, so only Double.class gives double accessors; every
          // other type, including null, gives String ones.
          if (m_colTypes[i] == Double.class)
          {
            out.println("  double get" + m_cols[i] + "();");
            out.println("  void   set" + m_cols[i] + "(double value);");
          }
          else
          {
            out.println("  String get" + m_cols[i] + "();");
            out.println("  void   set" + m_cols[i] + "(String value);");
          }
          out.println("");
        }
      }
    }
    else if (tag.equalsIgnoreCase("DELEGATE_METHODS"))
    {
      for(int i=0; i<m_cols.length; i++)
      {
        out.println("  public String getFormatted" + m_cols[i] + "()");
        out.println("  {");
        out.println("    return m_proxy._getColumnValue(\"" + m_cols[i] + "\");");
        out.println("  }");
        out.println("  public void   setFormatted" + m_cols[i] + "(String value)");
        out.println("  {");
        out.println("    m_proxy._setColumnValue(\"" + m_cols[i] + "\", value);");
        out.println("  }");
        out.println("");
        if (m_colTypes != null)
        {
          if (m_colTypes[i] == Double.class)
          {
            out.println("  public double get" + m_cols[i] + "()");
            out.println("  {");
            out.println("    return m_proxy._getRawColumnDoubleValue(\"" + m_cols[i] + "\");");
            out.println("  }");
            out.println("  public void   set" + m_cols[i] + "(double value)");
            out.println("  {");
            out.println("    m_proxy._setRawColumnValue(\"" + m_cols[i] + "\", value);");
            out.println("  }");
          }
          else
          {
            out.println("  public String get" + m_cols[i] + "()");
            out.println("  {");
            out.println("    return m_proxy._getRawColumnValue(\"" + m_cols[i] + "\");");
            out.println("  }");
            out.println("  public void   set" + m_cols[i] + "(String value)");
            out.println("  {");
            out.println("    m_proxy._setRawColumnValue(\"" + m_cols[i] + "\", value);");
            out.println("  }");
          }
          out.println("");
        }
      }
    }    
    else
      throw new IOException("Unknown template tag: " + tag);
  }
}
