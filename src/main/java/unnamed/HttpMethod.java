/*
 * Names four HTTP request methods as enum constants.
 */
package unnamed;

public enum HttpMethod {
   GET,
   POST,
   PUT,
   DELETE;

}
