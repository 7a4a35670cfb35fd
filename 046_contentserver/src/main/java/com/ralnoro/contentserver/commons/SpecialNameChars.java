package com.ralnoro.contentserver.commons;

public class SpecialNameChars {

	public static String encode(String name) {
		// null or empty input is returned as is
		if (name == null || name.length() == 0)
			return name;
		// if input contains old chars then transform to new ones
		if (hasOldChars(name)) {
			for (int i = 0; i < newChars.length; i++)
				name = name.replace(oldChars[i], newChars[i]);
		}
		return name;
	}

	public static String decode(String name) {
		// null or empty input is returned as is
		if (name == null || name.length() == 0)
			return name;
		// if input contains new chars then transform to old ones
		if (hasNewChars(name)) {
			for (int i = 0; i < newChars.length; i++)
				name = name.replace(newChars[i], oldChars[i]);
		}
		return name;
	}

	private static final char[] oldChars = { 
	};

	private static final char[] newChars = { 
	};

	private static final boolean hasOldChars(String s) {
		for (int i = 0; i < oldChars.length; i++) {
			if (s.indexOf(oldChars[i]) != -1) {
				return true;
			}
		}
		return false;
	}

	private static final boolean hasNewChars(String s) {
		for (int i = 0; i < newChars.length; i++) {
			if (s.indexOf(newChars[i]) != -1) {
				return true;
			}
		}
		return false;
	}
}
