/*
 * Keeps a line-based journal of backup sessions and their commands in backup.journal under a given
 * directory, and moves chosen sessions to backup.archive. Each entry is one line of six fields
 * joined by "#!". Every query first calls readJournal, which rebuilds the in-memory map from the
 * file and groups entries by session id. Starts of sessions or commands are appended as single
 * lines. Ends re-read the journal, mark the matching entry in the map as ended and rewrite the
 * whole file, so the file, not the map, carries the state between calls.
 */
package com.ralnoro.svcs.backup.server;

import com.ralnoro.svcs.backup.client.Command;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Journal Maintenance for Backup and recovery
 * 
 */
@SuppressWarnings("javadoc")
public final class BackupJournal {
    
    /**
     * Session and command statuses for backup session
     *
     */
    public static enum SessionStatus {
        /**
         * No SESSION entry exists in the journal for the session id.
         */
        NEW,
        /**
         * A SESSION entry exists and is not yet marked ended.
         */
        RUNNING,
        /**
         * The SESSION entry is marked ended, so the session can no longer be used.
         */
        INVALIDATED
    }

    /**
     * Types of journal entries
     * 
     */
    public static enum EntryType {
        /**
         * Command type names are matched by upper-casing the command name and calling valueOf, so
         * the constant names must equal the command names in upper case.
         */
        BACKUP,
        RECOVER,
        PURGE,
        /**
         * Marks the entry that stands for the session itself rather than one of its commands;
         * lookups for commands skip entries of this type.
         */
        SESSION,
        ARCHIVE,
        UTIL
    }

    /**
     * Journal entry data structure
     * 
     */
    public class JournalEntry {

        /**
         * Each entry is keyed in the journal map by this id, and archiving selects entries by it.
         */
        public String getSessionId() {
            return sessionId;
        }

        /**
         * Holds the session id for SESSION entries, "start" or "end" for session commands, and the
         * "source" parameter for other commands.
         */
        public String getEntryName() {
            return entryName;
        }

        public EntryType getEntryType() {
            return entryType;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * Holds "@@" until the entry ends, then a timestamp in the journal's date format.
         */
        public String getEndTime() {
            return endTime;
        }

        public boolean isEnded() {
            return ended;
        }

        /**
         * Set once the entry has been written out; entries read back from the file are always
         * flushed.
         */
        public boolean isFlushed() {
            return flushed;
        }

        private String sessionId;
        private String entryName;
        private EntryType entryType;
        private String startTime;
        private String endTime;
        private boolean ended;
        private boolean flushed;
    }

    /**
     * Used both to write start and end times and to parse end times in getBeforeDate, so changing
     * it makes older journal lines unparseable there.
     */
    private String dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private String sessionId;
    /**
     * Session id to that session's entries in file order; it is cleared and refilled on every
     * readJournal, so it only mirrors the file as of the last read.
     */
    private Map<String, List<JournalEntry>> entries;
    private File journalFile;
    private File journalArchive;

    /**
     * Creates both files in the given directory if they are missing, so later appends and reads
     * find them.
     */
    public BackupJournal(String journalPath) {
        journalFile = new File(journalPath + "/backup.journal");
        journalArchive = new File(journalPath + "/backup.archive");

        entries = new HashMap<String, List<JournalEntry>>();

        try {
            if (!journalFile.exists())
                journalFile.createNewFile();

            if (!journalArchive.exists())
                journalArchive.createNewFile();

        } catch (IOException e) {
        }

    }

    /**
     * Adds a SESSION entry to the map and appends it as one line, without re-reading or rewriting
     * the rest of the journal.
     */
    public void addSessionStart(BackupSession bSession) {
        JournalEntry entry = new JournalEntry();

        entry.sessionId = bSession.getSessionId();
        entry.startTime = new SimpleDateFormat(dateFormat).format(new Date());
        entry.ended = false;
        entry.entryName = bSession.getSessionId();
        entry.entryType = EntryType.SESSION;
        // "@@" stands in the end-time field until the entry ends, so the line still has six
        // fields.
        entry.endTime = "@@";
        entry.flushed = false;

        pushEntry(entry);
        flushEntry(entry);
        entry.flushed = true;
    }

    /**
     * Serialises an entry as sessionId#!entryName#!TYPE#!start#!end#!ended, the layout processLine
     * expects; for example "S1#!start#!SESSION#!t0#!@@#!false".
     */
    private String convert(JournalEntry entry) {
        StringBuilder strBuf = new StringBuilder();

        strBuf.append(entry.sessionId);
        strBuf.append("#!");

        strBuf.append(entry.entryName);
        strBuf.append("#!");

        strBuf.append(entry.entryType.toString());
        strBuf.append("#!");

        strBuf.append(entry.startTime);
        strBuf.append("#!");

        strBuf.append(entry.endTime);
        strBuf.append("#!");

        strBuf.append(Boolean.toString(entry.ended));

        return strBuf.toString();
    }

    /**
     * getSessionEntry re-reads the file, so the updated entry is the one now in the map; the whole
     * map is then written back, overwriting the journal.
     */
    public void addSessionEnd(BackupSession bSession) {

        JournalEntry entry = getSessionEntry(bSession.getSessionId());
        if (entry != null) {
            entry.ended = true;
            entry.endTime = new SimpleDateFormat(dateFormat).format(new Date());

            // Sessions come out in HashMap key order, so the rewritten file may order sessions
            // differently from before, while each session keeps its own entry order.
            flushEntries(getAll());
        }
    }

    /**
     * Appends a command entry whose type comes from the command name; a name that matches no
     * EntryType makes valueOf throw IllegalArgumentException.
     */
    public void addSessionCommandStart(BackupSession bSession) {
        JournalEntry entry = new JournalEntry();

        entry.sessionId = bSession.getSessionId();
        entry.startTime = new SimpleDateFormat(dateFormat).format(new Date());
        entry.ended = false;
        entry.entryName = getEntryName(bSession);
        entry.entryType = EntryType
                .valueOf(bSession.getRequestContext().getCommand().getCommandName().toUpperCase());
        entry.endTime = "@@";
        entry.flushed = false;

        pushEntry(entry);
        flushEntry(entry);
        entry.flushed = true;
    }

    /**
     * The entry name is what addSessionCommandEnd and alreadyRunning later match against, so it
     * must be built the same way as the "source" parameter they compare.
     */
    private String getEntryName(BackupSession bSession) {
        String entryName = null;

        Command cmd = bSession.getRequestContext().getCommand();

        // Session commands have no source, so "start" or "end" is stored instead, depending on
        // whether a "start" parameter is present.
        if (cmd.getCommandName().equals("session")) {
            // if "start" == null, so this must be session END command
            entryName = cmd.hasParameter("start") ? "start" : "end";
        } else {
            entryName = bSession.getRequestContext().getCommand().getParameter("source");
        }
        return entryName;
    }

    /**
     * Finds the first open entry of this command's type, marks it ended and rewrites the whole
     * journal; if none is found, nothing is written.
     */
    public void addSessionCommandEnd(BackupSession bSession) {

        JournalEntry entry = getSessionCommandEntry(bSession);
        if (entry != null) {
            entry.ended = true;
            entry.endTime = new SimpleDateFormat(dateFormat).format(new Date());

            flushEntries(getAll());
        }
    }

    /**
     * Returns the first not-ended entry of the session whose type matches the command name and
     * whose name equals the command's "source", or null.
     */
    private JournalEntry getSessionCommandEntry(BackupSession bSession) {

        readJournal();

        JournalEntry entry = null;
        Command cmd = bSession.getRequestContext().getCommand();
        String sessionId = bSession.getSessionId();
        EntryType type = EntryType.valueOf(cmd.getCommandName().toUpperCase());
        String sourceName = cmd.getParameter("source");

        if (this.entries.containsKey(sessionId)) {

            List<JournalEntry> sessionEntries = this.entries.get(sessionId);

            for (JournalEntry tEntry : sessionEntries) {

                // Ended entries are skipped, so after one command ends a later open entry with the
                // same type and source can be matched.
                if (tEntry.entryType.equals(type) && !tEntry.ended) {

                    // an empty source matches any running entry of the
                    // same command type
                    if (sourceName.equals("")
                            || !sourceName.equals("") && sourceName.equals(tEntry.entryName)) {

                        entry = tEntry;
                        break;
                    }
                }
            }
        }

        return entry;
    }

    /**
     * Appends one line to the journal and leaves the existing lines untouched.
     */
    private void flushEntry(JournalEntry entry) {
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(journalFile, true));

            writer.append(convert(entry));

            writer.newLine();

        } catch (IOException excption) {
            excption.printStackTrace();
        } finally {
            try {
                if (writer != null)
                    writer.close();
            } catch (IOException excption) {
            }
        }

    }

    /**
     * Overwrites the journal with exactly the given entries.
     */
    private void flushEntries(List<JournalEntry> entries) {
        flushEntries(entries, journalFile, false);
    }

    /**
     * Appends to the archive, so earlier archived sessions stay in place.
     */
    private void flushArchivedEntries(List<JournalEntry> entries) {
        flushEntries(entries, journalArchive, true);
    }

    private void flushEntries(List<JournalEntry> entries, File journalFileToFlush, boolean appendEntries) {
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(journalFileToFlush, appendEntries));

            for (JournalEntry entry : entries) {

                writer.append(convert(entry));

                writer.newLine();

            }

        } catch (IOException excption) {
        } finally {
            try {
                if (writer != null)
                    writer.close();
            } catch (IOException excption) {
            }
        }

    }

    /**
     * This returns command status
     *
     * @param bSession
     *            session information
     * @return true if a command of the session has not ended
     */
    public boolean sessionCommandRunning(BackupSession bSession) {

        // True as soon as any non-SESSION entry of the session is not ended; false when the
        // session has no entries at all.
        boolean running = false;

        List<JournalEntry> sessionCommands = getSessionCommands(bSession);

        if (sessionCommands != null) {
            for (JournalEntry entry : sessionCommands) {

                if (entry.ended == false) {
                    running = true;
                    break;
                }
            }
        }

        return running;
    }

    /**
     * Returns null when the session id has no entries in the journal, and an empty list when it
     * has only its SESSION entry.
     */
    public List<JournalEntry> getSessionCommands(BackupSession bSession) {

        readJournal();

        List<JournalEntry> commands = null;

        String sessionId = bSession.getSessionId();

        if (this.entries.containsKey(sessionId)) {

            List<JournalEntry> sessionEntries = this.entries.get(sessionId);

            commands = new ArrayList<JournalEntry>(sessionEntries.size());

            for (JournalEntry entry : sessionEntries) {

                if (!entry.entryType.equals(EntryType.SESSION))
                    commands.add(entry);
            }

        }

        return commands;
    }

    /**
     * Returns the first SESSION-typed entry of the session after a fresh read, or null if the
     * journal holds none.
     */
    private JournalEntry getSessionEntry(String sessionId) {
        JournalEntry entry = null;

        readJournal();

        if (this.entries.containsKey(sessionId)) {

            List<JournalEntry> sessionEntries = this.entries.get(sessionId);

            for (JournalEntry tEntry : sessionEntries) {

                if (tEntry.entryType.equals(EntryType.SESSION)) {
                    entry = tEntry;
                    break;
                }
            }
        }

        return entry;
    }

    /**
     * For example, a session whose SESSION line ends in "true" gives INVALIDATED, and an id that
     * is absent from the journal gives NEW.
     */
    public SessionStatus getSessionStatus(String sessionId) {

        JournalEntry entry = getSessionEntry(sessionId);

        if (entry != null) {

            return entry.ended ? SessionStatus.INVALIDATED : SessionStatus.RUNNING;

        } else {
            return SessionStatus.NEW;
        }
    }

    /**
     * The source is the command's "source" parameter; the type comes from its name, as in
     * convert(Command).
     */
    public boolean alreadyRunning(Command cmd) {
        EntryType type = convert(cmd);
        String source = cmd.getParameter("source");

        return alreadyRunning(type, source);
    }

    public boolean alreadyRunning(EntryType type) {
        return alreadyRunning(type, null);
    }

    /**
     * Only BACKUP entries are compared, because checkSource is true just for that type; for any
     * other type the result is false.
     */
    private boolean alreadyRunning(EntryType type, String source) {
        boolean alreadyRunning = false;

        List<JournalEntry> entries = getRunningCommands();

        if (entries != null) {

            // getRunningCommands already drops ended and SESSION entries, so the remaining checks
            // are on type and source.
            for (JournalEntry entry : entries) {

                // any running entry of a source-checked type with the same source decides
                if (entry.entryType == type && checkSource(type) && entry.entryName.equals(source) && !entry.ended) {
                    // A running BACKUP entry for the same source was found.
                    alreadyRunning = true;
                    break;
                }
            }
        }

        return alreadyRunning;
    }

    private EntryType convert(Command cmd) {
        return EntryType.valueOf(cmd.getCommandName().toUpperCase());
    }

    /**
     * Limits the same-source duplicate check to BACKUP commands.
     */
    private boolean checkSource(EntryType type) {
        return type.equals(EntryType.BACKUP);
    }

    /**
     * Collects every not-ended, non-SESSION entry across all sessions after a fresh read.
     */
    private List<JournalEntry> getRunningCommands() {

        readJournal();

        List<JournalEntry> entries = getAll();
        List<JournalEntry> runnining = new LinkedList<JournalEntry>();

        for (JournalEntry entry : entries) {
            if (!isSessionTypeEntry(entry) && !entry.ended)
                runnining.add(entry);
        }

        return runnining;
    }

    private boolean isSessionTypeEntry(JournalEntry entry) {
        return entry.entryType.equals(EntryType.SESSION);
    }

    /**
     * Flattens the map into one list, one session's entries after another, with sessions in
     * HashMap key order.
     */
    private List<JournalEntry> getAll() {

        Set<String> sessions = this.entries.keySet();

        List<JournalEntry> entriesList = new ArrayList<JournalEntry>();

        if (sessions != null)
            for (String session : sessions) {
                entriesList.addAll(this.entries.get(session));
            }

        return entriesList;
    }

    /**
     * Clearing first keeps entries from an earlier read from being counted twice.
     */
    private void readJournal() {

        if (this.entries.size() > 0)
            this.entries.clear();

        BufferedReader reader = null;

        try {

            reader = new BufferedReader(new FileReader(journalFile));
            String line = null;

            JournalEntry entry = null;

            // Lines that processLine rejects are skipped, so a short or blank line does not stop
            // the rest from loading.
            while ((line = reader.readLine()) != null) {
                entry = processLine(line);

                if (entry != null)
                    pushEntry(entry);
            }

        } catch (FileNotFoundException excpetion) {

        } catch (IOException exception) {

        } finally {
            try {
                if (reader != null)
                    reader.close();
            } catch (IOException exception) {
            }
        }

    }

    /**
     * Appends to the session's list, creating the list on its first entry, so entries keep the
     * order in which they were pushed.
     */
    private void pushEntry(JournalEntry entry) {

        if (this.entries.containsKey(entry.sessionId))
            this.entries.get(entry.sessionId).add(entry);
        else {
            List<JournalEntry> entries = new LinkedList<JournalEntry>();
            entries.add(entry);
            this.entries.put(entry.sessionId, entries);
        }
    }

    private JournalEntry processLine(String line) {
        // The separator is quoted because split takes a regular expression.
        String[] tokens = line.split(Pattern.quote("#!"));

        JournalEntry entry = null;

        // Needs all six fields; String.split drops trailing empty strings, so a line with an empty
        // last field yields fewer tokens and is skipped.
        if (tokens.length > 5) {
            entry = new JournalEntry();

            entry.sessionId = tokens[0];
            entry.entryName = tokens[1];
            // A type name that matches no EntryType makes valueOf throw IllegalArgumentException.
            entry.entryType = EntryType.valueOf(tokens[2]);
            entry.startTime = tokens[3];
            entry.endTime = tokens[4];
            // Boolean.valueOf gives true only for "true" in any letter case; any other text
            // becomes false.
            entry.ended = Boolean.valueOf(tokens[5]);
            entry.flushed = true;
        }
        return entry;
    }

    /**
     * Returns ended entries of the given type whose end time is strictly before the date; entries
     * whose end time cannot be parsed are left out.
     */
    public List<JournalEntry> getBeforeDate(Date date, EntryType type) {

        readJournal();

        List<JournalEntry> filteredEntries = Collections.emptyList();

        if (this.entries != null) {
            SimpleDateFormat sdf = null;
            Date entryDate = null;

            List<JournalEntry> entries = getAll();

            filteredEntries = new ArrayList<JournalEntry>();

            for (JournalEntry entry : entries) {
                // Only ended entries are checked, since open ones still hold "@@" as their end
                // time.
                if (entry.ended && entry.entryType.equals(type))
                    try {

                        // A new SimpleDateFormat is built for each parse.
                        sdf = new SimpleDateFormat(dateFormat);
                        entryDate = sdf.parse(entry.endTime);

                        if (entryDate.before(date))
                            filteredEntries.add(entry);

                    } catch (ParseException exception) {
                    }
            }
        }

        return filteredEntries;
    }

    /**
     * Splits all entries by session id: ids [S1] with entries from S1 and S2 leave S2 in the
     * journal and append S1 to the archive. A null or empty list changes nothing.
     */
    public void archive(List<String> sessionIds) {

        if (sessionIds != null && sessionIds.size() > 0) {

            readJournal();

            List<JournalEntry> entries = getAll();

            /**
             * Contains entries which will remain in backup.journal
             */
            List<JournalEntry> journalEntries = new ArrayList<JournalEntry>(entries.size());

            /**
             * Contains archived entries
             */
            List<JournalEntry> archived = new ArrayList<JournalEntry>(sessionIds.size());

            String sessionId = null;

            int i = 0;
            /**
             * Identify entries which to be persisted in backup journal and
             * remaining as archived entries
             */
            for (JournalEntry entry : entries) {

                sessionId = entry.sessionId;

                // List.contains compares with equals, so ids must match exactly in letter case.
                if (sessionIds.contains(sessionId))
                    archived.add(entry);
                else
                    journalEntries.add(entry);

                i++;

            }

            /**
             * Persist entries
             */
            flushEntries(journalEntries);
            // The journal is rewritten before the archive is appended.
            flushArchivedEntries(archived);
        }
    }
}
