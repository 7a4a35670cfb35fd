package com.ralnoro.ep.sascoder.utilities;

/**
 * The terms handed to a browser by a negotiation: the key with which it encodes a value for
 * {@link SASUtils#mutateDecode(String, String)} (and which it sends along with it). The key is
 * good for decoding for 30 seconds after it was made.
 */
public class Terms {

	/**
	 * This is the key as Negotiation makes it: the encoded "t.n.e" without the "{we}" prefix.
	 */
	private String key;

	public Terms() {
	}

	public Terms(String key) {
		this.key = key;
	}

	public String getKey() { return key; }
	public void setKey(String key) { this.key = key; }
}
