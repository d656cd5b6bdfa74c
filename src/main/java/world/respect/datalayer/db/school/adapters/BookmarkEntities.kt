/*
 * Room relation wrappers that load a bookmark row together with its publication, and that
 * publication's language maps and links, as one result.
 */
package world.respect.datalayer.db.school.adapters

import androidx.room.Embedded
import androidx.room.Relation
import world.respect.datalayer.db.opds.entities.OpdsPublicationEntity
import world.respect.datalayer.db.opds.entities.ReadiumLinkEntity
import world.respect.datalayer.db.school.entities.BookmarkEntity
import world.respect.datalayer.db.shared.entities.LangMapEntity

/**
 * The publication is found by matching bLearningUnitManifestUrlNumber to opeUid, so it stays null
 * when no publication row has that number.
 */
data class BookmarkEntities(
    @Embedded val bookmark: BookmarkEntity,
    @Relation(
        entity = OpdsPublicationEntity::class,
        parentColumn = "bLearningUnitManifestUrlNumber",
        entityColumn = "opeUid"
    )
    val publication: OpdsPublicationEntities? = null,
)

/**
 * Language maps and links join on their top parent uid alone, so every property type comes back
 * and callers such as asModels must filter.
 */
data class OpdsPublicationEntities(
    @Embedded val publication: OpdsPublicationEntity,
    @Relation(parentColumn = "opeUid", entityColumn = "lmeTopParentUid1")
    val langMaps: List<LangMapEntity>,
    @Relation(parentColumn = "opeUid", entityColumn = "rleTopParentUid1")
    val links: List<ReadiumLinkEntity>,
)
