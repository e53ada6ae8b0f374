/*
 * Declares an abstract tab type that adds nothing to TabBase.
 */
package unnamed;

public abstract class BaseTab extends TabBase {}
