/*
 * Prepares and reports the telnet-style login settings of a Connection. patchProperties returns a
 * copy of the connection's properties with the numbered prompt entries shifted when no user name
 * prompt is set, plus markers naming the user name and password response keys. printConnection
 * writes a console report with three parts: the login prompt table, the host and port, and a
 * sorted table of the other properties whose values differ from those of a newly built Connection.
 * p3w, printw and printwln are the column helpers that the report uses.
 */
package com.ralnoro.rmi;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/*
 The telnet login properties are numbered: prompt1/promptTimeout1/response1 for the
 user name, prompt2/promptTimeout2/response2 for the password and
 prompt3/promptTimeout3/response3 for the command.

 NOTE: If prompt1 isn't specified or is a zero-length string, the user name and
 password entries are dropped and the third entry is moved to the first position.

 */

public class ConnectionPropertyUtil {

	/**
	 * Prefix for the resource names of the report's headings and messages.
	 */
	public static final String RB_KEY = "ConnectionPropertyUtil.";

	/**
	 * The input connection's properties are only read; every edit goes to the copy pout.
	 */
	public static Properties patchProperties(Connection c) {

		Properties pin = c.getProperties();
		Properties pout = new Properties();
		// Base names that take the suffixes 1, 2 and 3 to form the numbered keys.
		String[] s = new String[]{"prompt","promptTimeout","response"};
		boolean dbg = false;
		if (dbg) System.out.println("copy");
		// propertyNames also lists keys that exist only in the source's defaults, and getProperty
		// resolves them, so those values land in pout as plain entries.
		for (Enumeration e = pin.propertyNames(); e.hasMoreElements();) {
			String key = (String)e.nextElement();
			String value = pin.getProperty(key);
			if (dbg) System.out.println("pout.put("+key+","+value+")");
			pout.put(key,value);
		}

		if (dbg) {
			System.out.println("prebump");
			for (int i=0;i<s.length;i++) {
				for (int j=1;j<=3;j++) {
					String k = s[i]+j;
					String v = pout.getProperty(k);
					System.out.println(k+"="+v);

				}
			}
		}

		if (dbg) System.out.println("bump");
		// Tested on the input, not the copy; an absent key and an empty value are treated alike.
		String unp = pin.getProperty("prompt1");
		if ((unp == null) || (unp.length() == 0)) {
			// First drop all six keys of entries 1 and 2, such as prompt1, response2 and
			// promptTimeout2.
			for (int i=0;i<s.length;i++) {
				for (int j=1;j<=2;j++) {
					String k = s[i]+j;
					if (dbg) System.out.println("pout.remove("+k+")");
					pout.remove(k);
				}
			}
			// Then move entry 3 into slot 1. For example, with only prompt3=$ and response3=run
			// set, the copy ends with prompt1=$ and response1=run and no key ending in 3. A
			// missing 3-key leaves its 1-key absent.
			for (int i=0;i<s.length;i++) {
				String k1 = s[i]+"1";
				String k3 = s[i]+"3";
				String v = pout.getProperty(k3);
				if (dbg) System.out.println("pout.remove("+k3+")");
				pout.remove(k3);
				if (v != null) {
					if (dbg) System.out.println("pout.put("+k1+","+v+")");
					pout.put(k1,v);
				}
			}
		}

		if (dbg) System.out.println("done");


		if (dbg) {
			System.out.println("postbump");
			for (int i=0;i<s.length;i++) {
				for (int j=1;j<=3;j++) {
					String k = s[i]+j;
					String v = pout.getProperty(k);
					System.out.println(k+"="+v);

				}
			}
		}

		// After a shift, response2 has already been removed, so these markers are added only when
		// prompt1 was set and response2 is non-empty. Their values are key names that point at
		// where the user name and password responses are kept.
		String pws = pout.getProperty("response2");
		if (pws != null) {
			if (pws.length() > 0) {
				pout.put("passwordResponse","response2");
				pout.put("userNameResponse","response1");
			}
		}

		return pout;


	}

	/**
	 * Prints one indented row of three columns, each padded to its width. When underline is set, a
	 * second row gives each heading a run of dashes as long as the heading text, padded the same
	 * way.
	 */
	public static void p3w(String s1,int l1,String s2,int l2,String s3,int l3,boolean underline) {

		System.out.print("   ");
		printw(s1,l1);
		printw(s2,l2);
		printwln(s3,l3);

		if (underline) {
			// The dash string is doubled until it covers the three widths together: for widths 20,
			// 9 and 45 (total 74), the 44 dashes grow once to 88.
			String u = "--------------------------------------------";
			while (u.length() < (l1 + l2 + l3)) {
				u = u+u;
			}
			System.out.print("   ");
			printw(u.substring(0,s1.length()),l1);
			printw(u.substring(0,s2.length()),l2);
			printwln(u.substring(0,s3.length()),l3);
		}
	}

	/**
	 * Pads s with spaces to l characters, so printw("ab",4) prints ab plus two spaces. A longer
	 * string is printed whole rather than cut, and null prints l spaces.
	 */
	public static void printw(String s, int l) {

		String ret = "";
		int slen = (s == null) ? 0 : s.length();
		if (slen > l) {
			ret = s;
		} else {
			for (int i=0;i<l;i++) {
				char c = (slen > i) ? s.charAt(i) : ' ';
				ret = ret + c;
			}
		}
		System.out.print(ret);
	}

	/**
	 * Ends the row with one extra space after the padded column, then a line break.
	 */
	public static void printwln(String s, int l) {

		printw(s,l);
		System.out.println(" ");
	}

	/**
	 * Rows of s are the user name, password, command and port exchanges, each as prompt, timeout
	 * and response; the port row's response is a fixed note instead of a connection value.
	 */
	public static void printConnection(Connection c) {

		String s[][] = new String[4][3];
		s[0][0] = c.getUsernamePrompt();
		s[0][1] = c.getUsernamePromptTimeout();
		s[0][2] = c.getUsername();
		s[1][0] = c.getPasswordPrompt();
		s[1][1] = c.getPasswordPromptTimeout();
		s[1][2] = c.getPassword();
		s[2][0] = c.getCommandPrompt();
		s[2][1] = c.getCommandPromptTimeout();
		s[2][2] = c.getCommand();
		s[3][0] = c.getPortPrompt();
		s[3][1] = c.getPortPromptTimeout();
		s[3][2] = "// Connection to SAS established at this point";

		System.out.println(" ");
		System.out.println(RB.getStringResource(RB_KEY, "instantiationInfo.txt")); //$NON-NLS-1$
		System.out.println(" ");
		p3w(RB.getStringResource(RB_KEY, "prompt.txt"),20,RB.getStringResource(RB_KEY, "timeout.txt"),9,RB.getStringResource(RB_KEY, "response.txt"),45,true); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		for (int i=0;i<4;i++) {
			// Rows whose prompt is null or empty are left out of the table.
			if ((s[i][0] != null) && (s[i][0].length() > 0)) {
				// a non-empty password is masked
				if ((i == 1) && (s[i][2] != null) && (s[i][2].length() > 0)) {
					// Only the password row is masked, and only when a password is set; an empty
					// one prints as it is.
					p3w(s[i][0],20,s[i][1],9,"xxxxxxxx",45,false);
				} else {
					p3w(s[i][0],20,s[i][1],9,s[i][2],45,false);
				}
			}
		}
		System.out.println(" ");
		System.out.println("   "+RB.getStringResource(RB_KEY, "host.txt")+": "+c.getHost()); //$NON-NLS-1$ //$NON-NLS-2$
		System.out.println("   "+RB.getStringResource(RB_KEY, "port.txt")+": "+c.getPort()); //$NON-NLS-1$ //$NON-NLS-2$

		System.out.println(" "); //$NON-NLS-1$
		// Default values come from a newly constructed Connection and are compared key by key with
		// this connection's properties.
		Properties defProps = (new Connection()).getProperties();
		Properties thsProps = c.getProperties();
		Enumeration thsEnum = thsProps.propertyNames();

		Vector vKey = new Vector();
		Vector vThs = new Vector();
		Vector vDef = new Vector();

		String thsKey;
		String defVal;
		String thsVal;
		boolean skipIt = false;
		boolean same;

		while (thsEnum.hasMoreElements()) {
			thsKey = (String) thsEnum.nextElement();

			// The login table entries, host and port are already printed above, so they are left
			// out of the difference list.
			String[] skip = new String[] {"prompt1","prompt2","prompt3","response1","response2","response3","promptTimeout1","promptTimeout2","promptTimeout3","host","port"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ 
			int skipLen = skip.length;
			skipIt = false;
			for (int i=0;i<skipLen;i++) {
				skipIt = thsKey.equals(skip[i]);
				if (skipIt) break;
			}
			if (!skipIt) {
				thsVal = thsProps.getProperty(thsKey);
				defVal = defProps.getProperty(thsKey);
				// A key with no default always counts as differing and is listed with an empty
				// default.
				same = (defVal == null) ? false : (defVal.equals(thsVal));
				if (!same) {
					if (defVal == null) {
						defVal = ""; //$NON-NLS-1$
					}
					vKey.addElement(thsKey);
					vThs.addElement(thsVal);
					vDef.addElement(defVal);
				}
			}
		}

		int vKeyLen = vKey.size();
		if (vKeyLen > 0) {

			// sort 'em up...
			String[][] sp = new String[vKeyLen][3];
			for (int i=0;i<vKeyLen;i++) {
				sp[i][0] = (String)vKey.elementAt(i);
				sp[i][1] = (String)vDef.elementAt(i);
				sp[i][2] = (String)vThs.elementAt(i);
			}

			// Exchange sort on the lower-cased key: after pass i, row i holds the smallest
			// remaining key, so Port and host end up in the order host, Port. Key, default and
			// modified value are swapped together to keep each row aligned.
			for (int i=0;i<vKeyLen;i++) {
				for (int j=i+1;j<vKeyLen;j++) {
					if (j != i) {
						String key1 = sp[i][0];
						String key2 = sp[j][0];
						String def1 = sp[i][1];
						String def2 = sp[j][1];
						String ths1 = sp[i][2];
						String ths2 = sp[j][2];
						String key1l = key1.toLowerCase();
						String key2l = key2.toLowerCase();
						int compVal = key1l.compareTo(key2l);
						if (compVal > 0) {
							sp[j][0] = key1;
							sp[i][0] = key2;
							sp[j][1] = def1;
							sp[i][1] = def2;
							sp[j][2] = ths1;
							sp[i][2] = ths2;
						}
					}
				}
			}
			System.out.println(" "); //$NON-NLS-1$
			System.out.println(RB.getStringResource(RB_KEY, "intransientsDiffering.txt")); //$NON-NLS-1$
			System.out.println(" "); //$NON-NLS-1$

			// Widths 25, 20 and 20 are shared by the heading and every data row so the columns
			// line up.
			p3w(RB.getStringResource(RB_KEY, "property.txt"),25,RB.getStringResource(RB_KEY, "default.txt"),20,RB.getStringResource(RB_KEY, "modified.txt"),20,true); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			for (int i=0;i<vKeyLen;i++) {
				p3w(sp[i][0],25,sp[i][1],20,sp[i][2],20,false);
			}
		}
		else {
			System.out.println(" "); //$NON-NLS-1$
			System.out.println(RB.getStringResource(RB_KEY, "noIntransientsDiffer.txt")); //$NON-NLS-1$
		}
	}

}
