package com.ralnoro.io.util;

import java.io.File;

/**
 * Tracks files on disk that would otherwise be left behind and deletes them:
 * at once, soon, or after a retention period. The retention ("expected
 * longevity") is 0 for short, 1 for medium and 2 for long.
 *
 * @see FileCleanup
 */
public interface FileCleanupInterface
{
	/**
	 * Registers the file for deletion after the medium retention period.
	 */
	void registerFileForDeletion(File file);

	/**
	 * Registers the file for deletion after the retention period given by
	 * expectedLongevity (0 short, 1 medium, 2 long).
	 */
	void registerFileForDeletion(File file, int expectedLongevity);

	/**
	 * Creates a temporary file, registered for deletion after the medium
	 * retention period.
	 */
	File newTemporaryFile();

	/**
	 * Creates a temporary file registered for deletion after the retention given by
	 * expectedLongevity: 0 short, 1 medium, 2 long. newTemporaryFile() is the medium case.
	 */
	File newTemporaryFile(int expectedLongevity);

	/**
	 * Creates a temporary file with the given name prefix and suffix.
	 */
	File newTemporaryFile(int expectedLongevity, String prefix, String suffix);

	/**
	 * Schedules the file for deletion at the next cleanup pass.
	 */
	void deleteSoon(File file);

	/**
	 * Deletes the file now; a file that cannot be deleted yet is scheduled.
	 */
	void deleteNow(File file);

	/**
	 * Deletes every tracked file now.
	 */
	void deleteAllFilesNow();
}
