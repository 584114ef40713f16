/*
 * Runs a prepared Room query held by a UnitDaoImpl and converts the first returned row into a unit
 * model, or returns null when there is no row. Plain columns are read with a null check each, and
 * two integer flags become nullable Booleans. Three JSON text columns are parsed through
 * Converters, and three groups of key, type and value columns become nested ComplexField values.
 * The callable owns the query it is given: it closes the cursor and releases the query when it
 * finishes, so each instance can be called only once and the query must not be reused afterwards.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

import ru.fennenia.skif.data.database.Converters;
import ru.fennenia.skif.main_feature.data.web_socket.LastPoint;
import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.CustomField;
import ru.fennenia.skif.model.SkifUnit;
import ru.fennenia.skif.model.UnitVideo;

        /**
         * Implements the raw Callable, so the result comes back as Object and holds either the
         * unit or null.
         */
        public final class GetUnitCallable implements Callable {
            public final UnitDaoImpl dao;
            public final RoomSQLiteQuery query;

            /**
             * The dao is used only to reach its database. The query must already have its
             * arguments bound, since nothing here binds them.
             */
            public GetUnitCallable(final UnitDaoImpl dao, final RoomSQLiteQuery query) {
                this.dao = dao;
                this.query = query;
            }

            @Override
            public final Object call() {
                // false means the read is not wrapped in a transaction. The null argument passes
                // no cancellation signal, so the running query cannot be cancelled through this
                // call.
                final Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // All 24 column indices are looked up before the cursor moves. A result
                    // missing any of these names therefore throws even when the query returns no
                    // rows.
                    final int nameOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
                    final int nameOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "imei");
                    final int nameOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int nameOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "phonenumber");
                    final int nameOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "phonenumber2");
                    final int nameOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "datepoint");
                    final int nameOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    final int nameOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "angle");
                    final int nameOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
                    final int nameOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "last_point_json");
                    final int nameOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "show_on_map");
                    final int nameOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "ignition");
                    final int nameOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "custom_fields");
                    final int nameOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "videos");
                    final int nameOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "iconkey");
                    final int nameOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "icontype");
                    final int nameOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "iconvalue");
                    final int nameOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "terminal_typekey");
                    final int nameOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "terminal_typetype");
                    final int nameOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "terminal_typevalue");
                    final int nameOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "typekey");
                    final int nameOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "typetype");
                    final int nameOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "typevalue");
                    // Stays null when moveToFirst finds no row, which is how a missing unit is
                    // reported to the caller.
                    SkifUnit unit = null;
                    // Only the first row is converted, and any further rows the query returns are
                    // ignored.
                    if (cursor.moveToFirst()) {
                        String id;
                        if (cursor.isNull(nameOrThrow)) {
                            id = null;
                        } else {
                            id = cursor.getString(nameOrThrow);
                        }
                        final String companyId = cursor.isNull(nameOrThrow3) ? null : cursor.getString(nameOrThrow3);
                        final String imei = cursor.isNull(nameOrThrow4) ? null : cursor.getString(nameOrThrow4);
                        final String name = cursor.isNull(nameOrThrow5) ? null : cursor.getString(nameOrThrow5);
                        String phoneNumber;
                        if (cursor.isNull(nameOrThrow6)) {
                            phoneNumber = null;
                        } else {
                            phoneNumber = cursor.getString(nameOrThrow6);
                        }
                        String phoneNumber2;
                        if (cursor.isNull(nameOrThrow7)) {
                            phoneNumber2 = null;
                        } else {
                            phoneNumber2 = cursor.getString(nameOrThrow7);
                        }
                        String datePoint;
                        if (cursor.isNull(nameOrThrow8)) {
                            datePoint = null;
                        } else {
                            datePoint = cursor.getString(nameOrThrow8);
                        }
                        String position;
                        if (cursor.isNull(nameOrThrow9)) {
                            position = null;
                        } else {
                            position = cursor.getString(nameOrThrow9);
                        }
                        // Angle and speed are boxed so that a NULL column stays null rather than
                        // reading as 0.
                        Integer angle;
                        if (cursor.isNull(nameOrThrow10)) {
                            angle = null;
                        } else {
                            angle = cursor.getInt(nameOrThrow10);
                        }
                        Integer speed;
                        if (cursor.isNull(nameOrThrow11)) {
                            speed = null;
                        } else {
                            speed = cursor.getInt(nameOrThrow11);
                        }
                        String lastPointJson;
                        if (cursor.isNull(nameOrThrow12)) {
                            lastPointJson = null;
                        } else {
                            lastPointJson = cursor.getString(nameOrThrow12);
                        }
                        // The JSON text is passed to Converters exactly as read, NULL included, so
                        // the converter decides what an absent value becomes.
                        final LastPoint lastPoint = Converters.stringToLastPoint(lastPointJson);
                        Integer showOnMapValue;
                        if (cursor.isNull(nameOrThrow13)) {
                            showOnMapValue = null;
                        } else {
                            showOnMapValue = cursor.getInt(nameOrThrow13);
                        }
                        Boolean showOnMap;
                        // SQLite has no boolean type, so the flag is stored as an integer. NULL
                        // stays null, 0 becomes false, and any other value, such as 1 or -1,
                        // becomes true.
                        if (showOnMapValue == null) {
                            showOnMap = null;
                        } else {
                            showOnMap = showOnMapValue != 0;
                        }
                        Integer ignitionValue;
                        if (cursor.isNull(nameOrThrow14)) {
                            ignitionValue = null;
                        } else {
                            ignitionValue = cursor.getInt(nameOrThrow14);
                        }
                        // Same three-way mapping as showOnMap: NULL to null, 0 to false, anything
                        // else to true.
                        Boolean ignition;
                        if (ignitionValue == null) {
                            ignition = null;
                        } else {
                            ignition = (ignitionValue != 0);
                        }
                        String customFieldsJson;
                        if (cursor.isNull(nameOrThrow15)) {
                            customFieldsJson = null;
                        } else {
                            customFieldsJson = cursor.getString(nameOrThrow15);
                        }
                        // Custom fields and videos are each stored as JSON text in a single column
                        // and expanded into lists here.
                        final List<CustomField> customFields = Converters.stringToCustomFields(customFieldsJson);
                        String videosJson;
                        if (cursor.isNull(nameOrThrow16)) {
                            videosJson = null;
                        } else {
                            videosJson = cursor.getString(nameOrThrow16);
                        }
                        final List<UnitVideo> videos = Converters.stringToUnitVideos(videosJson);
                        ComplexField complexField;
                        // Icon, terminal type and type each follow the nested-value rule: the
                        // ComplexField is null only when key, type and value are all NULL. For
                        // example, iconkey "k" with the other two NULL gives ComplexField("k",
                        // null, null).
                        if (cursor.isNull(nameOrThrow17) && cursor.isNull(nameOrThrow18) && cursor.isNull(nameOrThrow19)) {
                            complexField = null;
                        } else {
                            String key;
                            if (cursor.isNull(nameOrThrow17)) {
                                key = null;
                            } else {
                                key = cursor.getString(nameOrThrow17);
                            }
                            String type;
                            if (cursor.isNull(nameOrThrow18)) {
                                type = null;
                            } else {
                                type = cursor.getString(nameOrThrow18);
                            }
                            String value6;
                            if (cursor.isNull(nameOrThrow19)) {
                                value6 = null;
                            } else {
                                value6 = cursor.getString(nameOrThrow19);
                            }
                            complexField = new ComplexField(key, type, value6);
                        }
                        ComplexField complexField2;
                        // Terminal type columns, handled with the same all-NULL test as the icon
                        // group.
                        if (cursor.isNull(nameOrThrow20) && cursor.isNull(nameOrThrow21) && cursor.isNull(nameOrThrow22)) {
                            complexField2 = null;
                        } else {
                            String key2;
                            if (cursor.isNull(nameOrThrow20)) {
                                key2 = null;
                            } else {
                                key2 = cursor.getString(nameOrThrow20);
                            }
                            String type2;
                            if (cursor.isNull(nameOrThrow21)) {
                                type2 = null;
                            } else {
                                type2 = cursor.getString(nameOrThrow21);
                            }
                            String value7;
                            if (cursor.isNull(nameOrThrow22)) {
                                value7 = null;
                            } else {
                                value7 = cursor.getString(nameOrThrow22);
                            }
                            complexField2 = new ComplexField(key2, type2, value7);
                        }
                        ComplexField complexField3;
                        // Type columns, handled with the same all-NULL test as the icon group.
                        if (cursor.isNull(nameOrThrow23) && cursor.isNull(nameOrThrow24) && cursor.isNull(nameOrThrow25)) {
                            complexField3 = null;
                        } else {
                            String key3;
                            if (cursor.isNull(nameOrThrow23)) {
                                key3 = null;
                            } else {
                                key3 = cursor.getString(nameOrThrow23);
                            }
                            String type3;
                            if (cursor.isNull(nameOrThrow24)) {
                                type3 = null;
                            } else {
                                type3 = cursor.getString(nameOrThrow24);
                            }
                            String value8;
                            if (cursor.isNull(nameOrThrow25)) {
                                value8 = null;
                            } else {
                                value8 = cursor.getString(nameOrThrow25);
                            }
                            complexField3 = new ComplexField(key3, type3, value8);
                        }
                        // Arguments follow the constructor order, which differs from the column
                        // order. The icon field comes third, after companyId, and the terminal
                        // type and type fields come before datePoint.
                        unit = new SkifUnit(id, companyId, complexField, imei, name, phoneNumber, phoneNumber2, complexField2, complexField3, datePoint, position, angle, speed, lastPoint, showOnMap, ignition, customFields, videos);
                    }
                    return unit;
                } finally {
                    // These steps run whether conversion succeeds or a converter throws. Releasing
                    // hands the query back to Room's pool, so this callable must not be invoked
                    // again.
                    cursor.close();
                    query.release();
                }
            }
        }
