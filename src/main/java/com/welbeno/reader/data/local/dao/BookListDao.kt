/*
 * Room access to book lists and the books in them, kept in two tables linked by booklist_id. List
 * queries return Flows that emit again whenever their table changes and are ordered oldest first,
 * by create_time for lists and add_time for items. Single lookups and all writes are suspend
 * calls.
 */
package com.welbeno.reader.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.welbeno.reader.data.local.entity.BookListEntity
import com.welbeno.reader.data.local.entity.BookListItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BookListDao {

    // ========== BookList ==========

    @Query("SELECT * FROM book_list ORDER BY create_time ASC")
    fun getAllBookLists(): Flow<List<BookListEntity>>

    /**
     * Same ordering as getAllBookLists, limited to rows whose isFollow is 1.
     */
    @Query("SELECT * FROM book_list WHERE isFollow = 1 ORDER BY create_time ASC")
    fun getOwnedBookLists(): Flow<List<BookListEntity>>

    @Query("SELECT * FROM book_list WHERE id = :id")
    suspend fun getBookListById(id: String): BookListEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBookList(bookList: BookListEntity)

    /**
     * Matches the row by primary key and changes nothing if no row has that key.
     */
    @Update
    suspend fun updateBookList(bookList: BookListEntity)

    @Delete
    suspend fun deleteBookList(bookList: BookListEntity)

    /**
     * Deletes by id alone, so the caller needs no loaded entity.
     */
    @Query("DELETE FROM book_list WHERE id = :id")
    suspend fun deleteBookListById(id: String)

    // ========== BookList Items ==========

    @Query("SELECT * FROM book_list_item WHERE booklist_id = :booklistId ORDER BY add_time ASC")
    fun getItemsByBookListId(booklistId: String): Flow<List<BookListItemEntity>>

    /**
     * With REPLACE, adding an item whose primary key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(item: BookListItemEntity)

    @Delete
    suspend fun deleteItem(item: BookListItemEntity)

    @Query("DELETE FROM book_list_item WHERE id = :itemId")
    suspend fun deleteItemById(itemId: String)

    @Query("DELETE FROM book_list_item WHERE booklist_id = :booklistId")
    suspend fun deleteAllItemsForBookList(booklistId: String)
}
