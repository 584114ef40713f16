/*
 * Maps a Company onto one row of the Company table, flattening its nested timezone, billing info,
 * tariff and currency into prefixed columns. Room compiles the createQuery SQL and calls bind for
 * each entity, so the sixteen placeholders and the bind indexes must stay in the same order. A
 * null field becomes SQL NULL, and a null parent object binds NULL to every column its children
 * would have filled.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.fennenia.skif.data.database.LocalAppDatabase;
import ru.fennenia.skif.model.BillInfo;
import ru.fennenia.skif.model.BillingStatus;
import ru.fennenia.skif.model.Company;
import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.Currency;
import ru.fennenia.skif.model.Tariff;

public final class CompanyInsertionAdapter extends EntityInsertionAdapter {
    public CompanyInsertionAdapter(LocalAppDatabase localAppDatabase) {
        super(localAppDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // INSERT OR REPLACE makes SQLite drop an existing row that clashes on a unique or primary
        // key and write the new one, so re-inserting a company overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `Company` (`id`,`name`,`timezonekey`,`timezonetype`,`timezonevalue`,`bill_infocompanyId`,`bill_infoamount`,`bill_inforate`,`bill_infocompanyStatus`,`bill_infovalidTo`,`bill_infovalidFrom`,`bill_infotariffunits`,`bill_infotariffprice`,`bill_infotarifftotal`,`bill_infotarifflength`,`bill_infocurrencycode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        Company company = (Company) obj;
        if (company.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, company.getId());
        }
        if (company.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, company.getName());
        }
        // The timezone is stored inline as three text columns rather than in its own table.
        ComplexField timezone = company.getTimezone();
        if (timezone != null) {
            if (timezone.getKey() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, timezone.getKey());
            }
            if (timezone.getType() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, timezone.getType());
            }
            if (timezone.getValue() == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, timezone.getValue());
            }
        } else {
            // With no timezone, each of its three columns is written as NULL.
            statement.bindNull(3);
            statement.bindNull(4);
            statement.bindNull(5);
        }
        BillInfo billInfo = company.getBillInfo();
        if (billInfo != null) {
            if (billInfo.getCompanyId() == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, billInfo.getCompanyId());
            }
            if (billInfo.getAmount() == null) {
                statement.bindNull(7);
            } else {
                // Amount and rate go through doubleValue, so they are stored as REAL values.
                statement.bindDouble(7, billInfo.getAmount().doubleValue());
            }
            if (billInfo.getRate() == null) {
                statement.bindNull(8);
            } else {
                statement.bindDouble(8, billInfo.getRate().doubleValue());
            }
            BillingStatus companyStatus = billInfo.getCompanyStatus();
            // The billing status is stored by its enum constant name, so renaming a BillingStatus
            // constant changes the text written for it.
            String companyStatusName = companyStatus.name();
            if (companyStatusName == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, companyStatusName);
            }
            if (billInfo.getValidTo() == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, billInfo.getValidTo());
            }
            if (billInfo.getValidFrom() == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, billInfo.getValidFrom());
            }
            Tariff tariff = billInfo.getTariff();
            if (tariff != null) {
                if (tariff.getUnits() == null) {
                    statement.bindNull(12);
                } else {
                    // Tariff numbers go through intValue before bindLong, so only the integer part
                    // of each is stored.
                    statement.bindLong(12, tariff.getUnits().intValue());
                }
                if (tariff.getPrice() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, tariff.getPrice().intValue());
                }
                if (tariff.getTotal() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, tariff.getTotal().intValue());
                }
                if (tariff.getLength() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, tariff.getLength().intValue());
                }
            } else {
                // No tariff leaves the four tariff columns NULL while the other billing columns
                // keep their values.
                statement.bindNull(12);
                statement.bindNull(13);
                statement.bindNull(14);
                statement.bindNull(15);
            }
            Currency currency = billInfo.getCurrency();
            // Only the currency code is kept; a missing currency and a currency without a code
            // both store NULL. The returns skip the block below, which is meant only for a null
            // billInfo.
            if (currency == null || currency.getCode() == null) {
                statement.bindNull(16);
                return;
            } else {
                statement.bindString(16, currency.getCode());
                return;
            }
        }
        // Reached only when billInfo is null: the eleven columns 6 to 16 are all NULL.
        statement.bindNull(6);
        statement.bindNull(7);
        statement.bindNull(8);
        statement.bindNull(9);
        statement.bindNull(10);
        statement.bindNull(11);
        statement.bindNull(12);
        statement.bindNull(13);
        statement.bindNull(14);
        statement.bindNull(15);
        statement.bindNull(16);
    }
}
