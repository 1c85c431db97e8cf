/*
 * Stand-in for LitePal's entity base class (LitePal is not served): save() only. The first save
 * inserts the row and sets the entity's id; later saves update that row.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {

    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else {
                    values.put(field.getName(), value == null ? null : value.toString());
                }
            }
            SQLiteDatabase database = LitePal.open(getClass());
            String table = LitePal.tableName(getClass());
            Field id = LitePal.idField(getClass());
            long current = id == null ? 0 : id.getLong(this);
            if (current > 0) {
                return database.update(table, values, "id = ?", new String[]{String.valueOf(current)}) > 0;
            }
            long row = database.insert(table, null, values);
            if (row != -1 && id != null) {
                id.setLong(this, row);
            }
            return row != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
