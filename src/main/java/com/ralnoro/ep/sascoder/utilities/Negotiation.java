package com.ralnoro.ep.sascoder.utilities;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Makes fresh keys for {@link SASUtils#mutateEncode(String, String)} and
 * {@link SASUtils#mutateDecode(String, String)}. A key is three base-36 numbers "t.n.e", {we}
 * encoded without its prefix: n is the product of two primes that are 2 modulo 3 (so that 3, the
 * decoding power, has an inverse), e is that inverse (the encoding power), and t is the time it
 * was made plus |n - e|, which decoding checks against its clock.
 */
public class Negotiation {

	/** The primes lie between these, so their product fits a positive int and has 31 bits. */
	private static final int PRIME_LOW = 32768;
	/**
	 * 46340² = 2147395600 stays below Integer.MAX_VALUE (2147483647). 32768² = 2^30, so n always
	 * has 31 bits.
	 */
	private static final int PRIME_HIGH = 46340;
	private static final BigInteger THREE = BigInteger.valueOf(3);

	private static final Negotiation s_Negotiator = new Negotiation();

	private final SecureRandom random = new SecureRandom();

	private Negotiation() {
	}

	public static Negotiation getNegotiator() {
		return s_Negotiator;
	}

	/** New terms, with a key made now. */
	public Terms mutate() {
		return new Terms(makeKey(System.currentTimeMillis()));
	}

	String makeKey(long now) {
		long a = prime();
		long b;
		do {
			b = prime();
		} while (b == a);
		long n = a * b;
		BigInteger phi = BigInteger.valueOf((a - 1) * (b - 1));
		// Each prime is 2 mod 3, so each p-1 is 1 mod 3. Phi then has no factor 3, and the inverse
		// of 3 always exists.
		long e = THREE.modInverse(phi).longValue();
		long t = now + Math.abs(n - e);
		String key = Long.toString(t, 36) + "." + Long.toString(n, 36) + "." + Long.toString(e, 36);
		String encoded = SASUtils.weEncode(key);
		// A key is handed out only when weEncode produced the "{we}" form; the prefix is stripped.
		if (!encoded.startsWith("{we}"))
			throw new IllegalStateException("The key could not be encoded.");
		return encoded.substring("{we}".length());
	}

	/** A random prime in [PRIME_LOW, PRIME_HIGH] that is 2 modulo 3. */
	private long prime() {
		while (true) {
			// nextInt gives a start in [32768, 46339]. The next prime can pass PRIME_HIGH or be 1
			// mod 3, so the loop draws again.
			long p = BigInteger.valueOf(PRIME_LOW + random.nextInt(PRIME_HIGH - PRIME_LOW)).nextProbablePrime().longValue();
			if (p <= PRIME_HIGH && p % 3 == 2)
				return p;
		}
	}
}
