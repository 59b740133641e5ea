/*
 * Writes HomeTableEntity rows with INSERT OR REPLACE, so a row whose id already exists replaces
 * the old row instead of raising a conflict. Room compiles createQuery once and calls bind for
 * each entity in a batch. Each entity's 25 fields must land on the placeholders in the same order
 * as the column list.
 */
package app.database.home;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drataza.phone.data.HomeTableEntity;
import com.drataza.phone.database.AppDatabase;

public final class HomeTableInsertionAdapter extends EntityInsertionAdapter<HomeTableEntity> {
  public HomeTableInsertionAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // There are 25 placeholders in the column order of createAllTables. Unlike the update
    // statement, there is no trailing WHERE id, so the bind stops at 25.
    return "INSERT OR REPLACE INTO `home_tables` (`id`,`guestTableNum`,`guestTableName`,`cashTableName`,`startTime`,`status`,`statusTime`,`pauseTimeDiff`,`attachAction`,`customTwoShort`,`customThreeShort`,`customFourShort`,`customFiveShort`,`tableType`,`tableSort`,`orderRule`,`tenantId`,`remarks`,`alerted`,`hasten`,`tableHasten`,`peopleNum`,`addMealSign`,`endTime`,`endTimeShort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, HomeTableEntity entity) {
    // Non-null columns are bound directly, so these getters must return values.
    statement.bindString(1, entity.getId());
    statement.bindString(2, entity.getGuestTableNum());
    statement.bindString(3, entity.getGuestTableName());
    statement.bindString(4, entity.getCashTableName());
    statement.bindString(5, entity.getStartTime());
    statement.bindString(6, entity.getStatus());
    statement.bindString(7, entity.getStatusTime());
    // pauseTimeDiff is the only integer column and is bound with bindLong.
    statement.bindLong(8, entity.getPauseTimeDiff());
    statement.bindString(9, entity.getAttachAction());
    // Optional columns get an explicit bindNull, because bindString rejects null and a stale value
    // from the previous row must not carry over.
    if (entity.getCustomTwoShort() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getCustomTwoShort());
    }
    if (entity.getCustomThreeShort() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getCustomThreeShort());
    }
    if (entity.getCustomFourShort() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getCustomFourShort());
    }
    if (entity.getCustomFiveShort() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getCustomFiveShort());
    }
    statement.bindString(14, entity.getTableType());
    statement.bindString(15, entity.getTableSort());
    statement.bindString(16, entity.getOrderRule());
    statement.bindString(17, entity.getTenantId());
    statement.bindString(18, entity.getRemarks());
    if (entity.getAlerted() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.getAlerted());
    }
    if (entity.getHasten() == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.getHasten());
    }
    statement.bindString(21, entity.getTableHasten());
    statement.bindString(22, entity.getPeopleNum());
    statement.bindString(23, entity.getAddMealSign());
    if (entity.getEndTime() == null) {
      statement.bindNull(24);
    } else {
      statement.bindString(24, entity.getEndTime());
    }
    // endTimeShort is the last position, 25, and it completes the row.
    if (entity.getEndTimeShort() == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, entity.getEndTimeShort());
    }
  }
}
