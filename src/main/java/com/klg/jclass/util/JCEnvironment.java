package com.klg.jclass.util;

/**
 * Facts about the Java runtime the library runs on.
 */
public class JCEnvironment {

    /**
     * The Java version as a number: "1.3.1" gives 131, "1.4.2_08" gives 142, and a
     * version without the "1." prefix ("17.0.2") gives 1702, so later is always larger.
     */
    public static int getJavaVersion() {
        // With no property, the default "0" gives 0.
        return parseJavaVersion(System.getProperty("java.version", "0"));
    }

    static int parseJavaVersion(String v) {
        // Parts that are missing stay 0, so "1.4" gives 140.
        int[] parts = new int[3];
        int n = 0;
        int i = 0;
        while (n < 3 && i < v.length()) {
            int start = i;
            while (i < v.length() && Character.isDigit(v.charAt(i))) i++;
            // Reading stops at the first character that is not a digit or dot, so "1.4.2_08" reads
            // 1, 4, 2.
            if (i == start) break;
            parts[n++] = Integer.parseInt(v.substring(start, i));
            if (i < v.length() && v.charAt(i) == '.') i++; else break;
        }
        // The third part is capped at 9 so it fits in one digit: "1.4.10" gives 149.
        if (parts[0] == 1) return 100 + parts[1] * 10 + Math.min(parts[2], 9);
        // Without the "1." prefix the first part is the major version: "17.0.2" gives 1700 + 0 + 2
        // = 1702.
        return parts[0] * 100 + parts[1] * 10 + Math.min(parts[2], 9);
    }

    /**
     * Whether a runtime workaround named by feature is needed here: 1 yes, 0 no.
     * The system property "jclass.<feature>" ("true"/"false") decides when set;
     * otherwise "PrintingUse2ndCall" (the printing system calls a page twice and only
     * the second call counts) is needed before Java 1.3, and other names are not known
     * to need a workaround.
     */
    public static int isWorking(String feature) {
        String forced = System.getProperty("jclass." + feature);
        // Any value but "true", in any case, counts as false.
        if (forced != null) return Boolean.valueOf(forced).booleanValue() ? 1 : 0;
        if ("PrintingUse2ndCall".equals(feature)) return getJavaVersion() < 130 ? 1 : 0;
        return 0;
    }
}
