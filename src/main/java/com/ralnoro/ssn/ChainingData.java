package com.ralnoro.ssn;

import java.io.File;

/**
 * The state of an install chain, kept in a file so an interrupted deployment can resume
 * (Globals.g_resumeChain): the number of stages, the number of steps of each stage, and for each
 * step its product code and install status (0 not installed, 3 being installed, otherwise the
 * result of the install). Stored as properties "stages", "stage.N.steps", "stage.N.M.code" and
 * "stage.N.M.status".
 */
public class ChainingData extends SavedProperties {

    /** The chain kept in file path, read when the file exists. */
    public ChainingData(String path) {
        super(path);
        read(new File(path));
    }

    /** Forgets every stage and step. */
    public void clear() {
        // Removes every property, "stages" included, so a save afterwards writes an empty chain.
        m_props.clear();
    }

    public void setStageCount(int count) {
        setProperty("stages", String.valueOf(count));
    }

    public void setStageStepCount(int stage, int count) {
        // Stage 2 with 3 steps is stored as "stage.2.steps=3"; step 1 of that stage keeps its
        // status under "stage.2.1.status".
        setProperty("stage." + stage + ".steps", String.valueOf(count));
    }

    public void setProductCode(int stage, int step, String code) {
        setProperty("stage." + stage + "." + step + ".code", code);
    }

    public void setInstallStatus(int stage, int step, int status) {
        setProperty("stage." + stage + "." + step + ".status", String.valueOf(status));
    }

    /** The install status of the step; 0 (not installed) when none is recorded. */
    public int getInstallStatus(int stage, int step) {
        // A missing or unparsable status reads 0, the same as not installed.
        String value = getProperty("stage." + stage + "." + step + ".status", null);
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        }
        catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Writes the chain to its file; whether it worked. */
    public boolean save() {
        return write(getFilePath(), false, null, false);
    }

    /** Deletes the file (the chain finished or was given up); whether none is left. */
    public boolean delete() {
        File file = new File(getFilePath());
        // True also when there was never a file; false only when it exists and cannot be deleted.
        return !file.exists() || file.delete();
    }
}
