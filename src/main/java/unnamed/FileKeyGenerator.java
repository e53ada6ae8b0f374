/*
 * Builds a string key for a File from its path, optionally followed by a colon and its
 * last-modified time, so that an edited file gets a new key.
 */
package unnamed;

import java.io.File;

public final class FileKeyGenerator implements MemoryKeyFactory {
    public final boolean includeModified;

    public FileKeyGenerator(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override // unnamed.MemoryKeyFactory
    public final String key(Object data, ImageRequestOptions options) {
        File file = (File) data;
        if (this.includeModified) {
            // For example, /a.png last modified at 1000 gives /a.png:1000.
            return file.getPath() + ':' + file.lastModified();
        }
        return file.getPath();
    }
}
