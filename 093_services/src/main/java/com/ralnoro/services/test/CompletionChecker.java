package com.ralnoro.services.test;

import com.ralnoro.io.InputStreamHeaderInterface;
import com.ralnoro.services.storedprocess.Execution2Interface;
import com.ralnoro.services.storedprocess.ExecutionBaseInterface;
import com.ralnoro.services.storedprocess.ExecutionException;
import com.ralnoro.services.storedprocess.ExecutionInterface;
import com.ralnoro.services.storedprocess.GenericStream;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**

 * This class contains static methods that are used to quickly check for the

 * completion of the streaming object command and dump out the SAS log and

 * errors from a Execution-based Interface object.

 *

 */

public class CompletionChecker {

	/**

	 * This method displays the output from the streams that the server returns

	 * simply to System.out.

	 * 

	 * @param ei

	 *            this Execution-based Interface object

	 * @param gs

	 *            the GenericStream that was returned

	 */

	public static void dumpInputStream(ExecutionBaseInterface ei,

			GenericStream gs) throws Exception {

		// The header is looked up by the stream's fileref, so its character encoding can be
		// applied before the stream is read.
		InputStreamHeaderInterface ishi = ei.getInputStreamHeader(gs

				.getFileref());

		// A missing header leaves the encoding null, and the reader then falls back to the
		// platform default charset.
		String ce = (ishi == null) ? null : ishi.getCharacterEncoding();

		InputStream is = ei.getInputStream(gs);

		// The header and encoding are fetched before this check, so a null stream still costs one
		// header lookup and then prints nothing.
		if (is == null) {

			// we have an null stream

			return;

		}

		// Using the header's encoding keeps non-ASCII server output from being garbled by the
		// platform default.
		InputStreamReader r = (ce != null) ? new InputStreamReader(is, ce)

				: new InputStreamReader(is);

		char[] carr = new char[1000];

		int count;

		// read returns how many characters were filled, which can be fewer than the buffer length
		// before the end of input.
		while ((count = r.read(carr)) != -1) {

			// print(char[]) writes the whole array, so a short read is copied into an exactly
			// sized array to avoid printing stale characters. For example, a read of 250
			// characters prints only those 250. After one short read the buffer stays that smaller
			// size for the rest of the loop.
			if (count != carr.length) {

				char oldcarr[] = carr;

				carr = new char[count];

				System.arraycopy(oldcarr, 0, carr, 0, count);

			}			

			System.out.print(carr);

		}

	}

	/**

	 * This method reads the contents of the streams and returns a single

	 * string containing all of the lines joined together.

	 * 

	 * @param ei

	 *            the executable service object

	 * @param gs

	 *            the generic stream name where the data is located

	 */

	public static String readInputStream(ExecutionBaseInterface ei,

			GenericStream gs) throws Exception {

		// This list is never filled or read; only the StringBuffer builds the result.
		List list = new ArrayList();

		InputStreamHeaderInterface ishi = ei.getInputStreamHeader(gs

				.getFileref());

		String ce = (ishi == null) ? null : ishi.getCharacterEncoding();

		InputStream is = ei.getInputStream(gs);

		// A null stream returns null rather than an empty string, so callers must handle both.
		if (is == null) {

			// we have an null stream

			return null;

		}

		InputStreamReader r = (ce != null) ? new InputStreamReader(is, ce)

				: new InputStreamReader(is);

		BufferedReader buf = new BufferedReader(r);

		StringBuffer sb = new StringBuffer();

		String line = buf.readLine();

		// readLine strips line terminators, so the lines are joined with no separator. For
		// example, "a\nb" becomes "ab".
		while (line != null) {

			sb.append(line);

			line = buf.readLine();

		}

		return sb.toString();

	}

	/**

	 * This method relies on the status reported by the execution object to

	 * tell it if the server has finished.

	 * 

	 * @param r

	 *            the Execution interface that we can check the status of

	 * @param log

	 *            Set to <code>true</code> if you would like the contents of

	 *            the SAS log printed out automatically. Otherwise, the log will

	 *            not be retrieved.

	 * @param logType

	 *            is the log type

	 */

	public static void printStatus(ExecutionInterface r, boolean log,

			int logType) {

		// This flag records that the status line was already printed, so the generic SAS exception
		// heading is not printed a second time.
		boolean printedStatus = false;

		try {

			// Status 3 prints the log and returns. Statuses 2 and 4 fall through to the exception
			// dump. Any other status prints nothing.
			switch (r.getStatus()) {

			case 3:

				System.out.println((r.getStatus() == 3) ? "Status: completed."

						: "Status: completed but encountered an error binding to the results.");

				if (log) {

					System.out.println("Log follows:");

					// A second argument of -1 is passed through unchanged to readSASLog with the
					// chosen log type.
					String s = r.readSASLog(logType, -1);

					System.out.println(s);

				}

				return;

			case 2:

				break;

			case 4:

				printedStatus = true;

				System.out.println("Status: exception occurred:");

				if (log) {

					System.out.println("Log follows:");

					String s = r.readSASLog(logType, -1);

					System.out.println(s);

				}

				break;

			default:

				return;

			}

			if (!printedStatus) {

				System.out.println("Status: SAS exception occurred:");

			}

			StringBuffer exceptionText = new StringBuffer();

			ExecutionException[] exceptions = r.getExceptions();

			// The cause is appended without a trailing newline, so it runs directly into the next
			// exception's text.
			for (int i = 0; i < exceptions.length; i++) {

				ExecutionException ee = exceptions[i];

				exceptionText.append(ee.toString());

				exceptionText.append('\n');

				if (ee.getCause() != null) {

					exceptionText.append(ee.getCause().toString());

				}

			}

			System.out.println(exceptionText);

		} catch (Exception e) {

			// Failures while reading status, log or exceptions are printed rather than thrown, so
			// callers never see them.
			e.printStackTrace();

		}

	}

	/**

	 * This method relies on the status reported by the execution object to

	 * tell it if the server has finished.

	 * 

	 * @param r

	 *            the Execution2 interface that we can check the status of

	 * @param log

	 *            Set to <code>true</code> if you would like the contents of

	 *            the SAS log printed out automatically. Otherwise, the log will

	 *            not be retrieved.

	 * @param logType

	 *            is the log type

	 */

	public static void printStatus(Execution2Interface r, boolean log,

			int logType) {

		// Same logic as the ExecutionInterface overload, applied to the Execution2 interface.
		boolean printedStatus = false;

		try {

			// Status 3 prints the log and returns. Statuses 2 and 4 dump exceptions. Any other
			// status prints nothing.
			switch (r.getStatus()) {

			case 3:

				System.out.println((r.getStatus() == 3) ? "Status: completed."

						: "Status: completed but encountered an error binding to the results.");

				if (log) {

					System.out.println("Log follows:");

					String s = r.readSASLog(logType, -1);

					System.out.println(s);

				}

				return;

			case 2:

				break;

			case 4:

				printedStatus = true;

				System.out.println("Status: exception occurred:");

				if (log) {

					System.out.println("Log follows:");

					String s = r.readSASLog(logType, -1);

					System.out.println(s);

				}

				break;

			default:

				return;

			}

			if (!printedStatus) {

				System.out.println("Status: SAS exception occurred:");

			}

			StringBuffer exceptionText = new StringBuffer();

			ExecutionException[] exceptions = r.getExceptions();

			for (int i = 0; i < exceptions.length; i++) {

				ExecutionException ee = exceptions[i];

				exceptionText.append(ee.toString());

				exceptionText.append('\n');

				if (ee.getCause() != null) {

					exceptionText.append(ee.getCause().toString());

				}

			}

			System.out.println(exceptionText);

		} catch (Exception e) {

			// Errors are printed and swallowed, matching the other overload.
			e.printStackTrace();

		}

	}

}
