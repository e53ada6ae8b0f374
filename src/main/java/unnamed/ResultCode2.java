/*
 * Result kinds that separate success from server, connectivity and unknown failures.
 */
package unnamed;

public enum ResultCode2 {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
