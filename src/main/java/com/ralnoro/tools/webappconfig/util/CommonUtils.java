package com.ralnoro.tools.webappconfig.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.tools.ant.Task;

/**
 * File, stream and text helpers of the web application configuration tasks. The helpers that get
 * the task report failures as {@link WebAppConfigException}s with the task's messages.
 */
public final class CommonUtils
{
   /**
    * Every Java runtime is required to support UTF-8, so this lookup cannot fail.
    */
   private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

   private CommonUtils()
   {
   }

   /**
    * @return true for null, or text of nothing but blanks
    */
   public static boolean isEmpty(String value)
   {
      // For example, null, "" and "   " all give true.
      return value == null || value.trim().length() == 0;
   }

   /**
    * Splits a comma-separated list into its trimmed entries, leaving out empty ones.
    */
   public static String[] parseCommaDelimitedInput(String input)
   {
      return parseCommaDelimitedInput(input, false);
   }

   /**
    * Splits a comma-separated list into its trimmed entries.
    *
    * @param keepEmpty true to keep empty entries (so that a caller can report them), false to
    *           leave them out
    * @return the entries; none for null
    */
   public static String[] parseCommaDelimitedInput(String input, boolean keepEmpty)
   {
      return split(input, ",", keepEmpty);
   }

   /**
    * Splits a path list (entries separated by the platform's path separator or by ';') into its
    * trimmed, non-empty entries.
    */
   public static String[] parsePath(String path)
   {
      // Where the platform separator is ';', only ';' splits. Elsewhere both ':' and ';' do, so
      // "a:b;c" gives {"a", "b", "c"}.
      String separators = File.pathSeparatorChar == ';' ? ";" : File.pathSeparator + ";";
      return split(path, separators, false);
   }

   private static String[] split(String input, String separators, boolean keepEmpty)
   {
      List entries = new ArrayList();
      if (input != null)
      {
         int start = 0;
         // The loop runs to length inclusive so that the text after the last separator is also
         // emitted. Example: " a, ,b," gives {"a", "b"}, or {"a", "", "b", ""} when empty entries
         // are kept. An empty input keeping empties gives {""}.
         for (int i = 0; i <= input.length(); i++)
         {
            if (i == input.length() || separators.indexOf(input.charAt(i)) >= 0)
            {
               String entry = input.substring(start, i).trim();
               if (keepEmpty || entry.length() > 0)
               {
                  entries.add(entry);
               }
               start = i + 1;
            }
         }
      }
      return (String[]) entries.toArray(new String[entries.size()]);
   }

   /**
    * Replaces every occurrence of a text (taken literally, not as a pattern).
    */
   public static String replaceAll(String text, String find, String replacement)
   {
      // An empty search text returns the text unchanged. Without this check, indexOf("") would
      // match at every position and the loop would never advance.
      if (text == null || find == null || find.length() == 0)
      {
         return text;
      }
      StringBuffer sb = new StringBuffer();
      int from = 0;
      for (int at = text.indexOf(find); at >= 0; at = text.indexOf(find, from))
      {
         sb.append(text.substring(from, at)).append(replacement);
         // The search resumes after the replaced text, so matches do not overlap and inserted text
         // is not searched again. Example: ("aaa", "aa", "b") gives "ba".
         from = at + find.length();
      }
      return sb.append(text.substring(from)).toString();
   }

   /**
    * @return true when the name is that of a properties file (".properties", any case)
    */
   public static boolean isPropertiesFile(String fileName)
   {
      return fileName != null && fileName.toLowerCase().endsWith(".properties");
   }

   /**
    * @return true when the name is that of a web application archive: a name before ".war" (any
    *         case)
    */
   public static boolean isValidWarFileName(Task task, String warFileName)
   {
      if (isEmpty(warFileName))
      {
         return false;
      }
      // Only the last path element is checked, and it needs at least one character before the
      // extension. "dir/app.WAR" passes, while ".war" and "dir.war/" do not.
      String name = new File(warFileName.trim()).getName();
      return name.length() > 4 && name.toLowerCase().endsWith(".war");
   }

   /**
    * The folder a web application archive is expanded into: the archive's path without ".war".
    */
   public static String convertWarFileNameToFolderName(Task task, String warFileName)
   {
      String name = warFileName.trim();
      // Example: " /apps/Portal.War " gives "/apps/Portal". A name not ending in ".war" comes back
      // trimmed but otherwise unchanged.
      return name.toLowerCase().endsWith(".war") ? name.substring(0, name.length() - 4) : name;
   }

   /**
    * Adds each non-blank line of a file (trimmed) to the set.
    */
   public static void extractSetOfLinesFromFile(Task task, Set lines, File file) throws WebAppConfigException
   {
      BufferedReader reader;
      try
      {
         // The file is opened outside the reading try, so a failed open is reported as "cannot
         // open" and the finally block only ever closes a reader that exists.
         reader = getUTF8Reader(task, file.getPath());
      }
      catch (FileNotFoundException e)
      {
         throw new WebAppConfigException(ErrorHandling.generateCannotOpenFileErrorMessage(task, file.getPath()), e);
      }
      try
      {
         for (String line = reader.readLine(); line != null; line = reader.readLine())
         {
            if (line.trim().length() > 0)
            {
               // Entries are trimmed before they are added, so lines differing only in surrounding
               // blanks count as one entry of the set.
               lines.add(line.trim());
            }
         }
      }
      catch (IOException e)
      {
         throw new WebAppConfigException(ErrorHandling.generateCannotReadFileErrorMessage(task, file), e);
      }
      finally
      {
         closeReader(reader);
      }
   }

   /**
    * Opens a file for reading as UTF-8 text.
    *
    * @throws FileNotFoundException when the file can't be opened (the caller reports it)
    */
   public static BufferedReader getUTF8Reader(Task task, String fileName) throws FileNotFoundException
   {
      // The FileInputStream also fails with FileNotFoundException when the path is a folder or
      // cannot be read.
      return new BufferedReader(new InputStreamReader(new FileInputStream(fileName), UTF8_CHARSET));
   }

   /**
    * Opens (creates or empties) a file for writing as UTF-8 text.
    *
    * @throws IOException when the file can't be opened for writing (the caller reports it)
    */
   public static BufferedWriter getUTF8Writer(Task task, String fileName) throws IOException
   {
      // An existing file is truncated; nothing is appended.
      return new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileName), UTF8_CHARSET));
   }

   /**
    * Makes sure the folder exists, creating it (and its parents) when missing.
    */
   public static void ensureDirectoryExists(Task task, File directory) throws WebAppConfigException
   {
      if (directory.exists())
      {
         if (!directory.isDirectory())
         {
            throw new WebAppConfigException(ErrorHandling.generateDirectoryIsNotADirectoryErrorMessage(task, directory));
         }
      }
      else if (!directory.mkdirs() && !directory.isDirectory())
      {
         throw new WebAppConfigException(ErrorHandling.generateCannotCreateDirectoryErrorMessage(task, directory));
      }
   }

   /**
    * Deletes a file, or a folder with all it holds; what is missing is left alone.
    */
   public static void destroyDirectory(File file)
   {
      // Folder contents are deleted first, because a folder can only be deleted once it is empty.
      // Failed deletions are not reported; a folder whose listing fails is still attempted and
      // stays if it is not empty.
      File[] children = file.isDirectory() ? file.listFiles() : null;
      if (children != null)
      {
         for (int i = 0; i < children.length; i++)
         {
            destroyDirectory(children[i]);
         }
      }
      file.delete();
   }

   /**
    * Copies a file; the target's folder is created when missing.
    */
   public static void copyFile(Task task, File source, File target) throws WebAppConfigException
   {
      InputStream in = null;
      OutputStream out = null;
      try
      {
         // Made absolute so that a relative target with no folder part still resolves to its real
         // parent folder.
         File parent = target.getAbsoluteFile().getParentFile();
         if (parent != null)
         {
            ensureDirectoryExists(task, parent);
         }
         in = new FileInputStream(source);
         out = new FileOutputStream(target);
         byte[] buffer = new byte[8192];
         // Copies until read returns -1 at the end of the source.
         for (int n = in.read(buffer); n > 0; n = in.read(buffer))
         {
            out.write(buffer, 0, n);
         }
      }
      catch (IOException e)
      {
         throw new WebAppConfigException(ErrorHandling.generateCannotCopyFileErrorMessage(task, source, target), e);
      }
      finally
      {
         // Both streams are closed even after a failure. A close failure is ignored so it cannot
         // hide the exception already thrown.
         closeInputStream(in);
         closeOutputStream(out);
      }
      // Set after the streams are closed, so that closing cannot move the timestamp. The result of
      // the call is not checked.
      target.setLastModified(source.lastModified());
   }

   /**
    * Copies a file to the target path, or a folder's files into the target folder; the folders
    * within a folder are copied only when recursing.
    */
   public static void copyToDir(Task task, File source, File target, boolean recurse) throws WebAppConfigException
   {
      // Anything that is not a folder, a missing source included, goes to copyFile. A missing
      // source therefore fails there with a copy message.
      if (!source.isDirectory())
      {
         copyFile(task, source, target);
         return;
      }
      ensureDirectoryExists(task, target);
      File[] children = source.listFiles();
      // listFiles returns null when the folder cannot be listed.
      if (children == null)
      {
         throw new WebAppConfigException(ErrorHandling.generateCannotReadFileErrorMessage(task, source));
      }
      for (int i = 0; i < children.length; i++)
      {
         // Without recursion, subfolders are skipped entirely, but the files directly in the
         // folder are still copied.
         if (!children[i].isDirectory() || recurse)
         {
            copyToDir(task, children[i], new File(target, children[i].getName()), recurse);
         }
      }
   }

   /**
    * The close helpers accept null and swallow the close failure, so they can be called from
    * finally blocks without masking an earlier exception.
    */
   public static void closeInputStream(InputStream in)
   {
      if (in != null)
      {
         try
         {
            in.close();
         }
         catch (IOException e)
         {
            // nothing more can be done with it
         }
      }
   }

   public static void closeOutputStream(OutputStream out)
   {
      if (out != null)
      {
         try
         {
            out.close();
         }
         catch (IOException e)
         {
            // nothing more can be done with it
         }
      }
   }

   public static void closeReader(Reader reader)
   {
      if (reader != null)
      {
         try
         {
            reader.close();
         }
         catch (IOException e)
         {
            // nothing more can be done with it
         }
      }
   }

   public static void closeWriter(Writer writer)
   {
      if (writer != null)
      {
         try
         {
            writer.close();
         }
         catch (IOException e)
         {
            // nothing more can be done with it
         }
      }
   }
}
