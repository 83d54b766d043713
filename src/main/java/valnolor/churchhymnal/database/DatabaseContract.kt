/*
 * Holds the SQL text that creates and drops the hymnal database's tables and views, with one
 * nested object per table. Nothing here runs the strings. For the tables that have it, getQName
 * prefixes a column with its table name so joined queries stay unambiguous. Hymns, stanzas, tunes,
 * media, favourites and recents all carry hymn_no together with hymn_type, and the views join on
 * those. The two views in the companion object read from several tables, so those tables must
 * exist before the views are queried.
 */
package valnolor.churchhymnal.database

import android.provider.BaseColumns

class DatabaseContract
{
    // Implementing BaseColumns brings the _ID constant, whose value matches the _id column
    // declared below.
    object HymnEntry : BaseColumns
    {
        // hymn_no is not unique on its own. hymns_view matches stanzas to hymns on hymn_no
        // together with hymn_type, so the same number can appear once per type.
        const val SQL_CREATE_ENTRIES = "CREATE TABLE tbl_hymns " +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "hymn_no INTEGER  NOT NULL , " +
                "hymn_nick TEXT NOT NULL , " +
                "hymn_title TEXT, bible_verse TEXT, " +
                "category_id INTEGER  REFERENCES tbl_categories(_id), " +
                "author_id INTEGER  REFERENCES tbl_authors(_id), " +
                "hymn_meter TEXT, " +
                "hymn_type TEXT )"

        const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS tbl_hymns"

        // For example, getQName("hymn_no") returns "tbl_hymns.hymn_no", which a query needs when
        // it joins another table that also has a hymn_no column.
        fun getQName(columnName: String): String
        {
            return "tbl_hymns.$columnName"
        }
    }

    object CategoryEntry : BaseColumns
    {
        const val SQL_CREATE_ENTRIES = "CREATE TABLE tbl_categories " +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT)"
        const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS tbl_categories"

        fun getQName(columnName: String): String
        {
            return "tbl_categories.$columnName"
        }
    }

    object AuthorEntry : BaseColumns
    {
        const val SQL_CREATE_ENTRIES = "CREATE TABLE tbl_authors " +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "author TEXT, img TEXT, profile TEXT, bd TEXT)"
        const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS tbl_authors"

        fun getQName(columnName: String): String
        {
            return "tbl_authors.$columnName"
        }
    }

    // Tune rows carry hymn_no and hymn_type but declare no foreign key, so the schema does not
    // stop a tune from pointing at a missing hymn.
    object TuneEntry : BaseColumns
    {
        const val SQL_CREATE_ENTRIES = "CREATE TABLE tbl_hymn_tune_info " +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "hymn_no INTEGER , hymn_type TEXT, tune_title TEXT, " +
                "tune_composer TEXT, tune_key TEXT, tune_meter TEXT)"
        const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS tbl_hymn_tune_info"

        fun getQName(columnName: String): String
        {
            return "tbl_hymn_tune_info.$columnName"
        }
    }

    object MediaEntry : BaseColumns
    {
        const val SQL_CREATE_ENTRIES = "CREATE TABLE tbl_hymn_media " +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "hymn_no INTEGER , hymn_type TEXT, media TEXT, " +
                "media_midi TEXT, media_score TEXT)"
        const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS tbl_hymn_media"

        fun getQName(columnName: String): String
        {
            return "tbl_hymn_media.$columnName"
        }
    }

    object StanzaEntry : BaseColumns
    {
        // This is a virtual FTS3 table, so the stanza text can be searched with MATCH. Each row is
        // one stanza, and is_chorus and stanza_number tell choruses apart and give the order.
        const val SQL_CREATE_ENTRIES = "CREATE VIRTUAL TABLE tbl_stanzas " +
                "USING fts3(" +
                "hymn_no INTEGER  REFERENCES tbl_hymns(hymn_no), " +
                "stanza TEXT, is_chorus INTEGER , stanza_number INTEGER , hymn_type TEXT)"
        const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS tbl_stanzas"
    }

    object PsalmVerseEntry : BaseColumns
    {
        const val SQL_CREATE_ENTRIES = "CREATE VIRTUAL TABLE tbl_marked_psalms " +
                "USING fts3 (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "psalm_chapter INTEGER , psalm_verse TEXT, psalm_verse_number INTEGER )"
        const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS tbl_marked_psalms"
    }

    object CanticlesEntry : BaseColumns
    {
        const val SQL_CREATE_ENTRIES = "CREATE TABLE tbl_canticles " +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "cant_id TEXT, canticle TEXT, cant_nick TEXT)"
        const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS tbl_canticles"
    }

    // Canticle stanzas are linked to tbl_canticles by the text cant_id, not by _id.
    object CanticleStanzaEntry : BaseColumns
    {
        const val SQL_CREATE_ENTRIES = "CREATE VIRTUAL TABLE tbl_stanzas_canticle " +
                "USING fts3 (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "cant_id TEXT REFERENCES tbl_stanzas_canticle(cant_id), " +
                "canticle_stanza TEXT, canticle_stanza_number INTEGER )"
        const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS tbl_stanzas_canticle"
    }

    object FavouriteEntry : BaseColumns
    {
        // Stores a copy of a hymn's own columns rather than only a reference, with category_id and
        // author_id kept as TEXT instead of INTEGER.
        const val SQL_CREATE_ENTRIES = "CREATE TABLE tbl_favourite " +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "hymn_no INTEGER NOT NULL, hymn_nick TEXT, " +
                "hymn_type TEXT, hymn_title TEXT, hymn_meter TEXT, bible_verse TEXT, " +
                "category_id TEXT, author_id TEXT)"
        const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS tbl_favourite"

        fun getQName(columnName: String): String
        {
            return "tbl_favourite.$columnName"
        }
    }

    object RecentEntry : BaseColumns
    {
        // Same columns as tbl_favourite, except that hymn_no may be null here.
        const val SQL_CREATE_ENTRIES = "CREATE TABLE tbl_recent" +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "hymn_no INTEGER , hymn_nick TEXT, " +
                "hymn_type TEXT, hymn_title TEXT, hymn_meter TEXT, " +
                "bible_verse TEXT, " +
                "category_id TEXT, author_id TEXT )"
        const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS tbl_recent"

        fun getQName(columnName: String): String
        {
            return "tbl_recent.$columnName"
        }
    }

    object NotificationsEntry : BaseColumns
    {
        // The read flag is kept as TEXT, and id is a separate text column beside the local _id
        // key.
        const val SQL_CREATE_ENTRIES = "CREATE TABLE tbl_notifications" +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "id TEXT, title TEXT, " +
                "message TEXT, img TEXT, read TEXT)"
        const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS tbl_notifications"
    }

    companion object
    {
        // Starts from tbl_stanzas, so it gives one row per stanza. A hymn with four stanzas yields
        // four rows, each repeating its title and author. Left outer joins keep a stanza whose
        // hymn, category or author is missing, with NULL in those columns.
        const val SQL_CREATE_HYMNS_VIEW = "CREATE VIEW hymns_view AS SELECT s.hymn_no, h.hymn_nick, s.hymn_type, h.hymn_title, h.hymn_meter, " +
                "h.bible_verse, h.category_id, c.category, h.author_id, a.author, s.stanza_number, s.stanza, s.is_chorus " +
                "FROM tbl_stanzas AS s " +
                "LEFT OUTER JOIN tbl_hymns AS h ON (s.hymn_type = h.hymn_type and s.hymn_no = h.hymn_no) " +
                "LEFT OUTER JOIN tbl_categories As c ON h.category_id = c._id " +
                "LEFT OUTER JOIN tbl_authors As a ON h.author_id = a._id"
        // Has no IF EXISTS, so running it when hymns_view is absent raises an SQL error, unlike
        // the table drops.
        const val SQL_DELETE_HYMNS_VIEW = "DROP VIEW hymns_view"

        // Starts from tbl_hymns, so it gives one row per hymn. The author's img, profile and bd
        // are joined in, or are NULL when the hymn has no matching author.
        const val SQL_CREATE_AUTHORS_VIEW = "CREATE VIEW authors_view AS SELECT h.hymn_no, h.hymn_nick, h.hymn_type, h.hymn_title, h.hymn_meter, " +
                "h.category_id, c.category, h.author_id, a.author, a.img, a.profile, a.bd " +
                "FROM tbl_hymns AS h " +
                "LEFT OUTER JOIN tbl_categories As c ON h.category_id = c._id " +
                "LEFT OUTER JOIN tbl_authors As a ON h.author_id = a._id"
        const val SQL_DELETE_AUTHORS_VIEW = "DROP VIEW authors_view"

    }


}
