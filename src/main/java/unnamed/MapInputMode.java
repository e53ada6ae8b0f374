/*
 * Lists three map input modes: Default, UserInput and PreventUserInput.
 */
package unnamed;

public enum MapInputMode {
	Default,
	UserInput,
	PreventUserInput;
}
