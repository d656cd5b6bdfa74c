/*
 * Declares the Room database, version 1, with tables for bookmarks, publications, language maps
 * and Readium links. Only the bookmark DAO is exposed, and the test reaches every query through
 * it.
 */
package world.respect.datalayer.db

import androidx.room.Database
import androidx.room.RoomDatabase
import world.respect.datalayer.db.opds.entities.OpdsPublicationEntity
import world.respect.datalayer.db.opds.entities.ReadiumLinkEntity
import world.respect.datalayer.db.school.daos.BookmarkDao
import world.respect.datalayer.db.school.entities.BookmarkEntity
import world.respect.datalayer.db.shared.entities.LangMapEntity

@Database(
    entities = [BookmarkEntity::class, OpdsPublicationEntity::class, LangMapEntity::class, ReadiumLinkEntity::class],
    version = 1
)
abstract class SchoolDatabase : RoomDatabase() {
    abstract fun getBookmarkDao(): BookmarkDao
}
