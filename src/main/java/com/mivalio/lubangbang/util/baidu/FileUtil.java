/*
 * Reads a whole file into memory in one call; when the file does not exist, it throws an
 * IOException that names the path before any read is tried.
 */
package com.mivalio.lubangbang.util.baidu;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Reads a whole file, for the Baidu recognisers.
 */
public class FileUtil {

    public static byte[] readFileByBytes(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new IOException(filePath + " not found");
        }
        return Files.readAllBytes(file.toPath());
    }
}
