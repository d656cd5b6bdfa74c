/*
 * Room table storing each Readium link as raw JSON, tagged with its property type and top parent
 * uid.
 */
package world.respect.datalayer.db.opds.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ReadiumLinkEntity(
    @PrimaryKey(autoGenerate = true) val rleUid: Long,
    val rlePropType: PropertyType,
    val rleTopParentUid1: Long,
    val rleJson: String,
) {
    enum class PropertyType { OPDS_PUB_IMAGES }
}
