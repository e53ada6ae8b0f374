/*
 * Lists two camera animation kinds, Lsq2 and Impulse, with no behavior.
 */
package unnamed;

public enum CameraAnimationType {
	Lsq2,
	Impulse;
}
