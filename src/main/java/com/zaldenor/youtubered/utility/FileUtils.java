package com.zaldenor.youtubered.utility;

import java.io.File;

/**
 * A utility class to handle the file operation.
 */
public class FileUtils {

	/**
	 * Create a directory for given file's parent directory if it does not exists.
	 * @param filePath
	 * @return {@code true} if the directory has been created successfully or the directory already exists.
	 */
	public static boolean makeDirs(final String filePath) {
		final String folderName = getFolderName(filePath);
		if(isEmpty(folderName)) {
			return false;
		}

		final File folder = new File(folderName);
		// Returns true without creating anything when the folder already exists as a directory.
		return folder.exists() && folder.isDirectory() ? true : folder.mkdirs();
	}

	/**
	 * Return given file's parent directory.
	 * @param filePath
	 * @return parent directory of given file
	 */
	public static String getFolderName(final String filePath) {
		// Null or empty input is returned unchanged.
		String folderName = filePath;
		if(!isEmpty(folderName)) {
			// Only the platform separator is searched, so "a/b/c.txt" gives "a/b" and a bare
			// "c.txt" gives "", which makeDirs treats as failure.
			final int filePosi = folderName.lastIndexOf(File.separator);
			folderName = (filePosi == -1) ? "" : folderName.substring(0, filePosi);
		}

        return folderName;
	}

	/**
	 * Method that indicates whether a character sequence is empty
	 * @param c checked character sequence
	 * @return true if <code>c</code> is null or has a length of 0; false otherwise
	 */
	public static boolean isEmpty(final CharSequence c) {
		return c == null || c.length() == 0;
	}

}
