/*
 * Lower-cases the file's name and accepts it when the name ends with a listed video or audio
 * extension, so "CLIP.MP4" passes.
 */
package util;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts video and audio files by their extension.
 */
public class MediaFileFilter implements FileFilter {

    private static final String[] EXTENSIONS = {".mp4", ".3gp", ".mkv", ".avi", ".mov", ".webm", ".ts", ".flv",
            ".mp3", ".m4a", ".aac", ".wav", ".ogg", ".flac"};

    @Override
    public boolean accept(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String extension : EXTENSIONS) {
            if (name.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
