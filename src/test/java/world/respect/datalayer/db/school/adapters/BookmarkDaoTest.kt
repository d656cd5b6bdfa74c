/*
 * Checks the bookmark DAO against an in-memory Room database on the bundled SQLite driver,
 * covering status watching, upsert, and listing with and without deleted rows.
 */
package world.respect.datalayer.db.school.adapters

import androidx.room.Room
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import world.respect.datalayer.db.SchoolDatabase
import world.respect.datalayer.school.model.Bookmark
import world.respect.datalayer.school.model.StatusEnum.ACTIVE
import world.respect.datalayer.school.model.StatusEnum.DELETED
import kotlin.test.Test
import kotlin.test.assertEquals

class BookmarkDaoTest {
    @Test
    fun savesListsAndWatches() = runBlocking {
        val dao = Room.inMemoryDatabaseBuilder<SchoolDatabase>().setDriver(BundledSQLiteDriver()).build().getBookmarkDao()
        // The flow is created before any insert, so its first value is false while person p has no
        // bookmark for URL 0.
        val status = dao.getBookmarkStatus("p", "0")
        assertEquals(false, status.first())
        // Creates bookmarks for URLs 0, 1 and 2, and URL 2 is DELETED. lastModified is (i+1)%3,
        // giving 1, 2 and 0.
        dao.upsert(listOf(ACTIVE, ACTIVE, DELETED).mapIndexed { i, s ->
            Bookmark("p", "$i", s, 0, null, null, null, (i + 1) % 3L).toEntities { it.hashCode() + 0L }.bookmark
        })
        assertEquals(true, status.first())
        suspend fun urls(all: Boolean) = dao.list("p", all).map { it.toModel(Json).learningUnitManifestUrl }
        // The active-only list leaves out URL 2 and puts 1 (lastModified 2) before 0 (lastModified
        // 1).
        assertEquals(listOf("1", "0"), urls(false))
        // With deleted rows included, URL 2 comes last because its lastModified is 0.
        assertEquals(listOf("1", "0", "2"), urls(true))
    }
}
