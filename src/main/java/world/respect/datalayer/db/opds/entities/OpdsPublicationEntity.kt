/*
 * Room table for publications, keyed only by the numeric opeUid.
 */
package world.respect.datalayer.db.opds.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class OpdsPublicationEntity(@PrimaryKey val opeUid: Long)
