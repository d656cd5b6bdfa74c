/*
 * Domain bookmark model with an optional title, description and icon, and a status marking it
 * active or deleted.
 */
package world.respect.datalayer.school.model

import world.respect.lib.opds.model.LangMap

enum class StatusEnum { ACTIVE, DELETED }

data class Bookmark(
    val personUid: String,
    val learningUnitManifestUrl: String,
    val status: StatusEnum,
    val stored: Long,
    val learningUnitTitle: LangMap?,
    val description: LangMap?,
    val learningUnitIcon: String?,
    val lastModified: Long,
)
