/*
 * Gives each of twenty-four engine attribute slots a fixed int code from 0 to 23, and one shared
 * object per code, following the Java mapping of a CORBA enum. The int constants suit switch
 * statements, while the object constants give type-checked handles. from_int turns a code back
 * into its shared object and value reads the code out, so from_int(x.value()) returns x itself for
 * every constant. The constructor is private and is only called from the static fields, so each
 * code has exactly one instance and instances can be compared with ==.
 */
package com.ralnoro.iom.SAS.ILibrefPackage;

import org.omg.CORBA.BAD_PARAM;

public final class EngineAttrIndex {
	/**
	 * The codes run without gaps from 0. from_int switches on these names, so renumbering one here
	 * also changes which object a given int returns.
	 */
	public static final int _EngineAttrIndexFileAccessFlags = 0;
	public static final int _EngineAttrIndexRecordAccessFlags = 1;
	public static final int _EngineAttrIndexKeyedAccessFlags = 2;
	public static final int _EngineAttrIndexByteAccessFlags = 3;
	public static final int _EngineAttrIndexAccessOrderFlags = 4;
	public static final int _EngineAttrIndexHeaderAccessFlags = 5;
	public static final int _EngineAttrIndexDictionaryAccessFlags = 6;
	public static final int _EngineAttrIndexDataTypeFlags = 7;
	public static final int _EngineAttrIndexConcurrencyFlags = 8;
	public static final int _EngineAttrIndexIntegrityFlags = 9;
	public static final int _EngineAttrIndexAuthorizationFlags = 10;
	public static final int _EngineAttrIndexDataModelFlags = 11;
	public static final int _EngineAttrIndexRelationalOpFlags = 12;
	public static final int _EngineAttrIndexMaxPhysicalNameLen = 13;
	public static final int _EngineAttrIndexDirectoryAccessFlags = 14;
	public static final int _EngineAttrIndexParserExitFlags = 15;
	public static final int _EngineAttrIndexCatalogAccessFlags = 16;
	public static final int _EngineAttrIndexLoadingFlags = 17;
	public static final int _EngineAttrIndexMiscOptionFlags = 18;
	public static final int _EngineAttrIndexMaxVarNameLen = 19;
	public static final int _EngineAttrIndexMaxLabelLen = 20;
	public static final int _EngineAttrIndexMaxMemberNameLen = 21;
	public static final int _EngineAttrIndexMaxCharacterVarLen = 22;
	/**
	 * This entry holds 23, which equals the number of entries before it (0 through 22). from_int
	 * still accepts it as a valid value rather than rejecting it.
	 */
	public static final int _EngineAttrIndexNumIndices = 23;
	/**
	 * Each object constant wraps the int constant of the same name. These static initializers are
	 * the only place instances are built, which is what keeps exactly one object per code.
	 */
	public static final EngineAttrIndex EngineAttrIndexFileAccessFlags = new EngineAttrIndex(
			_EngineAttrIndexFileAccessFlags);
	public static final EngineAttrIndex EngineAttrIndexRecordAccessFlags = new EngineAttrIndex(
			_EngineAttrIndexRecordAccessFlags);
	public static final EngineAttrIndex EngineAttrIndexKeyedAccessFlags = new EngineAttrIndex(
			_EngineAttrIndexKeyedAccessFlags);
	public static final EngineAttrIndex EngineAttrIndexByteAccessFlags = new EngineAttrIndex(
			_EngineAttrIndexByteAccessFlags);
	public static final EngineAttrIndex EngineAttrIndexAccessOrderFlags = new EngineAttrIndex(
			_EngineAttrIndexAccessOrderFlags);
	public static final EngineAttrIndex EngineAttrIndexHeaderAccessFlags = new EngineAttrIndex(
			_EngineAttrIndexHeaderAccessFlags);
	public static final EngineAttrIndex EngineAttrIndexDictionaryAccessFlags = new EngineAttrIndex(
			_EngineAttrIndexDictionaryAccessFlags);
	public static final EngineAttrIndex EngineAttrIndexDataTypeFlags = new EngineAttrIndex(
			_EngineAttrIndexDataTypeFlags);
	public static final EngineAttrIndex EngineAttrIndexConcurrencyFlags = new EngineAttrIndex(
			_EngineAttrIndexConcurrencyFlags);
	public static final EngineAttrIndex EngineAttrIndexIntegrityFlags = new EngineAttrIndex(
			_EngineAttrIndexIntegrityFlags);
	public static final EngineAttrIndex EngineAttrIndexAuthorizationFlags = new EngineAttrIndex(
			_EngineAttrIndexAuthorizationFlags);
	public static final EngineAttrIndex EngineAttrIndexDataModelFlags = new EngineAttrIndex(
			_EngineAttrIndexDataModelFlags);
	public static final EngineAttrIndex EngineAttrIndexRelationalOpFlags = new EngineAttrIndex(
			_EngineAttrIndexRelationalOpFlags);
	public static final EngineAttrIndex EngineAttrIndexMaxPhysicalNameLen = new EngineAttrIndex(
			_EngineAttrIndexMaxPhysicalNameLen);
	public static final EngineAttrIndex EngineAttrIndexDirectoryAccessFlags = new EngineAttrIndex(
			_EngineAttrIndexDirectoryAccessFlags);
	public static final EngineAttrIndex EngineAttrIndexParserExitFlags = new EngineAttrIndex(
			_EngineAttrIndexParserExitFlags);
	public static final EngineAttrIndex EngineAttrIndexCatalogAccessFlags = new EngineAttrIndex(
			_EngineAttrIndexCatalogAccessFlags);
	public static final EngineAttrIndex EngineAttrIndexLoadingFlags = new EngineAttrIndex(
			_EngineAttrIndexLoadingFlags);
	public static final EngineAttrIndex EngineAttrIndexMiscOptionFlags = new EngineAttrIndex(
			_EngineAttrIndexMiscOptionFlags);
	public static final EngineAttrIndex EngineAttrIndexMaxVarNameLen = new EngineAttrIndex(
			_EngineAttrIndexMaxVarNameLen);
	public static final EngineAttrIndex EngineAttrIndexMaxLabelLen = new EngineAttrIndex(
			_EngineAttrIndexMaxLabelLen);
	public static final EngineAttrIndex EngineAttrIndexMaxMemberNameLen = new EngineAttrIndex(
			_EngineAttrIndexMaxMemberNameLen);
	public static final EngineAttrIndex EngineAttrIndexMaxCharacterVarLen = new EngineAttrIndex(
			_EngineAttrIndexMaxCharacterVarLen);
	public static final EngineAttrIndex EngineAttrIndexNumIndices = new EngineAttrIndex(
			_EngineAttrIndexNumIndices);

	/**
	 * Gives back the code passed to the constructor. For example,
	 * EngineAttrIndexMaxPhysicalNameLen.value() is 13.
	 */
	public int value() {
		return __value;
	}

	/**
	 * Maps a code to its existing shared instance and never allocates a new one. For example,
	 * from_int(13) returns EngineAttrIndexMaxPhysicalNameLen, and from_int(23) returns
	 * EngineAttrIndexNumIndices.
	 */
	public static EngineAttrIndex from_int(int ___value) {
		switch (___value) {
		case _EngineAttrIndexFileAccessFlags:
			return EngineAttrIndexFileAccessFlags;
		case _EngineAttrIndexRecordAccessFlags:
			return EngineAttrIndexRecordAccessFlags;
		case _EngineAttrIndexKeyedAccessFlags:
			return EngineAttrIndexKeyedAccessFlags;
		case _EngineAttrIndexByteAccessFlags:
			return EngineAttrIndexByteAccessFlags;
		case _EngineAttrIndexAccessOrderFlags:
			return EngineAttrIndexAccessOrderFlags;
		case _EngineAttrIndexHeaderAccessFlags:
			return EngineAttrIndexHeaderAccessFlags;
		case _EngineAttrIndexDictionaryAccessFlags:
			return EngineAttrIndexDictionaryAccessFlags;
		case _EngineAttrIndexDataTypeFlags:
			return EngineAttrIndexDataTypeFlags;
		case _EngineAttrIndexConcurrencyFlags:
			return EngineAttrIndexConcurrencyFlags;
		case _EngineAttrIndexIntegrityFlags:
			return EngineAttrIndexIntegrityFlags;
		case _EngineAttrIndexAuthorizationFlags:
			return EngineAttrIndexAuthorizationFlags;
		case _EngineAttrIndexDataModelFlags:
			return EngineAttrIndexDataModelFlags;
		case _EngineAttrIndexRelationalOpFlags:
			return EngineAttrIndexRelationalOpFlags;
		case _EngineAttrIndexMaxPhysicalNameLen:
			return EngineAttrIndexMaxPhysicalNameLen;
		case _EngineAttrIndexDirectoryAccessFlags:
			return EngineAttrIndexDirectoryAccessFlags;
		case _EngineAttrIndexParserExitFlags:
			return EngineAttrIndexParserExitFlags;
		case _EngineAttrIndexCatalogAccessFlags:
			return EngineAttrIndexCatalogAccessFlags;
		case _EngineAttrIndexLoadingFlags:
			return EngineAttrIndexLoadingFlags;
		case _EngineAttrIndexMiscOptionFlags:
			return EngineAttrIndexMiscOptionFlags;
		case _EngineAttrIndexMaxVarNameLen:
			return EngineAttrIndexMaxVarNameLen;
		case _EngineAttrIndexMaxLabelLen:
			return EngineAttrIndexMaxLabelLen;
		case _EngineAttrIndexMaxMemberNameLen:
			return EngineAttrIndexMaxMemberNameLen;
		case _EngineAttrIndexMaxCharacterVarLen:
			return EngineAttrIndexMaxCharacterVarLen;
		case _EngineAttrIndexNumIndices:
			return EngineAttrIndexNumIndices;
		// Any int outside 0 to 23, such as -1 or 24, ends up here. BAD_PARAM is a CORBA system
		// exception and therefore unchecked, so callers are not forced to catch it. The range in
		// the message text is written by hand and has to be changed along with the constants.
		default:
			throw new BAD_PARAM(
					"Enum out of range: [0..23]: " + ___value);
		}
	}

	/**
	 * The field initializer runs before the constructor body, which then overwrites the 0. No
	 * method assigns the field afterwards, so an instance's code never changes.
	 */
	private int __value = 0;

	private EngineAttrIndex(int value) {
		__value = value;
	}
}
