package com.ralnoro.ep.sascoder.session;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.SetInit;
import com.ralnoro.ep.sascoder.rest.representations.SetInitSlot;
import com.ralnoro.iom.SAS.IWorkspace;

/**
 * Reads the licence set-up that a session's compute server reports: the server is asked to
 * list its set-up (a PROC SETINIT step run on the session's workspace) and the log it writes is
 * read for the site, the expiration, the grace and warning periods and one slot per product.
 * Nothing is known here beforehand: when the server can't be asked, or its answer can't be read,
 * the result is an empty {@link SetInit} (no site, no slots, every time at 0), which licenses
 * nothing. Each product slot carries the session's server version, since the products a server
 * reports are those of its own release.
 */
public class LicenseManager {

	private static final Logger s_Logger = Logger.getLogger(LicenseManager.class);

	/**
	 * The step whose log lines parse() reads; the patterns below expect the format of its listing.
	 */
	static final String SETUP_CODE = "proc setinit; run;";

	private static final long DAY_MS = 24L * 60 * 60 * 1000;
	/**
	 * Dates as the listing writes them, e.g. 30SEP2027: a one- or two-digit day, a three-letter
	 * month and a four-digit year.
	 */
	private static final Pattern DATE = Pattern.compile("(\\d{1,2}[A-Za-z]{3}\\d{4})");
	/**
	 * The first number followed by "day" on the lower-cased line, e.g. "45 days" gives 45.
	 */
	private static final Pattern DAYS = Pattern.compile("(\\d+)\\s*day");
	/**
	 * A product line has three dashes, the name, then its date. For example, "---Product A
	 * 30SEP2027" gives "Product A" and "30SEP2027".
	 */
	private static final Pattern PRODUCT = Pattern.compile("^\\s*-{3}\\s*(.*?)\\s+(\\d{1,2}[A-Za-z]{3}\\d{4})\\b.*$");

	private static final LicenseManager s_Instance = new LicenseManager();

	/** The last set-up read for each live session. */
	private final Map<RestSession, SetInit> setInits = new WeakHashMap<RestSession, SetInit>();

	private LicenseManager() {
	}

	public static LicenseManager getLicenseManager() {
		return s_Instance;
	}

	/**
	 * The set-up of the session's server, asked anew (on log-on and when the browser asks for it);
	 * an empty set-up when it can't be had.
	 */
	public SetInit getSetInit(HttpServletRequest nativeRequest, RestSession session) {
		if (session == null)
			return new SetInit();
		synchronized (setInits) {
			// Dropping the kept set-up makes the call below ask the server anew.
			setInits.remove(session);
		}
		return getSetInit(session);
	}

	/** The set-up last read for the session, asking its server when there is none yet. */
	public SetInit getSetInit(RestSession session) {
		if (session == null)
			return new SetInit();
		synchronized (setInits) {
			SetInit known = setInits.get(session);
			if (known != null)
				return known;
		}
		// The server is asked outside the lock, so a slow server holds up no other session; two
		// first calls at once may both ask, and the later put wins.
		SetInit setInit = readFromServer(session);
		if (setInit == null)
			return new SetInit(); // not kept: the next call asks the server again
		synchronized (setInits) {
			setInits.put(session, setInit);
		}
		return setInit;
	}

	private SetInit readFromServer(RestSession session) {
		try {
			IWorkspace ws = session.getWorkspace();
			// An open workspace is used as it is; otherwise one is connected, and null from that
			// means no set-up.
			if (ws == null)
				ws = session.connect();
			if (ws == null)
				return null;
			ArrayList<String> logLines = new ArrayList<String>();
			ArrayList<String> errors = session.executeSASCode(SETUP_CODE, session.getId(), ws, new ArrayList<String>(), logLines);
			// Any error from the step means its log isn't taken as a listing.
			if (errors != null && !errors.isEmpty()) {
				s_Logger.warn("Licence set-up not read, the server answered: " + errors);
				return null;
			}
			return parse(logLines, session.getSasVersion(), System.currentTimeMillis());
		} catch (Exception e) {
			s_Logger.warn("Licence set-up not read from the server: " + e.getMessage());
			return null;
		}
	}

	/**
	 * Reads the set-up from the lines the server wrote; null when they hold no site number (the
	 * answer isn't a set-up listing). Products whose own date has passed at {@code now} get no
	 * slot.
	 */
	static SetInit parse(List<String> lines, double serverVersion, long now) {
		SetInit setInit = new SetInit();
		boolean inProducts = false;
		for (String raw : lines) {
			if (raw == null)
				continue;
			String line = raw.trim();
			String lower = line.toLowerCase(Locale.ENGLISH);
			// Labels are matched lower-cased and before the product check, so they are still read
			// after the product header.
			if (lower.startsWith("site name:")) {
				setInit.setSiteName(valueOf(line));
			} else if (lower.startsWith("site number:")) {
				setInit.setSiteNum(valueOf(line));
			} else if (lower.startsWith("expiration:")) {
				setInit.setExpiration(endOfDay(firstDate(line)));
			} else if (lower.startsWith("grace period:")) {
				// The grace line holds both a day count and a date, and both are read from it, as
				// with the warning line.
				setInit.setGrace(days(line));
				setInit.setWarningPeriod(endOfDay(firstDate(line)));
			} else if (lower.startsWith("warning period:")) {
				setInit.setWarn(days(line));
				setInit.setFinalExpiration(endOfDay(firstDate(line)));
			} else if (lower.startsWith("product expiration dates")) {
				inProducts = true;
			} else if (inProducts) {
				Matcher m = PRODUCT.matcher(line);
				if (!m.matches())
					continue;
				long expires = endOfDay(m.group(2));
				// Expired products get no slot, and neither do those whose date is unreadable (0).
				if (expires <= now)
					continue;
				SetInitSlot slot = new SetInitSlot();
				slot.setProductNumber(m.group(1));
				// The matched text serves as both number and name.
				slot.setProductName(m.group(1));
				slot.setProductVersion(serverVersion);
				slot.setExpiration(expires);
				setInit.getSlots().add(slot);
			}
		}
		// Without a site number the result isn't kept, so the next call asks the server again.
		if (setInit.getSiteNum() == null || setInit.getSiteNum().length() == 0)
			return null;
		return setInit;
	}

	/** The text after the label's colon, without quotes and the closing full stop. */
	private static String valueOf(String line) {
		// E.g. "Site name: 'Main site'." gives Main site; the full stop is cut before the quotes
		// are checked.
		String v = line.substring(line.indexOf(':') + 1).trim();
		if (v.endsWith("."))
			v = v.substring(0, v.length() - 1).trim();
		if (v.length() >= 2 && v.startsWith("'") && v.endsWith("'"))
			v = v.substring(1, v.length() - 1).trim();
		return v;
	}

	private static String firstDate(String line) {
		Matcher m = DATE.matcher(line);
		return m.find() ? m.group(1) : null;
	}

	private static int days(String line) {
		Matcher m = DAYS.matcher(line.toLowerCase(Locale.ENGLISH));
		return m.find() ? Integer.parseInt(m.group(1)) : 0;
	}

	/** The last millisecond of the day written as e.g. 30SEP2027; 0 (long past) when unreadable. */
	private static long endOfDay(String date) {
		if (date == null)
			return 0;
		// A new format for each call, since SimpleDateFormat isn't thread-safe. It isn't lenient,
		// so 31FEB2027 counts as unreadable instead of rolling over into March.
		SimpleDateFormat f = new SimpleDateFormat("ddMMMyyyy", Locale.ENGLISH);
		f.setLenient(false);
		try {
			// Midnight at the start of the day in the JVM's time zone, plus 86,400,000 − 1 ms,
			// gives 23:59:59.999 that day.
			return f.parse(date).getTime() + DAY_MS - 1;
		} catch (ParseException e) {
			return 0;
		}
	}
}
