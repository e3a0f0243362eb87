package util;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * File facts and file listing by path.
 */
public class FileInfoUtil {

    public static File toFile(String path) {
        return new File(path);
    }

    public static File getFile(String path) {
        return toFile(path);
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean delete(String path) {
        return new File(path).delete();
    }

    public static String getFileName(String path) {
        return new File(path).getName();
    }

    public static long getLastModified(String path) {
        return new File(path).lastModified();
    }

    public static long getModifiedTime(String path) {
        return getLastModified(path);
    }

    /** @return the file's type, its extension in capitals ("MP4"), or "" without one */
    public static String getFileInfo(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toUpperCase(Locale.ROOT);
    }

    /** Lists the files that the filter accepts, descending into folders when {@code recursive}. */
    public static List<File> listFiles(File dir, FileFilter filter, boolean recursive) {
        List<File> result = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files == null) {
            return result;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (recursive) {
                    result.addAll(listFiles(file, filter, true));
                }
            } else if (filter == null || filter.accept(file)) {
                result.add(file);
            }
        }
        return result;
    }
}
