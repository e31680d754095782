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

import com.welbeno.reader.data.local.entity.BookListEntity;
import com.welbeno.reader.data.local.entity.BookListItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the booklists and booklist_items tables. Items belong to a list through booklistId;
 * deleting a list removes its items (ON DELETE CASCADE).
 */
public final class BookListDao_Impl implements BookListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookListEntity> __insertionAdapterOfBookListEntity;

  private final EntityDeletionOrUpdateAdapter<BookListEntity> __deletionAdapterOfBookListEntity;

  private final EntityDeletionOrUpdateAdapter<BookListEntity> __updateAdapterOfBookListEntity;

  private final EntityInsertionAdapter<BookListItemEntity> __insertionAdapterOfBookListItemEntity;

  private final EntityDeletionOrUpdateAdapter<BookListItemEntity> __deletionAdapterOfBookListItemEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookListById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItemsForBookList;

  public BookListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookListEntity = new EntityInsertionAdapter<BookListEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `booklists` (`id`,`name`,`description`,`cover`,`itemCount`,`followCount`,`isPublic`,`isOwner`,`createTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookListEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getDescription());
        statement.bindString(4, entity.getCover());
        statement.bindLong(5, entity.getItemCount());
        statement.bindLong(6, entity.getFollowCount());
        final int _tmp7 = entity.isPublic() ? 1 : 0;
        statement.bindLong(7, _tmp7);
        final int _tmp8 = entity.isOwner() ? 1 : 0;
        statement.bindLong(8, _tmp8);
        statement.bindLong(9, entity.getCreateTime());
        statement.bindLong(10, entity.getUpdateTime());
      }
    };
    this.__deletionAdapterOfBookListEntity = new EntityDeletionOrUpdateAdapter<BookListEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `booklists` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookListEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfBookListEntity = new EntityDeletionOrUpdateAdapter<BookListEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `booklists` SET `id` = ?,`name` = ?,`description` = ?,`cover` = ?,`itemCount` = ?,`followCount` = ?,`isPublic` = ?,`isOwner` = ?,`createTime` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookListEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getDescription());
        statement.bindString(4, entity.getCover());
        statement.bindLong(5, entity.getItemCount());
        statement.bindLong(6, entity.getFollowCount());
        final int _tmp7 = entity.isPublic() ? 1 : 0;
        statement.bindLong(7, _tmp7);
        final int _tmp8 = entity.isOwner() ? 1 : 0;
        statement.bindLong(8, _tmp8);
        statement.bindLong(9, entity.getCreateTime());
        statement.bindLong(10, entity.getUpdateTime());
        statement.bindString(11, entity.getId());
      }
    };
    this.__insertionAdapterOfBookListItemEntity = new EntityInsertionAdapter<BookListItemEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `booklist_items` (`id`,`booklistId`,`contentId`,`contentType`,`name`,`cover`,`author`,`addTime`,`order`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookListItemEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getBooklistId());
        statement.bindString(3, entity.getContentId());
        statement.bindLong(4, entity.getContentType());
        statement.bindString(5, entity.getName());
        statement.bindString(6, entity.getCover());
        statement.bindString(7, entity.getAuthor());
        statement.bindLong(8, entity.getAddTime());
        statement.bindLong(9, entity.getOrder());
      }
    };
    this.__deletionAdapterOfBookListItemEntity = new EntityDeletionOrUpdateAdapter<BookListItemEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `booklist_items` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookListItemEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteBookListById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM booklists WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM booklist_items WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllItemsForBookList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM booklist_items WHERE booklistId = ?";
        return _query;
      }
    };
  }

  @Override
  public Flow<List<BookListEntity>> getAllBookLists() {
    final String _sql = "SELECT * FROM booklists ORDER BY createTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"booklists"}, new Callable<List<BookListEntity>>() {
      @Override
      @NonNull
      public List<BookListEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final List<BookListEntity> _result = new ArrayList<BookListEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookListEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final int _tmpItemCount;
            _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            final int _tmpFollowCount;
            _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
            final boolean _tmpIsPublic;
            final int _tmpIsPublic_1;
            _tmpIsPublic_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmpIsPublic_1 != 0;
            final boolean _tmpIsOwner;
            final int _tmpIsOwner_1;
            _tmpIsOwner_1 = _cursor.getInt(_cursorIndexOfIsOwner);
            _tmpIsOwner = _tmpIsOwner_1 != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item = new BookListEntity(_tmpId,_tmpName,_tmpDescription,_tmpCover,_tmpItemCount,_tmpFollowCount,_tmpIsPublic,_tmpIsOwner,_tmpCreateTime,_tmpUpdateTime);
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
  public Flow<List<BookListEntity>> getOwnedBookLists() {
    final String _sql = "SELECT * FROM booklists WHERE isOwner = 1 ORDER BY createTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"booklists"}, new Callable<List<BookListEntity>>() {
      @Override
      @NonNull
      public List<BookListEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final List<BookListEntity> _result = new ArrayList<BookListEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookListEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final int _tmpItemCount;
            _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            final int _tmpFollowCount;
            _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
            final boolean _tmpIsPublic;
            final int _tmpIsPublic_1;
            _tmpIsPublic_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmpIsPublic_1 != 0;
            final boolean _tmpIsOwner;
            final int _tmpIsOwner_1;
            _tmpIsOwner_1 = _cursor.getInt(_cursorIndexOfIsOwner);
            _tmpIsOwner = _tmpIsOwner_1 != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item = new BookListEntity(_tmpId,_tmpName,_tmpDescription,_tmpCover,_tmpItemCount,_tmpFollowCount,_tmpIsPublic,_tmpIsOwner,_tmpCreateTime,_tmpUpdateTime);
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
  public Object getBookListById(final String id, final Continuation<? super BookListEntity> $completion) {
    final String _sql = "SELECT * FROM booklists WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BookListEntity>() {
      @Override
      @Nullable
      public BookListEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final BookListEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final int _tmpItemCount;
            _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            final int _tmpFollowCount;
            _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
            final boolean _tmpIsPublic;
            final int _tmpIsPublic_1;
            _tmpIsPublic_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmpIsPublic_1 != 0;
            final boolean _tmpIsOwner;
            final int _tmpIsOwner_1;
            _tmpIsOwner_1 = _cursor.getInt(_cursorIndexOfIsOwner);
            _tmpIsOwner = _tmpIsOwner_1 != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _result = new BookListEntity(_tmpId,_tmpName,_tmpDescription,_tmpCover,_tmpItemCount,_tmpFollowCount,_tmpIsPublic,_tmpIsOwner,_tmpCreateTime,_tmpUpdateTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertBookList(final BookListEntity bookList, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookListEntity.insert(bookList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateBookList(final BookListEntity bookList, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBookListEntity.handle(bookList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBookList(final BookListEntity bookList, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBookListEntity.handle(bookList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBookListById(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookListById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBookListById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<BookListItemEntity>> getItemsByBookListId(final String booklistId) {
    final String _sql = "SELECT * FROM booklist_items WHERE booklistId = ? ORDER BY addTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, booklistId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"booklist_items"}, new Callable<List<BookListItemEntity>>() {
      @Override
      @NonNull
      public List<BookListItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBooklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "booklistId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final List<BookListItemEntity> _result = new ArrayList<BookListItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookListItemEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpBooklistId;
            _tmpBooklistId = _cursor.getString(_cursorIndexOfBooklistId);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item = new BookListItemEntity(_tmpId,_tmpBooklistId,_tmpContentId,_tmpContentType,_tmpName,_tmpCover,_tmpAuthor,_tmpAddTime,_tmpOrder);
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
  public Object insertItem(final BookListItemEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookListItemEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteItem(final BookListItemEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBookListItemEntity.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteItemById(final String itemId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, itemId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteItemById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllItemsForBookList(final String booklistId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItemsForBookList.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, booklistId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllItemsForBookList.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
