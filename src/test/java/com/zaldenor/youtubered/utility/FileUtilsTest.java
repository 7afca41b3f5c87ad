/*
 * Checks FileUtils' path helpers in a temporary folder that JUnit deletes after each test.
 * makeDirs creates the missing parent folders of a file path and returns true again once they
 * exist, but false for a bare name or an empty path. getFolderName gives the parent path, or an
 * empty string for a bare name. isEmpty counts null as empty.
 */
package com.zaldenor.youtubered.utility;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FileUtilsTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void makeDirsCreatesTheParentFolder() {
        File file = new File(temp.getRoot(), "a" + File.separator + "b" + File.separator + "c.txt");
        assertTrue(FileUtils.makeDirs(file.getPath()));
        assertTrue(file.getParentFile().isDirectory());
        assertTrue(FileUtils.makeDirs(file.getPath()));
        assertEquals(file.getParent(), FileUtils.getFolderName(file.getPath()));
    }

    @Test
    public void bareNameOrEmptyPathHasNoFolder() {
        assertFalse(FileUtils.makeDirs("c.txt"));
        assertFalse(FileUtils.makeDirs(""));
        assertEquals("", FileUtils.getFolderName("c.txt"));
        assertTrue(FileUtils.isEmpty(null));
        assertFalse(FileUtils.isEmpty("a"));
    }
}
