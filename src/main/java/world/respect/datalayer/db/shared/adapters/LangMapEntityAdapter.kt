/*
 * Collapses language rows into one LangMap; a repeated language keeps its last value.
 */
package world.respect.datalayer.db.shared.adapters

import world.respect.datalayer.db.shared.entities.LangMapEntity
import world.respect.lib.opds.model.LangMap

fun List<LangMapEntity>.toModel() = LangMap(associate { it.lmeLang to it.lmeValue })
