/*
 * Stores and reads download task rows in the `download_tasks` table of a Room database, mapping
 * each row to and from `DownloadTaskEntity`. Every write is a suspending call that
 * `CoroutinesRoom.execute` runs inside an explicit transaction. Reads take two forms. Some return
 * a `Flow` that runs the query again whenever `download_tasks` is invalidated; one is a single
 * suspending lookup. Adapters and shared statements are built once in the constructor and reused
 * by every call. Each shared statement must be acquired and then released around its use.
 */
package com.welbeno.reader.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welbeno.reader.data.local.entity.DownloadTaskEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class DownloadDao_Impl implements DownloadDao {
  /**
   * The one database that every adapter, shared statement and query in this class compiles
   * against, and on which every transaction begins and ends.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE, so a row that conflicts on a unique or
   * primary-key column is replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<DownloadTaskEntity> __insertionAdapterOfDownloadTaskEntity;

  /**
   * Deletes by the entity's `taskId` only; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadTaskEntity> __deletionAdapterOfDownloadTaskEntity;

  /**
   * Rewrites all fourteen columns of the row whose `taskId` matches the entity's.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadTaskEntity> __updateAdapterOfDownloadTaskEntity;

  /**
   * Shared statements are compiled once and lent out by `acquire`. Each borrower must hand one
   * back with `release`, or the cached statement cannot be reused and later calls compile a fresh
   * one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  /**
   * All adapters and shared statements are built here, before any call, so the SQL text in each
   * `createQuery` is fixed for the life of this object.
   */
  public DownloadDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadTaskEntity = new EntityInsertionAdapter<DownloadTaskEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order in this list sets the placeholder positions. `bind` must fill positions
        // 1 to 14 in exactly this order; reordering either side alone writes values into the wrong
        // columns.
        return "INSERT OR REPLACE INTO `download_tasks` (`taskId`,`contentId`,`contentType`,`contentName`,`coverUrl`,`chapterId`,`chapterName`,`status`,`progress`,`totalSize`,`downloadedSize`,`createTime`,`updateTime`,`savePath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DownloadTaskEntity entity) {
        // String fields go through `bindString` and numeric fields through `bindLong`, following
        // the column list above position by position.
        statement.bindString(1, entity.getTaskId());
        statement.bindString(2, entity.getContentId());
        // `contentType`, `status` and `progress` are ints; `bindLong` widens them, so a status of
        // 2 is stored as the integer 2.
        statement.bindLong(3, entity.getContentType());
        statement.bindString(4, entity.getContentName());
        statement.bindString(5, entity.getCoverUrl());
        statement.bindString(6, entity.getChapterId());
        statement.bindString(7, entity.getChapterName());
        statement.bindLong(8, entity.getStatus());
        statement.bindLong(9, entity.getProgress());
        statement.bindLong(10, entity.getTotalSize());
        statement.bindLong(11, entity.getDownloadedSize());
        statement.bindLong(12, entity.getCreateTime());
        statement.bindLong(13, entity.getUpdateTime());
        statement.bindString(14, entity.getSavePath());
      }
    };
    this.__deletionAdapterOfDownloadTaskEntity = new EntityDeletionOrUpdateAdapter<DownloadTaskEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The WHERE clause uses only `taskId`, so two entities with the same `taskId` but
        // different other fields delete the same row.
        return "DELETE FROM `download_tasks` WHERE `taskId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DownloadTaskEntity entity) {
        statement.bindString(1, entity.getTaskId());
      }
    };
    this.__updateAdapterOfDownloadTaskEntity = new EntityDeletionOrUpdateAdapter<DownloadTaskEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Under OR ABORT, a constraint violation undoes this statement's changes and raises an
        // error; it does not skip the row or replace it. Placeholders 1 to 14 are the new values
        // and placeholder 15 selects the row.
        return "UPDATE OR ABORT `download_tasks` SET `taskId` = ?,`contentId` = ?,`contentType` = ?,`contentName` = ?,`coverUrl` = ?,`chapterId` = ?,`chapterName` = ?,`status` = ?,`progress` = ?,`totalSize` = ?,`downloadedSize` = ?,`createTime` = ?,`updateTime` = ?,`savePath` = ? WHERE `taskId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DownloadTaskEntity entity) {
        // Positions 1 to 14 mirror the insert binding, so both adapters write the entity's fields
        // in the same column order.
        statement.bindString(1, entity.getTaskId());
        statement.bindString(2, entity.getContentId());
        statement.bindLong(3, entity.getContentType());
        statement.bindString(4, entity.getContentName());
        statement.bindString(5, entity.getCoverUrl());
        statement.bindString(6, entity.getChapterId());
        statement.bindString(7, entity.getChapterName());
        statement.bindLong(8, entity.getStatus());
        statement.bindLong(9, entity.getProgress());
        statement.bindLong(10, entity.getTotalSize());
        statement.bindLong(11, entity.getDownloadedSize());
        statement.bindLong(12, entity.getCreateTime());
        statement.bindLong(13, entity.getUpdateTime());
        statement.bindString(14, entity.getSavePath());
        // Position 15 is the WHERE key. It gets the same `taskId` as position 1, so the key column
        // is rewritten with its own value. For a task "a1", the statement reads SET taskId = 'a1'
        // ... WHERE taskId = 'a1'.
        statement.bindString(15, entity.getTaskId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This runs the same delete condition as the deletion adapter but needs only the id, so a
        // caller can remove a row without building an entity.
        final String _query = "DELETE FROM download_tasks WHERE taskId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes only `status` and `updateTime`; progress, sizes and every other column keep
        // their stored values.
        final String _query = "UPDATE download_tasks SET status = ?, updateTime = ? WHERE taskId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes only `progress`, `downloadedSize` and `updateTime`, leaving `status` untouched.
        // A finished download therefore needs a separate `updateStatus` call to change its state.
        final String _query = "UPDATE download_tasks SET progress = ?, downloadedSize = ?, updateTime = ? WHERE taskId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DownloadTaskEntity task, final Continuation<? super Unit> $completion) {
    // The `true` argument asks Room to run the callable in its transaction context. The explicit
    // begin, mark-successful and end sequence means that if the insert throws, the success mark is
    // never set and `endTransaction` rolls the write back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If this throws, `setTransactionSuccessful` is skipped and the `finally` ends the
          // transaction with nothing committed.
          __insertionAdapterOfDownloadTaskEntity.insert(task);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DownloadTaskEntity task, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // `handle` returns the count of rows changed and that count is dropped here. An entity
          // whose `taskId` has no row updates nothing and raises no error.
          __updateAdapterOfDownloadTaskEntity.handle(task);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DownloadTaskEntity task, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with update, the deleted-row count is dropped, so deleting a task that is already
          // gone completes quietly.
          __deletionAdapterOfDownloadTaskEntity.handle(task);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final String taskId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is borrowed before the outer `try`, and the id is bound before the
        // transaction opens. The transaction then covers only the execution.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, taskId);
        try {
          __db.beginTransaction();
          try {
            // `executeUpdateDelete` returns the number of rows removed, which is discarded. An
            // unknown id removes zero rows and still returns normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The release sits in the outer `finally`, so the borrowed statement goes back to its
          // owner even when the delete or the transaction throws.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<DownloadTaskEntity>> getAll() {
    // Newest tasks come first because the rows are sorted by `createTime` descending.
    final String _sql = "SELECT * FROM download_tasks ORDER BY createTime DESC";
    // The second argument is the number of bind arguments; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table to watch. Any write to `download_tasks` through
    // this database makes the Flow run `call` again and emit a fresh full list. For example, each
    // `updateProgress` call leads to a new emission of every task.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"download_tasks"}, new Callable<List<DownloadTaskEntity>>() {
      @Override
      @NonNull
      public List<DownloadTaskEntity> call() throws Exception {
        // No cancellation signal is passed here, so a running Flow query is not interrupted
        // mid-read by this call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. The order of columns returned by
          // SELECT * therefore does not matter, but a missing column makes `getColumnIndexOrThrow`
          // throw.
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "contentName");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
          final int _cursorIndexOfDownloadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedSize");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savePath");
          // The list is sized from the cursor's row count. An empty table yields an empty list,
          // never null.
          final List<DownloadTaskEntity> _result = new ArrayList<DownloadTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadTaskEntity _item;
            final String _tmpTaskId;
            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final String _tmpContentName;
            _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            final String _tmpChapterId;
            _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            final String _tmpChapterName;
            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final long _tmpTotalSize;
            _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
            final long _tmpDownloadedSize;
            _tmpDownloadedSize = _cursor.getLong(_cursorIndexOfDownloadedSize);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpSavePath;
            _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
            // The arguments must follow the parameter order of `DownloadTaskEntity`'s constructor.
            // Swapping two adjacent String values would still compile but would put, for instance,
            // the chapter name into the chapter id.
            _item = new DownloadTaskEntity(_tmpTaskId,_tmpContentId,_tmpContentType,_tmpContentName,_tmpCoverUrl,_tmpChapterId,_tmpChapterName,_tmpStatus,_tmpProgress,_tmpTotalSize,_tmpDownloadedSize,_tmpCreateTime,_tmpUpdateTime,_tmpSavePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including a run that throws while mapping a row.
          _cursor.close();
        }
      }

      // The query object is reused for every emission of this Flow, so it cannot be released after
      // one run. It goes back to Room's pool only when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<DownloadTaskEntity>> getByContentId(final String contentId) {
    // Limits the rows to one `contentId`, newest first, using the same row mapping as `getAll`.
    final String _sql = "SELECT * FROM download_tasks WHERE contentId = ? ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the Flow is created, so every later emission filters by the same
    // value. Observing a different content id needs a new Flow.
    _statement.bindString(_argIndex, contentId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"download_tasks"}, new Callable<List<DownloadTaskEntity>>() {
      @Override
      @NonNull
      public List<DownloadTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "contentName");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
          final int _cursorIndexOfDownloadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedSize");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savePath");
          final List<DownloadTaskEntity> _result = new ArrayList<DownloadTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadTaskEntity _item;
            final String _tmpTaskId;
            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final String _tmpContentName;
            _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            final String _tmpChapterId;
            _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            final String _tmpChapterName;
            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final long _tmpTotalSize;
            _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
            final long _tmpDownloadedSize;
            _tmpDownloadedSize = _cursor.getLong(_cursorIndexOfDownloadedSize);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpSavePath;
            _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
            _item = new DownloadTaskEntity(_tmpTaskId,_tmpContentId,_tmpContentType,_tmpContentName,_tmpCoverUrl,_tmpChapterId,_tmpChapterName,_tmpStatus,_tmpProgress,_tmpTotalSize,_tmpDownloadedSize,_tmpCreateTime,_tmpUpdateTime,_tmpSavePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<DownloadTaskEntity>> getByStatus(final int status) {
    // Unlike the other list queries this sorts by `createTime` ascending, so the oldest task with
    // the given status comes first.
    final String _sql = "SELECT * FROM download_tasks WHERE status = ? ORDER BY createTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int status is widened to long for binding, matching how the adapters store it.
    _statement.bindLong(_argIndex, status);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"download_tasks"}, new Callable<List<DownloadTaskEntity>>() {
      @Override
      @NonNull
      public List<DownloadTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "contentName");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
          final int _cursorIndexOfDownloadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedSize");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savePath");
          final List<DownloadTaskEntity> _result = new ArrayList<DownloadTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadTaskEntity _item;
            final String _tmpTaskId;
            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final String _tmpContentName;
            _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            final String _tmpChapterId;
            _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            final String _tmpChapterName;
            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final long _tmpTotalSize;
            _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
            final long _tmpDownloadedSize;
            _tmpDownloadedSize = _cursor.getLong(_cursorIndexOfDownloadedSize);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpSavePath;
            _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
            _item = new DownloadTaskEntity(_tmpTaskId,_tmpContentId,_tmpContentType,_tmpContentName,_tmpCoverUrl,_tmpChapterId,_tmpChapterName,_tmpStatus,_tmpProgress,_tmpTotalSize,_tmpDownloadedSize,_tmpCreateTime,_tmpUpdateTime,_tmpSavePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getById(final String taskId,
      final Continuation<? super DownloadTaskEntity> $completion) {
    // LIMIT 1 stops SQLite after the first match, so at most one row reaches the cursor.
    final String _sql = "SELECT * FROM download_tasks WHERE taskId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, taskId);
    // If the calling coroutine is cancelled, Room cancels this signal, and a query already running
    // in `DBUtil.query` can stop early.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // `false` runs the read without a transaction, since a single SELECT needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DownloadTaskEntity>() {
      @Override
      @Nullable
      public DownloadTaskEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "contentName");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
          final int _cursorIndexOfDownloadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedSize");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savePath");
          final DownloadTaskEntity _result;
          // `moveToFirst` returns false when no row matched. The result is then null, so callers
          // must handle a missing task.
          if (_cursor.moveToFirst()) {
            final String _tmpTaskId;
            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final String _tmpContentName;
            _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            final String _tmpChapterId;
            _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            final String _tmpChapterName;
            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final long _tmpTotalSize;
            _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
            final long _tmpDownloadedSize;
            _tmpDownloadedSize = _cursor.getLong(_cursorIndexOfDownloadedSize);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpSavePath;
            _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
            _result = new DownloadTaskEntity(_tmpTaskId,_tmpContentId,_tmpContentType,_tmpContentName,_tmpCoverUrl,_tmpChapterId,_tmpChapterName,_tmpStatus,_tmpProgress,_tmpTotalSize,_tmpDownloadedSize,_tmpCreateTime,_tmpUpdateTime,_tmpSavePath);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This is a one-shot query, so the statement is released right after the cursor closes.
          // The Flow queries instead release theirs only on finalization.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateStatus(final String taskId, final int status, final long updateTime,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Placeholders are bound in SQL order: status at 1, updateTime at 2, taskId at 3. For
        // example, `updateStatus("a1", 3, 1000L)` binds 3, 1000 and "a1" in turn.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 3;
        _stmt.bindString(_argIndex, taskId);
        try {
          __db.beginTransaction();
          try {
            // Zero matching rows is not an error; an unknown `taskId` leaves the table unchanged
            // and the call still returns normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer `finally` so the statement returns to its owner on both the
          // success path and the failure path.
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateProgress(final String taskId, final int progress, final long downloadedSize,
      final long updateTime, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Placeholders are bound in SQL order: progress at 1, downloadedSize at 2, updateTime at
        // 3, taskId at 4. Passing `downloadedSize` and `updateTime` in swapped order would
        // compile, since both are long, but would store each in the other's column.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, progress);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, downloadedSize);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 4;
        _stmt.bindString(_argIndex, taskId);
        try {
          __db.beginTransaction();
          try {
            // The row count is discarded. Progress for a task that was already deleted is silently
            // dropped instead of raising an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateProgress.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every mapped column is a String, int or long that the statement
   * and cursor methods above handle directly, so no type converters are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
