/*
 * Walks a result package and prints an indented report of it to standard output, with the flag
 * bits deciding which entry kinds have their contents shown. dump() prints the package
 * description, abstract and entry count, then handles each entry according to its runtime type.
 * HTML, binary, viewer and whole-package content is copied into files named under the static
 * baseDir, while text content is echoed to the console. Nested packages are dumped by a new
 * instance one level deeper with the same flags. isInsideOutputDir rejects any output path whose
 * canonical form lies outside baseDir.
 */
package com.ralnoro.services.test;

import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteReader;
import com.ralnoro.services.DefaultEntityKeyImpl;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.services.publish.RemoteResultSet;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.publish.ViewerEntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;

/**
 * Class to parse through a package and output its contents.
 */
public class PackageDumper
{

  /**
   * Sets every bit from 0x0001 through 0x4000, so it selects every entry kind and the description
   * dump but not DUMP_WHOLE_PACKAGE, which has to be OR-ed in separately, as in DUMP_ALL |
   * DUMP_WHOLE_PACKAGE.
   */
  public static int DUMP_ALL = 0x7FFF;

  public static int DUMP_BINARY = 0x0001;

  public static int DUMP_DATASET = 0x0002;

  public static int DUMP_HTML = 0x0004;

  public static int DUMP_LIBRARYMEMBER = 0x0008;

  public static int DUMP_NESTED_PACKAGE = 0x0010;

  public static int DUMP_REFERENCE = 0x0020;

  public static int DUMP_TEXT = 0x0040;

  public static int DUMP_VIEWER = 0x0080;

  /**
   * When set, each entry's description and every value of every name-value attribute are printed
   * before the type-specific output.
   */
  public static int DUMP_ENTRY_DESC_AND_NV = 0x0100;

  public static int DUMP_WHOLE_PACKAGE = 0x8000;

  ResultPackageInterface _package;

  int _nestingLevel;

  int _flags;

  /**
   * Leading spaces added to every line this instance prints; its length is the nesting level times
   * spacesPerLevel.
   */
  String _blanksPrefix;

  static int spacesPerLevel = 3;
  
  /**
   * Static and shared by all instances. Output names are built by plain string concatenation with
   * this value, so any separator has to be part of the value or of the appended name.
   */
  static String baseDir = "/temp";
  
  /**
   * Holds, in call order, each file name passed to copyToOutputFile by this instance, including
   * names that are later rejected or fail to copy.
   */
  ArrayList outfileCanonicalPaths = new ArrayList();

  /**
   * Constructor for PackageDumper.
   * 
   * @param pkg
   *          the package to dump
   */
  public PackageDumper(ResultPackageInterface pkg, int flags)
  {
    this(pkg, 0, flags);
  }

  public static void setBaseDir(String dir)
  {
    // Affects every instance, because both file naming and the output-directory check read the
    // static field at the moment a copy is made.
    baseDir = dir;
  }
  // Private constructor for dumping nested packages.

  private PackageDumper(ResultPackageInterface pkg, int nestingLevel,
      int flags)
  {
    _package = pkg;
    _flags = flags;
    _nestingLevel = nestingLevel;
    _blanksPrefix = new String();
    // Builds the indent one space at a time; for level 2 with spacesPerLevel 3, the loop runs 6
    // times and gives six spaces.
    for (int i = 0; i < _nestingLevel * spacesPerLevel; i++)
    {
      _blanksPrefix += " ";
    }

  }

  private void outLine(String line)
  {
    printResults(_blanksPrefix + line);

  }

  public void dump()
  {
    try
    {
      if (isset(DUMP_WHOLE_PACKAGE))
      {
        outLine("Dumping package to output file");
        InputStream f = _package.getInputStream();
        copyToOutputFile(f, baseDir+"xxx.spk");
      }

      EntryInterface[] entries = _package.getEntries();
      int count = entries.length;

      String s = _package.getDescription();
      outLine("*************************");
      outLine("Package Description: " + s);
      s = _package.getAbstract();
      outLine("Package Abstract: " + s);
      outLine("Count: " + count);
      for (int i = 0; i < count; i++)
      {
        // Entry kinds are tested in a fixed else-if order, so an entry implementing more than one
        // of these interfaces is handled only as the first one that matches. An entry matching
        // none gets just the blank line and any description output.
        EntryInterface entry = entries[i];
        outLine(Utility.NEWLINE);
        if (isset(DUMP_ENTRY_DESC_AND_NV))
        {
          outLine("Desc:" + entry.getDescription());
          AttributeMapInterface nv = entry.getNameValuePairs();
          // A null map prints a single notice, while an empty map prints the heading with no names
          // under it.
          if (nv == null)
          {
            outLine("No Name-value pairs defined");
          } else
          {
            String[] keys = nv.listAttributeNames();
            outLine("Name-value pairs:");
            for (int j = 0; j < keys.length; j++)
            {
              outLine("  Name: " + keys[j]);
              String[] values = nv.getAttributes(keys[j]);
              for (int k = 0; k < values.length; k++)
              {
                outLine("   Value: " + values[k]);
              }
            }

          }
        }

        // Branch on entry type.
        if (entry instanceof HTMLEntryInterface)
        {
          outLine("HTMLEntryInterface found");
          if (isset(DUMP_HTML))
          {
            HTMLEntryInterface html = (HTMLEntryInterface) entry;
            HTMLFileInterface file = html.getFile();
            if (file != null)
            {
              String fURL = file.getURL();
              // An HTML file with an empty URL is given a fresh key from DefaultEntityKeyImpl as
              // its output name; otherwise the name would be baseDir alone.
              if (fURL.length() == 0)
              {
                DefaultEntityKeyImpl key = new DefaultEntityKeyImpl();
                fURL = key.getEntityKey();
              }
              InputStream f = RemoteInputStream.getInputStream(file,null);
              copyToOutputFile(f, baseDir+fURL);
            }
            // Companion files are copied whether or not the main file was null, each under baseDir
            // plus its own URL, with no empty-URL fallback.
            HTMLFileInterface contents[] = html.getCompanionFiles();
            outLine("HTMLFileInterface contents size = " + contents.length);
            for (int j = 0; j < contents.length; j++)
            {
              String cURL = contents[j].getURL();
              InputStream f = RemoteInputStream.getInputStream(contents[j],null);
              copyToOutputFile(f, baseDir+cURL);
            }
          }
        } else if (entry instanceof DatasetEntryInterface)
        {
          outLine("DatasetEntryInterface found");
          if (isset(DUMP_DATASET))
          {
            DatasetEntryInterface ds = (DatasetEntryInterface) entry;
            ResultSet rs = RemoteResultSet.getResultSet(ds);
            ResultSetMetaData rsmd = rs.getMetaData();
            int colCount = rsmd.getColumnCount();
            // JDBC column indexes start at 1, so the loops run from 1 to colCount inclusive.
            // Column names are listed once, and each row repeats them beside its values.
            for (int j = 1; j <= colCount; j++)
            {
              String colName = rsmd.getColumnName(j);
              outLine("Column " + j + " is " + colName);
            }
            int numRow = 0;
            while (rs.next())
            {
              numRow++;
              outLine("Row number: " + numRow);
              for (int j = 1; j <= colCount; j++)
              {
                String colName = rsmd.getColumnName(j);
                outLine("    " + colName + " : " + rs.getString(j));
              }
            }
            // Reached only after every row has been read. An exception while reading skips this
            // close and ends the package's dump through the outer catch.
            if (rs != null)
              rs.close();
          }
        } else if (entry instanceof ResultPackageInterface)
        {
          outLine("ResultPackageInterface found");
          if (isset(DUMP_NESTED_PACKAGE))
          {
            ResultPackageInterface np = (ResultPackageInterface) entry;
            outLine("Name: " + np.getName());
            // The child uses the same flags and the same printResults output, but the file names
            // it records go into its own list, not this one.
            PackageDumper pd = new PackageDumper(np, _nestingLevel + 1, _flags);
            pd.dump();
          }
        } else if (entry instanceof ReferenceEntryInterface)
        {
          outLine("ReferenceEntryInterface found");
          if (isset(DUMP_REFERENCE))
          {
            ReferenceEntryInterface r = (ReferenceEntryInterface) entry;
            outLine("Reference: " + r.getReference());
            outLine("Reference type: " + r.getReferenceType());
          }
        } else if (entry instanceof TextFileEntryInterface)
        {
          outLine("TextFileEntryInterface found");
          if (isset(DUMP_TEXT))
          {
            TextFileEntryInterface te = (TextFileEntryInterface) entry;
            outLine("Textfile name: " + te.getName());
            outLine("Mimetype: " + te.getMIMEType());
            Reader r = RemoteReader.getReader(te,null);
            copyToConsole(r);
          }
        } else if (entry instanceof BinaryFileEntryInterface)
        {
          outLine("BinaryFileEntryInterface found");
          if (isset(DUMP_BINARY))
          {
            BinaryFileEntryInterface be = (BinaryFileEntryInterface) entry;
            String fileName = be.getName();
            outLine("Binaryfile name: " + be.getName());
            outLine("Mimetype: " + be.getMIMEType());
            InputStream f = RemoteInputStream.getInputStream(be,null);
            // The output file is named after the entry name, so a later binary entry with the same
            // name replaces the earlier file.
            copyToOutputFile(f, baseDir+fileName);
          }
        } else if (entry instanceof LibraryMemberEntryInterface)
        {
          outLine("LibraryMemberEntryInterface found");
          if (isset(DUMP_LIBRARYMEMBER))
          {
            LibraryMemberEntryInterface lme = (LibraryMemberEntryInterface) entry;
            outLine("Library name: " + lme.getLibraryName());
            outLine("Member name: " + lme.getMemberName());
          }
        } else if (entry instanceof ViewerEntryInterface)
        {
          outLine("ViewerEntryInterface found");
          if (isset(DUMP_VIEWER))
          {
            ViewerEntryInterface v = (ViewerEntryInterface) entry;
            outLine("MIME Type: " + v.getMIMEType());
            int type = v.getViewerType();
            // viewer type 1 is HTML, anything else is treated as text
            if (type == 1)
            {
              outLine("Type: HTML");
              InputStream f = RemoteInputStream.getInputStream(v,null);
              copyToOutputFile(f, baseDir+"HTMLViewer");
            } else
            {
              outLine("Type: TEXT");
              Reader r = RemoteReader.getReader(v,null);
              copyToConsole(r);
            }
          }
        }
      }
    } catch (Exception e)
    {
      // Any exception from any entry stops the remaining entries of this package; only the message
      // and stack trace are printed, and dump returns normally. In a nested dump, the parent then
      // continues with its next entry.
      System.out.println(e.getMessage());
      e.printStackTrace();
    }
    
    
  }
  
  

  boolean isset(int flag)
  {
    // True only when every bit of flag is set. With _flags 0x0104, isset(DUMP_HTML) computes
    // 0x0004 == 0x0004, which is true, while isset(DUMP_ALL) computes 0x0104 != 0x7FFF, which is
    // false.
    return (_flags & flag) == flag;
  }

  void copyToConsole(Reader r) throws IOException
  {
    int c;
    // Reads one char at a time until end of stream; the reader is not closed here.
    while ((c = r.read()) != -1)
    {
      System.out.print((char) c);
    }
    
  }

  void copyToOutputFile(InputStream in, String outFilename)
  {
    outLine("copyToOutputFile - outfilename=" + outFilename);
    // The name is recorded before the directory check and the copy, so the list shows requested
    // names, not successful writes.
    setOutfileCanonicalPaths(outFilename);
    try
    {
     
      File f = new File(outFilename);
      // On rejection the input stream is closed, and the IOException is caught just below, so
      // nothing is written and dump carries on.
      if (!isInsideOutputDir(f))
      {
        in.close();
        throw new IOException("Output file is outside the output directory: "
            + outFilename);
      }
      if ( f.exists() )
      {
        outLine("f.getCanonicalPath()=" + f.getCanonicalPath());
        outLine("copyToOutputFile - f.exists so deleting ="
            + f.getAbsolutePath());
        // The boolean result of delete is ignored; FileOutputStream truncates an existing file
        // when it opens it anyway.
        f.delete();        
      }

      FileOutputStream fos = new FileOutputStream(f);

      int bytecount = 0;
      int b;
      // Copies one byte per read call and counts the bytes for the closing log line. Both streams
      // are closed only on this success path.
      while ((b = in.read()) != -1)
      {
        bytecount++;
        fos.write(b);
      }
      in.close();
      fos.close();
      outLine(" Copied " + bytecount + " bytes to " + outFilename + '.');
    } catch (IOException ex)
    {
      // Copy failures are printed rather than rethrown, so dump moves on to the next entry.
      ex.printStackTrace();
    }
    
  }

  /**
   * Appending "x", resolving, and dropping the "x" again gives the canonical form of baseDir as a
   * prefix. For "/temp/" that is "/temp/"; for "/temp" it is "/temp", which matches only names
   * built from that prefix. The trailing separator keeps "/temp/" from also matching "/temp2/...".
   */
  private static boolean isInsideOutputDir(File f) throws IOException
  {
    String base = new File(baseDir + "x").getCanonicalPath();
    String dirPath = base.substring(0, base.length() - 1);
    return f.getCanonicalPath().startsWith(dirPath);
  }

  public static synchronized void printResults(String printData)
  {

    // Static and synchronized on the class, so the lines of every PackageDumper pass through one
    // lock.
    System.out.println(printData);

  }
  
  public ArrayList getOutfileCanonicalPaths()
  {
    // Returns the live list, not a copy, so callers see later additions and can change it.
    return outfileCanonicalPaths;
  }
  
  public void setOutfileCanonicalPaths(String outfileCanonicalPath)
  {
    this.outfileCanonicalPaths.add(outfileCanonicalPath);
  }

}
