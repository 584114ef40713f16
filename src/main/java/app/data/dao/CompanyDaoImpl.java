/*
 * Reads and writes Company rows through Room. insertAll passes a list to a CompanyInsertCallable
 * that Room runs inside a transaction on a coroutine. observeAll returns a Flow that re-runs a
 * SELECT over the whole Company table each time Room reports that the table changed. Each run
 * rebuilds every row into a Company, assembling nested ComplexField, BillInfo, Tariff and Currency
 * values from flattened, prefixed columns. The constructor fixes all state, and the insert path
 * and the observe path share one database instance.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ru.fennenia.skif.data.database.LocalAppDatabase;
import ru.fennenia.skif.model.BillInfo;
import ru.fennenia.skif.model.BillingStatus;
import ru.fennenia.skif.model.Company;
import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.Currency;
import ru.fennenia.skif.model.Tariff;

/**
 * Holds no mutable state of its own. Every field is assigned once in the constructor, and all
 * reads and writes go through the one database passed in.
 */
public final class CompanyDaoImpl extends CompanyDao {
        public final RoomDatabase database;
        public final CompanyInsertionAdapter insertAdapter;
        // The same database and adapter under the names the insert callable reads them by.
        public final RoomDatabase __db;
        public final CompanyInsertionAdapter __insertionAdapterOfCompany;

        public CompanyDaoImpl(final LocalAppDatabase database) {
            this.database = database;
            // The adapter is built on the same database instance the flow watches, so rows it
            // writes reach the instance whose table changes drive observeAll.
            this.insertAdapter = new CompanyInsertionAdapter(database);
            this.__db = database;
            this.__insertionAdapterOfCompany = this.insertAdapter;
        }

        @Override
        public final Object insertAll(final List list, final Continuation continuation) {
            // Passing true makes Room wrap the callable in a transaction. An exception part way
            // through the list therefore leaves the transaction unmarked, and it is rolled back
            // instead of committing some rows. The result arrives through the continuation, so
            // callers must be suspending code.
            return CoroutinesRoom.execute(this.database, true, new CompanyInsertCallable(this, list), continuation);
        }

        @Override
        public final Flow<List<Company>> observeAll() {
            // The query has zero bind arguments. It is acquired once per observeAll call and
            // reused by every re-run of the flow, not acquired once per emission.
            final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Company", 0);
            // false means each read runs without a surrounding transaction. The table array names
            // Company as the only watched table, so writes to any other table never trigger a new
            // emission.
            return CoroutinesRoom.createFlow(this.database, false, new String[] { "Company" }, new Callable<List<Company>>() {
                @Override
                public final void finalize() {
                    acquire.release();
                }

                @Override
                public final List<Company> call() {
                    // Each emission opens a fresh cursor. The finally block closes it even when a
                    // column lookup or a row conversion throws.
                    final Cursor query = DBUtil.query(CompanyDaoImpl.this.database, acquire, false, null);
                    try {
                        // Indices are found by name, so physical column order does not matter, but
                        // a missing column throws before any row is read. The prefixes timezone,
                        // bill_info, bill_infotariff and bill_infocurrency mark columns flattened
                        // from nested objects.
                        final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                        final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "timezonekey");
                        final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "timezonetype");
                        final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "timezonevalue");
                        final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "bill_infocompanyId");
                        final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "bill_infoamount");
                        final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "bill_inforate");
                        final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "bill_infocompanyStatus");
                        final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "bill_infovalidTo");
                        final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "bill_infovalidFrom");
                        final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "bill_infotariffunits");
                        final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "bill_infotariffprice");
                        final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "bill_infotarifftotal");
                        final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "bill_infotarifflength");
                        final int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "bill_infocurrencycode");
                        // The list is presized from the row count. An empty table yields an empty
                        // list, never null.
                        final ArrayList<Company> list = new ArrayList<Company>(query.getCount());
                        while (query.moveToNext()) {
                            final String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                            String string2;
                            if (query.isNull(columnIndexOrThrow2)) {
                                string2 = null;
                            } else {
                                string2 = query.getString(columnIndexOrThrow2);
                            }
                            ComplexField complexField;
                            // A nested value is null only when all of its columns are NULL. For
                            // example, timezonekey "k" with type and value NULL gives
                            // ComplexField("k", null, null).
                            if (query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4) && query.isNull(columnIndexOrThrow5)) {
                                complexField = null;
                            }
                            else {
                                String key;
                                if (query.isNull(columnIndexOrThrow3)) {
                                    key = null;
                                }
                                else {
                                    key = query.getString(columnIndexOrThrow3);
                                }
                                String type;
                                if (query.isNull(columnIndexOrThrow4)) {
                                    type = null;
                                }
                                else {
                                    type = query.getString(columnIndexOrThrow4);
                                }
                                String value;
                                if (query.isNull(columnIndexOrThrow5)) {
                                    value = null;
                                }
                                else {
                                    value = query.getString(columnIndexOrThrow5);
                                }
                                complexField = new ComplexField(key, type, value);
                            }
                            BillInfo billInfo;
                            // BillInfo is null only when all eleven bill_info columns are NULL,
                            // and that count includes the four tariff columns and the currency
                            // column. A single non-null tariff price still produces a BillInfo
                            // whose own fields are null.
                            if (query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11) && query.isNull(columnIndexOrThrow12) && query.isNull(columnIndexOrThrow13) && query.isNull(columnIndexOrThrow14) && query.isNull(columnIndexOrThrow15) && query.isNull(columnIndexOrThrow16)) {
                                billInfo = null;
                            }
                            else {
                                final String s = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                                // Amount and rate are boxed so that a NULL column stays null
                                // instead of becoming 0.0.
                                final Double values = query.isNull(columnIndexOrThrow7) ? null : query.getDouble(columnIndexOrThrow7);
                                final Double values2 = query.isNull(columnIndexOrThrow8) ? null : query.getDouble(columnIndexOrThrow8);
                                String string3;
                                if (query.isNull(columnIndexOrThrow9)) {
                                    string3 = null;
                                }
                                else {
                                    string3 = query.getString(columnIndexOrThrow9);
                                }
                                // The stored text is turned back into an enum constant by name. It
                                // must match a BillingStatus constant exactly, case included, or
                                // valueOf throws.
                                final BillingStatus status = BillingStatus.valueOf(string3);
                                String string4;
                                if (query.isNull(columnIndexOrThrow10)) {
                                    string4 = null;
                                }
                                else {
                                    string4 = query.getString(columnIndexOrThrow10);
                                }
                                String string5;
                                if (query.isNull(columnIndexOrThrow11)) {
                                    string5 = null;
                                }
                                else {
                                    string5 = query.getString(columnIndexOrThrow11);
                                }
                                Tariff tariff;
                                // Tariff sits inside BillInfo, so this test covers only its four
                                // columns. For example, units 3 with price, total and length NULL
                                // gives Tariff(3, null, null, null).
                                if (query.isNull(columnIndexOrThrow12) && query.isNull(columnIndexOrThrow13) && query.isNull(columnIndexOrThrow14) && query.isNull(columnIndexOrThrow15)) {
                                    tariff = null;
                                }
                                else {
                                    final Integer value2 = query.isNull(columnIndexOrThrow12) ? null : query.getInt(columnIndexOrThrow12);
                                    final Integer value3 = query.isNull(columnIndexOrThrow13) ? null : query.getInt(columnIndexOrThrow13);
                                    Integer value4;
                                    if (query.isNull(columnIndexOrThrow14)) {
                                        value4 = null;
                                    }
                                    else {
                                        value4 = query.getInt(columnIndexOrThrow14);
                                    }
                                    Integer value5;
                                    if (query.isNull(columnIndexOrThrow15)) {
                                        value5 = null;
                                    }
                                    else {
                                        value5 = query.getInt(columnIndexOrThrow15);
                                    }
                                    tariff = new Tariff(value2, value3, value4, value5);
                                }
                                Currency currency;
                                // Currency has a single column, so a NULL code gives a null
                                // Currency and any non-null code is wrapped as is.
                                if (!query.isNull(columnIndexOrThrow16)) {
                                    String string6;
                                    if (query.isNull(columnIndexOrThrow16)) {
                                        string6 = null;
                                    }
                                    else {
                                        string6 = query.getString(columnIndexOrThrow16);
                                    }
                                    currency = new Currency(string6);
                                }
                                else {
                                    currency = null;
                                }
                                billInfo = new BillInfo(s, values, values2, status, string4, string5, tariff, currency);
                            }
                            // Nested values are passed in constructor order: id, name, the
                            // timezone field, then the bill info.
                            list.add(new Company(string, string2, complexField, billInfo));
                        }
                        return list;
                    }
                    finally {
                        query.close();
                    }
                }
            });
        }
    }
