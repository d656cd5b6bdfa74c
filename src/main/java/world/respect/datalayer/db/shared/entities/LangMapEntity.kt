/*
 * Room table of per-language strings, one row per language, tagged with its publication property
 * and top parent uid.
 */
package world.respect.datalayer.db.shared.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LangMapEntity(
    @PrimaryKey(autoGenerate = true) val lmeUid: Long,
    val lmePropType: PropType,
    val lmeTopParentUid1: Long,
    val lmeLang: String,
    val lmeValue: String,
) {
    enum class PropType { OPDS_PUB_TITLE, OPDS_PUB_SUBTITLE }
}
