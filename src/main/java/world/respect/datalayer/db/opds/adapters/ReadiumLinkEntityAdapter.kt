/*
 * Turns stored link rows back into ReadiumLink models. It keeps only rows of one property type
 * under one top parent and reads each href from the row's JSON.
 */
package world.respect.datalayer.db.opds.adapters

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import world.respect.datalayer.db.opds.entities.ReadiumLinkEntity
import world.respect.lib.opds.model.ReadiumLink

fun List<ReadiumLinkEntity>.asModels(
    json: Json,
    parentPropertyType: ReadiumLinkEntity.PropertyType,
    topParentUid1: Long,
) = filter {
    it.rlePropType == parentPropertyType && it.rleTopParentUid1 == topParentUid1
}.map {
    // rleJson must be a JSON object with an href primitive: jsonObject throws on other JSON, and
    // getValue throws when href is absent.
    ReadiumLink(json.parseToJsonElement(it.rleJson).jsonObject.getValue("href").jsonPrimitive.content)
}
