/*
 * Groups file helpers: deleting a tree, passing a file's name with a '.' and an empty fallback to
 * a string helper, and placing an "image_cache" folder under a base directory. The folder method
 * first measures a root length on the relative path. It joins that path to the base only when no
 * root is found.
 */
package unnamed;

import java.io.File;

import kotlin.io.FileWalkDirection;
import kotlin.text.StringsKt;

public class FileUtils extends FileUtilsBase {
    public FileUtils() {
        super(0);
    }

    /**
     * Throws NullPointerException on a null file through the getClass call. The walk uses Kotlin's
     * bottom-up direction, so entries come before the directory that holds them.
     */
    public static boolean deleteRecursively(File file) {
        file.getClass();
        FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
        FileWalk bottomUp = new FileWalk(file, direction, null, null, null, 0, 32, null);
        LazyIterator it = new FileWalkIterator(bottomUp);
        // every file is tried; the result tells whether all of them are gone
        boolean allDeleted = true;
        while (it.hasNext()) {
            File file2 = (File) it.next();
            // An entry fails only if delete returns false and it still exists, so an entry that
            // vanished during the walk doesn't spoil the result.
            if (!file2.delete() && file2.exists()) {
                allDeleted = false;
            }
        }
        return allDeleted;
    }

    public static String getFileExtension(File file) {
        file.getClass();
        String name = file.getName();
        name.getClass();
        return StringsKt.Q('.', name, "");
    }

    public static File resolveImageCacheDir(File file) {
        file.getClass();
        File file2 = new File("image_cache");
        String path = file2.getPath();
        path.getClass();
        char separator = File.separatorChar;
        int separatorIndex = StringsKt.B(path, separator, 0, 4);
        // length of the root part of the path; a rooted path is returned as it is
        int length = 0;
        // Only the helper results steer these branches. A first result of 0 followed by a second
        // separator char makes two more lookups, starting at 2 and after hostEnd.
        if (separatorIndex == 0) {
            if (path.length() > 1 && path.charAt(1) == separator) {
                int hostEnd = StringsKt.B(path, separator, 2, 4);
                if (hostEnd >= 0) {
                    int shareEnd = StringsKt.B(path, separator, hostEnd + 1, 4);
                    length = shareEnd >= 0 ? shareEnd + 1 : path.length();
                } else {
                    length = 1;
                }
            } else {
                length = 1;
            }
        } else if (separatorIndex > 0) {
            length = path.charAt(separatorIndex + (-1)) == ':' ? separatorIndex + 1 : 0;
        } else {
            if (separatorIndex == -1 && StringsKt.z(path, ':')) {
                length = path.length();
            }
        }
        // A positive root length means the path stands on its own and is returned without the
        // base.
        if (length > 0) {
            return file2;
        }
        String string = file.toString();
        string.getClass();
        // An empty base yields "image_cache" itself. Otherwise, when the helper check fails, a
        // base of "/data/cache" gives "/data/cache/image_cache" with a '/' separator.
        if (string.length() == 0 || StringsKt.z(string, separator)) {
            return new File(string + file2);
        }
        return new File(string + separator + file2);
    }
}
