/*
 * Declares the app's Room database as an abstract RoomDatabase with one accessor per DAO, and
 * registers Converters for column types that SQLite cannot hold directly. The companion holds
 * hand-written migrations, one for each step from version 1 to 17. When they are handed to Room's
 * builder, Room runs them in version order on an older file. For example, a database at version 12
 * runs 12→13, then 13→14, and so on. Most steps add nullable columns in place. Steps that change a
 * table's layout instead create a copy table, move the rows, drop the old table and rename the
 * copy.
 */
package ru.fennenia.skif.data.database

import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.dao.UnitsGroupDao
import app.data.dao.CommandDaoBase
import app.data.dao.CommandTemplateDao
import app.data.dao.CompanyDao
import app.data.dao.GeoZoneRepository
import app.data.dao.NotificationDao
import app.data.dao.ReportDao
import app.data.dao.ReportTemplateDao
import app.data.dao.TemplateDao
import app.data.dao.TerminalDao
import app.data.dao.UnitRepository

@TypeConverters(Converters::class)
abstract class LocalAppDatabase : RoomDatabase() {
    /**
     * Each accessor takes no arguments and returns a DAO implemented by Room, so callers get DAOs
     * from here instead of constructing them.
     */
    abstract fun cachedReportDao(): ReportDao
    abstract fun commandDao(): CommandDaoBase
    abstract fun unitDao(): UnitRepository
    abstract fun companyDao(): CompanyDao
    abstract fun notificationDao(): NotificationDao
    abstract fun commandTemplateDao(): CommandTemplateDao
    abstract fun terminalDao(): TerminalDao
    abstract fun geoZoneDao(): GeoZoneRepository
    abstract fun reportTemplateDao(): ReportTemplateDao
    abstract fun templateDao(): TemplateDao
    abstract fun unitsGroupDao(): UnitsGroupDao

    companion object {

        /**
         * Every CachedReport column except companyId is NOT NULL with an empty-string default, and
         * id alone is the primary key, so a second row with the same id conflicts.
         */
        val migration1To2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE CachedReport (id TEXT NOT NULL DEFAULT '', reportName TEXT NOT NULL DEFAULT '', unitName TEXT NOT NULL DEFAULT '', dateFrom TEXT NOT NULL DEFAULT '', dateTo TEXT NOT NULL DEFAULT '', rawJson TEXT NOT NULL DEFAULT '', companyId TEXT, PRIMARY KEY(id))")
            }
        }

        /**
         * ADD COLUMN without a default leaves show_on_map NULL in existing Unit rows, so code
         * reading it must accept null.
         */
        val migration2To3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Unit ADD COLUMN show_on_map INTEGER")
            }
        }

        /**
         * SQLite allows a NOT NULL column on ADD COLUMN only when a non-null default is given;
         * DEFAULT 0 gives every existing notification the value 0.
         */
        val migration3To4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Notification ADD COLUMN is_read_by_user INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE Unit ADD COLUMN angle INTEGER")
            }
        }

        val migration4To5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Unit ADD COLUMN speed INTEGER")
            }
        }

        /**
         * Creates BillingTransaction and rebuilds Company through a copy table that adds the
         * bill_info columns.
         */
        val migration5To6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `BillingTransaction` (`id` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `companyId` TEXT NOT NULL, `userId` TEXT, `amount` REAL NOT NULL, `amountBefore` INTEGER, `amountAfter` INTEGER, `orderId` TEXT, PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `_new_Company` (`id` TEXT NOT NULL, `name` TEXT, `timezonekey` TEXT, `timezonetype` TEXT, `timezonevalue` TEXT, `bill_infocompanyId` TEXT, `bill_infoamount` REAL,`bill_inforate` REAL, `bill_infocompanyStatus` TEXT, `bill_infovalidTo` TEXT, `bill_infovalidFrom` TEXT, PRIMARY KEY(`id`))")
                // Only id, name and the three timezone columns are copied, so every bill_info
                // column starts NULL in migrated Company rows.
                database.execSQL("INSERT INTO `_new_Company` (timezonevalue,name,id,timezonekey,timezonetype) SELECT timezonevalue,name,id,timezonekey,timezonetype FROM `Company`")
                // The old table has to be dropped before the rename, because the copy cannot take
                // the name Company while that table still exists.
                database.execSQL("DROP TABLE `Company`")
                database.execSQL("ALTER TABLE `_new_Company` RENAME TO `Company`")
            }
        }

        /**
         * Adds five nullable currency and tariff columns to the rebuilt Company; existing rows get
         * NULL in each.
         */
        val migration6To7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `Company` ADD COLUMN `bill_infocurrencycode` TEXT")
                database.execSQL("ALTER TABLE `Company` ADD COLUMN `bill_infotarifftotal` INTEGER")
                database.execSQL("ALTER TABLE `Company` ADD COLUMN `bill_infotarifflength` INTEGER")
                database.execSQL("ALTER TABLE `Company` ADD COLUMN `bill_infotariffprice` INTEGER")
                database.execSQL("ALTER TABLE `Company` ADD COLUMN `bill_infotariffunits` INTEGER")
            }
        }

        /**
         * Drops the BillingTransaction table created in the 5→6 step together with its rows, so a
         * database upgraded past version 8 has no such table.
         */
        val migration7To8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE `BillingTransaction`")
            }
        }

        /**
         * Creates both command tables; the column creted keeps its spelling as shown, and any
         * entity mapped to Command must use that exact name.
         */
        val migration8To9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE CommandTemplate (id TEXT NOT NULL DEFAULT '', name TEXT , commandTemplate TEXT , dealerId TEXT , params TEXT , terminalType TEXT , PRIMARY KEY(id))")
                database.execSQL("CREATE TABLE Command (" +
                        "id TEXT NOT NULL DEFAULT '', " +
                        "answer TEXT , " +
                        "command TEXT , " +
                        "companyId TEXT , " +
                        "imei TEXT , " +
                        "sentTime TEXT , " +
                        "status TEXT, " +
                        "creted TEXT, " +
                        "PRIMARY KEY(id))")
            }
        }

        /**
         * The five new Command columns are nullable and are appended after creted, so existing
         * commands get NULL in each.
         */
        val migration9To10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Command ADD COLUMN template_id TEXT")
                database.execSQL("ALTER TABLE Command ADD COLUMN template_isDefault INTEGER")
                database.execSQL("ALTER TABLE Command ADD COLUMN template_name TEXT")
                database.execSQL("ALTER TABLE Command ADD COLUMN template_paramsValues TEXT")
                database.execSQL("ALTER TABLE Command ADD COLUMN userId TEXT")
            }
        }

        /**
         * Drops and recreates both command tables, discarding every stored command and template.
         * Command returns with the same columns as after 9→10, but with userId and the template_
         * columns placed before answer.
         */
        val migration10To11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE `CommandTemplate`")
                database.execSQL("DROP TABLE `Command`")
                database.execSQL("CREATE TABLE CommandTemplate (id TEXT NOT NULL DEFAULT '', name TEXT , commandTemplate TEXT , dealerId TEXT , params TEXT , terminalType TEXT , PRIMARY KEY(id))")
                database.execSQL("CREATE TABLE Command (" +
                        "id TEXT NOT NULL DEFAULT '', " +
                        "userId TEXT, " +
                        "template_id TEXT, " +
                        "template_isDefault INTEGER, " +
                        "template_name TEXT, " +
                        "template_paramsValues TEXT, " +
                        "answer TEXT , " +
                        "command TEXT , " +
                        "companyId TEXT , " +
                        "imei TEXT , " +
                        "sentTime TEXT , " +
                        "status TEXT, " +
                        "creted TEXT, " +
                        "PRIMARY KEY(id))")
            }
        }

        /**
         * TerminalData is keyed by timestamp alone, so a second record with the same timestamp
         * conflicts with the first; every other column is nullable.
         */
        val migration11To12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE TerminalData (" +
                        "timestamp INTEGER NOT NULL, " +
                        "imei INTEGER, " +
                        "lat REAL, " +
                        "lon REAL, " +
                        "battery INTEGER, " +
                        "heading REAL, " +
                        "accuracy REAL, " +
                        "speed REAL, " +
                        "isOnline INTEGER, " +
                        "alert INTEGER, " +
                        "sent INTEGER, " +
                        "sendingFailedCount INTEGER, " +
                        "PRIMARY KEY(timestamp))")
            }
        }

        /**
         * Both columns are nullable TEXT with no default, so reports cached before version 13 have
         * no file_uri or saved_time.
         */
        val migration12To13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE CachedReport ADD COLUMN file_uri TEXT ")
                database.execSQL("ALTER TABLE CachedReport ADD COLUMN saved_time TEXT ")
            }
        }

        /**
         * Existing units get NULL for ignition.
         */
        val migration13To14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Unit ADD COLUMN ignition INTEGER ")
            }
        }

        /**
         * SQLite accepts DOUBLE as a type name and gives it REAL affinity, so perimeter and area
         * store floating-point values, NULL for existing zones.
         */
        val migration14To15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE GeoZone ADD COLUMN perimeter DOUBLE ")
                database.execSQL("ALTER TABLE GeoZone ADD COLUMN area DOUBLE ")
            }
        }

        /**
         * Both are nullable TEXT columns, and existing units get NULL in each.
         */
        val migration15To16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Unit ADD COLUMN custom_fields TEXT ")
                database.execSQL("ALTER TABLE Unit ADD COLUMN videos TEXT ")
            }
        }

        /**
         * Rebuilds Unit through the _new_Unit copy, with id as a TEXT NOT NULL primary key and
         * every other column nullable. The INSERT and SELECT column lists below must stay aligned
         * entry by entry, because values are matched by position, not by name.
         */
        val migration16To17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `_new_Unit` (" +
                        "`id` TEXT NOT NULL, " +
                        "`companyId` TEXT, " +
                        "`imei` TEXT, " +
                        "`name` TEXT, " +
                        "`phonenumber` TEXT, " +
                        "`phonenumber2` TEXT, " +
                        "`datepoint` TEXT," +
                        "`position` TEXT, " +
                        "`angle` INTEGER, " +
                        "`speed` INTEGER, " +
                        "`last_point_json` TEXT, " +
                        "`show_on_map` INTEGER, " +
                        "`ignition` INTEGER, " +
                        "`iconkey` TEXT, " +
                        "`icontype` TEXT, " +
                        "`iconvalue` TEXT, " +
                        "`terminal_typekey` TEXT, " +
                        "`terminal_typetype` TEXT, " +
                        "`terminal_typevalue` TEXT, " +
                        "`typekey` TEXT, " +
                        "`typetype` TEXT, " +
                        "`typevalue` TEXT, " +
                        "`custom_fields` TEXT, " +
                        "`videos` TEXT, " +
                        "PRIMARY KEY(`id`))")

                // custom_fields is not copied over, so it starts empty in the rebuilt table
                database.execSQL("INSERT INTO `_new_Unit` (" +
                        "id, " +
                        "companyId, " +
                        "imei, " +
                        "name, " +
                        "phonenumber, " +
                        "phonenumber2, " +
                        "datepoint, " +
                        "position, " +
                        "angle, " +
                        "speed, " +
                        "last_point_json, " +
                        "show_on_map, " +
                        "ignition, " +
                        "iconkey, " +
                        "icontype, " +
                        "iconvalue, " +
                        "terminal_typekey, " +
                        "terminal_typetype, " +
                        "terminal_typevalue, " +
                        "typekey, " +
                        "typetype, " +
                        "typevalue, " +
                        "videos) " +
                        "SELECT " +
                        "id, " +
                        "companyId, " +
                        "imei, " +
                        "name, " +
                        "phonenumber, " +
                        "phonenumber2, " +
                        "datepoint, " +
                        "position, " +
                        "angle, " +
                        "speed, " +
                        "last_point_json, " +
                        "show_on_map, " +
                        "ignition, " +
                        "iconkey, " +
                        "icontype, " +
                        "iconvalue, " +
                        "terminal_typekey, " +
                        "terminal_typetype, " +
                        "terminal_typevalue, " +
                        "typekey, " +
                        "typetype, " +
                        "typevalue, " +
                        "videos " +
                        "FROM `Unit`")

                // Statements run in order, so the row copy has finished before the original table
                // is dropped and the copy is renamed to Unit.
                database.execSQL("DROP TABLE `Unit`")
                database.execSQL("ALTER TABLE `_new_Unit` RENAME TO `Unit`")
            }
        }
    }
}
