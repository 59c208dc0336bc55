/*
 * Static helpers that read or write a whole file in one call, each closing its stream with
 * try-with-resources.
 */
package jc.lib.lang;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * Whole files as UTF-8 text.
 */
public class JcUFile {
	/**
	 * Loads all the bytes into memory before decoding, so the file must fit. Malformed UTF-8 is
	 * replaced rather than rejected.
	 */
	public static String readString(final File pFile) throws UnsupportedEncodingException, FileNotFoundException, IOException {
		try (FileInputStream in = new FileInputStream(pFile)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/**
	 * Replaces the file's content.
	 */
	public static void writeString(final File pFile, final String pText) throws IOException {
		try (FileOutputStream out = new FileOutputStream(pFile)) {
			out.write(pText.getBytes(StandardCharsets.UTF_8));
		}
	}
}
