/*
 * The default message applies when none is given, and callers are not forced to catch this `Error`
 * subclass.
 */
package unnamed

class NotImplementedException : Error {
    public constructor() : super("An operation is not implemented.")
    public constructor(message: String?) : super(message)
}
