package com.ralnoro.ssn;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.HashSet;
import java.util.Set;

/**
 * The permission bits of a file (e.g. 0755) on a file system with POSIX permissions: read when
 * made, changed with setPerm and written with commit. Where the file system has no such
 * permissions (Windows) the mode is 0 and commit changes nothing.
 */
public class FileMode {

    /** The permissions, from the owner's read bit (0400) down to the others' execute bit (0001). */
    private static final PosixFilePermission[] BITS = {
        PosixFilePermission.OWNER_READ, PosixFilePermission.OWNER_WRITE, PosixFilePermission.OWNER_EXECUTE,
        PosixFilePermission.GROUP_READ, PosixFilePermission.GROUP_WRITE, PosixFilePermission.GROUP_EXECUTE,
        PosixFilePermission.OTHERS_READ, PosixFilePermission.OTHERS_WRITE, PosixFilePermission.OTHERS_EXECUTE};

    private final File m_file;
    private final boolean m_posix;
    private int m_mode = 0;

    /** The mode of file; FileNotFoundException when it does not exist. */
    public FileMode(File file) throws FileNotFoundException {
        if (!file.exists()) {
            throw new FileNotFoundException(file.getPath());
        }
        m_file = file;
        Set perms = null;
        try {
            // Non-POSIX file systems throw UnsupportedOperationException. Either failure leaves
            // perms null, so commit will do nothing.
            perms = Files.getPosixFilePermissions(file.toPath());
        }
        catch (UnsupportedOperationException e) {
            // no POSIX permissions here
        }
        catch (IOException e) {
            // unreadable mode: left at 0
        }
        m_posix = perms != null;
        for (int i = 0; perms != null && i < BITS.length; i++) {
            if (perms.contains(BITS[i])) {
                // Index i maps to bit 8 - i: OWNER_READ gives 1 << 8 (0400) and OTHERS_EXECUTE
                // gives 1 (0001). So rwxr-xr-x reads as 0755.
                m_mode |= 1 << (8 - i);
            }
        }
    }

    /** Sets the mode to be written, e.g. 0755. */
    public void setPerm(int mode) {
        // Only the nine bits 0777 are written by commit; higher bits are ignored.
        m_mode = mode;
    }

    /** Writes the mode to the file: 0 when done (or nothing to do), -1 when it failed. */
    public int commit() {
        // Without POSIX permissions the mode set is never written, yet 0 is returned.
        if (!m_posix) {
            return 0;
        }
        Set perms = new HashSet();
        for (int i = 0; i < BITS.length; i++) {
            if ((m_mode & (1 << (8 - i))) != 0) {
                perms.add(BITS[i]);
            }
        }
        try {
            Files.setPosixFilePermissions(m_file.toPath(), perms);
            return 0;
        }
        catch (IOException e) {
            return -1;
        }
    }
}
