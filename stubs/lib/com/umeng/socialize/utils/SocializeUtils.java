package com.umeng.socialize.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Stand-in for Umeng's SocializeUtils (social share SDK), which no registry serves: only
 * File2byte, which reads a whole file, or answers null when it can't be read, as Umeng's does.
 */
public class SocializeUtils {
    public static byte[] File2byte(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
