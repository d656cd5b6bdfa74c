/*
 * Converts bookmarks between the Bookmark model and their database form, BookmarkEntities, which
 * holds the bookmark row and an optional joined publication with its language maps and links.
 * Reading takes the title, subtitle and first image link from the publication rows whose top
 * parent matches the publication's opeUid. Writing builds only the bookmark row, with numeric keys
 * computed by the uid mapper.
 */
package world.respect.datalayer.db.school.adapters

import kotlinx.serialization.json.Json
import world.respect.datalayer.UidNumberMapper
import world.respect.datalayer.db.opds.adapters.asModels
import world.respect.datalayer.db.opds.entities.ReadiumLinkEntity
import world.respect.datalayer.db.school.entities.BookmarkEntity
import world.respect.datalayer.db.shared.adapters.toModel
import world.respect.datalayer.db.shared.entities.LangMapEntity
import world.respect.datalayer.school.model.Bookmark
import world.respect.lib.opds.model.LangMap
import world.respect.lib.opds.model.ReadiumLink

/**
 * When no publication is joined, the title, description and icon all come out null while the
 * bookmark fields are still filled.
 */
fun BookmarkEntities.toModel(json: Json) = Bookmark(
    personUid = bookmark.bPersonUid,
    learningUnitManifestUrl = bookmark.bLearningUnitManifestUrl,
    status = bookmark.bStatus,
    stored = bookmark.bStored,
    learningUnitTitle = publication?.langMaps?.extract(LangMapEntity.PropType.OPDS_PUB_TITLE,
        publication.publication.opeUid),
    description = publication?.langMaps?.extract(LangMapEntity.PropType.OPDS_PUB_SUBTITLE,
        publication.publication.opeUid),
    learningUnitIcon = publication?.links?.asPublicationLinks(this,
        json, ReadiumLinkEntity.PropertyType.OPDS_PUB_IMAGES)?.firstOrNull()?.href,
    lastModified = bookmark.bLastModified,
)

/**
 * Only the bookmark row is given here, so writing never stores publication data.
 */
fun Bookmark.toEntities(
    uidNumberMapper: UidNumberMapper
) = BookmarkEntities(
    bookmark = BookmarkEntity(
        bPersonUid = personUid,
        bPersonUidNumber = uidNumberMapper(personUid),
        bLearningUnitManifestUrl = learningUnitManifestUrl,
        bLearningUnitManifestUrlNumber = uidNumberMapper(learningUnitManifestUrl),
        bStored = stored,
        bLastModified = lastModified,
        bStatus = status,
    )
)

/**
 * Keeps rows of the given property type that belong to this publication. No match gives null
 * rather than an empty LangMap.
 */
private fun List<LangMapEntity>.extract(
    propType: LangMapEntity.PropType,
    publicationUid: Long
): LangMap? {
    val filtered = this.filter {
        it.lmePropType == propType && it.lmeTopParentUid1 == publicationUid
    }
    return if (filtered.isNotEmpty()) {
        filtered.toModel()
    } else {
        null
    }
}

/**
 * With no joined publication, the elvis return gives an empty list before asModels runs.
 */
private fun List<ReadiumLinkEntity>.asPublicationLinks(
    entities: BookmarkEntities,
    json: Json,
    propType: ReadiumLinkEntity.PropertyType
): List<ReadiumLink> {
    return asModels(
        json = json,
        parentPropertyType = propType,
        topParentUid1 = entities.publication?.publication?.opeUid ?: return emptyList()
    )
}
