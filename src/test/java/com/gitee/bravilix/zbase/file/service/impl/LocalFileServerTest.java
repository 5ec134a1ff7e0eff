/*
 * Exercises every FileServer method of LocalFileServer against a JUnit temp folder. Content is
 * written and read as UTF-8 and checked by value.
 */
package com.gitee.bravilix.zbase.file.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.gitee.bravilix.zbase.file.service.FileServer;
import com.gitee.bravilix.zbase.framework.GmeException;

public class LocalFileServerTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * Creates the file in the temp folder itself, outside the server root, so uploads really copy
	 * across folders.
	 */
	private File local(String name, String text) throws Exception {
		File file = temp.newFile(name);
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * Reads through the server's own copy(String, OutputStream), so paths are relative to the
	 * server root.
	 */
	private static String read(FileServer server, String path) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		server.copy(path, output);
		return new String(output.toByteArray(), StandardCharsets.UTF_8);
	}

	@Test
	public void uploadDownloadCopyDelete() throws Exception {
		// The server root is temp/root, while the upload sources and the download targets live
		// beside it.
		FileServer server = new LocalFileServer(temp.newFolder("root").getPath());
		server.upload(local("a.txt", "甲"), "one.txt", "docs");
		// Creates docs/more as a side effect, which the copyFolder check below relies on.
		server.uploadBatch(new File[]{local("b.txt", "乙"), local("c.txt", "丙")}, new String[]{"two.txt", "three.txt"}, "docs/more");

		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// The download stream is closed by try-with-resources once copied.
		try (InputStream input = server.download("docs/one.txt")) {
			server.copy(input, output);
		}
		assertEquals("甲", new String(output.toByteArray(), StandardCharsets.UTF_8));
		File dst = new File(temp.getRoot(), "got.txt");
		// The target is a plain file-system path, not a server path.
		server.download("docs/more/two.txt", dst.getPath());
		assertEquals("乙", read(dst));
		File dstDir = temp.newFolder("out");
		// The copies are named after the last path segment, so one.txt and three.txt land side by
		// side.
		server.downloadBatch(Arrays.asList("docs/one.txt", "docs/more/three.txt"), dstDir.getPath());
		assertEquals("甲", read(new File(dstDir, "one.txt")));
		assertEquals("丙", read(new File(dstDir, "three.txt")));

		server.copy(new ByteArrayInputStream("丁".getBytes(StandardCharsets.UTF_8)), "new/four.txt");
		assertEquals("丁", read(server, "new/four.txt"));
		server.copyFile("docs/one.txt", "copy/one.txt");
		assertEquals("甲", read(server, "copy/one.txt"));
		// The nested folder is copied too, as the check on backup/more shows.
		server.copyFolder("docs", "backup");
		assertEquals("丙", read(server, "backup/more/three.txt"));

		assertTrue(server.deleteFile("docs/one.txt"));
		// A second delete of the same file reports false.
		assertFalse(server.deleteFile("docs/one.txt"));
		assertTrue(server.deleteFolder("backup"));
		// Checks the disk directly rather than trusting the return value.
		assertFalse(new File(temp.getRoot(), "root/backup").exists());
		// Deleting a folder that no longer exists reports false.
		assertFalse(server.deleteFolder("backup"));
		// Deleting one.txt and the backup folder left docs/more untouched.
		assertEquals("乙", read(server, "docs/more/two.txt"));
	}

	@Test(expected = GmeException.class)
	public void missingPathThrows() throws Exception {
		// A missing file surfaces as GmeException rather than an IOException.
		new LocalFileServer(temp.getRoot().getPath()).download("missing.txt");
	}
}
