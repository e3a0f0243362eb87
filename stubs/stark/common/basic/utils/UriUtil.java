// Replacement for the maker's unserved base framework: file paths and URIs. A file's content
// URI comes from the app's FileProvider (authority <package>.fileprovider).
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtil {

    public static boolean isContentSchemeUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }

    public static Uri file2Uri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public static Uri path2Uri(Context context, String path) {
        return path.startsWith(ContentResolver.SCHEME_CONTENT + ":") ? Uri.parse(path) : file2Uri(context, new File(path));
    }
}
