/*
 * Gives fixed int codes 0 to 5 to the entries of a library level-info list, with one shared object
 * per code. Because the constructor is private and only the static fields call it, from_int always
 * returns one of those six objects and == comparison works. value and from_int convert between
 * code and object in both directions.
 */
package com.ralnoro.iom.SAS.ILibrefPackage;

import org.omg.CORBA.BAD_PARAM;

public final class LevelInfoIndex {
	public static final int _LevelInfoIndexEngineName = 0;
	public static final int _LevelInfoIndexEngineAttr = 1;
	public static final int _LevelInfoIndexLibraryAttr = 2;
	public static final int _LevelInfoIndexPhysicalName = 3;
	public static final int _LevelInfoIndexInfoProperties = 4;
	/**
	 * Holds 5, the number of entries before it. from_int accepts it like any other code.
	 */
	public static final int _LevelInfoIndexNumIndices = 5;
	public static final LevelInfoIndex LevelInfoIndexEngineName = new LevelInfoIndex(
			_LevelInfoIndexEngineName);
	public static final LevelInfoIndex LevelInfoIndexEngineAttr = new LevelInfoIndex(
			_LevelInfoIndexEngineAttr);
	public static final LevelInfoIndex LevelInfoIndexLibraryAttr = new LevelInfoIndex(
			_LevelInfoIndexLibraryAttr);
	public static final LevelInfoIndex LevelInfoIndexPhysicalName = new LevelInfoIndex(
			_LevelInfoIndexPhysicalName);
	public static final LevelInfoIndex LevelInfoIndexInfoProperties = new LevelInfoIndex(
			_LevelInfoIndexInfoProperties);
	public static final LevelInfoIndex LevelInfoIndexNumIndices = new LevelInfoIndex(
			_LevelInfoIndexNumIndices);

	public int value() {
		return __value;
	}

	/**
	 * For example, from_int(3) returns LevelInfoIndexPhysicalName. Any value other than 0 to 5
	 * reaches the default branch and throws the unchecked BAD_PARAM, whose message states the
	 * accepted range.
	 */
	public static LevelInfoIndex from_int(int ___value) {
		switch (___value) {
		case _LevelInfoIndexEngineName:
			return LevelInfoIndexEngineName;
		case _LevelInfoIndexEngineAttr:
			return LevelInfoIndexEngineAttr;
		case _LevelInfoIndexLibraryAttr:
			return LevelInfoIndexLibraryAttr;
		case _LevelInfoIndexPhysicalName:
			return LevelInfoIndexPhysicalName;
		case _LevelInfoIndexInfoProperties:
			return LevelInfoIndexInfoProperties;
		case _LevelInfoIndexNumIndices:
			return LevelInfoIndexNumIndices;
		default:
			throw new BAD_PARAM(
					"Enum out of range: [0..5]: " + ___value);
		}
	}

	private int __value = 0;

	private LevelInfoIndex(int value) {
		__value = value;
	}
}
