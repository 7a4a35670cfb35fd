package com.ralnoro.solutions.app.util;

import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class StringUtil {
	private static final String NUMBER_TEMPLATE = "{0}{1}";
	
	public static String getUniqueName(
		String str,
		Collection items,
		TransformInterface itemToStringTransform) {
		return getUniqueName(
			str,
			StringUtil.toStringCollection(
				items,
				itemToStringTransform));
	}
	public static String getUniqueName(
		String str,
		Collection items,
		TransformInterface itemToStringTransform,
		int maxLen) {
		return getUniqueName(
			str,
			StringUtil.toStringCollection(
				items,
				itemToStringTransform),
			maxLen);
	}
	/**
	 * Numbering starts at 2. With "Name" and "Name2" taken, the result is "Name3". A null or empty
	 * collection returns str unchanged.
	 */
	public static String getUniqueName(
		String str,
		Collection stringItems) {
		/*
		 * If the string itself is not already in the collection, then we
		 * already have a good result. Otherwise, we need to start
		 * adding numbers until we find one that doesn't exist.
		 */
		if(containsName(str,stringItems)) {
			return getNumberedName(str,2,stringItems);				
		}
		return str;
	}
	/**
	 * While the unique name is longer than maxLen, the last character of the base is dropped and
	 * the search restarts. For example, with maxLen 3 and "Abc" taken, "Abc2" is too long, so "Ab"
	 * is tried next. Null is returned once a one-character base still cannot fit.
	 */
	public final static String getUniqueName(
		String str,
		Collection stringItems,
		int maxLen) {
		String uniqueName = getUniqueName(str,stringItems);
		if(uniqueName.length() > maxLen) {
			/*
			 * If the length of the name is still too long, then
			 * we need to chop off a trailing character.
			 * If the length is 1 already, then we can't
			 * restrict this name and we cheat and return null.
			 */
			if(str.length() > 1) {
				str = str.substring(0,str.length() - 1);
				return getUniqueName(str,stringItems,maxLen);				
			}
			else return null;
		}
		return uniqueName;
	}
	public final static String getRandomUniqueName(
		Collection stringItems,
		TransformInterface itemToStringTransform,
		int maxLen) {
		return getRandomUniqueName(
			StringUtil.toStringCollection(
				stringItems,
				itemToStringTransform),
			maxLen);
	}
	public final static String getRandomUniqueName(
		Collection stringItems,
		int maxLen) {
		// The search always starts from "R", giving "R", "R2", "R3" and so on.
		return getUniqueName("R",stringItems,maxLen);
	}
	public final static Collection toStringCollection(
		Collection items,
		TransformInterface itemToStringTransform) {
		Collection col = new ArrayList();
		String strItem = null;
		Object obj;
		for(Iterator iterator = items.iterator();
			iterator.hasNext();) {
			obj = iterator.next();
			strItem = null;
			try {
				if(itemToStringTransform != null)
					strItem =
						(String)itemToStringTransform.transform(obj);
				else
					strItem = obj.toString();
			} catch (TransformException ex) {
				// A failing transform falls back to toString for that item only, and the other
				// items are still converted.
				strItem = obj.toString();
				ex.printStackTrace();
			}
			col.add(strItem);
		}
		return col;
	}
	private static String getNumberedName(String nameTemplate, int number, Collection strings) {
		// The number is passed as a String, so 1000 appears as "1000" and not with grouping
		// separators.
		String candidateName = MessageFormat.format(NUMBER_TEMPLATE,nameTemplate,String.valueOf(number));
		if(containsName(candidateName,strings))
			return getNumberedName(nameTemplate,number + 1,strings);
		return candidateName;
	}
	private static boolean containsName(String name, Collection strings) {
		if(name  == null || strings == null || strings.isEmpty())
			return false;
		Object obj;
		for(Iterator iterator = strings.iterator();
			iterator.hasNext();) {
			obj = iterator.next();
			// Matching uses case-sensitive equals, so "name" does not collide with "Name".
			if(obj.equals(name))
				return true;
		}
		return false;
	}}
