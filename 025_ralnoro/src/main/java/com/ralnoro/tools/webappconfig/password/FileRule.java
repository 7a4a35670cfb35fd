/*
 * Holds one file pattern and the password rules that apply to files matching it. The parser builds
 * the pattern in the constructor and adds rules through addPasswordRule. findPasswords reads every
 * matching file and collects tuples. applyChanges rewrites matching passwords for each change
 * request and saves a file only when its contents changed. Both paths find their files through
 * getMatchingFiles, which tries the pattern as a literal path before expanding '*' wildcards.
 */
package com.ralnoro.tools.webappconfig.password;

import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tools.ant.Task;

/**
 * <p>A rule naming the files in which passwords are stored, together
 * with the password rules applied to those files.</p>
 */
public class FileRule {
	
	/**
	 * Placeholder in a pattern, replaced by the configuration level passed to the constructor.
	 */
	private final static String _CONFIG_LEVEL_TOKEN = "<LEV>";
	
	private final static String _ELEMENT_NAME = "file";
	private final static String _PATTERN = "pattern";
	private final static String _ROOT = "root";
	
	private final String _filePattern;
	/**
	 * Rules are kept in the order added, and both searching and replacing walk them in that order.
	 */
	private List _passwordRules = new LinkedList();

	/**
	 * Attribute names the parser reads from a file element; the set is unmodifiable, so callers of
	 * getAttributeNames cannot change it.
	 */
	private static final Set _attributeNames;
	
	static {
		Set names = new HashSet(2);
		names.add(_ROOT);
		names.add(_PATTERN);
		_attributeNames = Collections.unmodifiableSet(names);
	}
	
	static Iterator getAttributeNames() {
		return _attributeNames.iterator();
	}
	
	static String getElementName() {
		return _ELEMENT_NAME;
	}

	/**
	 * The root attribute names a property whose value is the base directory. For example, a root
	 * property value of C:\cfg\, the pattern <LEV>/a.xml and the level Lev1 give
	 * C:\cfg\/Lev1/a.xml, then C:/cfg//Lev1/a.xml, then C:/cfg/Lev1/a.xml. A run of slashes at the
	 * very start is kept, because the collapse needs a non-slash character before it.
	 */
	FileRule(Properties properties, Map attributeValues, String configLevel) {
		String temp = new StringBuffer()
			.append(properties.getProperty((String)attributeValues.get(_ROOT)))
	    	.append("/")
	    	.append(attributeValues.get(_PATTERN))
	    	.toString();
		temp = temp.replaceAll(_CONFIG_LEVEL_TOKEN, configLevel);
		//Translate backslashes to slashes, collapse multiple slashes
		temp = temp.replaceAll("\\\\", "/").replaceAll("([^/])//+", "$1/");
		_filePattern = temp;
	}
	
	/**
	 * @param task
	 * @return A list of password tuples with attribute name, value and the file.
	 */
	public List findPasswords(Task task) throws WebAppConfigException {
		List matches = new LinkedList();
		List files = getMatchingFiles(task);
		Iterator iter = files.iterator();
		while (iter.hasNext()) {
			findPasswordsInFile(task, matches, (File)iter.next());
		}
		return matches;
	}
	
	/**
	 * The first two PwTuple arguments come from groups 1 and 2 of each search pattern, swapped
	 * when the rule is reversed. A rule not marked match-at-least-one logs an error when it finds
	 * nothing in this file. Rules marked match-at-least-one are judged together, and an error is
	 * logged only if none of them matched in the file. These errors are logged, not thrown.
	 */
	private void findPasswordsInFile(Task task, List matches, File file) throws WebAppConfigException {
		boolean isLinked = false;
		boolean haveLinkedPasswords = false;
		CharSequence contents = FileUtil.fromFile(task,file);
		String canonicalPath = file.getAbsolutePath();
		Iterator pwIter = _passwordRules.iterator();
		while (pwIter.hasNext()) {
			PasswordRule password = (PasswordRule)pwIter.next();
			Pattern pattern = password.getPasswordSearchPattern();
			Matcher matcher = pattern.matcher(contents);
			boolean isMatched = false;
			haveLinkedPasswords |= password.getMatchAtLeastOne();
			while (matcher.find()) {
				if (password.isReversed()) {
					matches.add(new PwTuple(
						matcher.group(2),
						matcher.group(1),
						canonicalPath));
				}
				else {
					matches.add(new PwTuple(
						matcher.group(1),
						matcher.group(2),
						canonicalPath));
				}
				if (password.getMatchAtLeastOne()) {
					isLinked = true;
				}
				else {
					isMatched = true;
				}
			}
			if (!isMatched && !password.getMatchAtLeastOne()) {
				Logger.log(0,task,ErrorHandling.generatePasswordDefinitionNotFoundInFile(task,pattern,canonicalPath));
			}
		}
		if (haveLinkedPasswords && !isLinked) {
			Logger.log(0, task, ErrorHandling.generateNoPasswordsFoundInFileErrorMessage(task, canonicalPath));
		}
	}

	/**
	 * @return true if any changes were made and false if not.
	 */
	public boolean applyChanges(Task task, List changeRequests)
		throws WebAppConfigException
	{
		boolean result = false;
		List files = getMatchingFiles(task);
		Iterator iter = files.iterator();
		while (iter.hasNext()) {
			result |= applyChangesToFile(task, changeRequests, (File)iter.next());
		}
		return result;
	}
	
	private static class ModifiableContents {
		private CharSequence _contents;
		private boolean _dirty;
		ModifiableContents(CharSequence contents) {
			_contents = contents;
			_dirty = false;
		}
		CharSequence getContents() {
			return _contents;
		}
		void setContents(CharSequence contents) {
			_contents = contents;
			_dirty = true;
		}
		boolean isDirty() {
			return _dirty;
		}
	}
	
	/**
	 * @return true if any changes were made and false if not.
	 */
	private boolean applyChangesToFile(
		Task task, List changeRequests, File file)
		throws WebAppConfigException
	{
		// The file is read once, and each change request edits the in-memory copy in turn, so
		// later requests see earlier replacements; the file is written only when some request
		// replaced something.
		ModifiableContents contents = new ModifiableContents(
				FileUtil.fromFile(task, file));
		Iterator requestIter = changeRequests.iterator();
		while (requestIter.hasNext()) {
			applyChangeRequestToFile(task, file, contents,
					(ChangeRequest)requestIter.next());
		}
		if (contents.isDirty()) {
			//Save changes
			FileUtil.toFile(task, file, contents.getContents());
		}
		else {
			Logger.log(2, task, ErrorHandling.generateNoChangesMadeToFileMessage(task, file.getPath()));
		}
		return contents.isDirty();
	}
	
	private void applyChangeRequestToFile(
		Task task,
		File file,
		ModifiableContents contents,
		ChangeRequest request)
		throws WebAppConfigException
	{
		// useridLitDS is a second form of the user ID with each backslash doubled before escaping;
		// the user ID a\b gives the regex text a\\b in the first form and a\\\\b in the second.
		String userID = request.getUserID();
		String useridLit = regexpEscape(userID);
		String useridLitDS = regexpEscape(
			userID.replaceAll("\\\\", "\\\\\\\\"));
		String passwordLit = regexpEscape(request.getEncryptedPassword(task));
		Iterator pwIter = _passwordRules.iterator();
		while (pwIter.hasNext()) {
			PasswordRule password = (PasswordRule)pwIter.next();
			Pattern pattern =
				password.getPasswordReplacementPattern(
					useridLit,
					useridLitDS);
			Matcher matcher = pattern.matcher(contents.getContents());
			if (matcher.find()) {
				// The replacement pattern must capture the text before and after the password as
				// groups 1 and 2, and the new password goes between them. Because a backslash in
				// replacement text quotes the next character, the escaping by regexpEscape makes
				// each listed character come out literally here too.
				contents.setContents(matcher.replaceAll(
					"$1" + passwordLit + "$2"));
				Logger.log(2, task, ErrorHandling.generatePasswordChangedMessage(task, userID, file.getPath()));
			}
		}
	}
	
	/**
	 * Puts a backslash before each backslash, dot, caret, open bracket, open parenthesis, dollar
	 * and asterisk. Backslashes are handled first so that the ones added afterwards are not
	 * doubled again; a.b$ becomes a\.b\$.
	 */
	private String regexpEscape(String literal) {
		return literal
			.replaceAll("\\\\", "\\\\\\\\")
			.replaceAll("\\.", "\\\\\\.")
			.replaceAll("\\^", "\\\\\\^")
			.replaceAll("\\[", "\\\\\\[")
			.replaceAll("\\(", "\\\\\\(")
			.replaceAll("\\$", "\\\\\\$")
			.replaceAll("\\*", "\\\\\\*");
	}
	
	private List getMatchingFiles(Task task) {
		List files = new LinkedList();
		File candidateFile = new File(_filePattern);
		if (candidateFile.exists()) {
			files.add(candidateFile);
		}
		else {
			//Try to expand wildcards
			String[] split = _filePattern.split("/", 2);
			files.addAll(FileUtil.recursiveMatch(split[0],
					split.length == 1 ? null : split[1]));
		}
		if (files.isEmpty()) {
			Logger.log(1, task, ErrorHandling.generateNoFilesFoundMatchingPatternWarning(task, _filePattern));
		}
		return files;
	}
	
	void addPasswordRule(PasswordRule password) {
		_passwordRules.add(password);
	}

}
