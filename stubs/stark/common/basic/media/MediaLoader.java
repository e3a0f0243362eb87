// Replacement for the maker's unserved base framework: finds the device's audio, video and picture
// files by walking shared storage (hidden folders and Android/ skipped) and reading their extension.
package stark.common.basic.media;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {

    private static final List<String> AUDIO = Arrays.asList("mp3", "m4a", "aac", "wav", "ogg", "flac");
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "mkv", "avi", "mov", "webm");
    private static final List<String> IMAGE = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");

    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        for (File file : find(AUDIO)) {
            list.add(new AudioBean(file.getName(), file.getPath()));
        }
        return list;
    }

    public static List<File> loadVideo() {
        return find(VIDEO);
    }

    public static List<File> loadImage() {
        return find(IMAGE);
    }

    private static List<File> find(List<String> extensions) {
        List<File> found = new ArrayList<>();
        walk(Environment.getExternalStorageDirectory(), extensions, found);
        return found;
    }

    private static void walk(File dir, List<String> extensions, List<File> found) {
        File[] files = dir.listFiles();
        if (files == null) return;
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (name.startsWith(".")) continue;
            if (file.isDirectory()) {
                if (!name.equals("android")) walk(file, extensions, found);
            } else if (extensions.contains(name.substring(name.lastIndexOf('.') + 1))) {
                found.add(file);
            }
        }
    }
}
