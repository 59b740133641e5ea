// Backend stand-in: the hook the stand-in server calls when a table's state changes, so that the
// app's MQTT side (or a test) can publish the change. Nothing here talks MQTT.
package standin.backend;

import java.util.Map;

public interface TableListener {

    /**
     * Called after a table action changed a table. table holds the fields of the app's
     * app.mqtt.TableStatusData (tableId, tableName, status, startTime, endTimeShort, tableType,
     * peopleNum, tableHasten, dishName, customTwoShort..customFiveShort, pauseTimeDiff in seconds,
     * currentTableId/targetTableId for a change of table, attachAction). code is the message code
     * the app's HomeViewModel.sendMessage passes for the action (1 start, 2 finish, 3 dish hasten,
     * 5 custom1, 6 custom2..5, 9 pause, 10 proceed, 13 people count, 14 table hasten, 16 change).
     */
    void tableChanged(String hotelCode, Map<String, Object> table, int code);

    /** Called for app/guest/customTextMessage: a free text sent by a user to the hotel's devices. */
    default void textMessage(String hotelCode, String text, String userName) {
    }
}
