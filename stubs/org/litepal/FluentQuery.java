/*
 * Stand-in for LitePal's query builder (LitePal is not served): order(...).find(...) only.
 */
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FluentQuery {
    private final String orderBy;

    FluentQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    /** Every row of modelClass's table, in the given order. */
    public <T> List<T> find(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        Field id = LitePal.idField(modelClass);
        List<Field> columns = LitePal.columns(modelClass);
        try (Cursor cursor = LitePal.open(modelClass).query(LitePal.tableName(modelClass), null, null, null, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                if (id != null) {
                    id.setLong(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                }
                for (Field field : columns) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    if (field.getType() == long.class) {
                        field.setLong(model, cursor.getLong(index));
                    } else if (field.getType() == int.class) {
                        field.setInt(model, cursor.getInt(index));
                    } else if (field.getType() == boolean.class) {
                        field.setBoolean(model, cursor.getInt(index) != 0);
                    } else {
                        // Any field that is not long, int or boolean gets a string here, so a
                        // float, double or Date field makes set throw, unlike LitePal, which reads
                        // those types.
                        field.set(model, cursor.getString(index));
                    }
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
