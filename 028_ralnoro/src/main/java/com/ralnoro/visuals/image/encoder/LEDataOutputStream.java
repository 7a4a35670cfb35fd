/*
 * Wraps a DataOutputStream but writes shorts, ints and longs low byte first, as GIF requires;
 * single bytes and byte arrays pass straight through. Chars, UTF strings and booleans keep
 * DataOutputStream's own encoding, and float and double writes always throw.
 */
package com.ralnoro.visuals.image.encoder;

import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class LEDataOutputStream implements DataOutput {
	DataOutputStream oStream;
	
	public LEDataOutputStream(OutputStream oStrm) {
		oStream = new DataOutputStream(oStrm);
	}
	
	public void finalize() throws IOException {
		oStream.close();
	}
	
	public void write(int c) throws IOException {
		oStream.write(c);
	}
	
	public void write(byte[] b, int off, int len) throws IOException {
		oStream.write(b, off, len);
	}
	
	public void write(byte[] b) throws IOException {
		oStream.write(b);
	}
	
	public void writeBoolean(boolean pVal) throws IOException {
		oStream.writeBoolean(pVal);
	}
	
	public void writeByte(int val) throws IOException {
		oStream.writeByte(val);
	}
	
	public void writeChars(String pString) throws IOException {
		oStream.writeChars(pString);
	}
	
	public void writeBytes(String pString) throws IOException {
		oStream.writeBytes(pString);
	}
	
	public void writeUTF(String pString) throws IOException {
		oStream.writeUTF(pString);
	}
	
	public void writeChar(int val) throws IOException {
		oStream.writeChar(val);
	}
	
	public void writeDouble(double val) throws IOException {
		throw new IOException("LEDataOutputStream.writeDouble() not supported");
	}
	
	public void writeFloat(float pVal) throws IOException {
		throw new IOException("LEDataOutputStream.writeFloat() not supported");
	}
	
	public void writeInt(int val) throws IOException {
		// Low 16 bits go first: 0x12345678 is written as 78 56 34 12.
		int lo = val & 0xFFFF;
		int hi = val >>> 16;
		writeShort(lo);
		writeShort(hi);
	}
	
	public void writeLong(long val) throws IOException {
		// Low 32 bits go first, each half in little-endian order through writeInt.
		int lo = (int) (val & 0xFFFFFFFF);
		int hi = (int) (val >>> 32);
		writeInt(lo);
		writeInt(hi);
	}
	
	public void writeShort(int val) throws IOException {
		// write keeps only the low 8 bits, so hi emits bits 8 to 15. For example 0x1234 becomes 34
		// 12, and any bits above 15 are dropped.
		int lo = val & 0xFF;
		int hi = val >>> 8;
		oStream.write(lo);
		oStream.write(hi);
	}
}
