/*
 * Wraps one integer code as a vr4 value, fixed at construction.
 */
package unnamed;

public final class ResultCode extends vr4 {
    public final int code;

    public ResultCode(int i) {
        this.code = i;
    }
}
