/*
 * Reads and writes whole text files for the password tools and resolves '*' wildcards in
 * slash-separated paths. fromFile and toFile go through FileReader and FileWriter, which use the
 * platform default encoding, and they turn I/O failures into WebAppConfigException. recursiveMatch
 * walks a pattern one path element at a time and lists directories with ls only where an element
 * holds an asterisk.
 */
package com.ralnoro.tools.webappconfig.password;

import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.Reader;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.tools.ant.Task;

public class FileUtil {
	
	static CharSequence fromFile(Task task, File file)
		throws WebAppConfigException
	{
		Reader reader;
		try {
			reader = new FileReader(file);
		} catch (FileNotFoundException e) {
			throw new WebAppConfigException(
				ErrorHandling.generateCannotOpenFileErrorMessage(task, file), e);
		}
		// Reads in a loop because one read call may return fewer characters than requested;
		// reading also stops at the end of the stream.
		int toBeRead = (int)file.length();
		char[] cbuf = new char[toBeRead];
		int actuallyRead = 0;
		try {
			while (actuallyRead < toBeRead) {
				int charsRead = 
					reader.read(cbuf, actuallyRead, toBeRead - actuallyRead);
				if (charsRead == -1) break;
				actuallyRead += charsRead;
			}
		} catch (IOException e) {
			throw new WebAppConfigException(
				ErrorHandling.generateCannotReadFileErrorMessage(task, file), e);
		}
		finally {
			CommonUtils.closeReader(reader);
		}
		//The byte length may exceed the number of decoded characters
		return CharBuffer.wrap(cbuf, 0, actuallyRead);
	}
	
	/**
	 * Replaces the file's whole contents, and the finally block closes the writer even when
	 * writing fails.
	 */
	static void toFile(Task task, File file, CharSequence sequence)
		throws WebAppConfigException
	{
		FileWriter fw;
		try {
			fw = new FileWriter(file);
		} catch (IOException e) {
			throw new WebAppConfigException(
				ErrorHandling.generateCannotOpenFileErrorMessage(task, file), e);
		}
		try {
			fw.write(sequence.toString());
		}
		catch (IOException e) {
			throw new WebAppConfigException(
				ErrorHandling.generateCannotWriteToFileErrorMessage(task, file), e);
		}
		finally {
			CommonUtils.closeWriter(fw);
		}
	}

	/**
	 * @param prefix Path to have path elements appended
	 * @param suffix If present path elements to append
	 * @return List of File objects
	 */
	static List recursiveMatch(String prefix, String suffix) {
		List list = new ArrayList();
		File candidateFile = new File(
			(suffix == null) ? prefix : (prefix + "/" + suffix));
		if (candidateFile.exists()) {
			list.add(candidateFile);
			return list;
		}
		if (suffix == null) return list; //dead end -> termination
		String[] split = suffix.split("/", 2);
		if (split[0].indexOf('*') == -1) {
			//No asterisk so just do string concatenation
			return recursiveMatch(prefix + "/" + split[0],
				split.length == 1 ? null : split[1]);
		}
		String[] expanded = ls(prefix, split[0]);
		// File.list yields null when the prefix is not a directory or cannot be read, and such a
		// branch adds nothing.
		if (expanded != null) {
			for (int i = 0; i < expanded.length; ++i) {
				List more = recursiveMatch(prefix + "/" + expanded[i],
					split.length == 1 ? null : split[1]);
				list.addAll(more);
			}
		}		
		return list;
	}

    //Lists the entries of a directory whose names match a '*' wildcard
    private static String[] ls(String dirName, final String wildcard) {
    	// Only dot and asterisk are translated, so L*.xml becomes the regex L.*\.xml, which must
    	// match the whole entry name.
    	final Pattern pattern =
              Pattern.compile(
                wildcard.replaceAll("\\.","\\\\.").replaceAll("\\*",".*"));
        File dir = new File(dirName);
        return dir.list(new FilenameFilter() {
          public boolean accept(File directory, String name)
          {
            return pattern.matcher(name).matches();
          }
        });
      }
}
