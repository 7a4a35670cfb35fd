package com.ralnoro.ssn;

import java.util.ArrayList;
import java.util.List;

/**
 * A setup command line as the wizard runs it: "NAME=value" settings at its start are the
 * environment of the command (getParams), the rest is the command itself (getCmd).
 */
public class ExecuteCommandThread {

    private final String m_fullCmd;
    private final String m_cmd;
    private final String[] m_params;

    public ExecuteCommandThread(String fullCmd) {
        m_fullCmd = fullCmd;
        List params = new ArrayList();
        String rest = fullCmd.trim();
        while (true) {
            int blank = rest.indexOf(' ');
            String word = blank < 0 ? rest : rest.substring(0, blank);
            int eq = word.indexOf('=');
            // The loop stops at the last word, since the command itself is never taken as a
            // setting. It also stops at a word with no '=' or starting with '=', a quoted word, or
            // one with '/' before its '='. For "A=/opt/j B=x ./setup -a", the settings are
            // A=/opt/j and B=x and the command is "./setup -a".
            if (blank < 0 || eq <= 0 || word.startsWith("\"") || word.indexOf('/') >= 0 && word.indexOf('/') < eq) {
                break;
            }
            params.add(word);
            // Only spaces separate the words; trim drops runs of them.
            rest = rest.substring(blank + 1).trim();
        }
        m_cmd = rest;
        // The result is null, not an empty array, when there are no settings.
        m_params = params.isEmpty() ? null : (String[]) params.toArray(new String[0]);
    }

    /** The command line as given. */
    public String getFullCmd() {
        return m_fullCmd;
    }

    /** The command without the leading settings. */
    public String getCmd() {
        return m_cmd;
    }

    /** The leading "NAME=value" settings; null when there are none. */
    public String[] getParams() {
        return m_params;
    }
}
