/*
 * Declares the eleven tables of the app's local Room database, checks an existing file against
 * that layout, and hands out one lazily built data-access object per table family.
 * createOpenHelper wraps a RoomOpenHelper delegate. When a connection is first opened, the
 * platform drives that delegate to create, drop or validate tables. onOpen then records the
 * connection and starts the invalidation tracker, which createInvalidationTracker builds over the
 * same eleven table names. clearAllTables empties every table in one transaction and then compacts
 * the file. The accessors at the end all lock this object and cache their instance in a volatile
 * field, so later calls skip the lock.
 */
package ru.fennenia.skif.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.dao.UnitsGroupDao;
import app.data.dao.CommandDao2;
import app.data.dao.CommandDaoBase;
import app.data.dao.CommandTemplateDao;
import app.data.dao.CommandTemplateDaoImpl;
import app.data.dao.CachedReportDaoImpl;
import app.data.dao.CompanyDao;
import app.data.dao.CompanyDaoImpl;
import app.data.dao.GeoZoneDaoImpl;
import app.data.dao.GeoZoneRepository;
import app.data.dao.NotificationDao;
import app.data.dao.NotificationDao_Impl;
import app.data.dao.ReportDao;
import app.data.dao.ReportTemplateDao;
import app.data.dao.ReportTemplateDaoImpl;
import app.data.dao.TemplateDao;
import app.data.dao.TemplateDaoImpl;
import app.data.dao.TerminalDao;
import app.data.dao.TerminalDataDaoImpl;
import app.data.dao.UnitDaoImpl;
import app.data.dao.UnitRepository;
import app.data.dao.UnitsGroupDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalAppDatabase_Impl extends LocalAppDatabase {
  // Cache for companyDao(). It is written once under the lock on this and read without the lock,
  // so volatile is what lets the unlocked read see a fully constructed CompanyDaoImpl and not a
  // half-built one.
  public volatile CompanyDaoImpl companyDao;

  // Despite its name, this field caches the GeoZoneDaoImpl returned by geoZoneDao(). unitDao()
  // does not use it; unitDao() keeps its own instance in cachedReportDao.
  public volatile GeoZoneDaoImpl unitDao;

  // Only notificationDao() reads or writes this field. No geo-zone accessor touches it, so
  // renaming it means updating only that one method.
  public volatile NotificationDao_Impl geoZoneDao;

  // Caches the CachedReportDaoImpl that cachedReportDao() serves as a ReportDao. Nothing
  // notification-related uses this field.
  public volatile CachedReportDaoImpl notificationDao;

  // Backs reportTemplateDao() with the same volatile lazy pattern as companyDao, and its name
  // matches its accessor.
  public volatile ReportTemplateDaoImpl reportTemplateDao;

  // Caches the TemplateDaoImpl that templateDao() returns typed as TemplateDao.
  public volatile TemplateDaoImpl templateTableDao;

  // Holds the TerminalDataDaoImpl handed out by terminalDao(). unitsGroupDao() keeps its instance
  // in commandDao, not here.
  public volatile TerminalDataDaoImpl unitsGroupDao;

  // Only unitDao() touches this field. cachedReportDao() stores its DAO in notificationDao
  // instead.
  public volatile UnitDaoImpl cachedReportDao;

  // Set only by unitsGroupDao(). commandDao() keeps its own instance in terminalDataDao, so this
  // field never holds a command DAO.
  public volatile UnitsGroupDaoImpl commandDao;

  // Backs commandTemplateDao(), locked lazily like the other DAO fields.
  public volatile CommandTemplateDaoImpl commandTemplateDao;

  // Caches the CommandDao2 that commandDao() returns typed as CommandDaoBase.
  public volatile CommandDao2 terminalDataDao;

  @Override
  @SuppressWarnings("deprecation")
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 17 passed to the delegate is the schema version. RoomOpenHelper compares it with the
    // file's stored version to choose between creating tables, running migrations, or opening the
    // file as is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Company has sixteen columns, matching the map capacity used in validation. Only id is
        // NOT NULL; the REAL and INTEGER amounts may also be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Company` (`id` TEXT NOT NULL, `name` TEXT, `timezonekey` TEXT, `timezonetype` TEXT, `timezonevalue` TEXT, `bill_infocompanyId` TEXT, `bill_infoamount` REAL, `bill_inforate` REAL, `bill_infocompanyStatus` TEXT, `bill_infovalidTo` TEXT, `bill_infovalidFrom` TEXT, `bill_infotariffunits` INTEGER, `bill_infotariffprice` INTEGER, `bill_infotarifftotal` INTEGER, `bill_infotarifflength` INTEGER, `bill_infocurrencycode` TEXT, PRIMARY KEY(`id`))");
        // Unit has twenty-four columns, and only id is NOT NULL. It keeps imei as TEXT, while
        // TerminalData declares imei INTEGER, so code that moves a value between the two tables
        // has to convert it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Unit` (`id` TEXT NOT NULL, `companyId` TEXT, `imei` TEXT, `name` TEXT, `phonenumber` TEXT, `phonenumber2` TEXT, `datepoint` TEXT, `position` TEXT, `angle` INTEGER, `speed` INTEGER, `last_point_json` TEXT, `show_on_map` INTEGER, `ignition` INTEGER, `custom_fields` TEXT, `videos` TEXT, `iconkey` TEXT, `icontype` TEXT, `iconvalue` TEXT, `terminal_typekey` TEXT, `terminal_typetype` TEXT, `terminal_typevalue` TEXT, `typekey` TEXT, `typetype` TEXT, `typevalue` TEXT, PRIMARY KEY(`id`))");
        // isShowOnMap and sShowOnMap are two separate nullable INTEGER columns. Writing one of
        // them does not change the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GeoZone` (`id` TEXT NOT NULL, `companyId` TEXT, `geometry` TEXT, `isShowOnMap` INTEGER, `name` TEXT, `sShowOnMap` INTEGER, `width` REAL, `area` REAL, `perimeter` REAL, `color_key` TEXT, `color_type` TEXT, `color_value` TEXT, `icon_key` TEXT, `icon_type` TEXT, `icon_value` TEXT, `type_key` TEXT, `type_type` TEXT, `type_value` TEXT, PRIMARY KEY(`id`))");
        // is_read_by_user is NOT NULL with DEFAULT 0, so an insert that omits it stores 0 instead
        // of failing. The validation entry passes this default as the string "0", which must match
        // this clause.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` TEXT NOT NULL, `company_id` TEXT, `latitude` REAL, `longitude` REAL, `msg` TEXT, `template_id` TEXT, `template_name` TEXT, `template_type_key` TEXT, `template_type_name` TEXT, `time` INTEGER, `unit_id` TEXT, `unit_name` TEXT, `name` TEXT, `is_read_by_user` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReportTemplate` (`id` TEXT NOT NULL, `companyId` TEXT, `name` TEXT, `sDefault` INTEGER, `sDelete` INTEGER, `isDefault` INTEGER, PRIMARY KEY(`id`))");
        // report_template_id refers to a ReportTemplate only by value. No FOREIGN KEY is declared
        // here or in validation, so deleting a ReportTemplate row leaves its TemplateTable rows
        // untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateTable` (`id` TEXT NOT NULL, `sDefault` INTEGER, `isDefault` INTEGER, `key` TEXT, `name` TEXT, `showItog` INTEGER, `timeGroup` TEXT, `report_template_id` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UnitsGroup` (`id` TEXT NOT NULL, `companyId` TEXT, `name` TEXT, `units` TEXT, PRIMARY KEY(`id`))");
        // Besides id, five columns are NOT NULL: reportName, unitName, dateFrom, dateTo and
        // rawJson. An insert with any of them null raises a constraint error instead of storing
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CachedReport` (`id` TEXT NOT NULL, `reportName` TEXT NOT NULL, `unitName` TEXT NOT NULL, `dateFrom` TEXT NOT NULL, `dateTo` TEXT NOT NULL, `rawJson` TEXT NOT NULL, `companyId` TEXT, `file_uri` TEXT, `saved_time` TEXT, PRIMARY KEY(`id`))");
        // The id column defaults to the empty string. An insert that omits id therefore stores '',
        // and a second such insert collides on the primary key. Command on the next line follows
        // the same rule.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommandTemplate` (`id` TEXT NOT NULL DEFAULT '', `name` TEXT, `commandTemplate` TEXT, `dealerId` TEXT, `params` TEXT, `terminalType` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Command` (`id` TEXT NOT NULL DEFAULT '', `answer` TEXT, `command` TEXT, `companyId` TEXT, `imei` TEXT, `sentTime` TEXT, `creted` TEXT, `status` TEXT, `userId` TEXT, `template_id` TEXT, `template_isDefault` INTEGER, `template_name` TEXT, `template_paramsValues` TEXT, PRIMARY KEY(`id`))");
        // TerminalData is keyed by timestamp alone. Two readings taken at the same timestamp
        // cannot coexist, even for different imei values. Whether the second insert fails or
        // replaces the first depends on the conflict strategy of the DAO that writes it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TerminalData` (`timestamp` INTEGER NOT NULL, `imei` INTEGER, `lat` REAL, `lon` REAL, `battery` INTEGER, `heading` REAL, `accuracy` REAL, `speed` REAL, `isOnline` INTEGER, `alert` INTEGER, `sent` INTEGER, `sendingFailedCount` INTEGER, PRIMARY KEY(`timestamp`))");
        // The identity hash written into this table must be the same string passed to
        // RoomOpenHelper below. When an existing file is opened, the stored value is compared with
        // it, and a mismatch stops the open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row at that fixed id. Running the statement again, for example
        // after a destructive rebuild, overwrites the stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6924c34bbd19090eb7afa35308129f32')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Company`");
        db.execSQL("DROP TABLE IF EXISTS `Unit`");
        db.execSQL("DROP TABLE IF EXISTS `GeoZone`");
        db.execSQL("DROP TABLE IF EXISTS `Notification`");
        db.execSQL("DROP TABLE IF EXISTS `ReportTemplate`");
        db.execSQL("DROP TABLE IF EXISTS `TemplateTable`");
        db.execSQL("DROP TABLE IF EXISTS `UnitsGroup`");
        db.execSQL("DROP TABLE IF EXISTS `CachedReport`");
        db.execSQL("DROP TABLE IF EXISTS `CommandTemplate`");
        db.execSQL("DROP TABLE IF EXISTS `Command`");
        db.execSQL("DROP TABLE IF EXISTS `TerminalData`");
        // Builder callbacks are told only after every table is gone, so each one sees an empty
        // schema. mCallbacks is null when no callback was added, and the null check covers that
        // case.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker is initialised, because the tracker works on
        // this connection. The callbacks run last, so their onOpen sees the tracker already in
        // place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The map capacity equals the column count, 16 for Company. Each Column gives the name,
        // declared type, NOT NULL flag, primary key position and default SQL text. The key
        // position is 1 for the single key column and 0 otherwise; the default is null when there
        // is none.
        final HashMap<String, TableInfo.Column> _columnsCompany = new HashMap<String, TableInfo.Column>(16);
        _columnsCompany.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("timezonekey", new TableInfo.Column("timezonekey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("timezonetype", new TableInfo.Column("timezonetype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("timezonevalue", new TableInfo.Column("timezonevalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("bill_infocompanyId", new TableInfo.Column("bill_infocompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("bill_infoamount", new TableInfo.Column("bill_infoamount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("bill_inforate", new TableInfo.Column("bill_inforate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("bill_infocompanyStatus", new TableInfo.Column("bill_infocompanyStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("bill_infovalidTo", new TableInfo.Column("bill_infovalidTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("bill_infovalidFrom", new TableInfo.Column("bill_infovalidFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("bill_infotariffunits", new TableInfo.Column("bill_infotariffunits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("bill_infotariffprice", new TableInfo.Column("bill_infotariffprice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("bill_infotarifftotal", new TableInfo.Column("bill_infotarifftotal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("bill_infotarifflength", new TableInfo.Column("bill_infotarifflength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("bill_infocurrencycode", new TableInfo.Column("bill_infocurrencycode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign key and index sets are left empty. Because TableInfo equality compares these
        // sets as well, a live table that has gained a foreign key or an index also fails the
        // check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompany = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompany = new TableInfo("Company", _columnsCompany, _foreignKeysCompany, _indicesCompany);
        // TableInfo.read inspects the live table definition in the file, which is the half of the
        // comparison that reflects past migrations.
        final TableInfo _existingCompany = TableInfo.read(db, "Company");
        if (!_infoCompany.equals(_existingCompany)) {
          // The message carries the table name with its model class, then prints both definitions
          // so a failed migration can be diagnosed from the exception alone.
          return new RoomOpenHelper.ValidationResult(false, "Company(ru.fennenia.skif.model.Company).\n"
                  + " Expected:\n" + _infoCompany + "\n"
                  + " Found:\n" + _existingCompany);
        }
        // Same pattern with 24 columns. Any column added to Unit in createAllTables also needs a
        // line here, or every open fails.
        final HashMap<String, TableInfo.Column> _columnsUnit = new HashMap<String, TableInfo.Column>(24);
        _columnsUnit.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("phonenumber", new TableInfo.Column("phonenumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("phonenumber2", new TableInfo.Column("phonenumber2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("datepoint", new TableInfo.Column("datepoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("angle", new TableInfo.Column("angle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("speed", new TableInfo.Column("speed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("last_point_json", new TableInfo.Column("last_point_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("show_on_map", new TableInfo.Column("show_on_map", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("ignition", new TableInfo.Column("ignition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("custom_fields", new TableInfo.Column("custom_fields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("videos", new TableInfo.Column("videos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("iconkey", new TableInfo.Column("iconkey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("icontype", new TableInfo.Column("icontype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("iconvalue", new TableInfo.Column("iconvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("terminal_typekey", new TableInfo.Column("terminal_typekey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("terminal_typetype", new TableInfo.Column("terminal_typetype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("terminal_typevalue", new TableInfo.Column("terminal_typevalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("typekey", new TableInfo.Column("typekey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("typetype", new TableInfo.Column("typetype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("typevalue", new TableInfo.Column("typevalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnit = new TableInfo("Unit", _columnsUnit, _foreignKeysUnit, _indicesUnit);
        final TableInfo _existingUnit = TableInfo.read(db, "Unit");
        if (!_infoUnit.equals(_existingUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "Unit(ru.fennenia.skif.model.SkifUnit).\n"
                  + " Expected:\n" + _infoUnit + "\n"
                  + " Found:\n" + _existingUnit);
        }
        // GeoZone is checked against eighteen nullable columns besides its TEXT key.
        final HashMap<String, TableInfo.Column> _columnsGeoZone = new HashMap<String, TableInfo.Column>(18);
        _columnsGeoZone.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoZone.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoZone.put("geometry", new TableInfo.Column("geometry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoZone.put("isShowOnMap", new TableInfo.Column("isShowOnMap", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoZone.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoZone.put("sShowOnMap", new TableInfo.Column("sShowOnMap", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoZone.put("width", new TableInfo.Column("width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoZone.put("area", new TableInfo.Column("area", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoZone.put("perimeter", new TableInfo.Column("perimeter", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoZone.put("color_key", new TableInfo.Column("color_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoZone.put("color_type", new TableInfo.Column("color_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoZone.put("color_value", new TableInfo.Column("color_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoZone.put("icon_key", new TableInfo.Column("icon_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoZone.put("icon_type", new TableInfo.Column("icon_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoZone.put("icon_value", new TableInfo.Column("icon_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoZone.put("type_key", new TableInfo.Column("type_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoZone.put("type_type", new TableInfo.Column("type_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoZone.put("type_value", new TableInfo.Column("type_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeoZone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeoZone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeoZone = new TableInfo("GeoZone", _columnsGeoZone, _foreignKeysGeoZone, _indicesGeoZone);
        final TableInfo _existingGeoZone = TableInfo.read(db, "GeoZone");
        if (!_infoGeoZone.equals(_existingGeoZone)) {
          return new RoomOpenHelper.ValidationResult(false, "GeoZone(ru.fennenia.skif.model.GeoZone).\n"
                  + " Expected:\n" + _infoGeoZone + "\n"
                  + " Found:\n" + _existingGeoZone);
        }
        // Notification is checked with fourteen columns.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(14);
        _columnsNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("company_id", new TableInfo.Column("company_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("template_id", new TableInfo.Column("template_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("template_name", new TableInfo.Column("template_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("template_type_key", new TableInfo.Column("template_type_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("template_type_name", new TableInfo.Column("template_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("unit_id", new TableInfo.Column("unit_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("unit_name", new TableInfo.Column("unit_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The true and "0" arguments pair with NOT NULL DEFAULT 0 in createAllTables. Changing
        // either half alone makes validation fail on files created by the other.
        _columnsNotification.put("is_read_by_user", new TableInfo.Column("is_read_by_user", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(db, "Notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(ru.fennenia.skif.model.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsReportTemplate = new HashMap<String, TableInfo.Column>(6);
        _columnsReportTemplate.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportTemplate.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportTemplate.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportTemplate.put("sDefault", new TableInfo.Column("sDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportTemplate.put("sDelete", new TableInfo.Column("sDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportTemplate.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportTemplate = new TableInfo("ReportTemplate", _columnsReportTemplate, _foreignKeysReportTemplate, _indicesReportTemplate);
        final TableInfo _existingReportTemplate = TableInfo.read(db, "ReportTemplate");
        if (!_infoReportTemplate.equals(_existingReportTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "ReportTemplate(ru.fennenia.skif.model.ReportTemplate).\n"
                  + " Expected:\n" + _infoReportTemplate + "\n"
                  + " Found:\n" + _existingReportTemplate);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplateTable = new HashMap<String, TableInfo.Column>(8);
        _columnsTemplateTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTable.put("sDefault", new TableInfo.Column("sDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTable.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTable.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTable.put("showItog", new TableInfo.Column("showItog", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTable.put("timeGroup", new TableInfo.Column("timeGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTable.put("report_template_id", new TableInfo.Column("report_template_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateTable = new TableInfo("TemplateTable", _columnsTemplateTable, _foreignKeysTemplateTable, _indicesTemplateTable);
        final TableInfo _existingTemplateTable = TableInfo.read(db, "TemplateTable");
        if (!_infoTemplateTable.equals(_existingTemplateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateTable(ru.fennenia.skif.model.TemplateTable).\n"
                  + " Expected:\n" + _infoTemplateTable + "\n"
                  + " Found:\n" + _existingTemplateTable);
        }
        final HashMap<String, TableInfo.Column> _columnsUnitsGroup = new HashMap<String, TableInfo.Column>(4);
        _columnsUnitsGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitsGroup.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitsGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitsGroup.put("units", new TableInfo.Column("units", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitsGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitsGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitsGroup = new TableInfo("UnitsGroup", _columnsUnitsGroup, _foreignKeysUnitsGroup, _indicesUnitsGroup);
        final TableInfo _existingUnitsGroup = TableInfo.read(db, "UnitsGroup");
        if (!_infoUnitsGroup.equals(_existingUnitsGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "UnitsGroup(ru.fennenia.skif.model.UnitsGroup).\n"
                  + " Expected:\n" + _infoUnitsGroup + "\n"
                  + " Found:\n" + _existingUnitsGroup);
        }
        // CachedReport is checked with nine columns.
        final HashMap<String, TableInfo.Column> _columnsCachedReport = new HashMap<String, TableInfo.Column>(9);
        _columnsCachedReport.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The NOT NULL flags from reportName through rawJson mirror the CachedReport statement in
        // createAllTables.
        _columnsCachedReport.put("reportName", new TableInfo.Column("reportName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedReport.put("unitName", new TableInfo.Column("unitName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedReport.put("dateFrom", new TableInfo.Column("dateFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedReport.put("dateTo", new TableInfo.Column("dateTo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedReport.put("rawJson", new TableInfo.Column("rawJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedReport.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedReport.put("file_uri", new TableInfo.Column("file_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedReport.put("saved_time", new TableInfo.Column("saved_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedReport = new TableInfo("CachedReport", _columnsCachedReport, _foreignKeysCachedReport, _indicesCachedReport);
        final TableInfo _existingCachedReport = TableInfo.read(db, "CachedReport");
        if (!_infoCachedReport.equals(_existingCachedReport)) {
          return new RoomOpenHelper.ValidationResult(false, "CachedReport(ru.fennenia.skif.model.CachedReport).\n"
                  + " Expected:\n" + _infoCachedReport + "\n"
                  + " Found:\n" + _existingCachedReport);
        }
        final HashMap<String, TableInfo.Column> _columnsCommandTemplate = new HashMap<String, TableInfo.Column>(6);
        // The default "''" is the SQL text of DEFAULT '' with its quotes. An unquoted or null
        // value here would not match the live column.
        _columnsCommandTemplate.put("id", new TableInfo.Column("id", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCommandTemplate.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommandTemplate.put("commandTemplate", new TableInfo.Column("commandTemplate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommandTemplate.put("dealerId", new TableInfo.Column("dealerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommandTemplate.put("params", new TableInfo.Column("params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommandTemplate.put("terminalType", new TableInfo.Column("terminalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommandTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommandTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommandTemplate = new TableInfo("CommandTemplate", _columnsCommandTemplate, _foreignKeysCommandTemplate, _indicesCommandTemplate);
        final TableInfo _existingCommandTemplate = TableInfo.read(db, "CommandTemplate");
        if (!_infoCommandTemplate.equals(_existingCommandTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "CommandTemplate(ru.fennenia.skif.model.CommandTemplate).\n"
                  + " Expected:\n" + _infoCommandTemplate + "\n"
                  + " Found:\n" + _existingCommandTemplate);
        }
        final HashMap<String, TableInfo.Column> _columnsCommand = new HashMap<String, TableInfo.Column>(13);
        // Same quoted empty-string default as CommandTemplate, matching DEFAULT '' in the Command
        // statement.
        _columnsCommand.put("id", new TableInfo.Column("id", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("command", new TableInfo.Column("command", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("sentTime", new TableInfo.Column("sentTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("creted", new TableInfo.Column("creted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("template_id", new TableInfo.Column("template_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("template_isDefault", new TableInfo.Column("template_isDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("template_name", new TableInfo.Column("template_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("template_paramsValues", new TableInfo.Column("template_paramsValues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommand = new TableInfo("Command", _columnsCommand, _foreignKeysCommand, _indicesCommand);
        final TableInfo _existingCommand = TableInfo.read(db, "Command");
        if (!_infoCommand.equals(_existingCommand)) {
          return new RoomOpenHelper.ValidationResult(false, "Command(ru.fennenia.skif.model.Command).\n"
                  + " Expected:\n" + _infoCommand + "\n"
                  + " Found:\n" + _existingCommand);
        }
        final HashMap<String, TableInfo.Column> _columnsTerminalData = new HashMap<String, TableInfo.Column>(12);
        // timestamp is the only key column, at position 1, and the only NOT NULL column of
        // TerminalData.
        _columnsTerminalData.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalData.put("imei", new TableInfo.Column("imei", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalData.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalData.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalData.put("battery", new TableInfo.Column("battery", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalData.put("heading", new TableInfo.Column("heading", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalData.put("accuracy", new TableInfo.Column("accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalData.put("speed", new TableInfo.Column("speed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalData.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalData.put("alert", new TableInfo.Column("alert", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalData.put("sent", new TableInfo.Column("sent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalData.put("sendingFailedCount", new TableInfo.Column("sendingFailedCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTerminalData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTerminalData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTerminalData = new TableInfo("TerminalData", _columnsTerminalData, _foreignKeysTerminalData, _indicesTerminalData);
        final TableInfo _existingTerminalData = TableInfo.read(db, "TerminalData");
        if (!_infoTerminalData.equals(_existingTerminalData)) {
          return new RoomOpenHelper.ValidationResult(false, "TerminalData(ru.fennenia.skif.model.TerminalData).\n"
                  + " Expected:\n" + _infoTerminalData + "\n"
                  + " Found:\n" + _existingTerminalData);
        }
        // Reached only when all eleven tables matched their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6924c34bbd19090eb7afa35308129f32", "b40c34fde34240e5dee210b10a86c405");
    // The configuration carries only the context, the name and the callback. Version handling,
    // creation and validation all go through _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. The names passed
    // after them are the only tables observers can watch. They must be spelled exactly as in
    // createAllTables, or registering an observer for a table fails.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Company","Unit","GeoZone","Notification","ReportTemplate","TemplateTable","UnitsGroup","CachedReport","CommandTemplate","Command","TerminalData");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes, the checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eleven DELETEs share one transaction. Either every table is emptied, or, if one
      // statement throws, the rollback in finally leaves all of them as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Company`");
      _db.execSQL("DELETE FROM `Unit`");
      _db.execSQL("DELETE FROM `GeoZone`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `ReportTemplate`");
      _db.execSQL("DELETE FROM `TemplateTable`");
      _db.execSQL("DELETE FROM `UnitsGroup`");
      _db.execSQL("DELETE FROM `CachedReport`");
      _db.execSQL("DELETE FROM `CommandTemplate`");
      _db.execSQL("DELETE FROM `Command`");
      _db.execSQL("DELETE FROM `TerminalData`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a DELETE threw. Without the setTransactionSuccessful call
      // above, it rolls back instead of committing.
      super.endTransaction();
      // A full WAL checkpoint moves committed pages into the main file before VACUUM rewrites it.
      // The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller holds an outer transaction,
      // compaction is skipped and the freed pages stay in the file until a later VACUUM.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CompanyDao.class, Collections.emptyList());
    _typeConvertersMap.put(UnitRepository.class, Collections.emptyList());
    _typeConvertersMap.put(GeoZoneRepository.class, Collections.emptyList());
    _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
    _typeConvertersMap.put(ReportTemplateDao.class, Collections.emptyList());
    _typeConvertersMap.put(TemplateDao.class, Collections.emptyList());
    _typeConvertersMap.put(UnitsGroupDao.class, Collections.emptyList());
    _typeConvertersMap.put(ReportDao.class, Collections.emptyList());
    _typeConvertersMap.put(CommandTemplateDao.class, Collections.emptyList());
    _typeConvertersMap.put(CommandDaoBase.class, Collections.emptyList());
    _typeConvertersMap.put(TerminalDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public CompanyDao companyDao() {
    if (companyDao != null) {
      return companyDao;
    } else {
      synchronized(this) {
        // The second check is needed because another thread may have built the DAO between the
        // unlocked read and acquiring the monitor. Without it, two instances could be created and
        // one would be lost.
        if(companyDao == null) {
          companyDao = new CompanyDaoImpl(this);
        }
        return companyDao;
      }
    }
  }

  @Override
  public GeoZoneRepository geoZoneDao() {
    if (unitDao != null) {
      return unitDao;
    } else {
      synchronized(this) {
        if(unitDao == null) {
          unitDao = new GeoZoneDaoImpl(this);
        }
        return unitDao;
      }
    }
  }

  // Returns the NotificationDao_Impl kept in geoZoneDao, typed as NotificationDao.
  @Override
  public NotificationDao notificationDao() {
    if (geoZoneDao != null) {
      return geoZoneDao;
    } else {
      synchronized(this) {
        if(geoZoneDao == null) {
          geoZoneDao = new NotificationDao_Impl(this);
        }
        return geoZoneDao;
      }
    }
  }

  @Override
  public ReportDao cachedReportDao() {
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          notificationDao = new CachedReportDaoImpl(this);
        }
        return notificationDao;
      }
    }
  }

  @Override
  public ReportTemplateDao reportTemplateDao() {
    if (reportTemplateDao != null) {
      return reportTemplateDao;
    } else {
      synchronized(this) {
        if(reportTemplateDao == null) {
          reportTemplateDao = new ReportTemplateDaoImpl(this);
        }
        return reportTemplateDao;
      }
    }
  }

  @Override
  public TemplateDao templateDao() {
    if (templateTableDao != null) {
      return templateTableDao;
    } else {
      synchronized(this) {
        if(templateTableDao == null) {
          templateTableDao = new TemplateDaoImpl(this);
        }
        return templateTableDao;
      }
    }
  }

  @Override
  public TerminalDao terminalDao() {
    if (unitsGroupDao != null) {
      return unitsGroupDao;
    } else {
      synchronized(this) {
        if(unitsGroupDao == null) {
          unitsGroupDao = new TerminalDataDaoImpl(this);
        }
        return unitsGroupDao;
      }
    }
  }

  // Returns the UnitDaoImpl kept in cachedReportDao, typed as UnitRepository.
  @Override
  public UnitRepository unitDao() {
    if (cachedReportDao != null) {
      return cachedReportDao;
    } else {
      synchronized(this) {
        if(cachedReportDao == null) {
          cachedReportDao = new UnitDaoImpl(this);
        }
        return cachedReportDao;
      }
    }
  }

  // Returns the UnitsGroupDaoImpl kept in commandDao, typed as UnitsGroupDao.
  @Override
  public UnitsGroupDao unitsGroupDao() {
    if (commandDao != null) {
      return commandDao;
    } else {
      synchronized(this) {
        if(commandDao == null) {
          commandDao = new UnitsGroupDaoImpl(this);
        }
        return commandDao;
      }
    }
  }

  @Override
  public CommandTemplateDao commandTemplateDao() {
    if (commandTemplateDao != null) {
      return commandTemplateDao;
    } else {
      synchronized(this) {
        if(commandTemplateDao == null) {
          commandTemplateDao = new CommandTemplateDaoImpl(this);
        }
        return commandTemplateDao;
      }
    }
  }

  @Override
  public CommandDaoBase commandDao() {
    if (terminalDataDao != null) {
      return terminalDataDao;
    } else {
      synchronized(this) {
        if(terminalDataDao == null) {
          terminalDataDao = new CommandDao2(this);
        }
        return terminalDataDao;
      }
    }
  }
}
