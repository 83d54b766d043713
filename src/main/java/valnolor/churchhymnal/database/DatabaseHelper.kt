/*
 * Opens the app's SQLite database once at construction and serves it to the rest of the app.
 * onCreate builds the hymn, stanza, author, category, canticle, psalm, notification, recent and
 * favourite tables plus hymns_view, then fills them from a bundled raw script in one transaction.
 * onUpgrade and onDowngrade drop the tables and rebuild everything through onCreate, so favourite,
 * recent and notification rows are lost on a version change. Every hymn list query joins
 * categories and authors onto a hymn-shaped table and hands the cursor to the private
 * getHymns(Cursor), which builds Hymns objects and closes the cursor. Favourites and recents are
 * copies of tbl_hymns rows keyed by hymn number together with hymn type, written by addTo and
 * deleted by the remove methods.
 */
package valnolor.churchhymnal.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import valnolor.churchhymnal.R
import valnolor.churchhymnal.models.Authors
import valnolor.churchhymnal.models.Canticle
import valnolor.churchhymnal.models.Category
import valnolor.churchhymnal.models.Hymns
import valnolor.churchhymnal.models.Notification
import valnolor.churchhymnal.utils.Constants
import valnolor.churchhymnal.utils.Methods

class DatabaseHelper(private val context: Context) : SQLiteOpenHelper(context, Constants.DATABASE_NAME, null, Constants.DATABASE_VERSION) {
    private val methods: Methods
    private val db: SQLiteDatabase
    /**
     * Columns asked for by isFavourite and checkRecent. Both only count matching rows, so each
     * name here just has to exist in tbl_favourite and tbl_recent.
     */
    private val projection = arrayOf(
            "_id", "hymn_no", "hymn_nick", "hymn_title", "hymn_meter",
            "bible_verse", "category_id", "author_id"
    )

    /**
     * Columns fetched by addTo, which reads every name except _id by column name, so dropping one
     * makes getColumnIndexOrThrow throw there.
     */
    private val hymnColumns = arrayOf(
            "_id", "hymn_no", "hymn_nick", "hymn_type", "hymn_title",
            "hymn_meter", "bible_verse", "category_id", "author_id"
    )

    /**
     * Columns for getAuthors, which reads _id, author, img and bd by name.
     */
    private val authorColumns = arrayOf("_id", "author", "img", "bd", "profile")

    private val categoryColumns = arrayOf("_id", "category")


    init {
        methods = Methods(context, false)
        // Reading writableDatabase here opens the file inside the constructor, so onCreate,
        // onUpgrade or onDowngrade run before any query. Every method below then reuses this one
        // handle.
        this.db = writableDatabase
    }

    override fun onCreate(db: SQLiteDatabase) {

        // hymn_no alone does not identify a hymn. Stanzas, favourites and recents are matched on
        // hymn_no together with hymn_type.
        db.execSQL("CREATE TABLE tbl_hymns (_id INTEGER PRIMARY KEY AUTOINCREMENT, hymn_no INTEGER  NOT NULL , hymn_nick TEXT NOT NULL , hymn_title TEXT, bible_verse TEXT, category_id INTEGER  REFERENCES tbl_categories(_id), author_id INTEGER  REFERENCES tbl_authors(_id), hymn_meter TEXT, hymn_type TEXT )")
        db.execSQL("CREATE TABLE tbl_hymn_tune_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, hymn_no INTEGER , hymn_type TEXT, tune_title TEXT, tune_composer TEXT, tune_key TEXT, tune_meter TEXT)")
        db.execSQL("CREATE TABLE tbl_hymn_media (_id INTEGER PRIMARY KEY AUTOINCREMENT, hymn_no INTEGER , hymn_type TEXT, media TEXT, media_midi TEXT, media_score TEXT)")
        db.execSQL("CREATE TABLE tbl_categories (_id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT)")



        db.execSQL("CREATE TABLE tbl_authors (_id INTEGER PRIMARY KEY AUTOINCREMENT, author TEXT, img"
                + " TEXT, profile TEXT, bd TEXT)")

        // FTS3 ignores the types and constraints written after each column name. This lets stanza
        // text be searched with MATCH, but the REFERENCES clause is not enforced.
        db.execSQL("CREATE VIRTUAL TABLE tbl_stanzas USING fts3(hymn_no INTEGER  REFERENCES tbl_hymns(hymn_no), stanza TEXT, is_chorus INTEGER , stanza_number INTEGER , hymn_type TEXT)")

        // category_id and author_id are TEXT in this table and in tbl_favourite. In the getRecent
        // and getFavourites joins, SQLite converts them to numbers before comparing them with the
        // INTEGER _id columns.
        db.execSQL("CREATE TABLE tbl_recent(_id INTEGER PRIMARY KEY AUTOINCREMENT, hymn_no INTEGER , hymn_nick TEXT, hymn_type TEXT, hymn_title TEXT, hymn_meter TEXT, bible_verse TEXT, category_id TEXT, author_id TEXT )")

        db.execSQL("CREATE TABLE tbl_favourite (_id INTEGER PRIMARY KEY AUTOINCREMENT, hymn_no INTEGER NOT NULL, hymn_nick TEXT, hymn_type TEXT, hymn_title TEXT, hymn_meter TEXT, bible_verse TEXT, category_id TEXT, author_id TEXT)")
        db.execSQL("CREATE TABLE tbl_canticles (_id INTEGER PRIMARY KEY AUTOINCREMENT, cant_id TEXT, canticle TEXT, cant_nick TEXT)")
        db.execSQL("CREATE VIRTUAL TABLE tbl_stanzas_canticle USING fts3 (_id INTEGER PRIMARY KEY AUTOINCREMENT, cant_id TEXT REFERENCES tbl_stanzas_canticle(cant_id), canticle_stanza TEXT, canticle_stanza_number INTEGER )")
        db.execSQL("CREATE VIRTUAL TABLE tbl_marked_psalms USING fts3 (_id INTEGER PRIMARY KEY AUTOINCREMENT, psalm_chapter INTEGER , psalm_verse TEXT, psalm_verse_number INTEGER )")
        db.execSQL("CREATE TABLE tbl_notifications(_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, title TEXT, message TEXT, img TEXT, read TEXT)")
        // Starts from stanzas, giving one row per stanza with hymn, category and author columns
        // attached. The outer joins keep a stanza even when its hymn, category or author is
        // missing, leaving those columns null.
        db.execSQL("CREATE VIEW hymns_view AS SELECT s.hymn_no, h.hymn_nick, s.hymn_type, h.hymn_title, h.hymn_meter, h.bible_verse, h.category_id, c.category, h.author_id, a.author, s.stanza_number, s.stanza, s.is_chorus FROM tbl_stanzas AS s LEFT OUTER JOIN tbl_hymns AS h ON (s.hymn_type = h.hymn_type and s.hymn_no = h.hymn_no) LEFT OUTER JOIN tbl_categories As c ON h.category_id = c._id LEFT OUTER JOIN tbl_authors As a ON h.author_id = a._id")


        // Populate the tables from the bundled SQL script, one statement per line
        db.beginTransaction()

        // Running every statement inside the single transaction opened above keeps them from
        // committing one by one.
        val `is` = context.resources.openRawResource(R.raw.church_hymnal)
        val reader = BufferedReader(
                InputStreamReader(`is`)
        )
        try {
            while (reader.ready()) {
                val insertStmt = reader.readLine()
                // execSQL throws on a malformed statement, which leaves the loop before
                // setTransactionSuccessful is reached.
                db.execSQL(insertStmt)
            }
            reader.close()
        } catch (e: IOException) {
            // Read errors are rethrown unchecked, so creation fails rather than marking a
            // half-filled database successful.
            throw RuntimeException(e)
        }

        // Marking success before endTransaction is what commits the inserts. endTransaction
        // without it rolls them back.
        db.setTransactionSuccessful()
        db.endTransaction()


    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Tune info, media and hymns_view are dropped only when the old version is above 6. The
        // other tables are dropped for any version, and onCreate then rebuilds and refills them.
        if (oldVersion > 6) {
            db.execSQL("DROP TABLE IF EXISTS tbl_hymn_tune_info")
            db.execSQL("DROP TABLE IF EXISTS tbl_hymn_media")
            db.execSQL("DROP VIEW hymns_view")
        }
        db.execSQL("DROP TABLE IF EXISTS tbl_hymns")
        db.execSQL("DROP TABLE IF EXISTS tbl_categories")
        db.execSQL("DROP TABLE IF EXISTS tbl_authors")
        db.execSQL("DROP TABLE IF EXISTS tbl_stanzas")
        db.execSQL("DROP TABLE IF EXISTS tbl_canticles")
        db.execSQL("DROP TABLE IF EXISTS tbl_stanzas_canticle")
        db.execSQL("DROP TABLE IF EXISTS tbl_marked_psalms")
        db.execSQL("DROP TABLE IF EXISTS tbl_recent")
        db.execSQL("DROP TABLE IF EXISTS tbl_notifications")
        db.execSQL("DROP TABLE IF EXISTS tbl_favourite")

        onCreate(db)
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // A downgrade takes the same drop-and-rebuild path. Only the version-above-6 check in
        // onUpgrade looks at which way the version moved.
        onUpgrade(db, oldVersion, newVersion)
    }

    // sortType 1 orders by hymn number, anything else by title
    fun getHymns(sortType: Int = 1): ArrayList<Hymns> {
        // COLLATE LOCALIZED is Android's locale-aware collation. A collation only affects text
        // values, so integer hymn numbers still sort numerically, with 2 before 10. Titles sort
        // alphabetically for the device locale.
        val sql = "SELECT h.hymn_no, h.hymn_nick, h.hymn_title, h.hymn_meter, h.hymn_type, h.bible_verse, c.category, a.author, a.bd, a.img " +
                "FROM tbl_hymns h " +
                "LEFT JOIN tbl_categories c " +
                "ON c._id = h.category_id " +
                "LEFT JOIN tbl_authors a " +
                "ON h.author_id = " + "a._id " +
                if (sortType == 1) {
                    " ORDER BY h.hymn_no COLLATE LOCALIZED ASC"
                } else {
                    " ORDER BY h.hymn_title COLLATE LOCALIZED ASC"
                }
        val c = db.rawQuery(sql, null)
        return getHymns(c)
    }

    /**
     * Shared row mapper for every hymn list. The cursor must expose the ten columns named below,
     * in any order, or getColumnIndexOrThrow throws IllegalArgumentException. Values are read as
     * strings, so hymn_no 12 becomes "12". author, category, bd and img come back null when a left
     * join found no match. The cursor is closed here, so callers must not use it afterwards.
     */
    private fun getHymns(c: Cursor): ArrayList<Hymns> {
        val hymns_list = ArrayList<Hymns>()
        // An empty result skips the loop and returns an empty list.
        if (c.moveToFirst()) {
            do {
                val hymns = Hymns(
                        c.getString(c.getColumnIndexOrThrow("hymn_title")),
                        c.getString(c.getColumnIndexOrThrow("hymn_no")),
                        c.getString(c.getColumnIndexOrThrow("hymn_nick")),
                        c.getString(c.getColumnIndexOrThrow("hymn_meter")),
                        c.getString(c.getColumnIndexOrThrow("category")),
                        c.getString(c.getColumnIndexOrThrow("author")),
                        c.getString(c.getColumnIndexOrThrow("bible_verse")),
                        c.getString(c.getColumnIndexOrThrow("hymn_type")),
                        c.getString(c.getColumnIndexOrThrow("bd")),
                        c.getString(c.getColumnIndexOrThrow("img"))
                )

                hymns_list.add(hymns)

            } while (c.moveToNext())
        }

        c.close()
        return hymns_list
    }


    /**
     * catID is bound as text, but the INTEGER affinity of category_id converts a value such as "5"
     * before comparing, so it still matches. Within a category, hymns are sorted by title.
     */
    fun getHymnsByCategory(catID: String): ArrayList<Hymns> {
        val sql = "SELECT h.hymn_no, h.hymn_nick, h.hymn_type, h.hymn_title, h.hymn_meter, h.bible_verse, c.category, a.author, a.bd, a.img FROM tbl_hymns h " +
                "LEFT JOIN tbl_categories c " +
                "ON c._id = h.category_id " +
                "LEFT JOIN tbl_authors a " +
                "ON h.author_id = " +
                "a._id " +
                "WHERE h.category_id = ?" +
                " ORDER BY h.hymn_title COLLATE LOCALIZED ASC"
        val c = db.rawQuery(sql, arrayOf(catID))
        return getHymns(c)
    }


    /**
     * authorId is an Int, so appending it yields a plain number, as in WHERE h.author_id = 7.
     * Results are ordered by title.
     */
    fun getHymnsByAuthor(authorId: Int): ArrayList<Hymns> {
        val sql = "SELECT h.hymn_no, h.hymn_nick, h.hymn_type, h.hymn_title, h.hymn_meter, h.bible_verse, c.category, a.author, a.bd, a.img FROM tbl_hymns h " +
                "LEFT JOIN tbl_categories c " +
                "ON c._id = h.category_id " +
                "LEFT JOIN tbl_authors a ON h.author_id = " +
                "a._id " +
                "WHERE h.author_id = " + authorId + "  ORDER BY h.hymn_title COLLATE LOCALIZED ASC"
        val c = db.rawQuery(sql, null)
        return getHymns(c)
    }

    // Copies the hymn into tbl_favourite or tbl_recent; a recent entry is moved to the top
    fun addTo(hymnNo: String, hymnType: String, location: String) {
        // The row with this number and type is copied. If no row matches, or location is neither
        // table name, nothing is written.
        val cursor = db.query("tbl_hymns", hymnColumns, "hymn_no=? AND hymn_type=?", arrayOf(hymnNo, hymnType), null, null, null)

        // Only the first matching row is copied.
        if (cursor.moveToFirst()) {
            val args = ContentValues()
            args.put("hymn_no", cursor.getString(cursor.getColumnIndexOrThrow("hymn_no")))
            args.put("hymn_nick", cursor.getString(cursor.getColumnIndexOrThrow("hymn_nick")))
            args.put("hymn_type", cursor.getString(cursor.getColumnIndexOrThrow("hymn_type")))
            args.put("hymn_title", cursor.getString(cursor.getColumnIndexOrThrow("hymn_title")))
            args.put("hymn_meter", cursor.getString(cursor.getColumnIndexOrThrow("hymn_meter")))
            args.put("bible_verse", cursor.getString(cursor.getColumnIndexOrThrow("bible_verse")))
            args.put("category_id", cursor.getString(cursor.getColumnIndexOrThrow("category_id")))
            args.put("author_id", cursor.getString(cursor.getColumnIndexOrThrow("author_id")))
            if (location == "tbl_favourite") {
                // There is no existence check here, so a second call for the same hymn adds a
                // second favourite row.
                db.insert("tbl_favourite", null, args)
            } else if (location == "tbl_recent") {
                // The older recent row for the same hymn is deleted first. The re-inserted row
                // then gets a new, larger _id, which getRecent's ORDER BY _id DESC lists first.
                if (checkRecent(hymnNo, hymnType)) {
                    db.delete("tbl_recent", "hymn_no=? AND hymn_type=?", arrayOf(hymnNo, hymnType))
                }
                db.insert("tbl_recent", null, args)
            }

        }

        // The cursor is closed whether or not a row was found.
        cursor.close()
    }


    /**
     * limit_one true caps the list at limit rows, newest favourite first by _id. For example,
     * getFavourites(true) returns at most the 6 most recently added. false returns every favourite
     * in the same order.
     */
    fun getFavourites(limit_one: Boolean, limit: Int = 6): ArrayList<Hymns> {

        val sql: String
        if (limit_one) {
            sql = "SELECT h.hymn_no, h.hymn_type, h.hymn_nick, h.hymn_title, h.hymn_meter, h.bible_verse, c.category, a.author, a.bd, a.img FROM tbl_favourite h " +
                    "LEFT JOIN tbl_categories c " +
                    "ON c._id = h.category_id " +
                    "LEFT JOIN tbl_authors a " +
                    "ON h.author_id = " +
                    "a._id ORDER BY h._id DESC LIMIT " + limit
        } else {
            sql = "SELECT h.hymn_no, h.hymn_type, h.hymn_nick, h.hymn_title, h.hymn_meter, h.bible_verse, c.category, a.author, a.bd, a.img FROM tbl_favourite h " +
                    "LEFT JOIN tbl_categories c " +
                    "ON c._id = h.category_id " +
                    "LEFT JOIN tbl_authors a " +
                    "ON h.author_id = " +
                    "a._id ORDER BY h._id DESC"

        }

        val c = db.rawQuery(sql, null)
        return getHymns(c)
    }

    /**
     * True when at least one favourite row has this number and type, so duplicates still give
     * true.
     */
    fun isFavourite(hymnNo: String, hymnType: String): Boolean {
        val cursor = db.query("tbl_favourite", projection, "hymn_no=? AND hymn_type=?", arrayOf(hymnNo, hymnType), null, null, null)

        val flag = cursor.count > 0
        cursor.close()
        return flag
    }


    /**
     * Deletes every matching row, so duplicates added by addTo all go at once. No match is not an
     * error.
     */
    fun removeFavourite(hymn_no: String, hymn_type: String) {
        db.execSQL("DELETE FROM tbl_favourite WHERE hymn_no = ? AND hymn_type = ?",
                arrayOf<Any>(hymn_no, hymn_type))
    }

    fun removeRecent(hymnNo: String, hymnType: String) {
        db.execSQL("DELETE FROM tbl_recent WHERE hymn_no = ? AND hymn_type = ?", arrayOf<Any>(hymnNo, hymnType))
    }


    // Each hymn is removed by its number and type
    fun removeRecentRange(hymns: List<Hymns>) {
        hymns.forEach { removeRecent(it.hymnNo, it.hymnType) }
    }

    /**
     * Runs one DELETE per hymn. No transaction is opened here, so each delete commits on its own.
     */
    fun removeFavouriteRange(hymns: List<Hymns>) {
        hymns.forEach { removeFavourite(it.hymnNo, it.hymnType) }
    }

    fun removeAllFavourite() {
        db.execSQL("DELETE FROM tbl_favourite")
    }

    fun removeAllRecent() {
        db.execSQL("DELETE FROM tbl_recent")
    }

    /**
     * Used by addTo to decide whether to delete before inserting. It counts rows matching both
     * number and type.
     */
    private fun checkRecent(hymn_no: String, hymn_type: String): Boolean {

        val cursor = db.query("tbl_recent", projection, "hymn_no=? AND hymn_type=?", arrayOf(hymn_no, hymn_type), null, null, null)

        val flag = cursor.count > 0
        cursor.close()
        return flag
    }

    /**
     * Same shape as getFavourites but over tbl_recent. Because addTo re-inserts an existing hymn,
     * _id DESC lists the most recently added first.
     */
    fun getRecent(limit_one: Boolean, limit: Int = 6): ArrayList<Hymns> {
        val sql: String
        if (limit_one) {
            sql = "SELECT h.hymn_no, h.hymn_nick, h.hymn_type, h.hymn_title, h.hymn_meter, h.bible_verse, c.category, a.author, a.bd, a.img FROM tbl_recent h " +
                    "LEFT JOIN tbl_categories c " +
                    "ON c._id = h.category_id " +
                    "LEFT JOIN tbl_authors a " +
                    "ON h.author_id = " +
                    "a._id ORDER BY h._id DESC LIMIT " + limit
        } else {
            sql = "SELECT h.hymn_no, h.hymn_nick, h.hymn_type, h.hymn_title, h.hymn_meter, h.bible_verse, c.category, a.author, a.bd, a.img FROM tbl_recent h " +
                    "LEFT JOIN tbl_categories c " +
                    "ON c._id = h.category_id " +
                    "LEFT JOIN tbl_authors a " +
                    "ON h.author_id = " +
                    "a._id ORDER BY h._id DESC"

        }

        val c = db.rawQuery(sql, null)
        return getHymns(c)
    }


    fun getCategories(): ArrayList<Category> {
        val categories_list = ArrayList<Category>()
        // hymn_count comes from a correlated subquery counting tbl_hymns rows whose category_id
        // equals this category's _id. A category with no hymns still appears, with count "0",
        // since the count is read as a string. There is no ORDER BY, so rows come back in whatever
        // order SQLite returns.
        val c = db.rawQuery("SELECT c._id, c.category, (SELECT COUNT(category_id) FROM tbl_hymns WHERE category_id = c._id) as hymn_count FROM tbl_categories c", null)
        if (c.moveToFirst()) {
            do {
                val cat_id = c.getString(c.getColumnIndexOrThrow("_id"))
                val category = c.getString(c.getColumnIndexOrThrow("category"))
                val hymns_count = c.getString(c.getColumnIndexOrThrow("hymn_count"))

                val cat = Category(cat_id, category, hymns_count)
                categories_list.add(cat)
            } while (c.moveToNext())
        }
        c.close()
        return categories_list
    }



    fun getAuthors(): ArrayList<Authors> {
        val authors_list = ArrayList<Authors>()

        val c = db.query("tbl_authors", authorColumns, null, null, null, null, "author COLLATE LOCALIZED ASC")
        if (c.moveToFirst()) {
            do {
                // _id is read as an Int here, while getCategories reads its ids as strings.
                val aut_id = c.getInt(c.getColumnIndexOrThrow("_id"))
                val auth = c.getString(c.getColumnIndexOrThrow("author"))
                val img = c.getString(c.getColumnIndexOrThrow("img"))
                val bd = c.getString(c.getColumnIndexOrThrow("bd"))

                val aut = Authors(aut_id, auth, "", img, bd)
                authors_list.add(aut)
            } while (c.moveToNext())
        }
        c.close()
        return authors_list
    }


    fun getCanticles(): ArrayList<Canticle> {
        val canticle_list = ArrayList<Canticle>()

        // Sorted with SQLite's default binary collation, not LOCALIZED, so uppercase letters sort
        // before lowercase: "Zion" comes before "abide".
        val c = db.rawQuery("SELECT * FROM " +
                "tbl_canticles" +
                " ORDER BY canticle ASC", null)

        if (c.moveToFirst()) {
            do {
                val cant_id = c.getString(c.getColumnIndexOrThrow("cant_id"))
                val cant = c.getString(c.getColumnIndexOrThrow("canticle"))
                val cant_nick = c.getString(c.getColumnIndexOrThrow("cant_nick"))

                val canticle = Canticle(cant_id, cant, cant_nick)
                canticle_list.add(canticle)
            } while (c.moveToNext())
        }
        c.close()
        return canticle_list
    }


    fun getNotifications(): ArrayList<Notification> {
        val notification_list = ArrayList<Notification>()
        // Newest first: _id grows with every stored notification, while id is a TEXT column.
        val c = db.rawQuery("SELECT id, title, message, img FROM tbl_notifications ORDER BY _id DESC", null)

        if (c.moveToFirst()) {
            do {
                // id is a TEXT column, and getInt converts the stored text to a number, turning
                // "42" into 42.
                val id = c.getInt(c.getColumnIndexOrThrow("id"))
                val title = c.getString(c.getColumnIndexOrThrow("title"))
                val message = c.getString(c.getColumnIndexOrThrow("message"))
                val img = c.getString(c.getColumnIndexOrThrow("img"))
                // orEmpty replaces a null img with an empty string before the Notification is
                // built.
                val notification = Notification(id, title, message, img.orEmpty())
                notification_list.add(notification)
            } while (c.moveToNext())
        }

        c.close()

        return notification_list


    }

    /**
     * Matches on hymn_no only, ignoring hymn_type. It returns true if any recent row of any type
     * has this number.
     */
    fun getRecentByHymnNo(hymnNo: String): Boolean {
        var flag = false
        val cursor = db.rawQuery("SELECT hymn_no FROM tbl_recent WHERE hymn_no=? ", arrayOf(hymnNo))
        if (cursor.moveToFirst()) {
            flag = true
        }
        cursor.close()
        return flag
    }

}
