package com.ralnoro.commons.antlr;

import edu.umd.cs.findbugs.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Util {
	/**
	 * Return an unmodifiable version of the provided list. If a null list is
	 * provided, an empy list will be constructed, and an unmodifiable version
	 * of that list will be returned.
	 * 
	 * @param list the list to conditionally convert
	 * 
	 * @return a unmodifiable view of the provided list
	 */
	@NonNull
	public static <T> List<T> unmodifiableList(List<? extends T> list) {
		if (list == null) {
			return Collections.unmodifiableList(new ArrayList<T>());
		} else {
			return Collections.unmodifiableList(list);
		}
	}
	
	@NonNull
	public static String removeDoubled(@NonNull String string, @NonNull String ch) {
		string = string.trim();
		// The asserts run only when assertions are enabled; otherwise a string shorter than two
		// characters throws from substring.
		assert string.length() > 1;
		assert string.startsWith(ch) && string.endsWith(ch);
		// Remove starting/ending delimiters
		string = string.substring(1, string.length() - 1);
		// Replace doubled delimiters with single ones
		return string.replace(ch + ch, ch);
	}
}
