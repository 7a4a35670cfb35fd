package com.ralnoro.workspace.visuals.expression;

import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <code>PropertiesFunctionsModel</code> is responsible for loading the function categories and function definitions for a given language provider from a properties file.
 */
public class PropertiesFunctionsModel extends AbstractFunctionsModel {
	/**
	 * Function prefix for the SQL language
	 */
	public static final String SQL_LANGUAGE_PREFIX = "SQL.";

	/**
	 * Function prefix for the MDX language
	 */
	public static final String MDX_LANGUAGE_PREFIX = "MDX.";

	private static final String CATEGORY_PREFIX = "Function.Category.";
	private static final String FUNCTION_PREFIX = "Function.Format.";

	/**
	 * Loads the function definitions and categories for the given Language.
	 *
	 * @param resources A <code>WAdminResource</code> that contains all of the function definitions.
	 * @param sLanguage the language provider to load.
	 */
	public void load(WAdminResource resources, String sLanguage) {
		Map       mapCategories = new HashMap();
		List      lFunctions    = new ArrayList();
		Enumeration keysEnum = resources.getKeys(); // Strings

		while (keysEnum.hasMoreElements()) {
			String sKey    = (String) keysEnum.nextElement();
			// A key matches only when it has both the language-specific category prefix and the
			// display-name suffix; for example "SQL.Function.Category.Math.DisplayName.txt" with
			// language "SQL." gives "Math".
			String sSubKey = getSubKey(sKey, sLanguage + CATEGORY_PREFIX, ".DisplayName.txt");

			if (sSubKey != null) {
				// ignore the All category key

				if (!sSubKey.equals("ALL")) {
					// A repeated category subkey replaces the earlier map entry.
					mapCategories.put(sSubKey, acquireCategory(sSubKey, resources.getString(sKey)));
				}

				// A category key is never also tested as a function key.
				continue;
			}

			sSubKey = getSubKey(sKey, sLanguage + FUNCTION_PREFIX, ".DisplayName.txt");

			if (sSubKey != null) {
				// The function is built from its full key prefix, e.g.
				// "SQL.Function.Format.Upper", and reads the rest of its own entries from the same
				// resources.
				lFunctions.add(new BaseFunction(resources, sLanguage + FUNCTION_PREFIX + sSubKey));
			}
		}

		int nNotFound = 0;

		// Linking waits until every key has been read, because the key enumeration order does not
		// guarantee categories come before their functions.
		for (int iFunction = 0; iFunction < lFunctions.size(); iFunction++) {
			Function function           = (Function) lFunctions.get(iFunction);
			Category category           = (Category) mapCategories.get(function.getCategoryName());

			if (category == null) {
				// functions whose category is not defined are only logged
				Workspace.getDefaultLogger().info((++nNotFound) + "Category not found for " + function.getCategoryName() + ":" + function.getDisplayName());
			} else {
				// The link goes both ways: the category lists the function and the function refers
				// back to its category.
				category.addFunction(function);
				function.setCategory(category);
			}
		}
	}

	private String getSubKey(String key, String prefix, String suffix) {
		if (key.startsWith(prefix) && key.endsWith(suffix)) {
			// Returns the text between prefix and suffix; when the key is exactly prefix plus
			// suffix the result is empty.
			return key.substring(prefix.length(), key.length() - suffix.length());
		}

		return null;
	}
}
