package com.ralnoro.arm.agent;

import org.opengroup.arm40.transaction.ArmToken;

public class ArmTokenImpl extends ArmInterfaceImpl implements ArmToken {

	/**
	 * Exposed directly by getBytes, so callers share and can change this buffer.
	 */
	protected byte [] array;

	ArmTokenImpl(int len){
		array = new byte[len];
	}

	@Override
	public boolean copyBytes(byte[] source) {
		return copyBytes(source,0);
	}
	@Override
	public boolean copyBytes(byte[] source, int offset) {
		// Reports false when the destination has no room for the token after offset.
		if(source.length - offset < this.array.length){
			return false;
		}
		// Copies the token bytes into the destination starting at offset.
		System.arraycopy(array, 0, source, offset, array.length);
		return true;
	}

	@Override
	public byte[] getBytes() {
		return this.array;
	}

	@Override
	public int getLength() {
		return this.array.length;
	}

}
