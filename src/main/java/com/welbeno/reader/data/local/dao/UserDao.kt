/*
 * Room access to stored users. The current user is a row with is_login set to 1, offered as a Flow
 * or as a single read.
 */
package com.welbeno.reader.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.welbeno.reader.data.local.entity.UserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

    /**
     * Emits null while no row has is_login set to 1.
     */
    @Query("SELECT * FROM users WHERE is_login = 1 LIMIT 1")
    fun getCurrentUser(): Flow<UserEntity?>

    @Query("SELECT * FROM users WHERE is_login = 1 LIMIT 1")
    suspend fun getCurrentUserOnce(): UserEntity?

    @Query("SELECT * FROM users WHERE id = :userId")
    suspend fun getById(userId: String): UserEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: UserEntity)

    /**
     * Changes only the token column. No row changes when userId is unknown.
     */
    @Query("UPDATE users SET token = :token WHERE id = :userId")
    suspend fun updateToken(userId: String, token: String)

    /**
     * Clears every user row, logged in or not.
     */
    @Query("DELETE FROM users")
    suspend fun deleteAll()

    @Update
    suspend fun update(user: UserEntity)
}
