/*
 * Names a download target made of a fixed directory and a file name; equality and hashing use
 * both.
 */
package unnamed

class DownloadDestination(val fileName: String) {
    /**
     * Every instance has the same directory, so in practice two destinations are equal exactly
     * when their file names are equal.
     */
    val dirName: String = "NolWorld"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadDestination) return false
        return dirName == other.dirName && fileName == other.fileName
    }

    override fun hashCode(): Int {
        return fileName.hashCode() + dirName.hashCode() * 31
    }

    override fun toString(): String {
        return "DownloadDestination(dirName=$dirName, fileName=$fileName)"
    }

    companion object
}
