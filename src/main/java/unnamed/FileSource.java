/*
 * Abstract base that keeps a File given at construction and leaves getFile to subclasses.
 */
package unnamed;

import java.io.File;
import java.util.Objects;

public abstract class FileSource {
    public final File file;

    public FileSource(File file) {
        // A null file throws NullPointerException here.
        Objects.requireNonNull(file);
        this.file = file;
    }

    public abstract File getFile();
}
