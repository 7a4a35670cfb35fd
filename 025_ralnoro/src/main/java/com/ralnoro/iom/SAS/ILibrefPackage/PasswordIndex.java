/*
 * Gives the read, write and alter password slots the fixed codes 0, 1 and 2, plus a count entry of
 * 3, each with a single shared instance. from_int and value convert between code and instance, and
 * == comparison holds because no other instances can be built.
 */
package com.ralnoro.iom.SAS.ILibrefPackage;

import org.omg.CORBA.BAD_PARAM;

public final class PasswordIndex {
	public static final int _PasswordIndexRead = 0;
	public static final int _PasswordIndexWrite = 1;
	public static final int _PasswordIndexAlter = 2;
	public static final int _PasswordIndexNumIndices = 3;
	public static final PasswordIndex PasswordIndexRead = new PasswordIndex(
			_PasswordIndexRead);
	public static final PasswordIndex PasswordIndexWrite = new PasswordIndex(
			_PasswordIndexWrite);
	public static final PasswordIndex PasswordIndexAlter = new PasswordIndex(
			_PasswordIndexAlter);
	public static final PasswordIndex PasswordIndexNumIndices = new PasswordIndex(
			_PasswordIndexNumIndices);

	public int value() {
		return __value;
	}

	public static PasswordIndex from_int(int ___value) {
		switch (___value) {
		case _PasswordIndexRead:
			return PasswordIndexRead;
		case _PasswordIndexWrite:
			return PasswordIndexWrite;
		case _PasswordIndexAlter:
			return PasswordIndexAlter;
		case _PasswordIndexNumIndices:
			return PasswordIndexNumIndices;
		// Any value outside 0 to 3 throws the unchecked BAD_PARAM. For example, from_int(4) fails
		// with the message "Enum out of range: [0..3]: 4".
		default:
			throw new BAD_PARAM(
					"Enum out of range: [0..3]: " + ___value);
		}
	}

	private int __value = 0;

	private PasswordIndex(int value) {
		__value = value;
	}
}
