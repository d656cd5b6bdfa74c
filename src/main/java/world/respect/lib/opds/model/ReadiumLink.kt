/*
 * Plain models for language-keyed strings and for a link reduced to its href.
 */
package world.respect.lib.opds.model

data class LangMap(val map: Map<String, String>)

data class ReadiumLink(val href: String)
