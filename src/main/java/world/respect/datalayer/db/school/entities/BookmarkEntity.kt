/*
 * Room row for a person's bookmark of a learning unit, keeping the string uid and URL beside their
 * numeric forms.
 */
package world.respect.datalayer.db.school.entities

import androidx.room.Entity
import world.respect.datalayer.school.model.StatusEnum

/**
 * Rows whose strings map to the same numbers share one key.
 */
@Entity(primaryKeys = ["bPersonUidNumber", "bLearningUnitManifestUrlNumber"])
data class BookmarkEntity(
    val bPersonUid: String,
    val bPersonUidNumber: Long,
    val bLearningUnitManifestUrl: String,
    val bLearningUnitManifestUrlNumber: Long,
    val bStored: Long,
    val bLastModified: Long,
    val bStatus: StatusEnum,
)
