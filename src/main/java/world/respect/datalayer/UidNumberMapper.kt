/*
 * Defines the function type that turns a string uid into a Long key.
 */
package world.respect.datalayer

typealias UidNumberMapper = (String) -> Long
