package com.ralnoro.tools.webappconfig.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.tools.ant.Task;

/**
 * Rewrites a UTF-8 text file in place through a transformation: the new text goes to a temporary
 * file beside it, which replaces the file only when the whole transformation succeeded (on a
 * failure the file is left as it was).
 */
public class FileTransformer
{
   private final Task _task;
   private final String _fileName;
   private final FileTransformationInterface _transformation;

   public FileTransformer(Task task, String fileName, FileTransformationInterface transformation)
   {
      _task = task;
      _fileName = fileName;
      _transformation = transformation;
   }

   public void executeTransformation() throws WebAppConfigException
   {
      File file = new File(_fileName);
      File temp = new File(_fileName + ".tmp");
      BufferedReader in;
      try
      {
         in = CommonUtils.getUTF8Reader(_task, _fileName);
      }
      catch (FileNotFoundException e)
      {
         throw new WebAppConfigException(ErrorHandling.generateCannotOpenFileErrorMessage(_task, _fileName), e);
      }
      BufferedWriter out = null;
      // Set only after transform and flush both succeed; otherwise the finally block deletes the
      // temp file, so a failed or partial result never replaces the original.
      boolean done = false;
      try
      {
         out = CommonUtils.getUTF8Writer(_task, temp.getPath());
         _transformation.transform(in, out);
         out.flush();
         done = true;
      }
      catch (IOException e)
      {
         throw new WebAppConfigException(ErrorHandling.generateCannotProcessScriptErrorMessage(_task, _fileName), e);
      }
      finally
      {
         // Both streams are closed on every path, so neither the file nor the temp file is still
         // open when they are deleted or renamed below.
         CommonUtils.closeReader(in);
         CommonUtils.closeWriter(out);
         if (!done)
         {
            temp.delete();
         }
      }
      // Reached only when no exception was thrown, including a WebAppConfigException from the
      // transformation.
      replace(file, temp);
   }

   private void replace(File file, File temp) throws WebAppConfigException
   {
      // The original is deleted first so the rename has no existing target; if that fails, the
      // temp file is dropped and the original is left as it was.
      if (!file.delete())
      {
         temp.delete();
         throw new WebAppConfigException(ErrorHandling.generateCannotDeleteFileErrorMessage(_task, file.getPath()));
      }
      if (!temp.renameTo(file))
      {
         // a rename across devices can fail: copy instead
         CommonUtils.copyFile(_task, temp, file);
         temp.delete();
      }
   }
}
