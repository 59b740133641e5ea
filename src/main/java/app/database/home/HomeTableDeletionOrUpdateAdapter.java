/*
 * Turns a HomeTableEntity into either a delete-by-id or a full-row update statement, with type
 * fixed at construction. Room compiles createQuery once and then calls bind for each entity.
 * Because of this, the placeholders in createQuery and the positions in bindEntity must stay in
 * the same order.
 */
package app.database.home;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drataza.phone.data.HomeTableEntity;
import com.drataza.phone.database.AppDatabase;

// Type 0 deletes a row by id; any other type updates the whole row.
public final class HomeTableDeletionOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public HomeTableDeletionOrUpdateAdapter(AppDatabase database, int i) {
    super(database);
    this.type = i;
  }

  /**
   * Set once in the constructor, so the compiled SQL and the binding always follow the same
   * branch.
   */
  public final int type;

  public final void bindEntity(SupportSQLiteStatement statement, HomeTableEntity entity) {
    switch (type) {
      case 0:
        // The DELETE has a single placeholder, the id.
        statement.bindString(1, entity.getId());
        return;
      default:
        // Positions 1–25 follow the SET list in createQuery.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getGuestTableNum());
        statement.bindString(3, entity.getGuestTableName());
        statement.bindString(4, entity.getCashTableName());
        statement.bindString(5, entity.getStartTime());
        statement.bindString(6, entity.getStatus());
        statement.bindString(7, entity.getStatusTime());
        statement.bindLong(8, entity.getPauseTimeDiff());
        statement.bindString(9, entity.getAttachAction());
        // Nullable columns are bound with bindNull, because the platform's bindString rejects a
        // null value.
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
        // Positions 14–18 are NOT NULL columns, so their getters need non-null values.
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
        if (entity.getEndTimeShort() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getEndTimeShort());
        }
        // Position 26 is the WHERE id. The id is also written at position 1, so an entity with id
        // "T1" runs SET id = 'T1' … WHERE id = 'T1'. If no row has that id, nothing is updated.
        statement.bindString(26, entity.getId());
        return;
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object p0) {
    // Both branches call the same method, and bindEntity makes the actual choice by type.
    switch (type) {
      case 0:
        bindEntity(statement, (HomeTableEntity) p0);
        return;
      default:
        bindEntity(statement, (HomeTableEntity) p0);
        return;
    }
  }

  @Override
  public final String createQuery() {
    switch (type) {
      case 0:
        return "DELETE FROM `home_tables` WHERE `id` = ?";
      default:
        // OR ABORT makes a constraint violation stop this statement and throw, leaving earlier
        // changes in the transaction in place.
        return "UPDATE OR ABORT `home_tables` SET `id` = ?,`guestTableNum` = ?,`guestTableName` = ?,`cashTableName` = ?,`startTime` = ?,`status` = ?,`statusTime` = ?,`pauseTimeDiff` = ?,`attachAction` = ?,`customTwoShort` = ?,`customThreeShort` = ?,`customFourShort` = ?,`customFiveShort` = ?,`tableType` = ?,`tableSort` = ?,`orderRule` = ?,`tenantId` = ?,`remarks` = ?,`alerted` = ?,`hasten` = ?,`tableHasten` = ?,`peopleNum` = ?,`addMealSign` = ?,`endTime` = ?,`endTimeShort` = ? WHERE `id` = ?";
    }
  }
}
