/*
 * Kinds of list change: none, an addition, or a removal.
 */
package unnamed;

public enum ListChangeAction {
   NO_OP,
   ADD,
   REMOVE;
}
