/*
 * Stores and serves files on the local disk under one root directory, resolving every server path
 * against that root. The only exceptions are the destination of download(String, String) and the
 * dstDir of downloadBatch, which are used as given. Each IOException from java.nio is rethrown as
 * GmeException carrying only its message. Copies overwrite existing targets, and upload and
 * copy(InputStream, String) create missing parent folders first. Batch and composite methods reuse
 * the single ones: uploadBatch loops over upload, downloadBatch loops over download, and copyFile
 * feeds download into copy(InputStream, String).
 */
package com.gitee.bravilix.zbase.file.service.impl;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.List;

import com.gitee.bravilix.zbase.file.service.FileServer;
import com.gitee.bravilix.zbase.framework.GmeException;

/**
 * 本地文件服务器：文件存放在构造时给定的根目录下，服务器路径都相对于该根目录
 */
public class LocalFileServer implements FileServer {

	/**
	 * Base of all server paths; a relative root given to the constructor is taken relative to the
	 * process working directory.
	 */
	private final Path root;

	public LocalFileServer(String root) {
		this.root = Paths.get(root);
	}

	/**
	 * Per Path.resolve, an empty argument yields root itself and an absolute argument replaces
	 * root entirely.
	 */
	private Path resolve(String path) {
		return root.resolve(path);
	}

	@Override
	public void upload(File file, String fileName, String path) {
		try {
			Path dir = resolve(path);
			// Creates the whole folder chain and does nothing when it already exists, so repeated
			// uploads to the same path succeed.
			Files.createDirectories(dir);
			Files.copy(file.toPath(), dir.resolve(fileName), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new GmeException(e.getMessage());
		}
	}

	@Override
	public void uploadBatch(File[] files, String[] fileName, String path) {
		// Pairs files and names by index, so fileName must be at least as long as files. Files
		// uploaded before a failing entry stay on disk.
		for (int i = 0; i < files.length; i++) {
			upload(files[i], fileName[i], path);
		}
	}

	@Override
	public InputStream download(String path) {
		try {
			// The caller must close the returned stream. A missing file raises
			// NoSuchFileException, which surfaces as GmeException.
			return Files.newInputStream(resolve(path));
		} catch (IOException e) {
			throw new GmeException(e.getMessage());
		}
	}

	@Override
	public void download(String path, String dst) {
		try {
			// dst is a plain file-system path; its parent folder must already exist.
			Files.copy(resolve(path), Paths.get(dst), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new GmeException(e.getMessage());
		}
	}

	@Override
	public void downloadBatch(List<String> pathList, String dstDir) {
		for (String path : pathList) {
			// Each target keeps only the last segment of its server path, e.g.
			// "docs/more/three.txt" becomes dstDir/three.txt, so two sources with the same name
			// end with the later one.
			download(path, Paths.get(dstDir).resolve(resolve(path).getFileName()).toString());
		}
	}

	@Override
	public boolean deleteFile(String src) {
		try {
			// Returns false when nothing exists at the path; a non-empty folder makes the delete
			// fail with a GmeException.
			return Files.deleteIfExists(resolve(src));
		} catch (IOException e) {
			throw new GmeException(e.getMessage());
		}
	}

	@Override
	public boolean deleteFolder(String src) {
		Path folder = resolve(src);
		// A missing path or a plain file returns false without deleting anything.
		if (!Files.isDirectory(folder)) {
			return false;
		}
		try {
			// Files are deleted as they are visited and each folder only after its contents
			// (postVisitDirectory), so every folder is empty when its delete runs.
			Files.walkFileTree(folder, new SimpleFileVisitor<Path>() {
				@Override
				public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
					Files.delete(file);
					return FileVisitResult.CONTINUE;
				}

				@Override
				public FileVisitResult postVisitDirectory(Path dir, IOException exc) throws IOException {
					Files.delete(dir);
					return FileVisitResult.CONTINUE;
				}
			});
		} catch (IOException e) {
			throw new GmeException(e.getMessage());
		}
		// True only when the folder is really gone after the walk.
		return !Files.exists(folder);
	}

	@Override
	public void copy(InputStream input, OutputStream output) {
		try {
			// Copies in 8 KB chunks until read returns -1; neither stream is closed here, since
			// the caller owns both.
			byte[] buffer = new byte[8192];
			int n;
			while ((n = input.read(buffer)) != -1) {
				output.write(buffer, 0, n);
			}
		} catch (IOException e) {
			throw new GmeException(e.getMessage());
		}
	}

	@Override
	public void copy(InputStream input, String path) {
		try {
			Path target = resolve(path);
			// The parent is null only for a single-segment path, e.g. an empty root and "a.txt",
			// where there is no folder to create.
			if (target.getParent() != null) {
				Files.createDirectories(target.getParent());
			}
			// Reads the stream to its end and replaces any existing file; the stream is left open
			// for the caller.
			Files.copy(input, target, StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new GmeException(e.getMessage());
		}
	}

	@Override
	public void copy(String src, OutputStream output) {
		try {
			// The output stream is not closed, so callers such as a ByteArrayOutputStream can read
			// it afterwards.
			Files.copy(resolve(src), output);
		} catch (IOException e) {
			throw new GmeException(e.getMessage());
		}
	}

	@Override
	public void copyFile(String src, String dst) {
		// try-with-resources closes the download stream even if the copy fails; dst is resolved
		// against root inside copy.
		try (InputStream input = download(src)) {
			copy(input, dst);
		} catch (IOException e) {
			throw new GmeException(e.getMessage());
		}
	}

	@Override
	public void copyFolder(String src, final String dst) {
		// Both folders are server paths. A missing src fails the walk with a GmeException.
		final Path from = resolve(src);
		final Path to = resolve(dst);
		try {
			Files.walkFileTree(from, new SimpleFileVisitor<Path>() {
				@Override
				public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
					// Runs before a folder's files are visited, so their target folder exists
					// first. relativize maps root/docs/more to "more" and thus to
					// root/backup/more; the top folder maps to an empty path, i.e. the target
					// itself.
					Files.createDirectories(to.resolve(from.relativize(dir).toString()));
					return FileVisitResult.CONTINUE;
				}

				@Override
				public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
					// Each file keeps its relative place under the target and overwrites any
					// existing copy.
					Files.copy(file, to.resolve(from.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
					return FileVisitResult.CONTINUE;
				}
			});
		} catch (IOException e) {
			throw new GmeException(e.getMessage());
		}
	}
}
