/*
 * Only this class can create instances, since its one constructor is private.
 */
package unnamed

class PrivateConstructorMarker private constructor()
