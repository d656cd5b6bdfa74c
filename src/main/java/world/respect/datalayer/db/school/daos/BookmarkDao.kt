/*
 * Room DAO for bookmark rows, which are keyed by person and manifest URL. It lists a person's
 * bookmarks, bulk inserts or replaces rows, and gives a live flag for whether one bookmark is
 * active.
 */
package world.respect.datalayer.db.school.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import world.respect.datalayer.db.school.adapters.BookmarkEntities
import world.respect.datalayer.db.school.entities.BookmarkEntity
import world.respect.datalayer.school.model.StatusEnum

@Dao
interface BookmarkDao {
    /**
     * Newest first by bLastModified. When includeDeleted is true, the OR skips the status check
     * and every status is returned.
     */
    @Transaction
    @Query("""
        SELECT *
          FROM BookmarkEntity
         WHERE bPersonUid = :personUid
           AND (:includeDeleted OR bStatus = :activeStatus)
      ORDER BY bLastModified DESC
    """)
    suspend fun list(
        personUid: String,
        includeDeleted: Boolean = false,
        activeStatus: StatusEnum = StatusEnum.ACTIVE
    ): List<BookmarkEntities>

    /**
     * On a key conflict, REPLACE removes the old row and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(bookmarks: List<BookmarkEntity>)


    @Query("""
        SELECT EXISTS(
        SELECT 1 FROM BookmarkEntity
         WHERE bPersonUid = :personUid
           AND bLearningUnitManifestUrl = :manifestUrl
           AND bStatus = :activeStatus
         )
    """)
    /**
     * The Flow emits true only while an active row exists for this person and URL.
     */
    fun getBookmarkStatus(
        personUid:String,
        manifestUrl:String,
        activeStatus: StatusEnum = StatusEnum.ACTIVE
    ):Flow<Boolean>


}
