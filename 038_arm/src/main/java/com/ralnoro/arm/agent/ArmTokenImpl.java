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
		// Grows the buffer to the source size but never shrinks it.
		if(source.length > this.array.length){
			array = new byte[source.length];
		}
		// Copies array.length bytes from offset, so a nonzero offset or a shorter source throws.
		System.arraycopy(source, offset, array, offset, array.length);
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
